/*
 * Stores one coupon as read. Only select_type can change after loading, through its setter, and
 * the amounts and dates are text.
 */
package cn.belrotec.score.module.mine.model.bean;

/**
 * A coupon of the user. select_type 0 is usable; other values are used or expired.
 */
public class UserCouponBean {

    private String id;
    private String c_title;
    private String c_type;
    private String c_reduce;
    private String c_full;
    private String c_start;
    private String c_end;
    /**
     * Starts at 0, so a coupon whose select_type was never set counts as usable.
     */
    private int select_type;

    public String getId() {
        return id;
    }

    public String getC_title() {
        return c_title;
    }

    public String getC_type() {
        return c_type;
    }

    public String getC_reduce() {
        return c_reduce;
    }

    public String getC_full() {
        return c_full;
    }

    public String getC_start() {
        return c_start;
    }

    public String getC_end() {
        return c_end;
    }

    public int getSelect_type() {
        return select_type;
    }

    public void setSelect_type(int select_type) {
        this.select_type = select_type;
    }
}
