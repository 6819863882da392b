/*
 * Measures itself from the drawable's intrinsic size and falls back to normal measuring when there
 * is none.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that takes the width it is given and the height that keeps its image's aspect
 * ratio.
 */
public class AdjustImageView extends AppCompatImageView {

    public AdjustImageView(Context context) {
        super(context);
    }

    public AdjustImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Takes the spec size whatever its mode, so under AT_MOST it fills all the available
            // width.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height spec is ignored. For example, width 1080 with a 750×400 image gives 1080
            // * 400 / 750 = 576. ceil stops a fractional height from losing a pixel.
            int height = (int) Math.ceil(width * (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
