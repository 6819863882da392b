/*
 * Binds league market value rows. Each DataLeagueRankValueBean shows the team name looked up by id
 * and its forward, midfield, guard, goalkeeper and total values. Rows are striped with alternating
 * backgrounds, and the top three data rows get a highlight text colour.
 */
package cn.belrotec.score.module.info.adapter;

import android.graphics.Color;

import cn.belrotec.score.R;
import cn.belrotec.score.module.info.bean.DataLeagueRankValueBean;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DataLeagueValueRankAdapter extends BaseQuickAdapter<DataLeagueRankValueBean, BaseViewHolder> {

    public DataLeagueValueRankAdapter() {
        super(R.layout.item_data_league_value_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataLeagueRankValueBean item) {
        String team_name = MatchinfoUtils.getInstance().getTeam_Name(item.getTeam_id());
        try {
            // The rank text is the raw layout position, which includes any header rows, while the
            // striping and colours use the header-adjusted index.
            helper.setText(R.id.tv_integral_rank, helper.getLayoutPosition() + "");
            helper.setText(R.id.tv_integral_group, team_name);
            helper.setText(R.id.tv_forward, item.getV_forward());
            helper.setText(R.id.tv_midfield, item.getV_midfield());
            helper.setText(R.id.tv_guard, item.getV_guard());
            helper.setText(R.id.tv_goalkeeper, item.getV_goalkeeper());
            helper.setText(R.id.tv_total, item.getV_total());
            int index = helper.getLayoutPosition() - getHeaderLayoutCount();
            // Even data rows, such as index 0 or 2, get the bottom_main_tab_bg resource; odd rows,
            // such as 1 or 3, get the fixed colour #F5F6F9.
            if ((index) % 2 == 0) {
                helper.setBackgroundResource(R.id.ll_integral_item_parent,
                        R.color.bottom_main_tab_bg);
            }else {
                helper.setBackgroundColor(R.id.ll_integral_item_parent, Color.parseColor("#F5F6F9"));
            }
            helper.setTextColorRes(R.id.tv_integral_rank, getColor(index));
            helper.setTextColorRes(R.id.tv_integral_player, getColor(index));
            helper.setTextColorRes(R.id.tv_integral_group, getColor(index));
            helper.setTextColorRes(R.id.tv_integral_goals, getColor(index));
            helper.setTextColorRes(R.id.tv_integral_home_goals, getColor(index));
            helper.setTextColorRes(R.id.tv_integral_away_goals, getColor(index));
        } catch (Exception e) {

        }

    }

    /**
     * Any index below 3 maps to the highlight colour resource, and every other index maps to the
     * common text colour.
     */
    private int getColor(int position) {
        if (position < 3) {
            return R.color.fragment_data_league_match_state_text_color;
        }
        return R.color.common_text_color2;
    }
}
