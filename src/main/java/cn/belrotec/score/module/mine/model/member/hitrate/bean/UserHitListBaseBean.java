package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.rebound.ReboundListBean;

/**
 * The fields every hit-rate row shares. Each list bean of the *AllBean classes extends it and adds
 * the analysis of its own kind.
 */
public class UserHitListBaseBean {

    private String id;
    private String league_id;
    private String lottery_type;
    private String issue_num;
    private String match_time;
    private String match_state;
    private String home_id;
    private String away_id;
    private String home_score;
    private String away_score;
    private String home_score_half;
    private String away_score_half;
    /**
     * 1 when the prediction came true.
     */
    private int isRight;
    /**
     * 1 when the analysis of the row may be shown.
     */
    private int is_vip;
    private String rightPer;
    private TagBean tag;

    public String getId() {
        return id;
    }

    public String getLeague_id() {
        return league_id;
    }

    public String getLottery_type() {
        return lottery_type;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public String getMatch_time() {
        return match_time;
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

    public String getHome_score_half() {
        return home_score_half;
    }

    public String getAway_score_half() {
        return away_score_half;
    }

    public int getIsRight() {
        return isRight;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getRightPer() {
        return rightPer;
    }

    public TagBean getTag() {
        return tag;
    }

    /**
     * The two labels shown beside a row, each a key and its value. Either can be null.
     */
    public static class TagBean {

        private KeyValueBean left;
        private KeyValueBean right;

        public KeyValueBean getLeft() {
            return left;
        }

        public KeyValueBean getRight() {
            return right;
        }
    }

    public static class KeyValueBean {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public static class PlayValueBean {

        /**
         * The predicted outcome words ("胜", "平", "负") and the model's accuracy, as the rebound
         * page's prediction carries them.
         */
        public static class WinRatePredictBean extends ReboundListBean.WinRatePredictBean {
        }
    }
}
