/*
 * Loads a match's live data and shows it as a list of collapsible groups (process, key events,
 * statistics, lineup and two odds tables), one row per group title. resolveData orders the titles
 * by the order saved after the last drag, keeps those whose JSON field is present, and adds the
 * first row at once. delayAutoDismiss then builds each group's content view in steps 10 ms apart,
 * adding the next row just before its step. Built views are cached in mapView by title, so later
 * responses and refreshes update them in place. Tapping a row's arrow builds the view if it is
 * still missing, or otherwise toggles it.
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
import cn.belrotec.score.databinding.FragmentMdZbBinding;
import cn.belrotec.score.module.main.model.datail.detailAdapter.LiveGroupAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveDataCount;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveHandicap;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveLineUp;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveMatchProcess;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveMilestone;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveOverunder;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ListUtils;
import cn.belrotec.score.utils.local.SPUtils;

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

public class MatchLiveFragment extends RBaseFragment<FragmentMdZbBinding> implements OnItemChildClickListener {
    private String matchId;

    /**
     * Created once in initView; because of the null check, a repeated initView keeps the existing
     * rows, listeners and drag state.
     */
    private LiveGroupAdapter liveGroupAdapter = null;

    /**
     * The default group order; titles saved after a drag are put in front of these in resolveData.
     */
    private List<String> arrayList = Arrays.asList(new String[]{"比赛进程", "重要事件", "比赛数据统计", "阵容", "攘球即时指数", "大小即时指数"});
    private JSONObject resultObject;
    /**
     * Maps each group title to the field of the live-data JSON that holds its content; both
     * resolveData and the click handler find fields through it.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {
        {
            put("比赛进程", "Process");
            put("重要事件", "Milestone");
            put("比赛数据统计", "DataCount");
            put("阵容", "Lineup");
            put("攘球即时指数", "Handicap");
            put("大小即时指数", "Overunder");
        }
    };
    /**
     * The content view built for each group title; a title with an entry is never rebuilt, only
     * updated or toggled.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();
    /**
     * Schedules the staged group building; it is bound to the looper of the thread that constructs
     * the fragment.
     */
    private Handler dismissHandle = new Handler();

    public static RBaseFragment newInstance(String matchId) {
        RBaseFragment fragment = new MatchLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle bundle) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        // The drag listener saves the adapter's whole title list when a drag ends, and resolveData
        // reads that list back to put the user's order first.
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.setFocusable(false);
            liveGroupAdapter = new LiveGroupAdapter();
            mBinding.zhiboList.setAdapter(liveGroupAdapter);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mBinding.zhiboList.setLayoutManager(layoutManager);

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
                    // 保存拖动后的分组顺序
                    SPUtils.setDataList("FOOTBALL_INFO_LIVE", liveGroupAdapter.getData());
                }
            };

            // 开启拖动
            liveGroupAdapter.getDraggableModule().setDragEnabled(true);
            // 设置监听
            liveGroupAdapter.getDraggableModule().setOnItemDragListener(listener);
            // 设置点击Item里面的子控件监听，然后才能在onItemChildClick方法中相应
            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            liveGroupAdapter.setOnItemChildClickListener(this);
        }

        // The refresh gesture repeats the same request, and onEnd of that request stops the
        // refresh animation.
        initRefresh();
        doFootballLiveWholeRequest();
    }

    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballLiveWholeRequest();
            }
        });
    }

    @Override
    protected void registerMessageReceiver() {

    }

    public void setFirstView() {
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_md_zb;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_arrow:
                // The group is identified by the row's visible title, which is also the key used
                // in mapView and keyMap.
                String key = ((TextView) adapter.getViewByPosition(position, R.id.tv_group_title)).getText().toString();
                RBasePage subView = mapView.get(key);
                // If no view exists yet, value stays null when the field is missing or
                // resultObject lacks it, and the view is still built with that null value.
                if (subView == null) {
                    String value = null;
                    try {
                        value = resultObject.getString(keyMap.get(key));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // 取值失败时仍以空数据创建分组视图
                        if ("比赛进程".equals(key)) {
                            LiveMatchProcess processView = new LiveMatchProcess(mContext, value);
                            ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(processView);
                            mapView.put(key, processView);
                        } else if ("比赛数据统计".equals(key)) {
                            LiveDataCount countView = new LiveDataCount(mContext, value);
                            ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(countView);
                            mapView.put(key, countView);
                        } else if ("阵容".equals(key)) {
                            LiveLineUp lineUpView = new LiveLineUp(mContext, value);
                            ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(lineUpView);
                            mapView.put(key, lineUpView);
                        } else if ("攘球即时指数".equals(key)) {
                            LiveHandicap handicapView = new LiveHandicap(mContext, value);
                            ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(handicapView);
                            mapView.put(key, handicapView);
                        } else if ("大小即时指数".equals(key)) {
                            LiveOverunder overunderView = new LiveOverunder(mContext, value);
                            ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(overunderView);
                            mapView.put(key, overunderView);
                        } else if ("重要事件".equals(key)) {
                            LiveMilestone milestoneView = new LiveMilestone(mContext, value);
                            ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(milestoneView);
                            mapView.put(key, milestoneView);
                        }
                        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                    }
                } else {
                    // The spacer takes the content's old visibility, so it appears when the
                    // content is collapsed and hides when the content is expanded.
                    int visible = subView.getVisibility();
                    adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(visible);

                    // Toggle example: content VISIBLE, so the spacer becomes VISIBLE, the content
                    // GONE and the arrow points up; the next tap reverses all three.
                    if (visible == View.VISIBLE) {
                        visible = View.GONE;
                    } else {
                        visible = View.VISIBLE;
                    }
                    subView.setVisibility(visible);

                    int drawablesId = R.drawable.arrow_down_prodcatelist;
                    if (visible != View.VISIBLE) {
                        drawablesId = R.drawable.arrow_up_prodcatelist;
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, drawablesId, 0);
                }
                break;
        }

    }

    /**
     * Builds the content view for one group into the parentview of the row at position, or, if the
     * view already exists, passes it the new value through setObjectParame. Any exception, such as
     * a failed cast or a missing row view, is dropped before mapView.put, so the group stays
     * unbuilt and a later call can try again.
     */
    private void onCreteView(String key, String value, int position) {
        RBasePage subView = mapView.get(key);
        if (subView == null) {
            try {
                if ("比赛进程".equals(key)) {
                    LiveMatchProcess view = new LiveMatchProcess(mContext, value);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(view);
                    mapView.put(key, view);
                } else if ("比赛数据统计".equals(key)) {
                    LiveDataCount view = new LiveDataCount(mContext, value);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(view);
                    mapView.put(key, view);
                } else if ("阵容".equals(key)) {
                    LiveLineUp view = new LiveLineUp(mContext, value);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(view);
                    mapView.put(key, view);

                } else if ("攘球即时指数".equals(key)) {
                    LiveHandicap view = new LiveHandicap(mContext, value);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(view);
                    mapView.put(key, view);
                } else if ("大小即时指数".equals(key)) {
                    LiveOverunder view = new LiveOverunder(mContext, value);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(view);
                    mapView.put(key, view);
                } else if ("重要事件".equals(key)) {
                    LiveMilestone view = new LiveMilestone(mContext, value);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(view);
                    mapView.put(key, view);
                }

                ((TextView) liveGroupAdapter.getViewByPosition(position, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
            }

        } else {
            if (subView instanceof RBasePage) {
                subView.setObjectParame(value);
            }
        }
    }

    /**
     * Builds the groups one at a time, one step every 10 ms, and each step adds the next row
     * before posting again. Example with three groups A, B, C: at 10 ms A is built, index becomes
     * 1 and B is added; at 20 ms B is built and C is added; at 30 ms C is built, index reaches 3
     * and no further step is posted.
     */
    private void delayAutoDismiss(List<String> groupList, int count, JSONObject obj) {
        dismissHandle.postDelayed(new Runnable() {
            // Kept inside this Runnable, so each call of delayAutoDismiss walks its own list from
            // the start.
            int index = 0;

            @Override
            public void run() {
                String name = groupList.get(index);
                try {
                    // The adapter position is looked up by title, since rows kept from earlier
                    // responses may not follow the order of groupList.
                    onCreteView(name, obj.getString(keyMap.get(name)), liveGroupAdapter.getData().indexOf(name));
                    // index advances only after onCreteView was called with the field's value; if
                    // getString throws, the next step retries the same group.
                    index++;
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // 逐个添加分组，每次间隔10毫秒
                if (index < count) {
                    // The row is added only if no row with that title exists, so titles kept from
                    // earlier responses are not duplicated.
                    String title_add = groupList.get(index);
                    if (!liveGroupAdapter.getData().contains(title_add)) {
                        liveGroupAdapter.addData(title_add);
                    }

                    dismissHandle.postDelayed(this, 10);
                }
            }
        }, 10);
    }

    /**
     * 获取刷新内容
     */
    private void doFootballLiveWholeRequest() {
        // matchId must parse as an int, or parseInt throws before the request is sent.
        DataRepository.getInstance().registerFootballLiveWhole(Integer.parseInt(matchId),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        resolveData(result);
                    }

                    @Override
                    public void onEnd() {
                        mBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        return false;
                    }

                }, getActivity()));
    }

    /**
     * Runs for each response, from both the first load and every refresh. An empty result only
     * sets the toolbar to exit-until-collapsed without scroll and leaves the list as it is.
     * Otherwise the toolbar is made to scroll, and the groups are ordered, filtered and built.
     */
    private void resolveData(String result) throws JSONException {
        MatchDetailActivity activity = (MatchDetailActivity) getContainerActivity();

        if (TextUtils.isEmpty(result)) {
            flags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
            activity.setCollapsingToolbarLayoutFlag(flags);
            return;
        }
        flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
        activity.setCollapsingToolbarLayoutFlag(flags);

        // The saved titles go before the defaults, so the dragged order comes first; the combined
        // list then passes through ListUtils.repeatListWayFourth.
        List<String> topList = SPUtils.getDataList("FOOTBALL_INFO_LIVE");
        List<String> titleList = new ArrayList<>(arrayList);
        titleList.addAll(0, topList);

        List<String> groupList = ListUtils.repeatListWayFourth(titleList);

        List<String> addTopList = new ArrayList<>();
        JSONObject object = new JSONObject(result);
        // Only groups whose JSON field is present stay. For example, a response with just Process
        // and Lineup leaves only "比赛进程" and "阵容", in the saved order.
        for (int index = 0; index < groupList.size(); index++) {
            String title_add = groupList.get(index);
            if (object.has(keyMap.get(title_add))) {
                addTopList.add(title_add);
            }
        }
        groupList = addTopList;
        if (groupList.isEmpty()) {
            return;
        }

        // The first row is added at once so that run 0 of delayAutoDismiss has a row to attach to.
        // Nothing is built when no group field is present.
        String title_add = groupList.get(0);
        if (!liveGroupAdapter.getData().contains(title_add)) {
            liveGroupAdapter.addData(title_add);
        }

        // Stored for the click handler, which builds views that are still missing from the latest
        // response.
        resultObject = object;
        delayAutoDismiss(groupList, groupList.size(), object);

    }

    /**
     * flags is the inherited field last set by resolveData; it is applied again to the container
     * activity each time the page becomes visible again.
     */
    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        ((MatchDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
    }

    @Override
    protected void unRegisterMessageReceiver() {

    }
}
