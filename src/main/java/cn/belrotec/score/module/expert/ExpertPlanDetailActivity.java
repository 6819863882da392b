/*
 * Shows one expert's prediction plan for a single football match: the expert's profile, a match
 * header that tracks live state, and either a paywall or the unlocked pick with its reasoning. The
 * plan id and a type flag come from the previous page; the type picks one of two detail endpoints.
 * Every successful response replaces expertPlanDetailsBean and goes through updateView, which fans
 * out to the match-header and plan renderers. Live-score pushes, match-state pushes and ClockUtil
 * ticks patch that same bean and redraw the header, while a login refresh or a successful purchase
 * refetches it. Registrations made at startup are undone in onDestroy and
 * unRegisterMessageReceiver.
 */
package cn.belrotec.score.module.expert;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityExpertPlanDetailBinding;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.adapter.ExpertPersonDetailNewAdapter;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.module.expert.bean.ExpertCouponBean;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.expert.bean.ExpertPlanDetailsBean;
import cn.belrotec.score.module.expert.model.plan.popwindow.ShareWindowDialog;
import cn.belrotec.score.module.expert.popwindow.ExpertCouponSelectDialog;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.module.medal.MedalAdapter;
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ShareUtil;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.WXToolUtils;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.view.ShareCommentWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the follow, coupon, share, favourite and screenshot views, as the
 * item-click listener for the list of plans on sale, and as a ClockUtil tick listener.
 */
public class ExpertPlanDetailActivity extends RBaseActivity<ActivityExpertPlanDetailBinding> implements View.OnClickListener, OnItemClickListener, ClockUtil.OnTickListener {

    /**
     * Passes pointType "0", so the opened page requests the single-match plan endpoint rather than
     * the memo endpoint.
     */
    public static void start(Context context, Activity fromAc, String plan_id) {
        start(context, fromAc, plan_id, "0");
    }

    /**
     * The two values travel under the keys EXPERT_PLAN_ID and POINTTYPE_TAB, which
     * initEventAndData reads back. plan_id must hold an integer, because the new page parses it
     * with Integer.parseInt and would throw otherwise.
     */
    public static void start(Context context, Activity fromAc, String plan_id, String pointType) {
        putParmToNextPage("EXPERT_PLAN_ID", plan_id);
        putParmToNextPage("POINTTYPE_TAB", pointType);
        toNextActivity(context, ExpertPlanDetailActivity.class, fromAc);
    }

    /**
     * Stays 0 until a coupon is chosen. updatePlanInfoView sets it from the first usable coupon,
     * and the coupon dialog callback overwrites it. doPayPlanResquest sends whatever value it
     * holds at that moment.
     */
    private int couponId = 0;//当前选中的优惠券id
    /**
     * Parsed once at startup and then used as the id for the detail, pay and favourite requests.
     */
    private int planId;
    private ExpertPersonDetailNewAdapter nodeAdapter;
    private List<String> matchList = new ArrayList<>();
    private DataMatchList dataMatchList;
    /**
     * Any value other than "0" goes to the memo request, including null, since "0".equals(null) is
     * false.
     */
    private String type = "0";//"0" 为单场方案详情，其余为备忘方案详情

    /**
     * At most one countdown runs at a time: countTime cancels the previous instance before it
     * creates a new one, and onDestroy cancels whatever is left.
     */
    private CountDownTimer timer;
    /**
     * Incremented on each ClockUtil tick, before the null checks in onTick.
     */
    private int countTime = 0;
    private MedalAdapter medalAdapter;
    /**
     * Stays null until the first successful detail response, so the share, favourite and push
     * handlers check it before using it.
     */
    private ExpertPlanDetailsBean expertPlanDetailsBean;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_expert_plan_detail;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        // Throws NumberFormatException if EXPERT_PLAN_ID is missing or not numeric, so callers
        // must go through start with a numeric id.
        planId = Integer.parseInt(getStringFromPrePage("EXPERT_PLAN_ID"));
        type = getStringFromPrePage("POINTTYPE_TAB");

