/*
 * Binds each MarketTypeBean into one tab row, showing companyName and using the view's enabled
 * state to carry isSelect, so callers change the selection by updating isSelect and refreshing the
 * items.
 */
package cn.belrotec.score.module.expert.adapter

import android.widget.TextView

import cn.belrotec.score.R
import cn.belrotec.score.module.expert.model.market.dialog.bean.MarketTypeBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExpertLeagueAdapter : BaseQuickAdapter<MarketTypeBean, BaseViewHolder>(R.layout.item_expter_league_tab_item) {

    override fun convert(holder: BaseViewHolder, item: MarketTypeBean) {
        val back = holder.getView<TextView>(R.id.tv_play_type)
        back.text = item.companyName
        back.isEnabled = item.isSelect
    }

}
