/*
 * Parses a JSON array string passed as the page parameter into one HundredAvgItemBean per element
 * and shows the items in a RecyclerView under a fixed header view. renderView builds the adapter
 * and header before parseData runs, because parseData only hands the finished list to that
 * adapter.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter.BiFaIndexHundredAvgAdapter;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.HundredAvgItemBean;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赔率百家平均
 */
public class BiFaIndexHundredAvg extends RBasePage {
    private RecyclerView mRecyclerView;
    private BiFaIndexHundredAvgAdapter nodeAdapter;

    public BiFaIndexHundredAvg(Context context) {
        super(context);
    }

    public BiFaIndexHundredAvg(Context context, Object obj) {
        super(context, obj);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void renderView() {

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new BiFaIndexHundredAvgAdapter();
        // The header is attached to the adapter before the adapter is set on the RecyclerView.
        View inflate = getLayoutInflater().inflate(R.layout.live_zq_bfzs_bjpj_title, mRecyclerView, false);
        nodeAdapter.addHeaderView(inflate);
        mRecyclerView.setAdapter(nodeAdapter);

        if (getObjectParame() != null) {
            parseData((String)getObjectParame());
        }
    }

    /**
     * Each array element is turned back into JSON text and passed to Gson one object at a time.
     */
    private void parseData(String objectParame) {
        List<HundredAvgItemBean> hundredAvgItemBeanList = new ArrayList<>();
        // If the text is not a valid JSON array, or an element is not an object, the JSONException
        // is caught and setList is never reached, so only the header shows.
        try {
            JSONArray jsonArray = new JSONArray(objectParame);
            HundredAvgItemBean hundredAvgItemBean;
            JSONObject jsonObject;
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                hundredAvgItemBean = GsonUtils.fromJson(jsonObject.toString(), HundredAvgItemBean.class);
                hundredAvgItemBeanList.add(hundredAvgItemBean);
            }

            // The adapter gets the list only after every element has parsed, so a failure partway
            // leaves no rows.
            nodeAdapter.setList(hundredAvgItemBeanList);
        } catch (JSONException e) {

        }

    }
}
