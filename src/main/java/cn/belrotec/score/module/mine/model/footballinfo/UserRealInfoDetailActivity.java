/*
 * Shows a web page in a WebView, with an optional share button in the toolbar. Callers go through
 * start, which stores the URL and four share fields under fixed keys with putParmToNextPage and
 * then opens this screen. initEventAndData reads them back under the same keys, appends the stored
 * "LAST_SGIN" value to the URL and loads it. The activity registers itself as the page's "android"
 * object, so scripts can call getClient and universityGetDevid. The two WebView clients drive the
 * progress bar, the back key walks the web history before leaving, and onDestroy detaches and
 * destroys the WebView.
 */
package cn.belrotec.score.module.mine.model.footballinfo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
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
import cn.belrotec.score.view.ShareCommentWindow;

public class UserRealInfoDetailActivity extends RBaseActivity<ActivityUserDetailUniversityBinding> {
    /**
     * Set once in initEventAndData from values passed by start; the share fields are read again
     * each time the share button is tapped.
     */
    private String url;
    private String shareTitle;
    private String shareContent;
    private String shareIcon;
    private String shareUrl;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_detail_university;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // These keys must match the ones written in start, or the fields come back without the
        // caller's values.
        url = getStringFromPrePage("UNIVERSITYDETAIL_URL");
        shareTitle = getStringFromPrePage("UNIVERSITYDETAIL_SHARE_TITLE");
        shareContent = getStringFromPrePage("UNIVERSITYDETAIL_SHARE_CONTENT");
        shareIcon = getStringFromPrePage("UNIVERSITYDETAIL_SHARE_ICON");
        shareUrl = getStringFromPrePage("UNIVERSITYDETAIL_SHARE_URL");

        // Must run after the fields are filled, because initToolBar uses shareTitle to decide
        // whether the share button is visible.
        initToolBar();
        // A single space is passed as the default, and the result is appended straight onto url
        // with no separator, so a url ending "?sign=" plus a stored "abc" loads "?sign=abc".
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        initWebView(url+lastSgin);
        Log.d("UserRealInfoDetail", "initEventAndData: " + (url+lastSgin));
    }

    public static void start(Context context, Activity activity, String url) {
        // Passes empty share fields, so TextUtils.isEmpty(shareTitle) is true and the share button
        // stays hidden.
        start(context, activity, url, "", "", "", "");
    }

    /**
     * @param context
     * @param activity
     * @param url
     * @param shareTitle   分享标题
     * @param shareContent 分享内容
     * @param shareIcon    分享图
     * @param shareUrl     分享链接
     */
    public static void start(Context context, Activity activity, String url, String shareTitle, String shareContent, String shareIcon, String shareUrl) {
        // Writes the same five keys that initEventAndData reads; all are stored before
        // toNextActivity opens the screen.
        putParmToNextPage("UNIVERSITYDETAIL_URL", url);
        putParmToNextPage("UNIVERSITYDETAIL_SHARE_TITLE", shareTitle);
        putParmToNextPage("UNIVERSITYDETAIL_SHARE_CONTENT", shareContent);
        putParmToNextPage("UNIVERSITYDETAIL_SHARE_ICON", shareIcon);
        putParmToNextPage("UNIVERSITYDETAIL_SHARE_URL", shareUrl);
        toNextActivity(context, UserRealInfoDetailActivity.class, activity);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("资讯");
        // A null or empty title hides the share button; any other title shows it.
        getToolBar().tvToolbarMenu.setVisibility(TextUtils.isEmpty(shareTitle) ? View.GONE : View.VISIBLE);
        // The text is cleared so that only the right-hand drawable set on the next line shows.
        getToolBar().tvToolbarMenu.setText("");
        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.broadcast_pic2, 0);
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareCommentWindow.open(shareTitle, shareContent, shareUrl, null, shareIcon);
            }
        });
    }

    //加载网页
    private void initWebView(String url) {
        //加载需要显示的网页
        mBinding.cptWebView.loadUrl(url);
        //注入js接口并设置客户端
        mBinding.cptWebView.addJavascriptInterface(this, "android");
        mBinding.cptWebView.setWebChromeClient(webChromeClient);
        mBinding.cptWebView.setWebViewClient(webViewClient);
        WebSettings webSettings = mBinding.cptWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//打开javascript
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportZoom(true); //支持显示放大缩小 按钮
        webSettings.setBuiltInZoomControls(true); //  设置显示缩放按钮
        // Pinch zoom stays on through the built-in controls, but the on-screen zoom buttons are
        // hidden.
        webSettings.setDisplayZoomControls(false);
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//设置Mixed Content模式
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    //拦截链接并显示加载进度
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("ansen", "拦截url:" + url);
            // Exact string match, so only this one URL is blocked; other URLs fall through to the
            // default handler and load in this WebView.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(UserRealInfoDetailActivity.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;//表示将url拦截
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        //页面开始
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Shown when each page starts loading and hidden again in onPageFinished, while
            // onProgressChanged fills it from 0 to 100.
            mBinding.progressBar.setVisibility(View.VISIBLE);
        }

        //页面加载完成
        @Override
        public void onPageFinished(WebView view, String url) {
            mBinding.progressBar.setVisibility(View.GONE);
        }
    };

    //处理js对话框、网页标题和加载进度
    private WebChromeClient webChromeClient = new WebChromeClient() {

        /** 处理js对话框 */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message)
                    .setPositiveButton("确定", null);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            // The alert is confirmed right away, so the script carries on without waiting; the
            // dialog's button only dismisses it.
            result.confirm(); //没有绑定事件，直接confirm
            // Returning true tells the WebView the alert is handled, so it does not show its own
            // dialog.
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("ansen", "网页标题:" + title);
        }

        //载入进度改变而触发
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mBinding.progressBar.setProgress(newProgress);
        }
    };

    //返回键优先回退网页历史
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("ansen", "是否有上一个页面:" + mBinding.cptWebView.canGoBack());
        // Only the back key with web history available is consumed; every other key, or back on
        // the first page, goes to the superclass.
        if (mBinding.cptWebView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            mBinding.cptWebView.goBack();// 返回前一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Exposed to the page as android.getClient(str); it only logs the string and runs on the
     * WebView's JavaScript bridge thread, not the UI thread.
     */
    @JavascriptInterface
    public void getClient(String str) {
        Log.i("ansen", "html调用客户端:" + str);
    }

    @JavascriptInterface
    public String universityGetDevid(String str) {
        String uuid = DeviceUtil.getUUID(this);
        return uuid;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ViewGroup) mBinding.cptWebView.getParent()).removeView(mBinding.cptWebView);
        mBinding.cptWebView.removeAllViews();
        mBinding.cptWebView.destroy();
    }
}
