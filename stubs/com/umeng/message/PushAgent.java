// Stand-in for Umeng push (com.umeng.message): does nothing remote; registration never reports back.
package com.umeng.message;

import android.content.Context;

/**
 * getInstance ignores its context and every setter is empty, so notification settings and handlers
 * are dropped.
 */
public class PushAgent {

    private static PushAgent sInstance;

    private PushAgent() {
    }

    public static void setup(Context context, String appKey, String appSecret) {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    public void register(IUmengRegisterCallback callback) {
    }

    public void enable(IUmengCallback callback) {
    }

    public void disable(IUmengCallback callback) {
    }

    public void onAppStart() {
    }

    public void setPushCheck(boolean pushCheck) {
    }

    public void setNotificationPlayLights(int mode) {
    }

    public void setNotificationPlayVibrate(int mode) {
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setNotificationChannelName(String name) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }
}
