/*
 * Drives the basketball part of the main screen through a BasketballBoard that is opened fresh for
 * each test after the server starts, and checks what its lists and top bar show. Tabs are reached
 * by index through board.tab. As the tests use them, 0 is the 全部 list, 1 the schedule, 2 the
 * results, 3 the injury list and 4 the followed matches. Most steps click a view and then call
 * AppLauncher.settle before reading the screen, because requests and list refreshes land after the
 * click. Filter, search and history screens are opened by a click and picked up with
 * AppLauncher.followStart.
 */
package cn.belrotec.score.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import cn.belrotec.score.info.Screens;
import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.module.main.model.basketball.BasketBallFilterActivity;
import cn.belrotec.score.module.main.model.basketball.BasketBallHistroyFocuseActivity;
import cn.belrotec.score.module.main.model.basketball.MatchBasketBallFragment;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallMatchLiveAdapter;
import cn.belrotec.score.module.main.model.basketball.search.BasketMatchSearchActivity;
import cn.belrotec.score.utils.GsonUtils;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The basketball lists of the 比赛 tab against the stand-in server. */
@RunWith(AppLauncher.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BasketballMatchListsTest {

    /**
     * Holds the main activity, its center fragment and its basketball fragment for one test; it is
     * rebuilt in setUp and released in tearDown, so no test reads another test's screen.
     */
    private BasketballBoard board;

    @Before
    public void setUp() throws Exception {
        // Started before the board opens, so the list loads made while opening can be answered.
        AppLauncher.startServer();
        board = BasketballBoard.open();
    }

    @After
    public void tearDown() {
        // Pairs with the open in setUp so each test ends with its board released.
        board.close();
    }

    @Test
    public void allListFollowShowsOnTheFocusTabAndUnfollowDropsIt() {
        // getCurremtFragment(0) is the 全部 page; its rv_match_live must list all three teams before
        // anything is clicked.
        RecyclerView all = board.basketball.getCurremtFragment(0).getView().findViewById(R.id.rv_match_live);
        List<String> shown = Screens.texts(all);
        assertTrue(shown.toString(), shown.contains("湖人") && shown.contains("勇士") && shown.contains("广东"));

        // Starring the 湖人 row follows that match, and settle lets the follow finish before the
        // focus tab is read.
        BasketballBoard.row(all, "湖人").findViewById(R.id.btn_star).performClick();
        AppLauncher.settle(5000);

        // The focus tab must show 湖人 and must not show 广东, which was never starred.
        RecyclerView focus = board.tab(4).findViewById(R.id.rv_match_live);
        AppLauncher.settle(5000);
        assertNotNull(Screens.texts(focus).toString(), BasketballBoard.row(focus, "湖人"));
        assertNull(BasketballBoard.row(focus, "广东"));

        // Unstars from the focus list itself. Switching to tab 0 and back to tab 4 shows the focus
        // page again so its list reloads. The focus view captured earlier is read again, so this
        // relies on the page keeping its view across the switch.
        BasketballBoard.row(focus, "湖人").findViewById(R.id.btn_star).performClick();
        AppLauncher.settle(5000);
        board.tab(0);
        board.tab(4);
        AppLauncher.settle(5000);
        assertNull(BasketballBoard.row(focus, "湖人"));
    }

    /** A match in overtime (states 5 to 7) counts as in progress, so the all list sorts it with the live matches. */
    @Test
    public void anOvertimeMatchSortsWithTheLiveMatches() {
        // Only the parsed match_state matters here. The compare state for 4 is the reference, and
        // 5, 6 and 7 must each give the same value; for example, {"match_state":"6"} must equal
        // the value for 4. No screen is read, though setUp still opens the board.
        int live = GsonUtils.fromJson("{\"match_state\":\"4\"}", BasketBallCellInfo.class).getCompareState();
        for (String state : new String[] {"5", "6", "7"}) {
            assertEquals("state " + state, live, GsonUtils.fromJson("{\"match_state\":\"" + state + "\"}", BasketBallCellInfo.class).getCompareState());
        }
    }

    @Test
    public void allListBlinksTheRunningMatchsMinuteMarkOnATick() {
        RecyclerView all = board.basketball.getCurremtFragment(0).getView().findViewById(R.id.rv_match_live);
        View mark = BasketballBoard.row(all, "湖人").findViewById(R.id.duration_1);
        // The tick is called on the adapter directly rather than waiting for a timer, and the
        // minute mark on the 湖人 row only has to change visibility, in either direction.
        int before = mark.getVisibility();
        ((BasketBallMatchLiveAdapter) all.getAdapter()).onTick();
        assertNotEquals(before, mark.getVisibility());
    }

    @Test
    public void aRestoredBoardShowsItsListOnTheRestoredPages() {
        // Saving the live main activity's state and building a new MainActivity from that Bundle
        // recreates it the way the system would, so its fragments come back from the saved state.
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(board.main, state);
        ActivityController<MainActivity> restored = Robolectric.buildActivity(MainActivity.class).setup(state);
        try {
            // A long settle, as the restored activity reloads its pages.
            AppLauncher.settle(20000);
            MatchBasketBallFragment basketball = null;
            // MatchBasketBallFragment sits one level down, inside a child manager of a top-level
            // fragment. The last match found wins, and if none is found the null causes the
            // getCurremtFragment call below to throw.
            for (Fragment center : restored.get().getSupportFragmentManager().getFragments()) {
                for (Fragment f : center.getChildFragmentManager().getFragments()) {
                    if (f instanceof MatchBasketBallFragment) {
                        basketball = (MatchBasketBallFragment) f;
                    }
                }
            }
            // The restored 全部 page must have a view, and its list must show 湖人 again.
            View all = basketball.getCurremtFragment(0).getView();
            assertNotNull(all);
            assertTrue(Screens.texts(all).toString(), Screens.texts(all).contains("湖人"));
        } finally {
            // Takes the restored activity down in finally, so it does not outlive the test even
            // when an assertion fails.
            restored.pause().stop().destroy();
        }
    }

    @Test
    public void theTopBarShowsTheSelectedTabsIcons() {
        // The bar is the center fragment's view and is read after each tab switch. Each tab shows
        // its own icons and hides the others'; for example, tab 3 shows iv_sort_num and hides
        // iv_setting and tv_histroy.
        View bar = board.center.getView();
        board.tab(3);
        assertEquals(View.VISIBLE, bar.findViewById(R.id.iv_sort_num).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.iv_setting).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.tv_histroy).getVisibility());
        board.tab(4);
        assertEquals(View.VISIBLE, bar.findViewById(R.id.tv_histroy).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.iv_sort_num).getVisibility());
        board.tab(0);
        assertEquals(View.VISIBLE, bar.findViewById(R.id.iv_setting).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.tv_histroy).getVisibility());
    }

    @Test
    public void theLeagueRowStaysHiddenOnTheInjuryTabWhenTheAppTypeChanges() {
        // fiilter_tabs is looked up in the basketball fragment's view, not in the center bar.
        View bar = board.basketball.getView();
        board.tab(3);
        assertEquals(View.GONE, bar.findViewById(R.id.fiilter_tabs).getVisibility());
        // Posting the app type on the bus makes the fragment react to it; after settle, the row
        // must still be hidden because tab 3 is selected.
        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).postData(BaseApplication.simple_app);
        AppLauncher.settle(2000);
        assertEquals(View.GONE, bar.findViewById(R.id.fiilter_tabs).getVisibility());
    }

    @Test
    public void scheduleDayTabLoadsThatDaysMatches() {
        // Picks index 1 of the schedule's day strip; the list must then hold 辽宁 and 广东 and no 湖人
        // match.
        View schedule = board.tab(1);
        com.google.android.material.tabs.TabLayout days = schedule.findViewById(R.id.tabs);
        days.getTabAt(1).select();
        AppLauncher.settle(5000);
        RecyclerView list = schedule.findViewById(R.id.list);
        List<String> shown = Screens.texts(list);
        assertTrue(shown.toString(), shown.contains("辽宁") && shown.contains("广东"));
        assertFalse(shown.contains("湖人"));
    }

    @Test
    public void resultFollowShowsInTheFollowHistory() {
        // Day index 5 on the results tab holds the 凯尔特人 match, which is starred here.
        View results = board.tab(2);
        com.google.android.material.tabs.TabLayout days = results.findViewById(R.id.tabs);
        days.getTabAt(5).select();
        AppLauncher.settle(5000);
        RecyclerView list = results.findViewById(R.id.list);
        assertNotNull(Screens.texts(list).toString(), BasketballBoard.row(list, "凯尔特人"));
        BasketballBoard.row(list, "凯尔特人").findViewById(R.id.btn_star).performClick();
        AppLauncher.settle(5000);

        // tv_histroy shows on tab 4, so the tab is switched before the history button is clicked.
        board.tab(4);
        board.center.getView().findViewById(R.id.tv_histroy).performClick();
        Activity history = AppLauncher.followStart().get();
        AppLauncher.settle(10000);
        assertTrue(history instanceof BasketBallHistroyFocuseActivity);
        // The history page must list the followed result with 凯尔特人 and 热火, and must not list 湖人.
        List<String> shown = Screens.texts(history.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("凯尔特人") && shown.contains("热火"));
        assertFalse(shown.contains("湖人"));
    }

    @Test
    public void injuryListFiltersByTeam() {
        // Tab 3 lists entries named by team and number, with both teams shown at first.
        View suspend = board.tab(3);
        RecyclerView list = suspend.findViewById(R.id.rv_match_live);
        List<String> shown = Screens.texts(list);
        assertTrue(shown.toString(), shown.contains("湖人7号") && shown.contains("勇士7号"));

        // iv_sort_num opens a team picker dialog; picking 勇士 and confirming must narrow the same
        // list to 勇士7号 only.
        board.center.getView().findViewById(R.id.iv_sort_num).performClick();
        AppLauncher.settle(5000);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView teams = dialog.findViewById(R.id.rv_list);
        BasketballBoard.row(teams, "勇士").performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        AppLauncher.settle(5000);
        shown = Screens.texts(list);
        assertTrue(shown.toString(), shown.contains("勇士7号"));
        assertFalse(shown.contains("湖人7号"));
    }

    @Test
    public void leagueFilterShowsOnlyTheTickedLeagues() {
        // The first pick ticks CBA alone, so 广东 stays and 湖人 goes. The second pick ticks NBA as
        // well, which brings 湖人 back beside 广东. The same list view is read both times, so the
        // filter has to act on the list in place.
        pickLeague("CBA");
        RecyclerView all = board.basketball.getCurremtFragment(0).getView().findViewById(R.id.rv_match_live);
        List<String> shown = Screens.texts(all);
        assertTrue(shown.toString(), shown.contains("广东"));
        assertFalse(shown.contains("湖人"));

        pickLeague("NBA");
        shown = Screens.texts(all);
        assertTrue(shown.toString(), shown.contains("广东") && shown.contains("湖人"));
    }

    /** Opens the filter from the 全部 tab, ticks one more league on its 一级 page and confirms. */
    private void pickLeague(String league) {
        // Opens the filter from the center bar and catches it with followStart; if the league's
        // row is missing, the assert prints every text on the screen.
        board.center.getView().findViewById(R.id.iv_filter).performClick();
        Activity filter = AppLauncher.followStart().get();
        AppLauncher.settle(5000);
        assertTrue(filter instanceof BasketBallFilterActivity);
        View row = BasketballBoard.row(filter.findViewById(R.id.list), league);
        assertNotNull(Screens.texts(filter.getWindow().getDecorView()).toString(), row);
        row.findViewById(R.id.checkbox).performClick();
        filter.findViewById(R.id.btn_ok).performClick();
        AppLauncher.settle(5000);
        // Confirming must finish the filter screen.
        assertTrue(filter.isFinishing());
    }

    @Test
    public void searchFindsMatchesByTeamName() {
        // Opens search from the center bar, types 湖人, chooses tab 1 of the strip, then runs the
        // query with tv_search.
        board.center.getView().findViewById(R.id.iv_find).performClick();
        Activity search = AppLauncher.followStart().get();
        AppLauncher.settle(5000);
        assertTrue(search instanceof BasketMatchSearchActivity);
        ((EditText) search.findViewById(R.id.search_edit)).setText("湖人");
        ViewGroupTabs.click(search.findViewById(R.id.tab_layout), 1);
        AppLauncher.settle(5000);
        search.findViewById(R.id.tv_search).performClick();
        AppLauncher.settle(5000);
        // The pager's texts must include 湖人 and 勇士 and must not include 广东.
        List<String> shown = Screens.texts(search.findViewById(R.id.view_pager));
        assertTrue(shown.toString(), shown.contains("湖人") && shown.contains("勇士"));
        assertFalse(shown.contains("广东"));
    }

    /** Clicks the i-th tab of a flyco tab strip. */
    static final class ViewGroupTabs {
        /**
         * Relies on the strip's layout: child 0 is a ViewGroup whose i-th child is the tab view.
         * An index past the tab count gives null, and performClick then throws a
         * NullPointerException.
         */
        static void click(View strip, int i) {
            ((android.view.ViewGroup) ((android.view.ViewGroup) strip).getChildAt(0)).getChildAt(i).performClick();
        }
    }
}
