/*
 * Binds one row per LiveBasketDataPersonHightItemBean into a fixed item layout, copying its five
 * strings into the home player, home score, category, away score and away player text views. Rows
 * alternate between two background colours, counted from the first data row after any header
 * views.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataPersonHightItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LiveBasketDataPersonHightAdapter extends BaseQuickAdapter<LiveBasketDataPersonHightItemBean, BaseViewHolder> {

    public LiveBasketDataPersonHightAdapter() {
        super(R.layout.basketball_live_data_person_hight_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LiveBasketDataPersonHightItemBean item) {
        baseViewHolder.setText(R.id.tv_homePlayer,item.getHomePayer());
        baseViewHolder.setText(R.id.tv_homeScore,item.getHomeScore());
        baseViewHolder.setText(R.id.tv_typeContent,item.getTypeContent());
        baseViewHolder.setText(R.id.tv_awayScore,item.getAwayScore());
        baseViewHolder.setText(R.id.tv_awayPlayer,item.getAwayPayer());
        // Subtracting the header count makes the first data row index 0, so data rows 1, 3, 5 take
        // bottom_main_tab_bg and rows 0, 2, 4 take the other colour, however many headers are
        // added.
        if ((baseViewHolder.getLayoutPosition() - getHeaderLayoutCount()) % 2 == 1) {
            baseViewHolder.setBackgroundResource(R.id.ll_item_parent, R.color.bottom_main_tab_bg);
        } else {
            baseViewHolder.setBackgroundResource(R.id.ll_item_parent, R.color.fragment_data_league_common_item_bg_color);
        }
    }
}
