/*
 * Holds the result of one comment lookup: a bulletin string and a list of CommentItemBean. Both
 * are null until set, and the class has no logic beyond its accessors.
 */
package cn.belrotec.score.module.main.model.datail.comment.bean;

import java.util.List;

/**
 * 按评论ID查询的评论(含子评论)
 */
public class CommentByCommentIdBean {

    private String bulletin;
    private List<CommentItemBean> list;

    public String getBulletin() {
        return bulletin;
    }

    public void setBulletin(String bulletin) {
        this.bulletin = bulletin;
    }

    public List<CommentItemBean> getList() {
        return list;
    }

    public void setList(List<CommentItemBean> list) {
        this.list = list;
    }

}
