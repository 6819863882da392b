/*
 * Plain serializable holder for one ranked user row: rank, total and friend_total, follow flag gz,
 * user id, avatar, nick colour, worn medals, week level and VIP flag, each behind its own getter,
 * with setters for most.
 */
package cn.belrotec.score.module.expert.bean;

import cn.belrotec.score.module.medal.MedalBean;

import java.io.Serializable;
import java.util.List;

public class ExpertSkillBean implements Serializable {
    private int rank;
    private String total;
    private String friend_total;
    private String nick;           //昵称
    private int gz;
    private String headimg;
    private String user_id;
    private String nickColor;           //昵称颜色
    private List<MedalBean> honour;   // 佩戴的勋章

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * These two are boxed Integers, unlike gz and rank, so they may be null, and unboxing a null
     * into an int throws NullPointerException.
     */
    private Integer frame_week;  //周等级
    private Integer is_vip;    // 是否是vip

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
     * Returns headimg as stored, without the C.ImageUrl prefix that
     * ExpertRopeDetailsBean.UserBean.getHeadimg adds.
     */
    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public Integer getFrame_week() {
        return frame_week;
    }

    public void setFrame_week(Integer frame_week) {
        this.frame_week = frame_week;
    }


    public Integer getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(Integer is_vip) {
        this.is_vip = is_vip;
    }

    public String getTotal() {
        return total;
    }

    public String getFriend_total() {
        return friend_total;
    }


    public int getGz() {
        return gz;
    }

    public void setGz(int gz) {
        this.gz = gz;
    }

    public List<MedalBean> getHonour() {
        return honour;
    }

}
