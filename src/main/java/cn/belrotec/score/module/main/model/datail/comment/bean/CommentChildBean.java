/*
 * Holds one page of comments. count and page are ints that read 0 when absent, and list holds
 * CommentItemBean entries or null. The class only stores values and does no paging itself.
 */
package cn.belrotec.score.module.main.model.datail.comment.bean;

import java.util.List;

/**
 * 子评论列表(分页)
 */
public class CommentChildBean {

    private int count;
    private int page;
    private List<CommentItemBean> list;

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

    public List<CommentItemBean> getList() {
        return list;
    }

    public void setList(List<CommentItemBean> list) {
        this.list = list;
    }

}
