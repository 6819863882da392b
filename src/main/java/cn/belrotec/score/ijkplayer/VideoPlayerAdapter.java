/*
 * Binds each VideoPlayerBean to a row of the layout given to the constructor. The bean's text goes
 * into tv_clarity_name, and its select flag becomes that view's selected state.
 */
package cn.belrotec.score.ijkplayer;

import androidx.annotation.NonNull;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The clarity picker's rows; the selected source is shown selected.
 */
public class VideoPlayerAdapter extends BaseQuickAdapter<VideoPlayerBean, BaseViewHolder> {

    public VideoPlayerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoPlayerBean item) {
        holder.setText(R.id.tv_clarity_name, item.getPlayStr());
        // Selected state is set on every bind, so a recycled row never keeps the previous item's
        // state.
        holder.getView(R.id.tv_clarity_name).setSelected(item.isSelect());
    }
}
