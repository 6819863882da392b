/*
 * Shows the detail screen for a multi-match plan. initEventAndData reads the plan id and tab type
 * that start() stored, sets up listeners and both lists, shows the loading state, then picks the
 * plan or the memo endpoint by type. Either success handler stores the parsed bean in
 * expertPlanDetailsBean and calls updateView, which fills the expert header, price or unlocked
 * content, match rows and medal wall. Paying, following and favouriting each send their own
 * request and update only what they change, except that a successful payment reloads the whole
 * detail. Two observers registered on MesssageId.Match.MatchMain patch live scores and match
 * states into the stored bean, or reload it when user info changes. onDestroy cancels the
 * countdown and drops the tick and dialog listeners.
 */
package cn.belrotec.score.module.expert;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityExpertRopeDetailBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.adapter.ExpertPersonDetailNewAdapter;
import cn.belrotec.score.module.expert.adapter.ExpertRopePlanDetailAdapter;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.module.expert.bean.ExpertCouponBean;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;
import cn.belrotec.score.module.expert.model.plan.popwindow.ShareWindowDialog;
import cn.belrotec.score.module.expert.popwindow.ExpertCouponSelectDialog;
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
import cn.belrotec.score.utils.ShareUtil;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.WXToolUtils;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.view.ShareCommentWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for its own header and share views and as the item and child-item
 * listener for both adapters; onClick tells the views apart by comparing identity with the binding
 * fields.
 */
