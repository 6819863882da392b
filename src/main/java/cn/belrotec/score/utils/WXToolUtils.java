package cn.belrotec.score.utils;

/**
 * The app's WeChat open-platform app id.
 */
public class WXToolUtils {

    public static String getAppWxLoginStr() {
        return "YOUR_WX_APP_ID";
    }
}
