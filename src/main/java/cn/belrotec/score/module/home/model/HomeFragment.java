/*
 * Builds the home screen. On resume it fetches a combined home-page payload and a policy list
 * through DataRepository, then fills the match strip, image banner, notice marquee, prize dialogs
 * and floating-layer countdown from that payload. Fields carry state between the steps: bRequest
 * lets the combined request run until one succeeds, and homePageWholeBean keeps the last payload
 * for banner clicks, the floating-layer click and the dialogs. Clicks from adapters, buttons and
 * the radio group open other screens, and many of them send a signed-out user to login first. A
 * simplified mode, chosen by BaseApplication.simple_app, swaps sections and loads a hot-league
 * grid whose selection rebuilds a five-page league pager.
 */
package cn.belrotec.score.module.home.model;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentHomePageRecommendBinding;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.home.adapter.HomePageDecisionAdapter;
import cn.belrotec.score.module.home.adapter.HomePageMatchAdapter;
import cn.belrotec.score.module.home.adapter.HomePagePlanAdapter;
import cn.belrotec.score.module.home.bean.HomePageDecisionBean;
import cn.belrotec.score.module.home.bean.HomePagePlanBean;
import cn.belrotec.score.module.home.bean.HomePagePolicyBean;
import cn.belrotec.score.module.home.bean.HomePageWholeV2Bean;
import cn.belrotec.score.module.info.InfoActivity;
import cn.belrotec.score.module.info.adapter.HotDataAdapter;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueAssistFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueMatchFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueScoreFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueShotFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueValueRankFragment;
import cn.belrotec.score.module.main.dialog.AllGuessDialog;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivity;
import cn.belrotec.score.module.mine.model.member.hitrate.UserMemberHitRateActivity;
import cn.belrotec.score.module.mine.model.messagecenter.MessageUserNoticeContenActivity;
import cn.belrotec.score.module.mine.model.signin.UserWelfareSignInDialog;
import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.webview.WebViewActivity;
import cn.belrotec.score.widget.HomeTimeLessDialog;
import cn.belrotec.score.widget.NoticeAdapter;
import cn.belrotec.score.widget.TabLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends RBaseFragment<FragmentHomePageRecommendBinding> implements OnItemClickListener, View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, OnItemChildClickListener, TabLayout.BaseOnTabSelectedListener {
    private static final String TAG = "HomeFragment";
    /**
     * Bundle key under which expertSelect is saved in onSaveInstanceState and read back in
     * restoreFragmentInstance.
     */
    private static final String EXTRA_EXPERT_SELECT = "EXTRA_EXPERT_SELECT";
    /**
     * Bundle key for planSelect, paired with EXTRA_EXPERT_SELECT in the same save and restore
     * steps.
     */
    private static final String EXTRA_PLAN_SELECT = "EXTRA_PLAN_SELECT";

    /**
     * Set by onCheckedChanged to 0, 1, 3 or 4. It is passed as the second argument of
     * switchFragment(3, expertSelect, 2) when the match "more" tile or tvMatchMore is tapped, and
     * it survives recreation through the saved bundle.
     */
    private int expertSelect = 0;
    /**
     * Sent as the first argument of the plan request and kept across recreation through the saved
     * bundle.
     */
    private int planSelect = 0;
    /**
     * Decides how the next plan response is applied: 1 replaces the list, any larger value appends
     * to it. It is incremented only after a response of 10 or more items and is reset to 1 by
     * pull-to-refresh and tab selection.
     */
    private int currentPage = 1;
    /**
     * Stays true until a membership branch in the combined-request success handler resolves. While
     * true, that handler re-checks the membership reminders and shows the prize dialogs on each
     * success.
     */
    private boolean bFirstShow = true;

    private HomePageMatchAdapter homePageMatchAdapter;
    private HomePagePlanAdapter homePagePlanAdapter;
    private HomePageDecisionAdapter homePageDecisionAdapter;
    private HomePageWholeV2Bean homePageWholeBean;
    private NoticeAdapter mNoticeAdapter;
    private UserWelfareSignInDialog userWelfareSignInDialog;
    /**
     * Prize dialogs reused by list index in showPrizeWindows. The list grows to the largest alert
     * list seen and is never shrunk.
     */
    private List<AllGuessDialog> allGuessDialogList;
    /**
     * Single floating-layer dialog, created on first need in showFloatLayout and reused
     * afterwards.
     */
    private AllGuessDialog floatGuessDialog;
    /**
     * Becomes true only when the combined request succeeds. While it is true, onResume skips the
     * request; refresh, a fault, the login-refresh observer and onDestroy set it back to false.
     */
    private boolean bRequest = false;
    /**
     * Position of the selected tab. The plan request sends selectTab + 1, so the default of 1 is
     * sent as 2.
     */
    private int selectTab = 1;

    private HotDataAdapter hotDataAdapter;
    @NonNull
    private ArrayList<RBaseFragment> mLeagueFragments = new ArrayList<>();
    private HotDataBean hotDataBean;
    /**
     * Tab titles for the league pager, in the same order as the fragments added in
     * initLeagueFragment.
     */
    private final String[] mTitles = {"积分", "比赛", "射手榜", "助攻榜", "身价排名"};
    /**
     * Maps a full league name to a shorter label. Hot-league items whose short name matches a key
     * get the mapped label; all other items keep their own.
     */
    private HashMap<String, String> leagueName;
    /**
     * Countdown for the floating layer. It is cancelled before each replacement and in onDestroy,
     * so no old timer keeps writing to the time label.
     */
    private CountDownTimer timer;
    /**
     * One shared observer instance, so that registration and unregistration pass the same object
     * to MessageManagerCenter.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        restoreFragmentInstance(savedInstanceState);

        initRefreshView();
        initRecycleView();
        initListen();
        initRadioGroup();
        initTextBanner();
        initHotView();
        updateSimpleLayout();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_EXPERT_SELECT, expertSelect);
        outState.putInt(EXTRA_PLAN_SELECT, planSelect);
    }

    /**
     * On first creation the bundle is null and both selections keep their default of 0.
     */
    private void restoreFragmentInstance(Bundle bundle) {
        if (bundle != null) {
            expertSelect = bundle.getInt(EXTRA_EXPERT_SELECT);
            planSelect = bundle.getInt(EXTRA_PLAN_SELECT);
            switchCheck(planSelect);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.statusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.getStatusHeight(getActivity())));
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!bRequest) {
            getFootballPageWholeRequest();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bRequest = false;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Pull-to-refresh resets paging and the once-only flag, then reruns the combined request. That
     * request's onEnd stops the refresh animation.
     */
    private void initRefreshView() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                mBinding.refreshLayout.setNoMoreData(false);
                bRequest = false;
                getFootballPageWholeRequest();
            }
        });

        // verticalOffset is 0 when the app bar is fully expanded and negative as it collapses.
        // Refresh is allowed only at 0, so a pull while the header is partly collapsed scrolls
        // instead of refreshing.
        mBinding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    mBinding.refreshLayout.setEnableRefresh(true);
                } else {
                    mBinding.refreshLayout.setEnableRefresh(false);
                }
            }
        });
    }

    /**
     * Every listener here is this fragment, so all taps go through onClick, which tells the views
     * apart by identity.
     */
    private void initListen() {
        mBinding.tvMatchMore.setOnClickListener(this);
        mBinding.tvCoupon.setOnClickListener(this);
        mBinding.tvSkillbag.setOnClickListener(this);
        mBinding.tvMember.setOnClickListener(this);
        mBinding.tvRealInfo.setOnClickListener(this);
        mBinding.tvWritePlan.setOnClickListener(this);
        mBinding.tvUniversity.setOnClickListener(this);
        mBinding.tvPayMember.setOnClickListener(this);
        mBinding.llScheme.setOnClickListener(this);
        mBinding.tvSavePlan.setOnClickListener(this);
        mBinding.ivFloatingBg.setOnClickListener(this);
        mBinding.tvRace.setOnClickListener(this);
        mBinding.tvCustom.setOnClickListener(this);
    }

    private void initRadioGroup() {
        mBinding.rgTwoClass.setOnCheckedChangeListener(this);
    }

    /**
     * Adapters are created once and kept if the view is rebuilt, and layout managers are attached
     * on each call. The match strip scrolls horizontally; the decision list scrolls vertically.
     */
    private void initRecycleView() {

        mBinding.rvCurrentMatch.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        if (homePageMatchAdapter == null) {
            homePageMatchAdapter = new HomePageMatchAdapter(R.layout.item_home_page_match_item);
            homePageMatchAdapter.setOnItemClickListener(this);
        }
        mBinding.rvCurrentMatch.setAdapter(homePageMatchAdapter);

        mBinding.rvDiscision.setLayoutManager(new LinearLayoutManager(getContext()));
        if (homePageDecisionAdapter == null) {
            homePageDecisionAdapter = new HomePageDecisionAdapter();
            homePageDecisionAdapter.setOnItemClickListener(this);
        }
        mBinding.rvDiscision.setAdapter(homePageDecisionAdapter);
    }

    /**
     * Turns on automatic load-more for the plan adapter, where each trigger runs
     * doHomePagePlanRequest. Because setEnableLoadMoreIfNotFullPage is false, load-more does not
     * fire when the first page does not fill the screen. Paging state is tracked only through
     * currentPage in the response handler.
     */
    private void initLoadMore() {
        homePagePlanAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doHomePagePlanRequest();
            }
        });
        homePagePlanAdapter.getLoadMoreModule().setAutoLoadMore(true);
        homePagePlanAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * 更新文本走马灯
     */
    private void updateTextViewBanner() {
        // With no payload or no broadcast list, the marquee keeps whatever adapter it already has.
        if (homePageWholeBean == null || homePageWholeBean.getYqkb() == null) {
            return;
        }
        List<HomePageWholeV2Bean.BroadcastBean> otherNotices = new ArrayList<>();
        List<HomePageWholeV2Bean.BroadcastBean> typeOneNotices = new ArrayList<>();
        // Splits the broadcasts into type 1 and all other types, keeping their order within each
        // group. NoticeAdapter receives the two groups separately.
        for (int i = 0; i < homePageWholeBean.getYqkb().size(); i++) {
            HomePageWholeV2Bean.BroadcastBean broadcastBean = homePageWholeBean.getYqkb().get(i);
            if (broadcastBean.getType() == 1) {
                typeOneNotices.add(broadcastBean);
            } else {
                otherNotices.add(broadcastBean);
            }
        }
        // Every call with data creates a new adapter from the current lists and starts the
        // marquee.
        mNoticeAdapter = new NoticeAdapter(typeOneNotices, otherNotices);
        mNoticeAdapter.setOnItemClickListener(new NoticeAdapter.OnItemClickLitener() {
            @Override
            public void onClick(int type, HomePageWholeV2Bean.BroadcastBean broadcastBean) {
                // A positive expert id takes priority over the notice type and opens that expert's
                // page.
                if (broadcastBean.getA_expert() > 0) {
                    ExpertPersonDetailActivity.start(getContext(), getActivity(), String.valueOf(broadcastBean.getA_expert()));
                } else {
                    if (type == 1) {
                        // Type 1 notices need a user record, though unlike other screens here a
                        // phone number is not required, then open the notice by id.
                        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        if (dataUserInfo.getUserInfoDataBean() == null) {// 未登录
                            LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                            return;
                        }
                        MessageUserNoticeContenActivity.start(getContext(), getActivity(), broadcastBean.getId(), "1");
                    } else {
                        // Notices of any other type open a detail page from the notice URL.
                        UserUniversityDetailActivity.start(getContext(), getActivity(), broadcastBean.getUrl(), "资讯");
                    }
                }
            }
        });

        mBinding.tvNotices.setAdapter(mNoticeAdapter);
        mBinding.tvNotices.start();
    }

    /**
     * Builds full image URLs by prefixing the payload's base URL to each cover1. When
     * DeviceUtil.getHideCaiWang is true, entries whose page is "activity.cw" are removed from the
     * payload list itself, and i-- re-checks the index the next item shifted into. Because the
     * shared list is filtered, banner click positions stay aligned with the images shown. Example:
     * for [A, X, B] with X matching, i=1 removes X, i goes back to 0 and then 1 reaches B, giving
     * URLs for A and B.
     */
    private List<String> getBannerUrl() {
        List<String> bannerList = new ArrayList<>();
        for (int i = 0; i < homePageWholeBean.getBanner().size(); i++) {
            BannerBean bannerBean = homePageWholeBean.getBanner().get(i);
            if (DeviceUtil.getHideCaiWang(mContext) && bannerBean.getExtraBean() != null && "activity.cw".equals(bannerBean.getExtraBean().getPage())) {
                //添加集合过滤
                homePageWholeBean.getBanner().remove(i);
                i--;
            } else {
                bannerList.add(homePageWholeBean.getBannerUrl() + bannerBean.getCover1());
            }
        }
        // Hides the placeholder image once real banner URLs are ready.
        mBinding.ivDefaultBanner.setVisibility(View.GONE);
        return bannerList;
    }

    private void initBanner() {
        // Looping is off while the adapter and indicator are set, and is turned on 50 ms later by
        // the posted runnable at the end of this method.
        mBinding.banner.isAutoLoop(false);
        mBinding.banner.setAdapter(new BannerImageAdapter<String>(getBannerUrl()) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Each slide is loaded with Glide using a 1-pixel corner radius.
                Glide.with(holder.itemView)
                        .load(data)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(1)))
                        .into(holder.imageView);
            }
        });
        mBinding.banner.setIndicator(new CircleIndicator(getContext()));
        mBinding.banner.setIndicatorNormalColor(Color.parseColor("#3f3f3f"));
        mBinding.banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        mBinding.banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        mBinding.banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerUtils.dp2px(17), BannerUtils.dp2px(15)));
        // Ties the banner's start and stop to this fragment's lifecycle.
        mBinding.banner.addBannerLifecycleObserver(this);//添加生命周期观察者
        mBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // position indexes the same banner list that getBannerUrl filtered. An
                // out-of-range position is caught and the click is ignored.
                try {
                    BannerBean bannerBean = homePageWholeBean.getBanner().get(position);
                    int openType = bannerBean.getOpenType();
                    // openType 1 opens an in-app web page, with login checks for pages containing
                    // ".login". Type 2 opens the href through a system browser chooser. Type 3
                    // opens login-gated screens in the app. Any other value does nothing.
                    switch (openType) {
                        case 1:
                            ExtraBean extraBean = bannerBean.getExtraBean();
                            if (extraBean == null) {
                                return;
                            }
                            String page = extraBean.getPage();
                            // lastIndexOf is -1 only when ".login" does not appear anywhere in the
                            // page string.
                            if (page.lastIndexOf(".login") != -1) {
                                UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
                                // For the guess page, a signed-out user is sent to login along
                                // with the target class name and the extra, so login can continue
                                // to that screen. A signed-in user goes straight there.
                                if ("activity.zp.h5.login".equals(page)) {//login页面的竞猜
                                    if (userInfoDataBean == null) {// 未登录
                                        LoginActivity.start(getContainerActivity(), getContainerActivity(), "0", "", UserGuessMainActivity.class.getSimpleName(), extraBean);
                                        return;
                                    } else {
                                        UserGuessMainActivity.start(getContainerActivity(), getContainerActivity(), extraBean);
                                    }
                                    return;
                                } else {
                                    // Every other ".login" page needs both a user record and a
                                    // non-empty phone number.
                                    if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {// 未登录
                                        LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                                        return;
                                    }
                                }
                            }
                            // Reached for type 1 when the page needs no login or the login check
                            // passed.
                            WebViewActivity.start(getActivity(), getActivity(), extraBean.getHref(), "", extraBean);
                            break;
                        case 2:// 外部浏览器
                            extraBean = bannerBean.getExtraBean();
                            if (extraBean == null) {
                                return;
                            }
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(extraBean.getHref()));
                            // createChooser makes the system show an app picker for the link
                            // instead of opening a default browser.
                            startActivity(Intent.createChooser(intent, "请选择浏览器"));
                            break;
                        case 3:// 需登录的应用内页面
                            extraBean = bannerBean.getExtraBean();
                            if (extraBean == null) {
                                return;
                            }
                            // Type 3 needs a user with a non-empty phone before either target can
                            // open.
                            UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
                            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {// 未登录
                                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                                return;
                            }
                            // Only these two page values open a screen; any other page does
                            // nothing after the login check.
                            if (extraBean.getPage().equals("activity.cw")) {//开通服务
                                HomePublishHelpActivity.start(getActivity(), getActivity());
                            } else if (extraBean.getPage().equals("user.home.pay.vip")) {
                                UserMemberActivity.start(getActivity(), getActivity());
                            }
                            break;
                    }
                } catch (IndexOutOfBoundsException exception) {

                }
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.banner.isAutoLoop(true);
                mBinding.banner.start();
            }
        }, 50);
    }

    /**
     * The policy request runs on every call, even when the combined request is skipped because
     * bRequest is already true.
     */
    private void getFootballPageWholeRequest() {
        doHomePagePolicyRequest();
        if (bRequest == true) {
            return;
        }
        DataRepository.getInstance().registerFootballPageWholeV2(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The flag is set only on success, so a failed attempt is retried on the next
                // resume. The payload then drives the match strip, plan list, banner and marquee,
                // in that order, before any dialog.
                bRequest = true;
                HomePageWholeV2Bean pageWholeV2Bean = GsonUtils.fromJson(result, HomePageWholeV2Bean.class);
                homePageWholeBean = pageWholeV2Bean;
                setMatchAdapter();
                setPlanAdapter();
                initBanner();
                updateTextViewBanner();

                // A vip value of 0 or 1 clears the "expired shown" preference, so a later expiry
                // can show its reminder once more. Example: vip 2 shows the reminder and stores
                // true; another vip 2 skips it; vip 1 stores false; the next vip 2 shows it again.
                if (pageWholeV2Bean.getVip() == 0 || pageWholeV2Bean.getVip() == 1) {
                    SPUtils.put("MEMBER_VIP_FIRST_SHOW", false);
                }

                // Runs only while bFirstShow is true and no forced upgrade is pending. A missing
                // user record or is_use_free 0 ends first-show with no reminder. The near-expiry
                // and expired branches show a reminder and end it. If no branch matches,
                // bFirstShow stays true and the next success checks again. Prize dialogs are shown
                // whichever branch ran.
                if (bFirstShow && !MainActivity.bForcedUpgrade) {
                    DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                    UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
                    if (userInfoDataBean != null) {
                        if (userInfoDataBean.getIs_use_free() == 0) {//未开通免费权限
                            bFirstShow = false;
                        } else if (userInfoDataBean.getIs_vip() == 1 && pageWholeV2Bean.getVip() == 1) {//会员即将到期
                            HomeTimeLessDialog.getInstance().show(getActivity(), requireActivity().getSupportFragmentManager(),
                                    "您的会员权限已不足24小时，为了不影响您的体验，可前往个人中心续费");
                            bFirstShow = false;
                        } else if (pageWholeV2Bean.getVip() == 2 && !(boolean) SPUtils.get("MEMBER_VIP_FIRST_SHOW", false)) {//会员已过期
                            SPUtils.put("MEMBER_VIP_FIRST_SHOW", true);
                            HomeTimeLessDialog.getInstance().show(getActivity(), requireActivity().getSupportFragmentManager(),
                                    "您的会员权限过期，为了不影响您的体验，可前往个人中心续费");
                            bFirstShow = false;
                        }
                    } else {
                        bFirstShow = false;
                    }
                    showPrizeWindows();
                }

                // The floating layer is refreshed on every success unless a forced upgrade is
                // pending.
                if (!MainActivity.bForcedUpgrade) {
                    showFloatLayout();
                }
            }

            @Override
            public void onEnd() {
                // Called after success or fault, so the refresh animation always stops.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String message) {
                // Clearing the flag lets onResume or a refresh try again.
                bRequest = false;
                return true;
            }
        }, getActivity()));
    }

    /**
     * Appends a placeholder MatchBean with id "null" as the last item. onItemClick treats that id
     * as a "more" tile instead of a real match. A null match list is passed to setList unchanged.
     */
    private void setMatchAdapter() {
        if (homePageWholeBean == null) {
            return;
        }
        List<HomePageWholeV2Bean.MatchBean> match = homePageWholeBean.getMatch();
        if (match != null) {
            HomePageWholeV2Bean.MatchBean matchBean = new HomePageWholeV2Bean.MatchBean();
            matchBean.setId("null");
            match.add(matchBean);
        }
        homePageMatchAdapter.setList(match);
    }

    private void setPlanAdapter() {
    }

    private void initTextBanner() {
    }

    private void switchCheck(int planSelect) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == homePageMatchAdapter) {
            HomePageWholeV2Bean.MatchBean matchBean = (HomePageWholeV2Bean.MatchBean) adapter.getItem(position);
            String matchId = matchBean.getId();
            // The placeholder tile goes to fragment 0 in simplified mode, and otherwise to
            // fragment 3 with the current expertSelect.
            if ("null".equals(matchId)) {
                MainActivity mainActivity = (MainActivity) getActivity();
                if (BaseApplication.simple_app) {//纯净版
                    mainActivity.switchFragment(0);
                } else {
                    mainActivity.switchFragment(3, expertSelect, 2);
                }
                return;
            }
            if (!TextUtils.isEmpty(matchId)) {
                MatchDetailActivity.start(getActivity(), getActivity(), matchId);
            }
        }
        if (adapter == homePagePlanAdapter) {
            HomePagePlanBean planBean = (HomePagePlanBean) adapter.getItem(position);
            String planId = planBean.getId();
            if (!TextUtils.isEmpty(planId)) {
                // A play_type that is not a number leaves 0, which opens the normal plan detail.
                // Values above 5 open the combo plan detail, so "6" opens the combo screen and "3"
                // the normal one.
                int playType = 0;
                try {
                    playType = Integer.parseInt(planBean.getPlay_type());
                } catch (NumberFormatException exception) {

                }
                if (playType > 5) {//串关
                    ExpertRopePlanDetailActivity.start(getActivity(), getActivity(), planId);
                } else {
                    ExpertPlanDetailActivity.start(getActivity(), getActivity(), planId);
                }
            }
        }
        if (adapter == hotDataAdapter) {
            // Stores the tapped league and rebuilds the five-page pager for it.
            hotDataBean = (HotDataBean) adapter.getItem(position);
            initLeagueFragment();
        }
        if (adapter == homePageDecisionAdapter) {
            String type = ((HomePagePolicyBean) adapter.getItem(position)).getType();
            // The analytics event name carries the type; for example, type "22" logs
            // app_home_btn_member_type_22.
            MobclickAgent.onEvent(BaseApplication.getConText(), String.format("app_home_btn_member_type_%s", type));
            // Types 20 to 25, 27, 28 and 30 to 36 open the hit-rate screen. 26, 29 and every other
            // value open the decision profile screen.
            switch (type) {
                case "20":
                case "21":
                case "22":
                case "23":
                case "24":
                case "25":
                case "27":
                case "28":
                case "30":
                case "31":
                case "32":
                case "33":
                case "34":
                case "35":
                case "36":
                    UserMemberHitRateActivity.start(requireContext(), requireActivity(), type);
                    break;
                default:
                    UserDecisionProfileActivity.start(requireContext(), requireActivity(), type);
                    break;
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == homePagePlanAdapter) {
            if (view.getId() == R.id.publish_avater) {
                HomePagePlanBean planBean = (HomePagePlanBean) adapter.getItem(position);
                String user_id = planBean.getUser_id();
                if (!TextUtils.isEmpty(user_id)) {
                    ExpertPersonDetailActivity.start(getActivity(), getActivity(), user_id);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        if (view == mBinding.tvMatchMore) {
            MainActivity mainActivity = (MainActivity) getActivity();
            // Uses the same navigation as the placeholder match tile does in full mode.
            mainActivity.switchFragment(3, expertSelect, 2);
            return;
        }
        if (view == mBinding.tvCoupon) {// 积分商城
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {// 未登录
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                return;
            }
            MallPointsActivity.start(getContainerActivity(), getContainerActivity());
            return;
        }
        if (view == mBinding.tvSkillbag) {// 福利大厅
            if (userInfoDataBean == null) {// 未登录
                // A signed-out user goes to login with the target class name, so login can
                // continue to the welfare screen.
                LoginActivity.start(getContext(), getActivity(), "0", UserGetSilkBagActivity.class.getSimpleName());
                return;
            }
            UserGetSilkBagActivity.start(getContext(), getActivity());
            return;
        }
        if (view == mBinding.tvMember) {// 会员中心
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {// 未登录
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                return;
            }
            UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            return;
        }
        if (view == mBinding.tvRealInfo) {// 赛事情报
            InfoActivity.start(requireContext(), requireActivity());
            return;
        }
        if (view == mBinding.tvWritePlan) {// AI写方案
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {// 未登录
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                return;
            }

            MainActivity mainActivity = (MainActivity) getActivity();
            // Both plan buttons switch to fragment 3 with third argument 3. The write button
            // passes 0 as the second argument and the save button passes 4.
            mainActivity.switchFragment(3, 0, 3);
            return;
        }
        if (view == mBinding.tvSavePlan) {// 存方案
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {// 未登录
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                return;
            }
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.switchFragment(3, 4, 3);
            return;
        }
        if (view == mBinding.tvUniversity) {// 足球大学
            UserUniversityActivity.start(requireContext(), requireActivity());
            return;
        }
        if (view == mBinding.tvPayMember || view == mBinding.llScheme) {//开通
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {// 未登录
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                return;
            }
            UserMemberActivity.start(requireContext(), requireActivity());
        }
        // Opens the floating layer's detail by its extra id, but only when the payload has a
        // floating layer with an item.
        if (view == mBinding.ivFloatingBg && homePageWholeBean != null && homePageWholeBean.getFloating_layer() != null
                && homePageWholeBean.getFloating_layer().getList() != null) {
            HomeSilkBagDetailActivity.start(requireContext(), requireActivity(), homePageWholeBean.getFloating_layer().getList().getExtraBean().getId());
        }

        if (view == mBinding.tvCustom) {
            // The label made from the app name is used both as the consult source title and as the
            // title of the customer-service screen that Unicorn opens.
            String password = getString(R.string.app_name) + "客服";
            ConsultSource source = new ConsultSource("https://www.sportsapp.example/", password,
                    "custom information string");
            Unicorn.openServiceActivity(requireContext(), password, source);
            return;
        }

        if (view == mBinding.tvRace) {
            MainActivity mainActivity = (MainActivity) getActivity();

            // Switches to fragment 0 with arguments 3 and 3.
            mainActivity.switchFragment(0, 3, 3);
        }
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        Log.e(TAG, "onRepeatVisible");
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        Log.e(TAG, "onInvisible");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group == mBinding.rgTwoClass) {
            if (checkedId == R.id.rbtn_return_list) {
                expertSelect = 1;
            } else if (checkedId == R.id.rbtn_ming_deng) {
                expertSelect = 0;
            } else if (checkedId == R.id.rbtn_fun_list) {
                expertSelect = 4;
            } else {
                expertSelect = 3;
            }
        }
    }

    /**
     * The request carries planSelect and selectTab + 1 but not currentPage, which only chooses
     * between replacing and appending. Example: a first response of 10 items sets the list, raises
     * currentPage to 2 and keeps load-more running. A next response of 4 items is appended and
     * ends load-more. A first response of 0 shows the empty view. A first response of 1 to 9 ends
     * load-more.
     */
    private void doHomePagePlanRequest() {
        DataRepository.getInstance().registerFootballPagePlanV2(planSelect, selectTab + 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<HomePagePlanBean> homePagePlanBeans = new ArrayList<>();
                try {
                    // Each array element is turned back into a string and parsed with Gson one by
                    // one. Malformed JSON is caught and leaves the list unchanged.
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        HomePagePlanBean planBean = GsonUtils.fromJson(jsonObject.toString(), HomePagePlanBean.class);
                        homePagePlanBeans.add(planBean);
                    }
                    if (currentPage == 1) {
                        homePagePlanAdapter.setList(homePagePlanBeans);
                        currentPage = 1;
                    } else {
                        homePagePlanAdapter.addData(homePagePlanBeans);
                    }
                    if (homePagePlanBeans.size() >= 10) {
                        currentPage++;
                        homePagePlanAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        if (currentPage == 1 && homePagePlanBeans.size() == 0) {
                            homePagePlanAdapter.setEmptyView(R.layout.custom_empty_view1);
                        } else {
                            homePagePlanAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                } catch (JSONException jsonException) {

                }
            }

            @Override
            public void onEnd() {
                // Stops the refresh layout's load-more indicator whatever the outcome.
                mBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, getActivity(), false));

    }

    /**
     * A null result leaves the decision list and the price card unchanged. Without a vip block,
     * only the list and the button label are updated.
     */
    private void doHomePagePolicyRequest() {

        DataRepository.getInstance().registerFootballPagePolicy(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                HomePageDecisionBean decisionBean = GsonUtils.fromJson(result, HomePageDecisionBean.class);
                if (decisionBean == null) {
                    return;
                }
                homePageDecisionAdapter.setList(decisionBean.getViplst());
                if (decisionBean.getVip() != null) {
                    mBinding.tvTitle.setText(decisionBean.getVip().getT1());
                    mBinding.tvMsg.setText(decisionBean.getVip().getT2());
                    mBinding.tvPrice.setText(decisionBean.getVip().getPrice());
                    // The original price is shown with a strike-through next to the current price,
                    // and anti-aliasing keeps that text smooth.
                    mBinding.tvOrgion.setText("原价:" + decisionBean.getVip().getPrice_original() + "元");
                    mBinding.tvOrgion.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    mBinding.tvOrgion.getPaint().setAntiAlias(true);//抗锯齿
                }
                // The open/renew label is recomputed after every successful response, even one
                // without a vip block.
                updateOpenRenew();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, getActivity(), false));
    }

    /**
     * Called from the login-refresh observer after it clears bRequest, so the combined request
     * runs again. In simplified mode the hot leagues reload too.
     */
    private void updateRequest() {
        // home首页
        getFootballPageWholeRequest();
        if (BaseApplication.simple_app) {
            doFootballDataHotLeagueRequest();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        selectTab = tab.getPosition();
        currentPage = 1;
        doHomePagePolicyRequest();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * The button reads "renew" only for a user whose is_vip is 1. Non-members and signed-out users
     * see "open now".
     */
    private void updateOpenRenew() {
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        if (userInfoDataBean != null) {
            if (userInfoDataBean.getIs_vip() == 1) {
                mBinding.tvPayMember.setText("立即续费");
            } else {
                mBinding.tvPayMember.setText("立即开通");
            }
        } else {
            mBinding.tvPayMember.setText("立即开通");
        }
    }

    /**
     * Does nothing unless the payload's alert config exists and is open. Each list entry i gets
     * dialog i, reused when it exists, with its arguments replaced by that entry's cover1. A
     * dialog is shown only when no fragment has the tag "prizeGuess" + i, so a dialog already
     * showing is not shown twice. Example: two entries use the tags prizeGuess0 and prizeGuess1.
     */
    private void showPrizeWindows() {
        HomePageWholeV2Bean.CfgAlertMulitDTO cfgAlertMulitDTO = homePageWholeBean.getCfg_alert_mulit();
        if (cfgAlertMulitDTO != null && cfgAlertMulitDTO.getIs_open() > 0) {
            List<BannerBean> bannerBeans = cfgAlertMulitDTO.getList();
            AllGuessDialog allGuessDialog;
            for (int i = 0; i < bannerBeans.size(); i++) {
                if (allGuessDialogList == null) {
                    allGuessDialogList = new ArrayList<>();
                }
                if (i >= allGuessDialogList.size()) {
                    allGuessDialog = new AllGuessDialog();
                    allGuessDialogList.add(allGuessDialog);
                } else {
                    allGuessDialog = allGuessDialogList.get(i);
                }
                Bundle bundle = new Bundle();
                bundle.putString("ALERTDIALG_URL", bannerBeans.get(i).getCover1());
                allGuessDialog.setArguments(bundle);
                String allGuessDialogTag = "prizeGuess" + i;
                if (getChildFragmentManager().findFragmentByTag(allGuessDialogTag) == null) {
                    allGuessDialog.show(getContext(), getChildFragmentManager(), allGuessDialogTag, bannerBeans.get(i));
                }
            }
        }
    }

    /**
     * Driven by the sign callback on LiveDataBus and skipped during a forced upgrade. The config
     * comes from the MatchBannerInfoUtils singleton, not from the home payload.
     */
    private void showSignInWindows() {
        if (MainActivity.bForcedUpgrade) {
            return;
        }
        LoginSignBean.CfgAlertMulitBean alertMulitBean = MatchBannerInfoUtils.getInstance().getAlertMulitBean();
        if (alertMulitBean == null || alertMulitBean.getSuperpage() == null) {
            return;
        }
        if (alertMulitBean.getSuperpage().getIs_open() > 0) {
            List<BannerBean> bannerBeans = alertMulitBean.getSuperpage().getList();
            for (int i = 0; i < bannerBeans.size(); i++) {
                BannerBean bannerBean = bannerBeans.get(i);
                if (bannerBean.getExtraBean() != null) {
                    ExtraBean extraBean = bannerBean.getExtraBean();
                    // Only entries whose page is one of the two sign-in values show the dialog.
                    // The dialog is a single reused instance shown under one tag, and it is shown
                    // only when no fragment with that tag exists.
                    if("user.new.signin.login".equals(extraBean.getPage()) || "user.all.signin.login".equals(extraBean.getPage())) {
                        if (userWelfareSignInDialog == null) {
                            userWelfareSignInDialog = new UserWelfareSignInDialog();
                        }
                        userWelfareSignInDialog.setGravity(Gravity.CENTER);
                        if (getChildFragmentManager().findFragmentByTag("UserWelfareSignInDialog") == null) {
                            userWelfareSignInDialog.show(requireContext(), getChildFragmentManager(), "UserWelfareSignInDialog", extraBean.getPage());
                        }
                    }

                }
            }
        } else {
            // When the config is present but closed, any created sign-in dialog is dismissed.
            if (userWelfareSignInDialog != null) {
                userWelfareSignInDialog.onDismiss();
            }
        }
    }

    /**
     * show_button becomes 1 only when a payload exists without an alert config; the welfare button
     * then hides and the university button shows. Otherwise the welfare button shows, titled from
     * the first alert entry's page title. If that title is empty or cannot be read, the default
     * label stays.
     */
    private void updateShowButton() {
        int show_button = 0;
        String text = "抽奖活动";
        if (homePageWholeBean != null) {
            if (homePageWholeBean.getCfg_alert_mulit() == null) {
                show_button = 1;
            } else {
                try {
                    BannerBean bannerBeans = homePageWholeBean.getCfg_alert_mulit().getList().get(0);
                    text = bannerBeans.getExtraBean().getPageTitle();
                    if (TextUtils.isEmpty(text)) {
                        text = "抽奖活动";
                    }
                } catch (Exception ex) {

                }
                show_button = 0;
            }
        }
        mBinding.tvSkillbag.setText(text);
        mBinding.tvSkillbag.setVisibility(show_button == 0 ? View.VISIBLE : View.GONE);
        mBinding.tvUniversity.setVisibility(show_button == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * When the floating layer is open, the single dialog gets cover2 with type 1 and is shown only
     * if its tag is absent. The overlay shows cover1, and the countdown runs to the layer's
     * expiry. When the layer is closed or missing, the overlay is hidden and any dialog under that
     * tag is dismissed; allowing state loss lets this happen after state is saved.
     */
    private void showFloatLayout() {
        if (homePageWholeBean != null && homePageWholeBean.getFloating_layer() != null
                && homePageWholeBean.getFloating_layer().getIs_open() > 0) {
            BannerBean bannerBeans = homePageWholeBean.getFloating_layer().getList();
            if (floatGuessDialog == null) {
                floatGuessDialog = new AllGuessDialog(new AllGuessDialog.OnDismissClickListener() {
                    @Override
                    public void setOnDismissListener() {

                    }
                });
            }
            Bundle bundle = new Bundle();
            bundle.putString("ALERTDIALG_URL", bannerBeans.getCover2());
            bundle.putInt("ALERTDIALG_TYPE", 1);
            floatGuessDialog.setArguments(bundle);
            String allGuessDialogTag = "floatLayout";
            if (getChildFragmentManager().findFragmentByTag(allGuessDialogTag) == null) {
                floatGuessDialog.show(getContext(), getChildFragmentManager(), allGuessDialogTag, bannerBeans);
            }
            mBinding.clFloating.setVisibility(View.VISIBLE);
            Glide.with(requireContext()).asBitmap().load(bannerBeans.getCover1()).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // Returning false in either callback lets Glide carry on with its normal
                    // handling and put the bitmap into the image view.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(mBinding.ivFloatingBg);
            // The expiry is in seconds, so it is scaled to milliseconds before the current time is
            // subtracted. Example: an expiry 90 seconds ahead gives about 90000 ms, and the label
            // starts near 00:01:30.
            countTime(Long.parseLong(bannerBeans.getExtraBean().getExpire()) * 1000L - System.currentTimeMillis());
        } else {
            mBinding.clFloating.setVisibility(View.GONE);

            Fragment fragment = getChildFragmentManager().findFragmentByTag("floatLayout");
            if (fragment != null) {
                DialogFragment dialogFragment = (DialogFragment) fragment;
                dialogFragment.dismissAllowingStateLoss();
            }
        }
    }

    private void countTime(long countTime) {
        // Each call cancels any running timer and builds a new one with the given length. A
        // length of zero or less finishes at once, which hides the time label.
        if (timer != null) {
            timer.cancel();
        }
        // Ticks every 1000 ms. Each tick passes whole seconds left, rounded down, to the
        // formatter.
        timer = new CountDownTimer(countTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {//最小单位1000毫秒（1秒）
                formatLongToTimeStr(millisUntilFinished / 1000);//会每秒回调一次
            }

            @Override
            public void onFinish() {//结束循环不再回调
                formatLongToTimeStr(0L);
            }
        };
        timer.start();
    }

    /**
     * 秒转出时分秒
     */
    public void formatLongToTimeStr(Long totalSeconds) {
        int hour = 0;
        int minute = 0;
        int second = totalSeconds.intValue();
        if (second >= 60) {
            minute = second / 60;
            second %= 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute %= 60;
        }

        String strHour;
        String strMinute;
        String strSecond;

        if (hour >= 10) {
            strHour = "" + hour;
        } else {
            strHour = "0" + hour;
        }

        if (minute >= 10) {
            strMinute = "" + minute;
        } else {
            strMinute = "0" + minute;
        }

        if (second >= 10) {
            strSecond = "" + second;
        } else {
            strSecond = "0" + second;
        }
        mBinding.tvFloatingTime.setText(strHour + ":" + strMinute + ":" + strSecond);
        mBinding.tvFloatingTime.setVisibility(totalSeconds > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class)
                .observe(this, value -> {
                    updateSimpleLayout();
                });

        LiveDataBus.INSTANCE.with(MesssageId.UserEvent.UpdateSignCallBack, String.class)
                .observe(this, msg -> {
                    showSignInWindows();
                });
    }

    private void updateSimpleLayout() {
        // Simplified mode hides the notice, welfare and plan buttons. In debug builds, tapping
        // tvMember flips simple_app and posts on APPTYPE, whose observer calls this method again
        // to apply the new mode.
        if (BaseApplication.simple_app) {//纯净版
            mBinding.llNotice.setVisibility(View.GONE);
            mBinding.tvSkillbag.setVisibility(View.GONE);
            mBinding.tvWritePlan.setVisibility(View.GONE);
            mBinding.tvSavePlan.setVisibility(View.GONE);
            mBinding.tvMember.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (DeviceUtil.isApkInDebug(requireContext())) {
                        BaseApplication.simple_app = !BaseApplication.simple_app;
                        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).postData(!BaseApplication.simple_app);
                    }
                }
            });
            // With the package switch on, the customer-service, race and coupon buttons are shown.
            // When the channel meta value is either of the two listed strings, the match strip,
            // info and race entries are hidden again.
            if (DeviceUtil.getAppPackageSW()) {
                mBinding.tvCustom.setVisibility(View.VISIBLE);
                mBinding.tvRace.setVisibility(View.VISIBLE);
                mBinding.tvCoupon.setVisibility(View.VISIBLE);

                if ("huawei".equals(DeviceUtil.getApplicationMetaValue(requireActivity()))
                        || "honor".equals(DeviceUtil.getApplicationMetaValue(requireActivity()))) {
                    mBinding.rvCurrentMatch.setVisibility(View.GONE);
                    mBinding.tvRealInfo.setVisibility(View.GONE);
                    mBinding.tvRace.setVisibility(View.GONE);
                }
            } else {
                // With the package switch off, the member and decision sections give way to the
                // hot-league sections, and the league grid is set up and loaded.
                mBinding.llScheme.setVisibility(View.GONE);
                mBinding.llDiscision.setVisibility(View.GONE);
                mBinding.llSimplifiedHot.setVisibility(View.VISIBLE);
                mBinding.llSimplified.setVisibility(View.VISIBLE);

                initDataRecycleView();
                doFootballDataHotLeagueRequest();
            }
        } else {
            mBinding.llNotice.setVisibility(View.VISIBLE);
            mBinding.tvSkillbag.setVisibility(View.VISIBLE);
            mBinding.tvWritePlan.setVisibility(View.VISIBLE);
            mBinding.tvSavePlan.setVisibility(View.VISIBLE);
            // Full mode gives tvMember back to onClick and hides the items used only in simplified
            // mode.
            mBinding.tvMember.setOnClickListener(this);

            mBinding.llScheme.setVisibility(View.VISIBLE);
            mBinding.llDiscision.setVisibility(View.VISIBLE);
            mBinding.llSimplifiedHot.setVisibility(View.GONE);
            mBinding.llSimplified.setVisibility(View.GONE);

            mBinding.tvCustom.setVisibility(View.GONE);
            mBinding.tvRace.setVisibility(View.GONE);
            mBinding.tvCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the short-name map before the first hot-league response uses it, then sets up the
     * league grid.
     */
    private void initHotView() {
        leagueName = new HashMap<>();
        leagueName.put("欧冠杯", "欧冠");
        leagueName.put("欧罗巴杯", "欧联");
        leagueName.put("日职联", "日职");
        initDataRecycleView();
    }

    /**
     * Called from initHotView and again from updateSimpleLayout, so the six-column grid manager
     * and the 7 dp side padding are applied each time. The adapter is created only once.
     */
    private void initDataRecycleView() {

        mBinding.rvDataHot.setLayoutManager(new GridLayoutManager(getContext(), 6));
        mBinding.rvDataHot.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        int paddingDp = ScreenUtils.dip2px(getContext(), 7);
        mBinding.rvDataHot.setPadding(paddingDp, 0, paddingDp, 0);

        if (hotDataAdapter == null) {
            hotDataAdapter = new HotDataAdapter();
            hotDataAdapter.setOnItemClickListener(this);
        }
        mBinding.rvDataHot.setAdapter(hotDataAdapter);
    }

    /**
     * Needs hotDataBean to be set. Each of the five fragments gets the same league id, season and
     * type arguments. A new pager adapter replaces the old pages, and the tabs are bound with
     * mTitles and reset to the first page.
     */
    private void initLeagueFragment() {
        mLeagueFragments.clear();
        LeagueScoreFragment rankFragment = new LeagueScoreFragment();
        Bundle rankBundle = new Bundle();
        rankBundle.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        rankBundle.putString("DATA_LEAGUE_CURSEASON", getHaveData(hotDataBean.getCurr_season(), hotDataBean.getMatch_season()));
        rankBundle.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        rankFragment.setArguments(rankBundle);
        mLeagueFragments.add(rankFragment);

        LeagueMatchFragment matchFragment = new LeagueMatchFragment();
        Bundle matchBundle = new Bundle();
        matchBundle.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        matchBundle.putString("DATA_LEAGUE_CURSEASON", getHaveData(hotDataBean.getCurr_season(), hotDataBean.getMatch_season()));
        matchBundle.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        matchFragment.setArguments(matchBundle);
        mLeagueFragments.add(matchFragment);

        LeagueShotFragment shotFragment = new LeagueShotFragment();
        Bundle shotBundle = new Bundle();
        shotBundle.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        shotBundle.putString("DATA_LEAGUE_CURSEASON", getHaveData(hotDataBean.getCurr_season(), hotDataBean.getMatch_season()));
        shotBundle.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        shotFragment.setArguments(shotBundle);
        mLeagueFragments.add(shotFragment);

        LeagueAssistFragment assistFragment = new LeagueAssistFragment();
        Bundle assistmBundle = new Bundle();
        assistmBundle.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        assistmBundle.putString("DATA_LEAGUE_CURSEASON", getHaveData(hotDataBean.getCurr_season(), hotDataBean.getMatch_season()));
        assistmBundle.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        assistFragment.setArguments(assistmBundle);
        mLeagueFragments.add(assistFragment);

        LeagueValueRankFragment valueRankFragment = new LeagueValueRankFragment();
        Bundle valueRankBundle = new Bundle();
        valueRankBundle.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        valueRankBundle.putString("DATA_LEAGUE_CURSEASON", getHaveData(hotDataBean.getCurr_season(), hotDataBean.getMatch_season()));
        valueRankBundle.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        valueRankFragment.setArguments(valueRankBundle);
        mLeagueFragments.add(valueRankFragment);

        PageFragmentAdapter fragmentPagerAdapter = new PageFragmentAdapter(
                getChildFragmentManager(), mLeagueFragments);

        mBinding.viewPager.setAdapter(fragmentPagerAdapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles);
        mBinding.tabLayout.setCurrentTab(0, false);
        mBinding.tabLayout.notifyDataSetChanged();
    }

    /**
     * A non-empty curSeason wins. Otherwise the first entry of the season list is used, and with
     * an empty list curSeason is returned as it is. Example: curSeason "" with ["A", "B"] gives
     * "A". The season list must not be null.
     */
    private String getHaveData(String curSeason, List<String> season) {
        String leagueSeason = season.isEmpty() ? curSeason : season.get(0);
        return TextUtils.isEmpty(curSeason) ? leagueSeason : curSeason;
    }

    private void doFootballDataHotLeagueRequest() {
        // Reads at most 12 leagues from the array. The first one becomes the selected league,
        // names found in leagueName are shortened, and the grid is filled before the pager is
        // rebuilt for that first league. An empty array keeps the previous selection.
        DataRepository.getInstance().registerFootballDataHotLeague(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<HotDataBean> hotDataBeans = new ArrayList<>();
                try {
                    JSONArray jsonArray = null;
                    jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length() && i < 12; i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        HotDataBean hotDataBean = GsonUtils.fromJson(jsonObject.toString(), HotDataBean.class);
                        String shortName = leagueName.get(hotDataBean.getName_cn_short());
                        if (!TextUtils.isEmpty(shortName)) {
                            hotDataBean.setName_cn_short(shortName);
                        }
                        hotDataBeans.add(hotDataBean);
                        if (i == 0) {
                            HomeFragment.this.hotDataBean = hotDataBean;
                        }
                    }
                    if (hotDataAdapter != null) {
                        hotDataAdapter.setList(hotDataBeans);
                    }
                    initLeagueFragment();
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
        }, getContext()));
    }

    /**
     * Reacts to login data updates by clearing the once-only flag and reloading the home data
     * through updateRequest.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateDataInfo() {
            Log.e(TAG, "UpdateUserCenter");
            bRequest = false;
            updateRequest();
        }
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_home_page_recommend;
    }
}
