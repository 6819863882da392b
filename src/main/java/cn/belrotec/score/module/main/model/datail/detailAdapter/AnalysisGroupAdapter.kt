/*
 * Renders a match's analysis as a list of collapsible groups, one group per string item. convert
 * splits each item into a title, a payload and a numeric type, and shows the title. It then passes
 * all three to onCreteView. That method empties the group's child container and adds the one
 * custom view chosen by the title, built from the payload. The adapter also supplies a draggable
 * module, so the host list can reorder groups.
 */
package cn.belrotec.score.module.main.model.datail.detailAdapter

import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBeforeOdds
import cn.belrotec.score.module.main.model.datail.fenxi.ContrastMatchRecord
import cn.belrotec.score.module.main.model.datail.fenxi.CupIntegralRank
import cn.belrotec.score.module.main.model.datail.fenxi.DataComparison
import cn.belrotec.score.module.main.model.datail.fenxi.ForecastMedium
import cn.belrotec.score.module.main.model.datail.fenxi.GoalTimeDistribution
import cn.belrotec.score.module.main.model.datail.fenxi.HandicapTrend
import cn.belrotec.score.module.main.model.datail.fenxi.LeagueIntegralRank
import cn.belrotec.score.module.main.model.datail.fenxi.NextThreeMatchs
import cn.belrotec.score.module.main.model.datail.fenxi.PreAnalysis
import cn.belrotec.score.module.main.model.datail.fenxi.RecentMatchRecord
import cn.belrotec.score.module.main.model.datail.fenxi.SameHisHandicap

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AnalysisGroupAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.fenxi_group_title_event), DraggableModule{
    override fun convert(holder: BaseViewHolder, item: String) {
        // Each item must hold at least three parts separated by "##", and the third part must be
        // an integer. A shorter item or a non-numeric type throws here, outside the try in
        // onCreteView. For example, "积分排名##payload##2" gives the title "积分排名", the payload
        // "payload" and the type 2.
        var result = item.split("##");
        holder.setText(R.id.tv_group_title,result[0])
        onCreteView(holder,result[0],result[1],result[2].toInt())
    }

    /**
     * Chooses a detail view by an exact match on the title and passes the payload to that view's
     * constructor. A title that matches no branch adds nothing, but it still reaches the arrow
     * update.
     */
    private fun onCreteView(holder: BaseViewHolder, title: String,result: String, type:Int) {
        try {
            val linearLayout = holder.getView<LinearLayout>(R.id.child_view)
            // Clearing first stops a recycled holder from keeping the previous group's view
            // alongside the new one.
            linearLayout.removeAllViews()
            if ("近期比赛" == title) {
                // When a view of this type is already present, the method returns early and skips
                // the arrow update.
                val result1: Boolean = linearLayout.children.any { it is NextThreeMatchs }
                if (result1) {
                    return
                }
                val view = NextThreeMatchs(context, result)
                linearLayout.addView(view)
            } else if ("对赛往绩" == title) {
                val result1: Boolean = linearLayout.children.any { it is ContrastMatchRecord }
                if (result1) {
                    return
                }
                val view = ContrastMatchRecord(context, result)
                linearLayout.addView(view)
            } else if ("近期战绩" == title) {
                val result1: Boolean = linearLayout.children.any { it is RecentMatchRecord }
                if (result1) {
                    return
                }
                val view = RecentMatchRecord(context, result)
                linearLayout.addView(view)
            } else if ("数据对比" == title) {
                val result1: Boolean = linearLayout.children
                        .any { it is DataComparison }
                if (result1) {
                    return
                }
                val view = DataComparison(context, result)
                linearLayout.addView(view)
            } else if ("进球时间分布" == title) {
                val result1: Boolean = linearLayout.children.any { it is GoalTimeDistribution }
                if (result1) {
                    return
                }
                val view = GoalTimeDistribution(context, result)
                linearLayout.addView(view)
            } else if ("积分排名" == title && type == 2) {
                val result1: Boolean = linearLayout.children
                        .any { it is CupIntegralRank }
                if (result1) {
                    return
                }
                val view = CupIntegralRank(context, result)
                linearLayout.addView(view)
            } else if ("积分排名" == title && type == 1) {
                val result1: Boolean = linearLayout.children
                        .any { it is LeagueIntegralRank }
                if (result1) {
                    return
                }
                val view = LeagueIntegralRank(context, result)
                linearLayout.addView(view)
            } else if ("赛前分析" == title) {
                val result1: Boolean = linearLayout.children.any { it is PreAnalysis }
                if (result1) {
                    return
                }
                val view = PreAnalysis(context, result)
                linearLayout.addView(view)
            } else if ("赛前指数" == title) {
                val result1: Boolean = linearLayout.children.any { it is AnalysisBeforeOdds }
                if (result1) {
                    return
                }
                val view = AnalysisBeforeOdds(context,result)
                linearLayout.addView(view)
            }else if ("相同历史盘扣" == title) {
                val result1: Boolean = linearLayout.children.any { it is SameHisHandicap }
                if (result1) {
                    return
                }
                val view = SameHisHandicap(context,result)
                linearLayout.addView(view)
            }else if ("盘路走势" == title) {
                val result1: Boolean = linearLayout.children.any { it is HandicapTrend }
                if (result1) {
                    return
                }
                val view = HandicapTrend(context,result)
                linearLayout.addView(view)
            }else if ("舆论观点" == title) {
                val result1: Boolean = linearLayout.children.any { it is ForecastMedium }
                if (result1) {
                    return
                }
                val view = ForecastMedium(context,result)
                linearLayout.addView(view)
            }
            // Reached only when no branch returned early. It sets the down arrow as the right-hand
            // drawable of item_arrow.
            holder.getView<TextView>(R.id.item_arrow).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0)
        } catch (e: java.lang.Exception) {
            Log.e("ddddd---" + title, e.toString())
        }
    }

    /**
     * Provides the module that DraggableModule requires. BaseDraggableModule wraps this adapter so
     * that drag handling can act on its items.
     */
    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }
}
