/*
 * Defines a serializable object graph: the outer object holds one UserBean, one PlanBean, a list
 * of MatchBean, coupon and sale lists, an isfav flag and a share URL, each reached through its own
 * accessor. Most members only read or write a field, and many numeric-looking values are kept as
 * Strings. Two getters compute their result. UserBean.getHeadimg prepends C.ImageUrl to the stored
 * path, and MatchBean.getMatchLiveTime turns kickoff timestamps, match_state and the current time
 * from ClockUtil into a minute label. Several fields have only a getter or only a setter, so they
 * can be read but not assigned through these accessors, or the reverse.
 */
package cn.belrotec.score.module.expert.bean;

import android.text.TextUtils;

import cn.belrotec.score.app.C;
import cn.belrotec.score.module.medal.MedalBean;
import cn.belrotec.score.utils.ClockUtil;

import java.io.Serializable;
import java.util.List;

public class ExpertRopeDetailsBean implements Serializable {

    private UserBean user;
    private PlanBean plan;
    private List<MatchBean> match;
    private List<ExpertCouponBean> coupon_lst;
    /**
     * Only a getter exists, so outside code can read this list but cannot replace it through an
     * accessor; coupon_lst, by contrast, has both.
     */
    private List<ExpertPersonPlansBean> saleing;
    private int isfav; // 0 未收藏，1 ：已收藏
    private String share_url;

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_url() {
        return share_url;
    }
    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public PlanBean getPlan() {
        return plan;
    }

    public void setPlan(PlanBean plans) {
        this.plan = plans;
    }

    public List<MatchBean> getMatch() {
        return match;
    }

    public void setMatch(List<MatchBean> match) {
        this.match = match;
    }

    public List<ExpertCouponBean> getCoupon_lst() {
        return coupon_lst;
    }

    public void setCoupon_lst(List<ExpertCouponBean> coupon_lst) {
        this.coupon_lst = coupon_lst;
    }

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
     * The nested beans implement Serializable because serializing the outer object also serializes
     * every non-null field value, and Java serialization fails on a value that is not
     * Serializable. Rates are typed unevenly: rt_red and rt_plan are ints while rt_succ is a
     * String.
     */
    public static class UserBean implements Serializable {
        private String id;
        private String nick;
        private String nickColor;
        private String headimg;
        private int gz;             //是否关注 0未关注 1关注
        private int rt_red;         //红的率
        private String rt_succ;     //成功率
        private int rt_plan;        //方案数
        private String profile;     //简介
        private int frame_week;     //周等级
        private int frame_month;    //月等级
        private int is_vip;         //是否是vip
        private List<MedalBean> honour; //勋章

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
         * Returns C.ImageUrl joined with the stored headimg, while setHeadimg stores its argument
         * unchanged, so passing this getter's result back into the setter would add the prefix
         * twice. With headimg null, string concatenation yields C.ImageUrl followed by the text
         * null.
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
     * Every field is a String except guess_succ and isfav, so flags such as is_lock and is_back
     * are compared as text. This isfav has no getter or setter; ExpertRopeDetailsBean.getIsfav
     * reads the outer object's own isfav field, not this one.
     */
    public static class PlanBean implements Serializable {

        private String id;
        private String user_id;
        private String schedule_id;
        private String play_type;
        private String play_chose;
        private String play_let;
        private String odds1;
        private String con;
        private String add_time;
        private String end_time;
        private String play_succ;
        private String play_succ2;
        private String is_lock;
        private String prop_num;
        private String is_back;
        private String title;

        private String odds2;
        private String odds3;

        private String total_pay;
        private int guess_succ;

        private int isfav; // 0 未收藏，1 ：已收藏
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

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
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

        public String getPlay_succ2() {
            return play_succ2;
        }

        public void setTotal_fav(String total_fav) {
            this.total_fav = total_fav;
        }

        public String getTotal_fav() {
            return total_fav;
        }
    }

    /**
     * Some field types differ from PlanBean's fields of the same name: is_lock is an int here and
     * guess_succ a String, the reverse of PlanBean, so code moving values between the two must
     * convert them.
     */
    public static class MatchBean implements Serializable {

        private String id;
        private String league_id;
        private String league_name;
        private String match_time;
        private String home_id;
        private String away_id;
        private String home_rank;
        private String away_rank;
        private String odds1;
        private String odds2;
        private String odds3;
        private String rang;
        private String odds1_r;
        private String odds2_r;
        private String odds3_r;
        private String issue_num;
        private String home_score;
        private String away_score;
        private String play_succ;
        private String guess_succ;
        private String match_state;

        /**
         * Kickoff times as strings of epoch seconds, read only by getMatchLiveTime, where an empty
         * string or "0" counts as not set; only setters exist for them.
         */
        private String start_time_1;
        private String start_time_3;

