/*
 * Recovers the diamond payment password by verifying the user's phone through an SMS code and
 * confirming an ID card number. On creation the phone field is pre-filled from cached user info.
 * Tapping send-code validates the number, requests an SMS, and starts a countdown whose length
 * comes from the server reply; the countdown keeps the button disabled. Tapping confirm submits
 * the code and ID card. On success it opens UserDiamoSetPasswordActivity with those values and the
 * screen stored in the static field by start.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityUserDiamoFindPasswordBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoCashBean;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoPasswordCommonBean;
import cn.belrotec.score.module.mine.model.popwindow.UserDiamoRechangePopupWindow;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.MobileUtils;
import cn.belrotec.score.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDiamoFindPasswordActivity extends RBaseActivity<ActivityUserDiamoFindPasswordBinding> implements View.OnClickListener {
    /**
     * Null whenever no countdown is running. onFinish resets it to null, and onDestroy cancels it.
     */
    private CountDownTimer timer;
    private UserDiamoRechangePopupWindow userDiamoRechangePopupWindow;
    private UserDiamoCashBean userDiamoCashBean;
    /**
     * Held statically so the screen that opened this one can be handed on to the set-password
     * screen. It is cleared in onDestroy unless the screen is only being recreated.
     */
    private static Activity mPreActivity;
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        initListen();
        updateBankInfo();
    }


    /**
     * Stores the calling activity before launching, so the later set-password step can receive it.
     * If this screen is opened some other way, the field keeps whatever was stored last, or null.
     */
    public static void start(Context context, Activity activity) {
        mPreActivity = activity;
        toNextActivity(context, UserDiamoFindPasswordActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_diamo_find_password;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }



    @Override
    protected void onDestroy() {
        // Cancelling first stops further onTick/onFinish callbacks from writing to the binding of
        // a destroyed screen.
        if (timer != null) timer.cancel();
        super.onDestroy();
        // Across a configuration change the recreated instance still needs the stored screen, so
        // it is cleared only on a real finish.
        if (!isChangingConfigurations()) mPreActivity = null;
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("找回支付密码");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initListen() {
        mBinding.tvSendCode.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
    }

    /**
     * The code and ID card go to the server exactly as typed, with no local checks. The same two
     * values are packed into the bean handed to the set-password screen with mode 1.
     */
    private void doDiamoCheckForgetPassword(String code, String idcard) {
        DataRepository.getInstance().registerDiamoCheckForgetPassword(code, idcard, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserDiamoPasswordCommonBean data = new UserDiamoPasswordCommonBean();
                data.setCode(code);
                data.setIdcard(idcard);
                UserDiamoSetPasswordActivity.start(UserDiamoFindPasswordActivity.this, UserDiamoFindPasswordActivity.mPreActivity, data, 1);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String result) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * Checks run in order: empty, then length exactly 11, then MobileUtils.checkPhone, each with
     * its own toast. For example, a 10-digit number fails at the length check and never reaches
     * checkPhone.
     */
    private boolean checkPhoneNum(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShortToast("手机号为空!");
            return false;
        }

        if (phoneNum.length() != 11) {
            Toast.makeText(this, "手机号错误!", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if (!MobileUtils.checkPhone(phoneNum)) {
                Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }


    private void doSmsCodeRequest(String phoneNum) {
        DataRepository.getInstance().registerFootballSmsSend(phoneNum, 7, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject jsonObject = new JSONObject(result);
                // The countdown field is in seconds and is converted to milliseconds, so "60"
                // becomes a 60000 ms timer.
                String countdown = jsonObject.getString("countdown");
                countTime(Long.parseLong(countdown)  * 1000);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String result) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * If a timer already exists, countTime is ignored and the existing timer restarts with its
     * original duration. Only a fresh timer takes the new value.
     */
    private void countTime(long countTime) {
        if (timer == null) {
            timer = new CountDownTimer(countTime, 1000) {
                @Override
                public void onTick(long l) {
                    mBinding.tvSendCode.setEnabled(false);
                    // l is the remaining time in milliseconds and is truncated to whole seconds;
                    // 59500 shows "59秒".
                    mBinding.tvSendCode.setText((l / 1000) + "秒");
                }

                @Override
                public void onFinish() {
                    mBinding.tvSendCode.setEnabled(true);
                    mBinding.tvSendCode.setText("获取验证码");
                    // Dropping the reference lets the next SMS request build a timer with the
                    // duration returned by the server.
                    timer = null;
                }
            };
        }

        timer.start();
    }

    @Override
    public void onClick(View v) {
        // The two view checks are independent ifs; a click matches at most one of them.
        if (v == mBinding.tvSendCode) {
            String phoneNum = mBinding.etPhoneNum.getText().toString();
            if (!checkPhoneNum(phoneNum)) {
                return;
            }
            doSmsCodeRequest(phoneNum);
        }

        if (v == mBinding.btnConfirm) {
            doDiamoCheckForgetPassword(mBinding.etVerifyCode.getText().toString(),
                    mBinding.etIdentityCard.getText().toString());

        }
    }

    private void updateBankInfo() {
        DataUserInfo userData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfo = userData.getUserInfoDataBean();
        // With no cached user info the phone field stays empty and the user must type it.
        if (userInfo == null) return;
        mBinding.etPhoneNum.setText(userInfo.getPhone());
    }
}
