package cn.belrotec.score.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One app-wide clock. After startTick(seconds) it calls every listener's onTick on the main
 * thread once each period.
 */
public class ClockUtil {
    private static ClockUtil instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnTickListener> listeners = new CopyOnWriteArrayList<>();
    private long periodMills = 1000;
    private boolean ticking = false;

    public interface OnTickListener {
        void onTick();
    }

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            for (OnTickListener listener : listeners) {
                listener.onTick();
            }
            handler.postDelayed(this, periodMills);
        }
    };

    public static synchronized ClockUtil getInstance() {
        if (instance == null) {
            instance = new ClockUtil();
        }
        return instance;
    }

    /**
     * Starts ticking every seconds seconds; a second call only changes the period.
     */
    public void startTick(int seconds) {
        periodMills = Math.max(seconds, 1) * 1000L;
        if (!ticking) {
            ticking = true;
            handler.postDelayed(tickRunnable, periodMills);
        }
    }

    public void addOnTickListener(OnTickListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTickListener(OnTickListener listener) {
        listeners.remove(listener);
    }

    public long getCurrentMills() {
        return System.currentTimeMillis();
    }
}
