package cn.belrotec.score.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Switches between two panels of one screen with a slide: the shown one leaves to the left and
 * the next one comes in from the right; reverse slides the other way. Callers name the panel to
 * show first, then the one to hide.
 */
public class ViewActionUtils {
    private static final long DURATION = 300;

    public static void switchRightToLeftAni(Context context, boolean reverse, View toView, final View fromView) {
        float direction = reverse ? 1f : -1f;
        TranslateAnimation outAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, direction,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        outAnimation.setDuration(DURATION);
        TranslateAnimation inAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -direction, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        inAnimation.setDuration(DURATION);
        fromView.startAnimation(outAnimation);
        fromView.setVisibility(View.GONE);
        toView.setVisibility(View.VISIBLE);
        toView.startAnimation(inAnimation);
    }
}
