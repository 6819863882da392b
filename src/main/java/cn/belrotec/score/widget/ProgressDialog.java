/*
 * Shows a non-cancelable loading dialog with a transparent, undimmed window. Callers use show,
 * which hands this instance to DialogManageUtils with argument 1 and tag "progress" instead of
 * showing it directly. init is true from onViewCreated until dismissal and blocks new hand-offs in
 * the meantime. Dismissal calls nextDialog, onPause calls removeDialog, and the back key and
 * outside touches are swallowed.
 */
package cn.belrotec.score.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.R;
import cn.belrotec.score.utils.DialogManageUtils;

import java.util.Objects;

public class ProgressDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    private Context context;
    private boolean init = false;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireNonNull fails fast with a NullPointerException when no Dialog exists, such as
        // when the fragment is shown as an embedded view.
        Dialog dialog = Objects.requireNonNull(getDialog());
        // A transparent window background means only the inflated layout is visible.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches do not close it; with onKey swallowing back, the user cannot dismiss it.
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.custom_progress_dialog_view, container);
        TextView tvTip = view.findViewById(R.id.tvTip);
        tvTip.setText("加载中...");
        getDialog().setOnKeyListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set while shown, so repeated show calls queue nothing until dismissal.
        init = true;
    }

    @Override
    public void onPause() {
        // Removes this dialog from DialogManageUtils when the fragment pauses, through the
        // no-argument onDismiss overload.
        super.onPause();
        onDismiss();
    }

    public void show(Context context, FragmentManager fragmentManager) {
        try {
            if (this.context != null && context != this.context) {
                onDismiss();
                return;
            }
        } catch (Exception ignore) {
        }
        // Hands the dialog over only while its view is not up: removeDialog runs first, then
        // addDialog registers this instance with argument 1, the fragment manager and tag
        // "progress".
        if (!init) {
            DialogManageUtils.getInstance().removeDialog(this);
            DialogManageUtils.getInstance().addDialog(this, 1, fragmentManager, "progress");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Resets init so a later show hands the dialog over again, then lets DialogManageUtils
        // move on with nextDialog.
        super.onDismiss(dialog);
        init = false;
        DialogManageUtils.getInstance().nextDialog();
    }

    /**
     * Only calls removeDialog; it neither closes the window nor resets init.
     */
    public void onDismiss() {
        DialogManageUtils.getInstance().removeDialog(this);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes back-key events, both down and up, so back never closes the
        // dialog; other keys pass through.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
