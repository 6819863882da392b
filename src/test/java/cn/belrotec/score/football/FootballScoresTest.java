package cn.belrotec.score.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.info.Screens;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.adapter.MatchLiveAdapter;
import cn.belrotec.score.module.main.model.FilterActivity;
import cn.belrotec.score.module.main.model.HistroyFocuseActivity;
import cn.belrotec.score.module.main.model.search.MatchSearchActivity;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.local.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The football lists of the 比赛 tab against the stand-in server. */
@RunWith(AppLauncher.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FootballScoresTest {

    private Board board;

    @Before
    public void setUp() throws Exception {
        AppLauncher.startServer();
        board = Board.open();
    }

    @Test
    public void allListFollowShowsOnTheFocusTabAndUnfollowDropsIt() {
        RecyclerView all = board.tab(0).findViewById(R.id.rv_match_live);
        List<String> shown = Board.texts(all);
        assertTrue(shown.toString(), shown.contains("曼城") && shown.contains("阿森纳") && shown.contains("皇家马德里"));
        assertFalse("a finished match is not live", shown.contains("切尔西"));
        // 足彩 keeps the one 足彩 match, of the 英冠 (neither 一级 nor 竞争); 一级, the list's first filter, comes back
        View filters = board.football.getView().findViewById(R.id.fiilter_tabs);
        Screens.clickText(filters, "足彩");
        AppLauncher.settle(5000);
        List<String> lottery = Board.texts(all);
        Screens.clickText(filters, "一级");
        AppLauncher.settle(5000);
        assertTrue(lottery.toString(), lottery.contains("利兹联") && !lottery.contains("曼城"));

        Board.row(all, "曼城").findViewById(R.id.btn_star).performClick();
        AppLauncher.settle(5000);

        RecyclerView focus = board.tab(4).findViewById(R.id.rv_match_live);
        AppLauncher.settle(5000);
        assertNotNull(Board.texts(focus).toString(), Board.row(focus, "曼城"));
        assertNull(Board.row(focus, "皇家马德里"));

        Board.row(focus, "曼城").findViewById(R.id.btn_star).performClick();
        AppLauncher.settle(5000);
        board.tab(0);
        board.tab(4);
        AppLauncher.settle(5000);
        assertNull(Board.row(focus, "曼城"));
    }

    @Test
    public void aStarTapOnTheBannerRowDoesNotCrash() {
        RecyclerView all = board.tab(0).findViewById(R.id.rv_match_live);
        boolean banner = false;
        for (int i = 0; i < all.getChildCount(); i++) {
            View row = all.getChildAt(i);
            if (all.getChildViewHolder(row).getItemViewType() == MatchLiveAdapter.ITEM_BANNER_CELL) {
                banner = true;
                View star = row.findViewById(R.id.btn_star);
                if (star != null) {
                    star.performClick();
                }
            }
        }
        assertTrue("no banner row", banner);
    }

    @Test
    public void theOddsSwitchShowsTheScoreTableInTheRows() {
        RecyclerView all = board.tab(0).findViewById(R.id.rv_match_live);
        assertEquals(View.GONE, Board.row(all, "皇家马德里").findViewById(R.id.lable_score_container).getVisibility());

        Screens.clickText(board.football.getView(), "显示指数");
        AppLauncher.settle(5000);
        assertEquals(1, SPUtils.get("Data_type", 0));
        assertEquals(View.VISIBLE, Board.row(all, "皇家马德里").findViewById(R.id.lable_score_container).getVisibility());
        assertNotNull(Screens.withText(board.football.getView(), "隐藏指数"));
    }

    @Test
    public void scheduleDayTabsLoadThatDaysMatches() {
        View schedule = board.tab(1);
        RecyclerView list = schedule.findViewById(R.id.list);
        TabLayout days = schedule.findViewById(R.id.tabs);
        days.getTabAt(1).select();
        AppLauncher.settle(5000);
        List<String> shown = Board.texts(list);
        assertTrue(shown.toString(), shown.contains("北京国安") && shown.contains("成都蓉城"));
        assertFalse(shown.contains("国际米兰"));

        days.getTabAt(0).select();
        AppLauncher.settle(5000);
        shown = Board.texts(list);
        assertTrue(shown.toString(), shown.contains("国际米兰") && shown.contains("利物浦"));
        assertFalse(shown.contains("北京国安"));
    }

    @Test
    public void resultDayTabShowsThatDaysFinishedMatches() {
        View results = board.tab(2);
        RecyclerView list = results.findViewById(R.id.list);
        ((TabLayout) results.findViewById(R.id.tabs)).getTabAt(5).select();
        AppLauncher.settle(5000);
        List<String> shown = Board.texts(list);
        assertTrue(shown.toString(), shown.contains("切尔西") && shown.contains("曼城"));
        assertFalse(shown.contains("巴塞罗那"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void trendListsFinishedMatchesWithTheirScores() {
        View trend = board.tab(3);
        List<String> shown = Board.texts(trend);
        assertTrue(shown.toString(), shown.contains("切尔西") && shown.contains("2:2") && shown.contains("3:1"));
        // each count cell shows the streaks counted from the rows, 最长连X among them
        TextView streak = ((RecyclerView) trend.findViewById(R.id.rv_spf_list)).getChildAt(0).findViewById(R.id.tv_streak_3);
        assertTrue(streak.getText() + " " + streak.getWidth(), streak.getText().toString().startsWith("最长连") && streak.getWidth() > 0);
        // each row is as high as a row of the dot chart beside it (41dp)
        View second = ((RecyclerView) trend.findViewById(R.id.recyclerView)).getChildAt(1);
        assertEquals(Math.round(41 * trend.getResources().getDisplayMetrics().density), second.getHeight());
        // a row shows its match day as the server writes it
        assertTrue(shown.toString(), shown.contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L))));

        // a 胜赔 range keeps 切尔西's match (1.85); 重置 and 确定 bring every row back
        trend.findViewById(R.id.tv_sort_num).performClick();
        AppLauncher.settle(3000);
        View spf = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.clickText(spf, "1.7<SP≤1.9");
        spf.findViewById(R.id.tv_confirm).performClick();
        AppLauncher.settle(5000);
        assertFalse(Board.texts(trend).toString(), Board.texts(trend).contains("3:1"));
        trend.findViewById(R.id.tv_sort_num).performClick();
        AppLauncher.settle(3000);
        spf = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        spf.findViewById(R.id.tv_reset).performClick();
        spf.findViewById(R.id.tv_confirm).performClick();
        AppLauncher.settle(5000);
        assertTrue(Board.texts(trend).toString(), Board.texts(trend).contains("3:1"));

        // an issue number given in the time filter keeps that match
        trend.findViewById(R.id.tv_sort_week).performClick();
        AppLauncher.settle(3000);
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) filter.findViewById(R.id.et_code)).setText("002");
        filter.findViewById(R.id.tv_confirm).performClick();
        AppLauncher.settle(5000);
        shown = Board.texts(trend.findViewById(R.id.recyclerView));
        assertTrue(shown.toString(), shown.contains("3:1") && !shown.contains("切尔西"));

        // on 进球数 the goals in all follow the rows kept
        Screens.clickText(trend, "进球数");
        AppLauncher.settle(5000);
        View goals = board.football.getCurremtFragment(3).getChildFragmentManager().getFragments().get(1).getView();
        assertTrue(Board.texts(goals).toString(), Board.texts(goals).contains("8球"));
        assertEquals(second.getHeight(), ((RecyclerView) goals.findViewById(R.id.recyclerView)).getChildAt(1).getHeight());
        goals.findViewById(R.id.tv_sort_week).performClick();
        AppLauncher.settle(3000);
        filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) filter.findViewById(R.id.et_code)).setText("002");
        filter.findViewById(R.id.tv_confirm).performClick();
        AppLauncher.settle(5000);
        assertTrue(Board.texts(goals).toString(), Board.texts(goals).contains("4球"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTrendFilterThatLeavesNoMatchShowsThePlaceholder() {
        View trend = board.tab(3);
        trend.findViewById(R.id.tv_sort_week).performClick();
        AppLauncher.settle(3000);
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) filter.findViewById(R.id.et_code)).setText("009");
        filter.findViewById(R.id.tv_confirm).performClick();
        AppLauncher.settle(5000);
        assertEquals("[暂无数据]", Board.texts(trend.findViewById(R.id.recyclerView)).toString());
        // the word shows in the middle of the space the list has
        Rect list = new Rect();
        Rect seen = new Rect();
        trend.findViewById(R.id.recyclerView).getGlobalVisibleRect(list);
        View word = Screens.withText(trend.findViewById(R.id.recyclerView), "暂无数据");
        assertTrue(list + " " + seen, word.getGlobalVisibleRect(seen) && Math.abs(seen.centerY() - list.centerY()) <= 1);
    }

    @Test
    public void searchFindsMatchesByTeamName() {
        board.center.getView().findViewById(R.id.iv_find).performClick();
        Activity search = Board.keep(AppLauncher.followStart()).get();
        AppLauncher.settle(5000);
        assertTrue(search instanceof MatchSearchActivity);
        // tabs turned before a search ask with no keyword: the server answers a fault and the tabs keep none
        ((ViewPager) search.findViewById(R.id.view_pager)).setCurrentItem(1);
        AppLauncher.settle(5000);
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        ((ViewPager) search.findViewById(R.id.view_pager)).setCurrentItem(0);
        AppLauncher.settle(5000);
        ((EditText) search.findViewById(R.id.search_edit)).setText("曼城");
        search.findViewById(R.id.tv_search).performClick();
        AppLauncher.settle(5000);
        List<String> shown = Board.texts(search.findViewById(R.id.view_pager));
        assertTrue(shown.toString(), shown.contains("曼城") && shown.contains("阿森纳"));
        assertFalse(shown.contains("皇家马德里"));
    }

    @Test
    public void alertSettingIsKeptOnceTheServerTakesIt() {
        board.center.getView().findViewById(R.id.iv_setting).performClick();
        Activity settings = Board.keep(AppLauncher.followStart()).get();
        AppLauncher.settle(5000);
        CheckBox sound = settings.findViewById(R.id.cb_item3);
        boolean was = sound.isChecked();
        sound.performClick();
        AppLauncher.settle(5000);
        assertEquals(was ? 2 : 1, SPUtils.get("SETTING_SYS_SOUND", 0));
    }

    @Test
    public void aFollowedMatchThatEndedIsListedInFollowHistory() {
        // 切尔西 v 曼城 ended yesterday; the user follows it from its detail, then opens 关注 → 历史
        View results = board.tab(2);
        ((TabLayout) results.findViewById(R.id.tabs)).getTabAt(5).select();
        AppLauncher.settle(5000);
        Board.row(results.findViewById(R.id.list), "切尔西").performClick();
        Activity detail = Board.keep(AppLauncher.followStart()).get();
        AppLauncher.settle(20000);
        detail.findViewById(R.id.iv_favorite).performClick();
        AppLauncher.settle(5000);

        board.tab(4);
        board.center.getView().findViewById(R.id.tv_histroy).performClick();
        Activity history = Board.keep(AppLauncher.followStart()).get();
        AppLauncher.settle(10000);
        assertTrue(history instanceof HistroyFocuseActivity);
        List<String> shown = Board.texts(history.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("切尔西") && shown.contains("曼城") && shown.contains("2:2"));
        assertFalse(shown.contains("巴塞罗那"));

        // an end date before the match's day leaves it out
        history.findViewById(R.id.tv_end_date).performClick();
        DatePickerDialog end = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -2);
        end.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.settle(5000);
        assertFalse(Board.texts(history.getWindow().getDecorView()).contains("切尔西"));
    }

    @Test
    public void leagueFilterConfirmNarrowsTheAllListToThePickedLeague() {
        board.center.getView().findViewById(R.id.iv_filter).performClick();
        Activity filter = Board.keep(AppLauncher.followStart()).get();
        AppLauncher.settle(5000);
        assertTrue(filter instanceof FilterActivity);
        Screens.clickText(filter, "英超");
        Screens.clickText(filter, "确定");
        AppLauncher.settle(5000);
        try {
            assertTrue("确定 leaves the filter open", filter.isFinishing());
            List<String> shown = Board.texts(board.tab(0).findViewById(R.id.rv_match_live));
            assertTrue(shown.toString(), shown.contains("曼城") && shown.contains("阿森纳"));
            assertFalse(shown.contains("皇家马德里"));
        } finally {
            // the filter stays in the app's DataMatchList singleton, which outlives the test: the next test starts without it
            DataMatchList.getInstance().updateMainFitlerList(new ArrayList<>());
        }
    }

    /** The 高级选项 panel starts hidden: its first tap opens it with its own buttons, and the first Back only hides it. */
    @Test
    public void advancedOptionsOpenOnTheFirstTapAndBackHidesThem() {
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstmain(false);
        board.center.getView().findViewById(R.id.iv_filter).performClick();
        Activity filter = Board.keep(AppLauncher.followStart()).get();
        AppLauncher.settle(5000);
        View panel = filter.findViewById(R.id.filter_popupWindow);
        assertEquals(View.GONE, panel.getVisibility());

        Screens.clickText(filter, "高级选项");
        AppLauncher.settle(1000);
        List<String> shown = Screens.texts(panel);
        assertTrue(shown.toString(), shown.contains("盘口筛选") && shown.contains("重置") && shown.contains("确定"));

        filter.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(filter.isFinishing());
    }

    @After
    public void tearDown() {
        Board.closeAll();
    }
}

