/*
 * Draws a horizontal bar chart from chart-library BarEntry objects without using the library's
 * chart view. setBarDataSet copies the colours and entries into the view's own lists and redraws.
 * onDraw splits the height into equal rows and draws, for each row, a label chosen by the entry's
 * x, a bar scaled so the largest y fills the free width, and the y value as text.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.data.BarEntry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal bars, one a row: the row's label on the left, a bar as long as its value against
 * the largest one, in the row's colour, and the value after it.
 */
public class HorizontalBarChartView extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> colors = new ArrayList<>();
    private final List<BarEntry> entries = new ArrayList<>();
    private String[] labels = new String[0];
    /**
     * How many rows to draw. onDraw uses the smaller of this and the number of entries.
     */
    private int count;

    public HorizontalBarChartView(Context context) {
        this(context, null);
    }

    public HorizontalBarChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalBarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    /**
     * colors and labels are read by the entries' x (row index); count rows are drawn.
     */
    public void setBarDataSet(List<Integer> colors, int textColor, int count, List<BarEntry> entries, String[] labels) {
        // The contents of the given lists are copied, so later changes to the caller's lists only
        // show after another call.
        this.colors.clear();
        if (colors != null) {
            this.colors.addAll(colors);
        }
        this.entries.clear();
        if (entries != null) {
            this.entries.addAll(entries);
        }
        this.labels = labels == null ? new String[0] : labels;
        this.count = count;
        textPaint.setColor(textColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when count or the entry list is zero or less.
        int rows = Math.min(count, entries.size());
        if (rows <= 0) {
            return;
        }
        // The maximum is taken over every entry, including any beyond count, so hidden rows can
        // still shorten the visible bars.
        float max = 0;
        for (BarEntry entry : entries) {
            max = Math.max(max, entry.getY());
        }
        // The widest of all labels sets the column where every bar starts.
        float labelWidth = 0;
        for (String label : labels) {
            labelWidth = Math.max(labelWidth, textPaint.measureText(label));
        }
        float gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        // The space kept for the value text is the width of a six-character sample, not of the
        // actual value.
        float valueWidth = textPaint.measureText("000.00");
        float rowHeight = getHeight() / (float) rows;
        // Free width for the longest bar is the total width minus the label column, the value
        // column and three gaps. Example: width 600, labels 80, value 60 and gap 12 give 600 - 80
        // - 60 - 36 = 424.
        float barMax = getWidth() - labelWidth - valueWidth - gap * 3;
        // Half of ascent plus descent, negated, moves the baseline so the text is centred
        // vertically on cy.
        float textOffset = -(textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < rows; i++) {
            BarEntry entry = entries.get(i);
            // Rows are drawn in entry order, but the entry's x picks the label and the colour. An
            // index out of range gives an empty label and a bar in the text colour.
            int index = (int) entry.getX();
            float cy = rowHeight * i + rowHeight / 2;
            String label = index >= 0 && index < labels.length ? labels[index] : "";
            canvas.drawText(label, 0, cy + textOffset, textPaint);
            float left = labelWidth + gap;
            // Example: max 50, y 25 and barMax 424 give a 212 px bar. When every y is 0, no bar is
            // drawn.
            float length = max > 0 ? entry.getY() / max * barMax : 0;
            barPaint.setColor(index >= 0 && index < colors.size() ? colors.get(index) : textPaint.getColor());
            // The bar is half the row height, centred on the row.
            canvas.drawRect(left, cy - rowHeight / 4, left + length, cy + rowHeight / 4, barPaint);
            // Going through Float.toString and BigDecimal prints the value without trailing zeros
            // or an exponent: 12.50f becomes 12.5, and 100f becomes 100.
            String value = new BigDecimal(Float.toString(entry.getY())).stripTrailingZeros().toPlainString();
            canvas.drawText(value, left + length + gap, cy + textOffset, textPaint);
        }
    }
}
