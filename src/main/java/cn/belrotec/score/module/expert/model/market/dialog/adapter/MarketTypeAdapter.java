/*
 * Binds each MarketTypeBean into an item_market_tab_item row, showing its company name and using
 * the bean's selected flag as the text view's enabled state.
 */
package cn.belrotec.score.module.expert.model.market.dialog.adapter;

import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.model.market.dialog.bean.MarketTypeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MarketTypeAdapter extends BaseQuickAdapter<MarketTypeBean, BaseViewHolder> {

    public MarketTypeAdapter() {
        super(R.layout.item_market_tab_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketTypeBean bean) {
        TextView textView = (TextView) helper.getView(R.id.tv_play_type);
        textView.setText(bean.getCompanyName());
        // The flag is reapplied on every bind, so a recycled row never keeps the previous item's
        // state.
        textView.setEnabled(bean.isSelect());
    }
}
