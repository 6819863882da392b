/*
 * Shows over/under odds rows for the current match and keeps them current from pushed odds
 * updates. Rows are loaded in one of two ways: a request in initData when no page parameter
 * exists, or the parameter string read in renderView and onDataSetChanged. Both go through
 * parseData into the adapter. A MatchInfo observer is registered under the MatchMain message id
 * and forwards odds pushes to onFlushOddsLiveInfo. That method finds this match's entry in the
 * pushed list, edits matching rows in place, and refreshes the adapter. matchInfo is created in
 * initData and used by both registration calls, so registration must come after initData.
 */
package cn.belrotec.score.module.main.model.datail.zhibo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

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
import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LiveOverunderBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveOverunderAdapter;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushOddsBean;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveOverunder extends RBasePage{
    /**
     * The observer instance passed to register; the same instance must reach unregister so the
     * pair matches.
     */
    private MatchInfo matchInfo;
    private LiveOverunderAdapter nodeAdapter;
    private RecyclerView mRecyclerView;
    private List<String> arrayList;

    public LiveOverunder(Context context) {
        super(context);
    }

    public LiveOverunder(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    protected void initData() {
        matchInfo = new MatchInfo();
        if(getObjectParame()==null) {
            doOverunderRequest();
        }
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_space);
    }


    @Override
    protected void renderView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        nodeAdapter = new LiveOverunderAdapter();
        View headerView = getLayoutInflater().inflate(R.layout.goingodds_child_rq_title_fenxi, mRecyclerView, false);
        // The header is added before setAdapter, so it is in place on the first layout.
        nodeAdapter.addHeaderView(headerView);
        mRecyclerView.setAdapter(nodeAdapter);

        // The parameter is parsed here as well as in onDataSetChanged because the adapter exists
        // only from this point on.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }
    private void doOverunderRequest() {
        int matchId= MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveOverunder(" ", matchId,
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
     * setNewData replaces the adapter's rows with the freshly parsed list. If the JSON fails to
     * parse, the previous rows stay.
     */
    private void parseData(String result) {
        List<LiveOverunderBean> mLiveBsList=new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectTemp = jsonArray.getJSONObject(i);
                LiveOverunderBean oOverunderBean = GsonUtils.fromJson(jsonObjectTemp.toString(), LiveOverunderBean.class);
                mLiveBsList.add(oOverunderBean);
            }
            nodeAdapter.setNewData(mLiveBsList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Takes a pushed list of FlushOddsBean. Null or non-list input is ignored, and the list is
     * cast without checking its element type.
     */
    public void onFlushOddsLiveInfo(Object data){
        if (data == null) {
            return;
        }
        if (!(data instanceof List)) {
            return;
        }
        int matchId = 0;
        // If reading the current match id throws, the whole update is skipped.
        try {
            matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        } catch (Exception ex) {
            return;
        }
        List<FlushOddsBean> flushOddsBeanList = (List<FlushOddsBean>) data;
        int i = 0;
        FlushOddsBean mFlushOddsBean = null;
        // Scans for the entry whose id equals the current match. On a match the loop breaks,
        // leaving i at that index. For every entry found in the football_allData cache along the
        // way, it logs the home team name with the id.
        for (i = 0; i < flushOddsBeanList.size(); i++) {
            mFlushOddsBean = flushOddsBeanList.get(i);
            //获取对应比赛的实体
            FootballCellInfo infoTemp = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class).getMatchIdInfo(String.valueOf(mFlushOddsBean.getId()));
            if (infoTemp != null) {
                String homeName = MatchinfoUtils.getInstance().getTeam_Name(infoTemp.getHome_id());
                Log.e("svr.push flush.odds ou", homeName + ":" + String.valueOf(mFlushOddsBean.getId()));
            }
            if (mFlushOddsBean.getId() == matchId) {
                break;
            }

        }
        // i equals the size only when no entry matched, so there is nothing to apply.
        if (i == flushOddsBeanList.size()) {
            return;
        }
        if (mFlushOddsBean.getOu() == null) {
            return;
        }
        if (nodeAdapter == null) {
            return;
        }
        // Changes are written into the adapter's own list objects rather than a copy, which is why
        // notifyDataSetChanged follows.
        FlushOddsBean.OuBean mOuBean = mFlushOddsBean.getOu();
        List<LiveOverunderBean>   mLiveOverunderBeanList = nodeAdapter.getData();
        // tp 1 edits row 0 and tp 2 edits row 1. Both write o1, o2 and o3 as upodds, goal and
        // downodds, turned into text with String.valueOf.
        if (mOuBean.getTp() == 1) {
            mLiveOverunderBeanList.get(0).setUpodds(String.valueOf(mOuBean.getO1()));
            mLiveOverunderBeanList.get(0).setGoal(String.valueOf(mOuBean.getO2()));
            mLiveOverunderBeanList.get(0).setDownodds(String.valueOf(mOuBean.getO3()));
        } else if(mOuBean.getTp() == 2) {
            mLiveOverunderBeanList.get(1).setUpodds(String.valueOf(mOuBean.getO1()));
            mLiveOverunderBeanList.get(1).setGoal(String.valueOf(mOuBean.getO2()));
            mLiveOverunderBeanList.get(1).setDownodds(String.valueOf(mOuBean.getO3()));
        }else if(mOuBean.getTp() == 3){
            // For tp 3 with a non-empty lv time, the row whose time equals that text gets the
            // first odds, the score and the current odds. For example, t "45" updates the row with
            // time "45" if one exists.
            if (!TextUtils.isEmpty(mOuBean.getLv().getT())) {
                FlushOddsBean.OuBean.LvBeanX mLvBeanX = mOuBean.getLv();
                for (i = 0; i < mLiveOverunderBeanList.size(); i++) {
                    LiveOverunderBean temp = mLiveOverunderBeanList.get(i);
                    if (mLvBeanX.getT().equals(temp.getTime())) {
                        temp.setFirst_upodds(mLvBeanX.getFo1());
                        temp.setFirst_goal(mLvBeanX.getFo2());
                        temp.setFirst_downodds(mLvBeanX.getFo3());
                        temp.setScore(mLvBeanX.getSc());
                        temp.setUpodds(String.valueOf(mOuBean.getO1()));
                        temp.setGoal(String.valueOf(mOuBean.getO2()));
                        temp.setDownodds(String.valueOf(mOuBean.getO3()));
                        break;
                    }
                }
                // i is reused as the loop index, so it equals the size only when no row matched.
                // In that case a new row holding the same fields is appended.
                if (i == mLiveOverunderBeanList.size()) {
                    LiveOverunderBean liveBsTemp = new LiveOverunderBean();
                    liveBsTemp.setFirst_upodds(mLvBeanX.getFo1());
                    liveBsTemp.setFirst_goal(mLvBeanX.getFo2());
                    liveBsTemp.setFirst_downodds(mLvBeanX.getFo3());
                    liveBsTemp.setScore(mLvBeanX.getSc());
                    liveBsTemp.setTime(mLvBeanX.getT());
                    liveBsTemp.setUpodds(String.valueOf(mOuBean.getO1()));
                    liveBsTemp.setGoal(String.valueOf(mOuBean.getO2()));
                    liveBsTemp.setDownodds(String.valueOf(mOuBean.getO3()));
                    mLiveOverunderBeanList.add(liveBsTemp);
                }
            }else{
                // A tp 3 push with an empty lv time updates the last row instead.
                mLiveOverunderBeanList.get(mLiveOverunderBeanList.size()-1).setUpodds(String.valueOf(mOuBean.getO1()));
                mLiveOverunderBeanList.get(mLiveOverunderBeanList.size()-1).setGoal(String.valueOf(mOuBean.getO2()));
                mLiveOverunderBeanList.get(mLiveOverunderBeanList.size()-1).setDownodds(String.valueOf(mOuBean.getO3()));
            }
        }
        nodeAdapter.notifyDataSetChanged();
    }
    @Override
    protected void onDataSetChanged() {
        if(getObjectParame()!=null){
            parseData((String) getObjectParame());
        }
    }

    /**
     * Forwards only the odds push callback to the enclosing page; all other observer callbacks
     * keep MatchInfoObserver's behaviour.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onFlushOddsLiveInfo(Object data) {
            LiveOverunder.this.onFlushOddsLiveInfo(data);
        }
    }

}
