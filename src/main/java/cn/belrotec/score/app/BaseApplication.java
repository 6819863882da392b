/*
 * Application entry point that sets up process-wide services in onCreate, before any activity
 * runs. It stores itself and its context in static fields for code that has no Context. In order,
 * it resets the resource configuration, then starts push, logging and the data registries. Next
 * come the early singletons, the crash handler and the connectivity receiver, followed by
 * AppStateMonitor tracking, the customer service SDK and MMKV. DeviceIdentifier registration
 * depends on a stored first-setup flag, and getConText and getApp return null until onCreate has
 * run.
 */
package cn.belrotec.score.app;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.belrotec.score.core.CrashHandler;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.network.NetworkConnectChangedReceiver;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.PictureUtils;
import cn.belrotec.score.utils.UMPushToolUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.YSFUserInfoUtils;
import cn.belrotec.score.utils.local.SPUtils;

import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.Date;

import me.jessyan.autosize.AutoSizeConfig;

public class BaseApplication extends MultiDexApplication {
    /**
     * Set in onCreate and null until then; getApp returns it as is.
     */
    public static BaseApplication app;

    /**
     * Holds the application context rather than an activity, so keeping it static keeps no screen
     * alive; AppStateMonitor's requests get it through getConText.
     */
    public static Context appContext;

    public static ArrayList<Activity> allActivities = new ArrayList<Activity>();

    /**
     * Changed only by the two annotated lifecycle methods and read by isAppInBackground; it is
     * false until an ON_STOP event is delivered.
     */
    private boolean isInBackground = false;
    public static int flag = -1;
    public static boolean simple_app = true;
    public static boolean simple_check = true;
    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this.getApplicationContext();
        app = this;

        Resources res = super.getResources();

        //恢复默认配置
        Configuration config = new Configuration();
        // setToDefaults gives a font scale of 1, so after updateConfiguration the app's Resources
        // ignore the user's system font size, and AutoSize is then told to ignore it too.
        config.setToDefaults();
        res.updateConfiguration(config ,res.getDisplayMetrics() );
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
            //友盟预初始化SDK
        initUmengSDK();

        //日志初始化
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag("My custom tag")
                .build();
        // Logs go to the Android log under one fixed tag, with no thread line and no method stack.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));

        initMode();//设置日间模式

        initData();

        // 创建文件夹
        PictureUtils.mkdirMyPetRootDirectory();

        // Calls getInstance only to build these two singletons at startup instead of on first use.
        MatchinfoUtils.getInstance();
        MatchGuideInfoUtils.getInstance();

        ClockUtil.getInstance().startTick(1);
        CrashHandler.getInstance().init(this);
        MultiDex.install(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // No reference is kept, so the receiver stays registered on the application for the life
        // of the process and gets each connectivity broadcast.
        NetworkConnectChangedReceiver receiver = new NetworkConnectChangedReceiver();
        registerReceiver(receiver, intentFilter);
        // With no listener, tracking only updates AppStateMonitor's state and reports codes, using
        // the context already stored in appContext.
        AppStateMonitor.track(this);

        //七鱼客服
        Unicorn.config(this,  "YOUR_QIYU_APP_KEY", YSFUserInfoUtils.options(), new GlideImageLoader(this));

        MMKV.initialize(this);
        // IS_FIRST_SETUP defaults to true, so a fresh install skips DeviceIdentifier here; only a
        // launch after something has stored false registers it.
        boolean is_first = (boolean) SPUtils.get("IS_FIRST_SETUP", true);
        if(!is_first){
            DeviceIdentifier.register(this);
        }




    }

    /**
     * Returns the context stored in onCreate, or null if called earlier.
     */
    public static Context getConText() {
        return appContext;
    }

    public static BaseApplication getApp(){
        return app;
    }

    /**
     * Registers the football and basketball match lists and the user info singleton under their
     * DataId keys, so DataManagerCenter can hand them out by id.
     */
    public void initData(){
        DataManagerCenter.getInstance().AddData(DataId.MatchDataId.football_allData, DataMatchList.getInstance());
        DataManagerCenter.getInstance().AddData(DataId.MatchDataId.basketball_allData, DataBasketBallMatchList.getInstance());
        DataManagerCenter.getInstance().AddData(DataId.MatchDataId.user_infoData, DataUserInfo.getInstance());
    }
    private void updateFilterData(){
        Date timeData = VeDate.strToDateLong(VeDate.getStringDateShort() + " " + "08:00:00");
        int select_type = (int) SPUtils.get("HOME_SELECTTYPE", 0);
        String is_select_date = (String) SPUtils.get("HOME_FIFLERTIME", "");
        boolean isSelect = false;
        if(select_type == 0){
            isSelect = false;
        }else{
            if(TextUtils.isEmpty(is_select_date)){
                isSelect = true;
            }else{
                Date selectDate = VeDate.strToDateLong(is_select_date);
                if((selectDate.getTime()  - timeData.getTime()) < 0){
                    isSelect = true;
                }
            }
        }

        if(isSelect) {
            SPUtils.put("HOME_FIFLERTIME", "");
            SPUtils.put("HOME_SELECTRANGDATA", "");
            SPUtils.put("HOME_SELECTDAXIAODATA", "");

        }
    }

    /**
     * Sets night mode off as the default for every AppCompat activity in the process.
     */
    private void initMode(){
        int dark_mode = (int) SPUtils.get("SETTING_SYS_DARK", 1);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * 预初始化SDK
     */
    private void initUmengSDK() {
        //是否开启日志输出，在推送SDK集成完成后运行app，如果没有输出PushSDK相关日志，可以打开此日志开关来排查问题。
        UMConfigure.setLogEnabled(DeviceUtil.isApkInDebug(getConText()));
        //友盟推送SDK初始化
        PushAgent.setup(this, UMPushToolUtils.getUMAppKey(), UMPushToolUtils.getUMAppSecret());
        //初始化SDK基本组件
        UMConfigure.preInit(this.getApplicationContext(), UMPushToolUtils.getUMAppKey(), "Umeng");
    }

    /**
     * Runs on an ON_STOP event once this object is observing a Lifecycle, and sets the flag read
     * by isAppInBackground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        isInBackground = true;
    }

    /**
     * Counterpart for ON_START; clears the same flag.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        isInBackground = false;
    }

    public boolean isAppInBackground() {
        return isInBackground;
    }

}
