/*
 * Binds a sectioned list of football match rows and banner rows, filling each match row with
 * times, state, score, teams, cards, odds labels, tags and an optional event timeline. A full bind
 * runs through convert. When a caller notifies a row with one of the payload constants, the
 * payload convert redraws only the star and score table, the timeline, or the cards and score. The
 * constructor registers the adapter with the shared ClockUtil ticker, and a lifecycle observer
 * removes that registration when the owner is destroyed. onTick blinks the minute marker of live
 * rows and, on every tenth tick, rewrites their running time and progress bar. Timeline icons are
 * placed in posted runnables after layout, and a per-bind token stored on the row view makes
 * runnables left from an earlier bind do nothing.
 */
package cn.belrotec.score.module.main.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.widget.CheckedImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each row's object is either a FootballCellInfo, for ITEM_MATCH_CELL, or a List<BannerBean>, for
 * ITEM_BANNER_CELL; the casts in convert and onTick depend on that pairing.
 */
public class MatchLiveAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> implements ClockUtil.OnTickListener {

    /**
     * Click listener handed to the banner in initBanner; it is set only when the banner first gets
     * an adapter.
     */
    private OnBannerListener onBannerListener = null;
    private static final String TAG = "MatchLiveAdapter";
    /**
     * The payload convert casts each payload with (int), so callers must pass these values as
     * Integer; a payload of another type throws ClassCastException there.
     */
    public static final int ITEM_ATTACH_PAYLOAD = 900;
    public static final int ITEM_SCHEDULE_PAYLOAD = 901;
    public static final int ITEM_MATCHINFO_PAYLOAD = 902;
    /**
     * Item view types; match rows use the layout passed to the constructor and banner rows a fixed
     * banner layout.
     */
    public static final int ITEM_MATCH_CELL = 5000;
    public static final int ITEM_BANNER_CELL = 5001;

    /**
     * Kept in a field so the observer can remove itself from the lifecycle once ON_DESTROY
     * arrives.
     */
    private LifecycleEventObserver lifecycleEventObserver = null;

    private LifecycleOwner lifecycleOwner;

