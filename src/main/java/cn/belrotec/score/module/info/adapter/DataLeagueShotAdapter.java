/*
 * Binds top scorer rows: each DataLeagueShotBean gets its player name, the team name looked up by
 * team id, and its total, home and away goals, and the first three data rows are drawn in a
 * highlight colour.
 */
package cn.belrotec.score.module.info.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.info.bean.DataLeagueShotBean;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DataLeagueShotAdapter extends BaseQuickAdapter<DataLeagueShotBean, BaseViewHolder> {

    public DataLeagueShotAdapter() {
        super(R.layout.item_data_league_shot_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataLeagueShotBean item) {
        String team_name = MatchinfoUtils.getInstance().getTeam_Name(item.getTeam_id());
        try {
            // The rank shown is the raw layout position as a string, so it counts any header rows,
            // unlike index below.
            helper.setText(R.id.tv_integral_rank, helper.getLayoutPosition() + "");
            helper.setText(R.id.tv_integral_player, item.getPlayer_name());
            helper.setText(R.id.tv_integral_group, team_name);
            helper.setText(R.id.tv_integral_goals, item.getGoals());
            helper.setText(R.id.tv_integral_home_goals, item.getHome_goals());
            helper.setText(R.id.tv_integral_away_goals, item.getAway_goals());
            // Subtracting the header count makes index zero-based over data rows, so highlighting
            // starts at the first data item whatever headers are added.
            int index = helper.getLayoutPosition() - getHeaderLayoutCount();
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
     * Maps a data index to a colour resource: anything below 3, including a negative index, gets
     * the highlight colour, and 3 and above get the common text colour.
     */
    private int getColor(int position) {
        if (position < 3) {
            return R.color.fragment_data_league_match_state_text_color;
        }
        return R.color.common_text_color2;
    }
}
