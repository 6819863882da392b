/*
 * Holds one parsed prediction payload: the three-outcome prediction, a hit-rate text, three sets
 * of odds and an optional title. Gson fills the fields directly, so the unusual setter names and
 * the getters without setters do not affect parsing.
 */
package cn.belrotec.score.module.main.model.datail.member.common.bean;

import com.google.gson.annotations.SerializedName;

public class PredictAllBean {

    private PredictBaseBean predict;
    /**
     * Gson reads this value from either the rightPer key or the succ key.
     */
    @SerializedName(value = "rightPer", alternate = {"succ"})
    private String rightPer;
    /**
     * All three odds blocks share EuropeOddsBean's win, draw and loss fields.
     */
    private EuropeOddsBean handicapOdds;
    private EuropeOddsBean europeOdds;
    private EuropeOddsBean overOdds;

    private String titleStr;

    public PredictBaseBean getPredict() {
        return predict;
    }

    public void setPredictX(PredictBaseBean predict) {
        this.predict = predict;
    }

    public String getRightPer() {
        return rightPer;
    }

    public void setRightPer(String rightPer) {
        this.rightPer = rightPer;
    }

    public EuropeOddsBean getHandicapOdds() {
        return handicapOdds;
    }

    public EuropeOddsBean getEuropeOdds() {
        return europeOdds;
    }

    public void setEuropeOddsX(EuropeOddsBean europeOdds) {
        this.europeOdds = europeOdds;
    }

    public EuropeOddsBean getOverOdds() {
        return overOdds;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }
}
