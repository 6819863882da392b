/*
 * Calls DataRepository's request methods directly against the stub server and records each outcome
 * in an Answer listener. onSuccess keeps the data and onFault keeps the whole fault answer, so
 * exactly one of the two fields is set after a call completes. After each call, AppLauncher.settle
 * lets the request finish before the test reads the fields. The tests cover three flows. The first
 * reads the match list. The second logs in by SMS code, reads the user data and places an order
 * that comes back as a fault with code 4000. The third starts from a stale stored sign and then
 * sends a wrong code, which is refused with 2001.
 */
package cn.belrotec.score.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.local.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import server.StubServer;

/** The app's own DataRepository against the stand-in server. */
@RunWith(AppLauncher.Runner.class)
public class DataRepositoryTest {

    /**
     * Kept from setUp so that a test can read from the backend the last SMS code sent to a phone.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
    }

    /** What one call brought back: the data of a success, or the whole answer of a fault. */
    private static class Answer implements OnSuccessAndFaultListener {
        /**
         * Stays null when the call fails, and the assertions use that to tell a fault from a
         * success.
         */
        String data;
        /**
         * Holds the raw fault JSON, which the tests parse for its code field.
         */
        String fault;

        @Override
        public void onSuccess(String data) {
            this.data = data;
        }

        @Override
        public boolean onFault(String data) {
            this.fault = data;
            return true;
        }

        @Override
        public void onEnd() {
        }

        OnSuccessAndFaultSub sub() {
            return new OnSuccessAndFaultSub(this, null, false);
        }
    }

    @Test
    public void theFootballMatchListComesBackWithLiveAndScheduledMatches() throws Exception {
        Answer answer = new Answer();
        // The sign is read with a single space as the default, the same way every test here reads
        // LAST_SGIN.
        DataRepository.getInstance().registerFootballMatchData((String) SPUtils.get("LAST_SGIN", " "), answer.sub());
        AppLauncher.settle(10000);

        assertNotNull("no match list: " + answer.fault, answer.data);
        JSONArray rows = new JSONArray(answer.data);
        List<String> states = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            // Each row goes through Gson into FootballCellInfo, which checks that the app's model
            // accepts the server's shape. The match_state strings are then collected, with 1 taken
            // as live and 0 as scheduled by the assertions below.
            FootballCellInfo match = GsonUtils.fromJson(rows.getJSONObject(i).toString(), FootballCellInfo.class);
            assertNotNull(match.getId());
            states.add(match.getMatch_state());
        }
        assertTrue(rows.length() > 1);
        assertTrue("no live match in " + states, states.contains("1"));
        assertTrue("no scheduled match in " + states, states.contains("0"));
    }

    @Test
    public void aLoginByCodeGivesASignAndAPurchaseStaysUnpaid() throws Exception {
        String phone = "13800000001";
        Answer sms = new Answer();
        DataRepository.getInstance().registerFootballSmsSend(phone, 1, sms.sub());
        AppLauncher.settle(10000);
        assertNotNull("Sms/send failed: " + sms.fault, sms.data);

        Answer login = new Answer();
        // The code is read straight from the stub backend, so the login uses the code the previous
        // step actually sent.
        DataRepository.getInstance().registerFootballLoginByCode(phone, server.getBackend().lastSmsCode(phone), login.sub());
        AppLauncher.settle(10000);
        assertNotNull("Login/byCode failed: " + login.fault, login.data);
        String sign = new JSONObject(login.data).getString("sign");
        // Stored because later calls, such as the pay order below, are given no sign argument.
        SPUtils.put("LAST_SGIN", sign);

        Answer user = new Answer();
        DataRepository.getInstance().registerGetUserData(sign, user.sub());
        AppLauncher.settle(10000);
        assertEquals(phone, new JSONObject(user.data).getString("phone"));

        Answer order = new Answer();
        DataRepository.getInstance().registerFootballPayOrders(2, 1, 0, 0, order.sub());
        AppLauncher.settle(10000);
        // A fault leaves data null. The fault holds the full JSON answer, and its code 4000 is the
        // refusal this flow expects.
        assertEquals(null, order.data);
        assertEquals(4000, new JSONObject(order.fault).getInt("code"));
    }

    @Test
    public void aWrongCodeIsRefusedAndAStaleSignIsRenewed() throws Exception {
        SPUtils.put("LAST_SGIN", "stale");
        Answer sms = new Answer();
        DataRepository.getInstance().registerFootballSmsSend("13800000002", 1, sms.sub());
        AppLauncher.settle(10000);
        // The server answered 1001 with a new sign; the app kept it and sent the call again.
        assertNotNull("Sms/send failed: " + sms.fault, sms.data);
        assertNotEquals("stale", SPUtils.get("LAST_SGIN", " "));

        Answer login = new Answer();
        // Picks whichever of two codes differs from the one actually sent, so the login is wrong
        // whatever code the backend generated.
        String wrong = "000000".equals(server.getBackend().lastSmsCode("13800000002")) ? "111111" : "000000";
        DataRepository.getInstance().registerFootballLoginByCode("13800000002", wrong, login.sub());
        AppLauncher.settle(10000);
        assertEquals(null, login.data);
        assertEquals(2001, new JSONObject(login.fault).getInt("code"));
    }
}
