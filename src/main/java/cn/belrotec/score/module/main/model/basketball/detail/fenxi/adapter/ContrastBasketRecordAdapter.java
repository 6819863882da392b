/*
 * Shows a sectioned list of past matches with three kinds of row: section headers, match rows
 * (type 1) and summary footer rows (type 2). A match row shows the date, league, team names, full
 * and half-time scores, the handicap and total results, and the final result. Each team name is
 * coloured by comparing its id with the home and away ids held by the MatchLiveTeamInfo singleton.
 * A footer row is built from a single pipe-separated string. Match rows are striped by how many
 * match rows come before them in the data.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter;

import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ContrastRecordBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class ContrastBasketRecordAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    /**
     * layoutResId goes to the section base class as the header layout, and types 1 and 2 are
     * mapped to the match-row and footer layouts.
     */
    public ContrastBasketRecordAdapter(int layoutResId) {
        super(layoutResId);
        addItemType(1, R.layout.live_zq_fx_jqzj_item);
        addItemType(2, R.layout.live_zq_fx_bottom);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // Section headers always hide their title view.
        helper.setGone(R.id.tv_title, true);
        indexHead++;
    }

    /**
     * These counters are static, so all instances share them. They go up on every header or footer
     * bind and are never reset in this class. The row stripes in convert do not read them.
     */
    public static int indexHead = 0;
    public static int indexBottom = 0;

    @Override
    protected void convert(BaseViewHolder holder, LiveBattleSectionEntity item) {
        switch (item.getItemType()) {
            case 1:
                // For type 1 the entity holds a ContrastRecordBean.ItemBean, and for type 2 it
                // holds a String, so each cast depends on the item type.
                ContrastRecordBean.ItemBean bean = (ContrastRecordBean.ItemBean) item.getObject();
                // If the date cannot be parsed, the exception is printed and the rest of the row
                // is still bound.
                try {
                    holder.setText(R.id.tv_fenxi_zq_jqzj_time1, VeDate.getStringDate(bean.getMatch_time(), "yy-MM-dd"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                holder.setText(R.id.tv_fenxi_zq_jqzj_time2, bean.getLeague());
                holder.setText(R.id.tv_fenxi_zq_jqzj_home, bean.getHome_name());
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_home, getTeamColor(bean.getHome_id()));
                // Scores are shown as "home-away", so 102 and 98 show as "102-98", and the
                // half-time scores appear the same way in parentheses.
                holder.setText(R.id.tv_fenxi_zq_jqzj_socre, String.format("%s-%s", bean.getHome_score(), bean.getAway_score()));
                String halfScore = String.format("(%s-%s)", bean.getHome_score_half(), bean.getAway_score_half());
                holder.setText(R.id.tv_fenxi_zq_jqzj_halfSocre, halfScore);
                holder.setText(R.id.tv_fenxi_zq_jqzj_guest, bean.getAway_name());
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_guest, getTeamColor(bean.getAway_id()));

                holder.setText(R.id.tv_fenxi_zq_jqzj_panlu_value, bean.getLetgoal_goal());
                // The handicap code chooses both the label and a colour, and that colour is used
                // for the line value and for the label alike.
                ItemType letgoalType = getLetType(bean.getLetgoal_iswin());
                holder.setText(R.id.tv_fenxi_zq_jqzj_panlu, letgoalType.name);

                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu_value, letgoalType.color);
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu, letgoalType.color);

                holder.setText(R.id.tv_fenxi_zq_jqzj_daxiao_value, bean.getTotalscore_goal());
                ItemType totalscoreType = getTotalType(bean.getTotalscore_iswin());
                holder.setText(R.id.tv_fenxi_zq_jqzj_daxiao, totalscoreType.name);


                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao_value, totalscoreType.color);
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao, totalscoreType.color);

                // The final-result codes start at 0 (0, 1, 2), while the handicap and total codes
                // start at 1 (1, 2, 3).
                ItemType fullresultType = getResultType(bean.getResulType());
                holder.setText(R.id.tv_fenxi_zq_jqzj_sf_value, fullresultType.name);
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_sf_value, fullresultType.color);

                // Row parity counts only the match rows above this one, so the stripes alternate
                // over match rows.
                int layoutIndex = countMatchRowsBefore(item);
                if (layoutIndex % 2 == 1) {
                    holder.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg);
                } else {
                    holder.setBackgroundResource(R.id.line_data, R.color.fragment_data_league_common_item_bg_color);

                }
                break;
            case 2:
                // The footer string must split on "|" into at least 16 fields. If it has fewer,
                // the row is left unbound and indexBottom is not increased.
                String str = (String) item.getObject();
                String[] array = str.split("\\|");
                if (array.length < 16) return;
                // Field 0 is the match count. Fields 4, 8, 12 and 1 are rates, shown in red
                // through an HTML font tag. The counts behind each rate are in fields 5–7, 9–11,
                // 13–15 and 2–3.
                holder.setText(R.id.tv_count, array[0] + "场");
                holder.setText(R.id.tv_num, HtmlCompat.fromHtml(String.format("胜率<font color=\"#d93030\">%s</font>", array[4]), HtmlCompat.FROM_HTML_MODE_LEGACY));
                holder.setText(R.id.tv_num_con, String.format("%s胜%s平%s负", array[5], array[6], array[7]));

                holder.setText(R.id.tv_per1, HtmlCompat.fromHtml(String.format("赢率<font color=\"#d93030\">%s</font>", array[8]), HtmlCompat.FROM_HTML_MODE_LEGACY));
                holder.setText(R.id.tv_per_con1, String.format("%s赢%s平%s输", array[9], array[10], array[11]));

                holder.setText(R.id.tv_per2, HtmlCompat.fromHtml(String.format("大率<font color=\"#d93030\">%s</font>", array[12]), HtmlCompat.FROM_HTML_MODE_LEGACY));
                holder.setText(R.id.tv_per_con2, String.format("%s大%s走%s小", array[13], array[14], array[15]));

                holder.setText(R.id.tv_per3, HtmlCompat.fromHtml(String.format("单率<font color=\"#d93030\">%s</font>", array[1]), HtmlCompat.FROM_HTML_MODE_LEGACY));
                holder.setText(R.id.tv_per_con3, String.format("%s单%s双", array[2], array[3]));
                indexBottom++;
                break;
        }
    }

    /**
     * Pairs the text of a result label with the colour resource id that is later passed to
     * setTextColorRes.
     */
    public class ItemType {
        public String name;
        public int color;
    }

    /**
     * Walks the data from the start and stops at this item, matching it by reference. It counts
     * entries that are not headers and have type 1. For example, in [header, match A, footer,
     * header, match B], match B gets 1 and takes the odd colour. If the item is not in the list,
     * every match row is counted.
     */
    private int countMatchRowsBefore(LiveBattleSectionEntity item) {
        int count = 0;
        for (LiveBattleSectionEntity entity : getData()) {
            if (entity == item) break;
            if (!entity.isHeader() && entity.getItemType() == 1) count++;
        }
        return count;
    }

    /**
     * Codes 1, 2 and 3 map to the win, push and lose labels and colours. Any other code gives an
     * empty label and the default text colour.
     */
    private ItemType getLetType(int type) {
        ItemType itemType = new ItemType();
        if (type == 1) {
            itemType.name = "赢";
            itemType.color = R.color.zb_zq_jqzj_win;
        } else if (type == 2) {
            itemType.name = "走";
            itemType.color = R.color.zb_zq_jqzj_zou;
        } else if (type == 3) {
            itemType.name = "输";
            itemType.color = R.color.zb_zq_jqzj_lose;
        } else {
            itemType.name = "";
            itemType.color = R.color.common_text_color1;
        }
        return itemType;
    }

    /**
     * Uses the same codes and colours as getLetType, but labels codes 1 and 3 with the over and
     * under markers instead.
     */
    private ItemType getTotalType(int type) {
        ItemType itemType = new ItemType();
        if (type == 1) {
            itemType.name = "大";
            itemType.color = R.color.zb_zq_jqzj_win;
        } else if (type == 2) {
            itemType.name = "走";
            itemType.color = R.color.zb_zq_jqzj_zou;
        } else if (type == 3) {
            itemType.name = "小";
            itemType.color = R.color.zb_zq_jqzj_lose;
        } else {
            itemType.name = "";
            itemType.color = R.color.common_text_color1;
        }
        return itemType;
    }

    private ItemType getResultType(int type) {
        ItemType itemType = new ItemType();
        if (type == 0) {
            itemType.name = "胜";
            itemType.color = R.color.zb_zq_jqzj_win;
        } else if (type == 1) {
            itemType.name = "平";
            itemType.color = R.color.zb_zq_jqzj_zou;
        } else if (type == 2) {
            itemType.name = "负";
            itemType.color = R.color.zb_zq_jqzj_lose;
        } else {
            itemType.name = "";
            itemType.color = R.color.common_text_color1;
        }
        return itemType;
    }

    /**
     * An empty id gets the default colour. Otherwise the id is compared with the singleton's home
     * id first and then its away id, so if both match, the home colour is used. When the id is not
     * empty, getHomeid() and getAwayid() must return a value.
     */
    private int getTeamColor(String bean) {
        int color = R.color.common_text_color1;
        if (TextUtils.isEmpty(bean)) {
            color = R.color.common_text_color1;
        } else {
            boolean isHomeTeam = MatchLiveTeamInfo.getInstance().getHomeid().equals(bean);
            boolean isAwayTeam = MatchLiveTeamInfo.getInstance().getAwayid().equals(bean);
            if (isHomeTeam) {
                color = R.color.zb_zq_fx_home_color;
            } else if (isAwayTeam) {
                color = R.color.zb_zq_fx_away_color;
            } else {
                color = R.color.common_text_color1;
            }
        }
        return color;
    }

}
