/*
 * Lists forecast entries for the current match, one ForecastMediumBean per element of a JSON
 * array. The array comes from the page parameter, which renderView parses after the adapter
 * exists, or from a request that initData starts when there is no parameter; both feed parseData.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ForecastMediumBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.ForecastMediumAdapter;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ForecastMedium extends RBasePage {

    private RecyclerView mRecyclerView;
    private ForecastMediumAdapter nodeAdapter;

    private List<ForecastMediumBean> arrayList;

    public ForecastMedium(Context mContext) {
        super(mContext);
    }

    public ForecastMedium(Context mContext, Object objectParame) {
        super(mContext, objectParame);
    }

    @Override
    protected void initData() {
        if (getObjectParame() == null) {
            doPreAnalysisRequest();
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
        nodeAdapter = new ForecastMediumAdapter();
        mRecyclerView.setAdapter(nodeAdapter);
        if (arrayList != null) {
            nodeAdapter.setNewData(arrayList);
        }
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }


    private void doPreAnalysisRequest() {
        int matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLivePreAnalysis(" ", matchIdInter, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                parseData(result);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, getContext()));

    }

    private void parseData(String result) {
        // Each array element is turned back into a string and read by Gson on its own. The list
        // goes to the adapter only after the loop finishes, so a JSONException on any element
        // leaves the adapter's previous contents unchanged. An empty array gives the adapter an
        // empty list.
        List<ForecastMediumBean> list = new ArrayList<>();
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(result);
            for (int i = 0; i < jsonArray.length(); i++) {
                ForecastMediumBean elementBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), ForecastMediumBean.class);
                list.add(elementBean);
            }
            // The adapter is created in renderView, so the list reaches the screen only if
            // renderView has already run.
            if (nodeAdapter != null) {
                nodeAdapter.setList(list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }
}
