/*
 * Binds a sectioned recent-results list in which each header is a "##"-separated string and each
 * row is either a RecentMatchBean.ItemBean match (type 1) or a "|"-separated summary string (type
 * 2). convertHeader fills the title, league, team icon and a 16-field stats block. It then records
 * in homeTeam and teamStr whether the section belongs to the home or away team. Match rows do not
 * rely on the last header bound: bindSectionTeam walks back to their own header and resets those
 * two fields before getTeamColor reads them. Row stripes come from the data position less
 * stripeOffset, which rescans the data before the row on every bind.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.RecentMatchBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.VeDate;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

//篮球分析近期战绩
public class RecentBasketMatchAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    /**
     * Holds the home or away team id of the section being bound. Item rows read it to colour team
     * names.
     */
    private String teamStr = "";
    /**
     * True when the header text contains the home team name; getTeamColor then uses the home
     * colour instead of the away colour for the matching team.
     */
    private boolean homeTeam = false;
    /**
     * Raised by one each time a type-2 row with all 16 fields is bound, so re-binding the same row
     * counts it again.
     */
    private int indexBottom = 0;
    /**
     * Static, so every instance of this adapter shares the count and keeps it between lists. It is
     * raised only by headers at odd data positions whose strings pass both length checks.
     */
    public static int indexHead = 0;
    private boolean bTopTitle = false;

    /**
     * In the list library's single-argument constructor the layout given here is used for section
     * headers; addItemType then registers the match-row layout for item type 1.
     */
    public RecentBasketMatchAdapter(int layoutResId) {
        super(layoutResId);
        addItemType(1, R.layout.live_zq_fx_jqzj_item);

    }

    /**
     * Expects "title##league##iconUrl##stats", where the first two parts are HTML and stats is
     * sixteen "|"-separated fields.
     */
    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {

        String bean = (String) item.getObject();
        String[] headers = bean.split("##");
        // Headers with fewer than four parts are skipped entirely, including the team-state and
        // indexHead updates at the end. String.split drops trailing empty parts, so "t##l##u##"
        // yields three parts and returns here.
        if (headers.length < 4)
            return;
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(headers[0], 0));
        helper.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(headers[1], 0));
        if (headers.length > 2) {
            helper.setVisible(R.id.iv_team_icon, true);
            ImageView iv_team_icon = (ImageView) helper.getView(R.id.iv_team_icon);
            Glide.with(getContext()).load(headers[2]).into(iv_team_icon);
        }
        // The stats block is hidden only when the fourth part is present but empty, which needs a
        // later part after it, as in "t##l##u####x".
        helper.setGone(R.id.in_bottom, headers[3].isEmpty());
        // Field 0 is the match count; fields 4–7 feed the 胜率 line, 8–11 the 赢率 line, 12–15 the 大率
        // line, and 1–3 the 单率 line shown last.
        String[] bottoms = headers[3].split("\\|");
        // Fewer than sixteen fields stops before any stats text is set and, as above, before the
        // team state is recorded.
        if (bottoms.length < 16)
            return;
        helper.setText(R.id.tv_count, bottoms[0] + "场");
        helper.setText(R.id.tv_num, HtmlCompat.fromHtml(String.format("胜率<font color=\"#d93030\">%s</font>", bottoms[4]), 0));
        helper.setText(R.id.tv_num_con, String.format("%s胜%s平%s负", bottoms[5], bottoms[6], bottoms[7]));
        helper.setText(R.id.tv_per1, HtmlCompat.fromHtml(String.format("赢率<font color=\"#d93030\">%s</font>", bottoms[8]), 0));
        helper.setText(R.id.tv_per_con1, String.format("%s赢%s平%s输", bottoms[9], bottoms[10], bottoms[11]));
        helper.setText(R.id.tv_per2, HtmlCompat.fromHtml(String.format("大率<font color=\"#d93030\">%s</font>", bottoms[12]), 0));
        helper.setText(R.id.tv_per_con2, String.format("%s大%s走%s小", bottoms[13], bottoms[14], bottoms[15]));
        helper.setText(R.id.tv_per3, HtmlCompat.fromHtml(String.format("单率<font color=\"#d93030\">%s</font>", bottoms[1]), 0));
        helper.setText(R.id.tv_per_con3, String.format("%s单%s双", bottoms[2], bottoms[3]));

        // Data position: the adapter position less any list header views, so the first data entry
        // is 0.
        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        // The cast requires ll_title to sit in a LinearLayout; its top margin is forced to 0 on
        // every bind.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) helper.getView(R.id.ll_title).getLayoutParams();
        if (null != lp) {
            lp.topMargin = 0;
        }
        // A header whose text lacks the home team name is treated as the away team. Item rows
        // resolve the same state from their own section header.
        homeTeam = bean.contains(MatchLiveTeamInfo.getInstance().getHomeName());
        if (homeTeam) {
            teamStr = MatchLiveTeamInfo.getInstance().getHomeid();
        } else {
            teamStr = MatchLiveTeamInfo.getInstance().getAwayid();
        }
        // Counts only headers at odd positions. The item-row stripe calculation counts these
        // headers itself.
        if (pos % 2 == 1)
            indexHead++;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {

        switch (item.getItemType()) {
            case 1:
                RecentMatchBean.ItemBean recentMatchBean = (RecentMatchBean.ItemBean) item.getObject();
                int dataPos = helper.getLayoutPosition() - getHeaderLayoutCount();
                // The header bound last may belong to another section, for example after scrolling
                // back up, so the team state must be reset here before either getTeamColor call.
                bindSectionTeam(dataPos);
                try {
                    // If parsing fails, the time view is cleared.
                    helper.setText(R.id.tv_fenxi_zq_jqzj_time1, VeDate.getStringDate(recentMatchBean.getMatch_time(), "yy-MM-dd"));
                } catch (ParseException e) {
                    helper.setText(R.id.tv_fenxi_zq_jqzj_time1, "");
                    e.printStackTrace();
                }
                helper.setText(R.id.tv_fenxi_zq_jqzj_time2, recentMatchBean.getLeague());

                helper.setText(R.id.tv_fenxi_zq_jqzj_home, recentMatchBean.getHome_name());
                // Colour is chosen by team id, so only the team whose id equals teamStr is
                // highlighted.
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_home, getTeamColor(recentMatchBean.getHome_id()));

                // Shows full time as home-away, e.g. 102-98, and half time in parentheses, e.g.
                // (50-47).
                helper.setText(R.id.tv_fenxi_zq_jqzj_socre, String.format("%s-%s", recentMatchBean.getHome_score(), recentMatchBean.getAway_score()));
                helper.setText(R.id.tv_fenxi_zq_jqzj_halfSocre, String.format("(%s-%s)", recentMatchBean.getHome_score_half(), recentMatchBean.getAway_score_half()));

                helper.setText(R.id.tv_fenxi_zq_jqzj_guest, recentMatchBean.getAway_name());
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_guest, getTeamColor(recentMatchBean.getAway_id()));

                helper.setText(R.id.tv_fenxi_zq_jqzj_panlu_value, recentMatchBean.getLetgoal_goal());
                // letgoal_iswin 1, 2 and 3 map to win, push and loss labels; the value and its
                // label share one colour.
                ItemType letType = getLetType(recentMatchBean.getLetgoal_iswin());
                helper.setText(R.id.tv_fenxi_zq_jqzj_panlu, letType.name);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu_value, letType.color);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu, letType.color);


                helper.setText(R.id.tv_fenxi_zq_jqzj_daxiao_value, recentMatchBean.getTotalscore_goal());
                ItemType totalType = getTotalType(recentMatchBean.getTotalscore_iswin());
                helper.setText(R.id.tv_fenxi_zq_jqzj_daxiao, totalType.name);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao_value, totalType.color);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao, totalType.color);

                // Result codes start at 0 here (0 win, 1 draw, 2 loss), unlike the 1-based
                // handicap and total codes above.
                ItemType resultType = getResultType(recentMatchBean.getResulType());
                helper.setText(R.id.tv_fenxi_zq_jqzj_sf_value, resultType.name);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_sf_value, resultType.color);
                // Stripe parity uses the data position minus the odd-position headers and complete
                // summary rows before it. Example: one such header and no summary rows before
                // position 3 gives 2, which is even and uses the second colour.
                int pos = dataPos - stripeOffset(dataPos);
                if (pos % 2 == 1) {
                    helper.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg);
                } else {
                    helper.setBackgroundResource(R.id.line_data, R.color.fragment_data_league_common_item_bg_color);
                }
                break;
            case 2:
                // Summary rows use a different field layout from the header's stats block. Field 1
                // is the 进失 value, with fields 2 and 3 as its two counts, and fields 4–7, 8–11 and
                // 12–15 feed the 胜率, 赢率 and 大率 lines.
                String[] names = ((String) item.getObject()).split("\\|");
                // Short strings are left unbound and are not counted in indexBottom; stripeOffset
                // ignores them too.
                if (names.length < 16)
                    return;
                helper.setText(R.id.tv_count, names[0] + "场");
                helper.setText(R.id.tv_num, HtmlCompat.fromHtml(String.format("进失<font color=\"#d93030\">%s</font>", names[1]), 0));
                helper.setText(R.id.tv_num_con, String.format("进%s失%s", names[2], names[3]));
                helper.setText(R.id.tv_per1, HtmlCompat.fromHtml(String.format("胜率<font color=\"#d93030\">%s</font>", names[4]), 0));
                helper.setText(R.id.tv_per_con1, String.format("%s胜%s平%s负", names[5], names[6], names[7]));
                helper.setText(R.id.tv_per2, HtmlCompat.fromHtml(String.format("赢率<font color=\"#d93030\">%s</font>", names[8]), 0));
                helper.setText(R.id.tv_per_con2, String.format("%s赢%s平%s输", names[9], names[10], names[11]));
                helper.setText(R.id.tv_per3, HtmlCompat.fromHtml(String.format("大率<font color=\"#d93030\">%s</font>", names[12]), 0));
                helper.setText(R.id.tv_per_con3, String.format("%s大%s走%s小", names[13], names[14], names[15]));
                indexBottom++;
                break;
        }

    }

    /**
     * Pairs a display label with a colour resource id for one result cell.
     */
    public class ItemType {
        public String name;
        public int color;
    }

    /**
     * Unrecognised codes give an empty label in the default text colour rather than a loss.
     */
    private ItemType getLetType(int result) {
        ItemType itemType = new ItemType();
        if (1 == result) {
            itemType.name = "赢";
            itemType.color = R.color.zb_zq_jqzj_win;
        } else if (2 == result) {
            itemType.name = "走";
            itemType.color = R.color.zb_zq_jqzj_zou;
        } else if (3 == result) {
            itemType.name = "输";
            itemType.color = R.color.zb_zq_jqzj_lose;
        } else {
            itemType.name = "";
            itemType.color = R.color.common_text_color1;
        }
        return itemType;
    }

    /**
     * Same codes as getLetType with 大 and 小 labels; e.g. 3 yields 小 in the loss colour.
     */
    private ItemType getTotalType(int result) {
        ItemType itemType = new ItemType();
        if (1 == result) {
            itemType.name = "大";
            itemType.color = R.color.zb_zq_jqzj_win;
        } else if (2 == result) {
            itemType.name = "走";
            itemType.color = R.color.zb_zq_jqzj_zou;
        } else if (3 == result) {
            itemType.name = "小";
            itemType.color = R.color.zb_zq_jqzj_lose;
        } else {
            itemType.name = "";
            itemType.color = R.color.common_text_color1;
        }
        return itemType;
    }

    /**
     * Any code outside 0–2 gives an empty label in the default text colour.
     */
    private ItemType getResultType(int result) {
        ItemType itemType = new ItemType();
        if (0 == result) {
            itemType.name = "胜";
            itemType.color = R.color.zb_zq_jqzj_win;
        } else if (1 == result) {
            itemType.name = "平";
            itemType.color = R.color.zb_zq_jqzj_zou;
        } else if (2 == result) {
            itemType.name = "负";
            itemType.color = R.color.zb_zq_jqzj_lose;
        } else {
            itemType.name = "";
            itemType.color = R.color.common_text_color1;
        }
        return itemType;
    }

    /**
     * Matches the id exactly. With teamStr "1024", only "1024" gets the team colour.
     */
    private int getTeamColor(String id) {
        // Null or empty ids get the default colour before the comparison.
        if (TextUtils.isEmpty(id))
            return R.color.common_text_color1;
        if (teamStr.equals(id))
            return homeTeam ? R.color.zb_zq_fx_home_color : R.color.zb_zq_fx_away_color;
        return R.color.common_text_color1;
    }

    /**
     * Starts at index, clamped to the last entry, and walks backwards to the nearest header; with
     * headers at 0 and 3, index 5 resolves to header 3. If no header is found, or index is
     * negative, the fields keep their previous values.
     */
    private void bindSectionTeam(int index) {
        for (int i = Math.min(index, getData().size() - 1); i >= 0; i--) {
            LiveBattleSectionEntity entity = getData().get(i);
            if (entity.isHeader()) {
                homeTeam = ((String) entity.getObject()).contains(MatchLiveTeamInfo.getInstance().getHomeName());
                teamStr = homeTeam ? MatchLiveTeamInfo.getInstance().getHomeid() : MatchLiveTeamInfo.getInstance().getAwayid();
                return;
            }
        }
    }

    private int stripeOffset(int index) {
        int count = 0;
        for (int i = 0; i < index && i < getData().size(); i++) {
            LiveBattleSectionEntity entity = getData().get(i);
            if (entity.isHeader()) {
                if (i % 2 == 1)
                    count++;
            } else if (entity.getItemType() == 2 && ((String) entity.getObject()).split("\\|").length >= 16) {
                count++;
            }
        }
        return count;
    }
}
