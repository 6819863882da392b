/*
 * Drives the signed-in message center under Robolectric against a stub server. Each test opens one
 * tab's fragment, reads its RecyclerView rows, and clicks views inside rows and confirmation
 * dialogs. It then opens the tab again to see the change as the server now reports it. setUp signs
 * in before every test, and both tab and clickChild depend on the host activity that sign-in
 * leaves behind. clickChild always settles the app after a click, so a click's requests and new
 * screens are in place before anything is asserted.
 */
package cn.belrotec.score.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.MessageCenterActivity;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoActivity;
import cn.belrotec.score.module.mine.model.messagecenter.MessageUserNoticeContenActivity;
import cn.belrotec.score.module.mine.model.messagecenter.fragments.MessageCommentNoticeFragment;
import cn.belrotec.score.module.mine.model.messagecenter.fragments.MessageSysNoticeFrgment;
import cn.belrotec.score.module.mine.model.messagecenter.fragments.MessageUserNoticeFrgment;
import cn.belrotec.score.module.mine.model.messagecenter.fragments.MessageVideoCommentNoticeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** The message center's tabs and a notice's content. */
@RunWith(AppLauncher.Runner.class)
public class MessagesTest {

    /**
     * The activity SignedIn returns after signing in; every message center in these tests is
     * started from it.
     */
    private Activity host;

    /**
     * Runs before each test. The tests below expect these notices at start: one user notice, two
     * system notices, one match-comment notice and at least one video-comment notice.
     */
    @Before
    public void setUp() throws Exception {
        StubServer server = AppLauncher.startServer();
        SignedIn.as(server, "13800000002", "abc12345");
        host = SignedIn.host();
    }

    /**
     * Starts a new message center from host, follows to it, and returns the root view of the first
     * attached fragment of the given type. Calling it again after a change gives a newly loaded
     * tab, which is how persistence is checked. Throws AssertionError when no fragment of that
     * type is attached.
     */
    private View tab(Class<? extends Fragment> type) {
        MessageCenterActivity.start(host, host);
        MessageCenterActivity center = SignedIn.follow(MessageCenterActivity.class);
        for (Fragment f : center.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The row at position must already be bound. findViewHolderForAdapterPosition returns null for
     * an unbound row, and this call would then fail with NullPointerException. The settle that
     * follows lets the click's work finish before the caller checks anything.
     */
    private static void clickChild(RecyclerView list, int position, int id) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        AppLauncher.settle(10000);
    }

    /** The inbox lists Notice/getUserList; opening a notice shows its text; its read mark and a delete are kept at the server. */
    @Test
    public void inboxOpensMarksAndDeletesANotice() {
        // The seeded inbox holds one notice. Its unread marker is visible, and its time matches
        // the pattern four-digit year, two-digit month and day, then hours, minutes and seconds.
        View inbox = tab(MessageUserNoticeFrgment.class);
        RecyclerView list = SignedIn.list(inbox);
        assertEquals(1, SignedIn.rows(list));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_read).getVisibility());
        String time = ((TextView) row.findViewById(R.id.tv_time)).getText().toString();
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));

        // Opening the notice through its content view shows the notice screen, whose decor view
        // must contain the notice's text.
        clickChild(list, 0, R.id.content);
        View content = SignedIn.follow(MessageUserNoticeContenActivity.class).getWindow().getDecorView();
        assertTrue(SignedIn.shown(content), SignedIn.shown(content).contains("将于10分钟后开赛。"));
        // The tab is reloaded through a new center, so the hidden read marker reflects the
        // server's state, not the row drawn before the click.
        inbox = tab(MessageUserNoticeFrgment.class);
        list = SignedIn.list(inbox);
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_read).getVisibility() != View.VISIBLE);

        // Delete asks for confirmation; only the dialog's bt_delect button removes the row.
        // Afterwards the open list has zero rows and a reloaded tab shows its empty view.
        clickChild(list, 0, R.id.tv_delect);
        SignedIn.click(SignedIn.dialog(), "bt_delect");
        assertEquals(0, SignedIn.rows(list));
        assertEquals(View.VISIBLE, tab(MessageUserNoticeFrgment.class).findViewById(R.id.empty_view).getVisibility());
    }

    /** System notices come from Notice/getSysList, open their content, and a deleted one stays gone on this device. */
    @Test
    public void systemNoticesOpenAndStayDeleted() {
        // Two system notices are seeded. count keeps that number, so both later checks expect
        // count - 1 = 1. The second check, on a newly loaded tab, shows the delete was kept.
        View sys = tab(MessageSysNoticeFrgment.class);
        RecyclerView list = SignedIn.list(sys);
        int count = SignedIn.rows(list);
        assertEquals(2, count);
        // The first system notice opens in the same content screen that the inbox uses.
        clickChild(list, 0, R.id.content);
        View content = SignedIn.follow(MessageUserNoticeContenActivity.class).getWindow().getDecorView();
        assertTrue(SignedIn.shown(content), SignedIn.shown(content).contains("系统维护"));

        SignedIn.list(sys);
        clickChild(list, 0, R.id.tv_delect);
        SignedIn.click(SignedIn.dialog(), "bt_delect");
        assertEquals(count - 1, SignedIn.rows(list));
        assertEquals(count - 1, SignedIn.rows(SignedIn.list(tab(MessageSysNoticeFrgment.class))));
    }

    /** Match-comment notices list Notice/getCommentsNotice (type 1), are marked read on request (kept on reload) and open the match; video-comment notices (type 2) open the news, and a deleted one stays gone. */
    @Test
    public void commentNoticesAreMarkedAndOpenTheMatch() {
        // One match-comment notice is seeded. tv_mark marks it read, and a reloaded tab must show
        // its read marker hidden.
        View comments = tab(MessageCommentNoticeFragment.class);
        RecyclerView list = SignedIn.list(comments);
        assertEquals(1, SignedIn.rows(list));
        assertTrue(SignedIn.shown(list), SignedIn.shown(list).contains("国米这场稳了"));
        clickChild(list, 0, R.id.tv_mark);
        list = SignedIn.list(tab(MessageCommentNoticeFragment.class));
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_read).getVisibility() != View.VISIBLE);
        // The row's content click starts MatchDetailActivity. getNextStartedActivity reads that
        // intent from the application shadow instead of following the screen.
        clickChild(list, 0, R.id.content);
        Intent match = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), match.getComponent().getClassName());

        // The video-comment tab is a separate fragment of a new center; its row starts
        // UserRealInfoActivity instead.
        RecyclerView videos = SignedIn.list(tab(MessageVideoCommentNoticeFragment.class));
        assertTrue(SignedIn.shown(videos), SignedIn.shown(videos).contains("确实是世界波"));
        clickChild(videos, 0, R.id.content);
        Intent news = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserRealInfoActivity.class.getName(), news.getComponent().getClassName());

        // The tab is reloaded before the delete so the clicked row comes from the server's current
        // list. The final reload must then show the empty view.
        videos = SignedIn.list(tab(MessageVideoCommentNoticeFragment.class));
        clickChild(videos, 0, R.id.tv_delect);
        SignedIn.click(SignedIn.dialog(), "bt_delect");
        assertEquals(View.VISIBLE, tab(MessageVideoCommentNoticeFragment.class).findViewById(R.id.empty_view).getVisibility());
    }
}
