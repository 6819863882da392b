/*
 * Holds one odds-change row: the home, draw and away odds, their percentages and the change time,
 * plus int colors that SameOddsChgAdapter passes to setTextColorRes. The text fields have getters
 * only, while type and the colors can also be set in code.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds.samechg.bean;

public class SameOddsChgBean {

    /**
     * type has a getter and setter but is not read by SameOddsChgAdapter.
     */
    private int type;
    /**
     * Must be a color resource ID, because the adapter applies it through setTextColorRes to the
     * home odds and the home percentage.
     */
    private int homeColor;
    private int awayColor;
    /**
     * The adapter uses this color for the draw odds and the draw percentage.
     */
    private int goalColor;
    private int timeColor;

    private String homeWin;
    private String draw;
    private String awayWin;

    /**
     * Percentage texts are shown exactly as stored; the adapter adds no percent sign.
     */
    private String homeWinPer;
    private String drawPer;
    private String awayWinPer;
    private String opTime;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHomeWin() {
        return homeWin;
    }

    public String getDraw() {
        return draw;
    }

    public String getAwayWin() {
        return awayWin;
    }

    public String getHomeWinPer() {
        return homeWinPer;
    }

    public String getDrawPer() {
        return drawPer;
    }

    public String getAwayWinPer() {
        return awayWinPer;
    }

    public String getOpTime() {
        return opTime;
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
}
