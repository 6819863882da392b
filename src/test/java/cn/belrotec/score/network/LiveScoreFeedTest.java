package cn.belrotec.score.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.network.webscoket.LiveScoreWebSocketWorker;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.utils.local.SPUtils;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The live feed and the goal popup: MainActivity's sign check gives the feed's address, the worker connects and logs in,
 * and a goal the stand-in pushes raises the match's score and shows the goal popup.
 */
@RunWith(AppLauncher.Runner.class)
public class LiveScoreFeedTest {

    @Test
    public void thePushedGoalRaisesTheScoreAndShowsThePopup() throws Exception {
        AppLauncher.startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLauncher.settle(20000);

        assertFalse("live feed not connected", LiveScoreWebSocketWorker.getInstance().getClientState());
        // The log.begin answer's config is stored: the stand-in asks for goal alerts on every match.
        assertEquals(1, SPUtils.get("SETTING_SYS_PROMPT_RANGE", 2));
        int before = goals();
        assertTrue("no matches in the list", DataMatchList.getInstance().getAllMatchList().size() > 1);

        Fragment popup = null;
        for (long end = System.currentTimeMillis() + 75000; System.currentTimeMillis() < end && popup == null; ) {
            AppLauncher.settle(500);
            popup = main.getSupportFragmentManager().findFragmentByTag("goal");
        }
        assertNotNull("no goal popup within the feed's goal period", popup);
        assertEquals(before + 1, goals());
        TextView kind = popup.getView().findViewById(R.id.tv_goal_ball);
        assertEquals("进球", kind.getText().toString());
    }

    /** A goal pushed for a match the app's list does not hold brings up no popup of another match. */
    @Test
    public void aGoalOfAMatchNotInTheListShowsNoPopup() throws Exception {
        AppLauncher.startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLauncher.settle(20000);
        assertEquals(1, SPUtils.get("SETTING_SYS_PROMPT_RANGE", 2));
        assertTrue("no matches in the list", DataMatchList.getInstance().getAllMatchList().size() > 1);

        LiveScoreBean goal = new LiveScoreBean();
        goal.setSchedule_id(9999);
        goal.setKind(1);
        goal.setIf_home(1);
        // The feed's own goals (a minute of at most 90) may show cards meanwhile; this one is 100'.
        goal.setHappen_time(100);
        DataMatchList.getInstance().updateMatchLiveInfo(goal);
        AppLauncher.settle(3000);
        Fragment popup = main.getSupportFragmentManager().findFragmentByTag("goal");
        ViewGroup cards = popup == null || popup.getView() == null ? null
                : (ViewGroup) popup.getView().findViewById(R.id.ll_main);
        for (int i = 0; cards != null && i < cards.getChildCount(); i++) {
            TextView time = cards.getChildAt(i).findViewById(R.id.tv_live_time);
            assertNotEquals("a goal card of another match", "100'", time.getText().toString());
        }
    }

    /** The goals of all matches in the app's football list. */
    private static int goals() {
        int sum = 0;
        for (Object row : DataMatchList.getInstance().getAllMatchList()) {
            FootballCellInfo match = (FootballCellInfo) row;
            sum += Integer.parseInt(match.getHome_score()) + Integer.parseInt(match.getAway_score());
        }
        return sum;
    }
}
