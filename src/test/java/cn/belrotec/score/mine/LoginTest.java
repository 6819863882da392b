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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** A1 sign-in by SMS code (and sign-up with a password), A2 by password, A4 password reset, A5 terms and privacy. */
@RunWith(AppLauncher.Runner.class)
public class LoginTest {

    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        DataUserInfo.getInstance().setUserInfoDataBean(null);
        main = MineSteps.startMain();
    }

    @After
    public void tearDown() {
        MineSteps.closeAll();
    }

    /** The login screen, its consent box ticked as the user does on this channel (it comes unticked). */
    private LoginActivity openLogin(String loginType) {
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
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_verify).getVisibility());

        String code = sendCode(login, "13800000002");
        assertFalse("the send button counts down", login.findViewById(R.id.tv_send_code).isEnabled());
        type(login, R.id.et_input_verify, code);
        click(login, R.id.btn_user);

        assertTrue("login stays open", login.isFinishing());
        assertEquals("13800000002", user().getPhone());
        assertEquals("篮球老李", user().getNick());
    }

    @Test
    public void smsCodeOfANewPhoneAsksForAPasswordAndSignsUp() {
        LoginActivity login = openLogin("0");
        type(login, R.id.et_input_verify, sendCode(login, "13712340001"));
        click(login, R.id.btn_user);

        SetPasswordActivity setPassword = follow(SetPasswordActivity.class);
        type(setPassword, R.id.et_input_password, "pass1234");
        type(setPassword, R.id.et_input_verify, "pass4321");
        click(setPassword, R.id.btn_confirm);
        assertEquals("两次输入不一致", ShadowToast.getTextOfLatestToast());
        assertNull(user());

        type(setPassword, R.id.et_input_verify, "pass1234");
        click(setPassword, R.id.btn_confirm);
        assertTrue(setPassword.isFinishing());
        assertTrue(login.isFinishing());
        assertEquals("13712340001", user().getPhone());
        assertEquals("用户0001", user().getNick());
    }

    @Test
    public void aWrongCodeABadPhoneOrNoConsentSignsNobodyIn() {
        LoginActivity login = openLogin("0");
        String code = sendCode(login, "13800000002");
        type(login, R.id.et_input_verify, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.btn_user);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(user());

        type(login, R.id.et_input_verify, code);
        consent(login, false);
        click(login, R.id.btn_user);
        assertEquals("请先勾选同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(user());

        consent(login, true);
        type(login, R.id.et_input_phone, "12800000002");
        click(login, R.id.btn_user);
        assertEquals("手机号不正确!", ShadowToast.getTextOfLatestToast());
        assertNull(user());
        assertFalse(login.isFinishing());
    }

    @Test
    public void passwordFormKeepsThePhoneAndSignsIn() {
        LoginActivity byCode = openLogin("0");
        type(byCode, R.id.et_input_phone, "13800000001");
        assertFalse("the password-login button waits for password mode", byCode.findViewById(R.id.btn_confirm).isShown());
        Screens.clickText(byCode.getWindow().getDecorView(), "密码登录");
        LoginActivity login = follow(LoginActivity.class);
        consent(login, true);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_password).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_verify).getVisibility());
        assertTrue(login.findViewById(R.id.btn_confirm).isShown());
        assertEquals("13800000001", text(login.getWindow().getDecorView(), R.id.et_input_phone));

        type(login, R.id.et_input_password, "654321");
        click(login, R.id.btn_confirm);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(user());

        type(login, R.id.et_input_password, "123456");
        click(login, R.id.btn_confirm);
        assertTrue(login.isFinishing());
        assertEquals("球迷小王", user().getNick());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() throws Exception {
        MineSteps.register(server, "13712340002", "first123");
        LoginActivity login = openLogin("1");
        click(login, R.id.tv_forget);
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        type(forget, R.id.et_input_phone, "13712340002");
        click(forget, R.id.tv_send_code);
        click(forget, R.id.btn_next);
        assertEquals("137****0002", text(forget.getWindow().getDecorView(), R.id.tv_phone));
        type(forget, R.id.et_input_verify, server.getBackend().lastSmsCode("13712340002"));
        type(forget, R.id.et_input_password, "second12");
        click(forget, R.id.btn_confirm);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());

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
        assertTrue(text(terms.getWindow().getDecorView(), R.id.tv_text).contains("用户服务条款"));

        click(login, R.id.tv_privacy);
        WebViewActivity privacy = follow(WebViewActivity.class);
        WebView web = find(privacy.findViewById(R.id.fl_parent));
        assertNotNull("no web page", web);
        assertEquals(main.getString(R.string.yinsi_url), shadowOf(web).getLastLoadedUrl());
    }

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
