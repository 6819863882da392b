/*
 * Holds two sets of match rows, future and before, and each set is split into home and away lists
 * of HomeBean entries. A row carries a time, a league, team names, scores, a type and a
 * future_time. getScore joins the row's two scores into one display string.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

import java.util.List;

public class FutureMatchBean {

    private BeforeBean future;
    private BeforeBean before;

    public BeforeBean getFuture() {
        return future;
    }

    public BeforeBean getBefore() {
        return before;
    }

    /**
     * Both lists come back as stored, so either one may be null or empty, and callers should check
     * before iterating.
     */
    public static class BeforeBean {
        private List<HomeBean> home;
        private List<HomeBean> away;

        public List<HomeBean> getAway() {
            return away;
        }

        public List<HomeBean> getHome() {
            return home;
        }
    }

    public static class HomeBean {
        private String match_time;
        private String league;
        private String home_name;
        private String away_name;
        private String home_score;
        private String away_score;
        private String type;
        private String future_time;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getLeague() {
            return league;
        }

        public void setLeague(String league) {
            this.league = league;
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

        /**
         * Builds the home score, a dash, then the away score, so "98" and "102" give "98-102".
         * String.format prints a null argument as the word null, so a row with no scores gives
         * "null-null".
         */
        public String getScore() {

            return String.format("%s-%s", home_score, away_score);
        }

        public String getFuture_time() {
            return future_time;
        }

    }
}
