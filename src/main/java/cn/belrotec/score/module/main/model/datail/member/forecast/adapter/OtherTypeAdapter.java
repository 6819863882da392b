/*
 * Shows section headers and plain text items, both built from section entities whose object is a
 * String.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OtherTypeAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public OtherTypeAdapter() {
        // The title layout serves as the header, null starts the adapter with no data, and normal
        // rows use the item layout.
        super(R.layout.live_zq_hy_jgyc_qt_title, null);
        setNormalLayout(R.layout.live_zq_hy_jgyc_qt_item);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // Both convert methods cast the object to String, so an object of any other type throws.
        helper.setText(R.id.tv_agencyname, (String) item.getObject());
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        helper.setText(R.id.tv_text, (String) item.getObject());
    }
}
