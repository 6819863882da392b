// Stand-in for BubbleView (com.cpiz.android.bubbleview): a popup whose bubble points its arrow at an anchor view.
package com.cpiz.android.bubbleview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class BubblePopupWindow extends PopupWindow {

    private final BubbleLinearLayout mBubbleView;
    private int mPadding;

    public BubblePopupWindow(View contentView, BubbleLinearLayout bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBubbleView = bubbleView;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** Smallest distance kept between the bubble and the screen edges. */
    public void setPadding(int padding) {
        mPadding = padding;
    }

    public void showArrowTo(View anchor, RelativePos relativePos, int marginH, int marginV) {
        DisplayMetrics dm = anchor.getResources().getDisplayMetrics();
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        int h = relativePos.getHorizontalRelate();
        int v = relativePos.getVerticalRelate();
        int direction = v == RelativePos.BELOW ? BubbleLinearLayout.ARROW_UP
                : v == RelativePos.ABOVE ? BubbleLinearLayout.ARROW_DOWN
                : h == RelativePos.TO_RIGHT ? BubbleLinearLayout.ARROW_LEFT
                : h == RelativePos.TO_LEFT ? BubbleLinearLayout.ARROW_RIGHT : BubbleLinearLayout.ARROW_NONE;
        mBubbleView.setArrow(direction, -1);
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels - 2 * mPadding, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
        int w = content.getMeasuredWidth();
        int ht = content.getMeasuredHeight();
        content.layout(0, 0, w, ht);
        int centerX = loc[0] + anchor.getWidth() / 2;
        int centerY = loc[1] + anchor.getHeight() / 2;
        int x;
        switch (h) {
            case RelativePos.TO_LEFT: x = loc[0] - w - marginH; break;
            case RelativePos.TO_RIGHT: x = loc[0] + anchor.getWidth() + marginH; break;
            case RelativePos.ALIGN_LEFT: x = loc[0] + marginH; break;
            case RelativePos.ALIGN_RIGHT: x = loc[0] + anchor.getWidth() - w - marginH; break;
            default: x = centerX - w / 2 + marginH; break;
        }
        int y;
        switch (v) {
            case RelativePos.ABOVE: y = loc[1] - ht - marginV; break;
            case RelativePos.BELOW: y = loc[1] + anchor.getHeight() + marginV; break;
            case RelativePos.ALIGN_TOP: y = loc[1] + marginV; break;
            case RelativePos.ALIGN_BOTTOM: y = loc[1] + anchor.getHeight() - ht - marginV; break;
            default: y = centerY - ht / 2 + marginV; break;
        }
        x = Math.max(mPadding, Math.min(dm.widthPixels - mPadding - w, x));
        y = Math.max(mPadding, Math.min(dm.heightPixels - mPadding - ht, y));
        boolean vertical = direction == BubbleLinearLayout.ARROW_UP || direction == BubbleLinearLayout.ARROW_DOWN;
        mBubbleView.setArrow(direction, vertical ? centerX - x - offsetIn(content, mBubbleView, true)
                : centerY - y - offsetIn(content, mBubbleView, false));
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /** Offset of the bubble inside the popup's content view. */
    private static int offsetIn(View root, View child, boolean horizontal) {
        int offset = 0;
        View v = child;
        while (v != null && v != root) {
            offset += horizontal ? v.getLeft() : v.getTop();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return offset;
    }
}
