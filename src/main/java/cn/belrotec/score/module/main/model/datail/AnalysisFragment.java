/*
 * Shows a match's pre-game analysis as a draggable, collapsible list of sections with a floating
 * tab bar (rvSuspend) that follows the scroll. initView restores the league/cup type, reads the
 * match id, wires the list and pull-to-refresh, then requests the whole analysis as one JSON
 * string. resolveData turns that string into "title##json##type" entries, ordered by the user's
 * saved drag order, and keeps only titles whose backend key is present. The tab bar and the list
 * share indexes: tapping a tab scrolls the list, scrolling moves the highlighted tab, and mClicked
 * stops the two from fighting during a tap-driven scroll. Section pages are built per title in
 * onCreteView and cached in mapView. The toolbar scroll flags chosen from the response are applied
 * again to MatchDetailActivity whenever the fragment becomes visible again.
 */
package cn.belrotec.score.module.main.model.datail;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.databinding.FragmentMdFxBinding;
import cn.belrotec.score.module.main.model.datail.detailAdapter.AnalysisGroupAdapter;
import cn.belrotec.score.module.main.model.datail.detailBean.SupenedBean;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBeforeOdds;
import cn.belrotec.score.module.main.model.datail.fenxi.ContrastMatchRecord;
import cn.belrotec.score.module.main.model.datail.fenxi.CupIntegralRank;
import cn.belrotec.score.module.main.model.datail.fenxi.DataComparison;
import cn.belrotec.score.module.main.model.datail.fenxi.ForecastMedium;
import cn.belrotec.score.module.main.model.datail.fenxi.GoalTimeDistribution;
import cn.belrotec.score.module.main.model.datail.fenxi.HandicapTrend;
import cn.belrotec.score.module.main.model.datail.fenxi.LeagueIntegralRank;
import cn.belrotec.score.module.main.model.datail.fenxi.NextThreeMatchs;
import cn.belrotec.score.module.main.model.datail.fenxi.PreAnalysis;
import cn.belrotec.score.module.main.model.datail.fenxi.RecentMatchRecord;
import cn.belrotec.score.module.main.model.datail.fenxi.SameHisHandicap;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ListUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.widget.SuspendSwitchView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.appbar.AppBarLayout;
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
 * Handles the expand/collapse arrow taps of list items itself through OnItemChildClickListener,
 * which initRecyclerView registers on the adapter.
 */
public class AnalysisFragment extends RBaseFragment<FragmentMdFxBinding> implements OnItemChildClickListener {

    private static final String TAG = "AnalysisFragment";

