/*
 * Binds each followed-expert entry to an item_expert_attach_item row showing the avatar, nickname,
 * profile text, follow button state, two badge images and a VIP tag. BaseQuickAdapter calls
 * convert for every row it binds. convert passes the badge image views to the two private helpers,
 * which turn a small numeric code into a drawable or hide the view. Implementing LoadMoreModule
 * lets the library attach its load-more footer and paging callbacks to this adapter.
 */
package cn.belrotec.score.module.expert.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertAttachBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpertAttachAdapter extends BaseQuickAdapter<ExpertAttachBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public ExpertAttachAdapter() {
        super(R.layout.item_expert_attach_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpertAttachBean.ListBean item) {
        // Glide shows the default profile drawable while loading, when the URL is null and when
        // loading fails. A recycled row therefore shows that image instead of the previous row's
        // avatar until the new one arrives.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.expert_defaultprofile).fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
        ImageView imageAvater = baseViewHolder.getView(R.id.iv_avater1);
        Glide.with(baseViewHolder.itemView.getContext()).load(item.getHeadimg()).apply(requestOptions).into(imageAvater);

        baseViewHolder.setText(R.id.tv_expert_name, item.getNick());
        /* 设置个人简介 */
        String profile = item.getProfile();
        baseViewHolder.setText(R.id.tv_expert_prefio, TextUtils.isEmpty(profile) ? "暂无个人简介" : profile);

        Button checkAtten = (Button) baseViewHolder.getView(R.id.check_atten);
        // Only a gz of exactly 1 counts as followed; 0 or any other value gives the unselected
        // state. setSelected flips the button's selected state and the label switches with it.
        boolean selected = item.getGz() == 1;
        checkAtten.setSelected(selected);
        if (selected) {
            checkAtten.setText("已关注");
        } else {
            checkAtten.setText("关注");
        }

        ImageView imageBgView = baseViewHolder.getView(R.id.iv_expert_bg);
        updateWeekBg(imageBgView, item.getFrame_month());

        ImageView monthImageView = baseViewHolder.getView(R.id.iv_monthly);
        updateMonthBg(monthImageView, item.getFrame_week());

        // The VIP tag appears only when is_vip is exactly 1.
        baseViewHolder.setVisible(R.id.iv_vip_tag, item.getIs_vip() == 1);
    }

    /**
     * Maps a badge code to a weekly champion drawable. 0 makes the view INVISIBLE, which keeps its
     * space in the layout. 1 to 3 pick the matching image. Any other nonzero code leaves src at 0
     * but still makes the view visible.
     */
    private void updateWeekBg(ImageView imageView, int type) {
        if (type == 0) {
            imageView.setVisibility(View.INVISIBLE);
            return;
        }
        int src = 0;
        if (type == 1) {
            src = R.drawable.champion_weekly1;
        } else if (type == 2) {
            src = R.drawable.champion_weekly2;
        } else if (type == 3) {
            src = R.drawable.champion_weekly3;
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(src);
    }

    /**
     * Same scheme with the monthly drawables: type 2 shows champion_monthly2, and type 0 hides the
     * view while keeping its space.
     */
    private void updateMonthBg(ImageView imageView, int type) {
        if (type == 0) {
            imageView.setVisibility(View.INVISIBLE);
            return;
        }
        int src = 0;
        if (type == 1) {
            src = R.drawable.champion_monthly1;
        } else if (type == 2) {
            src = R.drawable.champion_monthly2;
        } else if (type == 3) {
            src = R.drawable.champion_monthly3;
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(src);
    }
}
