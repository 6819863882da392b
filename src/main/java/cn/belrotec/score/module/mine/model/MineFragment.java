/*
 * Shows the signed-in user's personal center screen: profile, balances, counters, badges, VIP
 * state, medals and a grid of entries into account pages. Each render reads the cached user bean
 * from the base data store, so the screen can be redrawn at any time from whatever the cache
 * holds. Updates arrive through the message center: the fragment sends a user-info request on
 * MatchMain and redraws when its registered observer is called back. A separate LiveData channel
 * switches between the full and the simplified layout, which re-runs the render. Clicks are routed
 * through one handler, and most entries first pass a login check that opens the login page when
 * there is no user with a phone.
 */
package cn.belrotec.score.module.mine.model;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.FragmentUserCenterBinding;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.mall.exchange.PointsMallExchangeActivity;
import cn.belrotec.score.module.medal.MedalAdapter;
import cn.belrotec.score.module.medal.MedalBean;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoActivity;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.member.UserMemberLevelActivity;
import cn.belrotec.score.module.mine.model.mycollect.VideoCollectionActivity;
import cn.belrotec.score.module.mine.model.point.UserPointsActivity;
import cn.belrotec.score.module.mine.model.signin.UserWelfareCenterSignInActivity;
import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityActivity;
import cn.belrotec.score.module.mine.model.userInfo.UserInfoEditActivity;
import cn.belrotec.score.module.mine.model.userInfo.UserSettingActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.NumberFormatUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import java.text.ParseException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as the click listener for every view wired in initListen and as the item-click listener of
 * the medal list, so both onClick and onItemClick dispatch by identity of the view or adapter
 * item.
 */
public class MineFragment extends RBaseFragment<FragmentUserCenterBinding> implements View.OnClickListener, OnItemClickListener {

    /**
     * One-shot request read and cleared by onRepeatVisible: "FIRST" switches the host activity's
     * page, and any other non-empty value opens the coupon page; empty means nothing pending.
     */
    public static String CouPonType = "";
    /**
     * One instance is created eagerly, but getInstance returns a new fragment on every call.
     */
    private static final MineFragment instance = new MineFragment();
    /**
     * Receiver registered and unregistered on the MatchMain channel; the same instance must be
     * passed to both calls so the unregistration matches the registration.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    /**
     * Red badge on the message icon, created lazily on the first render and then reused; its
     * number is rewritten on every updateUserInfo.
     */
    private QBadgeView mBadgeView;
    /**
     * Red badge on the order counter, created lazily like mBadgeView and showing the unread order
     * count.
     */
    private QBadgeView mOrderBadgeView;

    private MedalAdapter medalAdapter;

