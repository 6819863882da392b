/*
 * Serializable holder for the settings of one plan to publish: plan and play type ints, title and
 * con text, prop_num, is_lock, play_let and an int odds1, plus a PointBounsBean and a
 * RopeReleaseInfoBean. The class only stores values. Each accessor reads or writes one field with
 * no checks, so unset ints stay 0 and unset references stay null.
 */
package cn.belrotec.score.module.expert.model.plan.Bean;

import cn.belrotec.score.module.expert.model.plan.choose.bean.PointBounsBean;

import java.io.Serializable;

public class RopePublishInfo implements Serializable {
    private int plan_type,play_type;
    private String title,con;
    private int prop_num;
    private int is_lock;
    private String play_let;
    /**
     * Held as an int here, while RopeReleaseInfoBean.JcBean keeps its odds as strings.
     */
    private int odds1;
    /**
     * Java serialization of this bean writes pointBounsBean and ropeReleaseInfoBean along with it.
     */
    private PointBounsBean pointBounsBean;

    /**
     * Both setPointReleaseInfo and setRopeReleaseInfoBean write this field, so whichever of them
     * runs last decides what getRopeReleaseInfoBean returns.
     */
    private RopeReleaseInfoBean ropeReleaseInfoBean;

    public int getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(int plan_type) {
        this.plan_type = plan_type;
    }

    public int getPlay_type() {
        return play_type;
    }

    public void setPlay_type(int play_type) {
        this.play_type = play_type;
    }

    public String getTitle() {
        return title;
    }

    public void setCon(String con) {
        this.con = con;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getProp_num() {
        return prop_num;
    }

    public void setProp_num(int prop_num) {
        this.prop_num = prop_num;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public String getPlay_let() {
        return play_let;
    }

    public void setPlay_let(String play_let) {
        this.play_let = play_let;
    }

    public int getOdds1() {
        return odds1;
    }

    public void setOdds1(int odds1) {
        this.odds1 = odds1;
    }

    public String getCon() {
        return con;
    }

    public RopeReleaseInfoBean getRopeReleaseInfoBean() {
        return ropeReleaseInfoBean;
    }

    public void setPointReleaseInfo(RopeReleaseInfoBean ropeReleaseInfoBean) {
        this.ropeReleaseInfoBean = ropeReleaseInfoBean;
    }

    public PointBounsBean getPointBounsBean() {
        return pointBounsBean;
    }

    public void setRopeReleaseInfoBean(RopeReleaseInfoBean ropeReleaseInfoBean) {
        this.ropeReleaseInfoBean = ropeReleaseInfoBean;
    }

    public void setPointBounsBean(PointBounsBean pointBounsBean) {
        this.pointBounsBean = pointBounsBean;
    }
}
