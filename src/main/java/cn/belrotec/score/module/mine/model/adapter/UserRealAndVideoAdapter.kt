/*
 * Binds a sectioned list that mixes two row kinds, told apart by itemType. REALINFO rows show a
 * cover, title and description from a UserUniversityItemBean. VISEOINFO rows show a
 * VideoCollectBaseBean in an embedded player, with author, date, favourite state and clickable
 * topic tags. The init block maps each type to its layout and stores the constructor's listener,
 * which every video player then receives. Tags are drawn by MyCheckTextView spans, which
 * UserVideoCommentActivity also reuses for its own title.
 */
package cn.belrotec.score.module.mine.model.adapter

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import cn.belrotec.score.R
import cn.belrotec.score.ijkplayer.listener.VideoStateListener
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean
import cn.belrotec.score.module.mine.model.university.bean.UserUniversityItemBean
import cn.belrotec.score.utils.DeviceUtil
import cn.belrotec.score.utils.VeDate
import cn.belrotec.score.widget.VideoPlayerStandard
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.ParseException

class UserRealAndVideoAdapter(videoState: VideoStateListener) : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(0), LoadMoreModule {
    /**
     * This is declared before the init block, so it starts as null and is then set to the
     * constructor's videoState.
     */
    var videoStateListener: VideoStateListener? = null
    override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        when (item.itemType) {
            REALINFO -> {
                val bean = item.getObject() as UserUniversityItemBean
                val options = RequestOptions()
                        .placeholder(R.drawable.team_icon)
                        .fallback(R.drawable.team_icon)
                        .error(R.drawable.team_icon)
                // Glide errors here are swallowed, and the placeholder options cover a missing or
                // failed cover image.
                try {
                    Glide.with(context).load(bean.a_cover).apply(options)
                            .into(holder.getView<ImageView>(R.id.iv_cover))
                } catch (e: Exception) {
                }
                holder.setText(R.id.tv_title, bean.a_title)
                holder.setText(R.id.tv_desc, bean.a_desc)
            }
            VISEOINFO -> {
                val bean = item.`object` as VideoCollectBaseBean?
                val videoPlayerStandard = holder.getView<VideoPlayerStandard>(R.id.video_player)
                // The row's adapter position is passed as the second argument. A null bean throws
                // here.
                videoPlayerStandard.setUp(bean!!.v_src,
                        holder.adapterPosition.toString(), 0)
                videoPlayerStandard.setVideoStateListener(videoStateListener)
                videoPlayerStandard.playID = bean.id
                Glide.with(holder.itemView.context).load(bean.v_cover).into(videoPlayerStandard.posterImageView)
                Glide.with(holder.itemView.context).load(bean.v_cover).into(videoPlayerStandard.ivCover)
                var height = bean.v_height
                // The same rule as the detail screen applies: 720x1280 gets 720:720 and portrait
                // fullscreen, while 1280x720 keeps 1280:720 and uses landscape fullscreen.
                if (height > bean.v_width) {
                    height = bean.v_width
                    videoPlayerStandard.SELF_FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                } else {
                    videoPlayerStandard.SELF_FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
                videoPlayerStandard.widthRatio = bean.v_width
                videoPlayerStandard.heightRatio = height
                val cbFocus = holder.getView<CheckBox>(R.id.cb_focus)
                val isChecked = bean.is_fav == 1
                cbFocus.isChecked = isChecked
                cbFocus.text = bean.v_fav
                holder.setText(R.id.tv_author, bean.nick)
                holder.setText(R.id.iv_comment, bean.commentsTotal.toString())
                // If op_time cannot be parsed, tv_time is cleared.
                try {
                    val stringDate = VeDate.getStringDate(bean.op_time, "yyyy.MM.dd")
                    holder.setText(R.id.tv_time, stringDate)
                } catch (e: ParseException) {
                    holder.setText(R.id.tv_time, "")
                    e.printStackTrace()
                }
                Glide.with(holder.itemView.context).load(bean.headimg).into(holder.getView<ImageView>(R.id.iv_avatar))
                val ivAvatar = holder.getView<TextView>(R.id.tv_title)
                var title = bean.v_title
                // Tag spans start right after the plain title: "Goal" with tags "A" and "BC" gives
                // "Goal#A#BC", with spans 4–6 and 6–9.
                var length = title.length
                for (flagBean in bean.flag) {
                    title += "#" + flagBean.f_title
                }
                val builder = SpannableStringBuilder(title)
                for (i in bean.flag.indices) {
                    val length1 = ("#" + bean.flag[i].f_title).length
                    val checkTextView = MyCheckTextView(holder.itemView.context, bean.flag[i].id)
                    builder.setSpan(checkTextView, length, length + length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    length += length1
                }
                // Without LinkMovementMethod the spans would be drawn, but taps would not reach
                // them.
                ivAvatar.movementMethod = LinkMovementMethod.getInstance()
                ivAvatar.text = builder
                // The share button is hidden whenever DeviceUtil.getSpecialHW returns true.
                holder.setGone(R.id.iv_share, DeviceUtil.getSpecialHW(context))
            }
        }
    }

    /**
     * Header rows have nothing bound to them.
     */
    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
    }

    /**
     * Colours a tag span and removes its underline. A click only logs the tag id.
     */
    class MyCheckTextView(private val context: Context, private val clickid: Int) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#F34B4A")
            ds.isUnderlineText = false //去除超链接的下划线
        }

        override fun onClick(widget: View) {
            Log.d("MyCheckTextView", clickid.toString())
        }
    }

    companion object {
        const val REALINFO = 200
        const val VISEOINFO = 201
    }

    /**
     * Each item type must be registered here before convert receives it: 200 uses the university
     * layout and 201 the video layout.
     */
    init {
        addItemType(REALINFO, R.layout.item_user_university_item)
        addItemType(VISEOINFO, R.layout.item_video_list)
        videoStateListener = videoState
    }
}
