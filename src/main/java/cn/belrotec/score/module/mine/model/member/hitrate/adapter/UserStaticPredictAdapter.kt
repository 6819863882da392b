/*
 * Binds one StaticPredictAllBean.ListBean into the shared item_user_hit_profit_item row. It
 * follows the same steps as the rebound list: league and team lookups through MatchinfoUtils, then
 * time, scores, hit rate and tags, with a match_state-driven result icon via switchSuccess. For
 * VIP items, the league and team id fields of the item's staticPredict are replaced by the
 * looked-up display names. The object is then serialized to JSON and rendered as a
 * StaticPredictPage in ll_page. Each bind rewrites every view because holders are reused across
 * rows.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.member.staticpredict.StaticPredictPage
import cn.belrotec.score.module.mine.model.member.hitrate.bean.StaticPredictAllBean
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

class UserStaticPredictAdapter:BaseQuickAdapter<StaticPredictAllBean.ListBean, BaseViewHolder>(R.layout.item_user_hit_profit_item){

    override fun convert(holder: BaseViewHolder, item: StaticPredictAllBean.ListBean) {
        // If the league id is null or unknown, the league label is cleared.
        val leagueBean = if (item?.league_id != null) MatchinfoUtils.getInstance().getLeague_Type(item?.league_id) else null
        if (leagueBean != null) {
            holder.setText(R.id.tv_type_saishi, leagueBean.name_nomal)
            holder.setTextColor(R.id.tv_type_saishi, ColorUtils.HextoColor(leagueBean.color))
        } else {
            holder.setText(R.id.tv_type_saishi, "")
        }

        holder.setText(R.id.tv_issue_num,item?.issue_num)

        // Same fallback image for loading, a null URL and a failed load, used by both logos.
        val options = RequestOptions()
                .placeholder(R.drawable.team_icon)//图片加载出来前，显示的图片
                .fallback(R.drawable.team_icon) //url为空的时候,显示的图片
                .error(R.drawable.team_icon)
        // Held in variables because the VIP block at the end copies the team and league names into
        // staticPredict.
        var homeBean = if (item?.home_id != null) MatchinfoUtils.getInstance().getTeam_Type(item?.home_id) else null
        val iv_A_dui = holder.getView<ImageView>(R.id.iv_A_dui)
        if (homeBean != null) {
            // A failure while loading the logo or reading the name is swallowed, so the name text
            // keeps the reused row's value.
            try {
                Glide.with(context).load(homeBean.logo).apply(options).into(iv_A_dui)
                holder.setText(R.id.tv_A_dui, homeBean.name_nomal)
            } catch (e: Exception) {
            }

        } else {
            // An unknown or missing team resets the logo to team_icon and blanks the name, so no
            // stale team shows on a recycled row.
            Glide.with(context).load(R.drawable.team_icon).into(iv_A_dui)
            holder.setText(R.id.tv_A_dui, "")
        }
        var awayBean = if (item?.away_id != null) MatchinfoUtils.getInstance().getTeam_Type(item?.away_id) else null
        var iv_B_dui = holder.getView<ImageView>(R.id.iv_B_dui)
        if (awayBean != null) {
            try {
                Glide.with(context).load(awayBean.logo).apply(options).into(iv_B_dui)
                holder.setText(R.id.tv_B_dui, awayBean.name_nomal)
            } catch (e: Exception) {
            }

        } else {
            Glide.with(context).load(R.drawable.team_icon).into(iv_B_dui)
            holder.setText(R.id.tv_B_dui, "")
        }
        try {
            // Pattern "MM-dd HH:mm" turns the match time into text like "11-02 20:00". On
            // ParseException the stack trace is printed and the label keeps its old text.
            holder.setText(R.id.tv_time, VeDate.getStringDate(item?.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Null half scores print as "null" through %s, for example "(null : null)". Scores 2 and 1
        // give "(2 : 1)".
        holder.setText(R.id.tv_half_score, String.format("(%s : %s)", item?.home_score_half, item?.away_score_half))

        // Full-time score appears only for states "-1", "2" and "5": home 0 and away 2 give "0 :
        // 2" in result_score colour. Other states show "VS" in common_text_color2.
        val score = if (item?.match_state == "-1" || item?.match_state == "2" || item?.match_state == "5") String.format("%s : %s", item?.home_score, item?.away_score) else "VS"
        holder.setText(R.id.tv_score, score)
        holder.setTextColorRes(R.id.tv_score, if (item?.match_state == "-1" || item?.match_state == "2" || item?.match_state == "5") R.color.result_score else R.color.common_text_color2)

        // With is_vip 1 the buy-VIP block is hidden, with 0 the hit-rate block is hidden, and any
        // other value shows both.
        holder.setGone(R.id.ll_buyvip, item?.is_vip == 1)
        holder.setGone(R.id.ll_match_rate, item?.is_vip == 0)

        // Same text goes to both labels, so the visible container shows the rate. Empty or null
        // rightPer shows "--%"; otherwise removePercentage's output gets a single "%" suffix.
        holder.setText(R.id.tv_rate, if (TextUtils.isEmpty(item?.rightPer)) "--%" else StringUtils.removePercentage(item?.rightPer) + "%")
        holder.setText(R.id.tv_match_rate, if (!TextUtils.isEmpty(item?.rightPer)) StringUtils.removePercentage(item?.rightPer) + "%" else "--%")

        holder.setGone(R.id.ll_left_tag, item?.tag?.left == null)
        holder.setGone(R.id.ll_right_tag, item?.tag?.right == null)

        holder.setGone(R.id.ll_left_tag, true)
        holder.setGone(R.id.ll_right_tag, true)
        // Each existing tag side writes its key and value. An absent side leaves the previous
        // row's text in place.
        item?.tag?.let {
            it.left?.let {
                holder.setText(R.id.tv_left_key, it.key)
                holder.setText(R.id.tv_left_value, it.value)
            }
        }
        item?.tag?.let {
            it.right?.let {
                holder.setText(R.id.tv_right_key, it.key)
                holder.setText(R.id.tv_right_value, it.value)
            }
        }

        // For state "-1" the icon depends on isRight == 1. Other states are converted with toInt
        // and mapped by switchSuccess, and a result of 0 hides the icon. Non-numeric text raises
        // NumberFormatException, which is the only exception caught here.
        try {
            val success: Int
            if (item?.match_state == "-1") {
                if (item?.isRight == 1) {
                    success = R.drawable.publish_cases_pic6 //红单
                } else { //黑单
                    success = R.drawable.publish_cases_pic7
                }
            } else {
                success = switchSuccess(item?.match_state!!.toInt())
            }

            holder.setImageResource(R.id.iv_results, success)

            holder.setGone(R.id.iv_results, success == 0)


        } catch (e: NumberFormatException) {
            holder.setGone(R.id.iv_results, true)
        }

        holder.setGone(R.id.iv_results, true)

        var ll_page = holder.getView<LinearLayout>(R.id.ll_page)
        // Emptied on each bind so a recycled row does not keep the page added for an earlier item.
        ll_page.removeAllViews()

        if (item?.is_vip == 1) {
            if (item?.staticPredict != null) {
                // These writes change the adapter's own staticPredict object, so they persist in
                // the list data. The page then receives display names in the id fields, and null
                // wherever the lookup failed.
                item?.staticPredict!!.league_id = if (leagueBean != null) leagueBean?.name_nomal else null
                item?.staticPredict!!.home_id = if (homeBean != null) homeBean?.name_nomal else null
                item?.staticPredict!!.away_id = if (awayBean != null) awayBean?.name_nomal else null
                StaticPredictPage(context, GsonUtils.toJson(item?.staticPredict))?.let { ll_page.addView(it) }
            }

        }

    }

    /**
     * 处理命中
     */
    private fun switchSuccess(succ: Int): Int {
        // States -10 to -14 each map to a drawable, for example -14 to publish_cases_pic13.
        // Anything else returns 0, which the caller uses to hide the icon.
        var success = 0
        when (succ) {
            -10 -> success = R.drawable.publish_cases_pic16
            -11 -> success = R.drawable.publish_cases_pic19
            -12 -> success = R.drawable.publish_cases_pic20
            -13 -> success = R.drawable.publish_cases_pic21
            -14 -> success = R.drawable.publish_cases_pic13
        }
        return success
    }

}
