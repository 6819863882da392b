/*
 * Draws a two-slice pie of upset versus normal matches, plus a predicted-probability line, from a
 * JSON string passed as the page's object parameter. initData builds the slice names and colours.
 * renderView looks up the PieChartView, applies them and parses any parameter already set, and
 * onDataSetChanged parses again on refresh. parseData writes into pieChartView, so it relies on
 * renderView having run first.
 */
package cn.belrotec.score.module.main.model.datail.member.falseball;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.entity.PieEntry;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.falseball.bean.FalseBallProbabilityBean;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.widget.PieChartView;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功    能：假球概率
 */
public class FalseBallProbabilityPage extends RBasePage {

    private ArrayList<String> angleNameList;
    private ArrayList<Integer> corlorList;
    private PieChartView pieChartView;

    public FalseBallProbabilityPage(Context context) {
        super(context);
    }

    public FalseBallProbabilityPage(Context context, Object object) {
        super(context, object);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void initData() {
        // The null guards create the names and colours once and keep them if initData runs again.
        // Upset comes first and normal second, matching the colour order and the order in which
        // parseData adds entries.
        if (angleNameList == null) {
            angleNameList = new ArrayList<>(Arrays.asList("冷门", "正常"));
        }
        if (corlorList == null) {
            corlorList = new ArrayList<>(Arrays.asList((Color.parseColor("#F34B4A")), Color.parseColor("#007AFF")));
        }
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_jqyj_jqglyc);
    }

    @Override
    protected void renderView() {
        pieChartView = (PieChartView) findViewById(R.id.pcv_pieChart);
        pieChartView.setAngleDiffValue(-7);
        pieChartView.setAngleNames(angleNameList);
        pieChartView.setColors(corlorList);
        pieChartView.setProduceTextColor(Color.parseColor("#ACABAB"));
        if (getContext() instanceof MemberExamplesActivity) {
            findViewById(R.id.in_title).setVisibility(View.GONE);
        }

        // Parsing happens only when a parameter string is already present; onDataSetChanged
        // repeats this step so refreshed data redraws the chart and texts.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    @Override
    protected void onDataSetChanged() {
        super.onDataSetChanged();
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    private void parseData(String result) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        try {
            // The string goes through JSONObject first, so malformed JSON throws JSONException,
            // which is printed and leaves the chart and texts unchanged; Gson then reads the
            // re-serialized text.
            JSONObject jsonObject = new JSONObject(result);
            FalseBallProbabilityBean bean = GsonUtils.fromJson(jsonObject.toString(), FalseBallProbabilityBean.class);
            // Each slice's value is its ratio and its label is the match count plus a suffix, e.g.
            // a cold count of 3 with ratio 0.3 gives a 0.3 slice labelled 3场.
            entries.add(new PieEntry((float) bean.getCold_ratio(), bean.getCold() + "场"));
            entries.add(new PieEntry((float) bean.getNormal_ratio(), bean.getNormal() + "场"));
            pieChartView.setData(entries);

            MatchLiveTeamInfo teamInfo = MatchLiveTeamInfo.getInstance();
            TextView tvTitle = (TextView) findViewById(R.id.tv_title);
            tvTitle.setText(String.format("%s(主队)近几年同盘扣比赛冷门比例：", teamInfo.getHomeName()));
            TextView tvProbability = (TextView) findViewById(R.id.tv_probability);
            // %% prints a literal percent sign, so a probability of 35 reads as …:35%.
            tvProbability.setText(String.format("本场预测假球概率:%s%%", bean.getProbability()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
