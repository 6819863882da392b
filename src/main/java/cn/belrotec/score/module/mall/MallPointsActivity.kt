/*
 * Shows a tabbed points mall. On start it reads an incoming type from the previous page, sets up
 * the toolbar and the balance click handlers, then requests the list of mall categories. Each
 * category returned becomes one MallMainCommonFragment tab in a ViewPager2, and the tab whose type
 * equals the incoming type is selected. The points, coin and coupon balances are read from cached
 * user data in three cases: after the tabs are built, when parsing fails, and whenever the
 * "MALLUSERPOINT" bus event fires. Tapping a balance opens its detail page only when the cached
 * user has a phone number.
 */
package cn.belrotec.score.module.mall

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import cn.belrotec.score.R
import cn.belrotec.score.common.Page2FragmentAdapter
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.databinding.ActivityPointsMallBinding
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.mall.bean.MallMainBean
import cn.belrotec.score.module.mall.exchange.PointsMallExchangeActivity
import cn.belrotec.score.module.mall.main.MallMainCommonFragment
import cn.belrotec.score.module.mine.model.UserCouponActivity
import cn.belrotec.score.module.mine.model.UserDiamoActivity
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity
import cn.belrotec.score.module.mine.model.UserSkilBagDetailActivity
import cn.belrotec.score.module.mine.model.point.UserPointsActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.MySpannableStringUtils

import org.json.JSONArray
import org.json.JSONException

class MallPointsActivity : RBaseActivity<ActivityPointsMallBinding>(), View.OnClickListener {
    /**
     * "-1" is the default sent by the one-argument start; it selects a tab only if some category's
     * type string equals it exactly.
     */
    private var typeIndex = "-1"
    /**
     * Index i here labels fragment i in mFragmentList; both lists are only appended to, never
     * cleared.
     */
    private val mTitleList = arrayListOf<String>()
    private val mFragmentList = arrayListOf<Fragment>()
    private var mAdapter: Page2FragmentAdapter? = null
    override fun getLayoutID() = R.layout.activity_points_mall

    override fun setFragmentContainerResId() = 0


    override fun initEventAndData(savedInstanceState: Bundle?) {
        // The key matches the one written by start; when nothing was passed the default stays.
        getStringFromPrePage("MALLTYPE")?.let {
            typeIndex = it
        }
        initToolBar()
        initListen()
        // Toolbar and listeners are set up before the request, so they work while categories load.
        doRequest()
    }

    private fun initToolBar() {
        toolBar.ivToolbarBack.setOnClickListener { finish() }
        toolBar.tvToolbarTitle.text = "羊毛商城"
        toolBar.tvToolbarTitle.textSize = 17f
        toolBar.tvToolbarMenu.text = "订单"
        toolBar.tvToolbarMenu.textSize = 15f
        toolBar.tvToolbarMenu.setOnClickListener {
            PointsMallExchangeActivity.start(this,this)
        }
    }

    private fun initListen() {
        this.mBinding.tvUserDamio.setOnClickListener(this)
        this.mBinding.tvUserPoint.setOnClickListener(this)
        this.mBinding.tvUserCoin.setOnClickListener(this)
        this.mBinding.tvUserSkilbag.setOnClickListener(this)
        this.mBinding.tvUserCard.setOnClickListener(this)
    }

    private fun doRequest() {
        //获取所有订单商品类型
        DataRepository.getInstance()
                .registerActivityMallOrderType(OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                    override fun onSuccess(result: String?) {
                        val arrayShopInfoBean = arrayListOf<MallMainBean>()
                        // On a JSONException no tabs are built; the balances are still filled
                        // and a short message is shown.
                        try {
                            val jsonArray = JSONArray(result)
                            for (i in 0 until jsonArray.length()) {
                                // Each array element is turned back into a JSON string and parsed
                                // with Gson into a MallMainBean.
                                arrayShopInfoBean.add(GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), MallMainBean::class.java))
                            }
                            updateShopInfo(arrayShopInfoBean)
                        } catch (e: JSONException) {
                            updatePointInfo()
                            Toast.makeText(this@MallPointsActivity, "数据加载失败", Toast.LENGTH_SHORT).show()
                        }
                    }

