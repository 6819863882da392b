/*
 * Builds a scrolling list from a JSON array string passed to the constructor. renderView sets up a
 * vertical RecyclerView with a BigBallAdapter and a footer, then calls parseData. parseData wraps
 * each element as a BigBallBean inside a LiveBattleSectionEntity and passes the whole list to the
 * adapter in a single setList call.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.forecast.adapter.BigBallAdapter;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.BigBallBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 大小球
 */
public class BigBallPage extends RBasePage {
    /**
     * Assigned in renderView before parseData runs, because parseData writes its result straight
     * into it.
     */
    private BigBallAdapter nodeAdapter;

    /**
     * objectParame should be the JSON array text; if it is null, renderView skips parsing and no
     * data rows are set.
     */
    public BigBallPage(Context context, Object objectParame) {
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
        nodeAdapter = new BigBallAdapter();

        // Passing false for attachToRoot keeps the view detached so the adapter can add it, while
        // the RecyclerView still supplies the layout params.
        View vFooter = getLayoutInflater().inflate(R.layout.live_zq_hy_jgyc_spf_bottom, recyclerView, false);
        nodeAdapter.addFooterView(vFooter);

        recyclerView.setAdapter(nodeAdapter);

        // A non-null parameter must be a String; any other type fails this cast with
        // ClassCastException.
        if (getObjectParame() != null)
            parseData((String) getObjectParame());
    }

    private void parseData(String json) {
        List<LiveBattleSectionEntity> tmpList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                BigBallBean bigBallBean = GsonUtils.fromJson(jsonObject.toString(), BigBallBean.class);
                // An entry is tagged 2 when the bean has no graph data and 1 when it does. For
                // example, an array of two objects where only the first has graphData gives tags 1
                // then 2.
                if (bigBallBean.getGraphData() == null) {
                    tmpList.add(new LiveBattleSectionEntity(false, bigBallBean, 2));
                } else {
                    tmpList.add(new LiveBattleSectionEntity(false, bigBallBean, 1));
                }
            }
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
