/*
 * Shows a team's recent basketball matches as sectioned rows: section headers, match rows (type 1)
 * and a summary footer (type 2). A match row looks up league and team names through
 * MatchinfoUtils, colours team names against the MatchLiveTeamInfo singleton, and maps the result
 * codes to labels and colours through getLetType, getTotalType and getResultType. The footer
 * parses one pipe-delimited string. Each row's background alternates with the count of match rows
 * before it in the data. The static counters are shared by every instance and only ever increase
 * here.
 */
package cn.belrotec.score.module.main.model.basketball.team.adapter;

import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.basketball.team.Bean.BasketContrastRecordBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class TeamBasketRecentInfoAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {


    /**
     * The id passed to super is the section-header layout; convertHeader binds it, while the two
     * item types get their own layouts here.
     */
    public TeamBasketRecentInfoAdapter(int layoutResId) {
        super(layoutResId);
        addItemType(1, R.layout.live_zq_fx_jqzj_item);
        addItemType(2, R.layout.live_zq_fx_bottom);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // Hides the header's title view on every bind, so header rows never show their title text.
        helper.setGone(R.id.tv_title, true);
        // Counted on every header bind. The row striping below counts match rows from the data
        // instead.
        indexHead++;
    }

    //已绑定的头部与底部数量，用于计算数据行的奇偶背景
    public static int indexHead = 0;
    public static int indexBottom = 0;


    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {

        switch (item.getItemType()) {
            case 1:
                // Type-1 entities must carry a BasketContrastRecordBean.ItemBean; any other object
                // throws ClassCastException here.
                BasketContrastRecordBean.ItemBean itemBean = (BasketContrastRecordBean.ItemBean) item.getObject();
                try {
                    // Prints a two-digit year, month and day. A parse failure leaves the field
                    // blank instead of failing the bind.
                    helper.setText(R.id.tv_fenxi_zq_jqzj_time1, VeDate.getStringDate(itemBean.getMatch_time(), "yy-MM-dd"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    helper.setText(R.id.tv_fenxi_zq_jqzj_time1, "");
                }

                // The lookup result can be missing; the catch below turns the resulting exception
                // into a blank league name.
                LeagueBean leagueBean = MatchinfoUtils.getInstance().getBasketLeague_Type(itemBean.getLeague_id());
                try {
                    helper.setText(R.id.tv_fenxi_zq_jqzj_time2, leagueBean.getName_nomal());
                } catch (Exception e) {
                    helper.setText(R.id.tv_fenxi_zq_jqzj_time2, "");
                }
                TeamBean homeTeam = MatchinfoUtils.getInstance().getBasketTeam_Type(itemBean.getHome_id());
                try {
                    helper.setText(R.id.tv_fenxi_zq_jqzj_home, homeTeam.getName_cn());
                } catch (Exception e) {
                    helper.setText(R.id.tv_fenxi_zq_jqzj_home, "");
                }
                // Colours the name by whether this id matches the live match's home or away team
                // id, so rows involving either side stand out.
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_home, getTeamColor(itemBean.getHome_id()));
                // %s prints a null score as "null". Example: home 98 and away 102 give "98-102",
                // and half scores 50 and 48 give "(50-48)".
                helper.setText(R.id.tv_fenxi_zq_jqzj_socre, String.format("%s-%s", itemBean.getHome_score(), itemBean.getAway_score()));

                helper.setText(R.id.tv_fenxi_zq_jqzj_halfSocre, String.format("(%s-%s)", itemBean.getHome_score_half(), itemBean.getAway_score_half()));
                TeamBean awayTeam = MatchinfoUtils.getInstance().getBasketTeam_Type(itemBean.getAway_id());
                try {
                    helper.setText(R.id.tv_fenxi_zq_jqzj_guest, awayTeam.getName_cn());
                } catch (Exception e) {
                    helper.setText(R.id.tv_fenxi_zq_jqzj_guest, "");
                }
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_guest, getTeamColor(itemBean.getAway_id()));

                helper.setText(R.id.tv_fenxi_zq_jqzj_panlu_value, itemBean.getLetgoal_goal());
                // The same ItemType supplies both the label and the colour for the value and its
                // label, so they always agree.
                ItemType letType = getLetType(itemBean.getLetgoal_iswin());
                helper.setText(R.id.tv_fenxi_zq_jqzj_panlu, letType.name);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu_value, letType.color);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu, letType.color);

                helper.setText(R.id.tv_fenxi_zq_jqzj_daxiao_value, itemBean.getTotalscore_goal());
                ItemType totalType = getTotalType(itemBean.getTotalscore_iswin());
                helper.setText(R.id.tv_fenxi_zq_jqzj_daxiao, totalType.name);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao_value, totalType.color);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao, totalType.color);

                ItemType resultType = getResultType(itemBean.getResulType());
                helper.setText(R.id.tv_fenxi_zq_jqzj_sf_value, resultType.name);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_sf_value, resultType.color);
                // Example: a row with 4 match rows before it gives 4, which is even, so the row
                // gets bottom_main_tab_bg.
                int position = 0;
                // Subtracts adapter-level header views, not section headers. The loop then counts
                // only type-1 entries before this row, so section headers and footers do not shift
                // the stripes.
                int dataPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
                for (int i = 0; i < dataPosition && i < getData().size(); i++) {
                    if (getData().get(i).getItemType() == 1) {
                        position++;
                    }
                }
                if (position % 2 == 0) {
                    helper.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg);
                } else {
                    helper.setBackgroundResource(R.id.line_data, R.color.fragment_data_league_common_item_bg_color);
                }
                break;
            case 2:
                //底部统计为"|"分隔的字符串，至少16项
                String object = (String) item.getObject();
                // split takes a regex, so the pipe is escaped. Trailing empty fields are dropped,
                // which can take the length below 16.
                String[] split = object.split("\\|");
                if (split.length < 16) {
                    // An early return leaves the recycled views with whatever text a previous bind
                    // set, and indexBottom is not incremented.
                    return;
                }
                // Field layout: 0 is the match count, 4 and 5–7 are rate and win/draw/loss, 8 and
                // 9–11 the next rate and counts, 12 and 13–15 the next, and 1 with 2–3 the last.
                // For example "10|…" shows "10场".
                helper.setText(R.id.tv_count, split[0] + "场");
                helper.setText(R.id.tv_num, HtmlCompat.fromHtml(String.format("胜率<font color=\"#d93030\">%s</font>", split[4]), HtmlCompat.FROM_HTML_MODE_LEGACY));
                helper.setText(R.id.tv_num_con, String.format("%s胜%s平%s负", split[5], split[6], split[7]));
                helper.setText(R.id.tv_per1, HtmlCompat.fromHtml(String.format("赢率<font color=\"#d93030\">%s</font>", split[8]), HtmlCompat.FROM_HTML_MODE_LEGACY));
                helper.setText(R.id.tv_per_con1, String.format("%s赢%s平%s输", split[9], split[10], split[11]));
                helper.setText(R.id.tv_per2, HtmlCompat.fromHtml(String.format("大率<font color=\"#d93030\">%s</font>", split[12]), HtmlCompat.FROM_HTML_MODE_LEGACY));
                helper.setText(R.id.tv_per_con2, String.format("%s大%s走%s小", split[13], split[14], split[15]));
                helper.setText(R.id.tv_per3, HtmlCompat.fromHtml(String.format("单率<font color=\"#d93030\">%s</font>", split[1]), HtmlCompat.FROM_HTML_MODE_LEGACY));
                helper.setText(R.id.tv_per_con3, String.format("%s单%s双", split[2], split[3]));
                // Incremented only after a complete footer bind.
                indexBottom++;
                break;
            default:
                break;
        }
    }

    /**
     * Codes 1, 2 and 3 map to labels and colours; any other code gives an empty label in the
     * neutral colour. A new ItemType is built on every call.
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
     * Same code scheme as getLetType with different labels, sharing the same three colours.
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

    /**
     * Same scheme again for the match result, so code 1 always uses the win colour across all
     * three helpers.
     */
    private ItemType getResultType(int type) {
        ItemType itemType = new ItemType();
        if (type == 1) {
            itemType.name = "胜";
            itemType.color = R.color.zb_zq_jqzj_win;
        } else if (type == 2) {
            itemType.name = "平";
            itemType.color = R.color.zb_zq_jqzj_zou;
        } else if (type == 3) {
            itemType.name = "负";
            itemType.color = R.color.zb_zq_jqzj_lose;
        } else {
            itemType.name = "";
            itemType.color = R.color.common_text_color1;
        }
        return itemType;
    }

    /**
     * An inner, non-static class, so every instance holds a reference to its adapter. Fields are
     * public and set directly by the three mapping helpers.
     */
    public class ItemType {
        public String name;
        public int color;
    }

    /**
     * Null or empty ids return the neutral color. An id equal to both gets the home color
     * because home is checked first.
     */
    private int getTeamColor(String team) {
        if (TextUtils.isEmpty(team)) {
            return R.color.common_text_color1;
        }
        // Both comparisons run on every call, using exact string equality against ids held by the
        // live-match singleton.
        boolean homeid = MatchLiveTeamInfo.getInstance().getHomeid().equals(team);
        boolean awayid = MatchLiveTeamInfo.getInstance().getAwayid().equals(team);
        if (homeid) {
            return R.color.zb_zq_fx_home_color;
        } else if (awayid) {
            return R.color.zb_zq_fx_away_color;
        } else {
            return R.color.common_text_color1;
        }
    }
}
