/*
 * Holds a user's hit-rate summary: an introduction bean, a color string, a list of tags, three
 * count or percentage values kept as strings, and a single-VIP payment bean. Callers must parse
 * the numeric-looking strings themselves. color and vip_single have getters but no setters, so
 * they can be filled only reflectively, as by a JSON mapper.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.home.bean.UserPayVipSingleBean;

import java.util.List;

public class UserHitBaseBean {

    private IntroductionBean introduction;
    private String color;
    private List<String> c_tag;
    /**
     * Stored as text, not numbers, so an empty or non-numeric value reaches callers unchanged.
     */
    private String c_30_num;
    private String c_30_per;
    private String count;

    private UserPayVipSingleBean vip_single;

    public IntroductionBean getIntroduction() {
        return introduction;
    }

    public void setIntroduction(IntroductionBean introduction) {
        this.introduction = introduction;
    }

    public String getColor() {
        return color;
    }

    public List<String> getC_tag() {
        return c_tag;
    }

    public void setC_tag(List<String> c_tag) {
        this.c_tag = c_tag;
    }

    public String getC_30_num() {
        return c_30_num;
    }

    public void setC_30_num(String c_30_num) {
        this.c_30_num = c_30_num;
    }

    public String getC_30_per() {
        return c_30_per;
    }

    public void setC_30_per(String c_30_per) {
        this.c_30_per = c_30_per;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public UserPayVipSingleBean getVip_single() {
        return vip_single;
    }
}
