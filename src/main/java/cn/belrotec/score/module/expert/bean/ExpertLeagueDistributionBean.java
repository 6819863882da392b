/*
 * Holds one row of per-league figures for an expert, all as strings with plain getters and
 * setters. The counts and the return rate are not parsed or checked here, so any numeric use must
 * parse them first. It must also handle null, since each field stays null until its setter runs.
 */
package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;

/**
 * 联赛列表
 */
public class ExpertLeagueDistributionBean implements Serializable {


    private String league_name;
    private String league_id;
    private String t_plan;//发单数
    private String r_succ;//近十场中了几场
    private String r_return;//近十场回报率

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public String getLeague_id() {
        return league_id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public String getT_plan() {
        return t_plan;
    }

    public void setT_plan(String t_plan) {
        this.t_plan = t_plan;
    }

    public String getR_succ() {
        return r_succ;
    }

    public void setR_succ(String r_succ) {
        this.r_succ = r_succ;
    }

    public String getR_return() {
        return r_return;
    }

    public void setR_return(String r_return) {
        this.r_return = r_return;
    }
}
