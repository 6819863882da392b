// Stand-in for NewbieGuide (com.app.hubert.guide): a layout placed beside a highlighted area.
package com.app.hubert.guide.model;

import android.view.Gravity;

public class RelativeGuide {

    final int layout;
    final int gravity;
    final int padding;

    /** gravity: Gravity.LEFT, TOP, RIGHT or BOTTOM of the highlight; padding in px. */
    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity == 0 ? Gravity.BOTTOM : gravity;
        this.padding = padding;
    }

    public int getLayout() {
        return layout;
    }

    public int getGravity() {
        return gravity;
    }

    public int getPadding() {
        return padding;
    }
}
