/*
 * Binds each MatchCompanyBean to a grid cell whose checkbox shows the company name and is checked
 * according to the bean's select flag.
 */
package cn.belrotec.score.module.main.model.datail.zhishu.dialog.adapter;

import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CompanyFilterAdapter extends BaseQuickAdapter<MatchCompanyBean, BaseViewHolder> {
    private static final String TAG = "CompanyFilterAdapter";

    public CompanyFilterAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, MatchCompanyBean match) {
        holder.setText(R.id.checkbox,match.getCompanyName());
        CheckedTextView checkBox = holder.getView(R.id.checkbox);
        checkBox.setChecked(match.isSelect());
    }
}
