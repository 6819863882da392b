/*
 * Draws a two-thumb range selector over startNum..endNum and lets the user drag either thumb.
 * Values map to x positions between left() and right(), which are inset by the thumb radius so the
 * circles stay inside the padding. A touch-down picks a thumb. Each move then changes lowValue or
 * bigValue, keeps low at or below big, redraws and calls the listener. Set startNum and endNum
 * first, then call notifyRefresh to put the thumbs at the ends.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A range bar with two thumbs between startNum and endNum. Dragging a thumb reports the chosen
 * range (low, big) to the onRangeListener; notifyRefresh puts the thumbs back at both ends.
 */
public class DoubleSlideSeekBar extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Ten dp in pixels. It also sets how far the track is inset at each end and how far below
     * centre the labels sit.
     */
    private final float thumbRadius;
    private int startNum = 0;
    private int endNum = 100;
    private float lowValue = 0;
    private float bigValue = 100;
    /**
     * 0 while no thumb is held, 1 for the low thumb, 2 for the big one. moveThumb does nothing
     * while it is 0.
     */
    private int dragging = 0;
    private onRangeListener onRangeListener;

    public interface onRangeListener {
        void onRange(float low, float big);
    }

    public DoubleSlideSeekBar(Context context) {
        this(context, null);
    }

    public DoubleSlideSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleSlideSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        float lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(lineWidth);
        rangePaint.setColor(Color.parseColor("#F05A4A"));
        rangePaint.setStrokeWidth(lineWidth);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(3, 0, 1, Color.GRAY);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnRangeListener(onRangeListener listener) {
        this.onRangeListener = listener;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    public void setEndNum(int endNum) {
        this.endNum = endNum;
    }

    /**
     * Puts the thumbs at startNum and endNum and redraws.
     */
    public void notifyRefresh() {
        lowValue = startNum;
        // Math.max keeps big from sitting below low when endNum is set lower than startNum.
        bigValue = Math.max(startNum, endNum);
        invalidate();
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float valueToX(float value) {
        // The floor of 1 avoids dividing by zero when startNum equals endNum. Example: range
        // 0..100, left 20, right 220 and value 25 give 20 + 0.25 * 200 = 70.
        float span = Math.max(1, endNum - startNum);
        return left() + (value - startNum) / span * (right() - left());
    }

    private float xToValue(float x) {
        // x is clamped into the track first, so dragging past an end stops at startNum or endNum.
        // The divisor floor of 1 covers a view narrower than two thumb radii. Results are floats
        // and are not rounded to whole steps.
        float ratio = (Math.min(Math.max(x, left()), right()) - left()) / Math.max(1, right() - left());
        return startNum + ratio * (endNum - startNum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float lowX = valueToX(lowValue);
        float bigX = valueToX(bigValue);
        canvas.drawLine(left(), cy, right(), cy, linePaint);
        canvas.drawLine(lowX, cy, bigX, cy, rangePaint);
        canvas.drawCircle(lowX, cy, thumbRadius, thumbPaint);
        canvas.drawCircle(bigX, cy, thumbRadius, thumbPaint);
        // The label baseline is two radii below centre plus one text size. When that would fall
        // below the view's height, neither label is drawn.
        float textY = cy + thumbRadius * 2 + textPaint.getTextSize();
        if (textY <= getHeight()) {
            // %.0f rounds only for display; the listener still gets the raw float values.
            canvas.drawText(String.format("%.0f", lowValue), lowX, textY, textPaint);
            canvas.drawText(String.format("%.0f", bigValue), bigX, textY, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float toLow = Math.abs(x - valueToX(lowValue));
                float toBig = Math.abs(x - valueToX(bigValue));
                // When both thumbs are equally far from the touch, the low thumb wins if the touch
                // is left of it and it is above startNum, or if the big thumb is already at
                // endNum. Otherwise the big thumb wins.
                boolean lowSide = x < valueToX(lowValue) && lowValue > startNum;
                dragging = toLow < toBig || (toLow == toBig && (lowSide || bigValue >= endNum)) ? 1 : 2;
                // Keeps parents such as scrolling containers from taking the gesture while a thumb
                // is held.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The chosen thumb jumps to the touch point on the down event, and the listener
                // fires then too.
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The values stay where they were left; only the drag state is cleared.
                dragging = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        float value = xToValue(x);
        if (dragging == 1) {
            // Clamping against the other thumb keeps lowValue at or below bigValue, so a thumb
            // pushed past the other one stops at its value instead of crossing it.
            lowValue = Math.min(value, bigValue);
        } else if (dragging == 2) {
            bigValue = Math.max(value, lowValue);
        } else {
            return;
        }
        invalidate();
        if (onRangeListener != null) {
            onRangeListener.onRange(lowValue, bigValue);
        }
    }
}
