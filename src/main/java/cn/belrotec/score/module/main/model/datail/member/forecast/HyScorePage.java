/*
 * Lists one HyScoreBean per element of a JSON array string passed to the constructor, with no
 * header or footer. parseData stamps every bean with the home and away team names from
 * MatchLiveTeamInfo before giving the list to the HyScoreAdapter. The names therefore reflect
 * whatever that object holds at the moment the page is rendered.
 */
package cn.belrotec.score.module.main.model.datail.member.forecast;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.forecast.adapter.HyScoreAdapter;
import cn.belrotec.score.module.main.model.datail.member.forecast.bean.HyScoreBean;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HyScorePage extends RBasePage {
    /**
     * Created in renderView just before parseData fills it.
     */
    private HyScoreAdapter nodeAdapter;

    /**
     * objectParame should be the JSON array text; null skips parsing.
     */
    public HyScorePage(Context context, Object objectParame) {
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
        nodeAdapter = new HyScoreAdapter();
        recyclerView.setAdapter(nodeAdapter);

        // A non-null value of any type other than String fails this cast with ClassCastException.
        if (getObjectParame() != null)
            parseData((String) getObjectParame());
    }

    private void parseData(String json) {
        // Read once per parse. Every bean in a single call gets the same two names, taken from
        // this instance at render time rather than from the JSON.
        MatchLiveTeamInfo matchLiveTeamInfo = MatchLiveTeamInfo.getInstance();
        List<HyScoreBean> tmpList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                HyScoreBean hyScoreBean = GsonUtils.fromJson(jsonObject.toString(), HyScoreBean.class);
                // Overwrites any name the JSON may have supplied, because this runs after
                // fromJson.
                hyScoreBean.setHomeName(matchLiveTeamInfo.getHomeName());
                hyScoreBean.setAwayName(matchLiveTeamInfo.getAwayName());
                tmpList.add(hyScoreBean);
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
