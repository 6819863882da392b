/*
 * Shows each team's historical handicap rows as a sectioned list: a coloured home heading with one
 * row per home entry, then a coloured away heading with one row per away entry. The JSON comes
 * from the page parameter in renderView or, when there is none, from a network request started in
 * initData. Either way, parseData builds a SameHisHandicapBean, and resolvDate replaces arrayList
 * and pushes it to the adapter. Team names and the match id come from the MatchLiveTeamInfo
 * singleton.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.SameHisHandicapBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.SameHisHandicapAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class SameHisHandicap extends RBasePage {
    private RecyclerView mRecyclerView;
    private SameHisHandicapAdapter nodeAdapter;
    private List<LiveBattleSectionEntity> arrayList;

    public SameHisHandicap(@NonNull Context context) {
        super(context);
    }

    public SameHisHandicap(@NonNull Context context, Object parames) {
        super(context, parames);
    }

    @Override
    protected void initData() {
        // With a passed-in JSON string the request is skipped, and renderView parses that string
        // instead.
        if (getObjectParame() == null) {
            doSameHisHandicapRequest();
        }
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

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
        nodeAdapter = new SameHisHandicapAdapter(R.layout.live_zq_fx_xtlspk_item, R.layout.live_zq_fx_xtlspk_title);
        mRecyclerView.setAdapter(nodeAdapter);
        // Rows built before a re-render are restored into the newly created adapter.
        if(arrayList != null){
            nodeAdapter.setNewData(arrayList);
        }
        if (getObjectParame() != null) {
            // The parameter is expected to be the raw JSON response, so it is cast to String and
            // goes through the same parsing as a network result.
            parseData((String) getObjectParame());
        }
    }

    private void doSameHisHandicapRequest() {
        int matchid = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        // The response body goes straight to parseData; onFault only returns false and onEnd is
        // empty.
        DataRepository.getInstance().registerFootballLiveSameHisHandicap(" ", matchid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                parseData(result);
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, getContext()));
    }

    private void resolvDate(SameHisHandicapBean fenxiStrengthComparisonBean) {
        if (fenxiStrengthComparisonBean == null) {
            return;
        }
        // Every call builds a new list, and since it writes to nodeAdapter it needs renderView to
        // have run first. Entries are added in response order with no filtering, so an empty home
        // list still leaves the home heading in place.
        arrayList = new ArrayList<>();
        arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(MatchLiveTeamInfo.getInstance().getHomeName(),true)));
        for (int i = 0; i < fenxiStrengthComparisonBean.getHome().size(); i++) {
            arrayList.add(new LiveBattleSectionEntity(false, fenxiStrengthComparisonBean.getHome().get(i)));
        }
        arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(MatchLiveTeamInfo.getInstance().getAwayName(),false)));
        for (int i = 0; i < fenxiStrengthComparisonBean.getAway().size(); i++) {
            arrayList.add(new LiveBattleSectionEntity(false, fenxiStrengthComparisonBean.getAway().get(i)));
        }
        nodeAdapter.setNewData(arrayList);
    }

    private void parseData(String result) {
        // A null bean makes resolvDate return early, keeping whatever rows were already shown.
        SameHisHandicapBean netBean = GsonUtils.fromJson(result,SameHisHandicapBean.class);
        resolvDate(netBean);
    }

    private String getHtmlStr(String text,boolean isHomeLocal){
        // For example, ("X", true) gives <font color="#D46B08">X</font>; the name is inserted
        // without any escaping.
        if(isHomeLocal){
            return String.format("<font color=\"#D46B08\">%s</font>",text);
        }else{
            return String.format("<font color=\"#531DAB\">%s</font>",text);
        }
    }
}
