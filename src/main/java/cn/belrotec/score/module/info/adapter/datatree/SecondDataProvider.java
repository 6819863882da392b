/*
 * Draws the child level of the expandable hot data list. Each SecondHotNode wraps a HotDataBean
 * whose logo is loaded with Glide and whose full and short names are shown together.
 */
package cn.belrotec.score.module.info.adapter.datatree;

import android.view.View;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.adapter.provider.SecondHotNode;
import cn.belrotec.score.module.info.bean.HotDataBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public  class SecondDataProvider extends BaseNodeProvider {

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        SecondHotNode entity = (SecondHotNode) data;

        // getBaseBean must hold a HotDataBean here; this cast sits outside the try, so the catch
        // below does not cover a wrong type.
        HotDataBean hotDataBean = (HotDataBean) entity.getBaseBean();
        RequestOptions options = new RequestOptions().
                placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        ImageView imageView = helper.getView(R.id.iv_match_icon);
        try {
            Glide.with(helper.itemView.getContext()).load(hotDataBean.getLogo())
                    .apply(options)
                    .into(imageView);
            // The full and short names are combined, so a name_cn of "A" and a short name of "B"
            // give "A(B)".
            helper.setText(R.id.tv_match_name, String.format("%s(%s)", hotDataBean.getName_cn(), hotDataBean.getName_cn_short()));
        } catch (Exception e) {

            Glide.with(helper.itemView.getContext()).load("")
                    .apply(options)
                    .into(imageView);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        BaseNodeAdapter adapter = getAdapter();
        // Child taps go through the same expandOrCollapse call and payload 110 as parent taps.
        adapter.expandOrCollapse(position, true, true, 110);
    }

    @Override
    public int getItemViewType() {
        // Type 2 separates child nodes from the type 1 parent provider.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_data_child;
    }
}
