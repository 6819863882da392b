/*
 * Covers the mine tab's signed-out and signed-in views and the profile edits reached from it:
 * intro text, avatar popup, nickname, phone and password. Tests that change data register a new
 * phone through mineTabOf and open the editor with profileOf. They drive each sub-screen by typing
 * and clicking, then read the server's copy of the user through serverUser to confirm the change
 * was stored. The two read-only tests use a guest or the shared seeded user instead.
 */
package cn.belrotec.score.mine;

import static cn.belrotec.score.mine.MineSteps.click;
import static cn.belrotec.score.mine.MineSteps.follow;
import static cn.belrotec.score.mine.MineSteps.text;
import static cn.belrotec.score.mine.MineSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.userInfo.ChangePhoneActivity;
import cn.belrotec.score.module.mine.model.userInfo.UpdatePasswordActivity;
import cn.belrotec.score.module.mine.model.userInfo.UpdateUserIntroductionActivity;
import cn.belrotec.score.module.mine.model.userInfo.UpdateUserNameActivity;
import cn.belrotec.score.module.mine.model.userInfo.UserInfoEditActivity;
import cn.belrotec.score.utils.local.SPUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The mine tab, avatar choice and profile text, nickname (needs a rename card), phone, password. */
@RunWith(AppLauncher.Runner.class)
public class MineProfileTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        // Clearing the cached user is what lets the guest test start signed out.
        DataUserInfo.getInstance().setUserInfoDataBean(null);
    }

    @After
    public void tearDown() {
        MineSteps.closeAll();
    }

    /** A fresh user (so the server's shared users stay as they are), signed in, on the mine tab. */
    private MainActivity mineTabOf(String phone) throws Exception {
        MineSteps.register(server, phone, "pass1234");
        MainActivity main = MineSteps.startMainAs(server, phone, "pass1234");
        MineSteps.openMineTab(main);
        return main;
    }

    /**
     * Tapping the user header opens the profile editor; main must already show the mine tab.
     */
    private UserInfoEditActivity profileOf(MainActivity main) {
        click(main, R.id.rl_user);
        return follow(UserInfoEditActivity.class);
    }

    private JSONObject serverUser() throws Exception {
        // Fetches the user as the server now holds it, signed with the stored LAST_SGIN value, and
        // returns its data object.
        return MineSteps.post(server, "User/getUserData", "sign=" + SPUtils.get("LAST_SGIN", " ")).getJSONObject("data");
    }

    @Test
    public void aGuestIsAskedToSignInFromTheMineTab() {
        // No sign-in happens here; the guest view depends on setUp having cleared the cached user.
        MainActivity main = MineSteps.startMain();
        MineSteps.openMineTab(main);
        assertEquals("登录/注册", text(MineSteps.mineView(main), R.id.tv_name));

        // A guest tapping the follow count is sent to LoginActivity, checked by the class name of
        // the next started activity.
        click(main, R.id.tv_attch);
        assertEquals("cn.belrotec.score.module.mine.model.login.LoginActivity", MineSteps.nextStarted());
    }

    @Test
    public void theMineTabShowsTheUsersProfileAndBalances() throws Exception {
        // The shared user is set to non-VIP first, so the member button shows the open label
        // whatever state the backend held before.
        server.getBackend().setVip("13800000001", false);
        MainActivity main = MineSteps.startMainAs(server, "13800000001", "123456");
        MineSteps.openMineTab(main);
        View tab = MineSteps.mineView(main);

        assertEquals("球迷小王", text(tab, R.id.tv_name));
        assertEquals("周末看球", text(tab, R.id.tv_profile));
        assertEquals("3", text(tab, R.id.tv_fans_num));
        assertEquals("120", text(tab, R.id.tv_points));
        assertEquals("1", text(tab, R.id.tv_coupon));
        assertEquals("开  通", text(tab, R.id.tv_member_check));
        assertEquals("会员特权", text(tab, R.id.tv_t1));
        // the medal row: the member medal leads to the member page, the week medal shows its rank
        View medals = tab.findViewById(R.id.fl_honer);
        // shown ends each text with " | ", so the medal row holds exactly three texts.
        assertEquals("会员 | 周榜 | 3 | ", MineSteps.shown(medals));
        MineSteps.list(medals).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("cn.belrotec.score.module.mine.model.UserMemberActivity", MineSteps.nextStarted());
    }

    @Test
    public void theProfileTextIsSavedAndShown() throws Exception {
        MainActivity main = mineTabOf("13712340011");
        UserInfoEditActivity profile = profileOf(main);
        // A new user's default nickname ends with the phone's last four digits. The masked phone
        // keeps the first three and last four digits and replaces the middle four with asterisks.
        assertEquals("用户0011", text(profile.getWindow().getDecorView(), R.id.tv_update_user_name));
        assertEquals("137****0011", text(profile.getWindow().getDecorView(), R.id.tv_bind_phone_num));

        click(profile, R.id.ll_personal_introduction);
        UpdateUserIntroductionActivity intro = follow(UpdateUserIntroductionActivity.class);
        type(intro, R.id.et_personal_introduce, "只看英超");
        click(intro, R.id.tv_toolbar_menu);

        // Saving finishes the intro screen. The text must then be at the server and on the mine
        // tab, which shows it without being reopened.
        assertTrue(intro.isFinishing());
        assertEquals("只看英超", serverUser().getString("profile"));
        assertEquals("只看英超", text(MineSteps.mineView(main), R.id.tv_profile));
    }

    /** A rare Chinese character (U+20BB7, outside the basic plane) is text, not an emoji. */
    @Test
    public void aProfileTextWithARareChineseCharacterIsSaved() throws Exception {
        MainActivity main = mineTabOf("13712340016");
        UserInfoEditActivity profile = profileOf(main);
        click(profile, R.id.ll_personal_introduction);
        UpdateUserIntroductionActivity intro = follow(UpdateUserIntroductionActivity.class);
        // The string is 6 UTF-16 units but 5 characters, since the escape pair is one code point.
        // The server must return it unchanged.
        type(intro, R.id.et_personal_introduce, "常去\uD842\uDFB7野家");
        click(intro, R.id.tv_toolbar_menu);

        assertTrue(intro.isFinishing());
        assertEquals("常去\uD842\uDFB7野家", serverUser().getString("profile"));
    }

    @Test
    public void theAvatarOpensTheAlbumCameraChoice() throws Exception {
        UserInfoEditActivity profile = profileOf(mineTabOf("13712340015"));
        click(profile, R.id.ll_update_avater);
        // The popup is the application shadow's latest popup window. Its three option texts are
        // checked in order, and cancel must dismiss it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("相册 | 拍照 | 取消 | ", MineSteps.shown(popup.getContentView()));

        popup.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void aNewNicknameNeedsARenameCard() throws Exception {
        UserInfoEditActivity profile = profileOf(mineTabOf("13712340012"));
        click(profile, R.id.ll_update_user_name);
        UpdateUserNameActivity rename = follow(UpdateUserNameActivity.class);
        // A new user holds 0 rename cards, so confirming a new name brings up the buy-card dialog
        // instead of renaming.
        assertEquals("0", text(rename.getWindow().getDecorView(), R.id.tv_card_num));

        type(rename, R.id.et_user_name, "新名字");
        click(rename, R.id.btn_sure);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您当前没有改名卡,是否前往商城购买？", text(dialog.getWindow().getDecorView(), R.id.txt_msg));
        // Accepting the dialog starts the mall screen, and the server still holds the default
        // nickname.
        dialog.getWindow().getDecorView().findViewById(R.id.btn_pos).performClick();
        AppLauncher.settle(5000);

        assertEquals("cn.belrotec.score.module.mall.MallPointsDetailActivity", MineSteps.nextStarted());
        assertEquals("用户0012", serverUser().getString("nick"));
    }

    @Test
    public void thePhoneIsChangedWithCodesToTheOldAndTheNewPhone() throws Exception {
        UserInfoEditActivity profile = profileOf(mineTabOf("13712340013"));
        click(profile, R.id.ll_bind_phone);
        ChangePhoneActivity change = follow(ChangePhoneActivity.class);
        // Here the old phone is shown in full, unlike the masked number on the profile screen.
        assertEquals("13712340013", text(change.getWindow().getDecorView(), R.id.tv_old_phone));

        click(change, R.id.tv_get_old_code);
        // Each code is read back as the stub backend's last SMS code for that phone, so the test
        // types what the server expects.
        type(change, R.id.et_old_sms_code, server.getBackend().lastSmsCode("13712340013"));
        click(change, R.id.tv_next_new);
        assertEquals(View.VISIBLE, change.findViewById(R.id.ll_new_num).getVisibility());

        type(change, R.id.et_phone_num, "13712340023");
        click(change, R.id.tv_get_new_code);
        type(change, R.id.et_new_sms_code, server.getBackend().lastSmsCode("13712340023"));
        click(change, R.id.tv_preserve);

        assertEquals(View.VISIBLE, change.findViewById(R.id.ll_jump_login).getVisibility());
        // After the change, signing in with the new phone gives code 200 and the old phone gives
        // 2002, so the account moved rather than being copied.
        assertEquals(200, MineSteps.post(server, "Login/byPassword", "phone=13712340023&password=pass1234").getInt("code"));
        assertEquals(2002, MineSteps.post(server, "Login/byPassword", "phone=13712340013&password=pass1234").getInt("code"));
    }

    @Test
    public void thePasswordIsChangedAfterTheOldOneIsCheckedAndTheUserSignedOut() throws Exception {
        UserInfoEditActivity profile = profileOf(mineTabOf("13712340014"));
        click(profile, R.id.ll_update_psd);
        UpdatePasswordActivity password = follow(UpdatePasswordActivity.class);

        // A wrong old password shows a toast and keeps the old-password step visible.
        type(password, R.id.et_oraginal_psd, "wrong123");
        click(password, R.id.tv_next_old);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, password.findViewById(R.id.ll_old_password).getVisibility());

        type(password, R.id.et_oraginal_psd, "pass1234");
        click(password, R.id.tv_next_old);
        // The right password moves on to the new-password step, where both fields get the same
        // value.
        assertEquals(View.VISIBLE, password.findViewById(R.id.ll_new_password).getVisibility());
        type(password, R.id.et_new_psd, "newpass1");
        type(password, R.id.et_reinput_psd, "newpass1");
        click(password, R.id.tv_preserver);

        assertEquals(View.VISIBLE, password.findViewById(R.id.ll_jump_login).getVisibility());
        // Saving clears the cached user and the server accepts the new password. The return button
        // then starts LoginActivity.
        assertNull("still signed in", DataUserInfo.getInstance().getUserInfoDataBean());
        assertEquals(200, MineSteps.post(server, "Login/byPassword", "phone=13712340014&password=newpass1").getInt("code"));
        click(password, R.id.btn_return_login);
        assertEquals("cn.belrotec.score.module.mine.model.login.LoginActivity", MineSteps.nextStarted());
    }
}
