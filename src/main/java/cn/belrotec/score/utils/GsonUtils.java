/*
 * Wraps the shared Gson instance from GsonFactory to turn JSON text into objects and objects into
 * JSON. Each method fetches the singleton again if the public field has been set to null.
 */
package cn.belrotec.score.utils;

import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;

import java.lang.reflect.Type;

public class GsonUtils {
    public static Gson gson = GsonFactory.getSingletonGson();

    /**
     * Parsing catches any exception, including malformed JSON, and returns null instead, so
     * callers must check for null.
     */
    public static <T> T fromJson(String str, Class<T> cls) {
        try {
            if (gson == null) {
                gson = GsonFactory.getSingletonGson();
            }
            return gson.fromJson(str, cls);
        } catch (Exception json) {
            return null;
        }
    }

    public static <T> T fromJson(String str, Type type) {
        try {
            if (gson == null) {
                gson = GsonFactory.getSingletonGson();
            }
            return gson.fromJson(str, type);
        } catch (Exception json) {
            return null;
        }
    }

    public static String toJson(Object obj) {
        if (gson == null) {
            gson = GsonFactory.getSingletonGson();
        }
        return gson.toJson(obj);
    }
}
