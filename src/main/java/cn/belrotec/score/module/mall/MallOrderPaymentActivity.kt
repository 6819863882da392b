/*
 * Shows an order confirmation screen for a mall item and submits the order. The start method
 * stores a JSON list of six strings and a waybill flag, which initEventAndData reads back to fill
 * the product views. When the flag is 1, the activity loads the user's addresses and picks one to
 * show. chooseAddressId is the state shared by the address list, the address dialog, the
 * MALLADDRESS bus observer and the order request. Confirming the pay dialog sends the order,
 * updates the cached user points and moves on to the order detail screen.
 */
package cn.belrotec.score.module.mall

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.databinding.ActivityPointMallOrderPaymentBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.mall.bean.MallMainShopBaseBean
import cn.belrotec.score.module.mall.bean.MallOderAddressBean
import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.ToastUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.ninetripods.sydialoglib.SYDialog

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException

/**
 * 积分商城 订单确认页面
 */
class MallOrderPaymentActivity : RBaseActivity<ActivityPointMallOrderPaymentBinding>() {
    /**
     * Filled only by doRequestAddressList, then read by updateAddress and handed to the address
     * dialog's adapter.
     */
    private val addressList: MutableList<MallOderAddressBean> = ArrayList()
    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_point_mall_order_payment
    }

    private var propList: List<String> = ArrayList()
    /**
     * -1 means no address is chosen yet; while the waybill flag is 1, payment is refused in that
     * state. The value is sent unchanged as the address argument of the order request, so it is -1
     * when no address is needed.
     */
    private var chooseAddressId = -1
    /**
     * Any value other than 1 hides both address views and skips loading the address list.
     */
    private var isWaybill = 1 //为1时需要收货地址

    override fun initEventAndData(savedInstanceState: Bundle?) {
        // Reads the flag that start put under MALLISWAYBILL and parses its string form as an Int.
        isWaybill = getValueFromPrePage("MALLISWAYBILL").toString().toInt()
        val propInfo = getStringFromPrePage("MALLPROPINFO")
        if (propInfo != null) {
            // The extra is parsed as a JSON array of strings; without it propList stays empty and
            // the product views are not filled.
            propList = GsonUtils.fromJson(propInfo, object : TypeToken<List<String>>() {}.type)
        }
        initToolBar()
        mBinding.inAddress.setVisibility(if (isWaybill == 1) View.VISIBLE else View.GONE)
        mBinding.tvAddAddress.setVisibility(if (isWaybill == 1) View.VISIBLE else View.GONE)
        mBinding.inAddress.setOnClickListener { showAddressDialog() }
        mBinding.tvAddAddress.setOnClickListener {
            MallAddOrModifyAddressActivity.start(this@MallOrderPaymentActivity, this@MallOrderPaymentActivity)
        }
        mBinding.tvPayment.setOnClickListener {
            // A shipping order cannot proceed until updateAddress or the dialog has set an address
            // id.
            if (isWaybill == 1 && chooseAddressId == -1) {
                ToastUtils.showShortToast("请先确认地址信息")
                return@setOnClickListener
            }
            showPayDialog()
        }
        // Views are filled only when there are exactly six entries; entry 3 goes into both the
        // item points and the total.
        if (propList.size == 6) {
            val cropImageOption = RequestOptions()
                    .placeholder(R.drawable.team_icon)
                    .fallback(R.drawable.team_icon)
                    .error(R.drawable.team_icon)
            Glide.with(this).load(propList[0]).apply(cropImageOption).into(mBinding.ivIcon)
            mBinding.tvTitle.setText(propList[1])
            mBinding.tvProp.setText(propList[2])
            mBinding.tvPoint.setText(propList[3])
            mBinding.tvSumPoint.setText(propList[3])
        }
        if (isWaybill == 1) {
            doRequestAddressList()
        }
    }

    private fun initToolBar() {
        toolBar.ivToolbarBack.setOnClickListener { finish() }
        toolBar.tvToolbarTitle.text = "订单"
        toolBar.tvToolbarMenu.text = ""
    }

    private fun doRequestAddressList() {
        DataRepository.getInstance()
                .registerActivityMallAddressList(OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                    override fun onSuccess(result: String) {
                        try {
                            // Clearing first makes each reload, including the one the bus observer
                            // triggers, replace the list instead of appending to it.
                            addressList.clear()
                            val array = JSONArray(result)
                            val len = array.length()
                            for (i in 0 until len) {
                                val `object` = array.getJSONObject(i)
                                val status = GsonUtils.fromJson(`object`.toString(), MallOderAddressBean::class.java)
                                addressList.add(status)
                            }
                            // Runs only after every element parsed; a JSONException partway leaves
                            // a partial list and the displayed address unchanged.
                            updateAddress()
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

    /**
     * 更新默认地址
     */
    private fun updateAddress() {
        // An empty list swaps the address card for the add-address prompt.
        mBinding.tvAddAddress.setVisibility(if (addressList.isEmpty()) View.VISIBLE else View.GONE)
        mBinding.inAddress.setVisibility(if (addressList.isEmpty()) View.GONE else View.VISIBLE)
        if (addressList.isNotEmpty()) {
            val size = addressList.size
            var choose = false
            var isDefault = false
            for (i in 0 until size) {
                val bean = addressList[i]
                // With nothing chosen, the first entry whose defaultX is "1" matches and sets
                // chooseAddressId, after which only that same id can match again. For example,
                // with ids 5 (default "1") and 8 (default "1") the card shows 5. With a chosen id,
                // only that id matches.
                if (chooseAddressId == -1 && bean.defaultX == "1" || chooseAddressId != -1 && chooseAddressId == bean.id.toInt()) {
                    mBinding.tvReceiver.setText(bean.receiver)
                    mBinding.tvPhone.setText(bean.phone)
                    mBinding.tvAddress.setText(bean.address)
                    chooseAddressId = bean.id.toInt()
                    choose = true
                    isDefault = bean.defaultX == "1"
                }
            }

            //没有默认地址随便选个地址
            if (!choose) {
                val bean = addressList[0]
                mBinding.tvReceiver.setText(bean.receiver)
                mBinding.tvPhone.setText(bean.phone)
                mBinding.tvAddress.setText(bean.address)
                chooseAddressId = bean.id.toInt()
                isDefault = bean.defaultX == "1"
            }
            // The default tag follows whichever entry ended up chosen, not whether any default
            // exists.
            mBinding.tvDefault.setVisibility(if (isDefault) View.VISIBLE else View.GONE)
        }
    }

    /**
     * 显示地址弹框
     */
    private fun showAddressDialog() {
        SYDialog.Builder(this)
                .setDialogView(R.layout.dialog_bottom_points_choose_address)
                .setWindowBackgroundP(0.5f)
                .setAnimStyle(R.style.AnimUp)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener { dialog, dialogView, _ ->
                    val btAddAddress = dialogView.findViewById<Button>(R.id.bt_add_address)
                    btAddAddress.setOnClickListener {
                        MallAddOrModifyAddressActivity.start(this@MallOrderPaymentActivity, this@MallOrderPaymentActivity)
                        dialog.dismiss()
                    }
                    val rvList = dialogView.findViewById<RecyclerView>(R.id.rv_list)
                    rvList.setLayoutManager(LinearLayoutManager(this@MallOrderPaymentActivity))
                    val mAdapter = MallAddressAdapter()
                    rvList.setAdapter(mAdapter)
                    // The dialog lists the addresses already loaded; it does not request them
                    // again.
                    mAdapter.setList(addressList)
                    mAdapter.setOnItemClickListener { adapter, _, position ->
                        val item = adapter.getItem(position)
                        // Picking a row makes it the choice, and updateAddress redraws the card
                        // from it.
                        chooseAddressId = (item as MallOderAddressBean).id.toInt()
                        updateAddress()
                        dialog.dismiss()
                    }
                    // The edit button must be registered as a child click view, or the child click
                    // listener below never receives its clicks.
                    mAdapter.addChildClickViewIds(R.id.tv_edit)
                    mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view, position: Int ->
                        val data = adapter.getItem(position)
                        if (view.id == R.id.tv_edit) {
                            // The tapped address goes to the edit screen serialized as JSON, with
                            // the title for modifying an address.
                            MallAddOrModifyAddressActivity.start(this@MallOrderPaymentActivity, this@MallOrderPaymentActivity,
                                    "修改地址", GsonUtils.toJson(data))
                            dialog.dismiss()
                        }
                    }
                }
                .setScreenWidthP(1.0f)
                .setScreenHeightP(0.7f)
                .setGravity(Gravity.BOTTOM)
                .show()
    }

    private fun showPayDialog() {
        SYDialog.Builder(this)
                .setDialogView(R.layout.dialog_pay_mall_layout)
                .setWindowBackgroundP(0.5f)
                .setAnimStyle(0)
                .setCancelableOutSide(false)
                .setBuildChildListener { dialog, dialogView, _ ->
                    dialogView.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
                        // The request is asynchronous, so the dialog closes right away and the
                        // result is handled in onSuccess.
                        doRequestMallMakeOrder()
                        dialog.dismiss()
                    }
                    dialogView.findViewById<TextView>(R.id.tv_clear).setOnClickListener { dialog.dismiss() }
                    val tvContent = dialogView.findViewById<TextView>(R.id.tv_content)
                    // Shows entry 3 of propList, the same value as the total, in red inside the
                    // HTML message.
                    tvContent.setText(Html.fromHtml(String.format("您将支付<font color=\"#F34B4A\">%s</font>兑换商品", propList[3])))
                }
                .setScreenWidthP(0.7f)
                .setGravity(Gravity.CENTER)
                .show()
    }

    private fun doRequestMallMakeOrder() {
        // Entries 4 and 5 of propList are parsed as Ints and sent with the chosen address id and
        // the fixed values 1 and 0.
        DataRepository.getInstance().registerActivityMallMakeOrder(propList[4].toInt(), chooseAddressId, propList[5].toInt(), 1, 0, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                try {
                    val bean = GsonUtils.fromJson<MallMainShopBaseBean>(result, MallMainShopBaseBean::class.java)
                    val nowPoint = bean.points
                    // The user's cached points are replaced by the balance that came back with the
                    // order; if the user info bean is null, nothing below runs, including
                    // navigation.
                    val dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java) as DataUserInfo
                    val userInfoDataBean = dataUserInfo.userInfoDataBean ?: return
                    userInfoDataBean.points = nowPoint.toString()
                    // Posts false on MALLUSERPOINT so that observers of that key are told the
                    // points changed.
                    LiveDataBus.with("MALLUSERPOINT", Boolean::class.javaPrimitiveType!!).postData(false)
                    MallOrderDetailActivity.start(this@MallOrderPaymentActivity, this@MallOrderPaymentActivity, bean.orderId)
                    // Finishes the screen that opened this one, then this one, so going back from
                    // the order detail does not return to either of them.
                    if (mPreActivity != null) mPreActivity!!.finish()
                    finish()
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

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static reference so that the earlier activity is not held once this one is
        // destroyed.
        mPreActivity = null
    }

    override fun createObserve() {
        super.createObserve()
        // An address id posted on MALLADDRESS becomes the choice before the list reloads, so
        // updateAddress selects that address when it is in the new list.
        LiveDataBus.with("MALLADDRESS", Int::class.javaPrimitiveType!!).observe(this, {
            chooseAddressId = it
            doRequestAddressList()
        })
    }

    companion object {
        /**
         * Static, set by start and read after a successful order; it is shared by every instance
         * of this activity.
         */
        var mPreActivity: Activity? = null
        @JvmStatic
        fun start(context: Context, preActivity: Activity, propInfo: String, isWaybill: Int) {
            mPreActivity = preActivity
            putParmToNextPage("MALLPROPINFO", propInfo)
            putParmToNextPage("MALLISWAYBILL", isWaybill)
            toNextActivity(context, MallOrderPaymentActivity::class.java, preActivity)
        }
    }
}
