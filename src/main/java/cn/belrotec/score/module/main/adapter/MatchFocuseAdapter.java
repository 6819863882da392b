/*
 * Binds each followed football match to a list row and keeps the row live by listening to a shared
 * clock. The constructor registers the adapter with ClockUtil and removes it again when the given
 * lifecycle reaches ON_DESTROY, so the adapter must be built with the lifecycle of the screen that
 * holds it. convert fills a row from a FootballCellInfo plus league and team lookups in
 * MatchinfoUtils and user settings in SPUtils, then places event markers along a progress bar.
 * onTick runs on each clock tick. It blinks the live minute marker and rewrites scores in rows
 * that are on screen, and every thirtieth tick it also refreshes the status text, its colour and
 * the progress bar.
 */
package cn.belrotec.score.module.main.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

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
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.ArrayList;

public class MatchFocuseAdapter extends BaseQuickAdapter<FootballCellInfo, BaseViewHolder> implements ClockUtil.OnTickListener {

    private static final String TAG = "MatchFocuseAdapter";
    /**
     * Kept in a field so the observer can unregister itself from inside its own callback.
     */
    private LifecycleEventObserver lifecycleEventObserver;

    private CheckedImageView checkedImageView;

    /**
     * Registration with the clock happens before the observer is added, so ticks can arrive as
     * soon as the adapter exists and stop only on ON_DESTROY of the given owner.
     */
    public MatchFocuseAdapter(int layoutResId, LifecycleOwner lifecycleOwner) {
        super(layoutResId);
        ClockUtil.getInstance().addOnTickListener(this);
        lifecycleEventObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // Other lifecycle events are ignored, so ticks keep arriving while the screen is
                // paused or stopped.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ClockUtil.getInstance().removeOnTickListener(MatchFocuseAdapter.this);
                    lifecycleOwner.getLifecycle().removeObserver(lifecycleEventObserver);
                }
            }
        };
        lifecycleOwner.getLifecycle().addObserver(lifecycleEventObserver);
    }

    private Animation scaleAnimation;
    /**
     * Loaded on first request and reused afterwards, so every caller gets the same Animation
     * instance.
     */
    private Animation getAnimation() {
        if (scaleAnimation == null) {
            scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.blink_ani);
        }
        return scaleAnimation;
    }

    @SuppressLint({"StringFormatInvalid", "UseCompatLoadingForDrawables"})
    @Override
    protected void convert(@NonNull BaseViewHolder helper, FootballCellInfo bean) {
        Log.e(TAG, "convert: " + bean );

        // Any exception below ends binding for this row at the point it is thrown, and the catch
        // at the end swallows it, so later views keep whatever a previous bind left in them.
        try {
            // When the league is unknown the event name and colour are not reset, so a recycled
            // row keeps the previous match's league label.
            LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(bean.getLeague_id());
            if (leagueBean != null) {
                helper.setText(R.id.event_name, leagueBean.getName_cn_short());
                helper.setTextColor(R.id.event_name, ColorUtils.HextoColor(leagueBean.getColor()));
            }

            try {
                String date = bean.getMatch_time();
                // An empty or "0" match time falls back to start_time_1. If parsing fails, both
                // time fields are cleared.
                if (TextUtils.isEmpty(date) || "0".equals(date)) {
                    date = bean.getStart_time_1();
                }
                helper.setText(R.id.plan_time, VeDate.getStringDate(date, "HH:mm"));
                helper.setText(R.id.plan_day, VeDate.getStringDate(date, "MM-dd") + " ");
            } catch (ParseException e) {
                e.printStackTrace();
                helper.setText(R.id.plan_time, "");
                helper.setText(R.id.plan_day, "");
            }

            // States 1 and 3 are treated as in play: the live clock text, the live colour and the
            // current score are shown, and duration_1 is made visible so onTick can blink it.
            if ("1".equals(bean.getMatch_state()) || "3".equals(bean.getMatch_state())) {
                helper.setText(R.id.duration, bean.getMatchLiveTime());
                helper.setTextColorRes(R.id.duration, R.color.live_score);
                helper.setTextColorRes(R.id.score, R.color.live_score);
                helper.setText(R.id.score, String.format("%s:%s", bean.getHome_score(), bean.getAway_score()));

                helper.setVisible(R.id.duration_1, true);
                helper.setTextColorRes(R.id.duration_1, R.color.live_score);
            } else {
                helper.setVisible(R.id.duration_1, false);
                helper.setText(R.id.duration, FootballCellInfo.getMatchStatusName(bean.getMatch_state()));
                // For other states the status name comes from FootballCellInfo.getMatchStatusName,
                // and only states 2 and 5 keep the live colour.
                helper.setTextColorRes(R.id.duration, ("2".equals(bean.getMatch_state()) || "5".equals(bean.getMatch_state())) ? R.color.live_score : R.color.text_color_disable);
                helper.setTextColorRes(R.id.score, ("-1".equals(bean.getMatch_state()) || "2".equals(bean.getMatch_state()) || "5".equals(bean.getMatch_state())) ? R.color.live_score : R.color.text_color_disable);
                // States -1, 2 and 5 show the score as "home:away", for example 2 and 1 give
                // "2:1"; every other non-live state shows "VS".
                helper.setText(R.id.score, ("-1".equals(bean.getMatch_state()) || "2".equals(bean.getMatch_state()) || "5".equals(bean.getMatch_state())) ? String.format("%s:%s", bean.getHome_score(), bean.getAway_score()) : "VS");
            }
            // This runs after both branches, so for state -1 the result colour replaces the
            // disabled colour set just above.
            if ("-1".equals(bean.getMatch_state())) {
                helper.setTextColorRes(R.id.score, R.color.result_score);
            }

            helper.setText(R.id.im_half_count, String.format("半:%s-%s", bean.getHome_score_half(), bean.getAway_score_half()));
            helper.setText(R.id.im_corner_count, String.format("角:%s-%s", bean.getHome_corner(), bean.getAway_corner()));

            helper.setVisible(R.id.rl_note, true);
            // Exactly one of the two note views is shown: tv_write when there is no note, tv_note
            // with the text when there is one.
            boolean noNote = TextUtils.isEmpty(bean.getNotes());
            helper.setGone(R.id.tv_write, !noNote);
            helper.setGone(R.id.tv_note, noNote);
            helper.setText(R.id.tv_note, bean.getNotes());

            // The touch area is hidden when there are no plans, and the count label is also hidden
            // in the simple app mode, so a total of 3 shows "3方案" only in the full app.
            helper.setGone(R.id.v_plan_touch, bean.getPlan_total() == 0);
            helper.setGone(R.id.tv_plan_total, (bean.getPlan_total() == 0 || BaseApplication.simple_app));
            helper.setText(R.id.tv_plan_total, bean.getPlan_total() + "方案");

            // Cards and the timeline are shown unless the user has changed the setting, while rank
            // uses a default of 2 and so is hidden until the setting is stored as 1.
            boolean showCards = ((Integer) SPUtils.get("SETTING_SYS_SHOW_CARDS", 1)) == 1;
            boolean showRank = ((Integer) SPUtils.get("SETTING_SYS_SHOW_RANK", 2)) == 1;
            boolean showTimeline = ((Integer) SPUtils.get("SETTING_SYS_SHOW_TIMELINE", 1)) == 1;

            TeamBean home = MatchinfoUtils.getInstance().getTeam_Type(bean.getHome_id());
            // A missing team lands in the catch and clears the name and the logo. Loading into the
            // view replaces any earlier request for the same row.
            try {
                helper.setText(R.id.home_team_name, home.getName_cn());
                Glide.with(getContext()).asDrawable().load(home.getLogo()).into((ImageView) helper.getView(R.id.home_team_icon));
            } catch (Exception e) {
                helper.setText(R.id.home_team_name, "");
                Glide.with(getContext()).clear((View) helper.getView(R.id.home_team_icon));
                helper.setImageDrawable(R.id.home_team_icon, null);
            }

            // A card count of "0" hides the badge even when cards are enabled.
            helper.setText(R.id.home_team_yellow, bean.getHome_yellow());
            helper.setGone(R.id.home_team_yellow, !showCards || "0".equals(bean.getHome_yellow()));
            helper.setText(R.id.home_team_red, bean.getHome_red());
            helper.setGone(R.id.home_team_red, !showCards || "0".equals(bean.getHome_red()));
            // The rank is wrapped in brackets, so "5" shows as "[5]". An empty rank hides the view
            // instead of showing "[]".
            helper.setText(R.id.home_team_rank, String.format("[%s]", bean.getHome_rank()));
            helper.setGone(R.id.home_team_rank, !showRank || "".equals(bean.getHome_rank()));


            TeamBean away = MatchinfoUtils.getInstance().getTeam_Type(bean.getAway_id());

            try {
                helper.setText(R.id.visite_team_name, away.getName_cn());

                Glide.with(getContext()).asDrawable().load(away.getLogo()).into((ImageView) helper.getView(R.id.visite_team_icon));
            } catch (Exception e) {
                helper.setText(R.id.visite_team_name, "");
                Glide.with(getContext()).clear((View) helper.getView(R.id.visite_team_icon));
                helper.setImageDrawable(R.id.visite_team_icon, null);
            }

            helper.setText(R.id.visite_team_rank, String.format("[%s]", bean.getAway_rank()));
            helper.setGone(R.id.visite_team_rank, !showRank || "".equals(bean.getAway_rank()));
            helper.setText(R.id.visite_team_red, bean.getAway_red());
            helper.setGone(R.id.visite_team_red, !showCards || "0".equals(bean.getAway_red()));
            helper.setText(R.id.visite_team_yellow, bean.getAway_yellow());
            helper.setGone(R.id.visite_team_yellow, !showCards || "0".equals(bean.getAway_yellow()));

            CheckedImageView btn_star = helper.getView(R.id.btn_star);

            btn_star.setChecked(true);
            // The star is checked on the line above, so the schedule row is shown only when the
            // timeline setting is on and the state is one of 1, 2, 3 or 4.
            helper.setGone(R.id.icl_schedule, !showTimeline || !btn_star.isChecked() || (!("1".equals(bean.getMatch_state())) && !("2".equals(bean.getMatch_state())) && !("3".equals(bean.getMatch_state())) && !("4".equals(bean.getMatch_state()))));

            helper.setText(R.id.lable_type, bean.getIssue_num());
            helper.setGone(R.id.lable_type, TextUtils.isEmpty(bean.getIssue_num()));
            // The odds labels use setVisible, which makes them invisible rather than gone, so
            // their space stays reserved when the middle value is null.
            helper.setVisible(R.id.lable_handcap, bean.getHandicap_goal() != null);
            helper.setText(R.id.lable_handcap, String.format("亚:%s %s %s", bean.getHandicap_home(), bean.getHandicap_goal(), bean.getHandicap_away()));
            helper.setVisible(R.id.lable_euro, bean.getEurope_draw() != null);
            helper.setText(R.id.lable_euro, String.format("欧:%s %s %s", bean.getEurope_home(), bean.getEurope_draw(), bean.getEurope_away()));
            helper.setVisible(R.id.lable_over, bean.getOverunder_goal() != null);
            helper.setText(R.id.lable_over, String.format("大:%s %s %s", bean.getOverunder_up(), bean.getOverunder_goal(), bean.getOverunder_down()));

            helper.setGone(R.id.tv_extra_time, TextUtils.isEmpty(bean.getExterStr()));
            helper.setText(R.id.tv_extra_time, bean.getExterStr() );

            onShowPlayType( bean, helper );

            // The comment block is updated only when DeviceUtil.getAppPackageSW is true. It then
            // shows only in the simple app mode with a non-empty forecast, and the tag reads "顶"
            // when comment_is_top is 1 and "热" otherwise.
            if (DeviceUtil.getAppPackageSW() ) {
                helper.setGone( R.id.cl_comment,TextUtils.isEmpty(bean.getForecast()) || !BaseApplication.simple_app);
                helper.setText( R.id.tv_top_type, bean.getComment_is_top() == 1 ? "顶" : "热");
                helper.setText( R.id.tv_comment_cont, bean.getForecast() );
            }

            // One options object serves both small logos: team_icon appears while loading, when
            // the logo URL is null and when loading fails.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.team_icon)
                    .fallback(R.drawable.team_icon)
                    .error(R.drawable.team_icon);

            // Unlike the loads above, a missing team is handled here by loading null, which shows
            // the fallback icon instead of throwing.
            ImageView imageView = helper.getView(R.id.iv_home );
            Glide.with(helper.itemView.getContext())
                    .load(home == null ? null : home.getLogo())
                    .apply(requestOptions)
                    .into(imageView);

            imageView = helper.getView(R.id.iv_away );
            Glide.with(helper.itemView.getContext())
                    .load(away == null ? null : away.getLogo())
                    .apply(requestOptions)
                    .into(imageView);

            addEventView( helper, bean);
        } catch (Exception ignored) {
        }
    }

    private void addEventView(BaseViewHolder helper, FootballCellInfo bean) {
        // A null event list throws on size below, which lands in convert's catch and skips the
        // markers.
        ArrayList<FootballScheduleEvent> footballScheduleEvents = bean.getFootballScheduleEvent();
        ProgressBar progressBar = helper.getView(R.id.pb);
        // The bar's progress and its max are the same scale used in addEventImage to place each
        // marker.
        progressBar.setProgress(bean.getProgress());

        // Both event rows are cleared first, since a recycled view still holds markers from its
        // previous match.
        // Markers posted by an earlier bind carry an older token and are skipped.
        final Object token = new Object();
        // The token is stored under the cl_home_event key on both rows, and addEventView posts its
        // check using that same key, so one key serves both rows.
        RelativeLayout mView = helper.getView(R.id.cl_home_event);
        mView.removeAllViews();
        mView.setTag(R.id.cl_home_event, token);


        mView = helper.getView(R.id.cl_away_event);
        mView.removeAllViews();
        mView.setTag(R.id.cl_home_event, token);

        if (footballScheduleEvents.size() > 0) {
            for( int i = 0; i < footballScheduleEvents.size(); i++ ){
                FootballScheduleEvent footballScheduleEvent = footballScheduleEvents.get(i);

                // if_home equal to 1 puts the marker on the home row; any other value puts it on
                // the away row.
                int id = (footballScheduleEvent.getIf_home() == 1) ? R.id.cl_home_event : R.id.cl_away_event;
                RelativeLayout constraintLayout = helper.getView(id);
                // Placed after layout so the measured width is known
                constraintLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // If the row has been rebound since this was posted, its tag holds a newer
                        // token and the marker is dropped, so no stale icon appears on another
                        // match.
                        if (constraintLayout.getTag(R.id.cl_home_event) == token) addEventImage(progressBar, constraintLayout, id, footballScheduleEvent);

                    }
                });
            }
        }
    }

    private void addEventImage( ProgressBar progressBar, RelativeLayout relativeLayout, int resourse_id, FootballScheduleEvent footballScheduleEvent ){

        // The event time is taken as a fraction of the bar's max. For example, time 45 with max 90
        // gives 0.5, so on a 600 px row mWidth is 300.
        float mRate = footballScheduleEvent.getHappen_time() *  1.0f / progressBar.getMax();
        int mWidth = Math.round(relativeLayout.getMeasuredWidth() * mRate);
        ImageView iv = new ImageView(relativeLayout.getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The start margin is shifted back by 9 dp from that point, so the left edge of the icon
        // sits 9 dp before the event position.
        layoutParams.setMarginStart((mWidth - ScreenUtils.dip2px(relativeLayout.getContext(), 9)));
        iv.setLayoutParams(layoutParams);
        // Kinds without a mapping return 0, which leaves the added ImageView without an image.
        iv.setImageResource(getImageName(footballScheduleEvent.getKind()));
        relativeLayout.addView(iv);
    }


    /**
     * Counts ticks from 1 to 30 and is then reset in onTick, so the heavier refresh runs once per
     * thirty ticks.
     */
    private int countTime = 0;
    @Override
    public void onTick() {
        countTime += 1;

        // getViewByPosition returns null for rows that are not currently bound on screen, so each
        // view is null-checked and off-screen rows are skipped until convert binds them.
        for( int i = 0; i < getDefItemCount(); i++ ){
            FootballCellInfo cellInfo = getData().get(i);
            if( cellInfo != null ){

                // 比赛状态
                if( "1".equals( cellInfo.getMatch_state() ) || "3".equals( cellInfo.getMatch_state() ) ){
                    TextView tvTime = (TextView) getViewByPosition( i, R.id.duration_1);
                    if( tvTime != null ){
                        // Toggling on every tick makes the marker blink, one tick visible and the
                        // next invisible.
                        tvTime.setVisibility( tvTime.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                    }

                }else{
                    TextView tvTime = (TextView) getViewByPosition( i, R.id.duration_1);
                    if( tvTime != null ){
                        tvTime.setVisibility( View.INVISIBLE );
                    }
                }

                // States 0, -10, -11 and -14 leave the score text untouched, so "VS" set in
                // convert stays. Every other state rewrites "home:away" from the current data on
                // each tick.
                if( "0".equals( cellInfo.getMatch_state() )
                ||  "-10".equals( cellInfo.getMatch_state() )
                        ||  "-11".equals( cellInfo.getMatch_state() )
                        ||  "-14".equals( cellInfo.getMatch_state() ) ){

                }else{
                    TextView tvResult = (TextView) getViewByPosition( i, R.id.score);
                    if( tvResult != null ){
                        tvResult.setText( String.format("%s:%s", cellInfo.getHome_score(), cellInfo.getAway_score()) );
                    }
                }

                // On the thirtieth tick the live clock text and progress are refreshed for states
                // 1 and 3. Other states get their status name and colour recomputed.
                if (countTime == 30) {

                    // 比赛状态
                    if( "1".equals( cellInfo.getMatch_state() ) || "3".equals( cellInfo.getMatch_state() ) ){
                        TextView tvTime = (TextView) getViewByPosition( i, R.id.duration);
                        if( tvTime != null ){
                            tvTime.setText( cellInfo.getMatchLiveTime() );
                            tvTime.setTextColor( ContextCompat.getColor( getContext(), R.color.live_score) );
                        }

                        ProgressBar progressBar = (ProgressBar) getViewByPosition( i, R.id.pb );
                        if (progressBar != null) {
                            progressBar.setProgress( cellInfo.getProgress() );
                        }

                    }else{
                        TextView tvTime = (TextView) getViewByPosition( i, R.id.duration);
                        if( tvTime != null ){
                            tvTime.setText( FootballCellInfo.getMatchStatusName( cellInfo.getMatch_state() ) );
                            // On this refresh states 2 and 5 get the live colour, as in convert.
                            tvTime.setTextColor( ("2".equals( cellInfo.getMatch_state() ) || "5".equals( cellInfo.getMatch_state() )) ? ContextCompat.getColor( getContext(), R.color.live_score) : ContextCompat.getColor( getContext(), R.color.text_color_disable) );
                        }

                        tvTime = (TextView) getViewByPosition( i, R.id.score);
                        if( tvTime != null ){
                            // Only state -1 changes the score colour here. Other finished or
                            // pending states keep the colour convert gave them.
                            if ("-1".equals(cellInfo.getMatch_state())) {
                                tvTime.setTextColor(ContextCompat.getColor(getContext(), R.color.result_score));
                            }
                        }

                    }
                }
            }
        }

        // The reset comes after the loop so every row sees countTime equal to 30 during the same
        // tick.
        if( countTime == 30 ){
            countTime = 0;
        }
    }


    /**
     * 显示比赛的特殊标记
     */
    private void onShowPlayType(FootballCellInfo bean, BaseViewHolder holder) {

        // The three flags are exclusive. is_sp equal to 1 wins over is_dh, and the right icon is
        // shown only when neither is 1, so exactly one icon is visible.
        boolean is_right = false;
        boolean is_anim = false;
        boolean is_video = false;
        if (bean.getIs_sp() == 1) {
            is_video = true;
        } else {
            if (bean.getIs_dh() == 1) {
                is_anim = true;
            } else {
                is_right = true;
            }
        }

        holder.setVisible(R.id.ic_right, is_right);
        holder.setVisible(R.id.ic_anim, is_anim);
        holder.setVisible(R.id.ic_video, is_video);
    }

    /**
     * Maps an event kind to its marker drawable. Only kinds 1, 2, 3, 7, 8, 9, 11, 13 and 20 have a
     * drawable, and any other kind returns 0.
     */
    private int getImageName(int index) {
        int nameId = 0;
        switch (index) {
            case 1:
                nameId = R.drawable.main_pic6;
                break;
            case 2:
                nameId = R.drawable.main_pic12;
                break;
            case 3:
                nameId = R.drawable.main_pic11;
                break;
            case 9:
                nameId = R.drawable.main_pic13;
                break;
            case 7:
                nameId = R.drawable.main_pic7;
                break;
            case 8:
                nameId = R.drawable.main_pic9;
                break;
            case 11:
                nameId = R.drawable.main_pic14;
                break;
            case 13:
                nameId = R.drawable.main_pic8;
                break;
            case 20:
                nameId = R.drawable.main_pic10;
                break;
        }
        return nameId;
    }
}
