/*
 * Holds two groups of past-match rows, one under handicap and one under overunder, each split into
 * away and home lists of the same row type. The top levels offer reading only: handicap, overunder
 * and both lists have getters but no setters, so they stay null unless the private fields are
 * assigned directly.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

import java.util.List;

public class SameGoalHisBean {
    private HandicapBean handicap;
    private HandicapBean overunder;

    public HandicapBean getHandicap() {
        return handicap;
    }

    public HandicapBean getOverunder() {
        return overunder;
    }

    public static class HandicapBean {
        private List<HomeBean> away;
        private List<HomeBean> home;

        /**
         * Returns the live list, which may be null or empty; adding or removing through it changes
         * this bean.
         */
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
        private String goal;
        /**
         * goal_res is an int, so when unset it reads as 0 and cannot be told apart from a real 0;
         * the string columns read null instead.
         */
        private int goal_res;
        private String type;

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
         * home_score, away_score, goal and goal_res are getter-only, unlike the name, league, time
         * and type fields above.
         */
        public String getHome_score() {
            return home_score;
        }

        public String getAway_score() {
            return away_score;
        }

        public String getGoal() {
            return goal;
        }

        public int getGoal_res() {
            return goal_res;
        }
    }
}
