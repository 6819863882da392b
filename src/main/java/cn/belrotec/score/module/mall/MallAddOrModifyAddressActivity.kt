/*
 * Lets a user create, edit or delete a mall delivery address. The start helper stores a title and
 * an optional JSON string for an existing address, and initEventAndData reads them back. A
 * non-empty info string switches the screen into edit mode: it parses the bean, pre-fills the
 * fields and shows a delete menu. Saving validates the fields in order, then sends either an add
 * or an edit request through DataRepository. Each successful request finishes the screen and posts
 * an Int on the "MALLADDRESS" LiveDataBus channel: the new or edited address id, or -1 after a
 * delete.
 */
package cn.belrotec.score.module.mall

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.databinding.ActivityMallAddOrModifyAddressBinding
import cn.belrotec.score.module.mall.bean.MallOderAddressBean
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.MobileUtils
import cn.belrotec.score.utils.ToastUtils
import com.yingjie.addressselector.api.CYJAdSelector
import org.json.JSONException
import kotlin.jvm.JvmStatic

class MallAddOrModifyAddressActivity : RBaseActivity<ActivityMallAddOrModifyAddressBinding>() {
    companion object {
        /**
         * Both values are stored with putParmToNextPage before toNextActivity runs, so the new
         * screen can read them back under the same keys; leaving info at its empty default opens
         * the screen in create mode.
         */
        @JvmStatic
        fun start(context: Context, preActivity: Activity, title: String = "新建收货人", info: String = "") {
            putParmToNextPage("MALL_ADDRESS_TITLE", title)
            putParmToNextPage("MALL_ADDRESS_INFO", info)
            toNextActivity(context, MallAddOrModifyAddressActivity::class.java, preActivity)
        }
    }

    /**
     * Set only when info is non-empty and stays null in create mode; the edit and delete requests
     * both read their id from it.
     */
    private var mallOderAddressBean: MallOderAddressBean? = null
    private var title = ""
    private var info = ""
    override fun initEventAndData(savedInstanceState: Bundle?) {
        title = getStringFromPrePage("MALL_ADDRESS_TITLE")
        info = getStringFromPrePage("MALL_ADDRESS_INFO")
        if (!TextUtils.isEmpty(info)) {
            mallOderAddressBean = GsonUtils.fromJson(info, MallOderAddressBean::class.java)
        }

        initToolBar()
        mBinding.apply {
            tvSave.setOnClickListener { doAddressRequest() }
            etAddress1.setOnClickListener { selector() }
            if (mallOderAddressBean != null) {
                etReceiver.setText(mallOderAddressBean!!.receiver)
                etPhone.setText(mallOderAddressBean!!.phone)
                etAddress1.setText(mallOderAddressBean!!.address1)
                etAddress2.setText(mallOderAddressBean!!.address2)
                // The checkbox is checked only when defaultX equals "1"; any other stored value
                // leaves it unchecked.
                cbDefault.isChecked = mallOderAddressBean!!.defaultX == "1"
            }

        }
    }

