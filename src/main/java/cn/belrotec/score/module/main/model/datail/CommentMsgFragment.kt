/*
 * Shows the comment thread for one match as a RecyclerView of nodes, and lets the user post,
 * reply, like, expand or collapse replies, delete, report and block through server requests.
 * initView reads the match id, wires the listeners and then picks a mode: it pages main comments
 * through getCommentsList, or, if showFromNotice set a notice id beforehand, it loads a single
 * thread through getCommentByCommentId. Posting goes through showInputDialog, which checks the
 * reply status and the login and mute state; onCommitCommend then chooses the parent and reply ids
 * by node type, and sendAddComments sends them. Replies load per footer node: the response is
 * parked in commentChildBean, and getChildEntity inserts only unseen children and records them in
 * the footer's MoreCommendBean, so collapsing and expanding can work locally. The state shared
 * across these calls is commentMainBean, commentChildBean, currentPage and the two reused dialogs.
 */
package cn.belrotec.score.module.main.model.datail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belrotec.score.R
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseFragment
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.databinding.FragmentCommentMsgBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity
import cn.belrotec.score.module.main.model.datail.comment.BottomSheetFragment
import cn.belrotec.score.module.main.model.datail.comment.CommendInputDialogFragment
import cn.belrotec.score.module.main.model.datail.comment.adapter.CommentMsgAdapter
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentByCommentIdBean
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentChildBean
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentMainBean
import cn.belrotec.score.module.main.model.datail.comment.bean.MoreCommendBean
import cn.belrotec.score.module.main.model.datail.comment.node.ChildCommentNode
import cn.belrotec.score.module.main.model.datail.comment.node.MainCommentNode
import cn.belrotec.score.module.main.model.datail.comment.node.MoreFooterNode
import cn.belrotec.score.module.main.model.datail.comment.report.CommentReportActivity
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.google.android.material.appbar.AppBarLayout

/**
 * Acts as its own listener for the send button and the inline input, and for the adapter's item
 * clicks, child-view clicks and long clicks. Every adapter row is a BaseNode: a MainCommentNode, a
 * ChildCommentNode or a MoreFooterNode.
 */
