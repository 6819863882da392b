/*
 * Shows a win/draw/loss prediction panel. A JSON string passed in as the page's object parameter
 * is parsed into a PredictAllBean. Each outcome gets a percentage label, a rank tag coloured by
 * its rank text, and a bar whose height is scaled against the largest of the three percentages.
 * Three odds rows and a rate badge are filled from the same bean. The parsed bean is kept in a
 * field so the one-bet button's listener, installed in renderView, can later derive a type from
 * the draw and loss ranks and post it on a LiveDataBus channel; clicks before any data is parsed
 * post nothing.
 */
package cn.belrotec.score.module.main.model.datail.member.common;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.member.common.bean.EuropeOddsBean;
import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictAllBean;
import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictBaseBean;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.widget.SlantedTextView;

public class MemberCommonPrediction extends RBasePage {
    /**
     * Replaced on each onDataSetChanged and read only when the button is clicked, so a click
     * always acts on the latest data set.
     */
    private PredictAllBean predictAllBean;

    public MemberCommonPrediction(Context context) {
        super(context);
    }

    public MemberCommonPrediction(Context context, Object object) {
        super(context, object);
    }

    public MemberCommonPrediction(Context context, Object object, FragmentManager fragmentManager) {
        super(context, object, fragmentManager);
    }

