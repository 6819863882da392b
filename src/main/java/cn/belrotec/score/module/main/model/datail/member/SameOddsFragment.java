/*
 * Shows the member-only same-odds analysis of one match as collapsible groups, each holding a page
 * built from one server response. The data comes from the network, or from bundled example JSON in
 * the examples screen or while the first-detail guide is active. resolveData parses it, records
 * the company it was computed for, and then adds the groups one row at a time through a Handler,
 * creating each group's page once its row exists. Empty results and request failures go through
 * onRequestMemberInfo, which switches between the list and a membership prompt. The odds company
 * list and the chosen company id are static, so every instance shares them, and they change
 * through company requests, responses and LiveDataBus events.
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
import cn.belrotec.score.module.main.model.datail.member.bean.SameOddsBean;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreateCompanyBean;
import cn.belrotec.score.module.main.model.datail.member.sameodds.RangePointPage;
import cn.belrotec.score.module.main.model.datail.member.sameodds.SameInfoPage;
import cn.belrotec.score.module.main.model.datail.member.sameodds.SumSamePage;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.module.main.observer.MatchFilterObserver;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.DeviceUtil;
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

public class SameOddsFragment extends RBaseFragment<FragmentMemberZbBinding> implements OnItemChildClickListener, View.OnClickListener {
    /**
     * Parsed form of the last non-empty response; onItemChildClick reads a group's data from it
     * when it has to build a missing page.
     */
    private JSONObject resultObject;
    private String matchId;
    private LiveGroupAdapter liveGroupAdapter = null;
    /**
     * Group titles in display order; resolveData builds the rows from this list, and the page
     * classes are picked by comparing a title with its index 0, 1 or 2.
     */
    private List<String> tabList = Arrays.asList("同赔制导", "射程描点", "轨迹测算");
    /**
     * Maps a group title to the response key holding its data: the first title reads "hundredAvg",
     * the second and third both read "betFa".
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {
        {
            put("同赔制导", "hundredAvg");
            put("射程描点", "betFa");
            put("轨迹测算", "betFa");
        }
    };
    /**
     * Pages already built, keyed by group title; a title found here gets new data or has its
     * visibility toggled instead of a second page.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();
    /**
     * Tells onRepeatVisible whether to request again; it starts true, is cleared when a request
     * starts or member state is applied, and is set again by login or member-info events.
     */
    private boolean bRequest = true;
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    private FilterCompany filterCompany = new FilterCompany();

    /**
     * Shared by all instances and read by whatever shows the company filter; resolveData and
     * onSetFilterWithUpdate keep at most the bean matching companyId selected.
     */
    public static List<MatchCompanyBean> companyList = new ArrayList<>();
    /**
     * Company sent with each same-odds request; an empty value lets the server choose, and
     * resolveData then adopts the company the response names.
     */
    public static String companyId = "";
    /**
     * The list this instance installed into companyList, so onDestroy can tell whether a newer
     * instance has replaced it since.
     */
    private List<MatchCompanyBean> loadedCompanyList;

    /**
     * The match id travels in the arguments under "LIVE_MATCH_ID", which initView reads back.
     */
    public static RBaseFragment newInstance(String matchId) {
        SameOddsFragment fragment = new SameOddsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchId);
        fragment.setArguments(bundle);
        return fragment;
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
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        // Later parsed with Integer.parseInt for each request, so it must be a decimal integer
        // string.
        matchId = getValueFromPrePage("LIVE_MATCH_ID");

        DeviceUtil.isApkInDebug(requireContext());
        // The adapter and its listeners are set up only once per fragment object.
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.setFocusable(false);
            // The examples screen uses a different row layout for the group titles.
            if (requireContext() instanceof MemberExamplesActivity) {
                liveGroupAdapter = new LiveGroupAdapter(R.layout.example_group_title_event);
            } else {
                liveGroupAdapter = new LiveGroupAdapter();
            }
            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mBinding.zhiboList.setLayoutManager(linearLayoutManager);
            mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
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
                    // The drag listener only logs; dragging a row does not change the order of the
                    // stored titles.
                    liveGroupAdapter.getData();
                }
            };

            liveGroupAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            liveGroupAdapter.setOnItemChildClickListener(this);
            // The empty view stays hidden until onRequestMemberInfo finds the content unlocked.
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);
            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);
        }
        // The membership prompt starts hidden; onRequestMemberInfo decides whether it is shown.
        mBinding.lyEmpty.llSuperMember.setVisibility(View.GONE);
        mBinding.lyEmpty.inMember.getRoot().setVisibility(View.GONE);
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        initRefresh();

        // Example mode never contacts the server and always renders the bundled sample.
        if (getContext() instanceof MemberExamplesActivity) {
            try {
                resolveData(FileUtils.getJsonFile("example/VipGetSameOddsJson.json"));
            } catch (JSONException e) {
            }
        } else {
            if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
                // Drops any list left by an earlier instance before the new company request fills
                // it.
                companyList = new ArrayList<>();
                doFootballLiveForecastRequest();
                doRequestCompany();
            } else {
                try {
                    resolveData(FileUtils.getJsonFile("example/discreteAnalysisIndex.json"));
                } catch (JSONException e) {
                }
            }
        }

    }

    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the request with the current companyId; the response's
                // onEnd stops the refresh animation.
                doFootballLiveForecastRequest();
            }
        });
    }

    /**
     * Login or member-info changes only mark the data as stale; the request is made the next time
     * the fragment becomes visible again.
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

    private class FilterCompany extends MatchFilterObserver {
        @Override
        public void onSetFilterWithUpdate(List filterList) {

        }

    }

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
        // Cancels any pending staggered page creation so it cannot touch the adapter after
        // destruction.
        dismissHandle.removeCallbacksAndMessages(null);
        // Clears the shared state so the next instance starts with no company chosen, unless a
        // newer instance has already replaced the shared list.
        if (companyList == loadedCompanyList) {
            this.companyId = "";
            this.companyList = new ArrayList<>();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_arrow) {
            // The row's title text is the key into mapView, keyMap and tabList, so it must equal
            // one of the titles exactly.
            TextView group_name = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);
            String title = (String) group_name.getText();
            View eventView = mapView.get(title);
            int redId = R.drawable.arrow_down_prodcatelist;
            // With no page yet, the click builds it from resultObject, so a row whose page failed
            // to build can still be opened.
            if (null == eventView) {
                String jsonObject = null;
                try {
                    // Each page built here gets only its own key's value, unlike the pages built
                    // by onCreteView.
                    jsonObject = resultObject.getString(keyMap.get(title));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // the page is created even when the data could not be read
                    if (title.equals(tabList.get(0))) {
                        SameInfoPage view1 = new SameInfoPage(mContext, jsonObject);
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        linearLayout.addView(view1);
                        mapView.put(title, view1);
                    } else if (title.equals(tabList.get(1))) {
                        RangePointPage view1 = new RangePointPage(mContext, jsonObject);
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        linearLayout.addView(view1);
                        mapView.put(title, view1);
                    } else if (title.equals(tabList.get(2))) {
                        SumSamePage view1 = new SumSamePage(mContext, jsonObject);
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        linearLayout.addView(view1);
                        mapView.put(title, view1);
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, redId, 0);
                }
            } else {
                // Toggles the page and puts the spacer in the page's old state: a visible page
                // becomes GONE, the spacer becomes VISIBLE and the arrow points up; a hidden page
                // becomes VISIBLE, the spacer GONE and the arrow points down.
                int visible = eventView.getVisibility();
                adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(visible);
                visible = visible == View.VISIBLE ? View.GONE : View.VISIBLE;
                eventView.setVisibility(visible);
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, visible == View.VISIBLE ? redId : R.drawable.arrow_up_prodcatelist, 0);
            }
        }
    }

    /**
     * Builds the page for one group inside the row at position, or feeds new JSON to a page that
     * already exists, so a refresh reuses the pages. Every page gets the whole response string.
     * Any failure, such as a row that is not yet laid out, is only logged, and the page can still
     * be built later by clicking the row's arrow.
     */
    private void onCreteView(String title, String jsonObject, int position) {
        View eventView = mapView.get(title);
        if (null == eventView) {

            try {
                if (title.equals(tabList.get(0))) {
                    SameInfoPage view1 = new SameInfoPage(mContext, jsonObject);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(view1);
                    mapView.put(title, view1);
                } else if (title.equals(tabList.get(1))) {
                    RangePointPage view = new RangePointPage(mContext, jsonObject);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(view);
                    mapView.put(title, view);
                } else if (title.equals(tabList.get(2))) {
                    SumSamePage view = new SumSamePage(mContext, jsonObject);
                    LinearLayout linearLayout = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    linearLayout.addView(view);
                    mapView.put(title, view);
                }
                ((TextView) liveGroupAdapter.getViewByPosition(position, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
                Log.e("--------dddddddd-------", e.toString());
            }
        } else {
            ((RBasePage) eventView).setObjectParame(jsonObject);
        }

    }

    /**
     * Builds the pages one group at a time, 10 ms apart. Each run builds the page for row i, then
     * appends the next title and waits again, which gives the RecyclerView time to lay out the new
     * row before the next run looks it up. For three titles: the page for row 0, then title 1 is
     * added; the page for row 1, then title 2 is added; the page for row 2, and the runnable
     * stops.
     */
    private void delayAutoDismiss(List<String> gropList, int count, String jsonObject) {
        // Drops a sequence still running from an earlier response so two sequences cannot append
        // rows at once.
        dismissHandle.removeCallbacksAndMessages(null);
        dismissHandle.postDelayed(new Runnable() {
            int i = 0;

            @Override
            public void run() {
                String title = gropList.get(i);
                onCreteView(title, jsonObject, i);
                i++;
                if (i < count) {
                    liveGroupAdapter.addData(gropList.get(i));
                    dismissHandle.postDelayed(this, 10);
                }
            }
        }, 10);
    }

    private Handler dismissHandle = new Handler();

    private void doFootballLiveForecastRequest() {
        // Cleared before sending, so onRepeatVisible does not send it again while this one is
        // running.
        bRequest = false;
        DataRepository.getInstance().registerFootballVipSameOdds(Integer.parseInt(matchId), companyId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                resolveData(result);
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                // The fault message is expected to be JSON with "msg" and "code"; if it cannot be
                // parsed, only the stack trace is printed.
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    ToastUtils.showShortToast(jsonObject.getString("msg"));
                    String code = jsonObject.getString("code");
                    // Code 3000: the cached user loses VIP status, the membership prompt is
                    // decided again as type 0, and listeners of the member-limit event are told to
                    // refresh.
                    if ("3000".equals(code)) {
                        DataUserInfo DataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userInfoDataBean = DataUserInfo.getUserInfoDataBean();
                        if (userInfoDataBean != null) {
                            userInfoDataBean.setIs_vip(0);
                            userInfoDataBean.setVip_limit("0");
                        }
                        onRequestMemberInfo(0);

                        LiveDataBus.INSTANCE.with("REFRESHMEMBERLIMIT", Boolean.class).postData(true);
                    }
                    // Code 3001 hides the prompt and clears the list without touching the cached
                    // user.
                    if ("3001".equals(code)) {
                        onRequestMemberInfo(3);
                        LiveDataBus.INSTANCE.with("REFRESHMEMBERLIMIT", Boolean.class).postData(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Returns true in every case once the fault has been handled here.
                return true;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity()));
    }

    private void resolveData(String result) throws JSONException {
        // An empty, "[]" or "null" body counts as no data and leads to the membership check
        // instead of the list.
        if (TextUtils.isEmpty(result) || "[]".equals(result) || "null".equals(result)) {
            updateCollapsingToolbarLayoutFlag();
            onRequestMemberInfo(1);
            return;
        }
        onRequestMemberInfo(2);
        // Lets the app bar scroll away and stay collapsed while content is shown.
        flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
        updateCollapsingToolbarLayoutFlag();
        // Clears the rows before they are rebuilt one by one; pages already in mapView are kept
        // and receive the new JSON.
        liveGroupAdapter.setList(null);
        SameOddsBean sameOddsBean = GsonUtils.fromJson(result, SameOddsBean.class);
        // The response names the company it was computed for, which may differ from the one
        // requested when companyId was empty.
        companyId = sameOddsBean.getCompanyId();
        // Clears selection bean by bean and selects the bean matching companyId. The loop visits
        // every bean, so no earlier selection is left behind.
        for (int i = 0; i < companyList.size(); i++) {
            MatchCompanyBean bean = companyList.get(i);
            bean.setSelect(false);
            if (companyId.equals(bean.getCompanyId())) {
                bean.setSelect(true);
            }
        }
        List<String> tabsList = new ArrayList<>(tabList);
        List<String> lists = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(result);
        for (int i = 0; i < tabsList.size(); i++) {
            String tab = tabsList.get(i);
            // A title equal to this literal is kept only when the response has a "predict" key;
            // every other title is always kept.
            if ("离散分析".equals(tab)) {
                if (jsonObject.has("predict")) {
                    lists.add(tab);
                }
            } else {
                lists.add(tab);
            }
        }
        // Only the first row is added here; delayAutoDismiss appends the rest. The contains check
        // avoids a second copy of the head row.
        String head = lists.get(0);
        if (!liveGroupAdapter.getData().contains(head)) {
            liveGroupAdapter.addData(head);
        }
        resultObject = jsonObject;
        delayAutoDismiss(lists, lists.size(), result);

    }

    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        // Example mode keeps its bundled data and skips both the refresh and the toolbar update.
        if (requireActivity() instanceof MemberExamplesActivity) {
            return;
        }
        if (bRequest) {
            doFootballLiveForecastRequest();
        }
        updateCollapsingToolbarLayoutFlag();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.lyEmpty.tvPayMember) {
            DataUserInfo DataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = DataUserInfo.getUserInfoDataBean();
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            } else {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
    }

    /**
     * Applies flags to the host's collapsing toolbar; it does nothing unless the host is the match
     * detail screen.
     */
    public void updateCollapsingToolbarLayoutFlag() {
        if (requireContext() instanceof MatchDetailActivity) {
            ((MatchDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
        }
    }

    /**
     * Type 0 or 1 decides between the list and the membership prompt, type 3 hides the prompt and
     * empties the list, and any other type, such as 2, shows the list. While the first-detail
     * guide is active, bRequest is left as it is, so the next visibility can request real data.
     */
    public void onRequestMemberInfo(int type) {
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            bRequest = false;
        }
        if (type == 1 || type == 0) {
            DataUserInfo DataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = DataUserInfo.getUserInfoDataBean();
            // Locked when no user is cached or the user is not a VIP.
            boolean memberFlag = userInfoDataBean == null || userInfoDataBean.getIs_vip() == 0;
            if (memberFlag) {
                // matches whose state is negative are not locked for non-members
                String match_state = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                if (!TextUtils.isEmpty(match_state)) {
                    // For example, a match_state of "-1" unlocks the content; a non-numeric state
                    // would make parseInt throw.
                    if (Integer.parseInt(match_state) < 0) {
                        memberFlag = false;
                    }
                }
            }

            mBinding.refreshLayout.setVisibility(memberFlag ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(memberFlag ? View.VISIBLE : View.GONE);
            mBinding.lyEmpty.llSuperMember.setVisibility(View.GONE);
            // A user who has already used the free trial is offered the upgrade; everyone else is
            // offered the free trial.
            mBinding.lyEmpty.tvPayMember.setText(userInfoDataBean != null && userInfoDataBean.getIs_use_free() == 1 ? "升级会员" : "免费试用");
            if (!memberFlag) {
                liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                // 3 equals SCROLL_FLAG_SCROLL (1) | SCROLL_FLAG_EXIT_UNTIL_COLLAPSED (2), the same
                // flags resolveData sets.
                flags = 3;
                updateCollapsingToolbarLayoutFlag();
            }
        } else if (type == 3) {
            mBinding.lyEmpty.llSuperMember.setVisibility(View.GONE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
            flags = 3;
            updateCollapsingToolbarLayoutFlag();
            liveGroupAdapter.setList(null);
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        }
    }

    //赔率公司集合
    private void doRequestCompany() {
        // Replaces the shared company list only when the whole array parses; after a JSONException
        // the previous list stays in place.
        DataRepository.getInstance().registerFootballVipCompany(1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                final List<MatchCompanyBean> companyList = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each array element maps onto one MatchCompanyBean with its id and
                        // Chinese name, and starts unselected.
                        DiscreateCompanyBean discreateCompanyBeans = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), DiscreateCompanyBean.class);
                        MatchCompanyBean lineBean = new MatchCompanyBean();
                        lineBean.setCompanyId(discreateCompanyBeans.getId());
                        lineBean.setCompanyName(discreateCompanyBeans.getName_cn());
                        lineBean.setSelect(false);
                        companyList.add(lineBean);
                    }
                    SameOddsFragment.companyList = companyList;
                    // Recorded so onDestroy resets the shared state only while this instance's
                    // list is still the shared one.
                    loadedCompanyList = companyList;
                    for (int i = 0; i < SameOddsFragment.companyList.size(); i++) {
                        MatchCompanyBean bean = SameOddsFragment.companyList.get(i);
                        bean.setSelect(false);
                        // Selects only the bean whose id equals companyId.
                        if (SameOddsFragment.companyId.equals(bean.getCompanyId())) {
                            bean.setSelect(true);
                            break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, mContext));
    }

    /**
     * Handles a company picked elsewhere: an empty id is ignored, otherwise the matching bean is
     * selected and the data is requested again for that company.
     */
    private void onSetFilterWithUpdate(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        this.companyId = "";
        for (int i = 0; i < companyList.size(); i++) {
            MatchCompanyBean bean = companyList.get(i);
            bean.setSelect(false);
            if (id.equals(bean.getCompanyId())) {
                bean.setSelect(true);
            }
        }
        this.companyId = id;
        doFootballLiveForecastRequest();
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // Both observers are tied to the view lifecycle, so they stop once the view is destroyed.
        LiveDataBus.INSTANCE.with("REFRECOMANY", String.class)
                .observe(getViewLifecycleOwner(), this::onSetFilterWithUpdate);
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class)
                .observe(getViewLifecycleOwner(), aBoolean -> {
                    // After a payment event, both the company list and the same-odds data are
                    // requested again.
                    doRequestCompany();
                    doFootballLiveForecastRequest();
                });
    }
}
