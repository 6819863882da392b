/*
 * Holds one row of a head-to-head comparison: a category label with a home player and score on one
 * side and an away player and score on the other. LiveBasketDataPersonHightAdapter puts each
 * getter's value straight into a text view, so values appear exactly as set, with no parsing or
 * checks.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean;

public class LiveBasketDataPersonHightItemBean {

    private String homePayer;
    private String homeScore;
    private String typeContent;
    private String awayPayer;
    private String awayScore;

    public void setHomePayer(String homePayer) {
        this.homePayer = homePayer;
    }

    public String getHomePayer() {
        return homePayer;
    }

    public void setAwayPayer(String awayPayer) {
        this.awayPayer = awayPayer;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public String getAwayPayer() {
        return awayPayer;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getTypeContent() {
        return typeContent;
    }

    public void setTypeContent(String typeContent) {
        this.typeContent = typeContent;
    }
}
