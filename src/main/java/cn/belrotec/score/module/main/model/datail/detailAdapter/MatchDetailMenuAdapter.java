/*
 * Shows MatchDetailMenuBean items as menu rows, each with its text and an edit icon. Implementing
 * DraggableModule lets the library's drag module reorder the rows.
 */
package cn.belrotec.score.module.main.model.datail.detailAdapter;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MatchDetailMenuAdapter extends BaseQuickAdapter<MatchDetailMenuBean, BaseViewHolder> implements DraggableModule {


    public MatchDetailMenuAdapter() {
        super(R.layout.item_match_detail_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchDetailMenuBean item) {
        helper.setText(R.id.tv_content,item.getMenuStr());
        // isbRemove picks the icon: true shows menu_pic2 and false shows menu_pic1, so flipping
        // the flag and refreshing the row swaps the picture.
        helper.setImageResource(R.id.iv_edit,item.isbRemove()?R.drawable.menu_pic2:R.drawable.menu_pic1);
    }
}
