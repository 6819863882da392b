/*
 * Binds a sectioned list of matches, where each row shows a formatted date, league, home and away
 * names, a day gap, and either the score or "VS". Before filling a row, convert walks back through
 * the data to the nearest header to recover that section's title and whether it names the home
 * team, and counts every header above for the stripe colour. Team names found in the section title
 * get the home or away colour.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.NextThreeMatchsBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.VeDate;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class NextThreeMatchsAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    private String titleName = null;
    private boolean homeTeam = false;

    public NextThreeMatchsAdapter(int layoutResId, int sectionHeadResId) {
        super(sectionHeadResId);
        setNormalLayout(layoutResId);
    }

    private int indexHeader = 0;

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        String header = (String) item.getObject();
        String[] headers = header.split("##");
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(headers[0], HtmlCompat.FROM_HTML_MODE_LEGACY));
        if (headers.length > 1) {
            helper.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(headers[1], HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        if (headers.length > 2) {
            helper.setVisible(R.id.iv_team_icon, true);
            ImageView iv_team_icon = helper.getView(R.id.iv_team_icon);
            Glide.with(getContext()).load(headers[2]).into(iv_team_icon);
        }
        // Rows recompute titleName and homeTeam from their own section header before colouring.
        titleName = headers[0];
        homeTeam = headers[0].contains(MatchLiveTeamInfo.getInstance().getHomeName());
        indexHeader++;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        NextThreeMatchsBean.BaseBean entity = (NextThreeMatchsBean.BaseBean) item.getObject();
        // Must run before the team colours are chosen: headers and rows bind in scroll order, so
        // the titleName left by the last convertHeader call may belong to another section.
        bindSection(helper.getLayoutPosition() - getHeaderLayoutCount());
        try {
            // On a ParseException the trace is printed and the time view keeps whatever text it
            // already had.
            helper.setText(R.id.tv_fenxi_zq_wlsc_time, VeDate.getStringDate(entity.getMatch_time(), "yy/MM/dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_fenxi_zq_wlsc_league, entity.getLeague());
        helper.setText(R.id.tv_fenxi_zq_wlsc_home, entity.getHome_name());
        helper.setTextColorRes(R.id.tv_fenxi_zq_wlsc_home, getTeamColor(entity.getHome_name()));
        helper.setText(R.id.tv_fenxi_zq_wlsc_guest, entity.getAway_name());
        helper.setTextColorRes(R.id.tv_fenxi_zq_wlsc_guest, getTeamColor(entity.getAway_name()));
        helper.setText(R.id.tv_fenxi_zq_wlsc_days, entity.getApart());
        if (TextUtils.isEmpty(entity.getScore())) {
            helper.setText(R.id.tv_fenxi_zq_wlsc_score, "VS");
        } else {
            helper.setText(R.id.tv_fenxi_zq_wlsc_score, entity.getScore());
        }
        // indexHeader was set by bindSection for this row. Example: layout position 3 with one
        // header above gives 2, which is even, so the row gets bottom_main_tab_bg.
        int position = helper.getLayoutPosition() - indexHeader;
        if (position % 2 == 0) {
            helper.setBackgroundResource(R.id.line_zq_wlsc_item, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.line_zq_wlsc_item, R.color.fragment_data_league_common_item_bg_color);
        }
    }


    /**
     * position is the row's data index. Scanning from the entry just above it back to index 0, the
     * first header met is the nearest one and sets titleName and homeTeam, while every header met
     * is counted. With no header above, both keep their earlier values and indexHeader stays 0.
     */
    private void bindSection(int position) {
        indexHeader = 0;
        boolean found = false;
        for (int i = position - 1; i >= 0; i--) {
            LiveBattleSectionEntity section = getData().get(i);
            if (section.isHeader()) {
                if (!found) {
                    String[] headers = ((String) section.getObject()).split("##");
                    titleName = headers[0];
                    homeTeam = headers[0].contains(MatchLiveTeamInfo.getInstance().getHomeName());
                    found = true;
                }
                indexHeader++;
            }
        }
    }

    private int getTypeColor(String name) {
        if (titleName == null) {
            return R.color.common_text_color2;
        }
        if (titleName.equals(name)) {
            return R.color.zb_zq_jqzj_win;
        } else {
            return R.color.common_text_color2;
        }
    }

    /**
     * An empty name gets the default colour. Otherwise the name, with any "(中)" removed, is looked
     * for inside the section title; a match gets the home colour when homeTeam is set and the away
     * colour otherwise. Example: the name "Team A(中)" matches the title "Team A next" through
     * "Team A".
     */
    private int getTeamColor(String name) {
        if (TextUtils.isEmpty(name)) {
            return R.color.common_text_color1;
        }
        if (titleName.contains(name.replace("(中)", ""))) {
            return homeTeam ? R.color.zb_zq_fx_home_color : R.color.zb_zq_fx_away_color;
        } else {
            return R.color.common_text_color1;
        }
    }


}
