/*
 * Draws a two-slice pie chart from fixed entries made in createData, with labels and colors set
 * once in initData, and hides the row with id ll_banke_choose.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.entity.PieEntry;
import cn.belrotec.score.widget.PieChartView;

import java.util.ArrayList;
import java.util.Arrays;

public class BFBigBallPage extends RBasePage {

    private ArrayList<String> angleNameList;

    private ArrayList<Integer> corlorList;

    public BFBigBallPage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    protected void initData() {
        // Null checks keep any lists already built if initData runs again.
        if (angleNameList == null) {
            angleNameList = new ArrayList<>(Arrays.asList("大", "小"));
        }
        if (corlorList == null) {
            corlorList = new ArrayList<>(Arrays.asList(Color.parseColor("#F34B4A"),
                    Color.parseColor("#007AFF")));
        }
    }

    @Override
    protected void registerMessageReceiver() {
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_jylfx_bftzfx);
    }

    @Override
    protected void unRegisterMessageReceiver() {
    }

    @Override
    protected void renderView() {
        // The chart is only a local here, so nothing else in this class can update it after
        // renderView.
        PieChartView pieChartView = (PieChartView) findViewById(R.id.pcv_pieChart);
        pieChartView.setAngleNames(angleNameList);
        pieChartView.setColors(corlorList);
        pieChartView.setData(createData());
        pieChartView.setAngleDiffValue(-7.0f);
        View llBanke = findViewById(R.id.ll_banke_choose);
        // GONE removes the row from layout as well as hiding it.
        llBanke.setVisibility(View.GONE);
    }

    /**
     * Returns two fixed entries whose values, 78.6 and 21.4, add up to 100.
     */
    private ArrayList<PieEntry> createData() {
        ArrayList<PieEntry> dataList = new ArrayList<>();
        PieEntry pieEntry1 = new PieEntry(78.6f,"HK￥567万");
        PieEntry pieEntry2 = new PieEntry(21.4f,"HK￥42万");
        dataList.add(pieEntry1);
        dataList.add(pieEntry2);
        return dataList;
    }
}
