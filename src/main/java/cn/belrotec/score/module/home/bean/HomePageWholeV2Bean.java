/*
 * Models the second home-page payload: banners, matches, headline items, a multi-banner popup
 * setting, a floating ad setting and a vip flag. The popup and the floating layer each pair an
 * is_open int with banner data, a list of BannerBean for the popup and a single BannerBean for the
 * floating layer. MatchBean repeats the fields and the live-minute computation of
 * HomePageWholeBean.MatchBean, reading the current time from ClockUtil. Apart from
 * getMatchLiveTime every member is a plain accessor that stores or returns what it is given.
 */
package cn.belrotec.score.module.home.bean;

import android.text.TextUtils;

import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.utils.ClockUtil;

import java.util.List;

public class HomePageWholeV2Bean {
    private String bannerUrl;
    private List<BannerBean> banner;// banner
    private List<MatchBean> match;// 赛事

    /**
     * Headline items exposed through a getter only; there is no setYqkb.
     */
    private List<BroadcastBean> yqkb;// 新闻头条数据

    public List<BroadcastBean> getYqkb() {
        return yqkb;
    }

    public CfgAlertMulitDTO getCfg_alert_mulit() {
        return cfg_alert_mulit;
    }

    public void setCfg_alert_mulit(CfgAlertMulitDTO cfg_alert_mulit) {
        this.cfg_alert_mulit = cfg_alert_mulit;
    }

    public FloatingLayerDTO getFloating_layer() {
        return floating_layer;
    }

    /**
     * These fields sit after methods that use them; placement inside a class has no effect on
     * behaviour, since Java initialises fields before any method runs.
     */
    private CfgAlertMulitDTO cfg_alert_mulit;//轮播弹窗
    /**
     * Readable through getFloating_layer only; no setter is declared for it.
     */
    private FloatingLayerDTO floating_layer;//悬浮广告

    /**
     * Floating ad setting: an is_open int plus a single banner.
     */
    public static class FloatingLayerDTO {
        /**
         * Plain int that reads 0 when absent; this class only stores it and never checks it.
         */
        private int is_open;
        /**
         * Despite its name, list holds one BannerBean here, whereas CfgAlertMulitDTO.list holds a
         * List of them.
         */
        private BannerBean list;

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public BannerBean getList() {
            return list;
        }

        public void setList(BannerBean list) {
            this.list = list;
        }


    }

    /**
     * Popup carousel setting: the same is_open int paired with a list of banners to rotate.
     */
    public static class CfgAlertMulitDTO {


        private int is_open;
        private List<BannerBean> list;

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public List<BannerBean> getList() {
            return list;
        }

        public void setList(List<BannerBean> list) {
            this.list = list;
        }


    }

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

    /**
     * Primitive int, so 0 when nothing assigns it.
     */
    private int vip;// 是否vip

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

    /**
     * One headline entry with getters only; type is a numeric code and typecn a separate text
     * field, and neither is derived from the other here.
     */
    public static class BroadcastBean {

        private String id;
        private int type;
        private String title;
        private String url;
        private int a_expert;
        private String typecn;

        public int getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTypecn() {
            return typecn;
        }

        public String getUrl() {
            return url;
        }

        public int getA_expert() {
            return a_expert;
        }

    }


    /**
     * One match row, with scores, state and timestamps all held as strings.
     */
    public static class MatchBean {
        private String id;
        private String league_id;
        private String match_time;
        /**
         * Epoch seconds as digit strings; the live-minute method scales them by 1000 to compare
         * with the millisecond clock.
         */
        private String start_time_1;

        private String start_time_3;
        private String home_id;
        private String away_id;
        private String match_state;
        private String home_score;
        private String away_score;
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
            // Returns "" unless match_state is "1" or "3".
            String times = "";
            String onePeriodStartTime = start_time_1;
            // A missing or "0" first-half start falls back to the scheduled match_time.
            if (TextUtils.isEmpty(onePeriodStartTime) || "0".equals(onePeriodStartTime)) {
                onePeriodStartTime = match_time;
            }
            String nowTime_1;
            // The second-half start is chosen only in state "3" and only when it is present.
            if ("3".equals(match_state) && !TextUtils.isEmpty(start_time_3)) {
                nowTime_1 = start_time_3;
            } else {
                nowTime_1 = onePeriodStartTime;
            }
            long nowTime_2 = ClockUtil.getInstance().getCurrentMills();
            // A non-numeric or null timestamp makes Long.parseLong throw NumberFormatException
            // here.
            long lTimes = nowTime_2 - Long.parseLong(nowTime_1) * 1000;
            // Integer division truncates to whole minutes, so ceil changes nothing: 600,000 ms
            // elapsed gives 10.
            Double dTimes = Math.ceil(lTimes / 1000L / 60L);
            // The +1 counts the running minute, so 10 whole minutes shows as 11.
            int iTimes = dTimes.intValue() + 1;
            if ("1".equals(match_state)) {
                if (iTimes > 45) {
                    times = "45+";
                } else {
                    times = iTimes + "";
                }
            } else if ("3".equals(match_state)) {
                if (TextUtils.isEmpty(start_time_3)) {
                    // Example: 70 minutes since the first-half start with no start_time_3 gives 71
                    // − 15 = 56; with start_time_3 set 10 minutes ago the else branch gives 11 +
                    // 45 = 56.
                    iTimes -= 15;// 没有下半场开始时间时，按上半场开始时间计算并扣除中场休息的15分钟
                } else {
                    iTimes += 45;
                }
                // Caps the second-half display at "90+" from 91 minutes on.
                if (iTimes > 90) {
                    times = "90+";
                } else {
                    times = iTimes + "";
                }
            }
            return times;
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
