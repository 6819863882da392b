/*
 * Shows each withdrawal record in the coin detail row layout, reusing it with a fixed type label,
 * the apply time and the amount as returned, and the tips view hidden.
 */
package cn.belrotec.score.module.mine.model.diamocash.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoCashDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * LoadMoreModule gives the adapter the library's paging load-more support, so the list can append
 * further pages of records.
 */
public class UserDiamoCashDetailAdapter extends BaseQuickAdapter<UserDiamoCashDetailBean, BaseViewHolder> implements LoadMoreModule {
    public UserDiamoCashDetailAdapter() {
        super(R.layout.item_coin_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDiamoCashDetailBean item) {
        helper.setText(R.id.tv_banlance_type, "提现");
        helper.setText(R.id.tv_banlance_time, item.getApply_time());
        helper.setText(R.id.tv_balance_change, item.getAmount());
        helper.setGone(R.id.tv_coin_tips, true);
    }
}
