package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebView of the match header (live animation) and of notices. loadUrls opens a page in it,
 * showing the loading view until the page has loaded; the page is laid out to the width and
 * height given (when both are set), scaled to fit the view.
 */
public class CollapsingWebView extends WebView {
    private View loadingView;

    public CollapsingWebView(Context context) {
        super(context);
        init();
    }

    public CollapsingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CollapsingWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (loadingView != null) {
                    loadingView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }
        });
    }

    public void loadUrls(String url, View loadingView, int width, int height) {
        this.loadingView = loadingView;
        WebSettings settings = getSettings();
        boolean sized = width > 0 && height > 0;
        settings.setUseWideViewPort(sized);
        settings.setLoadWithOverviewMode(sized);
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        loadUrl(url);
    }
}
