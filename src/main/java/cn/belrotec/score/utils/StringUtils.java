package cn.belrotec.score.utils;

import android.text.TextUtils;

import cn.belrotec.score.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * String helpers for odds, rates, id lists and passwords.
 */
public class StringUtils {
    private static final String[] CN_NUM = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * "55.50%" gives "55.5": the percent sign and trailing zeros are dropped.
     */
    public static String removePercentage(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String s = value.replace("%", "").trim();
        try {
            return new BigDecimal(s).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return s;
        }
    }

    /**
     * A count written as text; a value that is not an integer counts as 0.
     */
    public static int parseCount(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /**
     * Gives a handicap line as the number its callers parse: a line in split form becomes the
     * middle of its two half lines ("0/0.5" gives "0.25", "-1.5/2" gives "-1.75"); a plain number
     * stays ("0.25", "1.0" gives "1"). A value that is not a number comes back unchanged.
     */
    public static String coventHandicapGoal(String goal) {
        if (TextUtils.isEmpty(goal)) {
            return goal;
        }
        BigDecimal value = BigDecimal.ZERO;
        String[] parts = goal.trim().replace("-", "").split("/");
        try {
            for (String part : parts) {
                value = value.add(new BigDecimal(part));
            }
        } catch (NumberFormatException e) {
            return goal;
        }
        value = value.divide(new BigDecimal(parts.length));
        String sign = goal.trim().startsWith("-") && value.signum() != 0 ? "-" : "";
        return sign + value.stripTrailingZeros().toPlainString();
    }

    /**
     * "1,2,3" gives [1, 2, 3]; an empty string an empty list.
     */
    public static List<String> getStringToList(String ids) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(ids)) {
            return list;
        }
        for (String s : Arrays.asList(ids.split(","))) {
            if (!TextUtils.isEmpty(s.trim())) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /**
     * [1, 2, 3] gives "1,2,3".
     */
    public static String setListToString(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        return TextUtils.join(",", list);
    }

    /**
     * True when the password is rejected (a toast says why): it must be 6 to 16 letters or digits.
     */
    public static boolean ischeckPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShortToast("请输入密码");
            return true;
        }
        if (password.length() < 6 || password.length() > 16) {
            ToastUtils.showShortToast("密码长度为6-16位");
            return true;
        }
        if (!password.matches("[A-Za-z0-9]+")) {
            ToastUtils.showShortToast("密码只能由字母和数字组成");
            return true;
        }
        return false;
    }

    /**
     * The share of win in total as a percentage, e.g. (8, 5) gives "62.5%"; "0%" when total is 0.
     */
    public static String getRate(int total, int win) {
        if (total <= 0) {
            return "0%";
        }
        BigDecimal rate = new BigDecimal(win * 100).divide(new BigDecimal(total), 1, BigDecimal.ROUND_HALF_UP);
        return rate.stripTrailingZeros().toPlainString() + "%";
    }

    /**
     * Text colour for a value against the one it is compared with: up is the win colour, down
     * the lose colour, equal or either empty the plain text colour.
     */
    public static int getDifferenceType(String curStr, String compareStr) {
        if (TextUtils.isEmpty(curStr) || TextUtils.isEmpty(compareStr)) {
            return R.color.common_text_color1;
        }
        float cur = Float.parseFloat(curStr);
        float compare = Float.parseFloat(compareStr);
        if (cur > compare) {
            return R.color.live_zq_team_win_text_color;
        } else if (cur < compare) {
            return R.color.live_zq_team_lose_text_color;
        }
        return R.color.common_text_color1;
    }

    /**
     * A number from 0 to 99 in Chinese numerals, e.g. 3 gives "三" and 12 "十二".
     */
    public static String getNumtoStr(int num) {
        if (num < 10) {
            return CN_NUM[Math.max(num, 0)];
        }
        if (num >= 100) {
            return String.valueOf(num);
        }
        int tens = num / 10;
        int ones = num % 10;
        return (tens == 1 ? "" : CN_NUM[tens]) + "十" + (ones == 0 ? "" : CN_NUM[ones]);
    }
}
