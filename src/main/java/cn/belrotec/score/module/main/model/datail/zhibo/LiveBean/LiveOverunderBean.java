/*
 * Holds one over/under odds snapshot taken during a match as strings. It has the match time, the
 * score, the opening over odds, line and under odds, and their current values.
 * LiveOverunderAdapter reuses the handicap row layout for this bean. The over odds go in the home
 * column, the goal line in the middle column and the under odds in the away column.
 */
package cn.belrotec.score.module.main.model.datail.zhibo.LiveBean;

public class LiveOverunderBean {

    /**
     * time :
     * score : 0-0
     * first_upodds : 1.95
     * first_goal : 2/2.5
     * first_downodds : 1.97
     * upodds : 1.97
     * goal : 2/2.5
     * downodds : 1.95
     */

    private String time;
    private String score;
    private String first_upodds;
    /**
     * The goal line can be a split value such as "2/2.5", so it is kept as text rather than as a
     * number.
     */
    private String first_goal;
    private String first_downodds;
    /**
     * upodds, goal and downodds are the current counterparts of the first_ fields. The adapter
     * shows them in the current-line columns.
     */
    private String upodds;
    private String goal;
    private String downodds;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getFirst_upodds() {
        return first_upodds;
    }

    public void setFirst_upodds(String first_upodds) {
        this.first_upodds = first_upodds;
    }

    public String getFirst_goal() {
        return first_goal;
    }

    public void setFirst_goal(String first_goal) {
        this.first_goal = first_goal;
    }

    public String getFirst_downodds() {
        return first_downodds;
    }

    public void setFirst_downodds(String first_downodds) {
        this.first_downodds = first_downodds;
    }

    public String getUpodds() {
        return upodds;
    }

    public void setUpodds(String upodds) {
        this.upodds = upodds;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getDownodds() {
        return downodds;
    }

    public void setDownodds(String downodds) {
        this.downodds = downodds;
    }
}
