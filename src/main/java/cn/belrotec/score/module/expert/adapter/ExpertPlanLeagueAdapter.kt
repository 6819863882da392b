/*
 * Binds expert ranking rows. Each row shows the rank, nickname, results, plan and a tally whose
 * format depends on type, colors the rank by theme attribute, and loads the avatar through Glide
 * with a default image. It also shows a monthly badge and a nested horizontal medal list. The
 * medal adapter is created once per row view and reused when the view is rebound, and its clicks
 * are forwarded to this adapter's item-click listener with the outer row position.
 */
package cn.belrotec.score.module.expert.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belrotec.score.R
import cn.belrotec.score.module.expert.bean.ExpertPlanLeagueBean
import cn.belrotec.score.module.medal.MedalAdapter
import cn.belrotec.score.utils.ThemeOfValueUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExpertPlanLeagueAdapter :
    BaseQuickAdapter<ExpertPlanLeagueBean, BaseViewHolder>(R.layout.item_expert_plan_league_item) {
    override fun convert(
        holder: BaseViewHolder,
        item: ExpertPlanLeagueBean
    ) {
        holder.setText(R.id.tv_rank, item.rank.toString())
        holder.setText(R.id.tv_man_name, item.nick)
        holder.setText(R.id.tv_rate, item.results)
        // Prefixes the plan text with "方案:".
        holder.setText(R.id.tv_plan, "方案:" + item.plan)

        // Type 2 shows a two-part win/lose tally, and any other type shows three parts including
        // draws. For example, re_win 5, re_draw 1, re_lose 2 gives "5红1走2黑".
        if (item.type == 2) {
            val o = String.format("%s盈%s亏", item.re_win, item.re_lose)
            holder.setText(R.id.tv_result, o)
        } else {
            val o = String.format("%s红%s走%s黑", item.re_win, item.re_draw, item.re_lose)
            holder.setText(R.id.tv_result, o)
        }

        var rank = 0
        try {
            rank = item.rank
        } catch (e: NumberFormatException) {
        }

        // Ranks below 4 (1 to 3, and also 0 or negative values) get the highlight color. For
        // example, rank 3 is highlighted and rank 4 gets skin_common_text_color2.
        if (rank < 4) {
            holder.setTextColor(
                R.id.tv_rank, ThemeOfValueUtils.getStringOfColorAttr(
                    holder.itemView.context,
                    R.attr.skin_main_exper_rank_item_rank_text_color
                )
            )
        } else {
            holder.setTextColor(
                R.id.tv_rank, ThemeOfValueUtils.getStringOfColorAttr(
                    holder.itemView.context,
                    R.attr.skin_common_text_color2
                )
            )
        }

        val avatar = holder.getView<ImageView>(R.id.iv_avater)
        // The same default profile image is used while loading, when headimg is null (fallback)
        // and when loading fails.
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.expert_defaultprofile)
            .fallback(R.drawable.expert_defaultprofile)
            .error(R.drawable.expert_defaultprofile)
        Glide.with(holder.itemView.context).load(item.headimg).apply(requestOptions).into(avatar)

        // Frame values 1 to 3 pick a monthly badge image, and 0 hides the badge.
        updateMonthBg(holder.getView<ImageView>(R.id.iv_monthly), item.frame_week)
        // The VIP tag is hidden on every row bound here.
        holder.setVisible(R.id.iv_vip_tag, false)

        val mRvMedal = holder.getView<RecyclerView>(R.id.rv_medal)
        // The medal row is hidden only when honour is null; an empty list leaves it visible with
        // no items.
        mRvMedal.visibility = if (item.honour != null) View.VISIBLE else View.GONE
        if (item.honour != null) {
            mRvMedal.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // A recycled row view keeps its medal adapter, so the click forwarding is attached
            // only once per view.
            var meadAdapter = mRvMedal.adapter as MedalAdapter?
            if (meadAdapter == null) {
                meadAdapter = MedalAdapter(R.layout.layout_medal_min_item)
                mRvMedal.adapter = meadAdapter
                // Reads adapterPosition at click time, so a medal tap reports the row's current
                // position. This requires an item-click listener to be set on this adapter.
                meadAdapter.setOnItemClickListener { adapter, view, i ->
                    getOnItemClickListener()!!.onItemClick(this, view, holder.adapterPosition)
                }
            }
            // Replaces the medal data on every bind, so no medals carry over from a previously
            // bound row.
            meadAdapter.setList(item.honour)
        }
    }

    /**
     * 切换本周冠军背景
     */
    private fun updateWeekBg(imageView: ImageView, frame_week: Int) {
        // Frame values 1 to 3 map to weekly badge images, and a value outside that range but not 0
        // passes resource id 0.
        if (frame_week != 0) {
            var weekImageRes = 0
            when (frame_week) {
                1 -> weekImageRes = R.drawable.champion_weekly1
                2 -> weekImageRes = R.drawable.champion_weekly2
                3 -> weekImageRes = R.drawable.champion_weekly3
            }
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(weekImageRes)
        } else {
            // INVISIBLE keeps the badge's space in the layout, so the row layout does not shift.
            imageView.visibility = View.INVISIBLE
        }
    }

    /**
     * 切换本月冠军背景
     */
    private fun updateMonthBg(imageView: ImageView, frame_month: Int) {
        // Same mapping as the weekly version, but with the monthly badge images.
        if (frame_month != 0) {
            var monthImageRes = 0
            when (frame_month) {
                1 -> monthImageRes = R.drawable.champion_monthly1
                2 -> monthImageRes = R.drawable.champion_monthly2
                3 -> monthImageRes = R.drawable.champion_monthly3
            }
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(monthImageRes)
        } else {
            imageView.visibility = View.INVISIBLE
        }
    }

}
