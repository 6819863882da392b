/*
 * Binds one match row of a hit-rate list into item_user_hit_profit_item. League and team names and
 * logos come from MatchinfoUtils lookups by id, the score and its colour depend on match_state,
 * and the accuracy text comes from rightPer. When is_vip is 1, the ll_page container is rebuilt
 * from bet_fa: a BiFaIndexHundredAvg and/or a BiFaIndexTransactionData view is built from a JSON
 * copy of each sub-object, and the in_bottom block shows the predicted outcome as coloured HTML
 * from updateResult and getColor. Holders are recycled, so each branch rewrites the views it
 * touches, clearing text or falling back to team_icon when data is missing.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.member.bifaindex.BiFaIndexHundredAvg
import cn.belrotec.score.module.main.model.datail.member.bifaindex.BiFaIndexTransactionData
import cn.belrotec.score.module.mine.model.member.hitrate.bean.BeFaAllBean
import cn.belrotec.score.module.mine.model.member.hitrate.bean.UserHitListBaseBean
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
 * Keeps no fields of its own; BaseQuickAdapter calls convert once per visible row, often with a
 * holder that still shows an earlier row.
 */
class UserHitBeFaAdapter() :
    BaseQuickAdapter<BeFaAllBean.ListBean, BaseViewHolder>(R.layout.item_user_hit_profit_item) {

    override fun convert(holder: BaseViewHolder, item: BeFaAllBean.ListBean) {
        // A null league_id, or an id with no league, clears tv_type_saishi.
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
        // In Glide, placeholder shows while loading, fallback shows when the logo model is null,
        // and error shows when loading fails; all three use team_icon.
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
            // With no team found, team_icon is loaded straight into the view so that a recycled
            // row's earlier logo is replaced.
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
        // If VeDate.getStringDate throws ParseException, tv_time is not set, so it keeps whatever
        // text the holder already had.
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
        // Half-time score is always shown, for example "1" and "0" give "(1 : 0)"; a null score
        // formats as the text "null".
        var textHalf = String.format(
            "(%s : %s)",
            item.home_score_half,
            item.away_score_half
        )
        holder.setText(R.id.tv_half_score, textHalf)
        // States "-1", "2" and "5" show the full score, such as "2 : 1", in result_score; any
        // other state, null included, shows "VS" in common_text_color2.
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
        // setGone(id, true) hides the view, so a VIP row hides ll_buyvip, and any other is_vip
        // value hides ll_match_rate instead.
        holder.setGone(R.id.ll_buyvip, item.is_vip == 1)
        holder.setGone(R.id.ll_match_rate, item.is_vip != 1)
        // An empty or null rightPer gives "--%"; otherwise the value from
        // StringUtils.removePercentage gets "%" appended. tv_rate and tv_match_rate get the same
        // text.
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
        // Key and value texts are filled only for tag sides that exist, so a missing side keeps
        // the holder's earlier text.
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
        // State "-1" picks pic6 when isRight is 1 and pic7 otherwise; other states are parsed as
        // Int for switchSuccess, so "-12" gives pic20 and "3" gives 0, which hides the image. Text
        // that is not numeric throws NumberFormatException and also hides it.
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
        // Clearing comes first because the holder is reused; without it, pages from earlier rows
        // would pile up. Non-VIP rows end with an empty container.
        ll_page.removeAllViews()
        if (item.is_vip == 1) {
            if (item.bet_fa != null) {
                if (item.bet_fa!!.hundredAvg != null) {
                    val hundredAvg = item.bet_fa!!.hundredAvg
                    // Each page receives a JSON string made by GsonUtils from the sub-object, not
                    // the object itself.
                    val hundredAvgPage =
                        BiFaIndexHundredAvg(context, GsonUtils.toJson(hundredAvg))
                    ll_page.addView(hundredAvgPage)
                }
                if (item.bet_fa!!.betFa != null) {
                    val bet_fa = item.bet_fa!!.betFa
                    val transactionDataPage =
                        BiFaIndexTransactionData(context, GsonUtils.toJson(bet_fa))
                    ll_page.addView(transactionDataPage)
                }

                val in_bottom = holder.getView<RelativeLayout>(R.id.in_bottom)
                // in_bottom is shown only when a prediction exists; its inner views are looked up
                // inside in_bottom, not through the holder.
                in_bottom.visibility =
                    if (item.bet_fa!!.predict != null) View.VISIBLE else View.GONE
                val iv_arrow = in_bottom.findViewById<ImageView>(R.id.iv_arrow)
                val ll_winresult = in_bottom.findViewById<LinearLayout>(R.id.ll_winresult)
                val tv_result = in_bottom.findViewById<TextView>(R.id.tv_result)
                val tv_rightPer = in_bottom.findViewById<TextView>(R.id.tv_rightPer)
                if (item.bet_fa!!.predict != null) {
                    iv_arrow.visibility = View.VISIBLE
                    ll_winresult.visibility = View.VISIBLE
                    // Html.fromHtml renders the font tags that updateResult builds, so each
                    // outcome word shows in its own colour.
                    tv_result.text =
                        Html.fromHtml(updateResult(item.bet_fa!!.predict))
                    tv_rightPer.text = String.format(
                        "模型准确率：%s",
                        item.bet_fa!!.predict.rightPer
                    )
                } else {
                    ll_winresult.visibility = View.GONE
                    iv_arrow.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Example: first "胜" and second "平" give the red font tag, four &nbsp;, then the blue font
     * tag. A null predict gives "", and an empty second gives the first outcome only.
     */
    private fun updateResult(predict: UserHitListBaseBean.PlayValueBean.WinRatePredictBean?): String {
        val buffer = StringBuffer()
        if (predict == null) return buffer.toString()
        val one = predict.first
        // The first outcome is always written, even when it is empty, and only the second is
        // checked; for example "负" becomes a font tag with colour #6FC382.
        val format = String.format("<font color=\"%s\">%s</font>", getColor(one), one)
        buffer.append(format)
        val two = predict.second
        if (!TextUtils.isEmpty(two)) {
            buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;")
            val format2 = String.format("<font color=\"%s\">%s</font>", getColor(two), two)
            buffer.append(format2)
        }
        return buffer.toString()
    }

    /**
     * Maps 胜 to red, 平 to blue and 负 to green as hex strings for a font tag; any other string,
     * empty included, gives black.
     */
    private fun getColor(value: String): String {
        return when (value) {
            "胜" -> "#E65353"
            "平" -> "#007AFF"
            "负" -> "#6FC382"
            else -> "#000000"
        }
    }

    //胜负
    private fun switchSuccess(success: Int): Int {
        // Only the five states -10 to -14 have a drawable; anything else returns 0, which convert
        // treats as no image.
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
