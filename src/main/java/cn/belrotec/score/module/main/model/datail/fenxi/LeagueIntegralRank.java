/*
 * Shows league standing rows for the home and away teams of the current match. The JSON comes from
 * one of two places: the page's object parameter, which renderView parses, or a score-rank request
 * that initData starts when that parameter is null. Both go through parseData, which keeps the
 * bean in leagueIntegralRankBean and calls resolvDate. resolvDate writes one header and up to four
 * rows per team into a new list for the adapter, so it needs renderView to have created
 * nodeAdapter first.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.LeagueIntegralRankBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.LeagueIntegralRankAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.google.gson.JsonIOException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 联赛积分排名
 */
public class LeagueIntegralRank extends RBasePage {

    private RecyclerView mRecyclerView;
    private LeagueIntegralRankAdapter nodeAdapter;

    public LeagueIntegralRank(Context context) {
        super(context);
    }

    public LeagueIntegralRank(Context context, Object o) {
        super(context, o);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    private List<LiveBattleSectionEntity> arrayList;

    @Override
    protected void initData() {


        // Fetches only when no JSON was passed in; otherwise renderView parses the passed string.
        if (getObjectParame() == null) {
            doLeagueIntegralRankRequest();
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

        // The adapter takes one layout for standing rows and another for header rows.
        nodeAdapter = new LeagueIntegralRankAdapter(R.layout.live_zq_fx_jfpm_item, R.layout.live_zq_fx_jfpm_title);

        mRecyclerView.setAdapter(nodeAdapter);

        // Reapplies a previously built list to the newly created adapter.
        if (arrayList != null) {
            nodeAdapter.setNewData(arrayList);
        }

        if (getObjectParame() != null) {
            // The object parameter is cast to String, so it must be the raw JSON text.
            parseData((String) getObjectParame());
        }

    }

    /**
     * 获取联赛积分排名
     */
    private void doLeagueIntegralRankRequest() {
        int match_id = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        // The response body goes to parseData; onEnd and onFault do nothing, so a failure leaves
        // the list unchanged.
        DataRepository.getInstance().registerFootballLiveScoreRank(" ", match_id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                parseData(result);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String state) {
                return false;
            }
        }, getContext()));
    }

    /**
     * Last parsed response; resolvDate reads it from here instead of taking a parameter.
     */
    LeagueIntegralRankBean leagueIntegralRankBean;

    private void resolvDate() {
        if (leagueIntegralRankBean == null) {
            return;
        }

        // Builds a fresh list on every call.
        arrayList = new ArrayList<>();

        //主队
        arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(MatchLiveTeamInfo.getInstance().getHomeName(), true)));
        // Both headers are always added, but a team's four rows (total, home, guest, six) only
        // when that team's data exists. With both present the list has ten rows. With home data
        // missing, the home header is followed directly by the away header and its four rows, six
        // rows in all.
        if (leagueIntegralRankBean.getHome() != null) {
            arrayList.add(new LiveBattleSectionEntity(false, leagueIntegralRankBean.getHome().getTotal()));
            arrayList.add(new LiveBattleSectionEntity(false, leagueIntegralRankBean.getHome().getHome()));
            arrayList.add(new LiveBattleSectionEntity(false, leagueIntegralRankBean.getHome().getGuest()));
            arrayList.add(new LiveBattleSectionEntity(false, leagueIntegralRankBean.getHome().getSix()));
        }

        //客队
        arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(MatchLiveTeamInfo.getInstance().getAwayName(), false)));
        if (leagueIntegralRankBean.getAway() != null) {
            arrayList.add(new LiveBattleSectionEntity(false, leagueIntegralRankBean.getAway().getTotal()));
            arrayList.add(new LiveBattleSectionEntity(false, leagueIntegralRankBean.getAway().getHome()));
            arrayList.add(new LiveBattleSectionEntity(false, leagueIntegralRankBean.getAway().getGuest()));
            arrayList.add(new LiveBattleSectionEntity(false, leagueIntegralRankBean.getAway().getSix()));
        }

        nodeAdapter.setNewData(arrayList);
    }

    private void parseData(String result) {
        try {
            // Only JsonIOException is caught. When fromJson throws it, the field keeps its
            // previous value, resolvDate is skipped and the list stays as it was.
            leagueIntegralRankBean = GsonUtils.fromJson(result, LeagueIntegralRankBean.class);
            resolvDate();
        } catch (JsonIOException e) {
        }
    }

    /**
     * Uses the same two header colours for home and away as the other pages.
     */
    private String getHtmlStr(String str, boolean isHome) {
        if (isHome) {
            return String.format("<font color=\"#D46B08\">%s</font>", str);
        } else {
            return String.format("<font color=\"#531DAB\">%s</font>", str);
        }
    }
}
