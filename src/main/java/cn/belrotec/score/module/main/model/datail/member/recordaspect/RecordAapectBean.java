/*
 * Groups three sections of one response, each a nested class: recent-result counts for five match
 * sets, a forecast of three strings, and an odds block with four history tallies. Data flows only
 * downward through getters, from this object to a section to its counts, and no method computes
 * anything. Objects left unset read null while int counters read 0, so a missing section and a
 * section of zero results look different to callers.
 */
package cn.belrotec.score.module.main.model.datail.member.recordaspect;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.AnalysisBeforeOddsBean;

/**
 * 战绩透视:近期战绩、赛果预测和条件历史
 */
public class RecordAapectBean {

    /**
     * Each section may be null on its own, so check it before calling its getters; for example,
     * getBase_info().getNear10_home_result() throws if base_info was never set.
     */
    private BaseInfoBean base_info;
    private PredictBean predict;
    private AdvInfoBean adv_info;

    public BaseInfoBean getBase_info() {
        return base_info;
    }

    public void setBase_info(BaseInfoBean base_info) {
        this.base_info = base_info;
    }

    public PredictBean getPredict() {
        return predict;
    }

    public void setPredict(PredictBean predict) {
        this.predict = predict;
    }

    public AdvInfoBean getAdv_info() {
        return adv_info;
    }

    public void setAdv_info(AdvInfoBean adv_info) {
        this.adv_info = adv_info;
    }

    /**
     * 近10场战绩、近10场主客战绩和近6场交战
     */
    public static class BaseInfoBean {

        /**
         * All five fields share ResultBean, so code that renders one tally works for any of them,
         * and only the field name tells which match set a tally holds.
         */
        private ResultBean near10_home_result;
        private ResultBean near10_away_result;
        private ResultBean near10_home_home_result;
        private ResultBean near10_away_away_result;
        /**
         * near6_cross_result uses the same ResultBean as the ten-match fields, and nothing here
         * limits its num to 6 or the others to 10.
         */
        private ResultBean near6_cross_result;

        public ResultBean getNear10_home_result() {
            return near10_home_result;
        }

        public void setNear10_home_result(ResultBean near10_home_result) {
            this.near10_home_result = near10_home_result;
        }

        public ResultBean getNear10_away_result() {
            return near10_away_result;
        }

        public void setNear10_away_result(ResultBean near10_away_result) {
            this.near10_away_result = near10_away_result;
        }

        public ResultBean getNear10_home_home_result() {
            return near10_home_home_result;
        }

        public void setNear10_home_home_result(ResultBean near10_home_home_result) {
            this.near10_home_home_result = near10_home_home_result;
        }

        public ResultBean getNear10_away_away_result() {
            return near10_away_away_result;
        }

        public void setNear10_away_away_result(ResultBean near10_away_away_result) {
            this.near10_away_away_result = near10_away_away_result;
        }

        public ResultBean getNear6_cross_result() {
            return near6_cross_result;
        }

        public void setNear6_cross_result(ResultBean near6_cross_result) {
            this.near6_cross_result = near6_cross_result;
        }

        /**
         * 场数、胜平负、进球和失球
         */
        public static class ResultBean {

            /**
             * num, win, draw and loss are ints that default to 0, and no check ties them together.
             * num 10 with win 3, draw 2 and loss 4 is kept as given, leaving 1 unaccounted for.
             */
            private int num;
            private int win;
            private int draw;
            private int loss;
            /**
             * goal and concede are Strings, unlike the int counts above, so they may be null and
             * need parsing before any arithmetic.
             */
            private String goal;
            private String concede;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getWin() {
                return win;
            }

            public void setWin(int win) {
                this.win = win;
            }

            public int getDraw() {
                return draw;
            }

            public void setDraw(int draw) {
                this.draw = draw;
            }

            public int getLoss() {
                return loss;
            }

            public void setLoss(int loss) {
                this.loss = loss;
            }

            public String getGoal() {
                return goal;
            }

            public void setGoal(String goal) {
                this.goal = goal;
            }

            public String getConcede() {
                return concede;
            }

            public void setConcede(String concede) {
                this.concede = concede;
            }

        }
    }

    /**
     * 赛果预测,second可为空
     */
    public static class PredictBean {

        /**
         * All three fields are Strings with no format check. second may be left null, and a null
         * second says nothing about first.
         */
        private String first;
        private String second;
        private String right_per;

