package cn.belrotec.score.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Tells when the soft keyboard opens or closes over an activity: the visible part of its content
 * shrinks by more than a quarter of the screen while the keyboard shows.
 */
public class SoftHideKeyBoardUtil {
    private final View mChildOfContent;
    private final InputShowListener listener;
    private boolean isShow = false;

    public interface InputShowListener {
        void inputShow(boolean isShow);
    }

    public static void assistActivity(Activity activity, InputShowListener listener) {
        new SoftHideKeyBoardUtil(activity, listener);
    }

    private SoftHideKeyBoardUtil(Activity activity, InputShowListener listener) {
        this.listener = listener;
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0) != null ? content.getChildAt(0) : content;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyChanged();
            }
        });
    }

    private void possiblyChanged() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeight = r.bottom - r.top;
        int fullHeight = mChildOfContent.getRootView().getHeight();
        boolean show = fullHeight > 0 && (fullHeight - usableHeight) > fullHeight / 4;
        if (show != isShow) {
            isShow = show;
            if (listener != null) {
                listener.inputShow(show);
            }
        }
    }
}
