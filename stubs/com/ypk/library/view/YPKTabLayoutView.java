// Stand-in for YPKTabLayout (com.ypk.library): a row of text tabs with an underline under the selected one.
package com.ypk.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ypk.library.R;
import com.ypk.library.interfac.OnTabClickListener;

import java.util.ArrayList;
import java.util.List;

public class YPKTabLayoutView extends LinearLayout {

    private final List<OnTabClickListener> mListeners = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSelectColor, mNormalColor;
    private final float mSelectSize, mNormalSize;
    private int mSelected = -1;

    public YPKTabLayoutView(Context context) {
        this(context, null);
    }

    public YPKTabLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.YPKTabLayoutView);
        mSelectColor = ta.getColor(R.styleable.YPKTabLayoutView_ypk_textSelectColor, 0xFF333333);
        mNormalColor = ta.getColor(R.styleable.YPKTabLayoutView_ypk_textNormalColor, 0xFF999999);
        mSelectSize = ta.getDimension(R.styleable.YPKTabLayoutView_ypk_textSelectSize, 15 * sp);
        mNormalSize = ta.getDimension(R.styleable.YPKTabLayoutView_ypk_textNormalSize, 13 * sp);
        mIndicatorPaint.setColor(ta.getColor(R.styleable.YPKTabLayoutView_ypk_indicatorColor, mSelectColor));
        ta.recycle();
        setWillNotDraw(false);
    }

    public void setTabTextList(List<String> titles) {
        removeAllViews();
        mSelected = -1;
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectTab(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabs();
    }

    public void addTabSelectedListener(OnTabClickListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setSelectTab(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        mSelected = position;
        updateTabs();
        for (OnTabClickListener listener : new ArrayList<>(mListeners)) {
            listener.tabSelectedListener(position);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == mSelected;
            tab.setTextColor(selected ? mSelectColor : mNormalColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? mSelectSize : mNormalSize);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSelected >= 0 && mSelected < getChildCount()) {
            View tab = getChildAt(mSelected);
            float density = getResources().getDisplayMetrics().density;
            float w = 16 * density, h = 3 * density;
            float cx = (tab.getLeft() + tab.getRight()) / 2f;
            canvas.drawRect(cx - w / 2, getHeight() - h, cx + w / 2, getHeight(), mIndicatorPaint);
        }
    }
}
