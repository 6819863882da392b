/*
 * Binds a sectioned list of plain text. Headers render their string as HTML into tv_subtitle, and
 * rows put their string into a view with the same id in the row layout.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PreAnalysisAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {


    public PreAnalysisAdapter(int layoutResId, int sectionHeadResId) {
        super(sectionHeadResId);
        setNormalLayout(layoutResId);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml((String) item.getObject(), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }


    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // Rows set the raw string, so any HTML markup shows as literal text, unlike in headers.
        helper.setText(R.id.tv_subtitle, (String) item.getObject());
    }



}
