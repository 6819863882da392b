/*
 * Binds one PointSaishiInfoBean per list row. Each row has a header with league, issue number and
 * time, the two team names with ranks, and up to four odds blocks. League and team names come from
 * the MatchinfoUtils singleton by id. Odds come from the bean's jc, europeodds, overunder and
 * handicap parts, and each block is shown only when its part is non-null. Selection is a single
 * view id stored on the bean: each odds cell compares its own id with it, and getHtmlStr styles
 * the matching cell differently. getHandicapGoal turns the handicap line into signed text.
 */
package cn.belrotec.score.module.expert.model.plan.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.model.plan.Bean.RopeReleaseInfoBean.JcBean;
import cn.belrotec.score.module.expert.model.plan.Bean.PointSaishiInfoBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.text.ParseException;

public class PointSaishiInfoAdapter extends BaseQuickAdapter<PointSaishiInfoBean, BaseViewHolder> {

    /**
     * Every id looked up in convert must exist in item_soccer_plan_filter.
     */
    public PointSaishiInfoAdapter() {
        super(R.layout.item_soccer_plan_filter);
    }
    /**
     * Runs as each row is bound; since row views are reused, values set here overwrite those left
     * by the previous item. A null bean leaves the row as it was.
     */
    @Override
    protected void convert(BaseViewHolder viewHOlder, PointSaishiInfoBean bean) {
        if (bean == null)
            return;
        // BaseViewHolder.setGone hides a view when its flag is true, so spt_title_info,
        // tv_spt_more and spt_top_ll are hidden when isbShowTop() returns true and shown
        // otherwise.
        viewHOlder.setGone(R.id.spt_title_info,bean.isbShowTop());
        viewHOlder.setGone(R.id.tv_spt_more,bean.isbShowTop());
        viewHOlder.setGone(R.id.spt_top_ll,bean.isbShowTop());
        View ll_spt_title = viewHOlder.getView(R.id.spt_top_ll);
        LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(bean.getLeague_id());
        // If no league is found, the league text is cleared.
        TextView tv_week_new = ll_spt_title.findViewById(R.id.tv_saishi);
        if(leagueBean!=null){
            tv_week_new.setText(leagueBean.getName_cn_short());
            tv_week_new.setTextColor(ColorUtils.HextoColor(leagueBean.getColor()));
        } else {
            tv_week_new.setText("");
        }
        TextView tv_spt_matchnum = ll_spt_title.findViewById(R.id.tv_spt_matchnum);
        tv_spt_matchnum.setText(bean.getIssue_num());

        TextView tv_spt_time = ll_spt_title.findViewById(R.id.tv_spt_time);
        // Only hour and minute are shown, e.g. 19:30 becomes "19:30截止". An empty time clears the
        // text. A ParseException clears it too.
        try {
            tv_spt_time.setText(!TextUtils.isEmpty(bean.getMatch_time()) ?
                    VeDate.getStringDate(bean.getMatch_time(), "HH:mm") + "截止" : "");
        } catch (ParseException e) {
            e.printStackTrace();
            tv_spt_time.setText("");
        }

        View spt_title_info = viewHOlder.getView(R.id.spt_title_info);
        TeamBean homeTeamBean = MatchinfoUtils.getInstance().getTeam_Type(bean.getHome_id());
        TextView tv_spt_new_A = spt_title_info.findViewById(R.id.tv_A_dui);
        TextView tv_spt_host_rank = spt_title_info.findViewById(R.id.tv_spt_host_rank);
        // A home id with no match in MatchinfoUtils gives a null TeamBean, and the resulting
        // NullPointerException lands in the catch, which blanks name and rank. A rank of "3" reads
        // 主[3], and an empty rank hides the label.
        try {
            tv_spt_new_A.setText(homeTeamBean.getName_nomal());
            tv_spt_host_rank.setVisibility(TextUtils.isEmpty(bean.getHome_rank()) ? View.GONE : View.VISIBLE);
            tv_spt_host_rank.setText(String.format("主[%s]", bean.getHome_rank()));
        } catch (Exception e) {
            tv_spt_new_A.setText("");
            tv_spt_host_rank.setText("");
        }
        TeamBean awayTeamBean = MatchinfoUtils.getInstance().getTeam_Type(bean.getAway_id());
        TextView tv_spt_new_B = spt_title_info.findViewById(R.id.tv_B_dui);
        TextView tv_spt_away_rank = spt_title_info.findViewById(R.id.tv_spt_away_rank);
        try {
            tv_spt_new_B.setText(awayTeamBean.getName_nomal());
            tv_spt_away_rank.setVisibility(TextUtils.isEmpty(bean.getAway_rank()) ? View.GONE : View.VISIBLE);
            // The away label has no 主 prefix: rank "5" gives [5].
            tv_spt_away_rank.setText(String.format("[%s]", bean.getAway_rank()));
        } catch (Exception e) {
            tv_spt_new_B.setText("");
            tv_spt_away_rank.setText("");
        }
        // All odds cells live under spt_one; ll_spt_first and ll_spt_next are the two
        // win/draw/lose rows.
        View spt_result = viewHOlder.getView(R.id.spt_one);
        //第一行
        LinearLayout ll_spt_first = spt_result.findViewById(R.id.ll_spt_first);
        LinearLayout ll_spt_next = spt_result.findViewById(R.id.ll_spt_next);
        // Each block's visibility follows one part of the bean: jc for the second row, overunder
        // and handicap for their own layouts.
        ll_spt_next.setVisibility(bean.getJc()!=null?View.VISIBLE:View.GONE);
        LinearLayout ll_overunder_layout = spt_result.findViewById(R.id.ll_overunder_layout);
        ll_overunder_layout.setVisibility(bean.getOverunder()!=null?View.VISIBLE:View.GONE);
        LinearLayout ll_handicap_layout = spt_result.findViewById(R.id.ll_handicap_layout);
        ll_handicap_layout.setVisibility(bean.getHandicap()!=null?View.VISIBLE:View.GONE);
        // true only when jc exists but all three odds are empty
        boolean bAllNotData = false;
        // Integer.parseInt throws NumberFormatException on a null or non-numeric rang. The catch
        // then resets the handicap label to grey with no text, but bAllNotData has already been
        // set.
        try {
            if (bean.getJc() != null) {
                if (TextUtils.isEmpty(bean.getJc().getOdds1()) && TextUtils.isEmpty(bean.getJc().getOdds2())
                        && TextUtils.isEmpty(bean.getJc().getOdds3())) {
                    bAllNotData = true;
                }
                TextView tv_spt_rq = spt_result.findViewById(R.id.tv_spt_rqspfrangqiu);

                // The sign of rang picks the text and background: "1" gives 主, a line break and
                // +1; "-1" gives 主, a line break and -1; "0" keeps the default background and 非攘球.
                int rq = Integer.parseInt(bean.getJc().getRang());
                int bgColor = Color.parseColor("#ACABAB");
                String rangText = "非攘球";
                if (rq > 0) {
                    bgColor = Color.parseColor("#E65353");
                    rangText = "主\n" + "+" + rq;
                } else if (rq < 0) {
                    bgColor = Color.parseColor("#96C24F");
                    rangText = "主\n" + rq;
                }
                tv_spt_rq.setBackgroundColor(bgColor);
                tv_spt_rq.setText(rangText);
            }

        } catch (NumberFormatException e) {
            TextView tv_spt_rq = spt_result.findViewById(R.id.tv_spt_rqspfrangqiu);
            tv_spt_rq.setBackgroundColor(Color.parseColor("#ACABAB"));
            tv_spt_rq.setText("");
        }
        // The first row stays visible unless jc had all three odds empty and there are no europe
        // odds. With jc null, bAllNotData stays false, so the row shows.
        ll_spt_first.setVisibility(!bAllNotData || bean.getEuropeodds() != null ? View.VISIBLE : View.GONE);
        if (bean.getJc() != null) {
            JcBean jcBean = bean.getJc();
            CheckableTextView spt_spf_win_cll = spt_result.findViewById(R.id.spt_spf_win_cll);
            // Android R ids are distinct, so with one selected id at most one cell in the row
            // matches and is drawn checked.
            boolean bcheck = bean.getSelectViewId() == spt_spf_win_cll.getId();
            spt_spf_win_cll.setText(Html.fromHtml(getHtmlStr("胜", jcBean.getOdds1(), bcheck)));
            spt_spf_win_cll.setChecked(bcheck);
            CheckableTextView spt_spf_draw_cll = spt_result.findViewById(R.id.spt_spf_draw_cll);
            bcheck = bean.getSelectViewId() == spt_spf_draw_cll.getId();
            spt_spf_draw_cll.setText(Html.fromHtml(getHtmlStr("平", jcBean.getOdds2(), bcheck)));
            spt_spf_draw_cll.setChecked(bcheck);
            CheckableTextView spt_spf_lose_cll = spt_result.findViewById(R.id.spt_spf_lose_cll);
            bcheck = bean.getSelectViewId() == spt_spf_lose_cll.getId();
            spt_spf_lose_cll.setText(Html.fromHtml(getHtmlStr("负", jcBean.getOdds3(), bcheck)));
            spt_spf_lose_cll.setChecked(bcheck);
            CheckableTextView spt_rqspf_win_cll = spt_result.findViewById(R.id.spt_rqspf_win_cll);
            bcheck = bean.getSelectViewId() == spt_rqspf_win_cll.getId();
            // The second row shows the rang-adjusted odds under the same 胜, 平 and 负 labels.
            spt_rqspf_win_cll.setText(Html.fromHtml(getHtmlStr("胜", jcBean.getOdds1_r(), bcheck)));
            spt_rqspf_win_cll.setChecked(bcheck);
            CheckableTextView spt_rqspf_draw_cll = spt_result.findViewById(R.id.spt_rqspf_draw_cll);
            bcheck = bean.getSelectViewId() == spt_rqspf_draw_cll.getId();
            spt_rqspf_draw_cll.setText(Html.fromHtml(getHtmlStr("平", jcBean.getOdds2_r(), bcheck)));
            spt_rqspf_draw_cll.setChecked(bcheck);
            CheckableTextView spt_rqspf_lose_cll = spt_result.findViewById(R.id.spt_rqspf_lose_cll);
            bcheck = bean.getSelectViewId() == spt_rqspf_lose_cll.getId();
            spt_rqspf_lose_cll.setText(Html.fromHtml(getHtmlStr("负", jcBean.getOdds3_r(), bcheck)));
            spt_rqspf_lose_cll.setChecked(bcheck);
        }
        // Europe odds are used only as a fallback when jc is absent, and they fill just the first
        // row's three cells.
        if (bean.getJc() == null && bean.getEuropeodds() != null) {
            PointSaishiInfoBean.EuropeoddsBean europeoddsBean = bean.getEuropeodds();
            CheckableTextView spt_spf_win_cll = spt_result.findViewById(R.id.spt_spf_win_cll);
            boolean bcheck = bean.getSelectViewId() == spt_spf_win_cll.getId();
            spt_spf_win_cll.setText(Html.fromHtml(getHtmlStr("胜", europeoddsBean.getHome(), bcheck)));
            spt_spf_win_cll.setChecked(bcheck);
            CheckableTextView spt_spf_draw_cll = spt_result.findViewById(R.id.spt_spf_draw_cll);
            bcheck = bean.getSelectViewId() == spt_spf_draw_cll.getId();
            spt_spf_draw_cll.setText(Html.fromHtml(getHtmlStr("平", europeoddsBean.getDraw(), bcheck)));
            spt_spf_draw_cll.setChecked(bcheck);
            CheckableTextView spt_spf_lose_cll = spt_result.findViewById(R.id.spt_spf_lose_cll);
            bcheck = bean.getSelectViewId() == spt_spf_lose_cll.getId();
            spt_spf_lose_cll.setText(Html.fromHtml(getHtmlStr("负", europeoddsBean.getAway(), bcheck)));
            spt_spf_lose_cll.setChecked(bcheck);
        }

        // 大小
        if (bean.getOverunder() != null) {
            PointSaishiInfoBean.OverunderBean overunderBean = bean.getOverunder();
            CheckableTextView checkableTextView_win = spt_result.findViewById(R.id.ct_overunder_win);
            boolean bcheck = bean.getSelectViewId() == checkableTextView_win.getId();
            checkableTextView_win.setText(Html.fromHtml(getHtmlStr("大", overunderBean.getUp(), bcheck)));
            checkableTextView_win.setChecked(bcheck);
            // The middle cell only shows the goal line; its checked state is not set here.
            CheckableTextView checkableTextView_draw = spt_result.findViewById(R.id.ct_overunder_draw);
            checkableTextView_draw.setText(overunderBean.getGoal());
            CheckableTextView checkableTextView_lose = spt_result.findViewById(R.id.ct_overunder_lose);
            bcheck = bean.getSelectViewId() == checkableTextView_lose.getId();
            checkableTextView_lose.setText(Html.fromHtml(getHtmlStr("小", overunderBean.getDown(), bcheck)));
            checkableTextView_lose.setChecked(bcheck);
        }
        // 让球
        if (bean.getHandicap() != null) {
            PointSaishiInfoBean.HandicapBean handicapsBean = bean.getHandicap();
            CheckableTextView checkableTextView_win = spt_result.findViewById(R.id.ct_handicap_win);
            boolean bcheck = bean.getSelectViewId() == checkableTextView_win.getId();
            // Handicap cells pass an empty label, so only the odds appear: an unselected "0.95"
            // becomes " <font color="#ADACAC">0.95".
            checkableTextView_win.setText(Html.fromHtml(getHtmlStr("", handicapsBean.getHome(), bcheck)));
            checkableTextView_win.setChecked(bcheck);
            CheckableTextView checkableTextView_draw = spt_result.findViewById(R.id.ct_handicap_draw);
            checkableTextView_draw.setText(getHandicapGoal(handicapsBean.getGoal()));
            CheckableTextView checkableTextView_lose = spt_result.findViewById(R.id.ct_handicap_lose);
            bcheck = bean.getSelectViewId() == checkableTextView_lose.getId();
            checkableTextView_lose.setText(Html.fromHtml(getHtmlStr("", handicapsBean.getAway(), bcheck)));
            checkableTextView_lose.setChecked(bcheck);
        }

        LinearLayout ll_spt_first1 = spt_result.findViewById(R.id.ll_spt_first);

        // iv_results is hidden for every item.
        viewHOlder.setGone(R.id.iv_results,true);
    }
    /**
     * Selected cells get label and odds in one #FFFFFF font span. Unselected ones keep the label
     * in the view's own colour and grey only the odds. Example: ("胜", "2.10", false) gives 胜 <font
     * color="#ADACAC">2.10. A null odds string is formatted as the word null.
     */
    private String getHtmlStr(String a, String b, boolean selected) {
        return selected ? String.format(" <font color=\"#FFFFFF\">%s %s", a, b) : String.format("%s <font color=\"#ADACAC\">%s", a, b);
    }

    /**
     * Negates the parsed line, formats it with up to two decimals and appends which side gives the
     * handicap. Worked: "0.5" gives -0.5 (主让), "-0.25" gives +0.25 (客让), "1.0" gives -1 (主让), and
     * "0" gives 0 (平手). A null or non-numeric goal is returned unchanged because any Throwable is
     * swallowed.
     */
    private String getHandicapGoal(String goal) {
        try {
            Float value = Float.parseFloat(goal);
            // Zero is skipped because negating it yields -0.0, which DecimalFormat would print as
            // -0.
            if (value!=0)
                value = value*-1;
            // DecimalFormat rounds half-even by default, so a third decimal is dropped by
            // rounding: 0.125 becomes 0.12.
            DecimalFormat format = new DecimalFormat("0.##");
            goal = format.format(value);
            if (value > 0) {
                goal = "+" + goal;
                goal = goal + " (客让)";
            } else if (value < 0) {
                goal = goal + " (主让)";
            } else {
                goal = goal + " (平手)";
            }
        } catch (Throwable e) {
        }
        return goal;
    }
}
