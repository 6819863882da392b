/*
 * Exercises the help center, feedback, account deletion and the favourites collection against the
 * test server. setUp starts the server and takes the host activity without signing in, so each
 * test picks its own state. That state is SignedIn.out for signed-out paths, SignedIn.as for a
 * seeded account, or a number registered through Sms/send and Login/setPassword. Server-side
 * effects are checked through SignedIn.call answers or through what the backend records, such as
 * SMS codes and feedback. tearDown closes whatever activities a test leaves open.
 */
package cn.belrotec.score.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.info.Screens;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.FeedBackActivity;
import cn.belrotec.score.module.mine.model.UserHelpCenterActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.mycollect.VideoCollectionActivity;
import cn.belrotec.score.module.mine.model.userInfo.UserDeleteAccountActivity;
import cn.belrotec.score.utils.local.SPUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Help center, feedback, deleting the account, and the collection of favourite plans and videos. */
@RunWith(AppLauncher.Runner.class)
public class HelpAndAccountTest {

    /**
     * Kept for the whole test so that SMS codes and feedback can be read back from its backend.
     */
    private StubServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        host = SignedIn.host();
    }

    @After
    public void tearDown() {
        MineSteps.closeAll();
    }

    /** The hot questions come from Help/hotQuestion; a row opens its answer (Help/hotQuestionInfo). */
    @Test
    public void helpCenterListsQuestionsAndShowsAnAnswer() {
        // The help center is opened signed out, so the questions must load without a sign.
        SignedIn.out();
        View root = MineSteps.fromMineTab("帮助中心", UserHelpCenterActivity.class).getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.rv_question_list);
        SignedIn.list(list);
        // Three hot questions are expected, and the answer to row 0 opens in a dialog rather than
        // a new activity.
        assertEquals(3, SignedIn.rows(list));
        SignedIn.clickRow(list, 0);
        View answer = SignedIn.dialog();
        assertTrue(SignedIn.shown(answer), SignedIn.shown(answer).contains("使用改名卡即可修改"));
    }

    /** Feedback (帮助中心 → 意见反馈) needs text and a QQ number or e-mail; a valid one is sent and the thank-you step shows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedbackChecksTheContactAndIsSent() throws Exception {
        SignedIn.as(server, "13800000001", "123456");
        UserHelpCenterActivity.start(host, host);
        SignedIn.click(SignedIn.follow(UserHelpCenterActivity.class).getWindow().getDecorView(), "tv_feed_back");
        FeedBackActivity feedback = SignedIn.follow(FeedBackActivity.class);
        View root = feedback.getWindow().getDecorView();
        // The pictures go into the public Pictures folder, created if missing, so each can be
        // returned as a file URI.
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        album.mkdirs();
        for (int i = 0; i < 2; i++) {
            File picture = new File(album, "IMG_" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                // Real pixel data needs the native graphics mode set on this test; each picture is
                // 2000×1500 ARGB_8888, written as a PNG at quality 100.
                Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Each round taps the picker and confirms the dialog with btn_pos. It then answers the
            // activity the app started for a result with RESULT_OK and the picture's URI, as a
            // gallery app would.
            SignedIn.click(root, "tv_choosepic");
            SignedIn.click(SignedIn.dialog(), "btn_pos");
            shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivityForResult().intent,
                    Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            // Lets the app finish its work on the large picture before the next round or the count
            // below.
            AppLauncher.settle(10000);
        }
        // Two rounds must give two rows in the picture list.
        assertEquals(2, SignedIn.list(root.findViewById(R.id.recycler)).getChildCount());
        ((TextView) root.findViewById(R.id.et_problem_des)).setText("比分刷新慢");
        ((TextView) root.findViewById(R.id.et_contact_way)).setText("abc");
        // abc is neither a QQ number nor an e-mail, so it is refused before anything is sent.
        SignedIn.click(root, "tv_publish");
        assertEquals("联系方式有误!", ShadowToast.getTextOfLatestToast());

        ((TextView) root.findViewById(R.id.et_contact_way)).setText("fan@example.com");
        SignedIn.click(root, "tv_publish");
        // On success the form gives way to ll_next, which shows 提交成功.
        assertTrue("the thank-you step is hidden", root.findViewById(R.id.ll_next).isShown());
        assertTrue(SignedIn.shown(root), SignedIn.shown(root).contains("提交成功"));
        // The backend keeps feedback per phone. The first entry must carry both pictures, under
        // the fields file and file1.
        String sent = server.getBackend().feedback("13800000001").get(0);
        assertTrue(sent, sent.contains("file=(file)") && sent.contains("file1=(file)"));
    }

    /** Signed out, 注销 asks for sign-in; signed in, the account is cancelled, the user cleared and a fresh sign kept. */
    @Test
    public void deletingTheAccountCancelsItAtTheServer() throws Exception {
        SignedIn.out();
        UserHelpCenterActivity.start(host, host);
        UserHelpCenterActivity help = SignedIn.follow(UserHelpCenterActivity.class);
        SignedIn.click(help.getWindow().getDecorView(), "btn_deletelogin");
        // Signed out, the delete button leads to LoginActivity instead of the delete screen.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(help).getNextStartedActivity().getComponent().getClassName());

        // This number is registered here, so cancelling it leaves 13800000001 and 13800000002,
        // which the other tests sign in with, in place.
        String phone = "13900000027";
        SignedIn.call(server, "Sms/send", "phone=" + phone);
        SignedIn.call(server, "Login/setPassword", "phone=" + phone + "&code="
                + server.getBackend().lastSmsCode(phone) + "&password=pw123456");
        SignedIn.as(server, phone, "pw123456");
        // The sign stored under LAST_SGIN before deleting. The " " default would fail the
        // non-blank check below, so a missing sign cannot pass.
        String oldSign = (String) SPUtils.get("LAST_SGIN", " ");
        SignedIn.click(help.getWindow().getDecorView(), "btn_deletelogin");
        UserDeleteAccountActivity delete = SignedIn.follow(UserDeleteAccountActivity.class);
        assertTrue("确认注销 shows above the unread rules", !delete.findViewById(R.id.bt_delect).getGlobalVisibleRect(new android.graphics.Rect()));
        // tv_read must be tapped before bt_delect, the button that cancels the account.
        SignedIn.click(delete.getWindow().getDecorView(), "tv_read");
        SignedIn.click(delete.getWindow().getDecorView(), "bt_delect");

        // After cancelling, the app holds no user, yet it stores a new non-blank sign that differs
        // from the old one.
        assertNull(DataUserInfo.getInstance().getUserInfoDataBean());
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        assertTrue(sign.trim().length() > 0 && !sign.equals(oldSign));
        assertTrue(delete.isFinishing());
        // Signing in again with the cancelled number must get code 2002 from the server.
        assertEquals(2002, SignedIn.call(server, "Login/byPassword", "phone=" + phone + "&password=pw123456").getInt("code"));
    }

    /** A plan the user marked as favourite is listed under 我的收藏. */
    @Test
    public void collectionListsTheFavouritePlans() throws Exception {
        SignedIn.as(server, "13800000002", "abc12345");
        // Marks plan 4005 as a favourite at the server with the stored sign, so the collection
        // must list its title.
        SignedIn.call(server, "PlanFav/doFav", "sign=" + SPUtils.get("LAST_SGIN", " ") + "&id=4005&type=1");
        View root = MineSteps.fromMineTab("我的收藏", VideoCollectionActivity.class).getWindow().getDecorView();
        assertTrue(SignedIn.shown(root), SignedIn.shown(root).contains("广东主场赢球赢盘"));
    }

    /** A video the user marked as favourite is listed under 我的收藏 → 视频, the other videos not. */
    @Test
    public void collectionListsTheFavouriteVideos() throws Exception {
        SignedIn.as(server, "13800000002", "abc12345");
        // Only video 1502 is marked, so 曼城绝杀集锦 must stay out of the list.
        SignedIn.call(server, "Video/setFav", "sign=" + SPUtils.get("LAST_SGIN", " ") + "&id=1502&type=1");
        View root = MineSteps.fromMineTab("我的收藏", VideoCollectionActivity.class).getWindow().getDecorView();
        // The videos show only after switching to the 视频 tab and letting its load finish.
        Screens.clickText(root, "视频");
        AppLauncher.settle(10000);
        assertTrue(SignedIn.shown(root), SignedIn.shown(root).contains("国米德比战术复盘") && !SignedIn.shown(root).contains("曼城绝杀集锦"));
    }
}
