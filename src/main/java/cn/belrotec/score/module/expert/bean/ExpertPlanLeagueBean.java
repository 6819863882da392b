/*
 * Serializable data holder for one league ranking row. It holds the user's id, nick and head
 * image, results and plan strings, win, draw and lose strings, a frame_week int and a MedalBean
 * list, plus rank and type set on the client. It has plain getters and setters and no logic.
 */
package cn.belrotec.score.module.expert.bean;

import cn.belrotec.score.module.medal.MedalBean;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the ranking of a league. rank and type are set on the client; type 2 shows wins and
 * losses only.
 */
public class ExpertPlanLeagueBean implements Serializable {

    /**
     * rank and type read 0 until set.
     */
    private int rank;
    private int type;
    private String user_id;
    private String nick;
    private String headimg;
    /**
     * results and plan are strings stored as given.
     */
    private String results;
    private String plan;
    /**
     * re_win, re_draw and re_lose are strings, so counting or comparing them needs parsing.
     */
    private String re_win;
    private String re_draw;
    private String re_lose;
    private int frame_week;
    /**
     * May be null. Serializing this bean also serializes the MedalBean elements, which must be
     * serializable too.
     */
    private List<MedalBean> honour;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getResults() {
        return results;
    }

    public void setResults(String results) {
        this.results = results;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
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

    public int getFrame_week() {
        return frame_week;
    }

    public void setFrame_week(int frame_week) {
        this.frame_week = frame_week;
    }

    public List<MedalBean> getHonour() {
        return honour;
    }

    public void setHonour(List<MedalBean> honour) {
        this.honour = honour;
    }
}
