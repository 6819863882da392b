/*
 * Lets the JavaScript of a web page drive the native app. Each @JavascriptInterface method can be
 * called from the page once an instance is added to a WebView. Most methods check the id the page
 * passes, then start an activity, passing the held FragmentActivity as both of the first two
 * arguments. A few instead send an integer code to JsInterfaceListener, and the host decides what
 * to do with it. The sign getters join device data and the stored "LAST_SGIN" value with "@@". The
 * cup image method downloads to a fixed file, then adds it to the gallery.
 */
package cn.belrotec.score.webview

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.Toast

import androidx.core.net.toFile
import androidx.fragment.app.FragmentActivity

import cn.belrotec.score.R
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.module.examples.MemberExamplesActivity
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity
import cn.belrotec.score.module.mall.MallPointsActivity
import cn.belrotec.score.module.mall.MallPointsDetailActivity
import cn.belrotec.score.module.mine.model.UserCoinDetailActivity
import cn.belrotec.score.module.mine.model.UserCouponActivity
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.module.mine.model.UserReChangePointsActivity
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity
import cn.belrotec.score.module.mine.model.UserSkilBagDetailActivity
import cn.belrotec.score.utils.DeviceUtil
import cn.belrotec.score.utils.PictureUtils
import cn.belrotec.score.utils.local.SPUtils
import cn.belrotec.score.view.ShareCommentWindow

import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn

import java.io.File
import java.io.FileNotFoundException

/**
 * The activity, the listener and the optional matchId are fixed at construction. Each method reads
 * them but never reassigns them.
 */
