/*
 * Binds AvgOddsChgBean rows into a four-column list item, picking average or discrete values by
 * the bean's type and striping rows with alternating backgrounds. It also takes the load-more
 * behaviour of LoadMoreModule.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.adapter;

import androidx.annotation.NonNull;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.bean.AvgOddsChgBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AvgOddsChgAdapter extends BaseQuickAdapter<AvgOddsChgBean, BaseViewHolder> implements LoadMoreModule {


    public AvgOddsChgAdapter() {
        super(R.layout.item_match_index_detail_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AvgOddsChgBean data) {
        // Type 0 shows the three average values. Any other type shows the three discrete values,
        // with the same colours and time column.
        if (data.getType() == 0) {
            holder.setText(R.id.tv_1, data.getHomeWinAvg());
            // setTextColorRes takes a colour resource id, so the bean's colour fields must hold
            // resource ids, not raw colour values.
            holder.setTextColorRes(R.id.tv_1, data.getHomeColor());
            holder.setText(R.id.tv_2, data.getDrawAvg());
            holder.setTextColorRes(R.id.tv_2, data.getGoalColor());
            holder.setText(R.id.tv_3, data.getAwayWinAvg());
            holder.setTextColorRes(R.id.tv_3, data.getAwayColor());
            holder.setText(R.id.tv_4, data.getOpTime());
        } else {
            holder.setText(R.id.tv_1, data.getHomeWinDiscrete());
            holder.setTextColorRes(R.id.tv_1, data.getHomeColor());
            holder.setText(R.id.tv_2, data.getDrawDiscrete());
            holder.setTextColorRes(R.id.tv_2, data.getGoalColor());
            holder.setText(R.id.tv_3, data.getAwayWinDiscrete());
            holder.setTextColorRes(R.id.tv_3, data.getAwayColor());
            holder.setText(R.id.tv_4, data.getOpTime());
        }

        // Subtracting the header count gives the first data row index 0. With one header, layout
        // position 1 becomes 0, which is even, so that row gets the first background.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        if (position % 2 == 0) {
            holder.setBackgroundResource(R.id.ll_container, R.color.bottom_main_tab_bg);
        } else {
            holder.setBackgroundResource(R.id.ll_container, R.color.fragment_data_league_common_item_bg_color);
        }
    }


}
