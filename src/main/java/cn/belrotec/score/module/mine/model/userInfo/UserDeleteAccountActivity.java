/*
 * Account-deletion screen. It shows the HTML deletion notice, with the app name inserted, behind
 * an overlay whose confirm text unlocks after a ten-second countdown, then sends the deletion
 * request. On success it clears the stored sign and the cached user info, marks the logout, and
 * requests a fresh sign through the login check. When that check succeeds, it stores the new sign,
 * points the websocket at the returned host and port, notifies listeners and closes. It also
 * closes the launching activity unless that is MainActivity. A MatchMain observer runs the same
 * close path, and the launching activity sits in a static field that start sets and that later
 * steps clear.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityUserDeleteAccountBinding;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.LiveScoreWebSocketWorker;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.local.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDeleteAccountActivity extends RBaseActivity<ActivityUserDeleteAccountBinding> implements View.OnClickListener {

    /**
     * Static, so it is set before the activity exists; onDestroy and StarMainActivity null it so
     * the previous screen is not held.
     */
    private static Activity mPreActivity;

    private DataUserInfo dataUserInfo;
    /**
     * Registered and unregistered through the base-class receiver hooks.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    private CountDownTimer mCountDownTimer;


    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_delete_account;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        initTitleBar();
        initListen();
        initView();
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("账号注销");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }


    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    private void initListen() {
        mBinding.btDelect.setOnClickListener(this);
        mBinding.tvRead.setOnClickListener(this);
    }

    private void initView() {
        //注销须知，html格式
        String html = String.format("1.账号注销是一项不可逆的操作,<font color=\"#E65353\">一旦完成账号注销流程，您将无法再次登录并使用账号，您的身份信息将无法再次绑定任何%s账号。</font><br /><br />2.注销后，本账号及本账号中所有您的个人资料、历史信息（包括但不限于昵称、头像、消息记录、方案记录、账户权益）等都将被删除且无法恢复。<br /><br />3.本账号注销前，请您务必确定已清空或使用完毕本账号全部虚拟资产（包括但不限于球币、钻石），且确认您的会员权益已到期。", getResources().getString(R.string.app_name));
        mBinding.tvReadRule.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back from the background starts the ten-second wait
        // again.
        countTime(1000 * 10);
    }

    private void countTime(long millisInFuture) {
        // Cancels any earlier timer so that two countdowns never update the same view.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(millisInFuture, 1000) {
            public void onTick(long millisUntilFinished) {
                mBinding.tvRead.setClickable(false);
                // Shows whole seconds left by integer division, e.g. 10000 ms shows 10 and 4500 ms
                // shows 4.
                mBinding.tvRead.setText("请阅读（" + millisUntilFinished / 1000 + "）");
            }

            public void onFinish() {
                // Only at the end of the countdown does tapping tvRead hide the notice panel.
                mBinding.tvRead.setClickable(true);
                mBinding.tvRead.setText("确定");
            }
        }.start();
    }

    public static void start(Context context, Activity mPreActivity) {
        UserDeleteAccountActivity.mPreActivity = mPreActivity;
        toNextActivity(context, UserDeleteAccountActivity.class, mPreActivity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mPreActivity = null;
    }

    @Override
    public void onClick(View v) {
        // Handles the two views with separate checks; each click matches at most one.
        if (v == mBinding.btDelect) {
            doLoginCancellationRequest();
        }

        if (v == mBinding.tvRead) {
            mBinding.flReadRule.setVisibility(View.GONE);
        }
    }

    private void doLoginCancellationRequest() {
        DataRepository.getInstance().registerFootballLoginCancellation(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                exitPerform();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String result) {
                // Returning false passes failure handling back to the subscriber; this screen adds
                // nothing of its own.
                return false;
            }
        }, this));
    }

    /**
     * 退出清除数据
     */
    private void exitPerform() {
        // Replaces the old sign with an empty string, so the check that follows sends "" rather
        // than the " " default.
        SPUtils.put("LAST_SGIN", "");
        dataUserInfo.setUserInfoDataBean(null);//退出清除用户信息
        // Persists the logout flag for other parts of the app to read.
        SPUtils.put("EXIT_LOGIN", Boolean.valueOf(true));
        getFootballSign();

    }

    private void StarMainActivity() {
        StoneMessage message = new StoneMessage();
        // Sends RequestUserInfo on the MatchMain channel and posts an empty string on
        // UpdateSignCallBack, so listeners reload for the signed-out state.
        message.messageId = MesssageId.UserEvent.RequestUserInfo;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
        LiveDataBus.INSTANCE.with(MesssageId.UserEvent.UpdateSignCallBack, String.class).postData("");
        if (mPreActivity != null) {
            // MainActivity is left open so that, after this screen finishes, the user lands on it.
            if (!(mPreActivity instanceof MainActivity)) {
                mPreActivity.finish();//关闭前一个非首页的Activity
            }
        }
        mPreActivity = null;
    }

    public void getFootballSign() {
        // " " is the fallback when no sign is stored, and onFault uses it to decide whether to
        // retry.
        String lastSign = (String) SPUtils.get("LAST_SGIN", " ");
        String imei = DeviceUtil.getUUID(mContext);
        String version = DeviceUtil.getVersion(mContext);
        DataRepository.getInstance().registerFootballLoginCheck(lastSign, imei, version, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                LoginSignBean login = GsonUtils.fromJson(result, LoginSignBean.class);
                // Stores the newly issued sign before anything else reads it.
                SPUtils.put("LAST_SGIN", login.getSign());

                //设置服务器
                LiveScoreWebSocketWorker.getInstance().setUrl(login.getSocket_ip(), login.getSocket_port());
                LiveScoreWebSocketWorker.getInstance().setSocketType("zq");
                // Notifies listeners and closes the previous screen before this one finishes.
                StarMainActivity();//去首页
                finish();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String result) {
                // Each fault removes the sign, shows "msg" when parseable, and issues the check
                // again from finally, unless this check already sent the " " default.
                SPUtils.remove("LAST_SGIN");
                try {
                    JSONObject JO = new JSONObject(result);
                    String msg = JO.getString("msg");
                    ToastUtils.showShortToast(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // Because LAST_SGIN was removed just above, the retry reads the " " default.
                    // The first failure after exitPerform (sign "") therefore retries once, and a
                    // second failure ends the loop.
                    if (!" ".equals(lastSign)) {
                        getFootballSign();
                    }
                }
                return true;
            }
        }, this, false));
    }

    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateSignCallBack(Object o) {
            // Lets a sign update signalled elsewhere on the MatchMain channel close this screen
            // through the same path as a successful check.
            StarMainActivity();
            finish();
        }
    }

}
