// Stand-in for HtmlTextView (org.sufficientlysecure.htmltextview): loads the HTML's images over HTTP and redraws the text.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView mContainer;
    private final URI mBaseUri;
    private final boolean mMatchParentWidth;

    public HtmlHttpImageGetter(TextView textView, String baseUrl, boolean matchParentWidth) {
        mContainer = textView;
        mBaseUri = baseUrl != null ? URI.create(baseUrl) : null;
        mMatchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        // This stub starts one new thread for each image and keeps no cache, so a repeated source
        // is fetched again. HtmlTextView's own getter loads through an AsyncTask instead. In both,
        // the empty placeholder is returned at once and filled in later.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = mBaseUri != null ? mBaseUri.resolve(source).toURL() : new URL(source);
                    Bitmap bitmap;
                    try (InputStream in = url.openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    if (bitmap == null) {
                        return;
                    }
                    final BitmapDrawable drawable = new BitmapDrawable(mContainer.getResources(), bitmap);
                    mContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            int width = bitmap.getWidth(), height = bitmap.getHeight();
                            int available = mContainer.getWidth() - mContainer.getPaddingLeft() - mContainer.getPaddingRight();
                            if (available > 0 && (mMatchParentWidth || width > available)) {
                                height = (int) ((long) height * available / width);
                                width = available;
                            }
                            drawable.setBounds(0, 0, width, height);
                            urlDrawable.drawable = drawable;
                            urlDrawable.setBounds(0, 0, width, height);
                            // Setting the text again makes the layout take the new image size.
                            mContainer.setText(mContainer.getText());
                        }
                    });
                } catch (Exception e) {
                    // The image stays empty when it cannot be loaded.
                }
            }
        }).start();
        return urlDrawable;
    }

    /** Placeholder the text holds until its image has arrived. */
    private static class UrlDrawable extends Drawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
