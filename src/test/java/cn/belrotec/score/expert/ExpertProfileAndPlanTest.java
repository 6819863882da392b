/*
 * Opens expert and plan pages from a MainActivity supplied by Visit, and checks their texts and
 * what taps on them do. setUp starts the server and clears the stored user, so only tests that
 * call Visit.signIn act as a signed-in user. Pages are opened through each activity's static start
 * method after Visit.clearStarted. They are then caught with AppLauncher.followStart and given
 * time to load with settle. Dialogs are read through ShadowDialog, and started screens are checked
 * by name through Visit.
 */
package cn.belrotec.score.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.home.Visit;
import cn.belrotec.score.info.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.ExpertLeagueDistributionActivity;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.utils.local.SPUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** An expert's profile and following them, a plan's detail and buying it with coins, a parlay plan. */
@RunWith(AppLauncher.Runner.class)
public class ExpertProfileAndPlanTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        // Clearing the user info leaves each test signed out until it calls Visit.signIn.
        SPUtils.put("LAST_SGIN", " ");
        DataUserInfo.getInstance().setUserInfoDataBean(null);
    }

    private static Activity profile(MainActivity main) {
        // Clears Visit's record of started screens, opens expert 201's profile, and settles so the
        // page has loaded before it is returned.
        Visit.clearStarted();
        ExpertPersonDetailActivity.start(main, main, "201");
        Activity page = AppLauncher.followStart().get();
        AppLauncher.settle(10000);
        return page;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aFollowIsKeptForTheNextVisit() throws Exception {
        Visit.signIn(server, "13800000001", "123456");
        MainActivity main = Visit.main();
        Activity expert = profile(main);
        assertEquals("赢球大师", ((TextView) expert.findViewById(R.id.tv_name)).getText().toString());
        // 全部: the 7-day win rate and longest red run
        assertEquals("71%", ((TextView) expert.findViewById(R.id.success_rate_text)).getText().toString());
        assertEquals("3", ((TextView) expert.findViewById(R.id.tv_zuijin_lianhong_num)).getText().toString());
        // The profile starts with more than one plan, and tapping rb_chuanguang leaves exactly
        // one.
        RecyclerView plans = expert.findViewById(R.id.plan_list);
        assertTrue("no plans of the expert", ((BaseQuickAdapter<?, ?>) plans.getAdapter()).getData().size() > 1);
        // 串关 keeps the expert's one parlay plan
        Visit.tap(expert.findViewById(R.id.rb_chuanguang));
        assertEquals(1, ((BaseQuickAdapter<?, ?>) plans.getAdapter()).getData().size());
        TextView follow = expert.findViewById(R.id.tv_guanzhu);
        assertEquals("+关注", follow.getText().toString());

        // Tapping follow changes the label to 已关注 and shows a dialog naming the expert. The second
        // profile call opens a new page, so its 已关注 shows the follow was kept and not just the
        // tapped view's text.
        Visit.tap(follow);
        assertEquals("已关注", follow.getText().toString());
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.txt_msg).startsWith("您已关注赢球大师"));
        assertEquals("已关注", ((TextView) profile(main).findViewById(R.id.tv_guanzhu)).getText().toString());
    }

    @Test
    public void theLeagueSpreadShowsEachLeaguesRates() {
        Activity expert = profile(Visit.main());
        // The 擅长联赛 view is found by its text, and the started intent opens the league spread,
        // whose first row is 英超 with a 70% rate and a 130% return.
        Visit.tap(Screens.withText(expert.getWindow().getDecorView(), "擅长联赛"));
        Activity spread = Visit.open(ExpertLeagueDistributionActivity.class, Visit.started());
        View first = Visit.row(spread.findViewById(R.id.recycleView), 0);
        assertEquals("英超", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("70%", ((TextView) first.findViewById(R.id.tv_succ)).getText().toString());
        assertEquals("130%", ((TextView) first.findViewById(R.id.tv_return)).getText().toString());
    }

    @Test
    public void followingAsksALoggedOutUserToSignIn() {
        Activity expert = profile(Visit.main());
        // setUp left no user signed in, so tapping follow starts LoginActivity instead of changing
        // the label.
        Visit.tap(expert.findViewById(R.id.tv_guanzhu));
        assertEquals("LoginActivity", Visit.startedName());
    }

    @Test
    public void aLockedPlanIsNotOpenedWithoutCoins() throws Exception {
        Visit.signIn(server, "13800000001", "123456");
        MainActivity main = Visit.main();
        Visit.clearStarted();
        ExpertPlanDetailActivity.start(main, main, "4001");
        Activity plan = AppLauncher.followStart().get();
        AppLauncher.settle(10000);
        // Plan 4001 costs 18 coins.
        assertEquals("18", ((TextView) plan.findViewById(R.id.tv_pay_gold)).getText().toString());

        Visit.tap(plan.findViewById(R.id.tv_pay));
        // a kick-off warning may come first, then the price to confirm
        for (int i = 0; i < 3 && !text(ShadowDialog.getLatestDialog(), R.id.txt_msg).startsWith("球币不足"); i++) {
            Visit.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        }
        Dialog refused = ShadowDialog.getLatestDialog();
        // With a balance of 0 coins the purchase is refused, and the positive button leads to the
        // recharge screen.
        assertEquals("球币不足（余额0球币），请前往充值。", text(refused, R.id.txt_msg));
        Visit.tap(refused.findViewById(R.id.btn_pos));
        assertEquals("UserReChargeMainActivity", Visit.startedName());
    }

    @Test
    public void aPlansScreenshotOffersTheWaysToShareAndCancels() {
        MainActivity main = Visit.main();
        Visit.clearStarted();
        ExpertPlanDetailActivity.start(main, main, "4001");
        Activity plan = AppLauncher.followStart().get();
        AppLauncher.settle(10000);
        Visit.tap(plan.findViewById(R.id.tv_cut_image));
        // the dialog shows the screenshot's share ways a second after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The share dialog is a framework DialogFragment tagged "share", so it is found through
        // the activity's framework fragment manager, not a support one.
        Dialog share = ((DialogFragment) plan.getFragmentManager().findFragmentByTag("share")).getDialog();
        View screen = share.getWindow().getDecorView();
        List<String> shown = Screens.texts(screen);
        assertTrue(shown.toString(), shown.contains("微信好友") && shown.contains("朋友圈"));
        // Tapping 取消 must close the dialog by the end of the settle.
        Screens.clickText(screen, "取消");
        AppLauncher.settle(1000);
        assertFalse(share.isShowing());
    }

    @Test
    public void aParlayShowsItsPriceAndCanBeKept() throws Exception {
        Visit.signIn(server, "13800000001", "123456");
        MainActivity main = Visit.main();
        Visit.clearStarted();
        ExpertRopePlanDetailActivity.start(main, main, "4101");
        Activity parlay = AppLauncher.followStart().get();
        AppLauncher.settle(10000);
        // Parlay 4101 costs 28 coins; its tv_focus counter starts at 0, and one tap by the
        // signed-in user raises it to 1.
        assertEquals("28", ((TextView) parlay.findViewById(R.id.tv_pay_gold)).getText().toString());
        TextView keep = parlay.findViewById(R.id.tv_focus);
        assertEquals("0", keep.getText().toString());
        Visit.tap(keep);
        assertEquals("1", keep.getText().toString());
    }
}
