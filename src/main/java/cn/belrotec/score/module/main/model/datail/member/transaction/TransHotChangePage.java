/*
 * Plots three line series, win, draw and lose, from a JSON AxisListBean on an MPAndroidChart
 * LineChart. Checkboxes show or hide each series, and dashed vertical limit lines mark the x
 * labels containing "12h" or "开赛". initData creates the lists and data sets, and renderView must
 * run next to find the views and register the three empty sets at indexes 0 to 2. onDataSetChanged
 * then rebuilds the sets and appends points. Each point carries a DiscretaSubDataBean as its data
 * object for the marker view. The X-axis labels are read from the most recently parsed bean.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.bean.DiscretaModelBean;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreateCompanySelectDialog;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscretaSubDataBean;
import cn.belrotec.score.module.main.model.datail.member.discrete.LineChartMarkView;
import cn.belrotec.score.module.main.model.datail.member.transaction.newbean.TransAnalySisBean;
import cn.belrotec.score.utils.GsonUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门交易
 */
public class TransHotChangePage extends RBasePage implements View.OnClickListener {
    /**
     * The order of these boxes in mCheckBoxList matches the LINE_NUMBER index of the series each
     * box controls.
     */
    CheckBox mCheckBox1;
    CheckBox mCheckBox2;
    CheckBox mCheckBox3;

    LinearLayout llSpace;
    List<CheckBox> mCheckBoxList;
    LineChart mLineChart;
    LinearLayout mllButton;

    XAxis mXAxis;            //X轴
    YAxis mLeftYAxis;        //左侧Y轴
    YAxis mRightYAxis;       //右侧Y轴
    Legend mLegend;         //图例
    LimitLine mLimitline;             //限制线
    LineData mLineData;
    /**
     * This is the last parsed bean. The X-axis formatter reads its x list, so the labels always
     * follow the latest update.
     */
    private TransAnalySisBean.BaseTransBean.AxisListBean transAnalySisBean;

    /**
     * createLine and resteLine copy these values into the matching entry list, with x starting at
     * 0.
     */
    List<Float> mList1;
    List<Float> mList2;
    List<Float> mList3;

    /**
     * These lists back the line data sets; addEntry appends to them through LineData.
     */
    List<Entry> mEntries1;
    List<Entry> mEntries2;
    List<Entry> mEntries3;

    LineDataSet mLineDataSet1;
    LineDataSet mLineDataSet2;
    LineDataSet mLineDataSet3;

    /**
     * These are indexes into mLineData's data sets and into mCheckBoxList, fixed by the order
     * initLine creates the sets in.
     */
    public static final int LINE_NUMBER_1 = 0;
    public static final int LINE_NUMBER_2 = 1;
    public static final int LINE_NUMBER_3 = 2;

    public TransHotChangePage(Context context, Object object) {
        super(context, object);

    }

