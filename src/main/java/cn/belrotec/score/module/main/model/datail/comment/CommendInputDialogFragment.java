/*
 * An input dialog anchored to the bottom of the screen and created through newInstance, which puts
 * the prefill text and the hint into the arguments bundle. onCreateView reads them back and places
 * the cursor at the end of the text. Tapping send passes the untrimmed text to onTextSend only if
 * it has non-blank content, then dismisses. onDismiss fires the callback's onDismiss on every
 * close, and on a send onTextSend is called before dismiss, so it comes first.
 */
package cn.belrotec.score.module.main.model.datail.comment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.belrotec.score.R;

/**
 * 评论输入框弹窗,发送时把文字交回评论页
 */
public class CommendInputDialogFragment extends DialogFragment {

    private static final String KEY_TEXT = "text";
    private static final String KEY_HINT = "hint";

    private EditText etInput;
    private OnDisMissCallBack onDisMissCallBack;

    public static CommendInputDialogFragment newInstance(String text, String hint) {
        CommendInputDialogFragment fragment = new CommendInputDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEXT, text);
        bundle.putString(KEY_HINT, hint);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_commend_input, container, false);
        etInput = view.findViewById(R.id.et_input);
        TextView tvSend = view.findViewById(R.id.tv_send);
        Bundle bundle = getArguments();
        if (bundle != null) {
            etInput.setText(bundle.getString(KEY_TEXT));
            etInput.setHint(bundle.getString(KEY_HINT));
            // Puts the cursor after the prefilled text. A null KEY_TEXT leaves the field empty, so
            // the selection is 0.
            etInput.setSelection(etInput.getText().length());
        }
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = etInput.getText().toString();
                // Input made only of whitespace is ignored and the dialog stays open. The text
                // that is sent keeps its leading and trailing spaces.
                if (TextUtils.isEmpty(text.trim())) {
                    return;
                }
                if (onDisMissCallBack != null) {
                    onDisMissCallBack.onTextSend(text);
                }
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() can be null, for example when the fragment is not shown as a dialog; the
        // window setup is then skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Done in onStart because the dialog window exists by then. The window gets full width
            // and content height and is pinned to the bottom, with the soft keyboard asked to
            // show.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // Focus together with SOFT_INPUT_STATE_VISIBLE brings up the keyboard on open. etInput is
        // already set because onCreateView runs before onStart.
        etInput.requestFocus();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDisMissCallBack != null) {
            onDisMissCallBack.onDismiss();
        }
    }

    public void setOnDisMissCallBack(OnDisMissCallBack onDisMissCallBack) {
        this.onDisMissCallBack = onDisMissCallBack;
    }

    public interface OnDisMissCallBack {
        void onDismiss();

        void onTextSend(String text);
    }
}
