/*
 * Binds CanGoalBean rows into the same rate-bar layout that the win/lose adapters use, cut down to
 * two segments. Each segment's text shows a rate with a prefix and a percent sign. setWeight then
 * sizes each segment so the two share the row's spare width in proportion to their rates.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.CanGoalBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CanGoalAdapter extends BaseQuickAdapter<CanGoalBean, BaseViewHolder> {

    public CanGoalAdapter() {
        super(R.layout.live_zq_hy_jgyc_spf_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CanGoalBean item) {
        helper.setText(R.id.tv_agencyname, item.getAgencyName());
        helper.setText(R.id.tv_forecasdetail, item.getForecasDetail());

        // Hides the middle segment and its view, so the row keeps only the first and third
        // segments.
        helper.setGone(R.id.tv_two_approval_rate, true);
        helper.setGone(R.id.v_two_rate, true);

        // Without graph data the whole rate row is hidden, and no rate is parsed or weighted.
        if (item.getGraphData() == null) {
            helper.setGone(R.id.ll_approval_rate, true);
        } else {
            helper.setGone(R.id.ll_approval_rate, false);
            TextView tvOneApprovalRate = helper.getView(R.id.tv_one_approval_rate);
            String r1 = item.getGraphData().getR1();
            tvOneApprovalRate.setText(String.format("是%s%%", r1));
            setWeight(tvOneApprovalRate, r1);

            // The second rate goes into the third text view, the one left visible. With r1 "60"
            // and r2 "40" the texts read 是60% and 否40%, and the spare width splits 60:40.
            TextView tvTwoApprovalRate = helper.getView(R.id.tv_three_approval_rate);
            String r2 = item.getGraphData().getR2();
            tvTwoApprovalRate.setText(String.format("否%s%%", r2));
            setWeight(tvTwoApprovalRate, r2);

            View vOneRate = helper.getView(R.id.v_one_rate);
            // Null-checked so that a layout lacking this view still binds.
            if (vOneRate != null) {
                vOneRate.setBackground(getContext().getResources().getDrawable(R.drawable.member_pic1a));
            }
        }
        // The extra block is hidden whenever the app-wide simple_app flag is true and shown
        // otherwise.
        helper.setGone(R.id.ll_canGoal, BaseApplication.simple_app);
    }

    /**
     * The view's parent must be a LinearLayout for this cast to work. A string that is not a
     * number gives weight 0, so that segment takes no share of the spare width.
     */
    private void setWeight(TextView v, String weight) {
        LinearLayout.LayoutParams vOneRateParams = (LinearLayout.LayoutParams) v.getLayoutParams();
        float oneR1;
        try {
            oneR1 = Float.parseFloat(weight);
        } catch (NumberFormatException e) {
            oneR1 = 0;
        }
        vOneRateParams.weight = oneR1;
        v.setLayoutParams(vOneRateParams);
    }
}
