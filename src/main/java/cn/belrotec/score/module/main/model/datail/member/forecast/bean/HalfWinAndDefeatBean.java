/*
 * Holds one forecast row for HalfWinOrLoseAdapter: an agency name, a detail text, and graph data
 * whose R1 to R3 values set the three rate segments.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

public class HalfWinAndDefeatBean {

    private String AgencyName;
    /**
     * May be null; the adapter then hides the rate row.
     */
    private GraphDataBean GraphData;
    private String ForecasDetail;

    public String getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(String AgencyName) {
        this.AgencyName = AgencyName;
    }

    public GraphDataBean getGraphData() {
        return GraphData;
    }

    public void setGraphData(GraphDataBean GraphData) {
        this.GraphData = GraphData;
    }

    public String getForecasDetail() {
        return ForecasDetail;
    }

    public void setForecasDetail(String ForecasDetail) {
        this.ForecasDetail = ForecasDetail;
    }
}
