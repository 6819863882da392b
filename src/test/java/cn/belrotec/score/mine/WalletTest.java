/*
 * Covers the wallet screens (coins, diamonds, withdrawal, bank cards, real-name) against a stub
 * server. setUp signs in a user with no balance, and tests that need diamonds, a card or a pay
 * password sign in again as a second user. Some tests prepare server state by posting forms
 * directly with SignedIn.call before opening any screen. Screens start from the mine tab or from a
 * plain host activity and are built with follow(), which also checks that the expected screen was
 * asked for. Intents still queued after an action are read through Robolectric's shadow
 * application to see whether, and which, screen would start next.
 */
package cn.belrotec.score.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.info.Screens;
import cn.belrotec.score.module.mine.model.UserDiamoActivity;
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashActivity;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashSettingActivity;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoRechangeActivity;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoSetPasswordActivity;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoCashBean;
import cn.belrotec.score.module.mine.model.diamocash.bank.UserDiamoAddBankCardActivity;
import cn.belrotec.score.module.mine.model.diamocash.bank.UserMyBankCardActivity;
import cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity;
import cn.belrotec.score.utils.local.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Coins, diamonds, withdrawal, bank cards and real-name, for a signed-in user with no balance. */
@RunWith(AppLauncher.Runner.class)
public class WalletTest {

