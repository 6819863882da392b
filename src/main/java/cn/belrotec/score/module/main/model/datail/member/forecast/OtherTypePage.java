/*
 * Turns a JSON array string passed to the constructor into a sectioned list for an
 * OtherTypeAdapter. Each array object becomes an OtherTypeBean and adds one header entry carrying
 * its agency name, followed by one entry per item in its graph data. The flattened list goes to
 * the adapter in a single setList call, so sections keep the array order.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.forecast.adapter.OtherTypeAdapter;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.OtherTypeBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtherTypePage extends RBasePage {
    /**
     * Created in renderView before parseData runs, since parseData fills it directly.
     */
    private OtherTypeAdapter nodeAdapter;

    /**
     * objectParame should be the JSON array text; if it is null, the list gets no entries.
     */
    public OtherTypePage(Context context, Object objectParame) {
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
        nodeAdapter = new OtherTypeAdapter();
        recyclerView.setAdapter(nodeAdapter);

        // A non-null value that is not a String fails this cast with ClassCastException.
        if (getObjectParame() != null)
            parseData((String) getObjectParame());
    }

    private void parseData(String v) {
        List<LiveBattleSectionEntity> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(v);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                OtherTypeBean otherTypeBean = GsonUtils.fromJson(object.toString(), OtherTypeBean.class);
                // Section header per agency, followed by its graph rows
                list.add(new LiveBattleSectionEntity(true, otherTypeBean.getAgencyName()));
                // Two agencies with 3 and 0 graph items produce 5 entries: header, 3 rows, header.
                // An agency with no items still gets its header.
                for (int j = 0; j < otherTypeBean.getGraphData().size(); j++) {
                    list.add(new LiveBattleSectionEntity(false, otherTypeBean.getGraphData().get(j)));
                }
            }
            // Runs only after every element has parsed, so the sections appear all at once.
            nodeAdapter.setList(list);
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
