/*
 * Binds a list of BaseBean name/value pairs into rows of the team_base_info_item layout. The name
 * is set as plain text, while the value is rendered as HTML when parsing succeeds.
 */
package cn.belrotec.score.module.main.model.basketball.team.adapter;

import android.text.Html;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.basketball.team.Bean.TeamBasketBaseInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TeamBaseInfoAdapter extends BaseQuickAdapter<TeamBasketBaseInfoBean.BaseBean, BaseViewHolder> {

    public TeamBaseInfoAdapter() {
        super(R.layout.team_base_info_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBasketBaseInfoBean.BaseBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Starts as the raw value, so the text set below is this string unless the parse assigns a
        // replacement.
        CharSequence charSequence = item.getValue();
        //HTML解析失败时显示原始文本
        try {
            charSequence = Html.fromHtml(item.getValue());
        } catch (Exception e) {

        }
        // A null value skips parsing through the catch and is passed on as is.
        helper.setText(R.id.tv_value, charSequence);
    }
}
