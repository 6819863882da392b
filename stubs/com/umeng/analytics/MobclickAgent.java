// Stand-in for Umeng analytics (com.umeng.analytics): does nothing remote; events are not sent anywhere.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
