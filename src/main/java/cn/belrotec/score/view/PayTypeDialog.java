/*
 * Builds a full-width dialog anchored at the bottom, from one layout with a WeChat option, an
 * Alipay option and a cancel row. builder must run before the setters and show, since it inflates
 * the views and creates the dialog they use; each pay option gets its listener wrapped so that
 * choosing it closes the dialog first.
 */
package cn.belrotec.score.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.belrotec.score.R;

/**
 * Bottom dialog to choose how to pay an order: WeChat or Alipay. Choosing dismisses it and runs
 * that way's listener.
 */
public class PayTypeDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private View btnWeiChat;
    private View btnAliPay;

    public PayTypeDialog(Context context) {
        this.context = context;
    }

    public PayTypeDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.shared_view_paytype_dialog, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnWeiChat = view.findViewById(R.id.tv_pay_weichat);
        btnAliPay = view.findViewById(R.id.tv_pay_alipay);
        // Cancel only closes the dialog; no pay listener runs.
        view.findViewById(R.id.tv_pay_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // If getWindow returns null, the dialog keeps the default placement and size of its style.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public PayTypeDialog setTitle(String title) {
        // The text is set as given, with no fallback for null or empty.
        txtTitle.setText(title);
        return this;
    }

    public PayTypeDialog setMsg(String msg) {
        txtMsg.setText(msg);
        return this;
    }

    public PayTypeDialog setWeiChatButton(final View.OnClickListener listener) {
        // A later call replaces the earlier listener for this option.
        btnWeiChat.setOnClickListener(wrap(listener));
        return this;
    }

    public PayTypeDialog setAliPayButton(final View.OnClickListener listener) {
        btnAliPay.setOnClickListener(wrap(listener));
        return this;
    }

    /**
     * Dismisses first, then runs the caller's listener if there is one, so a null listener still
     * closes the dialog.
     */
    private View.OnClickListener wrap(final View.OnClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        };
    }

    public void show() {
        dialog.show();
    }
}
