/*
 * Shows the red-order market as a tab strip over a ViewPager of five MarketCommonFragment pages,
 * one per title. Each page gets its index as the MARKETTYPE_TAB argument and this fragment as its
 * scroll callback, so page scrolling drives setExpertKingScrollInterFace, which slides the
 * floating button in or out. Tapping the button opens the points mall for a user with a stored
 * phone number and the login screen otherwise.
 */
package cn.belrotec.score.module.expert.model;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.FragmentExpertMarketBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.model.market.MarketCommonFragment;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 红单市场tab
 */
@SuppressWarnings("all")
public class ExpertMarketFragment extends RBaseFragment<FragmentExpertMarketBinding> implements
        ExpertKingScrollInterFace {

    /**
     * Position i labels the page built with MARKETTYPE_TAB i.
     */
    private String titles[] = {"全部", "亚洲", "胜平负", "串关", "最新"};

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView: ");

        // The separate button view is hidden; dragFloatAction is the view that animates and takes
        // clicks.
        mBinding.dragFloatActionButton.setVisibility(View.GONE);
        mBinding.dragFloatAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
                if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                    MallPointsActivity.start(requireContext(), requireActivity());
                } else {
                    LoginActivity.start(requireContext(), requireActivity(), "0");
                }
            }
        });
        // Pages must be on the ViewPager before initTabView binds the tab strip to it.
        initFragment();
        initTabView();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing extra is saved, so the pages are rebuilt by initView.
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds five pages with MARKETTYPE_TAB "0" to "4"; the adapter uses the child FragmentManager
     * so the pages belong to this fragment.
     */
    private void initFragment() {
        List<RBaseFragment> mFragmentList = new ArrayList<>();
        MarketCommonFragment fragment0 = new MarketCommonFragment();
        Bundle bundle0 = new Bundle();
        bundle0.putString("MARKETTYPE_TAB", String.valueOf(0));
        fragment0.setArguments(bundle0);
        fragment0.setKingScrollInterFace(this);
        mFragmentList.add(fragment0);

        MarketCommonFragment fragment1 = new MarketCommonFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("MARKETTYPE_TAB", String.valueOf(1));
        fragment1.setArguments(bundle1);
        fragment1.setKingScrollInterFace(this);
        mFragmentList.add(fragment1);

        MarketCommonFragment fragment4 = new MarketCommonFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("MARKETTYPE_TAB", String.valueOf(2));
        fragment4.setArguments(bundle4);
        fragment4.setKingScrollInterFace(this);
        mFragmentList.add(fragment4);

        MarketCommonFragment fragment5 = new MarketCommonFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putString("MARKETTYPE_TAB", String.valueOf(3));
        fragment5.setArguments(bundle5);
        fragment5.setKingScrollInterFace(this);
        mFragmentList.add(fragment5);

        MarketCommonFragment fragment6 = new MarketCommonFragment();
        Bundle bundle6 = new Bundle();
        bundle6.putString("MARKETTYPE_TAB", String.valueOf(4));
        fragment6.setArguments(bundle6);
        fragment6.setKingScrollInterFace(this);
        mFragmentList.add(fragment6);

        PageFragmentAdapter mAdapter = new PageFragmentAdapter(getChildFragmentManager(), mFragmentList);

        mBinding.viewpager.setAdapter(mAdapter);
    }

    private void initTabView() {
        mBinding.tab.setViewPager(mBinding.viewpager, titles);
    }

    /**
     * No messages are subscribed here, and unRegisterMessageReceiver has nothing to remove.
     */
    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_market;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    /**
     * Translation read at the start of the latest animation, so a new animation starts from
     * wherever the view currently sits instead of jumping.
     */
    private float curTranslationX = 0.0f;

    /**
     * true slides the button back fully into view, false slides it mostly out of view.
     */
    @Override
    public void setExpertKingScrollInterFace(boolean up) {
        if (up) {
            startShowPopsAnimTrans(mBinding.dragFloatAction);
        } else {
            startHidePopsAnimTrans(mBinding.dragFloatAction);
        }
    }

    private void startHidePopsAnimTrans(View view) {
        curTranslationX = view.getTranslationX();
        // Moves the view left by its width minus 9 pixels, leaving a 9-pixel sliver: a
        // 120-pixel-wide view ends at translationX -111, over 500 ms.
        ObjectAnimator animOut = ObjectAnimator.ofFloat(view, "translationX", curTranslationX, -view.getMeasuredWidth() + 9);
        animOut.setDuration(500);
        animOut.start();
    }

    private void startShowPopsAnimTrans(View view) {
        curTranslationX = view.getTranslationX();
        // Returns to translation 0 over the same 500 ms.
        ObjectAnimator animOut = ObjectAnimator.ofFloat(view, "translationX", curTranslationX, 0f);
        animOut.setDuration(500);
        animOut.start();
    }


}
