/*
 * Fills each row of a list with a stat name, the home and away values as text, and two progress
 * bars. Each bar's length is that side's share of the two values added together. convert reads the
 * item's fields and passes the two raw strings to setProgress, which parses them and sets both
 * bars.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter;

import android.text.TextUtils;
import android.widget.ProgressBar;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.AvgBasketBallCompareBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AvgBasketBallCompareAdapter extends BaseQuickAdapter<AvgBasketBallCompareBean.AvgBasketBaseBean, BaseViewHolder> {
    public AvgBasketBallCompareAdapter() {
        super(R.layout.item_live_lq_fx_item_cjdb);
    }

    @Override
    protected void convert(BaseViewHolder holder, AvgBasketBallCompareBean.AvgBasketBaseBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_shoot_left, item.getHome());
        holder.setText(R.id.tv_shoot_right, item.getAway());
        ProgressBar pbLeft = holder.getView(R.id.pb_shoot_left);
        ProgressBar pbRight = holder.getView(R.id.pb_shoot_right);
        setProgress(item.getHome(), item.getAway(), pbLeft, pbRight);
    }

    /**
     * An empty or null string counts as 0, and any other text must parse as a float. Each bar is
     * set to its side's percentage of the sum, cut down to a whole number. For example, "45" and
     * "55" give 45 and 55, and "1" and "2" give 33 and 66, so the two bars can add up to less than
     * 100.
     */
    private void setProgress(String shoot_left, String shoot_right, ProgressBar pb_shoot_left, ProgressBar pb_shoot_right) {
        float fh = 0;
        float fa = 0;
        if (!TextUtils.isEmpty(shoot_left)) {
            fh = Float.parseFloat(shoot_left);
        }
        if (!TextUtils.isEmpty(shoot_right)) {
            fa = Float.parseFloat(shoot_right);
        }
        float a = fh + fa;
        // When the sum is zero, both bars go to 0 instead of dividing by a zero total.
        if (a == 0) {
            pb_shoot_left.setProgress(0);
            pb_shoot_right.setProgress(0);
        } else {
            int hp = (int) (fh * 100 / a);
            int ap = (int) (fa * 100 / a);
            pb_shoot_left.setProgress(hp);
            pb_shoot_right.setProgress(ap);
        }
    }
}
