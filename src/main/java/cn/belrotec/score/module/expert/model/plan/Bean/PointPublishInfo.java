/*
 * Serializable holder for one published plan: title, content, lock flag, play type, choice and
 * let, plan type, three odds strings, prop_num and a nested PointReleaseInfoBean. It has accessors
 * and no logic, so each value is exactly what its caller or deserializer set.
 */
package cn.belrotec.score.module.expert.model.plan.Bean;

import java.io.Serializable;

public class PointPublishInfo implements Serializable {
    private String con;
    /**
     * An int flag that defaults to 0 when never set.
     */
    private int is_lock;
    /**
     * The three odds stay text; nothing in this class parses or checks them.
     */
    private String odds1;
    private String odds2;
    private String odds3;
    private int plan_type;
    private int play_chose;
    private String play_let;
    private int play_type;
    /**
     * PointReleaseInfoBean implements Serializable, which default Java serialization requires of
     * every non-transient field value held here.
     */
    private PointReleaseInfoBean pointReleaseInfo;
    /**
     * Held as an int here, unlike the string prop_num that the prize dialog parses from its list
     * items.
     */
    private int prop_num;
    private String title;

    public void setPlan_type(int plan_type) {
        this.plan_type = plan_type;
    }

    public int getPlan_type() {
        return plan_type;
    }

    public int getPlay_type() {
        return play_type;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public int getPlay_chose() {
        return play_chose;
    }

    public int getProp_num() {
        return prop_num;
    }

    public String getCon() {
        return con;
    }

    public String getOdds1() {
        return odds1;
    }

    public String getOdds2() {
        return odds2;
    }

    public String getOdds3() {
        return odds3;
    }

    public String getPlay_let() {
        return play_let;
    }

    public String getTitle() {
        return title;
    }

    public void setCon(String con) {
        this.con = con;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public void setOdds1(String odds1) {
        this.odds1 = odds1;
    }

    public void setOdds2(String odds2) {
        this.odds2 = odds2;
    }

    public void setOdds3(String odds3) {
        this.odds3 = odds3;
    }

    public void setPlay_chose(int play_chose) {
        this.play_chose = play_chose;
    }

    public void setPlay_let(String play_let) {
        this.play_let = play_let;
    }

    public void setPlay_type(int play_type) {
        this.play_type = play_type;
    }

    public void setProp_num(int prop_num) {
        this.prop_num = prop_num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PointReleaseInfoBean getPointReleaseInfo() {
        return pointReleaseInfo;
    }

    public void setPointReleaseInfo(PointReleaseInfoBean pointReleaseInfo) {
        this.pointReleaseInfo = pointReleaseInfo;
    }
}
