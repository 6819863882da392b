/*
 * Holds one handicap odds snapshot taken during a match as plain strings: the match time, the
 * score, the opening line (the first_ fields) and the current line. LiveHandicapAdapter copies
 * each field into a text view without parsing, so values such as "1.33" or "0-0" appear exactly as
 * received.
 */
package cn.belrotec.score.module.main.model.datail.zhibo.LiveBean;

public class LiveHandicapBean {

    /**
     * time :
     * score : 0-0
     * first_home :
     * first_goal :
     * first_away :
     * home : 1.33
     * goal : 1.25
     * away : 2.90
     */

    private String time;
    private String score;
    /**
     * The first_ fields hold the opening home odds, the opening handicap and the opening away
     * odds. The adapter shows them in the opening-line columns.
     */
    private String first_home;
    private String first_goal;
    private String first_away;
    /**
     * home, goal and away are the current counterparts of the first_ fields. A change in their
     * format shows on screen directly, because nothing converts them.
     */
    private String home;
    private String goal;
    private String away;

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

    public String getFirst_home() {
        return first_home;
    }

    public void setFirst_home(String first_home) {
        this.first_home = first_home;
    }

    public String getFirst_goal() {
        return first_goal;
    }

    public void setFirst_goal(String first_goal) {
        this.first_goal = first_goal;
    }

    public String getFirst_away() {
        return first_away;
    }

    public void setFirst_away(String first_away) {
        this.first_away = first_away;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getAway() {
        return away;
    }

    public void setAway(String away) {
        this.away = away;
    }
}
