/*
 * Shows a per-match warning panel for a football match, fetched through DataRepository and gated
 * by the user's membership state. initView fires the request and resolveData reads the
 * "Prediction" and "History" keys of the response. It lazily adds a probability page and a
 * historical-analysis header to nodeAdapter, then resolvDate rebuilds the home and away row lists.
 * countMatchInfo writes the shared homeSum/homeLose/awaySum/awayLose counters that updateView
 * reads afterwards, so the counting must run before the header is refreshed. The bRequest flag
 * limits re-fetching on repeat visibility to the times after a login or membership message, and
 * onRequestMemberInfo decides whether the list or the membership prompt is shown.
 */
package cn.belrotec.score.module.main.model.datail.member;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMemberFalseBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.detailAdapter.LiveGroupAdapter;
import cn.belrotec.score.module.main.model.datail.member.falseball.FalseBallProbabilityPage;
import cn.belrotec.score.module.main.model.datail.member.falseball.HistoricalFalseBallPage;
import cn.belrotec.score.module.main.model.datail.member.falseball.adapter.HistoricalFalseBallAdapter;
import cn.belrotec.score.module.main.model.datail.member.falseball.bean.HistoricalFalseBallBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.widget.CircleProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FalseBallWarningFragment extends RBaseFragment<FragmentMemberFalseBinding> implements OnItemChildClickListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private LiveGroupAdapter liveGroupAdapter = null;
    private String matchId;
    /**
     * Created once in initView; the pages built from the response are attached to it as header
     * views, and its rows are either the home or the away section list.
     */
    private HistoricalFalseBallAdapter nodeAdapter;
    /**
     * Historical-analysis header; stays null until getHistoricalFalseBall inflates it, and
     * updateView dereferences it, so updateView must only run once this exists.
     */
    private View headerView;
    /**
     * Parsed from the "History" value; resolvDate does nothing while this is null.
     */
    private HistoricalFalseBallBean historicalFalseBallBean;
    /**
     * These four counters are written by countMatchInfo (Sum is the filtered row count, Lose the
     * count of non-"1"/non-"2" types) and read by updateView for the summary lines and rings.
     */
    private int homeSum = 0;
    private int homeLose = 0;
    private int awaySum = 0;
    private int awayLose = 0;
    /**
     * Chooses which team's list is handed to nodeAdapter; flipped by the rbtn_home/rbtn_away radio
     * buttons.
     */
    private boolean bHome = true;
    private List<LiveBattleSectionEntity> homeList = new ArrayList<>();
    private List<LiveBattleSectionEntity> awayList = new ArrayList<>();
    /**
     * Fixed order of the two section labels: index 0 is the probability section, index 1 the
     * history section, and resolveData handles them in this order.
     */
    private List<String> arrayList = Arrays.asList("假球概率预测", "历史假球分析");
    /**
     * Maps each section label to the JSON key it is read from in the response.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {
        {
            put("假球概率预测", "Prediction");
            put("历史假球分析", "History");
        }
    };
    /**
     * Last parsed response body; kept so pages created later on an arrow tap can read their value.
     */
    private JSONObject resultObject;
    /**
     * Cache of pages already created per label, so a second arrow tap toggles visibility instead
     * of adding another page.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();
    private FalseBallProbabilityPage falseBallProbabilityPage;
    /**
     * Starts true so the first repeat visibility re-fetches; onRequestMemberInfo clears it and the
     * login/member observer sets it again.
     */
    private boolean bRequest = true;
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();


    /**
     * The id is stored under the same "LIVE_MATCH_ID" key initView reads back; it must be numeric,
     * since the request parses it with Integer.parseInt.
     */
    public static RBaseFragment newInstance(String param1) {
        FalseBallWarningFragment fragment = new FalseBallWarningFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", param1);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        matchId = getValueFromPrePage("LIVE_MATCH_ID");

        // Reusing the existing adapter keeps its headers and rows when initView runs again on the
        // same fragment instance.
        if (nodeAdapter == null) {
            nodeAdapter = new HistoricalFalseBallAdapter(R.layout.live_zq_hy_jqyj_lsjqfx_header, R.layout.live_zq_hy_jqyj_lsjqfx_item);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.zhiboList.setLayoutManager(linearLayoutManager);
        mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
        mBinding.zhiboList.setAdapter(nodeAdapter);

        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        initRefresh();
        // The membership prompt stays hidden until the response decides between list and prompt
        // through onRequestMemberInfo.
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        doFootballLiveFalseBallRequest();
    }

    /**
     * Adds the probability page as a header of nodeAdapter and wires its arrow to fold ll_content;
     * the page's content is filled afterwards by resolveData through setObjectParame.
     */
    public FalseBallProbabilityPage getFalseBallProbability(String value) {
        falseBallProbabilityPage = new FalseBallProbabilityPage(mContext);
        nodeAdapter.addHeaderView(falseBallProbabilityPage);

        TextView textView = falseBallProbabilityPage.findViewById(R.id.item_arrow);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout llContent = falseBallProbabilityPage.findViewById(R.id.ll_content);
                View v1 = falseBallProbabilityPage.findViewById(R.id.vw_spce);
                // Toggle trace: if ll_content is VISIBLE, the spacer becomes VISIBLE, the content
                // becomes GONE and the up arrow is shown; the spacer always takes the content's
                // old state, so exactly one of them shows.
                int visible = llContent.getVisibility();
                v1.setVisibility(visible);
                visible = visible == View.VISIBLE ? View.GONE : View.VISIBLE;
                llContent.setVisibility(visible);
                int resId = visible == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
            }
        });
        return falseBallProbabilityPage;
    }

    /**
     * Inflates the history header, makes this fragment the listener of both radio groups, and
     * wires the same fold toggle; here folding also empties the rows and unfolding rebuilds them.
     */
    public View getHistoricalFalseBall() {
        headerView = getLayoutInflater().inflate(R.layout.live_zq_hy_jqyj_lsjqfx, mBinding.zhiboList, false);
        nodeAdapter.addHeaderView(headerView);

        RadioGroup rbtnlCompare = headerView.findViewById(R.id.rbtnl_compare);
        rbtnlCompare.setOnCheckedChangeListener(this);
        RadioGroup rbtnlleague = headerView.findViewById(R.id.rbtnl_league);
        rbtnlleague.setOnCheckedChangeListener(this);

        TextView textView = (TextView) headerView.findViewById(R.id.item_arrow);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout llContent = headerView.findViewById(R.id.ll_content);
                View v1 = headerView.findViewById(R.id.vw_spce);
                int visible = llContent.getVisibility();
                v1.setVisibility(visible);
                visible = visible == View.VISIBLE ? View.GONE : View.VISIBLE;
                llContent.setVisibility(visible);
                int resId = visible == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);

                if (visible == View.VISIBLE) {
                    resolvDate();
                } else {
                    // Clears only the rows; the header views added to nodeAdapter stay in place.
                    nodeAdapter.setList(null);
                }
            }
        });

        return headerView;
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
     * Re-arms bRequest on login or membership changes so the next onRepeatVisible fetches again
     * with the new account state.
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
     * Pull-to-refresh reissues the same request; the listener's onEnd stops the refresh animation
     * on success or failure.
     */
    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                doFootballLiveFalseBallRequest();
            }
        });
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        // Skips the network call unless a login/member message arrived since the last response,
        // but reapplies the toolbar flags on every repeat visibility.
        if (bRequest) {
            doFootballLiveFalseBallRequest();
        }
        updateCollapsingToolbarLayoutFlag();
    }

    /**
     * Requires the host activity to be a MatchDetailActivity; flags is the inherited value set by
     * resolveData or onRequestMemberInfo.
     */
    public void updateCollapsingToolbarLayoutFlag() {
        ((MatchDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.lyEmpty.tvPayMember) {
            UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();

            // A user record with a non-empty phone goes to the membership page; a missing user or
            // missing phone goes to login.
            if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            } else {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            }
        }
    }

    /**
     * First tap on a group's arrow builds the page for the label read from tv_group_title and
     * caches it in mapView; later taps only fold or unfold it. The title text must equal an
     * arrayList entry for any page to be built.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        int resId = 0;
        if (view.getId() == R.id.item_arrow) {
            String key = (String) ((TextView) adapter.getViewByPosition(position, R.id.tv_group_title)).getText();
            RBasePage view1 = mapView.get(key);
            if (view1 == null) {
                String value = null;
                try {
                    value = resultObject.getString(keyMap.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // the page is created even when the value could not be read
                    if (key.equals(arrayList.get(0))) {
                        FalseBallProbabilityPage falseBallProbabilityPage = new FalseBallProbabilityPage(mContext, value);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(falseBallProbabilityPage);
                        mapView.put(key, falseBallProbabilityPage);
                    } else if (key.equals(arrayList.get(1))) {
                        HistoricalFalseBallPage historicalFalseBallPage = new HistoricalFalseBallPage(mContext, value);
                        ((LinearLayout) adapter.getViewByPosition(position, R.id.parentview)).addView(historicalFalseBallPage);
                        mapView.put(key, historicalFalseBallPage);
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }

            } else {
                // Same fold toggle as the header pages: the spacer takes the page's old visibility
                // and the arrow icon follows the new one.
                int visible = view1.getVisibility();
                adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(visible);
                visible = visible == View.VISIBLE ? View.GONE : View.VISIBLE;
                view1.setVisibility(visible);
                resId = visible == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
            }
        }
    }

    /**
     * 0 keeps every history row; 1 drops rows whose is_same is "0". Set by the rbtn_1/rbtn_2
     * buttons.
     */
    private int selectType = 0;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbtn_1) {
            selectType = 0;
        } else if (checkedId == R.id.rbtn_2) {
            selectType = 1;
        }

        if (checkedId == R.id.rbtn_home) {
            bHome = true;
        } else if (checkedId == R.id.rbtn_away) {
            bHome = false;
        }

        resolvDate();
    }

    /**
     * Same page creation as onItemChildClick but against liveGroupAdapter; exceptions are
     * swallowed, so if one is thrown before mapView.put the label stays uncached and a later call
     * tries again.
     */
    private void onCreteView(String key, String value, int position) {
        View view1 = mapView.get(key);
        if (view1 == null) {
            try {
                if (key.equals(arrayList.get(0))) {
                    FalseBallProbabilityPage falseBallProbabilityPage = new FalseBallProbabilityPage(mContext, value);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(falseBallProbabilityPage);
                    mapView.put(key, falseBallProbabilityPage);
                } else if (key.equals(arrayList.get(1))) {
                    HistoricalFalseBallPage historicalFalseBallPage = new HistoricalFalseBallPage(mContext, value);
                    ((LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(historicalFalseBallPage);
                    mapView.put(key, historicalFalseBallPage);
                }
                ((TextView) liveGroupAdapter.getViewByPosition(position, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
            }
        }
    }

    private void doFootballLiveFalseBallRequest() {
        // Integer.parseInt throws NumberFormatException if matchId is null or not numeric, before
        // any request is sent.
        DataRepository.getInstance().registerFootballVipWarning(
                Integer.parseInt(matchId),
                new OnSuccessAndFaultSub(
                        new OnSuccessAndFaultListener() {
                            @Override
                            public void onSuccess(String result) throws JSONException {
                                resolveData(result);
                            }


                            @Override
                            public boolean onFault(String errorMsg) throws JSONException {
                                try {
                                    // The error body is expected to be JSON with "msg" and "code";
                                    // a body that is not JSON only logs the exception.
                                    JSONObject errorJson = new JSONObject(errorMsg);
                                    ToastUtils.showShortToast(errorJson.getString("msg"));

                                    // Code "3000" downgrades the cached user to non-member, shows
                                    // the prompt through state 0, and posts REFRESHMEMBERLIMIT so
                                    // other observers refresh their member limits.
                                    if("3000".equals(errorJson.getString("code"))){
                                        UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
                                        if(userInfoDataBean != null){
                                            userInfoDataBean.setIs_vip(0);
                                            userInfoDataBean.setVip_limit("0");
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
                            public void onEnd() {
                                mBinding.refreshLayout.finishRefresh();
                            }
                        }, getActivity())
        );
    }

    /**
     * An empty body, "[]" or "null" counts as no data and goes to state 1. Otherwise the list is
     * shown and the response keys pick the sections: with only "History", newArrayList is [second
     * label], so the first branch takes the history path and the size check skips the second pass;
     * with both keys, the probability page comes first and the history header second.
     */
    private void resolveData(String result) throws JSONException {
        if(!TextUtils.isEmpty(result) && !"[]".equals(result) && !"null".equals(result)){
            onRequestMemberInfo(2);
            // Scroll plus exit-until-collapsed is 0x1 | 0x2 = 0x3, the same value
            // onRequestMemberInfo assigns for the prompt.
            flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
            updateCollapsingToolbarLayoutFlag();

            List<String> list_live_time = new ArrayList<>(arrayList);
            List<String> newArrayList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(result);
            for (int i = 0; i < list_live_time.size(); i++) {
                String key = list_live_time.get(i);
                boolean bContainKey = jsonObject.has(keyMap.get(key));

                if (bContainKey) {
                    newArrayList.add(key);
                    String value = jsonObject.getString(keyMap.get(key));
                }
            }
            // Stored before the empty check so pages built later on a tap can still read the
            // response.
            resultObject = jsonObject;
            // Neither key present: the list is already made visible by state 2 but nothing is
            // added.
            if (newArrayList.isEmpty()) {
                return;
            }
            String key;
            key = newArrayList.get(0);
            if (key.equals(arrayList.get(0))) {
                // The page is created only once; later responses just refresh its content and
                // title.
                if (falseBallProbabilityPage == null) {
                    getFalseBallProbability(jsonObject.getString(keyMap.get(key)));
                }
                if (falseBallProbabilityPage != null) {
                    falseBallProbabilityPage.setObjectParame(jsonObject.getString(keyMap.get(key)));
                    ((TextView) falseBallProbabilityPage.findViewById(R.id.tv_group_title)).setText(key);
                }
            } else if (key.equals(arrayList.get(1))) {
                if (headerView == null) {
                    getHistoricalFalseBall();
                }

                try {
                    ((TextView) headerView.findViewById(R.id.tv_group_title)).setText(key);
                    // Parsing replaces the previous bean, and resolvDate rebuilds both lists and
                    // the header summary from it.
                    historicalFalseBallBean = GsonUtils.fromJson(jsonObject.getString(keyMap.get(key)), HistoricalFalseBallBean.class);
                    resolvDate();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // With two labels in fixed order, a second entry can only be the history label, so it
            // always goes to the history header.
            if (newArrayList.size() > 1) {
                String key2 = newArrayList.get(1);
                try {
                    if (headerView == null) {
                        getHistoricalFalseBall();
                    }
                    ((TextView) headerView.findViewById(R.id.tv_group_title)).setText(key2);
                    historicalFalseBallBean = GsonUtils.fromJson(jsonObject.getString(keyMap.get(key2)), HistoricalFalseBallBean.class);
                    resolvDate();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else {
            // State 1 re-checks membership and the match state to choose between the list and the
            // prompt.
            updateCollapsingToolbarLayoutFlag();
            onRequestMemberInfo(1);
        }
    }

    /**
     * Made with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    private Handler dismissHandle = new Handler();

    /**
     * Builds one page every 10 ms: each run creates the page for data[cursor], advances cursor
     * only when its JSON value is read, then appends the next label to liveGroupAdapter and
     * reschedules while cursor < index. With two labels and index 2, run one builds page 0 and
     * adds label 1, and run two builds page 1 and stops. Label 0 must already be in the adapter
     * before the first run.
     */
    private void delayAutoDismiss(List<String> data, int index, JSONObject jsonObject) {
        dismissHandle.postDelayed(new Runnable() {
            int cursor = 0;

            @Override
            public void run() {
                String key = data.get(cursor);
                try {
                    onCreteView(key, jsonObject.getString(keyMap.get(key)), cursor);
                    cursor += 1;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (cursor < index) {
                    liveGroupAdapter.addData(data.get(cursor));
                    dismissHandle.postDelayed(this, 10);
                }
            }
        }, 10);
    }

    /**
     * States: 0 after error code "3000", 1 for an empty response, 2 when data arrived. Any call
     * clears bRequest, so repeat visibility stops re-fetching until a login/member message.
     */
    public void onRequestMemberInfo(int state) {
        bRequest = false;
        if(state == 1 || state == 0){
            UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
            // No user record or is_vip 0 counts as lacking membership; a parsed match state below
            // zero then overrides that and shows the list. Integer.parseInt throws on a
            // non-numeric match state.
            boolean bOldUser = userInfoDataBean == null || userInfoDataBean.getIs_vip() == 0;

            if(bOldUser){
                String strCode = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                if(!TextUtils.isEmpty(strCode)){
                    int code = Integer.parseInt(strCode);
                    if(code < 0){
                        bOldUser = false;
                    }
                }
            }

            // The refresh layout and the prompt always take opposite visibilities.
            mBinding.refreshLayout.setVisibility(bOldUser ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(bOldUser ? View.VISIBLE : View.GONE);
            // The second label is shown only when is_use_free is exactly 1; a missing user or any
            // other value gets the first.
            mBinding.lyEmpty.tvPayMember.setText(userInfoDataBean == null || userInfoDataBean.getIs_use_free() != 1 ? "免费试用" : "升级会员");
            if(!bOldUser){
                if (liveGroupAdapter != null) {
                    liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                }
            }else {
                // 0x3 is scroll | exit-until-collapsed, the same flags resolveData sets for the
                // data case.
                flags = 0X3;
                updateCollapsingToolbarLayoutFlag();
            }
        }else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // Bound to the view lifecycle, so a REFREPAYMEMBER post re-runs the request only while the
        // view exists.
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), refresh -> doFootballLiveFalseBallRequest());
    }


    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_member_false;
    }


    /**
     * Rebuilds both section lists from the bean. Each starts with a header entity holding name,
     * record text, logo and a strong flag ("1" for home when strong is 1, for away when strong is
     * 0), followed by one row per filtered match. Both lists are built because countMatchInfo must
     * refresh both team totals that updateView shows, even though only the selected list is handed
     * to the adapter.
     */
    private void resolvDate() {
        if (historicalFalseBallBean == null) {
            return;
        }

        homeList.clear();
        awayList.clear();
        List<HistoricalFalseBallBean.FalseBallBaseBean> beans = getList(historicalFalseBallBean.getHome());
        List<String> homes = new ArrayList<>();
        homes.add(MatchLiveTeamInfo.getInstance().getHomeName());
        String homerecord = countMatchInfo(beans, true, MatchLiveTeamInfo.getInstance().getLiveDetailBean().getHome_id());
        homes.add(homerecord);
        homes.add(MatchLiveTeamInfo.getInstance().getHomeLogo());
        int iStrong = historicalFalseBallBean.getStrong();
        homes.add(iStrong == 1 ? "1" : "0");
        // The header entity must be added before the rows so the section header leads its rows.
        homeList.add(new LiveBattleSectionEntity(true, homes));
        for (int i = 0; i < beans.size(); i++) {
            // getList returns the same bean objects, so each rebuild sets the flag on every row.
            beans.get(i).setBottom(i != beans.size() - 1);
            homeList.add(new LiveBattleSectionEntity(false, beans.get(i)));
        }

        beans = getList(historicalFalseBallBean.getAway());
        List<String> aways = new ArrayList<>();
        aways.add(MatchLiveTeamInfo.getInstance().getAwayName());
        String awayrecord = countMatchInfo(beans, false, MatchLiveTeamInfo.getInstance().getLiveDetailBean().getAway_id());
        aways.add(awayrecord);
        aways.add(MatchLiveTeamInfo.getInstance().getAwayLogo());
        aways.add(historicalFalseBallBean.getStrong() == 0 ? "1" : "0");
        awayList.add(new LiveBattleSectionEntity(true, aways));
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setBottom(i != beans.size() - 1);
            awayList.add(new LiveBattleSectionEntity(false, beans.get(i)));
        }

        if (bHome) {
            nodeAdapter.setList(homeList);
        } else {
            nodeAdapter.setList(awayList);
        }
        updateView();
    }

    /**
     * Returns a new list and leaves the input untouched; null gives an empty list. With selectType
     * 1 and is_same values "0", "1" and null, two rows survive, since only an exact "0" is
     * dropped.
     */
    private List getList(List<HistoricalFalseBallBean.FalseBallBaseBean> list) {
        List<HistoricalFalseBallBean.FalseBallBaseBean> homeList = new ArrayList<>();
        if (list == null) {
            return homeList;
        }

        for (int i = 0; i < list.size(); i++) {
            HistoricalFalseBallBean.FalseBallBaseBean historicalFalseBallBean = list.get(i);
            if (selectType == 1) {
                if ("0".equals(historicalFalseBallBean.getIs_same())) {
                    continue;
                }
            }
            homeList.add(historicalFalseBallBean);
        }

        return homeList;
    }

    /**
     * Tallies each row by its type code: "1" right, "2" error, "5" big cold, "4" middle cold, any
     * other value small cold. Lose is the sum of the three cold counts, stored into the home or
     * away counters by the bHome parameter, which shadows the field. Example: ten rows with five
     * "1", two "2" and one each of "5", "4" and "3" give Lose 3 of 10 and rates 50%, 20%, 10%,
     * 10%, 10%.
     */
    private String countMatchInfo(List<HistoricalFalseBallBean.FalseBallBaseBean> list, boolean bHome, String mUid) {
        int iRight = 0;
        int iError = 0;
        int iLittleCold = 0;
        int iMiddleCold = 0;
        int iMaxCold = 0;

        int iStrong = historicalFalseBallBean.getStrong();
        int totalSum = list.size();

        // Scores are parsed with Integer.parseInt only on rows where one of the team ids equals
        // mUid, so a non-numeric score on such a row throws; rows matching neither id skip
        // parsing.
        for (int i = 0; i < list.size(); i++) {
            HistoricalFalseBallBean.FalseBallBaseBean historicalFalseBallBean = list.get(i);
            int homeScore = 0;
            int awayScore = 0;

            if (bHome) {
                if(iStrong == 1){
                    if (historicalFalseBallBean.getHome_id().equals(mUid)) {
                        homeScore = Integer.parseInt(historicalFalseBallBean.getHome_score());
                        awayScore = Integer.parseInt(historicalFalseBallBean.getAway_score());
                    }else if (historicalFalseBallBean.getAway_id().equals(mUid)) {
                        homeScore = Integer.parseInt(historicalFalseBallBean.getHome_score());
                        awayScore = Integer.parseInt(historicalFalseBallBean.getAway_score());
                    }
                }else {
                    if (historicalFalseBallBean.getHome_id().equals(mUid)) {
                        homeScore = Integer.parseInt(historicalFalseBallBean.getHome_score());
                        awayScore = Integer.parseInt(historicalFalseBallBean.getAway_score());
                    }else if (historicalFalseBallBean.getAway_id().equals(mUid)) {
                        homeScore = Integer.parseInt(historicalFalseBallBean.getHome_score());
                        awayScore = Integer.parseInt(historicalFalseBallBean.getAway_score());
                    }
                }
            } else {
                if(iStrong == 0){
                    if (historicalFalseBallBean.getAway_id().equals(mUid)) {
                        homeScore = Integer.parseInt(historicalFalseBallBean.getHome_score());
                        awayScore = Integer.parseInt(historicalFalseBallBean.getAway_score());
                    } else if (historicalFalseBallBean.getHome_id().equals(mUid)) {
                        homeScore = Integer.parseInt(historicalFalseBallBean.getHome_score());
                        awayScore = Integer.parseInt(historicalFalseBallBean.getAway_score());
                    }
                }else {
                    if (historicalFalseBallBean.getAway_id().equals(mUid)) {
                        homeScore = Integer.parseInt(historicalFalseBallBean.getHome_score());
                        awayScore = Integer.parseInt(historicalFalseBallBean.getAway_score());
                    } else if (historicalFalseBallBean.getHome_id().equals(mUid)) {
                        homeScore = Integer.parseInt(historicalFalseBallBean.getHome_score());
                        awayScore = Integer.parseInt(historicalFalseBallBean.getAway_score());
                    }
                }
            }

            // Switching on a null String throws NullPointerException, so every row needs a
            // non-null type.
            switch (historicalFalseBallBean.getType()) {
                case "1":
                    iRight++;
                    break;
                case "2":
                    iError++;
                    break;
                case "5":
                    iMaxCold++;
                    break;
                case "4":
                    iMiddleCold++;
                    break;
                default:
                    iLittleCold++;
                    break;
            }
        }

        if (bHome) {
            homeLose = iMaxCold + iMiddleCold + iLittleCold;
            homeSum = totalSum;
        } else {
            awayLose = iMaxCold + iMiddleCold + iLittleCold;
            awaySum = totalSum;
        }

        // Two of the five rates are wrapped in font color tags; the rest stay plain text.
        String desc = String.format("穿盘正路 %s   赢球输盘 %s   <font color=\"#007AFF\">大冷 %s</font>   <font color=\"#6FC382\">中冷 %s</font>   小冷 %s",
                getRate(totalSum, iRight), getRate(totalSum, iError), getRate(totalSum, iMaxCold), getRate(totalSum, iMiddleCold), getRate(totalSum, iLittleCold));
        return desc;
    }

    /**
     * Zero total gives "0%" instead of dividing by zero, and equal values short-cut to "100%".
     * Otherwise the default-locale percent format rounds to whole percent, e.g. 1 of 3 gives 33%
     * and 2 of 3 gives 67%.
     */
    private String getRate(int totalSum, int mValue) {
        if (totalSum == 0) {
            return "0%";
        }

        if (totalSum == mValue) {
            return "100%";
        }

        NumberFormat numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMaximumFractionDigits(0);
        return numberFormat.format(mValue / (double) totalSum);
    }

    /**
     * Fills the history header from MatchLiveTeamInfo and the counters left by the latest
     * countMatchInfo calls. If reading the team info throws, an empty path is loaded so Glide
     * shows the team_icon fallback image.
     */
    private void updateView() {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);

        ImageView iv_home_team_icon = headerView.findViewById(R.id.iv_home_team_icon);
        TextView tv_home_name = headerView.findViewById(R.id.tv_home_name);
        try {
            Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getHomeLogo()).apply(requestOptions).into(iv_home_team_icon);
            tv_home_name.setText(MatchLiveTeamInfo.getInstance().getHomeName());
        } catch (Exception e) {
            Glide.with(getContext()).load("").apply(requestOptions).into(iv_home_team_icon);
        }

        iv_home_team_icon = headerView.findViewById(R.id.iv_away_team_icon);
        tv_home_name = headerView.findViewById(R.id.tv_away_name);
        try {
            Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getAwayLogo()).apply(requestOptions).into(iv_home_team_icon);
            tv_home_name.setText(MatchLiveTeamInfo.getInstance().getAwayName());
        } catch (Exception e) {
            Glide.with(getContext()).load("").apply(requestOptions).into(iv_home_team_icon);
        }

        TextView tv_home_con = headerView.findViewById(R.id.tv_home_con);
        // Example: homeLose 3 and homeSum 10 give "30%" and "(3/10)" in the home summary line.
        tv_home_con.setText(String.format("近几年该队%s时，比赛不胜的概率为%s。(%d/%d)", getStronge(true), getRate(homeSum, homeLose), homeLose, homeSum));

        TextView tv_away_con = headerView.findViewById(R.id.tv_away_con);
        tv_away_con.setText(String.format("近几年该队%s时，比赛不胜的概率为%s。(%d/%d)", getStronge(false), getRate(awaySum, awayLose), awayLose, awaySum));

        CircleProgressBar pb_home_cirecle = headerView.findViewById(R.id.pb_home_cirecle);
        ItemType homeType = getType(homeLose, homeSum);
        // getType always returns an object, so the state label and ring are updated on every call.
        if (homeType != null) {
            TextView tv_home_state = headerView.findViewById(R.id.tv_home_state);
            tv_home_state.setCompoundDrawablesWithIntrinsicBounds(homeType.drawable, 0, 0, 0);
            tv_home_state.setText(homeType.name);
            tv_home_state.setTextColor(homeType.color);
            pb_home_cirecle.update(getProgress(homeLose, homeSum), getRate(homeSum, homeLose));
        }

        CircleProgressBar pb_away_cirecle = headerView.findViewById(R.id.pb_away_cirecle);
        ItemType awayType = getType(awayLose, awaySum);
        if (awayType != null) {
            TextView tv_away_state = headerView.findViewById(R.id.tv_away_state);
            tv_away_state.setCompoundDrawablesWithIntrinsicBounds(awayType.drawable, 0, 0, 0);
            tv_away_state.setText(awayType.name);
            tv_away_state.setTextColor(awayType.color);
            pb_away_cirecle.update(getProgress(awayLose, awaySum), getRate(awaySum, awayLose));
        }

    }

    /**
     * Holder for the band label, its text color value and its drawable resource id, as returned by
     * getType.
     */
    public class ItemType {
        public String name;
        public int color;
        public int drawable;
    }

    /**
     * Bands on lose/sum: below 0.2, 0.2 to below 0.3, 0.3 to below 0.5, and 0.5 or more; zero sum
     * counts as 0 and falls in the first band. The float ratio is compared with double constants:
     * 2/10 as a float is slightly above 0.2 and 3/10 slightly above 0.3, so both land in the
     * higher band.
     */
    private ItemType getType(int lose, int sum) {
        float sucess = 0;
        if (sum != 0) {
            sucess = lose / (float) sum;
        }

        ItemType itemType = new ItemType();
        if (sucess < 0.2) {
            itemType.name = "良心球队";
            itemType.color = getResources().getColor(R.color.common_text_color2);
            itemType.drawable = R.drawable.member_pic16;
        } else if (sucess >= 0.2 && sucess < 0.3) {
            itemType.name = "正常球队";
            itemType.color = Color.parseColor("#3185f2");
            itemType.drawable = R.drawable.member_pic15;
        } else if (sucess >= 0.3 && sucess < 0.5) {
            itemType.name = "神经球队";
            itemType.color = Color.parseColor("#f88a1e");
            itemType.drawable = R.drawable.member_pic14;
        } else {
            itemType.name = "涉假球队";
            itemType.color = Color.parseColor("#f13b29");
            itemType.drawable = R.drawable.member_pic13;
        }

        return itemType;
    }

    /**
     * Home counts as the strong side when strong is 1, away when strong is 0; any other value
     * gives both teams the second label.
     */
    private String getStronge(boolean bHome) {
        boolean bStrong = false;
        if (bHome) {
            bStrong = historicalFalseBallBean.getStrong() == 1;
        }else {
            bStrong = historicalFalseBallBean.getStrong() == 0;
        }
        return bStrong ? "强打弱" : "弱打强";
    }

    /**
     * Maps the lose ratio to negative degrees, e.g. 3 of 10 gives -108; zero sum gives 0.
     */
    private float getProgress(int lose, int sum) {
        float degass = 0;
        if (sum != 0) {
            degass = -360 * (lose / (float) sum);
        }
        return degass;
    }
}
