/*
 * Wraps one reply bean as an expandable tree node whose children are exactly the list passed to
 * the constructor. ChildCommentProvider binds the row by reading the node's bean.
 */
package cn.belrotec.score.module.main.model.datail.comment.node;

import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 底部展开部分内容
 */
public class ChildCommentNode extends BaseExpandNode {

    private CommentItemBean commentItemBean;

    private List<BaseNode> childNode;

    public ChildCommentNode(List<BaseNode> childNode, CommentItemBean bean) {
        this.childNode = childNode;
        this.commentItemBean = bean;
    }

    public CommentItemBean getCommentItemBean() {
        return commentItemBean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
