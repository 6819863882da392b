/*
 * Draws three discrete-value series (home win, draw and away win) on one MPAndroidChart line
 * chart, with a check box for each series to show or hide it and dashed vertical lines at chosen x
 * positions. initData must run before renderView, because initView fills the check box list that
 * initData creates. renderView wires the views and builds the chart with three empty data sets at
 * the fixed indices 0 to 2. Each onDataSetChanged parses the page parameter as JSON, empties the
 * three sets and appends one point per bean, using x equal to its position. It then adds the limit
 * lines. The x-axis formatter reads its labels from the last parsed model, so points and labels
 * share one index space.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.member.bean.DiscretaModelBean;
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
 * desc:  离散型
 */
public class TrendDiscretePage extends RBasePage implements View.OnClickListener {

    /**
     * Each index selects both a data set in mLineData and a box in mCheckBoxList. This relies on
     * initLine adding the sets in this order and on initView adding the boxes in the order win,
     * draw, lose.
     */
    public static final int LINE_NUMBER_1 = 0;//第一条折线，用下标表示
    public static final int LINE_NUMBER_2 = 1;//第二条折线，用下标表示
    public static final int LINE_NUMBER_3 = 2;//第三条折线，用下标表示

    LineChart mLineChart;
    XAxis mXAxis;                //X轴
    YAxis mLeftYAxis;           //左侧Y轴
    YAxis mRightYAxis;          //右侧Y轴
    Legend mLegend;              //图例
    LimitLine mLimitline;        //限制线
    /**
     * This single LineData stays attached to the chart. clearValues replaces its data sets at
     * indices 0 to 2 in place rather than swapping in another object.
     */
    LineData mLineData;//折线数据
    LineDataSet mLineDataSet1;
    LineDataSet mLineDataSet2;
    LineDataSet mLineDataSet3;
    List<Entry> mEntries1;
    List<Entry> mEntries2;
    List<Entry> mEntries3;
    List<Float> mList1;
    List<Float> mList2;
    List<Float> mList3;
    /**
     * Holds the three boxes in line-index order, so showLine can use one index for both the box
     * and the data set.
     */
    List<CheckBox> mCheckBoxList;
    CheckBox mCheckBox1;
    CheckBox mCheckBox2;
    CheckBox mCheckBox3;
    LinearLayout mllButton; //无数据时隐藏
    LinearLayout llSpace;

    /**
     * Created on first use in showFilterDialog and kept for later calls.
     */
    private DiscreateCompanySelectDialog discreateCompanySelectDialog;
    /**
     * Besides feeding the lines, this model supplies the x-axis labels that the formatter looks up
     * on every redraw.
     */
    DiscretaModelBean discretaModelBean;

