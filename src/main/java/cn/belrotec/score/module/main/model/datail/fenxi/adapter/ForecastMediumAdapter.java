/*
 * Shows one forecast-media row per ForecastMediumBean, copying its medium and forecast into two
 * text views.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ForecastMediumBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 预测媒体的适配器
 */
public class ForecastMediumAdapter extends BaseQuickAdapter<ForecastMediumBean, BaseViewHolder> {
    public ForecastMediumAdapter() {
        super(R.layout.live_zq_fx_yqfx_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, ForecastMediumBean item) {
        // Both values pass through unchanged, with no formatting or checks.
        helper.setText(R.id.tv_subtitle, item.getMedium());
        helper.setText(R.id.tv_forecast, item.getForecast());
    }
}
