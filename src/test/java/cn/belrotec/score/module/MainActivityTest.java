/*
 * Tests that start MainActivity against the server from AppLauncher and check what startup leaves
 * behind: a sign stored in SPUtils under LAST_SGIN, the live feed's client state, the app-type
 * flag, the visible tabs, a league dictionary entry and the user data. The second test first signs
 * in over plain HTTP and stores the returned sign, so that startup resumes that user's session.
 */
package cn.belrotec.score.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.network.webscoket.LiveScoreWebSocketWorker;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.local.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import server.StubServer;

/** Session bootstrap: MainActivity against the stand-in server. */
@RunWith(AppLauncher.Runner.class)
public class MainActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, and signIn reads its base URL.
        server = AppLauncher.startServer();
    }

    /**
     * The 20-second settle lets startup's network work finish before any assertion runs.
     */
    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLauncher.settle(20000);
        return main;
    }

    @Test
    public void firstStartKeepsSignSocketAppTypeAndDictionaries() {
        MainActivity main = start();

        // " " is the default when nothing is stored, so any other value means startup stored a
        // sign.
        assertNotEquals(" ", SPUtils.get("LAST_SGIN", " "));
        assertFalse("live feed not connected", LiveScoreWebSocketWorker.getInstance().getClientState());
        assertFalse(BaseApplication.simple_app);
        // Children 1 and 3 of the bottom bar's tab container, the second and fourth tabs.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bnb_home)).getChildAt(0);
        assertEquals(View.VISIBLE, tabs.getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, tabs.getChildAt(3).getVisibility());
        // League id "36" must resolve through the dictionary that startup loads.
        assertEquals("英超", MatchinfoUtils.getInstance().getLeagueName("36"));
        // With no signed-in sign, startup leaves no user data.
        assertNull(DataUserInfo.getInstance().getUserInfoDataBean());
    }

    @Test
    public void aSignedInSignBringsTheUsersData() throws Exception {
        String sign = signIn("13800000001", "123456");
        // Stored before start so that startup picks up this sign instead of creating one.
        SPUtils.put("LAST_SGIN", sign);
        start();

        // Startup keeps the stored sign unchanged.
        assertEquals(sign, SPUtils.get("LAST_SGIN", " "));
        UserInfoDataBean user = DataUserInfo.getInstance().getUserInfoDataBean();
        assertEquals("13800000001", user.getPhone());
        assertEquals("球迷小王", user.getNick());
    }

    /** Signs in at the stand-in server as the user's earlier session did; returns the sign. */
    private String signIn(String phone, String password) throws Exception {
        // setDoOutput makes the request a POST whose form body is written below.
        HttpURLConnection http = (HttpURLConnection) new URL(server.getBaseUrl() + "Login/byPassword").openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("phone=" + phone + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The server's reply is gzip-compressed, so it is unwrapped before the JSON is read.
        try (InputStream in = new GZIPInputStream(http.getInputStream())) {
            in.transferTo(body);
        }
        // The sign sits at data.sign in the reply.
        return new JSONObject(body.toString("UTF-8")).getJSONObject("data").getString("sign");
    }
}
