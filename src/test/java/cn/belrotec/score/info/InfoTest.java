/*
 * Robolectric tests of the data library reached through InfoActivity: region and hot-league
 * navigation into a league's tables and fixtures, a team page, the FIFA ranking, and search with
 * its history. setUp starts MainActivity first so the league and team names the pages show are
 * loaded, then opens InfoActivity through its start method. Each move to a new screen goes through
 * follow, which takes the next started activity, checks its class and waits before the test reads
 * it. Pickers are driven by setting the NumberPicker's value and pressing tv_finish.
 */
package cn.belrotec.score.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.info.InfoActivity;
import cn.belrotec.score.module.info.adapter.DataLeagueMatchAdapter;
import cn.belrotec.score.module.info.bean.DataLeagueMatchBean;
import cn.belrotec.score.module.info.model.DataFifaActivity;
import cn.belrotec.score.module.info.model.DataLeagueHomeActivity;
import cn.belrotec.score.module.info.model.DataSearchActivity;
import cn.belrotec.score.module.info.model.fragments.DataEuropeFrgment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueMatchFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueScoreFragment;
import cn.belrotec.score.module.info.model.search.TeamSearchFrgment;
import cn.belrotec.score.module.main.model.TeamInfoActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.utils.GsonUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The data library, reached from the home screen's 赛事情报 shortcut. */
@RunWith(AppLauncher.Runner.class)
public class InfoTest {

    /**
     * The InfoActivity that each test starts from.
     */
    private Activity info;

    @Before
    public void setUp() throws Exception {
        // The returned server is not kept, since these tests only read what the app shows.
        AppLauncher.startServer();
        // The session bootstrap loads the league and team names the pages show.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLauncher.settle(20000);
        // InfoActivity.start only queues the start; follow then builds the activity from it.
        InfoActivity.start(main, main);
        info = follow(InfoActivity.class);
    }

    private static Activity follow(Class<? extends Activity> expected) {
        // Takes the next activity the app asked to start; the class check catches a tap that
        // opened a different page.
        Activity next = AppLauncher.followStart().get();
        assertEquals(expected, next.getClass());
        AppLauncher.settle(15000);
        return next;
    }

