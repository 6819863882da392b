/*
 * Carries one user's profile and account state: identity, balances and counters kept as strings,
 * int flags and unread counts, VIP details, a medal list and an activity link. Most members are
 * plain accessors, but three getters derive values. getHeadimg builds a full address from the
 * stored path, and the two comment-unread getters turn stored text into ints. Several fields have
 * getters only, so Java code can read them but not set them.
 */
package cn.belrotec.score.module.mine.model.bean;

import android.text.TextUtils;

import cn.belrotec.score.app.C;
import cn.belrotec.score.module.home.bean.HomePageDecisionBean;
import cn.belrotec.score.module.medal.MedalBean;

import java.util.List;

public class UserInfoDataBean {

    /**
     * Like the other int fields, this reads 0 when never set, because Java zero-initialises
     * fields.
     */
    private int is_use_free;

    private String phone;
    private String nick;
    private String headimg;
    private String profile;
    /**
     * Balances and counts such as coins, diamo, points and the c_ fields are kept as text, so
     * callers must parse them before doing any arithmetic.
     */
    private String coins;
    private String diamo;
    private String diamo_frozen;
    private String points;
    private String reg_time;
    private String c_plan;
    private String c_attach;
    private String c_fans;
    private String c_order;
    private String c_coupon;
    /**
     * These counters are plain ints, unlike comments_unread below, which is stored as text and
     * converted on read.
     */
    private int notice_unread;
    private int order_unread;
    private int is_vip;
    private String vip_limit;
    private int signin;

    public int getFrame_week() {
        return frame_week;
    }

    public void setFrame_week(int frame_week) {
        this.frame_week = frame_week;
    }

    public int getFrame_month() {
        return frame_month;
    }

    public void setFrame_month(int frame_month) {
        this.frame_month = frame_month;
    }

    // 是否领取周周涨奖励
    private int frame_week;
    // 是否领取月月涨奖励
    private int frame_month;

    private String silkbag;
    private int notice_sys;

    private ActivityBean activity;
    /**
     * last_set_nick has a getter but no setter, like signin, is_mute, mute_expire_str, nickColor,
     * the vip_ strings, honour and vip.
     */
    private int last_set_nick;
    /**
     * Stored as text but exposed as an int through getComments_unread. The setter still takes the
     * raw string.
     */
    private String comments_unread;
    private String video_comments_unread;
    /**
     * Kept as a string, while is_vip and signin are ints.
     */
    private String is_mute;
    private String mute_expire_str;
    private String vip_icon;
    private String vip_total_day;
    private String nickColor;
    private String vip_expire_tips;
    private String vip_expire_time;
    private String vip_discount_num;
    /**
     * getHonour returns this same List object, so changes a caller makes to it show up in this
     * bean. It reads null, not empty, when unset.
     */
    private List<MedalBean> honour;
    private HomePageDecisionBean.VipBean vip;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
     * Prepends C.ImageUrl to the stored path: a stored "a.png" gives C.ImageUrl + "a.png". A null
     * path gives C.ImageUrl followed by the text "null", and a full address passed to setHeadimg
     * gets the prefix added again on read.
     */
    public String getHeadimg() {
        return C.ImageUrl + headimg;
    }

    /**
     * Expects the bare path, not the value getHeadimg returns, because the getter adds the prefix
     * every time.
     */
    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getDiamo() {
        return diamo;
    }

    public void setDiamo(String diamo) {
        this.diamo = diamo;
    }

    public String getDiamo_frozen() {
        return diamo_frozen;
    }

    public void setDiamo_frozen(String diamo_frozen) {
        this.diamo_frozen = diamo_frozen;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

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

    public String getC_order() {
        return c_order;
    }

    public void setC_order(String c_order) {
        this.c_order = c_order;
    }

    public String getC_coupon() {
        return c_coupon;
    }

    public void setC_coupon(String c_coupon) {
        this.c_coupon = c_coupon;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getVip_limit() {
        return vip_limit;
    }

    public void setVip_limit(String vip_limit) {
        this.vip_limit = vip_limit;
    }

    public int getIs_use_free() {
        return is_use_free;
    }

    public void setIs_use_free(int is_use_free) {
        this.is_use_free = is_use_free;
    }

    public int getNotice_unread() {
        return notice_unread;
    }

    public void setNotice_unread(int notice_unread) {
        this.notice_unread = notice_unread;
    }

    public int getNotice_sys() {
        return notice_sys;
    }

    public void setNotice_sys(int notice_sys) {
        this.notice_sys = notice_sys;
    }

    public int getOrder_unread() {
        return order_unread;
    }

    public void setOrder_unread(int order_unread) {
        this.order_unread = order_unread;
    }

    public String getSilkbag() {
        return silkbag;
    }

    public void setSilkbag(String silkbag) {
        this.silkbag = silkbag;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public int getLast_set_nick() {
        return last_set_nick;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both give 0, while "3" gives 3. Any
     * non-numeric text such as "3a" makes Integer.parseInt throw NumberFormatException.
     */
    public int getComments_unread() {
        return TextUtils.isEmpty(comments_unread) ? 0 : Integer.parseInt(comments_unread);
    }

    public void setComments_unread(String comments_unread) {
        this.comments_unread = comments_unread;
    }

    /**
     * Same conversion as getComments_unread: null or "" gives 0, and any other value must be valid
     * int text or parsing throws.
     */
    public int getVideo_comments_unread() {
        return TextUtils.isEmpty(video_comments_unread) ? 0 : Integer.parseInt(video_comments_unread);
    }

    public void setVideo_comments_unread(String video_comments_unread) {
        this.video_comments_unread = video_comments_unread;
    }

    public String getIs_mute() {
        return is_mute;
    }

    public String getMute_expire_str() {
        return mute_expire_str;
    }

    public String getVip_expire_time() {
        return vip_expire_time;
    }

    public String getVip_discount_num() {
        return vip_discount_num;
    }

    public String getVip_expire_tips() {
        return vip_expire_tips;
    }

    public String getVip_total_day() {
        return vip_total_day;
    }

    public List<MedalBean> getHonour() {
        return honour;
    }

    public String getVip_icon() {
        return vip_icon;
    }

    public HomePageDecisionBean.VipBean getVip() {
        return vip;
    }

    /**
     * Pairs a url with WxShareBean share data. Both stay null until set.
     */
    public static class ActivityBean {

        private String url;
        private WxShareBean wx_share;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public WxShareBean getWx_share() {
            return wx_share;
        }

        public void setWx_share(WxShareBean wx_share) {
            this.wx_share = wx_share;
        }
    }

    public int getSignin() {
        return signin;
    }
}
