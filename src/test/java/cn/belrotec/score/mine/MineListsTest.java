/*
 * Exercises the mine tab's list screens from start to finish. A test signs in, registering a new
 * phone when it changes data, and seeds data by posting straight to the stub server with the
 * stored sign. It opens a screen by tapping its label on the mine tab, acts on rows, and checks
 * both the rows shown and what the server returns afterwards. MineSteps does the sign-in,
 * navigation and clicks. setUp clears the cached user and tearDown closes opened screens. One test
 * instead builds a bare FragmentActivity to check that a dialog survives recreation.
 */
package cn.belrotec.score.mine;

import static cn.belrotec.score.mine.MineSteps.click;
import static cn.belrotec.score.mine.MineSteps.follow;
import static cn.belrotec.score.mine.MineSteps.list;
import static cn.belrotec.score.mine.MineSteps.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.info.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.mine.model.UserAttenExpertActivity;
import cn.belrotec.score.module.mine.model.UserCouponActivity;
import cn.belrotec.score.module.mine.model.UserFansActivity;
import cn.belrotec.score.module.mine.model.UserOrderActivity;
import cn.belrotec.score.module.mine.model.UserPointActivity;
import cn.belrotec.score.module.mine.model.UserShieldSettingActivity;
import cn.belrotec.score.module.mine.model.UserStickRecordActivity;
import cn.belrotec.score.module.mine.model.popwindow.UserPointEditDialog;
import cn.belrotec.score.module.mine.model.userInfo.UserSettingActivity;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.widget.TabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Plans and drafts, orders, battle record, followed experts, fans, blocked users, coupons. */
@RunWith(AppLauncher.Runner.class)
public class MineListsTest {

    /**
     * Started in setUp. Used by the app under test and by call for direct requests.
     */
    private StubServer server;
    /**
     * Main screen of the signed-in user, set by mineTabOf. open and the blocked-user tests read
     * the mine tab from it, so mineTabOf must run before them.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        // Clearing the cached user bean makes the app start each test signed out until mineTabOf
        // signs in.
        DataUserInfo.getInstance().setUserInfoDataBean(null);
    }

    @After
    public void tearDown() {
        // Closes the screens MineSteps tracks so they don't carry over into the next test.
        MineSteps.closeAll();
    }

    /** Signs the user in (a fresh phone keeps the shared users as they are) and opens the mine tab. */
    private void mineTabOf(String phone, String password, boolean fresh) throws Exception {
        if (fresh) {
            MineSteps.register(server, phone, password);
        }
        main = MineSteps.startMainAs(server, phone, password);
        MineSteps.openMineTab(main);
    }

    /**
     * Taps the mine-tab entry whose text is word, settles the app, and returns the started
     * activity of the given class.
     */
    private <T extends Activity> T open(String word, Class<T> screen) {
        Screens.clickText(MineSteps.mineView(main), word);
        AppLauncher.settle(15000);
        return follow(screen);
    }

    private JSONObject call(String path, String form) throws Exception {
        // The form is prefixed with the sign the app stored under LAST_SGIN, so the request acts
        // as the signed-in user; a single space is sent when none is stored. For example,
        // call("User/getPlans", "page=1") sends sign=<stored>&page=1 and returns the parsed JSON
        // reply.
        return MineSteps.post(server, path, "sign=" + SPUtils.get("LAST_SGIN", " ") + "&" + form);
    }

