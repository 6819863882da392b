/*
 * Turns a JSON string passed as the page's object parameter into an AnalyzeBean and fills a
 * three-row table (win, draw, lose) with a deviation percentage, same-deviation text, hit count
 * and hit percentage. It then writes the predicted result or results into the team label as
 * colored HTML. onDataSetChanged drives the whole update: updateHeadView finds the largest of the
 * three signed deviations, and getColor uses it to tint only the matching cells. updateResult
 * builds the prediction markup. The other lifecycle hooks do nothing here.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.transaction.newbean.TransAnalySisBean;
import cn.belrotec.score.utils.GsonUtils;

/**
 * 热门交易
 */
public class TransHotAnalyData extends RBasePage {
    public TransHotAnalyData(Context context, Object object) {
        super(context, object);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_jcrd_rdfx);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void renderView() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void onDataSetChanged() {
        if (null != getObjectParame()) {
            // The object parameter is cast to String, so it must hold JSON text; any other type
            // throws ClassCastException here.
            TransAnalySisBean.BaseTransBean.AnalyzeBean transAnalySisBean = GsonUtils.fromJson((String) getObjectParame(), TransAnalySisBean.BaseTransBean.AnalyzeBean.class);
            updateHeadView(transAnalySisBean);
        }

    }

    private void updateHeadView(TransAnalySisBean.BaseTransBean.AnalyzeBean analyze) {
        // A failed parse or a null sub-bean anywhere below jumps to the empty catch, so the views
        // filled before the failure keep their new text and the rest keep their old text.
        try {
            Float front1 = Float.parseFloat(analyze.getWin().getDev());
            Float front2 = Float.parseFloat(analyze.getDraw().getDev());
            Float front3 = Float.parseFloat(analyze.getLose().getDev());
            // This takes the signed maximum of the three deviations. Example: devs 12.5, 3.0 and 8
            // give front = 12.5, so only the win cell can get a highlight color; if two devs tie
            // at the maximum, both cells qualify.
            Float front = front1 > front2 ? (front1 > front3 ? front1 : front3) : (front2 > front3 ? front2 : front3);
            TextView utv_1_1 = findViewById(R.id.utv_1_1);//主胜
            utv_1_1.setText(analyze.getWin().getDev() + "%");
            utv_1_1.setTextColor(getColor(analyze.getWin().getDev(), front));

            ((TextView) findViewById(R.id.utv_1_2)).setText(analyze.getWin().getSameDev());
            ((TextView) findViewById(R.id.utv_1_3)).setText(analyze.getWin().getHitNum() + "");
            ((TextView) findViewById(R.id.utv_1_4)).setText(analyze.getWin().getHitPer() + "");

            TextView utv_2_1 = findViewById(R.id.utv_2_1);//平
            utv_2_1.setText(analyze.getDraw().getDev() + "%");
            utv_2_1.setTextColor(getColor(analyze.getDraw().getDev(), front));

            ((TextView) findViewById(R.id.utv_2_2)).setText(analyze.getDraw().getSameDev());
            ((TextView) findViewById(R.id.utv_2_3)).setText(analyze.getDraw().getHitNum() + "");
            ((TextView) findViewById(R.id.utv_2_4)).setText(analyze.getDraw().getHitPer() + "");

            TextView utv_3_1 = findViewById(R.id.utv_3_1);//客胜
            utv_3_1.setText(analyze.getLose().getDev() + "%");
            utv_3_1.setTextColor(getColor(analyze.getLose().getDev(), front));

            ((TextView) findViewById(R.id.utv_3_2)).setText(analyze.getLose().getSameDev());
            ((TextView) findViewById(R.id.utv_3_3)).setText(analyze.getLose().getHitNum() + "");
            ((TextView) findViewById(R.id.utv_3_4)).setText(analyze.getLose().getHitPer() + "");


            TextView tvTeam = findViewById(R.id.tv_team);
            String htmlA_ = updateResult(analyze);
            tvTeam.setText(Html.fromHtml(htmlA_));
        } catch (Exception e) {

        }
    }

    /**
     * This returns an empty string when there is no prediction. Otherwise it wraps each result in
     * a font tag. Example: first "胜" and second "平" give <font
     * color="#E65353">胜</font>&nbsp;&nbsp;<font color="#007AFF">平</font>.
     */
    private String updateResult(TransAnalySisBean.BaseTransBean.AnalyzeBean analyze) {
        StringBuffer html = new StringBuffer();
        if (analyze.getPredict() == null) {
            return html.toString();
        }
        String first = analyze.getPredict().getFirst();

        html.append(String.format("<font color=\"%s\">%s</font>", getResultColor(first), first));
        String second = analyze.getPredict().getSecond();
        // The second result and its two non-breaking spaces are added only when it is non-empty.
        if (!TextUtils.isEmpty(second)) {
            html.append("&nbsp;&nbsp;");
            html.append(String.format("<font color=\"%s\">%s</font>", getResultColor(second), second));
        }
        return html.toString();
    }


    /**
     * The default text color is kept unless the absolute deviation exactly equals front by
     * Float.compare. In that case it picks a color by band: 10 to under 15 gives #FA8C16, 15 to
     * under 20 gives #FF4D4F, and 20 or more gives #CF1322; below 10 stays default.
     */
    private int getColor(String divation, Float front) {
        float dve = Math.abs(Float.parseFloat(divation));
        int color = getContext().getResources().getColor(R.color.common_text_color1);
        if (Float.compare(dve, front) == 0) {
            if (dve >= 10 && dve < 15) {
                color = Color.parseColor("#FA8C16");
            } else if (dve >= 15 && dve < 20) {
                color = Color.parseColor("#FF4D4F");
            } else if (dve >= 20) {
                color = Color.parseColor("#CF1322");
            }
        }
        return color;
    }

    /**
     * A null result makes the string switch throw NullPointerException; the catch in
     * updateHeadView absorbs it. Any string other than the three listed ones maps to black.
     */
    private String getResultColor(String result) {
        switch (result) {
            case "胜":
                return "#E65353";
            case "平":
                return "#007AFF";
            case "负":
                return "#6FC382";
            default:
                return "#000000";
        }
    }
}
