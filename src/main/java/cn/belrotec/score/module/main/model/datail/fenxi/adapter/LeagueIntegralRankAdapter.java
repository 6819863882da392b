/*
 * Binds a sectioned standings table. Header strings carry "##"-separated parts: a title, an
 * optional sub-league label and an optional team icon URL. Each row shows the entity's total_*
 * figures, such as matches, wins, draws, losses, score and rank. Row backgrounds alternate by
 * layout position minus the number of headers at or above the row.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import android.widget.ImageView;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.LeagueIntegralRankBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LeagueIntegralRankAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public LeagueIntegralRankAdapter(int layoutResId, int sectionHeadResId) {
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
        // The icon view is hidden when no URL part is present, so a recycled header view does not
        // keep an icon from an earlier binding.
        if (headers.length > 2) {
            helper.setVisible(R.id.iv_team_icon, true);
            ImageView iv_team_icon = helper.getView(R.id.iv_team_icon);
            Glide.with(getContext()).load(headers[2]).into(iv_team_icon);
        } else {
            helper.setVisible(R.id.iv_team_icon, false);
        }
        indexHeader++;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        LeagueIntegralRankBean.BaseBean entity = (LeagueIntegralRankBean.BaseBean) item.getObject();
        // A null payload returns before anything is set, leaving the recycled row's previous text
        // and background.
        if (entity == null) {
            return;
        }
        helper.setText(R.id.tv_fenxi_zq_jfpm_type, entity.getTotal_name());
        helper.setText(R.id.tv_fenxi_zq_jfpm_count, entity.getTotal_match());
        helper.setText(R.id.tv_fenxi_zq_jfpm_wincount, entity.getTotal_win());
        // The draw column is filled only when the row layout has that view, so layouts without it
        // still bind.
        if (helper.getViewOrNull(R.id.tv_fenxi_zq_jfpm_pingcount) != null)
            helper.setText(R.id.tv_fenxi_zq_jfpm_pingcount, entity.getTotal_draw());
        helper.setText(R.id.tv_fenxi_zq_jfpm_losecount, entity.getTotal_loss());
        helper.setText(R.id.tv_fenxi_zq_jfpm_getscore, entity.getTotal_get());
        helper.setText(R.id.tv_fenxi_zq_jfpm_losescore, entity.getTotal_lose());
        helper.setText(R.id.tv_fenxi_zq_jfpm_score, entity.getTotal_score());
        helper.setText(R.id.tv_fenxi_zq_jfpm_rank, entity.getTotal_rank());
        helper.setText(R.id.tv_fenxi_zq_jfpm_percent, entity.getTotal_per_win());
        int dataPos = helper.getLayoutPosition() - getHeaderLayoutCount();
        indexHeader = 0;
        // Counts headers from the start of the data through this row's index, stopping at the list
        // end; since the row is not a header, this equals the headers above it. Example: with data
        // [H, r, r, H, r] and no adapter header views, index 4 counts 2, giving position 2, which
        // is even, so bottom_main_tab_bg; index 2 counts 1, giving position 1, which is odd.
        for (int i = 0; i <= dataPos && i < getData().size(); i++) {
            if (getData().get(i).isHeader()) {
                indexHeader++;
            }
        }
        int position = helper.getLayoutPosition() - indexHeader;
        if (position % 2 == 0) {
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.fragment_data_league_common_item_bg_color);
        }
    }


}
