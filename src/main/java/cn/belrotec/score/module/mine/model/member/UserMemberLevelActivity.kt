/*
 * Shows the user's membership level screen, requesting level data when opened and on each
 * pull-to-refresh. The JSON result is parsed into UserMemberLevelBean and drawn as an avatar,
 * current and next level labels, a linear bar, a circular day counter and one highlighted level
 * tile. A companion-held reference to the launching activity, set only by start, decides whether
 * the change button opens UserMemberActivity. That reference is cleared when this screen finishes
 * for good, so callers should launch through start.
 */
package cn.belrotec.score.module.mine.model.member

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.databinding.ActivityUserMemberLevelBinding
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class UserMemberLevelActivity : RBaseActivity<ActivityUserMemberLevelBinding>() {
    companion object {
        /**
         * Static, so it outlives each instance and keeps the caller's activity from start until
         * onDestroy clears it.
         */
        private var activity: Activity? = null
        @JvmStatic
        fun start(context: Context, preActivity: Activity) {
            this.activity = preActivity
            RBaseActivity.toNextActivity(context, UserMemberLevelActivity::class.java, preActivity)
        }
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        initToolBar()
        initListen()
        mBinding.refreshView.setOnRefreshListener { doUserMemberLevelRequest() }
        doUserMemberLevelRequest()
    }

    private fun initToolBar() {
        toolBar.apply {
            ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"))
            ivToolbarBack.visibility = View.VISIBLE
            ivToolbarBack.setOnClickListener { finish() }
            tvToolbarTitle.text = "会员等级"
            tvToolbarMenu.visibility = View.GONE
        }
    }

    private fun initListen() {
        mBinding.tvChangre.setOnClickListener {
            if (activity != null) {
                // The class is matched by simple name, so only a caller named MainActivity leads
                // on to UserMemberActivity; in every case this screen then finishes.
                if (activity!!.javaClass.simpleName == "MainActivity") {
                    UserMemberActivity.start(this, this)
                }
            }
            finish()
        }
    }

    private fun doUserMemberLevelRequest() {
        DataRepository
            .getInstance()
            .registerUserVipLevel(
                OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                    override fun onSuccess(result: String) {
                        //返回头像 昵称 vip等级 距离下一级时长
                        val bean = GsonUtils.fromJson(result, UserMemberLevelBean::class.java)
                        updateView(bean)
                    }

                    override fun onFault(errorMsg: String): Boolean {
                        return false
                    }

                    override fun onEnd() {
                        // Stops the pull-to-refresh indicator once the request has ended.
                        mBinding.refreshView.finishRefresh()
                    }
                }, this, true)
            )
    }

    private fun updateView(info: UserMemberLevelBean) {

        // circleImageView 加载头像
        val options: RequestOptions = RequestOptions()
            .placeholder(R.drawable.expert_defaultprofile)
            .fallback(R.drawable.expert_defaultprofile)
            .error(R.drawable.expert_defaultprofile)
        Glide.with(this)//显示
            .load(info.headimg)
            .apply(options)
            .into(mBinding.ivAvatar)
        mBinding.ivCurentLevel.text = "LV" + info.vip_level
        mBinding.ivCurentLevel.setTextColor(if (info.is_vip==1) Color.parseColor("#ca0f00") else Color.parseColor("#8c8c8c"))
        mBinding.ivNextLevel.text = "LV" + info.next_vip_level
        mBinding.ivNextLevel.setTextColor(if (info.is_vip==1) Color.parseColor("#ca0f00") else Color.parseColor("#8c8c8c"))
        // total_vip_per arrives as a string and is parsed then truncated, so "57.8" becomes 57; a
        // non-numeric string throws NumberFormatException.
        mBinding.pb.progress = info.total_vip_per.toFloat().toInt()
        // The label shows next_day minus current_day, so 12 and 30 give 18 days left.
        mBinding.pbCirecle.update(getProgress(info.current_day,info.next_day), String.format("还需%d天",info.next_day - info.current_day))

        //设置等级颜色
        var curView:TextView? = null
        val curColor: Int = Color.parseColor("#D31611")

        // A vip_level outside 0 to 8 matches no branch, leaving curView null so no tile is
        // highlighted.
        when(info.vip_level){
            0->curView = mBinding.level0
            1->curView = mBinding.level1
            2->curView = mBinding.level2
            3->curView = mBinding.level3
            4->curView = mBinding.level4
            5->curView = mBinding.level5
            6->curView = mBinding.level6
            7->curView = mBinding.level7
            8->curView = mBinding.level8
        }
        if(curView != null){
            curView.setBackgroundResource(if (info.is_vip==1)R.drawable.level_pice_0 else R.drawable.level_pice_0_d)
            curView.setTextColor(curView.resources.getColor(R.color.white))
        }
    }
    //180 = 1/2P
    private fun getProgress(loseNum:Int, countNum:Int): Float {

        // A zero total would divide by zero, so an empty arc is returned instead.
        if(countNum == 0){
            return 0f
        }
        // Scales the elapsed share to a negative angle, so 12 of 30 days gives -360 * 0.4 = -144
        // and a full period gives -360.
        return -360 * (loseNum.toFloat() / countNum).toFloat()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a real finish clears the caller reference; a destroy followed by recreation keeps
        // it for the new instance.
        if (isFinishing) {
            activity = null
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_user_member_level
    override fun setFragmentContainerResId(): Int = 0
}
