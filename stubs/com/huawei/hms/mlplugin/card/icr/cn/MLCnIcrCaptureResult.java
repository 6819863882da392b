// Stand-in for HMS ML ID-card capture (com.huawei.hms.mlplugin.card.icr.cn): what a capture reads off the card.
package com.huawei.hms.mlplugin.card.icr.cn;

import android.graphics.Bitmap;

public class MLCnIcrCaptureResult {

    public Bitmap cardBitmap;
    public String name;
    public String idNum;
}
