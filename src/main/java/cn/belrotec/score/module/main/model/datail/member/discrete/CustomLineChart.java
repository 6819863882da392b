/*
 * A LineChart subclass from MPAndroidChart whose constructors and calcMinMax all defer to the
 * parent, so it draws and sizes its axes just as LineChart does.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

public class CustomLineChart extends LineChart {

    public CustomLineChart(Context context) {
        super(context);
    }

    public CustomLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Runs the parent's min/max calculation with nothing added.
     */
    @Override
    protected void calcMinMax() {
        super.calcMinMax();
    }
}
