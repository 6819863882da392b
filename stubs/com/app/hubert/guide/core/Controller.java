// Stand-in for NewbieGuide (com.app.hubert.guide): shows a guide's pages one by one over the activity.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.RelativeGuide;

/**
 * Shows a guide's pages in turn over the activity's decor view and removes the guide after the
 * last page; each highlight is cut out as a rectangle, where NewbieGuide draws it by its shape
 * (circle, oval or round rectangle).
 */
public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder mBuilder;
    private FrameLayout mGuideLayout;
    private int mCurrent = -1;

    Controller(Builder builder) {
        mBuilder = builder;
    }

    public void show() {
        SharedPreferences sp = mBuilder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A shown label is kept here as one boolean, so the guide shows once unless alwaysShow is
        // set; NewbieGuide instead counts shows against setShowCounts, which defaults to one.
        if (mBuilder.guidePages.isEmpty() || mGuideLayout != null
                || (!mBuilder.alwaysShow && mBuilder.label != null && sp.getBoolean(mBuilder.label, false))) {
            return;
        }
        if (mBuilder.label != null) {
            sp.edit().putBoolean(mBuilder.label, true).apply();
        }
        ViewGroup decor = (ViewGroup) mBuilder.activity.getWindow().getDecorView();
        mGuideLayout = new GuideLayout(mBuilder.activity);
        decor.addView(mGuideLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mBuilder.onGuideChangedListener != null) {
            mBuilder.onGuideChangedListener.onShowed(this);
        }
        showPage(0);
    }

    /** Moves to the next page, or removes the guide after the last one. */
    void showNextPage() {
        if (mCurrent + 1 < mBuilder.guidePages.size()) {
            showPage(mCurrent + 1);
        } else {
            remove();
        }
    }

    private void showPage(int position) {
        mCurrent = position;
        GuidePage page = mBuilder.guidePages.get(position);
        mGuideLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mBuilder.activity);
        if (page.getLayoutResId() != 0) {
            View view = inflater.inflate(page.getLayoutResId(), mGuideLayout, false);
            mGuideLayout.addView(view);
            for (int id : page.getClickToDismissIds()) {
                View target = view.findViewById(id);
                if (target != null) {
                    target.setOnClickListener(v -> showNextPage());
                }
            }
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
            }
        }
        for (GuidePage.HighLight highLight : page.getHighLights()) {
            RelativeGuide relativeGuide = highLight.relativeGuide;
            if (relativeGuide == null || relativeGuide.getLayout() == 0) {
                continue;
            }
            RectF rect = rectOf(highLight);
            View view = inflater.inflate(relativeGuide.getLayout(), mGuideLayout, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int gravity = relativeGuide.getGravity();
            int padding = relativeGuide.getPadding();
            if (gravity == Gravity.BOTTOM) {
                lp.topMargin = (int) rect.bottom + padding;
                lp.leftMargin = (int) rect.left;
            } else if (gravity == Gravity.TOP) {
                lp.gravity = Gravity.BOTTOM;
                lp.bottomMargin = mGuideLayout.getHeight() - (int) rect.top + padding;
                lp.leftMargin = (int) rect.left;
            } else if (gravity == Gravity.LEFT) {
                lp.gravity = Gravity.RIGHT;
                lp.rightMargin = mGuideLayout.getWidth() - (int) rect.left + padding;
                lp.topMargin = (int) rect.top;
            } else {
                lp.leftMargin = (int) rect.right + padding;
                lp.topMargin = (int) rect.top;
            }
            mGuideLayout.addView(view, lp);
        }
        mGuideLayout.invalidate();
        if (mBuilder.onPageChangedListener != null) {
            mBuilder.onPageChangedListener.onPageChanged(position);
        }
    }

    public void remove() {
        if (mGuideLayout == null) {
            return;
        }
        if (mGuideLayout.getParent() != null) {
            ((ViewGroup) mGuideLayout.getParent()).removeView(mGuideLayout);
        }
        mGuideLayout = null;
        if (mBuilder.onGuideChangedListener != null) {
            mBuilder.onGuideChangedListener.onRemoved(this);
        }
    }

    /** The highlight's area in the guide layout's coordinates. */
    private RectF rectOf(GuidePage.HighLight highLight) {
        if (highLight.view == null) {
            return highLight.rect != null ? highLight.rect : new RectF();
        }
        int[] target = new int[2];
        int[] self = new int[2];
        highLight.view.getLocationOnScreen(target);
        mGuideLayout.getLocationOnScreen(self);
        float left = target[0] - self[0], top = target[1] - self[1];
        return new RectF(left, top, left + highLight.view.getWidth(), top + highLight.view.getHeight());
    }

    /** Dims the screen except for the page's highlights; a tap moves on. */
    private class GuideLayout extends FrameLayout {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context) {
            super(context);
            mPaint.setColor(0xB2000000);
            setWillNotDraw(false);
            setClickable(true);
            setOnClickListener(v -> showNextPage());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
            if (mCurrent >= 0 && mCurrent < mBuilder.guidePages.size()) {
                for (GuidePage.HighLight highLight : mBuilder.guidePages.get(mCurrent).getHighLights()) {
                    RectF rect = rectOf(highLight);
                    if (!rect.isEmpty()) {
                        path.addRect(rect, Path.Direction.CW);
                    }
                }
            }
            canvas.drawPath(path, mPaint);
            super.onDraw(canvas);
        }
    }
}
