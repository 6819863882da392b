package cn.belrotec.score.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.CommentMsgFragment;
import cn.belrotec.score.module.main.model.datail.ExponentFragment;
import cn.belrotec.score.module.main.model.datail.HuiyuanFragment;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveFragment;
import cn.belrotec.score.module.main.model.datail.ZhuanjiaFragment;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.mine.SignedIn;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** D1–D9: a match's detail screen, opened from the 全部 list as the user opens it. */
@RunWith(AppLauncher.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MatchDetailTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
    }

    @After
    public void tearDown() {
        SignedIn.out();
        Board.closeAll();
    }

    /** Opens 曼城 v 阿森纳 from the 全部 list; returns the detail screen. */
    private MatchDetailActivity open() {
        Board board = Board.open();
        RecyclerView all = board.tab(0).findViewById(R.id.rv_match_live);
        Board.row(all, "曼城").findViewById(R.id.ic_right).performClick();
        return follow();
    }

    private static MatchDetailActivity follow() {
        Activity detail = Board.keep(AppLauncher.followStart()).get();
        AppLauncher.settle(20000);
        return (MatchDetailActivity) detail;
    }

    /** Selects the detail tab named name and returns its page, a fragment of type page. */
    private static View page(MatchDetailActivity detail, String name, Class<? extends Fragment> page) {
        TabLayout tabs = detail.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (name.equals(tabs.getTabAt(i).getTag())) {
                tabs.getTabAt(i).select();
                AppLauncher.settle(10000);
                return ((Fragment) Board.find(detail.getSupportFragmentManager().getFragments(), page)).getView();
            }
        }
        throw new AssertionError("no tab " + name);
    }

    @Test
    public void headerAndLivePageShowTheMatch() {
        MatchDetailActivity detail = open();
        List<String> header = Board.texts(detail.getWindow().getDecorView());
        assertTrue(header.toString(), header.contains("曼城") && header.contains("阿森纳") && header.contains("1 - 0"));

        List<String> live = Board.texts(page(detail, "直播", MatchLiveFragment.class));
        assertTrue(live.toString(), live.contains("曼城前锋") && live.contains("12'") && live.contains("56%"));
    }

    @Test
    public void aLiveMatchOffersItsVideoAndPlaysItsAnimation() {
        MatchDetailActivity detail = open();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_live).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_anim).getVisibility());

        detail.findViewById(R.id.tv_anim).performClick();
        AppLauncher.settle(3000);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_anim).getVisibility());
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wv_anim)).getLastLoadedUrl().endsWith("h5/anim/3001.html"));
    }

    @Test
    public void aFinishedMatchShowsItsEndAndNothingToWatch() {
        View results = Board.open().tab(2);
        ((TabLayout) results.findViewById(R.id.tabs)).getTabAt(5).select();
        AppLauncher.settle(5000);
        Board.row(results.findViewById(R.id.list), "切尔西").performClick();
        MatchDetailActivity detail = follow();
        assertEquals("完", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_live).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_anim).getVisibility());
    }

    @Test
    public void followFromTheDetailKeepsTheMatchFollowed() {
        MatchDetailActivity detail = open();
        detail.findViewById(R.id.iv_favorite).performClick();
        AppLauncher.settle(5000);
        Board board = Board.open();
        assertTrue(Board.texts(board.tab(4)).contains("曼城"));
    }

    @Test
    public void commentNeedsSignInAndASignedInCommentIsListed() throws Exception {
        SignedIn.out();
        MatchDetailActivity detail = open();
        View comments = page(detail, "评论", CommentMsgFragment.class);
        comments.findViewById(R.id.et_input).performClick();
        AppLauncher.settle(3000);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

        SignedIn.as(server, "13800000001", "123456");
        detail = open();
        comments = page(detail, "评论", CommentMsgFragment.class);
        ((EditText) comments.findViewById(R.id.et_input)).setText("曼城必胜");
        comments.findViewById(R.id.tv_send).performClick();
        AppLauncher.settle(8000);
        assertTrue(Board.texts(comments).toString(), Board.texts(comments).contains("曼城必胜"));
    }

    @Test
    public void analysisAndOddsPagesShowTheServersData() {
        MatchDetailActivity detail = open();
        View analysis = page(detail, "分析", ExponentFragment.class);
        List<String> shown = Board.texts(analysis);
        assertTrue(shown.toString(), shown.contains("赛前指数") && shown.contains("威廉希尔"));

        analysis.findViewById(R.id.rbtn_2).performClick();
        AppLauncher.settle(8000);
        shown = Board.texts(analysis.findViewById(R.id.viewpager));
        assertTrue(shown.toString(), shown.contains("澳门") && shown.contains("皇冠"));
    }

    @Test
    public void plansPageListsTheMatchsPlans() {
        MatchDetailActivity detail = open();
        List<String> shown = Board.texts(page(detail, "方案", ZhuanjiaFragment.class));
        assertTrue(shown.toString(), shown.contains("曼城对阿森纳，大球可期"));
    }

    @Test
    public void memberTabWithholdsDataAndBuyingNeedsSignIn() {
        SignedIn.out();
        MatchDetailActivity detail = open();
        View member = page(detail, "会员", HuiyuanFragment.class);
        List<String> shown = Board.texts(member);
        assertTrue(shown.toString(), shown.contains("最近30天会员专享比赛信息8场"));

        View buy = member.findViewById(R.id.in_member);
        ((CheckBox) buy.findViewById(R.id.rb_consent)).setChecked(true);
        buy.findViewById(R.id.tv_open_renew).performClick();
        AppLauncher.settle(3000);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
