/*
 * Shows a match's odds in four fixed pages: an AnalysisFragment, then handicap, European and
 * over/under odds fragments, all hosted in one view pager. The radio group sets selectType, and
 * updateView turns that index into the pager page and into the visibility of the company-filter
 * button. Clicks on that button and repeat-visibility events are passed on to whichever child
 * fragment the adapter reports as current. showArrayList must run before initView, because
 * initFragment passes the stored type to the AnalysisFragment it creates.
 */
package cn.belrotec.score.module.main.model.datail;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.databinding.FragmentZqLiveExponentBinding;
import cn.belrotec.score.module.main.model.datail.zhishu.ExponentEuropeFragment;
import cn.belrotec.score.module.main.model.datail.zhishu.ExponentHandicapFragment;
import cn.belrotec.score.module.main.model.datail.zhishu.ExponentOverunderFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExponentFragment extends RBaseFragment<FragmentZqLiveExponentBinding> implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private String matchId;
    private int selectType = 0;//tv数（0，3）：0-分析；1-亚指；2-欧指2；3-大小
    private RBasePage selectView;
    private Map<Integer, RBasePage> mapView = new HashMap<>();
    /**
     * Set only through showArrayList; it is read once, when initFragment creates the
     * AnalysisFragment, so a later change has no effect on that page.
     */
    private int type;

    /**
     * The match id is stored under "LIVE_MATCH_ID", the same key that initView reads back through
     * getValueFromPrePage.
     */
    public static RBaseFragment newInstance(String matchId) {
        RBaseFragment fragment = new ExponentFragment();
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
        mBinding.tvFilterCompany.setVisibility(View.GONE);
        mBinding.tvFilterCompany.setOnClickListener(this);
    }

    /**
     * The order of this list is the page index, and it must match selectType: 0 analysis, 1
     * handicap, 2 European, 3 over/under.
     */
    public void initFragment() {
        List<RBaseFragment> mFragmentList = new ArrayList<>();
        AnalysisFragment analysisFragment = (AnalysisFragment) AnalysisFragment.newInstance(matchId);
        analysisFragment.showArrayList(type);

        mFragmentList.add(analysisFragment);
        mFragmentList.add(ExponentHandicapFragment.newInstance(matchId));
        mFragmentList.add(ExponentEuropeFragment.newInstance(matchId));
        mFragmentList.add(ExponentOverunderFragment.newInstance(matchId));

        PageFragmentAdapter pageFragmentAdapter = new PageFragmentAdapter(getChildFragmentManager(), mFragmentList);
        mBinding.viewpager.setAdapter(pageFragmentAdapter);
        // The limit equals the page count (4), so every child fragment stays created while the
        // others are shown.
        mBinding.viewpager.setOffscreenPageLimit(mFragmentList.size());
        mBinding.viewpager.setPagerEnabled(false);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_zq_live_exponent;
    }


    @Override
    public void onCheckedChanged(RadioGroup radiogroup, int checkid) {

        if (selectView != null) {
            selectView.setVisibility(View.GONE);
        }
        // Ids other than the first three buttons fall through to page 3 (over/under).
        if (checkid == R.id.rbtn_1) {
            selectType = 0;
        } else if (checkid == R.id.rbtn_2) {
            selectType = 1;
        } else if (checkid == R.id.rbtn_3) {
            selectType = 2;
        } else {
            selectType = 3;
        }
        updateView();
    }


    /**
     * The page switch is not animated, and the filter button appears on every page except page 0,
     * the analysis page.
     */
    private void updateView() {
        mBinding.viewpager.setCurrentItem(selectType, false);
        mBinding.tvFilterCompany.setVisibility(selectType == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        // Each page type is matched by instanceof and asked to update the toolbar flag; any
        // exception, such as an adapter that is not yet set, is swallowed.
        try {
            Fragment currentFragment = ((PageFragmentAdapter) mBinding.viewpager.getAdapter()).getCurrentFragment();
            if (currentFragment instanceof AnalysisFragment) {
                ((AnalysisFragment) currentFragment).updateCollapsingToolbarLayoutFlag();
            }
            if (currentFragment instanceof ExponentEuropeFragment) {
                ((ExponentEuropeFragment) currentFragment).updateCollapsingToolbarLayoutFlag();
            }
            if (currentFragment instanceof ExponentHandicapFragment) {
                ((ExponentHandicapFragment) currentFragment).updateCollapsingToolbarLayoutFlag();
            }
            if (currentFragment instanceof ExponentOverunderFragment) {
                ((ExponentOverunderFragment) currentFragment).updateCollapsingToolbarLayoutFlag();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The id is passed to AnalysisFragment.showArrayList when the pages are built.
     */
    public void showArrayList(int id) {
        this.type = id;
    }

    @Override
    public void onClick(View view) {
        // Only tvFilterCompany registers this listener; on the analysis page the click is ignored,
        // and on the other pages the matching odds fragment opens its filter dialog.
        if (selectType == 0){
            return;
        }
        try {
            Fragment currentFragment = ((PageFragmentAdapter) mBinding.viewpager.getAdapter()).getCurrentFragment();
            if (currentFragment instanceof ExponentEuropeFragment) {
                ((ExponentEuropeFragment) currentFragment).showFilterDialog();
            }
            if (currentFragment instanceof ExponentHandicapFragment) {
                ((ExponentHandicapFragment) currentFragment).showFilterDialog();
            }
            if (currentFragment instanceof ExponentOverunderFragment) {
                ((ExponentOverunderFragment) currentFragment).showFilterDialog();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void unRegisterMessageReceiver() {

    }
}
