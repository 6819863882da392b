/*
 * Serializable data holder for one coupon. It has string fields for the id, title, reduction and
 * validity bounds, a nullable Integer usage flag, and a flag for client-side selection.
 */
package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;

/**
 * A coupon offered when buying a plan. can_use 0 means it can't be used; select is set on the
 * client.
 */
public class ExpertCouponBean implements Serializable {

    private String id;
    private String c_title;
    /**
     * Kept as a string, so any arithmetic on the reduction needs parsing first.
     */
    private String c_reduce;
    /**
     * c_start and c_end are strings stored as given; nothing here parses or compares them.
     */
    private String c_start;
    private String c_end;
    /**
     * An Integer rather than an int, so it is null unless set, and code that unboxes it must
     * handle null.
     */
    private Integer can_use;
    /**
     * Starts false.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getC_title() {
        return c_title;
    }

    public void setC_title(String c_title) {
        this.c_title = c_title;
    }

    public String getC_reduce() {
        return c_reduce;
    }

    public void setC_reduce(String c_reduce) {
        this.c_reduce = c_reduce;
    }

    public String getC_start() {
        return c_start;
    }

    public void setC_start(String c_start) {
        this.c_start = c_start;
    }

    public String getC_end() {
        return c_end;
    }

    public void setC_end(String c_end) {
        this.c_end = c_end;
    }

    public Integer getCan_use() {
        return can_use;
    }

    public void setCan_use(Integer can_use) {
        this.can_use = can_use;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
