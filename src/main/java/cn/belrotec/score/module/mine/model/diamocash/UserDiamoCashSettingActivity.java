/*
 * Lets the user set, change or recover the withdrawal password. The UserDiamoCashBean handed over
 * by start decides, through passwordHas, which rows show: the set row when it is 0, the find and
 * modify rows otherwise. Opening the set-password screen is gated by two checks in order,
 * real-name status (bank_has) and then at least one bound bank card. A failed check shows a dialog
 * and stops. onNewIntent repeats the same setup so a reused instance shows the bean passed with
 * the new launch.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityDiamoCashSettingBinding;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoCashBean;
import cn.belrotec.score.view.AlertDialog;

/**
 * 钻石提现设置界面
 */

public class UserDiamoCashSettingActivity extends RBaseActivity<ActivityDiamoCashSettingBinding> implements View.OnClickListener {

    /**
     * Copied from the bean. 0 shows the set row; any other value shows the find and modify rows.
     */
    private int passwordHas;

    /**
     * Read from the previous page. initEventAndData dereferences it straight away, so start must
     * be given a non-null bean.
     */
    private UserDiamoCashBean userDiamoCashBean;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_diamo_cash_setting;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(@Nullable Bundle savedInstanceState) {
        // The key must match the one in start, and the stored value must be a UserDiamoCashBean
        // for the cast to work.
        userDiamoCashBean = (UserDiamoCashBean) getValueFromPrePage("DIAMO_CASH_SETTING_BEAN");
        passwordHas = userDiamoCashBean.getPassword_has();

        this.initToolBar();
        this.initListen();
        this.updatePasswordView();
    }


    public static void start(Context formP, Activity prePage, UserDiamoCashBean mBean) {
        putParmToNextPage("DIAMO_CASH_SETTING_BEAN", mBean);
        toNextActivity(formP, UserDiamoCashSettingActivity.class, prePage);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent. The page values are then reloaded
        // before the bean is read again.
        setIntent(intent);
        initValueFromPrePage();

        userDiamoCashBean = (UserDiamoCashBean) getValueFromPrePage("DIAMO_CASH_SETTING_BEAN");
        passwordHas = userDiamoCashBean.getPassword_has();

        this.initToolBar();
        // setOnClickListener replaces any earlier listener, so running this again does not stack
        // handlers.
        this.initListen();
        this.updatePasswordView();
    }


    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserDiamoCashSettingActivity.this.finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("提现设置");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initListen() {
        mBinding.llModifyPassword.setOnClickListener(this);
        mBinding.llFindPassword.setOnClickListener(this);
        mBinding.llSetPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Three separate if blocks are used, but only one row can equal the clicked view.
        if (view == mBinding.llModifyPassword) {
            //修改密码
            UserDiamoChangePasswordActivity.start(this,this);
        }
        if (view == mBinding.llFindPassword) {
            //找回密码
            UserDiamoFindPasswordActivity.start(this,this);
        }
        if (view == mBinding.llSetPassword) {
            //设置密码
            if (!updateBankTips()) {
                return;
            }
            if (!updateBindBankCard()) {
                return;
            }
            UserDiamoSetPasswordActivity.start(this,this);
        }
    }

    //更新密码的显示，隐藏
    private void updatePasswordView() {
        // Example: passwordHas 1 hides the set row and shows the find and modify rows; 0 does the
        // reverse.
        mBinding.llSetPassword.setVisibility(passwordHas == 0 ? View.VISIBLE : View.GONE);
        mBinding.llFindPassword.setVisibility(passwordHas == 0 ? View.GONE : View.VISIBLE);
        mBinding.llModifyPassword.setVisibility(passwordHas == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns false for a null bean or when bank_has is 2 or 3, and true for any other value.
     */
    private boolean updateBankTips() {
        if (userDiamoCashBean == null) {
            return false;
        } else {
            if (userDiamoCashBean.getBank_has() == 2) {//未认证
                String msg = String.format("您尚未实名，请先去实名");
                // Both buttons have empty handlers, so the dialog only informs. The method returns
                // false right after show, without waiting for a choice.
                AlertDialog tipDialog = new AlertDialog(this).builder()
                        .setTitle("系统提示")
                        .setMsg(msg)
                        .setPositiveButton("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                tipDialog.show();
                return false;
            } else if (userDiamoCashBean.getBank_has() == 3) { //待审核
                String msg = String.format("您实名待审核或未通过");
                AlertDialog tipDialog = new AlertDialog(this).builder()
                        .setTitle("系统提示")
                        .setMsg(msg)
                        .setPositiveButton("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                tipDialog.show();
                return false;
            } else {
                //已认证
                return true;
            }
        }

    }

    /**
     * Returns true only when the bean has a non-null, non-empty bank list.
     */
    private boolean updateBindBankCard() {
        if (userDiamoCashBean == null) {
            return false;
        } else {
            // A null list and an empty list are treated the same.
            if (userDiamoCashBean.getBank() == null || userDiamoCashBean.getBank().size() == 0) {
                String msg = String.format("您还没有绑定银行卡，请绑定银行卡后再设置密码");
                AlertDialog tipDialog = new AlertDialog(this).builder()
                        .setTitle("系统提示")
                        .setMsg(msg)
                        .setPositiveButton("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                tipDialog.show();
                return false;
            } else {
                return true;
            }
        }
    }


}