class CommentMsgFragment : RBaseFragment<FragmentCommentMsgBinding>(), View.OnClickListener,
    OnItemClickListener, OnItemChildClickListener, OnItemLongClickListener {
    protected override fun setFragmentLayoutRes(): Int {
        return R.layout.fragment_comment_msg
    }

    protected override fun setFragmentContainerResId(): Int {
        return 0
    }

    protected override fun unRegisterMessageReceiver() {}
    protected override fun registerMessageReceiver() {}

    /**
     * Set in initView from the "LIVE_MATCH_ID" value. Every request converts it with toInt, so it
     * must hold a numeric string by the time any request runs.
     */
    private var matchId: String? = null
    /**
     * Created in initRecycleView. Any use before initView throws, because the property is
     * lateinit.
     */
    lateinit var nodeAdapter: CommentMsgAdapter

    //评论返回的集合
    private var commentMainBean: CommentMainBean? = null //主评论bean集合数据

    /**
     * Holds only the latest reply-page response. Each loadChildCommendFromNet success replaces it,
     * and getChildEntity reads it straight away.
     */
    private var commentChildBean // 子评论bean集合数据
            : CommentChildBean? = null

    //评论输入框高度
    private var offsetY = 0
    /**
     * The next page of main comments to request. It starts at 1, returns to 1 after a top-level
     * post, and moves forward only when a page comes back with 10 or more comments.
     */
    private var currentPage = 1 //第几页评论


    //编辑框Dialog
    private var commendInputDialog: CommendInputDialogFragment? = null

    //弹出自己评论的dialog
    private var bottomSheetFragment: BottomSheetFragment? = null
    /**
     * Empty unless showFromNotice runs before initView. A non-empty value switches the fragment to
     * single-thread mode, and getCommentsList then ends load-more without sending a request.
     */
    private var noticeId = ""
    /**
     * initRecycleView has to run before initLoadMore and both loaders, because all of them use
     * nodeAdapter. The AppBar flag is set only when the host is a MatchDetailActivity; the as?
     * cast leaves any other host alone.
     */
    override fun initView(savedInstanceState: Bundle?) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID")
        initListen() //点击监听事件
        initRecycleView() //初始化评论数据
        if (TextUtils.isEmpty(noticeId)) {
            initLoadMore() //评论加载更多
            getCommentsList() //评论列表
        } else {
            // The id is parsed with toInt, so a non-numeric notice id throws here. This mode sets
            // up no load-more.
            getCommentByCommentId(noticeId!!.toInt())
        }
        flags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        (containerActivity as? MatchDetailActivity)?.setCollapsingToolbarLayoutFlag(flags)
    }

    /**
     * Both views route to onClick, which tells them apart by identity.
     */
    fun initListen() {
        mBinding!!.tvSend.setOnClickListener(this)
        mBinding!!.etInput.setOnClickListener(this)
    }

    override fun onRepeatVisible() {
        super.onRepeatVisible()
        // This restores the collapse flag each time the tab becomes visible again, on
        // MatchDetailActivity only, as in initView.
        flags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        (containerActivity as? MatchDetailActivity)?.setCollapsingToolbarLayoutFlag(flags)
    }

    /**
     * Send posts the inline text as a top-level comment by passing a null node, and an empty text
     * shows a toast instead. Tapping the input opens the dialog with a generic hint and no target
     * node.
     */
    override fun onClick(v: View) {
        if (v === mBinding!!.tvSend) {
            if (TextUtils.isEmpty(mBinding!!.etInput!!.text.toString())) {
                ToastUtils.showShortToast("内容为空")
                return
            }
            onCommitCommend(null)
        }
        if (v === mBinding!!.etInput) {
            showInputDialog(null, null, "留下你的精彩评论吧")
        }
    }

    /**
     * Only the view ids registered here reach onItemChildClick. The first setList normally gets an
     * empty collection, because commentMainBean is still null until the first response arrives.
     */
    fun initRecycleView() {
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(mContext)
        nodeAdapter = CommentMsgAdapter()
        nodeAdapter!!.setOnItemClickListener(this)
        nodeAdapter!!.setOnItemLongClickListener(this)
        nodeAdapter!!.addChildClickViewIds(R.id.ll_like, R.id.iv_like, R.id.tvExpandNum,R.id.tv_stow,R.id.iv_avatar)
        nodeAdapter!!.setOnItemChildClickListener(this)
        mBinding!!.recyclerView.adapter = nodeAdapter
        //初始化评论返回的数据
        nodeAdapter!!.setList(entity)
        mBinding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    /**
     * Each load-more event requests whatever page currentPage holds. Allowing load-more on a page
     * that is not full lets paging start even when the first page fits on the screen.
     */
    private fun initLoadMore() {
        nodeAdapter!!.loadMoreModule.setOnLoadMoreListener {
            getCommentsList()
        }
        nodeAdapter!!.loadMoreModule.isAutoLoadMore = true
        nodeAdapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    /**
     * 弹出输入框
     *
     * @param commentView
     * @param entity
     */
    private fun showInputDialog(commentView: View?, entity: BaseNode?, hitStr: String?) {
        // A reply status of "1" (comments forbidden) or "2" (closed) blocks the dialog without any
        // message. This check comes before the login check, so a closed section never prompts for
        // login.
        if (commentMainBean != null && ("1" == commentMainBean!!.replyStatus || "2" == commentMainBean!!.replyStatus)) {
            return
        }
        if (!updateCommentState()) {
            return
        }
        // The dialog is built once and kept until it is dismissed. While it lives, a later call
        // reuses it, and onTextSend still targets the node captured when the dialog was created.
        // The dialog is seeded with the current inline text and hint.
        if (commendInputDialog == null) {
            commendInputDialog = CommendInputDialogFragment.newInstance(
                mBinding!!.etInput!!.text.toString(),
                hitStr
            )
            commendInputDialog!!.setOnDisMissCallBack(object : CommendInputDialogFragment.OnDisMissCallBack {
                override fun onDismiss() {
                    //移动到底部防止评论框挡住评论
                    scrollLocation(-offsetY)
                    commendInputDialog = null
                }

                // The text is copied into the inline EditText because onCommitCommend reads its
                // content from there, not from this argument.
                override fun onTextSend(text: String?) {
                    //调用自己的view回显文字并且发送请求
                    mBinding!!.etInput.setText(text)
                    onCommitCommend(entity)
                }

            })
        }
        // The dialog is shown only while the fragment is attached to an activity; otherwise the
        // call does nothing.
        activity?.let {
            commendInputDialog!!.show(it.supportFragmentManager, commendInputDialog!!.tag)
        }
    }

    /**
     * 滚动定位
     *
     * @param location
     */
    fun scrollLocation(location: Int) {
        // smoothScrollBy takes a pixel delta on the y axis, so a negative value scrolls content
        // downward. Any exception is printed and ignored.
        try {
            mBinding!!.recyclerView.smoothScrollBy(0, location)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the view's top edge in screen pixels: getLocationOnScreen fills the array as x, y,
     * and index 1 is y.
     */
    private fun getY(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }

    /**
     * 提交评论
     */
    private fun onCommitCommend(commendNode: BaseNode?) {
        // Maps the target node to ids. A null node gives parentId 0 and replyCommentId 0. A main
        // comment with id 42 gives (42, 42). A child comment with id 57 under parent 42 gives (42,
        // 57). Any other node type sends nothing, but the input is still cleared.
        val contents = mBinding!!.etInput!!.text.toString()
        if (TextUtils.isEmpty(contents)) {
            Toast.makeText(
                context,
                "数据不能为空",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (commendNode == null) {
            //头部评论
            sendAddComments(contents, 0, 0, commendNode)
        } else if (commendNode is MainCommentNode) {
            //主评论
            val commentItemBean: CommentItemBean = commendNode.getCommentItemBean()
            sendAddComments(
                contents,
                commentItemBean.commentId.toInt(),
                commentItemBean.commentId.toInt(),
                commendNode
            )
        } else if (commendNode is ChildCommentNode) {
            //对子评论 发送回复请求
            val commentItemBean: CommentItemBean = commendNode.getCommentItemBean()
            sendAddComments(
                contents,
                commentItemBean.parentId.toInt(),
                commentItemBean.commentId.toInt(),
                commendNode
            )
        }
        // The input is cleared as soon as the request is issued, before its result arrives, so the
        // text is gone whatever the outcome.
        mBinding!!.etInput.setText("")
    }

    /**
     * 发送评论
     *
     * @param contents
     * @param parentId
     * @param replyCommentId
     */
    private fun sendAddComments(
        contents: String, parentId: Int, replyCommentId: Int,
        commendNode: BaseNode?
    ) {
        // On success, a top-level post (0, 0) reloads page 1, which replaces the whole list. A
        // reply only redraws the row it answered; the new reply is not inserted locally. Failures
        // return false from onFault and leave the list unchanged.
        DataRepository.getInstance()
            .registerAddComments(
                matchId!!.toInt(), contents, parentId, replyCommentId, OnSuccessAndFaultSub(
                    object : OnSuccessAndFaultListener {
                        override fun onSuccess(result: String) {
                            if (parentId == 0 && replyCommentId == 0) {
                                // 头部评论成功后刷新第一页
                                currentPage = 1
                                getCommentsList()
                            } else if (commendNode != null) {
                                nodeAdapter!!.notifyItemChanged(nodeAdapter!!.getItemPosition(commendNode))
                            }
                        }

                        override fun onFault(errorMsg: String): Boolean {
                            return false
                        }

                        override fun onEnd() {}
                    },
                    mContext, true
                )
            )
    }

    /**
     * Builds one MainCommentNode per item of commentMainBean.list, each with an empty child list,
     * so replies appear only through footer expansion. With no bean it returns an empty list; a
     * bean whose list is null throws at list!!.
     */
    private val entity: Collection<BaseNode>
        get() {
            val list: MutableList<BaseNode> = ArrayList()
            if (commentMainBean == null) return list
            for (i in commentMainBean!!.list!!.indices) {
                val mainCommendBean: CommentItemBean = commentMainBean!!.list!!.get(i)
                val children_comment: List<BaseNode> = ArrayList()
                val mainCommendNode=   MainCommentNode(
                    children_comment,
                    mainCommendBean
                )
                list.add(mainCommendNode)
            }
            return list
        }

    /**
     * Unlike entity, this nests the replies that come with each main comment as ChildCommentNodes,
     * so the thread opened from a notice shows them at once.
     */
    private fun getByCommentEntity(commentByCommentIdBean: CommentByCommentIdBean): Collection<BaseNode> {
        val list: MutableList<BaseNode> = java.util.ArrayList()
        for (i in commentByCommentIdBean.list!!.indices) {
            val mainCommendBean: CommentItemBean = commentByCommentIdBean.list!![i]
            val children_comment: MutableList<BaseNode?> = java.util.ArrayList()
            // 判断评论下是否有子评论
            if (mainCommendBean.getChild() != null) for (j in mainCommendBean.getChild().list.indices) {
                val childCommendBean: CommentItemBean = mainCommendBean.getChild().list.get(j)
                children_comment.add(ChildCommentNode(null, childCommendBean))
            }
            list.add(MainCommentNode(children_comment, mainCommendBean))
        }
        return list
    }

    /**
     * Finds the main node whose commentId equals parentId, keeps the replies in commentChildBean
     * that are not already among its childNode, inserts them above the footer, and records them in
     * the footer's bean. It returns after the first matching parent, and does nothing if
     * commentChildBean is null or no parent matches.
     */
    private fun getChildEntity(
        loadMoreCommentItem: MoreFooterNode,
        parentId: Int
    ) {
        val moreBean: MoreCommendBean = loadMoreCommentItem.getCommentMoreBean()
        // 转化为BaseNode添加到adapter
        val list: MutableList<ChildCommentNode> = java.util.ArrayList()
        if (commentChildBean == null) return
        //获取当前adapter 添加评论到列表上
        for (i in nodeAdapter!!.data.indices) {
            val baseNode = nodeAdapter!!.data.get(i)
            if (baseNode is MainCommentNode) {
                val mainCommentNode: MainCommentNode = baseNode
                if (mainCommentNode.getCommentItemBean().commentId.toInt() == parentId) {
                    // 转化为BaseNode添加到adapter
                    for (j in commentChildBean!!.getList().indices) {
                        val ccb: CommentItemBean = commentChildBean!!.getList().get(j)

                        // 判断实体对象里是否有包含此对象
                        var isHave = false
                        // Deduplicates by commentId against the replies already nested in the
                        // node, so a reply delivered with the main comment is not shown twice.
                        for (k in mainCommentNode.childNode!!.indices) {
                            val node = mainCommentNode.childNode!![k]
                            val bean: CommentItemBean = (node as ChildCommentNode).getCommentItemBean()
                            if (ccb.commentId.toInt() == bean.commentId.toInt()) {
                                isHave = true
                                break
                            }

                        }
                        if (!isHave) {
                            list.add(ChildCommentNode(null, ccb))
                        }
                    }
                    // Inserts after the parent, the replies already shown (subList) and the
                    // entries in addList. For example, a parent at 5 with subList size 10 and
                    // addList size 1 gives an insert position of 5 + 10 + 1 + 1 = 17.
                    val indexofPosition =
                        nodeAdapter!!.getItemPosition(mainCommentNode) + moreBean.getSubList().size + moreBean.addList.size + 1
                    nodeAdapter!!.addData(indexofPosition, list)

                    // 添加已请求过的数据 当点击折叠按钮时使用
                    moreBean.getSubList().addAll(list)
                    // Fewer than 10 replies marks the last page: the footer is set to loaded and
                    // not collapsed, so later taps toggle locally instead of requesting. Otherwise
                    // the footer remembers the next page number.
                    if (commentChildBean!!.getCount() < 10) {
                        moreBean.setZheDie(false)
                        moreBean.setLoaded(true)
                    } else {
                        // 下次请求下一页子评论
                        moreBean.setCurrentPage(commentChildBean!!.getPage() + 1)
                    }
                    // Redraws the footer so its label reflects the new loaded or collapsed state.
                    val itemPosition = nodeAdapter!!.getItemPosition(loadMoreCommentItem)
                    nodeAdapter!!.notifyItemChanged(itemPosition)
                    return
                }
            }
        }
    }

    /**
     * 评论列表
     */
    private fun getCommentsList() {
        // In notice mode there is no paging, so load-more is closed without a request to stop the
        // footer spinner.
        if (!TextUtils.isEmpty(noticeId)) {
            nodeAdapter!!.loadMoreModule.loadMoreEnd(false)
            nodeAdapter!!.loadMoreModule.loadMoreComplete()
            return
        }
        DataRepository.getInstance()
            .registerCommentsList(
                matchId!!.toInt(),
                currentPage,
                OnSuccessAndFaultSub(
                    object : OnSuccessAndFaultListener {
                        override fun onSuccess(result: String) {
                            commentMainBean =
                                GsonUtils.fromJson(result, CommentMainBean::class.java)
                            // A non-empty bulletin is shown and an empty one hides the view. A
                            // null bulletin leaves the view as it was.
                            if (commentMainBean!!.bulletin != null) {
                                mBinding!!.tvNotice?.setText(commentMainBean!!.bulletin)
                                mBinding!!.tvNotice?.setVisibility(if (commentMainBean!!.bulletin.length == 0) View.GONE else View.VISIBLE)
                            }
                            // Page 1 replaces the list and shows the empty layout when count is 0;
                            // later pages are appended.
                            if (currentPage == 1) {
                                nodeAdapter!!.setList(entity)
                                if (commentMainBean!!.count == 0) {
                                    nodeAdapter!!.setEmptyView(R.layout.empty_view)
                                }
                                currentPage = 1
                            } else {
                                nodeAdapter!!.addData(entity)
                            }
                            // A page of fewer than 10 comments is treated as the last one.
                            // Otherwise currentPage moves forward for the next load-more.
                            if (commentMainBean!!.count < 10) {
                                nodeAdapter!!.loadMoreModule.loadMoreEnd(false)
                            } else {
                                currentPage++
                                nodeAdapter!!.loadMoreModule.loadMoreComplete()
                            }
                            // Checked on every page. Status "1" or "2" disables the input and send
                            // button and relabels the empty layout if one exists; nothing here
                            // enables them again.
                            if (commentMainBean != null && "1" == commentMainBean!!.replyStatus) {   //禁止评论
                                mBinding!!.etInput.setHint("该评论区禁止评论")
                                mBinding!!.etInput.setEnabled(false)
                                mBinding!!.tvSend.setEnabled(false)
                                nodeAdapter!!.emptyLayout?.let {
                                    it.findViewById<TextView>(R.id.empty_view_tv).setText("该评论区禁止评论")
                                }
                            } else if (commentMainBean != null && "2" == commentMainBean!!.replyStatus) {
                                mBinding!!.etInput.setHint("评论区已关闭")
                                mBinding!!.etInput.setEnabled(false)
                                mBinding!!.tvSend.setEnabled(false)
                                nodeAdapter!!.emptyLayout?.let {
                                    it.findViewById<TextView>(R.id.empty_view_tv).setText("评论区已关闭")
                                }
                            }
                        }

                        override fun onFault(errorMsg: String): Boolean {
                            return false
                        }

                        override fun onEnd() {}
                    }, mContext
                )
            )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val pre: BaseNode? = adapter.getItem(position) as BaseNode?
        if (pre != null) {
            if (pre is MoreFooterNode) {
                val commentMore: MoreCommendBean = pre.getCommentMoreBean()
                return
            }
            var hitstr = ""
            if (pre is MainCommentNode) {
                hitstr = java.lang.String.format("回复 @%s:", pre.getCommentItemBean().userNick)
            }
            if (pre is ChildCommentNode) {
                hitstr = java.lang.String.format("回复 @%s:", pre.getCommentItemBean().userNick)
            }
            showInputDialog(view, pre, hitstr)
        }
    }

    /**
     * Child clicks on footers toggle their replies, and clicks on comment rows handle likes and
     * avatars. Each footer's MoreCommendBean carries the loaded, collapsed and page state for its
     * parent comment.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val pre: BaseNode? = adapter.getItem(position) as BaseNode?
        if (pre != null) {
            if (pre is MoreFooterNode) {
                val commentMore: MoreCommendBean = pre.getCommentMoreBean()
                // A footer already marked loaded toggles from the stored subList; otherwise the
                // next reply page is fetched.
                if (view.id == R.id.tvExpandNum) { // 点击展开查看更多评论
                    if (commentMore.isLoaded()) {
                        //已经加载过网络数据，进行本地的显示隐藏
                        loadChildCommendFromLocal(pre)
                    } else {
                        //加载网络请求数据
                        loadChildCommendFromNet(pre)
                    }
                }
                if (view.id == R.id.tv_stow) { // 收缩子评论
                    //隐藏固定范围内子评论。
                    val index = nodeAdapter!!.data.indexOf(pre)

                    //重新计算插入位置
                    val childlistindex =
                        index - 1 - commentMore.getSubList().size + 1

                    //删除子评论
                    for (i in index - 1 downTo childlistindex) {
                        nodeAdapter!!.remove(i)
                    }

                    //清数据
                    commentMore.getSubList().removeAll(commentMore.getSubList())
                    commentMore.setCurrentPage(1)
                    commentMore.setZheDie(true)

                    // 修改底部查看全部评论按钮的显示
                    val itemPosition = nodeAdapter!!.getItemPosition(pre)
                    nodeAdapter!!.notifyItemChanged(itemPosition)
                }
                return
            }
            // 处理子view点击事件
            if (view.id == R.id.ll_like || view.id == R.id.iv_like) {
                setCommentLike(pre)
            }
            if (view.id == R.id.iv_avatar) {
                // Avatar taps are ignored while BaseApplication.simple_app is true.
                if(BaseApplication.simple_app){
                    return
                }
                var user_id = ""
                if (pre is MainCommentNode) {
                    user_id = pre.getCommentItemBean().userId
                } else if (pre is ChildCommentNode) {
                    user_id = pre.getCommentItemBean().userId
                }
                ExpertPersonDetailActivity.start(mContext, activity, user_id)
            }
        }
    }




    /**
     * 从网络请求数据
     */
    private fun loadChildCommendFromNet(moreChildNode: MoreFooterNode) {
        val moreBean: MoreCommendBean = moreChildNode.getCommentMoreBean()
        val parentId =
            moreBean.getMainCommendBean().commentId.toInt()
        val currentPage: Int = moreBean.getCurrentPage()
        DataRepository.getInstance()
            .registerCommentsReplyList(
                matchId!!.toInt(),
                parentId,
                0,
                currentPage,
                OnSuccessAndFaultSub(
                    object : OnSuccessAndFaultListener {
                        override fun onSuccess(result: String) {
                            commentChildBean =
                                GsonUtils.fromJson(result, CommentChildBean::class.java)

                                // 处理返回的子评论列表
                            getChildEntity(moreChildNode, parentId)
                        }

                        override fun onFault(errorMsg: String): Boolean {
                            return false
                        }

                        override fun onEnd() {}
                    }, mContext, true
                )
            )
    }

    /**
     * 从本地操作数据
     *
     * @param loadMoreCommentItem
     */
    private fun loadChildCommendFromLocal(loadMoreCommentItem: MoreFooterNode) {
        // Collapsed: the stored subList is reinserted at the footer's index, just above it.
        // Expanded: the same subList.size rows above the footer are removed, as with tv_stow, but
        // subList is kept so the next tap can restore it.
        val moreBean: MoreCommendBean = loadMoreCommentItem.getCommentMoreBean()
        if (moreBean.isZheDie()) {
            val position = nodeAdapter!!.data.indexOf(loadMoreCommentItem)
            val commentMoreBean: MoreCommendBean =
                loadMoreCommentItem.getCommentMoreBean()
            val subList: MutableList<ChildCommentNode> =
                commentMoreBean.getSubList()
            nodeAdapter!!.addData(position, subList)
            commentMoreBean.setZheDie(false)
        } else {
            val index = nodeAdapter!!.data.indexOf(loadMoreCommentItem)
            val childlistindex = index - 1 - moreBean.getSubList().size + 1
            for (i in index - 1 downTo childlistindex) {
                nodeAdapter!!.remove(i)
            }
            moreBean.setZheDie(true)
        }
        // Redraws the footer so its expand or collapse label follows the new state.
        val indexOfPositon = nodeAdapter!!.getItemPosition(loadMoreCommentItem)
        nodeAdapter!!.notifyItemChanged(indexOfPositon)
    }


    //长按弹出评论操作菜单
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Own comments open the sheet with type 1 and others' with type 2. Own main comments
        // marked isTop "1" get a toast instead; child comments have no pinned check. The method
        // always returns true, so the long press never also fires a click.
        val pre: BaseNode? = adapter.getItem(position) as BaseNode?
        if (pre != null) {
            if (pre is MainCommentNode) {
                val item: CommentItemBean = pre.getCommentItemBean()
                if (item.isSelfReply == 1) {
                    if ("1" != item.isTop) {
                        showBottomSheetDialog(1, item, position)
                    } else {
                        ToastUtils.showShortToast("置顶内容不可删除，请联系客服")
                    }
                } else {
                    showBottomSheetDialog(2, item, position)
                }
            } else if (pre is ChildCommentNode) {
                val item: CommentItemBean = pre.getCommentItemBean()
                if (item.isSelfReply == 1) {
                    showBottomSheetDialog(1, item, position)
                } else {
                    showBottomSheetDialog(2, item, position)
                }
            }
        }
        //返回true,表示长按事件已被消费
        return true
    }

    /**
     * 点赞
     *
     * @param pre
     */
    private fun setCommentLike(pre: BaseNode?) {
        // The current likeCount is the base, and one is added locally on success, for example "7"
        // becomes "8". Nodes of other types send commentId 0. Nothing here checks whether the user
        // has already liked the comment.
        val commentId: Int
        var isLike = 0
        var item: CommentItemBean? = null
        if (pre is MainCommentNode) {
            //主评论点赞
            item = pre.getCommentItemBean()
            commentId = item!!.commentId.toInt()
            isLike = item!!.likeCount.toInt()
        } else if (pre is ChildCommentNode) {
            item = pre.getCommentItemBean()
            commentId = item!!.commentId.toInt()
            isLike = item!!.likeCount.toInt()
        } else commentId = 0
        DataRepository.getInstance()
            .registerCommentLike(
                matchId!!.toInt(),
                commentId,
                OnSuccessAndFaultSub(
                    object : OnSuccessAndFaultListener {
                        override fun onSuccess(result: String) {
                            // 点赞成功后刷新点赞数
                            item?.likeCount = (isLike + 1).toString()
                            nodeAdapter!!.notifyItemChanged(nodeAdapter!!.getItemPosition(pre))
                        }

                        override fun onFault(errorMsg: String): Boolean {
                            return false
                        }

                        override fun onEnd() {}
                    },
                    mContext
                )
            )
    }

    /**
     * @param type 1自己的评论,2他人的评论
     * @param comment
     * @param position
     */
    private fun showBottomSheetDialog(type: Int, comment: CommentItemBean, position: Int) {
        // The sheet and its listener are created once and reused. The callbacks act on the id and
        // position the sheet hands back, and showComment passes them in after show.
        if (bottomSheetFragment == null) {
            bottomSheetFragment = BottomSheetFragment()
            bottomSheetFragment!!.setBottomSheetListener(object : BottomSheetFragment.OnBottomSheetListener {
                override fun setOnBottomSheetDel(commentId: String?, postion: Int) {
                    setCommentDel(commentId!!.toInt(), postion)
                }

                override fun setOnBottomSheetReport(commentId: String?) {
                    CommentReportActivity.start(
                        getContext(),
                        activity,
                        commentId,
                        matchId
                    )
                }

                override fun setOnBottomSheetShiled(userid: String?) {
                    setUserBlackList(userid!!.toInt())
                }
            })
        }
        bottomSheetFragment!!.show(childFragmentManager, "bottomSheet")
        bottomSheetFragment!!.showComment(type, comment, position)
    }

    /**
     * 删除评论
     *
     * @param commnetId
     * @param postion
     */
    fun setCommentDel(commnetId: Int, postion: Int) {
        // On success only the row at the position captured at long-press time is removed. If rows
        // shifted meanwhile, the position may point at a different row.
        DataRepository.getInstance()
            .registerDelComment(
                matchId!!.toInt(), commnetId, OnSuccessAndFaultSub(
                    object : OnSuccessAndFaultListener {
                        override fun onSuccess(result: String?) {
                            nodeAdapter!!.removeAt(postion)
                        }

                        override fun onFault(errorMsg: String?): Boolean {
                            return false
                        }

                        override fun onEnd() {}
                    }, mContext
                )
            )
    }

    /**
     * 添加黑名单
     *
     * @param userid
     */
    private fun setUserBlackList(userid: Int) {
        // Success changes nothing on screen; comments from the blocked user stay in the list.
        DataRepository.getInstance()
            .registerUserSetBlackList(
                userid, OnSuccessAndFaultSub(
                    object : OnSuccessAndFaultListener {
                        override fun onSuccess(result: String) {}

                        override fun onFault(errorMsg: String): Boolean {
                            return false
                        }

                        override fun onEnd() {}
                    }, mContext
                )
            )
    }

    /**
     * 获取通知入口信息
     *
     * @param noticeId
     */
    private fun getCommentByCommentId(noticeId: Int) {
        // Replaces the whole list with the nested thread from getByCommentEntity. The bulletin
        // follows the same show and hide rule as getCommentsList.
        DataRepository.getInstance()
            .registerCommentByCommentId(
                matchId!!.toInt(),
                noticeId,
                OnSuccessAndFaultSub(
                    object : OnSuccessAndFaultListener {
                        override fun onSuccess(result: String) {
                            val resultsBean: CommentByCommentIdBean = GsonUtils.fromJson<CommentByCommentIdBean>(
                                result,
                                CommentByCommentIdBean::class.java
                            )
                            if (resultsBean.bulletin != null) {
                                mBinding!!.tvNotice!!.setText(resultsBean.bulletin)
                                mBinding!!.tvNotice!!.visibility = if (resultsBean.bulletin.length == 0) View.GONE else View.VISIBLE
                            }
                            nodeAdapter!!.setList(getByCommentEntity(resultsBean))
                        }

                        override fun onFault(errorMsg: String): Boolean {
                            return false
                        }

                        override fun onEnd() {}
                    }, mContext
                )
            )
    }

    /**
     * This has to run before initView, which reads noticeId once to choose the mode.
     * getCommentsList also checks it on every call.
     */
    fun showFromNotice(noticeId: String) {
        this.noticeId = noticeId
    }


    /**
     * 更新评论状态
     *
     * @return
     */
    private fun updateCommentState(): Boolean {
        // Reads the cached user info. With no logged-in user it shows a toast, opens login and
        // returns false. A mute flag of "1" shows the mute expiry text and returns false. Any
        // other case returns true.
        val resultsBean: DataUserInfo =
            getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java)
        val userInfo: UserInfoDataBean = resultsBean.getUserInfoDataBean() ?: //当前用户未登陆
            return run {
                ToastUtils.showShortToast("用户未登录，请登录")
                LoginActivity.start(mContext, activity, "0")
                false
            }
        return if ("1" == userInfo.getIs_mute()) {
            ToastUtils.showLongToast(userInfo.getMute_expire_str())
            false
        } else {
            true
        }
    }


    companion object {
        /**
         * Stores the id under "LIVE_MATCH_ID", the same key initView passes to
         * getValueFromPrePage.
         */
        fun newInstance(matchid: String?): RBaseFragment<*> {
            val fragment =
                CommentMsgFragment()
            val bundle = Bundle()
            bundle.putString("LIVE_MATCH_ID", matchid)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
