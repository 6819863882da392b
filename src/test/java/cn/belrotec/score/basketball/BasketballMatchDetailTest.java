/*
 * Checks a basketball match's detail screen end to end against the StubServer. setUp opens the
 * basketball board, taps the 湖人 row of the 全部 list and follows into the detail activity; most
 * tests then move through its tabs with the tab helper and wait with the shared settle. The tests
 * cover the header and the follow toggle, the live tab's groups and pushed scores, the analysis
 * groups, the comments and member tabs for a guest and for a VIP, and the team page. A screen
 * reached by a click is checked either by following the started activity or through assertStarted,
 * which only inspects the recorded intent.
 */
package cn.belrotec.score.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.info.Screens;
import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.databinding.FragmentMemberZbBinding;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.basketball.detail.HuiyuanBasketBallFragment;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallAnalysisFragment;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallLiveFragment;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.FullScorePage;
import cn.belrotec.score.module.main.model.basketball.detail.member.SuspendInfoFragment;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.LiveBasketPersonalHighest;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.LiveMatchScore;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.adapter.LiveMatchScoreAdapter;
import cn.belrotec.score.module.main.model.basketball.team.BasketTeamInfoActivity;
import cn.belrotec.score.module.main.model.datail.CommentMsgFragment;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.mine.SignedIn;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveMatchScoreItemBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** A basketball match opened from the 全部 list, its four tabs and the team page. */
@RunWith(AppLauncher.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BasketballMatchDetailTest {

    private BasketballBoard board;
    private FragmentActivity detail;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Starts or reuses the server and resets the app's statics before any screen is built.
        server = AppLauncher.startServer();
        // A user who has seen the detail page's guide before.
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstdetail(false);
        board = BasketballBoard.open();
        RecyclerView all = board.basketball.getCurremtFragment(0).getView().findViewById(R.id.rv_match_live);
        BasketballBoard.row(all, "湖人").performClick();
        // The row click starts the detail screen; followStart builds it, and settle lets its first
        // loads finish.
        detail = (FragmentActivity) AppLauncher.followStart().get();
        AppLauncher.settle(10000);
    }

    @After
    public void tearDown() {
        board.close();
    }

    private Fragment tab(int i, Class<? extends Fragment> type) {
        // Selecting the Material tab switches the page. The first fragment of the wanted type
        // among the activity's top-level fragments is returned; if there is none, the test fails
        // and names the missing type.
        TabLayout tabs = detail.findViewById(R.id.tabs);
        tabs.getTabAt(i).select();
        AppLauncher.settle(10000);
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void headerShowsTheLiveMatchAndFollowIsKept() {
        assertTrue(detail instanceof MatchBasketBallDetailActivity);
        List<String> header = Screens.texts(detail.findViewById(R.id.collapsing_layout).getRootView());
        // The header shows both teams and a live score of 78 to 74 with the home side first;
        // anOvertimePointCountsInTheTotal builds on that 78.
        assertTrue(header.toString(), header.contains("湖人") && header.contains("勇士") && header.contains("78 - 74"));

        List<String> live = Screens.texts(tab(0, MatchBasketBallLiveFragment.class).getView());
        assertTrue(live.toString(), live.contains("实时比分") && live.contains("湖人 两分球命中"));

        View favorite = detail.findViewById(R.id.iv_favorite);
        favorite.performClick();
        AppLauncher.settle(5000);
        assertTrue(((Checkable) favorite).isChecked());

        // A second detail screen for the same match id must open already followed. Clicking it
        // again checks that unfollowing works and leaves the match unfollowed when the test ends.
        MatchBasketBallDetailActivity.start(detail, detail, "5001");
        Activity again = AppLauncher.followStart().get();
        AppLauncher.settle(10000);
        assertTrue("the follow was not kept", ((Checkable) again.findViewById(R.id.iv_favorite)).isChecked());
        again.findViewById(R.id.iv_favorite).performClick();
        AppLauncher.settle(5000);
        assertFalse(((Checkable) again.findViewById(R.id.iv_favorite)).isChecked());
    }

    @Test
    public void liveTabShowsThePlayerLeadersOnceWithEightStats() {
        RecyclerView groups = tab(0, MatchBasketBallLiveFragment.class).getView().findViewById(R.id.zhiboList);
        // The live list's adapter holds one entry per group. The leaders group is the entry whose
        // string form begins with its marker, and it must occur exactly once.
        List<?> titles = ((BaseQuickAdapter<?, ?>) groups.getAdapter()).getData();
        int leaders = 0;
        for (Object title : titles) {
            if (String.valueOf(title).startsWith("个人最高##")) {
                leaders++;
            }
        }
        assertEquals("个人最高 rows: " + titles.size(), 1, leaders);
        // lay the groups out as one long page to reach the leaders
        groups.measure(View.MeasureSpec.makeMeasureSpec(groups.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        // Once laid out at that height, every group is bound to a child view, which lets the
        // search below find the leaders view.
        groups.layout(0, 0, groups.getMeasuredWidth(), groups.getMeasuredHeight());
        LiveBasketPersonalHighest highest = Screens.find(groups, LiveBasketPersonalHighest.class);
        assertNotNull("no 个人最高 view", highest);
        // 得分 篮板 助攻 抢断 盖帽 时间 失误 犯规
        assertEquals(8, ((RecyclerView) highest.findViewById(R.id.rv_data_count)).getAdapter().getItemCount());
    }

    /** A bsk.flush.score push of 2 home points in the first overtime (type 5) raises the 78 total, in the list and on the live tab. */
    @Test
    public void anOvertimePointCountsInTheTotal() {
        View live = tab(0, MatchBasketBallLiveFragment.class).getView();
        BasketLiveScoreBean ot = GsonUtils.fromJson("{\"id\":\"5001\",\"if_home\":1,\"score\":2,\"type\":5,\"remain_time\":\"04:30\"}", BasketLiveScoreBean.class);
        DataBasketBallMatchList.getInstance().updateMatchLiveInfo(Collections.singletonList(ot));
        AppLauncher.settle(2000);
        // Worked case: a type 5 push with if_home 1 and score 2 adds 2 points to the home side, so
        // 78 becomes 80. Both the live tab's score view and DataBasketBallMatchList must show 80.
        assertEquals("80", ((TextView) Screens.find(live, LiveMatchScore.class).findViewById(R.id.tv_home_score)).getText().toString());
        assertEquals("80", DataBasketBallMatchList.getInstance().getMatchIdInfo("5001").getHome_score());
    }

    @Test
    public void quarterEventsStayNewestFirstAfterSwitchingQuarters() {
        View live = tab(0, MatchBasketBallLiveFragment.class).getView();
        SegmentTabLayout quarters = live.findViewById(R.id.round_tabs);
        RecyclerView events = live.findViewById(R.id.rv_round_list);
        // Two rounds through 第二节 and back, so the order is checked on a repeat visit as well as on
        // the first; 32-29 is the score expected on the top row.
        for (int i = 0; i < 2; i++) {
            Screens.clickText(quarters, "第二节");
            AppLauncher.settle(3000);
            Screens.clickText(quarters, "第一节");
            AppLauncher.settle(3000);
            // the server lists the first quarter's events oldest first; the page shows the newest on top
            List<BasketLiveMatchScoreItemBean> shown = ((LiveMatchScoreAdapter) events.getAdapter()).getData();
            assertEquals("32-29", shown.get(0).getScore());
        }
    }

    @Test
    public void analysisShowsTheInjuredPlayers() {
        RecyclerView groups = tab(2, MatchBasketBallAnalysisFragment.class).getView().findViewById(R.id.zhiboList);
        // The groups above it (form, head to head) are tall: lay the list out as one long page to reach the injuries.
        groups.measure(View.MeasureSpec.makeMeasureSpec(groups.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, groups.getMeasuredWidth(), groups.getMeasuredHeight());
        List<String> shown = Screens.texts(groups);
        assertTrue(shown.toString(), shown.contains("伤停信息") && shown.contains("湖人7号") && shown.contains("勇士7号"));
        // 场均对比 gives its stat rows room
        View avg = groups.findViewById(R.id.rv_avg_list);
        assertTrue(avg.getHeight() + " " + shown, avg.getHeight() > 0 && shown.contains("篮板"));
    }

    @Test
    public void analysisTotalScoreRangesDoNotOverlap() {
        RecyclerView groups = tab(2, MatchBasketBallAnalysisFragment.class).getView().findViewById(R.id.zhiboList);
        groups.measure(View.MeasureSpec.makeMeasureSpec(groups.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, groups.getMeasuredWidth(), groups.getMeasuredHeight());
        FullScorePage totals = Screens.find(groups, FullScorePage.class);
        assertNotNull("no 总分统计 page", totals);
        List<String> shown = Screens.texts(totals);
        // The total-score buckets must be "160-" and then "161-170", with no "160-170" bucket that
        // would share 160 with the bucket next to it.
        assertTrue(shown.toString(), shown.contains("160-") && shown.contains("161-170") && !shown.contains("160-170"));
    }

    @Test
    public void analysisRankingSwitchesToTheHalfGame() {
        RecyclerView groups = tab(2, MatchBasketBallAnalysisFragment.class).getView().findViewById(R.id.zhiboList);
        // 赛前指数 comes first, with the server's pre-match lines
        List<String> odds = Screens.texts(groups.getChildAt(0));
        assertTrue(odds.toString(), odds.contains("赛前指数") && odds.contains("-4.5") && odds.contains("221.5"));
        // The ranking group is the list's second child. Before the switch it shows the full-game
        // figure 116.0 and not the half-game 57.7; after cb_Check2 is clicked the reverse holds.
        View ranking = groups.getChildAt(1);
        List<String> full = Screens.texts(ranking);
        assertTrue(full.toString(), full.contains("积分排名") && full.contains("116.0") && !full.contains("57.7"));
        ranking.findViewById(R.id.cb_Check2).performClick();
        AppLauncher.settle(5000);
        List<String> half = Screens.texts(ranking);
        assertTrue(half.toString(), half.contains("57.7") && !half.contains("116.0"));
    }

    @Test
    public void commentingAsksAGuestToSignIn() {
        // Tab 1 is the comments page; a guest who taps the input is sent to sign in instead of
        // typing.
        Fragment comments = tab(1, CommentMsgFragment.class);
        assertTrue(Screens.texts(comments.getView()).contains("文明观赛，理性评论"));
        comments.getView().findViewById(R.id.et_input).performClick();
        assertStarted(LoginActivity.class);
    }

    @Test
    public void memberTabOffersVipToAGuestAndPayingAsksToSignIn() {
        Fragment member = tab(3, HuiyuanBasketBallFragment.class);
        // its one page: the tab bar row stays hidden, as it does with a single title
        assertEquals("伤停信息", ((SlidingTabLayout) member.getView().findViewById(R.id.tabs)).getTitleView(0).getText().toString());
        View open = member.getView().findViewById(R.id.tv_open_renew);
        assertTrue("no VIP offer shown", open.isShown());
        open.performClick();
        assertStarted(LoginActivity.class);
    }

    @Test
    public void lockedInjuryPageOpensTheMemberExamples() {
        Fragment member = tab(3, HuiyuanBasketBallFragment.class);
        View example = null;
        for (Fragment f : member.getChildFragmentManager().getFragments()) {
            if (f instanceof SuspendInfoFragment) {
                // The member example link sits in the page's data-binding layout, inside its
                // lyEmpty include; the loop keeps the last SuspendInfoFragment it finds.
                example = ((FragmentMemberZbBinding) DataBindingUtil.getBinding(f.getView())).lyEmpty.tvMemberExamply;
            }
        }
        assertTrue("no locked 伤停信息 page", example != null && example.isShown());
        example.performClick();
        assertStarted(MemberExamplesActivity.class);
    }

    @Test
    public void injuryMemberPageShowsItsRowsToAVip() throws Exception {
        // The VIP flag is stored in the server, which outlives this test, so the finally clears it
        // and signs out even when an assertion fails.
        server.getBackend().setVip("13800000002", true);
        try {
            SignedIn.as(server, "13800000002", "abc12345");
            // The detail screen that is already open was loaded for a guest, so a new one for the
            // same match is opened and its member tab loads for the signed-in account.
            MatchBasketBallDetailActivity.start(detail, detail, "5001");
            detail = (FragmentActivity) AppLauncher.followStart().get();
            AppLauncher.settle(10000);
            Fragment member = tab(3, HuiyuanBasketBallFragment.class);
            View injuries = null;
            for (Fragment f : member.getChildFragmentManager().getFragments()) {
                if (f instanceof SuspendInfoFragment) {
                    injuries = f.getView();
                }
            }
            assertNotNull("no 伤停信息 page", injuries);
            // Passes when the page's list shows at least one row.
            assertTrue(Screens.texts(injuries).toString(), SignedIn.rows(SignedIn.list(injuries)) > 0);
        } finally {
            server.getBackend().setVip("13800000002", false);
            SignedIn.out();
        }
    }

    @Test
    public void teamLogoOpensTheTeamPage() {
        // The home logo opens the home team's page, and that page must show 湖人.
        detail.findViewById(R.id.iv_home_logo).performClick();
        Activity team = AppLauncher.followStart().get();
        AppLauncher.settle(10000);
        assertTrue(team instanceof BasketTeamInfoActivity);
        List<String> shown = Screens.texts(team.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("湖人"));
    }

    private static void assertStarted(Class<? extends Activity> type) {
        // getNextStartedActivity removes the intent it returns, so each call of assertStarted
        // consumes one start; the check compares the class name of the intent's component.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
    }
}
