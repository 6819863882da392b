/*
 * Binds each item, a local file path string, to a cell of the feedback image list by loading that
 * file with Glide into the cell's ImageView.
 */
package cn.belrotec.score.module.mine.model.adapter;

import android.widget.ImageView;

import cn.belrotec.score.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

public class FeedBackImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FeedBackImageAdapter() {
        super(R.layout.item_feedback_filter_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // One drawable serves as placeholder while loading, fallback when the model is null, and
        // error image when the load fails, so a cell always shows some image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);//替换错误图片
        ImageView iv = helper.getView(R.id.fiv);
        Glide.with(helper.itemView.getContext())
                .load(new File(item))
                .apply(options)
                .into(iv);
    }
}
