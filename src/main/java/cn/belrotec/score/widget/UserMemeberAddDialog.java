/*
 * Shows a one-button notice with a title and message given by the caller, in the app's shared
 * alert layout. show(manager, title, msg) stores both strings and then adds the fragment.
 * onCreateView reads the strings when it builds the view, and the single button only dismisses the
 * dialog.
 */
package cn.belrotec.score.widget;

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

/**
 * Tells that a membership coupon was used: what was added (e.g. "续期30天") and the new end date.
 */
public class UserMemeberAddDialog extends DialogFragment {
    private String title;
    private String msg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // in onCreate and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.AlertDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shared_view_alertdialog, container, false);
        ((TextView) view.findViewById(R.id.txt_title)).setText(title);
        ((TextView) view.findViewById(R.id.txt_msg)).setText(msg);
        // The shared layout has two buttons; the negative one is hidden so the notice has one
        // confirming button.
        view.findViewById(R.id.btn_neg).setVisibility(View.GONE);
        Button btnPos = view.findViewById(R.id.btn_pos);
        btnPos.setText("确定");
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    /**
     * title and msg must be set before show() adds the fragment, because onCreateView reads them
     * when it inflates the view; the fixed tag names this dialog in the manager.
     */
    public void show(FragmentManager manager, String title, String msg) {
        this.title = title;
        this.msg = msg;
        show(manager, "UserMemeberAddDialog");
    }
}
