/*
 * Binds one medal item to a list row: loads its image with Glide, shows the tips text only when it
 * is non-empty, and reveals at most one of four rank labels chosen by the item's type (5, 7, 8 or
 * 9). Rank text is filled only when is_paint() returns 1. Otherwise every label gets an empty
 * string.
 */
package cn.belrotec.score.module.medal;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.belrotec.score.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MedalAdapter extends BaseQuickAdapter<MedalBean, BaseViewHolder> {

public MedalAdapter(int layoutResId) {
    super(layoutResId);
}

@Override
protected void convert(BaseViewHolder holder, MedalBean bean) {
    try {
        ImageView imageView = holder.getView(R.id.iv_type_1);
        Glide.with(holder.itemView.getContext()).load(bean.getImg()).into(imageView);
        holder.setText(R.id.tv_tips, bean.getTips());
        holder.setGone(R.id.tv_tips, TextUtils.isEmpty(bean.getTips()));

        // Visibility must be settled here, because the next lines write the same text into all
        // four labels and only the unhidden one shows it.
        setViewTypeViable(holder, bean.getType());
        String rankStr = "";
        if (bean.is_paint() == 1) {
            rankStr = bean.getRank();
        }
        holder.setText(R.id.tv_type_7, rankStr);
        holder.setText(R.id.tv_type_8, rankStr);
        holder.setText(R.id.tv_type_9, rankStr);
        holder.setText(R.id.tv_type_5, rankStr);
    } catch (Exception e) {

    }
}

/**
 * Each label is hidden unless the type matches it. Type 8 leaves only tv_type_8 visible, and a
 * type outside 5, 7, 8 and 9 hides all four.
 */
private void setViewTypeViable(BaseViewHolder holder, int type) {
    holder.setGone(R.id.tv_type_7, type != 7);
    holder.setGone(R.id.tv_type_8, type != 8);
    holder.setGone(R.id.tv_type_5, type != 5);
    holder.setGone(R.id.tv_type_9, type != 9);
}

}
