/*
 * Binds one cup-standings row per CupBean, copying each standings figure straight into its text
 * view and striping the rows by position.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.CupInteGralRankBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 杯赛
 */
public class CupIntegralRankAdapter extends BaseQuickAdapter<CupInteGralRankBean.CupBean, BaseViewHolder> {
    public CupIntegralRankAdapter() {
        super(R.layout.live_zq_fx_jfpm_cup_item);
    }


    /**
     * Each bind sets every text and the background, so no value carries over from a recycled row.
     */
    @Override
    protected void convert(BaseViewHolder helper, CupInteGralRankBean.CupBean item) {
        helper.setText(R.id.tv_fenxi_zq_jfpm_rank, item.getTotal_rank());

        helper.setText(R.id.tv_fenxi_zq_jfpm_team, item.getTeam_name());
        helper.setText(R.id.tv_fenxi_zq_jfpm_total, item.getTotal_match());
        helper.setText(R.id.tv_fenxi_zq_jfpm_wincount, item.getTotal_win());
        helper.setText(R.id.tv_fenxi_zq_jfpm_pingcount, item.getTotal_draw());
        helper.setText(R.id.tv_fenxi_zq_jfpm_losecount, item.getTotal_loss());
        helper.setText(R.id.tv_fenxi_zq_jfpm_getscore, item.getTotal_get());
        helper.setText(R.id.tv_fenxi_zq_jfpm_losescore, item.getTotal_lose());
        helper.setText(R.id.tv_fenxi_zq_jfpm_jing, item.getTotal_clean());
        helper.setText(R.id.tv_fenxi_zq_jfpm_jifen, item.getTotal_score());

        // The position excludes header views, so the first data row has pos 0 and gets
        // bottom_main_tab_bg, and the second gets the other color. The else branch is needed
        // because recycled holders keep their last background.
        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        if (pos % 2 == 0) {
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.fragment_data_league_common_item_bg_color);
        }
    }
}
