/*
 * Full-screen filter popup with two titled sections, six play options and two fee options, shown
 * through a node adapter in a three-column grid. setUpList builds one ResultBean per title for the
 * adapter and also records every option bean in the flat list mList. Taps flip an option's select
 * flag, and confirm walks mList and passes only the selected option beans to the listener.
 * refreshView must create the adapter before setUpList fills it, which is the order the
 * constructor uses.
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
import cn.belrotec.score.view.expertLiveFilterAdapter.ExpterLiveFilterAdapter;
import cn.belrotec.score.view.filterAdapter.ThreeFilterEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExpertLiveFilterPopupWindow extends PopupWindow {

    private Context context;
    private View contentView;
    private RecyclerView selectionList;
    private TextView filterReset;
    private TextView filterSure;
    private View goodsNoView;
    /**
     * Section beans, one per title, in the order given to the adapter.
     */
    private ArrayList<ThreeFilterEntity.ResultBean> mResult = new ArrayList<>();
    /**
     * Flat list of every option bean across both sections in build order; confirm reads selections
     * from here instead of walking the section beans.
     */
    private ArrayList<BaseNode> mList = new ArrayList<>();
    private OnButtonClickListener negativeLister;
    private ExpterLiveFilterAdapter nodeAdapter;


    public void setNegativeButtonListener(OnButtonClickListener negativeLister) {
        this.negativeLister = negativeLister;
    }

    public interface OnButtonClickListener {
        void setOnItemClick(Object task);
    }


    public ExpertLiveFilterPopupWindow(Activity context) {
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.contentView = inflater.inflate(R.layout.popup_goods_details, null);
        selectionList = contentView.findViewById(R.id.selection_list);
        filterReset = contentView.findViewById(R.id.filter_reset);
        filterSure = contentView.findViewById(R.id.filter_sure);

        goodsNoView = contentView.findViewById(R.id.popup_goods_noview);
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
                // Both lists are emptied, and setUpList then rebuilds them with every option
                // unselected, so earlier ticks are lost.
                mResult.clear();
                mList.clear();
                setUpList();
            }
        });

        filterSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                if (negativeLister != null) {
                    // A new list is built on each confirm, holding only the option beans whose
                    // select flag is set, in section then option order; with nothing selected the
                    // listener gets an empty list.
                    ArrayList<BaseNode> list = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        // setUpList adds only ListBean objects to mList, so this cast holds for
                        // every entry.
                        ThreeFilterEntity.ResultBean.ListBean listBen = (ThreeFilterEntity.ResultBean.ListBean) mList.get(i);
                        if (listBen.isSelect()) {
                            list.add(mList.get(i));
                        }
                    }

                    negativeLister.setOnItemClick(list);
                }
                dismiss();
            }
        });


        setContentView(contentView);// 设置View
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT); // 设置宽
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 设置高
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(false);// 点击外部不消失
        update();

        // setUpList calls nodeAdapter.replaceData, so refreshView has to create the adapter first.
        refreshView();
        setUpList();


    }

    /***
     * 显示popupWindow
     */
    public void showFilterPopup(View screeningLayout) {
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
            // Height is measured from the anchor's top edge: a 2000 screen, an anchor at top 300
            // and a 60 status bar give 2000 − 300 + 60 = 1760. Below API 24, the MATCH_PARENT
            // height from the constructor stays.
            int y = location[1];
            int height = ScreenUtils.getScreenHeight(context) - y + ScreenUtils.getStatusHeight(context);
            this.setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    private List<String> mTitleList = Arrays.asList("玩法", "收费情况");
    /**
     * Options for the first title (six) and the second title (two); setUpList picks between them
     * by title index.
     */
    private List<String> mFirstList = Arrays.asList("竞争", "胜平负", "\u4e9a\u6d32\u6518\u7403", "总进球", "竞争串关", "备单串关");
    private List<String> mSecondList = Arrays.asList("免费", "付费");

    private void setUpList() {
        if (mResult == null) {
            mResult = new ArrayList<>();
        }
        mResult.clear();
        mList.clear();
        for (int x = 0; x < mTitleList.size(); x++) {
            ThreeFilterEntity.ResultBean bean = new ThreeFilterEntity.ResultBean();
            bean.setTitle(mTitleList.get(x));

            List<BaseNode> list = new ArrayList<>();
            // Index 0 takes the six play options and every later title takes the fee options; with
            // two titles, each list is used once.
            List<String> stringList = x == 0 ? mFirstList : mSecondList;
            for (int i = 0; i < stringList.size(); i++) {
                ThreeFilterEntity.ResultBean.ListBean listBean = new ThreeFilterEntity.ResultBean.ListBean();
                listBean.setMessage(stringList.get(i));
                listBean.setSelect(false);
                // add_padding is true for options at indexes 0 to 2 of each section: the first
                // three play options and both fee options.
                listBean.setAdd_padding(i < 3);
                list.add(listBean);
                // The same bean object goes into its section's list and into mList, so a flag set
                // on the bean is what confirm reads.
                mList.add(listBean);
            }
            bean.setList(list);
            mResult.add(bean);
        }

        nodeAdapter.replaceData(mResult);
    }

    /**
     * 适配列表，其实也就一个适配器
     */


    private void refreshView() {
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        selectionList.setLayoutManager(manager);
        nodeAdapter = new ExpterLiveFilterAdapter();
        selectionList.setAdapter(nodeAdapter);

        nodeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.checkbox) {
                    CheckedTextView itemView = (CheckedTextView) view;
                    itemView.setChecked(!itemView.isChecked());
                    // The bean is looked up through the adapter at its own position; mList has no
                    // section entries, so its indexes are not used here.
                    ThreeFilterEntity.ResultBean.ListBean listBean = (ThreeFilterEntity.ResultBean.ListBean) adapter.getItem(position);
                    // The view's checked state and the bean's flag are each flipped from their own
                    // current value.
                    listBean.setSelect(!listBean.isSelect());
                }
            }
        });
        // With three spans per row, items of view type 3 take one span each, three to a row, and
        // every other view type fills a whole row.
        nodeAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position) {
                //返回的是单个item占用的单元格个数
                return viewType == 3 ? 1 : 3;
            }
        });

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
