/*
 * Binds each PlayerDataBean to one row showing its type in the centre and the home and away values
 * with a unit suffix. Two bars are sized by LinearLayout weight so their widths split in
 * proportion to those two values. The total is computed once in convert and passed to setWeight
 * for each side.
 */
package cn.belrotec.score.module.main.model.datail.member.playervalue.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.PlayerDataBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PlayerValueAdapter extends BaseQuickAdapter<PlayerDataBean, BaseViewHolder> {

    public PlayerValueAdapter() {
        super(R.layout.live_zq_hy_qdsj_item);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlayerDataBean item) {
        helper.setText(R.id.tv_shoot_center, item.getType());
        helper.setText(R.id.tv_shoot_left, item.getHome() + "万");
        helper.setText(R.id.tv_shoot_right, item.getAway() + "万");
        // Like setWeight, an unparsable value counts as 0 in this sum.
        float all = parseValue(item.getHome()) + parseValue(item.getAway());
        setWeight(helper.getView(R.id.tv_one_approval_rate), item.getHome(), all);
        setWeight(helper.getView(R.id.tv_two_approval_rate), item.getAway(), all);
    }

    private void setWeight(TextView view, String num, float allNum) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        float weight;
        try {
            weight = Float.parseFloat(num);
        } catch (NumberFormatException ignored) {
            weight = 0f;
        }
        // The weight is this side's share of the total: home "30" and away "10" give 0.75 and
        // 0.25. A zero total gives both sides weight 1, an even split.
        layoutParams.weight = allNum == 0f ? 1f : weight / allNum;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Uses the same parsing rule as setWeight, applied here to build the total.
     */
    private float parseValue(String num) {
        try {
            return Float.parseFloat(num);
        } catch (NumberFormatException ignored) {
            return 0f;
        }
    }
}
