/*
 * Drives the 彩王 tab of MainActivity under Robolectric against the server that AppLauncher starts.
 * It checks the prize, member, streak, honour, league and points boards, the plan market and its
 * parlay row, the day's match picker, and the hot-plans screen. Each test gets a fresh server and
 * a signed-out user from setUp. Most tests reach the tab through experts(), which also empties
 * Visit's record of started intents, so a later Visit.started() returns the intent caused by the
 * test's own tap. Tests that need a user call Visit.signIn first and then open the tab.
 */
package cn.belrotec.score.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.home.Visit;
import cn.belrotec.score.info.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.bean.ExpertHotByHotBean;
import cn.belrotec.score.module.expert.model.ExpertRankCommonFragment;
import cn.belrotec.score.module.expert.model.ExpertLeagueListRankFragment;
import cn.belrotec.score.module.expert.model.ExpertMarketFragment;
import cn.belrotec.score.module.expert.model.ExpertRankFragment;
import cn.belrotec.score.module.expert.model.market.MarketCommonFragment;
import cn.belrotec.score.module.expert.model.plan.choose.FragmentPointSingleChoose;
import cn.belrotec.score.module.expert.model.prix.ExpertPrixRankFragment;
import cn.belrotec.score.module.expert.model.rankPoint.ExpertPointRankFragment;
import cn.belrotec.score.module.extend.HotExpertPlanActivity;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.utils.local.SPUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The 彩王 tab: leaderboards (and their 上榜 help), plan market, the day's matches; hot plans. */
@RunWith(AppLauncher.Runner.class)
public class ExpertTabsTest {

    /**
     * Kept so tests can sign in against it and query it directly, as the hot-plans test does with
     * Visit.ask.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test, so a follow or a saved plan from one test cannot change another's
        // lists.
        server = AppLauncher.startServer();
        // Written before any screen starts, so every test begins with the same stored LAST_SGIN
        // value.
        SPUtils.put("LAST_SGIN", " ");
        // Clears the user singleton so each test starts signed out. The first tap in
        // gettingOnTheBoardNeedsASignedInUser depends on this to land on LoginActivity.
        DataUserInfo.getInstance().setUserInfoDataBean(null);
    }

    /** Starts the app and opens its 彩王 tab. */
    private static MainActivity experts() {
        MainActivity main = Visit.main();
        // The bottom bar's first child holds the item views, and index 3 is the fourth item, the
        // 彩王 tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bnb_home)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        // Gives the tab's pages time to request and bind their data before any fragment or row is
        // looked up.
        AppLauncher.settle(15000);
        // Drops the intents recorded while the app started, so started() in a test sees only what
        // its own taps launch.
        Visit.clearStarted();
        return main;
    }

    /**
     * Needs a page that already has a view. getView() returns null for a fragment that was never
     * created, and the lookup would then throw.
     */
    private static RecyclerView list(Fragment page, int id) {
        return page.getView().findViewById(id);
    }

    @Test
    public void theLeaderboardListsTheServersExpertsAndOpensOne() {
        MainActivity main = experts();
        ExpertPrixRankFragment rank = Visit.fragment(main, ExpertPrixRankFragment.class);
        RecyclerView rows = list(rank, R.id.rv_recycle);
        // Two or more rows, because the later level tab must show a different, smaller set in the
        // same RecyclerView.
        assertTrue("no experts ranked", rows.getAdapter().getItemCount() >= 2);
        // the first board (MARKETTYPE_TAB 2) heads its columns 胜率, 回报率
        assertEquals("胜率", ((TextView) rank.getView().findViewById(R.id.data_info_text1)).getText().toString());

        Visit.clickRow(rows, 0);
        Intent expert = Visit.started();
        assertEquals("ExpertPersonDetailActivity", Visit.name(expert));
        // 201 is the id the server sends for the top-ranked expert. The row passes it as a String
        // extra, not as a number.
        assertEquals("201", expert.getStringExtra("EXPERT_USER_ID"));

        // 初级场 ranks the experts of that level only
        Screens.clickText(rank.getView().findViewById(R.id.tabs), "初级场");
        AppLauncher.settle(5000);
        // rows is the same RecyclerView as before, so its adapter now holds the 初级场 result:
        // exactly two experts, the second one tagged 篮球专家.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(Screens.texts(Visit.row(rows, 1)).toString(), Screens.texts(Visit.row(rows, 1)).contains("篮球专家"));
    }

