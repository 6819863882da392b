// Stand-in for HMS ML ID-card capture (com.huawei.hms.mlplugin.card.icr.cn): the HMS camera service is not on this device, so a capture fails.
package com.huawei.hms.mlplugin.card.icr.cn;

import android.content.Context;
import android.graphics.Bitmap;

public class MLCnIcrCapture {

    /** The capture service could not be reached. */
    public static final int ERROR_SERVICE_UNAVAILABLE = -1;

    MLCnIcrCapture(MLCnIcrCaptureConfig config) {
    }

    public void capture(CallBack callBack, Context context) {
        callBack.onFailure(ERROR_SERVICE_UNAVAILABLE, null);
    }

    public interface CallBack {
        void onSuccess(MLCnIcrCaptureResult result);

        void onCanceled();

        void onFailure(int retCode, Bitmap bitmap);

        void onDenied();
    }
}
