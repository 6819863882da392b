/*
 * Sets up Umeng push and the phone-vendor channels, keeps the device token, uploads it to the
 * backend, and routes notification taps to screens. initPushSDK configures the SDK and registers
 * this object as the register callback. onSuccess stores the token and, if an upload was asked for
 * before the token existed, starts it on the main thread. doSendDeviceTkoenRequest lets only one
 * upload run; after it succeeds, it turns push on or off from the saved user setting. A tap parses
 * the message's custom JSON into an ExtraBean, and its type picks the activity to open.
 */
package cn.belrotec.score.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoDetailActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.push.ExtraBean;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.webview.WebViewActivity;

import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengCallback;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.json.JSONException;

public class UmPushHelper implements IUmengRegisterCallback {
    public static final String TAG = "UmPushHelper";
    /**
     * Created lazily by getInstance; the flags and token below live on this one shared instance.
     */
    static UmPushHelper umPushHelper;
    /**
     * Taken once, when the singleton is built, and used for every SDK call below.
     */
    private Context baseContext = BaseApplication.getConText();
    /**
     * Becomes true when an upload starts and is cleared only by onFault. After a successful
     * upload, later calls return early for the rest of the process.
     */
    private boolean bPush = false;
    /**
     * Stays empty until onSuccess; while it is empty, an upload request is deferred instead of
     * sent.
     */
    private String deviceToken = "";
    /**
     * Marks that an upload was asked for before a token existed, so onSuccess knows to send it.
     */
    private boolean bRequest = false;

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * inner check stops two threads from each creating one.
     */
    public static UmPushHelper getInstance() {
        if (umPushHelper == null) {
            synchronized (UmPushHelper.class) {
                if (umPushHelper == null)
                    umPushHelper = new UmPushHelper();
            }
        }
        return umPushHelper;
    }

    public void initPushSDK() {
        /**
         * 初始化友盟推送SDK，并注册各厂商通道
         */
        String channel = ChannelReaderUtil.getChannel(baseContext);
        // Reads the channel written into the package; an empty result falls back to "Umeng".
        if (TextUtils.isEmpty(channel)) {
            channel = "Umeng";
        }
        // Configures the SDK with the package-specific key and secret before the agent below is
        // set up and registered.
        UMConfigure.init(baseContext, UMPushToolUtils.getUMAppKey(), channel, UMConfigure.DEVICE_TYPE_PHONE, UMPushToolUtils.getUMAppSecret());

        final PushAgent pushAgent = PushAgent.getInstance(baseContext);
        pushAgent.setNotificationPlayLights(1);
        pushAgent.setNotificationPlayVibrate(1);
        //注册推送服务，每次调用register方法都会回调该接口
        pushAgent.register(this);

        pushAgent.setPushCheck(true);

        //小米合作
        MiPushRegistar.register(baseContext, UMPushToolUtils.getUMAppXiaomiId() , UMPushToolUtils.getUMAppXiaomiKey());

        //华为合作
        HuaWeiRegister.register(BaseApplication.getApp());

        //魅族合作
        MeizuRegister.register(baseContext, UMPushToolUtils.getUMAppMeizuId(), UMPushToolUtils.getUMAppMeizuKey());

        //OPPO合作
        OppoRegister.register(BaseApplication.getApp(), UMPushToolUtils.getUMAppOppoKey(), UMPushToolUtils.getUMAppOppoSecret());

        //vivo合作
        VivoRegister.register(baseContext);

        // 设置信息提示栏显示信息最大数量
        pushAgent.setDisplayNotificationNumber(10);
        // 设置通知渠道名称
        pushAgent.setNotificationChannelName("硬球通知");

        // 注册通知消息接收的处理事件
        setMessageHandler();
        // 注册通知消息点击的处理事件
        setNotificationClickHandler();

    }

