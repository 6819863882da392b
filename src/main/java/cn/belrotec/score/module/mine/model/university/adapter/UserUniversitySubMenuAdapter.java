/*
 * Renders each sub-menu entry as a text label whose colors follow the item's select flag. Selected
 * entries get the highlight background with white text; the others get the neutral background and
 * the secondary text color.
 */
package cn.belrotec.score.module.mine.model.university.adapter;

import android.graphics.Color;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversitySubBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserUniversitySubMenuAdapter extends BaseQuickAdapter<UserUniversitySubBean, BaseViewHolder> {

    public UserUniversitySubMenuAdapter() {
        super(R.layout.item_user_university_submenu_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserUniversitySubBean item) {
        helper.setText(R.id.tv_submenu, item.getM_title());
        TextView tv_submenu = helper.getView(R.id.tv_submenu);
        // Both branches set the background and the text color, so a recycled row that was selected
        // earlier does not keep the highlight.
        if (item.isSelect()) {
            tv_submenu.setBackgroundColor(helper.itemView.getResources().getColor(R.color.user_university_main_sub_text_bg_color));
            tv_submenu.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tv_submenu.setBackgroundColor(helper.itemView.getResources().getColor(R.color.live_zq_team_layout_color));
            tv_submenu.setTextColor(helper.itemView.getResources().getColor(R.color.common_text_color2));
        }
    }

}
