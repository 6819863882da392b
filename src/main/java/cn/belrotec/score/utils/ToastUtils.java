package cn.belrotec.score.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import cn.belrotec.score.app.BaseApplication;

/**
 * Toasts on the application context. Empty messages are not shown.
 */
public class ToastUtils {

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, false);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG, false);
    }

    /**
     * A short toast in the middle of the screen.
     */
    public static void showCustomToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    private static void show(String msg, int duration, boolean center) {
        if (TextUtils.isEmpty(msg) || BaseApplication.getConText() == null) {
            return;
        }
        Toast toast = Toast.makeText(BaseApplication.getConText(), msg, duration);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
