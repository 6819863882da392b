/*
 * One test runs open() once for each push type. open builds MainActivity with an ExtraBean, parsed
 * from JSON, as the "bean" extra, waits for startup and checks that no launch mask was shown. The
 * test then reads the activity the push asked for from Screens.nextStarted. open empties the queue
 * of started intents first, so each check sees only the start from its own launch. The last case,
 * cw.rank, starts no activity, shows the expert tab and removes the bean from the intent.
 */
package cn.belrotec.score.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.info.Screens;
import cn.belrotec.score.module.expert.model.ExpertMainFragment;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoDetailActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.push.ExtraBean;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** A push message's extra opens its screen once MainActivity has checked the user. */
@RunWith(AppLauncher.Runner.class)
public class PushRoutingTest {

    private MainActivity open(String extraJson) {
        // Pulls started intents until none are left, so that those from earlier launches cannot be
        // mistaken for this one's.
        while (Screens.nextStarted() != null) {
            // drop what earlier starts asked for
        }
        // Marks the guide as seen, the later-launch case in which the mask could appear, so the
        // check below shows that the push takes its place.
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstsplash(false);
        // Gson turns the push JSON into an ExtraBean, and the bean travels as the "bean" extra,
        // read back later with getSerializableExtra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("bean", GsonUtils.fromJson(extraJson, ExtraBean.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppLauncher.settle(20000);
        // A push opens its screen instead of the launch mask.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("mainmaskdialog"));
        return main;
    }

    @Test
    public void eachPushTypeOpensItsScreen() throws Exception {
        // The server is kept for its base URL, which the article pushes need.
        StubServer server = AppLauncher.startServer();

        open("{\"type\":\"event.goal\",\"id\":\"3001\"}");
        Intent match = Screens.nextStarted();
        assertEquals(MatchDetailActivity.class.getName(), match.getComponent().getClassName());
        // The schedule id goes to MatchDetailActivity as a string extra.
        assertEquals("3001", match.getStringExtra("LIVE_MATCH_ID"));

        open("{\"type\":\"match.expert\",\"id\":\"3002\"}");
        match = Screens.nextStarted();
        assertEquals("3002", match.getStringExtra("LIVE_MATCH_ID"));
        // A match.expert push also sets LIVE_MATCH_TYPE to "3".
        assertEquals("3", match.getStringExtra("LIVE_MATCH_TYPE"));

        open("{\"type\":\"user.guess\"}");
        // No user is signed in during this test, so user.guess leads to LoginActivity.
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());

        String article = server.getBaseUrl() + "h5/article1301.html";
        open("{\"type\":\"information.info\",\"url\":\"" + article + "\"}");
        Intent news = Screens.nextStarted();
        assertEquals(UserRealInfoDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(article, news.getStringExtra("UNIVERSITYDETAIL_URL"));

        // A free.cfg push with ctype 2 opens its ctarget URL in WebViewActivity.
        open("{\"type\":\"free.cfg\",\"ctype\":2,\"ctarget\":\"" + article + "\"}");
        Intent web = Screens.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(article, web.getStringExtra(WebViewActivity.TAG_URL));

        MainActivity main = open("{\"type\":\"cw.rank\"}");
        // cw.rank switches tabs inside MainActivity, so no activity is started.
        assertNull(Screens.nextStarted());
        boolean shown = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // |= keeps the flag true once any visible ExpertMainFragment is found.
            shown |= f instanceof ExpertMainFragment && f.isVisible();
        }
        assertTrue("the expert tab is not shown", shown);
        // After handling it, the bean is removed from the intent, so it is not handled again.
        assertNull(main.getIntent().getSerializableExtra("bean"));
    }
}
