/*
 * Shows a basketball match's pre-match odds as three header rows under a title header: handicap,
 * win/lose and total points, each with initial and current values. The odds JSON comes either from
 * the page's object parameter, parsed in renderView, or from a request started in initData when
 * there is no parameter. Both routes end in parseData, which stores the bean and refills the rows
 * through updateHeadView. Live odds pushes reach onFlushOddsLiveInfo through the MatchInfo
 * observer registered under the MatchMain message id. Each push changes the stored bean in place
 * and refills the rows again. The stored bean and the three row views are shared state, and the
 * rows are read by index, so their order must match between initHeadView and updateHeadView.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.AnalysisBeforeOddsBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.ContrastRecordAdapter;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushOddsBean;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Description: 数据分析-赛前赔率详情
 */
public class AnalysisBasketBallBeforeOdds extends RBasePage {
    /**
     * Observer created in initData and passed to the message center on both register and
     * unregister; the same instance must be used for both calls so that unregistering removes it.
     */
    private MatchInfo matchInfo;
    private ContrastRecordAdapter nodeAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Three header row views in a fixed order: handicap, win/lose, total points. updateHeadView
     * reads them by index 0, 1 and 2.
     */
    private List<View> mHeadViewList;
    /**
     * Last parsed odds; null until parseData runs, and pushes that arrive before then are dropped.
     * Pushes change its fields in place rather than replacing it.
     */
    AnalysisBeforeOddsBean analysisBeforeOddsBean;

    public AnalysisBasketBallBeforeOdds(Context context) {
        super(context);
    }

    public AnalysisBasketBallBeforeOdds(Context context, Object object) {
        super(context, object);
    }

