/*
 * Holds full-game combined score distributions over a five-match window and a ten-match window.
 * Each window is split into home and away teams, and then into full, hground and aground tallies.
 * Each tally counts matches per total-points band, from 160 up to a 230s band, with a match type
 * and a match count alongside. Every value is a plain string returned as stored, with no
 * defaulting and no merging of bands.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

public class FullScoreBean {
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
     * The same type backs recent5 and recent10, so both windows expose identical home and away
     * branches, and any of them may be null if unset.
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

    /**
     * The nine band fields have getters only, so without a setter or constructor they can be
     * filled only by reflection and otherwise read back as null. Callers summing bands, for
     * example score_160 plus score_170, must parse and null-check each string.
     */
    public static class FullBean {

        private String match_type;
        private String total_match;
        private String score_160;
        private String score_170;
        private String score_180;
        private String score_190;
        private String score_200;
        private String score_210;
        private String score_220;
        private String score_230;
        private String score_230s;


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

        public String getScore_160() {
            return score_160;
        }


        public String getScore_170() {
            return score_170;
        }


        public String getScore_180() {
            return score_180;
        }


        public String getScore_190() {
            return score_190;
        }


        public String getScore_200() {
            return score_200;
        }


        public String getScore_210() {
            return score_210;
        }


        public String getScore_220() {
            return score_220;
        }


        public String getScore_230() {
            return score_230;
        }


        public String getScore_230s() {
            return score_230s;
        }

    }

}
