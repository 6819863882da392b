package net.thqcfw.sw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.utils.WXToolUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat calls this screen back after a payment. The result goes out as the broadcast the paying
 * screens wait for, WeChat's errCode in "code" ("0" when paid), and the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, WXToolUtils.getAppWxLoginStr());
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            Intent intent = new Intent("cn.yqsport.score.weixinpay.RECEIVER_ACTION");
            intent.putExtra("code", String.valueOf(resp.errCode));
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).sendBroadcast(intent);
        }
    }
}