        private String con;
        private int is_lock;

        private int succ;

        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }

        public String getCon() {
            return con;
        }

        public void setCon(String con) {
            this.con = con;
        }

        public String getOdds1() {
            return odds1;
        }

        public String getOdds2() {
            return odds2;
        }

        public String getOdds3() {
            return odds3;
        }

        public String getRang() {
            return rang;
        }

        public String getOdds1_r() {
            return odds1_r;
        }

        public String getOdds2_r() {
            return odds2_r;
        }

        public String getOdds3_r() {
            return odds3_r;
        }

        private String play_chose;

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

        public String getHome_score() {
            return home_score;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public String getAway_rank() {
            return away_rank;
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

        public String getPlay_chose() {
            return play_chose;
        }

        public String getPlay_succ() {
            return play_succ;
        }

        public void setPlay_succ(String play_succ) {
            this.play_succ = play_succ;
        }

        public String getGuess_succ() {
            return guess_succ;
        }


        public int getSucc() {
            return succ;
        }

        public void setSucc(int succ) {
            this.succ = succ;
        }

        public String getMatch_state() {
            return match_state;
        }

        public void setMatch_state(String match_state) {
            this.match_state = match_state;
        }


        public void setStart_time_1(String start_time_1) {
            this.start_time_1 = start_time_1;
        }

        public void setStart_time_3(String start_time_3) {
            this.start_time_3 = start_time_3;
        }

        /**
         * Returns a minute label for a live match, or an empty string when match_state is neither
         * "1" nor "3". It picks a start timestamp in epoch seconds, takes the minutes elapsed
         * since it, then adjusts by state: "1" caps at "45+", while "3" shifts by the half-time
         * offsets and caps at "90+". The chosen timestamp must be numeric whatever the state,
         * because parsing happens before the state check and Long.parseLong throws
         * NumberFormatException on null, empty or non-numeric text.
         */
        public String getMatchLiveTime() {
            long currServerMills;
            String startTime;
            String startTime_1 = start_time_1;
            String startTime_3 = start_time_3;

            // Falls back to match_time when no first-half kickoff was stored, so match_time must
            // then hold epoch seconds as well.
            if (TextUtils.isEmpty(startTime_1) || "0".equals(startTime_1)) {
                startTime_1 = match_time;
            }

            // In state "3" a stored second-half kickoff takes priority; the later check on
            // startTime_3 tells which of the two timestamps was used, so both checks must test the
            // same condition.
            if ("3".equals(match_state)) {
                if (!TextUtils.isEmpty(startTime_3) && !"0".equals(startTime_3)) {
                    startTime_1 = startTime_3;
                }
            }
            startTime = startTime_1;

            currServerMills = ClockUtil.getInstance().getCurrentMills();

            // One minute in milliseconds, added so that the first minute of play reads 1 rather
            // than 0.
            long base = 60000l;

            // The stored value is in seconds, so it is scaled to milliseconds before being
            // subtracted from getCurrentMills.
            long endTime =  Long.parseLong(startTime) * 1000;
            // Despite its name, endTime now holds the milliseconds elapsed since kickoff plus one
            // minute, with the clock read a second time.
            endTime = ClockUtil.getInstance().getCurrentMills() - endTime + base;
            // Both divisions are on longs, so the value is already truncated toward zero before
            // Math.ceil sees it. Example: kickoff 12 min 30 s ago gives 750000 + 60000 = 810000
            // ms, then 810 s, then 13. A clock less than two minutes behind the kickoff still
            // yields 0, not a negative minute.
            int result = (int) Math.ceil(endTime / 1000 / 60);


            String stateText = "";
            // First half: 45 min 1 s elapsed gives 46 and shows "45+", while 44 min elapsed gives
            // 45 and shows "45".
            if ("1".equals(match_state)) {
                if (result > 45) {
                    stateText = "45+";
                } else {
                    stateText = result + "";
                }
            } else if ("3".equals(match_state)) {
                // Counted from the first-half kickoff: subtract the break; from the second-half kickoff: add the first half
                if (TextUtils.isEmpty(startTime_3) || "0".equals(startTime_3)) {
                    // Example: a first-half kickoff 70 minutes ago gives 71, minus 15 shows "56".
                    result -= 15;
                } else {
                    // Example: a second-half kickoff 12 minutes ago gives 13, plus 45 shows "58".
                    result += 45;
                }
                // A second-half kickoff 46 minutes ago gives 47 + 45 = 92, shown as "90+".
                if (result > 90) {
                    stateText = "90+";
                } else {
                    stateText = result + "";
                }
            }

            // Any other match_state, including null, leaves the empty label.
            return stateText;
        }
    }
}
