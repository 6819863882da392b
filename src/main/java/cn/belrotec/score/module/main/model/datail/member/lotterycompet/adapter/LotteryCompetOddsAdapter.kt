/*
 * Binds one odds row with its win, draw and lost values, each colored with the resource id stored
 * on the bean.
 */
package cn.belrotec.score.module.main.model.datail.member.lotterycompet.adapter

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.member.lotterycompet.LotteryCompetBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LotteryCompetOddsAdapter :
    BaseQuickAdapter<LotteryCompetBean.LstBean.OddsBean, BaseViewHolder>(
        R.layout.live_zq_hy_jctj_odds_item,null) {
    override fun convert(holder: BaseViewHolder, item: LotteryCompetBean.LstBean.OddsBean) {

        holder.setText(R.id.tv_win, item.win)
        // A color of 0 means getOddsList never set one, as happens for a single-entry list, so the
        // default text color is used.
        holder.setTextColorRes(R.id.tv_win,if(item.winColor == 0) R.color.common_text_color1 else item.winColor)

        holder.setText(R.id.tv_draw, item.draw)
        holder.setTextColorRes(R.id.tv_draw,if(item.drawColor == 0) R.color.common_text_color1 else item.drawColor)

        holder.setText(R.id.tv_lose, item.lost)
        holder.setTextColorRes(R.id.tv_lose,if(item.lostColor == 0) R.color.common_text_color1 else item.lostColor)
    }
}
