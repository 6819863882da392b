/*
 * Binds each FootballFeatureBean into a fixed match row: league name and color, kick-off time,
 * both teams with asynchronously loaded logos and ranks, three odds lines, the plan count, the
 * follow state and a play-type icon. League and team details come from the MatchinfoUtils
 * singleton, looked up by id. Several parts depend on global switches read during binding:
 * BaseApplication.simple_app, the stored Schedule_type value and DeviceUtil.getAppPackageSW.
 */
package cn.belrotec.score.module.main.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.bean.FootballFeatureBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.widget.CheckedImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class MatchFeatureAdapter extends BaseQuickAdapter<FootballFeatureBean, BaseViewHolder> {
    private static final String TAG = "MatchFeatureAdapter";
    private CheckedImageView checkedImageView;

    public MatchFeatureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballFeatureBean item) {

        LeagueBean league_Type = MatchinfoUtils.getInstance().getLeague_Type(item.getLeague_id());
        if (league_Type != null) {
            helper.setText(R.id.event_name, league_Type.getName_cn_short());
            int color = ColorUtils.HextoColor(league_Type.getColor());
            helper.setTextColor(R.id.event_name, color);
        }

        // If match_time cannot be parsed, the trace is printed and the time text is cleared.
        try {
            helper.setText(R.id.plan_time, VeDate.getStringDate(item.getMatch_time(), "HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.plan_time, "");
        }

        // These values do not depend on the item. Every row shows the same pre-match state: the
        // second duration view is invisible, the score reads VS in the disabled color, and the
        // day, half and corner counts are removed.
        helper.setVisible(R.id.duration_1, false);
        helper.setText(R.id.duration, "未");
        helper.setTextColorRes(R.id.score, R.color.text_color_disable);
        helper.setText(R.id.score, "VS");
        helper.setGone(R.id.plan_day, true);
        helper.setGone(R.id.im_half_count, true);
        helper.setGone(R.id.im_corner_count, true);

        //分析方案
        helper.setVisible(R.id.btn_star, item.isShowatten());
        // With no plans both the touch area and the count are removed, and the count is also
        // removed in simple_app mode. For plan_total 3 the text reads 3方案.
        helper.setGone(R.id.v_plan_touch, item.getPlan_total() == 0);
        helper.setGone(R.id.tv_plan_total, item.getPlan_total() == 0 || BaseApplication.simple_app);
        helper.setText(R.id.tv_plan_total, item.getPlan_total() + "方案");
        TeamBean home = MatchinfoUtils.getInstance().getTeam_Type(item.getHome_id());
        // Clearing the icon and tagging the view with this item lets a late logo from an earlier
        // binding of the recycled holder be recognised and dropped.
        helper.setImageDrawable(R.id.home_team_icon, null);
        helper.getView(R.id.home_team_icon).setTag(R.id.home_team_icon, item);
        // If the team lookup returns null, reading its name throws, the catch clears the name and
        // no logo request is made, so the icon stays empty.
        try {
            helper.setText(R.id.home_team_name, home.getName_cn());
            // The logo arrives later and is set into this holder only if it still shows this item.
            // Nothing is done when the load is cleared.
            Glide.with(getContext()).asDrawable().load(home.getLogo()).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (helper.getView(R.id.home_team_icon).getTag(R.id.home_team_icon) == item) {
                        helper.setImageDrawable(R.id.home_team_icon, resource);
                    }
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        } catch (Exception e) {
            helper.setText(R.id.home_team_name, "");
        }
        // Ranks are shown in brackets, so 5 becomes [5]; only an empty rank string removes the
        // label.
        helper.setText(R.id.home_team_rank, String.format("[%s]", item.getHome_rank()));
        helper.setGone(R.id.home_team_rank, "".equals(item.getHome_rank()));
        helper.setGone(R.id.home_team_red,true);
        helper.setGone(R.id.home_team_yellow, true);
        // The away side repeats the home steps with its own views and its own tag key.
        TeamBean away = MatchinfoUtils.getInstance().getTeam_Type(item.getAway_id());
        helper.setImageDrawable(R.id.visite_team_icon, null);
        helper.getView(R.id.visite_team_icon).setTag(R.id.visite_team_icon, item);
        try {
            helper.setText(R.id.visite_team_name, away.getName_cn());
            Glide.with(getContext()).asDrawable().load(away.getLogo()).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (helper.getView(R.id.visite_team_icon).getTag(R.id.visite_team_icon) == item) {
                        helper.setImageDrawable(R.id.visite_team_icon, resource);
                    }
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        } catch (Exception e) {
            helper.setText(R.id.visite_team_name, "");
        }
        helper.setText(R.id.visite_team_rank, String.format("[%s]", item.getAway_rank()));
        helper.setGone(R.id.visite_team_rank, "".equals(item.getAway_rank()));
        helper.setGone(R.id.visite_team_red,  true);
        helper.setGone(R.id.visite_team_yellow,true);

        ((CheckedImageView) helper.getView(R.id.btn_star)).setChecked(item.getIs_attach() == 1);
        helper.setGone(R.id.lable_score_container, true);
        helper.setGone(R.id.icl_schedule, true);
        helper.setText(R.id.lable_type, item.getIssue_num());
        // The issue number label is removed when the value is null or empty.
        helper.setGone(R.id.lable_type, TextUtils.isEmpty(item.getIssue_num()));
        // Overrides the removal a few lines above: the odds container shows only when the stored
        // Schedule_type is 1 and simple_app is off. For Schedule_type 1 and simple_app false the
        // condition is !(true && true), so the container stays; any other type removes it.
        helper.setGone(R.id.lable_score_container, !((int) SPUtils.get("Schedule_type", 0) == 1 && !BaseApplication.simple_app));
        // setVisible toggles between visible and invisible, so the line keeps its space. The text
        // is built even when the goal value is null, so every odds entry read below must be
        // present. Each of the three values is wrapped in a font tag colored by its own entry's
        // getValueColor resource.
        helper.setVisible(R.id.lable_handcap, item.getHandicap_goal() != null);
        helper.setText(R.id.lable_handcap, HtmlCompat.fromHtml(String.format("亚:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                ContextCompat.getColor(getContext(), item.getYp_sp_win().getValueColor()), item.getHandicap_home(),
                ContextCompat.getColor(getContext(), item.getYp_pk_goal().getValueColor()), item.getHandicap_goal(),
                ContextCompat.getColor(getContext(), item.getYp_sp_lose().getValueColor()), item.getHandicap_away()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // The European line follows the same pattern and is shown only when a draw value exists.
        helper.setVisible(R.id.lable_euro, item.getEurope_draw() != null);
        helper.setText(R.id.lable_euro, HtmlCompat.fromHtml(String.format("欧:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                ContextCompat.getColor(getContext(), item.getOp_sp_win().getValueColor()), item.getEurope_home(),
                ContextCompat.getColor(getContext(), item.getOp_sp_draw().getValueColor()), item.getEurope_draw(),
                ContextCompat.getColor(getContext(), item.getOp_sp_lose().getValueColor()), item.getEurope_away()), HtmlCompat.FROM_HTML_MODE_LEGACY));

        // The over/under line is shown only when a goal line exists; that goal line is the middle
        // value, between the up and down values.
        helper.setVisible(R.id.lable_over, item.getOverunder_goal() != null);
        helper.setText(R.id.lable_over, HtmlCompat.fromHtml(String.format("大:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                ContextCompat.getColor(getContext(), item.getDx_sp_win().getValueColor()), item.getOverunder_up(),
                ContextCompat.getColor(getContext(), item.getDx_sp_draw().getValueColor()), item.getOverunder_goal(),
                ContextCompat.getColor(getContext(), item.getDx_sp_lose().getValueColor()), item.getOverunder_down()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        onShowPlayType(item, helper);
        // With the package switch on, the comment block shows only when a forecast exists and
        // simple_app is on, labelled 顶 when comment_is_top is 1 and 热 otherwise. With the switch
        // off the block is always removed.
        if (DeviceUtil.getAppPackageSW()){
            helper.setGone(R.id.cl_comment, TextUtils.isEmpty(item.getForecast()) || !BaseApplication.simple_app);
            helper.setText(R.id.tv_top_type, item.getComment_is_top() == 1 ? "顶" : "热");
            helper.setText(R.id.tv_comment_cont, item.getForecast());
        }else{
            helper.setGone(R.id.cl_comment, true);
        }

    }

    /**
     * Exactly one of the three play-type icons is visible, chosen in order: video when is_sp is 1,
     * else animation when is_dh is 1, else the default icon. A bean with both flags at 1 shows
     * only the video icon, and the other two are made invisible, not removed.
     */
    private void onShowPlayType(FootballFeatureBean item, BaseViewHolder viewHolder) {
        boolean ic_right = false;
        boolean ic_anim = false;
        boolean ic_video = false;
        if (item.getIs_sp() == 1) {
            ic_video = true;
        } else if (item.getIs_dh() == 1) {
            ic_anim = true;
        } else {
            ic_right = true;
        }
        viewHolder.setVisible(R.id.ic_right, ic_right);
        viewHolder.setVisible(R.id.ic_anim, ic_anim);
        viewHolder.setVisible(R.id.ic_video, ic_video);
    }
}
