/*
 * Hosts a ten-page ViewPager2 of expert ranking lists under a tab strip, together with a floating
 * button. The button slides out of view or back in as the child lists report scrolling. Every
 * child page gets this fragment as its scroll callback, and setExpertKingScrollInterFace turns
 * each report into a 500 ms slide animation. Pressing the button sends users without a stored
 * phone number to login and everyone else to the publish-help screen. Two message receivers are
 * registered and unregistered as a pair with the message centre.
 */
package cn.belrotec.score.module.expert.model;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.belrotec.score.R;
import cn.belrotec.score.common.Page2FragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentExpertRankBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.module.expert.model.prix.ExpertPrixRankFragment;
import cn.belrotec.score.module.expert.model.rankPoint.ExpertPointRankFragment;
import cn.belrotec.score.module.expert.observer.ExperRankObserver;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExpertRankFragment extends RBaseFragment<FragmentExpertRankBinding> implements ExpertKingScrollInterFace, View.OnClickListener {
    /**
     * Ten labels matched to pages by index; initFragment must add its pages in this same order and
     * count.
     */
    private String[] stringTabList = {"亚洲", "胜平负", "串关", "积分", "连红", "联赛榜", "锦囊", "会员", "神单", "荣誉"};

    /**
     * Tab to select, kept so that a switchTab call made before the view exists is applied when
     * initTabView runs.
     */
    private int chooseSelect = 0;
    /**
     * Registered for MatchMain messages; its update callback does nothing here.
     */
    private final UpdateUserCenter updateUserCenter = new UpdateUserCenter();//登录信息观察者
    /**
     * Registered for ExpertAtten messages.
     */
    private ExperRank experRank = new ExperRank();
    public boolean bRequest = false;

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_rank;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView: ");
        // Pages and the adapter must be in place before initTabView binds the tab strip to the
        // pager.
        initFragment();
        initTabView();
        initListen();
    }

    @Override
    protected void registerMessageReceiver() {
        // Each receiver registered here has a matching unregister call with the same id; changing
        // one without the other would leave a receiver attached.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.ExpertAtten, experRank);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.ExpertAtten, experRank);
    }

    /**
     * Pages are added in this order: three prize ranks with MARKETTYPE_TAB "2", "1" and "3"; a
     * point rank with POINTTYPE_TAB "0"; a common rank with "4"; the league list with no
     * arguments; then common ranks with "6", "7", "8" and finally "5". Position 9, for example, is
     * the common page given "5", so argument values and tab indexes do not line up.
     */
    private void initFragment() {
        List<Fragment> list = new ArrayList<>();

        ExpertPrixRankFragment expertPrixRankFragment = new ExpertPrixRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MARKETTYPE_TAB", "2");
        expertPrixRankFragment.setArguments(bundle);
        // Every page gets this fragment as its scroll callback, so any of them can hide or show
        // the floating button.
        expertPrixRankFragment.setKingScrollInterFace(this);
        list.add(expertPrixRankFragment);

        // 传入要展示的Fragment集合
        expertPrixRankFragment = new ExpertPrixRankFragment();
        bundle = new Bundle();
        bundle.putString("MARKETTYPE_TAB", "1");
        expertPrixRankFragment.setArguments(bundle);
        expertPrixRankFragment.setKingScrollInterFace(this);
        list.add(expertPrixRankFragment);

        expertPrixRankFragment = new ExpertPrixRankFragment();
        bundle = new Bundle();
        bundle.putString("MARKETTYPE_TAB", "3");
        expertPrixRankFragment.setArguments(bundle);
        expertPrixRankFragment.setKingScrollInterFace(this);
        list.add(expertPrixRankFragment);


        ExpertPointRankFragment expertPointRankFragment = new ExpertPointRankFragment();
        bundle = new Bundle();
        bundle.putString("POINTTYPE_TAB", "0");
        expertPointRankFragment.setArguments(bundle);
        expertPointRankFragment.setKingScrollInterFace(this);
        list.add(expertPointRankFragment);

        {
            ExpertRankCommonFragment expertPrixRank4Fragment = new ExpertRankCommonFragment();
            Bundle bundle4 = new Bundle();
            bundle4.putString("MARKETTYPE_TAB", "4");
            expertPrixRank4Fragment.setArguments(bundle4);
            expertPrixRank4Fragment.setKingScrollInterFace(this);
            list.add(expertPrixRank4Fragment);

            ExpertLeagueListRankFragment expertLeagueListRankFragment = new ExpertLeagueListRankFragment();
            expertLeagueListRankFragment.setKingScrollInterFace(this);
            list.add(expertLeagueListRankFragment);

            ExpertRankCommonFragment expertPrixRank6Fragment = new ExpertRankCommonFragment();
            Bundle bundle6 = new Bundle();
            bundle6.putString("MARKETTYPE_TAB", "6");
            expertPrixRank6Fragment.setArguments(bundle6);
            expertPrixRank6Fragment.setKingScrollInterFace(this);
            list.add(expertPrixRank6Fragment);

            ExpertRankCommonFragment expertPrixRank7Fragment = new ExpertRankCommonFragment();
            Bundle bundle7 = new Bundle();
            bundle7.putString("MARKETTYPE_TAB", "7");
            expertPrixRank7Fragment.setArguments(bundle7);
            expertPrixRank7Fragment.setKingScrollInterFace(this);
            list.add(expertPrixRank7Fragment);

            ExpertRankCommonFragment expertPrixRank8Fragment = new ExpertRankCommonFragment();
            Bundle bundle8 = new Bundle();
            bundle8.putString("MARKETTYPE_TAB", "8");
            expertPrixRank8Fragment.setArguments(bundle8);
            expertPrixRank8Fragment.setKingScrollInterFace(this);
            list.add(expertPrixRank8Fragment);

            ExpertRankCommonFragment expertPrixRank5Fragment = new ExpertRankCommonFragment();
            Bundle bundle5 = new Bundle();
            bundle5.putString("MARKETTYPE_TAB", "5");
            expertPrixRank5Fragment.setArguments(bundle5);
            expertPrixRank5Fragment.setKingScrollInterFace(this);
            list.add(expertPrixRank5Fragment);
        }
        //构造一个Adapter
        Page2FragmentAdapter adapter = new Page2FragmentAdapter(this, list);
        //设置viewPager适配器，让每一个fragment展示在view页面中
        mBinding.viewPager.setAdapter(adapter);
    }

    private void initTabView() {
        mBinding.tabLayout.setViewPager2(mBinding.viewPager, new ArrayList<>(Arrays.asList(stringTabList)));
        // Applies any index stored by an earlier switchTab call.
        mBinding.tabLayout.setCurrentTab(chooseSelect);
    }

    private void initListen() {
        mBinding.btCaiwang.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btCaiwang) {
            // A missing user record and an empty phone number both count as logged out, and either
            // one leads to the login screen with argument "0".
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            } else {
                HomePublishHelpActivity.start(getActivity(), getActivity());
            }
        }
    }

    /**
     * Stores the index first; if the binding does not exist yet, initTabView moves the tab strip
     * later.
     */
    public void switchTab(int type) {
        chooseSelect=type;
        if (mBinding == null) return;
        mBinding.tabLayout.setCurrentTab(chooseSelect);
    }

    /**
     * Set to the button's current offset each time an animation starts.
     */
    private float curTranslationX;

    /**
     * 移除菜单动画
     *
     * @param bt_caiwang
     */
    private void startHidePopsAnimTrans(View bt_caiwang) {
        // Slides the button right, from its current offset to its measured width less 9 pixels.
        // Starting from the current offset keeps repeated calls from jumping back to the laid-out
        // position first.
        ObjectAnimator anim = ObjectAnimator.ofFloat(bt_caiwang, "translationX", curTranslationX = bt_caiwang.getTranslationX(), bt_caiwang.getMeasuredWidth()-9);
        anim.setDuration(500);
        anim.start();
    }

    /**
     * 显示菜单动画
     *
     * @param bt_caiwang
     */
    private void startShowPopsAnimTrans(View bt_caiwang) {
        // Slides the button back to offset 0, its laid-out position, starting from wherever it
        // currently is.
        ObjectAnimator anim = ObjectAnimator.ofFloat(bt_caiwang, "translationX", curTranslationX = bt_caiwang.getTranslationX(), 0);
        anim.setDuration(500);
        anim.start();
    }


    @Override
    public void setExpertKingScrollInterFace(boolean isVisiable) {
        if (isVisiable) {
            startShowPopsAnimTrans(mBinding.btCaiwang);

        } else {
            startHidePopsAnimTrans(mBinding.btCaiwang);
        }
    }

    //用户信息监听
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateUserInfo() {

        }

    }

    private class ExperRank extends ExperRankObserver {
        @Override
        public void onExpertRefreshAtten(Object object) {
            ExpertAttenObeverBean expertAttenObeverBean = (ExpertAttenObeverBean) object;
        }
    }
}
