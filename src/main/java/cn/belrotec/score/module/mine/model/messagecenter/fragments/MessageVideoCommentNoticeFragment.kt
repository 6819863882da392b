/*
 * Shows a paged list of video-comment notices in a swipe-refresh RecyclerView. Pull-to-refresh
 * restarts at page 1 and load-more appends further pages. All paging runs through one request
 * method that reads the shared currentPage, so refresh, load-more and the response handler must
 * agree on it. The host activity can switch rows into an option mode, select them, or mark all
 * read. Single rows can be opened, marked read or deleted through the repository, and each
 * successful read or delete of an unread row lowers the cached unread count and asks
 * MessageCenterActivity to redraw its badges.
 */
package cn.belrotec.score.module.mine.model.messagecenter.fragments

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseFragment
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.databinding.MessageRecycleViewBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.mine.model.MessageCenterActivity
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoActivity
import cn.belrotec.score.module.mine.model.messagecenter.adapter.MessageCommentNoticeAdapter
import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageCommentBean
import cn.belrotec.score.module.mine.model.messagecenter.bean.NoticeCommentItemBean
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

import org.json.JSONException

class MessageVideoCommentNoticeFragment : RBaseFragment<MessageRecycleViewBinding>(),
    OnItemChildClickListener {

    override fun setFragmentContainerResId(): Int {
        return 0
    }


    /**
     * Created in initRecycleView. The refresh listener, the click handlers and every callback use
     * it, so none of them may run before initRecycleView.
     */
    lateinit var nodeAdapter: MessageCommentNoticeAdapter
    /**
     * The next page to request. A value of 1 makes the response replace the list instead of
     * appending to it, and it only moves forward after a full page of 10 items arrives.
     */
    private var currentPage = 1
    /**
     * When it is non-null, initRecycleView skips the first request.
     */
    var hotDataBeanList: List<NoticeCommentItemBean>? = null
    /**
     * Stores the option mode set by updateListView so that pages loaded later copy it into each
     * new row's isSpace and match the rows already on screen.
     */
    private var bShowOption = false
    /**
     * initRefresh can come first because its listener only reads nodeAdapter when a refresh fires,
     * and by then initRecycleView has created it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initRefresh()
        initRecycleView()
    }

    override fun setFragmentLayoutRes(): Int {
        return R.layout.message_recycle_view
    }

    override fun registerMessageReceiver() {

    }

    override fun unRegisterMessageReceiver() {

    }

    /**
     * Load-more is switched off and the list is cleared before the page-1 request, so a load-more
     * cannot fire during the reload. The response switches load-more back on.
     */
    private fun initRefresh() {
        mBinding.contentView.setOnRefreshListener {
            currentPage = 1
            nodeAdapter.loadMoreModule.isEnableLoadMore = false
            nodeAdapter.setList(null)
            doFootballNoticeUserListRequest(currentPage)
        }
    }

    /**
     * The library's not-full-page option lets load-more trigger even when the first page does not
     * fill the screen.
     */
    private fun initLoadMore() {
        nodeAdapter.loadMoreModule.setOnLoadMoreListener {
            doFootballNoticeUserListRequest(currentPage)
        }
        nodeAdapter.loadMoreModule.isAutoLoadMore = true
        nodeAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    private fun initRecycleView() {
        val manager = LinearLayoutManager(mContext)
        mBinding.swipeTarget.layoutManager = manager
        mBinding.swipeTarget.setBackgroundResource(R.color.live_zq_hy_jqyj_bottom_bg_color)
        nodeAdapter = MessageCommentNoticeAdapter()
        // Taps on these three child views go to onItemChildClick. Taps elsewhere in a row are
        // ignored.
        nodeAdapter.addChildClickViewIds(R.id.content, R.id.tv_mark, R.id.tv_delect)
        nodeAdapter.setOnItemChildClickListener(this)
        mBinding.swipeTarget.adapter = nodeAdapter
        if (hotDataBeanList == null) {
            doFootballNoticeUserListRequest(currentPage)
        }
        initLoadMore()
    }


    /**
     * 获取视频评论通知列表
     */
    private fun doFootballNoticeUserListRequest(page: Int) {
        nodeAdapter.data.size
        // The response handler checks currentPage, not the page argument, to choose between
        // replacing and appending, so callers always pass currentPage.
        DataRepository.getInstance()
            .registerFootballCommentsNotice(2, page, OnSuccessAndFaultSub(
                object : OnSuccessAndFaultListener {
                    override fun onSuccess(result: String) {
                        val bean = GsonUtils.fromJson(
                            result,
                            MessageCommentBean::class.java
                        )
                        val list = ArrayList<NoticeCommentItemBean>()
                        try {
                            val size = bean.notice.size
                            for (i in 0 until size) {

                                // Each notice takes the current option mode and starts unselected.
                                // videoId is copied into scheduleId because the detail screen
                                // opened from onItemChildClick is given scheduleId.
                                val bean1: NoticeCommentItemBean = bean.notice[i]
                                bean1.isSpace = bShowOption
                                bean1.isSelect = false
                                bean1.scheduleId = bean1.videoId

                                list.add(bean1)
                            }
                            nodeAdapter.loadMoreModule.isEnableLoadMore = true
                            // For example, a refresh with currentPage 1 replaces the rows, while a
                            // later load with currentPage 2 appends them.
                            if (currentPage == 1) {
                                nodeAdapter.setList(list)
                                currentPage = 1
                            } else {
                                nodeAdapter.addData(list)
                            }
                            // A page size of 10 is assumed. Ten items move currentPage from 1 to 2
                            // and keep load-more open, while seven items end it. When the last
                            // page is exactly full, one more request returns nothing and ends
                            // loading.
                            if (list.size < 10) {
                                nodeAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                ++currentPage
                                nodeAdapter.loadMoreModule.loadMoreComplete()
                            }
                            updateEmptyView()


                        } catch (e: JSONException) {
                            e.printStackTrace()

                        }
                    }

                    // Stops the pull-to-refresh indicator once the request ends.
                    override fun onEnd() {
                        mBinding.contentView.finishRefresh()
                    }

                    // currentPage is left as it is, so the retry that loadMoreFail offers asks for
                    // the same page again.
                    override fun onFault(errorMsg: String): Boolean {
                        nodeAdapter.loadMoreModule.isEnableLoadMore = true
                        nodeAdapter.loadMoreModule.loadMoreFail()
                        return false
                    }
                }, activity
            ))
    }


    /**
     * Runs after each successful load. When nothing has loaded, the list is hidden and a
     * placeholder message is shown.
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
     * 更新列表样式
     */
    fun updateListView(bShow: Boolean) {
        bShowOption = bShow
        val data = nodeAdapter.data
        if (data.size == 0) {
            return
        }
        val size = data.size
        for (i in 0 until size) {
            val messageNoticeItemBean = data[i]
            messageNoticeItemBean.isSpace = bShow
            messageNoticeItemBean.isSelect = false
        }
        nodeAdapter.notifyDataSetChanged()
    }

    /**
     * 全选并更新列表样式
     */
    fun selectAllList() {
        val data = nodeAdapter.data
        if (data.size == 0) {
            return
        }
        val size = data.size
        for (i in 0 until size) {
            val messageNoticeItemBean = data[i]
            messageNoticeItemBean.isSelect = true
        }
        nodeAdapter.notifyDataSetChanged()
    }

    /**
     * 标记已读
     */
    private fun alreadyRead(messageNoticeItemBean: NoticeCommentItemBean): Boolean {
        val list = ArrayList<NoticeCommentItemBean>()
        val data = nodeAdapter.data
        list.add(messageNoticeItemBean)
        DataRepository.getInstance()
            .registerFootballCommentsNoticeRead(messageNoticeItemBean.noticeId.toInt(), 2,
                OnSuccessAndFaultSub(object :
                    OnSuccessAndFaultListener {
                    override fun onSuccess(result: String) {
                        // The unread state is checked when the server answers, so marking an
                        // already-read notice leaves the count unchanged.
                        if ("0".equals(messageNoticeItemBean.isRead)) {
                            resetUnRead(1)
                        }
                        // Every loaded row with the same noticeId as the one sent is marked read
                        // and taken out of option mode.
                        val size = data.size
                        for (i in 0 until size) {
                            val itemBean = data[i]
                            val size2 = list.size
                            for (j in 0 until size2) {
                                val readBean = list[j]
                                if (itemBean.noticeId === readBean.noticeId) {
                                    itemBean.isRead = "1"
                                    itemBean.isSpace = false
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
                }, containerActivity))
        return true
    }

    /**
     * 删除消息
     */
    private fun removeItem(messageNoticeItemBean: NoticeCommentItemBean): Boolean {
        val list: MutableList<NoticeCommentItemBean> = ArrayList()
        val data: MutableList<NoticeCommentItemBean> = nodeAdapter.data
        list.add(messageNoticeItemBean)
        DataRepository.getInstance()
            .registerFootballdeleteCommentsNotice(messageNoticeItemBean.noticeId.toInt(),
                OnSuccessAndFaultSub(object :
                    OnSuccessAndFaultListener {
                    override fun onSuccess(result: String) {
                        if ("0" == messageNoticeItemBean.isRead) {
                            resetUnRead(1)
                        }
                        data.removeAll(list)
                        nodeAdapter.notifyDataSetChanged()
                    }

                    override fun onEnd() {}
                    override fun onFault(errorMsg: String): Boolean {
                        return false
                    }
                }, containerActivity))
        return true
    }

    /**
     * When num is above 0, it subtracts num from the cached video-comment unread count, so 5
     * unread becomes 4 after one read. With the default of 0, it sets the count to 0. The cast
     * requires the host to be MessageCenterActivity.
     */
    fun resetUnRead(num: Int = 0) {
        val dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java) as DataUserInfo
        val messageDataBean = dataUserInfo.userInfoDataBean
        if (num > 0) {
            val notice: Int = messageDataBean.video_comments_unread
            messageDataBean.setVideo_comments_unread((notice - num).toString())
        } else {
            messageDataBean.setVideo_comments_unread(0.toString())
        }
        (containerActivity as MessageCenterActivity).showMessageNum()
    }

    /**
     * 所有公告消息已读
     */
    fun setAllNoticeRead() {
        // On success, every loaded row is marked read and taken out of option mode, and the cached
        // unread count is set to zero.
        DataRepository.getInstance().registerFootballAllNoticeRead(
            "3",
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    nodeAdapter.data.forEach {
                        it.isRead = "1"
                        it.isSpace = false
                    }
                    resetUnRead()
                    nodeAdapter.notifyDataSetChanged()
                }

                override fun onEnd() {}
                override fun onFault(errorMsg: String): Boolean {
                    return false
                }
            }, mContext)
        )
    }


    /**
     * A tap on a row in option mode only toggles its selection. Otherwise the notice is marked
     * read if unread and its detail screen opens right away, without waiting for the read request.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = nodeAdapter.getItem(position)
        if (view.id == R.id.content) {
            if (item.isSpace) {
                item.isSelect = !item.isSelect
                nodeAdapter.notifyDataSetChanged()
            } else {
                if ("0" == item.isRead) {
                    alreadyRead(item)
                }
                nodeAdapter.notifyItemChanged(position)
                UserRealInfoActivity.start(
                    containerActivity,
                    containerActivity,
                    item.scheduleId,
                    item.noticeId
                )
            }
        }

        // Sends the read request even for a row that is already read. resetUnRead is only called
        // if the row was still unread.
        if (view.id == R.id.tv_mark) {
            alreadyRead(item)
        }

        if (view.id == R.id.tv_delect) {
            showNormalDialog(item)
        }
    }

    /**
     * 删除确认对话框
     */
    private fun showNormalDialog(messageNoticeItemBean: NoticeCommentItemBean) {
        val dialog = AlertDialog.Builder(context!!).create()
        dialog.setView(View.inflate(context, R.layout.dialog_remove_layout, null))
        val attributes: WindowManager.LayoutParams = dialog.window!!.attributes
        dialog.window!!.attributes = attributes
        dialog.show()
        // The buttons are looked up after show(), because the dialog installs its content view
        // only when it is shown.
        val btCancel: View = dialog.findViewById<View>(R.id.bt_cancel)!!
        btCancel.setOnClickListener {
            dialog.dismiss()
        }
        val btDelect: View = dialog.findViewById<View>(R.id.bt_delect)!!
        btDelect.setOnClickListener {
            removeItem(messageNoticeItemBean)
            dialog.dismiss()
        }
    }
}
