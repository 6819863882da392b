/*
 * Binds each ReboundListBean to one list row: the team name, the rebound count and tip, then three
 * percentage and tip pairs for same match, same team and trend. getTextColor colours each
 * percentage by threshold. updateResult and getResultColor turn the trend's prediction into
 * coloured HTML, which Html.fromHtml renders. Rows alternate between two background colours by
 * position.
 */
package cn.belrotec.score.module.main.model.datail.member.rebound;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * description：Extreme Rebound
 * <p>
 */
public class ExtremeReboundAdapter extends BaseQuickAdapter<ReboundListBean, BaseViewHolder> {

    public ExtremeReboundAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReboundListBean item) {
        // When no teamStr is sent, the name comes from MatchinfoUtils by teamId. If the lookup
        // returns null or throws, the catch leaves the cell empty so the bind does not fail.
        if (TextUtils.isEmpty(item.getTeamStr())) {
            TeamBean team_type = MatchinfoUtils.getInstance().getTeam_Type(item.getTeamId());
            try {
                helper.setText(R.id.tv_teamId, team_type.getName_cn());
            } catch (Exception unused) {
                helper.setText(R.id.tv_teamId, "");
            }
        } else {
            helper.setText(R.id.tv_teamId, item.getTeamStr());
        }

        helper.setText(R.id.tv_reboundPer, item.getRebound().getReboundNum() + "次");
        helper.setText(R.id.tv_reboundTip, item.getRebound().getReboundTips());
        // The tip background is set only when a colour string is present; otherwise the layout's
        // own background stays.
        if (!TextUtils.isEmpty(item.getRebound().getColor())) {
            helper.setBackgroundColor(R.id.tv_reboundTip, ColorUtils.HextoColor(item.getRebound().getColor()));
        }
        String reboundPer = item.getSameMatch().getReboundPer();
        // "-" stands for no figure and is shown bare; any other value gets "%" appended, e.g. "72"
        // becomes "72%".
        helper.setText(R.id.tv_matchPer, "-".equals(reboundPer) ? reboundPer : reboundPer + "%");
        helper.setTextColor(R.id.tv_matchPer, getTextColor(reboundPer));
        helper.setText(R.id.tv_matchTip, item.getSameMatch().getRecordTips());

        reboundPer = item.getSameTeam().getReboundPer();
        helper.setText(R.id.tv_teamPer, "-".equals(reboundPer) ? reboundPer : reboundPer + "%");
        helper.setTextColor(R.id.tv_teamPer, getTextColor(reboundPer));
        helper.setText(R.id.tv_teamTip, item.getSameTeam().getRecordTips());

        reboundPer = item.getTrend().getReboundPer();
        helper.setText(R.id.tv_trendPer, "-".equals(reboundPer) ? reboundPer : reboundPer + "%");
        helper.setTextColor(R.id.tv_trendPer, getTextColor(reboundPer));
        helper.setText(R.id.tv_trendTip, Html.fromHtml(updateResult(item.getTrend().getPredict())));
        // Even layout positions (0, 2, …) get bottom_main_tab_bg and odd ones the league item
        // colour, which stripes the rows.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundResource(R.id.ll_bg, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.ll_bg, R.color.fragment_data_league_common_item_bg_color);
        }
    }

    /**
     * Returns #333333 for empty or non-numeric text such as "-", #F34B4A from 80 upward, and
     * #FDAC3F from 70 up to below 80. For example, "75" gives #FDAC3F and "69.9" stays #333333.
     */
    private int getTextColor(String reboundPer) {
        int color = Color.parseColor("#333333");
        if (TextUtils.isEmpty(reboundPer)) {
            return color;
        }
        double per = 0;
        try {
            per = Double.parseDouble(reboundPer);
        } catch (NumberFormatException e) {
            return color;
        }
        if (per >= 80) {
            color = Color.parseColor("#F34B4A");
        } else if (per >= 70) {
            color = Color.parseColor("#FDAC3F");
        }
        return color;
    }

    /**
     * Builds an HTML fragment for Html.fromHtml: the first label in its colour font tag, then,
     * only if a second label exists, a non-breaking space and the second label in its own tag. For
     * example, "胜" and "平" give two font tags in #E65353 and #007AFF. A null predict yields an
     * empty string.
     */
    private String updateResult(ReboundListBean.WinRatePredictBean predict) {
        StringBuffer sb = new StringBuffer();
        if (predict == null) {
            return sb.toString();
        }
        String first = predict.getFirst();
        sb.append(String.format("<font color=\"%s\">%s</font>", getResultColor(first), first));
        String second = predict.getSecond();
        if (!TextUtils.isEmpty(second)) {
            sb.append("&nbsp;");
            sb.append(String.format("<font color=\"%s\">%s</font>", getResultColor(second), second));
        }
        return sb.toString();
    }

    //    主客胜平负设置对应颜色。“胜”：E65353 “平”：007AFF “负”：6FC382
    private String getResultColor(String text) {
        // Any label outside the three cases falls through to black #000000.
        switch (text) {
            case "胜":
                return "#E65353";
            case "平":
                return "#007AFF";
            case "负":
                return "#6FC382";
        }
        return "#000000";
    }

}
