/*
 * Binds each LiveHandicapBean to one row of the shared odds layout. Its time, score, opening odds
 * and current odds are copied as strings into eight text views, without formatting or null checks.
 */
package cn.belrotec.score.module.main.model.datail.zhibo.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LiveHandicapBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LiveHandicapAdapter extends BaseQuickAdapter<LiveHandicapBean, BaseViewHolder> {
    public LiveHandicapAdapter() {
        // LiveOverunderAdapter uses the same layout, so both adapters write the same view ids.
        // Renaming a view id affects both adapters.
        super(R.layout.goingodds_child_rq_item_fenxi);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveHandicapBean item) {

        helper.setText(R.id.tv_minute, item.getTime());//赛事状态
        helper.setText(R.id.tv_score, item.getScore());//比分
        helper.setText(R.id.tv_cp_home_all, item.getFirst_home());//初盘主
        helper.setText(R.id.tv_cp_pankou_all, item.getFirst_goal());//初盘盘口
        helper.setText(R.id.tv_cp_guest_all, item.getFirst_away());//初盘客
        helper.setText(R.id.tv_js_home_all, item.getHome());//即时主
        helper.setText(R.id.tv_js_pankou_all, item.getGoal());//即时盘口
        helper.setText(R.id.tv_js_guest_all, item.getAway());//即时客

    }

}
