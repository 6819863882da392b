/*
 * Full-screen popup menu shown from the bottom, with three entries: the tv_read entry forwards its
 * clicked view to the listener set through setCamerButtonListener, the tv_clear entry forwards to
 * the one set through setAlbumButtonListener, and cancel only closes the popup. Each entry
 * dismisses the popup after any callback. Listeners can be set at any time before a tap, and an
 * unset listener is skipped.
 */
package cn.belrotec.score.module.mine.model.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.belrotec.score.R;

public class MessageEditPopupWindow extends PopupWindow {

    /**
     * Invoked by the tv_read entry.
     */
    private OnButtonClickListener cameraLister;
    /**
     * Invoked by the tv_clear entry.
     */
    private OnButtonClickListener albumLister;
    private View popView;

    public MessageEditPopupWindow(Activity activity) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the window size is set explicitly below.
        popView = inflater.inflate(R.layout.popup_message_center_edit, null);
        TextView read = popView.findViewById(R.id.tv_read);
        TextView clear = popView.findViewById(R.id.tv_clear);
        TextView cancel = popView.findViewById(R.id.tv_cancel);
        read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, while the popup is still showing.
                if (cameraLister != null) cameraLister.setOnItemClick(v);
                dismiss();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (albumLister != null) albumLister.setOnItemClick(v);
                dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(popView);
        // Fills the screen with a transparent background; being focusable, it takes key input, and
        // outside touches do not close it.
        setWidth(LayoutParams.FILL_PARENT);
        setHeight(LayoutParams.FILL_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(false);
        // With clipping disabled, the window may extend past the screen bounds.
        setClippingEnabled(false);
    }

    public void showPopupWindows() {
        // Acts as a toggle: calling it while the popup is showing dismisses it instead.
        if (!this.isShowing()) {
            this.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public void setCamerButtonListener(OnButtonClickListener cameraLister) {
        this.cameraLister = cameraLister;
    }

    public void setAlbumButtonListener(OnButtonClickListener albumLister) {
        this.albumLister = albumLister;
    }

    public interface OnButtonClickListener {
        /**
         * Receives the clicked TextView as a plain Object.
         */
        public void setOnItemClick(Object object);
    }

}
