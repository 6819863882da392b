/*
 * Fills item_expert_league_distribution_item rows with one league's name, plan count, success rate
 * and return rate.
 */
package cn.belrotec.score.module.expert.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertLeagueDistributionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpertLeagueDistributionAdapter extends BaseQuickAdapter<ExpertLeagueDistributionBean, BaseViewHolder> {

    public ExpertLeagueDistributionAdapter() {
        super(R.layout.item_expert_league_distribution_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpertLeagueDistributionBean item) {
        baseViewHolder.setText(R.id.tv_name, item.getLeague_name());
        baseViewHolder.setText(R.id.tv_plan, item.getT_plan());
        // Rates are shown with a "%" suffix added here, so a success value of 62 displays as
        // "62%".
        baseViewHolder.setText(R.id.tv_succ, item.getR_succ() + "%");
        baseViewHolder.setText(R.id.tv_return, item.getR_return() + "%");
    }
}