    /**
     * Stores the match id under "LIVE_MATCH_ID", the same key initView reads back with
     * getValueFromPrePage. doFootballAnalysisWholeRequest later parses it with Integer.parseInt,
     * so it must be a decimal integer string.
     */
    public static RBaseFragment newInstance(String match_id) {
        RBaseFragment fragment = new AnalysisFragment();
        Bundle args = new Bundle();
        args.putString("LIVE_MATCH_ID", match_id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set once in initView. A null or non-numeric value makes the request's parseInt throw
     * NumberFormatException.
     */
    private String matchId;
    //赛前指数，积分排名，对赛往绩，近期战绩，数据对比，赛前分析，
    //相同历史盘扣，列表数据头部
    private AnalysisGroupAdapter liveGroupAdapter = null;
    /**
     * Default section order. resolveData appends it after the saved drag order, so titles the user
     * never reordered still appear, in this order. Arrays.asList gives a fixed-size list, which is
     * why resolveData copies it before calling addAll.
     */
    private List<String> arrayList = Arrays.asList("赛前指数","积分排名","对赛往绩",
            "近期战绩","数据对比","赛前分析", "相同历史盘扣",
            "进球时间分布", "近期比赛","盘路走势","舆论观点");
    private List<String> arrayList1 = Arrays.asList("赛前指数","积分排名","对赛往绩",
            "近期战绩","数据对比","赛前分析", "相同历史盘扣",
            "进球时间分布", "近期比赛","盘路走势","舆论观点");

    /**
     * Active title-to-backend-key map, used by resolveData and delayAutoDismiss. It starts empty
     * and is replaced only by showArrayList, so every lookup returns null until that has run.
     */
    HashMap<String, String> keyMap = new HashMap<>();
    //字符串对应的后台字段名
    HashMap<String, String> keyMap1 = new HashMap<String, String> (){{
        put("赛前指数", "BeforeOdds");
        put("积分排名", "ScoreRankSub");
        put("对赛往绩", "PastVs");
        put("近期战绩", "RecentMatch");
        put("数据对比", "DataCompare");
        put("赛前分析", "PreAnalysis");
        put("相同历史盘扣", "SameHisHandicap");
        put("进球时间分布", "GoalTimes");
        put("近期比赛", "NextThreeMatchs");
        put("盘路走势", "handicapTrend");
        put("舆论观点", "forecastMedium");
    }};
    /**
     * Cup variant of keyMap1. It is identical except that 积分排名 maps to ScoreRankCup instead of
     * ScoreRankSub, so the ranking section reads the cup field.
     */
    HashMap<String, String> keyMap2 = new HashMap<String, String> (){{
        put("赛前指数", "BeforeOdds");
        put("积分排名", "ScoreRankCup");
        put("对赛往绩", "PastVs");
        put("近期战绩", "RecentMatch");
        put("数据对比", "DataCompare");
        put("赛前分析", "PreAnalysis");
        put("相同历史盘扣", "SameHisHandicap");
        put("进球时间分布", "GoalTimes");
        put("近期比赛", "NextThreeMatchs");
        put("盘路走势", "handicapTrend");
        put("舆论观点", "forecastMedium");
    }};
    //显示在浮窗内容
    HashMap<String, String> suspendMap = new HashMap<String, String> (){{
        put("赛前指数", "指数");
        put("积分排名", "排名");
        put("对赛往绩", "交锋");
        put("近期战绩", "战绩");
        put("数据对比", "得失");
        put("赛前分析", "分析");
        put("相同历史盘扣", "同盘");
        put("进球时间分布", "分布");
        put("近期比赛", "赛程");
        put("盘路走势", "盘路");
        put("舆论观点", "舆论");
    }};

    /**
     * True from a tab tap until the list's scroll goes idle. While it is set, onScrolled leaves
     * the highlight alone, so the tapped tab stays selected during the smooth scroll.
     */
    private boolean mClicked = false;
    /**
     * Cache of built section pages keyed by title. onCreteView creates a page once per title and
     * afterwards only feeds it new JSON through setObjectParame.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_md_fx;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    private int type = 1;//1：联赛 2：杯赛
    /**
     * Bundle key under which onSaveInstanceState keeps type and initView restores it.
     */
    private static final String EXTRA_SAVE_TYPE = "EXTRA_SAVE_TYPE";

    @Override
    public void initView(Bundle savedInstanceState) {
        // On recreation the saved type is applied again through showArrayList, so keyMap matches
        // league or cup before the first response is parsed. On a fresh start, type and keyMap
        // keep their current values.
        if(savedInstanceState != null) {
            showArrayList(savedInstanceState.getInt(EXTRA_SAVE_TYPE, type));
        }
        matchId = getValueFromPrePage("LIVE_MATCH_ID");

        initRecyclerView();

        initRefresh();
        // The first load runs immediately; later loads come from pull-to-refresh.
        doFootballAnalysisWholeRequest();
    }

    private void initRecyclerView() {
        // Tab positions equal adapter positions, so a tapped tab index scrolls straight to its
        // section.
        mBinding.rvSuspend.setOnSelectClickListener(new SuspendSwitchView.OnSelectClickListener() {
            @Override
            public void setOnItemSelectClick(int position) {
                mBinding.zhiboList.smoothScrollToPosition(position);
                mClicked = true; //标识正在使用移动定位
            }
        });

        // The adapter, layout manager, drag support and empty view are set up only once per
        // fragment instance. The listeners outside this block are attached on every call.
        if(liveGroupAdapter == null) {
            liveGroupAdapter = new AnalysisGroupAdapter();

            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            ScrollTopLayoutManager scrollTopLayoutManager = new ScrollTopLayoutManager(mContext);
            mBinding.zhiboList.setLayoutManager(scrollTopLayoutManager);

            OnItemDragListener onItemDragListener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag start");
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    Log.d(TAG, "move from: " + source.getAdapterPosition()
                            + " to: " + target.getAdapterPosition());
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(TAG, "drag end");
                    // By drag end the adapter data already reflects the drop. The titles (the text
                    // before the first "##") are therefore saved in their new order, and
                    // resolveData reads them back on the next load.
                    List<String> dataList = liveGroupAdapter.getData();
                    List<String> titleList = new ArrayList<>();
                    for (String item : dataList) {
                        titleList.add(item.split("##")[0]);
                    }
                    // 数据持久化保存
                    SPUtils.setDataList("FOOTBALL_INFO_ANALYSIS", titleList);
                    // Rebuilds the tab bar in the new order and highlights the tab at the drop
                    // position.
                    updateSupendList(dataList, pos);
                }
            };
            // 添加拖拽排序支持
            liveGroupAdapter.getDraggableModule().setDragEnabled(true);
            liveGroupAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);

            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            liveGroupAdapter.setOnItemChildClickListener(this);

            // The empty view is installed hidden; resolveData shows it only when the response body
            // is empty.
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);
        }

        mBinding.zhiboList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mClicked && newState == RecyclerView.SCROLL_STATE_IDLE) { //触发SCROLL_STATE_IDLE要清除标识位
                    mClicked = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mClicked) {//防止点击与滑动同时控制刷新
                    return;
                }
                // Picks the tab to highlight from the first visible item. Example: with a height
                // of 400 and a bottom of 150, 150 < 200, so more than half is off screen and tab
                // firstVisibleItem+1 is selected. With a bottom of 250, tab firstVisibleItem stays
                // selected.
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                mLinearLayoutManager.getChildAt(firstVisibleItem);
                View firstView = mLinearLayoutManager.findViewByPosition(firstVisibleItem);
                // On an empty list firstVisibleItem is RecyclerView.NO_POSITION (-1). The && then
                // short-circuits before firstView is dereferenced, and -1 goes to the else branch.
                if (firstVisibleItem >= 0 && firstView.getBottom() < firstView.getHeight() / 2) { //当第一个可见的Item有一半以上滑出屏幕时
                    if (firstVisibleItem < mLinearLayoutManager.getItemCount()-1) //当列表存在firstVisibleItem+1的位置时才进行更新
                        mBinding.rvSuspend.setSelectedPosition(firstVisibleItem + 1);
                } else {
                    mBinding.rvSuspend.setSelectedPosition(firstVisibleItem);
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only type survives recreation; the list content is reloaded by the request in initView.
        outState.putInt(EXTRA_SAVE_TYPE, type);
        super.onSaveInstanceState(outState);
    }

    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballAnalysisWholeRequest();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the tapped item's child_view and flips its arrow: down while the section is
        // shown, up while it is hidden.
        if (view.getId() == R.id.item_arrow) {
            LinearLayout mLinearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.child_view);
            int visibility = mLinearLayout.getVisibility();
            // vw_spce receives the child's visibility from before the toggle, so it ends up
            // opposite to child_view. It is hidden when the section expands and shown when it
            // collapses.
            View viewByPosition = adapter.getViewByPosition(position, R.id.vw_spce);
            if (viewByPosition != null)
                viewByPosition.setVisibility(mLinearLayout.getVisibility());
            mLinearLayout.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
            int arrow = R.drawable.arrow_down_prodcatelist;
            if (mLinearLayout.getVisibility() == View.VISIBLE) {
                arrow = R.drawable.arrow_down_prodcatelist;
            } else {
                arrow = R.drawable.arrow_up_prodcatelist;
            }
            TextView textView = (TextView) view;
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrow, 0);
        }
    }

    /**
     * Selects league (1) or cup (2) mode. keyMap follows the type, so the ranking section reads
     * ScoreRankSub or ScoreRankCup. Call it before a response is parsed, since resolveData filters
     * entries through keyMap.
     */
    public void showArrayList(int type) {
        this.type = type;
        keyMap = (type == 1) ? keyMap1 : keyMap2;
    }

    /**
     * Builds the page for title text from its JSON fragment object and adds it to the parentview
     * container of the adapter item at postion. If a page for that title is already cached, it
     * only hands that page the new JSON. For the ranking title, type picks CupIntegralRank or
     * LeagueIntegralRank at first creation, and that cached page is reused even if type changes
     * later. An exception thrown before mapView.put, such as getViewByPosition returning null for
     * an item not yet laid out, is only logged and leaves the title uncached, so a later call
     * tries again.
     */
    private void onCreteView(String text, String object, int postion) {
        View view = mapView.get(text);
        if (view == null) {
            try {
                if ("赛前指数".equals(text)) {
                    AnalysisBeforeOdds analysisBeforeOdds = new AnalysisBeforeOdds(mContext, object);
                    LinearLayout linear = (LinearLayout) liveGroupAdapter.getViewByPosition(postion, R.id.parentview);
                    linear.addView(analysisBeforeOdds);
                    mapView.put(text, analysisBeforeOdds);
                } else if ("积分排名".equals(text) && type == 2) {

                    CupIntegralRank cupIntegralRank = new CupIntegralRank(mContext, object);

                    LinearLayout linear = (LinearLayout) liveGroupAdapter.getViewByPosition(postion, R.id.parentview);
                    linear.addView(cupIntegralRank);
                    mapView.put(text, cupIntegralRank);

                } else if ("积分排名".equals(text) && type == 1) {

                    LeagueIntegralRank leagueIntegralRank = new LeagueIntegralRank(mContext, object);

                    LinearLayout linear = (LinearLayout) liveGroupAdapter.getViewByPosition(postion, R.id.parentview);

                    linear.addView(leagueIntegralRank);
                    mapView.put(text, leagueIntegralRank);
                } else if ("对赛往绩".equals(text)) {

                    ContrastMatchRecord record = new ContrastMatchRecord(mContext,object);

                    LinearLayout linear = (LinearLayout) liveGroupAdapter.getViewByPosition(postion, R.id.parentview);
                    linear.addView(record);
                    mapView.put(text, record);
                } else if ("近期战绩".equals(text)) {

                    RecentMatchRecord record = new RecentMatchRecord(mContext,object);

                    LinearLayout linear = (LinearLayout) liveGroupAdapter.getViewByPosition(postion, R.id.parentview);
                    linear.addView(record);
                    mapView.put(text, record);
                } else if ("数据对比".equals(text)) {

                    DataComparison dataComparison = new DataComparison(mContext, object);

                    LinearLayout linear = (LinearLayout) liveGroupAdapter.getViewByPosition(postion, R.id.parentview);
                    linear.addView(dataComparison);
                    mapView.put(text, dataComparison);
                } else if ("赛前分析".equals(text)) {

                    PreAnalysis preAnalysis = new PreAnalysis(mContext, object);

                    LinearLayout linear = (LinearLayout) liveGroupAdapter.getViewByPosition(postion, R.id.parentview);
                    linear.addView(preAnalysis);

                    mapView.put(text, preAnalysis);
                } else if ("相同历史盘扣".equals(text)) {

                    SameHisHandicap sameHisHandicap = new SameHisHandicap(mContext, object);

                    LinearLayout linear = (LinearLayout) liveGroupAdapter.getViewByPosition(postion, R.id.parentview);
                    linear.addView(sameHisHandicap);

                    mapView.put(text, sameHisHandicap);

                } else if ("进球时间分布".equals(text)) {

                    GoalTimeDistribution goalTimeDistribution = new GoalTimeDistribution(mContext, object);

                    LinearLayout linear = (LinearLayout) liveGroupAdapter.getViewByPosition(postion, R.id.parentview);
                    linear.addView(goalTimeDistribution);

                    mapView.put(text, goalTimeDistribution);

                } else if ("近期比赛".equals(text)) {

                    NextThreeMatchs nextThreeMatchs = new NextThreeMatchs(mContext, object);

                    LinearLayout linear = (LinearLayout) liveGroupAdapter.getViewByPosition(postion, R.id.parentview);
                    linear.addView(nextThreeMatchs);

                    mapView.put(text, nextThreeMatchs);

                } else if ("盘路走势".equals(text)) {

                    HandicapTrend handicapTrend = new HandicapTrend(mContext, object);

                    LinearLayout linear = (LinearLayout) liveGroupAdapter.getViewByPosition(postion, R.id.parentview);
                    linear.addView(handicapTrend);

                    mapView.put(text, handicapTrend);

                } else if ("舆论观点".equals(text)) {

                    ForecastMedium forecastMedium = new ForecastMedium(mContext, object);

                    LinearLayout linear = (LinearLayout) liveGroupAdapter.getViewByPosition(postion, R.id.parentview);
                    linear.addView(forecastMedium);

                    mapView.put(text, forecastMedium);

                }
                // After a new page is attached, the item's arrow is reset to the down icon, which
                // onItemChildClick uses for the expanded state.
                TextView item_arrow = (TextView) liveGroupAdapter.getViewByPosition(postion, R.id.item_arrow);
                item_arrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
                Log.e("-------ddddddd-------", e.toString());
            }
        } else {
            ((RBasePage) view).setObjectParame(object);
        }
    }

    private void doFootballAnalysisWholeRequest() {
        // Fetches the whole analysis for the match in one request. The callbacks are wrapped in
        // OnSuccessAndFaultSub together with the container activity.
        DataRepository.getInstance().registerFootballAnalysisWhole(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                resolveData(result);
            }

            @Override
            public void onEnd() {
                // onEnd finishes the pull-to-refresh animation after both the first load and later
                // refreshes.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        }, getContainerActivity()));
    }
    /**
     * Runs the staggered section builds of delayAutoDismiss. Created with the no-argument
     * constructor, it posts to the looper of the thread that constructs the fragment.
     */
    private Handler dismissHandle = new Handler();
    private void resolveData(String result) throws JSONException {
        MatchDetailActivity  containerActivity = (MatchDetailActivity) getContainerActivity();
        // An empty body shows the empty view and sets the toolbar to exit-until-collapsed without
        // SCROLL, so the header does not scroll away over an empty list. flags is kept for
        // onRepeatVisible.
        if (TextUtils.isEmpty(result)) {
            liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            flags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
            containerActivity.setCollapsingToolbarLayoutFlag(flags);
            return;
        } else {
            flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
            containerActivity.setCollapsingToolbarLayoutFlag(flags);
        }
        // Clears the current entries before the new list is built.
        liveGroupAdapter.setList(null);

        // Saved titles come first, then the full default list, so the saved order takes precedence
        // and titles missing from the save still appear. Example: a saved [近期战绩, 赛前指数] gives 13
        // entries before ListUtils.repeatListWayFourth processes them.
        List<String> dataList = SPUtils.getDataList("FOOTBALL_INFO_ANALYSIS");
        List<String> listSource = new ArrayList<>((type == 1) ? arrayList : arrayList1);
        listSource.addAll(0, dataList);
        List<String> arrayList0 = ListUtils.repeatListWayFourth(listSource);
        List<String> arrayList = new ArrayList<>();

        JSONObject object = new JSONObject(result);
        // Each title whose backend key (from keyMap) exists in the response becomes one entry,
        // "title##json##type". A title whose key is absent gets no section and no tab. The local
        // arrayList shadows the field of the same name.
        for (int i = 0; i < arrayList0.size(); i++) {
            String text = arrayList0.get(i);
            if (object.has(keyMap.get(text))) {
                arrayList.add(text + "##" + object.getString(keyMap.get(text)) + "##" + type);
            }
        }
        // The list and the tab bar are filled from the same list, which keeps their indexes
        // aligned; the first tab is highlighted.
        liveGroupAdapter.setList(arrayList);
        updateSupendList(arrayList,0);
    }

    /**
     * 更新选中高亮
     * @param selected 选中索引
     */
    private void updateSupendList(List<String> arrayList, int selected) {
        // Builds one tab per entry in list order, so tab j matches adapter position j. Each name
        // is the short suspendMap label for the title before the first "##", and only index
        // selected is marked.
        List<SupenedBean> mDatas = new ArrayList<>();
        for (int j = 0; j < arrayList.size(); j++) {
            SupenedBean supenedBean = new SupenedBean();
            supenedBean.setSelected(j == selected);
            String[] split = arrayList.get(j).split("##");
            supenedBean.setName(suspendMap.get(split[0]));  //悬浮条一栏名称
            mDatas.add(supenedBean);
        }
        mBinding.rvSuspend.updateSupendList(mDatas); //重置悬浮跟随的数据
        mBinding.rvSuspend.setSelectedPosition(selected); //重置当前悬浮跟随的哪一条
    }

    /**
     * 每隔10毫秒依次创建一项分析视图
     */
    private void delayAutoDismiss(List<String> arrayList1, int size, JSONObject object) {
        // The Runnable keeps index as its own field, so each repost 10 ms later continues with the
        // next title. Each run builds the page for the current title through onCreteView. While
        // titles remain, it adds the next title to the adapter if no equal string is there, then
        // posts itself again. index advances only after getString and onCreteView return. Keys go
        // through keyMap, so the type must be set first.
        dismissHandle.postDelayed(new Runnable() {
            int index = 0;
            @Override
            public void run() {
                String key = arrayList1.get(index);
                try {
                    String parameter = object.getString(keyMap.get(key));
                    onCreteView(key, parameter, index);
                    index++;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (index < size) {
                    String key1 = arrayList1.get(index);
                    if (!liveGroupAdapter.getData().contains(key1))
                        liveGroupAdapter.addData(key1);
                    dismissHandle.postDelayed(this, 10);
                }
            }
        }, 10);
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        // Applies the flags chosen by resolveData again each time the fragment becomes visible.
        // The cast requires the host to be MatchDetailActivity.
        MatchDetailActivity containerActivity = (MatchDetailActivity) getContainerActivity();
        containerActivity.setCollapsingToolbarLayoutFlag(flags);
    }

    /**
     * Lets the host push this fragment's last toolbar flags again on demand, with the same
     * MatchDetailActivity cast.
     */
    public void updateCollapsingToolbarLayoutFlag() {
        MatchDetailActivity containerActivity = (MatchDetailActivity) getContainerActivity();
        containerActivity.setCollapsingToolbarLayoutFlag(flags);
    }
}
