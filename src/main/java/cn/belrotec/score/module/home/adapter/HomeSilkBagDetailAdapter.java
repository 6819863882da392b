/*
 * Binds each silk-bag detail entry by loading its cover image into the row. The default profile
 * drawable is shown while loading, when the URL is null, and when loading fails.
 */
package cn.belrotec.score.module.home.adapter;

import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.home.bean.HomeSilkBagDetailBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeSilkBagDetailAdapter extends BaseQuickAdapter<HomeSilkBagDetailBean.LstBean, BaseViewHolder> {
    public HomeSilkBagDetailAdapter() {
        super(R.layout.item_home_silkbag_datail);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSilkBagDetailBean.LstBean homeSilkBagDetailBean) {
        ImageView cover= helper.getView(R.id.iv_image_cover);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        // This uses the adapter's own context rather than the row view's, and Glide cancels any
        // earlier load on the recycled image view.
        Glide.with(getContext()).load(homeSilkBagDetailBean.getC_image_cover()).apply(requestOptions).into(cover);
    }
}
