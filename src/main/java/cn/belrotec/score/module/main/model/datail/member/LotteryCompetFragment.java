/*
 * Shows a collapsible analysis section for one match inside a match-detail screen, choosing
 * between a locked membership panel and the content. initView reads the match id from the
 * arguments. It then either loads a bundled sample JSON or calls the network, and every successful
 * load goes through resolveData, which unlocks the layout and puts a fresh LotteryCompetPage into
 * flMain. A fault with code "3000" downgrades the cached user to non-member and re-checks which
 * panel to show. The shared bRequest flag decides whether becoming visible again re-sends the
 * request. Login and member messages set it back to true.
 */
package cn.belrotec.score.module.main.model.datail.member;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentZqHyJctyBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.detailAdapter.LiveGroupAdapter;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteAnalysisPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.TrendDiscretePage;
import cn.belrotec.score.module.main.model.datail.member.lotterycompet.LotteryCompetPage;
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
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LotteryCompetFragment extends RBaseFragment<FragmentZqHyJctyBinding> implements OnItemChildClickListener, View.OnClickListener {

    private LiveGroupAdapter liveGroupAdapter = null;

    /**
     * Fixed-size list from Arrays.asList; index 0 is the header title and also the key that pages
     * are cached under in mapView.
     */
    private List<String> arrayList = Arrays.asList("同奖分析");
    /**
     * Maps a group title to the field name in resultObject whose text is handed to that group's
     * page.
     */
    HashMap<String, String> keyMap = new HashMap<>();
    private JSONObject resultObject;
    private String matchId;
    /**
     * One page per title, so a second arrow click toggles the existing page instead of building
     * another.
     */
    private Map<String, RBasePage> mapView = new HashMap<>();
    /**
     * True means the next onRepeatVisible sends a new request; doFootballJcSametRequest clears it,
     * and the login/member observer sets it again.
     */
    private boolean bRequest = true;

    /**
     * The id is stored under "LIVE_MATCH_ID", the same key initView reads back with
     * getValueFromPrePage.
     */
    public static RBaseFragment newInstance(String matchId) {
        LotteryCompetFragment lotteryCompetFragment = new LotteryCompetFragment();
        Bundle arguments = new Bundle();
        arguments.putString("LIVE_MATCH_ID", matchId);
        lotteryCompetFragment.setArguments(arguments);
        return lotteryCompetFragment;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_zq_hy_jcty;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView");
        // The request later parses this with Integer.parseInt, so a non-numeric id throws a
        // NumberFormatException there.
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        TextView textView = mBinding.inTitle.findViewById(R.id.tv_group_title);
        textView.setText(arrayList.get(0));
        TextView tvArrow = mBinding.inTitle.findViewById(R.id.item_arrow);
        // A down arrow marks the expanded state, matching the click handler below.
        tvArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
        mBinding.inTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles flMain: VISIBLE becomes GONE with an up arrow, and any other state
                // becomes VISIBLE with a down arrow.
                int orgVisible = mBinding.flMain.getVisibility();
                int visible = (orgVisible == View.VISIBLE ? View.GONE : View.VISIBLE);
                mBinding.flMain.setVisibility(visible);
                int resImage = visible == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist;
                tvArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, resImage, 0);
            }
        });

        // The locked panel starts hidden with its super-member strip and member include off; its
        // three clickable parts are routed to onClick.
        mBinding.lyEmpty.llSuperMember.setVisibility(View.GONE);
        mBinding.lyEmpty.inMember.getRoot().setVisibility(View.GONE);
        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        mBinding.lyEmpty.tvMemberExamply.setOnClickListener(this);
        mBinding.lyEmpty.llLockDesc.setOnClickListener(this);

        // The pull gesture is disabled, but the listener from initRefresh still sends the request
        // if a refresh is started, and onEnd finishes it.
        mBinding.refreshLayout.setEnableRefresh(false);

        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        initRefresh();

        // The examples screen always shows the bundled sample; a JSONException is swallowed and
        // leaves the view as it was.
        if (getContext() instanceof MemberExamplesActivity) {
            try {
                resolveData(FileUtils.getJsonFile("example/VipGetJcSameJson.json"));
            } catch (JSONException e) {
                // ignored
            }
        } else {
            // Outside the examples screen, the network is used only when the first-detail guide
            // flag is off; while the guide is active, the sample file is shown instead.
            if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
                doFootballJcSametRequest();
            } else {
                try {
                    resolveData(FileUtils.getJsonFile("example/VipGetJcSameJson.json"));
                } catch (JSONException e) {
                    // ignored
                }
            }
        }
    }

    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballJcSametRequest();
            }
        });
    }

    /**
     * Registered for the MatchMain message in registerMessageReceiver and removed with the same
     * instance in unRegisterMessageReceiver, so the two calls must stay paired.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    @Override
    protected  void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    /**
     * Both callbacks only mark the data as stale; the actual request waits for the next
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private Handler dismissHandle = new Handler();

    /**
     * On an arrow click, the first click for a title builds its page from resultObject's text,
     * adds it to the row's parentview and caches it. Later clicks only toggle the cached page. The
     * finally block means the page is still built, with a null jsonString, when the JSON lookup
     * throws.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_arrow) {
            TextView tvTitle = (TextView) adapter.getViewByPosition(position, R.id.tv_group_title);
            String title = (String) tvTitle.getText();
            View contentView = mapView.get(title);
            int resImage = R.drawable.arrow_down_prodcatelist;
            if (contentView == null) {
                String jsonString = null;
                try {
                    jsonString = resultObject.getString(keyMap.get(title));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // Which page class is built depends only on which index of arrayList the
                    // clicked title equals.
                    if (title.equals(arrayList.get(0))) {
                        LotteryCompetPage lotteryCompetPage = new LotteryCompetPage(mContext, jsonString);
                        ((LinearLayout)adapter.getViewByPosition(position, R.id.parentview)).addView(lotteryCompetPage);
                        mapView.put(title, lotteryCompetPage);
                    } else if (title.equals(arrayList.get(1))) {
                        TrendDiscretePage trendDiscretePage = new TrendDiscretePage(mContext, jsonString);
                        ((LinearLayout)adapter.getViewByPosition(position, R.id.parentview)).addView(trendDiscretePage);
                        mapView.put(title, trendDiscretePage);
                    } else if (title.equals(arrayList.get(2))) {
                        DiscreteAnalysisPage discreteAnalysisPage = new DiscreteAnalysisPage(mContext, jsonString);
                        ((LinearLayout)adapter.getViewByPosition(position, R.id.parentview)).addView(discreteAnalysisPage);
                        mapView.put(title, discreteAnalysisPage);
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            } else {
                // The spacer takes the page's old visibility before the toggle, so it is the
                // opposite of the page: a visible page becomes GONE and its spacer becomes
                // VISIBLE.
                int curVisible = contentView.getVisibility();
                adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(curVisible);
                curVisible = (curVisible == View.VISIBLE ? View.GONE : View.VISIBLE);
                contentView.setVisibility(curVisible);
                resImage = (curVisible == View.VISIBLE ? R.drawable.arrow_down_prodcatelist : R.drawable.arrow_up_prodcatelist);
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, resImage, 0);
            }
        }
    }

    /**
     * Builds the page for the row at position the same way the click path does, but through
     * liveGroupAdapter. An already cached page is given the new JSON through setObjectParame
     * instead of being rebuilt, and any exception is only logged.
     */
    private void onCreteView(String title, String jsonString, int position) {

        View liveMatchPage = mapView.get(title);
        if (liveMatchPage == null) {
            try {
                if (title.equals(arrayList.get(0))) {
                    LotteryCompetPage lotteryCompetPage = new LotteryCompetPage(mContext, jsonString);
                    ((LinearLayout)liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(lotteryCompetPage);
                    mapView.put(title, lotteryCompetPage);
                } else if (title.equals(arrayList.get(1))) {
                    TrendDiscretePage trendDiscretePage = new TrendDiscretePage(mContext, jsonString);
                    ((LinearLayout)liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(trendDiscretePage);
                    mapView.put(title, trendDiscretePage);
                } else if (title.equals(arrayList.get(2))) {
                    DiscreteAnalysisPage discreteAnalysisPage = new DiscreteAnalysisPage(mContext, jsonString);
                    ((LinearLayout)liveGroupAdapter.getViewByPosition(position, R.id.parentview)).addView(discreteAnalysisPage);
                    mapView.put(title, discreteAnalysisPage);
                }
                ((TextView) liveGroupAdapter.getViewByPosition(position, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
                Log.e( "--------dddddddd-------", e.toString());
            }
        } else {
            ((RBasePage) liveMatchPage).setObjectParame(jsonString);
        }
    }

    /**
     * The runnable keeps its own index and runs every 10 ms. Each run builds the page for row
     * index, then appends the next title and reposts, so rows appear one at a time. With count 3,
     * the run at 10 ms builds row 0 and adds title 1, the run at 20 ms builds row 1 and adds title
     * 2, and the run at 30 ms builds row 2 and stops. Row 0 must already be in the adapter.
     */
    private void delayAutoDismiss(List<String> _groupList, int count, String _jsonString) {
        dismissHandle.postDelayed(new Runnable() {
            int index = 0;
            @Override
            public void run() {
                String str = _groupList.get(index);
                onCreteView(str, _jsonString, index);
                index++;
                if (index < count) {
                    liveGroupAdapter.addData(_groupList.get(index));
                    dismissHandle.postDelayed(this, 10);
                }
            }
        }, 10);
    }


    /**
     * Clearing bRequest first keeps onRepeatVisible from sending a second request until a login or
     * member message marks the data stale again.
     */
    private void doFootballJcSametRequest() {
        // 竞彩同赛
        bRequest = false;
        DataRepository.getInstance().registerFootballVipJcSame(Integer.parseInt(matchId), "0", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String response) throws JSONException {
                // The raw response text goes to resolveData; a JSONException from there propagates
                // to the subscriber.
                resolveData(response);
            }

            @Override
            public boolean onFault(String response) throws JSONException {
                // Shows the server's "msg" as a toast. For code "3000", the cached user is set to
                // non-member (is_vip 0, vip_limit "0") and the panels are re-checked in mode 0.
                // That shows the locked panel unless the match state is negative.
                // REFRESHMEMBERLIMIT is then posted for other observers. The method returns true
                // on every path.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    ToastUtils.showShortToast(jsonObject.getString("msg"));
                    if ("3000".equals(jsonObject.getString("code"))) {
                        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
                        if (userInfoDataBean != null) {
                            userInfoDataBean.getIs_vip();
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
                // Stops the refresh indicator once the request has ended.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity()));
    }

    /**
     * Whatever the response holds, this switches to the content layout through mode 2 and sets
     * scroll plus exit-until-collapsed flags for the toolbar. It then replaces flMain's child with
     * a new page.
     */
    private void resolveData(String response) throws JSONException {
        if (!TextUtils.isEmpty(response) && !"[]".equals(response) && !"null".equals(response)) {

        }
        onRequestMemberInfo(2);
        // The flags field is inherited; updateCollapsingToolbarLayoutFlag pushes it to the hosting
        // activity.
        this.flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
        updateCollapsingToolbarLayoutFlag();

        // The page gets the match id, not the response text. Each call replaces the previous page
        // in flMain.
        mBinding.flMain.removeAllViews();
        LotteryCompetPage lotteryCompetPage = new LotteryCompetPage(mContext, matchId);
        mBinding.flMain.addView(lotteryCompetPage);
    }

    /**
     * Re-requests only when bRequest is set, but always re-applies the toolbar flags so the
     * activity matches this tab.
     */
    @Override
    public void onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ");
        super.onRepeatVisible();
        if (bRequest) {
            doFootballJcSametRequest();
        }
        updateCollapsingToolbarLayoutFlag();
    }

    @Override
    public void onClick(View view) {
        // The pay button and the lock description share one route: with no user or an empty phone
        // number it opens login, otherwise it opens the membership screen.
        if (view == mBinding.lyEmpty.tvPayMember || view == mBinding.lyEmpty.llLockDesc) {
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            } else {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
        if (view == mBinding.lyEmpty.tvMemberExamply) {
            MemberExamplesActivity.start(getContainerActivity(), getContainerActivity());
        }
    }


    //设置CollapsingToolbarLayout Flags
    public void updateCollapsingToolbarLayoutFlag() {
        // Applies the flags only inside MatchDetailActivity; in any other host the flags are kept
        // but have no effect.
        if (requireContext() instanceof MatchDetailActivity) {
            ((MatchDetailActivity)getContainerActivity()).setCollapsingToolbarLayoutFlag(flags);
        }
    }

    /**
     * Modes 0 and 1 decide between the locked and the content panel from membership. Any other
     * value, such as the 2 used by resolveData, shows the content unconditionally. A missing user
     * or is_vip 0 locks the panel, unless match_state parses to a negative number: with is_vip 0
     * and state "-1", the content stays visible.
     */
    public void onRequestMemberInfo(int nNeedRequest) {
        // bRequest is cleared only when the guide flag is off, so while the guide is active the
        // next visibility still sends a request.
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            bRequest = false;
        }
        if (nNeedRequest == 1 || nNeedRequest == 0) {
            //是会员
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
            boolean bIsNone = (userInfoDataBean == null || userInfoDataBean.getIs_vip() == 0);
            if (bIsNone) {
                // 检查赛程时间
                String matchState = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
                // Integer.parseInt throws for a non-empty state that is not a number.
                if (!TextUtils.isEmpty(matchState) && Integer.parseInt(matchState) < 0) {
                    bIsNone = false;
                }
            }
            mBinding.refreshLayout.setVisibility(bIsNone ? View.GONE : View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(bIsNone ? View.VISIBLE : View.GONE);

            //是不是超级会员
            mBinding.lyEmpty.llSuperMember.setVisibility(View.GONE);
            // Shows the first label when the user's is_use_free is 1; a null user or any other
            // value gets the second label.
            mBinding.lyEmpty.tvPayMember.setText(userInfoDataBean != null && userInfoDataBean.getIs_use_free() == 1? "升级会员" : "免费试用");
            if (!bIsNone) {
                // lyCustomEmpty is shown in the unlocked case of modes 0 and 1; in the locked case
                // the toolbar flags are reset instead.
                mBinding.lyCustomEmpty.getRoot().setVisibility(View.VISIBLE);
            } else {
                this.flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
                updateCollapsingToolbarLayoutFlag();
            }
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
            mBinding.lyCustomEmpty.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // A REFREPAYMEMBER event sends the request directly, whatever bRequest holds; observing
        // with the view lifecycle owner stops delivery once the view is destroyed.
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), (Boolean aBoolean) -> {
            doFootballJcSametRequest();
        });
    }
}
