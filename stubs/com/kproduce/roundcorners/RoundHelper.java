// Stand-in for RoundCorners (com.kproduce.roundcorners): clips a view to rounded corners and draws its stroke.
package com.kproduce.roundcorners;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

class RoundHelper {

    private final float[] mRadii = new float[8];
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mStrokeWidth;

    RoundHelper(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundCorner);
        float all = ta.getDimension(R.styleable.RoundCorner_rRadius, 0);
        float left = ta.getDimension(R.styleable.RoundCorner_rLeftRadius, all);
        float right = ta.getDimension(R.styleable.RoundCorner_rRightRadius, all);
        float top = ta.getDimension(R.styleable.RoundCorner_rTopRadius, all);
        float bottom = ta.getDimension(R.styleable.RoundCorner_rBottomRadius, all);
        float topLeft = ta.getDimension(R.styleable.RoundCorner_rTopLeftRadius, pick(ta, R.styleable.RoundCorner_rTopRadius, top, left));
        float topRight = ta.getDimension(R.styleable.RoundCorner_rTopRightRadius, pick(ta, R.styleable.RoundCorner_rTopRadius, top, right));
        float bottomLeft = ta.getDimension(R.styleable.RoundCorner_rBottomLeftRadius, pick(ta, R.styleable.RoundCorner_rBottomRadius, bottom, left));
        float bottomRight = ta.getDimension(R.styleable.RoundCorner_rBottomRightRadius, pick(ta, R.styleable.RoundCorner_rBottomRadius, bottom, right));
        mStrokeWidth = ta.getDimension(R.styleable.RoundCorner_rStrokeWidth, 0);
        mStrokePaint.setColor(ta.getColor(R.styleable.RoundCorner_rStrokeColor, 0xFF000000));
        ta.recycle();
        mRadii[0] = mRadii[1] = topLeft;
        mRadii[2] = mRadii[3] = topRight;
        mRadii[4] = mRadii[5] = bottomRight;
        mRadii[6] = mRadii[7] = bottomLeft;
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(mStrokeWidth);
    }

    private static float pick(TypedArray ta, int index, float value, float other) {
        return ta.hasValue(index) ? value : other;
    }

    void onSizeChanged(int w, int h) {
        mRect.set(0, 0, w, h);
        mPath.reset();
        mPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
    }

    void beforeDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(mPath);
    }

    void afterDraw(Canvas canvas) {
        if (mStrokeWidth > 0) {
            canvas.drawPath(mPath, mStrokePaint);
        }
        canvas.restore();
    }
}
