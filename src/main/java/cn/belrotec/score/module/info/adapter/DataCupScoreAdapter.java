/*
 * Renders a sectioned standings table in which headers and rows both keep their data as the
 * entity's object. Headers hold a group title string and use the score head layout. Normal rows
 * hold a TotalScoreBean and use the score item layout. Each normal row looks up the team by id,
 * loads its logo and fills rank, matches, win/draw/loss, goals for and against, the clean value
 * and points.
 */
package cn.belrotec.score.module.info.adapter;

import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DataCupScoreAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>
{

  public DataCupScoreAdapter()
  {
    super(R.layout.item_data_league_score_head);
    setNormalLayout(R.layout.item_data_league_score_item);
  }
  @Override
  protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item)
  {
    // The header's object must be a String, or this cast throws.
    helper.setText(R.id.integral_group_text, (String) item.getObject());

  }

  @Override
  protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item)
  {


    // This cast sits outside the try, so a normal entry that is not a TotalScoreBean throws
    // instead of being skipped.
    TotalScoreBean score = (TotalScoreBean) item.getObject();
    // The team is looked up by id. No team for the id leaves the logo and name blank. Any exception
    // in the block below stops binding at that point and is swallowed, so the list keeps rendering.
    TeamBean teamType = MatchinfoUtils.getInstance().getTeam_Type(score.getTeam_id());

    RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.expert_defaultprofile)
            .fallback(R.drawable.expert_defaultprofile)
            .error(R.drawable.expert_defaultprofile);
    ImageView cvImageView = helper.getView(R.id.integral_group_image);

    try {
      Glide.with(getContext()).load(teamType == null ? null : teamType.getLogo()).apply(options).into(cvImageView);

      helper.setText(R.id.integral_rank_text , score.getRank());
      helper.setText(R.id.integral_group_text , teamType == null ? "" : teamType.getName_cn());
      helper.setText(R.id.integral_game_text , score.getMatch());
      // For example 5 wins, 2 draws and 1 loss shows as "5/2/1".
      helper.setText(R.id.integral_flat_text , String.format("%s/%s/%s" , score.getWin(),score.getDraw(),score.getLoss()));
      helper.setText(R.id.integral_income_text , score.getGet() + "/" + score.getLose());
      helper.setText(R.id.integral_net_text , score.getClean());
      helper.setText(R.id.integral_score_text,score.getScore());

      // A colour number of "-1" keeps the team name in the ordinary text colour. Any other value,
      // including null, uses the win highlight colour.
      if ("-1".equals(score.getColor_num()))
      {
        helper.setTextColorRes(R.id.integral_group_text , R.color.common_text_color2);
      }else
      {
        helper.setTextColorRes(R.id.integral_group_text , R.color.live_zq_team_win_text_color);
      }

      // The row background takes the bean's colour value directly rather than a resource id.
      helper.setBackgroundColor(R.id.ll_score_parent ,score.getColor() );

    }catch (Exception e){

    }

  }

}
