/*
 * Runs the app's web screens against the stub server under Robolectric. setUp builds MainActivity
 * and settles it, and each test then reaches a screen by a bottom tab, an entry on the mine tab or
 * a start method, and follows the activity that was started. Robolectric's shadow WebView reports
 * the last loaded URL and the registered script interface. The tests therefore check the address
 * each page was given and call the bridge named android directly. Started screens are checked
 * through Screens.nextStarted, which returns queued start intents one per call.
 */
package cn.belrotec.score.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.info.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.CommentBottomSheetDialog;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoActivity;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoDetailActivity;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.local.SPUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The app's web pages, article lists and page sharing, on the stand-in's pages. */
@RunWith(AppLauncher.Runner.class)
public class WebViewsTest {

    /**
     * Kept so that expected page addresses can be built from the stub server's base URL.
     */
    private StubServer server;
    /**
     * Rebuilt for each test, so a sign stored in one test is read through getFootballSign before
     * tabs that need a user.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLauncher.settle(20000);
    }

    /**
     * Builds the activity of the next start, asserts its class, and settles it so its requests
     * finish before the test reads its views.
     */
    private static Activity follow(Class<? extends Activity> expected) {
        Activity next = AppLauncher.followStart().get();
        assertEquals(expected, next.getClass());
        AppLauncher.settle(10000);
        return next;
    }

    private static void assertStarts(Class<? extends Activity> expected) {
        Intent next = Screens.nextStarted();
        // A missing start compares as null against the expected class name, so the failure names
        // the wanted class instead of throwing.
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** Taps the entry showing word on the mine tab, as a user reaches the screen it opens. */
    private void tapOnMineTab(String word) {
        // The bottom bar's first child holds the tab views. Index 4 is the mine tab, and the
        // world-cup test uses index 1.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bnb_home)).getChildAt(0);
        tabs.getChildAt(4).performClick();
        AppLauncher.settle(10000);
        Screens.clickText(main, word);
    }

    private static WebView webView(Activity activity) {
        return Screens.find(activity.getWindow().getDecorView(), WebView.class);
    }

    /** A page whose link ends in "sign=" gets the user's sign; its script bridge opens app screens, login first. */
    @Test
    public void theWebPageGetsTheSignAndItsBridgeOpensScreens() throws Exception {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // The address ends in sign= with nothing after it, and the next assertion expects the
        // stored sign appended there.
        WebViewActivity.start(main, main, server.getBaseUrl() + "h5/notice.html?sign=");
        Activity page = follow(WebViewActivity.class);

        assertEquals(server.getBaseUrl() + "h5/notice.html?sign=" + sign, shadowOf(webView(page)).getLastLoadedUrl());
        AndroidInterface bridge = (AndroidInterface) shadowOf(webView(page)).getJavascriptInterface("android");
        // Only containment is checked, because the bridge returns the sign between @@ markers
        // inside a longer text.
        assertTrue(bridge.interfaceGetSign("").contains("@@" + sign + "@@"));
        bridge.jumpLoginController();
        // Each bridge call is followed at once by a check of its start, so every call is matched
        // to the intent it queued.
        assertStarts(LoginActivity.class);
        bridge.jumpMatchController("3001");
        Intent match = Screens.nextStarted();
        assertEquals(MatchDetailActivity.class.getName(), match.getComponent().getClassName());
        // The match id passes through unchanged as the LIVE_MATCH_ID string extra.
        assertEquals("3001", match.getStringExtra("LIVE_MATCH_ID"));
        bridge.jumpBuyVipController();
        assertStarts(UserMemberActivity.class);
    }

    /** The world-cup tab shows the game page the sign check names; its login link needs a user. */
    @Test
    public void theWorldCupTabShowsTheGamePage() {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bnb_home)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        AppLauncher.settle(5000);

        WebView game = webView(main);
        // This address does not end in sign=, and the expected URL has no sign appended.
        assertEquals(server.getBaseUrl() + "h5/game.html", shadowOf(game).getLastLoadedUrl());
        ((AndroidInterface) shadowOf(game).getJavascriptInterface("android")).jumpLoginController();
        assertStarts(LoginActivity.class);
    }

    /** The guess activity opens the signed-in user's activity page. */
    @Test
    public void theGuessActivityOpensTheUsersActivityPage() throws Exception {
        // Takes one queued start off before the test's own taps.
        Screens.nextStarted();
        SPUtils.put("LAST_SGIN", Screens.signIn("13800000001", "123456"));
        // Reruns MainActivity's sign check after the new sign is stored, so the mine tab opens for
        // this user.
        main.getFootballSign(false);
        AppLauncher.settle(10000);
        tapOnMineTab("我的竞猜");
        Activity guess = follow(UserGuessMainActivity.class);

        assertEquals(server.getBaseUrl() + "h5/guess.html", shadowOf(webView(guess)).getLastLoadedUrl());
        assertEquals("活动", ((TextView) guess.findViewById(R.id.tv_toolbar_title)).getText().toString());
    }

