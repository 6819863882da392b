/*
 * Binds one data-comparison row per BaseBean: counts and averages go into text views, the three
 * rates get a percent sign, rows are striped by position, and the last row's divider is hidden.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.DataComparisonBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 数据对比的适配器
 */
public class DataComparisonAdapter extends BaseQuickAdapter<DataComparisonBean.BaseBean, BaseViewHolder> {
    public DataComparisonAdapter() {
        super(R.layout.live_zq_fx_sjdb_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataComparisonBean.BaseBean item) {
        // A null entry leaves the recycled view exactly as it was.
        if (item == null) return;
        helper.setText(R.id.tv_sj_name, item.getName());
        helper.setText(R.id.tv_sj_match, item.getMatch());
        helper.setText(R.id.tv_in_total, item.getIn_total());
        helper.setText(R.id.tv_in_avg, item.getIn_avg());
        helper.setText(R.id.tv_lose_total, item.getLose_total());
        helper.setText(R.id.tv_lose_avg, item.getLose_avg());
        helper.setText(R.id.per_win, item.getPer_win() + "%");
        helper.setText(R.id.per_draw, item.getPer_draw() + "%");
        helper.setText(R.id.per_lose, item.getPer_lose() + "%");
        // This matches the last row only when exactly one header view comes before the data: with
        // three items and one header, the last item sits at layout position 3. Both branches set
        // the visibility because holders are reused.
        if (helper.getLayoutPosition() == getDefItemCount()) {//在数据对比中，最后一条数据隐藏分割线
            helper.setGone(R.id.layout_horizon, true);
        } else {
            helper.setGone(R.id.layout_horizon, false);
        }
        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        if (pos % 2 == 0) {
            helper.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.line_data, R.color.fragment_data_league_common_item_bg_color);
        }
    }
}
