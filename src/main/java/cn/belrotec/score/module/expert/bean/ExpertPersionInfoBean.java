/*
 * Models an expert profile as a tree of nested static classes. UserBean holds identity, CountBean
 * holds totals, and three ZCheckBean windows, four SpfOrYpBean sections and an HonourlstBean hold
 * the rest. The outer class only stores references to these parts, so each one is null until set,
 * and callers must check before reading a nested value. The only method with logic is
 * UserBean.getHeadimg, which prefixes the stored value with C.ImageUrl. Counts and rates are kept
 * as strings throughout, so arithmetic needs parsing first.
 */
package cn.belrotec.score.module.expert.bean;

import cn.belrotec.score.app.C;
import cn.belrotec.score.module.medal.MedalBean;

import java.io.Serializable;
import java.util.List;

public class ExpertPersionInfoBean implements Serializable {

    /**
     * user : {"id":"","nick":"","headimg":"","profile":"","frame_week":0,"frame_month":0}
     * count : {"c_plan":"0","c_attach":"0","c_fans":"0"}
     * z_07 : {"r_succ":"0","r_return":"0%","t_succ":"0"}
     * z_15 : {"r_succ":"0","r_return":"0%","t_succ":"0"}
     * z_30 : {"r_succ":"0","r_return":"0%","t_succ":"0"}
     * recent_ten : [0,0,0,0,0,0,0,0,0,0]
     * spf : {"r7":{"c_succ":"0","c_return":"0%","c_red":"0"},"recent_ten":[0,0,0,0,0,0,0,0,0,0]}
     * yp : {"r7":{"c_succ":"0","c_return":"0%","c_red":"0"},"recent_ten":[0,0,0,0,0,0,0,0,0,0]}
     * all : {"r7":{"c_succ":"0","c_return":"0%","c_red":"0"},"recent_ten":[0,0,0,0,0,0,0,0,0,0]}
     */

    private UserBean user;
    private CountBean count;
    /**
     * z_07, z_15 and z_30 share ZCheckBean, so each one holds the same three string fields for its
     * own window.
     */
    private ZCheckBean z_07;
    private ZCheckBean z_15;
    private ZCheckBean z_30;
    /**
     * spf, yp, all and cg all use SpfOrYpBean, so one shape serves every section, each with its
     * own r7, r30 and recent_ten.
     */
    private SpfOrYpBean spf;
    private SpfOrYpBean yp;
    private SpfOrYpBean all;
    private SpfOrYpBean cg;
    /**
     * This top-level recent_ten is separate from the recent_ten inside each SpfOrYpBean. Its
     * entries are typed as String, so a caller that needs numbers must parse each one.
     */
    private List<String> recent_ten;
    private HonourlstBean honourlst;
    private String share_url;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getGz() {
        return gz;
    }

    public void setGz(int gz) {
        this.gz = gz;
    }

    /**
     * A primitive int declared after its accessors, so it reads 0 until setGz is called.
     */
    private int gz;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public ZCheckBean getZ_07() {
        return z_07;
    }

    public void setZ_07(ZCheckBean z_07) {
        this.z_07 = z_07;
    }

    public ZCheckBean getZ_15() {
        return z_15;
    }

    public void setZ_15(ZCheckBean z_15) {
        this.z_15 = z_15;
    }

    public ZCheckBean getZ_30() {
        return z_30;
    }

    public void setZ_30(ZCheckBean z_30) {
        this.z_30 = z_30;
    }

    public List<String> getRecent_ten() {
        return recent_ten;
    }

    public void setRecent_ten(List<String> recent_ten) {
        this.recent_ten = recent_ten;
    }

    public void setSpf(SpfOrYpBean spf) {
        this.spf = spf;
    }

    public SpfOrYpBean getSpf() {
        return spf;
    }

    public void setYp(SpfOrYpBean yp) {
        this.yp = yp;
    }

    public SpfOrYpBean getYp() {
        return yp;
    }

    public void setAll(SpfOrYpBean all) {
        this.all = all;
    }

    public SpfOrYpBean getAll() {
        return all;
    }

    public SpfOrYpBean getCg() {
        return cg;
    }

    public void setCg(SpfOrYpBean cg) {
        this.cg = cg;
    }

    public HonourlstBean getHonourlst() {
        return honourlst;
    }

    public void setHonourlst(HonourlstBean honourlst) {
        this.honourlst = honourlst;
    }

    /**
     * vip_icon has a getter but no setter here, so it stays null unless something writes the field
     * directly.
     */
    private String vip_icon;

    public String getVip_icon() {
        return vip_icon;
    }

    /**
     * Holds the expert's identity and display data. frame_week, frame_month and is_vip are ints
     * and default to 0, and honour has only a getter.
     */
    public static class UserBean {
        /**
         * id :
         * nick :
         * headimg :
         * profile :
         * frame_week : 0
         * frame_month : 0
         */

