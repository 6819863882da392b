/*
 * Renders a grouped standings table with section headers. Each LiveBattleSectionEntity carries
 * either a ScoresColorBean, shown as a coloured group title, or a TotalScoreBean, shown as a team
 * row. BaseSectionQuickAdapter picks the header or row binding from the entity, so the cast in
 * each method depends on the list placing the matching bean type in header and non-header
 * entities. Row binding follows the single-league score row but also paints a row background and a
 * divider colour taken from the bean.
 */
package cn.belrotec.score.module.info.adapter;

import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.info.bean.DataLeagueScoreBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DataLeagueTotalScoreAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public DataLeagueTotalScoreAdapter() {
        // The constructor's layout is used for section headers, and setNormalLayout supplies the
        // layout for ordinary team rows.
        super(R.layout.item_data_league_total_score_item);
        setNormalLayout(R.layout.item_data_league_score_item);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {

        DataLeagueScoreBean.ScoresColorBean colorBean = (DataLeagueScoreBean.ScoresColorBean) item.getObject();
        helper.setText(R.id.tv_group_title, colorBean.getName_cn());
        // The group colour is converted through ColorUtils into the int colour that
        // setBackgroundColor expects.
        helper.setBackgroundColor(R.id.ll_score_parent, ColorUtils.HextoColor(colorBean.getColor()));
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        TotalScoreBean totalScoreBean = (TotalScoreBean) item.getObject();
        TeamBean team_type = MatchinfoUtils.getInstance().getTeam_Type(totalScoreBean.getTeam_id());
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        ImageView imageView = helper.getView(R.id.integral_group_image);
        try {
            Glide.with(getContext()).load(team_type == null ? null : team_type.getLogo())
                    .apply(options)
                    .into(imageView);
            // The row background and divider colours come from the bean as int colour values and
            // are used directly, unlike the header colour, which is converted.
            helper.setBackgroundColor(R.id.ll_score_parent, totalScoreBean.getColor());
            helper.setText(R.id.integral_rank_text,totalScoreBean.getRank());
            helper.setText(R.id.integral_group_text,team_type == null ? null : team_type.getName_cn());
            helper.setText(R.id.integral_game_text,totalScoreBean.getMatch());
            helper.setText(R.id.integral_flat_text, String.format("%s/%s/%s", totalScoreBean.getWin(), totalScoreBean.getDraw(), totalScoreBean.getLoss()));
            helper.setText(R.id.integral_income_text,totalScoreBean.getGet()+"/"+totalScoreBean.getLose());
            helper.setText(R.id.integral_net_text,totalScoreBean.getClean());
            helper.setText(R.id.integral_score_text,totalScoreBean.getScore());
            helper.setBackgroundColor(R.id.view_divider, totalScoreBean.getDivider_color());
        } catch (Exception e) {

        }


    }
}
