/*
 * Shows the hit-rate page for one VIP type. It has six date tabs ending with today, a header with
 * introduction text, league tags and summary figures, a line counting finished and correct
 * matches, and a list of matches loaded from the server. initEventAndData reads the type passed to
 * start, builds the tabs and the league adapter, then calls getRequest, which either fetches or
 * reuses the bean cached for the selected date in that type's map. Each fetch callback parses the
 * JSON, refreshes the header and counts, lazily creates the list adapter for the type, filters the
 * rows through paresData and caches the bean by date. Tab changes, the sort toggle,
 * pull-to-refresh and LiveDataBus events all lead back to getRequest or paresData, and a same-odds
 * row can load the company list for the company filter.
 */
package cn.belrotec.score.module.mine.model.member.hitrate;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.CacheManager;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.databinding.ActivityUserMemberHitRateBinding;
import cn.belrotec.score.module.main.model.FilterActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreateCompanyBean;
import cn.belrotec.score.module.main.model.datail.member.sameodds.SameOddsCompanySelectDialog;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.module.mine.model.member.UserMemberConString;
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivity;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitBeFaAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitDiscreteAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitFeatureAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitForecastAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitLotterySameAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitPlayValueAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitRateLeagueAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitSameOddsAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitTrandeAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserReboundAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserStaticPredictAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.BeFaAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.DiscreteAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.DistributionAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.FeatureAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.ForecastAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.LotterySameAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.PlayValueAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.ReboundAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.SameOddsAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.StaticPredictAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.TradeAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.UserHitBaseBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.UserHitListBaseBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ColorUtils;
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

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public class UserMemberHitRateActivity extends RBaseActivity<ActivityUserMemberHitRateBinding> implements View.OnClickListener, OnTabSelectListener, OnItemChildClickListener {

    /**
     * Type code given to start. Every switch in the class keys on it, and it is set once in
     * initEventAndData, so at most one list adapter and one cache map are used for the activity's
     * life.
     */
    private String mVipType = "";

    /**
     * Hands vipType over through RBaseActivity.putParmToNextPage under "VIPTYPE_TYPE".
     * initEventAndData reads it back with the same key, so both strings must stay equal.
     */
    static public void start(Context context, Activity activity, String vipType) {
        RBaseActivity.putParmToNextPage("VIPTYPE_TYPE", vipType);
        toNextActivity(context, UserMemberHitRateActivity.class, activity);
    }

    /**
     * Tab labels, built by getDate in step with stringDataList. Index 5, the last, reads "今天"; the
     * other labels are formatted by VeDate.
     */
    private ArrayList<String> stringTabList = new ArrayList<>();
    /**
     * Date strings for the same six tabs, index for index. The current tab's entry is the date
     * sent with each list request and the key into every per-date cache map.
     */
    private ArrayList<String> stringDataList = new ArrayList<>();
    private Calendar cal;
    private int year;
    private int month;
    private int day;
    //0 默认，1 降序，2 升序
    private int mOrder = 0;
    //准确率适配器
    private UserHitRateLeagueAdapter userHitRateLeagueAdapter;
    /**
     * Only the adapter that matches mVipType is ever created, lazily in that type's fetch
     * callback, and getCurrentAdapter returns it.
     */
    private UserHitForecastAdapter userHitForecastAdapter;
    private UserHitPlayValueAdapter userHitPlayValueAdapter;
    private UserHitSameOddsAdapter userHitSameOddsAdapter;
    private UserHitDiscreteAdapter userHitDiscreteAdapter;
    private UserHitTrandeAdapter userHitTrandeAdapter;
    private UserHitBeFaAdapter userHitBeFaAdapter;
    private UserHitLotterySameAdapter userHitLotterySameAdapter;
    private UserHitFeatureAdapter userHitFeatureAdapter;
    private UserStaticPredictAdapter userStaticPredictAdapter;
    private UserReboundAdapter userReboundAdapter;
    //按日期缓存的数据
    private HashMap<String, ForecastAllBean> forecastAllBeanHashMap;
    private HashMap<String, PlayValueAllBean> playValueAllBeanHashMap;
    private HashMap<String, SameOddsAllBean> sameOddsAllBeanHashMap;
    private HashMap<String, DiscreteAllBean> discreteAllBeanHashMap;
    private HashMap<String, TradeAllBean> tradeAllBeanHashMap;
    private HashMap<String, DistributionAllBean> distributionAllBeanHashMap;
    private HashMap<String, BeFaAllBean> baFaAllBeanHashMap;
    private HashMap<String, LotterySameAllBean> lotterySameAllBeanHashMap;
    private HashMap<String, FeatureAllBean> featureAllBeanHashMap;
    private HashMap<String, StaticPredictAllBean> staticPredictAllBeanHashMap;
    private HashMap<String, ReboundAllBean> reboundAllBeanHashMap;
    //当前页面列表
    private List<UserHitListBaseBean> currentList;


    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_member_hit_rate;
    }

    @Override
    protected void initEventAndData(Bundle bundle) {
        // Order matters here. The type must be read before anything switches on it, getDate fills
        // the lists that initTab reads, initTab selects the tab that getRequest reads, and
        // initRecycleView creates the league adapter that updateBaseView fills when the first
        // response arrives.
        mVipType = (String) getValueFromPrePage("VIPTYPE_TYPE");
        initToolBar();
        initListen();
        getDate();
        initTab();
        initRecycleView();
        getRequest(true);
    }

    /**
     * Maps the type to the key under which CacheManager keeps the filter tab and the excluded
     * leagues; the same key is passed to FilterActivity. Any other type shows a toast and yields
     * the empty key, and since getRequest and paresData call this, such a type toasts on every
     * call.
     */
    private String getFilterFrom() {
        switch (mVipType) {
            case "20"://预测
                return "FILTFORECAST";
            case "21"://玩法价值
                return "FILTERPROFIT";
            case "22"://离散指数
                return "FILTDISCREATE";
            case "23"://同赔指数
                return "FILTSAMEODDS";
            case "25"://指数异动
                return "FILTERVALUE";
            case "27":
                return "FILTERWARNING";
            case "28"://独家安全预警
                return "FILTERBEFA";
            case "30"://联赛单双
                return "FILTERLOTTERYSAME";
            case "31"://精准特征
                return "FILTERFEATURE";
            case "32"://联赛反弹
                return "FILTERREBOUND";
            case "33"://静盘预测
                return "FILTERSTATICPREDICT";
        }
        ToastUtils.showShortToast("获取筛选条件失败");
        return "";

    }


    @Override
    protected void createObserve() {
        super.createObserve();
        // A new filter tab choice re-filters the last loaded list through paresData without a
        // request; nothing happens until an adapter exists.
        LiveDataBus.INSTANCE.with("filterTab", String.class).observe(this, s -> {
            if (getCurrentAdapter() != null) {
                getCurrentAdapter().setList(paresData(currentList));
            }
        });
        // The event value is the chosen company id.
        LiveDataBus.INSTANCE.with("REFRECOMANY", String.class).observe(this, s -> {

            onSetFilterWithUpdate(s);
        });
        // The Boolean value is ignored: any event forces a reload of the current date and bypasses
        // the cache.
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(this, s -> {
            getRequest(true);
        });
    }

    /**
     * Returns the adapter field for the type, or null for types without a case here. The field
     * itself stays null until that type's first successful fetch.
     */
    private BaseQuickAdapter getCurrentAdapter() {
        switch (mVipType) {
            case "20"://预测
                return userHitForecastAdapter;
            case "21"://玩法价值
                return userHitPlayValueAdapter;
            case "22"://离散指数
                return userHitDiscreteAdapter;
            case "23"://同赔指数
                return userHitSameOddsAdapter;
            case "25"://指数异动
                return userHitTrandeAdapter;
            case "28"://独家安全预警
                return userHitBeFaAdapter;
            case "30"://联赛单双
                return userHitLotterySameAdapter;
            case "31"://精准特征
                return userHitFeatureAdapter;
            case "32"://联赛反弹
                return userReboundAdapter;
            case "33"://静盘预测
                return userStaticPredictAdapter;
        }
        return null;
    }

    private void initToolBar() {
        mBinding.rlToolbar.setVisibility(View.VISIBLE);
        // Fully transparent ARGB background behind the back icon.
        mBinding.ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        mBinding.ivToolbarBack.setVisibility(View.VISIBLE);
        mBinding.ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Title comes from the shared type-to-name map; a type missing from it leaves the title
        // empty.
        String title = UserMemberConString.mVipHashMap.get(mVipType);
        mBinding.tvToolbarTitle.setText(title);

        mBinding.tvToolbarMenu.setVisibility(View.GONE);

    }

    private void initListen() {
        mBinding.tvContent.setOnClickListener(this);
        mBinding.ivFilter.setOnClickListener(this);
        mBinding.llOrder.setOnClickListener(this);
    }

    private void initRecycleView() {
        // Pull-to-refresh always reloads from the server; finishRefresh in each fetch's onEnd
        // stops the animation.
        mBinding.swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRequest(true);
            }
        });
        // League tags scroll horizontally. The null check keeps the same adapter if this runs
        // again.
        mBinding.rvLeagueList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        if (userHitRateLeagueAdapter == null) {
            userHitRateLeagueAdapter = new UserHitRateLeagueAdapter();
        }
        mBinding.rvLeagueList.setAdapter(userHitRateLeagueAdapter);

    }


    /**
     * Builds both tab lists oldest first. The loop runs i from 1 to 6 and passes offsets -5 to 0
     * to VeDate, so index 0 is the oldest and index 5 is today, labelled "今天" instead of a
     * formatted date.
     */
    private void getDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        Log.i("wxy", "year" + year);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);
        for (int i = 1; i < 7; i++) {

            stringDataList.add(VeDate.getStringData(i - 6));
            if (i == 6)
                stringTabList.add("今天");
            else
                stringTabList.add(VeDate.getStrData(i - 6));
        }
    }

    private void initTab() {
        mBinding.tabs.setOnTabSelectListener(this);


        mBinding.tabs.setTabData(stringTabList.toArray(new String[stringTabList.size()]));
        // Splits the screen width minus 30dp evenly over the six tabs, and the margin centres a
        // 46dp indicator in each tab. Example at 1080px and density 3: (1080 - 90) / 6 = 165px per
        // tab, and (165 - 138) / 2 = 13px on each side, both converted back to dp for the tab
        // layout.
        int width = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 30)) / stringTabList.size();
        mBinding.tabs.setTabWidth(ScreenUtils.px2dip(this, width));
        int margin = (width - ScreenUtils.dip2px(this, 46)) / 2;
        mBinding.tabs.setIndicatorMargin(ScreenUtils.px2dip(this, margin), 4, ScreenUtils.px2dip(this, margin), 4);

        for (int i = 0; i < mBinding.tabs.getTabCount(); i++) {
            // Titles may wrap and are centred so longer labels fit inside the narrow tabs.
            mBinding.tabs.getTitleView(i).setSingleLine(false);
            mBinding.tabs.getTitleView(i).setGravity(Gravity.CENTER_HORIZONTAL);
        }
        // Starts on the last tab, today.
        mBinding.tabs.setCurrentTab(stringTabList.size() - 1);
    }


    /**
     * Loads the list for the selected date. With isClicktab true it always fetches. With false it
     * shows the cached bean for that date if there is one, and fetches only on a miss.
     */
    private void getRequest(boolean isClicktab) {
        int position = mBinding.tabs.getCurrentTab();
        // -1 means no tab is selected yet, so it falls back to the last index, today.
        if (position == -1) {
            position = stringDataList.size() - 1;
        }
        String date = stringDataList.get(position);
        String sort;
        if (mOrder == 1) {
            sort = "DESC";
        } else if (mOrder == 2) {
            sort = "ASC";
        } else {
            sort = "";
        }
        // Clears this type's excluded leagues and resets its filter tab to 0 before every load, so
        // any filter chosen earlier is dropped whenever the date, the sort or a refresh reloads
        // the list.
        CacheManager.INSTANCE.saveOtherFilterData(getFilterFrom(), new ArrayList<>());
        CacheManager.INSTANCE.setFilterTab(getFilterFrom(), 0);
        //本地是否有缓存
        UserHitBaseBean batch = getTypeHitBean();
        //未强制刷新时，无缓存才请求
        if (!isClicktab) {
            isClicktab = batch == null;
        }
        // getTypeHitBean above also creates this type's map, which the fetch callbacks'
        // containsKey calls rely on. In the cached branches the filters were just reset, so
        // paresData would keep every row, and the raw list is set directly. A cache entry exists
        // only after a successful fetch of this type, and that fetch also created the adapter
        // getCurrentAdapter returns.
        switch (mVipType) {
            case "20"://预测
                if (isClicktab) {
                    getForecastPolicyList(date, sort);
                } else {
                    ForecastAllBean forecastAllBean = (ForecastAllBean) batch;
                    getCurrentAdapter().setList(forecastAllBean.getList());
                    updateBaseView(forecastAllBean);
                    updateListCountView(forecastAllBean.getList());
                }
                break;
            case "21"://玩法价值
                if (isClicktab) {
                    getPlayValueList(date, sort);
                } else {
                    PlayValueAllBean playValueAllBean = (PlayValueAllBean) batch;
                    getCurrentAdapter().setList(playValueAllBean.getList());
                    updateBaseView(playValueAllBean);
                    updateListCountView(playValueAllBean.getList());
                }
                break;
            case "23"://同赔指数
                if (isClicktab) {
                    getSameOddsList(date, sort);
                } else {
                    SameOddsAllBean sameOddsAllBean = (SameOddsAllBean) batch;
                    getCurrentAdapter().setList(sameOddsAllBean.getList());
                    updateBaseView(sameOddsAllBean);
                    updateListCountView(sameOddsAllBean.getList());
                }
                break;
            case "25"://指数异动
                if (isClicktab) {
                    getTradeList(date, sort);
                } else {
                    TradeAllBean tradeAllBean = (TradeAllBean) batch;
                    getCurrentAdapter().setList(tradeAllBean.getList());
                    updateBaseView(tradeAllBean);
                    updateListCountView(tradeAllBean.getList());
                }
                break;
            case "30"://联赛单双
                if (isClicktab) {
                    getLotterySameList(date, sort);
                } else {
                    LotterySameAllBean lotterySameAllBean = (LotterySameAllBean) batch;
                    getCurrentAdapter().setList(lotterySameAllBean.getList());
                    updateBaseView(lotterySameAllBean);
                    updateListCountView(lotterySameAllBean.getList());
                }
                break;
            case "31"://精准特征
                if (isClicktab) {
                    getFeatureList(date, sort);
                } else {
                    FeatureAllBean featureAllBean = (FeatureAllBean) batch;
                    getCurrentAdapter().setList(featureAllBean.getList());
                    updateBaseView(featureAllBean);
                    updateListCountView(featureAllBean.getList());
                }
                break;
            case "32"://联赛反弹
                if (isClicktab) {
                    getReboundList(date, sort);
                } else {
                    ReboundAllBean reboundAllBean = (ReboundAllBean) batch;
                    getCurrentAdapter().setList(reboundAllBean.getList());
                    updateBaseView(reboundAllBean);
                    updateListCountView(reboundAllBean.getList());
                }
                break;
            case "33"://静盘预测
                if (isClicktab) {
                    getStaticPredictList(date, sort);
                } else {
                    StaticPredictAllBean staticPredictAllBean = (StaticPredictAllBean) batch;
                    getCurrentAdapter().setList(staticPredictAllBean.getList());
                    updateBaseView(staticPredictAllBean);
                    updateListCountView(staticPredictAllBean.getList());
                }
                break;
        }

    }

    /**
     * 设置背景色
     */
    private void setBackColor(String backColor) {
        //状态栏着色
        Window window = getWindow();
        // Window.setStatusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // set, so the flag is added first. The status bar and llMain get the same colour from the
        // bean's color string.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ColorUtils.HextoColor(backColor, R.color.colorPrimaryDark));
        mBinding.llMain.setBackgroundColor(ColorUtils.HextoColor(backColor, R.color.colorPrimaryDark));
    }

    /**
     * 获取本地的数据
     */
    private UserHitBaseBean getTypeHitBean() {
        // Uses the same tab fallback as getRequest, so both read the same date key.
        int position = mBinding.tabs.getCurrentTab();
        if (position == -1) {
            position = stringDataList.size() - 1;
        }
        String key = stringDataList.get(position);
        // Returns null both for a date not yet fetched and for a type without a case; getRequest
        // treats either as a cache miss.
        switch (mVipType) {
            case "20"://预测
                if (forecastAllBeanHashMap == null)
                    forecastAllBeanHashMap = new HashMap<>(6);
                return forecastAllBeanHashMap.get(key);
            case "21"://玩法价值
                if (playValueAllBeanHashMap == null)
                    playValueAllBeanHashMap = new HashMap<>(6);
                return playValueAllBeanHashMap.get(key);
            case "22"://离散指数
                if (discreteAllBeanHashMap == null)
                    discreteAllBeanHashMap = new HashMap<>(6);
                return discreteAllBeanHashMap.get(key);
            case "23"://同赔指数
                if (sameOddsAllBeanHashMap == null)
                    sameOddsAllBeanHashMap = new HashMap<>(6);
                return sameOddsAllBeanHashMap.get(key);
            case "24"://积分分布
                if (distributionAllBeanHashMap == null)
                    distributionAllBeanHashMap = new HashMap<>(6);
                return distributionAllBeanHashMap.get(key);
            case "25"://指数异动
                if (tradeAllBeanHashMap == null)
                    tradeAllBeanHashMap = new HashMap<>(6);
                return tradeAllBeanHashMap.get(key);
            case "30":// 联赛单双
                if (lotterySameAllBeanHashMap == null)
                    lotterySameAllBeanHashMap = new HashMap<>(6);
                return lotterySameAllBeanHashMap.get(key);

            case "31"://精准特征
                if (featureAllBeanHashMap == null)
                    featureAllBeanHashMap = new HashMap<>(6);
                return featureAllBeanHashMap.get(key);

            case "32"://联赛反弹
                if (reboundAllBeanHashMap == null)
                    reboundAllBeanHashMap = new HashMap<>(6);
                return reboundAllBeanHashMap.get(key);

            case "33"://静盘预测
                if (staticPredictAllBeanHashMap == null)
                    staticPredictAllBeanHashMap = new HashMap<>(6);
                return staticPredictAllBeanHashMap.get(key);
        }
        return null;
    }

    /**
     * 足球预测策略
     */
    private void getForecastPolicyList(String type, String order) {
        // type is the tab's date string and order is the sort value from getRequest. The parsed
        // bean drives the header and the counts before the list adapter is touched.
        DataRepository.getInstance().registerFootballForecastPolicyList(type, order, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                ForecastAllBean forecastAllBean = GsonUtils.fromJson(result, ForecastAllBean.class);
                updateBaseView(forecastAllBean);
                updateListCountView(forecastAllBean.getList());

                // The adapter and the list's layout manager are set up only on the first success;
                // later loads reuse them and only replace the data.
                if (userHitForecastAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitForecastAdapter = new UserHitForecastAdapter();
                    // 设置内部子view点击事件，返回的position不包含header、footer等
                    userHitForecastAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    // 设置内部子view点击监听事件，返回的position不包含header、footer等
                    userHitForecastAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);

                    mBinding.rvHitList.setAdapter(userHitForecastAdapter);
                    userHitForecastAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                // The rows shown are filtered by paresData, while updateListCountView above counts
                // the unfiltered list.
                userHitForecastAdapter.setList(paresData(forecastAllBean.getList()));
                // containsKey runs before the put below, so it reports whether this date had been
                // loaded before this response.
                switchHaveData(forecastAllBean.getList(), forecastAllBeanHashMap.containsKey(type));
                if (forecastAllBeanHashMap == null) {
                    forecastAllBeanHashMap = new HashMap<>(6);
                }
                // Stores or replaces the bean for this date, so a later tab switch through
                // getRequest(false) is served from here.
                forecastAllBeanHashMap.put(type, forecastAllBean);
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh animation if one is running.
                mBinding.swipeRefreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * 玩法价值
     */
    private void getPlayValueList(String type, String order) {
        // Same flow as getForecastPolicyList, except this adapter is also given this activity and
        // the support FragmentManager.
        DataRepository.getInstance().registerFootballPlayValuePlayValueList(type, order, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                PlayValueAllBean playValueAllBean = GsonUtils.fromJson(result, PlayValueAllBean.class);
                updateBaseView(playValueAllBean);
                updateListCountView(playValueAllBean.getList());

                if (userHitPlayValueAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitPlayValueAdapter = new UserHitPlayValueAdapter(UserMemberHitRateActivity.this, getSupportFragmentManager());
                    // 设置内部子view点击事件，返回的position不包含header、footer等
                    userHitPlayValueAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    // 设置内部子view点击监听事件，返回的position不包含header、footer等
                    userHitPlayValueAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);

                    mBinding.rvHitList.setAdapter(userHitPlayValueAdapter);
                    userHitPlayValueAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userHitPlayValueAdapter.setList(paresData(playValueAllBean.getList()));
                switchHaveData(playValueAllBean.getList(), playValueAllBeanHashMap.containsKey(type));
                if (playValueAllBeanHashMap == null) {
                    playValueAllBeanHashMap = new HashMap<>(6);
                }
                playValueAllBeanHashMap.put(type, playValueAllBean);
            }

            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * 同赔指数
     */
    private void getSameOddsList(String type, String order) {
        // Same flow as getForecastPolicyList. This is the only adapter whose tv_filter_company
        // taps onItemChildClick acts on.
        DataRepository.getInstance().registerFootballSameOddsSameOddsList(type, order, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                SameOddsAllBean sameOddsAllBean = GsonUtils.fromJson(result, SameOddsAllBean.class);
                updateBaseView(sameOddsAllBean);
                updateListCountView(sameOddsAllBean.getList());

                if (userHitSameOddsAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitSameOddsAdapter = new UserHitSameOddsAdapter();
                    // 设置内部子view点击事件，返回的position不包含header、footer等
                    userHitSameOddsAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    // 设置内部子view点击监听事件，返回的position不包含header、footer等
                    userHitSameOddsAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);

                    mBinding.rvHitList.setAdapter(userHitSameOddsAdapter);
                    userHitSameOddsAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userHitSameOddsAdapter.setList(paresData(sameOddsAllBean.getList()));
                switchHaveData(sameOddsAllBean.getList(), sameOddsAllBeanHashMap.containsKey(type));
                if (sameOddsAllBeanHashMap == null) {
                    sameOddsAllBeanHashMap = new HashMap<>(6);
                }
                sameOddsAllBeanHashMap.put(type, sameOddsAllBean);
            }

            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * Keeps the unfiltered list as currentList for the filterTab event and for FilterActivity. It
     * then counts finished matches (match_state "-1") and correct picks (isRight 1) over every
     * row, and the two counts are independent. Example: rows with states -1, -1, 0 and isRight 1,
     * 0, 0 give 2 finished and 1 correct.
     */
    private void updateListCountView(List list) {
        this.currentList = list;
        int size = list.size();
        int sum = 0;
        int complete = 0;
        //本期已完赛x场,正确x场,准确率 x%
        for (int i = 0; i < size; i++) {
            UserHitListBaseBean userHitListBaseBean = (UserHitListBaseBean) list.get(i);
            if (userHitListBaseBean.getIsRight() == 1) {
                sum++;
            }
            if ("-1".equals(userHitListBaseBean.getMatch_state())) {
                complete++;
            }
        }
        // Arguments go in the order finished count, then correct count.
        String rate = StringUtils.getRate(complete, sum);

        MySpannableStringUtils mySpannableStringUtils = new MySpannableStringUtils(this, String.format("本期已完赛%d场,正确%d场,", complete, sum)).last(sum + "").textColor(R.color._D31611).size(15);
        mBinding.tvCount.setText(mySpannableStringUtils);
        MySpannableStringUtils mySpannableStringUtils1 = new MySpannableStringUtils(this, String.format("准确率%s", rate)).last(rate).textColor(R.color._D31611).size(15);
        mBinding.tvLimit.setText(mySpannableStringUtils1);
    }


    /**
     * Fills the header shared by all types. The introduction shown is content followed by renewal,
     * with the renewal part passed to first() for the _FFEC3D colour. League tags go to the strip
     * adapter, and the page background follows the bean's color.
     */
    private void updateBaseView(UserHitBaseBean userHitBaseBean) {
        MySpannableStringUtils mySpannableStringUtils = new MySpannableStringUtils(this, userHitBaseBean.getIntroduction().getContent() + userHitBaseBean.getIntroduction().getRenewal())
                .first(userHitBaseBean.getIntroduction().getRenewal()).textColor(R.color._FFEC3D);
        mBinding.tvContent.setText(mySpannableStringUtils);
        userHitRateLeagueAdapter.setList(userHitBaseBean.getC_tag());
        mBinding.tvC30Num.setText(userHitBaseBean.getC_30_num());
        mBinding.tvC30Per.setText(userHitBaseBean.getC_30_per());
        mBinding.tvNumCount.setText(userHitBaseBean.getCount());
        setBackColor(userHitBaseBean.getColor());

    }

    /**
     * 指数异动
     */
    private void getTradeList(String date, String sort) {
        // Same flow as getForecastPolicyList, here for the trade list.
        DataRepository.getInstance().registerFootballTradeTradeList(date, sort, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                TradeAllBean tradeAllBean = GsonUtils.fromJson(result, TradeAllBean.class);
                updateBaseView(tradeAllBean);
                updateListCountView(tradeAllBean.getList());

                if (userHitTrandeAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitTrandeAdapter = new UserHitTrandeAdapter();
                    // 设置内部子view点击事件，返回的position不包含header、footer等
                    userHitTrandeAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    // 设置内部子view点击监听事件，返回的position不包含header、footer等
                    userHitTrandeAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);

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
        }, this));
    }

    /**
     * 精准特征
     */
    private void getFeatureList(String date, String sort) {
        // Same flow as getForecastPolicyList, here for the feature list.
        DataRepository.getInstance().registerFootballFeatureFeatureList(date, sort, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                FeatureAllBean featureAllBean = GsonUtils.fromJson(result, FeatureAllBean.class);
                updateBaseView(featureAllBean);
                updateListCountView(featureAllBean.getList());

                if (userHitFeatureAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitFeatureAdapter = new UserHitFeatureAdapter();
                    // 设置内部子view点击事件，返回的position不包含header、footer等
                    userHitFeatureAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    // 设置内部子view点击监听事件，返回的position不包含header、footer等
                    userHitFeatureAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);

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
        }, this));
    }

    /**
     * 联赛单双
     */
    private void getLotterySameList(String date, String sort) {
        // Same flow as getForecastPolicyList, here for the lottery-same list.
        DataRepository.getInstance().registerFootballLotterySameList(date, sort, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                LotterySameAllBean lotterySameAllBean = GsonUtils.fromJson(result, LotterySameAllBean.class);
                updateBaseView(lotterySameAllBean);
                updateListCountView(lotterySameAllBean.getList());

                if (userHitLotterySameAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitLotterySameAdapter = new UserHitLotterySameAdapter();
                    // 设置内部子view点击事件，返回的position不包含header、footer等
                    userHitLotterySameAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    // 设置内部子view点击监听事件，返回的position不包含header、footer等
                    userHitLotterySameAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);

                    mBinding.rvHitList.setAdapter(userHitLotterySameAdapter);
                    userHitLotterySameAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userHitLotterySameAdapter.setList(paresData(lotterySameAllBean.getList()));
                switchHaveData(lotterySameAllBean.getList(), lotterySameAllBeanHashMap.containsKey(date));
                if (lotterySameAllBeanHashMap == null) {
                    lotterySameAllBeanHashMap = new HashMap<>(6);
                }
                lotterySameAllBeanHashMap.put(date, lotterySameAllBean);

            }

            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, this));
    }

    /**
     * Stays true until the first non-empty list arrives; while it is true, switchHaveData may step
     * the tabs back.
     */
    private boolean bFirstEnter = true;

    /**
     * On first entry, walks back from today to the latest day that has rows. b tells whether this
     * date was cached before the response. Example: today and yesterday are empty and two days
     * back has rows. Today's empty response selects tab 4 and calls onTabSelect, which misses the
     * cache and fetches; that is also empty and selects tab 3, whose rows set bFirstEnter false
     * and end the walk.
     */
    private void switchHaveData(List list, boolean b) {
        if (!bFirstEnter) {
            return;
        }
        bFirstEnter = list == null || list.isEmpty();

        if ((list == null || list.isEmpty()) && !b) {
            //切换tab到有数据为止
            int currentTab = mBinding.tabs.getCurrentTab();
            // At tab 0 the walk stops without rows, and bFirstEnter stays true.
            if (currentTab > 0) {
                mBinding.tabs.setCurrentTab(currentTab - 1);
                onTabSelect(currentTab - 1);
            }
        }
    }

    /**
     * 静盘预测
     */
    private void getStaticPredictList(String date, String sort) {
        // Same flow as getForecastPolicyList, here for the static-predict list.
        DataRepository.getInstance().registerFootballStaticPredictList(date, sort, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                StaticPredictAllBean staticPredictAllBean = GsonUtils.fromJson(result, StaticPredictAllBean.class);
                updateBaseView(staticPredictAllBean);
                updateListCountView(staticPredictAllBean.getList());

                if (userStaticPredictAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userStaticPredictAdapter = new UserStaticPredictAdapter();
                    // 设置内部子view点击事件，返回的position不包含header、footer等
                    userStaticPredictAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    // 设置内部子view点击监听事件，返回的position不包含header、footer等
                    userStaticPredictAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);

                    mBinding.rvHitList.setAdapter(userStaticPredictAdapter);
                    userStaticPredictAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userStaticPredictAdapter.setList(paresData(staticPredictAllBean.getList()));
                switchHaveData(staticPredictAllBean.getList(), staticPredictAllBeanHashMap.containsKey(date));
                if (staticPredictAllBeanHashMap == null) {
                    staticPredictAllBeanHashMap = new HashMap<>(6);
                }
                staticPredictAllBeanHashMap.put(date, staticPredictAllBean);

            }

            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, this));
    }

    /**
     * 联赛反弹
     */
    private void getReboundList(String date, String sort) {
        // Same flow as getForecastPolicyList, here for the rebound list.
        DataRepository.getInstance().registerFootballReboundList(date, sort, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ReboundAllBean reboundAllBean = GsonUtils.fromJson(result, ReboundAllBean.class);
                updateBaseView(reboundAllBean);
                updateListCountView(reboundAllBean.getList());

                if (userReboundAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userReboundAdapter = new UserReboundAdapter();
                    // 设置内部子view点击事件，返回的position不包含header、footer等
                    userReboundAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    // 设置内部子view点击监听事件，返回的position不包含header、footer等
                    userReboundAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);

                    mBinding.rvHitList.setAdapter(userReboundAdapter);
                    userReboundAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userReboundAdapter.setList(paresData(reboundAllBean.getList()));
                switchHaveData(reboundAllBean.getList(), reboundAllBeanHashMap.containsKey(date));
                if (reboundAllBeanHashMap == null) {
                    reboundAllBeanHashMap = new HashMap<>(6);
                }
                reboundAllBeanHashMap.put(date, reboundAllBean);

            }

            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, this));
    }

    /**
     * Returns a new list and leaves dataList unchanged. filterTab picks the rows: 0 keeps all, 1
     * keeps rows whose league has is_super "1", and 2, 4 and 3 keep rows with lottery_type bit 1,
     * 2 and 4 set.
     */
    private List paresData(List dataList) {
        int filterTab = CacheManager.INSTANCE.getFilterTab(getFilterFrom());
        List listResult = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            UserHitListBaseBean userHitListBaseBean = (UserHitListBaseBean) dataList.get(i);
            // A super-league row under filterTab 1 is kept here. Any other row falls through to
            // the lottery_type bit tests, none of which accept tab 1, so non-super rows are
            // dropped under it.
            if ("1".equals(MatchinfoUtils.getInstance().getLeague_Type(userHitListBaseBean.getLeague_id()).getIs_super()) && filterTab == 1) {
                listResult.add(userHitListBaseBean);
            } else {
                // A non-numeric lottery_type becomes 0 and passes only tab 0. Example: "5" is
                // binary 101, so the row passes tabs 2 and 3 but not tab 4.
                int lottery_type = 0;
                try {
                    lottery_type = Integer.parseInt(userHitListBaseBean.getLottery_type());
                } catch (NumberFormatException e) {
                    // 非数字时按0处理
                }
                if ((lottery_type & 1) == 1 && filterTab == 2) {
                    listResult.add(userHitListBaseBean);
                } else if ((lottery_type & 2) == 2 && filterTab == 4) {
                    listResult.add(userHitListBaseBean);
                } else if ((lottery_type & 4) == 4 && filterTab == 3) {
                    listResult.add(userHitListBaseBean);
                } else if (filterTab == 0) {
                    listResult.add(userHitListBaseBean);
                }
            }
        }
        //联赛过滤
        List<String> otherFilter = CacheManager.INSTANCE.getOtherFilterData(getFilterFrom());
        if (otherFilter != null) {
            // Walks backwards so that removing index i does not shift rows not yet checked. Rows
            // whose league_id is in the excluded list are dropped.
            for (int i = listResult.size() - 1; i >= 0; i--) {
                if (otherFilter.contains(((UserHitListBaseBean) listResult.get(i)).getLeague_id())) {
                    listResult.remove(i);
                }
            }
        }
        return listResult;
    }


    @Override
    public void onClick(View v) {
        if (v == mBinding.tvContent) {
            UserDecisionProfileActivity.start(this, this, mVipType);
        }
        if (v == mBinding.ivFilter) {
            // FilterActivity receives the filter key and the unfiltered current list as JSON.
            FilterActivity.start(this, this, getFilterFrom(), GsonUtils.toJson(currentList));
        }
        if (v == mBinding.llOrder) {
            // (++mOrder) % 3 cycles 0 to 1 to 2 and back to 0. The cache is keyed by date only, so
            // the forced refetch replaces the stored list for that date with the re-sorted one.
            mOrder = (++mOrder) % 3;
            updateOrderView();

            getRequest(true);
        }
    }

    private void updateOrderView() {
        int drawId = 0;
        // The icon follows mOrder: pic3 for 1, pic4 for 2 and pic5 for 0.
        if (mOrder == 1) {
            drawId = R.drawable.hit_rate_pic3;
        } else if (mOrder == 2) {
            drawId = R.drawable.hit_rate_pic4;
        } else {
            drawId = R.drawable.hit_rate_pic5;
        }
        mBinding.tvHitRate.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawId, 0);
    }

    @Override
    public void onTabSelect(int position) {
        // Tab changes try the cache first and fetch only for a date not yet loaded; switchHaveData
        // also calls this directly.
        getRequest(false);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Filled by doRequestCompany and updated by onSetFilterWithUpdate; each entry carries its own
     * selected flag.
     */
    public List<MatchCompanyBean> companyList = new ArrayList<>();
    /**
     * Id of the company to mark as selected. It is set from a tapped same-odds row or from the
     * REFRECOMANY event.
     */
    public String companyId = "";
    /**
     * Id of the same-odds row whose company filter was tapped last.
     */
    public String matchId = "";


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_buyvip:
                UserDecisionProfileActivity.start(this, this, mVipType);
                break;
            case R.id.ll_match_info: {//跳转比赛详情
                // The null check skips the jump when no row comes back. Type 24 passes "3" to
                // MatchDetailActivity and every other type passes "4".
                UserHitListBaseBean userHitListBaseBean = (UserHitListBaseBean) adapter.getItem(position);
                if (userHitListBaseBean != null) {
                    if (Objects.equals(mVipType, "24")) {
                        MatchDetailActivity.start(this, this, userHitListBaseBean.getId(), "3");
                    } else {
                        MatchDetailActivity.start(this, this, userHitListBaseBean.getId(), "4");
                    }

                }
                break;
            }
            case R.id.tv_filter_company: {//筛选公司
                // Only same-odds rows start the company request, and the cast to
                // SameOddsAllBean.ListBean holds because the adapter is checked first. Taps on
                // this view in other adapters do nothing.
                if (adapter == userHitSameOddsAdapter) {
                    SameOddsAllBean.ListBean item = (SameOddsAllBean.ListBean) adapter.getItem(position);
                    companyId = item.getSameOddsInfo().getCompanyId();
                    matchId = item.getId();
                    doRequestCompany();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Loads the company list again on every tap. All companies start unselected. Then the company
     * whose id equals companyId is selected, and the scan stops. If the JSON does not parse,
     * companyList keeps its old contents and the dialog step is not reached.
     */
    private void doRequestCompany() {
        //获取公司列表
        DataRepository dataRepository = DataRepository.getInstance();
        dataRepository.registerFootballVipCompany(1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                List<MatchCompanyBean> companys = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each array element is parsed as a DiscreateCompanyBean and copied into a
                        // MatchCompanyBean by its id and name_cn.
                        DiscreateCompanyBean companyBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), DiscreateCompanyBean.class);
                        MatchCompanyBean matchCompanyBean = new MatchCompanyBean();
                        matchCompanyBean.setCompanyId(companyBean.getId());
                        matchCompanyBean.setCompanyName(companyBean.getName_cn());
                        matchCompanyBean.setSelect(false);
                        companys.add(matchCompanyBean);
                    }
                    companyList = companys;
                    for (int i = 0; i < companyList.size(); i++) {
                        MatchCompanyBean matchCompanyBean = companyList.get(i);
                        matchCompanyBean.setSelect(false);
                        if (companyId.equals(matchCompanyBean.getCompanyId())) {
                            matchCompanyBean.setSelect(true);
                            break;
                        }
                    }
                    showCompanyFilterDialog();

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
        }, mContext));

    }

    public SameOddsCompanySelectDialog sameOddsCompanySelectDialog;


    //显示公司选择弹窗
    public void showCompanyFilterDialog() {
        // The dialog and its listener are built once and kept in the field; later calls reuse
        // them.
        if (sameOddsCompanySelectDialog == null) {
            //公司列表筛选
            sameOddsCompanySelectDialog = new SameOddsCompanySelectDialog(this);
            sameOddsCompanySelectDialog.setSelectCompanyListener(new SameOddsCompanySelectDialog.OnSelectCompanyListener() {
                @Override
                public void setOnSelectClick(List companyIds) {

                }
            });
        }
    }

    /**
     * Takes the chosen company id from the "REFRECOMANY" event and ignores empty ids. Otherwise
     * every company whose id equals it exactly is selected, as in doRequestCompany.
     */
    private void onSetFilterWithUpdate(String companyid) {
        // An empty id returns before any flag is touched, so the previous selection stays.
        if (TextUtils.isEmpty(companyid)) {
            return;
        }
        companyId = "";
        for (int i = 0; i < companyList.size(); i++) {
            MatchCompanyBean matchCompanyBean = companyList.get(i);
            matchCompanyBean.setSelect(false);
            if (companyid.equals(matchCompanyBean.getCompanyId())) {
                matchCompanyBean.setSelect(true);
            }
        }
        // The loop compares against the parameter, so clearing the field first does not affect it;
        // the field ends up holding the new id until the next company tap replaces it.
        companyId = companyid;

    }
}
