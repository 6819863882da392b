/*
 * Models one response with summary counts, a recommendation list and its companion string, and a
 * list of matches, each holding its own list of odds rows. Lists are stored and returned as the
 * same reference, so adding to a list that a getter returns changes the bean itself. Every field
 * starts null except the int colours, which start at 0.
 */
package cn.belrotec.score.module.main.model.datail.member.lotterycompet;

import java.util.List;

/**
 * 同彩赔比赛:统计、推荐和符合条件的比赛列表
 */
public class LotteryCompetBean {

    /**
     * The four counts are boxed Integers, so each can be null, and unboxing a null, as in int w =
     * getWin(), throws NullPointerException. Nothing here checks that win, draw and lose sum to
     * total, so total 10 with 4, 3 and 2 is kept as given.
     */
    private Integer total;
    private Integer win;
    private Integer draw;
    private Integer lose;
    /**
     * recommend is a list of strings while recommend_r is a single String, and each is set
     * independently of the other.
     */
    private List<String> recommend;
    private String recommend_r;
    private List<LstBean> lst;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getWin() {
        return win;
    }

    public void setWin(Integer win) {
        this.win = win;
    }

    public Integer getDraw() {
        return draw;
    }

    public void setDraw(Integer draw) {
        this.draw = draw;
    }

    public Integer getLose() {
        return lose;
    }

    public void setLose(Integer lose) {
        this.lose = lose;
    }

    public List<String> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<String> recommend) {
        this.recommend = recommend;
    }

    public String getRecommend_r() {
        return recommend_r;
    }

    public void setRecommend_r(String recommend_r) {
        this.recommend_r = recommend_r;
    }

    public List<LstBean> getLst() {
        return lst;
    }

    public void setLst(List<LstBean> lst) {
        this.lst = lst;
    }

    /**
     * 一场比赛,res 比赛结果
     */
    public static class LstBean {

        private String league;
        private String match_time;
        private String home_name;
        private String away_name;
        /**
         * Full-time and half-time scores are Strings, so a 2 and a 1 stay "2" and "1" and must be
         * parsed before any comparison.
         */
        private String home_score;
        private String away_score;
        private String home_score_half;
        private String away_score_half;
        /**
         * res is a boxed Integer, unlike the int colours below, so an unset result reads null
         * rather than 0.
         */
        private Integer res;
        /**
         * Each match carries its own odds list, and a null list and an empty one stay distinct.
         */
        private List<OddsBean> odds;

        public String getLeague() {
            return league;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getHome_name() {
            return home_name;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public String getAway_name() {
            return away_name;
        }

        public void setAway_name(String away_name) {
            this.away_name = away_name;
        }

        public String getHome_score() {
            return home_score;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public String getAway_score() {
            return away_score;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public String getHome_score_half() {
            return home_score_half;
        }

        public void setHome_score_half(String home_score_half) {
            this.home_score_half = home_score_half;
        }

        public String getAway_score_half() {
            return away_score_half;
        }

        public void setAway_score_half(String away_score_half) {
            this.away_score_half = away_score_half;
        }

        public Integer getRes() {
            return res;
        }

        public void setRes(Integer res) {
            this.res = res;
        }

        public List<OddsBean> getOdds() {
            return odds;
        }

        public void setOdds(List<OddsBean> odds) {
            this.odds = odds;
        }

        /**
         * 一组胜平负赔率,颜色由列表按变化写入
         */
        public static class OddsBean {

            /**
             * The third odds value is named lost here, against lose in the outer counts, and the
             * accessors follow each name as written.
             */
            private String win;
            private String draw;
            private String lost;
            /**
             * Colour fields are ints that start at 0 until a setter writes them, so a row whose
             * colours were never set reads 0 for all three.
             */
            private int winColor;
            private int drawColor;
            private int lostColor;

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }

            public String getDraw() {
                return draw;
            }

            public void setDraw(String draw) {
                this.draw = draw;
            }

            public String getLost() {
                return lost;
            }

            public void setLost(String lost) {
                this.lost = lost;
            }

            public int getWinColor() {
                return winColor;
            }

            public void setWinColor(int winColor) {
                this.winColor = winColor;
            }

            public int getDrawColor() {
                return drawColor;
            }

            public void setDrawColor(int drawColor) {
                this.drawColor = drawColor;
            }

            public int getLostColor() {
                return lostColor;
            }

            public void setLostColor(int lostColor) {
                this.lostColor = lostColor;
            }

        }
    }
}
