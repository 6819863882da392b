/*
 * Holds one media outlet's name and its forecast text as two plain strings; both read back as null
 * until their setters run, and the getters return them unchanged.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

/**
 * 媒体预测:媒体名称和预测内容
 */
public class ForecastMediumBean {

    private String medium;
    private String forecast;

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getForecast() {
        return forecast;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

}
