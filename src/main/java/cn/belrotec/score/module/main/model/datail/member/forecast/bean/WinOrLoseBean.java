/*
 * Holds one forecast row for WinOrLoseAdapter: a detail text, an agency name, and graph data whose
 * R1 to R3 values size the three rate segments.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

public class WinOrLoseBean {

    private String ForecasDetail;
    private String AgencyName;
    /**
     * May be null; the adapter then hides the rate row.
     */
    private GraphDataBean GraphData;

    public String getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(String AgencyName) {
        this.AgencyName = AgencyName;
    }

    public String getForecasDetail() {
        return ForecasDetail;
    }

    public void setForecasDetail(String ForecasDetail) {
        this.ForecasDetail = ForecasDetail;
    }

    public GraphDataBean getGraphData() {
        return GraphData;
    }

    public void setGraphData(GraphDataBean GraphData) {
        this.GraphData = GraphData;
    }
}
