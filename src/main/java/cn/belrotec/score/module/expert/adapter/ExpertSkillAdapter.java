/*
 * Binds each expert entry of a ranked list into one row: a rank number tinted by place, an avatar
 * loaded through Glide, the nickname, two count fields, a follow button and an optional horizontal
 * strip of medals. The constructor registers the follow button and the avatar for child clicks, so
 * taps on them reach the child-click listener set by the list's owner. Medal taps are routed back
 * through this adapter's own item-click listener, so the owner handles them like a tap on the row.
 * A badge image is picked from the bean's frame_week value.
 */
package cn.belrotec.score.module.expert.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertSkillBean;
import cn.belrotec.score.module.medal.MedalAdapter;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class ExpertSkillAdapter extends BaseQuickAdapter<ExpertSkillBean, BaseViewHolder> {


    /**
     * The layout id goes straight to the base adapter and is used for every row.
     */
    public ExpertSkillAdapter(int layoutId) {
        super(layoutId);
        addChildClickViewIds(R.id.check_attach, R.id.iv_avater);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ExpertSkillBean expertMatchBean) {



        // Ranks 1 to 3 take the highlighted theme color and rank 4 onward the common one. Both
        // branches set the color because rows are recycled, so a row reused from rank 2 for rank 7
        // must lose the highlight.
        if (expertMatchBean.getRank() < 4) {
            baseViewHolder.setTextColor(R.id.tv_rank, ThemeOfValueUtils.getStringOfColorAttr(baseViewHolder.itemView.getContext(),R.attr.skin_main_exper_rank_item_rank_text_color));
        }else {
            baseViewHolder.setTextColor(R.id.tv_rank, ThemeOfValueUtils.getStringOfColorAttr(baseViewHolder.itemView.getContext(),R.attr.skin_common_text_color2));
        }
        // Concatenating with an empty string turns the rank into text, so the number is not read
        // as a string resource id.
        baseViewHolder.setText(R.id.tv_rank, "" + expertMatchBean.getRank());

        ImageView ivHead = baseViewHolder.getView(R.id.iv_avater);
        // The same default profile picture is shown while loading, when the head image is null and
        // when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        Glide.with(baseViewHolder.itemView.getContext()).load(expertMatchBean.getHeadimg()).apply(options).into(ivHead);


        baseViewHolder.setText(R.id.tv_man_name, expertMatchBean.getNick());
        baseViewHolder.setTextColor(R.id.tv_man_name, ColorUtils.HextoColor(expertMatchBean.getNickColor()));
        baseViewHolder.setText(R.id.data_info_text1, expertMatchBean.getTotal());
        baseViewHolder.setText(R.id.data_info_text4, expertMatchBean.getFriend_total());

        Button btnAttach = baseViewHolder.getView(R.id.check_attach);
        // A gz of 1 marks the expert as followed: the button is selected and shows the followed
        // label, and any other value shows the follow label. A gz of -1 leaves the button
        // invisible, which still keeps its space in the layout.
        int gz = expertMatchBean.getGz();
        btnAttach.setSelected(1 == gz);
        if (btnAttach.isSelected()) {
            btnAttach.setText("已关注");
        } else {
            btnAttach.setText("关注");
        }
        btnAttach.setVisibility(View.INVISIBLE);
        if (-1 != expertMatchBean.getGz()) {
            btnAttach.setVisibility(View.VISIBLE);
        }

        ImageView iv_expert_bg = baseViewHolder.getView(R.id.iv_expert_bg);

        // A frame_week of 0 hides the badge, and 1, 2 and 3 pick the matching monthly picture.
        updateMonthBg((ImageView) baseViewHolder.getView(R.id.iv_monthly), expertMatchBean.getFrame_week());
        baseViewHolder.setVisible(R.id.iv_vip_tag, false);
        RecyclerView rvMedal = baseViewHolder.getView(R.id.rv_medal);
        // With no honour list the strip is taken out of the layout with GONE rather than only
        // hidden.
        rvMedal.setVisibility(expertMatchBean.getHonour() == null ? View.GONE : View.VISIBLE);
        if (expertMatchBean.getHonour() != null) {
            rvMedal.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // A recycled row keeps its inner adapter, so one medal adapter and one listener are
            // made per row view, and later binds only swap the list.
            MedalAdapter mAdapter = (MedalAdapter) rvMedal.getAdapter();
            if (mAdapter == null) {
                mAdapter = new MedalAdapter(R.layout.layout_medal_min_item);
                rvMedal.setAdapter(mAdapter);

                // a tap on a medal is forwarded as a click on the whole expert item
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // The captured holder owns the view that contains this medal list, so
                        // getAdapterPosition gives the row's current position at tap time. Null is
                        // passed as the clicked view.
                        ExpertSkillAdapter.this.getOnItemClickListener().onItemClick(ExpertSkillAdapter.this, null, baseViewHolder.getAdapterPosition());

                    }
                });
            }

            mAdapter.setList(expertMatchBean.getHonour());

        }
    }

    /**
     * Uses the same mapping as updateMonthBg, but with the weekly pictures.
     */
    private void updateWeekBg(ImageView imageView, int is_up) {
        int bgId = 0;
        if (is_up == 0) {
            imageView.setVisibility(View.INVISIBLE);
            return;
        } else if (is_up == 1) {
            bgId = R.drawable.champion_weekly1;
        } else if (is_up == 2) {
            bgId = R.drawable.champion_weekly2;
        } else if (is_up == 3) {
            bgId = R.drawable.champion_weekly3;
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(bgId);
    }


    /**
     * Values 1 to 3 choose a picture and show the view. A value of 0 hides it with INVISIBLE, so
     * the row keeps its space.
     */
    private void updateMonthBg(ImageView imageView, int is_up) {
        int bgId = 0;
        if (is_up == 0) {
            imageView.setVisibility(View.INVISIBLE);
            return;
        } else if (is_up == 1) {
            bgId = R.drawable.champion_monthly1;
        } else if (is_up == 2) {
            bgId = R.drawable.champion_monthly2;
        } else if (is_up == 3) {
            bgId = R.drawable.champion_monthly3;
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(bgId);
    }
}
