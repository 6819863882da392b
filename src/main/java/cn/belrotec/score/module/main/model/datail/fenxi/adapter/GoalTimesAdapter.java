/*
 * Binds the goal-time table. Each data row holds a GoalTimesBean.BaseBean with the scored and
 * conceded percentages of both teams around a time label. Percentages go through getColorType,
 * rows alternate backgrounds by position, and headers keep their layout as inflated.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.GoalTimesBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 进球时间
 */
public class GoalTimesAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    /**
     * The header layout goes to super, and the data layout is set separately through
     * setNormalLayout.
     */
    public GoalTimesAdapter(int normalResId, int sectionHeadResId) {
        super(sectionHeadResId);
        setNormalLayout(normalResId);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // Every non-header entity must carry a GoalTimesBean.BaseBean, or this cast throws.
        GoalTimesBean.BaseBean bean = (GoalTimesBean.BaseBean) item.getObject();
        getColorType(helper, R.id.tv_jq_h, bean.getHome_goal());
        getColorType(helper, R.id.tv_sq_h, bean.getHome_lost());
        helper.setText(R.id.tv_time, bean.getTime());
        getColorType(helper, R.id.tv_jq_g, bean.getAway_goal());
        getColorType(helper, R.id.tv_sq_g, bean.getAway_lost());

        // Unlike ContrastRecordAdapter, this position counts the section headers in the data, so
        // headers shift the stripe.
        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        if (pos % 2 == 1) {
            helper.setBackgroundResource(R.id.ll_line, R.color.bottom_main_tab_bg);
            helper.setBackgroundResource(R.id.tv_time, R.color.live_fx_sqzs_mid_singular_color);
        } else {
            helper.setBackgroundResource(R.id.ll_line, R.color.fragment_data_league_common_item_bg_color);
            helper.setBackgroundResource(R.id.tv_time, R.color.live_fx_sqzs_mid_plural_color);
        }
    }

    //显示百分比，超过20%时高亮
    private void getColorType(BaseViewHolder helper, int id, String num) {
        // Null or non-numeric text parses to 0. Only values above 20 are highlighted: 25 shows as
        // 25% highlighted, 20 shows as 20% plain, and 12.5 or empty text shows as 0%.
        int nums;
        try {
            nums = Integer.parseInt(num);
        } catch (NumberFormatException e) {
            nums = 0;
        }
        if (nums > 20) {
            helper.setText(id, nums + "%");
            helper.setTextColorRes(id, R.color.live_zq_team_win_text_color);
        } else {
            helper.setText(id, nums + "%");
            helper.setTextColorRes(id, R.color.common_text_color2);
        }
    }
}
