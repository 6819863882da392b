// Stand-in for NewbieGuide (com.app.hubert.guide): one page of a guide: highlighted areas and a layout.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {

    /** A highlighted area: a fixed rect, or a view's bounds when the page is shown. */
    public static class HighLight {
        public final RectF rect;
        public final View view;
        public final RelativeGuide relativeGuide;

        HighLight(RectF rect, View view, RelativeGuide relativeGuide) {
            this.rect = rect;
            this.view = view;
            this.relativeGuide = relativeGuide;
        }
    }

    private final List<HighLight> mHighLights = new ArrayList<>();
    private int mLayoutResId;
    private int[] mClickToDismissIds = new int[0];
    private OnLayoutInflatedListener mOnLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(RectF rectF) {
        return addHighLight(rectF, null);
    }

    public GuidePage addHighLight(RectF rectF, RelativeGuide relativeGuide) {
        mHighLights.add(new HighLight(rectF, null, relativeGuide));
        return this;
    }

    public GuidePage addHighLight(View view) {
        mHighLights.add(new HighLight(null, view, null));
        return this;
    }

    /** The page's layout; a click on a view with one of the ids moves on. */
    public GuidePage setLayoutRes(int resId, int... clickToDismissIds) {
        mLayoutResId = resId;
        mClickToDismissIds = clickToDismissIds != null ? clickToDismissIds : new int[0];
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        mOnLayoutInflatedListener = listener;
        return this;
    }

    public List<HighLight> getHighLights() {
        return mHighLights;
    }

    public int getLayoutResId() {
        return mLayoutResId;
    }

    public int[] getClickToDismissIds() {
        return mClickToDismissIds;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return mOnLayoutInflatedListener;
    }
}
