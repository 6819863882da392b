/*
 * Carries one expert entry: identity and display fields, play details, counters, a nested match
 * object and a medal list. Most scalar values are kept as strings with no parsing; only
 * guess_succ, frame_week, frame_month and is_vip are ints, and is_self is a boolean. Most fields
 * have a plain getter and setter, but headimg is read back with a prefix and several fields have
 * no setter.
 */
package cn.belrotec.score.module.main.model.datail.zhuanjia.Bean;

import cn.belrotec.score.app.C;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;
import cn.belrotec.score.module.medal.MedalBean;

import java.util.List;

public class ExpertLiveBean {

    private String add_time;
    /**
     * The int counters and is_self default to 0 and false when never set.
     */
    private int frame_month;
    private int frame_week;
    private int guess_succ;
    private String headimg;
    private String id;
    private String is_lock;
    private boolean is_self;
    private int is_vip;
    /**
     * The nested match object is set as a whole and is null until set.
     */
    private LiveDetailBean match_info;
    private String max_red;
    /**
     * max_red_cn, rt_return_cn, play_let, odds1, odds3, match_time and honour have getters only.
     * No setter in this class assigns them, so they stay null unless filled some other way.
     */
    private String max_red_cn;
    private String nick;
    private String nickColor;
    private String play_chose;
    private String play_succ;
    private String play_type;
    private String play_let;
    private String odds1;
    private String odds3;
    private String match_time;
    private String prop_num;
    private String rt_return;
    private String rt_return_cn;
    private String title;
    private String total_pay;
    private String total_read;
    private String user_id;
    /**
     * Both lists are returned as stored, not copied, and are null if never set.
     */
    private List<String> recent_ten;
    private List<MedalBean> honour;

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

    public String getPlay_succ() {
        return play_succ;
    }

    public void setPlay_succ(String play_succ) {
        this.play_succ = play_succ;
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
     * Adds C.ImageUrl in front of the stored value on every read, so setHeadimg expects only the
     * part after that prefix. Passing this getter's result back into the setter would prefix it
     * twice. A null headimg yields the prefix followed by the text null.
     */
    public String getHeadimg() {
        return C.ImageUrl + headimg;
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

    public String getRt_return_cn() {
        return rt_return_cn;
    }

    public String getMax_red_cn() {
        return max_red_cn;
    }

    public void setMax_red(String max_red) {
        this.max_red = max_red;
    }

    public String getMax_red() {
        return max_red;
    }

    public int getGuess_succ() {
        return guess_succ;
    }

    public void setGuess_succ(int guess_succ) {
        this.guess_succ = guess_succ;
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

    public List<String> getRecent_ten() {
        return recent_ten;
    }

    public void setRecent_ten(List<String> recent_ten) {
        this.recent_ten = recent_ten;
    }

    public LiveDetailBean getMatch_info() {
        return match_info;
    }

    public void setMatch_info(LiveDetailBean match_info) {
        this.match_info = match_info;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }

    public boolean isIs_self() {
        return is_self;
    }

    public String getPlay_let() {
        return play_let;
    }

    public String getOdds1() {
        return odds1;
    }

    public String getOdds3() {
        return odds3;
    }

    public String getMatch_time() {
        return match_time;
    }

    public List<MedalBean> getHonour() {
        return honour;
    }
}
