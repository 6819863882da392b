/*
 * Binds HalfWinAndDefeatBean rows into a three-segment rate bar. R1, R2 and R3 each fill one text
 * view, prefixed 胜, 平 or 负 and followed by a percent sign. setWeight gives each view a layout
 * weight equal to its rate, so the segments split the row in proportion.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.HalfWinAndDefeatBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HalfWinOrLoseAdapter extends BaseQuickAdapter<HalfWinAndDefeatBean, BaseViewHolder> {

    public HalfWinOrLoseAdapter() {
        super(R.layout.live_zq_hy_jgyc_spf_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HalfWinAndDefeatBean item) {
        helper.setText(R.id.tv_agencyname, item.getAgencyName());
        helper.setText(R.id.tv_forecasdetail, item.getForecasDetail());

        // Null graph data hides the rate row and skips all parsing.
        if (item.getGraphData() == null) {
            helper.setGone(R.id.ll_approval_rate, true);
        } else {
            helper.setGone(R.id.ll_approval_rate, false);
            TextView tvOneApprovalRate = helper.getView(R.id.tv_one_approval_rate);
            String r1 = item.getGraphData().getR1();
            tvOneApprovalRate.setText(String.format("胜%s%%", r1));
            setWeight(tvOneApprovalRate, r1);


            // With rates 50, 30 and 20, the three views get weights 50, 30 and 20 and take half,
            // three tenths and one fifth of the spare width.
            TextView tvTwoApprovalRate = helper.getView(R.id.tv_two_approval_rate);
            String r2 = item.getGraphData().getR2();
            tvTwoApprovalRate.setText(String.format("平%s%%", r2));
            setWeight(tvTwoApprovalRate, r2);

            TextView tvThreeApprovalRate = helper.getView(R.id.tv_three_approval_rate);
            String r3 = item.getGraphData().getR3();
            tvThreeApprovalRate.setText(String.format("负%s%%", r3));
            setWeight(tvThreeApprovalRate, r3);
        }

        // Hidden when the app-wide simple_app flag is true and shown otherwise.
        helper.setGone(R.id.ll_canGoal, BaseApplication.simple_app);
    }

    /**
     * The view's parent must be a LinearLayout for this cast. Text that is not a number becomes
     * weight 0, so that segment gets no share of the spare width.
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
