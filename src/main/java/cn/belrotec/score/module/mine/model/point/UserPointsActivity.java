/*
 * Shows the user's total points and opens the points-related screens: detail, earning, exchange
 * and goods. The total is read from cached user info when the screen opens, and again whenever the
 * registered UpdateUserCenter receiver reports a user-info update. In simple-app mode two entries
 * are hidden, both at start and each time the "APPTYPE" bus value changes. One action posts a
 * sticky bus event and closes this screen, leaving another screen to react to it.
 */
package cn.belrotec.score.module.mine.model.point;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.ActivityPointMainBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.mine.model.UserReChangePointsActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;
import cn.belrotec.score.module.mine.model.popwindow.UserDiamoRechangePopupWindow;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.utils.DeviceUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 我的积分页
 */
public class UserPointsActivity extends RBaseActivity<ActivityPointMainBinding> implements OnItemChildClickListener,View.OnClickListener {
    private UserDiamoRechangePopupWindow userDiamoRechangePopupWindow;
    /**
     * Created along with the activity, so that registerMessageReceiver and
     * unRegisterMessageReceiver pass the same instance.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    @Override
    protected int getLayoutID() {
        return R.layout.activity_point_main;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initTitleBar();
        // Fills the total before listeners are attached; updateSimpleLayout() then hides entries
        // when the app is in simple mode.
        updatePointInfo();
        initListen();
        updateSimpleLayout();
    }

    /**
     * User-info refreshes arrive under MesssageId.Match.MatchMain and are routed to
     * updateUserCenter.
     */
    @Override
    protected void registerMessageReceiver() {
        //注册用户信息刷新的消息监听
        MessageManagerCenter.getInstance().registerMessageReceiver(
                MesssageId.Match.MatchMain,
                updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        //注销用户信息刷新的消息监听
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(
                MesssageId.Match.MatchMain,
                updateUserCenter);
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserPointsActivity.class, activity);
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("我的积分");
        getToolBar().tvToolbarMenu.setText("明细");
        getToolBar().tvToolbarMenu.setOnClickListener(this);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_price) {
            UserRechangeBean bean = (UserRechangeBean) adapter.getItem(position);
        }
    }

    private void updatePointInfo() {
        // When the cached user info has no bean, the total text is left as it is.
        UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        if (userInfoDataBean==null) {
            return;
        }
        mBinding.tvTotalPoint.setText(userInfoDataBean.getPoints());
    }

    private void initListen() {
        mBinding.llGetPoint.setOnClickListener(this);
        mBinding.llExchangeBag.setOnClickListener(this);
        mBinding.llExchangeGoods.setOnClickListener(this);
        mBinding.llPonitGuess.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The sticky post lets an observer that subscribes after this screen finishes still
        // receive "simple".
        if(v== mBinding.llPonitGuess){
            LiveDataBus.INSTANCE
                    .with("switchWorldCup", String.class)
                    .postStickData("simple");
            finish();
        }
        if(v== mBinding.llExchangeBag){
            UserReChangeSkilbagActivity.start(this,this);
        }
        if(v== mBinding.llExchangeGoods){
            MallPointsActivity.start(this,this);
        }
        if(v== getToolBar().tvToolbarMenu){
            UserPointDetailActivity.start(this,this);
        }
        if(v== mBinding.llGetPoint){
            UserReChangePointsActivity.start(this,this);
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // Any change of the "APPTYPE" value re-checks simple mode; the Boolean value itself is not
        // read.
        LiveDataBus.INSTANCE
                .with("APPTYPE", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean s) {
                        updateSimpleLayout();
                    }
                });
    }

    private void updateSimpleLayout() {
        // Entries are hidden only when both the simple_app flag and DeviceUtil.getAppPackageSW()
        // are true. Nothing here makes them visible again.
        if(!(BaseApplication.simple_app
                && DeviceUtil.getAppPackageSW())){//不是简单版的应用
            return;
        }
        mBinding.llExchangeBag.setVisibility(View.GONE);
        mBinding.llGetPoint.setVisibility(View.GONE);
    }

    /**
     * Refreshes the displayed total when the user info is updated.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            updatePointInfo();
        }
    }
}