    /** The rows of data a list holds (no header, footer or empty view). */
    private static int rows(RecyclerView list) {
        // The cast to BaseQuickAdapter throws ClassCastException if the list uses another adapter.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String row(RecyclerView list, int position) {
        // Returns all text of the bound row as MineSteps.shown joins it. The row must be laid out,
        // or the view holder is null.
        return shown(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The row shows the entry with room to see and tap it. */
    private static void assertOnScreen(RecyclerView list, int position, int id) {
        // performClick fires even on a hidden or zero-size view, so isShown, width and height are
        // all checked before a test taps the entry.
        View entry = list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        assertTrue("no room for the entry in the row", entry.isShown() && entry.getWidth() > 0 && entry.getHeight() > 0);
    }

    /** Opens the picker a view shows and confirms the entry at index. */
    private static void pick(Activity screen, int id, int index) {
        click(screen, id);
        View decor = screen.getWindow().getDecorView();
        // The first NumberPicker found in the window is used. setValue sets the selection
        // directly, so index is passed as the picker's value, and tv_finish then confirms it.
        Screens.find(decor, NumberPicker.class).setValue(index);
        click(screen, R.id.tv_finish);
    }

    @Test
    public void myPublishedPlanIsListedAndDeleted() throws Exception {
        mineTabOf("13712340031", "pass1234", true);
        // A new user publishes two plans on match 3001 with play types 1 and 4. The list shows
        // both until the type menu filters it.
        call("Plan/doPublish", "id=3001&play_type=1&play_chose=1&title=主胜稳了&con=理由&is_lock=0&prop_num=0&play_let=0&odds1=1.5&odds2=&odds3=");
        call("Plan/doPublish", "id=3001&play_type=4&play_chose=1&title=客队不败&con=理由&is_lock=0&prop_num=0&play_let=0&odds1=2.5&odds2=&odds3=");
        UserPointActivity plans = open("我的方案", UserPointActivity.class);
        RecyclerView list = list(plans.getWindow().getDecorView());
        assertEquals(2, rows(list));
        // Picking value 1 in the type menu leaves one row, and it is the first plan's title.
        pick(plans, R.id.tv_menu_type, 1);
        assertEquals(1, rows(list));
        assertTrue(row(list, 0), row(list, 0).contains("主胜稳了"));

        // The delete is checked at the server: User/getPlans then returns one plan, the second one
        // published.
        MineSteps.clickInRow(list, 0, R.id.iv_delter);
        JSONArray left = call("User/getPlans", "page=1").getJSONArray("data");
        assertEquals(1, left.length());
        assertEquals("客队不败", left.getJSONObject(0).getString("title"));
    }

    @Test
    public void mySavedDraftIsListedAndDeleted() throws Exception {
        mineTabOf("13712340032", "pass1234", true);
        // Two drafts are saved. One is a single match via doSaveDan. The other is a combination
        // via doSaveChuan, whose choselst names matches 3004 and 3005 with choices 1 and 3.
        call("Memo/doSaveDan", "id=3001&play_type=1&play_chose=1&title=周末草稿&con=理由&is_lock=0&prop_num=0&play_let=0&odds1=1.5&odds2=&odds3=");
        call("Memo/doSaveChuan", "play_type=6&title=二串一草稿&con=理由&is_lock=0&prop_num=0&play_let=2&odds1=100&odds2=0"
                + "&choselst=[{\"id\":3004,\"chose\":1},{\"id\":3005,\"chose\":3}]");
        UserPointActivity drafts = open("备忘录", UserPointActivity.class);
        RecyclerView list = list(drafts.getWindow().getDecorView());
        assertEquals(2, rows(list));
        // Each row shows its draft's title plus match text: a team name for the single, and a
        // two-match, two-into-one label for the combination.
        assertTrue(row(list, 0), row(list, 0).contains("周末草稿") && row(list, 0).contains("曼城"));
        assertTrue(row(list, 1), row(list, 1).contains("二串一草稿") && row(list, 1).contains("2场2串1"));

        assertOnScreen(list, 0, R.id.tv_delect);
        MineSteps.clickInRow(list, 0, R.id.tv_delect);
        // This delete goes through a confirmation dialog, taken as the latest dialog Robolectric
        // recorded.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_delect).performClick();
        AppLauncher.settle(10000);
        // The server's draft list and the open list must both drop to one.
        assertEquals(1, call("Memo/getPlans", "page=1").getJSONArray("data").length());
        assertEquals(1, rows(list));
    }

    /** A rejected plan's remark dialog, rebuilt with its screen (a configuration change), still shows the remark. */
    @Test
    public void aPlanRemarkDialogIsRebuiltWithItsScreen() {
        // A bare FragmentActivity hosts the dialog, so this test needs neither the server nor a
        // sign-in.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        ExpertPersonPlansBean plan = new ExpertPersonPlansBean();
        plan.setRemark("理由不够充分");
        new UserPointEditDialog().onShow(screen.get().getSupportFragmentManager(), plan);
        AppLauncher.settle(1000);
        // recreate destroys and rebuilds the activity the way a configuration change does. The
        // dialog is found again by its tag in the new fragment manager, and its remark must be
        // back without onShow being called again.
        DialogFragment dialog = (DialogFragment) screen.recreate().get().getSupportFragmentManager().findFragmentByTag("edit_dialog");
        assertTrue(shown(dialog.getView()), shown(dialog.getView()).contains("理由不够充分"));
        // The rebuilt activity is torn down so it does not outlive the test.
        screen.pause().stop().destroy();
    }

    @Test
    public void ordersBattleRecordAndCouponsShowTheServersData() throws Exception {
        // Uses the shared seeded user without registering, so this test only reads data.
        mineTabOf("13800000001", "123456", false);
        UserOrderActivity orders = open("订单", UserOrderActivity.class);
        // The order screen opens on a view with no orders. cb_out switches to the one holding the
        // two seeded orders.
        assertTrue(shown(orders.getWindow().getDecorView()).contains("共0笔"));
        click(orders, R.id.cb_out);
        String shown = shown(orders.getWindow().getDecorView());
        assertTrue(shown, shown.contains("共2笔") && shown.contains("利物浦主场不败"));
        // Picking the value VeDate.getCountMonth(0) returns changes the month, so one seeded order
        // is listed and the other is not.
        pick(orders, R.id.tv_data, VeDate.getCountMonth(0));
        shown = shown(orders.getWindow().getDecorView());
        assertTrue(shown, shown.contains("切尔西客场难求一胜") && !shown.contains("利物浦主场不败"));
        orders.finish();

        UserStickRecordActivity record = open("我的战绩", UserStickRecordActivity.class);
        shown = shown(record.getWindow().getDecorView());
        // shown ends each text with " | ", so a record row reads as a play type followed by two
        // x/y figures, and the rank row as a label and a number.
        assertTrue(shown, shown.contains("胜平负 | 3/5 | 8/14"));
        assertTrue(shown, shown.contains("周榜 | 12"));
        ((TabLayout) record.findViewById(R.id.tab_type)).getTabAt(1).select();
        // After the second tab is selected, the first tab's 3/5 must be gone, so the figures are
        // replaced rather than added.
        AppLauncher.settle(10000);
        shown = shown(record.getWindow().getDecorView());
        assertTrue(shown, shown.contains("亚洲 | 2/4 | 6/11") && !shown.contains("3/5"));
        record.finish();

        UserCouponActivity coupons = open("卡券", UserCouponActivity.class);
        shown = shown(coupons.getWindow().getDecorView());
        assertTrue(shown, shown.contains("5 | 方案抵扣券"));
        ((TabLayout) coupons.findViewById(R.id.tab)).getTabAt(3).select();
        // The fourth coupon tab lists a different coupon and must no longer show the first tab's
        // coupon.
        AppLauncher.settle(10000);
        shown = shown(coupons.getWindow().getDecorView());
        assertTrue(shown, shown.contains("8 | 周末抵扣券") && !shown.contains("方案抵扣券"));
    }

    @Test
    public void aFollowedExpertIsListedAndUnfollowed() throws Exception {
        mineTabOf("13712340033", "pass1234", true);
        // Following expert 201 directly at the server with type=1 puts one row on the followed
        // list.
        call("Expert/setAttach", "uid=201&type=1");
        UserAttenExpertActivity followed = open("关注", UserAttenExpertActivity.class);
        RecyclerView list = list(followed.getWindow().getDecorView());
        assertTrue(row(list, 0), row(list, 0).contains("赢球大师"));

        assertOnScreen(list, 0, R.id.check_atten);
        MineSteps.clickInRow(list, 0, R.id.check_atten);
        // getAttach nests its rows under data.list, whereas getPlans and blackList return the
        // array as data itself.
        assertEquals(0, call("Expert/getAttach", "page=1").getJSONObject("data").getJSONArray("list").length());
    }

    @Test
    public void aFanIsFollowedBack() throws Exception {
        mineTabOf("13712340034", "pass1234", true);
        // A newly registered user already has this fan on the stub server, listed first.
        UserFansActivity fans = open("粉丝", UserFansActivity.class);
        RecyclerView list = list(fans.getWindow().getDecorView());
        assertTrue(row(list, 0), row(list, 0).contains("红单王者"));

        assertOnScreen(list, 0, R.id.check_atten);
        MineSteps.clickInRow(list, 0, R.id.check_atten);
        // The follow-back is checked at the server: the follow list holds exactly that fan,
        // matched by nick.
        JSONArray followed = call("Expert/getAttach", "page=1").getJSONObject("data").getJSONArray("list");
        assertEquals(1, followed.length());
        assertEquals("红单王者", followed.getJSONObject(0).getString("nick"));
        // notifyDataSetChanged rebinds the rows from the adapter's data, so the mutual-follow
        // label is read from the updated state rather than the row drawn before the click.
        list.getAdapter().notifyDataSetChanged();
        AppLauncher.settle(2000);
        assertTrue(row(list, 0), row(list, 0).contains("互关"));
    }

    @Test
    public void aBlockedUserIsListedAndUnblocked() throws Exception {
        mineTabOf("13712340035", "pass1234", true);
        call("User/setBlackList", "userId=203");
        // The blocked list is reached through settings rather than a mine-tab label, so open isn't
        // used here.
        Screens.clickText(MineSteps.mineView(main), "设置");
        UserSettingActivity settings = follow(UserSettingActivity.class);
        click(settings, R.id.ll_shield_setting);
        UserShieldSettingActivity blocked = follow(UserShieldSettingActivity.class);
        RecyclerView list = list(blocked.getWindow().getDecorView());
        assertTrue(row(list, 0), row(list, 0).contains("盘口猎手"));

        assertOnScreen(list, 0, R.id.check_del);
        // Unblocking needs the dialog's confirm. After that, the server's blackList data is empty.
        MineSteps.clickInRow(list, 0, R.id.check_del);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_delect).performClick();
        AppLauncher.settle(10000);
        assertEquals(0, call("User/blackList", "page=1").getJSONArray("data").length());
    }

    @Test
    public void moreThanAPageOfBlockedUsersIsListedOnce() throws Exception {
        mineTabOf("13712340036", "pass1234", true);
        // Blocks twelve users, ids 301 to 312.
        for (int id = 301; id <= 312; id++) {
            call("User/setBlackList", "userId=" + id);
        }
        Screens.clickText(MineSteps.mineView(main), "设置");
        click(follow(UserSettingActivity.class), R.id.ll_shield_setting);
        RecyclerView list = list(follow(UserShieldSettingActivity.class).getWindow().getDecorView());
        // Scrolling to position 12, past the last index 11, asks the list for more. The count must
        // stay 12, so a page that is fetched twice or a repeated first page fails the test.
        list.scrollToPosition(12);
        AppLauncher.settle(10000);
        assertEquals(12, rows(list));
    }
}
