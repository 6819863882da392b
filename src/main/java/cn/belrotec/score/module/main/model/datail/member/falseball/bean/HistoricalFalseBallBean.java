/*
 * Holds the history data as an integer strong value plus two lists of match rows, one for home and
 * one for away. Each row is a FalseBallBaseBean, which HistoricalFalseBallAdapter.convert reads
 * through its getters to fill one list item. Every field is set and read through simple accessors;
 * the only default that is not zero or null is bottom, which starts as true.
 */
package cn.belrotec.score.module.main.model.datail.member.falseball.bean;

import java.util.List;

public class HistoricalFalseBallBean {

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int strong;
    /**
     * The getters return the stored list reference itself, so changes made through a returned list
     * are seen by every holder of this bean. Both lists stay null until set.
     */
    private List<FalseBallBaseBean> home;
    private List<FalseBallBaseBean> away;

    public void setStrong(int strong) {
        this.strong = strong;
    }

    public int getStrong() {
        return strong;
    }

    public List<FalseBallBaseBean> getHome() {
        return home;
    }

    public void setHome(List<FalseBallBaseBean> home) {
        this.home = home;
    }

    public List<FalseBallBaseBean> getAway() {
        return away;
    }

    public void setAway(List<FalseBallBaseBean> away) {
        this.away = away;
    }



    /**
     * Static nested, so rows can be created without an enclosing HistoricalFalseBallBean.
     */
    public static class FalseBallBaseBean {
        /**
         * home/goal/away with first_home/first_goal/first_away, and homewin/draw/awaywin with
         * their first_* partners, form six current/baseline pairs. They are strings, and the
         * adapter parses them as doubles only for the comparison, treating non-numeric text as no
         * change.
         */
        private String away;
        private String awaywin;
        private String draw;
        private String first_away;
        private String first_awaywin;
        private String first_draw;
        private String first_goal;
        private String first_home;
        private String first_homewin;
        private String goal;
        private String home;
        private String homewin;
        /**
         * An id, not display text. The adapter passes it to MatchinfoUtils.getLeagueName, and
         * home_id/away_id go to getTeam_Name. A failed lookup blanks all three views.
         */
        private String league;
        /**
         * Parsed by VeDate.getStringDate in the adapter. A ParseException there clears the shown
         * date.
         */
        private String match_time;
        private String remarks;
        /**
         * Integer code as text, parsed with Integer.parseInt by the adapter's getType. Values
         * other than 1, 2, 4 or 5 share the last badge.
         */
        private String type;

        /**
         * Scores are kept as text and printed with %s, so any value, including null, appears as-is
         * in "home-away".
         */
        private String away_score;
        private String home_score;
        private String away_score_half;
        private String home_score_half;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getAwaywin() {
            return awaywin;
        }

        public void setAwaywin(String awaywin) {
            this.awaywin = awaywin;
        }

        public String getDraw() {
            return draw;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public String getHomewin() {
            return homewin;
        }

        public void setHomewin(String homewin) {
            this.homewin = homewin;
        }

        public String getFirst_awaywin() {
            return first_awaywin;
        }

        public void setFirst_awaywin(String first_awaywin) {
            this.first_awaywin = first_awaywin;
        }

        public String getFirst_draw() {
            return first_draw;
        }

        public void setFirst_draw(String first_draw) {
            this.first_draw = first_draw;
        }

        public String getFirst_homewin() {
            return first_homewin;
        }

        public void setFirst_homewin(String first_homewin) {
            this.first_homewin = first_homewin;
        }

        public void setAway(String away) {
            this.away = away;
        }

        public String getAway() {
            return away;
        }

        public String getGoal() {
            return goal;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getHome() {
            return home;
        }

        public String getFirst_goal() {
            return first_goal;
        }

        public void setFirst_away(String first_away) {
            this.first_away = first_away;
        }

        public String getFirst_away() {
            return first_away;
        }

        public void setFirst_goal(String first_goal) {
            this.first_goal = first_goal;
        }

        public void setFirst_home(String first_home) {
            this.first_home = first_home;
        }

        public String getFirst_home() {
            return first_home;
        }

        /**
         * Ids resolved to team names by MatchinfoUtils in the adapter.
         */
        private String home_id;
        private String away_id;

        public String getHome_id() {
            return home_id;
        }

        public void setHome_id(String home_id) {
            this.home_id = home_id;
        }

        public String getAway_id() {
            return away_id;
        }

        public void setAway_id(String away_id) {
            this.away_id = away_id;
        }

        private String is_same;

        public String getIs_same() {
            return is_same;
        }

        public void setIs_same(String is_same) {
            this.is_same = is_same;
        }

        /**
         * Defaults to true, so each row shows the v_bottom view unless setBottom(false) is called
         * before binding.
         */
        private boolean bottom = true;

        public boolean isBottom() {
            return bottom;
        }

        public void setBottom(boolean bottom) {
            this.bottom = bottom;
        }
    }
}
