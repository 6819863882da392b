package cn.belrotec.score.module.mine.model.diamocash.bean;

/**
 * One withdrawal application: when, to which card, its state and the remark on it.
 */
public class UserDiamoCashInfoBean {

    private String apply_time;
    private String apply_type;
    private String status;
    private String remark;

    public String getApply_time() {
        return apply_time;
    }

    public String getApply_type() {
        return apply_type;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }
}
