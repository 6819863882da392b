/*
 * Lists a match's handicap odds in a RecyclerView under a fixed header row and keeps them current
 * from live odds pushes. When no object parameter was given, the initial rows come from a network
 * request. Otherwise they come from that parameter as a JSON string, once renderView has created
 * the adapter. parseData converts both goal lines through StringUtils and replaces the adapter's
 * whole list. While registered under MatchMain, the inner observer hands odds pushes to
 * onFlushOddsLiveInfo, which edits the adapter's rows in place and refreshes the list.
 */
package cn.belrotec.score.module.main.model.datail.zhibo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LiveHandicapBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveHandicapAdapter;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushOddsBean;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 让球
 *
 */


public class LiveHandicap extends RBasePage {

    /**
     * 让球
     */
    private LiveHandicapAdapter nodeAdapter;
    private List<String> arrayList ;
    private  RecyclerView mRecyclerView;
    /**
     * Created in initData, and the same instance is passed to both the register and the unregister
     * call.
     */
    private MatchInfo matchInfo ;


    public LiveHandicap(Context context) {
        super(context);
    }

    public LiveHandicap(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    protected void initData() {
        matchInfo = new MatchInfo();
        if(getObjectParame()==null)
            doHandicapRequest();
    }

    @Override
    protected void loadViewLayout() {

        setUiContentView(R.layout.fenxi_zq_zb_baseview_space);
    }

    @Override
    protected void renderView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView .setFocusable(false);
        // A header view inflated from its own layout sits above the odds rows.
        mRecyclerView .setLayoutManager(new LinearLayoutManager(getContext()));

        nodeAdapter = new LiveHandicapAdapter();
        View view =getLayoutInflater().inflate(R.layout.goingodds_child_rq_title_fenxi, mRecyclerView, false);
        nodeAdapter.addHeaderView(view);
        mRecyclerView .setAdapter(nodeAdapter);
        // Parsing a passed-in string has to wait until this point, because parseData writes into
        // nodeAdapter, which is created just above.
        if(getObjectParame()!=null){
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


    /**
     * Fetches handicap rows for the match id in MatchLiveTeamInfo and passes a successful body to
     * parseData. Nothing here reacts to a failure.
     */
    private void doHandicapRequest(){


        int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveHandicap(" ",matchId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                parseData(result);

            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        }, getContext()));

    }


