/*
 * Bottom-anchored picker where the user ticks companies in a three-column grid and gets back the
 * ids of the ticked ones. The constructor builds its own Dialog and wires the views. show(List)
 * then binds a list of MatchCompanyBean to the grid and opens it. Each tick, select-all or flip
 * writes into the beans' select flags, and the red count line is redrawn after each change.
 * Confirm collects the ids of selected beans and rejects an empty result with a toast; otherwise
 * it passes them to the registered listener and closes. The beans are changed in place, so the
 * caller's list holds the final choices.
 */
package cn.belrotec.score.module.main.model.datail.zhishu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.model.datail.zhishu.dialog.adapter.CompanyFilterAdapter;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ExpondCompanySelectDialog extends DialogFragment implements View.OnClickListener, OnItemChildClickListener {
    public View mView;
    /**
     * show() and dismiss() act on this Dialog directly, not through a fragment transaction.
     */
    public Dialog mDialog;
    private Context mContext;
    public TextView defaultText;
    public TextView resetText;
    public TextView selectText;
    public TextView tvSbTitle;
    TreeMap<String,List<FilterLeagueData>> allMap =new TreeMap<String,List<FilterLeagueData>>();
    List<FilterLeagueData>  allList = new ArrayList<>();
    List<FilterLeagueData>  oneList = new ArrayList<>();
    List<FilterLeagueData>  zuList = new ArrayList<>();
    List<FilterLeagueData>  jingList = new ArrayList<>();
    List<FilterLeagueData>  beiList = new ArrayList<>();

    private RecyclerView rvAllList;
    private CompanyFilterAdapter companyFilterAdapter;
    public Button mSure;
    public View rllMain;
    /**
     * Beans backing the grid. The list is replaced on each show(List) and changed in place by
     * every toggle. It is empty until show(List) is called.
     */
    List<MatchCompanyBean> filterList = new ArrayList<>();
    List<String> selectList = new ArrayList<>();


    public ExpondCompanySelectDialog(Context mContext) {
        this.mContext = mContext;

        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_expond_company_select, null);
        mDialog = new Dialog(mContext, R.style.UserHelpHotdialog);
        mDialog.setContentView(mView);
        Window window = mDialog.getWindow();
        // Anchored to the bottom, stretched to the full screen width in pixels and sized to its
        // content, so it opens as a sheet from the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
        lp.height =  WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mDialog.setCanceledOnTouchOutside(true);
        defaultText = mView.findViewById(R.id.tv_default);
        defaultText.setOnClickListener(this);
        resetText = mView.findViewById(R.id.tv_reset);
        resetText.setOnClickListener(this);
        selectText = mView.findViewById(R.id.tv_select);
        tvSbTitle = mView.findViewById(R.id.tv_sb_title);
        mSure = mView.findViewById(R.id.btn_confirm);
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Ids are read from the beans' select flags, not from the checkbox views, so the
                // result reflects whatever the last toggle, select-all or flip left in filterList.
                List<String> filter = getFilterResult(filterList);
                if (filter.size()<=0) {
                    ToastUtils.showShortToast("请至少选择一个公司");
                    return;
                }
                // With no listener set, the selection is simply not delivered; the dialog still
                // closes.
                if (selectCompanyListener != null)selectCompanyListener.setOnSelectClick(filter);
                dismiss();
            }
        });
        rllMain = mView.findViewById(R.id.vw_space);
        // Tapping the space view closes the dialog without delivering anything, the same as a
        // touch outside.
        rllMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });
        rvAllList = mView.findViewById(R.id.list_all);

    }

    /**
     * Clears the grouping containers, takes the caller's list, binds it and recounts before
     * showing. The parameter is a raw List, so it must hold MatchCompanyBean or later casts fail.
     * This must run once before select-all or flip, because they need the adapter it creates.
     */
    public void show(List filterList) {
        clear();
        this.filterList = filterList;
        onUpdataView();
        mDialog.show();
    }

    /**
     * Reopens with whatever list and flags the last show(List) left. Before any show(List), the
     * grid has no adapter.
     */
    public void show() {
        mDialog.show();
    }
    private void  clear(){
        allMap.clear();
        allList.clear();
        oneList.clear();
        jingList.clear();
        zuList.clear();
        beiList.clear();
    }

    /**
     * Overrides DialogFragment.dismiss so that it only closes mDialog.
     */
    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view == defaultText) selectAllLeague(true);
        if (view == resetText) selectAllLeague(false);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
        int id = view.getId();
        if (id == R.id.checkbox){
            CheckedTextView checkBox = (CheckedTextView) view;
            checkBox.setChecked(!checkBox.isChecked());
            updateCheckList(i,checkBox.isChecked());
        }
    }

    /**
     * position indexes filterList directly, which relies on the adapter having been given that
     * list in onUpdataView.
     */
    private void updateCheckList(int position, boolean select){
        List<MatchCompanyBean> data = filterList;
        data.get(position).setSelect(select);
        updateCountMatch(data);
    }

    private void updateCountMatch(List<MatchCompanyBean> data){
        int count = 0;
        for (int i = 0; i < data.size(); i++) {
           if (data.get(i).isSelect())count++;
        }
        // With 3 of 5 beans selected, this renders 已选择:3家公司 with the 3 in red, taken from the font
        // tag parsed in legacy HTML mode.
        selectText.setText(HtmlCompat.fromHtml(String.format("已选择:<font color=\"#E65353\">%d</font>家公司",count), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    private void onUpdataView() {
        // The grid and adapter are built once, on the first show(List); later calls only swap the
        // data, so the child-click listener is registered a single time.
        if (companyFilterAdapter == null){
            GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(),3);
            rvAllList.setLayoutManager(linearLayoutManager);
            companyFilterAdapter = new CompanyFilterAdapter(R.layout.item_market_grid_signtext);
            rvAllList.setAdapter(companyFilterAdapter);
            companyFilterAdapter.addChildClickViewIds(R.id.checkbox);
            companyFilterAdapter.setOnItemChildClickListener(this);
        }
        List<MatchCompanyBean> filterList = this.filterList;
        companyFilterAdapter.setList(filterList);
        updateCountMatch(filterList);
    }

    /**
     * Walks dataList in order and keeps the company id of each selected bean. An empty list or no
     * selection gives an empty result, which the confirm button rejects.
     */
    public List<String> getFilterResult(List<MatchCompanyBean> dataList){
        List<String> filterList = new ArrayList<>();
        for (int index = 0; index < dataList.size(); index++) {
            MatchCompanyBean filterLeagueData = dataList.get(index);
            if (filterLeagueData.isSelect()){
                filterList.add(filterLeagueData.getCompanyId());
            }
        }
        return filterList;
    }

    /**
     * true marks every bean selected. false flips each bean, so flags [on, off, on] become [off,
     * on, off] and an all-selected list becomes empty. The two text views get opposite selected
     * states, so only the tapped one appears active.
     */
    private void selectAllLeague(boolean isDefaultOrReset){
        defaultText.setSelected(isDefaultOrReset);
        resetText.setSelected(!isDefaultOrReset);
        List<MatchCompanyBean> dataList = filterList;
        for (int index = 0; index < dataList.size(); index++) {
            MatchCompanyBean filterLeagueData = dataList.get(index);
            if (isDefaultOrReset){
                filterLeagueData.setSelect(true);
            }else{
                filterLeagueData.setSelect(!filterLeagueData.isSelect());
            }
        }
        // Redraws every cell, since any flag may have changed. Requires show(List) to have created
        // the adapter first.
        companyFilterAdapter.notifyDataSetChanged();
        updateCountMatch(dataList);
    }

    public void clearSelect(){
            selectList.clear();
    }
    /**
     * Receives the selected company id strings, in grid order, when confirm succeeds.
     */
    public interface OnSelectCompanyListener {
        public void setOnSelectClick(List data);

    }

    /**
     * 所有事件回调处理
     */
    private OnSelectCompanyListener selectCompanyListener;

    /**
     * 对外公布设置回调的方法，供调用者调用
     */
    public void setSelectCompanyListener(OnSelectCompanyListener setOnSelectListener) {
        this.selectCompanyListener = setOnSelectListener;
    }
}
