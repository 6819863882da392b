/*
 * Shows a page with ten option rows and a paged history list loaded from two network requests. On
 * start, one request loads share content for five of the rows and the other loads page 1 of the
 * list. Later list pages load through the adapter's load-more hook, and `currentPage` tracks which
 * page comes next. The adapter must exist before any list response arrives, because the list
 * callbacks dereference it with `!!`. Five rows open a share window using the stored share data,
 * and the other five open other screens.
 */
package cn.belrotec.score.module.mine.model.skilbag

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.databinding.ActivityUserGetSkilBagBinding
import cn.belrotec.score.module.extend.HotExpertPlanActivity
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity
import cn.belrotec.score.module.mine.model.UserSignTaskActivity
import cn.belrotec.score.module.mine.model.adapter.UserSilkDetailAdapter
import cn.belrotec.score.module.mine.model.bean.UserCoinDetailBean
import cn.belrotec.score.module.mine.model.bean.UserGetSilkBagBean
import cn.belrotec.score.module.mine.model.point.UserReChangeSkilbagActivity
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.view.ShareCommentWindow

import kotlin.jvm.JvmStatic

class UserGetSilkBagActivity : RBaseActivity<ActivityUserGetSkilBagBinding>(), View.OnClickListener {
    override fun getLayoutID(): Int {
        return R.layout.activity_user_get_skil_bag
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    /**
     * Order matters here: `initRecycleView` creates `nodeAdapter` before
     * `doFootballSilkDetailedRequest` runs, so `dealData` and `onFault` never see a null adapter.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        initTitleBar()
        initListen()
        initRecycleView()
        doTaskShareRequest()
        doFootballSilkDetailedRequest()
    }

    private fun initTitleBar() {
        toolBar.ivToolbarBack.setOnClickListener { finish() }
        toolBar.tvToolbarTitle.text = "获取锦囊"
        toolBar.tvToolbarMenu.text = "详情"
        // The menu item opens a detail screen with a fixed article URL and the rule text from
        // string resources.
        toolBar.tvToolbarMenu.setOnClickListener {
            UserUniversityDetailActivity.start(
                this, this,
                "https://score.example/University/article.html?id=78&v=20210426&sign=",
                resources.getString(R.string.skilbag_rule_text)
            )
        }
    }

    /**
     * All ten rows send their clicks to the single `onClick` below, which tells them apart by
     * comparing the view.
     */
    private fun initListen() {
        mBinding.ll1.setOnClickListener(this)
        mBinding.ll2.setOnClickListener(this)
        mBinding.ll3.setOnClickListener(this)
        mBinding.ll4.setOnClickListener(this)
        mBinding.ll5.setOnClickListener(this)
        mBinding.ll6.setOnClickListener(this)
        mBinding.ll7.setOnClickListener(this)
        mBinding.ll8.setOnClickListener(this)
        mBinding.ll9.setOnClickListener(this)
        mBinding.ll10.setOnClickListener(this)
    }

    private fun initRecycleView() {
        mBinding.rvList.setLayoutManager(LinearLayoutManager(this))
        // This guard creates the adapter and registers the load-more listener only once, even if
        // this method is called again.
        if (nodeAdapter == null) {
            nodeAdapter = UserSilkDetailAdapter()
            mBinding.rvList.setAdapter(nodeAdapter)
            initLoadMore()
        }
    }

    private fun initLoadMore() {
        // When the user scrolls to the end, load-more fetches the page held in `currentPage`,
        // which `dealData` advances only after a full page.
        nodeAdapter!!.loadMoreModule.setOnLoadMoreListener { doFootballSilkDetailedRequest() }
        nodeAdapter!!.loadMoreModule.isAutoLoadMore = true
        //如果不够一页,不显示没有更多数据布局
        nodeAdapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    /**
     * Stays null until the share request succeeds, so taps on rows ll1 to ll5 before then, or
     * after a failed request, do nothing.
     */
    private var userGetSilkBagBean: UserGetSilkBagBean? = null

    //获取二次分享
    private fun doTaskShareRequest() {
        // The parsed result is only stored here; it is read later, when the user taps one of the
        // first five rows.
        DataRepository.getInstance().registerTaskShare(OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                userGetSilkBagBean = GsonUtils.fromJson(result, UserGetSilkBagBean::class.java)
            }

            override fun onEnd() {
            }

            override fun onFault(errorMsg: String): Boolean {
                return false
            }
        }, this, true))
    }

    /**
     * The first five rows open the share window with the title, description, URL and cover of one
     * share entry each (`king`, `turn`, `guess`, `expert`, `live`). The last five rows start other
     * screens and do not need the share data.
     */
    override fun onClick(v: View) {
        if (v == mBinding.ll1) {
            if (userGetSilkBagBean != null) {
                val title = userGetSilkBagBean!!.king.title
                val desc = userGetSilkBagBean!!.king.desc
                val url = userGetSilkBagBean!!.king.url
                ShareCommentWindow.open(
                    title,
                    desc,
                    getStbUrl(url),
                    null,
                    userGetSilkBagBean!!.king.cover
                )
            }
        }
        if (v == mBinding.ll2) {
            if (userGetSilkBagBean != null) {
                val title = userGetSilkBagBean!!.turn.title
                val desc = userGetSilkBagBean!!.turn.desc
                val url = userGetSilkBagBean!!.turn.url
                ShareCommentWindow.open(
                    title,
                    desc,
                    getStbUrl(url),
                    null,
                    userGetSilkBagBean!!.turn.cover
                )
            }
        }
        if (v == mBinding.ll3) {
            if (userGetSilkBagBean != null) {
                val title = userGetSilkBagBean!!.guess.title
                val desc = userGetSilkBagBean!!.guess.desc
                val url = userGetSilkBagBean!!.guess.url
                ShareCommentWindow.open(
                    title,
                    desc,
                    getStbUrl(url),
                    null,
                    userGetSilkBagBean!!.guess.cover
                )
            }
        }
        if (v == mBinding.ll4) {
            if (userGetSilkBagBean != null) {
                val title = userGetSilkBagBean!!.expert.title
                val desc = userGetSilkBagBean!!.expert.desc
                val url = userGetSilkBagBean!!.expert.url
                ShareCommentWindow.open(
                    title,
                    desc,
                    getStbUrl(url),
                    null,
                    userGetSilkBagBean!!.expert.cover
                )
            }
        }
        if (v == mBinding.ll5) {
            if (userGetSilkBagBean != null) {
                val title = userGetSilkBagBean!!.live.title
                val desc = userGetSilkBagBean!!.live.desc
                val url = userGetSilkBagBean!!.live.url
                ShareCommentWindow.open(
                    title,
                    desc,
                    getStbUrl(url),
                    null,
                    userGetSilkBagBean!!.live.cover
                )
            }
        }
        // Rows ll6 to ll10 navigate directly and do not check `userGetSilkBagBean`.
        if (v == mBinding.ll6) {
            UserReChangeSkilbagActivity.start(this, this)
        }
        if (v == mBinding.ll7) {
            HotExpertPlanActivity.start(this, this)
        }
        if (v == mBinding.ll8) {
            UserSignTaskActivity.start(this, this)
        }
        if (v == mBinding.ll9) {
            UserReChargeMainActivity.start(this, this)
        }
        if (v == mBinding.ll10) {
            UserMemberActivity.start(this, this)
        }
    }

    /**
     * The next page to request, starting at 1. A failed request leaves it unchanged, so the retry
     * asks for the same page.
     */
    private var currentPage = 1

    private var nodeAdapter: UserSilkDetailAdapter? = null

    private fun doFootballSilkDetailedRequest(){
        // The page sent is read when the request is built, so a load-more call always asks for
        // whatever `currentPage` holds at that moment.
        DataRepository.getInstance().registerFootballSilkDetailed(1, "", "", currentPage, OnSuccessAndFaultSub(
                object : OnSuccessAndFaultListener {
                    override fun onSuccess(result: String) {
                        val userCoinDetail = GsonUtils.fromJson(result, UserCoinDetailBean::class.java)
                        dealData(userCoinDetail)
                    }

                    override fun onEnd() {}
                    override fun onFault(errorMsg: String): Boolean {
                        // This marks the load-more attempt as failed, so the adapter can offer
                        // another try for the same page.
                        nodeAdapter!!.loadMoreModule.loadMoreFail()
                        return false
                    }
                }, this, false
        ))
    }

    private fun dealData(userCoinDetail: UserCoinDetailBean) {
        nodeAdapter!!.loadMoreModule.isEnableLoadMore = true
        // Page 1 replaces the whole list, and the empty view is set only when that first page has
        // no items. Later pages are appended.
        if (currentPage == 1) {
            nodeAdapter!!.setList(userCoinDetail.list)
            if (userCoinDetail.list.size == 0) {
                nodeAdapter!!.setEmptyView(R.layout.custom_empty_view)
            }
        } else {
            nodeAdapter!!.addData(userCoinDetail.list)
        }
        // Any page with fewer than 10 items counts as the last one. For example, if page 1 returns
        // 10 items, `currentPage` becomes 2; if page 2 then returns 4 items, load-more ends and no
        // page 3 is requested. A last page of exactly 10 items still triggers one more request,
        // which returns empty and then ends load-more.
        if (userCoinDetail.list.size < 10) {
            nodeAdapter!!.loadMoreModule.loadMoreEnd(false)
        } else {
            currentPage++
            nodeAdapter!!.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Logs the share URL and returns it unchanged.
     */
    private fun getStbUrl(url: String): String {
        Log.d(TAG, url)
        return url
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, preActivity: Activity?) {
            toNextActivity(context, UserGetSilkBagActivity::class.java, preActivity)
        }
    }
}
