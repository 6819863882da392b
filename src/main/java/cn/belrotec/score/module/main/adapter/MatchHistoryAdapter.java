/*
 * Binds one football match row for each FootballCellInfo in a BaseQuickAdapter list. A row shows
 * the league, kick-off time, score and state, half-time and corner counts, plan count, both teams'
 * names, logos, cards and ranks, and an optional schedule panel with an event timeline. League and
 * team lookups go through the MatchinfoUtils singleton, and logos load through Glide. convert
 * drives the whole bind and calls onShowPlayType, and when getForce() is nonzero it calls
 * addEventView, which places icons from getImageName along the timeline through addEventImage. Any
 * exception inside convert is swallowed, so a row can be left partly bound.
 */
package cn.belrotec.score.module.main.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.app.C;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.widget.CheckedImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.ArrayList;

public class MatchHistoryAdapter extends BaseQuickAdapter<FootballCellInfo, BaseViewHolder> {
    private CheckedImageView checkedImageView;
    private static final String TAG = "MatchHistoryAdapter";
    /**
     * Shared by the home and away logo loads in convert; placeholder, fallback and error all use
     * main_pic18, so a logo that is loading, null or failed shows the same image.
     */
    private RequestOptions options;
    {
        options = new RequestOptions().placeholder(R.drawable.main_pic18)
                .fallback(R.drawable.main_pic18)
                .error(R.drawable.main_pic18);
    }
    /**
     * layoutResId is the row layout the base adapter inflates; every view id looked up in convert
     * must exist in it, or getView throws and the rest of that row's bind is skipped by the outer
     * catch.
     */
    public MatchHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }
    /**
     * Builds a new fade from 10% to full opacity lasting 1000 ms that restarts forever, giving a
     * blinking live indicator; a fresh instance is made on every bind.
     */
    private AlphaAnimation getAnimation(){
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1f);
        //动画时间
        alphaAnimation.setDuration(1000);
        //设置动画播放次数
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.start();
        return alphaAnimation;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballCellInfo item) {
        Log.e(TAG, "convert: " + item);
        try {
            // When the league is not found, the name and colour are not set on this bind.
            LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(item.getLeague_id());
            if (leagueBean != null) {
                helper.setText(R.id.event_name, leagueBean.getName_cn_short());
                helper.setTextColor(R.id.event_name, ColorUtils.HextoColor(leagueBean.getColor()));
            }
            try {
                //最终时间
                String start_time_1 = item.getStart_time_1();
                // An empty start_time_1 or "0" falls back to match_time. If parsing throws,
                // plan_time is cleared for this row.
                String start_time = TextUtils.isEmpty(start_time_1) || "0".equals(start_time_1) ? item.getMatch_time() : start_time_1;
                helper.setText(R.id.plan_time, VeDate.getStringDate(start_time, "HH:mm"));
            } catch (ParseException e) {
                e.printStackTrace();
                helper.setText(R.id.plan_time, "");
            }

            // States "1" and "3" are treated as live and show elapsed time, a live-coloured score
            // and the blinking duration_1 view; any other state hides duration_1 and shows the
            // status name.
            if("1".equals(item.getMatch_state()) || "3".equals(item.getMatch_state())) {
                helper.setText(R.id.duration, item.getMatchLiveTime());
                helper.setTextColorRes(R.id.score, R.color.live_score);
                helper.setText(R.id.score, String.format("%s:%s", item.getHome_score(), item.getAway_score()));
                helper.setVisible(R.id.duration_1,true);
                helper.getView(R.id.duration_1).getAnimation();
                // Setting the animation replaces whatever animation the recycled view had from an
                // earlier bind.
                helper.getView(R.id.duration_1).setAnimation(getAnimation());
            }else{
                helper.setVisible(R.id.duration_1,false);
                helper.setText(R.id.duration, FootballCellInfo.getMatchStatusName(item.getMatch_state()));
                helper.setTextColorRes(R.id.score,
                        "-1".equals(item.getMatch_state()) ? R.color.result_score : R.color.text_color_disable);
                // Only state "-1" shows the real score, e.g. home 2 and away 1 gives "2:1" in the
                // result colour; every other non-live state shows a greyed "VS".
                helper.setText(R.id.score, "-1".equals(item.getMatch_state()) ? String.format("%s:%s", item.getHome_score(), item.getAway_score()) : "VS" );
            }
            //半场，角球
            helper.setText(R.id.im_half_count, String.format("半:%s-%s", item.getHome_score_half(), item.getAway_score_half()));
            helper.setText(R.id.im_corner_count, String.format("角:%s-%s", item.getHome_corner(), item.getAway_corner()));
            //方案
            helper.setGone(R.id.v_plan_touch, item.getPlan_total() != 0 ? false : true);
            helper.setGone(R.id.tv_plan_total, item.getPlan_total() == 0 || BaseApplication.simple_app);
            helper.setText(R.id.tv_plan_total, item.getPlan_total() + "方案");

            //主队
            TeamBean home_Type = MatchinfoUtils.getInstance().getTeam_Type(item.getHome_id());
            // A null team throws here, which clears the name and the earlier logo load.
            try {
                helper.setText(R.id.home_team_name, home_Type.getName_cn());
                Glide.with(getContext()).asDrawable()
                        .load(home_Type.getLogo())
                        .apply(options)
                        .into((ImageView) helper.getView(R.id.home_team_icon));
            } catch (Exception e) {
                helper.setText(R.id.home_team_name, "");
                Glide.with(getContext()).clear((View) helper.getView(R.id.home_team_icon));
            }

            //主队红黄牌
            helper.setText(R.id.home_team_yellow, item.getHome_yellow());
            // Card counts are hidden only when exactly "0", so an empty string still leaves the
            // view visible.
            helper.setGone(R.id.home_team_yellow, "0".equals(item.getHome_yellow()));
            helper.setText(R.id.home_team_red, item.getHome_red());
            helper.setGone(R.id.home_team_red, "0".equals(item.getHome_red()));
            //主队排名
            helper.setText(R.id.home_team_rank, String.format("[%s]", item.getHome_rank()));
            // Only an empty rank hides the label; a null rank stays visible and String.format
            // renders it as "[null]".
            helper.setGone(R.id.home_team_rank, "".equals(item.getHome_rank()));

            //客队
            TeamBean visite_Type = MatchinfoUtils.getInstance().getTeam_Type(item.getAway_id());
            try {
                helper.setText(R.id.visite_team_name, visite_Type.getName_cn());
                Glide.with(getContext()).asDrawable()
                        .load(visite_Type.getLogo())
                        .apply(options)
                        .into((ImageView) helper.getView(R.id.visite_team_icon));
            } catch (Exception e) {
                helper.setText(R.id.visite_team_name, "");
                Glide.with(getContext()).clear((View) helper.getView(R.id.visite_team_icon));
            }

            //客队排名
            helper.setText(R.id.visite_team_rank, String.format("[%s]", item.getAway_rank()));
            helper.setGone(R.id.visite_team_rank, "".equals(item.getAway_rank()));
            //客队红黄牌
            helper.setText(R.id.visite_team_red, item.getAway_red());
            helper.setGone(R.id.visite_team_red, "0".equals(item.getAway_red()));
            helper.setText(R.id.visite_team_yellow, item.getAway_yellow());
            helper.setGone(R.id.visite_team_yellow, "0".equals(item.getAway_yellow()));

            // A nonzero force shows the schedule panel and checks the star, but the star itself is
            // kept invisible.
            helper.setGone(R.id.icl_schedule, item.getForce() == 0);
            CheckedImageView btn_star = helper.getView(R.id.btn_star);
            btn_star.setChecked(item.getForce() != 0);
            btn_star.setVisibility(View.INVISIBLE);
            // plan_day and lable_score_container are always hidden by this adapter.
            helper.setGone(R.id.plan_day, true);
            helper.setText(R.id.lable_type, item.getIssue_num());
            helper.setGone(R.id.lable_type, TextUtils.isEmpty(item.getIssue_num()));

            helper.setGone(R.id.lable_score_container, true);
            helper.setGone(R.id.tv_extra_time, TextUtils.isEmpty(item.getExterStr()));
            helper.setText(R.id.tv_extra_time, item.getExterStr());
            onShowPlayType(item, helper);

            // The forecast block is touched only when getAppPackageSW() is true; it is hidden when
            // there is no forecast or simple_app is false, and comment_is_top of 1 labels it "顶",
            // anything else "热".
            if (DeviceUtil.getAppPackageSW()) {
                helper.setGone(R.id.cl_comment, TextUtils.isEmpty(item.getForecast())
                        || !BaseApplication.simple_app ? true : false);//无专家预测时、免费情况下，隐藏预测
                helper.setText(R.id.tv_top_type, item.getComment_is_top() == 1 ? "顶" : "热");
                helper.setText(R.id.tv_comment_cont, item.getForecast());
            }

            //日程显示
            if(item.getForce() != 0){
                // This local options object hides the field and uses team_icon instead, so a
                // missing team passes a null URL and shows the fallback drawable.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.team_icon)
                        .fallback(R.drawable.team_icon)
                        .error(R.drawable.team_icon);
                String imageUrl = C.TeamImageUrl;
                ImageView homeLogo = helper.getView(R.id.iv_home);
                Glide.with(helper.itemView.getContext())
                        .load(home_Type == null ? null : home_Type.getLogo())
                        .apply(options)
                        .into(homeLogo);

                ImageView awayLogo = helper.getView(R.id.iv_away);
                Glide.with(helper.itemView.getContext())
                        .load(visite_Type == null ? null : visite_Type.getLogo())
                        .apply(options)
                        .into(awayLogo);
                addEventView(helper,item);
            }
        } catch (Exception e) {

        }
    }

    /**
     * A null event list throws on size() and is swallowed by convert, leaving the timeline
     * containers emptied.
     */
    private void addEventView(BaseViewHolder helper, FootballCellInfo item) {
        ArrayList<FootballScheduleEvent> footballScheduleEvent = item.getFootballScheduleEvent();
        ProgressBar pb = helper.getView(R.id.pb);
        // Icons from the row's previous bind are removed first.
        helper.<RelativeLayout>getView(R.id.cl_home_event).removeAllViews();
        helper.<RelativeLayout>getView(R.id.cl_away_event).removeAllViews();
        if (footballScheduleEvent.size()>0){
            for (int i=0 ;i<footballScheduleEvent.size();i++){
                FootballScheduleEvent footballScheduleEvent1 = footballScheduleEvent.get(i);
                int home = footballScheduleEvent1.getIf_home() == 1?R.id.cl_home_event:R.id.cl_away_event;
                addEventImage(pb, helper.getView(home),home,footballScheduleEvent1);
            }
            // Progress comes from the last list entry rather than the largest time, scaled to a
            // 90-minute match in integer math: 45 gives 50, and 95 gives 105, capped to 100.
            FootballScheduleEvent footballScheduleEvent1 = footballScheduleEvent.get(footballScheduleEvent.size() - 1);
            int i = footballScheduleEvent1.getHappen_time() * 100 / 90;
            pb.setProgress(i>100?100:i);
        }
    }

    /**
     * The icon's horizontal position is happen_time divided by the progress bar's max, e.g. 45
     * with a max of 100 gives 0.45, so a 400 px wide container puts the icon 180 px from its
     * start; home events go in the top container and away events in the bottom one.
     */
    private  void addEventImage(ProgressBar pb,RelativeLayout clHomeEvent,int home,FootballScheduleEvent footballScheduleEvent1){
        float happenTime = footballScheduleEvent1.getHappen_time()*1f;
        float widthPercent = happenTime/pb.getMax();
        ImageView imageView = new ImageView(clHomeEvent.getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        // A kind that getImageName does not map gets resource id 0.
        imageView.setImageResource(getImageName(footballScheduleEvent1.getKind()));
        clHomeEvent.addView(imageView);
        // On a row's first bind it is not laid out yet (getWidth() is 0), so the start margin is
        // set once the row has its width. An icon a later bind has removed is moved harmlessly.
        clHomeEvent.post(new Runnable() {
            @Override
            public void run() {
                layoutParams.setMarginStart((int) (clHomeEvent.getWidth() * widthPercent));
                imageView.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Exactly one of the three icons is made visible: video when is_sp is 1, otherwise animation
     * when is_dh is 1, otherwise the right-hand icon.
     */
    private void onShowPlayType(FootballCellInfo item, BaseViewHolder helper) {
        boolean ic_right = false;
        boolean ic_anim = false;
        boolean ic_video = false;

        if (item.getIs_sp() == 1){
            ic_video = true;
        }else{
            if (item.getIs_dh() == 1){
                ic_anim = true;
            }else {
                ic_right = true;
            }
        }

        helper.setVisible(R.id.ic_right, ic_right);
        helper.setVisible(R.id.ic_anim, ic_anim);
        helper.setVisible(R.id.ic_video, ic_video);
    }

    // Maps an event kind to its icon; unknown kinds give 0
    private int getImageName(int kind){
        int image = 0;
        switch (kind) {
            case 1:
                image = R.drawable.main_pic6;
                break;
            case 2:
                image = R.drawable.main_pic12;
                break;
            case 3:
                image = R.drawable.main_pic11;
                break;
            case 7:
                image = R.drawable.main_pic7;
                break;
            case 8:
                image = R.drawable.main_pic9;
                break;
            case 9:
                image = R.drawable.main_pic13;
                break;
            case 11:
                image = R.drawable.main_pic14;
                break;
            case 13:
                image = R.drawable.main_pic8;
                break;
            case 20:
                image = R.drawable.main_pic10;
                break;
        }
        return image;
    }

}
