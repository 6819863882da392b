/*
 * Presents a bottom panel for picking a company from a three-column grid and broadcasts the picked
 * company's id. It extends DialogFragment, but its constructor builds its own Dialog, and show and
 * dismiss act only on that Dialog. Each show reloads filterList from SameOddsFragment.companyList,
 * or fetches the list through DataRepository when that one is empty, and onUpdataView pushes it
 * into CompanyFilterAdapter. A grid tap leaves only the tapped company selected. Confirming posts
 * the first selected id on LiveDataBus under the REFRECOMANY key.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.module.main.model.datail.member.SameOddsFragment;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreateCompanyBean;
import cn.belrotec.score.module.main.model.datail.zhishu.dialog.adapter.CompanyFilterAdapter;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ListUtils;
import cn.belrotec.score.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks on both the default and reset texts and on the grid's checkboxes.
 */
public class SameOddsCompanySelectDialog extends DialogFragment implements View.OnClickListener, OnItemChildClickListener {
    private OnSelectCompanyListener selectCompanyListener;

    private CompanyFilterAdapter companyFilterAdapter;

    private RecyclerView rvAllList;

    /**
     * The working list that the grid shows and the confirm button reads; it is replaced on every
     * show and after each successful fetch.
     */
    List<MatchCompanyBean> filterList = new ArrayList<>();

    public TextView tvSbTitle;

    public Dialog mDialog;

    public View mView;

    private Context mContext;

    public View rllMain;

    List<String> selectList = new ArrayList<>();

    public TextView defaultText;

    public TextView resetText;

    public Button mSure;

    public TextView selectText;

    /**
     * The Context must be able to inflate views and show a window. The panel is pinned to the
     * bottom at full screen width and wraps its content height. The default and reset texts and
     * the divider start out invisible.
     */
    public SameOddsCompanySelectDialog(Context mContext) {
        this.mContext = mContext;
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_expond_company_select, null);
        mDialog = new Dialog(mContext, R.style.UserHelpHotdialog);
        mDialog.setContentView(mView);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams wl = window.getAttributes();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        wl.width = dm.widthPixels;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        mDialog.setCanceledOnTouchOutside(true);

