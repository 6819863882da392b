/*
 * Holds half-time and full-time result combinations over a five-match window and a ten-match
 * window. Each window is split into home and away teams, and then into full, hground and aground
 * tallies. Each tally has a match type, a match count and six counts, each named for a half result
 * followed by a full result, such as win_lose or draw_win. Every value is a string returned
 * exactly as stored.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

/**
 * 半全场胜负
 */

public class HalfFullSfBean {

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
     * Used for both the recent5 and recent10 fields, so a caller picks a window first and then
     * home or away, for example getRecent10().getHome().getFull().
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
     * The six outcome fields have getters only, so without a setter they can be filled only by
     * reflection. A caller turning a count into a share, say win_win "3" over total_match "5",
     * must parse both strings and handle null itself.
     */
    public static class FullBean {

        private String match_type;
        private String total_match;
        private String win_win;
        private String win_lose;
        private String draw_win;
        private String draw_lose;
        private String lose_win;
        private String lose_lose;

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

        public String getWin_win() {
            return win_win;
        }


        public String getWin_lose() {
            return win_lose;
        }


        public String getDraw_win() {
            return draw_win;
        }


        public String getDraw_lose() {
            return draw_lose;
        }


        public String getLose_win() {
            return lose_win;
        }


        public String getLose_lose() {
            return lose_lose;
        }

    }
}
