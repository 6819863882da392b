/*
 * Tracks whether any activity of the app is visible, and reports numeric state codes to the server
 * through DataRepository. track registers lifecycle callbacks that count activities that have
 * started but not yet stopped. The first start marks the app foreground, the last stop marks it
 * background, and each also sends a code through setAppState. While the stored LAST_SGIN value is
 * blank, setAppState keeps codes in a shared static queue; once that value is set, it sends the
 * queued codes in arrival order and then the new one.
 */
package cn.belrotec.score.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import cn.belrotec.score.module.SplashActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.local.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class AppStateMonitor {
    /**
     * APP状态
     * 0：切换到前台
     * 1：切换到后台
     */
    public static final int STATE_FOREGROUND = 0;
    public static final int STATE_BACKGROUND = 1;

    /**
     * Codes waiting for a non-blank LAST_SGIN value, oldest first; both setAppState overloads
     * drain it from index 0.
     */
    private static List<Integer> appStateList = new ArrayList<>();
    /**
     * Starts at 0, which equals STATE_FOREGROUND, until a callback registered by track changes it.
     */
    private static int currentState;

    public static int getCurrentState() {
        return currentState;
    }

    /**
     * Same tracking with no listener, so only currentState and the server codes change.
     */
    public static void track(Application application) {
        track(application, null);
    }

    /**
     * 观察App的前后台状态切换
     *
     * @param application
     * @param appStateChangeListener
     */
    public static void track(Application application, final AppStateChangeListener appStateChangeListener) {
        // Each call registers a separate callback object with its own counter.
        application.registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks(){
            private int resumeActivityCount = 0;//已经OnStart但还未OnStop的activity数量

            @Override
            public void onActivityStarted(Activity activity) {

                // Starting SplashActivity sends STATE_BACKGROUND (1) before the foreground check,
                // so a cold start through it reports 1 and then 4.
                if (activity instanceof SplashActivity) {
                    setAppState(STATE_BACKGROUND);
                }
                // Post-increment compares the old count: A starting (0 to 1) turns the app
                // foreground, while B starting (1 to 2) changes nothing.
                if (resumeActivityCount++ == 0) {
                    currentState = STATE_FOREGROUND;
                    if (appStateChangeListener != null) appStateChangeListener.appTurnIntoForeground();
                    AppStateMonitor.setAppState(4);
                }
            }


            @Override
            public void onActivityStopped(Activity activity) {
                // Pre-decrement compares the new count: A stopping (2 to 1) changes nothing, and B
                // stopping (1 to 0) turns the app background and sends code 3.
                if (--resumeActivityCount == 0) {
                    currentState = STATE_BACKGROUND;
                    if (appStateChangeListener != null) appStateChangeListener.appTurnIntoBackGround();
                    AppStateMonitor.setAppState(3);
                }


            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                super.onActivityDestroyed(activity);
                // Code 2 is sent on a destroy only when no activity is between start and stop,
                // such as when the last screen closes.
                if (resumeActivityCount == 0) {
                    AppStateMonitor.setAppState(2);
                }
            }
        });
    }

    /**
     * app 前后台状态切换观察者
     */
    public interface AppStateChangeListener {
        void appTurnIntoForeground();

        void appTurnIntoBackGround();
    }

    /**
     * 将Activity的回调做一层抽象
     */
    private static class SimpleActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {


        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    /**
     * 发送app状态到服务器
     */

    public static void setAppState() {
        // Returns at once when nothing is queued; unlike the overload below, it does not check
        // LAST_SGIN.
        if (appStateList.size() == 0) return;
        while (appStateList.size() > 0) {
            doAppCoolRecordRequest(appStateList.get(0), "", "");
            appStateList.remove(0);
        }
    }

    public static void setAppState(final int state) {
        // A missing key yields a single space; both that space and an empty string mean the code
        // is queued instead of sent.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        if (" ".equals( sign) || TextUtils.isEmpty(sign)) {
            appStateList.add(state);
            return;
        }
        // Queued codes go out before the new one, and each is removed from the front after its
        // request is started, so requests start in call order.
        while (appStateList.size() > 0) {
            doAppCoolRecordRequest(appStateList.get(0), "", "");
            appStateList.remove(0);
        }
        if (appStateList.size() == 0) {
            doAppCoolRecordRequest(state, "", "");
        }
    }

    /**
     * address and longcationName pass straight to registerAppCoolRecord; every caller here passes
     * empty strings.
     */
    public static  void doAppCoolRecordRequest(int flag, final String address, String longcationName) {
        // The listener ignores success and end, and onFault returns false for every error.
        DataRepository.getInstance().registerAppCoolRecord(flag, address, longcationName, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) throws JSONException {

            }

            @Override
            public boolean onFault(String e) {
                return false;
            }

            @Override
            public void onEnd() {

            }

        }, BaseApplication.getConText(), false));
    }
}
