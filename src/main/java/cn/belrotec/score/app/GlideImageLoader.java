/*
 * The SDK asks for a bitmap by URI and size. loadImageSync always declines, so the work goes
 * through loadImage. There Glide decodes asynchronously into a CustomTarget, which reports back to
 * the SDK listener.
 */
package cn.belrotec.score.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * Loads the customer-service SDK's images with Glide.
 */
public class GlideImageLoader implements UnicornImageLoader {
    private final Context context;

    public GlideImageLoader(Context context) {
        // Holding the application context ties Glide requests to the app rather than to one
        // screen, and keeps no activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * Nothing is loaded synchronously; the SDK then falls back to loadImage.
     */
    @Nullable
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        // Sizes of zero or less mean unknown. Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL,
        // so width 0 with height 300 makes both MIN_VALUE and the full-size image loads.
        if (width <= 0 || height <= 0) {
            width = height = Integer.MIN_VALUE;
        }
        Glide.with(context).asBitmap().load(uri).into(new CustomTarget<Bitmap>(width, height) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // A null listener is allowed; the decoded bitmap is then dropped.
                if (listener != null) {
                    listener.onLoadComplete(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    // Glide's error drawable is not passed on; the SDK only learns that the load
                    // failed.
                    listener.onLoadFailed(null);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
