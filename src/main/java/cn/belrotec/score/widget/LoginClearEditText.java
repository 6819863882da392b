/*
 * Adds a clear icon to the end compound-drawable slot of an edit text and empties the field when
 * the icon is tapped. The icon is the end drawable from the layout or, if there is none, a system
 * icon, sized from the text size. A focus listener and a text watcher show it only while the field
 * has focus and holds text. onTouchEvent turns a release over the icon area into clearing the
 * text.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An input field with a clear button at its end, shown while it has focus and text; tapping it
 * empties the field.
 */
public class LoginClearEditText extends AppCompatEditText {
    private Drawable mClearDrawable;
    /**
     * Copies the focus state from the focus listener. The text watcher reads it, so text changing
     * in an unfocused field does not show the icon.
     */
    private boolean hasFocus;

    public LoginClearEditText(Context context) {
        this(context, null);
    }

    public LoginClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public LoginClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the relative drawables is the end slot.
        mClearDrawable = getCompoundDrawablesRelative()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (mClearDrawable != null) {
            // The icon is a square 1.2 times the text size; for example, 40 px text gives 48 px.
            // The bounds have to be set here because setCompoundDrawablesRelative draws a drawable
            // at its own bounds.
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        // Starts with the end slot empty until the field has focus and text.
        setClearIconVisible(false);
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean focus) {
                hasFocus = focus;
                setClearIconVisible(focus && getText() != null && getText().length() > 0);
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (hasFocus) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Keeps the start, top and bottom drawables and swaps only the end slot.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // The tap area is the strip between the right edge of the text area and the inner edge
            // of the right padding, which is where the end drawable is drawn.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                // Clearing fires the text watcher, which hides the icon while focused. Returning
                // true keeps the superclass from also handling this release.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
