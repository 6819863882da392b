/*
 * Robolectric tests that drive the 决策 tab's model list into the pages it starts: a model's hit
 * list and its league filter, the paid profile page with its payment dialog, and the examples
 * screen. Each test gets a server from AppLauncher and starts signed out. Member tests first set
 * the phone's VIP flag on the backend and then call Visit.signIn, which stores a sign that the
 * next MainActivity start picks up. Pages are reached through openModel, which taps a row and
 * follows the start that tap queues. Each UI step is followed by AppLauncher.settle before its
 * results are read.
 */
package cn.belrotec.score.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.info.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.examples.fragment.FalseFragment;
import cn.belrotec.score.module.examples.fragment.ForecastFragment;
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivity;
import cn.belrotec.score.module.home.model.HomeFragment;
import cn.belrotec.score.utils.local.SPUtils;

import java.util.Arrays;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** A model's hit-rate history, buying one model (both from the 决策 tab's model list) and its examples. */
@RunWith(AppLauncher.Runner.class)
public class DecisionModelsTest {

    /**
     * Started again for each test in setUp; its backend holds the VIP flag that member tests set
     * and tearDown clears.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        // Overwrites any sign an earlier Visit.signIn stored in LAST_SGIN, so the app starts
        // without a session unless the test signs in itself.
        SPUtils.put("LAST_SGIN", " ");
        // Drops the cached user too; buyingAModelAsksALoggedOutUserToSignIn relies on it staying
        // null.
        DataUserInfo.getInstance().setUserInfoDataBean(null);
    }

    @After
    public void tearDown() {
        // Undoes the setVip(true) of the member tests, so the next test does not begin from a
        // member's backend state.
        server.getBackend().setVip("13800000001", false);
    }

    /** Taps the model row of the 决策 tab and opens the page it starts. */
    private static Activity openModel(int row) {
        // Starts MainActivity afresh, so a sign stored by Visit.signIn before this call is the one
        // the session uses.
        MainActivity main = Visit.main();
        // Empties the started-activity queue, so the next start taken off it is the one the row
        // tap makes and not one queued while the main screen loaded.
        Visit.clearStarted();
        Visit.clickRow(Visit.fragment(main, HomeFragment.class).getView().findViewById(R.id.rv_discision), row);
        Activity page = AppLauncher.followStart().get();
        AppLauncher.settle(10000);
        return page;
    }

