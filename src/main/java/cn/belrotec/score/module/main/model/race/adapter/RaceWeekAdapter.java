/*
 * Binds RaceWeekBean items to the filter-condition item, where the show type decides whether a row
 * acts as a checkable week entry or as a title.
 */
package cn.belrotec.score.module.main.model.race.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.race.bean.RaceWeekBean;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RaceWeekAdapter extends BaseQuickAdapter<RaceWeekBean, BaseViewHolder> {
    public RaceWeekAdapter() {
        super(R.layout.item_match_filter_condition);
    }

    @Override
    protected void convert(BaseViewHolder helper, RaceWeekBean item) {
        // show type 2 shows the content, 0 the title
        helper.setGone(R.id.tv_content, item.getShowType() != 2);
        // Any other type, such as 1, shows neither view; a hidden title stays INVISIBLE and keeps
        // its space, while hidden content is GONE.
        helper.setVisible(R.id.tv_title, item.getShowType() == 0);
        CheckableTextView tvContent = helper.getView(R.id.tv_content);
        helper.setText(R.id.tv_content, item.getWeekName());
        // Both views get the week name, and the checked state follows isSelect on each bind.
        tvContent.setChecked(item.isSelect());
        helper.setText(R.id.tv_title, item.getWeekName());

    }
}
