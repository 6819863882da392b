/*
 * Wraps a list of UserSignListBean entries together with the silkbag, signin_times, week_start and
 * week_end strings, all with getters and setters. Counts and dates are strings, so callers parse
 * them as needed.
 */
package cn.belrotec.score.module.mine.model.bean;

import java.util.List;

public class UserSignTaskBean {

    private String silkbag;
    private String signin_times;
    private String week_end;
    private String week_start;
    /**
     * getSignin_list returns this same List object, and it reads null rather than empty when
     * unset.
     */
    private List<UserSignListBean> signin_list;

    public String getSilkbag() {
        return silkbag;
    }

    public void setSilkbag(String silkbag) {
        this.silkbag = silkbag;
    }

    public String getSignin_times() {
        return signin_times;
    }

    public void setSignin_times(String signin_times) {
        this.signin_times = signin_times;
    }

    public String getWeek_end() {
        return week_end;
    }

    public String getWeek_start() {
        return week_start;
    }

    public void setWeek_end(String week_end) {
        this.week_end = week_end;
    }

    public void setWeek_start(String week_start) {
        this.week_start = week_start;
    }

    public List<UserSignListBean> getSignin_list() {
        return signin_list;
    }

    public void setSignin_list(List<UserSignListBean> signin_list) {
        this.signin_list = signin_list;
    }
}
