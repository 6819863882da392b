/*
 * Picks the push SDK credentials for the running app package. Each getter asks DeviceUtil which
 * package variant is active and returns that variant's constant, or a default when none matches.
 * Only the Umeng key and secret have an SW variant. The Xiaomi, Meizu and OPPO values tell only
 * the Di variant apart from the rest. UmPushHelper.initPushSDK reads all of them.
 */
package cn.belrotec.score.utils;

import cn.belrotec.score.app.BaseApplication;

public class UMPushToolUtils {
    public static String getUMAppKey() {
        BaseApplication.getConText().getPackageName();
        // Di is tested before SW, so if both checks report true, the Di values win.
        if(DeviceUtil.getAppPackageDi()){
            return "YOUR_UMENG_APP_KEY_DI";
        }else if(DeviceUtil.getAppPackageSW()){
            return "YOUR_UMENG_APP_KEY_SW";
        }
        return "YOUR_UMENG_APP_KEY";
    }

    public static String getUMAppSecret() {
        if(DeviceUtil.getAppPackageDi()){
            return "YOUR_UMENG_APP_SECRET_DI";
        }else if(DeviceUtil.getAppPackageSW()){
            return "YOUR_UMENG_APP_SECRET_SW";
        }
        return "YOUR_UMENG_APP_SECRET";
    }

    /**
     * The Xiaomi id and key must come from the same branch to form a matching pair. Both test only
     * getAppPackageDi, so an SW build gets the default pair.
     */
    public static String getUMAppXiaomiId() {
        if(DeviceUtil.getAppPackageDi()){
            return "YOUR_XIAOMI_APP_ID_DI";
        }else
            return "YOUR_XIAOMI_APP_ID";
    }

    public static String getUMAppXiaomiKey() {
        BaseApplication.getConText().getPackageName();
        if(DeviceUtil.getAppPackageDi()){
            return "YOUR_XIAOMI_APP_KEY_DI";
        }
        return "YOUR_XIAOMI_APP_KEY";
    }

    public static String getUMAppMeizuId() {
        BaseApplication.getConText().getPackageName();
        if(DeviceUtil.getAppPackageDi()){
            return "YOUR_MEIZU_APP_ID_DI";
        }else
            return "YOUR_MEIZU_APP_ID";
    }

    public static String getUMAppMeizuKey() {
        BaseApplication.getConText().getPackageName();
        if(DeviceUtil.getAppPackageDi()){
            return "YOUR_MEIZU_APP_KEY_DI";
        }
        return "YOUR_MEIZU_APP_KEY";
    }

    /**
     * The OPPO key and secret follow the same Di-or-default rule, so they always come as one pair.
     */
    public static String getUMAppOppoKey() {
        BaseApplication.getConText().getPackageName();
        if(DeviceUtil.getAppPackageDi()){
            return "YOUR_OPPO_APP_KEY_DI";
        }
        return "YOUR_OPPO_APP_KEY";
    }

    public static String getUMAppOppoSecret() {
        BaseApplication.getConText().getPackageName();
        if(DeviceUtil.getAppPackageDi()){
            return "YOUR_OPPO_APP_SECRET_DI";
        }
        return "YOUR_OPPO_APP_SECRET";
    }

}
