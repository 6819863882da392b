/*
 * Holds one over/under forecast row: an agency name, a detail text, and graph data whose R1 to R3
 * values BigBallAdapter parses as floats for its chart.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

public class BigBallBean {

    private String AgencyName;
    /**
     * Read only for type-1 rows in BigBallAdapter, which need it non-null.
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
