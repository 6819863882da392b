/*
 * Holds two lists, g1 and g2, of rows keyed by a time value; each row carries goal and lost counts
 * for both the home and the away side. Lists are stored as given and may be null. All counts are
 * Strings.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import java.util.List;

public class GoalTimesBean {

    private List<BaseBean> g1;
    private List<BaseBean> g2;

    public List<BaseBean> getG1() {
        return g1;
    }

    public void setG1(List<BaseBean> g1) {
        this.g1 = g1;
    }

    public List<BaseBean> getG2() {
        return g2;
    }

    public void setG2(List<BaseBean> g2) {
        this.g2 = g2;
    }

    /**
     * One row per time value; nothing here sorts rows, so they stay in the order in which they
     * were placed in the list.
     */
    public static class BaseBean {

        private String away_goal;
        private String away_lost;
        private String home_goal;
        private String home_lost;
        private String time;

        public String getHome_goal() {
            return home_goal;
        }

        public void setHome_goal(String home_goal) {
            this.home_goal = home_goal;
        }

        public String getHome_lost() {
            return home_lost;
        }

        public void setHome_lost(String home_lost) {
            this.home_lost = home_lost;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getAway_goal() {
            return away_goal;
        }

        public void setAway_goal(String away_goal) {
            this.away_goal = away_goal;
        }

        public String getAway_lost() {
            return away_lost;
        }

        public void setAway_lost(String away_lost) {
            this.away_lost = away_lost;
        }
    }
}
