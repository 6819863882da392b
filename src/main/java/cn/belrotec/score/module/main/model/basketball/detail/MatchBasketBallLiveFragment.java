/*
 * Shows the live section of a basketball match detail screen as a vertical list of collapsible
 * groups. initView reads the match id, sets up the group adapter once, hooks up pull-to-refresh
 * and sends the first request. Each response, from the first load or a later refresh, goes to
 * resolveData, which rebuilds the adapter's rows as "group##json" strings and tells the host
 * activity which toolbar flag to use. Group bodies are built lazily by onCreteView and kept in
 * mapView, so later data only updates them. onRepeatVisible re-sends the last flag each time the
 * tab is shown again.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.databinding.FragmentLqMdZbBinding;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.LiveBasketDataCount;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.LiveMatchScore;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.adapter.BasketBallLiveGroupAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveHandicap;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveLineUp;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveMilestone;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveOverunder;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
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

public class MatchBasketBallLiveFragment extends RBaseFragment<FragmentLqMdZbBinding> implements OnItemChildClickListener {
    private BasketBallLiveGroupAdapter liveGroupAdapter = null;
    private String matchId;
    /**
     * Fixed display order of the groups; resolveData copies this list and walks it to decide which
     * groups appear and in what order.
     */
    private List<String> arrayList = Arrays.asList("实时比分", "技术统计", "个人最高");
    /**
     * Maps each group's display name to the field of the response JSON that holds its data; both
     * resolveData and delayAutoDismiss look fields up through this map.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {
        {
            put("实时比分", "live");
            put("技术统计", "techcount");
            put("个人最高", "people");
        }
    };
    private JSONObject resultObject;
    /**
     * Cache of group body views keyed by group name; once a group has a view, onCreteView hands it
     * new data instead of building another one.
     */
    private Map<String, FrameLayout> mapView = new HashMap<>();

    public MatchBasketBallLiveFragment() {
    }

    /**
     * Stores the id under "LIVE_MATCH_ID", the key initView reads back; it must be a decimal
     * integer string, because the request parses it with Integer.parseInt.
     */
    public static RBaseFragment newInstance(String matchId) {
        RBaseFragment fragment = new MatchBasketBallLiveFragment();
        Bundle args = new Bundle();
        args.putString("LIVE_MATCH_ID", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_lq_md_zb;
    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void registerMessageReceiver() {

    }

    public void setFirstView() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID");

        // The adapter and its listeners are set up only on this instance's first initView call,
        // while the refresh hookup and the request run on every call.
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.setFocusable(false);
            liveGroupAdapter = new BasketBallLiveGroupAdapter();
            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            mBinding.zhiboList.setBackgroundResource(R.color.live_zq_team_layout_color);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mBinding.zhiboList.setLayoutManager(linearLayoutManager);

            OnItemDragListener listener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
                    Log.d(TAG, "drag start");
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    Log.d(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
                    Log.d(TAG, "drag end");
                    // Saves the current row order under "FOOTBALL_INFO_LIVE" after a drag; because
                    // dragging is switched off just below, this only runs if it is enabled again.
                    SPUtils.setDataList("FOOTBALL_INFO_LIVE", liveGroupAdapter.getData());
                }
            };
            liveGroupAdapter.getDraggableModule().setDragEnabled(false);//是否开启拖拽
            liveGroupAdapter.getDraggableModule().setOnItemDragListener(listener);//设置拖动监听
            //增加CHILD点击事件
            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            liveGroupAdapter.setOnItemChildClickListener(this);
        }
        initRefresh();
        doFootballLiveWholeRequest();
    }


    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull runs the same whole-data request, and that request's onEnd callback
                // finishes the refresh.
                doFootballLiveWholeRequest();
            }
        });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Toggles a group's body. The spacer takes the body's old visibility, so it shows while
        // the body is collapsed and hides while it is expanded; the arrow then points down when
        // expanded and up when collapsed.
        if (view.getId() == R.id.item_arrow) {
            LinearLayout layout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
            int visibility = layout.getVisibility();
            View vwSpce = adapter.getViewByPosition(position, R.id.vw_spce);
            if (vwSpce != null) {
                vwSpce.setVisibility(visibility);
            }
            visibility = visibility == View.VISIBLE ? View.GONE : View.VISIBLE;
            layout.setVisibility(visibility);
            int w = visibility == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, w, 0);
        }
    }


    /**
     * Builds or refreshes the body of one group; index is the adapter position whose parentview
     * receives a newly built view, and groupName picks the view class. A name with no matching
     * branch adds nothing.
     */
    private void onCreteView(String groupName, String view, int index) {
        FrameLayout frameLayout = mapView.get(groupName);
        // First time for this group: create the view, attach it, cache it, then give the arrow the
        // down icon that onItemChildClick uses for an expanded body. Any exception is ignored; if
        // it happens before mapView.put, the group stays uncached and a later call builds it
        // again.
        if (frameLayout == null) {
            try {
                if ("实时比分".equals(groupName)) {
                    LiveMatchScore liveMatchScore = new LiveMatchScore(mContext, view);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.parentview)).addView(liveMatchScore);
                    mapView.put(groupName, liveMatchScore);
                } else if ("技术统计".equals(groupName)) {
                    LiveBasketDataCount liveDataCount = new LiveBasketDataCount(mContext, view);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.parentview)).addView(liveDataCount);
                    mapView.put(groupName, liveDataCount);
                } else if ("阵容".equals(groupName)) {
                    LiveLineUp liveLineUp = new LiveLineUp(mContext, view);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.parentview)).addView(liveLineUp);
                    mapView.put(groupName, liveLineUp);
                } else if ("攘球即时指数".equals(groupName)) {
                    LiveHandicap liveHandicap = new LiveHandicap(mContext, view);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.parentview)).addView(liveHandicap);
                    mapView.put(groupName, liveHandicap);
                } else if ("大小即时指数".equals(groupName)) {
                    LiveOverunder liveOverunder = new LiveOverunder(mContext, view);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.parentview)).addView(liveOverunder);
                    mapView.put(groupName, liveOverunder);
                } else if ("重要事件".equals(groupName)) {
                    LiveMilestone liveMilestone = new LiveMilestone(mContext, view);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(index, R.id.parentview)).addView(liveMilestone);
                    mapView.put(groupName, liveMilestone);
                }

                ((TextView) liveGroupAdapter.getViewByPosition(index, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception ignored) {
            }
        } else {
            // A cached view receives the new JSON string only if it is an RBasePage; other cached
            // views keep their first data.
            if (frameLayout instanceof RBasePage) {
                RBasePage rBasePage = (RBasePage) frameLayout;
                rBasePage.setObjectParame(view);
            }
        }
    }


    /**
     * Posts to the Looper of the thread that created the fragment, so the staged runs below
     * execute on that thread.
     */
    private Handler dismissHandle = new Handler();

    /**
     * Creates group views one every 10 ms instead of all at once. Each run builds the view for
     * keyList[index] and advances index. If index is still below size, it adds the next group name
     * to the adapter when missing and reposts itself. With three keys, runs fall at about 10, 20
     * and 30 ms, and the last one posts nothing. size must not exceed keyList.size().
     */
    private void delayAutoDismiss(List<String> keyList, int size, JSONObject result) {
        dismissHandle.postDelayed(new Runnable() {
            // Held in the runnable itself, so each delayAutoDismiss call keeps its own position
            // across reposts.
            int index = 0;

            @Override
            public void run() {
                String key = keyList.get(index);
                try {
                    String view = result.getString(keyMap.get(key));
                    MatchBasketBallLiveFragment.this.onCreteView(key, view, index);
                    index++;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (index < size) {
                    String groupName = keyList.get(index);
                    if (!liveGroupAdapter.getData().contains(groupName)) {
                        liveGroupAdapter.addData(groupName);
                    }
                    dismissHandle.postDelayed(this, 10);
                }
            }
        }, 10);
    }


    private void doFootballLiveWholeRequest() {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric matchId before
        // any request is made.
        BasketBallDataRepository.getInstance().registerFootballLiveWhole(Integer.parseInt(matchId)
                , new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        resolveData(result);
                    }

                    @Override
                    public boolean onFault(String errCode) {
                        return false;
                    }

                    @Override
                    public void onEnd() {
                        mBinding.refreshLayout.finishRefresh();
                    }
                }, getActivity()));
    }

    /**
     * Turns the response into list rows. An empty body sets flag 2 and leaves the current rows
     * untouched; otherwise flag 3 is set, the rows are cleared and one "name##json" row is added
     * per group whose field exists.
     */
    private void resolveData(String result) throws JSONException {
        MatchBasketBallDetailActivity activity = (MatchBasketBallDetailActivity) getContainerActivity();
        if (TextUtils.isEmpty(result)) {
            flags = 2;
            activity.setCollapsingToolbarLayoutFlag(flags);
            return;
        }
        flags = 3;
        activity.setCollapsingToolbarLayoutFlag(flags);

        // Cleared first so that a response lacking some groups does not leave their old rows
        // behind.
        liveGroupAdapter.setList(null);
        List<String> strings = new ArrayList<>(arrayList);

        List<String> data = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(result);

        // The per-player group is skipped on its own turn when technical statistics exist, because
        // it is added right after them with the same data. Example: a response with live and
        // techcount fields, with or without people, yields 实时比分##live, 技术统计##techcount,
        // 个人最高##techcount; a response with only live and people yields 实时比分##live and
        // 个人最高##people.
        for (int i = 0; i < strings.size(); i++) {
            String  key = strings.get(i);
            if (jsonObject.has(keyMap.get(key))
                    && !("个人最高".equals(key) && jsonObject.has(keyMap.get("技术统计")))) {
                // getString also returns the JSON text of a nested object or array, so each row
                // carries its group's data as a string.
                String  value = jsonObject.getString(keyMap.get(key));
                data.add(String.format("%s##%s", key, value));
                // the per-player highs group reuses the technical statistics data
                if ("技术统计".equals(key)) {
                    data.add(String.format("%s##%s", "个人最高", value));
                }
            }
        }
        liveGroupAdapter.setList(data);
    }

    @Override
    public void onRepeatVisible() {
        // Re-applies the flag set by the last resolveData, so the host activity's toolbar matches
        // this tab's data each time the tab reappears.
        super.onRepeatVisible();
        ((MatchBasketBallDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);

    }
}
