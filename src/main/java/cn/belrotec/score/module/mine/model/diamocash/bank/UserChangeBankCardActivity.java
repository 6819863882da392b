/*
 * Edits an existing withdrawal bank card. The caller hands the current card through start, which
 * parks it under a key that initEventAndData reads back to prefill the form and the cached user
 * phone. Sending a code asks the server for an SMS and runs a countdown of the length it returns
 * on the send button. Saving posts the form with the card id and the code, then closes this screen
 * and reopens the card list.
 */
package cn.belrotec.score.module.mine.model.diamocash.bank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityChangeBankCardBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserMyBankInfoBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.MobileUtils;
import cn.belrotec.score.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserChangeBankCardActivity extends RBaseActivity<ActivityChangeBankCardBinding> implements View.OnClickListener {

    /**
     * Shared between countTime and onDestroy; null when no countdown is running or once one has
     * finished.
     */
    private CountDownTimer timer;
    /**
     * Card being edited, or null when none was passed; its id is what the save request targets.
     */
    private UserMyBankInfoBean userMyBankInfoBean;

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
          // Must run before updateBankInfo, which fills the fields from this bean.
          userMyBankInfoBean = (UserMyBankInfoBean) getValueFromPrePage("BANKERCARD_INFO");
          initToolBar();
          initListen();
          updateBankInfo();
    }

    public  static void start(Context context, Activity activity,  UserMyBankInfoBean bean) {
        // The key must match the one read in initEventAndData, or the screen opens with an empty
        // form and save does nothing.
        putParmToNextPage("BANKERCARD_INFO", bean);
        toNextActivity(context, UserChangeBankCardActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_change_bank_card;
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they don't write to the button after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("修改银行卡");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initListen() {
        mBinding.tvAddBankCardSure.setOnClickListener(this);
        mBinding.tvSendCode.setOnClickListener(this);
    }

    private void doDiamoChangeMyBankResquest(String code, int id, String bank_holder, String bank_card, String bank_info, String bank_deposit) {
        DataRepository.getInstance().registerDiamoChangeMyBank(code,  id, bank_holder, bank_card, bank_info, bank_deposit,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        // Closes this form and opens the card list again so it shows the updated
                        // card.
                        finish();
                        UserMyBankCardActivity.start(UserChangeBankCardActivity.this, UserChangeBankCardActivity.this);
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
        // Requests the SMS with code 9, whereas the add-card screen sends 8.
        DataRepository.getInstance().registerFootballSmsSend(phone, 9,  new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject jsonObject = new JSONObject(result);
                String count = jsonObject.getString("countdown");
                // The server gives countdown in seconds as a string; "60" becomes 60000 ms. A
                // non-numeric value throws NumberFormatException here.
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
                  // Disabling on every tick keeps the button unclickable until onFinish; 59400 ms
                  // left shows 59秒.
                  mBinding.tvSendCode.setEnabled(false);
                  mBinding.tvSendCode.setText(millisUntilFinished / 1000 + "秒");
              }

              @Override
              public void onFinish() {
                  mBinding.tvSendCode.setEnabled(true);
                  mBinding.tvSendCode.setText("获取验证码");
                  timer = null;
              }
          };
      }
      // If a countdown is still running, this restarts the same timer from its first duration, not
      // from millisInFuture.
      timer.start();
    }


    @Override
    public void onClick(View v) {
        if (v == mBinding.tvAddBankCardSure) {
            // Without a passed card there is no id to update, so save is ignored.
            if (userMyBankInfoBean == null) {
                return;
            }
            String code = mBinding.etCode.getText().toString();
            String id = userMyBankInfoBean.getId();
            String bank_holder = mBinding.etBankHolder.getText().toString();
            String bank_card = mBinding.etBankCard.getText().toString();
            String bank_info = mBinding.etBankInfo.getText().toString();
            String bank_deposit = mBinding.etBankDeposit.getText().toString();
            try {
                // A null or non-numeric id makes parseInt throw, shown as a toast instead of
                // sending the request.
                doDiamoChangeMyBankResquest(code, Integer.parseInt(id), bank_holder, bank_card,bank_info,bank_deposit);
            } catch (NumberFormatException e) {
                ToastUtils.showShortToast("格式转换错误");
            }
        }

        if (v == mBinding.tvSendCode) {
            String phone = mBinding.etPhone.getText().toString();
            // Invalid numbers stop here with a toast, so no SMS request or countdown starts.
            if (!checkPhoneNum(phone)) {
                return;
            }
            doSmsCodeRequest(phone);
        }
    }

    private boolean checkPhoneNum(String phone) {
        // Length is checked first so a number that is not 11 characters gets its own message
        // before the MobileUtils pattern check.
        if (phone.length() != 11) {
            Toast.makeText(UserChangeBankCardActivity.this, "手机号位数不对!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!MobileUtils.checkPhone(phone)) {
            Toast.makeText(UserChangeBankCardActivity.this, "手机号不正确!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void updateBankInfo() {
        if (userMyBankInfoBean == null) {
            return;
        }
        mBinding.etBankHolder.setText(userMyBankInfoBean.getBank_holder());
        mBinding.etBankCard.setText(userMyBankInfoBean.getBank_card());
        mBinding.etBankInfo.setText(userMyBankInfoBean.getBank_info());
        mBinding.etBankDeposit.setText(userMyBankInfoBean.getBank_deposit());
        // Phone comes from cached user info, not from the card; with no cached user bean the field
        // stays blank.
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean bean = dataUserInfo.getUserInfoDataBean();
        if (bean == null) {
            return;
        }
        mBinding.etPhone.setText(bean.getPhone());
    }

}
