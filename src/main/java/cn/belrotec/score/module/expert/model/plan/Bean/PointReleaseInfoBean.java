/*
 * Serializable snapshot of a match for plan release: ids for the match, league and teams,
 * deadline, issue number, match time, and European, Asian handicap and over/under odds, all as
 * strings, plus jc data and release figures. Nested static classes carry the per-play price lists,
 * the silkbag settings with their low/high ranges and the tem_tip texts; the price lists and tip
 * texts are both keyed spf and yp. Every type here is plain fields with accessors and no logic.
 */
package cn.belrotec.score.module.expert.model.plan.Bean;

import cn.belrotec.score.module.expert.model.plan.Bean.RopeReleaseInfoBean.JcBean;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPricePayBean;

import java.io.Serializable;
import java.util.List;

public class PointReleaseInfoBean implements Serializable {
    /**
     * Identifiers, times and odds are all kept as strings; no field in this class is parsed or
     * validated.
     */
    private String id;

    private String away_id; //客队ID
    /**
     * Only a getter is declared, so code outside the class can read the deadline but cannot assign
     * it through this API.
     */
    private String deadline;   //截止时间
    private String europe_away; //欧赔 客
    private String europe_draw; //欧赔 平
    private String europe_home; //欧赔 胜
    private String handicap_away; //亚盘 客
    private String handicap_goal; //亚盘 盘口
    private String handicap_home; //亚盘 主
    private String home_id;   //主队ID
    private String issue_num; //期号
    private JcBean jc; //竞彩
    private String league_id; //联赛ID
    private String match_time; //比赛时间


    /**
     * These follow the up/goal/down split of PointSaishiInfoBean.OverunderBean, flattened into
     * three strings.
     */
    private String overunder_down;
    private String overunder_goal;
    private String overunder_up;

    /**
     * Both are ints and default to 0 when never set.
     */
    private int mtype;
    private int is_expert;


    /**
     * rt_red and rt_plan are ints while rt_succ is a string, so rt_succ must be converted before
     * any arithmetic with the other two.
     */
    private int rt_red;
    private String rt_succ;
    private int rt_plan;
    /**
     * Its two lists use the same spf and yp keys as TemtipInfo.
     */
    private proplstBean proplst; //每个玩法对应的费用
    private SilkbagInfo silkbag;

    private String rule;  //方案规则
    /**
     * Only a getter exists for tem_tip in this class, so it can be read but not assigned through
     * this API.
     */
    private TemtipInfo tem_tip;

    /**
     * Static nested, so it holds no reference to an outer instance and serializes on its own; the
     * same holds for every nested bean here.
     */
    public static class TemtipInfo implements Serializable {
        private String spf;
        private String yp;

        public String getSpf() {
            return spf;
        }

        public String getYp() {
            return yp;
        }

        public void setSpf(String spf) {
            this.spf = spf;
        }

        public void setYp(String yp) {
            this.yp = yp;
        }
    }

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

