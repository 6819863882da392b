/*
 * Lists match milestone entries in a RecyclerView with a header and a footer view. Entries come
 * from a network request in initData when no page parameter exists, or from the parameter string
 * in onDataSetChanged. Both paths go through parseData, which converts the JSON array into
 * LiveMilestoneBean items. parseData gives each item of kind "20" a running number, then hands the
 * list to the adapter created in initView.
 */
package cn.belrotec.score.module.main.model.datail.zhibo;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LiveMilestoneBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveMatchEventAdapter;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveMilestone extends RBasePage {

    private RecyclerView recyclerView;
    private LiveMatchEventAdapter liveMatchEventAdapter;

    private ArrayList<HashMap<String, Object>> listItem;


    public LiveMilestone(Context context) {
        super(context);
    }

    public LiveMilestone(Context context, Object objectParame) {
        super(context, objectParame);
    }


    @Override
    protected void initData() {
        if (getObjectParame() == null) {
            doMatchMilestoneRequest();
        }
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    protected void registerMessageReceiver() {
    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void renderView() {
        initView();
    }



    /**
     * Builds the list widget and its adapter. parseData depends on the adapter created here, so
     * this must run before any data arrives.
     */
    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        // reverseLayout true puts adapter position 0 at the bottom, with later positions stacked
        // above it.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        liveMatchEventAdapter = new LiveMatchEventAdapter();
        recyclerView.setAdapter(liveMatchEventAdapter);
        // Inflating with recyclerView as parent but attachToRoot false gives the header layout
        // params from the list without adding it directly.
        View headView = getLayoutInflater().inflate(R.layout.live_zq_zb_bssj_head, recyclerView, false);
        liveMatchEventAdapter.setHeaderView(headView);
        View footerView = getLayoutInflater().inflate(R.layout.live_zq_zb_bssj_foot, recyclerView, false);
        liveMatchEventAdapter.setFooterView(footerView);
    }

    private void doMatchMilestoneRequest() {
        // The match id is read from the shared MatchLiveTeamInfo singleton at request time.
        int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveMilestone(" ", matchId,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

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

    /**
     * The counter restarts at 0 on every call, so numbering follows array order. For kinds "20",
     * "5", "20", the first and third items get 1 and 2. On a JSONException the adapter keeps its
     * old list.
     */
    private void parseData(String result) {
        List<LiveMilestoneBean> mLiveMilestoneList=new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            int cornerNum = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectTemp = jsonArray.getJSONObject(i);
                LiveMilestoneBean liveMilestoneBean = GsonUtils.fromJson(jsonObjectTemp.toString(), LiveMilestoneBean.class);
                // The constant comes first in equals, so a null kind just fails the test.
                if("20".equals(liveMilestoneBean.getKind())){
                    cornerNum++;
                    liveMilestoneBean.setCornerNum(cornerNum);
                }
                mLiveMilestoneList.add(liveMilestoneBean);
            }
            liveMatchEventAdapter.setList(mLiveMilestoneList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDataSetChanged() {
        if (getObjectParame() != null) {
            // The parameter must be a String holding the same JSON array as the request reply.
            parseData((String) getObjectParame());
        }
    }


}
