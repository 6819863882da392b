/*
 * Binds one system notice into a row of the shared notice layout: title, time and description as
 * text, plus an unread marker and the edit-mode checkbox and spacer. Implementing LoadMoreModule
 * gives the adapter the load-more module that the fragment's paging uses.
 */
package cn.belrotec.score.module.mine.model.messagecenter.adapter;

import android.widget.CheckBox;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageNoticeItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MessageSysNoticeAdapter extends BaseQuickAdapter<MessageNoticeItemBean, BaseViewHolder> implements LoadMoreModule {

    public MessageSysNoticeAdapter() {
        super(R.layout.item_message_notice_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNoticeItemBean item) {
        helper.setText(R.id.tv_title, item.getN_title());
        helper.setText(R.id.tv_time, item.getOp_time());
        helper.setText(R.id.tv_desc, item.getN_desc());
        // Several of these views are set more than once, and the last call wins. As a result,
        // vw_space is gone outside edit mode and cb_select shows only in edit mode. The unread
        // marker shows only when is_read is exactly "0"; setVisible(false) hides it but keeps its
        // space.
        helper.setGone(R.id.vw_space, true);
        helper.setVisible(R.id.iv_read, !"1".equals(item.getIs_read()));
        helper.setGone(R.id.cb_select, true);
        helper.setVisible(R.id.iv_read, "0".equals(item.getIs_read()));
        if (item.isSpace()) {
            helper.setVisible(R.id.iv_read, "0".equals(item.getIs_read()));
        }
        helper.setVisible(R.id.cb_select, item.isSpace());
        helper.setGone(R.id.vw_space, !item.isSpace());
        CheckBox checkBox = helper.getView(R.id.cb_select);
        checkBox.setChecked(item.isSelect());
    }

}
