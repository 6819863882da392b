/*
 * Binds one expert leaderboard row: each LiveBattleSectionEntity wraps an ExpertRankBaseBean that
 * convert unpacks into rank, avatar, nickname, three statistic texts, week and month champion
 * frames, a VIP tag, a reward badge and a horizontal medal strip. The bean's type decides which of
 * r_return and r_succ goes in the first and third stat slots. For the viewer's own row, the gray
 * flags grey out the matching texts and can replace the reward badge. Taps on check_attach and
 * iv_avater are registered as child clicks, and medal taps are forwarded to this adapter's item
 * click listener.
 */
package cn.belrotec.score.module.expert.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertRankLotteryKingBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.medal.MedalAdapter;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 排行榜
 */

public class ExpertRankAdapter extends BaseQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {


    public ExpertRankAdapter(int layoutResId) {
        super(layoutResId);
        // Registers both views as child-click targets, so taps on them reach the owner's child
        // click listener instead of counting as a tap on the whole row.
        addChildClickViewIds(R.id.check_attach,R.id.iv_avater);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LiveBattleSectionEntity item) {
        // Assumes the section entity holds an ExpertRankBaseBean; any other object makes this cast
        // throw ClassCastException.
        ExpertRankLotteryKingBean.ExpertRankBaseBean data = (ExpertRankLotteryKingBean.ExpertRankBaseBean) item.getObject();
        // Rank arrives as a string; if it is not a valid integer, rank stays 0, so it falls into
        // the top-three branch below and gets the highlight colour.
        int rank = 0;
        try {
            rank = Integer.parseInt(data.getRank());
        } catch (NumberFormatException e) {
        }
        // Ranks 1 to 3, and also 0 or negatives, use the highlight rank colour; 4 and above use
        // the common secondary text colour.
        if (rank < 4) {
            baseViewHolder.setTextColor(R.id.tv_rank, ThemeOfValueUtils.getStringOfColorAttr(baseViewHolder.itemView.getContext(),R.attr.skin_main_exper_rank_item_rank_text_color));
        } else {
            baseViewHolder.setTextColor(R.id.tv_rank, ThemeOfValueUtils.getStringOfColorAttr(baseViewHolder.itemView.getContext(),R.attr.skin_common_text_color2));
        }
        baseViewHolder.setText(R.id.tv_rank, data.getRank()+"");
        ImageView ivAvater = baseViewHolder.getView(R.id.iv_avater);
        // The default profile image covers loading, a null URL and a failed load, so the avatar
        // view is not left showing an unrelated image in those cases.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        Glide.with(baseViewHolder.itemView.getContext()).load(data.getHeadimg()).apply(requestOptions).into(ivAvater);
        baseViewHolder.setText(R.id.tv_man_name, data.getNick());
        baseViewHolder.setTextColor(R.id.tv_man_name, ColorUtils.HextoColor(data.getNickColor()));
        String r_return = data.getR_return();
        String r_succ = data.getR_succ();
        int type = data.getType();
        int grayReturn = 0;
        int graySucc = 0;
        int grayPlan = 0;
        // Gray flags are read only for the viewer's own row (is_my) with a non-null gray bean;
        // otherwise all three stay 0 and the texts keep the theme colour.
        if (data.isIs_my() && data.getGray() != null) {
            ExpertRankLotteryKingBean.ExpertRankBaseBean.GrayBean grayBean = data.getGray();
            // The flags are swapped the same way as the texts below, so each grey flag follows the
            // value it belongs to. For type 2, a gray succ of 1 sets grayReturn, which greys slot
            // 1, where r_succ is shown.
            grayReturn = type == 1 || type == 3 ? grayBean.getReturnX() : grayBean.getSucc();
            graySucc = type == 1 || type == 3 ? grayBean.getSucc() : grayBean.getReturnX();
            grayPlan = grayBean.getPlan();
        }
        // Types 1 and 3 put r_return in slot 1 and r_succ in slot 3; every other type reverses
        // them.
        baseViewHolder.setText(R.id.data_info_text1, type == 1 || type == 3 ? r_return : r_succ);
        // A flag equal to 1 gives the fixed grey #898989; any other value uses the themed pay text
        // colour.
        baseViewHolder.setTextColor(R.id.data_info_text1, grayReturn == 1 ? Color.parseColor("#898989") : ThemeOfValueUtils.getStringOfColorAttr(baseViewHolder.itemView.getContext(),R.attr.skin_main_exper_hot_item_pay_text_color));
        baseViewHolder.setText(R.id.data_info_text3, type == 1 || type == 3 ? r_succ : r_return);
        baseViewHolder.setTextColor(R.id.data_info_text3, graySucc == 1 ? Color.parseColor("#898989") : ThemeOfValueUtils.getStringOfColorAttr(baseViewHolder.itemView.getContext(),R.attr.skin_main_exper_hot_item_pay_text_color));
        // Type 3 labels the record as 盈/亏/走 counts and every other type as 红/黑/走; both are filled
        // from re_win, re_lose and re_draw.
        if (data.getType() == 3) {
            baseViewHolder.setText(R.id.data_info_text2, String.format("%s盈%s亏%s走", data.getRe_win(), data.getRe_lose(), data.getRe_draw()));
        } else {
            baseViewHolder.setText(R.id.data_info_text2, String.format("%s红%s黑%s走", data.getRe_win(), data.getRe_lose(), data.getRe_draw()));
        }
        baseViewHolder.setTextColor(R.id.data_info_text2, grayPlan == 1 ? Color.parseColor("#898989") : ThemeOfValueUtils.getStringOfColorAttr(baseViewHolder.itemView.getContext(),R.attr.skin_main_exper_hot_item_pay_text_color));

        //设置周冠军背景
        ImageView ivExpertBg = baseViewHolder.getView(R.id.iv_expert_bg);
        // The frame_month value is passed to the weekly frame helper, and frame_week is passed to
        // the monthly one below.
        updateWeekBg(ivExpertBg, data.getFrame_month());
        //设置月冠军背景
        ImageView ivMonthly = baseViewHolder.getView(R.id.iv_monthly);
        updateMonthBg(ivMonthly, data.getFrame_week());

        //vip
        baseViewHolder.setVisible(R.id.iv_vip_tag, data.getShow_dog() == 1);
        // With no reward, the else branch clears the icon and label, which matters because holders
        // are reused across rows.
        if (data.getReward() != null) {
            int type1 = data.getReward().getType();
            int prop = data.getReward().getProp();
            int drawableId = 0;
            String tag = "";
            // Types 1 to 3 each show their own badge with prop as the text. Types -1, -2 and -3
            // share one badge with a fixed label. Any other type leaves drawable 0 and an empty
            // label.
            if (type1 == 1) {
                drawableId = R.drawable.expert_rank_pic2;
                tag = "" + prop;
            } else if (type1 == 2) {
                drawableId = R.drawable.expert_rank_pic3;
                tag = "" + prop;
            }else if (type1 == 3) {
                drawableId = R.drawable.expert_rank_pic23;
                tag = "" + prop;
            }
            else if (type1 == -1) {//发单数
                drawableId = R.drawable.expert_rank_pic13;
                tag += "发单数";
            } else if (type1 == -2) {//回报率
                drawableId = R.drawable.expert_rank_pic13;
                tag += "回报率";
            } else if (type1 == -3) {//胜率
                drawableId = R.drawable.expert_rank_pic13;
                tag += "胜率";
            }
            if (data.isIs_my() && data.getGray() != null) {
                ExpertRankLotteryKingBean.ExpertRankBaseBean.GrayBean grayBean = data.getGray();
                // For the viewer's own row, any positive sum of the plan, succ and returnX gray
                // values replaces the badge with the 未达标 label. For example, plan 0, succ 1 and
                // returnX 0 sum to 1.
                long plan = grayBean.getPlan() + grayBean.getSucc() + grayBean.getReturnX();
                if (plan > 0) {
                    tag = "未达标";
                    drawableId= R.drawable.expert_rank_pic13;
                }
            }
            baseViewHolder.setImageResource(R.id.iv_icon, drawableId);
            baseViewHolder.setText(R.id.tv_reward, tag);

        } else {
            baseViewHolder.setImageResource(R.id.iv_icon, 0);
            baseViewHolder.setText(R.id.tv_reward, "");
        }

        RecyclerView rvMedal = baseViewHolder.getView(R.id.rv_medal);
        // GONE collapses the strip when honour is null; the medal list is replaced only when
        // honour is present.
        rvMedal.setVisibility(data.getHonour() != null ? View.VISIBLE : View.GONE);
        if (data.getHonour() != null) {
            // The layout manager is set on every bind, but the MedalAdapter is created only once
            // per medal RecyclerView and then reused, so its click listener is attached a single
            // time.
            rvMedal.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            MedalAdapter rvMedalAdapter = (MedalAdapter) rvMedal.getAdapter();
            if (rvMedalAdapter == null) {
                rvMedalAdapter = new MedalAdapter(R.layout.layout_medal_min_item);
                rvMedal.setAdapter(rvMedalAdapter);
                rvMedalAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // A medal tap is reported as a tap on the outer row: this adapter is
                        // passed with a null view and the holder's current adapter position.
                        getOnItemClickListener().onItemClick(ExpertRankAdapter.this, null, baseViewHolder.getAdapterPosition());
                    }
                });
            }
            rvMedalAdapter.setList(data.getHonour());
        }
    }

    /**
     * A value of 0 hides the view with INVISIBLE, so its layout space is kept. Values 1 to 3 pick
     * the matching weekly champion frame, and any other non-zero value makes the view visible with
     * resource 0.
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
     * Same rule as the weekly helper: 0 hides the view with INVISIBLE, 1 to 3 pick a monthly
     * champion frame, and other non-zero values show resource 0.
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

    private int getTextColor(boolean isLottery, int iSSell) {
        return iSSell == 1 ? Color.parseColor("#898989") : R.color.main_exper_hot_item_pay_text_color;
    }
}
