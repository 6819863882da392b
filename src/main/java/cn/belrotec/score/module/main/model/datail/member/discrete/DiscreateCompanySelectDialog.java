/*
 * Bottom sheet for choosing which companies to filter by. show() takes the shared company list
 * from DiscreteModelFragment, fetches it from the network when that list is empty, and shows the
 * items in a three-column grid with a running count of selected ones. Checkbox taps and the two
 * bulk actions write the select flag straight onto the list's beans. Confirm sends the selected
 * company ids to the match screen through MessageManagerCenter. Although it is a DialogFragment,
 * it builds its own Dialog in the constructor, so show() and dismiss() work on that Dialog rather
 * than through a FragmentManager.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.module.main.model.datail.member.DiscreteModelFragment;
import cn.belrotec.score.module.main.model.datail.zhishu.dialog.adapter.CompanyFilterAdapter;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiscreateCompanySelectDialog extends DialogFragment implements View.OnClickListener, OnItemChildClickListener {


    private CompanyFilterAdapter companyFilterAdapter;


    /**
     * After show() this points at the shared static list, so select flags set here persist in that
     * list across openings; a network fetch swaps in a fresh list instead.
     */
    List<MatchCompanyBean> filterList = new ArrayList<>();
    List<String> selectList = new ArrayList<>();


    private OnSelectCompanyListener selectCompanyListener;

    public Dialog mDialog;
    public View rllMain;
    public View mView;
    public Button mSure;
    public TextView tvSbTitle, defaultText, resetText, selectText;

    private RecyclerView rvAllList;

    private Context mContext;

    /**
     * Inflates and wires the whole view here, so the dialog can be shown without being added to a
     * FragmentManager.
     */
    public DiscreateCompanySelectDialog(Context context) {
        mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_expond_company_select, null);
        mDialog = new Dialog(context, R.style.UserHelpHotdialog);
        mDialog.setContentView(mView);

        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Full screen width, content height, anchored to the bottom.
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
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
            public void onClick(View v) {
                List<String> selectlist = getFilterResult(filterList);
                // Confirm is refused with a toast when nothing is selected, and the dialog stays
                // open.
                if (selectlist.size() <= 0) {
                    ToastUtils.showShortToast("请至少选择一个公司");
                    return;
                }
                // Receivers registered for MatchMain get the id list as the message param under
                // FilterList.
                StoneMessage stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.MatchMessageId.FilterList;
                stoneMessage.param = selectlist;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);

                dismiss();
            }
        });
        // Tapping the spacer area above the sheet also closes it.
        rllMain = mView.findViewById(R.id.vw_space);
        rllMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rvAllList = mView.findViewById(R.id.list_all);

    }

    /**
     * The grid is built at once with the current list; when a fetch is needed, it is rebuilt after
     * the response arrives.
     */
    public void show() {
        filterList = DiscreteModelFragment.companyList;
        if (filterList.size() == 0) {
            doRequestCompany();
        }

        clear();
        onUpdataView();
        mDialog.show();
    }

    private void clear() {

    }


    /**
     * Closes only the inner Dialog; the fragment's own dismissal is not used.
     */
    @Override
    public void dismiss() {
        mDialog.dismiss();
    }


    @Override
    public void onClick(View v) {
        // Default selects every company; reset goes through selectAllLeague with false.
        if (v == defaultText) {
            selectAllLeague(true);
        }
        if (v == resetText) {
            selectAllLeague(false);
        }


    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.checkbox:
                // The view's checked state is flipped first, then the bean at the same adapter
                // position is set to match, which keeps the grid and the list in step.
                CheckedTextView checkedTextView = (CheckedTextView) view;
                checkedTextView.setChecked(!checkedTextView.isChecked());
                //更新选中的数据 并且更新已经选中的数目
                updateCheckList(position, checkedTextView.isChecked());
                break;
        }
    }


    private void updateCheckList(int position, boolean isCheck) {
        List<MatchCompanyBean> list = filterList;
        MatchCompanyBean bean = list.get(position);
        bean.setSelect(isCheck);
        updateCountMatch(list);

    }

    /**
     * Counts selected beans and shows the number in red inside the label via HTML; an empty list
     * shows 0.
     */
    private void updateCountMatch(List<MatchCompanyBean> list) {
        int count = 0;

        for (int i = 0; i < list.size(); i++) {
            MatchCompanyBean companyBean = list.get(i);
            if (companyBean.isSelect()) {
                count++;
            }
        }
        String countStr = String.format("已选择:<font color=\"#E65353\">%d</font>家公司", count);
        Spanned sp = HtmlCompat.fromHtml(countStr, HtmlCompat.FROM_HTML_MODE_LEGACY);
        selectText.setText(sp);

    }

    private void onUpdataView() {
        // The adapter and grid are created only once; later calls hand the current list to the
        // existing adapter.
        if (companyFilterAdapter == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            rvAllList.setLayoutManager(layoutManager);
            companyFilterAdapter = new CompanyFilterAdapter(R.layout.item_market_grid_signtext);
            rvAllList.setAdapter(companyFilterAdapter);
            companyFilterAdapter.addChildClickViewIds(R.id.checkbox);
            companyFilterAdapter.setOnItemChildClickListener(this);
        }
        List<MatchCompanyBean> list = filterList;
        companyFilterAdapter.setList(list);
        updateCountMatch(list);
    }


    /**
     * Returns selected ids in list order, and duplicates in the list are kept.
     */
    public List<String> getFilterResult(List<MatchCompanyBean> list) {
        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MatchCompanyBean filterSelectBean = list.get(i);
            if (filterSelectBean.isSelect()) {
                list1.add(filterSelectBean.getCompanyId());
            }

        }
        return list1;
    }


    /**
     * Passing true marks every bean selected. Passing false flips each bean's flag rather than
     * clearing it: with 3 of 5 selected, 2 end up selected. The adapter must already exist, which
     * show() ensures by calling onUpdataView first. The two labels' selected states are always set
     * opposite to each other.
     */
    private void selectAllLeague(boolean isSelect) {
        defaultText.setSelected(isSelect);
        resetText.setSelected(!isSelect);
        List<MatchCompanyBean> list = filterList;
        for (int i = 0; i < list.size(); i++) {
            MatchCompanyBean filterSelectBean = list.get(i);
            if (isSelect) {
                filterSelectBean.setSelect(true);
            } else {
                filterSelectBean.setSelect(!filterSelectBean.isSelect());
            }

        }
        companyFilterAdapter.notifyDataSetChanged();
        updateCountMatch(list);
    }


    public void clearSelect() {
        selectList.clear();
    }

    public void setSelectCompanyListener(OnSelectCompanyListener selectCompanyListener) {
        this.selectCompanyListener = selectCompanyListener;
    }

    public interface OnSelectCompanyListener {
        void setOnSelectClick(List selectList);
    }

    /**
     * Each array element is read with Gson into a DiscreateCompanyBean and copied into a
     * MatchCompanyBean with its id and name, and the select flag is left at its default. The new
     * list replaces filterList only, not the shared list. A JSONException leaves filterList and
     * the view unchanged.
     */
    private void doRequestCompany() {

        DataRepository.getInstance().registerFootballVipCompany(0, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                List<MatchCompanyBean> matchCompanyBeanList = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject itemJson = jsonArray.getJSONObject(i);
                        DiscreateCompanyBean bean = GsonUtils.fromJson(itemJson.toString(), DiscreateCompanyBean.class);
                        MatchCompanyBean matchCompanyBean = new MatchCompanyBean();
                        matchCompanyBean.setCompanyId(bean.getId());
                        matchCompanyBean.setCompanyName(bean.getName_cn());
                        matchCompanyBeanList.add(matchCompanyBean);
                    }

                    filterList = matchCompanyBeanList;
                    clear();
                    onUpdataView();
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public boolean onFault(String message) {

                return false;
            }

            @Override
            public void onEnd() {

            }
        }, mContext));
    }

}
