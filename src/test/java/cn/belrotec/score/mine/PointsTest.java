/*
 * Drives the points and silk-bag screens against a stub server, each test starting from the user
 * that setUp signs in. A test reaches a screen either through the mine tab of a freshly started
 * MainActivity or through the screen's own start method from a plain host activity. It then builds
 * that screen with a follow() call, which checks that the expected screen was asked for and lets
 * its network answers arrive before the asserts read its views. The balances and record counts
 * asserted are those the stub server holds for the signed-in phone.
 */
package cn.belrotec.score.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.info.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.UserReChangePointsActivity;
import cn.belrotec.score.module.mine.model.UserSkilBagDetailActivity;
import cn.belrotec.score.module.mine.model.point.UserPointDetailActivity;
import cn.belrotec.score.module.mine.model.point.UserPointsActivity;
import cn.belrotec.score.module.mine.model.point.UserReChangeSkilbagActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Points, their ledger, the exchanges between silk bags and points, and the silk-bag ledger. */
@RunWith(AppLauncher.Runner.class)
public class PointsTest {

    private StubServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // Started in each setUp; tests that sign in as another user pass this same server to
        // SignedIn.as again.
        server = AppLauncher.startServer();
        // Runs before any screen is built, so each screen finds the stored sign and the loaded
        // user record already in place.
        SignedIn.as(server, "13800000001", "123456");
        host = SignedIn.host();
    }

    @After
    public void tearDown() {
        // Destroys, newest first, the activities MineSteps built (MainActivity and what
        // MineSteps.follow opened); screens built by SignedIn.follow are not in that list.
        MineSteps.closeAll();
    }

    /**
     * Same lookup as MineSteps.text; an id missing from root gives a NullPointerException rather
     * than an assertion message.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The balance is the user's points; 明细 lists the records of Points/getMyRecord with their totals. */
    @Test
    public void pointsShowTheBalanceAndTheLedger() {
        // Starts MainActivity, opens the fifth tab and taps the entry reading 积分, so this also
        // checks where that entry leads; follow() throws if another screen was started.
        View points = MineSteps.fromMineTab("积分", UserPointsActivity.class).getWindow().getDecorView();
        // The points value the stub server holds for this user.
        assertEquals("120", text(points, R.id.tv_total_point));

        // Resolved from its id name at run time; the click then settles so the started ledger and
        // its calls can arrive.
        SignedIn.click(points, "tv_toolbar_menu");
        View ledger = SignedIn.follow(UserPointDetailActivity.class).getWindow().getDecorView();
        // The count line totals the records Points/getMyRecord returned for this user: two.
        assertEquals("共2笔", text(ledger, R.id.tv_bill));
        // rows() counts the adapter's data list, so a load-more footer does not add to the 2.
        assertEquals(2, SignedIn.rows(SignedIn.list(ledger)));
        // shown() is passed first as the failure message, so a failed match prints every text on
        // the screen.
        assertTrue(SignedIn.shown(ledger), SignedIn.shown(ledger).contains("每日签到"));

        // The outgoing filter leaves one of the two records: the exchange must stay and the daily
        // sign-in record must be gone.
        SignedIn.click(ledger, "cb_out");
        assertEquals("共1笔", text(ledger, R.id.tv_bill));
        assertTrue(SignedIn.shown(ledger), SignedIn.shown(ledger).contains("兑换锦囊") && !SignedIn.shown(ledger).contains("每日签到"));
    }

    /** With no silk bags, exchanging "all" of them for points is refused before any call. */
    @Test
    public void silkBagsToPointsRefusesAnEmptyAmount() {
        // The user holds 0 silk bags, the precondition for the refusal below.
        View root = MineSteps.fromMineTab("兑换积分", UserReChangePointsActivity.class).getWindow().getDecorView();
        assertEquals("0", text(root, R.id.tv_user_skilbag));
        RecyclerView list = SignedIn.list(root);
        // The last data row is the all-of-it choice, which with 0 held gives nothing to exchange.
        SignedIn.clickRow(list, SignedIn.rows(list) - 1);
        SignedIn.click(root, "tv_rechage_sure");
        assertEquals("兑换数量不正确", ShadowToast.getTextOfLatestToast());
    }

    /** 1000 of 3000 points make one silk bag; the 我的 tab, loaded anew, shows both balances, and the silk-bag ledger the exchange. */
    @Test
    public void pointsToSilkBagsShowInTheBalancesAndTheLedger() throws Exception {
        // Signs in as a user with points, replacing the sign and the user record stored by setUp.
        SignedIn.as(server, "13800000006", "diamo123");
        // Opened by the screen's own start method from the host rather than from the mine tab.
        UserReChangeSkilbagActivity.start(host, host);
        View root = SignedIn.follow(UserReChangeSkilbagActivity.class).getWindow().getDecorView();
        // Row 1 picks 1000 points, which convert to one bag, shown as 1.0.
        SignedIn.clickRow(SignedIn.list(root), 1);
        assertEquals("1.0", text(root, R.id.tv_skill_bag));
        SignedIn.click(root, "tv_rechage_sure");
        View ask = SignedIn.dialog();
        assertTrue(SignedIn.shown(ask), SignedIn.shown(ask).contains("确定要兑换1.0锦囊吗"));
        // The confirmation runs the exchange; ll_next turning visible is the only check on this
        // screen that it answered.
        SignedIn.click(ask, "btn_pos");
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_next).getVisibility());

        // A new MainActivity loads the user again, so the mine tab shows the balances after the
        // exchange, not the record loaded before it.
        MainActivity main = MineSteps.startMain();
        MineSteps.openMineTab(main);
        View mine = MineSteps.mineView(main);
        assertEquals("6", text(mine, R.id.tv_silk));
        // 3000 points less the 1000 exchanged.
        assertEquals("2000", text(mine, R.id.tv_points));
        Screens.clickText(mine, "锦囊");
        View ledger = MineSteps.follow(UserSkilBagDetailActivity.class).getWindow().getDecorView();
        // The trailing separator makes each match end a view's text, so +1 must end a text and +10
        // would not pass.
        assertTrue(SignedIn.shown(ledger), SignedIn.shown(ledger).contains("积分兑换 | ") && SignedIn.shown(ledger).contains("+1 | "));
    }

    /** Correcting a digit of the typed points (select it, type another) takes the amount that results. */
    @Test
    public void pointsToSilkBagsTakesAReplacedDigit() throws Exception {
        SignedIn.as(server, "13800000006", "diamo123");
        UserReChangeSkilbagActivity.start(host, host);
        View root = SignedIn.follow(UserReChangeSkilbagActivity.class).getWindow().getDecorView();
        EditText points = root.findViewById(R.id.et_rechage_point);
        // Appending edits the Editable in place, as typing does, so the screen recomputes the
        // bags: 2000 points give 2.0.
        points.getText().append("2000");
        assertEquals("2.0", text(root, R.id.tv_skill_bag));
        // Replacing index 0 turns 2000 into 1000; the bag count must follow the whole new text,
        // 1.0, not the first amount.
        points.getText().replace(0, 1, "1");
        assertEquals("1000", points.getText().toString());
        assertEquals("1.0", text(root, R.id.tv_skill_bag));
        SignedIn.click(root, "tv_rechage_sure");
        // The confirmation must quote the amount after the edit, not the 2.0 typed first.
        assertTrue(SignedIn.shown(SignedIn.dialog()), SignedIn.shown(SignedIn.dialog()).contains("确定要兑换1.0锦囊吗"));
    }

    /** The silk-bag ledger lists User/getSilkbag; 收入 keeps what came in. */
    @Test
    public void silkBagLedgerListsTheRecords() {
        View root = MineSteps.fromMineTab("锦囊", UserSkilBagDetailActivity.class).getWindow().getDecorView();
        // Both User/getSilkbag records are counted before any filter is chosen.
        assertEquals("共2笔", text(root, R.id.tv_bill));

        // The income filter keeps one record, the weekly sign-in, and the list holds just that
        // row.
        SignedIn.click(root, "cb_in");
        assertEquals("共1笔", text(root, R.id.tv_bill));
        assertEquals(1, SignedIn.rows(SignedIn.list(root)));
        assertTrue(SignedIn.shown(root), SignedIn.shown(root).contains("每周签到"));
    }
}
