/*
 * Shows each RopeSelectTypeBean as one checkable text cell in item_rope_select_type_item, with the
 * bean's tip text as the label and its bSelect flag as the checked state.
 */
package cn.belrotec.score.module.expert.model.plan.choose.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeSelectTypeBean;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RopeSelectTypeAdapter extends BaseQuickAdapter<RopeSelectTypeBean, BaseViewHolder> {
    public RopeSelectTypeAdapter() {
        super(R.layout.item_rope_select_type_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, RopeSelectTypeBean typeBean) {
        CheckableTextView view = holder.getView(R.id.tv_type);
        view.setText(typeBean.getTipStr());
        // The checked state is written on every bind, so a recycled cell cannot keep the previous
        // row's selection; the adapter reads the flag and never changes it.
        view.setChecked(typeBean.isbSelect());
    }
}
