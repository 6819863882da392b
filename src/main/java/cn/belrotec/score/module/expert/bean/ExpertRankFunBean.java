/*
 * Holds one row of a ranking list: the rank, the user id, total, nick and avatar path, gz, and the
 * frame and is_vip display ints. The only derived value is getHeadimg, which puts C.ImageUrl in
 * front of the stored path.
 */
package cn.belrotec.score.module.expert.bean;

import cn.belrotec.score.app.C;

import java.io.Serializable;

public class ExpertRankFunBean implements Serializable {

    private int rank;
    private String total;
    private String user_id;
    private String nick;
    private String headimg;
    private String gz;
    private int frame_week;
    private int frame_month;
    private int is_vip;
    /**
     * nickColor has only a getter, so it stays null unless the field is written directly.
     */
    private String nickColor;

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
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
     * Concatenates on every call, so a null path gives C.ImageUrl followed by the text null.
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

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }
}
