/*
 * Runs the match detail screen end to end under Robolectric against a stub server, checking what
 * the screen shows against the server's data. Each test opens a match from the board's first list,
 * selects a detail tab by its tag, acts on that tab's views, then checks texts, started
 * activities, toasts, popups or the server's own replies. The helpers open, follow and page form
 * the common path: a row's click starts the detail, follow takes the started activity and waits,
 * page selects a tab and returns its fragment's view. The 会员 helpers read that tab's page strip
 * and pick the pager item at the same index. Tests that change the server's VIP flag or saved menu
 * put them back in finally blocks.
 */
package cn.belrotec.score.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.home.Visit;
import cn.belrotec.score.info.Screens;
import cn.belrotec.score.module.main.model.datail.CommentMsgFragment;
import cn.belrotec.score.module.main.model.datail.ExponentFragment;
import cn.belrotec.score.module.main.model.datail.HuiyuanFragment;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveFragment;
import cn.belrotec.score.module.main.model.datail.ZhuanjiaFragment;
import cn.belrotec.score.module.main.model.datail.comment.BottomSheetFragment;
import cn.belrotec.score.module.main.model.datail.comment.report.CommentReportDetailActivity;
import cn.belrotec.score.module.main.model.datail.member.sameodds.samechg.SameChgActivity;
import cn.belrotec.score.module.main.model.datail.zhishu.ExponentHandicapFragment;
import cn.belrotec.score.module.main.model.exponential.MatchIndexDetailActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.mine.SignedIn;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.local.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** A match's detail screen, opened from the 全部 list as the user opens it. */
@RunWith(AppLauncher.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MatchDetailTest {

    /**
     * Started again before every test; tests also call it directly to compare the screen with what
     * it holds, and switch VIP through its backend.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
    }

    @After
    public void tearDown() {
        // Runs after every test, so a sign-in or an open board from one test does not carry into
        // the next; tests that need a signed-out start still call out themselves first.
        SignedIn.out();
        Board.closeAll();
    }

    /** Opens 曼城 v 阿森纳 from the 全部 list; returns the detail screen. */
    private MatchDetailActivity open() {
        // The default match, which the server also serves under id 3001 in the calls below.
        return open("曼城");
    }

    /** Opens the match whose home team is home from the 全部 list; returns the detail screen. */
    private MatchDetailActivity open(String home) {
        Board board = Board.open();
        // Only tab 0 of the board is searched; the row is matched by the home team's text.
        RecyclerView all = board.tab(0).findViewById(R.id.rv_match_live);
        // The click goes to the row's ic_right view, not the row itself; the finished-match test
        // clicks its row directly instead.
        Board.row(all, home).findViewById(R.id.ic_right).performClick();
        // Must come after the click, since follow picks up the activity that click started.
        return follow();
    }

    private static MatchDetailActivity follow() {
        // The started activity is held through Board.keep and taken with get before waiting, so
        // the reference exists while the screen loads.
        Activity detail = Board.keep(AppLauncher.followStart()).get();
        // A long settle lets the header and the first tab fill from the server before any test
        // reads them.
        AppLauncher.settle(20000);
        // The cast fails if the click opened some other screen.
        return (MatchDetailActivity) detail;
    }

    /** Selects the detail tab named name and returns its page, a fragment of type page. */
    private static View page(MatchDetailActivity detail, String name, Class<? extends Fragment> page) {
        TabLayout tabs = detail.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tabs are matched by tag, not by shown text, so name must equal the tag the activity
            // set on the tab.
            if (name.equals(tabs.getTabAt(i).getTag())) {
                tabs.getTabAt(i).select();
                AppLauncher.settle(10000);
                // The fragment is found by class among the activity's fragments, so the caller
                // must pass the class that tab hosts; its view is returned after the settle.
                return ((Fragment) Board.find(detail.getSupportFragmentManager().getFragments(), page)).getView();
            }
        }
        // No tab carries that tag: the test fails and names it.
        throw new AssertionError("no tab " + name);
    }

    @Test
    public void headerAndLivePageShowTheMatch() throws Exception {
        MatchDetailActivity detail = open();
        // Texts are gathered from the whole window's decor view, so the header check sees
        // everything on screen, not only the header.
        List<String> header = Board.texts(detail.getWindow().getDecorView());
        // the live feed scores a goal a minute into the server's run, so the score is the one the server holds now
        JSONObject match = SignedIn.call(server, "Live/getMatchInfo", "id=3001").getJSONObject("data");
        // For example home_score 1 and away_score 0 give "1 - 0", the form the header is expected
        // to show.
        String score = match.getString("home_score") + " - " + match.getString("away_score");
        assertTrue(header.toString(), header.contains("曼城") && header.contains("阿森纳") && header.contains(score));
        // the header leaves the tabs and the page below it on the first screen
        int[] tabsAt = new int[2];
        int[] pageAt = new int[2];
        detail.findViewById(R.id.tabs).getLocationInWindow(tabsAt);
        detail.findViewById(R.id.viewpage2).getLocationInWindow(pageAt);
        // The tabs' bottom must not pass the pager's top, and the pager must start in the upper
        // half; at 640dp and xhdpi (2x) the window is about 1280px tall, so the pager's top must
        // be under about 640px.
        assertTrue(tabsAt[1] + " / " + pageAt[1], tabsAt[1] + detail.findViewById(R.id.tabs).getHeight() <= pageAt[1]
                && pageAt[1] < detail.getWindow().getDecorView().getHeight() / 2);

        List<String> live = Board.texts(page(detail, "直播", MatchLiveFragment.class));
        // These texts come from the first screenful of the 直播 page.
        assertTrue(live.toString(), live.contains("曼城前锋") && live.contains("12'") && live.contains("56%"));
        // the groups after the first screenful fill too: the line-ups and the over/under odds
        assertTrue(live.toString(), live.contains("曼城1号") && live.contains("大小即时指数") && live.contains("2.75"));
    }

    @Test
    public void aLiveMatchOffersItsVideoAndPlaysItsAnimation() {
        MatchDetailActivity detail = open();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_live).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_anim).getVisibility());

        // Both entries must be visible before this tap, as the two asserts above check.
        detail.findViewById(R.id.tv_anim).performClick();
        AppLauncher.settle(3000);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_anim).getVisibility());
        // The loaded URL ends in the same match id 3001 the server's match info uses.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wv_anim)).getLastLoadedUrl().endsWith("h5/anim/3001.html"));
    }

    @Test
    public void aFinishedMatchShowsItsEndAndNothingToWatch() {
        // Board tab 2, then its inner tab 5, is where the finished 切尔西 match is listed.
        View results = Board.open().tab(2);
        ((TabLayout) results.findViewById(R.id.tabs)).getTabAt(5).select();
        AppLauncher.settle(5000);
        Board.row(results.findViewById(R.id.list), "切尔西").performClick();
        MatchDetailActivity detail = follow();
        // A finished match shows 完 in the time field and hides both the video and the animation
        // entries.
        assertEquals("完", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_live).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_anim).getVisibility());
    }

    @Test
    public void followFromTheDetailKeepsTheMatchFollowed() {
        MatchDetailActivity detail = open();
        // The heart is tapped on the detail screen; the check is made on the board instead.
        detail.findViewById(R.id.iv_favorite).performClick();
        AppLauncher.settle(5000);
        Board board = Board.open();
        // Board tab 4 is where a followed match is expected to appear.
        assertTrue(Board.texts(board.tab(4)).contains("曼城"));
    }

    @Test
    public void commentNeedsSignInAndASignedInCommentIsListed() throws Exception {
        // Signed out explicitly so the tap on the input field leads to LoginActivity rather than
        // typing.
        SignedIn.out();
        MatchDetailActivity detail = open();
        View comments = page(detail, "评论", CommentMsgFragment.class);
        comments.findViewById(R.id.et_input).performClick();
        AppLauncher.settle(3000);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the class of the started intent's component is compared.
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

        // After signing in the detail is opened again, so the comment page is built for the
        // signed-in user.
        SignedIn.as(server, "13800000001", "123456");
        detail = open();
        comments = page(detail, "评论", CommentMsgFragment.class);
        ((EditText) comments.findViewById(R.id.et_input)).setText("曼城必胜");
        Screens.clickText(comments, "发送");
        AppLauncher.settle(8000);
        // The new comment must appear on the same page view without reopening it.
        assertTrue(Board.texts(comments).toString(), Board.texts(comments).contains("曼城必胜"));
    }

    /** A long press on the user's own comment offers 删除; deleting takes it off the page and off the server's list. */
    @Test
    public void ownCommentIsDeletedFromThePageAndTheServer() throws Exception {
        SignedIn.as(server, "13800000001", "123456");
        MatchDetailActivity detail = open();
        View comments = page(detail, "评论", CommentMsgFragment.class);
        // The long press goes to a comment the server already holds as this user's, which decides
        // the sheet's options.
        Board.row(SignedIn.list(comments), "曼城主场拿下没问题").performLongClick();
        AppLauncher.settle(3000);
        Fragment page = Board.find(detail.getSupportFragmentManager().getFragments(), CommentMsgFragment.class);
        // The sheet is a child fragment of the comment page, so it is looked up in that page's
        // child fragment manager, not the activity's.
        View sheet = Board.find(page.getChildFragmentManager().getFragments(), BottomSheetFragment.class).getView();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tv_del).getVisibility());
        // For one's own comment 删除 shows and 举报 stays gone.
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_report).getVisibility());

        sheet.findViewById(R.id.tv_del).performClick();
        AppLauncher.settle(5000);
        assertFalse(Board.texts(comments).toString(), Board.texts(comments).contains("曼城主场拿下没问题"));
        // The server is asked directly, signed with the value SPUtils keeps under LAST_SGIN
        // (default " "), for page 1 of match 3001's comments; the whole reply is searched as one
        // string.
        String kept = SignedIn.call(server, "Comments/getCommentsList", "sign=" + SPUtils.get("LAST_SGIN", " ") + "&id=3001&page=1").toString();
        assertFalse(kept, kept.contains("曼城主场拿下没问题"));
    }

    /** 屏蔽 on another user's comment blocks its writer; the match's comments then leave theirs out. */
    @Test
    public void aBlockedUsersCommentsAreLeftOut() throws Exception {
        // A second user, for whom the 看好曼城 comment belongs to someone else, so the sheet offers
        // 屏蔽.
        SignedIn.as(server, "13800000002", "abc12345");
        MatchDetailActivity detail = open();
        View comments = page(detail, "评论", CommentMsgFragment.class);
        Board.row(SignedIn.list(comments), "阿森纳客场不好打，看好曼城").performLongClick();
        AppLauncher.settle(3000);
        Fragment page = Board.find(detail.getSupportFragmentManager().getFragments(), CommentMsgFragment.class);
        Board.find(page.getChildFragmentManager().getFragments(), BottomSheetFragment.class).getView().findViewById(R.id.tv_shield).performClick();
        AppLauncher.settle(5000);
        // A fresh detail is opened so the comments are fetched again after the block; the first
        // user's comment must remain.
        List<String> shown = Board.texts(page(open(), "评论", CommentMsgFragment.class));
        assertTrue(shown.toString(), shown.contains("曼城主场拿下没问题") && !shown.contains("阿森纳客场不好打，看好曼城"));
    }

    @Test
    public void analysisAndOddsPagesShowTheServersData() {
        MatchDetailActivity detail = open();
        View analysis = page(detail, "分析", ExponentFragment.class);
        List<String> shown = Board.texts(analysis);
        assertTrue(shown.toString(), shown.contains("赛前指数") && shown.contains("威廉希尔"));
        // the bar's 舆论 scrolls to 舆论观点, which lists the media's forecasts
        Screens.clickText(analysis, "舆论");
        AppLauncher.settle(3000);
        assertTrue(Board.texts(analysis).toString(), Board.texts(analysis).contains("体坛周报"));

        // rbtn_2 switches the analysis page's inner pager; only that pager's texts are read next.
        analysis.findViewById(R.id.rbtn_2).performClick();
        AppLauncher.settle(8000);
        shown = Board.texts(analysis.findViewById(R.id.viewpager));
        assertTrue(shown.toString(), shown.contains("澳门") && shown.contains("皇冠"));

        Screens.clickText(analysis, "筛选公司");
        AppLauncher.settle(3000);
        // The dialog is only looked up here; the test relies on that lookup finding a dialog with
        // 反选.
        Screens.dialogWith("反选");
    }

    @Test
    public void quarterBallHandicapOpensTheDetailAndItsHandicapList() {
        // The 皇家马德里 match is used because its handicap list carries 0.25.
        MatchDetailActivity detail = open("皇家马德里");
        View analysis = page(detail, "分析", ExponentFragment.class);
        analysis.findViewById(R.id.rbtn_2).performClick();
        AppLauncher.settle(8000);
        List<String> shown = Board.texts(analysis.findViewById(R.id.viewpager));
        assertTrue(shown.toString(), shown.contains("澳门") && shown.contains("0.25"));
    }

    @Test
    public void oneCompanysRowOpensItsOddsMovesAndTheBarExpandsThem() {
        MatchDetailActivity detail = open();
        View analysis = page(detail, "分析", ExponentFragment.class);
        analysis.findViewById(R.id.rbtn_2).performClick();
        AppLauncher.settle(8000);
        // The handicap list sits in a nested fragment, so it is fetched through Visit.fragment
        // rather than the activity's own fragment list.
        View handicap = Visit.fragment(detail, ExponentHandicapFragment.class).getView();
        Board.row(handicap.findViewById(R.id.recyclerView), "澳门").performClick();
        // The 澳门 row's click starts a new activity, taken the same way follow takes the detail.
        Activity moves = Board.keep(AppLauncher.followStart()).get();
        AppLauncher.settle(10000);
        assertTrue(moves instanceof MatchIndexDetailActivity);
        // 澳门's opening line and the move after it (Odds/getHandicapFirst)
        List<String> shown = Board.texts(moves.findViewById(R.id.rv_index));
        assertTrue(shown.toString(), shown.contains("0.88") && shown.contains("1.00") && shown.contains("0.92") && shown.contains("0.96"));
        Screens.clickText(moves, "展开更多");
        AppLauncher.settle(8000);
        // After 展开更多 the toggle reads 点击收起.
        assertEquals("点击收起", ((TextView) moves.findViewById(R.id.txt_open)).getText().toString());
        // another company beside the rows shows its own moves
        Board.row(moves.findViewById(R.id.rv_coop), "皇冠").performClick();
        AppLauncher.settle(8000);
        shown = Board.texts(moves.findViewById(R.id.rv_index));
        // 皇冠 brings its own rows and 澳门's 0.88 is gone, so the list is replaced, not added to.
        assertTrue(shown.toString(), shown.contains("0.94") && !shown.contains("0.88"));
    }

    @Test
    public void anotherUsersCommentIsReported() throws Exception {
        // The second user posts first so the first user can later find a comment written by
        // someone else.
        SignedIn.as(server, "13800000002", "abc12345");
        MatchDetailActivity detail = open();
        View comments = page(detail, "评论", CommentMsgFragment.class);
        ((EditText) comments.findViewById(R.id.et_input)).setText("阿森纳今天要输");
        // Sends through tv_send directly rather than by the 发送 text.
        comments.findViewById(R.id.tv_send).performClick();
        AppLauncher.settle(8000);

        SignedIn.as(server, "13800000001", "123456");
        detail = open();
        comments = page(detail, "评论", CommentMsgFragment.class);
        Board.row(comments.findViewById(R.id.recyclerView), "阿森纳今天要输").performLongClick();
        AppLauncher.settle(3000);
        // Here 举报 is reached through a dialog holding that text, unlike the delete test's sheet
        // lookup.
        Screens.clickText(Screens.dialogWith("举报"), "举报");
        // Each followStart takes the next started activity: first the reasons list, then the
        // report form.
        Activity reasons = Board.keep(AppLauncher.followStart()).get();
        AppLauncher.settle(8000);
        Screens.clickText(reasons, "垃圾广告");
        Activity report = Board.keep(AppLauncher.followStart()).get();
        AppLauncher.settle(3000);
        assertTrue(report instanceof CommentReportDetailActivity);
        ((EditText) report.findViewById(R.id.et_problem_des)).setText("恶意唱衰");
        Screens.clickText(report, "提交");
        AppLauncher.settle(5000);
        // The toast's exact text marks a successful submit.
        assertEquals("举报成功，3秒后自动关闭", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void plansPageListsTheMatchsPlans() {
        MatchDetailActivity detail = open();
        View plans = page(detail, "方案", ZhuanjiaFragment.class);
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        // Child 1 is the first plan, since child 0 is the list's head row.
        assertTrue(Board.texts(list.getChildAt(1)).contains("曼城对阿森纳，大球可期"));
        // the list holds the plans the tab's badge counts (after its head row); 回报率 puts the best return first
        TextView badge = ((TabLayout) detail.findViewById(R.id.tabs)).getTabAt(3).getCustomView().findViewById(R.id.corner);
        // The adapter's data counts the head row too, so four entries must match a badge of 3.
        assertEquals(badge.getText().toString(), String.valueOf(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() - 1));
        // cb_Check3 is in the baselinear bar and cb_Check2 in the head row; each re-sorts the
        // list.
        plans.findViewById(R.id.baselinear).findViewById(R.id.cb_Check3).performClick();
        AppLauncher.settle(5000);
        assertTrue(Board.texts(list.getChildAt(1)).contains("曼城让球盘稳胆"));
    }

    @Test
    public void thePlansOwnHeadRowSortsByWinRate() {
        RecyclerView list = page(open(), "方案", ZhuanjiaFragment.class).findViewById(R.id.recyclerView);
        // 胜率 in the head row above the plans puts the plans of the expert with the best win rate first
        list.getChildAt(0).findViewById(R.id.cb_Check2).performClick();
        AppLauncher.settle(5000);
        assertTrue(Board.texts(list.getChildAt(1)).contains("曼城让球盘稳胆"));
    }

    @Test
    public void plansFilterOpensWithItsChoices() {
        MatchDetailActivity detail = open();
        page(detail, "方案", ZhuanjiaFragment.class).findViewById(R.id.tv_fifler).performClick();
        AppLauncher.settle(3000);
        // The popup is taken as the latest Robolectric records for the app.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(filter.isShowing());
        List<String> shown = Board.texts(filter.getContentView());
        assertTrue(shown.toString(), shown.contains("胜平负") && shown.contains("付费") && shown.contains("确定"));

        filter.getContentView().findViewById(R.id.filter_sure).performClick();
        // The sure button closes the popup at once, with no settle.
        assertFalse(filter.isShowing());
    }

    @Test
    public void memberTabWithholdsDataAndBuyingNeedsSignIn() {
        SignedIn.out();
        MatchDetailActivity detail = open();
        View member = page(detail, "会员", HuiyuanFragment.class);
        List<String> shown = Board.texts(member);
        // A signed-out user sees only the count of member matches, not the data.
        assertTrue(shown.toString(), shown.contains("最近30天会员专享比赛信息9场"));

        View buy = member.findViewById(R.id.in_member);
        ((CheckBox) buy.findViewById(R.id.rb_consent)).setChecked(true);
        buy.findViewById(R.id.tv_open_renew).performClick();
        AppLauncher.settle(3000);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The titles of the 会员 tab's page strip. */
    private static List<String> memberPages(View member) {
        // Child 0 of the TabLayout is the strip, whose children are the tab views; each title is
        // the first text in a tab view, in strip order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) member.findViewById(R.id.tabs)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.add(Board.texts(strip.getChildAt(i)).get(0));
        }
        return titles;
    }

    /** Taps the 会员 page named title and returns the page's view. */
    private static View memberPage(View member, String title) {
        // title must be one of memberPages' titles; its strip index also picks the pager item.
        int i = memberPages(member).indexOf(title);
        ((ViewGroup) ((ViewGroup) member.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(i).performClick();
        AppLauncher.settle(10000);
        // Pager item i is assumed to belong to strip tab i.
        return ((PageFragmentAdapter) ((ViewPager) member.findViewById(R.id.vp_main)).getAdapter()).getItem(i).getView();
    }

    /** Each page of the pager shows what a member pays for: the 路单 page its web page, the others their rows. */
    private static void assertShowsRows(View member, String title) {
        View page = memberPage(member, title);
        // A page with fl_webview is checked for a shown web area; any other page must list at
        // least one row.
        if (page.findViewById(R.id.fl_webview) != null) {
            assertTrue(title, page.findViewById(R.id.fl_webview).isShown());
        } else {
            assertTrue(title + " " + Board.texts(page), SignedIn.rows(SignedIn.list(page)) > 0);
        }
    }

    @Test
    public void memberTabListsItsTenPagesAndTheVipTiersToANonVip() throws Exception {
        // Set before opening, as in every member test below, so the screen opens without its
        // first-visit guide state.
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstdetail(false);
        SignedIn.as(server, "13800000001", "123456");
        View member = page(open(), "会员", HuiyuanFragment.class);
        // Compared as sets, so order is free but all ten titles must be there and nothing else.
        assertEquals(new HashSet<>(Arrays.asList("独家盘路", "同赔制导", "超级身价", "离散分析", "假球预警", "机构预测", "砖家赢亏", "热度统计", "极限反弹", "静态预测")),
                new HashSet<>(memberPages(member)));
        List<String> offer = Board.texts(member.findViewById(R.id.in_member));
        assertTrue(offer.toString(), offer.contains("¥18") && offer.contains("¥48") && offer.contains("¥128"));
    }

    /** Taking the first page off in the 会员 menu and confirming puts the next page, built anew, in its place. */
    @Test
    public void aMemberPageTakenOffTheMenuLeavesTheNextPageInItsPlace() throws Exception {
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstdetail(false);
        SignedIn.as(server, "13800000001", "123456");
        View member = page(open(), "会员", HuiyuanFragment.class);
        // The saved menu is read before any change so finally can restore it.
        String saved = (String) SPUtils.get("SETTING_SYS_VIP_MENU", "");
        try {
            // The second title is taken first, to compare once the first page is removed.
            String second = memberPages(member).get(1);
            member.findViewById(R.id.iv_more).performClick();
            AppLauncher.settle(3000);
            View menu = SignedIn.dialog();
            ((RecyclerView) menu.findViewById(R.id.rv_common)).findViewHolderForAdapterPosition(0).itemView.performClick();
            menu.findViewById(R.id.tv_sure).performClick();
            AppLauncher.settle(10000);
            assertEquals(second, memberPages(member).get(0));
            ViewPager pager = member.findViewById(R.id.vp_main);
            Fragment first = ((PageFragmentAdapter) pager.getAdapter()).getItem(0);
            // The page now first must have a view that is shown, not merely a title in the strip.
            assertTrue(second, first.getView() != null && first.getView().isShown());
        } finally {
            // the server keeps the user's menu: give the next tests the one this test found
            SignedIn.call(server, "Setting/setConfig", "sign=" + SPUtils.get("LAST_SGIN", "")
                    + "&key=user_match_vip_menu&val=" + java.net.URLEncoder.encode(saved, "UTF-8"));
            // Both the server's config and the local copy are put back, since tests read the menu
            // from either.
            SPUtils.put("SETTING_SYS_VIP_MENU", saved);
        }
    }

    @Test
    public void buyingVipOnTheMemberTabSendsTheOrderAndShowsItUnpaid() throws Exception {
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstdetail(false);
        SignedIn.as(server, "13800000001", "123456");
        View buy = page(open(), "会员", HuiyuanFragment.class).findViewById(R.id.in_member);
        ((CheckBox) buy.findViewById(R.id.rb_consent)).setChecked(true);
        buy.findViewById(R.id.tv_open_renew).performClick();
        AppLauncher.settle(3000);
        SignedIn.dialog().findViewById(R.id.tv_alipay).performClick();
        AppLauncher.settle(5000);
        // The Alipay choice ends in this toast, so the order is sent but left unpaid.
        assertEquals("支付未开通，订单未支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachMemberPageShowsItsRowsToAVip() throws Exception {
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstdetail(false);
        // VIP is set on the server before sign-in so the signed-in user is a VIP; finally turns it
        // off again.
        server.getBackend().setVip("13800000001", true);
        try {
            SignedIn.as(server, "13800000001", "123456");
            View member = page(open(), "会员", HuiyuanFragment.class);
            List<String> pages = memberPages(member);
            // A VIP on this account has ten pages, each checked in turn.
            assertEquals(pages.toString(), 10, pages.size());
            for (String title : pages) {
                assertShowsRows(member, title);
            }
        } finally {
            server.getBackend().setVip("13800000001", false);
        }
    }

    /** 同赔制导 as a VIP: the company chosen gives the rows, and a live row's right cell opens its counts over time. */
    @Test
    public void aSameOddsRowOfTheChosenCompanyOpensItsChanges() throws Exception {
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstdetail(false);
        server.getBackend().setVip("13800000001", true);
        try {
            SignedIn.as(server, "13800000001", "123456");
            View same = memberPage(page(open(), "会员", HuiyuanFragment.class), "同赔制导");
            Screens.clickText(same, "筛选公司");
            AppLauncher.settle(3000);
            // The dialog is looked up again for each click rather than held.
            Screens.clickText(Screens.dialogWith("立博"), "立博");
            Screens.clickText(Screens.dialogWith("立博"), "确定");
            AppLauncher.settle(8000);
            RecyclerView rows = same.findViewById(R.id.rv_list);
            // With 立博 chosen, 156 must be among the rows and 131 not.
            assertTrue(Board.texts(rows).toString(), Board.texts(rows).contains("156") && !Board.texts(rows).contains("131"));

            // Only the row's right cell opens the changes screen.
            Board.row(rows, "156").findViewById(R.id.right).performClick();
            Activity changes = Board.keep(AppLauncher.followStart()).get();
            AppLauncher.settle(8000);
            assertTrue(changes instanceof SameChgActivity);
            List<String> shown = Board.texts(changes.findViewById(R.id.rv_index));
            assertTrue(shown.toString(), shown.contains("156") && shown.contains("139"));
        } finally {
            server.getBackend().setVip("13800000001", false);
        }
    }

    /** A member page the pager took down while the user looked at pages far from it shows its rows again. */
    @Test
    public void aMemberPageShowsItsRowsAgainAfterPagesFarFromIt() throws Exception {
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstdetail(false);
        server.getBackend().setVip("13800000001", true);
        try {
            SignedIn.as(server, "13800000001", "123456");
            View member = page(open(), "会员", HuiyuanFragment.class);
            // 离散分析 is checked first, then the last and first pages are visited before it is
            // checked again.
            assertShowsRows(member, "离散分析");
            List<String> pages = memberPages(member);
            memberPage(member, pages.get(pages.size() - 1));
            memberPage(member, pages.get(0));
            assertShowsRows(member, "离散分析");
        } finally {
            server.getBackend().setVip("13800000001", false);
        }
    }

    /** 独家盘路 reached after the pager took its page down loads the road page the server gives. */
    @Test
    public void theRoadPageLoadsItsWebPageAfterPagesFarFromIt() throws Exception {
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstdetail(false);
        server.getBackend().setVip("13800000001", true);
        try {
            SignedIn.as(server, "13800000001", "123456");
            View member = page(open(), "会员", HuiyuanFragment.class);
            // These three pages are visited first so 独家盘路's page is reached again after others.
            for (String title : Arrays.asList("超级身价", "热度统计", "静态预测")) {
                memberPage(member, title);
            }
            ViewGroup web = memberPage(member, "独家盘路").findViewById(R.id.fl_webview);
            // The WebView is the first child of fl_webview.
            assertTrue(shadowOf((WebView) web.getChildAt(0)).getLastLoadedUrl().endsWith("h5/road.html"));
        } finally {
            server.getBackend().setVip("13800000001", false);
        }
    }

    /** A user the server gives the simple layout (samsung_show 0) has 同奖分析 and 战绩特征 among the member pages. */
    @Test
    public void simpleLayoutUserHasTheSameAwardAndRecordPages() throws Exception {
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstdetail(false);
        // This account is made VIP; its server layout gives it eight pages and no 独家盘路.
        server.getBackend().setVip("13800000004", true);
        try {
            SignedIn.as(server, "13800000004", "simple123");
            View member = page(open(), "会员", HuiyuanFragment.class);
            List<String> pages = memberPages(member);
            assertTrue(pages.toString(), pages.size() == 8 && !pages.contains("独家盘路"));
            assertShowsRows(member, "同奖分析");
            // 初盘 keeps the matches that opened at the same odds
            View same = memberPage(member, "同奖分析");
            assertTrue(Board.texts(SignedIn.list(same)).contains("红山竞技"));
            // 初盘 narrows the list to two matches and drops 红山竞技.
            same.findViewById(R.id.rb_init_bound).performClick();
            AppLauncher.settle(8000);
            List<String> shown = Board.texts(SignedIn.list(same));
            assertTrue(shown.toString(), shown.contains("共2场比赛符合条件") && !shown.contains("红山竞技"));
            assertShowsRows(member, "战绩特征");
        } finally {
            server.getBackend().setVip("13800000004", false);
        }
    }
}
