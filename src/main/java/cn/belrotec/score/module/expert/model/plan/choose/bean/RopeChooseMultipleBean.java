/*
 * Mutable holder for one match entry: team ids and ranks, match id, issue number, league id and
 * name, match time, rang, and a list of odds. Every field except oddsAry is a String kept exactly
 * as set, with no parsing or validation, and every field reads null until set.
 */
package cn.belrotec.score.module.expert.model.plan.choose.bean;

import java.util.List;

public class RopeChooseMultipleBean {

    private String away_id;
    private String away_rank;
    private String home_id;
    private String home_rank;
    private String id;
    private String issue_num;
    private String league_id;
    /**
     * Kept as text, so any date or time parsing is left to whoever reads it.
     */
    private String match_time;
    private String rang;
    private String league_name;//联赛名

    /**
     * Odds are boxed Doubles. setOddsAry keeps the caller's list object itself, so later changes
     * to that list show through getOddsAry.
     */
    private List<Double> oddsAry;

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public String getLeague_name() {
        return league_name;
    }

    public String getAway_id() {
        return away_id;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public String getAway_rank() {
        return away_rank;
    }

    public void setAway_rank(String away_rank) {
        this.away_rank = away_rank;
    }

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getHome_rank() {
        return home_rank;
    }

    public void setHome_rank(String home_rank) {
        this.home_rank = home_rank;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returned as the same text it was set with; numeric use needs parsing by the caller.
     */
    public String getIssue_num() {
        return issue_num;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public String getLeague_id() {
        return league_id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getRang() {
        return rang;
    }

    public void setRang(String rang) {
        this.rang = rang;
    }

    public void setOddsAry(List<Double> oddsAry) {
        this.oddsAry = oddsAry;
    }

    public List<Double> getOddsAry() {
        return oddsAry;
    }
}
