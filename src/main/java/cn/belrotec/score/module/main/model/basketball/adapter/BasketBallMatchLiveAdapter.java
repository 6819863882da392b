/*
 * Binds a sectioned RecyclerView list of basketball matches: a banner row that is set up once,
 * live match rows, and schedule rows. Each match or schedule row is filled from a
 * BasketBallCellInfo, with league and team names looked up through MatchinfoUtils. A full bind in
 * convert draws every field, while convert with payloads redraws only the group named by an
 * integer flag, such as live scores with change highlights, or odds. The adapter subscribes to the
 * shared ClockUtil ticker when it is built and unsubscribes when the given lifecycle is destroyed.
 * Between those points, each tick blinks the marker of on-screen in-progress rows, and every tenth
 * tick redraws their status text.
 */
package cn.belrotec.score.module.main.model.basketball.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.widget.CheckedImageView;
import cn.belrotec.score.widget.DisappearTextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 篮球比赛列表 Adapter
 */
public class BasketBallMatchLiveAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> implements LoadMoreModule, ClockUtil.OnTickListener {
    private static final String TAG = "BasketBallMatchLiveAdapter";
    /**
     * Lifecycle watched for ON_DESTROY, which ends the tick subscription made in the constructor.
     */
    private LifecycleOwner lifecycleOwner;

    /**
     * Payload flags for partial updates. convert with payloads unboxes each payload as an int and
     * compares it with these values, so a payload that is not an Integer fails the cast.
     */
    public final static int ITEM_SCHEDULE_PAYLOAD = 801;
    public final static int ITEM_ATTACH_PAYLOAD = 800;
    public final static int ITEM_MATCHINFO_PAYLOAD = 802;
    public final static int ITEM_MULTIPLE_PAYLOAD = 803;
    public final static int ITEM_EXPLAIN_PAYLOAD = 804;
    public final static int ITEM_HOMEODDS_PAYLOAD = 805;
    /**
     * Row view types registered in the constructor. Each LiveBattleSectionEntity reports one of
     * them through getItemType, and convert leaves rows of any other type unbound.
     */
    public final static int ITEM_BANNER_CELL = 4001;
    public final static int ITEM_BASKETBALLMATCH_CELL = 4002;
    public final static int ITEM_BASKETBALLSCHEDULE_CELL = 5003;

