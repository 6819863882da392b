/*
 * Shows the membership purchase screen: the user's current membership expiry, up to four priced
 * plan tiles and a list of decision items, and carries a purchase through the server and a payment
 * SDK. On start it renders the expiry from the cached user record, then fetches the plan list;
 * that response builds the tiles in updatePriceLayout and picks a default tile through
 * defaultChoose and updateChoose. Tapping the pay button runs doPay, which either orders a free
 * plan directly or opens RechargeTypeDialog, and doPayOrdersRequest routes the server's reply to
 * an expiry update, the Alipay flow or the WeChat flow. Success paths update or refetch the cached
 * user record, redraw, and set mPaySuccess so that closing the screen reports a result to the
 * caller.
 */
package cn.belrotec.score.module.mine.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityUserMemberBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.popwidows.NewPeopleDialog;
import cn.belrotec.score.module.home.adapter.HomePageDecisionAdapter;
import cn.belrotec.score.module.home.bean.HomePagePolicyBean;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.module.mine.model.member.UserMemberLevelActivity;
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.AliPay.PayResult;
import cn.belrotec.score.utils.AliPay.PayUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.YSFUserInfoUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.view.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.List;

import org.json.JSONException;

public class UserMemberActivity extends RBaseActivity<ActivityUserMemberBinding> implements View.OnClickListener, OnItemClickListener {
    //关闭页面 是否有交易行为
    public static final int RESULT_OK = 100;
    /**
     * Extra key that setIntentFront puts into the result Intent, always with the value true, so
     * the caller can tell that a purchase or trial happened while this screen was open.
     */
    public static final String PLAN_CHOOSE_ID = "PLAN_CHOOSE_ID";
    /**
     * Coupon id from the plan-list response, stored only after the user confirms the new-user
     * dialog; until then it stays 0 and is still sent with every order request.
     */
    private int coupon60Id = 0;
    /**
     * The tile view currently selected; onClick compares taps against it so that tapping the
     * already selected tile does nothing.
     */
    private View selectView;
    /**
     * One-based index of the selected plan (tile n is arrayList element n-1); it stays 0 until the
     * first successful updateChoose, which doGetUserDataRequest relies on to skip re-selection.
     */
    private int selectIndex;

    /**
     * Price string of the selected plan exactly as the server sent it, shown in the pay total and
     * compared with "0" to choose the button label.
     */
    private String selectPrice;
    /**
     * Membership end as Unix time in seconds, kept as a string: the current time when there is no
     * unexpired membership, otherwise the stored expiry; updateChoose builds the projected end
     * date from it.
     */
    private String vipLimitStr;
    /**
     * Plan id passed in by the caller; updatePriceLayout compares it with each plan id to pick the
     * default tile. Empty means no preference.
     */
    private String mDefaultId = "";
    /**
     * Tile to select when no free plan takes precedence; starts at the second tile and is replaced
     * whenever a plan id matches mDefaultId.
     */
    private int mDefaultIndex = 2;
    /**
     * Set by a successful purchase or trial; read by setIntentFront when the screen closes.
     */
    private boolean mPaySuccess = false;
    private RechargeTypeDialog rechargeTypeDialog;
    private HomePageDecisionAdapter homePageDecisionAdapter;

    /**
     * Plan list from the latest plan-list response. It is null until the first response arrives,
     * so the tile handlers and doPay have that response as a precondition.
     */
    private List<UserPayVipBean.ShopBean> arrayList;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_member;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        initListen();
        initRefreshView();
        initRecycleView();

        // The expiry base is computed before the plan request goes out because updateChoose,
        // reached from that response, reads vipLimitStr for the projected end date.
        updateUserVipLimit();

        doFootballPropCoinsRequest();

