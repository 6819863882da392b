/*
 * Hosts the app's main screen, which holds one fragment per bottom tab, picks the fragment set and
 * the tab titles from device and channel checks, and switches tabs on taps, bus messages and push
 * payloads. On creation it either recovers fragments from saved state or builds new ones, then
 * sends the sign check. A successful sign check chains into the user-info request, and the end of
 * that request opens any page named by a push payload in the launch intent. Three observers
 * registered on the MatchMain message channel bring in refresh requests, goal alerts and
 * update-check results. LiveDataBus keys drive tab switches, the member dialog and which tabs are
 * visible.
 */
package cn.belrotec.score.module;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.belrotec.score.R;
import cn.belrotec.score.app.AppStateMonitor;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityMainBinding;
import cn.belrotec.score.entity.TabEntity;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.popwidows.NewPeopleDialog;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.model.ExpertMainFragment;
import cn.belrotec.score.module.home.model.HomeFragment;
import cn.belrotec.score.module.main.model.MatchCenterFragment;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.module.main.observer.UpdateVersionObserver;
import cn.belrotec.score.module.mine.model.MineFragment;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoDetailActivity;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.module.worldcup.WorldCupFragment;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.netutils.RetrofitFactory;
import cn.belrotec.score.network.webscoket.LiveScoreWebSocketWorker;
import cn.belrotec.score.network.webscoket.bean.CheckUpdateBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.push.ExtraBean;
import cn.belrotec.score.utils.AppUtils;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.DialogManageUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.UmPushHelper;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.YSFUserInfoUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.view.DownLoadDialog;
import cn.belrotec.score.view.FootballLiveScoreGoalWindow;
import cn.belrotec.score.view.NewDownLoadDialog;
import cn.belrotec.score.webview.WebViewActivity;
import cn.belrotec.score.widget.MainMaskDialog;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends RBaseActivity<ActivityMainBinding> {

    /**
     * Bundle key for the selected tab index, written in onSaveInstanceState and read back in
     * restoreFragmentInstance.
     */
    private static final String EXTRA_SAVE_INDEX = "SaveIndex";
    /**
     * Request code that ties initPermissions to the branch that handles it in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST = 1001;
    public static boolean bForcedUpgrade = false;
    /**
     * Static and shared across instances. A successful user-info response sets it to true and
     * onDestroy resets it to true. Error code 2000 sets it to false, so a repeat of that error
     * does not send the logout broadcasts a second time.
     */
    public static boolean bLoginAccount = true;
    private View countDownView;
    private RBaseFragment matchFragment; //赛事
    private RBaseFragment worldCupFragment; // 世界杯
    private RBaseFragment homeFragment;
    private RBaseFragment mineFragment; //我的
    private RBaseFragment expertMainFragment;
    /**
     * Index in this list equals tab position, so tab taps, selectTag and switchFragment(int) all
     * index into it directly. It holds five fragments when the expert tab exists and four
     * otherwise.
     */
    private ArrayList<RBaseFragment> mFragmentList = new ArrayList<>();
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    List<String> permissionsList = new ArrayList<>();

    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Default tab titles, paired by index with mIconSelectIds and mIconUnselectIds. These are used
     * when neither the hide nor the special-device check applies.
     */
    private String[] mTitles = {"比 赛", "游 戏", "决 策", "彩 王", "我 的"};
    /**
     * Four titles for the special-device layout. initBnb pairs them with the first four entries of
     * the default icon arrays.
     */
    private String[] mHWTitles = {"发 现", "情 报", "会 员", "我 的"};
    /**
     * Four titles used when DeviceUtil.getHideCaiWang is true, paired with the four mSuper icon
     * arrays.
     */
    private String[] mSuperTitles = {"比 赛", "数 据", "专 家", "我 的"};
    private final int[] mIconSelectIds = {
            R.drawable.main_button1_l, R.drawable.main_button2_l,
            R.drawable.main_button17_l, R.drawable.main_button3_l, R.drawable.main_button4_l
    };
    private final int[] mIconUnselectIds = {
            R.drawable.main_button1, R.drawable.main_button2,
            R.drawable.main_button17, R.drawable.main_button3, R.drawable.main_button4
    };
    private final int[] mSuperIconSelectIds = {
            R.drawable.main_button1_l, R.drawable.main_button2_l,
            R.drawable.main_button17_l, R.drawable.main_button4_l
    };
    private final int[] mSuperIconUnselectIds = {
            R.drawable.main_button1, R.drawable.main_button2,
            R.drawable.main_button17, R.drawable.main_button4
    };

    /**
     * Index of the visible tab, where -1 means none chosen yet. It is saved across recreation and
     * drives both the fragment shown and the tab bar's current tab.
     */
    private int selectTag = -1;
    /**
     * Starting tab index 2, which is homeFragment's position in both fragment layouts.
     */
    private int defaultValue = 2;
    private boolean bFirst = true;
    /**
     * Guards showMainMaskDialog so the mask page is reloaded at most once for each activity
     * instance, even though the sign check can succeed more than once.
     */
    private boolean bShowDialog = false;
    /**
     * Set when an update result arrives but the launch count has not yet reached the server's
     * threshold, so no dialog was shown.
     */
    private boolean bUpdateApp = false;
    /**
     * The three observer instances are kept in fields so that unRegisterMessageReceiver passes the
     * same objects that registerMessageReceiver added.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    private MatchInfo matchInfo = new MatchInfo();
    private UpdateVersion updateVersion = new UpdateVersion();
    /**
     * Holds the delayed phone-state permission request so that onDestroy can cancel it.
     */
    private Handler delayedHandler;
    private Runnable delayedRunnable;

    private MainMaskDialog mainMaskDialog;

    /**
     * Starts this activity through the base class helper toNextActivity, passing the launching
     * activity along.
     */
    public static void start(Context from, Activity who) {
        toNextActivity(from, MainActivity.class, who);
    }

    /**
     * Relays two MatchMain events: a sign recheck, sent with bFirst false so the one-time startup
     * work is skipped, and a fresh user-info request.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onCheckSign() {
            getFootballSign(false);
        }

        @Override
        public void onGetUserInfo() {
            doGetUserDataRequest();
        }
    }

    /**
     * Forwards update-check results to onUpdateVersion on the enclosing activity.
     */
    private class UpdateVersion extends UpdateVersionObserver {

        @Override
        public void onUpdateVersion(Object message) {
            MainActivity.this.onUpdateVersion(message);
        }
    }

    /**
     * Casts the message to LiveScoreBean and shows a goal window. A message of any other type
     * would throw ClassCastException here.
     */
    private class MatchInfo extends MatchInfoObserver {

        @Override
        public void onUpdateLiveScore(Object message) {
            LiveScoreBean liveScoreBean = (LiveScoreBean) message;
            showGoalAlert(liveScoreBean);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected int setFragmentContainerResId() {
        return R.id.fl_home_container;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        Log.e(TAG, "initEventAndData");
        // BaseApplication.flag is 0 while this screen is alive. onDestroy and the double-back exit
        // set it to -1.
        BaseApplication.flag = 0;
        if (DeviceUtil.getHideCaiWang(this)) {
            SPUtils.put("Data_type", 0);
        }
        // On recreation the fragments are recovered from the FragmentManager, not rebuilt. The
        // sign check and the mask dialog are skipped on this path.
        if (savedInstanceState != null) { // 重建当前activity（重建的时候先结束当前activity，再创建一个activity）
            restoreFragmentInstance(savedInstanceState);
            // selectTag stays -1 only if the saved bundle stored -1, meaning no tab had been
            // chosen yet. In that case no fragment is shown here.
            if (selectTag != -1) {
                switchFragment(mFragmentList.get(selectTag), selectTag);
            }
        } else {
            // A serializable "bean" extra marks a launch from a push message. Its presence
            // suppresses the mask dialog, and jumpActivity later uses it to navigate.
            ExtraBean bean = (ExtraBean) getIntent().getSerializableExtra("bean");
            boolean isFirstSplash = MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstsplash();
            // The mask dialog is shown only for a normal launch that is not the first splash.
            if (bean == null && !isFirstSplash) {//用于消息打开Main activity时，判断第一次，用于显示
                if (mainMaskDialog == null) {
                    mainMaskDialog = new MainMaskDialog(MainActivity.this);
                }
                mainMaskDialog.show(BaseApplication.getConText(), getSupportFragmentManager());
            }

            // Passing true makes a successful sign check also run the update check, the app-state
            // timer and the football list fetch. It also allows one retry on failure.
            getFootballSign(true);
            selectTag = defaultValue;
            initFragment();
            switchFragment(mFragmentList.get(selectTag), selectTag);
        }
        initBnb();
        // On first splash, an event is posted 1 ms later so the MatchMain receivers get
        // ALL_SHOW_MATCH_TYPE after this setup has finished. The flag is only cleared by the line
        // after this block, so this check still sees true.
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstsplash()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    StoneMessage message = new StoneMessage();
                    message.messageId = MesssageId.MatchEvent.ALL_SHOW_MATCH_TYPE;
                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
                }

            }, 1);

        }
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstsplash(false);//标记已经显示一次
        updateSimpleLayout();

        // The phone-state permission is requested only after a one-minute delay, and never for the
        // two channel names listed below. On Android 10 and later the device record is sent right
        // away as well, so it can go out twice: once now and once after the delayed request
        // returns.
        if (!XXPermissions.isGranted(this, "android.permission.READ_PHONE_STATE")) {
            String panzhiName = DeviceUtil.getApplicationMetaValue(this);
            if ("huawei".equals(panzhiName))
                return;
            if ("honor".equals(panzhiName))
                return;
            delayedRunnable = () -> getPhoneState();
            delayedHandler = new Handler();
            delayedHandler.postDelayed(delayedRunnable, 60 * 1000);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                sendRecordRequest();
            }
        } else {
            sendRecordRequest();
        }
    }

    @Override
    protected void initTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //clear FLAG_TRANSLUCENT_STATUS flag:
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //add the following flag to support drawing system bar backgrounds:
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //finally change the color:
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            //set translucent status bar:
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.e(TAG, "onNewIntent");
        super.onNewIntent(intent);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.e(TAG, "onSaveInstanceState");
        // Only the tab index is saved. The fragments themselves are saved by the FragmentManager
        // and found again by tag in restoreFragmentInstance.
        outState.putInt(EXTRA_SAVE_INDEX, selectTag);
        super.onSaveInstanceState(outState);
    }

    /**
     * 从保存的状态中恢复所有Fragment的实例
     *
     * @param savedInstanceState 保存的状态
     */
    private void restoreFragmentInstance(Bundle savedInstanceState) {
        Log.e(TAG, "restoreFragmentInstance");
        if (savedInstanceState != null) {
            // If the index is absent, this falls back to tab 2.
            selectTag = savedInstanceState.getInt(EXTRA_SAVE_INDEX, defaultValue);
            FragmentManager fm = getSupportFragmentManager();
            Fragment matchFrag = fm.findFragmentByTag("0");
            Fragment worldCupFrag = fm.findFragmentByTag("1");
            Fragment homeFrag = fm.findFragmentByTag("2");
            Fragment expertMainFrag = fm.findFragmentByTag("3");
            Fragment mineFrag = fm.findFragmentByTag("4");
            // Same two layouts as initFragment. The default layout has a match centre, a world-cup
            // tab and home, with an optional expert tab. The special-device layout has world-cup,
            // real-info and hit-rate fragments.
            if (!DeviceUtil.getSpecialHW(this)) {
                //赛事（比赛中心）
                if (matchFrag != null) {
                    matchFragment = (RBaseFragment) matchFrag;
                } else {
                    matchFragment = new MatchCenterFragment();

                }
                //世界杯
                if (worldCupFrag != null) {
                    worldCupFragment = (RBaseFragment) worldCupFrag;
                } else {
                    worldCupFragment = new WorldCupFragment();
                }
                if (homeFrag != null) {
                    homeFragment = (RBaseFragment) homeFrag;
                } else {
                    homeFragment = new HomeFragment();
                }
                if (!DeviceUtil.getHideCaiWang(mContext)) {
                    //专家
                    if (expertMainFrag != null) {
                        expertMainFragment = (RBaseFragment) expertMainFrag;
                    } else {
                        expertMainFragment = new ExpertMainFragment();
                    }
                    // When the expert tab exists, the local expertMainFrag is reused to hold the
                    // tag "4" lookup, so the next block takes mine from tag "4". Without the
                    // expert tab, mine is at position 3 and is taken from tag "3".
                    expertMainFrag = mineFrag;
                }
                //我的
                if (expertMainFrag != null) {
                    mineFragment = (RBaseFragment) expertMainFrag;
                } else {
                    mineFragment = new MineFragment();
                }

            } else {
                //世界杯
                if (matchFrag != null) {
                    matchFragment = (RBaseFragment) matchFrag;
                } else {
                    matchFragment = new WorldCupFragment();

                }
                //实时信息
                if (worldCupFrag != null) {
                    worldCupFragment = (RBaseFragment) worldCupFrag;
                } else {
                    worldCupFragment = new RealInfoFragment();
                }

                if (homeFrag != null) {
                    homeFragment = (RBaseFragment) homeFrag;
                } else {
                    homeFragment = new MemberCommonHitRateFragment();
                }
                // In the special-device layout there are four tabs, so the tag "3" lookup becomes
                // mine.
                if (expertMainFrag != null) {
                    mineFragment = (RBaseFragment) expertMainFrag;
                } else {
                    mineFragment = new MineFragment();
                }


            }
            mFragmentList.add(matchFragment);
            mFragmentList.add(worldCupFragment);
            mFragmentList.add(homeFragment);
            // expertMainFragment stays null unless the default layout with the expert tab was
            // built, so the list keeps tab positions aligned.
            if (expertMainFragment != null) {
                mFragmentList.add(expertMainFragment);
            }
            mFragmentList.add(mineFragment);
            // Sets the base class's current fragment to home, whatever selectTag is. The
            // switchFragment call that follows then works from this state.
            currentFragment = homeFragment;
        }
    }

    /**
     * 注册消息通知
     */
    @Override
    protected void registerMessageReceiver() {
        // All three observers listen on the same MatchMain channel, and each reacts only to the
        // events it overrides.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateVersion);

    }

    /**
     * 取消注册消息通知
     */
    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateVersion);

    }


    private long timeMillis;

    @Override
    public void onBackPressed() {
        // Double-back exit. timeMillis starts at 0, so the first press always shows the toast and
        // stores its time. For example, a press at t and another at t+1500 ms exits, while a
        // second press at t+2500 ms only shows the toast again and restarts the window.
        long now = System.currentTimeMillis();
        if ((now - timeMillis) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            timeMillis = now;
        } else {
            // Exiting removes every managed dialog, then finishes all tracked activities, not only
            // this one.
            DialogManageUtils.getInstance().removeAll();
            ActivityCollector.finishAll();
            BaseApplication.flag = -1;
        }
    }

    @Override
    protected void onDestroy() {
        BaseApplication.flag = -1;
        bLoginAccount = true;
        // Removing the pending runnable stops the delayed permission request from running after
        // the activity is gone.
        if(delayedHandler!=null){
            delayedHandler.removeCallbacks(delayedRunnable);
            delayedRunnable = null;
        }
        super.onDestroy();
    }

    /**
     * 签名
     *
     * @param bFirst 是否首次登入
     */
    public void getFootballSign(boolean bFirst) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        String uuid = DeviceUtil.getUUID(mContext);
        String versionName = DeviceUtil.getVersion(mContext);

        DataRepository.getInstance().registerFootballLoginCheck(sign, uuid,
                versionName, 1,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String str) throws JSONException {
                        // The parsed bean feeds the saved sign, the websocket endpoint, the focus
                        // count, update info and banner info before any dependent request runs.
                        LoginSignBean loginSignBean = GsonUtils.fromJson(str, LoginSignBean.class);

                        //保存签名
                        SPUtils.put("LAST_SGIN", loginSignBean.getSign());

                        // Sets the live-score socket's host, port and "zq" type from this
                        // response. The socket connection itself is not opened here.
                        LiveScoreWebSocketWorker.getInstance().setUrl(loginSignBean.getSocket_ip(), loginSignBean.getSocket_port());
                        LiveScoreWebSocketWorker.getInstance().setSocketType("zq");
                        //保存关注的次数
                        MatchBannerInfoUtils.getInstance().setFocuse_count(loginSignBean.getFocuse_count());
                        //保存更新信息
                        MatchBannerInfoUtils.getInstance().setAppUpdateBean(loginSignBean.getApp_update());
                        MatchBannerInfoUtils.getInstance().setMatchBanerInfo(loginSignBean);
                        // When simple_check is on, the server's show flag picks the app mode, and
                        // a value of 0 means simple mode. APIs are reset and APPTYPE is posted
                        // only when the mode actually changes; for example, simple_app false with
                        // a show flag of 0 flips it to true and posts false.
                        if (BaseApplication.simple_check) {
                            boolean superType = loginSignBean.getSamsung_show() == 0;
                            if (BaseApplication.simple_app != superType) {
                                BaseApplication.simple_app = superType;
                                RetrofitFactory.getInstance().resetAllApi();
                                LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class)
                                        .postData(!superType);
                            }
                        }
                        // Runs after the sign is stored, so the mask page and the user-info
                        // request both read the new sign.
                        showMainMaskDialog();
                        doGetUserDataRequest();
                        UmPushHelper.getInstance().doSendDeviceTkoenRequest();
                        // One-time startup work runs only for the first call from
                        // initEventAndData, not for rechecks triggered through UpdateUserCenter.
                        if (bFirst) {
                            MatchinfoUtils.getInstance().checkUpdateInfo();
                            //设置APP状态(系统使用记时器)
                            AppStateMonitor.setAppState();
                            //获取足球赛事（主要是用来保存主页赛事状态）
                            DataMatchList.getInstance().getFootballMatchData();
                        }

                        // Tells other listeners, over both the message centre and LiveDataBus,
                        // that a new sign is available.
                        StoneMessage stoneMessage = new StoneMessage();
                        stoneMessage.messageId = MesssageId.UserEvent.UpdateSignCallBack;
                        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                        LiveDataBus.INSTANCE.with(MesssageId.UserEvent.UpdateSignCallBack, String.class)
                                .postData("");
                    }

                    @Override
                    public void onEnd() {
                    }

                    @Override
                    public boolean onFault(String message) {
                        // The stored sign is dropped before retrying, so the retry sends the
                        // default value. Only a call with bFirst true retries, and it passes
                        // false, so there is at most one retry per startup.
                        SPUtils.remove("LAST_SGIN");
                        try {
                            JSONObject jsonObject = new JSONObject(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            if (bFirst) {
                                getFootballSign(false);
                            }
                            // The mask dialog is still refreshed when the sign check fails.
                            showMainMaskDialog();
                        }
                        return true;
                    }
                }, this, bFirst));
    }

    /**
     * 获得用户信息并处理
     */
    public void doGetUserDataRequest() {

        // The EXIT_LOGIN flag is cleared first, then the cached user and both focus lists are
        // emptied. The recursive call that follows reads the flag written just above, so it takes
        // the request branch.
        if ((boolean) SPUtils.get("EXIT_LOGIN", false)) {
            SPUtils.put("EXIT_LOGIN", false);
            getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).setUserInfoDataBean(null);
            List focuseList1 = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class).getFocuseList();
            if (focuseList1 != null)
                focuseList1.removeAll(focuseList1);
            List focuseList2 = getBaseData(DataId.MatchDataId.basketball_allData, DataBasketBallMatchList.class).getFocuseList();
            if (focuseList2 != null) {
                focuseList2.removeAll(focuseList2);
            }
            doGetUserDataRequest();
        } else {
            String sign1 = (String) SPUtils.get("LAST_SGIN", " ");
            DataRepository.getInstance().registerGetUserData(sign1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String str) throws JSONException {
                    // Any successful response re-arms the one-time logout broadcast in onFault.
                    bLoginAccount = true;
                    UserInfoDataBean userInfoDataBean = GsonUtils.fromJson(str, UserInfoDataBean.class);
                    UserInfoDataBean userInfoDataBean1 = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
                    // Counts as the same account only when a cached user exists and the phone
                    // numbers match, with both null also counting as a match. For example, a
                    // cached user with no phone and a response with a phone goes to the switch
                    // branch. A first load with no cached user does too.
                    if(userInfoDataBean1!=null&&((userInfoDataBean.getPhone() == null&&userInfoDataBean1.getPhone()==null)|| (userInfoDataBean.getPhone() != null&& userInfoDataBean.getPhone().equals(userInfoDataBean1.getPhone())))){
                        getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).setUserInfoDataBean(userInfoDataBean);
                        StoneMessage stoneMessage = new StoneMessage();
                        stoneMessage.messageId = MesssageId.UserEvent.RefrashUserInfo;
                        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                    }else{
                        // 切换账号：清空关注列表并刷新数据
                        getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).setUserInfoDataBean(userInfoDataBean);
                        StoneMessage stoneMessage = new StoneMessage();
                        stoneMessage.messageId = MesssageId.UserEvent.RefrashUserInfo;
                        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                        List focuseList1 = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class).getFocuseList();
                        if (focuseList1 != null)
                            focuseList1.removeAll(focuseList1);
                        List focuseList2 = getBaseData(DataId.MatchDataId.basketball_allData,DataBasketBallMatchList.class).getFocuseList();
                        if (focuseList2 != null) {
                            focuseList2.removeAll(focuseList2);
                        }
                        StoneMessage stoneMessage1 = new StoneMessage();
                        stoneMessage1.messageId = MesssageId.UserEvent.RefrashDataInfo;
                        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage1);
                    }
                    // A non-empty VIP expiry tip posts reChangMember, which the observer in
                    // createObserve may turn into the new-people dialog.
                    if (!TextUtils.isEmpty(userInfoDataBean.getVip_expire_tips())) {
                        LiveDataBus.INSTANCE.with("reChangMember", Boolean.class)
                                .postData(true);
                    }

                    LiveDataBus.INSTANCE.with("USERLOGINSTATE", Boolean.class)
                            .postData(true);

                    // In simple mode, APPTYPE false is posted again, so updateSimpleLayout
                    // re-applies the simple tab visibility after login.
                    if (BaseApplication.simple_app) {
                        BaseApplication.simple_app = true;
                        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class)
                                .postData(false);
                    }

                    YSFUserInfoUtils.login();

                }

                @Override
                public void onEnd() {
                    //获取用户信息后处理跳转
                    jumpActivity();
                }

                @Override
                public boolean onFault(String message) throws JSONException {
                    JSONObject js = null;
                    try {
                        // A fault body that is not JSON is ignored. The method returns true
                        // without clearing the login state.
                        js = new JSONObject(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return true;
                    }
                    int errorCode = js.getInt("code");
                    // Error code 2000 logs the user out locally. It clears the service login, the
                    // EXIT_LOGIN flag, the cached user and both focus lists.
                    if (errorCode == 2000) {
                        YSFUserInfoUtils.logout();
                        SPUtils.put("EXIT_LOGIN", false);
                        getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).setUserInfoDataBean(null);
                        List focuseList1 = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class).getFocuseList();
                        if (focuseList1 != null)
                            focuseList1.removeAll(focuseList1);
                        List focuseList2 = getBaseData(DataId.MatchDataId.basketball_allData,
                                DataBasketBallMatchList.class).getFocuseList();
                        if (focuseList2 != null) {
                            focuseList2.removeAll(focuseList2);
                        }
                        // The broadcasts and the login-page jump happen only on the first such
                        // fault after a success or a restart. bLoginAccount is set to false right
                        // after this block.
                        if (bLoginAccount) {
                            StoneMessage stoneMessage = new StoneMessage();
                            stoneMessage.messageId = MesssageId.UserEvent.RefrashUserInfo;
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                            StoneMessage stoneMessage1 = new StoneMessage();
                            stoneMessage1.messageId = MesssageId.UserEvent.RefrashDataInfo;
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage1);
                            LiveDataBus.INSTANCE.with("USERLOGINSTATE", Boolean.class)
                                    .postData(false);

                            // Only when the channel meta type is "1006" and no user is cached does
                            // a logout open the login screen right away.
                            if ("1006".equals(DeviceUtil.getApplicationMetaType(mContext))) {
                                DataUserInfo dataUserInfo = (DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData);
                                if (dataUserInfo != null) {
                                    if (dataUserInfo.getUserInfoDataBean() == null) {
                                        LoginActivity.start(MainActivity.this, MainActivity.this,"0");
                                    }
                                }
                            }
                        }
                        bLoginAccount = false;
                    }
                    return true;
                }
            }, this,  false));
        }
    }

    /**
     * fragment初始化
     */
    private void initFragment() {
        if (mFragmentList == null)
            mFragmentList = new ArrayList<>();
        if (!DeviceUtil.getSpecialHW(this)) {
            matchFragment = new MatchCenterFragment();
            mFragmentList.add(matchFragment);
            worldCupFragment = new WorldCupFragment();
            mFragmentList.add(worldCupFragment);
            homeFragment = new HomeFragment();
            mFragmentList.add(homeFragment);
            if (!DeviceUtil.getHideCaiWang(mContext)) {
                expertMainFragment = new ExpertMainFragment();
                mFragmentList.add(expertMainFragment);
            }
            mineFragment = new MineFragment();
            mFragmentList.add(mineFragment);
        } else {
            matchFragment = new WorldCupFragment();
            mFragmentList.add(matchFragment);
            worldCupFragment = new RealInfoFragment();
            mFragmentList.add(worldCupFragment);
            homeFragment = new MemberCommonHitRateFragment();
            mFragmentList.add(homeFragment);
            mineFragment = new MineFragment();
            mFragmentList.add(mineFragment);
        }
    }

    /**
     * 初始化导航棒
     */
    private void initBnb() {
        if (DeviceUtil.getHideCaiWang(mContext)) {
            for (int i = 0; i < mSuperTitles.length; i++) {
                mTabEntities.add(new TabEntity(mSuperTitles[i], mSuperIconSelectIds[i], mSuperIconUnselectIds[i], this));
            }

        } else {
            if (!DeviceUtil.getSpecialHW(this)) {
                for (int i = 0; i < mTitles.length; i++) {
                    mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i], this));
                }
            } else {
                for (int i = 0; i < mHWTitles.length; i++) {
                    // The special-device titles reuse indices 0 to 3 of the five-entry default
                    // icon arrays.
                    mTabEntities.add(new TabEntity(mHWTitles[i], mIconSelectIds[i], mIconUnselectIds[i], this));
                }
            }
        }
        mBinding.bnbHome.setTabData(mTabEntities);
        mBinding.bnbHome.setIconMargin(-2.5f);

        mBinding.bnbHome.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tapped position is used directly as the index into mFragmentList, which
                // holds as many fragments as there are tabs.
                selectTag = position;
                Log.e(TAG, "onTabSelected: " + position);
                switchFragment(mFragmentList.get(position), position);
                updateSelectTab();
            }

            @Override
            public void onTabReselect(int position) {

            }

        });
        // Selects the tab for selectTag, which was set from the default or saved value before
        // initBnb runs.
        mBinding.bnbHome.setCurrentTab(selectTag);

        updateSelectTab();
    }


    /**
     * Collects the entries of permissions that are not yet granted and requests only those under
     * PERMISSION_REQUEST. If all are granted, nothing is requested.
     */
    private void initPermissions() {
        permissionsList.clear();

        for (String perm : permissions) {
            if (ActivityCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(perm);
                // 进入到这里代表没有权限.
            }
        }
        if (!permissionsList.isEmpty()) {//未授予的权限为空，表示都授予了
            ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[permissionsList.size()]), PERMISSION_REQUEST);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST) {
            // Stops at the first denied permission. If the system still allows a rationale, the
            // request is asked again. Otherwise a dialog offers to open this app's settings page,
            // for the case where the request can no longer be shown.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        initPermissions();
                        return;
                    }
                    new AlertDialog(this).builder().setTitle("系统提示").setMsg("应用需要获取存取权限,请允许")
                            .setPositiveButton("是", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 打开应用详情设置页
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.parse("package:" + getPackageName());
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            }).show();
                    return;
                }
            }
        }
    }

    /**
     * 足球进球提示窗显示
     */
    private void showGoalAlert(LiveScoreBean liveScoreBean) {

        // The window is attached to whatever activity is on top, so the goal alert appears over
        // any screen. The cast assumes that activity is a FragmentActivity.
        FragmentActivity activity = (FragmentActivity) ActivityCollector.getTopActivity();
        if (activity != null) {
            FootballLiveScoreGoalWindow.getInstance(liveScoreBean).show(activity, activity.getSupportFragmentManager(), liveScoreBean);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /*隐藏所有fragment*/
    private void hideFragment(FragmentTransaction transaction) {
        if (matchFragment != null) {
            transaction.hide(matchFragment);
        }
        if (worldCupFragment != null) {
            transaction.hide(worldCupFragment);
        }
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (expertMainFragment != null) {
            transaction.hide(expertMainFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * Does nothing for a null fragment. Otherwise it creates a transaction, passes it to
     * hideFragment, then hands the fragment and its tab index to the base class showFragment.
     */
    private void switchFragment(Fragment fragment, int index) {
        if (fragment == null) {
            Log.i(TAG, "为空");
            return;
        }
        FragmentTransaction trasaction = getSupportFragmentManager().beginTransaction();
        hideFragment(trasaction);
        showFragment((RBaseFragment) fragment, index, false);
    }


    /**
     * 检查更新回调
     */
    private void onUpdateVersion(Object message) {
        CheckUpdateBean versionUpdateBean = (CheckUpdateBean) message;
        if (versionUpdateBean == null) {
            return;
        }

        // Unless is_update is 2, the prompt waits until the stored launch count reaches the
        // server's times value. For example, times 3 and a count of 1 sets bUpdateApp and returns;
        // a count of 3 goes on to the dialog.
        if (versionUpdateBean != null && versionUpdateBean.getCliparam() != null && versionUpdateBean.getIs_update() != 2) {
            int updateCount = versionUpdateBean.getCliparam().getTimes();
            int appCount = (int) SPUtils.get("IS_STARTAPPCOUNT", 0);
            if (appCount < updateCount) {
                if (!bUpdateApp) {
                    bUpdateApp = true;
                }
                return;
            }
        }
        CheckUpdateBean.ApkinfoDTO apkinfo = versionUpdateBean.getApkinfo();
        if (apkinfo == null) {
            NewDownLoadDialog dialog = new NewDownLoadDialog(ActivityCollector.getTopActivity(), versionUpdateBean);
            // With no apkinfo, the title and note come from apkinfonew when it exists, and
            // otherwise from the generic title.
            dialog.setTitle(versionUpdateBean.getApkinfonew() != null ? "发现新版本" + versionUpdateBean.getApkinfonew().getVersion() : "发现新版本");
            dialog.setMsg(versionUpdateBean.getApkinfonew() == null ? versionUpdateBean.getTitle() : versionUpdateBean.getApkinfonew().getNote());
            // If the package named by C.sPackName is installed, the button label switches to open
            // that app instead of updating.
            boolean isInstall = AppUtils.checkPackInfo(this, C.sPackName);
            dialog.setPositiveButton(!isInstall ? "立即更新" : "打开应用", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Install state is checked again on click because it can change while the
                    // dialog is showing, for example after a download finishes.
                    boolean isInstall = AppUtils.checkPackInfo(MainActivity.this, C.sPackName);
                    if (isInstall) {
                        AppUtils.openPackage(MainActivity.this, C.sPackName);
                    } else {
                        if (versionUpdateBean.getApkinfonew() != null) {

                        } else {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            // With no apkinfonew, the update URL from getAndroid is offered in a
                            // browser chooser.
                            intent.setData(Uri.parse(versionUpdateBean.getAndroid()));
                            startActivity(Intent.createChooser(intent, "请选择浏览器"));
                        }
                    }
                }
            });
            // Neither back nor an outside touch can dismiss the dialog.
            dialog.setCancelable(false);
            dialog.setDismissable(false);
            dialog.show(getSupportFragmentManager());
        } else {
            // The apkinfo branch mirrors the one above, but takes the version and note from
            // apkinfo.
            DownLoadDialog dialog = new DownLoadDialog(ActivityCollector.getTopActivity(), versionUpdateBean);
            dialog.setTitle(versionUpdateBean.getApkinfo() != null ? "发现新版本" + versionUpdateBean.getApkinfo().getVersion() : "发现新版本");
            dialog.setMsg(versionUpdateBean.getApkinfo() == null ? versionUpdateBean.getTitle() : versionUpdateBean.getApkinfo().getNote());
            boolean isInstall = AppUtils.checkPackInfo(this, C.sPackName);
            dialog.setPositiveButton(!isInstall ? "立即更新" : "打开应用", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isInstall = AppUtils.checkPackInfo(MainActivity.this, C.sPackName);
                    if (isInstall) {
                        AppUtils.openPackage(MainActivity.this, C.sPackName);
                    } else {
                        if (versionUpdateBean.getApkinfo() != null) {

                        } else {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(versionUpdateBean.getAndroid()));
                            startActivity(Intent.createChooser(intent, "请选择浏览器"));
                        }
                    }
                }
            });
            dialog.setCancelable(false);
            dialog.setDismissable(false);
            dialog.show(getSupportFragmentManager());
        }
    }

    /**
     * 根据推送数据跳转到对应页面
     */
    private void jumpActivity() {
        ExtraBean bean = (ExtraBean) getIntent().getSerializableExtra("bean");
        if (bean == null) {
            return;
        }
        String type = bean.getType();
        String matchId = bean.getId();
        String url = bean.getUrl();
        int playType = bean.getPlay_type();
        // Match-state and goal pushes open match detail. "match.expert" opens the same screen with
        // the extra argument "3".
        if ("match.start".equals(type) || "match.end".equals(type) || "match.half".equals(type) || "event.goal".equals(type)) {
            MatchDetailActivity.start(this, this, matchId);
        } else if ("match.expert".equals(type)) {
            MatchDetailActivity.start(MainActivity.this, this, matchId, "3");
        } else if ("plan.publish".equals(type) || "plan.buy".equals(type)) {
            // play_type 1 opens plan detail and 2 opens the follow-plan screen. Any other value
            // opens nothing.
            if (playType == 1) {
                //方案详情
                ExpertPlanDetailActivity.start(this, this, matchId);
            } else if (playType == 2) {
                //跟单
                ExpertRopePlanDetailActivity.start(this, this, matchId);
            }
        } else if ("user.guess".equals(type)) {
            //竞猜
            UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
            // Guessing needs a bound phone. Without one, login is opened with
            // UserGuessMainActivity named as the target.
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(this, this,"0", "UserGuessMainActivity");
            } else {
                UserGuessMainActivity.start(this, this);
            }
        } else if ("university.info".equals(type)) {
            //理财大学
            UserUniversityDetailActivity.start(this, this, url);
        } else if ("information.info".equals(type)) {
            //资讯
            UserRealInfoDetailActivity.start(this, this, url);
        } else if ("cw.expert".equals(type)) {
            //专家
            ExpertPersonDetailActivity.start(this, this, bean.getId());
        } else if ("cw.rank".equals(type)) {
            // The rank push switches to the expert tab with panel 0 and tab 1. This does nothing
            // when the expert tab is absent.
            switchFragment(3, 0, 1);
        } else if ("free.cfg".equals(type)) {
            // ctype 2 opens ctarget in the in-app web view and ctype 3 in an external browser
            // chooser. Other values do nothing.
            if (bean.getCtype() == 2) {
                WebViewActivity.start(this, this, bean.getCtarget());
            } else if (bean.getCtype() == 3) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(bean.getCtarget()));
                startActivity(Intent.createChooser(intent, "请选择浏览器"));
            }
        }
        getIntent().removeExtra("bean");
    }

    /***
     * 切换到底部导航指定的页面
     *
     * @param pos   需要切换到的页面
     * @param panel 方案的类型
     * @param tab   方案的具体标签
     */
    public void switchFragment(int pos, int panel, int tab) {
        // Tab 3 only means the expert tab when that fragment exists. Without it, position 3
        // belongs to another fragment, so the call is ignored.
        if (pos == 3 && expertMainFragment == null) {
            return;
        }
        selectTag = pos;
        Log.e(TAG, "switchFragment: " + pos);
        if (pos == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("EXPERT_TAB_ID", tab + "");
            bundle.putString("EXPERT_PANEL_ID", "2");
            bundle.putString("EXPERT_TYPE_ID", panel + "");
            // An existing arguments bundle is changed in place. setArguments is used only if the
            // state has not been saved, since a fragment's arguments cannot be replaced after
            // that; once saved, the fragment is updated through updatePageView.
            if (expertMainFragment.getArguments() != null) {
                expertMainFragment.getArguments().clear();
                expertMainFragment.getArguments().putAll(bundle);
            } else {
                if (!expertMainFragment.isStateSaved()) {
                    expertMainFragment.setArguments(bundle);
                } else {
                    ((ExpertMainFragment) expertMainFragment).updatePageView(tab + "", "2", panel + "");
                }

            }
        }

        // Tab 0 takes only the panel value, using the same in-place, setArguments or updatePanel
        // choice. The updatePanel call casts to MatchCenterFragment, but in the special-device
        // layout tab 0 holds a WorldCupFragment.
        if (pos == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("MATCHSWITCH_PANEL_ID", panel + "");
            if (matchFragment.getArguments() != null) {
                matchFragment.getArguments().clear();
                matchFragment.getArguments().putAll(bundle);
            } else {

                if (!matchFragment.isStateSaved()) {
                    matchFragment.setArguments(bundle);
                } else {
                    ((MatchCenterFragment) matchFragment).updatePanel(panel + "");
                }
            }
        }
        switchFragment(mFragmentList.get(pos), pos);
        updateSelectTab();
        // The tab bar is set to the new position after the fragment switch, so the bar matches the
        // fragment shown.
        mBinding.bnbHome.setCurrentTab(pos);
    }

    /**
     * Uses panel 0 and tab 1 as defaults.
     */
    public void switchFragment(int pos) {
        switchFragment(pos, 0, 1);
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        LiveDataBus.INSTANCE.with("switchWritePlan", String.class)
                .observe(MainActivity.this, plan -> {
                    // A "simple" plan opens expert panel type 2, and anything else opens type 4.
                    // Both use sub-tab 3.
                    if ("simple".equals(plan)) {
                        switchFragment(3, 2, 3);
                    } else {
                        switchFragment(3, 4, 3);
                    }
                });
        LiveDataBus.INSTANCE.with("switchWorldCup", String.class)
                .observe(MainActivity.this, plan -> {
                    switchFragment(1);
                });
        LiveDataBus.INSTANCE.with("reChangMember", Boolean.class)
                .observe(MainActivity.this, vipExpire -> {
                    // The member dialog is shown only when the VIP expiry tip was posted and
                    // CUSTOM_USER is false. It is skipped when a stored date exists and
                    // VeDate.getDays from the current date to it returns zero or less.
                    Boolean firstToVip = (Boolean) SPUtils.get("CUSTOM_USER", false);
                    if (vipExpire && !firstToVip) {
                        String date = (String) SPUtils.get("CUSTOM_USER_DATA", "");
                        String curDate = VeDate.getStringDate();
                        if (!TextUtils.isEmpty(date) && VeDate.getDays(curDate, date) <= 0) {
                            return;
                        }
                        NewPeopleDialog dialog = new NewPeopleDialog(false);
                        // The dialog goes through DialogManageUtils with priority 1 and the tag
                        // "newPeopleDialog", instead of being shown directly.
                        DialogManageUtils.getInstance().addDialog(dialog, 1, getSupportFragmentManager(),"newPeopleDialog");
                    }
                });
        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class)
                .observe(MainActivity.this, simple -> {
                    updateSimpleLayout();
                });
        LiveDataBus.INSTANCE.with("REFRESHWORLDCUP", Boolean.class)
                .observe(MainActivity.this, simple -> {
                    // Child 0 of the tab bar is the row of tab views, so child 1 here is the
                    // second tab. Its visibility follows isopen, and only outside simple mode.
                    int isopen = MatchBannerInfoUtils.getInstance().getWorldcupBean().getIsopen();
                    LinearLayout tabLayout1 = (LinearLayout) mBinding.bnbHome.getChildAt(0);
                    if (!BaseApplication.simple_app) {
                            if (isopen == 1){
                                tabLayout1.getChildAt(1).setVisibility(View.VISIBLE);
                           }else {
                                tabLayout1.getChildAt(1).setVisibility(View.GONE);
                            }
                     }
                });
    }

    /**
     * Sets which tab views are visible for the current mode. It must run after initBnb, because it
     * reads tab views by position.
     */
    private void updateSimpleLayout() {
        LinearLayout tabLayout1 = (LinearLayout) mBinding.bnbHome.getChildAt(0);
        if (!BaseApplication.simple_app) {
            // Any exception from reading the world-cup setting is swallowed, leaving the second
            // tab's visibility as it was, while the fourth tab is still made visible.
            try {
                int isopen = MatchBannerInfoUtils.getInstance().getWorldcupBean().getIsopen();
                  tabLayout1.getChildAt(1).setVisibility(isopen == 1 ?  View.VISIBLE : View.GONE);
            } catch (Exception e) {

            }
            tabLayout1.getChildAt(3).setVisibility(View.VISIBLE);
        } else {
            // In simple mode, the default layout hides the second and fourth tabs, then re-shows
            // the second when getAppPackageSW is true. The special-device layout is left as it is.
            if (!DeviceUtil.getSpecialHW(this)) {
                tabLayout1.getChildAt(1).setVisibility(View.GONE);
                tabLayout1.getChildAt(3).setVisibility(View.GONE);
                if (DeviceUtil.getAppPackageSW()) {
                    tabLayout1.getChildAt(1).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void updateSelectTab() {
    }


    /**
     * 启动时刷新主页遮罩弹窗
     */
    private void showMainMaskDialog() {
        ExtraBean bean = (ExtraBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            return;
        }
        if (bShowDialog) {
            return;
        }
        bShowDialog = true;
        if (mainMaskDialog != null) {
            mainMaskDialog.reloadPage();
        }
    }

    /**
     * Asks for the phone-state permission through XXPermissions. Full grant or denial both send
     * the device record. A partial grant, where all is false, sends nothing.
     */
    private void getPhoneState() {
                XXPermissions.with(this)
                .permission("android.permission.READ_PHONE_STATE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            sendRecordRequest();
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        sendRecordRequest();
                    }
                });

    }

    /**
     * Reads the OAID asynchronously, then the IMEI, and reports them with the code 88 if at least
     * one of the two is non-empty. If the OAID lookup fails, the error is only logged and nothing
     * is sent.
     */
    private void sendRecordRequest() {
        DeviceID.getOAID(this, new IGetter() {
            @Override
            public void onOAIDGetComplete(@NonNull String oaid) {
                String imei = DeviceIdentifier.getIMEI(BaseApplication.appContext);

                Log.w("DeviceID", oaid + ":" + imei);
                if (!TextUtils.isEmpty(oaid) || !TextUtils.isEmpty(imei))
                    AppStateMonitor.doAppCoolRecordRequest(88, imei, oaid);
            }

            @Override
            public void onOAIDGetError(@NonNull Exception error) {
                Log.e("DeviceID", error.toString());
            }
        });
    }
}
