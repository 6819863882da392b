/*
 * Shows a football match's statistics as home-versus-away rows, each with two numbers and two
 * progress bars sized by each side's share of the total. When no object parameter was given,
 * initData fetches the rows from the network. Otherwise onDataSetChanged parses the parameter as a
 * JSON string. Both paths go through parseData, which puts a score row first and then calls
 * updateView. While registered under MatchMain, the inner observer forwards live score pushes so
 * that each goal bumps the score row and redraws.
 */
package cn.belrotec.score.module.main.model.datail.zhibo;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LiveDataCountBean;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 比赛数据统计
 *
 */


public class LiveDataCount extends RBasePage {


    /**
     * Rows on screen. Index 0 is always the score row built in parseData, and the server's entries
     * follow in array order. It stays null until the first successful parse, which updateView and
     * onUpdateLiveScore treat as nothing to show.
     */
    private List<LiveDataCountBean> arrayList ;
    /**
     * The same observer instance is passed to both the register and the unregister call.
     */
    private MatchInfo matchInfo = new MatchInfo();

    public LiveDataCount(Context context) {
        super(context);
    }


    public LiveDataCount(Context context, Object objectParame) {
        super(context, objectParame);
    }


    @Override
    protected void initData() {
        // A passed-in string is parsed in onDataSetChanged instead, so the request runs only when
        // none was given.
        if(getObjectParame()==null)
             doDataCountRequest();
    }

    @Override
    protected void loadViewLayout() {

        setUiContentView(R.layout.live_zq_zb_bssjtj);
    }

    @Override
    protected void renderView() {

    }



    /**
     * Row i is written to the views tagged with suffix i, so the score row fills the "_0" views.
     * Team names are read fresh from the MatchLiveTeamInfo singleton on every call.
     */
    private void updateView(){

        if(arrayList==null){
            return;
        }

         TextView winName = (TextView) findViewById(R.id.win_team_name);
        TextView lostName = (TextView) findViewById(R.id.lose_team_name);

        winName.setText(MatchLiveTeamInfo.getInstance().getHomeName());
        lostName.setText( MatchLiveTeamInfo.getInstance().getAwayName());

        for(int i =0;i<arrayList.size();i++){
            LiveDataCountBean lastDataInfo = arrayList.get(i);

            TextView shoot_left = (TextView) findViewWithTag("tv_shoot_left_"+i);
            TextView shoot_right = (TextView) findViewWithTag("tv_shoot_right_"+i);
            shoot_left.setText(lastDataInfo.getHome());
            shoot_right.setText(lastDataInfo.getAway());

            ProgressBar left = (ProgressBar) findViewWithTag("pb_shoot_left_"+i);
            ProgressBar right = (ProgressBar) findViewWithTag("pb_shoot_right_"+i);

            String homeText = lastDataInfo.getHome();
            String awayText = lastDataInfo.getAway();
            // For kind "14" the percent sign is stripped before parsing, so "55%" becomes 55.
            // Values of other kinds are parsed as they are.
            if("14".equals(lastDataInfo.getKind())){
                homeText = homeText.replace("%", "");
                awayText = awayText.replace("%", "");

            }

            int leftNum = TextUtils.isEmpty(homeText)?0:Integer.parseInt(homeText);
            int rigthNum = TextUtils.isEmpty(awayText)?0:Integer.parseInt(awayText);

            // Each bar shows that side's share using integer division: home 6 and away 4 give 60
            // and 40, while home 1 and away 2 give 33 and 66. A 0-0 row empties both bars rather
            // than dividing by zero.
            int total = leftNum+rigthNum;
            if(total==0){
                left.setProgress(0);
                right.setProgress(0);
            }else{
                left.setProgress(leftNum*100/total);
                right.setProgress(rigthNum*100/total);
            }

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
     * Requests statistics for the match id held by MatchLiveTeamInfo and passes a successful body
     * to parseData. Nothing here reacts to a failure.
     */
    private void doDataCountRequest(){


        int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();

        DataRepository.getInstance().registerFootballLiveDataCount(" ", matchId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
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
     * The list is built in a local and assigned only after the loop, so a JSONException part way
     * through leaves the previous rows and view untouched. The kind "-1" score row takes the
     * current home and away scores from MatchLiveTeamInfo.
     */
    private void parseData(String result) {

        List<LiveDataCountBean> tempList = new ArrayList<>();

        LiveDataCountBean temp = new LiveDataCountBean();
        temp.setKind("-1");
        temp.setHome(MatchLiveTeamInfo.getInstance().getHome_score());
        temp.setAway(MatchLiveTeamInfo.getInstance().getAway_score());

        tempList.add(temp);
        JSONObject item = null;
        try {
            JSONArray jsonArray = new JSONArray(result);
            for(int i =0;i<jsonArray.length();i++){
                item = jsonArray.getJSONObject(i);
                LiveDataCountBean shootingResultItem = GsonUtils.fromJson(item.toString(), LiveDataCountBean.class);

                tempList.add(shootingResultItem);

            }

            arrayList = tempList;
            updateView();
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }



    /**
     * Only goals for this match change anything: the schedule id, as a string, must equal the
     * current match id, the kind must be 1, and the rows must already be loaded. If_home 1 adds
     * one to the home value and anything else adds one to away, so "2" becomes "3".
     */
    private void onUpdateLiveScore(Object object) {
        LiveScoreBean liveScoreBean = (LiveScoreBean) object;
        if(!(""+liveScoreBean.getSchedule_id()).equals(MatchLiveTeamInfo.getInstance().getMatchId())){
            return;
        }

        if(liveScoreBean.getKind()!=1){
            return;
        }
        // the statistics have not been loaded yet
        if(arrayList==null || arrayList.isEmpty()){
            return;
        }
        LiveDataCountBean temp = arrayList.get(0);

        if(liveScoreBean.getIf_home()==1){
            temp.setHome((Integer.parseInt(temp.getHome())+1)+"");
        }else{
            temp.setAway((Integer.parseInt(temp.getAway())+1)+"");
        }

        updateView();

    }


    private class MatchInfo extends MatchInfoObserver {

        @Override
        public void onUpdateLiveScore(Object object) {
            LiveDataCount.this.onUpdateLiveScore(object);
        }
    }

    @Override
    protected void onDataSetChanged() {
        // The parameter is cast to String and parsed the same way as a network response.
        if(getObjectParame()!=null){
            parseData((String) getObjectParame());
        }
    }
}
