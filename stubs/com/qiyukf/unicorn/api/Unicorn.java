// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): does nothing remote; no service screen exists.
package com.qiyukf.unicorn.api;

import android.content.Context;

public final class Unicorn {

    private Unicorn() {
    }

    public static boolean config(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        return true;
    }

    public static void initSdk() {
    }

    public static boolean setUserInfo(YSFUserInfo userInfo) {
        return false;
    }

    public static void logout() {
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }
}
