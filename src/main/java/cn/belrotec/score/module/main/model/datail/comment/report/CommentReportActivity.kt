/*
 * A screen listing comment-report reasons. `start` stores the comment id, match id and video value
 * under private keys and then opens this activity. `initEventAndData` reads those keys back with
 * `getStringFromPrePage`. It then sets up the toolbar and the list, and finally asks the server
 * for the reasons. The list is filled only from that server response. Tapping a row opens
 * `CommentReportDetailActivity` with the comment id, the tapped reason text, the match id and the
 * video value.
 */
package cn.belrotec.score.module.main.model.datail.comment.report

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.databinding.ActivityCommentReportBinding
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import org.json.JSONArray
import org.json.JSONException

class CommentReportActivity : RBaseActivity<ActivityCommentReportBinding>(),
    OnItemClickListener {
    companion object {
        private const val COMMENTID = "COMMENTID"
        private const val MATCHID = "MATCHID"
        private const val FROMVIDEO = "FROMVIDEO"

        /**
         * `video` defaults to an empty string, so callers outside a video context can omit it. The
         * three values are put before `toNextActivity` so the opened page can read them under the
         * same keys.
         */
        fun start(
            context: Context?,
            preActivity: Activity?,
            commentid: String?,
            matchid: String?,
            video: String = ""
        ) {
            putParmToNextPage(COMMENTID, commentid)
            putParmToNextPage(MATCHID, matchid)
            putParmToNextPage(FROMVIDEO, video)
            toNextActivity(context, CommentReportActivity::class.java, preActivity)
        }
    }

    /**
     * These fields start empty and are overwritten in `initEventAndData` from the values `start`
     * stored.
     */
    private var commentId = ""
    private var matchId = ""
    private var video = ""
    override fun getLayoutID() = R.layout.activity_comment_report
    override fun setFragmentContainerResId() = 0
    /**
     * `nodeAdapter` is assigned in `initRecycleView`. That call must come before
     * `getCommentsReportType`, whose success callback calls `setList` on it.
     */
    lateinit var nodeAdapter:CommentReportAdapter
    override fun initEventAndData(savedInstanceState: Bundle?) {
        commentId = getStringFromPrePage(COMMENTID)
        matchId = getStringFromPrePage(MATCHID)
        video = getStringFromPrePage(FROMVIDEO)
        initToolBar()
        initRecycleView()
        getCommentsReportType()
    }

    private fun initToolBar() {
        toolBar.ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"))
        toolBar.ivToolbarBack.visibility = View.VISIBLE

        toolBar.ivToolbarBack.setOnClickListener { finish() }

        toolBar.tvToolbarTitle.setText("评论举报")

        toolBar.tvToolbarMenu.visibility = View.GONE
    }
    private val reportList = arrayOf("色情低俗","时政不实信息","违法犯罪","涉嫌欺诈","造谣传谣","垃圾广告","谩骂，人身攻击","骚扰","疑似/唆使自残自杀","其他")
    private fun initRecycleView() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        nodeAdapter = CommentReportAdapter()
        nodeAdapter.setOnItemClickListener(this)
        mBinding.rvList.adapter = nodeAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The clicked row's own reason string is what gets passed on as the type id; no separate
        // id is looked up.
        var typeId = nodeAdapter!!.getItem(position)
        CommentReportDetailActivity.start(this,this,this.commentId,typeId,this.matchId,video)
    }


    /**
     * 评论举报类型列表
     */
    private fun getCommentsReportType() {
        DataRepository.getInstance()
                .registerVideoCommentsReportType(OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                    // The response is expected to be a JSON array of strings, for example
                    // `["a","b"]`, which becomes two rows.
                    override fun onSuccess(result: String) {
                        val list: MutableList<String> = ArrayList<String>()
                        try {
                            val array1 = JSONArray(result)
                            val len: Int = array1.length()
                            for (i in 0 until len) {
                                list.add(array1.getString(i))
                            }
                            // `setList` runs only after the whole array has parsed. A malformed
                            // response throws before this line, so the adapter keeps its previous
                            // contents instead of a partial list.
                            nodeAdapter.setList(list)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onEnd() {}
                    override fun onFault(errorMsg: String): Boolean {
                        return false
                    }
                }, this))
    }
}
