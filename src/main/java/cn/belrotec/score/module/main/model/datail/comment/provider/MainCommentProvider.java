/*
 * Binds a top-level comment row: avatar, nickname, text, time, top tag, like count and like state
 * come from the node's bean, and a VIP icon may be fetched with Glide beside the nickname. Unlike
 * the reply rows, it does not cancel an earlier icon request. Instead it stamps the nickname view
 * with the bean, and the load callback draws the icon only if the view still carries that same
 * bean. Tapping the row expands or collapses the node's children.
 */
package cn.belrotec.score.module.main.model.datail.comment.provider;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.model.datail.comment.adapter.CommentMsgAdapter;
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean;
import cn.belrotec.score.module.main.model.datail.comment.node.MainCommentNode;
import cn.belrotec.score.utils.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MainCommentProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return CommentMsgAdapter.MAIN_COMMEND;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_comment_msg;
    }

    @Override
    public void convert(final BaseViewHolder helper, BaseNode node) {
        MainCommentNode mainCommentNode = (MainCommentNode) node;

        final CommentItemBean bean = mainCommentNode.getCommentItemBean();
        ImageView avatarImage = helper.getView(R.id.iv_avatar);

        // One default avatar covers the wait, a null URL and a failed load.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.expert_defaultprofile).fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
        Glide.with(getContext()).load(bean.getUserHeadImg()).apply(options).into(avatarImage);

        helper.setText(R.id.tv_nickname, bean.getUserNick());
        helper.setText(R.id.tv_commentContent, bean.getCommentContents());
        helper.setText(R.id.tv_time, bean.getOpTime());
        // The top tag is gone exactly when isTop is "0"; null or any other value shows it.
        helper.setGone(R.id.tv_top_tag, "0".equals(bean.getIsTop()));
        helper.setText(R.id.tv_like_num, bean.getLikeCount());

        CheckBox checkBox = (CheckBox) helper.getView(R.id.iv_like);
        // The checkbox is set both ways so a reused row never keeps the previous comment's like
        // state.
        checkBox.setChecked(bean.getIsSelfLike() == 1);

        // The VIP icon is cleared on every bind, and the row is tagged with its bean so that a
        // late icon load only decorates the row it was started for.
        TextView nickView = helper.getView(R.id.tv_nickname);
        nickView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        nickView.setTag(R.id.tv_nickname, bean);

        // Exceptions from the VIP setup are caught and dropped; the text and the cleared icon set
        // above remain.
        try {
            if (bean.getIsVip() == 1) {
                //vip
                SimpleTarget target = new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        TextView text = helper.getView(R.id.tv_nickname);
                        // This is an identity comparison. If the recycled view was rebound to
                        // another bean in the meantime, the tag differs and the icon is discarded.
                        // A rebind with the same bean object passes.
                        if (text != null && text.getTag(R.id.tv_nickname) == bean) {
                            text.setCompoundDrawablesWithIntrinsicBounds(null,
                                    null,
                                    resource,
                                    null);
                        }
                    }
                };
                // No handle to this request is kept, so it runs to completion even after the view
                // is rebound. The tag check above is what keeps its result off the wrong row. The
                // icon is requested at 14dp converted to pixels.
                Glide.with(BaseApplication.getConText())
                        .load(bean.getVipIcon())
                        .override(ScreenUtils.dip2px(BaseApplication.getConText(), 14))
                        .into(target);
            }
        }catch (Exception ignored){

        }

    }

    /**
     * The tap toggles the main comment's child list at the clicked position. The footer from
     * getFooterNode belongs to the same node.
     */
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        //全子项点击范围的处理
        getAdapter().expandOrCollapse(position);
    }
}
