/*
 * Draws three colored lines (red, blue, green) on an MPAndroidChart line chart for one of three
 * data groups picked with a radio group, and lets three check boxes show or hide each line. The
 * chart is built once with three empty data sets in slots 0 to 2. onDataSetChanged parses the JSON
 * parameter into a SameOddsBean, draws the first group and adds dashed vertical markers. Switching
 * groups calls updateView, which swaps in fresh empty data sets and then appends one entry per
 * point, so the slot order and the check box order must stay aligned. X labels are read by index
 * from the bean's XAvis list.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.member.bean.DiscretaModelBean;
import cn.belrotec.score.module.main.model.datail.member.bean.SameOddsBean;
import cn.belrotec.score.module.main.model.datail.member.bean.SameOddsBean.SameAxisListBean.YAvisBean.SameAxisBean;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscretaSubDataBean;
import cn.belrotec.score.module.main.model.datail.member.discrete.LineChartMarkView;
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

public class RangePointPage extends RBasePage implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    //定义线的条数
    public static final int LINE_NUMBER_1 = 0;
    public static final int LINE_NUMBER_2 = 1;
    public static final int LINE_NUMBER_3 = 2;
    //线标题
    CheckBox mCheckBox1;
    CheckBox mCheckBox2;
    CheckBox mCheckBox3;
    /**
     * Filled in initView in slot order; showLine reads a box's checked state by the same index.
     */
    List<CheckBox> mCheckBoxList;
    //圆点集合
    List<Float> mList1;
    List<Float> mList2;
    List<Float> mList3;
    //每条线Entry集合
    List<Entry> mEntries1;
    List<Entry> mEntries2;
    List<Entry> mEntries3;
    //每条线LineDataSet
    LineDataSet mLineDataSet1;
    LineDataSet mLineDataSet2;
    LineDataSet mLineDataSet3;
    //lineData
    LineData mLineData;

    // 声明对象
    LineChart mLineChart;
    XAxis mXAxis;                //X轴
    YAxis mLeftYAxis;            //左侧Y轴
    YAxis mRightYAxis;            //右侧Y轴
    Legend mLegend;                //图例
    LimitLine mLimitline;        //限制线
    RadioGroup mRgSameOdds;
    RadioButton mRbTotal;
    RadioButton mRbFive;
    RadioButton mRbSame;
    LinearLayout mllButton;
    /**
     * Parsed in onDataSetChanged and read by updateView and by the X axis label formatter.
     */
    SameOddsBean discretaModelBean;//Jsonbean
    LinearLayout llSpace;

    public RangePointPage(Context context, Object object) {
        super(context, object);
    }

    @Override
    protected void initData() {
        mCheckBoxList = new ArrayList<>();

        mList1 = new ArrayList<>();
        mList2 = new ArrayList<>();
        mList3 = new ArrayList<>();

        mEntries1 = new ArrayList<>();    //Entry集合1
        mEntries2 = new ArrayList<>();
        mEntries3 = new ArrayList<>();

        // initLine adds these three data sets to the chart in slot order 0, 1, 2.
        mLineDataSet1 = new LineDataSet(mEntries1, "折线1");//折线1
        mLineDataSet2 = new LineDataSet(mEntries2, "折线2");
        mLineDataSet3 = new LineDataSet(mEntries3, "折线3");
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_tpzd_scmd);
    }

    @Override
    protected void renderView() {
        initView();
        initLineChart();
    }

    @Override
    protected void onDataSetChanged() {
        // Requires renderView to have run first, since mLineChart and mllButton are used below.
        // When YAvis is null the chart is cleared, the placeholder text shown and the group
        // buttons hidden. Otherwise mLineData is attached again, because a previous clear()
        // detaches the data from the chart.
        if (getObjectParame() != null) {
            discretaModelBean = GsonUtils.fromJson((String) getObjectParame(), SameOddsBean.class);
            if (discretaModelBean.getSameAxisList().getYAvis() == null) {
                mLineChart.clear();
                mLineChart.setNoDataText("暂无数据");
                mllButton.setVisibility(View.GONE);
                return;
            } else {
                mllButton.setVisibility(View.VISIBLE);
                mLineChart.setData(mLineData);
            }
            // The first load always draws the "total" group. Every limit line is cleared here,
            // so the markers below must be added after it.
            mXAxis.removeAllLimitLines();
            updateView(0);
            // Each X label containing "12h" or "开赛" gets a dashed limit line at its index; for
            // example a label "开赛" at position 4 puts a line at x = 4 with that label. Empty
            // labels are skipped.
            for (int i = 0; i < discretaModelBean.getSameAxisList().getXAvis().size(); i++) {
                String time = discretaModelBean.getSameAxisList().getXAvis().get(i);
                if (!time.isEmpty()) {
                    if (time.contains("12h") || time.contains("开赛")) {
                        maxLine(i, discretaModelBean.getSameAxisList().getXAvis().get(i));
                    }
                }
            }
        }
    }

    /**
     * Replaces the data sets in slots 0 to 2 with new empty ones built on the cleared entry lists,
     * reapplies each check box's visibility and drops any highlight. It needs initLine to have
     * created the three slots, since resteLine uses set(index) rather than add.
     */
    private void clearValues() {
        mList1.clear();
        mList2.clear();
        mList3.clear();

        mEntries1.clear();    //Entry集合1
        mEntries2.clear();
        mEntries3.clear();

        mLineDataSet1 = new LineDataSet(mEntries1, "折线1");//折线1
        mLineDataSet2 = new LineDataSet(mEntries2, "折线2");
        mLineDataSet3 = new LineDataSet(mEntries3, "折线3");

        resteLine(mList1, mEntries1, mLineDataSet1, Color.RED, mLineData, mLineChart, 0);
        resteLine(mList2, mEntries2, mLineDataSet2, Color.BLUE, mLineData, mLineChart, 1);
        resteLine(mList3, mEntries3, mLineDataSet3, Color.GREEN, mLineData, mLineChart, 2);
        showLine(LINE_NUMBER_1);
        showLine(LINE_NUMBER_2);
        showLine(LINE_NUMBER_3);
        mLineChart.highlightValue(null);
    }

    public void initView() {
        mCheckBox1 = findViewById(R.id.cb_win);
        mCheckBox2 = findViewById(R.id.cb_draw);
        mCheckBox3 = findViewById(R.id.cb_lose);
        // This add order fixes the index mapping used by showLine and the LINE_NUMBER constants.
        mCheckBoxList.add(mCheckBox1);
        mCheckBoxList.add(mCheckBox2);
        mCheckBoxList.add(mCheckBox3);
        mCheckBox1.setOnClickListener(this);
        mCheckBox2.setOnClickListener(this);
        mCheckBox3.setOnClickListener(this);

        mRgSameOdds = findViewById(R.id.rg_same_odds);
        mRbTotal = findViewById(R.id.rb_total);
        mRbFive = findViewById(R.id.rb_five);
        mRbSame = findViewById(R.id.rb_same);
        mRgSameOdds.setOnCheckedChangeListener(this);

        mllButton = findViewById(R.id.ll_button);

        boolean isExample = getContext() instanceof MemberExamplesActivity; //是否是智能范例

        llSpace = findViewById(R.id.ll_space);
        // Tapping the blank area only clears the chart highlight, as handled in onClick.
        llSpace.setOnClickListener(this);
    }

    /**
     * 初始化图表
     */
    public void initLineChart() {
        // mLineData is attached to the chart before initLine runs, so createLine sees a non-null
        // LineData and appends each set to it in turn.
        mLineChart = findViewById(R.id.linechart);
        mXAxis = mLineChart.getXAxis();            //X轴
        mLeftYAxis = mLineChart.getAxisLeft();    //Y轴左侧刻度线
        mRightYAxis = mLineChart.getAxisRight();//Y轴右侧刻度线
        mLegend = mLineChart.getLegend();        //图例
        mLineData = new LineData();                //折线的数据
        mLineChart.setData(mLineData);

        setChartBasicAttr(mLineChart);//设置Chart的基础属性

        setXYAxis(mLineChart, mXAxis, mLeftYAxis, mRightYAxis);  //设置X轴和Y轴属性

        initLine();           //展示折线
        createLegend(mLegend);  //设置图例样式

        setMarkerView(mLineChart); //设置MarkerView
    }

    /**
     * 设置Chart的基础属性
     */
    void setChartBasicAttr(LineChart lineChart) {
        lineChart.setDrawGridBackground(false);    //设置网格
        lineChart.setDrawBorders(false);        //是否在折线图上添加边框

        lineChart.setDragEnabled(true);        //是否可以拖拽
        lineChart.setScaleEnabled(true);    //是否可以缩放 x和y轴, 默认是true
        lineChart.setTouchEnabled(true); //设置是否可以触摸

        // Runs a 1500 ms animation along the X axis when the chart is set up.
        lineChart.animateX(1500);        //立即执行的动画,x轴

        Description description = new Description();    //设置右下角的描述
        description.setEnabled(false);
        lineChart.setDescription(description);
    }

    //设置X轴和Y轴
    void setXYAxis(LineChart lineChart, XAxis xAxis, YAxis lefyYAxis, YAxis rightYAxis) {
        //X轴的设置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //X轴的显示位置
        // Granularity 1 keeps one label per whole X step, matching entries placed at integer
        // positions.
        xAxis.setGranularity(1f);        //X轴刻度的粒度
        xAxis.setDrawAxisLine(false);    //绘制 X坐标轴线
        xAxis.setDrawGridLines(false);    //设置是否绘制网格线
        xAxis.setTextColor(Color.parseColor("#898989"));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // X values are entry positions, so the label is the XAvis element at the truncated
                // index; for example 2.6 gives index 2. Negative values and indices past the end
                // of the list give an empty label.
                int valueInt = (int) value;
                if (valueInt < 0) {
                    return "";
                }
                try {
                    String timeLine = discretaModelBean.getSameAxisList().getXAvis().get(valueInt);//根据X轴的值获取时间
                    return timeLine;
                } catch (IndexOutOfBoundsException e) {
                    return "";
                }
            }
        });

        //左侧Y轴的设置
        lefyYAxis.setAxisMinimum(0f);    //设置Y轴的最小值
        // The left axis starts at 0, so Y values are drawn from zero upward.
        rightYAxis.setEnabled(false);    //是否绘制右侧Y轴并显示边线

        lefyYAxis.setDrawAxisLine(false);    //绘制Y坐标轴线，是否显示y轴边线。
        lefyYAxis.setDrawZeroLine(false);    //是否绘制原点那条线 Y轴最底部线条
        lefyYAxis.enableGridDashedLine(10f, 5f, 0f);    //Y轴的网格显示虚线
    }

    /**
     * @param lineDataSet A LineDataSet is a dataSet which holds all information configured for a single series.
     * 一个数据系列是用于保存一个SERIES或一个折线信息的单例。
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setColor(color);                            //折线的颜色
        lineDataSet.setCircleColor(color);            //圆点的颜色
        lineDataSet.setDrawCircleHole(false);        //圆点是否渲染成空心圆
        lineDataSet.setLineWidth(1f);                            //折线的粗细
        lineDataSet.setCircleRadius(3f);                        //圆点的半径
        lineDataSet.setValueTextSize(10f);                    //文字大小
        lineDataSet.setDrawCircles(false);                    //是否绘制圆点
        lineDataSet.setDrawFilled(false);                    //是否填允区域
        lineDataSet.setFormLineWidth(1f);                   //表格标签的线宽
        lineDataSet.setFormSize(15.f);                        //表格标签的大小
        lineDataSet.setDrawValues(false);                    //在折线图上添加每个点的值
        // A null mode falls back to cubic Bezier; every caller in this class passes
        // HORIZONTAL_BEZIER. Circles and value text are off, so only the line itself is drawn.
        if (mode == null) {
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);    //折线的模式,默认为圆滑曲线
        } else {
            lineDataSet.setMode(mode);
        }
    }

    /**
     * 展示图表上的折线
     */
    public void showLine(int index) {
        //设置可见
        ILineDataSet iLineDataSet1 = mLineChart.getLineData().getDataSets().get(index);
        // Visibility follows the check box at the same index; the index must be 0 to 2 because the
        // box list has three elements.
        iLineDataSet1.setVisible(mCheckBoxList.get(index).isChecked());
        mLineChart.invalidate();
    }

    /**
     * 第一次展示时调用
     *
     * @param list
     * @param entries
     * @param lineDataSet
     */
    private void createLine(List<Float> list, List<Entry> entries, LineDataSet lineDataSet, int color, LineData lineData, LineChart lineChart) {
        // Builds entries with x set to the list position and y to the list value. It then either
        // wraps the set in a new LineData when none is given, or appends it to the chart's current
        // data, so the calling order decides the slot index.
        for (int i = 0; i < list.size(); i++) {
            Entry entry = new Entry(i, list.get(i));
            entries.add(entry);        //有了Y轴的值，还不能展示，直接添加进去
        }
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.HORIZONTAL_BEZIER);
        if (lineData == null) {
            LineData data = new LineData();
            data.addDataSet(lineDataSet);
            lineChart.setData(data);
        } else {
            lineChart.getLineData().addDataSet(lineDataSet);
        }
        lineChart.invalidate();//刷新视图
    }


    /**
     * Chart刷新
     *
     * @param list
     * @param entries
     * @param lineDataSet
     */

    private void resteLine(List<Float> list, List<Entry> entries, LineDataSet lineDataSet, int color, LineData lineData, LineChart lineChart, int index) {
        // Unlike createLine, this overwrites an existing slot with set(index), so the slot must
        // already exist.
        for (int i = 0; i < list.size(); i++) {
            Entry entry = new Entry(i, list.get(i));
            entries.add(entry);        //有了Y轴的值，还不能展示，直接添加进去
        }
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineData.getDataSets().set(index, lineDataSet);
        lineChart.invalidate();//刷新视图
    }

    /**
     * 初始化折线
     */
    void initLine() {
        // Called once at setup: the three sets are appended as slots 0, 1 and 2 (red, blue, green)
        // and all hidden. Each is then shown again only if its check box is checked.
        createLine(mList1, mEntries1, mLineDataSet1, Color.RED, mLineData, mLineChart);
        createLine(mList2, mEntries2, mLineDataSet2, Color.BLUE, mLineData, mLineChart);
        createLine(mList3, mEntries3, mLineDataSet3, Color.GREEN, mLineData, mLineChart);

        //设置可见
        for (int i = 0; i < mLineData.getDataSetCount(); i++) {
            ILineDataSet iLineDataSet = mLineChart.getLineData().getDataSets().get(i);
            iLineDataSet.setVisible(false);
        }
        showLine(LINE_NUMBER_1);
        showLine(LINE_NUMBER_2);
        showLine(LINE_NUMBER_3);
    }

    private void createLegend(Legend legend) {
        legend.setForm(Legend.LegendForm.CIRCLE);            //设置图例的形状
        legend.setTextSize(12f);                                //字体大小
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);    //设置对齐位置
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        legend.setDrawInside(false);                        //是否绘制在图表内部
        // The legend is configured but turned off, so it is not drawn.
        legend.setEnabled(false);                            //是否显示
    }


    /**
     * 设置MarkerView
     */
    public void setMarkerView(LineChart lineChart) {
        // The marker view is tied to this chart so it can place itself against it when a value is
        // highlighted.
        LineChartMarkView loveYouMakerView = new LineChartMarkView(getContext());
        loveYouMakerView.setChartView(lineChart);
        lineChart.setMarker(loveYouMakerView);
        lineChart.invalidate();
    }

    /**
     * x 实际坐标
     * labe 开赛 12h显示
     */
    private void maxLine(float x, String labe) {
        // Creates a vertical dashed grey line at X position x with labe drawn at its top left;
        // onDataSetChanged removes all such lines before adding new ones.
        LimitLine ll = new LimitLine(x, labe);
        ll.setLineWidth(0.2f);
        ll.setTextSize(10f);
        ll.setTextColor(Color.parseColor("#898989"));
        ll.enableDashedLine(10f, 5f, 0f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll.setLineColor(Color.parseColor("#A1A1A1"));
        mXAxis.addLimitLine(ll);
        ll.setEnabled(true);
    }

    /**
     * 动态添加一个子集数据
     *
     * @param lineData
     * @param mLineChart
     * @param num        num 代表折线
     */
    public void addEntry(LineData lineData, LineChart mLineChart, float num, int dataSetIndex, Object object) {
        // The new point's x is the set's entry count before the add, so successive calls place
        // points at 0, 1, 2 and so on; for example a set with 3 entries gets its next point at x =
        // 3. The object is stored as the entry's data, and both the data and the chart are
        // notified so axis ranges are recomputed before the redraw.
        ILineDataSet set = lineData.getDataSetByIndex(dataSetIndex);
        int xVal = set.getEntryCount();
        Entry entry = new Entry(xVal, num, object);
        lineData.addEntry(entry, dataSetIndex);
        //通知数据已经改变
        lineData.notifyDataChanged();
        mLineChart.notifyDataSetChanged();
        mLineChart.invalidate();
    }

    /**
     * @param dataSetIndex
     * @param list
     * @param label
     */
    public void resetLine(int dataSetIndex, List<DiscretaModelBean.ChgListBean.ListBean.DiscreteBaseBean> list, String label, int color) {
        // Does nothing when dataSetIndex has no slot yet. Each element's discrete string is parsed
        // with Float.parseFloat, which throws on non-numeric text, and becomes the y value at its
        // list position. The new set then replaces the slot with the given label and color.
        LineData lineData = mLineData;
        if (lineData.getDataSets().size() <= dataSetIndex) {
            return;
        }
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Float num = Float.parseFloat(list.get(i).getDiscrete());
            Entry entry = new Entry(i, num);
            entries.add(entry);        //有了Y轴的值，还不能展示，直接添加进去
        }
        LineDataSet lineDataSet = new LineDataSet(entries, label);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.HORIZONTAL_BEZIER);

        lineData.getDataSets().set(dataSetIndex, lineDataSet);
        mLineChart.invalidate();
    }

    public void addLine1Data(float num, Object object) {
        // Appends to slot 0, the red line paired with cb_win.
        addEntry(mLineData, mLineChart, num, LINE_NUMBER_1, object);
    }

    public void addLine2Data(float num, Object object) {
        addEntry(mLineData, mLineChart, num, LINE_NUMBER_2, object);
    }

    public void addLine3Data(float num, Object object) {
        addEntry(mLineData, mLineChart, num, LINE_NUMBER_3, object);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    public void onClick(View v) {
        // Each check box click first clears the highlight and then applies that box's new state to
        // its own line only.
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
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Unknown ids fall back to group 1, the same as rb_five.
        int index = 1;
        if (checkedId == R.id.rb_total) {
            index = 0;
        } else if (checkedId == R.id.rb_five) {
            index = 1;
        } else if (checkedId == R.id.rb_same) {
            index = 2;
        }
        updateView(index);
    }

    /**
     * @param index
     */
    private void updateView(int index) {
        clearValues();
        SameAxisBean sameBean = null;
        switch (index) {
            case 0:
                sameBean = discretaModelBean.getSameAxisList().getYAvis().getTotal();
                break;
            case 1:
                sameBean = discretaModelBean.getSameAxisList().getYAvis().getFive();
                break;
            case 2:
                sameBean = discretaModelBean.getSameAxisList().getYAvis().getSame();
                break;
        }

        if (sameBean == null) {
            return;
        }

        for (int i = 0; i < sameBean.getWin().size(); i++) {
            SameAxisBean.AxisBaseBean baseBean = sameBean.getWin().get(i);
            addLine1Data(Float.parseFloat(baseBean.getPoint()), getSubData(baseBean.getSubData(), baseBean.getOpTime()));
        }
        for (int i = 0; i < sameBean.getDraw().size(); i++) {
            SameAxisBean.AxisBaseBean baseBean = sameBean.getDraw().get(i);
            addLine2Data(Float.parseFloat(baseBean.getPoint()), getSubData(baseBean.getSubData(), baseBean.getOpTime()));
        }
        for (int i = 0; i < sameBean.getLoss().size(); i++) {
            SameAxisBean.AxisBaseBean baseBean = sameBean.getLoss().get(i);
            addLine3Data(Float.parseFloat(baseBean.getPoint()), getSubData(baseBean.getSubData(), baseBean.getOpTime()));

        }

    }

    /**
     * With no subData, all twelve values are "0". Otherwise odds fill the first-average fields,
     * total the average fields, five the first-discrete fields and same the discrete fields, each
     * through getData. The row and column titles are set in both cases.
     */
    private DiscretaSubDataBean getSubData(SameSubDataBean sameSubDataBean, String opTime) {
        DiscretaSubDataBean subDataBean = new DiscretaSubDataBean();
        subDataBean.setOpTime(opTime);
        if (sameSubDataBean == null) {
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
            subDataBean.setFirstAvgHomeWin(getData(sameSubDataBean.getOdds().getHomeWin()));
            subDataBean.setFirstAvgDraw(getData(sameSubDataBean.getOdds().getDraw()));
            subDataBean.setFirstAvgAwayWin(getData(sameSubDataBean.getOdds().getAwayWin()));

            subDataBean.setHomeWinAvg(getData(sameSubDataBean.getTotal().getHomeWin()));
            subDataBean.setDrawAvg(getData(sameSubDataBean.getTotal().getDraw()));
            subDataBean.setAwayWinAvg(getData(sameSubDataBean.getTotal().getAwayWin()));

            subDataBean.setFirstHomeWinDiscrete(getData(sameSubDataBean.getFive().getHomeWin()));
            subDataBean.setFirstDrawDiscrete(getData(sameSubDataBean.getFive().getDraw()));
            subDataBean.setFirstAwayWinDiscrete(getData(sameSubDataBean.getFive().getAwayWin()));

            subDataBean.setHomeWinDiscrete(getData(sameSubDataBean.getSame().getHomeWin()));
            subDataBean.setDrawDiscrete(getData(sameSubDataBean.getSame().getDraw()));
            subDataBean.setAwayWinDiscrete(getData(sameSubDataBean.getSame().getAwayWin()));
        }

        subDataBean.setTopTitle_1("主胜(场)");
        subDataBean.setTopTitle_2("平局(场)");
        subDataBean.setTopTitle_3("客胜(场)");
        subDataBean.setLeftitle_1("初始");
        subDataBean.setLeftTitle_2("总计");
        subDataBean.setLeftTitle_3("五大");
        subDataBean.setLeftTitle_4("同赛");
        return subDataBean;
    }

    /**
     * Null and empty strings both become "0", since TextUtils.isEmpty covers both.
     */
    private String getData(String data) {
        return TextUtils.isEmpty(data) ? "0" : data;
    }
}
