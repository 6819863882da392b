package cn.belrotec.score.utils;

import android.text.TextUtils;

/**
 * Bank card display helpers.
 */
public class GetBankUtils {

    /**
     * The card number with all but its first front and last end characters replaced by '*'.
     * A number too short to mask comes back unchanged.
     */
    public static String hideCardNo(String cardNo, int front, int end) {
        if (TextUtils.isEmpty(cardNo)) {
            return "";
        }
        if (front < 0 || end < 0 || front + end >= cardNo.length()) {
            return cardNo;
        }
        StringBuilder sb = new StringBuilder(cardNo.substring(0, front));
        for (int i = front; i < cardNo.length() - end; i++) {
            sb.append('*');
        }
        sb.append(cardNo.substring(cardNo.length() - end));
        return sb.toString();
    }
}
