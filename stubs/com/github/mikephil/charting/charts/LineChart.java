// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line chart drawn on a Canvas, with axes, limit lines and a marker.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Extends View directly, whereas MPAndroidChart's LineChart sits under BarLineChartBase and Chart,
 * which is a ViewGroup, so none of those base-class methods exist here.
 */
public class LineChart extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    private final float mDensity;
    private LineData mData;
    private MarkerView mMarker;
    private Highlight mHighlight;
    private String mNoDataText = "No chart data available.";
    private boolean mDrawGridBackground = false;
    private boolean mDrawBorders = false;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private float mPhaseX = 1f;
    /** Range shown, from calcMinMax(). */
    protected float mXMin, mXMax, mYMin, mYMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public LineData getLineData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /**
     * The drag and scale flags are stored but nothing reads them: this stub has no dragging or
     * pinch zoom, unlike MPAndroidChart.
     */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    /** Highlights the entry at h, or with null removes the highlight and its marker. */
    public void highlightValue(Highlight h) {
        mHighlight = h;
        invalidate();
    }

    /** Lets the lines grow from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /** Takes in changed data: recomputes the range. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        calcMinMax();
        invalidate();
    }

    protected void calcMinMax() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        mXMin = mData.getXMin();
        mXMax = mData.getXMax();
        mYMin = mData.getYMin();
        mYMax = mData.getYMax();
        if (mXMin > mXMax) {
            mXMin = mXMax = mYMin = mYMax = 0;
        }
        // Only the left axis minimum is applied; any axis maximum and the right axis range are
        // not, while MPAndroidChart applies the custom minimum and maximum of each axis.
        if (mAxisLeft.getAxisMinimum() != null) {
            mYMin = mAxisLeft.getAxisMinimum();
        }
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1;
        }
    }

    private boolean hasEntries() {
        if (mData == null) {
            return false;
        }
        for (ILineDataSet set : mData.getDataSets()) {
            if (set != null && set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    private float px(float x) {
        float range = mXMax - mXMin;
        return range <= 0 ? mContent.left : mContent.left + (x - mXMin) / range * mContent.width();
    }

    private float py(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    private static float niceStep(float range, int count) {
        double raw = range / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double nice = residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1;
        return (float) (nice * magnitude);
    }

    private String label(AxisBase axis, float value) {
        if (axis.getValueFormatter() != null) {
            return axis.getValueFormatter().getAxisLabel(value, axis);
        }
        return new DecimalFormat("#.##").format(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            mTextPaint.setColor(0xFFF7BD33);
            mTextPaint.setTextSize(12 * mDensity);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        calcMinMax();
        // y axis scale
        float yStep = niceStep(mYMax - mYMin, 5);
        mYMin = (float) (Math.floor(mYMin / yStep) * yStep);
        if (mAxisLeft.getAxisMinimum() != null) {
            mYMin = mAxisLeft.getAxisMinimum();
        }
        mYMax = (float) (Math.ceil(mYMax / yStep) * yStep);
        mTextPaint.setTextSize(mAxisLeft.getTextSize() * mDensity);
        float labelWidth = 0;
        if (mAxisLeft.isEnabled()) {
            for (float v = mYMin; v <= mYMax + yStep / 2; v += yStep) {
                labelWidth = Math.max(labelWidth, mTextPaint.measureText(label(mAxisLeft, v)));
            }
        }
        float pad = 8 * mDensity;
        float textHeight = mXAxis.getTextSize() * mDensity;
        float legendHeight = mLegend.isEnabled() ? (mLegend.getTextSize() * mDensity + pad) : 0;
        mContent.set(getPaddingLeft() + labelWidth + pad, getPaddingTop() + pad,
                getWidth() - getPaddingRight() - pad,
                getHeight() - getPaddingBottom() - pad - (mXAxis.isEnabled() ? textHeight + pad : 0) - legendHeight);
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(mContent, mPaint);
        }
        drawYAxis(canvas, yStep);
        drawXAxis(canvas, textHeight, pad);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mDensity);
            mPaint.setColor(0xFF000000);
            canvas.drawRect(mContent, mPaint);
        }
        List<ILineDataSet> sets = mData.getDataSets();
        for (ILineDataSet set : sets) {
            if (set != null && set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(canvas, set);
            }
        }
        drawLegend(canvas, sets);
        if (mDescription != null && mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextSize(mDescription.getTextSize() * mDensity);
            canvas.drawText(mDescription.getText(), mContent.right, mContent.bottom - pad, mTextPaint);
        }
        drawHighlight(canvas);
    }

    private void drawYAxis(Canvas canvas, float yStep) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity / 2);
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        mTextPaint.setColor(mAxisLeft.getTextColor());
        mTextPaint.setTextSize(mAxisLeft.getTextSize() * mDensity);
        for (float v = mYMin; v <= mYMax + yStep / 2; v += yStep) {
            float y = py(v);
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setColor(0xFFCCCCCC);
                mPaint.setPathEffect(mAxisLeft.getGridDash() != null ? new DashPathEffect(mAxisLeft.getGridDash(), 0) : null);
                Path line = new Path();
                line.moveTo(mContent.left, y);
                line.lineTo(mContent.right, y);
                canvas.drawPath(line, mPaint);
            }
            if (mAxisLeft.isEnabled()) {
                canvas.drawText(label(mAxisLeft, v), mContent.left - 4 * mDensity, y + mTextPaint.getTextSize() / 3, mTextPaint);
            }
        }
        mPaint.setPathEffect(null);
        mPaint.setColor(0xFF888888);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
        }
        // The right axis gets only its line here, never labels or grid lines, while MPAndroidChart
        // draws right axis labels as it does the left ones.
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas, float textHeight, float pad) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextSize(textHeight);
        // TOP and TOP_INSIDE both put labels just inside the top edge, and every other position,
        // BOTH_SIDED and BOTTOM_INSIDE included, draws below the content; MPAndroidChart draws TOP
        // labels above the content and BOTTOM_INSIDE ones inside it.
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float labelY = top ? mContent.top + textHeight : mContent.bottom + pad + textHeight;
        float range = mXMax - mXMin;
        int maxLabels = Math.max(1, (int) (mContent.width() / (60 * mDensity)));
        float step = range <= 0 ? 1 : Math.max(mXAxis.getGranularity(), niceStep(range, maxLabels));
        if (mXAxis.getGranularity() > 0) {
            step = (float) (Math.ceil(step / mXAxis.getGranularity()) * mXAxis.getGranularity());
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity / 2);
        mPaint.setPathEffect(mXAxis.getGridDash() != null ? new DashPathEffect(mXAxis.getGridDash(), 0) : null);
        for (float v = (float) (Math.ceil(mXMin / step) * step); v <= mXMax + step / 100; v += step) {
            float x = px(v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(0xFFCCCCCC);
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
            canvas.drawText(label(mXAxis, v), x, labelY, mTextPaint);
            if (range <= 0) {
                break;
            }
        }
        mPaint.setPathEffect(null);
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(0xFF888888);
            float y = top ? mContent.top : mContent.bottom;
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
        for (LimitLine limit : mXAxis.getLimitLines()) {
            if (!limit.isEnabled()) {
                continue;
            }
            float x = px(limit.getLimit());
            mPaint.setColor(limit.getLineColor());
            mPaint.setStrokeWidth(Math.max(1, limit.getLineWidth() * mDensity));
            mPaint.setPathEffect(limit.getDash() != null ? new DashPathEffect(limit.getDash(), 0) : null);
            Path line = new Path();
            line.moveTo(x, mContent.top);
            line.lineTo(x, mContent.bottom);
            canvas.drawPath(line, mPaint);
            mPaint.setPathEffect(null);
            if (limit.getLabel() != null) {
                LimitLine.LimitLabelPosition pos = limit.getLabelPosition();
                boolean left = pos == LimitLine.LimitLabelPosition.LEFT_TOP || pos == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
                boolean atTop = pos == LimitLine.LimitLabelPosition.LEFT_TOP || pos == LimitLine.LimitLabelPosition.RIGHT_TOP;
                mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                mTextPaint.setColor(limit.getTextColor());
                mTextPaint.setTextSize(limit.getTextSize() * mDensity);
                float tx = left ? x - 2 * mDensity : x + 2 * mDensity;
                float ty = atTop ? mContent.top + mTextPaint.getTextSize() : mContent.bottom - 2 * mDensity;
                canvas.drawText(limit.getLabel(), tx, ty, mTextPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        int shown = Math.max(1, (int) Math.ceil(count * mPhaseX));
        Path path = new Path();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < shown; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX()), y = py(e.getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float mid = (prevX + x) / 2;
                path.cubicTo(mid, prevY, mid, y, x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, prevY);
                path.lineTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(prevX, mContent.bottom);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), mContent.bottom);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            // The fill takes the line colour at a fixed alpha, where MPAndroidChart uses the data
            // set's own fill colour, fill alpha or drawable.
            mPaint.setColor((set.getColor() & 0x00FFFFFF) | 0x55000000);
            canvas.drawPath(fill, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
        canvas.drawPath(path, mPaint);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(set.getValueTextSize() * mDensity);
        mTextPaint.setColor(0xFF333333);
        for (int i = 0; i < shown; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX()), y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius() * mDensity, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(x, y, set.getCircleRadius() * mDensity / 2, mPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                // Values are always formatted with "#.##" in the fixed colour set above, where
                // MPAndroidChart uses the data set's value formatter and value text colour.
                canvas.drawText(new DecimalFormat("#.##").format(e.getY()), x, y - 4 * mDensity, mTextPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas, List<ILineDataSet> sets) {
        if (!mLegend.isEnabled()) {
            return;
        }
        float size = mLegend.getTextSize() * mDensity;
        mTextPaint.setTextSize(size);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(mLegend.getTextColor());
        float x = mContent.left;
        float y = getHeight() - getPaddingBottom() - 4 * mDensity;
        for (ILineDataSet set : sets) {
            if (set == null || set.getLabel() == null) {
                continue;
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor());
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + size / 2, y - size / 3, size / 3, mPaint);
            } else {
                canvas.drawRect(x, y - size * 2 / 3, x + size * 2 / 3, y, mPaint);
            }
            x += size + 2 * mDensity;
            canvas.drawText(set.getLabel(), x, y, mTextPaint);
            x += mTextPaint.measureText(set.getLabel()) + 8 * mDensity;
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlight == null || mData == null) {
            return;
        }
        ILineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        Entry entry = null;
        if (set != null && set.isVisible()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() == mHighlight.getX()) {
                    entry = e;
                    break;
                }
            }
        }
        if (entry == null) {
            return;
        }
        float x = px(entry.getX()), y = py(entry.getY());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        mPaint.setColor(0xFFBBBBBB);
        // Only a vertical highlight line is drawn; MPAndroidChart draws a horizontal one as well
        // by default.
        canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        if (mMarker != null) {
            mMarker.refreshContent(entry, mHighlight);
            mMarker.draw(canvas, x, y);
        }
    }

    /** A touch highlights the entry closest to it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasEntries()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
            Highlight closest = null;
            float best = Float.MAX_VALUE;
            List<ILineDataSet> sets = mData.getDataSets();
            for (int s = 0; s < sets.size(); s++) {
                ILineDataSet set = sets.get(s);
                if (set == null || !set.isVisible()) {
                    continue;
                }
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float dx = px(e.getX()) - event.getX();
                    float dy = py(e.getY()) - event.getY();
                    // The x distance counts a hundred times as much as the y distance, so a point
                    // 1 px off in x costs as much as one 10 px off in y; no value-selected
                    // listener is notified, as MPAndroidChart would do.
                    float d = dx * dx * 100 + dy * dy;
                    if (d < best) {
                        best = d;
                        closest = new Highlight(e.getX(), e.getY(), s);
                    }
                }
            }
            highlightValue(closest);
            return true;
        }
        if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
