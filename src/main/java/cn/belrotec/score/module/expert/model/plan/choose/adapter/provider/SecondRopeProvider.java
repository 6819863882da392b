/*
 * Binds the child rows of the tree, where each row is one match taken from a RopeJingcaiBaseBean.
 * A row shows the league, issue number, deadline time, both teams with ranks, a handicap cell and
 * two groups of three checkable odds cells. League and team names come from id lookups in the
 * MatchinfoUtils singleton. The bean's check flags decide both the checked state and the colouring
 * of each odds cell. A full bind fills every part of the row, while a REFRE_DATA_PAYLOAD refresh
 * redraws only the six odds cells, so selection changes on the bean show up without rebinding the
 * header.
 */
package cn.belrotec.score.module.expert.model.plan.choose.adapter.provider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.adapter.provider.SecondHotNode;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.RopeTreeAdapter;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.text.ParseException;
import java.util.List;

public class SecondRopeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 2 marks match rows, separate from the 1 used for group headers.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_soccer_cascade_filter;
    }

    /**
     * Builds the HTML label for one odds cell. When unselected, the name keeps the default colour
     * and the odds turn grey: ("胜", "2.10", false) gives "胜 <font color="#ADACAC">2.10". When
     * selected, both parts sit inside a white font tag after a leading space: " <font
     * color="#FFFFFF">胜 2.10".
     */
    private String getHtmlStr(String xin, String maa, boolean isSelect) {
        return !isSelect ? String.format("%s <font color=\"#ADACAC\">%s", xin, maa) : String.format(" <font color=\"#FFFFFF\">%s %s", xin, maa);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        // Both casts assume this provider is only handed SecondHotNode rows whose bean is a
        // RopeJingcaiBaseBean; anything else throws ClassCastException.
        SecondHotNode entity = (SecondHotNode) data;
        RopeJingcaiBaseBean matchBean = (RopeJingcaiBaseBean) entity.getBaseBean();
        //顶部
        View spt_top_ll = helper.getView(R.id.spt_top_ll);
        // A null result means the id is unknown to the lookup. The else branch clears the text so
        // a recycled row does not keep the previous league name.
        LeagueBean league_type = MatchinfoUtils.getInstance().getLeague_Type(matchBean.getLeague_id());
        // When the league is not found, the short name is cleared for this row.
        TextView tv_saishi = ((TextView) spt_top_ll.findViewById(R.id.tv_saishi));
        if (league_type != null) {
            tv_saishi.setText(league_type.getName_cn_short());
            tv_saishi.setTextColor(ColorUtils.HextoColor(league_type.getColor()));
        } else {
            tv_saishi.setText("");
        }
        TextView tv_spt_matchnum = (TextView) spt_top_ll.findViewById(R.id.tv_spt_matchnum);
        tv_spt_matchnum.setText(matchBean.getIssue_num());
        TextView tv_spt_time = (TextView) spt_top_ll.findViewById(R.id.tv_spt_time);
        // An empty match time gives an empty label. A parse failure logs and clears the label.
        try {
            // Only the hour and minute of the match time are shown, followed by "截止".
            tv_spt_time.setText(!TextUtils.isEmpty(matchBean.getMatch_time()) ? VeDate.getStringDate(matchBean.getMatch_time(),
                    "HH:mm")
                    + "截止" : "");
        } catch (ParseException e) {
            e.printStackTrace();
            tv_spt_time.setText("");
        }
        //比赛信息对阵
        View spt_title_info = helper.getView(R.id.spt_title_info);
        TeamBean homeTeam = MatchinfoUtils.getInstance().getTeam_Type(matchBean.getHome_id());
        TextView tv_A_dui = (TextView) spt_title_info.findViewById(R.id.tv_A_dui);
        TextView tv_spt_host_rank = (TextView) spt_title_info.findViewById(R.id.tv_spt_host_rank);
        // If the home team is missing from the lookup, the first line throws and the catch blanks
        // both texts. The rank view's visibility is then left as the previous bind set it. A rank
        // of "3" reads "主[3]".
        try {
            tv_A_dui.setText(homeTeam.getName_nomal());
            tv_spt_host_rank.setVisibility(!TextUtils.isEmpty(matchBean.getHome_rank()) ? View.VISIBLE : View.GONE);
            tv_spt_host_rank.setText(String.format("主[%s]", matchBean.getHome_rank()));
        } catch (Exception e) {
            tv_A_dui.setText("");
            tv_spt_host_rank.setText("");
        }
        TeamBean awayTeam = MatchinfoUtils.getInstance().getTeam_Type(matchBean.getAway_id());
        TextView tv_B_dui = (TextView) spt_title_info.findViewById(R.id.tv_B_dui);
        TextView tv_spt_away_rank = (TextView) spt_title_info.findViewById(R.id.tv_spt_away_rank);
        // Same handling as the home side, but the away rank label has no prefix: a rank of "3"
        // reads "[3]".
        try {
            tv_B_dui.setText(awayTeam.getName_nomal());
            tv_spt_away_rank.setVisibility(!TextUtils.isEmpty(matchBean.getAway_rank()) ? View.VISIBLE : View.GONE);
            tv_spt_away_rank.setText(String.format("[%s]", matchBean.getAway_rank()));
        } catch (Exception e) {
            tv_B_dui.setText("");
            tv_spt_away_rank.setText("");
        }
        //区域1 玩法内容
        View spt_one = helper.getView(R.id.spt_one);
        TextView tv_spt_rqspfrangqiu = (TextView) spt_one.findViewById(R.id.tv_spt_rqspfrangqiu);
        // A positive rang gives red "主\n+1", a negative one gives green "主\n-1", and zero keeps
        // the grey default label. A non-numeric rang gives a grey, empty cell.
        int rang = 0;
        // rang is parsed before any view is changed, so a bad value goes straight to the catch
        // with nothing half-set.
        try {
            rang = Integer.parseInt(matchBean.getRang());
            int parseColor = Color.parseColor("#ACABAB");
            String zhu= "非斘球";
            if (rang > 0) {
                parseColor = Color.parseColor("#E65353");
                // For rang 1 the text is "主\n+1". The explicit plus is needed because integer
                // concatenation only adds a sign for negatives, as in "主\n-1".
                zhu = "主\n" + "+" + rang;
            }  else if (rang < 0) {
                parseColor = Color.parseColor("#96C24F");
                zhu = "主\n" + rang;
            }
            tv_spt_rqspfrangqiu.setBackgroundColor(parseColor);
            tv_spt_rqspfrangqiu.setText(zhu);
        } catch (NumberFormatException ignored) {
            // Same grey as the zero case, but with an empty text.
            tv_spt_rqspfrangqiu.setBackgroundColor(Color.parseColor("#ACABAB"));
            tv_spt_rqspfrangqiu.setText("");
        }

        //是否有有效的胜平负赔率
        int prevSPF = (TextUtils.isEmpty(matchBean.getOdds1())
                && TextUtils.isEmpty(matchBean.getOdds2())
                && TextUtils.isEmpty(matchBean.getOdds3())) ? 0 : 1;
        TextView tv_spt_spfno = (TextView) spt_one.findViewById(R.id.tv_spt_spfno);
        tv_spt_spfno.setVisibility(prevSPF == 0 ? View.VISIBLE : View.GONE);
        LinearLayout lll_spt_mix_spf = (LinearLayout) spt_one.findViewById(R.id.lll_spt_mix_spf);
        lll_spt_mix_spf.setVisibility(prevSPF == 0 ? View.GONE : View.VISIBLE);

        // Each cell's label and checked state read the same flag, so colouring and check mark stay
        // in step. The handicapped group below repeats this with the _r getters.
        final CheckableTextView spt_spf_win_cll = (CheckableTextView) spt_one.findViewById(R.id.spt_spf_win_cll);
        spt_spf_win_cll.setText(Html.fromHtml(getHtmlStr("胜", matchBean.getOdds1(), matchBean.isOdd1_check())));
        spt_spf_win_cll.setChecked(matchBean.isOdd1_check());
        final CheckableTextView spt_spf_draw_cll = (CheckableTextView) spt_one.findViewById(R.id.spt_spf_draw_cll);
        spt_spf_draw_cll.setText(Html.fromHtml(getHtmlStr("平", matchBean.getOdds2(), matchBean.isOdd2_check())));
        spt_spf_draw_cll.setChecked(matchBean.isOdd2_check());
        final CheckableTextView spt_spf_lose_cll = (CheckableTextView) spt_one.findViewById(R.id.spt_spf_lose_cll);
        spt_spf_lose_cll.setText(Html.fromHtml(getHtmlStr("负", matchBean.getOdds3(), matchBean.isOdd3_check())));
        spt_spf_lose_cll.setChecked(matchBean.isOdd3_check());


        // Same rule as prevSPF, applied to the handicapped odds, so the two groups show or hide
        // independently.
        int prevRQSPF = (TextUtils.isEmpty(matchBean.getOdds1_r())
                && TextUtils.isEmpty(matchBean.getOdds2_r())
                && TextUtils.isEmpty(matchBean.getOdds3_r())) ? 0 : 1;
        TextView tv_spt_rqspfno = (TextView) spt_one.findViewById(R.id.tv_spt_rqspfno);

        tv_spt_rqspfno.setVisibility(prevRQSPF == 0 ? View.VISIBLE : View.GONE);
        LinearLayout lll_spt_mix_rqspf = (LinearLayout) spt_one.findViewById(R.id.lll_spt_mix_rqspf);
        lll_spt_mix_rqspf.setVisibility(prevRQSPF == 0 ? View.GONE : View.VISIBLE);

        final CheckableTextView spt_rqspf_win_cll = (CheckableTextView) spt_one.findViewById(R.id.spt_rqspf_win_cll);
        spt_rqspf_win_cll.setText(Html.fromHtml(getHtmlStr("胜", matchBean.getOdds1_r(), matchBean.isOdd1_r_check())));
        spt_rqspf_win_cll.setChecked(matchBean.isOdd1_r_check());
        final CheckableTextView spt_rqspf_draw_cll = (CheckableTextView) spt_one.findViewById(R.id.spt_rqspf_draw_cll);
        spt_rqspf_draw_cll.setText(Html.fromHtml(getHtmlStr("平", matchBean.getOdds2_r(), matchBean.isOdd2_r_check())));
        spt_rqspf_draw_cll.setChecked(matchBean.isOdd2_r_check());
        final CheckableTextView spt_rqspf_lose_cll = (CheckableTextView) spt_one.findViewById(R.id.spt_rqspf_lose_cll);
        spt_rqspf_lose_cll.setText(Html.fromHtml(getHtmlStr("负", matchBean.getOdds3_r(), matchBean.isOdd3_r_check())));
        spt_rqspf_lose_cll.setChecked(matchBean.isOdd3_r_check());

        ((LinearLayout)spt_one.findViewById(R.id.ll_spt_first)).setVisibility(matchBean.getType() == 0 ? View.VISIBLE : View.GONE);
        spt_one.findViewById(R.id.vw_space).setVisibility(matchBean.getType() == 0 ? View.VISIBLE : View.GONE);
        // The results view is hidden on every full bind, whatever the bean holds.
        helper.setGone(R.id.iv_results, true);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data, @NotNull List<?> payloads) {
        // Payloads other than REFRE_DATA_PAYLOAD, including the EXPAND_COLLAPSE_PAYLOAD that
        // onClick sends, do nothing here, so toggling a row leaves its content as it was.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == RopeTreeAdapter.REFRE_DATA_PAYLOAD) {
                SecondHotNode entity = (SecondHotNode) data;
                RopeJingcaiBaseBean matchBean = (RopeJingcaiBaseBean) entity.getBaseBean();
                //区域1 玩法内容
                View spt_one = helper.getView(R.id.spt_one);

                // Repeats the odds part of the full bind without recomputing placeholder
                // visibility, so a refresh keeps the empty or non-empty state of each group from
                // the last full bind.
                final CheckableTextView spt_spf_win_cll = (CheckableTextView) spt_one.findViewById(R.id.spt_spf_win_cll);
                spt_spf_win_cll.setText(Html.fromHtml(getHtmlStr("胜", matchBean.getOdds1(), matchBean.isOdd1_check())));
                spt_spf_win_cll.setChecked(matchBean.isOdd1_check());
                final CheckableTextView spt_spf_draw_cll = (CheckableTextView) spt_one.findViewById(R.id.spt_spf_draw_cll);
                spt_spf_draw_cll.setText(Html.fromHtml(getHtmlStr("平", matchBean.getOdds2(), matchBean.isOdd2_check())));
                spt_spf_draw_cll.setChecked(matchBean.isOdd2_check());
                final CheckableTextView spt_spf_lose_cll = (CheckableTextView) spt_one.findViewById(R.id.spt_spf_lose_cll);
                spt_spf_lose_cll.setText(Html.fromHtml(getHtmlStr("负", matchBean.getOdds3(), matchBean.isOdd3_check())));
                spt_spf_lose_cll.setChecked(matchBean.isOdd3_check());

                final CheckableTextView spt_rqspf_win_cll = (CheckableTextView) spt_one.findViewById(R.id.spt_rqspf_win_cll);
                spt_rqspf_win_cll.setText(Html.fromHtml(getHtmlStr("胜", matchBean.getOdds1_r(), matchBean.isOdd1_r_check())));
                spt_rqspf_win_cll.setChecked(matchBean.isOdd1_r_check());
                final CheckableTextView spt_rqspf_draw_cll = (CheckableTextView) spt_one.findViewById(R.id.spt_rqspf_draw_cll);
                spt_rqspf_draw_cll.setText(Html.fromHtml(getHtmlStr("平", matchBean.getOdds2_r(), matchBean.isOdd2_r_check())));
                spt_rqspf_draw_cll.setChecked(matchBean.isOdd2_r_check());
                final CheckableTextView spt_rqspf_lose_cll = (CheckableTextView) spt_one.findViewById(R.id.spt_rqspf_lose_cll);
                spt_rqspf_lose_cll.setText(Html.fromHtml(getHtmlStr("负", matchBean.getOdds3_r(), matchBean.isOdd3_r_check())));
                spt_rqspf_lose_cll.setChecked(matchBean.isOdd3_r_check());
            }
        }
    }

    /**
     * 单击展开折叠
     */
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // Match rows get the same tap handling as headers: the node at this position is toggled
        // and notified with EXPAND_COLLAPSE_PAYLOAD.
        getAdapter().expandOrCollapse(position, true, true, RopeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD);
    }

    /**
     * Walks the ContextWrapper chain from the view's context until it meets an Activity. Returns
     * null if the chain ends first, as it does for a view built from a non-Activity context.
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
}
