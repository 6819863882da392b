/*
 * Adds a new withdrawal bank card. It prefills the phone from cached user info, sends an SMS code
 * with a server-set countdown on the send button, and posts the form once the card number is all
 * digits. The activity that called start is kept in a static field; after a successful save this
 * screen closes and, by that activity's class name, reopens either the card list or the cash-out
 * screen.
 */
package cn.belrotec.score.module.mine.model.diamocash.bank;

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
import cn.belrotec.score.databinding.ActivityChangeBankCardBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.MobileUtils;
import cn.belrotec.score.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reuses the change-card layout and binding, so it has the same fields but no card id.
 */
public class UserDiamoAddBankCardActivity extends RBaseActivity<ActivityChangeBankCardBinding> implements View.OnClickListener {

    private CountDownTimer timer;
    /**
     * Static so the success callback can see who launched this screen; each start call overwrites
     * it.
     */
    private static Activity mPreActivity;

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        initListen();
        // With no cached user bean the phone field stays empty and the user types it.
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean bean = dataUserInfo.getUserInfoDataBean();
        if (bean == null) {
            return;
        }
        mBinding.etPhone.setText(bean.getPhone());
    }

    public  static void start(Context context, Activity activity) {
        // Stored before navigating so it is set by the time the save succeeds.
        mPreActivity = activity;
        toNextActivity(context, UserDiamoAddBankCardActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_change_bank_card;
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Cancelling stops ticks from writing to the button after teardown.
            timer.cancel();
        }
        super.onDestroy();
        // Cleared after teardown so the launching activity is no longer referenced once this
        // screen is destroyed; a recreated screen keeps it.
        if (!isChangingConfigurations()) {
            mPreActivity = null;
        }
    }


    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("添加银行卡");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initListen() {
        mBinding.tvAddBankCardSure.setOnClickListener(this);
        mBinding.tvSendCode.setOnClickListener(this);
    }

    private void doDiamoAddMyBankResquest(String code, String bank_holder, String bank_card, String bank_info, String bank_deposit) {
        DataRepository.getInstance().registerDiamoAddMyBank(code,  bank_holder, bank_card, bank_info, bank_deposit,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        // Finishes first, then decides where to go; with no launcher stored it
                        // only closes.
                        finish();
                        if (mPreActivity == null) {
                            return;
                        }
                        String name =  mPreActivity.getClass().getSimpleName();
                        // Routing compares simple class names as strings, so renaming either
                        // launcher class makes this fall through and only close the screen; any
                        // other launcher does the same.
                        if (name.equals("UserMyBankCardActivity")){
                            UserMyBankCardActivity.start(UserDiamoAddBankCardActivity.this, UserDiamoAddBankCardActivity.this);
                        } else if (name.equals("UserDiamoCashActivity")) {
                            UserDiamoCashActivity.start(UserDiamoAddBankCardActivity.this, UserDiamoAddBankCardActivity.this);
                        }
                    }

                    @Override
                    public boolean onFault(String message) {
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, this, false));
    }

    private void doSmsCodeRequest(String phone) {
        // Requests the SMS with code 8, whereas the change-card screen sends 9.
        DataRepository.getInstance().registerFootballSmsSend(phone, 8,  new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject jsonObject = new JSONObject(result);
                String count = jsonObject.getString("countdown");
                // The countdown field is seconds as a string; "60" becomes 60000 ms for the timer.
                countTime(Long.parseLong(count) * 1000);
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    /**
     * The timer is built on the first call and again after it finishes, so each send uses its own
     * duration.
     */
    private void countTime(long millisInFuture) {
        if (timer == null) {
            timer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mBinding.tvSendCode.setEnabled(false);
                    // Integer seconds left: 59400 ms shows 59s; the button stays disabled until
                    // onFinish.
                    mBinding.tvSendCode.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    mBinding.tvSendCode.setEnabled(true);
                    mBinding.tvSendCode.setText("获取验证码");
                    timer = null;
                }
            };
        }
        // A second send during a running countdown restarts the existing timer with its original
        // duration, not the new one.
        timer.start();
    }


    @Override
    public void onClick(View v) {
        if (v == mBinding.tvAddBankCardSure) {
            String code = mBinding.etCode.getText().toString();
            String bank_holder = mBinding.etBankHolder.getText().toString();
            String bank_card = mBinding.etBankCard.getText().toString();
            String bank_info = mBinding.etBankInfo.getText().toString();
            String bank_deposit = mBinding.etBankDeposit.getText().toString();
            // Only the card number is validated: "6222 0201" with a space is rejected, while an
            // empty field passes because isDigitsOnly is true for an empty string.
            if (!TextUtils.isDigitsOnly(bank_card)) {
                ToastUtils.showShortToast("银行卡号输入有误，必须全为数字");
                return;
            }
            // Code, holder, bank info and deposit are sent as typed, with no local checks.
            doDiamoAddMyBankResquest(code, bank_holder, bank_card,bank_info,bank_deposit);
        }


        if (v == mBinding.tvSendCode) {
            String phone = mBinding.etPhone.getText().toString();
            // A bad number shows a toast and stops, so no request or countdown starts.
            if (!checkPhoneNum(phone)) {
                return;
            }
            doSmsCodeRequest(phone);
        }
    }

    private boolean checkPhoneNum(String phone) {
        // Length 11 is checked before MobileUtils.checkPhone, so a wrong length gets its own
        // message.
        if (phone.length() != 11) {
            Toast.makeText(UserDiamoAddBankCardActivity.this, "手机号位数不对!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!MobileUtils.checkPhone(phone)) {
            Toast.makeText(UserDiamoAddBankCardActivity.this, "手机号不正确!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

}
