package cn.belrotec.score.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import cn.belrotec.score.network.netutils.NetUtil;
import cn.belrotec.score.network.webscoket.LiveScoreWebSocketWorker;

/**
 * Listens to connectivity changes; when the network comes back the live-score socket is checked
 * at once instead of waiting for its next heartbeat.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    private static final String TAG = "NetworkConnectChanged";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        boolean connected = NetUtil.isNetworkConnected();
        Log.d(TAG, "network connected: " + connected);
        if (connected) {
            LiveScoreWebSocketWorker.getInstance().checkSocketState();
        }
    }
}
