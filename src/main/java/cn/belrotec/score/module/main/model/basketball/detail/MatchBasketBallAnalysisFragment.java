/*
 * Shows the pre-match analysis of one basketball match as a list of collapsible, draggable
 * sections. initView restores the saved type, reads the match id and starts a request; resolveData
 * turns the JSON reply into one adapter item per section found, each encoded as
 * "title##jsonText##type". A section's content view is built once by onCreteView and kept in
 * mapView, and later calls only pass it new data. The fragment and the host activity share a flags
 * value: 2 for an empty reply, 3 when data arrived, pushed again whenever the fragment becomes
 * visible.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.databinding.FragmentMdFxBinding;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter.AnalysisBasketBallGroupAdapter;
import cn.belrotec.score.module.main.model.datail.ScrollTopLayoutManager;
import cn.belrotec.score.module.main.model.datail.detailBean.SupenedBean;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBeforeOdds;
import cn.belrotec.score.module.main.model.datail.fenxi.ContrastMatchRecord;
import cn.belrotec.score.module.main.model.datail.fenxi.CupIntegralRank;
import cn.belrotec.score.module.main.model.datail.fenxi.DataComparison;
import cn.belrotec.score.module.main.model.datail.fenxi.ForecastMedium;
import cn.belrotec.score.module.main.model.datail.fenxi.GoalTimeDistribution;
import cn.belrotec.score.module.main.model.datail.fenxi.HandicapTrend;
import cn.belrotec.score.module.main.model.datail.fenxi.InjuryStopList;
import cn.belrotec.score.module.main.model.datail.fenxi.LeagueIntegralRank;
import cn.belrotec.score.module.main.model.datail.fenxi.NextThreeMatchs;
import cn.belrotec.score.module.main.model.datail.fenxi.PreAnalysis;
import cn.belrotec.score.module.main.model.datail.fenxi.RecentMatchRecord;
import cn.belrotec.score.module.main.model.datail.fenxi.SameHisHandicap;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ListUtils;
import cn.belrotec.score.utils.local.SPUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own child-click listener so that the arrow in each section header can expand
 * or collapse that section.
 */
