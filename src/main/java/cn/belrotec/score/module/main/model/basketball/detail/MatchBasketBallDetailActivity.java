/*
 * Shows one basketball match: a header with teams, score and clock, four tab pages in a
 * ViewPager2, and an area above the tabs that can switch to an animation web view or a video
 * player. The static start methods write launch parameters that initEventAndData reads back. It
 * then builds fragments and tabs, registers two accelerometer listeners and requests the match
 * detail; the response fills the header and picks the starting tab. Score and state pushes arrive
 * through the MatchInfo receiver, and clock ticks redraw the header. Tapping live or animation may
 * first resolve a stream address on a one-thread executor, which hands the result back as handler
 * message 2; currentLayout and currentClick record what is showing and what is loading.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.Page2FragmentAdapter;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityDetailBinding;
import cn.belrotec.score.ijkplayer.VideoPlayerControllerPanel;
import cn.belrotec.score.ijkplayer.listener.VideoListener;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.team.BasketTeamInfoActivity;
import cn.belrotec.score.module.main.model.datail.CommentMsgFragment;
import cn.belrotec.score.module.main.model.datail.HuiyuanFragment;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.ZhuanjiaFragment;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveAniBroadcastBean;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveVedioBroadcastBean;
import cn.belrotec.score.module.main.model.datail.detailBean.PlaySourceBean;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.SoftHideKeyBoardUtil;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.view.ShareCommentWindow;
import cn.belrotec.score.widget.TabLayout;

import com.alibaba.fastjson.JSON;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 篮球比赛详情
 */
