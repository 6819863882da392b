/*
 * Binds each hot help question to a row that shows only its n_title text; no other field of the
 * bean is read here.
 */
package cn.belrotec.score.module.mine.model.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserHelpHotBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserHotQueationAdapter extends BaseQuickAdapter<UserHelpHotBean, BaseViewHolder> {
    public UserHotQueationAdapter() {
        super(R.layout.item_hot_question_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHelpHotBean item) {
        helper.setText(R.id.tv_title, item.getN_title());
    }
}
