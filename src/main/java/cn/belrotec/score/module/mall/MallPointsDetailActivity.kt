/*
 * Shows one mall item, lets the user pick a quantity and places the order for it. doRequest loads
 * the item by shopId into mallMainShopBean, then updateShopInfo fills the views and
 * showPriceLayout wires the quantity controls, all sharing m_numCount. A tap on tvChanger routes
 * on the low bit of payType: odd items go to MallOrderPaymentActivity, even ones open
 * RechargeTypeDialog, whose choice goes to doPayOrdersRequest. WeChat and Alipay orders finish
 * through a broadcast receiver or an SDK callback, while other plats finish as soon as the order
 * response arrives. Each success path opens an order or coupon page and closes both this screen
 * and the payment screen.
 */
package cn.belrotec.score.module.mall

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.belrotec.score.R
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.databinding.ActivityPointsMallDetailBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.mall.bean.MallMainShopBaseBean
import cn.belrotec.score.module.mall.bean.MallPointPayResultBean
import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity
import cn.belrotec.score.module.mine.InputFilterMinMax
import cn.belrotec.score.module.mine.model.UserCouponActivity
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.AliPay.PayResult
import cn.belrotec.score.utils.AliPay.PayUtils
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.SoundPoolUtil
import cn.belrotec.score.utils.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import java.text.DecimalFormat
import org.json.JSONException
import org.json.JSONObject

/**
 * Also acts as its own global layout listener, so it can tell when the soft keyboard closes and
 * drop focus from the quantity field.
 */
