package cn.belrotec.score.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.utils.GsonUtils;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Test helper: a user signed in as an earlier session left them (sign stored, user record loaded), and screens opened the app's way. */
public final class SignedIn {

    /** The controller of the activity follow() started last. */
    public static ActivityController<? extends Activity> last;

    private SignedIn() {
    }

    /** Signs in at the server, stores the sign as the app does and loads the user record into DataUserInfo. */
    public static UserInfoDataBean as(StubServer server, String phone, String password) throws Exception {
        String sign = call(server, "Login/byPassword", "phone=" + phone + "&password=" + password)
                .getJSONObject("data").getString("sign");
        SPUtils.put("LAST_SGIN", sign);
        UserInfoDataBean user = GsonUtils.fromJson(
                call(server, "User/getUserData", "sign=" + sign).getJSONObject("data").toString(), UserInfoDataBean.class);
        DataUserInfo.getInstance().setUserInfoDataBean(user);
        return user;
    }

    /** No user: the state of a device before sign-in. */
    public static void out() {
        SPUtils.remove("LAST_SGIN");
        DataUserInfo.getInstance().setUserInfoDataBean(null);
    }

    /** Posts a form to the server as the app would and returns the answer's envelope. */
    public static JSONObject call(StubServer server, String path, String form) throws Exception {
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

    /** The texts the screen shows, in layout order, joined by " | ". */
    public static String shown(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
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

    /** The first shown RecyclerView under root, laid out so its rows exist. */
    public static RecyclerView list(View root) {
        if (root instanceof RecyclerView && root.isShown()) {
            RecyclerView list = (RecyclerView) root;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The number of data rows a list shows (an adapter's load-more footer is not one). */
    public static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Clicks a row of a list as a finger would and lets what it starts arrive. */
    public static void clickRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppLauncher.settle(10000);
    }

    /** The decor view of the dialog shown last. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog shown");
        }
        return dialog.getWindow().getDecorView();
    }

    /** Clicks the view with this id name in root. */
    public static void click(View root, String idName) {
        View view = root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
        if (view == null) {
            throw new AssertionError("no view " + idName + " in " + shown(root));
        }
        view.performClick();
        AppLauncher.settle(10000);
    }

    /** A plain screen to open others from. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Starts the activity the app asked for last and lets its network answers arrive. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        last = AppLauncher.followStart();
        AppLauncher.settle(10000);
        return (T) last.get();
    }
}
