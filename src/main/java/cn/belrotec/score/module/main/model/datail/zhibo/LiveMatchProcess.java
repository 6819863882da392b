/*
 * Draws a match progress bar with event icons placed along it, one row for the home side and one
 * for the away side. Event data comes from a network request made in initData when no page
 * parameter was given, or from the parameter string read in onDataSetChanged. Both paths go
 * through parseData, which turns the JSON array into event beans and lays out the icons. The bar's
 * value comes from a LiveDetailBean taken from MatchLiveTeamInfo in renderView. renderView also
 * registers with ClockUtil so onTick can refresh the bar, and onDetachedFromWindow removes that
 * listener again.
 */
package cn.belrotec.score.module.main.model.datail.zhibo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:比赛快照控件
 *
 */

public class LiveMatchProcess extends RBasePage implements ClockUtil.OnTickListener{

    /**
     * Source of the bar's progress. renderView swaps in an empty bean when MatchLiveTeamInfo has
     * none, so parseData and onTick can always call getProgress once renderView has run.
     */
    private LiveDetailBean liveDetailBean;
    /**
     * Counts ticks since the last progress refresh and goes back to 0 once it passes 30.
     */
    private int timeCount=0;

    public LiveMatchProcess(Context context) {
        super(context);
    }

    public LiveMatchProcess(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with addOnTickListener in renderView, so the shared clock stops driving onTick for
        // this page once it leaves the window.
        ClockUtil.getInstance().removeOnTickListener(this);
    }

    @Override
    protected void initData() {
        // The request runs only when no data was handed in; a parameter string is parsed in
        // onDataSetChanged instead.
        if (getObjectParame() == null) {
            doLiveProcessRequest();
        }
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_zq_zb_bsjc);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void renderView() {
        MatchLiveTeamInfo matchLiveTeamInfo = MatchLiveTeamInfo.getInstance();
        // The same team_icon drawable is used as placeholder, fallback and error image, so a
        // missing or failing logo still shows the default icon.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        ImageView imageView = (ImageView) findViewById(R.id.iv_home);
        Glide.with(getContext()).load(matchLiveTeamInfo.getHomeLogo()).apply(options).into(imageView);
        imageView = (ImageView) findViewById(R.id.iv_away);
        Glide.with(getContext()).load(matchLiveTeamInfo.getAwayLogo()).apply(options).into(imageView);
        View spaceView=findViewById(R.id.view_space);
        spaceView.setVisibility(View.GONE);
        liveDetailBean = matchLiveTeamInfo.getLiveDetailBean();
        // A default bean keeps later getProgress calls from failing when the shared match info has
        // no live detail yet.
        if(liveDetailBean == null){
            liveDetailBean = new LiveDetailBean();
        }
        ClockUtil.getInstance().addOnTickListener(this);
    }



    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void onDataSetChanged() {
        if (getObjectParame() != null) {
            // The parameter is cast to String and must hold the same JSON array text that the
            // request returns.
            parseData((String) getObjectParame());
        }
    }

