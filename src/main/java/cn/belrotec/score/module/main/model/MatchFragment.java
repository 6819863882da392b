/*
 * Hosts a five-page match screen: a tab strip bound to a ViewPager, a header of icons, a pair of
 * odds toggles and a secondary row of filter tabs whose visibility depends on the current page
 * index held in selectTag. Tab taps, page swipes, the MATCHSWITCH_PANEL_ID argument and
 * updatePanel all converge on selectTag, followed by updateMenu and updateOdds to refresh the
 * header. Picking a filter tab groups the current page's matches by league into categories, marks
 * one category selected, and onSure persists that choice through SPUtils and pushes the resulting
 * filter lists into the shared DataMatchList. initView has to build data, fragments and tabs
 * before the update calls run, because those read mFragmentList and the bindings. LiveDataBus
 * channels and a MessageManagerCenter observer trigger further refreshes from outside.
 */
package cn.belrotec.score.module.main.model;

import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMatchBinding;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.search.MatchSearchActivity;
import cn.belrotec.score.module.main.model.setting.SettingActivity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.RelativeGuide;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Acts as both the click listener for every header button and the tab-select listener for the top
 * tab strip, so one onClick switch and one onTabSelect handle all of them.
 */
public class MatchFragment extends RBaseFragment<FragmentMatchBinding> implements View.OnClickListener, OnTabSelectListener {

    /**
     * Direct references to the five pages, in the same order as mFragmentList, so index 0 is the
     * all-matches page and index 4 the focus page; onClick and allData cast them by that position.
     */
    private RBaseFragment homeFragment, scheduleFragment, resultFragment, trendFragment, focuseFragment;
    /**
     * Index of the current page; -1 until initTab sets it to 0. It is written to the saved state
     * under "SaveTag" and read back in restoreFragmentInstance.
     */
    private int selectTag = -1;
    private boolean bInit = true;

    /**
     * Tab titles in page order; initTab compares the fourth entry by text before it adds the
     * animated badge to that tab.
     */
    private String[] titles = new String[]{"全部", "赛程", "赛果", "走势", "关注"};
    /**
     * Filter-row titles; a tab's position reaches allData as paraotype, where 0 picks every
     * league, 1 the super leagues, 2 lottery bit 1, 3 lottery bit 4 and 4 lottery bit 2.
     */
    private String[] filtrtitles = new String[]{"全部", "一级", "竞争", "备单", "足彩"};
    /**
     * Two-entry set used when both DeviceUtil.getAppPackageSW() and simple_app hold, so then only
     * positions 0 and 1 can be chosen; updateFilterTab resets a stored index beyond the tab count
     * to 0.
     */
    private String[] filtrSwTitles = new String[]{"全部", "一级"};


    /**
     * Shared match data fetched in initData; onClick, allData and the guide callback load lists
     * into it, and onSure sends filter results back to it.
     */
    DataMatchList dataMatchList;
    /**
     * Pages indexed by tab position, created in initFragment and handed to the pager adapter.
     */
    private ArrayList<RBaseFragment> mFragmentList;

    public MatchFragment() {

    }

    /**
     * Creates the fragment without arguments; a target page can be supplied later through
     * MATCHSWITCH_PANEL_ID or updatePanel.
     */
    public static MatchFragment getInstance() {
        MatchFragment sf = new MatchFragment();
        return sf;
    }


    /**
     * Single observer instance, so the object passed to unRegisterMessageReceiver is the same one
     * registered under MatchMain.
     */
    MatchInfo matchInfo = new MatchInfo();

    /**
     * Forwards message-center callbacks to the fragment: a focus update refreshes the focus-count
     * badge and onAllShowMatchType may start the first-run guide.
     */
    private class MatchInfo extends MatchInfoObserver {

        @Override
        public void onUpdateFocus(Object object) {
            updateFocuse();
        }

        @Override
        public void onAllShowMatchType() {
            MatchFragment.this.onAllShowMatchType();
        }
    }

    /**
     * Created only once in initTab; a later initTab call reuses the existing adapter instead of
     * attaching a new one to the pager.
     */
    private PageFragmentAdapter page2FragmentAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("MatchFragment", "initView: ");
        bInit = true;
        // Must run first because the guide callback and the filter handlers dereference
        // dataMatchList.
        initData();
        // On recreation the saved page index is read and the fragments already held by the child
        // FragmentManager are reused instead of fresh instances.
        if (savedInstanceState == null)
            initFragment();
        else
            restoreFragmentInstance(savedInstanceState);
        // initTab sets current tab 0 and selectTag 0, so the broadcast below always carries "0" on
        // this path.
        initTab();
        initFilterTab();
        initButton();
        initListen();

