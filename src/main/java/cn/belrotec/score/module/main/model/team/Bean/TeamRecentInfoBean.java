/*
 * Keeps a team's recent matches in plain getter and setter pairs with no logic of their own: one
 * LeagueBean for the league, a list of ListBean rows, and BaseBean as a flatter row for display. A
 * ListBean carries two handicap groups and two over/under groups, one for full time and one for
 * half time. BaseBean has room for only one of each and holds team names where ListBean holds ids,
 * so filling a BaseBean means choosing one group, and no member here converts between them. Lines
 * and scores are text, while result codes are ints.
 */
package cn.belrotec.score.module.main.model.team.Bean;

import java.util.List;

/**
 * 球队近期赛事:所属联赛和比赛列表
 */
public class TeamRecentInfoBean {

    /**
     * Null until setLeague is called, so a reader must check it before asking for the league's
     * name or season.
     */
    private LeagueBean league;
    /**
     * Null, not empty, until setList is called. setList keeps the caller's list object itself, so
     * later changes to that list show through getList.
     */
    private List<ListBean> list;

    public LeagueBean getLeague() {
        return league;
    }

    public void setLeague(LeagueBean league) {
        this.league = league;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 联赛名称和当前赛季
     */
    public static class LeagueBean {

        private String name_cn_short;
        /**
         * The season is kept as text exactly as given; nothing here parses or checks it.
         */
        private String curr_season;

        public String getName_cn_short() {
            return name_cn_short;
        }

        public void setName_cn_short(String name_cn_short) {
            this.name_cn_short = name_cn_short;
        }

        public String getCurr_season() {
            return curr_season;
        }

        public void setCurr_season(String curr_season) {
            this.curr_season = curr_season;
        }

    }

    /**
     * 一场比赛,isZ 1主场 0客场;让球/大小全场和半场结果
     */
    public static class ListBean {

        /**
         * These are team ids, not names; BaseBean holds the matching names instead.
         */
        private String home_id;
        private String away_id;
        /**
         * An int that starts at 0, so a row whose isZ was never set reads as an away match.
         */
        private int isZ;
        private String match_time;
        /**
         * Scores are strings, so summing or comparing them needs parsing, and whoever reads them
         * must handle a null or non-numeric value.
         */
        private String home_score;
        private String away_score;
        private String home_score_half;
        private String away_score_half;
        /**
         * let_goal is the handicap line and let_res is its result code. The fields with the _half
         * suffix below repeat the same pairs for the first half.
         */
        private String let_goal;
        /**
         * Result codes are ints that default to 0 when never set, and that default can't be told
         * apart from a real 0 result.
         */
        private int let_res;
        /**
         * total_goal and total_res are the over/under line and its result code, paired the same
         * way as the handicap fields.
         */
        private String total_goal;
        private int total_res;
        private String let_goal_half;
        private int let_res_half;
        private String total_goal_half;
        private int total_res_half;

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

        public int getIsZ() {
            return isZ;
        }

        public void setIsZ(int isZ) {
            this.isZ = isZ;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getHome_score() {
            return home_score;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public String getAway_score() {
            return away_score;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public String getHome_score_half() {
            return home_score_half;
        }

        public void setHome_score_half(String home_score_half) {
            this.home_score_half = home_score_half;
        }

        public String getAway_score_half() {
            return away_score_half;
        }

        public void setAway_score_half(String away_score_half) {
            this.away_score_half = away_score_half;
        }

        public String getLet_goal() {
            return let_goal;
        }

        public void setLet_goal(String let_goal) {
            this.let_goal = let_goal;
        }

        public int getLet_res() {
            return let_res;
        }

        public void setLet_res(int let_res) {
            this.let_res = let_res;
        }

        public String getTotal_goal() {
            return total_goal;
        }

        public void setTotal_goal(String total_goal) {
            this.total_goal = total_goal;
        }

        public int getTotal_res() {
            return total_res;
        }

        public void setTotal_res(int total_res) {
            this.total_res = total_res;
        }

        public String getLet_goal_half() {
            return let_goal_half;
        }

        public void setLet_goal_half(String let_goal_half) {
            this.let_goal_half = let_goal_half;
        }

        public int getLet_res_half() {
            return let_res_half;
        }

        public void setLet_res_half(int let_res_half) {
            this.let_res_half = let_res_half;
        }

        public String getTotal_goal_half() {
            return total_goal_half;
        }

        public void setTotal_goal_half(String total_goal_half) {
            this.total_goal_half = total_goal_half;
        }

        public int getTotal_res_half() {
            return total_res_half;
        }

        public void setTotal_res_half(int total_res_half) {
            this.total_res_half = total_res_half;
        }

    }

    /**
     * 列表显示项:按全场/半场取出的一组盘路
     */
    public static class BaseBean {

        /**
         * ListBean has no field for this, so it is set on its own.
         */
        private String name;
        private String home_name;
        private String away_name;
        /**
         * match_time and the four score fields mirror ListBean's and can be copied one to one.
         */
        private String match_time;
        private String home_score;
        private String away_score;
        private String home_score_half;
        private String away_score_half;
        /**
         * Holds whichever handicap line was picked, full time or half time. No field in BaseBean
         * records which one it was, so the reader must know the choice from context.
         */
        private String let_goal;
        private int let_res;
        private String total_goal;
        /**
         * As in ListBean, 0 is both the default and a possible result code.
         */
        private int total_res;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHome_name() {
            return home_name;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public String getAway_name() {
            return away_name;
        }

        public void setAway_name(String away_name) {
            this.away_name = away_name;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getHome_score() {
            return home_score;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public String getAway_score() {
            return away_score;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public String getHome_score_half() {
            return home_score_half;
        }

        public void setHome_score_half(String home_score_half) {
            this.home_score_half = home_score_half;
        }

        public String getAway_score_half() {
            return away_score_half;
        }

        public void setAway_score_half(String away_score_half) {
            this.away_score_half = away_score_half;
        }

        public String getLet_goal() {
            return let_goal;
        }

        public void setLet_goal(String let_goal) {
            this.let_goal = let_goal;
        }

        public int getLet_res() {
            return let_res;
        }

        public void setLet_res(int let_res) {
            this.let_res = let_res;
        }

        public String getTotal_goal() {
            return total_goal;
        }

        public void setTotal_goal(String total_goal) {
            this.total_goal = total_goal;
        }

        public int getTotal_res() {
            return total_res;
        }

        public void setTotal_res(int total_res) {
            this.total_res = total_res;
        }

    }
}
