package cn.belrotec.score.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.push.ExtraBean;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.local.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Privacy consent, the guide and entering the app. */
@RunWith(AppLauncher.Runner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        // A fresh server before each test.
        AppLauncher.startServer();
    }

    /**
     * A null intent stands for a plain launch from the home screen with no link.
     */
    private static SplashActivity start(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        AppLauncher.settle(3000);
        return splash;
    }

    /**
     * Pulls the next activity start the application recorded; null when there is none.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void refusingTheNoticeClosesTheAppAndShowsItAgainNextStart() {
        SplashActivity splash = start(null);
        assertEquals(View.VISIBLE, splash.getmBinding().flNotice.getVisibility());
        splash.getmBinding().btnPos.performClick();
        AppLauncher.settle(2000);

        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
        // The default is true, so this passes only if the refusal left IS_FIRST_SETUP unset or
        // true.
        assertEquals(true, SPUtils.get("IS_FIRST_SETUP", true));
        // A second start shows the notice again because nothing was recorded.
        assertEquals(View.VISIBLE, start(null).getmBinding().flNotice.getVisibility());
    }

    @Test
    public void withTheGuideSeenTheAppWaitsForTheNoticeToBeAccepted() {
        // With the guide already seen, the notice must still be accepted before MainActivity
        // starts.
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstsplash(false);
        SplashActivity splash = start(null);
        assertEquals(View.VISIBLE, splash.getmBinding().flNotice.getVisibility());
        assertNull(nextStarted());
        assertEquals(true, SPUtils.get("IS_FIRST_SETUP", true));

        // Accepting leads straight to MainActivity because the guide is not shown again.
        splash.getmBinding().btnNeg.performClick();
        AppLauncher.settle(2000);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreeingSetsUpThenTheGuideEntersTheApp() {
        SplashActivity splash = start(null);
        splash.getmBinding().btnNeg.performClick();
        AppLauncher.settle(2000);

        // After agreeing, the notice is hidden, permission is recorded and the guide banner shows;
        // nothing starts until the guide is skipped.
        assertEquals(View.GONE, splash.getmBinding().flNotice.getVisibility());
        assertEquals(true, SPUtils.get("IS_PERMISSIONS", false));
        assertEquals(View.VISIBLE, splash.getmBinding().flBanner.getVisibility());
        assertNull(nextStarted());

        splash.getmBinding().tvSplashSkip.performClick();
        // The skip starts MainActivity at once, with no settle in between.
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(main.getSerializableExtra("bean"));
        assertTrue(splash.isFinishing());
        assertEquals(false, SPUtils.get("IS_FIRST_SETUP", true));
        // Entering once counts one start; the later-start test goes from 1 to 2.
        assertEquals(1, SPUtils.get("IS_STARTAPPCOUNT", 0));
    }

    @Test
    public void laterStartGoesStraightInAndALinkBecomesTheBean() {
        SPUtils.put("IS_FIRST_SETUP", false);
        SPUtils.put("IS_STARTAPPCOUNT", 1);
        // The link's type and id query parameters become the bean's fields.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("belrotec://open?type=match.start&id=4711"));
        SplashActivity splash = start(link);

        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        ExtraBean bean = (ExtraBean) main.getSerializableExtra("bean");
        assertEquals("match.start", bean.getType());
        assertEquals("4711", bean.getId());
        assertTrue(splash.isFinishing());
        assertEquals(2, SPUtils.get("IS_STARTAPPCOUNT", 0));
    }

    @Test
    public void aLinkWhileTheAppRunsIsPassedOnAtOnce() {
        SPUtils.put("IS_FIRST_SETUP", false);
        // flag is set to 0 for the case the test name gives, a link arriving while the app is
        // running.
        BaseApplication.flag = 0;
        SplashActivity splash = start(new Intent(Intent.ACTION_VIEW, Uri.parse("belrotec://open?type=cw.expert&id=9")));

        // The link's bean is handed on at once, with no notice or guide.
        ExtraBean bean = (ExtraBean) nextStarted().getSerializableExtra("bean");
        assertEquals("cw.expert", bean.getType());
        assertEquals("9", bean.getId());
        assertTrue(splash.isFinishing());
    }
}
