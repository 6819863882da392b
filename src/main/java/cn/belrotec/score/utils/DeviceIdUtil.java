package cn.belrotec.score.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * Device identifiers readable without special permission.
 */
public class DeviceIdUtil {

    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /**
     * A stable id for the device: the SHA-1 (hex) of its Android ID and hardware fields, "" when
     * none of them is known.
     */
    public static String getDeviceId(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(getAndroidId(context));
        sb.append(Build.BOARD).append(Build.BRAND).append(Build.DEVICE).append(Build.HARDWARE)
                .append(Build.MANUFACTURER).append(Build.MODEL).append(Build.PRODUCT);
        String raw = sb.toString();
        if (TextUtils.isEmpty(raw)) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] digest = md.digest(raw.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
