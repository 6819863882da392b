/*
 * Page that shows two sectioned lists in a RecyclerView, one for the home side and one for the
 * away side, each opened by a header row. Data arrives as a JSON string, either passed in as the
 * page's object parameter or returned by a network request. The string flows through parseData
 * into resolvDate, which rebuilds the row list and hands it to the adapter. renderView must run
 * before any parse, since resolvDate writes to the adapter that renderView creates. Header text
 * and the match id come from the shared MatchLiveTeamInfo instance.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ScorerListBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.ScorerListAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ScorerList extends RBasePage {

    private RecyclerView mRecyclerView;
    private ScorerListAdapter nodeAdapter;
    /**
     * Last built row list; kept so renderView can put it back into a freshly created adapter.
     */
    private List<LiveBattleSectionEntity> arrayList;

    public ScorerList(Context context) {
        super(context);
    }

    public ScorerList(Context context, Object object) {
        super(context, object);
    }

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
        // Two layouts are given: one for item rows and one for header rows.
        nodeAdapter = new ScorerListAdapter(R.layout.live_zq_fx_ssb_item, R.layout.live_zq_fx_ssb_title);
        mRecyclerView.setAdapter(nodeAdapter);

        // Restores any previously built rows first; parsing the parameter below then replaces them
        // with a fresh list.
        if (arrayList != null) {
            nodeAdapter.setList(arrayList);
        }

        // The object parameter must be a JSON String here; any other non-null type fails the cast.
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

    /**
     * 未来三场
     */
    private void doNextThreeMatchsRequest() {
        // The match id is read from the shared MatchLiveTeamInfo singleton, so it must be set
        // before this request runs.
        int mi = MatchLiveTeamInfo.getInstance().getMatchIdInter();

        DataRepository.getInstance().registerFootballLiveNextThreeMatchs(" ", mi,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        // On success the response body goes through the same parse path as the
                        // page parameter.
                        parseData(result);
                    }

                    @Override
                    public void onEnd() {
                    }

                    @Override
                    public boolean onFault(String message) {
                        // On failure nothing is parsed, so the rows on screen stay as they were.
                        return false;
                    }
                }, getContext()));
    }

    private void resolvDate(ScorerListBean zqShebeiNewAllHeadBean) {
        // A null bean leaves both the stored list and the adapter unchanged.
        if (zqShebeiNewAllHeadBean == null) {
            return;
        }
        // Builds a fresh list each time, and a side with no rows gets no header. For example, 2
        // home scorers and 0 away ones give 3 rows: the home header and two items.
        arrayList = new ArrayList<>();
        if (zqShebeiNewAllHeadBean.getHome().size() > 0) {
            arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(true)));
            for (int i = 0; i < zqShebeiNewAllHeadBean.getHome().size(); i++) {
                arrayList.add(new LiveBattleSectionEntity(false, zqShebeiNewAllHeadBean.getHome().get(i)));
            }
        }
        if (zqShebeiNewAllHeadBean.getAway().size() > 0) {
            arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(false)));
            for (int i = 0; i < zqShebeiNewAllHeadBean.getAway().size(); i++) {
                arrayList.add(new LiveBattleSectionEntity(false, zqShebeiNewAllHeadBean.getAway().get(i)));
            }
        }

        // Requires nodeAdapter from renderView; this replaces whatever rows the adapter held.
        nodeAdapter.setNewData(arrayList);
    }

    /**
     * 解析数据
     */
    private void parseData(String result) {
        ScorerListBean zqShebeiNewAllHeadBean = GsonUtils.fromJson(result, ScorerListBean.class);
        resolvDate(zqShebeiNewAllHeadBean);
    }

    private String getHtmlStr(boolean home) {
        String str;
        String leageName = MatchLiveTeamInfo.getInstance().getLeague_Name();
        String color = MatchLiveTeamInfo.getInstance().getLeague_color();
        if (home) {
            // Header text joins the coloured team name and the bracketed league name with ##; for
            // home name A and league L it is <font color="#D46B08">A</font>##[L].
            str = String.format("<font color=\"#D46B08\">%s</font>" + "##" + "[%s]", MatchLiveTeamInfo.getInstance().getHomeName(),
                    leageName);
        } else {
            // The away header uses the same format, with the away team name and a different fixed
            // colour.
            str = String.format("<font color=\"#531DAB\">%s</font>" + "##" + "[%s]", MatchLiveTeamInfo.getInstance().getAwayName(),
                    leageName);
        }


        return str;
    }
}
