/*
 * Shows a popup in one of two modes picked by newPeople: a top-anchored newcomer panel, or a
 * centered recharge panel. The recharge panel's texts come from the banner's vip_params when a
 * banner was passed, and otherwise from the user-info entry held by DataManagerCenter. The
 * constructors set the mode, onCreate restores it and applies the style, onCreateView fills and
 * wires the views, and onStart places the window. Tapping v_touch calls the registered listener
 * and then dismisses, while the close icon only dismisses.
 */
package cn.belrotec.score.module.examples.popwidows

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import cn.belrotec.score.R
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.dataManager.DataManagerCenter
import cn.belrotec.score.module.base.BannerBean
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.utils.MySpannableStringUtils
import cn.belrotec.score.utils.ScreenUtils

class NewPeopleDialog : DialogFragment, View.OnClickListener {
    /**
     * True shows lLayout_bg and hides lRechage; false does the reverse and also fills the recharge
     * texts. The value survives recreation under the key "newPeople".
     */
    var newPeople: Boolean = true//区分充值和新人福利
    var bannerBean: BannerBean? = null
    /**
     * Optional: when it is null, tapping the confirm area still dismisses the dialog.
     */
    private var sureLister: OnSureClickListener? = null
    private lateinit var btSure: View
    private lateinit var btCancel: ImageView

    /**
     * Leaves newPeople at its default of true and bannerBean at null.
     */
    constructor() : super()

    constructor(newPeople: Boolean) {
        this.newPeople = newPeople
    }

    constructor(newPeople: Boolean, bannerBean: BannerBean?) {
        this.newPeople = newPeople
        this.bannerBean = bannerBean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved value wins over whatever the constructor set, so the mode stays the same after
        // recreation.
        if (savedInstanceState != null) {
            newPeople = savedInstanceState.getBoolean("newPeople", newPeople)
        }
        // Called in onCreate, before the dialog is built, so that the AlertDialogStyle theme takes
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogStyle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("newPeople", newPeople)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // By the time onCreateView runs, DialogFragment has already created the dialog, so the
        // dialog and its window are available here.
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCanceledOnTouchOutside(true)//外部点击消失
        val view = inflater.inflate(R.layout.dialog_new_people, container)
        view.findViewById<RelativeLayout>(R.id.lLayout_bg).visibility = if (newPeople) View.VISIBLE else View.GONE
        val lRechage = view.findViewById<LinearLayout>(R.id.lRechage)
        lRechage.visibility = if (newPeople) View.GONE else View.VISIBLE
        // Only the recharge mode gets the panel click and the texts below; the newcomer mode keeps
        // the layout's own content.
        if (!newPeople) {
            //充值优惠组件
            lRechage.setOnClickListener {
                // Opens the member screen first and then closes this dialog.
                UserMemberActivity.start(requireContext(), requireActivity())
                dismiss()
            }
            // These start empty, so if a banner has no vip_params the views show blank text rather
            // than stale values.
            var txt_title: String = ""
            var txt_msg: String = ""
            var txt_count: String = ""
            var txt_count1: String = ""
            var tv_discount_con: String = ""
            var tv_discount1: String = ""
            var tv_discount2: String = ""
            if (bannerBean == null) {
                //充值优惠组件
                val mDataMatclass = DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData) as DataUserInfo
                val dataBean = mDataMatclass.userInfoDataBean
                txt_title = dataBean.vip_expire_tips
                txt_msg = "有效期：" + dataBean.vip_expire_time
                // txt_count1 is the part to highlight inside txt_count. For example, vip_total_day
                // "30" gives "累计享受特权30天" with "30天" marked.
                txt_count = "累计享受特权" + dataBean.vip_total_day + "天"
                txt_count1 = dataBean.vip_total_day + "天"
                // In this branch the highlighted parts are the discount number with "折" and the
                // fixed character "十".
                tv_discount_con = "最高享" + dataBean.vip_discount_num + "折优惠\n十大模型精准决策"
                tv_discount1 = dataBean.vip_discount_num + "折"
                tv_discount2 = "十"
            } else {
                // If extraBean or vip_params is null, every text keeps its empty default.
                val vip_params = bannerBean!!.extraBean?.vip_params
                if (vip_params != null) {
                    txt_title = vip_params.vip_expire_tips
                    txt_msg = "有效期：" + vip_params.vip_expire_time
                    txt_count = "累计享受特权" + vip_params.vip_total_day + "天"
                    txt_count1 = vip_params.vip_total_day + "天"
                    tv_discount_con = vip_params.vip_discount.content + "\n" + vip_params.vip_model.content
                    tv_discount1 = vip_params.vip_discount.match
                    tv_discount2 = vip_params.vip_model.match
                }
            }
            view.findViewById<TextView>(R.id.txt_title).text = txt_title
            view.findViewById<TextView>(R.id.txt_msg).text = txt_msg
            // Each first(...).textColor(...) pair marks the given substring of the full text in
            // color _CC6B33.
            view.findViewById<TextView>(R.id.txt_count).text = MySpannableStringUtils(requireContext(), txt_count).first(txt_count1).textColor(R.color._CC6B33)
            view.findViewById<TextView>(R.id.tv_discount).text = MySpannableStringUtils(requireContext(), tv_discount_con).first(tv_discount1).textColor(R.color._CC6B33).first(tv_discount2).textColor(R.color._CC6B33)
        }
        // Both modes use v_touch as the confirm area and iv_close as the close button.
        btSure = view.findViewById<View>(R.id.v_touch)
        btCancel = view.findViewById<ImageView>(R.id.iv_close)
        btSure.setOnClickListener(this)
        btCancel.setOnClickListener(this)
        // Posted so that the 10dp top and right padding is applied after the view is attached.
        btCancel.post {
            val dip2px = ScreenUtils.dip2px(requireContext(), 10)
            btCancel.setPadding(0, dip2px, dip2px, 0)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        try {
            //去掉dialog的边框
            val window: Window? = dialog!!.window
            if (window != null) {
                val lp = window.attributes
                //初始设置dialog位置
                lp.gravity = if (newPeople) Gravity.TOP else Gravity.CENTER
                //设置横向全屏
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                //设置dialog的高度为包裹内容
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                //设置dialog微调距离
                lp.y = if (newPeople) ScreenUtils.dip2px(requireContext(), 120) else 0
                //设置dialog的属性
                window.attributes = lp
                // Repeats the transparent background that was first set in onCreateView.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        } catch (e: Exception) {
        }
    }

    override fun onClick(v: View) {
        // Matches by the stored view references; views other than these two are ignored.
        if (v == btSure) {
            if (sureLister != null) {
                // The listener runs before dismiss, while the dialog is still attached.
                sureLister!!.setOnItemClick()
            }
            dismiss()
        }
        if (v == btCancel) {
            dismiss()
        }
    }

    /**
     * Must be called before the tap to have an effect; passing null removes the callback.
     */
    fun setSureButtonListener(clickListener: OnSureClickListener?) {
        sureLister = clickListener
    }

    /**
     * 点击监听接口
     */
    interface OnSureClickListener {
        fun setOnItemClick()
    }
}
