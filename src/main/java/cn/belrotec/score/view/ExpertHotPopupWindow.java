/*
 * Full-screen filter popup listing five fixed options in a three-column grid of checkable items.
 * The constructor inflates the layout and wires the reset, confirm, backdrop and back-key
 * handlers. It then creates the adapter in refreshView before setUpList fills it; this order is
 * needed because setUpList calls nodeAdapter. Taps flip both the item's checked state and the
 * matching bean's bSelect in mResult. Confirm passes the whole mResult list, selected and
 * unselected beans alike, to the registered listener and dismisses.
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
import java.util.Arrays;
import java.util.List;

public class ExpertHotPopupWindow extends PopupWindow {

    private Context context;
    private View contentView;
    private RecyclerView selectionList;
    private TextView filterReset;
    private TextView filterSure;
    private View goodsNoView;
    /**
     * Beans in the same order as mList and as handed to the adapter, so an adapter position
     * indexes straight into it; the list is cleared and refilled in place rather than replaced.
     */
    private ArrayList<ExpertHotFitlerBean> mResult = new ArrayList<>();
    /**
     * Optional; confirm only calls it when set and dismisses either way.
     */
    private OnButtonClickListener negativeLister;
    private ExpertHotFilterAdapter nodeAdapter;

    private ViewGroup bottomLayout;//底部可点击区域

    public void setNegativeButtonListener(OnButtonClickListener negativeLister) {
        this.negativeLister = negativeLister;
    }

    public interface OnButtonClickListener {
        void setOnItemClick(Object task);
    }


    public ExpertHotPopupWindow(Activity context) {
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.contentView = inflater.inflate(R.layout.popup_padding_hot, null);
        selectionList = contentView.findViewById(R.id.selection_list);
        //标题
        TextView topTitle = contentView.findViewById(R.id.top_title);
        topTitle.setText("筛选");
        filterReset = contentView.findViewById(R.id.filter_reset);
        filterSure = contentView.findViewById(R.id.filter_sure);

        goodsNoView = contentView.findViewById(R.id.popup_goods_noview);
        // With outside touches not dismissing the popup, taps on this view are the way to close it
        // by touch.
        goodsNoView.setOnClickListener(new CancelOnClickListener());

        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dismiss();
                    }
                }
                // Returns true for every key, so all key events on the content view are consumed;
                // only a back key-down dismisses.
                return true;
            }
        });

        filterReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setUpList clears again and rebuilds all five beans unselected, so every earlier
                // tick is dropped from both the list and the grid.
                mResult.clear();
                setUpList();
            }
        });

        filterSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                if (negativeLister != null) {
                    // The listener receives the live mResult list, so a later reset clears and
                    // refills the very list the caller holds.
                    negativeLister.setOnItemClick(mResult);
                }
                dismiss();
            }
        });

        //底部可点击区域布局
        bottomLayout = contentView.findViewById(R.id.ll_bottom);
        // On API 24 and up, the bottom button row gets a bottom margin of the status bar height,
        // the same amount showAsDropDown adds to the popup height.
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


        // refreshView must come first because setUpList calls nodeAdapter.replaceData. mList is
        // already set: field initializers run before the constructor body even though it is
        // declared further down.
        refreshView();
        setUpList();
    }

    /***
     * 显示popupWindow
     */
    public void showFilterPopup(View screeningLayout) {
        // Toggles: a call while the popup is showing closes it instead of showing it again.
        if (!this.isShowing()) {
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
            // On API 24 and up, the height runs from the anchor's bottom edge to the screen bottom
            // plus the status bar. With a 2000 screen, an anchor at top 300 and 100 high, y is
            // 400, and a 60 status bar gives 2000 − 400 + 60 = 1660. Below API 24, the
            // MATCH_PARENT height from the constructor stays.
            int y = location[1] + anchor.getHeight();
            int height = ScreenUtils.getScreenHeight(context) - y + ScreenUtils.getStatusHeight(context);
            this.setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * The number of labels, five, sets how many beans setUpList creates.
     */
    private List<String> mList = Arrays.asList("一级", "竞争", "备单", "足彩", "其他");

    private void setUpList() {
        if (mResult == null) {
            mResult = new ArrayList<>();
        }
        mResult.clear();

        for (int x = 0; x < mList.size(); x++) {
            ExpertHotFitlerBean bean = new ExpertHotFitlerBean();
            bean.setbSelect(false);
            bean.setCheckText(mList.get(x));
            mResult.add(bean);
        }

        nodeAdapter.replaceData(mResult);
    }

    /**
     * 适配列表，其实也就一个适配器
     */


    private void refreshView() {
        // No span lookup is set, so each option takes one of three spans and the five options fill
        // two rows.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        selectionList.setLayoutManager(manager);
        nodeAdapter = new ExpertHotFilterAdapter(R.layout.item_grid_signtextvie);
        selectionList.setAdapter(nodeAdapter);

        nodeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The checked state of the view and the bean's bSelect are flipped together, so
                // confirm sees what the grid shows.
                if (view.getId() == R.id.checkbox) {
                    CheckedTextView itemView = (CheckedTextView) view;
                    boolean isChecked = !itemView.isChecked();
                    itemView.setChecked(isChecked);
                    mResult.get(position).setbSelect(isChecked);
                }
            }
        });
        // Child clicks are delivered only for the ids registered here, which is why the handler
        // checks for the checkbox id.
        nodeAdapter.addChildClickViewIds(R.id.checkbox);

    }


    /**
     * 点击取消的
     */


    public class CancelOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            dismiss();
        }
    }


}
