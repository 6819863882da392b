/*
 * Shows an activity web page in a WebView and bridges it to native screens. The URL and title come
 * from an ExtraBean passed through start under "UNIVERSITYDETAIL_URL"; if that gives no URL, the
 * activity URL in the stored user info is used. The share button takes its data from the
 * ExtraBean's share block, or, when no ExtraBean was passed, from the user info's activity share.
 * Scripts reach the app through an AndroidInterface that reports back to this activity through
 * jsPullUpMethod. The toolbar back arrow, the system back and the back key all step back through
 * the web history before closing.
 */
package cn.belrotec.score.module.mine.model.guess;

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
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityUserGuessMainBinding;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.extend.HotExpertPlanActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.WxShareBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.view.ShareCommentWindow;
import cn.belrotec.score.webview.AndroidInterface;
import cn.belrotec.score.webview.JsInterfaceListener;

public class UserGuessMainActivity extends RBaseActivity<ActivityUserGuessMainBinding> implements JsInterfaceListener {
    /**
     * Reset at the start of initEventAndData; url and pageTitle come from the ExtraBean when one
     * was passed, and extraBean decides which share source the toolbar uses.
     */
    private String url = "";
    private UserInfoDataBean userInfo;
    private ExtraBean extraBean;
    private String pageTitle = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_guess_main;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        pageTitle = "";
        url = "";
        extraBean = null;
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        // userInfo may be null; the URL fallback and the share handler both check it before use.
        userInfo = dataUserInfo.getUserInfoDataBean();

        Object url_value = getValueFromPrePage("UNIVERSITYDETAIL_URL");
        // A String value, such as the "" stored by start(context, activity), fails the instanceof
        // test, so extraBean stays null and the URL falls back to user info.
        if (url_value != null && url_value instanceof ExtraBean) {
            extraBean = (ExtraBean) url_value;
            if (extraBean != null) {
                url = extraBean.getHref();
                pageTitle = extraBean.getPageTitle();
            }
        }

        // Covers three cases: no ExtraBean, a bean whose href is null, or a bean whose href is
        // empty.
        if (TextUtils.isEmpty(url)) {
            if (userInfo != null) {
                url = userInfo.getActivity().getUrl();
            }
        }

        initWebView(url);
        mBinding.toolBar.tvToolbarTitle.setText(TextUtils.isEmpty(pageTitle) ? "活动" : pageTitle);
    }

    public static void start(Context context, Activity activity) {
        start(context, activity, "");
    }

    public static void start(Context context, Activity activity, Object url) {
        // A null argument is stored as "", which initEventAndData treats as having no ExtraBean.
        putParmToNextPage("UNIVERSITYDETAIL_URL", url == null ? "" : url);
        toNextActivity(context, UserGuessMainActivity.class, activity);
    }

    private void initToolBar() {
        mBinding.toolBar.ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same history-first rule as the system back button, through onBackPress.
                onBackPress();
            }
        });
        mBinding.toolBar.tvToolbarTitle.setText("锦囊竞猜");
        // Always visible here, whether or not any share data exists.
        mBinding.toolBar.tvToolbarMenu.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvToolbarMenu.setText("");
        mBinding.toolBar.tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.broadcast_pic2, 0);
        mBinding.toolBar.tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareIcon = "";
                String shareTitle = "";
                String shareContent = "";
                String shareUrl = "";

                // The two branches exclude each other on extraBean. If a bean was passed without a
                // share block, all four values stay "" and user info is not consulted.
                if (extraBean != null && extraBean.getWxShare() != null) {
                    WxShareBean wxShareBean = extraBean.getWxShare();
                    shareIcon = wxShareBean.getIcon();
                    shareTitle = wxShareBean.getTitle();
                    shareContent = wxShareBean.getDesc();
                    shareUrl = wxShareBean.getInvite_url();
                }
                if (extraBean == null && userInfo != null && userInfo.getActivity().getWx_share() != null) {
                    shareIcon = userInfo.getActivity().getWx_share().getIcon();
                    shareTitle = userInfo.getActivity().getWx_share().getTitle();
                    shareContent = userInfo.getActivity().getWx_share().getDesc();
                    shareUrl = userInfo.getActivity().getWx_share().getInvite_url();
                }
                ShareCommentWindow.open(shareTitle, shareContent, shareUrl, null, shareIcon);
            }
        });
    }

    @Override
    public void onBackPressed() {
        onBackPress();
    }

    //加载网页
    private void initWebView(String url) {
        //加载需要显示的网页
        mBinding.cptWebView.loadUrl(url);
        //注入js接口并设置客户端
        mBinding.cptWebView.addJavascriptInterface(new AndroidInterface(this, this, null), "android");
        mBinding.cptWebView.setWebChromeClient(webChromeClient);
        mBinding.cptWebView.setWebViewClient(webViewClient);
        WebSettings webSettings = mBinding.cptWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//打开javascript
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Turns on DOM storage, so the page can use localStorage.
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true); //支持显示放大缩小 按钮
        webSettings.setBuiltInZoomControls(true); //  设置显示缩放按钮
        webSettings.setDisplayZoomControls(false);
        // With a wide viewport and overview mode, the page is laid out at its declared viewport
        // width and first shown zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//设置Mixed Content模式
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    //拦截链接并显示加载进度
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("ansen", "拦截url:" + url);
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(UserGuessMainActivity.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;//表示将url拦截
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        //页面开始
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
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
            result.confirm(); //没有绑定事件，直接confirm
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
        if (mBinding.cptWebView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            mBinding.cptWebView.goBack();// 返回前一个页面
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        ((ViewGroup) mBinding.cptWebView.getParent()).removeView(mBinding.cptWebView);
        mBinding.cptWebView.removeAllViews();
        mBinding.cptWebView.destroy();
        super.onDestroy();

    }

    /**
     * Shared by the toolbar back arrow and onBackPressed; it goes back one web page if it can,
     * otherwise it closes the activity.
     */
    private void onBackPress() {
        if (mBinding.cptWebView.canGoBack()){
            mBinding.cptWebView.goBack();
        }else {
            finish();
        }
    }

    @Override
    public void jsPullUpMethod(int status) {
        // Status 0 rereads user info instead of using the userInfo field, so a login since startup
        // is seen. With no user it opens login with "0"; otherwise it reloads the page. Status 1
        // opens HotExpertPlanActivity, and any other status is ignored.
        switch (status) {
            case 0:
                DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
                if (userInfoDataBean == null) {
                    LoginActivity.start(this, this, "0");
                } else {
                    mBinding.cptWebView.reload();
                }
                break;
            case 1:
                HotExpertPlanActivity.start(this, this);
                break;
        }
    }
}
