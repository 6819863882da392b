/*
 * Binds one match row of a hit-rate list into the same item_user_hit_profit_item layout used for
 * bet_fa rows. League and team lookups, scores, the accuracy text and the result image follow the
 * same rules by match_state and rightPer. When is_vip is 1, a single DiscreteAnalysisPage built
 * from a JSON copy of item.discrete fills ll_page. This adapter never touches the in_bottom
 * prediction block.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteAnalysisPage
import cn.belrotec.score.module.mine.model.member.hitrate.bean.DiscreteAllBean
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
 * Keeps no state; each call to convert rewrites a possibly recycled holder from one
 * DiscreteAllBean.ListBean.
 */
class UserHitDiscreteAdapter() :
    BaseQuickAdapter<DiscreteAllBean.ListBean, BaseViewHolder>(R.layout.item_user_hit_profit_item) {
    override fun convert(holder: BaseViewHolder, item: DiscreteAllBean.ListBean) {
        val leagueBean = item.league_id?.let { MatchinfoUtils.getInstance().getLeague_Type(it) }
        if (leagueBean != null) {
            holder.setText(R.id.tv_type_saishi, leagueBean.name_nomal)
            holder.setTextColor(
                R.id.tv_type_saishi,
                ColorUtils.HextoColor(leagueBean.color)
            )
        } else {
            holder.setText(R.id.tv_type_saishi, "")
        }
        holder.setText(R.id.tv_issue_num, item.issue_num)
        // team_icon serves as placeholder while loading, as fallback for a null logo and as the
        // image on load error.
        val glideRequestOptions = RequestOptions()
            .placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)
        val teamBeanA =
            item.home_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        val imageViewA = holder.getView<ImageView>(R.id.iv_A_dui)
        if (teamBeanA != null) {
            try {
                Glide.with(context).load(teamBeanA.logo).apply(glideRequestOptions).into(imageViewA)
                holder.setText(R.id.tv_A_dui, teamBeanA.name_nomal)
            } catch (e: Exception) {
            }
        } else {
            // Loading team_icon directly replaces the logo left by the row that used this holder
            // before.
            Glide.with(context).load(R.drawable.team_icon).into(imageViewA)
            holder.setText(R.id.tv_A_dui, "")
        }
        val teamBeanB =
            item.away_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        val imageViewB = holder.getView<ImageView>(R.id.iv_B_dui)
        if (teamBeanB != null) {
            try {
                Glide.with(context).load(teamBeanB.logo).apply(glideRequestOptions).into(imageViewB)
                holder.setText(R.id.tv_B_dui, teamBeanB.name_nomal)
            } catch (e: Exception) {
            }
        } else {
            Glide.with(context).load(R.drawable.team_icon).into(imageViewB)
            holder.setText(R.id.tv_B_dui, "")
        }
        // On ParseException tv_time is not set and keeps its earlier text.
        try {
            holder.setText(
                R.id.tv_time,
                VeDate.getStringDate(
                    item.match_time,
                    "MM-dd HH:mm"
                )
            )
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        var textHalf = String.format(
            "(%s : %s)",
            item.home_score_half,
            item.away_score_half
        )
        holder.setText(R.id.tv_half_score, textHalf)
        // Only states "-1", "2" and "5" show "home : away" in result_score; other states, null
        // included, show "VS".
        var textFull = if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) {
            String.format("%s : %s", item.home_score, item.away_score)
        } else {
            "VS"
        }
        holder.setText(R.id.tv_score, textFull)
        holder.setTextColorRes(
            R.id.tv_score,
            if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) R.color.result_score else R.color.common_text_color2
        )
        holder.setGone(R.id.ll_buyvip, item.is_vip == 1)
        // ll_match_rate is hidden only when is_vip is exactly 0, so a value such as 2 leaves both
        // ll_buyvip and ll_match_rate visible.
        holder.setGone(R.id.ll_match_rate, item.is_vip == 0)
        // Empty or null rightPer shows "--%"; otherwise the value from
        // StringUtils.removePercentage gets one "%" appended.
        holder.setText(
            R.id.tv_rate,
            if (TextUtils.isEmpty(item.rightPer)) "--%" else StringUtils.removePercentage(item.rightPer) + "%"
        )
        holder.setText(
            R.id.tv_match_rate,
            if (!TextUtils.isEmpty(item.rightPer)) StringUtils.removePercentage(item.rightPer) + "%" else "--%"
        )
        holder.setGone(
            R.id.ll_left_tag,
            item.tag?.left == null
        )
        holder.setGone(
            R.id.ll_right_tag,
            item.tag?.right == null
        )
        holder.setGone(R.id.ll_left_tag, true)
        holder.setGone(R.id.ll_right_tag, true)
        // Tag texts are written only for sides that are present.
        if (item.tag?.left != null) {
            val leftBean = item.tag!!.left
            holder.setText(R.id.tv_left_key, leftBean.getKey())
            holder.setText(R.id.tv_left_value, leftBean.getValue())
        }
        if (item.tag?.right != null) {
            val rightBean = item.tag?.right
            holder.setText(R.id.tv_right_key, rightBean!!.key)
            holder.setText(R.id.tv_right_value, rightBean!!.value)
        }
        // "-1" picks pic6 or pic7 by isRight; other numeric states go through switchSuccess, where
        // 0 hides the image, and text that is not numeric hides it through the catch.
        try {
            val resultsRes = if ("-1" == item.match_state) {
                if (item.isRight == 1) R.drawable.publish_cases_pic6 else R.drawable.publish_cases_pic7
            } else {
                switchSuccess(item.match_state.toInt())
            }
            holder.setImageResource(R.id.iv_results, resultsRes)
            holder.setGone(R.id.iv_results, resultsRes == 0)
        } catch (e: NumberFormatException) {
            holder.setGone(R.id.iv_results, true)
        }
        holder.setGone(R.id.iv_results, true)
        //页面
        val ll_page = holder.getView<LinearLayout>(R.id.ll_page)
        // Removing old pages first keeps recycled holders from showing the pages of earlier rows.
        ll_page.removeAllViews()
        if (item.is_vip == 1) {
            if (item.discrete != null) {
                // The page gets a JSON string of item.discrete from GsonUtils, not the object
                // itself.
                val discretePage =
                    DiscreteAnalysisPage(context, GsonUtils.toJson(item.discrete))
                ll_page.addView(discretePage)
            }
        }
    }

    //胜负
    private fun switchSuccess(success: Int): Int {
        // States -10 to -14 map to result drawables; every other value returns 0, meaning no
        // image.
        return when (success) {
            -10 -> R.drawable.publish_cases_pic16
            -11 -> R.drawable.publish_cases_pic19
            -12 -> R.drawable.publish_cases_pic20
            -13 -> R.drawable.publish_cases_pic21
            -14 -> R.drawable.publish_cases_pic13
            else -> 0
        }
    }

}
