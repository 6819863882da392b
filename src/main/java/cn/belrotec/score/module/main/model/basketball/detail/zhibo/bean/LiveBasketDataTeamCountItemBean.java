/*
 * Holds one row of the team stats table: home value, statistic name and away value, each set and
 * read through plain accessors.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean;

/**
 * One row of the team stats table: home value, statistic name, away value.
 */
public class LiveBasketDataTeamCountItemBean {

    /**
     * All three values are text, so numbers and percentages are shown as they were set, with no
     * formatting here.
     */
    private String homeContent;
    private String typeContent;
    private String awayContent;

    public String getHomeContent() {
        return homeContent;
    }

    public void setHomeContent(String homeContent) {
        this.homeContent = homeContent;
    }

    public String getTypeContent() {
        return typeContent;
    }

    public void setTypeContent(String typeContent) {
        this.typeContent = typeContent;
    }

    public String getAwayContent() {
        return awayContent;
    }

    public void setAwayContent(String awayContent) {
        this.awayContent = awayContent;
    }
}
