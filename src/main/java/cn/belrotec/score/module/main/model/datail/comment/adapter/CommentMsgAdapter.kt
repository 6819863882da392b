/*
 * A tree adapter for comments with three node kinds: main comments, child replies and a "more"
 * footer. `init` registers one provider for each kind. `getItemType` turns a node's class into one
 * of the companion constants, and the base node adapter uses that value to pick the provider to
 * render the node.
 */
package cn.belrotec.score.module.main.model.datail.comment.adapter

import cn.belrotec.score.module.main.model.datail.comment.node.ChildCommentNode
import cn.belrotec.score.module.main.model.datail.comment.node.MainCommentNode
import cn.belrotec.score.module.main.model.datail.comment.node.MoreFooterNode
import cn.belrotec.score.module.main.model.datail.comment.provider.ChildCommentProvider
import cn.belrotec.score.module.main.model.datail.comment.provider.FooterNodeProvider
import cn.belrotec.score.module.main.model.datail.comment.provider.MainCommentProvider
import cn.belrotec.score.view.BaseNodeFixAdapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule

class CommentMsgAdapter : BaseNodeFixAdapter(), LoadMoreModule {
    companion object {
        const val MAIN_COMMEND = 1
        const val CHILD_COMMEND = 2
        const val MORE_COMMEND = 3
    }


    init {
        addNodeProvider(MainCommentProvider())
        addNodeProvider(ChildCommentProvider())
        addNodeProvider(FooterNodeProvider())
    }



    /**
     * The `MoreFooterNode` test comes before `ChildCommentNode`, so a node matching both is
     * treated as a footer.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val baseNode = data[position]
        if (baseNode is MainCommentNode)
            return MAIN_COMMEND
        else if(baseNode is MoreFooterNode){
            return MORE_COMMEND
        }else if (baseNode is ChildCommentNode)
            return CHILD_COMMEND

        // Any other node class gets `-1`, which matches none of the three constants.
        return -1
    }
}
