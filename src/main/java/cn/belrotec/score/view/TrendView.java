/*
 * Keeps its own list of row maps, set by setBallDataList. onDraw lays the rows out deltaY tall
 * from y = 0, in as many whole columns deltaX wide as fit the width. Each row gets a separator,
 * its column numbers and a mark in its "red" column, and each mark is linked by a line to the mark
 * of the previous row. The setters change the size or mode and redraw. onTouchEvent turns a short
 * tap into a row number, using the scroll offset set by the owner.
 */
package cn.belrotec.score.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The dot chart beside the trend list: one row a match, deltaY high, split into columns deltaX
 * wide. A row's map gives the column of its dot ("red", -1 for none), the text in the dot
 * ("redResult"), the numbers shown in the other columns ("num0", "num1", ...) and, for the goals
 * chart, whether the dot is highlighted ("result" "1"). Dots of consecutive rows are joined by
 * a line. The view is scrolled by its owner in step with the list; a tap reports its row,
 * counted from 1.
 */
public class TrendView extends View {
    /**
     * The list is refilled by setBallDataList, so later changes to the caller's list are not seen.
     * The maps themselves are shared with the caller.
     */
    private final List<Map<String, Object>> ballDataList = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * deltaX and deltaY are in pixels, converted from dp. They default to 35 dp and 41 dp.
     */
    private float deltaX;
    private float deltaY;
    private boolean show = true;
    private boolean drawCircle = false;
    private OnItemSelectedListener itemSelectedListener;
    /**
     * Y of the last ACTION_DOWN, compared on ACTION_UP to tell a tap from a drag.
     */
    private float downY;

    public interface OnItemSelectedListener {
        void itemSelected(int index);
    }

    public TrendView(Context context) {
        this(context, null);
    }

    public TrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        deltaX = dp(35);
        deltaY = dp(41);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(dp(1) / 2f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Column width and row height in dp.
     */
    public void setDeltaSize(int deltaXDp, int deltaYDp) {
        this.deltaX = dp(deltaXDp);
        this.deltaY = dp(deltaYDp);
        invalidate();
    }

    /**
     * Whether the column numbers are drawn.
     */
    public void setShow(boolean show) {
        this.show = show;
        invalidate();
    }

    /**
     * Round dots (true) or square marks filling the cell (false).
     */
    public void setDrawCircle(boolean drawCircle) {
        this.drawCircle = drawCircle;
        invalidate();
    }

    public void setItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public void setBallDataList(List<Map<String, Object>> list) {
        ballDataList.clear();
        if (list != null) {
            ballDataList.addAll(list);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only whole columns that fit, and at least 1. For example, 360 px at 35 px each gives 10
        // columns, so only num0 to num9 are read.
        int columns = Math.max(1, (int) (getWidth() / deltaX));
        // Baseline shift that centres text vertically on a given y.
        float textOffset = -(textPaint.descent() + textPaint.ascent()) / 2;
        // lastX of -1 means there is no earlier mark to join.
        float lastX = -1;
        float lastY = -1;
        for (int row = 0; row < ballDataList.size(); row++) {
            Map<String, Object> data = ballDataList.get(row);
            float top = row * deltaY;
            float centerY = top + deltaY / 2;
            canvas.drawLine(0, top + deltaY, getWidth(), top + deltaY, linePaint);
            // A missing or unparsable "red" value gives -1, which means no mark in this row.
            int red = toInt(data.get("red"));
            if (show) {
                textPaint.setColor(Color.parseColor("#999999"));
                for (int c = 0; c < columns; c++) {
                    Object num = data.get("num" + c);
                    // The number in the mark's own column is skipped because the mark covers that
                    // cell.
                    if (num != null && c != red) {
                        canvas.drawText(String.valueOf(num), c * deltaX + deltaX / 2, centerY + textOffset, textPaint);
                    }
                }
            }
            // A row without a mark breaks the chain, so the next marked row is not joined to the
            // ones before the gap.
            if (red < 0) {
                lastX = -1;
                continue;
            }
            float centerX = red * deltaX + deltaX / 2;
            // The joining line is drawn before the mark so the mark covers the line's end.
            if (lastX >= 0) {
                dotPaint.setColor(Color.parseColor("#F05A4A"));
                dotPaint.setStrokeWidth(dp(1));
                canvas.drawLine(lastX, lastY, centerX, centerY, dotPaint);
            }
            // Square mode always uses the highlight colour. Circle mode uses it only when "result"
            // reads "1". String.valueOf makes both the Integer 1 and the string "1" match.
            boolean highlight = !drawCircle || "1".equals(String.valueOf(data.get("result")));
            dotPaint.setColor(highlight ? Color.parseColor("#F05A4A") : Color.parseColor("#4A90E2"));
            if (drawCircle) {
                // The radius is half the smaller cell side, less 1 dp, so neighbouring dots don't
                // touch.
                canvas.drawCircle(centerX, centerY, Math.min(deltaX, deltaY) / 2 - dp(1), dotPaint);
            } else {
                canvas.drawRect(red * deltaX + dp(1), top + dp(1), (red + 1) * deltaX - dp(1), top + deltaY - dp(1), dotPaint);
            }
            Object redResult = data.get("redResult");
            if (redResult != null) {
                textPaint.setColor(Color.WHITE);
                canvas.drawText(String.valueOf(redResult), centerX, centerY + textOffset, textPaint);
            }
            lastX = centerX;
            lastY = centerY;
        }
    }

    /**
     * Numbers are truncated by intValue (2.7 gives 2). Other values are parsed as text, so "3"
     * gives 3, while "3.0" and null (read as "null") fail and give -1.
     */
    private int toInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // The view has to consume DOWN to receive the matching UP.
                return true;
            case MotionEvent.ACTION_UP:
                // Counts as a tap only if the finger moved less than a quarter row, about 10 dp at
                // the default height.
                if (Math.abs(event.getY() - downY) < deltaY / 4 && itemSelectedListener != null) {
                    // Rows start at content y = 0, so the scroll offset is added. For example,
                    // with deltaY 100, a tap at y = 50 and scrollY 420 gives 470 / 100 = 4, and
                    // row 5 is reported.
                    int row = (int) ((event.getY() + getScrollY()) / deltaY);
                    if (row >= 0 && row < ballDataList.size()) {
                        itemSelectedListener.itemSelected(row + 1);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