    @Override
    protected void initData() {
        mCheckBoxList = new ArrayList<>();

        mList1 = new ArrayList<>();
        mList2 = new ArrayList<>();
        mList3 = new ArrayList<>();

        mEntries1 = new ArrayList<>();
        mEntries2 = new ArrayList<>();
        mEntries3 = new ArrayList<>();
        mLineDataSet1 = new LineDataSet(mEntries1, "折线1");
        mLineDataSet2 = new LineDataSet(mEntries2, "折线2");
        mLineDataSet3 = new LineDataSet(mEntries3, "折线3");
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_jcrd_rdbh);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void renderView() {
        initView();
        initLineChart();

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void onDataSetChanged() {
        if (null != getObjectParame()) {
            transAnalySisBean = GsonUtils.fromJson((String) getObjectParame(), TransAnalySisBean.BaseTransBean.AxisListBean.class);
            // With no y data the chart is cleared, a no-data text is set and the checkbox row is
            // hidden; the method returns before any series is rebuilt.
            if (transAnalySisBean.getY_avis() == null) {
                mLineChart.clear();
                mLineChart.setNoDataText("暂无数据");
                mllButton.setVisibility(View.GONE);
                return;
            } else {
                mllButton.setVisibility(View.VISIBLE);
            }
            // The series are reset first, so every update restarts the points at x = 0 rather than
            // adding to the previous points.
            clearValues();
            for (int i = 0; i < transAnalySisBean.getY_avis().getWin().size(); i++) {
                TransAnalySisBean.BaseTransBean.AxisListBean.YAvisBean.YAvisBaseBean value = transAnalySisBean.getY_avis().getWin().get(i);
                // The y value is parsed from the point string, and a non-numeric point throws out
                // of this method. The sub data and op time travel with the entry as its data
                // object.
                addLine1Data(Float.parseFloat(value.getPoint()), getSubData(value.getSub_data(), value.getOp_time()));
            }
            for (int i = 0; i < transAnalySisBean.getY_avis().getDraw().size(); i++) {
                TransAnalySisBean.BaseTransBean.AxisListBean.YAvisBean.YAvisBaseBean value = transAnalySisBean.getY_avis().getDraw().get(i);
                addLine2Data(Float.parseFloat(value.getPoint()), getSubData(value.getSub_data(), value.getOp_time()));
            }
            for (int i = 0; i < transAnalySisBean.getY_avis().getLose().size(); i++) {
                TransAnalySisBean.BaseTransBean.AxisListBean.YAvisBean.YAvisBaseBean value = transAnalySisBean.getY_avis().getLose().get(i);
                addLine3Data(Float.parseFloat(value.getPoint()), getSubData(value.getSub_data(), value.getOp_time()));
            }
            // Each matching label gets a limit line at its own index. Example: labels containing
            // "12h" at index 3 and "开赛" at index 7 give vertical lines at x = 3 and x = 7.
            for (int i = 0; i < transAnalySisBean.getX_avis().size(); i++) {
                String title = transAnalySisBean.getX_avis().get(i);
                if (!title.isEmpty() && (title.contains("12h") || title.contains("开赛"))) {
                    maxLine(i, title);
                }
            }
        }
    }

    /**
     * Fresh LineDataSet objects wrap the same cleared entry lists and replace slots 0 to 2, so the
     * set count stays at three. The new sets are visible by default, so each one's visibility is
     * reapplied from its checkbox. Old limit lines and any highlight are dropped so the marker
     * cannot point at an entry that is gone.
     */
    private void clearValues() {
        mList1.clear();
        mList2.clear();
        mList3.clear();
        mEntries1.clear();
        mEntries2.clear();
        mEntries3.clear();
        mLineDataSet1 = new LineDataSet(mEntries1, "折线1");
        mLineDataSet2 = new LineDataSet(mEntries2, "折线2");
        mLineDataSet3 = new LineDataSet(mEntries3, "折线3");
        resteLine(mList1, mEntries1, mLineDataSet1, Color.RED, mLineData, mLineChart, LINE_NUMBER_1);
        resteLine(mList2, mEntries2, mLineDataSet2, Color.BLUE, mLineData, mLineChart, LINE_NUMBER_2);
        resteLine(mList3, mEntries3, mLineDataSet3, Color.GREEN, mLineData, mLineChart, LINE_NUMBER_3);
        showLine(LINE_NUMBER_1);
        showLine(LINE_NUMBER_2);
        showLine(LINE_NUMBER_3);
        mXAxis.removeAllLimitLines();
        mLineChart.highlightValue(null);
    }

    /**
     * The boxes are added in win, draw, lose order to match LINE_NUMBER_1 to LINE_NUMBER_3. A tap
     * on the space area only clears the highlight.
     */
    public void initView() {
        mCheckBox1 = findViewById(R.id.cb_win);
        mCheckBox2 = findViewById(R.id.cb_draw);
        mCheckBox3 = findViewById(R.id.cb_lose);
        mCheckBoxList.add(mCheckBox1);
        mCheckBoxList.add(mCheckBox2);
        mCheckBoxList.add(mCheckBox3);

        mCheckBox1.setOnClickListener(this);
        mCheckBox2.setOnClickListener(this);
        mCheckBox3.setOnClickListener(this);
        mllButton = findViewById(R.id.ll_button);
        TextView companyFilter = findViewById(R.id.tv_filter_company);
        companyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });
        // The company filter keeps its listener but is hidden, so the dialog is reached only if
        // something else makes the view visible.
        companyFilter.setVisibility(View.GONE);
        llSpace = findViewById(R.id.ll_space);
        llSpace.setOnClickListener(this);
    }

    public void initLineChart() {
        mLineChart = findViewById(R.id.linechart);
        mXAxis = mLineChart.getXAxis();          //X轴
        mLeftYAxis = mLineChart.getAxisLeft();   //左侧Y轴
        mRightYAxis = mLineChart.getAxisRight(); //右侧Y轴
        mLegend = mLineChart.getLegend();        //图例

        mLineData = new LineData();
        // mLineData is attached before initLine runs, so createLine's non-null branch adds each
        // set to this same object and the sets get indexes 0, 1 and 2 in call order.
        mLineChart.setData(mLineData);

        setChartBasicAttr(mLineChart);                                       //折线图基本属性
        setXYAxis(mLineChart, mXAxis, mLeftYAxis, mRightYAxis);              //设置XY轴各项数值
        initLine();                                                        //初始化折线
        createLegend(mLegend);  //设置图例
        setMarkerView(mLineChart);    //设置标记视图(MakerView)
    }

    /**
     * 设置折线图基本属性
     */

    void setChartBasicAttr(LineChart mLineChart) {
        mLineChart.setDrawGridBackground(false);
        mLineChart.setDrawBorders(false);
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(true);
        mLineChart.setTouchEnabled(true);
        // The X-direction animation runs for 1500 ms.
        mLineChart.animateX(1500);//X轴方向动画
        Description description = new Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);
    }

    /**
     * 设置折线图XY轴坐标
     */
    void setXYAxis(LineChart mLineChart, XAxis mXAxis, YAxis mLeftYAxis, YAxis mRightYAxis) {
        //X轴
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //最小间距
        mXAxis.setGranularity(1f);
        //轴线
        mXAxis.setDrawAxisLine(false);
        //网格线
        mXAxis.setDrawGridLines(false);
        //X轴文本颜色
        mXAxis.setTextColor(Color.parseColor("#898989"));
        // The formatter truncates the axis value to an index into the x list. Example: 2.0 maps to
        // the label at index 2; a negative or out-of-range index gives an empty label.
        mXAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index < 0) {
                    return "";
                }
                try {
                    return transAnalySisBean.getX_avis().get(index);
                } catch (IndexOutOfBoundsException e) {
                }
                return "";
            }

        });
        //最小显示值
        mLeftYAxis.setAxisMinimum(0f);
        // Only the left Y axis is drawn, starting at 0 with dashed grid lines of 10 on and 5 off.
        mRightYAxis.setEnabled(false);
        mLeftYAxis.setDrawAxisLine(false);
        mLeftYAxis.setDrawZeroLine(false);
        mLeftYAxis.enableGridDashedLine(10f, 5f, 0f);
    }

    /**
     * This is the shared styling for every series: circles, fill and value labels are off, so only
     * the 1-wide line shows. A null mode falls back to CUBIC_BEZIER, but every caller shown passes
     * HORIZONTAL_BEZIER.
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);
        lineDataSet.setDrawValues(false);
        if (null == mode) {
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);//设置曲线为圆滑的线
        } else {
            lineDataSet.setMode(mode);
        }
    }

    /**
     * 显示/隐藏折线
     *
     * @param index 折线索引
     */
    public void showLine(int index) {
        // The index must be 0 to 2 or the list lookup throws. The set's visibility is taken
        // straight from the checked state of its box.
        ILineDataSet set = mLineChart.getLineData().getDataSets().get(index);
        set.setVisible(mCheckBoxList.get(index).isChecked());
        mLineChart.invalidate();
    }

    /**
     * This appends points with x equal to their list position and styles the set. When the passed
     * LineData is null it creates one and attaches it to the chart; otherwise it adds the set to
     * the chart's current data.
     */
    private void createLine(List<Float> entriesReplace, List<Entry> entries, LineDataSet lineDataSet, int lineColor, LineData mLineData, LineChart mLineChart) {
        for (int i = 0; i < entriesReplace.size(); i++) {
            entries.add(new Entry(i, entriesReplace.get(i)));
        }
        initLineDataSet(lineDataSet, lineColor, LineDataSet.Mode.HORIZONTAL_BEZIER);//设置曲线为圆滑的线
        if (null == mLineData) {
            LineData lineData = new LineData();
            lineData.addDataSet(lineDataSet);
            mLineChart.setData(lineData);
        } else {
            mLineChart.getLineData().addDataSet(lineDataSet);
        }
        mLineChart.invalidate();
    }

    /**
     * This replaces the set at the given slot instead of adding one, so the slot must already
     * exist or List.set throws.
     */
    private void resteLine(List<Float> entriesReplace, List<Entry> entries, LineDataSet lineDataSet, int lineColor, LineData mLineData, LineChart mLineChart, int position) {
        for (int i = 0; i < entriesReplace.size(); i++) {
            entries.add(new Entry(i, entriesReplace.get(i)));
        }
        initLineDataSet(lineDataSet, lineColor, LineDataSet.Mode.HORIZONTAL_BEZIER);//设置曲线为圆滑的线
        mLineData.getDataSets().set(position, lineDataSet);
        mLineChart.invalidate();
    }


    /**
     * 初始化折线
     */
    void initLine() {
        createLine(mList1, mEntries1, mLineDataSet1, Color.RED, mLineData, mLineChart);
        createLine(mList2, mEntries2, mLineDataSet2, Color.BLUE, mLineData, mLineChart);
        createLine(mList3, mEntries3, mLineDataSet3, Color.GREEN, mLineData, mLineChart);
        //但是会显示所有折线  所以将所有折线隐藏，
        for (int i = 0; i < mLineData.getDataSetCount(); i++) {
            // Sets start out visible. All of them are hidden here, and then each is shown again
            // only if its box is checked.
            ILineDataSet set = mLineChart.getLineData().getDataSets().get(i);
            set.setVisible(false);
        }
        //按勾选状态显示折线
        showLine(LINE_NUMBER_1);
        showLine(LINE_NUMBER_2);
        showLine(LINE_NUMBER_3);
    }

    /**
     * 设置图例
     */
    private void createLegend(Legend mLegend) {
        mLegend.setForm(Legend.LegendForm.CIRCLE);
        mLegend.setTextSize(12f);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLegend.setDrawInside(false);
        // The legend is disabled, so the form, size and alignment settings above do not show while
        // it stays off.
        mLegend.setEnabled(false);
    }

    /**
     * 设置标记视图(MakerView)
     */
    public void setMarkerView(LineChart mChart) {
        // The marker is tied to this chart and appears on a highlighted entry, whose data object
        // is the DiscretaSubDataBean attached in onDataSetChanged.
        LineChartMarkView lineChartMarkView = new LineChartMarkView(getContext());
        lineChartMarkView.setChartView(mChart);
        mChart.setMarker(lineChartMarkView);
        mChart.invalidate();
    }

    /**
     * This adds a dashed vertical line on the X axis at x = index, with its label at the top left.
     * clearValues removes these lines on each update.
     */
    private void maxLine(float index, String limit) {
        //添加一条限制线
        LimitLine ll = new LimitLine(index, limit);
        ll.setLineWidth(0.2f);
        ll.setTextSize(10f);
        ll.setTextColor(Color.parseColor("#898989"));
        ll.enableDashedLine(10f, 5f, 0f);//虚线
        ll.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll.setLineColor(Color.parseColor("#A1A1A1"));
        mXAxis.addLimitLine(ll);
        ll.setEnabled(true);
    }

    /**
     * 折线图添加一个数据及折线随之更新（X轴自增长）
     * 动画及刷新
     *
     * @param mLineData
     * @param mLineChart
     * @param value      添加的数值
     * @param foreach    折线的对应的标识
     */
    public void addEntry(LineData mLineData, LineChart mLineChart, float value, int foreach, Object obj) {
        //该折线已有的点数作为新点的X值
        int x = mLineData.getDataSetByIndex(foreach).getEntryCount();
        // The set's current entry count becomes the new x. Example: a set holding 4 points gets
        // the new point at x = 4.
        Entry data = new Entry(x, value, obj);
        //将数据添加进折线" 默认每添加一个都是新x 点 "
        mLineData.addEntry(data, foreach);
        // LineData recomputes its min and max before the chart recalculates its axes, so the view
        // range grows to include the new point.
        mLineData.notifyDataChanged();
        //画数组图标点图也要刷新
        mLineChart.notifyDataSetChanged();
        mLineChart.invalidate();
    }

    /**
     * @param position 线条索引
     * @param subData  替换的数据
     */
    public void resetLine(int position, List<DiscretaModelBean.ChgListBean.ListBean.DiscreteBaseBean> subData, String name, int color) {

        // Nothing happens when the slot does not exist. Otherwise a new named set is built from
        // the discrete strings at x = 0, 1, 2 and so on, and it replaces the old set in that slot.
        LineData lineData = mLineData;
        if (lineData.getDataSets().size() <= position) {
            return;
        }
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < subData.size(); i++) {
            Float value = Float.parseFloat(subData.get(i).getDiscrete());
            entries.add(new Entry(i, value));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, name);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.HORIZONTAL_BEZIER);//设置曲线为圆滑的线
        lineData.getDataSets().set(position, lineDataSet);
        mLineChart.invalidate();
    }

    /**
     * These helpers fix the series index, so the win, draw and lose points always go to sets 0, 1
     * and 2.
     */
    public void addLine1Data(float value, Object obj) {
        addEntry(mLineData, mLineChart, value, LINE_NUMBER_1, obj);
    }

    public void addLine2Data(float value, Object obj) {
        addEntry(mLineData, mLineChart, value, LINE_NUMBER_2, obj);
    }

    public void addLine3Data(float value, Object obj) {
        addEntry(mLineData, mLineChart, value, LINE_NUMBER_3, obj);
    }

    @Override
    public void onClick(View v) {
        // Each branch clears the highlight first, so the marker does not stay on a line that has
        // just been hidden. The matching series is then shown or hidden to match its box.
        switch (v.getId()) {
            case R.id.cb_win:
                mLineChart.highlightValue(null);
                showLine(LINE_NUMBER_1);
                break;
            case R.id.cb_draw:
                mLineChart.highlightValue(null);
                showLine(LINE_NUMBER_2);
                break;
            case R.id.cb_lose:
                mLineChart.highlightValue(null);
                showLine(LINE_NUMBER_3);
                break;
            case R.id.ll_space:
                mLineChart.highlightValue(null);
                break;
        }
    }

    /**
     * The dialog is created on first use and reused afterwards. Its selection callback does
     * nothing.
     */
    private DiscreateCompanySelectDialog discreateCompanySelectDialog;

    public void showFilterDialog() {
        if (null == discreateCompanySelectDialog) {
            discreateCompanySelectDialog = new DiscreateCompanySelectDialog(getContext());
            discreateCompanySelectDialog.setSelectCompanyListener(new DiscreateCompanySelectDialog.OnSelectCompanyListener() {
                @Override
                public void setOnSelectClick(List company) {

                }

            });
        }
        discreateCompanySelectDialog.show();
    }

    /**
     * This copies win, draw and lose into the home, draw and away fields of the marker bean:
     * firstOdds go to the first averages, odds to the averages, support to the first discrete
     * values and dev to the discrete values. A null input sets every one of these fields to "0".
     * The op time and the four row titles are set in both cases.
     */
    private DiscretaSubDataBean getSubData(TransAnalySisBean.BaseTransBean.AxisListBean.YAvisBean.YAvisBaseBean.SubDataBean data, String opt_time) {
        DiscretaSubDataBean subDataBean = new DiscretaSubDataBean();
        subDataBean.setOpTime(opt_time);
        if (data == null) {
            subDataBean.setHomeWinAvg("0");
            subDataBean.setDrawAvg("0");
            subDataBean.setAwayWinAvg("0");
            subDataBean.setHomeWinDiscrete("0");
            subDataBean.setDrawDiscrete("0");
            subDataBean.setAwayWinDiscrete("0");
            subDataBean.setFirstAvgHomeWin("0");
            subDataBean.setFirstAvgDraw("0");
            subDataBean.setFirstAvgAwayWin("0");
            subDataBean.setFirstHomeWinDiscrete("0");
            subDataBean.setFirstDrawDiscrete("0");
            subDataBean.setFirstAwayWinDiscrete("0");

        } else {
            subDataBean.setFirstAvgHomeWin(data.getWin().getFirstOdds());
            subDataBean.setFirstAvgDraw(data.getDraw().getFirstOdds());
            subDataBean.setFirstAvgAwayWin(data.getLose().getFirstOdds());
            subDataBean.setHomeWinAvg(data.getWin().getOdds());
            subDataBean.setDrawAvg(data.getDraw().getOdds());
            subDataBean.setAwayWinAvg(data.getLose().getOdds());
            subDataBean.setFirstHomeWinDiscrete(data.getWin().getSupport());
            subDataBean.setFirstDrawDiscrete(data.getDraw().getSupport());
            subDataBean.setFirstAwayWinDiscrete(data.getLose().getSupport());
            subDataBean.setHomeWinDiscrete(data.getWin().getDev());
            subDataBean.setDrawDiscrete(data.getDraw().getDev());
            subDataBean.setAwayWinDiscrete(data.getLose().getDev());
        }
        subDataBean.setLeftitle_1("初始");
        subDataBean.setLeftTitle_2("即时");
        subDataBean.setLeftTitle_3("热度");
        subDataBean.setLeftTitle_4("误差");
        return subDataBean;
    }

}
