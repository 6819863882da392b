// Stand-in for QBadgeView (q.rorbin.badgeview): a number badge drawn over the corner of a target view.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private View mTarget;
    private int mBadgeNumber;
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX, mOffsetY;
    private float mPadding;

    public QBadgeView(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        mBackgroundPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        mPadding = 5 * mDensity;
        mOffsetX = mOffsetY = 1 * mDensity;
    }

    /** Draws this badge over target, in the overlay of target's parent. */
    public QBadgeView bindTarget(View target) {
        if (mTarget != null && mTarget.getParent() instanceof ViewGroup) {
            ((ViewGroup) mTarget.getParent()).getOverlay().remove(this);
            mTarget.removeOnLayoutChangeListener(mLayoutListener);
        }
        mTarget = target;
        // The badge goes into the parent's overlay and follows the target's layout changes; the
        // library instead puts the target and the badge into a new container view in the target's
        // place.
        if (target != null && target.getParent() instanceof ViewGroup) {
            ((ViewGroup) target.getParent()).getOverlay().add(this);
            target.addOnLayoutChangeListener(mLayoutListener);
            place();
        }
        return this;
    }

    private final OnLayoutChangeListener mLayoutListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            place();
        }
    };

    public QBadgeView setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        place();
        return this;
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        mGravity = gravity;
        place();
        return this;
    }

    /** Distance of the badge from the target's edges. */
    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? offsetX * mDensity : offsetX;
        mOffsetY = isDpValue ? offsetY * mDensity : offsetY;
        place();
        return this;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? size * getResources().getDisplayMetrics().scaledDensity : size);
        place();
        return this;
    }

    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        mPadding = isDpValue ? padding * mDensity : padding;
        place();
        return this;
    }

    private String badgeText() {
        return mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
    }

    /** A zero number hides the badge, a negative one shows a dot. */
    private void place() {
        if (mTarget == null) {
            return;
        }
        int width, height;
        if (mBadgeNumber == 0) {
            width = height = 0;
        } else if (mBadgeNumber < 0) {
            width = height = (int) (2 * mPadding);
        } else {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            height = (int) (fm.descent - fm.ascent + 2 * mPadding);
            width = Math.max(height, (int) (mTextPaint.measureText(badgeText()) + 2 * mPadding));
        }
        int horizontal = Gravity.getAbsoluteGravity(mGravity, mTarget.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int x = horizontal == Gravity.LEFT ? (int) (mTarget.getLeft() + mOffsetX)
                : horizontal == Gravity.CENTER_HORIZONTAL ? (mTarget.getLeft() + mTarget.getRight() - width) / 2
                : (int) (mTarget.getRight() - mOffsetX - width);
        int y = vertical == Gravity.BOTTOM ? (int) (mTarget.getBottom() - mOffsetY - height)
                : vertical == Gravity.CENTER_VERTICAL ? (mTarget.getTop() + mTarget.getBottom() - height) / 2
                : (int) (mTarget.getTop() + mOffsetY);
        layout(x, y, x + width, y + height);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBadgeNumber == 0 || getWidth() == 0 || mTarget == null || mTarget.getVisibility() != VISIBLE) {
            return;
        }
        float r = getHeight() / 2f;
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), r, r, mBackgroundPaint);
        if (mBadgeNumber > 0) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            canvas.drawText(badgeText(), getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, mTextPaint);
        }
    }
}