                    // On a fault neither the tabs nor the balances are filled.
                    override fun onFault(errorMsg: String?): Boolean {
                        return false
                    }

                    override fun onEnd() {

                    }
                }, this))
    }

    private fun updateShopInfo(infoList: List<MallMainBean>) {
        infoList.forEach {
            // type is a string; toInt throws NumberFormatException for a non-numeric value, which
            // the JSONException catch above does not cover.
            mFragmentList.add(MallMainCommonFragment.newInstance(it.type.toInt()))
            mTitleList.add(it.typeName)
        }
        mAdapter = Page2FragmentAdapter(this, mFragmentList)
        this.mBinding.viewpage2.adapter = mAdapter
        // Keeps every tab's page alive; coerceAtLeast(1) avoids passing 0 for an empty list, which
        // ViewPager2 rejects.
        this.mBinding.viewpage2.offscreenPageLimit = mTitleList.size.coerceAtLeast(1)
        this.mBinding.tabs.setViewPager2(this.mBinding.viewpage2, mTitleList)
        //选中传入的类型
        var size = infoList.size
        // There is no break, so when several categories share the type the last one wins; with no
        // match the tab stays at its default.
        for (i in 0 until size) {
            if (typeIndex == infoList[i].type) {
                this.mBinding.tabs.currentTab = i
            }
        }

        updatePointInfo()
    }


    /**
     * Reads the cached user data cast to DataUserInfo; if its bean is null the labels keep their
     * old text. Diamond and skill-bag labels are not set here.
     */
    private fun updatePointInfo() {
        (getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java) as DataUserInfo).userInfoDataBean
                ?.let { data ->
                    this.mBinding.tvUserPoint.text = getMergeStr(data.points, "积分")
                    this.mBinding.tvUserCoin.text = getMergeStr(data.coins, "球币")
                    this.mBinding.tvUserCard.text = getMergeStr(data.c_coupon, "卡券")
                }

    }

    /**
     * Example: getMergeStr("120", "积分") builds "120积分", with the first occurrence of "积分" given
     * size 7.
     */
    private fun getMergeStr(mainStr: String, subStr: String): String {
        return MySpannableStringUtils(this, mainStr + subStr)
                .first(subStr)
                .size(7)
                .toString()
    }


    override fun createObserve() {
        super.createObserve()
        // Any value posted on this key, true or false, reloads the balances; the observer follows
        // this activity's lifecycle.
        LiveDataBus.with("MALLUSERPOINT", Boolean::class.java).observe(this) {
            updatePointInfo()
        }

    }

    /**
     * Each branch first calls checkUserInfo; without a phone number the tap does nothing and shows
     * no message.
     */
    override fun onClick(v: View?) {
        if(v ==this.mBinding.tvUserDamio){
            if (!checkUserInfo()) return
            UserDiamoActivity.start(this,this)
        }else if (v ==this.mBinding.tvUserSkilbag){
            if (!checkUserInfo()) return
            UserSkilBagDetailActivity.start(this,this)
        }else if (v ==this.mBinding.tvUserCard){
            if (!checkUserInfo()) return
            UserCouponActivity.start(this,this)
        }else if (v ==this.mBinding.tvUserPoint){
            if (!checkUserInfo()) return
            UserPointsActivity.start(this,this)
        }else if (v ==this.mBinding.tvUserCoin){
            if (!checkUserInfo()) return
            UserReChargeMainActivity.start(this,this)
        }

    }

    /**
     * True only when cached user info exists and its phone is non-empty.
     */
    private fun checkUserInfo(): Boolean {
        val userInfoDataBean = (getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java) as DataUserInfo).userInfoDataBean
        return !(userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.phone))
    }

    companion object {
        @JvmStatic
        fun start(context: Context, preActivity: Activity) {
            start(context, preActivity,"-1")
        }
        @JvmStatic
        fun start(context: Context, preActivity: Activity, type: String) {
            // The value is stored before the activity starts, so that initEventAndData can read it
            // under "MALLTYPE".
            RBaseActivity.putParmToNextPage("MALLTYPE", type)
            RBaseActivity.toNextActivity(context, MallPointsActivity::class.java, preActivity)
        }
    }

}
