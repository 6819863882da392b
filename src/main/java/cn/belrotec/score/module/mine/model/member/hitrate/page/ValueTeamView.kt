/*
 * Builds a page with a prediction row, a price list in a RecyclerView, and two TeamCommenFragment
 * pages in a ViewPager2 kept in step with a SegmentTabLayout. renderView wires the views, then
 * parses the JSON string passed as the page's object parameter into playerValueBean. Tab taps move
 * the pager, and each page selection gives that page's fragment its slice of the bean (all or
 * league) and updates the tab. initData creates baseFragmentList and renderView fills it, so
 * initData has to run first or the lateinit access throws. Height-drop and pulsing-alpha animation
 * helpers are also kept here.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.belrotec.score.R
import cn.belrotec.score.common.RBasePage
import cn.belrotec.score.module.main.model.datail.member.playervalue.TeamCommenFragment
import cn.belrotec.score.module.main.model.datail.member.playervalue.adapter.PlayerValueAdapter
import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.PlayerValueBean
import cn.belrotec.score.utils.GsonUtils
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener

class ValueTeamView : RBasePage {
    private var tabs: SegmentTabLayout? = null
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    lateinit var baseFragmentList : MutableList<Fragment>
    private var viewpager: ViewPager2? = null
    private var rvList: RecyclerView? = null
    /**
     * The height animateOpen grows a view to.
     */
    private var mFoldedViewMeasureHeight: Int = 0
    private var alphaAnimation1: AlphaAnimation? = null
    private var translateAniHide: TranslateAnimation? = null
    private var translateAniShow: TranslateAnimation? = null
    /**
     * Cleared when an open or close animation ends.
     */
    var isAnimating = false
    private var playerValueBean: PlayerValueBean? = null
    private var llWinresult: LinearLayout? = null
    private var tvResult: TextView? = null
    private var tvRightPer: TextView? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, obj: Any?) : super(context, obj) {}
    constructor(context: Context, obj: Any?, fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner) : super(
        context,
        obj,
        fragmentManager,
        lifecycleOwner
    ) {
    }

    override fun initData() {
        baseFragmentList = ArrayList()
    }

    override fun loadViewLayout() {
        setUiContentView(R.layout.item_value_item)
    }

    override fun renderView() {
        llWinresult = findViewById(R.id.ll_winresult)
        tvResult = findViewById(R.id.tv_result)
        tvRightPer = findViewById(R.id.tv_rightPer)
        tabs = findViewById(R.id.tabs)
        // Swiping pushes data into the newly shown fragment: position 1 gives getValueBase(1),
        // which is playerValueBean.league. Setting currentTab afterwards keeps swipes and tab taps
        // in agreement.
        val onPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                (baseFragmentList[position] as TeamCommenFragment).setBaseValueBean(
                    getValueBase(
                        position
                    )
                )
                tabs!!.currentTab = position
            }
        }
        baseFragmentList.add(TeamCommenFragment())
        baseFragmentList.add(TeamCommenFragment())
        // The size of this array drives getItemCount, so it must match the two fragments added
        // above.
        val ss = arrayOf("全部", "同赛事")
        mFragmentStateAdapter =
            object : FragmentStateAdapter(fragmentManager!!, lifecycleOwner!!.lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the pre-built instances, so the fragments that onPageSelected and
                    // parseData hand data to are the ones shown.
                    return baseFragmentList[position]
                }

                override fun getItemCount(): Int {
                    return ss.size
                }
            }
        rvList = findViewById(R.id.rv_list)
        rvList?.let {
            it.layoutManager = LinearLayoutManager(context)
            // The adapter is created only once, and later calls reuse it.
            if (nodeAdapter == null) {
                nodeAdapter = PlayerValueAdapter()
                it.adapter = nodeAdapter
            }
        }
        viewpager = findViewById(R.id.viewpager)
        viewpager?.let {
            it.adapter = mFragmentStateAdapter
            it.registerOnPageChangeCallback(onPageChangeCallback)
            // With both pages kept offscreen, neither fragment is recreated while switching.
            it.offscreenPageLimit = baseFragmentList.size
        }
        tabs?.let {
            it.setTabData(ss)
            it.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    viewpager!!.setCurrentItem(position)
                }

                override fun onTabReselect(position: Int) {}
            })
            // Starts on tab 0, so the first push in parseData goes to the position-0 page.
            it.currentTab = 0
        }
        // The object parameter is cast to String, so any other non-null type throws
        // ClassCastException.
        if (getObjectParame() != null) parseData(getObjectParame() as String)
    }

    /**
     * If parsing yields null, playerValueBean is still set to null and no view is updated.
     */
    private fun parseData(result: String) {
        val handicapBean: PlayerValueBean? =
            GsonUtils.fromJson(result, PlayerValueBean::class.java)
        playerValueBean = handicapBean
        if (handicapBean != null) {
            // With no prediction, the whole result row is hidden.
            if (playerValueBean?.winRatePredict == null) {
                llWinresult!!.visibility = View.GONE
            } else {
                llWinresult!!.visibility = View.VISIBLE
                tvResult!!.text = Html.fromHtml(updateResult())
                tvRightPer!!.text = String.format("模型准确率：%s", playerValueBean!!.winRatePredict.rightPer)
            }
            // The current page gets its data here as well, because onPageSelected may have fired
            // before any data was parsed.
            val postion = tabs!!.currentTab
            (baseFragmentList[postion] as TeamCommenFragment).setBaseValueBean(
                getValueBase(
                    postion
                )
            )
            // The bean's price list replaces the RecyclerView contents.
            nodeAdapter!!.setList(handicapBean.price)
        }
    }

    /**
     * Maps a tab position to a data slice: 0 gives all, 1 gives league, and any other position or
     * a missing bean gives null.
     */
    private fun getValueBase(postion: Int): PlayerValueBean.BaseValueBean? {
        if (playerValueBean == null) return null
        var baseValueBean: PlayerValueBean.BaseValueBean? = null
        when (postion) {
            0 -> baseValueBean = playerValueBean?.all
            1 -> baseValueBean = playerValueBean?.league
        }
        return baseValueBean
    }

    /**
     * Builds HTML for Html.fromHtml. The first value is always wrapped in a colored font tag. The
     * second is added after four non-breaking spaces only when it is non-empty. For example, a
     * first value mapped to #E65353 becomes <font color="#E65353">value</font>.
     */
    private fun updateResult(): String {
        val buffer = StringBuffer()
        if (playerValueBean!!.winRatePredict == null) return buffer.toString()
        val str = playerValueBean!!.winRatePredict!!.first
        buffer.append(String.format("<font color=\"%s\">%s</font>", getColor(str), str))
        val str1 = playerValueBean!!.winRatePredict!!.second
        if (!TextUtils.isEmpty(str1)) {
            buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;")
            buffer.append(String.format("<font color=\"%s\">%s</font>", getColor(str1), str1))
        }
        return buffer.toString()
    }

    /**
     * Three fixed labels map to their own hex colors, and null or any other value falls back to
     * #000000.
     */
    private fun getColor(value: String?): String {
        when (value) {
            "胜" -> return "#E65353"
            "负" -> return "#6FC382"
            "平" -> return "#007AFF"
        }
        return "#000000"
    }

    private var nodeAdapter: PlayerValueAdapter? = null

    override fun registerMessageReceiver() {}
    override fun unRegisterMessageReceiver() {}

    /**
     * Makes the view visible before it grows, so the height change from 0 to
     * mFoldedViewMeasureHeight can be seen.
     */
    private fun animateOpen(view: View) {
        view.visibility = View.VISIBLE
        val animator = createDropAnimator(view, 0, mFoldedViewMeasureHeight)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }
        })
        animator.start()
    }

    /**
     * Shrinks from the current measured height to 0. The view is set to GONE only after the
     * animation ends, so it stays visible while shrinking.
     */
    private fun animateClose(view: View) {
        val origHeight = view.height
        val animator = createDropAnimator(view, origHeight, 0)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
                isAnimating = false
            }
        })
        animator.start()
    }

    /**
     * Each animated int is written into layoutParams.height, and the params are reassigned so the
     * view lays out again. For 0 to 300, the height steps through the intermediate values up to
     * 300.
     */
    private fun createDropAnimator(v: View, start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = v.layoutParams
            layoutParams.height = value
            v.layoutParams = layoutParams
        }
        return animator
    }

    /**
     * An animation already attached is cancelled and then restarted. Otherwise a new 500 ms alpha
     * fade from 0.1 to 1.0 is attached, which reverses endlessly.
     */
    private fun showAnimation(ivAnimation: ImageView) {
        var animation1: Animation? = null
        if (ivAnimation.getAnimation() != null) {
            animation1 = ivAnimation.getAnimation()
            animation1?.cancel()
        }
        if (ivAnimation.getAnimation() == null) {
            animation1 = AlphaAnimation(0.1f, 1.0f)
            animation1.duration = 500
            animation1.repeatCount = Animation.INFINITE
            animation1.repeatMode = Animation.REVERSE
            ivAnimation.setAnimation(animation1)
        }
        animation1 = ivAnimation.getAnimation()
        animation1?.start()
    }
}
