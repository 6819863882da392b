/*
 * Shows a sectioned list of past matches, each row with league, teams, full- and half-time score,
 * a result label and a date, plus a nested list of odds rows. For each bound row, convert casts
 * the entry to LstBean and fills the text views. It then passes the row's odds through
 * getOddsList, which stamps a color resource on each odds value by comparing it with the preceding
 * odds entry, and hands the list to a LotteryCompetOddsAdapter. Rows alternate background colors
 * by their position after any header views.
 */
package cn.belrotec.score.module.main.model.datail.member.lotterycompet.adapter

import android.graphics.Color
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.member.lotterycompet.LotteryCompetBean
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.utils.VeDate

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.ParseException

class LotteryCompetAdapter : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(R.layout.live_zq_hy_jctj_title,null) {

    init {
        // Entries of item type 1 use the item layout; section headers use the title layout given
        // to the constructor.
        addItemType(1, R.layout.live_zq_hy_jctj_item)
    }

    /**
     * Left empty, so header rows show only what the title layout itself contains.
     */
    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {

    }

    override fun convert(holder: BaseViewHolder, value: LiveBattleSectionEntity) {
        // Every non-header entry must carry a LotteryCompetBean.LstBean, otherwise this cast
        // throws.
        var bean = value.getObject() as LotteryCompetBean.LstBean
        holder.apply {

            setText(R.id.tv_league, bean.league)
            setText(R.id.tv_home_name, bean.home_name)
            setText(R.id.tv_away_name, bean.away_name)
            setText(R.id.tv_score, "${bean.home_score}:${bean.away_score}")
            setText(R.id.tv_score_half, "(${bean.home_score_half}:${bean.away_score_half})")
            setText(R.id.tv_res, getResStr(bean.res))
            setTextColor(R.id.tv_res, getResColor(bean.res))

            // If the date cannot be parsed, the stack trace is printed and the match time text is
            // cleared.
            try {
                setText(R.id.tv_match_time, VeDate.getStringDate(bean.match_time, "yyyy/MM/dd"))
            } catch (e: ParseException) {
                e.printStackTrace()
                setText(R.id.tv_match_time, "")
            }
        }

        // The nested adapter is created once per view holder and kept when the holder is recycled;
        // setList then replaces its rows with this match's odds.
        holder.getView<androidx.recyclerview.widget.RecyclerView>(R.id.rv_odds_list).apply {
            layoutManager = LinearLayoutManager(this@LotteryCompetAdapter.context)
            if (adapter == null) {
                adapter = LotteryCompetOddsAdapter()
            }
            (adapter as LotteryCompetOddsAdapter).setList(getOddsList(bean.odds))
        }
        // Subtracting the header count makes the first data row index 0, so it gets the resource
        // background and the second row gets the fixed color.
        if ((holder.layoutPosition - headerLayoutCount) % 2 == 0) {
            holder.setBackgroundResource(R.id.ll_main, R.color.bottom_main_tab_bg)
        } else {
            holder.setBackgroundColor(R.id.ll_main, Color.parseColor("#F5F6F9"))
        }
    }

    // Colors each odds value by comparing it with the previous entry's value
    private fun getOddsList(odds: MutableList<LotteryCompetBean.LstBean.OddsBean>): MutableCollection<LotteryCompetBean.LstBean.OddsBean> {
        // The list is changed in place and returned. With zero or one entry no colors are set,
        // leaving them 0, which the odds adapter shows in the default color.
        if (odds == null || odds.size <= 1) return odds
        // These start empty, so the first entry compares against nothing and gets the default
        // color; e.g. win "1.80" followed by "1.95" marks the second entry as a rise.
        var first_win = ""
        var first_draw = ""
        var first_lost = ""
        for (index in 0 until odds.size) {
            val oddsBean = odds[index]
            val currentWin = oddsBean.win
            val currentDraw = oddsBean.draw
            val currentLost = oddsBean.lost
            oddsBean.winColor = getDifferenceType(currentWin, first_win)
            oddsBean.drawColor = getDifferenceType(currentDraw, first_draw)
            oddsBean.lostColor = getDifferenceType(currentLost, first_lost)
            first_win = currentWin
            first_draw = currentDraw
            first_lost = currentLost

        }
        return odds
    }

    /**
     * Returns a color resource id: the win color when value is numerically above first_value, the
     * lose color when below, and the default when they are equal or either string is empty.
     */
    fun getDifferenceType(value: String, first_value: String): Int {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(first_value)) {
            return R.color.common_text_color1
        }
        if (value.toFloat() > first_value.toFloat()) {
            return R.color.live_zq_team_win_text_color
        } else if (value.toFloat() == first_value.toFloat()) {
            return R.color.common_text_color1
        } else if (value.toFloat() < first_value.toFloat()) {
            return R.color.live_zq_team_lose_text_color
        }
        return R.color.common_text_color1
    }

    /**
     * Codes 1, 3 and 2 each get their own fixed color; null or any other code falls back to the
     * last color.
     */
    private fun getResColor(res: Int?): Int {
        return when {
            res == 1 -> {
                "#E65353"
            }
            res == 3 -> {
                "#6FC382"
            }
            res == 2 -> {
                "#007AFF"
            }
            else -> {
                "#000000"
            }
        }.let { Color.parseColor(it) }
    }

    /**
     * Uses the same codes as getResColor; null or unknown codes yield an empty label.
     */
    private fun getResStr(res: Int?): String {
        return when {
            res == 1 -> {
                "胜"
            }
            res == 3 -> {
                "负"
            }
            res == 2 -> {
                "平"
            }
            else -> {
                ""
            }
        }
    }


}
