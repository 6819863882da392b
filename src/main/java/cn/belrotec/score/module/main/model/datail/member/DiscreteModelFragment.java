/*
 * Shows a match's discrete-index analysis as a vertical list of collapsible groups, each expanding
 * into a page view built from the same server JSON. Data comes from the network, or from a bundled
 * example while the first-detail guide is active, and passes through priGetDataSuccess. A Handler
 * then feeds the groups in one at a time: on each 10 ms tick it adds a list item and attaches that
 * item's page once the item exists. Pages are cached by group title in mapView, so later loads
 * update them instead of rebuilding them. Users without membership see a lock screen in place of
 * the list, and a company filter from the message center narrows the request to the chosen ids
 * held in the static companyList.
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
import cn.belrotec.score.module.main.model.datail.member.bean.DiscretaModelBean;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreateCompanyBean;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteAnalysisPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteExponentPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.TrendDiscretePage;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.module.main.observer.MatchFilterObserver;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles child clicks on the group arrows and plain clicks on the buttons of the member lock
 * layout.
 */
public class DiscreteModelFragment extends RBaseFragment<FragmentMemberZbBinding> implements OnItemChildClickListener, View.OnClickListener {

    /**
     * Static, so it outlives this fragment and every instance shares it; doRequestCompany replaces
     * it and onSetFilterWithUpdate flips its select flags.
     */
    public static List<MatchCompanyBean> companyList = new ArrayList<>();
    /**
     * The list this instance last stored into companyList, compared by reference in onDestroy.
     */
    private List<MatchCompanyBean> loadedCompanyList;
    private String matchId;
    private LiveGroupAdapter liveGroupAdapter = null;

