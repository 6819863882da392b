/*
 * Holds pre-match odds in three independent groups, one per nested type, and each group pairs an
 * opening set of values (the first_ fields) with a current set of the same kind. The outer class
 * only carries references to the three groups, and any of them is null until its setter is called.
 * Every value is kept as a String, so callers parse it themselves before comparing or doing
 * arithmetic. Each group also carries a preset label with no setter, so a display can tell which
 * group a row came from without extra lookup.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

public class AnalysisBeforeOddsBean {

    /**
     * Handicap group; stays null until setHandicap is called, so readers must check it before
     * reaching into its fields.
     */
    private HandicapBean handicap;
    private EuropeoddsBean europeodds;
    private OverunderBean overunder;

    public HandicapBean getHandicap() {
        return handicap;
    }

    public void setHandicap(HandicapBean handicap) {
        this.handicap = handicap;
    }

    public EuropeoddsBean getEuropeodds() {
        return europeodds;
    }

    public void setEuropeodds(EuropeoddsBean europeodds) {
        this.europeodds = europeodds;
    }

    public OverunderBean getOverunder() {
        return overunder;
    }

    public void setOverunder(OverunderBean overunder) {
        this.overunder = overunder;
    }

    /**
     * Handicap group: goal, home and away hold the current values, and each has a first_ twin
     * holding the opening value of the same kind, giving two parallel triples.
     */
    public static class HandicapBean {

        /**
         * Fixed label "亚"; only getName reads it and this class has no setter for it, so code here
         * never changes it.
         */
        private String name = "亚";
        private String first_goal;
        private String goal;
        private String first_home;
        private String first_away;
        private String home;
        private String away;

        public String getFirst_goal() {
            return first_goal;
        }

        public void setFirst_goal(String first_goal) {
            this.first_goal = first_goal;
        }

        public String getFirst_home() {
            return first_home;
        }

        public void setFirst_home(String first_home) {
            this.first_home = first_home;
        }

        public String getFirst_away() {
            return first_away;
        }

        public void setFirst_away(String first_away) {
            this.first_away = first_away;
        }

        public String getGoal() {
            return goal;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getAway() {
            return away;
        }

        public void setAway(String away) {
            this.away = away;
        }

        /**
         * Returns the preset label; there is deliberately no matching setter, unlike every other
         * field in this group.
         */
        public String getName() {
            return name;
        }
    }

    /**
     * Three-way group: homewin, draw and awaywin each have a first_ twin, so the group holds an
     * opening triple and a current triple.
     */
    public static class EuropeoddsBean {

        /**
         * Fixed label "欧", readable only through getName and never changed by code in this class.
         */
        private String name = "欧";
        private String first_homewin;
        private String first_awaywin;
        private String first_draw;
        private String homewin;
        private String draw;
        private String awaywin;

        public String getFirst_homewin() {
            return first_homewin;
        }

        public void setFirst_homewin(String first_homewin) {
            this.first_homewin = first_homewin;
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

        public String getHomewin() {
            return homewin;
        }

        public void setHomewin(String homewin) {
            this.homewin = homewin;
        }

        public String getDraw() {
            return draw;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public String getAwaywin() {
            return awaywin;
        }

        public void setAwaywin(String awaywin) {
            this.awaywin = awaywin;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Over/under group: goal with upodds and downodds, each paired with a first_ twin for the
     * opening value.
     */
    public static class OverunderBean {

        /**
         * Fixed label "大", readable only through getName and never changed by code in this class.
         */
        private String name = "大";
        private String first_goal;
        private String goal;
        private String first_upodds;
        private String first_downodds;
        private String upodds;
        private String downodds;

        public String getFirst_goal() {
            return first_goal;
        }

        public void setFirst_goal(String first_goal) {
            this.first_goal = first_goal;
        }

        public String getFirst_upodds() {
            return first_upodds;
        }

        public void setFirst_upodds(String first_upodds) {
            this.first_upodds = first_upodds;
        }

        public String getFirst_downodds() {
            return first_downodds;
        }

        public void setFirst_downodds(String first_downodds) {
            this.first_downodds = first_downodds;
        }

        public String getGoal() {
            return goal;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public String getUpodds() {
            return upodds;
        }

        public void setUpodds(String upodds) {
            this.upodds = upodds;
        }

        public String getDownodds() {
            return downodds;
        }

        public void setDownodds(String downodds) {
            this.downodds = downodds;
        }

        public String getName() {
            return name;
        }
    }
}
