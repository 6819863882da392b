/*
 * Shows the user's coin balance and a two-column grid of recharge packages fetched from the
 * server, and lets the user buy one with WeChat or Alipay. A tap passes the consent checkbox check
 * and, for users without a phone on record, a device-only warning, then opens a PayTypeDialog
 * whose buttons call doPayOrdersRequest. The order response is handed to the Alipay or WeChat
 * helper in PayUtils. An Alipay result is confirmed with the server before the cached coin count
 * is raised. A WeChat result arrives as a local broadcast that triggers pull-to-refresh, which
 * reloads user data. All screens read and write the same cached DataUserInfo, and the receiver and
 * sound pool are created lazily and released in onDestroy.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityRechargeMainBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.adapter.UserRechangeAdapter;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.AliPay.PayResult;
import cn.belrotec.score.utils.AliPay.PayUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.NumberFormatUtils;
import cn.belrotec.score.utils.SoundPoolUtil;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.YSFUserInfoUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.view.PayTypeDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 用户充值界面
 */
public class UserReChargeMainActivity extends RBaseActivity<ActivityRechargeMainBinding> implements OnItemChildClickListener, View.OnClickListener, OnItemClickListener {

    private IWXAPI mWxApi;
    /**
     * Created once in initRecycleView, and its contents are replaced by each successful coin-list
     * response in doFootballPropCoinsRequest.
     */
    private UserRechangeAdapter nodeAdapter;
    /**
     * Sent unchanged as the coupon argument of every order request, and nothing in this class
     * assigns it.
     */
    private int coupon60Id = 0;//代金券id，默认传0

    @Override
    protected int getLayoutID() {
        return R.layout.activity_recharge_main;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        // Order matters here: the adapter must exist before doFootballPropCoinsRequest's response
        // calls nodeAdapter.setNewData. updateCoinInfo shows the cached balance at once, before
        // any network reply.
        initTitleBar();
        initRefreshView();
        initRecycleView();
        updateCoinInfo();
        initListen();
        doFootballPropCoinsRequest();//充值球币列表
    }

    public static void start(Context context, Activity currentActivity) {
        toNextActivity(context, UserReChargeMainActivity.class, currentActivity);
    }