        initTitleBar();
        initUserInfo();
        initListen();
        initRecycleView();
        // The loading state stays up until the request's onEnd switches the view to content.
        mBinding.multipleStatusView.showLoading();
        doExpertPlanDetailsRequest();
        // Added only after the request is sent. onTick returns early while the bean or its match
        // is still null, so ticks that arrive before the response do nothing.
        ClockUtil.getInstance().addOnTickListener(this);
    }


    /**
     * Refetches the plan when login information changes, so the lock state and price reflect the
     * current user.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();


    @Override
    protected void registerMessageReceiver() {
        // Both observers listen on the same MatchMain channel. Each subclass reacts only through
        // the callbacks it overrides.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void onDestroy() {
        // The tick listener, the countdown and the static coupon-dialog listener all refer to this
        // activity, so all three are released before super.onDestroy.
        ClockUtil.getInstance().removeOnTickListener(this);//关闭定时器
        if (timer != null) {
            timer.cancel();
        }
        // The listener is static and its anonymous callback refers to this instance, so it is
        // reset to null here.
        ExpertCouponSelectDialog.setDialogClickListener(null);
        super.onDestroy();
    }

    private void initTitleBar() {
        mBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sharing does nothing until the details have loaded, because the title and link
                // come from the bean.
                if (expertPlanDetailsBean == null) {
                    return;
                }

                // The team names are read back from the header TextViews, so the title carries
                // whatever updateMatchInfoView last wrote there, which is empty text when a team
                // lookup failed.
                String title = String.format("【%s】%s的预测：%s VS %s", getString(R.string.app_name), expertPlanDetailsBean.getUser().getNick(), mBinding.contentLayout.tvADui.getText(), mBinding.contentLayout.tvBDui.getText());
                // An empty plan title gives an empty description rather than null.
                String desc = !TextUtils.isEmpty(expertPlanDetailsBean.getPlan().getTitle()) ? String.format("%s", expertPlanDetailsBean.getPlan().getTitle()) : "";

                String shareUrl = expertPlanDetailsBean.getShare_url();
                ShareCommentWindow.open(title, desc, shareUrl, null);

            }
        });
    }

    private void initUserInfo() {
        // Only hides the count layout; the profile fields themselves are filled later by
        // updateView.
        mBinding.detailTop.countLayout.setVisibility(View.GONE);
    }

    /**
     * Created on the first share click and reused by both share buttons after that.
     */
    private IWXAPI api;

    private void initListen() {
        mBinding.llCouponTips.setOnClickListener(this);
        mBinding.tvWeichat.setOnClickListener(this);
        mBinding.tvFriend.setOnClickListener(this);
        mBinding.tvFocus.setOnClickListener(this);

        mBinding.tvCutImage.setOnClickListener(this);
    }

    private void initRecycleView() {
        // The adapter is built only once and then reattached, so calling this again keeps the
        // existing item listener.
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        if (nodeAdapter == null) {
            nodeAdapter = new ExpertPersonDetailNewAdapter();
            nodeAdapter.setOnItemClickListener(this);
        }
        mBinding.recycleView.setAdapter(nodeAdapter);

        mBinding.detailTop.rvMedal.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Reuses an adapter that is already attached to the medal RecyclerView and creates one
        // only when none is present.
        medalAdapter = (MedalAdapter) mBinding.detailTop.rvMedal.getAdapter();
        if (medalAdapter == null) {
            medalAdapter = new MedalAdapter(R.layout.layout_medal_min_item);
        }
        mBinding.detailTop.rvMedal.setAdapter(medalAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Opens another plan from the list of plans on sale. Then, the first time the user opens
        // an item, it marks the item as read by the user and adds one to its read count locally.
        ExpertPersonPlansBean expertPersonPlansBean = (ExpertPersonPlansBean) adapter.getItem(position);
        String plan_id = expertPersonPlansBean.getId();
        if (!TextUtils.isEmpty(plan_id)) {
            // A missing or non-numeric play_type falls back to 0, which routes to this activity.
            int play_type = 0;

            try {
                play_type = Integer.parseInt(expertPersonPlansBean.getPlay_type());
            } catch (NumberFormatException e) {
                play_type = 0;
            }

            // Play types above 5 open ExpertRopePlanDetailActivity. Types 0 to 5 open a new
            // instance of this page with pointType "0".
            if (play_type > 5) {
                ExpertRopePlanDetailActivity.start(ExpertPlanDetailActivity.this, ExpertPlanDetailActivity.this, plan_id);
            } else {
                start(ExpertPlanDetailActivity.this, ExpertPlanDetailActivity.this, plan_id);
            }
        }
        // is_self is set to true, so the local read count goes up only once per item. For example,
        // "12" becomes "13". total_read must be numeric, or parseInt throws.
        if (!expertPersonPlansBean.isIs_self()) {
            expertPersonPlansBean.setIs_self(true);
            int num = Integer.parseInt(expertPersonPlansBean.getTotal_read());
            num++;
            expertPersonPlansBean.setTotal_read(String.valueOf(num));
            adapter.notifyDataSetChanged();
        }
    }

    private void doExpertPlanDetailsRequest() {
        // Chooses the endpoint from the POINTTYPE_TAB value. Both endpoints fill the same
        // ExpertPlanDetailsBean and share the same fault handling.
        if ("0".equals(type)) {
            doExpertDanPlanDetailsRequest();
        } else {
            doExpertMemoDetailsRequest();
        }
    }

    private void doExpertDanPlanDetailsRequest() {
        // On success the parsed bean replaces the field and the whole page is redrawn. On a fault
        // whose text parses as JSON, the server msg is shown when present and the page closes.
        DataRepository.getInstance().registerFootballExpertPlanDetails(planId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The local variable has the same name as the field; the next line stores it on
                // the activity.
                ExpertPlanDetailsBean expertPlanDetailsBean = GsonUtils.fromJson(result, ExpertPlanDetailsBean.class);
                ExpertPlanDetailActivity.this.expertPlanDetailsBean = expertPlanDetailsBean;
                updateView();
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                JSONObject jsonObject = null;
                try {
                    // Error text that is not JSON is reported as unhandled (false) to
                    // OnSuccessAndFaultSub, and the page stays open.
                    jsonObject = new JSONObject(errorMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if (jsonObject.has("msg")) {
                    ToastUtils.showLongToast(jsonObject.getString("msg"));
                }
                // Any JSON error closes the page, whether or not it carried a msg.
                finish();//返回上一个页面
                return true;
            }

            @Override
            public void onEnd() {
                mBinding.multipleStatusView.showContent();
            }
        }, this, false));
    }

    private void doExpertMemoDetailsRequest() {
        // Memo variant of the detail request, used when the type is not "0". Its success and fault
        // handling match the single-plan request exactly.
        DataRepository.getInstance().registerFootballMemoDan(planId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ExpertPlanDetailsBean expertPlanDetailsBean = GsonUtils.fromJson(result, ExpertPlanDetailsBean.class);
                ExpertPlanDetailActivity.this.expertPlanDetailsBean = expertPlanDetailsBean;
                updateView();
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(errorMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if (jsonObject.has("msg")) {
                    ToastUtils.showLongToast(jsonObject.getString("msg"));
                }
                finish();//返回上一个页面
                return true;
            }

            @Override
            public void onEnd() {
                mBinding.multipleStatusView.showContent();
            }
        }, this, false));
    }


    /**
     * Redraws the whole page from expertPlanDetailsBean. It fills the expert header first, then
     * the match header and the plan body, then the list of plans on sale and the medals. Each
     * successful detail request calls it again.
     */
    private void updateView() {


        if (expertPlanDetailsBean == null) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile) //图片加载出来前，显示的图片
                .fallback(R.drawable.expert_defaultprofile) //url为空的时候,显示的图片
                .error(R.drawable.expert_defaultprofile);//图片加载失败后，显示的图片
        // Glide shows the default profile image while loading, for a null URL and on error.
        Glide.with(getBaseContext()).load(expertPlanDetailsBean.getUser().getHeadimg()).apply(requestOptions).into(mBinding.detailTop.publishAvaterExpert);

        mBinding.detailTop.publishAvaterExpert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the user id when tapped, so it uses the bean that is current at click
                // time.
                ExpertPersonDetailActivity.start(ExpertPlanDetailActivity.this, ExpertPlanDetailActivity.this, expertPlanDetailsBean.getUser().getId());
            }
        });

        mBinding.detailTop.tvName.setText(expertPlanDetailsBean.getUser().getNick());
        // The nickname colour comes from a hex string on the user, passed through
        // ColorUtils.HextoColor with R.color.white as the second argument.
        mBinding.detailTop.tvName.setTextColor(ColorUtils.HextoColor(expertPlanDetailsBean.getUser().getNickColor(), R.color.white));
        try {
            // If add_time fails to parse, tvPlantime keeps its previous text and visibility.
            mBinding.tvPlantime.setText(VeDate.getStringDate(expertPlanDetailsBean.getPlan().getAdd_time(), "yyyy-MM-dd HH:mm"));
            mBinding.tvPlantime.setVisibility(View.VISIBLE);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // gz drives three states: 1 means already followed, -1 hides the follow button and the
        // favourite count and shows the screenshot button instead, and any other value shows an
        // unfollowed button.
        boolean guanzhu = expertPlanDetailsBean.getUser().getGz() == 1;

        mBinding.tvCutImage.setVisibility(expertPlanDetailsBean.getUser().getGz() == -1 ? View.VISIBLE : View.GONE);
        mBinding.tvFocus.setVisibility(expertPlanDetailsBean.getUser().getGz() != -1 ? View.VISIBLE : View.GONE);


        mBinding.detailTop.tvGuanzhu.setSelected(guanzhu);
        mBinding.detailTop.tvGuanzhu.setText(guanzhu ? "已关注" : "+关注");
        // INVISIBLE rather than GONE, so the follow button still takes up its space in the header
        // when gz is -1.
        mBinding.detailTop.tvGuanzhu.setVisibility(expertPlanDetailsBean.getUser().getGz() == -1 ? View.INVISIBLE : View.VISIBLE);
        mBinding.detailTop.tvGuanzhu.setOnClickListener(this);

        mBinding.detailTop.tvSuss.setText(String.format("%s", expertPlanDetailsBean.getUser().getRt_succ()));
        // Both counts go through %d, so getRt_plan and getRt_red must be integer types. For
        // example, 10 plans with 7 hits gives "近10场中7场".
        mBinding.detailTop.tvRed.setText(String.format("近%d场中%d场", expertPlanDetailsBean.getUser().getRt_plan(), expertPlanDetailsBean.getUser().getRt_red()));


        String sign = expertPlanDetailsBean.getUser().getProfile();
        // A null or empty profile shows a placeholder introduction.
        mBinding.detailTop.tvSkillExpert.setText(TextUtils.isEmpty(sign) ? "简介：暂无介绍" : sign);


        // frame_month is passed to updateWeekBg and frame_week to updateMonthBg.
        updateWeekBg(mBinding.detailTop.ivExpertBg, expertPlanDetailsBean.getUser().getFrame_month());
        updateMonthBg(mBinding.detailTop.ivMonthly, expertPlanDetailsBean.getUser().getFrame_week());

        mBinding.detailTop.ivVipTag.setVisibility(View.INVISIBLE);

        // The match header is drawn before the plan body; the pay button later checks the header's
        // timeLayout visibility to decide whether buying is allowed.
        updateMatchInfoView(expertPlanDetailsBean);
        updatePlanInfoView(expertPlanDetailsBean);

        //在售跟推
        if (expertPlanDetailsBean.getSaleing() != null) {
            // An empty list hides the on-sale section but still hands the empty list to the
            // adapter. A null list hides the section and leaves the adapter's previous rows
            // untouched.
            mBinding.llSell.setVisibility(expertPlanDetailsBean.getSaleing().isEmpty() ? View.GONE : View.VISIBLE);
            nodeAdapter.setList(expertPlanDetailsBean.getSaleing());
        } else {
            mBinding.llSell.setVisibility(View.GONE);
        }


        updateMedalList();
    }

    /**
     * Works out the league, issue number, team names and time label, and sets the state label and
     * score along the way. It writes the collected strings at the end in both branches. Besides
     * updateView, the live-score and state pushes call it after patching the bean.
     */
    private void updateMatchInfoView(ExpertPlanDetailsBean expertPlanDetailsBean) {
        String time = "";//时间

        String issue_num = "";//赛程编号
        String leagueName = "";
        String zhuDui = "";
        String keDui = "";
        int leagueColor = 0;
        int timeColor = 0;
        ExpertPlanDetailsBean.MatchBean appMacthInfoHotNewsBean = expertPlanDetailsBean.getMatch();
        if (appMacthInfoHotNewsBean != null) {
            // A league id missing from MatchinfoUtils leaves the name empty and the colour 0.
            LeagueBean appMatchInfoLeagueBean = MatchinfoUtils.getInstance().getLeague_Type(expertPlanDetailsBean.getMatch().getLeague_id());
            if (appMatchInfoLeagueBean != null) {
                leagueName = appMatchInfoLeagueBean.getName_nomal();
                leagueColor = ColorUtils.HextoColor(appMatchInfoLeagueBean.getColor());
            }
            issue_num = expertPlanDetailsBean.getMatch().getIssue_num();

            // States "1", "2" and "3" count as in progress: the label is shown, the countdown is
            // hidden, and the live score is drawn in the live colour.
            if ("1".equals(expertPlanDetailsBean.getMatch().getMatch_state()) || "2".equals(expertPlanDetailsBean.getMatch().getMatch_state()) || "3".equals(expertPlanDetailsBean.getMatch().getMatch_state())) {
                mBinding.contentLayout.tvLabel.setText("进行中");
                mBinding.contentLayout.tvLabel.setVisibility(View.VISIBLE);
                mBinding.contentLayout.timeLayout.setVisibility(View.INVISIBLE);
                mBinding.contentLayout.tvScore.setText(String.format("%s : %s", expertPlanDetailsBean.getMatch().getHome_score(), expertPlanDetailsBean.getMatch().getAway_score()));
                mBinding.contentLayout.tvScore.setTextColor(getResources().getColor(R.color.live_score));
                // State "2" shows "中" as the time label. The others show the live minute with an
                // apostrophe, so a live time of 35 gives "35'".
                time = "2".equals(expertPlanDetailsBean.getMatch().getMatch_state()) ? "中" : expertPlanDetailsBean.getMatch().getMatchLiveTime() + "'";
                timeColor = getResources().getColor(R.color.live_score);
            } else {

                // Handles matches that are not in progress. isVisibility records whether a status
                // label applies: if it does, the final score is shown; if not, the header shows
                // "VS" and a countdown.
                int isVisibility = View.GONE;
                String typeString = "";

                int colorL = Color.parseColor("#898989");

                // Clears any icon left from an earlier render, because only the "-14" branch sets
                // one.
                mBinding.contentLayout.tvLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                if ("-1".equals(expertPlanDetailsBean.getMatch().getMatch_state())) {
                    isVisibility = View.VISIBLE;
                    typeString = "已结束";
                } else if ("-10".equals(expertPlanDetailsBean.getMatch().getMatch_state())) {
                    isVisibility = View.VISIBLE;
                    typeString = "已取消";
                } else if ("-11".equals(expertPlanDetailsBean.getMatch().getMatch_state())) {
                    isVisibility = View.VISIBLE;
                    typeString = "待定";
                } else if ("-14".equals(expertPlanDetailsBean.getMatch().getMatch_state()) || (expertPlanDetailsBean.getPlan() != null && expertPlanDetailsBean.getPlan().getGuess_succ() == 6)) {
                    isVisibility = View.VISIBLE;
                    typeString = " 本场按走盘算奖";
                    colorL = Color.RED;
                    mBinding.contentLayout.tvLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.publish_cases_pic14, 0, 0, 0);
                } else {
                    isVisibility = View.GONE;
                    // match_time is in epoch seconds. For a kickoff 90 minutes away the timer gets
                    // about 5,400,000 ms. For a kickoff already past, the value is negative and
                    // CountDownTimer calls onFinish straight away, which shows the in-progress
                    // look. Each redraw in this state restarts the countdown.
                    countTime((Long.parseLong(expertPlanDetailsBean.getMatch().getMatch_time()) * 1000) - System.currentTimeMillis());
                }

                mBinding.contentLayout.tvLabel.setTextColor(colorL);
                mBinding.contentLayout.tvLabel.setText(typeString);
                // Only VISIBLE or GONE reaches the label from this branch.
                mBinding.contentLayout.tvLabel.setVisibility(isVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
                // The countdown block is changed here only when it is currently visible. Once it
                // is INVISIBLE, only formatLongToTimeStr can show it again.
                if (mBinding.contentLayout.timeLayout.getVisibility() == View.VISIBLE) {
                    mBinding.contentLayout.timeLayout.setVisibility(isVisibility == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                }

                mBinding.contentLayout.tvScore.setText(isVisibility == View.VISIBLE ?
                        String.format("%s : %s", expertPlanDetailsBean.getMatch().getHome_score(), expertPlanDetailsBean.getMatch().getAway_score())
                        : "VS");

                // Final scores use the result colour; the "VS" placeholder uses the secondary text
                // colour.
                mBinding.contentLayout.tvScore.setTextColor(getResources().getColor(isVisibility == View.VISIBLE ? R.color.result_score : R.color.common_text_color2));

                timeColor = getResources().getColor(R.color.text_color_disable);
                try {
                    // If match_time fails to parse, time stays empty and the time label is
                    // cleared.
                    time = VeDate.getStringDate(expertPlanDetailsBean.getMatch().getMatch_time(), "MM-dd HH:mm");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.team_icon) //图片加载出来前，显示的图片
                    .fallback(R.drawable.team_icon) //url为空的时候,显示的图片
                    .error(R.drawable.team_icon);//图片加载失败后，显示的图片

            // getTeam_Type may return null. The catch blocks below then load an empty URL, so
            // Glide shows the fallback team icon, and the name stays empty.
            TeamBean appMatchInfoTeamBean = MatchinfoUtils.getInstance().getTeam_Type(expertPlanDetailsBean.getMatch().getHome_id());

            try {

                Glide.with(getBaseContext()).load(appMatchInfoTeamBean.getLogo()).apply(requestOptions).into(mBinding.contentLayout.ivADui);
                zhuDui = appMatchInfoTeamBean.getName_nomal();
            } catch (Exception e) {
                Glide.with(getBaseContext()).load("").apply(requestOptions).into(mBinding.contentLayout.ivADui);
                zhuDui = "";
            }

            appMatchInfoTeamBean = MatchinfoUtils.getInstance().getTeam_Type(expertPlanDetailsBean.getMatch().getAway_id());
            try {
                Glide.with(getBaseContext()).load(appMatchInfoTeamBean.getLogo()).apply(requestOptions).into(mBinding.contentLayout.ivBDui);
                keDui = appMatchInfoTeamBean.getName_nomal();
            } catch (Exception e) {
                Glide.with(getBaseContext()).load("").apply(requestOptions).into(mBinding.contentLayout.ivBDui);
                keDui = "";
            }

            // Copied into a final local so the click listener keeps the id of the match drawn by
            // this render.
            final String matchId = expertPlanDetailsBean.getMatch().getId();

            mBinding.contentLayout.ivRightEnter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the match detail page with "2" as its last argument.
                    MatchDetailActivity.start(ExpertPlanDetailActivity.this, ExpertPlanDetailActivity.this, matchId, "2");
                }
            });

        } else {
            // A plan without match data shows the cancelled label. All the strings written below
            // keep their empty defaults, so the league, issue number, teams and time are all
            // cleared.
            mBinding.contentLayout.tvLabel.setText("已取消");
            mBinding.contentLayout.tvLabel.setVisibility(View.VISIBLE);
            mBinding.contentLayout.timeLayout.setVisibility(View.INVISIBLE);
        }

        // These writes run in both branches, so each call fully replaces the header text from the
        // current bean.
        mBinding.contentLayout.tvTypeSaishi.setText(leagueName);
        mBinding.contentLayout.tvTypeSaishi.setTextColor(leagueColor);
        mBinding.contentLayout.tvIssueNum.setText(issue_num);

        mBinding.contentLayout.tvADui.setText(zhuDui);
        mBinding.contentLayout.tvBDui.setText(keDui);

        mBinding.contentLayout.tvPlanLayoutTime.setText(time);
        mBinding.contentLayout.tvPlanLayoutTime.setTextColor(timeColor);

    }

    /**
     * Draws the plan body, with a paywall when the content is locked and the pick and reasoning
     * when it is open. A plan that is null leaves the body as it was.
     */
    private void updatePlanInfoView(ExpertPlanDetailsBean expertPlanDetailsBean) {
        ExpertPlanDetailsBean.PlanBean planBean = expertPlanDetailsBean.getPlan();
        if (planBean == null) {
            return;
        }
        // Captured as final so the pay button's click handler sees the match from this render.
        final ExpertPlanDetailsBean.MatchBean match = expertPlanDetailsBean.getMatch();

        mBinding.tvFocus.setText(planBean.getTotal_fav());
        // Shows a filled favourite icon when isfav is 1 and the outline icon otherwise.
        // setFocusRequest later swaps the icon after a toggle.
        mBinding.tvFocus.setCompoundDrawablesWithIntrinsicBounds(expertPlanDetailsBean.getIsfav() == 1 ? R.drawable.broadcast_pic25_a : R.drawable.broadcast_pic25, 0, 0, 0);

        // isLock is true when the content text is non-empty or is_lock is "0". The else branch
        // further down then shows the unlocked pick and reasons. When isLock is false, this branch
        // shows the paywall.
        boolean isLock = !TextUtils.isEmpty(planBean.getCon()) || "0".equals(planBean.getIs_lock());
        if (!isLock) {
            mBinding.optionsLayout.getRoot().setVisibility(View.GONE);

            mBinding.reasonsLayout.getRoot().setVisibility(View.GONE);
            mBinding.tvNolockTip.setVisibility(View.GONE);//未公开
            mBinding.llLock.setVisibility(View.VISIBLE);

            mBinding.llLockDesc.setVisibility(View.VISIBLE);
            mBinding.llLockMain.setVisibility(View.VISIBLE);

            List<ExpertCouponBean> coupon_lst = expertPlanDetailsBean.getCoupon_lst();

            int couponPrice = 0;//优惠券价格
            if (coupon_lst != null && coupon_lst.size() > 0) {
                // Only the first coupon is considered. If it is usable, its id and reduction are
                // preselected, and it is marked selected in the list that the coupon dialog later
                // receives.
                if (coupon_lst.get(0).getCan_use() == 1) {

                    couponId = Integer.parseInt(coupon_lst.get(0).getId());
                    mBinding.llCouponTips.setVisibility(View.VISIBLE);
                    mBinding.tvCouponPrice.setText("-¥" + coupon_lst.get(0).getC_reduce());

                    coupon_lst.get(0).setSelect(true);
                    // c_reduce must be an integer string, or parseInt throws.
                    couponPrice = Integer.parseInt(coupon_lst.get(0).getC_reduce());

                } else {
                    mBinding.llCouponTips.setVisibility(View.GONE);
                }
            } else {
                mBinding.llCouponTips.setVisibility(View.GONE);
            }

            String prop_num = planBean.getProp_num();
            mBinding.tvPayPrice.setText(String.format("方案价格%s球币", prop_num));

            // Price after discount. For example, a price of 30 with a coupon of 5 charges 25. A
            // coupon of 40 would go below zero, so the coupon tip is hidden and the full 30 is
            // charged.
            int num = Integer.parseInt(prop_num) - couponPrice;
            if (num < 0) {
                mBinding.llCouponTips.setVisibility(View.GONE);
                num = Integer.parseInt(prop_num);
            }

            // Made final so the confirmation dialogs show the discounted amount computed in this
            // render.
            final String finalPropNum = num + "";
            mBinding.tvPayGold.setText(String.format("%d", num));
            mBinding.tvTotalPay.setText(String.format("已有%s人购买此方案", planBean.getTotal_pay()));


            mBinding.tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The login check runs only when C.bSuper is true. When it fails, the user
                    // goes to LoginActivity and no purchase flow starts.
                    if (C.bSuper && !checkUserInfo()) {
                        //未登录
                        LoginActivity.start(ExpertPlanDetailActivity.this, ExpertPlanDetailActivity.this, "0");
                        return;
                    }

                    // Without match data the purchase is refused with an information dialog.
                    if (match == null) {
                        String title = "系统提示";
                        String msg = String.format("比赛信息异常，暂不能购买");
                        new AlertDialog(ExpertPlanDetailActivity.this).builder().setTitle(title)
                                .setMsg(msg)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                    } else {
                        // Buying is allowed only when match_state is "0" and the countdown block
                        // is visible; any other state falls to the "match started" dialog.
                        // formatLongToTimeStr sets that visibility, and hides the block when the
                        // hours field needs more than two digits.
                        if (match.getMatch_state().equals("0") && mBinding.contentLayout.timeLayout.getVisibility() == View.VISIBLE) {
                            // Near kickoff the user first confirms the time left before seeing the
                            // price dialog. For example, 7 minutes 30 seconds left gives 7 minutes
                            // in the message.
                            int endTime = bEndTime(match.getMatch_time());
                            if (endTime != -1) {
                                String title = "系统提示";
                                String msg = String.format("比赛%d分钟后开始，是否继续购买？", endTime);
                                new AlertDialog(ExpertPlanDetailActivity.this).builder().setTitle(title)
                                        .setMsg(msg)
                                        .setPositiveButton("是", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                String payMsg = String.format("本文章需要支付%s球币解锁，是否确认支付？", finalPropNum);

                                                // In this near-kickoff path any non-empty
                                                // gift_silkbag adds the gift sentence. The path
                                                // below also requires it to parse above zero.
                                                String gift_silkbag = planBean.getGift_silkbag();
                                                if (!TextUtils.isEmpty(gift_silkbag)) {
                                                    payMsg = String.format("本文章需要支付%s球币解锁，额外赠送您%s个锦囊。是否确认支付？", finalPropNum, gift_silkbag);
                                                }
                                                new AlertDialog(ExpertPlanDetailActivity.this).builder().setTitle(title)
                                                        .setMsg(payMsg)
                                                        .setPositiveButton("是", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // Sent only after both confirmations. The request
                                                                // uses couponId as it stands when the button is
                                                                // pressed.
                                                                doPayPlanResquest();
                                                            }
                                                        }).setNegativeButton("否", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                    }
                                                }).show();
                                            }
                                        }).setNegativeButton("否", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                            } else {

                                String title = "系统提示";
                                String msg = String.format("本文章需要支付%s球币解锁，是否确认支付？", finalPropNum);
                                String gift_silkbag = planBean.getGift_silkbag();
                                // Double.parseDouble throws for a non-numeric, non-empty
                                // gift_silkbag.
                                if (!TextUtils.isEmpty(gift_silkbag) && Double.parseDouble(gift_silkbag) > 0) {
                                    msg = String.format("本文章需要支付%s球币解锁，额外赠送您%s个锦囊。是否确认支付？", finalPropNum, gift_silkbag);
                                }
                                new AlertDialog(ExpertPlanDetailActivity.this).builder().setTitle(title)
                                        .setMsg(msg)
                                        .setPositiveButton("是", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                doPayPlanResquest();
                                            }
                                        }).setNegativeButton("否", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                            }
                        } else {
                            String title = "系统提示";
                            String msg = String.format("比赛开始，不能购买");
                            new AlertDialog(ExpertPlanDetailActivity.this).builder().setTitle(title)
                                    .setMsg(msg)
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }).show();
                        }

                    }
                }

            });

        } else {
            // Shows the open content and hides every paywall view.
            mBinding.llLock.setVisibility(View.GONE);

            mBinding.llLockDesc.setVisibility(View.GONE);
            mBinding.llLockMain.setVisibility(View.GONE);

            mBinding.optionsLayout.getRoot().setVisibility(View.VISIBLE);
            mBinding.reasonsLayout.getRoot().setVisibility(View.VISIBLE);
            mBinding.tvNolockTip.setVisibility(View.VISIBLE);//未公开


            // Cleared first because only play type "3" writes a play_let value.
            mBinding.optionsLayout.tvPlayLet.setText("");

            String strType = "";
            // Play types "1" to "5" index C.typeStrList directly. Type "3" adds a colon, followed
            // by play_let in tvPlayLet. Other values leave the type label empty.
            if ("1".equals(planBean.getPlay_type())) {
                strType = C.typeStrList.get(1);
            } else if ("2".equals(planBean.getPlay_type())) {
                strType = C.typeStrList.get(2);
            } else if ("3".equals(planBean.getPlay_type())) {
                strType = C.typeStrList.get(3) + ":";
                mBinding.optionsLayout.tvPlayLet.setText(planBean.getPlay_let());
            } else if ("4".equals(planBean.getPlay_type())) {
                strType = C.typeStrList.get(4);
            } else if ("5".equals(planBean.getPlay_type())) {
                strType = C.typeStrList.get(5);
            }
            // The next calls parse play_type, play_chose and play_succ with Integer.parseInt, so
            // all three must be numeric strings.
            mBinding.optionsLayout.tvPlayType.setText(strType);//类型

            //主胜平负线性布局 赔率选中颜色
            setLinearLayoutColor(Integer.parseInt(planBean.getPlay_type()), Integer.parseInt(planBean.getPlay_chose()), planBean);
            //设置投注比赛结论
            setPlaySucc(Integer.parseInt(planBean.getPlay_succ()));

            // Only guess_succ values 1, 2, 3 and 6 count as settled and show the result stamp.
            // Other values keep the stamp INVISIBLE, so its space in the layout is kept.
            boolean isJiesuan = planBean.getGuess_succ() == 1 || planBean.getGuess_succ() == 2 || planBean.getGuess_succ() == 3
                    || planBean.getGuess_succ() == 6;

            mBinding.optionsLayout.ivResults.setImageResource(switchSuccess(planBean.getGuess_succ()));
            mBinding.optionsLayout.ivResults.setVisibility(isJiesuan ? View.VISIBLE : View.INVISIBLE);


            // The payer count is written only when it is positive; otherwise the view keeps its
            // layout text.
            if (!TextUtils.isEmpty(planBean.getTotal_pay()) && Integer.parseInt(planBean.getTotal_pay()) > 0) {
                mBinding.reasonsLayout.tvOpenLockNum.setText(String.format("付费人数 %s", planBean.getTotal_pay()));
            }

            // A price of 0 hides the payer line, whatever the earlier check wrote.
            if (Integer.parseInt(planBean.getProp_num()) == 0) {
                mBinding.reasonsLayout.tvOpenLockNum.setVisibility(View.GONE);
            }


            mBinding.reasonsLayout.tvIntroduceTitle.setText(planBean.getTitle());
            // Plan content is rendered as HTML in legacy mode, so its markup shows as formatted
            // text.
            mBinding.reasonsLayout.tvIntroduceReason.setText(HtmlCompat.fromHtml(planBean.getCon(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }

    }

    /**
     * Shows one of three odds rows, picked by play type: 1 to 3 use the win/draw/lose row, 4 the
     * handicap row and 5 the third row. It fills the three odds and highlights the chosen cell.
     * type must be 1 to 5 and playChose 1 to 3, because the views are assigned only for those
     * values.
     */
    private void setLinearLayoutColor(int type, int playChose, ExpertPlanDetailsBean.PlanBean planBean) {
        ViewGroup linearLayout = null;
        TextView textView1 = null, textView2 = null, textView3 = null;
        ImageView ivStatePeilv1 = null, ivStatePeilv2 = null, ivStatePeilv3 = null;
        // All three rows are hidden first, so only the row for the current type stays visible
        // after a redraw.
        mBinding.optionsLayout.llFootballShengpingfu.setVisibility(View.GONE);
        mBinding.optionsLayout.llFootballYapan.setVisibility(View.GONE);
        mBinding.optionsLayout.llFootballDaxiaoqiu.setVisibility(View.GONE);

        if (type == 1 || type == 2 || type == 3) {//胜平负
            mBinding.optionsLayout.llFootballShengpingfu.setVisibility(View.VISIBLE);
            textView1 = mBinding.optionsLayout.tvZhusheng;
            textView2 = mBinding.optionsLayout.tvPing;
            textView3 = mBinding.optionsLayout.tvKesheng;

            ivStatePeilv1 = mBinding.optionsLayout.ivStatePeilv1;
            ivStatePeilv2 = mBinding.optionsLayout.ivStatePeilv2;
            ivStatePeilv3 = mBinding.optionsLayout.ivStatePeilv3;

            if (playChose == 1) {
                linearLayout = mBinding.optionsLayout.layoutPeilv1;
            } else if (playChose == 2) {
                linearLayout = mBinding.optionsLayout.layoutPeilv2;
            } else if (playChose == 3) {
                linearLayout = mBinding.optionsLayout.layoutPeilv3;
            }
        } else if (type == 4) {//亚盘
            mBinding.optionsLayout.llFootballYapan.setVisibility(View.VISIBLE);
            textView1 = mBinding.optionsLayout.tvZhushengYapan;
            textView2 = mBinding.optionsLayout.tvPingYapan;
            textView3 = mBinding.optionsLayout.tvKeshengYapan;

            ivStatePeilv1 = mBinding.optionsLayout.ivStateYapan1;
            ivStatePeilv2 = mBinding.optionsLayout.ivStateYapan2;
            ivStatePeilv3 = mBinding.optionsLayout.ivStateYapan3;


            if (playChose == 1) {
                linearLayout = mBinding.optionsLayout.layoutPeilv1Yapan;
            } else if (playChose == 2) {
                linearLayout = mBinding.optionsLayout.layoutPeilv2Yapan;
            } else if (playChose == 3) {
                linearLayout = mBinding.optionsLayout.layoutPeilv3Yapan;
            }
        } else if (type == 5) {
            mBinding.optionsLayout.llFootballDaxiaoqiu.setVisibility(View.VISIBLE);
            textView1 = mBinding.optionsLayout.tvZhushengDaxiaoqiu;
            textView2 = mBinding.optionsLayout.tvPingDaxiaoqiu;
            textView3 = mBinding.optionsLayout.tvKeshengDaxiaoqiu;

            ivStatePeilv1 = mBinding.optionsLayout.ivStateDaxiaoqiu1;
            ivStatePeilv2 = mBinding.optionsLayout.ivStateDaxiaoqiu2;
            ivStatePeilv3 = mBinding.optionsLayout.ivStateDaxiaoqiu3;

            if (playChose == 1) {
                linearLayout = mBinding.optionsLayout.layoutPeilv1Daxiaoqiu;
            } else if (playChose == 2) {
                linearLayout = mBinding.optionsLayout.layoutPeilv2Daxiaoqiu;
            } else if (playChose == 3) {
                linearLayout = mBinding.optionsLayout.layoutPeilv3Daxiaoqiu;
            }
        }

        textView1.setText(planBean.getOdds1());
        if (type == 4) {
            // In the handicap row the middle value is the handicap line, converted by
            // getHandicapGoal. For example, "1.5" shows as "-1.5 (主让)".
            textView2.setText(getHandicapGoal(type, planBean.getOdds2()));
        } else {
            textView2.setText(planBean.getOdds2());
        }
        textView3.setText(planBean.getOdds3());
        // Highlights the chosen cell and disables its children. Every child is cast to TextView,
        // so these option layouts must hold only TextViews.
        linearLayout.setBackgroundResource(R.drawable.shape_main_exper_publish_create_plan_select_layout_bg);
        int size = linearLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            ((TextView) linearLayout.getChildAt(i)).setEnabled(false);
        }

        try {
            // Shows a state icon only next to the chosen option. Its image comes from switchState,
            // and any exception in this block is swallowed.
            ivStatePeilv1.setVisibility(playChose == 1 ? View.VISIBLE : View.GONE);
            ivStatePeilv1.setImageResource(switchState(planBean.getGuess_succ()));
            ivStatePeilv2.setVisibility(playChose == 2 ? View.VISIBLE : View.GONE);
            ivStatePeilv2.setImageResource(switchState(planBean.getGuess_succ()));
            ivStatePeilv3.setVisibility(playChose == 3 ? View.VISIBLE : View.GONE);
            ivStatePeilv3.setImageResource(switchState(planBean.getGuess_succ()));
        } catch (Exception e) {

        }
    }

    /**
     * play_succ 1, 2 or 3 shows the matching win marker and hides the other two. Any other value
     * hides all three.
     */
    private void setPlaySucc(int result) {
        mBinding.optionsLayout.win1.setVisibility(result == 1 ? View.VISIBLE : View.GONE);
        mBinding.optionsLayout.win2.setVisibility(result == 2 ? View.VISIBLE : View.GONE);
        mBinding.optionsLayout.win3.setVisibility(result == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Each call cancels any running timer and starts a new one for the given length. Ticks come
     * every second with the remaining time in milliseconds.
     */
    private void countTime(long millisInFuture) {

        if (timer != null) {
            timer.cancel();
        }
            timer = new CountDownTimer(millisInFuture, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the partial second, so 3,599,999 ms shows as 3599 s.
                    formatLongToTimeStr(millisUntilFinished / 1000);
                }


                @Override
                public void onFinish() {
                    //计时完毕时触发
                    formatLongToTimeStr(0L);
                }
            };
        timer.start();
    }

    /**
     * 将long转成时分秒并显示倒计时
     *
     * @param second Long
     */
    public void formatLongToTimeStr(Long second) {
        int hour = 0;
        int minute = 0;
        // Converting to int is enough for any countdown that fits the header, since 2^31 seconds
        // is far beyond the two-digit hour limit below.
        int sec = second.intValue();
        if (sec >= 60) {
            minute = sec / 60;         //取整
            sec = sec % 60;            //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }

        String day = "";
        String strHour = hour + "";
        String strMinute = minute + "";
        String strSecond = sec + "";
        // Values under 10 get a leading zero, so each field has at least two characters.
        if (hour >= 10) {
            day += strHour;
        } else {
            day = "0" + strHour;
        }

        if (minute >= 10) {
            strHour = strMinute;
        } else {
            strHour = "0" + strMinute;
        }

        if (sec >= 10) {
            strMinute = strSecond;
        } else {
            strMinute = "0" + strSecond;
        }

        if (second != 0) {


            // Hours of 100 or more give three digits and hide the countdown block. For example,
            // 360,000 s is 100 hours. The pay button then treats the match as not purchasable,
            // because it requires this block to be visible.
            if (day.length() > 2) {
                mBinding.contentLayout.timeLayout.setVisibility(View.INVISIBLE);
            } else {
                mBinding.contentLayout.timeLayout.setVisibility(View.VISIBLE);
            }

            mBinding.contentLayout.tvTimeDay.setText(day);
            mBinding.contentLayout.tvTimeHours.setText(strHour);
            mBinding.contentLayout.tvTimeMinute.setText(strMinute);
        } else {
            // Zero seconds, reached through onFinish, switches the header to the in-progress look
            // with a 0 : 0 score. The bean's match_state is not changed here.
            mBinding.contentLayout.tvLabel.setText("进行中");
            mBinding.contentLayout.tvLabel.setVisibility(View.VISIBLE);
            mBinding.contentLayout.timeLayout.setVisibility(View.INVISIBLE);

            mBinding.contentLayout.tvScore.setText(String.format("0 : 0"));
            mBinding.contentLayout.tvScore.setTextColor(getResources().getColor(R.color.live_score));
        }
    }

    private void doPayPlanResquest() {
        // Sends the current planId with the selected couponId, which is 0 when no coupon is
        // chosen.
        DataRepository.getInstance().registerFootballExpertPlanPay(planId, couponId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {

                // A successful purchase refetches the details, so the unlocked content replaces
                // the paywall through updateView.
                doExpertPlanDetailsRequest();

            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(errorMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }

                // Code 2005 means the balance is too low: a recharge dialog shows the cached coin
                // balance, or 0 when no user info is cached. Every other parsed error shows its msg
                // when present, otherwise returns false, as does unparsable error text.
                int code = jsonObject.getInt("code");
                if (code == 2005) {
                    DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                    UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
                    String msg = userInfoDataBean != null ?
                            String.format("球币不足（余额%s球币），请前往充值。", userInfoDataBean.getCoins())
                            : String.format("球币不足（余额%s球币），请前往充值。", "0");

                    // "前往充值" opens the recharge page; "否" only closes the dialog.
                    new AlertDialog(ExpertPlanDetailActivity.this).builder().setTitle("系统提示")
                            .setMsg(msg)
                            .setPositiveButton("前往充值", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UserReChargeMainActivity.start(ExpertPlanDetailActivity.this, ExpertPlanDetailActivity.this);
                                }
                            }).setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                } else if (jsonObject.has("msg")) {
                    ToastUtils.showLongToast(jsonObject.getString("msg"));
                } else {
                    return false;
                }
                return true;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }


    /**
     * type 1 follows the expert and type 2 unfollows, as chosen in onClick from the button's
     * selected state. The user must be logged in. On success the button flips, a follow offers
     * push notifications, and the change is broadcast.
     */
    private void setAttachRequest(int uid, int type, Button btAttenBtn) {
        if (!checkUserInfo()) {
            //未登录跳转到登录界面
            LoginActivity.start(this, this, "0");
            return;
        }

        DataRepository.getInstance().registerFootballExpertSetAttach(uid, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The button toggles its current state rather than setting it from type, which
                // matches type only because onClick derived type from that same state.
                btAttenBtn.setSelected(!btAttenBtn.isSelected());
                btAttenBtn.setText(btAttenBtn.isSelected() ? "已关注" : "+关注");
                if (type == 1) {
                    // Only a follow prompts for push notifications; an unfollow skips the dialog.
                    showAlertDialog(uid, expertPlanDetailsBean.getUser().getNick());
                }


                // The uid and type are broadcast on the ExpertAtten channel with the
                // EXPERTATTENREFRESH id, for receivers registered there.
                ExpertAttenObeverBean expertAttenObeverBean = new ExpertAttenObeverBean();
                expertAttenObeverBean.setType(type);
                expertAttenObeverBean.setUid(uid);
                StoneMessage message = new StoneMessage();
                message.messageId = MesssageId.ExperEvent.EXPERTATTENREFRESH;
                message.param = expertAttenObeverBean;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.ExpertAtten, message);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) {

                // Failures are reported as unhandled and the button keeps its state.
                return false;
            }
        }, this));
    }

    private void showAlertDialog(final int uid, String nick) {

        String title = "系统提示";
        String msg = String.format("您已关注%s,是否第一时间向您推送文章?", nick);
        // "是" sends the push subscription for this expert; "否" only closes the dialog.
        new AlertDialog(ExpertPlanDetailActivity.this).builder().setTitle(title)
                .setMsg(msg)
                .setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPushRequest(uid);
                    }
                }).setNegativeButton("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    private void setPushRequest(int uid) {
        // The response is ignored on success, and failures are reported as unhandled.
        DataRepository.getInstance().registerFootballExpertPush(uid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        }, this));
    }

    /**
     * Handles each clickable view by reference comparison in its own if block. At most one
     * matches, because each view is a distinct object.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.detailTop.tvGuanzhu) {
            if (mBinding.detailTop.tvGuanzhu.isSelected()) {
                // A selected button means the user already follows, so 2 unfollows and 1 follows.
                // The user id must parse as an int.
                setAttachRequest(Integer.parseInt(expertPlanDetailsBean.getUser().getId()), 2, mBinding.detailTop.tvGuanzhu);
            } else {
                setAttachRequest(Integer.parseInt(expertPlanDetailsBean.getUser().getId()), 1, mBinding.detailTop.tvGuanzhu);
            }
        }


        if (v == mBinding.llCouponTips) {
            // The coupon list passed here is the same list updatePlanInfoView marked with the
            // preselected coupon.
            new ExpertCouponSelectDialog(mContext, expertPlanDetailsBean.getCoupon_lst(), "2").show();
            // The dialog listener is static and is replaced on each open; onDestroy resets it.
            ExpertCouponSelectDialog.setDialogClickListener(new ExpertCouponSelectDialog.DialgOnClickListener() {
                @Override
                public void setOnClick(int couponID, String couponPrice) {

                    ExpertPlanDetailActivity.this.couponId = couponID;//当前选中的优惠券id

                    mBinding.tvCouponPrice.setText("-¥" + couponPrice);

                    // couponPrice must be an integer string. For example, a price of 30 with a
                    // reduction of 5 shows 25, 0 shows 30, and 40 falls back to 30. Unlike the
                    // first render, the coupon tip stays visible when the reduction exceeds the
                    // price.
                    int couponPriceI = Integer.parseInt(couponPrice);
                    String prop_num = expertPlanDetailsBean.getPlan().getProp_num();

                    mBinding.tvPayPrice.setText(String.format("方案价格%s球币", prop_num));

                    if (couponPriceI != 0) {
                        int num = Integer.parseInt(prop_num) - couponPriceI;
                        if (num < 0) {
                            num = Integer.parseInt(prop_num);
                        }
                        mBinding.tvPayGold.setText(String.format("%d", num));
                    } else {
                        mBinding.tvPayGold.setText(String.format("%d", Integer.parseInt(prop_num)));
                    }

                }
            });
        }

        if (v == mBinding.tvWeichat) {

            // Both share buttons do nothing until the details have loaded.
            if (expertPlanDetailsBean == null) {
                return;
            }

            String title = String.format("【%s】%s的预测：%s VS %s", getString(R.string.app_name), expertPlanDetailsBean.getUser().getNick(), mBinding.contentLayout.tvADui.getText(), mBinding.contentLayout.tvBDui.getText());
            String desc = !TextUtils.isEmpty(expertPlanDetailsBean.getPlan().getTitle()) ? String.format("%s", expertPlanDetailsBean.getPlan().getTitle()) : "";

            if (api == null) {
                // The API handle is created once with the app id from WXToolUtils, registered with
                // that same id, and then shared by both share buttons.
                api = WXAPIFactory.createWXAPI(this, WXToolUtils.getAppWxLoginStr());
                // 将该app注册到微信
                api.registerApp(WXToolUtils.getAppWxLoginStr());
            }
            // tvWeichat calls ShareUtil.shareToWxFriends and tvFriend calls ShareUtil.shareToWx,
            // both with the same title, description and share URL.
            ShareUtil.shareToWxFriends(this, api, title, desc, expertPlanDetailsBean.getShare_url(), null, null);
        }

        if (v == mBinding.tvFriend) {
            if (expertPlanDetailsBean == null) {
                return;
            }

            String title = String.format("【%s】%s的预测：%s VS %s", getString(R.string.app_name), expertPlanDetailsBean.getUser().getNick(), mBinding.contentLayout.tvADui.getText(), mBinding.contentLayout.tvBDui.getText());
            String desc = !TextUtils.isEmpty(expertPlanDetailsBean.getPlan().getTitle()) ? String.format("%s", expertPlanDetailsBean.getPlan().getTitle()) : "";

            if (api == null) {
                api = WXAPIFactory.createWXAPI(this, WXToolUtils.getAppWxLoginStr());
                // 将该app注册到微信
                api.registerApp(WXToolUtils.getAppWxLoginStr());
            }
            ShareUtil.shareToWx(this, api, title, desc, expertPlanDetailsBean.getShare_url(), null, null);
        }


        if (v == mBinding.tvFocus) {
            if (expertPlanDetailsBean == null) {
                return;
            }

            // The view is passed on so the success handler can update the same TextView's icon,
            // count and colour.
            setFocusRequest(v);
        }

        if (v == mBinding.tvCutImage) {
            // The screenshot button is shown only when gz is -1, as set in updateView.
            cutScreen();
        }

    }

    private void cutScreen() {

        // Captures the whole scroll view, including parts off screen, and hands the image to
        // ShareWindowDialog with an empty title and description.
        ShareWindowDialog.open("", "", FileUtils.screenShotScroll(this, mBinding.scrollview, false), null);
    }

    private boolean checkUserInfo() {
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        // Treated as logged in only when cached user info exists and has a non-empty phone.
        // Otherwise it shows a toast, and each caller then opens LoginActivity.
        if ((userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone()))) {
            ToastUtils.showShortToast("未登录，请先登录");
            return false;
        }
        return true;
    }

    //距开赛不足10分钟时返回剩余分钟数，否则返回-1
    public int bEndTime(String match_time) {
        long curTime = VeDate.getNow().getTime();
        // match_time is in epoch seconds. For a kickoff at now plus 450 s, the difference of
        // 450,000 ms is under 600,000, so this returns 7. A kickoff already past gives zero or a
        // negative number, because the difference is negative.
        long endTime = (Long.parseLong(match_time) * 1000);
        if (endTime - curTime < 1000 * 60 * 10) {
            return (int) ((endTime - curTime) / 1000 / 60);
        } else {
            return -1;
        }
    }

    /**
     * 0 hides the badge, and 1 to 3 pick the weekly champion drawables. Any other non-zero value
     * shows the view with resource id 0.
     */
    private void updateWeekBg(ImageView ivExpertBg, int frame_month) {
        if (frame_month == 0) {
            ivExpertBg.setVisibility(View.INVISIBLE);
        } else {
            int iconId = 0;
            if (frame_month == 1) {
                iconId = R.drawable.champion_weekly1;
            } else if (frame_month == 2) {
                iconId = R.drawable.champion_weekly2;
            } else if (frame_month == 3) {
                iconId = R.drawable.champion_weekly3;
            }
            ivExpertBg.setVisibility(View.VISIBLE);
            ivExpertBg.setImageResource(iconId);
        }
    }

    /**
     * Same scheme as updateWeekBg with the monthly champion drawables: 0 hides, and 1 to 3 pick an
     * icon.
     */
    private void updateMonthBg(ImageView ivExpertBg, int frame_week) {
        if (frame_week == 0) {
            ivExpertBg.setVisibility(View.INVISIBLE);
        } else {
            int iconId = 0;
            if (frame_week == 1) {
                iconId = R.drawable.champion_monthly1;
            } else if (frame_week == 2) {
                iconId = R.drawable.champion_monthly2;
            } else if (frame_week == 3) {
                iconId = R.drawable.champion_monthly3;
            }
            ivExpertBg.setVisibility(View.VISIBLE);
            ivExpertBg.setImageResource(iconId);
        }
    }


    /**
     * 亚盘（type 为 4）时将盘口取反显示，并标注客让、主让或平手；其余玩法原样返回
     */
    private String getHandicapGoal(int type, String odds) {

        if (type != 4) {
            return odds;
        }

        try {
            // A non-numeric odds string throws here, and the catch returns it unchanged.
            Float nowZonghe = Float.parseFloat(odds);
            //显示界面 正变负 ，负变正
            if (nowZonghe != 0.0f) {
                // Zero is not negated, so it never becomes -0.0 and goes to the even-handicap
                // label.
                nowZonghe *= -1;
            }

            // Keeps at most two decimals. For example, "-1.25" becomes 1.25 and shows as "+1.25
            // (客让)", while "1.5" becomes -1.5 and shows as "-1.5 (主让)".
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            odds = decimalFormat.format(nowZonghe);// 格式化结果
            if (nowZonghe > 0.0f) {
                odds = "+" + odds;
                odds = odds + " (客让)";
            } else if (nowZonghe < 0.0f) {
                odds = odds + " (主让)";
            } else {
                odds = odds + " (平手)";
            }

        } catch (Throwable e) {

        }
        return odds;
    }


    /**
     * Toggles the plan's favourite state for a logged-in user. On success it updates the bean's
     * isfav and total_fav and redraws the clicked TextView.
     */
    private void setFocusRequest(View v) {
        if (!checkUserInfo()) {
            //未登录跳转到登录界面
            LoginActivity.start(this, this, "0");
            return;
        }
        // Type 1 adds the plan as a favourite when isfav is 0; type 2 removes it in every other
        // case.
        final int type = expertPlanDetailsBean.getIsfav() == 0 ? 1 : 2;
        int fav_id = planId;

        // Captured before the request, so the count is updated on the plan object that was current
        // at click time.
        final ExpertPlanDetailsBean.PlanBean planBean = expertPlanDetailsBean.getPlan();

        DataRepository.getInstance().registerPlanFavDoFav(fav_id, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                ExpertPlanDetailActivity.this.expertPlanDetailsBean.setIsfav(type == 1 ? 1 : 0);
                int fav = Integer.parseInt(planBean.getTotal_fav());
                if (type == 1) {
                    fav++;
                } else {
                    fav--;
                }

                // The count never goes below zero. For example, removing a favourite from "0"
                // stays at "0".
                fav = fav < 0 ? 0 : fav;


                planBean.setTotal_fav(String.valueOf(fav));
                // The text colour is set only here, after a toggle; the first render in
                // updatePlanInfoView sets only the icon and the count.
                int color = Color.parseColor(type == 1 ? "#F34B4A" : "#898989");
                int img = type == 1 ? R.drawable.broadcast_pic25_a : R.drawable.broadcast_pic25;

                ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(img, 0, 0, 0);
                ((TextView) v).setText(String.valueOf(fav));
                ((TextView) v).setTextColor(color);
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }
        }, this));
    }




    /*******************推送**********************/
    private MatchInfo matchInfo = new MatchInfo();

    /**
     * Forwards both push callbacks to the activity's handlers.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onUpdateLiveScore(Object liveScoreBean) {
            ExpertPlanDetailActivity.this.onUpdateLiveScore(liveScoreBean);
        }

        @Override
        public void onFlushStateInfo(Object flushMatchBean) {
            ExpertPlanDetailActivity.this.onFlushStateInfo(flushMatchBean);
        }
    }


    /**
     * Applies a pushed live event to the loaded match. Only kind 1 events that carry this match's
     * schedule id change anything: each one adds one goal to the home or away score in the bean,
     * and then the header is redrawn.
     */
    public void onUpdateLiveScore(Object liveScoreBean) {
        if (expertPlanDetailsBean == null) {
            return;
        }
        ExpertPlanDetailsBean.MatchBean appMatchInfoHotNewsBean = expertPlanDetailsBean.getMatch();
        if (appMatchInfoHotNewsBean == null) {
            return;
        }

        // The push object is cast to LiveScoreBean, so this observer must receive only that type.
        LiveScoreBean bean = (LiveScoreBean) liveScoreBean;

        // The numeric schedule id is turned into a string so it can be compared with the bean's
        // string match id.
        String matchId = bean.getSchedule_id() + "";
        if (matchId.equals(appMatchInfoHotNewsBean.getId())) {


            boolean update = bean.getKind() == 1;
            if (update) {
                if (bean.getIf_home() == 1) {
                    String append = appMatchInfoHotNewsBean.getHome_score();
                    // An empty score counts as 0, so the first goal sets it to "1". A score of "2"
                    // becomes "3".
                    if (TextUtils.isEmpty(append)) {
                        append = "0";
                    }

                    int jia = Integer.parseInt(append);
                    jia++;
                    appMatchInfoHotNewsBean.setHome_score(jia + "");
                } else {
                    String append = appMatchInfoHotNewsBean.getAway_score();

                    if (TextUtils.isEmpty(append)) {
                        append = "0";
                    }

                    int jia = Integer.parseInt(append);
                    jia++;
                    appMatchInfoHotNewsBean.setAway_score(jia + "");
                }
                // Redrawing the header also restarts the countdown when the match is not in
                // progress and has no status label.
                updateMatchInfoView(expertPlanDetailsBean);
            }
        }
    }

    /**
     * Copies a pushed state change into the loaded match, including match_state and the two start
     * times, and redraws the header. For example, a change from "0" to "1" switches the header to
     * the in-progress look.
     */
    private void onFlushStateInfo(Object flushMatchBean) {
        //如果有推送的状态改变，判断是不是当前比赛改变，就重新刷新比赛详情
        if (expertPlanDetailsBean == null) {
            return;
        }
        ExpertPlanDetailsBean.MatchBean appMatchInfoHotNewsBean = expertPlanDetailsBean.getMatch();
        if (appMatchInfoHotNewsBean == null) {
            return;
        }

        // Assumes every object on this callback is a FlushMatchBean.
        FlushMatchBean flushMatchBean1 = (FlushMatchBean) flushMatchBean;
        String matchId = flushMatchBean1.getSchedule_id() + "";
        if (matchId.equals(appMatchInfoHotNewsBean.getId())) {
            appMatchInfoHotNewsBean.setMatch_state(flushMatchBean1.getMatch_state() + "");
            appMatchInfoHotNewsBean.setStart_time_1(flushMatchBean1.getStart_time_1() + "");
            appMatchInfoHotNewsBean.setStart_time_3(flushMatchBean1.getStart_time_3() + "");

            // Pushes for other matches are ignored because the schedule id must equal this match's
            // id.
            updateMatchInfoView(expertPlanDetailsBean);
        }
    }


    /**
     * Refreshes only the time label on each ClockUtil tick: the live minute or "中" while in
     * progress, otherwise the kickoff date. Nothing happens until the match has loaded.
     */
    @Override
    public void onTick() {
        countTime++;
        if (expertPlanDetailsBean == null || expertPlanDetailsBean.getMatch() == null) {
            return;
        }
        ExpertPlanDetailsBean.MatchBean matchInfo = expertPlanDetailsBean.getMatch();
        TextView tvPlanLayoutTime = mBinding.contentLayout.tvPlanLayoutTime;

        // Uses the same in-progress states as updateMatchInfoView, so the label agrees with the
        // header state and follows getMatchLiveTime between pushes.
        boolean isBegain = "1".equals(matchInfo.getMatch_state()) || "3".equals(matchInfo.getMatch_state())
                || "2".equals(matchInfo.getMatch_state());
        if (isBegain) {
            tvPlanLayoutTime.setText("2".equals(matchInfo.getMatch_state()) ? "中" : matchInfo.getMatchLiveTime() + "'");
            tvPlanLayoutTime.setTextColor(ContextCompat.getColor(this, R.color.live_score));
        } else {


            try {
                // If match_time fails to parse, the previous label text stays and the colour is
                // not changed.
                tvPlanLayoutTime.setText(VeDate.getStringDate(expertPlanDetailsBean.getMatch().getMatch_time(), "MM-dd HH:mm"));
                tvPlanLayoutTime.setTextColor(ContextCompat.getColor(this, R.color.text_color_disable));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Refetches the plan through whichever endpoint the type selects whenever user info is
     * refreshed.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            doExpertPlanDetailsRequest();
        }
    }

    /**
     * Fills the medal strip from the expert's honour list. A null bean hides the strip instead.
     */
    private void updateMedalList() {
        if (expertPlanDetailsBean == null) {
            mBinding.detailTop.rvMedal.setVisibility(View.GONE);
            return;
        }
        medalAdapter.setList(expertPlanDetailsBean.getUser().getHonour());
    }

    /**
     * Returns 0 for every state; setLinearLayoutColor passes the result to all three option state
     * icons.
     */
    private int switchState(int state) {
        return 0;
    }

    //胜平负状态图标
    private int switchSuccess(int state) {
        // Maps guess_succ to a result stamp: 1 uses pic6, 2, 4 and 5 use pic8, 6 uses pic13 and 9
        // uses pic16. State 3 and any unlisted value use pic7.
        int ret = R.drawable.publish_cases_pic7;
        if (state == 1) {
            ret = R.drawable.publish_cases_pic6;
        } else if (state == 2 || state == 4 || state == 5) {
            ret = R.drawable.publish_cases_pic8;
        } else if (state == 3) {
            ret = R.drawable.publish_cases_pic7;
        } else if (state == 6) {
            ret = R.drawable.publish_cases_pic13;
        } else if (state == 9) {
            ret = R.drawable.publish_cases_pic16;
        }

        return ret;
    }
}
