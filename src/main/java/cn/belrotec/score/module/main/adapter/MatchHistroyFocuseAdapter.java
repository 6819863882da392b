/*
 * Binds each FootballCellInfo row into a list item showing league, kickoff date and time, match
 * status, score, cards, ranks, odds, notes, team logos and a strip of event icons placed along a
 * progress bar. The adapter registers itself with ClockUtil when constructed and unregisters when
 * detached from its RecyclerView. Between those points each tick makes onTick walk every data
 * position, blink the duration_1 marker for rows in state "1" or "3" and rewrite scores, and every
 * 30th tick also refresh status text and progress. Glide targets and a per-bind token are kept as
 * view tags so that work started for a recycled row cannot draw into the row's next binding.
 */
package cn.belrotec.score.module.main.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * List adapter over FootballCellInfo rows built on the quick-adapter library; LoadMoreModule adds
 * that library's load-more support, and OnTickListener lets ClockUtil drive the periodic refresh
 * in onTick.
 */
public class MatchHistroyFocuseAdapter extends BaseQuickAdapter<FootballCellInfo, BaseViewHolder> implements ClockUtil.OnTickListener, LoadMoreModule {

    private static final String TAG = "MatchFocuseAdapter";

    private CheckedImageView checkedImageView;

    /**
     * Counts ticks since the last full refresh; onTick increments it first, acts on the value 30
     * and then resets it to 0, so the full refresh runs on ticks 30, 60, 90 and so on.
     */
    private int countTime = 0;
    /**
     * Cached by getAnimation so the blink animation resource is inflated at most once per adapter.
     */
    private Animation scaleAnimation;

    /**
     * Registration happens only here, so once onDetachedFromRecyclerView has removed the listener,
     * attaching this same adapter again does not resume ticks.
     */
    public MatchHistroyFocuseAdapter(int layoutId) {
        super(layoutId);
        ClockUtil.getInstance().addOnTickListener(this);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        ClockUtil.getInstance().removeOnTickListener(this);
    }


