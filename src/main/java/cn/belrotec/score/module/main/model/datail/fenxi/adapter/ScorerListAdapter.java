/*
 * Binds a sectioned player statistics list: headers hold an HTML title plus optional sub-league
 * text split on "##", and each row shows one ScorerListBean.BaseBean. convertHeader stores the raw
 * header in titleName together with a home-team flag. convert fills the row's figures and stripes
 * it by its layout position minus the headers above it.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ScorerListBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ScorerListAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {
    /**
     * Null until a header is bound; getTypeColor checks for this.
     */
    private String titleName = null;
    private boolean homeTeam = false;
    private int indexHeader = 0;

    public ScorerListAdapter(int layoutResId, int sectionHeadResId) {
        super(sectionHeadResId);
        setNormalLayout(layoutResId);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        String object = (String) item.getObject();
        String[] split = object.split("##");
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(split[0], HtmlCompat.FROM_HTML_MODE_LEGACY));
        // A header with no "##" part leaves tv_subLeague showing whatever it held before.
        if (split.length > 1)
            helper.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(split[1], HtmlCompat.FROM_HTML_MODE_LEGACY));
        titleName = object;
        if (object.contains(MatchLiveTeamInfo.getInstance().getHomeName())) {
            homeTeam = true;
        } else {
            homeTeam = false;
        }
        // Counts header binds; convert recounts the headers above each row before using it.
        indexHeader++;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        ScorerListBean.BaseBean data = (ScorerListBean.BaseBean) item.getObject();

        // Shirt number and name joined by a space; a null from either getter prints as "null".
        String pyName = data.getShirtnumber() + " " + data.getPerson_name();
        helper.setText(R.id.tv_fenxi_ssb_person_name, pyName);
        helper.setText(R.id.tv_fenxi_ssb_goals, data.getGoals() + "球");
        helper.setText(R.id.tv_fenxi_ssb_assists, data.getAssists() + "次");
        helper.setText(R.id.tv_fenxi_ssb_appearances, data.getAppearances() + "次");
        helper.setText(R.id.tv_fenxi_ssb_goal_avg, data.getGoal_avg() + "球");
        // Only the exact string "0" counts as not injured; any other value, null included, shows
        // the other label.
        helper.setText(R.id.tv_fenxi_ssb_is_injury_suspension, "0".equals(data.getIs_injury_suspension()) ? "否" : "是");

        int dataPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        indexHeader = 0;
        // The size bound stops the count at the end of the data if the computed position runs past
        // it.
        for (int i = 0; i < dataPosition && i < getData().size(); i++) {
            if (getData().get(i).isHeader()) indexHeader++;
        }
        // Example with no list headers and data [H, R, R, H, R]: the rows at 1, 2 and 4 have 1, 1
        // and 2 headers before them, giving 0, 1 and 2. Stripes alternate across sections,
        // starting with bottom_main_tab_bg.
        int bottomIndex = helper.getLayoutPosition() - indexHeader;
        if (bottomIndex % 2 == 0) {
            helper.setBackgroundResource(R.id.line_zq_ssb_item, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.line_zq_ssb_item, R.color.fragment_data_league_common_item_bg_color);
        }
    }

    private int getTypeColor(String titleName) {
        if (this.titleName == null) return R.color.common_text_color2;

        if (this.titleName.equals(titleName)) {
            return R.color.zb_zq_jqzj_win;
        } else {
            return R.color.common_text_color2;
        }
    }

    private int getTeamColor(String teamName) {
        if (TextUtils.isEmpty(teamName)) {
            return R.color.common_text_color1;
        }
        int color;
        // "(中)" is removed from the team name before the substring test against the header text.
        if (this.titleName.contains(teamName.replace("(中)", ""))) {
            color = homeTeam ? R.color.zb_zq_fx_home_color : R.color.zb_zq_fx_away_color;
        } else {
            color = R.color.common_text_color1;
        }
        return color;
    }
}
