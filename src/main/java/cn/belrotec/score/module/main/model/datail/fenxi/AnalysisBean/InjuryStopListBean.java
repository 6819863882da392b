/*
 * Lists players for the home and away sides as two separate lists of BaseBean rows. Each row
 * carries the player's name, shirt number, appearances, goals, starting_pole and a description.
 * Lists are kept as given and may be null or empty.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import java.util.List;

public class InjuryStopListBean {

    /**
     * Home and away lists are independent; one may be empty while the other has rows.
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
     * Every field is a String, so numeric ones such as shirtnumber, appearances and goals need
     * parsing before any arithmetic or numeric sort.
     */
    public static class BaseBean {
        private String person_name;
        private String shirtnumber;
        private String appearances;
        private String goals;
        private String starting_pole;
        //伤病情况
        private String description;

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

        public String getStarting_pole() {
            return starting_pole;
        }

        public void setStarting_pole(String starting_pole) {
            this.starting_pole = starting_pole;
        }

        public String getGoals() {
            return goals;
        }

        public void setGoals(String goals) {
            this.goals = goals;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
