/*
 * Holds one row of an expert ranking: the rank position, user id, nick and avatar path, the
 * re_win, re_draw and re_lose counts, c_return, and display values such as frame_week,
 * frame_month, is_vip and show_dog. It is a plain accessor bean. The only derived value is
 * getHeadimg, which puts C.ImageUrl in front of the stored path.
 */
package cn.belrotec.score.module.expert.bean;

import cn.belrotec.score.app.C;
import cn.belrotec.score.module.medal.MedalBean;

import java.io.Serializable;
import java.util.List;

public class ExpertRankBean implements Serializable {

    /**
     * rank is an int here and reads 0 when unset, whereas ExpertRankBaseBean stores rank as a
     * String.
     */
    private int rank;
    private String total;
    private String user_id;
    private String re_win;
    private String plan_type;
    private String re_draw;
    private String re_lose;
    private String nick;
    private String headimg;
    /**
     * gz is a String here but an int in ExpertPlanDetailsBean.UserBean.
     */
    private String gz;
    private int type;
    private int frame_week;
    private int frame_month;
    private int is_vip;
    private int show_dog;
    private String c_return;
    /**
     * plan_type, plan_id, honour and nickColor have getters but no setters, so they stay null
     * unless the fields are written directly.
     */
    private String plan_id;
    private List<MedalBean> honour;
    private String nickColor;

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRe_win() {
        return re_win;
    }

    public void setRe_win(String re_win) {
        this.re_win = re_win;
    }

    public String getRe_draw() {
        return re_draw;
    }

    public void setRe_draw(String re_draw) {
        this.re_draw = re_draw;
    }

    public String getRe_lose() {
        return re_lose;
    }

    public void setRe_lose(String re_lose) {
        this.re_lose = re_lose;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNickColor() {
        return nickColor;
    }

    /**
     * Builds the address by concatenation on every call. A null path gives C.ImageUrl followed by
     * the text null, and an already prefixed path would get the prefix twice.
     */
    public String getHeadimg() {
        return C.ImageUrl + headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getGz() {
        return gz;
    }

    public void setGz(String gz) {
        this.gz = gz;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFrame_week(int frame_week) {
        this.frame_week = frame_week;
    }

    public int getFrame_week() {
        return frame_week;
    }

    public void setFrame_month(int frame_month) {
        this.frame_month = frame_month;
    }

    public int getFrame_month() {
        return frame_month;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getShow_dog() {
        return show_dog;
    }

    public void setShow_dog(int show_dog) {
        this.show_dog = show_dog;
    }

    public void setC_return(String c_return) {
        this.c_return = c_return;
    }

    public String getC_return() {
        return c_return;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public List<MedalBean> getHonour() {
        return honour;
    }
}
