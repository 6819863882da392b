/*
 * Tests for three welfare screens, run against the server that AppLauncher starts. Each test signs
 * a user in through SignedIn, opens a screen, clicks views by their id names and then checks
 * labels, toasts or the server's own counters. setUp starts a fresh server and takes a host
 * activity before every test, and tearDown closes the screens through MineSteps so the next test
 * begins without them. Two of the tests claim twice on the same day and check that the second
 * claim leaves the count where it was.
 */
package cn.belrotec.score.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.UserSignTaskActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.signin.UserWelfareCenterSignInActivity;
import cn.belrotec.score.module.mine.model.signin.UserWelfareSignInDialog;
import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The welfare-center sign-in, its popup, the silk-bag hall and the weekly check-in. */
@RunWith(AppLauncher.Runner.class)
public class WelfareTest {

    /**
     * Reassigned in every setUp, so each test talks to its own fresh server.
     */
    private StubServer server;
    /**
     * Activity used as the context and launcher for the welfare sign-in screen.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        host = SignedIn.host();
    }

    @After
    public void tearDown() {
        MineSteps.closeAll();
    }

    /**
     * Casts whatever view has this id to TextView, so the helper only suits ids that name text
     * views; a missing id fails with a NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The 7-day calendar of WelfareCenter/getSignIn; claiming counts one day, and a second claim the same day is refused. */
    @Test
    public void welfareSignInClaimsOncePerDay() throws Exception {
        // Signing in before the screen starts means the screen's first load already belongs to
        // this account.
        SignedIn.as(server, "13800000002", "abc12345");
        UserWelfareCenterSignInActivity.start(host, host);
        // follow yields the activity the start call asked for; the decor view is the window root,
        // so every id on the screen can be found from it.
        View root = SignedIn.follow(UserWelfareCenterSignInActivity.class).getWindow().getDecorView();
        assertEquals("已累计签到0天", text(root, R.id.tv_right));
        // One row for each day of the 7-day calendar.
        assertEquals(7, SignedIn.rows(SignedIn.list(root)));
        // Only the start of the remaining-time text is pinned; the first argument prints the
        // actual text if the check fails.
        assertTrue(text(root, R.id.tv_expire), text(root, R.id.tv_expire).startsWith("剩余时间：05天"));

        SignedIn.click(root, "iv_recvier");
        assertEquals("已累计签到1天", text(root, R.id.tv_right));
        // The second claim on the same day must bring the refusal toast and leave the count at 1.
        SignedIn.click(root, "iv_recvier");
        assertEquals("今日已领取", ShadowToast.getTextOfLatestToast());
        assertEquals("已累计签到1天", text(root, R.id.tv_right));
    }

    /** The popup sends a signed-out user to sign in; a signed-in one claims and the popup closes. */
    @Test
    public void signInPopupNeedsASignedInUser() throws Exception {
        // Signed out, so the popup's claim button must send the user to the login screen instead
        // of claiming.
        SignedIn.out();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserWelfareSignInDialog popup = new UserWelfareSignInDialog();
        // The last argument is the page key, and it is sent again later as the page parameter of
        // WelfareCenter/getSignIn.
        popup.show(home, home.getSupportFragmentManager(), "UserWelfareSignInDialog", "user.all.signin.login");
        AppLauncher.settle(10000);
        SignedIn.click(popup.getView(), "iv_recvier");
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        String phone = "13900000028";
        // Registers a phone that the other tests do not use: an SMS code is sent, then that code,
        // read back from the backend, sets the password.
        SignedIn.call(server, "Sms/send", "phone=" + phone);
        SignedIn.call(server, "Login/setPassword", "phone=" + phone + "&code="
                + server.getBackend().lastSmsCode(phone) + "&password=pw123456");
        SignedIn.as(server, phone, "pw123456");
        SignedIn.click(popup.getView(), "iv_recvier");
        // A successful claim removes the popup fragment.
        assertFalse(popup.isAdded());
        // The sign stored at sign-in, with " " as the default when none is stored.
        String sign = (String) cn.belrotec.score.utils.local.SPUtils.get("LAST_SGIN", " ");
        // Asks the server directly, so the claim is checked on the backend and not only on screen.
        assertEquals("1", SignedIn.call(server, "WelfareCenter/getSignIn", "sign=" + sign + "&page=user.all.signin.login")
                .getJSONObject("data").getString("times"));
    }

    /** The hall lists the silk-bag history and leads to the weekly check-in, which signs once a day. */
    @Test
    public void weeklyCheckInGivesTheDaysSilkBagOnce() throws Exception {
        SignedIn.as(server, "13800000002", "abc12345");
        // Opens the hall through its entry on the mine tab.
        View hall = MineSteps.fromMineTab("福利大厅", UserGetSilkBagActivity.class).getWindow().getDecorView();
        assertTrue(SignedIn.shown(hall), SignedIn.shown(hall).contains("每周签到"));

        // "ll8" is the id name of the hall's entry to the weekly check-in.
        SignedIn.click(hall, "ll8");
        View task = SignedIn.follow(UserSignTaskActivity.class).getWindow().getDecorView();
        assertEquals("本周累计签到0天", text(task, R.id.tv_count_day));
        // Only the end of the tips text, the 30-bag cap, is pinned.
        assertTrue(text(task, R.id.tv_silk_tips), text(task, R.id.tv_silk_tips).endsWith("最多可领取30个锦囊"));

        SignedIn.click(task, "tv_sign");
        // The dialog announcing the reward is checked through its shown text.
        assertTrue(SignedIn.shown(SignedIn.dialog()), SignedIn.shown(SignedIn.dialog()).contains("恭喜您获得1个锦囊"));
        assertEquals("本周累计签到1天", text(task, R.id.tv_count_day));
        assertEquals("1", text(task, R.id.tv_silknum));
        // After the first sign-in of the week, the day marker with index 0 becomes visible.
        assertEquals(View.VISIBLE, task.findViewById(R.id.iv_signed_0).getVisibility());

        // A second sign-in on the same day only brings the refusal toast.
        SignedIn.click(task, "tv_sign");
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
    }
}
