/*
 * Hosts the expert section as a three-page ViewPager of child fragments (rank list, red-order
 * market, prize contest) driven by a tab strip whose titles come from titles in the same order.
 * The page list is built fresh or recovered from saved state first, then handed to the pager
 * adapter, and then a starting tab is chosen from the EXPERT_TAB_ID, EXPERT_PANEL_ID and
 * EXPERT_TYPE_ID arguments. The arguments are cleared once read, so onRepeatVisible re-applies
 * them only if they were set again; otherwise it falls back to bFirst, bState and pagerSelect. Two
 * observers on the MatchMain message channel feed user-info refreshes back into tab selection.
 */
package cn.belrotec.score.module.expert.model;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentExpertHomeBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.observer.ExperRankObserver;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.utils.ScreenUtils;

import com.ypk.library.interfac.OnTabClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 专家主页面，使用 viewPager+fragment
 */
@SuppressWarnings({"all"})
public class ExpertMainFragment extends RBaseFragment<FragmentExpertHomeBinding> implements View.OnClickListener
        , ViewPager.OnPageChangeListener,OnTabClickListener {


    // Keys under which onSaveInstanceState stores bFirst, the saved-state marker and the current
    // page, read back by restoreFragmentInstance.
    private final static String EXTRA_SAVE_STATE = "SaveState";
    private final static String EXTRA_SAVE_FIRST = "SaveFirst";
    private final static String EXTRA_SAVE_PAGER = "SavePager";
    // Pages in pager order: index 0 rank, 1 market, 2 plan; it must be filled before initPager
    // builds the adapter from it.
    private ArrayList<RBaseFragment> mFragmentList = new ArrayList<>();
    private static ExpertMainFragment instance = new ExpertMainFragment();
    private ExpertMarketFragment expertHotFragment;
    private ExpertRankFragment expertRankFragment;
    private ExpertPlanFragment expertPlanFragment;
    private PageFragmentAdapter mAdapter;


    // Builds a new fragment on every call.
    public static ExpertMainFragment getInstance() {
        return new ExpertMainFragment();
    }


    // Last page reported by onPageSelected; it is saved and restored so onRepeatVisible can react
    // to the page shown before recreation.
    private int pagerSelect = 0;
    private final float text_select_size = 15f;
    private final float text_normal__size = 13f;
    private int clickIndex = -1;
    // bFirst becomes true once a default tab has been picked; bState is true only when the
    // fragment came back from saved state, since onSaveInstanceState always writes true.
    private boolean bFirst = false;
    private boolean bState = false;


    // Fragments are set up before initPager because the adapter takes the list as it stands at
    // that moment.
    @Override
    public void initView(Bundle savedInstanceState) {

        Log.e("ExpertMainFragment", "initView: ");

        if (savedInstanceState != null) {
            restoreFragmentInstance(savedInstanceState);
        } else {
            initFragment();
        }


        initPager();
        String tabId = "";
        String panelId = "";
        Bundle bundle = getArguments();
        if (bundle!=null&&!bundle.isEmpty()){
            tabId = bundle.getString("EXPERT_TAB_ID");
            // The panel id is read only for tab "1"; it decides whether initCheck applies its
            // default and whether the block below runs.
            if (tabId.equals("1")) panelId = bundle.getString("EXPERT_PANEL_ID");
        }

        mBinding.tabLayout.setTabTextList(titles);

        mBinding.tabLayout.addTabSelectedListener(this);

        // A fresh start with no panel id defaults to page 1 and marks bFirst.
        initCheck(savedInstanceState == null && TextUtils.isEmpty(panelId));

        // Entered for tab "1" with a panel id or for tab "3"; typeId must be a decimal integer or
        // parseInt throws NumberFormatException.
        if (!TextUtils.isEmpty(panelId) || "3".equals(tabId)) {
            int pos = 0;
            if ("1".equals(tabId)) pos = 0;
            else if ("2".equals(tabId)) pos = 1;
            mBinding.tabLayout.setSelectTab(pos);
            String typeId = bundle.getString("EXPERT_TYPE_ID");
            if (!typeId.isEmpty() && "1".equals(tabId) && expertRankFragment != null) {
                expertRankFragment.switchTab(Integer.parseInt(typeId));
            } else if (!typeId.isEmpty() && "3".equals(tabId) && expertPlanFragment != null) {
                expertPlanFragment.switchTab(Integer.parseInt(typeId));
            }
        }

        // Clearing consumes the arguments, so a later onRepeatVisible takes its non-argument
        // branch unless new arguments are supplied.
        if (bundle!=null&&!bundle.isEmpty()) bundle.clear();

        // This selection runs last, so it is the one left in place: "1" gives page 0, "0" or "2"
        // page 1, "3" page 2, and anything else, including an empty tab id, page 1. For example
        // EXPERT_TAB_ID "3" with EXPERT_TYPE_ID "2" ends on page 2 after
        // expertPlanFragment.switchTab(2).
        try {
            int pos = 1;
            if ("0".equals(tabId) || "2".equals(tabId)) {
                pos = 1;
            } else if ("3".equals(tabId)) pos = 2;
            else if ("1".equals(tabId)) pos = 0;
            mBinding.tabLayout.setSelectTab(pos);
        } catch (NumberFormatException ex) {
        }
    }


    /**
     * 恢复Fragment数据
     *
     * @param savedInstanceState
     */
    private void restoreFragmentInstance(Bundle savedInstanceState) {
        // initView only calls this with a non-null bundle, so the early return is defensive.
        if (savedInstanceState == null)
            return;

        bFirst = savedInstanceState.getBoolean(EXTRA_SAVE_FIRST);
        bState = savedInstanceState.getBoolean(EXTRA_SAVE_STATE);
        pagerSelect = savedInstanceState.getInt(EXTRA_SAVE_PAGER);

        if (mFragmentList == null) mFragmentList = new ArrayList<>();
        FragmentManager fm = getChildFragmentManager();
        // Looks up the children stored under these keys in onSaveInstanceState; any that are
        // missing or not attached are replaced by new instances so every slot is filled.
        expertHotFragment = (ExpertMarketFragment) fm.getFragment(savedInstanceState, "ExpertMarketFragment");
        expertRankFragment = (ExpertRankFragment) fm.getFragment(savedInstanceState, "ExpertRankFragment");
        expertPlanFragment = (ExpertPlanFragment) fm.getFragment(savedInstanceState, "ExpertPlanFragment");

        if (expertHotFragment == null || !expertHotFragment.isAdded())
            expertHotFragment = new ExpertMarketFragment();
        if (expertRankFragment == null || !expertRankFragment.isAdded())
            expertRankFragment = new ExpertRankFragment();
        if (expertPlanFragment == null || !expertPlanFragment.isAdded())
            expertPlanFragment = new ExpertPlanFragment();


        // Same order as initFragment, so page indexes and tab titles still line up.
        mFragmentList.add(expertRankFragment);
        mFragmentList.add(expertHotFragment);
        mFragmentList.add(expertPlanFragment);

    }

    /**
     * 保存Fragment数据
     *
     * @param outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(EXTRA_SAVE_FIRST, bFirst);
        // Marks the bundle as coming from saved state; restoreFragmentInstance turns this into
        // bState.
        outState.putBoolean(EXTRA_SAVE_STATE, true);
        outState.putInt(EXTRA_SAVE_PAGER, pagerSelect);

        FragmentManager fm = getChildFragmentManager();

        // Only attached children can be stored through the child FragmentManager, so detached ones
        // are skipped and rebuilt on restore.
        if (expertHotFragment != null && expertHotFragment.isAdded()) {
            fm.putFragment(outState, "ExpertMarketFragment", expertHotFragment);
        }
        if (expertRankFragment != null && expertRankFragment.isAdded()) {
            fm.putFragment(outState, "ExpertRankFragment", expertRankFragment);
        }
        if (expertPlanFragment != null && expertPlanFragment.isAdded()) {
            fm.putFragment(outState, "ExpertPlanFragment", expertPlanFragment);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sizes the statusBar placeholder view to the device status bar height so the content
        // starts below it.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(getActivity()));
        mBinding.statusBar.setLayoutParams(layoutParams1);


    }

    @Override
    protected void registerMessageReceiver() {
        // Both observers listen on the same MatchMain channel; unRegisterMessageReceiver removes
        // exactly these two.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, experRank);

        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);


    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, experRank);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }


    // Replaces any previous pages with three new ones in the fixed order rank, market, plan.
    public void initFragment() {
        mFragmentList.clear();

        expertRankFragment = new ExpertRankFragment();
        expertHotFragment = new ExpertMarketFragment();
        expertPlanFragment = new ExpertPlanFragment();
        mFragmentList.add(expertRankFragment);
        mFragmentList.add(expertHotFragment);
        mFragmentList.add(expertPlanFragment);
    }

    private void initPager() {

        mAdapter = new PageFragmentAdapter(getChildFragmentManager(), mFragmentList);
        // Keeping as many off-screen pages as there are pages (3) keeps every child alive while
        // switching tabs.
        mBinding.mviewpager.setOffscreenPageLimit(mFragmentList.size());
        mBinding.mviewpager.setAdapter(mAdapter);
        mBinding.mviewpager.addOnPageChangeListener(this);
        // Swiping is turned off, so the page changes only through tabSelectedListener.
        mBinding.mviewpager.setPagerEnabled(false);


    }

    // Passing true selects page 1 and records that a default tab has been set.
    private void initCheck(boolean bCheck) {
        if (bCheck) {
            mBinding.tabLayout.setSelectTab(1);
            bFirst = true;
        }
    }


    // Receives rank-tab messages but takes no action on them.
    private class ExperRank extends ExperRankObserver {

        @Override
        public void onExpertRankTab() {

        }
    }


    // Reacts to a user-info refresh by rechecking the selected tab through updateUserInfo.
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            Log.e("ExpertMainFragment", "UpdateUserCenter");
            updateUserInfo();
        }
    }

    private ExperRank experRank = new ExperRank();
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();


    // Index-aligned with mFragmentList: title i labels page i.
    private List<String> titles = Arrays.asList("彩旺榜", "红单市场", "大奖赛");

    @Override
    public void tabSelectedListener(int position) {
        showPagerView(position);

    }

    @Override
    public void onClick(View v) {
        Log.d("ExpertMainFragment", "onClick");
    }

    // -1 means no tab; the current-item check avoids re-setting a page that is already shown.
    private void showPagerView(int tabId) {
        if (tabId == -1) return;


        if (mBinding.mviewpager.getCurrentItem() != tabId) {
            mBinding.mviewpager.setCurrentItem(tabId);
        }

    }

    // Resets the shared static bDismiss flag in ExpertRankCommonFragment whenever a rank page
    // exists. With arguments present, tab "1" plus a panel id selects page 0 and forwards typeId
    // to the rank page, "2" selects page 1, "3" selects page 2 and forwards typeId to the plan
    // page, and "0" changes nothing; the bundle is then cleared. Without arguments, page 0 is
    // chosen if no default tab was set yet, or after a restore where page 1 was showing.
    @Override
    public void onRepeatVisible() {

        Log.e("ExpertMainFragment", "onRepeatVisible: ");

        if (expertRankFragment != null) {
            ExpertRankCommonFragment.bDismiss = false;
        }

        Bundle bundle = getArguments();
        if (bundle != null&&!bundle.isEmpty()) {
            String tabId = bundle.getString("EXPERT_TAB_ID");
            String panelId = bundle.getString("EXPERT_PANEL_ID");
            if (tabId.equals("1") && !TextUtils.isEmpty(panelId)) {
                mBinding.tabLayout.setSelectTab(0);
                String typeId = bundle.getString("EXPERT_TYPE_ID");
                if (!typeId.isEmpty() && expertRankFragment != null) {
                    expertRankFragment.switchTab(Integer.parseInt(typeId));
                }
            }
            if (!tabId.equals("0")) {
                if (tabId.equals("2")) {
                    mBinding.tabLayout.setSelectTab(1);
                } else if (tabId.equals("3")) {
                    mBinding.tabLayout.setSelectTab(2);
                    String typeId = bundle.getString("EXPERT_TYPE_ID");
                    if (!typeId.isEmpty() && expertPlanFragment != null) {
                        expertPlanFragment.switchTab(Integer.parseInt(typeId));
                    }
                }
            }
            bundle.clear();
        } else {
            if (!bFirst) {
                mBinding.tabLayout.setSelectTab(0);
                bFirst = true;
            } else if (bState) {
                if (pagerSelect == 1) {
                    mBinding.tabLayout.setSelectTab(0);
                }
                bFirst = true;
            }

            // When the rank page is current, its bRequest flag is reset to false.
            if (pagerSelect == 0 && expertRankFragment != null) {
                expertRankFragment.bRequest = false;
            }
        }


    }

    // Keeps pagerSelect in step with the visible page for saving and for onRepeatVisible.
    @Override
    public void onPageSelected(int position) {
        Log.e("onPageSelected", "onPageSelected: " + position);
        pagerSelect = position;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_home;
    }


    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /*
     * True: 已登录，验证手机号
     * False：未登录 == 未验证手机*/
    private boolean checkUserInfo() {
        // True only when stored user info exists with a non-empty phone number; a missing bean or
        // a blank phone both give false.
        UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
            return true;
        }
        return false;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    /**
     * 更新用户信息：点击第一个标签且未验证手机时切回第一个标签
     */
    private void updateUserInfo() {
        // A hidden fragment skips the check entirely.
        if (!isVisible()) {
            return;
        }
        // Tab 0 is reselected and bFirst set only when the last recorded click was on tab 0 and
        // the phone check fails; -1 means no click was recorded.
        if (clickIndex != -1 && clickIndex == 0 && !checkUserInfo()) {
            mBinding.tabLayout.setSelectTab(0);
            bFirst = true;
        }
    }

    // Public counterpart to the argument handling in onRepeatVisible, taking the ids directly;
    // unlike it, tab "3" only selects page 2 without switching the plan page's type, and typeId
    // must be non-null and numeric whenever tab "1" comes with a panel id.
    public void updatePageView(String tabId, String panelId, String typeId) {
        if (tabId.equals("1") && !TextUtils.isEmpty(panelId)) {
            mBinding.tabLayout.setSelectTab(0);
            if (!typeId.isEmpty() && expertRankFragment != null) {
                expertRankFragment.switchTab(Integer.parseInt(typeId));
            }
        }
        if (!tabId.equals("0")) {
            if (tabId.equals("2")) {
                mBinding.tabLayout.setSelectTab(1);
            } else if (tabId.equals("3")) {
                mBinding.tabLayout.setSelectTab(2);
            }
        }

    }

}
