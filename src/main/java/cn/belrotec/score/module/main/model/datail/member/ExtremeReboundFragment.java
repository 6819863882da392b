/*
 * Shows the member-only extreme record section of a match detail screen as collapsible groups in a
 * RecyclerView. Data comes either from a bundled example JSON, used inside the examples screen or
 * while the first-detail guide is active, or from a VIP rebound request keyed by the match id.
 * resolveData chooses between the member lock panel and the content, then a Handler adds group
 * rows one at a time and builds a page for each row. Pages are cached in mapView by group title,
 * so later responses update existing pages instead of adding new ones. The bRequest flag is set by
 * login and member callbacks and cleared when a request starts, so onRepeatVisible fetches again
 * only when the data is stale.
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
import cn.belrotec.score.module.main.model.datail.member.rebound.ExtremeReboundPage;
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
 * Description: 会员   极限数据态
 */
public class ExtremeReboundFragment extends RBaseFragment<FragmentMemberZbBinding> implements OnItemChildClickListener, View.OnClickListener {
    /**
     * Created once in initView and kept on later initView calls; each row holds a group title
     * string.
     */
    private LiveGroupAdapter liveGroupAdapter = null;

    /**
     * Group titles in display order; resolveData builds rows from them, and the page type for a
     * title is chosen by comparing it with these entries by index.
     */
    private List<String> arrayList = Arrays.asList("极限战绩");

