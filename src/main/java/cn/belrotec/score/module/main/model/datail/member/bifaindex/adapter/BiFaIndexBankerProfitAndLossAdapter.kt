/*
 * Binds banker profit-and-loss rows into a sectioned list, with three item layouts registered by
 * view type. CONTENT1 and CONTENT3 rows cast their object to BankerProfitAndLossBean.BetFaBean and
 * fill three text cells. Only CONTENT3 rows color the volume and odds cells through getTextColor.
 * Both types stripe by position after preceding headers are subtracted. CONTENT2 rows and section
 * headers get no binding beyond their inflated layout.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter

import android.graphics.Color
import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.BankerProfitAndLossBean
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BiFaIndexBankerProfitAndLossAdapter :
        BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(R.layout.live_zq_bfzs_mnzjyk_title, null) {

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
    }


    companion object {
        const val CONTENT1 = 200
        const val CONTENT2 = 201
        const val CONTENT3 = 202
    }

    /**
     * Maps each view type to its layout, so an item's itemType picks which layout is inflated for
     * it.
     */
    init {
        addItemType(CONTENT1, R.layout.live_zq_bfzs_mnzjyk_item)
        addItemType(CONTENT2, R.layout.live_zq_bfzs_mnzjyk_title1)
        addItemType(CONTENT3, R.layout.live_zq_bfzs_mnzjyk_item1)
    }

    override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        when (item.itemType) {
            CONTENT1, CONTENT3 -> {
                val betFaBean = item.`object` as BankerProfitAndLossBean.BetFaBean
                holder.setText(R.id.tv_againstType, betFaBean.againstType)//值
                holder.setText(R.id.tv_betFaVolume, betFaBean.betFaVolume)//值
                holder.setText(R.id.tv_europeOdds, betFaBean.odds)//值

                if (item.itemType == CONTENT3) {
                    holder.setTextColor(R.id.tv_betFaVolume, getTextColor(betFaBean.betFaVolume))
                    holder.setTextColor(R.id.tv_europeOdds, getTextColor(betFaBean.odds))
                }
                val indexHeader = LiveBattleSectionEntity.headersBefore(data, holder.layoutPosition - headerLayoutCount)
                // Here an odd remainder takes bottom_main_tab_bg, which is the reverse of the
                // parity used in BetFaOddsAdapter.
                if ((holder.layoutPosition - indexHeader) % 2 == 1) {
                    holder.setBackgroundResource(R.id.line_item_bg, R.color.bottom_main_tab_bg)
                } else {
                    holder.setBackgroundResource(R.id.line_item_bg, R.color.fragment_data_league_common_item_bg_color)
                }
            }
        }
    }

    /**
     * Parses the whole string as an integer. "3" gives colorStrs[0], and "0" or "-3" gives
     * colorStrs[1]. A decimal such as "1.5", a trailing "%" or an empty string makes toInt throw
     * NumberFormatException.
     */
    fun getTextColor(value: String): Int {
        return if (value.toInt() > 0) {
            colorStrs[0]
        } else {
            colorStrs[1]
        }
    }

    val colorStrs: Array<Int> = arrayOf(Color.parseColor("#F34B4A"), Color.parseColor("#71BB2E"))
}
