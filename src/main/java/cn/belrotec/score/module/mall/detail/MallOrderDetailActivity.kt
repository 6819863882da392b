/*
 * Shows one mall order: it reads an order id handed over by start, requests that order's detail,
 * and fills the product, price, order and address views from the parsed MallOrderDetailBean. The
 * id travels through the page-parameter store under the key "MALLORDERID", written by start and
 * read back in initEventAndData, so both sides must use the same key. initEventAndData must set
 * orderId before doRequestOrderDetail runs, because the request reads that field. The copy button
 * acts on whatever text updateOrderInfo last put in tvBillNo.
 */
package cn.belrotec.score.module.mall.detail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.databinding.ActivityPointMallOrderDetailBinding
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.DeviceUtil
import cn.belrotec.score.utils.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import org.json.JSONException

class MallOrderDetailActivity : RBaseActivity<ActivityPointMallOrderDetailBinding>() {

    companion object {
        /**
         * Stores the id as a string under "MALLORDERID" before opening the screen, so the
         * parameter is in place when the new activity's initEventAndData reads it.
         */
        @JvmStatic
        fun start(context: Context, preActivity: Activity, orderId: String) {
            RBaseActivity.putParmToNextPage("MALLORDERID", orderId)
            RBaseActivity.toNextActivity(context, MallOrderDetailActivity::class.java, preActivity)
        }
    }

    /**
     * Numeric form of the passed id, which stays 0 when no id was handed over.
     */
    private var orderId: Int = 0

    override fun initEventAndData(savedInstanceState: Bundle?) {
        // Runs before doRequestOrderDetail so the request uses the parsed id rather than 0.
        getStringFromPrePage("MALLORDERID")?.let { this.orderId = it.toInt() }
        mBinding.tvCopyBill.setOnClickListener {
            // Reads the displayed bill number at click time, so it copies whatever updateOrderInfo
            // set, or the layout's text if no response has been rendered yet.
            val billNo = mBinding.tvBillNo.text.toString()
            DeviceUtil.copy(this, billNo)
        }
        initToolBar()
        doRequestOrderDetail()
    }

    private fun initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener {
            finish()
        }
        getToolBar().tvToolbarTitle.text = "订单详情"
        getToolBar().tvToolbarMenu.text = ""
    }

    private fun doRequestOrderDetail() {
        // On success the JSON string is parsed and rendered. onFault returns false and onEnd does
        // nothing, so a failed request leaves the layout's default contents on screen.
        DataRepository.getInstance().registerActivityMallOrderDetail(orderId,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String?) {
                    try {
                        val bean = GsonUtils.fromJson(result, MallOrderDetailBean::class.java)
                        updateOrderInfo(bean)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onFault(errorMsg: String?): Boolean {
                    return false
                }

                override fun onEnd() {

                }
            }, this))
    }

    private fun updateOrderInfo(info: MallOrderDetailBean?) {
        // A null bean leaves the screen untouched.
        info?.apply {
            val options = RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)

            Glide.with(this@MallOrderDetailActivity).load(shop.icon).apply(options).into(mBinding.ivIcon)

            mBinding.tvTitle.text = shop.title

            // Builds the quantity followed by each propInfo entry. For example, num 2 and propInfo
            // {size: L} give "数量：2 size: L". With no propInfo, only the quantity is shown.
            var propText = "数量：${shop.num}"
            shop.propInfo?.let {
                it.keys.forEach {
                    propText += " ${it}: ${shop.propInfo[it]}"
                }
            }

            mBinding.tvProp.text = propText


            // Only orderType "1" shows points with the 积分 suffix, and any other value shows price
            // with 球币. The same test chooses the tvOrderType text below.
            val point = if (order.orderType == "1") {
                "${shop.points}积分"
            } else {
                "${shop.price}球币"
            }
            mBinding.tvPoint.text = point

            mBinding.tvOrderNo.text = order.orderNo

            mBinding.tvOrderTime.text = order.orderTime

            mBinding.tvOrderType.text = if (order.orderType == "1") "积分" else "球币"

            // The whole address block is hidden when the response has no address, and the bill
            // views inside it are then left unchanged.
            val hasAddress = (address != null)
            mBinding.llAddress.visibility = if (hasAddress) View.VISIBLE else View.GONE

            if (address != null) {
                mBinding.tvBillType.text = address.billType
                mBinding.tvBillNo.text = address.billNo
                mBinding.tvAddress.text = address.address

                var hasBillNo = true
                // TextUtils.isEmpty treats null and "" alike, so either one hides the bill number,
                // its row and the copy button together.
                if (TextUtils.isEmpty(address.billNo))
                    hasBillNo = false

                mBinding.tvBillNo.visibility = if (hasBillNo) View.VISIBLE else View.GONE
                mBinding.address2.visibility = if (hasBillNo) View.VISIBLE else View.GONE
                mBinding.tvCopyBill.visibility = if (hasBillNo) View.VISIBLE else View.GONE
            }
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_point_mall_order_detail

    override fun setFragmentContainerResId(): Int = 0
}