class AndroidInterface(
    requireActivity1: FragmentActivity,
    jsInterfaceListener1: JsInterfaceListener?,
    matchId1: String? = null
) {
    private var requireActivity: FragmentActivity = requireActivity1
    private var jsInterfaceListener: JsInterfaceListener? = jsInterfaceListener1
    /**
     * This field is read only by memberGetDjplInfo. In the jump methods, a parameter named matchId
     * shadows it, so those methods use the page's argument.
     */
    private var matchId: String? = matchId1

    @JavascriptInterface
    fun interfaceGetSign(callType: String?): String {
        // The dot is escaped because split takes a regex here. dropLastWhile removes trailing
        // empty pieces, so for a package "a.b.c" the last element is "c". A package with no dot
        // yields the whole name.
        val packageNames = BaseApplication.appContext.packageName.split("\\.".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()
        // The result has the form uuid@@sign@@metaType@@lastSegment. When nothing is stored,
        // SPUtils.get is given a single space as the default.
        val sb = StringBuilder(DeviceUtil.getUUID(requireActivity)) //手机唯一标识
        sb.append("@@")
            .append(SPUtils.get("LAST_SGIN", " ") as String?)
            .append("@@")
            .append(DeviceUtil.getApplicationMetaType(requireActivity)) //主程序类型
            .append("@@")
            .append(packageNames[packageNames.size - 1]) //包名最后一段
        return sb.toString()
    }

    /**
     * 这里的注解一定要写，不写整个方法无效
     */
    @JavascriptInterface
    fun jumpMatchAnalysisController(matchId: String?) {
        // An empty or null id returns at once, with nothing reported back to the page.
        if (TextUtils.isEmpty(matchId)) return
        // Only the last argument differs between these football detail calls: "2" here, "0" in
        // jumpMatchController, "3" in jumpPlanDetails and "4" in the member entries.
        MatchDetailActivity.start(requireActivity, requireActivity, matchId, "2")
    }

    @JavascriptInterface
    fun jumpMatchController(matchId: String?) {
        if (TextUtils.isEmpty(matchId)) return
        MatchDetailActivity.start(requireActivity, requireActivity, matchId, "0")
    }

    @JavascriptInterface
    fun jumpMatchBSKAnalysisController(matchId: String?) {
        if (TextUtils.isEmpty(matchId)) return
        // The !! cannot throw here, because the isEmpty check has already returned on null.
        MatchBasketBallDetailActivity.start(requireActivity, requireActivity, matchId!!, "1")
    }


    @JavascriptInterface
    fun jumpMatchBSKController(matchId: String?) {
        if (TextUtils.isEmpty(matchId)) return
        MatchBasketBallDetailActivity.start(requireActivity, requireActivity, matchId!!, "0")
    }

    @JavascriptInterface
    fun jumpMatchBSKController(matchId: String?, live: Int) {
        if (TextUtils.isEmpty(matchId)) return
    }

    @JavascriptInterface
    fun jumpPointsToShopController(goodsId: String?) {
        if (TextUtils.isEmpty(goodsId)) return
        goodsId?.let { MallPointsDetailActivity.start(requireActivity, requireActivity, it) }
    }

    @JavascriptInterface
    fun jumpPointsShopController(goodsId: String?) {
        // With no goodsId, the points mall opens without a target. With one, the id is passed on.
        if (TextUtils.isEmpty(goodsId)) {
            MallPointsActivity.start(requireActivity, requireActivity)
            return
        }
        goodsId?.let {
            MallPointsActivity.start(
                requireActivity,
                requireActivity,
                it
            )
        }
    }

    @JavascriptInterface
    fun jumpBuyVipController() {
        UserMemberActivity.start(requireActivity, requireActivity)
    }

    @JavascriptInterface
    fun jumpBuyVipController(tab: String?) {
        // Unlike the overload with no argument, an empty tab opens nothing. An empty string fills
        // the third argument.
        if (TextUtils.isEmpty(tab)) return
        UserMemberActivity.start(requireActivity, requireActivity, "", tab)
    }

    @JavascriptInterface
    fun jumpBuyCoinsController() {
        UserReChargeMainActivity.start(requireActivity, requireActivity)
    }

    @JavascriptInterface
    fun jumpPlanMarketController() {
        // The listener codes are 0 for login, 1 here, 2 and 3 for the two rank methods. The host
        // interprets them.
        jsInterfaceListener?.jsPullUpMethod(1)
    }

    @JavascriptInterface
    fun jumpExChangePointController() {
        UserReChangePointsActivity.start(requireActivity, requireActivity)
    }

    @JavascriptInterface
    fun jumpLoginController() {
        jsInterfaceListener?.jsPullUpMethod(0)
    }

    @JavascriptInterface
    fun getClient(str: String) {
        Log.i("ansen", "html调用客户端:$str")
    }

    @JavascriptInterface
    fun universityGetDevid(devid: String?): String {
        // The result matches interfaceGetSign without the package segment. The devid argument is
        // not used.
        return (DeviceUtil.getUUID(requireActivity)
            .toString() + "@@" + (SPUtils.get("LAST_SGIN", " ") as String?)
                + "@@" + DeviceUtil.getApplicationMetaType(requireActivity))
    }

    /**
     * 方案懂比分详情页面
     */
    @JavascriptInterface
    fun jumpPlanDetails(matchId: String?) {
        if (TextUtils.isEmpty(matchId)) return
        MatchDetailActivity.start(requireActivity, requireActivity, matchId, "3")
    }

    /**
     * 优惠券
     */
    @JavascriptInterface
    fun jumpCouponController() {
        UserCouponActivity.start(requireActivity, requireActivity, 1)
    }

    /**
     * 精彩球包
     */
    @JavascriptInterface
    fun jumpSilkBagController() {
        UserSkilBagDetailActivity.start(requireActivity, requireActivity)
    }

    /**
     * 球币
     */
    @JavascriptInterface
    fun jumpBallCoinController() {
        UserCoinDetailActivity.start(requireActivity, requireActivity)
    }

    /**
     * 会员
     */
    @JavascriptInterface
    fun jumpMatchVipSameOddsController(matchId: String?) {
        if (TextUtils.isEmpty(matchId)) return
        matchId?.let {
            // The fixed value "getSameOdds" is posted on this key before the activity starts.
            // jumpMatchVipController posts the caller's tab on the same key instead.
            LiveDataBus.with("JUMPMEMBERTONGPEI", String::class.java).postStickData("getSameOdds")
            MatchDetailActivity.start(requireActivity, requireActivity, it, "4")
        }
    }

    /**
     * 专家推荐会员示例
     */
    @JavascriptInterface
    fun jumpVipExampleController(tab: String?) {
        // A null or unknown tab, or "getBaccara", leaves position at 0. For example, "Trade"
        // passes "7" as a string.
        var position = 0
        when (tab) {
            "getBaccara" -> {
            }
            "Warning" -> position = 4
            "Trade" -> position = 7
            "BetFa" -> position = 6
            "Forecast" -> position = 5
            "PlayerValue" -> position = 2
            "GetDiscrete" -> position = 3
            "getSameOdds" -> position = 1
            else -> {}
        }
        MemberExamplesActivity.start(requireActivity, requireActivity, position.toString())
    }


    /**
     * 会员入口
     */
    @JavascriptInterface
    fun jumpMatchVipController(matchId: String?, tab: String?) {
        if (TextUtils.isEmpty(matchId)) return
        matchId?.let {
            // A null tab skips the post, but the detail activity still opens with "4".
            if (tab != null) {
                LiveDataBus.with("JUMPMEMBERTONGPEI", String::class.java).postStickData(tab)
            }
            MatchDetailActivity.start(requireActivity, requireActivity, it, "4")
        }
    }

    /**
     * 世界杯排行
     */
    @JavascriptInterface
    fun jumpRankWcupController() {
        // This method sends code 2, and its CG counterpart sends code 3.
        jsInterfaceListener?.jsPullUpMethod(2)
    }

    @JavascriptInterface
    fun jumpRankWcupCGController() {
        jsInterfaceListener?.jsPullUpMethod(3)
    }

    /**
     * 客服
     */
    @JavascriptInterface
    fun jumpQykf() {
        // The app name plus a fixed suffix serves as both the window title and the consult source
        // title.
        val title = requireActivity.getString(R.string.app_name) + "客服"
        val source =
            ConsultSource("https://www.scoreapp.example/", title, "custom information string")
        Unicorn.openServiceActivity(requireActivity, title, source)
    }

    @JavascriptInterface
    fun memberGetDjplInfo(): String {
        // The result is the stored sign, followed by "@@" and matchId when one was given at
        // construction. For example, "abc" and "123" give "abc@@123".
        val sb = StringBuilder(SPUtils.get("LAST_SGIN", " ") as String?)
        if (matchId != null) {
            sb.append("@@").append(matchId)
        }
        return sb.toString()
    }

    /**
     * 下载世界杯图片并保存到相册
     */
    @JavascriptInterface
    fun jumpSaveCupImageController(url: String?) {
        if (TextUtils.isEmpty(url)) return
        // Because the file name is fixed, each call replaces the previous image. The file is
        // deleted and recreated so the download starts empty. Errors here are only printed, and
        // the download is still queued.
        val file = File(PictureUtils.getMyRootDirectory(), "cup.jpg")
        try {
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The download is bound to the application context, while the result callback uses the
        // activity's resolver and context.
        val request = DownloadImpl.with(BaseApplication.appContext)
            .target(file)
        request.url(url!!)
            .enqueue(object : DownloadListenerAdapter() {
                override fun onProgress(url: String, downloaded: Long, length: Long, usedTime: Long) {
                    super.onProgress(url, downloaded, length, usedTime)
                }

                override fun onResult(
                    throwable: Throwable?,
                    path: Uri,
                    url: String?,
                    extra: Extra?
                ): Boolean {
                    Log.i(
                        "downloaded",
                        "downloaded onResult isSuccess:" + (throwable == null) + " url:" + url + " " + "Thread:" + Thread.currentThread().name + " uri:" + path
                    )
                    // On failure there is no gallery insert, broadcast or toast. The result goes
                    // straight to the adapter's default.
                    if (throwable != null) {
                        return super.onResult(throwable, path, url, extra)
                    }
                    try {
                        // insertImage copies the file into MediaStore under the title "cup.jpg". A
                        // FileNotFoundException is caught, so the broadcast and the toast still
                        // run.
                        MediaStore.Images.Media.insertImage(
                            requireActivity.contentResolver,
                            path.path,
                            "cup.jpg",
                            null
                        )
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                    // toFile accepts only a file-scheme Uri, so this depends on the download
                    // library reporting a local file path.
                    val uri = Uri.fromFile(path.toFile())
                    requireActivity.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            uri
                        )
                    )
                    Toast.makeText(
                        requireActivity,
                        "图片下载成功，请去相册查看",
                        Toast.LENGTH_SHORT
                    ).show()
                    return super.onResult(throwable, path, url, extra)
                }
            })
    }

    @JavascriptInterface
    fun jumpShareCupImageController(url: String?) {
        if (TextUtils.isEmpty(url)) return
        // The page's url fills two of the share window's arguments, and empty strings fill the
        // other two.
        ShareCommentWindow.open("", "", url, url)
    }
}
