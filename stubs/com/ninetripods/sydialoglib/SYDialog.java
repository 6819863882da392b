// Stand-in for SYDialog (com.ninetripods.sydialoglib): a plain android.app.Dialog built from a layout or a title/content/buttons form.
package com.ninetripods.sydialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * This is a plain Dialog here. In the library, SYDialog is a DialogFragment that the Builder shows
 * through an activity's FragmentManager.
 */
public class SYDialog extends Dialog implements IDialog {

    SYDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        private int layoutRes;
        private float windowBackgroundP = 0.2f;
        private int animStyle;
        private boolean cancelable = true;
        private boolean cancelableOutSide = true;
        private float screenWidthP;
        private float screenHeightP;
        private int gravity = Gravity.CENTER;
        private IDialog.OnBuildListener buildListener;
        private String title;
        private String content;
        private String positiveText;
        private String negativeText;
        private IDialog.OnClickListener positiveListener;
        private IDialog.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setWindowBackgroundP(float dimAmount) {
            this.windowBackgroundP = dimAmount;
            return this;
        }

        public Builder setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelableOutSide(boolean cancelableOutSide) {
            this.cancelableOutSide = cancelableOutSide;
            return this;
        }

        public Builder setScreenWidthP(float screenWidthP) {
            this.screenWidthP = screenWidthP;
            return this;
        }

        public Builder setScreenHeightP(float screenHeightP) {
            this.screenHeightP = screenHeightP;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setBuildChildListener(IDialog.OnBuildListener listener) {
            this.buildListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setPositiveButton(String text, IDialog.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, IDialog.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public SYDialog show() {
            SYDialog dialog = new SYDialog(context);
            View view = layoutRes != 0
                    ? LayoutInflater.from(context).inflate(layoutRes, null, false)
                    : defaultView(dialog);
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelableOutSide);
            Window window = dialog.getWindow();
            if (window != null) {
                if (layoutRes != 0) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = screenWidthP > 0 ? (int) (metrics.widthPixels * screenWidthP) : ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = screenHeightP > 0 ? (int) (metrics.heightPixels * screenHeightP) : ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = gravity;
                params.dimAmount = windowBackgroundP;
                window.setAttributes(params);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                if (animStyle != 0) {
                    window.setWindowAnimations(animStyle);
                }
            }
            if (buildListener != null) {
                buildListener.onBuildChildView(dialog, view, layoutRes);
            }
            dialog.show();
            return dialog;
        }

        /** Title, message and buttons laid out in code when no layout is given. */
        private View defaultView(final SYDialog dialog) {
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            root.setMinimumWidth(pad * 16);
            if (!TextUtils.isEmpty(title)) {
                TextView tvTitle = new TextView(context);
                tvTitle.setText(title);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                tvTitle.setGravity(Gravity.CENTER);
                root.addView(tvTitle);
            }
            if (!TextUtils.isEmpty(content)) {
                TextView tvContent = new TextView(context);
                tvContent.setText(content);
                tvContent.setGravity(Gravity.CENTER);
                tvContent.setPadding(0, pad, 0, pad);
                root.addView(tvContent);
            }
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            root.addView(buttons);
            addButton(buttons, negativeText, negativeListener, dialog, pad);
            addButton(buttons, positiveText, positiveListener, dialog, pad);
            return root;
        }

        private void addButton(LinearLayout buttons, String text, final IDialog.OnClickListener listener, final SYDialog dialog, int pad) {
            if (text == null && listener == null) {
                return;
            }
            TextView button = new TextView(context);
            button.setText(text);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, pad / 2, 0, pad / 2);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
