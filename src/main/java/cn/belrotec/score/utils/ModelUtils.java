package cn.belrotec.score.utils;

import java.lang.reflect.Method;

/**
 * Device model checks.
 */
public class ModelUtils {

    /**
     * True on Huawei's EMUI (its ro.build.version.emui property is set).
     */
    public static boolean isEMUI() {
        String emui = getSystemProperty("ro.build.version.emui");
        if (emui != null && !emui.isEmpty()) {
            return true;
        }
        return false;
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method get = cls.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
