/*
 * List adapter over plain strings. The row layout resource id is chosen by whoever constructs it
 * and is passed straight to BaseQuickAdapter.
 */
package cn.belrotec.score.module.main.model.datail.member.exclusive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExclusiveRoadLeftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ExclusiveRoadLeftAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
