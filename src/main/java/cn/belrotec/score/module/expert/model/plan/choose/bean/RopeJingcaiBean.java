package cn.belrotec.score.module.expert.model.plan.choose.bean;

import java.util.List;

/**
 * The matches of one day for the pickers: date, weekday, the number of matches and the matches.
 */
public class RopeJingcaiBean {

    private String date;
    private String week;
    private String total;
    private List<RopeJingcaiBaseBean> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<RopeJingcaiBaseBean> getList() {
        return list;
    }

    public void setList(List<RopeJingcaiBaseBean> list) {
        this.list = list;
    }
}
