/*
 * Shows a two-section list built from JSON parsed into InjuryStopListBean, with the home team's
 * entries under one header and the away team's under another. renderView parses the page's object
 * parameter when one is given. doNextThreeMatchsRequest can also fetch a response and send it
 * through the same parseData and resolvDate path. Each header row carries the team name in its
 * side's colour plus the league name.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.InjuryStopListBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.InjuryStopListAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 伤停
 */
public class InjuryStopList extends RBasePage {

    private RecyclerView mRecyclerView;
    private InjuryStopListAdapter nodeAdapter;

    public InjuryStopList(Context context) {
        super(context);
    }

    public InjuryStopList(Context context, Object o) {
        super(context, o);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    /**
     * Rows last handed to the adapter; renderView reapplies them if they exist.
     */
    private List<LiveBattleSectionEntity> arrayList;

    @Override
    protected void initData() {

        getObjectParame();

    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    protected void renderView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter takes one layout for entry rows and another for header rows.
        nodeAdapter = new InjuryStopListAdapter(R.layout.live_zq_fx_stxx_item, R.layout.live_zq_fx_stxx_title);

        mRecyclerView.setAdapter(nodeAdapter);

        if (arrayList != null) {
            nodeAdapter.setNewData(arrayList);
        }


        if (getObjectParame() != null) {
            // The object parameter is cast to String, so it must be the raw JSON text.
            parseData((String) getObjectParame());
        }
    }

    /**
     * 获取未来三场赛事
     */
    private void doNextThreeMatchsRequest() {
        int match_id = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        // The response body goes to parseData; onEnd and onFault do nothing, so a failure leaves
        // the list unchanged.
        DataRepository.getInstance().registerFootballLiveNextThreeMatchs(" ", match_id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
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

    private void resolvDate(InjuryStopListBean nextThreeMatchBean) {
        // A null bean leaves the current list in place.
        if (nextThreeMatchBean == null) {
            return;
        }

        // Builds a fresh list on every call instead of clearing the old one.
        arrayList = new ArrayList<>();

        // A side gets its header only when it has entries, so two home entries and no away entries
        // give three rows: one header and two entries.
        if (nextThreeMatchBean.getHome().size() > 0) {
            arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(true)));
            for (int i = 0; i < nextThreeMatchBean.getHome().size(); i++) {
                arrayList.add(new LiveBattleSectionEntity(false, nextThreeMatchBean.getHome().get(i)));
            }
        }

        if (nextThreeMatchBean.getAway().size() > 0) {
            arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(false)));
            for (int i = 0; i < nextThreeMatchBean.getAway().size(); i++) {
                arrayList.add(new LiveBattleSectionEntity(false, nextThreeMatchBean.getAway().get(i)));
            }
        }

        nodeAdapter.setNewData(arrayList);
    }

    private void parseData(String result) {
        InjuryStopListBean bean = GsonUtils.fromJson(result, InjuryStopListBean.class);
        resolvDate(bean);
    }

    private String getHtmlStr(boolean isHome) {
        String league_Name = MatchLiveTeamInfo.getInstance().getLeague_Name();
        MatchLiveTeamInfo.getInstance().getLeague_color();
        // Builds the header text as the coloured team name, a literal "##", then the league name
        // in square brackets. For example, home "A" in league "L" gives <font
        // color="#D46B08">A</font>##[L].
        if (isHome) {
            return String.format("<font color=\"#D46B08\">%s</font>" + "##" + "[%s]", MatchLiveTeamInfo.getInstance().getHomeName(), league_Name);
        } else {
            return String.format("<font color=\"#531DAB\">%s</font>" + "##" + "[%s]", MatchLiveTeamInfo.getInstance().getAwayName(), league_Name);
        }
    }
}
