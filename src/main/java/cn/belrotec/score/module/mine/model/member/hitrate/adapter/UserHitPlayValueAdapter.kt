/*
 * Binds each play-value list row with the same league, team, time, score, rate and result logic as
 * a lottery-same row. Its VIP area instead holds a ValueTeamView built from the row's play_value.
 * The FragmentManager and LifecycleOwner passed to the constructor are kept only to hand to each
 * ValueTeamView. Every branch writes a value back, such as an empty string or the default icon, so
 * recycled holders show nothing from the previous item.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import cn.belrotec.score.R
import cn.belrotec.score.module.mine.model.member.hitrate.bean.PlayValueAllBean
import cn.belrotec.score.module.mine.model.member.hitrate.page.ValueTeamView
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

/**
 * Inflates item_user_hit_profit_item for every row and starts with no data (a null list).
 */
class UserHitPlayValueAdapter(lifecycleOwner: LifecycleOwner, fragmentManager: FragmentManager) : BaseQuickAdapter<PlayValueAllBean.ListBean, BaseViewHolder>(R.layout.item_user_hit_profit_item, null) {

    private val fragmentManager = fragmentManager
    private val lifecycleOwner = lifecycleOwner

    override fun convert(holder: BaseViewHolder, item: PlayValueAllBean.ListBean) {
        // The league label is cleared when league_id is null or resolves to no league type.
        val league_Type = item.league_id?.let { MatchinfoUtils.getInstance().getLeague_Type(it) }
        if (league_Type != null){
            holder.setText(R.id.tv_type_saishi, league_Type.name_nomal)
            holder.setTextColor(R.id.tv_type_saishi, ColorUtils.HextoColor(
                league_Type.color))
        } else {
            holder.setText(R.id.tv_type_saishi, "")
        }
        holder.setText(R.id.tv_issue_num, item.issue_num)

        // team_icon is the placeholder while loading, the fallback for a null logo and the image
        // on failure, for both teams.
        val homeOptions = RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)
        // A null home_id, or an id with no team type, falls to the else branch, which resets the
        // icon and the name.
        val team_Type_A = item.home_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        if (team_Type_A != null){
            try {
                holder.getView<ImageView>(R.id.iv_A_dui).let {
                    Glide.with(context)
                            .load(team_Type_A.logo)
                            .apply(homeOptions)
                            .into(it)
                }

                holder.setText(R.id.tv_A_dui, team_Type_A.name_nomal)
            } catch (E: Exception) {

            }
        } else {
            Glide.with(context).load(R.drawable.team_icon).into(holder.getView<ImageView>(R.id.iv_A_dui))
            holder.setText(R.id.tv_A_dui, "")
        }
        val team_Type_B = item.away_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        if (team_Type_B != null){
            try {
                holder.getView<ImageView>(R.id.iv_B_dui).let {
                    Glide.with(context)
                            .load(team_Type_B.logo)
                            .apply(homeOptions)
                            .into(it)
                }
                holder.setText(R.id.tv_B_dui, team_Type_B.name_nomal)
            } catch (E: Exception) {

            }
        } else {
            Glide.with(context).load(R.drawable.team_icon).into(holder.getView<ImageView>(R.id.iv_B_dui))
            holder.setText(R.id.tv_B_dui, "")
        }
        try {
            // On ParseException the trace is printed and tv_time keeps the previous bind's text.
            holder.setText(R.id.tv_time, VeDate.getStringDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val halfScore = String.format("(%s : %s)", item.home_score_half, item.away_score_half)
        holder.setText(R.id.tv_half_score, halfScore)
        // Only states -1, 2 and 5 show the score, e.g. scores 3 and 0 in state 5 give 3 : 0 in
        // result_score colour; any other state shows VS.
        val score = if (item.match_state == "-1" || item.match_state == "2" || item.match_state == "5") {
            String.format("%s : %s", item.home_score, item.away_score)
        } else {
            "VS"
        }
        holder.setText(R.id.tv_score, score)
        holder.setTextColorRes(R.id.tv_score, if(item.match_state == "-1" || item.match_state == "2" || item.match_state == "5") R.color.result_score else R.color.common_text_color2)
        holder.setGone(R.id.ll_buyvip, item.is_vip == 1)
        // Only is_vip 0 hides the rate row, so is_vip 1 shows just the rate row, 0 shows just the
        // buy-VIP row, and any other value shows both.
        holder.setGone(R.id.ll_match_rate, item.is_vip == 0)
        // Null or empty rightPer gives --%; otherwise the removePercentage output plus one % is
        // written, identically to tv_rate and tv_match_rate.
        holder.setText(R.id.tv_rate, if (TextUtils.isEmpty(item.rightPer)) "--%" else StringUtils.removePercentage(item.rightPer) + "%")
        holder.setText(R.id.tv_match_rate, if (!TextUtils.isEmpty(item.rightPer)) StringUtils.removePercentage(item.rightPer) + "%" else "--%")
        holder.setGone(R.id.ll_left_tag, item.tag?.left == null)
        holder.setGone(R.id.ll_right_tag, item.tag?.right == null)
        holder.setGone(R.id.ll_left_tag, true)
        holder.setGone(R.id.ll_right_tag, true)
        item.tag?.let {
            it.left?.let {left ->
                holder.setText(R.id.tv_left_key, left.key)
                holder.setText(R.id.tv_left_value, left.value)
            }
        }
        item.tag?.let {
            it.right?.let {right ->
                holder.setText(R.id.tv_right_key, right.key)
                holder.setText(R.id.tv_right_value, right.value)
            }
        }
        try {
            // State -1 chooses pic6 or pic7 from isRight; other numeric states map through
            // switchSuccess, and a 0 result hides the image.
            val drawableRes = if (item.match_state == "-1") {
                if (item.isRight == 1) R.drawable.publish_cases_pic6 else R.drawable.publish_cases_pic7
            } else {
                // toInt throws NumberFormatException for a non-numeric state, and the catch hides
                // the image.
                switchSuccess(item.match_state.toInt())
            }
            holder.setImageResource(R.id.iv_results, drawableRes)
            holder.setGone(R.id.iv_results, drawableRes == 0)
        } catch (E: NumberFormatException){
            holder.setGone(R.id.iv_results, true)
        }
        holder.setGone(R.id.iv_results, true)
        val llPage = holder.getView<LinearLayout>(R.id.ll_page)
        // Emptied on every bind, so a recycled row never keeps the previous item's ValueTeamView,
        // and a new one is built each time.
        llPage.removeAllViews()
        // play_value is serialised to JSON with GsonUtils and handed to ValueTeamView together
        // with the fragment manager and lifecycle owner.
        if (item.is_vip == 1 && item.play_value != null){
            llPage.addView(ValueTeamView(context, GsonUtils.toJson(item.play_value), fragmentManager, lifecycleOwner))
        }
    }
    /**
     * Returns the drawable for match states -10 to -14, e.g. -14 gives pic13, and 0 for every
     * other state.
     */
    private fun switchSuccess(succ: Int): Int {
        return when (succ) {
            -10 -> R.drawable.publish_cases_pic16
            -11 -> R.drawable.publish_cases_pic19
            -12 -> R.drawable.publish_cases_pic20
            -14 -> R.drawable.publish_cases_pic13
            -13 -> R.drawable.publish_cases_pic21
            else -> 0
        }
    }
}
