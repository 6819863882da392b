/*
 * Binds winning-streak ranking rows from a sectioned list. Each LiveBattleSectionEntity wraps an
 * ExpertRankBean, which convert unwraps and renders as rank, avatar, coloured nickname, streak
 * total and record, follow button, two badge images, VIP tag and medal strip. Follow-button and
 * avatar taps are registered as child clicks. Taps in the nested MedalAdapter are forwarded to
 * this adapter's item click listener with the outer row's position. The caller supplies the row
 * layout.
 */
package cn.belrotec.score.module.expert.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertRankBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.medal.MedalAdapter;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpertLianHongAdapter extends BaseQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public ExpertLianHongAdapter(int layoutResId) {
        super(layoutResId);
        // Both the follow button and the avatar report through the adapter's child click listener,
        // which tells them apart by view id.
        addChildClickViewIds(R.id.check_attach, R.id.iv_avater);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LiveBattleSectionEntity itemEntity) {
        // Every entity given to this adapter must carry an ExpertRankBean; any other object makes
        // this cast throw ClassCastException.
        ExpertRankBean bean = (ExpertRankBean) itemEntity.getObject();
        int rank = bean.getRank();
        // Ranks below 4 use the skin attribute for top-rank text and the rest use the common
        // secondary text colour. Both are resolved from the current theme on every bind.
        if (rank < 4) {
            baseViewHolder.setTextColor(R.id.tv_rank, ThemeOfValueUtils.getStringOfColorAttr(baseViewHolder.itemView.getContext(), R.attr.skin_main_exper_rank_item_rank_text_color));
        } else {
            baseViewHolder.setTextColor(R.id.tv_rank, ThemeOfValueUtils.getStringOfColorAttr(baseViewHolder.itemView.getContext(), R.attr.skin_common_text_color2));
        }
        baseViewHolder.setText(R.id.tv_rank, bean.getRank() + "");
        ImageView imageAvater = baseViewHolder.getView(R.id.iv_avater);
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.expert_defaultprofile).fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
        Glide.with(baseViewHolder.itemView.getContext()).load(bean.getHeadimg()).apply(requestOptions).into(imageAvater);
        baseViewHolder.setText(R.id.tv_man_name, bean.getNick());
        /* 设置颜色 */
        baseViewHolder.setTextColor(R.id.tv_man_name, ColorUtils.HextoColor(bean.getNickColor()));
        /* 连红战绩：红、走、黑场数 */
        baseViewHolder.setText(R.id.data_info_text1, bean.getTotal());
        // For example, re_win 5, re_draw 1 and re_lose 2 produce "5红1走2黑".
        baseViewHolder.setText(R.id.data_info_text2, String.format("%s红%s走%s黑", bean.getRe_win(), bean.getRe_draw(), bean.getRe_lose()));

        Button checkAtten = (Button) baseViewHolder.getView(R.id.check_attach);
        // gz is a string here. "1" means followed. "-1" hides the button but keeps its space. Any
        // other value, null included, shows the unfollowed label. Calling equals on the literal
        // keeps a null gz from throwing.
        boolean selected = "1".equals(bean.getGz());
        checkAtten.setSelected(selected);
        if (selected) {
            checkAtten.setText("已关注");
        } else {
            checkAtten.setText("关注");
        }
        checkAtten.setVisibility("-1".equals(bean.getGz()) ? View.INVISIBLE : View.VISIBLE);


        ImageView imageBgView = baseViewHolder.getView(R.id.iv_expert_bg);
        updateWeekBg(imageBgView, bean.getFrame_month());

        ImageView monthImageView = baseViewHolder.getView(R.id.iv_monthly);
        updateMonthBg(monthImageView, bean.getFrame_week());
        // The VIP tag shows only when show_dog is exactly 1.
        baseViewHolder.setVisible(R.id.iv_vip_tag, bean.getShow_dog() == 1);
        //勋章
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_medal);
        // A null honour list collapses the medal strip; a non-null list, even an empty one, keeps
        // it visible.
        recyclerView.setVisibility(bean.getHonour() != null ? View.VISIBLE : View.GONE);
        if (bean.getHonour() != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // The MedalAdapter is built once per view holder and reused on rebinds; only setList
            // replaces its data.
            MedalAdapter adapter = (MedalAdapter) recyclerView.getAdapter();
            if (adapter == null) {
                adapter = new MedalAdapter(R.layout.layout_medal_min_item);
                recyclerView.setAdapter(adapter);
                // The listener captures this holder and reads getAdapterPosition at click time, so
                // a medal tap reports the outer row the holder currently shows, with a null view.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        getOnItemClickListener().onItemClick(ExpertLianHongAdapter.this, null, baseViewHolder.getAdapterPosition());
                    }
                });
            }
            adapter.setList(bean.getHonour());
        }
    }


    /**
     * Code 0 hides the view while keeping its space; 1 to 3 choose champion_weekly1 to 3.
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
     * Code 0 hides the view; 1 to 3 choose champion_monthly1 to 3. Other nonzero codes leave src
     * at 0 on a visible view.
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
