/*
 * Shows the signed-in user's total and frozen Diamo values, taken from cached user info, and sends
 * taps on its buttons and rows to other screens, a recharge popup or a rule bubble.
 * initEventAndData sets up the toolbar, fills both values, then attaches listeners. The activity
 * is the one click listener for every control, so onClick tells views apart by reference. An
 * UpdateUserCenter observer on the MatchMain channel calls updateDiamoInfo again whenever user
 * info is updated, so the values track the cache while this screen is registered.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.ActivityDiamoMainBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashActivity;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashDetailActivity;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoDetailActivity;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoRechangeActivity;
import cn.belrotec.score.module.mine.model.diamocash.bank.UserMyBankCardActivity;
import cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity;
import cn.belrotec.score.module.mine.model.popwindow.UserDiamoRechangePopupWindow;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cpiz.android.bubbleview.BubbleLinearLayout;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.RelativePos;

public class UserDiamoActivity extends RBaseActivity<ActivityDiamoMainBinding> implements OnItemChildClickListener, View.OnClickListener {

    /**
     * Kept as one instance so unRegisterMessageReceiver gets the same object that
     * registerMessageReceiver was given.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    /**
     * Created on the first tap of btRechangeCoin and reused for later taps, so it keeps its state
     * between openings.
     */
    private UserDiamoRechangePopupWindow userDiamoRechangePopupWindow;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_diamo_main;
    }

    @Override
    protected int setFragmentContainerResId() {
        // This screen hosts no fragments, so it gives 0 for the container id.
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The values are filled before any listener is attached, so the total text that the
        // recharge popup reads is already set when the first tap can arrive.
        initTitleBar();
        initPopWindows();
        updateDiamoInfo();
        initListen();
    }

    @Override
    protected void registerMessageReceiver() {
        // MatchMain is also the channel that the fans screen posts RequestUserInfo to when it
        // closes.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    public static void start(Context context, Activity fromActivity) {
        toNextActivity(context, UserDiamoActivity.class, fromActivity);
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDiamoActivity.this.finish();
            }
        });
        // The menu text "明细" leads to UserDiamoDetailActivity, the same screen as the
        // llDiamoDetail row.
        getToolBar().tvToolbarTitle.setText("我的钻石");
        getToolBar().tvToolbarMenu.setText("明细");
        getToolBar().tvToolbarMenu.setOnClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_price:
                UserRechangeBean userRechangeBean = (UserRechangeBean) adapter.getItem(position);

                break;
            default:
                break;
        }
    }

    private void updateDiamoInfo() {
        // If no user bean is cached, the method returns early and both fields keep the text from
        // the layout.
        DataUserInfo informationDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = informationDataBean.getUserInfoDataBean();
        if (userInfoDataBean == null) {
            return;
        }
        mBinding.tvTotalDiamo.setText(userInfoDataBean.getDiamo());
        mBinding.tvUnDiamo.setText(userInfoDataBean.getDiamo_frozen());
    }

    private void initListen() {
        mBinding.btRechangeCoin.setOnClickListener(this);
        mBinding.btCashOut.setOnClickListener(this);
        mBinding.llCashOut.setOnClickListener(this);
        mBinding.llRechangeCoin.setOnClickListener(this);
        mBinding.llDiamoDetail.setOnClickListener(this);
        mBinding.llCertification.setOnClickListener(this);
        mBinding.llMyBankcard.setOnClickListener(this);
        mBinding.llCashOutDetail.setOnClickListener(this);
        mBinding.ivRule.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each separate if compares by reference, and a view can match at most one branch, so
        // together they act as a switch. btCashOut only shows a toast and opens nothing.
        if (v == mBinding.btCashOut) {
            ToastUtils.showShortToast("别点了,功能不开放!!!");
        }
        if (v == mBinding.btRechangeCoin) {
            if (userDiamoRechangePopupWindow == null) {
                userDiamoRechangePopupWindow = new UserDiamoRechangePopupWindow(UserDiamoActivity.this);
            }
            // The popup gets the total as currently displayed, so it reflects the last
            // updateDiamoInfo call rather than a fresh fetch.
            userDiamoRechangePopupWindow.setUserDeimo(mBinding.tvTotalDiamo.getText().toString());
            userDiamoRechangePopupWindow.showPopupWindows();
        }

        if (v == mBinding.llCashOut) {
            UserDiamoCashActivity.start(UserDiamoActivity.this, UserDiamoActivity.this);
        }

        if (v == mBinding.llRechangeCoin) {
            UserDiamoRechangeActivity.start(UserDiamoActivity.this, UserDiamoActivity.this);
        }
        if (v == mBinding.llDiamoDetail) {
            UserDiamoDetailActivity.start(UserDiamoActivity.this, UserDiamoActivity.this);
        }
        if (v == mBinding.llCertification) {
            IDCardRecognitionActivity.start(UserDiamoActivity.this, UserDiamoActivity.this);
        }
        if (v == mBinding.llMyBankcard) {
            UserMyBankCardActivity.start(UserDiamoActivity.this, UserDiamoActivity.this);
        }
        if (v == mBinding.llCashOutDetail) {
            UserDiamoCashDetailActivity.start(UserDiamoActivity.this, UserDiamoActivity.this);
        }
        // The toolbar menu and llDiamoDetail open the same detail screen.
        if (v == getToolBar().tvToolbarMenu) {
            UserDiamoDetailActivity.start(UserDiamoActivity.this, UserDiamoActivity.this);
        }
        if (v == mBinding.ivRule) {
            // The bubble explains the frozen value: the frozen bonus can be withdrawn if this
            // week's ranking record meets the target, and is deducted otherwise.
            showPopupBubble(v, "冻结余额", "冻结奖金需本周周榜战绩达标即可提现，未达标则扣除。");
        }
    }

    private void showPopupBubble(View view, String type, String content) {
        RelativePos relativePos = new RelativePos(0, 2);
        // The view is inflated without a parent because the popup window hosts it.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_bubble_layout, null);
        BubbleLinearLayout bubbleLinearLayout = popupView.findViewById(R.id.bl_bubble);
        ((TextView) popupView.findViewById(R.id.tv_type)).setText(type);
        ((TextView) popupView.findViewById(R.id.popup_bubble)).setText(content);
        // A new popup is built on each tap, and the bubble layout supplies the arrow that points
        // at the tapped view.
        BubblePopupWindow mBubblePopupWindow = new BubblePopupWindow(popupView, bubbleLinearLayout);
        mBubblePopupWindow.setPadding(ScreenUtils.dip2px(this, 15));
        mBubblePopupWindow.showArrowTo(view, relativePos, 0, 0);
    }

    //===============================================接受消息中心================================================

    private class UpdateUserCenter extends RefreshLoginObserver {
        /**
         * Called through the message center when user info is updated. It reads the cache again
         * and redraws both values.
         */
        @Override
        public void onUpdateUserInfo() {
            updateDiamoInfo();
        }
    }

    private void initPopWindows() {
    }
}
