/*
 * Fills each item_match_index_detail_item row from a MatchIndexBean with the home, goal and away
 * values, each in its own text color, plus the time and an alternating row background.
 */
package cn.belrotec.score.module.main.model.exponential.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.exponential.bean.MatchIndexBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MatchIndexAdapter extends BaseQuickAdapter<MatchIndexBean, BaseViewHolder> {
    public MatchIndexAdapter() {
        super(R.layout.item_match_index_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchIndexBean item) {
        helper.setText(R.id.tv_1, item.getHomeOdds());
        // The bean's color fields are passed here as color resource ids.
        helper.setTextColorRes(R.id.tv_1, item.getHomeColor());

        helper.setText(R.id.tv_2, item.getGoal());
        helper.setTextColorRes(R.id.tv_2, item.getGoalColor());
        helper.setText(R.id.tv_3, item.getAwayOdds());
        helper.setTextColorRes(R.id.tv_3, item.getAwayColor());
        helper.setText(R.id.tv_4, item.getTime());
        // Subtracting the header count makes the first data row even; with one header, layout
        // position 1 gives type 0 and the first background.
        int type = (helper.getLayoutPosition()-getHeaderLayoutCount())%2;
        if(type==0){
            helper.setBackgroundResource(R.id.ll_container,R.color.bottom_main_tab_bg);
        }else {
            helper.setBackgroundResource(R.id.ll_container,R.color.fragment_data_league_common_item_bg_color);
        }
    }
}
