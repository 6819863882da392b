/*
 * Holds the main comment list together with a bulletin text, an int count and a replyStatus kept
 * as a String. count reads 0 when unset and the other fields read null. Nothing here ties count to
 * the size of list, so the two may differ.
 */
package cn.belrotec.score.module.main.model.datail.comment.bean;

import java.util.List;

/**
 * 主评论列表
 */
public class CommentMainBean {

    private String bulletin;
    private int count;
    private String replyStatus;
    private List<CommentItemBean> list;

    public String getBulletin() {
        return bulletin;
    }

    public void setBulletin(String bulletin) {
        this.bulletin = bulletin;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getReplyStatus() {
        return replyStatus;
    }

    public void setReplyStatus(String replyStatus) {
        this.replyStatus = replyStatus;
    }

    public List<CommentItemBean> getList() {
        return list;
    }

    public void setList(List<CommentItemBean> list) {
        this.list = list;
    }

}
