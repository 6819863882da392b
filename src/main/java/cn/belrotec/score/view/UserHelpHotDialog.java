/*
 * Builds a full-width popup anchored to the bottom of the screen, on its own Dialog, and fills it
 * with help text fetched from the network before showing it. The constructor inflates the layout,
 * sizes the window and wires two views that close it. show() only starts the request; the success
 * callback parses the JSON, renders its HTML body and the title, then opens the dialog. The
 * fragment's own dialog handling is bypassed, since show() and dismiss() act on mDialog directly.
 */
package cn.belrotec.score.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserHelpHotBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import org.json.JSONException;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class UserHelpHotDialog extends DialogFragment {

    private Context context;
    public String type;
    public String title;
    public View mView;
    public Dialog mDialog;
    public TextView titleText;
    public HtmlTextView contentText;
    public Button mCancel;
    public View rllMain;


    public UserHelpHotDialog(Context context, String title, String type) {
        this.context = context;
        this.type = type;
        this.title = title;

        // Inflated with no parent, so the root element's layout_ attributes are ignored and the
        // window attributes set below decide the size.
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_user_help_hot, null);
        mDialog = new Dialog(context, R.style.UserHelpHotdialog);

        // 将布局设置给Dialog
        mDialog.setContentView(mView);

        // 获取Dialog所在的窗体
        Window dialogWindow = mDialog.getWindow();
        // 设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 设置弹出动画
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        // 获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // 设置宽度填充屏幕
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        // Height wraps the content, so the sheet grows with the fetched text.
        lp.height = android.app.ActionBar.LayoutParams.WRAP_CONTENT;
        // 将属性设置给窗体
        dialogWindow.setAttributes(lp);
        // 触摸dialog外部，dialog是否消失
        mDialog.setCanceledOnTouchOutside(true);

        titleText = mView.findViewById(R.id.tv_title);
        contentText = mView.findViewById(R.id.tv_cont);
        // 取消按钮
        mCancel = (Button) mView.findViewById(R.id.btn_confirm);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // A second tap target, the vw_space view, also closes the dialog.
        rllMain = mView.findViewById(R.id.vw_space);
        rllMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * Does not open the window itself; the dialog appears only once the request succeeds, so
     * nothing is shown if it never does.
     */
    public void show() {
        doRequestHotInfo();
    }

    /**
     * Closes the inner Dialog rather than a fragment-managed one, matching show().
     */
    @Override
    public void dismiss() {
        mDialog.dismiss();
    }


    private void doRequestHotInfo() {
        // A null or empty type maps to 0, otherwise the string is parsed, e.g. "3" gives 3; a
        // non-numeric value throws NumberFormatException here before any request is sent.
        int type = TextUtils.isEmpty(UserHelpHotDialog.this.type) ? 0 : Integer.parseInt(UserHelpHotDialog.this.type);
        DataRepository.getInstance()
                .registerHelpHotQuestionInfo(type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        UserHelpHotBean hotBean = GsonUtils.fromJson(result,UserHelpHotBean.class);

                        // Content and title are set before show(), so the window first appears
                        // already filled; the image getter loads pictures referenced in the HTML
                        // into contentText.
                        contentText.setHtml(hotBean.getN_con(), new HtmlHttpImageGetter(contentText,null,true));
                        titleText.setText(title);
                        mDialog.show();

                    }

                    @Override
                    public boolean onFault(String errorMsg) throws JSONException {
                        // Returns false and leaves the dialog unshown.
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                },context));
    }

}
