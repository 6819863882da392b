/*
 * Binds one row of the fun-ranking list from an ExpertRankFunBean wrapped in a
 * LiveBattleSectionEntity, showing rank, avatar, nickname, a total figure, a follow checkbox, week
 * and month champion frames and a VIP tag. The rank colour threshold, avatar placeholders and
 * frame helpers match the rank adapter, while the gz string drives the follow checkbox. Taps on
 * check_attach and iv_avater are registered as child clicks, so the owner's child click listener
 * receives them.
 */
package cn.belrotec.score.module.expert.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertRankFunBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 排行榜
 */

public class ExpertRankFunAdapter extends BaseQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {


    public ExpertRankFunAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.check_attach,R.id.iv_avater);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LiveBattleSectionEntity item) {
        // Assumes the entity holds an ExpertRankFunBean; any other object makes this cast throw
        // ClassCastException.
        ExpertRankFunBean data = (ExpertRankFunBean) item.getObject();
        // Here rank is already an int, so no parsing is needed; ranks below 4 get the highlight
        // colour and the rest get the secondary text colour.
        if (data.getRank() < 4) {
            baseViewHolder.setTextColor(R.id.tv_rank, ThemeOfValueUtils.getStringOfColorAttr(baseViewHolder.itemView.getContext(),R.attr.skin_main_exper_rank_item_rank_text_color));
        } else {
            baseViewHolder.setTextColor(R.id.tv_rank, ThemeOfValueUtils.getStringOfColorAttr(baseViewHolder.itemView.getContext(),R.attr.skin_common_text_color2));
        }
        baseViewHolder.setText(R.id.tv_rank, data.getRank()+"");
        ImageView ivAvater = baseViewHolder.getView(R.id.iv_avater);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        Glide.with(baseViewHolder.itemView.getContext()).load(data.getHeadimg()).apply(requestOptions).into(ivAvater);
        baseViewHolder.setText(R.id.tv_man_name, data.getNick());
        baseViewHolder.setTextColor(R.id.tv_man_name, ColorUtils.HextoColor(data.getNickColor()));
        baseViewHolder.setText(R.id.data_info_text2, data.getTotal());
        CheckBox checkAttach = baseViewHolder.getView(R.id.check_attach);
        // A gz value of "1" means followed, giving the selected state and the 已关注 text; any other
        // value, including null, shows 关注.
        boolean gzFlag = "1".equals(data.getGz());
        // Follow status is shown through the selected state, not the checked state.
        checkAttach.setSelected(gzFlag);
        if (gzFlag) {
            checkAttach.setText("已关注");
        } else {
            checkAttach.setText("关注");
        }
        // A gz value of "-1" hides the checkbox with INVISIBLE, keeping its space. The text is set
        // before this, so a recycled row is correct when it becomes visible again.
        checkAttach.setVisibility("-1".equals(data.getGz()) ? View.INVISIBLE : View.VISIBLE);

        //设置周冠军背景
        ImageView ivExpertBg = baseViewHolder.getView(R.id.iv_expert_bg);
        // As in the rank adapter, frame_month feeds the weekly helper and frame_week feeds the
        // monthly one.
        updateWeekBg(ivExpertBg, data.getFrame_month());
        //设置月冠军背景
        ImageView ivMonthly = baseViewHolder.getView(R.id.iv_monthly);
        updateMonthBg(ivMonthly, data.getFrame_week());

        //vip
        baseViewHolder.setVisible(R.id.iv_vip_tag, data.getIs_vip() == 1);
    }

    /**
     * A value of 0 hides the view with INVISIBLE, 1 to 3 choose a weekly frame, and other non-zero
     * values show the view with resource 0.
     */
    private void updateWeekBg(ImageView v, int frame_month) {
        if (frame_month == 0) {
            v.setVisibility(View.INVISIBLE);
            return;
        }
        int drawable = 0;
        if (frame_month == 1) {
            drawable = R.drawable.champion_weekly1;
        } else if (frame_month == 2) {
            drawable = R.drawable.champion_weekly2;
        } else if (frame_month == 3) {
            drawable = R.drawable.champion_weekly3;
        }
        v.setVisibility(View.VISIBLE);
        v.setImageResource(drawable);
    }

    /**
     * A value of 0 hides the view with INVISIBLE, 1 to 3 choose a monthly frame, and other
     * non-zero values show the view with resource 0.
     */
    private void updateMonthBg(ImageView v, int frame_week) {
        if (frame_week == 0) {
            v.setVisibility(View.INVISIBLE);
            return;
        }
        int drawable = 0;
        if (frame_week == 1) {
            drawable = R.drawable.champion_monthly1;
        } else if (frame_week == 2) {
            drawable = R.drawable.champion_monthly2;
        } else if (frame_week == 3) {
            drawable = R.drawable.champion_monthly3;
        }
        v.setVisibility(View.VISIBLE);
        v.setImageResource(drawable);
    }
}
