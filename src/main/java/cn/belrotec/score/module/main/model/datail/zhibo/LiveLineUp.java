/*
 * Shows a match's lineups in three sections: starting players, substitutes, and injury or
 * suspension info. Each section is a header naming both teams, followed by rows that pair home and
 * away players side by side. When no object parameter was given, the JSON comes from a network
 * request. Otherwise it comes from that parameter once renderView has built the adapter. parseData
 * maps the JSON to a LineUpBean with Gson, and resolvDate flattens it into section entities for
 * the adapter. The page registers no message receivers, so it does not change after loading.
 */
package cn.belrotec.score.module.main.model.datail.zhibo;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LineUpBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 阵容
 *
 */


public class LiveLineUp extends RBasePage {

    private LiveBattleAdapter nodeAdapter;
    /**
     * Flat list of headers and player rows last built by resolvDate; renderView hands it to a new
     * adapter if it already exists.
     */
    private List<LiveBattleSectionEntity>  arrayList ;
    private  RecyclerView mRecyclerView;


    public LiveLineUp(Context context) {
        super(context);
    }


    public LiveLineUp(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    protected void initData() {

        if(getObjectParame()==null)
        doMatchLineupRequest();
    }

    @Override
    protected void loadViewLayout() {

        setUiContentView(R.layout.fenxi_zq_zb_baseview_space);
    }

    @Override
    protected void renderView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView .setFocusable(false);
        mRecyclerView .setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new LiveBattleAdapter(R.layout.live_zq_zb_zr_subtext, R.layout.live_zq_zb_zr_subtitle);
        mRecyclerView .setAdapter(nodeAdapter);
        if(arrayList!=null){
            nodeAdapter.setNewData(arrayList);
        }

        // Parsing a passed-in string waits until here, because resolvDate ends by writing into the
        // adapter created above.
        if(getObjectParame()!=null){
            parseData((String) getObjectParame());
        }

    }


    /**
     * Nothing is registered here, because lineups are loaded once and this page takes no pushes.
     */
    @Override
    protected void registerMessageReceiver() {

    }


    @Override
    protected void unRegisterMessageReceiver() {

    }

