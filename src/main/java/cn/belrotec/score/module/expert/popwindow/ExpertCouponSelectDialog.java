/*
 * Shows a bottom sheet of expert coupons and reports the chosen coupon to a listener held in a
 * static field. The constructor inflates the layout into its own Dialog rather than the
 * DialogFragment's. It also sizes that dialog to the screen width, wires the confirm button and
 * the blank area above the list, and fills the adapter with titleList. Row taps and radio-button
 * taps change the select flags on that same list object. The confirm handler then reads the
 * selection straight from the list. setDialogClickListener has to be called before confirm is
 * pressed.
 */
package cn.belrotec.score.module.expert.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.adapter.ExpterCouponAdapter;
import cn.belrotec.score.module.expert.bean.ExpertCouponBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class ExpertCouponSelectDialog extends DialogFragment implements OnItemClickListener, OnItemChildClickListener {
    /**
     * Static, so one listener is shared by every instance and remains set after a dialog closes
     * until it is replaced.
     */
    private static DialgOnClickListener cancelLister;
    public Dialog mDialog;
    public View mView;
    public RecyclerView rvList;
    public Button mCancel;
    private Context context;
    public List<ExpertCouponBean> titleList;
    public String type;
    public static final int PICK_AVATAR = 1;
    public View rllMain;

    public ExpertCouponSelectDialog(Context context, List<ExpertCouponBean> titleList, String type) {
        this.context = context;
        this.type = type;
        this.titleList = titleList;
        // A null root means the layout's own root layout params are not applied; the window
        // attributes below set the size instead.
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_expert_coupon_select, null);
        mDialog = new Dialog(context, R.style.UserHelpHotdialog);
        mDialog.setContentView(mView);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//设置对话框显示在底部
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width in pixels, so the sheet spans edge to edge while its height follows
        // the content.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mDialog.setCanceledOnTouchOutside(true);

        rvList = (RecyclerView) mView.findViewById(R.id.rv_list);
        mCancel = (Button) mView.findViewById(R.id.btn_confirm);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Defaults mean that with nothing selected the listener gets id 0 and reduce "0".
                // If several rows were flagged, the last flagged one in list order wins.
                String id = "0";
                String reduce = "0";
                for(ExpertCouponBean titleBean : titleList){
                    if(titleBean.isSelect()){
                        id = titleBean.getId();
                        reduce = titleBean.getC_reduce();
                    }
                }
                // The id string must parse as an int, or parseInt throws NumberFormatException
                // before dismiss runs.
                cancelLister.setOnClick(Integer.parseInt(id), reduce);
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
        initRecyclerView();

    }

    /**
     * Shows the dialog built in the constructor directly, without a fragment transaction.
     */
    public void show() {
        mDialog.show();
    }

    @Override
    public void dismiss() {
        mDialog.dismiss();
    }

    private void initRecyclerView() {
        ExpterCouponAdapter adapter = new ExpterCouponAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.addChildClickViewIds(R.id.rb_select);
        adapter.setList(titleList);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
        // Rows whose can_use is 0 ignore taps. getCan_use returns a boxed number, so a null value
        // would throw here.
        if(titleList.get(position).getCan_use().intValue() == 0){
            return;
        }
        // Exactly one row ends up selected. For example, tapping position 2 of 4 sets flags false,
        // false, true, false.
        for(int i = 0; i < titleList.size(); i++){
            titleList.get(i).setSelect(i == position);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The radio button selects its row the same way, without the can_use check.
        if (view.getId() == R.id.rb_select) {
            for(int i = 0; i < titleList.size(); i++){
                titleList.get(i).setSelect(i == position);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public static void setDialogClickListener(DialgOnClickListener cancelLister) {
        ExpertCouponSelectDialog.cancelLister = cancelLister;
    }


    public interface DialgOnClickListener {
        void setOnClick(int id, String money);
    }
}
