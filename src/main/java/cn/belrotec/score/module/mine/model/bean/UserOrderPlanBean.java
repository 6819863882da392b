/*
 * Describes one page of plan orders: bills and money as text totals, and a list of ListDTO rows,
 * each of which may point to a MatchInfoBean. Only type can be changed after loading, through its
 * setter. Every other field is read-only and nearly all are text, so any sums or comparisons need
 * parsing.
 */
package cn.belrotec.score.module.mine.model.bean;

import java.util.List;

/**
 * A page of the user's plan orders with the period's count and amount.
 */
public class UserOrderPlanBean {

    private String bills;
    private String money;
    /**
     * Null, not empty, when never set.
     */
    private List<ListDTO> list;

    public String getBills() {
        return bills;
    }

    public String getMoney() {
        return money;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One order. type 0 is a sale, 1 a purchase; match_info is null for a multi-match (rope) plan.
     */
    public static class ListDTO {

        private String plan_id;
        private String title;
        /**
         * An int that starts at 0, so a row whose type was never set reads as a sale.
         */
        private int type;
        private String op_time;
        /**
         * start_time and op_time are separate text timestamps; nothing here formats or orders
         * them.
         */
        private String start_time;
        /**
         * An amount as text, so reading it as a number needs parsing and a null check.
         */
        private String prop_num;
        private String guess_succ;
        private String is_back;
        private String plan_user;
        private String buy_user;
        private String play_type;
        private String play_chose;
        private String play_let;
        private String odds1;
        private String odds3;
        /**
         * Readers must null-check this before using issue_num, the scores or the team ids.
         */
        private MatchInfoBean match_info;

        public String getPlan_id() {
            return plan_id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getOp_time() {
            return op_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getProp_num() {
            return prop_num;
        }

        public String getGuess_succ() {
            return guess_succ;
        }

        public String getIs_back() {
            return is_back;
        }

        public String getPlan_user() {
            return plan_user;
        }

        public String getBuy_user() {
            return buy_user;
        }

        public String getPlay_type() {
            return play_type;
        }

        public String getPlay_chose() {
            return play_chose;
        }

        public String getPlay_let() {
            return play_let;
        }

        public String getOdds1() {
            return odds1;
        }

        public String getOdds3() {
            return odds3;
        }

        public MatchInfoBean getMatch_info() {
            return match_info;
        }
    }

    /**
     * The match of a single-match plan.
     */
    public static class MatchInfoBean {

        private String issue_num;
        private String league_id;
        /**
         * match_state and both scores are text, and nothing here parses them.
         */
        private String match_state;
        private String home_id;
        private String away_id;
        private String home_score;
        private String away_score;

        public String getIssue_num() {
            return issue_num;
        }

        public String getLeague_id() {
            return league_id;
        }

        public String getMatch_state() {
            return match_state;
        }

        public String getHome_id() {
            return home_id;
        }

        public String getAway_id() {
            return away_id;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getAway_score() {
            return away_score;
        }
    }
}
