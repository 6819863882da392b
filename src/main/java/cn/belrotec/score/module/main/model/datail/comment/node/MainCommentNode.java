/*
 * Wraps a top-level comment as an expandable tree node whose children are the list passed to the
 * constructor. Through NodeFooterImp it also supplies a footer row, built lazily from the same
 * bean.
 */
package cn.belrotec.score.module.main.model.datail.comment.node;

import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean;
import cn.belrotec.score.module.main.model.datail.comment.bean.MoreCommendBean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.List;

/**
 * Level 1 RootNode
 */
public class MainCommentNode extends BaseExpandNode implements NodeFooterImp {

    private MoreFooterNode moreFooterNode = null;

    private CommentItemBean commentItemBean;

    private List<BaseNode> childNode;

    public MainCommentNode(List<BaseNode> childNode, CommentItemBean bean) {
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


    /**
     * 暂定定位主楼栏隐藏布的位置
     */
    @Override
    public BaseNode getFooterNode() {
        // Once built, the footer and its MoreCommendBean are kept and returned on every later
        // call, so fold and paging state survives rebinding. While the bean is null or replyCount
        // is 0 or less, the method returns null and the check runs again on the next call, so a
        // count that later turns positive still gets a footer.
        if (moreFooterNode == null) {
            //有子评论时才会显示尾部的状态栏
            if (commentItemBean != null && commentItemBean.getReplyCount() > 0) {
                MoreCommendBean bean = new MoreCommendBean();
                bean.setMainCommendBean(commentItemBean);
                moreFooterNode = new MoreFooterNode(bean);
            }
        }
        return moreFooterNode;
    }
}
