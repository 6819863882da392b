/*
 * Shows a team value page: a colored win-prediction line, a price list and two tabs that switch
 * between two fragments. renderView finds the views and builds the fragments, the pager adapter
 * and the tab-to-pager wiring, then parses the page's object parameter as JSON into
 * playerValueBean. parseData fills the prediction row and the list, and hands the current tab's
 * base value to its fragment; later page selections push the matching value into each newly shown
 * fragment. baseFragmentList is lateinit and is created in initData, so initData must run before
 * renderView adds to it. Private helpers grow or shrink a view's height and pulse an image's
 * alpha.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.value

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
    private var tvResult: TextView? = null
    private var tvRightPer: TextView? = null
    private var rvList: RecyclerView? = null
    private var playerValueBean: PlayerValueBean? = null
    /**
     * Index 0 and 1 match the tab titles and pager positions, which is what getValueBase's 0 and 1
     * cases rely on.
     */
    lateinit var baseFragmentList: MutableList<Fragment>
    private var tabs: SegmentTabLayout? = null
    private var viewpager: ViewPager2? = null
    private var llWinresult: LinearLayout? = null
    private var nodeAdapter: PlayerValueAdapter? = null
    /**
     * Reset to false by the end listeners in animateOpen and animateClose.
     */
    var isAnimating = false
    /**
     * The height that animateOpen grows a view to, starting from 0.
     */
    private var mFoldedViewMeasureHeight = 0
    private var translateAniShow: TranslateAnimation? = null
    private var translateAniHide: TranslateAnimation? = null
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private var alphaAnimation1: AlphaAnimation? = null


    constructor(context: Context) : super(context)
    constructor(context: Context, obj: Any?) : super(context, obj)
    constructor(
        context: Context,
        obj: Any?,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner
    ) : super(
        context,
        obj,
        fragmentManager,
        lifecycleOwner
    )

    override fun loadViewLayout() {
        setUiContentView(R.layout.item_value_item)
    }

    override fun initData() {
        baseFragmentList = ArrayList()
    }

    override fun renderView() {
        llWinresult = findViewById(R.id.ll_winresult)
        tvResult = findViewById(R.id.tv_result)
        tvRightPer = findViewById(R.id.tv_rightPer)
        tabs = findViewById<SegmentTabLayout>(R.id.tabs)
        val onPageChangeCallback: ViewPager2.OnPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                // Gives the selected fragment its base value each time; before parseData has run,
                // getValueBase returns null.
                override fun onPageSelected(position: Int) {
                    (baseFragmentList[position] as TeamCommenFragment).setBaseValueBean(
                        getValueBase(
                            position
                        )
                    )
                    // Keeps the segment tab highlighted in step when the user swipes pages.
                    tabs!!.currentTab = position
                }
            }
        baseFragmentList.add(TeamCommenFragment())
        baseFragmentList.add(TeamCommenFragment())
        // The title count drives getItemCount, so it must not exceed the two fragments in
        // baseFragmentList.
        val title = arrayOf("全部", "同赛事")
        mFragmentStateAdapter = object : FragmentStateAdapter(
            fragmentManager!!,
            lifecycleOwner!!.getLifecycle()
        ) {
            override fun getItemCount(): Int {
                return title.size
            }

            // Returns the prebuilt instance so that setBaseValueBean calls made through
            // baseFragmentList reach the fragment actually shown.
            override fun createFragment(position: Int): Fragment {
                return baseFragmentList[position]
            }
        }
        rvList = findViewById(R.id.rv_list)
        if (rvList != null) {
            rvList!!.setLayoutManager(LinearLayoutManager(context))
            // The adapter is created and attached only once.
            if (nodeAdapter == null) {
                nodeAdapter = PlayerValueAdapter()
                rvList!!.setAdapter(nodeAdapter)
            }
        }
        viewpager = findViewById(R.id.viewpager)
        if (viewpager != null) {
            viewpager!!.setAdapter(mFragmentStateAdapter)
            viewpager!!.registerOnPageChangeCallback(onPageChangeCallback)
            // A limit of 2 keeps both pages alive, so neither fragment is recreated when
            // switching.
            viewpager!!.offscreenPageLimit = baseFragmentList.size
        }
        if (tabs != null) {
            tabs!!.setTabData(title)
            tabs!!.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    viewpager!!.setCurrentItem(position)
                }

                override fun onTabReselect(position: Int) {}
            })
            // Starting on tab 0 means parseData first hands over the "all" value.
            tabs!!.currentTab = 0
        }
        val param = objectParame
        if (param != null) {
            // A non-String parameter makes this cast throw.
            parseData(param as String)
        }
    }

    private fun parseData(result: String) {
        playerValueBean = GsonUtils.fromJson(result, PlayerValueBean::class.java)
        // A null parse result stops here, leaving the result row, the fragments and the list
        // unfilled.
        if (playerValueBean == null) return
        if (playerValueBean!!.winRatePredict != null) {
            llWinresult!!.visibility = View.VISIBLE
            // fromHtml turns the font tags built by updateResult into colored text.
            tvResult!!.text = Html.fromHtml(updateResult())
            tvRightPer!!.text = String.format(
                "模型准确率：%s",
                playerValueBean!!.winRatePredict.getRightPer()
            )
        } else {
            llWinresult!!.visibility = View.GONE
        }
        // This repeats the hand-over for the current tab, because onPageSelected may already have
        // passed null before the data arrived.
        val currentTab = tabs!!.currentTab
        (baseFragmentList[currentTab] as TeamCommenFragment).setBaseValueBean(
            getValueBase(
                currentTab
            )
        )
        // setList replaces the list rows with the parsed price entries.
        nodeAdapter!!.setList(playerValueBean!!.price)
    }

    private fun getValueBase(postion: Int): PlayerValueBean.BaseValueBean? {
        if (playerValueBean == null) return null
        var temp: PlayerValueBean.BaseValueBean? = null
        // Positions other than 0 and 1 leave temp null.
        when (postion) {
            0 -> temp = playerValueBean!!.all
            1 -> temp = playerValueBean!!.league
        }
        return temp
    }

    override fun registerMessageReceiver() {}
    override fun unRegisterMessageReceiver() {}

    //模型结果
    private fun updateResult(): String {
        val buffer = StringBuffer()
        // Without a prediction, an empty string is returned.
        if (playerValueBean!!.winRatePredict == null) return buffer.toString()
        val first = playerValueBean!!.winRatePredict.getFirst()
        buffer.append(String.format("<font color=\"%s\">%s</font>", getColor(first), first))
        val second = playerValueBean!!.winRatePredict.getSecond()
        // The second result is appended only when it is non-empty, after four non-breaking spaces;
        // for first "胜" and second "平" the output is the red "胜" tag, the spaces, then the blue
        // "平" tag.
        if (!TextUtils.isEmpty(second)) {
            buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;")
            buffer.append(String.format("<font color=\"%s\">%s</font>", getColor(second), second))
        }
        return buffer.toString()
    }

    private fun getColor(value: String?): String {
        // Any other value, including null, stays black.
        var temp = "#000000"
        when (value) {
            "胜" -> temp = "#E65353"
            "平" -> temp = "#007AFF"
            "负" -> temp = "#6FC382"
        }
        return temp
    }

    /*
     * 以动画的形式展开隐藏的布局
     */
    private fun animateOpen(view: View) {
        // The view is made visible first, so its growth from a height of 0 can be seen.
        view.visibility = View.VISIBLE
        val animator = createDropAnimator(view, 0, mFoldedViewMeasureHeight)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }
        })
        animator.start()
    }

    //用Animator来实现
    private fun createDropAnimator(view: View, start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        // Each frame writes the animated height and reassigns layoutParams, which makes the view
        // lay out again at that height.
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = value
            view.layoutParams = layoutParams
        }
        return animator
    }

    /*
     * 以动画的形式隐藏布局
     */
    private fun animateClose(view: View) {
        // Shrinks from the view's current laid-out height down to 0.
        val animator = createDropAnimator(view, view.height, 0)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // GONE is set only after the height reaches 0, so the shrink stays visible until
                // it ends.
                view.visibility = View.GONE
                isAnimating = false
            }
        })
        animator.start()
    }

    private fun showAnimation(ivAnimation: ImageView) {
        val animation = ivAnimation.animation
        // Cancelling does not detach the animation, so an already attached animation is restarted
        // below rather than replaced.
        animation?.cancel()
        if (ivAnimation.animation == null) {
            // Fades from 0.1 to 1.0 alpha in 500 ms, then reverses, repeating forever, so one full
            // pulse takes 1000 ms.
            val alphaAnimation = AlphaAnimation(0.1f, 1.0f)
            alphaAnimation.duration = 500
            alphaAnimation.repeatCount = Animation.INFINITE
            alphaAnimation.repeatMode = Animation.REVERSE
            ivAnimation.animation = alphaAnimation
        }
        ivAnimation.animation?.start()
    }
}
