/*
 * Hosts the basketball match screen: five child pages (all, schedule, result, injuries, followed)
 * shown in a ViewPager under a title strip, plus a secondary league filter strip. The selected
 * page index, selectTag, is updated by page changes and decides which list the filter buttons act
 * on, whether the filter strip shows, and how the followed-count badge looks. Picking a filter tab
 * groups the current match list by league into category lists, stores the choice through SPUtils
 * and pushes the resulting match ids into the shared DataBasketBallMatchList. LiveDataBus
 * observers keep mReboundMap and mDateMap in step with tab and date events. Message receivers
 * refresh the followed-count badge.
 */
package cn.belrotec.score.module.main.model.basketball;

import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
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
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.FilterActivity;
import cn.belrotec.score.module.main.model.search.MatchSearchActivity;
import cn.belrotec.score.module.main.model.setting.SettingActivity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * Fragment bound to FragmentMatchBinding. It is its own click listener for the toolbar buttons and
 * its own tab listener; onTabSelect is also called from the ViewPager page-change listener.
 */
public class MatchBasketBallFragment extends RBaseFragment<FragmentMatchBinding> implements View.OnClickListener, OnTabSelectListener {

    /**
     * Bundle key for selectTag, written in onSaveInstanceState and read in
     * restoreFragmentInstance.
     */
    private static final String EXTRA_SAVE_TAG = "SaveTag";
    private static final String EXTRA_SAVE_ADAPTER = "Adapter";
    /**
     * Index of the current page in mFragmentList (0 to 4). It stays -1 until initTab sets it to 0.
     * Several methods branch on it to pick a list, a persisted key or a FilterActivity tag.
     */
    private int selectTag = -1;
    /**
     * Created only once, in initTab, so a repeated initTab reuses the existing adapter instead of
     * attaching a new one.
     */
    private PageFragmentAdapter page2FragmentAdapter;
    private RBaseFragment homeFragment;
    private RBaseFragment scheduleFragment;
    private RBaseFragment resultFragment;
    private RBaseFragment trendFragment;
    private RBaseFragment focuseFragment;
    /**
     * Fixed order: 0 all, 1 schedule, 2 result, 3 injuries, 4 followed. restoreFragmentInstance,
     * onClick and getCurremtFragment read by position and cast, so this order must match titles.
     */
    private ArrayList<RBaseFragment> mFragmentList;

    private TextView corner;
    private TextView tv_tab_title;

    /**
     * The same two receiver instances are passed to both registerMessageReceiver and
     * unRegisterMessageReceiver, so they are created once with the fragment.
     */
    private MatchInfo matchInfo = new MatchInfo();
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * Shared match data fetched in initData. The filter code reads candidate lists from it and
     * writes filtered id lists back into it.
     */
    private DataBasketBallMatchList dataMatchList;

    /**
     * Titles in page order. initTab checks that index 3 carries the injuries title before
     * decorating that tab.
     */
    private String[] titles = {"全部", "赛程", "赛果", "伤停", "关注"};

    /**
     * The position of a filter tab is the typeFilter passed to allData. 0 all, 1 top level, 2
     * lottery-type, 3 picks CBAList and 4 picks NBAList.
     */
    private String[] filtrtitles = new String[]{"全部", "一级", "竞赛", "CBA", "NBA"};

    /**
     * Last value computed by updateFilterTab. It is -1 on pages without a filter strip, which
     * makes updateSimpleLayout hide the strip.
     */
    private int filterTab = 0;
    private boolean bInit = true;
    /**
     * Keyed state built from bus events. Key 0 is the main tab index as a string, key 1 the filter
     * tab index as a string, key 2 a date string, and keys 3 to 6 the four strings from
     * SETREBOUNDSETTING.
     */
    private HashMap<Integer, String> mReboundMap = new HashMap<>();
    /**
     * Maps a main tab index string to the last date reported for that tab by SETREBOUNDTABINFO.
     * The observers read it through mReboundMap key 0.
     */
    private HashMap<String, String> mDateMap = new HashMap<>();

