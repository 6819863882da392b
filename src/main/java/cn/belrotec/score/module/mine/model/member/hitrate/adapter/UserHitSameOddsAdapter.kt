/*
 * Binds each same-odds record to a row of the shared hit-rate layout. It fills in the league name
 * and colour, both teams' logos and names (looked up through MatchinfoUtils by id), the kick-off
 * time, the half-time and full-time scores and the hit rate. The match_state string decides
 * whether the full score or "VS" is shown and in which colour. For rows with is_vip 1, a
 * SumSamePage built from the JSON of sameOddsInfo is added to ll_page. BaseQuickAdapter calls
 * convert once per bound row, and switchSuccess turns numeric states into result drawables.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.member.sameodds.SumSamePage
import cn.belrotec.score.module.mine.model.member.hitrate.bean.SameOddsAllBean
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

class UserHitSameOddsAdapter : BaseQuickAdapter<SameOddsAllBean.ListBean, BaseViewHolder>(R.layout.item_user_hit_profit_item) {

    override fun convert(helper: BaseViewHolder, item: SameOddsAllBean.ListBean) {
        // Cleared first because rows are recycled: when league_id is null or no league matches,
        // the row would otherwise keep the previous item's league name.
        helper.setText(R.id.tv_type_saishi, "")
        item.league_id?.let {
            val leagueBean = MatchinfoUtils.getInstance().getLeague_Type(it)
            if (leagueBean != null) {
                helper.setText(R.id.tv_type_saishi, leagueBean.name_nomal)
                helper.setTextColor(R.id.tv_type_saishi, ColorUtils.HextoColor(leagueBean.color))
            }
        }
        helper.setText(R.id.tv_issue_num, item.issue_num)

        // One options object serves both logos, so team_icon shows while loading, for a null logo
        // and on a failed load.
        val options = RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)

        // Null when home_id is null or no team matches, and then the default icon and an empty name are shown.
        var teamBean = item.home_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        var imageView = helper.getView<ImageView>(R.id.iv_A_dui)
        // Any exception here is swallowed, so the rest of the row is still bound even if a logo or
        // name fails.
        try {
            if (teamBean != null) {
                Glide.with(context).load(teamBean!!.logo).apply(options).into(imageView)
                helper.setText(R.id.tv_A_dui, teamBean!!.name_nomal)
            } else {
                // The local icon is loaded explicitly so that a recycled ImageView is replaced
                // rather than keeping the earlier row's logo.
                Glide.with(context).load(R.drawable.team_icon).into(imageView)
                helper.setText(R.id.tv_A_dui, "")
            }
        } catch (e: Exception) {
        }

        teamBean = item.away_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        imageView = helper.getView<ImageView>(R.id.iv_B_dui)

        try {
            if (teamBean != null) {
                Glide.with(context).load(teamBean!!.logo).apply(options).into(imageView)
                helper.setText(R.id.tv_B_dui, teamBean!!.name_nomal)
            } else {
                Glide.with(context).load(R.drawable.team_icon).into(imageView)
                helper.setText(R.id.tv_B_dui, "")
            }
        } catch (e: Exception) {
        }

        // If match_time cannot be parsed, the trace is printed and tv_time keeps whatever text it
        // had before.
        try {
            helper.setText(R.id.tv_time, VeDate.getStringDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // For example, half scores "1" and "0" give "(1 : 0)".
        helper.setText(R.id.tv_half_score, String.format("(%s : %s)", item.home_score_half, item.away_score_half))

        // Only states "-1", "2" and "5" show the full-time score, e.g. "2 : 1". Any other state,
        // null included, shows "VS".
        var score = item.home_score + " : " + item.away_score
        if ("-1" != item.match_state && "2" != item.match_state && "5" != item.match_state) {
            score = "VS"
        }

        helper.setText(R.id.tv_score, score)

        // The same three states choose result_score, and every other state uses
        // common_text_color2.
        helper.setTextColorRes(R.id.tv_score, if ("-1" != item.match_state && "2" != item.match_state && "5" != item.match_state) {
            R.color.common_text_color2
        } else {
            R.color.result_score
        })

        // is_vip 1 hides the buy-VIP row, and is_vip 0 hides the match-rate row.
        helper.setGone(R.id.ll_buyvip, item.is_vip == 1)
        helper.setGone(R.id.ll_match_rate, item.is_vip == 0)
        // Both rate views get the same text: rightPer is passed through
        // StringUtils.removePercentage and then "%" is appended. A null or empty value shows
        // "--%".
        helper.setText(R.id.tv_rate, if (TextUtils.isEmpty(item.rightPer)) "--%" else (StringUtils.removePercentage(item.rightPer) + "%"))
        helper.setText(R.id.tv_match_rate, if (TextUtils.isEmpty(item.rightPer)) "--%" else (StringUtils.removePercentage(item.rightPer) + "%"))
        helper.setGone(R.id.ll_left_tag, item.tag?.left == null)
        helper.setGone(R.id.ll_right_tag, (item.tag?.right ?: null) == null)
        helper.setGone(R.id.ll_left_tag, true)
        helper.setGone(R.id.ll_right_tag, true)

        // Key and value are set only when that tag side exists; otherwise the text views keep
        // their earlier text.
        item.tag?.left?.let {
            helper.setText(R.id.tv_left_key, it.key)
            helper.setText(R.id.tv_left_value, it.value)
        }

        item.tag?.right?.let {
            helper.setText(R.id.tv_right_key, it.key)
            helper.setText(R.id.tv_right_value, it.value)
        }


        // State "-1" picks pic6 when isRight is 1 and pic7 otherwise. Other states are parsed to
        // Int and mapped by switchSuccess, where 0 hides the icon, and a state that does not parse
        // lands in the catch.
        try {
            var cuiSuResId = 0
            if ("-1" == item.match_state){
                if (item.isRight == 1){
                    cuiSuResId = R.drawable.publish_cases_pic6
                }else{
                    cuiSuResId = R.drawable.publish_cases_pic7
                }
            } else {
                cuiSuResId = switchSuccess(item.match_state.toInt())
            }
            helper.setImageResource(R.id.iv_results, cuiSuResId)
            helper.setGone(R.id.iv_results, cuiSuResId == 0)
        } catch (e: NumberFormatException) {
            helper.setGone(R.id.iv_results, true)
        }

        // 结果图标始终隐藏
        helper.setGone(R.id.iv_results, true)

        val ll_page = helper.getView<LinearLayout>(R.id.ll_page)
        // Emptied on every bind; otherwise pages from earlier items in this recycled row would
        // pile up.
        ll_page.removeAllViews()
        if (item.is_vip == 1) {
            if (item.sameOddsInfo != null) {
                // sameOddsInfo is serialised back to JSON and handed to SumSamePage as a string.
                ll_page.addView(SumSamePage(context, GsonUtils.toJson(item.sameOddsInfo)))
            }
        }
    }


    /**
     * Maps state codes -10 to -14 to result drawables; for example, -12 gives publish_cases_pic20.
     * Any other code returns 0, which convert treats as no icon.
     */
    private fun switchSuccess(succ: Int): Int {
        when (succ) {
            -10 ->
                return R.drawable.publish_cases_pic16
            -11 ->
                return R.drawable.publish_cases_pic19
            -12 ->
                return R.drawable.publish_cases_pic20
            -13 ->
                return R.drawable.publish_cases_pic21
            -14 ->
                return R.drawable.publish_cases_pic13
            else -> return 0
        }
    }


}
