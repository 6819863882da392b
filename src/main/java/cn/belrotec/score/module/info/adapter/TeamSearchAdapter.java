/*
 * Binds team search results, each a HotDataBean, to a row showing the logo through Glide and the
 * name_cn field.
 */
package cn.belrotec.score.module.info.adapter;

import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.info.bean.HotDataBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TeamSearchAdapter extends BaseQuickAdapter<HotDataBean, BaseViewHolder> {

    public TeamSearchAdapter() {
        super(R.layout.item_data_search_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotDataBean item) {
        RequestOptions options = new RequestOptions().
                placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        ImageView imageView = helper.getView(R.id.iv_match_icon);
        try {
            Glide.with(helper.itemView.getContext()).load(item.getLogo())
                    .apply(options)
                    .into(imageView);
            // Formatting with %s turns a null name into the text "null" rather than passing null
            // to setText.
            helper.setText(R.id.tv_match_name, String.format("%s", item.getName_cn()));
        } catch (Exception e) {

            Glide.with(helper.itemView.getContext()).load("")
                    .apply(options)
                    .into(imageView);
        }

    }
}
