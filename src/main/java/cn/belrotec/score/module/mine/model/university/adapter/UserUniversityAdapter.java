/*
 * Binds article items to rows of a paged list: each row loads the cover image with Glide and sets
 * the title and description text. Implementing LoadMoreModule lets the BaseQuickAdapter list
 * attach load-more paging.
 */
package cn.belrotec.score.module.mine.model.university.adapter;

import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversityItemBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserUniversityAdapter extends BaseQuickAdapter<UserUniversityItemBean, BaseViewHolder> implements LoadMoreModule {

    public UserUniversityAdapter() {
        super(R.layout.item_user_university_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserUniversityItemBean item) {
        // The same team icon shows while the cover loads, when the cover URL is null, and when
        // loading fails.
        RequestOptions error = new RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);

        ImageView iv_cover = helper.getView(R.id.iv_cover);
        // Any exception from the image load is dropped, so the title and description below are
        // still set.
        try {
            Glide.with(getContext()).load(item.getA_cover()).apply(error).into(iv_cover);
        } catch (Exception ignored) {
        }
        helper.setText(R.id.tv_title, item.getA_title());
        helper.setText(R.id.tv_desc, item.getA_desc());
    }

}
