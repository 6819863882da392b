/*
 * Covers sign-in by SMS code, sign-up with a password, sign-in by password, password reset, the
 * terms and privacy pages, and sign-in through WeChat. setUp clears the stored user and starts the
 * main activity, so every test begins signed out. user() then reads whatever the app stored after
 * each step, and null means nobody is signed in. Screens are driven with the MineSteps helpers
 * type, click, text and follow. follow takes the activity the last tap started, so it must come
 * right after that tap. SMS codes are read back from the server's backend, and tearDown closes the
 * activities a test leaves open.
 */
package cn.belrotec.score.mine;

import static cn.belrotec.score.mine.MineSteps.click;
import static cn.belrotec.score.mine.MineSteps.follow;
import static cn.belrotec.score.mine.MineSteps.text;
import static cn.belrotec.score.mine.MineSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.info.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.ForgetPasswordActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.login.LoginProtocolActivity;
import cn.belrotec.score.module.mine.model.login.SetPasswordActivity;
import cn.belrotec.score.webview.WebViewActivity;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** A1 sign-in by SMS code (and sign-up with a password), A2 by password, A4 password reset, A5 terms and privacy. */
@RunWith(AppLauncher.Runner.class)
public class LoginTest {

    private StubServer server;
    /**
     * Hosts every login screen that openLogin starts.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        // Clears any user a previous test stored; without this, assertNull(user()) could not tell
        // a refused sign-in from a leftover one.
        DataUserInfo.getInstance().setUserInfoDataBean(null);
        main = MineSteps.startMain();
    }

    @After
    public void tearDown() {
        MineSteps.closeAll();
    }

    /** The login screen, its consent box ticked as the user does on this channel (it comes unticked). */
    private LoginActivity openLogin(String loginType) {
        // The consent box starts unticked, so openLogin ticks it. Tests that check the refusal
        // untick it themselves.
        LoginActivity.start(main, main, loginType);
        LoginActivity login = follow(LoginActivity.class);
        consent(login, true);
        return login;
    }

    private static void consent(LoginActivity login, boolean checked) {
        ((CheckBox) login.findViewById(R.id.rb_consent)).setChecked(checked);
    }

    private static UserInfoDataBean user() {
        return DataUserInfo.getInstance().getUserInfoDataBean();
    }

    /**
     * Types the phone, taps send and returns the code the backend recorded for that phone. A
     * missing code fails here, not later at sign-in.
     */
    private String sendCode(LoginActivity login, String phone) {
        type(login, R.id.et_input_phone, phone);
        click(login, R.id.tv_send_code);
        String code = server.getBackend().lastSmsCode(phone);
        assertNotNull("no SMS code was sent", code);
        return code;
    }

