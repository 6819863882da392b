/*
 * Binds ExpertMemberBean entries into member ranking rows from a caller-supplied layout. Each row
 * shows rank, avatar, coloured nickname, level, day count, follow button, monthly badge and a
 * medal strip. gz is numeric here: 1 means followed and -1 hides the button. The follow button and
 * avatar are registered as child-click views. Medal taps are forwarded to this adapter's item
 * click listener with the row's position, so the host handles both through the usual
 * BaseQuickAdapter listeners.
 */
package cn.belrotec.score.module.expert.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertMemberBean;
import cn.belrotec.score.module.medal.MedalAdapter;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpertMemberAdapter extends BaseQuickAdapter<ExpertMemberBean, BaseViewHolder> {

    public ExpertMemberAdapter(int layoutResId) {
        super(layoutResId);
        // The host's child click listener receives taps on check_attach and iv_avater and can tell
        // them apart by view id.
        addChildClickViewIds(R.id.check_attach, R.id.iv_avater);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpertMemberBean bean) {
        int rank = bean.getRank();
        // Ranks 1 to 3, and any value below 4, take the top-rank skin colour; higher ranks use the
        // common secondary text colour.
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

        // Suffixes turn the raw numbers into labels; level 3 and total 15 display as "3级" and
        // "15天".
        baseViewHolder.setText(R.id.data_info_text1, bean.getLevel() + "级");
        baseViewHolder.setText(R.id.data_info_text4, bean.getTotal() + "天");

        Button checkAtten = (Button) baseViewHolder.getView(R.id.check_attach);
        // Only gz 1 marks the button selected with the followed label. gz -1 makes it INVISIBLE
        // but keeps its space. Other values show the unfollowed label.
        boolean selected = 1 == bean.getGz();
        checkAtten.setSelected(selected);
        if (selected) {
            checkAtten.setText("已关注");
        } else {
            checkAtten.setText("关注");
        }
        checkAtten.setVisibility(-1 == bean.getGz() ? View.INVISIBLE : View.VISIBLE);

        ImageView imageBgView = baseViewHolder.getView(R.id.iv_expert_bg);

        ImageView monthImageView = baseViewHolder.getView(R.id.iv_monthly);
        updateMonthBg(monthImageView, bean.getFrame_week());
        // In this list the VIP tag is hidden on every row, whatever the bean holds.
        baseViewHolder.setVisible(R.id.iv_vip_tag, false);
        //勋章
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_medal);
        // A null honour list collapses the strip with GONE; otherwise the list is shown and bound
        // below.
        recyclerView.setVisibility(bean.getHonour() != null ? View.VISIBLE : View.GONE);
        if (bean.getHonour() != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // The adapter already attached to this holder is reused, so the MedalAdapter and its
            // listener are created only on the holder's first bind.
            MedalAdapter adapter = (MedalAdapter) recyclerView.getAdapter();
            if (adapter == null) {
                adapter = new MedalAdapter(R.layout.layout_medal_min_item);
                recyclerView.setAdapter(adapter);
                // A medal tap is reported to this adapter's item listener with a null view and the
                // outer row's current position, read at click time from the captured holder.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        getOnItemClickListener().onItemClick(ExpertMemberAdapter.this, null, baseViewHolder.getAdapterPosition());
                    }
                });
            }
            adapter.setList(bean.getHonour());
        }
    }


    /**
     * Weekly badge mapping: 0 hides the view while keeping its space, and 1 to 3 pick
     * champion_weekly1 to 3.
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
     * Monthly badge mapping: 0 hides the view, and 1 to 3 pick champion_monthly1 to 3. Any other
     * nonzero code sets resource 0 on a visible view.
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
