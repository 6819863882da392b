/*
 * Shows one list row per element of a JSON array string passed to the constructor. renderView
 * gives a CanGoalAdapter a header and a footer, attaches it to a vertical RecyclerView, and then
 * calls parseData. parseData turns each array object into a CanGoalBean and sets the finished list
 * on the adapter in one call.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.forecast.adapter.CanGoalAdapter;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.CanGoalBean;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 球队能否破N球
 */
public class CanGoalPage extends RBasePage {
    private CanGoalAdapter nodeAdapter;

    /**
     * objectParame should be the JSON array text; null means no rows are parsed.
     */
    public CanGoalPage(Context context, Object objectParame) {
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
        nodeAdapter = new CanGoalAdapter();

        // Both extra views are inflated with attachToRoot false, so the adapter places them and
        // the RecyclerView still provides their layout params.
        View vHeader = getLayoutInflater().inflate(R.layout.live_zq_hy_jgyc_spf_header, recyclerView, false);
        nodeAdapter.addHeaderView(vHeader);

        View vFooter = getLayoutInflater().inflate(R.layout.live_zq_hy_jgyc_spf_bottom, recyclerView, false);
        nodeAdapter.addFooterView(vFooter);

        // Layout manager and header/footer are in place before the adapter is attached, and
        // parseData runs after, because it needs nodeAdapter to exist.
        recyclerView.setAdapter(nodeAdapter);

        // A non-null value that is not a String fails this cast with ClassCastException.
        if (getObjectParame() != null)
            parseData((String) getObjectParame());
    }

    private void parseData(String json) {
        List<CanGoalBean> tmpList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                tmpList.add(GsonUtils.fromJson(jsonObject.toString(), CanGoalBean.class));
            }
            // Runs only once the whole array has parsed; an array of three objects gives three
            // rows between the header and footer.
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
