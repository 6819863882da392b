/*
 * Binds one RaceChartCommonBean per row of a goal chart list into item_race_chart_goal_item.
 * League short name and color come from the MatchinfoUtils league lookup, while match time, issue
 * number and team names are copied straight from the bean. The score cell's text and color follow
 * the match state. Rows alternate between two background colors counted from the first data row,
 * so headers do not shift the stripe.
 */
package cn.belrotec.score.module.main.model.race.adapter;

import android.text.TextUtils;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.race.bean.RaceChartCommonBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RaceChartCommonGoalAdapter extends BaseQuickAdapter<RaceChartCommonBean, BaseViewHolder> {

    public RaceChartCommonGoalAdapter() {
        super(R.layout.item_race_chart_goal_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RaceChartCommonBean item) {
        // An unknown league id leaves the name blank; only the found branch sets the text color.
        LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(item.getLeagueId());
        if (leagueBean != null) {
            helper.setText(R.id.tv_leagueName, leagueBean.getName_cn_short());
            helper.setTextColor(R.id.tv_leagueName, ColorUtils.HextoColor(leagueBean.getColor()));
        } else {
            helper.setText(R.id.tv_leagueName, "");
        }

        helper.setText(R.id.tv_matchTime, item.getMatchTime());

        helper.setText(R.id.tv_issueNum, item.getIssueNum());
        helper.setText(R.id.tv_home_name, item.getHomeName());
        helper.setText(R.id.tv_away_name, item.getAwayName());


        // TextUtils.isEmpty covers both null and "", so a row with no state gets a blank score
        // instead of "VS".
        if (TextUtils.isEmpty(item.getMatchState())) {
            helper.setText(R.id.tv_score, "");
        } else {
            // states "1"/"3" show the live score, "-1"/"2"/"5" the result, anything else "VS"
            if ("1".equals(item.getMatchState()) || "3".equals(item.getMatchState())) {
                helper.setTextColorRes(R.id.tv_score, R.color.live_score);
                helper.setText(R.id.tv_score, String.format("%s:%s", item.getHomeScore(), item.getAwayScore()));
            } else {
                // Color and text repeat the same three-state test so they always agree: state "2"
                // gives result_score and "home:away", while state "0" gives the VS color and "VS".
                helper.setTextColorRes(R.id.tv_score, ("-1".equals(item.getMatchState())
                        || "2".equals(item.getMatchState())
                        || "5".equals(item.getMatchState())) ? R.color.result_score : R.color.live_child_list_normal_VS_color);
                helper.setText(R.id.tv_score, ("-1".equals(item.getMatchState())
                        || "2".equals(item.getMatchState())
                        || "5".equals(item.getMatchState())) ? String.format("%s:%s", item.getHomeScore(), item.getAwayScore()) : "VS");
            }
        }
        // Header views are subtracted so the first data row is even: with one header, layout
        // position 1 gives row 0 and bottom_main_tab_bg, and position 2 gives row 1 and the item
        // background color.
        if ((helper.getLayoutPosition() - getHeaderLayoutCount()) % 2 == 0) {
            helper.setBackgroundResource(R.id.ll_parent, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.ll_parent, R.color.fragment_data_fifa_item_bg_color);
        }
    }
}