        //刷新循动面板
        LiveDataBus.INSTANCE.with("REFRESHHOMECENTERPLAYTAG", String.class).postData(String.valueOf(selectTag));

        // The argument holds a page index as text, for example "4" for the focus page; it is
        // cleared right after being read so a later onRepeatVisible does not apply it a second
        // time.
        Bundle arguments = getArguments();
        if (arguments != null && !arguments.isEmpty()) {
            String panelid = arguments.getString("MATCHSWITCH_PANEL_ID");
            arguments.clear();
            if (!TextUtils.isEmpty(panelid) && !panelid.isEmpty()) {
                // Integer.parseInt throws NumberFormatException for text that is not a decimal
                // integer.
                int targetTag = Integer.parseInt(panelid);
                if (targetTag != selectTag) {

                    // The tab switch is posted to run 10 ms later rather than inside initView, so
                    // it happens after the tab strip set up here has been laid out.
                    mBinding.tabs.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.tabs.setCurrentTab(targetTag);
                        }
                    },10);
                }
            }
        }
        // Refreshes the header for the current page; updateSimpleLayout runs last, so its filter
        // and search icon visibility replaces what updateMenu set just before.
        updateMenu();
        updateOdds();
        onAllShowMatchType();
        updateSimpleLayout();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the same key that restoreFragmentInstance reads through EXTRA_SAVE_TAG.
        outState.putInt("SaveTag", selectTag);
        super.onSaveInstanceState(outState);
    }


    private static final String EXTRA_SAVE_ADAPTER = "Adapter";
    private static final String EXTRA_SAVE_TAG = "SaveTag";

    private void restoreFragmentInstance(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            selectTag = savedInstanceState.getInt(EXTRA_SAVE_TAG, -1);
            // Fresh fragments are built first so that mFragmentList exists; takeRestoredPages then
            // works on that list with the child FragmentManager, and the five fields are re-read
            // from the list afterwards so they point at whatever it holds.
            initFragment();
            PageFragmentAdapter.takeRestoredPages(getChildFragmentManager(), mFragmentList);
            homeFragment = mFragmentList.get(0);
            scheduleFragment = mFragmentList.get(1);
            resultFragment = mFragmentList.get(2);
            trendFragment = mFragmentList.get(3);
            focuseFragment = mFragmentList.get(4);
        }
    }


    @Override
    protected void createObserve() {
        super.createObserve();
        // Any post on "filterTab" re-applies the stored filter choice for the current page, and
        // any post on "APPTYPE" re-applies the simple-mode layout; the posted values themselves
        // are ignored.
        LiveDataBus.INSTANCE.with("filterTab", String.class).observe(this, s -> {
            updateFilterTab();
        });
        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).observe(this, b -> {
            updateSimpleLayout();
        });
    }
    /**
     * Example: in simple mode on a package where getAppPackageSW() holds, the filter row stays
     * visible on pages 0 to 2 while the filter and search icons are hidden; outside simple mode
     * both icons show on every page.
     */
    private void updateSimpleLayout() {
        int visibility = BaseApplication.simple_app ? View.GONE : View.VISIBLE;
        if (BaseApplication.simple_app && DeviceUtil.getAppPackageSW()) {
            mBinding.fiilterTabs.setVisibility(selectTag == 3 || selectTag == 4 ? View.GONE : View.VISIBLE);
        }
        // These settings decide the final visibility of the filter row, the filter icon and the
        // search icon; the filter row stays hidden on the trend and focus pages.
        else {
            mBinding.fiilterTabs.setVisibility(selectTag == 3 || selectTag == 4 ? View.GONE : visibility);
        }
        mBinding.ivFilter.setVisibility(visibility);
        mBinding.ivFind.setVisibility(visibility);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_match;
    }

    @Override
    protected void registerMessageReceiver() {
        // Paired with unRegisterMessageReceiver, both using MatchMain and the same matchInfo.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    public void onRepeatVisible() {
        // Same argument handling as initView, but the tab switch happens at once and the arguments
        // are cleared after parsing.
        Log.e("MatchFragment", "onRepeatVisible: ");
        Bundle arguments = getArguments();
        if (arguments != null && !arguments.isEmpty()) {
            String panelid = arguments.getString("MATCHSWITCH_PANEL_ID");

            if (!TextUtils.isEmpty(panelid) && !panelid.isEmpty()) {
                int targetTag1 = Integer.parseInt(panelid);
                if (targetTag1 != selectTag) {
                    // selectTag is not assigned here; onTabSelect updates it when the pager
                    // reports the new page.
                    mBinding.tabs.setCurrentTab(targetTag1);
                }
            }
            arguments.clear();
        }

        updateMenu();
        updateOdds();
    }

    public void initData() {
        // Looks up the shared DataMatchList registered under football_allData.
        dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
    }

    private void initTab() {
        // Binds the tab strip to the pager with the five titles and selects page 0.
        mBinding.tabs.setSnapOnTabClick(true);
        if (page2FragmentAdapter == null) {
            page2FragmentAdapter = PageFragmentAdapter.start(getChildFragmentManager(), mFragmentList);
            mBinding.viewPager2.setAdapter(page2FragmentAdapter);

        }
        mBinding.tabs.setViewPager(mBinding.viewPager2, titles);
        mBinding.tabs.setCurrentTab(0);
        selectTag = 0;

        // When the fourth tab carries the expected title, its message view is turned into a
        // transparent badge that shows a drawable to the right of the title instead of a count.
        if (mBinding.tabs.getTabCount() > 3) {   //增加走势动态效果
            if (mBinding.tabs.getTitleView(3).getText().toString().equals("走势")) {

                mBinding.tabs.setMsgMargin(3, 22, 4);
                MsgView msgView = mBinding.tabs.getMsgView(3);
                msgView.setVisibility(View.VISIBLE);
                msgView.setBackgroundColor(Color.TRANSPARENT);
                msgView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_match_race_bg, 0);
            }
        }
    }


    @Override
    public void onTabSelect(int position) {
        // Both channel posts happen before the equality check, so re-selecting the current tab
        // still broadcasts its position.
        Log.e("MatchFramengent", "onTabSelected: " + position + selectTag);
        LiveDataBus.INSTANCE.with("SETREBOUNDTABONE", String.class).postData(String.valueOf(position));
        LiveDataBus.INSTANCE.with("REFRESHHOMECENTERPLAYTAG", String.class).postData(String.valueOf(position));

        // An unchanged position leaves the header and the indicator colour as they are.
        if (position == selectTag) {
            return;
        }
        // Pages 0 and 1 call updateOdds, which decides the odds-toggle visibility from the stored
        // choice; pages 2, 3 and 4 hide both toggles directly.
        if (position == 0) {
            selectTag = position;
            updateMenu();
            updateOdds();
        } else if (position == 4) {
            mBinding.filter.setVisibility(View.GONE);
            mBinding.filter1.setVisibility(View.GONE);
            selectTag = position;
            updateMenu();
        } else if (position == 1) {
            mBinding.filter.setVisibility(View.GONE);
            mBinding.filter1.setVisibility(View.GONE);
            selectTag = position;
            updateMenu();
            updateOdds();
        } else if (position == 2) {
            mBinding.filter.setVisibility(View.GONE);
            mBinding.filter1.setVisibility(View.GONE);
            selectTag = position;
            updateMenu();
        } else if (position == 3) {
            mBinding.filter.setVisibility(View.GONE);
            mBinding.filter1.setVisibility(View.GONE);
            selectTag = position;
            updateMenu();
        }
        // Page 3 uses a fixed gold colour for both the indicator and the selected text; every
        // other page uses R.color.bg_blue.
        mBinding.tabs.setIndicatorColor(position == 3 ? Color.parseColor("#D0A363") : getResources().getColor(R.color.bg_blue));
        mBinding.tabs.setTextSelectColor(position == 3 ? Color.parseColor("#D0A363") : getResources().getColor(R.color.bg_blue));
    }

    @Override
    public void onTabReselect(int position) {

    }


    public void initFragment() {
        // Creation order fixes each page's index: 0 all, 1 schedule, 2 result, 3 trend, 4 focus.
        homeFragment = new AllFragment();
        scheduleFragment = new ScheduleFragment();
        resultFragment = new ResultFragment();
        trendFragment = new TrendFragment();
        focuseFragment = new FocuseFragment();

        mFragmentList = new ArrayList<>();
        mFragmentList.add(homeFragment);
        mFragmentList.add(scheduleFragment);
        mFragmentList.add(resultFragment);
        mFragmentList.add(trendFragment);
        mFragmentList.add(focuseFragment);

        // Each call adds another listener to the pager; initView reaches initFragment once on
        // either path.
        mBinding.viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe is handled like a tab tap, then the filter row is set to the choice
                // stored for the new page.
                onTabSelect(position);
                updateFilterTab();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initButton() {
        // The two odds toggles share one handler in onClick, which tells them apart by view id.
        mBinding.filter.setOnClickListener(this);
        mBinding.filter1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // The filter icon falls through to the same handling as menu_key_odds.
            case R.id.iv_filter:

            case R.id.menu_key_odds:
                //筛选
                if (selectTag == 0) {
                    // The current page's match list is loaded into DataMatchList before
                    // FilterActivity starts, and the tag string tells that activity which page the
                    // filter belongs to; page 3 only shows a toast.
                    dataMatchList.InsterChooseList(dataMatchList.getAllMatchList());
                    FilterActivity.start(getActivity(), getActivity(), "filtermatch");

                } else if (selectTag == 4) {
                    dataMatchList.InsterChooseList(dataMatchList.getFocuseList());
                    FilterActivity.start(getActivity(), getActivity(), "filterfocuse");
                } else if (selectTag == 2) {
                    // The casts depend on index 2 holding a ResultFragment and index 1 a
                    // ScheduleFragment, as set up in initFragment.
                    dataMatchList.InsterChooseList(((ResultFragment) resultFragment).getFootballCellInfoList());

                    FilterActivity.start(getActivity(), getActivity(), "filterresult");
                } else if (selectTag == 1) {
                    dataMatchList.InsterChooseList(((ScheduleFragment) scheduleFragment).getFootballCellInfoList());
                    FilterActivity.start(getActivity(), getActivity(), "filterschedule");
                } else {
                    ToastUtils.showLongToast("未设置选择项");
                }
                break;
            case R.id.iv_find:
                MatchSearchActivity.start(getActivity(), getActivity());
                break;
            case R.id.iv_setting:
                SettingActivity.start(getActivity(), getActivity());
                break;
            case R.id.tv_histroy:
                HistroyFocuseActivity.start(getActivity(), getActivity());
                break;
            case R.id.iv_sort_week:
                LiveDataBus.INSTANCE.with("OPENRACEDIALOG", Integer.class).postData(1);
                break;

            case R.id.iv_sort_num:
                LiveDataBus.INSTANCE.with("OPENRACEDIALOG", Integer.class).postData(2);
                break;
            //处理赔率切换
            case R.id.filter:
            case R.id.filter1:
                // The filter view stores 0 and filter1 stores 1, under Data_type on page 0 and
                // Schedule_type otherwise. Example: tapping filter on page 0 stores 0, the
                // all-matches list is rebuilt, and updateOdds then shows filter1 and hides filter,
                // so only the opposite toggle stays visible.
                SPUtils.put(selectTag == 0 ? "Data_type" : "Schedule_type", id == R.id.filter ? 0 : 1);
                // Any page other than 0 is treated as the schedule page; updateOdds keeps both
                // toggles hidden on pages 2 to 4, so these views can only be tapped on pages 0 and
                // 1.
                if (selectTag == 0) {
                    AllFragment baseFragment = (AllFragment) mFragmentList.get(0);
                    baseFragment.updateDataList();
                } else {
                    ScheduleFragment baseFragment = (ScheduleFragment) mFragmentList.get(1);
                    baseFragment.onUpdateList();
                }
                updateOdds();
                break;
        }

    }

    private void onUpdateDataInfo() {
    }

    private void updateOdds() {
        // Only pages 0 and 1 have an odds choice; every other page hides both toggles.
        if (selectTag != 0 && selectTag != 1) {
            mBinding.filter.setVisibility(View.GONE);
            mBinding.filter1.setVisibility(View.GONE);
            return;
        }
        // Default 0 when nothing is stored. Stored 1 shows filter and stored 0 shows filter1; any
        // other value hides both, as does simple mode.
        int odds = (int) SPUtils.get(selectTag == 0 ? "Data_type" : "Schedule_type", 0);
        mBinding.filter.setVisibility(BaseApplication.simple_app ? View.GONE : (odds == 1 ? View.VISIBLE : View.GONE));
        mBinding.filter1.setVisibility(BaseApplication.simple_app ? View.GONE : (odds == 0 ? View.VISIBLE : View.GONE));
    }

    private void initListen() {
        // Registers the header icons that onClick handles alongside the two toggles from
        // initButton.
        mBinding.ivSetting.setOnClickListener(this);
        mBinding.ivFilter.setOnClickListener(this);
        mBinding.tvHistroy.setOnClickListener(this);
        mBinding.ivFind.setOnClickListener(this);
        mBinding.ivSortWeek.setOnClickListener(this);
        mBinding.ivSortNum.setOnClickListener(this);
    }

    /**
     * Chooses the header icons per page: page 4 shows only the history entry, page 3 only the two
     * sort icons, and pages 0 to 2 the settings and filter icons.
     */
    private void updateMenu() {
        if (selectTag == 4) {
            mBinding.ivSetting.setVisibility(View.GONE);
            mBinding.ivFilter.setVisibility(View.GONE);

            mBinding.tvHistroy.setVisibility(View.VISIBLE);
            mBinding.ivSortNum.setVisibility(View.GONE);
            mBinding.ivSortWeek.setVisibility(View.GONE);
        } else if (selectTag == 3) {
            mBinding.ivSetting.setVisibility(View.GONE);
            mBinding.ivFilter.setVisibility(View.GONE);

            mBinding.tvHistroy.setVisibility(View.GONE);

            mBinding.ivSortNum.setVisibility(View.VISIBLE);
            mBinding.ivSortWeek.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivSetting.setVisibility(View.VISIBLE);
            mBinding.ivFilter.setVisibility(BaseApplication.simple_app ? View.GONE : View.VISIBLE);
            // On a package where getAppPackageSW() holds, the filter icon is shown even in simple
            // mode.
            if (DeviceUtil.getAppPackageSW()) {
                mBinding.ivFilter.setVisibility(View.VISIBLE);
            }
            mBinding.tvHistroy.setVisibility(View.GONE);

            mBinding.ivSortNum.setVisibility(View.GONE);
            mBinding.ivSortWeek.setVisibility(View.GONE);
        }
        // Called last so the focus badge reflects the page just chosen.
        updateFocuse();
    }

    public void updateFocuse() {
        // Negative counts are clamped to 0 before being shown on tab 4.
        int focuse = Math.max(0, MatchBannerInfoUtils.getInstance().getFocuse_count());
        mBinding.tabs.showMsg(4, focuse);
        mBinding.tabs.setMsgMargin(4, 21, 2);
        // Example: with a count of 3 on page 0 the badge shows "3" at text size 10; with the same
        // count on page 4, or with a count of 0, it is hidden again right after showMsg.
        boolean hide = focuse == 0 || selectTag == 4;

        if (hide) {
            mBinding.tabs.hideMsg(4);
        } else {
            MsgView msgView = mBinding.tabs.getMsgView(4);
            if (msgView != null) {
                msgView.setTextSize(10);
            }
        }
    }

    private void onAllShowMatchType() {
        boolean isfirstmain = MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstmain();
        // The guide is shown only when the stored guide info marks this as the first main screen
        // and simple mode is off.
        if (!isfirstmain || BaseApplication.simple_app) {
            return;
        }
        showGuideView();
    }

    private void showGuideView() {
        // Runs 50 ms later through a Handler bound to the calling thread's Looper, giving the
        // layout time to attach before the guide overlay is built.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NewbieGuide.with(getContainerActivity())
                        .setLabel("filter")
                        .alwaysShow(true)
                        .setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onShowed(Controller controller) {

                            }

                            @Override
                            public void onRemoved(Controller controller) {
                                // Dismissing the guide opens the filter screen for the all-matches
                                // list, whichever page is current.
                                dataMatchList.InsterChooseList(dataMatchList.getAllMatchList());
                                FilterActivity.start(getActivity(), getActivity(), "filtermatch");
                            }
                        })
                        .addGuidePage(GuidePage.newInstance().addHighLight(new RectF(0, 50, 0, 0), new RelativeGuide(R.layout.view_main_guide_1, Gravity.BOTTOM, ScreenUtils.dip2px(getContext(), 30))))
                        .show();
            }
        }, 50);
    }

    /**
     * Public entry for choosing a page by its index as text; unlike onRepeatVisible it also writes
     * selectTag directly, so the header refresh below uses the target index at once. Null or empty
     * text skips the switch but still refreshes the header.
     */
    public void updatePanel(String panelid) {
        if (!TextUtils.isEmpty(panelid) && !panelid.isEmpty()) {
            int targetIndex = Integer.parseInt(panelid);
            if (targetIndex != selectTag)
                mBinding.tabs.setCurrentTab(targetIndex);
            selectTag = targetIndex;
        }
        updateMenu();
        updateOdds();
    }


    private void initFilterTab() {
        // The two-title set applies only when both conditions hold; otherwise all five filter
        // titles are shown.
        if (DeviceUtil.getAppPackageSW() && BaseApplication.simple_app) {
            mBinding.fiilterTabs.setTabData(filtrSwTitles);
        } else {
            mBinding.fiilterTabs.setTabData(filtrtitles);
        }
        mBinding.fiilterTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Filter categories exist only for pages 0, 1 and 2; taps on other pages are
                // ignored.
                if (selectTag != 0 && selectTag != 1 && selectTag != 2) {
                    return;
                }
                allData(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Applies the stored choice as soon as the row is populated.
        updateFilterTab();
    }

    private void updateFilterTab() {
        // Stays -1 on pages 3 and 4, which hides the row; the stored defaults are 1 for the
        // all-matches page and 0 for the schedule and result pages.
        int selectindex = -1;
        if (selectTag == 0) {
            selectindex = (int) SPUtils.get("HOME_SELECTTYPE", 1);
        } else if (selectTag == 1) {
            selectindex = (int) SPUtils.get("SCHEDULE_SELECTTYPE", 0);
        } else if (selectTag == 2) {
            selectindex = (int) SPUtils.get("RESULT_SELECTTYPE", 0);
        }
        mBinding.fiilterTabs.setVisibility(selectindex == -1 ? View.GONE : (BaseApplication.simple_app ? View.GONE : View.VISIBLE));
        // On a getAppPackageSW() package an out-of-range stored index is reset to 0 and the row is
        // shown even in simple mode. Example: a stored 3 with the two-title set gives a count of
        // 2, so tab 0 is selected.
        if (DeviceUtil.getAppPackageSW()) {
            int count = mBinding.fiilterTabs.getTabCount();
            if (selectindex >= count) {
                selectindex = 0;
            }
            mBinding.fiilterTabs.setVisibility(selectindex == -1 ? View.GONE : View.VISIBLE);
        }
        if (selectindex != -1) {
            // If selecting the tab throws, it is retried once with the indicator animation
            // switched off, and the animation is switched back on afterwards.
            try {
                mBinding.fiilterTabs.setCurrentTab(selectindex);
            } catch (Exception e) {
                mBinding.fiilterTabs.setIndicatorAnimEnable(false);
                mBinding.fiilterTabs.setCurrentTab(selectindex);
                mBinding.fiilterTabs.setIndicatorAnimEnable(true);
            }
        }
    }

    /**
     * Builds per-league filter data from the current page's matches and applies one category,
     * where paraotype is the filter-row position.
     */
    private void allData(int paraotype) {

        List<FootballCellInfo> infoList = null;
        if (selectTag == 0) {
            infoList = dataMatchList.getAllMatchList();
        } else if (selectTag == 2) {
            infoList = ((ResultFragment) resultFragment).getFootballCellInfoList();
        } else if (selectTag == 1) {
            infoList = ((ScheduleFragment) scheduleFragment).getFootballCellInfoList();
        } else {
            ToastUtils.showLongToast("未设置选择项");
        }

        // Pages other than 0, 1 and 2 leave infoList null, so nothing is built or saved.
        if (infoList == null) {
            return;
        }
        // Groups leagues by first letter; a TreeMap keeps the keys in String order, which fixes
        // the order of list_data below.
        Map<String, List<FilterLeagueData>> filterLeagueMap = new TreeMap<>();
        List<FilterLeagueData> list_data = new ArrayList<>();
        List<FilterLeagueData> list_super = new ArrayList<>();
        List<FilterLeagueData> list_support = new ArrayList<>();
        List<FilterLeagueData> list_trade = new ArrayList<>();
        List<FilterLeagueData> list_taker = new ArrayList<>();
        for (int i = 0; i < infoList.size(); i++) {

            FootballCellInfo filterBean = infoList.get(i);

            // Matches whose league cannot be resolved are skipped and appear in no category.
            LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(filterBean.getLeague_id());
            if (leagueBean == null) continue;
            //赛事一级筛选
            if ("1".equals(leagueBean.getIs_super())) {
                //一级联赛
                int j = 0;
                // A linear scan keeps one entry per league id: a league already present only gains
                // the match id, otherwise a new entry is appended once the scan reaches the end of
                // the list.
                for (; j < list_super.size(); j++) {
                    FilterLeagueData filterLeagueData = list_super.get(j);
                    if (filterLeagueData.getLeague_id().equals(filterBean.getLeague_id())) {
                        filterLeagueData.getMatchids().add(filterBean.getId());
                        break;
                    }
                }
                if (j == list_super.size()) {
                    FilterLeagueData filterLeagueData = new FilterLeagueData();
                    filterLeagueData.setLeague_id(filterBean.getLeague_id());
                    filterLeagueData.setLeague_name(leagueBean.getName_cn_short());
                    filterLeagueData.getMatchids().add(filterBean.getId());
                    list_super.add(filterLeagueData);
                }
            }
            //赛事二级筛选
            //竞争
            if ((filterBean.getLottery_type() & 1) == 1) {
                int j = 0;
                for (; j < list_support.size(); j++) {
                    FilterLeagueData filterLeagueData = list_support.get(j);

                    if (filterLeagueData.getLeague_id().equals(filterBean.getLeague_id())) {
                        filterLeagueData.getMatchids().add(filterBean.getId());
                        break;
                    }
                }

                if (j == list_support.size()) {
                    FilterLeagueData filterLeagueData = new FilterLeagueData();
                    filterLeagueData.setLeague_id(filterBean.getLeague_id());
                    filterLeagueData.setLeague_name(leagueBean.getName_cn_short());
                    filterLeagueData.getMatchids().add(filterBean.getId());
                    list_support.add(filterLeagueData);
                }
            }
            //足彩
            if ((filterBean.getLottery_type() & 2) == 2) {
                int j = 0;
                for (; j < list_trade.size(); j++) {
                    FilterLeagueData filterLeagueData = list_trade.get(j);
                    if (filterLeagueData.getLeague_id().equals(filterBean.getLeague_id())) {
                        filterLeagueData.getMatchids().add(filterBean.getId());
                        break;
                    }
                }

                if (j == list_trade.size()) {
                    FilterLeagueData filterLeagueData = new FilterLeagueData();
                    filterLeagueData.setLeague_id(filterBean.getLeague_id());
                    filterLeagueData.setLeague_name(leagueBean.getName_cn_short());
                    filterLeagueData.getMatchids().add(filterBean.getId());
                    list_trade.add(filterLeagueData);
                }
            }
            //备单
            if ((filterBean.getLottery_type() & 4) == 4) {
                int j = 0;
                for (; j < list_taker.size(); j++) {
                    FilterLeagueData filterLeagueData = list_taker.get(j);
                    if (filterLeagueData.getLeague_id().equals(filterBean.getLeague_id())) {
                        filterLeagueData.getMatchids().add(filterBean.getId());
                        break;
                    }
                }

                if (j == list_taker.size()) {
                    FilterLeagueData filterLeagueData = new FilterLeagueData();
                    filterLeagueData.setLeague_id(filterBean.getLeague_id());
                    filterLeagueData.setLeague_name(leagueBean.getName_cn_short());
                    filterLeagueData.getMatchids().add(filterBean.getId());
                    list_taker.add(filterLeagueData);
                }
            }
            //按首字母分组，热门联赛归入"!"

            String is_hot = leagueBean.getIs_hot();
            // Hot leagues go under "!", leagues without a first letter under "#", and the rest
            // under their stored letter; "!" sorts before "#", digits and letters, so hot leagues
            // come first.
            String letterfirst = "1".equals(is_hot) ? "!" : TextUtils.isEmpty(leagueBean.getLetter_first()) ? "#" : leagueBean.getLetter_first();
            List<FilterLeagueData> filterLeagueDataList = filterLeagueMap.get(letterfirst);
            if (filterLeagueDataList != null) {
                int j = 0;
                for (; j < filterLeagueDataList.size(); j++) {
                    FilterLeagueData filterLeagueData = filterLeagueDataList.get(j);
                    if (filterLeagueData.getLeague_id().equals(filterBean.getLeague_id())) {
                        filterLeagueData.getMatchids().add(filterBean.getId());
                        break;
                    }
                }
                if (j == filterLeagueDataList.size()) {
                    FilterLeagueData filterLeagueData = new FilterLeagueData();
                    filterLeagueData.setLeague_id(filterBean.getLeague_id());
                    filterLeagueData.setLeague_name(leagueBean.getName_cn_short());
                    filterLeagueData.getMatchids().add(filterBean.getId());
                    filterLeagueDataList.add(filterLeagueData);
                }
            } else {
                filterLeagueDataList = new ArrayList<>();
                FilterLeagueData filterLeagueData = new FilterLeagueData();
                filterLeagueData.setLeague_id(filterBean.getLeague_id());
                filterLeagueData.setLeague_name(leagueBean.getName_cn_short());
                filterLeagueData.getMatchids().add(filterBean.getId());
                filterLeagueDataList.add(filterLeagueData);
                filterLeagueMap.put(letterfirst, filterLeagueDataList);
            }
        }


        // Flattens the buckets in key order into one list that holds each resolved league once.
        Set<String> set = filterLeagueMap.keySet();
        for (String str : set) {
            list_data.addAll(filterLeagueMap.get(str));
        }


        // Positions 1 to 4 pick the matching category, and any other value keeps the full list;
        // every entry in the chosen list is then marked selected.
        List<FilterLeagueData> targetList = list_data;

        if (paraotype == 1)
            targetList = list_super;
        else if (paraotype == 4)
            targetList = list_trade;
        else if (paraotype == 2)
            targetList = list_support;
        else if (paraotype == 3)
            targetList = list_taker;


        for (int i = 0; i < targetList.size(); i++) {

            targetList.get(i).setSelect(true);
        }
        // Passes the same list that was just marked, so onSure sees those leagues as selected.
        onSure(paraotype, paraotype == 3 ? list_taker : (paraotype == 4) ? list_trade : (paraotype == 2) ? list_support : (paraotype == 1) ? list_super : (paraotype == 0 ? list_data : null));

    }


    public void onSure(int position, List<FilterLeagueData> list) {

        String tag;
        // The tag names the page being filtered; pages 3 and 4 return without saving anything.
        if (selectTag == 0) {
            tag = "filtermatch";
        } else if (selectTag == 2) {
            tag = "filterresult";
        } else if (selectTag == 1) {
            tag = "filterschedule";
        } else {
            return;
        }
        // For the all-matches page the stored position and a timestamp are saved, and
        // DataMatchList receives the league ids that are not selected.
        if (tag.equals("filtermatch")) {
            List<String> data = getFilterResult(list, true);
            int selectSize = data.size();
            SPUtils.put("HOME_SELECTTYPE", position);
            SPUtils.put("HOME_FIFLERTIME", VeDate.getStringDate());
            dataMatchList.updateMainFitlerList(getFilterUnSelectResult(list, true));
        } else if ("filterfocuse".equals(tag)) {
            List<String> data = getFilterResult(list, true);
            int selectSize = data.size();
            DataMatchList dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
            dataMatchList.updateOtherFitlerList(getFilterResult(list, false));
            SPUtils.put("FIFLER_SELECTDATALEAGUE_OTHER", StringUtils.setListToString(data));
            SPUtils.put("FOCUSE_SELECTTYPE", position);

        } else if ("filterresult".equals(tag)) {
            List<String> leagueidlist = getFilterResult(list, true);
            int selectSize = leagueidlist.size();
            DataMatchList dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
            // For the result and schedule pages DataMatchList receives the selected match ids,
            // while SPUtils stores the selected league ids joined into one string together with
            // the chosen position.
            dataMatchList.updateResultFitlerList(getFilterResult(list, false));
            SPUtils.put("FIFLER_SELECTDATALEAGUE_RESULT", StringUtils.setListToString(leagueidlist));
            SPUtils.put("RESULT_SELECTTYPE", position);
        } else if ("filterschedule".equals(tag)) {
            List<String> leagueidlist = getFilterResult(list, true);
            int selectSize = leagueidlist.size();
            DataMatchList dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
            dataMatchList.updateScheduleFitlerList(getFilterResult(list, false));
            SPUtils.put("FIFLER_SELECTDATALEAGUE_SCHEDULE", StringUtils.setListToString(leagueidlist));
            SPUtils.put("SCHEDULE_SELECTTYPE", position);
        } else {
            ToastUtils.showLongToast("筛选保存错误");
        }
    }


    /**
     * 过滤已选择的联赛ID（mainlist 为 false 时返回比赛ID）
     */
    public List<String> getFilterResult(List<FilterLeagueData> targetList, boolean mainlist) {
        // Example: league A marked selected with matches m1 and m2, and league B unselected with
        // m3, gives [A] when mainlist is true and [m1, m2] when it is false.
        List<String> result = new ArrayList<>();
        for (int i = 0; i < targetList.size(); i++) {
            FilterLeagueData detaData = targetList.get(i);
            if (detaData.isSelect()) {
                if (!mainlist) {
                    result.addAll(detaData.getMatchids());
                } else {
                    result.add(detaData.getLeague_id());
                }
            }
        }
        return result;
    }

    /**
     * 过滤未选择的联赛ID（mainlist 为 false 时返回比赛ID）
     */
    public List<String> getFilterUnSelectResult(List<FilterLeagueData> targetList, boolean mainlist) {
        // With the same example, B unselected with m3 gives [B] when mainlist is true and [m3]
        // when it is false.
        List<String> result = new ArrayList<>();
        for (int i = 0; i < targetList.size(); i++) {
            FilterLeagueData detaData = targetList.get(i);
            if (!detaData.isSelect()) {
                if (!mainlist) {
                    result.addAll(detaData.getMatchids());
                } else {
                    result.add(detaData.getLeague_id());
                }

            }
        }
        return result;
    }


    /**
     * 获取当前选中的标签
     */
    public int getSelectTag() {
        return selectTag;
    }

    public Fragment getCurremtFragment(int flag) {
        // Returns null for an index past the last page; mFragmentList must already exist, and a
        // negative index throws IndexOutOfBoundsException.
        if (flag >= mFragmentList.size()) {
            return null;
        }
        return mFragmentList.get(flag);
    }

    public void switchFromParentFragment(int targedTag) {
        // The switch is skipped until the pager has child views; when it happens, ViewPager
        // reports the new page to the listener added in initFragment, which runs onTabSelect.
        if (mBinding.viewPager2.getChildCount() > 0) {
            mBinding.viewPager2.setCurrentItem(targedTag);
        }
    }
}
