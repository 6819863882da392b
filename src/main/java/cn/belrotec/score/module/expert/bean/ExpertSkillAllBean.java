package cn.belrotec.score.module.expert.bean;

import java.util.List;

/**
 * One page of the skill ranking: its rows and the paging (count rows in all, page, pagePer a page).
 */
public class ExpertSkillAllBean {

    private int count;
    private int page;
    private int pagePer;
    private List<ExpertSkillBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagePer() {
        return pagePer;
    }

    public void setPagePer(int pagePer) {
        this.pagePer = pagePer;
    }

    public List<ExpertSkillBean> getList() {
        return list;
    }

    public void setList(List<ExpertSkillBean> list) {
        this.list = list;
    }
}
