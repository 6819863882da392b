/*
 * Binds a sectioned list of LiveBattleSectionEntity rows. The constructor registers one header
 * layout and two item layouts, and convert fills only type-1 rows, using the
 * UserStickRecordBean.PlanBean each one wraps.
 */
package cn.belrotec.score.module.mine.model.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.mine.model.bean.UserStickRecordBean;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserStickRecordAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {
    public UserStickRecordAdapter() {
        super(R.layout.item_user_stick_record_bill_head);
        // Type-1 rows use the bill-item layout and are the only rows convert fills. Type-2 rows
        // get the rank-head layout, but no data is bound to them.
        addItemType(1, R.layout.item_user_stick_record_bill_item);
        addItemType(2, R.layout.item_user_stick_record_rank_head);
    }

    /**
     * Sets nothing, so header rows show only what the header layout itself holds.
     */
    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        switch (item.getItemType()) {
            case 1:
                // Every type-1 entity must carry a PlanBean as its object; any other object makes
                // this cast throw ClassCastException.
                UserStickRecordBean.PlanBean planBean = (UserStickRecordBean.PlanBean) item.getObject();
                helper.setText(R.id.tv_type, planBean.getType());
                helper.setText(R.id.tv_week, planBean.getWeek());
                helper.setText(R.id.tv_month, planBean.getMonth());
                break;
        }
    }
}
