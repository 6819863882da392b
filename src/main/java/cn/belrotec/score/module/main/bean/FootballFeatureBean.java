/*
 * Holds one football match's listing data, from league, teams, ranks and issue number to a set of
 * handicap, europe and overunder prices, in a Serializable bean with plain getters and setters.
 * Each of the nine price values lives in an ActiveData holder that is created on first request and
 * seeded from its matching string field. Each price getter reads the holder's current value. Each
 * price setter writes the string field first and then pushes the same value into the holder,
 * creating the holder if needed. The string fields therefore act as seeds, and the holders are
 * what callers read back.
 */
package cn.belrotec.score.module.main.bean;

import java.io.Serializable;

public class FootballFeatureBean implements Serializable {

    private String id;
    private String league_id;
    private String match_time;
    private String home_id;
    private String away_id;
    private String home_rank;
    private String away_rank;
    private String lottery_type;
    /**
     * Stored as text, while is_attach and vip_type below are ints; nothing here parses or checks
     * either kind of flag.
     */
    private String is_important;
    private String issue_num;
    private int is_attach;
    private int vip_type;

    /**
     * These nine strings are read only when a holder is first created, and the setters write them.
     * Once a holder exists, the price getters ignore the strings, so changing a holder directly
     * leaves its string stale.
     */
    private String handicap_goal;    /* --> yp_pk_goal */
    private String overunder_goal;   /* --> dx_sp_draw */

    private String handicap_home;    /* --> yp_sp_win */
    private String europe_home;      /* --> op_sp_win */
    private String overunder_up;     /* --> dx_sp_win */

    private String handicap_away;    /* --> yp_sp_lose */
    private String europe_away;      /* --> op_sp_lose */
    private String overunder_down;   /* --> dx_sp_lose */

    private String europe_draw;      /* --> op_sp_draw */


    /**
     * plan_total, is_sp, is_dh, forecast, comment_is_top and comment_content have getters but no
     * setters in this class. They keep their 0 or null defaults unless filled without a setter.
     */
    private int plan_total;

