/*
 * Wraps one list of same-odds change rows together with count and page values, which are kept as
 * strings.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds.samechg.bean;

import java.util.List;

public class SameChgBean {

    private String count;
    private String page;
    private List<SameOddsChgBean> data;

    /**
     * The rows are read through getList, although the field behind it is named data.
     */
    public List<SameOddsChgBean> getList() {
        return data;
    }

    public String getCount() {
        return count;
    }

    public String getPage() {
        return page;
    }
}
