/*
 * Shows one row per element of a JSON array string passed to the constructor, between a header and
 * a footer. renderView prepares a WinOrLoseAdapter with both extra views, attaches it to a
 * vertical RecyclerView, and then calls parseData. parseData converts each array object into a
 * WinOrLoseBean and sets the complete list once.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.forecast.adapter.WinOrLoseAdapter;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.WinOrLoseBean;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 胜负
 */
public class WinOrLosePage extends RBasePage {
    /**
     * Assigned in renderView; parseData writes to it, so it must exist before parsing.
     */
    private WinOrLoseAdapter nodeAdapter;

    /**
     * objectParame should be the JSON array text; null means no data rows.
     */
    public WinOrLosePage(Context context, Object objectParame) {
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
        nodeAdapter = new WinOrLoseAdapter();

        // Inflated with attachToRoot false so that the adapter, not the RecyclerView, owns where
        // the view is placed.
        View vHeader = getLayoutInflater().inflate(R.layout.live_zq_hy_jgyc_spf_header, recyclerView, false);
        nodeAdapter.addHeaderView(vHeader);

        View vFooter = getLayoutInflater().inflate(R.layout.live_zq_hy_jgyc_spf_bottom, recyclerView, false);
        nodeAdapter.addFooterView(vFooter);

        recyclerView.setAdapter(nodeAdapter);

        // A non-null value that is not a String fails this cast with ClassCastException.
        if (getObjectParame() != null)
            parseData((String) getObjectParame());
    }

    private void parseData(String json) {
        List<WinOrLoseBean> tmpList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                tmpList.add(GsonUtils.fromJson(jsonObject.toString(), WinOrLoseBean.class));
            }
            // Reached only if every element parses; an array of four objects gives four rows.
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
