/*
 * Shows one video from a VideoCollectBaseBean handed over by start(), with its player, author,
 * date, favourite count and clickable topic tags, above a pager holding a single comment fragment.
 * start() stores the bean under VIDEOBEAN and initEventAndData reads it back, so the bean must be
 * stored before the activity opens. The orientation helper gets its listener in initEventAndData,
 * is started in onResume, stopped in onPause and loses its listener in onDestroy. While it runs,
 * it calls orientationChange, which moves the current player into or out of fullscreen. Leaving
 * the foreground through onPause also releases every player.
 */
package cn.belrotec.score.module.mine.model

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import cn.belrotec.score.common.RBaseFragment
import cn.jzvd.Jzvd
import cn.belrotec.score.R
import cn.belrotec.score.common.PageFragmentAdapter
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.databinding.ActivityUserVideoCommentBinding
import cn.belrotec.score.module.main.model.datail.CommentMsgFragment
import cn.belrotec.score.module.mine.model.adapter.UserRealAndVideoAdapter
import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.ScreenRotateUtils
import cn.belrotec.score.utils.VeDate
import cn.belrotec.score.widget.VideoPlayerStandard
import com.bumptech.glide.Glide
import java.text.ParseException

class UserVideoCommentActivity : RBaseActivity<ActivityUserVideoCommentBinding?>(),
        ScreenRotateUtils.OrientationChangeListener {
    private var videoCollectBaseBean: VideoCollectBaseBean? = null
    override fun initEventAndData(savedInstanceState: Bundle) {
        // The cast throws if start() was given anything other than a VideoCollectBaseBean, because
        // start() accepts Any.
        videoCollectBaseBean = getValueFromPrePage(VIDEOBEAN) as VideoCollectBaseBean
        initToolBar()
        showVideo()
        val list = ArrayList<RBaseFragment<*>>()
        list.add(CommentMsgFragment.newInstance("2148572"))
        val pageFragmentAdapter = PageFragmentAdapter(supportFragmentManager, list)
        mBinding!!.viewPager.adapter = pageFragmentAdapter
        // The listener is set only here; onResume and onPause just start and stop the sensor, and
        // onDestroy clears the listener.
        ScreenRotateUtils.getInstance(applicationContext)
                .setOrientationChangeListener(this)
    }

    /**
     * ToolBar
     */
    private fun initToolBar() {
        toolBar.ivToolbarBack.setOnClickListener { view: View? -> finish() }
        toolBar.tvToolbarTitle.text = "视频评论"
        toolBar.tvToolbarMenu.visibility = View.GONE
    }

    override fun onBackPressed() {
        // backPress() returns true when the player handles the key itself, for example to leave
        // fullscreen; only otherwise does the activity close.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        ScreenRotateUtils.getInstance(applicationContext).start(this)
    }

    override fun onPause() {
        super.onPause()
        ScreenRotateUtils.getInstance(applicationContext).stop()
        // Releasing all players here stops playback whenever the activity leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the instance from getInstance would keep its reference to this destroyed
        // activity and keep calling orientationChange on it.
        ScreenRotateUtils.getInstance(applicationContext).setOrientationChangeListener(null)
    }

    override fun orientationChange(orientation: Int) {
        if (Jzvd.CURRENT_JZVD == null) {
            return
        }
        val jzvdStd = Jzvd.CURRENT_JZVD as VideoPlayerStandard?
        // state 5 = playing, 6 = paused; screen 0 = normal, 1 = fullscreen, 2 = tiny
        if ((jzvdStd!!.state == 5 || jzvdStd.state == 6) && jzvdStd.screen != 2) {
            // A player with fullscreen set is left alone, so rotation never switches it.
            if (jzvdStd.fullscreen) {
                return
            }
            // Angles 45 to 315 enter fullscreen from the normal screen, e.g. 90 with screen 0.
            // Angles below 45 or above 315 leave fullscreen, e.g. 10 with screen 1. Any other
            // combination changes nothing.
            if (orientation >= 45 && orientation <= 315 && jzvdStd.screen == 0) {
                changeScreenFullLandscape(ScreenRotateUtils.orientationDirection, jzvdStd)
            } else if ((orientation >= 0 && orientation < 45 || orientation > 315) && jzvdStd.screen == 1) {
                changeScrenNormal(jzvdStd)
            }
        }
    }

    private fun changeScrenNormal(jzvdStd: VideoPlayerStandard?) {
        if (jzvdStd != null && jzvdStd.screen == 1) {
            jzvdStd.autoQuitFullscreen()
        }
    }

    private fun changeScreenFullLandscape(x: Float?, jzvdStd: Jzvd?) {
        if (jzvdStd != null && jzvdStd.screen != 1) {
            // Auto fullscreen fires at most once per 2000 ms, measured against the shared
            // Jzvd.lastAutoFullscreenTime, so rapid sensor changes near a boundary do not trigger
            // it again and again.
            if (System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime > 2000) {
                // x comes from ScreenRotateUtils.orientationDirection and is forced non-null; a
                // null direction throws here.
                jzvdStd.autoFullscreen(x!!)
                Jzvd.lastAutoFullscreenTime = System.currentTimeMillis()
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_user_video_comment
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    private fun getClickVideoPlay(playid: Int) {
        DataRepository.getInstance().registerAppVideoPlay(playid, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String?) {
            }

            override fun onFault(errorMsg: String?): Boolean {
                return false
            }

            override fun onEnd() {
            }
        }, this))
    }

    private fun showVideo() {
        if (videoCollectBaseBean != null) {
            // Playback starts as soon as the screen opens. The third argument 0 is the normal
            // screen value listed in orientationChange.
            mBinding!!.videoPlayer.setUp(videoCollectBaseBean!!.v_src, "0", 0)
            mBinding!!.videoPlayer.startVideo()
            Glide.with(this).load(videoCollectBaseBean!!.v_cover).into(mBinding!!.videoPlayer.posterImageView)
            Glide.with(this).load(videoCollectBaseBean!!.v_cover).into(mBinding!!.videoPlayer.ivCover)
            var height = videoCollectBaseBean!!.v_height
            // A video taller than it is wide is boxed square and uses portrait fullscreen:
            // 720x1280 gives widthRatio 720 and heightRatio 720. A 1280x720 video keeps 1280:720
            // and uses landscape fullscreen.
            if (height > videoCollectBaseBean!!.v_width) {
                height = videoCollectBaseBean!!.v_width
                mBinding!!.videoPlayer.SELF_FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            } else {
                mBinding!!.videoPlayer.SELF_FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
            mBinding!!.videoPlayer.widthRatio = videoCollectBaseBean!!.v_width
            mBinding!!.videoPlayer.heightRatio = height
            val cbFocus = mBinding!!.cbFocus
            val col = videoCollectBaseBean!!.is_fav == 1

            cbFocus.isChecked = col
            cbFocus.text = videoCollectBaseBean!!.v_fav
            mBinding!!.tvAuthor.text = videoCollectBaseBean!!.nick
            mBinding!!.ivComment.text = videoCollectBaseBean!!.commentsTotal.toString()
            try {
                val stringDate = VeDate.getStringDate(videoCollectBaseBean!!.op_time, "yyyy.MM.dd")
                mBinding!!.tvTime.text = stringDate
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            Glide.with(this).load(videoCollectBaseBean!!.headimg).into(mBinding!!.ivAvatar)
            val ivAvatar = mBinding!!.tvTitle
            var title = videoCollectBaseBean!!.v_title
            // length starts at the end of the plain title and grows by each tag's "#"+f_title
            // length, so each span covers exactly its appended text. For example, "Goal" with tags
            // "A" and "BC" becomes "Goal#A#BC", with spans 4–6 and 6–9.
            var length = title.length

            for (flagBean in videoCollectBaseBean!!.flag) {
                title += "#" + flagBean!!.f_title
            }
            val builder = SpannableStringBuilder(title)
            for (i in videoCollectBaseBean!!.flag.indices) {
                val length1 = ("#" + videoCollectBaseBean!!.flag[i]!!.f_title).length
                val checkTextView = UserRealAndVideoAdapter.MyCheckTextView(this, videoCollectBaseBean!!.flag[i]!!.id)
                builder.setSpan(checkTextView, length, length + length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                length += length1
            }
            // LinkMovementMethod is needed for the ClickableSpan tags to receive taps.
            ivAvatar.movementMethod = LinkMovementMethod.getInstance()
            ivAvatar.text = builder
        }
    }

    companion object {
        private const val VIDEOBEAN = "VIDEOBEAN"
        /**
         * Stores the bean before opening the activity; initEventAndData reads it back under the
         * same key.
         */
        fun start(context: Context?, preActivity: Activity?, videoCollectBaseBean: Any) {
            putParmToNextPage(VIDEOBEAN, videoCollectBaseBean)
            toNextActivity(context, UserVideoCommentActivity::class.java, preActivity)
        }
    }
}
