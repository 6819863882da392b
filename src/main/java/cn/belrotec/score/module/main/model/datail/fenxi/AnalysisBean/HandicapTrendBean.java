/*
 * Describes trend data in two scopes, all and half, which share the AllBean shape. Each scope has
 * a home and an away BaseBean, and each BaseBean pairs a near_six summary with a list of MatchBean
 * rows. A value is read by walking scope, side, then the summary or a row, e.g.
 * getAll().getHome().getNear_six(); any link in that chain can be null until it is set. Every
 * value is String-typed.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import java.util.List;

public class HandicapTrendBean {

    /**
     * all and half reuse AllBean, so the same reading code serves both scopes.
     */
    private AllBean all;
    private AllBean half;

    public AllBean getAll() {
        return all;
    }

    public void setAll(AllBean all) {
        this.all = all;
    }

    public AllBean getHalf() {
        return half;
    }

    public void setHalf(AllBean half) {
        this.half = half;
    }

    /**
     * Splits one scope into home and away sides, each with its own summary and its own rows.
     */
    public static class AllBean {

        private BaseBean home;
        private BaseBean away;

        public BaseBean getHome() {
            return home;
        }

        public void setHome(BaseBean home) {
            this.home = home;
        }

        public BaseBean getAway() {
            return away;
        }

        public void setAway(BaseBean away) {
            this.away = away;
        }
    }

    public static class BaseBean {

        /**
         * The summary is held apart from the match list and is not computed from it here, so the
         * two can disagree if they are set separately.
         */
        private NearSixBean near_six;
        private List<MatchBean> match;

        public List<MatchBean> getMatch() {
            return match;
        }

        public void setMatch(List<MatchBean> match) {
            this.match = match;
        }

        public NearSixBean getNear_six() {
            return near_six;
        }

        public void setNear_six(NearSixBean near_six) {
            this.near_six = near_six;
        }

        /**
         * Three summary values held as Strings: a count, a let_goal value and a total_score value.
         */
        public static class NearSixBean {

            private String near_six_num;
            private String near_six_let_goal;
            private String near_six_total_score;

            public String getNear_six_num() {
                return near_six_num;
            }

            public void setNear_six_num(String near_six_num) {
                this.near_six_num = near_six_num;
            }

            public String getNear_six_let_goal() {
                return near_six_let_goal;
            }

            public void setNear_six_let_goal(String near_six_let_goal) {
                this.near_six_let_goal = near_six_let_goal;
            }

            public String getNear_six_total_score() {
                return near_six_total_score;
            }

            public void setNear_six_total_score(String near_six_total_score) {
                this.near_six_total_score = near_six_total_score;
            }
        }

        /**
         * One row of a side's list: identifiers (id, type, match_type, schedule_id, team_id,
         * name), the count match_num, counts split by win, draw and loss for let_goal, counts for
         * up and down odds, and per values.
         */
        public static class MatchBean {

            private String id;
            private String type;
            private String match_type;
            private String schedule_id;
            private String name;
            private String team_id;
            private String match_num;
            private String win_let_goal_num;
            private String draw_let_goal_num;
            private String loss_let_goal_num;
            private String up_odds_num;
            private String down_odds_num;
            /**
             * Only win has a per field for let_goal; draw and loss carry counts only, while up and
             * down odds each have both a count and a per value.
             */
            private String win_let_goal_per;
            private String up_odds_per;
            private String down_odds_per;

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

            public String getUp_odds_num() {
                return up_odds_num;
            }

            public void setUp_odds_num(String up_odds_num) {
                this.up_odds_num = up_odds_num;
            }

            public String getDown_odds_num() {
                return down_odds_num;
            }

            public void setDown_odds_num(String down_odds_num) {
                this.down_odds_num = down_odds_num;
            }

            public String getWin_let_goal_per() {
                return win_let_goal_per;
            }

            public void setWin_let_goal_per(String win_let_goal_per) {
                this.win_let_goal_per = win_let_goal_per;
            }

            public String getUp_odds_per() {
                return up_odds_per;
            }

            public void setUp_odds_per(String up_odds_per) {
                this.up_odds_per = up_odds_per;
            }

            public String getDown_odds_per() {
                return down_odds_per;
            }

            public void setDown_odds_per(String down_odds_per) {
                this.down_odds_per = down_odds_per;
            }
        }
    }
}
