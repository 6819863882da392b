/*
 * Binds one row of a hit-rate list for play-value records. Each row shows the league, the teams,
 * the kick-off time, the scores, the hit percentage, tags and a result icon. The league and team
 * details come from MatchinfoUtils lookups by id. For VIP rows the ll_page container is rebuilt
 * with a ValueTeamView made from the play_value data, serialized to JSON. The lifecycleOwner and
 * fragmentManager given to the constructor are kept only to hand to each ValueTeamView.
 */
package cn.belrotec.score.module.hitrate.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import cn.belrotec.score.R
import cn.belrotec.score.module.hitrate.bean.PlayValueAllBean
import cn.belrotec.score.module.mine.model.member.hitrate.value.ValueTeamView
import cn.belrotec.score.utils.ColorUtils
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.MatchinfoUtils
import cn.belrotec.score.utils.StringUtils
import cn.belrotec.score.utils.VeDate
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.ParseException

class UserHitPlayValueAdapter (private val lifecycleOwner: LifecycleOwner,private val fragmentManager: FragmentManager)  : BaseQuickAdapter<PlayValueAllBean.ListBean, BaseViewHolder>(R.layout.item_user_hit_profit_item) {
    override fun convert(helper: BaseViewHolder, item: PlayValueAllBean.ListBean) {
        // A null league_id or an unknown league clears the league label.
        val typeBean = item.league_id?.let { MatchinfoUtils.getInstance().getLeague_Type(it) }
        if (null != typeBean) {
            helper.setText(R.id.tv_type_saishi, typeBean.name_nomal)
            helper.setTextColor(R.id.tv_type_saishi, ColorUtils.HextoColor(typeBean.color));
        } else {
            helper.setText(R.id.tv_type_saishi, "")
        }
        helper.setText(R.id.tv_issue_num, item.issue_num)
        // team_icon serves as placeholder, fallback and error image, so a null or failed logo URL
        // still shows a default.
        val options = RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon)
        //主客队
        val homeTeamBean = item.home_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        val iv_zhu = helper.getView<ImageView>(R.id.iv_A_dui)
        if (null != homeTeamBean) {
            // Exceptions from the logo load or name update are caught and ignored, leaving the
            // view's earlier content.
            try {
                Glide.with(context).load(homeTeamBean.logo).apply(options).into(iv_zhu)
                helper.setText(R.id.tv_A_dui, homeTeamBean.name_nomal)
            } catch (e: Exception) {
            }
        } else {
            // A missing team loads team_icon and blanks the name so a recycled row shows no stale
            // team.
            Glide.with(context).load(R.drawable.team_icon).into(iv_zhu)
            helper.setText(R.id.tv_A_dui, "")
        }
        val guestTeamBean = item.away_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        val iv_ke = helper.getView<ImageView>(R.id.iv_B_dui)
        if (null != guestTeamBean) {
            try {
                Glide.with(context).load(guestTeamBean.logo).apply(options).into(iv_ke)
                helper.setText(R.id.tv_B_dui, guestTeamBean.name_nomal)
            } catch (e: Exception) {
            }
        } else {
            Glide.with(context).load(R.drawable.team_icon).into(iv_ke)
            helper.setText(R.id.tv_B_dui, "")
        }
        try {
            // Shows match_time as "MM-dd HH:mm", e.g. "03-15 19:30". A ParseException is only
            // printed, and the time view keeps its old text.
            helper.setText(R.id.tv_time, VeDate.getStringDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        var halfScore = String.format("(%s : %s)", item.home_score_half, item.away_score_half)
        helper.setText(R.id.tv_half_score, halfScore)
        // Only match_state "-1", "2" or "5" shows the full-time score, e.g. "1 : 0". Every other
        // state shows "VS", and the next line colours the score on the same test.
        val score = if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) String.format("%s : %s", item.home_score, item.away_score) else "VS"
        helper.setText(R.id.tv_score, score)
        helper.setTextColorRes(R.id.tv_score, if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) R.color.result_score else R.color.common_text_color2)
        // The buy-VIP block is hidden for is_vip 1, and ll_match_rate is hidden only for is_vip 0.
        // Any other value shows both.
        helper.setGone(R.id.ll_buyvip, item.is_vip==1)
        helper.setGone(R.id.ll_match_rate, item.is_vip==0)
        //命中概率
        helper.setText(R.id.tv_rate, if (TextUtils.isEmpty(item.rightPer)) "--%" else StringUtils.removePercentage(item.rightPer) + "%")
        helper.setText(R.id.tv_match_rate, if(!TextUtils.isEmpty(item.rightPer)) StringUtils.removePercentage(item.rightPer) + "%" else "--%")
        //标签
        helper.setGone(R.id.ll_left_tag, item.tag?.left == null)
        helper.setGone(R.id.ll_left_tag, true)
        helper.setGone(R.id.ll_right_tag, item.tag?.right == null)
        helper.setGone(R.id.ll_right_tag, true)
        // Key and value texts are set only for the tag sides present; absent sides keep whatever
        // the recycled view held.
        if (null != item.tag) {
            if (null != item.tag.left) {
                helper.setText(R.id.tv_left_key, item.tag.left.key)
                helper.setText(R.id.tv_left_value, item.tag.left.value)
            }
            if (null != item.tag.right) {
                helper.setText(R.id.tv_right_key, item.tag.right.key)
                helper.setText(R.id.tv_right_value, item.tag.right.value)
            }
        }
        try {
            //赛果
            val succ = if ("-1" == item.match_state) {
                if (item.isRight == 1) R.drawable.publish_cases_pic6 else R.drawable.publish_cases_pic7
            } else {
                switchSuccess(item.match_state.toInt())
            }
            helper.setImageResource(R.id.iv_results, succ)
            helper.setGone(R.id.iv_results, succ == 0)
        } catch (e: NumberFormatException) {
            helper.setGone(R.id.iv_results, true)
        }
        helper.setGone(R.id.iv_results, true)
        //所有布局
        val ll_page = helper.getView<LinearLayout>(R.id.ll_page)
        // The container is emptied first; otherwise a recycled row would add another ValueTeamView
        // on top of the earlier ones.
        ll_page.removeAllViews()
        if(item.is_vip==1 && null != item.play_value){
            // ValueTeamView receives play_value as JSON from GsonUtils.toJson, along with the
            // fragment manager and lifecycle owner passed to the adapter.
            val pageView = ValueTeamView(context, GsonUtils.toJson(item.play_value),fragmentManager,lifecycleOwner)
            ll_page.addView(pageView)
        }
    }

    /**
     * 赛果
     */
    private fun switchSuccess(succ: Int): Int {
        // Codes -10 to -14 each map to one result icon, e.g. -14 gives pic13. Any other code
        // returns 0, which the caller reads as no icon.
        return when (succ) {
            -10 -> R.drawable.publish_cases_pic16
            -11 -> R.drawable.publish_cases_pic19
            -12 -> R.drawable.publish_cases_pic20
            -13 -> R.drawable.publish_cases_pic21
            -14 -> R.drawable.publish_cases_pic13
            else -> 0
        }
    }
}
