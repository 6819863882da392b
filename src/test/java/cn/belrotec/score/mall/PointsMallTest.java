/*
 * Drives the points mall screens against the test server, signed in as 13800000001 before each
 * test. Each test starts from the signed-in host activity and taps views by id or by list row.
 * SignedIn.follow then takes the activity that tap asked to start, so every follow must come right
 * after the tap that opens its screen. Results are read from view texts, from the latest toast
 * and, for the address, from what the order screen shows once the form has closed. The balances,
 * prices and records asserted on are the ones the server holds for this account.
 */
package cn.belrotec.score.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.mine.SignedIn;
import cn.belrotec.score.module.mall.MallAddOrModifyAddressActivity;
import cn.belrotec.score.module.mall.MallOrderPaymentActivity;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.mall.MallPointsDetailActivity;
import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity;
import cn.belrotec.score.module.mall.exchange.PointsMallExchangeActivity;
import cn.belrotec.score.module.mall.main.MallMainCommonFragment;
import cn.belrotec.score.utils.GsonUtils;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Browsing the points mall, a product's detail, confirming an exchange, and the order records. */
@RunWith(AppLauncher.Runner.class)
public class PointsMallTest {

    /**
     * Signed-in activity that every mall screen is started from; it is set anew before each test.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // The server must be running before SignedIn.as can sign in at it.
        StubServer server = AppLauncher.startServer();
        SignedIn.as(server, "13800000001", "123456");
        host = SignedIn.host();
    }

    /**
     * Starts the mall from the host and returns the mall activity that start produced; read no
     * mall view before calling this.
     */
    private MallPointsActivity openMall() {
        MallPointsActivity.start(host, host);
        return SignedIn.follow(MallPointsActivity.class);
    }

    /** The tabs of ActivityMall/orderType list ActivityMall/getShop; a points product leads to the order, which the server refuses for want of points. */
    @Test
    public void aProductIsChosenAndItsExchangeRefusedWithoutEnoughPoints() {
        MallPointsActivity mall = openMall();
        // A balance of 120 is below the 200 that the first product costs, which is why the
        // exchange at the end is refused.
        assertEquals("120积分", ((TextView) mall.findViewById(R.id.tv_user_point)).getText().toString());
        View goods = null;
        // Walks every attached fragment and keeps the last MallMainCommonFragment it finds; if
        // there is none, goods stays null and the assert below fails.
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f instanceof MallMainCommonFragment) {
                goods = f.getView();
            }
        }
        assertTrue("no goods tab", goods != null);
        RecyclerView list = SignedIn.list(goods);
        assertTrue(SignedIn.rows(list) > 0);
        assertTrue(SignedIn.shown(list), SignedIn.shown(list).contains("改名卡"));

        // Row 0 is expected to be 改名卡, the product the detail screen checks below.
        SignedIn.clickRow(list, 0);
        View detail = SignedIn.follow(MallPointsDetailActivity.class).getWindow().getDecorView();
        assertEquals("改名卡", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("200", ((TextView) detail.findViewById(R.id.tv_points)).getText().toString());

        // The exchange takes three taps in order: tv_changer on the detail, tv_payment on the
        // order, then tv_sure in the confirmation dialog.
        SignedIn.click(detail, "tv_changer");
        View order = SignedIn.follow(MallOrderPaymentActivity.class).getWindow().getDecorView();
        assertEquals("改名卡", ((TextView) order.findViewById(R.id.tv_title)).getText().toString());
        SignedIn.click(order, "tv_payment");
        View confirm = SignedIn.dialog();
        assertTrue(SignedIn.shown(confirm), SignedIn.shown(confirm).contains("兑换商品"));
        SignedIn.click(confirm, "tv_sure");
        // 120 points against a price of 200 leaves the order unpaid, and the app shows 余额不足.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }

    /** An order that is shipped needs an address; a new one is saved at the server and chosen for the order. */
    @Test
    public void aShippedOrderNeedsAnAddressAndTakesTheNewOne() {
        // Opens the order screen directly with the product fields as a JSON list, for one 球队围巾 at
        // 800积分, so the mall and detail steps are skipped.
        MallOrderPaymentActivity.start(host, host, GsonUtils.toJson(Arrays.asList(
                "", "球队围巾", "数量：1", "800积分", "1003", "1")), 1);
        View order = SignedIn.follow(MallOrderPaymentActivity.class).getWindow().getDecorView();
        // Without a chosen address, only the add-address entry shows, and paying is stopped with a
        // toast.
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_add_address).getVisibility());
        SignedIn.click(order, "tv_payment");
        assertEquals("请先确认地址信息", ShadowToast.getTextOfLatestToast());

        SignedIn.click(order, "tv_add_address");
        MallAddOrModifyAddressActivity add = SignedIn.follow(MallAddOrModifyAddressActivity.class);
        View form = add.getWindow().getDecorView();
        ((TextView) form.findViewById(R.id.et_receiver)).setText("王小明");
        ((TextView) form.findViewById(R.id.et_phone)).setText("1380000");
        // The 7-digit phone 1380000 is refused; the 11-digit 13800000001 set next passes.
        SignedIn.click(form, "tv_save");
        assertEquals("手机号位数不对!", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.et_phone)).setText("13800000001");
        ((TextView) form.findViewById(R.id.et_address1)).setText("广东省 深圳市 南山区");
        ((TextView) form.findViewById(R.id.et_address2)).setText("科技园1号");
        SignedIn.click(form, "tv_save");
        // A valid form saves and closes, and the order screen then shows the new address.
        assertTrue(add.isFinishing());

        assertEquals(View.VISIBLE, order.findViewById(R.id.in_address).getVisibility());
        assertEquals("王小明", ((TextView) order.findViewById(R.id.tv_receiver)).getText().toString());
        // The shown address joins et_address1 and et_address2 with one space: 广东省 深圳市 南山区 + 科技园1号.
        assertEquals("广东省 深圳市 南山区 科技园1号", ((TextView) order.findViewById(R.id.tv_address)).getText().toString());
    }

    /** 订单 lists the redemption records (ActivityMall/orderList); a record opens its detail (ActivityMall/orderDetail). */
    @Test
    public void ordersListTheRecordsAndOpenTheirDetail() {
        View mall = openMall().getWindow().getDecorView();
        // tv_toolbar_menu is the toolbar entry that opens the redemption records.
        SignedIn.click(mall, "tv_toolbar_menu");
        View orders = SignedIn.follow(PointsMallExchangeActivity.class).getWindow().getDecorView();
        RecyclerView list = SignedIn.list(orders);
        // The account is expected to hold exactly one record, the 200-point exchange whose detail
        // is checked below.
        assertEquals(1, SignedIn.rows(list));
        assertTrue(SignedIn.shown(list), SignedIn.shown(list).contains("200积分"));

        SignedIn.clickRow(list, 0);
        View detail = SignedIn.follow(MallOrderDetailActivity.class).getWindow().getDecorView();
        // The order number and title must belong to the one listed record, which shows the detail
        // loaded that record.
        assertEquals("M202403020001", ((TextView) detail.findViewById(R.id.tv_order_no)).getText().toString());
        assertEquals("改名卡", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
    }
}