    /**
     * Creates an instance without arguments. If a caller later puts MATCHSWITCH_PANEL_ID in the
     * arguments, initView or onRepeatVisible switches to that page once.
     */
    public static MatchBasketBallFragment getInstance() {
        MatchBasketBallFragment sf = new MatchBasketBallFragment();
        return sf;
    }


    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_match;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void createObserve() {
        super.createObserve();

        // The payload is ignored. The event only makes the filter strip re-read its persisted
        // selection for the current page.
        LiveDataBus.INSTANCE.with("filterTab", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                updateFilterTab();
            }
        });

        // The Boolean payload is ignored. updateSimpleLayout reads BaseApplication.simple_app
        // directly.
        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).observe(this,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean isSimple) {
                        updateSimpleLayout();
                    }
                });

        // The list must hold at least four String entries, because indexes 0 to 3 are cast and
        // copied into keys 3 to 6.
        LiveDataBus.INSTANCE.with("SETREBOUNDSETTING", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(@Nullable List s) {
                mReboundMap.put(3, (String) s.get(0));
                mReboundMap.put(4, (String) s.get(1));
                mReboundMap.put(5, (String) s.get(2));
                mReboundMap.put(6, (String) s.get(3));

                // 获取当前的tab
                String date = mDateMap.get(mReboundMap.get(0));
                if (!TextUtils.isEmpty(date)) {
                    mReboundMap.put(2, date);
                }
            }
        });

        // 获取选择的tab
        LiveDataBus.INSTANCE.with("SETREBOUNDTABINFO", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(@Nullable List data) {
                // data[0] is a tab index string and data[1] a date string. The pair is recorded
                // before the comparison, so mDateMap is updated even when the date is today.
                mDateMap.put((String) data.get(0), (String) data.get(1));

                // Both dates go through the same string-to-Date parse, so a match on getTime means
                // the reported date equals today. In that case key 2 is left untouched; any other
                // date overwrites key 2.
                Date startDate = VeDate.strToDate(VeDate.getStringDateShort());
                Date sectDate = VeDate.strToDate((String) data.get(1));
                boolean before = startDate.getTime() == sectDate.getTime();
                if (before) {
                    return;
                }

                mReboundMap.put(2, (String) data.get(1));
            }
        });

        // 包含几场日期
        LiveDataBus.INSTANCE.with("SETREBOUNDTABONE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String data) {
                // data is the main tab index as a string. It must be non-null, because equals is
                // called on it below.
                mReboundMap.put(0, data);

               // Key 1 takes the filter strip's current position, read from the view at the time
               // of the event.
               int filtertab = mBinding.fiilterTabs.getCurrentTab();
                mReboundMap.put(1, String.valueOf(filtertab));

                if (data.equals(String.valueOf(4))) {
                    // 关注不包含筛选的数据
                    mReboundMap.put(1, "0");
                }

                // 获取当前的tab
                String date = mDateMap.get(mReboundMap.get(0));
                if (!TextUtils.isEmpty(date)) {
                    mReboundMap.put(2, date);
                }

                // Runs after the mDateMap lookup, so on tabs "0" and "4" today's date always
                // replaces any recorded date in key 2.
                if ("0".equals(data) || "4".equals(data)) {
                    String nowDate = VeDate.getStringDateShort();
                    mReboundMap.put(2, nowDate);
                }
            }
        });


        // 筛选数据
        LiveDataBus.INSTANCE.with("SETREBOUNDTABTWO", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String data) {
                // 包含几场日期
                int tab = mBinding.tabs.getCurrentTab();
                // Key 0 comes from the title strip's current tab, not from the payload. The
                // payload only feeds key 1.
                mReboundMap.put(0, String.valueOf(tab));

                // On the followed page the payload is replaced with "0" before being stored,
                // whatever filter tab was reported.
                if (4 == tab) {
                    data = "0";
                }

                // 获取当前的tab
                String date = mDateMap.get(mReboundMap.get(0));
                if (!TextUtils.isEmpty(date)) {
                    mReboundMap.put(2, date);
                }

                // Written after the date lookup. The lookup uses key 0 only, so this order does
                // not affect which date is chosen.
                mReboundMap.put(1, data);
            }
        });

        LiveDataBus.INSTANCE.with("RACESETREBOUNDINFO", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(@Nullable List data) {

            }
        });
    }

    private void updateSimpleLayout() {
        // For example, on the injuries page updateFilterTab leaves filterTab at -1, so the strip
        // is GONE even in the full app.
        int vis = (BaseApplication.simple_app || filterTab == -1) ? View.GONE : View.VISIBLE;
        mBinding.fiilterTabs.setVisibility(vis);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void registerMessageReceiver() {
        // Receivers are keyed by message id. BasketBallMatchMain updates go to matchInfo and
        // MatchMain updates go to updateUserCenter.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    public void initView(Bundle state) {
        Log.e("MatchFragment", "initView: ");

        bInit = true;
        initData();

        if (state == null) {
            initFragment();
        } else {
            restoreFragmentInstance(state);
        }

        initTab();
        initFilterTab();
        initButton();
        initListen();

        // Announces the current page index, which is 0 at this point because initTab has just set
        // it.
        LiveDataBus.INSTANCE.with("REFRESHHOMECENTERPLAYTAG", String.class).postData(String.valueOf(selectTag));

        int panel_id = selectTag;
        Bundle bandle = getArguments();
        // The switch request is read once and the arguments are cleared, so onRepeatVisible will
        // not apply it again. The id must be numeric, because Integer.parseInt throws on other
        // text.
        if (bandle != null && !bandle.isEmpty()) {
            String subpanel_id = bandle.getString("MATCHSWITCH_PANEL_ID");
            bandle.clear();

            if (!TextUtils.isEmpty(subpanel_id) && !subpanel_id.isEmpty()) {
                int tagindex = Integer.parseInt(subpanel_id);
                if (tagindex != selectTag) {
                    panel_id = tagindex;
                    int selectIndex = tagindex;
                    // The tab change is posted to the tab view with a 10 ms delay. panel_id is set
                    // right away, so the mReboundMap seed below already uses the target page.
                    mBinding.tabs.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.tabs.setCurrentTab(selectIndex);
                        }
                    }, 10);
                }
            }

        }

        // Seeds defaults only when no bus event has filled the map yet. For example, panel id 2
        // gives key 0 "2", key 1 "-1" and key 2 today's short date string.
        if (mReboundMap.isEmpty()) {
            mReboundMap.put(0, String.valueOf(panel_id));
            mReboundMap.put(1, String.valueOf("-1"));
            mReboundMap.put(2, VeDate.getStringDateShort());
        }

        onAllShowMatchType();

        updateSimpleLayout();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the tab index is saved. Child fragments are restored by the child fragment manager.
        outState.putInt(EXTRA_SAVE_TAG, selectTag);
        super.onSaveInstanceState(outState);
    }

    public int getSelectTag() {
        return selectTag;
    }

    /**
     * initFragment builds fresh pages and then takeRestoredPages receives the child fragment
     * manager and that list. The five page fields are re-read from list positions 0 to 4
     * afterwards, so they reference whatever the list holds after that call.
     */
    private void restoreFragmentInstance(Bundle saveBundle) {
        // 恢复基本数据
        if (saveBundle != null) {
            selectTag = saveBundle.getInt(EXTRA_SAVE_TAG, -1);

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
    public void onRepeatVisible() {
        Log.e("MatchFragment", "onRepeatVisible: ");
        Bundle state = getArguments();
        if (state != null && !state.isEmpty()) {
            String panel_id = state.getString("MATCHSWITCH_PANEL_ID");
            if (!TextUtils.isEmpty(panel_id) && !panel_id.isEmpty()) {
                int tagindex = Integer.parseInt(panel_id);
                if (tagindex != selectTag) {
                    mBinding.tabs.setCurrentTab(tagindex);
                }
            }
            state.clear();
        }

        updateMenu();
        updateOdds();
    }


    public void initData() {
        // Fetches the shared basketball match data by its DataId.
        dataMatchList = getBaseData(DataId.MatchDataId.basketball_allData, DataBasketBallMatchList.class);
    }


    private void initTab() {
        // Binds the title strip to the pager, selects page 0 and sets selectTag to match.
        mBinding.tabs.setSnapOnTabClick(true);
        if (page2FragmentAdapter == null) {
            page2FragmentAdapter = PageFragmentAdapter.start(getChildFragmentManager(), mFragmentList);
            mBinding.viewPager2.setAdapter(page2FragmentAdapter);
        }

        mBinding.tabs.setViewPager(mBinding.viewPager2, titles);
        mBinding.tabs.setCurrentTab(0);
        selectTag = 0;
        //给伤停标题加上角标效果
        if (mBinding.tabs.getTabCount() > 3 && mBinding.tabs.getTitleView(3).getText().toString().equals("伤停")) {
            // The injuries tab gets a transparent message view showing only a drawable on its
            // right, instead of a numeric count.
            mBinding.tabs.setMsgMargin(3, 22f, 4f);
            MsgView msgView = mBinding.tabs.getMsgView(3);
            msgView.setVisibility(View.VISIBLE);
            msgView.setBackgroundColor(Color.TRANSPARENT);
            msgView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_match_suspend_bg, 0);
        }
    }

    @Override
    public void onTabSelect(int position) {
        Log.e(TAG, "onTabSelected: " + position + selectTag);

        LiveDataBus.INSTANCE.with("REFRESHHOMECENTERPLAYTAG", String.class).postData(String.valueOf(position));

        if (position == selectTag) {
            return;
        } else if (position == 0) {
            selectTag = position;
            updateMenu();
            updateOdds();
        } else if (position == 4) {
            selectTag = position;
            updateMenu();
        } else if (position == 1) {
            selectTag = position;
            updateMenu();
            updateOdds();
        } else if (position == 2) {
            selectTag = position;
            updateMenu();
        } else if (position == 3) {
            selectTag = position;
            updateMenu();
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Runs on both the fresh and the restored path, so each initView adds one page-change listener
     * to the pager.
     */
    public void initFragment() {
        homeFragment = new BasketBallAllFragment();
        scheduleFragment = new BasketBallScheduleFragment();
        resultFragment = new BasketBallResultFragment();
        trendFragment = new BasketBallSuspendFragment();
        focuseFragment = new BasketBallFocuseFragment();

        mFragmentList = new ArrayList<>();
        mFragmentList.add(homeFragment);
        mFragmentList.add(scheduleFragment);
        mFragmentList.add(resultFragment);
        mFragmentList.add(trendFragment);
        mFragmentList.add(focuseFragment);

        mBinding.viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // onTabSelect must run first, because updateFilterTab reads the selectTag it sets.
                onTabSelect(i);
                updateFilterTab();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Dispatches by view id. The filter buttons write 0 (filter) or 1 (filter1) under "Data_type"
     * on page 0 and under "Schedule_type" on any other page, then refresh page 0 or page 1.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_find) {
            MatchSearchActivity.start(getActivity(), getActivity());
        } else if (i == R.id.tv_histroy) {
            BasketBallHistroyFocuseActivity.start(getActivity(), getActivity());
        } else if (i == R.id.iv_setting) {
            SettingActivity.start(getActivity(), getActivity());
        } else if (i == R.id.filter || i == R.id.filter1) {
            String filterTab = "";
            if (selectTag == 0){
                filterTab = "Data_type";
            }else {
                filterTab = "Schedule_type";
            }
            SPUtils.put(filterTab, view.getId() == R.id.filter ? 0 : 1);

            if (selectTag == 0) {
                ((BasketBallAllFragment) mFragmentList.get(0)).updateDataList();
            } else {
                ((BasketBallScheduleFragment) mFragmentList.get(1)).onUpdateList();
            }

            updateOdds();
        } else if (i == R.id.menu_key_odds || i == R.id.iv_filter) {
            if (selectTag == 0) {
                dataMatchList.InsterChooseList(dataMatchList.getAllMatchList());
                FilterActivity.start(getActivity(), getActivity(), "filtermatch");
            } else if (selectTag == 4) {
                dataMatchList.InsterChooseList(dataMatchList.getFocuseList());
                FilterActivity.start(getActivity(), getActivity(), "filterfocuse");
            } else if (selectTag == 2) {
                dataMatchList.InsterChooseList(((BasketBallResultFragment) resultFragment).getFootballCellInfoList());
                FilterActivity.start(getActivity(), getActivity(), "filterresult");
            } else if (selectTag == 1) {
                dataMatchList.InsterChooseList(((BasketBallScheduleFragment) scheduleFragment).getFootballCellInfoList());
                FilterActivity.start(getActivity(), getActivity(), "filterschedule");
            } else {
                ToastUtils.showLongToast("未设置选择项");
            }
        }
    }

    private void onAllShowMatchType() {

    }

    private void initButton() {
    }

    private void initListen() {
    }

    /**
     * Only the followed-count badge on tab 4 depends on the page here.
     */
    private void updateMenu() {
        updateFocuse();
    }

    private void onUpdateDataInfo() {
    }

    private void updateOdds() {
    }


    public void updateFocuse() {
        // Negative counts are treated as 0. The badge is hidden when the count is 0 or when the
        // followed page itself is showing. For example, a count of 3 on page 1 shows "3" at 10sp;
        // the same count on page 4 hides it.
        int focuse_count = MatchBannerInfoUtils.getInstance().getBasket_focuse_count();
        if (focuse_count < 0) {
            focuse_count = 0;
        }
        mBinding.tabs.showMsg(4, focuse_count);
        mBinding.tabs.setMsgMargin(4, 21f, 2f);
        boolean bGone = (focuse_count == 0 || selectTag == 4);
        if (bGone) {
            mBinding.tabs.hideMsg(4);
        } else {
            MsgView msgView = mBinding.tabs.getMsgView(4);
            if (msgView != null) {
                msgView.setTextSize(10f);
            }
        }
    }

    /**
     * 显示指引界面
     */
    private void showGuideView() {

        // 显示新手引导
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RelativeGuide comTipGuide = new RelativeGuide(R.layout.view_main_guide_1, Gravity.BOTTOM, ScreenUtils.dip2px(getContext(), 30));
                NewbieGuide.with(getContainerActivity())
                        .setLabel("filter")
                        .alwaysShow(true)  //总是显示
                        .setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onShowed(Controller controller) {
                            }

                            @Override
                            public void onRemoved(Controller controller) {
                                dataMatchList.InsterChooseList(dataMatchList.getAllMatchList());
                                FilterActivity.start(getActivity(), getActivity(), "filtermatch");

                            }
                        })
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLight(new RectF(0, 50, 0, 0), comTipGuide)
                        ).show();
            }
        }, 50);
    }

    /**
     * Updates selectTag without moving the pager, then refreshes the badge. A non-empty id must be
     * numeric for Integer.parseInt.
     */
    public void updatePanel(String panel_id) {
        if (!TextUtils.isEmpty(panel_id) && !panel_id.isEmpty()) {
            selectTag = Integer.parseInt(panel_id);
        }

        updateMenu();
        updateOdds();
    }

    //筛选Tab
    private void initFilterTab() {
        mBinding.fiilterTabs.setTabData(filtrtitles);
        mBinding.fiilterTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only the all, schedule and result pages have lists to filter, so selections on
                // other pages are ignored.
                if (selectTag == 0 || selectTag == 1 || selectTag == 2) {
                    allData(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Syncs the strip with the persisted selection for the initial page.
        updateFilterTab();
    }

    private void updateFilterTab() {
        int defaultTag = -1;
        // Each filterable page has its own persisted key. Page 0 defaults to position 1 and pages
        // 1 and 2 default to 0. Any other page keeps -1, which hides the strip.
        if (selectTag == 0) {
            defaultTag = (Integer) SPUtils.get("HOME_BASKET_SELECTTYPE", 1);
        } else if (selectTag == 2) {
            defaultTag = (Integer) SPUtils.get("HOME_BASKET_RESULT_SELECTTYPE", 0);
        } else if (selectTag == 1) {
            defaultTag = (Integer) SPUtils.get("HOME_BASKET_SCHEDULE_SELECTTYPE", 0);
        }

        mBinding.fiilterTabs.setVisibility((defaultTag != -1 && !BaseApplication.simple_app) ? View.VISIBLE : View.GONE);
        if (defaultTag != -1) {
            // If setCurrentTab throws, the selection is retried once with the indicator animation
            // turned off, and the animation is turned back on afterwards.
            try {
                mBinding.fiilterTabs.setCurrentTab(defaultTag);
            } catch (Exception e) {
                mBinding.fiilterTabs.setIndicatorAnimEnable(false);
                mBinding.fiilterTabs.setCurrentTab(defaultTag);
                mBinding.fiilterTabs.setIndicatorAnimEnable(true);
            }
        }

        filterTab = defaultTag;
    }

    /**
     * Groups the current page's matches by league into category lists, marks the chosen category
     * fully selected and hands it to onSure.
     */
    private void allData(int typeFilter) {
        List<BasketBallCellInfo> infoList = null;
        if (selectTag == 0) {
            infoList = dataMatchList.getAllMatchList();
        } else if (selectTag == 2) {
            infoList = ((BasketBallResultFragment) resultFragment).getFootballCellInfoList();
        } else if (selectTag == 1) {
            infoList = ((BasketBallScheduleFragment) scheduleFragment).getFootballCellInfoList();
        } else {
            ToastUtils.showLongToast("未设置选择项");
        }

        // Reached on pages 3 and 4 after the toast, or when the page returned no list.
        if (infoList == null) {
            return;
        }
        List<FilterLeagueData> tdataList;

        // A TreeMap keeps group tags in sorted order. "!" (hot leagues) sorts before "#" (no first
        // letter), which sorts before letters, so mainList lists hot leagues first.
        TreeMap<String, List<FilterLeagueData>> map = new TreeMap<String, List<FilterLeagueData>>();
        List<FilterLeagueData> mainList = new ArrayList<>();

        List<FilterLeagueData> oneList = new ArrayList<>();
        List<FilterLeagueData> consumefilterList = new ArrayList<>();
        List<FilterLeagueData> NBAList = new ArrayList<>();

        List<FilterLeagueData> CBAList = new ArrayList<>();
        for (int i = 0; i < infoList.size(); i++) {
            BasketBallCellInfo t = infoList.get(i);
            // Matches whose league lookup returns null are skipped entirely and land in no list.
            LeagueBean analyLeagueBean = MatchinfoUtils.getInstance().getBasketLeague_Type(t.getLeague_id());
            if (analyLeagueBean == null) {
                continue;
            }
            //一级
            if ("1".equals(analyLeagueBean.getIs_super())) {
                // Linear search by league id. If the loop ends with m equal to the size, no entry
                // exists yet and one is added. For example, matches A and B of the same league
                // yield one entry with ids [A, B].
                int m = 0;
                for (m = 0; m < oneList.size(); m++) {
                    FilterLeagueData d = oneList.get(m);
                    if (d.getLeague_id().equals(t.getLeague_id())) {
                        d.getMatchids().add(t.getId());
                        break;
                    }
                }
                if (m == oneList.size()) {
                    FilterLeagueData ed = new FilterLeagueData();
                    ed.setLeague_id(t.getLeague_id());
                    ed.setLeague_name(analyLeagueBean.getName_cn_short());
                    ed.getMatchids().add(t.getId());
                    oneList.add(ed);
                }
            }

            //竞彩
            if ((t.getLottery_type() & 1) == 1) {
                int m = 0;
                for (m = 0; m < consumefilterList.size(); m++) {
                    FilterLeagueData d = consumefilterList.get(m);
                    if (d.getLeague_id().equals(t.getLeague_id())) {
                        d.getMatchids().add(t.getId());
                        break;
                    }
                }
                if (m == consumefilterList.size()) {
                    FilterLeagueData ed = new FilterLeagueData();
                    ed.setLeague_id(t.getLeague_id());
                    ed.setLeague_name(analyLeagueBean.getName_cn_short());
                    ed.getMatchids().add(t.getId());
                    consumefilterList.add(ed);
                }
            }

            //NBA
            if ("1".equals(analyLeagueBean.getId())) {
                int m = 0;
                for (m = 0; m < NBAList.size(); m++) {
                    FilterLeagueData d = NBAList.get(m);
                    if (d.getLeague_id().equals(t.getLeague_id())) {
                        d.getMatchids().add(t.getId());
                        break;
                    }
                }
                if (m == NBAList.size()) {
                    FilterLeagueData ed = new FilterLeagueData();
                    ed.setLeague_id(t.getLeague_id());
                    ed.setLeague_name(analyLeagueBean.getName_cn_short());
                    ed.getMatchids().add(t.getId());
                    NBAList.add(ed);
                }
            }

            //CBA
            if ("5".equals(analyLeagueBean.getId())) {
                int m = 0;
                for (m = 0; m < CBAList.size(); m++) {
                    FilterLeagueData d = CBAList.get(m);
                    if (d.getLeague_id().equals(t.getLeague_id())) {
                        d.getMatchids().add(t.getId());
                        break;
                    }
                }
                if (m == CBAList.size()) {
                    FilterLeagueData ed = new FilterLeagueData();
                    ed.setLeague_id(t.getLeague_id());
                    ed.setLeague_name(analyLeagueBean.getName_cn_short());
                    ed.getMatchids().add(t.getId());
                    CBAList.add(ed);
                }
            }

            // Each match lands in exactly one tag group. Hot leagues use "!", others their first
            // letter, or "#" when it is empty.
            boolean isHot = "1".equals(analyLeagueBean.getIs_hot());
            String leagueTag = "";
            if (isHot) {
                leagueTag = "!";
            } else {
                leagueTag = TextUtils.isEmpty(analyLeagueBean.getLetter_first()) ? "#" : analyLeagueBean.getLetter_first();
            }


            List<FilterLeagueData> leagueList = map.get(leagueTag);
            if (leagueList != null) {
                int m = 0;
                for (m = 0; m < leagueList.size(); m++) {
                    FilterLeagueData d = leagueList.get(m);
                    if (d.getLeague_id().equals(t.getLeague_id())) {
                        d.getMatchids().add(t.getId());
                        break;
                    }
                }
                if (m == leagueList.size()) {
                    FilterLeagueData ed = new FilterLeagueData();
                    ed.setLeague_id(t.getLeague_id());
                    ed.setLeague_name(analyLeagueBean.getName_cn_short());
                    ed.getMatchids().add(t.getId());
                    leagueList.add(ed);
                }
            } else {
                leagueList = new ArrayList<>();
                FilterLeagueData ed = new FilterLeagueData();
                ed.setLeague_id(t.getLeague_id());
                ed.setLeague_name(analyLeagueBean.getName_cn_short());
                ed.getMatchids().add(t.getId());
                leagueList.add(ed);
                map.put(leagueTag, leagueList);
            }
        }

        // Concatenates the groups in key order to form the all-leagues list.
        Set<String> s = map.keySet();
        for (String lea : s) {
            mainList.addAll(map.get(lea));
        }

        tdataList = mainList;
        if (typeFilter == 1) {
            tdataList = oneList;
        } else if (typeFilter == 2) {
            tdataList = consumefilterList;
        } else if (typeFilter == 3) {
            tdataList = CBAList;
        } else if (typeFilter == 4) {
            tdataList = NBAList;
        }

        // Every entry in the chosen list is marked selected, so getFilterResult returns all of its
        // leagues or matches. sureData is the same list object, so the marks carry over to onSure.
        for (int i = 0; i < tdataList.size(); i++) {
            tdataList.get(i).setSelect(true);
        }

        List<FilterLeagueData> sureData = null;
        if (typeFilter == 0) {
            sureData = mainList;
        } else if (typeFilter == 1) {
            sureData = oneList;
        } else if (typeFilter == 2) {
            sureData = consumefilterList;
        } else if (typeFilter == 3) {
            sureData = CBAList;
        } else if (typeFilter == 4) {
            sureData = NBAList;
        }

        onSure(typeFilter, sureData);
    }

    /**
     * The target is chosen by selectTag, and pages other than 0 to 2 return at once. On page 0 the
     * match ids come from the string stored for typeFilter, not from tdataList. Results and
     * schedule push the selected match ids and persist the selected league ids plus the filter
     * position.
     */
    public void onSure(int typeFilter, List<FilterLeagueData> tdataList) {
        String fragmentname = "";
        if (selectTag == 0) {
            fragmentname = "filtermatch";
        } else if (selectTag == 1) {
            fragmentname = "filterschedule";
        } else if (selectTag == 2) {
            fragmentname = "filterresult";
        } else {
            return;
        }
        //主列表
        if (fragmentname.equals("filtermatch")) {
            List<String> sures = getFilterResult(tdataList, true);
            int surecount = sures.size();

            // Persists the filter position, so updateFilterTab restores it next time, and records
            // the time the filter was applied.
            SPUtils.put("HOME_BASKET_SELECTTYPE", typeFilter);
            SPUtils.put("HOME_FIFLERTIME", VeDate.getStringDate());

            List<String> matchids = getFilterUnSelectResult(tdataList, true, typeFilter);
            dataMatchList.updateMainFilterList(matchids);
        }
        //关注
        else if ("filterfocuse".equals(fragmentname)) {
            List<String> sures = getFilterResult(tdataList, true);
            int surecount = sures.size();
            List<String> mSelectSure = getFilterResult(tdataList, false);
            dataMatchList.updateOtherFitlerList(mSelectSure);
            //所选联赛的 字符串保存到本地
            String selectleaguedata = StringUtils.setListToString(sures);
            SPUtils.put("HOME_BASKET_FIFLER_SELECTDATALEAGUE_OTHER", selectleaguedata);
            SPUtils.put("HOME_BASKET_FOCUSE_SELECTTYPE", typeFilter);
        }
        //赛果
        else if ("filterresult".equals(fragmentname)) {
            List<String> sures = getFilterResult(tdataList, true);
            int surecount = sures.size();
            List<String> mSelectSure = getFilterResult(tdataList, false);
            dataMatchList.updateResultFitlerList(mSelectSure);

            //所选联赛的 字符串保存到本地
            String selectleaguedata = StringUtils.setListToString(sures);
            SPUtils.put("HOME_BASKET_FIFLER_SELECTDATALEAGUE_RESULT", selectleaguedata);

            SPUtils.put("HOME_BASKET_RESULT_SELECTTYPE", typeFilter);
        }
        //赛程
        else if ("filterschedule".equals(fragmentname)) {
            List<String> sures = getFilterResult(tdataList, true);
            int surecount = sures.size();
            List<String> mSelectSure = getFilterResult(tdataList, false);
            dataMatchList.updateScheduleFitlerList(mSelectSure);

            //所选联赛的 字符串保存到本地
            String selectleaguedata = StringUtils.setListToString(sures);
            SPUtils.put("HOME_BASKET_FIFLER_SELECTDATALEAGUE_SCHEDULE", selectleaguedata);

            SPUtils.put("HOME_BASKET_SCHEDULE_SELECTTYPE", typeFilter);
        } else {
            ToastUtils.showLongToast("筛选保存错误");
        }

    }

    /**
     * Collects selected entries only. With isLeagueId it returns one league id per entry;
     * otherwise it returns all of their match ids. For example, with L1[A, B] selected and L2[C]
     * not, it returns [L1] or [A, B].
     */
    public List<String> getFilterResult(List<FilterLeagueData> mdatalist, boolean isLeagueId) {
        List<String> mtSure = new ArrayList<>();
        for (int i = 0; i < mdatalist.size(); i++) {
            FilterLeagueData data = mdatalist.get(i);
            if (data.isSelect()) {
                if (isLeagueId) {
                    String id = data.getLeague_id();
                    mtSure.add(id);
                } else {
                    List<String> matchids = data.getMatchids();
                    mtSure.addAll(matchids);
                }
            }
        }
        return mtSure;
    }

    /**
     * Only filter is used. The ids come from the string stored for that filter position, and an
     * empty list is returned when nothing is stored.
     */
    public List<String> getFilterUnSelectResult(List<FilterLeagueData> allList, boolean isLeagueId, int filter) {
        List<String> mtSure = new ArrayList<>();

        String selectdata = getKeyList(filter);

        if (TextUtils.isEmpty(selectdata)) {
            return mtSure;
        }

        mtSure.addAll(StringUtils.getStringToList(selectdata));

        return mtSure;

    }

    /**
     * Maps filter positions 0 to 4 to their persisted keys. Any other value returns "".
     */
    private String getKeyList(int filter) {
        String key = "";

        if (0 == filter) {
            key = (String) SPUtils.get("HOME_SELECTDATALEAGUE_ALL", "");
        } else if (1 == filter) {
            key = (String) SPUtils.get("HOME_SELECTDATALEAGUE_ONE", "");
        } else if (2 == filter) {
            key = (String) SPUtils.get("HOME_SELECTDATALEAGUE_JING", "");
        } else if (3 == filter) {
            key = (String) SPUtils.get("HOME_SELECTDATALEAGUE_BEI", "");
        } else if (4 == filter) {
            key = (String) SPUtils.get("HOME_SELECTDATALEAGUE_ZU", "");
        }
        return key;
    }


    /**
     * Receives BasketBallMatchMain messages and forwards followed-count changes to the badge.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onUpdateFocus(Object data) {
            updateFocuse();
        }

        @Override
        public void onAllShowMatchType() {
            MatchBasketBallFragment.this.onAllShowMatchType();
        }
    }

    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateDataInfo() {
            MatchBasketBallFragment.this.onUpdateDataInfo();
        }
    }

    /**
     * Returns null when the index is past the last page; otherwise returns the page at that
     * position in the fixed page order.
     */
    public RBaseFragment getCurremtFragment(int currentIndex) {
        if (currentIndex >= mFragmentList.size()) {
            return null;
        }
        return mFragmentList.get(currentIndex);
    }

}
