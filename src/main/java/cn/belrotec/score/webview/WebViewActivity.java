/*
 * Shows a web page inside an AgentWeb view, using the address, title and optional ExtraBean passed
 * from the calling screen through the start helpers. On creation the address is resolved, the
 * toolbar gets an optional share button, and the WebView is built and loaded. A JavaScript object
 * named "android" lets the page call jsPullUpMethod. Page requests and sign-in state events on the
 * LiveDataBus both lead to reloadPage, which clears cookies and cache and reloads the starting
 * address.
 */
package cn.belrotec.score.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityWebviewBinding;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.extend.HotExpertPlanActivity;
import cn.belrotec.score.module.mine.model.bean.WxShareBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.utils.LogUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.view.ShareCommentWindow;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;

import java.util.ArrayList;

public class WebViewActivity extends RBaseActivity<ActivityWebviewBinding> implements
        JsInterfaceListener {

    /**
     * Keys under which start stores its arguments and initEventAndData reads them back, so both
     * sides must use the same names.
     */
    public static final String TAG_URL = "url";
    public static final String TAG_TITLE = "title";
    public static final String TAG_EXTRA_BEAN = "TAG_EXTRA_BEAN";

    private AgentWeb mAgentWeb;
    /**
     * The starting address; reloadPage compares against and reloads this value, not the page the
     * user has navigated to.
     */
    private String url = "";
    private String titleName = "详情" ;
    private boolean isHiddentTitleBar = false;
    private boolean isAddParam = true;
    private ArrayList<String> urlList= new ArrayList<>();
    private ExtraBean mExtraBean;
    private Handler dataHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutID() {
        return R.layout.activity_webview;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        try {
            url = getStringFromPrePage(TAG_URL);
            try {
                // A missing or mismatched extra is swallowed here, so the page still opens with
                // mExtraBean left null.
                mExtraBean = (ExtraBean) getValueFromPrePage(TAG_EXTRA_BEAN);
            } catch (Exception e) {

            }

            // An explicitly passed url wins, and the bean's href is used only when none was
            // passed.
            if (TextUtils.isEmpty(url) && mExtraBean != null) {
                url = mExtraBean.getHref();
            }
            // An address ending in "sign=" is completed with the last signature saved under
            // "LAST_SGIN" in SPUtils.
            if (url.endsWith("sign=")) {
                String lastSign = (String)SPUtils.get("LAST_SGIN"," ");
                url = url + lastSign;
            }

            // 不把签名写入日志
            LogUtils.d("getUrl url:"+(url.contains("sign=") ? url.substring(0, url.indexOf("sign=") + 5) : url));
            titleName = getStringFromPrePage(TAG_TITLE);

            // Checked after the log line; with no address the screen closes before the toolbar or
            // WebView is built.
            if(TextUtils.isEmpty(url)){
                finish();
                return;
            }
            if (TextUtils.isEmpty(titleName)) {
                titleName = "详情";
            }
            initToolBar();
            initWebView();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void start(Context context, Activity currentActivity, String url) {
        // Passes an empty title, so the screen shows its default title until the page reports one.
        start(context, currentActivity, url, "", null);
    }

    public static void start(Context context, Activity currentActivity, String url, String title) {
        LogUtils.d("setUrl url:"+url);
        start(context, currentActivity, url, title, null);
    }

    public static void start(Context context, Activity currentActivity, String url, String title, Object extraBean) {
        LogUtils.d("setUrl url:"+url);
        //跳转
        // 传递字符串参数
        putParmToNextPage(TAG_URL, url);
        putParmToNextPage(TAG_TITLE, title);
        // A null bean is not stored, so the receiving screen finds no extra and keeps mExtraBean
        // null.
        if (extraBean != null) {
            putParmToNextPage(TAG_EXTRA_BEAN, extraBean);
        }
        // 跳转Activity
        toNextActivity(context, WebViewActivity.class, currentActivity);
    }

    private void initToolBar() {
        getToolBar().tvToolbarTitle.setText(titleName);
        // The share button is visible only when an ExtraBean carrying share data was passed.
        getToolBar().tvToolbarMenu.setVisibility(mExtraBean != null && mExtraBean.getWxShare() != null ? View.VISIBLE : View.GONE);
        getToolBar().tvToolbarMenu.setText("");

        getToolBar().ivToolbarBack.setOnClickListener(v -> WebViewActivity.this.finish());

        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.broadcast_pic2, 0);
        getToolBar().tvToolbarMenu.setOnClickListener(v -> {
            String icon = "";
            String title = "";
            String desc = "";
            String invite_url = "";
            WxShareBean wxShare = mExtraBean.getWxShare();
            if (wxShare != null) {
                icon = mExtraBean.getWxShare().getIcon();
                title = mExtraBean.getWxShare().getTitle();
                desc = mExtraBean.getWxShare().getDesc();
                invite_url = mExtraBean.getWxShare().getInvite_url();
            }
            ShareCommentWindow.open(title, desc, invite_url,null, icon);
        });
    }

    private void initWebView() {
        // The AgentWeb instance is built only once, and the first page load happens as part of
        // building it.
        if (mAgentWeb == null) {
            mAgentWeb = AgentWeb.with(this)
                    //传入AgentWeb的父控件。
                    .setAgentWebParent( mBinding.flParent,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT) )
                    .useDefaultIndicator()
                    .setWebChromeClient( new WebChromeClient(){
                        @Override
                        public void onReceivedTitle(WebView webView, String s) {
                            super.onReceivedTitle(webView, s);
                            if (TextUtils.isEmpty(s)) {
                                s = titleName;
                            }
                            getToolBar().tvToolbarTitle.setText(s);
                        }
                    })

                    .setAgentWebWebSettings(new CustomSettings())

                    .createAgentWeb()
                    .ready()
                    //WebView载入该url地址的页面并显示。
                    .go(url)
            ;
        }
        // Registers the JavaScript object "android" and hands this activity to AndroidInterface.
        // As a JsInterfaceListener, the activity receives the page's jsPullUpMethod calls.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android",new AndroidInterface(this,this, null));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed reload so it cannot run after mAgentWeb is set to null below.
        dataHandler.removeCallbacksAndMessages(null);
        if(mAgentWeb!=null){
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb=null;
        }
    }

    @Override
    public void jsPullUpMethod(int tag) {
        // Tag 0 sends a user without stored user info to login and otherwise reloads the page. Tag
        // 1 opens the hot expert plan screen, tags 2 and 3 show a toast, and other tags are
        // ignored.
        switch (tag){
            case 0:
                if (getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean() == null) {
                    LoginActivity.start(this,this,"0");
                }
                else{
                    reloadPage();
                }
                break;
            case 1:
                //热单/专家方案
                HotExpertPlanActivity.start(this,this);
                break;
            case 2:
            case 3:
                ToastUtils.showShortToast("请返回到首页中打开");
                break;
        }
    }


    private void reloadPage() {

        if (mAgentWeb == null) {
            return;
        }
        // The current address is read before loading stops, so it can be compared with the
        // starting address.
        String url = mAgentWeb.getWebCreator().getWebView().getUrl();

        mAgentWeb.getUrlLoader().stopLoading();
        // Clearing cookies and the disk cache means the reloaded page is fetched without the old
        // cookies or cached content.
        AgentWebConfig.removeAllCookies();
        AgentWebConfig.clearDiskCache(this);
        if (dataHandler != null) {
            // If the WebView is still on the starting address, a plain reload is enough. Otherwise
            // the starting address is loaded again and reloaded 150 ms later on the main thread.
            if (url != null && url.equals(this.url)) {
                mAgentWeb.getWebCreator().getWebView().reload();
            }
            else {
                mAgentWeb.getUrlLoader().loadUrl(this.url);

                dataHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        mAgentWeb.getWebCreator().getWebView().reload();

                    }
                }, 150);
            }
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();

        // Reloads whenever the "USERLOGINSTATE" event arrives, whether its value is true or false.
        // The observer is tied to this activity's lifecycle.
        LiveDataBus.INSTANCE.with("USERLOGINSTATE", Boolean.class).observe(this, aBoolean -> reloadPage());
    }
}
