/*
 * Wraps a framework Dialog, inflated from one layout, in a chained confirm box. builder must run
 * first because it inflates the views and creates the dialog that every setter and show use.
 * Title, message and both buttons start hidden, each setter reveals its part, and show settles
 * which buttons appear from the flags the button setters left behind.
 */
package cn.belrotec.score.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.belrotec.score.R;

/**
 * The app's confirm dialog, set up in a chain: new AlertDialog(context).builder().setTitle(..)
 * .setMsg(..).setPositiveButton(..).setNegativeButton(..).show(). A button dismisses the dialog,
 * then runs its listener; with no button set an "确定" button only dismisses it.
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private Button btnNeg;
    private Button btnPos;
    /**
     * Set by the button setters and read by show to decide which buttons are visible.
     */
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.shared_view_alertdialog, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtTitle.setVisibility(View.GONE);
        txtMsg = view.findViewById(R.id.txt_msg);
        txtMsg.setVisibility(View.GONE);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnNeg.setVisibility(View.GONE);
        btnPos = view.findViewById(R.id.btn_pos);
        btnPos.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    public AlertDialog setTitle(CharSequence title) {
        txtTitle.setVisibility(View.VISIBLE);
        // A null or empty title shows 提示 instead.
        txtTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
        return this;
    }

    public AlertDialog setMsg(CharSequence msg) {
        txtMsg.setVisibility(View.VISIBLE);
        txtMsg.setText(msg);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text) {
        return setPositiveButton(text, null);
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        // Empty text falls back to 确定; with a null listener the button only closes the dialog.
        btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the caller's listener runs, so the listener sees
                // it already closing.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    public void show() {
        // With no button set, a default 确定 button is added here, which also sets showPosBtn to
        // true.
        if (!showPosBtn && !showNegBtn) {
            setPositiveButton("确定");
        }
        // Example: with only setNegativeButton called, showPosBtn is false and showNegBtn true, so
        // only the negative button shows; with both set, both show.
        btnPos.setVisibility(showPosBtn || !showNegBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    public void dismiss() {
        // Lets dismiss be called before builder, when there is no dialog yet.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
