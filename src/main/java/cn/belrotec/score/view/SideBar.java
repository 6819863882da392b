/*
 * Draws the letters of the shared static characters array in equal slots from top to bottom and
 * maps the touch Y position to a slot. dispatchTouchEvent keeps choose set to the slot under the
 * finger. When that slot changes, it calls the listener, updates the dialog and redraws. onDraw
 * shows the choose slot in its own colour and bold. Lifting or cancelling the touch sets choose
 * back to -1, hides the dialog and clears the highlight.
 */
package cn.belrotec.score.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter index beside a list: the letters of characters from top to bottom. Touching or
 * sliding over a letter reports it (and its index) once per change and shows it in the text
 * dialog while the finger is down.
 */
public class SideBar extends View {
    /**
     * This is public, static and mutable, so every SideBar shares it, and replacing it changes the
     * slots of all of them. If it is null or empty, the view draws nothing and touches fall back
     * to default handling.
     */
    public static String[] characters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index of the highlighted slot, or -1 while no finger is down. It also stops the letter being
     * reported again while the finger stays inside the same slot.
     */
    private int choose = -1;
    private final Paint paint = new Paint();
    private TextView mTextDialog;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(int pos, String letter);
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setTextDialog(TextView textDialog) {
        this.mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (characters == null || characters.length == 0) {
            return;
        }
        int height = getHeight();
        int width = getWidth();
        // Every letter gets the same share of the height. For example, 27 letters on 540 px give
        // 20 px slots.
        float singleHeight = height / (float) characters.length;
        for (int i = 0; i < characters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399FF") : Color.parseColor("#666666"));
            paint.setTypeface(i == choose ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // Puts the baseline so the text's vertical centre sits at the slot's centre. Ascent is
            // negative, so subtracting half of (descent + ascent) moves the baseline down. For
            // example, slot 2 of 20 px is centred at y = 50.
            float y = singleHeight * i + singleHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(characters[i], width / 2f, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (characters == null || characters.length == 0) {
            return super.dispatchTouchEvent(event);
        }
        final int action = event.getAction();
        // For example, y = 105 on a 540 px view with 27 letters gives 105 / 540 * 27 = 5.25, which
        // truncates to 5 ("F"). A touch slightly above the top also truncates to 0. Larger
        // out-of-range values are filtered out below.
        final int c = (int) (event.getY() / getHeight() * characters.length);
        // Checked before the slot, so releasing the finger anywhere, even off the bar, clears the
        // highlight and hides the dialog.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            invalidate();
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
            return true;
        }
        // Acts only on a change to a valid slot, so sliding within one letter reports it once.
        if (choose != c && c >= 0 && c < characters.length) {
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(c, characters[c]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(characters[c]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
            choose = c;
            invalidate();
        }
        // Consumes every event, including moves outside the bar, so the whole gesture stays with
        // this view.
        return true;
    }
}
