package cn.belrotec.score.module.expert.bean;

import java.util.List;

/**
 * One page of the honour ranking: its rows and the paging (count rows in all, page, pagePer a page).
 */
public class ExpertHonourAllBean {

    private int count;
    private int page;
    private int pagePer;
    private List<ExpertHonourBean> list;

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

    public List<ExpertHonourBean> getList() {
        return list;
    }

    public void setList(List<ExpertHonourBean> list) {
        this.list = list;
    }
}
