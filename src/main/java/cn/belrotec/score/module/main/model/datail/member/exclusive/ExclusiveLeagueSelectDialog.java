/*
 * Shows a bottom dialog with a three-column grid and broadcasts the chosen company id. The
 * constructor builds its own Dialog from a layout and wires the confirm and backdrop taps, and
 * show() empties filterList, rebinds the grid through onUpdataView and then displays it. Grid rows
 * come from getFirlter, while selection, counting and the confirm result all read filterList. Only
 * doRequestCompany fills filterList, from a server response. Confirm posts the first selected
 * company id on LiveDataBus and closes the dialog.
 */
package cn.belrotec.score.module.main.model.datail.member.exclusive;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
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
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreateCompanyBean;
import cn.belrotec.score.module.main.model.datail.member.exclusive.adapter.ExclusiveLeagueAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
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

public class ExclusiveLeagueSelectDialog extends DialogFragment implements View.OnClickListener, OnItemChildClickListener {

    private Context mContext;
    public View mView;
    public Dialog mDialog;
    public TextView defaultText;
    public TextView resetText;
    public TextView selectText;
    private RecyclerView rvAllList;
    public TextView tvSbTitle;
    public Button mSure;
    public View rllMain;
    private ExclusiveLeagueAdapter exclusiveLeagueAdapter;
    private OnSelectCompanyListener selectCompanyListener;
    /**
     * Confirm, the count label and the select actions read this list. doRequestCompany swaps in a
     * new list object, so a reference taken earlier goes stale.
     */
    List<MatchCompanyBean> filterList = new ArrayList<>();

    List<String> selectList = new ArrayList<>();

