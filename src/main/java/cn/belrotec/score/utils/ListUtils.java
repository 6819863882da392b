package cn.belrotec.score.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * List helpers.
 */
public class ListUtils {

    /**
     * The list without repeated entries, first occurrences kept in order.
     */
    public static <T> List<T> repeatListWayFourth(List<T> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }

    /**
     * A copy of the list whose elements are copies too (through their JSON form), so changing
     * the copy leaves the source as it was.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) {
        List<T> dest = new ArrayList<>();
        if (src == null) {
            return dest;
        }
        Gson gson = new Gson();
        for (T item : src) {
            dest.add(item == null ? null : (T) gson.fromJson(gson.toJson(item), item.getClass()));
        }
        return dest;
    }
}
