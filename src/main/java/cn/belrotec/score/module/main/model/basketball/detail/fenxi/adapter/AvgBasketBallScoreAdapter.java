/*
 * Fills each row with three home score fields, a round name and three away score fields, taken
 * from a BasketCommonRoundBean. Rows take turns between two background colours.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.BasketCommonRoundBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AvgBasketBallScoreAdapter extends BaseQuickAdapter<BasketCommonRoundBean, BaseViewHolder> {

    public AvgBasketBallScoreAdapter() {
        super(R.layout.item_live_lq_fx_item_pjds);
    }

    @Override
    protected void convert(BaseViewHolder holder, BasketCommonRoundBean item) {
        // Both getHome() and getAway() must return an object, because their score fields are read
        // directly.
        holder.setText(R.id.tv_fenxi_zq_home_1, item.getHome().getScore_home());
        holder.setText(R.id.tv_fenxi_zq_home_2, item.getHome().getScore_away());
        holder.setText(R.id.tv_fenxi_zq_home_3, item.getHome().getScore_full());

        holder.setText(R.id.tv_fenxi_zq_round_name, item.getRoundName());

        holder.setText(R.id.tv_fenxi_zq_away_1, item.getAway().getScore_home());
        holder.setText(R.id.tv_fenxi_zq_away_2, item.getAway().getScore_away());
        holder.setText(R.id.tv_fenxi_zq_away_3, item.getAway().getScore_full());

        // Subtracting the adapter's header views turns the layout position into a position within
        // the data. For example, with one header view, the first row sits at layout position 1,
        // gets index 0 and takes the even colour.
        int layoutIndex = holder.getLayoutPosition() - getHeaderLayoutCount();
        if (layoutIndex % 2 == 1) {
            holder.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.bottom_main_tab_bg);
        } else {
            holder.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.fragment_data_league_common_item_bg_color);

        }
    }
}