        public String getFirst() {
            return first;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public String getSecond() {
            return second;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        public String getRight_per() {
            return right_per;
        }

        public void setRight_per(String right_per) {
            this.right_per = right_per;
        }

    }

    /**
     * 欧赔初盘和各条件的历史战绩
     */
    public static class AdvInfoBean {

        /**
         * Inside AdvInfoBean the simple name EuropeOddsBean resolves to the nested subclass
         * declared below, not to the common.bean class of the same name, so the two types are not
         * interchangeable.
         */
        private EuropeOddsBean europe_odds;
        /**
         * The four history fields share HomeAwayHisResultBean, so each carries its own title,
         * counts and ratios, and only the field name tells them apart.
         */
        private HomeAwayHisResultBean home_away_his_result;
        private HomeAwayHisResultBean cross_his_result;
        private HomeAwayHisResultBean handicap_his_result;
        private HomeAwayHisResultBean europe_odds_his_result;

        public EuropeOddsBean getEurope_odds() {
            return europe_odds;
        }

        public void setEurope_odds(EuropeOddsBean europe_odds) {
            this.europe_odds = europe_odds;
        }

        public HomeAwayHisResultBean getHome_away_his_result() {
            return home_away_his_result;
        }

        public void setHome_away_his_result(HomeAwayHisResultBean home_away_his_result) {
            this.home_away_his_result = home_away_his_result;
        }

        public HomeAwayHisResultBean getCross_his_result() {
            return cross_his_result;
        }

        public void setCross_his_result(HomeAwayHisResultBean cross_his_result) {
            this.cross_his_result = cross_his_result;
        }

        public HomeAwayHisResultBean getHandicap_his_result() {
            return handicap_his_result;
        }

        public void setHandicap_his_result(HomeAwayHisResultBean handicap_his_result) {
            this.handicap_his_result = handicap_his_result;
        }

        public HomeAwayHisResultBean getEurope_odds_his_result() {
            return europe_odds_his_result;
        }

        public void setEurope_odds_his_result(HomeAwayHisResultBean europe_odds_his_result) {
            this.europe_odds_his_result = europe_odds_his_result;
        }

        /**
         * 欧赔初盘,与赛前分析的欧赔相同
         */
        public static class EuropeOddsBean extends AnalysisBeforeOddsBean.EuropeoddsBean {
        }

        /**
         * 一种条件下的历史胜平负场数和比例,title由页面写入
         */
        public static class HomeAwayHisResultBean {

            /**
             * title starts null and has no link to num or per, so setting it changes nothing else
             * in the object.
             */
            private String title;
            /**
             * num and per are separate objects and nothing keeps them consistent: counts of 5, 3
             * and 2 can sit beside ratios of 20, 30 and 50, both stored unchanged.
             */
            private NumBean num;
            private PerBean per;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public NumBean getNum() {
                return num;
            }

            public void setNum(NumBean num) {
                this.num = num;
            }

            public PerBean getPer() {
                return per;
            }

            public void setPer(PerBean per) {
                this.per = per;
            }

            /**
             * 胜平负场数
             */
            public static class NumBean {

                /**
                 * Counts are ints that default to 0, so an unset NumBean reads 0 wins, 0 draws and
                 * 0 losses rather than null.
                 */
                private int win;
                private int draw;
                private int loss;

                public int getWin() {
                    return win;
                }

                public void setWin(int win) {
                    this.win = win;
                }

                public int getDraw() {
                    return draw;
                }

                public void setDraw(int draw) {
                    this.draw = draw;
                }

                public int getLoss() {
                    return loss;
                }

                public void setLoss(int loss) {
                    this.loss = loss;
                }

            }

            /**
             * 胜平负比例
             */
            public static class PerBean {

                /**
                 * Ratios are Strings, unlike the int counts in NumBean, so they may be null and
                 * must be parsed before any arithmetic or comparison.
                 */
                private String win_per;
                private String draw_per;
                private String loss_per;

                public String getWin_per() {
                    return win_per;
                }

                public void setWin_per(String win_per) {
                    this.win_per = win_per;
                }

                public String getDraw_per() {
                    return draw_per;
                }

                public void setDraw_per(String draw_per) {
                    this.draw_per = draw_per;
                }

                public String getLoss_per() {
                    return loss_per;
                }

                public void setLoss_per(String loss_per) {
                    this.loss_per = loss_per;
                }

            }
        }
    }
}