    /**
     * Each JSON element becomes a bean whose first_goal and goal pass through
     * StringUtils.coventHandicapGoal. The new list then replaces the adapter's data as a whole.
     * setList is reached only after the loop, so a JSONException leaves the adapter as it was.
     */
    private void parseData(String result) {

        List<LiveHandicapBean> arrayList = new ArrayList<>();
        JSONObject item = null;
        try {
            JSONArray jsonArray = new JSONArray(result);
            for(int i =0;i<jsonArray.length();i++){
                item = jsonArray.getJSONObject(i);
                LiveHandicapBean handicapItem = GsonUtils.fromJson(item.toString(), LiveHandicapBean.class);
                handicapItem.setFirst_goal(StringUtils.coventHandicapGoal(handicapItem.getFirst_goal()));
                handicapItem.setGoal(StringUtils.coventHandicapGoal(handicapItem.getGoal()));
                arrayList.add(handicapItem);

            }
            nodeAdapter.setList(arrayList);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private class MatchInfo extends MatchInfoObserver {

        @Override
        public void onFlushOddsLiveInfo(Object object) {
            LiveHandicap.this.onFlushOddsLiveInfo(object);;
        }
    }


    /**
     * Takes a pushed list of odds updates and picks the entry whose id equals the current match
     * id. It returns without change if there is no such entry, if that entry has no hp block, or
     * if the adapter is not built yet. Otherwise it edits the adapter's rows according to the
     * update type tp.
     */
    public void onFlushOddsLiveInfo(Object object) {
        if(object==null){
            return;

        }

        if(!(object instanceof List))
            return;
        int matchId;
        // Any exception while reading the current match id drops the push quietly.
        try {
            matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        } catch (Exception e) {
            return;
        }
        List<FlushOddsBean> items = (List<FlushOddsBean>) object;
        FlushOddsBean flushOddsItem = null;
        int i =0;
        // A break leaves flushOddsItem on the matching entry, and i equal to items.size()
        // afterwards means no entry was for this match.
        for(;i<items.size();i++){
            flushOddsItem = items.get(i);
            DataMatchList dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
            dataMatchList.getMatchIdInfo(String.valueOf(flushOddsItem.getId()));
            if(flushOddsItem.getId()==matchId){
                break;
            }
        }
        if(i==items.size()){
            return;
        }
        if(flushOddsItem.getHp()==null)
            return;

        if(nodeAdapter==null)
            return ;

        FlushOddsBean.HpBean hpData = flushOddsItem.getHp();
        List<LiveHandicapBean> handicapDatas = nodeAdapter.getData();

        // tp 1 and tp 2 overwrite the current home, goal and away values of the first and second
        // rows respectively, so those rows must already exist in the adapter.
        if(hpData.getTp() == 1){
            handicapDatas.get(0).setHome(String.valueOf(hpData.getO1()));
            handicapDatas.get(0).setGoal(String.valueOf(hpData.getO2()));
            handicapDatas.get(0).setAway(String.valueOf(hpData.getO3()));
        }

        if(hpData.getTp()==2){
            handicapDatas.get(1).setHome(String.valueOf(hpData.getO1()));
            handicapDatas.get(1).setGoal(String.valueOf(hpData.getO2()));
            handicapDatas.get(1).setAway(String.valueOf(hpData.getO3()));

        }
        // With a non-empty time in lv, tp 3 updates the row whose time matches: its first values
        // come from lv and its current values from o1 to o3. If no row has that time, a new row
        // with those values is appended. With an empty time, only the last row's current values
        // are overwritten.
        if(hpData.getTp()==3){

            if(!TextUtils.isEmpty(hpData.getLv().getT())){
                FlushOddsBean.HpBean.LvBean lv = hpData.getLv();
                // i is reused from the match search, and after this loop i equal to
                // handicapDatas.size() means no row had this time.
                for(i=0;i<handicapDatas.size();i++){
                    LiveHandicapBean liveHandicapBean = handicapDatas.get(i);
                    if(!lv.getT().equals(liveHandicapBean.getTime())){
                        continue;
                    }
                    liveHandicapBean.setFirst_home(lv.getFo1());
                    liveHandicapBean.setFirst_goal(lv.getFo2());
                    liveHandicapBean.setFirst_away(lv.getFo3());
                    liveHandicapBean.setScore(lv.getSc());
                    liveHandicapBean.setHome(String.valueOf(hpData.getO1()));
                    liveHandicapBean.setGoal(String.valueOf(hpData.getO2()));
                    liveHandicapBean.setAway(String.valueOf(hpData.getO3()));
                    break;
                }
                if(i==handicapDatas.size()){
                    LiveHandicapBean handicapItem = new LiveHandicapBean();
                    handicapItem.setFirst_home(lv.getFo1());
                    handicapItem.setFirst_goal(lv.getFo2());
                    handicapItem.setFirst_away(lv.getFo3());
                    handicapItem.setScore(lv.getSc());
                    handicapItem.setTime(lv.getT());
                    handicapItem.setHome(String.valueOf(hpData.getO1()));
                    handicapItem.setGoal(String.valueOf(hpData.getO2()));
                    handicapItem.setAway(String.valueOf(hpData.getO3()));
                    handicapDatas.add(handicapItem);
                }
            }else{

                handicapDatas.get(handicapDatas.size()-1).setHome(String.valueOf(hpData.getO1()));
                handicapDatas.get(handicapDatas.size()-1).setGoal(String.valueOf(hpData.getO2()));
                handicapDatas.get(handicapDatas.size()-1).setAway(String.valueOf(hpData.getO3()));
            }

        }
        // One full refresh follows every branch, including a tp outside 1 to 3 that changed
        // nothing.
        nodeAdapter.notifyDataSetChanged();
    }

}
