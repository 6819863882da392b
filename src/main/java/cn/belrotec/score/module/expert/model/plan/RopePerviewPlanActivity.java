/*
 * Shows a read-only preview of a parlay plan handed over from the previous page, then either
 * submits it for publishing or saves it as a memo after capturing a screenshot. The static start
 * overloads stage the plan and flags with putParmToNextPage, and initEventAndData reads them back
 * by the same keys. It then fills the title bar, the expert header, the match list and the
 * summary, in that order. The summary finds the earliest match start and drives a CountDownTimer
 * whose ticks write hours, minutes and seconds into the time views. Both submit paths encode each
 * match's chosen odds as a JSON list and send it through DataRepository, and the static activity
 * field holds the caller page so confirming a publish can finish it.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityRopePerviewPlanBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.model.plan.Bean.RopePublishInfo;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.RopePublicMatchAdapter;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopePublicBaseBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.UserPointActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.view.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RopePerviewPlanActivity extends RBaseActivity<ActivityRopePerviewPlanBinding> implements OnItemChildClickListener {
    /**
     * Created once in initRecycleView; the null check there keeps a repeated call from registering
     * the child click a second time.
     */
    private RopePublicMatchAdapter nodeAdapter;
    /**
     * Counts down to the earliest match start. It is built lazily in countTime and cancelled in
     * onDestroy so ticks stop writing to views after teardown.
     */
    private CountDownTimer timer;
    /**
     * Plan being previewed, read from the page parameters. Most methods dereference it and its
     * release info bean directly; only initTitleBar and getEnd_time check it for null first.
     */
    private RopePublishInfo ropePublishInfo;
    /**
     * True when opened for an already released plan, or once the publish request succeeds. It
     * hides the submit controls, shows llSuccess, and makes onDestroy send the refresh message.
     */
    private boolean bRelesae = false;
    /**
     * Caller page set by start and finished when a publish is confirmed in releasePlan; onDestroy
     * sets it back to null.
     */
    private static Activity activity;
    private boolean mbCutImage; // 是否保存截图，而不是发布

    @Override
    protected int getLayoutID() {
        return R.layout.activity_rope_perview_plan;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        ropePublishInfo = (RopePublishInfo) getValueFromPrePage("PLAN_PERVIEW_INFO");
        // Boolean.valueOf yields false for null or for any text other than "true" (case ignored),
        // so a missing PLAN_RELEASE_INFO reads as not released.
        bRelesae = Boolean.valueOf(getStringFromPrePage("PLAN_RELEASE_INFO"));
        // When no PLAN_CUT_IMAGE value is available, mbCutImage keeps its false default.
        if (getStringFromPrePage("PLAN_CUT_IMAGE") != null) {
            mbCutImage = Boolean.valueOf(getStringFromPrePage("PLAN_CUT_IMAGE"));
        }
        // initUserInfo runs after initTitleBar because it may hide tvPreview again when there is
        // no user phone, overriding the visibility set here.
        initTitleBar();
        initUserInfo();
        initRecycleView();
        initPointInfo();
        // In screenshot mode, storage permission is requested first. The capture runs only when
        // every requested permission was granted.
        if (mbCutImage) {
            XXPermissions.with(this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                // The 100 ms delay lets the views filled above lay out before the
                                // scroll view is captured. A non-empty path from screenShotScroll
                                // counts as success and shows a centered custom toast.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        String str = FileUtils.screenShotScroll(RopePerviewPlanActivity.this, mBinding.scrollview, true);
                                        if (!TextUtils.isEmpty(str)) {
                                            View view = getLayoutInflater().inflate(R.layout.toast_info, null);
                                            TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
                                            tv_tips.setText("成功保存截图，请进入相册查看");
                                            Toast toast = new Toast(RopePerviewPlanActivity.this);
                                            toast.setView(view);
                                            toast.setDuration(Toast.LENGTH_LONG);
                                            toast.setGravity(Gravity.CENTER, 0, 0);
                                            toast.show();
                                        }
                                    }
                                }, 100);

                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A denial only shows an explanatory toast; nothing is retried and no
                            // screenshot is taken.
                            if (permissions.contains(Permission.WRITE_EXTERNAL_STORAGE)) {
                                Toast.makeText(RopePerviewPlanActivity.this, "截屏保存需要向您申请存储权限，请允许", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Stages the plan and flags under the keys initEventAndData reads, then launches. bCutImage is
     * passed as "true" or "false" text because the page parameters here carry strings.
     */
    public static void start(Context ownerContext, Activity activity, RopePublishInfo info, String bRelesae, boolean bCutImage) {
        putParmToNextPage("PLAN_PERVIEW_INFO", info);
        putParmToNextPage("PLAN_RELEASE_INFO", bRelesae);
        putParmToNextPage("PLAN_CUT_IMAGE", String.valueOf(bCutImage));
        RopePerviewPlanActivity.activity = activity;
        toNextActivity(ownerContext, RopePerviewPlanActivity.class, activity);
    }

    /**
     * Same as the overload above but stages no PLAN_CUT_IMAGE value, so the screen opens in
     * publish mode unless a value is found under that key.
     */
    public static void start(Context ownerContext, Activity activity, RopePublishInfo info, String bRelesae) {
        putParmToNextPage("PLAN_PERVIEW_INFO", info);
        putParmToNextPage("PLAN_RELEASE_INFO", bRelesae);
        RopePerviewPlanActivity.activity = activity;
        toNextActivity(ownerContext, RopePerviewPlanActivity.class, activity);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps later ticks from updating views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        activity = null;
        if (bRelesae) { // 发布了，要通知刷新发布首页
            StoneMessage message = new StoneMessage();
            message.messageId = MesssageId.ExperEvent.EXPERTPUBLISHCHOOSE;
            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
        }
    }

    /**
     * The back arrow and the system back key both end in turnView, which finishes the screen.
     */
    private void initTitleBar() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turnView();
            }
        });
        // A prop_num of 0 shows "(免费)"; otherwise the count is followed by "球币", so 5 gives
        // "(5球币)".
        if (ropePublishInfo != null)
            mBinding.tvPayType.setText(String.format("(%s)", ropePublishInfo.getProp_num() == 0 ? "免费" : ropePublishInfo.getProp_num() + "球币"));
        if (bRelesae) {
            mBinding.tvPreview.setVisibility(View.GONE);
            mBinding.tvTitle.setVisibility(View.GONE);
            mBinding.tvPayType.setVisibility(View.GONE);
        }
        if (mbCutImage) {
            mBinding.tvPayType.setVisibility(View.GONE);
        }
        // The same button saves in screenshot mode and publishes otherwise; its click handler
        // checks mbCutImage again.
        mBinding.tvPreview.setText(mbCutImage ? "保存" : "发布");
        mBinding.tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In screenshot mode the click saves a memo and returns before the publish
                // confirmation can open.
                if (mbCutImage) {
                    doFootballMemoSaveChuanRequest();
                    return;
                }
                if (ropePublishInfo != null && ropePublishInfo.getRopeReleaseInfoBean() != null) {
                    ropePublishInfo.getRopeReleaseInfoBean().getSilkbag();
                    releasePlan();
                } else {
                    releasePlan();
                }
            }
        });
    }

    /**
     * Asks for confirmation before submitting. It is also called from the listener that handles
     * bLess (SilkBagPrompt.ConfirmListener), hence package visibility.
     */
    final void releasePlan() {
        new AlertDialog(RopePerviewPlanActivity.this).builder()
                .setTitle("系统提示")
                .setMsg(String.format("是否提交本次编辑?\n（平台审核通过后自动发布)"))
                .setPositiveButton("发布", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming finishes the caller page first, then hides the submit
                        // controls while the request runs. The request callbacks decide whether
                        // this screen then finishes.
                        activity.finish();
                        mBinding.tvPreview.setVisibility(View.GONE);
                        mBinding.tvTitle.setVisibility(View.GONE);
                        mBinding.tvPayType.setVisibility(View.GONE);
                        doFootballPlanPublishRequest();
                    }
                }).setNegativeButton("放弃", new View.OnClickListener() {
            // "放弃" only closes the dialog; nothing is sent.
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    @Override
    public void onBackPressed() {
        // System back takes the same path as the title bar back arrow.
        turnView();
    }
    /**
     * Reads the cached user info from base data. The header is filled only when the bean exists
     * and has a non-empty phone; otherwise the whole header is hidden and, outside screenshot
     * mode, the publish button as well.
     */
    private void initUserInfo() {
        mBinding.detailTop.countLayout.setVisibility(View.GONE); // 批量  中奖 隐藏
        mBinding.detailTop.tvGuanzhu.setVisibility(View.GONE); // 关注不显示
        DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
        if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.expert_defaultprofile)
                    .fallback(R.drawable.expert_defaultprofile)
                    .error(R.drawable.expert_defaultprofile);
            Glide.with(this).load(userInfoDataBean.getHeadimg()).apply(requestOptions).into(mBinding.detailTop.publishAvaterExpert);
            mBinding.detailTop.tvName.setText(userInfoDataBean.getNick());
            mBinding.detailTop.tvName.setTextColor(ColorUtils.HextoColor(userInfoDataBean.getNickColor(), R.color.white));
            if (userInfoDataBean.getIs_vip() == 1) {
                // VIP 图标显示在昵称右侧
                SimpleTarget<Drawable> ssize = new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                        mBinding.detailTop.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    }
                };
                try {
                    Glide.with(BaseApplication.getConText()).load(userInfoDataBean.getVip_icon())
                            .override(ScreenUtils.dip2px(BaseApplication.getConText(), 14)).into(ssize);
                } catch (Exception e) {
                }
            }
            String profileStr = userInfoDataBean.getProfile();
            // An empty or null profile falls back to a fixed "no introduction" text.
            mBinding.detailTop.tvSkillExpert.setText(TextUtils.isEmpty(profileStr) ? "简介：暂无介绍" : profileStr);
            updateWeekBg(mBinding.detailTop.ivExpertBg, userInfoDataBean.getFrame_month());  // 背景的周框 月框相反
            updateMonthBg(mBinding.detailTop.ivMonthly, userInfoDataBean.getFrame_week());
        } else {
            mBinding.detailTop.getRoot().setVisibility(View.GONE);
            if (!mbCutImage)
                mBinding.tvPreview.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the list only once, then always refreshes its contents from the plan.
     */
    private void initRecycleView() {
        if (nodeAdapter == null) {
            mBinding.rlPublicList.setLayoutManager(new LinearLayoutManager(this));
            nodeAdapter = new RopePublicMatchAdapter();
            nodeAdapter.addChildClickViewIds(R.id.tv_spt_more);
            nodeAdapter.setOnItemChildClickListener(this);
            mBinding.rlPublicList.setAdapter(nodeAdapter);
        }
        updatePublicList();
    }

    private void updatePublicList() {
        // setList replaces the adapter data with the plan's match list; the release info bean must
        // not be null here.
        nodeAdapter.setList(ropePublishInfo.getRopeReleaseInfoBean().getMatch());
    }

    /**
     * play_type is used as an index into C.typeStrList, so it must lie within that list's range.
     */
    private void initPointInfo() {
        int types = ropePublishInfo.getPlay_type();
        mBinding.tvIntroduceTitle.setText("【" + C.typeStrList.get(types) + "】" + ropePublishInfo.getTitle());
        mBinding.tvIntroduceReason.setText(ropePublishInfo.getCon());
        mBinding.tvBouns.setText("¥" + ropePublishInfo.getOdds1());
        mBinding.tvState.setText("未开");
        mBinding.tvValue.setText("¥" + ropePublishInfo.getPointBounsBean().getMinBonus() + "-" + ropePublishInfo.getPointBounsBean().getMaxBonus());
        // 每位数字为一种串关方式，排序后显示为 "N串1"
        String tempStr = ropePublishInfo.getPlay_let();
        String prize_num = String.format("共%d场：", ropePublishInfo.getRopeReleaseInfoBean().getMatch().size());
        List<Integer> coachLetList = new ArrayList(prize_num.length());
        // Example: play_let "32" with 3 matches gives digits [3, 2], which sort to [2, 3], so the
        // label becomes "共3场： 2串1 3串1". Every character must be a digit, because parseInt is not
        // guarded here.
        int length = tempStr.length();
        for (int i = 0; i < length; i++) {
            coachLetList.add(Integer.parseInt(tempStr.substring(i, i + 1)));
        }
        Collections.sort(coachLetList);
        for (int i = 0; i < coachLetList.size(); i++) {
            prize_num += String.format(" %s串1", coachLetList.get(i));
        }
        mBinding.tvPlayLet.setText(prize_num);
        mBinding.tvNum.setText(String.format("共计：%d注", ropePublishInfo.getPointBounsBean().getMnCount()));
        mBinding.llSuccess.setVisibility(bRelesae ? View.VISIBLE : View.INVISIBLE);
        // Match times are in seconds, so they are multiplied by 1000 before subtracting the
        // current millis. An earliest start 3600 s ahead gives a 3,600,000 ms countdown.
        String str = getEnd_time();
        if (!TextUtils.isEmpty(str)) {
            mBinding.timeLayout.setVisibility(View.VISIBLE);
            long millSst = Long.parseLong(str) * 1000 - System.currentTimeMillis();
            countTime(millSst);
        } else {
            mBinding.timeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the smallest match_time that parses as a long. 0 marks "none found yet", and
     * unparseable values are skipped. For "500", "300" and "x" the result is "300". It returns ""
     * only when there is no plan.
     */
    private String getEnd_time() {
        if (ropePublishInfo == null) {
            return "";
        }
        long minTime = 0;
        for (int i = 0; i < ropePublishInfo.getRopeReleaseInfoBean().getMatch().size(); i++) {
            RopeJingcaiBaseBean data = ropePublishInfo.getRopeReleaseInfoBean().getMatch().get(i);
            try {
                long currTime = Long.parseLong(data.getMatch_time());
                if (minTime == 0 || currTime < minTime) {
                    minTime = currTime;
                }
            } catch (NumberFormatException e) {
            }
        }
        return String.valueOf(minTime);
    }

    /**
     * The timer is created once with the first duration passed in; a later call restarts that same
     * timer. It ticks every second and passes whole seconds on. A duration of zero or less makes
     * CountDownTimer finish at once, and onFinish passes 0, which hides the time layout.
     */
    private void countTime(long millSsecond) {
        if (timer == null) {
            timer = new CountDownTimer(millSsecond, 1000) {
                public void onTick(long millisUntilFinished) {
                    formatLongToTimeStr(millisUntilFinished / 1000);
                }

                public void onFinish() {
                    formatLongToTimeStr(0L);
                }
            };
        }
        timer.start();
    }

    /**
     * Splits whole seconds into zero-padded hours, minutes and seconds. For example, 3725 gives
     * "01", "02", "05". tvTimeDay receives the hours, tvTimeHours the minutes and tvTimeMinute the
     * seconds.
     */
    public void formatLongToTimeStr(Long time) {
        int hour = 0;
        int minute = 0;
        int second = time.intValue();
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String strHour = ((hour >= 10) ? "" + hour : "0" + hour);
        String strMinute = ((minute >= 10) ? "" + minute : "0" + minute);
        String strSecond = ((second >= 10) ? "" + second : "0" + second);
        if (time != 0) {
            // Hours above 99 give three digits, so the block is made invisible (still taking
            // space) instead of showing them. At exactly 0 it is removed with GONE.
            if (strHour.length() > 2) {
                mBinding.timeLayout.setVisibility(View.INVISIBLE);
            } else {
                mBinding.timeLayout.setVisibility(View.VISIBLE);
            }
            mBinding.tvTimeDay.setText(strHour);
            mBinding.tvTimeHours.setText(strMinute);
            mBinding.tvTimeMinute.setText(strSecond);
        } else {
            mBinding.timeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the plan fields with plan_type incremented by one, plus the encoded selections from
     * getChoseListStr.
     */
    private void doFootballPlanPublishRequest() {
        String str = getChoseListStr();

        DataRepository.getInstance().registerFootballRopePublish(ropePublishInfo.getPlan_type() + 1,
                ropePublishInfo.getPlay_type(), ropePublishInfo.getTitle(), ropePublishInfo.getCon(), ropePublishInfo.getIs_lock(),
                ropePublishInfo.getProp_num(), ropePublishInfo.getPlay_let(), ropePublishInfo.getOdds1(),
                ropePublishInfo.getPointBounsBean().getMnCount(), str,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        // On success, setting bRelesae makes onDestroy send the refresh message.
                        // The screen finishes, and UserPointActivity opens with this activity as
                        // context and owner.
                        Toast.makeText(RopePerviewPlanActivity.this, "方案提交成功！", Toast.LENGTH_SHORT).show();
                        bRelesae = true;
                        finish();
                        UserPointActivity.start(RopePerviewPlanActivity.this, RopePerviewPlanActivity.this);
                    }

                    @Override
                    public boolean onFault(String errorMsg) throws JSONException {
                        // On failure bRelesae is reset, so destroying the screen sends no refresh
                        // message.
                        bRelesae = false;
                        return false;
                    }

                    @Override
                    public void onEnd() {
                    }
                }, RopePerviewPlanActivity.this));
    }

    /**
     * Sends the same fields as a publish, except for plan_type. On success it opens
     * UserPointActivity with the extra argument 1 and finishes.
     */
    private void doFootballMemoSaveChuanRequest() {
        String str = getChoseListStr();

        DataRepository.getInstance().registerFootballMemoSaveChuan(ropePublishInfo.getPlay_type(), ropePublishInfo.getTitle(),
                ropePublishInfo.getCon(), ropePublishInfo.getIs_lock(), ropePublishInfo.getProp_num(),
                ropePublishInfo.getPlay_let(), ropePublishInfo.getOdds1(),
                ropePublishInfo.getPointBounsBean().getMnCount(), str,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        Toast.makeText(RopePerviewPlanActivity.this, "方案保存成功！", Toast.LENGTH_SHORT).show();
                        UserPointActivity.start(RopePerviewPlanActivity.this, RopePerviewPlanActivity.this, 1);
                        finish();
                    }

                    @Override
                    public boolean onFault(String errorMsg) throws JSONException {
                        // The error text is parsed as JSON. Text that is not JSON returns right
                        // away, and a code of 2000 opens LoginActivity. Both paths return true,
                        // and a missing "code" key makes getInt throw the JSONException this
                        // method declares.
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(errorMsg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return true;
                        }
                        int code = jsonObject.getInt("code");
                        if (code == 2000) {
                            LoginActivity.start(RopePerviewPlanActivity.this, RopePerviewPlanActivity.this, "0");
                        }
                        return true;
                    }

                    @Override
                    public void onEnd() {
                    }
                }, RopePerviewPlanActivity.this));
    }

    private void turnView() {
        if (bRelesae == true)
            this.finish();
        else
            this.finish();
    }

    /**
     * 0 hides the image but keeps its space, and 1 to 3 choose a weekly frame. Any other value
     * shows the view with resource 0, which leaves it visible but without an image.
     */
    private void updateWeekBg(ImageView ivExpertBg, int frame_week) {
        int rid;
        if (frame_week == 0) {
            ivExpertBg.setVisibility(View.INVISIBLE);
            return;
        } else if (frame_week == 1) {
            rid = R.drawable.champion_weekly1;
        } else if (frame_week == 2) {
            rid = R.drawable.champion_weekly2;
        } else if (frame_week == 3) {
            rid = R.drawable.champion_weekly3;
        } else {
            rid = 0;
        }
        ivExpertBg.setVisibility(View.VISIBLE);
        ivExpertBg.setImageResource(rid);
    }

    /**
     * Same mapping as updateWeekBg, using the monthly frames.
     */
    private void updateMonthBg(ImageView ivExpertBg, int frame_month) {
        int rid;
        if (frame_month == 0) {
            ivExpertBg.setVisibility(View.INVISIBLE);
            return;
        } else if (frame_month == 1) {
            rid = R.drawable.champion_monthly1;
        } else if (frame_month == 2) {
            rid = R.drawable.champion_monthly2;
        } else if (frame_month == 3) {
            rid = R.drawable.champion_monthly3;
        } else {
            rid = 0;
        }
        ivExpertBg.setVisibility(View.VISIBLE);
        ivExpertBg.setImageResource(rid);
    }

    /**
     * For each match, every checked odd appends one digit: 1 to 3 for the plain odds and 4 to 6
     * for the _r odds. Under play_type 7 the _r odds also use 1 to 3. Example: odd1 and odd2_r
     * checked give "15", or "12" under play_type 7. The digits are parsed into chose, and the bean
     * list is serialized to JSON.
     */
    private String getChoseListStr() {
        List<RopePublicBaseBean> resultList = new ArrayList<>();
        for (int i = 0; i < ropePublishInfo.getRopeReleaseInfoBean().getMatch().size(); i++) {
            RopeJingcaiBaseBean data = ropePublishInfo.getRopeReleaseInfoBean().getMatch().get(i);
            RopePublicBaseBean base = new RopePublicBaseBean();
            try {
                base.setId(Integer.parseInt(data.getId()));
                String resultStr = "";
                if (data.isOdd1_check())
                    resultStr += 1;
                if (data.isOdd2_check())
                    resultStr += 2;
                if (data.isOdd3_check())
                    resultStr += 3;

                if (data.isOdd1_r_check()) {
                    if (ropePublishInfo.getPlay_type() == 7)
                        resultStr += 1;
                    else
                        resultStr += 4;
                }
                if (data.isOdd2_r_check()) {
                    if (ropePublishInfo.getPlay_type() == 7)
                        resultStr += 2;
                    else
                        resultStr += 5;
                }
                if (data.isOdd3_r_check()) {
                    if (ropePublishInfo.getPlay_type() == 7)
                        resultStr += 3;
                    else
                        resultStr += 6;
                }
                // With nothing checked, resultStr is "" and parseInt throws. The catch below then
                // leaves chose unset while the bean is still added. A non-numeric id also throws
                // before chose is set.
                base.setChose(Integer.parseInt(resultStr));
            } catch (NumberFormatException e) {

            }
            resultList.add(base);
        }
        return GsonUtils.toJson(resultList);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // tv_spt_more is the only child view registered for clicks. It opens the match detail for
        // that row's match id, passing "2".
        if (view.getId() == R.id.tv_spt_more) {
            RopeJingcaiBaseBean data = (RopeJingcaiBaseBean) adapter.getItem(position);
            MatchDetailActivity.start(mContext, mContext, data.getId(), "2");
        }

    }

    /**
     * Holds the activity for the click handlers SilkBagPrompt.CancelListener and SilkBagPrompt.ConfirmListener.
     */
    static class SilkBagPrompt {
        /**
         * Activity whose releasePlan the confirm listener calls and which it uses to launch
         * UserGetSilkBagActivity.
         */
        final RopePerviewPlanActivity planActivity;

        SilkBagPrompt(RopePerviewPlanActivity planActivity) {
            this.planActivity = planActivity;
        }

        static class CancelListener implements View.OnClickListener {
            final SilkBagPrompt prompt;

            CancelListener(SilkBagPrompt prompt) {
                this.prompt = prompt;
            }

            /**
             * Cancelling performs no action here.
             */
            public void onClick(View v) {
            }
        }

        /**
         * When bLess is false, the click goes on to the publish confirmation. When it is true,
         * UserGetSilkBagActivity opens instead and nothing is published.
         */
        static class ConfirmListener implements View.OnClickListener {
            final SilkBagPrompt prompt;
            /**
             * Fixed at construction and chooses which branch onClick takes.
             */
            final boolean bLess;

            ConfirmListener(SilkBagPrompt prompt, boolean bLess) {
                this.prompt = prompt;
                this.bLess = bLess;
            }

            public void onClick(View v) {
                if (!this.bLess) {
                    this.prompt.planActivity.releasePlan();
                } else {
                    UserGetSilkBagActivity.start(this.prompt.planActivity, this.prompt.planActivity);
                }
            }
        }
    }
}