    @Test
    public void pickingAMonthlyBoardOffersItsFirstPlacePopup() {
        MainActivity main = experts();
        ExpertPrixRankFragment rank = Visit.fragment(main, ExpertPrixRankFragment.class);
        Visit.tap(rank.getView().findViewById(R.id.tv_data_time));
        NumberPicker boards = Screens.find(main.getWindow().getDecorView(), NumberPicker.class);
        boards.setValue(2);
        Visit.tap(((View) boards.getParent().getParent()).findViewById(R.id.tv_finish));
        assertFalse("the monthly first-place popup was not offered",
                ((String) SPUtils.get("WINNER_FIRST_MONTH_SPF_DATE_HIGHT", "")).isEmpty());
    }

    @Test
    public void gettingOnTheBoardNeedsASignedInUser() throws Exception {
        View board = Visit.fragment(experts(), ExpertPrixRankFragment.class).getView().findViewById(R.id.bt_caiwang);
        Visit.tap(board);
        assertEquals("LoginActivity", Visit.startedName());

        Visit.signIn(server, "13800000001", "123456");
        board = Visit.fragment(experts(), ExpertPrixRankFragment.class).getView().findViewById(R.id.bt_caiwang);
        Visit.tap(board);
        Intent help = Visit.started();
        assertEquals("HomePublishHelpActivity", Visit.name(help));
        Activity page = Visit.open(HomePublishHelpActivity.class, help);
        Visit.tap(page.findViewById(R.id.tv_toolbar_menu));
        Intent rules = Visit.started();
        assertEquals("UserUniversityDetailActivity", Visit.name(rules));
    }

    @Test
    public void theMarketListsPlansAndOpensOne() {
        MainActivity main = experts();
        MarketCommonFragment market = Visit.fragment(main, MarketCommonFragment.class);
        RecyclerView plans = list(market, R.id.recycleView);
        assertEquals(5, plans.getAdapter().getItemCount());
        Visit.clickRow(plans, 0);
        Intent plan = Visit.started();
        assertEquals("ExpertPlanDetailActivity", Visit.name(plan));
        assertEquals("4001", plan.getStringExtra("EXPERT_PLAN_ID"));

        // 成功率 7天胜率 puts the plans of the expert best by it first
        Visit.tap(market.getView().findViewById(R.id.tv_success));
        NumberPicker rates = Screens.find(main.getWindow().getDecorView(), NumberPicker.class);
        rates.setValue(1);
        Visit.tap(((View) rates.getParent().getParent()).findViewById(R.id.tv_finish));
        assertTrue(Screens.texts(Visit.row(plans, 0)).toString(), Screens.texts(Visit.row(plans, 0)).contains("红单王者"));

        // the 亚洲 tab keeps the plans of its play types
        Fragment markets = Visit.fragment(main, ExpertMarketFragment.class);
        Screens.clickText(markets.getView().findViewById(R.id.tab), "亚洲");
        AppLauncher.settle(5000);
        // Index 1 of the child fragment list is the 亚洲 page. This relies on the pages being added
        // in tab order.
        RecyclerView asian = list(markets.getChildFragmentManager().getFragments().get(1), R.id.recycleView);
        assertEquals(3, asian.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(Screens.texts(Visit.row(asian, i)).toString().contains("亚洲"));
        }
    }

