/*
 * Serializable price entry parsed from the price response. prop is the coin price, lock 0 means
 * the entry can be selected, and click is a local selection flag that stays false until the popup
 * sets it.
 */
package cn.belrotec.score.module.expert.model.plan.popwindow;

import java.io.Serializable;

public class PointPricePayBean implements Serializable {

    private int prop; //球币价格
    private int lock;

    private boolean click = false;

    public int getProp() {
        return prop;
    }

    public void setProp(int prop) {
        this.prop = prop;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

}