    private StubServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        SignedIn.as(server, "13800000001", "123456");
        host = SignedIn.host();
    }

    @After
    public void tearDown() {
        // Destroys what MineSteps built; screens built by SignedIn.follow are not in its list.
        MineSteps.closeAll();
    }

    /** The packages come from Prop/getCoins; buying needs the agreement ticked, and an unpaid order credits nothing. */
    @Test
    public void rechargeListsPackagesAndAnUnpaidOrderCreditsNoCoins() {
        // Reached from the mine tab's 充值 entry.
        View root = MineSteps.fromMineTab("充值", UserReChargeMainActivity.class).getWindow().getDecorView();
        RecyclerView list = SignedIn.list(root);
        // getItemCount counts every adapter item, not only data rows as SignedIn.rows does; the
        // stub's coin packages give 3.
        assertEquals(3, list.getAdapter().getItemCount());

        // With the agreement unticked, a package tap shows only the toast and opens no dialog.
        SignedIn.clickRow(list, 0);
        assertEquals("请先勾选同意充值协议", ShadowToast.getTextOfLatestToast());

        ((CompoundButton) root.findViewById(R.id.rb_consent)).setChecked(true);
        // Same row, now with consent: the pay dialog names the first package, 60 coins.
        SignedIn.clickRow(list, 0);
        View pay = SignedIn.dialog();
        assertTrue(SignedIn.shown(pay), SignedIn.shown(pay).contains("60球币"));
        // The stub has no payment enabled, so choosing a method leaves the order unpaid.
        SignedIn.click(pay, "tv_pay_alipay");
        assertEquals("支付未开通，订单未支付", ShadowToast.getTextOfLatestToast());
        // The coin total stays 0 because nothing was paid.
        assertEquals("0", ((TextView) root.findViewById(R.id.tv_total_income)).getText().toString());
    }

    /** Signed out, the packages still show and, C.bSuper being set, a purchase goes to the pay choice with no sign-in; it stays unpaid. */
    @Test
    public void rechargeSignedOutGoesToPaymentAndStaysUnpaid() {
        // Removes the stored sign and the loaded user, as on a device before sign-in.
        SignedIn.out();
        UserReChargeMainActivity.start(host, host);
        View root = SignedIn.follow(UserReChargeMainActivity.class).getWindow().getDecorView();
        ((CompoundButton) root.findViewById(R.id.rb_consent)).setChecked(true);
        // Row 1 is the second package, 300 coins.
        SignedIn.clickRow(SignedIn.list(root), 1);
        View pay = SignedIn.dialog();
        assertTrue(SignedIn.shown(pay), SignedIn.shown(pay).contains("300球币"));
        SignedIn.click(pay, "tv_pay_weichat");
        assertEquals("支付未开通，订单未支付", ShadowToast.getTextOfLatestToast());
        // Peeking leaves the queue as it is; null means no screen, sign-in included, was asked for
        // after the failed payment.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /** The balance shows the user's diamonds; exchanging more than that is refused before any call. */
    @Test
    public void diamondsShowTheBalanceAndExchangeRefusesMoreThanHeld() {
        UserDiamoActivity diamo = MineSteps.fromMineTab("钻石", UserDiamoActivity.class);
        View root = diamo.getWindow().getDecorView();
        // This user holds 0 diamonds.
        assertEquals("0", ((TextView) root.findViewById(R.id.tv_total_diamo)).getText().toString());

        Screens.clickText(root, "兑换球币");
        View exchange = SignedIn.follow(UserDiamoRechangeActivity.class).getWindow().getDecorView();
        ((TextView) exchange.findViewById(R.id.tv_rechage_diamo)).setText("60");
        SignedIn.click(exchange, "tv_rechage_sure");
        // Only part of the toast is matched, so the rest of its wording can change.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("兑换数量"));
    }

    /** On the diamond page's exchange pad, an amount over the balance, cut back within it by deleting a digit, can be exchanged. */
    @Test
    public void exchangePadTakesAnAmountDeletedBackWithinTheBalance() throws Exception {
        // Signs in as the user who holds diamonds.
        SignedIn.as(server, "13800000006", "diamo123");
        UserDiamoActivity.start(host, host);
        View diamo = SignedIn.follow(UserDiamoActivity.class).getWindow().getDecorView();
        SignedIn.click(diamo, "bt_rechange_coin");
        // The pad is a popup window, not a dialog, so it is found as the latest popup and not
        // through SignedIn.dialog().
        View pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View keys = pad.findViewById(R.id.keyboardview);
        View sure = pad.findViewById(R.id.bt_sure);
        // Three key presses build 600 digit by digit; 600 is more than this user holds, so
        // confirming stays disabled.
        Screens.clickText(keys, "6");
        Screens.clickText(keys, "0");
        Screens.clickText(keys, "0");
        assertFalse(sure.isEnabled());

        // Deleting drops the last digit: 600 becomes 60, within the balance, and confirming is
        // enabled again.
        Screens.clickText(keys, "删除");
        assertEquals("60", ((TextView) pad.findViewById(R.id.tv_text_deimo)).getText().toString());
        assertTrue(sure.isEnabled());
    }

    /** Withdrawal, its password settings and bank cards wait for real-name; the prompt leads to the real-name page. */
    @Test
    public void withdrawalAndBankCardsSendToRealNameFirst() {
        // The user from setUp has no real name on record.
        UserDiamoActivity.start(host, host);
        View diamo = SignedIn.follow(UserDiamoActivity.class).getWindow().getDecorView();
        Screens.clickText(diamo, "钻石提现");
        View cash = SignedIn.follow(UserDiamoCashActivity.class).getWindow().getDecorView();
        // From the toolbar menu the withdrawal settings need real-name first, so only the prompt
        // shows and no screen is queued.
        SignedIn.click(cash, "tv_toolbar_menu");
        assertTrue(SignedIn.shown(SignedIn.dialog()).contains("您尚未实名"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // Confirming a withdrawal runs the same check and shows the same prompt.
        SignedIn.click(cash, "bt_sure_cash");
        View prompt = SignedIn.dialog();
        assertTrue(SignedIn.shown(prompt).contains("您尚未实名"));
        // The prompt's positive button leads to IDCardRecognitionActivity.
        SignedIn.click(prompt, "btn_pos");
        View realName = SignedIn.follow(IDCardRecognitionActivity.class).getWindow().getDecorView();
        // The real-name form comes filled with the signed-in phone.
        assertEquals("13800000001", ((TextView) realName.findViewById(R.id.et_phone)).getText().toString());

        // The diamond page is still alive behind the others, so its card entry can be tapped
        // directly; the card list shows the same prompt.
        Screens.clickText(diamo, "我的银行卡");
        SignedIn.follow(UserMyBankCardActivity.class);
        assertTrue(SignedIn.shown(SignedIn.dialog()).contains("您尚未实名"));
    }

    /** A card added from the card list returns to that one list, which reloads and shows the card. */
    @Test
    public void addingACardReturnsToTheOneCardListShowingIt() throws Exception {
        SignedIn.as(server, "13800000006", "diamo123");
        UserDiamoActivity.start(host, host);
        Screens.clickText(SignedIn.follow(UserDiamoActivity.class).getWindow().getDecorView(), "我的银行卡");
        SignedIn.follow(UserMyBankCardActivity.class);
        // Kept now because the next follow() overwrites SignedIn.last with the add form.
        ActivityController<? extends Activity> list = SignedIn.last;
        SignedIn.click(list.get().getWindow().getDecorView(), "tv_add_bank");
        View add = SignedIn.follow(UserDiamoAddBankCardActivity.class).getWindow().getDecorView();
        // Asks the stub to send a code; the stub keeps the code it sent, which is read back into
        // the form.
        SignedIn.click(add, "tv_send_code");
        ((TextView) add.findViewById(R.id.et_code)).setText(server.getBackend().lastSmsCode("13800000006"));
        ((TextView) add.findViewById(R.id.et_bank_holder)).setText("钻石玩家");
        ((TextView) add.findViewById(R.id.et_bank_card)).setText("6222020200001234");
        ((TextView) add.findViewById(R.id.et_bank_info)).setText("工商银行");
        // Confirming submits the card, then finishes the form and starts the list again, as the
        // comment below relies on.
        SignedIn.click(add, "tv_add_bank_card_sure");

        // The form finished before starting the list again, so the list is on top: Android hands it the intent
        // when its launch mode is singleTop or singleTask, and stacks a second list otherwise.
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Unlike peek, getNext takes the intent off the queue.
        assertEquals(UserMyBankCardActivity.class.getName(), again.getComponent().getClassName());
        // The launch mode is read from the list activity's manifest entry.
        int mode = host.getPackageManager().getActivityInfo(again.getComponent(), 0).launchMode;
        assertTrue("a second card list stacks", mode == ActivityInfo.LAUNCH_SINGLE_TOP || mode == ActivityInfo.LAUNCH_SINGLE_TASK);
        // Delivers the intent to the existing list as Android would for those modes; its reload
        // must then show the new card.
        list.newIntent(again);
        AppLauncher.settle(10000);
        // 尾号1234 carries the last four digits of the card number typed, 6222020200001234.
        assertTrue(SignedIn.shown(list.get().getWindow().getDecorView()).contains("尾号1234"));
    }

    /** With real name, a card and a pay password, an amount too long for a number is refused like an empty one. */
    @Test
    public void withdrawalRefusesAnAmountTooLongForANumber() throws Exception {
        SignedIn.as(server, "13800000006", "diamo123");
        // The sign stored by the sign-in above; the blank default applies only if none is stored.
        String sign = "sign=" + SPUtils.get("LAST_SGIN", " ");
        // Adds the card and the pay password on the server directly, so the withdrawal screen
        // opens with both already in place.
        SignedIn.call(server, "Sms/send", "phone=13800000006&type=8");
        SignedIn.call(server, "Diamo/addMyBank", sign + "&code=" + server.getBackend().lastSmsCode("13800000006")
                + "&bank_holder=钻石玩家&bank_card=6222020200001234&bank_info=工商银行&bank_deposit=");
        // The pay password is posted twice, as value and repeat.
        SignedIn.call(server, "Diamo/setPassword", sign + "&password=123456&repassword=123456");
        UserDiamoActivity.start(host, host);
        Screens.clickText(SignedIn.follow(UserDiamoActivity.class).getWindow().getDecorView(), "钻石提现");
        View cash = SignedIn.follow(UserDiamoCashActivity.class).getWindow().getDecorView();
        ((TextView) cash.findViewById(R.id.et_damio_cash_num)).setText("12345678901");
        SignedIn.click(cash, "bt_sure_cash");
        // The refusal reuses the message for an empty amount.
        assertEquals("钻石数量为空", ShadowToast.getTextOfLatestToast());
    }

    /** A pay password set on a page recreated half-way (a configuration change) leads back to the withdrawal settings. */
    @Test
    public void payPasswordSetAfterARecreateReturnsToTheSettings() throws Exception {
        SignedIn.as(server, "13800000006", "diamo123");
        // An empty UserDiamoCashBean is enough to open the settings page.
        UserDiamoCashSettingActivity.start(host, host, new UserDiamoCashBean());
        UserDiamoCashSettingActivity setting = SignedIn.follow(UserDiamoCashSettingActivity.class);
        UserDiamoSetPasswordActivity.start(setting, setting);
        SignedIn.follow(UserDiamoSetPasswordActivity.class);
        // recreate() replaces the password page with a new instance, as a configuration change
        // does; every view used below belongs to that new instance.
        View root = SignedIn.last.recreate().get().getWindow().getDecorView();
        // Twelve taps of 1: i from 0 to 5 go to the first pad, i from 6 to 11 to the second, six
        // digits on each.
        for (int i = 0; i < 12; i++) {
            Screens.clickText(root.findViewById(i < 6 ? R.id.keyboardview : R.id.keyboardview1), "1");
            // Settling after every tap lets whatever a filled pad starts answer before the next
            // tap.
            AppLauncher.settle(10000);
        }
        // The return button must start the withdrawal settings page, which the next queued intent
        // shows.
        SignedIn.click(root, "btn_return_setting");
        assertEquals(UserDiamoCashSettingActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
