/*
 * Each test starts the server, builds MainActivity and waits for startup, then opens the fifth
 * bottom tab and taps the 版本更新 row to bring up the DownLoadDialog fragment. AppLauncher.settle
 * with a millisecond amount lets pending work run between steps, and the amounts follow how long
 * each stage needs. The first test checks the offer's text and its close, then feeds a goal event
 * to show that a later popup can appear. The second grants storage access and follows the download
 * up to the install intent. The third recreates the activity and checks that the restored dialog
 * still works.
 */
package cn.belrotec.score.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.info.Screens;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.utils.DialogManageUtils;
import cn.belrotec.score.view.DownLoadDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The update the sign check announces shows as a row on 我的; tapping it offers the new version, and once
 * closed it lets later popups (a goal's) show; with storage access 立即更新 downloads it and starts its install;
 * rebuilt with its screen, the offer stays and still closes.
 */
@RunWith(AppLauncher.Runner.class)
public class AppUpdateTest {

    /**
     * The update row must already be shown after startup, then offer version 2.0.0 and get out of
     * the way of the goal popup once closed.
     */
    @Test
    public void theUpdateRowOffersTheNewVersion() throws Exception {
        AppLauncher.startServer();
        // The 20-second settle gives startup's requests, the sign check among them, time to
        // finish.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLauncher.settle(20000);
        // The first child of bnb_home holds the tab views, so child 4 is the fifth tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bnb_home)).getChildAt(0);
        tabs.getChildAt(4).performClick();
        AppLauncher.settle(10000);

        // The row is visible before any tap, so the update was learned during startup.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_update_tip).getVisibility());
        Screens.clickText(main, "版本更新");
        AppLauncher.settle(3000);

        // The dialog is found by type, scanning every fragment; the last match wins if there are
        // several.
        DownLoadDialog update = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DownLoadDialog) {
                update = (DownLoadDialog) f;
            }
        }
        assertNotNull("no update dialog", update);
        // The fragment's views live in the Dialog it shows, so lookups go through getDialog.
        Dialog dialog = update.getDialog();
        assertEquals("发现新版本2.0.0", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("修复已知问题，比分刷新更快", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());

        dialog.findViewById(R.id.iv_close).performClick();
        AppLauncher.settle(2000);
        // isAdded false means closing removed the fragment and did not just hide it.
        assertFalse(update.isAdded());

        // A goal event for schedule 3001 at time 30, handed straight to DataMatchList the same way
        // a live update would arrive.
        LiveScoreBean goal = new LiveScoreBean();
        goal.setSchedule_id(3001);
        goal.setKind(1);
        goal.setIf_home(1);
        goal.setHappen_time(30);
        DataMatchList.getInstance().updateMatchLiveInfo(goal);
        AppLauncher.settle(3000);
        // The goal popup is a fragment tagged "goal"; finding it shows that the closed update
        // dialog no longer holds later popups back.
        Fragment popup = main.getSupportFragmentManager().findFragmentByTag("goal");
        assertNotNull("no goal popup after the update dialog closed", popup);
        assertEquals("进球", ((TextView) popup.getView().findViewById(R.id.tv_goal_ball)).getText().toString());
    }

    @Test
    public void withStorageAccessTheUpdateDownloadsAndInstalls() throws Exception {
        AppLauncher.startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLauncher.settle(20000);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bnb_home)).getChildAt(0);
        tabs.getChildAt(4).performClick();
        AppLauncher.settle(10000);
        Screens.clickText(main, "版本更新");
        AppLauncher.settle(3000);
        // Here the dialog is found by its tag instead of by scanning.
        Dialog dialog = ((DownLoadDialog) main.getSupportFragmentManager().findFragmentByTag("DownLoadDialog")).getDialog();

        // The permission is granted before 立即更新 is tapped, so the tap goes straight to
        // downloading.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        dialog.findViewById(R.id.btn_pos).performClick();
        AppLauncher.settle(3000);
        // Two settles: after the first the progress panel is shown; after the second the download
        // has reached 100% and the button reads 安装.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_proess).getVisibility());
        AppLauncher.settle(3000);
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.tv_prosses)).getText().toString());
        assertEquals("安装", ((TextView) dialog.findViewById(R.id.bt_setup)).getText().toString());
        // The install start is read from the application's shadow, and it is a VIEW intent with
        // the APK MIME type.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** Rebuilt with its screen (a configuration change), the update dialog offers the same version and still closes. */
    @Test
    public void theUpdateDialogIsRebuiltWithItsScreen() throws Exception {
        AppLauncher.startServer();
        // The controller is kept so that the same screen can be recreated later.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        AppLauncher.settle(20000);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.get().findViewById(R.id.bnb_home)).getChildAt(0);
        tabs.getChildAt(4).performClick();
        AppLauncher.settle(10000);
        Screens.clickText(screen.get(), "版本更新");
        AppLauncher.settle(3000);

        // recreate destroys and rebuilds the activity; the fragment manager restores the dialog
        // inside the new instance, so every lookup after this goes through the new main.
        MainActivity main = screen.recreate().get();
        AppLauncher.settle(3000);
        Dialog dialog = ((DownLoadDialog) main.getSupportFragmentManager().findFragmentByTag("DownLoadDialog")).getDialog();
        assertEquals("修复已知问题，比分刷新更快", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        dialog.findViewById(R.id.iv_close).performClick();
        AppLauncher.settle(2000);
        // After the close, the restored screen no longer has the dialog fragment.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("DownLoadDialog"));
        // DialogManageUtils still lists the dialog of the screen before the rebuild; later tests start without it.
        DialogManageUtils.getInstance().removeAll();
        // Ends the rebuilt screen's lifecycle so it does not outlive the test.
        screen.pause().stop().destroy();
    }
}
