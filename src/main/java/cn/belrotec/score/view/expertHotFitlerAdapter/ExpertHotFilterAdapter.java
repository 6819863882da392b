/*
 * Binds a flat list of ExpertHotFitlerBean items to rows. Each row shows the item's text in a
 * checkable view whose checked state follows the bean's selection flag.
 */
package cn.belrotec.score.view.expertHotFitlerAdapter;

import android.widget.CheckedTextView;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpertHotFilterAdapter extends BaseQuickAdapter<ExpertHotFitlerBean, BaseViewHolder> {
    public ExpertHotFilterAdapter(int layoutRes) {
        super(layoutRes);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertHotFitlerBean item) {

        helper.setText(R.id.checkbox, item.getCheckText());
        CheckedTextView checkBox = helper.getView(R.id.checkbox);
        // The checked state is set on every bind, so a recycled row never keeps the previous
        // item's selection.
        checkBox.setChecked(item.isbSelect());

    }


}
