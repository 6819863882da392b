/*
 * Binds recharge options into rows of whichever layout the caller supplies, so that layout must
 * contain tv_num, tv_price and iv_icon.
 */
package cn.belrotec.score.module.mine.model.diamocash.adapter;

import android.text.TextUtils;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserDiamoRechageAdapter extends BaseQuickAdapter<UserRechangeBean, BaseViewHolder> {

    public UserDiamoRechageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRechangeBean item) {
          helper.setText(R.id.tv_num, item.getNum());
          helper.setText(R.id.tv_price, item.getPrice());
          // An empty or null price hides both the icon and the price text, leaving only the
          // amount; any non-empty price shows both.
          helper.setGone(R.id.iv_icon, TextUtils.isEmpty(item.getPrice()));
          helper.setGone(R.id.tv_price, TextUtils.isEmpty(item.getPrice()));
    }
}
