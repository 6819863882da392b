/*
 * Binds each MatchCompanyBean to one item_match_company_item row, showing the company name in
 * tv_company.
 */
package cn.belrotec.score.module.main.model.exponential.adapter;

import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MatchCompanyAdapter extends BaseQuickAdapter<MatchCompanyBean,BaseViewHolder> {
    public MatchCompanyAdapter() {
        super(R.layout.item_match_company_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchCompanyBean item) {
        TextView tvTitle = helper.getView(R.id.tv_company);
        tvTitle.setText(item.getCompanyName());
        // Selection is shown only through the enabled state, so the layout's state-dependent
        // styling decides how a selected row looks.
        tvTitle.setEnabled(item.isSelect());
    }
}
