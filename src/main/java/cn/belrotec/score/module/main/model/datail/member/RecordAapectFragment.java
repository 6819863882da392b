/*
 * Shows a match's record-feature analysis as a list of collapsible groups, gated by membership.
 * Data comes from a bundled example JSON file in the example activity or during the first-detail
 * guide, and otherwise from a network request keyed by the match id. resolveData either unlocks
 * the list and starts delayAutoDismiss, or passes to onRequestMemberInfo to show the lock panel.
 * delayAutoDismiss adds titles one at a time, and onCreteView builds each group's page inside its
 * row and caches it in mapView, which onItemChildClick later uses to expand or collapse. The
 * bRequest flag decides whether becoming visible again refetches; each request clears it and the
 * login observer callbacks set it.
 */
package cn.belrotec.score.module.main.model.datail.member;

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
import cn.belrotec.score.module.main.model.datail.member.recordaspect.RecordAapectPage;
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
 * @ClassName RecordAapectFragment
 * @Description 战绩特征
 */
public class RecordAapectFragment extends RBaseFragment<FragmentMemberZbBinding> implements
        OnItemChildClickListener, View.OnClickListener {

    /**
     * Created once in initView and reused on later calls, so its rows, listeners and empty view
     * are set up only the first time.
     */
    private LiveGroupAdapter liveGroupAdapter = null;
    /**
     * Group titles in display order. A title's index here picks the page class built for it in
     * onItemChildClick and onCreteView, and resolveData copies and filters this list before
     * showing it.
     */
    private List<String> arrayList = Arrays.asList("战绩特征");
    /**
     * Maps a group title to the key whose string in resultObject is handed to a page built from a
     * tap.
     */
    HashMap<String, String> keyMap = new HashMap<>();
    private String matchId;
    /**
     * Last parsed response, set by resolveData and read when a tap builds a page.
     */
    private JSONObject resultObject;
    /**
     * Built pages by group title, so each group's page is added to its row only once; later data
     * is pushed into the cached page instead.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();
    /**
     * When true, onRepeatVisible starts a new request; it starts true so the first return to
     * visibility fetches.
     */
    private boolean bRequest = true;

    /**
     * Stores the match id under LIVE_MATCH_ID, the key initView reads back.
     */
    public static RBaseFragment newInstance(String matchID) {
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchID);
        RBaseFragment fragment = new RecordAapectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle mSavedInstanceState) {
        Log.e(TAG, "initView");
        // Must be read before any request, since doFootballVipFeatureRequest parses it as an
        // integer.
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.setFocusable(false);
            // Inside the example activity rows use the example title layout; elsewhere the
            // adapter's default row layout.
            if(requireContext() instanceof MemberExamplesActivity) {
                liveGroupAdapter = new LiveGroupAdapter(R.layout.example_group_title_event);
            } else {
                liveGroupAdapter = new LiveGroupAdapter();
            }
            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            mBinding.zhiboList.setLayoutManager(manager);
            mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
            // The drag callbacks only log positions and change no data.
            OnItemDragListener onItemDragListener = new OnItemDragListener() {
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
                    liveGroupAdapter.getData();
                }
            };
            liveGroupAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
            // Only taps on the arrow view reach onItemChildClick.
            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            liveGroupAdapter.setOnItemChildClickListener(this);
            // The empty view is registered but kept hidden until onRequestMemberInfo finds the
            // content unlocked.
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);
        }
        // The lock panel and its parts start hidden; onRequestMemberInfo decides later whether to
        // show it.
        mBinding.lyEmpty.llSuperMember.setVisibility(View.GONE);
        mBinding.lyEmpty.inMember.getRoot().setVisibility(View.GONE);
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        mBinding.lyEmpty.tvMemberExamply.setOnClickListener(this);
        mBinding.lyEmpty.llLockDesc.setOnClickListener(this);
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        initRefresh();
        // The bundled example JSON is shown instead of a network response while in the example
        // activity or while the first-detail guide flag is set.
        try {
            if(getContext() instanceof MemberExamplesActivity) {
                resolveData(FileUtils.getJsonFile("example/VipGetFeatureJson.json"));
            } else {
                if(MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
                    resolveData(FileUtils.getJsonFile("example/VipGetFeatureJson.json"));
                } else {
                    doFootballVipFeatureRequest();
                }
            }
        } catch (JSONException e) {
            // malformed example data is ignored
        }
    }

    /**
     * Pull-to-refresh always refetches from the network, even where initView showed the bundled
     * example.
     */
    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballVipFeatureRequest();
            }
        });
    }

    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * Login message callbacks only mark the data stale; the refetch happens the next time
     * onRepeatVisible runs.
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


    /**
     * Registered and unregistered under the same message id with the same observer object, so both
     * calls must keep matching.
     */
    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending staged-build runnables so they cannot touch the adapter or binding after
        // the fragment is destroyed.
        dismissHandle.removeCallbacksAndMessages(null);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_arrow) {
            // The row's title text identifies the group and is the key into mapView.
            String title = (String) ((TextView) adapter.getViewByPosition(position, R.id.tv_group_title)).getText();
            View childView = mapView.get(title);
            if (childView == null) {
                // the page is built with the group's data, or with null when it can't be read
                String strJson = null;
                try {
                    strJson = resultObject.getString(keyMap.get(title));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // The title's position in arrayList chooses the page class; the new page goes
                    // into the row's parentview container and is cached so later taps toggle it.
                    if (title.equals(arrayList.get(0))) {
                        RecordAapectPage page = new RecordAapectPage(mContext, strJson);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(page);
                        mapView.put(title, page);
                    } else if (title.equals(arrayList.get(1))) {
                        TrendDiscretePage page = new TrendDiscretePage(mContext, strJson);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(page);
                        mapView.put(title, page);
                    } else if (title.equals(arrayList.get(2))) {
                        DiscreteAnalysisPage page = new DiscreteAnalysisPage(mContext, strJson);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(page);
                        mapView.put(title, page);
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            } else {
                // The spacer takes the page's old visibility and the page flips, so expanding
                // (GONE to VISIBLE) hides the spacer and collapsing shows it; the arrow points
                // down while expanded and up while collapsed.
                int viewVisibility = childView.getVisibility();
                adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(viewVisibility);
                viewVisibility = viewVisibility == View.VISIBLE ? View.GONE : View.VISIBLE;
                childView.setVisibility(viewVisibility);
                int resId = viewVisibility == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
            }
        }
    }

    /**
     * Builds or refreshes one group's page at an adapter position during the staged build. A new
     * page is added to the row's parentview and cached; an already cached page just receives the
     * new JSON through setObjectParame. An exception while building is logged and leaves the row
     * without a page.
     */
    private void onCreteView(String title, String strJson, int position) {
        View childView = mapView.get(title);
        if (childView == null) {
            try {
                if (title.equals(arrayList.get(0))) {
                    RecordAapectPage page = new RecordAapectPage(mContext, strJson);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(page);
                    mapView.put(title, page);
                } else if (title.equals(arrayList.get(1))) {
                    TrendDiscretePage page = new TrendDiscretePage(mContext, strJson);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(page);
                    mapView.put(title, page);
                } else if (title.equals(arrayList.get(2))) {
                    DiscreteAnalysisPage page = new DiscreteAnalysisPage(mContext, strJson);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(page);
                    mapView.put(title, page);
                }
                ((TextView) liveGroupAdapter.getViewByPosition(position, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {

                Log.e("--------dddddddd-------", e.toString());
            }
        } else {
            ((RBasePage) childView).setObjectParame(strJson);
        }
    }

    /**
     * Main-thread handler that carries the staged build; onDestroy clears it.
     */
    private Handler dismissHandle = new Handler();

    /**
     * Adds groups to the list on 10 ms ticks and builds each page once its row exists; every page
     * gets the whole response string. Example with titles A and B: a tick finds row 0 bound,
     * builds A, adds B and reschedules; a later tick builds B at row 1, number reaches 2 and the
     * footer is set.
     */
    private void delayAutoDismiss(final List<String> content, int length, final String strJson) {
        // Cancels an earlier build, so a second resolveData restarts the sequence instead of
        // running alongside it.
        dismissHandle.removeCallbacksAndMessages(null);
        dismissHandle.postDelayed(new Runnable() {
            // Index of the next title to build; it lives in this one runnable, so each retry keeps
            // its place.
            int number = 0;

            @Override
            public void run() {
                String title = content.get(number);
                if (liveGroupAdapter.getViewByPosition(number, R.id.parentview) == null) {
                    // the row is not laid out yet, so try again on the next tick
                    dismissHandle.postDelayed(this, 10);
                    return;
                }
                onCreteView(title, strJson, number);
                number++;
                if (number < length) {
                    // The next title is added only after the previous page is in place, so rows
                    // appear one by one.
                    liveGroupAdapter.addData(content.get(number));
                    dismissHandle.postDelayed(this, 10);
                } else {
                    // After the last group, a footer layout closes the list.
                    View view = getLayoutInflater().inflate(R.layout.layout_live_zq_jxtz_bottom, mBinding.zhiboList, false);
                    liveGroupAdapter.setFooterView(view);
                }
            }
        }, 10);
    }


    /**
     * Requests the match's feature data; a success goes to resolveData and the end callback stops
     * the refresh animation.
     */
    private void doFootballVipFeatureRequest() {
        // Cleared first so onRepeatVisible does not start another request until an observer sets
        // it again.
        bRequest = false;
        // matchId must be numeric text; Integer.parseInt throws NumberFormatException on null or
        // non-digit text.
        DataRepository.getInstance().registerFootballVipFeature(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                resolveData(result);
            }

            @Override
            public boolean onFault(String result) throws JSONException {
                // The fault body is read as JSON with msg and code: msg is toasted, and code 3000
                // marks the cached user non-VIP, reruns the lock check with 0 and posts true on
                // REFRESHMEMBERLIMIT. Returns true on every path, including a body that is not
                // JSON.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    ToastUtils.showShortToast(jsonObject.getString("msg"));
                    if("3000".equals(jsonObject.getString("code"))) {
                        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
                        if (userInfoDataBean != null) {
                            userInfoDataBean.setIs_vip(0);
                            userInfoDataBean.setVip_limit("0");
                        }
                        onRequestMemberInfo(0);
                        LiveDataBus.INSTANCE.with("REFRESHMEMBERLIMIT", Boolean.class).postData(true);
                    }
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity()));
    }

    /**
     * Text that is empty, [] or null counts as no data: the toolbar flag is pushed and
     * onRequestMemberInfo(1) decides on the lock panel. Otherwise the content is unlocked with
     * onRequestMemberInfo(2), the list is cleared and the filtered titles are built in stages.
     * Throws JSONException when the text is not a JSON object.
     */
    private void resolveData(String result) throws JSONException {
        if (!TextUtils.isEmpty(result) && !"[]".equals(result) && !"null".equals(result)) {
            onRequestMemberInfo(2);
            // The toolbar flag is forced before being pushed to the host.
            flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
            updateCollapsingToolbarLayoutFlag();
            // Clears rows from an earlier response; mapView is not cleared, so the pages cached
            // for those titles get the new JSON through setObjectParame.
            liveGroupAdapter.setList(null);
            List<String> listContent = new ArrayList<>(arrayList);
            List<String> listContent1 = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(result);

            for (int i = 0; i < listContent.size(); i++) {
                String title = listContent.get(i);
                // A title equal to the literal 离散分析 is kept only when the response has a predict
                // key; every other title is kept.
                if (!"离散分析".equals(title) || jsonObject.has("predict")) {
                    listContent1.add(title);
                }
            }
            // The first title is added here so its row can be bound before the first tick; the
            // runnable adds the rest.
            String title = listContent1.get(0);
            if (!liveGroupAdapter.getData().contains(title)) {
                liveGroupAdapter.addData(title);
            }
            resultObject = jsonObject;

            delayAutoDismiss(listContent1, listContent1.size(), result);
        } else {
            updateCollapsingToolbarLayoutFlag();
            onRequestMemberInfo(1);
        }
    }


    /**
     * Each time the fragment becomes visible again it refetches only if bRequest is set, then
     * pushes the toolbar flag.
     */
    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        if (bRequest) {
            doFootballVipFeatureRequest();
        }
        updateCollapsingToolbarLayoutFlag();
    }

    @Override
    public void onClick(View v) {
        // The pay button and the lock description both open the member page when the cached user
        // has a phone number, otherwise the login page.
        if (v == mBinding.lyEmpty.tvPayMember || v == mBinding.lyEmpty.llLockDesc) {
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
            if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            } else {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            }
        }
        if (v == mBinding.lyEmpty.tvMemberExamply) {
            MemberExamplesActivity.start(getContainerActivity(), getContainerActivity());
        }
    }

    /**
     * Pushes the flags field to the host's collapsing toolbar; only a MatchDetailActivity host
     * receives it.
     */
    public void updateCollapsingToolbarLayoutFlag() {
        if (requireContext() instanceof MatchDetailActivity) {
            ((MatchDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
        }
    }

    /**
     * A bLock of 0 or 1 is recomputed: locked when there is no cached user or is_vip is 0, then
     * unlocked again when the match state parses to a negative number. Example: a non-VIP user on
     * a match with state -1 gets 1, then 0, so the refresh layout and empty view show. Any other
     * value, such as 2, just shows the content.
     */
    public void onRequestMemberInfo(int bLock) {
        // Outside the first-detail guide this also stops onRepeatVisible from refetching.
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            bRequest = false;
        }
        if (bLock == 1 || bLock == 0) {
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
            if (userInfoDataBean == null || userInfoDataBean.getIs_vip() == 0) {
                bLock = 1;
            } else {
                bLock = 0;
            }
            if (bLock != 0) {
                String status = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                if (!TextUtils.isEmpty(status) && Integer.parseInt(status) < 0) {
                    bLock = 0;
                }
            }
            mBinding.refreshLayout.setVisibility(bLock == 0 ? View.VISIBLE : View.GONE);
            mBinding.lyEmpty.getRoot().setVisibility(bLock == 0 ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.llSuperMember.setVisibility(View.GONE);
            // The label is 免费试用 unless the user exists with is_use_free equal to 1, in which case
            // it is 升级会员.
            mBinding.lyEmpty.tvPayMember.setText(userInfoDataBean == null || userInfoDataBean.getIs_use_free() != 1 ? "免费试用" : "升级会员");
            if (bLock == 0) {
                liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                // When locked, flags is set to 3 and pushed to the toolbar.
                flags = 3;
                updateCollapsingToolbarLayoutFlag();
            }
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // Every post on REFREPAYMEMBER starts a new request; the observer is tied to the view's
        // lifecycle, so it stops with the view.
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), aBoolean -> {
            doFootballVipFeatureRequest();
        });
    }
}
