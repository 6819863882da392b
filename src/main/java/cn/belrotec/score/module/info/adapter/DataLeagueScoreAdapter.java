/*
 * Binds one league standings row per BaseScoreBean into item_data_league_score_item. Each bind
 * looks up the team by id through the MatchinfoUtils singleton, loads its logo with Glide, and
 * fills the rank, matches played, win/draw/loss, goals for and against, net and points fields from
 * the bean.
 */
package cn.belrotec.score.module.info.adapter;

import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.info.bean.DataLeagueScoreBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DataLeagueScoreAdapter extends BaseQuickAdapter<DataLeagueScoreBean.ScoresBean.BaseScoreBean, BaseViewHolder> {

    public DataLeagueScoreAdapter() {
        super(R.layout.item_data_league_score_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataLeagueScoreBean.ScoresBean.BaseScoreBean item) {
        TeamBean team_type = MatchinfoUtils.getInstance().getTeam_Type(item.getTeam_id());
        // Glide shows this default profile drawable while loading, when the model is null and when
        // the load fails, so a row with no team still gets an image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        ImageView imageView = helper.getView(R.id.integral_group_image);
        // A null team from the lookup binds the fallback logo and an empty name. The catch stops a
        // failed binding at that point instead of crashing the list.
        try {
            Glide.with(getContext()).load(team_type == null ? null : team_type.getLogo())
                    .apply(options)
                    .into(imageView);
            helper.setText(R.id.integral_rank_text,item.getRank());
            helper.setText(R.id.integral_group_text,team_type == null ? null : team_type.getName_cn());
            helper.setText(R.id.integral_game_text,item.getMatch());
            // Win, draw and loss are joined with slashes, so 5, 2 and 1 become "5/2/1"; %s prints
            // a null field as "null".
            helper.setText(R.id.integral_flat_text, String.format("%s/%s/%s", item.getWin(), item.getDraw(), item.getLoss()));
            // Goals scored and conceded use the same slash form, so 12 and 7 give "12/7".
            helper.setText(R.id.integral_income_text,item.getGet()+"/"+item.getLose());
            helper.setText(R.id.integral_net_text,item.getClean());
            helper.setText(R.id.integral_score_text,item.getScore());
        } catch (Exception e) {
        }

	}
}
