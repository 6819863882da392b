/*
 * Shows a fixed message in a full-width dialog pinned near the top of the screen. The constructor
 * does all setup, writing the given styled text into the message view once, and wires the negative
 * button and the close icon to dismiss. show() and dismiss() simply open and close the inner
 * Dialog.
 */
package cn.belrotec.score.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.belrotec.score.R;
import cn.belrotec.score.utils.ScreenUtils;

public class UserSignInDialog extends DialogFragment {

    public static final int PICK_AVATAR = 1;
    private Context context;
    public Spanned title;
    public View mView;
    public Dialog mDialog;
    public TextView contentText;
    public Button mCancel;
    public ImageView  mClose;


    public UserSignInDialog(Context context,Spanned title) {
        this.context = context;
        this.title = title;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_user_sign_in, null);
        mDialog = new Dialog(context, R.style.UserHelpHotdialog);

        // 将布局设置给Dialog
        mDialog.setContentView(mView);

        // 获取Dialog所在的窗体
        Window dialogWindow = mDialog.getWindow();
        // 设置Dialog从窗体顶部弹出
        dialogWindow.setGravity(Gravity.TOP);

        // 获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // 设置宽度填充屏幕
         lp.width = context.getResources().getDisplayMetrics().widthPixels;
        lp.height = android.app.ActionBar.LayoutParams.WRAP_CONTENT;
        // 设置窗口距顶部的偏移量
        lp.y = ScreenUtils.dip2px(context, 200);

        // 将属性设置给窗体
        dialogWindow.setAttributes(lp);
        // 触摸dialog外部，dialog是否消失
        mDialog.setCanceledOnTouchOutside(true);

        contentText = (TextView) mView.findViewById(R.id.txt_msg);
        // The Spanned keeps its styling, but later changes to the title field do not reach this
        // view.
        contentText.setText(title);
        mCancel = (Button) mView.findViewById(R.id.btn_neg);
        mClose = (ImageView)mView.findViewById(R.id.iv_close);


        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Nothing is fetched, so the dialog opens at once with the text set in the constructor.
     */
    public void show(){
        mDialog.show();
    }
    public void dismiss(){
        mDialog.dismiss();
    }

}
