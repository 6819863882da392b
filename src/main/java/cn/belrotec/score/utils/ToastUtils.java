package cn.belrotec.score.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;

/**
 * Toasts on the application context. Empty messages are not shown.
 */
public class ToastUtils {

    public static void showShortToast(CharSequence msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(CharSequence msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    /**
     * A short toast in the middle of the screen, drawn with the app's transient_notification
     * layout.
     */
    public static void showCustomToast(CharSequence msg) {
        if (TextUtils.isEmpty(msg) || BaseApplication.getConText() == null) {
            return;
        }
        View view = LayoutInflater.from(BaseApplication.getConText()).inflate(R.layout.transient_notification, null);
        TextView message = view.findViewById(R.id.message);
        message.setText(msg);
        Toast toast = new Toast(BaseApplication.getConText());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private static void show(CharSequence msg, int duration) {
        if (TextUtils.isEmpty(msg) || BaseApplication.getConText() == null) {
            return;
        }
        Toast.makeText(BaseApplication.getConText(), msg, duration).show();
    }
}
