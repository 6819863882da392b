/*
 * Sends log messages through the Logger library under the tag AppLog. The two e methods always
 * log. The d, i, v, w, json and xml calls do nothing while the public isDebug flag is false, and
 * any caller can change that flag at runtime.
 */
package cn.belrotec.score.utils;

import com.orhanobut.logger.Logger;

import java.util.Date;

/**
 * 日志工具类
 */
public class LogUtils {
    private static final String TAG = "AppLog";
    /**
     * 是否是调试模式
     */
    public static boolean isDebug = true;

    /**
     * Private because every member is static.
     */
    private LogUtils() {
        /* cannot be instantiated */
    }

    /**
     * The throwable goes first, matching the argument order of Logger.e, and the text follows as
     * the message.
     */
    public static void e(String e, Throwable throwable) {
        Logger.e(throwable, e);
    }

    /**
     * Errors are logged whatever isDebug holds.
     */
    public static void e(String e) {
        Logger.e(e);
    }

    public static void d(String d) {
        if (isDebug) {
            StringBuffer sb = new StringBuffer();
            Date dNow = new Date(System.currentTimeMillis());
            sb.append("\r\n")
                    .append("................" + dNow.toString() + "...............")
                    .append("\r\n")
                    .append(d)
                    .append("\r\n")
                    .append(".......................分割线.......................")
                    .append("\r\n")
                    .append("\r\n");
            Logger.d(TAG, d);
        }
    }

    public static void i(String i) {
        if (isDebug) {
            Logger.i(TAG, i);
        }
    }

    public static void v(String v) {
        if (isDebug) {
            Logger.v(TAG, v);
        }
    }

    public static void w(String v) {
        if (isDebug) {
            Logger.w(TAG, v);
        }
    }

    public static void json(String v) {
        if (isDebug) {
            Logger.json(v);
        }
    }

    public static void xml(String v) {
        if (isDebug) {
            Logger.xml(v);
        }
    }
}
