/*
 * Drives the real app inside a Robolectric sandbox for one scripted walk, with an optional
 * interactive session afterwards. startServer prepares the shared statics and the emulated device.
 * It also installs the RxJava hook that settle relies on, so it must run before settle can see
 * background work. settle is the one wait used throughout, here and by other tests. click,
 * tapOverlay and followStart move the current ActivityController from screen to screen in
 * Android's lifecycle order. show records each screen through png, fragments and texts.
 */
package cn.belrotec.score;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.SplashActivity;
import cn.belrotec.score.network.netapi.URLConstant;
import cn.belrotec.score.utils.MatchGuideInfoUtils;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/**
 * Starts the stand-in server and the app as Android starts it (BaseApplication from the manifest, then the
 * launcher SplashActivity), agrees to the privacy notice, enters MainActivity, opens its five tabs, writes a
 * PNG of each screen under target/app/ and prints what each showed. -Dapp.interactive=true then reads
 * tree / shot NAME / click ID_NAME / quit from stdin.
 */
@RunWith(AppLauncher.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /** Robolectric, with the stand-in server left outside the sandbox: it runs as a backend of its own, on the real clock. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        /**
         * The "server." prefix keeps every class of that package out of Robolectric's
         * instrumenting class loader; those classes load as plain JVM classes.
         */
        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("server.").build();
        }
    }

    static final File OUT = new File("target/app");
    private static StubServer server;
    /**
     * Number of RxJava tasks running at this moment on any thread; the schedule hook raises and
     * lowers it and settle reads it.
     */
    private static final AtomicInteger running = new AtomicInteger();
    /**
     * The screen the walk is on; it is replaced whenever a click or a guide tap starts another
     * activity.
     */
    private ActivityController<? extends Activity> controller;

    /**
     * Runs the walk as a plain program: each failure's stack trace is printed, and the exit status
     * is 0 only when every test passed.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Starts the server (once per sandbox), points the app's base URLs at it, sets the app's statics as a
     * newly started process has them (a sandbox keeps them from one test to the next), and gives the emulated
     * phone what a phone has: its primary storage, mounted, all-files access left to the permission the user
     * grants (the op's default mode; Robolectric allows every op), and the system's download manager.
     */
    public static StubServer startServer() throws IOException {
        // server is static, so this block runs on the first call in each sandbox; later calls
        // reuse the same server and keep the hook that is already installed.
        if (server == null) {
            server = StubServer.start();
            // Wraps every task RxJava schedules so that running counts it for as long as it runs;
            // the finally keeps the count correct when a task throws.
            RxJavaPlugins.setScheduleHandler(run -> () -> {
                running.incrementAndGet();
                try {
                    run.run();
                } finally {
                    running.decrementAndGet();
                }
            });
        }
        // Both base URLs of each pair point at the server, so the app reaches it whichever one it
        // uses.
        URLConstant.MATCH_URL = URLConstant.MATCH_GREEN_URL = server.getBaseUrl();
        URLConstant.MATCHPAY_URL = URLConstant.MATCHPAY_GREEN_URL = server.getBaseUrl();
        BaseApplication.flag = -1;
        BaseApplication.simple_app = true;
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstsplash(true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        // A bare PackageInfo under the download provider's package name is enough for the package
        // manager to report that package as installed.
        PackageInfo downloads = new PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        shadowOf(app.getPackageManager()).installPackage(downloads);
        return server;
    }

    /** Runs the main looper until no RxJava work is running and nothing is due for a while (at most maxMillis). */
    public static void settle(long maxMillis) {
        // Each pass checks the looper and the task count, moves the looper's clock on by 20 ms,
        // and then sleeps 20 ms of real time so RxJava threads can make progress. The loop ends
        // after 15 quiet passes in a row, about 300 ms, or once maxMillis is spent: with 5000 that
        // is at most 250 passes.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        int quiet = 0;
        for (long waited = 0; waited < maxMillis && quiet < 15; waited += 20) {
            // Idleness is judged before idleFor runs, so any pass that finds due messages or a
            // running task resets quiet to zero.
            boolean idle = looper.isIdle() && running.get() == 0;
            looper.idleFor(Duration.ofMillis(20));
            quiet = idle ? quiet + 1 : 0;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Builds and starts the activity the app asked Android to start last, or returns null. */
    public static ActivityController<? extends Activity> followStart() {
        // getNextStartedActivity removes the intent it returns, so each start is followed at most
        // once; an intent with no component, such as an implicit one, gives null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() throws Exception {
        startServer();
        System.out.println("[app] stand-in server " + server.getBaseUrl() + ", live feed " + server.getWsUrl());
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        settle(5000);
        show("1-splash-notice");
        click("btn_neg");
        // After the notice the splash can still be the current screen, now showing its guide;
        // skipping the guide must lead on to MainActivity.
        if (current() instanceof SplashActivity) {
            show("2-splash-guide");
            click("tv_splash_skip");
        }
        assertTrue("the splash did not lead to MainActivity", current() instanceof MainActivity);
        show("3-main");
        // The first child of bnb_home holds one view per bottom tab, so the loop visits every tab
        // it finds there.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) current().findViewById(R.id.bnb_home)).getChildAt(0);
        List<String> crashed = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // A tab that throws is recorded and the walk goes on, so the other tabs are still
            // captured; all recorded failures fail the test at the end.
            try {
                tabs.getChildAt(i).performClick();
                settle(15000);
            } catch (RuntimeException e) {
                crashed.add("tab " + i + ": " + e);
                e.printStackTrace(System.out);
            }
            show("4-tab" + i);
            try {
                tapOverlay("4-tab" + i);
            } catch (RuntimeException e) {
                crashed.add("after the guide on tab " + i + ": " + e);
                e.printStackTrace(System.out);
            }
        }
        // The interactive session runs before the crash check, so a walk with failed tabs can
        // still be explored.
        if (Boolean.getBoolean("app.interactive")) {
            interact();
        }
        assertTrue("crashed: " + crashed, crashed.isEmpty());
    }

    private Activity current() {
        return controller.get();
    }

    /** Clicks a view of the current screen and, when that starts an activity, moves on to it as Android would. */
    private void click(String idName) {
        // getIdentifier looks the name up among this app's ids. An unknown name, or a view that is
        // not on this screen, prints a note and the click is skipped.
        View view = current().findViewById(current().getResources().getIdentifier(idName, "id", current().getPackageName()));
        if (view == null) {
            System.out.println("[app] no view " + idName + " on " + current().getClass().getSimpleName());
            return;
        }
        view.performClick();
        settle(10000);
        // peekNextStartedActivity leaves the intent in place for followStart to take.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (started != null) {
            // Android's order: the old screen pauses, the new one is created and resumed, and then
            // the old one stops. The old screen is destroyed only if it finished itself.
            ActivityController<? extends Activity> previous = controller.pause();
            controller = followStart();
            previous.stop();
            if (previous.get().isFinishing()) {
                previous.destroy();
            }
            settle(20000);
        }
    }

    /**
     * A first-run guide the app lays over the window (a view added to the decor beside the content): the user
     * taps it away; when that opens a screen, it is shown and left with Back.
     */
    private void tapOverlay(String name) throws IOException {
        // Fewer than two decor children means only the normal content is present, so there is no
        // overlay to tap.
        ViewGroup decor = (ViewGroup) current().getWindow().getDecorView();
        if (decor.getChildCount() < 2) {
            return;
        }
        System.out.println("[app] tapping the guide over " + name);
        ActivityController<? extends Activity> under = controller;
        // The last child is drawn on top, which is where the overlay sits.
        decor.getChildAt(decor.getChildCount() - 1).performClick();
        settle(10000);
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
            // Same lifecycle order as in click, but the screen underneath is kept in under so it
            // can be brought back after Back.
            under.pause();
            controller = followStart();
            under.stop();
            settle(15000);
            show(name + "-guide-opened");
            current().onBackPressed();
            settle(5000);
            // The opened screen is torn down completely, and the screen below goes through restart
            // and resume, as when a user returns to it.
            controller.pause().stop().destroy();
            controller = under.restart().resume();
            settle(5000);
        }
        show(name + "-after-guide");
    }

    /** Writes the screen (and a dialog on top of it) as PNG and prints what it shows. */
    private void show(String name) throws IOException {
        System.out.println("[app] screen " + name + ": " + current().getClass().getSimpleName() + fragments(current())
                + "\n      " + texts(current().getWindow().getDecorView()));
        png(current().getWindow().getDecorView(), name);
        int n = 0;
        // getShownDialogs also lists dialogs that were shown earlier and have since closed, and
        // dialogs of other activities. Only those still showing over this screen are written,
        // numbered from 1 as name-dialog1, name-dialog2.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getOwnerActivity() == current()) {
                System.out.println("[app]   dialog: " + texts(dialog.getWindow().getDecorView()));
                png(dialog.getWindow().getDecorView(), name + "-dialog" + ++n);
            }
        }
    }

    private static void png(View view, String name) throws IOException {
        // A view that has not been laid out has zero size, and Bitmap.createBitmap rejects a zero
        // width or height, so such a view is skipped.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        OUT.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(OUT, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String fragments(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return "";
        }
        // Visible fragments are listed depth first, each followed by its visible children, and
        // hidden branches are skipped whole. An activity with none gives an empty string;
        // otherwise the result is a space and then the bracketed list.
        List<String> names = new ArrayList<>();
        visibleFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), names);
        return names.isEmpty() ? "" : " " + names;
    }

    private static void visibleFragments(List<Fragment> fragments, List<String> names) {
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                names.add(fragment.getClass().getSimpleName());
                visibleFragments(fragment.getChildFragmentManager().getFragments(), names);
            }
        }
    }

    /** The text of the shown TextViews, in layout order (at most 40). */
    static String texts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        // Texts after the 40th are dropped; a tree with no text gives an empty string.
        return String.join(" | ", texts.subList(0, Math.min(40, texts.size())));
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole. Line breaks become spaces so that each text stays on its printed line.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private void tree(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        // Only positive ids are looked up. safeName returns nothing for an id that has no resource
        // entry, such as an id made at runtime.
        String id = view.getId() > 0 && view.getResources() != null ? safeName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tree(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static String safeName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void interact() throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println("[app] commands: tree | shot NAME | click ID_NAME | quit");
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            // Splitting into at most two words keeps the name after shot or click in one piece.
            // Empty lines and unknown commands are ignored, and end of input ends the session just
            // as quit does.
            String[] words = line.trim().split("\\s+", 2);
            if (words[0].equals("tree")) {
                tree(current().getWindow().getDecorView(), "");
            } else if (words[0].equals("shot") && words.length > 1) {
                show(words[1]);
            } else if (words[0].equals("click") && words.length > 1) {
                click(words[1]);
                System.out.println("[app] now " + current().getClass().getSimpleName() + fragments(current()));
            }
        }
    }
}
