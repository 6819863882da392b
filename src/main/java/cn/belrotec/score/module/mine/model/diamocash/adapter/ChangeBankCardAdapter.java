/*
 * Fills each row of a bank card picker list from one card entry: a selection mark, the bank info
 * with the card value in a full-width parenthesised suffix, and a divider.
 */
package cn.belrotec.score.module.mine.model.diamocash.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoCashBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ChangeBankCardAdapter extends BaseQuickAdapter<UserDiamoCashBean.BankBean, BaseViewHolder> {
    public ChangeBankCardAdapter() {
        super(R.layout.item_chang_bank_card_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDiamoCashBean.BankBean item) {
       helper.setVisible(R.id.iv_select, item.isSelect());
       helper.setText(R.id.tv_bank_info, String.format("%s（尾号 %s）", item.getBank_info(), item.getBank_card()));
       // Drops the divider only under the final row; with 3 cards the entry at position 2 equals
       // getItemCount() - 1.
       helper.setGone(R.id.ly_diver, getItemPosition(item) == getItemCount() -1);
    }
}
