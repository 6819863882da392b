/*
 * Binds each row of an analysis group list, where every item is a "##"-joined string whose first
 * field is both the header text and the key that picks which page view fills the row. convert
 * splits the string and passes its fields to onCreteView. onCreteView empties the row's child
 * container, builds the page that matches the title from the adapter's context and the second
 * field, then sets a down arrow on the header. Implementing DraggableModule lets the quick-adapter
 * library attach drag support through addDraggableModule.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter

import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.AnalysisBasketBallBeforeOdds
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.AvgBasketBallComparePage
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.AvgBasketBallScorePage
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.ContrastBasketMatchRecord
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.DiffScorePage
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.DistributionScorePage
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.FullScorePage
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.FutureMatchPage
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.HalfFullSfPage
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.LeagueBasketBallIntegralRank
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.RecentBasketMatchRecord
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.SameGoalHisPage
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.SuspendListPage
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.TrendGoalPage
import cn.belrotec.score.module.main.model.datail.fenxi.DataComparison
import cn.belrotec.score.module.main.model.datail.fenxi.ForecastMedium
import cn.belrotec.score.module.main.model.datail.fenxi.GoalTimeDistribution
import cn.belrotec.score.module.main.model.datail.fenxi.PreAnalysis
import cn.belrotec.score.module.main.model.datail.fenxi.ScorerList

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Items are plain strings bound into fenxi_group_title_event. That layout must provide
 * tv_group_title, a LinearLayout with id child_view and a TextView with id item_arrow, because
 * getView looks these up by id on every bind.
 */
class AnalysisBasketBallGroupAdapter() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.fenxi_group_title_event),
    DraggableModule {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Example: "近期比赛##123##1" splits into the title "近期比赛", the page argument "123" and the
        // number 1, which is passed on as gameType. An item with fewer than three fields, or with
        // a third field that is not an integer, throws here or on the call below. That happens
        // outside onCreteView's try, so the exception reaches whoever called convert.
        val parts = item.split("##").toTypedArray()
        // 格式：<text>标题##<str>数据##<int>类型
        holder.setText(R.id.tv_group_title, parts[0])
        onCreteView(holder, parts[0], parts[1], parts[2].toInt())
    }

    /**
     * The library calls this to create the drag helper. Returning a BaseDraggableModule bound to
     * this adapter is what gives the list its drag behaviour.
     */
    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }

    private fun onCreteView(holder: BaseViewHolder, title: String, id: String, gameType: Int) {
        try {
            val llContent = holder.getView<LinearLayout>(R.id.child_view)
            // Holders are recycled between positions, so the container is cleared on every bind.
            // Without this, a page left over from a previously bound group would stay next to the
            // new one.
            llContent.removeAllViews()
            // Each branch matches one exact title string and adds one newly built page to the
            // container. A title that matches no branch leaves the container empty, but the header
            // arrow below is still set.
            when (title) {
                "近期比赛" -> {
                    if (llContent.children.firstOrNull { it is FutureMatchPage } != null) return
                    // Every page constructor in this block receives the adapter's context and the
                    // second field of the item, named id here.
                    val view = FutureMatchPage(context, id)
                    llContent.addView(view)
                }
                "对赛往绩" -> {
                    if (llContent.children.firstOrNull { it is ContrastBasketMatchRecord } != null) return
                    llContent.addView(ContrastBasketMatchRecord(context, id))
                }
                "近期战绩" -> {
                    if (llContent.children.firstOrNull { it is RecentBasketMatchRecord } != null) return
                    llContent.addView(RecentBasketMatchRecord(context, id))
                }
                "数据对比" -> {
                    if (llContent.children.firstOrNull { it is DataComparison } != null) return
                    llContent.addView(DataComparison(context, id))
                }
                "进球时间分布" -> {
                    if (llContent.children.firstOrNull { it is GoalTimeDistribution } != null) return
                    llContent.addView(GoalTimeDistribution(context, id))
                }

                "场均对比" -> {
                    if (llContent.children.firstOrNull { it is AvgBasketBallComparePage } != null) return
                    llContent.addView(AvgBasketBallComparePage(context, id))
                }
                "平均得失" -> {
                    if (llContent.children.firstOrNull { it is AvgBasketBallScorePage } != null) return
                    llContent.addView(AvgBasketBallScorePage(context, id))
                }
                "胜分差" -> {
                    if (llContent.children.firstOrNull { it is DiffScorePage } != null) return
                    llContent.addView(DiffScorePage(context, id))
                }
                "得分分布" -> {
                    if (llContent.children.firstOrNull { it is DistributionScorePage } != null) return
                    llContent.addView(DistributionScorePage(context, id))
                }
                "半全场胜负" -> {
                    if (llContent.children.firstOrNull { it is HalfFullSfPage } != null) return
                    llContent.addView(HalfFullSfPage(context, id))
                }
                "总分统计" -> {
                    if (llContent.children.firstOrNull { it is FullScorePage } != null) return
                    llContent.addView(FullScorePage(context, id))
                }
                "积分排名"->{
                    if (llContent.children.firstOrNull { it is LeagueBasketBallIntegralRank } != null) return
                    llContent.addView(LeagueBasketBallIntegralRank(context, id))
                }

                "赛前分析" -> {
                    if (llContent.children.firstOrNull { it is PreAnalysis } != null) return
                    llContent.addView(PreAnalysis(context, id))
                }
                "赛前指数" -> {
                    if (llContent.children.firstOrNull { it is AnalysisBasketBallBeforeOdds } != null) return
                    llContent.addView(AnalysisBasketBallBeforeOdds(context, id))
                }
                "历史同盘" -> {
                    if (llContent.children.firstOrNull { it is SameGoalHisPage } != null) return
                    llContent.addView(SameGoalHisPage(context, id))
                }
                "盘路走势" -> {
                    if (llContent.children.firstOrNull { it is TrendGoalPage } != null) return
                    llContent.addView(TrendGoalPage(context, id))
                }
                "舆论观点" -> {
                    if (llContent.children.firstOrNull { it is ForecastMedium } != null) return
                    llContent.addView(ForecastMedium(context, id))
                }
                "伤停信息" -> {
                    if (llContent.children.firstOrNull { it is SuspendListPage } != null) return
                    llContent.addView(SuspendListPage(context, id))
                }
                "射手榜" -> {
                    if (llContent.children.firstOrNull { it is ScorerList } != null) return
                    llContent.addView(ScorerList(context, id))
                }
            }

            // The four arguments are the left, top, right and bottom drawables, so the down arrow
            // is drawn to the right of the text. A resource id of 0 clears the drawable on that
            // side.
            holder.getView<TextView>(R.id.item_arrow).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.arrow_down_prodcatelist,
                0
            )
        } catch (e: Exception) {
            // Any exception from the view lookups, from building a page or from setting the arrow
            // is only logged, with a tag that carries the title. The row then keeps its title but
            // may be missing its page or its arrow.
            Log.e("ddddd---$title", e.toString())
        }
    }

}
