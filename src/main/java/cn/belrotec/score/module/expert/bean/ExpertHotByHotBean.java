/*
 * Holds one match entry for the expert module as plain mutable fields with paired getters and
 * setters and no logic, so each getter returns exactly what was last set. Identifiers, names,
 * times, plan_free and plan_fee are strings, and only lottery_type and is_attach are ints.
 * Instances are placed in the today and tomorrow lists of ExpertHotTreeBean.
 */
package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;

public class ExpertHotByHotBean implements Serializable {

    private String issue_num;
    /**
     * An int, unlike most fields here, so a lottery_type that was never set reads 0 rather than
     * null.
     */
    private int lottery_type;
    private String league_name;
    private String id;
    private String match_time;
    private String home_name;
    private String away_name;
    private String is_super;
    private String league_id;
    private String home_id;
    private String away_id;
    /**
     * Kept as a String, so checks against the noted values must compare text, not numbers.
     */
    private String plan_free;//0免费，1设置阅读纸
    /**
     * Also a String, so parse it before any arithmetic and handle null when it was never set.
     */
    private String plan_fee;//金额
    /**
     * A primitive int, so a value that was never set reads 0, not the noted 1.
     */
    private int is_attach;// 1-关联过

    /**
     * Leaves every String null and both ints at 0 until the setters fill them.
     */
    public ExpertHotByHotBean(){}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_super() {
        return is_super;
    }

    public void setIs_super(String is_super) {
        this.is_super = is_super;
    }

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

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getHome_name() {
        return home_name;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public String getAway_id() {
        return away_id;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public void setAway_name(String away_name) {
        this.away_name = away_name;
    }

    public String getAway_name() {
        return away_name;
    }

    public int getLottery_type() {
        return lottery_type;
    }

    public void setLottery_type(int lottery_type) {
        this.lottery_type = lottery_type;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public String getPlan_free() {
        return plan_free;
    }

    public void setPlan_free(String plan_free) {
        this.plan_free = plan_free;
    }

    public String getPlan_fee() {
        return plan_fee;
    }

    public void setPlan_fee(String plan_fee) {
        this.plan_fee = plan_fee;
    }

    public int getIs_attach() {
        return is_attach;
    }

    public void setIs_attach(int is_attach) {
        this.is_attach = is_attach;
    }
}
