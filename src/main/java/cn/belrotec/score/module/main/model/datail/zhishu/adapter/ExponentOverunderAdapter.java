/*
 * Fills the rows of a sectioned over/under list whose items are LiveBattleSectionEntity wrappers
 * around ExponentOverunderBean. Each row shows the company, the first up odds, line and down odds,
 * then the current three. Each current value is colored from the bean's difference code through
 * getColor. Section header rows are left as their layout draws them.
 */
package cn.belrotec.score.module.main.model.datail.zhishu.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.model.datail.zhishu.bean.ExponentOverunderBean;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExponentOverunderAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    /**
     * The section header layout is passed to the superclass, and the normal row layout is
     * registered with setNormalLayout.
     */
    public ExponentOverunderAdapter(int layoutId, int sectionHeadResId) {
        super(sectionHeadResId);
        setNormalLayout(layoutId);
    }

    /**
     * Header rows have no data bound, so they show only the sectionHeadResId layout.
     */
    @Override
    protected void convertHeader(BaseViewHolder baseViewHolder, LiveBattleSectionEntity lotteryKaiJiangEntity) {
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // Any non-header entity that does not wrap an ExponentOverunderBean makes this cast throw
        // ClassCastException.
        ExponentOverunderBean bean = (ExponentOverunderBean) item.getObject();
        helper.setText(R.id.tv_company, bean.getCompany_name());
        helper.setText(R.id.tv_fenxi_zq_yapei_first1, bean.getFirst_upodds());
        helper.setText(R.id.tv_fenxi_zq_yapei_first2, bean.getFirst_goal());
        helper.setText(R.id.tv_fenxi_zq_yapei_first3, bean.getFirst_downodds());
        helper.setText(R.id.tv_fenxi_zq_yapei_now1, bean.getUpodds());
        helper.setText(R.id.tv_fenxi_zq_yapei_now2, bean.getGoal());
        helper.setText(R.id.tv_fenxi_zq_yapei_now3, bean.getDownodds());
        // The bean's Home and Away difference getters compare the up and down odds, so they line
        // up with the first and third columns.
        helper.setTextColorRes(R.id.tv_fenxi_zq_yapei_now1, getColor(bean.getDifferenceHome()));
        helper.setTextColorRes(R.id.tv_fenxi_zq_yapei_now2, getColor(bean.getDifferenceGoal()));
        helper.setTextColorRes(R.id.tv_fenxi_zq_yapei_now3, getColor(bean.getDifferenceAway()));
        // The offset counts section header rows as well, and odd offsets get bottom_main_tab_bg.
        if ((helper.getLayoutPosition() - getHeaderLayoutCount()) % 2 == 1) {
            helper.setBackgroundResource(R.id.ll_parent, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.ll_parent, R.color.fragment_data_league_common_item_bg_color);
        }
    }

    /**
     * In the sample, goal 3.5 against first_goal 3 gives code 1 and the win color. Codes 2 and 0
     * share the default color.
     */
    private int getColor(int differenceType) {
        switch (differenceType) {
            case 1:
                return R.color.live_zq_team_win_text_color;
            case 3:
                return R.color.live_zq_team_lose_text_color;
            default:
                return R.color.common_text_color1;

        }
    }
}
