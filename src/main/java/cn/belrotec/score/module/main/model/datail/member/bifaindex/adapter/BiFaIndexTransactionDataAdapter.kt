/*
 * Binds transaction-data rows into a sectioned list that mixes two bean types by view type.
 * CONTENT1 rows show BetFaData1Bean price and volume figures with an optional middle divider.
 * CONTENT3 rows show BetFaData2Bean figures whose text colors come from getAgentColor and
 * getTextColor. CONTENT2 rows and section headers keep their inflated layouts unbound. Both bound
 * types stripe their backgrounds by adapterPosition.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter

import android.graphics.Color
import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.TransactionDataItemBean
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BiFaIndexTransactionDataAdapter :
        BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(R.layout.live_zq_bfzs_cjsj_title, null) {

    /**
     * These values match those in BiFaIndexBankerProfitAndLossAdapter, but each adapter maps them
     * to its own layouts in init.
     */
    companion object {
        const val CONTENT1 = 200
        const val CONTENT2 = 201
        const val CONTENT3 = 202
    }

    init {
        addItemType(CONTENT1, R.layout.live_zq_bfzs_cjsj_item)
        addItemType(CONTENT2, R.layout.live_zq_bfzs_cjsj_title1)
        addItemType(CONTENT3, R.layout.live_zq_bfzs_cjsj_item1)

    }

    override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        // adapterPosition counts the section header entities in data too, so striping and the
        // position-2 check below follow the whole list, not each section.
        val position = holder.adapterPosition;
        when (item.itemType) {
            CONTENT1 -> {
                val betFaData1Bean = item.`object` as TransactionDataItemBean.BetFaData1Bean
                holder.setText(R.id.tv_againstType, betFaData1Bean.againstType)//值
                holder.setText(R.id.tv_betFaPrice, betFaData1Bean.betFaPrice)//值
                holder.setText(R.id.tv_betFaWinPer, betFaData1Bean.betFaWinPer)//值
                holder.setText(R.id.tv_betFaReturnPer, betFaData1Bean.betFaReturnPer)//值
                holder.setText(R.id.tv_betFaVolume, betFaData1Bean.betFaVolume)//值
                holder.setText(R.id.tv_betFaVolumePer, betFaData1Bean.betFaVolumePer)//值



                // The bean decides whether the middle divider shows on this row.
                holder.setVisible(R.id.in_midd, betFaData1Bean.isbShowDivider())
                // Only the row at adapter position 2 shows its return percentage.
                holder.setVisible(R.id.tv_betFaReturnPer, position == 2)

                if (position % 2 == 1) {
                    holder.setBackgroundResource(R.id.line_item_bg, R.color.bottom_main_tab_bg)
                } else {
                    holder.setBackgroundResource(R.id.line_item_bg, R.color.fragment_data_league_common_item_bg_color)
                }
                // This cell stays bottom_main_tab_bg whatever the row stripe is.
                holder.setBackgroundResource(R.id.tv_betFaReturnPer, R.color.bottom_main_tab_bg)

            }
            // Rows of this type keep their layout as inflated, and nothing is bound.
            CONTENT2 -> {

            }
            CONTENT3 -> {
                val betFaData2Bean = item.`object` as TransactionDataItemBean.BetFaData2Bean

                holder.setText(R.id.tv_againstType, betFaData2Bean.againstType)//值
                holder.setText(R.id.tv_betFaConvert, betFaData2Bean.betFaConvert)//值
                // getAgentColor returns one of exactly two values, so one of these branches always
                // runs. The same holds for the getTextColor checks below, and each of those checks
                // parses its string again.
                if (getAgentColor(betFaData2Bean.betFaConvert) == Color.parseColor("#F34B4A")) { //  红色
                    holder.setTextColor(R.id.tv_betFaConvert, Color.parseColor("#F34B4A"))
                } else if (getAgentColor(betFaData2Bean.betFaConvert) == Color.parseColor("#333333")) { // 黑色
                    holder.setTextColor(R.id.tv_betFaConvert, Color.parseColor("#333333"))
                }
                holder.setText(R.id.tv_bankerProfitLoss, betFaData2Bean.bankerProfitLoss)//值
                if (getTextColor(betFaData2Bean.bankerProfitLoss) == Color.parseColor("#F34B4A")) { //  红色
                    holder.setTextColor(R.id.tv_bankerProfitLoss, Color.parseColor("#F34B4A"))
                } else if (getTextColor(betFaData2Bean.bankerProfitLoss) == Color.parseColor("#71BB2E")) { // 绿色
                    holder.setTextColor(R.id.tv_bankerProfitLoss, Color.parseColor("#71BB2E"))
                }
                holder.setText(R.id.tv_profitLossPer, betFaData2Bean.profitLossPer)//值
                if (getTextColor(betFaData2Bean.profitLossPer) == Color.parseColor("#F34B4A")) { //  红色
                    holder.setTextColor(R.id.tv_profitLossPer, Color.parseColor("#F34B4A"))
                } else if (getTextColor(betFaData2Bean.profitLossPer) == Color.parseColor("#71BB2E")) { // 绿色
                    holder.setTextColor(R.id.tv_profitLossPer, Color.parseColor("#71BB2E"))
                }
                holder.setText(R.id.tv_coldHotPer, betFaData2Bean.coldHotPer)//值
                holder.setText(R.id.tv_buyTrend, betFaData2Bean.buyTrend)//值
                holder.setText(R.id.tv_sellTrend, betFaData2Bean.sellTrend)//值
                // This uses the same parity as CONTENT1 rows, counted over all entities including
                // headers.
                if (position % 2 == 1) {
                    holder.setBackgroundResource(R.id.line_item_bg, R.color.bottom_main_tab_bg)
                } else {
                    holder.setBackgroundResource(R.id.line_item_bg, R.color.fragment_data_league_common_item_bg_color)
                }
            }
        }
    }

    /**
     * 获取数值颜色，大于0为红色，否则为绿色
     */
    fun getTextColor(value: String): Int {
        // "45" takes the first color, while "0" and "-120" take the second. A decimal such as
        // "3.5", an empty string or a trailing "%" makes toInt throw NumberFormatException, so
        // bankerProfitLoss and profitLossPer need plain integer text.
        return if (value.toInt() > 0) {
            Color.parseColor("#F34B4A")
        } else {
            Color.parseColor("#71BB2E")
        }
    }

    /**
     * 获取代理颜色，包含*为红色，否则为黑色
     */
    private fun getAgentColor(value: String): Int {
        // A '*' anywhere counts, so "2.1*" and "*2.1" both take the first color, and an empty
        // string takes the second.
        return if (value.indexOf("*") >= 0) {
            Color.parseColor("#F34B4A")
        } else {
            Color.parseColor("#333333")
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {

    }
}
