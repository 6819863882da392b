/*
 * Holds the data behind one expert plan's detail view: the author in UserBean, the plan in
 * PlanBean, the match in MatchBean, a coupon list, a saleing list, an isfav flag and a share link.
 * Nearly every member is a plain accessor that keeps the value it was given, and many
 * numeric-looking values stay as Strings. Only two members compute anything. UserBean.getHeadimg
 * puts C.ImageUrl in front of the stored path. MatchBean.getMatchLiveTime combines the match
 * state, the stored start timestamps and the ClockUtil clock into a minute label. The nested beans
 * also implement Serializable, so serializing the outer object does not stop at them.
 */
package cn.belrotec.score.module.expert.bean;

import android.text.TextUtils;

import cn.belrotec.score.app.C;
import cn.belrotec.score.module.medal.MedalBean;
import cn.belrotec.score.utils.ClockUtil;

import java.io.Serializable;
import java.util.List;

public class ExpertPlanDetailsBean implements Serializable {

    private UserBean user;
    private PlanBean plan;
    private MatchBean match;
    /**
     * Both lists stay null until something stores them, so callers must check for null before
     * iterating.
     */
    private List<ExpertCouponBean> coupon_lst;
    private List<ExpertPersonPlansBean> saleing;

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_url() {
        return share_url;
    }

    /**
     * isfav is held as an int and reads 0 until setIsfav stores another value.
     */
    private int isfav;
    private String share_url;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public PlanBean getPlan() {
        return plan;
    }

    public void setPlan(PlanBean plan) {
        this.plan = plan;
    }

    public MatchBean getMatch() {
        return match;
    }

    public void setMatch(MatchBean match) {
        this.match = match;
    }

    public List<ExpertCouponBean> getCoupon_lst() {
        return coupon_lst;
    }

    public void setCoupon_lst(List<ExpertCouponBean> coupon_lst) {
        this.coupon_lst = coupon_lst;
    }

    /**
     * saleing has no setter here, so this returns null unless the field is written directly.
     */
    public List<ExpertPersonPlansBean> getSaleing() {
        return saleing;
    }


    public void setIsfav(int isfav) {
        this.isfav = isfav;
    }

    public int getIsfav() {
        return isfav;
    }

    /**
     * Author data for the plan. The int counters read 0 when absent, while rt_succ is a String and
     * is returned exactly as stored.
     */
    public static class UserBean implements Serializable {

        private String id;
        private String nick;
        private String headimg;
        /**
         * gz is an int here but a String in ExpertRankBean and ExpertRankFunBean, so moving the
         * value between these beans needs a conversion.
         */
        private int gz;
        private int rt_red;
        private int rt_plan;
        private int frame_week;
        private int frame_month;
        private int is_vip;
        /**
         * honour and nickColor have getters but no setters, so both stay null unless the fields
         * are written directly.
         */
        private List<MedalBean> honour;
        private String profile;
        private String nickColor;
        private String rt_succ;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getNickColor() {
            return nickColor;
        }

