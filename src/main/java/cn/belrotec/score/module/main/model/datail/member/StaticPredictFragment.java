/*
 * Shows a match's member-only static prediction as a list of collapsible groups, each holding one
 * page built from the prediction JSON. Data arrives from a network request, from a bundled example
 * JSON in the examples screen or first-detail guide mode, or again on pull-to-refresh and
 * member-change events. resolveData checks the response and picks the empty or member-lock state
 * through onRequestMemberInfo. It then adds group titles one at a time on a Handler and builds
 * each group's page through onCreteView. Pages are kept in mapView by title, so later responses
 * update them instead of building new ones. The bRequest flag, cleared when a request starts and
 * set again by the login observer, decides whether becoming visible again triggers a new fetch.
 */
package cn.belrotec.score.module.main.model.datail.member;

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
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMemberZbBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.detailAdapter.LiveGroupAdapter;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteAnalysisPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.TrendDiscretePage;
import cn.belrotec.score.module.main.model.datail.member.staticpredict.StaticPredictPage;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.ToastUtils;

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
 * @describe 会员静态预测 页面
 */

public class StaticPredictFragment extends RBaseFragment<FragmentMemberZbBinding> implements OnItemChildClickListener, View.OnClickListener {

    private LiveGroupAdapter liveGroupAdapter = null;
    /**
     * Group titles in display order; resolveData copies and filters this list, and the click
     * handler compares a tapped title against its entries to pick the page type.
     */
    private List<String> arrayList = Arrays.asList("双方基本面数据");
    /**
     * Last parsed response, set by resolveData and read when a group is first expanded by tap.
     */
    private JSONObject resultObject;
    /**
     * Looked up by group title to get the key of resultObject whose string is handed to a newly
     * created page.
     */
    HashMap<String, String> keyMap = new HashMap<>();
    /**
     * One page per group title, created on first build or first tap and reused afterwards, either
     * toggled or given new data.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();
    private String matchId;
    /**
     * Cleared when a request starts and set again by UpdateUserCenter, so onRepeatVisible
     * refetches only after a login or member-info change.
     */
    private boolean bRequest = true;
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * The match id is stored under "LIVE_MATCH_ID", the same key initView reads it back with.
     */
    public static RBaseFragment newInstance(String MACTHID) {
        RBaseFragment fragment = new StaticPredictFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", MACTHID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // Refetches whenever a "REFREPAYMEMBER" event is posted; the observer is tied to the view
        // lifecycle, so it stops once the view is destroyed.
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), b -> doFootballVipStaticPredictRequest());

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        matchId = getValueFromPrePage("LIVE_MATCH_ID");

        // The adapter is created only once per fragment instance, so a recreated view reuses it
        // and keeps its data instead of being set up again.
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.setFocusable(false);
            // The examples screen uses a different group-title row layout.
            if (requireContext() instanceof MemberExamplesActivity) {
                liveGroupAdapter = new LiveGroupAdapter(R.layout.example_group_title_event);
            } else {
                liveGroupAdapter = new LiveGroupAdapter();
            }
            mBinding.zhiboList.setAdapter(liveGroupAdapter);

            //创建vertical布局
            LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            //给RecyclerView设置布局管理器
            mBinding.zhiboList.setLayoutManager(manager);
            //为RecyclerView设置背景色
            mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);

            // Drag callbacks only log; reordering does not change any state kept by this fragment.
            OnItemDragListener mOnItemDragListener = new OnItemDragListener() {
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(StaticPredictFragment.this.TAG, "drag start");
                }

                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    Log.d(StaticPredictFragment.this.TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
                }

                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    Log.d(StaticPredictFragment.this.TAG, "drag end");
                    liveGroupAdapter.getData();

                }
            };
            liveGroupAdapter.getDraggableModule().setOnItemDragListener(mOnItemDragListener);
            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            liveGroupAdapter.setOnItemChildClickListener(this);
            // The empty view stays hidden until onRequestMemberInfo shows it for a non-locked,
            // no-data state.
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);
        }

        mBinding.lyEmpty.llSuperMember.setVisibility(View.GONE);
        mBinding.lyEmpty.inMember.getRoot().setVisibility(View.GONE);
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        mBinding.lyEmpty.tvMemberExamply.setOnClickListener(this);
        mBinding.lyEmpty.llLockDesc.setOnClickListener(this);
        // The lock/empty panel starts hidden; onRequestMemberInfo decides later whether it shows.
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);

        initRefresh();
        // The examples screen and the first-detail guide both show the bundled example JSON
        // instead of live data; a parse failure is swallowed and leaves the list empty.
        if (getContext() instanceof MemberExamplesActivity) {
            try {
                resolveData(FileUtils.getJsonFile("example/VipGetStaticPredict.json"));
            } catch (JSONException jsonException) {
            }

        } else {
            if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
                doFootballVipStaticPredictRequest();
            } else {
                try {
                    resolveData(FileUtils.getJsonFile("example/VipGetStaticPredict.json"));
                } catch (JSONException jsonException) {
                }
            }
        }

    }

    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doFootballVipStaticPredictRequest();
            }
        });
    }

    @Override
    protected void registerMessageReceiver() {
        // The observer only sets bRequest, so a login or member change is applied on the next
        // onRepeatVisible rather than at once.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending group-building steps so they do not touch the binding after the
        // fragment is destroyed.
        dismissHandle.removeCallbacksAndMessages(null);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.item_arrow) {
            TextView title = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);
            String index = title.getText().toString();
            View view1 = mapView.get(index);
            // First tap on a group with no page yet builds the page and marks the arrow as
            // expanded.
            if (view1 == null) {
                // 取不到数据时仍以空参数创建页面
                String string = null;
                try {
                    string = this.resultObject.getString(this.keyMap.get(index));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    if (index.equals(this.arrayList.get(0))) {
                        StaticPredictPage staticPredictPage = new StaticPredictPage(mContext, string);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(staticPredictPage);
                        mapView.put(index, staticPredictPage);
                    } else if (index.equals(this.arrayList.get(1))) {
                        TrendDiscretePage trendDiscretePage = new TrendDiscretePage(mContext, string);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(trendDiscretePage);
                        mapView.put(index, trendDiscretePage);
                    } else if (index.equals(this.arrayList.get(2))) {
                        DiscreteAnalysisPage discreteAnalysisPage = new DiscreteAnalysisPage(mContext, string);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(discreteAnalysisPage);
                        mapView.put(index, discreteAnalysisPage);
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            } else {
                // The spacer takes the page's old state, so it shows when the page collapses and
                // hides when it expands.
                int visibility = view1.getVisibility();
                adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(visibility);
                // Toggles the page; the arrow takes the up drawable when the page was visible (now
                // collapsing) and the down drawable when it was hidden (now expanding).
                view1.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, visibility != View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist, 0);
            }
        }
    }

    /**
     * Builds the page for group title index inside the row at position, or, if one already exists,
     * passes it the new data through setObjectParame.
     */
    private void onCreteView(String index, String string, int position) {
        View view1 = mapView.get(index);
        if (view1 == null) {
            try {
                if (index.equals(arrayList.get(0))) {
                    StaticPredictPage staticPredictPage = new StaticPredictPage(mContext, string);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(staticPredictPage);
                    mapView.put(index, staticPredictPage);
                } else if (index.equals(arrayList.get(1))) {
                    TrendDiscretePage trendDiscretePage = new TrendDiscretePage(mContext, string);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(trendDiscretePage);
                    mapView.put(index, trendDiscretePage);
                } else if (index.equals(arrayList.get(2))) {
                    DiscreteAnalysisPage discreteAnalysisPage = new DiscreteAnalysisPage(mContext, string);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(discreteAnalysisPage);
                    mapView.put(index, discreteAnalysisPage);
                }
                ((TextView) this.liveGroupAdapter.getViewByPosition(position, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
                Log.e("--------dddddddd-------", e.toString());
            }
        } else {
            ((RBasePage) view1).setObjectParame(string);
        }
    }

    /**
     * Cancels any earlier sequence and then, every 10 ms, builds the page for groupList[j] at
     * adapter position j and appends the next title. Building happens one row per step, so each
     * row's view can be laid out before its page is attached. Example with size 2: step one builds
     * page 0 and adds title 1; step two builds page 1, j becomes 2 and the sequence stops. The
     * first title must already be in the adapter before the first step runs.
     */
    private void delayAutoDismiss(final List<String> groupList, int size, final String resultKey) {
        dismissHandle.removeCallbacksAndMessages(null);
        dismissHandle.postDelayed(new Runnable() {
            // j is both the index into groupList and the adapter position, which match only
            // because the adapter was cleared and refilled in the same order.
            int j = 0;

            @Override
            public void run() {

                String title = groupList.get(j);
                // Each page receives the whole response string given as resultKey, not a
                // sub-object.
                onCreteView(title, resultKey, j);
                j++;
                if (j < size) {
                    liveGroupAdapter.addData(groupList.get(j));
                    dismissHandle.postDelayed(this, 10);
                }
            }
        }, 10);
    }

    private Handler dismissHandle = new Handler();

    private void doFootballVipStaticPredictRequest() {
        // With no match id there is nothing to request, and the refresh spinner is not finished
        // either.
        if (TextUtils.isEmpty(matchId))
            return;
        bRequest = false;
        // The match id must be numeric; it is parsed to an int for the request.
        DataRepository.getInstance().registerFootballVipStaticPredict(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                resolveData(result);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                try {
                    JSONObject obj = new JSONObject(errorMsg);
                    ToastUtils.showShortToast(obj.getString("msg"));

                    // Code "3000" makes the cached user a non-member locally, switches to the
                    // member-expired state (0) and posts "REFRESHMEMBERLIMIT" so other views
                    // update their limits.
                    if ("3000".equals(obj.getString("code"))) {
                        UserInfoDataBean bean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
                        if (null != bean) {
                            bean.getIs_vip();
                            bean.setIs_vip(0);
                            bean.setVip_limit("0");
                        }

                        onRequestMemberInfo(0);
                        LiveDataBus.INSTANCE.with("REFRESHMEMBERLIMIT", Boolean.class).postData(true);
                    }
                    // Both paths return true after showing or trying to show the message.
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onEnd() {
                // Runs after success or fault, so the pull-to-refresh spinner always stops.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity()));
    }

    /**
     * Parses a response and rebuilds the group list, or falls back to the no-data state.
     */
    private void resolveData(String result) throws JSONException {
        // An empty string, "[]" or "null" counts as no data: state 1, with the toolbar updated
        // using the current flags.
        if (TextUtils.isEmpty(result) || "[]".equals(result) || "null".equals(result)) {
            updateCollapsingToolbarLayoutFlag();
            onRequestMemberInfo(1);
            return;
        }
        onRequestMemberInfo(2);
        // With data, the app bar scrolls away and exits until collapsed.
        flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
        updateCollapsingToolbarLayoutFlag();
        // Clears the rows, but mapView keeps existing pages, so onCreteView updates them with the
        // new data instead of creating duplicates.
        liveGroupAdapter.setList(null);
        List<String> myModuleList = new ArrayList(arrayList);
        List<String> groupList = new ArrayList<>();
        JSONObject mresultObject = new JSONObject(result);
        for (int i = 0; i < myModuleList.size(); i++) {
            String name = myModuleList.get(i);
            // A title equal to "离散分析" is kept only when the response has a "predict" key; every
            // other title is always kept.
            if (!"离散分析".equals(name) || mresultObject.has("predict"))
                groupList.add(name);
        }
        String name = groupList.get(0);
        // Adds only the first title now; delayAutoDismiss appends the rest step by step.
        if (!liveGroupAdapter.getData().contains(name))
            liveGroupAdapter.addData(name);

        this.resultObject = mresultObject;
        delayAutoDismiss(groupList, groupList.size(), result);
    }

    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        // Refetches on revisit only after the login observer has set bRequest again.
        if (bRequest)
            doFootballVipStaticPredictRequest();
        updateCollapsingToolbarLayoutFlag();
    }

    @Override
    public void onClick(View v) {
        // A cached user with a phone goes to the member page; anyone else goes to login first.
        if (v == mBinding.lyEmpty.tvPayMember || v == mBinding.lyEmpty.llLockDesc) {
            UserInfoDataBean bean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
            if (null != bean && !TextUtils.isEmpty(bean.getPhone()))
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            else
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
        }
        // A separate check, so the example button works no matter which branch ran above.
        if (v == mBinding.lyEmpty.tvMemberExamply) {
            MemberExamplesActivity.start(getContainerActivity(), getContainerActivity());
        }
    }

    public void updateCollapsingToolbarLayoutFlag() {
        // Only the match detail screen has the collapsing toolbar that uses these flags; other
        // hosts are skipped.
        if (requireContext() instanceof MatchDetailActivity)
            ((MatchDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
    }

    /**
     * For states 0 and 1 the lock panel shows when there is no cached user or the user is not a
     * member. A match whose state parses to a negative number skips the lock and shows the list's
     * empty view. Example: a non-member with match state "-1" sees the list with its empty view,
     * not the lock panel. State 2 shows the list and hides the panel.
     */
    public void onRequestMemberInfo(int index) { //0 会员过期 1 无数据 2 有数据
        // Outside guide mode the data is treated as current, so revisits do not refetch until the
        // observer sets bRequest again.
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            bRequest = false;
        }
        if (index == 1 || index == 0) { //该页面无数据
            UserInfoDataBean bean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
            boolean flag1 = null == bean ? true : bean.getIs_vip() == 0;
            if (flag1) {
                String live_status = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                if (!TextUtils.isEmpty(live_status) && Integer.parseInt(live_status) < 0) {
                    flag1 = false;
                }
            }
            mBinding.refreshLayout.setVisibility(flag1 ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(flag1 ? View.VISIBLE : View.GONE);
            mBinding.lyEmpty.llSuperMember.setVisibility(View.GONE);
            // Users whose free trial flag is 1 see the upgrade label; everyone else, including no
            // cached user, sees the free-trial label.
            mBinding.lyEmpty.tvPayMember.setText(null != bean && bean.getIs_use_free() == 1 ? "升级会员" : "免费试用");
            if (!flag1)
                liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            else {
                flags = 3;
                updateCollapsingToolbarLayoutFlag();
            }

        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Receives login and member-info updates for the match screen and marks the data stale for the
     * next onRepeatVisible.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            bRequest = true;
        }

        @Override
        public void onRequestMemberInfo() {
            bRequest = true;
        }
    }
}