    private void initTitleBar() {
        // The back arrow only finishes this screen and leaves any pending payment broadcast to be
        // unregistered in onDestroy.
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("我的球币");
        // The menu text on the right opens the coin history screen.
        getToolBar().tvToolbarMenu.setText("球币明细");
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //球币明细
                UserCoinDetailActivity.start(UserReChargeMainActivity.this, UserReChargeMainActivity.this);
            }
        });
    }

    private void initRefreshView() {
        // A pull reloads user data from the server. WeChat success also starts this path through
        // autoRefresh, and doGetUserDataRequest's onEnd calls finishRefresh to stop the spinner.
        mBinding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doGetUserDataRequest();//刷新充值界面用户信息
            }
        });
    }

    private void initRecycleView() {
        // Two columns per row. The inner list is loaded in full by one request, so its own refresh
        // and load-more gestures are turned off, and only the outer refreshView reacts to pulls.
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.commonRecycleView.contentView.setEnableRefresh(false);
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);
        // The null guard keeps one adapter and one click listener even if this method runs again.
        if (nodeAdapter == null) {
            nodeAdapter = new UserRechangeAdapter();
            // Only the whole-item listener is registered here, so taps reach onItemClick.
            nodeAdapter.setOnItemClickListener(this);
            mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the price view starts a purchase, and it follows the same steps as onItemClick.
        if (view.getId() == R.id.tv_price) {
            if (!getCheckConsent())
                return;
            //选择充值方式
            DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            // The cached DataUserInfo is used without a null check; only the bean inside it may be
            // null, meaning no user data is cached yet.
            UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
            // Unless C.bSuper is set, a user with no cached bean or an empty phone is warned that
            // the purchase stays on this device. "继续" still opens the payment dialog, and "去登录"
            // opens login instead of buying.
            if (!C.bSuper && (null == userInfoDataBean || TextUtils.isEmpty(userInfoDataBean.getPhone()))) {
                String test = "未登录状态购买的商品仅限本设备使用，登录账号后购买的商品，可在多台设备上使用（登录后使用）";
                new AlertDialog(this).builder()
                        .setTitle("系统提示")
                        .setMsg(test)
                        .setPositiveButton("继续", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The item is looked up only when "继续" is pressed, using the
                                // position captured at the original tap.
                                UserRechangeBean item = (UserRechangeBean) adapter.getItem(position);
                                new PayTypeDialog(UserReChargeMainActivity.this).builder()
                                        .setTitle(item.getNum() + "球币")
                                        .setMsg("¥" + item.getPrice())
                                        .setWeiChatButton(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Plat 1 leads to the WeChat path in
                                                // doPayOrdersRequest and plat 2 to Alipay. The
                                                // package id is a string parsed here, so a
                                                // non-numeric id throws NumberFormatException inside
                                                // the click.
                                                doPayOrdersRequest(1, Integer.parseInt(item.getId()), 1);
                                            }
                                        }).setAliPayButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        doPayOrdersRequest(2, Integer.parseInt(item.getId()), 1);
                                    }
                                }).show();
                            }
                        })
                        .setNegativeButton("去登录", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LoginActivity.start(UserReChargeMainActivity.this, UserReChargeMainActivity.this, "1");
                            }
                        })
                        .show();
                return;
            }

            // This is the path for users who already have a phone, or when the guest check is
            // skipped.
            UserRechangeBean userRechange = (UserRechangeBean) adapter.getItem(position);
            new PayTypeDialog(this).builder()
                    .setTitle(userRechange.getNum() + "球币")
                    .setMsg("¥" + userRechange.getPrice())
                    .setWeiChatButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doPayOrdersRequest(1, Integer.parseInt(userRechange.getId()), 1);
                        }
                    }).setAliPayButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doPayOrdersRequest(2, Integer.parseInt(userRechange.getId()), 1);
                }
            }).show();
        }
    }

    /**
     * This is used at startup, after a refresh and after an Alipay confirmation. When no bean is
     * cached, the label keeps its previous text, and the coin string is shown exactly as stored.
     */
    private void updateCoinInfo() {
        DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
        if (userInfoDataBean == null)
            return;
        mBinding.tvTotalIncome.setText(userInfoDataBean.getCoins());
    }

    private void initListen() {
        // Both links share onClick, which tells them apart by view identity.
        mBinding.tvHelp.setOnClickListener(this);
        mBinding.tvRechangelicense.setOnClickListener(this);
    }

    /**
     * 充值列表
     */
    private void doFootballPropCoinsRequest() {
        // The response is a JSON array string, and each element is re-serialised and turned into a
        // UserRechangeBean through Gson.
        DataRepository.getInstance().registerFootballPropCoins(1,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        List<UserRechangeBean> data = new ArrayList<>();
                        try {
                            JSONArray jArray = new JSONArray(result);
                            UserRechangeBean userRechargeBean = null;
                            // An empty array gives an empty list, which clears the grid.
                            for (int i = 0; i < jArray.length(); i++) {
                                userRechargeBean = GsonUtils.fromJson(jArray.getJSONObject(i).toString(), UserRechangeBean.class);
                                data.add(userRechargeBean);
                            }
                            // The adapter is updated only after the loop finishes. A malformed
                            // element throws into the catch, only a stack trace is printed, and
                            // the previously shown list stays.
                            nodeAdapter.setNewData(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public boolean onFault(String errCode) {
                        return false;
                    }

                }, this, false));
    }

    @Override
    public void onClick(View v) {
        // Two separate checks are used, but a view can match at most one of them.
        if (v == mBinding.tvHelp) {
            //帮助
            UserReChangeHelpActivity.start(this, this);
        }
        if (v == mBinding.tvRechangelicense) {
            //充值协议
            RechargeProtocolActivity.start(this, this);
        }
    }

    /***************************** 付款 start**********************************/
    private void onStartAlipay(String payinfoId) {
        // The order payload from doPayOrdersRequest goes to the Alipay helper. Its raw result
        // string is split by PayResult into a status code and a result body.
        PayUtils.aliPay(this, payinfoId, new PayUtils.OrderListener() {
            @Override
            public void onPayResult(String result) {
                PayResult payResult = new PayResult(result);
                String resultStatus = payResult.getResultStatus();
                String resultInfo = payResult.getResult();
                // In every non-failure case, the coin balance changes only after the server
                // confirms the result body. For 9000, an empty body gives a long toast pointing to
                // support, while for 8000 and 6004 it is treated as a plain failure.
                switch (resultStatus) {
                    case "9000":
                        // 判断resultStatus 为9000则代表支付成功,9000不代表充值成功
                        if (!TextUtils.isEmpty(resultInfo)) {
                            doPayDoAlipayRequest(resultInfo);//同步回调，查询订单信息
                        } else {
                            ToastUtils.showLongToast("支付结果为空，请联系客服");
                        }
                        break;
                    case "8000":
                    case "6004":
                        // 判断resultStatus 为“8000、6004”则代表可能正处于支付过程中或者网络连接超时
                        if (!TextUtils.isEmpty(resultInfo)) {
                            doPayDoAlipayRequest(resultInfo);//同步回调，查询订单信息
                        } else {
                            ToastUtils.showShortToast("支付失败");
                        }
                        break;
                    default:
                        // 支付失败
                        ToastUtils.showShortToast("支付失败");
                        break;
                }
            }
        });
    }

    /**
     * initWX runs before the SDK call, so the result broadcast has a receiver registered before
     * payment starts.
     */
    private void onStartWeiChatCLpay(String payntoId) {
        initWX();
        PayUtils.wxClpay(this, payntoId);
    }

    private void onStartWeiChatpay(String payntoId) {
        initWX();
        PayUtils.wxpay(this, payntoId);
    }

    /**
     * This is set at most once through initWX and is cleared in onDestroy after unregistering.
     */
    private BroadcastReceiver wechatPayReceiver;

    /**
     * Because of the null guard, repeated payments reuse one registration. Registering twice would
     * deliver each result twice, playing the sound and refreshing twice.
     */
    private void initWX() {
        // 注册微信支付结果广播
        if (wechatPayReceiver == null) {
            wechatPayReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The outcome is read from the "code" extra. A missing or empty value, or any
                    // value other than "0", is ignored with no feedback.
                    String payNum = intent.getStringExtra("code");
                    if (TextUtils.isEmpty(payNum)) {
                        return;
                    }
                    if ("0".equals(payNum)) {
                        //微信支付成功后，会收到微信广播，所以先播放声音
                        playSound();
                        //刷新充值页面的用户信息
                        mBinding.refreshView.autoRefresh();
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            // This action string must equal the one used by whatever sends the WeChat result
            // broadcast, or onReceive never fires.
            filter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION");
            // The receiver is registered on the application context's LocalBroadcastManager, and
            // onDestroy must unregister it on the same manager instance.
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).registerReceiver(wechatPayReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering and clearing the field keeps the receiver from calling into mBinding after
        // this activity is gone.
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(wechatPayReceiver);
            wechatPayReceiver = null;
        }

        // The sound pool exists only if playSound ran at least once during this screen's life.
        if (soundPool != null) {
            soundPool.release();
        }
        super.onDestroy();
    }

    /**
     * checkBox 是否勾选
     */
    private boolean getCheckConsent() {
        // The purchase flows stop here unless the recharge agreement box is ticked, and a toast
        // explains why.
        if (mBinding.rbConsent.isChecked())
            return true;

        ToastUtils.showShortToast("请先勾选同意充值协议");
        return false;
    }

    /***************************** 网络请求start**********************************/
    private void doPayOrdersRequest(int plat, int i1, int i2) {
        // The server creates an order for plat, package id i1 and quantity-like i2 (always 1 from
        // the dialogs), plus the coupon id. The response string is the payment payload handed to
        // the SDK that plat selects.
        DataRepository.getInstance().registerFootballPayOrders(plat, i1, i2, coupon60Id,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        // 2 goes to Alipay, 4 to onStartWeiChatCLpay and 1 to onStartWeiChatpay;
                        // any other plat value does nothing with the order.
                        if (plat == 2) {
                            onStartAlipay(result);
                        } else if (plat == 4) {
                            onStartWeiChatCLpay(result);
                        } else if (plat == 1) {
                            onStartWeiChatpay(result);
                        }
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public boolean onFault(String errCode) throws JSONException {
                        return false;
                    }

                }, this, false));

    }

    /**
     * This sends Alipay's result body back to the server, so coins are credited only after the
     * server's answer, not on the SDK status alone.
     */
    private void doPayDoAlipayRequest(String resultInfo) {
        DataRepository.getInstance().registerFootballPayDoAlipay(resultInfo,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        //支付宝充值入账后，先播放声音
                        playSound();
                        //充值入账，更新球币金额。result--充值的数量
                        DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
                        // Without a cached bean, the sound has already played, but neither the
                        // label nor the main screen is updated.
                        if (userInfoDataBean == null) {
                            return;
                        }
                        userInfoDataBean.setCoins(NumberFormatUtils.addDecimals(userInfoDataBean.getCoins(), result));
                        //刷新充值界面
                        updateCoinInfo();
                        //刷新主界面
                        StoneMessage stoneMessage = new StoneMessage();
                        // The main screen is sent a RefrashUserInfo message so its copy of the
                        // user info is redrawn from the same cache.
                        stoneMessage.messageId = MesssageId.UserEvent.RefrashUserInfo;
                        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);

                    }

                    @Override
                    public void onEnd() {
                    }

                    @Override
                    public boolean onFault(String errCode) throws JSONException {
                        return false;
                    }

                }, this, false));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // This is the registered item handler; it mirrors onItemChildClick step for step, so a
        // change to one flow should be made in both.
        if (!getCheckConsent())
            return;

        //选择充值方式
        DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
        // The same guest rule as in onItemChildClick applies: no cached bean or an empty phone
        // shows the device-only warning first, unless C.bSuper is set.
        if (!C.bSuper && (null == userInfoDataBean || TextUtils.isEmpty(userInfoDataBean.getPhone()))) {
            String test = "未登录状态购买的商品仅限本设备使用，登录账号后购买的商品，可在多台设备上使用（登录后使用）";
            new AlertDialog(this).builder()
                    .setTitle("系统提示")
                    .setMsg(test)
                    .setPositiveButton("继续", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserRechangeBean item = (UserRechangeBean) adapter.getItem(position);
                            new PayTypeDialog(UserReChargeMainActivity.this).builder()
                                    .setTitle(item.getNum() + "球币")
                                    .setMsg("¥" + item.getPrice())
                                    .setWeiChatButton(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            doPayOrdersRequest(1, Integer.parseInt(item.getId()), 1);
                                        }
                                    }).setAliPayButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    doPayOrdersRequest(2, Integer.parseInt(item.getId()), 1);
                                }
                            }).show();
                        }
                    })
                    .setNegativeButton("去登录", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LoginActivity.start(UserReChargeMainActivity.this, UserReChargeMainActivity.this, "1");
                        }
                    })
                    .show();
            return;
        }

        // The item is read at tap time for users who pass the guest check.
        UserRechangeBean userRechange = (UserRechangeBean) adapter.getItem(position);
        new PayTypeDialog(this).builder()
                .setTitle(userRechange.getNum() + "球币")
                .setMsg("¥" + userRechange.getPrice())
                .setWeiChatButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doPayOrdersRequest(1, Integer.parseInt(userRechange.getId()), 1);
                    }
                }).setAliPayButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPayOrdersRequest(2, Integer.parseInt(userRechange.getId()), 1);
            }
        }).show();
    }

    public void doGetUserDataRequest() {
        // The stored signature is read from SharedPreferences under "LAST_SGIN", and a single
        // space is sent when nothing has been stored.
        String signStr = (String) SPUtils.get("LAST_SGIN", " ");
        DataRepository.getInstance().registerGetUserData(signStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                // The server copy replaces the cached bean as a whole rather than merging fields,
                // so the coin balance comes straight from the server here.
                UserInfoDataBean userInfoDataBean = GsonUtils.fromJson(result, UserInfoDataBean.class);
                DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                userInfo.setUserInfoDataBean(userInfoDataBean);
                //更新充值界面信息
                updateCoinInfo();
                //刷新主界面用户信息
                StoneMessage stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.UserEvent.RefrashUserInfo;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                // After the cache is updated, the label and the main screen are refreshed, and
                // YSFUserInfoUtils.login runs with the new user data in place.
                YSFUserInfoUtils.login();
            }

            @Override
            public void onEnd() {
                // This stops the spinner, whether the refresh came from a pull or from autoRefresh
                // after a WeChat broadcast.
                mBinding.refreshView.finishRefresh();
            }

            @Override
            public boolean onFault(String errCode) throws JSONException {
                return false;
            }

        }, this, false));
    }
    /***************************** 网络请求end**********************************/

    private SoundPoolUtil soundPool;

    /**
     * The pool is built on first use and reused for later payments, and onDestroy releases it.
     */
    private void playSound() {
        if (soundPool == null) {
            soundPool = new SoundPoolUtil(this);
        }
        //支付成功
        soundPool.play(R.raw.purchase);
    }

}
