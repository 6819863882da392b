/*
 * Binds a row of view type 2 that shows the title of a ResultBean.ItemBean node using the
 * item_grid_title1 layout.
 */
package cn.belrotec.score.view.filterAdapter.provider;

import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.view.filterAdapter.ThreeFilterEntity;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SecondProvider extends BaseNodeProvider {


    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_grid_title1;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // Any node routed to view type 2 must be an ItemBean, or this cast throws
        // ClassCastException.
        ThreeFilterEntity.ResultBean.ItemBean dateBean = (ThreeFilterEntity.ResultBean.ItemBean)data;
        helper.setText(R.id.tv_name,dateBean.getTitle());

    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {

    }
}
