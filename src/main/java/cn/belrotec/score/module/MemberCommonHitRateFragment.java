/*
 * Hosts three member hit-rate pages behind a tab strip and a ViewPager, each page a
 * UserMemberHitRateFragment given a VIPTYPE_TYPE of "21", "31" or "25". Tab clicks move the pager
 * and page changes move the tab highlight, so the two stay in step. Each page change also repaints
 * the root layout with the color stored for that tab's title through setFragmentBgColor. For type
 * "31", feature data is fetched per match key, cached in a map and reused unless a refresh is
 * asked for, and each load paints the background and counts the rows. List rows can be filtered by
 * a cached level and a list of excluded leagues, and tapping a match row opens its detail screen.
 */
package cn.belrotec.score.module;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.CacheManager;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMemberCommonHitRateBinding;
import cn.belrotec.score.module.hitrate.UserMemberConString;
import cn.belrotec.score.module.hitrate.adapter.UserHitRateLeagueAdapter;
import cn.belrotec.score.module.hitrate.bean.FeatureAllBean;
import cn.belrotec.score.module.hitrate.bean.UserHitBaseBean;
import cn.belrotec.score.module.hitrate.bean.UserHitListBaseBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.member.sameodds.SameOddsCompanySelectDialog;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class MemberCommonHitRateFragment extends RBaseFragment<FragmentMemberCommonHitRateBinding> implements View.OnClickListener, OnTabSelectListener, OnItemChildClickListener {

    private Calendar cal;
    private int year;
    private int month;
    private int day;
    private UserHitRateLeagueAdapter userHitRateLeagueAdapter;

    /**
     * Selects which branch of getFilterFrom, getRequest and getTypeHitBean runs; it starts as
     * "31", the only type with a fetch and cache path here.
     */
    private String mVipType = "31";
    /**
     * Titles serve both as the tab labels and as the keys under which setFragmentBgColor stores
     * colors, so a color is only replayed on a page change if its key equals one of these strings
     * exactly.
     */
    private String[] stringTabList = {"超级身价", "战绩特征", "热度统计"};
    /**
     * Indexed by the current tab to pick the match key; a tab of -1 falls back to the last
     * element, which needs the list to be non-empty or get throws.
     */
    private ArrayList<String> stringDataList = new ArrayList<>();
    /**
     * Sort choice read by getRequest: 1 sends "DESC", 2 sends "ASC", and 0 or any other value
     * sends an empty order.
     */
    private int mOrder = 0;


    private List<UserHitListBaseBean> currentList;
    /**
     * Cache of fetched feature data keyed by match key, created lazily with capacity 6 by
     * whichever of getTypeHitBean or getFeatureList runs first.
     */
    private HashMap<String, FeatureAllBean> featureAllBeanHashMap;
    public SameOddsCompanySelectDialog sameOddsCompanySelectDialog;
    public List<MatchCompanyBean> companyList = new ArrayList<>();
    public String companyId = "";
    public String matchId = "";
    private ArrayList<RBaseFragment> mFragmentList;
    private PageFragmentAdapter page2FragmentAdapter;

    /**
     * Capacity 3 matches the three tab titles; a later put under the same key replaces the earlier
     * color.
     */
    private HashMap<String,Integer> mBgColorHashMap = new HashMap<>(3);//记录颜色
    /**
     * Stores the color for a key and paints the root layout at once; the stored value is replayed
     * only when the pager later selects the page whose title equals the key.
     */
    public void setFragmentBgColor(String key,int color){
        mBgColorHashMap.put(key,color);
        mBinding.llMain.setBackgroundColor(color);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        initTab();
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_member_common_hit_rate;
    }


    /**
     * Maps the VIP type to the key that CacheManager files filter state under: "31" to
     * FILTERFEATURE, "21" to FILTERPROFIT, "25" to FILTERVALUE. Any other type shows a toast and
     * returns an empty string, so filter reads and writes then share that empty key.
     */
    private String getFilterFrom() {
        String type = mVipType;
        String filterFrom = "";
        switch (type) {
            case "31":
                filterFrom = "FILTERFEATURE";
                break;
            case "21":
                filterFrom = "FILTERPROFIT";
                break;
            case "25":
                filterFrom = "FILTERVALUE";
                break;
            default:
                ToastUtils.showShortToast("获取筛选条件失败");
                break;
        }
        return filterFrom;
    }

    /**
     * One instance is kept so the same object given to registerMessageReceiver is the one given to
     * unRegisterMessageReceiver.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    /**
     * Receives MatchMain messages and routes its data-refresh hook to updateUserInfo.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateDataInfo() {
            Log.e(TAG, "UpdateUserCenter");
            updateUserInfo();//更新用户状态
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sizes the status bar placeholder to the device status bar height so content starts below
        // it, with the width filling the parent.
        mBinding.statusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(getActivity())));
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        LiveDataBus.INSTANCE.with("REFRECOMANY", String.class).observe(this, (it) -> {
        });
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(this, (it) -> {
        });
    }

    private void initToolBar() {
        String card = UserMemberConString.mVipHashMap.get(mVipType);
    }

    private void updateUserInfo() {
    }
    private void updateOrderView() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onTabSelect(int position) {
        // Moving the pager fires onPageSelected, which then sets the same tab and repaints the
        // background.
        mBinding.viewPager.setCurrentItem(position);

    }

    @Override
    public void onTabReselect(int position) {
    }

    /**
     * Wires tab-pager sync in both directions and builds the three child pages; the order here,
     * types "21", "31", "25", is the page order shown under the titles in stringTabList.
     */
    private void initTab() {
        mBinding.tabs.setOnTabSelectListener(this);
        mBinding.tabs.setTabData(stringTabList);

        //加载ViewPager
        //首先:构造FragmentList
        mFragmentList = new ArrayList<>();

        UserMemberHitRateFragment fragment1 = new UserMemberHitRateFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("VIPTYPE_TYPE", "21");
        fragment1.setArguments(bundle1);
        mFragmentList.add(fragment1);

        UserMemberHitRateFragment fragment2 = new UserMemberHitRateFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("VIPTYPE_TYPE", "31");
        fragment2.setArguments(bundle2);
        mFragmentList.add(fragment2);

        UserMemberHitRateFragment fragment3 = new UserMemberHitRateFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("VIPTYPE_TYPE", "25");
        fragment3.setArguments(bundle3);
        mFragmentList.add(fragment3);


        //最后:构造Adapter
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Any failure in the sync is caught and ignored, including unboxing a null when no
                // color was stored for the selected title, so the background then keeps its
                // previous color.
                try {
                    //点击tabLayout
                    if (mBinding.tabs != null && mBinding.tabs.getTabCount() > i) {
                        // The count check keeps setCurrentTab inside the tab range when the pager
                        // has more pages than there are tabs.
                        mBinding.tabs.setCurrentTab(i);
                    }
                    //设置背景颜色
                    mBinding.llMain.setBackgroundColor(mBgColorHashMap.get(stringTabList[i]));
                }catch (Exception e){

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The adapter is created only once, so a second initTab call adds another page listener
        // but keeps the first adapter and its fragment list.
        if (page2FragmentAdapter == null) {
            page2FragmentAdapter = PageFragmentAdapter.start(getChildFragmentManager(), mFragmentList);
            mBinding.viewPager.setAdapter(page2FragmentAdapter);
        }
    }

    /**
     * Loads data for the current tab: it resets the cached filters, then for type "31" either
     * fetches from the network or redraws from the cache, and other types do nothing.
     */
    private void getRequest(boolean isRefresh) {
        int tab = mBinding.tabs.getCurrentTab();
        if (tab == -1) {
            tab = stringDataList.size() - 1;
        }
        String matchKey = stringDataList.get(tab);
        String order = "";
        if (mOrder != 0) {
            if (mOrder == 1) {
                order = "DESC";
            } else if (mOrder == 2) {
                order = "ASC";
            }
        }
        //过滤条件在handerView后重置
        CacheManager.INSTANCE.saveOtherFilterData(getFilterFrom(), new ArrayList<>());
        CacheManager.INSTANCE.setFilterTab(getFilterFrom(), 0);
        UserHitBaseBean userHitBaseBean = getTypeHitBean();
        // A missing cache entry forces a fetch even when isRefresh is false, so the cached branch
        // below only runs with a non-null bean.
        if (!isRefresh) {
            isRefresh = userHitBaseBean == null;
        }
        String vipType = mVipType;
        switch (vipType) {
            case "31":
                if (isRefresh) {
                    getFeatureList(matchKey, order);
                    return;
                } else {
                    // The cast holds because the "31" cache only receives FeatureAllBean values,
                    // put there by getFeatureList.
                    FeatureAllBean currentuserHitBaseBean = (FeatureAllBean) userHitBaseBean;
                    updateBaseView(currentuserHitBaseBean);
                    updateListCountView(currentuserHitBaseBean.getList());
                }
                break;
        }
    }

    /**
     * Parses the hex color string, passing colorPrimaryDark as the fallback argument to
     * HextoColor.
     */
    private void setBackColor(String colorString) {
        //更改背景颜色
        mBinding.llMain.setBackgroundColor(ColorUtils.HextoColor(colorString, R.color.colorPrimaryDark));
    }

    /**
     * Returns the cached bean for the current tab's match key, or null when nothing is cached or
     * the type is not "31".
     */
    private UserHitBaseBean getTypeHitBean() {
        int tab = mBinding.tabs.getCurrentTab();
        if (tab == -1) {
            tab = stringDataList.size() - 1;
        }
        String matchKey = stringDataList.get(tab);
        UserHitBaseBean userHitBaseBean = null;

        String vipType = mVipType;
        switch (vipType) {

            case "31":
                if (featureAllBeanHashMap == null) {
                    featureAllBeanHashMap = new HashMap<>(6);
                }
                userHitBaseBean = featureAllBeanHashMap.get(matchKey);
                break;

        }
        return userHitBaseBean;
    }

    /**
     * Keeps the list as currentList, counts rows with isRight 1 as wins, and counts rows whose
     * match state is "-1" into all. For example, three rows flagged right, one of them in state
     * "-1", give win 3 and all 1; the counts are then passed to StringUtils.getRate.
     */
    private void updateListCountView(List list) {
        currentList = list;
        int size = list.size();
        int win = 0;
        int all = 0;
        for (int i = 0; i < size; i++) {
            UserHitListBaseBean hitListBaseBean = (UserHitListBaseBean) list.get(i);
            if (hitListBaseBean.getIsRight() == 1) {
                win++;
            }
            if ("-1".equals(hitListBaseBean.getMatch_state())) {
                all++;
            }
        }
        StringUtils.getRate(all, win);
    }

    private void updateBaseView(UserHitBaseBean bean) {
        //背景颜色
        setBackColor(bean.getColor());
    }

    /**
     * Fetches feature data for one match key; on success the parsed bean is cached under that key
     * before the background and counts are drawn, so a later getRequest without refresh reuses it.
     * On failure onFault returns false and the cache is left untouched.
     */
    private void getFeatureList(String key, String order) {
        DataRepository.getInstance().registerFootballFeatureFeatureList(key, order, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                FeatureAllBean allBean = GsonUtils.fromJson(result, FeatureAllBean.class);
                if (featureAllBeanHashMap == null) {
                    featureAllBeanHashMap = new HashMap<>(6);
                }
                featureAllBeanHashMap.put(key, allBean);
                updateBaseView(allBean);
                updateListCountView(allBean.getList());
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, requireContext()));
    }

    /**
     * Filters the rows by the cached level for the current filter key, then drops rows whose
     * league is in the cached exclusion list.
     */
    private List paresData(List list) {
        //过滤条件处理
        //根据赛事的不同过滤赛事
        int level = CacheManager.INSTANCE.getFilterTab(getFilterFrom());
        List<UserHitListBaseBean> tempList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            UserHitListBaseBean userHitListBaseBean = (UserHitListBaseBean) list.get(i);
            // Level 1 keeps super leagues only; a super-league row at any other level falls
            // through to the lottery-type checks below.
            if ("1".equals(MatchinfoUtils.getInstance().getLeague_Type(userHitListBaseBean.getLeague_id()).getIs_super()) && level == 1) {
                tempList.add(userHitListBaseBean);
            } else {
                int temp = 0;
                try {
                    // A lottery type that is not a number stays 0, which matches no bit, so the
                    // row survives only at level 0.
                    temp = Integer.parseInt(userHitListBaseBean.getLottery_type());
                } catch (NumberFormatException e) {
                }
                // Lottery type is read as bit flags: bit 1 pairs with level 2, bit 2 with level 4,
                // and bit 4 with level 3. For example "5" (bits 1 and 4) is kept at levels 2 and 3
                // but not at level 4.
                if ((temp & 1) == 1 && level == 2) {
                    tempList.add(userHitListBaseBean);
                } else if ((temp & 2) == 2 && level == 4) {
                    tempList.add(userHitListBaseBean);
                } else if ((temp & 4) == 4 && level == 3) {
                    tempList.add(userHitListBaseBean);
                } else if (level == 0) {
                    tempList.add(userHitListBaseBean);
                }
            }
        }
        List<String> leagueList = CacheManager.INSTANCE.getOtherFilterData(getFilterFrom());
        if (leagueList != null) {
            // Walking backwards means remove(i) shifts only rows already checked, so no row is
            // skipped.
            for (int i = tempList.size() - 1; i >= 0; i--) {
                UserHitListBaseBean userHitBaseBean = tempList.get(i);
                if (leagueList.contains(userHitBaseBean.getLeague_id())) {
                    tempList.remove(i);
                }
            }
        }
        return tempList;
    }

    /**
     * Only taps on the match info area react, and not when DeviceUtil.getSpecialHW returns true;
     * otherwise the tapped row's id opens MatchDetailActivity with the fixed argument "4".
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.ll_match_info) {
            if (DeviceUtil.getSpecialHW(requireContext())) {
                return;
            }
            UserHitListBaseBean item = (UserHitListBaseBean) adapter.getItem(position);
            if (item != null) {
                MatchDetailActivity.start(requireContext(), requireActivity(), item.getId(), "4");
            }
        }
    }


}
