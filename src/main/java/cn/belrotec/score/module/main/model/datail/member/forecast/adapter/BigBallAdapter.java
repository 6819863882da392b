/*
 * Renders over/under forecast rows from section entities whose object is a BigBallBean, using one
 * of two item layouts chosen by item type. Both types show the agency name and the forecast
 * detail. Only type 1 also fills a horizontal bar chart from the bean's graph data, using the
 * colour list and label array held as fields.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.adapter;

import android.graphics.Color;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.BigBallBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.widget.HorizontalBarChartView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BigBallAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public BigBallAdapter() {
        // Passes 0 as the header layout id; rows are drawn only through the two item types
        // registered next.
        super(0);
        addItemType(1, R.layout.live_zq_hy_jgyc_dxq_one_item);
        addItemType(2, R.layout.live_zq_hy_jgyc_dxq_two_item);
    }


    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {


    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity entity) {
        // The entity's object must be a BigBallBean, or this cast throws ClassCastException.
        BigBallBean item = (BigBallBean) entity.getObject();
        helper.setText(R.id.tv_agencyname, item.getAgencyName());
        helper.setText(R.id.tv_forecasdetail, item.getForecasDetail());
        if (entity.getItemType() == 1) {
            HorizontalBarChartView chart_bar = helper.getView(R.id.hb_chart);
            // Bars are added in the order R3, R2, R1 at x 0, 1 and 2, so each bar lines up with
            // the label and colour at the same index. Type-1 rows need non-null graph data, and
            // each value must be a numeric string, because this parseFloat has no fallback.
            List<BarEntry> barEntries = new ArrayList<>();
            barEntries.add(new BarEntry(0, Float.parseFloat(item.getGraphData().getR3())));
            barEntries.add(new BarEntry(1, Float.parseFloat(item.getGraphData().getR2())));
            barEntries.add(new BarEntry(2, Float.parseFloat(item.getGraphData().getR1())));
            chart_bar.setBarDataSet(colos, getContext().getResources().getColor(R.color.common_text_color1), barEntries.size(), barEntries, arrayList);
        }
    }

    private List<Integer> colos = Arrays.asList(
            Color.parseColor("#FEE4C0"),
            Color.parseColor("#FEC981"),
            Color.parseColor("#FDAC3F"));

    /**
     * Labels run from the 3.5 line down to the 1.5 line, matching R3, R2 and R1 in the bar order
     * above.
     */
    private String[] arrayList = new String[]{"大3.5", "大2.5", "大1.5"};
}
