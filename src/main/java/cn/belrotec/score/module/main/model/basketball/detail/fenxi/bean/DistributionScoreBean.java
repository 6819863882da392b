/*
 * Holds total score distributions over a five-match window and a ten-match window. Each window is
 * split into home and away teams, and then into full, hground and aground tallies. A tally counts
 * matches that fall into score bands from 70 up to a 120s band, plus odd and even counts, all
 * stored as strings. Only getScore_80 does any computing: it folds the 70 band into the 80 band,
 * so a consumer sees both bands combined. score_70 has no accessor of its own.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

/**
 * ---以总得分分布---
 */

public class DistributionScoreBean {

    private Recent5Bean recent5;
    private Recent5Bean recent10;

    public Recent5Bean getRecent5() {
        return recent5;
    }

    public void setRecent5(Recent5Bean recent5) {
        this.recent5 = recent5;
    }

    public Recent5Bean getRecent10() {
        return recent10;
    }

    public void setRecent10(Recent5Bean recent10) {
        this.recent10 = recent10;
    }

    /**
     * Serves both the recent5 and recent10 windows, so the two always have the same home and away
     * layout.
     */
    public static class Recent5Bean {

        private HomeBean home;
        private HomeBean away;

        public HomeBean getHome() {
            return home;
        }

        public void setHome(HomeBean home) {
            this.home = home;
        }

        public HomeBean getAway() {
            return away;
        }

        public void setAway(HomeBean away) {
            this.away = away;
        }
    }

    public static class HomeBean {
        private FullBean full;
        private FullBean hground;
        private FullBean aground;

        public FullBean getFull() {
            return full;
        }

        public void setFull(FullBean full) {
            this.full = full;
        }

        public FullBean getHground() {
            return hground;
        }

        public void setHground(FullBean hground) {
            this.hground = hground;
        }

        public FullBean getAground() {
            return aground;
        }

        public void setAground(FullBean aground) {
            this.aground = aground;
        }
    }

    public static class FullBean {

        private String match_type;
        private String total_match;
        /**
         * Read only through getScore_80. It has no getter or setter of its own, so it can be
         * filled only by reflection.
         */
        private String score_70;
        private String score_80;
        private String score_90;
        private String score_100;
        private String score_110;
        private String score_120;
        private String score_120s;
        private String score_odd;
        private String score_even;

        public String getMatch_type() {
            return match_type;
        }

        public void setMatch_type(String match_type) {
            this.match_type = match_type;
        }

        public String getTotal_match() {
            return total_match;
        }

        public void setTotal_match(String total_match) {
            this.total_match = total_match;
        }

        // Merges the 70 bucket into the 80 bucket; falls back to score_80 when not integers
        public String getScore_80() {
            // Example: score_70 "2" and score_80 "3" yield "5". If either value is null or not an
            // integer, parseInt throws NumberFormatException and the catch returns score_80 alone,
            // so null and "3" give "3".
            try{
                return String.valueOf(Integer.parseInt(score_70)+Integer.parseInt(score_80));
            }catch (Exception e){
                return score_80;
            }
        }

        /**
         * Stores only the 80 band; the getter adds score_70 when read, so setting this field and
         * then getting it can return a larger number.
         */
        public void setScore_80(String score_80) {
            this.score_80 = score_80;
        }

        public String getScore_90() {
            return score_90;
        }

        public void setScore_90(String score_90) {
            this.score_90 = score_90;
        }

        public String getScore_100() {
            return score_100;
        }

        public void setScore_100(String score_100) {
            this.score_100 = score_100;
        }

        public String getScore_110() {
            return score_110;
        }

        public void setScore_110(String score_110) {
            this.score_110 = score_110;
        }

        public String getScore_120() {
            return score_120;
        }

        public void setScore_120(String score_120) {
            this.score_120 = score_120;
        }

        public String getScore_120s() {
            return score_120s;
        }

        public void setScore_120s(String score_120s) {
            this.score_120s = score_120s;
        }

        public String getScore_odd() {
            return score_odd;
        }

        public void setScore_odd(String score_odd) {
            this.score_odd = score_odd;
        }

        public String getScore_even() {
            return score_even;
        }

        public void setScore_even(String score_even) {
            this.score_even = score_even;
        }
    }
}
