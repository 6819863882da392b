/*
 * Shows the welfare-centre sign-in screen, whose content and loading live in the mBinding.vSignin
 * view. On creation the toolbar is set up, pull-to-refresh is wired, and then one first refresh is
 * requested. Later loads come only from the user pulling down. The toolbar menu opens
 * UserUniversityDetailActivity with the rule text that vSignin holds at the moment of the tap.
 * Other screens open this one through start.
 */
package cn.belrotec.score.module.mine.model.signin

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.databinding.ActivityWelfareCenterSigninBinding
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity

/**
 * 福利中心-签到
 */
class UserWelfareCenterSignInActivity : RBaseActivity<ActivityWelfareCenterSigninBinding>() {
    private var timer: CountDownTimer? = null

    private val userWelfareCenterSignInAdapter by lazy { UserWelfareCenterSignInAdapter() }
    private val userWelfareSignInDialog by lazy { UserWelfareSignInDialog() }

    override fun getLayoutID(): Int {
        return R.layout.activity_welfare_center_signin
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        initToolBar()

        initRefreshView()

        // Initial load; any later reload goes through the refresh listener below.
        mBinding.vSignin.onRefreshRequest()
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    private fun initRefreshView() {
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            mBinding.vSignin.onRefreshRequest()
            // The spinner closes after a fixed 500 ms delay, not when the request returns.
            mBinding.refreshLayout.finishRefresh(500)
        }
    }

    override fun onDestroy() {
        // The safe call makes this a no-op when no timer was ever created.
        timer?.cancel()

        super.onDestroy()
    }

    private fun initToolBar() {
            toolBar.ivToolbarBack.setOnClickListener { finish() }
            toolBar.tvToolbarTitle.text = "签到"
            toolBar.tvToolbarMenu.text = "规则"


            // The rule text is read inside the click, so it reflects the latest refresh rather
            // than the state at setup.
            toolBar.tvToolbarMenu.setOnClickListener {
            UserUniversityDetailActivity.start(
                this,
                this,
                mBinding.vSignin.getSignInRule(),
                "规则"
            )
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, preActivity: Activity) {
            toNextActivity(context, UserWelfareCenterSignInActivity::class.java, preActivity)
        }
    }
}
