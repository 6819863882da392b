/*
 * Shows a basketball match's score by quarter and a live text feed for each quarter, inside a page
 * with a binding. The data comes as a JSON string, either passed in as the page parameter or
 * fetched once from DataRepository when there is none. parseData stores it in liveMatchScoreBean
 * and redraws the score table and the list for the selected tab. After that, pushed messages reach
 * the MatchInfo observer, which changes the stored bean in place and refreshes the views. Team
 * names, logos, the match id and match_state are read from the MatchLiveTeamInfo singleton.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RNewBasePage;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.LiveLqZbSsbfBinding;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.adapter.LiveMatchScoreAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveMatchScoreBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveMatchScoreItemBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.GsonUtils;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public class LiveMatchScore extends RNewBasePage<LiveLqZbSsbfBinding> implements ClockUtil.OnTickListener,OnTabSelectListener {
    /**
     * The observer is created in initData and passed to both registerMessageReceiver and
     * unRegisterMessageReceiver, so both calls use the same instance.
     */
    private MatchInfo matchInfo;//直播比分推送监听

    /**
     * The latest parsed snapshot, with a match part and a textlive part. It stays null until the
     * first parse, and every push handler, tick and tab callback returns early while it is null.
     */
    private LiveMatchScoreBean liveMatchScoreBean;
    /**
     * Created once in renderView and kept. It always shows a reversed copy of one quarter's list,
     * so index 0 is the newest entry.
     */
    private LiveMatchScoreAdapter nodeApater;
    /**
     * The four quarter labels. Tab index i selects textlive list lv(i+1), and a pushed event with
     * match_state s belongs to tab s-1.
     */
    private String[] filtrtitles;
    /**
     * Counts ticks only once data has loaded, and wraps back to 0 after passing 30. This method
     * only counts; it reads no other state.
     */
    private int timeCount = 0;
    public LiveMatchScore(Context context) {
        super(context);
    }

    /**
     * objectParame, when present, must be the JSON String that onDataSetChanged casts and parses;
     * it also stops initData from sending the network request.
     */
    public LiveMatchScore(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes this page from the shared clock's listeners so the singleton no longer calls
        // onTick on a detached view.
        ClockUtil.getInstance().removeOnTickListener(this);
    }
    @Override
    protected void initData() {
        // Created here, before any receiver registration uses it.
        matchInfo = new MatchInfo();
        // Without a passed-in payload the data is fetched once from the network. With a payload,
        // onDataSetChanged parses it instead.
        if (getObjectParame() == null) {
            // 订阅直播
            doLiveProcessRequest();
        }
        filtrtitles = new String[]{"第一节", "第二节", "第三节", "第四节"};
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_lq_zb_ssbf);
    }

    @Override
    protected void renderView() {
        // Sets the tabs from filtrtitles, so initData must already have run.
        mBinding.roundTabs.setTabData(filtrtitles);
        mBinding.roundTabs.setOnTabSelectListener(this);
        //默认选中当前进行的小节
        LiveDetailBean liveDetailBean =  MatchLiveTeamInfo.getInstance().getLiveDetailBean();
        // Maps match_state to a tab. States 1/5, 2/6 and 3/7 go to tabs 0, 1 and 2, state 4 goes
        // to tab 3, and 50 goes to tab 1. Any other number, or a value that fails to parse (the
        // exception is swallowed), keeps tab 0. For example, "6" selects the second-quarter tab.
        // The tab is set only when a live detail bean exists.
        int currentTabPos = 0;  //0-第一节 1-第二节 2-第三节 3-第四节
        if(liveDetailBean != null){
            try {
                int match_state = Integer.parseInt(liveDetailBean.getMatch_state());
                if(match_state == 1 || match_state == 5){
                    currentTabPos = 0;
                }else if(match_state == 2 || match_state == 6){
                    currentTabPos = 1;
                }else if(match_state == 3 || match_state == 7){
                    currentTabPos = 2;
                }else if(match_state == 4){
                    currentTabPos = 3;
                }else if(match_state == 50){
                    currentTabPos = 1;
                }
            }catch (Exception e){}
            mBinding.roundTabs.setCurrentTab(currentTabPos);
        }
        // Guarded so that a second renderView keeps the adapter and the data it holds.
        if (nodeApater == null) {
            nodeApater = new LiveMatchScoreAdapter();
        }
        mBinding.rvRoundList.setAdapter(nodeApater);
        mBinding.rvRoundList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void registerMessageReceiver() {
        // 直播比分监听
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        // 直播比分监听
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    @Override
    protected void onDataSetChanged() {
        if(getObjectParame()!=null){
            // The cast assumes the page parameter is a String; any other type throws
            // ClassCastException.
            String data=(String)getObjectParame();
            parseData(data);
        }
    }

    /**
     * 当前主页订阅一次直播请求
     */
    private void doLiveProcessRequest() {
        // The request is keyed by the numeric match id from the singleton. Failures return false
        // and onEnd does nothing, so on error the views simply stay empty.
        int matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveProcess(" ", matchIdInter, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String tag) throws JSONException {
                        // The success callback parses straight into the views.
                        parseData(tag);
                    }
                    @Override
                    public boolean onFault(String message) {
                        return false;
                    }
                    @Override
                    public void onEnd() {

                    }
                },getContext(),false)
        );
    }

    private void parseData(String tag) {
        // Replaces the whole snapshot. If the JSON cannot be mapped to a bean, nothing is redrawn
        // and the previous state stays.
        liveMatchScoreBean = GsonUtils.fromJson(tag, LiveMatchScoreBean.class);
        if (liveMatchScoreBean != null) {
            updateMatchInfo();
            // Refreshes the list for whichever tab is selected now, not always the first one.
            updateRoundListInfo(mBinding.roundTabs.getCurrentTab());
        }
    }

    /**
     * 刷新比分信息
     */
    private void updateMatchInfo() {
        // Does nothing when the match part is missing. Each quarter cell goes through
        // getAndStateName so that quarters not yet played show "-".
        LiveMatchScoreBean.MatchBean matchBean = liveMatchScoreBean.getMatch();
        if(matchBean !=null){
            mBinding.tvHomeName.setText(MatchLiveTeamInfo.getInstance().getHomeName());
            mBinding.tvHome1.setText(getAndStateName(matchBean.getHome1(),1));
            mBinding.tvOtHome1.setText((matchBean.getHome_ot1()));
            // An overtime label is visible only when its value is non-empty and not "0". For
            // example, "0" hides it and "7" shows "7". Quarter four has no overtime label.
            mBinding.tvOtHome1.setVisibility(!TextUtils.isEmpty(matchBean.getHome_ot1()) && !"0".equals(matchBean.getHome_ot1())?View.VISIBLE: View.GONE);
            mBinding.tvHome2.setText(getAndStateName(matchBean.getHome2(),2));
            mBinding.tvOtHome2.setText((matchBean.getHome_ot2()));
            mBinding.tvOtHome2.setVisibility(!TextUtils.isEmpty(matchBean.getHome_ot2()) && !"0".equals(matchBean.getHome_ot2())?View.VISIBLE: View.GONE);
            mBinding.tvHome3.setText(getAndStateName(matchBean.getHome3(),3));
            mBinding.tvOtHome3.setText((matchBean.getHome_ot3()));
            mBinding.tvOtHome3.setVisibility(!TextUtils.isEmpty(matchBean.getHome_ot3()) && !"0".equals(matchBean.getHome_ot3())?View.VISIBLE: View.GONE);
            mBinding.tvHome4.setText(getAndStateName(matchBean.getHome4(),4));
            // Totals are shown as received, without the "-" rule.
            mBinding.tvHomeScore.setText(matchBean.getHome_score());

            mBinding.tvAwayName.setText(MatchLiveTeamInfo.getInstance().getAwayName());
            mBinding.tvAway1.setText(getAndStateName(matchBean.getAway1(),1));
            mBinding.tvOtAway1.setText((matchBean.getAway_ot1()));
            mBinding.tvOtAway1.setVisibility(!TextUtils.isEmpty(matchBean.getAway_ot1()) && !"0".equals(matchBean.getAway_ot1())?View.VISIBLE: View.GONE);
            mBinding.tvAway2.setText(getAndStateName(matchBean.getAway2(),2));
            mBinding.tvOtAway2.setText((matchBean.getAway_ot2()));
            mBinding.tvOtAway2.setVisibility(!TextUtils.isEmpty(matchBean.getAway_ot2()) && !"0".equals(matchBean.getAway_ot2())?View.VISIBLE: View.GONE);
            mBinding.tvAway3.setText(getAndStateName(matchBean.getAway3(),3));
            mBinding.tvOtAway3.setText((matchBean.getAway_ot3()));
            mBinding.tvOtAway3.setVisibility(!TextUtils.isEmpty(matchBean.getAway_ot3()) && !"0".equals(matchBean.getAway_ot3())?View.VISIBLE: View.GONE);
            mBinding.tvAway4.setText(getAndStateName(matchBean.getAway4(),4));
            mBinding.tvAwayScore.setText(matchBean.getAway_score());
        }
    }
    // 尚未进行的小节显示 "-"
    private String getAndStateName( String name,int position){
        // Without a live detail bean or a numeric match_state the value is shown as received;
        // this is called for every quarter cell on each refresh.
        LiveDetailBean liveDetailBean = MatchLiveTeamInfo.getInstance().getLiveDetailBean();
        if (liveDetailBean == null) {
            return name;
        }
        String currentState = liveDetailBean.getMatch_state();
        int currentStateInt;
        try {
            currentStateInt = Integer.parseInt(currentState);
        } catch (NumberFormatException e) {
            return name;
        }
        if(currentStateInt == -1){

        }else  if(currentStateInt == 50){
            if(position >= 3){
                return "-";
            }
        }else if(position > currentStateInt){
            return "-";
        }
        return name;
    }

    /**
     * 刷新小节比分列表
     */
    private void updateRoundListInfo(int currentTab) {
        // Picks lv1 to lv4 by tab index. Any other index leaves list null, which clears the
        // adapter.
        LiveMatchScoreBean.TextliveBean textlive = liveMatchScoreBean.getTextlive();
        List<BasketLiveMatchScoreItemBean> list = null;
        if (textlive != null) {
            switch (currentTab) {
                case 0:
                    list = textlive.getLv1();
                    break;
                case 1:
                    list = textlive.getLv2();
                    break;
                case 2:
                    list = textlive.getLv3();
                    break;
                case 3:
                    list = textlive.getLv4();
                    break;
            }
            if(list!=null){
                // Each item gets the home logo when kind is "1" and the away logo when kind is
                // "2"; other kinds keep their image. This changes the stored beans themselves, not
                // copies.
                for (int i=0;i<list.size();i++){
                    BasketLiveMatchScoreItemBean bean=list.get(i);
                    if("1".equals(bean.getKind())){
                        bean.setTeamImge(MatchLiveTeamInfo.getInstance().getHomeLogo());
                    }
                    if("2".equals(bean.getKind())){
                        bean.setTeamImge(MatchLiveTeamInfo.getInstance().getAwayLogo());
                    }
                }
                // Reverses a copy, so the list owned by liveMatchScoreBean keeps its order.
                list = new ArrayList<>(list);
                Collections.reverse(list);
            }
            nodeApater.setList(list);
        }
        // Without textlive, both the tabs and the list are hidden and the adapter keeps its
        // previous contents.
        mBinding.roundTabs.setVisibility( textlive == null ? View.GONE : View.VISIBLE);
        mBinding.rvRoundList.setVisibility( textlive == null ? View.GONE : View.VISIBLE);
    }

    /**
     * 定时器 调用
     */
    @Override
    public void onTick() {
        // Ticks before the first parse are ignored, so the count starts only once there is data.
        if (liveMatchScoreBean == null) {
            return;
        }
        timeCount++;
        if (timeCount > 30) {
            timeCount = 0;
        }
    }

    private void onUpdateLiveScore(Object message) {
        // message must be a BasketLiveScoreBean. Its numeric id is turned into a string and
        // compared with the singleton's string match id, so pushes for other matches are dropped.
        BasketLiveScoreBean basketLiveScoreBean = (BasketLiveScoreBean) message;
        String scheduleId =  basketLiveScoreBean.getId() + "";
        String scheduleId1 = MatchLiveTeamInfo.getInstance().getMatchId();

        if (!scheduleId.equals(scheduleId1)) {
            return;
        }

        if (liveMatchScoreBean == null) {
            return;
        }
        LiveMatchScoreBean.MatchBean matchBean = liveMatchScoreBean.getMatch();
        if (matchBean == null) {
            return;
        }

        // If_home 1 means the home side and any other value means the away side. Type 1 to 4 picks
        // a quarter and 5 to 7 picks an overtime. The pushed score is a delta added to the stored
        // value. A value that is not a number, such as "-" or empty, counts as 0, so "-" plus 3
        // becomes "3". Example: home1 "12" with score 2 becomes "14".
        if (basketLiveScoreBean.getIf_home() == 1) {  // 主队
            if (basketLiveScoreBean.getType() == 1) {   // 一节
                int tem = 0;
                try {
                    tem = Integer.parseInt(matchBean.getHome1());
                } catch (Exception e) {
                }
                matchBean.setHome1(String.format("%s", tem + basketLiveScoreBean.getScore()));
            } else if (basketLiveScoreBean.getType() == 2) {   // 二节
                int tem = 0;
                try {
                    tem = Integer.parseInt(matchBean.getHome2());
                } catch (Exception e) {
                }
                matchBean.setHome2(String.format("%s", tem + basketLiveScoreBean.getScore()));
            } else if (basketLiveScoreBean.getType() == 3) {   // 三节
                int tem = 0;
                try {
                    tem = Integer.parseInt(matchBean.getHome3());
                } catch (Exception e) {
                }
                matchBean.setHome3(String.format("%s", tem + basketLiveScoreBean.getScore()));
            } else if (basketLiveScoreBean.getType() == 4) {   // 四节
                int tem = 0;
                try {
                    tem = Integer.parseInt(matchBean.getHome4());
                } catch (Exception e) {
                }
                matchBean.setHome4(String.format("%s", tem + basketLiveScoreBean.getScore()));
            } else if (basketLiveScoreBean.getType() == 5) {     //1加时
                int tem = 0;
                try {
                    tem = Integer.parseInt(matchBean.getHome_ot1());
                } catch (Exception e) {
                }
                matchBean.setHome_ot1(String.format("%s", tem + basketLiveScoreBean.getScore()));
            }else if (basketLiveScoreBean.getType() == 6) {     //2加时
                int tem = 0;
                try {
                    tem = Integer.parseInt(matchBean.getHome_ot2());
                } catch (Exception e) {
                }
                matchBean.setHome_ot2(String.format("%s", tem + basketLiveScoreBean.getScore()));
            }else if (basketLiveScoreBean.getType() == 7) {     //3加时
                int tem = 0;
                try {
                    tem = Integer.parseInt(matchBean.getHome_ot3());
                } catch (Exception e) {
                }
                matchBean.setHome_ot3(String.format("%s", tem + basketLiveScoreBean.getScore()));
            }
            // The total gets the same delta, for example "40" becomes "42". A type outside 1 to 7
            // changes only the total.
            try {
                // If the stored total is not numeric the exception is swallowed; the period
                // setter above has already rebuilt the total from the periods.
                matchBean.setHome_score(String.format("%s", Integer.parseInt(matchBean.getHome_score()) + basketLiveScoreBean.getScore()));
            } catch (Exception e) {
            }
        } else {
            // 客队
            if (basketLiveScoreBean.getType() == 1) {   // 一节
                int tem = 0;
                try {
                    tem = Integer.parseInt(matchBean.getAway1());
                } catch (Exception e) {

                }
                matchBean.setAway1(String.format("%s", tem + basketLiveScoreBean.getScore()));
            } else if (basketLiveScoreBean.getType() == 2) {   // 二节
                int tem = 0;
                try {
                    tem = Integer.parseInt(matchBean.getAway2());
                } catch (Exception e) {

                }
                matchBean.setAway2(String.format("%s", tem + basketLiveScoreBean.getScore()));
            } else if (basketLiveScoreBean.getType() == 3) {   // 三节
                int tem = 0;
                try {
                    tem = Integer.parseInt(matchBean.getAway3());
                } catch (Exception e) {

                }
                matchBean.setAway3(String.format("%s", tem + basketLiveScoreBean.getScore()));
            } else if (basketLiveScoreBean.getType() == 4) {   // 四节
                int tem = 0;
                try {
                    tem = Integer.parseInt(matchBean.getAway4());
                } catch (Exception e) {

                }
                matchBean.setAway4(String.format("%s", tem + basketLiveScoreBean.getScore()));
            } else if (basketLiveScoreBean.getType() == 5) {     //1加时
                int tem = 0;
                try {
                    tem = Integer.parseInt(matchBean.getAway_ot1());
                } catch (Exception e) {
                }
                matchBean.setAway_ot1(String.format("%s", tem + basketLiveScoreBean.getScore()));
            }else if (basketLiveScoreBean.getType() == 6) {     //2加时
                int tem = 0;
                try {
                    tem = Integer.parseInt(matchBean.getAway_ot2());
                } catch (Exception e) {
                }
                matchBean.setAway_ot2(String.format("%s", tem + basketLiveScoreBean.getScore()));
            }else if (basketLiveScoreBean.getType() == 7) {     //3加时
                int tem = 0;
                try {
                    tem = Integer.parseInt(matchBean.getAway_ot3());
                } catch (Exception e) {
                }
                matchBean.setAway_ot3(String.format("%s", tem + basketLiveScoreBean.getScore()));
            }
            // Same as the home side: when the stored away total is not an integer, the exception
            // is swallowed and the total keeps its old value.
            try {
                matchBean.setAway_score(String.format("%s", Integer.parseInt(matchBean.getAway_score()) + basketLiveScoreBean.getScore()));
            } catch (Exception e) {
            }

        }
        // Redraws the whole score table from the changed bean. No new request is made.
        updateMatchInfo();
    }

    private void onUpdateLiveMatchEvent(Object message) {
        // message must be a BasketLiveMatchScoreItemBean. The event is dropped unless its schedule
        // id, as a string, equals the current match id.
        BasketLiveMatchScoreItemBean bean = (BasketLiveMatchScoreItemBean) message;
        String scheduleId = bean.getSchedule_id() + "";
        String scheduleId1 = MatchLiveTeamInfo.getInstance().getMatchId();

        if (!(scheduleId).equals(scheduleId1))
            return;

        if (liveMatchScoreBean == null) {
            return;
        }
        if (bean == null) {
            return;
        }
        LiveMatchScoreBean.TextliveBean textlive = liveMatchScoreBean.getTextlive();
        if (textlive != null) {
            // match_state must parse as an integer here; unlike renderView, nothing catches a
            // failure. Only states 1 to 4 pick a stored list. Any other state stores nothing,
            // though the adapter is still notified below.
            int matchState = Integer.parseInt(bean.getMatch_state());
            List<BasketLiveMatchScoreItemBean> list = null;
            switch(matchState) {
                case 1:  //一节
                    list = textlive.getLv1();
                    break;
                case 2://二节
                    list = textlive.getLv2();
                    break;
                case 3://三节
                    list = textlive.getLv3();
                    break;
                case 4://四节
                    list = textlive.getLv4();
                    break;
            }
            if (list != null) {
                // Only change_type 1 inserts, at the end, so the stored list keeps its received
                // order.
                if (bean.getChange_type() == 1) {
                    list.add(bean);
                }
                if("1".equals(bean.getKind())){
                    bean.setTeamImge(MatchLiveTeamInfo.getInstance().getHomeLogo());
                }
                if("2".equals(bean.getKind())){
                    bean.setTeamImge(MatchLiveTeamInfo.getInstance().getAwayLogo());
                }
            }

            // 进行适配器刷新
            if (matchState == mBinding.roundTabs.getCurrentTab()+1) {
                if (bean.getChange_type() == 1) {
                    nodeApater.addData(0,bean);
                }
            }
        }
        // Runs for every event that passes the id check, even when nothing was added.
        nodeApater.notifyDataSetChanged();
    }

    /**
     * 标签选中回调
     * @param position
     */
    @Override
    public void onTabSelect(int position) {
        // Switching tabs rebuilds the list from the stored bean, including the reverse.
        if (liveMatchScoreBean == null) {
            return;
        }
        // Switching tabs rebuilds the adapter list from the stored bean, so it drops anything that
        // was only added to the adapter.
        updateRoundListInfo(position);
    }

    /**
     * Forwards the message center's live-score and live-event callbacks to the page's private
     * handlers, so all changes to state happen in the outer class.
     */
    private class MatchInfo extends MatchInfoObserver {

        @Override
        public void onUpdateLiveScore(Object message) {
            LiveMatchScore.this.onUpdateLiveScore(message);
        }

        @Override
        public void onUpdateLiveMatchEvent(Object message) {
            LiveMatchScore.this.onUpdateLiveMatchEvent(message);
        }
    }
    /**
     * Maps a numeric type to a drawable resource id. Types without a case return 0.
     */
    private int getImageName(int type){
        int id=0;
        switch (type){
            case 1:
                id=R.drawable.main_pic6;
                break;
            case 2:
                id=R.drawable.main_pic12;
                break;
            case 3:
                id=R.drawable.main_pic11;
                break;
            case 7:
                id=R.drawable.main_pic7;
                break;
            case 8:
                id=R.drawable.main_pic13;
                break;
            case 9:
                id=R.drawable.main_pic9;
                break;
            case 11:
                id=R.drawable.main_pic14;
                break;
            case 13:
                id=R.drawable.main_pic8;
                break;
            case 14:
                id=R.drawable.main_pic27;
                break;
            case 20:
                id=R.drawable.main_pic10;
                break;
        }
        return id;
    }

    /**
     * Selecting the tab that is already open does nothing; the list is refreshed only through
     * onTabSelect.
     */
    @Override
    public void onTabReselect(int position) {

    }
}
