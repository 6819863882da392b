/*
 * A full-width popup dropped below an anchor view that shows filter options in a three-column
 * grid. The constructor wires the back, blank-area, reset and confirm handlers and ends by
 * creating the adapter in refreshView; setUpList then fills it. A tap flips the bean held in
 * mResult, reset clears every bean, and confirm hands that same mResult list, edited in place, to
 * the listener before closing.
 */
package cn.belrotec.score.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.view.expertHotFitlerAdapter.ExpertHotFilterAdapter;
import cn.belrotec.score.view.expertHotFitlerAdapter.ExpertHotFitlerBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The match filter of the plan-writing pages: the caller's options in a grid, toggled by tapping;
 * 确定 hands the option list (with its selection) to the listener, 重置 clears the selection.
 */
public class PointFilterPopupWindow extends PopupWindow {

    private Context context;
    private View contentView;
    private RecyclerView selectionList;
    /**
     * After setUpList this is the caller's own list; the adapter shows a separate list holding the
     * same bean objects, so positions match.
     */
    private List<ExpertHotFitlerBean> mResult = new ArrayList<>();
    /**
     * Called by 确定 with mResult; while null, confirm only closes the popup.
     */
    private OnButtonClickListener negativeLister;
    private ExpertHotFilterAdapter nodeAdapter;

    public void setNegativeButtonListener(OnButtonClickListener negativeLister) {
        this.negativeLister = negativeLister;
    }

    public interface OnButtonClickListener {
        void setOnItemClick(Object task);
    }

    public PointFilterPopupWindow(Activity context) {
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.contentView = inflater.inflate(R.layout.popup_padding_hot, null);
        selectionList = contentView.findViewById(R.id.selection_list);
        //标题
        TextView topTitle = contentView.findViewById(R.id.top_title);
        topTitle.setText("筛选");
        TextView filterReset = contentView.findViewById(R.id.filter_reset);
        TextView filterSure = contentView.findViewById(R.id.filter_sure);

        // Tapping this view closes the popup.
        contentView.findViewById(R.id.popup_goods_noview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Back on key-down dismisses; returning true for every key also consumes every other key
        // and the back key-up.
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
                return true;
            }
        });

        filterReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the beans change here; notifyDataSetChanged then asks the grid to redraw
                // every row.
                for (ExpertHotFitlerBean bean : mResult) {
                    bean.setbSelect(false);
                }
                nodeAdapter.notifyDataSetChanged();
            }
        });

        filterSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                if (negativeLister != null) {
                    // The listener receives the caller's list itself, with the beans' bSelect
                    // flags edited, not a copy.
                    negativeLister.setOnItemClick(mResult);
                }
                dismiss();
            }
        });

        //底部可点击区域布局
        ViewGroup bottomLayout = contentView.findViewById(R.id.ll_bottom);
        // From Android N the bottom buttons are raised by ScreenUtils.getStatusHeight, the same
        // amount showAsDropDown adds to the height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ViewGroup.MarginLayoutParams bottomParams = (ViewGroup.MarginLayoutParams) bottomLayout.getLayoutParams();
            bottomParams.bottomMargin = ScreenUtils.getStatusHeight(context);
        }

        setContentView(contentView);// 设置View
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT); // 设置宽
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 设置高
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(false);// 点击外部不消失
        update();

        // Creates nodeAdapter, which the reset handler and setUpList use, so this call has to stay
        // in the constructor.
        refreshView();
    }

    /**
     * Shows these options; the list itself is kept and its selection edited in place.
     */
    public void setUpList(List<ExpertHotFitlerBean> list) {
        mResult = list == null ? new ArrayList<ExpertHotFitlerBean>() : list;
        // The adapter gets its own ArrayList of the same beans, so adding to or removing from
        // mResult later does not show until setUpList runs again.
        nodeAdapter.setList(new ArrayList<>(mResult));
    }

    /***
     * 显示popupWindow
     */
    public void showFilterPopup(View screeningLayout) {
        if (!this.isShowing()) {
            // Calling this while the popup is showing closes it instead.
            showAsDropDown(screeningLayout);
        } else {
            dismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int y = location[1] + anchor.getHeight();
            // Example: if ScreenUtils.getScreenHeight gives 2000, the anchor's top is at 240 with
            // height 60 (y = 300), and ScreenUtils.getStatusHeight gives 50, the popup is 2000 −
            // 300 + 50 = 1750 high.
            int height = ScreenUtils.getScreenHeight(context) - y + ScreenUtils.getStatusHeight(context);
            this.setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    private void refreshView() {
        // Three options per row.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        selectionList.setLayoutManager(manager);
        nodeAdapter = new ExpertHotFilterAdapter(R.layout.item_grid_signtextvie);
        selectionList.setAdapter(nodeAdapter);

        nodeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.checkbox) {
                    CheckedTextView itemView = (CheckedTextView) view;
                    // The tapped view is flipped directly and the bean at the same position in
                    // mResult is set to match, with no adapter refresh.
                    boolean isChecked = !itemView.isChecked();
                    itemView.setChecked(isChecked);
                    mResult.get(position).setbSelect(isChecked);
                }
            }
        });
        // Without registering the checkbox id, onItemChildClick would not fire for it.
        nodeAdapter.addChildClickViewIds(R.id.checkbox);
    }
}
