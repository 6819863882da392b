package cn.belrotec.score.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.utils.MatchGuideInfoUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** On a later launch MainActivity covers itself with the launch mask (Init's open image) until it counts down or is skipped. */
@RunWith(AppLauncher.Runner.class)
public class LaunchMaskTest {

    @Test
    public void aLaterLaunchShowsTheMaskUntilSkipped() throws Exception {
        AppLauncher.startServer();
        // The mask counts down on the computation scheduler: a test clock keeps it from running out on a slow machine.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstsplash(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLauncher.settle(20000);
        clock.triggerActions();
        AppLauncher.settle(1000);

        DialogFragment mask = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("mainmaskdialog");
        TextView skip = mask.getDialog().findViewById(R.id.tv_splash_skip);
        assertTrue(skip.getText().toString(), skip.getText().toString().matches("跳过\\([0-3]s\\)"));
        // Init's open image: its cover in place of the tips, its text below.
        assertNotNull(((ImageView) mask.getDialog().findViewById(R.id.iv_splash_cover)).getDrawable());
        assertFalse(mask.getDialog().findViewById(R.id.rl_mask).isShown());
        assertEquals("周末焦点战", ((TextView) mask.getDialog().findViewById(R.id.tv_three)).getText().toString());

        skip.performClick();
        AppLauncher.settle(2000);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("mainmaskdialog"));
    }
}
