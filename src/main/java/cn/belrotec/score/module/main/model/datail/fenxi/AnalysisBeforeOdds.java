/*
 * Shows a match's opening and current odds for three markets (Asian handicap, European odds,
 * over/under) as three header rows of a RecyclerView. The data comes either from a JSON string
 * passed in as the page parameter, parsed in renderView, or from a server request made in initData
 * when there is no parameter. parseData turns the JSON into analysisBeforeOddsBean, and
 * updateHeadView copies its fields into the rows. Later odds pushes reach onFlushOddsLiveInfo
 * through the MatchInfo observer registered under MatchMain; they patch the held bean in place and
 * redraw the rows. The rows are addressed by list positions 0, 1 and 2, so the order in
 * initHeadView must match updateHeadView.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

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

public class AnalysisBeforeOdds extends RBasePage {

    /**
     * Observer for match messages; the same instance is passed to register and unregister, so it
     * must not be replaced between the two calls.
     */
    private MatchInfo matchInfo;
    private RecyclerView mRecyclerView;
    private ContrastRecordAdapter nodeAdapter;
    private List<View> mHeadViewList;
    /**
     * Odds shown in the rows. Null until the first parse succeeds; live pushes change this object
     * directly rather than replacing it.
     */
    AnalysisBeforeOddsBean analysisBeforeOddsBean;

    public AnalysisBeforeOdds(Context pContext) {
        super(pContext);
    }

    public AnalysisBeforeOdds(Context pContext, Object pParams) {
        super(pContext, pParams);
    }

    @Override
    protected void initData() {
        matchInfo = new MatchInfo();
        //如果有请求参数，则采用请求参数构造Adapter数据；反之，则直接请求服务器
        if (getObjectParame() == null) {
            // A page parameter means the data was handed in and renderView parses it, so the
            // server is only asked when there is none.
            doBeforeOddsRequest();
        }
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    protected void renderView() {
        mRecyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new ContrastRecordAdapter(R.layout.live_zq_fx_jqzj_title);
        View view = getLayoutInflater().inflate(R.layout.live_zq_fx_title_zs, mRecyclerView, false);
        // The title view is added first, so the three odds rows from initHeadView follow it as
        // later header views.
        nodeAdapter.addHeaderView(view);

        initHeadView();

        mRecyclerView.setAdapter(nodeAdapter);

        if (getObjectParame() != null) {
            // The parameter is assumed to be the JSON string of the odds; any other type fails
            // this cast.
            parseData((String) getObjectParame());
        }
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(
                MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(
                MesssageId.Match.MatchMain, matchInfo);
    }

    /**
     * Forwards only odds-flush messages to the page; other MatchInfoObserver callbacks keep their
     * inherited behaviour.
     */
    private class MatchInfo extends MatchInfoObserver {

        @Override
        public void onFlushOddsLiveInfo(Object pMatchInfo) {
            AnalysisBeforeOdds.this.onFlushOddsLiveInfo(pMatchInfo);
        }
    }

    // 请求网络初盘赔率分析数据。
    private void doBeforeOddsRequest() {
        int matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        //注册网络监听推送回调
        DataRepository.getInstance().registerFootballLiveBeforeOdds(" ", matchIdInter, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The response body goes through the same parsing as a passed-in parameter.
                parseData(result);
            }

            @Override
            public boolean onFault(String erroMsg) {
                // Failures are not handled here; the rows keep whatever they showed before.
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, getContext()));
    }

    private void initHeadView() {
        // The null check makes this run once, even though parseData calls it again on every
        // response. Building the list dereferences nodeAdapter, so renderView must have created
        // the adapter first.
        if (mHeadViewList == null) {
            mHeadViewList = new ArrayList<>();
            //1  亚盘
            View viewHead = null;
            viewHead = getLayoutInflater().inflate(R.layout.live_zq_fx_item_zs, mRecyclerView, false);
            nodeAdapter.addHeaderView(viewHead);
            mHeadViewList.add(viewHead);
            //2  欧指
            viewHead = getLayoutInflater().inflate(R.layout.live_zq_fx_item_zs, mRecyclerView, false);
            nodeAdapter.addHeaderView(viewHead);
            mHeadViewList.add(viewHead);
            //3  大小球
            viewHead = getLayoutInflater().inflate(R.layout.live_zq_fx_item_zs, mRecyclerView, false);
            nodeAdapter.addHeaderView(viewHead);
            mHeadViewList.add(viewHead);

        }
    }

    //更新头部
    private void updateHeadView() {
        View headView = null;
        // Nothing is drawn until both the odds and the rows exist. Each row puts the opening
        // values in the cp_* views and the current values in the js_* views; a market missing from
        // the data hides its row.
        if (analysisBeforeOddsBean != null && mHeadViewList != null) {
            //1  亚盘
            headView = mHeadViewList.get(0);
            if (this.analysisBeforeOddsBean.getHandicap() != null) {
                ((TextView)headView.findViewById(R.id.tv_type)).setText(this.analysisBeforeOddsBean.getHandicap().getName());
                ((TextView)headView.findViewById(R.id.tv_cp_home_all)).setText(this.analysisBeforeOddsBean.getHandicap().getFirst_home());
                ((TextView)headView.findViewById(R.id.tv_cp_guest_all)).setText(this.analysisBeforeOddsBean.getHandicap().getFirst_away());
                ((TextView)headView.findViewById(R.id.tv_cp_pankou_all)).setText(this.analysisBeforeOddsBean.getHandicap().getFirst_goal());
                ((TextView)headView.findViewById(R.id.tv_js_pankou_all)).setText(this.analysisBeforeOddsBean.getHandicap().getGoal());
                ((TextView)headView.findViewById(R.id.tv_js_guest_all)).setText(this.analysisBeforeOddsBean.getHandicap().getAway());
                ((TextView)headView.findViewById(R.id.tv_js_home_all)).setText(this.analysisBeforeOddsBean.getHandicap().getHome());
            } else {
                headView.setVisibility(View.GONE);
            }
            //2  欧指
            headView = mHeadViewList.get(1);
            // For European odds, home win and away win fill the home and guest columns, and the
            // draw odds take the middle column used for the handicap line in the first row.
            if (this.analysisBeforeOddsBean.getEuropeodds() != null) {
                ((TextView)headView.findViewById(R.id.tv_type)).setText(this.analysisBeforeOddsBean.getEuropeodds().getName());
                ((TextView)headView.findViewById(R.id.tv_cp_home_all)).setText(this.analysisBeforeOddsBean.getEuropeodds().getFirst_homewin());
                ((TextView)headView.findViewById(R.id.tv_cp_guest_all)).setText(this.analysisBeforeOddsBean.getEuropeodds().getFirst_awaywin());
                ((TextView)headView.findViewById(R.id.tv_cp_pankou_all)).setText(this.analysisBeforeOddsBean.getEuropeodds().getFirst_draw());
                ((TextView)headView.findViewById(R.id.tv_js_pankou_all)).setText(this.analysisBeforeOddsBean.getEuropeodds().getDraw());
                ((TextView)headView.findViewById(R.id.tv_js_guest_all)).setText(this.analysisBeforeOddsBean.getEuropeodds().getAwaywin());
                ((TextView)headView.findViewById(R.id.tv_js_home_all)).setText(this.analysisBeforeOddsBean.getEuropeodds().getHomewin());
            } else {
                headView.setVisibility(View.GONE);
            }
            //3 大小球
            headView = mHeadViewList.get(2);
            // For over/under, the over odds fill the home column, the under odds fill the guest
            // column, and the goal line goes in the middle.
            if (this.analysisBeforeOddsBean.getOverunder() != null) {
                ((TextView)headView.findViewById(R.id.tv_type)).setText(this.analysisBeforeOddsBean.getOverunder().getName());
                ((TextView)headView.findViewById(R.id.tv_cp_home_all)).setText(this.analysisBeforeOddsBean.getOverunder().getFirst_upodds());
                ((TextView)headView.findViewById(R.id.tv_cp_guest_all)).setText(this.analysisBeforeOddsBean.getOverunder().getFirst_downodds());
                ((TextView)headView.findViewById(R.id.tv_cp_pankou_all)).setText(this.analysisBeforeOddsBean.getOverunder().getFirst_goal());
                ((TextView)headView.findViewById(R.id.tv_js_pankou_all)).setText(this.analysisBeforeOddsBean.getOverunder().getGoal());
                ((TextView)headView.findViewById(R.id.tv_js_guest_all)).setText(this.analysisBeforeOddsBean.getOverunder().getDownodds());
                ((TextView)headView.findViewById(R.id.tv_js_home_all)).setText(this.analysisBeforeOddsBean.getOverunder().getUpodds());
            } else {
                headView.setVisibility(View.GONE);
            }
        }
    }

    // 解析返回的数据结果
    private void parseData(String result) {
        // GsonUtils may yield null for bad input. The null is still stored below, and
        // updateHeadView then leaves the rows unchanged.
        AnalysisBeforeOddsBean pastVsBean = GsonUtils.fromJson(result, AnalysisBeforeOddsBean.class);
        if (pastVsBean != null) {
            if (pastVsBean.getHandicap() != null) {
                //格式化盘口数据
                pastVsBean.getHandicap().setFirst_goal(StringUtils.coventHandicapGoal(pastVsBean.getHandicap().getFirst_goal()));
                pastVsBean.getHandicap().setGoal(StringUtils.coventHandicapGoal(pastVsBean.getHandicap().getGoal()));
                pastVsBean.setHandicap(pastVsBean.getHandicap());
            }
        }
        this.analysisBeforeOddsBean = pastVsBean;
        initHeadView();
        // initHeadView is a no-op once the rows exist. It is called here so the rows are in place
        // before they are filled.
        updateHeadView();
    }

    /**
     * Expects a List of FlushOddsBean covering many matches. It finds the entry for the open
     * match, applies tp 1 values to the opening odds and tp 2 values to the current odds, and
     * redraws. Any other tp value is ignored.
     */
    public void onFlushOddsLiveInfo(Object pMatchInfo) {
        if(pMatchInfo == null) {
            return;
        }
        if(pMatchInfo instanceof List) {
            int matchIdInter = 0;
            try {
                 // If the current match id cannot be read, the whole push is dropped.
                 matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
            }catch (Exception e) {
                return;
            }
            List list = (List) pMatchInfo;
            FlushOddsBean flushOddsBean = null;
            int index = 0;
            // The loop stops at the entry whose id equals the open match id. If none matches,
            // index ends equal to list.size().
            for (; index < list.size(); index++)
            {
                flushOddsBean = (FlushOddsBean) list.get(index);

                // Every entry checked before the match is found is also looked up in the
                // all-matches data, only to log its home team name.
                FootballCellInfo footballCellInfo =  getBaseData(DataId.MatchDataId.football_allData,DataMatchList.class).getMatchIdInfo(String.valueOf(flushOddsBean.getId()));
                if(footballCellInfo != null ) {
                    Log.e("svr.push flush.odds", MatchinfoUtils.getInstance().getTeam_Name(footballCellInfo.getHome_id()) + ":" + String.valueOf(flushOddsBean.getId()));
                }
                if(flushOddsBean.getId() == matchIdInter) {
                    break;
                }
            }

            // 赔率数据尚未加载时忽略推送
            if(index != list.size() && this.analysisBeforeOddsBean != null) {
                if (flushOddsBean.getHp() != null && this.analysisBeforeOddsBean.getHandicap() != null) {
                    FlushOddsBean.HpBean hpBean = flushOddsBean.getHp();
                    //  如果是初盘，更新初盘
                    if (hpBean.getTp() == 1) {
                        this.analysisBeforeOddsBean.getHandicap().setFirst_home(String.valueOf(hpBean.getO1()));
                        // O1, O2 and O3 are home, line and away. The line is reformatted the same
                        // way as in parseData.
                        this.analysisBeforeOddsBean.getHandicap().setFirst_goal(StringUtils.coventHandicapGoal(String.valueOf(hpBean.getO2())));
                        this.analysisBeforeOddsBean.getHandicap().setFirst_away(String.valueOf(hpBean.getO3()));
                    }
                    //  如果是即时赔率
                    if (hpBean.getTp() == 2) {
                        this.analysisBeforeOddsBean.getHandicap().setHome(String.valueOf(hpBean.getO1()));
                        this.analysisBeforeOddsBean.getHandicap().setGoal(StringUtils.coventHandicapGoal(String.valueOf(hpBean.getO2())));
                        this.analysisBeforeOddsBean.getHandicap().setAway(String.valueOf(hpBean.getO3()));
                    }
                }


                if (flushOddsBean.getEp() != null && this.analysisBeforeOddsBean.getEuropeodds() != null) {
                    FlushOddsBean.EpBean hpBean = flushOddsBean.getEp();
                    // European values map O1 to home win, O2 to draw and O3 to away win.
                    if (hpBean.getTp() == 1) {
                        this.analysisBeforeOddsBean.getEuropeodds().setFirst_homewin(String.valueOf(hpBean.getO1()));
                        this.analysisBeforeOddsBean.getEuropeodds().setFirst_draw(String.valueOf(hpBean.getO2()));
                        this.analysisBeforeOddsBean.getEuropeodds().setFirst_awaywin(String.valueOf(hpBean.getO3()));
                    }
                    //  如果是即时赔率
                    if (hpBean.getTp() == 2) {
                        this.analysisBeforeOddsBean.getEuropeodds().setHomewin(String.valueOf(hpBean.getO1()));
                        this.analysisBeforeOddsBean.getEuropeodds().setDraw(String.valueOf(hpBean.getO2()));
                        this.analysisBeforeOddsBean.getEuropeodds().setAwaywin(String.valueOf(hpBean.getO3()));
                    }
                }

                if (flushOddsBean.getOu() != null && this.analysisBeforeOddsBean.getOverunder() != null) {
                    FlushOddsBean.OuBean hpBean = flushOddsBean.getOu();
                    if (hpBean.getTp() == 1) {
                        this.analysisBeforeOddsBean.getOverunder().setFirst_upodds(String.valueOf(hpBean.getO1()));
                        // Unlike the handicap, the over/under line is stored exactly as pushed,
                        // without coventHandicapGoal.
                        this.analysisBeforeOddsBean.getOverunder().setFirst_goal(String.valueOf(hpBean.getO2()));
                        this.analysisBeforeOddsBean.getOverunder().setFirst_downodds(String.valueOf(hpBean.getO3()));
                    }
                    //  如果是即时赔率
                    if (hpBean.getTp() == 2) {
                        this.analysisBeforeOddsBean.getOverunder().setUpodds(String.valueOf(hpBean.getO1()));
                        this.analysisBeforeOddsBean.getOverunder().setGoal(String.valueOf(hpBean.getO2()));
                        this.analysisBeforeOddsBean.getOverunder().setDownodds(String.valueOf(hpBean.getO3()));
                    }
                }
                // The rows are redrawn only when the open match was found in the push.
                updateHeadView();
            }
        }
    }

    private int returnParentColor(int position) {
        // Alternating row background: odd positions get bottom_main_tab_bg, and even positions,
        // including 0, get the league item background.
        if (position%2== 1) {
            return getResources().getColor(R.color.bottom_main_tab_bg);

        } else {
            return getResources().getColor(R.color.fragment_data_league_common_item_bg_color);
        }

    }
    private int returnMidColor(int position) {
        // Same parity rule for the middle colour: odd positions use the singular colour and even
        // positions use the plural one.
        if (position %2== 1) {
            return getResources().getColor(R.color.live_fx_sqzs_mid_singular_color);

        } else {
            return getResources().getColor(R.color.live_fx_sqzs_mid_plural_color);
        }
    }
}
