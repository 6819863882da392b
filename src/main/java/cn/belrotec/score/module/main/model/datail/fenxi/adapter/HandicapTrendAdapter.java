/*
 * Binds a sectioned handicap-statistics list: HTML section headers, stats rows filled from a
 * MatchBean, and footer rows that show a recent run of results as coloured words. The section
 * library sends header entities to convertHeader and all other entities to convert, where the item
 * type picks both the handling and the payload cast. Stats rows alternate background colours by
 * position after headers are discounted, while two static counters grow on each header and footer
 * bind.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.HandicapTrendBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HandicapTrendAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    /**
     * The header layout goes to the superclass; only the ITEM and BOTTOM types get row layouts
     * here.
     */
    public HandicapTrendAdapter(int sectionHeadResId) {
        super(sectionHeadResId);
        addItemType(LiveBattleSectionEntity.ITEM, R.layout.live_zq_fx_plzs_item);
        addItemType(LiveBattleSectionEntity.BOTTOM, R.layout.live_zq_fx_plzs_bottom);
    }

    /**
     * Static, so all instances share one count, and nothing in this class resets it while headers
     * are rebound during scrolling.
     */
    public static int indexHead = 0;

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml((String) item.getObject(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        View ll_title = helper.getView(R.id.ll_title);
        // Only the top margin is cleared, written into the params object the view already holds; a
        // view with no params is left alone.
        LinearLayout.LayoutParams layoutParmas = (LinearLayout.LayoutParams) ll_title.getLayoutParams();
        if (layoutParmas != null) {
            layoutParmas.topMargin = 0;
        }
        // Counts header binds. Stats rows count the headers above them to choose a stripe colour.
        indexHead++;
    }

    public static int indexBottom = 0;

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        int itemType = item.getItemType();
        switch (itemType) {
            case LiveBattleSectionEntity.ITEM:
                HandicapTrendBean.BaseBean.MatchBean match = (HandicapTrendBean.BaseBean.MatchBean) item.getObject();
                helper.setText(R.id.tv_fenxi_zq_plzs_type, match.getName());
                helper.setText(R.id.tv_fenxi_zq_plzs_count, match.getMatch_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_wincount, match.getWin_let_goal_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_pingcount, match.getDraw_let_goal_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_losecount, match.getLoss_let_goal_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_getscore, match.getWin_let_goal_per());
                helper.setText(R.id.tv_fenxi_zq_plzs_losescore, match.getUp_odds_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_score, match.getDown_odds_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_rank, match.getUp_odds_per());
                // headersBefore receives the row's data index plus one, and its result is taken
                // off the layout position. Example: layout position 5 with a result of 2 gives 3,
                // which is odd, so the row gets bottom_main_tab_bg; a result of 1 gives 4, which
                // is even, so it gets the league item colour.
                int position = helper.getLayoutPosition() - LiveBattleSectionEntity.headersBefore(getData(), helper.getLayoutPosition() - getHeaderLayoutCount() + 1);
                if (position % 2 == 1) {
                    helper.setBackgroundResource(R.id.line_zq_plzs_item, R.color.bottom_main_tab_bg);
                } else {
                    helper.setBackgroundResource(R.id.line_zq_plzs_item, R.color.fragment_data_league_common_item_bg_color);
                }
                break;
            case LiveBattleSectionEntity.BOTTOM:
                HandicapTrendBean.BaseBean.NearSixBean entity = (HandicapTrendBean.BaseBean.NearSixBean) item.getObject();
                helper.setText(R.id.tv_subtitle, String.format("近%s", entity.getNear_six_num()));
                // Only result words that getLetType recognises reach these views, as font-tagged
                // HTML parsed by Html.fromHtml.
                helper.setText(R.id.tv_near_six_let_goal, Html.fromHtml(getLetType(entity.getNear_six_let_goal())));
                helper.setText(R.id.tv_near_six_total_score, Html.fromHtml(getLetType(entity.getNear_six_total_score())));
                indexBottom++;
                break;
        }
    }

    /**
     * Splits on whitespace runs and wraps 赢 or 大 in red, 输 or 小 in green and 走 in blue, each with
     * two trailing spaces inside its tag. Other tokens are dropped, and null or empty input gives
     * an empty string. Example: "赢 走 x" yields a red 赢, a blue 走 and nothing for x.
     */
    private String getLetType(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        String[] strings = string.split("\\s+");
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < strings.length; i++) {
            String text = strings[i];

            if ("赢".equals(text) || "大".equals(text)) {
                stringBuffer.append(String.format("<font color=\"#F34B4A\">%s  </font>", text));
            } else if ("输".equals(text) || "小".equals(text)) {
                stringBuffer.append(String.format("<font color=\"#6FC382\">%s  </font>", text));
            } else if ("走".equals(text)) {
                stringBuffer.append(String.format("<font color=\"#007AFF\">%s  </font>", text));
            }
        }
        return stringBuffer.toString();
    }

}
