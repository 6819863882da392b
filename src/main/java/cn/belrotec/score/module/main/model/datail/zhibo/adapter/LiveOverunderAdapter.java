/*
 * Binds each LiveOverunderBean to one row of the shared odds layout. Its time, score, opening
 * over/under odds and line, and current odds and line are copied unchanged as strings into eight
 * text views.
 */
package cn.belrotec.score.module.main.model.datail.zhibo.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LiveOverunderBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LiveOverunderAdapter extends BaseQuickAdapter<LiveOverunderBean, BaseViewHolder> {

    public LiveOverunderAdapter() {
        // The row layout and view ids are shared with LiveHandicapAdapter. The views named for
        // home and guest therefore hold the over odds and the under odds here.
        super(R.layout.goingodds_child_rq_item_fenxi);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveOverunderBean item) {

        helper.setText(R.id.tv_minute, item.getTime());//赛事状态
        helper.setText(R.id.tv_score, item.getScore());//比分
        helper.setText(R.id.tv_cp_home_all, item.getFirst_upodds());//初盘上盘
        helper.setText(R.id.tv_cp_pankou_all, item.getFirst_goal());//初盘盘口
        helper.setText(R.id.tv_cp_guest_all, item.getFirst_downodds());//初盘下盘
        helper.setText(R.id.tv_js_home_all, item.getUpodds());//即时上盘
        helper.setText(R.id.tv_js_pankou_all, item.getGoal());//即时盘口
        helper.setText(R.id.tv_js_guest_all, item.getDownodds());//即时下盘
    }

}