    //网络请求
    private void doLiveProcessRequest() {
        int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveProcess(" ", matchId,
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
                }, getContext(),false));

    }

    /**
     * Each array element is turned back into text and handed to Gson as a FootballScheduleEvent.
     * On malformed JSON the stack trace is printed and no icons change. For "[]" the list is
     * empty, so addEventView keeps the icons already shown.
     */
    private void parseData(String result) {
        List<FootballScheduleEvent> mFootballScheduleEventTempList=new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectTemp = jsonArray.getJSONObject(i);
                FootballScheduleEvent footballScheduleEvent = GsonUtils.fromJson(jsonObjectTemp.toString(), FootballScheduleEvent.class);
                mFootballScheduleEventTempList.add(footballScheduleEvent);
            }
            addEventView(mFootballScheduleEventTempList);
        } catch (JSONException e) {
            e.printStackTrace();
        }finally {
            // This runs in finally, so the bar is set from liveDetailBean whether the parse
            // succeeded or not.
            ProgressBar progressBar = (ProgressBar) findViewById(R.id.pb);
            progressBar.setProgress(liveDetailBean.getProgress());
        }

    }

    /**
     * An empty list returns before the clear, so old icons stay. Otherwise both rows are emptied
     * first, so repeated calls do not stack duplicate icons.
     */
    private void addEventView(List<FootballScheduleEvent> eventList) {
        if (eventList.size() > 0) {
            ProgressBar progressBar = (ProgressBar) findViewById(R.id.pb);
            RelativeLayout homeEventLayout = (RelativeLayout) findViewById(R.id.cl_home_event);
            homeEventLayout.removeAllViews();
            RelativeLayout awayEventLayout = (RelativeLayout) findViewById(R.id.cl_away_event);
            awayEventLayout.removeAllViews();
            for (int i = 0; i < eventList.size(); i++) {
                FootballScheduleEvent footballScheduleEvent = eventList.get(i);
                // Only if_home == 1 counts as home; every other value goes to the away row.
                final int eventResouseId = footballScheduleEvent.getIf_home() == 1 ? R.id.cl_home_event : R.id.cl_away_event;
                final RelativeLayout eventLayout =(footballScheduleEvent.getIf_home() == 1) ? homeEventLayout :awayEventLayout;
                // Posting defers addEventImage to the view's message queue, so the row's measured
                // width is read after this loop rather than at once.
                eventLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        addEventImage(progressBar,eventLayout,eventResouseId,footballScheduleEvent);
                    }
                });
            }
        }
    }

    /**
     * Places the icon by the event time as a fraction of the bar's max. For example, max 90,
     * happen_time 45 and width 600 px give ratio 0.5 and left 300.
     */
    private void addEventImage(ProgressBar progressBar, RelativeLayout eventLayout,int eventResouseId,FootballScheduleEvent footballScheduleEvent) {
        //按发生时间换算事件图标的水平位置
        float ratio = 1f * footballScheduleEvent.getHappen_time() / progressBar.getMax();
        int measuredWidth = eventLayout.getMeasuredWidth();
        int left = Math.round(measuredWidth * ratio);
        ImageView imageView=new ImageView(eventLayout.getContext());
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The start margin is shifted 9dp to the left of the computed point; an event at time 0
        // therefore gets a negative margin.
        layoutParams.setMarginStart(left-ScreenUtils.dip2px(eventLayout.getContext(),9));
        imageView.setLayoutParams(layoutParams);

        imageView.setImageResource(getImageName(footballScheduleEvent.getKind()));
        eventLayout.addView(imageView);
    }

    /**
     * Returns while no bean is set. Otherwise it counts ticks, and on the 31st tick (count 31 >
     * 30) it re-reads the progress and resets the count.
     */
    @Override
    public void onTick() {
        if(liveDetailBean==null){
            return;
        }
        timeCount++;
        if(timeCount>30){
            ProgressBar progressBar = (ProgressBar) findViewById(R.id.pb);
            // findViewById can return null here if the layout has not been set, so the bar is
            // checked before use.
            if(progressBar!=null) {
                progressBar.setProgress(liveDetailBean.getProgress());
            }
            timeCount=0;
        }
    }

    /**
     * Maps an event kind code to its icon drawable. Nine codes are listed; any other code returns
     * 0.
     */
    private int getImageName(int type) {
        switch (type) {
            case 1:
                return R.drawable.main_pic6;
            case 2:
                return R.drawable.main_pic12;
            case 3:
                return R.drawable.main_pic11;
            case 7:
                return R.drawable.main_pic7;
            case 8:
                return R.drawable.main_pic9;
            case 9:
                return R.drawable.main_pic13;
            case 11:
                return R.drawable.main_pic14;
            case 13:
                return R.drawable.main_pic8;
            case 20:
                return R.drawable.main_pic10;

        }
        return 0;
    }
}
