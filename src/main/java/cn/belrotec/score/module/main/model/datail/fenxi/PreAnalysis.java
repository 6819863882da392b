/*
 * Shows a pre-match text analysis for the current match as a sectioned list: a coloured home-team
 * heading with up to three home remarks, then a coloured away-team heading with up to three away
 * remarks. The JSON comes from one of two places. When a page parameter is given, renderView
 * parses it; otherwise initData starts a network request. Both paths go through parseData, which
 * builds a PreAnalysisBean, and resolvDate, which rebuilds arrayList and hands it to the adapter.
 * Team names and the match id are read from the MatchLiveTeamInfo singleton.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.PreAnalysisBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.PreAnalysisAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class PreAnalysis extends RBasePage {
    private RecyclerView mRecyclerView;
    private PreAnalysisAdapter nodeAdapter;
    private List<LiveBattleSectionEntity> arrayList;

    public PreAnalysis(@NonNull Context context) {
        super(context);
    }

    public PreAnalysis(@NonNull Context context, Object parames) {
        super(context, parames);
    }

    @Override
    protected void initData() {
        // The network is used only when no JSON string was passed in; with a parameter, the data
        // is parsed in renderView instead.
        if (getObjectParame() == null) {
            doPreAnalysisRequest();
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
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    protected void renderView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new PreAnalysisAdapter(R.layout.live_zq_fx_subtxt, R.layout.live_zq_fx_subtitle);
        mRecyclerView.setAdapter(nodeAdapter);
        // Rows built by an earlier resolvDate are put back into the newly created adapter, so a
        // re-render keeps what was already loaded.
        if(arrayList != null){
            nodeAdapter.setNewData(arrayList);
        }
        // The page parameter is expected to be the raw JSON string of the response, so it is cast
        // to String and parsed the same way as a network result.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    private void doPreAnalysisRequest() {
        int matchid = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        // The match id comes from the shared MatchLiveTeamInfo, and a successful response body
        // goes straight to parseData; the fault callback only returns false and the end callback
        // is empty.
        DataRepository.getInstance().registerFootballLivePreAnalysis(" ", matchid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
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

    private void resolvDate(PreAnalysisBean fenxiMoraleBean) {
        if (fenxiMoraleBean == null) {
            return;
        }
        // Each call replaces the list with a new one, and because resolvDate writes to nodeAdapter
        // it relies on renderView having created the adapter first.
        arrayList = new ArrayList<>();
        arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(MatchLiveTeamInfo.getInstance().getHomeName(),true)));

        String home1 = fenxiMoraleBean.getHome1();
        // Empty or null remarks are skipped, so a section holds zero to three rows; for example
        // home1 "a", home2 "" and home3 null yield one row, while the heading above is added
        // regardless.
        if(!TextUtils.isEmpty(home1)){
            arrayList.add(new LiveBattleSectionEntity(false, home1));
        }
        String home2 = fenxiMoraleBean.getHome2();
        if(!TextUtils.isEmpty(home2)){
            arrayList.add(new LiveBattleSectionEntity(false, home2));
        }
        String home3 = fenxiMoraleBean.getHome3();
        if(!TextUtils.isEmpty(home3)){
            arrayList.add(new LiveBattleSectionEntity(false, home3));
        }

        arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(MatchLiveTeamInfo.getInstance().getAwayName(),false)));

        String away1 = fenxiMoraleBean.getAway1();
        if(!TextUtils.isEmpty(away1)){
            arrayList.add(new LiveBattleSectionEntity(false, away1));
        }
        String away2 = fenxiMoraleBean.getAway2();
        if(!TextUtils.isEmpty(away2)){
            arrayList.add(new LiveBattleSectionEntity(false, away2));
        }
        String away3 = fenxiMoraleBean.getAway3();
        if(!TextUtils.isEmpty(away3)){
            arrayList.add(new LiveBattleSectionEntity(false, away3));
        }
        nodeAdapter.setNewData(arrayList);
    }

    private void parseData(String result) {
        // A null bean makes resolvDate return early, leaving the rows already shown in place.
        PreAnalysisBean netBean = GsonUtils.fromJson(result,PreAnalysisBean.class);
        resolvDate(netBean);
    }

    private String getHtmlStr(String text,boolean isHomeLocal){
        // Wraps the name in a font tag, one colour for home and another for away; e.g. ("X", true)
        // gives <font color="#D46B08">X</font>, with the name inserted as is.
        if(isHomeLocal){
            return String.format("<font color=\"#D46B08\">%s</font>",text);
        }else{
            return String.format("<font color=\"#531DAB\">%s</font>",text);
        }
    }
}
