// Stand-in for Umeng's Huawei push channel (org.android.agoo.huawei): does nothing remote.
package org.android.agoo.huawei;

import android.app.Application;

public final class HuaWeiRegister {

    private HuaWeiRegister() {
    }

    public static void register(Application application) {
    }
}
