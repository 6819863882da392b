/*
 * Builds the chart pages of a match's trend view as RaceChartCommonFragment instances, picked by a
 * POINTTYPE_TAB argument. The pages sit in a ViewPager2, which is kept in step with a tab strip.
 * In simple_app mode there is one page, the goals chart; otherwise there are two pages,
 * win/draw/loss and goals. initView rebuilds the page list each time and attaches the adapter and
 * page callback only when the pager has none. A LiveDataBus channel opens dialogs on whichever
 * page is visible.
 */
package cn.belrotec.score.module.main.model;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.Page2FragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.databinding.FragmentMatchRaceBinding;
import cn.belrotec.score.module.main.model.race.RaceChartCommonFragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 走势
 */
public class TrendFragment extends RBaseFragment<FragmentMatchRaceBinding>
        implements OnTabSelectListener {

    private Page2FragmentAdapter page2FragmentAdapter;
    /**
     * Tab titles for normal mode, in the same order as the two pages built in initTabView.
     */
    private String[] titles = {"胜平负", "进球数"};
    /**
     * The single title used in simple_app mode, where only the POINTTYPE_TAB "1" page is added.
     */
    private String[] swtitles = {"进球数"};
    /**
     * Reused across initView calls and cleared at the start of initTabView, so its size always
     * equals the number of tab titles.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_match_race;
    }

    @Override protected int setFragmentContainerResId() {
        return 0;
    }

    @Override protected void registerMessageReceiver() {

    }

    @Override public void initView(Bundle savedInstanceState) {
        initTabView();
        // initTabView clears and refills mFragmentList on every initView. The adapter and page
        // callback are created whenever the current pager has no adapter.
        if (page2FragmentAdapter == null || mBinding.viewPager2.getAdapter() == null) {
            page2FragmentAdapter =
                    Page2FragmentAdapter.start(this, mFragmentList);
            mBinding.viewPager2.setAdapter(page2FragmentAdapter);
            // Turns off state saving for the pager, so its current page is not restored from saved
            // state.
            mBinding.viewPager2.setSaveEnabled(false);
            mBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Keeps the tab strip in step with swipes, while onTabSelect drives the pager
                    // from taps.
                    mBinding.tabs.setCurrentTab(position);
                }
            });
        }
    }

    private void initTabView() {
        mFragmentList.clear();
        String[] titles_ = titles;
        // In simple_app mode the list gets only the POINTTYPE_TAB "1" page, under the 进球数 title.
        if (BaseApplication.simple_app) {
            titles_ = swtitles;
            RaceChartCommonFragment fragment1 = new RaceChartCommonFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putString("POINTTYPE_TAB", "0");
            fragment1.setArguments(bundle1);
            RaceChartCommonFragment fragment2 = new RaceChartCommonFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("POINTTYPE_TAB", "1");
            fragment2.setArguments(bundle2);
            mFragmentList.add(fragment2);
        } else {
            RaceChartCommonFragment fragment1 = new RaceChartCommonFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putString("POINTTYPE_TAB", "0");
            fragment1.setArguments(bundle1);
            mFragmentList.add(fragment1);
            RaceChartCommonFragment fragment2 = new RaceChartCommonFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("POINTTYPE_TAB", "1");
            fragment2.setArguments(bundle2);
            mFragmentList.add(fragment2);
        }
        // The titles are set after the list is filled, so the tab count matches the page count: 1
        // in simple_app mode and 2 otherwise.
        mBinding.tabs.setTabData(titles_);
        mBinding.tabs.setOnTabSelectListener(this);
    }

    @Override public void onTabSelect(int position) {
        // The pager uses its default smooth scroll here; the page callback then selects the same
        // tab again.
        mBinding.viewPager2.setCurrentItem(position);
    }

    @Override public void onTabReselect(int position) {

    }

    @Override public void onStart() {
        super.onStart();
        Page2FragmentAdapter
                adapter = (Page2FragmentAdapter)
                mBinding.viewPager2.getAdapter();
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override protected void unRegisterMessageReceiver() {

    }

    @Override protected void createObserve() {
        super.createObserve();
        // The observer follows the parent fragment's view lifecycle, so requireParentFragment
        // throws IllegalStateException if this fragment is not nested in another fragment. Each
        // page is cast back to RaceChartCommonFragment, which holds because initTabView adds only
        // that type.
        LiveDataBus.INSTANCE.with("OPENRACEDIALOG", Integer.class)
                .observe(requireParentFragment().getViewLifecycleOwner(),
                        integer -> {
                            // Message 1 opens the time dialog on the visible page. Message 2 opens
                            // the 胜平负 dialog on position 0 outside simple_app mode and the goal
                            // dialog otherwise.
                            if (integer == 1){
                                RaceChartCommonFragment
                                        fragment = (RaceChartCommonFragment)
                                        mFragmentList.get(mBinding.viewPager2.getCurrentItem());
                                fragment.showTimeDialog();
                            }
                            if (integer == 2){
                                // In simple_app mode, position 0 holds the goals page, so the
                                // position test alone would open the wrong dialog.
                                int position = mBinding.viewPager2.getCurrentItem();
                                RaceChartCommonFragment
                                        fragment = (RaceChartCommonFragment)
                                        mFragmentList.get(mBinding.viewPager2.getCurrentItem());
                                if (position == 0 && !BaseApplication.simple_app)
                                    fragment.showSpfDialog();
                                else
                                    fragment.showGoalDialog();
                            }
                        });
    }
}
