package cn.belrotec.score.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.R;
import cn.belrotec.score.network.webscoket.bean.CheckUpdateBean;
import cn.belrotec.score.utils.DialogManageUtils;

/**
 * The update notice for a version that is not downloaded in the app: title, note and one button
 * whose listener opens the new version elsewhere. Nothing is downloaded here.
 */
public class NewDownLoadDialog extends DialogFragment {
    private final Context context;
    private final CheckUpdateBean checkUpdateBean;
    private String title;
    private String msg;
    private String text;
    private boolean bDismiss = true;
    private View.OnClickListener listener;

    /**
     * Used by the framework to rebuild the dialog with its screen; onCreate then hands the update
     * from the arguments back to MainActivity.
     */
    public NewDownLoadDialog() {
        this(null, null);
    }

    public NewDownLoadDialog(Context context, CheckUpdateBean checkUpdateBean) {
        this.context = context;
        this.checkUpdateBean = checkUpdateBean;
        Bundle arguments = new Bundle();
        arguments.putSerializable("update", checkUpdateBean);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AlertDialogStyle);
        if (savedInstanceState != null) {
            // Rebuilt with its screen: the button listener from MainActivity, the only way out of
            // this dialog, is lost, so the update goes back to MainActivity, which shows it again,
            // and this copy closes.
            DownLoadDialog.showAgain(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_download, null);
        TextView txtTitle = view.findViewById(R.id.txt_title);
        txtTitle.setText(title == null || title.isEmpty() ? "提示" : title);
        TextView txtMsg = view.findViewById(R.id.txt_msg);
        txtMsg.setVisibility(msg == null ? View.GONE : View.VISIBLE);
        txtMsg.setText(msg);
        view.findViewById(R.id.ll_proess).setVisibility(View.GONE);
        view.findViewById(R.id.bt_setup).setVisibility(View.GONE);
        View ivClose = view.findViewById(R.id.iv_close);
        ivClose.setVisibility(View.INVISIBLE);
        Button btnPos = view.findViewById(R.id.btn_pos);
        btnPos.setVisibility(View.VISIBLE);
        btnPos.setText(text == null || text.isEmpty() ? "确定" : text);
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (bDismiss) {
                    dismiss();
                }
            }
        });
        return view;
    }

    public NewDownLoadDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public NewDownLoadDialog setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    /**
     * 设置是否点击按钮就消失，默认是消失
     */
    public NewDownLoadDialog setDismissable(boolean bDismiss) {
        this.bDismiss = bDismiss;
        return this;
    }

    public NewDownLoadDialog setPositiveButton(String string, View.OnClickListener onClickListener) {
        this.text = string;
        this.listener = onClickListener;
        return this;
    }

    public void show(FragmentManager fragmentManager) {
        DialogManageUtils.getInstance().addDialog(this, 3, fragmentManager, "NewDownLoadDialog");
    }
}
