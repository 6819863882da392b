/*
 * A bottom sheet whose buttons pass the chosen comment's id or user id to an OnBottomSheetListener
 * and then close the sheet. showComment stores the type, comment and position, and updateViews
 * decides which buttons are visible. updateViews returns early until onCreateView has found the
 * views, and onCreateView calls it again, so the sheet is correct whether showComment runs before
 * or after the view exists. Each action is skipped quietly if no listener or comment is set, but
 * the sheet still dismisses.
 */
package cn.belrotec.score.module.main.model.datail.comment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean;

/**
 * 长按评论弹出的底部菜单:自己的评论可删除,他人的评论可举报、屏蔽
 */
public class BottomSheetFragment extends BottomSheetDialogFragment {

    private TextView tvDel;
    private TextView tvReport;
    private TextView tvShield;

    /**
     * updateViews checks only for 1, so any other value, including the default 0, hides delete and
     * shows report and shield.
     */
    private int type;   //1自己的评论,2他人的评论
    private CommentItemBean comment;
    /**
     * Passed back unchanged, and only with the delete callback.
     */
    private int position;

    private OnBottomSheetListener bottomSheetListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built from getContext(), which is non-null only while the fragment is attached.
        return new BottomSheetDialog(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comment_sheet, container, false);
        tvDel = view.findViewById(R.id.tv_del);
        tvReport = view.findViewById(R.id.tv_report);
        tvShield = view.findViewById(R.id.tv_shield);
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null checks guard only the callback; dismiss runs in every case.
                if (bottomSheetListener != null && comment != null) {
                    bottomSheetListener.setOnBottomSheetDel(comment.getCommentId(), position);
                }
                dismiss();
            }
        });
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetListener != null && comment != null) {
                    bottomSheetListener.setOnBottomSheetReport(comment.getCommentId());
                }
                dismiss();
            }
        });
        tvShield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetListener != null && comment != null) {
                    // Shield passes the comment's user id, not its comment id.
                    bottomSheetListener.setOnBottomSheetShiled(comment.getUserId());
                }
                dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        updateViews();
        return view;
    }

    /**
     * 可在show之后立即调用,视图创建后再刷新
     *
     * @param type     1自己的评论,2他人的评论
     * @param comment
     * @param position
     */
    public void showComment(int type, CommentItemBean comment, int position) {
        this.type = type;
        this.comment = comment;
        this.position = position;
        updateViews();
    }

    private void updateViews() {
        // tvDel stands in for all three views because onCreateView assigns them together. If it is
        // null, the view is not yet created, and onCreateView will apply the stored state later.
        if (tvDel == null) {
            return;
        }
        tvDel.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        tvReport.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        tvShield.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
    }

    public void setBottomSheetListener(OnBottomSheetListener bottomSheetListener) {
        this.bottomSheetListener = bottomSheetListener;
    }

    public interface OnBottomSheetListener {
        void setOnBottomSheetDel(String commentId, int postion);

        void setOnBottomSheetReport(String commentId);

        void setOnBottomSheetShiled(String userid);
    }
}
