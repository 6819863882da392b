/*
 * Shows a full-screen, transparent popup at the bottom of the activity's decor view, holding
 * album, camera and cancel rows. The album and camera rows only forward the tapped view to
 * whichever listener is set at tap time, so listeners may be set after construction; cancel is the
 * only row that dismisses by itself.
 */
package cn.belrotec.score.view;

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

/**
 * Bottom sheet to change the avatar: pick from the album, take a photo, or cancel. The album and
 * camera listeners decide themselves when to dismiss (they may ask for permissions first);
 * cancel dismisses.
 */
public class ChangeHeadPopupWindow extends PopupWindow {

    /**
     * Null until set, in which case a tap on the camera row is ignored.
     */
    private OnButtonClickListener cameraLister;
    private OnButtonClickListener albumLister;
    private View popView;

    public ChangeHeadPopupWindow(Activity activity) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.popup_change_head_icon, null);
        TextView album = popView.findViewById(R.id.tv_album);
        TextView camera = popView.findViewById(R.id.tv_camera);
        TextView cancel = popView.findViewById(R.id.tv_cancel);
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (albumLister != null) albumLister.setOnItemClick(v);
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameraLister != null) cameraLister.setOnItemClick(v);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(popView);
        setWidth(LayoutParams.MATCH_PARENT);
        // Full width and height, so popView covers the whole screen.
        setHeight(LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable so the popup takes key events such as back, which closes a focusable popup
        // that has a background; touches outside do not close it.
        setFocusable(true);
        setOutsideTouchable(false);
        // With clipping off, the window may extend past the screen edges, for example under the
        // status bar.
        setClippingEnabled(false);
    }

    /**
     * Toggles the popup: it is shown if hidden and dismissed if already showing.
     */
    public void showPopupWindows() {
        if (!this.isShowing()) {
            // The cast relies on popView having been inflated with the activity given to the
            // constructor as its context.
            this.showAtLocation(((Activity) popView.getContext()).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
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
         * Receives the clicked View.
         */
        public void setOnItemClick(Object object);
    }
}
