/*
 * Shows the sales page for one paid analysis feature, chosen by a type code passed from the
 * previous screen. It fetches that feature's price tiers and description image, renders up to four
 * tier rows, and lets the user pick one and pay. Data flows from doFootballPropCoinsRequest
 * through updateUserVipLimit and updatePriceLayout into updateChoose, which records the chosen
 * tier in selectIndex, selectPrice and selectView. Paying goes through doPay to
 * doPayOrdersRequest, whose result either grants a free tier directly or starts an Alipay or
 * WeChat flow, and success refreshes the cached user info and refetches the tiers. The WeChat
 * result arrives through a local broadcast receiver that is registered lazily and removed in
 * onDestroy.
 */
package cn.belrotec.score.module.mine.model.member.disicion;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityUserDecisionProfileBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.home.bean.UserPayVipSingleBean;
import cn.belrotec.score.module.mine.model.UserMemberHelpActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.AliPay.PayResult;
import cn.belrotec.score.utils.AliPay.PayUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class UserDecisionProfileActivity extends RBaseActivity<ActivityUserDecisionProfileBinding> implements View.OnClickListener {

    /**
     * Expiry base used by updateChoose. updateUserVipLimit sets it to either the current time in
     * seconds or the server's vip_limit, so it must be set before any tier is chosen.
     */
    private String vipLimitStr;
    /**
     * Tiers from the last successful fetch. Row N on screen is element N-1, and selection, payment
     * and the free-tier loop all index into it.
     */
    private List<UserPayVipBean.ShopBean> arrayList;
    private String mVipType = "";
    /**
     * Row layout currently highlighted. onClick compares the tapped view with it, so tapping the
     * chosen row again does nothing.
     */
    private View selectView;
    /**
     * One-based number of the chosen row (1 to 4), mapped back to arrayList with selectIndex - 1
     * in doPay.
     */
    private int selectIndex;
    private String selectPrice;
    /**
     * Not reassigned anywhere in this class, so every order request sends 0 as coupon_id.
     */
    private int coupon60Id = 0;
    /**
     * Created on the first paid checkout and reused afterwards, so its listener is attached only
     * once.
     */
    private RechargeTypeDialog rechargeTypeDialog;
    /**
     * Null until the first WeChat payment. initWX uses the null check to register only once, and
     * onDestroy unregisters the receiver and clears it.
     */
    private BroadcastReceiver wechatPayReceiver;
    /**
     * Maps a feature type code to the key handed to MemberExamplesActivity. For "20" the key is
     * "5"; a type with no entry here, such as "24", hides the examples menu.
     */
    private HashMap<String, String> mTabHashMap = new HashMap<String, String>() {{
        put("20", "5");
        put("21", "2");
        put("22", "3");
        put("23", "1");
        put("25", "7");
        put("26", "0");
        put("27", "4");
        put("28", "6");
    }};
    /**
     * Toolbar titles, keyed by the same type codes as mTabHashMap but covering more of them.
     */
    private HashMap<String, String> mVipHashMap = new HashMap<String, String>() {{
        put("20", "机构预测");
        put("21", "超级身价");
        put("22", "离散分析");
        put("23", "同赔制导");
        put("24", "专家分布");
        put("25", "热度统计");
        put("26", "独家盘路");
        put("27", "假球预警");
        put("28", "砖家盈亏");
        put("29", "竞争走势");
        put("30", "同奖分析");
        put("31", "战绩特征");
        put("32", "极限反弹");
        put("33", "静态预测");
    }};

    @SuppressLint("CheckResult")
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mVipType = (String) getValueFromPrePage("VIPTYPE_TYPE");
        initToolBar();
        initListen();
        doFootballPropCoinsRequest();
        mBinding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doFootballPropCoinsRequest();
            }
        });
    }

    /**
     * Stores vipType under "VIPTYPE_TYPE", the same key initEventAndData reads back with
     * getValueFromPrePage, then opens this screen.
     */
    public static void start(Context context, Activity current, String vipType) {
        putParmToNextPage("VIPTYPE_TYPE", vipType);
        toNextActivity(context, UserDecisionProfileActivity.class, current);
    }

    /**
     * The title comes from mVipHashMap, so type "21" gives "超级身价-特色介绍". The examples menu is shown
     * only when mTabHashMap has a key for the type and BaseApplication.simple_app is false.
     */
    @SuppressLint("SetTextI18n")
    private void initToolBar() {
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title = mVipHashMap.get(mVipType);
        getToolBar().tvToolbarTitle.setText(title + "-特色介绍");
        String key = mTabHashMap.get(mVipType);
        getToolBar().tvToolbarMenu.setVisibility(TextUtils.isEmpty(key) || BaseApplication.simple_app ? View.GONE : View.VISIBLE);
        getToolBar().tvToolbarMenu.setText("会员示例");
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //会员示例
                String key = mTabHashMap.get(mVipType);
                MemberExamplesActivity.start(UserDecisionProfileActivity.this, UserDecisionProfileActivity.this, key);
            }
        });
    }

    private void initListen() {
        mBinding.tvRechangelicense.setOnClickListener(this);
        mBinding.tvOpenRenew.setOnClickListener(this);
        mBinding.inPrizelayout.llPrice1.setOnClickListener(this);
        mBinding.inPrizelayout.llPrice2.setOnClickListener(this);
        mBinding.inPrizelayout.llPrice3.setOnClickListener(this);
        mBinding.inPrizelayout.llPrice4.setOnClickListener(this);
    }

    /**
     * Gate for doPay: returns false and shows a toast when the agreement box is unchecked.
     */
    private boolean getCheckConsent() {
        if (!mBinding.rbConsent.isChecked()) {
            ToastUtils.showShortToast("请先勾选同意充值协议");
            return false;
        }
        return true;
    }

    /**
     * Fetches the tier list and description for mVipType. onEnd finishes the refresh animation, so
     * the same call serves both the initial load and pull-to-refresh.
     */
    private void doFootballPropCoinsRequest() {
        DataRepository.getInstance().registerFootballPropVipSingle(mVipType, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserPayVipSingleBean userVipPayBean = GsonUtils.fromJson(result, UserPayVipSingleBean.class);
                // The limit is stored before updatePriceLayout because that call ends in
                // updateChoose, which computes the shown expiry from vipLimitStr.
                String vip_limit = userVipPayBean.getVip_limit();
                updateUserVipLimit(vip_limit);
                arrayList = userVipPayBean.getShop();
                updatePriceLayout(arrayList);
                // Decodes the description image as a bitmap and sets it on ivProfile once loaded.
                // The clear callback leaves the last bitmap in place.
                Glide.with(UserDecisionProfileActivity.this)
                        .asBitmap()
                        .load(userVipPayBean.getVinfo().getDesc_icon())
                        .into(new CustomTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                mBinding.ivProfile.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }

            @Override
            public void onEnd() {
                mBinding.refreshView.finishRefresh();
            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }
        }, this));
    }

    /**
     * Fills the tier rows from shopBeans. A null list hides the whole bottom bar. Otherwise rows 1
     * to 3 are always read, so the list needs at least three entries, and row 4 is shown only when
     * a fourth exists.
     */
    private void updatePriceLayout(List<UserPayVipBean.ShopBean> shopBeans) {
        if (shopBeans == null) {
            mBinding.rlBottom.setVisibility(View.GONE);
            return;
        }
        mBinding.rlBottom.setVisibility(View.VISIBLE);
        mBinding.inPrizelayout.llLayoutPrice.setVisibility(View.VISIBLE);
        String price_original1 = shopBeans.get(0).getPrice_original();
        String price1 = shopBeans.get(0).getPrice();
        // When the original price equals the price, the label text is emptied and the visibility
        // check below hides it. Otherwise it reads, for example, "原价 ¥ 19.9" with a strike-through
        // line.
        if (price_original1.equals(price1))
            mBinding.inPrizelayout.tvOrigPrice1.setText("");
        else {
            mBinding.inPrizelayout.tvOrigPrice1.setText(String.format("原价 ¥ %s", price_original1));
            mBinding.inPrizelayout.tvOrigPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.inPrizelayout.tvOrigPrice1.getPaint().setAntiAlias(true);
        }
        mBinding.inPrizelayout.tvPrice1.setText(String.format("¥%s", shopBeans.get(0).getPrice()));
        String tvDayStr1 = String.format("%s 天", shopBeans.get(0).getNum());
        mBinding.inPrizelayout.tvDay1.setText(tvDayStr1);
        // A price of exactly "0" marks a one-time free tier. The tips label with the day count and
        // "每人仅限一次" takes the place of the day label, which goes INVISIBLE so the row keeps its
        // height.
        mBinding.inPrizelayout.tvTips1.setVisibility(price1.equals("0") ? View.VISIBLE : View.GONE);
        mBinding.inPrizelayout.tvTips1.setText(tvDayStr1 + "\n" + "每人仅限一次");
        mBinding.inPrizelayout.tvDay1.setVisibility(price1.equals("0") ? View.INVISIBLE : View.VISIBLE);
        mBinding.inPrizelayout.tvOrigPrice1.setVisibility(TextUtils.isEmpty(mBinding.inPrizelayout.tvOrigPrice1.getText()) ? View.GONE : View.VISIBLE);
        mBinding.inPrizelayout.tvSkillBag1.setText(String.format("赠送%s积分", shopBeans.get(0).getGift_points()));
        // Gift points of "0" make the label INVISIBLE rather than GONE, keeping the row layout
        // fixed.
        mBinding.inPrizelayout.tvSkillBag1.setVisibility("0".equals(shopBeans.get(0).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        mBinding.inPrizelayout.tvDiscount1.setText(String.format("限时续费%s折", shopBeans.get(0).getDiscount()));
        // The discount badge is shown for any is_discount other than 0; a discount of "8" reads
        // "限时续费8折".
        mBinding.inPrizelayout.tvDiscount1.setVisibility(shopBeans.get(0).getIs_discount() == 0 ? View.GONE : View.VISIBLE);

        String price_original2 = shopBeans.get(1).getPrice_original();
        if (price_original2.equals(shopBeans.get(1).getPrice()))
            mBinding.inPrizelayout.tvOrigPrice2.setText("");
        else {
            mBinding.inPrizelayout.tvOrigPrice2.setText(String.format("原价 ¥ %s", price_original2));
            mBinding.inPrizelayout.tvOrigPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.inPrizelayout.tvOrigPrice2.getPaint().setAntiAlias(true);
        }
        mBinding.inPrizelayout.tvPrice2.setText(String.format("¥%s", shopBeans.get(1).getPrice()));
        mBinding.inPrizelayout.tvDay2.setText(String.format("%s 天", shopBeans.get(1).getNum()));
        mBinding.inPrizelayout.tvOrigPrice2.setVisibility(TextUtils.isEmpty(mBinding.inPrizelayout.tvOrigPrice2.getText()) ? View.GONE : View.VISIBLE);

        mBinding.inPrizelayout.tvSkillBag2.setText(String.format("赠送%s积分", shopBeans.get(1).getGift_points()));
        mBinding.inPrizelayout.tvSkillBag2.setVisibility("0".equals(shopBeans.get(1).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        mBinding.inPrizelayout.tvDiscount2.setText(String.format("限时续费%s折", shopBeans.get(1).getDiscount()));
        mBinding.inPrizelayout.tvDiscount2.setVisibility(shopBeans.get(1).getIs_discount() == 0 ? View.GONE : View.VISIBLE);

        String price_original3 = shopBeans.get(2).getPrice_original();
        if (price_original3.equals(shopBeans.get(2).getPrice()))
            mBinding.inPrizelayout.tvOrigPrice3.setText("");
        else {
            mBinding.inPrizelayout.tvOrigPrice3.setText(String.format("原价 ¥ %s", price_original3));
            mBinding.inPrizelayout.tvOrigPrice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.inPrizelayout.tvOrigPrice3.getPaint().setAntiAlias(true);
        }
        mBinding.inPrizelayout.tvPrice3.setText(String.format("¥%s", shopBeans.get(2).getPrice()));
        mBinding.inPrizelayout.tvDay3.setText(String.format("%s 天", shopBeans.get(2).getNum()));
        mBinding.inPrizelayout.tvOrigPrice3.setVisibility(TextUtils.isEmpty(mBinding.inPrizelayout.tvOrigPrice3.getText()) ? View.GONE : View.VISIBLE);

        mBinding.inPrizelayout.tvSkillBag3.setText(String.format("赠送%s积分", shopBeans.get(2).getGift_points()));
        mBinding.inPrizelayout.tvSkillBag3.setVisibility("0".equals(shopBeans.get(2).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        mBinding.inPrizelayout.tvDiscount3.setText(String.format("限时续费%s折", shopBeans.get(2).getDiscount()));
        mBinding.inPrizelayout.tvDiscount3.setVisibility(shopBeans.get(2).getIs_discount() == 0 ? View.GONE : View.VISIBLE);

        // Visibility is set before the size check, so a shorter list after a refresh hides a row
        // that an earlier, longer list showed.
        mBinding.inPrizelayout.llPrice4.setVisibility(shopBeans.size() > 3 ? View.VISIBLE : View.GONE);
        if (shopBeans.size() > 3) {
            String price_original4 = shopBeans.get(3).getPrice_original();
            String price4 = shopBeans.get(3).getPrice();
            if (price_original4.equals(price4))
                mBinding.inPrizelayout.tvOrigPrice4.setText("");
            else {
                mBinding.inPrizelayout.tvOrigPrice4.setText(String.format("原价 ¥ %s", price_original4));
                mBinding.inPrizelayout.tvOrigPrice4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.inPrizelayout.tvOrigPrice4.getPaint().setAntiAlias(true);
            }
            mBinding.inPrizelayout.tvPrice4.setText(String.format("¥%s", shopBeans.get(3).getPrice()));
            String tvDayStr4 = String.format("%s 天", shopBeans.get(3).getNum());
            mBinding.inPrizelayout.tvDay4.setText(tvDayStr4);
            mBinding.inPrizelayout.tvTips4.setVisibility(price4.equals("0") ? View.VISIBLE : View.GONE);
            mBinding.inPrizelayout.tvTips4.setText(tvDayStr4 + "\n" + "每人仅限一次");

            mBinding.inPrizelayout.tvDay4.setVisibility(price4.equals("0") ? View.INVISIBLE : View.VISIBLE);
            // Unlike rows 1 to 3, row 4 decides the original-price label's visibility from whether
            // its price is "0", not from whether the text is empty.
            mBinding.inPrizelayout.tvOrigPrice4.setVisibility(price4.equals("0") ? View.GONE : View.VISIBLE);

            mBinding.inPrizelayout.tvSkillBag4.setText(String.format("赠送%s积分", shopBeans.get(3).getGift_points()));
            mBinding.inPrizelayout.tvSkillBag4.setVisibility("0".equals(shopBeans.get(3).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
            mBinding.inPrizelayout.tvDiscount4.setText(String.format("限时续费%s折", shopBeans.get(3).getDiscount()));
            mBinding.inPrizelayout.tvDiscount4.setVisibility(shopBeans.get(3).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        }
        // Every re-render resets the selection to the first row.
        defaultChoose();
    }

    /**
     * Always selects row 1; the user info read here does not affect the choice.
     */
    private void defaultChoose() {
        DataUserInfo instance = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userinfo = instance.getUserInfoDataBean();
        int default_vip_coins = 1;
        updateChoose(default_vip_coins);
    }

    /**
     * Selects row type (1 to 4). It stores the tier's price and row view, highlights that row's
     * background, day label and price colour while resetting the other three, shows the price in
     * the pay bar, and recomputes the expiry and button text. A type beyond the list size throws
     * from arrayList.get.
     */
    private void updateChoose(int type) {
        UserPayVipBean.ShopBean shopBean = arrayList.get(type - 1);
        int is_use = shopBean.getIs_use();
        selectIndex = type;
        selectPrice = shopBean.getPrice();
        String num = shopBean.getNum();
        // A type outside 1 to 4 leaves selectView unchanged.
        if (type == 1)
            selectView = mBinding.inPrizelayout.llPrice1;
        else if (type == 2)
            selectView = mBinding.inPrizelayout.llPrice2;
        else if (type == 3)
            selectView = mBinding.inPrizelayout.llPrice3;
        else if (type == 4)
            selectView = mBinding.inPrizelayout.llPrice4;
        mBinding.inPrizelayout.ivPrice1.setBackgroundResource(type == 1 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inPrizelayout.tvDay1.setBackgroundResource(type == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inPrizelayout.tvTips1.setBackgroundResource(type == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inPrizelayout.tvPrice1.setTextColor(type == 1 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));
        mBinding.inPrizelayout.ivPrice2.setBackgroundResource(type == 2 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inPrizelayout.tvDay2.setBackgroundResource(type == 2 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inPrizelayout.tvPrice2.setTextColor(type == 2 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));
        mBinding.inPrizelayout.ivPrice3.setBackgroundResource(type == 3 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inPrizelayout.tvDay3.setBackgroundResource(type == 3 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inPrizelayout.tvPrice3.setTextColor(type == 3 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));
        mBinding.inPrizelayout.ivPrice4.setBackgroundResource(type == 4 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inPrizelayout.tvDay4.setBackgroundResource(type == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inPrizelayout.tvPrice4.setTextColor(type == 4 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));
        mBinding.inPrizelayout.tvTips4.setBackgroundResource(type == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inPrizelayout.tvRight1.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inPrizelayout.tvRight2.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inPrizelayout.tvRight3.setVisibility(type == 3 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inPrizelayout.tvRight4.setVisibility(type == 4 ? View.VISIBLE : View.INVISIBLE);
        // A price of "9.9" shows as "9.9 元".
        mBinding.tvPayGold.setText(selectPrice + " 元");
        DataUserInfo instance = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userinfo = instance.getUserInfoDataBean();
        // With no cached user, the expiry is hidden and the button falls back to "立即开通".
        if (userinfo != null) {
            String tvEndtimeText = vipLimitStr;
            try {
                // Projects the expiry by adding the tier's num days to vipLimitStr through VeDate,
                // formatted as yyyy.MM.dd. On ParseException the expiry label and button text keep
                // their previous values.
                tvEndtimeText = VeDate.getNextDay(VeDate.getStringDate(tvEndtimeText, "yyyy-MM-dd"), num, "yyyy.MM.dd");
                mBinding.tvEndtime.setText(String.format("(%s到期)", tvEndtimeText));
                mBinding.tvEndtime.setVisibility(View.VISIBLE);
                // Members see "立即续费" and others see "立即开通". The exception is a user who has not
                // used the free trial, who sees "立即试用" when the chosen price is "0".
                if (userinfo.getIs_vip() == 1) {
                    if (userinfo.getIs_use_free() == 1)//已领取体验阶段
                        mBinding.tvOpenRenew.setText("立即续费");
                    else
                        mBinding.tvOpenRenew.setText(selectPrice.equals("0") ? "立即试用" : "立即续费");
                } else {
                    if (userinfo.getIs_use_free() == 1)//已领取体验阶段
                        mBinding.tvOpenRenew.setText("立即开通");
                    else
                        mBinding.tvOpenRenew.setText(selectPrice.equals("0") ? "立即试用" : "立即开通");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            mBinding.tvOpenRenew.setText("立即开通");
            mBinding.tvEndtime.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Sets vipLimitStr, the base for the expiry shown by updateChoose. It starts as the current
     * time in whole seconds (getTime() / 1000). An empty or "0" limit keeps that value, and so
     * does a missing user record.
     */
    private void updateUserVipLimit(String vip_limit) {
        vipLimitStr = String.valueOf(VeDate.getNow().getTime() / 1000);
        if (TextUtils.isEmpty(vip_limit) || "0".equals(vip_limit)) {
            return;
        }
        DataUserInfo instance = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userinfo = instance.getUserInfoDataBean();
        if (userinfo != null) {
            // Parsing through Long drops leading zeros, so "0012" becomes "12". Input that is not
            // digits throws NumberFormatException.
            vipLimitStr = "" + Long.parseLong(vip_limit);
            try {
                String.format("%s到期", VeDate.getStringDate(vip_limit, "yyyy.MM.dd"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts checkout for the selected tier once the agreement check passes. Free tiers are
     * ordered immediately with plat 2; paid ones open the payment-type dialog, whose choice picks
     * the plat code.
     */
    private void doPay() {
        if (!getCheckConsent())
            return;
        UserPayVipBean.ShopBean shopBean = arrayList.get(selectIndex - 1);
        String price = shopBean.getPrice();
        // Normalises integer prices so a free tier compares equal: "0" becomes "0.00", while "9.9"
        // stays "9.9". A price written as "0.0" does not match and goes down the paid path.
        String s = price.indexOf(".") == -1 ? price + ".00" : price;
        if (s.equals("0.00")) {//免费领取
            doPayOrdersRequest(2, Integer.parseInt(shopBean.getId()), 4, coupon60Id);
        } else {
            if (rechargeTypeDialog == null) {
                rechargeTypeDialog = new RechargeTypeDialog();
                // Dialog choices 0, 1, 2 and 3 map to plat 2, 1, 11 and 10, and any other value
                // places no order. Source is 4 in every case.
                rechargeTypeDialog.setBottomSheetListener(new RechargeTypeDialog.OnBottomSheetListener() {
                    @Override
                    public void setOnBottomSheetPay(int type, int goodId) {
                        switch (type) {
                            case 0:
                                doPayOrdersRequest(2, goodId, 4, coupon60Id);
                                break;
                            case 1:
                                doPayOrdersRequest(1, goodId, 4, coupon60Id);
                                break;
                            case 2:
                                doPayOrdersRequest(11, goodId, 4, coupon60Id);
                                break;
                            case 3:
                                doPayOrdersRequest(10, goodId, 4, coupon60Id);
                                break;
                        }
                    }
                });
            }
            // showNow commits the dialog synchronously, before showPayNum passes it the price and
            // goods id.
            rechargeTypeDialog.showNow(getSupportFragmentManager(), "rechargeTypeDialog");
            rechargeTypeDialog.showPayNum(shopBean.getPrice(), Integer.parseInt(shopBean.getId()));
        }

    }

    /**
     * Places an order and routes the response by plat. Plat 2 and the fallback branch treat a
     * 10-character result as the new membership expiry. Otherwise plat 2 hands the result to
     * Alipay, and plat 4 and plat 1 hand it to the two WeChat flows.
     */
    private void doPayOrdersRequest(int plat, int vid, int source, int coupon_id) {
        DataRepository.getInstance().registerFootballPayOrders(plat, vid, source, coupon_id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                if (plat == 2) {//支付宝
                    // A free tier completes here. The cached user becomes a member who has used
                    // the free trial, the first "0"-priced tier gets is_use 0, the rows are
                    // redrawn, a dialog confirms, and a RequestMemberInfo message goes to
                    // MatchMain. Without a cached user nothing happens.
                    if (result.length() == 10) {//会员到期时间
                        DataUserInfo instance = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userinfo = instance.getUserInfoDataBean();
                        if (userinfo != null) {
                            userinfo.setVip_limit(result);
                            userinfo.setIs_vip(1);
                            userinfo.setIs_use_free(1);
                            // Stops at the first free tier, so at most one tier is changed.
                            for (int i = 0; i < arrayList.size(); i++) {
                                UserPayVipBean.ShopBean shopBean = arrayList.get(i);
                                if (shopBean.getPrice().equals("0")) {
                                    shopBean.setIs_use(0);
                                    break;
                                }
                            }
                            updatePriceLayout(arrayList);
                            new AlertDialog(UserDecisionProfileActivity.this).builder().setTitle("系统提示").setMsg("会员免费试用福利领取成功").setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            }).show();
                            StoneMessage stoneMessage = new StoneMessage();
                            stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                            return;
                        }

                    } else {
                        onStartAlipay(result);//打开支付宝支付
                    }
                } else if (plat == 4) {//小程序支付
                    onStartWeiChatCLpay(result);
                } else if (plat == 1) {//微信
                    onStartWeiChatpay(result);
                } else {//其他支付
                    if (result.length() == 10) {//会员到期时间
                        DataUserInfo instance = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userinfo = instance.getUserInfoDataBean();
                        if (userinfo != null) {
                            userinfo.setVip_limit(result);
                            userinfo.setIs_vip(1);
                            updatePriceLayout(arrayList);
                        }
                    }
                    doFootballPropCoinsRequest();
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String msg) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * Launches Alipay with the server's order string and handles the status it reports. Status
     * "9000", "8000" or "6004" with a non-empty result is sent to the server for confirmation. An
     * empty result gives a long toast for "9000" and a short failure toast for the other two, and
     * any other status shows failure.
     */
    private void onStartAlipay(String result) {
        PayUtils.aliPay(this, result, new PayUtils.OrderListener() {

            @Override
            public void onPayResult(String payResult) {
                PayResult payResults = new PayResult(payResult);
                // 同步返回需要验证的信息
                String resultInfo = payResults.getResultStatus();
                String memo = payResults.getResult();
                switch (resultInfo) {
                    case "9000":
                        if (!TextUtils.isEmpty(memo)) {
                            doPayDoAlipayRequest(memo);
                        } else {
                            ToastUtils.showLongToast("支付结果为空，请联系客服");
                        }
                        break;
                    case "8000":
                    case "6004":
                        if (!TextUtils.isEmpty(memo)) {
                            doPayDoAlipayRequest(memo);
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
     * Both WeChat paths register the result receiver first, so the success broadcast has a
     * listener before the payment starts.
     */
    private void onStartWeiChatCLpay(String result) {
        initWX();
        PayUtils.wxClpay(this, result);
    }

    private void onStartWeiChatpay(String result) {
        initWX();
        PayUtils.wxpay(this, result);
    }

    //微信支付返回
    private void initWX() {
        //广播接收者  监听微信支付成功返回
        if (wechatPayReceiver == null) {
            // Only a "code" extra of "0" counts as success; empty or other codes are ignored
            // silently.
            wechatPayReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // 监听是否支付成功
                    String action = intent.getStringExtra("code");
                    if (TextUtils.isEmpty(action)) {
                        return;
                    }

                    if ("0".equals(action)) {
                        new AlertDialog(UserDecisionProfileActivity.this).builder().setTitle("系统提示").setMsg("会员充值成功").setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // After the user confirms, the tier list scrolls back to the
                                // start, the refresh animation runs after 400 ms, and the tiers
                                // are refetched.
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
            // Registered on the application context through LocalBroadcastManager, so only in-app
            // broadcasts with this action reach it.
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).registerReceiver(wechatPayReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the receiver cannot fire into a destroyed
        // activity.
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(wechatPayReceiver);
            wechatPayReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Sends the Alipay result to the server for confirmation. The response is stored as the cached
     * user's vip_limit, the current row is reselected to update the expiry and button, a success
     * dialog is shown, and MatchMain is asked to reload member info. The tiers are refetched even
     * when there is no cached user.
     */
    private void doPayDoAlipayRequest(String memo) {
        DataRepository.getInstance().registerFootballPayDoAlipay(memo, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                DataUserInfo instance = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                UserInfoDataBean userinfo = instance.getUserInfoDataBean();
                if (userinfo != null) {
                    userinfo.setVip_limit(result);
                    userinfo.setIs_vip(1);
                    updateChoose(selectIndex);
                    new AlertDialog(UserDecisionProfileActivity.this).builder().setTitle("系统提示").setMsg("会员充值成功").setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).show();
                    StoneMessage stoneMessage = new StoneMessage();
                    stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                }
                doFootballPropCoinsRequest();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String msg) throws JSONException {
                return false;
            }
        }, this, false));
    }

    /**
     * Dispatches taps by view identity. Tapping a price row selects it unless it is already
     * selected. The open/renew button requires a cached user with a phone number and otherwise
     * sends the user to login.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.tvRechangelicense) {
            UserMemberHelpActivity.start(this, this);
        }
        if (v == mBinding.inPrizelayout.llPrice1) {
            if (v == selectView)
                return;
            updateChoose(1);
        }
        if (v == mBinding.inPrizelayout.llPrice2) {
            if (v == selectView)
                return;
            updateChoose(2);
        }
        if (v == mBinding.inPrizelayout.llPrice3) {
            if (v == selectView)
                return;
            updateChoose(3);
        }
        if (v == mBinding.inPrizelayout.llPrice4) {
            if (v == selectView)
                return;
            updateChoose(4);
        }
        if (v == mBinding.tvOpenRenew) {
            DataUserInfo instance = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userinfo = instance.getUserInfoDataBean();
            // A user record without a phone counts as not logged in.
            if (userinfo == null || TextUtils.isEmpty(userinfo.getPhone())) {
                ToastUtils.showShortToast("请先登录");
                LoginActivity.start(this, this, "0");
            } else
                doPay();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_decision_profile;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
}