    /**
     * Returns a fresh fragment on each call, so state held in instance fields is not shared
     * between callers.
     */
    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_user_center;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Gives the status bar placeholder the device's status bar height at runtime, so the
        // content under it is not drawn beneath the system bar.
        mBinding.statusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getStatusHeight(getActivity())));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("MineFragment", "initView: ");
        // Order matters: the medal adapter made in initRecycleView must exist before
        // updateUserInfo calls updateMedalList, which would otherwise dereference a null adapter.
        initListen();
        initRecycleView();
        // Draws the cached user data immediately; updateSimpleLayout then renders once more after
        // adjusting visibilities for the current app mode.
        updateUserInfo();
        updateSimpleLayout();
        showUpdateButton();
        // 刷新用户信息
        StoneMessage stoneMessage = new StoneMessage();
        stoneMessage.messageId = MesssageId.UserEvent.RequestUserInfo;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
    }

    private void initBadgeView() {
        if (mBadgeView == null) {
            // Badge settings use dp units (the true flags); the placeholder count of 100 is
            // replaced by the computed sum as soon as updateUserInfo continues.
            mBadgeView = new QBadgeView(getContext());
            int redColor = Color.RED;
            mBadgeView.setBadgeBackgroundColor(redColor);
            mBadgeView.bindTarget(mBinding.ivUserMsg);
            mBadgeView.setBadgeNumber(100);
            mBadgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
            mBadgeView.setGravityOffset(3, 0, true);
            mBadgeView.setBadgeTextSize(6, true);
            mBadgeView.setBadgePadding(3, true);
        }
    }

    private void initOrderBadgeView() {
        if (mOrderBadgeView == null) {
            // Same styling as the message badge but with zero horizontal offset, anchored to the
            // order count text.
            mOrderBadgeView = new QBadgeView(getContext());
            int redColor = Color.RED;
            mOrderBadgeView.setBadgeBackgroundColor(redColor);
            mOrderBadgeView.bindTarget(mBinding.tvOrder);
            mOrderBadgeView.setBadgeNumber(100);
            mOrderBadgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
            mOrderBadgeView.setGravityOffset(0, 0, true);
            mOrderBadgeView.setBadgeTextSize(6, true);
            mOrderBadgeView.setBadgePadding(3, true);
        }
    }

    /**
     * Every listener here is this fragment; updateSimpleLayout may later swap the two member views
     * to empty listeners and later restore them.
     */
    private void initListen() {
        mBinding.ivUserSign.setOnClickListener(this);
        mBinding.ivCustom.setOnClickListener(this);
        mBinding.ivUserMsg.setOnClickListener(this);
        mBinding.ivUserSetting.setOnClickListener(this);
        mBinding.tvName.setOnClickListener(this);
        mBinding.rlUser.setOnClickListener(this);
        mBinding.tvCoinPay.setOnClickListener(this);
        mBinding.llCoin.setOnClickListener(this);
        mBinding.llDiamo.setOnClickListener(this);
        mBinding.tvMemberCheck.setOnClickListener(this);
        mBinding.tvDiamo.setOnClickListener(this);
        mBinding.llMember.setOnClickListener(this);
        mBinding.tvPlan.setOnClickListener(this);
        mBinding.tvAttch.setOnClickListener(this);
        mBinding.llAttch.setOnClickListener(this);
        mBinding.tvFansNum.setOnClickListener(this);
        mBinding.llFans.setOnClickListener(this);
        mBinding.tvOrder.setOnClickListener(this);
        mBinding.llOrder.setOnClickListener(this);
        mBinding.llSilk.setOnClickListener(this);
        mBinding.llCoupon.setOnClickListener(this);
        mBinding.tvHelp.setOnClickListener(this);
        mBinding.tvBattleRecord.setOnClickListener(this);
        mBinding.tvStudy.setOnClickListener(this);
        mBinding.tvGuess.setOnClickListener(this);
        mBinding.tvInfo.setOnClickListener(this);
        mBinding.tvGetSilkBag.setOnClickListener(this);
        mBinding.tvVideoCollection.setOnClickListener(this);
        mBinding.ivVipLogo.setOnClickListener(this);
        mBinding.ivPoints.setOnClickListener(this);
        mBinding.llPoints.setOnClickListener(this);
        mBinding.llGetPoint.setOnClickListener(this);
        mBinding.llUpdateTip.setOnClickListener(this);
        mBinding.llMemo.setOnClickListener(this);
        mBinding.llPointList.setOnClickListener(this);
    }

    private void initRecycleView() {

        // A new layout manager is set each time, while the adapter below is kept across calls so
        // its click listener is attached once.
        mBinding.rvModel.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        if (medalAdapter == null) {
            medalAdapter = new MedalAdapter(R.layout.layout_medal_max_item);
            medalAdapter.setOnItemClickListener(this);
        }
        // The span lookup returns 6 for every item, so each item would fill six grid spans when a
        // grid layout manager drives the adapter.
        medalAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                //设置item占用span几(即占得网格)
                return 6;
            }
        });
        mBinding.rvModel.setAdapter(medalAdapter);
    }

    @Override
    protected void registerMessageReceiver() {
        // Subscribes the observer to MatchMain, the same channel initView and onRepeatVisible post
        // their refresh requests to.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    /**
     * Renders three cases: no bean leaves every default below, a bean without a phone is treated
     * as a guest that still shows its coin count, and a bean with a phone fills all fields from
     * the user data.
     */
    private void updateUserInfo() {
        UserInfoDataBean userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        "oppo".equals(DeviceUtil.getApplicationMetaValue(requireContext()));

        // Defaults describe the logged-out screen and are what the views receive whenever the bean
        // is null.
        String name = "登录/注册";
        String profile = "登录后可享受更多服务";
        String coin = "0";
        String diamo = "0";
        String silk = "0";
        String points = "0";
        String c_attach = "0";
        String c_fans = "0";
        String c_order = "0";
        String c_coupon = "0";
        String vip_url = "";
        String headurl = "";
        String is_vip = "开通";
        String nickColor = "";
        String vipTitle = "VIP尊享月享决策模型";
        String vipPackage = "百万数据 独家出品 智能分析";

        // Unread counters feed the two badges; every one stays 0 unless the user has a phone.
        int notificationSum = 0; // 通知中心消息
        int readCount = 0; // 已读的系统消息
        int orderSum = 0; // 订单消息未读
        int replyCount = 0; // 评论回复
        int videoReplyCount = 0; //视频评论回复数量
        int isSign = 0; // 签到
        int yue = 0;
        int week = 0;
        int isomember = 0; // 会员状态

        if (userInfo != null) {
            String phone = userInfo.getPhone();
            if (TextUtils.isEmpty(phone)) {
                name = "登录/注册";
                profile = "登录后可享受更多服务";
                headurl = "";
                // Guest state: only the coin balance comes from the bean, prefixed with a label,
                // while other fields reset to the logged-out defaults.
                coin = String.format("球币:%s", userInfo.getCoins());
                diamo = "0";
                silk = "0";
                isomember = 0;
                points = "0";
                c_attach = "0";
                c_fans = "0";
                c_order = "0";
                c_coupon = "0";
                vip_url = "";
                headurl = "";
                notificationSum = 0;
                videoReplyCount = 0;
                isSign = 0;
                yue = 0;
                week = 0;
                vipTitle = "VIP尊享月享决策模型";
                vipPackage = "百万数据 独家出品 智能分析";
            } else {
                name = userInfo.getNick();
                nickColor = userInfo.getNickColor();
                profile = userInfo.getProfile() ;
                if(TextUtils.isEmpty(profile)){
                    profile = "简介：暂无介绍" ;
                }
                coin = String.format("%s", userInfo.getCoins());
                diamo = userInfo.getDiamo();
                String diamo_frozen = userInfo.getDiamo_frozen();
                // Shows available plus frozen diamonds when both strings are present, e.g. "120"
                // and "30" give "150"; Integer.parseInt throws NumberFormatException if either is
                // not a plain integer.
                if (!TextUtils.isEmpty(diamo_frozen) && !TextUtils.isEmpty(diamo)) {
                    int diamo_total = Integer.parseInt(diamo) + Integer.parseInt(diamo_frozen);
                    diamo = diamo_total + "";
                }

                silk = String.format("%s", userInfo.getSilkbag());
                points = String.format("%s", userInfo.getPoints());
                String.format("方案 %s", userInfo.getC_plan());
                c_attach = String.format("%s", userInfo.getC_attach());
                c_fans = String.format("%s", userInfo.getC_fans());
                c_order = String.format("%s", userInfo.getC_order());
                c_coupon = String.format("%s", userInfo.getC_coupon());
                vip_url = userInfo.getVip_icon();
                headurl = userInfo.getHeadimg();
                isomember = userInfo.getIs_vip();
                // The member button text depends on is_vip being exactly 1; any other value shows
                // the "open" wording.
                is_vip = isomember == 1 ? "查  看" : "开  通";
                yue = userInfo.getFrame_week();
                week = userInfo.getFrame_month();
                notificationSum = userInfo.getNotice_unread();
                isomember = userInfo.getIs_vip();
                replyCount = userInfo.getComments_unread();
                videoReplyCount = userInfo.getVideo_comments_unread();
                isSign = userInfo.getSignin();
                // Read-state of system messages is stored as JSON mapping a user id string to a
                // list of message ids; the list size is taken only for the current user's key.
                String user_id = "" + SPUtils.get("USER_ID", 0);
                String sysMessage = (String) SPUtils.get("SYS_MESSAGE_READ", "");
                Map<String, Object> maps = (Map<String, Object>) GsonUtils.fromJson(sysMessage, new TypeToken<Map<String, Object>>() {
                }.getType());
                int size = 0;
                if (maps != null && maps.containsKey(user_id)) {
                    List<Integer> mList = (List<Integer>) maps.get(user_id);
                    size = mList.size();
                }
                readCount = Math.min(0, size);
                orderSum = userInfo.getOrder_unread();
                vipTitle = userInfo.getVip().getT1();
                vipPackage = userInfo.getVip().getT2();
            }

            // For the account whose stored USER_ID equals this literal, the application meta type
            // is appended to the displayed name.
            if("110009".equals("" + SPUtils.get("USER_ID", 0))){
                name += DeviceUtil.getApplicationMetaType(requireContext()) ;
            }
        }

        mBinding.tvName.setText(name);
        mBinding.tvName.setTextColor(ColorUtils.HextoColor(nickColor, R.color.white));
        mBinding.tvProfile.setText(profile);
        mBinding.tvCoin.setText(coin);
        mBinding.tvDiamo.setText(diamo);
        mBinding.tvAttch.setText(c_attach);
        mBinding.tvFansNum.setText(c_fans);
        mBinding.tvOrder.setText(c_order);
        mBinding.tvSilk.setText(silk);
        // Point strings of eight or more characters, such as "12345678", go through
        // NumberFormatUtils.formatNum; shorter ones are shown as is.
        if (points.length() >= 8) {
            mBinding.tvPoints.setText(NumberFormatUtils.formatNum(points, false));
        } else {
            mBinding.tvPoints.setText(points);
        }
        mBinding.tvCoupon.setText(c_coupon);
        mBinding.tvMemberCheck.setText(is_vip);
        // Sign-in icon picks the plain drawable when signin is 0 and the alternate drawable for
        // any other value.
        mBinding.ivUserSign.setImageResource(isSign == 0 ? R.drawable.mypage_pic42 : R.drawable.mypage_pic42_c);

        mBinding.tvT1.setText(vipTitle);
        mBinding.tvT2.setText(vipPackage);

        // 通知中心 + 评论回复
        if (mBadgeView == null) {
            initBadgeView();
        }
        // Badge shows the sum of notices, comment replies and video replies minus readCount, e.g.
        // 3 + 2 + 1 - 0 = 6.
        mBadgeView.setBadgeNumber(notificationSum + replyCount + videoReplyCount - readCount);

        // 订单
        if (mOrderBadgeView == null) {
            initOrderBadgeView();
        }
        mOrderBadgeView.setBadgeNumber(orderSum);

        // The same default picture serves as placeholder, fallback and error image, so an empty
        // URL in the logged-out state or a failed load still ends on it.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);

        Glide.with(this).load(headurl).apply(options).into(mBinding.civAvatar);

        // The week and month values are passed to the renderers in this cross order: the month
        // value (week) drives the weekly image and the week value (yue) drives the monthly image.
        updateWeekBg(mBinding.ivExpertBg, week);
        updateMonthBg(mBinding.ivMonthly, yue);
        // The VIP tag is hidden on each render; INVISIBLE keeps its space in the layout.
        mBinding.ivVipTag.setVisibility(View.INVISIBLE);
        if (isomember == 1 && !BaseApplication.simple_app) {
            // The VIP icon loads through the application context at a 14 dp override size, shown
            // only for members outside the simple app mode.
            Glide.with(BaseApplication.getConText()).load(vip_url).override(ScreenUtils.dip2px(BaseApplication.getConText(), 14)).into(mBinding.ivVipLogo);
            mBinding.ivVipLogo.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivVipLogo.setVisibility(View.GONE);
        }
        updateUserVipLimit();
        // The honour area appears only in the full mode and only when the user bean carries a
        // non-null honour list.
        mBinding.flHoner.setVisibility(!BaseApplication.simple_app && userInfo != null && userInfo.getHonour() != null ? View.VISIBLE : View.GONE);
        updateMedalList(userInfo);

    }

    /**
     * Blocks the calling thread until Glide finishes the load; Glide's synchronous get must not
     * run on the main thread, and on a load error or interruption this returns null.
     */
    public Drawable getDrawableGlide(String url) {
        Drawable drawable = null;
        try {
            drawable = Glide.with(mContext).load(url).submit().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    @Override
    public void onClick(View v) {
        // The bean is read once per click; branches that test it directly skip the login check
        // done by getUserLoginState.
        UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        // 设置
        if (v == mBinding.ivUserSetting) {
            UserSettingActivity.start(getContainerActivity(), getContainerActivity());
        }
        // 用户名
        if (v == mBinding.tvName || v == mBinding.rlUser) {
            if (getUserLoginState()) {
                UserInfoEditActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
        // 消息
        if (v == mBinding.ivUserMsg) {
            if (getUserLoginState()) {
                MessageCenterActivity.start(getContainerActivity(), getContainerActivity());
            }
        }

        // 方案
        if (v == mBinding.tvPlan) {
            if (getUserLoginState()) {
                UserPointActivity.start(getContainerActivity(), getContainerActivity());
            }
        }

        // 备忘录
        if (v == mBinding.llMemo) {
            if (getUserLoginState()) {
                UserPointActivity.start(getContainerActivity(), getContainerActivity(), 1);
            }
        }

        // 关注
        if (v == mBinding.tvAttch || v == mBinding.llAttch) {
            if (getUserLoginState()) {
                // 关注的玩家
                UserAttenExpertActivity.start(getContainerActivity(), getContainerActivity());
            }
        }

        // 粉丝
        if (v == mBinding.tvFansNum || v == mBinding.llFans) {
            if (getUserLoginState()) {
                UserFansActivity.start(getContainerActivity(), getContainerActivity());
            }
        }

        // 订单
        if (v == mBinding.tvOrder || v == mBinding.llOrder) {
            // 超级版本
            if (C.bSuper) {
                if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                    LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                } else {
                    // The last argument is 0 when there are no unread orders and 1 when there are.
                    UserOrderActivity.start(getContainerActivity(), getContainerActivity(),
                            userInfoDataBean.getOrder_unread() == 0 ? 0 : 1);
                }
            } else {
                if (userInfoDataBean == null) { // 没有用户信息
                    LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                } else {
                    UserOrderActivity.start(getContainerActivity(), getContainerActivity(),
                            userInfoDataBean.getOrder_unread() == 0 ? 0 : 1);
                }
            }
        }

        // 优惠券
        if (v == mBinding.llCoupon) {

            // Coupons only require a cached bean, so a guest without a phone is let through.
            if (userInfoDataBean == null) { // 没有用户信息
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            } else {
                UserCouponActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
        // 充值
        if (v == mBinding.tvCoinPay || v == mBinding.llCoin) {
            // 超级版本
            if (C.bSuper) {
                if (getUserLoginState()) {
                    UserReChargeMainActivity.start(getContainerActivity(), getContainerActivity());
                }
            } else {
                UserReChargeMainActivity.start(getContainerActivity(), getContainerActivity());
            }
        }

        // vip
        if (v == mBinding.tvMemberCheck || v == mBinding.llMember) {
            if (getUserLoginState()) {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            }
        }

        // 战绩
        if (v == mBinding.tvBattleRecord) {
            if (getUserLoginState()) {
                UserStickRecordActivity.start(getContainerActivity(), getContainerActivity());
            }
        }

        // 钻石
        if (v == mBinding.tvDiamo || v == mBinding.llDiamo) {
            if (getUserLoginState()) {
                UserDiamoActivity.start(getContainerActivity(), getContainerActivity());
            }
        }

        // 学院
        if (v == mBinding.tvStudy) {
            UserUniversityActivity.start(getContainerActivity(), getContainerActivity());
        }

        //个人资料
        if (v == mBinding.tvInfo) {
            if (getUserLoginState()) {
                UserRealInfoActivity.start(getContainerActivity(), getContainerActivity());
            }
        }

        // 我的竞猜
        if (v == mBinding.tvGuess) {
            // Same login test as getUserLoginState but with an extra argument naming the guess
            // page as the login page's next target.
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0", "UserGuessMainActivity");
            } else {
                UserGuessMainActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
        //  帮助中心
        if (v == mBinding.tvHelp) {
            UserHelpCenterActivity.start(getContainerActivity(), getContainerActivity());
        }

        // 锦囊
        if (v == mBinding.llSilk) {
            if (getUserLoginState()) {
                UserSkilBagDetailActivity.start(getContainerActivity(), getContainerActivity());
            }
        }
        // 签到
        if (v == mBinding.ivUserSign) {
            if (getUserLoginState()) {
                UserWelfareCenterSignInActivity.start(getContainerActivity(), getContainerActivity());
            }
        }

        if (v == mBinding.ivCustom) {
            // The customer service title is the app name plus a suffix and is passed both as
            // window title and as the consult source title.
            String title = getString(R.string.app_name) + "客服";
            ConsultSource source = new ConsultSource("https://www.service.example/", title, "custom information string");
            //启动七鱼客服
            Unicorn.openServiceActivity(getContext(), title, source);
        }
        if (v == mBinding.tvGetSilkBag) {
            if (getUserLoginState()) {
                // These later entries pass getContext and getActivity, which are null if the
                // fragment is detached, while the points entries below use the require variants
                // that throw instead.
                UserGetSilkBagActivity.start(getContext(), getActivity());
            }
        }
        if (v == mBinding.tvVideoCollection) {
            if (getUserLoginState()) {
                VideoCollectionActivity.start(getContext(), getActivity());
            }
        }

        if (v == mBinding.ivVipLogo) {
            if (getUserLoginState()) {
                UserMemberLevelActivity.start(getContext(), getActivity());
            }
        }

        if (v == mBinding.ivPoints) {
            if (getUserLoginState()) {
                MallPointsActivity.start(requireContext(), requireActivity());
            }
        }

        if (v == mBinding.llPoints) {
            if (getUserLoginState()) {
                UserPointsActivity.start(requireContext(), requireActivity());
            }
        }

        if (v == mBinding.llGetPoint) {
            if (getUserLoginState()) {
                UserReChangePointsActivity.start(requireContext(), requireActivity());
            }
        }

        if (v == mBinding.llPointList) {
            if (getUserLoginState()) {
                PointsMallExchangeActivity.start(requireContext(), requireActivity());
            }
        }

        if (v == mBinding.llUpdateTip){
            // Clicks do nothing when no update bean or green entry is cached; otherwise the green
            // entry is posted as the parameter of an UPDATE_VERSION message on MatchMain.
            LoginSignBean.AppUpdateBean mAppStoreBean = MatchBannerInfoUtils.getInstance().getAppUpdateBean();
            if (mAppStoreBean == null || mAppStoreBean.getGreen() == null) return;
            StoneMessage stoneMessage = new StoneMessage();
            stoneMessage.messageId = MesssageId.UpdateEvent.UPDATE_VERSION;
            stoneMessage.param = mAppStoreBean.getGreen();
            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
        }
    }

    @Override
    public void onRepeatVisible() {
        // Skips the refresh when the fragment is not on screen, so hidden tabs do not fire
        // requests.
        if (!isVisible()) {
            return;
        }
        Log.e("MineFragment", "onRepeatVisible");
        showUpdateButton();
        // 刷新用户信息
        StoneMessage stoneMessage = new StoneMessage();
        stoneMessage.messageId = MesssageId.UserEvent.RequestUserInfo;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
        // CouPonType is cleared right after it is acted on, so each pending request is handled on
        // one visible pass only.
        if (!TextUtils.isEmpty(CouPonType)) {
            if ("FIRST".equals(CouPonType)) {
                ((MainActivity) getActivity()).switchFragment(3, 0, 2);
                CouPonType = "";
            } else {
                UserCouponActivity.start(getContainerActivity(), getContainerActivity());
                CouPonType = "";
            }
        }
    }

    /**
     * 周霸主
     */
    private void updateWeekBg(ImageView mExpertBg, int num) {
        // A value of 0 hides the image but keeps its space; 1 to 3 select the matching weekly
        // drawable, and any other value leaves resource 0, which clears the image while the view
        // stays visible.
        if (num == 0) {
            mExpertBg.setVisibility(View.INVISIBLE);
            return;
        }
        int bgColor = 0;
        if (num == 1) {
            bgColor = R.drawable.champion_weekly1;
        } else if (num == 2) {
            bgColor = R.drawable.champion_weekly2;
        } else if (num == 3) {
            bgColor = R.drawable.champion_weekly3;
        }
        mExpertBg.setVisibility(View.VISIBLE);
        mExpertBg.setImageResource(bgColor);
    }

    /**
     * 月霸主
     */
    private void updateMonthBg(ImageView mMonthlyImage, int num) {

        // Same mapping as updateWeekBg with the monthly drawables: 0 hides, 1 to 3 pick an image,
        // other values clear it.
        if (num == 0) {
            mMonthlyImage.setVisibility(View.INVISIBLE);
            return;
        }
        int bgColor = 0;
        if (num == 1) {
            bgColor = R.drawable.champion_monthly1;
        } else if (num == 2) {
            bgColor = R.drawable.champion_monthly2;
        } else if (num == 3) {
            bgColor = R.drawable.champion_monthly3;
        }
        mMonthlyImage.setVisibility(View.VISIBLE);
        mMonthlyImage.setImageResource(bgColor);
    }

    /**
     * Re-reads the bean rather than taking a parameter, since it is also called alone from the
     * member-info callback.
     */
    private void updateUserVipLimit() {
        UserInfoDataBean userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();

        if (userInfo == null) {
            return;
        }
        String viplimit = userInfo.getVip_limit();
        // An empty or "0" limit returns without touching the text, so the previous tip remains on
        // screen.
        if (TextUtils.isEmpty(viplimit) || TextUtils.equals("0", viplimit)) {
            return;
        }

        long time = VeDate.getNow().getTime();
        String viplimitTip = "";
        // vip_limit holds seconds and is compared with milliseconds, e.g. "1000" becomes 1,000,000
        // ms; Long.parseLong throws NumberFormatException on a non-numeric string, and a past
        // limit writes an empty tip.
        if (Long.parseLong(viplimit) * 1000L > time) {
            try {
                viplimitTip = String.format("VIP %s到期", VeDate.getStringDate(viplimit, "yyyy.MM.dd"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        mBinding.tvViplimit.setText(viplimitTip);
    }

    /**
     * Treats a user as logged in only when a bean exists and its phone is non-empty; on failure it
     * also opens the login page, so callers just return on false.
     */
    private boolean getUserLoginState() {
        UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
            LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            return false;
        }
        return true;
    }

    private void updateMedalList(UserInfoDataBean userInfoDataBean) {
        if (userInfoDataBean == null) {
            return;
        }
        List<MedalBean> honourList = userInfoDataBean.getHonour();
        // A null honour list leaves the adapter's previous items in place; a non-null list, even
        // empty, replaces them.
        if (honourList != null) {
            medalAdapter.setList(honourList);
        }

    }
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Items of type 1 act as a button into the membership pages; other types do nothing on
        // click.
        MedalBean item = (MedalBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (item.getType() == 1) { //按钮，跳转
            UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
            // Unlike getUserLoginState this returns silently without opening the login page when
            // there is no user with a phone.
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) return;
            // Members (is_vip 1) go to the level page, everyone else to the membership page.
            if (userInfoDataBean.getIs_vip() == 1) {
                UserMemberLevelActivity.start(requireContext(), requireActivity());
            } else {
                UserMemberActivity.start(requireContext(), requireActivity());
            }
        }
    }

    /**
     * Inner non-static class so the callbacks can call the fragment's render methods; both run
     * whatever render matches the event received.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateUserInfo() {
            updateUserInfo();

        }

        @Override
        public void onRequestMemberInfo() {
            updateUserVipLimit();
        }
    }

    private void showUpdateButton() {
        // Hiding first means every early return below leaves the tip hidden; it is shown only when
        // the green entry has apk info and is_update equals 1.
        mBinding.llUpdateTip.setVisibility(View.GONE);
        LoginSignBean.AppUpdateBean mAppStoreBean = MatchBannerInfoUtils.getInstance().getAppUpdateBean();
        if (mAppStoreBean == null || mAppStoreBean.getGreen() == null || mAppStoreBean.getGreen().getApkinfo() == null) return;
        mBinding.llUpdateTip.setVisibility(mAppStoreBean.getGreen().getIs_update() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void createObserve() {
        super.createObserve();

        // The posted Boolean is ignored: updateSimpleLayout reads BaseApplication.simple_app
        // itself, with this fragment as the lifecycle owner of the observation.
        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).observe(this, aBoolean -> updateSimpleLayout());
    }

    /**
     * Three layouts: simple mode with the package switch on, simple mode with it off, and full
     * mode; the shared visibility v and the final render run in all three.
     */
    private void updateSimpleLayout() {
        // The point list entry starts hidden and is shown again only on the simple-with-switch
        // path.
        mBinding.llPointList.setVisibility(View.GONE);
        int v = BaseApplication.simple_app ? View.GONE : View.VISIBLE;
        if (BaseApplication.simple_app) {
            if (DeviceUtil.getAppPackageSW()) {
                mBinding.clBuy.setVisibility(View.VISIBLE);
                mBinding.llDiamo.setVisibility(View.GONE);
                mBinding.llSilk.setVisibility(View.GONE);

                // The cast requires the horizontal scroller's parent to be a LinearLayout;
                // centering it with two 150 dp boxes lays out coins and points in the middle.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBinding.hsView.getLayoutParams();
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                mBinding.hsView.setLayoutParams(lp);
                ViewGroup.LayoutParams coinLp = mBinding.llCoin.getLayoutParams();
                coinLp.width = ScreenUtils.dip2px(requireContext(), 150);
                mBinding.llCoin.setLayoutParams(coinLp);
                ViewGroup.LayoutParams pointsLp = mBinding.llPoints.getLayoutParams();
                pointsLp.width = ScreenUtils.dip2px(requireContext(), 150);
                mBinding.llPoints.setLayoutParams(pointsLp);

                mBinding.llPointList.setVisibility(View.VISIBLE);
                mBinding.ivPoints.setVisibility(View.VISIBLE);

                // When the application meta value equals this literal, the buy area shown just
                // above is hidden again.
                if ("oppo".equals(DeviceUtil.getApplicationMetaValue(requireContext()))) {
                    mBinding.clBuy.setVisibility(View.GONE);
                }

                // On devices matched by getSpecialHW the member entry and points icon are also
                // hidden.
                if (DeviceUtil.getSpecialHW(requireContext())) {
                    mBinding.llMember.setVisibility(View.GONE);
                    mBinding.ivPoints.setVisibility(View.GONE);
                }

            } else {
                // 会员入口点击不做处理
                mBinding.tvMemberCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                mBinding.llMember.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                mBinding.ivPoints.setVisibility(View.GONE);
            }
        } else {
            // Restores this fragment as the member listener, undoing the empty listeners a
            // previous simple-mode pass may have set.
            mBinding.llMember.setOnClickListener(this);
            mBinding.tvMemberCheck.setOnClickListener(this);
            mBinding.clBuy.setVisibility(View.VISIBLE);
            mBinding.ivPoints.setVisibility(View.VISIBLE);
        }

        // Entries below are hidden in simple mode and shown in full mode.
        mBinding.llPlan.setVisibility(v);
        mBinding.llMemo.setVisibility(v);
        mBinding.llGetSilkBag.setVisibility(v);
        mBinding.llVedioInfo.setVisibility(v);
        mBinding.llVideoCollection.setVisibility(v);
        mBinding.llOrder.setVisibility(v);
        mBinding.llCoupon.setVisibility(v);
        mBinding.view1.setVisibility(v);
        mBinding.view2.setVisibility(v);
        mBinding.llGetPoint.setVisibility(v);
        // 用户学院
        mBinding.llStudy.setVisibility(v);

        // 刷新用户信息
        updateUserInfo();
    }
}
