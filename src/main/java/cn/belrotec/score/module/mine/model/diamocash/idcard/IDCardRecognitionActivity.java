/*
 * Runs a real-name verification screen. On open it hides every status panel, shows a loading
 * state, fetches the user's verification status and reveals the panel that matches the returned
 * type. In the capture panel, tapping a card side records that side in lastType and requests
 * camera and storage permissions; once all are granted, the HMS card-capture plugin starts for
 * that side, and its callback stores the recognised name, ID number and compressed images in
 * fields. The send-code button validates the phone, requests an SMS code and counts down the
 * seconds the server returns. The next button needs the code and all four captured values; the
 * code is then checked server-side and, on success, everything is handed to the confirm screen.
 */
package cn.belrotec.score.module.mine.model.diamocash.idcard;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityIdcardRecognitionBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserRealNameBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.BitmapUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MobileUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.ViewActionUtils;
import cn.belrotec.score.view.AlertDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCapture;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureConfig;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureFactory;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureResult;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for every view wired in initListen and as the XXPermissions
 * callback, so one instance receives both kinds of events.
 */
public class IDCardRecognitionActivity extends RBaseActivity<ActivityIdcardRecognitionBinding> implements View.OnClickListener, OnPermissionCallback {

    private static final int REQUEST_CODE = 10;

    /**
     * True means the front, name-bearing side is being captured, false the back. It is set by the
     * tapped view before the permission request and read twice later: to configure the capture and
     * to route its result.
     */
    private boolean lastType = false;
    private String lastFrontResult = "";
    private String lastBackResult = "";

    /**
     * 是否在服务端识别
     */
    private boolean isRemote = false;
    /**
     * Non-null only while a countdown exists and has not finished; onFinish clears it, and
     * onDestroy cancels it so ticks stop once the activity is destroyed.
     */
    private CountDownTimer timer;
    /**
     * realname and idcard come from a front-side capture, avatarFile and emblemFile from
     * compressing the front and back images. All four stay null until the matching capture
     * succeeds, and btnNext refuses to proceed while any is empty.
     */
    private String realname;
    private String idcard;
    private String avatarFile;
    private String emblemFile;

    /**
     * 接收动态权限
     */
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // All four panels start hidden. At most one is shown later by doDiamoRealnameRequest, and
        // none if the response cannot be parsed or carries an unknown type.
        mBinding.llFirst.setVisibility(View.GONE);
        mBinding.llUserInfo.setVisibility(View.GONE);
        mBinding.llUserCheck.setVisibility(View.GONE);
        mBinding.llUserNopass.setVisibility(View.GONE);
        updateTitleBar();
        initListen();

