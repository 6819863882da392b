/*
 * Nests four levels of statistics: handicap and overunder each hold a home and an away HomeBean,
 * each HomeBean holds four FullBean slices named full, hground, aground and recent_six, and each
 * FullBean holds full-match and _half counts as strings. Readers walk this path top down and must
 * null-check every step, since no constructor builds anything and the top two levels expose
 * getters only. Values pass through unchanged; no counts or ratios are computed here. MatchBean
 * stands alongside as a flat row type of its own, and no field in this file is typed by it.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

public class TrendGoalBean {

    /**
     * No setters exist for handicap or overunder, so they stay null unless the private fields are
     * written directly.
     */
    private HandicapBean handicap;
    private HandicapBean overunder;

    public HandicapBean getHandicap() {
        return handicap;
    }

    public HandicapBean getOverunder() {
        return overunder;
    }

    /**
     * Distinct from SameGoalHisBean.HandicapBean: there home and away are lists, here each is a
     * single HomeBean, so the two cannot be swapped.
     */
    public static class HandicapBean {

        private HomeBean home;
        private HomeBean away;

        public HomeBean getHome() {
            return home;
        }

        public HomeBean getAway() {
            return away;
        }
    }

    /**
     * Another type named HomeBean in this package; here it groups four FullBean slices rather than
     * flat columns, so qualify it as TrendGoalBean.HomeBean outside this file.
     */
    public static class HomeBean {

        private FullBean full;
        private FullBean hground;
        private FullBean aground;
        private FullBean recent_six;

        public FullBean getFull() {
            return full;
        }

        public void setFull(FullBean full) {
            this.full = full;
        }

        public FullBean getHground() {
            return hground;
        }

        public void setHground(FullBean hground) {
            this.hground = hground;
        }

        public FullBean getAground() {
            return aground;
        }

        public void setAground(FullBean aground) {
            this.aground = aground;
        }

        /**
         * recent_six has a getter but no setter, unlike the other three slices, so it cannot be
         * filled or replaced through the public methods.
         */
        public FullBean getRecent_six() {
            return recent_six;
        }
    }

    public static class FullBean {

        /**
         * Each counter has a _half twin: total_match, win, draw, lose and per_win pair with the
         * same names plus _half. Being strings, they must be parsed before arithmetic, and per_win
         * is not derived here from win and total_match, so the two can disagree.
         */
        private String total_match;
        private String win;
        private String draw;
        private String lose;
        private String total_match_half;
        private String win_half;
        private String draw_half;
        private String lose_half;
        private String per_win;
        private String per_win_half;
        /**
         * trend and trend_half are getter-only and kept as opaque strings; this class does not
         * check their format.
         */
        private String trend;
        private String trend_half;

        public String getTotal_match() {
            return total_match;
        }

        public void setTotal_match(String total_match) {
            this.total_match = total_match;
        }

        public String getWin() {
            return win;
        }

        public void setWin(String win) {
            this.win = win;
        }

        public String getDraw() {
            return draw;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public String getLose() {
            return lose;
        }

        public void setLose(String lose) {
            this.lose = lose;
        }

        public String getTotal_match_half() {
            return total_match_half;
        }

        public void setTotal_match_half(String total_match_half) {
            this.total_match_half = total_match_half;
        }

        public String getWin_half() {
            return win_half;
        }

        public void setWin_half(String win_half) {
            this.win_half = win_half;
        }

        public String getDraw_half() {
            return draw_half;
        }

        public void setDraw_half(String draw_half) {
            this.draw_half = draw_half;
        }

        public String getLose_half() {
            return lose_half;
        }

        public void setLose_half(String lose_half) {
            this.lose_half = lose_half;
        }

        public String getPer_win() {
            return per_win;
        }

        public void setPer_win(String per_win) {
            this.per_win = per_win;
        }

        public String getPer_win_half() {
            return per_win_half;
        }

        public void setPer_win_half(String per_win_half) {
            this.per_win_half = per_win_half;
        }

        public String getTrend() {
            return trend;
        }

        public String getTrend_half() {
            return trend_half;
        }
    }

    /**
     * Twelve string columns, each with a getter and setter; the win, draw and loss _let_goal_num
     * counts, win_let_goal_per and near_six_let_goal are separate fields with no relation enforced
     * between them, so a rate need not match its counts.
     */
    public static class MatchBean {

        private String id;
        private String type;
        private String match_type;
        private String schedule_id;
        private String team_id;
        private String name;
        private String match_num;
        private String win_let_goal_num;
        private String draw_let_goal_num;
        private String loss_let_goal_num;
        private String win_let_goal_per;
        private String near_six_let_goal;

        /**
         * Like every accessor in this file, returns the value as stored, null when unset.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMatch_type() {
            return match_type;
        }

        public void setMatch_type(String match_type) {
            this.match_type = match_type;
        }

        public String getSchedule_id() {
            return schedule_id;
        }

        public void setSchedule_id(String schedule_id) {
            this.schedule_id = schedule_id;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMatch_num() {
            return match_num;
        }

        public void setMatch_num(String match_num) {
            this.match_num = match_num;
        }

        public String getWin_let_goal_num() {
            return win_let_goal_num;
        }

        public void setWin_let_goal_num(String win_let_goal_num) {
            this.win_let_goal_num = win_let_goal_num;
        }

        public String getDraw_let_goal_num() {
            return draw_let_goal_num;
        }

        public void setDraw_let_goal_num(String draw_let_goal_num) {
            this.draw_let_goal_num = draw_let_goal_num;
        }

        public String getLoss_let_goal_num() {
            return loss_let_goal_num;
        }

        public void setLoss_let_goal_num(String loss_let_goal_num) {
            this.loss_let_goal_num = loss_let_goal_num;
        }

        public String getWin_let_goal_per() {
            return win_let_goal_per;
        }

        public void setWin_let_goal_per(String win_let_goal_per) {
            this.win_let_goal_per = win_let_goal_per;
        }

        public String getNear_six_let_goal() {
            return near_six_let_goal;
        }

        public void setNear_six_let_goal(String near_six_let_goal) {
            this.near_six_let_goal = near_six_let_goal;
        }
    }
}
