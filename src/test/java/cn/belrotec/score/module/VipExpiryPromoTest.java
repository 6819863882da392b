/*
 * Drives the app end to end under Robolectric against the stub server. A sign for account
 * 13800000003 is stored, MainActivity is built and settled, and the test reads the renewal dialog
 * found under the tag newPeopleDialog, clicks its recharge button and expects UserMemberActivity
 * to start. A second MainActivity built with the same stored sign must show the HomeTimeLessDialog
 * notice. AppLauncher.settle follows each build so that the app's requests and posted work finish
 * before any fragment lookup.
 */
package cn.belrotec.score.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.info.Screens;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.utils.local.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A user whose membership ran out gets the renewal offer at start (it leads to the member page), and home's notice. */
@RunWith(AppLauncher.Runner.class)
public class VipExpiryPromoTest {

    @Test
    public void anExpiredMemberIsOfferedRenewal() throws Exception {
        AppLauncher.startServer();
        // Stored before the activity is built so that the screen's first requests already carry
        // this user's sign.
        SPUtils.put("LAST_SGIN", Screens.signIn("13800000003", "vip12345"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLauncher.settle(20000);

        DialogFragment offer = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("newPeopleDialog");
        assertNotNull("no renewal offer", offer);
        Dialog dialog = offer.getDialog();
        TextView title = dialog.findViewById(R.id.txt_title);
        TextView term = dialog.findViewById(R.id.txt_msg);
        assertEquals("您的会员已到期，续费继续享受特权", title.getText().toString());
        assertEquals("有效期：2025-12-01", term.getText().toString());
        assertTrue("the offer's texts are hidden", title.isShown() && term.isShown());
        // Screens.nextStarted is drained until it returns null, so the next call returns the start
        // caused by the recharge click and not one queued during startup.
        while (Screens.nextStarted() != null) {
            // drop earlier starts
        }
        dialog.findViewById(R.id.lRechage).performClick();
        assertEquals(UserMemberActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());

        // Opened again while the app still holds the user (left with Back, then launched), home tells the membership ran out.
        main.finish();
        // The stored sign is left unchanged, so this second activity starts as the same user and
        // must show a different dialog than the first one did.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLauncher.settle(20000);
        DialogFragment expired = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("HomeTimeLessDialog");
        assertEquals("您的会员权限过期，为了不影响您的体验，可前往个人中心续费",
                ((TextView) expired.getDialog().findViewById(R.id.txt_msg)).getText().toString());
    }
}