        // An optional message from the caller is shown once in a dialog whose button only closes
        // it.
        String stringFromPrePage = getStringFromPrePage("USERMEMBER_TIPS");
        if (!TextUtils.isEmpty(stringFromPrePage)) {
            new AlertDialog(this).builder().setTitle("系统提示").setMsg(stringFromPrePage)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
        }
        // A non-empty id from the caller overrides mDefaultId; it only takes effect when
        // updatePriceLayout runs on a plan response.
        String stringFromPrePage2 = getStringFromPrePage("USERMEMBER_ID");
        if (!TextUtils.isEmpty(stringFromPrePage2)) {
            mDefaultId = stringFromPrePage2;
        }
    }

    /**
     * Opens the screen with no message and no preferred plan; both become empty strings, which
     * initEventAndData treats as absent.
     */
    public static void start(Context activity, Activity currentActivity) {
        start(activity, currentActivity, "");
    }

    public static void start(Context activity, Activity currentActivity,String tips) {
        start(activity,currentActivity,tips,"");
    }

    /**
     * Stores the message and preferred plan id under the keys that initEventAndData reads back
     * with getStringFromPrePage, then launches the activity.
     */
    public static void start(Context activity, Activity currentActivity, String tips, String id) {
        putParmToNextPage("USERMEMBER_TIPS",tips);
        putParmToNextPage("USERMEMBER_ID",id);

        toNextActivity(activity, UserMemberActivity.class, currentActivity);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(
                v -> {
                    // The back arrow and the system back button (onBackPressed) both call
                    // setIntentFront before finishing, so the purchase result is attached
                    // whichever way the user leaves.
                    setIntentFront();
                    finish();
                });

        getToolBar().tvToolbarTitle.setText("会员权益");
        getToolBar().tvToolbarMenu.setText("会员等级");

        getToolBar().tvToolbarMenu.setOnClickListener(
                v -> {
                    // The toolbar menu text opens the membership level screen.
                    UserMemberLevelActivity.start(this, this);
                });
    }

    @Override
    public void onBackPressed() {
        setIntentFront();
        super.onBackPressed();
    }

    /**
     * Renders the expiry line and recomputes vipLimitStr. vip_limit is in seconds, so it is
     * multiplied by 1000 before comparing with the current time in milliseconds: a stored value
     * 1000 seconds ahead of now counts as active and is shown in red as its date followed by "到期",
     * while a past value turns the text grey with an expired notice. Empty or "0" means no
     * membership, shown as an invitation text. With no user record nothing on screen changes,
     * though vipLimitStr is still reset to now.
     */
    private void updateUserVipLimit() {
        // Default base for new end dates is now, in seconds, so a lapsed or new member's plan
        // starts from today.
        vipLimitStr = String.valueOf(VeDate.getNow().getTime() / 1000);

        // The bean may be null, for example before login; this same record is replaced by
        // doGetUserDataRequest and edited in place by the payment callbacks.
        DataUserInfo userInfoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfo = userInfoData.getUserInfoDataBean();
        if (null != userInfo) {
            String vipLimit = userInfo.getVip_limit();
            int color = Color.parseColor("#ff0000");
            if (!TextUtils.isEmpty(vipLimit) && !("0").equals(vipLimit)) {
                long vipLimitLong = VeDate.getNow().getTime();
                String limitText;
                // Only an unexpired membership replaces the base, so buying while active extends
                // from the current expiry instead of from today.
                if (Long.parseLong(vipLimit) * 1000 > vipLimitLong) {
                    vipLimitStr = vipLimit;

                    try {
                        limitText = VeDate.getStringDate(vipLimit, "yyyy.MM.dd");
                        limitText = String.format("%s到期", limitText);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        limitText = "";
                    }
                } else {
                    color = Color.parseColor("#686868");
                    limitText = "您的会员已过期";
                }

                mBinding.tvLimitvip.setText(limitText);
            } else {
                mBinding.tvLimitvip.setText("开通会员享受专属特权");
            }

            // The colour is red in every case except the expired one, including the invitation
            // text.
            mBinding.tvLimitvip.setTextColor(color);
        }
    }

    private void initListen() {
        // The agreement link, the pay button and all four tiles route through onClick.
        mBinding.tvRechangelicense.setOnClickListener(this);
        mBinding.tvOpenRenew.setOnClickListener(this);

        mBinding.inPrizelayout.llPrice1.setOnClickListener(this);
        mBinding.inPrizelayout.llPrice2.setOnClickListener(this);
        mBinding.inPrizelayout.llPrice3.setOnClickListener(this);
        mBinding.inPrizelayout.llPrice4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvRechangelicense) {
            // The agreement link opens the help screen.
            UserMemberHelpActivity.start(this, this);
        }
        // A tap on the already selected tile is ignored; otherwise updateChoose tries to select it
        // and itself refuses masked plans.
        if (v == mBinding.inPrizelayout.llPrice1) {
            if (v == selectView) {
                return;
            }
            updateChoose(1);
        }
        if (v == mBinding.inPrizelayout.llPrice2) {
            if (v == selectView) {
                return;
            }
            updateChoose(2);
        }
        if (v == mBinding.inPrizelayout.llPrice3) {
            if (v == selectView) {
                return;
            }
            updateChoose(3);
        }
        if (v == mBinding.inPrizelayout.llPrice4) {
            if (v == selectView) {
                return;
            }
            updateChoose(4);
        }

        // Paying requires a user record with a phone number; otherwise a toast is shown, the login
        // screen opens and no order is made.
        if (v == mBinding.tvOpenRenew) {
            DataUserInfo userInfoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfo = userInfoData.getUserInfoDataBean();
            if (userInfo == null || TextUtils.isEmpty(userInfo.getPhone())) {
                ToastUtils.showShortToast("请先登录");
                LoginActivity.start(this, UserMemberActivity.this, "0");
                return;
            }
            doPay();
        }
    }

    private void initRefreshView() {
        // Pull-to-refresh reloads both the user record and the plan list; the refresh animation is
        // stopped in doGetUserDataRequest's onEnd.
        mBinding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doGetUserDataRequest();
                doFootballPropCoinsRequest();
            }
        });
    }

    private void initRecycleView() {
        mBinding.rvDisicion.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once and reused, with this activity as its item listener (see
        // onItemClick).
        if(null == homePageDecisionAdapter){
            homePageDecisionAdapter = new HomePageDecisionAdapter();
            homePageDecisionAdapter.setOnItemClickListener(this);
        }
        mBinding.rvDisicion.setAdapter(homePageDecisionAdapter);

    }

    /**
     * Payment goes ahead only when the agreement box is ticked; otherwise a toast asks for it and
     * doPay stops.
     */
    private boolean getCheckConsent() {
        if (mBinding.rbConsent.isChecked()) {
            return true;
        }

        ToastUtils.showShortToast("请先勾选同意充值协议");
        return false;
    }

    private void doFootballPropCoinsRequest() {
        // Fetches the plan list with argument 3 and on success rebuilds the tiles, the decision
        // list and the headline texts. Runs on start, on refresh and after most purchases; a null
        // parse result leaves the screen as it is.
        DataRepository.getInstance().registerFootballPropVipWhole(3, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                final UserPayVipBean info = GsonUtils.fromJson(result, UserPayVipBean.class);
                if (null == info) {
                    return;
                }
                // The field is replaced before updatePriceLayout because defaultChoose and
                // updateChoose read the field, not the parameter.
                arrayList = info.getShop();
                updatePriceLayout(arrayList);

                updateUserInfo(info.getUser());

                homePageDecisionAdapter.setList(info.getViplst());

                // Headline texts change only when the response carries a vip block; otherwise the
                // previous texts stay.
                if (info.getVip() != null) {
                    mBinding.tvTitle.setText(info.getVip().getT1());
                    mBinding.tvMsg.setText(info.getVip().getT2());
                }

                // A positive coupon id shows the new-user dialog; confirming stores the id and
                // immediately orders with plat 3 and goods id 0, bypassing the tiles. A null or
                // non-positive value shows nothing, and a non-numeric string makes parseInt throw.
                if (info.getNew_user_coupon60() != null) {
                    if (Integer.parseInt(info.getNew_user_coupon60()) > 0) {
                        final NewPeopleDialog newPeopleDialog = new NewPeopleDialog();
                        newPeopleDialog.show(getSupportFragmentManager(), "newPeopleDialog");
                        newPeopleDialog.setSureButtonListener(new NewPeopleDialog.OnSureClickListener() {
                            @Override
                            public void setOnItemClick() {
                                coupon60Id = Integer.parseInt(info.getNew_user_coupon60());
                                doPayOrdersRequest(3, 0, 2, coupon60Id);
                            }
                        });
                    }
                }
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

    private void updateUserInfo(UserPayVipBean.UserBean userBean) {
    }

    /**
     * Fills tiles 1 to 3 from the first three plans, and tile 4 only when a fourth exists, then
     * selects a default, so at least three plans are required. Per tile: the original price is
     * struck through and shown only when it differs from the price, a mask covers plans with
     * is_use 0, gift points become INVISIBLE (keeping their space) when "0", and the discount
     * badge shows when is_discount is non-zero.
     */
    @SuppressLint("SetTextI18n")
    private void updatePriceLayout(List<UserPayVipBean.ShopBean> arrayList) {
        mBinding.inPrizelayout.llLayoutPrice.setVisibility(View.VISIBLE);

        String price3_0 = arrayList.get(0).getPrice_original();
        String price3_1 = arrayList.get(0).getPrice();
        // Equal prices clear the text and the visibility check below then hides it; for example
        // original "30" with price "30" is hidden, while "30" against "18" shows "原价 ¥ 30" struck
        // through.
        if (price3_0.equals(price3_1)) {
            mBinding.inPrizelayout.tvOrigPrice1.setText("");
        } else {
            mBinding.inPrizelayout.tvOrigPrice1.setText(String.format("原价 ¥ %s", price3_0));
            mBinding.inPrizelayout.tvOrigPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.inPrizelayout.tvOrigPrice1.getPaint().setAntiAlias(true);
        }

        mBinding.inPrizelayout.tvPrice1.setText(String.format("¥%s", arrayList.get(0).getPrice()));
        String day1Txt = String.format("%s 天", arrayList.get(0).getNum());
        mBinding.inPrizelayout.tvDay1.setText(day1Txt);
        mBinding.inPrizelayout.rlMask1.setVisibility(arrayList.get(0).getIs_use() == 0 ? View.VISIBLE : View.GONE);

        // Tiles 1 and 4 alone carry a one-time free note: when the price is exactly "0" the note
        // is shown and the day count goes INVISIBLE so the tile keeps its height.
        boolean isHaveFree = price3_1.equals("0");
        mBinding.inPrizelayout.tvTips1.setVisibility(isHaveFree ? View.VISIBLE : View.GONE);
        mBinding.inPrizelayout.tvTips1.setText(day1Txt + "\n每人仅限一次");

        mBinding.inPrizelayout.tvDay1.setVisibility(isHaveFree ? View.INVISIBLE : View.VISIBLE);
        mBinding.inPrizelayout.tvOrigPrice1.setVisibility(TextUtils.isEmpty(mBinding.inPrizelayout.tvOrigPrice1.getText()) ? View.GONE : View.VISIBLE);

        mBinding.inPrizelayout.tvSkillBag1.setText(String.format("赠送%s积分", arrayList.get(0).getGift_points()));
        mBinding.inPrizelayout.tvSkillBag1.setVisibility("0".equals(arrayList.get(0).getGift_points()) ? View.INVISIBLE : View.VISIBLE);

        mBinding.inPrizelayout.tvDiscount1.setText(String.format("限时优惠%s折", arrayList.get(0).getDiscount()));
        mBinding.inPrizelayout.tvDiscount1.setVisibility(arrayList.get(0).getIs_discount() == 0 ? View.GONE : View.VISIBLE);

        // A tile whose plan id equals mDefaultId becomes the default; checks run in tile order, so
        // the last match wins, and with no match mDefaultIndex keeps its earlier value.
        if (mDefaultId.equals(arrayList.get(0).getId())) {
            mDefaultIndex = 1;
        }

        String price2_0 = arrayList.get(1).getPrice_original();
        String price2_1 = arrayList.get(1).getPrice();
        if (price2_0.equals(price2_1)) {
            mBinding.inPrizelayout.tvOrigPrice2.setText("");
        } else {
            mBinding.inPrizelayout.tvOrigPrice2.setText(String.format("原价 ¥ %s", price2_0));
            mBinding.inPrizelayout.tvOrigPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.inPrizelayout.tvOrigPrice2.getPaint().setAntiAlias(true);
        }

        mBinding.inPrizelayout.tvPrice2.setText(String.format("¥%s", arrayList.get(1).getPrice()));
        mBinding.inPrizelayout.tvDay2.setText(String.format("%s 天", arrayList.get(1).getNum()));
        mBinding.inPrizelayout.rlMask2.setVisibility(arrayList.get(1).getIs_use() == 0 ? View.VISIBLE : View.GONE);
        mBinding.inPrizelayout.tvOrigPrice2.setVisibility(TextUtils.isEmpty(mBinding.inPrizelayout.tvOrigPrice2.getText()) ? View.GONE : View.VISIBLE);

        mBinding.inPrizelayout.tvSkillBag2.setText(String.format("赠送%s积分", arrayList.get(1).getGift_points()));
        mBinding.inPrizelayout.tvSkillBag2.setVisibility("0".equals(arrayList.get(1).getGift_points()) ? View.INVISIBLE : View.VISIBLE);

        mBinding.inPrizelayout.tvDiscount2.setText(String.format("限时优惠%s折", arrayList.get(1).getDiscount()));
        mBinding.inPrizelayout.tvDiscount2.setVisibility(arrayList.get(1).getIs_discount() == 0 ? View.GONE : View.VISIBLE);

        if (mDefaultId.equals(arrayList.get(1).getId())) {
            mDefaultIndex = 2;
        }

        String price3_00 = arrayList.get(2).getPrice_original();
        String price3_01 = arrayList.get(2).getPrice();
        if (price3_00.equals(price3_01)) {
            mBinding.inPrizelayout.tvOrigPrice3.setText("");
        } else {
            mBinding.inPrizelayout.tvOrigPrice3.setText(String.format("原价 ¥ %s", price3_00));
            mBinding.inPrizelayout.tvOrigPrice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.inPrizelayout.tvOrigPrice3.getPaint().setAntiAlias(true);
        }

        mBinding.inPrizelayout.tvPrice3.setText(String.format("¥%s", arrayList.get(2).getPrice()));
        mBinding.inPrizelayout.tvDay3.setText(String.format("%s 天", arrayList.get(2).getNum()));
        mBinding.inPrizelayout.rlMask3.setVisibility(arrayList.get(2).getIs_use() == 0 ? View.VISIBLE : View.GONE);
        mBinding.inPrizelayout.tvOrigPrice3.setVisibility(TextUtils.isEmpty(mBinding.inPrizelayout.tvOrigPrice3.getText()) ? View.GONE : View.VISIBLE);

        mBinding.inPrizelayout.tvSkillBag3.setText(String.format("赠送%s积分", arrayList.get(2).getGift_points()));
        mBinding.inPrizelayout.tvSkillBag3.setVisibility("0".equals(arrayList.get(2).getGift_points()) ? View.INVISIBLE : View.VISIBLE);

        mBinding.inPrizelayout.tvDiscount3.setText(String.format("限时优惠%s折", arrayList.get(2).getDiscount()));
        mBinding.inPrizelayout.tvDiscount3.setVisibility(arrayList.get(2).getIs_discount() == 0 ? View.GONE : View.VISIBLE);

        if (mDefaultId.equals(arrayList.get(2).getId())) {
            mDefaultIndex = 3;
        }

        // The fourth tile is optional and left untouched when the list has only three plans.
        if (arrayList.size() > 3) {
            String price4_0 = arrayList.get(3).getPrice_original();
            String price4_1 = arrayList.get(3).getPrice();
            if (price4_0.equals(price4_1)) {
                mBinding.inPrizelayout.tvOrigPrice4.setText("");
            } else {
                mBinding.inPrizelayout.tvOrigPrice4.setText(String.format("原价 ¥ %s", price4_0));
                mBinding.inPrizelayout.tvOrigPrice4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.inPrizelayout.tvOrigPrice4.getPaint().setAntiAlias(true);
            }

            mBinding.inPrizelayout.tvPrice4.setText(String.format("¥%s", arrayList.get(3).getPrice()));
            String day4Txt = String.format("%s 天", arrayList.get(3).getNum());
            mBinding.inPrizelayout.tvDay4.setText(day4Txt);
            mBinding.inPrizelayout.rlMask4.setVisibility(arrayList.get(3).getIs_use() == 0 ? View.VISIBLE : View.GONE);

            boolean isHaveFree_1 = price4_1.equals("0");
            mBinding.inPrizelayout.tvTips4.setVisibility(isHaveFree_1 ? View.VISIBLE : View.GONE);
            mBinding.inPrizelayout.tvTips4.setText(day4Txt + "\n每人仅限一次");

            mBinding.inPrizelayout.tvDay4.setVisibility(isHaveFree_1 ? View.INVISIBLE : View.VISIBLE);
            // Unlike tiles 1 to 3, the original price's visibility here follows only the free
            // flag, not whether its text is empty.
            mBinding.inPrizelayout.tvOrigPrice4.setVisibility(isHaveFree_1 ? View.GONE : View.VISIBLE);

            mBinding.inPrizelayout.tvSkillBag4.setText(String.format("赠送%s积分", arrayList.get(3).getGift_points()));
            mBinding.inPrizelayout.tvSkillBag4.setVisibility("0".equals(arrayList.get(3).getGift_points()) ? View.INVISIBLE : View.VISIBLE);

            mBinding.inPrizelayout.tvDiscount4.setText(String.format("限时优惠%s折", arrayList.get(3).getDiscount()));
            mBinding.inPrizelayout.tvDiscount4.setVisibility(arrayList.get(3).getIs_discount() == 0 ? View.GONE : View.VISIBLE);

            if (mDefaultId.equals(arrayList.get(3).getId())) {
                mDefaultIndex = 4;
            }
        }

        // Every call of updatePriceLayout, including the redraw after a free trial, resets the
        // selection to the default.
        defaultChoose();
    }

    /**
     * Chooses the starting tile: with a user record, a plan priced "0" in slot 4 or slot 1 takes
     * precedence over mDefaultIndex, depending on is_use_free. Traced: is_use_free 0 with plan 4
     * free gives tile 4; is_use_free 0 with only plan 1 free gives tile 1; is_use_free 1 with plan
     * 4 free gives tile 3; is_use_free 1 with only plan 1 free gives tile 4. Without a user record
     * mDefaultIndex is used. With a record, four plans are required.
     */
    private void defaultChoose() {
        DataUserInfo userInfoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfo = userInfoData.getUserInfoDataBean();

        int selectIndex = mDefaultIndex;
        if (null != userInfo) {
            if (userInfo.getIs_use_free() == 1) {
                if (arrayList.get(3).getPrice().equals("0")) {
                    selectIndex = 3;
                } else if (arrayList.get(0).getPrice().equals("0")) {
                    selectIndex = 4;
                }
            } else {
                if (arrayList.get(3).getPrice().equals("0")) {
                    selectIndex = 4;
                } else if (arrayList.get(0).getPrice().equals("0")) {
                    selectIndex = 1;
                }
            }
        }

        updateChoose(selectIndex);
    }

    //选则套餐
    @SuppressLint("SetTextI18n")
    private void updateChoose(int index) {
        // Tile numbers are 1-based while arrayList is 0-based; a plan with is_use 0 (a masked
        // tile) is refused before any field changes, so the previous selection stays.
        int usePos = index - 1;
        UserPayVipBean.ShopBean shop = arrayList.get(usePos);
        if (shop.getIs_use() == 0) {
            return;
        }

        selectIndex = index;
        selectPrice = shop.getPrice();
        String day = shop.getNum();

        // selectView must follow the chosen tile so that onClick can ignore a repeat tap on it.
        if (index == 1) {
            selectView = mBinding.inPrizelayout.llPrice1;
        } else if (index == 2) {
            selectView = mBinding.inPrizelayout.llPrice2;
        } else if (index == 3) {
            selectView = mBinding.inPrizelayout.llPrice3;
        } else if (index == 4) {
            selectView = mBinding.inPrizelayout.llPrice4;
        }

        // Every tile is restyled on each call, the chosen one with the highlighted drawables and
        // orange price and the rest reset, so no earlier highlight lingers; only tiles 1 and 4
        // have a tips view to restyle.
        mBinding.inPrizelayout.ivPrice1.setBackgroundResource(index == 1 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inPrizelayout.tvDay1.setBackgroundResource(index == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inPrizelayout.tvTips1.setBackgroundResource(index == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inPrizelayout.tvPrice1.setTextColor(index == 1 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));

        mBinding.inPrizelayout.ivPrice2.setBackgroundResource(index == 2 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inPrizelayout.tvDay2.setBackgroundResource(index == 2 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inPrizelayout.tvPrice2.setTextColor(index == 2 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));

        mBinding.inPrizelayout.ivPrice3.setBackgroundResource(index == 3 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inPrizelayout.tvDay3.setBackgroundResource(index == 3 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inPrizelayout.tvPrice3.setTextColor(index == 3 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));

        mBinding.inPrizelayout.ivPrice4.setBackgroundResource(index == 4 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inPrizelayout.tvDay4.setBackgroundResource(index == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inPrizelayout.tvPrice4.setTextColor(index == 4 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));
        mBinding.inPrizelayout.tvTips4.setBackgroundResource(index == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);

        mBinding.inPrizelayout.tvRight1.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inPrizelayout.tvRight2.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inPrizelayout.tvRight3.setVisibility(index == 3 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inPrizelayout.tvRight4.setVisibility(index == 4 ? View.VISIBLE : View.INVISIBLE);

        // The total shows the raw server price followed by " 元".
        mBinding.tvPayGold.setText(selectPrice + " 元");

        DataUserInfo userInfoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfo = userInfoData.getUserInfoDataBean();

        // The base date from vipLimitStr is handed with the plan's day count to VeDate.getNextDay
        // for the projected end date. The button reads 续费 for members and 开通 otherwise, except
        // that a plan priced "0" shows 试用 while is_use_free is not 1.
        if (null != userInfo) {
            String vipLimitStr_day = vipLimitStr;
            try {
                String endTime = VeDate.getStringDate(vipLimitStr_day, "yyyy-MM-dd");
                endTime = VeDate.getNextDay(endTime, day, "yyyy.MM.dd");
                mBinding.tvEndtime.setText(String.format("(%s到期)", endTime));

                if (userInfo.getIs_vip() == 1) {
                    if (userInfo.getIs_use_free() == 1) {
                        mBinding.tvOpenRenew.setText("立即续费");
                    } else {
                        mBinding.tvOpenRenew.setText(selectPrice.equals("0") ? "立即试用" : "立即续费");
                    }
                } else {
                    if (userInfo.getIs_use_free() == 1) {
                        mBinding.tvOpenRenew.setText("立即开通");
                    } else {
                        mBinding.tvOpenRenew.setText(selectPrice.equals("0") ? "立即试用" : "立即开通");
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Orders the selected plan, so selectIndex must be at least 1. A price without a decimal point
     * gets ".00", so "0" becomes "0.00" and is ordered at once with plat 2 and no dialog, while
     * "30" becomes "30.00" and opens the payment-type dialog; a price such as "0.0" already has a
     * point and so also goes to the dialog.
     */
    private void doPay() {
        if (!getCheckConsent()) {
            return;
        }
        UserPayVipBean.ShopBean shop = arrayList.get(selectIndex - 1);

        String payPrice = shop.getPrice();
        if (payPrice.indexOf(".") == -1) {
            payPrice = payPrice + ".00";
        }

        if (payPrice.equals("0.00")) {
            doPayOrdersRequest(2, Integer.parseInt(shop.getId()), 2, coupon60Id);

            return;
        }

        // The dialog and its listener are built once and reused; the listener maps choice 0 to
        // plat 2, 1 to plat 1, 2 to plat 11 and 3 to plat 10, always with mode 2 and the stored
        // coupon id.
        if (null == rechargeTypeDialog) {
            rechargeTypeDialog = new RechargeTypeDialog();
            rechargeTypeDialog.setBottomSheetListener(new RechargeTypeDialog.OnBottomSheetListener() {
                @Override
                public void setOnBottomSheetPay(int type, int goodsId) {
                    switch (type) {
                        case 0:
                            doPayOrdersRequest(2, goodsId, 2, coupon60Id);
                            break;
                        case 1:
                            doPayOrdersRequest(1, goodsId, 2, coupon60Id);
                            break;
                        case 2:
                            doPayOrdersRequest(11, goodsId, 2, coupon60Id);
                            break;
                        case 3:
                            doPayOrdersRequest(10, goodsId, 2, coupon60Id);
                            break;
                    }
                }
            });
        }

        // showNow adds the dialog immediately, before showPayNum passes it the price and the plan
        // id.
        rechargeTypeDialog.showNow(getSupportFragmentManager(), "rechargeTypeDialog");
        rechargeTypeDialog.showPayNum(shop.getPrice(), Integer.parseInt(shop.getId()));
    }

    /**
     * Creates an order on the server and acts on the string reply by plat. For plat 2, a reply
     * exactly 10 characters long is taken as a new expiry in seconds and treated as a granted free
     * trial, and any other reply goes to the Alipay SDK as its order string. Plat 4 and plat 1
     * hand the reply to the WeChat helpers. Other plats also take a 10-character reply as a new
     * expiry, then refetch the user record and the plan list.
     */
    private void doPayOrdersRequest(int plat, int goods_id, int mode, int new_user_coupon) {
        DataRepository.getInstance().registerFootballPayOrders(plat, goods_id, mode, new_user_coupon, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                if (plat == 2) {
                    if (result.length() == 10) {
                        DataUserInfo userInfoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userInfo = userInfoData.getUserInfoDataBean();

                        // Trial grant: the cached record is changed in place (expiry, member flag,
                        // trial used), the first plan priced "0" is masked so it can't be picked
                        // again, and the expiry line and tiles are redrawn before the confirmation
                        // dialog.
                        if (null != userInfo) {
                            mPaySuccess = true;
                            userInfo.setVip_limit(result);
                            userInfo.setIs_vip(1);
                            userInfo.setIs_use_free(1);

                            for (int i = 0; i < arrayList.size(); i++) {
                                UserPayVipBean.ShopBean shopBean = arrayList.get(i);
                                if (shopBean.getPrice().equals("0")) {
                                    shopBean.setIs_use(0);
                                    break;
                                }
                            }

                            updateUserVipLimit();
                            updatePriceLayout(arrayList);
                            new AlertDialog(UserMemberActivity.this).builder().setTitle("系统提示").setMsg("会员免费试用福利领取成功")
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).show();

                            // Other screens are asked to reload member info by a message to the
                            // main match handler.
                            StoneMessage memberMessage = new StoneMessage();
                            memberMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, memberMessage);
                        }
                    } else {
                        onStartAlipay(result);
                    }
                } else if (plat == 4) {
                    onStartWeiChatCLpay(result);
                } else if (plat == 1) {
                    onStartWeiChatpay(result);
                } else {
                    // Here the reply updates only the expiry and the member flag, leaving
                    // is_use_free alone; doGetUserDataRequest runs either way to pick up the
                    // server's full record.
                    if (result.length() == 10) {
                        DataUserInfo userInfoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userInfo = userInfoData.getUserInfoDataBean();

                        if (null != userInfo) {
                            mPaySuccess = true;
                            userInfo.setVip_limit(result);
                            userInfo.setIs_vip(1);

                            updateUserVipLimit();
                            updatePriceLayout(arrayList);
                        }
                        doGetUserDataRequest();
                    } else {
                        doGetUserDataRequest();
                    }

                    doFootballPropCoinsRequest();
                }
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

    /**
     * Runs the Alipay payment with the server's order string. Status "9000" with a non-empty
     * result confirms with the server through doPayDoAlipayRequest, and an empty result shows a
     * long toast asking the user to contact support; "8000" and "6004" also confirm when a result
     * exists and otherwise report failure; any other status reports failure.
     */
    private void onStartAlipay(String param) {
        //支付
        PayUtils.aliPay(this, param, new PayUtils.OrderListener() {
            @Override
            public void onPayResult(String param) {
                Log.e(TAG, "onPayResult" + param);
                PayResult payResult = new PayResult(param);
                String resultStatus = payResult.getResultStatus();
                String payId = payResult.getResult();

                switch (resultStatus) {
                    case "9000":
                        if (!TextUtils.isEmpty(payId)) {
                            doPayDoAlipayRequest(payId);
                        } else {
                            ToastUtils.showLongToast("支付结果为空，请联系客服");
                        }
                        break;
                    case "8000":
                    case "6004":
                        if (!TextUtils.isEmpty(payId)) {
                            doPayDoAlipayRequest(payId);
                        } else {
                            ToastUtils.showShortToast("支付失败");
                        }
                        break;

                    default:
                        ToastUtils.showShortToast("支付失败");
                        break;
                }
            }
        });
    }

    /**
     * Both WeChat paths register the result receiver before starting payment, so a result
     * broadcast arriving afterwards is caught, then hand the order string to PayUtils.
     */
    private void onStartWeiChatCLpay(String param) {
        initWX();
        PayUtils.wxClpay(this, param);
    }

    private void onStartWeiChatpay(String param) {
        initWX();
        PayUtils.wxpay(this, param);
    }

    //=================================微信监听================================
    private BroadcastReceiver wechatPayReceiver;

    /**
     * Registers a local broadcast receiver for the pay-result action; the null check keeps repeat
     * purchases from registering it twice, and onDestroy unregisters it. Only a "code" extra of
     * "0" acts, showing a success dialog whose OK button sets mPaySuccess, scrolls the tiles to
     * the top, starts the pull refresh after 400 ms (which reloads the user record) and refetches
     * the plan list. Missing or other codes are ignored.
     */
    private void initWX() {
        if (wechatPayReceiver == null) {
            wechatPayReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String code = intent.getStringExtra("code");
                    if (TextUtils.isEmpty(code)) {
                        return;
                    }

                    if ("0".equals(code)) {
                        new AlertDialog(UserMemberActivity.this).builder().setTitle("系统提示").setMsg("会员充值成功")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mPaySuccess = true;
                                        mBinding.inPrizelayout.nsPrice.scrollTo(0, 0);
                                        mBinding.refreshView.autoRefresh(400);
                                        doFootballPropCoinsRequest();
                                    }
                                }).show();
                    }
                }
            };

            IntentFilter filter = new IntentFilter();
            filter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION");
            LocalBroadcastManager.getInstance(BaseApplication.getConText())
                    .registerReceiver(wechatPayReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered and the field cleared before super.onDestroy, so no
        // broadcast reaches a destroyed screen.
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).
                    unregisterReceiver(wechatPayReceiver);
            wechatPayReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Sends the Alipay result to the server. The reply is stored as the new expiry, the member
     * flag is set, and the expiry line and current tile are redrawn before the success dialog and
     * the member-info message. The plan list is refetched whether or not a user record exists.
     */
    private void doPayDoAlipayRequest(String payParam) {
        DataRepository.getInstance().registerFootballPayDoAlipay(payParam, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                DataUserInfo userInfoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                UserInfoDataBean userInfo = userInfoData.getUserInfoDataBean();
                if (null != userInfo) {
                    userInfo.setVip_limit(result);
                    userInfo.setIs_vip(1);

                    updateUserVipLimit();
                    // Re-running updateChoose on the current tile recomputes the projected end
                    // date from the new vipLimitStr.
                    updateChoose(selectIndex);

                    mPaySuccess = true;
                    new AlertDialog(UserMemberActivity.this).builder().setTitle("系统提示").setMsg("会员充值成功")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                    StoneMessage memberMessage = new StoneMessage();
                    memberMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, memberMessage);
                }
                doFootballPropCoinsRequest();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }
        }, this, false));
    }

    /**
     * Reloads the user record using the saved "LAST_SGIN" value (a single space if none) and
     * replaces the cached bean with the parsed reply. It then redraws the expiry, re-applies the
     * current tile only when one has been chosen, tells other screens to reload member info and
     * calls YSFUserInfoUtils.login; onEnd finishes the pull-refresh animation.
     */
    public void doGetUserDataRequest() {
        String lastSign = (String) SPUtils.get("LAST_SGIN", " ");
        DataRepository.getInstance().registerGetUserData(lastSign, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                UserInfoDataBean userInfoDataBean = GsonUtils.fromJson(result, UserInfoDataBean.class);
                DataUserInfo userInfoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                userInfoData.setUserInfoDataBean(userInfoDataBean);

                updateUserVipLimit();
                if (selectIndex > 0) {
                    updateChoose(selectIndex);
                }

                StoneMessage memberMessage = new StoneMessage();
                memberMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, memberMessage);

                YSFUserInfoUtils.login();
            }

            @Override
            public void onEnd() {
                mBinding.refreshView.finishRefresh();
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }
        }, this, false));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only clicks from the decision adapter open the profile screen, passing the tapped item's
        // type.
        if (adapter == homePageDecisionAdapter) {
            HomePagePolicyBean dataGroups = (HomePagePolicyBean) adapter.getItem(position);
            UserDecisionProfileActivity.start(this, this, dataGroups.getType());
        }
    }

    /**
     * Attaches a result only after a purchase or trial. The code sent is this class's RESULT_OK
     * (100), which hides Activity.RESULT_OK, so a caller must compare with 100 and read
     * PLAN_CHOOSE_ID; without a purchase no result is set here.
     */
    public void setIntentFront() {
        if (mPaySuccess) {
            Intent intent = new Intent();
            intent.putExtra(PLAN_CHOOSE_ID, true);
            setResult(UserMemberActivity.RESULT_OK, intent);
        }
    }
}
