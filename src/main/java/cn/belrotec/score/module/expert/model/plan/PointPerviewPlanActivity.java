/*
 * Shows a read-only preview of a football plan handed over from the previous page, then either
 * publishes it for review or, in cut-image mode, saves it and stores a screenshot of the scroll
 * view. Each start overload puts the plan, the release flag and optionally the cut flag for the
 * next page and remembers the calling activity. initEventAndData reads them back and fills the
 * title bar, author header, match card, chosen option and plan text in that order. bRelesae and
 * mbCutImage decide which title-bar controls stay visible and which request the button sends.
 * bRelesae also decides whether onDestroy broadcasts a refresh, and onDestroy cancels the
 * countdown timer that the match card starts.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityPerviewPlanBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.model.plan.Bean.PointPublishInfo;
import cn.belrotec.score.module.expert.model.plan.Bean.PointReleaseInfoBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.medal.MedalAdapter;
import cn.belrotec.score.module.mine.model.UserPointActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.List;

import org.json.JSONException;

public class PointPerviewPlanActivity extends RBaseActivity<ActivityPerviewPlanBinding> {

    /**
     * Created lazily in initRecycleView and attached to the horizontal medal list in the header.
     */
    private MedalAdapter medalAdapter;
    /**
     * The plan being previewed; every init step and both requests read it, so it must be non-null
     * when initTitleBar runs.
     */
    private PointPublishInfo pointPublishInfo;
    /**
     * Caller page stored by start; releasePlan finishes it when publishing is confirmed, and
     * onDestroy clears it so the static field stops referencing that page.
     */
    private static Activity activity;
    /**
     * True when the page is opened in release mode or once publishing succeeds; it hides the
     * preview controls and makes onDestroy broadcast a refresh.
     */
    private boolean bRelesae;
    /**
     * Created once by countTime for the match countdown and cancelled in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Cut-image mode: the button saves instead of publishing, and a screenshot is taken after the
     * storage permission is granted.
     */
    private boolean mbCutImage;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_perview_plan;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Values are read under the same keys start puts them with, so a start overload must run
        // before this page is created.
        pointPublishInfo = (PointPublishInfo) getValueFromPrePage("PLAN_PERVIEW_INFO");
        String value = getStringFromPrePage("PLAN_RELEASE_INFO");
        // Only the text "true", ignoring case, turns release mode on; start passes its title
        // argument here, so a title such as "发布" gives false.
        bRelesae = Boolean.parseBoolean(value);

        value = getStringFromPrePage("PLAN_CUT_IMAGE");
        // The four-argument start never puts this key; when the value is null, mbCutImage keeps
        // its default false.
        if (value != null) {
            mbCutImage = Boolean.valueOf(value);
        }

        // initTitleBar runs before initUserInfo, which may hide the preview button again when the
        // user has no phone number.
        initTitleBar();
        initRecycleView();
        initUserInfo();
        initMatchInfo();
        initChooseInfo();
        initPointInfo();

        // The screenshot is attempted only in cut-image mode and only when every requested
        // permission is granted.
        if (mbCutImage) {
            XXPermissions.with(this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                // The capture runs 100 ms after the grant, through a Handler bound
                                // to the current thread's looper.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        String imagePath = FileUtils.screenShotScroll(PointPerviewPlanActivity.this, mBinding.scrollview, true);
                                        // An empty or null path means nothing was stored, so no
                                        // toast appears; a non-empty path gets a long toast
                                        // centred on screen, built from the toast_info layout.
                                        if (!TextUtils.isEmpty(imagePath)) {
                                            View view = getLayoutInflater().inflate(R.layout.toast_info, null);
                                            TextView tv_tips = view.findViewById(R.id.tv_tips);
                                            tv_tips.setText("成功保存截图，请进入相册查看");

                                            Toast toast = new Toast(PointPerviewPlanActivity.this);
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
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // Only a denial that includes the storage permission shows the
                            // explanation toast.
                            if (permissions.contains(Permission.WRITE_EXTERNAL_STORAGE)) {
                                Toast.makeText(PointPerviewPlanActivity.this, "截屏保存需要向您申请存储权限，请允许", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }
    }

    /**
     * Puts the plan and the release flag text for the next page, keeps activity in the static
     * field and opens this page; cut-image mode stays off.
     */
    public static void start(Context context, Activity activity, PointPublishInfo pointPublishInfo, String title) {
        putParmToNextPage("PLAN_PERVIEW_INFO", pointPublishInfo);
        putParmToNextPage("PLAN_RELEASE_INFO", title);
        PointPerviewPlanActivity.activity = activity;
        toNextActivity(context, PointPerviewPlanActivity.class, activity);
    }

    /**
     * Same as the other overload but also passes bCut as "true" or "false" to turn cut-image mode
     * on.
     */
    public static void start(Context context, Activity activity, PointPublishInfo pointPublishInfo, String title, boolean bCut) {
        putParmToNextPage("PLAN_PERVIEW_INFO", pointPublishInfo);
        putParmToNextPage("PLAN_RELEASE_INFO", title);
        putParmToNextPage("PLAN_CUT_IMAGE", String.valueOf(bCut));
        PointPerviewPlanActivity.activity = activity;
        toNextActivity(context, PointPerviewPlanActivity.class, activity);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further ticks from writing to this page's views after
        // destruction.
        if (timer != null) {
            timer.cancel();
        }
        activity = null;

        // Sent only in release mode or after a successful publish, so the match main page can
        // refresh its expert entries.
        if (bRelesae) {
            // 通知专家投稿信息刷新
            StoneMessage message = new StoneMessage();
            message.messageId = MesssageId.ExperEvent.EXPERTPUBLISHCHOOSE;
            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
        }
    }

    private void initTitleBar() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turnView();
            }
        });

        // A prop_num of 0 shows "(免费)"; any other value, say 5, shows "(5球币)".
        mBinding.tvPayType.setText(String.format("(%s)", pointPublishInfo.getProp_num() == 0 ? "免费" : (pointPublishInfo.getProp_num() + "球币")));
        // Release mode hides the preview label, title and price; cut-image mode hides only the
        // price.
        if (bRelesae) {
            mBinding.tvPreview.setVisibility(View.GONE);
            mBinding.tvTitle.setVisibility(View.GONE);
            mBinding.tvPayType.setVisibility(View.GONE);
        }
        if (mbCutImage) {
            mBinding.tvPayType.setVisibility(View.GONE);
        }

        // One button serves both modes: its text and its click action follow mbCutImage.
        mBinding.tvPreview.setText(mbCutImage ? "保存" : "发布");
        mBinding.tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mbCutImage) {
                    doFootballMemoSaveDanRequest();
                } else {
                    // Both branches end in releasePlan, so publishing always goes through the
                    // confirmation dialog.
                    if (pointPublishInfo != null && pointPublishInfo.getPointReleaseInfo() != null) {
                        if (pointPublishInfo.getPointReleaseInfo().getSilkbag() != null) {
                            pointPublishInfo.getPlay_type();
                        }
                        releasePlan();
                    } else {
                        releasePlan();
                    }
                }
            }
        });
    }

    /**
     * 发布方案
     */
    final void releasePlan() {
        // Shows a confirm dialog in which only the positive button acts: it finishes the caller
        // page, hides the preview controls and sends the publish request. Package-private so
        // ReleaseOrSilkBagClickListener can call it.
        String text = String.format("是否提交本次编辑?\n（平台审核通过后自动发布)");
        new AlertDialog(PointPerviewPlanActivity.this).builder().setTitle("系统提示").setMsg(text)
                .setPositiveButton("发布", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The caller page stored by start is finished here, before the request is
                        // sent and whatever its outcome.
                        activity.finish();

                        mBinding.tvPreview.setVisibility(View.GONE);
                        mBinding.tvTitle.setVisibility(View.GONE);
                        mBinding.tvPayType.setVisibility(View.GONE);
                        doFootballPlanPublishRequest();
                    }
                }).setNegativeButton("放弃",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    @Override
    public void onBackPressed() {
        // The back key and the back arrow share turnView.
        turnView();
    }

    private void initRecycleView() {
        // Medals are laid out in one horizontal row.
        mBinding.detailTop.rvMedal.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        if (medalAdapter == null) {
            medalAdapter = new MedalAdapter(R.layout.layout_medal_max_item);
        }
        // Every item asks for 6 spans; this callback is tied to a GridLayoutManager, as its
        // parameter shows.
        medalAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                return 6;
            }
        });

        mBinding.detailTop.rvMedal.setAdapter(medalAdapter);
    }

    private void initUserInfo() {
        // Counts and the follow button are hidden in the preview header.
        mBinding.detailTop.countLayout.setVisibility(View.GONE);
        mBinding.detailTop.tvGuanzhu.setVisibility(View.GONE);

        // Reads the cached user info; the header is filled only when that user has a non-empty
        // phone number.
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
            // Placeholder, fallback and error all use the default profile image, so a missing or
            // failed avatar still shows it.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.expert_defaultprofile)
                    .fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
            Glide.with(this).load(userInfoDataBean.getHeadimg()).apply(options).into(mBinding.detailTop.publishAvaterExpert);
            mBinding.detailTop.tvName.setText(userInfoDataBean.getNick());
            mBinding.detailTop.tvName.setTextColor(ColorUtils.HextoColor(userInfoDataBean.getNickColor(), R.color.white));

            // Only is_vip == 1 adds the VIP icon, loaded at 14 dp and set as the name's right-hand
            // drawable once ready; any exception while starting the load is ignored.
            if (userInfoDataBean.getIs_vip() == 1) {
                SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, final Transition<? super Drawable> transition) {
                        mBinding.detailTop.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null);
                    }
                };

                try {
                    Glide.with(BaseApplication.getConText()).load(userInfoDataBean.getVip_icon())
                            .override(ScreenUtils.dip2px(BaseApplication.getConText(), 14)).into(simpleTarget);
                } catch (Exception e) {
                }
            }

            String profile = userInfoDataBean.getProfile();
            mBinding.detailTop.tvSkillExpert.setText(TextUtils.isEmpty(profile) ? "简介：暂无介绍" : profile);
            updateWeekBg(mBinding.detailTop.ivExpertBg, userInfoDataBean.getFrame_month());
            updateMonthBg(mBinding.detailTop.ivMonthly, userInfoDataBean.getFrame_week());
            updateMedalList(userInfoDataBean);
        } else {
            // Without a phone number the whole header is hidden and, outside cut-image mode, the
            // publish button too, leaving only the way back.
            mBinding.detailTop.getRoot().setVisibility(View.GONE);

            if (!mbCutImage) {
                mBinding.tvPreview.setVisibility(View.GONE);
            }
        }
    }

    private void initMatchInfo() {
        PointReleaseInfoBean pointReleaseInfoBean = pointPublishInfo.getPointReleaseInfo();
        // Without release info the match card stays as laid out, with no league, teams or
        // countdown.
        if (pointReleaseInfoBean == null) return;

        // The league name is set only when the lookup finds the league.
        LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(pointReleaseInfoBean.getLeague_id());
        if (leagueBean != null) {
            mBinding.contentLayout.tvTypeSaishi.setText(leagueBean.getName_nomal());
        }
        mBinding.contentLayout.tvIssueNum.setText(pointReleaseInfoBean.getIssue_num());

        // An empty rt_succ hides the success value and both of its labels but keeps their space.
        mBinding.detailTop.tvSuss.setVisibility(TextUtils.isEmpty(pointReleaseInfoBean.getRt_succ()) ? View.INVISIBLE : View.VISIBLE);
        mBinding.detailTop.tvBaifen.setVisibility(TextUtils.isEmpty(pointReleaseInfoBean.getRt_succ()) ? View.INVISIBLE : View.VISIBLE);
        mBinding.detailTop.tvSussCon.setVisibility(TextUtils.isEmpty(pointReleaseInfoBean.getRt_succ()) ? View.INVISIBLE : View.VISIBLE);
        mBinding.detailTop.tvSuss.setText(String.format("%s", pointReleaseInfoBean.getRt_succ()));
        // With rt_plan 10 and rt_red 6 the text reads "近10场中6场"; a value of zero or less hides it.
        mBinding.detailTop.tvRed.setVisibility(pointReleaseInfoBean.getRt_plan() <= 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.detailTop.tvRed.setText(String.format("近%d场中%d场", pointReleaseInfoBean.getRt_plan(), pointReleaseInfoBean.getRt_red()));

        RequestOptions options = new RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon);

        // If the lookup returns null, getLogo throws inside the try; the catch then loads an empty
        // path so the placeholder shows, and blanks the name.
        TeamBean team_Atype = MatchinfoUtils.getInstance().getTeam_Type(pointReleaseInfoBean.getHome_id());
        try {
            Glide.with(getBaseContext()).load(team_Atype.getLogo()).apply(options).into(mBinding.contentLayout.ivADui);
            mBinding.contentLayout.tvADui.setText(team_Atype.getName_nomal());
        } catch (Exception e) {
            Glide.with(getBaseContext()).load("").apply(options).into(mBinding.contentLayout.ivADui);
            mBinding.contentLayout.tvADui.setText("");
        }

        TeamBean team_Btype = MatchinfoUtils.getInstance().getTeam_Type(pointReleaseInfoBean.getAway_id());
        try {
            Glide.with(getBaseContext()).load(team_Btype.getLogo()).apply(options).into(mBinding.contentLayout.ivBDui);
            mBinding.contentLayout.tvBDui.setText(team_Btype.getName_nomal());
        } catch (Exception e) {
            Glide.with(getBaseContext()).load("").apply(options).into(mBinding.contentLayout.ivBDui);
            mBinding.contentLayout.tvBDui.setText("");
        }

        // match_time holds epoch seconds as text; for a match 2 hours away countTime gets about
        // 7,200,000 ms. A kickoff already passed gives a non-positive value, which CountDownTimer
        // finishes at once.
        long countTime = Long.parseLong(pointReleaseInfoBean.getMatch_time()) * 1000 - System.currentTimeMillis();
        countTime(countTime);
        try {
            // The label is hidden before the kickoff time is written as "MM-dd HH:mm"; a
            // ParseException leaves the time text unchanged.
            mBinding.contentLayout.tvLabel.setVisibility(View.GONE);
            mBinding.contentLayout.tvPlanLayoutTime.setText(VeDate.getStringDate(pointReleaseInfoBean.getMatch_time(), "MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 比赛
        mBinding.contentLayout.ivRightEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the match detail for this release's id, with "2" as the last argument.
                MatchDetailActivity.start(PointPerviewPlanActivity.this, PointPerviewPlanActivity.this, pointReleaseInfoBean.getId(), "2");
            }
        });
    }

    private void initChooseInfo() {
        // Play types 1 to 5 each get a label; only type 3 also shows play_let, and every other
        // type leaves it blank.
        int playType = pointPublishInfo.getPlay_type();

        mBinding.optionsLayout.tvPlayLet.setText("");
        if (playType == 1) {
            mBinding.optionsLayout.tvPlayType.setText("胜平负");
        } else if (playType == 2) {
            mBinding.optionsLayout.tvPlayType.setText("竞争");
        } else if (playType == 3) {
            mBinding.optionsLayout.tvPlayType.setText("竞争攘球:");
            mBinding.optionsLayout.tvPlayLet.setText(pointPublishInfo.getPlay_let());
        } else if (playType == 4) {
            mBinding.optionsLayout.tvPlayType.setText("攘球");
        } else if (playType == 5) {
            mBinding.optionsLayout.tvPlayType.setText("大校球");
        }
        // The result icon is hidden in the preview.
        mBinding.optionsLayout.ivResults.setVisibility(View.GONE);

        // The option rows are chosen from the same play type.
        updatePlanCont(playType);
    }

    private void updatePlanCont(int playType) {
        // All three option groups start hidden, then only the one for playType is shown.
        mBinding.optionsLayout.llFootballShengpingfu.setVisibility(View.GONE);
        mBinding.optionsLayout.llFootballYapan.setVisibility(View.GONE);
        mBinding.optionsLayout.llFootballDaxiaoqiu.setVisibility(View.GONE);

        // Everything after the branches uses these references, so playType must be 1 to 5 and, for
        // the container, play_chose 1 to 3.
        ViewGroup layoutContainer = null;
        TextView tvZhusheng = null, tvPing = null, tvKesheng = null;
        ImageView ivStatePeilv1 = null, ivStatePeilv2 = null, ivStatePeilv3 = null;

        int play_chose = pointPublishInfo.getPlay_chose();
        // Types 1, 2 and 3 share the Shengpingfu views; type 4 uses the Yapan views and type 5 the
        // Daxiaoqiu views.
        if (playType == 1 || playType == 2 || playType == 3) {
            mBinding.optionsLayout.llFootballShengpingfu.setVisibility(View.VISIBLE);
            tvZhusheng = mBinding.optionsLayout.tvZhusheng;
            tvPing = mBinding.optionsLayout.tvPing;
            tvKesheng = mBinding.optionsLayout.tvKesheng;
            ivStatePeilv1 = mBinding.optionsLayout.ivStatePeilv1;
            ivStatePeilv2 = mBinding.optionsLayout.ivStatePeilv2;
            ivStatePeilv3 = mBinding.optionsLayout.ivStatePeilv3;

            if (play_chose == 1) {
                layoutContainer = mBinding.optionsLayout.layoutPeilv1;
            } else if (play_chose == 2) {
                layoutContainer = mBinding.optionsLayout.layoutPeilv2;
            } else if (play_chose == 3) {
                layoutContainer = mBinding.optionsLayout.layoutPeilv3;
            }
        } else if (playType == 4) {
            mBinding.optionsLayout.llFootballYapan.setVisibility(View.VISIBLE);
            tvZhusheng = mBinding.optionsLayout.tvZhushengYapan;
            tvPing = mBinding.optionsLayout.tvPingYapan;
            tvKesheng = mBinding.optionsLayout.tvKeshengYapan;
            ivStatePeilv1 = mBinding.optionsLayout.ivStateYapan1;
            ivStatePeilv2 = mBinding.optionsLayout.ivStateYapan2;
            ivStatePeilv3 = mBinding.optionsLayout.ivStateYapan3;

            if (play_chose == 1) {
                layoutContainer = mBinding.optionsLayout.layoutPeilv1Yapan;
            } else if (play_chose == 2) {
                layoutContainer = mBinding.optionsLayout.layoutPeilv2Yapan;
            } else if (play_chose == 3) {
                layoutContainer = mBinding.optionsLayout.layoutPeilv3Yapan;
            }
        } else if (playType == 5) {
            mBinding.optionsLayout.llFootballDaxiaoqiu.setVisibility(View.VISIBLE);
            tvZhusheng = mBinding.optionsLayout.tvZhushengDaxiaoqiu;
            tvPing = mBinding.optionsLayout.tvPingDaxiaoqiu;
            tvKesheng = mBinding.optionsLayout.tvKeshengDaxiaoqiu;
            ivStatePeilv1 = mBinding.optionsLayout.ivStateDaxiaoqiu1;
            ivStatePeilv2 = mBinding.optionsLayout.ivStateDaxiaoqiu2;
            ivStatePeilv3 = mBinding.optionsLayout.ivStateDaxiaoqiu3;

            if (play_chose == 1) {
                layoutContainer = mBinding.optionsLayout.layoutPeilv1Daxiaoqiu;
            } else if (play_chose == 2) {
                layoutContainer = mBinding.optionsLayout.layoutPeilv2Daxiaoqiu;
            } else if (play_chose == 3) {
                layoutContainer = mBinding.optionsLayout.layoutPeilv3Daxiaoqiu;
            }
        }
        // odds1 and odds3 are shown as given; odds2 goes through getHandicapGoal, which changes it
        // only for type 4.
        tvZhusheng.setText(pointPublishInfo.getOdds1());
        tvPing.setText(getHandicapGoal(playType, pointPublishInfo.getOdds2()));  // 盘口格式设置
        tvKesheng.setText(pointPublishInfo.getOdds3());

        // 外层容器选中底色
        layoutContainer.setBackgroundResource(R.drawable.shape_main_exper_publish_create_plan_select_layout_bg);
        // 禁用容器中的选项
        int counts = layoutContainer.getChildCount();
        // Each child of the chosen container must be a TextView for this cast; disabling them
        // makes the highlighted selection read-only.
        for (int j = 0; j < counts; j++) {
            TextView tvChild = (TextView) layoutContainer.getChildAt(j);
            if (tvChild != null) {
                tvChild.setEnabled(false);
            }
        }

        // Only the chosen slot's state icon is visible, and each image is cleared with resource 0;
        // any exception here is swallowed.
        try {
            // 命中状态
            int visible1 = play_chose == 1 ? View.VISIBLE : View.GONE;
            ivStatePeilv1.setVisibility(visible1);
            ivStatePeilv1.setImageResource(0);

            int visible2 = play_chose == 2 ? View.VISIBLE : View.GONE;
            ivStatePeilv2.setVisibility(visible2);
            ivStatePeilv2.setImageResource(0);

            int visible3 = play_chose == 3 ? View.VISIBLE : View.GONE;
            ivStatePeilv3.setVisibility(visible3);
            ivStatePeilv3.setImageResource(0);
        } catch (Exception e) {
        }

        // All three win markers stay hidden in the preview.
        mBinding.optionsLayout.win1.setVisibility(View.GONE);
        mBinding.optionsLayout.win2.setVisibility(View.GONE);
        mBinding.optionsLayout.win3.setVisibility(View.GONE);
    }

    private void initPointInfo() {
        // Fills the plan title and its reasoning text.
        mBinding.tvIntroduceTitle.setText(pointPublishInfo.getTitle());
        mBinding.tvIntroduceReason.setText(pointPublishInfo.getCon());
    }

    private void doFootballPlanPublishRequest() {
        // The release id is sent as an int parsed from its string, and plan_type is sent plus one,
        // so a plan_type of 0 goes out as 1.
        DataRepository.getInstance().registerFootballPlanPublish(Integer.parseInt(pointPublishInfo.getPointReleaseInfo().getId())
                , pointPublishInfo.getPlan_type() + 1, pointPublishInfo.getPlay_type(), pointPublishInfo.getPlay_chose(), pointPublishInfo.getTitle()
                , pointPublishInfo.getCon(), pointPublishInfo.getIs_lock(), pointPublishInfo.getProp_num(), pointPublishInfo.getPlay_let()
                , pointPublishInfo.getOdds1(), pointPublishInfo.getOdds2(), pointPublishInfo.getOdds3(), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                Toast.makeText(PointPerviewPlanActivity.this, "方案提交成功！", Toast.LENGTH_SHORT).show();
                // Setting bRelesae before finish makes onDestroy send the refresh broadcast; the
                // user point page is opened afterwards.
                bRelesae = true;
                finish();
                UserPointActivity.start(PointPerviewPlanActivity.this, PointPerviewPlanActivity.this);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                // A failure clears bRelesae so no refresh is broadcast; the false return value
                // goes back to OnSuccessAndFaultSub.
                bRelesae = false;
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }


    /**
     * The page finishes in either branch, so the flag changes nothing here.
     */
    private void turnView() {
        if (bRelesae) {
            finish();
        } else {
            finish();
        }
    }


    /**
     * nType 0 hides the badge but keeps its space; 1 to 3 show the matching weekly image; any
     * other value shows the view with resource 0, which clears its image.
     */
    private void updateWeekBg(ImageView ivbg, int nType) {
        int resid = 0;
        if (nType == 0) {
            ivbg.setVisibility(View.INVISIBLE);
        } else {
            if (nType == 1) {
                resid = R.drawable.champion_weekly1;
            } else if (nType == 2) {
                resid = R.drawable.champion_weekly2;
            } else if (nType == 3) {
                resid = R.drawable.champion_weekly3;
            }
            ivbg.setVisibility(View.VISIBLE);
            ivbg.setImageResource(resid);
        }
    }

    /**
     * Same mapping as updateWeekBg, with the monthly images.
     */
    private void updateMonthBg(ImageView ivbg, int nType) {
        int resid = 0;
        if (nType == 0) {
            ivbg.setVisibility(View.INVISIBLE);
        } else {
            if (nType == 1) {
                resid = R.drawable.champion_monthly1;
            } else if (nType == 2) {
                resid = R.drawable.champion_monthly2;
            } else if (nType == 3) {
                resid = R.drawable.champion_monthly3;
            }
            ivbg.setVisibility(View.VISIBLE);
            ivbg.setImageResource(resid);
        }
    }

    // 将让球盘口值转为显示格式
    private String getHandicapGoal(int playType, String sGoal) {
        // Only play type 4 is reformatted: a non-zero value is negated and tagged by its sign,
        // e.g. "0.5" becomes "-0.5 (主让)", "-0.25" becomes "+0.25 (客让)" and "0" becomes "0 (平手)";
        // text that does not parse comes back unchanged.
        String sRet = sGoal;

        // 让球
        if (playType == 4) {
            try {
                float fGoal = Float.parseFloat(sRet);

                // 如果盘口值不为0就除以-1在显示
                if (fGoal != 0) {
                    fGoal = fGoal * (-1);
                }

                // "#.##" keeps at most two decimals and drops trailing zeros, so -0.50 prints as
                // "-0.5".
                sRet = new DecimalFormat("#.##").format(fGoal);
                StringBuilder sb = new StringBuilder();
                sb.append(sRet);

                // 让球
                if (fGoal > 0) {
                    sb.insert(0, "+");
                    sb.append(" (客让)");
                } else if (fGoal < 0) {
                    sb.append(" (主让)");
                } else {
                    sb.append(" (平手)");
                }
                sRet = sb.toString();
            } catch (Throwable ignored) {
            }
        }
        return sRet;
    }


    /**
     * 保存文案：
     */
    private void doFootballMemoSaveDanRequest() {
        // Sends the same plan fields as the publish request except plan_type, and this page stays
        // open on success.
        DataRepository.getInstance().registerFootballMemoSaveDan(Integer.parseInt(pointPublishInfo.getPointReleaseInfo().getId())
                , pointPublishInfo.getPlay_type(), pointPublishInfo.getPlay_chose(), pointPublishInfo.getTitle(), pointPublishInfo.getCon(), pointPublishInfo.getIs_lock()
                , pointPublishInfo.getProp_num(), pointPublishInfo.getPlay_let(), pointPublishInfo.getOdds1(), pointPublishInfo.getOdds2(), pointPublishInfo.getOdds3(), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                Toast.makeText(PointPerviewPlanActivity.this, "方案保存成功！", Toast.LENGTH_SHORT).show();
                // Opens the user point page with 1 as its last argument.
                UserPointActivity.start(PointPerviewPlanActivity.this, PointPerviewPlanActivity.this, 1);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this));
    }

    private void countTime(long time) {
        // The timer is built only once, with 1 s ticks and the first duration passed; later calls
        // restart it with that same duration.
        if (timer == null) {
            timer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick passes the whole seconds left, dropping the remainder.
                    formatLongToTimeStr(millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    // On finish 0 is passed, which switches the card to its in-progress state.
                    formatLongToTimeStr(0l);
                }
            };
        }
        timer.start();
    }


    /**
     * 将传来的秒数格式化为 时、分、秒 并显示倒计时
     */
    public void formatLongToTimeStr(Long l) {
        // Worked example: 3725 s gives 62 min 5 s, then 1 h 2 min, so "01:02:05". Hours of 100 or
        // more make the string longer than 8 characters and hide the countdown.
        int hour = 0;
        int minute = 0;
        int second = l.intValue();

        if (second >= 60) {
            minute = second / 60; //取整
            second = second % 60; //取余
        }
        if (minute >= 60) {
            hour = minute / 60; //取整
            minute = minute % 60; //取余
        }
        String strtime;
        if (hour >= 10) {
            strtime = "" + hour;
        } else {
            strtime = "0" + hour;
        }
        if (minute >= 10) {
            strtime += ":" + minute;
        } else {
            strtime += ":0" + minute;
        }
        if (second >= 10) {
            strtime += ":" + second;
        } else {
            strtime += ":0" + second;
        }
        // Any non-zero count shows the time; zero switches the card to "进行中" with a "0 : 0" score.
        if (l != 0l) {
            if (strtime.length() > 8) {
                mBinding.contentLayout.timeLayout.setVisibility(View.INVISIBLE);
            } else {
                mBinding.contentLayout.timeLayout.setVisibility(View.VISIBLE);
            }
            String[] timestrs = strtime.split(":");
            // The three parts go to tvTimeDay, tvTimeHours and tvTimeMinute in that order, so
            // these views show hours, minutes and seconds.
            mBinding.contentLayout.tvTimeDay.setText(timestrs[0]);
            mBinding.contentLayout.tvTimeHours.setText(timestrs[1]);
            mBinding.contentLayout.tvTimeMinute.setText(timestrs[2]);
        } else {
            mBinding.contentLayout.tvLabel.setText("进行中");
            mBinding.contentLayout.tvLabel.setVisibility(View.VISIBLE);
            mBinding.contentLayout.timeLayout.setVisibility(View.INVISIBLE);
            mBinding.contentLayout.tvScore.setText(String.format("0 : 0"));
            mBinding.contentLayout.tvScore.setTextColor(getResources().getColor(R.color.live_score));
        }
    }

    // ---------------------------------------------  勋章设置 ------------------------------------------------

    private void updateMedalList(UserInfoDataBean userInfoDataBean) {
    }
}
