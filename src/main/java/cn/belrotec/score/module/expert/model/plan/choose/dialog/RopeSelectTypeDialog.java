/*
 * Bottom sheet that lets the user choose among numbered options from 2 up to a given count and
 * returns the choice as a comma-separated string. show() stores the preselected strings and the
 * count, rebuilds the option list and opens the dialog. Tapping an option flips its bSelect flag
 * in place. The confirm button joins the typeStr of every flagged option and passes the text to
 * the listener set by setSureButtonListener. The window is a plain Dialog built in the constructor
 * and held in mDialog, and dismiss() closes that Dialog.
 */
package cn.belrotec.score.module.expert.model.plan.choose.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.RopeSelectTypeAdapter;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeSelectTypeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class RopeSelectTypeDialog extends DialogFragment implements OnItemChildClickListener {

    public View mView;
    public Dialog mDialog;
    private final Context context;

    /**
     * 标题
     */
    public TextView titleText;
    /**
     * 取消按钮
     */
    public TextView mCancel;
    /**
     * 确定按钮
     */
    public TextView mSure;

    public View rllMain;
    private OnSureClickListener sureLister;

    private RecyclerView recyclerView;
    private RopeSelectTypeAdapter ropeSelectTypeAdapter;
    public String title, type;
    /**
     * Set by show(); it fixes both the highest option number and the fallback result when nothing
     * is chosen.
     */
    public int m_nSize;

    private List<String> resultList;

    /**
     * Builds the whole view once. The window sits at the bottom, spans the screen width in pixels
     * and wraps its content height. Outside taps, the cancel button and the vw_space view all
     * close it.
     */
    public RopeSelectTypeDialog(Context context) {
        this.context = context;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_rope_select_type,
                null, false);
        mDialog = new Dialog(context, R.style.UserHelpHotdialog);
        mDialog.setContentView(mView);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (context.getResources().getDisplayMetrics().widthPixels);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        mDialog.setCanceledOnTouchOutside(true);
        titleText = mView.findViewById(R.id.tv_title);
        mSure = mView.findViewById(R.id.tv_sure);
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sureLister != null) {
                    // Joins the typeStr of flagged items in list order, with a comma before every
                    // item after the first. For example, options 2, 3 and 4 with 2 and 4 flagged
                    // give "2,4". The adapter only exists after updateRecycleView, so show() must
                    // have run first.
                    StringBuilder result = new StringBuilder();
                    for (int i = 0, nSelect = 0; i < ropeSelectTypeAdapter.getItemCount(); i++) {
                        RopeSelectTypeBean type = ropeSelectTypeAdapter.getItem(i);
                        if (type.isbSelect()) {
                            if (nSelect > 0) {
                                result.append(",");
                            }
                            nSelect++;
                            result.append(type.getTypeStr());
                        }
                    }
                    // 未选择任何类型时使用总场次
                    if (TextUtils.isEmpty(result.toString())) {
                        // For example, size 4 with no option chosen sends "4" to the listener.
                        result.append(m_nSize);
                    }
                    sureLister.setOnResultClick(result.toString());
                }
                // The dialog closes even with no listener set, and the choice is then dropped.
                dismiss();
            }
        });

        mCancel = mView.findViewById(R.id.tv_cancel);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rllMain = mView.findViewById(R.id.vw_space);
        rllMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView = mView.findViewById(R.id.rl_list);
    }

    /**
     * result may be null, which means nothing is preselected.
     */
    public void show(List<String> result, int size) {
        resultList = result;
        m_nSize = size;
        updateRecycleView();
        mDialog.show();
    }

    @Override
    public void dismiss() {
        mDialog.dismiss();
    }

    private void updateRecycleView() {
        // The adapter, its 3-column grid and the click wiring are created only on the first show;
        // later calls just replace the list.
        if (ropeSelectTypeAdapter == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            ropeSelectTypeAdapter = new RopeSelectTypeAdapter();
            recyclerView.setAdapter(ropeSelectTypeAdapter);
            ropeSelectTypeAdapter.addChildClickViewIds(R.id.tv_type);
            ropeSelectTypeAdapter.setOnItemChildClickListener(this);
        }
        List<RopeSelectTypeBean> listData = new ArrayList<>();
        // Produces size-1 options numbered 2 to size. For example, size 4 gives 2, 3 and 4, with
        // texts "2串1" to "4串1"; a size below 2 gives an empty list.
        for (int i = 0; i <= m_nSize - 2; i++) {
            RopeSelectTypeBean ropeSelectTypeBean = new RopeSelectTypeBean();
            ropeSelectTypeBean.setTypeStr(String.format("%d", i + 2));
            ropeSelectTypeBean.setTipStr(String.format("%d串1", i + 2));
            listData.add(ropeSelectTypeBean);
        }

        // Each preselected string flags the first option with an equal typeStr. Strings with no
        // match, such as "1" or numbers above size, are ignored.
        if (resultList != null) {
            for (int i = 0; i < resultList.size(); i++) {
                String selectStr = resultList.get(i);
                for (int j = 0; j < listData.size(); j++) {
                    RopeSelectTypeBean bean = listData.get(j);
                    if (selectStr.equals(bean.getTypeStr())) {
                        bean.setbSelect(true);
                        break;
                    }
                }
            }
        }
        // New beans are built on every show, so flags from an earlier opening survive only if they
        // are passed back in result.
        ropeSelectTypeAdapter.setList(listData);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Flips the bean in place and redraws just that cell; the confirm handler reads these
        // flags back from the adapter.
        if (view.getId() == R.id.tv_type) {
            RopeSelectTypeBean bean = (RopeSelectTypeBean) adapter.getItem(position);
            bean.setbSelect(!bean.isbSelect());
            adapter.notifyItemChanged(position);
        }
    }

    public interface OnSureClickListener {
        void setOnResultClick(String result);
    }

    public void setSureButtonListener(OnSureClickListener sureButtonClickListener) {
        this.sureLister = sureButtonClickListener;
    }
}
