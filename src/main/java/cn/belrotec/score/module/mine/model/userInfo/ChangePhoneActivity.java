/*
 * Runs a three-step phone number change. Step 0 verifies the current number with an SMS code, step
 * 1 takes a new number and its code, and step 2 offers a return to login. The selectType field
 * holds the step: updateView sets it, and the back button, the toolbar menu and the click handler
 * all branch on it. Each step advances only from the success callback of its server request, with
 * a slide animation between panels. A shared CountDownTimer locks the code button of the current
 * step for the countdown the server returns.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityChangePhoneBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.MobileUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.ViewActionUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhoneActivity extends RBaseActivity<ActivityChangePhoneBinding> implements View.OnClickListener {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_change_phone;
    }
    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initTitleBar();
        initView();
        updateView(0);
        initListen();
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back from step 1 slides the old-number panel back in and returns to step 0
                // without clearing the entered codes. Back from step 0 closes the page, and back
                // from step 2 opens the login page with argument "0".
                if (selectType == 1) {
                    ViewActionUtils.switchRightToLeftAni(ChangePhoneActivity.this, false, mBinding.llOldNum, mBinding.llNewNum);
                    updateView(0);
                } else if (selectType == 0) {
                    finish();
                } else {
                    LoginActivity.start(ChangePhoneActivity.this, ChangePhoneActivity.this, "0");
                }
            }
        });
        getToolBar().tvToolbarTitle.setText("修改手机号");
        // The menu starts hidden; its listener below applies the same checks as the tvNextNew and
        // tvPreserve buttons.
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectType == 0) {
                    String oldPhone = mBinding.tvOldPhone.getText().toString();
                    String oldCode = mBinding.etOldSmsCode.getText().toString();

                    // ischeckCode only rejects an empty code, so any non-empty text is passed on
                    // to doUserCheckOldRequest.
                    if (!ischeckCode(oldCode)) {
                        ToastUtils.showShortToast("验证码错误");
                        return;
                    }
                    doUserCheckOldRequest(oldPhone, oldCode);
                } else if (selectType == 1) {
                    String oldPhone = mBinding.tvOldPhone.getText().toString();
                    String oldCode = mBinding.etOldSmsCode.getText().toString();
                    String newPhone = mBinding.etPhoneNum.getText().toString();
                    String newCode = mBinding.etNewSmsCode.getText().toString();
                    // Step 1 sends the old number and old code again together with the new pair,
                    // so the step-0 fields must still hold their values.
                    if (!ischeckCode(oldCode)) {
                        ToastUtils.showShortToast("验证码错误");
                        return;
                    }

                    if (!ischeckCode(newCode)) {
                        ToastUtils.showShortToast("验证码错误");
                        return;
                    }


                     if (!isPhoneNumValid(newPhone)) {
                        ToastUtils.showShortToast("手机号不正确");
                        return;
                    }


                    doUserSetNewPhoneRequest(oldPhone, oldCode, newPhone, newCode);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating the code button after the page is
        // destroyed.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    private void initView() {
        // Visibility is taken from selectType, which is still 0 when this runs, so only llOldNum
        // shows at start; later steps switch panels through ViewActionUtils calls.
        mBinding.llOldNum.setVisibility(selectType == 0 ? View.VISIBLE : View.GONE);
        mBinding.llNewNum.setVisibility(selectType == 1 ? View.VISIBLE : View.GONE);
        mBinding.llJumpLogin.setVisibility(selectType == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Current step: 0 is the old-number check, 1 is new-number entry, and 2 is the finished change
     * with a return to login.
     */
    private int selectType = 0;

    private void updateView(int selectType) {
        this.selectType = selectType;
        // The menu label follows the step; for example, step 1 shows "保存" and step 2 shows an
        // empty label.
        getToolBar().tvToolbarMenu.setText(selectType == 0 ? "下一步" : (selectType == 1 ? "保存" : ""));

        // The stored user profile fills the old number only in step 0 and only when its phone is
        // non-empty; otherwise tvOldPhone keeps its current text.
        UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone()) && selectType == 0) {
            mBinding.tvOldPhone.setText(userInfoDataBean.getPhone());
        }
    }

    private void initListen() {
        mBinding.tvGetOldCode.setOnClickListener(this);
        mBinding.tvGetNewCode.setOnClickListener(this);
        mBinding.btnReturnLogin.setOnClickListener(this);
        mBinding.tvNextNew.setOnClickListener(this);
        mBinding.tvPreserve.setOnClickListener(this);
    }


    public static void start(Context context, Activity activity) {
        toNextActivity(context, ChangePhoneActivity.class, activity);
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.tvGetOldCode) {
            String oldPhone = mBinding.tvOldPhone.getText().toString();
            // The code for the current number is requested with type 3. The new number uses type 4
            // and is sent only if it passes the phone check, with no message otherwise.
            doGetOldSmsCodeRequest(oldPhone, 3);
        }
        if (view == mBinding.tvGetNewCode) {
            String newPhone = mBinding.etPhoneNum.getText().toString();
            if (isPhoneNumValid(newPhone)) {
                doGetOldSmsCodeRequest(newPhone, 4);
            }
        }
        if (view == mBinding.btnReturnLogin) {
            LoginActivity.start(this, this, "0");
        }

        // Follows the same path as the toolbar menu in step 0: an empty code shows "验证码错误", and
        // otherwise the old pair is sent in the check request.
        if (view == mBinding.tvNextNew) {
            String oldPhone = mBinding.tvOldPhone.getText().toString();
            String oldCode = mBinding.etOldSmsCode.getText().toString();

            if (!ischeckCode(oldCode)) {
                ToastUtils.showShortToast("验证码错误");
                return;
            }
            doUserCheckOldRequest(oldPhone, oldCode);
        }

        if (view == mBinding.tvPreserve) {
            String oldPhone = mBinding.tvOldPhone.getText().toString();
            String oldCode = mBinding.etOldSmsCode.getText().toString();
            String newPhone = mBinding.etPhoneNum.getText().toString();
            String newCode = mBinding.etNewSmsCode.getText().toString();

            // Checks run in this order: old code, new code, new number. The first failure shows
            // its message and stops; for example, an empty new code gives "验证码错误" even when the
            // number is also bad.
            if (!ischeckCode(oldCode)) {
                ToastUtils.showShortToast("验证码错误");
                return;
            }

            if (!ischeckCode(newCode)) {
                ToastUtils.showShortToast("验证码错误");
                return;
            }


           if (!isPhoneNumValid(newPhone)) {
                ToastUtils.showShortToast("手机号不正确");
                return;
            }


            doUserSetNewPhoneRequest(oldPhone, oldCode, newPhone, newCode);
        }

    }

    private boolean isPhoneNumValid(String phoneNum) {
        // Empty text is rejected before MobileUtils.checkPhone, so checkPhone is never called with
        // an empty string.
        return !TextUtils.isEmpty(phoneNum) && MobileUtils.checkPhone(phoneNum);
    }

    private boolean ischeckCode(String code) {
        return !TextUtils.isEmpty(code);
    }


    /**
     * Serves both numbers, selected by type. On success the response field countdown, in seconds,
     * starts the button lock; for example, "60" becomes 60000 ms.
     */
    private void doGetOldSmsCodeRequest(String phone, int type) {
        DataRepository.getInstance().registerFootballSmsSend(phone, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject jsonObject = new JSONObject(result);
                String countdown = jsonObject.getString("countdown");
                countTime(Long.parseLong(countdown) * 1000);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String blmstatusMsg) throws JSONException {
                return false;
            }
        }, this));
    }

    private CountDownTimer timer;

    private void countTime(long time) {
        // The button is picked from selectType when the response arrives: step 0 locks
        // tvGetOldCode, and any other step locks tvGetNewCode.
        TextView finalText = selectType == 0 ? mBinding.tvGetOldCode : mBinding.tvGetNewCode;
        // a new timer each time, so the countdown runs on the button of the current step
        if (timer != null) {
            // Cancelling the previous timer keeps two countdowns from writing to the buttons at
            // once.
            timer.cancel();
        }
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick, about once per second, disables the button and shows the whole
                // seconds left; for example, 45300 ms remaining displays "45秒".
                finalText.setClickable(false);
                finalText.setText("" + millisUntilFinished / 1000 + "秒");
                finalText.setBackgroundResource(R.drawable.shape_user_diamo_find_password_text_bg2);
                finalText.setTextColor(Color.parseColor("#ACABAB"));
            }

            @Override
            public void onFinish() {
                // On finish the button is clickable again with its original label and colors, so
                // the user can request another code.
                finalText.setClickable(true);
                finalText.setText("获取验证码");

                finalText.setBackgroundResource(R.drawable.shape_user_diamo_find_password_text_bg1);
                finalText.setTextColor(Color.parseColor("#ffffff"));
            }
        };

        timer.start();

    }

    private void doUserCheckOldRequest(String oldPhone, String oldCode) {
        DataRepository.getInstance().registerUserCheckOldPhone(oldPhone, oldCode, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Only a successful old-number check moves to step 1; on fault nothing changes and
                // the page stays in step 0.
                ViewActionUtils.switchRightToLeftAni(ChangePhoneActivity.this, true, mBinding.llNewNum, mBinding.llOldNum);
                updateView(1);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String blmstatusMsg) throws JSONException {
                return false;
            }
        }, this));

    }

    private void doUserSetNewPhoneRequest(String oldPhone, String oldCode, String newPhone, String newCode) {
        DataRepository.getInstance().registerUserSetNewPhone(oldPhone, oldCode, newPhone, newCode, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Success slides in the return-to-login panel and sets step 2, after which the
                // back button opens the login page instead of closing.
                ViewActionUtils.switchRightToLeftAni(ChangePhoneActivity.this, true, mBinding.llJumpLogin, mBinding.llNewNum);
                updateView(2);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String blmstatusMsg) throws JSONException {
                return false;
            }
        }, this));

    }
}
