/*
 * Binds each trade record to the same hit-rate row layout: league name and colour, both teams'
 * logos and names looked up by id, kick-off time, half-time and full-time scores, and the hit
 * rate. The match_state string decides between the score and "VS" and its colour. For rows with
 * is_vip 1 that carry trade data, convert takes the win block, or letWin when win is null. From
 * that block, dev becomes a TrandBetErrorPage and analyze becomes a TransHotAnalyData, both added
 * to ll_page. BaseQuickAdapter calls convert once per bound row, and switchSuccess maps numeric
 * states to result drawables.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.member.transaction.TrandBetErrorPage
import cn.belrotec.score.module.main.model.datail.member.transaction.TransHotAnalyData
import cn.belrotec.score.module.main.model.datail.member.transaction.newbean.TransAnalySisBean
import cn.belrotec.score.module.mine.model.member.hitrate.bean.TradeAllBean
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

class UserHitTrandeAdapter : BaseQuickAdapter<TradeAllBean.ListBean, BaseViewHolder>(R.layout.item_user_hit_profit_item) {

    override fun convert(helper: BaseViewHolder, item: TradeAllBean.ListBean) {
        // Reset before the lookup so a recycled row with no league_id, or with an unknown league,
        // shows no stale league name.
        helper.setText(R.id.tv_type_saishi, "")
        item.league_id?.let {
            val leagueBean = MatchinfoUtils.getInstance().getLeague_Type(it)
            if (leagueBean != null) {
                helper.setText(R.id.tv_type_saishi, leagueBean.name_nomal)
                helper.setTextColor(R.id.tv_type_saishi, ColorUtils.HextoColor(leagueBean.color))
            }
        }
        helper.setText(R.id.tv_issue_num, item.issue_num)

        // team_icon covers the loading, null-URL and failed-load cases for both team logos.
        val options = RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)

        // Null when home_id is null or no team matches, and then the default icon and an empty name are shown.
        var teamBean = item.home_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        var imageView = helper.getView<ImageView>(R.id.iv_A_dui)
        // Exceptions are caught and ignored, so a failed logo or name does not stop the time,
        // score and pages from being bound.
        try {
            if (teamBean != null) {
                Glide.with(context).load(teamBean!!.logo).apply(options).into(imageView)
                helper.setText(R.id.tv_A_dui, teamBean!!.name_nomal)
            } else {
                // Loading the local icon replaces any logo left in a recycled ImageView.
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

        // On a parse failure the trace is printed and tv_time is left unchanged from its previous
        // binding.
        try {
            helper.setText(R.id.tv_time, VeDate.getStringDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // For example, half scores "0" and "2" give "(0 : 2)".
        helper.setText(R.id.tv_half_score, String.format("(%s : %s)", item.home_score_half, item.away_score_half))

        // Only states "-1", "2" and "5" keep the "home : away" score, such as "1 : 1". Every other
        // state, null included, is shown as "VS".
        var score = item.home_score + " : " + item.away_score
        if ("-1" != item.match_state && "2" != item.match_state && "5" != item.match_state) {
            score = "VS"
        }

        helper.setText(R.id.tv_score, score)

        // Those same three states colour the score with result_score, and all others use
        // common_text_color2.
        helper.setTextColorRes(R.id.tv_score, if ("-1" != item.match_state && "2" != item.match_state && "5" != item.match_state) {
            R.color.common_text_color2
        } else {
            R.color.result_score
        })


        // is_vip 1 hides ll_buyvip and shows ll_match_rate. Any other value does the reverse, so
        // exactly one of the two rows is visible.
        helper.setGone(R.id.ll_buyvip, item.is_vip == 1)
        helper.setGone(R.id.ll_match_rate, item.is_vip != 1)
        // tv_rate and tv_match_rate get identical text: rightPer run through
        // StringUtils.removePercentage with "%" appended, or "--%" when rightPer is null or empty.
        helper.setText(R.id.tv_rate, if (TextUtils.isEmpty(item.rightPer)) "--%" else (StringUtils.removePercentage(item.rightPer) + "%"))
        helper.setText(R.id.tv_match_rate, if (TextUtils.isEmpty(item.rightPer)) "--%" else (StringUtils.removePercentage(item.rightPer) + "%"))
        helper.setGone(R.id.ll_left_tag, item.tag?.left == null)
        helper.setGone(R.id.ll_right_tag, (item.tag?.right ?: null) == null)
        helper.setGone(R.id.ll_left_tag, true)
        helper.setGone(R.id.ll_right_tag, true)
        // Each tag side's key and value are written only when that side is present, so missing
        // sides keep their previous text.
        item.tag?.left?.let {
            helper.setText(R.id.tv_left_key, it.key)
            helper.setText(R.id.tv_left_value, it.value)
        }
        item.tag?.right?.let {
            helper.setText(R.id.tv_right_key, it.key)
            helper.setText(R.id.tv_right_value, it.value)
        }



        // State "-1" picks pic6 when isRight is 1 and pic7 otherwise. Any other state is parsed
        // and mapped through switchSuccess, and a result of 0 or a non-numeric state hides the
        // icon.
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
        // Cleared on every bind so that the pages of a recycled row never carry over to the next
        // item.
        ll_page.removeAllViews()
        if (item.is_vip == 1) {
            if (item.trade != null) {
                var trandeBean: TransAnalySisBean.BaseTransBean? = null
                // 无 win 数据时使用 letWin
                if (item.trade!!.win != null) {
                    trandeBean = item.trade!!.win
                } else {
                    trandeBean = item.trade!!.letWin
                }
                // Each page is optional: a row can end up with no page, one page or two pages, and
                // the error page always comes before the analysis page.
                if (trandeBean != null) {
                    trandeBean!!.dev?.let {
                        // The dev block is serialised back to JSON, because the page takes its
                        // data as a string.
                        ll_page.addView(TrandBetErrorPage(context, GsonUtils.toJson(it)))
                    }

                    if (trandeBean!!.analyze != null) {
                        ll_page.addView(TransHotAnalyData(context, GsonUtils.toJson(trandeBean!!.analyze)))
                    }
                }
            }
        }


    }


    /**
     * Maps state codes -10 to -14 to drawables; for example, -14 gives publish_cases_pic13. Any
     * other code yields 0, which convert treats as "no icon".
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
