/*
 * Shows a match's suspension data as a collapsible group list, switching to a membership prompt
 * when the current user has no access. initView prepares the adapter and either parses bundled
 * example JSON, when hosted by MemberExamplesActivity, or requests the data by match id.
 * resolveData then decides between the no-data and data cases, calls onRequestMemberInfo to choose
 * between list and prompt, and schedules the group rows through a Handler. Group pages are built
 * lazily and cached in mapView by title, by both onCreteView and onItemChildClick. The bRequest
 * flag is shared by the login observer, the request method and onRepeatVisible, and decides
 * whether becoming visible again triggers a new request.
 */
package cn.belrotec.score.module.main.model.basketball.detail.member;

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
import cn.belrotec.score.module.main.model.basketball.detail.member.suspend.SuspendInfoPage;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.detailAdapter.LiveGroupAdapter;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.ToastUtils;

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

public class SuspendInfoFragment extends RBaseFragment<FragmentMemberZbBinding> implements OnItemChildClickListener, View.OnClickListener {

    /**
     * Built once in initView; the null check there keeps a repeated initView from replacing the
     * adapter and its listeners.
     */
    private LiveGroupAdapter liveGroupAdapter = null;
    /**
     * Read from the "LIVE_MATCH_ID" argument; when non-empty it must be numeric, because the
     * request passes it through Integer.parseInt.
     */
    private String matchId;
    /**
     * Group titles; only the first one gets a SuspendInfoPage. Arrays.asList gives a fixed-size
     * list, so resolveData copies it before building the group list.
     */
    private List<String> arrayList = Arrays.asList("伤停信息");
    /**
     * Last parsed non-empty response, assigned only in resolveData's data branch; onItemChildClick
     * reads the group JSON out of it.
     */
    private JSONObject resultObject;
    /**
     * Maps a group title to a key inside resultObject; a title without an entry makes
     * onItemChildClick pass the whole response string instead.
     */
    HashMap<String, String> keyMap = new HashMap<>();
    /**
     * Page cache by group title; an entry here means later taps only toggle visibility and later
     * responses are pushed in through setObjectParame.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();
    /**
     * True when the data is stale and onRepeatVisible should request again; set by the observer
     * callbacks, cleared when a request starts.
     */
    private boolean bRequest = true;
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    /**
     * Registered on the MatchMain channel; both callbacks only mark the data stale, so the next
     * onRepeatVisible fetches again.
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
     * Stores the id under the same key that initView reads back with getValueFromPrePage.
     */
    public static RBaseFragment newInstance(String id) {
        SuspendInfoFragment fragment = new SuspendInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", id);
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
    public void initView(Bundle bundle) {
        Log.e(TAG, "initView");
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.setFocusable(false);
            // The example host uses a different group item layout.
            if (requireContext() instanceof MemberExamplesActivity) {
                liveGroupAdapter = new LiveGroupAdapter(R.layout.example_group_title_event);
            } else {
                liveGroupAdapter = new LiveGroupAdapter();
            }
            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            mBinding.zhiboList.setLayoutManager(layoutManager);
            mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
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
                    List<String> strings = liveGroupAdapter.getData();

                }
            };
            // The drag listener above only logs positions.
            liveGroupAdapter.getDraggableModule().setOnItemDragListener(listener);
            // Only taps on item_arrow are routed to onItemChildClick.
            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            liveGroupAdapter.setOnItemChildClickListener(this);
            // Attached hidden; onRequestMemberInfo makes it visible when access is denied.
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);
        }

        // The membership prompt stays hidden until onRequestMemberInfo decides whether to show it.
        mBinding.lyEmpty.llSuperMember.setVisibility(View.GONE);
        mBinding.lyEmpty.inMember.getRoot().setVisibility(View.GONE);
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        mBinding.lyEmpty.tvMemberExamply.setOnClickListener(this);
        mBinding.lyEmpty.llLockDesc.setOnClickListener(this);
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        initRefresh();
        // The example host loads bundled JSON synchronously with no network; a JSONException is
        // swallowed, leaving the list empty.
        if (getContext() instanceof MemberExamplesActivity) {
            try {
                String json = FileUtils.getJsonFile("example/VipGetRebound.json");
                resolveData(json);
            } catch (JSONException e) {
            }
        } else {

            // Network path; the response arrives asynchronously and is handed to resolveData.
            doFootballVipStaticPredictRequest();
        }
    }

    private void initRefresh() {
        // Pull-to-refresh issues the same request; its onEnd callback stops the refresh animation.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballVipStaticPredictRequest();
            }
        });
    }


    @Override
    protected void registerMessageReceiver() {
        // Register and unregister use the same id and observer instance, so the pair must stay
        // matched.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.item_arrow) {
            TextView textView = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);
            String title = (String) textView.getText();
            RBasePage View_view = mapView.get(title);
            if (View_view == null) {
                String groupBeanList = null;
                try {
                    String key = keyMap.get(title);
                    // A title missing from keyMap passes the whole response object as the page's
                    // JSON.
                    groupBeanList = key != null ? resultObject.getString(key) : resultObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // Runs in finally, so the page is still built if getString throws; it then
                    // receives a null groupBeanList.
                    if (title.equals(arrayList.get(0))) {
                        SuspendInfoPage newView = new SuspendInfoPage(mContext, groupBeanList);
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        linearLayout.addView(newView);
                        mapView.put(title, newView);
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            } else {
                // The new page visibility is the opposite of the current one, and the spacer takes
                // the page's old visibility. For example, a VISIBLE page becomes GONE, the spacer
                // becomes VISIBLE and the arrow points up.
                int ishowType = View_view.getVisibility();
                View vw_spce = adapter.getViewByPosition(position, R.id.vw_spce);
                vw_spce.setVisibility(ishowType);
                View_view.setVisibility(ishowType == View.VISIBLE ? View.GONE : View.VISIBLE);
                int ArrowIconId = ishowType == View.VISIBLE ? R.drawable.arrow_up_prodcatelist : R.drawable.arrow_down_prodcatelist;
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, ArrowIconId, 0);
            }
        }
    }

    /**
     * Same page creation as the click path, driven by delayAutoDismiss with the position equal to
     * the index in groupList. When a page is already cached, it is refreshed with the new JSON
     * instead, which is how a later response updates the content.
     */
    private void onCreteView(String title, String groupBeanList, int position) {
        RBasePage View_view = mapView.get(title);
        if (View_view == null) {
            try {
                if (title.equals(arrayList.get(0))) {
                    SuspendInfoPage newView = new SuspendInfoPage(mContext, groupBeanList);
                    // Any exception from these view lookups or casts is only logged, so the
                    // scheduled loop in delayAutoDismiss carries on.
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(newView);
                    mapView.put(title, newView);
                }

                ((TextView) liveGroupAdapter.getViewByPosition(position, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
                Log.e("--------dddddddd-------", e.toString());
            }
        } else {
            View_view.setObjectParame(groupBeanList);
        }
    }

    private Handler dismissHandle = new Handler();

    /**
     * Staggers row creation 10 ms apart on the main-thread Handler. Each tick builds the page for
     * the current index, appends the next title to the adapter and reposts itself. With two
     * titles, tick one builds page 0 and adds title 1, and tick two builds page 1 and stops.
     * resolveData adds the first title before calling this, and every group receives the same full
     * response string.
     */
    private void delayAutoDismiss(List<String> groupList, int size, String groupBeanList) {
        dismissHandle.postDelayed(new Runnable() {
            // The counter lives in the anonymous Runnable, so each call has its own index; the
            // instance reposts itself via this.
            int index = 0;

            @Override
            public void run() {
                String title = groupList.get(index);
                //先加载第一个显示的
                onCreteView(title, groupBeanList, index);
                index++;
                if (index < size) {
                    liveGroupAdapter.addData(groupList.get(index));
                    dismissHandle.postDelayed(this, 10);
                }
            }
        }, 10);
    }

    /**
     * Returns without doing anything when there is no match id. bRequest is cleared before
     * sending, so onRepeatVisible won't resend until an observer or the flag logic marks the data
     * stale again.
     */
    private void doFootballVipStaticPredictRequest() {
        if (TextUtils.isEmpty(matchId)) {
            return;
        }
        bRequest = false;

        BasketBallDataRepository.getInstance().registerFootballVipSuspend(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                resolveData(result);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                try {
                    JSONObject e = new JSONObject(errorMsg);
                    ToastUtils.showShortToast(e.getString("msg"));
                    String code = e.getString("code");
                    //强制刷新
                    if ("3000".equals(code)) {
                        DataUserInfo userInfoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean infoDataBean = userInfoData.getUserInfoDataBean();
                        if (infoDataBean != null) {
                            boolean is_phone = infoDataBean.getIs_vip() == 0 ? true : false;
                            infoDataBean.setIs_vip(0);
                            infoDataBean.setVip_limit("0");

                        }
                        onRequestMemberInfo(0);
                        LiveDataBus.INSTANCE.with("REFRESHMEMBERLIMIT", Boolean.class)
                                .postData(true);
                    }
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return true;
                }

            }

            @Override
            public void onEnd() {
                // Called after success or fault, so the refresh indicator always stops.
                mBinding.refreshLayout.finishRefresh();
            }

        }, getActivity()));
    }

    /**
     * Treats an empty, "[]" or "null" body, or a "suspend" field that is empty or "[]", as no
     * data. For example, {"suspend":[]} gives getString "[]", result becomes "" and the no-data
     * branch runs with flags 2 and access check 1. Data leads to check 2, flags 3, a cleared
     * adapter and scheduled group pages.
     */
    private void resolveData(String result) throws JSONException {
        // These raw forms become an empty object, so has("suspend") is false and the checks below
        // look at the original string.
        JSONObject jsonObject = TextUtils.isEmpty(result) || "[]".equals(result) || "null".equals(result) ? new JSONObject() : new JSONObject(result);
        if (jsonObject.has("suspend")) {
            String suspend = jsonObject.getString("suspend");
            if (TextUtils.isEmpty(suspend)) {
                result = "";
            } else if ("[]".equals(suspend)) {
                result = "";
            }
        }
        // The three no-data branches perform identical steps.
        if (TextUtils.isEmpty(result)) {
            flags = 2;
            updateCollapsingToolbarLayoutFlag();
            onRequestMemberInfo(1);
        } else {
            if ("[]".equals(result)) {
                flags = 2;
                updateCollapsingToolbarLayoutFlag();
                onRequestMemberInfo(1);
            } else if ("null".equals(result)) {
                flags = 2;
                updateCollapsingToolbarLayoutFlag();
                onRequestMemberInfo(1);
            } else {
                onRequestMemberInfo(2);
                flags = 3;
                updateCollapsingToolbarLayoutFlag();
                // Clearing first keeps a refresh from duplicating rows; the contains check below
                // guards the first title as well.
                liveGroupAdapter.setList(null);
                List<String> smartList = new ArrayList<>(arrayList);
                List<String> groupList = new ArrayList<>();
                JSONObject object = new JSONObject(result);
                // The "离散分析" title is kept only when the response has "predict"; every other title
                // is kept unconditionally.
                for (int ii = 0; ii < smartList.size(); ++ii) {
                    String groupinfo = smartList.get(ii);
                    if (!"离散分析".equals(groupinfo)) {
                        groupList.add(groupinfo);
                    } else {
                        if (object.has("predict")) {
                            groupList.add(groupinfo);
                        }
                    }
                }
                // groupList is never empty here, because the single entry of arrayList is not the
                // filtered title.
                String firstGruup = groupList.get(0);
                if (!liveGroupAdapter.getData().contains(firstGruup)) {
                    liveGroupAdapter.addData(firstGruup);
                }
                // Assigned before the first 10 ms tick runs, so page creation and taps can read
                // it.
                resultObject = object;
                delayAutoDismiss(groupList, groupList.size(), result);
            }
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
    public void onClick(View view) {
        // Users without a cached bean or phone go to login with "0"; everyone else goes to the
        // membership screen.
        if (view == mBinding.lyEmpty.tvPayMember || view == mBinding.lyEmpty.llLockDesc) {
            DataUserInfo userInfoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean infoDataBean = userInfoData.getUserInfoDataBean();
            if (infoDataBean == null || TextUtils.isEmpty(infoDataBean.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            } else {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
        if (view == mBinding.lyEmpty.tvMemberExamply) {
            MemberExamplesActivity.start(getContainerActivity(), getContainerActivity());
        }
    }

    /**
     * Only a MatchDetailActivity host receives the flag; other hosts ignore it.
     */
    public void updateCollapsingToolbarLayoutFlag() {
        if (requireContext() instanceof MatchDetailActivity) {
            ((MatchDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
        }
    }

    /**
     * Codes 0 and 1 run the access check; any other code just shows the list. Access is denied
     * when there is no bean or is_vip is 0, unless match_state parses below zero. For example,
     * is_vip 0 with match_state "-1" shows the list. A denied user sees the prompt and the empty
     * view; otherwise flags 3 is pushed.
     */
    public void onRequestMemberInfo(int requestCode) {
        //requestCode 0 强制刷新 1验证 正常流程
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            bRequest = false;
        }
        if (requestCode == 1 || requestCode == 0) {
            DataUserInfo userInfoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean infoDataBean = userInfoData.getUserInfoDataBean();
            boolean is_phone = (infoDataBean == null || infoDataBean.getIs_vip() == 0) ? true : false;
            if (is_phone) {
                String match_state = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                // A non-numeric match_state makes parseInt throw.
                if (!TextUtils.isEmpty(match_state) && Integer.parseInt(match_state) < 0) {
                    is_phone = false;
                }
            }
            mBinding.refreshLayout.setVisibility(is_phone ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(is_phone ? View.VISIBLE : View.GONE);
            mBinding.lyEmpty.llSuperMember.setVisibility(View.GONE);
            // The button text depends on is_use_free being 1, and falls back to the other text
            // when there is no bean.
            mBinding.lyEmpty.tvPayMember.setText(infoDataBean != null && infoDataBean.getIs_use_free() == 1 ? "升级会员" : "免费试用");
            if (is_phone) {
                liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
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
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class)
                .observe(getViewLifecycleOwner(), b -> {

                    doFootballVipStaticPredictRequest();

                });
    }
}
