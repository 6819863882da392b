/*
 * Binds each FilterLeagueData into one checkable row that shows the league name, ticked when the
 * league is selected. Binding only reflects isSelect; nothing here changes the selection.
 */
package cn.belrotec.score.module.main.adapter;

import android.widget.CheckedTextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.bean.FilterLeagueData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MatchFilterAdapter extends BaseQuickAdapter<FilterLeagueData, BaseViewHolder> {

    private static final String TAG = "MatchFilterAdapter";

    public MatchFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterLeagueData item) {
        helper.setText(R.id.checkbox, item.getLeague_name());
        CheckedTextView view = helper.getView(R.id.checkbox);
        view.setChecked(item.isSelect());
    }
}