    /**
     * The layout given to super is the section header layout, and shareResourceid becomes the
     * match row layout. The tick registration made here lasts until the owner reaches ON_DESTROY.
     */
    public MatchLiveAdapter(LifecycleOwner lifecycleOwner, OnBannerListener onBannerListener, int shareResourceid) {
        super(R.layout.fragment_live_child_zuqiu_list_tip);
        this.lifecycleOwner = lifecycleOwner;
        this.onBannerListener = onBannerListener;
        addItemType(ITEM_MATCH_CELL, shareResourceid);
        addItemType(ITEM_BANNER_CELL, R.layout.fragment_live_child_zuqiu_list_banner);

        lifecycleEventObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // Only ON_DESTROY is handled: the tick listener is removed so the shared clock
                // stops calling into this adapter, then the observer detaches itself.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ClockUtil.getInstance().removeOnTickListener(MatchLiveAdapter.this);
                    lifecycleOwner.getLifecycle().removeObserver(lifecycleEventObserver);
                }
            }
        };
        lifecycleOwner.getLifecycle().addObserver(lifecycleEventObserver);

        ClockUtil.getInstance().addOnTickListener(this);

        // Used by the team icon loads of the full bind; the same drawable covers loading, a null
        // model (fallback) and a failed load (error).
        options = new RequestOptions()
                .placeholder(R.drawable.main_pic18)
                .fallback(R.drawable.main_pic18)
                .error(R.drawable.main_pic18);
    }

    private RequestOptions options;

    /**
     * Builds a fade from 0.1 to full alpha that lasts 2000 ms and restarts without end; each call
     * returns a new, already started instance.
     */
    private AlphaAnimation getAnimation() {
        AlphaAnimation animation = new AlphaAnimation(0.1f, 1f);
        animation.setDuration(2000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(AlphaAnimation.RESTART);
        animation.start();
        return animation;
    }

    /**
     * Full bind for one row, chosen by item type. The whole body sits in one try, so an exception
     * anywhere ends this row's bind without rethrowing, and views not yet reached keep what they
     * showed for the item this holder last displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {

        try {
            switch (item.getItemType()) {
                case ITEM_MATCH_CELL:
                    FootballCellInfo footBallCellInfo = (FootballCellInfo) item.getObject();
                    // When no league is found for the id, event_name is not set here.
                    LeagueBean matchName = MatchinfoUtils.getInstance().getLeague_Type(footBallCellInfo.getLeague_id());
                    if (null != matchName) {
                        helper.setText(R.id.event_name, matchName.getName_cn_short());
                        helper.setTextColor(R.id.event_name, ColorUtils.HextoColor(matchName.getColor()));
                    }
                    try {
                        String startTime = footBallCellInfo.getMatch_time();
                        // An empty or "0" match_time falls back to start_time_1. A ParseException
                        // clears plan_time and plan_day and binding continues.
                        if (TextUtils.isEmpty(startTime) || "0".equals(startTime)) {
                            startTime = footBallCellInfo.getStart_time_1();
                        }
                        helper.setText(R.id.plan_time, VeDate.getStringDate(startTime, "HH:mm"));
                        helper.setText(R.id.plan_day, VeDate.formatDay(startTime));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        helper.setText(R.id.plan_time, "");
                        helper.setText(R.id.plan_day, "");
                    }
                    // States "1" and "3" count as in progress: the running time, live colours,
                    // numeric score and the duration_1 marker are shown, and onTick keeps them
                    // current.
                    if ("1".equals(footBallCellInfo.getMatch_state()) || "3".equals(footBallCellInfo.getMatch_state())) {
                        helper.setText(R.id.duration, footBallCellInfo.getMatchLiveTime());
                        helper.setTextColorRes(R.id.duration, R.color.live_score);
                        helper.setTextColorRes(R.id.score, R.color.live_score);
                        helper.setText(R.id.score, String.format("%s:%s", footBallCellInfo.getHome_score(), footBallCellInfo.getAway_score()));
                        helper.setVisible(R.id.duration_1, true);
                        helper.setTextColorRes(R.id.duration_1, R.color.live_score);
                    } else {
                        helper.setVisible(R.id.duration_1, false);
                        helper.setText(R.id.duration,
                                FootballCellInfo.getMatchStatusName(footBallCellInfo.getMatch_state()));
                        helper.setTextColorRes(R.id.duration,
                                ("2".equals(footBallCellInfo.getMatch_state()) || "5".equals(footBallCellInfo.getMatch_state())) ? R.color.live_score : R.color.text_color_disable);

                        helper.setTextColorRes(R.id.score, ("2".equals(footBallCellInfo.getMatch_state()) || "5".equals(footBallCellInfo.getMatch_state())) ? R.color.live_score : R.color.live_child_list_normal_VS_color);
                        helper.setText(R.id.score, ("-1".equals(footBallCellInfo.getMatch_state()) || "2".equals(footBallCellInfo.getMatch_state()) || "5".equals(footBallCellInfo.getMatch_state()) ? String.format("%s:%s", footBallCellInfo.getHome_score(), footBallCellInfo.getAway_score()) : "VS"));
                    }
                    // Runs after both branches so that a "-1" row ends with the result colour on
                    // its score, replacing the colour chosen above.
                    if ("-1".equals(footBallCellInfo.getMatch_state())) {
                        helper.setTextColorRes(R.id.score, R.color.result_score);
                    }
                    //设置方案部分
                    helper.setGone(R.id.v_plan_touch, footBallCellInfo.getPlan_total() == 0);
                    helper.setGone(R.id.tv_plan_total, footBallCellInfo.getPlan_total() == 0 || BaseApplication.simple_app);
                    helper.setText(R.id.tv_plan_total, footBallCellInfo.getPlan_total() + "方案");

                    // The note row is hidden on every full bind.
                    helper.setGone(R.id.rl_note, true);

                    helper.setText(R.id.im_half_count, String.format("半:%s-%s",
                            footBallCellInfo.getHome_score_half(), footBallCellInfo.getAway_score_half()));
                    helper.setText(R.id.im_corner_count, String.format("角:%s-%s", footBallCellInfo.getHome_corner(), footBallCellInfo.getAway_corner()));
                    // setVisible makes these views invisible rather than gone, so rows in state
                    // "0" or "-14" keep the space of the half-time and corner counts.
                    helper.setVisible(R.id.im_half_count, !"0".equals(footBallCellInfo.getMatch_state()) && !"-14".equals(footBallCellInfo.getMatch_state()));
                    helper.setVisible(R.id.im_corner_count, !"0".equals(footBallCellInfo.getMatch_state()) && !"-14".equals(footBallCellInfo.getMatch_state()));
                    // The settings are read from SPUtils on every bind. The rank default is 2, so
                    // with no stored value itemShowRank is false and ranks stay hidden until the
                    // value 1 is stored; the other three settings default to 1, which means on.
                    boolean itemShowCards = 1 == (int) SPUtils.get("SETTING_SYS_SHOW_CARDS", 1);
                    boolean itemShowRank = 1 == (int) SPUtils.get("SETTING_SYS_SHOW_RANK", 2);
                    boolean itemShowSchedule = 1 == (int) SPUtils.get("SETTING_SYS_SHOW_TIMELINE", 1);
                    boolean itemIsNameZH = 1 == (int) SPUtils.get("SETTING_SYS_LANG", 1);
                    //显示主队图片
                    TeamBean teamType = MatchinfoUtils.getInstance().getTeam_Type(footBallCellInfo.getHome_id());
                    // A null team makes this throw. The name is cleared and the home icon's
                    // earlier load is cleared.
                    try {
                        helper.setText(R.id.home_team_name, itemIsNameZH ? teamType.getName_cn() : teamType.getName_big());

                        Glide.with(getContext()).asDrawable().load(teamType.getLogo()).apply(options).into(helper.<ImageView>getView(R.id.home_team_icon));
                    } catch (Exception e) {
                        try {
                            helper.setText(R.id.home_team_name, "");
                        } catch (Exception ex) {
                            // If even blanking the name throws, the rest of this row's bind is
                            // skipped.
                            return;
                        }
                        // Clearing cancels any pending load into this recycled view and drops the
                        // image it held, so a logo from the previous row bound to this holder is
                        // not left showing.
                        Glide.with(getContext()).clear((View) helper.getView(R.id.home_team_icon));
                    }

                    //主队黄牌、红牌
                    helper.setText(R.id.home_team_yellow, footBallCellInfo.getHome_yellow());
                    // Card counts are compared as strings, so only the exact text "0" hides a
                    // count; turning the cards setting off hides all four counts together.
                    helper.setGone(R.id.home_team_yellow, !itemShowCards || "0".equals(footBallCellInfo.getHome_yellow()));
                    helper.setText(R.id.home_team_red, footBallCellInfo.getHome_red());
                    helper.setGone(R.id.home_team_red, !itemShowCards || "0".equals(footBallCellInfo.getHome_red()));

                    //主队排名如[20]
                    helper.setText(R.id.home_team_rank, String.format("[%s]", footBallCellInfo.getHome_rank()));
                    // A null rank formats as "[null]", but the same check hides that view; a rank
                    // of "12" shows "[12]".
                    helper.setGone(R.id.home_team_rank, !itemShowRank || footBallCellInfo.getHome_rank() == null || "".equals(footBallCellInfo.getHome_rank()));

                    //客队图片
                    TeamBean awayTeamType = MatchinfoUtils.getInstance().getTeam_Type(footBallCellInfo.getAway_id());
                    // Unlike the home side, this catch has no inner guard, so a failure while
                    // blanking the away name reaches the outer catch and ends the bind.
                    try {
                        helper.setText(R.id.visite_team_name, itemIsNameZH ? awayTeamType.getName_cn() : awayTeamType.getName_big());

                        Glide.with(getContext()).asDrawable().load(awayTeamType.getLogo()).apply(options).into(helper.<ImageView>getView(R.id.visite_team_icon));
                    } catch (Exception e) {
                        helper.setText(R.id.visite_team_name, "");
                        Glide.with(getContext()).clear((View) helper.getView(R.id.visite_team_icon));
                    }

                    //客队排名如[20]
                    helper.setText(R.id.visite_team_rank, String.format("[%s]", footBallCellInfo.getAway_rank()));
                    helper.setGone(R.id.visite_team_rank, !itemShowRank || footBallCellInfo.getAway_rank() == null || "".equals(footBallCellInfo.getAway_rank()));

                    //客队红牌
                    helper.setText(R.id.visite_team_red, footBallCellInfo.getAway_red());
                    helper.setGone(R.id.visite_team_red, !itemShowCards || "0".equals(footBallCellInfo.getAway_red()));

                    //客队黄牌
                    helper.setText(R.id.visite_team_yellow, footBallCellInfo.getAway_yellow());
                    helper.setGone(R.id.visite_team_yellow, !itemShowCards || "0".equals(footBallCellInfo.getAway_yellow()));

                    //保存BTN
                    CheckedImageView btnStar = helper.getView(R.id.btn_star);
                    // The star's checked state must be set before the timeline check below, which
                    // reads it back from the view.
                    btnStar.setChecked(footBallCellInfo.getForce() == 1);

                    //////每场大事时间轴开始/////////
                    boolean gone = !itemShowSchedule || !btnStar.isChecked() ||
                            !("1".equals(footBallCellInfo.getMatch_state()) || "2".equals(footBallCellInfo.getMatch_state())
                                    || "3".equals(footBallCellInfo.getMatch_state()) || "4".equals(footBallCellInfo.getMatch_state()));
                    helper.setGone(R.id.icl_schedule, gone);
                    /////////每场大事时间轴END/////////

                    //设置显示比分表
                    int dataType = (int) SPUtils.get("Data_type", 0);
                    // The score table shows for starred rows or when Data_type is 1, and the
                    // simple app build hides it in every case.
                    boolean showScore = (footBallCellInfo.getForce() == 1 || dataType == 1);
                    if (BaseApplication.simple_app) {
                        showScore = false;
                    }
                    helper.setGone(R.id.lable_score_container, !showScore);

                    //lable_type
                    helper.setText(R.id.lable_type, footBallCellInfo.getIssue_num());
                    // The issue label is gone when the issue number is null or empty.
                    helper.setGone(R.id.lable_type, TextUtils.isEmpty(footBallCellInfo.getIssue_num()));

                    //亚盘
                    helper.setVisible(R.id.lable_handcap, footBallCellInfo.getHandicap_goal() != null);
                    helper.setText(R.id.lable_handcap, HtmlCompat.fromHtml(String.format("亚:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                            ContextCompat.getColor(getContext(), footBallCellInfo.getYp_sp_win().getValueColor()), footBallCellInfo.getHandicap_home(),
                            ContextCompat.getColor(getContext(), footBallCellInfo.getYp_pk_goal().getValueColor()), footBallCellInfo.getHandicap_goal(),
                            ContextCompat.getColor(getContext(), footBallCellInfo.getYp_sp_lose().getValueColor()), footBallCellInfo.getHandicap_away()
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY));

                    //欧赔
                    helper.setVisible(R.id.lable_euro, footBallCellInfo.getEurope_draw() != null);
                    helper.setText(R.id.lable_euro, HtmlCompat.fromHtml(String.format("欧:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                            ContextCompat.getColor(getContext(), footBallCellInfo.getOp_sp_win().getValueColor()), footBallCellInfo.getEurope_home(),
                            ContextCompat.getColor(getContext(), footBallCellInfo.getOp_sp_draw().getValueColor()), footBallCellInfo.getEurope_draw(),
                            ContextCompat.getColor(getContext(), footBallCellInfo.getOp_sp_lose().getValueColor()), footBallCellInfo.getEurope_away()
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY));

                    //大小球
                    helper.setVisible(R.id.lable_over, footBallCellInfo.getOverunder_goal() != null);
                    helper.setText(R.id.lable_over, HtmlCompat.fromHtml(String.format("大:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                            ContextCompat.getColor(getContext(), footBallCellInfo.getDx_sp_win().getValueColor()), footBallCellInfo.getOverunder_up(),
                            ContextCompat.getColor(getContext(), footBallCellInfo.getDx_sp_draw().getValueColor()), footBallCellInfo.getOverunder_goal(),
                            ContextCompat.getColor(getContext(), footBallCellInfo.getDx_sp_lose().getValueColor()), footBallCellInfo.getOverunder_down()
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY));

                    // The extra-time text is gone when empty.
                    helper.setGone(R.id.tv_extra_time, TextUtils.isEmpty(footBallCellInfo.getExterStr()));
                    helper.setText(R.id.tv_extra_time, footBallCellInfo.getExterStr());

                    //有视频 有动画等标签显示
                    onShowPlayType(footBallCellInfo, helper);
                    //设置用户评论显示
                    if (DeviceUtil.getAppPackageSW()) {
                        // Comments are only touched when DeviceUtil.getAppPackageSW() is true; the
                        // block then shows only in the simple app build with a non-empty forecast,
                        // labelled "顶" when comment_is_top is 1 and "热" otherwise.
                        helper.setGone(R.id.cl_comment, TextUtils.isEmpty(footBallCellInfo.getForecast()) || !BaseApplication.simple_app);
                        helper.setText(R.id.tv_top_type, footBallCellInfo.getComment_is_top() == 1 ? "顶" : "热");
                        helper.setText(R.id.tv_comment_cont, footBallCellInfo.getForecast());
                    }

                    //每场大事
                    if (helper.getView(R.id.icl_schedule).getVisibility() == View.VISIBLE) {
                        // Same settings as the options field; a null team bean passes a null model
                        // here, so the fallback drawable is shown instead of an exception being
                        // thrown.
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.main_pic18)
                                .fallback(R.drawable.main_pic18)
                                .error(R.drawable.main_pic18);
                        ImageView homeTeamImage = helper.getView(R.id.iv_home);
                        try {
                            Glide.with(helper.itemView.getContext()).load(teamType == null ? null : teamType.getLogo())
                                    .apply(options).into(homeTeamImage);
                        } catch (Exception e) {
                        }

                        ImageView awayTeamImage = helper.getView(R.id.iv_away);
                        try {
                            Glide.with(helper.itemView.getContext()).load(awayTeamType == null ? null : awayTeamType.getLogo())
                                    .apply(options).into(awayTeamImage);
                        } catch (Exception e) {
                        }
                        // Event icons are rebuilt only while the timeline is visible; a hidden
                        // timeline keeps its old children until a later bind in which it shows.
                        addEventView(helper, footBallCellInfo);
                    }
                    break;
                case ITEM_BANNER_CELL:
                    // The adapter is created only the first time this Banner view is bound, so
                    // later binds of the same view do not pass their list to it.
                    List<BannerBean> bannerBeanList = (List<BannerBean>) item.getObject();
                    Banner mBanner = helper.getView(R.id.banner);
                    if (null == mBanner.getAdapter()) {
                        initBanner(mBanner, bannerBeanList);
                    } else {
                        mBanner.getAdapter();
                    }
                    break;
            }

        } catch (Exception ex) {
            return;
        }
    }

    /**
     * Redraws one row's timeline. It sets the progress bar, empties both lanes and stores a new
     * token on the row view under the R.id.pb key. Each event is placed in a runnable posted to
     * its lane. If the holder is bound again before a runnable runs, the stored token no longer
     * matches and that runnable adds nothing. An empty event list leaves both lanes empty.
     */
    private void addEventView(BaseViewHolder helper, FootballCellInfo footBallCellInfo) {
        ArrayList<FootballScheduleEvent> footballScheduleEvents = footBallCellInfo.getFootballScheduleEvent();

        ProgressBar processBar = helper.getView(R.id.pb);
        processBar.setProgress(footBallCellInfo.getProgress());

        helper.<RelativeLayout>getView(R.id.cl_home_event).removeAllViews();
        helper.<RelativeLayout>getView(R.id.cl_away_event).removeAllViews();
        // A new Object for each call, so the identity check in the runnables tells this bind apart
        // from any earlier one.
        final Object bindToken = new Object();
        helper.itemView.setTag(R.id.pb, bindToken);

        if (footballScheduleEvents.size() > 0) {
            for (int i = 0; i < footballScheduleEvents.size(); i++) {
                final FootballScheduleEvent footballScheduleEvent = footballScheduleEvents.get(i);
                int eventResouseId;
                // if_home 1 puts the event in the home lane; any other value puts it in the away
                // lane.
                if (footballScheduleEvent.getIf_home() == 1) {
                    eventResouseId = R.id.cl_home_event;
                } else {
                    eventResouseId = R.id.cl_away_event;
                }
                final RelativeLayout constraintLayout = helper.getView(eventResouseId);
                final int finalEventResouseId = eventResouseId;
                // Posting lets the lane finish layout first; a measured width of 0 would put every
                // icon at the same offset of minus 9 dp.
                constraintLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (helper.itemView.getTag(R.id.pb) != bindToken) {
                            return;
                        }
                        //计算百分比进度
                        addEventImage(processBar, constraintLayout, finalEventResouseId, footballScheduleEvent);

                    }
                });
            }
        }
    }

    /**
     * Places one event icon by its share of the match. f is happen_time over the bar maximum, px
     * is that share of the lane width, and the left margin is px minus 9 dp. Example: happen_time
     * 45, max 90 and a 600 px lane give f 0.5 and px 300; if 9 dp comes to 27 px, the margin is
     * 273. Both lanes use the same margin.
     */
    private void addEventImage(ProgressBar processBar, RelativeLayout constraintLayout, int finalEventResouseId, FootballScheduleEvent footballScheduleEvent) {
        float f = (footballScheduleEvent.getHappen_time() * 1.0f / processBar.getMax());
        int px = Math.round(constraintLayout.getMeasuredWidth() * f);

        ImageView imageView = new ImageView(constraintLayout.getContext());
        RelativeLayout.LayoutParams params = null;
        if (finalEventResouseId == R.id.cl_home_event) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = px - (ScreenUtils.dip2px(constraintLayout.getContext(), 9));
        }
        else {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = px - (ScreenUtils.dip2px(constraintLayout.getContext(), 9));
        }

        // An unlisted kind gives resource 0, so the ImageView is added with no drawable.
        imageView.setImageResource(getImageName(footballScheduleEvent.getKind()));
        constraintLayout.addView(imageView, params);
    }

    /**
     * Counts ticks from 1 up to 10; onTick resets it after the tenth, so the slower refresh runs
     * once per ten ticks.
     */
    private int countTime = 0;

    /**
     * Called by ClockUtil on each tick. It walks the data list by index and looks views up with
     * getViewByPosition, skipping null results as well as headers and banner rows. For rows in
     * state "1" or "3" duration_1 flips between visible and invisible on every tick; for other
     * rows it is forced invisible.
     */
    @Override
    public void onTick() {
        countTime++;
        for (int i = 0; i < getDefItemCount(); i++) {
            LiveBattleSectionEntity mBattleSectionEntity = getData().get(i);
            if (null == mBattleSectionEntity) continue;
            if (!mBattleSectionEntity.isHeader()) {
                if (mBattleSectionEntity.getItemType() == ITEM_BANNER_CELL) continue;
                FootballCellInfo item = (FootballCellInfo) mBattleSectionEntity.getObject();
                // 进行中的比赛让分钟标记闪烁，其他状态隐藏
                if ("1".equals(item.getMatch_state()) || "3".equals(item.getMatch_state())) {
                    TextView tvDuration = (TextView) getViewByPosition(i, R.id.duration_1);
                    if (tvDuration != null) {
                        tvDuration.setVisibility(tvDuration.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                    }
                } else {
                    TextView tvDuration = (TextView) getViewByPosition(i, R.id.duration_1);
                    if (tvDuration != null) {
                        tvDuration.setVisibility(View.INVISIBLE);
                    }
                }

                //刷新比赛时间
                if (countTime == 10) {
                    if ("1".equals(item.getMatch_state()) || "3".equals(item.getMatch_state())) {
                        TextView tvDuration = (TextView) getViewByPosition(i, R.id.duration);
                        if (tvDuration != null) {
                            tvDuration.setText(item.getMatchLiveTime());
                            tvDuration.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                        }
                        //更新进度条
                        ProgressBar mPbProgressBar = (ProgressBar) getViewByPosition(i, R.id.pb);
                        if (null != mPbProgressBar) {
                            mPbProgressBar.setProgress(item.getProgress());
                        }
                    } else {
                        TextView tvDuration = (TextView) getViewByPosition(i, R.id.duration);
                        if (tvDuration != null) {
                            tvDuration.setText(FootballCellInfo.getMatchStatusName(item.getMatch_state()));
                            tvDuration.setTextColor(("2".equals(item.getMatch_state()) || "5".equals(item.getMatch_state())) ? ContextCompat.getColor(getContext(), R.color.live_score)
                                    : ContextCompat.getColor(getContext(), R.color.text_color_disable));
                        }

                        TextView mScoreText = (TextView) getViewByPosition(i, R.id.score);
                        if (null != mScoreText && "-1".equals(item.getMatch_state())) {
                            mScoreText.setTextColor(ContextCompat.getColor(getContext(), R.color.result_score));
                        }
                    }
                }
            }
        }

        // Reset after the pass so the check above sees 10 exactly once per cycle of ten ticks.
        if (countTime >= 10) {
            countTime = 0;
        }

    }

    /**
     * Section headers bind nothing; they show their layout as inflated.
     */
    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {

    }

    /**
     * Partial bind for notifications that carry payloads. Payloads are handled in list order and
     * values with no case are ignored. The object is cast to FootballCellInfo before the loop, so
     * this path only works on match rows.
     */
    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item, List<?> payloads) {
        FootballCellInfo footBallCellInfo = (FootballCellInfo) item.getObject();
        for (Object payload : payloads) {
            switch ((int) payload) {
                // Recomputes timeline visibility with the full bind's rules, reading the star from
                // the view. When one list carries both ITEM_ATTACH_PAYLOAD and this payload, the
                // attach payload must come first for a changed star to count here.
                case ITEM_SCHEDULE_PAYLOAD:
                    boolean itemShowSchedule = 1 == (int) SPUtils.get("SETTING_SYS_SHOW_TIMELINE", 1);
                    //保存BTN
                    CheckedImageView btnStar = helper.getView(R.id.btn_star);
                    //////每场大事时间轴开始/////////
                    boolean gone = !itemShowSchedule || !btnStar.isChecked() ||
                            !("1".equals(footBallCellInfo.getMatch_state()) || "2".equals(footBallCellInfo.getMatch_state())
                                    || "3".equals(footBallCellInfo.getMatch_state()) || "4".equals(footBallCellInfo.getMatch_state()));
                    helper.setGone(R.id.icl_schedule, gone);
                    //只更新时间轴就行了
                    if (helper.getView(R.id.icl_schedule).getVisibility() == View.VISIBLE) {
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.main_pic18)
                                .fallback(R.drawable.main_pic18)
                                .error(R.drawable.main_pic18);
                        //显示主队图片
                        TeamBean teamType = MatchinfoUtils.getInstance().getTeam_Type(footBallCellInfo.getHome_id());
                        // Here a null team skips the logo load instead of loading the fallback
                        // drawable.
                        if (null != teamType) {
                            ImageView homeTeamImage = helper.getView(R.id.iv_home);
                            Glide.with(helper.itemView.getContext()).load(teamType.getLogo())
                                    .apply(options).into(homeTeamImage);
                        }

                        //客队图片
                        TeamBean awayTeamType = MatchinfoUtils.getInstance().getTeam_Type(footBallCellInfo.getAway_id());
                        if (null != awayTeamType) {
                            ImageView awayTeamImage = helper.getView(R.id.iv_away);
                            Glide.with(helper.itemView.getContext()).load(awayTeamType.getLogo())
                                    .apply(options).into(awayTeamImage);
                        }
                        addEventView(helper, footBallCellInfo);
                    }
                    break;
                // Re-applies the full bind's star and score table rules, for use after force or
                // the Data_type setting has changed.
                case ITEM_ATTACH_PAYLOAD:
                    //保存BTN
                    CheckedImageView mCheckedImageView = helper.getView(R.id.btn_star);
                    mCheckedImageView.setChecked(footBallCellInfo.getForce() == 1);

                    //设置显示比分表
                    int dataType = (int) SPUtils.get("Data_type", 0);
                    boolean showScore = (footBallCellInfo.getForce() == 1 || dataType == 1);
                    if (BaseApplication.simple_app) {
                        showScore = false;
                    }
                    helper.setGone(R.id.lable_score_container, !showScore);
                    break;
                case ITEM_MATCHINFO_PAYLOAD:
                    // Refreshes the four card counts, using the same setting and "0" test as the
                    // full bind, and then the score.
                    boolean itemShowCards = 1 == (int) SPUtils.get("SETTING_SYS_SHOW_CARDS", 1);
                    //主队黄牌、红牌
                    helper.setText(R.id.home_team_yellow, footBallCellInfo.getHome_yellow());
                    helper.setGone(R.id.home_team_yellow, !itemShowCards || "0".equals(footBallCellInfo.getHome_yellow()));
                    helper.setText(R.id.home_team_red, footBallCellInfo.getHome_red());
                    helper.setGone(R.id.home_team_red, !itemShowCards || "0".equals(footBallCellInfo.getHome_red()));

                    //客队红牌
                    helper.setText(R.id.visite_team_red, footBallCellInfo.getAway_red());
                    helper.setGone(R.id.visite_team_red, !itemShowCards || "0".equals(footBallCellInfo.getAway_red()));

                    //客队黄牌
                    helper.setText(R.id.visite_team_yellow, footBallCellInfo.getAway_yellow());
                    helper.setGone(R.id.visite_team_yellow, !itemShowCards || "0".equals(footBallCellInfo.getAway_yellow()));

                    // The score is written as home:away in every state, without the "VS" text or
                    // colour choice that the full bind makes.
                    helper.setText(R.id.score, String.format("%s:%s", footBallCellInfo.getHome_score(), footBallCellInfo.getAway_score()));
                    break;
            }
        }
    }

    /**
     * 有视频 有动画等标签显示
     *
     * @param footBallCellInfo
     * @param helper
     */
    private void onShowPlayType(FootballCellInfo footBallCellInfo, BaseViewHolder helper) {
        // Video takes priority over animation: is_sp 1 shows the video tag, otherwise is_dh 1
        // shows the animation tag, and the right arrow shows only when neither flag is 1. Hidden
        // tags become invisible and keep their space.
        boolean videoShow = false;
        boolean animShow = false;
        boolean rightShow = true;

        if (footBallCellInfo.getIs_sp() == 1) {
            rightShow = false;
            videoShow = true;
            animShow = false;
        } else {
            if (footBallCellInfo.getIs_dh() == 1) {
                rightShow = false;
                videoShow = false;
                animShow = true;
            }
        }

        helper.setVisible(R.id.ic_right, rightShow);
        helper.setVisible(R.id.ic_anim, animShow);
        helper.setVisible(R.id.ic_video, videoShow);
    }

    /**
     * Gives the banner an image adapter over the cover URLs; each page loads its image with Glide
     * and stretches it with FIT_XY. A circle indicator sits on the right with a 17 dp right margin
     * and a 15 dp bottom margin, and clicks go to onBannerListener.
     */
    private void initBanner(Banner mBanner, List<BannerBean> bannerBeanList) {
        mBanner.setAdapter(new BannerImageAdapter<String>(getBannerUrl(bannerBeanList)) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(holder.itemView).load(data).into(holder.imageView);
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        });
        mBanner.setIndicator(new CircleIndicator(getContext()));
        mBanner.setIndicatorNormalColor(Color.parseColor("#3f3f3f"));
        mBanner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        mBanner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        mBanner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerUtils.dp2px(17), BannerUtils.dp2px(15)));
        mBanner.setOnBannerListener(onBannerListener);
    }

    /**
     * Collects one cover1 URL per bean, keeping list order; an empty list gives an empty adapter.
     */
    private List<String> getBannerUrl(List<BannerBean> bannerBeanList) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < bannerBeanList.size(); i++) {
            list.add(bannerBeanList.get(i).getCover1());
        }
        return list;
    }

    // 根据事件类型返回时间轴图标
    private int getImageName(int kind) {
        // Any kind without a case returns 0, which callers pass on as "no icon".
        int result = 0;
        switch (kind)
        {
            case 1:
                result = R.drawable.main_pic6;
                break;
            case 2:
                result = R.drawable.main_pic12;
                break;
            case 3:
                result = R.drawable.main_pic11;
                break;
            case 7:
                result = R.drawable.main_pic7;
                break;
            case 8:
                result = R.drawable.main_pic9;
                break;
            case 9:
                result = R.drawable.main_pic13;
                break;
            case 11:
                result = R.drawable.main_pic14;
                break;
            case 13:
                result = R.drawable.main_pic8;
                break;
            case 20:
                result = R.drawable.main_pic10;
                break;
        }
        return result;
    }
}
