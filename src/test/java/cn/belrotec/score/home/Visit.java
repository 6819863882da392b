package cn.belrotec.score.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.utils.local.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** What the home and expert tests share: a signed-in start of the app, finding a shown fragment, clicking a row. */
public final class Visit {

    private Visit() {
    }

    /** Signs the phone in at the stand-in server as an earlier session of the app did, so the next start brings its user. */
    public static void signIn(StubServer server, String phone, String password) throws Exception {
        SPUtils.put("LAST_SGIN", call(server, "Login/byPassword", "phone=" + phone + "&password=" + password)
                .getJSONObject("data").getString("sign"));
    }

    /** Asks the stand-in server what it keeps for the app's current sign (form: a=1&b=2). */
    public static JSONObject ask(StubServer server, String path, String form) throws Exception {
        return call(server, path, form + "&sign=" + SPUtils.get("LAST_SGIN", ""));
    }

    private static JSONObject call(StubServer server, String path, String form) throws Exception {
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

    /** Starts the app's main screen and lets the start-up calls answer. */
    public static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLauncher.settle(20000);
        return main;
    }

    /** The fragment of this type the activity holds (at any depth), or null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Taps a view as a user does: not within half a second of the last tap (the app drops such repeat starts). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        AppLauncher.settle(3000);
    }

    /** Clicks the row at position of a list as the user taps it. */
    public static void clickRow(RecyclerView list, int position) {
        tap(row(list, position));
    }

    /** The row at position of a list, laid out as on screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        list.scrollToPosition(position);
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity the app asked Android to start last (taken off the queue), or null. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String startedName() {
        return name(started());
    }

    /** The simple name of the activity an intent starts, or null. */
    public static String name(Intent intent) {
        return intent == null || intent.getComponent() == null ? null
                : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** Clears the queue of started activities. */
    public static void clearStarted() {
        while (started() != null) {
            // drained
        }
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppLauncher.settle(15000);
        return activity;
    }
}
