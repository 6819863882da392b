/*
 * Grid adapter for plain strings: each item inflates item_grid_expert_rank, and convert writes the
 * item's string as the text of its cb_checkbox view.
 */
package cn.belrotec.score.view;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpertRankChooseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExpertRankChooseAdapter(){
        super(R.layout.item_grid_expert_rank);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.cb_checkbox, s);
    }
}