    /** Region list, league table, team page, a past season's table, league fixture; the league goes into the recent list. */
    @Test
    public void aRegionsLeagueOpensItsTableAndATeamFromIt() {
        // The hot list must already hold 中超 when InfoActivity opens; on failure the message lists
        // every text on screen.
        assertTrue("hot leagues: " + Screens.texts(info), Screens.texts(info).contains("中超"));
        Screens.clickText(info, "欧洲");
        AppLauncher.settle(5000);
        // The region's leagues live in DataEuropeFrgment, and the next two taps look for their
        // text inside its view.
        View europe = fragment((FragmentActivity) info, DataEuropeFrgment.class).getView();
        Screens.clickText(europe, "欧洲联赛");
        AppLauncher.settle(5000);
        Screens.clickText(europe, "英超(英超)");
        AppLauncher.settle(5000);

        // HISTROYDATA stores the recent leagues as text with quoted names, so a quoted "英超" shows
        // the league was saved; ll_recently is then expected to be visible.
        assertTrue((String) SPUtils.get("HISTROYDATA", ""), ((String) SPUtils.get("HISTROYDATA", "")).contains("\"英超\""));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_recently).getVisibility());
        Activity league = follow(DataLeagueHomeActivity.class);
        assertEquals("2025-2026英超", ((TextView) league.findViewById(R.id.tv_toolbar_title)).getText().toString());
        List<String> table = Screens.texts(league);
        assertTrue("table: " + table, table.contains("曼城") && table.contains("切尔西") && table.contains("29"));

        Screens.clickText(league, "曼城");
        AppLauncher.settle(5000);
        Activity team = follow(TeamInfoActivity.class);
        assertEquals("曼城", ((TextView) team.findViewById(R.id.tv_team)).getText().toString());
        assertTrue(Screens.texts(team).toString(), Screens.texts(team).contains("所在主场:曼城主场"));
        // the profile's 简介 row shows the club's description
        List<String> profile = Screens.texts(team);
        // If 简介 is absent, indexOf gives -1 and get(0) is compared instead, so the assertion still
        // fails and prints the list.
        assertEquals(profile.toString(), "曼城俱乐部。", profile.get(profile.indexOf("简介") + 1));
        // the season picked in the title answers that season's table
        league.findViewById(R.id.tv_toolbar_title).performClick();
        // Screens.find locates the picker in the league's window; value 1 selects a season other
        // than the one first shown.
        Screens.find(league.getWindow().getDecorView(), NumberPicker.class).setValue(1);
        league.findViewById(R.id.tv_finish).performClick();
        AppLauncher.settle(5000);
        table = Screens.texts(league);
        // The other season's table has 86 and no 29, so the table was replaced, not merged.
        assertTrue("table: " + table, table.contains("86") && !table.contains("29"));

        Screens.clickText(league, "比赛");
        AppLauncher.settle(5000);
        // The fixture rows are read from LeagueMatchFragment once the 比赛 tab has been chosen.
        Screens.clickText(fragment((FragmentActivity) league, LeagueMatchFragment.class).getView(), "阿森纳");
        // The match page is not followed; only the intent's target class and its LIVE_MATCH_ID
        // extra of 3001 are checked.
        Intent match = Screens.nextStarted();
        assertEquals(MatchDetailActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("3001", match.getStringExtra("LIVE_MATCH_ID"));
    }

    /** A fixture whose away team is not in the team list still shows its row, with the known home team. */
    @Test
    public void aFixtureWithATeamMissingFromTheTeamListStillShowsItsRow() {
        // The adapter is tested on its own, in a RecyclerView added to InfoActivity's content view
        // so it is laid out and its rows are bound.
        DataLeagueMatchAdapter adapter = new DataLeagueMatchAdapter();
        RecyclerView list = new RecyclerView(info);
        list.setLayoutManager(new LinearLayoutManager(info));
        list.setAdapter(adapter);
        ((ViewGroup) info.findViewById(android.R.id.content)).addView(list);
        // A single fixture is parsed with GsonUtils from JSON; only home_id matches a team loaded
        // at setUp.
        adapter.setList(Arrays.asList(GsonUtils.fromJson(
                "{\"id\":\"3999\",\"league_id\":\"36\",\"home_id\":\"1001\",\"away_id\":\"1999\",\"match_state\":\"0\",\"match_time\":\"1767000000\"}",
                DataLeagueMatchBean.ScheduleBeanX.ScheduleBean.class)));
        AppLauncher.settle(2000);
        List<String> row = Screens.texts(list);
        // The row must still bind: the home name, 未 and VS appear even though the away team lookup
        // finds nothing.
        assertTrue("row: " + row, row.contains("曼城") && row.contains("未") && row.contains("VS"));
    }

    /** A hot league's 主场 table and a sub-league picked each change the rows. */
    @Test
    public void aLeaguesHomeTableAndSubLeagueChangeItsRows() {
        Screens.clickText(info, "中超");
        Activity league = follow(DataLeagueHomeActivity.class);
        // The score fragment's view is captured once and read again after each change, so its rows
        // are expected to change in place.
        View score = fragment((FragmentActivity) league, LeagueScoreFragment.class).getView();
        assertTrue("table: " + Screens.texts(score), Screens.texts(score).contains("29"));
        // rbtn_3 switches the table: 16 appears, 29 is gone and 上海海港 is still listed.
        league.findViewById(R.id.rbtn_3).performClick();
        AppLauncher.settle(3000);
        List<String> table = Screens.texts(score);
        assertTrue("home: " + table, table.contains("16") && !table.contains("29") && table.contains("上海海港"));
        league.findViewById(R.id.tv_league_sub).performClick();
        // The sub-league picker at value 2 gives the 保级组 table, with 北京国安 and without 上海海港.
        Screens.find(league.getWindow().getDecorView(), NumberPicker.class).setValue(2);
        league.findViewById(R.id.tv_finish).performClick();
        AppLauncher.settle(5000);
        table = Screens.texts(score);
        assertTrue("保级组: " + table, table.contains("保级组") && table.contains("北京国安") && !table.contains("上海海港"));
    }

    /** The FIFA ranking, men's teams of all areas at the latest date; an area picked keeps its teams. */
    @Test
    public void theFifaRankingListsTheTeams() {
        Screens.clickText(info, "FIFA排名");
        Activity fifa = follow(DataFifaActivity.class);

        List<String> texts = Screens.texts(fifa);
        assertEquals("男足", ((TextView) fifa.findViewById(R.id.tv_menu_sex)).getText().toString());
        assertEquals("全部", ((TextView) fifa.findViewById(R.id.tv_menu_area)).getText().toString());
        assertTrue("ranking: " + texts, texts.contains("阿根廷") && texts.contains("1867.25") && texts.contains("英格兰"));
        // an area keeps its own teams
        fifa.findViewById(R.id.tv_menu_area).performClick();
        // Area value 2 keeps 阿根廷 and drops 英格兰, so the list is filtered by the picked area.
        Screens.find(fifa.getWindow().getDecorView(), NumberPicker.class).setValue(2);
        fifa.findViewById(R.id.tv_finish).performClick();
        AppLauncher.settle(5000);
        texts = Screens.texts(fifa);
        assertTrue("ranking: " + texts, texts.contains("阿根廷") && !texts.contains("英格兰"));
    }

    /** A search shows leagues and teams; the history keeps each word once, newest first. */
    @Test
    public void aSearchFindsTheTeamAndKeepsItsWordOnce() {
        Screens.clickText(info, "搜索联赛/球队");
        Activity search = follow(DataSearchActivity.class);
        // Worked order: 曼城, 英超, 曼城, then an empty word. The second 曼城 moves to the front instead
        // of adding a copy, giving [曼城, 英超]; the empty word is refused with the 关键词为空 toast and
        // not stored.
        search("曼城", search);
        search("英超", search);
        search("曼城", search);
        search("", search);

        assertEquals("关键词为空", ShadowToast.getTextOfLatestToast());
        assertEquals("[曼城, 英超]", SPUtils.getDataList("SEARCH_HISTROY_DATA").toString());
        assertTrue("results keep the keyword box, not the history", search.findViewById(R.id.search_edit).isShown() && !search.findViewById(R.id.flex_layout).isShown());
        Screens.clickText(search, "球队");
        AppLauncher.settle(3000);
        // The 球队 tab's TeamSearchFrgment lists only teams matching 曼城, the last word the search
        // accepted.
        List<String> teams = Screens.texts(fragment((FragmentActivity) search, TeamSearchFrgment.class).getView());
        assertTrue("teams: " + teams, teams.contains("曼城") && !teams.contains("阿森纳"));
        Screens.clickText(fragment((FragmentActivity) search, TeamSearchFrgment.class).getView(), "曼城");
        AppLauncher.settle(3000);
        Activity team = follow(TeamInfoActivity.class);
        assertEquals("曼城", ((TextView) team.findViewById(R.id.tv_team)).getText().toString());
    }

    /**
     * Fills the keyword box and fires the IME search action, the same path the keyboard's search
     * key takes.
     */
    private static void search(String word, Activity search) {
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText(word);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppLauncher.settle(5000);
    }

    /**
     * Looks through the activity's fragments and one level of their children. Unlike
     * Visit.fragment it throws instead of returning null, so a missing fragment fails with its
     * class name.
     */
    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return child;
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
