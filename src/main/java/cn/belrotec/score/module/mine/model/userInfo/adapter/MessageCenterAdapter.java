/*
 * Adapter for a list of String items built on BaseQuickAdapter; convert binds nothing from the
 * String item, so each row stays as the adapter created it.
 */
package cn.belrotec.score.module.mine.model.userInfo.adapter;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MessageCenterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MessageCenterAdapter() {
        super(R.id.item_timeline_icon_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
