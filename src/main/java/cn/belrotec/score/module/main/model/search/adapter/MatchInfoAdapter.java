/*
 * Binds football match rows in a sectioned list and keeps the live ones ticking. Each row's
 * `FootballCellInfo` is turned into league, time, score, team, card, rank and odds text in the
 * full `convert`. The payload overload of `convert` redraws only the schedule strip, the
 * star-dependent parts or the cards and score. A shared `ClockUtil` ticker drives `onTick`, which
 * blinks a marker on live rows every tick and refreshes their duration and progress every tenth
 * tick. `addEventView` and `addEventImage` place event icons along each team's timeline after
 * layout, and a per-bind token stops stale posted work from adding icons.
 */
package cn.belrotec.score.module.main.model.search.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.widget.CheckedImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Section headers use the fixed tip layout and are left unbound; every other item is a match row
 * whose object is cast to `FootballCellInfo`.
 */
public class MatchInfoAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>
        implements ClockUtil.OnTickListener {
    /**
     * Payload codes read by the payload `convert`; a payload must be an `Integer`, because it is
     * cast to `int` and any other object type throws `ClassCastException`.
     */
    public static final int ITEM_ATTACH_PAYLOAD = 900;
    public static final int ITEM_SCHEDULE_PAYLOAD = 901;
    public static final int ITEM_MATCHINFO_PAYLOAD = 902;
    private static final String TAG = "MatchLiveAdapter";
    private CheckedImageView checkedImageView;
    /**
     * Counts ticks from 1 to 10 and is reset in `onTick` after the tenth, so the heavier duration
     * and progress refresh runs once per ten ticks.
     */
    private int countTime = 0;

    /**
     * The argument becomes the normal row layout, while the header layout is always the fixed tip
     * layout passed to `super`.
     */
    public MatchInfoAdapter(int layoutResId) {
        super(R.layout.fragment_live_child_zuqiu_list_tip);
        setNormalLayout(layoutResId);
        // Registration happens on construction, but removal happens only in
        // `onDetachedFromRecyclerView`, so an adapter that is never attached keeps receiving
        // ticks.
        ClockUtil.getInstance().addOnTickListener(this);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Unregisters from the shared clock so a detached list stops being walked by `onTick`.
        ClockUtil.getInstance().removeOnTickListener(this);
    }

    /**
     * Full bind of one match row; a later payload bind may update only part of what this sets.
     */
    @Override
    protected void convert(BaseViewHolder holder, LiveBattleSectionEntity item) {
        // Any exception in the outer block is swallowed, and the bind stops at that point, so
        // views after the failing call keep whatever a previous item set on the recycled holder.
        try {
            FootballCellInfo cellInfo = (FootballCellInfo) item.getObject();
            LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(cellInfo.getLeague_id());
            if (leagueBean != null) {
                holder.setText(R.id.event_name, leagueBean.getName_cn_short());
                holder.setTextColor(R.id.event_name, ColorUtils.HextoColor(leagueBean.getColor()));
            }
            try {
                String startTime = cellInfo.getMatch_time();
                // An empty or "0" match time falls back to the first start time, so a row always
                // tries to show some kickoff moment.
                if (TextUtils.isEmpty(startTime) || "0".equals(startTime)) {
                    startTime = cellInfo.getStart_time_1();
                }
                holder.setText(R.id.plan_time, VeDate.getStringDate(startTime, "HH:mm"));
                holder.setText(R.id.plan_day, VeDate.getStringDate(startTime, "MM-dd "));
            } catch (ParseException e) {
                e.printStackTrace();
                holder.setText(R.id.plan_time, "");
                holder.setText(R.id.plan_day, "");
            }

            // States "1" and "3" count as live here: they show the running time and the score in
            // the live colour, and they show the `duration_1` marker that `onTick` blinks.
            if ("1".equals(cellInfo.getMatch_state()) || "3".equals(cellInfo.getMatch_state())) {
                holder.setText(R.id.duration, cellInfo.getMatchLiveTime());
                holder.setTextColorRes(R.id.duration, R.color.live_score);
                holder.setTextColorRes(R.id.score, R.color.live_score);
                holder.setText(R.id.score, String.format("%s:%s", cellInfo.getHome_score(), cellInfo.getAway_score()));
                holder.setVisible(R.id.duration_1, true);
                holder.setTextColorRes(R.id.duration_1, R.color.live_score);
            } else {
                // For any other state the marker is hidden and the state's name is shown; states
                // "2" and "5" use the live colour and all others use the disabled colour.
                holder.setVisible(R.id.duration_1, false);
                holder.setText(R.id.duration, FootballCellInfo.getMatchStatusName(cellInfo.getMatch_state()));
                holder.setTextColorRes(R.id.duration, "2".equals(cellInfo.getMatch_state()) || "5".equals(cellInfo.getMatch_state()) ? R.color.live_score
                        : R.color.text_color_disable);
                // The score is shown only for states "-1", "2" and "5"; every other non-live state
                // shows "VS". For example, state "0" gives "VS" in the normal colour.
                holder.setTextColorRes(R.id.score, "-1".equals(cellInfo.getMatch_state())
                        || "2".equals(cellInfo.getMatch_state())
                        || "5".equals(cellInfo.getMatch_state()) ? R.color.live_score
                        : R.color.live_child_list_normal_VS_color);
                holder.setText(R.id.score, "-1".equals(cellInfo.getMatch_state()) || "2".equals(cellInfo.getMatch_state()) || "5".equals(cellInfo.getMatch_state()) ? String.format("%s:%s", cellInfo.getHome_score(), cellInfo.getAway_score())
                        : "VS");
            }
            // A plan total of 0 removes both the touch area and the count label, so the "方案" text
            // appears only for positive totals.
            holder.setGone(R.id.v_plan_touch, cellInfo.getPlan_total() == 0);
            holder.setGone(R.id.tv_plan_total, cellInfo.getPlan_total() == 0);
            holder.setText(R.id.tv_plan_total, cellInfo.getPlan_total() + "方案");

            holder.setText(R.id.im_half_count, String.format("半:%s-%s", cellInfo.getHome_score_half(), cellInfo.getAway_score_half()));
            holder.setText(R.id.im_corner_count, String.format("角:%s-%s", cellInfo.getHome_corner(), cellInfo.getAway_corner()));
            // The half-time and corner counts become invisible but keep their space for states "0"
            // and "-14".
            holder.setVisible(R.id.im_half_count, !"0".equals(cellInfo.getMatch_state())
                    && !"-14".equals(cellInfo.getMatch_state()));
            holder.setVisible(R.id.im_corner_count, !"0".equals(cellInfo.getMatch_state())
                    && !"-14".equals(cellInfo.getMatch_state()));

            // Each flag is on only when the stored value equals 1. `show_rank` defaults to 2, so
            // ranks stay hidden until that setting is explicitly stored as 1.
            boolean show_cards = ((int) SPUtils.get("SETTING_SYS_SHOW_CARDS", 1)) == 1;
            boolean show_rank = ((int) SPUtils.get("SETTING_SYS_SHOW_RANK", 2)) == 1;
            boolean show_timeline = ((int) SPUtils.get("SETTING_SYS_SHOW_TIMELINE", 1)) == 1;
            // A stored value of 1, which is also the default, selects the `name_cn` form of the
            // team name; any other value selects `name_big`.
            boolean show_lang = ((int) SPUtils.get("SETTING_SYS_LANG", 1)) == 1;
            TeamBean homeTeam = MatchinfoUtils.getInstance().getTeam_Type(cellInfo.getHome_id());
            // A missing team makes the getter call throw, and the catch leaves the name empty
            // instead of aborting the whole bind.
            try {
                holder.setText(R.id.home_team_name, show_lang ? homeTeam.getName_cn() : homeTeam.getName_big());
            } catch (Exception e) {
                holder.setText(R.id.home_team_name, "");
            }
            holder.setText(R.id.home_team_yellow, cellInfo.getHome_yellow());
            holder.setGone(R.id.home_team_yellow, !show_cards || "0".equals(cellInfo.getHome_yellow()));

            holder.setText(R.id.home_team_red, cellInfo.getHome_red());
            holder.setGone(R.id.home_team_red, !show_cards || "0".equals(cellInfo.getHome_red()));

            // A null rank would format as "[null]", but the following `setGone` hides the view for
            // a null or empty rank, so that text is never seen.
            holder.setText(R.id.home_team_rank, String.format("[%s]", cellInfo.getHome_rank()));
            holder.setGone(R.id.home_team_rank, !show_rank || cellInfo.getHome_rank() == null || "".equals(cellInfo.getHome_rank()));
            TeamBean awayTeam = MatchinfoUtils.getInstance().getTeam_Type(cellInfo.getAway_id());

            try {
                holder.setText(R.id.visite_team_name, show_lang ? awayTeam.getName_cn() : awayTeam.getName_big());
            } catch (Exception e) {
                holder.setText(R.id.visite_team_name, "");
            }
            holder.setText(R.id.visite_team_rank, String.format("[%s]", cellInfo.getAway_rank()));
            holder.setGone(R.id.visite_team_rank, !show_rank || cellInfo.getAway_rank() == null || "".equals(cellInfo.getAway_rank()));

            holder.setText(R.id.visite_team_red, cellInfo.getAway_red());
            holder.setGone(R.id.visite_team_red, !show_cards || "0".equals(cellInfo.getAway_red()));

            holder.setText(R.id.visite_team_yellow, cellInfo.getAway_yellow());
            holder.setGone(R.id.visite_team_yellow, !show_cards || "0".equals(cellInfo.getAway_yellow()));

            // The star reflects `force == 1`, and the timeline strip below reads this checked
            // state instead of `force` directly.
            CheckedImageView star = holder.getView(R.id.btn_star);
            star.setChecked(cellInfo.getForce() == 1);
            // The timeline strip appears only when all three conditions hold: the setting is on,
            // the row is starred, and the state is one of "1" to "4".
            holder.setGone(R.id.icl_schedule, !show_timeline || !star.isChecked() || !("1".equals(cellInfo.getMatch_state())
                    || "2".equals(cellInfo.getMatch_state())
                    || "3".equals(cellInfo.getMatch_state())
                    || "4".equals(cellInfo.getMatch_state())));
            int data_type = (int) SPUtils.get("Data_type", 0);
            boolean isShowScore = cellInfo.getForce() == 1 || data_type == 1;
            // When `BaseApplication.simple_app` is set, the odds container is always gone.
            // Otherwise it shows for starred rows, or for every row when `Data_type` is 1.
            holder.setGone(R.id.lable_score_container, BaseApplication.simple_app ? true : !isShowScore);
            holder.setText(R.id.lable_type, cellInfo.getIssue_num());
            holder.setGone(R.id.lable_type, TextUtils.isEmpty(cellInfo.getIssue_num()));
            // Visibility follows only the middle value being non-null; the text is built
            // regardless, so a null odds object in these calls throws and ends the bind through
            // the outer catch.
            holder.setVisible(R.id.lable_handcap, cellInfo.getHandicap_goal() != null);
            // Each value is wrapped in a font tag whose colour comes from that odds item's
            // `getValueColor` resource, giving home, line and away values separate colours.
            holder.setText(R.id.lable_handcap, HtmlCompat.fromHtml(String.format("亚:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                    ContextCompat.getColor(getContext(), cellInfo.getYp_sp_win().getValueColor()), cellInfo.getHandicap_home(),
                    ContextCompat.getColor(getContext(), cellInfo.getYp_pk_goal().getValueColor()), cellInfo.getHandicap_goal(),
                    ContextCompat.getColor(getContext(), cellInfo.getYp_sp_lose().getValueColor()), cellInfo.getHandicap_away()),HtmlCompat.FROM_HTML_MODE_LEGACY));
            // The European line is shown only when the draw value is present, with win, draw and
            // lose coloured separately.
            holder.setVisible(R.id.lable_euro, cellInfo.getEurope_draw() != null);
            holder.setText(R.id.lable_euro, HtmlCompat.fromHtml(String.format("欧:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                    ContextCompat.getColor(getContext(), cellInfo.getOp_sp_win().getValueColor()), cellInfo.getEurope_home(),
                    ContextCompat.getColor(getContext(), cellInfo.getOp_sp_draw().getValueColor()), cellInfo.getEurope_draw(),
                    ContextCompat.getColor(getContext(), cellInfo.getOp_sp_lose().getValueColor()), cellInfo.getEurope_away()),HtmlCompat.FROM_HTML_MODE_LEGACY));

            // The over/under line is shown only when the goal line is present.
            holder.setVisible(R.id.lable_over, cellInfo.getOverunder_goal() != null);
            holder.setText(R.id.lable_over, HtmlCompat.fromHtml(String.format("大:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                    ContextCompat.getColor(getContext(), cellInfo.getDx_sp_win().getValueColor()), cellInfo.getOverunder_up(),
                    ContextCompat.getColor(getContext(), cellInfo.getDx_sp_draw().getValueColor()), cellInfo.getOverunder_goal(),
                    ContextCompat.getColor(getContext(), cellInfo.getDx_sp_lose().getValueColor()), cellInfo.getOverunder_down()),HtmlCompat.FROM_HTML_MODE_LEGACY));

            // The extra-time text is gone when empty, so only rows with an extra string take space
            // for it.
            holder.setGone(R.id.tv_extra_time, TextUtils.isEmpty(cellInfo.getExterStr()));

            holder.setText(R.id.tv_extra_time, cellInfo.getExterStr());

            // Picks the single trailing icon for this row before the optional timeline work.
            onShowPlayType(cellInfo, holder);
            // The visibility just set by `setGone` decides whether logos and event icons are
            // loaded; rows without a visible strip skip that work entirely.
            if (holder.getView(R.id.icl_schedule).getVisibility() == View.VISIBLE) {
                // Placeholder, fallback and error all use the same image, so loading, missing and
                // failed logos look identical.
                RequestOptions options = new RequestOptions().placeholder(R.drawable.main_pic18).fallback(R.drawable.main_pic18).error(R.drawable.main_pic18);
                ImageView homeQd = holder.getView(R.id.iv_home);
                // A null team shows the fallback logo; a failed load is swallowed.
                try {
                    Glide.with(holder.itemView.getContext())
                            .load(homeTeam == null ? null : homeTeam.getLogo())
                            .apply(options)
                            .into(homeQd);
                } catch (Exception e) {
                }
                ImageView awayQd = holder.getView(R.id.iv_away);
                try {
                    Glide.with(holder.itemView.getContext())
                            .load(awayTeam == null ? null : awayTeam.getLogo())
                            .apply(options)
                            .into(awayQd);
                } catch (Exception e) {
                }
                addEventView(holder, cellInfo);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds both event strips from scratch and syncs the progress bar; a null event list would
     * throw here and be caught by the caller's outer catch.
     */
    private void addEventView(BaseViewHolder baseViewHolder, FootballCellInfo cellInfo) {
        ArrayList<FootballScheduleEvent> list = cellInfo.getFootballScheduleEvent();
        ProgressBar progressBar = baseViewHolder.getView(R.id.pb);
        progressBar.setProgress(cellInfo.getProgress());
        RelativeLayout cl_home_event = (RelativeLayout) baseViewHolder.getView(R.id.cl_home_event);
        // Clearing first prevents icons from an earlier bind or a recycled row from piling up on
        // top of the new ones.
        cl_home_event.removeAllViews();
        RelativeLayout cl_away_event = (RelativeLayout) baseViewHolder.getView(R.id.cl_away_event);
        cl_away_event.removeAllViews();
        // Icons posted by an earlier bind carry an older token and are skipped.
        final Object token = new Object();
        // Both containers share the same token under the same tag key, so one comparison works
        // whichever container an event targets.
        cl_home_event.setTag(R.id.cl_home_event, token);
        cl_away_event.setTag(R.id.cl_home_event, token);
        if (list.size() > 0) {
            for (int position = 0; position < list.size(); position++) {
                FootballScheduleEvent footballScheduleEvent = list.get(position);
                int eventRID;
                // Events with `if_home` equal to 1 go to the home strip; any other value,
                // including 0, goes to the away strip.
                if (footballScheduleEvent.getIf_home() == 1) {
                    eventRID = R.id.cl_home_event;
                } else {
                    eventRID = R.id.cl_away_event;
                }
                RelativeLayout constraintLayout = baseViewHolder.getView(eventRID);
                int finalEventRID = eventRID;
                // Posted so the layout has been measured before the icon is positioned
                constraintLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // The icon is added only if no later bind has replaced the token on this
                        // container; otherwise the runnable does nothing.
                        if (constraintLayout.getTag(R.id.cl_home_event) == token) addEventImage(progressBar, constraintLayout, finalEventRID, footballScheduleEvent);
                    }
                });
            }
        }
    }

    /**
     * Positions one event icon horizontally in its strip, in proportion to the event time over the
     * progress bar's maximum.
     */
    private void addEventImage(ProgressBar progressBar, RelativeLayout rl_lable, int eventRID, FootballScheduleEvent footballScheduleEvent) {
        // For example, with a maximum of 90 and an event at 45, `present` is 0.5; on a strip
        // measured at 300 px, `px` becomes 150.
        float present = footballScheduleEvent.getHappen_time() * 1.0f / progressBar.getMax();
        int px = Math.round(rl_lable.getMeasuredWidth() * present);
        ImageView imageView = new ImageView(rl_lable.getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The icon is shifted left by 9 dp from that point, so with 150 px and 9 dp mapping to 27
        // px, the left margin is 123 px.
        params.leftMargin = px - ScreenUtils.dip2px(rl_lable.getContext(), 9);
        // An event kind outside the mapped set gets resource 0, which is not a drawable, so its
        // view shows no image.
        imageView.setImageResource(getImageName(footballScheduleEvent.getKind()));
        rl_lable.addView(imageView, params);
    }

    /**
     * Runs on every clock tick for all non-header items, touching only rows whose views
     * `getViewByPosition` returns; rows it returns null for are skipped.
     */
    @Override
    public void onTick() {
        // Incremented before the loop so that every row in this pass sees the same count, and the
        // tenth-tick refresh applies to all of them together.
        countTime++;
        for (int index = 0; index < getDefItemCount(); index++) {
            LiveBattleSectionEntity entity = getData().get(index);
            // Headers and null entries carry no match object and are skipped.
            if (entity != null && !entity.isHeader()) {
            } else {
                continue;
            }
            FootballCellInfo footballCellInfo = (FootballCellInfo) entity.getObject();
            // Non-live rows have their marker forced invisible, in case a state change happened
            // after the row was bound.
            if (!("1".equals(footballCellInfo.getMatch_state()) || "3".equals(footballCellInfo.getMatch_state()))) {
                TextView duration_1 = (TextView) getViewByPosition(index, R.id.duration_1);
                if (duration_1 != null) {
                    duration_1.setVisibility(View.INVISIBLE);
                }
            } else {
                TextView duration_1 = (TextView) getViewByPosition(index, R.id.duration_1);
                if (duration_1 != null) {
                    // Live rows flip the marker between visible and invisible on each tick, which
                    // makes it blink.
                    duration_1.setVisibility(duration_1.getVisibility() != View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
                }
            }
            // Every tenth tick re-derives the duration text and colour from the current state,
            // using the same rules as the full bind.
            if (countTime == 10) {
                if (!("1".equals(footballCellInfo.getMatch_state()) || "3".equals(footballCellInfo.getMatch_state()))) {
                    TextView cell_live_duration = (TextView) getViewByPosition(index, R.id.duration);
                    if (cell_live_duration != null) {
                        cell_live_duration.setText(FootballCellInfo.getMatchStatusName(footballCellInfo.getMatch_state()));
                        cell_live_duration.setTextColor(ContextCompat.getColor(getContext(), "2".equals(footballCellInfo.getMatch_state()) || "5".equals(footballCellInfo.getMatch_state()) ? R.color.live_score : R.color.text_color_disable));
                    }
                } else {
                    TextView cell_live_duration = (TextView) getViewByPosition(index, R.id.duration);
                    if (cell_live_duration != null) {
                        cell_live_duration.setText(footballCellInfo.getMatchLiveTime());
                        cell_live_duration.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                    }
                    // Only live rows get their progress bar updated; event icons are not re-placed
                    // here.
                    ProgressBar pb = (ProgressBar) getViewByPosition(index, R.id.pb);
                    if (pb != null) {
                        pb.setProgress(footballCellInfo.getProgress());
                    }
                }
            }
        }
        // Resetting after the loop, rather than inside it, keeps the tenth-tick branch active for
        // every row in this pass.
        if (countTime == 10) {
            countTime = 0;
        }
    }

    /**
     * Partial rebind: each payload code updates one group of views and leaves the rest as last
     * bound; unknown codes are ignored.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveBattleSectionEntity item, @NonNull List<?> payloads) {
        FootballCellInfo footballCellInfo = (FootballCellInfo) item.getObject();
        // Payloads are handled in order, and the schedule case reads the star's current checked
        // state. If attach and schedule arrive together, attach must come first for the strip to
        // reflect a new star value.
        for (Object opload : payloads) {
            int match_data_type = (int) opload;
            if (match_data_type == ITEM_SCHEDULE_PAYLOAD) {
                boolean show_timeline = ((int) SPUtils.get("SETTING_SYS_SHOW_TIMELINE", 1)) == 1;
                CheckedImageView btn_star = holder.getView(R.id.btn_star);
                // Uses the same visibility rule as the full bind, but takes the starred condition
                // from the view instead of from `force`.
                holder.setGone(R.id.icl_schedule, !show_timeline || !btn_star.isChecked() || !("1".equals(footballCellInfo.getMatch_state())
                        || "2".equals(footballCellInfo.getMatch_state())
                        || "3".equals(footballCellInfo.getMatch_state())
                        || "4".equals(footballCellInfo.getMatch_state())));
                if (holder.getView(R.id.icl_schedule).getVisibility() == View.VISIBLE) {
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.main_pic18).fallback(R.drawable.main_pic18).error(R.drawable.main_pic18);

                    TeamBean homeTeam = MatchinfoUtils.getInstance().getTeam_Type(footballCellInfo.getHome_id());
                    // Unlike the full bind, a missing team here skips the load, so the view keeps
                    // whatever logo it already had.
                    if (homeTeam != null) {
                        ImageView homeQd = holder.getView(R.id.iv_home);
                        Glide.with(holder.itemView.getContext())
                                .load(homeTeam.getLogo())
                                .apply(options).into(homeQd);
                    }
                    TeamBean awayTeam = MatchinfoUtils.getInstance().getTeam_Type(footballCellInfo.getAway_id());
                    if (awayTeam != null) {
                        ImageView awayQd = holder.getView(R.id.iv_away);
                        Glide.with(holder.itemView.getContext())
                                .load(awayTeam.getLogo())
                                .apply(options).into(awayQd);
                    }
                    // Rebuilds the event icons and issues a new token, so icon work still pending
                    // from the earlier bind is dropped.
                    addEventView(holder, footballCellInfo);
                }
            } else if (match_data_type == ITEM_ATTACH_PAYLOAD) {
                // Refreshes the star and the odds container together, because the container's
                // visibility depends on `force`.
                CheckedImageView element = holder.getView(R.id.btn_star);
                element.setChecked(footballCellInfo.getForce() == 1);
                int data_type = (int) SPUtils.get("Data_type", 0);
                boolean isShowScore = footballCellInfo.getForce() == 1 || data_type == 1;
                holder.setGone(R.id.lable_score_container, BaseApplication.simple_app ? true : !isShowScore);
            } else if (match_data_type == ITEM_MATCHINFO_PAYLOAD) {
                // Only the card counts and the score are refreshed here; duration, ranks and odds
                // keep their earlier values.
                boolean show_cards = ((int) SPUtils.get("SETTING_SYS_SHOW_CARDS", 1)) == 1;
                holder.setText(R.id.home_team_yellow, footballCellInfo.getHome_yellow());
                holder.setGone(R.id.home_team_yellow, !show_cards || "0".equals(footballCellInfo.getHome_yellow()));

                holder.setText(R.id.home_team_red, footballCellInfo.getHome_red());
                holder.setGone(R.id.home_team_red, !show_cards || "0".equals(footballCellInfo.getHome_red()));

                holder.setText(R.id.visite_team_red, footballCellInfo.getAway_red());
                holder.setGone(R.id.visite_team_red, !show_cards || "0".equals(footballCellInfo.getAway_red()));

                holder.setText(R.id.visite_team_yellow, footballCellInfo.getAway_yellow());
                holder.setGone(R.id.visite_team_yellow, !show_cards || "0".equals(footballCellInfo.getAway_yellow()));

                // The score is always written as "home:away" here, even for states whose full bind
                // shows "VS".
                holder.setText(R.id.score, String.format("%s:%s", footballCellInfo.getHome_score(), footballCellInfo.getAway_score()));
            }
        }
    }

    /**
     * 根据视频、动画标识显示对应图标
     */
    private void onShowPlayType(FootballCellInfo footballCellInfo, BaseViewHolder holder) {
        // Exactly one of the three icons ends up visible: video wins over animation, and the plain
        // arrow shows only when neither flag is 1.
        boolean showVideo = false;
        boolean showRight = false;
        boolean showAnim = false;
        if (footballCellInfo.getIs_sp() == 1) {
            showVideo = true;
        } else {
            if (footballCellInfo.getIs_dh() == 1) {
                showAnim = true;
            } else {
                showRight = true;
            }
        }
        holder.setVisible(R.id.ic_right, showRight);
        holder.setVisible(R.id.ic_anim, showAnim);
        holder.setVisible(R.id.ic_video, showVideo);
    }

    /**
     * Maps an event kind to its timeline icon; kinds not listed return 0.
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
                return R.drawable.main_pic13;
            case 9:
                return R.drawable.main_pic9;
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

    /**
     * Headers bind nothing, so they show only the static content of the tip layout.
     */
    @Override
    protected void convertHeader(@NonNull BaseViewHolder helper, LiveBattleSectionEntity item) {

    }
}
