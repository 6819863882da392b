/*
 * Fills a vertical RecyclerView from a JSON array string passed to the constructor, with a header
 * and footer around the data. renderView builds a HalfWinOrLoseAdapter, adds both extra views,
 * attaches it, and then calls parseData. parseData maps each array object to a
 * HalfWinAndDefeatBean and gives the complete list to the adapter once.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.forecast.adapter.HalfWinOrLoseAdapter;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.HalfWinAndDefeatBean;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上半场胜负
 */
public class HalfWinAndDefeatPage extends RBasePage {
    /**
     * Set in renderView; parseData depends on it, so parsing must not run before the adapter is
     * created.
     */
    private HalfWinOrLoseAdapter nodeAdapter;

    /**
     * objectParame carries the JSON array text; null leaves the list without data rows.
     */
    public HalfWinAndDefeatPage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    protected void renderView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new HalfWinOrLoseAdapter();

        // attachToRoot is false because the adapter, not the inflater, decides where the header
        // and footer go.
        View vHeader = getLayoutInflater().inflate(R.layout.live_zq_hy_jgyc_spf_header, recyclerView, false);
        nodeAdapter.addHeaderView(vHeader);

        View vFooter = getLayoutInflater().inflate(R.layout.live_zq_hy_jgyc_spf_bottom, recyclerView, false);
        nodeAdapter.addFooterView(vFooter);

        recyclerView.setAdapter(nodeAdapter);

        // Any non-null value that is not a String fails this cast with ClassCastException.
        if (getObjectParame() != null)
            parseData((String) getObjectParame());
    }

    private void parseData(String json) {
        List<HalfWinAndDefeatBean> tmpList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                tmpList.add(GsonUtils.fromJson(jsonObject.toString(), HalfWinAndDefeatBean.class));
            }
            // Two array objects give two bean rows, with the header above them and the footer
            // below.
            nodeAdapter.setList(tmpList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }
}
