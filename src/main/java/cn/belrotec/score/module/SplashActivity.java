/*
 * Runs the launch screen: it reads stored launch state, then either shows a first-run notice or
 * starts the third-party SDKs, and finally forwards to MainActivity or to another installed
 * package. Preferences carry state between launches: IS_FIRST_SETUP decides whether the notice
 * shows, IS_STARTAPPCOUNT counts forwards, and IS_PERMISSIONS records the storage grant. A
 * one-tick RxJava timer completes on the main thread and then chooses between the guide pager and
 * moving on. The accept button, the skip view, the last guide page and a fresh storage grant can
 * also move on, and every move calls jumpActivity and then finish.
 */
package cn.belrotec.score.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivitySplashBinding;
import cn.belrotec.score.module.mine.model.login.LoginProtocolActivity;
import cn.belrotec.score.push.ExtraBean;
import cn.belrotec.score.utils.AppUtils;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.UmPushHelper;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.webview.WebViewActivity;

import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends RBaseActivity<ActivitySplashBinding> {
    /**
     * Subscription to the countdown; the skip view, the accept button and onDestroy check it. Once
     * it has completed it reports itself disposed, and the accept button reads that as the
     * countdown being over.
     */
    private Disposable timer;
    /**
     * Countdown length in seconds; at 0 the timer lets one tick through at once and then
     * completes, so no visible countdown runs.
     */
    private int count = 0;
    /**
     * Set from IS_FIRST_SETUP in initEventAndData and not changed afterwards, even though
     * jumpActivity stores false, so the rest of this launch still sees the first-run value.
     */
    private boolean isFirstSetUp = true;
    /**
     * Comes from the guide info; together with isFirstSetUp it decides whether the guide pages
     * show when the timer completes.
     */
    private boolean isFirstSplash = false;
    /**
     * Permission set that initThreeSDK requests and getShowStorage checks.
     */
    String[] permissions = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
    };

    /**
     * How many times jumpActivity has forwarded, loaded from IS_STARTAPPCOUNT; getShowStorage
     * compares the loaded value with 10 for some channels.
     */
    private int startAppCount = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initTheme() {
        // From Lollipop on, content is laid out under a transparent status bar that the window
        // draws; older versions only get the translucent status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The guide pager starts hidden, and only the timer completion shows it.
        mBinding.flBanner.setVisibility(View.GONE);
        startAppCount = (int) SPUtils.get("IS_STARTAPPCOUNT", 0);
        isFirstSetUp = (boolean) SPUtils.get("IS_FIRST_SETUP", true);
        // On first setup the notice shows and SDK start waits until it is accepted; later launches
        // start the SDKs at once.
        if (isFirstSetUp) {
            showSecurityDialog();
        } else {
            initThreeSDK();
        }
        isFirstSplash = MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstsplash();
        Log.e("SplashActivity:", "initEventAndData");
        // With the application flag at 0 no timer or guide runs: a view-action launch is forwarded
        // first, then the screen closes.
        if (BaseApplication.flag == 0) {
            Log.e("SplashActivity:", "MainActivity!=null");
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                jumpActivity();
            }
            finish();
            return;
        }

        // With count 0, take(1) lets only tick 0 through, and map turns it into 0 - 0 = 0. The
        // stream then completes, and the completion action runs on the main thread after this
        // method has returned.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1) //设置总共的倒计时秒数
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return count - aLong;
                    }
                })
                .subscribe(new Consumer<Long>() {//设置一个订阅者
                               @Override
                               public void accept(Long aLong) throws Exception {
                               }
                           }
                        , new Consumer<Throwable>() {//设置一个异常处理
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        }
                        , new Action() {//设置一个完成时的处理
                            @Override
                            public void run() throws Exception {

                                // Guide pages appear only when both the guide setting and the
                                // first-setup flag are true. Otherwise the app moves on, once the
                                // notice is accepted if it is showing.
                                if (isFirstSplash && isFirstSetUp) {    //第一次安装并且第一次启动显示引导页
                                    initBanner();
                                    mBinding.flBanner.setVisibility(View.VISIBLE);
                                    mBinding.ivSplashCover.setVisibility(View.GONE);
                                } else if (!isFirstSetUp || mBinding.flNotice.getVisibility() != View.VISIBLE) {
                                    jumpActivity();
                                    finish();
                                }
                            }
                        });

        // Skip disposes the timer first so its completion action cannot forward a second time.
        mBinding.tvSplashSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timer != null && !timer.isDisposed()) {
                    timer.dispose();
                }
                jumpActivity();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here keeps the completion action from running after the screen is gone.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
    }

    /**
     * Forwards out of the splash. The launch is recorded first (notice hidden, IS_FIRST_SETUP
     * false, start count plus one), so this happens even when control goes to the other package.
     */
    private void jumpActivity() {
        Log.e("SplashActivity", "SplashActivity:jumpActivity");
        mBinding.flNotice.setVisibility(View.GONE);
        SPUtils.put("IS_FIRST_SETUP", false);
        startAppCount++;
        SPUtils.put("IS_STARTAPPCOUNT", startAppCount);
        // If the package named by C.sPackName is installed, that app is opened instead and
        // MainActivity is not started.
        if (AppUtils.checkPackInfo(this, C.sPackName)) {//检测是否安装了指定包名
            AppUtils.openPackage(this, C.sPackName);
            return;
        }
        int tag = getIntent().getIntExtra("tag", 0);
        String action = getIntent().getAction();
        Intent mIntent = new Intent(this, MainActivity.class);
        // A tag of 1 forwards the ExtraBean already in the intent; otherwise a view-action link is
        // turned into one. For a link ending ?type=2&id=7 the bean gets type 2 and id 7, since the
        // local id holds the type parameter and extra holds the id. A link with no data passes no
        // bean.
        if (tag == 1) {
            ExtraBean extraBean = (ExtraBean) getIntent().getSerializableExtra("bean");
            mIntent.putExtra("bean", extraBean);
        } else if (Intent.ACTION_VIEW.equals(action)) {
            ExtraBean extraBean = new ExtraBean();
            Uri uri = getIntent().getData();
            if (uri != null) {
                String id = uri.getQueryParameter("type");
                String extra = uri.getQueryParameter("id");
                extraBean.setType(id);
                extraBean.setId(extra);
                mIntent.putExtra("bean", extraBean);
            }

        }
        // NEW_TASK with CLEAR_TOP clears any activities above an existing MainActivity instead of
        // stacking another copy on top.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mIntent);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is not passed to setIntent, so jumpActivity keeps reading the intent that
        // first launched this screen.
        super.onNewIntent(intent);

    }

    /**
     * Left empty; the status bar is set up in initTheme instead.
     */
    @Override
    protected void setStatusColor() {
    }

    //安全弹框
    private void showSecurityDialog() {
        // Shows the first-run notice and turns two fixed ranges of the agreement text into links.
        mBinding.flNotice.setVisibility(View.VISIBLE);
        TextView mTextView = mBinding.tvAgreement;
        SpannableStringBuilder builder = new SpannableStringBuilder(mTextView.getText());

        ClickableSpan textFuWuClick = new TextFuWuClick();
        // Offsets 113 to 119 and 120 to 126 are character indexes into the tv_agreement text. That
        // text must be at least 126 characters long or setSpan throws, and any edit to the string
        // resource means moving these numbers.
        builder.setSpan(textFuWuClick, 113, 119, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the TextView pass taps on to the ClickableSpans.
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());

        ClickableSpan textYinSiClick = new TextYinSiClick();
        builder.setSpan(textYinSiClick, 120, 126, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextView.setText(builder);
        mTextView.setHighlightColor(Color.parseColor("#4fb0ff"));

        // This button closes the screen without recording anything, so the notice shows again on
        // the next launch.
        mBinding.btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting initializes the SDKs and hides the notice, then moves on if the
                // countdown has already ended and no guide is shown.
                initThreeSDK();
                mBinding.flNotice.setVisibility(View.GONE);
                // If the guide is due, the guide pages handle the move. If the timer has not
                // completed yet, its completion action will, because the notice is now hidden.
                // Only when the timer has already completed and no guide is due does this button
                // forward itself.
                if (!isFirstSplash && timer != null && timer.isDisposed()) {
                    jumpActivity();
                    finish();
                }
            }
        });
    }

    /**
     * Link for the first span; opens the protocol screen.
     */
    private class TextFuWuClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            LoginProtocolActivity.start(SplashActivity.this, SplashActivity.this);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Overriding updateDrawState without calling super drops the default link colour and
            // underline, so the span is drawn only in this blue at 15sp.
            ds.setColor(Color.parseColor("#4fb0ff"));
            ds.setTextSize(ScreenUtils.sp2px(SplashActivity.this, 15));
        }
    }

    private class TextYinSiClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            String yinsi_url = getResources().getString(R.string.yinsi_url);
            // For a build whose channel metadata is "huawei", a different privacy URL resource is
            // loaded.
            if ("huawei".equals(DeviceUtil.getApplicationMetaValue(SplashActivity.this))) {
                yinsi_url = getResources().getString(R.string.yinsi_vivo_url);
            }
            WebViewActivity.start(SplashActivity.this, SplashActivity.this, yinsi_url, getResources().getString(R.string.loginprivacylactivity_title));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#4fb0ff"));
            ds.setTextSize(ScreenUtils.sp2px(SplashActivity.this, 15));
        }
    }

    /**
     * Builds the four guide pages; the move onward comes from the skip view or a tap on the last
     * page.
     */
    private void initBanner() {
        List<View> views = new ArrayList<>();
        views.add(View.inflate(this, R.layout.layout_guide_one, null));
        views.add(View.inflate(this, R.layout.layout_guide_two, null));
        views.add(View.inflate(this, R.layout.layout_guide_three, null));
        views.add(View.inflate(this, R.layout.layout_guide_four, null));
        mBinding.bannerGuideContent.setData(views);
        mBinding.bannerGuideContent.setEnterSkipViewIdAndDelegate(0, R.id.tv_splash_skip, new BGABanner.GuideDelegate() {

            @Override
            public void onClickEnterOrSkip() {

                jumpActivity();
                finish();
            }
        });

        mBinding.bannerGuideContent.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View view, Object model, int position) {
                // Only a tap on the last page forwards, index getItemCount minus 1, which is 3
                // with four pages; taps on earlier pages do nothing.
                if (position == banner.getItemCount() - 1) {
                    jumpActivity();
                    finish();
                }
            }
        });
    }

    /**
     * Starts third-party services once the notice is accepted, or at once on later launches, first
     * asking for storage when getShowStorage allows it.
     */
    private void initThreeSDK() {
        if (getShowStorage()) {
            XXPermissions.with(this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                // getShowStorage stored the grant state just before asking, so
                                // this flag is still false only for a new grant. Only then does a
                                // grant forward and close the screen; a permission that was
                                // already held does not.
                                if (!(Boolean) SPUtils.get("IS_PERMISSIONS", false)) {
                                    SPUtils.put("IS_PERMISSIONS", true);
                                    jumpActivity();
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A denial stores false and shows a dialog whose button opens the
                            // system permission page for the denied items.
                            if (permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                SPUtils.put("IS_PERMISSIONS", false);
                                String msg = String.format("为缓存文件应用需要申请存储权限，请设置权限-存储为允许！");
                                new AlertDialog(SplashActivity.this).builder().setTitle("系统提示")
                                        .setMsg(msg)
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                XXPermissions.startPermissionActivity(SplashActivity.this, permissions);
                                            }
                                        }).show();
                            }
                        }
                    });
        }
        // Push, Unicorn, crash reporting and device-id registration run on every call, whether or
        // not storage was asked for.
        UmPushHelper.getInstance().initPushSDK();

        Unicorn.initSdk();

        //bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", DeviceUtil.isApkInDebug(BaseApplication.appContext));

        // checkOAIDPermission returns -2 when the vendor OAID class cannot be reached. Any other
        // result means the API exists, so its permission is requested with code 999, which
        // onRequestPermissionsResult matches.
        int oaid = checkOAIDPermission(BaseApplication.appContext);
        if (oaid != -2) {
            requestOAIDPermission(this, 999);
        }
        DeviceIdentifier.register(BaseApplication.app);
    }

    /**
     * Calls the static checkSelfOAIDPermission through reflection, hence the null receiver; any
     * failure to find or call it leaves the -2 sentinel.
     */
    public int checkOAIDPermission(Context context) {
        int result = -2;
        try {
            Class<?> idProviderCls = Class.forName("com.android.id.impl.IdProviderImpl");
            Method getUDID = idProviderCls.getDeclaredMethod("checkSelfOAIDPermission", Context.class);
            result = (int) getUDID.invoke(null, context);
        } catch (Throwable t) {
            // vendor OAID API not available on this device
        }
        return result;
    }

    /**
     * Same reflection path as checkOAIDPermission; failures are swallowed so devices without the
     * API carry on.
     */
    public void requestOAIDPermission(Activity activity, int requestCode) {
        try {
            Class<?> idProviderCls = Class.forName("com.android.id.impl.IdProviderImpl");
            Method getUDID = idProviderCls.getDeclaredMethod("requestOAIDPermission", Activity.class, int.class);
            getUDID.invoke(null, activity, requestCode);
        } catch (Throwable t) {
            // vendor OAID API not available on this device
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 999) {
            //判断 requestCode 与上面的 requestCode 相匹配
            for (int i = 0; i < permissions.length; i++) {
                // Results are matched to the permission array by index; only a denied OBTAIN_OAID
                // entry triggers the toast and the settings screen.
                if ("com.oplus.permission.OBTAIN_OAID".equals(permissions[i]) && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(this, permissions[i] + "权限被拒绝了", Toast.LENGTH_SHORT).show();
                        startSettingsUI(this);
                    }
                }
            }
        }
    }

    /**
     * Opens the vendor OAID settings by action; if no activity handles it, the exception is
     * swallowed and nothing happens.
     */
    public static void startSettingsUI(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction("oplus.intent.action.settings.OAID_MAIN");
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Decides from the channel metadata whether to ask for storage. It first stores the current
     * grant state in IS_PERMISSIONS, which onGranted relies on.
     */
    private boolean getShowStorage() {
        SPUtils.put("IS_PERMISSIONS", XXPermissions.isGranted(this, permissions));
        // Builds with channel yingyongbao or meizu never ask.
        if ("yingyongbao".equals(DeviceUtil.getApplicationMetaValue(this))) {//应用宝不需要显示存储权限
            return false;
        }
        if ("meizu".equals(DeviceUtil.getApplicationMetaValue(this))) {//应用魅族不需要显示存储权限
            return false;
        }
        // Unlisted channels ask only on first setup, and xiaomi, baidu, ali and qh360 ask only
        // after first setup. Vivo, honor, huawei and oppo ask after first setup once the loaded
        // start count is above 10. A vivo build with a stored count of 10 gets false, and at 11 it
        // gets true; the count is the one loaded before this launch's jumpActivity adds one.
        return (isFirstSetUp && !"xiaomi".equals(DeviceUtil.getApplicationMetaValue(this)) && !"vivo".equals(DeviceUtil.getApplicationMetaValue(this)) && !"baidu".equals(DeviceUtil.getApplicationMetaValue(this)) && !"ali".equals(DeviceUtil.getApplicationMetaValue(this)) && !"yingyongbao".equals(DeviceUtil.getApplicationMetaValue(this)) && !"qh360".equals(DeviceUtil.getApplicationMetaValue(this)) && !"oppo".equals(DeviceUtil.getApplicationMetaValue(this)) && !"honor".equals(DeviceUtil.getApplicationMetaValue(this)) && !"huawei".equals(DeviceUtil.getApplicationMetaValue(this)))
                || ("xiaomi".equals(DeviceUtil.getApplicationMetaValue(this)) && !isFirstSetUp)
                || ("baidu".equals(DeviceUtil.getApplicationMetaValue(this)) && !isFirstSetUp)
                || ("ali".equals(DeviceUtil.getApplicationMetaValue(this)) && !isFirstSetUp)
                || ("qh360".equals(DeviceUtil.getApplicationMetaValue(this)) && !isFirstSetUp)
                || ("yingyongbao".equals(DeviceUtil.getApplicationMetaValue(this)) && !isFirstSetUp)
                || (("vivo".equals(DeviceUtil.getApplicationMetaValue(this)) || "honor".equals(DeviceUtil.getApplicationMetaValue(this)) || "huawei".equals(DeviceUtil.getApplicationMetaValue(this)) || "oppo".equals(DeviceUtil.getApplicationMetaValue(this))) && !isFirstSetUp && startAppCount > 10);
    }

    @Override
    public void initValueFromPrePage() {

    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

}
