package cn.belrotec.score.utils;

import android.text.TextUtils;

/**
 * "2024-03-05" gives "2024年03月05日"; anything not in that form comes back unchanged.
 */
public class DateConvertorUtils {

    public static String formatStr(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String[] parts = date.trim().split(" ")[0].split("-");
        if (parts.length != 3) {
            return date;
        }
        return parts[0] + "年" + parts[1] + "月" + parts[2] + "日";
    }
}
