package cn.belrotec.score.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.core.content.ContextCompat;

/**
 * A styled text built in a chain: first(target) or last(target) picks the first or last place
 * the target occurs, and textColor, size, bold and underline style that part. A target that does
 * not occur leaves the text as it is.
 */
public class MySpannableStringUtils extends SpannableString {
    private final Context context;
    private int start = 0;
    private int end = 0;

    public MySpannableStringUtils(Context context, CharSequence source) {
        super(source == null ? "" : source);
        this.context = context;
    }

    public MySpannableStringUtils first(String target) {
        int index = target == null ? -1 : toString().indexOf(target);
        select(index, target);
        return this;
    }

    public MySpannableStringUtils last(String target) {
        int index = target == null ? -1 : toString().lastIndexOf(target);
        select(index, target);
        return this;
    }

    private void select(int index, String target) {
        if (index < 0 || target.isEmpty()) {
            start = 0;
            end = 0;
        } else {
            start = index;
            end = index + target.length();
        }
    }

    /**
     * Colours the selected part with the colour resource colorRes.
     */
    public MySpannableStringUtils textColor(int colorRes) {
        apply(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)));
        return this;
    }

    /**
     * Sets the selected part to sp scaled pixels.
     */
    public MySpannableStringUtils size(int sp) {
        apply(new AbsoluteSizeSpan(sp, true));
        return this;
    }

    public MySpannableStringUtils bold() {
        apply(new StyleSpan(Typeface.BOLD));
        return this;
    }

    public MySpannableStringUtils underline() {
        apply(new UnderlineSpan());
        return this;
    }

    private void apply(Object span) {
        if (end > start) {
            setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
