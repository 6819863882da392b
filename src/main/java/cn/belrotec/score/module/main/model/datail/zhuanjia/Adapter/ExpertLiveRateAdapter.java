/*
 * Renders each string as a coloured result badge: "1", "2" and "3" each pick their own background
 * drawable and show the label 红, 走 or 黑.
 */
package cn.belrotec.score.module.main.model.datail.zhuanjia.Adapter;

import androidx.annotation.NonNull;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpertLiveRateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExpertLiveRateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        if ("1".equals(item)) {
            helper.setBackgroundResource(R.id.base_bg,R.drawable.expert_person_rate_bg1);
            helper.setText(R.id.tv_rate,"红");
        } else if ("2".equals(item)) {
            helper.setBackgroundResource(R.id.base_bg,R.drawable.expert_person_rate_bg2);
            helper.setText(R.id.tv_rate,"走");
        } else if ("3".equals(item)) {
            helper.setBackgroundResource(R.id.base_bg,R.drawable.expert_person_rate_bg3);
            helper.setText(R.id.tv_rate,"黑");
        }
    }
}
