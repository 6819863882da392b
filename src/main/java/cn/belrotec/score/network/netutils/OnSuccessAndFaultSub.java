/*
 * Receives the ResponseBody stream of one request, shows an optional progress dialog while it
 * runs, and turns each JSON reply or transport error into calls on an OnSuccessAndFaultListener.
 * onNext routes on the reply's code to onSuccess, onFault or a signature check, while onError maps
 * exception types to messages. onComplete, onError and onCancelProgress each dismiss the dialog,
 * and only onComplete and onError end with onEnd. getFootballSign re-registers the device and
 * stores the returned signature, socket address and banner data.
 */
package cn.belrotec.score.network.netutils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.webscoket.LiveScoreWebSocketWorker;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.widget.ProgressDialog;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * des:订阅者回调
 */
public class OnSuccessAndFaultSub extends DisposableObserver<ResponseBody> implements ProgressCancelListener {

    /**
     * Receives every outcome and must be non-null, since each callback calls it without a check.
     */
    private OnSuccessAndFaultListener mOnSuccessAndFaultListener;
    private ProgressDialog progressDialog;
    private Context context;
    /**
     * When false, onStart shows no dialog; getFootballSign uses this for its background check.
     */
    private boolean showProgress = true;

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener mOnSuccessAndFaultListener, Context context) {
        this.mOnSuccessAndFaultListener = mOnSuccessAndFaultListener;
        this.context = context;
        Log.e("OnSuccessAndFaultSub", "OnSuccessAndFaultSub");
    }
    public OnSuccessAndFaultSub(OnSuccessAndFaultListener mOnSuccessAndFaultListener, Context context, boolean showProgress) {
        this.mOnSuccessAndFaultListener = mOnSuccessAndFaultListener;
        this.context = context;
        Log.e("OnSuccessAndFaultSub", "OnSuccessAndFaultSub11");
        this.showProgress = showProgress;
    }

    /**
     * Needs a FragmentActivity context whenever progress is shown, because the dialog uses its
     * support fragment manager; a null context skips showing it but still creates the dialog.
     */
    private void showProgressDialog() {
        if (showProgress) {
            Log.e("OnSuccessAndFaultSub", "showProgressDialog");
            if (progressDialog == null) {
                progressDialog = new ProgressDialog();
            }
            if (context!=null){
                progressDialog.show(context, ((FragmentActivity) context).getSupportFragmentManager());
            }
        }
    }

    /**
     * Nulls the field so that the next showProgressDialog builds a new dialog and a second dismiss
     * does nothing.
     */
    private void dismissProgressDialog() {
        Log.e("OnSuccessAndFaultSub", "dismissProgressDialog");
        if (progressDialog != null) {
            progressDialog.onDismiss();
        }
        progressDialog = null;
    }

    /**
     * 订阅之后　显示进度
     */
    @Override
    public void onStart() {
        Log.e("OnSuccessAndFaultSub", "onStart");
        showProgressDialog();
    }

    /**
     * 请求失败
     */
    @Override
    public void onError(Throwable e) {
        Log.e("OnSuccessAndFaultSub", "onError");
        /***************************错误的回调************************************/
        try {
            // Checks run in order: timeout, connection, SSL handshake, HTTP status, DNS, then
            // anything else. Connection and DNS failures reach onFault without a toast.
            if (e instanceof SocketTimeoutException) {
                ToastUtils.showShortToast("网络请求超时");
                mOnSuccessAndFaultListener.onFault("网络请求超时");
            } else if (e instanceof ConnectException) {
                mOnSuccessAndFaultListener.onFault("网络连接超时");
            } else if (e instanceof SSLHandshakeException) {
                ToastUtils.showShortToast("安全证书异常");
                mOnSuccessAndFaultListener.onFault("安全证书异常");
            } else if (e instanceof HttpException) {
                int code = ((HttpException) e).code();
                // For example, an HttpException with code 504 gives the network-state message, 404
                // gives the missing-address message and 500 gives the generic failure.
                if(code == 504){
                    ToastUtils.showShortToast("网络异常，请检查您的网络状态");
                    mOnSuccessAndFaultListener.onFault("网络异常，请检查您的网络状态");
                }else if (code == 404){
                    ToastUtils.showShortToast("请求的地址不存在");
                    mOnSuccessAndFaultListener.onFault("请求的地址不存在");
                }else {
                    ToastUtils.showShortToast("请求失败");
                    mOnSuccessAndFaultListener.onFault("请求失败");
                }
            } else if (e instanceof UnknownHostException) {
                mOnSuccessAndFaultListener.onFault("域名解析失败");
            } else {
                // The raw exception message is toasted only in debug builds, but it always goes to
                // onFault.
                if (DeviceUtil.isApkInDebug(BaseApplication.getConText())){
                    ToastUtils.showShortToast("error:" + e.getMessage());
                }
                mOnSuccessAndFaultListener.onFault("error:" + e.getMessage());
            }
        } catch (Exception ex) {
            // Reached when the listener's onFault throws; it is called once more with the raw
            // message, and a second JSONException is only printed.
            ex.printStackTrace();
            try {
                if (DeviceUtil.isApkInDebug(BaseApplication.getConText())){
                    ToastUtils.showShortToast("error:" + e.getMessage());
                }
                mOnSuccessAndFaultListener.onFault("error:" + e.getMessage());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        } finally {
            // Runs whatever happened above, so the dialog closes and onEnd fires once per error.
            Log.e("OnSuccessAndFaultSub", "error:" + e.getMessage());
            dismissProgressDialog();
            mOnSuccessAndFaultListener.onEnd();
        }


    }

    /**
     * 完成
     */

    @Override
    public void onComplete() {
        Log.e("OnSuccessAndFaultSub", "onComplete");
        dismissProgressDialog();
        mOnSuccessAndFaultListener.onEnd();
    }


    /**
     * 结果回调成功
     */
    @Override
    public void onNext(ResponseBody responseBody) {
        Log.e("OnSuccessAndFaultSub", "onNext");
        try {
            Log.e("body11", "bodyname");
            // string() consumes the body, so it is read once here; non-JSON text or a missing code
            // falls into the catch below.
            String body = responseBody.string();
            Log.e("body", body);
            JSONObject jsonObject = new JSONObject(body);
            int code = jsonObject.getInt("code");
            // Code 200 passes data if present, else msg, else the literal success, to onSuccess.
            // For example, {"code":200,"msg":"ok"} toasts ok and calls onSuccess("ok").
            if (code == 200) {
                if (jsonObject.has("data")) {
                    mOnSuccessAndFaultListener.onSuccess(jsonObject.getString("data"));
                    // This toast follows onSuccess, so it is skipped when onSuccess throws and the
                    // catch reports ErrorMessage instead.
                    if (jsonObject.has("msg") && !TextUtils.isEmpty(jsonObject.getString("msg"))){
                        ToastUtils.showCustomToast(jsonObject.getString("msg"));
                    }
                } else {
                    if (jsonObject.has("msg")) {
                        if (!TextUtils.isEmpty(jsonObject.getString("msg"))){
                            Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                        mOnSuccessAndFaultListener.onSuccess(jsonObject.getString("msg"));
                    } else {
                        mOnSuccessAndFaultListener.onSuccess("success");
                    }
                }
            } else if (code == 1101) {
                // 签名失效，重新校验
                getFootballSign();
            } else if (jsonObject.has("msg") || jsonObject.has("data")) {
                // Other codes hand the whole JSON text to onFault; when the listener returns true,
                // the default msg toast is suppressed.
                if (!mOnSuccessAndFaultListener.onFault(jsonObject.toString()) && jsonObject.has("msg")) {
                    Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            } else {
                // A reply with neither msg nor data gets the fixed ErrorMessage string.
                mOnSuccessAndFaultListener.onFault("ErrorMessage");
            }
        } catch (Exception e) {
            try {
                // Any exception above, including one thrown by onSuccess or onFault, ends in
                // onFault with ErrorMessage; onNext itself never calls onEnd.
                mOnSuccessAndFaultListener.onFault("ErrorMessage");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    /**
     * 取消加载
     */
    @Override
    public void onCancelProgress() {
        // After disposal no further events arrive, so neither onComplete nor onError runs and
        // onEnd is not called; the dialog is closed here instead.
        if (!this.isDisposed()) {
            this.dispose();
        }
        dismissProgressDialog();  //取消弹出框
    }

    public Context getContext() {
        return context;
    }

    public OnSuccessAndFaultListener getmOnSuccessAndFaultListener() {
        return mOnSuccessAndFaultListener;
    }

    /**
     * Rechecks the device with the stored signature, its UUID and the app version, sending a space
     * when no signature is stored. It uses a separate subscriber with the application context and
     * no dialog.
     */
    public void getFootballSign() {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        String deviceid = DeviceUtil.getUUID(BaseApplication.getConText());
        final String version = DeviceUtil.getVersion(BaseApplication.getConText());

        DataRepository.getInstance().registerFootballLoginCheck(token, deviceid, version, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String data) throws JSONException {
                LoginSignBean bean = GsonUtils.fromJson(data, LoginSignBean.class);
                // Stores the renewed sign under LAST_SGIN, the same key that
                // ApiProxyInvocationHandler reads when patching arguments.
                SPUtils.put("LAST_SGIN", bean.getSign());
                LiveScoreWebSocketWorker.getInstance().setUrl(bean.getSocket_ip(), bean.getSocket_port());
                LiveScoreWebSocketWorker.getInstance().setSocketType("zq");
                MatchBannerInfoUtils.getInstance().setFocuse_count(bean.getFocuse_count());
                MatchBannerInfoUtils.getInstance().setAppUpdateBean(bean.getApp_update());

                MatchBannerInfoUtils.getInstance().setMatchBanerInfo(bean);
            }

            @Override
            public boolean onFault(String data) {
                // A failed check drops the stored signature; returning false lets the generic
                // handler toast the reply's msg.
                SPUtils.remove("LAST_SGIN");
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, BaseApplication.getConText(),false));
    }
}
