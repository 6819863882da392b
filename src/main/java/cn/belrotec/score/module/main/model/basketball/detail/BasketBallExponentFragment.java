/*
 * Shows four pages for one match in a ViewPager, chosen from a RadioGroup: an analysis fragment,
 * then handicap, europe and overunder fragments. A checked radio button is mapped to an index from
 * 0 to 3. updateView then jumps to that page and shows the company-filter button only on indexes 1
 * to 3. Clicking the filter asks the current page to open its filter dialog, and onRepeatVisible
 * asks it to update its collapsing-toolbar flag. initFragment reads type only once, so
 * showArrayList must run before initView for its value to reach the analysis page.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.databinding.FragmentLqLiveExponentBinding;
import cn.belrotec.score.module.main.model.basketball.detail.zhishu.ExponentBasketEuropeFragment;
import cn.belrotec.score.module.main.model.basketball.detail.zhishu.ExponentBasketHandicapFragment;
import cn.belrotec.score.module.main.model.basketball.detail.zhishu.ExponentBasketOverunderFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasketBallExponentFragment extends RBaseFragment<FragmentLqLiveExponentBinding> implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * The page index, from 0 to 3. It must match the order in which initFragment adds pages.
     */
    private int selectType = 0;
    private RBasePage selectView;
    private Map<Integer, RBasePage> mapView = new HashMap<>();
    private String matchId;
    /**
     * Set by showArrayList and passed to the analysis fragment when initFragment builds the pages.
     */
    private int type;

    /**
     * The match id is stored under "LIVE_MATCH_ID", which initView reads back with
     * getValueFromPrePage.
     */
    public static RBaseFragment newInstance(String matchId) {
        BasketBallExponentFragment fragment = new BasketBallExponentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        mBinding.rbtnlCompare.setOnCheckedChangeListener(this);
        initFragment();
        // The filter starts hidden because the pager opens on page 0, the analysis page, which has
        // no filter.
        mBinding.tvFilterCompany.setVisibility(View.GONE);
        mBinding.tvFilterCompany.setOnClickListener(this);
    }

    public void initFragment() {
        List<RBaseFragment> list = new ArrayList<>();
        // The analysis page receives type right after creation, so the value held at that moment
        // is the one it keeps.
        RBaseFragment lqLiveAnalysFragment = MatchBasketBallAnalysisFragment.newInstance(matchId);
        ((MatchBasketBallAnalysisFragment) lqLiveAnalysFragment).showArrayList(type);

        // Add order fixes the indexes: 0 is analysis, 1 handicap, 2 europe, 3 overunder.
        list.add(lqLiveAnalysFragment);
        list.add(ExponentBasketHandicapFragment.newInstance(matchId));
        list.add(ExponentBasketEuropeFragment.newInstance(matchId));
        list.add(ExponentBasketOverunderFragment.newInstance(matchId));
        mBinding.viewpager.setAdapter(new PageFragmentAdapter(getChildFragmentManager(), list));
        // The limit equals the page count, so every page stays alive when the user switches
        // between them.
        mBinding.viewpager.setOffscreenPageLimit(list.size());
        mBinding.viewpager.setPagerEnabled(false);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (selectView != null) {
            selectView.setVisibility(View.GONE);
        }
        // rbtn_1 maps to 0, rbtn_2 to 1 and rbtn_3 to 2. Any other id, such as a fourth button,
        // maps to 3.
        if (checkedId == R.id.rbtn_1) {
            selectType = 0;
        } else if (checkedId == R.id.rbtn_2) {
            selectType = 1;
        } else if (checkedId == R.id.rbtn_3) {
            selectType = 2;
        } else {
            selectType = 3;
        }
        updateView();
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_lq_live_exponent;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    private void updateView() {
        // Passing false switches pages without smooth scrolling.
        mBinding.viewpager.setCurrentItem(selectType, false);
        mBinding.tvFilterCompany.setVisibility(selectType == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    /**
     * Fragment选择时回调
     */
    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        try {
            // Exceptions are swallowed, for example a null adapter before initFragment has run, so
            // the method then does nothing.
            Fragment fragment = ((PageFragmentAdapter) mBinding.viewpager.getAdapter()).getCurrentFragment();
            if (fragment instanceof MatchBasketBallAnalysisFragment) {
                ((MatchBasketBallAnalysisFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if (fragment instanceof ExponentBasketEuropeFragment) {
                ((ExponentBasketEuropeFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if (fragment instanceof ExponentBasketHandicapFragment) {
                ((ExponentBasketHandicapFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if (fragment instanceof ExponentBasketOverunderFragment) {
                ((ExponentBasketOverunderFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
        } catch (Exception e) {

        }
    }

    public void showArrayList(int type) {
        this.type = type;

    }

    @Override
    public void onClick(View v) {
        // Page 0 has no filter dialog, so clicks there are ignored even though the button is also
        // hidden.
        if (selectType == 0)
            return;
        try {
            // Only the three index pages receive the dialog call, matched by their type.
            Fragment fragment = ((PageFragmentAdapter) mBinding.viewpager.getAdapter()).getCurrentFragment();
            if (fragment instanceof ExponentBasketEuropeFragment) {
                ((ExponentBasketEuropeFragment) fragment).showFilterDialog();
            }
            if (fragment instanceof ExponentBasketHandicapFragment) {
                ((ExponentBasketHandicapFragment) fragment).showFilterDialog();
            }
            if (fragment instanceof ExponentBasketOverunderFragment) {
                ((ExponentBasketOverunderFragment) fragment).showFilterDialog();
            }
        } catch (Exception e) {

        }
    }
}
