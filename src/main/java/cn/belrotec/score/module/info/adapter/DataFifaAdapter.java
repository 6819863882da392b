/*
 * Binds ranking rows, each showing the team logo and name looked up by team id, the rank, the
 * score, and an up or down marker holding the size of the rank change. Row backgrounds alternate
 * between two colours, counted from the first data row after any headers.
 */
package cn.belrotec.score.module.info.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.info.bean.DataFifaBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.widget.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DataFifaAdapter extends BaseQuickAdapter<DataFifaBean.RankingsBean,BaseViewHolder>
{
  public DataFifaAdapter()
  {
    super(R.layout.activity_fifa_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, DataFifaBean.RankingsBean item)
  {
    RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon);
    CircleImageView cvImageView = helper.getView(R.id.cv_logo);
    TeamBean teamType = MatchinfoUtils.getInstance().getTeam_Type(item.getTeam_id());
    try {
      Glide.with(helper.itemView.getContext()).load(teamType.getLogo()).apply(options).into(cvImageView);
      helper.setText(R.id.tv_rank,item.getRank());
      helper.setText(R.id.tv_player,teamType.getName_cn());
      helper.setText(R.id.tv_value,item.getScore());
      // The rank change comes as text. "-3" hides tv_up and shows tv_down with 3, "2" shows tv_up
      // with 2, and "0" hides both markers.
      int rank_num = Integer.parseInt(item.getRank_change());

      if (rank_num==0){
        helper.setGone(R.id.tv_up, true);
        helper.setGone(R.id.tv_down, true);
      }else {
        helper.setGone(R.id.tv_up, rank_num<=0);
        helper.setGone(R.id.tv_down, rank_num<=0?false:true);
      }

      // Both markers get the absolute value, but only the one left visible is seen.
      helper.setText(R.id.tv_up,Math.abs(rank_num)+"");
      helper.setText(R.id.tv_down,Math.abs(rank_num)+"");
    }catch (Exception e){
      // Reached on a parse failure or a missing team. The text fields are rebound from this item,
      // both arrows are hidden, and the logo request is reissued with the same options.
      Glide.with(helper.itemView.getContext()).load("").apply(options).into(cvImageView);
      helper.setText(R.id.tv_rank,item.getRank());
      helper.setText(R.id.tv_player,teamType != null ? teamType.getName_cn() : "");
      helper.setText(R.id.tv_value,item.getScore());
      helper.setGone(R.id.tv_up, true);
      helper.setGone(R.id.tv_down, true);
    }

    // 设置颜色
    if ((helper.getLayoutPosition() - getHeaderLayoutCount()) % 2 ==0 ){
      // Header rows are subtracted first, so the first data row counts as index 0 and gets this
      // colour whatever the header count.
      helper.setBackgroundResource(R.id.ll_fifa_item_parent, R.color.bottom_main_tab_bg);

    }else {
      helper.setBackgroundResource(R.id.ll_fifa_item_parent, R.color.fragment_data_fifa_item_bg_color);

    }
  }
}