        defaultText = mView.findViewById(R.id.tv_default);
        defaultText.setVisibility(View.INVISIBLE);
        defaultText.setOnClickListener(this);
        resetText = mView.findViewById(R.id.tv_reset);
        resetText.setVisibility(View.INVISIBLE);
        resetText.setOnClickListener(this);
        mView.findViewById(R.id.view_line).setVisibility(View.INVISIBLE);
        selectText = mView.findViewById(R.id.tv_select);
        mSure = (Button) mView.findViewById(R.id.btn_confirm);
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first selected id in list order is sent; an empty result means nothing
                // is selected, and the toast appears instead of a post.
                String warningId = getFilterResult(filterList);
                if (TextUtils.isEmpty(warningId)) {
                    ToastUtils.showShortToast("请至少选择一个公司");
                } else {
                    LiveDataBus.INSTANCE.with("REFRECOMANY", String.class).postData(warningId);
                    dismiss();
                }
            }
        });
        // Tapping the space view above the panel closes it, just as touches outside do through
        // setCanceledOnTouchOutside.
        rllMain = mView.findViewById(R.id.vw_space);
        rllMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rvAllList = (RecyclerView) mView.findViewById(R.id.list_all);
    }


    /**
     * The list is replaced before onUpdataView so that the grid shows the new contents. When the
     * shared list is empty, the grid first shows an empty list, and doRequestCompany refills it
     * once the response arrives.
     */
    public void show() {
        filterList.clear();
        filterList = ListUtils.deepCopy(SameOddsFragment.companyList);
        if (filterList.size() == 0) {
            doRequestCompany();
        }
        clear();
        onUpdataView();
        mDialog.show();
    }

    @Override
    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v == defaultText) {
            selectAllLeague(true);
        }
        if (v == resetText) {
            selectAllLeague(false);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.checkbox) {
            CheckedTextView checkBox = (CheckedTextView) view;
            // Only an unchecked box reacts: it becomes checked and updateCheckList clears all the
            // others, so a tap can never leave zero companies selected.
            if (!checkBox.isChecked()) {
                checkBox.setChecked(!checkBox.isChecked());
                updateCheckList(position, checkBox.isChecked());
            }
        }
    }

    /**
     * Marks only the tapped position as selected in the adapter's data, then recounts and redraws
     * the grid.
     */
    private void updateCheckList(int position, boolean isChecked) {
        List<MatchCompanyBean> filterList = companyFilterAdapter.getData();
        for (int i = 0; i < filterList.size(); i++) {
            filterList.get(i).setSelect(position == i ? true : false);
        }

        updateCountMatch(filterList);
        companyFilterAdapter.notifyDataSetChanged();
    }

    /**
     * Counts the selected entries and shows the count inside a colored font tag parsed by
     * HtmlCompat; one selected company renders the number 1 in the highlight color.
     */
    private void updateCountMatch(List<MatchCompanyBean> filterList) {
        int countMatch = 0;
        for (int i = 0; i < filterList.size(); i++) {
            MatchCompanyBean disCompany = filterList.get(i);
            if (disCompany.isSelect()) {
                countMatch++;
            }
        }
        selectText.setText(HtmlCompat.fromHtml(String.format("已选择:<font color=\"#E65353\">%d</font>家公司", countMatch), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * The grid adapter is created only on the first call; every call then sets the current
     * filterList and refreshes the count.
     */
    private void onUpdataView() {
        if (companyFilterAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            rvAllList.setLayoutManager(gridLayoutManager);
            companyFilterAdapter = new CompanyFilterAdapter(R.layout.item_market_grid_signtext);
            rvAllList.setAdapter(companyFilterAdapter);
            companyFilterAdapter.addChildClickViewIds(R.id.checkbox);
            companyFilterAdapter.setOnItemChildClickListener(this);
        }
        List<MatchCompanyBean> companyCheckList = filterList;
        companyFilterAdapter.setList(companyCheckList);
        updateCountMatch(companyCheckList);
    }

    /**
     * Scans in list order and stops at the first selected entry; returns an empty string for an
     * empty list or when nothing is selected.
     */
    public String getFilterResult(List<MatchCompanyBean> filterList) {
        for (int i = 0; i < filterList.size(); i++) {
            MatchCompanyBean disCompany = filterList.get(i);
            if (disCompany.isSelect()) {
                return disCompany.getCompanyId();
            }
        }
        return "";
    }

    /**
     * With true, every company becomes selected. With false, each company's selection is flipped,
     * so A selected and B not becomes A not and B selected. The two texts' selected states are
     * always set opposite to each other.
     */
    private void selectAllLeague(boolean selectAll) {
        defaultText.setSelected(selectAll);
        resetText.setSelected(!selectAll);
        List<MatchCompanyBean> companyCheckList = this.filterList;
        for (int i = 0; i < companyCheckList.size(); i++) {
            MatchCompanyBean disCompany = companyCheckList.get(i);
            if (selectAll) {
                disCompany.setSelect(true);
            } else {
                disCompany.setSelect(!disCompany.isSelect());
            }
        }
        companyFilterAdapter.notifyDataSetChanged();
        updateCountMatch(companyCheckList);
    }

    private void clear() {

    }

    public void clearSelect() {
        selectList.clear();
    }


    public void setSelectCompanyListener(OnSelectCompanyListener selectCompanyListener) {
        this.selectCompanyListener = selectCompanyListener;
    }

    public interface OnSelectCompanyListener {

        void setOnSelectClick(List<String> selectList);

    }

    /**
     * Maps each JSON object to a MatchCompanyBean that carries only its id and name_cn fields.
     * filterList is replaced and the grid redrawn only after the whole array parses. A
     * JSONException leaves both as they were, and onFault returns false.
     */
    private void doRequestCompany() {
        DataRepository.getInstance().registerFootballVipCompany(1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                List<MatchCompanyBean> disCompanyList = new ArrayList<>();
                JSONArray jsonArray = null;
                try {
                    jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String str = jsonObject.toString();
                        DiscreateCompanyBean disCompanyBean = GsonUtils.fromJson(str, DiscreateCompanyBean.class);
                        MatchCompanyBean disCompany = new MatchCompanyBean();
                        disCompany.setCompanyId(disCompanyBean.getId());
                        disCompany.setCompanyName(disCompanyBean.getName_cn());
                        disCompanyList.add(disCompany);
                    }
                    filterList = disCompanyList;
                    clear();
                    onUpdataView();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, mContext));
    }
}
