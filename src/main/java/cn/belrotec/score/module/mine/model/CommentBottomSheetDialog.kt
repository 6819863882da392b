/*
 * Shows a match's comment thread in a bottom sheet and lets the user post, reply, like, delete,
 * report and block users from it. showDialog stores the match id and an optional notice id. It
 * then either pages the full list through getCommentsList with load-more, or fetches one thread
 * through getCommentByCommentId. Server replies are parsed into CommentMainBean, CommentChildBean
 * or CommentItemBean and turned into MainCommentNode and ChildCommentNode rows for the one shared
 * nodeAdapter. MoreFooterNode rows carry a commentMoreBean whose subList, addList, currentPage,
 * isLoaded and isZheDie track fetched and posted replies. Posting runs from the field or
 * CommendInputDialogFragment through onCommitCommend to sendAddComments, which inserts the new row
 * on success.
 */
package cn.belrotec.score.module.mine.model

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.belrotec.score.R
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.dataManager.DataManagerCenter
import cn.belrotec.score.databinding.DialogCommentBottomsheetBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity
import cn.belrotec.score.module.main.model.datail.comment.BottomSheetFragment
import cn.belrotec.score.module.main.model.datail.comment.CommendInputDialogFragment
import cn.belrotec.score.module.main.model.datail.comment.adapter.CommentMsgAdapter
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentByCommentIdBean
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentChildBean
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentMainBean
import cn.belrotec.score.module.main.model.datail.comment.node.ChildCommentNode
import cn.belrotec.score.module.main.model.datail.comment.node.MainCommentNode
import cn.belrotec.score.module.main.model.datail.comment.node.MoreFooterNode
import cn.belrotec.score.module.main.model.datail.comment.report.CommentReportActivity
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.ToastUtils

import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.json.JSONException
import org.json.JSONObject

import java.util.ArrayList

/**
 * mContext must be an AppCompatActivity, because showInputDialog and showBottomSheetDialog cast it
 * to reach supportFragmentManager.
 */
