/*
 * Checks the settings pages against a stub server for the user signed in by setUp. Each test opens
 * a page by its own start method from a plain host activity and builds it with SignedIn.follow.
 * Stored preferences are read back through SPUtils, and the default passed to each read tells an
 * unset key from a written one.
 */
package cn.belrotec.score.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.userInfo.AboutUsActivity;
import cn.belrotec.score.module.mine.model.userInfo.DarkSetActivity;
import cn.belrotec.score.module.mine.model.userInfo.UserSettingActivity;
import cn.belrotec.score.utils.local.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import server.StubServer;

/** Settings (push switch, logout), dark mode and about. */
@RunWith(AppLauncher.Runner.class)
public class SettingsTest {

    private StubServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        SignedIn.as(server, "13800000001", "123456");
        host = SignedIn.host();
    }

    /** The push switch is stored once Setting/setConfig answers; logout clears the user and takes a new sign. */
    @Test
    public void pushSwitchIsKeptAndLogoutTakesANewSign() {
        UserSettingActivity.start(host, host);
        UserSettingActivity settings = SignedIn.follow(UserSettingActivity.class);
        View root = settings.getWindow().getDecorView();
        // The registration date from the stub's user record, as the settings page shows it.
        assertEquals("2024-03-01", ((TextView) root.findViewById(R.id.tv_reg_date)).getText().toString());

        ((CompoundButton) root.findViewById(R.id.cb_push_swicth)).setChecked(false);
        // Unchecking sends Setting/setConfig; settling lets its answer arrive before the stored
        // value is read.
        AppLauncher.settle(10000);
        // Read with default 1, so seeing 2 proves the switched-off state was written.
        assertEquals(2, SPUtils.get("SETTING_USER_PUSH", 1));

        // The blank default makes a missing key read as blank, which the trim check below rejects.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        SignedIn.click(root, "btn_loginout");
        // Logging out drops the user record held by DataUserInfo.
        assertNull(DataUserInfo.getInstance().getUserInfoDataBean());
        String fresh = (String) SPUtils.get("LAST_SGIN", " ");
        // After logout the stored sign must be non-blank and differ from the one kept before it.
        assertTrue(fresh.trim().length() > 0 && !fresh.equals(sign));
        assertTrue(settings.isFinishing());
    }

    /** Choosing dark is stored on 确定 and shown as the choice when the page opens again. */
    @Test
    public void darkModeChoiceIsKept() {
        UserSettingActivity.start(host, host);
        UserSettingActivity settings = SignedIn.follow(UserSettingActivity.class);
        // tv_item17 is the settings entry that opens DarkSetActivity.
        SignedIn.click(settings.getWindow().getDecorView(), "tv_item17");
        View dark = SignedIn.follow(DarkSetActivity.class).getWindow().getDecorView();
        ((CompoundButton) dark.findViewById(R.id.cb_item3)).setChecked(false);
        ((CompoundButton) dark.findViewById(R.id.cb_item7)).setChecked(true);
        // The toolbar menu is the 确定 button; the choice of cb_item7 over cb_item3 is stored as 3.
        SignedIn.click(dark, "tv_toolbar_menu");
        assertEquals(3, SPUtils.get("SETTING_SYS_DARK", 1));

        // Reopened from the settings page, so the new page must rebuild its checked item from the
        // stored value.
        DarkSetActivity.start(settings, settings);
        View again = SignedIn.follow(DarkSetActivity.class).getWindow().getDecorView();
        assertTrue(((CompoundButton) again.findViewById(R.id.cb_item7)).isChecked());
        // ll_dark_layout shows when the dark choice is selected.
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_dark_layout).getVisibility());
        // Puts the stored choice back to 1, the default the read above falls back to.
        SPUtils.put("SETTING_SYS_DARK", 1);
    }

    /** About shows what Help/aboutUs answers. */
    @Test
    public void aboutShowsTheServersText() {
        AboutUsActivity.start(host, host);
        View root = SignedIn.follow(AboutUsActivity.class).getWindow().getDecorView();
        // Both the description and the version label come from the Help/aboutUs answer the stub
        // gives.
        assertEquals("足球、篮球即时比分与数据分析。", ((TextView) root.findViewById(R.id.tv_about_us_des)).getText().toString());
        assertEquals("版本号 1.0", ((TextView) root.findViewById(R.id.tv_app_version)).getText().toString());
    }
}
