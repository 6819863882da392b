/*
 * One page of AvgOddsChgBean rows with count and page values, both kept as strings and exposed
 * through getters only.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.bean;

import java.util.List;

public class DiscreateChgBean {

    private List<AvgOddsChgBean> list;
    private String count;
    private String page;

    public List<AvgOddsChgBean> getList() {
        return list;
    }

    public String getCount() {
        return count;
    }

    public String getPage() {
        return page;
    }

}
