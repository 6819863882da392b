/*
 * Lists the user's exchange orders page by page and opens MallOrderDetailActivity for a tapped
 * row. currentPage is shared by the pull-to-refresh path, the adapter's load-more callback and the
 * response handler. reset rewinds it to 1 and clears the list, doRequest fetches that page, and
 * onSuccess either replaces or appends rows, advancing the page only when a full page came back.
 * Load-more is switched off during a refresh and turned back on by the success or fault callback.
 */
package cn.belrotec.score.module.mall.exchange

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.databinding.CommonRecycleStatusViewBinding
import cn.belrotec.score.module.mall.bean.MallMainShopBaseBean
import cn.belrotec.score.module.mall.bean.MallMainShopBean
import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils

class PointsMallExchangeActivity : RBaseActivity<CommonRecycleStatusViewBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, preActivity: Activity) {
            RBaseActivity.toNextActivity(context, PointsMallExchangeActivity::class.java, preActivity)
        }
    }

    /**
     * The page to fetch next, starting at 1 and advanced only after a response with 30 or more
     * rows.
     */
    private var currentPage = 1

    private val nodeAdapter by lazy { PointsMallExchangeAdapter() }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        initToolBar()
        doRequest()
        mBinding.apply {
            swipeTarget.setBackgroundColor(Color.parseColor("#F5F6F9"))
            swipeTarget.layoutManager = LinearLayoutManager(this@PointsMallExchangeActivity)
            swipeTarget.adapter = nodeAdapter
            initLoadMore()
            contentView.setOnRefreshListener { reset(); doRequest(); }
            nodeAdapter.setOnItemClickListener { adapter, _, posi ->
                val item = adapter.getItem(posi) as MallMainShopBaseBean
                // The row's orderId is passed on as a string, and the detail screen parses it to
                // an Int.
                val orderId = item.orderId
                MallOrderDetailActivity.start(this@PointsMallExchangeActivity, this@PointsMallExchangeActivity, orderId)
            }
        }
    }

    private fun initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener {
            finish()
        }
        getToolBar().tvToolbarTitle.text = "全部"
        getToolBar().tvToolbarMenu.visibility = View.GONE
    }

    private fun initLoadMore() {
        nodeAdapter.loadMoreModule.setOnLoadMoreListener { doRequest() }
        // With auto load-more on, the adapter calls doRequest itself when the list reaches its
        // end, using the currentPage left by the last response.
        nodeAdapter.loadMoreModule.isAutoLoadMore = true
    }

    private fun reset() {
        currentPage = 1
        // Load-more stays off until the next response turns it back on.
        nodeAdapter.loadMoreModule.isEnableLoadMore = false
        // Rows are cleared before the new request, so a failed refresh leaves the list empty.
        nodeAdapter.setList(null)
    }

    private fun doRequest() {
        DataRepository.getInstance().registerActivityMallOrderList(currentPage, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String?) {
                val bean = GsonUtils.fromJson(result, MallMainShopBean::class.java)
                // Re-enabled on success and on fault alike, undoing reset.
                nodeAdapter.loadMoreModule.isEnableLoadMore = true
                val isEmpty : Boolean
                // Page 1 replaces the list, so a refresh never keeps stale rows, while later pages
                // append.
                if (currentPage == 1) {
                    nodeAdapter.setList(bean.data)
                    isEmpty = bean.data.size == 0
                    currentPage = 1
                }
                else {
                    isEmpty = false
                    nodeAdapter.addData(bean.data)
                }
                // A page shorter than 30 is taken as the last one. For example, 30 rows on page 1
                // move currentPage to 2 and allow more loading. Then 12 rows on page 2 are
                // appended and loadMoreEnd stops further requests, while currentPage stays 2.
                if (bean.data.size < 30)
                    nodeAdapter.loadMoreModule.loadMoreEnd()
                else {
                    nodeAdapter.loadMoreModule.loadMoreComplete()
                    currentPage++
                }
                // Only an empty first page shows the empty view, and an empty later page just ends
                // loading.
                if (isEmpty)
                    nodeAdapter.setEmptyView(R.layout.custom_empty_view1)
                else {
                    if (nodeAdapter.hasEmptyView()) nodeAdapter.removeEmptyView()
                }
            }

            override fun onFault(errorMsg: String?): Boolean {
                nodeAdapter.loadMoreModule.isEnableLoadMore = true
                // currentPage is left unchanged, so a retry of the failed load requests the same
                // page.
                nodeAdapter.loadMoreModule.loadMoreFail()
                return false
            }

            override fun onEnd() {
                // Stops the pull-to-refresh indicator, including for requests started by the first
                // load or by load-more.
                mBinding.contentView.finishRefresh()
            }

        }, this))
    }

    override fun getLayoutID(): Int = R.layout.common_recycle_status_view

    override fun setFragmentContainerResId(): Int = 0

}