    @Test
    public void theMarketsParlayShowsItsBetAndOpensTheParlayDetail() {
        MarketCommonFragment market = Visit.fragment(experts(), MarketCommonFragment.class);
        RecyclerView plans = list(market, R.id.recycleView);
        List<String> row = Screens.texts(Visit.row(plans, 2));
        assertTrue(row.toString(), row.contains("两场串关：国米稳胆加一场客胜") && row.contains("备单串关 2场2串1")
                && row.contains("方案金额：¥2"));
        Visit.clickRow(plans, 2);
        Intent plan = Visit.started();
        assertEquals("ExpertRopePlanDetailActivity", Visit.name(plan));
        List<String> shown = Screens.texts(Visit.open(ExpertRopePlanDetailActivity.class, plan));
        assertTrue(shown.toString(), shown.contains("共2场：2串1") && shown.contains("共计：1注") && shown.contains("¥2"));
    }

    @Test
    public void theMarketsLeagueFilterOpensFromItsBar() {
        MarketCommonFragment market = Visit.fragment(experts(), MarketCommonFragment.class);
        TextView league = market.getView().findViewById(R.id.tv_league);
        assertEquals("赛事", league.getText().toString());
        Visit.tap(league);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void writingAPlanStartsFromTheDaysMatches() {
        FragmentPointSingleChoose pick = Visit.fragment(experts(), FragmentPointSingleChoose.class);
        RecyclerView matches = list(pick, R.id.swipe_target);
        // the handicap win/draw/lose odds of the first match
        View first = Visit.row(matches, 0);
        assertEquals("胜 3.05", ((TextView) first.findViewById(R.id.spt_rqspf_win_cll)).getText().toString());
        // Checked before the tab switch, so the later assertion proves the reload brought 周二001 in
        // rather than it having been there all along.
        assertFalse(Screens.texts(Visit.row(matches, matches.getAdapter().getItemCount() - 1)).contains("周二001"));
        // the next day's tab lists that day's matches, tomorrow's 周二001 last
        ((TabLayout) pick.getView().findViewById(R.id.tl_select)).getTabAt(1).select();
        AppLauncher.settle(5000);
        assertTrue(Screens.texts(Visit.row(matches, matches.getAdapter().getItemCount() - 1)).contains("周二001"));
    }

    @Test
    public void theMemberBoardShowsEachExpertsLevel() {
        Fragment ranks = Visit.fragment(experts(), ExpertRankFragment.class);
        Screens.clickText(ranks.getView(), "会员");
        AppLauncher.settle(5000);
        for (Fragment board : ranks.getChildFragmentManager().getFragments()) {
            if (board instanceof ExpertRankCommonFragment && "7".equals(board.getArguments().getString("MARKETTYPE_TAB"))) {
                View first = Visit.row(list(board, R.id.recyclerView), 0);
                assertEquals("6级", ((TextView) first.findViewById(R.id.data_info_text1)).getText().toString());
                // Returning here ends the test as passed. Only a loop that finds no matching child
                // falls through to the AssertionError below.
                return;
            }
        }
        throw new AssertionError("no member board");
    }

    @Test
    public void aFollowOnTheStreakBoardStaysWhenItsRowsRedraw() throws Exception {
        Visit.signIn(server, "13800000001", "123456");
        Fragment ranks = Visit.fragment(experts(), ExpertRankFragment.class);
        Screens.clickText(ranks.getView().findViewById(R.id.tab_layout), "连红");
        AppLauncher.settle(5000);
        for (Fragment board : ranks.getChildFragmentManager().getFragments()) {
            if (board instanceof ExpertRankCommonFragment && "4".equals(board.getArguments().getString("MARKETTYPE_TAB"))) {
                RecyclerView rows = list(board, R.id.recyclerView);
                Visit.tap(Visit.row(rows, 0).findViewById(R.id.check_attach));
                rows.getAdapter().notifyDataSetChanged();
                assertEquals("已关注", ((TextView) Visit.row(rows, 0).findViewById(R.id.check_attach)).getText().toString());
                return;
            }
        }
        throw new AssertionError("no streak board");
    }

    @Test
    public void theHonourBoardReachedStraightFromTheStreakBoardListsItsExperts() {
        Fragment ranks = Visit.fragment(experts(), ExpertRankFragment.class);
        View tabs = ranks.getView().findViewById(R.id.tab_layout);
        Screens.clickText(tabs, "连红");
        AppLauncher.settle(5000);
        Screens.clickText(tabs, "荣誉");
        AppLauncher.settle(5000);
        for (Fragment board : ranks.getChildFragmentManager().getFragments()) {
            if (board instanceof ExpertRankCommonFragment && "5".equals(board.getArguments().getString("MARKETTYPE_TAB"))) {
                assertEquals(4, list(board, R.id.recyclerView).getAdapter().getItemCount());
                return;
            }
        }
        throw new AssertionError("no honour board");
    }

    @Test
    public void theLeagueBoardRanksTheExpertsOfTheLeagueTapped() {
        Fragment ranks = Visit.fragment(experts(), ExpertRankFragment.class);
        Screens.clickText(ranks.getView(), "联赛榜");
        AppLauncher.settle(5000);
        Fragment board = Visit.fragment(ranks.getActivity(), ExpertLeagueListRankFragment.class);
        RecyclerView leagues = list(board, R.id.rv_tab);
        assertTrue(Screens.texts(Visit.row(leagues, 2)).contains("西甲"));
        Visit.clickRow(leagues, 2);
        RecyclerView experts = list(board, R.id.recyclerView);
        assertEquals(1, experts.getAdapter().getItemCount());
        assertTrue(Screens.texts(Visit.row(experts, 0)).contains("红单王者"));
    }

    @Test
    public void thePointsBoardSortsByTheTappedColumnAndLightsItsArrow() {
        Fragment ranks = Visit.fragment(experts(), ExpertRankFragment.class);
        Screens.clickText(ranks.getView(), "积分");
        AppLauncher.settle(5000);
        Fragment points = Visit.fragment(ranks.getActivity(), ExpertPointRankFragment.class);
        View board = points.getView();
        RecyclerView rows = list(points, R.id.rv_recycle);
        assertEquals("赢球大师", name(rows));
        assertEquals(R.drawable.expert_rank_pic17_d, arrow(board, R.id.iv_bottom_3_1));

        Visit.tap(board.findViewById(R.id.ll_order_0_1));
        assertEquals("红单王者", name(rows));
        assertEquals(R.drawable.expert_rank_pic17_d, arrow(board, R.id.iv_bottom_0_1));
        assertEquals(R.drawable.expert_rank_pic17, arrow(board, R.id.iv_bottom_3_1));

        // 回报率榜 ranks the best return first, and its up arrow the lowest
        Screens.clickText(board.findViewById(R.id.tabs), "回报率榜");
        AppLauncher.settle(5000);
        assertEquals("赢球大师", name(rows));
        Visit.tap(board.findViewById(R.id.ll_order_0));
        assertEquals("盘口猎手", name(rows));
    }

    /**
     * The expert name in row 0, used to see which expert the current sort puts first.
     */
    private static String name(RecyclerView rows) {
        return ((TextView) Visit.row(rows, 0).findViewById(R.id.tv_man_name)).getText().toString();
    }

    private static int arrow(View board, int id) {
        // Robolectric's drawable shadow keeps the resource id the drawable was loaded from, so the
        // lit and unlit arrows can be told apart by R.drawable id.
        return shadowOf(((ImageView) board.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void hotPlansListTheServersMatchesAndKeepAFollow() throws Exception {
        MainActivity main = Visit.main();
        Visit.clearStarted();
        HotExpertPlanActivity.start(main, main);
        Activity hot = AppLauncher.followStart().get();
        AppLauncher.settle(10000);
        RecyclerView matches = hot.findViewById(R.id.recyclerView);
        assertTrue(matches.getAdapter().getItemCount() > 0);

        String id = ((ExpertHotByHotBean) ((BaseQuickAdapter<?, ?>) matches.getAdapter()).getItem(0)).getId();
        Visit.row(matches, 0).findViewById(R.id.btn_star).performClick();
        AppLauncher.settle(3000);
        // The JSON of data must hold "id":"<that id>". For an id of 88, for example, the text
        // searched is "id":"88".
        assertTrue("the follow was not kept", Visit.ask(server, "Home/getMatchFocuse", "type=1").get("data").toString()
                .contains("\"id\":\"" + id + "\""));
    }
}
