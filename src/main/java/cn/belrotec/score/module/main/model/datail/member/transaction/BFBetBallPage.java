/*
 * Shows a two-way split of a match's traded volume as a pie chart plus a table, built from a JSON
 * string passed in as the page parameter. initData fills the two slice labels and two slice colors
 * once. renderView wires the chart and a RecyclerView with a header, then calls parseData when a
 * parameter is present. parseData turns the list1 and list2 parts of the parsed bean into one
 * table row and one pie entry each, and updateInfo writes the total trade amount into a text view.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.entity.PieEntry;
import cn.belrotec.score.module.main.model.datail.member.transaction.adapter.BFBetLetAdapter;
import cn.belrotec.score.module.main.model.datail.member.transaction.bean.BFBaseLetBean;
import cn.belrotec.score.module.main.model.datail.member.transaction.bean.BFBetLetBean;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.NumberFormatUtils;
import cn.belrotec.score.widget.PieChartView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BFBetBallPage extends RBasePage {

    /**
     * Slice labels handed to the chart, in the same order as the entries parseData adds: list1
     * first, list2 second.
     */
    private ArrayList<String> angleNameList;

    /**
     * Two slice colors, kept at the same length as angleNameList.
     */
    private ArrayList<Integer> corlorList;

    private BFBetLetAdapter nodeAdapter;

    private PieChartView pieChartView;

    public BFBetBallPage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    protected void initData() {
        // The null checks keep initData idempotent: a second call keeps the lists already built.
        if (angleNameList == null) {
            angleNameList = new ArrayList<>(Arrays.asList("大", "小"));
        }
        if (corlorList == null) {
            corlorList = new ArrayList<>(Arrays.asList(Color.parseColor("#F34B4A"),
                    Color.parseColor("#007AFF")));
        }
    }

    @Override
    protected void registerMessageReceiver() {
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_jylfx_bftzfx);
    }

    @Override
    protected void unRegisterMessageReceiver() {
    }

    @Override
    protected void renderView() {
        pieChartView = (PieChartView) findViewById(R.id.pcv_pieChart);
        pieChartView.setAngleDiffValue(-7.0f);
        pieChartView.setAngleNames(angleNameList);
        pieChartView.setColors(corlorList);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new BFBetLetAdapter(R.layout.live_zq_hy_jylfx_cell_spf_item);

        View header = getLayoutInflater().inflate(R.layout.live_zq_hy_jylfx_cell_spf_header, recyclerView, false);
        nodeAdapter.addHeaderView(header);
        recyclerView.setAdapter(nodeAdapter);

        // parseData writes into nodeAdapter and pieChartView, so it runs only after both are set
        // up above; a null parameter skips parsing.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    /**
     * Parses the parameter as a JSON object first, so malformed text throws JSONException, which
     * is printed and leaves the table and chart as they were. The bean is then built from
     * jsonObject.toString(), the re-serialized text.
     */
    private void parseData(String data) {
        List<BFBaseLetBean> list = new ArrayList<>();
        ArrayList<PieEntry> entryList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            BFBetLetBean bfWinOrLetWinBean = GsonUtils.fromJson(jsonObject.toString(), BFBetLetBean.class);
            updateInfo(bfWinOrLetWinBean);

            BFBaseLetBean bfWinBean = new BFBaseLetBean();
            // A fresh BFBaseLetBean is filled from the field-value map of list1, then given its
            // row label; the same steps repeat for list2.
            BeanRefUtil.setFieldValue(bfWinBean, BeanRefUtil.getFieldValueMap(bfWinOrLetWinBean.getList1()));
            bfWinBean.setType("大球");
            list.add(bfWinBean);
            // Each pie entry uses per as the slice value and a label of "HK$ " plus the formatted
            // volume; e.g. per 62.5 gives a slice value of 62.5f.
            entryList.add(new PieEntry((float) bfWinBean.getPer(), "HK$ " +
                    NumberFormatUtils.toNumber(bfWinBean.getVolume()),bfWinBean.getZ_wl()));

            BFBaseLetBean bfDrawBean = new BFBaseLetBean();
            BeanRefUtil.setFieldValue(bfDrawBean, BeanRefUtil.getFieldValueMap(bfWinOrLetWinBean.getList2()));
            bfDrawBean.setType("小球");
            list.add(bfDrawBean);
            entryList.add(new PieEntry((float) bfDrawBean.getPer(), "HK$ " +
                    NumberFormatUtils.toNumber(bfDrawBean.getVolume()), bfDrawBean.getZ_wl()));

            nodeAdapter.setList(list);
            pieChartView.setData(entryList);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateInfo(BFBetLetBean bfWinOrLetWinBean) {
        TextView textView = (TextView) findViewById(R.id.tv_trade);
        textView.setText(String.format("交易量: HK$ %d", bfWinOrLetWinBean.getTrade()));
    }
}
