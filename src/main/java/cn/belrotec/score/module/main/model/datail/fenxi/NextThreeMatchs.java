/*
 * Shows the upcoming matches of the home and away teams as two sections of a list, each under a
 * coloured team-name header. The JSON comes from one of two places: the page's object parameter,
 * which renderView parses, or a request that initData starts when that parameter is null. Both
 * feed parseData, which converts the JSON to NextThreeMatchsBean and passes it to resolvDate.
 * resolvDate builds a new row list for the adapter, so it needs renderView to have created
 * nodeAdapter.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.NextThreeMatchsBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.NextThreeMatchsAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 未来三场赛事
 */
public class NextThreeMatchs extends RBasePage {

    private RecyclerView mRecyclerView;
    private NextThreeMatchsAdapter nodeAdapter;

    public NextThreeMatchs(Context context) {
        super(context);
    }

    public NextThreeMatchs(Context context, Object o) {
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
            doNextThreeMatchsRequest();
        }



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

        // The adapter takes one layout for match rows and another for header rows.
        nodeAdapter = new NextThreeMatchsAdapter(R.layout.live_zq_fx_wlsc_item, R.layout.live_zq_fx_wlsc_title);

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

    private void resolvDate(NextThreeMatchsBean nextThreeMatchBean) {
        // A null bean leaves the current list in place.
        if (nextThreeMatchBean == null) {
            return;
        }

        arrayList = new ArrayList<>();
        // Both headers are always present, and both match lists must be non-null because size() is
        // called on them. Three matches per side give eight rows; two empty lists give just the
        // two headers.
        arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(MatchLiveTeamInfo.getInstance().getHomeName(), true)));

        for (int i = 0; i < nextThreeMatchBean.getHome().size(); i++) {
            arrayList.add(new LiveBattleSectionEntity(false, nextThreeMatchBean.getHome().get(i)));
        }

        arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(MatchLiveTeamInfo.getInstance().getAwayName(), false)));

        for (int i = 0; i < nextThreeMatchBean.getAway().size(); i++) {
            arrayList.add(new LiveBattleSectionEntity(false, nextThreeMatchBean.getAway().get(i)));
        }

        nodeAdapter.setNewData(arrayList);
    }

    private void parseData(String result) {
        NextThreeMatchsBean bean = GsonUtils.fromJson(result, NextThreeMatchsBean.class);
        resolvDate(bean);
    }

    /**
     * Wraps the team name in an HTML font tag, with one fixed colour for home and another for
     * away.
     */
    private String getHtmlStr(String str, boolean isHome) {
        if (isHome) {
            return String.format("<font color=\"#D46B08\">%s</font>", str);
        } else {
            return String.format("<font color=\"#531DAB\">%s</font>", str);
        }
    }
}
