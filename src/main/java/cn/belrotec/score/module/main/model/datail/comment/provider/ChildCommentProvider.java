/*
 * Binds a reply row in the comment tree: avatar, nickname, text, time, reply-to nick, like count
 * and like state all come from the node's bean. The nickname and the reply-to nick can each carry
 * a VIP icon, fetched through Glide into a target stored in that TextView's tag. Each bind first
 * clears any target left by an earlier bind of the recycled view, so a slow load cannot land on a
 * row now showing another comment. Tapping the row toggles its expansion through the adapter.
 */
package cn.belrotec.score.module.main.model.datail.comment.provider;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.model.datail.comment.adapter.CommentMsgAdapter;
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean;
import cn.belrotec.score.module.main.model.datail.comment.node.ChildCommentNode;
import cn.belrotec.score.utils.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ChildCommentProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return CommentMsgAdapter.CHILD_COMMEND;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_child_comment_msg;
    }

    @Override
    public void convert(final BaseViewHolder helper, BaseNode node) {
        ChildCommentNode childCommentNode = (ChildCommentNode) node;
        CommentItemBean bean = childCommentNode.getCommentItemBean();
        ImageView avatarImage = helper.getView(R.id.iv_avatar);
        // One default avatar covers the wait, a null URL (fallback) and a failed load.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.expert_defaultprofile).fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
        Glide.with(getContext()).load(bean.getUserHeadImg()).apply(options).into(avatarImage);
        helper.setText(R.id.tv_nickname, bean.getUserNick());
        helper.setText(R.id.tv_commentContent, bean.getCommentContents());
        helper.setText(R.id.tv_time, bean.getOpTime());
        helper.setText(R.id.tv_commentTagAuthor, bean.getReplyUserNick());
        // The reply-to block is hidden when the reply names no other user, that is when the nick
        // is null or empty.
        helper.setGone(R.id.ll_commentTagAuthor, TextUtils.isEmpty(bean.getReplyUserNick()));
        helper.setText(R.id.tv_like_num, bean.getLikeCount());

        CheckBox checkBox = (CheckBox) helper.getView(R.id.iv_like);
        // The checkbox is set both ways because the row view is reused; leaving it unset would
        // keep the previous comment's state.
        checkBox.setChecked(bean.getIsSelfLike() == 1);

        // Any exception from the icon setup is caught and ignored, so the text fields bound above
        // stay as they are.
        try {
            TextView nickText = helper.getView(R.id.tv_nickname);
            // The tag keyed by the view's own id holds the Glide target from the last bind.
            // Clearing it cancels that request, so its result cannot set an icon on this reused
            // view.
            Object oldNickTarget = nickText.getTag(R.id.tv_nickname);
            if (oldNickTarget instanceof SimpleTarget) {
                Glide.with(BaseApplication.getConText()).clear((SimpleTarget) oldNickTarget);
            }
            // Drawables are reset before the VIP check, so a non-VIP reply never inherits an icon
            // from a reused row.
            nickText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            if (bean.getIsVip() == 1) {
                //vip
                SimpleTarget target = new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The image arrives asynchronously after convert returns, so the view is
                        // looked up again through the holder instead of using a captured
                        // reference.
                        TextView text = helper.getView(R.id.tv_nickname);
                        if (text != null) {
                            text.setCompoundDrawablesWithIntrinsicBounds(null,
                                    null,
                                    resource,
                                    null);
                        }
                    }
                };
                // Stored here so the next bind of this view can find this request and clear it.
                nickText.setTag(R.id.tv_nickname, target);
                // The icon is requested at 14dp converted to pixels, through the application
                // context.
                Glide.with(BaseApplication.getConText())
                        .load(bean.getVipIcon())
                        .override(ScreenUtils.dip2px(BaseApplication.getConText(), 14))
                        .into(target);
            }

            TextView replyText = helper.getView(R.id.tv_commentTagAuthor);
            // Same clear-then-reset sequence as for the nickname. It is keyed by the reply-to
            // view's id, so the two icon requests are tracked separately.
            Object oldTarget = replyText.getTag(R.id.tv_commentTagAuthor);
            if (oldTarget instanceof SimpleTarget) {
                Glide.with(BaseApplication.getConText()).clear((SimpleTarget) oldTarget);
            }
            replyText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            if (bean.getReplyIsVip() == 1) {
                //vip
                SimpleTarget target = new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        TextView text = helper.getView(R.id.tv_commentTagAuthor);
                        if (text != null) {
                            text.setCompoundDrawablesWithIntrinsicBounds(null,
                                    null,
                                    resource,
                                    null);
                        }
                    }
                };
                replyText.setTag(R.id.tv_commentTagAuthor, target);
                Glide.with(BaseApplication.getConText())
                        .load(bean.getReplyVipIcon())
                        .override(ScreenUtils.dip2px(BaseApplication.getConText(), 14))
                        .into(target);
            }
        }catch (Exception ignored){

        }
    }

    /**
     * Tapping anywhere on the row expands or collapses the node at the clicked position. Because
     * ChildCommentNode returns its constructor list as children, what opens is whatever that list
     * holds.
     */
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        //全子项点击范围的处理
        getAdapter().expandOrCollapse(position);
    }
}
