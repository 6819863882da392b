/*
 * Shows a two-button alert as a DialogFragment, built on a shared alert layout with a fixed title
 * and a message from the caller. Callers use show(activity, manager, msg), which stores the
 * activity and the message in fields before the fragment's view is built, because onCreateView
 * reads them. The positive button closes the dialog and opens the membership page through the
 * stored activity; the negative button only closes it.
 */
package cn.belrotec.score.widget;

import android.app.Activity;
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
import cn.belrotec.score.module.mine.model.UserMemberActivity;

/**
 * The home page's notice that the membership is about to run out or has run out: 去续费 opens the
 * membership page, 知道了 closes it.
 */
public class HomeTimeLessDialog extends DialogFragment {
    private String msg;
    /**
     * Both fields are set only by show. An instance that the framework restores on its own starts
     * with them null; the renew button then only dismisses.
     */
    private Activity activity;

    public static HomeTimeLessDialog getInstance() {
        return new HomeTimeLessDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the app's alert style in place of the default dialog theme.
        setStyle(STYLE_NORMAL, R.style.AlertDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shared_view_alertdialog, container, false);
        ((TextView) view.findViewById(R.id.txt_title)).setText("系统提示");
        ((TextView) view.findViewById(R.id.txt_msg)).setText(msg);
        Button btnNeg = view.findViewById(R.id.btn_neg);
        btnNeg.setText("知道了");
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button btnPos = view.findViewById(R.id.btn_pos);
        btnPos.setText("去续费");
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before starting the page. The null check covers an instance that never
                // went through show.
                dismiss();
                if (activity != null) {
                    UserMemberActivity.start(activity, activity);
                }
            }
        });
        return view;
    }

    public void show(Activity activity, FragmentManager manager, String msg) {
        this.activity = activity;
        this.msg = msg;
        show(manager, "HomeTimeLessDialog");
    }
}
