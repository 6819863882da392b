/*
 * Holds the goal chart response: a summary block and a list of match rows, both reachable only
 * through getters. The nested goal data bean is the row type RaceChartCountGoalAdapter renders, a
 * label plus goal counts.
 */
package cn.belrotec.score.module.main.model.race.bean;

import java.util.List;

public class RaceChartGoalAllBean {

    /**
     * The summary block has no setter, so the only way to fill it is writing the private field
     * directly.
     */
    private RaceChartCountDataBean countData;
    /**
     * Match rows of the same type the two common chart adapters bind.
     */
    private List<RaceChartCommonBean> list;

    public List<RaceChartCommonBean> getList() {
        return list;
    }

    public RaceChartCountDataBean getCountData() {
        return countData;
    }


    /**
     * Goal summary: an int total and its text, an over/under pair of strings, and three string
     * lists.
     */
    public static class RaceChartCountDataBean {

        private int totalGoal;
        private String totalGoalStr;
        private String overunderPer;
        private String overunderStr;
        private List<String> goalNum;
        private List<String> streakLostNum;
        private List<String> streakNum;

        public int getTotalGoal() {
            return totalGoal;
        }

        public void setTotalGoal(int totalGoal) {
            this.totalGoal = totalGoal;
        }

        public String getTotalGoalStr() {
            return totalGoalStr;
        }

        public void setTotalGoalStr(String totalGoalStr) {
            this.totalGoalStr = totalGoalStr;
        }

        public String getOverunderPer() {
            return overunderPer;
        }

        public void setOverunderPer(String overunderPer) {
            this.overunderPer = overunderPer;
        }

        public String getOverunderStr() {
            return overunderStr;
        }

        public void setOverunderStr(String overunderStr) {
            this.overunderStr = overunderStr;
        }

        public List<String> getGoalNum() {
            return goalNum;
        }

        public void setGoalNum(List<String> goalNum) {
            this.goalNum = goalNum;
        }

        public List<String> getStreakLostNum() {
            return streakLostNum;
        }

        public void setStreakLostNum(List<String> streakLostNum) {
            this.streakLostNum = streakLostNum;
        }

        public List<String> getStreakNum() {
            return streakNum;
        }

        public void setStreakNum(List<String> streakNum) {
            this.streakNum = streakNum;
        }
    }

    /**
     * One row of the goal count table; typeStr fills the label cell.
     */
    public static class RaceChartGoalDataBean {
        private String typeStr;
        /**
         * Read by index 0 to 7 in RaceChartCountGoalAdapter, with the strings going straight to
         * setText; fewer than eight entries leave trailing cells blank, and extra entries are
         * ignored.
         */
        private List<String> goalNum;

        public String getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }

        public List<String> getGoalNum() {
            return goalNum;
        }

        public void setGoalNum(List<String> goalNum) {
            this.goalNum = goalNum;
        }
    }
}