    /**
     * The dialog spans the full display width, takes its content height, sits at the bottom with
     * dialogWindowAnim, and closes on an outside tap.
     */
    public ExclusiveLeagueSelectDialog(Context context) {
        this.mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mView = inflater.inflate(R.layout.dialog_exclusive_league_select, null);
        mDialog = new Dialog(mContext, R.style.UserHelpHotdialog);
        mDialog.setContentView(mView);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mDialog.setCanceledOnTouchOutside(true);
        defaultText = mView.findViewById(R.id.tv_default);
        defaultText.setVisibility(View.INVISIBLE); //0: 显示 4：隐藏
        defaultText.setOnClickListener(this);
        resetText = mView.findViewById(R.id.tv_reset);
        resetText.setVisibility(View.INVISIBLE);//0: 显示 4：隐藏
        resetText.setOnClickListener(this);
        View viewLine = mView.findViewById(R.id.view_line);
        viewLine.setVisibility(View.INVISIBLE); //0: 显示 4：隐藏
        selectText = mView.findViewById(R.id.tv_select);
        mSure = mView.findViewById(R.id.btn_confirm);
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = getFilterResult(filterList);
                // With nothing selected the result is empty, so a toast appears and the dialog
                // stays open.
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showShortToast("请至少选择一个日期");
                    return;
                }
                // Listeners on the REFRECOMANY key get the id string before the dialog closes.
                LiveDataBus.INSTANCE.with("REFRECOMANY", String.class).postData(result);
                dismiss();
            }
        });
        rllMain = mView.findViewById(R.id.vw_space);
        rllMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rvAllList = mView.findViewById(R.id.list_all);
    }

    /**
     * Order matters here. filterList is emptied before the grid rebinds, and the first
     * onUpdataView call creates the adapter that selectAllLeague and updateCheckList dereference.
     */
    public void show() {
        filterList.clear();
        clear();
        onUpdataView();
        mDialog.show();
    }

    /**
     * Closes the Dialog built in the constructor. Confirm and the vw_space backdrop tap both call
     * this.
     */
    @Override
    public void dismiss() {
        mDialog.dismiss();
    }


    @Override
    public void onClick(View view) {
        if (view == defaultText) {
            selectAllLeague(true);
        }
        // Reset calls selectAllLeague(false), which flips each flag rather than clearing it.
        if (view == resetText) {
            selectAllLeague(false);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {

        // onUpdataView registers only the checkbox id, so taps on other child views never reach
        // this method.
        if (view.getId() == R.id.checkbox) {
            CheckedTextView checkedTextView = (CheckedTextView) view;

            // A checked box ignores further taps, so this path only ever turns a box on.
            if (checkedTextView.isChecked()) {
                return;
            }
            checkedTextView.setChecked(!checkedTextView.isChecked());
            updateCheckList(position, checkedTextView.isChecked());
        }


    }

    /**
     * Rebinds every row of the grid and needs the adapter created by onUpdataView.
     */
    private void updateCheckList(int position, boolean checked) {
        exclusiveLeagueAdapter.notifyDataSetChanged();
    }

    //更新数量显示
    private void updateCountMatch(List<MatchCompanyBean> filterList) {
        // If three companies have flags true, false, true, select ends at 2.
        int select = 0;
        for (int i = 0; i < filterList.size(); i++) {
            MatchCompanyBean filter = filterList.get(i);

            if (filter.isSelect()) {
                select++;
            }
        }
        // String.format fills %d before HTML parsing, so the count shows inside the red font tag.
        selectText.setText(HtmlCompat.fromHtml(String.format("已选择:<font color=\"#E65353\">%d</font>家公司", select), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }


    /**
     * The first call creates the grid, the adapter and the checkbox click hook; later calls only
     * replace the rows. Rows always come from getFirlter, not from filterList.
     */
    private void onUpdataView() {
        if (exclusiveLeagueAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            rvAllList.setLayoutManager(gridLayoutManager);
            exclusiveLeagueAdapter = new ExclusiveLeagueAdapter();
            rvAllList.setAdapter(exclusiveLeagueAdapter);
            exclusiveLeagueAdapter.addChildClickViewIds(R.id.checkbox);
            exclusiveLeagueAdapter.setOnItemChildClickListener(this);
        }
        exclusiveLeagueAdapter.setList(getFirlter());
    }

    /**
     * Scans in list order and stops at the first selected entry, so with several selected only the
     * earliest id is returned. An empty or fully unselected list gives an empty string.
     */
    public String getFilterResult(List<MatchCompanyBean> list) {
        for (int i = 0; i < list.size(); i++) {
            MatchCompanyBean filterDateBean = list.get(i);
            if (filterDateBean.isSelect())
                return filterDateBean.getCompanyId();
        }
        return "";
    }

    /**
     * The two buttons get opposite selected states. Then true sets every flag, while false flips
     * each one, so flags true, false become false, true. Afterwards the grid and the count label
     * refresh.
     */
    private void selectAllLeague(boolean select) {
        defaultText.setSelected(select);
        resetText.setSelected(!select);
        List<MatchCompanyBean> leagueList = filterList;
        for (int i = 0; i < leagueList.size(); i++) {
            MatchCompanyBean leagueBean = leagueList.get(i);
            if (select) {
                leagueBean.setSelect(true);
            } else {
                leagueBean.setSelect(!leagueBean.isSelect());
            }
        }

        exclusiveLeagueAdapter.notifyDataSetChanged();
        updateCountMatch(leagueList);
    }

    public void clearSelect() {
        selectList.clear();
    }


    private void clear() {
    }

    /**
     * The registered instance is kept in selectCompanyListener, and the callback receives a raw
     * List.
     */
    public interface OnSelectCompanyListener {
        void setOnSelectClick(List list);
    }

    public void setSelectCompanyListener(OnSelectCompanyListener selectCompanyListener) {
        this.selectCompanyListener = selectCompanyListener;
    }

    /**
     * Requests companies with argument 1. Each JSON array element is parsed into
     * DiscreateCompanyBean, and its id and name_cn are copied into a new MatchCompanyBean.
     */
    private void doRequestCompany() {
        DataRepository.getInstance().registerFootballVipCompany(1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                List<MatchCompanyBean> list = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        DiscreateCompanyBean companyBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), DiscreateCompanyBean.class);
                        MatchCompanyBean matchCompanyBean = new MatchCompanyBean();
                        matchCompanyBean.setCompanyId(companyBean.getId());
                        matchCompanyBean.setCompanyName(companyBean.getName_cn());
                        list.add(matchCompanyBean);
                    }
                    // filterList is replaced only after every element parses. A JSONException
                    // partway through is printed and leaves the old list and the grid as they
                    // were.
                    filterList = list;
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

    /**
     * Builds a sectioned list in which each strs entry becomes a header with flag true, followed
     * by count items from years. Five headers times ten entries gives 50 entries.
     */
    private List getFirlter() {

        // count must not exceed years.length, or years[j] throws ArrayIndexOutOfBoundsException.
        int count = 9;
        String[] strs = new String[]{"英超", "西甲", "德甲", "意甲", "法甲"};
        String[] years = new String[]{"2011-2012", "2012-2013", "2013-2014", "2014-2015", "2015-2016", "2016-2017", "2017-2018", "2018-2019", "2019-2020"};
        List list = new ArrayList<LiveBattleSectionEntity>();
        //设置分组数据
        for (int i = 0; i < strs.length; i++) {
            list.add(new LiveBattleSectionEntity(true, strs[i]));
            for (int j = 0; j < count; j++) {
                LiveBattleSectionEntity itemEntity = new LiveBattleSectionEntity(false, years[j]);
                list.add(itemEntity);

            }
        }
        return list;
    }


}
