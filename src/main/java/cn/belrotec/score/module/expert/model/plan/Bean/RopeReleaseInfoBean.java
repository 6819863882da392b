/*
 * Serializable model for releasing a plan. It holds the rt_plan and rt_red ints, several text
 * fields, a SilkbagDTO with two low/high ranges, a list of PointPricePayBean items, a TemtipDTO
 * and a list of RopeJingcaiBaseBean matches. The nested static classes are plain data holders that
 * serialize with their parent. JcBean carries the odds strings that PointSaishiInfoAdapter shows
 * in its win, draw and lose cells. No method validates or converts anything, so absent values stay
 * null or 0.
 */
package cn.belrotec.score.module.expert.model.plan.Bean;

import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPricePayBean;

import java.io.Serializable;
import java.util.List;

public class RopeReleaseInfoBean implements Serializable {
    private int rt_plan;
    private int rt_red;
    private String rt_succ;
    private SilkbagDTO silkbag;
    private List<PointPricePayBean> proplst;

    /**
     * tem_tip, like rule below, has a getter but no setter in this class, so unless it is written
     * by direct field access it stays null.
     */
    private TemtipDTO tem_tip;

    private String is_expert;
    private String rule,deadline;
    private List<RopeJingcaiBaseBean> match;

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getIs_expert() {
        return is_expert;
    }

    public void setIs_expert(String is_expert) {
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

    public String getRule() {
        return rule;
    }

    public List<RopeJingcaiBaseBean> getMatch() {
        return match;
    }

    public void setMatch(List<RopeJingcaiBaseBean> match) {
        this.match = match;
    }

    public List<PointPricePayBean> getProplst() {
        return proplst;
    }

    public void setProplst(List<PointPricePayBean> proplst) {
        this.proplst = proplst;
    }

    public SilkbagDTO getSilkbag() {
        return silkbag;
    }

    public void setSilkbag(SilkbagDTO silkbag) {
        this.silkbag = silkbag;
    }

    public TemtipDTO getTem_tip() {
        return tem_tip;
    }


    /**
     * Groups the has text with two ranges: use_rope holds low and high, and tips_rope adds vip.
     * Neither range has a setter here, so both stay null unless written by direct field access.
     */
    public static class SilkbagDTO implements Serializable {
        private String has;
        private UseRopeBean use_rope;
        private TipsRopeBean tips_rope;

        public String getHas() {
            return has;
        }

        public void setHas(String has) {
            this.has = has;
        }

        public UseRopeBean getUse_rope() {
            return use_rope;
        }

        /**
         * Returns the tips_rope field; no getter carries that field's own name.
         */
        public TipsRopeBean getVip_rope() {
            return tips_rope;
        }

        /**
         * Two int bounds, both 0 until set; nothing here checks that low is at most high.
         */
        public static class UseRopeBean implements Serializable {
            private int low;

            private int high;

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
        }
        /**
         * The same low and high pair as UseRopeBean plus a vip int, all three defaulting to 0.
         */
        public static class TipsRopeBean implements Serializable {
            private int low;

            private int high,vip;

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

    public static class TemtipDTO implements Serializable {
        private String rope;

        public String getRope() {
            return rope;
        }

        public void setRope(String rope) {
            this.rope = rope;
        }
    }

    /**
     * Nested, so its name is RopeReleaseInfoBean.JcBean. The point plan beans and
     * PointSaishiInfoAdapter use it too. All odds and rang are kept as raw strings.
     */
    public static class JcBean implements Serializable {
        /**
         * PointSaishiInfoAdapter puts odds1, odds2 and odds3 in the 胜, 平 and 负 cells of its first
         * odds row.
         */
        private String odds1;
        private String odds2;
        /**
         * The _r variants fill the same three labels in the adapter's second row, the row whose
         * side label comes from rang.
         */
        private String odds3,odds1_r,odds2_r,odds3_r;
        /**
         * The adapter parses rang with Integer.parseInt, so only a whole number such as "-1", "0"
         * or "1" produces a label; "0" shows 非攘球, and a decimal like "0.5" leaves the label blank.
         */
        private String rang;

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

        public String getRang() {
            return rang;
        }

        public void setRang(String rang) {
            this.rang = rang;
        }

        public String getOdds1_r() {
            return odds1_r;
        }

        public void setOdds1_r(String odds1_r) {
            this.odds1_r = odds1_r;
        }

        public String getOdds2_r() {
            return odds2_r;
        }

        public void setOdds2_r(String odds2_r) {
            this.odds2_r = odds2_r;
        }

        public String getOdds3_r() {
            return odds3_r;
        }

        public void setOdds3_r(String odds3_r) {
            this.odds3_r = odds3_r;
        }
    }
}
