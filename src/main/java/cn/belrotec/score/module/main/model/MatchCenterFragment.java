/*
 * Hosts a football page (index 0) and a basketball page (index 1) in a ViewPager driven by a
 * two-title tab strip, above a header row of menu icons. selectSportType records which page is
 * shown. selectTag is copied from that page's getSelectTag() in updatePlayMenu, and the two values
 * together decide which icons updateMenu shows and what each click does. Page swipes, tab taps and
 * two LiveDataBus keys all end in updatePlayMenu. initView must build mFragmentList before it
 * reads the arguments, because the panel switch casts entries of that list.
 */
package cn.belrotec.score.module.main.model;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.IData;
import cn.belrotec.score.databinding.FragmentMatchCenterBinding;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.model.basketball.BasketBallFilterActivity;
import cn.belrotec.score.module.main.model.basketball.BasketBallHistroyFocuseActivity;
import cn.belrotec.score.module.main.model.basketball.BasketBallResultFragment;
import cn.belrotec.score.module.main.model.basketball.BasketBallScheduleFragment;
import cn.belrotec.score.module.main.model.basketball.MatchBasketBallFragment;
import cn.belrotec.score.module.main.model.basketball.search.BasketMatchSearchActivity;
import cn.belrotec.score.module.main.model.search.MatchSearchActivity;
import cn.belrotec.score.module.main.model.setting.SettingActivity;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.local.SPUtils;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class MatchCenterFragment extends RBaseFragment<FragmentMatchCenterBinding> implements View.OnClickListener, OnTabSelectListener {
    /**
     * Built at most once: initFragment only creates and attaches an adapter while this is null, so
     * later calls keep the first adapter.
     */
    private PageFragmentAdapter page2FragmentAdapter;//PagerAdapter;

    /**
     * Order matters: code casts index 0 to MatchFragment and index 1 to MatchBasketBallFragment.
     */
    private ArrayList<RBaseFragment> mFragmentList; //Fragment数组

    private DataMatchList dataFootBallMatchList;
    private DataBasketBallMatchList dataBasketBallMatchList;
    /**
     * Stays -1 until updatePlayMenu runs. With -1, the filter click shows the "未设置选择项" toast and
     * still opens a filter activity with an empty type.
     */
    private int selectTag = -1; //当前选中的sportTag
    private int selectSportType = 0; //当前选中的panelTag 0足球1篮球
    private boolean bInit = true;
    private String[] mSportTitles = {"足球", "篮球"};
    /**
     * Bundle key under which onSaveInstanceState stores selectSportType.
     */
    private final static String EXTRA_SAVE_TAG = "SaveTag";
    private final static String EXTRA_SAVE_ADAPTER = "Adapter";

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_match_center;
    }

    /**
     * Wiring must happen in this order: data, pages and adapter, then click listeners, and only
     * then the "MATCHSWITCH_PANEL_ID" argument, which casts mFragmentList.get(0).
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView: ");
        bInit = true;
        initData();
        initFragment();
        initButton();
        initListen();
        Bundle b = getArguments();
        if (b != null && !b.isEmpty()) {
            int tag;
            String tmpTag = b.getString("MATCHSWITCH_PANEL_ID");
            // Cleared right after reading so that onRepeatVisible does not apply the same switch a
            // second time.
            b.clear();
            if (!TextUtils.isEmpty(tmpTag) && !tmpTag.isEmpty()) {
                // A non-numeric value makes parseInt throw NumberFormatException.
                tag = Integer.parseInt(tmpTag);
                if (tag != selectSportType) {
                    // Posted 10 ms later on the tab strip's queue so it runs after the current
                    // setup pass. Example: tag "1" with selectSportType 0 moves the pager to page
                    // 0 and calls switchFromParentFragment(1) on the football page.
                    mBinding.tabLayoutSport.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.viewPager2.setCurrentItem(0);
                            MatchFragment matchFragment = (MatchFragment) mFragmentList.get(0);
                            matchFragment.switchFromParentFragment(tag);
                        }
                    }, 10);
                }
            }
        }
        updateSimpleLayout();
    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void registerMessageReceiver() {


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        //向Bundle中保存当前页面的状态
        outState.putInt(EXTRA_SAVE_TAG, selectSportType);
        super.onSaveInstanceState(outState);
    }

    /**
     * Reads the saved sport with a default of -1 when the key is absent, then rebuilds the page
     * list. An existing adapter is kept.
     */
    private void restoreFragmentInstance(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            selectSportType = savedInstanceState.getInt(EXTRA_SAVE_TAG, -1);
            //恢复Fragment
            initFragment();
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        //首页切换simple模式界面
        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).observe(this, aBoolean -> updateSimpleLayout());
        // The String payload is ignored; selectTag is read again from the current child page.
        LiveDataBus.INSTANCE.with("REFRESHHOMECENTERPLAYTAG", String.class).observe(this, s -> updatePlayMenu());
    }

    /**
     * In simple mode the filter and search icons are hidden. updateMenu applies the same rule to
     * the filter icon.
     */
    private void updateSimpleLayout() {
        int visibility = View.VISIBLE;
        if (BaseApplication.simple_app) {
            visibility = View.GONE;
        }
        mBinding.ivFilter.setVisibility(visibility);
        mBinding.ivFind.setVisibility(visibility);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sizes the status-bar placeholder to the device status-bar height so the header starts
        // below it.
        mBinding.statusBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(getActivity())));
    }

    /**
     * Unlike initView, this applies the switch immediately and also resets the tab strip to 0. The
     * bundle is cleared even when the tag equals the current sport.
     */
    @Override
    public void onRepeatVisible() {
        Log.e(TAG, "onRepeatVisible: ");
        Bundle b = getArguments();
        if (b != null && !b.isEmpty()) {
            int tag;
            String tmpTag = b.getString("MATCHSWITCH_PANEL_ID");
            if (!TextUtils.isEmpty(tmpTag) && !tmpTag.isEmpty()) {
                tag = Integer.parseInt(tmpTag);
                if (tag != selectSportType) {
                    // Set before the pager moves so that onPageSelected and updatePlayMenu see the
                    // football page.
                    selectSportType = 0;
                    mBinding.tabLayoutSport.setCurrentTab(0);
                    mBinding.viewPager2.setCurrentItem(0);
                    MatchFragment matchFragment = (MatchFragment) mFragmentList.get(0);
                    matchFragment.switchFromParentFragment(tag);
                }
            }
            b.clear();
        }
    }

    /**
     * Both lists are fetched up front. getDataBallMatchList later picks one per click.
     */
    public void initData() {
        dataFootBallMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);//获取足球数据
        dataBasketBallMatchList = getBaseData(DataId.MatchDataId.basketball_allData, DataBasketBallMatchList.class);//获取篮球数据
    }


    @Override
    public void onTabSelect(int position) {
        Log.e(TAG, "onTabSelected: " + position + selectSportType);
        // A tap on the sport already shown does nothing.
        if (position == selectSportType) return;
        selectSportType = position;
        int oldPos = mBinding.viewPager2.getCurrentItem();
        // Smooth scrolling is used only when the pager already sits on the target. Example: pager
        // on 0, tab 1 tapped → oldPos 0 ≠ 1, so the pager jumps without animation. onPageSelected
        // then refreshes the menus.
        mBinding.viewPager2.setCurrentItem(selectSportType, oldPos == selectSportType);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Fills the tab titles, creates the two pages, passes them with the child fragment manager to
     * takeRestoredPages, adds a page listener, and attaches the adapter only on the first call.
     */
    public void initFragment() {
        //两个Fragment
        mBinding.tabLayoutSport.setTabData(mSportTitles);
        mBinding.tabLayoutSport.setOnTabSelectListener(this);
        //将两个Fragment加入到集合中
        mFragmentList = new ArrayList<>();
        mFragmentList.add(MatchFragment.getInstance());
        mFragmentList.add(MatchBasketBallFragment.getInstance());
        PageFragmentAdapter.takeRestoredPages(getChildFragmentManager(), mFragmentList);
        mBinding.viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Must be updated before updatePlayMenu, which uses it to choose which child to
                // ask for its tag.
                selectSportType = position;
                updatePlayMenu();
                try {
                    // The count check keeps position in range for setCurrentTab. Any exception
                    // from the tab strip is swallowed so a swipe still completes.
                    if (mBinding.tabLayoutSport != null && mBinding.tabLayoutSport.getTabCount() > position)
                        mBinding.tabLayoutSport.setCurrentTab(position);
                } catch (Exception e) {

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (page2FragmentAdapter == null) {
            page2FragmentAdapter = PageFragmentAdapter.start(getChildFragmentManager(), mFragmentList);
            mBinding.viewPager2.setAdapter(page2FragmentAdapter);
        }
    }

    /**
     * filter and filter1 are the two display options handled in onClick; updateOdds hides them
     * again.
     */
    private void initButton() {
        mBinding.filter.setOnClickListener(this);
        mBinding.filter1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int i = v.getId();
        switch (i) {
            case R.id.iv_setting:
                SettingActivity.start(getActivity(), getActivity());
                break;
            // 1 asks listeners on "OPENRACEDIALOG" for the week-sort dialog. The number-sort case
            // sends 2 for football and 3 for basketball.
            case R.id.iv_sort_week:
                LiveDataBus.INSTANCE.with("OPENRACEDIALOG", Integer.class).postData(1);

                break;
            case R.id.iv_sort_num:
                if (selectSportType == 0) {
                    LiveDataBus.INSTANCE.with("OPENRACEDIALOG", Integer.class).postData(2);
                } else {
                    LiveDataBus.INSTANCE.with("OPENRACEDIALOG", Integer.class).postData(3);

                }
                break;
            // History and search share one case. The sport and the clicked id together pick one of
            // four activities.
            case R.id.tv_histroy:
            case R.id.iv_find:
                if (selectSportType == 0) {
                    if (i == R.id.tv_histroy) {
                        HistroyFocuseActivity.start(getActivity(), getActivity());
                    } else {
                        MatchSearchActivity.start(getActivity(), getActivity());
                    }
                } else {
                    if (i == R.id.tv_histroy) {
                        BasketBallHistroyFocuseActivity.start(getActivity(), getActivity());
                    } else {
                        BasketMatchSearchActivity.start(getActivity(), getActivity());
                    }
                }
                break;
            // Copies the source list for the current child tab into the data object's choose list,
            // then opens the sport's filter activity with a type string. Tags map as 0 → all
            // matches, 4 → focus list, 2 → result page list, 1 → schedule page list. Example:
            // basketball with selectTag 1 loads BasketBallScheduleFragment's list and passes
            // "filterschedule".
            case R.id.menu_key_odds:
            case R.id.iv_filter:
                String type = "";
                if (selectTag == 0) {
                    type = "filtermatch";
                    getDataBallMatchList().InsterChooseList(getDataBallMatchList().getAllMatchList());
                } else if (selectTag == 4) {
                    type = "filterfocuse";
                    getDataBallMatchList().InsterChooseList(getDataBallMatchList().getFocuseList());
                } else if (selectTag == 2) {
                    type = "filterresult";
                    if (selectSportType == 0) {
                        Fragment curremtFragment = ((MatchFragment) mFragmentList.get(0)).getCurremtFragment(selectTag);
                        // The child page may not exist yet, in which case the choose list is left
                        // as it was.
                        if (curremtFragment != null) {
                            getDataBallMatchList().InsterChooseList(((ResultFragment) curremtFragment).getFootballCellInfoList()); //原始数据
                        }
                    } else {
                        RBaseFragment curremtFragment = ((MatchBasketBallFragment) mFragmentList.get(1)).getCurremtFragment(selectTag);
                        if (curremtFragment != null) {
                            getDataBallMatchList().InsterChooseList(((BasketBallResultFragment) curremtFragment).getFootballCellInfoList()); //原始数据
                        }
                    }
                } else if (selectTag == 1) {
                    type = "filterschedule";
                    if (selectSportType == 0) {
                        Fragment curremtFragment = ((MatchFragment) mFragmentList.get(0)).getCurremtFragment(selectTag);
                        if (curremtFragment != null) {
                            getDataBallMatchList().InsterChooseList(((ScheduleFragment) curremtFragment).getFootballCellInfoList()); //原始数据
                        }
                    } else {
                        RBaseFragment curremtFragment = ((MatchBasketBallFragment) mFragmentList.get(1)).getCurremtFragment(selectTag);
                        if (curremtFragment != null) {
                            getDataBallMatchList().InsterChooseList(((BasketBallScheduleFragment) curremtFragment).getFootballCellInfoList());
                        }
                    }
                } else {
                    ToastUtils.showLongToast("未设置选择项");
                }
                if (selectSportType == 0) {
                    FilterActivity.start(getActivity(), getActivity(), type);
                } else {
                    BasketBallFilterActivity.start(getActivity(), getActivity(), type);
                }
                break;
            case R.id.filter:
            case R.id.filter1:
                int pos;
                if (i == R.id.filter) {
                    pos = 0;
                } else {
                    pos = 1;
                }
                // Example: tapping filter1 while selectTag is 2 stores 1 under "Schedule_type".
                // Only tag 0 writes "Data_type".
                SPUtils.put(selectTag == 0 ? "Data_type" : "Schedule_type", Integer.valueOf(pos));
                // Both branches refresh pages of the football container (children 0 and 1),
                // whichever sport is shown.
                if (selectTag == 0) {
                    ((AllFragment) ((MatchFragment) mFragmentList.get(0)).getCurremtFragment(0)).updateDataList();
                } else {
                    ((ScheduleFragment) ((MatchFragment) mFragmentList.get(0)).getCurremtFragment(1)).onUpdateList();
                }
                updateOdds();
                break;
        }

    }

    /**
     * Hides both option buttons. No code in this class sets them back to visible.
     */
    private void updateOdds() {
        mBinding.filter.setVisibility(View.GONE);
        mBinding.filter1.setVisibility(View.GONE);
    }

    private void initListen() {
        mBinding.ivSetting.setOnClickListener(this);
        mBinding.ivFilter.setOnClickListener(this);
        mBinding.tvHistroy.setOnClickListener(this);
        mBinding.ivFind.setOnClickListener(this);
        mBinding.ivSortWeek.setOnClickListener(this);
        mBinding.ivSortNum.setOnClickListener(this);
    }

    /**
     * Tag 4 shows only the history entry. Tag 3 shows number sort, plus week sort only for
     * football. Any other tag shows settings and, outside simple mode, the filter icon.
     */
    private void updateMenu() {
        int gone = View.GONE;
        int visible = View.VISIBLE;
        if (selectTag == 4) {
            mBinding.ivSetting.setVisibility(gone);
            mBinding.ivFilter.setVisibility(gone);
            mBinding.tvHistroy.setVisibility(visible);
            mBinding.ivSortNum.setVisibility(gone);
            mBinding.ivSortWeek.setVisibility(gone);
        } else if (selectTag == 3) {
            mBinding.ivSetting.setVisibility(gone);
            mBinding.ivFilter.setVisibility(gone);
            mBinding.tvHistroy.setVisibility(gone);
            mBinding.ivSortNum.setVisibility(visible);
            int weekvisible = selectSportType == 0 ? visible : gone;
            mBinding.ivSortWeek.setVisibility(weekvisible);
        } else {
            mBinding.ivSetting.setVisibility(visible);
            int filterVisible = BaseApplication.simple_app ? View.GONE : View.VISIBLE;
            mBinding.ivFilter.setVisibility(filterVisible);
            mBinding.tvHistroy.setVisibility(View.GONE);
            mBinding.ivSortNum.setVisibility(View.GONE);
            mBinding.ivSortWeek.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null newTag keeps the current sport. A non-numeric one makes parseInt throw. The
     * menus are refreshed either way.
     */
    public void updatePanel(String newTag) {
        if (!TextUtils.isEmpty(newTag) && !newTag.isEmpty())
            selectSportType = Integer.parseInt(newTag);
        updateMenu();
        updateOdds();
    }

    /**
     * Reads the tag from the child that matches selectSportType. Tags 0 and 1 also hide the option
     * buttons. A value outside 0–4 leaves the menus unchanged.
     */
    private void updatePlayMenu() {
        if (selectSportType == 0) {
            selectTag = ((MatchFragment) mFragmentList.get(0)).getSelectTag();
        } else {
            selectTag = ((MatchBasketBallFragment) mFragmentList.get(1)).getSelectTag();
        }
        if (selectTag == 0) {
            updateMenu();
            updateOdds();
        } else if (selectTag == 4) {
            updateMenu();
        } else if (selectTag == 1) {
            updateMenu();
            updateOdds();
        } else if (selectTag == 2) {
            updateMenu();
        } else if (selectTag == 3) {
            updateMenu();
        }
    }

    /**
     * Chooses by the tab strip's current tab rather than selectSportType. onPageSelected keeps the
     * two in step.
     */
    private IData getDataBallMatchList() {
        return mBinding.tabLayoutSport.getCurrentTab() == 0 ? dataFootBallMatchList : dataBasketBallMatchList;
    }
}
