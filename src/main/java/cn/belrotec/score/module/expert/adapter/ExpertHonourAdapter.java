/*
 * Binds ExpertHonourBean entries into honour ranking rows whose layout the caller supplies. Each
 * row shows a rank coloured by position, an avatar, a coloured nickname, three stat texts, a
 * reward label, a monthly badge and a horizontal strip of medals. The medals sit in a nested
 * RecyclerView whose MedalAdapter is created on the first bind of a view holder and reused
 * afterwards. Taps on a medal are forwarded to this adapter's own item click listener, so the host
 * screen handles them like a tap on the row. Avatar taps arrive through the child click listener
 * registered in the constructor.
 */
package cn.belrotec.score.module.expert.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertHonourBean;
import cn.belrotec.score.module.medal.MedalAdapter;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpertHonourAdapter extends BaseQuickAdapter<ExpertHonourBean, BaseViewHolder> {

    /**
     * Registering iv_avater routes taps on the avatar to the adapter's child click listener rather
     * than the item click listener.
     */
    public ExpertHonourAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.iv_avater);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpertHonourBean bean) {
        // If getRank throws NumberFormatException, rank stays 0. That is below 4, so it takes the
        // getRankColor branch and shows "0".
        int rank = 0;
        try {
            rank = bean.getRank();
        } catch (NumberFormatException e) {
        }
        // Ranks below 4 get fixed hex colours from getRankColor. Ranks from 4 up use the skin's
        // secondary text colour attribute, so they follow the active theme.
        if (rank < 4) {
            baseViewHolder.setTextColor(R.id.tv_rank, getRankColor(rank));
        } else {
            baseViewHolder.setTextColor(R.id.tv_rank, ThemeOfValueUtils.getStringOfColorAttr(baseViewHolder.itemView.getContext(), R.attr.skin_common_text_color2));
        }
        baseViewHolder.setText(R.id.tv_rank, rank + "");
        ImageView imageAvater = baseViewHolder.getView(R.id.iv_avater);
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.expert_defaultprofile).fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
        Glide.with(baseViewHolder.itemView.getContext()).load(bean.getHeadimg()).apply(requestOptions).into(imageAvater);
        baseViewHolder.setText(R.id.tv_man_name, bean.getNick());
        /* 设置颜色 */
        baseViewHolder.setTextColor(R.id.tv_man_name, ColorUtils.HextoColor(bean.getNickColor()));
        baseViewHolder.setText(R.id.data_info_text1, bean.getT1());
        baseViewHolder.setText(R.id.data_info_text3, bean.getT2());
        baseViewHolder.setText(R.id.data_info_text2, bean.getT3());

        baseViewHolder.setText(R.id.data_info_text2, bean.getT3());

        ImageView imageBgView = baseViewHolder.getView(R.id.iv_expert_bg);

        ImageView monthImageView = baseViewHolder.getView(R.id.iv_monthly);
        updateMonthBg(monthImageView, bean.getFrame_week());

        baseViewHolder.setVisible(R.id.iv_vip_tag, bean.getShow_dog() == 1);
        baseViewHolder.setImageResource(R.id.iv_icon, 0);
        baseViewHolder.setText(R.id.tv_reward, bean.getT());

        //勋章
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_medal);
        // A null honour list collapses the strip with GONE. A non-null list, even an empty one,
        // shows it and is filled below.
        recyclerView.setVisibility(bean.getHonour() != null ? View.VISIBLE : View.GONE);
        if (bean.getHonour() != null) {
            // A new horizontal LinearLayoutManager is set on every bind, whether or not the
            // adapter is reused.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // Reusing the MedalAdapter already attached to this holder's RecyclerView avoids
            // building a new adapter and listener on each rebind; only the data is swapped by
            // setList.
            MedalAdapter adapter = (MedalAdapter) recyclerView.getAdapter();
            if (adapter == null) {
                adapter = new MedalAdapter(R.layout.layout_medal_min_item);
                recyclerView.setAdapter(adapter);
                // The listener is created once per view holder and captures that holder.
                // getAdapterPosition is read at click time, so it reports the row the holder
                // currently shows even after recycling. The medal's own position is dropped and
                // the view is passed as null.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        getOnItemClickListener().onItemClick(ExpertHonourAdapter.this, null, baseViewHolder.getAdapterPosition());
                    }
                });
            }
            adapter.setList(bean.getHonour());
        }
    }


    /**
     * Shows champion_weekly1 to 3 for codes 1 to 3. Code 0 hides the view while keeping its space.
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
     * Monthly counterpart: 0 makes the view INVISIBLE, and 1 to 3 select champion_monthly1 to 3.
     * Other nonzero codes set resource 0 on a visible view.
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

    /**
     * Returns a parsed ARGB colour for ranks 1, 2 and 3, and 0 for every other rank. For example,
     * rank 2 yields the colour parsed from "#FC7A1E".
     */
    private int getRankColor(int rank) {
        int textColor = 0;
        switch (rank) {
            case 1:
                textColor = Color.parseColor("#FE3432");
                break;
            case 2:
                textColor = Color.parseColor("#FC7A1E");
                break;
            case 3:
                textColor = Color.parseColor("#FDAC3F");
                break;
        }
        return textColor;
    }
}
