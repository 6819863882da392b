/*
 * A process-wide static list that activities join through addActivity and leave through
 * finishActivity or finishAll. getTopActivity and findActivity only read it.
 */
package cn.belrotec.score.core;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps every live activity in the order it was created; the last one is the top. Iterating the
 * list is safe while activities are finished and removed.
 */
public class ActivityCollector {
    private static final List<Activity> activities = new CopyOnWriteArrayList<>();
    public static WeakReference<List<Activity>> listWeakReference = new WeakReference<>(activities);

    public static void addActivity(Activity activity) {
        // Duplicates are skipped, so an activity added twice keeps its first position.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void finishActivity(Activity activity) {
        // Removed first, so the activity stops counting as top while it finishes.
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public static Activity getTopActivity() {
        if (activities.isEmpty()) {
            return null;
        }
        // After adding A and then B, B is returned.
        return activities.get(activities.size() - 1);
    }

    public static Activity findActivity(String className) {
        for (Activity activity : activities) {
            // Compares fully qualified class names; when one class has several instances, the
            // earliest created wins.
            if (activity.getClass().getName().equals(className)) {
                return activity;
            }
        }
        return null;
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // All entries are dropped, including activities that were already finishing.
        activities.clear();
    }
}
