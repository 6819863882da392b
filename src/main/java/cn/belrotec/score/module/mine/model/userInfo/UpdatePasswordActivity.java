/*
 * Takes the user through a three-step password change whose step is held in selectType. First the
 * server checks the old password, then a new password is entered twice and submitted, and finally
 * a panel leads to login. Each step advances only from a request's onSuccess, through updateView,
 * with ViewActionUtils animating one panel out and the next in. Once the new password is accepted,
 * exitPerform drops the saved sign and cached user bean, and getFootballSign requests a fresh
 * sign, retrying once on failure. Back navigation by toolbar arrow or system back moves one step
 * back, closes the page, or opens login.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityUpdatePasswordBinding;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.netutils.RetrofitFactory;
import cn.belrotec.score.network.webscoket.LiveScoreWebSocketWorker;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.HideKeyboardUtils;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.ModelUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.ViewActionUtils;
import cn.belrotec.score.utils.local.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：修改密码
 */
public class UpdatePasswordActivity extends RBaseActivity<ActivityUpdatePasswordBinding> implements View.OnClickListener {
    @Override
    protected int getLayoutID() {
        return R.layout.activity_update_password;
    }
    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Changed only through updateView, which also keeps the toolbar menu text in step with it.
     */
    private int selectType = 0; //0为 密码验证，1为 重置密码，2为 跳往登录

