/*
 * Shows a paged list of blocked users and lets the user unblock one or open that user's profile. A
 * pull-to-refresh, triggered automatically once the list is built, loads page 1 through
 * DataRepository, and load-more asks for later pages. Both paths share currentPage. Each response
 * is parsed from a JSON array into UserShieldSettingItemBean rows. Tapping the delete control
 * opens a confirm dialog whose accept button sends the unblock request and removes that row. When
 * the page is destroyed, it posts a RequestUserInfo message to the MatchMain target.
 */
package cn.belrotec.score.module.mine.model

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.messageManager.MessageManagerCenter
import cn.belrotec.score.core.messageManager.MesssageId
import cn.belrotec.score.core.messageManager.StoneMessage
import cn.belrotec.score.databinding.CommonRecycleStatusViewBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity
import cn.belrotec.score.module.mine.model.adapter.UserShieldSettingAdapter
import cn.belrotec.score.module.mine.model.bean.UserShieldSettingItemBean
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

import org.json.JSONArray

/**
 * 屏蔽用户设置页面
 */
class UserShieldSettingActivity : RBaseActivity<CommonRecycleStatusViewBinding?>(), OnItemChildClickListener {
    /**
     * Built in initRecycleView before any refresh or load-more callback can run, so the callbacks
     * may use it without a null check.
     */
    lateinit var nodeAdapter: UserShieldSettingAdapter
    /**
     * The next page to request, starting at 1. Refresh resets it, and it advances only after a
     * full page arrives.
     */
    private var currentPage = 1
    override fun getLayoutID(): Int {
        return R.layout.common_recycle_status_view
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        mBinding!!.contentView.setBackgroundResource(R.color.fragment_user_setting_common_bg_color)
        initTitleBar()
        initRecycleView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy whether or not anything was unblocked. It routes a RequestUserInfo
        // message through MessageManagerCenter to MatchMain.
        val msg = StoneMessage()
        msg.messageId = MesssageId.UserEvent.RequestUserInfo
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, msg)
    }

    private fun initTitleBar() {
        getToolBar().ivToolbarBack!!.setOnClickListener { finish() }
        getToolBar().tvToolbarTitle!!.text = "屏蔽设置"
        getToolBar().tvToolbarMenu!!.visibility = View.GONE
    }

    private fun initRecycleView() {
        // Refresh starts over. Load-more is turned off while page 1 reloads, and the old rows are
        // cleared so the page-1 branch in the response replaces them.
        mBinding!!.contentView.setOnRefreshListener {
            currentPage = 1
            nodeAdapter!!.loadMoreModule.isEnableLoadMore = false
            nodeAdapter!!.setList(null)
            doExpertAttachRequest(currentPage)
        }
        mBinding!!.swipeTarget.setBackgroundResource(R.color.white)
        mBinding!!.swipeTarget.layoutManager = LinearLayoutManager(this)
        nodeAdapter = UserShieldSettingAdapter()
        // Only taps on these two child views reach onItemChildClick.
        nodeAdapter!!.addChildClickViewIds(R.id.check_del, R.id.iv_avater1)
        nodeAdapter!!.setOnItemChildClickListener(this)
        mBinding!!.swipeTarget.adapter = nodeAdapter
        initLoadMore()

        //自动刷新的方式刷新,让加载圈显示出来：
        mBinding!!.contentView.autoRefresh()
    }

    /**
     * 加载更多
     */
    private fun initLoadMore() {
        // Requests currentPage, which the last full-page response has already moved to the next
        // page.
        nodeAdapter!!.loadMoreModule.setOnLoadMoreListener { doExpertAttachRequest(currentPage) }
        nodeAdapter!!.loadMoreModule.isAutoLoadMore = true
        // Lets load-more fire even when the first page does not fill the screen.
        nodeAdapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    private fun doExpertAttachRequest(page: Int) {
        DataRepository.getInstance().registerUserBlackList(page, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                mBinding!!.contentView.finishRefresh()
                val dataList = ArrayList<UserShieldSettingItemBean>()
                // The result must be a JSON array. Each element is turned back into a string and
                // mapped to a bean with Gson.
                val jsonArray = JSONArray(result)
                for (i in 0 until jsonArray.length()) {
                    val jo = jsonArray.getJSONObject(i)
                    val bean = GsonUtils.fromJson(jo.toString(),
                            UserShieldSettingItemBean::class.java)
                    dataList.add(bean)
                }
                // Turns load-more back on after the refresh listener switched it off.
                nodeAdapter!!.loadMoreModule.isEnableLoadMore = true
                var isEmptyView = false
                //处理当前页面数据
                if (currentPage == 1) {
                    //第一次加载网络数据，记载数据
                    nodeAdapter!!.setList(dataList)
                    //第一次加载网络数据,如果没有数据就显示空页面
                    if (dataList.size == 0) {
                        isEmptyView = true
                    }
                } else {
                    //不是第一次，则增加网络数据
                    nodeAdapter!!.addData(dataList)
                }
                // A page is full at 10 items. Example: 10 rows on page 1 moves currentPage to 2
                // and keeps load-more open. Seven rows ends loading and leaves the page number as
                // it is.
                if (dataList.size < 10) {
                    nodeAdapter!!.loadMoreModule.loadMoreEnd()
                } else {
                    //更新页标
                    ++currentPage
                    nodeAdapter!!.loadMoreModule.loadMoreComplete()
                }
                // The empty view is set only when page 1 comes back with no rows. Any other result
                // removes an empty view left by an earlier load.
                if (isEmptyView) {
                    nodeAdapter!!.setEmptyView(R.layout.layout_user_shield_empty_view)
                } else {
                    if (nodeAdapter!!.hasEmptyView()) {
                        nodeAdapter!!.removeEmptyView()
                    }
                }
            }

            override fun onEnd() {
                // Stops the refresh spinner on this path as well as in onSuccess.
                mBinding!!.contentView.finishRefresh()
            }

            override fun onFault(errorMsg: String): Boolean {
                return false
            }
        }, this))
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, preActivity: Activity?) {
            toNextActivity(context, UserShieldSettingActivity::class.java, preActivity)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row's bean is read at tap time. The dialog below captures both the bean and this
        // position.
        val curBean = adapter.getItem(position) as UserShieldSettingItemBean
        when (view.id) {
            R.id.check_del -> {
                // The button and text lookups come after show(), once the dialog's content view is
                // in place.
                val mDialog = AlertDialog.Builder(this).create()
                val v = View.inflate(this, R.layout.dialog_remove_layout, null)
                mDialog.setView(v)
                val params = mDialog.window!!.attributes
                params.horizontalMargin = 50f
                mDialog.window!!.attributes = params
                mDialog.show()
                val btnCancel = mDialog.findViewById<View>(R.id.bt_cancel)
                btnCancel!!.setOnClickListener { mDialog.dismiss() }
                val btnDelect = mDialog.findViewById<View>(R.id.bt_delect)
                btnDelect!!.setOnClickListener { //请求解除屏蔽 接口
                    // The row id is converted to Int for the unblock call. The captured position
                    // tells the success callback which row to remove.
                    setDelBlackRequest(curBean.id.toInt(), position)
                    mDialog.dismiss()
                }
                val txtMsg = mDialog.findViewById<View>(R.id.txt_msg)
                (txtMsg as TextView).text = "是否要解除屏蔽" + curBean.nick
            }
            R.id.iv_avater1 -> {
                // The avatar opens the detail page for the same id that unblocking uses.
                ExpertPersonDetailActivity.start(this, this, curBean.id)
            }
        }
    }

    /**
     * 请求解除屏蔽功能
     */
    private fun setDelBlackRequest(uid: Int, position: Int) {
        // Without a logged-in user, no request is sent and the login page opens instead.
        if (!checkUserInfo()) {
            LoginActivity.start(this, this, "0")
            return
        }
        DataRepository.getInstance().registerUserDelBlackList(uid, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                // Drops the unblocked row. When it was the last one, the empty layout is shown.
                nodeAdapter!!.removeAt(position)
                nodeAdapter!!.notifyDataSetChanged()
                if (nodeAdapter!!.itemCount == 0) {
                    nodeAdapter!!.setEmptyView(R.layout.layout_user_shield_empty_view)
                }
            }

            override fun onEnd() {}
            override fun onFault(errorMsg: String): Boolean {
                return false
            }
        }, this))
    }

    private fun checkUserInfo(): Boolean {
        // Reads the cached user info by its data id and casts it to DataUserInfo.
        val userInfoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java) as DataUserInfo
        val userInfoBean = userInfoData.userInfoDataBean
        // Counts as logged in only when the user bean exists and has a non-empty phone.
        return if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.phone)) {
            true
        } else false
    }
}
