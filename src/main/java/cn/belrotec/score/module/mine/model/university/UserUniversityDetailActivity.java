/*
 * Shows one article URL in a WebView inside an activity. The start overloads store the URL, title
 * and optional copy text as page parameters, and initEventAndData reads them back under the same
 * keys. The URL then loads with a stored sign-in value appended. Page scripts reach this activity
 * through a JavaScript interface named "android". The device-id method answers only while the
 * current page is on the same host as the first URL. When copy text is present, a tap on the page
 * copies it to the clipboard, but a vertical drag does not.
 */
package cn.belrotec.score.module.mine.model.university;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityUserDetailUniversityBinding;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.local.SPUtils;

public class UserUniversityDetailActivity extends RBaseActivity<ActivityUserDetailUniversityBinding> {
    private String title = "足彩大学";
    private String copyStr = "";
    /**
     * WebView runs JavaScript-interface methods on a background thread while page callbacks write
     * these on the UI thread, so volatile makes the writes visible there.
     */
    private volatile String articleHost;
    private volatile String currentPageUrl;

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_detail_university;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        String url = getStringFromPrePage("UNIVERSITYDETAIL_URL");
        title = getStringFromPrePage("UNIVERSITYDETAIL_SHARE_TITLE");
        copyStr=getStringFromPrePage("UNIVERSITYDETAIL_COPY");


        initToolBar();
        // The stored value is joined directly to the URL with no separator, so the URL passed in
        // must end where that value belongs.
        String USER_SIGIN = (String) SPUtils.get("LAST_SGIN", " ");
        String urlSigin = url + USER_SIGIN;

        initWebView(urlSigin);
    }

    public static void start(Context context, Activity activity, String url) {
        // Uses the default title and an empty copy string, and the empty string leaves the
        // tap-to-copy listener uninstalled.
        start(context, activity, url, "足彩大学", "");
    }

    public static void start(Context context, Activity activity, String url, String title) {
        start(context, activity, url, title, "");
    }

    public static void start(Context context, Activity activity, String url, String title, String copy) {
        // Parameters are stored before the activity starts, and initEventAndData reads them with
        // these same keys.
        putParmToNextPage("UNIVERSITYDETAIL_URL", url);
        putParmToNextPage("UNIVERSITYDETAIL_SHARE_TITLE", title);
        putParmToNextPage("UNIVERSITYDETAIL_COPY", copy);



        toNextActivity(context, UserUniversityDetailActivity.class, activity);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText(title);
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initWebView(String url) {

        // The first URL's host is recorded for isArticleHost. A null URL leaves it null, so the
        // device-id method then always returns an empty string.
        articleHost = url == null ? null : Uri.parse(url).getHost();
        mBinding.cptWebView.loadUrl(url);
        // 如果不设置WebViewClient，请求会跳转系统浏览器
        mBinding.cptWebView.addJavascriptInterface(this, "android");
        mBinding.cptWebView.setWebChromeClient(webChromeClient);
        mBinding.cptWebView.setWebViewClient(webViewClient);

        WebSettings settings = mBinding.cptWebView.getSettings();

        settings.setJavaScriptEnabled(true);

        // Every load goes to the network and ignores any cached copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 支持缩放，默认为true。是下面那个的前提。
        settings.setSupportZoom(true);
        // 设置内置的缩放控件。
        // 若为false，则该WebView不可缩放
        settings.setBuiltInZoomControls(true);
        // 隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);

        // Without copy text the method returns here, so the touch listener below is never
        // installed.
        if (TextUtils.isEmpty(copyStr)) {
            return;
        }

        mBinding.cptWebView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i(TAG, "event=" + event);

                // 可以通过event获取当前的触摸位置距离WebView顶部的高度
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    // A release copies the text only if the finger never moved more than 50 px
                    // vertically since the press. For example, a press at y=200 released after
                    // moving to 240 copies, while moving to 260 does not.
                    if (bMove) {

                    } else {
                        DeviceUtil.copy(UserUniversityDetailActivity.this, copyStr);
                    }

                    // Reset on each release so the next gesture starts out as a tap.
                    bMove = false;

                }

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    yMove = event.getY();
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (Math.abs(event.getY() - yMove) > 50) {
                        bMove = true;
                    }

                }

                // return true; 是拦截此事件不让它继续往下传递，表示消费掉。消费掉之后就不再执行下面的onTouch事件
                // return false; 是不拦截此事件继续往下传递。不消费掉继续执行下面的onTouch事件
                return false;
            }
        });

    }

    /**
     * Gesture state shared across the touch events of one press: whether it became a drag, and the
     * y position of the press.
     */
    private boolean bMove = false;
    private float yMove = 0;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        Log.i("webdebug", "是否有上一个页面:" + mBinding.cptWebView.canGoBack());
        // Back first steps through the WebView's own history, and only when that is empty does the
        // activity handle the key.
        if (mBinding.cptWebView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {

            mBinding.cptWebView.goBack();

            return true;

        }

        return super.onKeyDown(keyCode, event);

    }

    /**
     * 获得html中的内容
     *
     * @param html
     */
    @JavascriptInterface
    public void getClient(String html) {
        Log.i("webdebug", "html调用客户端:" + html);
    }

    @JavascriptInterface
    public String universityGetDevid(String sex) {
        if (!isArticleHost(currentPageUrl)) {
            return "";
        }
        return DeviceUtil.getUUID(this);
    }

    /**
     * Returns false when either URL is missing. Otherwise it compares only hosts, so the path and
     * scheme do not matter.
     */
    private boolean isArticleHost(String pageUrl) {
        String host = articleHost;
        if (pageUrl == null || TextUtils.isEmpty(host)) {
            return false;
        }
        return host.equalsIgnoreCase(Uri.parse(pageUrl).getHost());
    }

    /**
     * 加载H5页面监听事件
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("webdebug", "拦截url:" + url);
            // Only this exact URL is blocked. Any other URL goes to the default handling, which
            // keeps it in this WebView because a client is set.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(UserUniversityDetailActivity.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;//表示我已经处理过了
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Recorded as each page starts loading, so the host check in universityGetDevid
            // follows navigation.
            currentPageUrl = url;
            mBinding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            mBinding.progressBar.setVisibility(View.GONE);
        }
    };
    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {


            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message).setPositiveButton("确定", null);
            b.setCancelable(false);
            AlertDialog dialog = b.create();
            dialog.show();
            // The result is confirmed right away, so the page script continues without waiting for
            // the dialog to be dismissed.
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            Log.i("webdebug", "网页标题:" + title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Receives values from 0 to 100, and the bar is hidden once the page finishes.
            mBinding.progressBar.setProgress(newProgress);

        }


    };

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent and cleared of child views before destroy() is
        // called on it.
        super.onDestroy();

        ((ViewGroup) mBinding.cptWebView.getParent()).removeView(mBinding.cptWebView);
        mBinding.cptWebView.removeAllViews();
        mBinding.cptWebView.destroy();
    }
}