    private boolean showatten;
    private int is_sp;
    private int is_dh;
    private String forecast;
    private int comment_is_top;
    private String comment_content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAway_id() {
        return away_id;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public String getHome_rank() {
        return home_rank;
    }

    public void setHome_rank(String home_rank) {
        this.home_rank = home_rank;
    }

    public String getAway_rank() {
        return away_rank;
    }

    public void setAway_rank(String away_rank) {
        this.away_rank = away_rank;
    }

    public String getLottery_type() {
        return lottery_type;
    }

    public void setLottery_type(String lottery_type) {
        this.lottery_type = lottery_type;
    }

    public String getIs_important() {
        return is_important;
    }

    public void setIs_important(String is_important) {
        this.is_important = is_important;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public int getIs_attach() {
        return is_attach;
    }

    public void setIs_attach(int is_attach) {
        this.is_attach = is_attach;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public int getIs_sp() {
        return is_sp;
    }

    public int getIs_dh() {
        return is_dh;
    }

    public int getPlan_total() {
        return plan_total;
    }

    public boolean isShowatten() {
        return showatten;
    }

    public void setShowatten(boolean showatten) {
        this.showatten = showatten;
    }

    public int getComment_is_top() {
        return comment_is_top;
    }

    public String getComment_content() {
        return comment_content;
    }

    public String getForecast() {
        return forecast;
    }


    /*getHandicap_goal --> getYp_pk_goal*/
    public String getHandicap_goal() {
        // Calls getYp_pk_goal, which may create and seed the holder, so this never reads through a
        // null holder; the result is whatever the holder reports.
        return getYp_pk_goal().getNowValue();
    }
    /**
     * Order matters: the field is assigned before getYp_pk_goal runs, so a holder created by that
     * call is seeded with the new value rather than the old one. setNowValue then writes the same
     * value again. If the holder already exists, only the setNowValue call updates it.
     */
    public void setHandicap_goal(String handicap_goal) {
        this.handicap_goal = handicap_goal;

        getYp_pk_goal().setNowValue(this.handicap_goal);
    }

    /*getHandicap_home --> getYp_sp_win*/
    public String getHandicap_home() {
        return getYp_sp_win().getNowValue();
    }
    public void setHandicap_home(String handicap_home) {
        this.handicap_home = handicap_home;

        getYp_sp_win().setNowValue(this.handicap_home);
    }

    /*getHandicap_away --> getYp_sp_lose*/
    public String getHandicap_away() {
        return getYp_sp_lose().getNowValue();
    }
    public void setHandicap_away(String handicap_away) {
        this.handicap_away = handicap_away;

        getYp_sp_lose().setNowValue(this.handicap_away);
    }

    /*getEurope_home --> getOp_sp_win*/
    public String getEurope_home() {
        return getOp_sp_win().getNowValue();
    }
    /**
     * Example: setEurope_home("2.10") on a fresh bean sets europe_home to "2.10", getOp_sp_win
     * creates a holder seeded with "2.10", and setNowValue("2.10") repeats it. getEurope_home then
     * returns getOp_sp_win().getNowValue().
     */
    public void setEurope_home(String europe_home) {
        this.europe_home = europe_home;

        getOp_sp_win().setNowValue(this.europe_home);
    }

    /*getEurope_away --> getOp_sp_lose*/
    public String getEurope_away() {
        return getOp_sp_lose().getNowValue();
    }
    public void setEurope_away(String europe_away) {
        this.europe_away = europe_away;

        getOp_sp_lose().setNowValue(this.europe_away);
    }

    /*getEurope_draw --> getOp_sp_draw*/
    public String getEurope_draw() {
        return getOp_sp_draw().getNowValue();
    }
    public void setEurope_draw(String europe_draw) {
        this.europe_draw = europe_draw;

        getOp_sp_draw().setNowValue(this.europe_draw);
    }

    /*getOverunder_up --> getDx_sp_win*/
    public String getOverunder_up() {
        return getDx_sp_win().getNowValue();
    }
    public void setOverunder_up(String overunder_up) {
        this.overunder_up = overunder_up;

        getDx_sp_win().setNowValue(this.overunder_up);
    }

    /*getOverunder_goal --> getDx_sp_draw*/
    public String getOverunder_goal() {
        return getDx_sp_draw().getNowValue();
    }
    public void setOverunder_goal(String overunder_goal) {
        this.overunder_goal = overunder_goal;

        getDx_sp_draw().setNowValue(this.overunder_goal);
    }

    /*getOverunder_down --> getDx_sp_lose*/
    public String getOverunder_down() {
        return getDx_sp_lose().getNowValue();
    }
    public void setOverunder_down(String overunder_down) {
        this.overunder_down = overunder_down;

        getDx_sp_lose().setNowValue(this.overunder_down);
    }


    // Lazily created live values, seeded from the plain string fields
    private ActiveData yp_pk_goal;
    private ActiveData yp_sp_win;
    /**
     * Replaces the holder outright without touching handicap_home, so getHandicap_home then reads
     * this new holder and the string field no longer seeds anything. Passing null makes the next
     * getYp_sp_win build a fresh holder from handicap_home.
     */
    public void setYp_sp_win(ActiveData yp_sp_win) {this.yp_sp_win = yp_sp_win;}
    private ActiveData yp_sp_lose;
    private ActiveData op_sp_win;
    private ActiveData op_sp_draw;
    private ActiveData op_sp_lose;
    private ActiveData dx_sp_win;
    private ActiveData dx_sp_draw;
    private ActiveData dx_sp_lose;

    public ActiveData getYp_pk_goal() {
        // Created only once, as no code here resets yp_pk_goal. The seed is read only here, so a
        // later change to handicap_goal reaches the holder only because setHandicap_goal also
        // calls setNowValue.
        if(yp_pk_goal == null) {
            yp_pk_goal = new ActiveData();
            yp_pk_goal.setNowValue(handicap_goal);
        }
        return yp_pk_goal;
    }
    public ActiveData getYp_sp_win() {
        if(yp_sp_win == null) {
            yp_sp_win = new ActiveData();
            yp_sp_win.setNowValue(handicap_home);
        }
        return yp_sp_win;
    }
    public ActiveData getYp_sp_lose() {
        if(yp_sp_lose == null) {
            yp_sp_lose = new ActiveData();
            yp_sp_lose.setNowValue(handicap_away);
        }
        return yp_sp_lose;
    }
    public ActiveData getOp_sp_win() {
        if(op_sp_win == null) {
            op_sp_win = new ActiveData();
            op_sp_win.setNowValue(europe_home);
        }
        return op_sp_win;
    }
    public ActiveData getOp_sp_draw() {
        if(op_sp_draw == null) {
            op_sp_draw = new ActiveData();
            op_sp_draw.setNowValue(europe_draw);
        }
        return op_sp_draw;
    }
    public ActiveData getOp_sp_lose() {
        if(op_sp_lose == null) {
            op_sp_lose = new ActiveData();
            op_sp_lose.setNowValue(europe_away);
        }
        return op_sp_lose;
    }
    public ActiveData getDx_sp_win() {
        if(dx_sp_win == null) {
            dx_sp_win = new ActiveData();
            dx_sp_win.setNowValue(overunder_up);
        }
        return dx_sp_win;
    }
    public ActiveData getDx_sp_draw() {
        if(dx_sp_draw == null) {
            dx_sp_draw = new ActiveData();
            dx_sp_draw.setNowValue(overunder_goal);
        }
        return dx_sp_draw;
    }
    public ActiveData getDx_sp_lose() {
        // Seeded from overunder_down, which setOverunder_down writes before calling this method,
        // so the seed and the pushed value match.
        if(dx_sp_lose == null) {
            dx_sp_lose = new ActiveData();
            dx_sp_lose.setNowValue(overunder_down);
        }
        return dx_sp_lose;
    }

}