    private CheckedImageView checkedImageView;
    /**
     * Counts ClockUtil ticks. onTick runs the slower status redraw when this reaches 10 and then
     * resets it to 0, so that redraw happens once every ten ticks.
     */
    private int countTime = 0;//计时器倍数
    /**
     * Click handler given to the banner in initBanner. It may be null, in which case the banner
     * gets a null listener.
     */
    private OnBannerListener onBannerListener = null;
    /**
     * Kept in a field so the observer can remove itself from the lifecycle once ON_DESTROY
     * arrives.
     */
    private LifecycleEventObserver lifecycleEventObserver = null;
    /**
     * The layout passed to super is the section header layout, while layoutId picks the layout for
     * live match rows, so one adapter can serve different match cell designs. Registration with
     * ClockUtil happens here, so ticks start as soon as the adapter exists. The lifecycle observer
     * is the only place that unregisters it.
     */
    public BasketBallMatchLiveAdapter(LifecycleOwner lifecycleOwner, OnBannerListener onBannerListener, int layoutId) {
        super(R.layout.fragment_live_child_zuqiu_list_tip);
        this.lifecycleOwner = lifecycleOwner;
        this.onBannerListener = onBannerListener;
        addItemType(ITEM_BANNER_CELL, R.layout.fragment_live_child_zuqiu_list_banner);
        addItemType(ITEM_BASKETBALLMATCH_CELL, layoutId);
        addItemType(ITEM_BASKETBALLSCHEDULE_CELL, R.layout.item_match_schedule_basketball);
        lifecycleEventObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // On destroy the adapter stops receiving ticks and drops its own observer, so
                // ClockUtil no longer holds this adapter and later lifecycle events are ignored.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ClockUtil.getInstance().removeOnTickListener(BasketBallMatchLiveAdapter.this);
                    lifecycleOwner.getLifecycle().removeObserver(lifecycleEventObserver);
                }
            }
        };
        lifecycleOwner.getLifecycle().addObserver(lifecycleEventObserver);
        ClockUtil.getInstance().addOnTickListener(this);
    }

    @SuppressLint("DefaultLocale")
    @Override
    @SuppressWarnings("unchecked")
    protected void convert(@NonNull BaseViewHolder helper, LiveBattleSectionEntity item) {
        try {
            if (item.getItemType() == ITEM_BANNER_CELL) {
                List<BannerBean> bannerBeans = (List<BannerBean>) item.getObject();
                Banner banner = helper.getView(R.id.banner);
                // The banner is set up only once per view. If it already has an adapter, the row
                // returns without touching it, so a changed banner list arriving later is not
                // shown through this path.
                if (banner.getAdapter() != null) {
                    BannerImageAdapter bannerImageAdapter = (BannerImageAdapter) banner.getAdapter();
                    return;
                } else {
                    initBanner(banner, bannerBeans);
                    return;
                }
            }
            // Header rows and unknown types stop here. Below this point the entity object is cast
            // to BasketBallCellInfo, for both match and schedule rows.
            if(item.getItemType() != ITEM_BASKETBALLMATCH_CELL && item.getItemType() != ITEM_BASKETBALLSCHEDULE_CELL) return;

            BasketBallCellInfo model = (BasketBallCellInfo) item.getObject();
            //赛事
            LeagueBean leagueBean = MatchinfoUtils.getInstance().getBasketLeague_Type(model.getLeague_id());
            // When the league is not found, neither name nor colour is set, so the view keeps its
            // previous text.
            if(leagueBean != null) {
                helper.setText(R.id.event_name, leagueBean.getName_cn_short());
                helper.setTextColor(R.id.event_name, ColorUtils.HextoColor(leagueBean.getColor()));
            }

            try {

                // isbShowDay chooses the time format: 1 or 2 give day and time, 5 gives month-day
                // and time, and any other value gives time only. For a match at 19:30 on 12 April,
                // 1 shows "12日 19:30", 5 shows "04-12 19:30" and 0 shows "19:30".
                String matchTime = model.getMatch_time();
                //日期
                if (model.isbShowDay() == 1 || model.isbShowDay() == 2) {
                    helper.setText(R.id.plan_time, VeDate.getStringDate(matchTime, "dd日 HH:mm"));
                } else if (model.isbShowDay() == 5) {
                    helper.setText(R.id.plan_time, VeDate.getStringDate(matchTime, "MM-dd HH:mm"));
                } else {
                    helper.setText(R.id.plan_time, VeDate.getStringDate(matchTime, "HH:mm"));
                }
                // The day label is always filled from the match time, then hidden when isbShowDay
                // is 0.
                helper.setText(R.id.plan_day, VeDate.formatDay(matchTime));
                //显示第几天比赛
                helper.setGone(R.id.plan_day, model.isbShowDay() != 0);
            } catch (ParseException e) {
                // A parse failure blanks both time labels rather than leaving old text from a
                // recycled row.
                e.printStackTrace();
                helper.setText(R.id.plan_time, "");
                helper.setText(R.id.plan_day, "");
            }
            helper.setText(R.id.lable_type, model.getIssue_num());
            // The issue label is hidden when the issue number is null or empty, and shown
            // otherwise.
            if(TextUtils.isEmpty(model.getIssue_num())) {
                helper.setGone(R.id.lable_type, true);
            } else {
                helper.setGone(R.id.lable_type, false);
            }

            //状态
            if (Integer.parseInt(model.getMatch_state()) > 0) {
                // Reached when the parsed state is positive. The row shows the live clock text,
                // and both totals take the live colour.
                helper.setText(R.id.duration, model.getMatchLiveTime());
                helper.setTextColorRes(R.id.duration, R.color.result_score);
                helper.setTextColorRes(R.id.tv_home_score, R.color.live_score);
                helper.setTextColorRes(R.id.tv_away_score, R.color.live_score);
            } else {
                // Zero or negative states show the status name. Only "-1" uses the result colour
                // for the status and both totals; every other value uses the disabled colour.
                helper.setText(R.id.duration, BasketBallCellInfo.getMatchStatusName(model.getMatch_state()));
                helper.setTextColorRes(R.id.duration, "-1".equals(model.getMatch_state()) ? R.color.result_score : R.color.text_color_disable);

                helper.setTextColorRes(R.id.tv_home_score, "-1".equals(model.getMatch_state()) ? R.color.result_score : R.color.text_color_disable);
                helper.setTextColorRes(R.id.tv_away_score, "-1".equals(model.getMatch_state()) ? R.color.result_score : R.color.text_color_disable);
            }

            //简洁中文
            boolean chs = (int) SPUtils.get("SETTING_SYS_LANG", 1) == 1;

            //主队名
            TeamBean homeTeamBean = MatchinfoUtils.getInstance().getBasketTeam_Type(model.getHome_id());
            // A language setting of 1, which is also the default, selects getName_cn; any other
            // value selects getName_big. If the team is not found, the null bean throws inside
            // this try and the name is cleared.
            try {
                helper.setText(R.id.tv_home_team_name, chs ? homeTeamBean.getName_cn() : homeTeamBean.getName_big());
            } catch (Exception e) {
                helper.setText(R.id.tv_home_team_name, "");
            }

            //主队排名
            helper.setText(R.id.tv_home_rank, String.format("[%s]", model.getHome_rank()));
            // Rank text is set as "[%s]" first, so a rank of 5 reads "[5]". The view is then
            // hidden when the rank is null or empty, so "[null]" or "[]" never shows.
            helper.setGone(R.id.tv_home_rank, model.getHome_rank() == null || "".equals(model.getHome_rank()));
            //主队1-4节
            helper.setText(R.id.tv_home1, model.getHome1());
            helper.setText(R.id.tv_home2, model.getHome2());
            helper.setText(R.id.tv_home3, model.getHome3());
            helper.setText(R.id.tv_home4, model.getHome4());
            //半场比分
            helper.setText(R.id.tv_home_half, model.getHome_score_half());
            //滚球比分
            helper.setText(R.id.tv_home_score, model.getHome_score());


            //客队
            TeamBean awayTeamBean = MatchinfoUtils.getInstance().getBasketTeam_Type(model.getAway_id());
            try {
                // Same lookup and fallback as for the home team: a missing away team leaves an
                // empty name.
                helper.setText(R.id.tv_away_team_name, chs ? awayTeamBean.getName_cn() : awayTeamBean.getName_big());
            } catch (Exception e) {
                helper.setText(R.id.tv_away_team_name, "");
            }
            //客队排名
            helper.setText(R.id.tv_away_rank, String.format("[%s]", model.getAway_rank()));
            helper.setGone(R.id.tv_away_rank, model.getAway_rank() == null || "".equals(model.getAway_rank()));
            //客队1-4节
            helper.setText(R.id.tv_away1, model.getAway1());
            helper.setText(R.id.tv_away2, model.getAway2());
            helper.setText(R.id.tv_away3, model.getAway3());
            helper.setText(R.id.tv_away4, model.getAway4());
            //半场比分
            helper.setText(R.id.tv_away_half, model.getAway_score_half());
            //滚球比分
            helper.setText(R.id.tv_away_score, model.getAway_score());

            // The explain text is HTML. It is set only when present, and the view is hidden
            // otherwise, so an old note on a recycled row is hidden rather than replaced.
            if(!TextUtils.isEmpty(model.getExplain())) {
                helper.setText(R.id.tv_explain, Html.fromHtml(model.getExplain()));
            }
            helper.setGone(R.id.tv_explain, TextUtils.isEmpty(model.getExplain()));
            //欧分初
            helper.setText(R.id.tv_europe_home, model.getEurope_home());
            // getValueColor supplies a colour resource id, resolved here through ContextCompat.
            // Each odds value takes its colour from its own sp object.
            helper.setTextColor(R.id.tv_europe_home, ContextCompat.getColor(getContext(), model.getOp_sp_win().getValueColor()));

            //欧分终
            helper.setText(R.id.tv_europe_away, model.getEurope_away());
            helper.setTextColor(R.id.tv_europe_away, ContextCompat.getColor(getContext(), model.getOp_sp_lose().getValueColor()));


            //大小初
            helper.setText(R.id.tv_overunder_up, model.getOverunder_up());
            helper.setTextColor(R.id.tv_overunder_up, ContextCompat.getColor(getContext(), model.getDx_sp_win().getValueColor()));

            //大小盘口
            helper.setText(R.id.tv_overunder_goal, TextUtils.isEmpty(model.getOverunder_goal()) ? "" : String.format("%s", model.getOverunder_goal()));


            //大小终
            helper.setText(R.id.tv_overunder_down, model.getOverunder_down());
            helper.setTextColor(R.id.tv_overunder_down, ContextCompat.getColor(getContext(), model.getDx_sp_lose().getValueColor()));

            // Handicap odds are drawn only for schedule rows; live match rows skip them.
            if (item.getItemType() == ITEM_BASKETBALLSCHEDULE_CELL) {
                //让球初
                helper.setText(R.id.tv_handicap_home, model.getHandicap_home());
                helper.setTextColor(R.id.tv_handicap_home, ContextCompat.getColor(getContext(), model.getYp_sp_win().getValueColor()));


                //让球盘口
                helper.setText(R.id.tv_handicap_goal, TextUtils.isEmpty(model.getHandicap_goal()) ? "" : String.format("%s", model.getHandicap_goal()));

                //让球终
                helper.setText(R.id.tv_handicap_away, model.getHandicap_away());
                helper.setTextColor(R.id.tv_handicap_away, ContextCompat.getColor(getContext(), model.getYp_sp_lose().getValueColor()));

            }

            // Colour for the score summary: "-1" gives the result colour and other states the
            // disabled colour. A positive state then overrides both with the live colour, so state
            // "2" ends with live_score.
            int textColor = "-1".equals(model.getMatch_state()) ? R.color.result_score : R.color.text_color_disable;
            if (Integer.parseInt(model.getMatch_state()) > 0) textColor = R.color.live_score;
            // The resource colour is turned into a hex string so it can go into the font tags of
            // the HTML summary. That summary shows the half and full differences and totals, all
            // in this one colour.
            String color = ColorUtils.int2Hex(ColorUtils.getResourcesColor(textColor));
            helper.setText(R.id.match_score_total, Html.fromHtml(String.format("半差:<font color=\"%s\">%s</font> 全差:<font color=\"%s\">%s</font> 半总:<font color=\"%s\">%s</font> 全总:<font color=\"%s\">%s</font>", color, model.getHalf_difference(), color, model.getTotal_difference(), color, model.getHalf_calculation(), color, model.getTotal_calculation())));

            CheckedImageView iv = helper.getView(R.id.btn_star);
            // The star is checked only when getForce is 1.
            iv.setChecked(model.getForce() == 1);
            // Icon visibility is decided last, after all text fields are set.
            onShowPlayType(model, helper);
        } catch (Exception e) {
        }
    }

    /*** 倒计时定时器* 只刷新UI才用到*/
    @Override
    public void onTick() {
        // Called by ClockUtil on each tick. Only views returned by getViewByPosition are changed;
        // a row with no bound view gives null and is skipped. No model data is modified here.
        ++countTime;
        // Loops over the data rows counted by getDefItemCount. Each index is used both for getData
        // and for getViewByPosition.
        for (int i = 0; i < getDefItemCount(); i++) {
            LiveBattleSectionEntity item = getData().get(i);
            // Headers and any row that is not a match or schedule cell are skipped here. Only match
            // and schedule cells get the blinking and status refresh, and their object is cast to
            // BasketBallCellInfo.
            if(item == null || item.isHeader() || (item.getItemType() != ITEM_BASKETBALLMATCH_CELL && item.getItemType() != ITEM_BASKETBALLSCHEDULE_CELL)) continue;
            BasketBallCellInfo mFootBallMatchInfo = (BasketBallCellInfo) item.getObject();
            //处理进行中的图标闪烁
            if ("1".equals(mFootBallMatchInfo.getMatch_state()) || "3".equals(mFootBallMatchInfo.getMatch_state())) {
                // States "1" and "3" count as in progress. Each tick flips their marker between
                // visible and invisible, giving a blink that repeats every two ticks. Any other
                // state keeps the marker invisible.
                final TextView textView = (TextView) getViewByPosition(i, R.id.duration_1);
                if (textView != null) {
                    textView.setVisibility(textView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                }
            } else {
                final TextView textView = (TextView) getViewByPosition(i, R.id.duration_1);
                if (textView != null) {
                    textView.setVisibility(View.INVISIBLE);
                }
            }

            // On every tenth tick the duration text is redrawn from the model. In-progress rows
            // show getMatchLiveTime in the live colour; other rows show their status name.
            if (countTime == 10) {
                if ("1".equals(mFootBallMatchInfo.getMatch_state()) || "3".equals(mFootBallMatchInfo.getMatch_state())) {
                    final TextView textView_duration = (TextView) getViewByPosition(i, R.id.duration);
                    if (textView_duration != null) {
                        textView_duration.setText(mFootBallMatchInfo.getMatchLiveTime());
                        textView_duration.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                    }
                } else {
                    final TextView textView_duration = (TextView) getViewByPosition(i, R.id.duration);
                    if (textView_duration != null) {
                        textView_duration.setText(BasketBallCellInfo.getMatchStatusName(mFootBallMatchInfo.getMatch_state()));
                        // For states "2" and "5" the status name is drawn in the live colour; all
                        // other states use the disabled colour.
                        textView_duration.setTextColor(("2".equals(mFootBallMatchInfo.getMatch_state()) || "5".equals(mFootBallMatchInfo.getMatch_state())) ? ContextCompat.getColor(getContext(), R.color.live_score) : ContextCompat.getColor(getContext(), R.color.text_color_disable));
                    }
                    //处理完场比分
                    final TextView textView = (TextView) getViewByPosition(i, R.id.score);
                    if (textView != null) {
                        // Only a finished "-1" match recolours the score view; other states leave
                        // its colour unchanged.
                        if ("-1".equals(mFootBallMatchInfo.getMatch_state())) {
                            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.result_score));
                        }
                    }
                }
            }

        }

        // Reset after the pass, so the check at ten fires once and counting starts again, and the
        // next redraw comes ten ticks later.
        if (countTime >= 10) countTime = 0;

    }

    /*** 动态更新* 只用于局部刷新一些属性* @param helper* @param item* @param payloads*/
    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveBattleSectionEntity item, @NonNull List<?> payloads) {
        // Partial bind used when a change is posted with payloads. The entity object is cast to
        // BasketBallCellInfo before any flag is checked. Each payload is unboxed to an int flag
        // and applied in list order.
        int itemType = item.getItemType();
        BasketBallCellInfo mFootBallMatchInfo = (BasketBallCellInfo) item.getObject();
        for (Object payload : payloads) {
            int flag = (int) payload;
            if (flag == ITEM_SCHEDULE_PAYLOAD) {
                boolean showTimeLine = (int) SPUtils.get("SETTING_SYS_SHOW_TIMELINE", 1) == 1;
            } else if (flag == ITEM_ATTACH_PAYLOAD) {
                // Redraws the star from getForce, using the same rule as the full bind: checked
                // only when it is 1.
                CheckedImageView iv = helper.getView(R.id.btn_star);
                iv.setChecked(mFootBallMatchInfo.getForce() == 1);
                int DATA_TYPE = (int) SPUtils.get("Data_type", 0);
                boolean isAttach;
                if (DATA_TYPE == 2) {
                    isAttach = mFootBallMatchInfo.getForce() == 2;
                } else {
                    isAttach = mFootBallMatchInfo.getForce() == 1;
                }
                isAttach = BaseApplication.simple_app;
            } else if (flag == ITEM_MATCHINFO_PAYLOAD) {
                //比分
                if(itemType != ITEM_BASKETBALLMATCH_CELL) return;
                //处理局分
                helper.setText(R.id.duration, mFootBallMatchInfo.getMatchLiveTime());

                // The return above exits the whole method for rows that are not live match cells,
                // so later payloads in the same list are skipped too. Each quarter's change flag
                // is read here and later passed to setSubsectionTextView to highlight that cell.
                boolean home1Change = mFootBallMatchInfo.getHome1Change();
                boolean home2Change = mFootBallMatchInfo.getHome2Change();
                boolean home3Change = mFootBallMatchInfo.getHome3Change();
                boolean home4Change = mFootBallMatchInfo.getHome4Change();

                //主队1-4节
                helper.setText(R.id.tv_home1, mFootBallMatchInfo.getHome1());
                setSubsectionTextView(helper, R.id.tv_home1, home1Change);

                helper.setText(R.id.tv_home2, mFootBallMatchInfo.getHome2());
                setSubsectionTextView(helper, R.id.tv_home2, home2Change);

                helper.setText(R.id.tv_home3, mFootBallMatchInfo.getHome3());
                setSubsectionTextView(helper, R.id.tv_home3, home3Change);

                helper.setText(R.id.tv_home4, mFootBallMatchInfo.getHome4());
                setSubsectionTextView(helper, R.id.tv_home4, home4Change);

                //半场比分
                helper.setText(R.id.tv_home_half, mFootBallMatchInfo.getHome_score_half());
                //滚球比分
                helper.setText(R.id.tv_home_score, mFootBallMatchInfo.getHome_score());
                // The total-score change value holds whether the total changed and by how much.
                // When it did, the total gets the change background, and the diff view shows the
                // signed amount, so 2 appears as "+2".
                BasketBallCellInfo.DiffValue homeDiffValue = mFootBallMatchInfo.getHome_scoreChange();
                setAllScoreTextViewBg(helper, R.id.tv_home_score, homeDiffValue.isState());
                setDiffScoreTextView(helper, R.id.tv_home_differ, homeDiffValue.isState(), homeDiffValue.getValue());


                boolean away1Change = mFootBallMatchInfo.getAway1Change();
                boolean away2Change = mFootBallMatchInfo.getAway2Change();
                boolean away3Change = mFootBallMatchInfo.getAway3Change();
                boolean away4Change = mFootBallMatchInfo.getAway4Change();

                //客队1-4节
                helper.setText(R.id.tv_away1, mFootBallMatchInfo.getAway1());
                setSubsectionTextView(helper, R.id.tv_away1, away1Change);

                helper.setText(R.id.tv_away2, mFootBallMatchInfo.getAway2());
                setSubsectionTextView(helper, R.id.tv_away2, away2Change);


                helper.setText(R.id.tv_away3, mFootBallMatchInfo.getAway3());
                setSubsectionTextView(helper, R.id.tv_away3, away3Change);

                helper.setText(R.id.tv_away4, mFootBallMatchInfo.getAway4());
                setSubsectionTextView(helper, R.id.tv_away4, away4Change);
                //半场比分
                helper.setText(R.id.tv_away_half, mFootBallMatchInfo.getAway_score_half());
                //滚球比分
                helper.setText(R.id.tv_away_score, mFootBallMatchInfo.getAway_score());

                BasketBallCellInfo.DiffValue awayDiffValue = mFootBallMatchInfo.getAway_scoreChange();
                setAllScoreTextViewBg(helper, R.id.tv_away_score, awayDiffValue.isState());
                setDiffScoreTextView(helper, R.id.tv_away_differ, awayDiffValue.isState(), awayDiffValue.getValue());

                // Joins the eight change flags, home then away, into text such as
                // "true-false-false-false@@false-false-false-false". This goes into the log line
                // below along with the match id and live time.
                String info = String.format("%b-%b-%b-%b@@%b-%b-%b-%b", home1Change, home2Change, home3Change, home4Change, away1Change, away2Change, away3Change, away4Change);
                Log.e("dddddd", String.format("matchid=%s @@@ matchName= @@@客队 @@@%s @@@ %s @@@%s", mFootBallMatchInfo.getId(), mFootBallMatchInfo.getMatchLiveTime(), info, mFootBallMatchInfo));


                // Same colour rule as the full bind, written as one chain: a positive state gives
                // live, "-1" gives result, and any other value gives disabled.
                int textColor = Integer.parseInt(mFootBallMatchInfo.getMatch_state()) > 0 ? R.color.live_score : "-1".equals(mFootBallMatchInfo.getMatch_state()) ? R.color.result_score : R.color.text_color_disable;
                String color = ColorUtils.int2Hex(ColorUtils.getResourcesColor(textColor));
                helper.setText(R.id.match_score_total, Html.fromHtml(String.format("半差:<font color=\"%s\">%s</font> 全差:<font color=\"%s\">%s</font> 半总:<font color=\"%s\">%s</font> 全总:<font color=\"%s\">%s</font>", color, mFootBallMatchInfo.getHalf_difference(), color, mFootBallMatchInfo.getTotal_difference(), color, mFootBallMatchInfo.getHalf_calculation(), color, mFootBallMatchInfo.getTotal_calculation())));

            } else if (flag == ITEM_MULTIPLE_PAYLOAD) {
            } else if (flag == ITEM_EXPLAIN_PAYLOAD) {
                // Same explain handling as the full bind: the text is set only when present and
                // the view is hidden when empty.
                if(!TextUtils.isEmpty(mFootBallMatchInfo.getExplain())) {
                    helper.setText(R.id.tv_explain, Html.fromHtml(mFootBallMatchInfo.getExplain()));
                }
                helper.setGone(R.id.tv_explain, TextUtils.isEmpty(mFootBallMatchInfo.getExplain()));
            } else if (flag == ITEM_HOMEODDS_PAYLOAD) {
                //欧分初
                helper.setText(R.id.tv_europe_home, mFootBallMatchInfo.getEurope_home());
                // The odds payload repeats the odds part of the full bind, including the handicap
                // block for schedule rows only. Both paths must be kept in step when an odds field
                // is added.
                helper.setTextColor(R.id.tv_europe_home, ContextCompat.getColor(getContext(), mFootBallMatchInfo.getOp_sp_win().getValueColor()));

                //欧分终
                helper.setText(R.id.tv_europe_away, mFootBallMatchInfo.getEurope_away());
                helper.setTextColor(R.id.tv_europe_away, ContextCompat.getColor(getContext(), mFootBallMatchInfo.getOp_sp_lose().getValueColor()));


                //大小初
                helper.setText(R.id.tv_overunder_up, mFootBallMatchInfo.getOverunder_up());
                helper.setTextColor(R.id.tv_overunder_up, ContextCompat.getColor(getContext(), mFootBallMatchInfo.getDx_sp_win().getValueColor()));

                //大小盘口
                helper.setText(R.id.tv_overunder_goal, TextUtils.isEmpty(mFootBallMatchInfo.getOverunder_goal()) ? "" : String.format("%s", mFootBallMatchInfo.getOverunder_goal()));

                //大小终
                helper.setText(R.id.tv_overunder_down, mFootBallMatchInfo.getOverunder_down());
                helper.setTextColor(R.id.tv_overunder_down, ContextCompat.getColor(getContext(), mFootBallMatchInfo.getDx_sp_lose().getValueColor()));

                if (itemType == ITEM_BASKETBALLSCHEDULE_CELL) {
                    //让球初
                    helper.setText(R.id.tv_handicap_home, mFootBallMatchInfo.getHandicap_home());
                    helper.setTextColor(R.id.tv_handicap_home, ContextCompat.getColor(getContext(), mFootBallMatchInfo.getYp_sp_win().getValueColor()));

                    //让球盘口
                    helper.setText(R.id.tv_handicap_goal, TextUtils.isEmpty(mFootBallMatchInfo.getHandicap_goal()) ? "" : String.format("%s", mFootBallMatchInfo.getHandicap_goal()));

                    //让球终
                    helper.setText(R.id.tv_handicap_away, mFootBallMatchInfo.getHandicap_away());
                    helper.setTextColor(R.id.tv_handicap_away, ContextCompat.getColor(getContext(), mFootBallMatchInfo.getYp_sp_lose().getValueColor()));

                }

            }

        }
    }

    /**
     * Headers keep the look of the inflated header layout; no data is bound to them.
     */
    @Override
    protected void convertHeader(@NonNull BaseViewHolder helper, LiveBattleSectionEntity item) {

    }

    /**
     * Shows one of three icons, checked in priority order: video when getIs_sp is 1, otherwise
     * animation when getIs_dh is 1, otherwise ic_right. For example, is_sp 1 and is_dh 1 together
     * show only the video icon.
     */
    private void onShowPlayType(BasketBallCellInfo item, BaseViewHolder holder) {
        //显示隐藏图标
        boolean hasAnim = false;
        boolean hasVid = false;
        boolean hasRight = false;

        if (item.getIs_sp() == 1) {
            hasVid = true;
        } else if (item.getIs_dh() == 1) {
            hasAnim = true;
        } else {
            hasRight = true;
        }

        holder.setVisible(R.id.ic_right, hasRight);
        holder.setVisible(R.id.ic_anim, hasAnim);
        holder.setVisible(R.id.ic_video, hasVid);
    }

    /**
     * Collects getCover1 from each bean in list order. An empty list gives an empty url list; a
     * null list throws, and convert's catch absorbs that.
     */
    private List<String> getBannerUrl(List<BannerBean> bannerBeans) {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < bannerBeans.size(); i++) {
            data.add(bannerBeans.get(i).getCover1());
        }
        return data;
    }

    /**
     * Attaches an image adapter over the cover urls. Each url is loaded with Glide and stretched
     * with FIT_XY to fill the slide, and a circle indicator is placed at the right with margins of
     * 17dp on the right and 15dp at the bottom.
     */
    private void initBanner(Banner banner, List<BannerBean> bannerBeans) {
        banner.setAdapter(new BannerImageAdapter<String>(getBannerUrl(bannerBeans)) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data).into(holder.imageView);
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setIndicatorNormalColor(Color.parseColor("#3f3f3f"));
        banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerUtils.dp2px(17f), BannerUtils.dp2px(15f)));
        // The listener given to the constructor receives the banner's clicks.
        banner.setOnBannerListener(onBannerListener);
    }

    /** 变色set一级title颜色和金额颜色* @param helper* @param viewId* @param state true变色状态*/
    private void setSubsectionTextView(BaseViewHolder helper, @IdRes int viewId, boolean state) {
        // Only a true state does anything: it sets the cell's change text colour to #F5222D. A
        // false state leaves the view as it is.
        if (state) {
            DisappearTextView mDisappearTextView = helper.getView(viewId);
            mDisappearTextView.setChangeTextColor(Color.parseColor("#F5222D"));
        }
    }

    /**  全场比分的背景* @param helper* @param viewId* @param state true变色状态*/
    private void setAllScoreTextViewBg(BaseViewHolder helper, @IdRes int viewId, boolean state) {
        // A true state gives the total score view the change background drawable; false does
        // nothing.
        if (state) {
            DisappearTextView mDisappearTextView = helper.getView(viewId);
            mDisappearTextView.setChangeBackground(getContext().getResources().getDrawable(R.drawable.shape_fragment_live_data_changge_bg));
        }
    }

    /**  设置全场比分的差值* @param helper* @param viewId* @param state true变色状态* @param diffNum 差值*/
    @SuppressLint("DefaultLocale")
    private void setDiffScoreTextView(BaseViewHolder helper, @IdRes int viewId, boolean state, int diffNum) {
        // A true state shows the amount with an explicit sign from the pattern "+#;-#", so 3
        // becomes "+3" and -2 becomes "-2". A false state does nothing.
        if (state) {
            DisappearTextView mDisappearTextView = helper.getView(viewId);
            mDisappearTextView.setChangeTextInfo(new DecimalFormat("+#;-#").format(diffNum));
        }
    }

}
