/*
 * Records one withdrawal application's id, amount and application time, all as text, with getters
 * only.
 */
package cn.belrotec.score.module.mine.model.diamocash.bean;

/**
 * A withdrawal application in the list.
 */
public class UserDiamoCashDetailBean {

    private String id;
    private String amount;
    private String apply_time;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getApply_time() {
        return apply_time;
    }
}
