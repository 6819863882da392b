package cn.belrotec.score.mine;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.utils.local.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Steps the login and mine tests share: the app's main screen, typing, clicking, and an earlier session's sign-in. */
final class MineSteps {

    /** The activities a test built, closed by closeAll() so none lingers into the next test. */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<? extends Activity>> opened = new java.util.ArrayList<>();

    private MineSteps() {
    }

    /** Destroys what the test opened, newest first, as leaving the app does; its receivers unregister. */
    static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                if (!opened.get(i).get().isDestroyed()) {
                    opened.get(i).pause().stop().destroy();
                }
            } catch (RuntimeException e) {
                // An activity already past pause or stop: destroy what is left.
                try {
                    opened.get(i).destroy();
                } catch (RuntimeException ignored) {
                    // already gone
                }
            }
        }
        opened.clear();
    }

    /** MainActivity as the launcher leaves it, after its start-up calls have answered. */
    static MainActivity startMain() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        AppLauncher.settle(20000);
        return controller.get();
    }

    /** Signs a user in as an earlier session did (the sign kept), then starts MainActivity, which loads the user. */
    static MainActivity startMainAs(StubServer server, String phone, String password) throws Exception {
        JSONObject data = post(server, "Login/byPassword", "phone=" + phone + "&password=" + password);
        SPUtils.put("LAST_SGIN", data.getJSONObject("data").getString("sign"));
        return startMain();
    }

    /** Registers a new phone at the server (SMS code, then a password), as another device would. */
    static void register(StubServer server, String phone, String password) throws Exception {
        post(server, "Sms/send", "phone=" + phone + "&type=1");
        String code = server.getBackend().lastSmsCode(phone);
        post(server, "Login/setPassword", "phone=" + phone + "&code=" + code + "&password=" + password + "&password2=" + password);
    }

    static JSONObject post(StubServer server, String path, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = new GZIPInputStream(http.getInputStream())) {
            in.transferTo(body);
        }
        return new JSONObject(body.toString("UTF-8"));
    }

    /** Opens the mine tab (the fifth) of MainActivity. */
    static void openMineTab(MainActivity main) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bnb_home)).getChildAt(0);
        tabs.getChildAt(4).performClick();
        AppLauncher.settle(15000);
    }

    /** Starts the main screen, opens the mine tab and taps the entry showing word, as a user reaches the screen it opens. */
    static <T extends Activity> T fromMineTab(String word, Class<T> screen) {
        MainActivity main = startMain();
        openMineTab(main);
        cn.belrotec.score.info.Screens.clickText(mineView(main), word);
        return follow(screen);
    }

    /** The view of the mine tab's fragment (other tabs hold views of the same ids). */
    static View mineView(MainActivity main) {
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof cn.belrotec.score.module.mine.model.MineFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** Builds the activity the app started last, as Android would, and lets its calls answer. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertNotNull("nothing was started", next);
        if (!type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next.getComponent().getClassName() + ", not " + type.getSimpleName());
        }
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = AppLauncher.followStart();
        opened.add(controller);
        AppLauncher.settle(15000);
        return (T) controller.get();
    }

    /** The name of the activity the app asked to start last (left in the queue), or null. */
    static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        AppLauncher.settle(15000);
    }

    /** The texts the screen shows, in layout order, joined by " | ". */
    static String shown(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first shown list under root, laid out so its rows exist. */
    static androidx.recyclerview.widget.RecyclerView list(View root) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView && root.isShown()) {
            View list = root;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return (androidx.recyclerview.widget.RecyclerView) list;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks a view of a list row as a finger would. */
    static void clickInRow(androidx.recyclerview.widget.RecyclerView list, int position, int id) {
        View view = list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        assertNotNull("no such view in the row", view);
        view.performClick();
        AppLauncher.settle(10000);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