    public String getDeadline() {
        return deadline;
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

    public String getHandicap_home() {
        return handicap_home;
    }

    public void setHandicap_home(String handicap_home) {
        this.handicap_home = handicap_home;
    }

    public String getHandicap_goal() {
        return handicap_goal;
    }

    public void setHandicap_goal(String handicap_goal) {
        this.handicap_goal = handicap_goal;
    }

    public String getHandicap_away() {
        return handicap_away;
    }

    public void setHandicap_away(String handicap_away) {
        this.handicap_away = handicap_away;
    }

    public String getEurope_home() {
        return europe_home;
    }

    public void setEurope_home(String europe_home) {
        this.europe_home = europe_home;
    }

    public String getEurope_draw() {
        return europe_draw;
    }

    public void setEurope_draw(String europe_draw) {
        this.europe_draw = europe_draw;
    }

    public String getEurope_away() {
        return europe_away;
    }

    public void setEurope_away(String europe_away) {
        this.europe_away = europe_away;
    }

    public String getOverunder_up() {
        return overunder_up;
    }

    public void setOverunder_up(String overunder_up) {
        this.overunder_up = overunder_up;
    }

    public String getOverunder_goal() {
        return overunder_goal;
    }

    public void setOverunder_goal(String overunder_goal) {
        this.overunder_goal = overunder_goal;
    }

    public String getOverunder_down() {
        return overunder_down;
    }

    public void setOverunder_down(String overunder_down) {
        this.overunder_down = overunder_down;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public JcBean getJc() {
        return jc;
    }

    public void setJc(JcBean jc) {
        this.jc = jc;
    }

    public int getMtype() {
        return mtype;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public int getIs_expert() {
        return is_expert;
    }

    public void setIs_expert(int is_expert) {
        this.is_expert = is_expert;
    }

    public void setRt_red(int rt_red) {
        this.rt_red = rt_red;
    }

    public int getRt_red() {
        return rt_red;
    }

    public void setRt_succ(String rt_succ) {
        this.rt_succ = rt_succ;
    }

    public String getRt_succ() {
        return rt_succ;
    }

    public void setRt_plan(int rt_plan) {
        this.rt_plan = rt_plan;
    }

    public int getRt_plan() {
        return rt_plan;
    }

    public void setProplst(proplstBean proplst) {
        this.proplst = proplst;
    }

    public proplstBean getProplst() {
        return proplst;
    }

    public SilkbagInfo getSilkbag() {
        return silkbag;
    }

    public void setSilkbag(SilkbagInfo silkbag) {
        this.silkbag = silkbag;
    }

    public TemtipInfo getTem_tip() {
        return tem_tip;
    }

    /**
     * Either list is null until set, so callers must check before iterating.
     */
    public static class proplstBean implements Serializable {
        private List<PointPricePayBean> spf;
        private List<PointPricePayBean> yp;

        public void setSpf(List<PointPricePayBean> spf) {
            this.spf = spf;
        }

        public List<PointPricePayBean> getSpf() {
            return spf;
        }


        public List<PointPricePayBean> getYp() {
            return yp;
        }

        public void setYp(List<PointPricePayBean> yp) {
            this.yp = yp;
        }
    }

    public static class SilkbagInfo implements Serializable {
        /**
         * A string, not a boolean, so any check has to compare its text.
         */
        private String has;
        /**
         * UseEpBean and UseHpBean share the fields low, high and pub, and TipsHpBean and
         * TipsEpBean share low, high and vip. Each is still a separate type, so one cannot be
         * passed where another is expected.
         */
        private UseEpBean use_ep;
        private UseHpBean use_hp;
        private TipsHpBean tips_hp;
        private TipsEpBean tips_ep;

        public String getHas() {
            return has;
        }

        public void setHas(String has) {
            this.has = has;
        }

        public UseEpBean getUse_ep() {
            return use_ep;
        }

        public void setUse_ep(UseEpBean use_ep) {
            this.use_ep = use_ep;
        }

        public UseHpBean getUse_hp() {
            return use_hp;
        }

        public void setUse_hp(UseHpBean use_hp) {
            this.use_hp = use_hp;
        }

        public TipsHpBean getTips_hp() {
            return tips_hp;
        }

        public void setTips_hp(TipsHpBean tips_hp) {
            this.tips_hp = tips_hp;
        }

        /**
         * tips_ep has a getter but no setter here, unlike the other three members.
         */
        public TipsEpBean getTips_ep() {
            return tips_ep;
        }

        public static class UseEpBean implements Serializable {
            /**
             * All int fields default to 0, so an unset range reads as 0..0 with pub 0.
             */
            private int low;
            private int high;
            private int pub;

            public int getLow() {
                return low;
            }

            public void setLow(int low) {
                this.low = low;
            }

            public int getHigh() {
                return high;
            }

            public void setHigh(int high) {
                this.high = high;
            }

            public int getPub() {
                return pub;
            }

            public void setPub(int pub) {
                this.pub = pub;
            }
        }

        public static class UseHpBean implements Serializable {
            private int low;
            private int high;
            private int pub;

            public int getLow() {
                return low;
            }

            public void setLow(int low) {
                this.low = low;
            }

            public int getHigh() {
                return high;
            }

            public void setHigh(int high) {
                this.high = high;
            }

            public int getPub() {
                return pub;
            }

            public void setPub(int pub) {
                this.pub = pub;
            }
        }

        public static class TipsHpBean implements Serializable {
            /**
             * low, high and vip default to 0 when never set, the same as in the other three range
             * beans.
             */
            private int low;
            private int high;
            private int vip;

            public int getLow() {
                return low;
            }

            public void setLow(int low) {
                this.low = low;
            }

            public int getHigh() {
                return high;
            }

            public void setHigh(int high) {
                this.high = high;
            }

            public int getVip() {
                return vip;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }
        }

        public static class TipsEpBean implements Serializable {
            private int low;
            private int high;
            private int vip;

            public int getLow() {
                return low;
            }

            public void setLow(int low) {
                this.low = low;
            }

            public int getHigh() {
                return high;
            }

            public void setHigh(int high) {
                this.high = high;
            }

            public int getVip() {
                return vip;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }
        }
    }
}