public class MatchBasketBallAnalysisFragment extends RBaseFragment<FragmentMdFxBinding> implements OnItemChildClickListener {
    private static final String TAG="AnalysisFragment";
    /**
     * Bundle key under which type survives recreation of the fragment.
     */
    private static final String EXTRA_SAVE_TYPE="EXTRA_SAVE_TYPE";
    /**
     * Text id of the match, read from the arguments in initView; it must parse as an int when the
     * request is sent.
     */
    private String matchId;
    /**
     * Created once in initRecyclerView; the null check there keeps the drag and click setup from
     * running twice.
     */
    private AnalysisBasketBallGroupAdapter liveGroupAdapter =null;
    /**
     * Section titles in their default order, used when type is 1; resolveData copies it before
     * reordering, because Arrays.asList returns a fixed-size list backed by this field.
     */
    private List<String> arrayList=Arrays.asList("赛前指数","积分排名","场均对比","近期战绩","对赛往绩","平均得失","胜分差","得分分布","半全场胜负","总分统计","近期比赛","历史同盘","盘路走势","伤停信息","舆论观点");
    /**
     * Same fifteen titles as arrayList, used when type is not 1.
     */
    private List<String> arrayList1=Arrays.asList("赛前指数","积分排名","场均对比","近期战绩","对赛往绩","平均得失","胜分差","得分分布","半全场胜负","总分统计","近期比赛","历史同盘","盘路走势","伤停信息","舆论观点");
    /**
     * Maps a section title to the JSON key in the reply; only titles with an entry here can become
     * list items.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {
        {
            put("赛前指数","BeforeOdds");
            put("积分排名","ScoreRankSub");
            put("场均对比","avgCompare");
            put("近期战绩","RecentMatch");
            put("对赛往绩","PastVs");
            put("平均得失","AvgScore");
            put("胜分差","DiffScore");
            put("得分分布","DistributionScore");
            put("半全场胜负","HalfFullSf");
            put("总分统计","FullScore");
            put("近期比赛","FutureMatch");
            put("历史同盘","SameGoalHis");
            put("盘路走势","TrendGoal");
            put("伤停信息","Suspend");
            put("舆论观点","Viewpoint");
            put("数据对比","DataCompare");
            put("赛前分析","PreAnalysis");
            put("进球时间分布", "GoalTimes");
            put("射手榜", "scorer");

        }
    };
    private JSONObject resultObject;
    /**
     * Maps a section title to the short label given to each SupenedBean in updateSupendList; a
     * title missing here gives a null label.
     */
    HashMap<String, String> suspendMap = new HashMap<String, String>() {
        {
            put("赛前指数","指数");
            put("积分排名","排名");
            put("场均对比","场均");
            put("近期战绩","战绩");
            put("对赛往绩","交锋");
            put("平均得失","得失");
            put("胜分差","分差");
            put("得分分布","得分");
            put("半全场胜负","半全");
            put("总分统计","总分");
            put("近期比赛","赛程");
            put("历史同盘","同盘");
            put("盘路走势","盘路");
            put("伤停信息","伤停");
            put("舆论观点","舆论");
            put("赛前情报","情报");
        }
    };
    /**
     * Reset to false once scrolling goes idle; while true, onScrolled skips its work.
     */
    private boolean mClicked = false;
    /**
     * Cache of built section views keyed by title, so each section view is created only once and
     * afterwards just receives new data.
     */
    private Map<String,RBasePage> mapView=new HashMap<>();
    /**
     * 1 or 2; picks the title list in resolveData, the integral-rank view in onCreteView, and is
     * written as the third part of every item string.
     */
    private int type=1;
    private Handler dismissHandle = new Handler();
    /**
     * The id goes into the arguments under "LIVE_MATCH_ID", the same key initView reads back.
     */
    public static RBaseFragment newInstance(String id) {
        RBaseFragment fragment = new MatchBasketBallAnalysisFragment();
        Bundle bundle=new Bundle();
        bundle.putString("LIVE_MATCH_ID",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_md_fx;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Restoring type comes before the request, so resolveData after recreation uses the saved
        // type and not the default 1.
        if(savedInstanceState!=null) {
            showArrayList(savedInstanceState.getInt(EXTRA_SAVE_TYPE,type));
        }
        matchId=getValueFromPrePage("LIVE_MATCH_ID");
        initRecyclerView();
        initRefresh();
        // Loads the data on first show; pull-to-refresh later runs the same request again.
        doFootballAnalysisWholeRequest();
    }

    /**
     * The adapter setup is guarded by the null check, but the scroll listener below is added on
     * every call.
     */
    private void initRecyclerView(){
        if(liveGroupAdapter==null) {
            liveGroupAdapter = new AnalysisBasketBallGroupAdapter();
            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            mBinding.zhiboList.setLayoutManager(new ScrollTopLayoutManager(mContext));
            //drag listener
            OnItemDragListener listener = new OnItemDragListener() {

                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag start");
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    Log.d(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag end");
                    // Items are "title##jsonText##type"; only the title part is stored, so the
                    // saved order does not hold any match data.
                    List<String> list = liveGroupAdapter.getData();
                    List<String> titleList = new ArrayList<>();
                    for (String item : list) {
                        titleList.add(item.split("##")[0]);
                    }
                    //菜单顺序
                    SPUtils.setDataList("FOOTBALL_INFO_ANALYSIS", titleList);
                    // Marks the dropped position as the selected entry in the rebuilt label list.
                    updateSupendList(list, pos);
                }
            };
            // Lets the user reorder sections by dragging; the final order is handled in
            // onItemDragEnd.
            liveGroupAdapter.getDraggableModule().setDragEnabled(true);
            liveGroupAdapter.getDraggableModule().setOnItemDragListener(listener);
            // Only a tap on item_arrow reaches onItemChildClick.
            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            liveGroupAdapter.setOnItemChildClickListener(this);
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);

            //初始化时不显示空白
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);
        }

        mBinding.zhiboList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so mClicked clears when the list
                // stops moving.
                if (mClicked && newState==0){
                    mClicked=false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!mClicked){
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int pos = layoutManager.findFirstVisibleItemPosition();
                    View item = layoutManager.getChildAt(pos);
                    layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved before calling super, so a recreated fragment gets it back in initView.
        outState.putInt(EXTRA_SAVE_TYPE,type);
        super.onSaveInstanceState(outState);
    }

