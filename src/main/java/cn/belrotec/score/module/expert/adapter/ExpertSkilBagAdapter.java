/*
 * Binds expert ranking rows: each LiveBattleSectionEntity is cast to the ExpertRankBean it wraps,
 * and the row shows the rank, avatar, nickname, totals, a follow button and frame and VIP badges.
 * Clicks on the follow button and the avatar go to the adapter's item-child click listener. The
 * two private helpers turn a frame value of 1 to 3 into a champion drawable and hide the image for
 * 0.
 */
package cn.belrotec.score.module.expert.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertRankBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpertSkilBagAdapter extends BaseQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public ExpertSkilBagAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.check_attach,R.id.iv_avater);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // getObject must hold an ExpertRankBean; any other type throws ClassCastException here.
        ExpertRankBean expertRankBean = (ExpertRankBean) item.getObject();

        // Ranks below 4 use the highlighted rank colour attribute, and all others use the common
        // text colour.
        if (expertRankBean.getRank() < 4) {
            helper.setTextColor(R.id.tv_rank, ThemeOfValueUtils.getStringOfColorAttr(helper.itemView.getContext(), R.attr.skin_main_exper_rank_item_rank_text_color));
        } else {
            helper.setTextColor(R.id.tv_rank, ThemeOfValueUtils.getStringOfColorAttr(helper.itemView.getContext(), R.attr.skin_common_text_color2));
        }
        helper.setText(R.id.tv_rank, "" + expertRankBean.getRank());

        ImageView avatar = helper.getView(R.id.iv_avater);
        // Glide shows the default profile image while loading, when the URL is null and when
        // loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        Glide.with(helper.itemView.getContext()).load(expertRankBean.getHeadimg()).apply(options).into(avatar);

        helper.setText(R.id.tv_man_name, expertRankBean.getNick());
        helper.setText(R.id.data_info_text1, expertRankBean.getTotal());
        helper.setText(R.id.data_info_text2, String.format("%s红%s走%s黑", expertRankBean.getRe_win(), expertRankBean.getRe_draw(), expertRankBean.getRe_lose()));

        Button mCheckAttach = helper.getView(R.id.check_attach);

        // gz 1 means followed, so the button is selected and reads 已关注; gz -1 hides the button but
        // keeps its space, and any other value shows 关注.
        boolean right = "1".equals(expertRankBean.getGz());

        mCheckAttach.setSelected(right);
        if (right) {
            mCheckAttach.setText("已关注");
        } else {
            mCheckAttach.setText("关注");
        }
        mCheckAttach.setVisibility("-1".equals(expertRankBean.getGz()) ? View.INVISIBLE : View.VISIBLE);


        ImageView mLeagueRankingPic = helper.getView(R.id.iv_expert_bg);
        // getFrame_month feeds updateWeekBg on iv_expert_bg, and getFrame_week feeds updateMonthBg
        // on iv_monthly.
        updateWeekBg(mLeagueRankingPic, expertRankBean.getFrame_month());

        mLeagueRankingPic = helper.getView(R.id.iv_monthly);
        updateMonthBg(mLeagueRankingPic,  expertRankBean.getFrame_week());

        // setVisible switches between VISIBLE and INVISIBLE, so a non-VIP row keeps the tag's
        // space.
        helper.setVisible(R.id.iv_vip_tag, 1 == expertRankBean.getIs_vip());
    }

    private void updateWeekBg(ImageView imageView, int type) {
        // 0 hides the frame but keeps its space; a value outside 0 to 3 leaves frame at 0 with the
        // view visible.
        if (type == 0) imageView.setVisibility(View.INVISIBLE);
        else {
            int frame = 0;
            if (type == 1) frame = R.drawable.champion_weekly1;
            else if (type == 2) frame = R.drawable.champion_weekly2;
            else if (type == 3) frame = R.drawable.champion_weekly3;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(frame);

        }
    }

    private void updateMonthBg(ImageView imageView, int type) {
        if (type == 0) imageView.setVisibility(View.INVISIBLE);
        else {
            int frame = 0;
            if (type == 1) frame = R.drawable.champion_monthly1;
            else if (type == 2) frame = R.drawable.champion_monthly2;
            else if (type == 3) frame = R.drawable.champion_monthly3;

            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(frame);
        }
    }
}
