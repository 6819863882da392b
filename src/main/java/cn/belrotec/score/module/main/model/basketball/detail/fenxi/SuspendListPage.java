/*
 * Shows a match's suspension and injury list (see the class desc) as a sectioned RecyclerView: one
 * header row per team, then one row per player. The data is a JSON string passed in as the page
 * parameter. renderView builds the list and adapter, then calls parseData, which turns the JSON
 * into a SuspendListBean; resolvDate then flattens it into LiveBattleSectionEntity rows. Team
 * names, league name and logos in the headers are read from the MatchLiveTeamInfo singleton.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter.SuspendListAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.SuspendListBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * desc   : 停赛伤停
 */
public class SuspendListPage  extends RBasePage {

    /**
     * Flattened rows handed to the adapter. resolvDate replaces it with a new list on each parse,
     * and renderView shows it again if it is already set.
     */
    private List<LiveBattleSectionEntity> arrayList;
    private RecyclerView mRecyclerView;
    private SuspendListAdapter nodeAdapter;

    public SuspendListPage(Context context) {
        super(context);
    }

    public SuspendListPage(Context context, Object paramObj) {
        super(context, paramObj);
    }

    @Override
    protected void initData() {
        // The parameter is only read here. Parsing waits for renderView because resolvDate writes
        // to nodeAdapter, which does not exist yet at this point.
        getObjectParame();
    }


    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    protected void renderView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The first layout is for player rows and the second for the team header rows.
        nodeAdapter = new SuspendListAdapter(R.layout.live_lq_fx_stxx_item,R.layout.live_lq_fx_stxx_title);
        mRecyclerView.setAdapter(nodeAdapter);
        if (arrayList != null) {
            nodeAdapter.setNewData(arrayList);
        }
        // The page parameter is cast to String, so it must be the JSON text itself. Any other
        // object type fails the cast.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }


    private void doNextThreeMatchsRequest() {
        int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveNextThreeMatchs(" ",matchId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                parseData(result);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String feedback) {
                return false;
            }
        }, getContext()));
    }

    /**
     * Adds the home section, then the away section. A side whose list is null or empty gets no
     * header at all, so a bean with neither side gives an empty list. Example: 2 home players and
     * 0 away players give 3 rows: the home header and two player rows.
     */
    private void resolvDate(SuspendListBean suspendListBean) {
        if (suspendListBean == null) {
            return;
        }
        arrayList = new ArrayList<>();
        List<SuspendListBean.BaseBean> tempList = suspendListBean.getHome();
        if (tempList != null && tempList.size() > 0) {
            arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(true)));

            for (int i = 0; i < tempList.size(); i++) {
                arrayList.add(new LiveBattleSectionEntity(false, tempList.get(i)));
            }
        }
        tempList = suspendListBean.getAway();
        if (tempList != null && tempList.size() > 0) {
            arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(false)));
            for (int i = 0; i < tempList.size(); i++) {
                arrayList.add(new LiveBattleSectionEntity(false, tempList.get(i)));
            }
        }

        nodeAdapter.setNewData(arrayList);
    }


    private void parseData(String result) {
        SuspendListBean teamSummaryBean = GsonUtils.fromJson(result, SuspendListBean.class);
        resolvDate(teamSummaryBean);
    }

    /**
     * Builds the header text as three fields joined by "##": the team name wrapped in a font tag
     * (#D46B08 for home, #531DAB for away), the league name in brackets, and the logo URL.
     * Example: <font color="#D46B08">name</font>##[league]##url.
     */
    private String getHtmlStr(boolean isHomeColor) {
        String url = "";
        String split = "##";
        String hexColor = "";
        String league = MatchLiveTeamInfo.getInstance().getLeague_Name();
        String color = MatchLiveTeamInfo.getInstance().getLeague_color();


        if (isHomeColor) {
            hexColor = "#D46B08";
            url = MatchLiveTeamInfo.getInstance().getHomeLogo();
            color = String.format("<font color=\"" + hexColor + "\">%s</font>" + split + "[%s]" + split + "%s", MatchLiveTeamInfo.getInstance().getHomeName(), league, url);
        } else {
            hexColor = "#531DAB";
            url = MatchLiveTeamInfo.getInstance().getAwayLogo();
            color = String.format("<font color=\"" + hexColor + "\">%s</font>" + split + "[%s]" + split + "%s", MatchLiveTeamInfo.getInstance().getAwayName(), league, url);
        }

        return color;
    }
    
}
