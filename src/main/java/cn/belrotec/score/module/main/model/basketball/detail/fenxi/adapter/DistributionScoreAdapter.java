/*
 * Shows a sectioned list of score-distribution rows. Each row shows a match type, a total match
 * count, counts for each score band, and odd and even counts. Each section header comes from a
 * string split on "##" into a subtitle, an optional league line and an optional team icon URL,
 * which Glide loads. Data rows are striped by their position among data rows only.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter;

import android.widget.ImageView;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.DistributionScoreBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DistributionScoreAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    /**
     * The header layout goes to the section base class, and setNormalLayout sets the layout used
     * for the data rows.
     */
    public DistributionScoreAdapter() {
        super(R.layout.live_zq_fx_subtitle);
        setNormalLayout(R.layout.item_live_lq_fx_dffb_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveBattleSectionEntity item) {
        DistributionScoreBean.FullBean fullBean = (DistributionScoreBean.FullBean) item.getObject();
        // A row whose object is null returns before any field is set.
        if (fullBean == null) return;
        holder.setText(R.id.tv_fenxi_zq_dffb_type, fullBean.getMatch_type());
        holder.setText(R.id.tv_fenxi_zq_total_match, fullBean.getTotal_match());
        holder.setText(R.id.tv_fenxi_zq_score_80, fullBean.getScore_80());
        holder.setText(R.id.tv_fenxi_zq_score_90, fullBean.getScore_90());
        holder.setText(R.id.tv_fenxi_zq_score_100, fullBean.getScore_100());
        holder.setText(R.id.tv_fenxi_zq_jscore_110, fullBean.getScore_110());
        holder.setText(R.id.tv_fenxi_zq_score_120, fullBean.getScore_120());
        holder.setText(R.id.tv_fenxi_zq_score_120s, fullBean.getScore_120s());
        holder.setText(R.id.tv_fenxi_zq_score_odd, fullBean.getScore_odd());

        holder.setText(R.id.tv_fenxi_zq_score_even, fullBean.getScore_even());
        // Stripe parity leaves out both the adapter headers and the section headers that come
        // before this row in the data.
        int dataIndex = holder.getLayoutPosition() - getHeaderLayoutCount();
        // For example, with no adapter header views and data [header, row, row, header, row], the
        // last row has dataIndex 4. Two section headers come before it, so its layoutIndex is 2
        // and it takes the even colour.
        int sectionHeaders = 0;
        for (int i = 0; i < dataIndex && i < getData().size(); i++) {
            if (getData().get(i).isHeader()) sectionHeaders++;
        }
        int layoutIndex = dataIndex - sectionHeaders;
        if (layoutIndex % 2 == 1) {
            holder.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.bottom_main_tab_bg);
        } else {
            holder.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.fragment_data_league_common_item_bg_color);
        }
    }

    /**
     * A static count of header binds, shared by all instances. It goes up by one each time a
     * header is bound and is never reset in this class.
     */
    public static int indexHeader = 0;

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        String str = (String) item.getObject();
        // Field 0 always exists because split returns at least one element. A missing field 1
        // clears the league text, and a missing field 2 hides the icon instead of loading one.
        String[] array = str.split("##");
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(array[0], HtmlCompat.FROM_HTML_MODE_LEGACY));
        if (array.length > 1) {
            helper.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(array[1], HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            helper.setText(R.id.tv_subLeague, "");
        }
        if (array.length > 2) {
            helper.setVisible(R.id.iv_team_icon, true);
            ImageView iv = helper.getView(R.id.iv_team_icon);
            Glide.with(getContext()).load(array[2]).into(iv);
        } else {
            helper.setVisible(R.id.iv_team_icon, false);
        }
        indexHeader++;
    }
}
