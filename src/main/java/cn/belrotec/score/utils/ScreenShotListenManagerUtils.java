package cn.belrotec.score.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

/**
 * Watches the media store for new images while listening, as a screenshot taken on screen shows
 * up there.
 */
public class ScreenShotListenManagerUtils {
    private static final String TAG = "ScreenShotListenManager";
    private final Context mContext;
    private ContentObserver mObserver;

    private ScreenShotListenManagerUtils(Context context) {
        mContext = context.getApplicationContext();
    }

    public static ScreenShotListenManagerUtils newInstance(Context context) {
        return new ScreenShotListenManagerUtils(context);
    }

    public void startListen() {
        if (mObserver != null) {
            return;
        }
        mObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                Log.d(TAG, "media changed: " + uri);
            }
        };
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mObserver);
    }

    public void stopListen() {
        if (mObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mObserver);
            mObserver = null;
        }
    }
}
