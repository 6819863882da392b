/*
 * Shows one football match's detail screen: a collapsing header with teams, score and clock, a tab
 * bar over a ViewPager2 of fragments, and a header area that can switch to an animation WebView or
 * a video player. getMatchInfo fetches a LiveDetailBean, and initView fills the header and selects
 * a tab; live score and state messages arriving through the MatchInfo observer then change that
 * bean, and onTick repaints from it. Live and animation clicks split "##"-separated source strings
 * and either play at once or run doSMzb on a one-thread executor, whose reply comes back as
 * handler message 2 into getLiveBroadcast and then playUrl or playUrls. The fields currentLayout
 * (0 header, 1 animation, 2 video) and currentClick (0 none, 1 live, 2 animation) are shared by
 * updateCollapsingLayout, setTopBottomVisible and onBackPress. Two accelerometer listeners and
 * handler message 888 rotate the screen while video shows.
 */
package cn.belrotec.score.module.main.model.datail;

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
import android.view.Display;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveAniBroadcastBean;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveVedioBroadcastBean;
import cn.belrotec.score.module.main.model.datail.detailBean.PlaySourceBean;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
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
import com.alibaba.fastjson.JSONObject;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;

import java.io.BufferedReader;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 比赛详情
 */
public class MatchDetailActivity extends RBaseActivity<ActivityDetailBinding> implements TabLayout.BaseOnTabSelectedListener
        , ClockUtil.OnTickListener, View.OnClickListener, VideoListener, CompoundButton.OnCheckedChangeListener, View.OnTouchListener, VideoPlayerControllerPanel.OnClarityChangedListener {
    /**
     * Tab titles in display order; initFragment adds fragments in the same order, so a tab's
     * position is also its index in mFragmentList. The second array, used when
     * DeviceUtil.getHideCaiWang is true, drops "分析", so indexes from 2 on shift by one.
     */
    private final String[] tabList = {"直播", "评论", "分析", "方案", "会员"};
    private final String[] tabQuCaiwangList = {"直播", "评论", "方案", "会员"};
    private DecimalFormat decimalFormat;
    private LiveDetailBean liveDetailBean;
    private int countTime = 0;//用于记录比赛详情界面时钟的更新次数
    /**
     * collapsingType holds the last scroll flags passed to setCollapsingToolbarLayoutFlag and
     * stays -1 until then; currentLayout picks the header content (0 match info, 1 animation
     * WebView, 2 video); currentClick records which button started loading (1 live, 2 animation, 0
     * none).
     */
    private int collapsingType = -1, currentLayout = 0, currentClick = 0;
    /**
     * Written by the doSMzb worker thread and read on the main thread when handler message 2
     * arrives; null or "" there means the request failed.
     */
    private String detail = "";
    /**
     * sensor_flag follows the physical tilt (true upright, false landscape) as set by
     * OrientationSensorListener2; stretch_flag records the orientation last applied by message
     * 888. While the two are equal, OrientationSensorListener posts nothing.
     */
    private boolean sensor_flag = true, stretch_flag = true;
    private OrientationSensorListener listener;
    private OrientationSensorListener2 listener1;
    private SensorManager sm;
    private Sensor sensor;
    private SensorManager sm1;
    private Sensor sensor1;
    /**
     * Clarity list shown in the video controller, built from live_sp; onClarityChanged and onError
     * index into it.
     */
    private List<PlaySourceBean> mCurrentPlayList;
    private boolean topBottomVisible;
    private CountDownTimer mDismissTopBottomCountDownTimer;
    private int screenWidth, screenHeight;
    /**
     * Index into mPlaySource of the source now playing; onError counts it down to try earlier
     * sources.
     */
    private int mCurrentIndex = 0;
    /**
     * Sources returned by getLiveBroadcast for video. Non-null selects the mPlaySource fallback in
     * onError; onClarityChanged clears it so that errors fall back through mCurrentPlayList.
     */
    private List<PlaySourceBean> mPlaySource;
    /**
     * Allows onError one automatic switch to the second live_sp source; it is set back to true
     * when the user starts a direct live source.
     */
    private boolean bAutoSwitch = true;

    private String matchId;
    /**
     * 比赛状态变更和比分就更，和比赛初始化数据加载
     */
    private MatchInfo matchInfo = new MatchInfo();

    /**
     * Single worker thread for doSMzb, so HTTP calls for sources run one at a time off the main
     * thread; shut down in onDestroy.
     */
    ExecutorService singleThreadExecutor;

    /**
     * Only GetByHttpClient uses this field; PostByHttpClient opens its own local connection.
     */
    private HttpURLConnection connection;

    /**
     * Created with no looper argument, so it belongs to the thread that builds the activity, the
     * main thread. Messages from the doSMzb worker and from the sensor callback therefore do their
     * UI work on that thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Message 2 is sent by doSMzb once the HTTP reply is stored in detail.
            if (2 == msg.what) {
                // currentClick is reset to 0 when the user backs out of loading, so a late reply
                // is dropped here.
                if (currentClick == 0) return;
                // GetByHttpClient and PostByHttpClient return null on any failure or non-200
                // status, and isEmpty also covers that null.
                if (TextUtils.isEmpty(detail)) {
                    ToastUtils.showLongToast("请求失败，结果为空");
                    onBackPress();
                    return;
                }
                // detail is sent as the token, and currentClick chooses video (1) or animation (2)
                // in getLiveBroadcast.
                getLiveBroadcast(detail, currentClick);
            } else if (888 == msg.what) {
                // Message 888 carries an angle in arg1 from OrientationSensorListener, in 0 to
                // 359, or -1 when the tilt is too flat to measure.
                if (currentLayout != 2) return;//只有视频布局中才处理
                int orientation = msg.arg1;
                // The ranges use strict bounds, so exactly 0, 45, 135, 225, 315 and -1 fall into
                // no branch and nothing changes.
                if (orientation > 45 && orientation < 135) {
                    // 反向横屏，不处理
                } else if (orientation > 135 && orientation < 225) {
                    // 反向竖屏，不处理
                } else if (orientation > 225 && orientation < 315) {
                    System.out.println("切换成横屏");
                    // Both flags are set to the same value after rotating, which makes
                    // OrientationSensorListener go quiet until OrientationSensorListener2 sees the
                    // device tilted the other way.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    sensor_flag = false;
                    stretch_flag = false;
                    ZhuanjiaFragment mRB = (ZhuanjiaFragment) getZhuanjiaFragment();
                    if (mRB != null) mRB.onRotateState();
                } else if ((orientation > 315 && orientation < 360) ||
                        (orientation > 0 && orientation < 45)) {
                    System.out.println("切换成竖屏");
                    // Same as the landscape branch: equal flags stop further 888 messages until
                    // the physical tilt changes again.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    sensor_flag = true;
                    stretch_flag = true;
                    ZhuanjiaFragment mRB = (ZhuanjiaFragment) getZhuanjiaFragment();
                    if (mRB != null) mRB.onRotateState();
                }
            }
        }
    };

    /**
     * Holds the tab pages in tab order; also passed whole to Page2FragmentAdapter on first tab
     * selection.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private RBaseFragment matchLiveFragment, CommentFragment, exponentFragment, zhuanjiaFragment, huiyaunFragment;

    public int tabType = -1;/*-1 表示按比赛状态自动选择标签*/
    public String noticeId = ""; //来自与消息列表中
    private Activity preActivity = null;
    private Context preContext = null;
    public DataMatchList dataMatchList;

    /**
     * All start overloads put the match id, a tab index as a string and a source tag into the next
     * page's parameters, then open this activity; "-1" asks initView to pick the tab from the
     * match state.
     */
    public static void start(Context context, Activity activity, String matchId, int requestCode) {
        start(context, activity, matchId, "-1", requestCode);
    }

    public static void start(Context context, Activity activity, String matchId) {
        start(context, activity, matchId, "-1");
    }

    /**
     * Same as the four-argument form, but passes requestCode so the caller can get a result.
     */
    public static void start(Context context, Activity activity, String matchId, String tabType, int requestCode) {
        Log.e("MatchDetailActivity", "start: " + tabType);
        putParmToNextPage("LIVE_MATCH_ID", matchId);
        putParmToNextPage("LIVE_MATCH_TYPE", tabType);
        putParmToNextPage("MATCH_FROM_TYPE", "");
        toNextActivity(context, MatchDetailActivity.class, activity, requestCode);
    }

    public static void start(Context context, Activity activity, String matchId, String tabType) {
        Log.e("MatchDetailActivity", "start: " + tabType);
        putParmToNextPage("LIVE_MATCH_ID", matchId);
        putParmToNextPage("LIVE_MATCH_TYPE", tabType);
        putParmToNextPage("MATCH_FROM_TYPE", "");
        toNextActivity(context, MatchDetailActivity.class, activity);
    }

    /**
     * fromType is stored as MATCH_FROM_TYPE and read into noticeId, which the comment tab gets
     * through showFromNotice; null or empty becomes "".
     */
    public static void start(Context context, Activity activity, String matchId, String tabType, String fromType) {
        Log.e("MatchDetailActivity", "start: " + tabType);
        putParmToNextPage("LIVE_MATCH_ID", matchId);
        putParmToNextPage("LIVE_MATCH_TYPE", tabType);
        putParmToNextPage("MATCH_FROM_TYPE", TextUtils.isEmpty(fromType) ? "" : fromType);
        toNextActivity(context, MatchDetailActivity.class, activity);
    }

    /**
     * Tabs stay INVISIBLE until initView has the match data and shows them; each is added
     * unselected so no tab fires onTabSelected before the data arrives.
     */
    private void initTab() {
        mBinding.tabs.setVisibility(View.INVISIBLE);
        String[] tabList = this.tabList;
        if (DeviceUtil.getHideCaiWang(this)) {
            tabList = tabQuCaiwangList;
        }
        for (int i = 0; i < tabList.length; i++) {
            String tabName = tabList[i];
            TabLayout.Tab tab = mBinding.tabs.newTab();
            // The member and plan tabs use custom views; setPlanBageNum later looks up the corner
            // and tv_tab_title views in the plan tab's layout.
            if (tabName.equals("会员")) {
                tab.setCustomView(R.layout.tab_detail_vip_custom);
                tab.setTag(tabName);
                mBinding.tabs.addTab(tab, false);
            } else if (tabName.equals("方案")) {
                tab.setCustomView(R.layout.tab_match_focuse_red);
                tab.setTag(tabName);
                mBinding.tabs.addTab(tab, false);
            } else {
                mBinding.tabs.addTab(tab.setTag(tabName).setText(tabName), false);
            }
        }
        mBinding.tabs.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag, not the position, picks the fragment cast below, so it stays right whether or
        // not the analysis tab is present.
        String tabName = (String) tab.getTag();

        int position = tab.getPosition();
        // Position 4 gets its own indicator colour; that is the member tab only in the full
        // five-tab set.
        mBinding.tabs.setSelectedTabIndicatorColor(position == 4 ? Color.parseColor("#D0A363") : getResources().getColor(R.color.bg_blue));
        // Valid only because initTab and initFragment add entries in the same order with the same
        // hide rule.
        Fragment fragment = mFragmentList.get(position);

        if ("直播".equals(tabName)) {

        } else if ("评论".equals(tabName)) {
            ((CommentMsgFragment) fragment).showFromNotice(noticeId);
        } else if ("分析".equals(tabName)) {
            ((ExponentFragment) fragment).showArrayList(Integer.parseInt(liveDetailBean.getKind()));
        } else if ("方案".equals(tabName)) {
            ((ZhuanjiaFragment) fragment).setLiveDetail(liveDetailBean);
        } else if ("会员".equals(tabName)) {

        }
        // The adapter is attached on the first selection, which initView triggers once the match
        // data is in.
        if (mBinding.viewpage2.getAdapter() == null) {
            mBinding.viewpage2.setAdapter(Page2FragmentAdapter.start(this, mFragmentList));
        }
        int currentItem = mBinding.viewpage2.getCurrentItem();
        // The smooth-scroll flag is true only when the pager is already on this position.
        mBinding.viewpage2.setCurrentItem(position, currentItem == position);

        mBinding.ivShareExpert.setVisibility(View.GONE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Share and plan do nothing until liveDetailBean is loaded; the favourite button sends a
     * follow request with type 2 when it is checked and 1 when not.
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
                if (liveDetailBean == null) {
                    return;
                }
                ShareCommentWindow.open(String.format("【%sVS%s】的战绩汇总和高清直播", MatchLiveTeamInfo.getInstance().getHomeName(), MatchLiveTeamInfo.getInstance().getAwayName())
                        , "看球红单决策必备APP", liveDetailBean.getAnalysis_share(), null);
            }
        });
        mBinding.ivFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state is flipped back in setMatchFoucseRequest's success callback,
                // so a failed request leaves it as it was.
                setMatchFoucseRequest(Integer.parseInt(matchId), mBinding.ivFavorite.isChecked() ? 2 : 1);
            }
        });
        mBinding.ivPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveDetailBean == null) return;
                if (bEndTime(liveDetailBean.getMatch_time())) {// 距比赛开始不足30分钟
                    String title = "系统提示";
                    String msg = String.format("赛前30分钟，停止发布方案");
                    new AlertDialog(MatchDetailActivity.this).builder().setTitle(title).setMsg(msg).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                    return;
                }

                // Reached only when more than 30 minutes remain before kick-off, as bEndTime
                // measures.
                PointCreatePlanActivity.start(MatchDetailActivity.this, MatchDetailActivity.this, liveDetailBean.getId());
            }
        });
    }

    /**
     * Adds fragments in the same order as the tab titles, leaving out the analysis page on the
     * same getHideCaiWang condition.
     */
    private void initFragment() {
        matchLiveFragment = MatchLiveFragment.newInstance(matchId);
        CommentFragment = CommentMsgFragment.Companion.newInstance(matchId);
        if (!DeviceUtil.getHideCaiWang(this))
            exponentFragment = ExponentFragment.newInstance(matchId);
        zhuanjiaFragment = ZhuanjiaFragment.newInstance(matchId);
        huiyaunFragment = HuiyuanFragment.newInstance(matchId);
        mFragmentList.add(matchLiveFragment);
        mFragmentList.add(CommentFragment);
        if (!DeviceUtil.getHideCaiWang(this))
            mFragmentList.add(exponentFragment);
        mFragmentList.add(zhuanjiaFragment);
        mFragmentList.add(huiyaunFragment);
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // rebuild fragments.
        mBinding.viewpage2.setOffscreenPageLimit(mFragmentList.size());
        // Swipes are off, so pages change only through tab selection.
        mBinding.viewpage2.setUserInputEnabled(false);
        mBinding.viewpage2.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Keeps the tab bar in step if the pager changes page by any other route.
                        mBinding.tabs.selectTab(mBinding.tabs.getTabAt(position));
                    }
                }
        );
    }

    /**
     * Fills the header from the fetched bean and writes the team data into the MatchLiveTeamInfo
     * instance that onUpdateLiveScore and updateAnimInfo read. It then chooses and selects the
     * first tab, updates the plan button, badge, live and animation buttons, and may show the
     * first-visit guide. An exception stops the rest of the fill, but updateSimpleLayout in
     * finally still runs.
     */
    private void initView(LiveDetailBean liveDetailBean) {
        String titleTime = "";
        try {
            this.liveDetailBean = liveDetailBean;
            MatchLiveTeamInfo.getInstance().setLiveDetailBean(liveDetailBean);

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.team_icon)//异步请求图 加载时显示的图片
                    .fallback(R.drawable.team_icon)//异步请求图 地址为空时显示的图片
                    .error(R.drawable.team_icon);

            // getTeam_Type may return null; each team block catches the failure and fills empty
            // names and logos instead.
            TeamBean homeTeamBean = MatchinfoUtils.getInstance().getTeam_Type(liveDetailBean.getHome_id());
            try {
                Glide.with(getBaseContext()).load(homeTeamBean.getLogo()).apply(options).into(mBinding.ivHomeLogo);
                Glide.with(getBaseContext()).load(homeTeamBean.getLogo()).apply(options).into(mBinding.ivToolbarHomeLogo);

                mBinding.tvHomeName.setText(homeTeamBean.getName_cn());
                MatchLiveTeamInfo.getInstance().setHomeName(homeTeamBean.getName_cn());
                MatchLiveTeamInfo.getInstance().setHomeid(liveDetailBean.getHome_id());
                MatchLiveTeamInfo.getInstance().setHomeLogo(homeTeamBean.getLogo());
            } catch (Exception e) {
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.ivHomeLogo);
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.ivToolbarHomeLogo);

                mBinding.tvHomeName.setText("");
                MatchLiveTeamInfo.getInstance().setHomeName("");
                MatchLiveTeamInfo.getInstance().setHomeid("");
                MatchLiveTeamInfo.getInstance().setHomeLogo("");
            }

            final TeamBean awayTeamBean = MatchinfoUtils.getInstance().getTeam_Type(liveDetailBean.getAway_id());
            try {
                Glide.with(getBaseContext()).load(awayTeamBean.getLogo()).apply(options).into(mBinding.ivAwayLogo);
                Glide.with(getBaseContext()).load(awayTeamBean.getLogo()).apply(options).into(mBinding.ivToolbarAwayLogo);
                mBinding.tvAwayName.setText(awayTeamBean.getName_cn());
                MatchLiveTeamInfo.getInstance().setAwayName(awayTeamBean.getName_cn());
                MatchLiveTeamInfo.getInstance().setAwayid(liveDetailBean.getAway_id());
                MatchLiveTeamInfo.getInstance().setAwayLogo(awayTeamBean.getLogo());
            } catch (Exception e) {
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.ivAwayLogo);
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.ivToolbarAwayLogo);
                mBinding.tvAwayName.setText("");
                MatchLiveTeamInfo.getInstance().setAwayName("");
                MatchLiveTeamInfo.getInstance().setAwayid("");
                MatchLiveTeamInfo.getInstance().setAwayLogo("");
            }

            // For these four state codes the header shows "VS" and the toolbar score slots are
            // left blank; onTick applies the same rule every 30 ticks.
            if ("0".equals(liveDetailBean.getMatch_state()) || "-14".equals(liveDetailBean.getMatch_state())
                    || "-12".equals(liveDetailBean.getMatch_state()) || "-11".equals(liveDetailBean.getMatch_state())) {
                mBinding.tvScore.setText("VS");
                mBinding.tvToolbarHomeScore.setText("");
                mBinding.tvToolbarAwayScore.setText("");
            } else {
                mBinding.tvScore.setText(String.format("%s - %s", liveDetailBean.getHome_score(), liveDetailBean.getAway_score()));
                mBinding.tvToolbarHomeScore.setText(liveDetailBean.getHome_score());
                mBinding.tvToolbarAwayScore.setText(liveDetailBean.getAway_score());
            }

            // States "1" and "3" show the running minute with a trailing apostrophe; any other
            // state shows its status name.
            if ("1".equals(liveDetailBean.getMatch_state()) || "3".equals(liveDetailBean.getMatch_state())) {
                mBinding.tvTime.setText(liveDetailBean.getMatchLiveTime() + "'");
                mBinding.tvToolbarTime.setText(liveDetailBean.getMatchLiveTime() + "'");
            } else {
                mBinding.tvTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
                mBinding.tvToolbarTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
            }

            // With no league found the title has only the date line, and the team logos get no
            // click listener.
            LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(liveDetailBean.getLeague_id());
            String leagueName = "";
            if (leagueBean != null) {
                if (!TextUtils.isEmpty(liveDetailBean.getLeague_round())) {
                    leagueName = leagueBean.getName_cn_short() + "/" + liveDetailBean.getLeague_round();
                } else {
                    leagueName = leagueBean.getName_cn_short();
                }

                mBinding.ivHomeLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (homeTeamBean == null) return;
                        showTeamInfo(homeTeamBean.getId(), leagueBean.getId());
                    }
                });
                mBinding.ivAwayLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (awayTeamBean == null) return;
                        showTeamInfo(awayTeamBean.getId(), leagueBean.getId());
                    }
                });
            }


            // Title is league and round on the first line and the match time on the second; VeDate
            // throws ParseException for an unreadable time, leaving the title views unchanged.
            titleTime = leagueName + "\n";
            try {
                titleTime += VeDate.getStringDate(liveDetailBean.getMatch_time(), "yyyy-MM-dd HH:mm:ss");
                mBinding.toolbarTitle.setText(titleTime);
                TextView tvTitle = mBinding.videoController.getBinding().clSmall.findViewById(R.id.toolbar_title);
                tvTitle.setText(titleTime);

                titleTime = titleTime.replaceAll("\n", "     ");//全屏标题显示为一行
                TextView tvFullTitle = mBinding.videoController.getBinding().clFull.findViewById(R.id.toolbar_full_title);
                tvFullTitle.setText(titleTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // is_attach of 1 means followed.
            mBinding.ivFavorite.setChecked(liveDetailBean.getIs_attach() == 1);

            MatchLiveTeamInfo.getInstance().setMatchId(liveDetailBean.getId());
            MatchLiveTeamInfo.getInstance().setHome_score(liveDetailBean.getHome_score());
            MatchLiveTeamInfo.getInstance().setAway_score(liveDetailBean.getAway_score());
            mBinding.tabs.setVisibility(View.VISIBLE);
            // A tab type of -1 from start resolves here: tab 2 for states "0", "-10", "-11" and
            // "-14", otherwise tab 0. When getHideCaiWang is true, index 2 is the plan tab and not
            // analysis.
            if (tabType == -1) {
                tabType = 0;
                if ("0".equals(liveDetailBean.getMatch_state()) || "-10".equals(liveDetailBean.getMatch_state()) ||
                        "-11".equals(liveDetailBean.getMatch_state()) || "-14".equals(liveDetailBean.getMatch_state())) {
                    tabType = 2;
                }
            }
            // The simple app always opens on the live tab, whatever the caller or match state
            // asked for.
            if (BaseApplication.simple_app) {
                tabType = 0;
            }
            if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail() && !BaseApplication.simple_app) {// 首次进入详情时先选中方案标签
                mBinding.tabs.getTabAt(3).select();
            } else {
                mBinding.tabs.getTabAt(tabType).select();
            }
            updatePlanBtn();

            setPlanBageNum(liveDetailBean.getPlan_total());

            {//直播，动画
                // A button shows only when its source list is non-null, and the divider only when
                // both buttons show.
                mBinding.tvLive.setVisibility(liveDetailBean.getLive_sp() != null ? View.VISIBLE : View.GONE);
                mBinding.tvAnim.setVisibility(liveDetailBean.getLive_dh() != null ? View.VISIBLE : View.GONE);
                mBinding.viewLine.setVisibility(mBinding.tvLive.getVisibility() == View.VISIBLE && mBinding.tvAnim.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            }

            // Runs after the MatchLiveTeamInfo setters above, because it reads names, logos and
            // scores from there.
            updateAnimInfo();
            showGuideView();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        } finally {
            // Runs even after a failed fill, so the simple-app tabs are always hidden once data
            // arrives.
            updateSimpleLayout();
        }
    }


    /**
     * Fades the match-info block out and the compact toolbar info in as the app bar collapses.
     */
    private void initOffsetChangedListener() {
        mBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                int totalScrollRange = mBinding.appBar.getTotalScrollRange();
                if (totalScrollRange != 0) {
                    // Example: totalScrollRange 300 and verticalOffset -150 give a = 0.5, so
                    // layoutContent and toolbarTitle go to alpha 0.5 and llToolbarInfo to 0.5; at
                    // -300 the toolbar info is fully opaque.
                    float a = Math.abs(1f * verticalOffset) / (1f * totalScrollRange);
                    Log.d("alpha", "" + a);
                    //因为AppBarLayout具有伸缩功能，所以verticalOffset变化范围在0到-(innerHeight-outHeight)之间，当verticalOffset
                    //为0时，Alpha应该为0，当verticalOffset为-(innerHeight-outHeight)时，Alpha应该为1，所以我将Alpha的变化范围定在
                    //0和1之间，所以我用 Math.abs(verticalOffset*1.0f)/(innerHeight-outHeight*1.0f)来计算Alpha的值。
                    mBinding.layoutContent.setAlpha(1 - a);
                    mBinding.toolbarTitle.setAlpha(1 - a);
                    mBinding.llToolbarInfo.setAlpha(a);
                } else {
                    mBinding.layoutContent.setAlpha(1);
                    mBinding.toolbarTitle.setAlpha(1);
                    mBinding.llToolbarInfo.setAlpha(0);
                }
            }
        });
        SoftHideKeyBoardUtil.assistActivity(this, new SoftHideKeyBoardUtil.InputShowListener() {
            @Override
            public void inputShow(boolean isShow) {

            }
        });
    }

    /**
     * Reads the three start parameters and builds fragments before tabs, because onTabSelected
     * indexes mFragmentList by tab position. getMatchInfo only starts the request; the tabs appear
     * when initView runs in its callback.
     */
    @Override
    protected void initEventAndData(@Nullable Bundle savedInstanceState) {
        matchId = getStringFromPrePage("LIVE_MATCH_ID");
        // LIVE_MATCH_TYPE is always put as a string by the start overloads and parsed here; a
        // non-numeric value throws NumberFormatException.
        tabType = Integer.parseInt(getStringFromPrePage("LIVE_MATCH_TYPE"));
        noticeId = getStringFromPrePage("MATCH_FROM_TYPE");
        dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);

        if (BaseApplication.simple_app)
            tabType = 0;

        initFragment();
        initTab();
        initSenorListener();
        initButton();
        initOffsetChangedListener();
        getMatchInfo();
        initListen();
        ClockUtil.getInstance().addOnTickListener(this);
        //设置保持常亮
        setWindowKeepScreen();

        // Created last; doSMzb is only reached from user clicks after this setup has run.
        singleThreadExecutor = Executors.newFixedThreadPool(1);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_detail;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Clears translucent bars and lays content out full-screen with a transparent status bar, so
     * the collapsing header draws behind the status bar.
     */
    @Override
    protected void initTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Calls initScreenInfo first because the landscape branch sizes the video area from
     * screenWidth and screenHeight.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initScreenInfo();
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                // 竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

                // In portrait the video area goes back to full width with height 0, leaving its
                // height to the surrounding layout.
                ViewGroup.LayoutParams layoutParams = mBinding.layoutVideo.getLayoutParams();
                layoutParams.height = 0;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mBinding.layoutVideo.setLayoutParams(layoutParams);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                // 横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                layoutParams = mBinding.layoutVideo.getLayoutParams();
                layoutParams.height = screenHeight;
                layoutParams.width = screenWidth;
                mBinding.layoutVideo.setLayoutParams(layoutParams);
                break;
        }

        // Portrait maps to 1 and any other orientation to 0, so the controller gets
        // MODE_FULL_SCREEN for landscape and MODE_NORMAL for portrait.
        final int screenModel = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ? 1 : 0;
        mBinding.videoController.onPlayModeChanged(screenModel == 0 ? VideoPlayerControllerPanel.MODE_FULL_SCREEN : VideoPlayerControllerPanel.MODE_NORMAL);
    }

    /**
     * Toggles between the two requested orientations; onConfigurationChanged then resizes the
     * video area. The sensor flags are not touched here.
     */
    private void fullScreen() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
            Log.i("ToVmp", "横屏");
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
            Log.i("ToVmp", "竖屏");
        }
    }

    @Override
    public void onBackPressed() {
        onBackPress();
    }

    /**
     * Undoes what initEventAndData set up: the clock listener, both sensor listeners, pending
     * handler messages (dropping any late message 2 or 888), the worker thread, WebView, player
     * and hide timer.
     */
    @Override
    public void onDestroy() {
        ClockUtil.getInstance().removeOnTickListener(this);
        sm.unregisterListener(listener, sensor);
        sm1.unregisterListener(listener1, sensor1);
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        if (null != singleThreadExecutor) {
            singleThreadExecutor.shutdownNow();
        }
        mBinding.wvAnim.destroy();
        if (mBinding.vpVideo != null) {
            mBinding.vpVideo.stop();
            mBinding.vpVideo.release();
        }
        if (null != mDismissTopBottomCountDownTimer) {
            mDismissTopBottomCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Resumes the player before the base class; an IOException from resume is only printed.
     */
    @Override
    protected void onResume() {
        try {
            mBinding.vpVideo.resume();
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        mBinding.vpVideo.pause();
        super.onPause();
    }


    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    /**
     * Called by the video controller when the user picks another source from mCurrentPlayList.
     */
    @Override
    public void onClarityChanged(int index) {
        if (mCurrentPlayList.size() <= index) return;//这里容错mCurrentPlayList切换完成，index才打开的情况
        // Clearing mPlaySource makes onError fall back through mCurrentPlayList and not through
        // the getLiveBroadcast list.
        mPlaySource = null;
        String playUrl = mCurrentPlayList.get(index).getSource();
        // Source format is url##mode##playType##width##height; width and height are read only for
        // playType "2". Example: "u##0##2##375##210" calls playUrl("u", 2, 375, 210), and "u##1"
        // fetches through doSMzb("u").
        String[] strings = playUrl.split("##");
        if (strings.length > 1) {
            String type = strings[1];//1 需先请求播放地址，0 直接播放
            if ("1".equals(type)) {
                doSMzb(strings[0]);
                {
                    mBinding.aivLoading.setVisibility(View.VISIBLE);
                    mBinding.vpVideo.setVisibility(View.GONE);
                    mBinding.flLoadingContainer.setVisibility(View.VISIBLE);
                    ((AnimationDrawable) mBinding.ivLoading.getBackground()).start();
                    mBinding.vpVideo.stop();
                }
            } else if ("0".equals(type)) {
                // playType is sent to playUrl, where 2 opens the animation WebView and 1 opens the
                // video player.
                String playType = strings[2];
                if ("2".equals(playType)) {
                    playUrl(strings[0], Integer.parseInt(playType),
                            Integer.parseInt(strings[3]), Integer.parseInt(strings[4]));
                } else playUrl(strings[0], Integer.parseInt(playType),
                        0, 0);
            }
        }
    }

    @Override
    public void onClarityNotChanged() {

    }


    /**
     * Play checkbox in the controller: checking starts a load when nothing plays, unchecking
     * pauses.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
    public void onClick(View view) {
        // getMatchState returns 1 for ended, 2 for not started and 0 when no data is loaded; only
        // 3 (in progress or unreadable state) gets past these checks.
        if (view == mBinding.tvAnim) {
            int matchState = getMatchState();
            if (matchState == 1) {
                ToastUtils.showShortToast("比赛已结束");
                return;
            }
            if (matchState == 2) {
                ToastUtils.showShortToast("比赛未开始");
                return;
            }
            if (matchState == 0) {
                ToastUtils.showShortToast("数据异常");
                return;
            }
            // Stored before any request so that handler message 2 can send type 2 to
            // getLiveBroadcast.
            currentClick = 2;
            // Animation uses only the first entry of live_dh. In mode 1 the url part, without the
            // markers, goes to doSMzb.
            String playUrl = liveDetailBean.getLive_dh().get(0);
            String[] strings = playUrl.split("##");
            if (strings.length > 1) {
                String type = strings[1];
                if ("1".equals(type)) {
                    doSMzb(strings[0]);
                    mBinding.aivLoading.setVisibility(View.VISIBLE);
                } else if ("0".equals(type)) {
                    String playType = strings[2];
                    if ("2".equals(playType)) {
                        playUrl(strings[0], Integer.parseInt(playType),
                                Integer.parseInt(strings[3]), Integer.parseInt(strings[4]));
                    } else playUrl(strings[0], Integer.parseInt(playType),
                            0, 0);
                }
            }
        }
        if (view == mBinding.tvLive) {
            //当前比赛可以直播
            int matchState = getMatchState();
            if (matchState == 1) {
                ToastUtils.showShortToast("比赛已结束");
                return;
            }
            if (matchState == 2) {
                ToastUtils.showShortToast("比赛未开始");
                return;
            }
            if (matchState == 0) {
                ToastUtils.showShortToast("数据异常");
                return;
            }
            // Marks a video request for handler message 2; the clarity list is rebuilt from
            // live_sp each time and opens on its first entry.
            currentClick = 1;
            mCurrentPlayList = getPlayUrlList(liveDetailBean.getLive_sp());
            String playUrl = mCurrentPlayList.get(0).getSource();
            mBinding.videoController.setClarity(mCurrentPlayList, 0);
            String[] strings = playUrl.split("##");
            if (strings.length > 1) {
                String type = strings[1];
                if ("1".equals(type)) {
                    doSMzb(strings[0]);
                } else if ("0".equals(type)) {
                    String playType = strings[2];
                    if ("2".equals(playType)) {
                        playUrl(strings[0], Integer.parseInt(playType),
                                Integer.parseInt(strings[3]), Integer.parseInt(strings[4]));
                    } else playUrl(strings[0], Integer.parseInt(playType),
                            0, 0);
                    // Only a direct source re-arms the single automatic switch in onError.
                    bAutoSwitch = true;
                }
                {
                    // The loading overlay is shown for both modes; onPrepared, onError or
                    // updateCollapsingLayout hide it again.
                    mBinding.flLoadingContainer.setVisibility(View.VISIBLE);
                    ((AnimationDrawable) mBinding.ivLoading.getBackground()).start();
                }
            }
        }
        if (view == mBinding.videoController.getBinding().ibScreen) {
            fullScreen();
        }
        if (view == mBinding.layoutAnim || view == mBinding.aivLoading) {
            setTopBottomVisible(!topBottomVisible);
        }
        // A tap on the player first closes an open clarity panel; only when the panel is closed
        // does it toggle the top and bottom bars.
        if (view == mBinding.videoController || view == mBinding.vpVideo) {
            if (mBinding.videoController.getBinding().llClarity.getVisibility() == View.VISIBLE) {
                Animation slide_right_out = AnimationUtils.loadAnimation(MatchDetailActivity.this, R.anim.dialog_right_out);
                mBinding.videoController.getBinding().llClarity.startAnimation(slide_right_out);
                slide_right_out.setAnimationListener(new Animation.AnimationListener() {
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
            } else setTopBottomVisible(!topBottomVisible);
        }
        if (view == mBinding.videoController.getBinding().ivBack || view == mBinding.videoController.getBinding().ivFullBack) {
            onBackPress();
        }
        if (view == mBinding.videoController.getBinding().tvClarity) {
            mBinding.videoController.onClick(view);
            setTopBottomVisible(false);
        }
        if (view == mBinding.ivShareExpert) {
            ToastUtils.showShortToast("专家分享");
        }
    }

    /**
     * Back steps out one level at a time: WebView history, then animation to header; landscape
     * video to portrait, then video to header; the activity finishes only from the header with
     * nothing loading.
     */
    private void onBackPress() {
        // While the first-visit guide is pending, back does nothing.
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail() && !BaseApplication.simple_app) {
            return;
        }
        // With currentLayout 0 but currentClick set, a source is still loading; this skips finish
        // and the block at the end clears currentClick, so the late handler message 2 is dropped.
        if (currentLayout == 0 && currentClick == 0) {
            finish();
        } else if (currentLayout == 1) {//webview返回至上一视图
            if (mBinding.wvAnim.canGoBack()) {
                mBinding.wvAnim.goBack();
                return;
            } else {
                currentLayout = 0;
                updateCollapsingLayout();
                // Loading a blank page stops the animation before the header comes back.
                mBinding.wvAnim.loadUrls("about:blank"
                        , mBinding.aivLoading, 0, 0);
            }
        } else if (currentLayout == 2) {
            // Compares the requested orientation, which fullScreen and message 888 set, not the
            // current configuration.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                fullScreen();
            } else {
                mBinding.vpVideo.release();
                currentLayout = 0;
                updateCollapsingLayout();
            }
        }
        // Whenever the header is showing after the steps above, loaders stop and currentClick
        // returns to 0.
        if (currentLayout == 0) {
            {

                mBinding.flLoadingContainer.setVisibility(View.GONE);
                ((AnimationDrawable) mBinding.ivLoading.getBackground()).stop();
                mBinding.aivLoading.setVisibility(View.GONE);
            }
            currentClick = 0;
        }
    }

    private void initListen() {
        mBinding.tvAnim.setOnClickListener(this);
        mBinding.tvLive.setOnClickListener(this);
        mBinding.videoController.getBinding().ibScreen.setOnClickListener(this);
        mBinding.videoController.getBinding().ivBack.setOnClickListener(this);
        mBinding.videoController.getBinding().ivFullBack.setOnClickListener(this);
        mBinding.videoController.getBinding().cbPlay.setOnCheckedChangeListener(this);
        mBinding.videoController.getBinding().tvClarity.setOnClickListener(this);
        mBinding.videoController.setOnClickListener(this);
        mBinding.wvAnim.setOnTouchListener(this);
        mBinding.layoutAnim.setOnClickListener(this);
        mBinding.vpVideo.setOnClickListener(this);
        mBinding.aivLoading.setOnClickListener(this);
        mBinding.vpVideo.setVideoListener(this);
        mBinding.videoController.setNiceVideoPlayer(mBinding.vpVideo);
        mBinding.videoController.setOnClarityCheckedListener(this);
        mBinding.ivShareExpert.setOnClickListener(this);
    }

    /**
     * Touch-down on the animation WebView toggles the bars; returning false lets the WebView still
     * handle the touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == mBinding.wvAnim) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Log.d("test", "cansal button ---> down");
                setTopBottomVisible(!topBottomVisible);
            }
        }
        return false;
    }


    /**
     * First frame ready: hide all loaders, start playback, tick the play box, and show the bars,
     * which starts the 8 s auto-hide timer because video now plays.
     */
    @Override
    public void onPrepared(IMediaPlayer player) {
        {
            mBinding.flLoadingContainer.setVisibility(View.GONE);
            mBinding.aivLoading.setVisibility(View.GONE);
            ((AnimationDrawable) mBinding.ivLoading.getBackground()).stop();
        }
        player.start();
        mBinding.videoController.getBinding().cbPlay.setChecked(true);
        setTopBottomVisible(true);
    }


    /**
     * Buffering start shows only the small loader; buffering end hides it and the large overlay.
     */
    @Override
    public boolean onInfo(IMediaPlayer player, int what, int extra) {
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                mBinding.aivLoading.setVisibility(View.VISIBLE);
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                mBinding.flLoadingContainer.setVisibility(View.GONE);
                ((AnimationDrawable) mBinding.ivLoading.getBackground()).stop();
                mBinding.aivLoading.setVisibility(View.GONE);
                break;
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {

    }

    /**
     * Tries a fallback before giving up, and returns true when one was started. With mPlaySource
     * set, it steps back one index per error; after index 0 fails the index goes negative and the
     * general error path runs.
     */
    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        {

            mBinding.aivLoading.setVisibility(View.GONE);
            mBinding.flLoadingContainer.setVisibility(View.GONE);
            ((AnimationDrawable) mBinding.ivLoading.getBackground()).stop();
        }
        if (null != mPlaySource) {
            // Example: three sources start at index 2; errors try 1, then 0, then reach -1 and
            // fall through to the toast.
            mCurrentIndex--;
            if (mCurrentIndex >= 0) {
                playUrls(mPlaySource, mCurrentIndex, 1, 0, 0);
                return true;
            }
        } else {
            // With a single live_sp source there is nothing to switch to, so the general error
            // path runs.
            if (mCurrentPlayList.size() > 1) {
                // The first failure switches once to the second live_sp entry and marks it checked
                // in the clarity list; bAutoSwitch is cleared so later failures go to the else
                // branch.
                if (bAutoSwitch) {
                    mCurrentPlayList = getPlayUrlList(liveDetailBean.getLive_sp());
                    mBinding.videoController.setClarity(mCurrentPlayList, 1);
                    String playUrl = mCurrentPlayList.get(1).getSource();
                    String[] strings = playUrl.split("##");
                    if (strings.length > 1) {
                        String type = strings[1];
                        if ("1".equals(type)) {
                            doSMzb(strings[0]);
                        } else if ("0".equals(type)) {
                            String playType = strings[2];
                            if ("2".equals(playType)) {
                                playUrl(strings[0], Integer.parseInt(playType), Integer.parseInt(strings[3]), Integer.parseInt(strings[4]));
                            } else
                                playUrl(strings[0], Integer.parseInt(playType), 0, 0);
                        }
                    }
                    bAutoSwitch = false;
                } else {
                    // Later failures rebuild the list, keep the user's checked index, show the
                    // error codes and open the clarity panel so the user picks a source.
                    mCurrentPlayList = getPlayUrlList(liveDetailBean.getLive_sp());
                    mBinding.videoController.setClarity(mCurrentPlayList, mBinding.videoController.getmCurrentCheckedIndex());
                    ToastUtils.showLongToast(String.format("播放错误:(%d,%d),请切换信号源重试！", what, extra));
                    setTopBottomVisible(false);
                    mBinding.videoController.onClick(mBinding.videoController.getBinding().tvClarity);
                }
                return true;
            }
        }
        // Reached when no fallback is left; onBackPress then leaves the video layout.
        ToastUtils.showLongToast(String.format("播放错误:(%d,%d),请稍候重试！", what, extra));
        onBackPress();
        return false;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {

    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {

    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {

    }

    /**
     * Both branches read the default display size; onConfigurationChanged uses it for the
     * landscape video area.
     */
    private void initScreenInfo() {
        Point pt = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Display display = getWindowManager().getDefaultDisplay();
            display.getSize(pt);
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            display.getSize(pt);
        }
        screenWidth = pt.x;
        screenHeight = pt.y;
    }

    /*获得比赛信息*/
    private void getMatchInfo() {
        // The reply is parsed into LiveDetailBean and handed to initView; failures are ignored
        // here, so the tabs stay hidden.
        DataRepository.getInstance().registerFootballLiveMatchInfo(" ", Integer.parseInt(matchId),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        LiveDetailBean bean = GsonUtils.fromJson(result, LiveDetailBean.class);
                        initView(bean);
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
     * 设置关注事件
     */
    private void setMatchFoucseRequest(int matchid, int type) {
        // Type 1 follows and type 2 unfollows, as the favourite click chooses from the checkbox
        // state.
        DataRepository.getInstance().registerFootballNotice(matchid, type, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // Flipped only on success, so the checkbox tracks the server state.
                mBinding.ivFavorite.setChecked(!mBinding.ivFavorite.isChecked());
                /*************若切换关注的标签为关注/非关注*************/
                FootballCellInfo busCellInfo = new FootballCellInfo();
                busCellInfo.setForce(mBinding.ivFavorite.isChecked() ? 1 : 0); //设置标识
                busCellInfo.setId(matchId);
                // Updates the shared match list's follow tag, then broadcasts RefreshList on the
                // MatchMain channel so the list screens redraw.
                dataMatchList.changeFocuseTag(busCellInfo);

                StoneMessage stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.MatchMessageId.RefreshList;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String result) {
                return false;
            }
        }, this, false));
    }



    /**
     * 收到比分、红黄牌、角球变化时更新，message为LiveScoreBean
     */
    private void onUpdateLiveScore(Object message) {
        // Ignores events for other matches by comparing with the id that initView stored in
        // MatchLiveTeamInfo; before initView runs, events are dropped unless that holder still
        // keeps the same id from earlier.
        LiveScoreBean bean = (LiveScoreBean) message;
        if (!(bean.getSchedule_id() + "").equals(MatchLiveTeamInfo.getInstance().getMatchId())) {
            return;
        }
        // kind 1 adds a goal, 2 a red card, 3 a yellow card and 20 a corner, each to the side
        // chosen by if_home (1 home, else away).
        if (bean.getKind() == 1) {
            if (bean.getIf_home() == 1) {
                // Scores are kept as strings and raised by one. Example: home "1" becomes "2" and
                // the header shows "2 - 0".
                int score = Integer.parseInt(MatchLiveTeamInfo.getInstance().getHome_score());
                score++;
                MatchLiveTeamInfo.getInstance().setHome_score(score + "");
            } else {
                int score = Integer.parseInt(MatchLiveTeamInfo.getInstance().getAway_score());
                score++;
                MatchLiveTeamInfo.getInstance().setAway_score(score + "");
            }
            mBinding.tvScore.setText(String.format("%s - %s", MatchLiveTeamInfo.getInstance().getHome_score(), MatchLiveTeamInfo.getInstance().getAway_score()));
            mBinding.tvToolbarHomeScore.setText(MatchLiveTeamInfo.getInstance().getHome_score());
            mBinding.tvToolbarAwayScore.setText(MatchLiveTeamInfo.getInstance().getAway_score());

            if (null != liveDetailBean) {
                liveDetailBean.setHome_score(MatchLiveTeamInfo.getInstance().getHome_score());
                liveDetailBean.setAway_score(MatchLiveTeamInfo.getInstance().getAway_score());
            }
        } else if (bean.getKind() == 2) {
            if (bean.getIf_home() == 1) {
                // Cards and corners change only the bean; onTick copies them into the animation
                // panel on its next tick.
                int red = Integer.parseInt(liveDetailBean.getHome_red());
                red++;
                liveDetailBean.setHome_red(red + "");
            } else {
                int red = Integer.parseInt(liveDetailBean.getAway_red());
                red++;
                liveDetailBean.setAway_red(red + "");
            }
        } else if (bean.getKind() == 3) {
            if (bean.getIf_home() == 1) {
                int yellow = Integer.parseInt(liveDetailBean.getHome_yellow());
                yellow++;
                liveDetailBean.setHome_yellow(yellow + "");
            } else {
                int yellow = Integer.parseInt(liveDetailBean.getAway_yellow());
                yellow++;
                liveDetailBean.setAway_yellow(yellow + "");
            }
        } else if (bean.getKind() == 20) {
            if (bean.getIf_home() == 1) {
                int corn = Integer.parseInt(liveDetailBean.getHome_corner());
                corn++;
                liveDetailBean.setHome_corner(corn + "");
            } else {
                int corn = Integer.parseInt(liveDetailBean.getAway_corner());
                corn++;
                liveDetailBean.setAway_corner(corn + "");
            }
        }
    }

    /**
     * 比赛状态变更信息
     */
    private void onFlushStateInfo(Object message) {
        // Matches the message by the id from the start parameters, not MatchLiveTeamInfo, and
        // stores only state and half start times; the header shows them on the next 30th tick.
        FlushMatchBean bean = (FlushMatchBean) message;
        if (!(bean.getSchedule_id() + "").equals(matchId)) {
            return;
        }
        if (null != liveDetailBean) {
            liveDetailBean.setMatch_state(bean.getMatch_state() + "");
            liveDetailBean.setStart_time_1(bean.getStart_time_1() + "");
            liveDetailBean.setStart_time_3(bean.getStart_time_3() + "");
        }
    }

    /**
     * Called by ClockUtil. The header time and score repaint on every 30th call, and the animation
     * panel repaints on every call.
     */
    @Override
    public void onTick() {
        countTime++;

        // Shares the state rules used by initView, so a state change from onFlushStateInfo appears
        // within 30 ticks.
        if (countTime == 30) { // 默认30，每秒加1
            if (null != liveDetailBean) {
                if ("1".equals(liveDetailBean.getMatch_state()) || "3".equals(liveDetailBean.getMatch_state())) {
                    mBinding.tvTime.setText(liveDetailBean.getMatchLiveTime() + "'");
                    mBinding.tvToolbarTime.setText(liveDetailBean.getMatchLiveTime() + "'");
                } else {
                    mBinding.tvTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
                    mBinding.tvToolbarTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
                }

                if ("0".equals(liveDetailBean.getMatch_state()) || "-14".equals(liveDetailBean.getMatch_state())
                        || "-12".equals(liveDetailBean.getMatch_state()) || "-11".equals(liveDetailBean.getMatch_state())) {
                    mBinding.tvScore.setText("VS");
                    mBinding.tvToolbarHomeScore.setText("");
                    mBinding.tvToolbarAwayScore.setText("");
                } else {
                    // Empty scores become "0" here, so the "%s - %s" text and later score
                    // increments start from a number.
                    if (TextUtils.isEmpty(liveDetailBean.getHome_score())) {
                        liveDetailBean.setHome_score("0");
                    }
                    if (TextUtils.isEmpty(liveDetailBean.getAway_score())) {
                        liveDetailBean.setAway_score("0");
                    }
                    mBinding.tvScore.setText(String.format("%s - %s", liveDetailBean.getHome_score(), liveDetailBean.getAway_score()));
                    mBinding.tvToolbarHomeScore.setText(liveDetailBean.getHome_score());
                    mBinding.tvToolbarAwayScore.setText(liveDetailBean.getAway_score());
                }
            }
        }

        if (null != liveDetailBean) {
            // getMatchLiveSecond gives the elapsed seconds; states "3" and "5" add 45 minutes.
            // Example: 600 s in state "3" gives 3300 s, shown as 55:00.
            int duringTime = (int) liveDetailBean.getMatchLiveSecond();
            if (!"1".equals(liveDetailBean.getMatch_state()))
                if ("3".equals(liveDetailBean.getMatch_state()) || "5".equals(liveDetailBean.getMatch_state())) {
                    duringTime += 45 * 60;
                }

            // States "2" and "-1" show the status name in place of a clock.
            if ("2".equals(liveDetailBean.getMatch_state()) || "-1".equals(liveDetailBean.getMatch_state())) {
                mBinding.tvAnimMatchTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
            } else {
                mBinding.tvAnimMatchTime.setText(formatTime(duringTime));
            }

            mBinding.tvHomeLyRed.setText(liveDetailBean.getHome_red());
            mBinding.tvHomeLyYellow.setText(liveDetailBean.getHome_yellow());
            mBinding.tvHomeLyCorn.setText(liveDetailBean.getHome_corner());
            mBinding.tvAwayLyRed.setText(liveDetailBean.getAway_red());
            mBinding.tvAwayLyYellow.setText(liveDetailBean.getAway_yellow());
            mBinding.tvAwayLyCorn.setText(liveDetailBean.getAway_corner());
            mBinding.tvAnimHomeScore.setText(liveDetailBean.getHome_score());
            mBinding.tvAnimAwayScore.setText(liveDetailBean.getAway_score());
        }

        // The counter resets only after both checks above have seen 30, so each full cycle is 30
        // ticks.
        if (countTime == 30) {
            countTime = 0;
        }
    }

    /**
     * 设置toolbar的折叠
     *
     * @param flags AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL等
     */
    public void setCollapsingToolbarLayoutFlag(int flags) {
        // Applied at once only while the match info shows; otherwise only stored, and
        // updateCollapsingLayout restores it on return to layout 0.
        if (currentLayout <= 0) {
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mBinding.collapsingLayout.getLayoutParams();
            layoutParams.setScrollFlags(flags);
            mBinding.collapsingLayout.setLayoutParams(layoutParams);
        }
        collapsingType = flags;
    }

    /**
     * Registers two listeners on the same accelerometer: one tracks the physical tilt in
     * sensor_flag, the other posts rotation requests to handler while the flags differ.
     */
    private void initSenorListener() {
        //获取重力感应器（加速度传感器）的实例
        sm = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        listener = new OrientationSensorListener(handler);
        sm.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
        //获取重力感应器（加速度传感器）的实例
        sm1 = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensor1 = sm1.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        listener1 = new OrientationSensorListener2();
        sm1.registerListener(listener1, sensor1, SensorManager.SENSOR_DELAY_UI);
    }

    // 加速度感应的内部类
    public class OrientationSensorListener2 implements SensorEventListener {
        private static final int _DATA_X = 0;
        private static final int _DATA_Y = 1;
        private static final int _DATA_Z = 2;

        private static final int ORIENTATION_UNKNOWN = -1;

        /**
         * Turns gravity into an angle and sets sensor_flag to false in landscape range and true in
         * portrait range; other angles leave it unchanged.
         */
        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            int orientation = ORIENTATION_UNKNOWN;
            float x = -values[_DATA_X];
            float y = -values[_DATA_Y];
            float z = -values[_DATA_Z];
            // Only x and y go into magnitude; when the device lies flat, z dominates and
            // orientation stays -1.
            float magnitude = x * x + y * y;
            // Don't trust the angle if the magnitude is small compared to the y value
            if (magnitude * 4 >= z * z) {
                // Degrees per radian, so angle is in degrees.
                float oneEightyOverPi = 57.29577957855f;
                float angle = (float) Math.atan2(-y, x) * oneEightyOverPi;
                // Example: values (9.8, 0, 0) give x = -9.8 and y = 0, atan2(0, -9.8) = 180
                // degrees, so 90 - 180 = -90, normalised to 270: landscape range, sensor_flag
                // false.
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
            } else if ((orientation > 315 && orientation < 360) ||
                    (orientation > 0 && orientation < 45)) {
                sensor_flag = true;
            }
            // When tilt and applied orientation agree, the rotation listener is registered again.
            if (stretch_flag == sensor_flag)
                sm.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
        }

        //重写onAccuracyChanged，这里什么也不写
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }

    /**
     * Posts the measured angle as handler message 888, which rotates the screen only while video
     * shows.
     */
    public class OrientationSensorListener implements SensorEventListener {

        private static final int ORIENTATION_UNKNOWN = -1;
        private static final int _DATA_X = 0;
        private static final int _DATA_Y = 1;
        private static final int _DATA_Z = 2;

        private Handler rotateHandler;

        private OrientationSensorListener(Handler rotateHandler) {
            this.rotateHandler = rotateHandler;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Equal flags mean the applied orientation already matches the tilt, so no message is
            // sent; the handler sets both flags equal after rotating.
            if (sensor_flag == stretch_flag) return;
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
            //判断是否开启了自动旋转
            int isRotate;
            // Reads the system auto-rotate setting on every event; a missing setting counts as
            // off.
            try {
                isRotate = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            } catch (Settings.SettingNotFoundException e) {
                isRotate = 0;
                e.printStackTrace();
            }
            // Posts only when auto-rotate is on (1); arg1 carries the angle, which may be -1 for a
            // flat device.
            if (null != rotateHandler && 1 == isRotate) {
                rotateHandler.obtainMessage(888, orientation, 0).sendToTarget();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }

    /**
     * In layout 0 the title bar always shows, in layout 1 it follows the flag, and in layout 2 the
     * controller's top and bottom bars follow it.
     */
    private void setTopBottomVisible(boolean topBottomVisible) {
        if (currentLayout < 2) mBinding.layoutTitle.setVisibility(topBottomVisible ? View.VISIBLE : View.GONE);
        if (currentLayout <= 0) mBinding.layoutTitle.setVisibility(View.VISIBLE);
        if (currentLayout == 2) {
            mBinding.videoController.getBinding().rlContainerTop.setVisibility(topBottomVisible ? View.VISIBLE : View.GONE);
            mBinding.videoController.getBinding().rlContainerBottom.setVisibility(topBottomVisible ? View.VISIBLE : View.GONE);
        }
        this.topBottomVisible = topBottomVisible;

        // Showing starts the 8 s hide timer only while video is playing or the animation shows;
        // hiding cancels it.
        if (topBottomVisible) {
            if ((currentLayout == 2 && mBinding.vpVideo.isPlaying()) || currentLayout == 1) {
                startDismissTopBottomTimer();
            }
        } else {
            cancelDismissTopBottomTimer();
        }
    }


    /**
     * The timer is made once and restarted on each call, so every new showing gets a fresh 8 s.
     */
    private void startDismissTopBottomTimer() {
        cancelDismissTopBottomTimer();
        if (null == mDismissTopBottomCountDownTimer) {
            // Interval equals total, so onTick does no work and only onFinish fires, hiding the
            // bars after 8 s.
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

    private void cancelDismissTopBottomTimer() {
        if (null != mDismissTopBottomCountDownTimer)
            mDismissTopBottomCountDownTimer.cancel();
    }

    /**
     * Keeps the screen on for as long as this window is shown.
     */
    private void setWindowKeepScreen() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 传参
     * ---type 2动画  1视频
     */
    private void getLiveBroadcast(String token, final int type) {
        // A non-numeric matchId leaves id at 0.
        int id = 0;
        try {
            id = Integer.parseInt(matchId);
        } catch (NumberFormatException e) {
        }
        // Sends the token from doSMzb with type 1 for video or 2 for animation; failures are
        // ignored.
        DataRepository.getInstance().registerFootballLiveBroadcast(token, id, type, 1
                , new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        // Video starts from the last returned source; mPlaySource and
                        // mCurrentIndex are set after playUrls so onError can walk back through
                        // the list.
                        if (type == 1) {
                            LiveVedioBroadcastBean bean = GsonUtils.fromJson(result, LiveVedioBroadcastBean.class);
                            playUrls(bean.getPlay_source(), bean.getPlay_source().size() - 1, bean.getPlay_type()
                                    , bean.getView_w(), bean.getView_h());
                            mPlaySource = bean.getPlay_source();
                            mCurrentIndex = bean.getPlay_source().size() - 1;
                        }
                        // Animation gets a single source with its own play type and view size.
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
     * 播放
     * type 2动画  1视频
     */
    private void playUrl(String playurl, int type, int screenW, int screenH) {
        // Type 2 shows the animation WebView sized by screenW and screenH; type 1 shows the video
        // player; any other type does nothing.
        if (type == 2) {
            currentLayout = 1;
            updateCollapsingLayout();
            mBinding.wvAnim.loadUrls(playurl, mBinding.aivLoading, screenW, screenH);
        } else if (type == 1) {
            // updateCollapsingLayout hides the loaders, so the large overlay is shown again right
            // after it and stays up until onPrepared or onError.
            currentLayout = 2;
            updateCollapsingLayout();
            mBinding.aivLoading.setVisibility(View.GONE);
            {
                mBinding.flLoadingContainer.setVisibility(View.VISIBLE);
                ((AnimationDrawable) mBinding.ivLoading.getBackground()).start();
                mBinding.vpVideo.stop();
            }

            /**播放默认原画*/
            List<PlaySourceBean> list = new ArrayList<>();
            PlaySourceBean bean = new PlaySourceBean();
            bean.setType("信号0");
            bean.setSource(playurl);
            list.add(bean);

            {
                // The player is stopped above before the new path is set and loaded; a load
                // failure only shows a toast.
                mBinding.vpVideo.setPath(playurl);
                try {
                    mBinding.vpVideo.load();
                } catch (IOException e) {

                    Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
                    Log.e(TAG,e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 视频
     */
    private void playUrls(List<PlaySourceBean> play_source, int index, int type, int screenW, int screenH) {
        // Acts only for type 1; callers pass the play type from the broadcast reply or 1 on error
        // fallback.
        if(type == 1){
            currentLayout = 2;
            updateCollapsingLayout();
            String playUrl = "";

            // A negative index is clamped to 0; an empty list throws on get.
            if(index < 0) index = 0;
            playUrl  = play_source.get(index).getSource();

            {
                // The path goes through the controller here, while playUrl sets it on the player
                // itself.
                mBinding.videoController.setPath(playUrl);
                try {
                    mBinding.vpVideo.load();
                } catch (IOException e) {

                    Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
                    Log.e(TAG,e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows exactly one of the three header contents for currentLayout, restores the stored scroll
     * flags in layout 0 and uses exit-until-collapsed otherwise, hides all loaders, and hides the
     * bars.
     */
    private void updateCollapsingLayout() {
        mBinding.layoutContent.setVisibility(currentLayout == 0 ? View.VISIBLE : View.GONE);
        mBinding.layoutAnim.setVisibility(currentLayout == 1 ? View.VISIBLE : View.GONE);
        mBinding.clAnimInfo.setVisibility(currentLayout == 1 ? View.VISIBLE : View.GONE);
        mBinding.layoutVideo.setVisibility(currentLayout == 2 ? View.VISIBLE : View.GONE);
        mBinding.vpVideo.setVisibility(currentLayout == 2 ? View.VISIBLE : View.GONE);
        mBinding.layoutTitle.setVisibility(currentLayout == 0 ? View.VISIBLE : View.GONE);

        // collapsingType is -1 if setCollapsingToolbarLayoutFlag has never been called.
        if(currentLayout == 0){
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mBinding.collapsingLayout.getLayoutParams();
            layoutParams.setScrollFlags(collapsingType);
            mBinding.collapsingLayout.setLayoutParams(layoutParams);
        }else {
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mBinding.collapsingLayout.getLayoutParams();
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mBinding.collapsingLayout.setLayoutParams(layoutParams);
        }

        {
            mBinding.flLoadingContainer.setVisibility(View.GONE);
            ((AnimationDrawable) mBinding.ivLoading.getBackground()).stop();
            mBinding.aivLoading.setVisibility(View.GONE);
        }
        setTopBottomVisible(false);
    }

    /**
     * Outside the first visit, or in the simple app, the guide is marked done and nothing shows;
     * onBackPress stays blocked only until this flag is false.
     */
    private void showGuideView() {
        if (!(MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail() && !BaseApplication.simple_app)) {
            MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstdetail(false);
            return;
        }
        //view树画完
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The plan and member tabs are the last two in both tab sets, so counting from the
                // end finds them either way.
                View zhuan = mBinding.tabs.getTabAt(mBinding.tabs.getTabCount() - 2).view;
                View hui = mBinding.tabs.getTabAt(mBinding.tabs.getTabCount() - 1).view;

                int[] zhuanSrc = new int[2];
                zhuan.getLocationInWindow(zhuanSrc);
                int width1 = zhuan.getWidth();

                // Moves the x coordinate to the tab's centre. Example: a tab at x 400 and 120 wide
                // gives 460.
                zhuanSrc[0] += width1 * 0.5;
                int zijiTipW = getResources().getDrawable(R.drawable.novice_pic6).getIntrinsicWidth();

                int huiWidth = getResources().getDrawable(R.drawable.novice_pic7).getIntrinsicWidth();
                int[] yuaSrc = new int[2];
                hui.getLocationInWindow(yuaSrc);
                int width2 = hui.getWidth();

                yuaSrc[0] = (int) (yuaSrc[0] + width2 * 0.5);
                NewbieGuide.with(MatchDetailActivity.this)
                        .setLabel("guide1")
                        .alwaysShow(true)//总是显示，调试时可以打开
                        .addGuidePage(
                                GuidePage.newInstance()
                                        .addHighLight(new RectF(0, 0, 0, 0))
                                        .setLayoutRes(R.layout.view_filter_guide_1)
                                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                            @Override
                                            public void onLayoutInflated(View view, final Controller controller) {
                                                ImageView iconLayoutParms = view.findViewById(R.id.iv_show_filter);
                                                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) iconLayoutParms.getLayoutParams();
                                                // The arrow image is shifted from the tab's centre
                                                // by the drawable's width and fixed dip offsets, so
                                                // it lines up under the tab.
                                                mp.topMargin += zhuanSrc[1] - ScreenUtils.dip2px(getBaseContext(), 5);
                                                mp.leftMargin += zhuanSrc[0] - zijiTipW + ScreenUtils.dip2px(getBaseContext(), 69);
                                            }
                                        })
                        )
                        .addGuidePage(
                                GuidePage.newInstance()
                                        .addHighLight(new RectF(0, 0, 0, 0))
                                        .setLayoutRes(R.layout.view_filter_guide_2)
                                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                            @Override
                                            public void onLayoutInflated(View view, final Controller controller) {
                                                ImageView iconLayoutParms = view.findViewById(R.id.iv_show_filter);
                                                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) iconLayoutParms.getLayoutParams();
                                                mp.topMargin += (yuaSrc[1] - ScreenUtils.dip2px(getBaseContext(), 5));
                                                mp.leftMargin += (yuaSrc[0] - huiWidth + ScreenUtils.dip2px(getBaseContext(), 34));
                                            }
                                        })
                        )
                        .setOnPageChangedListener(new OnPageChangedListener() {
                            @Override
                            public void onPageChanged(int page) {
                                Log.d(TAG, "onPageChanged: " + page);

                                if (page == 1) { // 切换到第二页时选中会员标签
                                    mBinding.tabs.getTabAt(mBinding.tabs.getTabCount() - 1).select();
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

                                // Clears the first-visit flag, which lets onBackPress work again,
                                // then selects the tab chosen in initView.
                                MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstdetail(false);
                                    int tabType = ("0".equals(liveDetailBean.getMatch_state()) || "-10".equals(liveDetailBean.getMatch_state()) ||
                                            "-11".equals(liveDetailBean.getMatch_state()) || "-14".equals(liveDetailBean.getMatch_state())) ? 2 : 0;
                                if (tabType == 4) mBinding.tabs.getTabAt(3).select();

                                mBinding.tabs.getTabAt(MatchDetailActivity.this.tabType).select();
                            }
                        })
                        .show();
            }
        }, 50);
    }

    //方案界面跳转界面
    public RBaseFragment getZhuanjiaFragment() {
        // Looks in the list first and falls back to the field.
        for (int i = 0; i < mFragmentList.size(); i++) {
            Fragment fragment = mFragmentList.get(i);
            if (fragment instanceof ZhuanjiaFragment)
                return (ZhuanjiaFragment) fragment;
        }
        if (null != zhuanjiaFragment) return zhuanjiaFragment;
        return null;
    }

    //分析界面跳转方案界面时手动跳转
    public RBaseFragment getExponentFragment() {
        for (int i = 0; i < mFragmentList.size(); i++) {
            Fragment fragment = mFragmentList.get(i);
            if (fragment instanceof ExponentFragment)
                return (ExponentFragment) fragment;
        }
        if (null != exponentFragment) return exponentFragment;
        return null;
    }

    /**
     * matchTime is in epoch seconds. Returns true when less than 30 minutes (1,800,000 ms) remain,
     * and also once the match has started, since the difference is then negative. Example:
     * kick-off in 20 minutes gives 1,200,000 ms, so true.
     */
    public boolean bEndTime(String matchTime) {
        int ONE_HALF = 30 * 60 * 1000;//半小时
        long now = VeDate.getNow().getTime();
        long matchStartLong = Long.parseLong(matchTime) * 1000;
        long difference = matchStartLong - now;
        return difference < ONE_HALF ? true : false;
    }

    private void updatePlanBtn() {
        // The plan button shows only for state "0" with more than 30 minutes to go, and never in
        // the simple app; INVISIBLE keeps its space in the toolbar.
        boolean bCanSend = !bEndTime(liveDetailBean.getMatch_time()) && liveDetailBean.getMatch_state().equals("0");//距比赛开始不足30分钟不能发布方案
        mBinding.ivPlan.setVisibility(BaseApplication.simple_app || !bCanSend ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Runs on the single worker thread; the result goes into detail, and handler message 2 takes
     * it back to the main thread.
     */
    private void doSMzb(final String url) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // A url holding this key is sent as a POST: the part before it, less the one
                // separator character in front, is the path, and the rest is the JSON body.
                // Example: "p?YQPostKey={...}" posts "{...}" to "p".
                String postKeyStr = "YQPostKey=";
                int index = url.lastIndexOf(postKeyStr);
                if (-1 != index) {
                    String path = url.substring(0, index - 1);
                    String params = url.substring(index + postKeyStr.length());
                    detail = PostByHttpClient(path, params);
                } else {
                    detail = GetByHttpClient(url);
                }
                // Sent whether or not the request worked; the handler treats an empty or null
                // detail as failure.
                handler.sendEmptyMessage(2);
            }
        };
        singleThreadExecutor.execute(runnable);
    }

    /**
     * Returns the body as text only for status 200; any other status or IOException returns null.
     */
    private String GetByHttpClient(String urlStr) {
        String result = null;
        try {
            URL url = new URL(urlStr);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setRequestMethod("GET");
            // Connect timeout is 5 s; no read timeout is set here.
            if (connection.getResponseCode() == 200) {
                InputStream is = connection.getInputStream();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                    byte[] buffer = new byte[1024];
                    int len;
                    // Bytes are gathered first and decoded once as UTF-8 at the end, so multi-byte
                    // characters split across 1024-byte reads stay whole.
                    while ((len = is.read(buffer)) != -1) {
                        baos.write(buffer, 0, len);
                    }
                } finally {
                    is.close();
                }
                byte[] byteArray = baos.toByteArray();
                result = new String(byteArray, "UTF-8");
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    /**
     * Sends parms as a JSON body with fixed headers and 20 s connect and read timeouts; returns
     * the body for status 200, otherwise null.
     */
    private String PostByHttpClient(String urlStr, String parms) {

        try {
            URL url = new URL(urlStr);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            // 设置是否向httpUrlConnection输出，因为是post请求，参数要放在
            // http正文内，因此需要设为true, 默认情况下是false;
            connection.setDoOutput(true);
            // 设置是否从httpUrlConnection读入，默认情况下是true;
            connection.setDoInput(true);
            // Post 请求不能使用缓存
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
            // 配置本次连接的Content-type，配置为application/json
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("appId", "YOUR_APP_ID");
            connection.setRequestProperty("platform", "m-h5");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 4.2.1; Nexus 7 Build/JOP40D) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166  Safari/535.19"); // 伪装成安卓客户端
            // 连接，从postUrl.openConnection()至此的配置必须要在connect之前完成，
            connection.setConnectTimeout(20 * 1000); // 设置连接主机超时时间
            connection.setReadTimeout(20 * 1000); // 设置从主机读取数据超时时间
            // 获取输出流
            DataOutputStream dos = new DataOutputStream(
                    connection.getOutputStream());
            // The body is parsed and written again with fastjson, so parms must be a JSON object.
            JSONObject json1 = JSON.parseObject(parms);
            String param = JSON.toJSONString(json1);
            dos.writeBytes(param);
            dos.flush();
            dos.close();
            if (connection.getResponseCode() == 200) {
                InputStream in = connection.getInputStream();
                // 解析返回的数据
                InputStreamReader isr = new InputStreamReader(in);
                BufferedReader br = new BufferedReader(isr);
                String result = "";
                String tmp;
                while ((tmp = br.readLine()) != null) {
                    // Each line gets a "\n" back, so the result ends with one even if the body did
                    // not; decoding uses the platform default charset.
                    result += tmp + "\n";
                }
                in.close();
                isr.close();
                connection.disconnect();
                return result;
            }
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Builds "key:value" lines from the request properties, one per key.
     */
    private String getReqeustHeader(HttpURLConnection connection) {
        Map<String, List<String>> requestHeader = connection
                .getRequestProperties();
        Iterator<String> requestHeaderIterator = requestHeader.keySet()
                .iterator();
        StringBuilder header = new StringBuilder();
        while (requestHeaderIterator.hasNext()) {
            String requestHeaderKey = requestHeaderIterator.next();
            String requestHeaderValue = connection
                    .getRequestProperty(requestHeaderKey);
            header.append(requestHeaderKey);
            header.append(":");
            header.append(requestHeaderValue);
            header.append("\n");
        }
        return header.toString();
    }

    /**
     * Builds "key:value" lines for each response header field by index.
     */
    private String getResponseHeader(HttpURLConnection connection) {
        int size = connection.getHeaderFields().size();
        StringBuilder header = new StringBuilder();
        for (int i = 0; i < size; i++) {
            String requestHeaderKey = connection.getHeaderFieldKey(i);
            String requestHeaderValue = connection.getHeaderField(i);

            header.append(requestHeaderKey);
            header.append(":");
            header.append(requestHeaderValue);
            header.append("\n");
        }

        return header.toString();
    }

    /**
     * Maps the state string to 0 with no data, 1 for -1, 2 for any other value at or below 0, and
     * 3 for a positive or non-numeric state; onClick acts only on 3.
     */
    private int getMatchState() {
        if (liveDetailBean == null) return 0;
        try {
            int match_state = Integer.parseInt(liveDetailBean.getMatch_state());
            if (match_state == -1) {//-1结束 0未开始 正数进行中 负数其他状态
                return 1;
            } else if (match_state <= 0) {
                return 2;
            }
        } catch (NumberFormatException e) {
            return 3;
        }
        return 3;
    }

    /**
     * Turns live_sp entries from maxIndex onward into PlaySourceBeans labelled from "信号 1" up.
     * Example: three entries with maxIndex 0 give "信号 1" to "信号 3".
     */
    private List getPlayUrlList(List<String> live_sp, int maxIndex) {
        List playSourceList = new ArrayList();
        String playUrl = live_sp.get(0);
        if (live_sp != null) {
            for (int i = 0; i < live_sp.size(); i++) {
                if (maxIndex <= i) {
                    PlaySourceBean bean = new PlaySourceBean();
                    bean.setType(String.format("信号 %d", i + 1 - maxIndex));
                    bean.setSource(live_sp.get(i));
                    playSourceList.add(bean);
                }
            }
        } else {
            PlaySourceBean bean = new PlaySourceBean();
            bean.setType(String.format("信号 %d", 0 + 1));
            bean.setSource(playUrl);
            playSourceList.add(bean);
        }

        return playSourceList;
    }

    private List getPlayUrlList(List<String> live_sp) {
        return getPlayUrlList(live_sp, 0);
    }

    /**
     * Fills the animation panel from MatchLiveTeamInfo, so it must run after initView has set that
     * holder; any failure leaves the panel as it was.
     */
    private void updateAnimInfo() {
        MatchLiveTeamInfo info = MatchLiveTeamInfo.getInstance();

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.team_icon)//异步请求图 加载时显示的图片
                .fallback(R.drawable.team_icon)//异步请求图 地址为空时显示的图片
                .error(R.drawable.team_icon);

        try {
            Glide.with(getBaseContext()).load(info.getHomeLogo()).apply(options).into(mBinding.ivAnimHomeLogo);
            mBinding.tvAnimHomeName.setText(info.getHomeName());
            mBinding.tvAnimHomeScore.setText(info.getHome_score());
            Glide.with(getBaseContext()).load(info.getAwayLogo()).apply(options).into(mBinding.ivAnimAwayLogo);
            mBinding.tvAnimAwayName.setText(info.getAwayName());
            mBinding.tvAnimAwayScore.setText(info.getAway_score());
        } catch (Exception e) {

        }
    }

    /**
     * Formats seconds as mm:ss with at least two digits each. Example: 125 gives "02:05" and 6000
     * gives "100:00".
     */
    private String formatTime(int totalSecond) {
        if (decimalFormat == null) {
            decimalFormat = new DecimalFormat("00");
        }

        return decimalFormat.format(totalSecond / 60) + ":" + decimalFormat.format(totalSecond % 60);
    }

    /**
     * An "APPTYPE" event on LiveDataBus re-applies the simple-app tab hiding.
     */
    @Override
    protected void createObserve() {
        super.createObserve();
        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).observe(this, aBoolean ->
        {
            updateSimpleLayout();
        });
    }


    /**
     * The badge is hidden at 0 or below. The plan tab, second from last, must have a custom view
     * holding corner and tv_tab_title.
     */
    private void setPlanBageNum(int num) {
        // The plan tab is second from last in both tab sets; null is returned if there are too few
        // tabs.
        TabLayout.Tab fanga = mBinding.tabs.getTabAt(mBinding.tabs.getTabCount() - 2);
        if (null != fanga) {
            TextView tvFlag = fanga.getCustomView().findViewById(R.id.corner);

            tvFlag.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
            tvFlag.setText(num + "");

            TextView textView = fanga.getCustomView().findViewById(R.id.tv_tab_title);
            textView.setText("方案");
        }
    }

    /**
     * Hides tab views by fixed index 2, 3 and 4; index 4 is hidden unless
     * DeviceUtil.getAppPackageSW is true. These indexes match the five-tab set.
     */
    private void updateSimpleLayout() {
        if (BaseApplication.simple_app) {
            mBinding.tabs.getTabAt(2).view.setVisibility(View.GONE);
            mBinding.tabs.getTabAt(3).view.setVisibility(View.GONE);
            if(!DeviceUtil.getAppPackageSW()){
                mBinding.tabs.getTabAt(4).view.setVisibility(View.GONE);
            }
            mBinding.viewpage2.setUserInputEnabled(false);
        }
    }

    private void showTeamInfo(String teamId, String leagueId) {
    }

    /**
     * Registered on the MatchMain channel in registerMessageReceiver and forwards score and state
     * messages to the activity's handlers.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onUpdateLiveScore(Object o) {
            MatchDetailActivity.this.onUpdateLiveScore(o);
        }

        @Override
        public void onFlushStateInfo(Object o) {
            MatchDetailActivity.this.onFlushStateInfo(o);
        }
    }
}
