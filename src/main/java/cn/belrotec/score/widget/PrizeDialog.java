/*
 * Shows a full-screen, untitled dialog that hosts a WebView loading a fixed page, with a progress
 * bar tracking the load. onCreate sets the style; onViewCreated finds the progress bar and the
 * WebView, then configures the WebView with the two client objects held in fields. Both clients
 * write to progressBar, so their callbacks depend on onViewCreated having found it. One exact URL
 * is blocked with a toast, and JavaScript alerts become native dialogs.
 */
package cn.belrotec.score.widget;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import cn.belrotec.score.R;

public class PrizeDialog extends DialogFragment {

    /**
     * Page loaded once by initWebView when the view is created.
     */
    private String url = "http://www.baidu.com";

    private ProgressBar progressBar;
    private WebView webView;

    /**
     * Shows the progress bar when a page starts and hides it when the page finishes.
     */
    private final WebViewClient webViewClient = new WebViewClient(){
        @Override
        public void onPageFinished(WebView webView, String s) {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            progressBar.setVisibility(View.VISIBLE);
        }

        //重写此方法表明点击网页里面的链接还是在当前的webView里跳转，不跳到浏览器那边
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Log.i("PrizeWeb", "拦截url:" + url);
            // This is an exact string match, and returning true cancels this load.
            if (url.equals("http://www.google.com/")) {//国内不能访问
                Toast.makeText(getContext(), "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;//表示我已经处理过了
            }
            // The WebViewClient default returns false, so the WebView loads the link itself.
            return super.shouldOverrideUrlLoading(webView, url);
        }
    };

    private final WebChromeClient webChromeClient = new WebChromeClient(){
        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            // Shows the message in a native, non-cancelable dialog, then confirms the JsResult at
            // once so the page's script continues without waiting for the button; returning true
            // tells the WebView the alert was handled.
            AlertDialog.Builder b = new AlertDialog.Builder(webView.getContext());
            b.setMessage(message)
                    .setPositiveButton("确定", null);
            b.setCancelable(false);
            b.create().show();
            jsResult.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("PrizeWeb", "网页标题:" + title);
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            // Forwards the 0 to 100 progress to the bar.
            progressBar.setProgress(i);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the view itself.
        return inflater.inflate(R.layout.dialog_prize, container,false);
    }

    /**
     * setStyle only takes effect before the dialog is created, so it is called in onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //弹出dialog是无标题
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.Dialog_FullScreen);
    }

    @Override
    public void onViewCreated(@NonNull  View view, @Nullable  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both views are looked up before initWebView, since the clients it installs write to
        // progressBar.
        progressBar = view.findViewById(R.id.progressBar);

        webView = view.findViewById(R.id.cpt_webView);
        initWebView();
    }

    /**
     * Starts the load, then sets the clients and the settings.
     */
    private void initWebView(){
        //加载网页
        webView.loadUrl(url);
        //设置WebChromeClient
        webView.setWebChromeClient(webChromeClient);
        //设置WebViewClient
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        //设置是否允许JavaScript脚本运行，默认不允许
        webSettings.setJavaScriptEnabled(true);
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置可否缩放，默认可以
        webSettings.setSupportZoom(true);
        //设置是否启动内置缩放模式，默认false，一般都设置为true
        webSettings.setBuiltInZoomControls(true);
    }
}
