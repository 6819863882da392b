/*
 * Binds a sectioned list of players, where each row shows shirt number and name, a description,
 * and counts of appearances, starts and goals. Header strings carry "##"-separated parts: the
 * first is the title and the optional second is a sub-league label. Row backgrounds alternate by
 * layout position after the headers above the row are subtracted.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.InjuryStopListBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InjuryStopListAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    private String titleName = null;
    private boolean homeTeam = false;

    /**
     * The section header layout goes to the superclass, and the given row layout becomes the
     * normal item layout.
     */
    public InjuryStopListAdapter(int layoutResId, int sectionHeadResId) {
        super(sectionHeadResId);
        setNormalLayout(layoutResId);
    }

    /**
     * Number of headers above the row being bound, recounted for each row. Rows subtract it from
     * their layout position to choose the stripe colour.
     */
    private int indexHeader = 0;

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        String header = (String) item.getObject();
        String[] headers = header.split("##");
        // Only the first part is required: a header without "##" shows its whole text as the
        // title, and the sub-league view then keeps whatever text it already had.
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(headers[0], HtmlCompat.FROM_HTML_MODE_LEGACY));

        if (headers.length > 1) {
            helper.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(headers[1], HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        titleName = headers[0];
        // homeTeam is true when the title contains the home team name held by the
        // MatchLiveTeamInfo singleton; it and titleName reflect whichever header was bound last.
        homeTeam = headers[0].contains(MatchLiveTeamInfo.getInstance().getHomeName());
        indexHeader++;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        InjuryStopListBean.BaseBean entity = (InjuryStopListBean.BaseBean) item.getObject();
        // Shirt number and name are joined with a space, and the counts below get the unit
        // suffixes 次 and 球 appended as plain text.
        helper.setText(R.id.tv_fenxi_stxx_person_name, entity.getShirtnumber() + " " + entity.getPerson_name());
        helper.setText(R.id.tv_fenxi_stxx_description, entity.getDescription());
        helper.setText(R.id.tv_fenxi_stxx_appearances, entity.getAppearances() + "次");
        helper.setText(R.id.tv_fenxi_stxx_starting_pole, entity.getStarting_pole() + "次");
        helper.setText(R.id.tv_fenxi_stxx_goals, entity.getGoals() + "球");
        indexHeader = LiveBattleSectionEntity.headersBefore(getData(), helper.getLayoutPosition() - getHeaderLayoutCount());
        int position = helper.getLayoutPosition() - indexHeader;
        // Even positions get bottom_main_tab_bg. Example: layout position 4 with one header above
        // gives 3, which is odd, so the row gets the league item colour.
        if (position % 2 == 0) {
            helper.setBackgroundResource(R.id.line_zq_stxx_item, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.line_zq_stxx_item, R.color.fragment_data_league_common_item_bg_color);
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
