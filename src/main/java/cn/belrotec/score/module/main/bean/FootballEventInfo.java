/*
 * Holds one match's live update: scores and odds as strings, corner, card and half-time counts and
 * the state code as bytes. Only the two half scores and match_state have setters here; the other
 * fields are read through getters alone.
 */
package cn.belrotec.score.module.main.bean;

import java.io.Serializable;

public class FootballEventInfo implements Serializable {

    private int match_id;

    private String home_score, away_score;

    /**
     * Being bytes, these counts hold -128 to 127.
     */
    private byte home_corner, away_corner, home_red, away_red, home_yellow, away_yellow;

    private String match_time;

    /**
     * Odds stay as plain strings here, so no change tracking like ActiveData's happens on them.
     */
    private String nwl_lost, nwl_drawn, nwl_win, ball_upodds, ball_downodds, ball_goal;

    private String hc_home, hc_away, hc_num;

    /**
     * match_state is a signed byte here while FootballCellInfo keeps it as a String, so negative
     * state codes fit.
     */
    private byte home_half_score, away_half_score, match_state;

    private FootballScheduleEvent footballScheduleEvent;

    public int getMatch_id() {
        return match_id;
    }

    public String getHome_score() {
        return home_score;
    }

    public String getAway_score() {
        return away_score;
    }

    public byte getHome_corner() {
        return home_corner;
    }

    public byte getAway_corner() {
        return away_corner;
    }

    public byte getHome_red() {
        return home_red;
    }

    public byte getAway_red() {
        return away_red;
    }

    public byte getHome_yellow() {
        return home_yellow;
    }

    public byte getAway_yellow() {
        return away_yellow;
    }

    public void setHome_half_score(byte home_half_score) {
        this.home_half_score = home_half_score;
    }

    public byte getHome_half_score() {
        return home_half_score;
    }

    public void setAway_half_score(byte away_half_score) {
        this.away_half_score = away_half_score;
    }

    public byte getAway_half_score() {
        return away_half_score;
    }

    public void setMatch_state(byte match_state) {
        this.match_state = match_state;
    }

    public byte getMatch_state() {
        return match_state;
    }


}
