/*
 * Extends ViewPager with a flag that, when false, stops it from intercepting or handling any
 * touch.
 */
package cn.belrotec.score.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off with setPagerEnabled(false); pages then change
 * only through setCurrentItem.
 */
public class NoScrollViewPager extends ViewPager {
    private boolean pagerEnabled = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagerEnabled(boolean enabled) {
        this.pagerEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, super is never called, so no drag starts and the touch is reported as
        // unhandled.
        return pagerEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the touches to the child pages, so their own scrolling and clicks
        // keep working.
        return pagerEnabled && super.onInterceptTouchEvent(ev);
    }
}
