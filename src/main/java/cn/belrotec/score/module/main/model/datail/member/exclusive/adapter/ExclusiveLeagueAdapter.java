/*
 * Binds a sectioned list of LiveBattleSectionEntity items: header entries put their payload into
 * the tv_name view, and ordinary entries put it on the checkbox view. Both binders cast
 * getObject() to String, so an entry carrying any other payload type throws ClassCastException
 * when it is bound.
 */
package cn.belrotec.score.module.main.model.datail.member.exclusive.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExclusiveLeagueAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity , BaseViewHolder> {
    public ExclusiveLeagueAdapter() {
        super(R.layout.item_grid_title);
        setNormalLayout(R.layout.item_market_grid_signtext);
    }

    @Override
    protected void convertHeader(BaseViewHolder holder, LiveBattleSectionEntity item) {
        holder.setText(R.id.tv_name, (String)item.getObject());
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveBattleSectionEntity item) {
        holder.setText(R.id.checkbox, (String)item.getObject());
    }
}
