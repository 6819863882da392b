/*
 * Shows a sectioned list in which header rows carry the first home-win, draw and away-win odds,
 * and item rows carry win, draw and loss counts and percentages for one history group. Each
 * percentage is colored by getTextColor, which highlights the largest of the three.
 */
package cn.belrotec.score.module.main.model.datail.member.recordaspect

import android.graphics.Color
import android.text.TextUtils

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecordAapectAdapter : BaseSectionQuickAdapter<LiveBattleSectionEntity,BaseViewHolder>(R.layout.live_zq_hy_jxtz_header,null){

    init {
        // Item type 1 uses the item layout; headers use the header layout passed to the
        // constructor.
        addItemType(1,R.layout.live_zq_hy_jxtz_item)
    }

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        // Header entries must carry an EuropeOddsBean and items a HomeAwayHisResultBean, otherwise
        // the casts throw.
        val eruopeOddsBean = item.getObject() as RecordAapectBean.AdvInfoBean.EuropeOddsBean
        helper.apply {
            setText(R.id.tv_win, eruopeOddsBean.first_homewin)
            setText(R.id.tv_draw, eruopeOddsBean.first_draw)
            setText(R.id.tv_loss, eruopeOddsBean.first_awaywin)
        }
    }

    override fun convert(holder: BaseViewHolder, value: LiveBattleSectionEntity) {
        val homeAwayHisResult = value.getObject() as RecordAapectBean.AdvInfoBean.HomeAwayHisResultBean
        holder.apply {
            setText(R.id.tv_type,homeAwayHisResult.title)
            setText(R.id.tv_num_win,"${homeAwayHisResult.num.win}场")
            setText(R.id.tv_num_draw,"${homeAwayHisResult.num.draw}场")
            setText(R.id.tv_num_lose,"${homeAwayHisResult.num.loss}场")

            setText(R.id.tv_win_per,"${homeAwayHisResult.per.win_per}%")
            setText(R.id.tv_draw_per,"${homeAwayHisResult.per.draw_per}%")
            setText(R.id.tv_loss_per,"${homeAwayHisResult.per.loss_per}%")

            // All three calls pass the same three percentages, so only the cells equal to the
            // maximum are highlighted.
            setTextColor(R.id.tv_win_per, getTextColor(homeAwayHisResult.per.win_per.toString(),
                homeAwayHisResult.per.win_per.toString(), homeAwayHisResult.per.draw_per.toString(), homeAwayHisResult.per.loss_per.toString()))

            setTextColor(R.id.tv_draw_per, getTextColor(homeAwayHisResult.per.draw_per.toString(),
                homeAwayHisResult.per.win_per.toString(), homeAwayHisResult.per.draw_per.toString(), homeAwayHisResult.per.loss_per.toString()))

            setTextColor(R.id.tv_loss_per, getTextColor(homeAwayHisResult.per.loss_per.toString(),
                homeAwayHisResult.per.win_per.toString(), homeAwayHisResult.per.draw_per.toString(), homeAwayHisResult.per.loss_per.toString()))
        }
    }

    // Highlights temp when it equals the largest of the three percentages
    private fun getTextColor(temp: String, value: String, value1: String, value2: String): Int {
        // Everything from the first "%" onward is dropped, so "45%" and "45" compare alike.
        val value = value.split("%")[0]
        val value1 = value1.split("%")[0]
        val value2 = value2.split("%")[0]
        val temp = temp.split("%")[0]
        var maxValue = "0"
        var color =
            if (TextUtils.isEmpty(temp) || !TextUtils.isDigitsOnly(temp) || "0"==temp) "#898989" else {
                // Unparsable values count as 0. Ties go to the later value; with 40, 40 and 20 the
                // maximum is "40", so both the win and draw cells are highlighted.
                maxValue = if ((value.toDoubleOrNull() ?: 0.0) > (value1.toDoubleOrNull() ?: 0.0)) {
                    value
                } else {
                    value1
                }

                maxValue = if ((maxValue.toDoubleOrNull() ?: 0.0) > (value2.toDoubleOrNull() ?: 0.0)) {
                    maxValue
                } else {
                    value2
                }
                // This is a string comparison against the stripped text; e.g. 50, 30 and 20 give a
                // maximum of "50", so only the win cell is highlighted.
                if (maxValue == temp) "#F34B4A" else "#898989"
            }
        return Color.parseColor(color)
    }
}
