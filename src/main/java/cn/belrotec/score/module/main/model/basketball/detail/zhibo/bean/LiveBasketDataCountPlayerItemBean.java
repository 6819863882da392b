/*
 * Carries one player's statistics line for a live basketball match, with every numeric stat held
 * as a String. LiveBasketDataCountAllBean sums these strings across a team with Integer.parseInt.
 * A value therefore counts towards a team total only when it is a plain decimal integer; null or
 * other text adds nothing. player_id and player_name identify the row and take no part in those
 * sums. schedule_id, change_type and player_team have getters but no setters in this class, so
 * they stay null or 0 until written by other means.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean;

/**
 * 文本直播 数据统计 item bean
 */
public class LiveBasketDataCountPlayerItemBean {
    /**
     * 球员id
     */
    private String player_id;
    public String getPlayer_id() {
        return player_id;
    }
    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    /**
     * 球员名称
     */
    private String player_name;

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    /**
     * 投篮命中
     */
    private String shoot_hit;

    /**
     * Summed by getShoot_hit_count, so it must be an integer string to count.
     */
    public String getShoot_hit() {
        return shoot_hit;
    }

    public void setShoot_hit(String shoot_hit) {
        this.shoot_hit = shoot_hit;
    }

    /**
     * 投篮
     */
    private String shoot;

    /**
     * Summed by getShoot_count under the same integer-string rule.
     */
    public String getShoot() {
        return shoot;
    }

    public void setShoot(String shoot) {
        this.shoot = shoot;
    }

    /**
     * 3分命中
     */
    private String three_point_hit;

    public String getThree_point_hit() {
        return three_point_hit;
    }

    public void setThree_point_hit(String three_point_hit) {
        this.three_point_hit = three_point_hit;
    }

    /**
     * 3分
     */
    private String three_point_shoot;

    public String getThree_point_shoot() {
        return three_point_shoot;
    }

    public void setThree_point_shoot(String three_point_shoot) {
        this.three_point_shoot = three_point_shoot;
    }

    /**
     * 得分
     */
    private String score;

    /**
     * Summed by getScore_count; a player whose score is null adds 0 to the team score.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * 罚球命中
     */
    private String free_throw_hit;
    public String getFree_throw_hit() {
        return free_throw_hit;
    }

    public void setFree_throw_hit(String free_throw_hit) {
        this.free_throw_hit = free_throw_hit;
    }

    /**
     * 罚球
     */
    private String free_throw_shoot;
    public String getFree_throw_shoot() {
        return free_throw_shoot;
    }

    public void setFree_throw_shoot(String free_throw_shoot) {
        this.free_throw_shoot = free_throw_shoot;
    }

    /**
     * 抢断
     */
    private String steal;

    /**
     * Summed by getSteal_count; text that fails to parse is skipped, not reported.
     */
    public String getSteal() {
        return steal;
    }

    public void setSteal(String steal) {
        this.steal = steal;
    }

    /**
     * 盖帽
     */
    private String block;

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    /**
     * 进攻篮板
     */
    private String offensive_rebound;

    public String getOffensive_rebound() {
        return offensive_rebound;
    }

    public void setOffensive_rebound(String offensive_rebound) {
        this.offensive_rebound = offensive_rebound;
    }

    /**
     * 防守篮板
     */
    private String defensive_rebound;

    public String getDefensive_rebound() {
        return defensive_rebound;
    }

    public void setDefensive_rebound(String defensive_rebound) {
        this.defensive_rebound = defensive_rebound;
    }

    /**
     * 失误
     */
    private String turnover;

    public String getTurnover() {
        return turnover;
    }

    public void setTurnover(String turnover) {
        this.turnover = turnover;
    }

    /**
     * 犯规
     */
    private String foul;

    public String getFoul() {
        return foul;
    }

    public void setFoul(String foul) {
        this.foul = foul;
    }

    /**
     * 助攻
     */
    private String assist;
    public String getAssist() {
        return assist;
    }

    public void setAssist(String assist) {
        this.assist = assist;
    }

    /**
     * 正式时长
     */
    private String playtime;
    /**
     * Summed by getPlaytime_count only when the text parses as an integer.
     */
    public String getPlaytime() {
        return playtime;
    }

    public void setPlaytime(String playtime) {
        this.playtime = playtime;
    }

    private String schedule_id;
    /**
     * A primitive int, so it reads 0 when never assigned.
     */
    private int change_type;
    private int player_team;

    public int getChange_type() {
        return change_type;
    }public String getSchedule_id() {
        return schedule_id;
    }

    public int getPlayer_team() {
        return player_team;
    }
}
