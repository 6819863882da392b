/*
 * A plain data holder for a probability summary. It has two labelled categories, each a string
 * plus a double ratio, and an overall probability string. It only has getters and setters, with no
 * validation or derived values.
 */
package cn.belrotec.score.module.main.model.datail.member.falseball.bean;

public class FalseBallProbabilityBean {

    private String cold;
    /**
     * Ratios are primitive doubles, so an unset ratio reads as 0.0 rather than null.
     */
    private double cold_ratio;
    private String normal;
    private double normal_ratio;
    private String probability;

    public String getCold() {
        return cold;
    }

    public void setCold(String cold) {
        this.cold = cold;
    }

    public double getCold_ratio() {
        return cold_ratio;
    }

    public void setCold_ratio(double cold_ratio) {
        this.cold_ratio = cold_ratio;
    }

    public String getNormal() {
        return normal;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public double getNormal_ratio() {
        return normal_ratio;
    }

    public void setNormal_ratio(double normal_ratio) {
        this.normal_ratio = normal_ratio;
    }

    public String getProbability() {
        return probability;
    }

    public void setProbability(String probability) {
        this.probability = probability;
    }
}
