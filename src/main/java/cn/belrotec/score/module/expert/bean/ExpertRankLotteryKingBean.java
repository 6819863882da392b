/*
 * Holds one page of a ranking response. It contains prize settings, rule text with a RuleTipsBean,
 * a separate my entry, the page's entries in list, and the paging counters count, page and
 * pagePer. my and every list element share the ExpertRankBaseBean type, and each entry may carry
 * GrayBean and RewardBean sub-objects. Unlike the other rank beans, ExpertRankBaseBean.getHeadimg
 * returns the stored path without the C.ImageUrl prefix, so callers must build the full address
 * themselves. GrayBean relies on a Gson SerializedName annotation to map a JSON key that cannot be
 * a Java field name.
 */
package cn.belrotec.score.module.expert.bean;

import cn.belrotec.score.module.medal.MedalBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExpertRankLotteryKingBean implements Serializable {

    /**
     * prize and prizeProp are ints that read 0 when unset.
     */
    private int prize;
    private int prizeProp;
    /**
     * rule and prizeNick have getters but no setters, so they stay null unless the fields are
     * written directly.
     */
    private String rule;
    private String prizeNick;
    private RuleTipsBean rule_tips;
    /**
     * my is kept apart from list and may be null, so code that shows it must check for null first.
     */
    private ExpertRankBaseBean my;
    private List<ExpertRankBaseBean> list;
    /**
     * The paging counters are plain ints that read 0 when absent. Nothing here checks that page
     * and pagePer fit count.
     */
    private int count;
    private int page;
    private int pagePer;

    public int getPrize() {
        return prize;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public void setPrizeProp(int prizeProp) {
        this.prizeProp = prizeProp;
    }

    public int getPrizeProp() {
        return prizeProp;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagePer() {
        return pagePer;
    }

    public void setPagePer(int pagePer) {
        this.pagePer = pagePer;
    }

    public String getPrizeNick() {
        return prizeNick;
    }

    public ExpertRankBaseBean getMy() {
        return my;
    }

    public void setMy(ExpertRankBaseBean my) {
        this.my = my;
    }

    public List<ExpertRankBaseBean> getList() {
        return list;
    }

    public void setList(List<ExpertRankBaseBean> list) {
        this.list = list;
    }

    public String getRule() {
        return rule;
    }

    public RuleTipsBean getRule_tips() {
        return rule_tips;
    }

    public void setRule_tips(RuleTipsBean rule_tips) {
        this.rule_tips = rule_tips;
    }

    public static class RuleTipsBean implements Serializable {

        private String l;
        private String r;

        public String getL() {
            return l;
        }

        public void setL(String l) {
            this.l = l;
        }

        public String getR() {
            return r;
        }

        public void setR(String r) {
            this.r = r;
        }
    }

    /**
     * Row type for both my and list. rank is a String here, unlike the int rank in ExpertRankBean
     * and ExpertRankFunBean, so sorting or comparing ranks needs parsing.
     */
    public static class ExpertRankBaseBean implements Serializable {
        private String r_return;
        private String rank;
        private String nick;
        private String user_id;
        private String headimg;
        private int type;
        private String r_succ;
        private String re_win;
        private String re_draw;
        private String re_lose;
        private int frame_week;
        private int frame_month;
        private int is_vip;
        private int show_dog;
        private String nickColor;
        /**
         * is_my is a primitive boolean and reads false when unset.
         */
        private boolean is_my;
        private GrayBean gray;
        private RewardBean reward;
        private List<MedalBean> honour;

        public String getR_return() {
            return r_return;
        }

        public void setR_return(String r_return) {
            this.r_return = r_return;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getRank() {
            return rank;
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
         * Returns the path exactly as stored, with no C.ImageUrl prefix, unlike the getHeadimg
         * methods of the other rank beans.
         */
        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getR_succ() {
            return r_succ;
        }

        public void setR_succ(String r_succ) {
            this.r_succ = r_succ;
        }

        public String getRe_win() {
            return re_win;
        }

        public void setRe_win(String re_win) {
            this.re_win = re_win;
        }

        public String getRe_draw() {
            return re_draw;
        }

        public void setRe_draw(String re_draw) {
            this.re_draw = re_draw;
        }

        public String getRe_lose() {
            return re_lose;
        }

        public void setRe_lose(String re_lose) {
            this.re_lose = re_lose;
        }

        public RewardBean getReward() {
            return reward;
        }

        public void setReward(RewardBean reward) {
            this.reward = reward;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public int getShow_dog() {
            return show_dog;
        }

        public void setShow_dog(int show_dog) {
            this.show_dog = show_dog;
        }

        public boolean isIs_my() {
            return is_my;
        }

        public void setIs_my(boolean is_my) {
            this.is_my = is_my;
        }

        public GrayBean getGray() {
            return gray;
        }

        public void setGray(GrayBean gray) {
            this.gray = gray;
        }

        /**
         * honour and nickColor have getters but no setters, so they stay null unless the fields
         * are written directly.
         */
        public List<MedalBean> getHonour() {
            return honour;
        }

        /**
         * Uses boxed Integer fields, so a missing value stays null instead of 0, and unboxing a
         * null into an int throws NullPointerException. Callers should check for null before using
         * a value as an int.
         */
        public static class GrayBean implements Serializable {
            /**
             * Gson maps the JSON key "return", a Java keyword that cannot name a field, to returnX
             * through this annotation.
             */
            @SerializedName("return")
            private Integer returnX;
            private Integer succ;
            private Integer plan;

            public Integer getReturnX() {
                return returnX;
            }

            public void setReturnX(Integer returnX) {
                this.returnX = returnX;
            }

            public Integer getSucc() {
                return succ;
            }

            public void setSucc(Integer succ) {
                this.succ = succ;
            }

            public Integer getPlan() {
                return plan;
            }

            public void setPlan(Integer plan) {
                this.plan = plan;
            }
        }

        /**
         * type and prop are primitive ints, so an absent reward value reads 0 rather than null.
         */
        public static class RewardBean implements Serializable {

            private int type;
            private int prop;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getProp() {
                return prop;
            }

            public void setProp(int prop) {
                this.prop = prop;
            }
        }
    }

}
