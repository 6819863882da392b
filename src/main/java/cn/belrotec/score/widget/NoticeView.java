/*
 * Cycles through notice views from a NoticeAdapter, switching every INTERVAL ms with a DURATION ms
 * slide. The new line rises from one view-height below while the old one rises out through the
 * top. setAdapter rebuilds every child and stops flipping, so start has to be called again after
 * it.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * A one-line notice board that shows the adapter's notices in turn, each sliding up in place of
 * the last.
 */
public class NoticeView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int DURATION = 500;

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Y moves from 1 to 0 of the view's own height, so the incoming line enters from below.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(DURATION);
        // Y moves from 0 to -1, so the outgoing line leaves upward at the same pace.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setAdapter(NoticeAdapter adapter) {
        // Stops first so the flipper does not advance while its children are replaced. A null
        // adapter leaves it empty.
        stopFlipping();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each notice view fills the whole flipper.
            addView(adapter.getView(getContext(), i), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Starts turning the notices when there is more than one.
     */
    public void start() {
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
