/*
 * Renders SupenedBean items as switch tabs and keeps one item selected. convert styles each row
 * from the item's selected flag, and setSelectedPosition moves that flag, scrolls to the new item
 * and redraws only the old and new rows.
 */
package cn.belrotec.score.module.main.model.datail.detailAdapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.detailBean.SupenedBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SupenedAdapter extends BaseQuickAdapter<SupenedBean, BaseViewHolder> {

    /**
     * Index of the selected item. Starting at 0 assumes the caller has marked the first item
     * selected, because setSelectedPosition only clears the flag at this index.
     */
    private int prePosition = 0;

    public SupenedAdapter() {
        super(R.layout.item_view_suspend_switch);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupenedBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setEnabled(R.id.tv_name,item.isSelected());
        helper.setBackgroundResource(R.id.ll_root,item.isSelected()? R.drawable.suspend_switch_checked_on : R.drawable.suspend_switch_checked_un );
    }

    public void setSelectedPosition(int position){
        // A repeat call with the same position does nothing, so there is no scroll or redraw. Both
        // the old and new indices must exist in getData().
        if (prePosition != position){
            getRecyclerView().smoothScrollToPosition(position);
            getData().get(prePosition).setSelected(false);
            notifyItemChanged(prePosition);
            prePosition = position;
            getData().get(prePosition).setSelected(true);
            notifyItemChanged(position);
        }
    }
}
