/*
 * Robolectric tests of the 决策 tab that MainActivity shows first: the dashboard's lists and VIP
 * card, which activity each model row and shortcut starts, the floating gift-bag entry, and how a
 * signed-in member's card and shortcuts differ. home() starts the app, checks that HomeFragment is
 * visible and empties the started-activity queue, so each tap's start can be read back with
 * Visit.started or click. Tests begin signed out; the member test sets the backend's VIP flag and
 * signs in before home() starts the app.
 */
package cn.belrotec.score.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.home.model.HomeFragment;
import cn.belrotec.score.module.home.model.HomeSilkBagDetailActivity;
import cn.belrotec.score.utils.local.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import server.StubServer;

/** H1 dashboard, H3 decision models and the VIP card, H5 shortcuts: the 决策 tab MainActivity opens first. */
@RunWith(AppLauncher.Runner.class)
public class HomeDecisionTabTest {

    /**
     * Started for each test; tearDown clears the VIP flag that the member test sets on its
     * backend.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        // Overwrites a sign left by an earlier sign-in, so the shortcuts test sees a signed-out
        // user.
        SPUtils.put("LAST_SGIN", " ");
        DataUserInfo.getInstance().setUserInfoDataBean(null);
    }

    @After
    public void tearDown() {
        server.getBackend().setVip("13800000001", false);
    }

    private static View home() {
        MainActivity main = Visit.main();
        HomeFragment home = Visit.fragment(main, HomeFragment.class);
        // Fails early with a readable message if MainActivity opens another tab first, since every
        // test reads this fragment's view.
        assertTrue("the 决策 tab is not shown first", home != null && home.isVisible());
        // Drains the starts made during launch, so click and Visit.started report only what the
        // test's own taps start.
        Visit.clearStarted();
        return home.getView();
    }

    private static String text(View home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Taps the view and returns the simple class name of the activity that tap started, or null if
     * nothing was started.
     */
    private static String click(View home, int id) {
        Visit.tap(home.findViewById(id));
        return Visit.startedName();
    }

    @Test
    public void dashboardShowsTheServersMatchesModelsAndOffer() {
        View home = home();
        RecyclerView matches = home.findViewById(R.id.rv_current_match);
        // five matches of Page/getWholeV2 and the tile leading to the experts' matches
        assertEquals(6, matches.getAdapter().getItemCount());
        assertEquals(9, ((RecyclerView) home.findViewById(R.id.rv_discision)).getAdapter().getItemCount());
        assertEquals("会员特权", text(home, R.id.tv_title));
        assertEquals("原价:98元", text(home, R.id.tv_orgion));
        assertEquals("立即开通", text(home, R.id.tv_pay_member));

        // Row 0 is a match and not the trailing tile, so it opens MatchDetailActivity.
        Visit.clickRow(matches, 0);
        assertEquals("MatchDetailActivity", Visit.startedName());
    }

    @Test
    public void hitRateModelsOpenTheirHistoryOthersTheModelPage() {
        RecyclerView models = home().findViewById(R.id.rv_discision);
        Visit.clickRow(models, 0);
        // Visit.started removes each intent as it reads it, so the second click's intent is the
        // next one taken.
        Intent hits = Visit.started();
        assertEquals("UserMemberHitRateActivity", Visit.name(hits));
        assertEquals("21", hits.getStringExtra("VIPTYPE_TYPE"));
        Visit.clickRow(models, 2);
        Intent profile = Visit.started();
        assertEquals("UserDecisionProfileActivity", Visit.name(profile));
        assertEquals("26", profile.getStringExtra("VIPTYPE_TYPE"));
    }

    @Test
    public void shortcutsSendALoggedOutUserToSignIn() {
        View home = home();
        // Four shortcuts need a user and start LoginActivity; tv_real_info opens InfoActivity
        // without one.
        assertEquals("LoginActivity", click(home, R.id.tv_member));
        assertEquals("LoginActivity", click(home, R.id.tv_pay_member));
        assertEquals("LoginActivity", click(home, R.id.tv_write_plan));
        assertEquals("LoginActivity", click(home, R.id.tv_skillbag));
        assertEquals("InfoActivity", click(home, R.id.tv_real_info));
    }

    /** The floating layer leads a signed-out user to the gift bag's detail (Giftbag/getDetail). */
    @Test
    public void theFloatingLayerOpensTheGiftBagDetail() {
        View home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.cl_floating).getVisibility());
        Visit.tap(home.findViewById(R.id.iv_floating_bg));
        Intent detail = Visit.started();
        assertEquals("HomeSilkBagDetailActivity", Visit.name(detail));
        // The detail intent taken off the queue is built into HomeSilkBagDetailActivity, and its
        // decor view is the root for the text lookups.
        View bag = Visit.open(HomeSilkBagDetailActivity.class, detail).getWindow().getDecorView();
        assertEquals("300", text(bag, R.id.tv_points));
        assertTrue(text(bag, R.id.tv_con_1), text(bag, R.id.tv_con_1).contains("含锦囊2个"));
    }

    @Test
    public void aSignedInMemberIsOfferedRenewalAndReachesTheMemberCentre() throws Exception {
        // VIP is set before signIn and before home() starts the app, so the card shows 立即续费
        // instead of 立即开通.
        server.getBackend().setVip("13800000001", true);
        Visit.signIn(server, "13800000001", "123456");
        View home = home();
        assertEquals("立即续费", text(home, R.id.tv_pay_member));
        assertEquals("UserMemberActivity", click(home, R.id.tv_member));
        assertEquals("UserGetSilkBagActivity", click(home, R.id.tv_skillbag));
    }
}
