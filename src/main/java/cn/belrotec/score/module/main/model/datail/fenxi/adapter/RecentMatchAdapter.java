/*
 * Binds a sectioned list of recent matches with three row kinds: headers holding an HTML title and
 * an optional "|"-separated stats line, match rows built from RecentMatchBean.ItemBean, and bottom
 * rows holding a stats line alone. The fields teamStr and homeTeam are shared between binds.
 * Before a match row colours its team names, convert walks back to that row's section header,
 * decides from the header text whether the section is about the home or away team, and stores that
 * team's id. Numeric result codes go through the get*Type helpers into a label and colour pair,
 * and row stripes come from the row's rank among all match rows.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.RecentMatchBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class RecentMatchAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {
    /**
     * Static, so every instance shares it; convertHeader adds one only for a header that reaches
     * the end, that is one with a full 16-field stats line.
     */
    public static int indexHead = 0;
    /**
     * Id of the team the current section is about; set by convertHeader and bindSectionTeam and
     * compared against row team ids in getTeamColor.
     */
    private String teamStr = "";
    /**
     * True when that section's header text contains the home team name, which picks the home
     * colour over the away colour.
     */
    private boolean homeTeam = false;
    /**
     * Counts bottom rows that were bound with a full stats line.
     */
    private int indexBottom = 0;

    /**
     * The argument is the header layout; match and bottom rows get their own layouts keyed by item
     * type, so each entity's getItemType chooses its layout.
     */
    public RecentMatchAdapter(int sectionHeadResId) {
        super(sectionHeadResId);
        addItemType(LiveBattleSectionEntity.ITEM, R.layout.live_zq_fx_jqzj_item);
        addItemType(LiveBattleSectionEntity.BOTTOM, R.layout.live_zq_fx_bottom);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // Header entities must carry a String here, or the cast throws ClassCastException.
        String object = (String) item.getObject();
        // Part 0 is the HTML title and part 1 is the stats. The -1 limit keeps a trailing empty
        // stats part, so "title##" sets the title and hides the stats block.
        String[] split = object.split("##", -1);
        // Text without "##" gives one part, so nothing is set, not even the title.
        if (split.length < 2) {
            return;
        }
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(split[0], HtmlCompat.FROM_HTML_MODE_LEGACY));
        helper.setGone(R.id.in_bottom, split[1].isEmpty());
        // A plain split drops trailing empty fields, so a stats line whose last values are empty
        // falls under 16 parts and the stats views keep whatever they showed before.
        String[] split1 = split[1].split("\\|");

        // Sixteen fields are read: field 0 is the match count, then four groups of a highlighted
        // value and its breakdown, at 1 with 2-3, 4 with 5-7, 8 with 9-11 and 12 with 13-15.
        // Fields past 15 are ignored.
        if (split1.length < 16) {
            return;
        }
        helper.setText(R.id.tv_count, split1[0] + "场");
        String jinshi = String.format("进失<font color=\"#d93030\">%s</font>", split1[1]);
        helper.setText(R.id.tv_num, HtmlCompat.fromHtml(jinshi, HtmlCompat.FROM_HTML_MODE_LEGACY));
        String jinshi_con = String.format("进%s失%s", split1[2], split1[3]);
        helper.setText(R.id.tv_num_con, jinshi_con);

        String shenglv = String.format("胜率<font color=\"#d93030\">%s</font>", split1[4]);
        helper.setText(R.id.tv_per1, HtmlCompat.fromHtml(shenglv, HtmlCompat.FROM_HTML_MODE_LEGACY));
        String shenglv_con = String.format("%s胜%s平%s负", split1[5], split1[6], split1[7]);
        helper.setText(R.id.tv_per_con1, shenglv_con);

        String zoulv = String.format("赢率<font color=\"#d93030\">%s</font>", split1[8]);
        helper.setText(R.id.tv_per2, HtmlCompat.fromHtml(zoulv, HtmlCompat.FROM_HTML_MODE_LEGACY));
        String zoulv_con = String.format("%s赢%s平%s输", split1[9], split1[10], split1[11]);
        helper.setText(R.id.tv_per_con2, zoulv_con);

        String daqiu = String.format("大率<font color=\"#d93030\">%s</font>", split1[12]);
        helper.setText(R.id.tv_per3, HtmlCompat.fromHtml(daqiu, HtmlCompat.FROM_HTML_MODE_LEGACY));
        String daqiu_con = String.format("%s大%s走%s小", split1[13], split1[14], split1[15]);
        helper.setText(R.id.tv_per_con3, daqiu_con);

        helper.getLayoutPosition();
        getHeaderLayoutCount();
        // Set on every bind because header views are recycled, so the margin never depends on an
        // earlier bind.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helper.getView(R.id.ll_title).getLayoutParams();
        if (params != null) {
            params.topMargin = 0;
        }
        // Matched against the whole raw string, stats included, so the home name appearing
        // anywhere in it marks the section as the home team's.
        if (object.contains(MatchLiveTeamInfo.getInstance().getHomeName())) {
            homeTeam = true;
            teamStr = MatchLiveTeamInfo.getInstance().getHomeid();
        } else {
            homeTeam = false;
            teamStr = MatchLiveTeamInfo.getInstance().getAwayid();
        }
        indexHead++;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        switch (item.getItemType()) {
            case LiveBattleSectionEntity.ITEM:
                // Match rows must carry an ItemBean.
                RecentMatchBean.ItemBean data = (RecentMatchBean.ItemBean) item.getObject();
                // If the time can't be parsed, the stack trace is printed and the view keeps its
                // earlier text.
                try {
                    helper.setText(R.id.tv_fenxi_zq_jqzj_time1, VeDate.getStringDate(data.getMatch_time(), "yy-MM-dd"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                helper.setText(R.id.tv_fenxi_zq_jqzj_time2, data.getLeague());
                // Must run before the getTeamColor calls below, because it resets teamStr and
                // homeTeam for this row's own section. Without it the last bound header would
                // decide the colours, which differs when rows bind out of order, as when scrolling
                // back up into an earlier section.
                bindSectionTeam(helper.getLayoutPosition() - getHeaderLayoutCount());
                helper.setText(R.id.tv_fenxi_zq_jqzj_home, data.getHome_name());
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_home, getTeamColor(data.getHome_id()));
                String score = String.format("%s-%s", data.getHome_score(), data.getAway_score());
                helper.setText(R.id.tv_fenxi_zq_jqzj_socre, score);
                String halfScore = String.format("(%s-%s)", data.getHome_score_half(), data.getAway_score_half());
                helper.setText(R.id.tv_fenxi_zq_jqzj_halfSocre, halfScore);
                helper.setText(R.id.tv_fenxi_zq_jqzj_guest, data.getAway_name());
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_guest, getTeamColor(data.getAway_id()));

                helper.setText(R.id.tv_fenxi_zq_jqzj_panlu_value, data.getLetgoal_goal());
                // Codes 1, 2 and 3 give a label with the win, zou or lose colour; any other code
                // gives an empty label in common_text_color1.
                ItemType type = getLetType(data.getLetgoal_iswin());
                helper.setText(R.id.tv_fenxi_zq_jqzj_panlu, type.name);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu_value, type.color);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu, type.color);

                helper.setText(R.id.tv_fenxi_zq_jqzj_daxiao_value, data.getTotalscore_goal());
                // Same codes and colours as the line above, with the total-goal labels.
                type = getTotalType(data.getTotalscore_iswin());
                helper.setText(R.id.tv_fenxi_zq_jqzj_daxiao, type.name);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao_value, type.color);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao, type.color);

                // Result codes start at 0, unlike the two helpers above: 0, 1 and 2 map to the
                // three outcomes, and anything else maps to an empty label.
                type = getResultType(data.getResulType());
                helper.setText(R.id.tv_fenxi_zq_jqzj_sf_value, type.name);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_sf_value, type.color);
                // Header views plus the index of this row among all match rows in the data, so
                // stripes do not depend on bind order.
                int bottomIndex = getHeaderLayoutCount() + matchIndexOf(helper.getLayoutPosition() - getHeaderLayoutCount());
                // Example: one list header and data [H, I, I, B, H, I]. The rows at data 1, 2 and
                // 5 have 0, 1 and 2 match rows before them, giving 1, 2 and 3, so odd, even, odd.
                // Stripes therefore run on across sections, with bottom and header rows skipped.
                if (bottomIndex % 2 == 1) {
                    helper.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg);
                } else {
                    helper.setBackgroundResource(R.id.line_data, R.color.fragment_data_league_common_item_bg_color);
                }
                break;
            case LiveBattleSectionEntity.BOTTOM:
                // Uses the same 16-field layout as the header's stats part, without a title; with
                // too few fields, return leaves the row as it was and indexBottom is not counted.
                String object = (String) item.getObject();
                String[] split1 = object.split("\\|");
                if (split1.length < 16) {
                    return;
                }
                helper.setText(R.id.tv_count, split1[0] + "场");
                String jinshi = String.format("进失<font color=\"#d93030\">%s</font>", split1[1]);
                helper.setText(R.id.tv_num, HtmlCompat.fromHtml(jinshi, HtmlCompat.FROM_HTML_MODE_LEGACY));
                String jinshi_con = String.format("进%s失%s", split1[2], split1[3]);
                helper.setText(R.id.tv_num_con, jinshi_con);

                String shenglv = String.format("胜率<font color=\"#d93030\">%s</font>", split1[4]);
                helper.setText(R.id.tv_per1, HtmlCompat.fromHtml(shenglv, HtmlCompat.FROM_HTML_MODE_LEGACY));
                String shenglv_con = String.format("%s胜%s平%s负", split1[5], split1[6], split1[7]);
                helper.setText(R.id.tv_per_con1, shenglv_con);

                String zoulv = String.format("赢率<font color=\"#d93030\">%s</font>", split1[8]);
                helper.setText(R.id.tv_per2, HtmlCompat.fromHtml(zoulv, HtmlCompat.FROM_HTML_MODE_LEGACY));
                String zoulv_con = String.format("%s赢%s平%s输", split1[9], split1[10], split1[11]);
                helper.setText(R.id.tv_per_con2, zoulv_con);

                String daqiu = String.format("大率<font color=\"#d93030\">%s</font>", split1[12]);
                helper.setText(R.id.tv_per3, HtmlCompat.fromHtml(daqiu, HtmlCompat.FROM_HTML_MODE_LEGACY));
                String daqiu_con = String.format("%s大%s走%s小", split1[13], split1[14], split1[15]);
                helper.setText(R.id.tv_per_con3, daqiu_con);

                indexBottom++;
                break;
        }
    }

    /**
     * A fresh ItemType is built on each call, so no caller shares an instance.
     */
    private ItemType getLetType(int panlu) {
        ItemType type = new ItemType();
        if (panlu == 1) {
            type.name = "赢";
            type.color = R.color.zb_zq_jqzj_win;
        } else if (panlu == 2) {
            type.name = "走";
            type.color = R.color.zb_zq_jqzj_zou;
        } else if (panlu == 3) {
            type.name = "输";
            type.color = R.color.zb_zq_jqzj_lose;
        } else {
            type.name = "";
            type.color = R.color.common_text_color1;
        }
        return type;
    }

    private ItemType getTotalType(int panlu) {
        ItemType type = new ItemType();
        if (panlu == 1) {
            type.name = "大";
            type.color = R.color.zb_zq_jqzj_win;
        } else if (panlu == 2) {
            type.name = "走";
            type.color = R.color.zb_zq_jqzj_zou;
        } else if (panlu == 3) {
            type.name = "小";
            type.color = R.color.zb_zq_jqzj_lose;
        } else {
            type.name = "";
            type.color = R.color.common_text_color1;
        }
        return type;
    }

    private ItemType getResultType(int resultType) {
        ItemType type = new ItemType();
        if (resultType == 0) {
            type.name = "胜";
            type.color = R.color.zb_zq_jqzj_win;
        } else if (resultType == 1) {
            type.name = "平";
            type.color = R.color.zb_zq_jqzj_zou;
        } else if (resultType == 2) {
            type.name = "负";
            type.color = R.color.zb_zq_jqzj_lose;
        } else {
            type.name = "";
            type.color = R.color.common_text_color1;
        }
        return type;
    }

    /**
     * Counts ITEM rows in data positions 0 to dataPos-1, skipping headers and bottom rows, so the
     * cost grows with the row's position on each bind.
     */
    private int matchIndexOf(int dataPos) {
        int n = 0;
        for (int i = 0; i < dataPos; i++) {
            LiveBattleSectionEntity e = getData().get(i);
            if (!e.isHeader() && e.getItemType() == LiveBattleSectionEntity.ITEM) {
                n++;
            }
        }
        return n;
    }

    /**
     * Walks back from dataPos, inclusive, to the nearest header and repeats convertHeader's
     * home-or-away test on its text. If no header is found, both fields keep their last values.
     */
    private void bindSectionTeam(int dataPos) {
        for (int i = dataPos; i >= 0; i--) {
            LiveBattleSectionEntity e = getData().get(i);
            if (e.isHeader()) {
                homeTeam = ((String) e.getObject()).contains(MatchLiveTeamInfo.getInstance().getHomeName());
                teamStr = homeTeam ? MatchLiveTeamInfo.getInstance().getHomeid() : MatchLiveTeamInfo.getInstance().getAwayid();
                return;
            }
        }
    }

    /**
     * Callers pass team ids. The id must equal teamStr exactly. Colour depends on which side the
     * row's section header is for.
     */
    private int getTeamColor(String teamName) {
        int color;
        // An empty or null id gets the common colour before any comparison.
        if (TextUtils.isEmpty(teamName)) {
            return R.color.common_text_color1;
        }
        if (teamStr.equals(teamName)) {
            // Example: under a section whose header names the home team, teamStr is the home id. A
            // row whose home_id matches it gets the home colour, and the opponent gets
            // common_text_color1.
            color = homeTeam ? R.color.zb_zq_fx_home_color : R.color.zb_zq_fx_away_color;
        } else {
            color = R.color.common_text_color1;
        }
        return color;
    }

    /**
     * Label and colour-resource pair returned by the get*Type helpers; color is passed straight to
     * setTextColorRes.
     */
    public class ItemType {
        public String name;
        public int color;
    }
}
