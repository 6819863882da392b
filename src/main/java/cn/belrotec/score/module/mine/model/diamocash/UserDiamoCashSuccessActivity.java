/*
 * Shows the outcome of a withdrawal from three strings: a time, a diamond amount and bank info.
 * start stores them under fixed keys, and initEventAndData reads them back into three text views
 * exactly as given, with no formatting. The toolbar back arrow and the return button both just
 * finish the activity.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityDiamoCashSuccessBinding;

/**
 * 钻石提现结果界面
 */

public class UserDiamoCashSuccessActivity extends RBaseActivity<ActivityDiamoCashSuccessBinding> implements View.OnClickListener {


    @Override
    protected int getLayoutID() {
        return R.layout.activity_diamo_cash_success;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(@Nullable Bundle savedInstanceState) {
        this.initToolBar();
        this.initListen();

        // These keys must match the ones written in start. The values are shown without any
        // change.
        String mTimer = getStringFromPrePage("DIAMOCASHSUCCESS_DIAMO_SUCC");
        String mDiamoNum = getStringFromPrePage("DIAMOCASHSUCCESS_DIAMO_NUM");
        String mBankInfo = getStringFromPrePage("DIAMOCASHSUCCESS_BANK_INFO");

        mBinding.tvTimer.setText(mTimer);
        mBinding.tvDiamo.setText(mDiamoNum);
        mBinding.tvCardNum.setText(mBankInfo);
    }


    /**
     * The argument order is time, diamond amount, then bank info, and each is stored under its own
     * key.
     */
    public static void start(Context formP, Activity prePage, String mTimer,String mDiamoNum,String mBankInfo) {
        putParmToNextPage("DIAMOCASHSUCCESS_DIAMO_SUCC", mTimer);
        putParmToNextPage("DIAMOCASHSUCCESS_DIAMO_NUM", mDiamoNum);
        putParmToNextPage("DIAMOCASHSUCCESS_BANK_INFO", mBankInfo);
        toNextActivity(formP, UserDiamoCashSuccessActivity.class, prePage);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserDiamoCashSuccessActivity.this.finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("钻石提现");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initListen

            () {
        // The return button is the only view given this listener, so onClick checks only for it.
        mBinding.btnReturnCash.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.btnReturnCash) {
            this.finish();
        }
    }
}
