/*
 * Holds one page of the point ranking as it is received, with paging values and the optional row
 * of the user. It only stores these values and derives nothing from them.
 */
package cn.belrotec.score.module.expert.model.rankPoint;

import java.util.List;

/**
 * One page of the point ranking, with the user's own row (my) when there is one.
 */
public class ExpertPointRankAllBean {

    /**
     * With count as total rows and pagePer as rows per page, the page total is count / pagePer
     * rounded up; for example 45 and 20 give 3.
     */
    private int count;
    private int page;
    private int pagePer;
    /**
     * Callers must check my for null before they read it.
     */
    private ExpertPointRankBean my;
    private List<ExpertPointRankBean> list;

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

    public ExpertPointRankBean getMy() {
        return my;
    }

    public void setMy(ExpertPointRankBean my) {
        this.my = my;
    }

    public List<ExpertPointRankBean> getList() {
        return list;
    }

    public void setList(List<ExpertPointRankBean> list) {
        this.list = list;
    }
}
