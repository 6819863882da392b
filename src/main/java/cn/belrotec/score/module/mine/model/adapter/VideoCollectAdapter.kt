/*
 * Binds each video row. The player gets the source, this adapter's listener, the item id and the
 * cover image, then a display ratio and fullscreen orientation worked out from the video's size.
 * The rest of the row is filled from the same item: favorite state and count, author, comment
 * count, date, avatar, and a title whose appended tags become spans. Rows are recycled, and each
 * bind sets every view it touches except tv_time when the date fails to parse. LoadMoreModule adds
 * paging to the list.
 */
package cn.belrotec.score.module.mine.model.adapter

import android.content.pm.ActivityInfo
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import cn.belrotec.score.R
import cn.belrotec.score.ijkplayer.listener.VideoStateListener
import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean
import cn.belrotec.score.utils.DeviceUtil
import cn.belrotec.score.utils.VeDate
import cn.belrotec.score.widget.VideoPlayerStandard
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.ParseException

/**
 * A list of videos, each row a player with its author, tags, favorite count and share icon. Every
 * row's player reports to the given VideoStateListener.
 */
class VideoCollectAdapter(private val videoStateListener: VideoStateListener?) :
    BaseQuickAdapter<VideoCollectBaseBean, BaseViewHolder>(R.layout.item_video_list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: VideoCollectBaseBean) {
        val videoPlayerStandard = holder.getView<VideoPlayerStandard>(R.id.video_player)
        // The second argument is the row's adapter position as text, taken at bind time.
        videoPlayerStandard.setUp(item.v_src, holder.adapterPosition.toString(), 0)
        videoPlayerStandard.setVideoStateListener(videoStateListener)
        videoPlayerStandard.playID = item.id
        Glide.with(holder.itemView.context).load(item.v_cover).into(videoPlayerStandard.posterImageView)
        // The same cover URL is loaded into both the poster and the cover image views.
        Glide.with(holder.itemView.context).load(item.v_cover).into(videoPlayerStandard.ivCover)
        // A tall video is capped to a square box and gets portrait fullscreen.
        var height = item.v_height
        // Example: a video 1080 wide by 1920 tall gets ratio 1080:1080 and portrait fullscreen. A
        // video 1920 by 1080 keeps 1920:1080 and landscape, and so does one with equal width and
        // height.
        if (height > item.v_width) {
            height = item.v_width
            videoPlayerStandard.SELF_FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            videoPlayerStandard.SELF_FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        videoPlayerStandard.widthRatio = item.v_width
        videoPlayerStandard.heightRatio = height
        val cbFocus = holder.getView<CheckBox>(R.id.cb_focus)
        cbFocus.isChecked = item.is_fav == 1
        cbFocus.text = item.v_fav
        holder.setText(R.id.tv_author, item.nick)
        holder.setText(R.id.iv_comment, item.commentsTotal.toString())
        // On a ParseException the trace is printed and tv_time keeps whatever text it had before.
        try {
            holder.setText(R.id.tv_time, VeDate.getStringDate(item.op_time, "yyyy.MM.dd"))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        Glide.with(holder.itemView.context).load(item.headimg).into(holder.getView<ImageView>(R.id.iv_avatar))
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        var title = item.v_title
        // length marks where the first tag starts. Example: the title "Goal" with tags A and BC
        // becomes "Goal#A#BC", with spans over 4 to 6 and 6 to 9.
        var length = title.length
        // A null flag list is treated as empty, which leaves the plain title.
        val flags = item.flag ?: emptyList()
        for (flagBean in flags) {
            title += "#" + flagBean.f_title
        }
        val builder = SpannableStringBuilder(title)
        for (flagBean in flags) {
            val length1 = ("#" + flagBean.f_title).length
            // Each span gets the tag's id and covers exactly its "#" plus the tag title.
            builder.setSpan(UserRealAndVideoAdapter.MyCheckTextView(holder.itemView.context, flagBean.id),
                length, length + length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            length += length1
        }
        // Clickable spans in the title only react to taps once this movement method is set.
        tvTitle.movementMethod = LinkMovementMethod.getInstance()
        tvTitle.text = builder
        // The share icon is gone whenever DeviceUtil.getSpecialHW returns true for this context.
        holder.setGone(R.id.iv_share, DeviceUtil.getSpecialHW(context))
    }
}
