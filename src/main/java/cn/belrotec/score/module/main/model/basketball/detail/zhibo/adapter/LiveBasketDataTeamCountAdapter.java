/*
 * Binds each LiveBasketDataTeamCountItemBean into a three-column row of home value, stat label and
 * away value. The background alternates per data row, with header views left out of the count.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataTeamCountItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LiveBasketDataTeamCountAdapter extends BaseQuickAdapter<LiveBasketDataTeamCountItemBean,BaseViewHolder> {
    public LiveBasketDataTeamCountAdapter() {
        super(R.layout.basketball_live_data_team_count_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LiveBasketDataTeamCountItemBean item) {
        baseViewHolder.setText(R.id.tv_homeContent,item.getHomeContent());
        baseViewHolder.setText(R.id.tv_typeContent,item.getTypeContent());
        baseViewHolder.setText(R.id.tv_awayContent,item.getAwayContent());

        // With one header view the first data row sits at layout position 1, so 1 - 1 = 0 gives it
        // fragment_data_league_common_item_bg_color and the next row bottom_main_tab_bg.
        if ((baseViewHolder.getLayoutPosition() - getHeaderLayoutCount()) % 2 == 1) {
            baseViewHolder.setBackgroundResource(R.id.ll_item_parent, R.color.bottom_main_tab_bg);
        } else {
            baseViewHolder.setBackgroundResource(R.id.ll_item_parent, R.color.fragment_data_league_common_item_bg_color);
        }
    }
}
