package net.thqcfw.sw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.utils.WXToolUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat calls this screen back after a sign-in or a share. The result goes out as the broadcast
 * LoginActivity and ExpertWinnerPopupWindow wait for, a sign-in's code in "code", and the screen
 * closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, WXToolUtils.getAppWxLoginStr(), true);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Intent intent = new Intent("cn.yqsport.score.weixinauth.RECEIVER_ACTION");
        if (resp instanceof SendAuth.Resp) {
            intent.putExtra("code", ((SendAuth.Resp) resp).code);
        }
        LocalBroadcastManager.getInstance(BaseApplication.getConText()).sendBroadcast(intent);
    }
}
