/*
 * Binds a list of code strings to a badge, choosing a background drawable and a one-character
 * label for "1", "2" and "3".
 */
package cn.belrotec.score.module.expert.adapter;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpertPersonRateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ExpertPersonRateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String threeWayBean) {
        // Any other value, including null, sets neither background nor text, so a recycled holder
        // keeps whatever the previous item showed.
        if ("1".equals(threeWayBean)) {
            holder.setBackgroundResource(R.id.base_bg, R.drawable.item_home_page_expert_rate_bg1);
            holder.setText(R.id.tv_rate, "红");
        } else if ("2".equals(threeWayBean)) {
            holder.setBackgroundResource(R.id.base_bg, R.drawable.item_expert_rate_bg2);
            holder.setText(R.id.tv_rate, "走");
        } else if ("3".equals(threeWayBean)) {
            holder.setBackgroundResource(R.id.base_bg, R.drawable.item_expert_rate_bg3);
            holder.setText(R.id.tv_rate, "黑");
        }
    }

}
