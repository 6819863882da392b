/*
 * Binds assist leader rows, each showing the player name, the team name looked up by id, total
 * assists and the home and away split. The first three data rows use a highlight text colour and
 * the rest use the normal one. Any exception while binding is swallowed, which can leave a row
 * partly filled.
 */
package cn.belrotec.score.module.info.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.info.bean.DataLeagueAssistBean;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DataLeagueAssistAdapter extends BaseQuickAdapter<DataLeagueAssistBean, BaseViewHolder>
{

  public DataLeagueAssistAdapter()
  {
    super(R.layout.item_data_league_shot_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, DataLeagueAssistBean item)
  {

    String teamName = MatchinfoUtils.getInstance().getTeam_Name(item.getTeam_id());
    try
    {
      // The rank text is the row's layout position, with headers included in the count.
      helper.setText(R.id.tv_integral_rank, helper.getLayoutPosition() + "");
      helper.setText(R.id.tv_integral_player, item.getPlayer_name());
      helper.setText(R.id.tv_integral_group, teamName);
      helper.setText(R.id.tv_integral_goals, item.getAssist());
      helper.setText(R.id.tv_integral_home_goals, item.getHome_assist());
      helper.setText(R.id.tv_integral_away_goals, item.getAway_assist());

      // Headers are subtracted here, so getColor highlights pos 0, 1 and 2 and leaves pos 3 onward
      // plain.
      int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
      helper.setTextColorRes(R.id.tv_integral_rank, getColor(pos));
      helper.setTextColorRes(R.id.tv_integral_player, getColor(pos));
      helper.setTextColorRes(R.id.tv_integral_group, getColor(pos));
      helper.setTextColorRes(R.id.tv_integral_goals, getColor(pos));
      helper.setTextColorRes(R.id.tv_integral_home_goals, getColor(pos));
      helper.setTextColorRes(R.id.tv_integral_away_goals,getColor(pos));

    } catch (Exception e)
    {
    }

  }

  private int getColor(int pos)
  {
    if (pos<3)
    {
      return R.color.fragment_data_league_match_state_text_color;
    } else
    {
      return R.color.common_text_color2;
    }
  }

}
