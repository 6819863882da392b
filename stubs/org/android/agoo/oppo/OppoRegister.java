// Stand-in for Umeng's OPPO push channel (org.android.agoo.oppo): does nothing remote.
package org.android.agoo.oppo;

import android.content.Context;

public final class OppoRegister {

    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
    }
}
