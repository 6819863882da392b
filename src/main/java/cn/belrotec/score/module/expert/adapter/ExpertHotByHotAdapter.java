/*
 * Binds ExpertHotByHotBean match entries into item_expert_hot rows: the league's short name and
 * colour, the kick-off time, the issue number, both teams' logos and names, two plan counts and a
 * star state. League and team details are not carried by the bean; convert resolves them by id
 * through the MatchinfoUtils singleton. The right-arrow view is registered for child clicks.
 */
package cn.belrotec.score.module.expert.adapter;

import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertHotByHotBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.widget.CheckedImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class ExpertHotByHotAdapter extends BaseQuickAdapter<ExpertHotByHotBean, BaseViewHolder> {

    public ExpertHotByHotAdapter() {
        super(R.layout.item_expert_hot);
        // Taps on iv_right_enter reach the adapter's child click listener.
        addChildClickViewIds(R.id.iv_right_enter);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ExpertHotByHotBean item) {
        LeagueBean leagueType = MatchinfoUtils.getInstance().getLeague_Type(item.getLeague_id());
        // The league name and its hex colour are written only when the lookup returns a league.
        if (leagueType != null){
            viewHolder.setText(R.id.tv_saishi, leagueType.getName_cn_short());
            viewHolder.setTextColor(R.id.tv_saishi, ColorUtils.HextoColor(leagueType.getColor()));
        }

        String match_time = null;
        // getStringDate reformats match_time to hours and minutes, so a 19:35 kick-off shows
        // "19:35". If it throws ParseException, this bind does not write the time text.
        try {
            match_time = VeDate.getStringDate(item.getMatch_time(),"HH:mm");
            viewHolder.setText(R.id.tv_time, match_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        viewHolder.setText(R.id.tv_issue, item.getIssue_num());
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.team_icon).
                fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        ImageView homeIcon = viewHolder.getView(R.id.iv_home_team_icon);

        TeamBean teamType = MatchinfoUtils.getInstance().getTeam_Type(item.getHome_id());
        // Calling getLogo on a null lookup result throws here. The catch then loads an empty
        // model, so the team_icon drawable set in requestOptions is shown, and it clears the team
        // name.
        try {
            Glide.with(viewHolder.itemView.getContext()).load(teamType.getLogo()).apply(requestOptions).into(homeIcon);
            viewHolder.setText(R.id.tv_A_dui, teamType.getName_nomal());
        }catch (Exception e){
            Glide.with(viewHolder.itemView.getContext()).load("").apply(requestOptions).into(homeIcon);
            viewHolder.setText(R.id.tv_A_dui, "");
        }
        ImageView awayIcon = viewHolder.getView(R.id.iv_guess_team_icon);
        TeamBean teamType1 = MatchinfoUtils.getInstance().getTeam_Type(item.getAway_id());

        // Away team follows the same lookup-then-fallback path as the home team.
        try {
            Glide.with(viewHolder.itemView.getContext()).load(teamType1.getLogo()).apply(requestOptions).into(awayIcon);
            viewHolder.setText(R.id.tv_B_dui, teamType1.getName_nomal());
        }catch (Exception e){
            Glide.with(viewHolder.itemView.getContext()).load("").apply(requestOptions).into(awayIcon);
            viewHolder.setText(R.id.tv_B_dui, "");
        }
        // String.format("%s", ...) turns whatever the getter returns into text, and a null value
        // prints as "null". The star below is checked only when is_attach is 1.
        viewHolder.setText(R.id.tv_jingcai, String.format("%s", item.getPlan_free()));
        viewHolder.setText(R.id.tv_expert, String.format("%s", item.getPlan_fee()));
        ((CheckedImageView) viewHolder.getView(R.id.btn_star)).setChecked(item.getIs_attach() == 1);
    }
}
