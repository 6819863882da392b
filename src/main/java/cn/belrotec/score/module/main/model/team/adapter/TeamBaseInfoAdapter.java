/*
 * Binds each name and value entry of a team's base info list into one row of the
 * team_base_info_item layout, setting the label text and the value text.
 */
package cn.belrotec.score.module.main.model.team.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.team.Bean.TeamBaseInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TeamBaseInfoAdapter extends BaseQuickAdapter<TeamBaseInfoBean.BaseBean, BaseViewHolder> {

    public TeamBaseInfoAdapter() {
        // Every row inflates this one layout, so all entries share a single view type.
        super(R.layout.team_base_info_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBaseInfoBean.BaseBean item) {

        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_value,item.getValue());
    }
}
