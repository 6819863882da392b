/*
 * Holds one expert's entry in the point ranking list, which ExpertPointRankAdapter reads to bind a
 * row. Several display values are strings that the adapter formats itself, and some fields have
 * only getters.
 */
package cn.belrotec.score.module.expert.model.rankPoint;

import cn.belrotec.score.module.medal.MedalBean;

import java.io.Serializable;
import java.util.List;

public class ExpertPointRankBean implements Serializable {

    /**
     * Ranks below 4 get the highlight colour in the adapter.
     */
    private int rank;
    private String user_id;
    private String nick;
    private String headimg;
    /**
     * Numeric values kept as strings; the adapter passes them through NumberFormatUtils.formatNum
     * before display.
     */
    private String rtz;
    private String rzj;
    /**
     * Shown with a percent sign when tab is 0, otherwise formatted as a number.
     */
    private String rankv;
    /**
     * 0 hides the monthly badge and 1 to 3 choose one; the field is boxed, yet the adapter unboxes
     * it, so it must not be null when a row is bound.
     */
    private Integer frame_week;
    private Integer is_vip;
    private int gz;

    /**
     * Passed to ColorUtils.HextoColor for the nick text colour; it has a getter but no setter.
     */
    private String nickColor;

    /**
     * 0 shows rankv as a percentage, 2 switches the row to its second column block, and any other
     * value uses the first block with formatted numbers.
     */
    private int tab;

    /**
     * Only the value 1 shows the VIP tag.
     */
    private int show_dog;

    private String rzjf_cl;
    private String rzjf_yq;
    private String rzjf_yx;
    /**
     * Null hides the medal list; otherwise it is handed to the nested MedalAdapter.
     */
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

    public String getNickColor(){return nickColor;}

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public Integer getFrame_week(){return frame_week;}

    public void setFrame_week(Integer frame_week) {
        this.frame_week = frame_week;
    }

    public Integer getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(Integer is_vip) {
        this.is_vip = is_vip;
    }

    public String getRankv() {
        return rankv;
    }

    public String getRtz() {
        return rtz;
    }

    public String getRzj() {
        return rzj;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public int getGz() {
        return gz;
    }

    public void setGz(int gz) {
        this.gz = gz;
    }

    public int getShow_dog() {
        return show_dog;
    }

    public void setShow_dog(int show_dog) {
        this.show_dog = show_dog;
    }

    public String getRzjf_cl() {
        return rzjf_cl;
    }

    public String getRzjf_yq() {
        return rzjf_yq;
    }

    public String getRzjf_yx() {
        return rzjf_yx;
    }

    public List<MedalBean> getHonour() {
        return honour;
    }
}
