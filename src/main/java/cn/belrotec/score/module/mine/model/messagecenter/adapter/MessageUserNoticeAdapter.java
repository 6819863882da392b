/*
 * Binds one user notice into a row of the same layout the system adapter uses, with text fields,
 * an unread marker and edit-mode controls; LoadMoreModule supplies the load-more module for
 * paging.
 */
package cn.belrotec.score.module.mine.model.messagecenter.adapter;

import android.widget.CheckBox;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageNoticeItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MessageUserNoticeAdapter extends BaseQuickAdapter<MessageNoticeItemBean, BaseViewHolder> implements LoadMoreModule {

    public MessageUserNoticeAdapter() {
        super(R.layout.item_message_notice_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNoticeItemBean item) {
        helper.setText(R.id.tv_title, item.getN_title());
        helper.setText(R.id.tv_time, item.getOp_time());
        helper.setText(R.id.tv_desc, item.getN_desc());
        // The marker is hidden when is_read is null or any value other than "0".
        helper.setVisible(R.id.iv_read, "0".equals(item.getIs_read()));
        if (item.isSpace()) {
            helper.setVisible(R.id.iv_read, "0".equals(item.getIs_read()));
        }
        // In edit mode (isSpace) the checkbox and spacer both show. The checkbox is rebound from
        // isSelect on every bind, so a recycled row never keeps another item's tick.
        helper.setVisible(R.id.cb_select, item.isSpace());

        helper.setGone(R.id.vw_space, !item.isSpace());

        CheckBox checkBox = helper.getView(R.id.cb_select);
        checkBox.setChecked(item.isSelect());
    }

}
