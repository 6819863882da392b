/*
 * A custom FrameLayout that shows a sign-in reward grid and an expiry countdown. Nothing loads on
 * construction; a caller must invoke onRefreshRequest, which fetches JSON through DataRepository,
 * stores the parsed bean and hands it to updateSignInView to fill the grid adapter and start the
 * countdown. countTime keeps at most one CountDownTimer, which refreshes the label once per second
 * through formatLongToTimeStr and is cancelled on detach. Tapping ivRecvier posts a receive
 * request with the stored bean's id and, on success, reloads the data.
 */
package cn.belrotec.score.module.mine.model.signin

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.belrotec.score.R
import cn.belrotec.score.databinding.LayoutWelfareSigninBinding
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class WelfareSignInView : FrameLayout {
    protected var mBinding: LayoutWelfareSigninBinding? = null
    private val userWelfareCenterSignInAdapter: UserWelfareCenterSignInAdapter by lazy {
        UserWelfareCenterSignInAdapter()
    }
    /**
     * Null until the first successful fetch; getCouponId, getSignInRule and the receive click all
     * read it.
     */
    private var userWelfareCenterSignInBean: UserWelfareCenterSignInBean? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private var timer: CountDownTimer? = null

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_welfare_signin, this, true)
        // If data binding yields no binding, the layout is inflated plainly so the views still
        // appear, but mBinding stays null and every mBinding?. call does nothing.
        if (mBinding?.root == null) {
            inflater.inflate(R.layout.layout_welfare_signin, this)
        }
        initView()
    }

    override fun onDetachedFromWindow() {
        // Cancelled before detaching so ticks stop updating a view that is off screen.
        timer?.cancel()
        super.onDetachedFromWindow()
    }

    private fun initView() {
        initRecycleView()
        mBinding?.ivRecvier?.setOnClickListener { doReceiveSignInRequest() }
    }

    private fun initRecycleView() {
        val gridLayoutManager = GridLayoutManager(context, 4)
        // With 4 columns, items 0–3 fill row one, and items 4, 5 and the double-width item 6
        // (1+1+2) fill row two.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 6) {
                    2
                } else 1
            }
        }
        mBinding?.rvSignList?.layoutManager = gridLayoutManager
        mBinding?.rvSignList?.adapter = userWelfareCenterSignInAdapter
        mBinding?.rvSignList?.isNestedScrollingEnabled = false
    }

    /**
     * Called with the default key by the receive callback, whatever key onRefreshRequest last
     * used.
     */
    private fun doGetSignInRequest(page: String = "user.all.signin.login") {
        DataRepository.getInstance().registerWelfareCenterSignIn(page,
                OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                    override fun onSuccess(result: String) {
                        val bean = GsonUtils.fromJson(result, UserWelfareCenterSignInBean::class.java)
                        userWelfareCenterSignInBean = bean
                        // A null bean is stored but changes nothing on screen, because
                        // updateSignInView skips null.
                        updateSignInView(bean)
                    }

                    override fun onEnd() {}

                    override fun onFault(errorMsg: String): Boolean {
                        return false
                    }
                }, context, false))
    }

    private fun updateSignInView(info: UserWelfareCenterSignInBean?) {
        info?.let {
            setDrawableGlide(info.g_image_cover, mBinding?.llBackground)
            mBinding?.tvLeft?.text = Html.fromHtml("累计登录<font color=\"#E65353\">7</font>天可获全部奖励")
            mBinding?.tvRight?.text = Html.fromHtml("已累计签到<font color=\"#E65353\">%s</font>天".format(info.times))
            val list: MutableList<LiveBattleSectionEntity> = ArrayList()
            var index = 0
            // coupon must be non-null. The index is pre-incremented, so labels are 1-based, and
            // times must parse as an integer. With times "3", days 1–3 are marked signed.
            for (couponBean in info.coupon!!) {
                couponBean.c_value = "第" + StringUtils.getNumtoStr(++index) + "天"
                couponBean.setbSign(index <= info.times.toInt())
                // The seventh entry gets 2 instead of 1, matching the double span at grid position
                // 6.
                if (index != 7) {
                    list.add(LiveBattleSectionEntity(false, couponBean, 1))
                } else {
                    list.add(LiveBattleSectionEntity(false, couponBean, 2))
                }
            }
            userWelfareCenterSignInAdapter.setList(list)
            // An expire of "0" hides the label and starts no countdown.
            val isExpired = "0" != info.expire
            mBinding?.tvExpire!!.visibility = if ("0" == info.expire) View.INVISIBLE else View.VISIBLE
            if (isExpired) {
                // expire is treated as epoch seconds. For example, a value 3600 s ahead gives
                // 3,600,000 ms. If it is already past, the duration is negative and CountDownTimer
                // finishes at once, which hides the label.
                countTime((info.expire.toLong() * 1000 - System.currentTimeMillis()))
            }
        }
    }

    private fun setDrawableGlide(url: String?, linearLayout: LinearLayout?) {
        // Glide.with(this) ties the load to this view's lifecycle. The result is applied as a
        // background, not to an ImageView.
        Glide.with(this).load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                linearLayout?.background = resource
            }

            // Leaves the current background in place when the request is cleared.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }


    private fun countTime(time: Long) {
        // Each call replaces any running timer with a new one for the given duration.
        timer?.cancel()
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(l: Long) {
                // Passes whole seconds left, truncated from milliseconds.
                formatLongToTimeStr(l / 1000)
            }

            override fun onFinish() {
                formatLongToTimeStr(0)
            }
        }
        timer!!.start()
    }

    /**
     * Splits the seconds into days, hours and minutes. For example, 90061 gives minute 1501 and
     * second 1, then hour 25 and minute 1, then day 1 and hour 1, which prints 01/01/01. Days are
     * not capped at two digits, and only days, hours and minutes appear in the label.
     */
    fun formatLongToTimeStr(l: Long) {
        var hour = 0
        var minute = 0
        var second = l.toInt()
        if (second >= 60) {
            minute = second / 60
            second %= 60
        }
        if (minute >= 60) {
            hour = minute / 60
            minute %= 60
        }
        var day = 0
        if (hour >= 24) {
            day = hour / 24
            hour %= 24
        }
        val StrDay: String = if (day >= 10) "" + day else "0" + day
        val StrHour: String = if (hour >= 10) "" + hour else "0" + hour
        val StrMinute: String = if (minute >= 10) "" + minute else "0" + minute
        val StrSecond: String = if (second >= 10) "" + second else "0" + second
        val time = "剩余时间：%s天%s小时%s分钟".format(StrDay, StrHour, StrMinute)
        mBinding?.tvExpire!!.text = time
        // A zero or negative remainder hides the label.
        mBinding?.tvExpire!!.visibility = if (l <= 0) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The only public way to load or reload the grid.
     */
    fun onRefreshRequest(page: String = "user.all.signin.login") {
        doGetSignInRequest(page)
    }

    fun getVBinding(): LayoutWelfareSigninBinding? {
        return mBinding
    }

    fun getCouponId(): Int {
        // Returns 0 before any data arrives. Otherwise id is converted with toInt.
        return if (null == userWelfareCenterSignInBean) 0 else userWelfareCenterSignInBean!!.id.toInt()
    }

    fun getSignInRule(): String {
        return if (null == userWelfareCenterSignInBean) "" else userWelfareCenterSignInBean!!.rule
    }

    /**
     * 领取签到
     */
    private fun doReceiveSignInRequest() {
        // Taps are ignored until data has loaded or when the bean has no id.
        if (null == userWelfareCenterSignInBean) return
        val couponId = userWelfareCenterSignInBean!!.id?:return
        DataRepository.getInstance().registerWelfareReceiveSignIn(couponId.toInt(),
                OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                    override fun onSuccess(result: String) {
                        // Reloads so the signed days and times reflect the claim.
                        doGetSignInRequest()
                    }

                    override fun onEnd() {}

                    override fun onFault(errorMsg: String): Boolean {
                        return false
                    }
                }, context, false))
    }
}
