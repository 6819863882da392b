/*
 * Fills one list row per ExponentEuropeoddsBean.ListBean with the company name, three first values
 * and three current values. Each current value is colored by comparing it with its first value:
 * ListBean.getDifferenceHome/Goal/Away return a code, and getColor maps that code to a color
 * resource.
 */
package cn.belrotec.score.module.main.model.datail.zhishu.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.zhishu.bean.ExponentEuropeoddsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExponentEuropeoddsAdapter extends BaseQuickAdapter<ExponentEuropeoddsBean.ListBean, BaseViewHolder> {
    public ExponentEuropeoddsAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExponentEuropeoddsBean.ListBean data) {
        holder.setText(R.id.utv_company, data.getCompany_name());
        holder.setText(R.id.utv_1_1, data.getFirst_homewin());
        holder.setText(R.id.utv_1_2, data.getFirst_draw());
        holder.setText(R.id.utv_1_3, data.getFirst_awaywin());
        holder.setText(R.id.utv_1_4, data.getHomewin());
        holder.setText(R.id.utv_1_5, data.getDraw());
        holder.setText(R.id.utv_1_6, data.getAwaywin());
        holder.setTextColorRes(R.id.utv_1_4, getColor(data.getDifferenceHome()));
        holder.setTextColorRes(R.id.utv_1_5, getColor(data.getDifferenceGoal()));
        holder.setTextColorRes(R.id.utv_1_6, getColor(data.getDifferenceAway()));
        // Subtracting the adapter's header count makes the first data row index 0, so that row
        // gets bottom_main_tab_bg and the rows then alternate, however many header views are
        // added.
        if ((holder.getLayoutPosition() - getHeaderLayoutCount()) % 2 == 0) {
            holder.setBackgroundResource(R.id.ll_parent, R.color.bottom_main_tab_bg);
        } else {
            holder.setBackgroundResource(R.id.ll_parent, R.color.fragment_data_league_common_item_bg_color);
        }
    }

    /**
     * Code 1 (current above first) and code 3 (current below first) each get their own color,
     * while 2 (equal) and 0 (missing) both fall to the default.
     */
    private int getColor(int differenceType) {
        switch (differenceType) {
            case 1:
                return R.color.live_zq_team_win_text_color;
            case 3:
                return R.color.live_zq_team_lose_text_color;
            default:
                return R.color.common_text_color1;

        }
    }
}
