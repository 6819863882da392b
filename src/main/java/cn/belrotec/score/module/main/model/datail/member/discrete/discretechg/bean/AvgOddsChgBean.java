/*
 * Holds one row for AvgOddsChgAdapter: home, draw and away values as display strings in two forms,
 * averages and discrete values. It also carries a time string, colour resource ids and a type flag
 * that chooses which form the adapter shows.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.bean;

public class AvgOddsChgBean{

    private String awayWinAvg;

    private String drawAvg;

    private String homeWinAvg;

    /**
     * The adapter passes this and goalColor and awayColor to setTextColorRes, so each must be a
     * colour resource id.
     */
    private int homeColor;

    /**
     * This colours the middle column, which shows the draw value.
     */
    private int goalColor;

    private int awayColor;

    private int timeColor;

    /**
     * 0 makes the adapter show the average fields; any other value makes it show the discrete
     * fields.
     */
    private int type;

    private String opTime;

    /**
     * These discrete values replace the averages when type is non-zero. Like opTime, they have
     * getters but no setters.
     */
    private String awayWinDiscrete;
    private String drawDiscrete;
    private String homeWinDiscrete;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHomeWinAvg() {
        return homeWinAvg;
    }

    public String getAwayWinDiscrete() {
        return awayWinDiscrete;
    }

    public String getDrawDiscrete() {
        return drawDiscrete;
    }

    public String getHomeWinDiscrete() {
        return homeWinDiscrete;
    }

    public String getDrawAvg() {
        return drawAvg;
    }

    public String getAwayWinAvg() {
        return awayWinAvg;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setAwayWinAvg(String awayWinAvg) {
        this.awayWinAvg = awayWinAvg;
    }

    public void setDrawAvg(String drawAvg) {
        this.drawAvg = drawAvg;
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

    public void setHomeWinAvg(String homeWinAvg) {
        this.homeWinAvg = homeWinAvg;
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
