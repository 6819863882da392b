/*
 * Holds a count and a list of HomePagePlanBean entries, read through getters only; nothing shown
 * here sets either field.
 */
package cn.belrotec.score.module.expert.model.market.bean;

import cn.belrotec.score.module.home.bean.HomePagePlanBean;

import java.util.List;

public class MarketPlanBean {

    private int count;
    private List<HomePagePlanBean> list;

    public List<HomePagePlanBean> getList() {
        return list;
    }

    public int getCount() {
        return count;
    }

}
