/*
 * Groups match entries into a today list and a tomorrow list, each paired with its own total. The
 * totals are stored apart from the lists, so nothing here keeps a total equal to its list's size.
 * Either list stays null until its setter is called.
 */
package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;
import java.util.List;

public class ExpertHotTreeBean implements Serializable {

    private int today_total;//今天
    private int tomorrow_total;//明天
    private List<ExpertHotByHotBean> today;
    private List<ExpertHotByHotBean> tomorrow;

    public int getToday_total() {
        return today_total;
    }

    public void setToday_total(int today_total) {
        this.today_total = today_total;
    }

    public int getTomorrow_total() {
        return tomorrow_total;
    }

    public void setTomorrow_total(int tomorrow_total) {
        this.tomorrow_total = tomorrow_total;
    }

    public List<ExpertHotByHotBean> getToday() {
        return today;
    }

    public void setToday(List<ExpertHotByHotBean> today) {
        this.today = today;
    }

    public List<ExpertHotByHotBean> getTomorrow() {
        return tomorrow;
    }

    public void setTomorrow(List<ExpertHotByHotBean> tomorrow) {
        this.tomorrow = tomorrow;
    }
}
