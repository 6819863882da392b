/*
 * Mutable pair of ints, chose and id, stored as given with no checks; both read 0 until set.
 */
package cn.belrotec.score.module.expert.model.plan.choose.bean;

public class RopePublicBaseBean {
    private int chose;

    private int id;

    public void setId(int id) {
        this.id = id;
    }

    public int getChose() {
        return chose;
    }

    public int getId() {
        return id;
    }

    public void setChose(int chose) {
        this.chose = chose;
    }
}
