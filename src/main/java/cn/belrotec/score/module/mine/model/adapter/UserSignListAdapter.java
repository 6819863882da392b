/*
 * Binds each sign-in day to a cell. Once the day is selected, the silk-bag count is swapped for a
 * signed mark, and a "+" gift is shown only for unselected days with a positive gift.
 */
package cn.belrotec.score.module.mine.model.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserSignListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserSignListAdapter extends BaseQuickAdapter<UserSignListBean, BaseViewHolder>{

    public UserSignListAdapter(){
        super(R.layout.item_user_sign_list_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserSignListBean bean) {
        holder.setVisible(R.id.tv_silkbag,!bean.isSelect());
        holder.setGone(R.id.iv_signed,!bean.isSelect());

        holder.setText(R.id.tv_silkbag,bean.getSilkbag()+"");
        holder.setText(R.id.tv_gift,"+"+bean.getGift());
        holder.setText(R.id.tv_day,bean.getDay()+"");

        // getGift must parse as a float; a gift of "5" on an unselected day shows "+5", while "0"
        // or a selected day hides it.
        holder.setVisible(R.id.tv_gift,Float.parseFloat(bean.getGift())>0&&!bean.isSelect());
    }
}
