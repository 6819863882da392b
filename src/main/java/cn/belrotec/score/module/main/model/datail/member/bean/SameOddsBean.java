/*
 * Holds one bookmaker's same-odds comparison for a match, keyed by companyId. sameInfo holds
 * snapshots of the first and the current odds, each with the odds and three comparison groups
 * named same, five and total. sameAxisList repeats those three groups as chart data, with x-axis
 * labels and win, draw and loss series of points. sumSame holds summary figures for the same three
 * groups. The nested types only carry data, and a caller must handle null at every level.
 */
package cn.belrotec.score.module.main.model.datail.member.bean;

import cn.belrotec.score.module.main.model.datail.member.sameodds.SameOddsBaseBean;
import cn.belrotec.score.module.main.model.datail.member.sameodds.SameSubDataBean;

import java.util.List;

public class SameOddsBean {
    /**
     * The company id is kept as text, so comparing it needs equals and not numeric equality.
     */
    private String companyId;

    /**
     * Holds the odds detail snapshots, first and current; it is null when the input lacks it.
     */
    private SameInfoBean sameInfo;

    /**
     * Holds the chart form of the comparison; a caller reads xAvis for labels and yAvis for the
     * series.
     */
    private SameAxisListBean sameAxisList;

    /**
     * Holds summary totals for the same three groups as the chart, each as one SameOddsBaseBean
     * instead of a series.
     */
    private SumSameBean sumSame;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public SameInfoBean getSameInfo() {
        return sameInfo;
    }

    public void setSameInfo(SameInfoBean sameInfo) {
        this.sameInfo = sameInfo;
    }

    public SameAxisListBean getSameAxisList() {
        return sameAxisList;
    }

    public void setSameAxisList(SameAxisListBean sameAxisList) {
        this.sameAxisList = sameAxisList;
    }

    public SumSameBean getSumSame() {
        return sumSame;
    }

    public void setSumSame(SumSameBean sumSame) {
        this.sumSame = sumSame;
    }

    /**
     * Each of same, five and total is independent and may be null on its own. The getters and
     * setters list them in reverse of the field order, which has no effect on binding.
     */
    public static class SumSameBean {
        private SameOddsBaseBean same;

        private SameOddsBaseBean five;

        private SameOddsBaseBean total;

        public SameOddsBaseBean getTotal() {
            return total;
        }

        public void setTotal(SameOddsBaseBean total) {
            this.total = total;
        }

        public SameOddsBaseBean getFive() {
            return five;
        }

        public void setFive(SameOddsBaseBean five) {
            this.five = five;
        }

        public SameOddsBaseBean getSame() {
            return same;
        }

        public void setSame(SameOddsBaseBean same) {
            this.same = same;
        }
    }

    /**
     * The field names use Avis where other beans use Axis. Accessors follow as getXAvis and
     * getYAvis, and binding by field name reads xAvis and yAvis exactly.
     */
    public static class SameAxisListBean {
        private YAvisBean yAvis;

        /**
         * These are the label strings for the horizontal axis. Nothing enforces that their count
         * equals the length of any win, draw or loss list.
         */
        private List<String> xAvis;

        public List<String> getXAvis() {
            return xAvis;
        }

        public void setXAvis(List<String> xAvis) {
            this.xAvis = xAvis;
        }

        public YAvisBean getYAvis() {
            return yAvis;
        }

        public void setYAvis(YAvisBean yAvis) {
            this.yAvis = yAvis;
        }

        /**
         * Holds one SameAxisBean for each of the groups same, five and total, mirroring
         * SumSameBean but carrying series instead of single summaries.
         */
        public static class YAvisBean {
            private SameAxisBean same;

            private SameAxisBean five;

            private SameAxisBean total;

            public SameAxisBean getTotal() {
                return total;
            }

            public void setTotal(SameAxisBean total) {
                this.total = total;
            }

            public SameAxisBean getFive() {
                return five;
            }

            public void setFive(SameAxisBean five) {
                this.five = five;
            }

            public SameAxisBean getSame() {
                return same;
            }

            public void setSame(SameAxisBean same) {
                this.same = same;
            }

            /**
             * Holds three separate point lists for win, draw and loss outcomes. Each list can be
             * null or have its own length, so drawing code must check each list rather than assume
             * they match.
             */
            public static class SameAxisBean {
                private List<AxisBaseBean> win;

                private List<AxisBaseBean> draw;

                private List<AxisBaseBean> loss;

                public List<AxisBaseBean> getWin() {
                    return win;
                }

                public void setWin(List<AxisBaseBean> win) {
                    this.win = win;
                }

                public List<AxisBaseBean> getDraw() {
                    return draw;
                }

                public void setDraw(List<AxisBaseBean> draw) {
                    this.draw = draw;
                }

                public List<AxisBaseBean> getLoss() {
                    return loss;
                }

                public void setLoss(List<AxisBaseBean> loss) {
                    this.loss = loss;
                }

                /**
                 * One chart point, with point holding the plotted value as text and opTime holding
                 * its time as text. Both need parsing before they can be plotted.
                 */
                public static class AxisBaseBean {
                    /**
                     * This field has a getter but no setter, unlike the two fields below it, so
                     * only reflective binding fills it.
                     */
                    private SameSubDataBean subData;

                    private String point;

                    private String opTime;

                    public String getOpTime() {
                        return opTime;
                    }

                    public void setOpTime(String opTime) {
                        this.opTime = opTime;
                    }

                    public String getPoint() {
                        return point;
                    }

                    public void setPoint(String point) {
                        this.point = point;
                    }

                    public SameSubDataBean getSubData() {
                        return subData;
                    }
                }
            }
        }
    }

    /**
     * Holds two odds snapshots of the same shape: firstOdds for the opening odds and momentOdds
     * for the current ones.
     */
    public static class SameInfoBean {
        private OddsBaseBean firstOdds;

        private OddsBaseBean momentOdds;

        public OddsBaseBean getFirstOdds() {
            return firstOdds;
        }

        public void setFirstOdds(OddsBaseBean firstOdds) {
            this.firstOdds = firstOdds;
        }

        public OddsBaseBean getMomentOdds() {
            return momentOdds;
        }

        public void setMomentOdds(OddsBaseBean momentOdds) {
            this.momentOdds = momentOdds;
        }


        /**
         * One odds snapshot. The odds field holds the prices themselves, while same, five and
         * total hold the three comparison groups also used by the chart and the summary.
         */
        public static class OddsBaseBean {
            /**
             * Every member of this type shares the one SameOddsBaseBean type, so code that formats
             * one group can format any of the four.
             */
            private SameOddsBaseBean odds;

            private SameOddsBaseBean same;

            private SameOddsBaseBean five;

            private SameOddsBaseBean total;

            public SameOddsBaseBean getOdds() {
                return odds;
            }

            public void setOdds(SameOddsBaseBean odds) {
                this.odds = odds;
            }

            public SameOddsBaseBean getTotal() {
                return total;
            }

            public void setTotal(SameOddsBaseBean total) {
                this.total = total;
            }

            public SameOddsBaseBean getFive() {
                return five;
            }

            public void setFive(SameOddsBaseBean five) {
                this.five = five;
            }

            public SameOddsBaseBean getSame() {
                return same;
            }

            public void setSame(SameOddsBaseBean same) {
                this.same = same;
            }
        }
    }
}
