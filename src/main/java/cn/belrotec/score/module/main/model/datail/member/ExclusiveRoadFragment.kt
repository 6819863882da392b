/*
 * The page address can arrive through setLoadUrl before or after the view exists. It is kept in
 * loadUrl and applied by showUrl, which both setLoadUrl and initView call. The AgentWeb container
 * is built on the first non-empty address, reused for later ones, and destroyed in initView and
 * onDestroy.
 */
package cn.belrotec.score.module.main.model.datail.member

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseFragment
import cn.belrotec.score.databinding.FragmentExclusiveRoadBinding
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity
import cn.belrotec.score.webview.CustomSettings

import com.google.android.material.appbar.AppBarLayout
import com.just.agentweb.AgentWeb

/**
 * 独家路单:已购买时加载服务端给出的网页,未购买时显示示例图
 */
class ExclusiveRoadFragment : RBaseFragment<FragmentExclusiveRoadBinding>() {
    /** 赛事ID*/
    private var matchId: String? = null

    private var mAgentWeb: AgentWeb? = null

    /** 网页地址,为空表示未购买*/
    private var loadUrl: String? = null

    override fun setFragmentLayoutRes(): Int = R.layout.fragment_exclusive_road

    override fun setFragmentContainerResId(): Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID")
        mBinding.inEmpty.root.visibility = View.GONE
        // An AgentWeb left from an earlier view still sits in that view's flWebview. Destroying
        // and clearing it makes showUrl build a fresh one in the current layout.
        if (null != mAgentWeb) {
            mAgentWeb!!.webLifeCycle.onDestroy()
            mAgentWeb = null
        }
        showUrl()

        flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        updateCollapsingToolbarLayoutFlag()
    }

    /**
     * 设置路单网页地址,视图未创建时先保存,创建后显示
     */
    fun setLoadUrl(url: String?) {
        loadUrl = url
        // With a view present, the page switches at once; otherwise initView applies the stored
        // address when it calls showUrl.
        if (mBinding != null) {
            showUrl()
        }
    }

    private fun showUrl() {
        // TextUtils.isEmpty treats null and an empty string alike. The web container is only
        // hidden, so an existing AgentWeb stays alive behind the example image.
        if (TextUtils.isEmpty(loadUrl)) {
            mBinding.flWebview.visibility = View.GONE
            mBinding.ivExample2.visibility = View.VISIBLE
            return
        }
        mBinding.ivExample2.visibility = View.GONE
        mBinding.flWebview.visibility = View.VISIBLE
        if (null == mAgentWeb) {
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.flWebview, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setAgentWebWebSettings(CustomSettings())
                .createAgentWeb()
                .ready()
                .go(loadUrl)
        } else {
            // The !! on loadUrl cannot throw, because the empty check above has already returned
            // for null.
            mAgentWeb!!.webCreator.webView.loadUrl(loadUrl!!)
        }
    }

    override fun registerMessageReceiver() {
    }

    override fun unRegisterMessageReceiver() {
    }

    /**
     * The web lifecycle is torn down before the base class runs its own destroy.
     */
    override fun onDestroy() {
        if (null != mAgentWeb) {
            mAgentWeb!!.webLifeCycle.onDestroy()
        }
        super.onDestroy()
    }

    fun updateCollapsingToolbarLayoutFlag() {
        // requireContext throws when the fragment is detached. The flag reaches the toolbar only
        // when the host is a MatchDetailActivity.
        if (requireContext() is MatchDetailActivity) {
            (containerActivity as MatchDetailActivity).setCollapsingToolbarLayoutFlag(this.flags)
        }
    }

    companion object {
        /**
         * Stores matchid under LIVE_MATCH_ID, the key initView reads back; a null id is stored
         * as-is.
         */
        fun newInstance(matchid: String?): ExclusiveRoadFragment {
            return ExclusiveRoadFragment().also { fragment ->
                fragment.arguments = Bundle().also {
                    it.putString("LIVE_MATCH_ID", matchid)
                }
            }
        }
    }
}