class CommentBottomSheetDialog(@SuppressLint("StaticFieldLeak") private val mContext: Context) :
    BottomSheetDialog(mContext, R.style.BottomSheetDialog) {

    /**
     * Set only while the input fragment is open. Its dismiss callback sets it back to null, so the
     * next showInputDialog builds a fresh fragment from the field's current text and hint.
     */
    @SuppressLint("StaticFieldLeak")
    private var commendInputDialog: CommendInputDialogFragment? = null
    /**
     * One adapter holds every row kind. All network callbacks change the list only through it, and
     * they redraw single rows by the positions it reports.
     */
    private val nodeAdapter: CommentMsgAdapter by lazy { CommentMsgAdapter() }
    /**
     * Holds the last page of top-level comments. getEntity reads its list and showInputDialog
     * checks its replyStatus, so it stays null until the first page arrives.
     */
    private var commentMainBean: CommentMainBean? = null
    /**
     * Holds the last page of replies, set in loadChildCommendFromNet just before getChildEntity
     * reads it.
     */
    private var commentChildBean: CommentChildBean? = null
    private var matchId = 0 //赛事id
    /**
     * Non-empty when the dialog opens on a single thread. getCommentsList then ends paging at
     * once.
     */
    private var noticeId = ""
    private var slideOffset = 0f
    /**
     * Inflated with no parent so that init can hand the root to setContentView.
     */
    private val mBinding: DialogCommentBottomsheetBinding = DataBindingUtil.inflate(
        LayoutInflater.from(mContext), R.layout.dialog_comment_bottomsheet,
        null, false
    )
    private var bottomSheetFragment: BottomSheetFragment? = null
    /**
     * Next page for getCommentsList. It is reset to 1 on dismiss and advanced only after a page
     * whose count is 10 or more.
     */
    private var currentPage = 1

    init {
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        // Send rejects empty text here, and onCommitCommend checks again. Passing null posts a
        // top-level comment with parent and reply ids of 0.
        mBinding.tvSend.setOnClickListener {
            if (TextUtils.isEmpty(mBinding.etInput.text.toString())) {
                ToastUtils.showShortToast("内容为空")
                return@setOnClickListener
            }
            onCommitCommend(null)
        }
        // Tapping the field opens the input fragment with no target node, so text sent from there
        // also becomes a top-level comment.
        mBinding.etInput.setOnClickListener { showInputDialog(null, null,"留下你的精彩评论吧") }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // Tapping a comment row opens the input fragment aimed at that node, with a hint built
        // from the author's nickname in the form 回复 @name:. Taps on footer rows open nothing.
        nodeAdapter.setOnItemClickListener { adapter, view, position ->
            val node = adapter.getItem(position)
            if (node != null) {
                if (node is MoreFooterNode) {
                    val commentMoreBean = node.commentMoreBean
                } else {
                    var hitStr = ""
                    if (node is MainCommentNode) {
                        hitStr = String.format(
                            "回复 @%s:",
                            node.commentItemBean.userNick
                        )
                    }
                    if (node is ChildCommentNode) {
                        hitStr = String.format(
                            "回复 @%s:",
                            node.commentItemBean.userNick
                        )
                    }
                    // The node is passed on so that onCommitCommend can take the parent and reply
                    // ids from it.
                    showInputDialog(view, node as BaseNode, hitStr)
                }
            }
        }

        // A long press opens the action sheet in mode 1 for the user's own comment (isSelfReply ==
        // 1) and mode 2 for anyone else's. For one's own pinned top-level comment (isTop "1") a
        // toast is shown instead. Replies have no pinned check.
        nodeAdapter.setOnItemLongClickListener { adapter, _, position ->
            val node = adapter.getItem(position)
            if (node != null) {
                if (node is MainCommentNode) {
                    val commentItemBean = node.commentItemBean
                    if (commentItemBean.isSelfReply == 1) {
                        if ("1" != commentItemBean.isTop) {
                            showBottomSheetDialog(1, commentItemBean, position)
                        } else {
                            ToastUtils.showShortToast("置顶内容不可删除，请联系客服")
                        }
                    } else {
                        showBottomSheetDialog(2, commentItemBean, position)
                    }
                } else if (node is ChildCommentNode) {
                    val commentItemBean = node.commentItemBean
                    if (commentItemBean.isSelfReply == 1) {
                        showBottomSheetDialog(1, commentItemBean, position)
                    } else {
                        showBottomSheetDialog(2, commentItemBean, position)
                    }
                }
            }
            // Returning true marks the long press as handled.
            true
        }
        // Only these child views deliver clicks to the child listener below.
        nodeAdapter.addChildClickViewIds(
            R.id.ll_like,
            R.id.iv_like,
            R.id.tvExpandNum,
            R.id.tv_stow,
            R.id.iv_avatar
        )
        // On footer rows, tvExpandNum expands and tv_stow collapses. On comment rows, the like
        // views toggle a like and the avatar opens the author's profile.
        nodeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val node = adapter.getItem(position)
            if (node != null) {
                if (node is MoreFooterNode) {
                    val moreFooterNode: MoreFooterNode = node
                    val commentMoreBean = moreFooterNode.commentMoreBean
                    if (view.id == R.id.tvExpandNum) {
                        // Replies that were already fully fetched are toggled from subList without
                        // a request. Otherwise the next page is requested.
                        if (commentMoreBean.isLoaded) {
                            loadChildCommendFromLocal(moreFooterNode)
                        } else {
                            loadChildCommendFromNet(moreFooterNode)
                        }
                    }
                    if (view.id == R.id.tv_stow) {
                        //删除addList,删除subList
                        var start = nodeAdapter.data.indexOf(node) - 1
                        val end = start - commentMoreBean.subList.size + 1
                        if (end <= start) do {
                            nodeAdapter.remove(start--)
                        } while (start >= end)
                        // Collapsing also forgets the fetched replies and resets paging, so the
                        // next expand fetches from page 1 again.
                        commentMoreBean.subList.removeAll(commentMoreBean.subList)
                        commentMoreBean.currentPage = 1
                        commentMoreBean.isLoaded = false
                        commentMoreBean.isZheDie = true
                        // The footer's position is looked up again after the removals, because it
                        // has moved up.
                        val i = nodeAdapter.getItemPosition(node)
                        nodeAdapter.notifyItemChanged(i)
                    }
                    return@setOnItemChildClickListener
                }
                if (view.id == R.id.ll_like || view.id == R.id.iv_like) { //评论点赞
                    setCommentLike(node as BaseNode)
                }
                if (view.id == R.id.iv_avatar) { //专家头像
                    var anchorid = ""
                    if (node is MainCommentNode) {
                        anchorid = node.commentItemBean.userId
                    } else if (node is ChildCommentNode) {
                        anchorid = node.commentItemBean.userId
                    }
                    // The profile opens for the row's userId. For any other node kind the id stays
                    // empty.
                    ExpertPersonDetailActivity.start(mContext, ownerActivity, anchorid)
                }
            }
        }
        mBinding.recyclerView.adapter = nodeAdapter

        // commentMainBean is still null here, so getEntity returns an empty list and the adapter
        // starts empty.
        nodeAdapter.setList(getEntity())
        // setContentView places the root inside the sheet container, so its parent is the view
        // that carries the BottomSheetBehavior.
        val parent = mBinding.root.parent as View
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        // Opens fully expanded. onStart later also sets a fixed peek height.
        behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * 网络请求更多评论
     */
    private fun loadChildCommendFromNet(moreFooterNode: MoreFooterNode) {
        val commentMoreBean = moreFooterNode.commentMoreBean
        // The parent comment's commentId is parsed as an int. A non-numeric id throws
        // NumberFormatException before any request is made.
        val parentId = Integer.parseInt(commentMoreBean.mainCommendBean.commentId)
        // The page comes from commentMoreBean, which getChildEntity advances after each full page.
        val page = commentMoreBean.currentPage
        DataRepository.getInstance().registerVideoCommentsReplyList(matchId,
            parentId, 0, page, OnSuccessAndFaultSub(
                object : OnSuccessAndFaultListener {
                    override fun onSuccess(result: String) {
                        // Stored in the field because getChildEntity reads it from there. A failed
                        // request leaves the list as it was.
                        commentChildBean = GsonUtils.fromJson(result, CommentChildBean::class.java
                        )
                        getChildEntity(moreFooterNode, parentId)
                    }

                    override fun onFault(errorMsg: String) = false

                    override fun onEnd() {}
                }, mContext, true
            )
        )
    }

    /**
     * Toggles already-fetched replies without a request. isZheDie true means collapsed, so the
     * subList rows are inserted just before the footer. Otherwise the same range is removed as in
     * the tv_stow branch. Either way the footer is redrawn so it can show the new state.
     */
    private fun loadChildCommendFromLocal(moreFooterNode: MoreFooterNode) {
        val commentMoreBean = moreFooterNode.commentMoreBean
        if (commentMoreBean.isZheDie) {
            //展开
            val i = nodeAdapter.data.indexOf(moreFooterNode)
            // Inserting at the footer's index places the replies above it and pushes the footer
            // down.
            nodeAdapter.addData(i, commentMoreBean.subList)
            commentMoreBean.isZheDie = false
        } else {
            //折叠
            var start: Int = nodeAdapter.data.indexOf(moreFooterNode) - 1
            val end = start - commentMoreBean.subList.size + 1
            if (end <= start) do {
                nodeAdapter.remove(start--)
            } while (start >= end)
            commentMoreBean.isZheDie = true
        }
        val i = nodeAdapter.getItemPosition(moreFooterNode)
        nodeAdapter.notifyItemChanged(i)
    }

    /**
     * 设置评论点赞
     */
    private fun setCommentLike(node: BaseNode) {
        // Id and count are parsed from strings. For a node of neither kind, commentId stays 0 and
        // commentItemBean stays null, so the request is still sent but no fields are updated.
        var commentId = 0
        var likeCount = 0
        var commentItemBean: CommentItemBean? = null
        if (node is MainCommentNode) {
            commentItemBean = node.commentItemBean
            commentId = Integer.parseInt(commentItemBean.commentId)
            likeCount = Integer.parseInt(commentItemBean.likeCount)
        } else if (node is ChildCommentNode) {
            commentItemBean = node.commentItemBean
            commentId = Integer.parseInt(commentItemBean.commentId)
            likeCount = Integer.parseInt(commentItemBean.likeCount)
        }
        DataRepository.getInstance().registerVideoCommentLike(matchId, commentId,
            OnSuccessAndFaultSub(
                object : OnSuccessAndFaultListener {
                    override fun onSuccess(result: String?) {
                        val jObj: JSONObject
                        try {
                            // A body that is not JSON is logged and ignored.
                            jObj = JSONObject(result)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            return
                        }
                        // The result is applied to the count captured before the request. Example:
                        // with a count of 5, isCancel 1 means the like was removed, giving 4 and
                        // isSelfLike 0. isCancel 0 gives 6 and isSelfLike 1.
                        if (jObj.has("isCancel")) {
                            var mLikeCount = likeCount
                            var mLikeStatus = 1
                            val isCancel = Integer.parseInt(jObj["isCancel"].toString())
                            if (isCancel == 1) {
                                mLikeCount--
                            } else {
                                mLikeCount++
                            }
                            if (isCancel != 0) mLikeStatus = 0
                            val finalIsFollow = mLikeStatus
                            val finalLikeCount = mLikeCount
                            if (commentItemBean != null) {
                                commentItemBean.likeCount = finalLikeCount.toString()
                                commentItemBean.isSelfLike = finalIsFollow
                            }
                            // Only the item's fields change, so redrawing that one row is enough.
                            val i = nodeAdapter.getItemPosition(node)
                            nodeAdapter.notifyItemChanged(i)
                        }
                    }

                    override fun onFault(errorMsg: String?) = false

                    override fun onEnd() {}
                }, mContext
            )
        )
    }

    /**
     * Runs on each show. The sheet container is set to wrap its content and to peek at 70% of the
     * screen height, and the window is sized to full width and that same height, anchored to the
     * bottom.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet = delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val lp = bottomSheet.layoutParams
            val params = lp as CoordinatorLayout.LayoutParams
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            bottomSheet.layoutParams = params
            val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = getWindowHeight()
            // The close icon hides the sheet by setting its behavior to STATE_HIDDEN.
            mBinding.dialogBottomsheetIvClose.setOnClickListener {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        val window = this@CommentBottomSheetDialog.window
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            getWindowHeight()
        )
        window?.setGravity(Gravity.BOTTOM)
    }

    // 获取屏幕的高度，以确定最大高度
    private fun getWindowHeight(): Int {
        val resources = mContext.resources
        val displayMetrics = resources.displayMetrics
        // Example: a display 2400 pixels high gives (2400 * 0.7).toInt() = 1680. The cast drops
        // any fraction.
        return (displayMetrics.heightPixels * 0.7).toInt()
    }

    /**
     * 加载更多
     */
    private fun initLoadMore() {
        // Set up only in the full-list mode of showDialog. Reaching the list end calls
        // getCommentsList, and isEnableLoadMoreIfNotFullPage lets it fire even when the first page
        // does not fill the screen.
        nodeAdapter.loadMoreModule.setOnLoadMoreListener { getCommentsList() }
        nodeAdapter.loadMoreModule.isAutoLoadMore = true
        nodeAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    /**
     * 获取评论列表
     */
    private fun getCommentsList() {
        // In single-thread mode there is nothing to page, so load-more is ended without a request.
        if (!TextUtils.isEmpty(noticeId)) {
            nodeAdapter.loadMoreModule.loadMoreEnd(false)
            nodeAdapter.loadMoreModule.loadMoreComplete()
            return
        }
        DataRepository.getInstance().registerVideoCommentsList(matchId, currentPage,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    commentMainBean = GsonUtils.fromJson(result, CommentMainBean::class.java)
                    // When a bulletin is present it fills tvNotice, which is hidden if that text
                    // is empty.
                    if (commentMainBean!!.bulletin != null) {
                        mBinding.tvNotice.text = commentMainBean!!.bulletin
                        mBinding.tvNotice.visibility =
                            if (commentMainBean!!.bulletin.isEmpty()) View.GONE else View.VISIBLE
                    }
                    // Page 1 replaces the list and shows empty_view when count is 0. Later pages
                    // are appended.
                    if (currentPage == 1) {
                        nodeAdapter.setList(getEntity())
                        if (commentMainBean!!.count == 0) nodeAdapter.setEmptyView(R.layout.empty_view)
                        currentPage = 1
                    } else {
                        nodeAdapter.addData(getEntity())
                    }
                    // A count below 10 is taken as the last page, so load-more ends. Otherwise
                    // currentPage advances for the next call. Example: counts of 10, 10 and 4 load
                    // pages 1, 2 and 3 and then stop.
                    if (commentMainBean!!.count < 10) {
                        nodeAdapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        currentPage++
                        nodeAdapter.loadMoreModule.loadMoreComplete()
                    }
                    if (commentMainBean != null) {
                        // replyStatus "1" or "2" disables the field and the send button and
                        // changes the hint and the empty view's text. showInputDialog checks the
                        // same two values. Any other value leaves the controls as they were.
                        if ("1" == commentMainBean!!.replyStatus) {
                            mBinding.etInput.hint = "该评论区禁止评论"
                            mBinding.etInput.isEnabled = false
                            mBinding.tvSend.isEnabled = false
                            if (nodeAdapter.emptyLayout != null) {
                                val empty = nodeAdapter.emptyLayout!!.findViewById<TextView>(R.id.empty_view_tv)
                                empty.text = "该评论区禁止评论"
                            }
                        } else if ("2" == commentMainBean!!.replyStatus) {
                            mBinding.etInput.hint = "评论区已关闭"
                            mBinding.etInput.isEnabled = false
                            mBinding.tvSend.isEnabled = false
                            if (nodeAdapter.emptyLayout != null) {
                                val empty = nodeAdapter.emptyLayout!!.findViewById<TextView>(R.id.empty_view_tv)
                                empty.text = "评论区已关闭"
                            }
                        }
                    }
                }

                override fun onFault(errorMsg: String) = false

                override fun onEnd() {}
            }, mContext)
        )
    }

    /**
     * 根据评论id获取评论列表
     * @param noticeId
     */
    private fun getCommentByCommentId(noticeId: Int) {
        // Fetches only the thread for noticeId and replaces the whole list with it, replies
        // already attached. There is no paging in this mode.
        DataRepository.getInstance().registerVideoCommentByCommentId(matchId, noticeId,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    val commentByCommentIdBean = GsonUtils.fromJson(result, CommentByCommentIdBean::class.java)
                    if (commentByCommentIdBean.bulletin != null) {
                        mBinding.tvNotice.text = commentByCommentIdBean.bulletin
                        mBinding.tvNotice.visibility =
                            if (commentByCommentIdBean.bulletin.isEmpty()) View.GONE else View.VISIBLE
                    }
                    nodeAdapter.setList(getByCommentEntity(commentByCommentIdBean))
                }

                override fun onFault(errorMsg: String) = false

                override fun onEnd() {}
            }, mContext)
        )
    }

    /**
     * 将评论显示的数据转换为MainCommentNode，
     * MainCommentNode的子Item为ChildCommentNode
     * @return List<BaseNode>
     */
    private fun getEntity(): Collection<BaseNode> {
        // Returns an empty list while commentMainBean is null. Each top-level comment becomes a
        // MainCommentNode with an empty child list, so replies appear only through paging.
        val baseNodeList: MutableList<BaseNode> = ArrayList()
        if (commentMainBean == null) return baseNodeList
        for (i in commentMainBean!!.list!!.indices) {
            val commentItemBean = commentMainBean!!.list[i]
            val childNodeList: List<BaseNode> = ArrayList()
            baseNodeList.add(MainCommentNode(childNodeList, commentItemBean))
        }
        return baseNodeList
    }

    /**
     * 将评论显示的数据转换为MainCommentNode，
     * MainCommentNode的子Item为ChildCommentNode
     * @return List<BaseNode>
     */
    private fun getByCommentEntity(commentByCommentIdBean: CommentByCommentIdBean): Collection<BaseNode> {
        // Unlike getEntity, the child.list entries of each comment become ChildCommentNode
        // children of its MainCommentNode, so the thread shows its replies without a further
        // request.
        val baseNodeList: MutableList<BaseNode> = ArrayList()
        for (i in commentByCommentIdBean.list!!.indices) {
            val commentItemBean = commentByCommentIdBean.list[i]
            var childNodeList: MutableList<BaseNode> = ArrayList()
            if (commentItemBean.child != null) {
                val size = commentItemBean.child.list.size
                //当主评论里含有子评论时
                for (j in 0 until size) {
                    val commentItemBean1 = commentItemBean.child.list[j]
                    (childNodeList as ArrayList<BaseNode>).add(
                        ChildCommentNode(
                            null,
                            commentItemBean1
                        )
                    )
                }
            }
            baseNodeList.add(MainCommentNode(childNodeList, commentItemBean))
        }
        return baseNodeList
    }

    /**
     * 将请求到的子评论去重后，插入到对应主评论已展开的子评论之后
     */
    private fun getChildEntity(moreFooterNode: MoreFooterNode, parentId: Int) {
        // Finds the MainCommentNode whose commentId equals parentId. Fetched replies whose
        // commentId already appears among that node's children are dropped, and the rest are
        // inserted after the rows already shown for that comment.
        val commentMoreBean = moreFooterNode.commentMoreBean
        val commentItemBean2: MutableList<ChildCommentNode> = ArrayList()
        if (commentChildBean == null) return
        for (item: BaseNode in  nodeAdapter.data) {
            if (item is MainCommentNode) {
                if (Integer.parseInt(item.commentItemBean.commentId) == parentId) {
                    val size: Int = commentChildBean!!.list.size
                    for (j in 0 until size) {
                        val commentItemBean: CommentItemBean = commentChildBean!!.list.get(j)
                        var isRepeat = false
                        // Ids are compared as ints against the node's childNode list. A reply
                        // already attached under the node, such as one posted in this dialog, is
                        // therefore not added twice.
                        for (node: BaseNode in item.childNode!!) {
                            if (Integer.parseInt((node as ChildCommentNode).commentItemBean.commentId) ==
                                Integer.parseInt(commentItemBean.commentId)) {
                                isRepeat = true
                                break
                            }
                        }
                        if (!isRepeat) commentItemBean2.add(ChildCommentNode(null, commentItemBean))
                    }
                    val position: Int = nodeAdapter.getItemPosition(item)
                    // The insert point skips the main row, the fetched replies (subList) and the
                    // replies posted here (addList). Example: a main row at 4 with 3 fetched and 1
                    // posted gives 4 + 3 + 1 + 1 = 9.
                    val index: Int = position + commentMoreBean.subList.size + commentMoreBean.addList.size + 1
                    nodeAdapter.addData(index, commentItemBean2)
                    commentMoreBean.subList.addAll(commentItemBean2)
                    // A count below 10 means there are no more pages. The replies are marked
                    // loaded and expanded, so the next tap on tvExpandNum toggles locally.
                    // Otherwise currentPage becomes the server's page plus one.
                    if (commentChildBean!!.count < 10) {
                        commentMoreBean.isZheDie = false
                        commentMoreBean.isLoaded = true
                    } else commentMoreBean.currentPage = commentChildBean!!.page + 1
                    val i: Int = nodeAdapter.getItemPosition(moreFooterNode)
                    nodeAdapter.notifyItemChanged(i)
                    // Only the first matching parent row is handled.
                    break
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Resetting the page means the next showDialog starts getCommentsList at page 1, which
        // replaces the list.
        currentPage = 1
    }

    private fun showInputDialog(
        commentView: View?,
        mainCommendNode: BaseNode?,
        hitStr: String
    ) {
        // Nothing opens when the comment area is closed (replyStatus "1" or "2") or when
        // updateCommentState refuses the user.
        if (commentMainBean != null && ("1" == commentMainBean!!.replyStatus || "2" == commentMainBean!!.replyStatus)) {
            return
        }
        if (!updateCommentState()) {
            return
        }
        // A fragment that is still open is reused as it is. A new one starts from the field's
        // current text and the given hint, and its callback keeps the target node given here.
        if (commendInputDialog == null) {
            commendInputDialog = CommendInputDialogFragment.newInstance(
                mBinding.etInput.text.toString(),
                hitStr
            )
            commendInputDialog!!.setOnDisMissCallBack(object : CommendInputDialogFragment.OnDisMissCallBack {
                override fun onDismiss() {
                    commendInputDialog = null
                }

                override fun onTextSend(msg: String?) {
                    // The sent text is copied into etInput because onCommitCommend reads its
                    // content from there.
                    mBinding.etInput.setText(msg)
                    onCommitCommend(mainCommendNode)
                }
            })
        }
        (mContext as AppCompatActivity?)?.let {
            commendInputDialog!!.show(
                it.supportFragmentManager,
                commendInputDialog!!.tag
            )
        }
    }

    /**
     * 评论回复提交
     */
    private fun onCommitCommend(commendNode: BaseNode?) {
        // Ids are chosen by target. null gives parent 0 and reply 0, a new top-level comment. A
        // MainCommentNode uses its own commentId for both, and a ChildCommentNode uses its
        // parentId and its own commentId. Example: replying to reply 57 under comment 12 sends
        // parent 12 and reply 57.
        val contents = mBinding.etInput.text.toString()
        if (TextUtils.isEmpty(contents)) {
            Toast.makeText(context, "数据不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        if (commendNode == null) {
            sendAddComments(contents, 0, 0, commendNode)
        } else if (commendNode is MainCommentNode) {
            val commentItemBean = commendNode.commentItemBean
            sendAddComments(
                contents,
                Integer.parseInt(commentItemBean.commentId),
                Integer.parseInt(commentItemBean.commentId),
                commendNode
            )
        } else if (commendNode is ChildCommentNode) {
            val commentItemBean = commendNode.commentItemBean
            sendAddComments(
                contents,
                Integer.parseInt(commentItemBean.parentId),
                Integer.parseInt(commentItemBean.commentId),
                commendNode
            )
        }
        // The field is cleared as soon as the request is sent, before its result is known.
        mBinding.etInput.setText("")
    }


    private fun sendAddComments(contents: String, parentId: Int, replyCommentId: Int, commendNode: BaseNode?) {
        DataRepository.getInstance().registerVideoAddComments(matchId,
            contents, parentId, replyCommentId, OnSuccessAndFaultSub(
                object : OnSuccessAndFaultListener {
                    override fun onSuccess(result: String) {
                        // A new top-level comment is parsed from the body, inserted at row 0 and
                        // scrolled into view.
                        if (parentId == 0 && replyCommentId == 0) {//添加的主评论
                            val commentItemBean = GsonUtils.fromJson(result, CommentItemBean::class.java)
                            nodeAdapter.addData(
                                0, MainCommentNode(
                                    ArrayList(),
                                    commentItemBean
                                )
                            )
                            mBinding.recyclerView.smoothScrollToPosition(0)
                        } else { //添加子评论
                            if (replyCommentId == 0) return
                            val commentItemBean = GsonUtils.fromJson(result, CommentItemBean::class.java)
                            //childNode 的 footView footview里面有个addList集合,把这个commentItemBean传入来
                            var tempMainNode = commendNode
                            if (tempMainNode != null) {
                                if (tempMainNode is ChildCommentNode) {
                                    // Replying to a reply walks upward from that row until a
                                    // MainCommentNode is found, because the new reply attaches to
                                    // the top-level node.
                                    var mainPosition: Int = nodeAdapter.getItemPosition(commendNode!!) //找到对应添加子item的主评论Node(复用)
                                    while (true) {
                                        if (mainPosition < 0) break
                                        tempMainNode = nodeAdapter.getItem(--mainPosition)
                                        if (tempMainNode is MainCommentNode) {
                                            break
                                        }
                                    }
                                }
                                //当前需要添加的主评论节点 和 子评论节点
                                val commentNode: MainCommentNode = tempMainNode as MainCommentNode
                                val childCommentNode = ChildCommentNode(null, commentItemBean)
                                // The reply becomes child 0 of the main node. The footer's addList
                                // also records it, so getChildEntity's insert index counts it.
                                nodeAdapter.nodeAddData(commentNode, 0, childCommentNode)
                                val footerNode: BaseNode? = commentNode.footerNode
                                if (footerNode != null) {
                                    (footerNode as MoreFooterNode).commentMoreBean.addList.add(childCommentNode)
                                }
                            }
                        }
                    }

                    override fun onFault(errorMsg: String) = false

                    override fun onEnd() {}
                }, mContext, true
            )
        )
    }

    /**
     * 输入框弹出判断状态
     */
    private fun updateCommentState(): Boolean {
        // With no user bean the user is treated as logged out: a toast shows, LoginActivity opens
        // and false stops the input. A muted user (is_mute "1") sees mute_expire_str as a toast
        // instead.
        val dataUserInfo = DataManagerCenter.getInstance().GetData(
            DataId.MatchDataId.user_infoData
        ) as DataUserInfo?
        val userInfoDataBean = dataUserInfo!!.userInfoDataBean
        if (userInfoDataBean == null) {
            ToastUtils.showShortToast("用户未登录，请登录")
            LoginActivity.start(mContext, ownerActivity, "0")
            return false
        }
        if ("1" == userInfoDataBean.is_mute) {
            ToastUtils.showLongToast(userInfoDataBean.mute_expire_str)
            return false
        }
        return true
    }

    /**
     * Must be called to fill the dialog. With no noticeId it enables load-more and fetches page 1.
     * Otherwise noticeId is parsed as an int and only that thread is fetched. show() runs before
     * any reply arrives.
     */
    fun showDialog(matchId: Int, noticeId: String = "") {
        this.matchId = matchId
        this.noticeId = noticeId
        if (TextUtils.isEmpty(noticeId)) {
            initLoadMore()
            getCommentsList()
        } else {
            getCommentByCommentId(Integer.parseInt(noticeId))
        }
        this.show()
    }

    private fun showBottomSheetDialog(
        showComment: Int,
        commentItemBean: CommentItemBean,
        position: Int
    ) {
        // The fragment and its listener are built once and reused. Delete, report and block
        // actions come back through the listener, with delete carrying the row position back.
        if (bottomSheetFragment == null) {
            bottomSheetFragment = BottomSheetFragment()
            bottomSheetFragment!!.setBottomSheetListener(object : BottomSheetFragment.OnBottomSheetListener {
                override fun setOnBottomSheetDel(commentId: String?, position: Int) {
                    setCommentDel(Integer.parseInt(commentId!!), position)
                }

                override fun setOnBottomSheetReport(commentId: String?) {
                    CommentReportActivity.start(
                        mContext, ownerActivity,
                        commentId, matchId.toString(), "video"
                    )
                }

                override fun setOnBottomSheetShiled(userid: String?) {
                    setUserBlackList(Integer.parseInt(userid!!))
                }
            })
        }
        bottomSheetFragment!!.show(
            (mContext as AppCompatActivity).supportFragmentManager, "bottomSheet"
        )
        // Mode and comment are handed over after show has been requested.
        bottomSheetFragment!!.showComment(showComment, commentItemBean, position)
    }

    /**
     * 删除评论
     * @param commnetId 评论ID
     */
    fun setCommentDel(commnetId: Int, position: Int) {
        // On success, the row at the position captured when the action sheet opened is removed.
        DataRepository.getInstance().registerVideoDelComment(matchId,
            commnetId, OnSuccessAndFaultSub(
                object : OnSuccessAndFaultListener {
                    override fun onSuccess(result: String?) {
                        nodeAdapter.removeAt(position)
                    }

                    override fun onFault(errorMsg: String?) = false

                    override fun onEnd() {}
                }, mContext
            )
        )
    }

    /**
     * 添加黑名单
     * @param userid
     */
    private fun setUserBlackList(userid: Int) {
        DataRepository.getInstance().registerUserSetBlackList(userid,
            OnSuccessAndFaultSub(
                object : OnSuccessAndFaultListener {
                    override fun onSuccess(result: String?) {
                        // The server's reply text is shown as a toast.
                        ToastUtils.showShortToast(result)
                    }

                    override fun onFault(errorMsg: String?) = false

                    override fun onEnd() {}
                }, mContext
            )
        )
    }

}
