// Stand-in for BubbleView (com.cpiz.android.bubbleview): a LinearLayout drawn as a rounded bubble with an arrow.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BubbleLinearLayout extends LinearLayout {

    static final int ARROW_NONE = 0, ARROW_UP = 1, ARROW_DOWN = 2, ARROW_LEFT = 3, ARROW_RIGHT = 4;

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mCornerRadius;
    private final float mArrowWidth;
    private final float mArrowHeight;
    private final int[] mBasePadding = new int[4];
    /**
     * The arrow direction is not read from the layout attributes here, so the bubble has no arrow
     * until setArrow is called; the library's BubbleLinearLayout also reads it from the
     * bb_arrowDirection attribute.
     */
    private int mArrowDirection = ARROW_NONE;
    private float mArrowPos = -1;

    public BubbleLinearLayout(Context context) {
        this(context, null);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BubbleStyle);
        mFillPaint.setColor(ta.getColor(R.styleable.BubbleStyle_bb_fillColor, 0xCC000000));
        mBorderPaint.setColor(ta.getColor(R.styleable.BubbleStyle_bb_borderColor, 0xFFFFFFFF));
        mBorderPaint.setStrokeWidth(ta.getDimension(R.styleable.BubbleStyle_bb_borderWidth, 0));
        mCornerRadius = ta.getDimension(R.styleable.BubbleStyle_bb_cornerRadius, 4 * density);
        mArrowWidth = ta.getDimension(R.styleable.BubbleStyle_bb_arrowWidth, 14 * density);
        mArrowHeight = ta.getDimension(R.styleable.BubbleStyle_bb_arrowHeight, 8 * density);
        ta.recycle();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBasePadding[0] = getPaddingLeft();
        mBasePadding[1] = getPaddingTop();
        mBasePadding[2] = getPaddingRight();
        mBasePadding[3] = getPaddingBottom();
        setWillNotDraw(false);
    }

    /** Points the arrow out of one side, its tip at pos along that side (-1: the middle). */
    void setArrow(int direction, float pos) {
        mArrowDirection = direction;
        mArrowPos = pos;
        int h = (int) mArrowHeight;
        super.setPadding(mBasePadding[0] + (direction == ARROW_LEFT ? h : 0),
                mBasePadding[1] + (direction == ARROW_UP ? h : 0),
                mBasePadding[2] + (direction == ARROW_RIGHT ? h : 0),
                mBasePadding[3] + (direction == ARROW_DOWN ? h : 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        RectF body = new RectF(mArrowDirection == ARROW_LEFT ? mArrowHeight : 0,
                mArrowDirection == ARROW_UP ? mArrowHeight : 0,
                w - (mArrowDirection == ARROW_RIGHT ? mArrowHeight : 0),
                h - (mArrowDirection == ARROW_DOWN ? mArrowHeight : 0));
        mPath.reset();
        mPath.addRoundRect(body, mCornerRadius, mCornerRadius, Path.Direction.CW);
        boolean vertical = mArrowDirection == ARROW_UP || mArrowDirection == ARROW_DOWN;
        float half = mArrowWidth / 2;
        float pos = mArrowPos >= 0 ? mArrowPos : (vertical ? w / 2 : h / 2);
        pos = vertical ? Math.max(body.left + mCornerRadius + half, Math.min(body.right - mCornerRadius - half, pos))
                : Math.max(body.top + mCornerRadius + half, Math.min(body.bottom - mCornerRadius - half, pos));
        Path arrow = new Path();
        switch (mArrowDirection) {
            case ARROW_UP:
                arrow.moveTo(pos - half, body.top);
                arrow.lineTo(pos, 0);
                arrow.lineTo(pos + half, body.top);
                break;
            case ARROW_DOWN:
                arrow.moveTo(pos - half, body.bottom);
                arrow.lineTo(pos, h);
                arrow.lineTo(pos + half, body.bottom);
                break;
            case ARROW_LEFT:
                arrow.moveTo(body.left, pos - half);
                arrow.lineTo(0, pos);
                arrow.lineTo(body.left, pos + half);
                break;
            case ARROW_RIGHT:
                arrow.moveTo(body.right, pos - half);
                arrow.lineTo(w, pos);
                arrow.lineTo(body.right, pos + half);
                break;
            default:
                break;
        }
        arrow.close();
        mPath.addPath(arrow);
        canvas.drawPath(mPath, mFillPaint);
        if (mBorderPaint.getStrokeWidth() > 0) {
            canvas.drawPath(mPath, mBorderPaint);
        }
        super.onDraw(canvas);
    }
}
