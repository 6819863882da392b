package cn.belrotec.score.module.expert.bean;

import java.util.List;

/**
 * One page of the fun ranking: its rows and the paging (count rows in all, page, pagePer a page).
 */
public class ExpertRankFunAllBean {

    private int count;
    private int page;
    private int pagePer;
    private List<ExpertRankFunBean> list;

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

    public List<ExpertRankFunBean> getList() {
        return list;
    }

    public void setList(List<ExpertRankFunBean> list) {
        this.list = list;
    }
}
