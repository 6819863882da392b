package cn.belrotec.score.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Compresses the chosen pictures off the main thread (at most 1280x1280, 200 KB each) and hands
 * the paths of the compressed copies back on the main thread. A picture that fails keeps its own
 * path.
 */
public class CompressPhotoUtils {
    private static final int MAX_SIZE = 200 * 1024;

    public interface CompressCallBack {
        void success(List<String> imgPath);
    }

    public void CompressPhoto(Context context, final List<String> list, final CompressCallBack callBack) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<String> result = new ArrayList<>();
                for (String path : list) {
                    String compressed = BitmapUtils.scaleAndCompressImage(path, 1280, 1280, MAX_SIZE);
                    result.add(compressed == null ? path : compressed);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.success(result);
                        }
                    }
                });
            }
        }).start();
    }
}