    /**
     * Fetches the lineup for the match id in MatchLiveTeamInfo and passes a successful body to
     * parseData.
     */
    private void doMatchLineupRequest(){


        int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveLineup(" ",matchId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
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
        }, getContext(),false));

    }


    /**
     * Every section is built the same way: a header holding the home name, a label and the away
     * name, then max(home, away) rows pairing the i-th home and away player, with null filling the
     * shorter side. For example, 11 home and 10 away substitutes give 11 rows, the last with no
     * away player. A section's last row gets a third constructor argument of true. A section with
     * no players drops its header, so it leaves nothing in the list.
     */
    private void resolvDate(LineUpBean lineUpBean){

        if(lineUpBean ==null )
            return;

        arrayList = new ArrayList<>();

        List<String> headers = new ArrayList<>();
        headers.add(MatchLiveTeamInfo.getInstance().getHomeName());
        headers.add("首发阵容");
        headers.add(MatchLiveTeamInfo.getInstance().getAwayName() );
        LiveBattleSectionEntity headItem = new LiveBattleSectionEntity(true, headers);
        arrayList.add(headItem);

        int homePlayerCount = lineUpBean.getStarting().getHome()==null?0:lineUpBean.getStarting().getHome().size();
        int awayPlayerCount = lineUpBean.getStarting().getAway()==null?0:lineUpBean.getStarting().getAway().size();
        int playerCount = Math.max(homePlayerCount,awayPlayerCount);
        int i =0;
        while (i<playerCount){
            LineUpBean.ItemBean itemData = new LineUpBean.ItemBean();

            LineUpBean.PlayerBean playerBean = i<homePlayerCount?lineUpBean.getStarting().getHome().get(i):null;
            itemData.setHome(playerBean);

            playerBean = i<awayPlayerCount?lineUpBean.getStarting().getAway().get(i):null;
            itemData.setAway(playerBean);

            if(i==playerCount-1){
                arrayList.add( new LiveBattleSectionEntity(false, itemData,true));
            }else{
                arrayList.add( new LiveBattleSectionEntity(false, itemData));
            }

            i++;

        }

        // Removal is by reference, so only this header goes; when playerCount is 0 no rows were
        // added after it.
        if(playerCount==0){
            arrayList.remove(headItem);
        }




         headers = new ArrayList<>();
        headers.add(MatchLiveTeamInfo.getInstance().getHomeName());
        headers.add("替补阵容");
        headers.add(MatchLiveTeamInfo.getInstance().getAwayName() );
        headItem = new LiveBattleSectionEntity(true, headers);
        arrayList.add(headItem);

        homePlayerCount = lineUpBean.getSubstitutes().getHome()==null?0:lineUpBean.getSubstitutes().getHome().size();
        awayPlayerCount = lineUpBean.getSubstitutes().getAway()==null?0:lineUpBean.getSubstitutes().getAway().size();
        playerCount = Math.max(homePlayerCount,awayPlayerCount);
         i =0;
        while (i<playerCount){
            LineUpBean.ItemBean itemData = new LineUpBean.ItemBean();

            LineUpBean.PlayerBean playerBean = i>=homePlayerCount?null:lineUpBean.getSubstitutes().getHome().get(i);
            itemData.setHome(playerBean);

            playerBean = i>=awayPlayerCount?null:lineUpBean.getSubstitutes().getAway().get(i);
            itemData.setAway(playerBean);

            if(i==playerCount-1){
                arrayList.add( new LiveBattleSectionEntity(false, itemData,true));
            }else{
                arrayList.add( new LiveBattleSectionEntity(false, itemData));
            }

            i++;

        }

        if(playerCount==0){

            arrayList.remove(headItem);
        }


         headers = new ArrayList<>();
        headers.add(MatchLiveTeamInfo.getInstance().getHomeName());
        headers.add("伤停信息");
        headers.add(MatchLiveTeamInfo.getInstance().getAwayName() );
        headItem = new LiveBattleSectionEntity(true, headers);
        arrayList.add(headItem);

        homePlayerCount = lineUpBean.getSuspend().getHome()==null?0:lineUpBean.getSuspend().getHome().size();
        awayPlayerCount = lineUpBean.getSuspend().getAway()==null?0:lineUpBean.getSuspend().getAway().size();
        playerCount = Math.max(homePlayerCount,awayPlayerCount);
         i =0;
        while (i<playerCount){
            LineUpBean.ItemBean itemData = new LineUpBean.ItemBean();

            LineUpBean.PlayerBean playerBean = i>=homePlayerCount?null:lineUpBean.getSuspend().getHome().get(i);
            itemData.setHome(playerBean);

            playerBean = i>=awayPlayerCount?null:lineUpBean.getSuspend().getAway().get(i);
            itemData.setAway(playerBean);

            if(i==playerCount-1){
                arrayList.add( new LiveBattleSectionEntity(false, itemData,true));
            }else{
                arrayList.add( new LiveBattleSectionEntity(false, itemData));
            }

            i++;

        }

        if(playerCount==0){
            arrayList.remove(headItem);
        }

        // Empty sections leave no header, so a non-empty list always ends with a player row. That
        // row is rebuilt from its own object with the two-argument constructor, so the very last
        // row lacks the true flag that other section ends carry.
        int last  = arrayList.size();

        if(last>0){
            LiveBattleSectionEntity lastItem = arrayList.get(last-1);
            arrayList.remove(last-1);
            arrayList.add(new LiveBattleSectionEntity(false,lastItem.getObject()));
        }
        // Replaces whatever the adapter showed before. A null LineUpBean returns earlier and
        // leaves the adapter unchanged.
        nodeAdapter.setNewData(arrayList);




    }
    /**
     * The whole body is mapped to one LineUpBean with Gson and handed to resolvDate.
     */
    private void parseData(String result) {
        LineUpBean lineUpBean = GsonUtils.fromJson(result, LineUpBean.class);

        resolvDate(lineUpBean);

    }
}
