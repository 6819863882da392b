/*
 * Holds one recommended plan shown on the home page: the author's nickname, avatar and display
 * flags, the pick with its odds and counters, return-rate and streak figures, and the matches it
 * covers. Every member is a plain field behind a getter and usually a setter, with no logic
 * between them, so whatever fills an instance decides every value. Counts, times and rates are
 * kept as strings, so callers must parse them before doing arithmetic or numeric comparison. The
 * nested MatchInfoBean carries one match's identifiers and starts with its state and lottery type
 * set to "0".
 */
package cn.belrotec.score.module.home.bean;

import cn.belrotec.score.module.medal.MedalBean;

import java.util.List;

/**
 * 首页红单推荐
 * */
public class HomePagePlanBean{
     /**
      * The primary match of this plan; match_info_rope further down holds the related matches as a
      * list of the same nested type.
      */
     private MatchInfoBean match_info;
     private String id;
     private String user_id;
     private String schedule_id;
     private String play_type;
     private String play_chose;
     private String play_let;
     private String odds1;
     private String is_lock;
     private String prop_num;
     private String title;
     /**
      * total_read and total_pay are counters stored as text, so comparing them as strings orders
      * "10" before "9"; parse them first.
      */
     private String total_read;
     private String total_pay;
     private String nickColor;
     private String add_time;
     private String match_time;
     private String nick;
     private String headimg;
     /**
      * Both rate fields are strings: rt_return is the raw figure and rt_return_cn the ready-made
      * description, and neither is derived from the other here.
      */
     private String rt_return;// 回报率
     private String rt_return_cn;// 回报率描述
     private List<String> recent_ten;//近10场
     /**
      * A primitive boolean, so it reads false whenever nothing sets it; its accessors are named
      * setbMarket and isbMarket.
      */
     private boolean bMarket; //是否是市场  true是模拟 false所有
     private String max_red; // 连红
     /**
      * frame_week, frame_month and is_vip are primitive ints and read 0 when never assigned.
      */
     private int frame_week;
     private int frame_month;
     private int is_vip;
     /**
      * honour and match_info_rope have getters but no setters in this class, so through this API
      * they can only be read.
      */
     private List<MedalBean> honour;//勋章
     private List<MatchInfoBean> match_info_rope;//关联赛事方案
    /**
     * Read-only like honour: only getMax_red_cn is declared, with no matching setter.
     */
    private String max_red_cn;//连红描述

    public String getMax_red_cn() {
        return max_red_cn;
    }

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

     /**
      * play_chose has no setter, unlike the neighbouring play fields.
      */
     public String getPlay_chose() {
         return play_chose;
     }

     public void setPlay_let(String play_let) {
         this.play_let = play_let;
     }

     public String getPlay_let() {
         return play_let;
     }

     public String getOdds1() {
         return odds1;
     }

     public void setOdds1(String odds1) {
         this.odds1 = odds1;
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

     public String getAdd_time() {
         return add_time;
     }

     public void setAdd_time(String add_time) {
         this.add_time = add_time;
     }

     public String getMatch_time() {
         return match_time;
     }

     public void setMatch_time(String match_time) {
         this.match_time = match_time;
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

     public void setbMarket(boolean bMarket) {
         this.bMarket = bMarket;
     }

     public boolean isbMarket() {
         return bMarket;
     }

     public MatchInfoBean getMatch_info() {
         return match_info;
     }

     public void setMatch_info(MatchInfoBean match_info) {
         this.match_info = match_info;
     }

     public String getNick() {
         return nick;
     }

     public void setNick(String nick) {
         this.nick = nick;
     }

     /**
      * nickColor is exposed read-only; there is no setNickColor.
      */
     public String getNickColor() {
         return nickColor;
     }


     public String getHeadimg() {
         return headimg;
     }

     public void setHeadimg(String headimg) {
         this.headimg = headimg;
     }

     public String getRt_return() {
         return rt_return;
     }

     public void setRt_return(String rt_return) {
         this.rt_return = rt_return;
     }

     /**
      * Returns the stored list reference itself, so a caller that adds or removes entries changes
      * this bean's data too.
      */
     public List<String> getRecent_ten() {
         return recent_ten;
     }

     /**
      * rt_return_cn has a getter only, while rt_return has both accessors.
      */
     public String getRt_return_cn() {
         return rt_return_cn;
     }

     public void setRecent_ten(List<String> recent_ten) {
         this.recent_ten = recent_ten;
     }

     public String getMax_red() {
         return max_red;
     }

     public void setMax_red(String max_red) {
         this.max_red = max_red;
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

    public List<MatchInfoBean> getMatch_info_rope() {
        return match_info_rope;
    }

    public List<MedalBean> getHonour() {
        return honour;
    }

    /**
     * Static nested class, so an instance needs no enclosing HomePagePlanBean and can be built on
     * its own.
     */
    public static class MatchInfoBean{
     private String league_id;//赛事分类（联赛ID）
     private String match_time;//比赛时间
     private String home_id;//主队
     private String away_id;//客队
     private String issue_num;//竞彩编号
     /**
      * Starts as "0" on construction, so a caller that never sets it sees "0" instead of null.
      */
     private String match_state = "0";//比赛状态
     /**
      * Also defaults to "0", and with no setter it keeps that value unless the field is assigned
      * directly.
      */
     private String lottery_type = "0";//彩票类型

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

        public String getIssue_num() {
            return issue_num;
        }

        public void setIssue_num(String issue_num) {
            this.issue_num = issue_num;
        }

        public String getMatch_state() {
            return match_state;
        }

        public void setMatch_state(String match_state) {
            this.match_state = match_state;
        }

        public String getLottery_type() {
            return lottery_type;
        }
    }
}
