// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid): no vendor id service and no IMEI are available here.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;

public final class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    public static void register(Application application) {
    }

    public static String getIMEI(Context context) {
        return "";
    }
}
