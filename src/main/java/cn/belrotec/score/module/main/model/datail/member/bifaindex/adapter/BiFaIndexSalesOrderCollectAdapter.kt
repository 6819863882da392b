/*
 * Binds buy-and-sell summary rows in a plain list and fills five text cells from each
 * BuyAndSellCheckBean, with no per-field formatting.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.SalesOrderSummaryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 买卖单汇总
 */
class BiFaIndexSalesOrderCollectAdapter : BaseQuickAdapter<SalesOrderSummaryBean.BuyAndSellCheckBean, BaseViewHolder>(R.layout.live_zq_bfzs_mmdhz_item, null) {

    override fun convert(holder: BaseViewHolder, item: SalesOrderSummaryBean.BuyAndSellCheckBean) {
        holder.setText(R.id.tv_againstType, item.againstType)//值
        holder.setText(R.id.tv_buyTradeNum, item.buyTradeNum)//值
        holder.setText(R.id.tv_buyTradeTotal, item.buyTradeTotal)//值
        holder.setText(R.id.tv_sellTradeNum, item.sellTradeNum)//值
        holder.setText(R.id.tv_sellTradeTotal, item.sellTradeTotal)//值

        // Stripes by raw layoutPosition with no header subtraction. Odd positions take
        // bottom_main_tab_bg, so a header view added to the adapter shifts the pattern by one.
        if (holder.layoutPosition % 2 == 1) {
            holder.setBackgroundResource(R.id.line_item_bg, R.color.bottom_main_tab_bg)
        } else {
            holder.setBackgroundResource(R.id.line_item_bg, R.color.fragment_data_league_common_item_bg_color)
        }
    }
}
