/*
 * Sends a phone number, SMS code and password through the bind request, then logs in with the sign
 * it returns. The send-code button validates the number and requests an SMS. It then disables
 * itself for the countdown given in the reply. Confirm checks that the phone and code are present
 * and that the password passes before it submits them. The returned sign is saved under LAST_SGIN
 * and exchanged by a login check that configures the socket, banner data and app mode. The page
 * closes when its registered observer receives onUpdateUserInfo, and onDestroy cancels any running
 * countdown.
 */
package cn.belrotec.score.module.mine.model.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityThirdPasswordBinding;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.netutils.RetrofitFactory;
import cn.belrotec.score.network.webscoket.LiveScoreWebSocketWorker;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.MobileUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.local.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:设置密码页面
 */
public class ThirdSetPasswordActivity extends RBaseActivity<ActivityThirdPasswordBinding> implements View.OnClickListener {

    /**
     * The same instance is registered and unregistered on MatchMain, so the observer is removed
     * together with the page.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    /**
     * Null when no countdown is running; countTime creates it and onFinish clears it.
     */
    private CountDownTimer timer;

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_third_password;
    }

    public static void start(Context context, Activity lastActivity) {
        RBaseActivity.toNextActivity(context, ThirdSetPasswordActivity.class, lastActivity);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initTitleBar();
        initListen();
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain,updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain,updateUserCenter);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls, which would otherwise write to the
        // binding's views after the page is destroyed.
        if (null!= timer){
            timer.cancel();
        }
        super.onDestroy();
    }

    private void initTitleBar() {

        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("设置密码");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initListen() {
        mBinding.tvSendCode.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The two checks are separate ifs, but a view matches at most one button, so one click
        // starts at most one request.
        if(view == mBinding.tvSendCode){
            String phone = mBinding.etInputPhone.getText().toString();
            if (!checkPhoneNum(phone))
                return;

            doSmsCodeRequest(phone);
        }
        if(view == mBinding.btnConfirm){
            String phone = mBinding.etInputPhone.getText().toString();
            String inputCode = mBinding.etInputCode.getText().toString();
            String password = mBinding.etInputPassword.getText().toString();
            // Confirm only checks that the phone and code are non-empty; the length and format
            // checks in checkPhoneNum run only when a code is sent.
            if(TextUtils.isEmpty(phone)){
                ToastUtils.showShortToast("手机号为空");
                return;
            }
            if(TextUtils.isEmpty(inputCode)){
                ToastUtils.showShortToast("验证码为空");
                return;
            }
            // A true result from StringUtils.ischeckPassword blocks the request; there is no
            // second password field to compare here.
            if(StringUtils.ischeckPassword(password)){
                return;
            }
            doLoginSetPasswordRequest();
        }
    }

    /**
     * 验证手机号码
     */
    private boolean checkPhoneNum(String phoneStr) {
        // Length is tested first, so "1380013800" (10 digits) gets the digit-count message and
        // MobileUtils.checkPhone never runs. Only an 11-character string reaches the format check.
        if(phoneStr.length()!=11) {
            Toast.makeText(this, "手机号位数不对!", Toast.LENGTH_SHORT).show();
            return false;
        }else{
            if(!MobileUtils.checkPhone(phoneStr)) {
                Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    private void countTime(long countdown) {
        // The timer is built on the first call and again after it finishes, so each send uses its
        // own countdown length. For example, a first "60" gives 60000 ms, and a later "90" runs 90
        // seconds.
        if (null==timer){
            timer = new CountDownTimer(countdown, 1000) {
                @Override
                public void onTick(long l) {
                    // Disabling the send button on every tick keeps it disabled for as long as the
                    // countdown runs.
                    mBinding.tvSendCode.setEnabled(false);
                    // Integer division shows whole seconds rounded down, so 59400 ms left reads
                    // "59秒".
                    mBinding.tvSendCode.setText(l / 1000 + "秒");
                }

                @Override
                public void onFinish() {
                    mBinding.tvSendCode.setEnabled(true);
                    mBinding.tvSendCode.setText("获取验证码");
                    // Clearing the field lets the next countTime build a new timer with the next
                    // reply's length.
                    timer = null;
                }
            };
        }
        timer.start();
    }

    private void doSmsCodeRequest(String phone) {
        DataRepository.getInstance().registerFootballSmsSend(phone, 6, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject object = new JSONObject(result);
                // getString throws JSONException if countdown is absent, and Long.parseLong throws
                // NumberFormatException if it is not a whole number. In either case countTime is
                // never reached and no timer starts.
                String countdown = object.getString("countdown");
                countTime(Long.parseLong(countdown)*1000);
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        },this));
    }


    //设置登录密码
    private void doLoginSetPasswordRequest() {
        String phone = mBinding.etInputPhone.getText().toString();
        String inputCode = mBinding.etInputCode.getText().toString();
        String password = mBinding.etInputPassword.getText().toString();
        // The device UUID fills the sign argument; the server's own sign comes back in the reply.
        String sign = DeviceUtil.getUUID(mContext);
        // The code is sent as typed, so "012345" keeps its leading zero. The single password is sent
        // as both the entry and the confirmation.
        DataRepository.getInstance().registerFootballLoginBindWechat(phone,inputCode,password,password,sign,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject object = new JSONObject(result);
                // The returned sign must be stored before getFootballSign runs, because that
                // method reads LAST_SGIN and not this result. The socket type is set to "zq" here
                // and again once the check succeeds.
                SPUtils.put("LAST_SGIN", object.getString("sign"));
                LiveScoreWebSocketWorker.getInstance().setSocketType("zq");
                getFootballSign();
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        },this));
    }


    /**
     * Starts no activity itself: it sends RequestUserInfo on MatchMain and posts an empty string
     * on UpdateSignCallBack.
     */
    private void StarMainActivity() {
        StoneMessage stoneMessage = new StoneMessage();
        stoneMessage.messageId = MesssageId.UserEvent.RequestUserInfo;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
        LiveDataBus.INSTANCE.with(MesssageId.UserEvent.UpdateSignCallBack, String.class).postData("");
    }

    /**
     * No other finish runs on the success path, so the page stays open until this callback fires.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            finish();
        }
    }

    public void getFootballSign() {
        // The sign is read once into this local, so onFault compares the value this request
        // carried.
        String sign = (String)SPUtils.get("LAST_SGIN", " ");
        String phoneCode = DeviceUtil.getUUID(mContext);
        String appVersion = DeviceUtil.getVersion(mContext);
        int from = 1;

        DataRepository.getInstance().registerFootballLoginCheck(sign,phoneCode,appVersion,from, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The new sign is saved first. The socket then takes the returned ip and port, and
                // the focus count, update info and banner data are cached.
                LoginSignBean bean = GsonUtils.fromJson(result, LoginSignBean.class);
                SPUtils.put("LAST_SGIN", bean.getSign());
                LiveScoreWebSocketWorker.getInstance().setUrl(bean.getSocket_ip(), bean.getSocket_port());
                LiveScoreWebSocketWorker.getInstance().setSocketType("zq");
                MatchBannerInfoUtils.getInstance().setFocuse_count(bean.getFocuse_count());
                MatchBannerInfoUtils.getInstance().setAppUpdateBean(bean.getApp_update());
                MatchBannerInfoUtils.getInstance().setMatchBanerInfo(bean);
                // With simple_check on, samsung_show 0 means simple_app is true. If that differs
                // from the current flag, for example samsung_show 0 while simple_app is false, the
                // flag becomes true, every API is reset and false is posted on "APPTYPE".
                if (BaseApplication.simple_check) {
                    boolean simple_app = bean.getSamsung_show() == 0;
                    if (BaseApplication.simple_app != simple_app) {
                        BaseApplication.simple_app = simple_app;
                        RetrofitFactory.getInstance().resetAllApi();
                        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).postData(!simple_app);
                    }
                }
                // Called last, so anything reacting to the broadcast sees the saved sign and mode.
                StarMainActivity();
            }

            @Override
            public boolean onFault(String message) {
                // The sign is removed and the check is re-sent from finally even if the message is
                // not JSON. A retry sends the " " default, and a check that already sent the
                // default is not re-sent.
                SPUtils.remove("LAST_SGIN");
                try {
                    ToastUtils.showShortToast(new JSONObject(message).getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    if (!" ".equals(sign)) {
                        getFootballSign();
                    }
                }
                return true;
            }

            @Override
            public void onEnd() {

            }
        }, ThirdSetPasswordActivity.this, false));
    }
}
