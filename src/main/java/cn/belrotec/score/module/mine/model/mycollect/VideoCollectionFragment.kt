/*
 * Shows the user's collected videos in a paged list with pull-to-refresh and automatic load-more,
 * fetching each page through DataRepository and parsing it from a JSON array into
 * VideoCollectBaseBean items. Refresh and load-more share one request method and the currentPage
 * counter: refresh resets the counter to 1 and clears the list first, and each full page advances
 * it. Row clicks toggle a video's favourite state or open the share window, and starting playback
 * reports the video id. Video players are released when the fragment pauses or when the playing
 * row scrolls off screen.
 */
package cn.belrotec.score.module.mine.model.mycollect

import android.os.Bundle
import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd
import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseFragment
import cn.belrotec.score.databinding.CommonRecycleStatusViewBinding
import cn.belrotec.score.ijkplayer.listener.VideoStateListener
import cn.belrotec.score.module.mine.model.adapter.VideoCollectAdapter
import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean
import cn.belrotec.score.module.mine.model.bean.VideoCollectBean
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.view.ShareCommentWindow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 视频收藏界面
 */
class VideoCollectionFragment() : RBaseFragment<CommonRecycleStatusViewBinding?>(),
    OnItemChildClickListener {
    /**
     * Created in initRecycleView, which initView runs before the first request; the refresh and
     * load-more callbacks also read it, so it must be set before any of them run.
     */
    lateinit var nodeAdapter: VideoCollectAdapter
    private var videoCollectBean: VideoCollectBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化刷新
        initRefreshView()
        // 初始化recyclerview
        initRecycleView()
        // currentPage starts at 1 here, so the first response replaces the list instead of
        // appending to it.
        getAppVideoMyFavRequest()
    }

    override fun onPause() {
        super.onPause()
        // Stops every player so playback does not go on after the fragment leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    protected override fun setFragmentLayoutRes(): Int {
        return R.layout.common_recycle_status_view
    }

    protected override fun setFragmentContainerResId(): Int {
        return 0
    }

    /**
     * 初始化刷新
     */
    private fun initRefreshView() {
        mBinding!!.contentView.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            reset()
            // reset() runs first so this request reads page 1 and the adapter starts empty.
            getAppVideoMyFavRequest()
        }
    }

    private fun reset() {
        currentPage = 1
        nodeAdapter.loadMoreModule.isEnableLoadMore = false // 这里的作用是防止下拉刷新的时候还可以上拉加载
        // Because onFault signals load-more failure only for later pages, a failed refresh leaves
        // this list empty.
        nodeAdapter.setList(null)
    }

    /**
     * 初始化recyclerview
     */
    private fun initRecycleView() {
        mBinding!!.swipeTarget.layoutManager = LinearLayoutManager(mContext)
        nodeAdapter = VideoCollectAdapter(object : VideoStateListener {
            override fun onStartDismissControlViewTimer() {
            }

            override fun onTouch() {
            }

            override fun onPause() {
            }

            override fun onPreparing() {
            }

            override fun onPlaying() {
            }

            override fun onComplete() {
            }

            override fun onStateNormal() {
            }

            override fun onProgressChanged(progress: Int) {
            }

            override fun onStart() {
            }

            // Only this callback does anything: it reports the clicked video id through
            // getClickVideoPlay.
            override fun onStartClick(playId: Int) {
                getClickVideoPlay(playId)
            }
        })
        // Only these three child ids reach onItemChildClick. video_player has no branch there, so
        // its clicks do nothing in this fragment.
        nodeAdapter.addChildClickViewIds(R.id.video_player, R.id.cb_focus, R.id.iv_share)
        nodeAdapter.setOnItemChildClickListener(this)
        mBinding!!.swipeTarget.adapter = nodeAdapter
        initLoadMore()

        // 监听播放视频的view，如果滚出屏幕，播放视频执行的操作
        mBinding!!.swipeTarget.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            override fun onChildViewDetachedFromWindow(view: View) {
                val jzvd: Jzvd? = view.findViewById(R.id.video_player)
                // Releases only when the detached row holds the currently active player, matched
                // by URL. Rows scrolled away without that player leave playback running.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.currentUrl)) {
                    // 全屏(screen == 1)时不释放
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                        Jzvd.releaseAllVideos()
                    }
                }
            }
        })
    }

    protected override fun registerMessageReceiver() {

    }

    protected override fun unRegisterMessageReceiver() {

    }

    /**
     * 初始化上拉加载更多
     */
    private fun initLoadMore() {
        // Load-more reuses the same request and fetches whatever page currentPage holds, which the
        // last full page advanced.
        nodeAdapter.loadMoreModule.setOnLoadMoreListener { getAppVideoMyFavRequest() }
        nodeAdapter.loadMoreModule.isAutoLoadMore = true
        // With this off, load-more does not fire when the first page does not fill the screen.
        nodeAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    /**
     * view的点击事件
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's data list, so this is the tapped row's bean.
        val videoCollectBaseBean = nodeAdapter.data[position]
        when (view.id) {
            R.id.cb_focus -> setAttachRequest(videoCollectBaseBean, view)
            R.id.iv_share -> {
                val wxShare: VideoCollectBaseBean.WxshareBean = videoCollectBaseBean.wxshare
                ShareCommentWindow.open(
                    wxShare.title,
                    wxShare.v_titleX,
                    wxShare.url,
                    null,
                    wxShare.v_coverX
                )
            }
        }
    }

    /**
     * The next page to request. It starts at 1, refresh resets it to 1, and it grows only after a
     * page with at least 10 items.
     */
    private var currentPage = 1

    private fun getAppVideoMyFavRequest() {
        // Kept in a local so the callbacks test the page this request asked for, even if
        // currentPage changes before the response arrives.
        val page = currentPage
        val dataRepository = DataRepository.getInstance()
        dataRepository.registerAppVideoMyFav(
            page,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    val collectBaseBeanArrayList = ArrayList<VideoCollectBaseBean>()
                    try {
                        // Each array element is re-serialized and parsed with Gson. A
                        // JSONException drops the whole page without touching the adapter.
                        val jsonArray = JSONArray(result)
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                            val collectBaseBean: VideoCollectBaseBean = GsonUtils.fromJson(
                                jsonObject.toString(), VideoCollectBaseBean::class.java
                            )
                            collectBaseBeanArrayList.add(collectBaseBean)
                        }
                        // Turns load-more back on after reset() switched it off during a refresh.
                        nodeAdapter.loadMoreModule.isEnableLoadMore = true
                        if (page == 1) {  // 刷新
                            nodeAdapter.setList(collectBaseBeanArrayList)
                            if (collectBaseBeanArrayList.size == 0) {
                                nodeAdapter.setEmptyView(R.layout.empty_view)
                            }
                            currentPage = 1
                        } else {
                            nodeAdapter.addData(collectBaseBeanArrayList)
                        }
                        // A page with fewer than 10 items counts as the last one. For example, if
                        // page 1 returns 10 items, currentPage becomes 2 and load-more stays open.
                        // If page 2 then returns 4 items, they are appended, loading ends, and
                        // currentPage stays 2.
                        if (collectBaseBeanArrayList.size < 10) {
                            nodeAdapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            currentPage++
                            nodeAdapter.loadMoreModule.loadMoreComplete()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onEnd() {
                    // Runs after success or failure, so the refresh indicator stops either way.
                    mBinding!!.contentView.finishRefresh()
                }

                override fun onFault(errorMsg: String): Boolean {
                    // For page 1 no load-more state changes; only onEnd closes the refresh.
                    if (page != 1) {
                        nodeAdapter.loadMoreModule.loadMoreFail()
                    }
                    return false
                }
            }, mContext, true)
        )
    }

    /**
     * 收藏
     */
    private fun setAttachRequest(videoCollectBaseBean: VideoCollectBaseBean, check: View) {
        val id = videoCollectBaseBean.id
        val status = videoCollectBaseBean.is_fav
        // For example, is_fav 0 gives 1, while is_fav 1 or null gives 2.
        val isFav = if (status == null) 2 else (if (status == 0) 1 else 2) //  1 关注   2 取消关注
        val dataRepository = DataRepository.getInstance()
        dataRepository.registerAppVideoFav(
            id,
            isFav,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    // The bean is changed in place so the row keeps the new state when it is
                    // rebound.
                    videoCollectBaseBean.is_fav = (if (isFav == 1) 1 else 0)
                    val v_fav = videoCollectBaseBean.v_fav.toInt()
                    // For example, v_fav "5" becomes 6 when adding and 4 when removing. A count
                    // that would fall below zero is clamped to 0.
                    var favCount = if (isFav == 1) v_fav + 1 else v_fav - 1
                    if (favCount < 0) {
                        favCount = 0
                    }
                    videoCollectBaseBean.v_fav = favCount.toString() + ""
                    (check as CheckBox).isChecked = (if (isFav == 1) true else false)
                    (check as CheckBox).text = (favCount.toString() + "")
                }

                override fun onEnd() {}
                override fun onFault(errorMsg: String): Boolean {
                    return false
                }
            }, mContext)
        )
    }

    /**
     * 点击视频
     */
    private fun getClickVideoPlay(playID: Int) {
        val dataRepository = DataRepository.getInstance()
        // Reports the play. The result and any failure are ignored.
        dataRepository.registerAppVideoPlay(playID, OnSuccessAndFaultSub(
            object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                }

                override fun onEnd() {
                }

                override fun onFault(errorMsg: String): Boolean {
                    return false
                }
            }, mContext
        ))
    }

}
