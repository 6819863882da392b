/*
 * Binds HyScoreBean rows into a score-line layout showing the agency name, the home and away
 * names, and the forecast detail between them.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.HyScoreBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HyScoreAdapter extends BaseQuickAdapter<HyScoreBean, BaseViewHolder> {

    public HyScoreAdapter() {
        super(R.layout.live_zq_hy_jgyc_bf_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HyScoreBean item) {

        // Only the row at position 0 shows the head view. The else branch is needed because
        // recycled holders keep the visibility set for an earlier row.
        if (getItemPosition(item) == 0) {
            helper.setGone(R.id.view_head, false);
        } else {
            helper.setGone(R.id.view_head, true);
        }

        // The name gets a trailing " :" and is hidden when simple_app is true.
        helper.setText(R.id.tv_agencyname, item.getAgencyName() + " :");
        helper.setText(R.id.tv_home_name, item.getHomeName());
        helper.setText(R.id.tv_score, item.getForecasDetail());
        helper.setText(R.id.tv_away_name, item.getAwayName());
        helper.setGone(R.id.tv_agencyname, BaseApplication.simple_app);
    }

}
