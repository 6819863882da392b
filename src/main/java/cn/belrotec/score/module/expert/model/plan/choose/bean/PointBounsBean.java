/*
 * Serializable holder for a maximum bonus, a minimum bonus and an int mnCount. The setters store
 * values as given, with no range or order check, so minBonus can exceed maxBonus, and unset fields
 * read 0.
 */
package cn.belrotec.score.module.expert.model.plan.choose.bean;

import java.io.Serializable;

public class PointBounsBean implements Serializable {

    private double maxBonus;
    private double minBonus;
    private int mnCount;

    public double getMaxBonus() {
        return maxBonus;
    }

    public void setMaxBonus(double maxBonus) {
        this.maxBonus = maxBonus;
    }

    public double getMinBonus() {
        return minBonus;
    }

    public void setMinBonus(double minBonus) {
        this.minBonus = minBonus;
    }

    public int getMnCount() {
        return mnCount;
    }

    public void setMnCount(int mnCount) {
        this.mnCount = mnCount;
    }
}
