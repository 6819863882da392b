/*
 * Holds one odds value. getOdds unboxes the Double field, so it throws until setOdds has run.
 */
package cn.belrotec.score.module.expert.model.plan.choose.bean;

public class RopeMultipleOddBean {
    private Double odds;

    public double getOdds() {
        return odds;
    }

    public void setOdds(double odds) {
        this.odds = odds;
    }
}
