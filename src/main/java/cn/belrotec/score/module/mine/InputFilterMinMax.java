/*
 * Limits numeric text input to a range with at most one decimal digit. filter builds the text as
 * it would read after the edit. It rejects the edit by returning an empty string, which drops the
 * typed characters, when the text has too many fraction digits, falls outside the range or fails
 * to parse. Otherwise it accepts the edit by returning null. Going above max also shows a toast.
 */
package cn.belrotec.score.module.mine;

import android.text.InputFilter;
import android.text.Spanned;

import cn.belrotec.score.utils.ToastUtils;

public class InputFilterMinMax implements InputFilter {
private float min, max;
private static final int DECIMAL_DIGITS = 1;

/**
 * Float.valueOf throws NumberFormatException here if either string is not a number.
 */
public InputFilterMinMax(String min, String max) {
    this.min = Float.valueOf(min);
    this.max = Float.valueOf(max);
}

public InputFilterMinMax(float min, float max) {
    this.min = min;
    this.max = max;
}

@Override
public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    try {
        // An empty source is a deletion, so erasing is always allowed even if the remaining text
        // is out of range.
        if ("".equals(source.toString())) {
            return null;
        }
        //限制小数位数
        String dValue = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // dValue splices the new characters into dest between dstart and dend. With dest "12" and
        // "3" typed at position 1, it becomes "132".
        String[] splitArray = dValue.split("\\.");
        if (splitArray.length > 1) {
            String dotValue = splitArray[1];
            // With result "2.57", diff = 2 - 1 = 1, so the typed "7" is dropped.
            int diff = dotValue.length() - DECIMAL_DIGITS;
            if (diff > 0) {
                return "";
            }
        }
        //重新计算输入后的结果。如果为第一次输入，则结果为输入的内容
        float input = Float.valueOf(dValue);
        // With min 0 and max 100, "132" fails and shows the toast. A value below min is rejected
        // without a message. Text that cannot be parsed, such as a lone "-", lands in the catch
        // and is rejected.
        if (isInRange(min, max, input)) {
            return null;
        } else {
            if(max < input) {
                ToastUtils.showShortToast("超过了最大可兑换数量");
            }
        }
    } catch (Exception e) {

    }
    //返回“”  就当用户是在编辑而已 什么都没发生。
    return "";
}

/**
 * Accepts the bounds in either order and includes both ends. With a=10 and b=1 it checks 1 <= c <=
 * 10.
 */
private boolean isInRange(float a, float b, float c) {
    return b > a ? c >= a && c <= b : c >= b && c <= a;
}

}
