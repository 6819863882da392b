/*
 * Shows a temporary text colour, background or text and puts the earlier one back after
 * DISAPPEAR_MILLS. Each of the three properties has its own saved value, changed flag and restore
 * Runnable, so they time out independently of each other. A repeat call inside the window restarts
 * the timer and keeps the value that was saved first.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that marks a change for a moment: a changed text colour, background or text shows
 * for DISAPPEAR_MILLS and then the view goes back to what it showed before.
 */
public class DisappearTextView extends AppCompatTextView {
    /**
     * Three seconds, counted from the latest change call for each property.
     */
    private static final long DISAPPEAR_MILLS = 3000;
    private ColorStateList normalTextColor;
    private Drawable normalBackground;
    private CharSequence normalText;
    /**
     * True from the first change until its restore runs. While it is true, the saved normal value
     * is kept, so a second change inside the window cannot save the temporary value as the
     * original.
     */
    private boolean colorChanged;
    private boolean backgroundChanged;
    private boolean textChanged;

    /**
     * Clears the flag before restoring, so the next change call saves whatever the view shows at
     * that moment.
     */
    private final Runnable restoreColor = new Runnable() {
        @Override
        public void run() {
            colorChanged = false;
            setTextColor(normalTextColor);
        }
    };
    private final Runnable restoreBackground = new Runnable() {
        @Override
        public void run() {
            backgroundChanged = false;
            setBackground(normalBackground);
        }
    };
    private final Runnable restoreText = new Runnable() {
        @Override
        public void run() {
            textChanged = false;
            setText(normalText);
        }
    };

    public DisappearTextView(Context context) {
        super(context);
    }

    public DisappearTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisappearTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChangeTextColor(int color) {
        if (!colorChanged) {
            normalTextColor = getTextColors();
            colorChanged = true;
        }
        // Drops any pending restore so the window starts again. For example, calls at 0 ms and
        // 2000 ms restore at 5000 ms, not at 3000 ms.
        removeCallbacks(restoreColor);
        setTextColor(color);
        postDelayed(restoreColor, DISAPPEAR_MILLS);
    }

    public void setChangeBackground(Drawable drawable) {
        if (!backgroundChanged) {
            normalBackground = getBackground();
            backgroundChanged = true;
        }
        removeCallbacks(restoreBackground);
        setBackground(drawable);
        postDelayed(restoreBackground, DISAPPEAR_MILLS);
    }

    public void setChangeTextInfo(String info) {
        if (!textChanged) {
            normalText = getText();
            textChanged = true;
        }
        removeCallbacks(restoreText);
        setText(info);
        postDelayed(restoreText, DISAPPEAR_MILLS);
    }
}
