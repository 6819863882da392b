/*
 * Holds the top-scorer lists of both teams in a match as two lists of per-player records. Values
 * go in through the setters and come back out unchanged.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import java.util.List;

/**
 * 射手榜
 */
public class ScorerListBean {

    /**
     * Either list may be null until set, and the getters return the stored list itself, not a
     * copy.
     */
    private List<BaseBean> home;
    private List<BaseBean> away;

    public List<BaseBean> getHome() {
        return home;
    }

    public void setHome(List<BaseBean> home) {
        this.home = home;
    }

    public List<BaseBean> getAway() {
        return away;
    }

    public void setAway(List<BaseBean> away) {
        this.away = away;
    }

    /**
     * One player's line. Every figure, the average included, is kept as text, so sorting by goals
     * needs parsing: compared as Strings, 10 sorts before 4.
     */
    public static class BaseBean {
        /**
         * person_name : 阿尔卡拉斯
         * shirtnumber : 7
         * appearances : 4
         * assists : 2
         * goals : 4
         * goal_avg : 0.47
         * is_injury_suspension : 0
         */

        private String person_name;
        private String shirtnumber;
        private String appearances;
        private String assists;
        private String goals;
        /**
         * Held as decimal text such as 0.47, which Integer.parseInt would reject, so it needs a
         * floating-point parse.
         */
        private String goal_avg;
        /**
         * A flag stored as text like the other fields; in the sample it arrives as the String 0,
         * so a test on it must compare strings or parse first.
         */
        private String is_injury_suspension;

        public String getPerson_name() {
            return person_name;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public String getShirtnumber() {
            return shirtnumber;
        }

        public void setShirtnumber(String shirtnumber) {
            this.shirtnumber = shirtnumber;
        }



        public String getAppearances() {
            return appearances;
        }

        public void setAppearances(String appearances) {
            this.appearances = appearances;
        }

        public String getAssists() {
            return assists;
        }

        public void setAssists(String assists) {
            this.assists = assists;
        }

        public String getGoals() {
            return goals;
        }

        public void setGoals(String goals) {
            this.goals = goals;
        }

        public String getGoal_avg() {
            return goal_avg;
        }

        public void setGoal_avg(String goal_avg) {
            this.goal_avg = goal_avg;
        }

        public String getIs_injury_suspension() {
            return is_injury_suspension;
        }

        public void setIs_injury_suspension(String is_injury_suspension) {
            this.is_injury_suspension = is_injury_suspension;
        }

    }
}
