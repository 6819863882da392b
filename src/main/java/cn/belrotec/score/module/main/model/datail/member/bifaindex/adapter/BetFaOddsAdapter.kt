/*
 * Binds odds rows into a sectioned list. Section headers use the title layout and keep it as
 * inflated, since convertHeader is empty. Each item casts its object to BetFaComOddsBean and fills
 * six text cells. getTextColor parses the oddsPer text to pick one of two colors from colorStrs,
 * and rows alternate between two backgrounds.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter

import android.graphics.Color
import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.BetFaComOddsBean
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.utils.VeDate
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BetFaOddsAdapter :
        BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(R.layout.live_zq_bfzs_mmdhz_bf_title, R.layout.live_zq_bfzs_mmdhz_bf_item, null) {
    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
    }


    override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        // The cast throws ClassCastException if an item entity carries any other object type.
        val betFaComOddsBean = item.`object` as BetFaComOddsBean
        holder.setText(R.id.tv_oddsType, betFaComOddsBean.oddsType)//值
        holder.setText(R.id.tv_oddsProp, betFaComOddsBean.oddsProp)//值
        holder.setText(R.id.tv_oddsVolume, betFaComOddsBean.oddsVolume)//值
        holder.setText(R.id.tv_oddsPrice, betFaComOddsBean.oddsPrice)//值

        // The pattern holds a line break, so the date and the time show on two lines in
        // tv_oddsTime.
        holder.setText(R.id.tv_oddsTime, VeDate.getStringDate(betFaComOddsBean.oddsTime, "yyyy-MM-dd\nHH:mm"))//值
        holder.setText(R.id.tv_oddsPer, betFaComOddsBean.oddsPer)//值
        holder.setTextColor(R.id.tv_oddsPer, getTextColor(betFaComOddsBean.oddsPer))
        // The section headers before this row are subtracted from layoutPosition, so header rows
        // do not shift the stripes. With one header before it, the item at layoutPosition 1 gives
        // 0 and takes bottom_main_tab_bg.
        val indexHead = LiveBattleSectionEntity.headersBefore(data, holder.layoutPosition - headerLayoutCount)
        if ((holder.layoutPosition - indexHead) % 2 == 0) {
            holder.setBackgroundResource(R.id.line_item_bg, R.color.bottom_main_tab_bg)
        } else {
            holder.setBackgroundResource(R.id.line_item_bg, R.color.fragment_data_league_common_item_bg_color)
        }
    }

    /**
     * Strips every trailing '%' and compares the rest as a float against 10. "12.5%" gives 12.5
     * and colorStrs[0], and "10%" gives 10.0 and colorStrs[1]. An empty or all-'%' string leaves
     * an empty substring, which makes toFloat throw NumberFormatException, as any other
     * non-numeric text does.
     */
    fun getTextColor(value: String): Int {
        var index = value.length - 1
        // strip trailing percent signs before parsing the number
        while (index > -1 && value[index] == '%') {
            index--
        }
        val number = value.substring(0, index + 1)
        return if (number.toFloat() > 10.0) {
            colorStrs[0]
        } else {
            colorStrs[1]
        }
    }

    /**
     * Index 0 is the color for values above ten and index 1 the default. Both are parsed once for
     * each adapter instance.
     */
    val colorStrs: Array<Int> = arrayOf(Color.parseColor("#F34B4A"), Color.parseColor("#333333"))
}
