/*
 * Binds a basketball handicap-trend table in which headers are "##"-separated strings. Type 1 rows
 * are TrendGoalBean.MatchBean category lines, and type 2 rows show the same bean as a
 * recent-streak summary. A header's optional fourth part switches its column labels between
 * handicap and over/under wording. getLetType turns the summary's streak text into coloured HTML
 * spans, and two static counters are raised on each header or summary bind.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.TrendGoalBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 篮球分析盘路走势
 */

public class TrendGoalAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {
    /**
     * layoutId becomes the section-header layout; types 1 and 2 get the category-row and summary
     * layouts.
     */
    public TrendGoalAdapter(int layoutId) {
        super(layoutId);
        addItemType(1, R.layout.live_lq_fx_plzs_item);
        addItemType(2, R.layout.live_lq_fx_plzs_bottom);
    }

    /**
     * Static and public, so the counts are shared across instances and lists; each bind, including
     * a re-bind of the same view, adds one.
     */
    public static int indexHead = 0;
    public static int indexBottom = 0;

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {

        String bean = (String) item.getObject();
        String[] headers = bean.split("##");
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(headers[0], 0));
        if (headers.length > 1)
            helper.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(headers[1], 0));
        if (headers.length > 2) {
            helper.setVisible(R.id.iv_team_icon, true);
            ImageView iv_team_icon = (ImageView) helper.getView(R.id.iv_team_icon);
            Glide.with(getContext()).load(headers[2]).into(iv_team_icon);
        }
        // "0" selects the handicap labels 赢/输/赢率; any other value selects 大/小/大率, so "t##l##u##1"
        // gives the over/under set.
        if (headers.length > 3) {
            helper.setText(R.id.tv_fenxi_zq_jfpm_wincount, "0".equals(headers[3]) ? "赢" : "大");
            helper.setText(R.id.tv_fenxi_zq_jfpm_losecount, "0".equals(headers[3]) ? "输" : "小");
            helper.setText(R.id.tv_fenxi_zq_jfpm_getscore, "0".equals(headers[3]) ? "赢率" : "大率");
        }

        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        // The cast requires ll_title's parent to be a LinearLayout; the top margin is reset to 0
        // on each bind.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) helper.getView(R.id.ll_title).getLayoutParams();
        if (null != lp) {
            lp.topMargin = 0;
        }
        indexHead++;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {

        switch (item.getItemType()) {
            case 1:
                TrendGoalBean.MatchBean matchBean = (TrendGoalBean.MatchBean) item.getObject();
                // Category rows show the bean's counts and percentage as received, without
                // formatting.
                helper.setText(R.id.tv_fenxi_zq_plzs_type, matchBean.getName());
                helper.setText(R.id.tv_fenxi_zq_plzs_count, matchBean.getMatch_num());

                helper.setText(R.id.tv_fenxi_zq_plzs_wincount, matchBean.getWin_let_goal_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_pingcount, matchBean.getDraw_let_goal_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_losecount, matchBean.getLoss_let_goal_num());

                helper.setText(R.id.tv_fenxi_zq_plzs_getscore, matchBean.getWin_let_goal_per());
                // Only section headers up to this row are subtracted, not list header views or summary rows.
                int pos = helper.getLayoutPosition() - LiveBattleSectionEntity.headersBefore(getData(), helper.getLayoutPosition() - getHeaderLayoutCount() + 1);
                if (pos % 2 == 1) {
                    helper.setBackgroundResource(R.id.line_zq_plzs_item, R.color.bottom_main_tab_bg);
                } else {
                    helper.setBackgroundResource(R.id.line_zq_plzs_item, R.color.fragment_data_league_common_item_bg_color);
                }
                break;
            case 2:
                TrendGoalBean.MatchBean bean = (TrendGoalBean.MatchBean) item.getObject();
                // Labels the summary with its match count, e.g. match_num "6" gives 近6场.
                helper.setText(R.id.tv_fenxi_zq_plzs_type, String.format("近%s场", bean.getMatch_num()));
                helper.setText(R.id.tv_fenxi_zq_plzs_count, bean.getMatch_num());
                // near_six_let_goal is read as one result character per match and shown with the
                // spans built by getLetType.
                helper.setText(R.id.tv_near_six_let_goal, Html.fromHtml(getLetType(bean.getNear_six_let_goal())));

                helper.setText(R.id.tv_fenxi_zq_plzs_getscore, bean.getWin_let_goal_per());
                indexBottom++;
                break;
        }

    }

    /**
     * Walks the string one char at a time: 赢 and 大 share one font colour, 输 and 小 another, and 走 a
     * third, each followed by two spaces; any other character is dropped. Example: "赢x走" yields
     * two spans, and null or empty input yields an empty string.
     */
    private String getLetType(String result) {
        if (TextUtils.isEmpty(result))
            return "";
        char[] resultChar = result.toCharArray();
        StringBuffer sf = new StringBuffer();
        for (int i = 0; i < resultChar.length; i++) {
            String type = String.valueOf(resultChar[i]);
            if ("赢".equals(type) || "大".equals(type)) {
                sf.append(String.format("<font color=\"#F34B4A\">%s  </font>", type));
            } else if ("输".equals(type) || "小".equals(type)) {
                sf.append(String.format("<font color=\"#6FC382\">%s  </font>", type));
            } else if ("走".equals(type)) {
                sf.append(String.format("<font color=\"#007AFF\">%s  </font>", type));
            }
        }
        return sf.toString();
    }


}
