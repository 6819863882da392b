/*
 * Binds one fixture row per schedule entry, showing kick-off time and date, a short state label,
 * both team names with optional bracketed ranks, the score or "VS", and both logos. Teams are
 * looked up by id. A missing team leaves its name blank and its logo on the default icon. A
 * ParseException from the time formatting skips the rest of the row and is only printed.
 */
package cn.belrotec.score.module.info.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.info.bean.DataLeagueMatchBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class DataLeagueMatchAdapter extends BaseQuickAdapter<DataLeagueMatchBean.ScheduleBeanX.ScheduleBean,BaseViewHolder>
{

  public DataLeagueMatchAdapter()
  {
    super(R.layout.item_data_match_schedule_child);
  }

  @Override
  protected void convert(BaseViewHolder helper, DataLeagueMatchBean.ScheduleBeanX.ScheduleBean item)
  {
    TeamBean homeTeamBean = MatchinfoUtils.getInstance().getTeam_Type(item.getHome_id());
    TeamBean awayTeamBean = MatchinfoUtils.getInstance().getTeam_Type(item.getAway_id());

    RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon);

    try {
      // Time and date are formatted separately from the same match time. A parse failure jumps to
      // the catch before any text in the row is set.
      String time = VeDate.getStringDate(item.getMatch_time(),"HH:mm");
      String date = VeDate.getStringDate(item.getMatch_time(),"MM-dd");
      helper.setText(R.id.tv_time,time);
      helper.setText(R.id.tv_date,date);
      helper.setText(R.id.tv_state,getMatchState(item.getMatch_state()));
      helper.setText(R.id.tv_a_name,homeTeamBean == null ? "" : homeTeamBean.getName_cn());
      // An empty rank hides the view and also clears its text, so a recycled row shows nothing
      // left over from earlier data.
      if(TextUtils.isEmpty(item.getHome_rank())){
        helper.setText(R.id.tv_a_rank,"");
        helper.setGone(R.id.tv_a_rank,true);
      }else {
        helper.setText(R.id.tv_a_rank, String.format("[%s]",item.getHome_rank()));
        helper.setGone(R.id.tv_a_rank,false);
      }

      helper.setText(R.id.tv_b_name,awayTeamBean == null ? "" : awayTeamBean.getName_cn());
      if(TextUtils.isEmpty(item.getAway_rank())){
        helper.setText(R.id.tv_b_rank,"");
        helper.setGone(R.id.tv_b_rank,true);
      }else {
        helper.setText(R.id.tv_b_rank, String.format("[%s]",item.getAway_rank()));
        helper.setGone(R.id.tv_b_rank,false);
      }

      // Only state "-1" shows the score, along with the half-time score, so home 2 and away 1
      // gives "2:1". Every other state shows "VS" and hides the half-time view.
      if ("-1".equals(item.getMatch_state())){
        helper.setText(R.id.tv_score, String.format("%s:%s",item.getHome_score(),item.getAway_score()));
        helper.setText(R.id.tv_half_score, String.format("%s:%s",item.getHome_score_half(),item.getAway_score_half()));
        helper.setGone(R.id.tv_half_score,false);
      }else {
        helper.setText(R.id.tv_score, "VS");
        helper.setGone(R.id.tv_half_score,true);
      }
      // Only state "0" gets the plain colour. Every other state, finished and postponed included,
      // gets the highlight colour.
      if ("0".equals(item.getMatch_state()))
      {
        helper.setTextColorRes(R.id.tv_state,
                R.color.common_text_color2);
      }else {
        helper.setTextColorRes(R.id.tv_state,
                R.color.fragment_data_league_match_state_text_color);
      }
      ImageView cvImageView = helper.getView(R.id.iv_a_icon);
      // A null logo is handled by the fallback option, so the team icon is shown.
      Glide.with(getContext()).load(homeTeamBean == null ? null : homeTeamBean.getLogo()).apply(options).into(cvImageView);

      ImageView cvImageView2 = helper.getView(R.id.iv_b_icon);
      Glide.with(getContext()).load(awayTeamBean == null ? null : awayTeamBean.getLogo()).apply(options).into(cvImageView2);

    } catch (ParseException e) {
      e.printStackTrace();
    }


  }

  /**
   * Maps "-1" to the finished label and "-14" to the postponed label. Every other code keeps the
   * default not-started label. A null state makes the string switch throw NullPointerException.
   */
  private String getMatchState(String state){
    String stateName = "未";
      switch (state){
        case "-1":
          stateName = "完";

          break;
        case "-14":
          stateName = "推迟";
          break;
      }
      return stateName;
  }

}
