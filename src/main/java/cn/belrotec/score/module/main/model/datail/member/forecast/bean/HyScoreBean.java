/*
 * Holds one agency's forecast for a match as four String fields with plain accessors; nothing is
 * derived or validated.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

/**
 * 机构比分预测
 */
public class HyScoreBean {

    /**
     * AgencyName and ForecasDetail start with a capital, unlike homeName and awayName, so anything
     * that matches fields by exact name sees them as written.
     */
    private String AgencyName;
    private String homeName;
    private String awayName;
    private String ForecasDetail;

    public String getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(String AgencyName) {
        this.AgencyName = AgencyName;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getForecasDetail() {
        return ForecasDetail;
    }

    public void setForecasDetail(String ForecasDetail) {
        this.ForecasDetail = ForecasDetail;
    }

}
