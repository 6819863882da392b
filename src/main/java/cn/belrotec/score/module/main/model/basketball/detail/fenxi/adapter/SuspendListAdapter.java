/*
 * Binds an injury and suspension list in which headers are "##"-separated strings and rows are
 * SuspendListBean.BaseBean entries. Each row shows the player, position, reason, date and remark
 * as given. convertHeader records the raw title and whether it names the home team. Only the two
 * colour helpers read those two fields; convert uses LiveBattleSectionEntity.headersBefore for its
 * alternating row background.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.SuspendListBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 伤停信息
 */

public class SuspendListAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {
    /**
     * Stays null until a header is bound; getTypeColor returns common_text_color2 in that case.
     */
    private String titleName = null;
    private boolean homeTeam = false;
    /**
     * Number of section headers before the row being bound, recomputed in convert. The row stripe depends on it.
     */
    private int indexHeader = 0;

    /**
     * layBody goes to the library constructor as the section-header layout, and layHead is
     * registered as the ordinary row layout.
     */
    public SuspendListAdapter(int layHead, int layBody) {
        super(layBody);
        setNormalLayout(layHead);
    }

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
        titleName = headers[0];
        homeTeam = headers[0].contains(MatchLiveTeamInfo.getInstance().getHomeName());
        // This increment lasts only until the next row binds, because convert overwrites
        // indexHeader with a fresh count.
        indexHeader++;

    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        SuspendListBean.BaseBean baseBean = (SuspendListBean.BaseBean) item.getObject();
        helper.setText(R.id.tv_fenxi_stxx_player_name, baseBean.getPlayer_name());

        helper.setText(R.id.tv_fenxi_stxx_player_pos, baseBean.getPlayer_pos());
        helper.setText(R.id.tv_fenxi_stxx_reason, baseBean.getReason());

        helper.setText(R.id.tv_fenxi_stxx_sp_date, baseBean.getSp_date());
        helper.setText(R.id.tv_fenxi_stxx_sp_remark, baseBean.getSp_remark());

        // Even positions get bottom_main_tab_bg, the opposite of the other analysis adapters.
        // Example: position 4 with 1 header before it gives 3, odd, so the second colour.
        indexHeader = LiveBattleSectionEntity.headersBefore(getData(), helper.getLayoutPosition() - getHeaderLayoutCount());
        // headersBefore receives the data position, but its result is subtracted from the full
        // layout position, which still includes list header views. Adding one such view therefore
        // flips every row's stripe.
        int pos = helper.getLayoutPosition() - indexHeader;
        if (pos % 2 == 0) {
            helper.setBackgroundResource(R.id.line_zq_stxx_item, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.line_zq_stxx_item, R.color.fragment_data_league_common_item_bg_color);
        }
    }


    /**
     * Only an exact match with the title gets zb_zq_jqzj_win; a missing title and a mismatch both
     * give common_text_color2.
     */
    private int getTypeColor(String teamName) {
        if (titleName == null)
            return R.color.common_text_color2;
        if (titleName.equals(teamName)) {
            return R.color.zb_zq_jqzj_win;
        } else {
            return R.color.common_text_color2;
        }
    }

    private int getTeamColor(String name) {
        if (TextUtils.isEmpty(name))
            return R.color.common_text_color1;
        // Drops the literal "(中)" before the substring test, so "Team A(中)" matches a title
        // containing "Team A".
        String teamName = name.replace("(中)", "");
        if (titleName.contains(teamName))
            return homeTeam ? R.color.zb_zq_fx_home_color : R.color.zb_zq_fx_away_color;
        return R.color.common_text_color1;
    }
}
