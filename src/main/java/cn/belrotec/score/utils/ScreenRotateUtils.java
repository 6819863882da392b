package cn.belrotec.score.utils;

import android.app.Activity;
import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows the device's rotation through the orientation sensor while started, and reports each
 * new angle (0-359 degrees) to the listener. orientationDirection tells which way a landscape
 * turn went: positive for a turn to the left (angle near 270), negative to the right (near 90).
 */
public class ScreenRotateUtils {
    private static ScreenRotateUtils instance;
    public static Float orientationDirection = 1f;

    private final OrientationEventListener orientationEventListener;
    private OrientationChangeListener orientationChangeListener;
    private Activity activity;

    public interface OrientationChangeListener {
        void orientationChange(int rotation);
    }

    private ScreenRotateUtils(Context context) {
        orientationEventListener = new OrientationEventListener(context.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN || activity == null) {
                    return;
                }
                if (rotation > 225 && rotation < 315) {
                    orientationDirection = 1f;
                } else if (rotation > 45 && rotation < 135) {
                    orientationDirection = -1f;
                }
                if (orientationChangeListener != null) {
                    orientationChangeListener.orientationChange(rotation);
                }
            }
        };
    }

    public static synchronized ScreenRotateUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenRotateUtils(context);
        }
        return instance;
    }

    public void setOrientationChangeListener(OrientationChangeListener listener) {
        this.orientationChangeListener = listener;
    }

    public void start(Activity activity) {
        this.activity = activity;
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable();
        }
    }

    public void stop() {
        orientationEventListener.disable();
        activity = null;
    }
}
