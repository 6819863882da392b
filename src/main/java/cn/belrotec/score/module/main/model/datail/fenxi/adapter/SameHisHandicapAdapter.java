/*
 * Binds a sectioned list of matches: each header is an HTML title and each row is a
 * SameHisHandicapBean.DataBean. Before a row is coloured, convert walks back to its section
 * header. It stores that header's raw text in titleName, and in homeTeam whether the text names
 * the home team. getTeamColor then colours any team whose name occurs in that text. getLetType
 * turns the row's result code into a label and colour.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.SameHisHandicapBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class SameHisHandicapAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {
    /**
     * Raw text of the current section's header; getTeamColor substring-matches row team names
     * against it.
     */
    private String titleName = "";
    private boolean homeTeam = false;

    /**
     * layoutResId is the row layout and sectionHeadResId the header layout.
     */
    public SameHisHandicapAdapter(int layoutResId, int sectionHeadResId) {
        super(sectionHeadResId);
        setNormalLayout(layoutResId);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        String object = (String) item.getObject();
        String value = object;
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY));
        // The raw header, HTML included, is kept so row team names can be substring-matched
        // against it. Rows take the state of their own section's header.
        titleName = object;
        if (object.contains(MatchLiveTeamInfo.getInstance().getHomeName())) {
            homeTeam = true;
        } else {
            homeTeam = false;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        SameHisHandicapBean.DataBean data = (SameHisHandicapBean.DataBean) item.getObject();
        // indexOf finds the item by equals. When it returns -1 the loop is skipped, and the state
        // left by the last bind decides the colours.
        for (int i = getData().indexOf(item); i >= 0; i--) {
            LiveBattleSectionEntity entity = getData().get(i);
            if (entity.isHeader()) {
                titleName = (String) entity.getObject();
                homeTeam = titleName.contains(MatchLiveTeamInfo.getInstance().getHomeName());
                break;
            }
        }
        helper.setText(R.id.tv_name, data.getLeague());
        // If the time can't be parsed, the view keeps its earlier text.
        try {
            helper.setText(R.id.tv_time, VeDate.getStringDate(data.getMatch_time(), "yy-MM"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_home, data.getHome_name());
        helper.setTextColorRes(R.id.tv_home, getTeamColor(data.getHome_name()));
        helper.setText(R.id.tv_chupan, data.getLetgoal());
        helper.setText(R.id.tv_away, data.getAway_name());
        helper.setTextColorRes(R.id.tv_away, getTeamColor(data.getAway_name()));
        helper.setText(R.id.tv_score, String.format("%s-%s", data.getHome_score(), data.getAway_score()));
        // Codes 1 and 2 get their own labels; every other code, 0 and unknown values included,
        // shows the lose label and colour.
        ItemType letType = getLetType(data.getResult());
        helper.setText(R.id.tv_rangqiu, letType.name);
        helper.setTextColorRes(R.id.tv_rangqiu, letType.color);

        // This is the data index with headers counted. Example with no list headers and data [H,
        // R, R, H, R]: the rows at 1, 2 and 4 are odd, even, even, so the stripe phase depends on
        // how many headers come before the row.
        int bottomIndex = helper.getLayoutPosition() - getHeaderLayoutCount();
        if (bottomIndex % 2 == 1) {
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.fragment_data_league_common_item_bg_color);
        }
    }

    private ItemType getLetType(int panlu) {
        ItemType type = new ItemType();
        if (panlu == 1) {
            type.name = "赢";
            type.color = R.color.zb_zq_jqzj_win;
        } else if (panlu == 2) {
            type.name = "走";
            type.color = R.color.zb_zq_jqzj_zou;
        } else {
            type.name = "输";
            type.color = R.color.zb_zq_jqzj_lose;
        }
        return type;
    }

    /**
     * Returns common_text_color2 if titleName is null. On an exact header match it maps the code
     * as getLetType does; otherwise it returns common_text_color1.
     */
    private int getTypeColor(String titleName, int panlu) {
        if (this.titleName == null) return R.color.common_text_color2;

        if (this.titleName.equals(titleName)) {
            if (panlu == 1) {
                return R.color.zb_zq_jqzj_win;
            } else if (panlu == 2) {
                return R.color.zb_zq_jqzj_zou;
            } else {
                return R.color.zb_zq_jqzj_lose;
            }
        } else {
            return R.color.common_text_color1;
        }
    }

    public class ItemType {
        public String name;
        public int color;
    }

    private int getTeamColor(String teamName) {
        if (TextUtils.isEmpty(teamName)) {
            return R.color.common_text_color1;
        }
        int color;
        // This is a substring test, so a team name contained in a longer name, or in the header's
        // HTML, also matches.
        if (this.titleName.contains(teamName)) {
            color = homeTeam ? R.color.zb_zq_fx_home_color : R.color.zb_zq_fx_away_color;
        } else {
            color = R.color.common_text_color1;
        }
        return color;
    }
}
