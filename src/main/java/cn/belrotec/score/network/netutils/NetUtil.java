/*
 * Reports whether the device has a connected active network, using the application context from
 * BaseApplication.
 */
package cn.belrotec.score.network.netutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.belrotec.score.app.BaseApplication;

/**
 * Network state of the device.
 */
public class NetUtil {

    public static boolean isNetworkConnected() {
        Context context = BaseApplication.getConText();
        // Returns false instead of failing when called before the application context exists.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the result is false.
        return info != null && info.isConnected();
    }
}
