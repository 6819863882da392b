/*
 * Binds each hot-league HotDataBean to a row showing its logo, loaded through Glide, and its short
 * name field.
 */
package cn.belrotec.score.module.info.adapter;

import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.info.bean.HotDataBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HotDataAdapter extends BaseQuickAdapter<HotDataBean, BaseViewHolder> {

    public HotDataAdapter() {
        super(R.layout.item_data_hot_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotDataBean item) {
        // The team_icon drawable stands in while loading, for a null logo and when the load fails.
        RequestOptions options = new RequestOptions().
                placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        ImageView imageView = helper.getView(R.id.iv_league_icon);
        try {
            Glide.with(helper.itemView.getContext()).load(item.getLogo())
                    .apply(options)
                    .into(imageView);
            helper.setText(R.id.tv_league_name,item.getName_cn_short());
        } catch (Exception e) {
            Glide.with(helper.itemView.getContext()).load("")
                    .apply(options)
                    .into(imageView);
        }
    }
}