    /**
     * Guards getFootballSign's onFault so a failed sign request is retried once. It is never
     * reset, so a second failure in the same page instance ends the attempts.
     */
    private boolean signRetried = false;

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initTitleBar();
        initView();
        // Step 0 is set after initView has shown only the old-password panel, so the visible panel
        // and selectType agree from the start.
        updateView(0);
        initListen();

    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swichBackType();
            }
        });

        getToolBar().tvToolbarTitle.setText("修改密码");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        // Mirrors the in-page buttons: on step 0 it checks the old password, on step 1 it submits
        // the new one, and on step 2 it does nothing.
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectType == 0) {
                    // The keyboard is hidden only when the ModelUtils device check passes and the
                    // API level is at least O_MR1; on other devices it is left as it is.
                    if (ModelUtils.isEMUI() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        HideKeyboardUtils.hideSoftKeyboard(UpdatePasswordActivity.this);
                    }
                    String oldPassword = mBinding.etOraginalPsd.getText().toString();
                    // A true result from StringUtils.ischeckPassword stops this step without
                    // sending a request.
                    if (StringUtils.ischeckPassword(oldPassword)) {
                        return;
                    }
                    doGetOldPasswordRequest(oldPassword);
                } else if (selectType == 1){
                    if (ModelUtils.isEMUI() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        HideKeyboardUtils.hideSoftKeyboard(UpdatePasswordActivity.this);
                    }
                    // The old password is read again from its field, which keeps its text while
                    // its panel is hidden, because the set-new-password request needs it too.
                    String oldPassword = mBinding.etOraginalPsd.getText().toString();
                    String newPassword = mBinding.etNewPsd.getText().toString();
                    if (StringUtils.ischeckPassword(newPassword)) {
                        return;
                    }
                    String reinputPassword = mBinding.etReinputPsd.getText().toString();
                    if (StringUtils.ischeckPassword(reinputPassword)) {
                        return;
                    }
                    // Both entries must first pass ischeckPassword and then match exactly. equals
                    // is case-sensitive, so "Abc1" against "abc1" is rejected with a toast.
                    if (!newPassword.equals(reinputPassword)) {
                        ToastUtils.showShortToast("两次输入不一致");
                        return;
                    }
                    doUserSetNewPasswordRequest(oldPassword, newPassword, reinputPassword);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Routed through swichBackType so the system back key follows the same step rules as the
        // toolbar arrow.
        swichBackType();
    }

    private void swichBackType() {
        // Step 1 returns to step 0, calling the animation with false and the panels in the
        // opposite order to the forward move. Step 0 closes the page. Step 2, reached only after a
        // successful change, goes to login.
        if (selectType == 1) {
            ViewActionUtils.switchRightToLeftAni(this, false, mBinding.llOldPassword, mBinding.llNewPassword);
            updateView(0);
        } else if (selectType == 0) {
            finish();
        } else {
            //跳往登录页面
            jumpLogin();
        }
    }

    private void initListen() {
        mBinding.btnReturnLogin.setOnClickListener(this);
        mBinding.tvNextOld.setOnClickListener(this);
        mBinding.tvPreserver.setOnClickListener(this);
    }

    private void initView() {
        mBinding.llOldPassword.setVisibility(selectType == 0 ? View.VISIBLE : View.GONE);
        mBinding.llNewPassword.setVisibility(selectType == 1 ? View.VISIBLE : View.GONE);
        mBinding.llJumpLogin.setVisibility(selectType == 2 ? View.VISIBLE : View.GONE);
    }

    private void modifyModel(){
        if (ModelUtils.isEMUI() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            mBinding.etNewPsd.setInputType(InputType.TYPE_CLASS_TEXT);//设置为文本显示密码
            mBinding.etNewPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置为密码显示

            mBinding.etOraginalPsd.setInputType(InputType.TYPE_CLASS_TEXT);//设置为文本显示密码
            mBinding.etOraginalPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置为密码显示

            mBinding.etReinputPsd.setInputType(InputType.TYPE_CLASS_TEXT);//设置为文本显示密码
            mBinding.etReinputPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置为密码显示
        }
    }

    private void updateView(int selectType) {
        this.selectType = selectType;
        // The menu text is blanked on step 2, where the menu handler has no branch.
        getToolBar().tvToolbarMenu.setText(selectType == 2 ? "" : "下一步");
    }

    /**
     * 跳入该界面入口
     * @param context  上下文
     */
    public static void start(Context context, Activity aty) {
        toNextActivity(context, UpdatePasswordActivity.class, aty);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnReturnLogin) {
            //跳往登录页面
            jumpLogin();
        }
        // Same validation as the toolbar menu's step 0 branch.
        if (v == mBinding.tvNextOld) {
            if (ModelUtils.isEMUI() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                HideKeyboardUtils.hideSoftKeyboard(UpdatePasswordActivity.this);
            }
            String oldPassword = mBinding.etOraginalPsd.getText().toString();
            if (StringUtils.ischeckPassword(oldPassword)) {
                return;
            }
            doGetOldPasswordRequest(oldPassword);
        }
        // Same validation as the toolbar menu's step 1 branch. No request is sent unless both new
        // entries pass the check and match.
        if (v == mBinding.tvPreserver) {
            if (ModelUtils.isEMUI() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                HideKeyboardUtils.hideSoftKeyboard(UpdatePasswordActivity.this);
            }
            String oldPassword = mBinding.etOraginalPsd.getText().toString();
            String newPassword = mBinding.etNewPsd.getText().toString();
            if (StringUtils.ischeckPassword(newPassword)) {
                return;
            }
            String reinputPassword = mBinding.etReinputPsd.getText().toString();
            if (StringUtils.ischeckPassword(reinputPassword)) {
                return;
            }
            if (!newPassword.equals(reinputPassword)) {
                ToastUtils.showShortToast("两次输入不一致");
                return;
            }
            doUserSetNewPasswordRequest(oldPassword, newPassword, reinputPassword);
        }
    }

    /**
     * 检测老密码是否正确
     * @param oldPassword 老密码
     */
    private void doGetOldPasswordRequest(String oldPassword){
        DataRepository.getInstance().registerUserCheckOldPassword(oldPassword,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Only success moves to step 1. On failure selectType stays 0 and the old-password
                // panel remains.
                ViewActionUtils.switchRightToLeftAni(UpdatePasswordActivity.this, true, mBinding.llNewPassword, mBinding.llOldPassword);
                updateView(1);
            }
            @Override
            public void onEnd() {
            }
            @Override
            public boolean onFault(String errorMsg) throws JSONException{
                return false;
            }
        }, UpdatePasswordActivity.this));
    }

    /**
     * 重置密码
     * @param oldPassword 老密码
     * @param newPassword 新密码
     * @param reinputPassword 重新输入的密码
     */
    private void doUserSetNewPasswordRequest(String oldPassword,String newPassword, String reinputPassword){
        DataRepository.getInstance().registerUserSetNewPassword(oldPassword,newPassword,reinputPassword,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Step 2 is entered before exitPerform, so the login panel is already showing
                // while the new sign request is in flight.
                ViewActionUtils.switchRightToLeftAni(UpdatePasswordActivity.this, true, mBinding.llJumpLogin, mBinding.llNewPassword);
                updateView(2);
                exitPerform();
            }
            @Override
            public void onEnd() {
            }
            @Override
            public boolean onFault(String errorMsg) throws JSONException{
                return false;
            }
        }, UpdatePasswordActivity.this));
    }

    /**
     * 跳转登录
     */
    private void jumpLogin() {
        // MatchMain is told about the password change before LoginActivity opens, and finish then
        // removes this page from the back stack.
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.UserEvent.UpdatePasswordEvent;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
        LoginActivity.start(this, this, "0");
        finish();
    }

    /**
     * 退出执行操作
     */
    private void exitPerform(){
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        // A single space is the same default that getFootballSign reads, so the next sign request
        // goes out with that value either way.
        SPUtils.put("LAST_SGIN", " ");
        // The cached user bean is set to null, dropping the previous account details held under
        // user_infoData.
        dataUserInfo.setUserInfoDataBean(null);
        getFootballSign();
    }

    /**
     * 重设签名
     */
    public void getFootballSign() {
        // The sign falls back to a single space when none is stored, which is the case after
        // onFault removes it.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        String devid = DeviceUtil.getUUID(mContext);
        String appVersion = DeviceUtil.getVersion(mContext);
        DataRepository.getInstance().registerFootballLoginCheck(sign, devid, appVersion, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                LoginSignBean loginSignBean = GsonUtils.fromJson(result, LoginSignBean.class);
                // The new sign replaces the stored one. The socket host and port from the same
                // response are handed to LiveScoreWebSocketWorker.
                SPUtils.put("LAST_SGIN", loginSignBean.getSign());
                LiveScoreWebSocketWorker.getInstance().setUrl(loginSignBean.getSocket_ip(), loginSignBean.getSocket_port());
                LiveScoreWebSocketWorker.getInstance().setSocketType("zq");
                MatchBannerInfoUtils.getInstance().setFocuse_count(loginSignBean.getFocuse_count());
                MatchBannerInfoUtils.getInstance().setAppUpdateBean(loginSignBean.getApp_update());
                MatchBannerInfoUtils.getInstance().setMatchBanerInfo(loginSignBean);
                // Runs only when BaseApplication.simple_check is on; expect is true when the
                // response's show flag is 0. If simple_app already equals expect, nothing changes.
                // Otherwise, for example with simple_app false and flag 0, simple_app becomes
                // true, RetrofitFactory.resetAllApi is called, and false is posted on the APPTYPE
                // channel.
                if(BaseApplication.simple_check){
                    boolean expect = loginSignBean.getSamsung_show() == 0;
                    if(BaseApplication.simple_app != expect){
                        BaseApplication.simple_app = expect;
                        RetrofitFactory.getInstance().resetAllApi();
                        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).postData(!expect);
                    }
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) {
                // The stored sign is removed first, so the retry below reads the single-space
                // default.
                SPUtils.remove("LAST_SGIN");
                try {
                    // The error text is parsed as JSON and its msg field is shown as a toast. Text
                    // that is not JSON, or has no msg field, only prints a stack trace.
                    JSONObject object = new JSONObject(errorMsg);
                    ToastUtils.showShortToast(object.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {

                    // The retry sits in finally, so it runs whether or not the message parsed;
                    // signRetried limits it to one.
                    if (!signRetried) {
                        signRetried = true;
                        getFootballSign();
                    }
                }
                return true;
            }

        }, UpdatePasswordActivity.this, false));
    }
}
