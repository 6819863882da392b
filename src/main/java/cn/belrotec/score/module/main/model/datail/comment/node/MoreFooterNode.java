/*
 * Footer node that only carries a MoreCommendBean to FooterNodeProvider. It reports no child nodes
 * of its own (null).
 */
package cn.belrotec.score.module.main.model.datail.comment.node;

import cn.belrotec.score.module.main.model.datail.comment.bean.MoreCommendBean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class MoreFooterNode extends BaseNode {

    private MoreCommendBean commentMainBean;
    public MoreFooterNode(MoreCommendBean commentMainBean) {
        this.commentMainBean = commentMainBean;
    }

    public MoreCommendBean getCommentMoreBean(){
        return  commentMainBean;
    }


    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
