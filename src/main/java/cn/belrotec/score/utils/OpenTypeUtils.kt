/*
 * Routes a tapped banner to a screen based on its numeric open type and page key. Type 1 opens the
 * guess screen or an in-app web view, type 2 hands the link to an outside browser through a
 * chooser, and type 3 maps page keys to native screens. Before navigating, checkUserState and
 * explicit phone checks read the cached user info through getBaseData from the shared
 * DataManagerCenter. When no phone is stored, a login screen opens instead. Unknown open types and
 * banners without extra data do nothing.
 */
package cn.belrotec.score.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.dataManager.DataManagerCenter
import cn.belrotec.score.module.MainActivity
import cn.belrotec.score.module.base.BannerBean
import cn.belrotec.score.module.base.ExtraBean
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.home.model.HomePublishHelpActivity
import cn.belrotec.score.module.home.model.HomeSilkBagDetailActivity
import cn.belrotec.score.module.mall.MallPointsActivity
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.webview.WebViewActivity

object OpenTypeUtils {

    @JvmStatic
    fun openType(bannerBean: BannerBean, activity: Activity) {
        when (bannerBean.openType) {
            1 -> {
                val extraBean = bannerBean.extraBean ?: return
                // Both guess pages end on the guess screen. checkUserState can only block
                // "activity.zp.h5.login", since its last segment is "login". "activity.jc.h5" ends
                // in "h5", so it passes, and the phone check below covers it.
                if (("activity.jc.h5" == extraBean.page) || ("activity.zp.h5.login" == extraBean.page)) {
                    if ("activity.jc.h5" == extraBean.page) {
                        if (!checkUserState(extraBean.page, activity, "UserGuessMainActivity")) {
                            return
                        }
                    } else if ("activity.zp.h5.login" == extraBean.page) {
                        if (!checkUserState(extraBean.page, activity, "UserGuessMainActivity", extraBean)) {
                            return
                        }
                    }
                    // Requires the data center to hold a DataUserInfo under this id; if
                    // getBaseData returns null, the !! throws.
                    val baseData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java)!!
                    val userInfoDataBean = baseData.userInfoDataBean
                    if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.phone)) {
                        // Passes the name of the intended target screen to the login screen.
                        LoginActivity.start(activity, activity, "0", "UserGuessMainActivity")
                    } else {
                        if ("activity.jc.h5" == extraBean.page) {
                            UserGuessMainActivity.start(activity, activity)
                        } else if ("activity.zp.h5.login" == extraBean.page) {
                            UserGuessMainActivity.start(activity, activity, extraBean)
                        }
                    }
                    return
                }
                // Every other page goes to the web view. Login is demanded only when the key ends
                // in ".login", and a failed check has already opened login with this extraBean.
                if (!checkUserState(extraBean.page, activity, "WebViewActivity", extraBean)) {
                    return
                }
                // Without an href, the banner does nothing.
                if (extraBean.href != null) {
                    WebViewActivity.start(activity, activity, extraBean.href, "", extraBean)
                }
            }
            2 -> {
                val extraBean = bannerBean.extraBean ?: return
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(extraBean.href)
                // The chooser lets the user pick which app handles the VIEW intent.
                activity.startActivity(Intent.createChooser(intent, "请选择浏览器"))
            }
            3 -> {
                val extraBean = bannerBean.extraBean ?: return
                if (!checkUserState(extraBean.page, activity)) {
                    return
                }
                // Gift bag details open before the general phone check, so only a ".login" suffix
                // can stop them.
                if (extraBean.page.contains("mall.giftbag.detail")) {
                    HomeSilkBagDetailActivity.start(activity, activity, extraBean.id)
                    return
                }
                // Every remaining type-3 page needs a user with a phone, whatever its key.
                val baseData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java)!!
                val userInfoDataBean = baseData.userInfoDataBean
                if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.phone)) {
                    LoginActivity.start(activity, activity, "0")
                    return
                }

                //activity.cw      投注帮助   页
                //user.home.pay.vip    开通VIP
                //user.home.pay.coin    积分充值
                //user.home.jump.mall.login    去商城兑换
                //menu.wcup   世界杯活动
                val page = extraBean.page
                if ("activity.cw" == page) {
                    HomePublishHelpActivity.start(activity, activity)
                } else if ("user.home.pay.vip" == page) {
                    UserMemberActivity.start(activity, activity)
                } else if ("user.home.pay.coin" == page) {
                    UserReChargeMainActivity.start(activity, activity)
                } else if ("user.home.jump.mall.login" == page) {
                    MallPointsActivity.start(activity, activity)
                } else if ("menu.wcup" == page && activity is MainActivity) {
                    activity.switchFragment(1)
                }
            }
        }
    }

    // Pages whose key ends in ".login" require a logged-in user with a phone number
    private fun checkUserState(pageStr: String, activity: Activity, loginFrom: String = "", loginData: ExtraBean? = null): Boolean {
        // An empty key carries no login requirement.
        if (TextUtils.isEmpty(pageStr)) {
            return true
        }
        // Splits on a literal dot, so "user.home.jump.mall.login" ends in "login". A key without
        // dots is a single element, so "login" alone also counts.
        val ss = pageStr.split("\\.".toRegex()).toTypedArray()
        if ("login" == ss[ss.size - 1]) {
            val baseData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java)!!
            val userInfoDataBean = baseData.userInfoDataBean
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.phone)) {
                // Forwards loginFrom and loginData to the login screen.
                LoginActivity.start(activity, activity, "0", "", loginFrom, loginData)
                return false
            }
        }
        return true
    }

    private fun <T> getBaseData(s: String, c: Class<T>): T? {
        val o = DataManagerCenter.getInstance().GetData(s)
        // Returns null when the entry is missing or of another type, instead of throwing a
        // ClassCastException.
        return if (c.isInstance(o)) c.cast(o) else null
    }
}
