/*
 * Draws a two-slice pie chart from fixed entries made in createData, with the two labels and
 * colors set once in initData. Compared with BFBigBallPage it uses other color values and does not
 * touch the ll_banke_choose row.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction;

import android.content.Context;
import android.graphics.Color;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.entity.PieEntry;
import cn.belrotec.score.widget.PieChartView;

import java.util.ArrayList;
import java.util.Arrays;

public class BFBigLetPage extends RBasePage {

    private ArrayList<String> angleNameList;

    private ArrayList<Integer> corlorList;

    public BFBigLetPage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    protected void initData() {
        // Null checks leave existing lists in place if initData runs again.
        if (angleNameList == null) {
            angleNameList = new ArrayList<>(Arrays.asList("大", "小"));
        }
        if (corlorList == null) {
            corlorList = new ArrayList<>(Arrays.asList(Color.parseColor("#F7553C"),
                    Color.parseColor("#3185F2")));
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
        // The chart reference stays local, so only renderView configures it.
        PieChartView pieChartView = (PieChartView) findViewById(R.id.pcv_pieChart);
        pieChartView.setAngleNames(angleNameList);
        pieChartView.setColors(corlorList);
        pieChartView.setData(createData());
        pieChartView.setAngleDiffValue(-7.0f);
    }

    /**
     * Returns two fixed entries; their values 64.2 and 35.8 add up to 100.
     */
    private ArrayList<PieEntry> createData() {
        ArrayList<PieEntry> dataList = new ArrayList<>();
        PieEntry pieEntry1 = new PieEntry(64.2f,"HK￥18万");
        PieEntry pieEntry2 = new PieEntry(35.8f,"HK￥10万");
        dataList.add(pieEntry1);
        dataList.add(pieEntry2);
        return dataList;
    }
}
