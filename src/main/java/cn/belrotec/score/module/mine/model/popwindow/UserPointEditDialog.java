/*
 * Shows a dialog with a plan's remark text, a close icon and an edit button that opens the plan's
 * detail screen by schedule id. The plan travels through the fragment arguments: onShow stores it
 * there, onCreate reads it back and onViewCreated uses it. The dialog must therefore be opened
 * with onShow rather than a plain show call. onStart widens the window before the dialog starts.
 */
package cn.belrotec.score.module.mine.model.popwindow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;

public class UserPointEditDialog extends DialogFragment {
    private TextView txMsg;
    private ImageView tvClose;
    private Button btEdit;
    private ExpertPersonPlansBean mExpertPersonPlansBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogStyle);
        // A dialog rebuilt with its screen gets the bean back from the arguments onShow set.
        mExpertPersonPlansBean = (ExpertPersonPlansBean) getArguments().getSerializable("plan");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_dialog_point_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txMsg = view.findViewById(R.id.txt_msg);
        // The remark comes from the bean restored in onCreate.
        txMsg.setText(mExpertPersonPlansBean.getRemark());
        tvClose = view.findViewById(R.id.iv_close);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserPointEditDialog.this.dismiss();
            }
        });
        btEdit = view.findViewById(R.id.bt_edit);
        btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing or non-numeric play type leaves playType at 0, which opens the
                // ordinary plan detail screen; values above 5, e.g. 6, open the rope plan screen
                // instead.
                int playType = 0;
                try {
                    playType = Integer.parseInt(mExpertPersonPlansBean.getPlay_type());
                } catch (NumberFormatException e) {
                }
                if (playType > 5) {
                    // Both detail screens get the context, the hosting activity and the schedule
                    // id.
                    ExpertRopePlanDetailActivity.start(getContext(), getActivity(), mExpertPersonPlansBean.getSchedule_id());
                } else {
                    ExpertPlanDetailActivity.start(getContext(), getActivity(), mExpertPersonPlansBean.getSchedule_id());
                }
                UserPointEditDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        // Widens the window to MATCH_PARENT and sets y to 40% of the height the attributes hold at
        // this point; both are applied before super.onStart.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.y = (int) (layoutParams.height * 0.4);
        getDialog().getWindow().setAttributes(layoutParams);
        super.onStart();
    }

    /**
     * A visible instance is closed first. The bean is stored, and kept in the arguments, before
     * show so onViewCreated can read it, also after the dialog is rebuilt.
     */
    public void onShow(FragmentManager manager, ExpertPersonPlansBean expertPersonPlansBean) {
        if (isVisible()) {
            dismiss();
        }
        mExpertPersonPlansBean = expertPersonPlansBean;
        Bundle arguments = new Bundle();
        arguments.putSerializable("plan", expertPersonPlansBean);
        setArguments(arguments);
        // Shown under the fixed tag edit_dialog.
        super.show(manager, "edit_dialog");
    }
}
