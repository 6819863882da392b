/*
 * Binds rows of a sectioned RecyclerView list whose items carry a SameOddsBaseBean. Type 1 rows
 * show a type name and three colored values. Type 2 rows add three percentages, followed by either
 * an average-change view or a colored list of results. Headers use the base layout and bind
 * nothing. Rows alternate between two backgrounds by layout position parity, and two static
 * counters count binds of each row type.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds;

import android.text.Html;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SameInfoAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {
    /**
     * Static, so the count is shared by every adapter instance; it grows on each bind of a type 1
     * row, including rebinding after scrolling, not once per item.
     */
    public static int indexHead = 0;
    public static int indexBottom = 0;

    public SameInfoAdapter() {
        // The constructor's layout is for section headers; item type 1 uses the item layout and
        // type 2 the bottom layout.
        super(R.layout.item_hy_tpzd_tpxx_title);
        addItemType(1, R.layout.item_hy_tpzd_tpxx_item);
        addItemType(2, R.layout.item_hy_tpzd_tpxx_bottom);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        switch (item.getItemType()) {
            case 1:
                SameOddsBaseBean headBean =  (SameOddsBaseBean) item.getObject();
                helper.setText(R.id.tv_typeName, headBean.getTypeName());
                helper.setText(R.id.tv_homeWin, headBean.getHomeWin());
                helper.setTextColorRes(R.id.tv_homeWin, headBean.getHomeColor());
                helper.setText(R.id.tv_draw, headBean.getDraw());
                helper.setTextColorRes(R.id.tv_draw, headBean.getDrawColor());
                helper.setText(R.id.tv_awayWin, headBean.getAwayWin());
                helper.setTextColorRes(R.id.tv_awayWin, headBean.getAwayColor());
                indexHead++;
                // Odd layout positions get one background and even ones the other, so neighbouring
                // rows alternate; headers count toward the position too.
                if (helper.getLayoutPosition() % 2 == 1) {
                    helper.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg);
                } else {
                    helper.setBackgroundResource(R.id.line_data, R.color.fragment_data_league_common_item_bg_color);
                }
                break;
            case 2:
                SameOddsBaseBean contentBean = (SameOddsBaseBean) item.getObject();

                helper.setText(R.id.tv_typeName, contentBean.getTypeName());
                helper.setText(R.id.tv_homeWin, contentBean.getHomeWin());
                helper.setTextColorRes(R.id.tv_homeWin, contentBean.getHomeColor());
                helper.setText(R.id.tv_draw, contentBean.getDraw());
                helper.setTextColorRes(R.id.tv_draw, contentBean.getDrawColor());
                helper.setText(R.id.tv_awayWin, contentBean.getAwayWin());
                helper.setTextColorRes(R.id.tv_awayWin, contentBean.getAwayColor());
                helper.setText(R.id.tv_homeWinPer, contentBean.getHomeWinPer());
                // 百分比颜色未设置时沿用对应赔率的颜色
                int homeColor = contentBean.getHomePerColor() == 0 ? contentBean.getHomeColor() : contentBean.getHomePerColor();
                helper.setTextColorRes(R.id.tv_homeWinPer, homeColor);
                helper.setText(R.id.tv_drawPer, contentBean.getDrawPer());
                int drawColor = contentBean.getDrawPerColor() == 0 ? contentBean.getDrawColor() : contentBean.getDrawPerColor();
                helper.setTextColorRes(R.id.tv_drawPer, drawColor);
                helper.setText(R.id.tv_awayWinPer, contentBean.getAwayWinPer());
                int awayColor = contentBean.getAwayPerColor() == 0 ? contentBean.getAwayColor() : contentBean.getAwayPerColor();
                helper.setTextColorRes(R.id.tv_awayWinPer, awayColor);

                // With no results list, isbShowAvg picks between the diagonal line (hidden when
                // true) and the average-change text (shown when true); setGone(id, true) hides a
                // view. With a list, both are hidden and tv_right shows the colored results.
                if (contentBean.getRight() == null) {
                    helper.setGone(R.id.diagonal_line, contentBean.isbShowAvg());
                    helper.setGone(R.id.tv_AvgOddsChg, !contentBean.isbShowAvg());
                    helper.setGone(R.id.tv_right, true);
                } else {
                    helper.setGone(R.id.diagonal_line, true);
                    helper.setGone(R.id.tv_AvgOddsChg, true);
                    helper.setGone(R.id.tv_right, false);

                    // Builds one HTML string where each result gets its own color and results are
                    // separated by two non-breaking spaces. For example, ["胜","平"] becomes `<font
                    // color="#E65353">胜</font>&nbsp;&nbsp;<font color="#007AFF">平</font>`.
                    StringBuffer right = new StringBuffer();
                    for (int i = 0; i < contentBean.getRight().size(); i++) {
                        String rigStr = contentBean.getRight().get(i);
                        right.append(String.format("<font color=\"%s\">%s</font>", getColor(rigStr), rigStr));
                        if (i < contentBean.getRight().size() - 1) {
                            right.append("&nbsp;&nbsp;");
                        }
                    }
                    helper.setText(R.id.tv_right, Html.fromHtml(right.toString()));
                }
                if (helper.getLayoutPosition() % 2 == 1) {
                    helper.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg);
                } else {
                    helper.setBackgroundResource(R.id.line_data, R.color.fragment_data_league_common_item_bg_color);
                }
                indexBottom++;
                break;
        }
    }

    /**
     * "胜", "平" and "负" map to fixed colors; any other string is drawn black.
     */
    private String getColor(String str) {
        String color = "#000000";
        switch (str) {
            case "胜":
                color = "#E65353";
                break;
            case "平":
                color = "#007AFF";
                break;
            case "负":
                color = "#6FC382";
                break;
        }
        return color;
    }
}
