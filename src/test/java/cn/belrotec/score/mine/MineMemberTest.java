/*
 * Checks, for a newly registered user, the VIP purchase screen and the member-level screen reached
 * from the mine tab. The purchase test walks through choosing a price, the consent check, the
 * pay-way dialog and an Alipay tap. It then verifies the toast, and that is_vip stays 0 both in
 * the cached user and at the server. The level test marks the user VIP in the stub backend before
 * signing in, so the mine tab is built for a member.
 */
package cn.belrotec.score.mine;

import static cn.belrotec.score.mine.MineSteps.click;
import static cn.belrotec.score.mine.MineSteps.follow;
import static cn.belrotec.score.mine.MineSteps.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.member.UserMemberLevelActivity;
import cn.belrotec.score.utils.local.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Buying VIP (payment stays unpaid here) and the VIP level of a member. */
@RunWith(AppLauncher.Runner.class)
public class MineMemberTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        // Clearing the cached user makes the mine tab reflect only this test's sign-in.
        DataUserInfo.getInstance().setUserInfoDataBean(null);
    }

    @After
    public void tearDown() {
        MineSteps.closeAll();
    }

    /**
     * Registers the phone with a fixed password, signs in, and leaves the app on the mine tab.
     */
    private MainActivity mineTabOf(String phone) throws Exception {
        MineSteps.register(server, phone, "pass1234");
        MainActivity main = MineSteps.startMainAs(server, phone, "pass1234");
        MineSteps.openMineTab(main);
        return main;
    }

    @Test
    public void aVipTierPaidByAlipayIsRefusedAndTheUserStaysUnpaid() throws Exception {
        MainActivity main = mineTabOf("13712340041");
        click(main, R.id.tv_member_check);
        UserMemberActivity member = follow(UserMemberActivity.class);
        View screen = member.getWindow().getDecorView();
        assertEquals("¥30", text(screen, R.id.tv_price_2));
        assertEquals("¥268", text(screen, R.id.tv_price_4));

        // Tier 2 is chosen. Opening without the consent box ticked must stop at a toast asking for
        // consent, before any pay dialog.
        click(member, R.id.ll_price_2);
        click(member, R.id.tv_open_renew);
        assertEquals("请先勾选同意充值协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) member.findViewById(R.id.rb_consent)).setChecked(true);
        // With consent ticked, the pay-way dialog appears under the tag rechargeTypeDialog.
        click(member, R.id.tv_open_renew);
        DialogFragment payWay = (DialogFragment) member.getSupportFragmentManager().findFragmentByTag("rechargeTypeDialog");
        // Its amount text is cut down to digits, so the currency sign and spacing are ignored;
        // tier 2 gives 30.
        assertEquals("30", text(payWay.getView(), R.id.tv_pay_num).replaceAll("[^0-9]", ""));
        payWay.getView().findViewById(R.id.tv_alipay).performClick();
        AppLauncher.settle(10000);

        // The stub server refuses payment, so the order stays unpaid. is_vip is checked in the
        // cached bean and in a new User/getUserData reply.
        assertEquals("支付未开通，订单未支付", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DataUserInfo.getInstance().getUserInfoDataBean().getIs_vip());
        assertEquals(0, MineSteps.post(server, "User/getUserData", "sign=" + SPUtils.get("LAST_SGIN", " "))
                .getJSONObject("data").getInt("is_vip"));
    }

    @Test
    public void aMemberOpensTheVipLevelFromTheLogo() throws Exception {
        MineSteps.register(server, "13712340042", "pass1234");
        // VIP is set in the backend before sign-in, so the user data the app loads already marks a
        // member.
        server.getBackend().setVip("13712340042", true);
        MainActivity main = MineSteps.startMainAs(server, "13712340042", "pass1234");
        MineSteps.openMineTab(main);
        View tab = MineSteps.mineView(main);
        // A member sees the view label on the member button, and the VIP logo, which opens the
        // level screen.
        assertEquals("查  看", text(tab, R.id.tv_member_check));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_vipLogo).getVisibility());

        tab.findViewById(R.id.iv_vipLogo).performClick();
        AppLauncher.settle(10000);
        UserMemberLevelActivity level = follow(UserMemberLevelActivity.class);
        View screen = level.getWindow().getDecorView();
        // For this member the level screen shows LV2 as current and LV3 as next.
        assertEquals("LV2", text(screen, R.id.iv_curent_level));
        assertEquals("LV3", text(screen, R.id.iv_next_level));
    }
}