    /**
     * Group titles in display order. Their indexes pick which page class onCreteView and
     * onItemChildClick build, and the third title is dropped when the response lacks "predict".
     */
    private List<String> arrayList = Arrays.asList("离散指数", "趋势动向", "离散分析");
    HashMap<String, String> keyMap = new HashMap<String, String>() {
        {
            put("离散指数", "hundredAvg");
            put("趋势动向", "betFa");
        }
    };
    /**
     * Last parsed response, read when a group arrow is tapped before its page exists; stays null
     * until the first non-empty response.
     */
    private JSONObject resultObject;
    /**
     * Pages keyed by group title. An entry is added only after its page is attached, so a failed
     * attach is tried again on the next load.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();


    /**
     * The match id is stored under "LIVE_MATCH_ID", the key initView reads back.
     */
    public static RBaseFragment newInstance(String match_id) {
        DiscreteModelFragment zqFragment = new DiscreteModelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", match_id);
        zqFragment.setArguments(bundle);
        return zqFragment;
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
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        // Must hold decimal integer text, because doFootballLiveForecastRequest parses it with
        // Integer.parseInt.
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        // The adapter and list setup run once per fragment instance; a later initView call reuses
        // the existing adapter.
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.setFocusable(false);
            liveGroupAdapter = new LiveGroupAdapter();
            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                    LinearLayoutManager.VERTICAL, false);
            mBinding.zhiboList.setLayoutManager(linearLayoutManager);
            mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);

            // The drag callbacks only log; the order of the groups is not stored anywhere.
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

                    List<String> dataList = liveGroupAdapter.getData();

                }
            };

            liveGroupAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            liveGroupAdapter.setOnItemChildClickListener(this);
            // The empty view starts hidden and is shown only by onRequestMemberInfo when the lock
            // screen is not shown.
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);
        }

        // The membership lock layout starts hidden; onRequestMemberInfo decides later whether it
        // replaces the list.
        mBinding.lyEmpty.llSuperMember.setVisibility(View.GONE);
        mBinding.lyEmpty.inMember.getRoot().setVisibility(View.GONE);
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        mBinding.lyEmpty.tvMemberExamply.setOnClickListener(this);
        mBinding.lyEmpty.llLockDesc.setOnClickListener(this);
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);

        initRefresh();

        // While the first-detail guide is active, a bundled example JSON takes the same parsing
        // path instead of the network, and a JSONException just leaves the list empty.
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            try {
                String assetJson = FileUtils.getJsonFile("example/discreteAnalysisIndex.json");
                priGetDataSuccess(assetJson);
            } catch (JSONException e) {

            }

        } else {
            // Cleared before the company request returns, so the filter never sees a list left
            // over from an earlier match.
            companyList = new ArrayList<>();
            doFootballLiveForecastRequest();
            doRequestCompany();
        }
    }

    private void initRefresh() {

        // Pull-to-refresh reloads the analysis data with the current companyId filter; the
        // request's onEnd stops the spinner.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballLiveForecastRequest();
            }
        });
    }

    /**
     * Both observers are registered under the same message id, so login changes and company filter
     * updates both reach this fragment.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    private FilterCompany filterCompany = new FilterCompany();

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);

        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, filterCompany);

    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, filterCompany);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending group-building tick, so it can't touch the adapter or views after
        // destruction.
        dismissHandle.removeCallbacksAndMessages(null);
        // Reset so the next instance does not start with this match's companies, unless a newer
        // instance has already replaced the shared list.
        if (companyList == loadedCompanyList) {
            companyList = new ArrayList<>();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.item_arrow) {//箭头下拉

            // The title text of the tapped group is the key into mapView and decides which page
            // type to build.
            TextView tv_title = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);

            String title = tv_title.getText().toString();

            RBasePage view1 = mapView.get(title);

            // On the first tap of a group with no cached page, the page is built and cached now
            // from the stored response, with the arrow set to the expanded drawable.
            if (view1 == null) {
                String jsonString = null;
                try {
                    jsonString = resultObject.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The page is built even when the data lookup fails, then with null data
                    if (title.equals(arrayList.get(0))) {
                        // If the lookup failed, jsonString is still null here.
                        DiscreteExponentPage discreteExponentPage = new DiscreteExponentPage(mContext, jsonString);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(discreteExponentPage);
                        mapView.put(title, discreteExponentPage);
                    } else if (title.equals(arrayList.get(1))) {
                        TrendDiscretePage trendDiscretePage = new TrendDiscretePage(mContext, jsonString);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(trendDiscretePage);
                        mapView.put(title, trendDiscretePage);
                    } else if (title.equals(arrayList.get(2))) {
                        DiscreteAnalysisPage discreteAnalysisPage = new DiscreteAnalysisPage(mContext, jsonString);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(discreteAnalysisPage);
                        mapView.put(title, discreteAnalysisPage);
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.arrow_down_prodcatelist, 0);
                }
            } else {
                // For an existing page the tap toggles it: the spacer takes the page's old
                // visibility and the page takes the opposite. For example, a VISIBLE page becomes
                // GONE, the spacer becomes VISIBLE and the arrow switches to arrow_up; the next
                // tap reverses all three.
                int visible = view1.getVisibility();
                adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(visible);
                int visible1 = visible == View.VISIBLE ? View.GONE : View.VISIBLE;
                view1.setVisibility(visible1);
                int r = visible1 == View.VISIBLE ? R.drawable.arrow_down_prodcatelist
                        : R.drawable.arrow_up_prodcatelist;
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, r, 0);
            }
        }
    }

    /**
     * Creates, attaches and caches the page for the group at position, or pushes new JSON into an
     * existing page through setObjectParame. It relies on the item at position already being in
     * the adapter, which delayAutoDismiss ensures by adding each title one tick before building
     * it. Any exception is only logged, and the page is then not cached.
     */
    private void onCreteView(String key, String jsonObject, int position) {
        RBasePage baseInfoView = mapView.get(key);
        if (baseInfoView == null) {
            try {
                if (key.equals(arrayList.get(0))) {

                    DiscreteExponentPage discreteExponentPage = new DiscreteExponentPage(mContext, jsonObject);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(discreteExponentPage);
                    mapView.put(key, discreteExponentPage);
                } else if (key.equals(arrayList.get(1))) {
                    TrendDiscretePage trendDiscretePage = new TrendDiscretePage(mContext, jsonObject);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(trendDiscretePage);
                    mapView.put(key, trendDiscretePage);
                } else if (key.equals(arrayList.get(2))) {
                    DiscreteAnalysisPage discreteAnalysisPage = new DiscreteAnalysisPage(mContext, jsonObject);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(discreteAnalysisPage);
                    mapView.put(key, discreteAnalysisPage);
                }
                ((TextView) liveGroupAdapter.getViewByPosition(position, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
                Log.e("--------dddddddd-------", e.toString());
            }
        } else {
            baseInfoView.setObjectParame(jsonObject);
        }

    }

    private Handler dismissHandle = new Handler();

    /**
     * Builds the groups one per 10 ms tick: each tick attaches the page for lists[temp], then adds
     * the next title so its item view exists by the following tick. With three titles: tick 1
     * builds group 0 and adds title 1, tick 2 builds group 1 and adds title 2, tick 3 builds group
     * 2 and sets the footer. count must equal lists.size(), and lists must be non-empty with its
     * first title already in the adapter.
     */
    private void delayAutoDismiss(List<String> lists, int count, String jsonObject) {
        // Cancels a sequence still running from an earlier load, so two runnables never add titles
        // to the same list.
        dismissHandle.removeCallbacksAndMessages(null);

        dismissHandle.postDelayed(new Runnable() {
            // Index of the group the next tick builds; it lives in the runnable, so each load
            // starts again from 0.
            int temp = 0;

            @Override
            public void run() {
                String title = lists.get(temp);
                onCreteView(title, jsonObject, temp);
                temp++;
                if (temp < count) {

                    liveGroupAdapter.addData(lists.get(temp));
                    dismissHandle.postDelayed(this, 10);

                } else {
                    // 需要底view，加入
                    View footerView =
                            getLayoutInflater().inflate(R.layout.layout_live_zq_lsfx_bottom,
                                    mBinding.zhiboList, false);
                    // The footer goes in only after the last group is built, so it stays below all
                    // groups.
                    liveGroupAdapter.setFooterView(footerView);
                }

            }
        }, 10);

    }

    /**
     * True means the next onRepeatVisible reloads; each request clears it and the login observers
     * set it again.
     */
    private boolean bRequest = true;
    /**
     * Comma-separated ids of the selected companies, sent with each data request; it stays empty
     * until onSetFilterWithUpdate builds it.
     */
    private String companyId = "";

    /**
     * 加载离散分析数据
     */
    private void doFootballLiveForecastRequest() {
        // Cleared before the call, so becoming visible again doesn't send a second request.
        bRequest = false;
        // Integer.parseInt throws NumberFormatException if matchId is null or not numeric.
        DataRepository.getInstance().registerFootballVipDiscrete(Integer.parseInt(matchId),
                companyId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

                    @Override
                    public void onSuccess(String result) throws JSONException {
                        priGetDataSuccess(result);
                    }

                    @Override
                    public boolean onFault(String message) throws JSONException {

                        // The fault message is parsed as JSON with "msg" and "code" fields; a
                        // message that isn't such JSON is caught and only printed.
                        try {
                            JSONObject jsonObject = new JSONObject(message);
                            ToastUtils.showShortToast(jsonObject.getString("msg"));

                            // Code "3000" is treated as loss of membership: the cached user info
                            // is downgraded to non-VIP, the lock screen is re-checked with state
                            // 0, and a REFRESHMEMBERLIMIT event is posted.
                            if ("3000".equals(jsonObject.getString("code"))) {
                                DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData,
                                        DataUserInfo.class);

                                UserInfoDataBean infoDataBean = userInfo.getUserInfoDataBean();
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

                    @Override
                    public void onEnd() {                     // 隐藏进度条
                        // Stops the pull-to-refresh spinner started by the refresh listener.
                        mBinding.refreshLayout.finishRefresh();
                    }

                }, getActivity()));
    }

    /**
     * Routes one response. Empty text, "[]" or "null" mean no data and lead to the lock check with
     * state 1; anything else must be a JSON object, or a JSONException is thrown. When there is
     * data, the list is cleared and rebuilt: the first title is added at once and delayAutoDismiss
     * builds the rest.
     */
    private void priGetDataSuccess(String result) throws JSONException {

        if (TextUtils.isEmpty(result) || "[]".equals(result) || "null".equals(result)) {

            updateCollapsingToolbarLayoutFlag();
            onRequestMemberInfo(1);
        } else {
            // State 2 shows the list and hides the lock screen before the rebuild.
            onRequestMemberInfo(2);

            // Data is present, so the header collapses on scroll; the lock-screen path sets flags
            // to 3 instead.
            flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
            updateCollapsingToolbarLayoutFlag();
            liveGroupAdapter.setList(null);

            DiscretaModelBean discretaModelBean = GsonUtils.fromJson(result, DiscretaModelBean.class);

            // A copy, so the filter below never changes the shared title list.
            List<String> dayList = new ArrayList<>(arrayList);

            List<String> lists = new ArrayList<>();

            JSONObject object = new JSONObject(result);

            // Only the third title is optional, so lists always holds at least the first two and
            // lists.get(0) below can't fail. Example: a response without "predict" gives two
            // titles and count 2.
            for (int i = 0; i < dayList.size(); i++) {
                String title = dayList.get(i);
                if ("离散分析".equals(title) && !object.has("predict")) {
                    continue;
                }
                lists.add(title);
            }

            String first = lists.get(0);
            // Guard so the first group isn't added twice; delayAutoDismiss adds only the later
            // titles.
            if (!liveGroupAdapter.getData().contains(first)) {
                liveGroupAdapter.addData(first);
            }

            // Stored before the build sequence starts, so a tap on an arrow during it uses this
            // response.
            resultObject = object;

            delayAutoDismiss(lists, lists.size(), result);
        }
    }

    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        // Reloads only after a login or member-info change has set bRequest; the toolbar flag is
        // reapplied on every return.
        if (bRequest) {
            doFootballLiveForecastRequest();
        }
        updateCollapsingToolbarLayoutFlag();
    }

    @Override
    public void onClick(View v) {
        // Payment and lock description: users without cached info or a phone number go to login,
        // all others to the membership page.
        if (v == mBinding.lyEmpty.tvPayMember || v == mBinding.lyEmpty.llLockDesc) {
            DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            if (userInfo.getUserInfoDataBean() == null || TextUtils.isEmpty(userInfo.getUserInfoDataBean().getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            } else {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
        // Opens the examples screen with the argument "3".
        if (v == mBinding.lyEmpty.tvMemberExamply) {
            MemberExamplesActivity.start(getContainerActivity(), getContainerActivity(), "3");
        }
    }

    /**
     * The container activity must be a MatchDetailActivity, or the cast throws ClassCastException;
     * flags holds whatever the last load or lock check set.
     */
    public void updateCollapsingToolbarLayoutFlag() {
        ((MatchDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
    }

    /**
     * is_state 0 (membership lost) and 1 (empty data) choose between the lock screen and the list;
     * any other value, such as 2 for loaded data, just shows the list. Outside the first-detail
     * guide this also clears bRequest.
     */
    public void onRequestMemberInfo(int is_state) {
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            bRequest = false;
        }

        if (is_state == 1 || is_state == 0) {
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData,
                    DataUserInfo.class);

            UserInfoDataBean infoDataBean = dataUserInfo.getUserInfoDataBean();

            // The lock screen is shown for missing user info or is_vip 0, but not when match_state
            // parses to a negative number. Example: a non-VIP with match_state "-1" sees the list
            // with its empty view, while match_state "2" gives the lock screen.
            boolean bIsShow = ((infoDataBean == null || infoDataBean.getIs_vip() == 0));

            if (bIsShow) {
                String match_state = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                if (!TextUtils.isEmpty(match_state)) {
                    // match_state must be numeric text when non-empty, or parseInt throws.
                    if (Integer.parseInt(match_state) < 0) {
                        bIsShow = false;
                    }
                }
            }

            mBinding.refreshLayout.setVisibility(bIsShow ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(bIsShow ? View.VISIBLE : View.GONE);

            mBinding.lyEmpty.llSuperMember.setVisibility(View.GONE);

            // The button reads "升级会员" once the free trial has been used (is_use_free 1), otherwise
            // "免费试用".
            mBinding.lyEmpty.tvPayMember.setText(infoDataBean != null && infoDataBean.getIs_use_free() == 1 ? "升级会员" : "免费试用");

            if (bIsShow) {
                // A fixed flag value for the lock screen, replacing the scroll flags set when data
                // loads.
                flags = 3;
                updateCollapsingToolbarLayoutFlag();
            } else {
                liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        }

    }

    /**
     * Loads the company list with every company selected, publishes it as companyList and
     * remembers it in loadedCompanyList. A JSON error keeps the earlier list, and faults are
     * ignored.
     */
    private void doRequestCompany() {
        DataRepository.getInstance().registerFootballVipCompany(0,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

                    @Override
                    public void onSuccess(String result) throws JSONException, ParseException {
                        List<MatchCompanyBean> matchCompanyBeanDataList = new ArrayList<>();
                        try {
                            JSONArray jsonArray = new JSONArray(result);
                            for (int n = 0; n < jsonArray.length(); n++) {
                                JSONObject object = jsonArray.getJSONObject(n);
                                DiscreateCompanyBean listBean = GsonUtils.fromJson(object.toString(),
                                        DiscreateCompanyBean.class);

                                MatchCompanyBean companyBean = new MatchCompanyBean();
                                companyBean.setCompanyId(listBean.getId());
                                companyBean.setCompanyName(listBean.getName_cn());
                                companyBean.setSelect(true);
                                matchCompanyBeanDataList.add(companyBean);
                            }

                            // Both fields get the same list, so onDestroy can tell whether a newer
                            // instance has since replaced companyList.
                            companyList = matchCompanyBeanDataList;
                            loadedCompanyList = matchCompanyBeanDataList;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onEnd() {
                    }

                    @Override
                    public boolean onFault(String message) {
                        return false;
                    }
                },
                        mContext));
    }

    //============================================================================================
    // 公司筛选
    //============================================================================================

    private void onSetFilterWithUpdate(List update) {

        // Rebuilds the selection over companyList: each company is deselected, reselected if its
        // id is in update, and its id is collected comma-separated. Example: ids 3, 8 and 12 with
        // update [3, 12] give companyId "3,12", and an empty update gives "". The data is then
        // reloaded with that filter.
        StringBuffer stringBuffer = new StringBuffer("");
        companyId = "";

        for (int i = 0; i < companyList.size(); i++) {
            MatchCompanyBean companyBean = companyList.get(i);

            companyBean.setSelect(false);

            if (update.contains(companyBean.getCompanyId())) {
                companyBean.setSelect(true);
                stringBuffer.append(companyBean.getCompanyId());
                stringBuffer.append(",");
            }
        }
        // Drops the trailing comma left after the last appended id.
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        companyId = stringBuffer.toString();
        doFootballLiveForecastRequest();
    }

    /**
     * Forwards company-filter updates from the message center to the outer method.
     */
    private class FilterCompany extends MatchFilterObserver {

        @Override
        public void onSetFilterWithUpdate(List update) {
            DiscreteModelFragment.this.onSetFilterWithUpdate(update);
        }
    }

    /**
     * Login or member-info changes only mark the data stale; the reload happens on the next
     * onRepeatVisible.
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
     * 付费完成通知到此界面刷新一次
     */
    @Override
    protected void createObserve() {
        // The observer is bound to the view lifecycle; each event requests both the company list
        // and the analysis data again.
        super.createObserve();
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), aBoolean -> {
            doRequestCompany();
            doFootballLiveForecastRequest();
        });
    }

}