        /**
         * Builds the full address on every call by putting C.ImageUrl in front of the bare path
         * that setHeadimg stored. Passing an already prefixed path would repeat the prefix, and a
         * null path gives C.ImageUrl followed by the text null.
         */
        public String getHeadimg() {
            return C.ImageUrl + headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public int getGz() {
            return gz;
        }

        public void setGz(int gz) {
            this.gz = gz;
        }

        public int getRt_red() {
            return rt_red;
        }

        public String getRt_succ() {
            return rt_succ;
        }

        public void setRt_red(int rt_red) {
            this.rt_red = rt_red;
        }

        public void setRt_succ(String rt_succ) {
            this.rt_succ = rt_succ;
        }

        public void setRt_plan(int rt_plan) {
            this.rt_plan = rt_plan;
        }

        public int getRt_plan() {
            return rt_plan;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setFrame_week(int frame_week) {
            this.frame_week = frame_week;
        }

        public int getFrame_week() {
            return frame_week;
        }

        public void setFrame_month(int frame_month) {
            this.frame_month = frame_month;
        }

        public int getFrame_month() {
            return frame_month;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public List<MedalBean> getHonour() {
            return honour;
        }
    }

    /**
     * Plan record in which ids, odds, counts and flags such as is_lock and is_back are all
     * Strings, so callers must parse them before any arithmetic or numeric comparison. guess_succ
     * is the only int and reads 0 when absent.
     */
    public static class PlanBean implements Serializable {

        private String id;
        private String user_id;
        private String schedule_id;
        private String play_type;
        private String play_chose;
        private String play_let;
        private String odds1;
        private String odds2;
        private String odds3;
        private String is_lock;
        private String prop_num;
        private String title;
        private String con;
        private String add_time;
        private String play_succ;
        private String total_pay;
        private String is_back;
        private int guess_succ;
        private String gift_silkbag;
        private String plan_num;
        private String total_fav;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSchedule_id() {
            return schedule_id;
        }

        public void setSchedule_id(String schedule_id) {
            this.schedule_id = schedule_id;
        }

        public String getPlay_type() {
            return play_type;
        }

        public void setPlay_type(String play_type) {
            this.play_type = play_type;
        }

        public String getPlay_chose() {
            return play_chose;
        }

        public void setPlay_chose(String play_chose) {
            this.play_chose = play_chose;
        }

        public String getPlay_let() {
            return play_let;
        }

        public void setPlay_let(String play_let) {
            this.play_let = play_let;
        }

        public String getOdds1() {
            return odds1;
        }

        public void setOdds1(String odds1) {
            this.odds1 = odds1;
        }

        public String getOdds2() {
            return odds2;
        }

        public void setOdds2(String odds2) {
            this.odds2 = odds2;
        }

        public String getOdds3() {
            return odds3;
        }

        public void setOdds3(String odds3) {
            this.odds3 = odds3;
        }

        public String getIs_lock() {
            return is_lock;
        }

        public void setIs_lock(String is_lock) {
            this.is_lock = is_lock;
        }

        public String getProp_num() {
            return prop_num;
        }

        public void setProp_num(String prop_num) {
            this.prop_num = prop_num;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCon() {
            return con;
        }

        public void setCon(String con) {
            this.con = con;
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

        public String getTotal_pay() {
            return total_pay;
        }

        public void setTotal_pay(String total_pay) {
            this.total_pay = total_pay;
        }

        public String getIs_back() {
            return is_back;
        }

        public void setIs_back(String is_back) {
            this.is_back = is_back;
        }

        public int getGuess_succ() {
            return guess_succ;
        }

        public void setGuess_succ(int guess_succ) {
            this.guess_succ = guess_succ;
        }

        public String getGift_silkbag() {
            return gift_silkbag;
        }

        public void setGift_silkbag(String gift_silkbag) {
            this.gift_silkbag = gift_silkbag;
        }

        public String getPlan_num() {
            return plan_num;
        }

        public void setPlan_num(String plan_num) {
            this.plan_num = plan_num;
        }

        public String getTotal_fav() {
            return total_fav;
        }

        public void setTotal_fav(String total_fav) {
            this.total_fav = total_fav;
        }
    }

    /**
     * Match record whose time values are Strings holding epoch seconds, as getMatchLiveTime
     * multiplies them by 1000 before comparing them with ClockUtil milliseconds.
     */
    public static class MatchBean implements Serializable {

        private String id;
        private String league_id;
        private String match_time;
        private String home_id;
        private String away_id;
        private String match_state;
        private String home_score;
        private String away_score;
        /**
         * start_time_3 and start_time_1 have setters but no getters. Only getMatchLiveTime reads
         * them.
         */
        private String start_time_3;
        private String start_time_1;
        private String issue_num;
        /**
         * match_diff is an int and reads 0 when absent.
         */
        private int match_diff;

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

        public String getIssue_num() {
            return issue_num;
        }

        public void setIssue_num(String issue_num) {
            this.issue_num = issue_num;
        }

        public int getMatch_diff() {
            return match_diff;
        }

        public void setMatch_diff(int match_diff) {
            this.match_diff = match_diff;
        }

        public void setStart_time_1(String start_time_1) {
            this.start_time_1 = start_time_1;
        }

        public void setStart_time_3(String start_time_3) {
            this.start_time_3 = start_time_3;
        }

        // Elapsed match minute for live states "1" (capped at 45+) and "3" (capped at 90+); empty otherwise
        public String getMatchLiveTime() {
            // The reference timestamp starts as match_time, and each later check may replace it,
            // so the last rule that applies decides which time is measured from.
            String secondStartTime = match_time;

            // start_time_1 replaces match_time only when it is non-empty and not "0", so a "0"
            // value leaves match_time as the reference.
            if (!TextUtils.isEmpty(start_time_1) && !"0".equals(start_time_1)) {
                secondStartTime = start_time_1;
            }

            // In state "3", a non-empty start_time_3 takes precedence over both earlier
            // candidates. When start_time_3 is empty, start_time_1 or match_time remains, and the
            // state "3" branch below subtracts 15 instead of adding 45.
            if ("3".equals(match_state)) {
                if (!TextUtils.isEmpty(start_time_3)) {
                    secondStartTime = start_time_3;
                }
            }

            ClockUtil.getInstance().getCurrentMills();
            // Turns the seconds timestamp into milliseconds, adds one minute so the count starts
            // at 1, then uses long division, so the value is already whole when it reaches
            // Math.ceil. Example: 630,000 ms (10 min 30 s) after the reference gives (630000 +
            // 60000) / 1000 / 60 = 11. Long.parseLong throws NumberFormatException when the chosen
            // timestamp is null or not numeric.
            int minute = (int) Math.ceil((ClockUtil.getInstance().getCurrentMills() - Long.parseLong(secondStartTime) * 1000 + 60 * 1000) / 1000 / 60);
            // Any state other than "1" or "3" returns this empty string.
            String time = "";
            if ("1".equals(match_state)) {
                // State "1" shows the minute as it is up to 45, so 11 gives "11". Anything from 46
                // up gives "45+".
                time = 45 < minute ? "45+" : "" + minute;
            } else if ("3".equals(match_state)) {
                // In state "3", the count is raised by 45 when start_time_3 exists, so 11 becomes
                // 56. Without start_time_3, the count from the earlier reference is lowered by 15,
                // so 70 becomes 55. Any result above 90 is shown as "90+".
                minute = TextUtils.isEmpty(start_time_3) ? minute - 15 : minute + 45;

                time = 90 < minute ? "90+" : "" + minute;
            }
            return time;
        }
    }
}
