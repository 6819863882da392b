/*
 * Carries the values for one MatchIndexAdapter row: home odds, goal, away odds and time as
 * strings, a color for each, and two display flags. It only stores values; the adapter reads the
 * strings and three of the colors when binding a row.
 */
package cn.belrotec.score.module.main.model.exponential.bean;

public class MatchIndexBean {

    private String awayOdds;
    private String goal;
    private String time;

    /**
     * Shown first in the row, in tv_1, with homeColor as its text color.
     */
    private String homeOdds;

    /**
     * MatchIndexAdapter passes these to setTextColorRes, so they hold color resource ids; each is
     * 0 until set.
     */
    private int awayColor;
    private int goalColor;
    private int homeColor;
    private int timeColor;

    /**
     * Starts true, while bShowFeng starts false; both change only through their setters.
     */
    private boolean bShowGoal = true;

    private boolean bShowFeng = false;

    public void setAwayOdds(String awayOdds) {
        this.awayOdds = awayOdds;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public void setHomeOdds(String homeOdds) {
        this.homeOdds = homeOdds;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHomeOdds() {
        return homeOdds;
    }

    public String getAwayOdds() {
        return awayOdds;
    }

    public String getGoal() {
        return goal;
    }

    public String getTime() {
        return time;
    }

    public int getAwayColor() {
        return awayColor;
    }

    public int getGoalColor() {
        return goalColor;
    }

    public int getHomeColor() {
        return homeColor;
    }

    public int getTimeColor() {
        return timeColor;
    }

    public void setAwayColor(int awayColor) {
        this.awayColor = awayColor;
    }

    public void setGoalColor(int goalColor) {
        this.goalColor = goalColor;
    }

    public void setHomeColor(int homeColor) {
        this.homeColor = homeColor;
    }

    public void setTimeColor(int timeColor) {
        this.timeColor = timeColor;
    }

    public void setbShowGoal(boolean bShowGoal) {
        this.bShowGoal = bShowGoal;
    }

    public boolean isbShowGoal() {
        return bShowGoal;
    }

    public boolean isbShowFeng() {
        return bShowFeng;
    }

    public void setbShowFeng(boolean bShowFeng) {
        this.bShowFeng = bShowFeng;
    }
}