    /**
     * Stores the token first, so the posted runnable and any later doSendDeviceTkoenRequest call
     * both see it.
     */
    @Override
    public void onSuccess(String deviceToken) {
        Log.i(TAG, "注册成功：deviceToken：-------->  " + deviceToken);

        this.deviceToken = deviceToken;
        // Hands off to the main thread, so the deferred upload starts there whatever thread this
        // callback runs on.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                // Uploads only when an earlier call was deferred for lack of a token; otherwise
                // the token is just kept for a later call.
                if (bRequest) {
                    doSendDeviceTkoenRequest();
                }
            }
        });
    }

    @Override
    public void onFailure(String s, String s1) {
        // Only logs. The token stays empty, so a deferred upload waits for a later successful
        // registration.
        Log.e(TAG, "注册失败：-------->  " + "s:" + s + "," + "s1:" + s1);
    }

    //推送设置上传到后台
    public void doSendDeviceTkoenRequest() {
        // The in-flight check comes before the token check. Trace: the first call with no token
        // sets bRequest and returns; the token arrives and onSuccess calls back here; bPush is
        // false and the token is set, so the upload starts.
        if (bPush) {
            return;
        }
        if (TextUtils.isEmpty(deviceToken)) {
            bRequest = true;
            return;
        }
        // Set before the request goes out, so calls made while it is in flight return at the check
        // above.
        bPush = true;

        DataRepository.getInstance().registerFootballSettingPush(deviceToken, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The stored setting defaults to 1 when never saved, so push is enabled unless the
                // user saved another value. The cast expects an int to be stored.
                if ((int) SPUtils.get("SETTING_USER_PUSH", 1) == 1) {
                    UmPushHelper.getInstance().enable();
                } else {
                    UmPushHelper.getInstance().disEnable();
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) {
                // Clearing the flag lets a later call retry the upload.
                bPush = false;
                return false;
            }

        }, BaseApplication.getConText(), false));


    }


    /**
     * 自定义消息的回调方法#推送
     */
    private void setMessageHandler() {
        // Calls super so the SDK still shows the notification; the override only adds a log of the
        // custom payload.
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            /**
             * 通知的回调方法（通知送达时会回调）
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                //调用super，会展示通知给用户
                super.dealWithNotificationMessage(context, uMessage);
                Log.e(TAG, "umenguuu notification msg.custom" + uMessage.custom);
            }
        };
        PushAgent.getInstance(baseContext).setMessageHandler(messageHandler);
    }


    /**
     * 自定义行为的回调处理
     */
    private void setNotificationClickHandler() {

        // Each tap on a notification comes here; launchApp picks the screen from the payload type.
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage uMessage) {
                Log.e("umenguuu", "helper launchApp extra:" + uMessage.custom.toString());
                // If parsing gives no bean, the tap does nothing.
                ExtraBean bean = GsonUtils.fromJson(uMessage.custom, ExtraBean.class);
                if (bean != null) {
                    String type = bean.getType();
                    Intent intent = null;
                    // Routing by type happens only when a MainActivity is held by
                    // ActivityCollector. Otherwise every type just opens MainActivity with
                    // clear-top, and the specific target is not opened.
                    if (isExistMainActivity(MainActivity.class)) {
                        // All four match events open match details with type "0"; match.expert
                        // below opens the same screen with type "3".
                        if ("match.start".equals(type) || "match.end".equals(type) ||
                                "match.half".equals(type) || "event.goal".equals(type)) {
                            //赛事
                            intent = new Intent(context, MatchDetailActivity.class);
                            intent.putExtra("LIVE_MATCH_ID", bean.getId());
                            intent.putExtra("LIVE_MATCH_TYPE", "0");
                            // NEW_TASK is needed because the handler's context need not be an
                            // Activity, and Android requires this flag to start an activity from
                            // such a context.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else if ("match.expert".equals(type)) {
                            //专家方案
                            intent = new Intent(context, MatchDetailActivity.class);
                            intent.putExtra("LIVE_MATCH_ID", bean.getId());
                            intent.putExtra("LIVE_MATCH_TYPE", "3");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else if ("plan.publish".equals(type) || "plan.buy".equals(type)) {
                            //发布方案
                            int play_type = bean.getPlay_type();
                            // play_type 1 opens the plan detail and 2 the rope plan detail; any
                            // other value returns without opening anything.
                            if (play_type == 1) {
                                intent = new Intent(context, ExpertPlanDetailActivity.class);
                            } else if (play_type == 2) {
                                intent = new Intent(context, ExpertRopePlanDetailActivity.class);
                            } else {
                                return;
                            }
                            intent.putExtra("EXPERT_PLAN_ID", bean.getId());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else if ("university.info".equals(type)) {
                            //大学详情
                            intent = new Intent(context, UserUniversityDetailActivity.class);
                            intent.putExtra("UNIVERSITYDETAIL_URL", bean.getUrl());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else if ("information.info".equals(type)) {
                            //实况资讯
                            intent = new Intent(context, UserRealInfoDetailActivity.class);
                            // Passes the url under the same extra key that university.info uses.
                            intent.putExtra("UNIVERSITYDETAIL_URL", bean.getUrl());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else if ("cw.rank".equals(type)) {
                            //达人榜
                            Activity t = ActivityCollector.getTopActivity();
                            if (t instanceof MainActivity) {
                                ((MainActivity) t).switchFragment(3, 0, 1);
                                return;
                            } else {
                                intent = new Intent(context, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            }
                        } else if ("cw.expert".equals(type)) {
                            //专家个人页
                            intent = new Intent(context, ExpertPersonDetailActivity.class);
                            intent.putExtra("EXPERT_USER_ID", bean.getId());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else if ("free.cfg".equals(type)) {
                            // ctype 2 opens ctarget in the in-app WebViewActivity. ctype 3 hands
                            // it to an external VIEW intent and returns. Any other ctype leaves
                            // the intent null, so the null check below ends the tap.
                            if (bean.getCtype() == 2) {
                                intent = new Intent(context, WebViewActivity.class);
                                intent.putExtra("url", bean.getCtarget());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }else if (bean.getCtype() == 3) {
                                Intent intent2 = new Intent();
                                intent2.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(bean.getCtarget());
                                intent2.setData(content_url);
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Started from the application context, which is why the NEW_TASK
                                // flag was set on it.
                                BaseApplication.getConText().startActivity(intent2);
                                return;
                            }
                        }

                    } else {
                        intent = new Intent(context, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    // 未知的推送类型不做跳转
                    if (intent == null) {
                        return;
                    }
                    // The whole bean goes to every intent started here, including the MainActivity
                    // fallback.
                    intent.putExtra("bean", bean);
                    context.startActivity(intent);
                }
            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                // openUrl and openActivity only log, then leave the action to the SDK's default
                // handling.
                Log.e("umenguuu", "helper openUrl extra:" + msg.custom.toString());
                //调用super，会打开网址
                super.openUrl(context, msg);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                Log.e("umenguuu", "helper openActivity extra:" + msg.custom.toString());
                //调用super，会打开activity
                super.openActivity(context, msg);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                Log.e("umenguuu", "helper dealWithCustomAction extra:" + msg.extra.toString());
                // Custom actions only show the custom text as a long toast; nothing is opened.
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
            }
        };

        PushAgent.getInstance(baseContext).setNotificationClickHandler(notificationClickHandler);
    }

    private boolean isExistMainActivity(Class<?> cls) {
        // True only when ActivityCollector holds an activity with that class's name.
        Activity activity = ActivityCollector.findActivity(cls.getName());
        if (activity == null) {
            return false;
        }
        return true;

    }


    /**
     * Turns push on; empty callbacks mean the result is ignored. This runs after a successful
     * token upload when the saved setting is 1.
     */
    public void enable() {
        final PushAgent pushAgent = PushAgent.getInstance(baseContext);
        pushAgent.enable(new IUmengCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

    /**
     * Turns push off, likewise ignoring the result. This runs when the saved setting is not 1.
     */
    public void disEnable() {
        final PushAgent pushAgent = PushAgent.getInstance(baseContext);

        pushAgent.disable(new IUmengCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }
}
