package cn.belrotec.score.utils.uuid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

/**
 * One random UUID a device installation, kept in its own preferences file once made.
 */
public class DeviceUuidFactory {
    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";

    /**
     * The stored UUID, or null before getUuid first made one.
     */
    public static String getFromPreferences(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        return prefs.getString(PREFS_DEVICE_ID, null);
    }

    public static synchronized UUID getUuid(Context context) {
        String id = getFromPreferences(context);
        if (!TextUtils.isEmpty(id)) {
            return UUID.fromString(id);
        }
        UUID uuid = UUID.randomUUID();
        context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).edit()
                .putString(PREFS_DEVICE_ID, uuid.toString()).apply();
        return uuid;
    }
}