public class MatchBasketBallDetailActivity extends RBaseActivity<ActivityDetailBinding>
        implements TabLayout.BaseOnTabSelectedListener, ClockUtil.OnTickListener, View.OnClickListener, VideoListener, CompoundButton.OnCheckedChangeListener, View.OnTouchListener, VideoPlayerControllerPanel.OnClarityChangedListener, OnItemClickListener {
    /**
     * Tab titles by position. Position i selects mFragmentList entry i, and onTabSelected gives
     * position 3 a gold indicator. The second list replaces this one when
     * DeviceUtil.getHideCaiWang is true; only the tag checks in onTabSelected depend on which
     * titles are used.
     */
    private final String[] tabList = {"直播", "评论", "分析", "会员",};
    private final String[] tabQuCaiwangList = {"直播", "分析", "方案", "会员"};

    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Starting tab index from LIVE_MATCH_TYPE. The value -1 lets initView pick 0 or 2 from the
     * match state, and simple_app forces 0.
     */
    public int tabType = -1;
    /**
     * Passed to the comment page each time the "评论" tab is selected.
     */
    public String noticeId = "";
    public String tabMemberType = "";
    /**
     * Non-zero when the page was opened with MATCH_DETAIL_LIVE; setPlayLiveVideo then simulates a
     * tap on the live button once the detail has loaded.
     */
    public int playLiveVideo = 0;

    public DataBasketBallMatchList dataMatchList;
    /**
     * Runs doSMzb lookups off the main thread, one after another.
     */
    ExecutorService singleThreadExecutor;
    /**
     * Set in initView from the detail response and null until then; click, tick and push handlers
     * return early, skip work or report a data error while it is null.
     */
    private LiveDetailBean liveDetailBean;
    private String matchId;

    /**
     * 扩展动画或可跳转(比分) 模块 计数器
     */
    private int countTime = 0;

    /**
     * Connection of the current GET request, disconnected in GetByHttpClient's finally block.
     */
    private HttpURLConnection connection;
    /**
     * Scroll flags last given to setCollapsingToolbarLayoutFlag; updateCollapsingLayout reapplies
     * them whenever the header area returns to layout 0.
     */
    private int collapsingType = -1;
    /**
     * Which area fills the header: 0 team and score content, 1 the animation web view, 2 the video
     * player.
     */
    private int currentLayout = 0;
    /**
     * What the user last asked to load: 0 nothing, 1 live video, 2 animation. Handler message 2
     * passes it as the broadcast type, and onBackPress clears it on returning to layout 0, so a
     * late lookup result is dropped.
     */
    private int currentClick = 0;

    /**
     * Body fetched by doSMzb on the worker thread and read when message 2 reaches the handler;
     * null or empty means the fetch failed or returned nothing.
     */
    private String detail = "";
    /**
     * sensor_flag is set by OrientationSensorListener2 from the physical tilt, and stretch_flag
     * follows the orientation last applied by the handler. OrientationSensorListener forwards
     * readings only while the two differ, that is, after the device has turned but before the
     * screen has followed.
     */
    private boolean sensor_flag = true;    //服务的执行和停止标志
    private boolean stretch_flag = true;
    private SensorManager sm;
    private SensorManager sm1;
    private Sensor sensor;
    private Sensor sensor1;
    private OrientationSensorListener listener;
    private OrientationSensorListener2 listener1;
    /**
     * Sources from a type 1 broadcast response. While this is non-null, onError walks backwards
     * through them using mCurrentIndex; onClarityChanged clears it.
     */
    private List<PlaySourceBean> mPlaySource;
    /**
     * Entries built from the detail's live_sp list; the clarity panel shows them, and onError uses
     * them for the second-signal retry.
     */
    private List<PlaySourceBean> mCurrentPlayList;
    private int mCurrentIndex = 0;
    /**
     * Stays true until the first playback error on a direct live_sp stream has switched to the
     * second signal; after that, an error opens the clarity panel instead.
     */
    private boolean bAutoSwitch = true;
    /**
     * A single timer reused by startDismissTopBottomTimer and cancelled in onDestroy.
     */
    private CountDownTimer mDismissTopBottomCountDownTimer;
    private boolean topBottomVisible;
    /**
     * Counts repeated reselections of a tab. Every selection resets it, and so do two reselections
     * of the member page.
     */
    private int mVipTabCount = 0;
    private DecimalFormat decimalFormat;


    /**
     * Receiver registered on the basketball message channel; it forwards score and state pushes to
     * the private handlers at the end of this class.
     */
    private MatchInfo matchInfo = new MatchInfo();

    private RBaseFragment matchLiveFragment;
    private RBaseFragment CommentFragment;
    private RBaseFragment exponentFragment;
    private RBaseFragment zhuanjiaFragment;
    private RBaseFragment huiyaunFragment;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_detail;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // matchId must be a whole-number string, because getMatchInfo and setMatchFoucseRequest
        // parse it. LIVE_MATCH_TYPE must parse as an int, such as the "-1" written by the short
        // start overloads.
        matchId = getStringFromPrePage("LIVE_MATCH_ID");
        tabType = Integer.parseInt(getStringFromPrePage("LIVE_MATCH_TYPE"));
        if (!TextUtils.isEmpty(getStringFromPrePage("MATCH_FROM_TYPE"))) {
            noticeId = getStringFromPrePage("MATCH_FROM_TYPE");
        }
        if (!TextUtils.isEmpty(getStringFromPrePage("MATCH_DETAIL_MEMBER_TYPE"))) {
            tabMemberType = getStringFromPrePage("MATCH_DETAIL_MEMBER_TYPE");
        }
        dataMatchList = getBaseData(DataId.MatchDataId.basketball_allData, DataBasketBallMatchList.class);
        // Optional; when the key is empty, playLiveVideo stays 0 and nothing starts playing on its
        // own.
        if (!TextUtils.isEmpty(getStringFromPrePage("MATCH_DETAIL_LIVE"))) {
            playLiveVideo = Integer.parseInt(getStringFromPrePage("MATCH_DETAIL_LIVE"));
        }
        //如果是简化APP，tab指向直播
        if (BaseApplication.simple_app) {
            // Simple mode always opens the first tab; initView applies the same rule again after
            // the detail arrives.
            tabType = 0;
        }
        //用于广告轮播占位
        mBinding.rlContainer.setImageResource(R.drawable.basket_broadcast_pic1);
        // The banner slot shows a fixed picture, stretched to fill it.
        mBinding.rlContainer.setScaleType(ImageView.ScaleType.FIT_XY);
        //初始化
        initFragment();
        initTab();
        initSenorListener();
        initButton();
        initOffsetChangedListener();

        // Asynchronous; everything that needs liveDetailBean runs from its success callback.
        getMatchInfo();

        initListen();
        // Ticks drive onTick, which redraws the clock and scores; onDestroy removes the listener
        // first.
        ClockUtil.getInstance().addOnTickListener(this);
        //应用运行时，保持屏幕高亮，不锁屏
        setWindowKeepScreen();

        // 创建一个只有1个线程的线程池对象
        singleThreadExecutor = Executors.newFixedThreadPool(1);
    }

    @Override
    protected void initTheme() {
        // On Lollipop and later, the layout extends under a transparent status bar. The
        // translucent flags are cleared first because setStatusBarColor has no effect while they
        // are set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private int screenWidth;
    private int screenHeight;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The screen size is refreshed first, so the landscape branch sizes the video area to the
        // rotated display.
        initScreenInfo();
        switch (newConfig.orientation) {
            //竖屏
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                ViewGroup.LayoutParams layoutParams = mBinding.layoutVideo.getLayoutParams();
                layoutParams.height = 0;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mBinding.layoutVideo.setLayoutParams(layoutParams);
                break;
            //横屏
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ViewGroup.LayoutParams layoutParams2 = mBinding.layoutVideo.getLayoutParams();
                layoutParams2.height = screenHeight;
                layoutParams2.width = screenWidth;
                mBinding.layoutVideo.setLayoutParams(layoutParams2);
                break;
            default:
                break;
        }
        // Portrait passes 10 to the controller and every other orientation passes 11, so an
        // undefined orientation is treated like landscape.
        boolean isPlay = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;

        mBinding.videoController.onPlayModeChanged(isPlay ? 10 : 11);
    }

    private void fullScreen() {
        // Toggles rather than sets: it requests the opposite of the current configuration, so one
        // button enters and leaves full screen, and onBackPress uses it to leave landscape.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Log.i("ToVmp", "横屏");// 切换为横屏
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.i("ToVmp", "竖屏");// 切换为竖屏
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the same layered handling as the on-screen back
        // buttons.
        onBackPress();
    }

    @Override
    public void onDestroy() {
        ClockUtil.getInstance().removeOnTickListener(this);
        // Both accelerometer listeners are removed and pending handler messages dropped before the
        // views are torn down, so no 888 rotation or message 2 stream result is processed after
        // this point.
        sm.unregisterListener(listener, sensor);
        sm1.unregisterListener(listener1, sensor1);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // shutdown stops the executor from accepting new lookups; it does not interrupt one
        // already running.
        singleThreadExecutor.shutdown();

        mBinding.wvAnim.destroy();
        if (mBinding.vpVideo != null) {
            // The player is stopped and then released, so its native resources are freed before
            // the activity goes away.
            mBinding.vpVideo.stop();
            mBinding.vpVideo.release();
        }
        if (mDismissTopBottomCountDownTimer != null) {
            mDismissTopBottomCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        try {
            // resume declares IOException; a failure is only printed, and the activity still
            // resumes.
            mBinding.vpVideo.resume();
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The video pauses whenever the activity leaves the foreground, and onResume resumes it.
        mBinding.vpVideo.pause();
        super.onPause();
    }

    /**
     * Adapts the message centre's observer callbacks to the activity's private onUpdateLiveScore
     * and onFlushStateInfo; the two methods below register and remove it.
     */
    private class MatchInfo extends MatchInfoObserver {


        public MatchInfo() {
        }

        @Override
        public void onUpdateLiveScore(Object data) {
            MatchBasketBallDetailActivity.this.onUpdateLiveScore(data);
        }

        @Override
        public void onFlushStateInfo(Object data) {
            MatchBasketBallDetailActivity.this.onFlushStateInfo(data);
        }

    }

    @Override
    protected void registerMessageReceiver() {
        // Listens on BasketBallMatchMain only; the favourite toggle posts its refresh to
        // MatchMain, a different channel.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    /**
     * The launch overloads store their arguments with putParmToNextPage under the keys
     * initEventAndData reads back, then start the activity. This one writes all five keys and sets
     * MATCH_FROM_TYPE to an empty string.
     */
    public static void start(Context context, Activity activity, String matchId, String type, String memberType, int playLive, int flag) {
        Log.e("MatchDetailActivity", "start: " + type);
        putParmToNextPage("LIVE_MATCH_ID", matchId);
        putParmToNextPage("LIVE_MATCH_TYPE", type);
        putParmToNextPage("MATCH_FROM_TYPE", "");
        putParmToNextPage("MATCH_DETAIL_MEMBER_TYPE", memberType);
        putParmToNextPage("MATCH_DETAIL_LIVE", playLive + "");
        toNextActivity(context, MatchBasketBallDetailActivity.class, activity);
    }

    /**
     * Delegates with type "-1", so initView picks the starting tab from the match state.
     */
    public static void start(Context context, Activity activity, String matchId) {
        start(context, activity, matchId, "-1");
    }

    public static void start(Context context, Activity activity, String matchId, int requestCode) {
        start(context, activity, matchId, "-1", requestCode);
    }

    /**
     * Starts for a result with requestCode. This overload and the next one do not write
     * MATCH_DETAIL_MEMBER_TYPE or MATCH_DETAIL_LIVE.
     */
    public static void start(Context context, Activity activity, String matchId, String type, int requestCode) {
        Log.e("MatchDetailActivity", "start: " + type);
        putParmToNextPage("LIVE_MATCH_ID", matchId);
        putParmToNextPage("LIVE_MATCH_TYPE", type);
        putParmToNextPage("MATCH_FROM_TYPE", "");
        toNextActivity(context, MatchBasketBallDetailActivity.class, activity, requestCode);
    }

    public static void start(Context context, Activity activity, String matchId, String type) {
        Log.e("MatchDetailActivity", "start: " + type);
        putParmToNextPage("LIVE_MATCH_ID", matchId);
        putParmToNextPage("LIVE_MATCH_TYPE", type);
        putParmToNextPage("MATCH_FROM_TYPE", "");
        toNextActivity(context, MatchBasketBallDetailActivity.class, activity);
    }

    /**
     * A null or empty noticeId is stored as an empty string, which initEventAndData skips, so
     * noticeId keeps its default.
     */
    public static void start(Context context, Activity activity, String matchId, String type, String noticeId) {
        Log.e("MatchDetailActivity", "start: " + type);
        putParmToNextPage("LIVE_MATCH_ID", matchId);
        putParmToNextPage("LIVE_MATCH_TYPE", type);
        putParmToNextPage("MATCH_FROM_TYPE", TextUtils.isEmpty(noticeId) ? "" : noticeId);
        toNextActivity(context, MatchBasketBallDetailActivity.class, activity);
    }

    /**
     * Like the overload above, and also writes MATCH_DETAIL_LIVE; any non-zero playLive makes the
     * detail load start the live stream.
     */
    public static void start(Context context, Activity activity, String matchId, String type, String noticeId, int playLive) {
        Log.e("MatchDetailActivity", "start: " + type);
        putParmToNextPage("LIVE_MATCH_ID", matchId);
        putParmToNextPage("LIVE_MATCH_TYPE", type);
        putParmToNextPage("MATCH_FROM_TYPE", TextUtils.isEmpty(noticeId) ? "" : noticeId);
        putParmToNextPage("MATCH_DETAIL_LIVE", playLive + "");
        toNextActivity(context, MatchBasketBallDetailActivity.class, activity);
    }

    private void initTab() {
        // The tab strip stays invisible until initView has the detail and a starting tab, so no
        // page opens before its data exists.
        mBinding.tabs.setVisibility(View.INVISIBLE);
        //确定使用某个TAB
        String[] currentITab = tabList;
        if (DeviceUtil.getHideCaiWang(this)) {
            currentITab = tabQuCaiwangList;
        }
        // The member and plan tabs inflate custom layouts and the rest show plain text. Every tab
        // is added with selection turned off, so setup does not select one.
        for (int i = 0; i < currentITab.length; i++) {
            String tabItem = currentITab[i];
            TabLayout.Tab tab = mBinding.tabs.newTab();
            if (tabItem.equals("会员")) {
                tab.setCustomView(R.layout.tab_detail_vip_custom);
                tab.setTag(tabItem);
                mBinding.tabs.addTab(tab, false);
            } else if (tabItem.equals("方案")) {
                tab.setCustomView(R.layout.tab_match_focuse_red);
                tab.setTag(tabItem);
                mBinding.tabs.addTab(tab, false);
            } else {
                mBinding.tabs.addTab(tab.setTag(tabItem).setText(tabItem), false);
            }


        }
        // The listener is attached only after every tab exists, so adding the tabs never reaches
        // onTabSelected.
        mBinding.tabs.addOnTabSelectedListener(this);
    }

    private void setInitFragment() {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag is the tab title and routes page-specific setup. The position indexes
        // mFragmentList, so tab order and fragment order must stay aligned.
        String tag = (String) tab.getTag();
        // The tab position is also the pager page index, since both lists are filled in the same
        // order.
        int selectedIndex = tab.getPosition();

        mVipTabCount = 0;

        boolean vip = false;
        // Position 3 counts as the member tab and gets a gold indicator; other positions use
        // bg_blue.
        if (selectedIndex == 3) {
            vip = true;
        }
        mBinding.tabs.setSelectedTabIndicatorColor(vip ? Color.parseColor("#D0A363") : getResources().getColor(R.color.bg_blue));

        Fragment fragment = mFragmentList.get(selectedIndex);
        // The comment page is told which notice opened the activity. The plan page receives the
        // current detail, but only when the fragment at that position really is a
        // ZhuanjiaFragment.
        if ("评论".equals(tag)) {
            ((CommentMsgFragment) fragment).showFromNotice(noticeId);
        } else if ("方案".equals((tag)) && fragment instanceof ZhuanjiaFragment) {
            ((ZhuanjiaFragment) fragment).setLiveDetail(liveDetailBean);
        }
        // The adapter is attached on the first selection, which comes from initView after the
        // detail arrives, so no page is created before then.
        if (mBinding.viewpage2.getAdapter() == null) {
            mBinding.viewpage2.setAdapter(Page2FragmentAdapter.start(this, mFragmentList));
        }
        int currentItem = mBinding.viewpage2.getCurrentItem();
        // Smooth scrolling is requested only when the pager is already on that page; switching to
        // another page jumps without animation.
        mBinding.viewpage2.setCurrentItem(selectedIndex, currentItem == selectedIndex);
        mBinding.ivShareExpert.setVisibility(View.GONE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        //连击2次后重置计数
        mVipTabCount++;
        // The count is reset at two only for reselections of an attached HuiyuanFragment page; on
        // other tabs it grows until the next selection resets it.
        int selectedIndex = tab.getPosition();
        Fragment fragment = mFragmentList.get(selectedIndex);
        if (fragment instanceof HuiyuanFragment && fragment.isAdded()) {
            if (mVipTabCount == 2) {
                mVipTabCount = 0;
            }
        }
    }


    /**
     * toolbar上的按钮
     */
    private void initButton() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPress();
            }
        });
        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs the detail for its link. The title uses the team names that
                // initView stored in MatchLiveTeamInfo.
                if (liveDetailBean == null) {
                    return;
                }
                ShareCommentWindow.open(String.format("【%sVS%s】的战绩汇总和高清直播", MatchLiveTeamInfo.getInstance().getHomeName(), MatchLiveTeamInfo.getInstance().getAwayName()),
                        "看球红单决策必备APP", liveDetailBean.getAnalysis_share(), null);
            }
        });
        mBinding.ivFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends status 2 when the box is already checked and 1 otherwise. The checkbox
                // itself flips only after the request succeeds.
                setMatchFoucseRequest(Integer.parseInt(matchId), mBinding.ivFavorite.isChecked() ? 2 : 1);
            }
        });
        mBinding.ivPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveDetailBean == null) {
                    return;
                }
                // Once the deadline has passed, a dialog explains the cut-off, with the plain
                // message if the deadline cannot be formatted. Before the deadline the tap does
                // nothing.
                if (bEndTime(liveDetailBean.getDeadline())) {
                    String msg = "停止发布方案";
                    try {
                        msg = String.format("截止时间%s,停止发布方案", VeDate.getStringDate(liveDetailBean.getDeadline(), "yyyy-MM-dd HH:mm"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The dialog's only button simply closes it.
                    new AlertDialog(MatchBasketBallDetailActivity.this).builder().setTitle("系统提示").setMsg(msg).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                }

            }
        });
    }


    public RBaseFragment getExponentFragment() {
        // Finds the page by type in mFragmentList and falls back to the exponentFragment field
        // when none matches.
        for (int i = 0; i < mFragmentList.size(); i++) {
            Fragment fragment = mFragmentList.get(i);
            if (fragment instanceof BasketBallExponentFragment) {
                return (BasketBallExponentFragment) fragment;
            }
        }
        return exponentFragment;
    }


    /**
     * Same lookup for the plan page; the rotation handler calls it and null-checks the result.
     */
    public RBaseFragment getZhuanjiaFragment() {
        for (int i = 0; i < mFragmentList.size(); i++) {
            Fragment fragment = mFragmentList.get(i);
            if (fragment instanceof ZhuanjiaFragment) {
                return (ZhuanjiaFragment) fragment;
            }
        }
        return zhuanjiaFragment;
    }

    private void updateVideoInfo(List<String> play_sp) {
    }

    private void initFragment() {
        // This order fixes the tab positions: 0 live, 1 comments, 2 analysis, 3 member.
        // updateSimpleLayout hides position 1, and onTabSelected treats position 3 as member.
        mFragmentList.add(MatchBasketBallLiveFragment.newInstance(matchId));
        mFragmentList.add(CommentMsgFragment.Companion.newInstance(matchId));
        mFragmentList.add(MatchBasketBallAnalysisFragment.newInstance(matchId));
        mFragmentList.add(HuiyuanBasketBallFragment.newInstance(matchId, tabMemberType));
        // Every page is kept alive off screen and swiping is off, so pages change only through tab
        // selection and keep their state.
        mBinding.viewpage2.setOffscreenPageLimit(mFragmentList.size());
        mBinding.viewpage2.setUserInputEnabled(false);
        mBinding.viewpage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Mirrors page changes made in code back onto the tab strip.
                mBinding.tabs.selectTab(mBinding.tabs.getTabAt(position));
            }
        });

    }

    /**
     * deadline is a Unix time in seconds held as a string; it is scaled to milliseconds and
     * compared with VeDate.getNow(). An empty deadline means no cut-off and returns false, while
     * text that is not a whole number makes Long.parseLong throw. For "100" the cut-off is 100000
     * ms, so any later time returns true.
     */
    public boolean bEndTime(String deadline) {
        if (TextUtils.isEmpty(deadline)) {
            return false;
        }
        Date date = VeDate.getNow();
        long time = date.getTime();
        if (time > Long.parseLong(deadline) * 1000) {
            return true;
        } else {
            return false;
        }
    }

    private void updatePlanBtn() {
        //方案按钮始终隐藏
        boolean endPlan = bEndTime(liveDetailBean.getDeadline());
        boolean matchbegane = (!endPlan && liveDetailBean.getMatch_state().equals("0"));
        mBinding.ivPlan.setVisibility(View.INVISIBLE);
    }


    /**
     * Created on the main thread, so both messages are handled there: message 2 comes from the
     * doSMzb worker, and message 888 from OrientationSensorListener with the angle in arg1.
     */
    private android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            int orientation;
            //2：直播地址请求完成；888：屏幕方向变化
            switch (msg.what) {
                case 2:
                    // currentClick is 0 once the user has backed out, so a late stream result is
                    // dropped.
                    if (currentClick == 0) {
                        return;
                    }
                    // A null or empty body means the GET or POST failed or returned nothing; the
                    // user is told, and the player area closes.
                    if (TextUtils.isEmpty(detail)) {
                        ToastUtils.showLongToast("请求失败，结果为空");
                        onBackPress();
                        return;
                    }
                    // Asks the server to turn the fetched body into a playable broadcast of the
                    // kind that was tapped.
                    getLiveBroadcast(detail, currentClick);
                    break;
                case 888:
                    // Rotation follows the sensor only while the video player is showing.
                    if (currentLayout != 2) {
                        return;
                    }
                    orientation = msg.arg1;
                    // Angles strictly between 45 and 225 are ignored. 225 to 315 selects
                    // landscape, and above 315 or below 45 selects portrait. Exact boundaries such
                    // as 0, 45 or 315, and the -1 from an unreliable reading, match no branch. For
                    // example, an angle of 270 requests landscape and sets both flags false.
                    if (!((orientation > 45 && orientation < 135) || (orientation > 135 && orientation < 225))) {
                        if (orientation > 225 && orientation < 315) {
                            System.out.println("切换成横屏");
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            // Making both flags equal stops OrientationSensorListener from sending
                            // more rotation messages until OrientationSensorListener2 sees the
                            // device move to the other orientation.
                            sensor_flag = false;
                            stretch_flag = false;
                            ZhuanjiaFragment fragment = (ZhuanjiaFragment) getZhuanjiaFragment();
                            if (fragment != null) {
                                fragment.onRotateState();
                            }
                        } else if ((orientation > 315 && orientation < 360) || (orientation > 0 && orientation < 45)) {
                            System.out.println("切换成竖屏");
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            sensor_flag = true;
                            stretch_flag = true;
                            ZhuanjiaFragment fragment = (ZhuanjiaFragment) getZhuanjiaFragment();
                            if (fragment != null) {
                                fragment.onRotateState();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void initOffsetChangedListener() {
        mBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // alpha is the collapsed fraction. With a range of 300 and an offset of -150 it is
                // 0.5, so the header content and title are half faded and the compact toolbar info
                // is half shown. At -300 the content is hidden and the toolbar info fully visible.
                int totalScrollRange = mBinding.appBar.getTotalScrollRange(); //AppBarLayout 最大可滑动距离
                if (totalScrollRange != 0) {

                    //当前偏移量与最大偏移量的比值就是期望的透明度
                    float alpha = Math.abs(verticalOffset * 1.0f) / totalScrollRange;

                    mBinding.layoutContent.setAlpha(1 - alpha);
                    mBinding.toolbarTitle.setAlpha(1 - alpha);
                    mBinding.llToolbarInfo.setAlpha(alpha);

                } else {
                    mBinding.layoutContent.setAlpha(1);
                    mBinding.toolbarTitle.setAlpha(1);
                    mBinding.llToolbarInfo.setAlpha(0);
                }
            }
        });

        //软键盘收起事件监听
        SoftHideKeyBoardUtil.assistActivity(this, new SoftHideKeyBoardUtil.InputShowListener() {
            @Override
            public void inputShow(boolean keyBoardHidden) {
            }
        });
    }

    private void onBackPress() {
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail() && !BaseApplication.simple_app) {
        }
        // Back unwinds one level at a time. It closes the activity only when the plain header is
        // showing and nothing is loading; if a load is pending in layout 0, it only cancels that
        // load below.
        if (currentLayout == 0 && currentClick == 0) {
            finish();
        } else if (currentLayout == 1) {
            // In the animation view, back first walks the web view's history. Once that is empty,
            // it returns to the header and loads a blank page to stop the animation.
            if (mBinding.wvAnim.canGoBack()) {
                mBinding.wvAnim.goBack();
                return;
            } else {
                currentLayout = 0;
                updateCollapsingLayout();
                mBinding.wvAnim.loadUrls("about:blank", mBinding.aivLoading, 0, 0);
            }

        } else if (currentLayout == 2) {
            // In the video view, back first leaves landscape through fullScreen; a second back in
            // portrait releases the player and returns to the header.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                fullScreen();
            } else {
                mBinding.vpVideo.release();
                currentLayout = 0;
                updateCollapsingLayout();
            }
        }
        // Whenever the header is showing again, the loading indicators stop and currentClick is
        // cleared, which makes handler message 2 ignore a result still in flight.
        if (currentLayout == 0) {

            mBinding.flLoadingContainer.setVisibility(View.GONE);
            ((AnimationDrawable) mBinding.ivLoading.getBackground()).stop();
            mBinding.aivLoading.setVisibility(View.GONE);
            currentClick = 0;
        }
    }

    private void initListen() {
        // One onClick below handles the header buttons, the controller's buttons and the player
        // surfaces, comparing the clicked view by identity.
        mBinding.tvAnim.setOnClickListener(MatchBasketBallDetailActivity.this);
        mBinding.tvLive.setOnClickListener(MatchBasketBallDetailActivity.this);
        mBinding.videoController.getBinding().ibScreen.setOnClickListener(MatchBasketBallDetailActivity.this);
        mBinding.videoController.getBinding().ivBack.setOnClickListener(MatchBasketBallDetailActivity.this);
        mBinding.videoController.getBinding().ivFullBack.setOnClickListener(MatchBasketBallDetailActivity.this);
        mBinding.videoController.getBinding().cbPlay.setOnCheckedChangeListener(MatchBasketBallDetailActivity.this);
        mBinding.videoController.getBinding().tvClarity.setOnClickListener(this);
        mBinding.videoController.setOnClickListener(this);
        mBinding.wvAnim.setOnTouchListener(MatchBasketBallDetailActivity.this);
        mBinding.layoutAnim.setOnClickListener(MatchBasketBallDetailActivity.this);
        mBinding.vpVideo.setOnClickListener(MatchBasketBallDetailActivity.this);
        mBinding.aivLoading.setOnClickListener(MatchBasketBallDetailActivity.this);


        // The player reports prepare, info and error events back to this activity; the controller
        // drives the same player and reports clarity choices through onClarityChanged.
        mBinding.vpVideo.setVideoListener(this);
        mBinding.videoController.setNiceVideoPlayer(mBinding.vpVideo);
        mBinding.videoController.setOnClarityCheckedListener(this);

        mBinding.ivShareExpert.setOnClickListener(this);
    }

    private void updateCollapsingLayout() {
        // Shows only the views for currentLayout: 0 the header content and title, 1 the animation
        // view with its info bar, 2 the video player.
        mBinding.layoutContent.setVisibility(currentLayout == 0 ? View.VISIBLE : View.GONE);
        mBinding.layoutAnim.setVisibility(currentLayout == 1 ? View.VISIBLE : View.GONE);
        mBinding.clAnimInfo.setVisibility(currentLayout == 1 ? View.VISIBLE : View.GONE);
        mBinding.layoutVideo.setVisibility(currentLayout == 2 ? View.VISIBLE : View.GONE);
        mBinding.vpVideo.setVisibility(currentLayout == 2 ? View.VISIBLE : View.GONE);
        mBinding.layoutTitle.setVisibility(currentLayout == 0 ? View.VISIBLE : View.GONE);
        if (currentLayout == 1 && liveDetailBean == null) {
            ScreenUtils.dip2px(this, mBinding.clAnimInfo.getVisibility() == View.VISIBLE ? 100 : 50);
        }
        if (currentLayout == 1 && liveDetailBean != null) {
            ScreenUtils.dip2px(this, mBinding.clAnimInfo.getVisibility() == View.GONE ? 56 : 0);
        }
        if (currentLayout == 2 && liveDetailBean != null) {
            ScreenUtils.dip2px(this, 100);
        }

        mBinding.rlContainer.getLayoutParams();

        // Layout 0 restores the scroll flags last given to setCollapsingToolbarLayoutFlag; both
        // player layouts use exit-until-collapsed instead.
        if (currentLayout == 0) {
            //滑动事件
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mBinding.collapsingLayout.getLayoutParams();
            params.setScrollFlags(collapsingType);
            mBinding.collapsingLayout.setLayoutParams(params);
        } else {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mBinding.collapsingLayout.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mBinding.collapsingLayout.setLayoutParams(params);
        }


        // Every layout switch starts with the loading indicators off and the overlay controls
        // hidden; callers turn loading back on afterwards when they need it.
        mBinding.flLoadingContainer.setVisibility(View.GONE);
        ((AnimationDrawable) mBinding.ivLoading.getBackground()).stop();
        mBinding.aivLoading.setVisibility(View.GONE);
        setTopBottomVisible(false);
    }

    @Override
    public void onClick(View v) {
        // The animation and live buttons gate on getMatchState, and only code 3 goes on to load;
        // the animation button also goes on for code 2 in a debug build, after showing the toast.
        if (v == mBinding.tvAnim) {
            //填充动画
            int matchState = getMatchState();
            if (matchState == 1) {
                ToastUtils.showShortToast("比赛已结束");
                return;
            } else if (matchState == 2) {
                ToastUtils.showShortToast("比赛未开始");
                if (!DeviceUtil.isApkInDebug(this)) {
                    return;
                }
            } else if (matchState == 0) {
                ToastUtils.showShortToast("数据异常");
                return;
            }
            // Set before the lookup so handler message 2 requests an animation broadcast; only the
            // first live_dh entry is tried.
            currentClick = 2;
            // Entries look like "url##type##source##w##h". Type "1" goes through doSMzb. Type "0"
            // plays directly, and only source "2" carries a width and height, so
            // "u##0##2##640##360" gives playUrl("u", 2, 640, 360). Only split[0] goes to doSMzb.
            String s = liveDetailBean.getLive_dh().get(0);
            String[] split = s.split("##");
            if (split.length > 1) {
                String type = split[1];
                if ("1".equals(type)) {
                    doSMzb(split[0]);
                    mBinding.aivLoading.setVisibility(View.VISIBLE);
                } else if ("0".equals(type)) {
                    String source = split[2];
                    if ("2".equals(source)) {
                        playUrl(split[0], Integer.parseInt(source), Integer.parseInt(split[3]), Integer.parseInt(split[4]));
                    } else {
                        playUrl(split[0], Integer.parseInt(source), 0, 0);
                    }
                }
            }
        }
        if (v == mBinding.tvLive) {
            // Same gate as the animation button, without the debug exception.
            int matchState = getMatchState();
            if (matchState == 1) {
                ToastUtils.showShortToast("比赛已结束");
                return;
            } else if (matchState == 2) {
                ToastUtils.showShortToast("比赛未开始");
                return;
            } else if (matchState == 0) {
                ToastUtils.showShortToast("数据异常");
                return;
            }
            currentClick = 1;
            // The clarity panel lists every live_sp entry and starts on index 0; onError may later
            // move it to index 1.
            mCurrentPlayList = getPlayUrlList(liveDetailBean.getLive_sp());
            String s = mCurrentPlayList.get(0).getSource();
            mBinding.videoController.setClarity(mCurrentPlayList, 0);
            String[] split = s.split("##");

            if (split.length > 1) {
                String type = split[1];
                if ("1".equals(type)) {
                    doSMzb(split[0]);
                } else if ("0".equals(type)) {
                    String source = split[2];
                    if ("2".equals(source)) {
                        playUrl(split[0], Integer.parseInt(source), Integer.parseInt(split[3]), Integer.parseInt(split[4]));
                    } else {
                        playUrl(split[0], Integer.parseInt(source), 0, 0);
                    }
                    // Only direct streams arm the one-time automatic switch to the second signal;
                    // a type "1" entry waits for its lookup and leaves the flag unchanged.
                    bAutoSwitch = true;
                }
                // The loading overlay shows for both entry types; onPrepared, a buffering end or
                // the next layout switch turns it off.
                mBinding.flLoadingContainer.setVisibility(View.VISIBLE);
                ((AnimationDrawable) mBinding.ivLoading.getBackground()).start();
            }

        }

        /**全屏**/
        if (v == mBinding.videoController.getBinding().ibScreen) {
            //切换全屏,横屏处理
            fullScreen();
        }
        /**弹出视频底座**/
        if (v == mBinding.layoutAnim || v == mBinding.aivLoading) {
            // Tapping the animation area or its spinner toggles the overlay controls, which hide
            // again after 8 seconds while the animation shows.
            setTopBottomVisible(!topBottomVisible);
        }
        /**点击视频区域弹出视频底座**/
        if (v == mBinding.videoController || v == mBinding.vpVideo) {
            //如果清晰度界面显示中，则收起
            if (mBinding.videoController.getBinding().llClarity.getVisibility() == View.VISIBLE) {
                // A visible clarity panel takes the tap: it slides out and is hidden when the
                // animation ends, and the controls stay as they are.
                final Animation disappear = AnimationUtils.loadAnimation(this, R.anim.dialog_right_out);
                mBinding.videoController.getBinding().llClarity.startAnimation(disappear);
                disappear.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mBinding.videoController.getBinding().llClarity.setVisibility(View.GONE);


                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            } else {
                setTopBottomVisible(!topBottomVisible);
            }

        }

        if (v == mBinding.videoController.getBinding().ivBack || v == mBinding.videoController.getBinding().ivFullBack) {
            onBackPress();
        }
        if (v == mBinding.videoController.getBinding().tvClarity) {
            // The controller handles the clarity tap itself, and the overlay controls are hidden
            // at the same time.
            mBinding.videoController.onClick(v);
            setTopBottomVisible(false);
        }
        if (v == mBinding.ivShareExpert) {
            ToastUtils.showShortToast("专家分享");
        }
    }


    private void initScreenInfo() {
        // Reads the current display size in pixels; after rotation this is the rotated size, which
        // the landscape branch of onConfigurationChanged gives to the video area.
        Point outSize = new Point();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindowManager().getDefaultDisplay().getSize(outSize);
        } else {
            getWindowManager().getDefaultDisplay().getSize(outSize);
        }
        screenWidth = outSize.x;
        screenHeight = outSize.y;
    }

    private void getMatchInfo() {
        // Requests the detail. On success the JSON becomes a LiveDetailBean that initView applies.
        // A failure is ignored, which leaves the tabs hidden and liveDetailBean null.
        int intMatchId = Integer.parseInt(matchId);
        BasketBallDataRepository.getInstance().registerFootballLiveMatchInfo(" ", intMatchId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                LiveDetailBean liveDetailBean = GsonUtils.fromJson(result, LiveDetailBean.class);
                setInitFragment();

                initView(liveDetailBean);

                mBinding.rlContainer.getLayoutParams();
                if (playLiveVideo != 0 && mBinding.flLoadingContainer.getVisibility() == View.VISIBLE
                        && liveDetailBean != null && !"-1".equals(liveDetailBean.getMatch_state())) {
                    ScreenUtils.dip2px(MatchBasketBallDetailActivity.this, 100);
                }
                updateBannerWin();

            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, this, false));
    }

    private void setMatchFoucseRequest(int matchId, int status) {
        BasketBallDataRepository.getInstance().registerFootballNotice(matchId, status, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The checkbox flips only here, after success, so a failed request leaves it
                // unchanged. For example, a checked box sends 2, then unchecks and marks force 0
                // on the shared list entry.
                mBinding.ivFavorite.setChecked(!mBinding.ivFavorite.isChecked());
                //刷新当前界面，并发送消息到列表
                BasketBallCellInfo matchCellInfo = new BasketBallCellInfo();
                matchCellInfo.setForce(mBinding.ivFavorite.isChecked() ? 1 : 0);
                matchCellInfo.setId(MatchBasketBallDetailActivity.this.matchId);

                dataMatchList.changeFocuseTag(matchCellInfo);
                // Tells the match list on the MatchMain channel to refresh so it shows the new
                // follow state.
                StoneMessage message = new StoneMessage();
                message.messageId = MesssageId.MatchMessageId.RefreshList;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);

            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, this, false));
    }

    private void initView(LiveDetailBean liveDetailBean) {
        String state = "";

        try {
            // Stores the detail and publishes it to the MatchLiveTeamInfo singleton, which the
            // share button, the animation bar and onUpdateLiveScore read later.
            this.liveDetailBean = liveDetailBean;
            MatchLiveTeamInfo.getInstance().setLiveDetailBean(liveDetailBean);
            //主队
            RequestOptions options = new RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon);
            TeamBean homeTeamBean = MatchinfoUtils.getInstance().getBasketTeam_Type(liveDetailBean.getHome_id());
            // If the team is missing from MatchinfoUtils, the calls below throw, and the catch
            // falls back to the placeholder logo with empty names and id.
            try {
                Glide.with(getBaseContext()).load(homeTeamBean.getLogo()).apply(options).into(mBinding.ivHomeLogo);
                Glide.with(getBaseContext()).load(homeTeamBean.getLogo()).apply(options).into(mBinding.ivToolbarHomeLogo);
                mBinding.tvHomeName.setText(homeTeamBean.getName_cn());
                MatchLiveTeamInfo.getInstance().setHomeName(homeTeamBean.getName_cn());
                MatchLiveTeamInfo.getInstance().setHomeid(liveDetailBean.getHome_id());
                MatchLiveTeamInfo.getInstance().setHomeLogo(homeTeamBean.getLogo());
            } catch (Exception ex) {
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.ivHomeLogo);
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.ivToolbarHomeLogo);
                mBinding.tvHomeName.setText("");
                MatchLiveTeamInfo.getInstance().setHomeName("");
                MatchLiveTeamInfo.getInstance().setHomeid("");
                MatchLiveTeamInfo.getInstance().setHomeLogo("");
            }


            //客队
            TeamBean awayTeamBean = MatchinfoUtils.getInstance().getBasketTeam_Type(liveDetailBean.getAway_id());
            try {
                Glide.with(getBaseContext()).load(awayTeamBean.getLogo()).apply(options).into(mBinding.ivAwayLogo);
                Glide.with(getBaseContext()).load(awayTeamBean.getLogo()).apply(options).into(mBinding.ivToolbarAwayLogo);
                mBinding.tvAwayName.setText(awayTeamBean.getName_cn());
                MatchLiveTeamInfo.getInstance().setAwayName(awayTeamBean.getName_cn());
                MatchLiveTeamInfo.getInstance().setAwayid(liveDetailBean.getAway_id());
                MatchLiveTeamInfo.getInstance().setAwayLogo(awayTeamBean.getLogo());

            } catch (Exception ex) {
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.ivAwayLogo);
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.ivToolbarAwayLogo);
                mBinding.tvAwayName.setText("");
                MatchLiveTeamInfo.getInstance().setAwayName("");
                MatchLiveTeamInfo.getInstance().setAwayid("");
                MatchLiveTeamInfo.getInstance().setAwayLogo("");

            }
            //比分
            if (!("0".equals(liveDetailBean.getMatch_state()) || "-14".equals(liveDetailBean.getMatch_state()) || "-12".equals(liveDetailBean.getMatch_state()) || "-11".equals(liveDetailBean.getMatch_state()))) {
                mBinding.tvScore.setText(String.format("%s - %s", liveDetailBean.getHome_score(), liveDetailBean.getAway_score()));
                mBinding.tvToolbarHomeScore.setText(liveDetailBean.getHome_score());
                mBinding.tvToolbarAwayScore.setText(liveDetailBean.getAway_score());
            } else {
                mBinding.tvScore.setText("VS");
                mBinding.tvToolbarHomeScore.setText("");
                mBinding.tvToolbarAwayScore.setText("");
            }
            //时间
            int stateNum = 0;
            try {
                stateNum = Integer.parseInt(liveDetailBean.getMatch_state());
            } catch (Exception ex) {

            }
            if (stateNum > 0) {
                mBinding.tvTime.setText(liveDetailBean.getMatchBasketLiveTime());
                mBinding.tvToolbarTime.setText(liveDetailBean.getMatchBasketLiveTime());
            } else {
                mBinding.tvTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
                mBinding.tvToolbarTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
            }
            //联赛
            LeagueBean leagueBean = MatchinfoUtils.getInstance().getBasketLeague_Type(liveDetailBean.getLeague_id());
            if (leagueBean != null) {
                MatchLiveTeamInfo.getInstance().setLeague_Name(leagueBean.getName_cn_short());
                MatchLiveTeamInfo.getInstance().setLeague_color(leagueBean.getColor());

                //联赛/比赛轮次
                if (TextUtils.isEmpty(liveDetailBean.getLeague_round())) {
                    state = leagueBean.getName_cn_short();
                } else {
                    state = leagueBean.getName_cn_short() + "/" + liveDetailBean.getLeague_round();
                }
                // Final copies let the logo click listeners capture the league and team beans.
                final LeagueBean finalLeagueBean = leagueBean;
                final TeamBean finalHomeTeamBean = homeTeamBean;
                mBinding.ivHomeLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (finalHomeTeamBean == null) {
                            return;
                        }
                        showTeamInfo(finalHomeTeamBean.getId(), finalLeagueBean.getId());
                    }
                });
                final TeamBean finalAwayTeamBean = awayTeamBean;
                mBinding.ivAwayLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (finalAwayTeamBean == null) {
                            return;
                        }
                        showTeamInfo(finalAwayTeamBean.getId(), finalLeagueBean.getId());
                    }
                });
            }
            //日期/时间
            try {
                // The match time is added on a new line. The small player title shows it as is,
                // and the full-screen title replaces the line break with five spaces.
                state = state + "\n" + VeDate.getStringDate(liveDetailBean.getMatch_time(), "yyyy-MM-dd HH:mm:ss");
                mBinding.toolbarTitle.setText(state);
                //toolbar上的内容
                String finalState = state;
                TextView toolbar_title = mBinding.videoController.getBinding().clSmall.findViewById(R.id.toolbar_title);
                toolbar_title.setText(finalState);

                //把换行换成五个空格
                String replace = finalState.replaceAll("\n", "     ");
                toolbar_title = mBinding.videoController.getBinding().clFull.findViewById(R.id.toolbar_full_title);
                toolbar_title.setText(replace);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //是否选择了关注
            mBinding.ivFavorite.setChecked(liveDetailBean.getIs_attach() == 1);

            // The match id and scores seed the singleton totals that onUpdateLiveScore later adds
            // deltas to.
            MatchLiveTeamInfo.getInstance().setMatchId(liveDetailBean.getId());
            MatchLiveTeamInfo.getInstance().setHome_score(liveDetailBean.getHome_score());
            MatchLiveTeamInfo.getInstance().setAway_score(liveDetailBean.getAway_score());

            mBinding.tabs.setVisibility(View.VISIBLE);
            // Without an explicit tab, the page opens on tab 0, or on tab 2 for states "0", "-10",
            // "-11" and "-14"; simple_app always opens tab 0.
            if (tabType == -1) {
                tabType = 0;
                //这些状态默认进入分析页
                if ("0".equals(liveDetailBean.getMatch_state()) || "-10".equals(liveDetailBean.getMatch_state()) || "-11".equals(liveDetailBean.getMatch_state()) || "-14".equals(liveDetailBean.getMatch_state())) {
                    tabType = 2;
                }

            }
            if (BaseApplication.simple_app) {
                tabType = 0;
            }
            // This first selection attaches the pager adapter in onTabSelected.
            if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail() && !BaseApplication.simple_app) {
                mBinding.tabs.getTabAt(tabType).select();
            } else {
                mBinding.tabs.getTabAt(tabType).select();
            }
            updatePlanBtn();

            // Each player button appears only when its address list exists, and the divider only
            // when both buttons show.
            mBinding.tvLive.setVisibility(liveDetailBean.getLive_sp() == null ? View.GONE : View.VISIBLE);
            mBinding.tvAnim.setVisibility(liveDetailBean.getLive_dh() == null ? View.GONE : View.VISIBLE);

            if (mBinding.tvLive.getVisibility() == View.VISIBLE && mBinding.tvAnim.getVisibility() == View.VISIBLE) {
                mBinding.viewLine.setVisibility(View.VISIBLE);
            } else {
                mBinding.viewLine.setVisibility(View.GONE);
            }
            updateVideoInfo(liveDetailBean.getLive_sp());
            // The animation bar reads the singleton filled above, and setPlayLiveVideo checks the
            // tvLive visibility set just before, so both must run last.
            updateAnimInfo();
            setPlayLiveVideo();

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        } finally {
            updateSimpleLayout();
        }

    }

    private void updateSimpleLayout() {
        // Tab 1 is always hidden, whichever tab list is in use. In simple_app mode a fifth tab,
        // when present, is hidden as well, and swiping stays off.
        mBinding.tabs.getTabAt(1).view.setVisibility(View.GONE);

        if (BaseApplication.simple_app) {
            TabLayout.TabView view2 = mBinding.tabs.getTabAt(3).view;
            TabLayout.Tab tab4 = mBinding.tabs.getTabAt(4);
            if (tab4 != null) {
                tab4.view.setVisibility(View.GONE);
            }
            mBinding.viewpage2.setUserInputEnabled(false);
        }
    }


    @Override
    public void onTick() {

        //每30次刷新一次比分和状态
        countTime++;

        // Ticks 1 to 29 only update the animation overlay below. Tick 30 also redraws the header
        // clock and score, and the counter returns to 0 at the end of the method.
        if (countTime == 30) {
            //刷新比分，状态,比对时间
            if (liveDetailBean != null) {
                int liveTime = 0;
                try {
                    liveTime = Integer.parseInt(liveDetailBean.getMatch_state());
                } catch (Exception ex) {

                }
                if (liveTime > 0) {
                    mBinding.tvTime.setText(liveDetailBean.getMatchBasketLiveTime());
                    mBinding.tvToolbarTime.setText(liveDetailBean.getMatchBasketLiveTime());
                    mBinding.tvAnimMatchTime.setText(liveDetailBean.getMatchBasketLiveTime());
                } else {
                    mBinding.tvTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
                    mBinding.tvToolbarTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
                    mBinding.tvAnimMatchTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
                }
                // Scores show unless the state is "0", "-14" or "-12". A missing score is written
                // back into the bean as "0", so later reads see it.
                if (!("0".equals(liveDetailBean.getMatch_state()) || "-14".equals(liveDetailBean.getMatch_state()) || "-12".equals(liveDetailBean.getMatch_state()))) {
                    if (TextUtils.isEmpty(liveDetailBean.getHome_score())) {
                        liveDetailBean.setHome_score("0");
                    }
                    if (TextUtils.isEmpty(liveDetailBean.getAway_score())) {
                        liveDetailBean.setAway_score("0");
                    }
                    mBinding.tvScore.setText(String.format("%s - %s", liveDetailBean.getHome_score(), liveDetailBean.getAway_score()));
                    mBinding.tvToolbarHomeScore.setText(liveDetailBean.getHome_score());
                    mBinding.tvToolbarAwayScore.setText(liveDetailBean.getAway_score());
                } else {
                    mBinding.tvScore.setText("VS");
                    mBinding.tvToolbarHomeScore.setText("");
                    mBinding.tvToolbarAwayScore.setText("");

                }

            }
        }
        // Overlay fields are copied from the bean on every tick, so pushes that only change the
        // bean appear within one tick.
        if (liveDetailBean != null) {
            int liveTime = 0;
            try {
                liveTime = Integer.parseInt(liveDetailBean.getMatch_state());
            } catch (Exception ex) {

            }
            if (liveTime > 0) {
                mBinding.tvAnimMatchTime.setText(liveDetailBean.getMatchBasketLiveTime());
            } else {
                mBinding.tvAnimMatchTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
            }
            mBinding.tvHomeLyRed.setText(liveDetailBean.getHome_red());
            mBinding.tvHomeLyYellow.setText(liveDetailBean.getHome_yellow());
            mBinding.tvHomeLyCorn.setText(liveDetailBean.getHome_corner());
            //右
            mBinding.tvAwayLyRed.setText(liveDetailBean.getAway_red());
            mBinding.tvAwayLyYellow.setText(liveDetailBean.getAway_yellow());
            mBinding.tvAwayLyCorn.setText(liveDetailBean.getAway_corner());

            mBinding.tvAnimHomeScore.setText(liveDetailBean.getHome_score());
            mBinding.tvAnimAwayScore.setText(liveDetailBean.getAway_score());

        }
        // The reset comes after both blocks, so the check above sees 30 on the refreshing tick.
        if (countTime == 30) {
            countTime = 0;
        }

    }

    /**
     * 滑动事件标记
     */
    public void setCollapsingToolbarLayoutFlag(int flag) {
        // The flag takes effect at once only while the header content is showing. It is always
        // stored, so updateCollapsingLayout can reapply it on returning from a player layout.
        if (currentLayout <= 0) {
            //滑动事件恢复flag
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mBinding.collapsingLayout.getLayoutParams();
            params.setScrollFlags(flag);
            mBinding.collapsingLayout.setLayoutParams(params);
        }
        collapsingType = flag;

    }


    private void showTeamInfo(String teamId, String leagueId) {
        BasketTeamInfoActivity.start(this, this, leagueId, teamId);
    }


    /**
     * Resolves a stream entry on the worker thread. A URL containing "YQPostKey=" is split: the
     * text before the key, minus the one character just before it, becomes the POST URL, and the
     * text after it becomes the JSON body, so "A?YQPostKey={}" posts {} to "A". Any other URL is
     * fetched with GET. The result goes into detail, and message 2 moves the rest to the main
     * thread.
     */
    private void doSMzb(final String url) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final String h = url;
                //检查链接，有没有post数据
                int index = h.lastIndexOf("YQPostKey=");
                if (index != -1) {
                    String[] data = new String[2];
                    data[0] = h.substring(0, index - 1);
                    data[1] = h.substring(index + 10);
                    detail = PostByHttpClient(data[0], data[1]);
                } else {
                    detail = GetByHttpClient(h);

                }
                handler.sendEmptyMessage(2);

            }
        };

        singleThreadExecutor.execute(runnable);

    }

    /*
     * 发送Get请求到服务器
     */
    private String GetByHttpClient(final String url) {

        // Returns the whole body decoded as UTF-8 for a 200 response, and null for other codes or
        // any I/O failure. The connect timeout is 5 seconds, and no read timeout is set.
        InputStream inStream = null;
        try {
            URL postUrl = new URL(url);

            connection = (HttpURLConnection) postUrl.openConnection();
            connection.setConnectTimeout(5 * 1000);
            connection.setRequestMethod("GET");
            if (connection.getResponseCode() == 200) {
                inStream = connection.getInputStream();

                ByteArrayOutputStream bout = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = inStream.read(buffer)) != -1) {
                    bout.write(buffer, 0, len);
                }
                inStream.close();
                byte[] data = bout.toByteArray();
                return new String(data, "UTF-8");
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            // Runs on every path, so the stream and connection are released after both success and
            // failure.
            closeQuietly(inStream);
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    //发送Post请求，参数为json
    private String PostByHttpClient(String url, String param) {

        // Posts param as JSON and returns the body for HTTP 200, with each line followed by "\n";
        // other codes and I/O errors give null. fastjson parses param and writes it out again, so
        // it must be a JSON object.
        HttpURLConnection connection = null;
        DataOutputStream outStream = null;
        InputStreamReader inStream = null;
        try {
            URL postUrl = new URL(url);
            connection = (HttpURLConnection) postUrl.openConnection();
            //输入输出设置
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
            //配置属性
            connection.setRequestProperty("Content-Type", "application/json");//json传递网页的Header设置需要与网页对应
            connection.setRequestProperty("appId", "YOUR_APP_ID");
            connection.setRequestProperty("platform", "m-h5");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 4.2.1; Nexus 7 Build/JOP40D) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166  Safari/535.19");//保险起见需要最后一个属性，模拟浏览器用户
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);

            outStream = new DataOutputStream(connection.getOutputStream());
            outStream.writeBytes(JSON.toJSONString((JSON.parseObject(param))));
            outStream.flush();
            outStream.close();
            // The request body is flushed and closed before the response code is read.
            int resultCode = connection.getResponseCode();
            if (HttpURLConnection.HTTP_OK == resultCode) {
                // 把InputStream转为字符串
                inStream = new InputStreamReader(connection.getInputStream());
                BufferedReader bufferedReader = new BufferedReader(inStream);
                String result = "";
                String line;
                while ((line = bufferedReader.readLine()) != null) {

                    result += line + "\n";
                }
                inStream.close();
                connection.disconnect();
                return result;
            }


        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Covers the paths that threw before the explicit closes above.
            closeQuietly(outStream);
            closeQuietly(inStream);
            if (connection != null) {
                connection.disconnect();
            }
        }

        return null;
    }

    /**
     * A close that accepts null and prints failures instead of throwing them, so cleanup in
     * finally blocks cannot replace the method's result.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String getReqeustHeader(HttpURLConnection conn) {
        Iterator<String> requestHeaderIterator = conn.getRequestProperties().keySet().iterator();
        StringBuilder sb = new StringBuilder();
        while (requestHeaderIterator.hasNext()) {
            String requestHeaderKey = requestHeaderIterator.next();
            String requestHeaderValue = conn.getRequestProperty(requestHeaderKey);
            sb.append(requestHeaderKey);
            sb.append(":");
            sb.append(requestHeaderValue);
            sb.append("\n");

        }
        return sb.toString();
    }

    private String getResponseHeader(HttpURLConnection conn) {
        int size = conn.getHeaderFields().size();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            String responseHeaderKey = conn.getHeaderFieldKey(i);
            String responseHeaderValue = conn.getHeaderField(i);
            sb.append(responseHeaderKey);
            sb.append(":");
            sb.append(responseHeaderValue);
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Turns accelerometer readings into a screen angle. While sensor_flag and stretch_flag differ
     * and system auto-rotate is on, it sends the angle to the handler as message 888.
     */
    public class OrientationSensorListener implements SensorEventListener {

        private static final int _DATA_X = 0;
        private static final int _DATA_Y = 1;
        private static final int _DATA_Z = 2;
        private static final int ORIENTATION_UNKNOWN = -1;
        private Handler rotateHandler;

        private OrientationSensorListener(Handler rotateHandler) {
            this.rotateHandler = rotateHandler;
        }

        @Override
        public void onAccuracyChanged(Sensor arg0, int arg1) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (sensor_flag != stretch_flag) {
                float[] values = event.values;
                int orientation = ORIENTATION_UNKNOWN;
                float X = -values[_DATA_X];
                float Y = -values[_DATA_Y];
                float Z = -values[_DATA_Z];
                // Only X and Y decide the angle. When their squared length is under a quarter of Z
                // squared, the device is close to flat and the angle stays -1.
                float magnitude = X * X + Y * Y;
                // Don't trust the angle if the magnitude is small compared to the y value
                if (magnitude * 4 >= Z * Z) {
                    float OneEightyOverPi = 57.29577957855f;
                    float angle = (float) Math.atan2(-Y, X) * OneEightyOverPi;
                    // For example, a reading of (9.8, 0, 0) gives X -9.8 and Y 0, atan2 returns
                    // 180 degrees, 90 minus 180 is -90, and normalising gives 270.
                    orientation = 90 - Math.round(angle);
                    // normalize to 0 - 359 range
                    while (orientation >= 360) {
                        orientation -= 360;
                    }
                    while (orientation < 0) {
                        orientation += 360;
                    }
                }

                int flag = -1;

                try {
                    // The system auto-rotate setting is read on every event; if it is missing,
                    // flag stays -1 and nothing is sent.
                    flag = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }

                //系统开启自动旋转时才通知切换
                if (rotateHandler != null && flag == 1) {
                    rotateHandler.obtainMessage(888, orientation, 0).sendToTarget();
                }
            }

        }
    }

    /**
     * Tracks the physical orientation with the same angle formula and no conditions. Angles from
     * 225 to 315 set sensor_flag false, above 315 or below 45 set it true, and any other angle
     * leaves it. Whenever the flags end up equal, it calls registerListener for the first listener
     * again.
     */
    public class OrientationSensorListener2 implements SensorEventListener {

        private static final int _DATA_X = 0;
        private static final int _DATA_Y = 1;
        private static final int _DATA_Z = 2;
        private static final int ORIENTATION_UNKNOWN = -1;

        @Override
        public void onAccuracyChanged(Sensor arg0, int arg1) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {

            float[] values = event.values;
            int orientation = ORIENTATION_UNKNOWN;
            float X = -values[_DATA_X];
            float Y = -values[_DATA_Y];
            float Z = -values[_DATA_Z];
            float magnitude = X * X + Y * Y;
            // Don't trust the angle if the magnitude is small compared to the y value
            if (magnitude * 4 >= Z * Z) {
                float OneEightyOverPi = 57.29577957855f;
                float angle = (float) Math.atan2(-Y, X) * OneEightyOverPi;
                orientation = 90 - Math.round(angle);
                // normalize to 0 - 359 range
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }
            }
            if (orientation > 225 && orientation < 315) {
                sensor_flag = false;
            } else if ((orientation > 315 && orientation < 360) || (orientation > 0 && orientation < 45)) {
                sensor_flag = true;
            }
            if (stretch_flag == sensor_flag) {
                sm.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    private void initSenorListener() {
        // Both listeners use the default accelerometer at UI rate. Only the first gets the
        // handler; the second only changes sensor_flag.
        sm = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        listener = new OrientationSensorListener(handler);
        sm.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
        sm1 = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensor1 = sm1.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        listener1 = new OrientationSensorListener2();
        sm1.registerListener(listener1, sensor1, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * 顶底部显示切换
     *
     * @param show true显示，false隐藏
     */
    private void setTopBottomVisible(boolean show) {
        // layoutTitle follows show in layouts 0 and 1, but layout 0 forces it back to visible, so
        // only the animation layout can hide it. In layout 2, the controller's top and bottom bars
        // follow show instead.
        if (currentLayout < 2) {
            mBinding.layoutTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (currentLayout <= 0) {
            mBinding.layoutTitle.setVisibility(View.VISIBLE);
        }
        if (currentLayout == 2) {
            mBinding.videoController.getBinding().rlContainerTop.setVisibility(show ? View.VISIBLE : View.GONE);
            mBinding.videoController.getBinding().rlContainerBottom.setVisibility(show ? View.VISIBLE : View.GONE);
        }


        topBottomVisible = show;
        // Shown controls hide through the 8 second timer while the animation shows or the video
        // plays; hiding cancels any pending timer.
        if (show) {
            //检查是否正在播放，是则定时隐藏
            if ((currentLayout == 2 && mBinding.vpVideo.isPlaying()) || currentLayout == 1) {
                startDismissTopBottomTimer();
            }
        } else {
            cancelDismissTopBottomTimer();
        }
    }

    /**
     * 开启top、bottom自动消失的timer
     */
    private void startDismissTopBottomTimer() {
        // Cancelling and then starting again restarts the full 8 seconds on each show. With one
        // 8000 ms interval, onTick does no work and onFinish hides the controls.
        cancelDismissTopBottomTimer();
        if (mDismissTopBottomCountDownTimer == null) {
            mDismissTopBottomCountDownTimer = new CountDownTimer(8000, 8000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    setTopBottomVisible(false);
                }
            };
        }
        mDismissTopBottomCountDownTimer.start();
    }

    /**
     * 取消top、bottom自动消失的timer
     */
    private void cancelDismissTopBottomTimer() {
        if (mDismissTopBottomCountDownTimer != null) {
            mDismissTopBottomCountDownTimer.cancel();
        }
    }

    //设置屏幕不休眠
    private void setWindowKeepScreen() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void showUnlimitedWinDialog(int code, float prize, int sIncome, int sRecord) {
    }

    private void updateBannerWin() {
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // Picks a fallback stream. Broadcast sources are tried from the last toward the first:
        // with three sources, playback starts at index 2, errors move it to 1 and then 0, and the
        // next error ends in the toast and back press below.
        mBinding.aivLoading.setVisibility(View.GONE);
        mBinding.flLoadingContainer.setVisibility(View.GONE);
        ((AnimationDrawable) mBinding.ivLoading.getBackground()).stop();
        //自动切换直播流
        if (mPlaySource != null) {
            mCurrentIndex--;
            if (mCurrentIndex >= 0) {
                playUrls(mPlaySource, mCurrentIndex, 1, 0, 0);
                return true;
            }
        } else {
            // Without broadcast sources, a list of two or more live_sp entries gets one automatic
            // switch to entry 1. After that, each error shows a toast and opens the clarity panel
            // for a manual choice. Returning true marks the error as handled.
            if (mCurrentPlayList.size() > 1) {
                //第一次出错自动切换到第二个信号
                if (bAutoSwitch) {
                    mCurrentPlayList = getPlayUrlList(liveDetailBean.getLive_sp());
                    mBinding.videoController.setClarity(mCurrentPlayList, 1);
                    String s = mCurrentPlayList.get(1).getSource();
                    String[] split = s.split("##");
                    if (split.length > 1) {
                        String type = split[1];
                        if ("1".equals(type)) {
                            doSMzb(split[0]);
                        } else if ("0".equals(type)) {
                            String source = split[2];
                            if ("2".equals(source)) {
                                playUrl(split[0], Integer.parseInt(source), Integer.parseInt(split[3]), Integer.parseInt(split[4]));
                            } else {
                                playUrl(split[0], Integer.parseInt(source), 0, 0);
                            }
                        }
                    }
                    bAutoSwitch = false;
                }

                //如果还没播放成功，手动处理
                else {
                    mCurrentPlayList = getPlayUrlList(liveDetailBean.getLive_sp());
                    mBinding.videoController.setClarity(mCurrentPlayList, mBinding.videoController.getmCurrentCheckedIndex());
                    ToastUtils.showLongToast(String.format("播放错误:(%d,%d),请切换信号源重试！", what, extra));
                    setTopBottomVisible(false);
                    mBinding.videoController.onClick(mBinding.videoController.getBinding().tvClarity);
                }
                return true;
            }
        }
        // A single entry or exhausted sources end here: the user is told, and back leaves the
        // player.
        ToastUtils.showLongToast(String.format("播放错误:(%d,%d),请稍候重试！", what, extra));
        onBackPress();
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        // Buffering start shows the small spinner, and buffering end clears both loading
        // indicators; the event is reported as not handled.
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                mBinding.aivLoading.setVisibility(View.VISIBLE);
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                mBinding.flLoadingContainer.setVisibility(View.GONE);
                ((AnimationDrawable) mBinding.ivLoading.getBackground()).stop();
                mBinding.aivLoading.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        mBinding.flLoadingContainer.setVisibility(View.GONE);
        mBinding.aivLoading.setVisibility(View.GONE);
        ((AnimationDrawable) mBinding.ivLoading.getBackground()).stop();
        // Playback starts as soon as the stream is ready. The play checkbox is set to match, and
        // the controls appear, which starts the hide timer because the video is now playing.
        mp.start();
        mBinding.videoController.getBinding().cbPlay.setChecked(true);
        setTopBottomVisible(true);
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
    }

    @Override
    public void onClarityNotChanged() {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The play checkbox drives the player: checking it loads again when nothing is playing,
        // and unchecking it pauses.
        if (isChecked) {
            if (!mBinding.vpVideo.isPlaying()) {
                try {
                    mBinding.vpVideo.load();
                } catch (IOException e) {
                    Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        } else {
            if (mBinding.vpVideo.isPlaying()) {
                mBinding.vpVideo.pause();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the down event toggles the controls. Returning false lets the web view still
        // receive the touch.
        if (v == mBinding.wvAnim) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Log.d("test", "cansal button ---> down");
                setTopBottomVisible(!topBottomVisible);
            }
        }
        return false;
    }

    @Override
    public void onClarityChanged(int clarityIndex) {

        if (mCurrentPlayList.size() < clarityIndex) {
            return;
        }
        // Clearing mPlaySource makes later errors take the live_sp path in onError instead of
        // stepping through broadcast sources.
        mPlaySource = null;
        String s = mCurrentPlayList.get(clarityIndex).getSource();
        String[] split = s.split("##");
        if (split.length > 1) {
            String type = split[1];
            // A lookup entry hides and stops the player and shows loading until handler message 2
            // arrives; a direct entry plays at once.
            if ("1".equals(type)) {
                doSMzb(split[0]);
                mBinding.aivLoading.setVisibility(View.VISIBLE);
                mBinding.vpVideo.setVisibility(View.GONE);
                mBinding.flLoadingContainer.setVisibility(View.VISIBLE);
                ((AnimationDrawable) mBinding.ivLoading.getBackground()).start();
                mBinding.vpVideo.stop();
            } else if ("0".equals(type)) {
                String source = split[2];
                if ("2".equals(source)) {
                    playUrl(split[0], Integer.parseInt(source), Integer.parseInt(split[3]), Integer.parseInt(split[4]));
                } else {
                    playUrl(split[0], Integer.parseInt(source), 0, 0);
                }
            }
        }

    }

    private void getLiveBroadcast(String url, int type) {
        // An unparseable matchId is sent as 0. type is currentClick: 1 parses a video broadcast,
        // plays its last source and keeps every source for onError; 2 parses an animation
        // broadcast and plays its single address at the reported view size.
        int intMatchId;
        try {
            intMatchId = Integer.parseInt(matchId);
        } catch (NumberFormatException ex) {
            intMatchId = 0;
        }
        BasketBallDataRepository.getInstance().registerFootballLiveBroadcast(url, intMatchId, type, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                if (type == 1) {
                    LiveVedioBroadcastBean bean = GsonUtils.fromJson(result, LiveVedioBroadcastBean.class);
                    playUrls(bean.getPlay_source(), bean.getPlay_source().size() - 1, bean.getPlay_type(), bean.getView_w(), bean.getView_h());
                    mPlaySource = bean.getPlay_source();
                    mCurrentIndex = mPlaySource.size() - 1;
                }
                if (type == 2) {
                    LiveAniBroadcastBean bean = GsonUtils.fromJson(result, LiveAniBroadcastBean.class);
                    playUrl(bean.getPlay_source(), bean.getPlay_type(), bean.getView_w(), bean.getView_h());
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, this, false));
    }

    /**
     * Type 2 opens the animation web view at the given size. Type 1 switches to the video layout,
     * shows loading, stops the previous stream and loads url into the player. Other types do
     * nothing.
     */
    private void playUrl(String url, int type, int viewWidth, int viewHeight) {
        if (type == 2) {
            currentLayout = 1;
            updateCollapsingLayout();
            mBinding.wvAnim.loadUrls(url, mBinding.aivLoading, viewWidth, viewHeight);
        } else if (type == 1) {
            currentLayout = 2;
            updateCollapsingLayout();
            mBinding.aivLoading.setVisibility(View.GONE);
            mBinding.flLoadingContainer.setVisibility(View.VISIBLE);
            ((AnimationDrawable) mBinding.ivLoading.getBackground()).start();
            mBinding.vpVideo.stop();
            List<PlaySourceBean> playSourceBeans = new ArrayList<>();
            PlaySourceBean playSource = new PlaySourceBean();
            playSource.setType("信号0");
            playSource.setSource(url);
            playSourceBeans.add(playSource);
            mBinding.vpVideo.setPath(url);
            try {
                mBinding.vpVideo.load();
            } catch (IOException e) {
                Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }

        }
    }

    //播放原生界面
    private void playUrls(List<PlaySourceBean> urls, int idx, int type, int viewWidth, int viewHeight) {
        // Only type 1 is handled, and a negative index is clamped to 0. The path is set through
        // the controller, which drives the same player, before loading.
        if (type == 1) {
            currentLayout = 2;
            updateCollapsingLayout();
            int index = idx;
            if (index < 0) {
                index = 0;
            }
            String url = urls.get(index).getSource();
            mBinding.videoController.setPath(url);
            try {
                mBinding.vpVideo.load();
            } catch (IOException e) {
                Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }

        }
    }

    private void showGuideView() {
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail() && !BaseApplication.simple_app) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    View tab = mBinding.tabs.getTabAt(3).view;
                    View tab1 = mBinding.tabs.getTabAt(4).view;
                    int[] location = new int[2];
                    tab.getLocationInWindow(location);
                    int width = tab.getWidth();
                    location[0] = (int) (location[0] + width * 0.5);

                    int pic6Width = getResources().getDrawable(R.drawable.novice_pic6).getIntrinsicWidth();
                    int pic7Width = getResources().getDrawable(R.drawable.novice_pic7).getIntrinsicWidth();
                    int[] location1 = new int[2];
                    tab1.getLocationInWindow(location1);
                    int width1 = tab1.getWidth();
                    location1[0] = (int) (location1[0] + width1 * 0.5);

                    NewbieGuide.with(MatchBasketBallDetailActivity.this)
                            .setLabel("guide1")
                            .alwaysShow(true)
                            .addGuidePage(
                                    GuidePage.newInstance().addHighLight(new RectF(0, 0, 0, 0))
                                            .setLayoutRes(R.layout.view_filter_guide_1).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                        @Override
                                        public void onLayoutInflated(View view, Controller controller) {
                                            ImageView iv = (ImageView) view.findViewById(R.id.iv_show_filter);
                                            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) iv.getLayoutParams();
                                            lp.topMargin += location[1] - ScreenUtils.dip2px(getBaseContext(), 5);
                                            lp.leftMargin += location[0] - pic6Width + ScreenUtils.dip2px(getBaseContext(), 69);
                                        }
                                    })
                            )
                            .addGuidePage(
                                    GuidePage.newInstance().addHighLight(new RectF(0, 0, 0, 0))
                                            .setLayoutRes(R.layout.view_filter_guide_2).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                        @Override
                                        public void onLayoutInflated(View view, Controller controller) {
                                            ImageView iv = (ImageView) view.findViewById(R.id.iv_show_filter);
                                            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) iv.getLayoutParams();
                                            lp.topMargin += location1[1] - ScreenUtils.dip2px(getBaseContext(), 5);
                                            lp.leftMargin += location1[0] - pic7Width + ScreenUtils.dip2px(getBaseContext(), 34);
                                        }
                                    })
                            )
                            .setOnPageChangedListener(new OnPageChangedListener() {
                                @Override
                                public void onPageChanged(int page) {
                                    Log.d(TAG, "onPageChanged: " + page);
                                    if (page == 1) {
                                        mBinding.tabs.getTabAt(tabType).select();
                                    }
                                }
                            })
                            .setOnGuideChangedListener(new OnGuideChangedListener() {
                                @Override
                                public void onShowed(Controller controller) {
                                    Log.d(TAG, "onShowed: ");
                                }

                                @Override
                                public void onRemoved(Controller controller) {
                                    Log.d(TAG, "onRemoved: ");
                                    MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstdetail(false);
                                    int enableFlag = ("0".equals(liveDetailBean.getMatch_state())
                                            || "-10".equals(liveDetailBean.getMatch_state())
                                            || "-11".equals(liveDetailBean.getMatch_state())
                                            || "-14".equals(liveDetailBean.getMatch_state())) ? 1 : 0;
                                    if (enableFlag == 4) {
                                        mBinding.tabs.getTabAt(tabType).select();
                                    }
                                    mBinding.tabs.getTabAt(tabType).select();
                                }
                            })
                            .show();
                }
            }, 50);

        }
    }

    /**
     * Maps the detail's state to gate codes: 0 when there is no detail, 1 for -1, 2 for other
     * values at or below 0, and 3 for positive or unparseable values. For example, "-11" gives 2
     * and "3" gives 3.
     */
    private int getMatchState() {
        if (liveDetailBean == null) {
            return 0;
        }
        int matchState;
        try {
            matchState = Integer.parseInt(liveDetailBean.getMatch_state());
            if (matchState == -1) {
                return 1;
            } else if (matchState <= 0) {
                return 2;
            }
        } catch (NumberFormatException e) {
            return 3;
        }
        return 3;
    }

    /**
     * Wraps each address from startIdx onward as a PlaySourceBean labelled "信号 n", counting from 1
     * at startIdx. Three addresses with startIdx 1 give "信号 1" and "信号 2", holding the second and
     * third addresses.
     */
    private List getPlayUrlList(List<String> urls, int startIdx) {
        List<PlaySourceBean> playSourceBeans = new ArrayList<>();
        String url = urls.get(0);
        if (urls != null) {
            for (int i = 0; i < urls.size(); i++) {
                //跳过startIdx之前的信号
                if (startIdx > i) {
                    continue;
                }
                PlaySourceBean playSource = new PlaySourceBean();
                playSource.setType(String.format("信号 %d", i + 1 - startIdx));
                playSource.setSource(urls.get(i));
                playSourceBeans.add(playSource);
            }
        } else {
            PlaySourceBean playSource = new PlaySourceBean();
            playSource.setType(String.format("信号 %d", 1));
            playSource.setSource(url);
            playSourceBeans.add(playSource);
        }
        return playSourceBeans;
    }

    private List getPlayUrlList(List<String> urls) {
        return getPlayUrlList(urls, 0);
    }

    /**
     * Opened with MATCH_DETAIL_LIVE set, the live stream starts as if the live button were tapped.
     */
    private void setPlayLiveVideo() {
        // Depends on initView having just set tvLive's visibility; when there is no live list, the
        // flag is ignored.
        if (playLiveVideo != 0 && mBinding.tvLive.getVisibility() == View.VISIBLE) {
            onClick(mBinding.tvLive);
        }
    }

    private void updateAnimInfo() {
        // Copies names, logos and scores from the MatchLiveTeamInfo singleton rather than the
        // bean, so it must run after initView's setters; any failure is ignored.
        MatchLiveTeamInfo teamInfo = MatchLiveTeamInfo.getInstance();
        RequestOptions options = new RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon);
        try {
            Glide.with(getBaseContext()).load(teamInfo.getHomeLogo()).apply(options).into(mBinding.ivAnimHomeLogo);
            mBinding.tvAnimHomeName.setText(teamInfo.getHomeName());
            mBinding.tvAnimHomeScore.setText(teamInfo.getHome_score());

            Glide.with(getBaseContext()).load(teamInfo.getAwayLogo()).apply(options).into(mBinding.ivAnimAwayLogo);
            mBinding.tvAnimAwayName.setText(teamInfo.getAwayName());
            mBinding.tvAnimAwayScore.setText(teamInfo.getAway_score());

        } catch (Exception e) {
        }
    }

    private String formatTime(int second) {
        if (decimalFormat == null) {
            decimalFormat = new DecimalFormat("00");
        }
        return decimalFormat.format(second / 60) + ":" + decimalFormat.format(second % 60);
    }

    private void setPlanBageNum(int countPlan) {
        TabLayout.Tab tabAt = mBinding.tabs.getTabAt(3);
        if (tabAt == null) {
            return;
        }
        TextView corner = (TextView) tabAt.getCustomView().findViewById(R.id.corner);
        corner.setVisibility(countPlan > 0 ? View.VISIBLE : View.GONE);
        corner.setText("" + countPlan);
        TextView tv_tab_title = tabAt.getCustomView().findViewById(R.id.tv_tab_title);
        tv_tab_title.setText("方案");
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // Reapplies the simple-app tab rules each time the APPTYPE flag is posted, for as long as
        // this activity's lifecycle allows.
        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).observe(this, o -> {
            updateSimpleLayout();
        });
    }

    private void onUpdateLiveScore(Object data) {
        // Each push carries a score delta for one side. The id is matched against
        // MatchLiveTeamInfo's match id, and the delta is added to the stored total, so home "50"
        // with score 2 becomes "52". The stored total must be a whole number. The new totals go
        // into the bean so the periodic tick shows the same values.
        BasketLiveScoreBean liveScoreBean = (BasketLiveScoreBean) data;
        String ids = "" + liveScoreBean.getId();

        if (!ids.equals(MatchLiveTeamInfo.getInstance().getMatchId())) {
            return;
        }
        if (liveDetailBean == null) {
            return;
        }
        //判断是主客
        if (liveScoreBean.getIf_home() == 1) {
            MatchLiveTeamInfo.getInstance().setHome_score(Integer.parseInt(MatchLiveTeamInfo.getInstance().getHome_score()) + liveScoreBean.getScore() + "");
        } else {
            MatchLiveTeamInfo.getInstance().setAway_score(Integer.parseInt(MatchLiveTeamInfo.getInstance().getAway_score()) + liveScoreBean.getScore() + "");
        }
        mBinding.tvScore.setText(String.format("%s - %s", MatchLiveTeamInfo.getInstance().getHome_score(), MatchLiveTeamInfo.getInstance().getAway_score()));
        mBinding.tvToolbarHomeScore.setText(MatchLiveTeamInfo.getInstance().getHome_score());
        mBinding.tvToolbarAwayScore.setText(MatchLiveTeamInfo.getInstance().getAway_score());

        if (liveDetailBean != null) {
            liveDetailBean.setHome_score(MatchLiveTeamInfo.getInstance().getHome_score());
            liveDetailBean.setAway_score(MatchLiveTeamInfo.getInstance().getAway_score());
            liveDetailBean.setRemain_time(liveScoreBean.getRemain_time());
        }
        // The clock text uses the bean's state and the remaining time just copied in.
        int stateNum = 0;
        try {
            stateNum = Integer.parseInt(liveDetailBean.getMatch_state());
        } catch (Exception ex) {

        }
        if (stateNum > 0) {
            mBinding.tvTime.setText(liveDetailBean.getMatchBasketLiveTime());
            mBinding.tvToolbarTime.setText(liveDetailBean.getMatchBasketLiveTime());
        } else {
            mBinding.tvTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
            mBinding.tvToolbarTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
        }
    }

    private void onFlushStateInfo(Object data) {
        // Matched against matchId rather than the singleton. Only the bean changes: the next tick
        // redraws the overlay, and the header follows on the 30th tick.
        FlushMatchBean flushMatchBean = (FlushMatchBean) data;
        String ids = "" + flushMatchBean.getSchedule_id();
        if (!ids.equals(matchId)) {
            return;
        }

        if (liveDetailBean != null) {
            liveDetailBean.setMatch_state("" + flushMatchBean.getMatch_state());
            liveDetailBean.setRemain_time(flushMatchBean.getRemain_time());
        }

    }
}
