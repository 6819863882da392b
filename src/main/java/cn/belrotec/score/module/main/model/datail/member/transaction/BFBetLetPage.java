/*
 * Shows a three-way split of a match's traded volume as a pie chart plus a table, from a JSON
 * string given as the page parameter. renderView sets up the chart and a RecyclerView with a
 * header, then calls parseData when a parameter exists. parseData maps list1, list2 and list3 of
 * the parsed bean to three table rows labelled 胜, 平 and 负 and three pie entries in that order, and
 * updateInfo writes the total trade amount. Unlike the two-way pages, no slice names or colors are
 * set on the chart here.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction;

import android.content.Context;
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
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BFBetLetPage extends RBasePage {

    /**
     * Created in renderView; parseData writes into it, so it must exist before parsing.
     */
    private BFBetLetAdapter nodeAdapter;

    private PieChartView pieChartView;

    public BFBetLetPage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    protected void initData() {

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

        // The RecyclerView is made unfocusable, so it does not take focus from other views in the
        // page layout.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new BFBetLetAdapter(R.layout.live_zq_hy_jylfx_cell_spf_item);

        View header = getLayoutInflater().inflate(R.layout.live_zq_hy_jylfx_cell_spf_header, recyclerView, false);
        nodeAdapter.addHeaderView(header);
        recyclerView.setAdapter(nodeAdapter);

        // Parsing runs last, after the adapter and chart exist; a null parameter skips it.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    private ArrayList<PieEntry> createData() {
        ArrayList<PieEntry> dataList = new ArrayList<>();
        return dataList;
    }

    /**
     * A JSONException from malformed text is printed and stops parsing before the adapter or chart
     * gets new data, so both keep what they had.
     */
    private void parseData(String data) {
        List<BFBaseLetBean> list = new ArrayList<>();
        ArrayList<PieEntry> entryList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            BFBetLetBean bfWinOrLetWinBean = GsonUtils.fromJson(jsonObject.toString(), BFBetLetBean.class);
            updateInfo(bfWinOrLetWinBean);

            // Each row bean is a fresh BFBaseLetBean filled from the field-value map of its source
            // list, then given its label: list1, list2, list3 in turn.
            BFBaseLetBean bfWinBean = new BFBaseLetBean();
            BeanRefUtil.setFieldValue(bfWinBean, BeanRefUtil.getFieldValueMap(bfWinOrLetWinBean.getList1()));
            bfWinBean.setType("胜");
            list.add(bfWinBean);
            // The slice value is per cast to float; the label is "HK$ " followed by the formatted
            // volume.
            entryList.add(new PieEntry((float) bfWinBean.getPer(), "HK$ " +
                    NumberFormatUtils.toNumber(bfWinBean.getVolume()),bfWinBean.getZ_wl()));

            BFBaseLetBean bfDrawBean = new BFBaseLetBean();
            BeanRefUtil.setFieldValue(bfDrawBean, BeanRefUtil.getFieldValueMap(bfWinOrLetWinBean.getList2()));
            bfDrawBean.setType("平");
            list.add(bfDrawBean);
            entryList.add(new PieEntry((float) bfDrawBean.getPer(), "HK$ " +
                    NumberFormatUtils.toNumber(bfDrawBean.getVolume()), bfDrawBean.getZ_wl()));

            BFBaseLetBean bfLoseBean = new BFBaseLetBean();
            BeanRefUtil.setFieldValue(bfLoseBean, BeanRefUtil.getFieldValueMap(bfWinOrLetWinBean.getList3()));
            bfLoseBean.setType("负");
            list.add(bfLoseBean);
            entryList.add(new PieEntry((float) bfLoseBean.getPer(), "HK$ " +
                    NumberFormatUtils.toNumber(bfLoseBean.getVolume()), bfLoseBean.getZ_wl()));

            nodeAdapter.setList(list);
            pieChartView.setData(entryList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats getTrade() with %d, so the value is written as a whole number after the HK$ prefix.
     */
    private void updateInfo(BFBetLetBean bfWinOrLetWinBean) {
        TextView textView = (TextView) findViewById(R.id.tv_trade);
        textView.setText(String.format("交易量: HK$ %d", bfWinOrLetWinBean.getTrade()));
    }
}
