/*
 * Binds a list of strings to rows of a group-title layout by writing each string into
 * tv_group_title. Implementing DraggableModule lets the library's drag module be attached to the
 * list.
 */
package cn.belrotec.score.module.main.model.datail.detailAdapter;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LiveGroupAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements DraggableModule {

    public LiveGroupAdapter() {
        super(R.layout.fenxi_group_title_event);
    }

    /**
     * Lets a caller use another layout, which must still contain a tv_group_title view for convert
     * to fill.
     */
    public LiveGroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_group_title,item);
    }
}