        private String id;
        private String nick;
        private String nickColor;
        private String headimg;
        private String profile;
        private int frame_week;
        private int frame_month;
        private int is_vip;
        private List<MedalBean> honour;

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

        public void setNickColor(String nickColor) {
            this.nickColor = nickColor;
        }

        /**
         * Returns C.ImageUrl joined with the stored value rather than the raw field. String
         * concatenation means the result is never null: an unset headimg yields the prefix
         * followed by the text null. setHeadimg therefore expects only the part after the prefix,
         * because a value that already includes it would carry the prefix twice.
         */
        public String getHeadimg() {
            return C.ImageUrl + headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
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

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public List<MedalBean> getHonour() {
            return honour;
        }
    }

    /**
     * Three counters stored as strings, with no parsing or defaults, so each is null until set.
     */
    public static class CountBean {
        /**
         * c_plan : 0
         * c_attach : 0
         * c_fans : 0
         */

        private String c_plan;
        private String c_attach;
        private String c_fans;

        public String getC_plan() {
            return c_plan;
        }

        public void setC_plan(String c_plan) {
            this.c_plan = c_plan;
        }

        public String getC_attach() {
            return c_attach;
        }

        public void setC_attach(String c_attach) {
            this.c_attach = c_attach;
        }

        public String getC_fans() {
            return c_fans;
        }

        public void setC_fans(String c_fans) {
            this.c_fans = c_fans;
        }
    }

    /**
     * One summary window of three string values. In the sample, r_return carries a percent sign,
     * so it cannot be parsed as a number directly.
     */
    public static class ZCheckBean {
        /**
         * r_succ : 0
         * r_return : 0%
         * t_succ : 0
         */

        private String r_succ;
        private String r_return;
        private String t_succ;

        public String getR_succ() {
            return r_succ;
        }

        public void setR_succ(String r_succ) {
            this.r_succ = r_succ;
        }

        public String getR_return() {
            return r_return;
        }

        public void setR_return(String r_return) {
            this.r_return = r_return;
        }

        public String getT_succ() {
            return t_succ;
        }

        public void setT_succ(String t_succ) {
            this.t_succ = t_succ;
        }
    }

    /**
     * Pairs two BaseBean summaries, r7 and r30, with a recent_ten list of strings. Each summary is
     * null until its setter runs, so read both with a null check.
     */
    public static class SpfOrYpBean {
        /**
         * r7 : {"c_succ":"0","c_return":"0%","c_red":"0"}
         * recent_ten : [0,0,0,0,0,0,0,0,0,0]
         */

        private BaseBean r7;
        private BaseBean r30;

        private List<String> recent_ten;

        public void setR7(BaseBean r7) {
            this.r7 = r7;
        }

        public BaseBean getR7() {
            return r7;
        }

        public void setR30(BaseBean r30) {
            this.r30 = r30;
        }

        public BaseBean getR30() {
            return r30;
        }

        public void setRecent_ten(List<String> recent_ten) {
            this.recent_ten = recent_ten;
        }

        public List<String> getRecent_ten() {
            return recent_ten;
        }
    }

    /**
     * Three string figures reused by both r7 and r30. In the sample, c_return carries a percent
     * sign, so strip it before numeric use.
     */
    public static class BaseBean {
        /**
         * c_succ : 0
         * c_return : 0%
         * c_red : 0
         */

        private String c_succ;
        private String c_return;
        private String c_red;

        public void setC_succ(String c_succ) {
            this.c_succ = c_succ;
        }

        public String getC_succ() {
            return c_succ;
        }

        public void setC_return(String c_return) {
            this.c_return = c_return;
        }

        public String getC_return() {
            return c_return;
        }

        public void setC_red(String c_red) {
            this.c_red = c_red;
        }

        public String getC_red() {
            return c_red;
        }
    }

    /**
     * Holds the red and recent strings plus a nested KingBean, which stays null until setKing is
     * called.
     */
    public static class HonourlstBean {
        /**
         * recent : 无
         * king : {"a":1521340800,"b":"收集足球文章"}
         */

        private String red;
        private KingBean king;
        private String recent;

        public String getRed() {
            return red;
        }

        public void setRed(String red) {
            this.red = red;
        }

        public KingBean getKing() {
            return king;
        }

        public void setKing(KingBean king) {
            this.king = king;
        }

        public String getRecent() {
            return recent;
        }

        public void setRecent(String recent) {
            this.recent = recent;
        }

        /**
         * Holds a as an int and b as a string. a reads 0 when never set, and because it is an int
         * it cannot hold a value beyond Integer.MAX_VALUE.
         */
        public static class KingBean {
            /**
             * a : 1521340800
             * b : 收集足球文章
             */

            private int a;
            private String b;

            public int getA() {
                return a;
            }

            public void setA(int a) {
                this.a = a;
            }

            public String getB() {
                return b;
            }

            public void setB(String b) {
                this.b = b;
            }
        }
    }


}
