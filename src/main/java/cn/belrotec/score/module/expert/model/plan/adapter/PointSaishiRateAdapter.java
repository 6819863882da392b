/*
 * Shows a list of plain strings, each bound into the tv_rate text view of the layout passed to the
 * constructor, which must contain that id.
 */
package cn.belrotec.score.module.expert.model.plan.adapter;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PointSaishiRateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PointSaishiRateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String bean) {
        holder.setText(R.id.tv_rate,bean);
    }
}
