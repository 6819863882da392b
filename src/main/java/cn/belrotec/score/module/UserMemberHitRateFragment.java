/*
 * Shows a hit-rate list for one VIP type, chosen by the "VIPTYPE_TYPE" value read in initView,
 * across six date tabs that end with today. initView sets up the toolbar, tab labels and league
 * strip. getRequest then takes the selected tab's date and either calls one of three
 * DataRepository endpoints or replays that date's cached bean from the type's map. Each successful
 * response fills the summary header, the finished and correct counts, and a list adapter created
 * on first use. Rows pass through paresData, which applies the league-tab and excluded-league
 * filters stored in CacheManager under the key from getFilterFrom. On first entry, an empty result
 * steps the tab back one day at a time until rows appear or the first tab is reached.
 */
package cn.belrotec.score.module;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.CacheManager;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.ActivityUserMemberHitRateBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.hitrate.UserMemberConString;
import cn.belrotec.score.module.hitrate.adapter.UserHitFeatureAdapter;
import cn.belrotec.score.module.hitrate.adapter.UserHitPlayValueAdapter;
import cn.belrotec.score.module.hitrate.adapter.UserHitRateLeagueAdapter;
import cn.belrotec.score.module.hitrate.adapter.UserHitTrandeAdapter;
import cn.belrotec.score.module.hitrate.bean.FeatureAllBean;
import cn.belrotec.score.module.hitrate.bean.PlayValueAllBean;
import cn.belrotec.score.module.hitrate.bean.TradeAllBean;
import cn.belrotec.score.module.hitrate.bean.UserHitBaseBean;
import cn.belrotec.score.module.hitrate.bean.UserHitListBaseBean;
import cn.belrotec.score.module.main.model.FilterActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.member.sameodds.SameOddsCompanySelectDialog;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.MySpannableStringUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own click, tab-selection and row-child-click listener, so all three callbacks share
 * the fields for the active VIP type, date tab and sort order.
 */
public class UserMemberHitRateFragment extends RBaseFragment<ActivityUserMemberHitRateBinding> implements View.OnClickListener, OnTabSelectListener, OnItemChildClickListener {

    private int year, month, day;
    private Calendar cal;
    /**
     * "21", "25" and "31" are the only values that getCurrentAdapter, getFilterFrom,
     * getTypeHitBean and getRequest act on. The default is replaced in initView by the value
     * passed from the previous page.
     */
    private String mVipType = "31";
    /**
     * Tab labels, index-aligned with stringDataList: index 5 is "今天" and index 0 is the oldest
     * day.
     */
    private ArrayList<String> stringTabList = new ArrayList<>();
    /**
     * Date strings sent to the server and used as cache keys. Both lists are filled together in
     * getDate, so a tab index selects its date directly.
     */
    private ArrayList<String> stringDataList = new ArrayList<>();

    private int mOrder = 0;//0命中率，1命中率降序，2命中率升序

    private UserHitFeatureAdapter userHitFeatureAdapter;
    private UserHitPlayValueAdapter userHitPlayValueAdapter;
    private UserHitTrandeAdapter userHitTrandeAdapter;
    private UserHitRateLeagueAdapter userHitRateLeagueAdapter;
    //按日期缓存的接口数据
    private HashMap<String, PlayValueAllBean> playValueAllBeanHashMap;
    private HashMap<String, FeatureAllBean> featureAllBeanHashMap;
    private HashMap<String, TradeAllBean> tradeAllBeanHashMap;

    public SameOddsCompanySelectDialog sameOddsCompanySelectDialog;
    public List<MatchCompanyBean> companyList = new ArrayList<>();

    /**
     * The last unfiltered row list shown, set by updateListCountView. The filterTab observer and
     * the filter button work from it, so refiltering never needs a new request.
     */
    private List<UserHitListBaseBean> currentList;

    public String companyId = "";
    public String matchId = "";

    /**
     * Stays true until a non-empty list arrives; while it is true, switchHaveData may move the
     * selection back to an earlier day.
     */
    private boolean bFirstEnter = true;

