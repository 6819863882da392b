/*
 * Shows one category of mall shop items in a two-column staggered grid with pull-to-refresh and
 * automatic paging. The category number comes from the fragment arguments and is sent with every
 * request, together with currentPage. Refresh and first load go through reset and then doRequest.
 * Scrolling to the end calls doRequest through the adapter's load-more module. The success
 * callback decides whether to replace or append the list, whether to advance the page, and whether
 * to show the empty view.
 */
package cn.belrotec.score.module.mall.main

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseFragment
import cn.belrotec.score.databinding.CommonRecycleStatusViewBinding
import cn.belrotec.score.module.mall.MallPointsDetailActivity
import cn.belrotec.score.module.mall.bean.MallMainShopBaseBean
import cn.belrotec.score.module.mall.bean.MallMainShopBean
import cn.belrotec.score.module.mall.main.adapter.MallMainAdapter
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils

class MallMainCommonFragment : RBaseFragment<CommonRecycleStatusViewBinding>() {
    /**
     * Category sent to the server; stays 0 unless the arguments carry "MALLTYPE", as newInstance
     * sets it.
     */
    private var type = 0
    /**
     * Next page to fetch, counting from 1; it advances only after a full page arrives and goes
     * back to 1 in reset.
     */
    private var currentPage = 1
    private val nodeAdapter by lazy {
        MallMainAdapter()
    }

    override fun setFragmentLayoutRes(): Int {
        return R.layout.common_recycle_status_view
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            type = it.getInt("MALLTYPE")
        }

        mBinding.swipeTarget.setBackgroundColor(Color.parseColor("#F5F6F9"))
        val linearLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.swipeTarget.setPadding(14, 0, 14, 0)
        mBinding.swipeTarget.layoutManager = linearLayoutManager
        mBinding.swipeTarget.adapter = nodeAdapter
        initLoadMore()
        // Add an Item Click listener, not need the view ID
        nodeAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as MallMainShopBaseBean
            MallPointsDetailActivity.start(requireContext(), requireActivity(), bean.shopId)
        }
        mBinding.contentView.setOnRefreshListener {
            // Reset must run first so the request asks for page 1 and the success path replaces
            // the list rather than appending to it.
            reset()
            doRequest()
        }
        doRequest()
    }

    override fun initValueFromPrePage() {
    }

    override fun registerMessageReceiver() {
    }

    override fun unRegisterMessageReceiver() {
    }

    companion object {
        fun newInstance(type: Int): RBaseFragment<*> {
            val fragment = MallMainCommonFragment()
            val bundle = Bundle()
            bundle.putInt("MALLTYPE", type)
            fragment.arguments = bundle
            return fragment;
        }
    }

    private fun initLoadMore() {
        nodeAdapter.loadMoreModule.setOnLoadMoreListener {
            doRequest()
        }
        nodeAdapter.loadMoreModule.isAutoLoadMore = true
    }

    private fun reset() {
        currentPage = 1
        // Load more stays off while the list is cleared, so no next-page request can overlap the
        // fresh page-1 request; every response turns it back on.
        nodeAdapter.loadMoreModule.isEnableLoadMore = false
        nodeAdapter.setList(null)
    }

    private fun doRequest() {
        DataRepository.getInstance().registerActivityMallShop(type, currentPage, OnSuccessAndFaultSub(object :
            OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                val bean = GsonUtils.fromJson(result, MallMainShopBean::class.java)
                nodeAdapter.loadMoreModule.isEnableLoadMore = true
                var isEmpty = true
                // Page 1 replaces the list and is the only case that can count as empty; later
                // pages append and never count as empty, even with zero items.
                if (currentPage == 1) {
                    nodeAdapter.setList(bean.data)
                    isEmpty = bean.data.size == 0
                    currentPage = 1
                } else {
                    isEmpty = false
                    nodeAdapter.addData(bean.data)
                }
                // A page under 30 items is treated as the last one: for example, 30 items on page
                // 1 move currentPage to 2, then 12 items on page 2 end loading with currentPage
                // still 2.
                if (bean.data.size < 30) {
                    nodeAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    currentPage++
                    nodeAdapter.loadMoreModule.loadMoreComplete()
                }
                // The empty view appears only after an empty first page; any non-empty result
                // removes one left over from an earlier empty load.
                if (isEmpty) {
                    nodeAdapter.setEmptyView(R.layout.custom_empty_view1)
                } else {
                    if (nodeAdapter.hasEmptyView()) {
                        nodeAdapter.removeEmptyView()
                    }
                }
            }

            override fun onFault(errorMsg: String): Boolean {
                // Failure re-enables load more and marks it failed, so a retry asks for the same
                // currentPage, which stays unchanged.
                nodeAdapter.loadMoreModule.isEnableLoadMore = true
                nodeAdapter.loadMoreModule.loadMoreFail()
                return false
            }

            override fun onEnd() {
                // Stops the pull-to-refresh indicator that a refresh gesture started.
                mBinding.contentView.finishRefresh()
            }

        }, requireContext()))
    }
}