    private fun initToolBar() {
        toolBar!!.ivToolbarBack.setOnClickListener { finish() }
        toolBar!!.tvToolbarTitle.text = title
        // The menu text is cleared first so that create mode shows no label; only an existing
        // address gets the delete label and click handler.
        toolBar!!.tvToolbarMenu.text = ""

        if (!TextUtils.isEmpty(info)) {
            toolBar!!.tvToolbarMenu.text = "删除"
            toolBar!!.tvToolbarMenu.setOnClickListener {
                mallOderAddressBean?.apply {
                    // The safe call means a delete is sent only when the bean was parsed; its id
                    // is converted with toInt.
                    doDelAddressRequest(id.toInt())
                }
            }
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure: receiver, phone (empty, then
     * checkPhoneNum), then both address fields. For example, an empty receiver together with a bad
     * phone reports only the receiver.
     */
    private fun doAddressRequest() {
        val receiver = mBinding!!.etReceiver.text.toString()
        if (receiver.isEmpty()) {
            ToastUtils.showShortToast("不能为空")
            return
        }
        val phone = mBinding!!.etPhone.text.toString()
        if (phone.isEmpty()) {
            ToastUtils.showShortToast("不能为空")
            return
        }
        if (!checkPhoneNum(phone)) {
            return
        }
        val address1 = mBinding!!.etAddress1.text.toString()
        if (address1.isEmpty()) {
            ToastUtils.showShortToast("不能为空")
            return
        }
        val address2 = mBinding!!.etAddress2.text.toString()
        if (address2.isEmpty()) {
            ToastUtils.showShortToast("不能为空")
            return
        }
        // The checkbox becomes "1" or "0" and is sent as the Int 1 or 0. Whether the request is an
        // add or an edit depends on whether info is empty, not on whether the bean exists.
        val defaultX = if (mBinding!!.cbDefault.isChecked) "1" else "0"
        if (info.isEmpty()) {
            doAddAddressRequest(receiver, phone, address1, address2, defaultX.toInt())
        } else if (mallOderAddressBean != null) {
            doEditAddressRequest(mallOderAddressBean!!.id.toInt(), receiver, phone, address1, address2, defaultX.toInt())
        }
    }

    //验证手机号是否正确
    private fun checkPhoneNum(mPhoneNum: String): Boolean {
        // Length is checked before MobileUtils.checkPhone, so a 10-digit input gets the length
        // message rather than the general one.
        if (mPhoneNum.length != 11) {
            Toast.makeText(this, "手机号位数不对!", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!MobileUtils.checkPhone(mPhoneNum)) {
            Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun doAddAddressRequest(receiver: String, phone: String, address1: String, address2: String, defaultX: Int) {
        DataRepository.getInstance().registerActivityMallAddAddress(receiver, phone, address1, address2, defaultX,
                OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                    override fun onSuccess(result: String) {
                        try {
                            // The response is parsed to read the id the server assigned. finish
                            // runs before the post, so listeners get the id while this screen is
                            // closing.
                            val mallOderAddressBean = GsonUtils.fromJson(result, MallOderAddressBean::class.java)
                            finish()
                            LiveDataBus.with<Int>("MALLADDRESS").postData(mallOderAddressBean.id.toInt())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFault(errorMsg: String): Boolean {
                        return false
                    }

                    override fun onEnd() {}
                }, this))
    }

    private fun doEditAddressRequest(id: Int, receiver: String, phone: String, address1: String, address2: String, defaultX: Int) {
        DataRepository.getInstance().registerActivityMallEditAddress(id, receiver, phone, address1, address2, defaultX,
                OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                    override fun onSuccess(result: String) {
                        try {
                            finish()
                            // An edit posts the id it was given, because the response body is not
                            // read.
                            LiveDataBus.with<Int>("MALLADDRESS").postData(id)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFault(errorMsg: String): Boolean {
                        return false
                    }

                    override fun onEnd() {}
                }, this))
    }

    private fun doDelAddressRequest(id: Int) {
        DataRepository.getInstance().registerActivityMallDelAddress(id,
                OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                    override fun onSuccess(result: String) {
                        try {
                            finish()
                            // A delete posts -1 instead of an id, which lets listeners tell a
                            // removal apart from a save.
                            LiveDataBus.with<Int>("MALLADDRESS").postData(-1)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFault(errorMsg: String): Boolean {
                        return false
                    }

                    override fun onEnd() {}
                }, this))
    }

    private fun selector() {
        val code = 0
        TextUtils.isEmpty(info)
        // The three callback strings are joined with single spaces into the first address field;
        // for example, province A, city B and area C give "A B C". The code argument is always 0,
        // and the three string arguments are empty.
        CYJAdSelector.showSelector(this, code, "", "", "") { province: String, city: String, area: String -> mBinding!!.etAddress1.setText("$province $city $area") }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_mall_add_or_modify_address
    }

    /**
     * Returns 0, so no fragment container id is supplied.
     */
    override fun setFragmentContainerResId(): Int {
        return 0
    }
}
