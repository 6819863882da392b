/*
 * Binds each customer-service entry to a row of title and content text, alternating the row
 * background by data position.
 */
package cn.belrotec.score.module.mine.model.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserCustomerBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserCustomerAdapter extends BaseQuickAdapter<UserCustomerBean, BaseViewHolder> {
    public UserCustomerAdapter() {
        super(R.layout.item_user_customer_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCustomerBean item) {
        helper.setText(R.id.tv_type_name, item.getTit());
        helper.setText(R.id.tv_type_con, item.getContant());
        int layoutPosition = helper.getLayoutPosition();
        int headCount = getHeaderLayoutCount();
        // Subtracting the header count gives the data index, e.g. layout position 1 with one
        // header gives index 0, so the first data row always gets the first background whatever
        // the header count.
        int selectPosition = layoutPosition - headCount;
        if (selectPosition % 2 == 0) {
            helper.setBackgroundResource(R.id.ll_item_parent, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.ll_item_parent, R.color.fragment_data_league_common_item_bg_color);
        }
    }
}
