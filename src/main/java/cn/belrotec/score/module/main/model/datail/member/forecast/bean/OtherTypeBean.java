/*
 * Holds an agency name and a list of strings as its graph data, unlike the other forecast beans,
 * whose graph data is a GraphDataBean.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.bean;

import java.util.List;

public class OtherTypeBean {
    private String AgencyName;
    private List<String> GraphData;

    public String getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(String AgencyName) {
        this.AgencyName = AgencyName;
    }

    public List<String> getGraphData() {
        return GraphData;
    }

    public void setGraphData(List<String> GraphData) {
        this.GraphData = GraphData;
    }
}