    /**
     * Pull-to-refresh reruns the whole request; onEnd in that request stops the spinner, success
     * or failure.
     */
    private void initRefresh(){
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doFootballAnalysisWholeRequest();
            }
        });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Toggles the section body: if child_view was VISIBLE it becomes GONE and the other way
        // round.
        if(view.getId() == R.id.item_arrow) {
            LinearLayout childView = (LinearLayout) adapter.getViewByPosition(position, R.id.child_view);
            int visible = childView.getVisibility();
            // The spacer gets the body's old visibility, so it is always the opposite of the body:
            // expanded body means no spacer, collapsed body means spacer shown.
            View vw_spce = adapter.getViewByPosition(position, R.id.vw_spce);
            if(vw_spce!=null)
                vw_spce.setVisibility(visible);
            visible = visible == View.VISIBLE ? View.GONE : View.VISIBLE;
            childView.setVisibility(visible);
            // Arrow points down while expanded and up while collapsed.
            int res = visible == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
            TextView textView = (TextView) view;
            textView.setCompoundDrawablesWithIntrinsicBounds(0,0,res,0);
        }
    }

    /**
     * Only stores the value; it takes effect at the next resolveData or onCreteView call.
     */
    public void showArrayList(int type){
        this.type=type;
    }

    /**
     * Builds the content view for one section and adds it into the parentview of the adapter item
     * at position, then caches it in mapView under the title. If the title is already cached, the
     * existing view only gets the new data through setObjectParame. A title with no matching
     * branch adds no view, but its arrow is still set to the down drawable. Any exception, such as
     * a missing item view at that position, is logged and the section is left without content.
     */
    private void onCreteView(String groupName,String data,int position){
        // RBasePage is stored in mapView, so a cached entry can be used as a View here and cast
        // back below.
        View view= mapView.get(groupName);
        if (view == null) {
            try {
                if ("赛前指数".equals(groupName)) {
                    AnalysisBeforeOdds basketBallBeforeOdds = new AnalysisBeforeOdds(mContext,data);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(basketBallBeforeOdds);
                    mapView.put(groupName, basketBallBeforeOdds);
                } else if ("积分排名".equals(groupName)&&type==2) {
                    CupIntegralRank cupIntegralRank = new CupIntegralRank(mContext, data);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView( cupIntegralRank);
                    mapView.put(groupName, cupIntegralRank);
                }else if ("积分排名".equals(groupName) && type==1) {
                    LeagueIntegralRank leagueIntegralRank = new LeagueIntegralRank(mContext, data);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(leagueIntegralRank);
                    mapView.put(groupName, leagueIntegralRank);
                } else if ("历史交锋".equals(groupName)) {
                    ContrastMatchRecord contrastMatchRecord = new ContrastMatchRecord(mContext, data);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(contrastMatchRecord);
                    mapView.put(groupName, contrastMatchRecord);
                } else if ("近期战绩".equals(groupName)) {
                    RecentMatchRecord recentMatchRecord = new RecentMatchRecord(mContext,data);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView( recentMatchRecord);
                    mapView.put(groupName, recentMatchRecord);
                } else if ("数据对比".equals(groupName)) {
                    DataComparison dataComparison = new DataComparison(mContext,data);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(dataComparison);
                    mapView.put(groupName, dataComparison);
                } else if ("赛前分析".equals(groupName)) {
                    PreAnalysis preAnalysis = new PreAnalysis(mContext,data);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(preAnalysis);
                    mapView.put(groupName, preAnalysis);
                }  else if ("相同历史盘扣".equals(groupName)) {
                    SameHisHandicap sameHisHandicap = new SameHisHandicap(mContext,data);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(sameHisHandicap);
                    mapView.put(groupName, sameHisHandicap);
                } else if ("进球时间分布".equals(groupName)) {
                    GoalTimeDistribution goalTimeDistribution = new GoalTimeDistribution(mContext,data);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(goalTimeDistribution);
                    mapView.put(groupName, goalTimeDistribution);
                } else if ("近期比赛".equals(groupName)) {
                    NextThreeMatchs nextThreeMatchs = new NextThreeMatchs(mContext,data);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(nextThreeMatchs);
                    mapView.put(groupName, nextThreeMatchs);
                }   else if ("盘路走势".equals(groupName)) {
                    HandicapTrend handicapTrend = new HandicapTrend(mContext, data);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(handicapTrend);
                    mapView.put(groupName, handicapTrend);
                } else if ("舆论观点".equals(groupName)) {
                    ForecastMedium forecastMedium = new ForecastMedium(mContext,data);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView( forecastMedium);
                    mapView.put(groupName, forecastMedium);
                } else if ("伤停信息".equals(groupName)) {
                    InjuryStopList injuryStopList = new InjuryStopList(mContext,data);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(injuryStopList);
                    mapView.put(groupName, injuryStopList);
                } else if ("射手榜".equals(groupName)) {
                    NextThreeMatchs scorer = new NextThreeMatchs(mContext,data);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView( scorer);
                    mapView.put(groupName, scorer);
                }
                // Down arrow marks the section as expanded once its content is added.
                TextView textView = (TextView) liveGroupAdapter.getViewByPosition(position, R.id.item_arrow);
                textView.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.arrow_down_prodcatelist,0);
            } catch ( Exception e) {
                Log.e("-------ddddddd-------",e.toString());
            }
        }else {
            ((RBasePage) view).setObjectParame(data);
        }
    }

    //请求比赛分析数据
    private void doFootballAnalysisWholeRequest() {
        // Integer.parseInt throws NumberFormatException if matchId is null or not numeric, before
        // any request is sent.
        BasketBallDataRepository.getInstance().registerFootballAnalysisWhole(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                resolveData(result);
            }

            @Override
            public void onEnd() {
                // Runs after success or failure, so the refresh spinner always stops.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        },getContainerActivity()));
    }

    /**
     * An empty reply shows the empty layout and sets flags to 2. Otherwise flags becomes 3 and the
     * list is rebuilt from scratch: titles are copied for the current type, reordered, then kept
     * only if keyMap gives a key present in the JSON. Example: with type 1 and a reply holding
     * only "BeforeOdds" and "Suspend", the list holds two items, "赛前指数##<odds json>##1" and
     * "伤停信息##<suspend json>##1", in the reordered sequence.
     */
    private void resolveData(String result) throws JSONException {
        MatchBasketBallDetailActivity activity=(MatchBasketBallDetailActivity)getContainerActivity();
        // TextUtils.isEmpty covers both null and "" replies.
        if(TextUtils.isEmpty(result)){
            liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            flags=2;
            activity.setCollapsingToolbarLayoutFlag(flags);
            return;
        }
        // flags is told to the activity before parsing, so a JSONException thrown below leaves
        // flags at 3 with the list not yet filled.
        flags=3;
        activity.setCollapsingToolbarLayoutFlag(flags);

        // Clears old items first, so a refresh does not append to the previous list.
        liveGroupAdapter.setList(null);
        //对listT数据重新排序
        List<String> c0 = new ArrayList<>(type==1?arrayList:arrayList1);
        // Reorders the copy, which keeps the arrayList fields at their default order.
        List<String> list = ListUtils.repeatListWayFourth(c0);

        List<String> mNews = new ArrayList<>();
        JSONObject jsonObject=new JSONObject(result);
        for (int i=0;i<list.size();i++){
            String key = list.get(i);
            // jsonObject.has checks for the key only, so a key whose value is JSON null still
            // gives an item.
            if(jsonObject.has(keyMap.get(key))){
                mNews.add(key+"##"+jsonObject.getString(keyMap.get(key))+"##"+type);
            }
        }
        liveGroupAdapter.setList(mNews);
        // Rebuilds the label list with the first section selected.
        updateSupendList(mNews,0);
    }

    /**
     * Builds one SupenedBean per item, labelled through suspendMap from the title before the first
     * "##". Only the bean at position is selected; a position outside the list selects none.
     */
    private void updateSupendList(List<String> list,int position) {
        List<SupenedBean> supenedBeanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SupenedBean supenedBean = new SupenedBean();
            if (i == position) {
                supenedBean.setSelected(true);
            } else {
                supenedBean.setSelected(false);
            }
            String name = list.get(i);
            String itsName = name.split("##")[0];
            supenedBean.setName(suspendMap.get(itsName));
            supenedBeanList.add(supenedBean);
        }
    }

    /**
     * Runs a self-reposting Runnable on dismissHandle every 10 ms; each run builds the section
     * view for groupList[j] and then, while j < size, adds the next title to the adapter if it is
     * not already there and posts itself again. Example: size 3 builds sections 0, 1 and 2 at
     * about 10, 20 and 30 ms. The counter j lives in the Runnable, so each call to this method
     * starts its own sequence from 0.
     */
    private void delayAutoDismiss(List<String> groupList, int size, JSONObject jsonObject) {
        dismissHandle.postDelayed(new Runnable() {
            private int j = 0;
            @Override
            public void run() {
                // getString throws if keyMap has no key for this title or the JSON lacks it; j is
                // then not advanced.
                String groupName = groupList.get(j);
                try {
                    onCreteView(groupName,jsonObject.getString(keyMap.get(groupName)),j);
                    j++;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(j<size){
                    groupName = groupList.get(j);
                    // contains compares against the whole item strings held by the adapter, so the
                    // plain title is added only if no item equals it exactly.
                    if(!liveGroupAdapter.getData().contains(groupName)){
                        liveGroupAdapter.addData(groupName);
                    }
                    dismissHandle.postDelayed(this, 10);
                }
            }
        },10);
    }

    /**
     * Pushes flags to the activity each time this fragment is shown again, so the toolbar matches
     * this page's data state.
     */
    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        ((MatchBasketBallDetailActivity)getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
    }

    /**
     * Lets the activity or others push the current flags again on demand, as onRepeatVisible does.
     */
    public void updateCollapsingToolbarLayoutFlag(){
        ((MatchBasketBallDetailActivity)getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
    }
}
