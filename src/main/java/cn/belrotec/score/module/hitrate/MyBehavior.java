/*
 * A behavior for scrolling content under an AppBarLayout. On each nested pre-scroll, pre-fling and
 * fling, it first rebinds every row of the RecyclerView's adapter, then runs the standard
 * ScrollingViewBehavior handling. Targets that are not RecyclerViews, or have no adapter, go
 * straight to the superclass.
 */
package cn.belrotec.score.module.hitrate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class MyBehavior extends AppBarLayout.ScrollingViewBehavior {

    /**
     * This two-argument constructor is the one CoordinatorLayout uses when the behavior is named
     * in a layout_behavior attribute.
     */
    public MyBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY, boolean consumed) {
        if (target instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) target;
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        // The superclass result is returned unchanged, so whether the fling counts as consumed is
        // decided there.
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
        if (target instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) target;
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }

        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        if (target instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) target;
            if (recyclerView.getAdapter() != null) {

                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }
}
