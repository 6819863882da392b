/*
 * Binds one RopeJingcaiBaseBean per row of the public match list into the same
 * item_rope_match_item layout, with the same steps as RopeMatchAdapter, so a change to that layout
 * affects both adapters. Each convert pass fills the header with league, issue number and
 * deadline, then the two team names with ranks, then two rows of three checkable odds cells and
 * finally the handicap badge. League and team data come from the MatchinfoUtils singleton by id,
 * and getHtmlStr supplies the markup for every odds cell. All views are written on every bind,
 * with fallbacks clearing text, so recycled rows show nothing stale.
 */
package cn.belrotec.score.module.expert.model.plan.choose.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

//公开赛事列表
public class RopePublicMatchAdapter extends BaseQuickAdapter<RopeJingcaiBaseBean, BaseViewHolder> {
    /**
     * The base adapter inflates this single layout for every row; there is no multi-type dispatch.
     */
    public RopePublicMatchAdapter() {
        super(R.layout.item_rope_match_item);
    }

    /**
     * Uses only the bean and the lookup singleton as input; the bean's check flags are read here
     * and never modified.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, RopeJingcaiBaseBean ropeJincBase) {
        View topView = baseViewHolder.getView(R.id.spt_top_ll);
        // If the league is not found, the league label is cleared.
        LeagueBean league = MatchinfoUtils.getInstance().getLeague_Type(ropeJincBase.getLeague_id());
        TextView leagueType = topView.findViewById(R.id.tv_saishi);
        if (league != null) {
            leagueType.setText(league.getName_cn_short());
            leagueType.setTextColor(ColorUtils.HextoColor(league.getColor()));
        } else {
            leagueType.setText("");
        }
        TextView matchnum = topView.findViewById(R.id.tv_spt_matchnum);
        // The issue number is shown as given by the bean, without any fallback.
        matchnum.setText(ropeJincBase.getIssue_num());

        TextView spt_time = topView.findViewById(R.id.tv_spt_time);
        // Shows the match time as HH:mm plus a deadline suffix. If parsing fails, the time view
        // is cleared.
        try {
            spt_time.setText(VeDate.getStringDate(ropeJincBase.getMatch_time(), "HH:mm") + "截止");
        } catch (ParseException e) {
            e.printStackTrace();
            spt_time.setText("");
        }

        View sptTitle = baseViewHolder.getView(R.id.spt_title_info);
        // No null check on the lookup: a missing team causes getName_nomal to throw inside the
        // try, and the catch then clears the name and the rank text.
        TeamBean homeTeam = MatchinfoUtils.getInstance().getTeam_Type(ropeJincBase.getHome_id());
        TextView tv_A_dui = sptTitle.findViewById(R.id.tv_A_dui);
        TextView tv_spt_host_rank = sptTitle.findViewById(R.id.tv_spt_host_rank);
        try {
            tv_A_dui.setText(homeTeam.getName_nomal());
            // Visibility is set from the raw rank before the text, so an empty rank still writes
            // 主[] into a label that stays hidden.
            tv_spt_host_rank.setVisibility(TextUtils.isEmpty(ropeJincBase.getHome_rank()) ? View.GONE : View.VISIBLE);
            tv_spt_host_rank.setText(String.format("主[%s]", ropeJincBase.getHome_rank()));
        } catch (Exception e) {
            tv_A_dui.setText("");
            tv_spt_host_rank.setText("");
        }


        // Repeats the home-side steps for the away team, without the 主 prefix, so a rank of "5"
        // shows as [5].
        TeamBean awayTeam = MatchinfoUtils.getInstance().getTeam_Type(ropeJincBase.getAway_id());
        TextView tv_B_dui = sptTitle.findViewById(R.id.tv_B_dui);
        TextView tv_spt_away_rank = sptTitle.findViewById(R.id.tv_spt_away_rank);
        try {
            tv_B_dui.setText(awayTeam.getName_nomal());
            tv_spt_away_rank.setVisibility(TextUtils.isEmpty(ropeJincBase.getAway_rank()) ? View.GONE : View.VISIBLE);
            tv_spt_away_rank.setText(String.format("[%s]", ropeJincBase.getAway_rank()));
        } catch (Exception e) {
            tv_B_dui.setText("");
            tv_spt_away_rank.setText("");
        }

        View spfOne = baseViewHolder.getView(R.id.spt_one);
        TextView tvRang = spfOne.findViewById(R.id.tv_spt_rqspfrangqiu);
        // The plain odds cells appear only if at least one of the three plain flags is set, with
        // the placeholder shown otherwise. Example: only the lose flag set gives bSpf true, and
        // the cells show with only the lose cell checked.
        boolean bSpf = ropeJincBase.isOdd1_check() || ropeJincBase.isOdd2_check() || ropeJincBase.isOdd3_check();
        spfOne.findViewById(R.id.tv_spt_spfno).setVisibility(bSpf ? View.GONE : View.VISIBLE);
        spfOne.findViewById(R.id.lll_spt_mix_spf).setVisibility(bSpf ? View.VISIBLE : View.GONE);

        CheckableTextView sfp_win = spfOne.findViewById(R.id.spt_spf_win_cll);
        // One flag drives both the markup colour and the checked state, which keeps each cell's
        // look and its checkable state in step.
        sfp_win.setText(Html.fromHtml(getHtmlStr("胜", ropeJincBase.getOdds1(), ropeJincBase.isOdd1_check())));
        sfp_win.setChecked(ropeJincBase.isOdd1_check());

        CheckableTextView sfp_draw = spfOne.findViewById(R.id.spt_spf_draw_cll);
        sfp_draw.setText(Html.fromHtml(getHtmlStr("平", ropeJincBase.getOdds2(), ropeJincBase.isOdd2_check())));
        sfp_draw.setChecked(ropeJincBase.isOdd2_check());

        CheckableTextView sfp_lose = spfOne.findViewById(R.id.spt_spf_lose_cll);
        sfp_lose.setText(Html.fromHtml(getHtmlStr("负", ropeJincBase.getOdds3(), ropeJincBase.isOdd3_check())));
        sfp_lose.setChecked(ropeJincBase.isOdd3_check());

        //让球胜平负
        boolean bRqSpf = ropeJincBase.isOdd1_r_check() || ropeJincBase.isOdd2_r_check() || ropeJincBase.isOdd3_r_check();
        // Same rule as the plain block, using the _r flags: any handicap flag set shows the
        // handicap cells, none set shows the placeholder.
        spfOne.findViewById(R.id.tv_spt_rqspfno).setVisibility(bRqSpf ? View.GONE : View.VISIBLE);
        spfOne.findViewById(R.id.lll_spt_mix_rqspf).setVisibility(bRqSpf ? View.VISIBLE : View.GONE);
        CheckableTextView rq_sfp_win = spfOne.findViewById(R.id.spt_rqspf_win_cll);
        rq_sfp_win.setText(Html.fromHtml(getHtmlStr("胜", ropeJincBase.getOdds1_r(), ropeJincBase.isOdd1_r_check())));
        rq_sfp_win.setChecked(ropeJincBase.isOdd1_r_check());

        CheckableTextView rq_sfp_draw = spfOne.findViewById(R.id.spt_rqspf_draw_cll);
        rq_sfp_draw.setText(Html.fromHtml(getHtmlStr("平", ropeJincBase.getOdds2_r(), ropeJincBase.isOdd2_r_check())));
        rq_sfp_draw.setChecked(ropeJincBase.isOdd2_r_check());

        CheckableTextView rq_sfp_lase = spfOne.findViewById(R.id.spt_rqspf_lose_cll);
        rq_sfp_lase.setText(Html.fromHtml(getHtmlStr("负", ropeJincBase.getOdds3_r(), ropeJincBase.isOdd3_r_check())));
        rq_sfp_lase.setChecked(ropeJincBase.isOdd3_r_check());


        // The outer rows track the same two flags, so both are GONE when nothing is selected; the
        // spacer is hidden in every case.
        spfOne.findViewById(R.id.ll_spt_first).setVisibility(bSpf ? View.VISIBLE : View.GONE);
        spfOne.findViewById(R.id.vw_space).setVisibility(View.GONE);
        spfOne.findViewById(R.id.ll_spt_next).setVisibility(bRqSpf ? View.VISIBLE : View.GONE);

        // Handicap badge: a positive value gets an explicit plus, so "2" gives 主\n+2, while "-2"
        // gives 主\n-2 from the number's own sign. Zero keeps the #ACABAB background and default
        // label. Non-numeric text gives the #ACABAB background with an empty label.
        try {
            // Null, empty or decimal text such as "0.5" makes Integer.parseInt throw
            // NumberFormatException, which the catch below handles.
            int nRang = Integer.parseInt(ropeJincBase.getRang());
            int nBgColor = Color.parseColor("#ACABAB");
            String strTip = "\u975e\u6518\u7403";

            if (nRang > 0) {

                nBgColor = Color.parseColor("#E65353");
                strTip = "主\n+" + nRang;
            } else if (nRang < 0) {
                nBgColor = Color.parseColor("#96C24F");
                strTip = "主\n" + nRang;
            }
            tvRang.setBackgroundColor(nBgColor);
            tvRang.setText(strTip);
        } catch (NumberFormatException e) {
            tvRang.setBackgroundColor(Color.parseColor("#ACABAB"));
            tvRang.setText("");
        }
    }

    /**
     * An unselected cell shows the name in the default colour and the odds in a grey (#ADACAC)
     * font tag; a selected cell shows a leading space, then name and odds separated by a space,
     * all in a white (#FFFFFF) font tag. For 平 and 3.10, only 3.10 is grey when unselected.
     */
    private String getHtmlStr(String name, String nums, boolean bSelect) {
        return !bSelect ?
                String.format("%s <font color=\"#ADACAC\">%s", name, nums) :
                String.format(" <font color=\"#FFFFFF\">%s %s", name, nums);
    }
}
