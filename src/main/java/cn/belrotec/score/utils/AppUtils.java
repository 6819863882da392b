package cn.belrotec.score.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Checks for and opens another installed app by its package name.
 */
public class AppUtils {

    public static boolean checkPackInfo(Context context, String packname) {
        if (TextUtils.isEmpty(packname)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packname, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openPackage(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