    /**
     * Looked up by group title in onItemChildClick to get the key of the field in resultObject
     * that holds that group's data.
     */
    HashMap<String, String> keyMap = new HashMap<>();
    private String matchId;
    /**
     * One page per group title; an entry means the page is already attached to its row, so new
     * data is pushed into it and arrow clicks only toggle it.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();

    /**
     * True means the next onRepeatVisible sends the request again; it starts true so the first
     * repeat visit can fetch.
     */
    private boolean bRequest = true;
    /**
     * Last parsed non-empty response, read when a group page is built from an arrow click.
     */
    private JSONObject resultObject;
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * The match id is stored under "LIVE_MATCH_ID" and read back in initView; an empty id makes
     * every request return without sending.
     */
    public static RBaseFragment newInstance(String matchId) {
        ExtremeReboundFragment fragmentCloses = new ExtremeReboundFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchId);
        fragmentCloses.setArguments(bundle);
        return fragmentCloses;
    }

    /**
     * Registered on the MatchMain channel; both callbacks only mark the data stale, so the request
     * runs when the fragment next becomes visible rather than at once.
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

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_member_zb;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");

        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        // Guarded so the adapter, drag listener, click ids and empty view are set up only once per
        // fragment instance.
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.setFocusable(false);

            // Inside the examples screen the rows use the example title layout.
            if (requireContext() instanceof MemberExamplesActivity) {
                liveGroupAdapter = new LiveGroupAdapter(R.layout.example_group_title_event);
            } else {
                liveGroupAdapter = new LiveGroupAdapter();
            }

            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            mBinding.zhiboList.setLayoutManager(manager);
            mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);

            OnItemDragListener mOnItemDragListener = new OnItemDragListener() {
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
            liveGroupAdapter.getDraggableModule().setOnItemDragListener(mOnItemDragListener);
            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            liveGroupAdapter.setOnItemChildClickListener(this);
            // The empty view is added and then hidden, so it shows only when onRequestMemberInfo
            // allows content but the response had no data.
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);
        }

        // The lock panel and its parts start hidden; onRequestMemberInfo shows the panel once the
        // response has been handled.
        mBinding.lyEmpty.llSuperMember.setVisibility(View.GONE);
        mBinding.lyEmpty.inMember.getRoot().setVisibility(View.GONE);
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        mBinding.lyEmpty.tvMemberExamply.setOnClickListener(this);
        mBinding.lyEmpty.llLockDesc.setOnClickListener(this);
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);

        initRefresh();

        try {
            // The example file is used in the examples screen and while the first-detail guide is
            // active, so the guide shows sample content without a network request.
            if (getContext() instanceof MemberExamplesActivity) {
                resolveData(FileUtils.getJsonFile("example/VipGetRebound.json"));
            } else {
                if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
                    doFootballVipStaticPredictRequest();
                } else {
                    resolveData(FileUtils.getJsonFile("example/VipGetRebound.json"));
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Pull-to-refresh sends the request again; the request's onEnd stops the indicator.
     */
    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballVipStaticPredictRequest();
            }
        });
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }


    /**
     * Clears any pending row-building runnables so they do not run against this fragment's views
     * after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissHandle.removeCallbacksAndMessages(null);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only the arrow of a group row is handled; the row's title text selects the cached page.
        switch (view.getId()) {
            case R.id.item_arrow:
                TextView tv = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);
                String groupTitle = (String) tv.getText();
                RBasePage mCurrentView = null;
                mCurrentView = mapView.get(groupTitle);
                if (mCurrentView != null) {
                    // A cached page is toggled: the spacer takes the page's old visibility, so a
                    // VISIBLE page becomes GONE with the spacer shown and an up arrow, and a
                    // second click reverses this with a down arrow.
                    int visibility = mCurrentView.getVisibility();
                    adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(visibility);
                    mCurrentView.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, mCurrentView.getVisibility() == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist, 0);
                } else {
                    // No page yet for this title: its JSON is read from resultObject under the key
                    // stored in keyMap for the title.
                    String jsonString = null;
                    try {
                        jsonString = resultObject.getString(keyMap.get(groupTitle));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // The page is created even when the data could not be read
                        if (groupTitle.equals(arrayList.get(0))) {
                            ExtremeReboundPage lotListPage = new ExtremeReboundPage(mContext, jsonString);
                            ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(lotListPage);
                            mapView.put(groupTitle, lotListPage);
                        } else if (groupTitle.equals(arrayList.get(1))) {
                            TrendDiscretePage trendDiscretePage = new TrendDiscretePage(mContext, jsonString);
                            ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(trendDiscretePage);
                            mapView.put(groupTitle, trendDiscretePage);
                        } else if (groupTitle.equals(arrayList.get(2))) {
                            DiscreteAnalysisPage discreteAnalysisPage = new DiscreteAnalysisPage(mContext, jsonString);
                            ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(discreteAnalysisPage);
                            mapView.put(groupTitle, discreteAnalysisPage);
                        }
                        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                    }
                }
                break;
        }
    }

    /**
     * Called by delayAutoDismiss with position equal to the title's index in names, which matches
     * the adapter position because the rows were cleared and then added in names order. A new page
     * is added to the row's parentview and the arrow set to down; an existing page receives the
     * new JSON through setObjectParame. Exceptions, such as a row view not bound yet, are only
     * logged.
     */
    private void onCreteView(final String groupTitle, String objectString, int position) {
        RBasePage mCurrentView = mapView.get(groupTitle);
        if (mCurrentView == null) {
            try {
                if (groupTitle.equals(arrayList.get(0))) {
                    ExtremeReboundPage lotListPage = new ExtremeReboundPage(mContext, objectString);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(lotListPage);
                    mapView.put(groupTitle, lotListPage);
                } else if (groupTitle.equals(arrayList.get(1))) {
                    TrendDiscretePage trendDiscretePage = new TrendDiscretePage(mContext, objectString);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(trendDiscretePage);
                    mapView.put(groupTitle, trendDiscretePage);
                } else if (groupTitle.equals(arrayList.get(2))) {
                    DiscreteAnalysisPage discreteAnalysisPage = new DiscreteAnalysisPage(mContext, objectString);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(discreteAnalysisPage);
                    mapView.put(groupTitle, discreteAnalysisPage);
                }

                ((TextView) liveGroupAdapter.getViewByPosition(position, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
                Log.e("--------dddddddd-------", e.toString());
            }
        } else {
            mCurrentView.setObjectParame(objectString);
        }
    }

    /**
     * Shared by delayAutoDismiss and onDestroy; both clear all of its pending callbacks.
     */
    private Handler dismissHandle = new Handler();

    /**
     * Builds pages for names one step at a time, 10 ms apart, adding the next row before the step
     * that builds its page, which gives the RecyclerView time to lay out that row so
     * getViewByPosition can find it.
     */
    private void delayAutoDismiss(List<String> names, int countTime, String objectString) {
        // A newer response cancels any chain still running from an earlier one.
        dismissHandle.removeCallbacksAndMessages(null);
        dismissHandle.postDelayed(new Runnable() {
            // j is both the index of the page being built and, after incrementing, the index of
            // the next row to add.
            int j = 0;

            @Override
            public void run() {

                String groupTitle = names.get(j);
                onCreteView(groupTitle, objectString, j);

                j++;
                // Example with two names: the first run builds page 0, sets j to 1, adds row 1 and
                // reposts; the second run builds page 1, sets j to 2 and stops.
                if (j < countTime) {
                    liveGroupAdapter.addData(names.get(j));
                    dismissHandle.postDelayed(this, 10);
                }
            }
        }, 10);
    }


    private void doFootballVipStaticPredictRequest() {
        // With no match id nothing is sent and onEnd never runs for this call.
        if (TextUtils.isEmpty(matchId)) {
            return;
        }
        // Cleared before sending so a repeat visit while the request is in flight does not send a
        // duplicate.
        bRequest = false;

        DataRepository.getInstance().registerFootballVipRebound(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                resolveData(result);
            }

            // The error body is parsed as JSON carrying "msg" and "code"; the message is always
            // toasted when parsing succeeds.
            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                try {
                    JSONObject object = new JSONObject(errorMsg);
                    ToastUtils.showShortToast(object.getString("msg"));

                    String code = object.getString("code");
                    // Code "3000" marks the cached user as non-VIP with a zero limit, shows the
                    // lock state through status 0, and posts REFRESHMEMBERLIMIT for other
                    // observers.
                    if ("3000".equals(code)) {
                        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean infoDataBean = dataUserInfo.getUserInfoDataBean();
                        if (infoDataBean != null) {
                            infoDataBean.getIs_vip();
                            infoDataBean.setIs_vip(0);
                            infoDataBean.setVip_limit("0");
                        }

                        onRequestMemberInfo(0);

                        LiveDataBus.INSTANCE.with("REFRESHMEMBERLIMIT", Boolean.class).postData(true);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return true;
            }

            // Stops the pull-to-refresh indicator started by the user or left from an earlier
            // refresh.
            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity()));
    }

    /**
     * Empty input, "[]" or "null" counts as no data and goes to status 1 with the current toolbar
     * flags; any other text is parsed as a JSON object and shown through status 2.
     */
    private void resolveData(String result) throws JSONException {
        if (TextUtils.isEmpty(result) || "[]".equals(result) || "null".equals(result)) {
            updateCollapsingToolbarLayoutFlag();
            onRequestMemberInfo(1);
        } else {
            onRequestMemberInfo(2);

            // Content lets the app bar scroll and collapse before the list scrolls.
            flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
            updateCollapsingToolbarLayoutFlag();

            // Rows are cleared so adapter positions start at 0 again and match the indexes used by
            // delayAutoDismiss.
            liveGroupAdapter.setList(null);

            List<String> dismissArray = new ArrayList<>();
            dismissArray.addAll(arrayList);

            List<String> names = new ArrayList<>();

            JSONObject object = new JSONObject(result);
            for (int k = 0; k < dismissArray.size(); k++) {
                String groupTitle = dismissArray.get(k);
                // The "离散分析" group is kept only when the response has a "predict" field; every
                // other title is always kept.
                if ("离散分析".equals(groupTitle)) {
                    if (object.has("predict")) {
                        names.add(groupTitle);
                    }
                } else {
                    names.add(groupTitle);
                }
            }

            // Only the first row is added here; the handler chain adds the rest.
            String groupTitle = names.get(0);
            if (!liveGroupAdapter.getData().contains(groupTitle)) {
                liveGroupAdapter.addData(groupTitle);
            }

            // Stored before the chain starts so arrow clicks on new rows can read it.
            resultObject = object;

            delayAutoDismiss(names, names.size(), result);
        }
    }


    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        if (bRequest) {
            doFootballVipStaticPredictRequest();
        }

        updateCollapsingToolbarLayoutFlag();
    }

    @Override
    public void onClick(View v) {
        // The pay button and the lock description: users with a phone number go to membership,
        // others go to login first.
        if (mBinding.lyEmpty.tvPayMember == v || mBinding.lyEmpty.llLockDesc == v) {
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            if (dataUserInfo.getUserInfoDataBean() != null && !TextUtils.isEmpty(dataUserInfo.getUserInfoDataBean().getPhone())) {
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
     * Applies the inherited flags only when the host is MatchDetailActivity; in any other host
     * this does nothing.
     */
    public void updateCollapsingToolbarLayoutFlag() {
        if (requireContext() instanceof MatchDetailActivity) {
            ((MatchDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
        }
    }

    /**
     * Status 0 follows a membership fault, 1 an empty response and 2 a response with data; 0 and 1
     * decide between the lock panel and content, 2 always shows content.
     */
    public void onRequestMemberInfo(int status) {
        // Outside the first-detail guide the data counts as loaded, so onRepeatVisible will not
        // fetch again until a callback sets bRequest.
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            bRequest = false;
        }

        if (status == 1 || status == 0) {
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean infoDataBean = dataUserInfo.getUserInfoDataBean();

            // isGone: the member lock view is hidden and the content is shown
            boolean isGone = infoDataBean != null && infoDataBean.getIs_vip() != 0;
            // A non-member still sees content when match_state parses to a negative integer; for
            // example "-1" sets isGone, while an empty state leaves the choice to the VIP check
            // alone.
            if (!isGone) {
                String matchState = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                if (!TextUtils.isEmpty(matchState)) {
                    if (Integer.parseInt(matchState) < 0) {
                        isGone = true;
                    }
                }
            }
            mBinding.refreshLayout.setVisibility(isGone ? View.VISIBLE : View.GONE);
            mBinding.lyEmpty.getRoot().setVisibility(isGone ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.llSuperMember.setVisibility(View.GONE);

            // Users whose is_use_free is 1 are offered an upgrade; all others, including an
            // unknown user, are offered a free trial.
            mBinding.lyEmpty.tvPayMember.setText(infoDataBean != null && infoDataBean.getIs_use_free() == 1 ? "升级会员" : "免费试用");

            // Content is allowed but there was nothing to show, so the adapter's empty view
            // appears; otherwise the lock panel is shown and the app bar may collapse.
            if (isGone) {
                liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
                updateCollapsingToolbarLayoutFlag();
            }
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * A REFREPAYMEMBER event requests the data at once; the observer is tied to the view
     * lifecycle, so it stops when the view is destroyed.
     */
    @Override
    protected void createObserve() {
        super.createObserve();
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), aBoolean -> {
            doFootballVipStaticPredictRequest();
        });
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
}
