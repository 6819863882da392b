/*
 * Shows a full-width transparent dialog with a confirm image and a close image, and each of them
 * dismisses it. The confirm image also opens HomePublishHelpActivity first. show() calls the
 * framework show directly under the tag "allking" instead of going through a queue. Touches
 * outside do not close it, and the key listener returns false for every key, so the back key keeps
 * the dialog's default handling.
 */
package cn.belrotec.score.module.main.dialog;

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
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.R;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;

import java.util.Objects;

public class AllKingDialog extends DialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener {
    private Context context;
    private ImageView btCancel;
    private ImageView btSure;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before the dialog is built, or setStyle has no effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogStyle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the two buttons or the back key close this dialog; outside touches are ignored.
        getDialog().setCanceledOnTouchOutside(false);//设置点击屏幕Dialog不消失
        View v = inflater.inflate(R.layout.all_king_dialog, container);  //加载布局文件
        btSure = (ImageView) v.findViewById(R.id.iv_sure);  //确定按钮
        btCancel = (ImageView) v.findViewById(R.id.iv_close);
        btSure.setOnClickListener(this);  //设置确定按钮的监听
        btCancel.setOnClickListener(this); // 设置取消按钮的监听事件
        // The listener below passes every key through, so registering it does not change key
        // behaviour.
        getDialog().setOnKeyListener(this);

        return v;
    }

    /**
     * 当Activity onStart()时调用
     * 改变对话框的尺寸和透明度
     */
    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to full width with content height on a transparent background;
        // errors are swallowed and a null window returns early.
        try {
            Window window = getDialog().getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams params = window.getAttributes();

            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
    }


    @Override
    public void onClick(View v) {
        if (v == btSure) // 判断点击的是哪个按钮
        {
            // Opens the publish help screen, then closes the dialog.
            HomePublishHelpActivity.start(getActivity(), getActivity());
            this.dismiss();
        }
        if (v == btCancel) {
            this.dismiss();
        }

    }

    /**
     * Shows the dialog under the fixed tag. If a context had been stored and differs from the one
     * passed, the dialog is dismissed instead of shown.
     */
    public void show(Context context, FragmentManager fragmentManager) {
        try {
        if (this.context != null) {
            if (context != this.context) {
                this.dismiss();
                return;
            }
        }
        } catch (Exception e) {
        }

        super.show(fragmentManager, "allking");
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false for every key leaves back-key handling to the dialog itself.
        return false;
    }

}
