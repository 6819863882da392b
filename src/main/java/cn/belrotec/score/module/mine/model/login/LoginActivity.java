/*
 * Handles login by phone and SMS code, phone and password, or WeChat authorization. Every route
 * that gets a sign from the server stores it under "LAST_SGIN" and calls getFootballSign. That
 * check swaps the stored sign for a fresh one, sets up the websocket and banner state, and then
 * asks MatchMain for user info through MessageManagerCenter. The UpdateUserCenter observer,
 * registered on MatchMain, reacts to the resulting callbacks: it closes this screen and reopens
 * the page named by loginFrom. The start overloads hand their parameters over with
 * putParmToNextPage, and initEventAndData reads them back with getValueFromPrePage.
 */
package cn.belrotec.score.module.mine.model.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityLoginBinding;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity;
import cn.belrotec.score.module.mine.model.userInfo.UserDeleteAccountActivity;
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
import cn.belrotec.score.utils.ModelUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.WXToolUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.webview.WebViewActivity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends RBaseActivity<ActivityLoginBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * 0 shows the code panel; any other value shows the password panel.
     */
    private int loginType = 0;//登录模式  验证码登录/密码登录
    private String loginPhone = "";//登录手机
    /**
     * Page name that onSwitchAcvivity reopens after login. It is cleared on back and after
     * switching, so the switch happens at most once.
     */
    private String loginFrom = "";
    /**
     * Passed on to the reopened page. The start overloads store "" when no data is given.
     */
    private Object loginData = null;
    /**
     * Single observer instance, so registerMessageReceiver and unRegisterMessageReceiver act on
     * the same object.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // parseInt throws if the stored type is not a numeric string. This file's own calls pass
        // only "0" or "1".
        loginType = Integer.parseInt((String) getValueFromPrePage("USER_LOGIN_TYPE"));
        loginPhone = (String) getValueFromPrePage("USER_LOGIN_PHONE");
        loginFrom = (String) getValueFromPrePage("USER_LOGIN_FROM");
        loginData = getValueFromPrePage("USER_LOGIN_DATA");
        initTitleBar();
        initListen();
        updateLoginType();
        modifyModel();
        checkVersionType();
        // The WeChat tip and button row are hidden whenever getAppPackageScore() returns false.
        if (!DeviceUtil.getAppPackageScore()) {
            mBinding.llThirdTip.setVisibility(View.GONE);
            mBinding.llThirdLoginContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * The back arrow and the system back key both go through StarMainActivity(false), which clears
     * loginFrom before finishing, so no page is reopened.
     */
    private void initTitleBar() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StarMainActivity(false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        StarMainActivity(false);
    }

    /**
     * Every overload puts all four keys, so stale values from an earlier launch are overwritten
     * before the activity is opened.
     */
    public static void start(Context context, Activity activity, String loginType, String phone, String from) {
        putParmToNextPage("USER_LOGIN_TYPE", loginType);
        putParmToNextPage("USER_LOGIN_PHONE", phone);
        putParmToNextPage("USER_LOGIN_FROM", from);
        putParmToNextPage("USER_LOGIN_DATA", "");
        toNextActivity(context, LoginActivity.class, activity);
    }

    public static void start(Context context, Activity activity, String loginType, String phone, String from, Object loginData) {
        putParmToNextPage("USER_LOGIN_TYPE", loginType);
        putParmToNextPage("USER_LOGIN_PHONE", phone);
        putParmToNextPage("USER_LOGIN_FROM", from);
        // A null loginData is stored as "", which matches the four-argument overload.
        putParmToNextPage("USER_LOGIN_DATA", loginData == null ? "" : loginData);
        toNextActivity(context, LoginActivity.class, activity);
    }

    /**
     * The shorter overloads delegate and default the phone and from values to "".
     */
    public static void start(Context context, Activity activity, String loginType, String from) {
        start(context, activity, loginType, "", from);
    }

    public static void start(Context context, Activity activity, String loginType) {
        start(context, activity, loginType, "");
    }

    private void initListen() {
        mBinding.btnUser.setOnClickListener(this);
        mBinding.tvSendCode.setOnClickListener(this);
        mBinding.tvUserPassword.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
        mBinding.tvUserVerfify.setOnClickListener(this);
        mBinding.tvForget.setOnClickListener(this);
        mBinding.cbPasswordShowStatus.setOnCheckedChangeListener(this);

        mBinding.ibWx.setOnClickListener(this);
        mBinding.tvUserAgreement.setOnClickListener(this);
        mBinding.tvPrivacy.setOnClickListener(this);
    }

    /**
     * Shows exactly one of the two input panels, prefills the phone passed in, and sets the
     * matching title.
     */
    private void updateLoginType() {
        mBinding.llVerify.setVisibility(loginType == 0 ? View.VISIBLE : View.GONE);
        mBinding.llPassword.setVisibility(loginType == 0 ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(loginPhone)) {
            mBinding.etInputPhone.setText(loginPhone);
        }
        mBinding.tvName.setText(loginType == 0 ? "手机号登录" : "密码登录");
    }

    /**
     * Branches compare view identity, so at most one runs per click. A failed check returns from
     * the whole method.
     */
    @Override
    public void onClick(View v) {
        String phone;
        if (v == mBinding.tvSendCode) {
            phone = mBinding.etInputPhone.getText().toString();
            if (!checkPhoneNum(phone)) {
                return;
            }
            doSmsCodeRequest(phone, 1);//1登录
        }

        if (v == mBinding.tvUserPassword) {
            // Switching mode opens a new LoginActivity with the typed phone prefilled instead of
            // toggling this one. "1" selects password mode and "0" selects code mode.
            start(this, this, "1", mBinding.etInputPhone.getText().toString(), "");
        }

        if (v == mBinding.tvUserVerfify) {
            start(this, this, "0", mBinding.etInputPhone.getText().toString(), "");
        }

        if (v == mBinding.tvForget) {
            ForgetPasswordActivity.start(this, this, "0");
        }

        if (v == mBinding.btnUser) {//验证码登录
            // Each login route, including WeChat, is refused until the consent box is ticked.
            if (!getCheckConsent()) {
                return;
            }
            phone = mBinding.etInputPhone.getText().toString();
            if (!checkPhoneNum(phone)) {
                return;
            }

            doLoginByCodeRequest(phone,
                    mBinding.etInputVerify.getText().toString());
        }

        if (v == mBinding.btnConfirm) {//密码登录
            if (!getCheckConsent()) {
                return;
            }
            phone = mBinding.etInputPhone.getText().toString();
            if (!checkPhoneNum(phone)) {
                return;
            }
            doLoginByPasswordRequest(phone,
                    mBinding.etInputPassword.getText().toString());
        }

        if (v == mBinding.ibWx) {
            if (!getCheckConsent()) return;
            // initWx must run first, because wxLogin uses mWxApi and registers the receiver that
            // initWx builds.
            initWx();
            wxLogin();
        }

        if (v == mBinding.tvUserAgreement) {
            LoginProtocolActivity.start(this, this);
        }
        if (v == mBinding.tvPrivacy) {
            String htmlStr = getResources().getString(R.string.yinsi_url);
            // The channel meta value picks which privacy URL resource is opened.
            boolean work = "huawei".equals(DeviceUtil.getApplicationMetaValue(this));
            String urlStr = work ? getResources().getString(R.string.yinsi_vivo_url) : htmlStr;
            WebViewActivity.start(this, this, urlStr, getResources().getString(R.string.loginprivacylactivity_title));
        }
    }

    /**
     * Shared by countTime, which builds and restarts it, and onDestroy, which cancels it.
     */
    private CountDownTimer timer;

    /**
     * The timer is built on the first call and again after it finishes, so each send uses its own
     * duration. Each tick disables the button and shows the whole seconds left; finishing
     * re-enables it.
     */
    private void countTime(long millisInFuture) {
        if (timer == null) {
            timer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mBinding.tvSendCode.setEnabled(false);
                    // Integer division truncates. For example, 59,400 ms left shows "59秒".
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
        timer.start();

    }

    /**
     * 手机号码是否有效
     */
    private boolean checkPhoneNum(String phoneNum) {
        // Checks run in order: empty, then length 11, then MobileUtils.checkPhone. For example, a
        // 10-digit number stops at the length toast and never reaches the pattern check.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShortToast("手机号为空!");
            return false;
        }
        if (phoneNum.length() != 11) {
            Toast.makeText(this, "手机号错误!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!MobileUtils.checkPhone(phoneNum)) {
            Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 发送验证码
     *
     * @param type  1登录
     */
    private void doSmsCodeRequest(final String phone, final int type) {
        DataRepository.getInstance().registerFootballSmsSend(phone, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject obj = new JSONObject(result);
                // The server sends countdown in seconds. For example, "60" becomes 60,000 ms.
                // getString throws JSONException if the field is missing, and parseLong throws on
                // non-numeric text.
                String countdown = obj.getString("countdown");
                countTime(Long.parseLong(countdown) * 1000);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String msg) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * 验证码登录
     */
    private void doLoginByCodeRequest(String phone, String code) {
        DataRepository.getInstance().registerFootballLoginByCode(phone, code, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject obj = new JSONObject(result);
                // setPass 1 sends the user to SetPasswordActivity with the phone and code. Only
                // the other branch stores a sign and starts the sign check.
                int setPass = obj.getInt("setPass");
                if (setPass == 1) {
                    SetPasswordActivity.start(LoginActivity.this, LoginActivity.this, phone, code);
                } else {
                    SPUtils.put("LAST_SGIN", obj.getString("sign"));
                    getFootballSign();
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String msg) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * 密码登录
     */
    private void doLoginByPasswordRequest(String phone, String password) {
        DataRepository.getInstance().registerFootballLoginByPassword(phone, password, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject obj = new JSONObject(result);
                // Password login always gets a sign directly, with no set-password step.
                SPUtils.put("LAST_SGIN", obj.getString("sign"));
                getFootballSign();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String msg) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * With true, it asks MatchMain for user info and posts "" on UpdateSignCallBack, and the
     * screen stays open until the observer's onUpdateUserInfo finishes it. With false, it just
     * clears loginFrom and finishes.
     */
    private void StarMainActivity(boolean isLogSign) {
        if (isLogSign) {
            StoneMessage message = new StoneMessage();
            message.messageId = MesssageId.UserEvent.RequestUserInfo;
            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
            LiveDataBus.INSTANCE.with(MesssageId.UserEvent.UpdateSignCallBack, String.class).postData("");
        } else {
            loginFrom = "";
            finish();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        (mBinding).etInputPassword.setTransformationMethod(!isChecked ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        getFoucs(mBinding.etInputPassword);
    }

    /**
     * 设置editText 光标置后
     */
    private void getFoucs(EditText editText) {
        editText.requestFocus();
        CharSequence charSequence = editText.getText();
        // The caret can only be moved on Spannable text; other CharSequence types are left alone.
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
    }


    private IWXAPI mWxApi;
    public static final String UNIONTYPE_WX = "weixin";
    private BroadcastReceiver wechatAuthLoginReceiver;
    public final static String wechatScope = "snsapi_userinfo";
    /**
     * Built once when the class loads, with a random UUID prefix, and sent as the state of every
     * auth request.
     */
    public final static String wechatState = UUID.randomUUID() + "wechat_login_byYjcp";

    private void wxLogin() {
        ToastUtils.showShortToast("正在微信登录...");
        // The install check comes before registering the receiver, so nothing is registered when
        // WeChat is absent.
        if (!mWxApi.isWXAppInstalled()) {
            ToastUtils.showShortToast("未检测到微信应用或版本过低,请安装后再试");
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        // This action must match the local broadcast that carries the WeChat auth code back to
        // this screen.
        intentFilter.addAction("cn.yqsport.score.weixinauth.RECEIVER_ACTION");
        LocalBroadcastManager.getInstance(BaseApplication.getConText())
                .registerReceiver(wechatAuthLoginReceiver, intentFilter);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = wechatScope;
        req.state = wechatState;
        mWxApi.sendReq(req);
    }


    private void initWx() {
        // The third argument asks the SDK to check the app signature. The same app id string is
        // used to create and to register.
        mWxApi = WXAPIFactory.createWXAPI(this, WXToolUtils.getAppWxLoginStr(), true);
        mWxApi.registerApp(WXToolUtils.getAppWxLoginStr());
        // Built only when absent. onReceive unregisters itself and nulls the field, so the next
        // tap builds a fresh receiver and each one handles a single result.
        if (wechatAuthLoginReceiver == null) {
            wechatAuthLoginReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    LocalBroadcastManager.getInstance(BaseApplication.getConText())
                            .unregisterReceiver(wechatAuthLoginReceiver);
                    wechatAuthLoginReceiver = null;
                    String code = intent.getStringExtra("code");
                    // An empty or missing code, as when authorization is not completed, sends no
                    // login request.
                    if (!TextUtils.isEmpty(code)) {
                        doThreeLoginRequest(code);
                    }
                }
            };
        }
    }


    @Override
    public void onDestroy() {
        // Drops a receiver still waiting for an auth result and cancels a running countdown, so no
        // tick touches views after destroy.
        if (wechatAuthLoginReceiver != null)
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(wechatAuthLoginReceiver);
        wechatAuthLoginReceiver = null;
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();

    }

    /**
     * 用微信授权返回的code登录
     */
    private void doThreeLoginRequest(String code) {
        DataRepository.getInstance().registerFootballLoginByWechat(code, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject obj = new JSONObject(result);
                int bind = obj.getInt("bind");
                // bind 1 opens ThirdSetPasswordActivity. Otherwise the returned sign is stored and
                // checked like the phone routes.
                if (bind == 1) {
                    ThirdSetPasswordActivity.start(LoginActivity.this, LoginActivity.this);
                } else {
                    SPUtils.put("LAST_SGIN", obj.getString("sign"));
                    getFootballSign();
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String msg) throws JSONException {
                return false;
            }
        }, this, false));
    }

    /**
     * Shows a toast and returns false when the consent box is unticked.
     */
    private boolean getCheckConsent() {
        if (mBinding.rbConsent.isChecked()) {
            return true;
        } else {
            ToastUtils.showShortToast("请先勾选同意用户协议和隐私政策");
            return false;
        }
    }

    private void modifyModel() {
        // On EMUI at API 27 or higher, the password field is set to plain text input with password
        // masking applied through the transformation.
        if (ModelUtils.isEMUI() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            mBinding.etInputPassword.setInputType(InputType.TYPE_CLASS_TEXT);
            mBinding.etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Receives MatchMain messages. The sign callback re-runs the user-info request, and the
     * user-info update closes this screen and then reopens the originating page.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateUserInfo() {
            finish();
            onSwitchAcvivity();
        }

        @Override
        public void onUpdateSignCallBack(Object obj) {
            StarMainActivity(true);
        }
    }

    // 登录后打开发起登录的页面
    private void onSwitchAcvivity() {
        // An empty loginFrom returns early. A name not in the switch opens nothing but is still
        // cleared.
        if (TextUtils.isEmpty(loginFrom)) return;
        switch (loginFrom) {
            case "UserGuessMainActivity":
                UserGuessMainActivity.start(this, this, loginData);
                break;
            case "UserDeleteAccountActivity":
                UserDeleteAccountActivity.start(this, this);
                break;
            case "UserGetSilkBagActivity":
                UserGetSilkBagActivity.start(this, this);
                break;
            case "WebViewActivity":
                WebViewActivity.start(this, this, "", "", loginData);
                break;
        }
        loginFrom = "";
    }

    private void checkVersionType() {
        // The consent box starts unticked for any of the eleven listed channel values and ticked
        // for any other value.
        String metaValue = DeviceUtil.getApplicationMetaValue(mContext);
        boolean isSelect = true;
        switch (metaValue) {
            case "huawei":
            case "xiaomi":
            case "yingyongbao":
            case "lianxiang":
            case "ali":
            case "oppo":
            case "vivo":
            case "baidu":
            case "honor":
            case "meizu":
            case "qh360":
                isSelect = false;
                break;
        }
        mBinding.rbConsent.setChecked(isSelect);
    }

    public void getFootballSign() {
        // The default is a single space when no sign is stored. onFault compares against this
        // value so it does not retry forever.
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        String imei = DeviceUtil.getUUID(mContext);
        String version = DeviceUtil.getVersion(mContext);

        DataRepository.getInstance().registerFootballLoginCheck(
                token, imei, version, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        LoginSignBean loginSignBean = GsonUtils.fromJson(result, LoginSignBean.class);
                        // The fresh sign replaces the one sent, so later checks use the newest
                        // value.
                        SPUtils.put("LAST_SGIN", loginSignBean.getSign());
                        // The websocket address comes from this response, and the socket type is
                        // fixed to "zq".
                        LiveScoreWebSocketWorker.getInstance().setUrl(loginSignBean.getSocket_ip(), loginSignBean.getSocket_port());
                        LiveScoreWebSocketWorker.getInstance().setSocketType("zq");
                        MatchBannerInfoUtils.getInstance().setFocuse_count(loginSignBean.getFocuse_count());
                        MatchBannerInfoUtils.getInstance().setAppUpdateBean(loginSignBean.getApp_update());
                        MatchBannerInfoUtils.getInstance().setMatchBanerInfo(loginSignBean);
                        // Only when simple_check is set: simple_show is true when
                        // getSamsung_show() is 0. A change flips simple_app, rebuilds all Retrofit
                        // APIs and posts the inverse on "APPTYPE". For example, a value of 1 while
                        // simple_app is true sets it to false and posts true.
                        if (BaseApplication.simple_check) {
                            boolean simple_show = loginSignBean.getSamsung_show() == 0;
                            if (BaseApplication.simple_app != simple_show) {
                                BaseApplication.simple_app = simple_show;
                                RetrofitFactory.getInstance().resetAllApi();
                                LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).postData(!simple_show);
                            }
                        }
                        // Handing off through StarMainActivity(true) leaves closing the screen to
                        // the observer once user info returns.
                        StarMainActivity(true);
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public boolean onFault(String msg) {
                        // The stored sign is dropped, and the server's msg is shown when the fault
                        // body is JSON. The check is then sent again once in finally, so the retry
                        // uses the single-space default token.
                        SPUtils.remove("LAST_SGIN");
                        try {
                            JSONObject object = new JSONObject(msg);
                            ToastUtils.showShortToast(object.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            if (!" ".equals(token)) {
                                getFootballSign();
                            }
                        }
                        return true;
                    }
                }, this, false));
    }
}
