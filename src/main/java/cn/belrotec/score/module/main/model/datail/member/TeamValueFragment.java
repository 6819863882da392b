/*
 * Shows a match's player-value data: initView sets up the list adapter, two tab pages and
 * pull-to-refresh, then requests data for the match id passed in the arguments. A successful
 * response is parsed into PlayerValueBean, which feeds the win-prediction text, the list adapter
 * and the value bean of the current tab page. An empty response or a fault with code "3000" goes
 * through onRequestMemberInfo instead, which switches between the content and a membership prompt
 * and clears bRequest. Login and member observers set bRequest again, so the next onRepeatVisible
 * fetches again, and the flags value is pushed to the host MatchDetailActivity to change its
 * collapsing toolbar scroll behaviour.
 */
package cn.belrotec.score.module.main.model.datail.member;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.LiveZqHyQdsjBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.playervalue.TeamCommenFragment;
import cn.belrotec.score.module.main.model.datail.member.playervalue.adapter.PlayerValueAdapter;
import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.PlayerValueBean;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.ToastUtils;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamValueFragment extends RBaseFragment<LiveZqHyQdsjBinding> implements View.OnClickListener, OnTabSelectListener {


    private String matchId;
    private PlayerValueAdapter nodeAdapter;
    private PlayerValueBean playerValueBean;

    /**
     * The id is stored under "LIVE_MATCH_ID", which initView reads back; the request later passes
     * it through Integer.parseInt, so it must be a numeric string.
     */
    public static RBaseFragment newInstance(String matchId) {
        TeamValueFragment teamValueFragment = new TeamValueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchId);
        teamValueFragment.setArguments(bundle);
        return teamValueFragment;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.live_zq_hy_qdsj;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        initRecycleView();
        // The content and the membership prompt both start hidden until the first response
        // decides, through onRequestMemberInfo, which one to show.
        mBinding.refreshLayout.setVisibility(View.GONE);
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        initRefresh();
        // initTab has to run before the request because resolveData reads baseFragmentList by the
        // current tab index.
        initTab();
        // This second call only replaces the layout manager; the adapter is kept because
        // nodeAdapter is already set.
        initRecycleView();
        doFootballPlayerValueRequest();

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
     * Starts true, is set true again by the observer below, and is cleared by onRequestMemberInfo;
     * a fault other than code "3000" leaves it unchanged, so if it was true the next
     * onRepeatVisible retries.
     */
    private boolean bRequest = true;
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * Receives MatchMain messages between registerMessageReceiver and unRegisterMessageReceiver;
     * it only marks the data for refetching and does not request anything itself.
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

    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballPlayerValueRequest();
            }
        });
    }

    private void initRecycleView() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        if (nodeAdapter == null) {
            nodeAdapter = new PlayerValueAdapter();
            mBinding.rvList.setAdapter(nodeAdapter);
        }
    }

    /**
     * 再次可见 可以在解析，也可以在这做移除view处理
     */
    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        // Refetches only when a login or member change set the flag since the last handled
        // response; the toolbar flags are pushed again on every visit.
        if (bRequest) {
            doFootballPlayerValueRequest();
        }
        updateCollapsingToolbarLayoutFlag();
    }

    public void updateCollapsingToolbarLayoutFlag() {
        // The cast assumes the host is MatchDetailActivity and throws ClassCastException for any
        // other activity.
        MatchDetailActivity activity = (MatchDetailActivity) getContainerActivity();
        activity.setCollapsingToolbarLayoutFlag(flags);
    }

    private void doFootballPlayerValueRequest() {
        DataRepository.getInstance().registerFootballVipPlayerValue(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                resolveData(result);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                // The fault text is parsed as JSON with "msg" and "code" keys; text that is not
                // JSON ends up in the catch and only prints a stack trace.
                try {
                    JSONObject jsonObject = new JSONObject(errorMsg);
                    ToastUtils.showShortToast(jsonObject.getString("msg"));
                    // Code "3000" downgrades the cached user to non-VIP, so the
                    // onRequestMemberInfo(0) that follows shows the prompt unless the match state
                    // is negative, and the "REFRESHMEMBERLIMIT" event tells other observers to
                    // refresh.
                    if ("3000".equals(jsonObject.getString("code"))) {
                        DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean dataBean = userInfo.getUserInfoDataBean();
                        if (dataBean != null) {
                            dataBean.setIs_vip(0);
                            dataBean.setVip_limit("0");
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
                // Ends the pull-to-refresh animation started by initRefresh.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity()));
    }

    /**
     * 0 或 1 时按会员状态显示内容或开通会员提示，其它值直接显示内容
     *
     * @param state
     */
    public void onRequestMemberInfo(int state) {
        bRequest = false;
        if (state == 1 || state == 0) {
            DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean dataBean = userInfo.getUserInfoDataBean();
            // True when there is no user bean or is_vip is 0; for example, is_vip 1 gives false
            // and shows the content.
            boolean isVisibleEmpty = !(dataBean != null && dataBean.getIs_vip() != 0);
            if (isVisibleEmpty) {
                String state1 = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                if (!TextUtils.isEmpty(state1)) {
                    // A negative match state, such as "-1", shows the content even to non-members;
                    // a non-numeric state would make parseInt throw.
                    if (Integer.parseInt(state1) < 0) {
                        isVisibleEmpty = false;
                    }
                }
            }
            mBinding.refreshLayout.setVisibility(isVisibleEmpty ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(isVisibleEmpty ? View.VISIBLE : View.GONE);

            // Users with is_use_free equal to 1 see the upgrade label, and all others see the
            // free-trial label.
            mBinding.lyEmpty.tvPayMember.setText(dataBean != null && dataBean.getIs_use_free() == 1 ? "升级会员" : "免费试用");

            if (!isVisibleEmpty) {
                mBinding.lyCustomEmpty.getRoot().setVisibility(View.VISIBLE);
            } else {
                // Sets the scroll and exit-until-collapsed flags while the prompt is shown, then
                // pushes them to the activity.
                flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
                updateCollapsingToolbarLayoutFlag();
            }
        } else {
            // Any other state, such as the 2 passed by resolveData, shows the content and hides
            // both placeholder layouts.
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
            mBinding.lyCustomEmpty.getRoot().setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.lyEmpty.tvPayMember) {
            DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean infoDataBean = userInfo.getUserInfoDataBean();
            // A stored phone number counts as logged in and opens the member page; otherwise the
            // login screen opens with "0".
            if (infoDataBean != null && !TextUtils.isEmpty(infoDataBean.getPhone())) {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            } else {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            }
        }
    }

    private void resolveData(String result) throws JSONException {
        // The texts "", "[]" and "null" all count as no data and go to state 1, after the current
        // flags are pushed.
        if (TextUtils.isEmpty(result) || "[]".equals(result) || "null".equals(result)) {
            updateCollapsingToolbarLayoutFlag();
            onRequestMemberInfo(1);
            return;
        }
        // State 2 shows the content before parsing, and the toolbar flags are then set to collapse
        // with scrolling.
        onRequestMemberInfo(2);
        flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
        updateCollapsingToolbarLayoutFlag();

        playerValueBean = GsonUtils.fromJson(result, PlayerValueBean.class);

        if (playerValueBean.getWinRatePredict() != null) {
            mBinding.llWinresult.setVisibility(View.VISIBLE);

            // updateResult returns HTML font tags, so Html.fromHtml turns them into coloured text.
            mBinding.tvResult.setText(Html.fromHtml(updateResult()));
            mBinding.tvRightPer.setText(String.format("模型准确率：%s", playerValueBean.getWinRatePredict().getRightPer()));
        } else {
            mBinding.llWinresult.setVisibility(View.GONE);
        }
        //默认选中
        int currentTab = mBinding.tabs.getCurrentTab();
        // Only the visible page receives its bean here; later page changes fill pages through
        // onPageSelected.
        TeamCommenFragment commenFragment = (TeamCommenFragment) baseFragmentList.get(currentTab);
        commenFragment.setBaseValueBean(getValueBase(currentTab));

        nodeAdapter.setList(playerValueBean.getPrice());
    }

    private List<RBaseFragment> baseFragmentList = new ArrayList<>();

    private void initFragment() {
        // Two pages match the two titles, and their order is the index getValueBase uses: 0 reads
        // getAll and 1 reads getLeague.
        baseFragmentList.add(new TeamCommenFragment());
        baseFragmentList.add(new TeamCommenFragment());
    }

    private void initTab() {
        initFragment();
        String[] mTitles = new String[]{
                "全部", "同赛事"
        };

        PageFragmentAdapter pagerAdapter = new PageFragmentAdapter(getChildFragmentManager(), baseFragmentList);
        mBinding.viewpager.setAdapter(pagerAdapter);
        mBinding.tabs.setTabData(mTitles);
        mBinding.tabs.setOnTabSelectListener(this);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes, while onTabSelect moves the pager when
                // a tab is tapped.
                mBinding.tabs.setCurrentTab(position);
                // Before the first successful response there is nothing to hand over; resolveData
                // later fills the page that is showing.
                if (playerValueBean == null) return;
                TeamCommenFragment commenFragment = (TeamCommenFragment) baseFragmentList.get(position);
                commenFragment.setBaseValueBean(getValueBase(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.tabs.setCurrentTab(0);
        mBinding.ivExample.setVisibility(View.GONE);
    }

    @Override
    public void onTabSelect(int position) {
        mBinding.viewpager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    private PlayerValueBean.BaseValueBean getValueBase(int position) {
        PlayerValueBean.BaseValueBean baseValueBean = null;
        // Any position other than 0 or 1 returns null.
        switch (position) {
            case 0:
                baseValueBean = playerValueBean.getAll();
                break;
            case 1:
                baseValueBean = playerValueBean.getLeague();
                break;
        }
        // Posted so it runs after the current layout pass, and it fixes the pager height at 306 dp
        // on each call.
        mBinding.viewpager.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = mBinding.viewpager.getLayoutParams();
                layoutParams.height = ScreenUtils.dip2px(getContext(), 306);
                mBinding.viewpager.setLayoutParams(layoutParams);
            }
        });
        return baseValueBean;
    }

    /**
     * 比赛结果
     */
    private String updateResult() {
        StringBuffer document = new StringBuffer();
        // Returns an empty string when there is no prediction, so Html.fromHtml gets no text.
        if (playerValueBean.getWinRatePredict() == null) return document.toString();
        String result = playerValueBean.getWinRatePredict().getFirst();
        // The first result always appears; with second "平" and first "胜", the output is a red "胜",
        // four non-breaking spaces, then a blue "平".
        String content = String.format("<font color=\"%s\">%s</font>", getColor(result), result);
        document.append(content);

        String second = playerValueBean.getWinRatePredict().getSecond();
        if (!TextUtils.isEmpty(second)) {
            document.append("&nbsp;&nbsp;&nbsp;&nbsp;");
            content = String.format("<font color=\"%s\">%s</font>", getColor(second), second);
            document.append(content);
        }
        return document.toString();
    }

    private String getColor(String res) {
        // res must not be null, since a switch on a null String throws NullPointerException; any
        // text other than the three cases is black.
        switch (res) {
            case "胜":
                return "#E65353";
            case "平":
                return "#007AFF";
            case "负":
                return "#6FC382";
        }
        return "#000000";
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // Any "REFREPAYMEMBER" event refetches immediately, and the observer is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class)
                .observe(getViewLifecycleOwner(), aBoolean -> doFootballPlayerValueRequest());
    }
}
