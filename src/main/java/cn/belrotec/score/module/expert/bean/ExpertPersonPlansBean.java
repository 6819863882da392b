/*
 * Represents one expert plan entry: identifiers, play settings, timing, counters and state flags,
 * mostly as strings, plus a nested MatchInfoBean for the match it refers to. Besides these data
 * fields it keeps two booleans, is_self and bSwipeMove. Both the class and MatchInfoBean are
 * Serializable, so a plan and its match can be serialized together. No method derives a value;
 * each getter returns what was last set.
 */
package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;

public class ExpertPersonPlansBean implements Serializable {

    /**
     * id : 16
     * schedule_id : 1533830
     * title :
     * play_type : 3
     * play_let : 4
     * odds1 : 1
     * odds3 : 1
     * play_chose :
     * match_time : 1537155000
     * home_name : 科幻拉
     * away_name : 法兰克福
     * add_time : 1537238201
     * play_succ :
     * total_pay :
     * prop_num :
     * user_plan : true
     * remark : 0
     * state : 0
     * issue_num :
     * league_name :
     * match_info : {"id":"1487136","league_id":"33","match_time":"1537160400","home_id":"1117","away_id":"867","home_score":"","away_score":"","match_state":"-1"}
     * guess_succ : 0
     */


    /**
     * 自定义属性
     *
     */


    /**
     * is_self : true
     */

    private boolean is_self;
    private String id;
    private String schedule_id;
    private String title;
    private String play_type;
    /**
     * play_let, odds1 and odds3 have getters but no setters in this class, so they stay null
     * unless something writes the fields directly.
     */
    private String play_let;
    private String odds1;
    private String odds3;
    private String play_chose;
    /**
     * Only a getter exists for this top-level match_time. MatchInfoBean has its own match_time,
     * and nothing here keeps the two fields in step.
     */
    private String match_time;
    private String add_time;
    private String play_succ;
    /**
     * Counts such as total_read, total_pay and prop_num are strings, so parse them before
     * arithmetic and expect null if never set.
     */
    private String total_read;
    private String total_pay;
    private String prop_num;
    /**
     * A primitive boolean, so it reads false when never set and is never null.
     */
    private boolean user_plan;
    private String remark;//1-表示是赛事发布者
    /**
     * Held as text, so a check for the noted settled case must match the string "0".
     */
    private String state;//0-表示平台已经“结算”处理此记录 1 赛事推荐; 2 已解决; 3 已关注
    private String issue_num;
    /**
     * Another string flag, so compare it with the noted values as text.
     */
    private String is_lock;//（0没有关联，1已关联）
    private MatchInfoBean match_info;
    /**
     * The only int among the result fields, so unlike play_succ it reads 0 rather than null when
     * never set.
     */
    private int guess_succ;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlay_type() {
        return play_type;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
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

    public String getPlay_chose() {
        return play_chose;
    }

    public void setPlay_chose(String play_chose) {
        this.play_chose = play_chose;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getPlay_succ() {
        return play_succ;
    }

    public void setPlay_succ(String play_succ) {
        this.play_succ = play_succ;
    }

    public String getTotal_read() {
        return total_read;
    }

    public void setTotal_read(String total_read) {
        this.total_read = total_read;
    }

    public String getTotal_pay() {
        return total_pay;
    }

    public void setTotal_pay(String total_pay) {
        this.total_pay = total_pay;
    }

    public String getProp_num() {
        return prop_num;
    }

    public void setProp_num(String prop_num) {
        this.prop_num = prop_num;
    }

    public String getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(String is_lock) {
        this.is_lock = is_lock;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public MatchInfoBean getMatch_info() {
        return match_info;
    }

    public void setMatch_info(MatchInfoBean match_info) {
        this.match_info = match_info;
    }

    public int getGuess_succ() {
        return guess_succ;
    }

    public void setGuess_succ(int guess_succ) {
        this.guess_succ = guess_succ;
    }

    public boolean isUser_plan() {
        return user_plan;
    }

    public void setUser_plan(boolean user_plan) {
        this.user_plan = user_plan;
    }

    /**
     * Follows the JavaBean is-prefix form for a boolean property named is_self, which is why the
     * prefix appears twice.
     */
    public boolean isIs_self() {
        return is_self;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }

    public String getRemark() {
        return remark;
    }

    public String getState() {
        return state;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMatch_time() {
        return match_time;
    }

    /**
     * bSwipeMove is reached only through this setter and isbSwipeMove, and it starts false in
     * every new instance.
     */
    public void setbSwipeMove(boolean bSwipeMove) {
        this.bSwipeMove = bSwipeMove;
    }

    private boolean bSwipeMove;

    public boolean isbSwipeMove() {
        return bSwipeMove;
    }

    /**
     * Holds the match behind a plan, with every field a string, including the scores and
     * match_state. home_score and away_score are empty in the sample, so code reading them must
     * handle an empty string as well as null before parsing.
     */
    public static class MatchInfoBean implements Serializable {
        /**
         * id : 1487136
         * league_id : 33
         * match_time : 1537160400
         * home_id : 1117
         * away_id : 867
         * home_score :
         * away_score :
         * match_state : -1
         */

        private String id;
        private String league_id;
        private String match_time;
        private String home_id;
        private String away_id;
        private String home_score;
        private String away_score;
        /**
         * A string even though the sample holds a negative number, so compare it as text or parse
         * it first.
         */
        private String match_state;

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

        public String getMatch_state() {
            return match_state;
        }

        public void setMatch_state(String match_state) {
            this.match_state = match_state;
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
    }
}
