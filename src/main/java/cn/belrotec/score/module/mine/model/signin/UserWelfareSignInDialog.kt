/*
 * A dialog form of the sign-in view, shown and removed through DialogManageUtils. Call show first:
 * it stores page, and initViews later uses that value to refresh vSignin. Tapping the view itself
 * closes the dialog. Tapping the receive button checks the stored user info for a phone number.
 * With one, a nonzero coupon id is sent to registerWelfareReceiveSignIn and the dialog closes on
 * success; without one, the login screen opens. A failed request leaves the dialog open.
 */
package cn.belrotec.score.module.mine.model.signin

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseDialogFragment
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.dataManager.DataManagerCenter
import cn.belrotec.score.databinding.DialogWelfareSigninBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.DialogManageUtils

class UserWelfareSignInDialog : RBaseDialogFragment<DialogWelfareSigninBinding>() {
    private var page: String? = null
    private var timer: CountDownTimer? = null

    private val userWelfareCenterSignInAdapter by lazy { UserWelfareCenterSignInAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.dialog_welfare_signin
    }

    /**
     * Adds nothing to the parent behaviour.
     */
    override fun setGravity(gravity: Int) {
        super.setGravity(gravity)
    }

    override fun initViews(view: View?) {
        // Taps on the receive button are handled by its own listener below, not by this one.
        dataBinding.vSignin.setOnClickListener {
            onDismiss()
        }

        dataBinding.vSignin.getVBinding()?.ivRecvier?.setOnClickListener {
            val o = DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData)
            // The cast throws if the stored data is missing or is not a DataUserInfo.
            val dataUserInfo = o as DataUserInfo
            // A user counts as logged in only when the stored info has a non-empty phone number.
            if (dataUserInfo.userInfoDataBean != null && !TextUtils.isEmpty(dataUserInfo.userInfoDataBean.phone)) {
                val couponId = dataBinding.vSignin.getCouponId()
                // An id of 0 means there is nothing to receive, so no request is sent and the
                // dialog stays open.
                if (couponId != 0) doReceiveSignInRequest(couponId)
            } else {
                LoginActivity.start(requireContext(), requireActivity(),"0")
            }
        }

        // With a null page, no refresh is requested.
        page?.let { dataBinding.vSignin.onRefreshRequest(it) }
    }

    private fun doReceiveSignInRequest(id: Int) {
        DataRepository.getInstance().registerWelfareReceiveSignIn(
            id.toInt(),
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                // The result body is ignored; success alone closes the dialog.
                override fun onSuccess(result: String?) {
                    onDismiss()
                }

                override fun onEnd() {}
                override fun onFault(errorMsg: String): Boolean {
                    return false
                }
            }, context, false)
        )
    }

    /**
     * Dismissal goes through the manager, so the manager's record of this dialog is cleared along
     * with it.
     */
    fun onDismiss() {
        DialogManageUtils.getInstance().removeDialog(this)
    }

    fun show(context: Context, manager: FragmentManager?, tagStr: String?, page: String?) {
        this.page = page
        // Removing this instance before adding it lets show be called again on the same dialog.
        DialogManageUtils.getInstance().removeDialog(this)
        DialogManageUtils.getInstance().addDialog(this, 1, manager, tagStr)
    }
}