    public MemberCommonPrediction(Context context, Object object, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
        super(context, object, fragmentManager, lifecycleOwner);
    }
    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.layout_member_common_predicton);
    }

    @Override
    protected void renderView() {
        //单注一博 不在示例显示
        TextView tvOneOdds = findViewById(R.id.tv_one_odds);
        if (getContext() instanceof MemberExamplesActivity){
            tvOneOdds.setVisibility(View.GONE);
        }
        tvOneOdds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // All three outcomes must be present, otherwise the click is ignored and
                    // nothing is posted.
                    if (predictAllBean!=null && predictAllBean.getPredict()!=null && predictAllBean.getPredict().getWin()!=null
                            && predictAllBean.getPredict().getDraw()!=null && predictAllBean.getPredict().getLoss()!=null){
                        // the win rank is read but not counted
                        "不推荐".equals(predictAllBean.getPredict().getWin().getRank());
                        // Draw adds 2 and loss adds 4 when its rank is anything other than the
                        // not-recommended label, null included.
                        int isRecommed2 = !"不推荐".equals(predictAllBean.getPredict().getDraw().getRank())?1<<1:0;
                        int isRecommed3 = !"不推荐".equals(predictAllBean.getPredict().getLoss().getRank())?1<<2:0;
                        int type = 3;
                        int result = isRecommed2+isRecommed3;
                        // Only draw recommended (2) gives type 1, only loss recommended (4) gives
                        // type 2, and neither (0) or both (6) give type 3. Example: draw ranked 首选
                        // and loss 不推荐 gives 2+0=2, so type 1.
                        if (result==1<<1){
                            type = 1;
                        }else if (result==1<<2){
                            type = 2;
                        }else {
                            type = 3;
                        }
                        // Subscribers of the SINGLEGAMEONEBETTING channel receive the type as an
                        // Integer.
                        LiveDataBus.INSTANCE.with("SINGLEGAMEONEBETTING", Integer.class).postData(type);
                    }

            }
        });

    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void onDataSetChanged() {
        // The object parameter must be a JSON string, because it is cast before parsing; any other
        // type throws ClassCastException.
        if (getObjectParame() != null) {
            predictAllBean = GsonUtils.fromJson((String) getObjectParame(), PredictAllBean.class);
            updateView(predictAllBean);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Does nothing when there is no prediction block, so the previous view content stays in place.
     */
    private void updateView(PredictAllBean usera) {
        if (usera == null || usera.getPredict() == null) return;
        double maxValue = getMaxValue(usera.getPredict().getWin(), usera.getPredict().getDraw(), usera.getPredict().getLoss());
        // Zero comes back when an outcome is missing or a percentage is not a plain number, for
        // example when it carries a % sign. In that case 100 becomes the scale, so bars read as
        // plain percentages and the height division never divides by zero.
        if (maxValue == 0) {
            maxValue = 100;
        }
        setPredict(usera.getPredict().getWin(), R.id.tv_per_1, R.id.cl_per_pro_1, R.id.tv_rank_1, maxValue);
        setPredict(usera.getPredict().getDraw(), R.id.tv_per_2, R.id.cl_per_pro_2, R.id.tv_rank_2, maxValue);
        setPredict(usera.getPredict().getLoss(), R.id.tv_per_3, R.id.cl_per_pro_3, R.id.tv_rank_3, maxValue);


        // A missing odds bean hides its tip label.
        setOddsView(usera.getHandicapOdds(), R.id.tv_handicap_tip, R.id.tv_handicap_odds);
        setOddsView(usera.getEuropeOdds(), R.id.tv_europe_tip, R.id.tv_europe_odds);
        setOddsView(usera.getOverOdds(), R.id.tv_over_tip, R.id.tv_over_odds);

        ((SlantedTextView) findViewById(R.id.st_zhe)).setText(usera.getRightPer() + "%");

        TextView tvPrediction = findViewById(R.id.tv_prediction);
        // An empty or null title keeps whatever text the layout already shows.
        if (!TextUtils.isEmpty(usera.getTitleStr())) {
            tvPrediction.setText(usera.getTitleStr());
        }

    }

    /**
     * Joins the three odds values with single spaces. With no bean the text is just two spaces and
     * the tip is hidden.
     */
    private void setOddsView(EuropeOddsBean bean, int idTip, int idOdds) {
        TextView tvOdds = findViewById(idOdds);
        TextView tvTip = findViewById(idTip);
        String win = "";
        String draw = "";
        String loss = "";
        if (bean != null) {
            win = bean.getWin();
            draw = bean.getDraw();
            loss = bean.getLoss();
            tvTip.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.GONE);
        }
        tvOdds.setText(String.format("%s %s %s",win,draw,loss));
    }

    /**
     * Fills one outcome column: the percentage label, the rank tag with its background colour, and
     * the bar height. A null bean shows 0%, an empty rank, colour 0 (fully transparent) and a
     * zero-height bar.
     */
    private void setPredict(PredictBaseBean.LossBean lossBean, int idTv, int idBar, int idRank, double maxValue) {
        TextView tvMain = (TextView) findViewById(idTv);
        RelativeLayout lp = (RelativeLayout) findViewById(idBar);
        TextView tvRank = (TextView) findViewById(idRank);
        String per = "0%";
        String rank = "";
        float perFloat = 0;
        int color = 0;
        if (lossBean != null) {
            per = lossBean.getPer();
            rank = lossBean.getRank();
            color = getRankTextColor(lossBean.getRank());

            // The percentage may arrive with or without a % sign. Only the text before the first %
            // is parsed, so 45.5% gives 45.5.
            int index = lossBean.getPer().indexOf("%");
            if (index==-1){
                perFloat = Float.parseFloat(lossBean.getPer());
            }else {
                perFloat = Float.parseFloat(lossBean.getPer().substring(0,index));
            }

        }


        // The label adds a percent sign to per when per does not already end with one.
        tvMain.setText(per.endsWith("%") ? per : per + "%");
        tvRank.setText(rank);
        tvRank.setBackgroundColor(color);
        // This cast holds only while the bar's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lp.getLayoutParams();
        // Height is the bar's share of a 50dp track relative to maxValue. Example: per 30 with
        // maxValue 45 gives 30/45 of 50dp, and the largest outcome fills the full 50dp. With %
        // signs in the data maxValue is 100, so 45% gives 45/100 of 50dp.
        layoutParams.height = (int) ((perFloat * ScreenUtils.dip2px(getContext(), 50)) / maxValue);
        lp.setLayoutParams(layoutParams);
    }

    /**
     * The two preferred labels map to red, the not-recommended label to grey, and every other
     * value, null included, to orange.
     */
    private int getRankTextColor(String text) {
        if ("首选".equals(text) || "首推".equals(text)) {
            return Color.parseColor("#F34B4A");
        } else if ("不推荐".equals(text)) {
            return Color.parseColor("#898989");
        } else {
            return Color.parseColor("#FDAC3F");
        }
    }

    /**
     * Returns the largest of the three percentages, or 0 when any bean is null or any value fails
     * to parse as a plain number.
     */
    private double getMaxValue(PredictBaseBean.LossBean lossBean1, PredictBaseBean.LossBean lossBean2, PredictBaseBean.LossBean lossBean3) {
        if (lossBean1 == null || lossBean2 == null || lossBean3 == null) {
            return 0;
        }
        try {
            double w = Double.parseDouble(lossBean1.getPer());
            double d = Double.parseDouble(lossBean2.getPer());
            double c = Double.parseDouble(lossBean3.getPer());
            // Keeps the larger of the first two in w, then raises c to w if w is bigger, so c ends
            // as the maximum. Example: 45, 30, 25 gives w=45, then c=45.
            if (!(w > d)) w = d;
            if (w > c) c = w;
            return c;
        } catch (NumberFormatException e) {
            return 0;
        }

    }

}
