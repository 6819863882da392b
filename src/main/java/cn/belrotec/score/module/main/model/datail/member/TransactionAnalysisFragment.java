/*
 * Shows the member-only trade analysis for one football match. It uses a tab strip over a
 * ViewPager that holds one or two TransAnalysisCommonFragment pages, all fed from a single
 * TransAnalySisBean. Data comes from a bundled example JSON when the host is
 * MemberExamplesActivity, and from DataRepository.registerFootballVipTrade otherwise; both paths
 * end in resolveData. resolveData and the fault handler call onRequestMemberInfo, which chooses
 * between the content area and the membership prompt and clears bRequest. Login and member-info
 * messages set bRequest again so the next onRepeatVisible refetches, and the inherited flags value
 * is pushed to MatchDetailActivity to set how its collapsing toolbar scrolls.
 */
package cn.belrotec.score.module.main.model.datail.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.LiveZqHyJcrdBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.transaction.TransAnalysisCommonFragment;
import cn.belrotec.score.module.main.model.datail.member.transaction.newbean.TransAnalySisBean;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;

import com.flyco.tablayout.listener.OnTabSelectListener;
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

public class TransactionAnalysisFragment extends RBaseFragment<LiveZqHyJcrdBinding>  implements View.OnClickListener, OnTabSelectListener {
    private String                matchId;
    private JSONObject resultObject;
    /**
     * Parsed response; stays null until the first non-empty result, and page switches skip feeding
     * pages while it is null.
     */
    private TransAnalySisBean     transAnalySisBean;
    private List<String>          arrayList = Arrays.asList("投入误差", "热度变化", "同差统计");
    /**
     * Maps each of the three labels in arrayList to a JSON key name.
     */
    HashMap<String, String> keyMap    = new HashMap<String, String>() {
        {
            put("投入误差", "dev");
            put("热度变化", "axisList");
            put("同差统计", "analyze");
        }
    };
    private Map<String, RBasePage>   mapView   = new HashMap<>();
    /**
     * True means the next onRepeatVisible should request again; cleared by onRequestMemberInfo and
     * set by UpdateUserCenter.
     */
    private boolean                  bRequest  = true;
    /**
     * The match id travels as a String under LIVE_MATCH_ID and is read back in initView, then
     * parsed to int for the request, so it must be numeric.
     */
    public static RBaseFragment newInstance(String matchId) {
        TransactionAnalysisFragment transactionAnalysisFragment  = new TransactionAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchId);
        transactionAnalysisFragment.setArguments(bundle);
        return transactionAnalysisFragment;
    }

    /**
     * Page order is fixed: index 0 gets the win data and index 1 the let-win data, matching
     * getValueBase and the tab titles.
     */
    private List<RBaseFragment> baseFragmentList   =new ArrayList<>();
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG,"initView");
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        initTab();
        initRefresh();
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        // Example mode shows a local sample with pull-to-refresh turned off, so no network request
        // is made from here.
        if (getContext() instanceof MemberExamplesActivity) {
            try {
                resolveData(FileUtils.getJsonFile("example/VipGetTrade.json"));
            } catch (JSONException e) {
            }
            mBinding.refreshLayout.setEnableRefresh(false);
        } else {
            doFootballLiveTransactionRequest();
        }
    }

    @Override
    protected void registerMessageReceiver() {
        // The same UpdateUserCenter instance is registered and unregistered so the pair matches.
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
    private void initFragment(){
        baseFragmentList.add(new TransAnalysisCommonFragment());
        baseFragmentList.add(new TransAnalysisCommonFragment());
    }
    private void initTab() {
        initFragment();
        String[] mTitles ;
        // The simple build keeps only the first tab, so the second page is dropped to keep the
        // adapter size equal to the title count.
        if(BaseApplication.simple_app){
            mTitles = new String[]{"胜平负"};
            baseFragmentList.remove(1);
        }else{
            mTitles = new String[]{"胜平负", "攘球胜平负"};
        }
        PageFragmentAdapter adapter = new PageFragmentAdapter(getChildFragmentManager(), baseFragmentList);
        mBinding.viewpager.setAdapter(adapter);
        mBinding.tabs.setTabData(mTitles);
        mBinding.tabs.setOnTabSelectListener(this);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes; onTabSelect handles the
                // opposite direction.
                mBinding.tabs.setCurrentTab(position);
                if (transAnalySisBean == null) return;
                // Each page gets its data only when it is selected or when a response arrives for
                // the current tab, so a page not yet shown holds no data.
                TransAnalysisCommonFragment transAnalysisCommonFragment  = (TransAnalysisCommonFragment) baseFragmentList.get(position);
                try {
                    transAnalysisCommonFragment.setBaseValueBean(getValueBase(position));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBinding.tabs.setCurrentTab(0);
    }
    @Override
    public void onTabSelect(int position) {
        mBinding.viewpager.setCurrentItem(position);
    }
    @Override
    public void onTabReselect(int position) {
    }
    /**
     * Serializes the part of the bean for a page: 0 gives getWin and 1 gives getLetWin; any other
     * index returns null.
     */
    private String getValueBase(int which){
        String value = null;
        switch (which) {
            case 0:
                value = GsonUtils.toJson(transAnalySisBean.getWin());
                break;
            case 1:
                value = GsonUtils.toJson(transAnalySisBean.getLetWin());
                break;
        }
        return value;
    }
    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballLiveTransactionRequest();
            }
        });
    }
    /**
     * Shared by initView, pull-to-refresh, onRepeatVisible and the REFREPAYMEMBER event.
     */
    private void doFootballLiveTransactionRequest() {
        DataRepository.getInstance().registerFootballVipTrade(Integer.parseInt(matchId),new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                resolveData(result);
            }
            @Override
            public boolean onFault(String result) throws JSONException {
                // A fault body is read as JSON with msg and code; if it cannot be parsed, only the
                // stack trace is printed and nothing else changes.
                try {
                    JSONObject json = new JSONObject(result);
                    ToastUtils.showShortToast(json.getString("msg"));
                    // Code 3000 marks the cached user as non-VIP, shows the membership prompt
                    // through type 0, and posts REFRESHMEMBERLIMIT so other observers can update.
                    if ("3000".equals(json.getString("code"))) {
                        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData,DataUserInfo.class);
                        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
                        if (userInfoDataBean != null) {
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
                // Runs after both success and fault, so the refresh spinner always stops.
                mBinding.refreshLayout.finishRefresh();
            }
        },getActivity()));
    }

    private void resolveData(String result) throws JSONException {
        // Empty text, "[]" and "null" all count as no data; for example a body of "[]" goes to the
        // else branch and ends in onRequestMemberInfo(1).
        if (!TextUtils.isEmpty(result) && !"[]".equals(result) && !"null".equals(result) ) {
            // Type 2 shows the content area and hides the prompt before the bean is filled in.
            onRequestMemberInfo(2);
            transAnalySisBean = GsonUtils.fromJson(result, TransAnalySisBean.class);
            // With data, the toolbar gets scroll plus exit-until-collapsed behaviour, and the
            // flags are pushed to the host at once.
            flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
            updateCollapsingToolbarLayoutFlag();

            // Only the current page is fed here; other pages get their data from onPageSelected.
            int position = mBinding.tabs.getCurrentTab();
            TransAnalysisCommonFragment transAnalysisCommonFragment  = (TransAnalysisCommonFragment) baseFragmentList.get(position);
            try {
                transAnalysisCommonFragment.setBaseValueBean(getValueBase(position));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            // The no-data path pushes whatever flags value is already set before
            // onRequestMemberInfo may change it to 3.
            updateCollapsingToolbarLayoutFlag();
            onRequestMemberInfo(1);
        }

    }

    @Override
    public void onClick(View view) {
        // A user with a phone number goes to the member purchase screen; a missing user or empty
        // phone goes to login.
        if (view == mBinding.lyEmpty.tvPayMember ) {
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData,DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
            if (userInfoDataBean!= null && !TextUtils.isEmpty(userInfoDataBean.getPhone()))  {
                UserMemberActivity.start(getContainerActivity(),getContainerActivity());
            } else
                LoginActivity.start(getContainerActivity(),getContainerActivity(),"0");
        }
    }

    public void updateCollapsingToolbarLayoutFlag(){
        // The check uses the context but the cast uses getContainerActivity, so flags reach the
        // toolbar only when hosted by MatchDetailActivity.
        if (requireContext() instanceof MatchDetailActivity){
            ((MatchDetailActivity) getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
        }
    }
    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        // Example mode never refetches or changes toolbar flags when shown again.
        if (requireActivity() instanceof MemberExamplesActivity )
            return ;
        // Without a user or member change since the last result, becoming visible again only
        // reapplies the toolbar flags.
        if (bRequest) doFootballLiveTransactionRequest();
        updateCollapsingToolbarLayoutFlag();
    }
    ///type = 2 有数据
    ///       0, 1 无数据，按会员状态显示
    public void onRequestMemberInfo(int type ){
        // Any result, with data or not, stops refetching on visibility until UpdateUserCenter sets
        // the flag again.
        bRequest = false;
        if (type ==1 || type==0) {
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
            // The prompt is shown to a missing user or to a user whose is_vip is 0.
            boolean isEmpty = userInfoDataBean == null || userInfoDataBean.getIs_vip() == 0;
            if (isEmpty) {
                String matchState = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                // A match_state below zero overrides this and shows the content anyway; for
                // example "-1" gives isEmpty false even for a non-VIP user.
                if (!TextUtils.isEmpty(matchState) && Integer.parseInt(matchState) < 0)
                    isEmpty = false;
            }
            mBinding.refreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            mBinding.lyEmpty.inMember.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            // The button offers an upgrade when is_use_free is 1 and a free trial in every other
            // case, including a null user.
            mBinding.lyEmpty.tvPayMember.setText((userInfoDataBean != null && userInfoDataBean.getIs_use_free() == 1) ? "升级会员" : "免费试用");
            if (!isEmpty) {
                // When content is allowed, the empty layout stays visible but its member prompt is
                // hidden, so both areas show.
                mBinding.lyEmpty.getRoot().setVisibility(View.VISIBLE);
            } else {
                // Only the prompt case sets flags to 3 and pushes it to the host.
                flags = 3;
                updateCollapsingToolbarLayoutFlag();
            }
        }else {
            // Type 2, or any type other than 0 and 1, shows the content area and hides the empty
            // layout.
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        }
    }
    @Override
    protected void createObserve() {
        super.createObserve();
        // Bound to the view lifecycle, so a REFREPAYMEMBER event refetches only while the view
        // exists.
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), aBoolean -> {
            doFootballLiveTransactionRequest();
        });
    }
    /**
     * Listens on MesssageId.Match.MatchMain; it only marks that a refetch is due and leaves the
     * request to onRepeatVisible.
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
        return R.layout.live_zq_hy_jcrd;
    }
}
