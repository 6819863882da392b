/*
 * Fills one row of a member hit-rate list from a ForecastAllBean.ListBean. It uses the same row
 * layout and the same header, team, score, rate and result-badge logic as UserHitFeatureAdapter.
 * The VIP section differs: it can hold a prediction page and a win-or-lose page built from the
 * item's forecast. BaseQuickAdapter calls convert for each visible row and hands it a reused
 * holder, so ll_page is emptied before any page is added. League and team data come from
 * MatchinfoUtils lookups by id.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import cn.belrotec.score.R
import cn.belrotec.score.module.main.bean.LeagueBean
import cn.belrotec.score.module.main.bean.TeamBean
import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction
import cn.belrotec.score.module.main.model.datail.member.forecast.WinOrLosePage
import cn.belrotec.score.module.mine.model.member.hitrate.bean.ForecastAllBean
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
 * Shares item_user_hit_profit_item with UserHitFeatureAdapter, so both list types render in the
 * same row shape.
 */
class UserHitForecastAdapter :
    BaseQuickAdapter<ForecastAllBean.ListBean, BaseViewHolder>(R.layout.item_user_hit_profit_item) {

    override fun convert(holder: BaseViewHolder, item: ForecastAllBean.ListBean) {
        // If league_id is null or the lookup finds nothing, the league label is cleared.
        val leagueBean: LeagueBean? =
            item.league_id?.let { MatchinfoUtils.getInstance().getLeague_Type(it) }
        if (leagueBean != null) {
            holder.setText(R.id.tv_type_saishi, leagueBean.name_nomal)
            holder.setTextColor(R.id.tv_type_saishi, ColorUtils.HextoColor(leagueBean.color))
        } else {
            holder.setText(R.id.tv_type_saishi, "")
        }

        holder.setText(R.id.tv_issue_num, item.issue_num)


        // The team icon serves as the placeholder while loading, the image after an error, and the
        // fallback for a null logo URL.
        val options =
            RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)
        // The home team is resolved only when home_id is non-null. A failed or skipped lookup
        // falls to the else branch.
        val hTeamBean: TeamBean? =
            item.home_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        val iv_A_dui = holder.getView<ImageView>(R.id.iv_A_dui)
        if (hTeamBean != null) {
            try {
                Glide.with(context).load(hTeamBean?.logo).apply(options).into(iv_A_dui)
                holder.setText(R.id.tv_A_dui, hTeamBean?.name_nomal);
            } catch (e: Exception) {
            }
        } else {
            // The default icon is loaded explicitly so a reused ImageView never keeps another
            // row's logo.
            Glide.with(context).load(R.drawable.team_icon).into(iv_A_dui)
            holder.setText(R.id.tv_A_dui, "")
        }

        val aTeamBean: TeamBean? =
            item.away_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        val iv_B_dui = holder.getView<ImageView>(R.id.iv_B_dui)
        if (aTeamBean != null) {
            try {
                Glide.with(context).load(aTeamBean?.logo).apply(options).into(iv_B_dui)
                holder.setText(R.id.tv_B_dui, aTeamBean?.name_nomal);
            } catch (e: Exception) {
            }
        } else {
            Glide.with(context).load(R.drawable.team_icon).into(iv_B_dui)
            holder.setText(R.id.tv_B_dui, "")
        }

        // match_time is reformatted to the "MM-dd HH:mm" pattern, e.g. 11-20 19:45. A
        // ParseException is printed and the row continues.
        try {
            holder.setText(
                R.id.tv_time,
                VeDate.getStringDate(item.match_time, "MM-dd HH:mm")
            )
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // The half-time score is always written, e.g. "(1 : 0)" for halves of 1 and 0.
        holder.setText(
            R.id.tv_half_score,
            String.format("(%s : %s)", item.home_score_half, item.away_score_half)
        )
        // Only states "-1", "2" and "5" show the full score. For example, state "2" with scores 0
        // and 3 shows "0 : 3". Every other state shows "VS".
        holder.setText(
            R.id.tv_score,
            if ("-1" == item.match_state || "2" == item.match_state ||
                "5" == item.match_state
            ) String.format("%s : %s", item.home_score, item.away_score) else "VS"
        )

        holder.setTextColorRes(
            R.id.tv_score,
            if ("-1" == item.match_state || "2" == item.match_state ||
                "5" == item.match_state
            ) R.color.result_score else R.color.common_text_color2
        )

        // is_vip 1 hides ll_buyvip and shows ll_match_rate. Any other value shows ll_buyvip and
        // hides ll_match_rate.
        holder.setGone(R.id.ll_buyvip, item.is_vip == 1)
        holder.setGone(R.id.ll_match_rate, item.is_vip != 1);
        // tv_rate and tv_match_rate get identical text: "--%" for an empty or null rightPer,
        // otherwise removePercentage's result followed by "%".
        holder.setText(
            R.id.tv_rate,
            if (TextUtils.isEmpty(item.rightPer)) "--%" else (StringUtils.removePercentage(item.rightPer) + "%")
        )
        holder.setText(
            R.id.tv_match_rate,
            if (!TextUtils.isEmpty(item.rightPer)) (StringUtils.removePercentage(item.rightPer) + "%") else "--%"
        )
        holder.setGone(R.id.ll_left_tag, item.tag?.left == null);
        holder.setGone(R.id.ll_right_tag, item.tag?.right == null);
        holder.setGone(R.id.ll_left_tag, true)
        holder.setGone(R.id.ll_right_tag, true)
        // Key and value labels are filled only when that tag side is non-null.
        item.tag?.left?.let {
            holder.setText(R.id.tv_left_key, it.key)
            holder.setText(R.id.tv_left_value, it.value)
        }
        item.tag?.right?.let {
            holder.setText(R.id.tv_right_key, it.key)
            holder.setText(R.id.tv_right_value, it.value)
        }

        try {
            // For state "-1", isRight 1 picks publish_cases_pic6 and any other value picks
            // publish_cases_pic7. Other states must parse as integers, e.g. "-13" maps to
            // publish_cases_pic21. A non-numeric state lands in the catch and the badge is hidden.
            val result_resId = if ("-1" == item.match_state) {
                if (item.isRight == 1) R.drawable.publish_cases_pic6 else R.drawable.publish_cases_pic7
            } else {
                switchSuccess(item.match_state.toInt())
            };
            holder.setImageResource(R.id.iv_results, result_resId)
            // A 0 resource id from switchSuccess means no badge, so the view is hidden.
            holder.setGone(R.id.iv_results, result_resId == 0)
        } catch (e: NumberFormatException) {
            holder.setGone(R.id.iv_results, true)
        }
        holder.setGone(R.id.iv_results, true)

        val ll_page = holder.getView<LinearLayout>(R.id.ll_page)
        // Clearing first keeps pages from earlier rows bound to this reused holder from staying on
        // screen.
        ll_page.removeAllViews()

        // A VIP row gets at most two pages, always in this order: the prediction page, then the
        // win-or-lose page. A null forecast, prediction or winAndDefeat leaves that page out.
        if (item.is_vip == 1) {
            item.forecast?.let { forecastBean ->
                forecastBean.prediction?.let {
                    // The fixed title is set on the bean before it is serialised, so it is carried
                    // in the JSON that MemberCommonPrediction receives.
                    it.setTitleStr("机构聚合数据AI解析")
                    ll_page.addView(
                        MemberCommonPrediction(
                            context,
                            GsonUtils.toJson(it)
                        )
                    )
                }
                // The win-and-defeat bean is passed to WinOrLosePage as its Gson JSON string.
                forecastBean.winAndDefeat?.let {
                    ll_page.addView(
                        WinOrLosePage(
                            context,
                            GsonUtils.toJson(it)
                        )
                    )
                }
            }

        }
    }


    // Maps a match state code to its result badge drawable, 0 if there is none
    private fun switchSuccess(succ: Int): Int {
        // Only -10 through -14 have a badge. For example, -10 gives publish_cases_pic16, and
        // values such as 0 or 2 give 0.
        return when (succ) {
            -10 ->
                R.drawable.publish_cases_pic16
            -11 ->
                R.drawable.publish_cases_pic19
            -12 -> R.drawable.publish_cases_pic20
            -13 ->
                R.drawable.publish_cases_pic21
            -14 ->
                R.drawable.publish_cases_pic13
            else ->
                0
        }
    }
}
