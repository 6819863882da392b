package cn.belrotec.score.utils;

import android.text.TextUtils;

/**
 * Checks and masks of phone numbers, e-mail addresses and QQ numbers.
 */
public class MobileUtils {

    /**
     * True for a mainland mobile number: 11 digits starting with 1 and a second digit 3-9.
     */
    public static boolean checkPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.trim().matches("1[3-9]\\d{9}");
    }

    /**
     * "13812345678" gives "138****5678"; other lengths come back unchanged.
     */
    public static String hideMiddleMobile(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static boolean regexEmailAddress(String email) {
        return !TextUtils.isEmpty(email) && email.trim().matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /**
     * A QQ number: 5 to 11 digits, not starting with 0.
     */
    public static boolean regexQQNumber(String qq) {
        return !TextUtils.isEmpty(qq) && qq.trim().matches("[1-9]\\d{4,10}");
    }
}
