/*
 * User settings screen that shows the registration date, cache size, push and info switches and
 * the dark-mode label, and sends taps to other screens. The user bean comes from a shared
 * DataUserInfo read at startup. Switch changes are kept through SPUtils, and the push switch is
 * also sent to the server. Logging out clears the stored sign and the user bean, then requests a
 * new sign; on success it broadcasts a user-info refresh and closes. Two observers on the
 * MatchMain channel close the screen after password or sign updates and reapply the night mode
 * when the dark setting changes.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityUserSettingsBinding;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.main.observer.SettingModeObserver;
import cn.belrotec.score.module.mine.model.UserShieldSettingActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.login.LoginProtocolActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.netutils.RetrofitFactory;
import cn.belrotec.score.network.webscoket.LiveScoreWebSocketWorker;
import cn.belrotec.score.utils.CleanCacheUtils;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.UmPushHelper;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.webview.WebViewActivity;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSettingActivity extends RBaseActivity<ActivityUserSettingsBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Snapshot of the user bean; null or without a reg time when nobody is logged in. onClick
     * reads it again before choosing between login and edit.
     */
    private UserInfoDataBean userInfo;
    /**
     * Shared holder returned by getBaseData; it is dereferenced at once, so it must not be null
     * here.
     */
    private DataUserInfo dataUserInfo;
    /**
     * Both observers are fields so the same instances are passed to register and unregister.
     */
    private UpdateUserCenter updateUserCenter=new UpdateUserCenter();
    private SettingMode settingMode=new SettingMode();
    /**
     * Limits a logout sign request to one retry; exitPerform resets it for each logout.
     */
    private boolean signRetried;

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Data is read first because initView reads userInfo, and updateMode runs last to set the
        // dark-mode label.
        dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        userInfo = dataUserInfo.getUserInfoDataBean();
        initTitleBar();
        initView();
        initListen();
        updateMode();
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener(    ) {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("个人设置");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initView() {
        updateCacheText();
        // A missing reg time is treated as logged out: the date shows "-" and the logout button is
        // hidden, with INVISIBLE keeping its layout space.
        if (userInfo == null||TextUtils.isEmpty(userInfo.getReg_time())) {
            mBinding.tvRegDate.setText("-");
            mBinding.btnLoginout.setVisibility(View.INVISIBLE);
        } else {
            try {
                // If the date fails to parse, the text keeps its layout value, but the logout
                // button is still shown.
                mBinding.tvRegDate.setText(VeDate.getStringDate(userInfo.getReg_time(), "yyyy-MM-dd"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mBinding.btnLoginout.setVisibility(View.VISIBLE);
        }

        // Stored values are 1 for on and 2 for off, with 1 as the default. These switches are set
        // before initListen attaches listeners, so restoring them does not fire onCheckedChanged.
        int push_set = (int) SPUtils.get("SETTING_USER_PUSH", 1);
        mBinding.cbPushSwicth.setChecked(push_set == 1);

        int info_set = (int) SPUtils.get("SETTING_USER_INFO", 1);
        mBinding.cbInfoSwicth.setChecked(info_set == 1);
    }

    /**
     * Errors from the size calculation are printed and the previous text is kept.
     */
    private void updateCacheText(){
        try {
            String cache = CleanCacheUtils.getTotalCacheSize(this);
            mBinding.tvCache.setText(cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListen() {
        mBinding.llInfoEdit.setOnClickListener(this);
        mBinding.llClearCache.setOnClickListener(this);
        mBinding.llAboutUs.setOnClickListener(this);
        mBinding.btnLoginout.setOnClickListener(this);
        mBinding.llShieldSetting.setOnClickListener(this);
        mBinding.cbPushSwicth.setOnCheckedChangeListener(this);
        mBinding.cbInfoSwicth.setOnCheckedChangeListener(this);
        mBinding.llPrivacy.setOnClickListener(this);
        mBinding.llProtocol.setOnClickListener(this);
        mBinding.tvItem17.setOnClickListener(this);
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserSettingActivity.class, activity);
    }

    @Override
    protected void registerMessageReceiver() {
        // Both observers share the MatchMain channel and are removed the same way in
        // unRegisterMessageReceiver.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain,updateUserCenter);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain,settingMode);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain,updateUserCenter);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain,settingMode);
    }

    /**
     * Forwards the setting-mode notification to the outer onUpdateSetMode, which reads the stored
     * dark setting again.
     */
    private class SettingMode extends SettingModeObserver{
        @Override
        public void onUpdateSetMode() {
            UserSettingActivity.this.onUpdateSetMode();
        }
    }

    /**
     * Closes this screen after either a password change or a sign callback.
     */
    private class UpdateUserCenter extends RefreshLoginObserver{
        @Override
        public void onUpdatePassword() {
            finish();
        }
        @Override
        public void onUpdateSignCallBack(Object obj) {
            finish();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_settings;
    }

    @Override
    protected int setFragmentContainerResId() {
        // 0 means this screen has no fragment container.
        return 0;
    }

    @Override
    public void onClick(View view) {
        // Separate ifs are used, but each compares against a different view, so only one branch
        // runs per tap.
        if (view == mBinding.llInfoEdit) {
            // Read again because the login state may have changed since initView. With no phone
            // the login screen opens with "0"; otherwise the edit screen opens.
            userInfo = dataUserInfo.getUserInfoDataBean();
            if (userInfo == null||TextUtils.isEmpty(userInfo.getPhone())) {
                LoginActivity.start(this, this,"0");
            } else {
                UserInfoEditActivity.start(this, this);
            }
        }
        if (view == mBinding.llClearCache) {
            // The size is recomputed after clearing so the label shows what remains.
            CleanCacheUtils.clearAllCache(this);
            ToastUtils.showShortToast("缓存清理完成");
            updateCacheText();
        }
        if (view == mBinding.llAboutUs) {
            AboutUsActivity.start(this,this);
        }
        if (view == mBinding.btnLoginout) {

            exitPerform();
        }
        if (view == mBinding.tvItem17) {
            DarkSetActivity.start(this,this);
        }
        if (view == mBinding.llShieldSetting) {
            UserShieldSettingActivity.start(this,this);
        }
        if (view == mBinding.llPrivacy) {
            String gdt_url =getResources().getString(R.string.yinsi_url);

            String vivo = DeviceUtil.getApplicationMetaValue(this);
            // When the manifest meta value from DeviceUtil equals "huawei", the alternate privacy
            // URL replaces the default one.
            if("huawei".equals(vivo)){
                gdt_url=getResources().getString(R.string.yinsi_vivo_url);
            }
            WebViewActivity.start(this,this,gdt_url,getResources().getString(R.string.loginprivacylactivity_title));
        }
        if (view == mBinding.llProtocol) {
            LoginProtocolActivity.start(this,this);
        }

    }

    /**
     * Stores " " as the sign, which is the same value getFootballSign reads back when nothing is
     * stored. It also drops the user bean, sets EXIT_LOGIN and resets the retry flag, then
     * requests a new sign.
     */
    private void exitPerform() {
        SPUtils.put("LAST_SGIN",  " ");
        dataUserInfo.setUserInfoDataBean(null);
        SPUtils.put("EXIT_LOGIN",true);
        signRetried = false;
        getFootballSign();

    }


    /**
     * Called only from the sign success path, just before finish().
     */
    private void StarMainActivity() {
        //请求刷新用户信息并通知签名已更新
        StoneMessage stoneMessage = new StoneMessage();
        stoneMessage.messageId = MesssageId.UserEvent.RequestUserInfo;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
        LiveDataBus.INSTANCE.with(MesssageId.UserEvent.UpdateSignCallBack, String.class).postData("");

    }

    public void getFootballSign() {
        // Defaults to " " when no sign is stored, for example after onFault removed it.
        String sinHead = (String) SPUtils.get("LAST_SGIN", " ");
        String uuid = DeviceUtil.getUUID(mContext);
        String mVersionCode = DeviceUtil.getVersion(mContext);
        // On failure the stored sign is removed so the single retry falls back to the default " "; the
        // retry in finally runs whether or not the error body parses as JSON.
        DataRepository.getInstance().registerFootballLoginCheck(sinHead, uuid, mVersionCode, 1,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        // On success the new sign is stored, the websocket worker is pointed at
                        // the returned host and port with type "zq", and the banner singleton gets
                        // the focus count, update info and banner data.
                        LoginSignBean loginSignBean = GsonUtils.fromJson(result, LoginSignBean.class);
                        SPUtils.put("LAST_SGIN", loginSignBean.getSign());
                        LiveScoreWebSocketWorker.getInstance().setUrl(loginSignBean.getSocket_ip(), loginSignBean.getSocket_port());
                        LiveScoreWebSocketWorker.getInstance().setSocketType("zq");

                        MatchBannerInfoUtils.getInstance().setFocuse_count(loginSignBean.getFocuse_count());
                        MatchBannerInfoUtils.getInstance().setAppUpdateBean(loginSignBean.getApp_update());
                        MatchBannerInfoUtils.getInstance().setMatchBanerInfo(loginSignBean);
                        // This only runs when simple_check is set. appType is true when
                        // samsung_show is 0. The APIs are rebuilt and the inverse is posted on
                        // "APPTYPE" only when appType differs from simple_app. Example:
                        // samsung_show 1 gives appType false; if simple_app was true, it becomes
                        // false and APPTYPE receives true.
                        if(BaseApplication.simple_check){
                            boolean appType = loginSignBean.getSamsung_show()==0;
                            if(BaseApplication.simple_app!=appType){
                                BaseApplication.simple_app=appType;
                                RetrofitFactory.getInstance().resetAllApi();
                                LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).postData(!appType);
                            }
                        }
                        // The screen closes only here, so if both sign attempts fail it stays
                        // open.
                        StarMainActivity();
                        finish();
                    }


                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public boolean onFault(String result) {
                        SPUtils.remove("LAST_SGIN");
                        try {
                            JSONObject json = new JSONObject(result);
                            ToastUtils.showShortToast(json.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            // Example: on the first fault the flag is false, so it becomes true
                            // and the request is sent again. On a second fault the flag is already
                            // true and no further request is made.
                            if (!signRetried) {
                                signRetried = true;
                                getFootballSign();
                            }
                        }
                        return true;
                    }

                }, this, false));
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Push is sent to the server as 1 or 2, and the local value is written only when setConfig
        // succeeds. The info switch is stored locally only.
        if(compoundButton== mBinding.cbPushSwicth){
            int push_set = b ? 1 : 2;
            setConfig("user_push", push_set);

        }
        if(compoundButton== mBinding.cbInfoSwicth){
            int set_status = b ? 1 : 2;
            SPUtils.put("SETTING_USER_INFO", set_status);

        }

    }

    /**
     * On a fault nothing is stored and push is left as it was; only a successful response writes
     * SETTING_USER_PUSH.
     */
    private void setConfig(String key, final int val) {
        DataRepository.getInstance().registerFootballSettingConfig(key, val + "", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                SPUtils.put("SETTING_USER_PUSH", val);
                // 1 enables the push helper; any other value, here 2, disables it.
                if(val==1){
                    UmPushHelper.getInstance().enable();
                }else{
                    UmPushHelper.getInstance().disEnable();
                }

            }

            @Override
            public boolean onFault(String result) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    /**
     * Stored value 2 forces light mode and 3 forces dark mode. Any other value, including 1,
     * follows the system. Example: with 3 while the current configuration is already night, it
     * returns early without setting a mode or showing the toast.
     */
    private void onUpdateSetMode(){
        int set_dark=updateMode();
        int mode=AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        if(set_dark==2){
            mode=AppCompatDelegate.MODE_NIGHT_NO;
        }else if(set_dark==3){
            if(getDarkModeStatus(this)){
                return;
            }
            mode=AppCompatDelegate.MODE_NIGHT_YES;
        }
        AppCompatDelegate.setDefaultNightMode(mode);
        ToastUtils.showShortToast("切换成功");
    }

    private boolean getDarkModeStatus(Context context) {
        // Masking uiMode keeps only the night bits, so other UI mode flags do not affect the
        // comparison.
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Updates the label and returns the same value it read, so onUpdateSetMode works from a single
     * read. Values other than 1 and 2 show the "on" label.
     */
    private int updateMode(){
        int set_dark=(int) SPUtils.get("SETTING_SYS_DARK", 1);
        if(set_dark==1){
            mBinding.tvItem17.setText("跟随系统");
        }else if(set_dark==2){
            mBinding.tvItem17.setText("已关闭");
        }else{
            mBinding.tvItem17.setText("已开启");
        }
        return set_dark;
    }

}
