/*
 * Binds hundred-average rows in a plain list and fills four text cells from each
 * HundredAvgItemBean. It uses adapterPosition both for striping and for choosing which rows show
 * extra views.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.HundredAvgItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BiFaIndexHundredAvgAdapter : BaseQuickAdapter<HundredAvgItemBean, BaseViewHolder>(R.layout.live_zq_bfzs_bjpj_item, null) {

    override fun convert(holder: BaseViewHolder, item: HundredAvgItemBean) {
        holder.setText(R.id.tv_againstType, item.againstType)//项
        holder.setText(R.id.tv_hundredIndex, item.hundredIndex)//值
        holder.setText(R.id.tv_hundredWinPer, item.hundredWinPer)//值
        holder.setText(R.id.tv_hundredReturnPer, item.hundredReturnPer)//值
        val position = holder.adapterPosition;
        // Only the row at position 2 shows tv_hundredReturnPer, and only position 3 shows
        // in_bottom. All other rows hide both, so what appears depends on the order of the list.
        val isVisibility = position == 2
        val isInBottom = position == 3
        holder.setVisible(R.id.tv_hundredReturnPer, isVisibility)
        holder.setVisible(R.id.in_bottom, isInBottom)
        if (position % 2 == 1) {
            holder.setBackgroundResource(R.id.line_item_bg, R.color.bottom_main_tab_bg)
        } else {
            holder.setBackgroundResource(R.id.line_item_bg, R.color.fragment_data_league_common_item_bg_color)
        }
        // This cell keeps bottom_main_tab_bg whichever stripe its row gets.
        holder.setBackgroundResource(R.id.tv_hundredReturnPer, R.color.bottom_main_tab_bg)
    }
}
