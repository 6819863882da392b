/*
 * Binds each match of an expert plan into a soccer row that shows the league, issue number,
 * deadline, teams with ranks, a live score or VS, and two rows of three odds cells: one plain
 * win/draw/lose row and one handicap row. convert works out which rows show and which cells are
 * marked from the item's type, its play_chose digits and its play_succ string. setPlaySucc then
 * lays per-digit result icons over those cells and disables matched cells. The constructor
 * registers the adapter with the shared ClockUtil instance. onTick applies the same match_state
 * rules as convert to refresh the time and score of bound rows on every tenth tick.
 */
package cn.belrotec.score.module.expert.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

/**
 * Implements the tick listener so the instance receives ClockUtil ticks from construction on;
 * countTime is the only mutable field it keeps between calls.
 */
public class ExpertRopePlanDetailAdapter extends BaseQuickAdapter<ExpertRopeDetailsBean.MatchBean, BaseViewHolder> implements ClockUtil.OnTickListener {
    public ExpertRopePlanDetailAdapter() {
        super(R.layout.item_soccer_cascade_filter);
        ClockUtil.getInstance().addOnTickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpertRopeDetailsBean.MatchBean itemBean) {
        TextView mtransTime;
        mtransTime = holder.getView(R.id.tv_time);
        // The league, issue and deadline views sit inside the spt_top_ll container, so they are
        // looked up from that view rather than from the holder.
        View sptTopView = holder.getView(R.id.spt_top_ll);
        //联赛类型
        LeagueBean leagueType = MatchinfoUtils.getInstance().getLeague_Type(itemBean.getLeague_id());
        // When the league id is not found, the league label is cleared.
        if (leagueType != null) {
            TextView tvSaishi = sptTopView.findViewById(R.id.tv_saishi);
            tvSaishi.setText(leagueType.getName_cn_short());
            int color = ColorUtils.HextoColor(leagueType.getColor());
            tvSaishi.setTextColor(color);
        } else {
            ((TextView) sptTopView.findViewById(R.id.tv_saishi)).setText("");
        }
        //期次
        TextView tvSptMatchnum = sptTopView.findViewById(R.id.tv_spt_matchnum);
        tvSptMatchnum.setText(itemBean.getIssue_num());
        //截止时间
        TextView tvSptTime = sptTopView.findViewById(R.id.tv_spt_time);
        // If match_time cannot be parsed, the exception is only printed and the view keeps
        // whatever text it already had, which for a recycled row is the previous match's deadline;
        // otherwise it reads the HH:mm time followed by 截止, e.g. 19:30截止.
        try {
            tvSptTime.setText(VeDate.getStringDate(itemBean.getMatch_time(), "HH:mm") + "截止");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        TeamBean teamBean;
        TextView tvMainName;
        TextView tvMainRank;
        //主队
        View sptTitleInfo = holder.getView(R.id.spt_title_info);
        teamBean = MatchinfoUtils.getInstance().getTeam_Type(itemBean.getHome_id());
        tvMainName = sptTitleInfo.findViewById(R.id.tv_A_dui);
        tvMainRank = sptTitleInfo.findViewById(R.id.tv_spt_host_rank);
        // A team id that is not found makes teamBean null, so getName_nomal throws inside the try
        // and the catch blanks both the name and the rank text.
        try {
            tvMainName.setText(teamBean.getName_nomal());
            // The rank label is hidden when home_rank is null or empty, and otherwise reads
            // 主[rank], e.g. 主[5].
            tvMainRank.setVisibility(TextUtils.isEmpty(itemBean.getHome_rank())?View.GONE:View.VISIBLE);
            tvMainRank.setText(String.format("主[%s]",itemBean.getHome_rank()));
        } catch (Exception e) {
            tvMainName.setText("");
            tvMainRank.setText("");
        }
        //客队
        teamBean = MatchinfoUtils.getInstance().getTeam_Type(itemBean.getAway_id());
        TextView tvGuestRank;
        tvMainName = sptTitleInfo.findViewById(R.id.tv_B_dui);
        tvGuestRank = sptTitleInfo.findViewById(R.id.tv_spt_away_rank);
        // Same missing-team fallback as the home side; the away rank reads [rank] without the 主
        // prefix, e.g. [12].
        try {
            tvMainName.setText(teamBean.getName_nomal());
            tvGuestRank.setVisibility(TextUtils.isEmpty(itemBean.getAway_rank())?View.GONE:View.VISIBLE);
            tvGuestRank.setText(String.format("[%s]",itemBean.getAway_rank()));
        } catch (Exception e) {
            tvMainName.setText("");
            tvGuestRank.setText("");
        }

        //比分
        TextView tvVsName = sptTitleInfo.findViewById(R.id.tv_spt_vs_name);
        // match_state 1, 2 and 3 count as live: the time shows the live minute with an apostrophe,
        // e.g. 67', except state 2, which shows 中; the score is drawn in the live colour.
        if ("1".equals(itemBean.getMatch_state()) || "2".equals(itemBean.getMatch_state()) || "3".equals(itemBean.getMatch_state())) {
            mtransTime.setText("2".equals(itemBean.getMatch_state())?"中":itemBean.getMatchLiveTime() + "'");
            mtransTime.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
            tvVsName.setText(String.format("%s:%s", itemBean.getHome_score(), itemBean.getAway_score()));
            tvVsName.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
        } else {//VS
            mtransTime.setText("");
            // States -1 and 5 show the final score in the result colour; any other state shows VS
            // in the normal colour and clears the time text.
            int color = ContextCompat.getColor(getContext(), ("-1".equals(itemBean.getMatch_state()) || "5".equals(itemBean.getMatch_state())) ? R.color.result_score : R.color.live_child_list_normal_text_color);
            tvVsName.setTextColor(color);
            String str = ("-1".equals(itemBean.getMatch_state()) || "5".equals(itemBean.getMatch_state())) ? String.format("%s:%s", itemBean.getHome_score(), itemBean.getAway_score()) : "VS";
            tvVsName.setText(str);
        }
        //线
        holder.setVisible(R.id.ic_horizon, true);
        View llSptItem = holder.getView(R.id.ll_spt_first);
        // llSptItem is the plain win/draw/lose row and llSptItem2 the handicap row; the six odds
        // strings stay empty for any row this item does not fill, and that later drives the
        // no-odds labels.
        View llSptItem2 = holder.getView(R.id.ll_spt_next);
        TextView tvSptRqspfrangqiu = llSptItem2.findViewById(R.id.tv_spt_rqspfrangqiu);
        String rqspfWin = "";   //让球胜赔
        String rqspfFlat = "";  //让球平赔
        String rqspfLose = ""; //让球负赔
        String spfWin = "";   //胜赔
        String spfFlat = "";  //平赔
        String spfLose = ""; //负赔

        boolean showSpfPlayChose = false, showRqspfPlayChose = false;

        // With a choice string, its first digit picks the row: for type 6 a first digit of 1 to 3
        // shows only the plain row and anything else only the handicap row, so 31 shows the plain
        // row and 45 the handicap row; other types always show only the handicap row, filled from
        // odds1 to odds3 rather than the _r fields.
        if (!TextUtils.isEmpty(itemBean.getPlay_chose())) {
            String sp = itemBean.getPlay_chose().substring(0, 1);
            if (itemBean.getType() == 6) {
                if ("1".equals(sp) || "2".equals(sp) || "3".equals(sp)) {
                    spfWin = itemBean.getOdds1();       //竞彩胜赔
                    spfFlat = itemBean.getOdds2();      //竞彩平赔
                    spfLose = itemBean.getOdds3();      //竞彩负赔
                    showSpfPlayChose = true;
                } else {
                    rqspfWin = itemBean.getOdds1_r();       //让球胜赔
                    rqspfFlat = itemBean.getOdds2_r();      //让球平赔
                    rqspfLose = itemBean.getOdds3_r();      //让球负赔
                    showRqspfPlayChose = true;
                }
            } else {
                rqspfWin = itemBean.getOdds1();       //竞彩胜赔
                rqspfFlat = itemBean.getOdds2();      //竞彩平赔
                rqspfLose = itemBean.getOdds3();      //竞彩负赔
                showRqspfPlayChose = true;
            }

        } else {
            // Without a choice, type 6 shows both rows with both odds sets, and other types again
            // fill only the handicap row from odds1 to odds3.
            if (itemBean.getType() == 6) {
                spfWin = itemBean.getOdds1();       //竞彩胜赔
                spfFlat = itemBean.getOdds2();      //竞彩平赔
                spfLose = itemBean.getOdds3();      //竞彩负赔
                rqspfWin = itemBean.getOdds1_r();   //让球胜赔
                rqspfFlat = itemBean.getOdds2_r();  //让球平赔
                rqspfLose = itemBean.getOdds3_r();  //让球负赔
                showSpfPlayChose = true;
                showRqspfPlayChose = true;
            } else {
                rqspfWin = itemBean.getOdds1();       //竞彩胜赔
                rqspfFlat = itemBean.getOdds2();      //竞彩平赔
                rqspfLose = itemBean.getOdds3();      //竞彩负赔
                showRqspfPlayChose = true;
            }

        }
        boolean isWin = false;
        boolean isPing = false;
        boolean isLose = false;
        boolean isRq_win = false;
        boolean isRq_ping = false;
        boolean isRq_lose = false;
        // Each digit of play_chose marks one cell: for type 6, 1 to 3 mark plain win, draw, lose
        // and 4 to 6 the handicap ones, while for other types 1 to 3 mark the handicap cells; e.g.
        // type 6 with 14 marks plain win and handicap win. play_chose must be non-null whenever
        // this branch runs.
        if (itemBean.getCon() != null||itemBean.getIs_lock() == 0) {
            //判断用户的投注选项
            for (int i = 0; i < itemBean.getPlay_chose().length(); i++) {
                String substring = itemBean.getPlay_chose().substring(i, i + 1);
                if(itemBean.getType() == 6 ){
                    if ("1".equals(substring)) {
                        isWin = true;
                    }
                    if ("2".equals(substring)) {
                        isPing = true;
                    }
                    if ("3".equals(substring)) {
                        isLose = true;
                    }
                    if ("4".equals(substring)) {//让球胜平负
                        isRq_win = true;
                    }
                    if ("5".equals(substring)) {
                        isRq_ping = true;
                    }
                    if ("6".equals(substring)) {
                        isRq_lose = true;
                    }
                }else {
                    if ("1".equals(substring)) {//让球胜平负
                        isRq_win = true;
                    }
                    if ("2".equals(substring)) {
                        isRq_ping = true;
                    }
                    if ("3".equals(substring)) {
                        isRq_lose = true;
                    }
                }

            }

            llSptItem.setVisibility(showSpfPlayChose ? View.VISIBLE : View.GONE);
            llSptItem2.setVisibility(showRqspfPlayChose ? View.VISIBLE : View.GONE);
        } else {
            llSptItem.setVisibility(showSpfPlayChose ? View.VISIBLE : View.GONE);
            llSptItem2.setVisibility(showRqspfPlayChose ? View.VISIBLE : View.GONE);
        }

        //胜
        TextView tvSptSPFNO = llSptItem.findViewById(R.id.tv_spt_spfno);
        // The no-odds label shows when this row's win odds are empty, which is also the case when
        // the row was not chosen and spfWin stayed empty.
        tvSptSPFNO.setVisibility(TextUtils.isEmpty(spfWin) ? View.VISIBLE : View.GONE);
        CheckableTextView checkView = llSptItem.findViewById(R.id.spt_spf_win_cll);
        checkView.setText(Html.fromHtml(getHtmlStr("胜", spfWin, isWin)));
        // A picked cell is selected when play_succ is above zero, and checked otherwise. Cells
        // that were not picked are cleared.
        checkView.setSelected(false);
        // Both flags are cleared first because rows are recycled; without this a cell marked for
        // an earlier match would stay marked.
        checkView.setChecked(false);
        if (isWin) {
            // getResult decides between the two states, e.g. play_succ 12 selects the cell while
            // -1 or an empty value checks it.
            if (getResult(itemBean.getPlay_succ())) {
                checkView.setSelected(isWin);
            } else {
                checkView.setChecked(isWin);
            }
        }
        //平

        checkView = llSptItem.findViewById(R.id.spt_spf_draw_cll);
        checkView.setText(Html.fromHtml(getHtmlStr("平", spfFlat, isPing)));
        checkView.setSelected(false);
        checkView.setChecked(false);
        if (isPing) {
            if (getResult(itemBean.getPlay_succ())) {
                checkView.setSelected(isPing);
            } else {
                checkView.setChecked(isPing);
            }
        }
        //负
        checkView = llSptItem.findViewById(R.id.spt_spf_lose_cll);
        checkView.setText(Html.fromHtml(getHtmlStr("负", spfLose, isLose)));
        checkView.setSelected(false);
        checkView.setChecked(false);
        if (isLose) {
            if (getResult(itemBean.getPlay_succ())) {
                checkView.setSelected(isLose);
            } else {
                checkView.setChecked(isLose);
            }
        }
        TextView tvSptRqspfNo = llSptItem2.findViewById(R.id.tv_spt_rqspfno);
        // Same no-odds rule for the handicap row, keyed on rqspfWin.
        tvSptRqspfNo.setVisibility(TextUtils.isEmpty(rqspfWin) ? View.VISIBLE : View.GONE);
        //让球胜
        checkView = llSptItem2.findViewById(R.id.spt_rqspf_win_cll);
        checkView.setText(Html.fromHtml(getHtmlStr("胜", rqspfWin, isRq_win)));

        checkView.setSelected(false);
        checkView.setChecked(false);
        if (isRq_win) {
            if (getResult(itemBean.getPlay_succ())) {
                checkView.setSelected(isRq_win);
            } else {
                checkView.setChecked(isRq_win);
            }
        }
        //平

        checkView = llSptItem2.findViewById(R.id.spt_rqspf_draw_cll);
        checkView.setText(Html.fromHtml(getHtmlStr("平", rqspfFlat, isRq_ping)));
        checkView.setSelected(false);
        checkView.setChecked(false);
        if (isRq_ping) {
            if (getResult(itemBean.getPlay_succ())) {
                checkView.setSelected(isRq_ping);
            } else {
                checkView.setChecked(isRq_ping);
            }
        }
        //负
        checkView = llSptItem2.findViewById(R.id.spt_rqspf_lose_cll);
        checkView.setText(Html.fromHtml(getHtmlStr("负", rqspfLose, isRq_lose)));

        checkView.setSelected(false);
        checkView.setChecked(false);
        if (isRq_lose) {
            if (getResult(itemBean.getPlay_succ())) {
                checkView.setSelected(isRq_lose);
            } else {
                checkView.setChecked(isRq_lose);
            }
        }
        //让球
        try {
            // rang must parse as an int; otherwise the catch skips both setters and the label
            // keeps its previous text and colour. When the handicap row is shown, a positive rang
            // gives 主 and +N on a second line with #E65353, a negative one gives 主 and N with
            // #96C24F, and zero or a hidden row keeps 非让球 on #ACABAB; e.g. rang -1 gives 主 over
            // -1.
            int rqspf = Integer.parseInt(itemBean.getRang());
            String rqspftext = "非让球";
            int bgColor = Color.parseColor("#ACABAB");
            if (showRqspfPlayChose) {
                if (rqspf > 0) {
                    rqspftext = "主\n+" + rqspf;
                    bgColor = Color.parseColor("#E65353");
                } else if (rqspf < 0) {
                    rqspftext = "主\n" + rqspf;
                    bgColor = Color.parseColor("#96C24F");
                }
            }

            tvSptRqspfrangqiu.setBackgroundColor(bgColor);
            tvSptRqspfrangqiu.setText(rqspftext);
        } catch (NumberFormatException e) {
        }

        // The spacer follows the plain row, so it is GONE exactly when that row is.
        holder.getView(R.id.vw_space).setVisibility(llSptItem.getVisibility());

        // Runs after the six cells are styled, because it may disable some of them.
        setPlaySucc(holder, itemBean.getType(), itemBean.getPlay_succ(), itemBean.getPlay_chose());

        // Only negative play_succ values get an icon, -10 one drawable and other negatives
        // another; zero, positive, empty or non-numeric values hide it, e.g. 5 makes switchSuccess
        // return 0 and the icon is set GONE. The i > 0 guard keeps resource 0 from being set.
        try {
            int parseInt = Integer.parseInt(itemBean.getPlay_succ());
            int i = switchSuccess(parseInt);
            if (i > 0) {
                holder.setImageResource(R.id.iv_results, i);
            }
            holder.setGone(R.id.iv_results, i == 0);
        } catch (NumberFormatException e) {
            holder.setGone(R.id.iv_results, true);

        }
    }

    /**
     * A chosen cell puts both label and odds in a #FFFFFF font, while an unchosen one leaves the
     * label unstyled and puts the odds in #ADACAC; e.g. (胜, 1.85, false) gives 胜 followed by 1.85
     * in #ADACAC.
     */
    private String getHtmlStr(String type, String value, boolean isSucc) {
        String htmlStr = "";
        if (isSucc) {
            htmlStr = String.format(" <font color=\"#FFFFFF\">%s %s", type, value);
        } else {
            htmlStr = String.format("%s <font color=\"#ADACAC\">%s", type, value);
        }
        return htmlStr;
    }

    /**
     * First resets all six result icons to GONE and all six odds cells to enabled, using type 0 so
     * no shift applies. Then each digit of play_succ shows its icon, unless the same digit occurs
     * in play_chose, in which case the icon is hidden again and the matching cell disabled. Digits
     * that map to no view, such as 0, are skipped. play_chose must be non-null and all digits
     * whenever play_succ is a digit string, since each of its characters is parsed.
     */
    private void setPlaySucc(BaseViewHolder holder, int type, String playSucc, String playChose) {
        for (int k = 1; k <= 6; k++) {
            holder.setGone(getResultResourses(0, k), true);
            holder.setEnabled(getTextResourses(0, k), true);
        }
        if(!TextUtils.isEmpty(playSucc)&&TextUtils.isDigitsOnly(playSucc)){
            int succLength = playSucc.length();
            int choseLength = playChose.length();
            for (int i = 0; i < succLength; i++) {
                String playSuccStr = playSucc.substring(i, i + 1);
                int success = Integer.parseInt(playSuccStr);
                // Example: type 7 and play_succ 2 gives 2 + 3 = 5, so iv_result_5 shows; if
                // play_chose also holds 2, that icon is hidden again and spt_rqspf_draw_cll is
                // disabled.
                int resourses = getResultResourses(type, success);
                if(resourses==0){
                    continue;
                }
                holder.setVisible(resourses, true);
                for (int j = 0; j < choseLength; j++) {
                    if(success == (Integer.parseInt(playChose.substring(j,j+1)))){
                        holder.setGone(resourses,true);
                        int textResourses = getTextResourses(type, success);
                        holder.setEnabled(textResourses,false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Null or empty gives false; otherwise the value must parse as an int and only values above
     * zero count, so 3 is true and -10 is false.
     */
    private boolean getResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return false;
        } else {
            return Integer.parseInt(result) > 0;
        }
    }

    /**
     * Counts ticks between refreshes; it climbs from 1 to 10 and is set back to 0 right after the
     * tenth tick.
     */
    private int countTime = 0;

    @Override
    public void onTick() {
        ++countTime;
        // On every tenth tick this re-applies convert's match_state rules to each position,
        // skipping rows for which getViewByPosition returns no view; unlike convert, the non-live
        // branch also sets the time colour to text_color_disable.
        if (countTime == 10) {
            for (int i = 0; i < getDefItemCount(); i++) {
                TextView mTime = (TextView) getViewByPosition(i, R.id.tv_time);
                TextView tvVsName = (TextView) getViewByPosition(i, R.id.tv_spt_vs_name);
                if (mTime == null || tvVsName == null) {
                    continue;
                }
                ExpertRopeDetailsBean.MatchBean matchBean = getData().get(i);
                if ("1".equals(matchBean.getMatch_state()) || "3".equals(matchBean.getMatch_state()) || "2".equals(matchBean.getMatch_state())) {
                    mTime.setText("2".equals(matchBean.getMatch_state())?"中":matchBean.getMatchLiveTime() + "'");
                    mTime.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                    tvVsName.setText(String.format("%s:%s", matchBean.getHome_score(), matchBean.getAway_score()));
                    tvVsName.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                } else {//VS
                    mTime.setText("");
                    mTime.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_disable));
                    int color = ContextCompat.getColor(getContext(), ("-1".equals(matchBean.getMatch_state()) || "5".equals(matchBean.getMatch_state())) ? R.color.result_score : R.color.live_child_list_normal_text_color);
                    tvVsName.setTextColor(color);
                    String str = ("-1".equals(matchBean.getMatch_state()) || "5".equals(matchBean.getMatch_state())) ? String.format("%s:%s", matchBean.getHome_score(), matchBean.getAway_score()) : "VS";
                    tvVsName.setText(str);
                }
            }
        }
        if (countTime >= 10) {
            countTime = 0;
        }
    }

    /**
     * Maps a result digit to its icon id: type 7 shifts 1 to 3 onto 4 to 6, the handicap icons,
     * and other types map 1 to 6 directly; anything else gives 0, which setPlaySucc treats as no
     * view.
     */
    private int getResultResourses(int type, int success) {
        if (type == 7) {
            success += 3;
        }
        switch (success) {
            case 1:
                return R.id.iv_result_1;
            case 2:
                return R.id.iv_result_2;
            case 3:
                return R.id.iv_result_3;
            case 4:
                return R.id.iv_result_4;
            case 5:
                return R.id.iv_result_5;
            case 6:
                return R.id.iv_result_6;
        }
        return 0;
    }

    /**
     * Same mapping as getResultResourses, but onto the odds cells: 1 to 3 are plain win, draw,
     * lose and 4 to 6 handicap win, draw, lose, e.g. type 7 with 3 gives 6, spt_rqspf_lose_cll.
     */
    private int getTextResourses(int type, int success) {
        if (type == 7) {
            success += 3;
        }
        switch (success) {
            case 1:
                return R.id.spt_spf_win_cll;
            case 2:
                return R.id.spt_spf_draw_cll;
            case 3:
                return R.id.spt_spf_lose_cll;
            case 4:
                return R.id.spt_rqspf_win_cll;
            case 5:
                return R.id.spt_rqspf_draw_cll;
            case 6:
                return R.id.spt_rqspf_lose_cll;
        }
        return 0;
    }

    /**
     * 结果状态对应的图标，非负数不显示
     */
    private int switchSuccess(int i) {
        // -10 has its own icon, and every other negative value shares the second one.
        if (i < 0) {
            if (i == -10) {//退
                return R.drawable.publish_cases_pic16;
            }
            return R.drawable.publish_cases_pic13;
        }
        return 0;
    }

}