    /**
     * Loads R.anim.blink_ani on first call and returns that same instance afterwards.
     */
    private Animation getAnimation() {
        if (scaleAnimation == null) {
            scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.blink_ani);
        }
        return scaleAnimation;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballCellInfo item) {
        Log.e(TAG, "convert: " + item);
        try {
            // When the league is not found, event_name is not touched and keeps its recycled text
            // and colour.
            LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(item.getLeague_id());
            if (leagueBean != null) {
                helper.setText(R.id.event_name, leagueBean.getName_cn_short());
                helper.setTextColor(R.id.event_name, ColorUtils.HextoColor(leagueBean.getColor()));
            }


            try {

                // Uses match_time unless it is empty or "0", then falls back to start_time_1; both
                // fields are formatted twice, once as HH:mm and once as MM-dd with a trailing
                // space.
                String time_1 = item.getMatch_time();
                if (TextUtils.isEmpty(time_1) || "0".equals(time_1)) {
                    time_1 = item.getStart_time_1();
                }
                helper.setText(R.id.plan_time, VeDate.getStringDate(time_1, "HH:mm"));
                helper.setText(R.id.plan_day, VeDate.getStringDate(time_1, "MM-dd") + " ");

            } catch (ParseException e) {
                e.printStackTrace();
                helper.setText(R.id.plan_time, "");
                helper.setText(R.id.plan_day, "");
            }

            // States "1" and "3" show the live time and make duration_1 visible; onTick later
            // blinks that view by toggling its visibility.
            if ("1".equals(item.getMatch_state()) || "3".equals(item.getMatch_state())) {
                helper.setText(R.id.duration, item.getMatchLiveTime());
                helper.setTextColorRes(R.id.duration, R.color.live_score);

                helper.setTextColorRes(R.id.score, R.color.live_score);
                helper.setText(R.id.score, String.format("%s:%s", item.getHome_score(), item.getAway_score()));

                helper.setVisible(R.id.duration_1, true);
                helper.setTextColorRes(R.id.duration_1, R.color.live_score);

            } else {
                helper.setVisible(R.id.duration_1, false);
                helper.setText(R.id.duration, FootballCellInfo.getMatchStatusName(item.getMatch_state()));
                helper.setTextColorRes(R.id.duration, "2".equals(item.getMatch_state()) || "5".equals(item.getMatch_state()) ? R.color.live_score : R.color.text_color_disable);
                // States "-1", "2" and "5" show the numeric score and other states show "VS"; for
                // example state "0" gives "VS" in the disabled colour.
                helper.setTextColorRes(R.id.score, "-1".equals(item.getMatch_state()) || "2".equals(item.getMatch_state()) || "5".equals(item.getMatch_state()) ? R.color.live_score : R.color.text_color_disable);
                helper.setText(R.id.score, "-1".equals(item.getMatch_state()) || "2".equals(item.getMatch_state()) || "5".equals(item.getMatch_state()) ? String.format("%s:%s", item.getHome_score(), item.getAway_score()) : "VS");
            }

            // Runs after both branches and overrides the score colour chosen above for state "-1"
            // only.
            if ("-1".equals(item.getMatch_state())) {
                helper.setTextColorRes(R.id.score, R.color.result_score);
            }


            helper.setText(R.id.im_half_count, String.format("半:%s-%s", item.getHome_score_half(), item.getAway_score_half()));
            helper.setText(R.id.im_corner_count, String.format("角:%s-%s", item.getHome_corner(), item.getAway_corner()));
            helper.setVisible(R.id.rl_note, true);
            // Exactly one of tv_write and tv_note stays visible: the write prompt when there are
            // no notes, the note text otherwise.
            boolean noteEmpty = TextUtils.isEmpty(item.getNotes());
            helper.setGone(R.id.tv_write, !noteEmpty);
            helper.setGone(R.id.tv_note, noteEmpty);
            helper.setText(R.id.tv_note, item.getNotes());
            // The plan touch area disappears when there are no plans; the plan count is also
            // hidden whenever BaseApplication.simple_app is set.
            helper.setGone(R.id.v_plan_touch, item.getPlan_total() == 0);
            helper.setGone(R.id.tv_plan_total, item.getPlan_total() == 0 || BaseApplication.simple_app);
            helper.setText(R.id.tv_plan_total, item.getPlan_total() + "方案");


            // Display settings come from SPUtils with defaults: cards and timeline default to 1
            // and so are shown, while rank defaults to 2 and stays hidden until the setting is
            // stored as 1.
            int SETTING_SYS_SHOW_CARDS = (int) SPUtils.get("SETTING_SYS_SHOW_CARDS", 1);
            boolean showCard = SETTING_SYS_SHOW_CARDS == 1;
            int SETTING_SYS_SHOW_RANK = (int) SPUtils.get("SETTING_SYS_SHOW_RANK", 2);
            boolean showRank = SETTING_SYS_SHOW_RANK == 1;

            int SETTING_SYS_SHOW_TIMELINE = (int) SPUtils.get("SETTING_SYS_SHOW_TIMELINE", 1);
            boolean showTimeline = SETTING_SYS_SHOW_TIMELINE == 1;


            TeamBean homeInfo = MatchinfoUtils.getInstance().getTeam_Type(item.getHome_id());
            ImageView homeIcon = helper.getView(R.id.home_team_icon);
            // Cancels the Glide load this view started during an earlier bind, whose target is
            // stored in the view's own tag, so a late logo for a previous row cannot overwrite
            // this one.
            Glide.with(getContext()).clear((CustomTarget<?>) homeIcon.getTag(R.id.home_team_icon));
            homeIcon.setTag(R.id.home_team_icon, null);
            // When homeInfo is null, getName_cn throws, the catch blanks the name and no logo load
            // is started, so the tag stays null.
            try {

                helper.setText(R.id.home_team_name, homeInfo.getName_cn());
                // The returned target is stored back in the tag so the next bind of this holder
                // can clear it.
                homeIcon.setTag(R.id.home_team_icon, Glide.with(getContext()).asDrawable().load(homeInfo.getLogo()).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        helper.setImageDrawable(R.id.home_team_icon, resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        helper.setImageDrawable(R.id.home_team_icon, placeholder);
                    }
                }));

            } catch (Exception e) {
                helper.setText(R.id.home_team_name, "");
            }
            helper.setText(R.id.home_team_yellow, item.getHome_yellow());
            // Each card count is hidden when the card setting is off or the count is the string
            // "0".
            helper.setGone(R.id.home_team_yellow, !showCard || "0".equals(item.getHome_yellow()));
            helper.setText(R.id.home_team_red, item.getHome_red());
            helper.setGone(R.id.home_team_red, !showCard || "0".equals(item.getHome_red()));

            helper.setText(R.id.home_team_rank, String.format("[%s]", item.getHome_rank()));
            // Rank shows as "[rank]" and is hidden when the rank string is empty or rank display
            // is off.
            helper.setGone(R.id.home_team_rank, !showRank || "".equals(item.getHome_rank()));


            TeamBean awayInfo = MatchinfoUtils.getInstance().getTeam_Type(item.getAway_id());
            ImageView awayIcon = helper.getView(R.id.visite_team_icon);
            // Same cancel-and-reload sequence as for the home logo, keyed by the away icon's id.
            Glide.with(getContext()).clear((CustomTarget<?>) awayIcon.getTag(R.id.visite_team_icon));
            awayIcon.setTag(R.id.visite_team_icon, null);

            try {

                helper.setText(R.id.visite_team_name, awayInfo.getName_cn());
                awayIcon.setTag(R.id.visite_team_icon, Glide.with(getContext()).asDrawable().load(awayInfo.getLogo()).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        helper.setImageDrawable(R.id.visite_team_icon, resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        helper.setImageDrawable(R.id.visite_team_icon, placeholder);
                    }
                }));

            } catch (Exception e) {
                helper.setText(R.id.visite_team_name, "");
            }
            helper.setText(R.id.visite_team_rank, String.format("[%s]", item.getAway_rank()));
            helper.setGone(R.id.visite_team_rank, !showRank || "".equals(item.getAway_rank()));
            helper.setText(R.id.visite_team_red, item.getAway_red());
            helper.setGone(R.id.visite_team_red, !showCard || "0".equals(item.getAway_red()));
            helper.setText(R.id.visite_team_yellow, item.getAway_yellow());
            helper.setGone(R.id.visite_team_yellow, !showCard || "0".equals(item.getAway_yellow()));

            CheckedImageView btnStar = helper.getView(R.id.btn_star);
            // The star is forced to checked, so the schedule visibility below depends only on the
            // timeline setting and the match state.
            btnStar.setChecked(true);
            // icl_schedule is shown only when the timeline setting is 1 and the state is one of
            // "1", "2", "3" or "4"; every other case removes it.
            helper.setGone(R.id.icl_schedule, !(showTimeline && btnStar.isChecked() && ("1".equals(item.getMatch_state()) || "2".equals(item.getMatch_state()) || "3".equals(item.getMatch_state()) || "4".equals(item.getMatch_state()))));

            helper.setText(R.id.lable_type, item.getIssue_num());
            helper.setGone(R.id.lable_type, TextUtils.isEmpty(item.getIssue_num()));
            // Each odds label uses setVisible, so a label whose middle value is null keeps its
            // space in the layout while its text is still set.
            helper.setVisible(R.id.lable_handcap, item.getHandicap_goal() != null);
            helper.setText(R.id.lable_handcap, String.format("亚:%s %s %s", item.getHandicap_home(), item.getHandicap_goal(), item.getHandicap_away()));
            helper.setVisible(R.id.lable_euro, item.getEurope_draw() != null);
            helper.setText(R.id.lable_euro, String.format("欧:%s %s %s", item.getEurope_home(), item.getEurope_draw(), item.getEurope_away()));
            helper.setVisible(R.id.lable_over, item.getOverunder_goal() != null);
            helper.setText(R.id.lable_over, String.format("大:%s %s %s", item.getOverunder_up(), item.getOverunder_goal(), item.getOverunder_down()));
            helper.setGone(R.id.tv_extra_time, TextUtils.isEmpty(item.getExterStr()));
            helper.setText(R.id.tv_extra_time, item.getExterStr());


            onShowPlayType(item, helper);
            if (DeviceUtil.getAppPackageSW()) {
                // Inside the getAppPackageSW branch the comment box shows only in simple_app mode
                // with a non-empty forecast; comment_is_top equal to 1 picks the first label, any
                // other value the second.
                helper.setGone(R.id.cl_comment, TextUtils.isEmpty(item.getForecast()) || !BaseApplication.simple_app);
                helper.setText(R.id.tv_top_type, item.getComment_is_top() == 1 ? "顶" : "热");
                helper.setText(R.id.tv_comment_cont, item.getForecast());
            }
            // The same placeholder, fallback and error image serve both iv_home and iv_away; an
            // unknown team passes a null model, which Glide answers with the fallback image.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.team_icon)
                    .fallback(R.drawable.team_icon)
                    .error(R.drawable.team_icon);

            ImageView image_home = helper.getView(R.id.iv_home);
            Glide.with(helper.itemView.getContext())
                    .load(homeInfo != null ? homeInfo.getLogo() : null)
                    .apply(options)
                    .into(image_home);

            ImageView image_away = helper.getView(R.id.iv_away);
            Glide.with(helper.itemView.getContext())
                    .load(awayInfo != null ? awayInfo.getLogo() : null)
                    .apply(options)
                    .into(image_away);

            // Runs last, so any exception raised while building the event strip leaves the fields
            // above already bound.
            addEventView(helper, item);
        } catch (Exception e) {

        }
    }

    /**
     * Rebuilds the event icons for one row: it sets the progress, empties both event containers
     * and posts one placement task per event.
     */
    private void addEventView(BaseViewHolder helper, FootballCellInfo item) {
        ArrayList<FootballScheduleEvent> footballScheduleEvents = item.getFootballScheduleEvent();
        ProgressBar pb = (ProgressBar) helper.getView(R.id.pb);
        pb.setProgress(item.getProgress());
        ConstraintLayout clHomeEvent = helper.getView(R.id.cl_home_event);
        ConstraintLayout clAwayEvent = helper.getView(R.id.cl_away_event);
        // Holders are recycled, so icons from the previous row must be removed before new ones are
        // posted.
        clHomeEvent.removeAllViews();
        clAwayEvent.removeAllViews();
        // Icons posted by an earlier bind carry an older token and are skipped.
        final Object token = new Object();
        clHomeEvent.setTag(R.id.cl_home_event, token);
        // Both containers store the token under the cl_home_event key, because run() reads that
        // same key whichever container it targets.
        clAwayEvent.setTag(R.id.cl_home_event, token);
        if (footballScheduleEvents.size() > 0) {
            for (int i = 0; i < footballScheduleEvents.size(); i++) {
                FootballScheduleEvent footballScheduleEvent = footballScheduleEvents.get(i);
                int resourceId;
                // Events with if_home equal to 1 go to the home container; every other value goes
                // to the away container.
                if (footballScheduleEvent.getIf_home() == 1) {
                    resourceId = R.id.cl_home_event;
                } else {
                    resourceId = R.id.cl_away_event;
                }
                ConstraintLayout constraintLayout = helper.getView(resourceId);
                // Wait for layout so the measured width is known
                constraintLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // A task whose token no longer matches the container's tag belongs to a
                        // superseded bind and adds nothing.
                        if (constraintLayout.getTag(R.id.cl_home_event) == token) addEventImage(pb, constraintLayout, resourceId, footballScheduleEvent);
                    }
                });
            }
        }
    }

    /**
     * Places one event icon horizontally in proportion to its time; for example happen_time 45 on
     * a progress bar with max 90 and a container measured at 600 px gives ratio 0.5 and pCenter
     * 300.
     */
    private void addEventImage(ProgressBar progressBar, ConstraintLayout constraintLayout, int homeEvent, FootballScheduleEvent footballScheduleEvent) {
        int happenTime = footballScheduleEvent.getHappen_time();
        float ratio = happenTime * 1.0f / progressBar.getMax();
        int pCenter = Math.round(ratio * constraintLayout.getMeasuredWidth());
        ImageView ivEvent = new ImageView(constraintLayout.getContext());
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The icon is constrained to the top and start of the view whose id is passed in, which is
        // the container that receives it.
        layoutParams.topToTop = homeEvent;
        layoutParams.startToStart = homeEvent;
        // The start margin is pCenter minus 9dp converted to pixels, so the icon's start edge sits
        // 9dp left of the computed point.
        layoutParams.setMarginStart(pCenter - ScreenUtils.dip2px(constraintLayout.getContext(), 9));
        ivEvent.setLayoutParams(layoutParams);
        // getImageName returns 0 for kinds it does not list, so setImageResource gets no drawable
        // for those.
        ivEvent.setImageResource(getImageName(footballScheduleEvent.getKind()));
        constraintLayout.addView(ivEvent);
    }


    @Override
    public void onTick() {
        countTime++;
        // Walks every data position; getViewByPosition yields null for rows without a bound view,
        // which is why each lookup is null-checked.
        for (int position = 0; position < getDefItemCount(); position++) {
            FootballCellInfo item = getData().get(position);
            if (item == null) {
                continue;
            }
            if ("1".equals(item.getMatch_state()) || "3".equals(item.getMatch_state())) {
                TextView duration = (TextView) getViewByPosition(position, R.id.duration_1);
                if (duration != null) {
                    // Toggling between VISIBLE and INVISIBLE on every tick produces the blink;
                    // INVISIBLE keeps the marker's space so the layout does not shift.
                    duration.setVisibility(duration.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                }
            } else {
                TextView duration = (TextView) getViewByPosition(position, R.id.duration_1);
                if (duration != null) {
                    duration.setVisibility(View.INVISIBLE);
                }
            }

            // The score text is rewritten on every tick for all states except "0", "-10" and
            // "-14", so score changes in the data appear without rebinding.
            if (!"0".equals(item.getMatch_state()) && !"-10".equals(item.getMatch_state()) && !"-14".equals(item.getMatch_state())) {
                TextView score = (TextView) getViewByPosition(position, R.id.score);
                if (score != null) {
                    score.setText(String.format("%s:%s", item.getHome_score(), item.getAway_score()));
                }
            }

            // Every 30th tick live rows also get their live time and progress bar refreshed, and
            // other rows get their status name and colour.
            if (countTime == 30) {
                if ("1".equals(item.getMatch_state()) || "3".equals(item.getMatch_state())) {
                    TextView duration = (TextView) getViewByPosition(position, R.id.duration);
                    if (duration != null) {
                        duration.setText(item.getMatchLiveTime());
                        duration.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                    }
                    ProgressBar pb = (ProgressBar) getViewByPosition(position, R.id.pb);
                    if (pb != null) {
                        pb.setProgress(item.getProgress());
                    }
                } else {
                    TextView duration = (TextView) getViewByPosition(position, R.id.duration);
                    if (duration != null) {
                        duration.setText(FootballCellInfo.getMatchStatusName(item.getMatch_state()));
                        // Here states "2" and "5" get the live colour, as in convert.
                        duration.setTextColor(ContextCompat.getColor(getContext(), "2".equals(item.getMatch_state()) || "5".equals(item.getMatch_state()) ? R.color.live_score : R.color.text_color_disable));
                    }


                    TextView score = (TextView) getViewByPosition(position, R.id.score);
                    // Only state "-1" recolours the score here; other non-live states keep the
                    // colour convert gave them.
                    if (score != null && "-1".equals(item.getMatch_state())) {
                        score.setTextColor(ContextCompat.getColor(getContext(), R.color.result_score));
                    }
                }
            }
        }
        // The reset comes after the loop so every position saw the value 30 during this tick.
        if (countTime == 30) {
            countTime = 0;
        }
    }

    /**
     * Exactly one of the three icons is visible: video when is_sp is 1, otherwise animation when
     * is_dh is 1, otherwise ic_right.
     */
    private void onShowPlayType(FootballCellInfo item, BaseViewHolder helper) {
        boolean isAnim = false, isVideo = false, isRight = false;
        if (item.getIs_sp() == 1) {
            isVideo = true;
        } else if (item.getIs_dh() == 1) {
            isAnim = true;
        } else {
            isRight = true;
        }

        helper.setVisible(R.id.ic_right, isRight);
        helper.setVisible(R.id.ic_anim, isAnim);
        helper.setVisible(R.id.ic_video, isVideo);
    }

    /**
     * Maps an event kind to the drawable for its icon; kinds other than 1, 2, 3, 7, 8, 9, 11, 13
     * and 20 return 0.
     */
    private int getImageName(int kind) {
        switch (kind) {
            case 1:
                return R.drawable.main_pic6;
            case 2:
                return R.drawable.main_pic12;
            case 3:
                return R.drawable.main_pic11;
            case 7:
                return R.drawable.main_pic7;
            case 8:
                return R.drawable.main_pic9;
            case 9:
                return R.drawable.main_pic13;
            case 11:
                return R.drawable.main_pic14;
            case 13:
                return R.drawable.main_pic8;
            case 20:
                return R.drawable.main_pic10;
            default:
                return 0;
        }
    }
}