public class ExpertRopePlanDetailActivity extends RBaseActivity<ActivityExpertRopeDetailBinding>
        implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener {
    /**
     * One countdown per screen, rebuilt on each call to countTime and cancelled in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Null until the first detail request succeeds, then replaced on every reload. The live-score
     * and state observers patch the match list inside whichever instance is current.
     */
    private ExpertRopeDetailsBean expertPlanDetailsBean;
    /**
     * Parsed from the EXPERT_PLAN_ID extra with Integer.parseInt, so that extra must be a decimal
     * integer string; it is sent with the detail, memo, pay and favourite requests.
     */
    private int planId;
    private MedalAdapter medalAdapter;
    private IWXAPI api;
    // 比赛列表
    private ExpertRopePlanDetailAdapter nodeAdapter;
    /**
     * Lists the other plans this expert has on sale; filled from getSaleing() after each detail
     * response.
     */
    private ExpertPersonDetailNewAdapter nodeNewAdapter;
    /**
     * 0 until a coupon is picked. updatePlanInfoView sets it to the first coupon's id for a locked
     * plan, the coupon dialog overwrites it, and doPayPlanResquest sends it with the purchase.
     */
    private int couponId = 0;
    /**
     * "0" selects the plan detail endpoint in doExpertRopeDetailsRequest and any other value the
     * memo endpoint; the three-argument start() passes "0".
     */
    private String type="0";
    /**
     * Built once as a field so that registerMessageReceiver and unRegisterMessageReceiver act on
     * the same instance.
     */
    private MatchInfo matchInfo =new MatchInfo();
    private UpdateUserCenter updateUserCenter =new UpdateUserCenter();



    @Override
    protected int getLayoutID() {
        return R.layout.activity_expert_rope_detail;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Listeners and adapters are set up before the request is fired, because the success callback
     * calls nodeNewAdapter.setList and updateMedalList relies on medalAdapter already existing.
     */
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        String planId = getStringFromPrePage("EXPERT_PLAN_ID");
        // A non-numeric extra makes parseInt throw here, before any view is set up.
        this.planId = Integer.parseInt(planId);
        type =getStringFromPrePage("POINTTYPE_TAB");

        initTitleBar();
        initUserInfo();
        initListen();
        initRecycleView();
        //数据请求
        mBinding.multipleStatusView.showLoading();

        // Stays in loading until the request's onEnd switches the status view to content.
        doExpertRopeDetailsRequest();
    }

    /**
     * Both observers listen on the same MatchMain id; each overrides only its own callbacks,
     * MatchInfo for scores and states and UpdateUserCenter for user info.
     */
    @Override
    protected void registerMessageReceiver() {
         //  数据更新
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        //  比赛更新
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);

    }


    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);

    }

    /**
     * The timer is cancelled first so onTick stops writing to the binding. nodeAdapter is only
     * created once match data has arrived, hence the null check before it is removed from
     * ClockUtil.
     */
    @Override
    protected void onDestroy() {
        // 倒计时
        if (timer != null) {
            timer.cancel();
        }
        if(nodeAdapter!= null){
            ClockUtil.getInstance().removeOnTickListener(nodeAdapter);
        }
        // The listener installed in onClick is an anonymous class holding this activity, so the
        // static slot is cleared before the activity goes away.
        ExpertCouponSelectDialog.setDialogClickListener(null);
        super.onDestroy();
    }

    /**
     * 返回与分享按钮
     */
    private void initTitleBar() {
        // Finishes this activity.
        mBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is shared before the first detail response has arrived.
                if (expertPlanDetailsBean == null) {
                    return;
                }

                String tex = String.format("【%s】%s的方案：", getString(R.string.app_name), expertPlanDetailsBean.getUser().getNick());
                // play_type must parse as an int; it indexes C.typeStrList to get the play label
                // shown in brackets before the title.
                int playType = Integer.parseInt(expertPlanDetailsBean.getPlan().getPlay_type());
                String body;
                if (!TextUtils.isEmpty(expertPlanDetailsBean.getPlan().getTitle())) {
                    body = String.format("【%s %s】", C.typeStrList.get(playType), expertPlanDetailsBean.getPlan().getTitle());
                } else {
                    body = "";
                }
                // Passed as the third flag of the share window; when the screenshot button is
                // pressed, the callback captures the page and returns true.
                boolean isShowScreen =getShowScreen();
                ShareCommentWindow.open(tex, body, expertPlanDetailsBean.getShare_url(), null, null
                        , new boolean[]{true, true, isShowScreen});
                ShareCommentWindow.setScreenButtonListener(new ShareCommentWindow.CancelOnClickListener() {
                    @Override
                    public boolean setOnClick() {
                        cutScreen();
                        return true;
                    }
                });
            }
        });
    }

    /**
     * Captures the whole scroll view, including content below the visible area, and opens the
     * share dialog with an empty title and description.
     */
    private void cutScreen() {
        String tex="";
        String desc ="";

        ShareWindowDialog.open(tex, desc, FileUtils.screenShotScroll(this, mBinding.scrollview,false), null);



    }

    /**
     * 初始化头信息
     */
    private void initUserInfo() {
        // Hides the count row of the shared expert header, which this screen does not use.
        mBinding.detailTop.countLayout.setVisibility(View.GONE);
    }

    /**
     * Defaults the tab type to "0", which leads to the plan detail endpoint.
     */
    public static void start(Context mContext, Activity predActivity, String planId) {
        start(mContext, predActivity, planId, "0");
    }

    /**
     * The two keys written here must match the ones initEventAndData reads back with
     * getStringFromPrePage.
     */
    public static void start(Context mContext, Activity predActivity, String planId, String type) {
        putParmToNextPage("EXPERT_PLAN_ID", planId);
        putParmToNextPage("POINTTYPE_TAB", type);
        toNextActivity(mContext, ExpertRopePlanDetailActivity.class, predActivity);

    }

    private void initListen() {
        mBinding.llCouponTips.setOnClickListener(this);
        // 微信
        mBinding.tvWeichat.setOnClickListener(this);
        // 朋友圈
        mBinding.tvFriend.setOnClickListener(this);
        // 关注
        mBinding.tvFocus.setOnClickListener(this);
        // 截屏
        mBinding.tvCutImage.setOnClickListener(this);

    }

    /**
     * The match list itself is built lazily in updateMatchInfoView; only the for-sale list and the
     * horizontal medal wall are built here.
     */
    private void initRecycleView() {
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        if (nodeNewAdapter == null) {
            nodeNewAdapter = new ExpertPersonDetailNewAdapter();
            nodeNewAdapter.setOnItemClickListener(this);

        }
        mBinding.recycleView.setAdapter(nodeNewAdapter);
        // 勋章墙
        mBinding.detailTop.rvMedal.setLayoutManager( new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        // Reuses an adapter already attached to the medal list and creates a new one only when
        // none is attached.
        medalAdapter =( MedalAdapter)mBinding.detailTop.rvMedal.getAdapter();
        if(medalAdapter == null){
            medalAdapter = new MedalAdapter(R.layout.layout_medal_min_item);
        }
        mBinding.detailTop.rvMedal.setAdapter(medalAdapter);

    }

    /**
     * The same dispatch runs again after a payment and on user info updates, so a reload always
     * hits the endpoint the page was opened with.
     */
    private void doExpertRopeDetailsRequest() {
        if ("0".equals(type)) {
            doExpertPlanDetailsRequest();
        } else {
            // 备忘录

            doExpertMemoDetailsRequest();

        }

    }

    /**
     * 请求数据
     */
    private void doExpertPlanDetailsRequest() {
        // On success the JSON is mapped into ExpertRopeDetailsBean, the whole page is redrawn, and
        // then the for-sale section is filled.
        DataRepository.getInstance().registerFootballExpertRopeDetails(planId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ExpertRopeDetailsBean bean =GsonUtils.fromJson(result, ExpertRopeDetailsBean.class);
                expertPlanDetailsBean =bean;
                // 设置数据更新
                updateView();
                List<ExpertPersonPlansBean> recommendList = bean.getSaleing();
                if(recommendList!=null){
                    // The sale row is hidden both when the list is null and when it is empty; for
                    // example, an empty list gives GONE while the adapter still receives the empty
                    // list.
                    mBinding.llSell.setVisibility(bean.getSaleing().isEmpty()?View.GONE:View.VISIBLE);
                    nodeNewAdapter.setList(bean.getSaleing());
                }else{
                    mBinding.llSell.setVisibility(View.GONE);
                }

            }

            @Override
            public boolean onFault(String result) throws JSONException {
                // A body that is not JSON returns false, leaving the fault to
                // OnSuccessAndFaultSub. A JSON body shows its msg, if present, as a toast and
                // closes this screen, since there is nothing to display.
                JSONObject jsonObjectP = null;
                try {
                    jsonObjectP = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if (jsonObjectP.has("msg")) {
                    String msg = jsonObjectP.getString("msg");
                    ToastUtils.showLongToast(msg);
                }
                finish();
                return true;
            }

            @Override
            public void onEnd() {

                // Runs after either outcome, switching the status view away from loading.
                mBinding.multipleStatusView.showContent();
            }
        }, this ,false));
    }
    /**
     * 请求数据
     */
    private void doExpertMemoDetailsRequest() {

        // Uses the same parsing, redraw and fault handling as doExpertPlanDetailsRequest; only the
        // endpoint differs.
        DataRepository.getInstance().registerFootballMemoChuan(planId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ExpertRopeDetailsBean bean =GsonUtils.fromJson(result, ExpertRopeDetailsBean.class);
                expertPlanDetailsBean =bean;
                // 设置数据更新
                updateView();

                List<ExpertPersonPlansBean> recommendList = bean.getSaleing();
                if(recommendList!=null){
                    mBinding.llSell.setVisibility(bean.getSaleing().isEmpty()?View.GONE:View.VISIBLE);
                    nodeNewAdapter.setList(bean.getSaleing());
                }else{
                    mBinding.llSell.setVisibility(View.GONE);
                }

            }

            @Override
            public boolean onFault(String result) throws JSONException {
                JSONObject jsonObjectP = null;
                try {
                    jsonObjectP = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if (jsonObjectP.has("msg")) {
                    String msg = jsonObjectP.getString("msg");
                    ToastUtils.showLongToast(msg);
                }
                // 返回上一页面
                finish();
                return true;
            }

            @Override
            public void onEnd() {

                mBinding.multipleStatusView.showContent();
            }
        }, this ,false));
    }

    /**
     * Each step reads expertPlanDetailsBean, so this must run after the field is assigned. It
     * fills the header first, then the plan block, the match rows and the medal wall.
     */
    private void updateView() {

        // 数据
        if (expertPlanDetailsBean == null) {
            return;
        }

        // 设置图像
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        // 设置头像
        Glide.with(getBaseContext())
                .load(expertPlanDetailsBean.getUser().getHeadimg())
                .apply(options)
                .into(mBinding.detailTop.publishAvaterExpert);

        // The listener is reattached on every redraw and opens the expert's profile using the user
        // id of the current bean.
        mBinding.detailTop.publishAvaterExpert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ExpertPersonDetailActivity.start(ExpertRopePlanDetailActivity.this, ExpertRopePlanDetailActivity.this,
                        expertPlanDetailsBean.getUser().getId());

            }
        });
        // 名称
        mBinding.detailTop.tvName.setText(expertPlanDetailsBean.getUser().getNick());
        // The nick colour comes from a hex string, with R.color.white passed as the fallback.
        mBinding.detailTop.tvName.setTextColor(ColorUtils.HextoColor(expertPlanDetailsBean.getUser().getNickColor(), R.color.white));

        // add_time is reformatted to minute precision; on a ParseException the time view keeps its
        // previous text and visibility.
        try {
            mBinding.tvPlantime.setText(VeDate.getStringDate(expertPlanDetailsBean.getPlan().getAdd_time(), "yyyy-MM-dd HH:mm"));
            mBinding.tvPlantime.setVisibility(View.VISIBLE);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // 关注--心
        mBinding.tvFocus.setText(expertPlanDetailsBean.getPlan().getTotal_fav());

        // An isfav value of 1 gives the filled heart icon and any other value the outline icon;
        // setFocusRequest swaps the same two drawables.
        mBinding.tvFocus.setCompoundDrawablesWithIntrinsicBounds(expertPlanDetailsBean.getIsfav() == 1 ? R.drawable.broadcast_pic25_a : R.drawable.broadcast_pic25, 0, 0, 0); // 设置左图标


        // A gz value of -1 shows the screenshot button in place of the favourite heart and makes
        // the follow button INVISIBLE, so it keeps its space. A value of 1 shows it as already
        // followed, and any other value shows "+关注".
        mBinding.tvCutImage.setVisibility(expertPlanDetailsBean.getUser().getGz() == -1 ? View.VISIBLE : View.GONE);
        mBinding.tvFocus.setVisibility(expertPlanDetailsBean.getUser().getGz() == -1 ? View.GONE : View.VISIBLE);
        boolean isGuanzhu = expertPlanDetailsBean.getUser().getGz()==1;

        // 关注
        mBinding.detailTop.tvGuanzhu.setSelected(isGuanzhu);
        mBinding.detailTop.tvGuanzhu.setText(isGuanzhu?"已关注":"+关注");
        // 设置
        mBinding.detailTop.tvGuanzhu.setVisibility(expertPlanDetailsBean.getUser().getGz() == -1 ? View.INVISIBLE : View.VISIBLE);
        mBinding.detailTop.tvGuanzhu.setOnClickListener(ExpertRopePlanDetailActivity.this);

        // 胜率
        mBinding.detailTop.tvSuss.setText(String.format("%s", expertPlanDetailsBean.getUser().getRt_succ()));
        // 红单
        mBinding.detailTop.tvRed.setText(String.format("近%d场中%d场", expertPlanDetailsBean.getUser().getRt_plan(), expertPlanDetailsBean.getUser().getRt_red()));
        // 专家简介
        String desc =expertPlanDetailsBean.getUser().getProfile();
        // An empty or null profile falls back to the fixed placeholder text.
        mBinding.detailTop.tvSkillExpert.setText(TextUtils.isEmpty(desc) ?"简介：暂无介绍":desc);



        // 设置勋章
        updateWeekBg(mBinding.detailTop.ivExpertBg, expertPlanDetailsBean.getUser().getFrame_month());
        updateMonthBg(mBinding.detailTop.ivMonthly, expertPlanDetailsBean.getUser().getFrame_week());
        // The VIP tag is always kept invisible on this screen.
        mBinding.detailTop.ivVipTag.setVisibility(View.INVISIBLE);

        // The plan block comes before the match list because updateMatchInfoView copies plan
        // fields into each match row.
        updatePlanInfoView(expertPlanDetailsBean);
        // 比赛列表
        updateMatchInfoView(expertPlanDetailsBean);
        // 勋章墙
        updateMedalList();

    }


    /**
     * Returns early when the response has no matches, which leaves any earlier rows in place. The
     * adapter and its "more" child-click are created only on the first call.
     */
    private void updateMatchInfoView(ExpertRopeDetailsBean bean) {
        if (bean.getMatch() == null) {
            return;

        }
        if(nodeAdapter==null){
            mBinding.rlPublicList.setLayoutManager(new LinearLayoutManager(this));
            nodeAdapter = new ExpertRopePlanDetailAdapter();
            mBinding.rlPublicList.setAdapter(nodeAdapter);
            nodeAdapter.addChildClickViewIds(R.id.tv_spt_more);
            nodeAdapter.setOnItemChildClickListener(this);
        }

        // 刷新时同步赋值
        for (int i = 0; i < bean.getMatch().size(); i++) {
            // Each row gets the plan-level play type, lock flag, result and content so the adapter
            // can draw it. A non-numeric play_type or is_lock throws inside the try, which skips
            // the remaining setters for that match only.
            ExpertRopeDetailsBean.MatchBean matchBean = bean.getMatch().get(i);
          try{
              matchBean.setType(Integer.parseInt(bean.getPlan().getPlay_type()));
              matchBean.setIs_lock(Integer.parseInt(bean.getPlan().getIs_lock()));
              matchBean.setSucc(bean.getPlan().getGuess_succ());
              matchBean.setCon(bean.getPlan().getCon());

          }catch (NumberFormatException e){}

        }
        // Replaces all rows, so reloads never duplicate matches.
        nodeAdapter.setList(bean.getMatch());

    }

    /**
     * Returns before touching any view when the response has no plan.
     */
    private void updatePlanInfoView(ExpertRopeDetailsBean bean) {

        ExpertRopeDetailsBean.PlanBean planBean = bean.getPlan();
        if(planBean == null){
            return;
        }

        // 设置奖金
        mBinding.tvBouns.setText("¥" + planBean.getOdds1());
        // 状态
        mBinding.tvState.setText(switchSuccess(planBean.getGuess_succ(),planBean.getPlay_succ2()));
        mBinding.tvState.setTextColor(switchSuccColor(planBean.getGuess_succ()));
        String valueT = "";
        // 价值
        valueT = "-";
        // An empty odds3 shows "-" as the value.
        if (!TextUtils.isEmpty(planBean.getOdds3())) {
            valueT = "¥" + planBean.getOdds3();

        }

        mBinding.tvValue.setText(valueT);

        // 成功率
        if (!TextUtils.isEmpty(planBean.getPlay_succ2())) {
            mBinding.tvSuccess.setText(planBean.getPlay_succ2() + "%");
        } else {
            mBinding.tvSuccess.setText("-");
        }

        // 串法
        // 串关
        String playLet = planBean.getPlay_let();

        // play_chose is the match count shown before the pass types.
        String playTex = String.format("共%s场：", planBean.getPlay_chose());

        List<Integer> iIntList = new ArrayList<>(playTex.length());

        // Each character of play_let must be a digit; each digit is one pass type. For example,
        // play_chose "3" with play_let "32" gives [3,2], sorted to [2,3], which renders as
        // "共3场：2串1 3串1".
        for (int i = 0; i < playLet.length(); i++) {
            String iSig = playLet.substring(i, i + 1);
            iIntList.add(Integer.parseInt(iSig));
        }

        Collections.sort(iIntList);

        for (int i = 0; i < iIntList.size(); i++) {
            if (i != 0) {
                playTex = playTex + " ";
            }
            // 设置字符串内容
            playTex = playTex + String.format("%s串1", iIntList.get(i));
        }

        mBinding.tvPlayLet.setText(playTex);

        // 共计
        mBinding.tvNum.setText(String.format("共计：%s注", planBean.getOdds2()));
        // 方案编号
        mBinding.tvPlanNum.setText(String.format("方案编号：%s",planBean.getPlan_num()));



        // end_time is in epoch seconds, so it is multiplied by 1000 before the current time is
        // subtracted. A time already in the past gives a non-positive duration, and the Android
        // CountDownTimer then goes straight to onFinish, which hides the countdown.
        if (!TextUtils.isEmpty(bean.getPlan().getEnd_time())) {
            mBinding.timeLayout.setVisibility(View.VISIBLE);
            long endTime = Long.parseLong(bean.getPlan().getEnd_time()) * 1000L;
            long curTime = System.currentTimeMillis();

            countTime(endTime - curTime);
        } else {
            mBinding.timeLayout.setVisibility(View.GONE);
        }

        // play_type must parse as an int, because it indexes C.typeStrList for the bracketed title
        // prefix.
        int playType = Integer.parseInt(planBean.getPlay_type());
        // 标题 = 【玩法】 + 方案标题
        mBinding.tvTitle.setText("【" + C.typeStrList.get(playType) + "】" + planBean.getTitle());

        // 价格
        if (planBean.getCon() == null && !"0".equals(planBean.getIs_lock())) {
            mBinding.reasonsLayout.getRoot().setVisibility(View.GONE);
            mBinding.tvNolockTip.setVisibility(View.GONE);
            mBinding.llLockDesc.setVisibility(View.VISIBLE);
            List<ExpertCouponBean> couponBeanList = bean.getCoupon_lst();
            int priceLet = 0;
            // The first coupon is applied by default. Its id becomes couponId, it is marked
            // selected in the list the coupon dialog later receives, and its reduction is
            // subtracted from the price.
            if (couponBeanList != null && couponBeanList.size() > 0) {
                couponId = Integer.parseInt(couponBeanList.get(0).getId());
                mBinding.llCouponTips.setVisibility(View.VISIBLE);
                mBinding.tvCouponPrice.setText("-¥" + couponBeanList.get(0).getC_reduce());

                couponBeanList.get(0).setSelect(true);
                priceLet = Integer.parseInt(couponBeanList.get(0).getC_reduce());

            } else {
                mBinding.llCouponTips.setVisibility(View.GONE);

            }

            String props = planBean.getProp_num();
            mBinding.tvPayPrice.setText(String.format("方案价格%s球币", props));

            // 扣减后 和 抵消后
            int propInt = Integer.parseInt(props) - priceLet;

            if (propInt < 0) {
                propInt = Integer.parseInt(props);
                mBinding.llCouponTips.setVisibility(View.GONE);

            }
            // Effectively final copy of the price computed here, captured by the confirmation
            // dialogs below.
            String finalProp_Num = propInt + "";
            mBinding.tvPayGold.setText(String.format("%d", propInt));
            // 有N名用户购买此方案
            mBinding.tvTotalPay.setText(String.format("已有%s人购买此方案", planBean.getTotal_pay()));


            // When C.bSuper is set, users without a cached phone number are sent to login first.
            // Otherwise the click opens one or two confirmation dialogs, and only the final "是"
            // calls doPayPlanResquest.
            mBinding.tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (C.bSuper) {
                        //获取用户状态信息
                        if (!checkUserInfo()) {
                            LoginActivity.start(ExpertRopePlanDetailActivity.this, ExpertRopePlanDetailActivity.this, "0");
                            return;
                        }

                    }
                    if (planBean == null) {
                        String message = String.format("比赛信息异常，暂不能购买");
                        new AlertDialog(ExpertRopePlanDetailActivity.this).builder().setTitle("系统提示").setMsg(message)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                        return;
                    }


                    if (planBean != null) {
                        // bEndTime returns a minute count only inside the ten-minute window, and
                        // -1 otherwise.
                        int endTime = bEndTime(planBean.getEnd_time());
                        if (endTime != -1) {
                            // Inside the window an extra dialog warns how soon the match starts;
                            // its "是" opens the same price confirmation as the other branch.
                            String message = String.format("比赛%d分钟后开始，是否继续购买？", endTime);
                            new AlertDialog(ExpertRopePlanDetailActivity.this).builder().setTitle("系统提示").setMsg(message)
                                    .setPositiveButton("是", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            String message = String.format("本文章需要支付%s球币解锁，是否确认支付？", finalProp_Num);
                                            String silkBag = planBean.getGift_silkbag();

                                            // This branch adds the gift line for any non-empty
                                            // silkbag value, whereas the other branch also
                                            // requires the value to parse above 0.
                                            if (!TextUtils.isEmpty(silkBag) ) {
                                                message = String.format("本文章需要支付%s球币解锁，额外赠送您%s个锦囊。是否确认支付？",
                                                        finalProp_Num, silkBag);
                                            }
                                            new AlertDialog(ExpertRopePlanDetailActivity.this).builder().setTitle("系统提示").setMsg(message)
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
                                    }).setNegativeButton("否", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();

                            return;
                        } else {
                            String message = String.format("本文章需要支付%s球币解锁，是否确认支付？", finalProp_Num);
                            String silkBag = planBean.getGift_silkbag();
                            // A silkbag of "0" or "0.0" keeps the plain message; a value such as
                            // "2" adds the gift sentence.
                            if (!TextUtils.isEmpty(silkBag) && Double.parseDouble(silkBag) > 0.0) {
                                message = String.format("本文章需要支付%s球币解锁，额外赠送您%s个锦囊。是否确认支付？",
                                        finalProp_Num, silkBag);
                            }
                            new AlertDialog(ExpertRopePlanDetailActivity.this).builder().setTitle("系统提示").setMsg(message)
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
                    }
                }
            });
        } else {
            // Unlocked or already bought: the pay block is hidden and the analysis section is
            // shown.
            mBinding.llLockDesc.setVisibility(View.GONE);
            mBinding.reasonsLayout.getRoot().setVisibility(View.VISIBLE);
            mBinding.tvNolockTip.setVisibility(View.VISIBLE);
            // 赛事
            String leagueName;
            if ("1".equals(planBean.getPlay_type())) {
                leagueName = C.typeStrList.get(1);
            } else if ("2".equals(planBean.getPlay_type())) {
                leagueName = C.typeStrList.get(2);
            } else if ("3".equals(planBean.getPlay_type())) {
                leagueName = C.typeStrList.get(3);
            } else if ("4".equals(planBean.getPlay_type())) {
                leagueName = C.typeStrList.get(4);
            } else if ("5".equals(planBean.getPlay_type())) {
                leagueName = C.typeStrList.get(5);
            }

            // The paid count is written only when total_pay parses above 0, and the view is then
            // hidden outright for free plans, where prop_num is 0.
            if (!TextUtils.isEmpty(planBean.getTotal_pay())) {
                int payNum = Integer.parseInt(planBean.getTotal_pay());
                if (payNum > 0) {
                    mBinding.reasonsLayout.tvOpenLockNum.setText(String.format( "付费人数 %s" ,planBean.getTotal_pay()));
                }
            }
            // 免费方案不显示付费人数
            if (Integer.parseInt(planBean.getProp_num()) == 0) {
                mBinding.reasonsLayout.tvOpenLockNum.setVisibility(View.GONE);
            }

            mBinding.reasonsLayout.tvIntroduceTitle.setVisibility(View.GONE);

            if (planBean.getCon() != null) {
                // The content is HTML and is rendered with HtmlCompat flags 0; the view is hidden
                // when the content is null or empty.
                mBinding.reasonsLayout.tvIntroduceReason.setText(HtmlCompat.fromHtml(planBean.getCon(), 0));
            }
            mBinding.reasonsLayout.tvIntroduceReason.setVisibility(TextUtils.isEmpty(planBean.getCon()) ? View.GONE : View.VISIBLE);

        }
    }

    /**
     * Maps the guess_succ code to the status text colour. For example, 1, 3, 7 and 8 share one
     * colour, 4, 6 and 2 each have their own, and 0, 5, 9 and any other code keep the #333333
     * default.
     */
    private int switchSuccColor(int begSucc) {

       int succ = Color.parseColor("#333333");
        // 计算状态
        if (begSucc == 7 || begSucc == 8||begSucc == 1||begSucc == 3) {
            // 盈利 和 亏损
          succ = Color.parseColor("#E65353");
        } else if (begSucc == 4) {
            // 进行中--待开奖
            succ =  Color.parseColor("#007AFF");
        } else if (begSucc == 6) {
            // 延期
            succ =  Color.parseColor("#ecc333");
        } else if (begSucc == 2) {
            // 走盘
            succ = Color.parseColor("#6FC382");
        }
        return succ;
    }

    /**
     * Any earlier timer is cancelled, and a new one is built from wDay on every call and then
     * started.
     */
    private void countTime(long wDay) {

        if (timer != null) {
            timer.cancel();
        }
        // Ticks once per second and passes whole remaining seconds; onFinish passes 0, which hides
        // the countdown.
        timer = new CountDownTimer(wDay, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                formatLongToTimeStr(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                formatLongToTimeStr(0L);
            }
        };
        timer.start();


    }

    /**
     * Splits the seconds into hours, minutes and seconds, held in the variables named day, hours
     * and minutes respectively, each zero-padded to two digits. For example, 3725 gives "01", "02"
     * and "05".
     */
    public void formatLongToTimeStr(Long l) {
        int minute = 0;
        int seconds = l.intValue();
        int hour = 0;
        if (seconds >= 60) {
            minute = seconds / 60;
            seconds = seconds % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String day = hour >= 10 ? hour + "" : "0" + hour;
        String hours = minute >= 10 ? minute + "" : "0" + minute;
        String minutes = seconds >= 10 ? seconds + "" : "0" + seconds;
        if (l != 0) {
            // 小时数超过两位时隐藏
            if (day.length() > 2) {
                mBinding.timeLayout.setVisibility(View.INVISIBLE);
            } else {
                mBinding.timeLayout.setVisibility(View.VISIBLE);
            }

            mBinding.tvTimeDay.setText(day);
            mBinding.tvTimeHours.setText(hours);
            mBinding.tvTimeMinute.setText(minutes);
        } else {
            mBinding.timeLayout.setVisibility(View.GONE);

        }
    }

    /**
     * 购买方案
     */
    private void doPayPlanResquest() {
        // Sends planId together with the current couponId. A successful purchase reloads the whole
        // detail, which then arrives unlocked with content and redraws the analysis section.
        DataRepository.getInstance().registerFootballExpertPlanPay(planId, couponId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // 数据请求
                doExpertRopeDetailsRequest();

            }

            @Override
            public boolean onFault(String result) throws JSONException {
                JSONObject jsonObjectP = null;
                try {
                    jsonObjectP = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                // Code 2005 opens a top-up dialog that shows the cached coin balance, or "0" when
                // no user info is cached. Any other code shows the server msg as a toast.
                if(jsonObjectP.getInt("code")==2005){
                    UserInfoDataBean user_infoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();

                    String message = String.format("球币不足（余额%s球币），请前往充值。",user_infoData!=null ? user_infoData.getCoins():"0");
                    new AlertDialog(ExpertRopePlanDetailActivity.this).builder().setTitle("系统提示").setMsg(message)
                            .setPositiveButton("前往充值", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UserReChargeMainActivity.start(ExpertRopePlanDetailActivity.this, ExpertRopePlanDetailActivity.this);
                                }
                            }).setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();

                } else {
                    String msg = jsonObjectP.getString("msg");
                    ToastUtils.showShortToast(msg);

                }

                return true;
            }

            @Override
            public void onEnd() {

            }
        }, ExpertRopePlanDetailActivity.this));
    }

    /**
     * 关注
     *
     * @param uid   专家id
     * @param btAttenBtn 关注按钮
     */
    private void setAttachRequest(int uid, int type, Button btAttenBtn) {

        if (!checkUserInfo()) {
            LoginActivity.start(this, this, "0");
            return;
        }
        // 1 关注  2 取消
        DataRepository.getInstance().registerFootballExpertSetAttach(uid, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // 切换关注状态
                btAttenBtn.setSelected(!btAttenBtn.isSelected());

                btAttenBtn.setText(btAttenBtn.isSelected()?"已关注" : "+关注");
                if (type == 1) {
                    showAlertDialog(uid, expertPlanDetailsBean.getUser().getNick());
                }
                ExpertAttenObeverBean expertAttenObeverBean = new ExpertAttenObeverBean();
                expertAttenObeverBean.setType(type);
                expertAttenObeverBean.setUid(uid);
                // 刷新数据
                StoneMessage stoneMessage =new StoneMessage();
                stoneMessage.messageId= MesssageId.ExperEvent.EXPERTATTENREFRESH;
                stoneMessage.param = expertAttenObeverBean;

                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.ExpertAtten, stoneMessage);

            }

            @Override
            public boolean onFault(String result) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, ExpertRopePlanDetailActivity.this));
    }

    /**
     * Offers push notifications for the expert just followed; "是" sends setPushRequest and "否"
     * does nothing.
     */
    private void showAlertDialog(int uid, String name) {
        String Message = String.format("您已关注%s,是否第一时间向您推送文章?", name);
        new AlertDialog(ExpertRopePlanDetailActivity.this).builder().setTitle("系统提示").setMsg(Message)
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

    /**
     * Fire-and-forget: the response is ignored and faults return false, leaving them to
     * OnSuccessAndFaultSub.
     */
    private void setPushRequest(int uid) {

        DataRepository.getInstance().registerFootballExpertPush(uid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {

            }

            @Override
            public boolean onFault(String result) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, ExpertRopePlanDetailActivity.this));
    }

    /**
     * Each branch compares v with one binding view, so a single click matches at most one of them.
     */
    @Override
    public void onClick(View v) {

        if (v == mBinding.detailTop.tvGuanzhu) {

            // The button's selected state is the source of truth: selected sends 2 to unfollow,
            // otherwise 1 to follow.
            if(mBinding.detailTop.tvGuanzhu.isSelected()){
                setAttachRequest(Integer.parseInt(expertPlanDetailsBean.getUser().getId()), 2, mBinding.detailTop.tvGuanzhu);
            } else{
                setAttachRequest(Integer.parseInt(expertPlanDetailsBean.getUser().getId()), 1, mBinding.detailTop.tvGuanzhu);
            }
        }
        if (v == mBinding.llCouponTips) {

            // The dialog receives the same coupon list that updatePlanInfoView marked, with "2" as
            // its mode argument.
            new ExpertCouponSelectDialog(mContext, expertPlanDetailsBean.getCoupon_lst(), "2").show();
            ExpertCouponSelectDialog.setDialogClickListener(new ExpertCouponSelectDialog.DialgOnClickListener() {
                @Override
                public void setOnClick(int id, String reduce) {
                    // The chosen coupon becomes couponId and the price is recomputed with the same
                    // clamp as updatePlanInfoView. For example, prop_num "20" with reduce "30"
                    // gives -10, so 20 is shown; here the coupon row stays visible.
                    couponId = id;

                    int priceLet = 0;
                    mBinding.tvCouponPrice.setText("-¥" + reduce);
                    priceLet = Integer.parseInt(reduce);
                    String props = expertPlanDetailsBean.getPlan().getProp_num();
                    mBinding.tvPayPrice.setText(String.format("方案价格%s球币", props));

                    // 扣减后 和 抵消后
                    int propInt = Integer.parseInt(props) - priceLet;
                    if (propInt < 0) {
                        propInt = Integer.parseInt(props);
                    }

                    mBinding.tvPayGold.setText(String.format("%d", propInt));
                }
            });

        }
        if (v == mBinding.tvWeichat) {

            if (expertPlanDetailsBean == null) {
                return;
            }

            String tex = String.format("【%s】%s的方案：", getString(R.string.app_name), expertPlanDetailsBean.getUser().getNick());
            int playType = Integer.parseInt(expertPlanDetailsBean.getPlan().getPlay_type());
            String body;
            if (!TextUtils.isEmpty(expertPlanDetailsBean.getPlan().getTitle())) {

                body = String.format("【%s %s】", C.typeStrList.get(playType), expertPlanDetailsBean.getPlan().getTitle());
            } else {
                body = "";
            }
            // 设置 分享

            if (api == null) {
                // The API object is created and registered with the app id only once, then shared
                // by both share buttons.
                api = WXAPIFactory.createWXAPI(this, WXToolUtils.getAppWxLoginStr());
                // 微信注册
                api.registerApp(WXToolUtils.getAppWxLoginStr());
            }
            // tvWeichat calls shareToWxFriends and tvFriend calls shareToWx; both get the same
            // title, body and share URL.
            ShareUtil.shareToWxFriends(this, api, tex, body, expertPlanDetailsBean.getShare_url(), null, null);
        }
        if (v == mBinding.tvFriend) {
            if (expertPlanDetailsBean == null) {
                return;
            }

            String tex = String.format("【%s】%s的方案：", getString(R.string.app_name), expertPlanDetailsBean.getUser().getNick());
            int playType = Integer.parseInt(expertPlanDetailsBean.getPlan().getPlay_type());
            String body;
            if (!TextUtils.isEmpty(expertPlanDetailsBean.getPlan().getTitle())) {

                body = String.format("【%s %s】", C.typeStrList.get(playType), expertPlanDetailsBean.getPlan().getTitle());
            } else {
                body = "";
            }
            // 设置 分享
            if (api == null) {
                api = WXAPIFactory.createWXAPI(this, WXToolUtils.getAppWxLoginStr());
                // 微信注册
                api.registerApp(WXToolUtils.getAppWxLoginStr());
            }
            ShareUtil.shareToWx(this, api, tex, body, expertPlanDetailsBean.getShare_url(), null, null);

        }
        if (v == mBinding.tvFocus) {

            if (expertPlanDetailsBean == null) {
                return;
            }
            // Skipped until the detail has loaded, because the request reads isfav and the plan
            // from the bean.
            setFocusRequest(v);

        }
        if (v == mBinding.tvCutImage) {
            // 截屏
            cutScreen();

        }

    }

    /**
     *
     * @return 检测用户数据
     */
    private boolean checkUserInfo() {
        UserInfoDataBean user_infoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        return user_infoData != null && !TextUtils.isEmpty(user_infoData.getPhone());
    }

    /**
     * startTime is in epoch seconds. For example, a start 330 s away gives 330000 ms, which is
     * under 600000, so 5 is returned; 700 s away returns -1. A start already 90 s past gives -1
     * through integer division, the same value as "not soon".
     */
    public int bEndTime(String startTime) {
        long curMillis = VeDate.getNow().getTime();
        long startMillis = Long.parseLong(startTime) * 1000L;
        long delayMillis = startMillis - curMillis;
        boolean tenMin = delayMillis < 600 * 1000;
        int minutes = (int) (delayMillis / 1000 / 60);
        return tenMin ? minutes : -1;
    }



    /**
     * idx 0 hides the badge and 1 to 3 pick a weekly image. Any other non-zero value shows the
     * view with resource id 0.
     */
    private void updateWeekBg(ImageView ivBg, int idx) {
        if (idx == 0) {
            ivBg.setVisibility(View.INVISIBLE);
            return;
        }
        int idr = 0;
        if (idx == 1) {
            idr = R.drawable.champion_weekly1;
        } else if (idx == 2) {
            idr = R.drawable.champion_weekly2;
        } else if (idx == 3) {
            idr = R.drawable.champion_weekly3;
        }
        ivBg.setVisibility(View.VISIBLE);
        ivBg.setImageResource(idr);
    }

    /**
     * Follows the same rules as updateWeekBg, using the monthly images.
     */
    private void updateMonthBg(ImageView ivBg, int idx) {
        if (idx == 0) {
            ivBg.setVisibility(View.INVISIBLE);
            return;
        }
        int idr = 0;
        if (idx == 1) {
            idr = R.drawable.champion_monthly1;
        } else if (idx == 2) {
            idr = R.drawable.champion_monthly2;
        } else if (idx == 3) {
            idr = R.drawable.champion_monthly3;
        }
        ivBg.setVisibility(View.VISIBLE);
        ivBg.setImageResource(idr);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the "more" child view is registered, and it opens that row's match detail with mode
        // "2".
        if (view.getId() == R.id.tv_spt_more) {

            // 更多
            ExpertRopeDetailsBean.MatchBean matchBean = (ExpertRopeDetailsBean.MatchBean) adapter.getItem(position);
            MatchDetailActivity.start(mContext,mContext,matchBean.getId(),"2");



        }
    }


    /**
     * Returns true before the data has loaded. Otherwise it is true when the result code is
     * anything but 0 or 4, when is_lock is not "1", or when gz is -1. For example, result 4,
     * is_lock "1" and gz 0 give false.
     */
    private boolean getShowScreen() {
        if(expertPlanDetailsBean ==null){
            return true;
        }
        return (expertPlanDetailsBean.getPlan().getGuess_succ()!=0 && expertPlanDetailsBean.getPlan().getGuess_succ()!=4) || !expertPlanDetailsBean.getPlan().getIs_lock().equals("1") || expertPlanDetailsBean.getUser().getGz() == -1;

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A play_type above 5 reopens this same screen for the chosen plan. A non-numeric type
        // falls back to 0 and opens the single-match detail.
        if (adapter == nodeNewAdapter) {
            ExpertPersonPlansBean m = (ExpertPersonPlansBean) adapter.getItem(position);
            String id = m.getId();
            if (!TextUtils.isEmpty(id)) {
                // 文章
                int playType = 0;
                try {
                    playType = Integer.parseInt(m.getPlay_type());
                } catch (NumberFormatException ignored) {

                }

                if(playType>5){
                    // 串关方案
                    start(this ,this,id);
                } else {

                    // 单个比赛
                    ExpertPlanDetailActivity.start(this, this, id);
                }
            }

            // Marks the item as read the first time only and adds one to its read count, for
            // example "12" becomes "13"; this happens even when the id was empty.
            if (!m.isIs_self()) {
                m.setIs_self(true);
                m.setTotal_read(String.valueOf(Integer.parseInt(m.getTotal_read()) + 1));
                // 当前请求
                adapter.notifyDataSetChanged();
            }

        }
    }

        /**
         * Matches the event's schedule id, as a string, against each match id. Only kind 1 changes
         * anything: it adds one goal to the home or away side depending on if_home, for example
         * home "1" becomes "2", and then refreshes just that row.
         */
        public void onUpdateLiveScore(Object object){
            if(expertPlanDetailsBean==null){
                return;
            }

            List<ExpertRopeDetailsBean.MatchBean> matchBeanList =expertPlanDetailsBean.getMatch();
            if(matchBeanList==null){
                return;
            }

            LiveScoreBean liveScoreBean =(LiveScoreBean) object;
            String liveMatchId ="" + liveScoreBean.getSchedule_id();

            for(int i=0;i<matchBeanList.size();i++) {
                ExpertRopeDetailsBean.MatchBean matchBean1 =matchBeanList.get(i);
                String matchId =matchBean1.getId();
                if(!liveMatchId.equals(matchId)){
                    continue;
                }
                // 足球比分挂钟
                if (liveScoreBean.getKind()==1) {
                    // 主队进球
                    if (liveScoreBean.getIf_home() == 1) {
                        matchBean1.setHome_score("" + (Integer.parseInt(matchBean1.getHome_score()) + 1));
                    } else {
                        // 客队进球
                        matchBean1.setAway_score("" + (Integer.parseInt(matchBean1.getAway_score()) + 1));
                    }

                    if(nodeAdapter!=null){
                        nodeAdapter.setData(i,matchBean1);
                    }
                }

            }

        }

        // 比赛状态更新
        private void onFlushStateInfo(Object object){

            // Both callbacks do nothing until the detail has loaded and has a match list.
            if(expertPlanDetailsBean==null){
                return;
            }

            List<ExpertRopeDetailsBean.MatchBean> matchBeanList =expertPlanDetailsBean.getMatch();
            if(matchBeanList==null){
                return;
            }

            FlushMatchBean ptMathBean =(FlushMatchBean) object;

            String liveExpertId ="" + ptMathBean.getSchedule_id();

            for(int i=0;i<matchBeanList.size();i++){

                ExpertRopeDetailsBean.MatchBean matchBean1 =matchBeanList.get(i);
                // A null match id becomes "", which never equals a string built from the schedule
                // id, so such rows are skipped.
                String matchId =matchBean1.getId()==null? "":matchBean1.getId();
                if(!liveExpertId.equals(matchId)){
                    continue;
                }
                // 比赛状态---
                matchBean1.setMatch_state(String.valueOf(ptMathBean.getMatch_state()));
                // 足球上半场
                matchBean1.setStart_time_1(String.valueOf(ptMathBean.getStart_time_1()));
                matchBean1.setStart_time_3(String.valueOf(ptMathBean.getStart_time_3()));
                //匹配数据

                if(nodeAdapter!=null){
                    nodeAdapter.setData(i,matchBean1);
                }

            }
        }

    private void setFocusRequest(View v) {


        // isfav 0 sends 1 to add the favourite, and any other value sends 2 to remove it. The plan
        // is read before the call so the callback updates the same object.
        int type = expertPlanDetailsBean.getIsfav() == 0 ? 1 : 2;
        ExpertRopeDetailsBean.PlanBean planBean =expertPlanDetailsBean.getPlan();
                DataRepository.getInstance().registerPlanFavDoFav(planId, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException, ParseException {
                        // For example, total_fav "5" becomes 6 on add and 4 on remove, while "0"
                        // on remove is clamped to 0. The bean, icon, count and colour are all
                        // updated locally without a reload.
                        expertPlanDetailsBean.setIsfav(type == 1 ? 1 : 0);
                        //设置关注数
                        int num = Integer.parseInt(planBean.getTotal_fav());
                        num = type == 1 ? num + 1 : num - 1;
                        if (num < 0) {
                            num = 0;
                        }
                        planBean.setTotal_fav(String.valueOf(num));
                        int color = type == 1 ? Color.parseColor("#F34B4A") : Color.parseColor("#898989");

                        // 图标
                        ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(type == 1 ? R.drawable.broadcast_pic25_a : R.drawable.broadcast_pic25, 0, 0, 0); // 设置左图标

                        ((TextView) v).setText(String.valueOf(num));
                        ((TextView) v).setTextColor(color);

                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public boolean onFault(String result) throws JSONException {
                        return false;
                    }
                }, ExpertRopePlanDetailActivity.this));

            }




    /**
     * 展示勋章墙
     */
    private void updateMedalList() {

        // Hides the medal wall when no data exists; otherwise the honour list replaces its
        // contents.
        if(expertPlanDetailsBean ==null){
            mBinding.detailTop.rvMedal.setVisibility(View.GONE);
            return;
        }

        // 更新勋章数据
        medalAdapter.setList(expertPlanDetailsBean.getUser().getHonour());

    }

    /**
     * Maps the guess_succ code to its status label. For example, 0 and 5 show "未开", 1 shows "中奖",
     * 9 shows "取消", and any unlisted code shows "未知".
     */
    private String switchSuccess(int begSucc, String gus) {

        String succ = "";
        if (begSucc == 0 || begSucc == 5) {
            succ = "未开";
        } else if (begSucc == 4) {
            succ = "赛中";
        } else if (begSucc == 6) {
            succ = "延期";
        } else if (begSucc == 1) {

            succ = "中奖";
        } else if (begSucc == 3) {

            succ = "未中";
        } else if (begSucc == 2) {
            succ = "走盘";

        } else if (begSucc == 9) {
            succ = "取消";
        } else if (begSucc == 7) {
            succ = "盈利";
        } else if (begSucc == 8) {
            succ = "亏损";
        } else {
            succ = "未知";
        }
        return succ;
    }

    /**
     * Forwards both match callbacks to the activity methods, which patch expertPlanDetailsBean in
     * place.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onUpdateLiveScore(Object t) {
            ExpertRopePlanDetailActivity.this.onUpdateLiveScore(t);
        }

        @Override
        public void onFlushStateInfo(Object t) {
            ExpertRopePlanDetailActivity.this.onFlushStateInfo(t);

        }
    }

    /**
     * 个人中心
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateUserInfo() {

            ExpertRopePlanDetailActivity.this.doExpertRopeDetailsRequest();

        }
    }
}
