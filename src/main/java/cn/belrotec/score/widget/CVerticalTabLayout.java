/*
 * A scroll view whose only child is a vertical LinearLayout strip of tabs. setTabAdapter fills the
 * strip with TabViews, each wired to setTabSelected. select updates the checked states and
 * selectedPosition. The strip's dispatchDraw then paints the indicator over the child at
 * selectedPosition, after the children are drawn. setTabSelected also scrolls to centre the tab
 * and notifies a copy of the listener list.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.TabView;

/**
 * A vertical column of tabs (one TabView each, mTabHeight high) from a TabAdapter, the selected
 * one marked by an indicator bar on its left. Selecting a tab, by tap or setTabSelected, tells
 * the listeners; tapping the selected one again reports a reselect.
 */
public class CVerticalTabLayout extends ScrollView {
    /**
     * Its children are the tabs in adapter order, so a child's index equals its tab position.
     */
    private final LinearLayout tabStrip;
    private final Paint indicatorPaint = new Paint();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final int mTabHeight;
    private final float indicatorWidth;
    private TabAdapter tabAdapter;
    /**
     * -1 while no tab is selected, for example with a null or empty adapter. The strip reads it
     * when drawing.
     */
    private int selectedPosition = -1;

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    public CVerticalTabLayout(Context context) {
        this(context, null);
    }

    public CVerticalTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CVerticalTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        // Stretches the strip to at least the view's height when the tabs are shorter.
        setFillViewport(true);
        tabStrip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                // Drawn after the children so the indicator sits on top of them. The range check
                // skips drawing at -1.
                if (selectedPosition >= 0 && selectedPosition < getChildCount()) {
                    View tab = getChildAt(selectedPosition);
                    canvas.drawRect(0, tab.getTop(), indicatorWidth, tab.getBottom(), indicatorPaint);
                }
            }
        };
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        tabStrip.setWillNotDraw(false);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A fixed 40 dp per tab, in pixels. It is also used for centring when scrolling.
        mTabHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        indicatorWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        indicatorPaint.setColor(Color.parseColor("#007AFF"));
    }

    public int getmTabHeight() {
        return mTabHeight;
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        tabStrip.invalidate();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Null and duplicate listeners are ignored, so each listener is told only once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Rebuilds the tabs from the adapter; the first one is selected without telling the
     * listeners.
     */
    public void setTabAdapter(TabAdapter adapter) {
        this.tabAdapter = adapter;
        tabStrip.removeAllViews();
        // Reset before the null check, so clearing the adapter leaves no selection.
        selectedPosition = -1;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final TabView tabView = new TabView(getContext());
            tabView.setTitle(adapter.getTitle(i));
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            tabStrip.addView(tabView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mTabHeight));
        }
        if (adapter.getCount() > 0) {
            // Uses select rather than setTabSelected, so this first selection neither scrolls nor
            // calls listeners.
            select(0);
        }
    }

    public void setTabSelected(int position) {
        // Out-of-range positions are ignored, including any call made before an adapter is set.
        if (position < 0 || position >= tabStrip.getChildCount()) {
            return;
        }
        TabView tabView = (TabView) tabStrip.getChildAt(position);
        // Tapping the current tab changes no state and does not scroll.
        if (position == selectedPosition) {
            // Iterates over a copy, so a listener can add or remove listeners during the callback
            // without a ConcurrentModificationException.
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(tabView, position);
            }
            return;
        }
        // Selects first, so listeners already see the new checked state.
        select(position);
        // Centres the tab in the view. For example, tab top 400, view height 300 and tab height 40
        // give 400 - 150 + 20 = 270. Tabs near the top clamp to 0.
        smoothScrollTo(0, Math.max(0, tabView.getTop() - getHeight() / 2 + mTabHeight / 2));
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(tabView, position);
        }
    }

    private void select(int position) {
        // Leaves exactly one tab checked.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TabView) tabStrip.getChildAt(i)).setChecked(i == position);
        }
        selectedPosition = position;
        // The strip draws the indicator, so it must redraw for the indicator to move.
        tabStrip.invalidate();
    }
}
