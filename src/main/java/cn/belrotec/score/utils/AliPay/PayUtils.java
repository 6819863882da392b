package cn.belrotec.score.utils.AliPay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.belrotec.score.utils.WXToolUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts a payment for an order the server made. WeChat pay goes through the WeChat SDK (its
 * result comes back as a broadcast from the WeChat result screen). There is no Alipay SDK in
 * this build: aliPay answers at once with Alipay's "order payment failed" status 4000, so
 * nothing is ever paid that way.
 */
public class PayUtils {
    public static final String ALIPAY_UNAVAILABLE = "resultStatus={4000};memo={支付宝不可用};result={}";

    public interface OrderListener {
        void onPayResult(String result);
    }

    public static void aliPay(Context context, String orderInfo, final OrderListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPayResult(ALIPAY_UNAVAILABLE);
                }
            }
        });
    }

    /**
     * Sends the WeChat pay request described by payInfo, the server's JSON with appid, partnerid,
     * prepayid, package, noncestr, timestamp and sign.
     */
    public static void wxpay(Context context, String payInfo) {
        sendPayReq(context, payInfo);
    }

    /**
     * The same WeChat pay request for an order of the second pay channel.
     */
    public static void wxClpay(Context context, String payInfo) {
        sendPayReq(context, payInfo);
    }

    private static void sendPayReq(Context context, String payInfo) {
        try {
            JSONObject json = new JSONObject(payInfo);
            PayReq req = new PayReq();
            req.appId = json.optString("appid", WXToolUtils.getAppWxLoginStr());
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            req.packageValue = json.optString("package", "Sign=WXPay");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            req.sign = json.optString("sign");
            IWXAPI api = WXAPIFactory.createWXAPI(context, req.appId);
            api.registerApp(req.appId);
            api.sendReq(req);
        } catch (JSONException e) {
            // not an order the WeChat SDK can pay
        }
    }
}
