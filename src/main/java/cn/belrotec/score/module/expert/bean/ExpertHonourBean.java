/*
 * Serializable data holder for one ranking row. It holds the user's id, nick, nick colour and head
 * image, the display strings t to t3, two int flags, and a list of MedalBean medals, plus a rank
 * the client fills in. It has plain getters and setters and no logic.
 */
package cn.belrotec.score.module.expert.bean;

import cn.belrotec.score.module.medal.MedalBean;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the honour ranking. t is the value shown, t1 to t3 the figures under the name; rank is
 * set on the client from the page.
 */
public class ExpertHonourBean implements Serializable {

    /**
     * Reads 0 until setRank is called.
     */
    private int rank;
    private String user_id;
    private String nick;
    /**
     * Stored as a string exactly as given; nothing here parses it as a colour.
     */
    private String nickColor;
    private String headimg;
    private String t;
    private String t1;
    private String t2;
    private String t3;
    /**
     * frame_week and show_dog are plain ints, 0 unless set, and nothing here limits them.
     */
    private int frame_week;
    private int show_dog;
    /**
     * May be null. Serializing this bean also serializes the list's MedalBean elements, which must
     * themselves be serializable or serialization fails.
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

    public String getNickColor() {
        return nickColor;
    }

    public void setNickColor(String nickColor) {
        this.nickColor = nickColor;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getT1() {
        return t1;
    }

    public void setT1(String t1) {
        this.t1 = t1;
    }

    public String getT2() {
        return t2;
    }

    public void setT2(String t2) {
        this.t2 = t2;
    }

    public String getT3() {
        return t3;
    }

    public void setT3(String t3) {
        this.t3 = t3;
    }

    public int getFrame_week() {
        return frame_week;
    }

    public void setFrame_week(int frame_week) {
        this.frame_week = frame_week;
    }

    public int getShow_dog() {
        return show_dog;
    }

    public void setShow_dog(int show_dog) {
        this.show_dog = show_dog;
    }

    public List<MedalBean> getHonour() {
        return honour;
    }

    public void setHonour(List<MedalBean> honour) {
        this.honour = honour;
    }
}
