/*
 * Binds each recharge option to a row showing its coin count with "球币", its price with "¥", and a
 * silk-bag gift row that is hidden when the gift is empty.
 */
package cn.belrotec.score.module.mine.model.adapter;

import android.text.TextUtils;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserRechangeAdapter extends BaseQuickAdapter<UserRechangeBean, BaseViewHolder> {
    public UserRechangeAdapter(){
        super(R.layout.item_rechange_item);
    }


    @Override
    protected void convert(BaseViewHolder holder, UserRechangeBean bean) {
        holder.setText(R.id.tv_num,bean.getNum()+"球币");
        holder.setText(R.id.tv_price,"¥"+bean.getPrice());
        holder.setGone(R.id.ll_silk,TextUtils.isEmpty(bean.getGift_silkbag()));
        // The gift text is set even when its row is hidden.
        holder.setText(R.id.tv_silk,"x"+bean.getGift_silkbag());
    }
}
