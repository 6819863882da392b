/*
 * Binds a RaceChartCountSpfBean to one streak row, taking its colors and three strings straight
 * from the bean with no conversion.
 */
package cn.belrotec.score.module.main.model.race.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.race.bean.RaceChartCountSpfBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RaceChartCountSpfAdapter extends BaseQuickAdapter<RaceChartCountSpfBean, BaseViewHolder> {

    public RaceChartCountSpfAdapter() {
        super(R.layout.item_race_chart_count_spf_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RaceChartCountSpfBean item) {

        // The bean must hold a color value, not a resource id, since it goes to
        // setBackgroundColor.
        helper.setBackgroundColor(R.id.ll_streak, item.getStreakBgColor());
        helper.setText(R.id.tv_streak_1, item.getStreakStr1());
        helper.setText(R.id.tv_streak_2, item.getStreakStr2());
        helper.setText(R.id.tv_streak_3, item.getStreakStr3());
        // Only the first streak text gets the bean's text color.
        helper.setTextColor(R.id.tv_streak_1, item.getStreakColor());


    }
}
