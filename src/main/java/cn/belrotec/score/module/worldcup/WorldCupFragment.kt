/*
 * Hosts a web page in an AgentWeb view with a title bar, pull-to-refresh and a share button, and
 * exposes a JavaScript object named "android" to the page. The page address comes from the banner
 * info singleton when it has a world cup entry; otherwise a built-in default is loaded and a
 * reload is deferred until the entry appears. Login changes from the LiveDataBus, user data
 * messages from the message center, pull-to-refresh and JS callbacks can all lead to reloadPage.
 * The host activity must be MainActivity for JS navigation types 1 to 3.
 */
package cn.belrotec.score.module.worldcup

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseFragment
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.messageManager.MessageManagerCenter
import cn.belrotec.score.core.messageManager.MesssageId
import cn.belrotec.score.databinding.FragmentWorldCupBinding
import cn.belrotec.score.module.MainActivity
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver
import cn.belrotec.score.utils.DeviceUtil
import cn.belrotec.score.utils.MatchBannerInfoUtils
import cn.belrotec.score.utils.ScreenUtils
import cn.belrotec.score.view.ShareCommentWindow
import cn.belrotec.score.webview.AndroidInterface
import cn.belrotec.score.webview.CustomSettings
import cn.belrotec.score.webview.JsInterfaceListener

import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider

class WorldCupFragment : RBaseFragment<FragmentWorldCupBinding>(), JsInterfaceListener {

    private var mAgentWeb: AgentWeb? = null


    /**
     * Flipped on every repeat visibility and overwritten with the latest login value by the login
     * observer; user info is fetched only while it is false.
     */
    private var bOpenLogin = false
    /**
     * Last login state seen on the bus; it starts false, so a first true value triggers a reload
     * while a first false value does not.
     */
    private var bLogin = false

    /**
     * True when initView found no banner entry, so the observer can switch to the banner URL once
     * it becomes available.
     */
    private var bReload = false

    /**
     * Main-thread handler used only for the delayed second reload in reloadPage.
     */
    private val dataHandler = Handler(Looper.getMainLooper())

    private val updateUserCenter = UpdateUserCenter()

    /**
     * Default page address, replaced by the banner entry's URL whenever one exists.
     */
    private var url = "https://worldcup.example/Guess/kicks_app.html?v=221107"

    override fun setFragmentContainerResId(): Int = 0

    override fun setFragmentLayoutRes(): Int = R.layout.fragment_world_cup


