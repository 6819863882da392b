/*
 * Sets the password for a phone number whose SMS code was collected on the previous page. start
 * stores the phone and code, and initEventAndData reads them back. Confirm validates both password
 * fields and sends them with the device UUID. A successful reply supplies a sign, which is saved
 * under LAST_SGIN and then exchanged through a login check. That check configures the live-score
 * socket, banner data and app mode, and then broadcasts a user-info request. The page closes only
 * when its registered observer receives onUpdateUserInfo.
 */
package cn.belrotec.score.module.mine.model.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivitySetPasswordBinding;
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
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.local.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:设置密码页面
 */
public class SetPasswordActivity extends RBaseActivity<ActivitySetPasswordBinding> implements View.OnClickListener {

    /**
     * Phone and verification code from the previous page; they are sent unchanged with the
     * password and are not checked here.
     */
    private String phoneStr,codeStr;
    /**
     * One instance is created with the page, so the same object is registered and unregistered on
     * the MatchMain channel.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_set_password;
    }

    public static void start(Context context, Activity lastActivity,String phone,String code) {
        // These keys must match the ones initEventAndData reads with getStringFromPrePage.
        putParmToNextPage("LOGIN_PHONE",phone);
        putParmToNextPage("LOGIN_CODE",code);
        RBaseActivity.toNextActivity(context, SetPasswordActivity.class, lastActivity);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        phoneStr = getStringFromPrePage("LOGIN_PHONE");
        codeStr = getStringFromPrePage("LOGIN_CODE");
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
        mBinding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view == mBinding.btnConfirm){
            String password = mBinding.etInputPassword.getText().toString();
            String password2 = mBinding.etInputVerify.getText().toString();
            // A true result from StringUtils.ischeckPassword for either field stops the request
            // before the fields are compared, so only two passing, equal entries reach the server.
            if(StringUtils.ischeckPassword(password)||StringUtils.ischeckPassword(password2)) return;
            // The comparison is exact and case-sensitive, so "Abc123" and "abc123" are rejected
            // with a toast.
            if(!password.equals(password2)){
                ToastUtils.showShortToast("两次输入不一致");
                return;
            }
            doLoginSetPasswordRequest();
        }
    }

    //设置登录密码
    private void doLoginSetPasswordRequest() {
        String password = mBinding.etInputPassword.getText().toString();
        String password2 = mBinding.etInputVerify.getText().toString();
        // The device UUID fills the sign argument of this request; the sign the server returns is
        // a separate value.
        String sign = DeviceUtil.getUUID(mContext);
        DataRepository.getInstance().registerFootballLoginSetPassword(phoneStr,codeStr,password,password2,sign,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject object = new JSONObject(result);
                // The returned sign replaces any stored LAST_SGIN before getFootballSign runs,
                // because that method reads its input from SPUtils, not from this result.
                SPUtils.put("LAST_SGIN", object.getString("sign"));
                getFootballSign();
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {

            }
        },this));
    }

    /**
     * Starts no activity itself: it sends RequestUserInfo on the MatchMain channel and posts an
     * empty string on the UpdateSignCallBack bus.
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
        // carried, not whatever is stored later.
        String sign = (String)SPUtils.get("LAST_SGIN", " ");
        String phoneCode = DeviceUtil.getUUID(mContext);
        String appVersion = DeviceUtil.getVersion(mContext);
        int from = 1;

        DataRepository.getInstance().registerFootballLoginCheck(sign,phoneCode,appVersion,from, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The new sign is saved first. The socket is then pointed at the returned ip and
                // port with type "zq", and the focus count, update info and banner data are
                // cached.
                LoginSignBean bean = GsonUtils.fromJson(result, LoginSignBean.class);
                SPUtils.put("LAST_SGIN", bean.getSign());
                LiveScoreWebSocketWorker.getInstance().setUrl(bean.getSocket_ip(), bean.getSocket_port());
                LiveScoreWebSocketWorker.getInstance().setSocketType("zq");
                MatchBannerInfoUtils.getInstance().setFocuse_count(bean.getFocuse_count());
                MatchBannerInfoUtils.getInstance().setAppUpdateBean(bean.getApp_update());
                MatchBannerInfoUtils.getInstance().setMatchBanerInfo(bean);
                // Only when simple_check is on does the app mode follow the reply, where
                // samsung_show 0 means simple_app is true. For example, samsung_show 1 while
                // simple_app is true sets it to false, resets every API and posts true on
                // "APPTYPE". An unchanged mode does none of this.
                if (BaseApplication.simple_check) {
                    boolean simple_app = bean.getSamsung_show() == 0;
                    if (BaseApplication.simple_app != simple_app) {
                        BaseApplication.simple_app = simple_app;
                        RetrofitFactory.getInstance().resetAllApi();
                        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).postData(!simple_app);
                    }
                }
                // Runs last, so anything reacting to the broadcast sees the saved sign and mode.
                StarMainActivity();
            }

            @Override
            public boolean onFault(String message) {
                // On failure the stored sign is dropped and the check is sent again from finally,
                // whether or not the message parsed as JSON. The retry sends the " " default, and
                // a check that already sent the " " default is not sent again.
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
        }, SetPasswordActivity.this, false));
    }
}
