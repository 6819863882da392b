/*
 * Renders leaf rows of view type 2 for a single match: the league short name and color, the
 * kick-off time, the issue number, both teams' logos and names, two plan counts and a star state.
 * League and team data come from lookups by id in the MatchinfoUtils singleton rather than from
 * the bean itself. A tap opens the match detail screen for the bean's id, using the activity found
 * by walking up the row view's context chain.
 */
package cn.belrotec.score.module.expert.adapter.provider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertHotByHotBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.widget.CheckedImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.ParseException;

public class SecondHotProvider extends BaseNodeProvider {
    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable BaseNode item) {
        SecondHotNode secondHotNode = (SecondHotNode)item;
        ExpertHotByHotBean baseBean = (ExpertHotByHotBean) secondHotNode.getBaseBean();

        // When no league is found the name is set to empty, so a recycled row does not keep
        // another match's league.
        LeagueBean league_type = MatchinfoUtils.getInstance().getLeague_Type(baseBean.getLeague_id());
        if (league_type != null) {
            helper.setText(R.id.tv_saishi, league_type.getName_cn_short());
            helper.setTextColor(R.id.tv_saishi, ColorUtils.HextoColor(league_type.getColor()));
        } else {
            helper.setText(R.id.tv_saishi, "");
        }
        try {
            // The time is shown as HH:mm. A parse failure is only printed, and the text stays as
            // it was.
            helper.setText(R.id.tv_time, VeDate.getStringDate(baseBean.getMatch_time(), "HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_issue, baseBean.getIssue_num());

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);

        ImageView ivHome = helper.getView(R.id.iv_home_team_icon);
        // If the lookup yields null, getLogo throws. The catch then loads with the same options
        // and clears the name, so the row keeps no team from an earlier bind. The away team below
        // works the same way.
        TeamBean homeTeam = MatchinfoUtils.getInstance().getTeam_Type(baseBean.getHome_id());
        try {
            Glide.with(helper.itemView.getContext()).load(homeTeam.getLogo()).apply(options).into(ivHome);
            helper.setText(R.id.tv_A_dui, homeTeam.getName_nomal());
        } catch (Exception e) {
            Glide.with(helper.itemView.getContext()).load("").apply(options).into(ivHome);
            helper.setText(R.id.tv_A_dui, "");
        }

        ImageView ivGuess = helper.getView(R.id.iv_guess_team_icon);
        TeamBean awayTeam = MatchinfoUtils.getInstance().getTeam_Type(baseBean.getAway_id());
        try {
            Glide.with(helper.itemView.getContext()).load(awayTeam.getLogo()).apply(options).into(ivGuess);
            helper.setText(R.id.tv_B_dui, awayTeam.getName_nomal());
        } catch (Exception e) {
            Glide.with(helper.itemView.getContext()).load("").apply(options).into(ivGuess);
            helper.setText(R.id.tv_B_dui, "");
        }

        // String.format turns each value into text before it reaches setText.
        helper.setText(R.id.tv_jingcai, String.format("%s", baseBean.getPlan_free()));
        helper.setText(R.id.tv_expert, String.format("%s", baseBean.getPlan_fee()));

        CheckedImageView btnStar = helper.getView(R.id.btn_star);
        // The star is checked only when is_attach equals 1.
        btnStar.setChecked(baseBean.getIs_attach()==1);


    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, @org.jetbrains.annotations.Nullable BaseNode item, int position) {
        getAdapter().expandOrCollapse(position, true, true, 110);

        SecondHotNode secondHotNode = (SecondHotNode)item;
        ExpertHotByHotBean baseBean = (ExpertHotByHotBean) secondHotNode.getBaseBean();
        // The detail screen receives the context, the hosting activity, the match id and the fixed
        // argument "3".
        MatchDetailActivity.start(getContext(), getActivityFromView(helper.itemView), baseBean.getId(), "3");
    }
    /**
     * Unwraps ContextWrapper layers until an Activity appears. For example, a view inflated with a
     * theme wrapper around an activity returns that activity on the second pass. If the chain ends
     * at a context that is not an Activity, such as the application context, the method returns
     * null.
     */
    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_expert_hot;
    }
}
