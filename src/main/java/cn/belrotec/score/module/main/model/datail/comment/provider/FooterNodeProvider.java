/*
 * Binds the footer row under a main comment from its MoreCommendBean. The loading flag chooses
 * between the expand text and a progress bar, and the fold flag chooses the text, the arrow and
 * whether the stow label shows. In the unfolded state, binding also changes the bean: it moves
 * pending nodes from addList into subList and raises the main comment's replyCount. Each bind in
 * that state therefore applies the move once and then finds addList empty. Clicking the expand
 * text only shows a toast with the position.
 */
package cn.belrotec.score.module.main.model.datail.comment.provider;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.comment.adapter.CommentMsgAdapter;
import cn.belrotec.score.module.main.model.datail.comment.bean.MoreCommendBean;
import cn.belrotec.score.module.main.model.datail.comment.node.MoreFooterNode;
import cn.belrotec.score.utils.ToastUtils;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FooterNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return CommentMsgAdapter.MORE_COMMEND;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_more_comment_msg;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        MoreFooterNode footNode = (MoreFooterNode) data;
        TextView tvMoreComment = helper.getView(R.id.tvExpandNum);
        TextView tvStow = helper.getView(R.id.tv_stow);
        // The loading state is applied first. setTipsText then sets the text in every case, even
        // though that text is hidden while loading.
        setLoadingState(tvMoreComment, helper.getView(R.id.loadingImageView), footNode.getCommentMoreBean());
        setTipsText(tvStow, tvMoreComment, footNode.getCommentMoreBean());
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Only the expand text is checked here; any other child click on this row does nothing.
        if (view.getId() == R.id.tvExpandNum) {
            ToastUtils.showShortToast("Footer Node Click : " + position);
        }
    }

    /**
     * 设置当前提示栏的文字显示状态
     */
    private void setTipsText(TextView tvStow, TextView tvLoadMore, MoreCommendBean moreFooterNode) {
        if (moreFooterNode.isZheDie()) {
            //折叠栏
            int subSize = moreFooterNode.getSubList().size();
            int sub = 0;
            if (!moreFooterNode.isLoaded()) {
                //在这个状态下：直接使用总的评论数进行，加载状态处理
                sub = moreFooterNode.getMainCommendBean().getReplyCount() - subSize;
                tvStow.setVisibility(subSize == 0 ? View.INVISIBLE : View.VISIBLE);
            } else {
                //所有评论已经加载完毕
                sub = subSize -0;
                tvStow.setVisibility(View.INVISIBLE);
            }
            tvLoadMore.setText("展开剩余" + sub + "条评论");
            tvLoadMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, cn.belrotec.score.R.drawable.arrow_up_prodcatelist, 0);
        } else {
            tvLoadMore.setText("收起");
            // Example: replyCount 12 and an addList of 2 gives a subList starting with those 2 and
            // a replyCount of 14. addList is then cleared, so a rebind adds nothing more.
            moreFooterNode.getSubList().addAll(0, moreFooterNode.getAddList());
            int replyCount = moreFooterNode.getMainCommendBean().getReplyCount();
            moreFooterNode.getMainCommendBean().setReplyCount(replyCount + moreFooterNode.getAddList().size());
            moreFooterNode.getAddList().clear();
            tvLoadMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            tvStow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置加载状态
     */
    private void setLoadingState(TextView tvLoadMore, ProgressBar progressBar, MoreCommendBean moreFooterNode) {
        // GONE removes the text from the layout so the progress bar takes its place. The text
        // returns to VISIBLE as soon as loading ends.
        if (moreFooterNode.isLoading) {
            tvLoadMore.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

        } else {
            tvLoadMore.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
