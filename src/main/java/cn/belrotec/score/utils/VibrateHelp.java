/*
 * Vibrates the device once for a given time, picking the vibrate call that suits the platform
 * level.
 */
package cn.belrotec.score.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Short vibrations.
 */
public class VibrateHelp {

    /**
     * Vibrates once for millisecond ms.
     */
    public static void vSimple(Context context, int millisecond) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Returns quietly when there is no vibrator service or no vibrator, so callers need no
        // check of their own.
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millisecond, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(millisecond);
        }
    }
}