    /** Football university: menu tabs, article list, article page. */
    @Test
    public void theUniversityListsArticlesAndOpensOne() {
        tapOnMineTab("足彩大学");
        Activity university = follow(UserUniversityActivity.class);
        List<String> texts = Screens.texts(university);
        // Both a menu tab and an article title must appear, which shows that the menu and its
        // first list have loaded.
        assertTrue("university: " + texts, texts.contains("入门") && texts.contains("大小球入门"));

        Screens.clickText(university, "大小球入门");
        Activity article = follow(UserUniversityDetailActivity.class);
        assertEquals(server.getBaseUrl() + "h5/article1202.html?sign=" + SPUtils.get("LAST_SGIN", " "),
                shadowOf(webView(article)).getLastLoadedUrl());
    }

    /** News: menu tabs, article list, article page. */
    @Test
    public void theNewsListsArticlesAndOpensOne() throws Exception {
        SPUtils.put("LAST_SGIN", Screens.signIn("13800000001", "123456"));
        main.getFootballSign(false);
        AppLauncher.settle(10000);
        tapOnMineTab("资讯");
        Activity news = follow(UserRealInfoActivity.class);
        Screens.clickText(news, "中超");
        AppLauncher.settle(5000);
        List<String> texts = Screens.texts(news);
        assertTrue("news: " + texts, texts.contains("足球") && texts.contains("中超争冠形势分析") && !texts.contains("英超第12轮前瞻"));

        Screens.clickText(news, "中超争冠形势分析");
        Activity article = follow(UserRealInfoDetailActivity.class);
        // The detail page's address carries the stored sign after sign=, the same as the
        // university article.
        assertEquals(server.getBaseUrl() + "h5/article1302.html?sign=" + SPUtils.get("LAST_SGIN", " "),
                shadowOf(webView(article)).getLastLoadedUrl());
    }

    /** The news' video menu lists Video/getVideoList; a video's comment button opens its comments. */
    @Test
    public void theNewsVideoMenuListsVideosAndOpensAVideosComments() {
        // Opened by its start method rather than from the mine tab, and with no sign stored by
        // this test.
        UserRealInfoActivity.start(main, main);
        Activity news = follow(UserRealInfoActivity.class);
        Screens.clickText(news, "视频");
        AppLauncher.settle(5000);
        List<String> texts = Screens.texts(news);
        assertTrue("videos: " + texts, texts.contains("曼城绝杀集锦#英超") && texts.contains("赢球大师"));

        RecyclerView videos = news.findViewById(R.id.swipe_target);
        // The first row is reached through its view holder, which exists only after the settle
        // above has laid out the list.
        videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_comment).performClick();
        AppLauncher.settle(5000);
        Dialog sheet = null;
        // Of all dialogs shown so far, the last CommentBottomSheetDialog still showing is kept. If
        // none is showing, sheet stays null and the next line fails.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CommentBottomSheetDialog && d.isShowing()) {
                sheet = d;
            }
        }
        List<String> comments = Screens.texts(sheet.getWindow().getDecorView());
        assertTrue("comments: " + comments, comments.contains("这个进球太漂亮了"));
    }

    /** A page with share data offers sharing; without WeChat on the phone the user is told so. */
    @Test
    public void sharingAPageToWeChatNeedsWeChat() {
        String url = server.getBaseUrl() + "h5/game.html";
        // The share data has an empty icon and an invite_url equal to the page, and the toolbar
        // menu is expected to be visible because wxShare is present.
        ExtraBean extra = GsonUtils.fromJson("{\"url\":\"" + url + "\",\"wxShare\":{\"title\":\"竞猜\",\"desc\":\"一起猜\","
                + "\"icon\":\"\",\"invite_url\":\"" + url + "\"}}", ExtraBean.class);
        WebViewActivity.start(main, main, "", "", extra);
        Activity page = follow(WebViewActivity.class);

        View share = page.findViewById(R.id.tv_toolbar_menu);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        AppLauncher.settle(2000);
        // This screen uses the platform FragmentManager and android.app.DialogFragment, not the
        // androidx classes the other screens use.
        DialogFragment sheet = (DialogFragment) page.getFragmentManager().findFragmentByTag("share");
        sheet.getDialog().findViewById(R.id.ll_share_wx_friends).performClick();
        // Robolectric's package manager has no WeChat installed, so tapping the WeChat share ends
        // in this toast.
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
