/*
 * Builds a filter panel as a FrameLayout overlay. setUpList reads filter.json, turns each
 * FilterBean into a header node followed by subtitle and value nodes, and hands the flat list to a
 * three-column grid adapter. Value checkboxes toggle either freely or one per group, and the value
 * beans are also indexed by subtitle in mResult. On confirm, pasertData collects the selected
 * values of two fixed subtitles into mFilter and passes it to the listener. Values given through
 * setFilterData pre-select matching checkboxes the next time the list is rebuilt, and the panel is
 * shown and hidden by switching its visibility.
 */
package cn.belrotec.score.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.base.FilterBean;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.view.filterAdapter.ThreeFilterAdapter;
import cn.belrotec.score.view.filterAdapter.ThreeFilterEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterPopupWindow extends FrameLayout {
    private View contentView;

    private Context context;
    private RecyclerView selectionList;
    private OnButtonClickListener negativeLister;
    private ThreeFilterAdapter threeFilterAdapter;
    /**
     * Maps each subtitle title to its value beans and is filled by setUpList. The beans are the
     * same objects placed in the adapter list, so checkbox changes made on them are what
     * pasertData reads.
     */
    private Map<String, List<ThreeFilterEntity.ResultBean.ListBean>> mResult = new HashMap<>();
    /**
     * Result map returned by pasertData. It is one instance kept across confirms, so a key whose
     * subtitle is absent from mResult keeps the list stored by an earlier confirm.
     */
    private Map<String, List<String>> mFilter = new HashMap<>();
    private ArrayList<BaseNode> mList = new ArrayList<>();
    private List<FilterBean> filterBeanList;
    /**
     * Selections handed in by setFilterData, keyed like mFilter. Only selectCheck reads it, during
     * setUpList.
     */
    private Map<String, List<String>> filterSuperList;

    private View goodsNoView;
    private TextView filterReset;
    private TextView filterSure;


    public FilterPopupWindow(Context context) {
        super(context);
        init(context);
    }

    public FilterPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every constructor inflates the content and creates the adapter.
        init(context);
    }

    public FilterPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child and the
        // panel shows through this view's own visibility.
        contentView = DataBindingUtil.inflate(inflater, R.layout.popup_goods_details, this, true).getRoot();
        selectionList = contentView.findViewById(R.id.selection_list);

        filterReset = contentView.findViewById(R.id.filter_reset);
        filterSure = contentView.findViewById(R.id.filter_sure);
        goodsNoView = contentView.findViewById(R.id.popup_goods_noview);
        goodsNoView.setOnClickListener(new CancelOnClickListener());

        // Consumes every key event that reaches contentView, because it returns true even when it
        // does nothing; only a back-key press hides the panel.
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
                return true;
            }
        });

        filterReset.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reset rebuilds from scratch. mList is cleared because setUpList appends, and
                // filterSuperList is set aside so selectCheck marks nothing selected.
                mResult.clear();
                mList.clear();
                // This is the map passed to setFilterData; it is kept intact and restored after
                // the rebuild, so the caller's map is not emptied.
                Map<String, List<String>> confirmed = filterSuperList;
                filterSuperList = null;

               setUpList();
                filterSuperList = confirmed;
            }
        });

        filterSure.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (negativeLister != null) {
                    // pasertData runs only when a listener is set, and the panel hides either way.
                    negativeLister.setOnItemClick(pasertData());
                }
                dismiss();
            }
        });
        // refreshView must run first because it creates threeFilterAdapter, which setUpList fills
        // at its end; in the reverse order setUpList would find the adapter still null.
        refreshView();
        setUpList();
    }

    public void setNegativeButtonListener(OnButtonClickListener negativeLister) {
        this.negativeLister = negativeLister;
    }

    public void showFilterPopup(View parent) {
        // When the panel is gone, it rebuilds from fresh collections so earlier nodes are not
        // appended twice and checkboxes reflect the current filterSuperList, then shows it;
        // otherwise it hides it.
        if ((getVisibility() == GONE)) {
            mList = new ArrayList<>();
            mResult = new ArrayMap<>();
            setUpList();
            setVisibility(VISIBLE);
        } else {
            dismiss();
        }
    }

    public void dismiss(){
        setVisibility(GONE);
    }

    public class CancelOnClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            FilterPopupWindow.this.dismiss();
        }
    }


    public interface OnButtonClickListener {
        void showGuideView();

        void setOnItemClick(Object value);
    }

    private void setUpList() {
        // Reads and parses filter.json on every call. mList is appended to, so callers clear or
        // replace it first, as reset and showFilterPopup do.
        String fileJson = FileUtils.getJsonFile("filter.json");
        filterBeanList = GsonUtils.fromJson(fileJson, new TypeToken<List<FilterBean>>() {
        }.getType());
        for (int i = 0; i < filterBeanList.size(); i++) {
            FilterBean filterBean = filterBeanList.get(i);
            ThreeFilterEntity.ResultBean resultBean = new ThreeFilterEntity.ResultBean();
            resultBean.setTitle(filterBean.getKey());
            List<BaseNode> list = new ArrayList<>();
            // Each subtitle contributes one ItemBean followed by its ListBean values in the same
            // list, so a group's list size counts both kinds of node.
            for (int j = 0; j < filterBean.getTitles().size(); j++) {
                FilterBean.TitlesBean titlesBean = filterBean.getTitles().get(j);
                ThreeFilterEntity.ResultBean.ItemBean itemBean = new ThreeFilterEntity.ResultBean.ItemBean();
                itemBean.setTitle(titlesBean.getTitle());
                list.add(itemBean);
                List<ThreeFilterEntity.ResultBean.ListBean> listAll = new ArrayList<>();
                for (int k = 0; k < titlesBean.getVals().size(); k++) {
                    FilterBean.TitlesBean.ValsBean valsBean = titlesBean.getVals().get(k);
                    ThreeFilterEntity.ResultBean.ListBean listBean = new ThreeFilterEntity.ResultBean.ListBean();
                    // The shown message falls back to the raw value when message is empty; the
                    // value is what gets compared and returned.
                    if (TextUtils.isEmpty(valsBean.getMessage())) {
                        listBean.setMessage(valsBean.getVal());
                    } else {
                        listBean.setMessage(valsBean.getMessage());
                    }

                    listBean.setValue(valsBean.getVal());
                    listBean.setSelect(selectCheck(titlesBean.getTitle(), valsBean.getVal()));
                    // parseBoolean gives true only for the string true in any letter case; any
                    // other string, or null, makes the value multi-select.
                    listBean.setSingle_check(Boolean.parseBoolean(filterBean.getSingle_check()));
                    list.add(listBean);
                    listAll.add(listBean);
                }
                mResult.put(titlesBean.getTitle(), listAll);
            }

            // A group with no subtitles uses its flat value list instead. These values take their
            // selection from isChick and are not put in mResult, so pasertData does not report
            // them.
            if (list.size() == 0) {
                for (int j = 0; j < filterBean.getValsBeans().size(); j++) {
                    FilterBean.TitlesBean.ValsBean valsBean = filterBean.getValsBeans().get(j);
                    ThreeFilterEntity.ResultBean.ListBean listBean = new ThreeFilterEntity.ResultBean.ListBean();
                    listBean.setMessage(valsBean.getMessage());
                    listBean.setValue(valsBean.getVal());
                    listBean.setSelect(valsBean.isChick());
                    listBean.setSingle_check(Boolean.parseBoolean(filterBean.getSingle_check()));
                    list.add(listBean);
                }
            }
            resultBean.setList(list);
            mList.add(resultBean);
        }

        threeFilterAdapter.setList(mList);
    }

    private void refreshView() {
        // Three columns: the span lookup below gives each value cell one column and every other
        // row the full width.
        final GridLayoutManager manager = new GridLayoutManager(context, 3);
        selectionList.setLayoutManager(manager);
        threeFilterAdapter = new ThreeFilterAdapter();
        selectionList.setAdapter(threeFilterAdapter);
        threeFilterAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Log.d("aaa", "" + position);

                // Only view type 3 rows are value cells, handled as ListBean items; other rows do
                // nothing on a checkbox click.
                if (threeFilterAdapter.getItemViewType(position) == 3) {
                    if (view.getId() == R.id.checkbox) {
                        ThreeFilterEntity.ResultBean.ListBean nb = (ThreeFilterEntity.ResultBean.ListBean)
                                threeFilterAdapter.getItem(position);
                        // Single-check groups keep at most one value selected.
                        if (nb.isSingle_check()) {
                            ThreeFilterEntity.ResultBean parentNode = null;
                            int indexNode = 0;
                            // walk back to the group header of the clicked item
                            for (int i = position; i >= 0; i--) {
                                BaseNode bn = (BaseNode) adapter.getItem(i);
                                if (bn instanceof ThreeFilterEntity.ResultBean) {
                                    indexNode = i;
                                    parentNode = (ThreeFilterEntity.ResultBean) bn;
                                    break;
                                }
                            }
                            if (parentNode != null) {
                                // Visits the nodes right after the header, as many as the group's
                                // list holds, and skips subtitles. Every value ends up unselected
                                // except the clicked one, which flips. For example, with the
                                // header at 4, values at 5, 6 and 7, and 6 unselected, clicking 6
                                // leaves only 6 selected; clicking it again clears the group.
                                for (int i = indexNode + 1; i < parentNode.getList().size() + indexNode + 1; i++) {
                                    BaseNode bn = (BaseNode) adapter.getItem(i);
                                    if (bn instanceof ThreeFilterEntity.ResultBean.ItemBean) {
                                        continue;
                                    }
                                    ThreeFilterEntity.ResultBean.ListBean childNode = (ThreeFilterEntity.ResultBean.ListBean) adapter.getItem(i);
                                    boolean isSelected = false;
                                    if (i == position && !childNode.isSelect()) {
                                        isSelected = true;
                                    }
                                    // Only nodes whose state changes are written back, which
                                    // limits the item refreshes.
                                    if (isSelected != childNode.isSelect()) {
                                        childNode.setSelect(isSelected);
                                        adapter.setData(i, childNode);
                                    }
                                }
                            }
                        } else {
                            // Multi-select flips just this item and refreshes only its cell.
                            ThreeFilterEntity.ResultBean.ListBean itemBean = (ThreeFilterEntity.ResultBean.ListBean) threeFilterAdapter.getItem(position);
                            itemBean.setSelect(!itemBean.isSelect());
                            threeFilterAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });
        threeFilterAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                if (viewType == 3) {
                    return 1;
                }
                return 3;
            }
        });
        threeFilterAdapter.addChildClickViewIds(R.id.checkbox);
    }

    /**
     * For each of the two subtitle groups looked up by fixed title keys, if the group is in
     * mResult, it stores the values of its selected beans, in display order, under the matching
     * filter key. When nothing in the group is selected, an empty list is stored.
     */
    private Map pasertData() {
        List<ThreeFilterEntity.ResultBean.ListBean> limit = mResult.get("\u6518\u7403\uff1a");
        if (limit != null) {
            List<String> ls = new ArrayList<>();
            for (int i = 0; i < limit.size(); i++) {
                ThreeFilterEntity.ResultBean.ListBean listBean = limit.get(i);
                if (listBean.isSelect()) {
                    ls.add(listBean.getValue());
                }
            }
            mFilter.put("\u6518\u7403", ls);
        }
        List<ThreeFilterEntity.ResultBean.ListBean> type = mResult.get("\u5927\u5c0f\uff1a");
        if (type != null) {
            List<String> ls = new ArrayList<>();
            for (int i = 0; i < type.size(); i++) {
                ThreeFilterEntity.ResultBean.ListBean listBean = type.get(i);
                if (listBean.isSelect()) {
                    ls.add(listBean.getValue());
                }
            }

            mFilter.put("\u5927\u5c0f", ls);
        }
        return mFilter;
    }

    /**
     * Only stores the map; the checkboxes change when setUpList next runs, such as on
     * showFilterPopup. Its entries are later read as lists of strings.
     */
    public void setFilterData(Map filterSuperData) {
        this.filterSuperList = filterSuperData;
    }

    /**
     * Returns true when val appears in filterSuperList under the filter key paired with title. Any
     * other title, a null map or a missing key gives false. Comparison uses equals, so values must
     * match exactly.
     */
    private boolean selectCheck(String title, String val) {
        if (null == filterSuperList) {
            return false;
        }
        if ("\u6518\u7403\uff1a".equals(title)) {
            List<String> ls = filterSuperList.get("\u6518\u7403");
            if (null == ls) {
                return false;
            }
            for (int i = 0; i < ls.size(); i++) {
                String limit = ls.get(i);
                if (limit.equals(val)) {
                    return true;
                }
            }

        } else if ("\u5927\u5c0f\uff1a".equals(title)) {
            List<String> ls = filterSuperList.get("\u5927\u5c0f");
            if (null == ls) {
                return false;
            }
            for (int i = 0; i < ls.size(); i++) {
                String type = ls.get(i);
                if (type.equals(val)) {
                    return true;
                }
            }

        }
        return false;
    }

}
