/*
 * Binds each recharge option to a row showing its coin count with a fixed coin suffix and its
 * price after a yuan sign, e.g. num 100 and price 10 show as "100球币" and "¥10".
 */
package cn.belrotec.score.module.mine.model.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserExChangeDeimoAdapter extends BaseQuickAdapter<UserRechangeBean, BaseViewHolder> {
    public UserExChangeDeimoAdapter() {
        super(R.layout.item_rechange_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRechangeBean item) {
        helper.setText(R.id.tv_num, item.getNum() + "球币");
        helper.setText(R.id.tv_price, "¥" + item.getPrice());
    }
}
