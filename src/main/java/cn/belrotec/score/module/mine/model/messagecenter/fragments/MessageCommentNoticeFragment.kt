package cn.belrotec.score.module.mine.model.messagecenter.fragments

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseFragment
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.databinding.MessageRecycleViewBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity
import cn.belrotec.score.module.mine.model.MessageCenterActivity
import cn.belrotec.score.module.mine.model.messagecenter.adapter.MessageCommentNoticeAdapter
import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageCommentBean
import cn.belrotec.score.module.mine.model.messagecenter.bean.NoticeCommentItemBean
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

import java.util.ArrayList

import org.json.JSONException

/**
 * Comment-notice list with pull-to-refresh and paging. Taps on content, mark and delete arrive in
 * onItemChildClick.
 */
class MessageCommentNoticeFragment : RBaseFragment<MessageRecycleViewBinding>(),
    OnItemChildClickListener {
    lateinit var nodeAdapter: MessageCommentNoticeAdapter
    /**
     * Edit mode. It is copied into isSpace of every item loaded later, so new pages match the rows
     * already shown.
     */
    private var bShowOption = false

    /**
     * The next page to request. It starts at 1 and advances only after a full page arrives.
     */
    private var currentPage = 1
    override fun initView(savedInstanceState: Bundle?) {
        initRefresh()
        initRecycleView()
    }

    private fun initRefresh() {
        mBinding.contentView
            .setOnRefreshListener { refreshLayout ->
                currentPage = 1
                nodeAdapter.loadMoreModule.isEnableLoadMore = false
                nodeAdapter.setList(null)
                doFootballNoticeUserListRequest(currentPage)
            }
    }

    private fun initLoadMore() {
        // No page number is computed here; currentPage was already advanced by the last successful
        // full page.
        nodeAdapter.loadMoreModule.setOnLoadMoreListener { doFootballNoticeUserListRequest(currentPage) }
        nodeAdapter.loadMoreModule.isAutoLoadMore = true
        // Allows the next page to be requested even when the loaded rows do not fill the screen.
        nodeAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    private fun initRecycleView() {
        val manager = LinearLayoutManager(mContext)
        mBinding.swipeTarget.layoutManager = manager
        mBinding.swipeTarget
            .setBackgroundResource(R.color.live_zq_hy_jqyj_bottom_bg_color)
        nodeAdapter = MessageCommentNoticeAdapter()
        nodeAdapter.addChildClickViewIds(R.id.content, R.id.tv_mark, R.id.tv_delect)
        nodeAdapter.setOnItemChildClickListener(this)
        mBinding.swipeTarget.adapter = nodeAdapter
        if (hotDataBeanList == null) {
            doFootballNoticeUserListRequest(currentPage)
        }
        // The load-more listener is attached after the first request is sent.
        initLoadMore()
    }

    var hotDataBeanList: List<NoticeCommentItemBean>? = null
    private fun doFootballNoticeUserListRequest(page: Int) {
        val beforeSize = nodeAdapter.data.size
        DataRepository.getInstance()
            .registerFootballCommentsNotice(1, page,
                OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                    override fun onSuccess(result: String) {
                        val bean = GsonUtils.fromJson(
                            result,
                            MessageCommentBean::class.java
                        )
                        val list: MutableList<NoticeCommentItemBean> = ArrayList()
                        try {
                            for (i in 0 until bean.notice.size) {
                                val itemBean: NoticeCommentItemBean = bean.notice.get(i)
                                // Each loaded item takes the current edit mode and starts
                                // unselected, so a page arriving during edit matches the existing
                                // rows.
                                itemBean.isSpace = bShowOption
                                itemBean.isSelect = false
                                list.add(itemBean)
                            }
                            nodeAdapter.loadMoreModule.isEnableLoadMore = true
                            // Page 1 (first load or refresh) replaces the list; later pages
                            // append.
                            if (currentPage == 1) {
                                nodeAdapter.setList(list)
                                currentPage = 1
                            } else {
                                nodeAdapter.addData(list)
                            }
                            // A page shorter than 10 items counts as the last. For example, 10
                            // items move currentPage from 2 to 3 and keep load-more on, while 7
                            // items, or none, end loading and leave the page unchanged.
                            if (list.size < 10) {
                                nodeAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                currentPage++
                                nodeAdapter.loadMoreModule.loadMoreComplete()
                            }
                            updateEmptyView()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onEnd() {
                        mBinding.contentView.finishRefresh()
                    }

                    override fun onFault(errorMsg: String): Boolean {
                        nodeAdapter.loadMoreModule.isEnableLoadMore = true
                        nodeAdapter.loadMoreModule.loadMoreFail()
                        return false
                    }
                }, activity)
            )
    }

    /**
     * The empty view and the list are shown exclusively, based on the rows the adapter holds.
     */
    private fun updateEmptyView() {
        if (nodeAdapter.data.isEmpty()) {
            mBinding.emptyView.emptyViewTv.text = "还没有收到任何消息"
            mBinding.emptyView.root.visibility = View.VISIBLE
            mBinding.swipeTarget.visibility = View.GONE
        } else {
            mBinding.emptyView.root.visibility = View.GONE
            mBinding.swipeTarget.visibility = View.VISIBLE
        }
    }

    /**
     * Applies edit mode to the loaded rows and clears every selection. bShowOption also carries
     * the mode to pages loaded later.
     */
    fun updateListView(bShow: Boolean) {
        bShowOption = bShow
        val oldList = nodeAdapter.data
        if (oldList.size != 0) {
            for (i in oldList.indices) {
                val item = oldList[i]
                item.isSpace = bShow
                item.isSelect = false
            }
            nodeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Selects only the rows already loaded; pages that arrive later come in unselected.
     */
    fun selectAllList() {
        val oldList = nodeAdapter.data
        if (!oldList.isEmpty()) {
            for (i in oldList.indices) {
                val item = oldList[i]
                item.isSelect = true
            }
            nodeAdapter.notifyDataSetChanged()
        }
    }

    override fun registerMessageReceiver() {}
    override fun unRegisterMessageReceiver() {}
    override fun setFragmentLayoutRes(): Int {
        return R.layout.message_recycle_view
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    /**
     * Returns true at once without waiting for the server. The local row changes only in
     * onSuccess.
     */
    private fun alreadyRead(messageNoticeItemBean: NoticeCommentItemBean): Boolean {
        val selectList: MutableList<NoticeCommentItemBean> = ArrayList()
        val oldList = nodeAdapter.data
        selectList.add(messageNoticeItemBean)
        DataRepository.getInstance().registerFootballCommentsNoticeRead(
            messageNoticeItemBean.noticeId.toInt(), 1,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    // Checked before isRead is set to "1" below, so the unread counter drops only
                    // for a notice that was still unread.
                    if ("0" == messageNoticeItemBean.isRead) {
                        resetUnRead(1)
                    }
                    for (i in oldList.indices) {
                        val item = oldList[i]
                        for (j in selectList.indices) {
                            val messageNoticeItemBean1 = selectList[j]
                            if (item.noticeId === messageNoticeItemBean1.noticeId) {
                                item.isRead = "1"
                                // A row marked read also leaves edit mode.
                                item.isSpace = false
                                break
                            }
                        }
                    }
                    nodeAdapter.notifyDataSetChanged()
                }

                override fun onEnd() {}
                override fun onFault(errorMsg: String): Boolean {
                    return false
                }
            }, containerActivity)
        )
        return true
    }

    /**
     * Returns true at once. The row leaves the adapter only after the server confirms the delete.
     */
    private fun removeItem(messageNoticeItemBean: NoticeCommentItemBean): Boolean {
        val selectList: MutableList<NoticeCommentItemBean> = ArrayList()
        val oldList = nodeAdapter.data
        selectList.add(messageNoticeItemBean)
        DataRepository.getInstance().registerFootballdeleteCommentsNotice(
            messageNoticeItemBean.noticeId.toInt(),
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    // A deleted notice still counts against the unread total if it was unread, so
                    // the counter drops with it.
                    if ("0" == messageNoticeItemBean.isRead) {
                        resetUnRead(1)
                    }
                    oldList.removeAll(selectList)
                    nodeAdapter.notifyDataSetChanged()
                }

                override fun onEnd() {}
                override fun onFault(errorMsg: String): Boolean {
                    return false
                }
            }, containerActivity)
        )

        return true
    }

    /**
     * With num > 0, the stored count drops by num; for example "5" with num 1 becomes "4". The
     * default of 0 resets the count to "0". containerActivity must be a MessageCenterActivity for
     * the badge refresh.
     */
    internal fun resetUnRead(num: Int = 0) {
        val unreadData = (getBaseData(
            DataId.MatchDataId.user_infoData,
            DataUserInfo::class.java
        ) as DataUserInfo)
            .userInfoDataBean
        if (num > 0)
            unreadData.setComments_unread((unreadData.getComments_unread() - num).toString())
        else
            unreadData.setComments_unread("0")
        (containerActivity as MessageCenterActivity).showMessageNum()
    }

    /**
     * On success, every loaded row becomes read and leaves edit mode, and the unread counter is
     * reset to "0".
     */
    fun setAllNoticeRead() {
        DataRepository.getInstance()
            .registerFootballAllNoticeRead("2", OnSuccessAndFaultSub(object :
                OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    for (bean in nodeAdapter.data) {
                        bean.isRead = "1"
                        bean.isSpace = false
                    }
                    resetUnRead()
                    nodeAdapter.notifyDataSetChanged()
                }

                override fun onEnd() {}
                override fun onFault(errorMsg: String): Boolean {
                    return false
                }
            }, mContext))

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val comment = nodeAdapter.getItem(position)
        if (view.id == R.id.content) {
            // In edit mode, a tap toggles selection instead of opening the match.
            if (comment.isSpace) {
                comment.isSelect = !comment.isSelect
                nodeAdapter.notifyDataSetChanged()
            } else {
                if ("0" == comment.isRead) {
                    alreadyRead(comment)
                }
                // The row is redrawn now, but its read state changes only after alreadyRead's
                // request succeeds.
                nodeAdapter.notifyItemChanged(position)
                MatchDetailActivity.start(
                    containerActivity,
                    containerActivity,
                    comment.scheduleId,
                    "1",
                    comment.noticeId
                )
            }
        }
        // 标记为已读
        if (view.id == R.id.tv_mark) {
            // Called whatever isRead is; the counter still drops only when the notice was "0".
            alreadyRead(comment)
        }
        if (view.id == R.id.tv_delect) {
            showNormalDialog(comment)
        }
    }

    /**
     * Deletion runs only from the confirm button; cancel just closes the dialog.
     */
    private fun showNormalDialog(messageNoticeItemBean: NoticeCommentItemBean) {
        val normalDialog = AlertDialog.Builder(context!!).create()
        normalDialog.setView(
            View.inflate(
                context,
                R.layout.dialog_remove_layout,
                null
            )
        )

        val attributes = normalDialog.window!!.attributes
        normalDialog.window!!.attributes = attributes
        // The buttons are looked up after show(), because the dialog installs its content view
        // then. An earlier lookup would return null and the !! would throw.
        normalDialog.show()
        normalDialog.findViewById<View>(R.id.bt_cancel)!!.setOnClickListener {
            normalDialog.dismiss()
        }
        normalDialog.findViewById<View>(R.id.bt_delect)!!.setOnClickListener {
            removeItem(messageNoticeItemBean)
            normalDialog.dismiss()
        }
    }
}