    /**
     * Registered for MesssageId.Match.MatchMain in registerMessageReceiver and removed in
     * unRegisterMessageReceiver; each update notification refetches the current tab from the
     * server.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateDataInfo() {
            Log.e("UserMemberHitRateFragment", "UpdateUserCenter");
            updateUserInfo();
        }
    }

    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * Passes true, so the request goes to the server rather than replaying the cached bean for the
     * date.
     */
    private void updateUserInfo() {
        getRequest(true);
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.activity_user_member_hit_rate;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The VIP type must be read first because the title, the filter key and the endpoint
        // depend on it. getDate must fill the tab lists before initTab, which divides by their
        // size. initTab must select a tab before getRequest reads it.
        mVipType = getValueFromPrePage("VIPTYPE_TYPE");
        initToolBar();
        initListen();
        getDate();

        initTab();
        initRecycleView();
        getRequest(true);

    }

    /**
     * Maps the VIP type to the CacheManager key and FilterActivity source: "21" to FILTERPROFIT,
     * "25" to FILTERVALUE, "31" to FILTERFEATURE. Any other type shows a toast and yields an empty
     * key.
     */
    private String getFilterFrom() {
        String from = "";
        switch (mVipType) {
            case "21":
                from = "FILTERPROFIT";
                break;
            case "25":
                from = "FILTERVALUE";
                break;
            case "31":
                from = "FILTERFEATURE";
                break;
            default:
                ToastUtils.showShortToast("获取筛选条件失败");
                break;
        }
        return from;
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // Re-applies the filters to currentList. The adapter check also implies a list has loaded,
        // since adapters are created only in onSuccess, right after currentList is set.
        LiveDataBus.INSTANCE.with("filterTab", String.class).observe(this, s -> {
            if (getCurrentAdapter() != null) {
                getCurrentAdapter().setList(paresData(currentList));
            }
        });

        // Subscribed with an empty body, so this event has no effect here.
        LiveDataBus.INSTANCE.with("REFRECOMANY", String.class).observe(this, id -> {
        });

        // Any REFREPAYMEMBER event reloads the current date from the server, whatever the Boolean
        // carries.
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(this, aBoolean -> {
            getRequest(true);
        });

    }

    /**
     * Returns the list adapter for the VIP type. Returns null for an unknown type, or before that
     * type's first successful response has created the adapter.
     */
    private BaseQuickAdapter getCurrentAdapter() {
        switch (mVipType) {
            case "21":
                return userHitPlayValueAdapter;
            case "25":
                return userHitTrandeAdapter;
            case "31":
                return userHitFeatureAdapter;
        }
        return null;
    }

    private void initToolBar() {
        // The title comes from UserMemberConString.mVipHashMap; setBackColor repeats the same
        // lookup for the parent fragment.
        String title = UserMemberConString.mVipHashMap.get(mVipType);
        mBinding.tvToolbarTitle.setText(title);
    }

    private void initListen() {
        mBinding.ivFilter.setOnClickListener(this);
        mBinding.llOrder.setOnClickListener(this);
    }