class MallPointsDetailActivity : RBaseActivity<ActivityPointsMallDetailBinding>(), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Parsed from the "MALLSHOPID" page parameter in initEventAndData and sent with every detail
     * request.
     */
    private var shopId = 0

    /**
     * Set by each successful detail response. The tvChanger click, showPriceLayout and all payment
     * callbacks read it, so it must be loaded before any of them run.
     */
    internal lateinit var mallMainShopBean : MallMainShopBaseBean
    /**
     * Built on the first showPriceDialog call and reused after that, so its listener is attached
     * only once.
     */
    private var rechargeTypeDialog: RechargeTypeDialog? = null

    /**
     * Holds the WeChat result receiver created in initWX; onDestroy unregisters it and clears it.
     */
    private var wechatPayReceiver: BroadcastReceiver? = null
    private var wechatOrderId = ""
    /**
     * Chosen quantity, kept between 1 and the purchase limit by the buttons and the text watcher.
     * doRequest resets it to 1, and it multiplies the unit price in both dialogs.
     */
    private var m_numCount: Int = 1

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_points_mall_detail
    }

    /**
     * shopId must be parsed before doRequest runs, because the request reads it. The listeners are
     * attached before any data arrives.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {

        initToolBar()

        val shopIdString = getStringFromPrePage("MALLSHOPID")
        // toInt throws NumberFormatException if the page parameter is not a plain integer.
        shopId = shopIdString.toInt()

        mBinding.tvChanger.setOnClickListener {
            val payType = mallMainShopBean.payType
            // Example: payType "3" gives 3 and 1 = 1, which opens the quantity payment screen;
            // payType "2" gives 0, which opens the pay-method dialog.
            if (payType.toInt() and 0x1 == 1) {
                showBottomDialog()
            } else {
                showPriceDialog()
            }
        }

        // A pull to refresh reloads the item, so the quantity also goes back to 1.
        mBinding.refreshLayout.setOnRefreshListener {
            doRequest()
        }

        // Registered on the content view so that onGlobalLayout runs after each layout pass,
        // including the one caused by the keyboard.
        findViewById<View>(android.R.id.content).viewTreeObserver.addOnGlobalLayoutListener(this)

        doRequest()
    }

    private fun initToolBar() {
        toolBar.ivToolbarBack.setOnClickListener { finish() }
        toolBar.tvToolbarTitle.text = "商品详情"
        toolBar.tvToolbarMenu.text = ""
        toolBar.tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mypage_pic31, 0)
        // The menu icon opens a Unicorn customer-service session whose title is the app name plus
        // a suffix.
        toolBar.tvToolbarMenu.setOnClickListener {
            val title: String = getString(R.string.app_name) + "客服"
            Unicorn.openServiceActivity(
                this@MallPointsDetailActivity, //上下文
                title,
                ConsultSource(
                    "https://service.example/",
                    title,
                    "custom information string"
                )
            )
        }
    }

    /**
     * Resets the quantity and then fetches the item. A success parses the JSON into
     * mallMainShopBean, fills the views and sets up the quantity controls. onEnd stops the refresh
     * animation.
     */
    private fun doRequest() {
        m_numCount = 1
        DataRepository.getInstance().registerActivityMallShopDetail(shopId,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    mallMainShopBean = GsonUtils.fromJson(result, MallMainShopBaseBean::class.java)
                    updateShopInfo(mallMainShopBean)
                    showPriceLayout()
                }

                override fun onFault(errorMsg: String?): Boolean {
                    return false
                }

                override fun onEnd() {
                    mBinding.refreshLayout.finishRefresh()
                }
            }, this))
    }

    /**
     * A null info skips everything. The icon, prices, buy controls and the three key/value
     * sections are all filled from the bean.
     */
    private fun updateShopInfo(info: MallMainShopBaseBean?) {
        info?.let {
            var iconUrl = ""
            // img can be one URL string or a list of them; for a list, only the first entry is
            // loaded.
            val iconObje = info.img
            if (iconObje is String) {
                iconUrl = iconObje
            } else if (iconObje is List<*>) {
                iconUrl = iconObje[0] as String
            }

            val requestOptions = RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)
            Glide.with(this)
                .load(iconUrl)
                .apply(requestOptions)
                .into(mBinding.ivIcon)

            mBinding.tvOriginPrice.text = it.originPrice + "元"
            // Replaces the paint flags with strike-through plus anti-alias, so the original price
            // shows crossed out.
            mBinding.tvOriginPrice.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

            // Odd payType items are priced in points and even ones in coins; the same bit picks
            // the amount below.
            val payTypeStr = if (it.payType.toInt() and 0x1 == 1) "积分" else "球币"
            mBinding.tvPoint1.text = payTypeStr

            val payTypeNum = if (it.payType.toInt() and 0x1 == 1) it.points else it.price
            mBinding.tvPoints.text = payTypeNum
            // Example: an odd payType with points "500" makes the button read "500积分>".
            mBinding.btPoints.text = payTypeNum + payTypeStr + ">"
            mBinding.tvTitle.text = it.title

            // A positive status shows the buy controls. Zero or a negative status hides both
            // tvChanger and tvLess and shows tvState instead.
            if (it.status.toInt() > 0) {
                if (it.payType.toInt() and 0x1 == 1) {
                    // Missing user info returns from updateShopInfo as a whole, so the info
                    // sections below are not refreshed either.
                    val userInfoDataBean =
                        (getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java) as DataUserInfo).userInfoDataBean
                            ?: return
                    // An empty balance string leaves the three views as they were.
                    if (userInfoDataBean.points.isNotEmpty()) {
                        val myPoint = userInfoDataBean.points.toInt().toFloat()
                        val curPoint = it.points.toFloat()

                        // Example: a balance of 300 against a price of 500 hides tvChanger and
                        // shows tvLess; a balance of 500 or more does the reverse.
                        mBinding.tvChanger.visibility = if (myPoint < curPoint) View.GONE else View.VISIBLE
                        mBinding.tvLess.visibility = if (myPoint >= curPoint) View.GONE else View.VISIBLE
                        mBinding.tvState.visibility = View.GONE
                    }
                } else {
                    // Coin-priced items always get the buy button, with its text replaced.
                    mBinding.tvChanger.visibility = View.VISIBLE
                    mBinding.tvChanger.text = "立即抢购"
                }
            } else {
                mBinding.tvChanger.visibility = View.GONE
                mBinding.tvLess.visibility = View.GONE
                mBinding.tvState.visibility = View.VISIBLE
            }

            // Each entry becomes one inflated key/value row. Child 0 is kept and every later child
            // is removed first, so a refresh does not stack duplicate rows.
            it.exchangeInfo?.let { map ->
                if (map.isNotEmpty()) {
                    mBinding.clExchangeInfo.removeViews(1, mBinding.clExchangeInfo.childCount - 1)
                    for (key in map.keys) {
                        val infoItem = layoutInflater.inflate(R.layout.item_mall_points_info, mBinding.clExchangeInfo, false)
                        infoItem.findViewById<TextView>(R.id.tv_info_key).text = "$key："
                        infoItem.findViewById<TextView>(R.id.tv_info_value).text = "${map[key]}"
                        mBinding.clExchangeInfo.addView(infoItem)
                    }
                }
            }
            // The section is visible whenever the map is non-null, even if it is empty.
            mBinding.clExchangeInfo.visibility = if (it.exchangeInfo != null) View.VISIBLE else View.GONE

            // Built the same way as the exchangeInfo section, inside llUseInfo.
            it.useInfo?.let { map ->
                if (map.isNotEmpty()) {
                    mBinding.llUseInfo.removeViews(1, mBinding.llUseInfo.childCount - 1)
                    for (key in map.keys) {
                        val infoItem = layoutInflater.inflate(R.layout.item_mall_points_info, mBinding.llUseInfo, false)
                        infoItem.findViewById<TextView>(R.id.tv_info_key).text = "$key："
                        infoItem.findViewById<TextView>(R.id.tv_info_value).text = "${map[key]}"
                        mBinding.llUseInfo.addView(infoItem)
                    }
                }
            }
            mBinding.llUseInfo.visibility = if (it.useInfo != null) View.VISIBLE else View.GONE

            // Built the same way as the exchangeInfo section, inside clRightInfo.
            it.rightInfo?.let { map ->
                if (map.isNotEmpty()) {
                    mBinding.clRightInfo.removeViews(1, mBinding.clRightInfo.childCount - 1)
                    for (key in map.keys) {
                        val infoItem = layoutInflater.inflate(R.layout.item_mall_points_info, mBinding.clRightInfo, false)
                        infoItem.findViewById<TextView>(R.id.tv_info_key).text = "$key："
                        infoItem.findViewById<TextView>(R.id.tv_info_value).text = "${map[key]}"
                        mBinding.clRightInfo.addView(infoItem)
                    }
                }
            }
            mBinding.clRightInfo.visibility = if (it.rightInfo != null) View.VISIBLE else View.GONE
        }
    }

    /**
     * Works out the purchase limit, applies it to the quantity field, and attaches the watcher and
     * the minus and plus handlers that keep m_numCount in step.
     */
    private fun showPriceLayout() {
        val payTypeNum = mallMainShopBean.points.toFloat()

        val df = DecimalFormat("#.##")
        val showPayNum = df.format(payTypeNum * m_numCount)

        // A non-zero dayLimit wins over limit. Example: dayLimit "0" with limit "5" gives "5";
        // both zero give "0", which means no limit.
        val tempLimit = if (mallMainShopBean.dayLimit.toInt() != 0) {
            mallMainShopBean.dayLimit
        } else {
            if (mallMainShopBean.limit.toInt() != 0) {
                mallMainShopBean.limit
            } else {
                "0"
            }
        }
        if(tempLimit.toInt() == 0) {
            mBinding.tvLimit.text = "不限购"
            // With no limit, the filter bounds are 0 and Int.MAX_VALUE. A typed 0 is then turned
            // back into 1 by afterTextChanged.
            mBinding.tvNum.filters = arrayOf<InputFilter>(InputFilterMinMax("0", Int.MAX_VALUE.toString()))
        } else {
            mBinding.tvLimit.text = "限购" + tempLimit + "件"
            // With a limit, the bounds passed to InputFilterMinMax are "1" and the limit string.
            mBinding.tvNum.filters = arrayOf<InputFilter>(InputFilterMinMax("1", tempLimit))
        }
        mBinding.tvNum.text = m_numCount.toString()
        mBinding.tvNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Copies every non-empty edit into m_numCount; clearing the field leaves the old
                // value in place.
                if (!TextUtils.isEmpty(s)) m_numCount = s.toString().toInt()
            }
            override fun afterTextChanged(s: Editable?) {
                // Empty text or "0" is replaced with "1". Writing "1" fires the watcher again, but
                // that text matches neither case, so it does not loop.
                if (s != null && (TextUtils.isEmpty(s) || s.toString() == "0")) {
                    m_numCount = 1
                    mBinding.tvNum.text = m_numCount.toString()
                }
            }
        })
        // Reads the field again in case it was typed into, hides the keyboard, then goes down by
        // one but not below 1. Example: 1 stays 1, and 4 becomes 3.
        mBinding.tvMinus.setOnClickListener() {
            val numStringText = mBinding.tvNum.text
            if (!TextUtils.isEmpty(numStringText)) {
                m_numCount = numStringText.toString().toInt()
            } else {
                m_numCount = 1
            }
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(mBinding.tvNum.windowToken, 0)
            mBinding.tvNum.clearFocus()
            if (m_numCount - 1 >= 1) {
                --m_numCount
                mBinding.tvNum.text = m_numCount.toString()
            }
        }
        // Reads the field the same way, then goes up by one only while the result stays within the
        // limit. Example: with a limit of 3, 3 stays 3.
        mBinding.tvAdd.setOnClickListener {
            val numStringText = mBinding.tvNum.text
            if (!TextUtils.isEmpty(numStringText)) {
                m_numCount = numStringText.toString().toInt()
            } else {
                m_numCount = 1
            }
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(mBinding.tvNum.windowToken, 0)
            mBinding.tvNum.clearFocus()
            // A limit of 0 means no limit, so it becomes Int.MAX_VALUE for the comparison.
            val tmpLimit = if (tempLimit.toInt() == 0) Int.MAX_VALUE else tempLimit.toInt()
            if (m_numCount + 1 <= tmpLimit) {
                ++m_numCount
                mBinding.tvNum.text = m_numCount.toString()
            }
        }
    }

    /**
     * Sends the point-priced order to MallOrderPaymentActivity as a JSON array in this order:
     * icon, title, quantity label, total text, shopId, raw quantity. Example: points "120" with a
     * quantity of 2 gives the total "240积分".
     */
    private fun showBottomDialog() {
        val payTypeNum = mallMainShopBean.points.toFloat()

        val tempDataList = arrayListOf<String>()
        tempDataList.add(mallMainShopBean.icon)
        tempDataList.add(mallMainShopBean.title)
        tempDataList.add("数量："+m_numCount)
        val df = DecimalFormat("#.##")
        tempDataList.add(df.format(payTypeNum * m_numCount) + "积分")
        tempDataList.add(mallMainShopBean.shopId)
        tempDataList.add(m_numCount.toString())
        // isWaybill is passed as an Int, so it must hold an integer string.
        MallOrderPaymentActivity.start(this, this, GsonUtils.toJson(tempDataList), mallMainShopBean.isWaybill.toInt())
    }

    private fun showPriceDialog() {
        if (rechargeTypeDialog == null) {
            rechargeTypeDialog = RechargeTypeDialog()
            // Maps the dialog choice to a plat: 0 to 2, 1 to 1, 2 to 11, 3 to 10; any other choice
            // does nothing. doPayOrdersRequest treats plat 1 as WeChat, plat 2 as Alipay, and any
            // other plat as finished.
            rechargeTypeDialog?.setBottomSheetListener { type, payId ->
                // 弹窗选择类型映射为下单的 plat
                when (type) {
                    0 -> {
                        doPayOrdersRequest(2, payId, m_numCount)
                    }
                    1 -> {
                        doPayOrdersRequest(1, payId, m_numCount)
                    }
                    2 -> {
                        doPayOrdersRequest(11, payId, m_numCount)
                    }
                    3 -> {
                        doPayOrdersRequest(10, payId, m_numCount)
                    }
                    else -> {
                    }
                }
            }
        }
        // showNow commits the dialog at once, so it is already attached when showPayNum is called
        // on it below.
        rechargeTypeDialog?.showNow(supportFragmentManager, "rechargeTypeDialog")
        // An even payType is charged by price, and an odd one by points.
        val payTypeNum: Float = if (mallMainShopBean.payType.toInt() and 0x1 == 0) {
            mallMainShopBean.price.toFloat()
        } else {
            mallMainShopBean.points.toFloat()
        }
        val df = DecimalFormat("#.##")
        // Example: price "9.9" with a quantity of 3 formats as "29.7", and 10.0 formats as "10",
        // because "#.##" drops trailing zeros.
        val showPayNum = df.format(payTypeNum * m_numCount)
        rechargeTypeDialog?.showPayNum(showPayNum, mallMainShopBean.shopId.toInt())
    }

    /**
     * The quantity comes in as num. The reply is read according to plat: WeChat and Alipay hand
     * the "data" string to their SDK, and any other plat is already paid.
     */
    private fun doPayOrdersRequest(plat: Int, payId: Int, num: Int) {
        DataRepository.getInstance().registerActivityMallMakeOrder(mallMainShopBean.shopId.toInt(), 0, num, 2, plat,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String?) {
                    result?.let {
                        when (plat) {
                            1 -> { //微信 1
                                // A reply without "data" does nothing. orderId is optional and
                                // stays empty when absent, and it is later used to open the order
                                // detail.
                                val entity = JSONObject(it)
                                var orderId = ""
                                if (entity.has("data")) {
                                    if (entity.has("orderId")) {
                                        orderId = entity.getString("orderId")
                                    }
                                    val data = entity.getString("data")
                                    onStartWeiChatpay(data, orderId)
                                }
                            }
                            2 -> { //支付宝 2
                                val entity = JSONObject(it)
                                var orderId = ""
                                if (entity.has("data")) {
                                    if (entity.has("orderId")) {
                                        orderId = entity.getString("orderId")
                                    }
                                    val data = entity.getString("data")
                                    onStartAlipay(data, orderId)
                                }
                            }
                            else -> {
                                // For other plats the reply already holds the order and the new
                                // balances. These are copied into the cached user info and
                                // announced on "MALLUSERPOINT" before leaving the page.
                                try {
                                    val payResult = GsonUtils.fromJson(it, MallPointPayResultBean::class.java)
                                    val userInfoDataBean =
                                        (getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java) as DataUserInfo).userInfoDataBean
                                            ?: return
                                    userInfoDataBean.points = payResult.points
                                    userInfoDataBean.coins = payResult.coins
                                    userInfoDataBean.diamo = payResult.diamo
                                    LiveDataBus.with("MALLUSERPOINT", Boolean::class.java).postData(false)

                                    playSound()
                                    // shopProp "4" or "5" opens the coupon page, with selectType 0
                                    // for "4" and 1 for "5"; any other shopProp opens the order
                                    // detail for payResult.orderId.
                                    if ("4" != mallMainShopBean.shopProp
                                        && "5" != mallMainShopBean.shopProp
                                    ) {
                                        MallOrderDetailActivity.start(
                                            this@MallPointsDetailActivity,
                                            this@MallPointsDetailActivity,
                                            payResult.orderId
                                        )
                                    } else {
                                        // 跳转使用页面(优惠券或打车券)
                                        val selectType =
                                            if ("4" == mallMainShopBean.shopProp) 0 else 1
                                        UserCouponActivity.start(this@MallPointsDetailActivity, this@MallPointsDetailActivity, 0, selectType)
                                    }
                                    // Closes the payment screen stored in mPreActivity, if there
                                    // is one, and then this screen.
                                    MallOrderPaymentActivity.mPreActivity?.finish()
                                    finish()
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }

                override fun onFault(errorMsg: String?): Boolean {
                    return false
                }

                override fun onEnd() {
                }

            }, this )
        )
    }

    /**
     * The receiver is registered before the WeChat SDK is started, so a result broadcast that
     * arrives later is caught.
     */
    internal fun onStartWeiChatpay(info: String, orderId: String) {
        initWX(orderId)
        PayUtils.wxpay(this, info)
    }

    private fun initWX(orderId: String) {
        // The receiver is built and registered only once per activity. It reads the orderId
        // from the latest call, and later calls reuse that receiver.
        wechatOrderId = orderId
        if (wechatPayReceiver == null) {
            wechatPayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Broadcasts with no "code" are ignored, and so are non-empty codes other than
                    // "0", which show no message.
                    val stringExtra = intent.getStringExtra("code")
                    if (TextUtils.isEmpty(stringExtra)) return
                    if ("0" == stringExtra) {//支付成功

                        playSound()
                        if ("4" != mallMainShopBean.shopProp
                            && "5" != mallMainShopBean.shopProp
                        ) {
                            MallOrderDetailActivity.start(
                                this@MallPointsDetailActivity,
                                this@MallPointsDetailActivity,
                                wechatOrderId
                            )
                        } else {
                            // 跳转使用页面(优惠券或打车券)
                            val selectType = if ("4" == mallMainShopBean.shopProp) 0 else 1
                            UserCouponActivity.start(this@MallPointsDetailActivity, this@MallPointsDetailActivity, 0, selectType)
                        }
                        MallOrderPaymentActivity.mPreActivity?.finish()
                        finish()
                    }
                }
            }
            // Registered with LocalBroadcastManager on the application context for the action
            // string below; onDestroy removes it.
            LocalBroadcastManager.getInstance(BaseApplication.getConText())
                .registerReceiver(wechatPayReceiver!!, IntentFilter().apply { addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION") })
        }
    }

    /**
     * Unregisters the receiver and nulls it out, then releases the sound pool if one was created.
     */
    override fun onDestroy() {
        wechatPayReceiver?.let {
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(it)
            wechatPayReceiver = null
        }
        soundPool?.release()
        super.onDestroy()
    }

    /**
     * Alipay's result string is parsed by PayResult. Status "9000" with a non-empty result
     * navigates as the other success paths do. "9000" with an empty result asks the user to
     * contact support, and every other status shows a failure toast.
     */
    internal fun onStartAlipay(info: String, orderId: String) {
        PayUtils.aliPay(this@MallPointsDetailActivity, info) { result ->
            Log.e(TAG, "onPayResult$result")
            PayResult(result).let {
                val resultStatus = it.resultStatus
                val payData = it.result
                if (resultStatus != null) {
                    when (resultStatus) {
                        "9000" -> {
                            if (!TextUtils.isEmpty(payData)) {
                                playSound()
                                when {
                                    "4" != mallMainShopBean.shopProp
                                    && "5" != mallMainShopBean.shopProp ->
                                        MallOrderDetailActivity.start(
                                            this@MallPointsDetailActivity,
                                            this@MallPointsDetailActivity,
                                            orderId
                                        )
                                    else -> {
                                        // 跳转使用页面（优惠券或打车券)
                                        val selectType = if ("4" == mallMainShopBean.shopProp) 0 else 1
                                        UserCouponActivity.start(
                                            this@MallPointsDetailActivity, this@MallPointsDetailActivity, 0, selectType)
                                    }
                                }

                                MallOrderPaymentActivity.mPreActivity?.finish()
                                finish()
                            } else
                                ToastUtils.showLongToast("支付结果为空，请联系客服")
                        }
                        "8000" ->
                            if (TextUtils.isEmpty(payData)) {
                                ToastUtils.showShortToast("支付失败")
                            }
                        "6004" ->
                            if (TextUtils.isEmpty(payData)) {
                                ToastUtils.showShortToast("支付失败")
                            }
                        else -> ToastUtils.showShortToast("支付失败")
                    }
                } else {
                    ToastUtils.showShortToast("支付失败")
                }
            }
        }
    }

    /**
     * Set while the visible frame differs from the baseline, and cleared once the frame returns to
     * it.
     */
    private var m_bOpenKey = false
    /**
     * -1 means no baseline yet; the first layout pass stores the gap between the root height and
     * the visible bottom.
     */
    private var m_keyboardHeight = -1
    /**
     * Example: a root of 2400 and a visible bottom of 2400 give a baseline gap of 0. A keyboard
     * that raises the bottom to 1500 makes the gap 900, which sets the flag. When the gap falls
     * back to 0, tvNum loses focus and the flag is cleared.
     */
    override fun onGlobalLayout() {
        val r = Rect()
        val contentView = findViewById<View>(android.R.id.content)
        //获取当前界面可视部分
        contentView.getWindowVisibleDisplayFrame(r)
        //获取根视图的高度
        val screenHeight = contentView.rootView.height
        //与首次记录的值比较，变化即表示键盘弹出
        val ht = screenHeight - r.bottom
        if (m_keyboardHeight == -1)
            m_keyboardHeight = ht

        if (ht - m_keyboardHeight == 0){
            if (m_bOpenKey) {
                mBinding.tvNum.clearFocus()
                m_bOpenKey = false
            }
        } else {
            m_bOpenKey = true
        }
    }

    private var soundPool: SoundPoolUtil? = null
    /**
     * Creates the SoundPoolUtil on the first call only; later calls reuse it, and onDestroy
     * releases it.
     */
    internal fun playSound() {
        if (soundPool == null)
            soundPool = SoundPoolUtil(this@MallPointsDetailActivity)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, preActivity: Activity, shopId: String) {
            RBaseActivity.putParmToNextPage("MALLSHOPID", shopId)
            RBaseActivity.toNextActivity(context, MallPointsDetailActivity::class.java, preActivity)
        }
    }
}