    @Override
    protected void initData() {
        // The observer is created here so that registerMessageReceiver has an instance to pass. A
        // page built with an object parameter skips the request and is filled from that parameter
        // in renderView.
        matchInfo = new MatchInfo();
        if (getObjectParame() == null) {//控制初始化请求
            doBeforeOddsRequest();
        }
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    protected void renderView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The title row is added as the first header, before initHeadView adds the three odds
        // rows, so it stays on top.
        nodeAdapter = new ContrastRecordAdapter(R.layout.live_zq_fx_jqzj_title);
        View view = getLayoutInflater().inflate(R.layout.live_zq_fx_title_zs, mRecyclerView, false);
        nodeAdapter.addHeaderView(view);
        initHeadView();
        mRecyclerView.setAdapter(nodeAdapter);

        // The parameter holds the odds JSON directly and must be a String, or the cast fails. It
        // is parsed only after the adapter and rows exist, because parseData writes into those
        // rows.
        if (null != getObjectParame()) {
            parseData((String) getObjectParame());
        }
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    /**
     * Forwards odds pushes from the message center to the page; no other observer callbacks are
     * overridden here.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onFlushOddsLiveInfo(Object flushOddsBean) {
            AnalysisBasketBallBeforeOdds.this.onFlushOddsLiveInfo(flushOddsBean);
        }
    }

    //初始化请求
    private void doBeforeOddsRequest() {
        // The match id comes from the shared MatchLiveTeamInfo instance, not from this page.
        int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveBeforeOdds(" ", matchId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String errCode) {
                // Failures are not handled here; the rows keep whatever they last showed.
                return false;
            }

            @Override
            public void onSuccess(String result) throws JSONException {
                // The response has the same JSON shape as the object parameter, so both go through
                // parseData.
                parseData(result);
            }
        }, getContext()));
    }

    /**
     * The null check makes this run only once; parseData calls it again, and without the guard
     * each call would append three more header rows.
     */
    private void initHeadView() {
        if (mHeadViewList == null) {
            mHeadViewList = new ArrayList<>();
            View view = getLayoutInflater().inflate(R.layout.live_zq_fx_item_zs, mRecyclerView, false);
            nodeAdapter.addHeaderView(view);
            mHeadViewList.add(view);
            View view2 = getLayoutInflater().inflate(R.layout.live_zq_fx_item_zs, mRecyclerView, false);
            nodeAdapter.addHeaderView(view2);
            mHeadViewList.add(view2);
            View view3 = getLayoutInflater().inflate(R.layout.live_zq_fx_item_zs, mRecyclerView, false);
            nodeAdapter.addHeaderView(view3);
            mHeadViewList.add(view3);
        }
    }

    /**
     * Fills each row when its section exists and hides the row with GONE when the section is null.
     * In every row the cp columns take the initial values and the js columns the current ones. For
     * win/lose, the middle pankou column holds the draw odds; for total points, the home and guest
     * columns hold over and under odds.
     */
    private void updateHeadView() {
        if (analysisBeforeOddsBean != null) {
            List<View> viewList = mHeadViewList;
            if (viewList != null) {
                View pankouView = viewList.get(0);
                if (analysisBeforeOddsBean.getHandicap() != null) {
                    ((TextView) pankouView.findViewById(R.id.tv_type)).setText("让分");
                    ((TextView) pankouView.findViewById(R.id.tv_cp_home_all)).setText(analysisBeforeOddsBean.getHandicap().getFirst_home());
                    ((TextView) pankouView.findViewById(R.id.tv_cp_guest_all)).setText(analysisBeforeOddsBean.getHandicap().getFirst_away());
                    ((TextView) pankouView.findViewById(R.id.tv_cp_pankou_all)).setText(analysisBeforeOddsBean.getHandicap().getFirst_goal());
                    ((TextView) pankouView.findViewById(R.id.tv_js_pankou_all)).setText(analysisBeforeOddsBean.getHandicap().getGoal());
                    ((TextView) pankouView.findViewById(R.id.tv_js_guest_all)).setText(analysisBeforeOddsBean.getHandicap().getAway());
                    ((TextView) pankouView.findViewById(R.id.tv_js_home_all)).setText(analysisBeforeOddsBean.getHandicap().getHome());
                } else {
                    pankouView.setVisibility(View.GONE);
                }

                View win_loseView = mHeadViewList.get(1);
                if (analysisBeforeOddsBean.getEuropeodds() != null) {
                    ((TextView) win_loseView.findViewById(R.id.tv_type)).setText("胜负");
                    ((TextView) win_loseView.findViewById(R.id.tv_cp_home_all)).setText(analysisBeforeOddsBean.getEuropeodds().getFirst_homewin());
                    ((TextView) win_loseView.findViewById(R.id.tv_cp_guest_all)).setText(analysisBeforeOddsBean.getEuropeodds().getFirst_awaywin());
                    ((TextView) win_loseView.findViewById(R.id.tv_cp_pankou_all)).setText(analysisBeforeOddsBean.getEuropeodds().getFirst_draw());
                    ((TextView) win_loseView.findViewById(R.id.tv_js_pankou_all)).setText(analysisBeforeOddsBean.getEuropeodds().getDraw());
                    ((TextView) win_loseView.findViewById(R.id.tv_js_guest_all)).setText(analysisBeforeOddsBean.getEuropeodds().getAwaywin());
                    ((TextView) win_loseView.findViewById(R.id.tv_js_home_all)).setText(analysisBeforeOddsBean.getEuropeodds().getHomewin());
                } else {
                    win_loseView.setVisibility(View.GONE);
                }

                View big_smallView = mHeadViewList.get(2);
                if (analysisBeforeOddsBean.getOverunder() != null) {
                    ((TextView) big_smallView.findViewById(R.id.tv_type)).setText("总分");
                    ((TextView) big_smallView.findViewById(R.id.tv_cp_home_all)).setText(analysisBeforeOddsBean.getOverunder().getFirst_upodds());
                    ((TextView) big_smallView.findViewById(R.id.tv_cp_guest_all)).setText(analysisBeforeOddsBean.getOverunder().getFirst_downodds());
                    ((TextView) big_smallView.findViewById(R.id.tv_cp_pankou_all)).setText(analysisBeforeOddsBean.getOverunder().getFirst_goal());
                    ((TextView) big_smallView.findViewById(R.id.tv_js_pankou_all)).setText(analysisBeforeOddsBean.getOverunder().getGoal());
                    ((TextView) big_smallView.findViewById(R.id.tv_js_guest_all)).setText(analysisBeforeOddsBean.getOverunder().getDownodds());
                    ((TextView) big_smallView.findViewById(R.id.tv_js_home_all)).setText(analysisBeforeOddsBean.getOverunder().getUpodds());
                } else {
                    big_smallView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Only the handicap goal lines go through coventHandicapGoal, here and when a push writes them.
     * Total-points lines are kept as given.
     */
    private void parseData(String result) {
        // A null mainBean is still stored below, and updateHeadView then changes nothing.
        AnalysisBeforeOddsBean mainBean = GsonUtils.fromJson(result, AnalysisBeforeOddsBean.class);
        if (mainBean != null && mainBean.getHandicap() != null) {
            mainBean.getHandicap().setFirst_goal(StringUtils.coventHandicapGoal(mainBean.getHandicap().getFirst_goal()));
            mainBean.getHandicap().setGoal(StringUtils.coventHandicapGoal(mainBean.getHandicap().getGoal()));
            mainBean.setHandicap(mainBean.getHandicap());
        }
        analysisBeforeOddsBean = mainBean;
        initHeadView();
        updateHeadView();
    }

    /**
     * Alternates colors by position: odd positions such as 1 or 3 get the tab background color,
     * and even positions such as 0 or 2 get the common item color. A negative odd position gives
     * -1 from %, so it takes the even branch.
     */
    private int returnParentColor(int paraPos) {
        if (paraPos % 2 == 1) {
            return getResources().getColor(R.color.bottom_main_tab_bg);
        }
        return getResources().getColor(R.color.fragment_data_league_common_item_bg_color);
    }

    /**
     * Uses the same odd/even rule as returnParentColor to choose between the singular and plural
     * middle colors.
     */
    private int returnMidColor(int paraPos) {
        if (paraPos % 2 == 1) {
            return getResources().getColor(R.color.live_fx_sqzs_mid_singular_color);
        } else {
            return getResources().getColor(R.color.live_fx_sqzs_mid_plural_color);
        }
    }

    /**
     * Handles only a List of FlushOddsBean and ignores any other object. It finds the entry for
     * the current match, applies that entry's handicap, win/lose and total-points values to the
     * stored bean, then redraws the rows.
     */
    public void onFlushOddsLiveInfo(Object json) {
        if (json == null) {
            return;
        }
        if (json instanceof List) {
            int matchId;
            try {
                // If the current match id can't be read, the push is dropped.
                matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
            } catch (Exception e) {
                return;
            }

            List<FlushOddsBean> flushOddsList = (List<FlushOddsBean>) json;
            int i;
            FlushOddsBean flushOddsBean = null;
            for (i = 0; i < flushOddsList.size(); i++) {
                flushOddsBean = flushOddsList.get(i);

                // This lookup only feeds the log line; entries with no cell in the match list are
                // still compared below.
                FootballCellInfo footballCellInfo = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class).getMatchIdInfo(String.valueOf(flushOddsBean.getId()));
                if (null != footballCellInfo) {
                    String matchTeam = MatchinfoUtils.getInstance().getTeam_Name(footballCellInfo.getHome_id());
                    String id = String.valueOf(flushOddsBean.getId());
                    Log.e("svr.push flush.odds", matchTeam + ":" + id);
                }

                // The first entry whose id equals the current match ends the loop; later entries
                // for the same match are not read.
                if (flushOddsBean.getId() == matchId) {
                    break;
                }
            }

            // i equals the size only when no entry matched, including an empty list where the loop
            // never runs, so flushOddsBean is never null past this point.
            if (i == flushOddsList.size()) {
                return;
            }

            // 赛前赔率数据尚未加载时忽略推送
            if (analysisBeforeOddsBean == null) {
                return;
            }

            // A pushed section is applied only when both it and the matching stored section exist;
            // a section missing from the stored bean is not created.
            if (null != flushOddsBean.getHp() && analysisBeforeOddsBean.getHandicap() != null) {
                FlushOddsBean.HpBean hpBean = flushOddsBean.getHp();
                // tp 1 writes the initial values and tp 2 the current ones; any other tp leaves
                // the section unchanged. o1, o2 and o3 map to home odds, line and away odds. For
                // example, tp 2 with o1 0.9 and o3 0.95 sets home to "0.9" and away to "0.95".
                if (hpBean.getTp() == 1) {
                    analysisBeforeOddsBean.getHandicap().setFirst_home(String.valueOf(hpBean.getO1()));
                    analysisBeforeOddsBean.getHandicap().setFirst_goal(StringUtils.coventHandicapGoal(String.valueOf(hpBean.getO2())));
                    analysisBeforeOddsBean.getHandicap().setFirst_away(String.valueOf(hpBean.getO3()));
                }
                if (hpBean.getTp() == 2) {
                    analysisBeforeOddsBean.getHandicap().setHome(String.valueOf(hpBean.getO1()));
                    analysisBeforeOddsBean.getHandicap().setGoal(StringUtils.coventHandicapGoal(String.valueOf(hpBean.getO2())));
                    analysisBeforeOddsBean.getHandicap().setAway(String.valueOf(hpBean.getO3()));
                }
            }

            if (null != flushOddsBean.getEp() && analysisBeforeOddsBean.getEuropeodds() != null) {
                FlushOddsBean.EpBean epBean = flushOddsBean.getEp();
                // For win/lose, o2 is the draw odds, which the row shows in the middle column.
                if (epBean.getTp() == 1) {
                    analysisBeforeOddsBean.getEuropeodds().setFirst_homewin(String.valueOf(epBean.getO1()));
                    analysisBeforeOddsBean.getEuropeodds().setFirst_draw(String.valueOf(epBean.getO2()));
                    analysisBeforeOddsBean.getEuropeodds().setFirst_awaywin(String.valueOf(epBean.getO3()));
                }
                if (epBean.getTp() == 2) {
                    analysisBeforeOddsBean.getEuropeodds().setHomewin(String.valueOf(epBean.getO1()));
                    analysisBeforeOddsBean.getEuropeodds().setDraw(String.valueOf(epBean.getO2()));
                    analysisBeforeOddsBean.getEuropeodds().setAwaywin(String.valueOf(epBean.getO3()));
                }
            }

            if (null != flushOddsBean.getOu() && analysisBeforeOddsBean.getOverunder() != null) {
                FlushOddsBean.OuBean ouBean = flushOddsBean.getOu();
                // Here o1 is the over odds, o2 the total line and o3 the under odds; the line is
                // stored as given.
                if (ouBean.getTp() == 1) {
                    analysisBeforeOddsBean.getOverunder().setFirst_upodds(String.valueOf(ouBean.getO1()));
                    analysisBeforeOddsBean.getOverunder().setFirst_goal(String.valueOf(ouBean.getO2()));
                    analysisBeforeOddsBean.getOverunder().setFirst_downodds(String.valueOf(ouBean.getO3()));
                }
                if (ouBean.getTp() == 2) {
                    analysisBeforeOddsBean.getOverunder().setUpodds(String.valueOf(ouBean.getO1()));
                    analysisBeforeOddsBean.getOverunder().setGoal(String.valueOf(ouBean.getO2()));
                    analysisBeforeOddsBean.getOverunder().setDownodds(String.valueOf(ouBean.getO3()));
                }
            }

            // The rows are redrawn once, after all three sections, even when a push changes
            // several of them.
            updateHeadView();
            return;
        }

    }

}
