/*
 * Lets the user drag an image view around inside its parent, while a touch that stays still still
 * counts as a click. A touch-down records the raw screen point and the view's starting position.
 * Once the finger moves farther than the system touch slop, the gesture becomes a drag and the
 * view follows the finger, clamped to the parent's bounds. A release without a drag calls
 * performClick.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating button the user can drag anywhere inside its parent; a touch that does not move
 * is a click.
 */
public class DragFloatActionButton extends AppCompatImageView {
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the event's own x and y are relative to
                // this view, which moves during the drag.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Example: with a slop of 8 px, a move of (5, 6) is 7.8 px and stays a tap, while
                // (6, 8) is 10 px and starts a drag. Once set, dragging stays true until the next
                // down event.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    // Clears the pressed highlight so it does not stay on while the button is
                    // moved.
                    setPressed(false);
                }
                if (dragging) {
                    View parent = (View) getParent();
                    // Clamps the new left and top between 0 and the parent's size minus this
                    // view's size, so the button cannot leave the parent. The parent has to be a
                    // View for this cast.
                    float x = Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth()));
                    float y = Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight()));
                    setX(x);
                    setY(y);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!dragging) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Passes to the superclass, which runs the click listener. onTouchEvent calls it on a release
     * that was not a drag.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
