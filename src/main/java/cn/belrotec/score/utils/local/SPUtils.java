/*
 * Reads and writes simple values in one private preferences file, with overloads that fall back to
 * the application context from BaseApplication. put picks the editor method from the runtime type
 * of the value, and get picks the getter from the type of the default, so a key should be read
 * with a default of the type it was written with. String lists go through Gson as one JSON text
 * under a single key.
 */
package cn.belrotec.score.utils.local;

import android.content.Context;
import android.content.SharedPreferences;

import cn.belrotec.score.app.BaseApplication;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Values kept in the app's SharedPreferences. get returns the stored value in the type of the
 * default passed in (String, Integer, Boolean, Float or Long), or that default when nothing is
 * stored under the key.
 */
public class SPUtils {
    /**
     * Every key shares this one file, so changing the name would hide all values stored so far.
     */
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object object) {
        put(BaseApplication.getConText(), key, object);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is stored as its toString text; a null value goes to putString as
            // null, which the platform treats as removing the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background, so a
        // get right after already sees the new value.
        editor.apply();
    }

    public static Object get(String key, Object defaultObject) {
        return get(BaseApplication.getConText(), key, defaultObject);
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        // Checked first so that an absent key returns the caller's default object itself, a null
        // default included.
        if (!sp.contains(key)) {
            return defaultObject;
        }
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or a default of another type, ends here and gets the raw stored object,
        // whatever its type.
        return sp.getAll().get(key);
    }

    public static void remove(String key) {
        getSp(BaseApplication.getConText()).edit().remove(key).apply();
    }

    /**
     * Stores the list as a JSON array under key.
     */
    public static void setDataList(String key, List<String> datalist) {
        // A null list is written as an empty JSON array, so getDataList later yields an empty
        // list.
        put(key, new Gson().toJson(datalist == null ? new ArrayList<String>() : datalist));
    }

    /**
     * The list stored by setDataList, or an empty list.
     */
    public static List<String> getDataList(String key) {
        String json = (String) get(key, "");
        // An absent key reaches this check as the empty default.
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<String>() : list;
    }
}
