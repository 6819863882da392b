/*
 * Binds each ExpertPointRankBean to one row of the expert point ranking list through
 * BaseQuickAdapter's single-layout convert callback. convert colours the rank, loads the avatar
 * with Glide, formats the numeric columns with NumberFormatUtils and sets the monthly badge. It
 * also fills a nested horizontal medal list whose taps are passed on to this adapter's own item
 * click listener. The bean's tab value picks one of two column blocks and decides whether the
 * second column shows a percentage.
 */
package cn.belrotec.score.module.expert.model.rankPoint;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.medal.MedalAdapter;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.NumberFormatUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpertPointRankAdapter extends BaseQuickAdapter<ExpertPointRankBean, BaseViewHolder> {

    public ExpertPointRankAdapter() {
        super(R.layout.item_expert_point_rank_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpertPointRankBean data) {
        //排名
        if (data.getRank() < 4) {
            // Ranks below 4 (the top three, plus any zero or negative rank) take the highlight
            // colour attribute from the current theme; all others use skin_common_text_color2.
            baseViewHolder.setTextColor(R.id.tv_rank, ThemeOfValueUtils.getStringOfColorAttr(baseViewHolder.itemView.getContext(), R.attr.skin_main_exper_rank_item_rank_text_color));
        } else {
            baseViewHolder.setTextColor(R.id.tv_rank, ThemeOfValueUtils.getStringOfColorAttr(baseViewHolder.itemView.getContext(), R.attr.skin_common_text_color2));
        }
        baseViewHolder.setText(R.id.tv_rank, data.getRank()+"");
        ImageView imageView = baseViewHolder.getView(R.id.iv_avater);
        // The same default profile image serves as placeholder while loading, fallback for a null
        // headimg, and error image when loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        Glide.with(baseViewHolder.itemView.getContext()).load(data.getHeadimg()).apply(requestOptions).into(imageView);
        baseViewHolder.setText(R.id.tv_man_name, data.getNick());
        baseViewHolder.setTextColor(R.id.tv_man_name, ColorUtils.HextoColor(data.getNickColor()));
        baseViewHolder.setText(R.id.data_info_text1, NumberFormatUtils.formatNum(data.getRtz(), false).toString());
        baseViewHolder.setText(R.id.data_info_text4, NumberFormatUtils.formatNum(data.getRzj(), false).toString());
        String rankv = data.getRankv();
        // For tab 0 the raw rankv string gets a percent sign, so "62.5" shows as "62.5%"; every
        // other tab shows it through formatNum instead.
        baseViewHolder.setText(R.id.data_info_text2, data.getTab() == 0 ? rankv + "%" : NumberFormatUtils.formatNum(rankv, false).toString());

        ImageView iv_champ_bg = baseViewHolder.getView(R.id.iv_expert_bg);
        ImageView iv_monthly = baseViewHolder.getView(R.id.iv_monthly);
        // getFrame_week returns an Integer that is unboxed here, so a null frame_week throws
        // instead of hiding the badge.
        updateMonthBg(iv_monthly, data.getFrame_week());

        int is_show_vip = data.getShow_dog();
        baseViewHolder.setVisible(R.id.iv_vip_tag, is_show_vip == 1);

        //勋章
        RecyclerView medalRecyclerView = baseViewHolder.getView(R.id.rv_medal);
        // A null honour list hides the medal row; an empty list keeps the row visible with no
        // items.
        medalRecyclerView.setVisibility(data.getHonour() != null ? View.VISIBLE : View.GONE);
        if(data.getHonour()!=null){
            // Rows are recycled, so an existing nested adapter is reused and only its data is
            // replaced by setList below, while a new layout manager is set on each bind.
            medalRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            MedalAdapter medalAdapter = (MedalAdapter)medalRecyclerView.getAdapter();
            if(medalAdapter==null){
                medalAdapter = new MedalAdapter(R.layout.layout_medal_min_item);
                medalRecyclerView.setAdapter(medalAdapter);
                medalAdapter.setOnItemClickListener(new OnItemClickListener() {

                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Tapping a medal counts as a tap on the whole row: it calls this
                        // adapter's item click listener with a null view and the holder's current
                        // position. That position stays correct because the listener is created
                        // once per holder and reads it at click time. An item click listener must
                        // be set on this adapter.
                        getOnItemClickListener().onItemClick(ExpertPointRankAdapter.this, null, baseViewHolder.getAdapterPosition());
                    }
                });
            }
            medalAdapter.setList(data.getHonour());
        }
        //有料tab显示不同
        baseViewHolder.setGone(R.id.ll_first, data.getTab() == 2);
        // Together with the line above, tab 2 shows only ll_second and every other tab shows only
        // ll_first.
        baseViewHolder.setGone(R.id.ll_second, data.getTab() != 2);
        // The second-block fields are filled only for tab 2; on other tabs they keep a recycled
        // row's old text but stay hidden.
        if (data.getTab()==2) {
            baseViewHolder.setText(R.id.data_rzjf_yq, NumberFormatUtils.formatNum(data.getRzjf_yq(), false).toString());
            baseViewHolder.setText(R.id.data_rzjf_yx, NumberFormatUtils.formatNum(data.getRzjf_yx(), false).toString());
            baseViewHolder.setText(R.id.data_rzjf_cl, NumberFormatUtils.formatNum(data.getRzjf_cl(), false).toString());
            baseViewHolder.setText(R.id.data_info_text2_1, NumberFormatUtils.formatNum(data.getRankv(), false).toString());
        }
    }

    //周冠军
    private void updateWeekBg(ImageView view, int frame) {
        if (frame == 0) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        int champ = 0;
        if (frame == 1) {
            champ = R.drawable.champion_weekly1;
        } else if (frame == 2) {
            champ = R.drawable.champion_weekly2;
        } else if (frame == 3) {
            champ = R.drawable.champion_weekly3;
        }
        view.setVisibility(View.VISIBLE);
        view.setImageResource(champ);

    }

    //月冠军
    private void updateMonthBg(ImageView view, int frame) {
        // Frame 0 uses INVISIBLE rather than GONE, so the badge keeps its space in the layout.
        if (frame == 0) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        // Values 1 to 3 pick a monthly badge; any other nonzero value leaves champ at 0, which
        // makes the view visible with no image.
        int champ = 0;
        if (frame == 1) {
            champ = R.drawable.champion_monthly1;
        } else if (frame == 2) {
            champ = R.drawable.champion_monthly2;
        } else if (frame == 3) {
            champ = R.drawable.champion_monthly3;
        }
        view.setVisibility(View.VISIBLE);
        view.setImageResource(champ);
    }
}
