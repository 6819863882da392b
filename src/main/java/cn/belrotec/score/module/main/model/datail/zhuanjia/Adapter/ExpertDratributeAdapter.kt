/*
 * Renders a sectioned list where each data row shows a type label and up to three titled entries,
 * each with a percentage text and a progress bar. Row data comes from the FbBean carried in each
 * entry's object. Header entries use the first layout and are bound by a no-op, so they show that
 * layout exactly as inflated.
 */
package cn.belrotec.score.module.main.model.datail.zhuanjia.Adapter

import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.module.main.model.datail.zhuanjia.Bean.ExperDristationBean

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The first layout is for header entries and the second is for data rows.
 */
class ExpertDratributeAdapter : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(
    R.layout.live_zq_zj_zjfafb_bottom,
    R.layout.live_zq_zj_zjfafb_item
) {
    /**
     * Every non-header entry given to this adapter must carry an FbBean as its object, or the cast
     * fails.
     */
    protected override fun convert(
        helper: BaseViewHolder,
        item: LiveBattleSectionEntity
    ) {
        val bean = item.`object` as ExperDristationBean.FbBean
        helper.setText(R.id.tv_type, bean.type)
        // Rows without an entry are left with an empty title and no percentage or bar.
        helper.setText(R.id.tv_tit_1, "")
        helper.setGone(R.id.tv_per_1, true)
        helper.setGone(R.id.tv_bar_1, true)
        helper.setText(R.id.tv_tit_2, "")
        helper.setGone(R.id.tv_per_2, true)
        helper.setGone(R.id.tv_bar_2, true)
        helper.setText(R.id.tv_tit_3, "")
        helper.setGone(R.id.tv_per_3, true)
        helper.setGone(R.id.tv_bar_3, true)
        // The slots are cleared before this loop because view holders are reused, and a stale
        // title or bar would otherwise remain. Only indices 0 to 2 map to slots, so entries past
        // the third are ignored.
        for (i in bean.flst.indices) {
            val b = bean.flst[i]
            var prcent = 0
            if (!TextUtils.isEmpty(b.per)) {
                // Strips the percent sign, parses the number and truncates it toward zero: "62.5%"
                // becomes 62.5, then 62, which is used as the bar's progress.
                prcent = b.per.replace("%", "").toDouble().toInt()
            }
            if (i == 0) {
                helper.setText(R.id.tv_tit_1, b.tit)
                helper.setText(R.id.tv_per_1, b.per)
                var progressBar: ProgressBar =
                    helper.getView<View>(R.id.tv_bar_1) as ProgressBar
                progressBar.progress = prcent
                // An empty per hides both the percentage text and the bar, and the bar's progress
                // stays 0.
                helper.setGone(R.id.tv_per_1, TextUtils.isEmpty(b.per))
                helper.setGone(R.id.tv_bar_1, TextUtils.isEmpty(b.per))
            } else if (i == 1) {
                helper.setText(R.id.tv_tit_2, b.tit)
                helper.setText(R.id.tv_per_2, b.per)
                var progressBar: ProgressBar =
                    helper.getView<View>(R.id.tv_bar_2) as ProgressBar
                progressBar.progress = prcent
                helper.setGone(R.id.tv_per_2, TextUtils.isEmpty(b.per))
                helper.setGone(R.id.tv_bar_2, TextUtils.isEmpty(b.per))
            } else if (i == 2) {
                helper.setText(R.id.tv_tit_3, b.tit)
                helper.setText(R.id.tv_per_3, b.per)
                var progressBar: ProgressBar =
                    helper.getView<View>(R.id.tv_bar_3) as ProgressBar
                progressBar.progress = prcent
                helper.setGone(R.id.tv_per_3, TextUtils.isEmpty(b.per))
                helper.setGone(R.id.tv_bar_3, TextUtils.isEmpty(b.per))
            }
        }
    }

    override fun convertHeader(
        helper: BaseViewHolder,
        item: LiveBattleSectionEntity
    ) {
    }
}
