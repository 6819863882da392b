/*
 * Binds comment-notice items to list rows for a BaseQuickAdapter, which calls convert each time a
 * row is bound, and LoadMoreModule adds load-more paging support. Each row shows the sender's
 * avatar, nickname, time and content, plus read-state markers driven by the string flag isRead.
 */
package cn.belrotec.score.module.mine.model.messagecenter.adapter

import android.view.View
import android.widget.ImageView

import cn.belrotec.score.R
import cn.belrotec.score.module.mine.model.messagecenter.bean.NoticeCommentItemBean

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MessageCommentNoticeAdapter :
    BaseQuickAdapter<NoticeCommentItemBean, BaseViewHolder>(R.layout.item_message_comment_notice_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NoticeCommentItemBean) {
        // The same default profile image covers all three Glide cases: while loading, when the URL
        // is null, and when the load fails.
        val options = RequestOptions().placeholder(R.drawable.expert_defaultprofile)
            .fallback(R.drawable.expert_defaultprofile)
            .error(R.drawable.expert_defaultprofile)
        Glide.with(holder.itemView.context).load(item.cnSpHeadimg).apply(options)
            .into(holder.getView<ImageView>(R.id.iv_avater))
        holder.setText(R.id.tv_expert_name, item.cnSpNick)
        holder.setText(R.id.tv_time, item.opTime)
        holder.setText(R.id.tv_expert_prefio, item.cnContent)
        // Only "0" shows the unread marker; in this library a false visibility means INVISIBLE, so
        // the row keeps its space.
        holder.setVisible(R.id.iv_read, "0" == item.isRead)
        // Only "1" removes tv_mark (GONE). Any other value, such as null, leaves tv_mark shown and
        // iv_read hidden.
        holder.setGone(R.id.tv_mark, "1" == item.isRead)
        val expertBg = holder.getView<ImageView>(R.id.iv_expert_bg)
        val monthlyView = holder.getView<ImageView>(R.id.iv_monthly)
    }


    /**
     * Maps weekly rank 1 to 3 to a champion drawable. A rank of 0 makes the view INVISIBLE, and
     * any other non-zero rank shows it with resource id 0.
     */
    private fun updateWeekBg(imageView: ImageView, frame_week: Int) {
        if (frame_week != 0) {
            var b = 0
            b = when (frame_week) {
                1 -> R.drawable.champion_weekly1
                2 -> R.drawable.champion_weekly2
                3 -> R.drawable.champion_weekly3
                else -> 0
            }
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(b)
        } else {
            imageView.visibility = View.INVISIBLE
        }
    }

    /**
     * Follows the same rules as updateWeekBg, but uses the monthly champion drawables.
     */
    private fun updateMonthBg(imageView: ImageView, frame_month: Int) {
        if (frame_month != 0) {
            var b = 0
            b = when (frame_month) {
                1 -> R.drawable.champion_monthly1
                2 -> R.drawable.champion_monthly2
                3 -> R.drawable.champion_monthly3
                else -> 0
            }
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(b)
        } else {
            imageView.visibility = View.INVISIBLE
        }
    }

}
