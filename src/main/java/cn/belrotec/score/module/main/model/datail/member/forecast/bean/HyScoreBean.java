package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

/**
 * 机构比分预测
 */
public class HyScoreBean {

    private String agencyName;
    private String homeName;
    private String awayName;
    private String forecasDetail;

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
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
        return forecasDetail;
    }

    public void setForecasDetail(String forecasDetail) {
        this.forecasDetail = forecasDetail;
    }

}
