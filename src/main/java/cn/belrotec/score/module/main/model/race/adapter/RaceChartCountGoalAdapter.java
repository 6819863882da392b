/*
 * Renders one RaceChartGoalDataBean per row of the goal count table: a type label followed by up
 * to eight goal-count cells, filled in list order from the bean's goalNum.
 */
package cn.belrotec.score.module.main.model.race.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.race.bean.RaceChartGoalAllBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RaceChartCountGoalAdapter extends BaseQuickAdapter<RaceChartGoalAllBean.RaceChartGoalDataBean, BaseViewHolder> {

    public RaceChartCountGoalAdapter() {
        super(R.layout.item_race_chart_count_goal_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RaceChartGoalAllBean.RaceChartGoalDataBean item) {


        helper.setText(R.id.tv_type_str, item.getTypeStr());

        // All eight cells are cleared first because holders are reused; without this, a short list
        // would show values left from the previous row.
        for (int id : new int[]{R.id.tv_goal_1, R.id.tv_goal_2, R.id.tv_goal_3, R.id.tv_goal_4,
                R.id.tv_goal_5, R.id.tv_goal_6, R.id.tv_goal_7, R.id.tv_goal_8}) {
            helper.setText(id, "");
        }
        try {
            // The cells fill in order until get throws: a five-entry list fills tv_goal_1 to
            // tv_goal_5, and entries past the eighth are never read.
            helper.setText(R.id.tv_goal_1, item.getGoalNum().get(0));
            helper.setText(R.id.tv_goal_2, item.getGoalNum().get(1));
            helper.setText(R.id.tv_goal_3, item.getGoalNum().get(2));
            helper.setText(R.id.tv_goal_4, item.getGoalNum().get(3));
            helper.setText(R.id.tv_goal_5, item.getGoalNum().get(4));
            helper.setText(R.id.tv_goal_6, item.getGoalNum().get(5));
            helper.setText(R.id.tv_goal_7, item.getGoalNum().get(6));
            helper.setText(R.id.tv_goal_8, item.getGoalNum().get(7));
        } catch (IndexOutOfBoundsException e) {
            // fewer than eight values: the remaining fields stay empty
        }
    }
}
