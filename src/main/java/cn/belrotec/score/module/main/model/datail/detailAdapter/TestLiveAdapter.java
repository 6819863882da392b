/*
 * Supplies item_change_clarity rows for a list of strings, but convert binds nothing, so every row
 * shows the layout as inflated.
 */
package cn.belrotec.score.module.main.model.datail.detailAdapter;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TestLiveAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TestLiveAdapter() {
        super(R.layout.item_change_clarity);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
