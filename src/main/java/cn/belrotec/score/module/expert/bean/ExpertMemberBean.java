/*
 * Describes one member entry in a ranked list, with identity, display and follow fields plus a
 * list of MedalBean honours. Four fields have getters but no setters in this class: nickColor,
 * level, total and honour. They stay null unless something writes the fields directly.
 */
package cn.belrotec.score.module.expert.bean;

import cn.belrotec.score.module.medal.MedalBean;

import java.io.Serializable;
import java.util.List;

public class ExpertMemberBean  implements Serializable {
    /**
     * user_id :
     * nick :
     * headimg :
     * frame_week : null
     * is_vip : null
     * level : 0
     * total : total1
     * gz : 1
     */

    private String user_id;
    private String nick;
    private String nickColor;
    private String headimg;
    /**
     * A boxed Integer, like is_vip, so it can be null, as the sample above shows. Unboxing it into
     * an int without a null check throws NullPointerException.
     */
    private Integer frame_week;
    private Integer is_vip;
    private String level;
    private String total;
    /**
     * gz and rank are primitive ints, so they read 0 when never set.
     */
    private int gz;
    private int rank;
    private List<MedalBean> honour;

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

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNickColor() {
        return nickColor;
    }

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

    public String getLevel() {
        return level;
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
