/*
 * Describes transaction-analysis data for two markets, Win and LetWin, each in the same
 * BaseTransBean shape. A BaseTransBean splits into three parts: dev holds summary strings per
 * outcome plus a hot block, axisList holds x-axis labels and timed points per outcome, and analyze
 * holds hit statistics per outcome plus a predict pair. Nearly every value is a String, often with
 * text or units inside it, so callers parse what they need. SubDataBean and WinPredictBean have no
 * setters, so outside their own classes only reflection-based deserialization such as Gson can
 * fill them.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction.newbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransAnalySisBean {
    /**
     * Gson reads the capitalised key "Win" into this field. Without the annotation it would look
     * for "win" and leave the field null.
     */
    @SerializedName("Win")
    private BaseTransBean win;
    /**
     * The same applies to "LetWin". Both markets share BaseTransBean, so any change to that class
     * affects both.
     */
    @SerializedName("LetWin")
    private BaseTransBean letWin;

    public BaseTransBean getWin() {
        return win;
    }

    public void setWin(BaseTransBean win) {
        this.win = win;
    }

    public BaseTransBean getLetWin() {
        return letWin;
    }

    public void setLetWin(BaseTransBean letWin) {
        this.letWin = letWin;
    }

    /**
     * In the sample, dev and analyze each hold win, draw and lose entries. axisList does not
     * appear there and stays null whenever the data lacks it.
     */
    public static class BaseTransBean {
        /**
         * dev : {"win":{"dev":"离散度0.00","support":"58.16%","odds":"2.08"},"draw":{"dev":"离散度0.03","support":"63.27%","odds":"3.35"},"lose":{"dev":"离散度0.06","support":"60.20%","odds":"2.71"},"hot":{"team":"主队","strength":"强弱:平","hot":"热度:关"}}
         * analyze : {"win":{"type":"0","hitNum":"7","hitPer":"77.0","upsetPer":"12.0"},"draw":{"type":"0","hitNum":"0","hitPer":"0.0","upsetPer":"0.0"},"lose":{"type":"1","hitNum":"3","hitPer":"23.0","upsetPer":"88.0"},"predict":{"first":"2.08","second":"2.04(-0.50/-0.75)"}}
         */

        private DevBean dev;
        private AxisListBean axisList;
        private AnalyzeBean analyze;

        public DevBean getDev() {
            return dev;
        }

        public void setDev(DevBean dev) {
            this.dev = dev;
        }

        public AxisListBean getAxisList() {
            return axisList;
        }

        public void setAxisList(AxisListBean axisList) {
            this.axisList = axisList;
        }

        public AnalyzeBean getAnalyze() {
            return analyze;
        }

        public void setAnalyze(AnalyzeBean analyze) {
            this.analyze = analyze;
        }

        /**
         * One DevBaseBean per outcome plus a HotBean. The JSON keys win, draw, lose and hot match
         * the field names, so no annotations are needed.
         */
        public static class DevBean {
            /**
             * win : {"dev":"离散度0.00","support":"58.16%","odds":"2.08"}
             * draw : {"dev":"离散度0.03","support":"63.27%","odds":"3.35"}
             * lose : {"dev":"离散度0.06","support":"60.20%","odds":"2.71"}
             * hot : {"team":"主队","strength":"强弱:平","hot":"热度:关"}
             */

            private DevBaseBean win;
            private DevBaseBean draw;
            private DevBaseBean lose;
            private HotBean hot;

            public DevBaseBean getWin() {
                return win;
            }

            public void setWin(DevBaseBean win) {
                this.win = win;
            }

            public DevBaseBean getDraw() {
                return draw;
            }

            public void setDraw(DevBaseBean draw) {
                this.draw = draw;
            }

            public DevBaseBean getLose() {
                return lose;
            }

            public void setLose(DevBaseBean lose) {
                this.lose = lose;
            }

            public HotBean getHot() {
                return hot;
            }

            public void setHot(HotBean hot) {
                this.hot = hot;
            }

            /**
             * Values carry their labels and units, for example dev "离散度0.00" and support "58.16%".
             * Getting the number out means stripping the prefix or the percent sign first.
             */
            public static class DevBaseBean {
                /**
                 * dev : 离散度0.00
                 * support : 58.16%
                 * odds : 2.08
                 */

                private String dev;
                private String support;
                private String odds;
                /**
                 * Not in the sample, so it stays null unless the data carries a "pr" key.
                 */
                private String pr;

                public String getOdds() {
                    return odds;
                }

                public void setOdds(String odds) {
                    this.odds = odds;
                }

                public String getPr() {
                    return pr;
                }

                public void setPr(String pr) {
                    this.pr = pr;
                }

                public String getSupport() {
                    return support;
                }

                public void setSupport(String support) {
                    this.support = support;
                }

                public String getDev() {
                    return dev;
                }

                public void setDev(String dev) {
                    this.dev = dev;
                }
            }

            /**
             * Three display strings. strength and hot each pack a label, a colon and a value into
             * one string, such as "强弱:平".
             */
            public static class HotBean {
                /**
                 * team : 主队
                 * strength : 强弱:平
                 * hot : 热度:关
                 */

                private String team;
                private String strength;
                private String hot;

                public String getTeam() {
                    return team;
                }

                public void setTeam(String team) {
                    this.team = team;
                }

                public String getStrength() {
                    return strength;
                }

                public void setStrength(String strength) {
                    this.strength = strength;
                }

                public String getHot() {
                    return hot;
                }

                public void setHot(String hot) {
                    this.hot = hot;
                }
            }
        }

        /**
         * x_avis holds the axis labels and y_avis holds one list of points per outcome. Nothing
         * here checks that the lists have equal length, so code that pairs them by index must
         * check this itself.
         */
        public static class AxisListBean {
            private List<String> x_avis;
            private YAvisBean y_avis;

            public List<String> getX_avis() {
                return x_avis;
            }

            public void setX_avis(List<String> x_avis) {
                this.x_avis = x_avis;
            }

            public YAvisBean getY_avis() {
                return y_avis;
            }

            public void setY_avis(YAvisBean y_avis) {
                this.y_avis = y_avis;
            }

            public static class YAvisBean {
                private List<YAvisBaseBean> win;
                private List<YAvisBaseBean> draw;
                private List<YAvisBaseBean> lose;

                public List<YAvisBaseBean> getWin() {
                    return win;
                }

                public void setWin(List<YAvisBaseBean> win) {
                    this.win = win;
                }

                public List<YAvisBaseBean> getDraw() {
                    return draw;
                }

                public void setDraw(List<YAvisBaseBean> draw) {
                    this.draw = draw;
                }

                public List<YAvisBaseBean> getLose() {
                    return lose;
                }

                public void setLose(List<YAvisBaseBean> lose) {
                    this.lose = lose;
                }

                /**
                 * One point in time: op_time, a point string such as "-0.50", and sub_data holding
                 * the three outcomes' values at that time.
                 */
                public static class YAvisBaseBean {
                    /**
                     * sub_data : {"win":{"odds":"2.08","dev":"0.00","firstOdds":"2.09","support":"97.00"},"draw":{"odds":"3.35","dev":"0.03","firstOdds":"3.18","support":"0.00"},"lose":{"odds":"2.71","dev":"0.06","firstOdds":"2.54","support":"3.00"}}
                     * point : -0.50
                     */

                    private String op_time;
                    private SubDataBean sub_data;
                    private String point;

                    public String getOp_time() {
                        return op_time;
                    }

                    public void setOp_time(String op_time) {
                        this.op_time = op_time;
                    }

                    public SubDataBean getSub_data() {
                        return sub_data;
                    }

                    public void setSub_data(SubDataBean sub_data) {
                        this.sub_data = sub_data;
                    }

                    public String getPoint() {
                        return point;
                    }

                    public void setPoint(String point) {
                        this.point = point;
                    }

                    /**
                     * The fields are private and only getters exist, so no code outside this class
                     * can fill them. Gson sets them by reflection, and an instance built by hand
                     * keeps all three null.
                     */
                    public static class SubDataBean {
                        private SubDataBaseBean win;
                        private SubDataBaseBean draw;
                        private SubDataBaseBean lose;

                        public SubDataBaseBean getWin() {
                            return win;
                        }

                        public SubDataBaseBean getDraw() {
                            return draw;
                        }

                        public SubDataBaseBean getLose() {
                            return lose;
                        }

                        /**
                         * In the sample, dev and support here are bare numbers such as "0.00" and
                         * "97.00", unlike the labelled and percent-marked strings in DevBaseBean.
                         * firstOdds sits beside the current odds, for example 2.09 against 2.08.
                         */
                        public static class SubDataBaseBean {
                            /**
                             * odds : 2.08
                             * dev : 0.00
                             * firstOdds : 2.09
                             * support : 97.00
                             */

                            private String odds;
                            private String dev;
                            private String firstOdds;
                            private String support;

                            public String getFirstOdds() {
                                return firstOdds;
                            }

                            public void setFirstOdds(String firstOdds) {
                                this.firstOdds = firstOdds;
                            }

                            public String getOdds() {
                                return odds;
                            }

                            public void setOdds(String odds) {
                                this.odds = odds;
                            }

                            public String getSupport() {
                                return support;
                            }

                            public void setSupport(String support) {
                                this.support = support;
                            }

                            public String getDev() {
                                return dev;
                            }

                            public void setDev(String dev) {
                                this.dev = dev;
                            }
                        }
                    }
                }
            }
        }

        /**
         * Hit statistics per outcome plus predict. predict has a getter but no setter, so only
         * deserialization fills it.
         */
        public static class AnalyzeBean {
            /**
             * win : {"type":"0","hitNum":"7","hitPer":"77.0","upsetPer":"12.0"}
             * draw : {"type":"0","hitNum":"0","hitPer":"0.0","upsetPer":"0.0"}
             * lose : {"type":"1","hitNum":"3","hitPer":"23.0","upsetPer":"88.0"}
             * predict : {"first":"2.08","second":"2.04(-0.50/-0.75)"}
             */

            private AnalyzeBaseBean win;
            private AnalyzeBaseBean draw;
            private AnalyzeBaseBean lose;
            private WinPredictBean predict;

            public AnalyzeBaseBean getWin() {
                return win;
            }

            public void setWin(AnalyzeBaseBean win) {
                this.win = win;
            }

            public AnalyzeBaseBean getDraw() {
                return draw;
            }

            public void setDraw(AnalyzeBaseBean draw) {
                this.draw = draw;
            }

            public AnalyzeBaseBean getLose() {
                return lose;
            }

            public void setLose(AnalyzeBaseBean lose) {
                this.lose = lose;
            }

            public WinPredictBean getPredict() {
                return predict;
            }


            /**
             * type is kept as a String, "0" or "1" in the sample, so any check against it must use
             * a string. dev and sameDev are not in the sample and stay null unless they are sent.
             */
            public static class AnalyzeBaseBean {
                /**
                 * type : 0
                 * hitNum : 7
                 * hitPer : 77.0
                 * upsetPer : 12.0
                 */

                private String type;
                private String dev;
                private String sameDev;
                /**
                 * The sample values "7" and "77.0" are text and must be parsed before any math.
                 */
                private String hitNum;
                private String hitPer;
                private String upsetPer;

                public void setType(String type) {
                    this.type = type;
                }

                public String getType() {
                    return type;
                }

                public String getDev() {
                    return dev;
                }

                public void setDev(String dev) {
                    this.dev = dev;
                }

                public String getSameDev() {
                    return sameDev;
                }

                public void setSameDev(String sameDev) {
                    this.sameDev = sameDev;
                }

                public String getHitNum() {
                    return hitNum;
                }

                public void setHitNum(String hitNum) {
                    this.hitNum = hitNum;
                }

                public String getHitPer() {
                    return hitPer;
                }

                public void setHitPer(String hitPer) {
                    this.hitPer = hitPer;
                }

                public String getUpsetPer() {
                    return upsetPer;
                }

                public void setUpsetPer(String upsetPer) {
                    this.upsetPer = upsetPer;
                }
            }

            /**
             * second packs a value and a bracketed pair into one string, for example
             * "2.04(-0.50/-0.75)", so splitting it is left to the caller.
             */
            public static class WinPredictBean {
                /**
                 * first : 2.08
                 * second : 2.04(-0.50/-0.75)
                 */

                private String first;
                private String second;

                public String getFirst() {
                    return first;
                }

                public String getSecond() {
                    return second;
                }
            }
        }
    }
}