    /**
     * Counts the rows of the page's hit list. A list that never received an adapter counts as 0,
     * which is what aNonMemberIsShownNoHistory expects.
     */
    private static int rows(Activity page) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) page.findViewById(R.id.rv_hit_list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void aMemberSeesTheModelsHitHistory() throws Exception {
        // Set before signIn and before openModel starts the app with that sign, so the user loaded
        // at start is a member.
        server.getBackend().setVip("13800000001", true);
        Visit.signIn(server, "13800000001", "123456");
        Activity hits = openModel(0);
        assertEquals(3, rows(hits));
        assertEquals("68%", ((TextView) hits.findViewById(R.id.tv_c_30_per)).getText().toString());

        // the day before lists that day's matches
        SegmentTabLayout days = hits.findViewById(R.id.tabs);
        // The tab is clicked through its title text because Screens.clickText finds views by text;
        // index 4 is the fifth tab of the segment bar.
        Screens.clickText(days, days.getTitleView(4).getText().toString());
        AppLauncher.settle(5000);
        assertEquals(1, rows(hits));
    }

    @Test
    public void anUntickedLeaguesRowsLeaveTheHitList() throws Exception {
        server.getBackend().setVip("13800000001", true);
        Visit.signIn(server, "13800000001", "123456");
        Activity hits = openModel(0);
        assertEquals(3, rows(hits));
        // Visit.tap waits 600 ms first, so this tap is not dropped as a repeat of the row tap made
        // in openModel.
        Visit.tap(hits.findViewById(R.id.iv_filter));
        // The filter is its own activity started by the tap; the hit page stays alive underneath
        // and is counted again after 确定.
        Activity filter = AppLauncher.followStart().get();
        AppLauncher.settle(5000);
        // 意甲 holds one of the day's three rows
        Screens.clickText(filter, "意甲");
        // Confirming hands the choice back to the hit page: 3 rows less the 1 in 意甲 leaves the 2
        // asserted below.
        Screens.clickText(filter, "确定");
        AppLauncher.settle(5000);
        assertEquals(2, rows(hits));
    }

    @Test
    public void theForecastModelKeepsAnUntickedLeagueOutOfItsRows() throws Exception {
        server.getBackend().setVip("13800000001", true);
        Visit.signIn(server, "13800000001", "123456");
        Activity hits = openModel(1);
        // Row 1 of the model list opens the 机构预测 model, which the toolbar title confirms.
        assertEquals("机构预测", ((TextView) hits.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals(4, rows(hits));
        // a member's row adds the 机构聚合数据AI解析 page and the agencies' win/lose page
        ViewGroup pages = Visit.row(hits.findViewById(R.id.rv_hit_list), 0).findViewById(R.id.ll_page);
        // The first row's ll_page holds two page views, and if 机构聚合数据AI解析 is missing the message
        // lists every text in them.
        assertEquals(2, pages.getChildCount());
        assertTrue(Screens.texts(pages).toString(), Screens.texts(pages).contains("机构聚合数据AI解析"));
        Visit.tap(hits.findViewById(R.id.iv_filter));
        Activity filter = AppLauncher.followStart().get();
        AppLauncher.settle(5000);
        // 英超 holds two of the day's four forecasts
        Screens.clickText(filter, "英超");
        Screens.clickText(filter, "确定");
        AppLauncher.settle(5000);
        // 4 forecasts less the 2 in 英超 leaves 2 rows.
        assertEquals(2, rows(hits));
    }

    @Test
    public void aNonMemberIsShownNoHistory() throws Exception {
        // Signs in without setVip, so the backend reports a non-member.
        Visit.signIn(server, "13800000001", "123456");
        Activity hits = openModel(0);
        assertEquals(0, rows(hits));
        // The user bean is set here because signIn stored a sign before the app started; is_vip 0
        // ties the empty list to membership.
        assertEquals(0, DataUserInfo.getInstance().getUserInfoDataBean().getIs_vip());
    }

    @Test
    public void aPaidTierIsNotGrantedWithoutPayment() throws Exception {
        Visit.signIn(server, "13800000001", "123456");
        Activity profile = openModel(2);
        // Row 2 opens the model's profile page instead of a hit list.
        assertEquals("独家盘路-特色介绍", ((TextView) profile.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals("¥48", ((TextView) profile.findViewById(R.id.tv_price_2)).getText().toString());
        ((CompoundButton) profile.findViewById(R.id.rb_consent)).setChecked(true);
        profile.findViewById(R.id.ll_price_2).performClick();
        profile.findViewById(R.id.tv_open_renew).performClick();
        AppLauncher.settle(2000);
        // The payment choice is a DialogFragment found through the support fragment manager by its
        // tag rechargeTypeDialog.
        DialogFragment pay = (DialogFragment) ((FragmentActivity) profile).getSupportFragmentManager()
                .findFragmentByTag("rechargeTypeDialog");
        // The message makes a missing dialog fail here instead of with a NullPointerException on
        // getDialog below.
        assertNotNull("no way to pay was offered", pay);
        pay.getDialog().findViewById(R.id.tv_alipay).performClick();
        AppLauncher.settle(5000);

        // Choosing Alipay ends with this toast, and is_vip stays 0, so opening a payment does not
        // grant the member flag.
        assertEquals("支付未开通，订单未支付", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DataUserInfo.getInstance().getUserInfoDataBean().getIs_vip());
    }

    @Test
    public void aModelsExamplesOpenOnItsOwnTab() {
        // No sign-in here; the profile page is started directly with the value 21 instead of
        // through the list.
        MainActivity main = Visit.main();
        Visit.clearStarted();
        // as the hit-rate page's buy button opens the 超级身价 model
        UserDecisionProfileActivity.start(main, main, "21");
        Activity profile = AppLauncher.followStart().get();
        AppLauncher.settle(5000);
        Visit.tap(profile.findViewById(R.id.tv_toolbar_menu));
        // Visit.started takes the intent off Robolectric's queue. Robolectric does not launch
        // started activities itself, so Visit.open builds the examples screen from that intent.
        Intent intent = Visit.started();
        assertEquals("MemberExamplesActivity", Visit.name(intent));
        Activity examples = Visit.open(MemberExamplesActivity.class, intent);
        // The intent selects the third tab (index 2) of the examples screen's SlidingTabLayout.
        assertEquals(2, ((SlidingTabLayout) examples.findViewById(R.id.tabs)).getCurrentTab());
    }

    /** The 假球预警 example lists its two sections, and each opens on the example's data. */
    @Test
    public void theFalseBallExampleShowsBothSections() {
        MainActivity main = Visit.main();
        // The examples screen started with 4 holds the FalseFragment whose zhiboList is read
        // below.
        MemberExamplesActivity.start(main, main, "4");
        Activity examples = AppLauncher.followStart().get();
        AppLauncher.settle(5000);
        RecyclerView groups = Visit.fragment((FragmentActivity) examples, FalseFragment.class).getView().findViewById(R.id.zhiboList);
        assertEquals(2, groups.getAdapter().getItemCount());
        // Each group's arrow expands it; both taps go through Visit.tap, whose 600 ms wait keeps
        // the second from being taken for a repeat.
        Visit.tap(Visit.row(groups, 0).findViewById(R.id.item_arrow));
        Visit.tap(Visit.row(groups, 1).findViewById(R.id.item_arrow));
        List<String> shown = Screens.texts(groups);
        // Both expanded sections are checked in one assertion whose message is every text under
        // the list.
        assertTrue(shown.toString(), shown.contains("本场预测假球概率:28%") && shown.contains("主场爆冷告负"));
    }

    /** The 机构预测 example lists every group of its data, the 大小球 one included. */
    @Test
    public void theForecastExampleListsItsOverUnderGroup() {
        MainActivity main = Visit.main();
        MemberExamplesActivity.start(main, main, "5");
        Activity examples = AppLauncher.followStart().get();
        AppLauncher.settle(5000);
        RecyclerView groups = Visit.fragment((FragmentActivity) examples, ForecastFragment.class).getView().findViewById(R.id.zhiboList);
        // The adapter's data is compared in order with Arrays.asList, so an extra, missing or
        // reordered group fails.
        List<?> titles = ((BaseQuickAdapter<?, ?>) groups.getAdapter()).getData();
        assertEquals(Arrays.asList("胜平负", "比分", "大校球", "双方球队是否进球", "半场胜平负"), titles);
    }

    /** After a sign-in the 机构预测 example reloads into the same groups, each with one page. */
    @Test
    public void theForecastExampleReloadsWithoutRepeatingItsGroups() {
        MainActivity main = Visit.main();
        MemberExamplesActivity.start(main, main, "5");
        Activity examples = AppLauncher.followStart().get();
        AppLauncher.settle(5000);
        ForecastFragment forecast = Visit.fragment((FragmentActivity) examples, ForecastFragment.class);
        // Builds the user-refresh message that follows a sign-in and sends it through
        // MessageManagerCenter on the MatchMain channel.
        StoneMessage signedIn = new StoneMessage();
        signedIn.messageId = MesssageId.UserEvent.RefrashUserInfo;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, signedIn);
        AppLauncher.settle(1000);
        // Calls onRepeatVisible directly, as when the tab is shown again, so both reload paths run
        // before the groups are counted.
        forecast.onRepeatVisible();
        AppLauncher.settle(5000);
        RecyclerView groups = forecast.getView().findViewById(R.id.zhiboList);
        // Five groups, the same count as the first load, so the reload replaced the data instead
        // of appending to it.
        assertEquals(5, ((BaseQuickAdapter<?, ?>) groups.getAdapter()).getData().size());
        ViewGroup pages = Visit.row(groups, 0).findViewById(R.id.parentview);
        // A single child in the first group's parentview shows that the group's page was not added
        // a second time.
        assertEquals(1, pages.getChildCount());
    }

    @Test
    public void buyingAModelAsksALoggedOutUserToSignIn() {
        // setUp left no sign and no user, so this openModel runs signed out.
        Activity profile = openModel(2);
        profile.findViewById(R.id.tv_open_renew).performClick();
        AppLauncher.settle(1000);
        // The renew button sends a signed-out user to LoginActivity, and no user bean is created
        // along the way.
        assertEquals("LoginActivity", Visit.startedName());
        assertTrue(DataUserInfo.getInstance().getUserInfoDataBean() == null);
    }
}
