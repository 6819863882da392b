/*
 * Builds a bottom-sheet filter dialog that collects a start date, an end date, a weekday choice
 * and an issue-number text, then reports them once through OnSureClickListener when confirmed. The
 * values exist in two layers: the committed fields (mStartTime, mEndTime, mIssueNum,
 * m_nWeekSelectPos) and what the views currently show, with m_nWeekTempSelectPos holding an
 * unconfirmed weekday click. The confirm handler copies view contents into the committed fields,
 * and onUpdateData copies committed fields back into the views, discarding unconfirmed edits. Date
 * picking goes through lazily built DatePickerDialogs that write formatted text straight into the
 * two date TextViews.
 */
package cn.belrotec.score.module.main.model.race.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseDialogFragment;
import cn.belrotec.score.module.main.model.race.adapter.RaceWeekAdapter;
import cn.belrotec.score.module.main.model.race.bean.RaceWeekBean;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RaceChartFilterTimeDialog extends RBaseDialogFragment implements OnItemClickListener {
    /**
     * Eight labels shown in the weekday grid; the list index is the selection position, and the
     * last entry (index 7) is the default, mapped to day 0 on confirm.
     */
    List<String> weekList = Arrays.asList("周一", "周二", "周三", "周四", "周五", "周六", "周日","整周");
    /**
     * Committed weekday position, changed only when confirm runs or reset is pressed; starts at 7,
     * the last entry.
     */
    private int m_nWeekSelectPos = weekList.size()-1;
    /**
     * Pending weekday position set by grid clicks; it only becomes committed on confirm and is
     * overwritten with the committed value whenever onUpdateData runs.
     */
    private int m_nWeekTempSelectPos = weekList.size()-1;
    private RaceWeekAdapter mRaceWeekAdapter;
    private TextView mTvStartTime;
    private TextView mTvEndTime;
    private EditText mEditCode;
    private String mStartTime = "";
    private String mEndTime = "";
    private String mIssueNum = "";
    /**
     * Concatenation of the last reported start, end, weekday position and issue number, used to
     * skip the callback when nothing changed since the previous confirm.
     */
    private String mResult = "";
    private TimePickerView pvTime;

    public static RaceChartFilterTimeDialog getInstance() {
        RaceChartFilterTimeDialog dialog = new RaceChartFilterTimeDialog();
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_race_chart_filter;
    }

    @Override
    protected void initViews(View view) {
        // Runs first because it needs requireContext and stores the result in pvTime for later
        // reuse.
        initTimePicker();
        RecyclerView rvWeek = view.findViewById(R.id.rv_week);
        rvWeek.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        // Reuses an adapter already attached to the RecyclerView; the item click listener is only
        // attached when a new adapter is created here.
        mRaceWeekAdapter = (RaceWeekAdapter) rvWeek.getAdapter();
        if (mRaceWeekAdapter == null) {
            mRaceWeekAdapter = new RaceWeekAdapter();
            rvWeek.setAdapter(mRaceWeekAdapter);
            mRaceWeekAdapter.setOnItemClickListener(this);
        }
        List<RaceWeekBean> data = new ArrayList<>();
        for (int i = 0; i < weekList.size(); i++) {
            RaceWeekBean bean = new RaceWeekBean();
            bean.setWeekName(weekList.get(i));
            bean.setShowType(2);
            bean.setSelect(i == m_nWeekSelectPos);
            data.add(bean);
        }
        mRaceWeekAdapter.setList(data);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSureClickListener != null) {
                    mStartTime = mTvStartTime.getText().toString();
                    mEndTime = mTvEndTime.getText().toString();
                    // Either both dates are empty (no date filter) or both are filled; a single
                    // filled date shows a toast and keeps the dialog open.
                    if (TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {
                        ToastUtils.showShortToast("开始时间不能为空");
                        return;
                    } else if (TextUtils.isEmpty(mEndTime) && !TextUtils.isEmpty(mStartTime)) {
                        ToastUtils.showShortToast("结束时间不能为空");
                        return;
                    }
                    mIssueNum = mEditCode.getText().toString();
                    m_nWeekSelectPos = m_nWeekTempSelectPos;
                    // Maps grid position to the callback's day number: position 7 gives 0,
                    // position 0 gives 1 and position 6 gives 7.
                    int nSelectDay =  m_nWeekTempSelectPos==7?0:m_nWeekTempSelectPos+1;
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(mStartTime);
                    buffer.append(mEndTime);
                    buffer.append(m_nWeekSelectPos+"");
                    buffer.append(mIssueNum);
                    // Only calls the listener when the combined key differs from the previous
                    // confirm, so confirming the same values twice reports once; the dialog is
                    // dismissed either way.
                    if (!mResult.equals(buffer.toString())) {
                        mOnSureClickListener.setOnSureClick(mStartTime, mEndTime, nSelectDay,mIssueNum);
                        mResult = buffer.toString();
                    }
                }
                dismiss();
            }
        });
        TextView tvReset = view.findViewById(R.id.tv_reset);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResetData();
            }
        });
        mTvStartTime = view.findViewById(R.id.tv_start_time);
        mTvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar startDate = Calendar.getInstance();

                // The picker opens on the last confirmed start date, not on unconfirmed text in
                // the view; with no confirmed date or an unparsable one it falls back to now.
                try {
                    if (!TextUtils.isEmpty(mStartTime)) {
                        startDate.setTime(VeDate.stringToDate(mStartTime, "yyyy-MM-dd"));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                int year = startDate.get(Calendar.YEAR);
                int monthOfYear = startDate.get(Calendar.MONTH);
                int dayOfMonth = startDate.get(Calendar.DAY_OF_MONTH);

                // The dialog is built only on the first click, so its max date is the date in
                // startDate at that moment and its min date is 180 days earlier; later clicks only
                // move the current selection.
                if (mPickerStartDialog == null) {
                    int style = 0;
                    // Style 0 keeps the default dialog theme on KITKAT and older.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                        style = R.style.dialog_date;
                    }

                    mPickerStartDialog = new DatePickerDialog(requireActivity(), style, new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // Month index is zero-based and nothing is padded, so year Y, month
                            // index 2 and day 9 produce "Y-3-9".
                            mTvStartTime.setText(String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth));

                        }

                    }, year, monthOfYear, dayOfMonth);
                    mPickerStartDialog.getDatePicker().setMaxDate(startDate.getTimeInMillis());
                    startDate.add(Calendar.DATE,-180);
                    mPickerStartDialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
                }

                mPickerStartDialog.updateDate(year, monthOfYear, dayOfMonth);
                mPickerStartDialog.show();
            }
        });
        mTvEndTime = view.findViewById(R.id.tv_end_time);
        mTvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirrors the start-date handler: opens on the confirmed end date or now, and the
                // 180-day range is fixed when the dialog is first built.
                Calendar endDate = Calendar.getInstance();

                try {
                    if (!TextUtils.isEmpty(mEndTime)) {
                        endDate.setTime(VeDate.stringToDate(mEndTime, "yyyy-MM-dd"));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                int year = endDate.get(Calendar.YEAR);
                int monthOfYear = endDate.get(Calendar.MONTH);
                int dayOfMonth = endDate.get(Calendar.DAY_OF_MONTH);

                if (mPickerEndDialog == null) {
                    int style = 0;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                        style = R.style.dialog_date;
                    }

                    mPickerEndDialog = new DatePickerDialog(requireActivity(), style, new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            mTvEndTime.setText(String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth));

                        }

                    }, year, monthOfYear, dayOfMonth);
                    mPickerEndDialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
                    endDate.add(Calendar.DATE,-180);

                    mPickerEndDialog.getDatePicker().setMinDate(endDate.getTimeInMillis());
                }

                mPickerEndDialog.updateDate(year, monthOfYear, dayOfMonth);
                mPickerEndDialog.show();
            }
        });
        mEditCode = view.findViewById(R.id.et_code);

        // Must come last because it writes into mTvStartTime, mTvEndTime, mEditCode and the
        // adapter, which are all assigned above.
        onUpdateData();
    }

    /**
     * Clears the committed values, not only the views, so the cleared state survives a later
     * onUpdateData; mResult is kept, so confirming after a reset still reports because the key
     * changes.
     */
    private void onResetData() {
        mStartTime = "";
        mEndTime = "";
        mIssueNum = "";
        m_nWeekSelectPos = weekList.size()-1;
        m_nWeekTempSelectPos = weekList.size()-1;
        onUpdateData();
    }


    /**
     * Pushes committed state into the views and drops any pending weekday click by resetting
     * m_nWeekTempSelectPos; it edits the existing adapter items in place instead of replacing the
     * list.
     */
    private void onUpdateData() {
        mTvStartTime.setText(mStartTime);
        mTvEndTime.setText(mEndTime);
        mEditCode.setText(mIssueNum);
        m_nWeekTempSelectPos = m_nWeekSelectPos;

        List<RaceWeekBean> data = mRaceWeekAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            RaceWeekBean bean = data.get(i);
            bean.setWeekName(weekList.get(i));
            bean.setShowType(2);
            bean.setSelect(i == m_nWeekSelectPos );
        }
        mRaceWeekAdapter.notifyDataSetChanged();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    /**
     * Builds the year-month-day wheel picker once; the early return keeps repeated initViews calls
     * from rebuilding it.
     */
    private void initTimePicker() {
        if (pvTime != null) {
            return;
        }
//        当前日期
        Calendar endDate = Calendar.getInstance();

//        最早时间
        Calendar recentlyDate = Calendar.getInstance();
        recentlyDate.setTime(VeDate.getNow());
        // The selectable range runs from two months before now up to the current time taken when
        // this method runs.
        recentlyDate.add(Calendar.MONTH, -2);

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(requireContext(), new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String dataString = VeDate.dateToString(date, "yyyy-MM-dd");
                // Casts the view handed to the callback to TextView and writes the zero-padded
                // "yyyy-MM-dd" text into it.
                TextView tv = (TextView) v;
                tv.setText(dataString);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {


            }
        }).setType(new boolean[]{true, true, true, false, false, false})//显示类型：年月日
                .isDialog(true)//是否显示为对话框样式
                .setItemVisibleCount(5)//可见item数为五个
                .setRangDate(recentlyDate, endDate)//设置时间范围
                .setLineSpacingMultiplier(2.0f)//间距
                ;
        pvTime = timePickerBuilder.build();
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Stretches the picker container to full width and pins it to the bottom of its
            // parent, matching the window gravity set below.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

    }


    /**
     * Formats a date with hours and minutes, unlike the day-only "yyyy-MM-dd" used by the pickers.
     */
    private String getTime(Date date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");


        return format.format(date);


    }


    /**
     * Handles a click on a weekday cell: it selects that cell and clears every other one, so
     * exactly one cell stays selected.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        RaceWeekBean item = (RaceWeekBean) adapter.getItem(position);
        if (item != null) {
            // Clicking the already selected cell returns before the refresh, so a selection can
            // only move to another cell and never be cleared by clicking.
            if (item.isSelect()) {
                return;
            }
            item.setSelect(!item.isSelect());
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (position != i) {
                    ((RaceWeekBean) adapter.getItem(i)).setSelect(false);
                }
            }
            // Records the choice only as pending; the confirm handler commits it and onUpdateData
            // discards it.
            m_nWeekTempSelectPos = position;
        }
        adapter.notifyDataSetChanged();
    }

    // 监听接口
    public interface OnSureClickListener {

        /**
         * Receives the confirmed dates as shown text (both empty or both set), the day number 0 to
         * 7, and the raw issue-number text.
         */
        void setOnSureClick(String strStartTime, String strEndTime, int nSelectDay,String strIssueNum);

    }

    /**
     * When this is null, confirm skips validation and reporting and just dismisses the dialog.
     */
    private OnSureClickListener mOnSureClickListener;

    public void setOnSureClickListener(OnSureClickListener listener) {
        this.mOnSureClickListener = listener;
    }

    /**
     * Created on first use and kept for the fragment's life, so each picker keeps the date range
     * it was built with.
     */
    private DatePickerDialog mPickerStartDialog;
    private DatePickerDialog mPickerEndDialog;

}