        // The loading view stays until the status request's onEnd switches to the content.
        mBinding.multipleStatusView.showLoading();
        doDiamoRealnameRequest();
        // Fills the phone field from cached user info at once; it runs again when the status is 3.
        updateBankInfo();
    }

    public static void start(Context context, Activity activity){
        toNextActivity(context, IDCardRecognitionActivity.class, activity);
    }

    @Override
    protected void onDestroy() {
        if (timer != null){
            timer.cancel();
        }
        super.onDestroy();
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("实名认证");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    /**
     * The layout has one title bar per panel, so each gets its own title and its own back handler;
     * every back arrow just closes the activity.
     */
    private void updateTitleBar() {
        mBinding.checkTitleBar.ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.checkTitleBar.tvToolbarMenu.setVisibility(View.GONE);
        mBinding.checkTitleBar.tvToolbarTitle.setText("信息审核");

        mBinding.userTitleBar.ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.userTitleBar.tvToolbarMenu.setVisibility(View.GONE);
        mBinding.userTitleBar.tvToolbarTitle.setText("个人信息");

        mBinding.firstTitleBar.ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.firstTitleBar.tvToolbarMenu.setVisibility(View.GONE);
        mBinding.firstTitleBar.tvToolbarTitle.setText("实名认证");

        mBinding.passTitleBar.ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.passTitleBar.tvToolbarMenu.setVisibility(View.GONE);
        mBinding.passTitleBar.tvToolbarTitle.setText("信息审核");
    }

    private void initListen() {
        mBinding.avatarAdd.setOnClickListener(this);
        mBinding.emblemAdd.setOnClickListener(this);
        mBinding.btnNext.setOnClickListener(this);
        mBinding.tvSendCode.setOnClickListener(this);
        mBinding.tvPassSure.setOnClickListener(this);
        mBinding.tvRecognition.setOnClickListener(this);
        mBinding.btnReturnDiamo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both card-side buttons make the same permission request and differ only in lastType,
        // which onGranted reads to choose the side.
        if (v == mBinding.avatarAdd){
            Log.i(TAG, "onClick avatar_img");
            lastType = true;
            XXPermissions.with(this)
                    .permission(PERMISSIONS)
                    .request(this);
        }

        if (v == mBinding.emblemAdd){
            Log.i(TAG, "onClick emblem_img");
            lastType = false;
            XXPermissions.with(this)
                    .permission(PERMISSIONS)
                    .request(this);
        }
        // The SMS code and all four values from both captures must be present, so both sides must
        // have been recognised before the code is sent for checking.
        if (v == mBinding.btnNext){
            String code = mBinding.etCode.getText().toString();
            if (TextUtils.isEmpty(code) || TextUtils.isEmpty(realname) || TextUtils.isEmpty(idcard)
                    || TextUtils.isEmpty(avatarFile) || TextUtils.isEmpty(emblemFile)){
                ToastUtils.showShortToast("有空的");
                return;
            }
            doDiamoCheckRealnameRequest(code);
        }
        if (v == mBinding.tvSendCode){
            String phone = mBinding.etPhone.getText().toString();
            // A failed check has already shown its own toast, so the method just returns without
            // sending.
            if (!checkPhoneNum(phone)){
                return;
            }
            doSmsCodeRequest(phone);
        }

        if (v == mBinding.tvPassSure){
            finish();
        }

        if (v == mBinding.tvRecognition){
            ViewActionUtils.switchRightToLeftAni(this, true, mBinding.llFirst, mBinding.llUserNopass);
        }

        if (v == mBinding.btnReturnDiamo){
            finish();
        }
    }

    /**
     * 开始身份证识别
     *
     * @param isFront         拍摄的身份证是否为正面
     * @param isRemote        是否在服务端识别
     */
    private void startCaptureActivity(MLCnIcrCapture.CallBack callBack, boolean isFront, boolean isRemote) {
        Log.i(TAG, "startCaptureActivity");
        // setFront chooses which side the plugin expects and setRemote whether recognition runs on
        // the server. A new capture is built from this config on every call, and its result
        // arrives on callBack.
        MLCnIcrCaptureConfig config = new MLCnIcrCaptureConfig.Factory().setFront(isFront).setRemote(isRemote).create();
        MLCnIcrCapture cnIcrCapture = MLCnIcrCaptureFactory.getInstance().getIcrCapture(config);
        cnIcrCapture.capture(callBack, this);
    }

    /**
     * 身份证识别过程回调方法
     */
    private MLCnIcrCapture.CallBack idCallBack = new MLCnIcrCapture.CallBack() {
        /**
         * 识别成功回调
         * @param idCardResult 识别的身份证结果信息
         */
        @Override
        public void onSuccess(MLCnIcrCaptureResult idCardResult) {
            Log.i(TAG, "IdCallBack onRecSuccess");
            // With a null result nothing is stored, so the fields keep the values from any earlier
            // capture.
            if (idCardResult == null) {
                Log.i(TAG, "IdCallBack onRecSuccess idCardResult is null");
                return;
            }
            Bitmap bitmap = idCardResult.cardBitmap;
            // lastType still holds the side chosen when this capture was launched. Only the front
            // side supplies the name and ID number.
            if (lastType) {
                Log.i(TAG, "Front");
                showFrontImage(bitmap);

                realname = idCardResult.name;
                idcard = idCardResult.idNum;
                // The size argument is 20*1024*4 = 81920, and the back image uses the same value.
                // The returned string is what is later passed to the confirm screen.
                avatarFile = BitmapUtils.scaleAndCompressImage(bitmap, 20*1024 * 4);
                return;
            }
            Log.i(TAG, "back");
            showBackImage(bitmap);
            // A back-side capture only replaces the back image; the name and ID from an earlier
            // front capture are kept.
            emblemFile = BitmapUtils.scaleAndCompressImage(bitmap, 20*1024 * 4);


        }

        /**
         * 识别取消回调
         */
        @Override
        public void onCanceled() {
            // Cancelling leaves every captured field as it was.
            Log.i(TAG, "IdCallBack onRecCanceled");
        }

        /**
         * 识别失败回调方法
         *
         * @param retCode 错误码
         */
        @Override
        public void onFailure(int retCode, Bitmap bitmap) {
            // Failure only notifies the user; previously captured values remain.
            Toast.makeText(getApplicationContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
            Log.i(TAG, "IdCallBack onRecFailed: " + retCode);
        }

        /**
         * 相机权限被拒绝回调方法
         */
        @Override
        public void onDenied() {
            Log.i(TAG, "IdCallBack onCameraDenied");
        }
    };

    /**
     * 预览区域显示身份证正面图片
     */
    private void showFrontImage(Bitmap bitmap) {
        Log.i(TAG, "showFrontImage");
        mBinding.avatarImg.setVisibility(View.VISIBLE);
        mBinding.avatarImg.setImageBitmap(bitmap);
    }

    /**
     * 预览区域显示身份证反面图片
     */
    private void showBackImage(Bitmap bitmap) {
        mBinding.emblemImg.setVisibility(View.VISIBLE);
        mBinding.emblemImg.setImageBitmap(bitmap);
    }


    /**
     * Checks in two stages: the length must be exactly 11 characters, then MobileUtils.checkPhone
     * must accept the number. Each failure shows its own toast and returns false.
     */
    private boolean checkPhoneNum(String phoneNumber){
        if (phoneNumber.length()!=11){
            Toast.makeText(this, "手机号位数不对!", Toast.LENGTH_SHORT).show();
            return false;
        }
        boolean ismobile = MobileUtils.checkPhone(phoneNumber);
        if (!ismobile){
            Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 短信验证码获取
     */
    private void doSmsCodeRequest(String phone) {
        // The response must be JSON with a countdown field in seconds; for example "60" becomes
        // 60000 ms for countTime. A missing field or non-numeric value throws before any timer
        // starts.
        DataRepository.getInstance().registerFootballSmsSend(phone, 10, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject jsonResult = new JSONObject(result);
                String countdown = jsonResult.getString("countdown");
                countTime(1000*Long.parseLong(countdown));
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorType) {
                return false;
            }
        }, this));
    }

    private void countTime(long mi){
        // The timer is built on the first call and again after it finishes, so each send uses its
        // own duration mi.
        if (timer == null){
            // Ticks every 1000 ms and labels whole seconds left by integer division, so 59500 ms
            // shows 59秒. The button stays disabled until onFinish re-enables it and restores its
            // text.
            timer = new CountDownTimer(mi, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mBinding.tvSendCode.setEnabled(false);
                    mBinding.tvSendCode.setText(""+millisUntilFinished/1000+"秒");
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
     * 判断当前用户实名认证是否成功
     */
    private void doDiamoRealnameRequest() {
        DataRepository.getInstance().registerDiamoRealname(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserRealNameBean bean = GsonUtils.fromJson(result, UserRealNameBean.class);
                if (bean == null){
                    return;
                }

                // Each status fills its own panel's copies of the name and ID fields (no suffix,
                // suffix 1 and suffix 2 for the verified, review and rejected panels). Only status
                // 3 shows the capture panel and refreshes the phone field.
                if (bean.getType() == 1){
                    // 1 成功
                    mBinding.llUserInfo.setVisibility(View.VISIBLE);
                    mBinding.etBankHolder.setText(bean.getRealname());
                    mBinding.etIdCard.setText(bean.getIdcard());
                }else if (bean.getType() == 3){
                    // 3 未认证
                    updateBankInfo();
                    mBinding.llFirst.setVisibility(View.VISIBLE);
                }else if (bean.getType() == 0){
                    // 0 审核中
                    mBinding.llUserCheck.setVisibility(View.VISIBLE);
                    mBinding.etBankHolder1.setText(bean.getRealname());
                    mBinding.etIdCard1.setText(bean.getIdcard());
                } else if (bean.getType() == 2){
                    // 2 失败
                    mBinding.llUserNopass.setVisibility(View.VISIBLE);
                    mBinding.etBankHolder2.setText(bean.getRealname());
                    mBinding.etIdCard2.setText(bean.getIdcard());
                    mBinding.tvReason.setText(bean.getReason());
                }
            }

            @Override
            public void onEnd() {
                // Runs after success or failure alike, so the loading state always ends, even when
                // no panel was revealed.
                mBinding.multipleStatusView.showContent();
            }

            @Override
            public boolean onFault(String errorType) {
                return false;
            }
        }, this, false));
    }

    private void updateBankInfo(){
        // When no cached user info exists, the phone field keeps its current text and the user
        // must type the number.
        UserInfoDataBean infoBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        if (infoBean == null){
            return;
        }
        mBinding.etPhone.setText(infoBean.getPhone());
    }

    /**
     * 提交验证码校验，成功后进入实名信息确认页
     */
    private void doDiamoCheckRealnameRequest(String code) {
        DataRepository.getInstance().registerDiamoCheckRealname(code, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The reply body is ignored: any success opens the confirm screen with the code
                // and the captured fields as they stand when the reply arrives.
                IDCardConfirmActivity.start(IDCardRecognitionActivity.this, IDCardRecognitionActivity.this, code, realname, idcard, avatarFile, emblemFile);
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String errorType) throws JSONException {
                return false;
            }
        }, this));
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // Capture starts only when every requested permission is granted; a partial grant starts
        // nothing here.
        if (all) {
            // 存储、相机权限获取成功开始身份证识别
            startCaptureActivity(idCallBack, lastType, isRemote);
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        if (never) {
            showAlertDialog(permissions);
        } else {
            showAlertDialog(permissions);
        }
    }

    /**
     * The positive button sends the user to the system permission page for the refused
     * permissions, where they can be granted by hand before tapping a card side again.
     */
    private void showAlertDialog(List<String> permissions){
        new AlertDialog(IDCardRecognitionActivity.this).builder()
                .setTitle("权限申请")
                .setMsg("上传身份证需要获取相机及存储权限,请允许")
                .setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        XXPermissions.startPermissionActivity(IDCardRecognitionActivity.this, permissions);
                    }
                }).show();
    }


    @Override
    protected int getLayoutID() {
        // The inflated layout must contain every panel, title bar and view used by the binding
        // above.
        return R.layout.activity_idcard_recognition;
    }
}