    override fun initView(savedInstanceState: Bundle?) {
        if (MatchBannerInfoUtils.getInstance().worldcupBean != null) {
            url = MatchBannerInfoUtils.getInstance().worldcupBean.url
        } else {
            bReload = true
        }

        mBinding.ivShare.visibility = View.GONE

        mBinding.ivShare.setOnClickListener {
            var title = ""
            var desc = ""
            var url_share = ""
            var icon = ""
            // Share fields fall back to empty strings when the banner entry or its share block is
            // missing, so the window still opens, with blank content.
            if (MatchBannerInfoUtils.getInstance().worldcupBean != null && MatchBannerInfoUtils.getInstance().worldcupBean.wx_share != null) {
                val wx_share = MatchBannerInfoUtils.getInstance().worldcupBean.wx_share
                icon = wx_share.icon
                title = wx_share.title
                desc = wx_share.desc
                url_share = wx_share.invite_url
            }

            ShareCommentWindow.open(title, desc, url_share, null, icon)
        }


        mBinding.refreshLayout.setOnRefreshListener {
            if (null != mAgentWeb) {
                reloadPage()
            }

            // The refresh indicator closes after 500 ms whether or not a reload happened or the
            // page has finished loading.
            mBinding.refreshLayout.finishRefresh(500)
        }

        mBinding.refreshLayout.setScrollBoundaryDecider(object :
            ScrollBoundaryDecider {
            override fun canRefresh(content: View): Boolean {
                // Pull-to-refresh starts only when the web view exists and is scrolled to its top,
                // so it does not steal scroll gestures inside the page.
                return (mAgentWeb != null) && (mAgentWeb!!.webCreator.webView.scrollY <= 0)
            }

            override fun canLoadMore(content: View): Boolean {
                return false
            }
        })

        if (DeviceUtil.isApkInDebug(requireContext())) {
            AgentWebConfig.debug()
        }

        // Creation is guarded so a repeated initView reuses the existing web instance and its
        // loaded page.
        if (null == mAgentWeb) {
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.flWebview, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(object : WebChromeClient() {
                    override fun onReceivedTitle(
                        view: WebView?,
                        title: String?
                    ) {
                        super.onReceivedTitle(view, title)
                        // The toolbar shows the page title, falling back to the fixed label when
                        // the page supplies none.
                        mBinding.tvTitle.text = title ?: "世界杯"
                    }

                })
                .setAgentWebWebSettings(CustomSettings())
                .createAgentWeb()
                .ready()
                .go(url)
        }

        // The fragment is passed as the interface's listener, so calls from page scripts can reach
        // the JsInterfaceListener methods below.
        mAgentWeb!!.jsInterfaceHolder.addJavaObject(
            "android",
            AndroidInterface(requireActivity(), this)
        )

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Sizes the status bar placeholder to the system status bar height so the title bar sits
        // below it.
        super.onActivityCreated(savedInstanceState)
        //状态栏高度
        mBinding.statusBar.layoutParams = (LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(
                activity
            )
        ))

    }

    /**
     * 注册监听器
     */
    override fun registerMessageReceiver() {
        // Paired with the unregister below so UpdateUserCenter stops receiving MatchMain messages
        // once unregistered.
        MessageManagerCenter.getInstance()
            .registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter)
    }

    /**
     * 注销监听器
     */
    override fun unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance()
            .unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroy() {
        // Releases the web view through AgentWeb's lifecycle before the fragment itself is
        // destroyed.
        if (null != mAgentWeb) {
            mAgentWeb!!.webLifeCycle.onDestroy()
        }
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Pauses the web view while the fragment is hidden and resumes it when shown again.
        if (hidden) {
            if (null != mAgentWeb) {
                mAgentWeb!!.webCreator.webView.onPause()
            }
        } else {
            if (null != mAgentWeb) {
                mAgentWeb!!.webCreator.webView.onResume()
            }
        }
    }

    /**
     * 重置web加载页面
     */
    private fun reloadPage() {
        if (null == mAgentWeb) {
            return
        }
        // The current URL is read before stopping the load. If it already equals url the page is
        // simply reloaded; otherwise url is loaded and a second reload is posted 150 ms later.
        // Cookies and disk cache are cleared first so neither path reuses stored cookies or cached
        // files.
        val originUrl = mAgentWeb!!.webCreator.webView.url
        mAgentWeb!!.urlLoader.stopLoading()
        AgentWebConfig.removeAllCookies()
        AgentWebConfig.clearDiskCache(context)
        if (null != dataHandler) {
            if (originUrl != null && originUrl == url) {
                mAgentWeb!!.webCreator.webView.reload()
            } else {
                mAgentWeb!!.urlLoader.loadUrl(url)
                dataHandler.postDelayed({ mAgentWeb!!.webCreator.webView.reload() }, 150)
            }
        }
    }



    /**
     * 监听数据更新
     */
    private inner class UpdateUserCenter : RefreshLoginObserver() {
        /**
         * Any user data update notification reloads the page.
         */
        override fun onUpdateDataInfo() {
            reloadPage()
        }
    }

    override fun onRepeatVisible() {
        super.onRepeatVisible()
        // Example: starting from false, the first repeat visibility fetches user info and sets the
        // flag true; the next one skips the fetch and sets it back to false.
        if (!bOpenLogin) {
            val data = getBaseData(
                DataId.MatchDataId.user_infoData,
                DataUserInfo::class.java
            ) as DataUserInfo
            data.getUserInfoDataBean()
        }
        bOpenLogin = !bOpenLogin
    }


    override fun createObserve() {
        super.createObserve()
        val data = LiveDataBus.with(
            "USERLOGINSTATE",
            Boolean::class.java
        )
        data.observe(viewLifecycleOwner, Observer { aBoolean ->
            if (aBoolean != null) {
                // Only an actual change of login state reloads; the banner URL is picked up first
                // and a pending deferred reload is cleared, since this reload covers it.
                if (bLogin != aBoolean) {
                    bLogin = aBoolean
                    bOpenLogin = aBoolean

                    if (null != MatchBannerInfoUtils.getInstance().worldcupBean) {
                        url =
                            MatchBannerInfoUtils.getInstance().worldcupBean.url
                        bReload = false
                    }

                    reloadPage()
                }
            }

            // If the deferred reload is still pending, it runs once the banner entry exists; while
            // the entry is null the flag stays set and the check repeats on the next bus value.
            if (bReload) {
                if (null != MatchBannerInfoUtils.getInstance().worldcupBean) {
                    url =
                        MatchBannerInfoUtils.getInstance().worldcupBean.url
                    reloadPage()
                    bReload = false
                }
            }
        })
    }

    override fun jsPullUpMethod(type: Int) {
        // Type 0 reloads when the stored user has a non-empty phone and otherwise opens the login
        // screen; types 1 to 3 ask MainActivity to switch fragments with fixed arguments; any
        // other value is ignored.
        when (type) {
            0 -> {
                val data = getBaseData(
                    DataId.MatchDataId.user_infoData,
                    DataUserInfo::class.java
                ) as DataUserInfo
                val userInfoDataBean = data.getUserInfoDataBean()
                // A null user info bean is treated the same as a missing phone and leads to the
                // login screen.
                if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.phone)) {
                    reloadPage()
                } else {
                    LoginActivity.start(requireContext(), requireActivity(), "0")
                }
            }
            1 -> {
                (requireActivity() as MainActivity).switchFragment(3, 0, 2)
            }
            2 -> {
                (requireActivity() as MainActivity).switchFragment(3, 4, 1)
            }
            3 -> {
                (requireActivity() as MainActivity).switchFragment(3, 3, 1)
            }

        }
    }
}
