/*
 * Draws a filled diagonal band across the top-right square of the view, with the text rotated 45
 * degrees along it. The band's size comes from the shorter side, so a view that is not square
 * still gets a square corner ribbon. setText stores the text and redraws.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A corner ribbon: a slanted band across the top-right corner with a short text on it (e.g. a
 * hit rate).
 */
public class SlantedTextView extends View {
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bandPaint.setColor(Color.parseColor("#F05A4A"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // Example: a 90 x 60 view has side 60 and band 20. The shape runs from (30,0) to (50,0)
        // along the top and from (90,40) to (90,60) down the right edge.
        float band = Math.min(w, h) / 3f;
        path.reset();
        path.moveTo(w - Math.min(w, h), 0);
        path.lineTo(w - Math.min(w, h) + band, 0);
        path.lineTo(w, Math.min(w, h) - band);
        path.lineTo(w, Math.min(w, h));
        path.close();
        canvas.drawPath(path, bandPaint);
        float side = Math.min(w, h);
        // The text centre sits on the band's middle line. That is the square's centre moved a
        // quarter band right and up: (65, 25) for the 90 x 60 example.
        float cx = w - side / 2f + band / 4f;
        float cy = side / 2f - band / 4f;
        canvas.save();
        // Rotating around that point lines the text up with the band. save and restore keep the
        // rotation from affecting later drawing.
        canvas.rotate(45, cx, cy);
        // Subtracting half of descent plus ascent centres the glyphs on cy instead of using cy as
        // the baseline.
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        canvas.restore();
    }
}