    private void initRecycleView() {
        // Pull-to-refresh always goes to the server; each request's onEnd calls finishRefresh to
        // stop the indicator.
        mBinding.swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getRequest(true);
            }
        });

        // Horizontal strip whose rows come from each response's c_tag list in updateBaseView. Its
        // adapter is created once and reused if the view is rebuilt.
        mBinding.rvLeagueList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        if (userHitRateLeagueAdapter == null) {
            userHitRateLeagueAdapter = new UserHitRateLeagueAdapter();
        }

        mBinding.rvLeagueList.setAdapter(userHitRateLeagueAdapter);
    }

    private void getDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        Log.i("wxy", "year" + year);
        month = cal.get(Calendar.MONTH);//从0开始
        day = cal.get(Calendar.DATE);
        // Loops i from 1 to 6, giving day offsets -5 to 0. For example, i = 1 passes -5 (the
        // oldest tab, index 0), and i = 6 passes 0, whose label is replaced by 今天.
        for (int i = 1; i < 7; i++) {
            stringDataList.add(VeDate.getStringData(i - 6));
            if (i == 6) {
                stringTabList.add("今天");
            } else {
                stringTabList.add(VeDate.getStrData(i - 6));
            }
        }
    }

    private void initTab() {
        mBinding.tabs.setOnTabSelectListener(this);
        mBinding.tabs.setTabData(stringTabList.toArray(new String[stringTabList.size()]));
        // Splits the screen width minus 30dp evenly over the six tabs. For example, 1080px at
        // density 3 gives (1080 - 90) / 6 = 165px per tab, converted back to dp for setTabWidth.
        int tabWidth = (ScreenUtils.getScreenWidth(requireContext()) - ScreenUtils.dip2px(requireContext(), 30)) / stringTabList.size();
        mBinding.tabs.setTabWidth(ScreenUtils.px2dip(requireContext(), tabWidth));
        int indicatorWidth = ScreenUtils.dip2px(requireContext(), 46);
        // Centres the 46dp indicator in its tab: with 165px tabs and a 138px indicator, the side
        // margin is (165 - 138) / 2 = 13px, with 4 above and below.
        int realIndicatorMargin = (tabWidth - indicatorWidth) / 2;
        mBinding.tabs.setIndicatorMargin(ScreenUtils.px2dip(requireContext(), realIndicatorMargin), 4, ScreenUtils.px2dip(requireContext(), realIndicatorMargin), 4);

        // Lets tab titles wrap onto several centred lines.
        for (int i = 0; i < mBinding.tabs.getTabCount(); ++i) {
            TextView titleView = mBinding.tabs.getTitleView(i);
            titleView.setSingleLine(false);
            titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        // Starts on the last tab, today.
        mBinding.tabs.setCurrentTab(stringTabList.size() - 1);
    }

    /**
     * When cacheAble is true the date is fetched from the server; when false, the cached bean for
     * the date is rendered instead, and a missing cache entry forces the fetch anyway. Tab changes
     * pass false; refresh, sort, login updates and REFREPAYMEMBER pass true.
     */
    private void getRequest(boolean cacheAble) {
        // A current tab of -1 means nothing is selected, so the last index (today) is used.
        int currenttab = mBinding.tabs.getCurrentTab() == -1 ? stringDataList.size() - 1 : mBinding.tabs.getCurrentTab();
        String mDate = stringDataList.get(currenttab);
        String mSortField = "";
        // mOrder 0 leaves the sort field empty, 1 sends DESC and 2 sends ASC.
        switch (mOrder) {
            case 1:
                mSortField = "DESC";
                break;
            case 2:
                mSortField = "ASC";
                break;
        }
        // Every request clears the excluded-league list and resets the league tab to 0 (all). So
        // any filter chosen in FilterActivity is dropped whenever the date, sort or data is
        // reloaded.
        CacheManager.INSTANCE.saveOtherFilterData(getFilterFrom(), new ArrayList<>());
        //默认全部赛事
        CacheManager.INSTANCE.setFilterTab(getFilterFrom(), 0);

        // Also creates the type's cache map if needed, so the onSuccess handlers can call
        // containsKey on it.
        UserHitBaseBean bean = getTypeHitBean();
        if (bean == null) {
            cacheAble = true;
        }

        switch (mVipType) {
            case "21":
                if (cacheAble) {
                    getPlayValueList(mDate, mSortField);
                } else {
                    // The cached path shows the stored list without paresData. The filters were
                    // just reset to show all rows, so paresData would keep every row anyway. The
                    // adapter exists because a cached bean is only stored after onSuccess has
                    // built it.
                    PlayValueAllBean playValueAllBean = (PlayValueAllBean) bean;
                    this.getCurrentAdapter().setList(playValueAllBean.getList());
                    this.updateBaseView(playValueAllBean);
                    this.updateListCountView(playValueAllBean.getList());
                }
                break;
            case "25":
                if (cacheAble) {
                    getTradeList(mDate, mSortField);
                } else {
                    TradeAllBean tradeAllBean = (TradeAllBean) bean;
                    this.getCurrentAdapter().setList(tradeAllBean.getList());
                    this.updateBaseView(tradeAllBean);
                    this.updateListCountView(tradeAllBean.getList());
                }
                break;
            case "31":
                if (cacheAble) {
                    getFeatureList(mDate, mSortField);
                } else {
                    FeatureAllBean featureAllBean = (FeatureAllBean) bean;
                    this.getCurrentAdapter().setList(featureAllBean.getList());
                    this.updateBaseView(featureAllBean);
                    this.updateListCountView(featureAllBean.getList());
                }
                break;
        }
    }

    /**
     * HextoColor receives the server colour string plus R.color.colorPrimaryDark. When the
     * fragment is hosted inside MemberCommonHitRateFragment, the same colour and the type's title
     * are passed to the parent.
     */
    private void setBackColor(String color) {
        mBinding.llMain.setBackgroundColor(ColorUtils.HextoColor(color, R.color.colorPrimaryDark));
        if (getParentFragment() != null && getParentFragment() instanceof MemberCommonHitRateFragment) {
            ((MemberCommonHitRateFragment) getParentFragment()).setFragmentBgColor(UserMemberConString.mVipHashMap.get(mVipType),
                    ColorUtils.HextoColor(color, R.color.colorPrimaryDark));
        }

    }

    /**
     * Looks up the selected tab's date in the VIP type's map, creating the map on first use.
     * Returns null for an unknown type or an uncached date.
     */
    private UserHitBaseBean getTypeHitBean() {
        int currenttab = mBinding.tabs.getCurrentTab() == -1 ? stringDataList.size() - 1 : mBinding.tabs.getCurrentTab();
        String mDate = stringDataList.get(currenttab);
        switch (mVipType) {
            case "21":
                if (playValueAllBeanHashMap == null) {
                    playValueAllBeanHashMap = new HashMap<>(6);
                }
                return playValueAllBeanHashMap.get(mDate);
            case "25":
                if (tradeAllBeanHashMap == null) {
                    tradeAllBeanHashMap = new HashMap<>(6);
                }
                return tradeAllBeanHashMap.get(mDate);
            case "31":
                if (featureAllBeanHashMap == null) {
                    featureAllBeanHashMap = new HashMap<>(6);
                }
                return featureAllBeanHashMap.get(mDate);
        }
        return null;
    }

    private void getPlayValueList(String date, String sort) {
        // onSuccess updates the header, then the counts, then the list. The layout manager,
        // adapter, child click ids and empty view are set up only on the first success.
        DataRepository.getInstance().registerFootballPlayValuePlayValueList(date, sort, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                PlayValueAllBean playValueAllBean = GsonUtils.fromJson(result, PlayValueAllBean.class);
                updateBaseView(playValueAllBean);
                updateListCountView(playValueAllBean.getList());
                if (userHitPlayValueAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(requireContext()));
                    userHitPlayValueAdapter = new UserHitPlayValueAdapter(UserMemberHitRateFragment.this, getChildFragmentManager());
                    userHitPlayValueAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userHitPlayValueAdapter.setOnItemChildClickListener(UserMemberHitRateFragment.this);
                    mBinding.rvHitList.setAdapter(userHitPlayValueAdapter);
                    userHitPlayValueAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userHitPlayValueAdapter.setList(paresData(playValueAllBean.getList()));
                // containsKey runs before the put below, so it reports whether this date had
                // loaded earlier. Only a date seen for the first time can trigger the step back to
                // the previous day.
                switchHaveData(playValueAllBean.getList(), playValueAllBeanHashMap.containsKey(date));
                if (playValueAllBeanHashMap == null) {
                    playValueAllBeanHashMap = new HashMap<>(6);
                }
                playValueAllBeanHashMap.put(date, playValueAllBean);
            }

            @Override
            public void onEnd() {
                // Ends the swipeRefreshLayout indicator when the request finishes.
                mBinding.swipeRefreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String message) {

                return false;
            }
        }, requireContext()));

    }

    /**
     * Acts only while bFirstEnter is true. A non-empty list clears the flag and returns. An empty
     * list for a first-time date selects the previous tab and calls onTabSelect, whose fetch comes
     * back here. Example: if today (tab 5) and tab 4 are empty and tab 3 has rows, tabs 5, 4 and 3
     * are fetched, then the flag clears. If every day is empty, the walk stops at tab 0 with the
     * flag still true.
     */
    private void switchHaveData(List beanList, boolean hasData) {
        if (!bFirstEnter) {
            return;
        }
        bFirstEnter = (beanList != null && !beanList.isEmpty()) ? false : true;

        if (beanList != null && !beanList.isEmpty()) {
            return;
        }

        if (!hasData) {
            // onTabSelect is called directly after setCurrentTab to load the newly selected day.
            int currentItem = mBinding.tabs.getCurrentTab();
            if (currentItem > 0) {
                mBinding.tabs.setCurrentTab(currentItem - 1);
                onTabSelect(currentItem - 1);
            }
        }

    }


    /**
     * Stores the list as currentList, counts rows whose match_state is "-1" as finished and rows
     * with isRight 1 as correct, and passes both counts to StringUtils.getRate. Example: 12 rows,
     * 8 in state "-1" and 5 with isRight 1, give "本期已完赛8场,正确5场," with the win count styled in
     * _D31611 at size 15.
     */
    private void updateListCountView(List list) {
        currentList = list;
        int count = list.size();
        int total = 0;
        int win = 0;
        for (int i = 0; i < count; i++) {
            UserHitListBaseBean userHitListBaseBean = (UserHitListBaseBean) list.get(i);
            if (userHitListBaseBean.getIsRight() == 1) {
                win += 1;
            }
            if ("-1".equals(userHitListBaseBean.getMatch_state())) {
                total += 1;
            }
        }
        String limitText = StringUtils.getRate(total, win);
        MySpannableStringUtils mySpannableStringUtils = new MySpannableStringUtils(requireContext(),
                String.format("本期已完赛%d场,正确%d场,", total, win)).last(win + "").textColor(R.color._D31611).size(15);
        mBinding.tvCount.setText(mySpannableStringUtils);

        mySpannableStringUtils = new MySpannableStringUtils(requireContext(),
                String.format("准确率%s", limitText)).last(limitText).textColor(R.color._D31611).size(15);
        mBinding.tvLimit.setText(mySpannableStringUtils);
    }

    /**
     * Fills the header through UserHitBaseBean, shared by all three bean types: introduction text,
     * league tags, the 30-count fields, the total count and the background colour.
     */
    private void updateBaseView(UserHitBaseBean playValueAllBean) {
        mBinding.tvContent.setText(playValueAllBean.getIntroduction().getContent());
        // userHitRateLeagueAdapter is set here because initRecycleView creates it before initView
        // issues the first request.
        userHitRateLeagueAdapter.setList(playValueAllBean.getC_tag());
        mBinding.tvC30Num.setText(playValueAllBean.getC_30_num());
        mBinding.tvC30Per.setText(playValueAllBean.getC_30_per());

        mBinding.tvNumCount.setText(playValueAllBean.getCount());
        setBackColor(playValueAllBean.getColor());

    }

    private void getTradeList(String date, String sort) {
        // Follows the same flow as getPlayValueList against the trade endpoint, but this adapter
        // is built without the fragment and child fragment manager arguments.
        DataRepository.getInstance().registerFootballTradeTradeList(date, sort, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                TradeAllBean tradeAllBean = GsonUtils.fromJson(result, TradeAllBean.class);
                updateBaseView(tradeAllBean);
                updateListCountView(tradeAllBean.getList());
                if (userHitTrandeAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(requireContext()));
                    userHitTrandeAdapter = new UserHitTrandeAdapter();
                    userHitTrandeAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userHitTrandeAdapter.setOnItemChildClickListener(UserMemberHitRateFragment.this);
                    mBinding.rvHitList.setAdapter(userHitTrandeAdapter);
                    userHitTrandeAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userHitTrandeAdapter.setList(paresData(tradeAllBean.getList()));
                switchHaveData(tradeAllBean.getList(), tradeAllBeanHashMap.containsKey(date));
                if (tradeAllBeanHashMap == null) {
                    tradeAllBeanHashMap = new HashMap<>(6);
                }
                tradeAllBeanHashMap.put(date, tradeAllBean);
            }

            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, requireContext()));
    }

    private void getFeatureList(String date, String sort) {
        // Follows the same flow as getPlayValueList against the feature endpoint, caching into
        // featureAllBeanHashMap.
        DataRepository.getInstance().registerFootballFeatureFeatureList(date, sort, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                FeatureAllBean featureAllBean = GsonUtils.fromJson(result, FeatureAllBean.class);
                updateBaseView(featureAllBean);
                updateListCountView(featureAllBean.getList());
                if (userHitFeatureAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(requireContext()));
                    userHitFeatureAdapter = new UserHitFeatureAdapter();
                    userHitFeatureAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userHitFeatureAdapter.setOnItemChildClickListener(UserMemberHitRateFragment.this);
                    mBinding.rvHitList.setAdapter(userHitFeatureAdapter);
                    userHitFeatureAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userHitFeatureAdapter.setList(paresData(featureAllBean.getList()));
                switchHaveData(featureAllBean.getList(), featureAllBeanHashMap.containsKey(date));
                if (featureAllBeanHashMap == null) {
                    featureAllBeanHashMap = new HashMap<>(6);
                }
                featureAllBeanHashMap.put(date, featureAllBean);
            }

            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, requireContext()));

    }


    /**
     * Keeps a row when its league is super (is_super "1") and league tab 1 is selected. Otherwise
     * lottery_type bits must match the tab: bit 1 for tab 2, bit 2 for tab 4, bit 4 for tab 3,
     * while tab 0 keeps every row. Example: lottery_type "5" has bits 1 and 4, so the row shows
     * under tabs 0, 2 and 3 but not under 4.
     */
    private List paresData(List list) {
        List lists = new ArrayList<>();
        int selectTab = CacheManager.INSTANCE.getFilterTab(getFilterFrom());
        for (int i = 0; i < list.size(); i++) {
            UserHitListBaseBean userHitListBaseBean = (UserHitListBaseBean) list.get(i);
            String isSuper = MatchinfoUtils.getInstance().getLeague_Type(userHitListBaseBean.getLeague_id()).getIs_super();
            if ("1".equals(isSuper) && selectTab == 1) {//超级联赛
                lists.add(userHitListBaseBean);
            } else {
                int loystyp = 0;
                try {
                    // Integer.parseInt also throws NumberFormatException for null, so a missing
                    // lottery_type falls into the same 0 case and survives only under tab 0.
                    loystyp = Integer.parseInt(userHitListBaseBean.getLottery_type());
                } catch (NumberFormatException e) {
                    // 非数字时按0处理
                }
                if ((loystyp & 1) == 1 && selectTab == 2) {
                    lists.add(userHitListBaseBean);
                } else if ((loystyp & 2) == 2 && selectTab == 4) {
                    lists.add(userHitListBaseBean);
                } else if ((loystyp & 4) == 4 && selectTab == 3) {
                    lists.add(userHitListBaseBean);
                } else if (selectTab == 0) {
                    lists.add(userHitListBaseBean);
                }
            }

        }
        List<String> otherList = CacheManager.INSTANCE.getOtherFilterData(getFilterFrom());
        if (otherList != null) {
            // Walks backwards so removing an index does not shift rows not yet checked; removes
            // each row whose league_id is in the excluded list.
            for (int i = lists.size() - 1; i >= 0; i--) {
                if (otherList.contains(((UserHitListBaseBean) lists.get(i)).getLeague_id())) {
                    lists.remove(i);
                }
            }
        }

        return lists;

    }


    @Override
    public void onClick(View v) {
        TextView textView = mBinding.tvContent;
        if (v == mBinding.ivFilter) {
            // FilterActivity receives the filter key and the unfiltered currentList as JSON.
            FilterActivity.start(requireContext(), requireActivity(), getFilterFrom(), GsonUtils.toJson(currentList));
        }
        if (v == mBinding.llOrder) {
            // Cycles 0, 1, 2, 0; each press updates the arrow icon and refetches with the new
            // sort.
            mOrder = (mOrder + 1) % 3;
            updateOrderView();
            getRequest(true);
        }
    }

    private void updateOrderView() {
        // Picks pic5 for unsorted, pic3 for DESC and pic4 for ASC, drawn at the right of
        // tvHitRate.
        int resId = R.drawable.hit_rate_pic5;
        if (mOrder == 1) {
            resId = R.drawable.hit_rate_pic3;
        } else if (mOrder == 2) {
            resId = R.drawable.hit_rate_pic4;
        }
        mBinding.tvHitRate.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    @Override
    public void onTabSelect(int position) {
        // Renders cached data for the new date when present and fetches otherwise.
        getRequest(false);
    }

    @Override
    public void onTabReselect(int position) {
    }

    /**
     * Every adapter registers tv_filter_company as a child click id, but it has no case here, so
     * its clicks do nothing in this listener.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        UserHitListBaseBean listBaseBean;
        switch (view.getId()) {
            case R.id.ll_buyvip:
                DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                // A null user info bean sends the user to login with "0" instead of the decision
                // profile page.
                if (dataUserInfo.getUserInfoDataBean() == null) {
                    LoginActivity.start(requireContext(), requireActivity(), "0");
                    return;
                }
                UserDecisionProfileActivity.start(requireContext(), requireActivity(), mVipType);
                break;
            case R.id.ll_match_info:
                // When getSpecialHW returns true, match-info clicks are ignored.
                if (DeviceUtil.getSpecialHW(requireContext())) {
                    return;
                }
                // MatchDetailActivity receives the row's id and "4"; a null item opens nothing.
                listBaseBean = (UserHitListBaseBean) adapter.getItem(position);
                if (listBaseBean != null) {
                    MatchDetailActivity.start(requireContext(), requireActivity(), listBaseBean.getId(), "4");
                }
                break;
        }

    }

}
