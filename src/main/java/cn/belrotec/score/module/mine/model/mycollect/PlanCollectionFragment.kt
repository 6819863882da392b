/*
 * Shows the user's favourited plans as a paged list with pull-to-refresh and load-more. initView
 * builds the refresh listener and adapter, then requests page 1. A refresh resets to page 1 and
 * clears the list before requesting again, while load-more requests the current page. Each JSON
 * response becomes plan beans that replace or extend the list depending on the page the request
 * was made for, and a full page of 10 advances the page counter. Tapping an item opens one of two
 * detail screens chosen by play type and bumps its read count locally.
 */
package cn.belrotec.score.module.mine.model.mycollect

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseFragment
import cn.belrotec.score.databinding.CommonRecycleStatusViewBinding
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity
import cn.belrotec.score.module.expert.adapter.ExpertPersonDetailNewAdapter
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

import cn.belrotec.score.utils.GsonUtils

import org.json.JSONArray
import org.json.JSONException

class PlanCollectionFragment : RBaseFragment<CommonRecycleStatusViewBinding>(), OnItemClickListener {
    private lateinit var nodeAdapter: ExpertPersonDetailNewAdapter
    /**
     * The next page to request; it starts at 1 and only advances after a response brings a full
     * page.
     */
    private var currentPage = 1

    override fun setFragmentLayoutRes(): Int {
        return R.layout.common_recycle_status_view
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun registerMessageReceiver() {
    }

    override fun unRegisterMessageReceiver() {
    }

    /**
     * The adapter must exist before the first request, because the response callbacks use
     * nodeAdapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initRefreshView()
        initRecycleView()
        getAppVideoMyFavRequest()
    }

    private fun initRefreshView() {
        mBinding.contentView.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            reset()
            getAppVideoMyFavRequest()
        }
    }

    private fun reset() {
        currentPage = 1
        // Load-more stays off while page 1 reloads and is switched back on by a successful
        // response.
        nodeAdapter.loadMoreModule.isEnableLoadMore = false
        nodeAdapter.setList(null)
    }

    private fun initRecycleView() {
        mBinding.swipeTarget.layoutManager = LinearLayoutManager(mContext)
        nodeAdapter = ExpertPersonDetailNewAdapter()
        nodeAdapter.setOnItemClickListener(this)
        mBinding.swipeTarget.adapter = nodeAdapter
        initLoadMore()
    }

    private fun initLoadMore() {
        nodeAdapter.loadMoreModule.setOnLoadMoreListener { getAppVideoMyFavRequest() }
        nodeAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more is not triggered when the first page does not fill the screen.
        nodeAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun getAppVideoMyFavRequest() {
        // Snapshot of the page at request time, so the callbacks can tell a first-page response
        // from a load-more response even if currentPage changes meanwhile.
        val currentPage1 = currentPage
        DataRepository.getInstance().registerPlanFavMyFav(currentPage,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    val nodeList: MutableList<ExpertPersonPlansBean> = ArrayList()
                    try {
                        val jsonArray = JSONArray(result)
                        val size = jsonArray.length()
                        for (i in 0 until size) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val nodeData = GsonUtils.fromJson(jsonObject.toString(), ExpertPersonPlansBean::class.java)
                            nodeData.isUser_plan = true
                            nodeList.add(nodeData)
                        }
                        nodeAdapter.loadMoreModule.isEnableLoadMore = true
                        // Page 1 replaces the list and shows the empty view when nothing came
                        // back; later pages append.
                        if (currentPage1 == 1) {
                            nodeAdapter.setList(nodeList)
                            if (nodeList.size == 0) {
                                nodeAdapter.setEmptyView(R.layout.empty_view)
                            }
                            currentPage = 1
                        } else {
                            nodeAdapter.addData(nodeList)
                        }
                        // Fewer than a full page means there is nothing more to load
                        if (nodeList.size < 10) {
                            nodeAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            // For example, page 1 returning 10 items moves currentPage to 2 for
                            // the next load-more, while 7 items ends load-more and leaves
                            // currentPage unchanged.
                            currentPage++
                            nodeAdapter.loadMoreModule.loadMoreComplete()
                        }
                    } catch (e: JSONException) {
                        // A malformed response leaves the list and the load-more state as they
                        // were.
                        e.printStackTrace()
                    }
                }

                override fun onFault(errorMsg: String): Boolean {
                    // A failed first-page request does not mark load-more as failed; only a failed
                    // later page does.
                    if (currentPage1 != 1) {
                        nodeAdapter.loadMoreModule.loadMoreFail()
                    }
                    return false
                }

                override fun onEnd() {
                    // The refresh indicator is stopped here rather than in onSuccess or onFault.
                    mBinding.contentView.finishRefresh()
                }
            }, mContext, true)
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as ExpertPersonPlansBean
        val id = bean.id
        if (!TextUtils.isEmpty(id)) {
            // A missing or non-numeric play type falls back to 0, which opens
            // ExpertPlanDetailActivity.
            var play_type = 0
            try {
                play_type = bean.play_type.toInt()
            } catch (e: NumberFormatException) {
            }
            // Play types above 5 are shown in the rope plan detail page
            if (play_type > 5) {
                ExpertRopePlanDetailActivity.start(mContext, activity, id)
            } else {
                ExpertPlanDetailActivity.start(mContext, activity, id)
            }
        }
        // Runs even when the id is empty. The first tap sets is_self and raises total_read by one,
        // so "41" becomes "42", and later taps leave it unchanged.
        if (!bean.isIs_self) {
            bean.isIs_self = true
            val total_read = bean.total_read
            bean.total_read = (total_read.toInt() + 1).toString()
            adapter.notifyDataSetChanged()
        }
    }
}