    @Test
    public void smsCodeSignsInAKnownPhone() {
        LoginActivity login = openLogin("0");
        // Login type 0 opens the code form, with ll_verify shown.
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_verify).getVisibility());

        String code = sendCode(login, "13800000002");
        // Right after sending, the send button is disabled while it counts down.
        assertFalse("the send button counts down", login.findViewById(R.id.tv_send_code).isEnabled());
        type(login, R.id.et_input_verify, code);
        click(login, R.id.btn_user);

        // Success closes the login screen and stores the profile the server holds for 13800000002.
        assertTrue("login stays open", login.isFinishing());
        assertEquals("13800000002", user().getPhone());
        assertEquals("篮球老李", user().getNick());
    }

    @Test
    public void smsCodeOfANewPhoneAsksForAPasswordAndSignsUp() {
        // 13712340001 has no account, so a correct code leads to SetPasswordActivity instead of
        // signing in.
        LoginActivity login = openLogin("0");
        type(login, R.id.et_input_verify, sendCode(login, "13712340001"));
        click(login, R.id.btn_user);

        SetPasswordActivity setPassword = follow(SetPasswordActivity.class);
        type(setPassword, R.id.et_input_password, "pass1234");
        type(setPassword, R.id.et_input_verify, "pass4321");
        click(setPassword, R.id.btn_confirm);
        // pass1234 against pass4321 is refused with a toast, and the user stays unset.
        assertEquals("两次输入不一致", ShadowToast.getTextOfLatestToast());
        assertNull(user());

        type(setPassword, R.id.et_input_verify, "pass1234");
        click(setPassword, R.id.btn_confirm);
        assertTrue(setPassword.isFinishing());
        // Confirming closes both the password screen and the login screen beneath it.
        assertTrue(login.isFinishing());
        assertEquals("13712340001", user().getPhone());
        // The nick 用户0001 ends with the last four digits of 13712340001.
        assertEquals("用户0001", user().getNick());
    }

    @Test
    public void aWrongCodeABadPhoneOrNoConsentSignsNobodyIn() {
        LoginActivity login = openLogin("0");
        String code = sendCode(login, "13800000002");
        // Makes sure the typed code is wrong: if the real code is 000000 the test types 111111,
        // otherwise it types 000000.
        type(login, R.id.et_input_verify, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.btn_user);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(user());

        type(login, R.id.et_input_verify, code);
        // With the correct code back in place, unticking consent alone must block sign-in.
        consent(login, false);
        click(login, R.id.btn_user);
        assertEquals("请先勾选同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(user());

        consent(login, true);
        // 12800000002 has 11 digits, yet the phone check must still refuse it.
        type(login, R.id.et_input_phone, "12800000002");
        click(login, R.id.btn_user);
        assertEquals("手机号不正确!", ShadowToast.getTextOfLatestToast());
        assertNull(user());
        // None of the three failures closes the login screen.
        assertFalse(login.isFinishing());
    }

    @Test
    public void passwordFormKeepsThePhoneAndSignsIn() {
        LoginActivity byCode = openLogin("0");
        type(byCode, R.id.et_input_phone, "13800000001");
        // In code mode the password-login button is hidden.
        assertFalse("the password-login button waits for password mode", byCode.findViewById(R.id.btn_confirm).isShown());
        // 密码登录 starts a new LoginActivity in password mode. Its consent box is unticked again, so
        // it is ticked too.
        Screens.clickText(byCode.getWindow().getDecorView(), "密码登录");
        LoginActivity login = follow(LoginActivity.class);
        consent(login, true);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_password).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_verify).getVisibility());
        assertTrue(login.findViewById(R.id.btn_confirm).isShown());
        // The phone typed in code mode is carried over to the password screen.
        assertEquals("13800000001", text(login.getWindow().getDecorView(), R.id.et_input_phone));

        type(login, R.id.et_input_password, "654321");
        click(login, R.id.btn_confirm);
        // 654321 is not the password of 13800000001, and 123456 is.
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(user());

        type(login, R.id.et_input_password, "123456");
        click(login, R.id.btn_confirm);
        assertTrue(login.isFinishing());
        assertEquals("球迷小王", user().getNick());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() throws Exception {
        // Registers 13712340002 with first123, so there is a password to reset.
        MineSteps.register(server, "13712340002", "first123");
        // Type 1 is used because the test later signs in by password on this same screen.
        LoginActivity login = openLogin("1");
        click(login, R.id.tv_forget);
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        type(forget, R.id.et_input_phone, "13712340002");
        click(forget, R.id.tv_send_code);
        click(forget, R.id.btn_next);
        // After the code is sent, btn_next shows the phone with only its first three and last four
        // digits: 137****0002.
        assertEquals("137****0002", text(forget.getWindow().getDecorView(), R.id.tv_phone));
        // The code typed is the one the backend recorded when tv_send_code was tapped.
        type(forget, R.id.et_input_verify, server.getBackend().lastSmsCode("13712340002"));
        type(forget, R.id.et_input_password, "second12");
        click(forget, R.id.btn_confirm);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());

        // The login screen is still open after the reset screen closes. The old password must fail
        // before the new one is tried.
        type(login, R.id.et_input_phone, "13712340002");
        type(login, R.id.et_input_password, "first123");
        click(login, R.id.btn_confirm);
        assertNull("the old password still works", user());
        type(login, R.id.et_input_password, "second12");
        click(login, R.id.btn_confirm);
        assertEquals("13712340002", user().getPhone());
    }

    @Test
    public void termsAndPrivacyOpenFromTheLoginScreen() {
        LoginActivity login = openLogin("0");
        click(login, R.id.tv_user_agreement);
        LoginProtocolActivity terms = follow(LoginProtocolActivity.class);
        // tv_user_agreement opens LoginProtocolActivity, whose text must include 用户服务条款.
        assertTrue(text(terms.getWindow().getDecorView(), R.id.tv_text).contains("用户服务条款"));

        // tv_privacy opens WebViewActivity. The WebView found under fl_parent must have last
        // loaded the yinsi_url string resource.
        click(login, R.id.tv_privacy);
        WebViewActivity privacy = follow(WebViewActivity.class);
        WebView web = find(privacy.findViewById(R.id.fl_parent));
        assertNotNull("no web page", web);
        assertEquals(main.getString(R.string.yinsi_url), shadowOf(web).getLastLoadedUrl());
    }

    /** The certificate of WeChat's app, which the served SDK checks before it talks to WeChat. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    @Test
    public void weChatSignInSendsTheAuthCodeToTheServer() {
        // Installs a package named com.tencent.mm that carries WECHAT_CERT as its signature, so
        // the WeChat SDK finds the app installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[] {new Signature(WECHAT_CERT)};
        shadowOf(main.getPackageManager()).installPackage(wechat);
        LoginActivity login = openLogin("0");
        // The row shows only in packages named with "score"; its button is tapped all the same.
        click(login, R.id.ib_wx);

        // WeChat answers as it does, through the SDK: the auth result to <package>.wxapi.WXEntryActivity.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The auth answer carries the code wx-auth-code and LoginActivity.wechatState, the state
        // value the login screen exposes.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-auth-code";
        resp.state = LoginActivity.wechatState;
        MMessageActV2.Args callback = new MMessageActV2.Args();
        callback.targetPkgName = main.getPackageName();
        callback.content = "weixin://sendresp";
        callback.bundle = new Bundle();
        resp.toBundle(callback.bundle);
        callback.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(main, callback);
        // The activity started to receive the answer must be finishing once it has handled it.
        assertTrue(AppLauncher.followStart().get().isFinishing());
        // Lets the sign-in request that follows the callback complete before the toast is read.
        AppLauncher.settle(15000);

        // The stand-in answers Login/byWechat with its fault, which the app shows.
        assertEquals("微信登录不可用", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search that returns the first WebView at or under view, or null if there is
     * none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView web = find(((ViewGroup) view).getChildAt(i));
                if (web != null) {
                    return web;
                }
            }
        }
        return null;
    }
}
