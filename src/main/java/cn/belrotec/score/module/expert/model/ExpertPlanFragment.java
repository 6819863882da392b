/*
 * Hosts a six-page ViewPager of plan-choice pages under a tab strip. It also opens a filter popup
 * for whichever page is showing, and shows a rules dialog at most once per calendar week. initView
 * builds the pages, binds the tabs to the pager, wires the floating button and then checks the
 * weekly dialog. The page list is kept in mFragmentList so the filter button can look up the
 * visible page by pager index. The first four pages are single-choice and the last two
 * multiple-choice, a split that both the click handler and the switchWritePlan observer rely on.
 */
package cn.belrotec.score.module.expert.model;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.databinding.FragmentExpertMarketBinding;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.expert.model.plan.choose.FragmentPointMultipleChoose;
import cn.belrotec.score.module.expert.model.plan.choose.FragmentPointSingleChoose;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.view.PointFilterPopupWindow;
import cn.belrotec.score.view.expertHotFitlerAdapter.ExpertHotFitlerBean;

import com.bumptech.glide.Glide;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExpertPlanFragment extends RBaseFragment<FragmentExpertMarketBinding> {

    /**
     * Tab labels, matched to pages by index; this array must keep the same length and order as the
     * list built in initFragment.
     */
    private String[] titles = {"打榜", "足彩", "竞争", "备单", "竞争串关", "备单串关"};
    /**
     * Replaced in initFragment by the same list handed to the adapter, so index i here is pager
     * page i.
     */
    private List<RBaseFragment> mFragmentList = new ArrayList<>();
    /**
     * Created lazily on the first button press and reused on every press after that.
     */
    private PointFilterPopupWindow pointFilterPopupWindow;

    /**
     * Last tab index requested through switchTab.
     */
    private int chooseSelect = 0;
    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView: ");
        // Pages must exist and the adapter must be set before the tab strip is bound to the pager.
        initFragment();
        initTabView();

        // The floating container is hidden, so the button listener below only fires if the
        // container is made visible again.
        mBinding.dragFloatAction.setVisibility(View.GONE);
        mBinding.dragFloatActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pointFilterPopupWindow == null) {
                    pointFilterPopupWindow = new PointFilterPopupWindow(mContext);
                }
                int currentPosition = mBinding.viewpager.getCurrentItem();
                RBaseFragment rBaseFragment = mFragmentList.get(currentPosition);
                // Pager index 0 to 3 gives a single-choice page and index 4 or 5 a multiple-choice
                // page; any other page type would fail the cast.
                List<ExpertHotFitlerBean> fitlerList = rBaseFragment instanceof FragmentPointSingleChoose ?
                                                             ((FragmentPointSingleChoose) rBaseFragment).getFitlerList() :
                                                       ((FragmentPointMultipleChoose) rBaseFragment).getFitlerList();
                pointFilterPopupWindow.setUpList( fitlerList);
                pointFilterPopupWindow.showFilterPopup(mBinding.getRoot());
                // The listener is set again on each press and captures the page that was current
                // at that moment. The selection returned from the popup therefore goes to that
                // page even if the pager has moved since.
                pointFilterPopupWindow.setNegativeButtonListener(new PointFilterPopupWindow.OnButtonClickListener() {
                    @Override
                    public void setOnItemClick(Object o) {
                        // The popup hands back an untyped object, which is treated as the chosen
                        // filter list.
                        List secondBean = (List) o;
                        if (rBaseFragment instanceof FragmentPointSingleChoose) {
                            ((FragmentPointSingleChoose) rBaseFragment).setSelectList(secondBean);
                        } else {
                            ((FragmentPointMultipleChoose) rBaseFragment).setSelectList(secondBean);
                        }

                    }
                });
            }
        });
        showRuleDialog();
    }

    //每周公告
    private void showRuleDialog() {
        LoginSignBean.PubRulesBean pubRulesBean = MatchBannerInfoUtils.getInstance().getPubRulesBean();
        if (pubRulesBean == null) {
            return;
        }
        // Holds the date the dialog was last shown, as yyyy-MM-dd; an empty value means it has
        // never been shown.
        String weekNow = (String) SPUtils.get("SHOW_PLAN_RULE_DIALOG", "");
        boolean visibilityRule = false;
        if (weekNow.isEmpty()) {
            visibilityRule = true;
        } else {
            // Example: a stored Monday and a current Thursday in the same week keep the flag
            // false; a stored date in any other week sets it to true.
            try {
                Date ruleDate = VeDate.stringToDate(weekNow, "yyyy-MM-dd");
                if (!VeDate.isSameWeekDates(ruleDate, VeDate.getNow())) {
                    visibilityRule = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        if (!visibilityRule) {
            return;
        }
        // Today's date is saved before the dialog opens, so closing it in any way still counts as
        // this week's showing.
        SPUtils.put("SHOW_PLAN_RULE_DIALOG", VeDate.getStringDateShort());
        new SYDialog.Builder(requireContext())
                .setDialogView(R.layout.dialog_pulish_plan_rule)
                .setAnimStyle(0)
                .setScreenWidthP(1f)
                .setGravity(Gravity.TOP)
                .setWindowBackgroundP(0.5f)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View dialogView, int layoutRes) {
                        // Read again when the view is built. A null bean or a load error is caught
                        // here, the image is simply left empty, and the close button is still
                        // wired.
                        LoginSignBean.PubRulesBean pubRulesBean = MatchBannerInfoUtils.getInstance().getPubRulesBean();
                        try {
                            ImageView ivRule = dialogView.findViewById(R.id.iv_rule);
                            Glide.with(requireContext()).load(pubRulesBean.getPub_rules()).into(ivRule);
                        } catch (Exception ex) {

                        }
                        dialogView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_market;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Each page gets a PLANTAB argument from "1" to "6", equal to its position plus one. Pages 1
     * to 4 are single-choice and pages 5 and 6 are multiple-choice.
     */
    private void initFragment() {
        List<RBaseFragment> list = new ArrayList<>();
        FragmentPointSingleChoose sfragment = new FragmentPointSingleChoose();
        Bundle bundle = new Bundle();
        bundle.putString("PLANTAB",  String.valueOf(1));
        sfragment.setArguments(bundle);
        list.add(sfragment);

        sfragment = new FragmentPointSingleChoose();
        bundle = new Bundle();
        bundle.putString("PLANTAB", String.valueOf(2));
        sfragment.setArguments(bundle);
        list.add(sfragment);

        sfragment = new FragmentPointSingleChoose();
        bundle = new Bundle();
        bundle.putString("PLANTAB",  String.valueOf(3));
        sfragment.setArguments(bundle);
        list.add(sfragment);

        sfragment = new FragmentPointSingleChoose();
        bundle = new Bundle();
        bundle.putString("PLANTAB", String.valueOf(4));
        sfragment.setArguments(bundle);
        list.add(sfragment);

        FragmentPointMultipleChoose mfragment = new FragmentPointMultipleChoose();
        bundle = new Bundle();
        bundle.putString("PLANTAB", String.valueOf(5));
        mfragment.setArguments(bundle);
        list.add(mfragment);

        mfragment = new FragmentPointMultipleChoose();
        bundle = new Bundle();
        bundle.putString("PLANTAB", String.valueOf(6));
        mfragment.setArguments(bundle);
        list.add(mfragment);

        // Stored before the adapter is set, so the click handler indexes the same list the pager
        // shows.
        mFragmentList = list;
        //构造一个Adapter
        PageFragmentAdapter adapter = new PageFragmentAdapter(getChildFragmentManager(), list);
        //设置viewPager适配器，让每一个fragment展示在view页面中
        mBinding.viewpager.setAdapter(adapter);

    }

    private void initTabView() {
        mBinding.tab.setViewPager(mBinding.viewpager, titles);
    }


    /**
     * Records the requested index and moves the tab strip only once the view binding exists;
     * before that, the call just stores the value.
     */
    public void switchTab(int type) {
        chooseSelect  = type;
        if (mBinding == null) return;
        mBinding.tab.setCurrentTab(chooseSelect);
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // Observed with the view lifecycle owner, so delivery stops when the view is destroyed.
        // The value "simple" opens index 0, the first single-choice page. Any other value, null
        // included, opens index 4, the first multiple-choice page. Both the pager and the tab
        // strip are moved.
        LiveDataBus.INSTANCE.with("switchWritePlan", String.class).observeStick(getViewLifecycleOwner(), type -> {
            if ("simple".equals(type)) {
                mBinding.viewpager.setCurrentItem(0);
                mBinding.tab.setCurrentTab(0);
            } else {
                mBinding.viewpager.setCurrentItem(4);
                mBinding.tab.setCurrentTab(4);
            }
        }, true);
    }
}
