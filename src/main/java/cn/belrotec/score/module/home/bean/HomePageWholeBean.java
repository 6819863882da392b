/*
 * Models the full home-page payload: a banner link and banner list, a list of matches, a list of
 * recommended plans, a group of expert leaderboards and a vip flag. MatchBean is the only type
 * with logic: getMatchLiveTime combines its stored kick-off timestamps, its state code and the
 * current clock from ClockUtil into a minute label for a live match. RankBean's one annotated
 * field shows Gson is the serializer in use, with @SerializedName renaming that field's key.
 * Everything else is a passive getter and setter pair that stores what it is given.
 */
package cn.belrotec.score.module.home.bean;

import android.text.TextUtils;

import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.utils.ClockUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomePageWholeBean {
    private String bannerUrl;
    private List<BannerBean> banner;// banner
    private List<MatchBean> match;// 赛事
    private List<HomePagePlanBean> plan;// 方案
    private RankBean rank;// 排行榜
    /**
     * Primitive int, so it reads 0 when nothing sets it.
     */
    private int vip;// 是否vip
    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public RankBean getRank() {
        return rank;
    }

    public void setRank(RankBean rank) {
        this.rank = rank;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public List<MatchBean> getMatch() {
        return match;
    }

    public void setMatch(List<MatchBean> match) {
        this.match = match;
    }

    public List<HomePagePlanBean> getPlan() {
        return plan;
    }

    public void setPlan(List<HomePagePlanBean> plan) {
        this.plan = plan;
    }

    /**
     * Groups five expert leaderboards, each a list of ExpertBaseBean; no sorting or filtering
     * happens here, so each list keeps the order it was filled in.
     */
    public static class RankBean {
        private List<ExpertBaseBean> fans;// 吸粉榜
        private List<ExpertBaseBean> red;// 红人榜
        private List<ExpertBaseBean> kinghonours;// 勋章榜

        private List<ExpertBaseBean> succ;// 胜率榜

        /**
         * "return" is a Java keyword and cannot be a field name, so the annotation binds this
         * field to the "return" key when Gson reads or writes it.
         */
        @SerializedName("return")
        private List<ExpertBaseBean> returnX;// 回报榜

        public List<ExpertBaseBean> getReturnX() {
            return returnX;
        }

        public void setReturnX(List<ExpertBaseBean> returnX) {
            this.returnX = returnX;
        }

        public List<ExpertBaseBean> getSucc() {
            return succ;
        }

        public void setSucc(List<ExpertBaseBean> succ) {
            this.succ = succ;
        }

        public List<ExpertBaseBean> getFans() {
            return fans;
        }

        public void setFans(List<ExpertBaseBean> fans) {
            this.fans = fans;
        }

        public List<ExpertBaseBean> getRed() {
            return red;
        }

        public void setRed(List<ExpertBaseBean> red) {
            this.red = red;
        }

        public List<ExpertBaseBean> getKinghonours() {
            return kinghonours;
        }

        public void setKinghonours(List<ExpertBaseBean> kinghonours) {
            this.kinghonours = kinghonours;
        }

        /**
         * Minimal profile of one leaderboard entry, shared by all five lists in RankBean.
         */
        public static class ExpertBaseBean {
            private String user_id;//用户id
            private String nick;//用户昵称
            private String headimg;
            private int frame_week;//周榜框状态0关闭，1开启
            private int frame_month;//月榜框状态0关闭，1开启
            private int is_vip;//vip状态0关闭，1开启
            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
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

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public int getIs_vip() {
                return is_vip;
            }
        }
    }

    /**
     * One match row on the home page, with scores and state kept as strings.
     */
    public static class MatchBean {
        private String id;
        private String league_id;
        private String match_time;
        /**
         * start_time_1 and start_time_3 hold epoch seconds as digit strings: getMatchLiveTime
         * multiplies them by 1000 before subtracting them from a millisecond clock.
         */
        private String start_time_1;
 private String start_time_3;
        private String home_id;
        private String away_id;
        private String match_state;
        private String home_score;
        private String away_score;
        /**
         * Here plan is a single string per match, not a list of plan beans as in the outer class.
         */
        private String plan;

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
        // 当前比赛进行的分钟数，上半场封顶"45+"，下半场封顶"90+"
        public String getMatchLiveTime() {
            // Left empty for every state other than "1" and "3", so not-started, halftime and
            // finished matches all produce "".
            String times="";
            // When start_time_1 is empty or "0", the scheduled match_time stands in as the
            // first-half start.
            String onePeriodStartTime=start_time_1;
            if(TextUtils.isEmpty(onePeriodStartTime)||"0".equals(onePeriodStartTime)){
                onePeriodStartTime=match_time;
            }
            String nowTime_1;
            // start_time_3 is used only in state "3" when it is present; in all other cases the
            // count runs from the first-half start chosen above.
            if ("3".equals(match_state)&&!TextUtils.isEmpty(start_time_3)) {
                nowTime_1 = start_time_3;
            }else {
                nowTime_1 = onePeriodStartTime;
            }
            // Current time in milliseconds from ClockUtil, compared with stored seconds scaled by
            // 1000.
            long nowTime_2 = ClockUtil.getInstance().getCurrentMills();
            // Long.parseLong throws NumberFormatException when the chosen timestamp is null or not
            // digits, so the field used here must hold numeric seconds.
            long lTimes = nowTime_2 - Long.parseLong(nowTime_1) * 1000;
            // The long division already drops any partial minute before Math.ceil sees it, so ceil
            // leaves the value unchanged; for example 600,000 ms gives exactly 10.
            Double dTimes = Math.ceil(lTimes / 1000L / 60L);
            // Adding 1 makes the first minute show as 1: 10 whole minutes elapsed gives 11, and a
            // gap under one minute, even a slightly negative one, truncates to 0 and shows 1.
            int iTimes = dTimes.intValue() + 1;
            if ("1".equals(match_state)) {
                // First half is capped: 46 or more minutes shows "45+".
                if (iTimes > 45) {
                    times = "45+";
                } else {
                    times = iTimes + "";
                }
            } else if ("3".equals(match_state)) {
                // Two bases for the second half: with no start_time_3, 70 elapsed minutes since
                // the first-half start gives 71 − 15 = 56; with start_time_3 and 10 minutes since
                // it, 11 + 45 = 56.
                if(TextUtils.isEmpty(start_time_3)) {
                    iTimes -= 15;// 没有下半场开始时间时，按上半场开始时间计算并扣除中场休息的15分钟
                }else {
                    iTimes += 45;
                }
                // Anything from 91 upward is shown as "90+".
                if (iTimes > 90) {
                    times = "90+";
                } else {
                    times = iTimes + "";
                }
            }
            return  times;
        }
        public String getStart_time_1() {
            return start_time_1;
        }

        public void setStart_time_1(String start_time_1) {
            this.start_time_1 = start_time_1;
        }

        public String getStart_time_3() {
            return start_time_3;
        }

        public void setStart_time_3(String start_time_3) {
            this.start_time_3 = start_time_3;
        }

       // match_state	"0",string 比赛状态 -1：删除 0：未开赛 1：上半场 2：等待下半场3：下半场 4：加时 5：加时等待 6：点球大战 7：结束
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

        public String getPlan() {
            return plan;
        }

        public void setPlan(String plan) {
            this.plan = plan;
        }
    }

}