    public TrendDiscretePage(Context context, Object parame) {
        super(context, parame);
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
        // initLine adds these sets to the chart. clearValues later replaces them with new sets
        // over the same entry lists.
        mLineDataSet1 = new LineDataSet(mEntries1, "折线1");
        mLineDataSet2 = new LineDataSet(mEntries2, "折线2");
        mLineDataSet3 = new LineDataSet(mEntries3, "折线3");
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_lsfx_qsdx);
    }


    @Override
    protected void renderView() {

        // initView must come first, because initLineChart ends in showLine, which reads the boxes
        // that initView puts into mCheckBoxList.
        initView();
        initLineChart();


    }


    @Override
    protected void onDataSetChanged() {
        // With no parameter, the chart keeps whatever it last showed.
        if (getObjectParame() == null) {
            return;
        }
        // The parameter must be a JSON string, since it is cast to String before parsing.
        discretaModelBean = GsonUtils.fromJson((String) getObjectParame(), DiscretaModelBean.class);

        // When the list is missing, the chart is cleared, which also detaches mLineData, and the
        // check box row is hidden.
        if (discretaModelBean.getChgList().getList() == null) {
            mLineChart.clear();
            mLineChart.setNoDataText("暂无数据");
            mllButton.setVisibility(View.GONE);
            return;
        }
        mllButton.setVisibility(View.VISIBLE);
        // A previous update without a list detached the data, so attach it again.
        if (mLineChart.getLineData() == null) {
            mLineChart.setData(mLineData);
        }
        // Empties all three series first, so repeated updates replace the points instead of adding
        // to them.
        clearValues();
        // Each bean becomes one point. Float.parseFloat throws NumberFormatException on
        // non-numeric discrete text, which stops the update partway through.
        for (int i = 0; i < discretaModelBean.getChgList().getList().getHomeWinDiscrete().size(); i++) {
            DiscretaModelBean.ChgListBean.ListBean.DiscreteBaseBean bean = discretaModelBean.getChgList().getList().getHomeWinDiscrete().get(i);
            addLine1Data(Float.parseFloat(bean.getDiscrete()), bean.getSubData());
        }
        for (int i = 0; i < discretaModelBean.getChgList().getList().getDrawDiscrete().size(); i++) {
            DiscretaModelBean.ChgListBean.ListBean.DiscreteBaseBean bean = discretaModelBean.getChgList().getList().getDrawDiscrete().get(i);
            addLine2Data(Float.parseFloat(bean.getDiscrete()), bean.getSubData());
        }
        for (int i = 0; i < discretaModelBean.getChgList().getList().getAwayWinDiscrete().size(); i++) {
            DiscretaModelBean.ChgListBean.ListBean.DiscreteBaseBean bean = discretaModelBean.getChgList().getList().getAwayWinDiscrete().get(i);
            addLine3Data(Float.parseFloat(bean.getDiscrete()), bean.getSubData());
        }
        // A label containing 12h or 开赛 gets a vertical dashed line at its index, and empty labels
        // are skipped. For example, labels [24h, 12h, 开赛] give lines at x=1 and x=2.
        for (int i = 0; i < discretaModelBean.getChgList().getXAxis().size(); i++) {
            String positionS = discretaModelBean.getChgList().getXAxis().get(i);
            if (!positionS.isEmpty()) {
                if (positionS.contains("12h") || positionS.contains("开赛")) {
                    maxLine(i, positionS);
                }
            }
        }
    }


    /**
     * 重置折线
     */
    private void clearValues() {
        // Rebuilds each line as an empty, restyled set at its fixed index and applies the check
        // box visibility to the new sets. It also removes the old limit lines and clears any
        // highlight. Because the value lists are empty here, resteLine adds no points.
        mList1.clear();
        mList2.clear();
        mList3.clear();
        mEntries1.clear();
        mEntries2.clear();
        mEntries3.clear();
        // New sets are needed because visibility and style were set on the old ones. The new sets
        // reuse the entry lists that were just emptied.
        mLineDataSet1 = new LineDataSet(mEntries1, "折线1");
        mLineDataSet2 = new LineDataSet(mEntries2, "折线2");
        mLineDataSet3 = new LineDataSet(mEntries3, "折线3");
        resteLine(mList1, mEntries1, mLineDataSet1, Color.RED, mLineData, mLineChart, LINE_NUMBER_1);//第一条折线
        resteLine(mList2, mEntries2, mLineDataSet2, Color.BLUE, mLineData, mLineChart, LINE_NUMBER_2);//第二条折线
        resteLine(mList3, mEntries3, mLineDataSet3, Color.GREEN, mLineData, mLineChart, LINE_NUMBER_3);//第三条折线
        showLine(LINE_NUMBER_1);
        showLine(LINE_NUMBER_2);
        showLine(LINE_NUMBER_3);
        mXAxis.removeAllLimitLines();//清空限制线
        mLineChart.highlightValue(null);
    }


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
        // The company filter is wired only outside MemberExamplesActivity; inside it, this text
        // view gets no click handler.
        if (!(getContext() instanceof MemberExamplesActivity)) {
            TextView mTvFilterCompany = findViewById(R.id.tv_filter_company);
            mTvFilterCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFilterDialog();
                }
            });
        }
        llSpace = findViewById(R.id.ll_space);
        // Tapping the blank area clears the highlight; see onClick.
        llSpace.setOnClickListener(this);
    }


    public void initLineChart() {
        mLineChart = findViewById(R.id.linechart);
        mXAxis = mLineChart.getXAxis();
        mLeftYAxis = mLineChart.getAxisLeft();
        mRightYAxis = mLineChart.getAxisRight();
        mLegend = mLineChart.getLegend();
        // mLineData is attached before initLine runs, so createLine takes its branch that adds the
        // sets to the chart's existing data.
        mLineData = new LineData();

        mLineChart.setData(mLineData);//初始化折线数据
        setChartBasicAttr(mLineChart);//图表基本属性
        setXYAxis(mLineChart, mXAxis, mLeftYAxis, mRightYAxis);//x轴y轴基本属性
        // Adds the sets in the order red, blue, green, which gives them the indices LINE_NUMBER_1
        // to LINE_NUMBER_3.
        initLine();   //初始化三条数据线

        createLegend(mLegend);//设置图例
        setMarkerView(mLineChart);//设置标记图

    }


    /**
     * 图表基本属性
     */
    void setChartBasicAttr(LineChart lineChart) {
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setTouchEnabled(true);
        lineChart.animateX(1500); //设置图表动画效果
        Description description = new Description();//设置图表描述信息
        description.setEnabled(false);
        lineChart.setDescription(description);
    }

    /**
     * X轴Y轴样式
     */
    void setXYAxis(LineChart lineChart, XAxis xAxis, YAxis leftYAxis, YAxis rightYAxis) {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴显示位置，在底部显示
        // A granularity of 1 keeps labels on whole positions, matching the integer x values given
        // to points.
        xAxis.setGranularity(1f);//设置x轴间距为1
        xAxis.setDrawAxisLine(false);//隐藏X轴
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.parseColor("#898989"));//X轴刻度颜色
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float x is truncated to an index into the model's x-axis labels. For
                // example, 2.0 shows label 2, while a negative or past-the-end position shows an
                // empty label.
                int default_pos = (int) value;
                if (default_pos < 0)
                    return "";

                try {
                    return discretaModelBean.getChgList().getXAxis().get(default_pos);
                } catch (IndexOutOfBoundsException e) {

                }
                return "";
            }
        });
        // The Y axis starts at 0 whatever the data.
        leftYAxis.setAxisMinimum(0f);//设置Y轴最小值
        rightYAxis.setEnabled(false);//隐藏右侧y轴
        leftYAxis.setDrawAxisLine(false);//隐藏Y轴
        leftYAxis.setDrawZeroLine(false);
        leftYAxis.enableGridDashedLine(10f, 5f, 0);
    }


    /**
     * 设置折线样式
     **/
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setDrawCircles(false);//不显示圆点
        lineDataSet.setDrawFilled(false);//不显示填充色
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);
        lineDataSet.setDrawValues(false);//不在折线上显示数值
        // A null mode falls back to cubic Bezier; every caller here passes HORIZONTAL_BEZIER.
        if (mode == null) {
            //设置曲线展示为圆滑曲线（如果不设置则默认折线）
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }

    }

    /**
     * 显示或隐藏折线
     **/
    public void showLine(int lineNumber) {
        // Both the chart's data sets and mCheckBoxList must hold at least lineNumber+1 items,
        // because lineNumber indexes both.
        ILineDataSet currentLine = mLineChart.getLineData().getDataSets().get(lineNumber);

        currentLine.setVisible(mCheckBoxList.get(lineNumber).isChecked());

        mLineChart.invalidate();

    }

    /**
     * 初始化折线数据并设置样式
     *
     * @param list        折线数值集合
     * @param entries     点集合
     * @param lineDataSet 折线
     * @param color       折线颜色
     */
    private void createLine(List<Float> list, List<Entry> entries, LineDataSet lineDataSet, int color, LineData lineData, LineChart lineChart) {
        // x is the list position, so values [0.5, 0.7] become the points (0, 0.5) and (1, 0.7).
        for (int i = 0; i < list.size(); i++) {
            entries.add(new Entry(i, list.get(i)));
        }
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.HORIZONTAL_BEZIER);//初始化并设置折线样式
        // With null data, a new LineData is built and set on the chart. Otherwise the set is added
        // to the chart's current data rather than to the lineData argument.
        if (lineData == null) {
            lineData = new LineData();
            lineData.addDataSet(lineDataSet);
            lineChart.setData(lineData);
        } else {
            lineChart.getLineData().addDataSet(lineDataSet);
        }
        lineChart.invalidate();//刷新

    }

    private void resteLine(List<Float> list, List<Entry> entries, LineDataSet lineDataSet, int color, LineData lineData, LineChart lineChart, int lineNumber) {
        for (int i = 0; i < list.size(); i++) {
            entries.add(new Entry(i, list.get(i)));
        }
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.HORIZONTAL_BEZIER);//初始化并设置折线样式
        // Replaces the set at lineNumber and keeps the other indices. List.set throws if that
        // index doesn't exist, so createLine must have added the set first.
        lineData.getDataSets().set(lineNumber, lineDataSet);
        lineChart.invalidate();//刷新
    }

    /**
     * 初始化数据，往图表里面批量加载数据点
     */
    void initLine() {
        createLine(mList1, mEntries1, mLineDataSet1, Color.RED, mLineData, mLineChart);
        createLine(mList2, mEntries2, mLineDataSet2, Color.BLUE, mLineData, mLineChart);
        createLine(mList3, mEntries3, mLineDataSet3, Color.GREEN, mLineData, mLineChart);
        // Every set starts hidden, and then each is shown only if its box is checked.
        for (int i = 0; i < mLineData.getDataSetCount(); i++) {
            ILineDataSet currentLine = mLineChart.getLineData().getDataSets().get(i);
            currentLine.setVisible(false);
        }
        showLine(LINE_NUMBER_1);
        showLine(LINE_NUMBER_2);
        showLine(LINE_NUMBER_3);
    }

    /**
     * 设置图例样式
     */
    private void createLegend(Legend legend) {
        legend.setForm(Legend.LegendForm.CIRCLE);// 显示位置样式为圆形
        legend.setTextSize(12f);// 字体大小
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);// 位置 底部
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);// 位置居左
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);// 横向显示
        legend.setDrawInside(false);// 不绘制在图表内
        legend.setEnabled(false);//不使用
    }

    /**
     * 设置标记图
     *
     * @param chart
     */
    public void setMarkerView(LineChart chart) {

        // MPAndroidChart draws the marker for the highlighted point, so each highlightValue(null)
        // call in this page removes it.
        LineChartMarkView markerView = new LineChartMarkView(getContext());
        markerView.setChartView(chart);
        chart.setMarker(markerView);

        chart.invalidate();

    }


    /**
     * 创建出限制线
     *
     * @param value 在 X轴中的位置
     * @param time  限制线名称
     */
    private void maxLine(float value, String time) {

        // value is the label's x index, and the label text is drawn at the top left of the line.
        LimitLine llXAxis = new LimitLine(value, time);
        llXAxis.setLineWidth(0.2f);
        llXAxis.setTextSize(10.f);
        llXAxis.setTextColor(Color.parseColor("#898989"));
        llXAxis.enableDashedLine(10f, 5f, 0f);
        llXAxis.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        llXAxis.setLineColor(Color.parseColor("#A1A1A1"));
        // The line is added to the x axis, so removeAllLimitLines in clearValues drops it on the
        // next update.
        mXAxis.addLimitLine(llXAxis);
        llXAxis.setEnabled(true);
    }

    /**
     * 添加数据到对应的折线
     *
     * @param lineData      对应的折线数据
     * @param lineChart     对应的图表
     * @param value         数据点的Y轴值
     * @param line_number   对应第几条折线， 用常量标记
     * @param data          数据点附带的数据
     */
    public void addEntry(LineData lineData, LineChart lineChart, float value, int line_number, Object data) {
        // The next x is the set's current entry count, so points get x = 0, 1, 2 in the order they
        // arrive. For example, a set holding 3 points puts the new one at x = 3. These x values
        // match the x-axis labels only if entries arrive in label order.
        ILineDataSet set = lineData.getDataSetByIndex(line_number);
        int cnt = set.getEntryCount();
        // The data argument is kept as the entry's payload.
        lineData.addEntry(new Entry(cnt, value, data), line_number);
        // Both notifications are needed: LineData recalculates its min and max, then the chart
        // recomputes its axes from them before redrawing.
        lineData.notifyDataChanged();
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();

    }


    /**
     * 重置折线内容
     *
     * @param lineNumber
     */
    public void resetLine(int lineNumber, List<DiscretaModelBean.ChgListBean.ListBean.DiscreteBaseBean> list, String name, int color) {//初始化原始的数据
        LineData lineData = mLineData;
        // An index with no existing set is ignored, not added.
        if (lineData.getDataSets().size() <= lineNumber) {
            return;
        }
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Float f = Float.parseFloat(list.get(i).getDiscrete());
            entries.add(new Entry(i, f));
        }
        // A new set built from the beans replaces the old one, with x equal to each bean's
        // position.
        LineDataSet mDataSetValue = new LineDataSet(entries, name);
        initLineDataSet(mDataSetValue, color, LineDataSet.Mode.HORIZONTAL_BEZIER);//设置折线样式
        lineData.getDataSets().set(lineNumber, mDataSetValue);
        mLineChart.invalidate();

    }

    public void addLine1Data(float value, Object data) {     //为一号折线添加一个数据点
        addEntry(mLineData, mLineChart, value, LINE_NUMBER_1, data);
    }

    public void addLine2Data(float value, Object data) {    //为二号折线添加一个数据点
        addEntry(mLineData, mLineChart, value, LINE_NUMBER_2, data);
    }

    public void addLine3Data(float value, Object data) {
        addEntry(mLineData, mLineChart, value, LINE_NUMBER_3, data);
    }


    @Override
    public void onClick(View v) {
        // A CheckBox has already toggled its checked state when onClick runs, so showLine applies
        // the new state. Every branch first clears any highlight.
        switch (v.getId()) {
            case R.id.ll_space:
                mLineChart.highlightValue(null);
                break;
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
        }
    }


    /**
     * 筛选公司弹窗
     */
    public void showFilterDialog() {
        // The dialog is built once and reused on later calls.
        if (discreateCompanySelectDialog == null) {
            discreateCompanySelectDialog = new DiscreateCompanySelectDialog(getContext());
            discreateCompanySelectDialog.setSelectCompanyListener(new DiscreateCompanySelectDialog.OnSelectCompanyListener() {
                @Override
                public void setOnSelectClick(List companyList) {
                }
            });
        }
        discreateCompanySelectDialog.show();
    }

}
