/*
 * Feeds a banner in which each page is a list of HotDataBean entries laid out over six fixed team
 * slots. onCreateHolder inflates the page layout. The view holder collects the six slot
 * containers, names and icons into parallel lists indexed 0 to 5. onBindView fills slots from the
 * page list, hides the unused ones and tags each filled slot with its page position and slot
 * index. A tap on a slot reads those tags back and passes them to the registered
 * OnItemClickListener.
 */
package cn.belrotec.score.module.info.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.widget.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class DataBannerAdapter extends BannerAdapter<List<HotDataBean>, RecyclerView.ViewHolder>
{

  /**
   * Context passed to Glide for every logo load.
   */
  private Context context;
  /**
   * Optional listener. While it is null, slot taps are ignored.
   */
  private OnItemClickListener onItemClickListener;

  /**
   * setOnItemClick receives the banner page position and the slot index, from 0 to 5.
   */
  public interface OnItemClickListener {
    void setOnItemClick(int parentPos, int pos);

    void setOnItemCheckedChanged(int pos, boolean checked);

    void onItemLongClick(int position, View v);
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener)
  {
    this.onItemClickListener = onItemClickListener;
  }

  /**
   * Each element of datas is one banner page holding that page's entries.
   */
  public DataBannerAdapter(Context context, List<List<HotDataBean>> datas)
  {
    super(datas);
    this.context = context;
  }

  @Override
  public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType)
  {
    return new SinglerViewHolder(BannerUtils.getView(parent, R.layout.layout_data_banner));
  }

  @Override
  public void onBindView(RecyclerView.ViewHolder holder, List<HotDataBean> data, int position, int size)
  {

    SinglerViewHolder rHolder = (SinglerViewHolder) holder;
    // Always six passes because the layout has six slots. A page of 3 entries fills slots 0 to 2
    // and hides slots 3 to 5, and entries beyond the sixth are not shown.
    for (int i = 0 ; i < 6 ; i++){
      if (data.size()>i){
        HotDataBean hotDataBean = data.get(i);
        rHolder.llTeamList.get(i).setVisibility(View.VISIBLE);
        rHolder.TvTeamNameList.get(i).setText(hotDataBean.getName_cn_short());

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        ImageView cvImageView = rHolder.CvTeamIconList.get(i);
        try {
          // Placeholder, fallback and error all use team_icon, so a null or failing logo still
          // shows the default icon. If the load call itself throws, an empty path is loaded with
          // the same options.
          Glide.with(context).load(hotDataBean.getLogo()).apply(options).into(cvImageView);
        }catch (Exception e){
          Glide.with(context).load("").apply(options).into(cvImageView);
        }
        // The tags are rewritten on every bind because holders are recycled across pages. onClick
        // relies on them rather than on the holder's position.
        rHolder.llTeamList.get(i).setTag(R.id.tag_banner_pos, position);
        rHolder.llTeamList.get(i).setTag(R.id.tag_banner_index, i);

      }else {
        // INVISIBLE keeps the slot's space, so the six-slot grid keeps its shape. An invisible
        // slot does not receive taps.
        rHolder.llTeamList.get(i).setVisibility(View.INVISIBLE);
      }
    }

  }

  /**
   * The three lists are filled in order 1 to 6, so index i in each list refers to the same slot i
   * used in onBindView.
   */
  private class SinglerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    List<LinearLayout> llTeamList = new ArrayList<>();
    List<TextView> TvTeamNameList = new ArrayList<>();;
    List<CircleImageView> CvTeamIconList= new ArrayList<>();;
    public SinglerViewHolder(View itemView)
    {
      super(itemView);
      // Each slot container uses this holder as its click listener, and onClick tells them apart
      // by reference.
      LinearLayout ll_team_1 =
              (LinearLayout) itemView
              .findViewById(R.id.ll_team_1);
      ll_team_1.setOnClickListener(this);
      llTeamList.add(ll_team_1);

      LinearLayout ll_team_2 =
              (LinearLayout) itemView
                      .findViewById(R.id.ll_team_2);
      ll_team_2.setOnClickListener(this);
      llTeamList.add(ll_team_2);

      LinearLayout ll_team_3 =
              (LinearLayout) itemView
                      .findViewById(R.id.ll_team_3);
      ll_team_3.setOnClickListener(this);
      llTeamList.add(ll_team_3);

      LinearLayout ll_team_4 =
              (LinearLayout) itemView
                      .findViewById(R.id.ll_team_4);
      ll_team_4.setOnClickListener(this);
      llTeamList.add(ll_team_4);

      LinearLayout ll_team_5 =
              (LinearLayout) itemView
                      .findViewById(R.id.ll_team_5);
      ll_team_5.setOnClickListener(this);
      llTeamList.add(ll_team_5);

      LinearLayout ll_team_6 =
              (LinearLayout) itemView
                      .findViewById(R.id.ll_team_6);
      ll_team_6.setOnClickListener(this);
      llTeamList.add(ll_team_6);


      // The name views are added in the same slot order as the containers.
      TextView tv_league_name1 =
              (TextView) itemView
                      .findViewById(R.id.tv_league_name1);
      TvTeamNameList.add(tv_league_name1);

      TextView tv_league_name2 =
              (TextView) itemView
                      .findViewById(R.id.tv_league_name2);
      TvTeamNameList.add(tv_league_name2);

      TextView tv_league_name3 =
              (TextView) itemView
                      .findViewById(R.id.tv_league_name3);
      TvTeamNameList.add(tv_league_name3);

      TextView tv_league_name4 =
              (TextView) itemView
                      .findViewById(R.id.tv_league_name4);
      TvTeamNameList.add(tv_league_name4);

      TextView tv_league_name5 =
              (TextView) itemView
                      .findViewById(R.id.tv_league_name5);
      TvTeamNameList.add(tv_league_name5);

      TextView tv_league_name6 =
              (TextView) itemView
                      .findViewById(R.id.tv_league_name6);
      TvTeamNameList.add(tv_league_name6);



      CircleImageView cv_team_icon1 =
              (CircleImageView) itemView
                      .findViewById(R.id.iv_league_icon1);
      CvTeamIconList.add(cv_team_icon1);

      CircleImageView cv_team_icon2 =
              (CircleImageView) itemView
                      .findViewById(R.id.iv_league_icon2);
      CvTeamIconList.add(cv_team_icon2);

      CircleImageView cv_team_icon3 =
              (CircleImageView) itemView
                      .findViewById(R.id.iv_league_icon3);
      CvTeamIconList.add(cv_team_icon3);

      CircleImageView cv_team_icon4 =
              (CircleImageView) itemView
                      .findViewById(R.id.iv_league_icon4);
      CvTeamIconList.add(cv_team_icon4);

      CircleImageView cv_team_icon5 =
              (CircleImageView) itemView
                      .findViewById(R.id.iv_league_icon5);
      CvTeamIconList.add(cv_team_icon5);

      CircleImageView cv_team_icon6 =
              (CircleImageView) itemView
                      .findViewById(R.id.iv_league_icon6);
      CvTeamIconList.add(cv_team_icon6);

    }


    @Override
    public void onClick(View v) {
      Log.e("DataBannerAdapter","onClick: ");
      if (onItemClickListener !=null){

        // The tapped container is found by reference. Its tags hold the Integer values written in
        // onBindView, and only a bound, visible slot can be tapped.
        for (int i=0 ; i<llTeamList.size();i++){
          if (llTeamList.get(i)==v){
            int parentPos = (int) v.getTag(R.id.tag_banner_pos);
            int pos = (int) v.getTag(R.id.tag_banner_index);
            onItemClickListener.setOnItemClick(parentPos,pos);
          }
        }
      }
    }

  }
}
