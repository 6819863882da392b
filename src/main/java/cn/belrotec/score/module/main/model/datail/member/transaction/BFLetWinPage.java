/*
 * Lists the getWin, getDraw and getLose parts of a JSON string passed as the page parameter in a
 * RecyclerView with a header. renderView builds the list and its adapter, then calls parseData
 * when a parameter is present. parseData decodes a JCWinOrLetWinBean and hands the adapter its
 * three parts in a fixed order.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.transaction.adapter.BFWinAdapter;
import cn.belrotec.score.module.main.model.datail.member.transaction.bean.JCWinOrLetWinBean;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BFLetWinPage extends RBasePage {

    /**
     * Set in renderView; parseData assumes it is already built.
     */
    private BFWinAdapter nodeAdapter;

    public BFLetWinPage(Context context, Object objectParame) {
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
        setUiContentView(R.layout.fenxi_zq_zb_baseview_space);
    }

    @Override
    protected void unRegisterMessageReceiver() {
    }

    @Override
    protected void renderView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new BFWinAdapter();

        View header = getLayoutInflater().inflate(R.layout.live_zq_hy_jylfx_cell_jcspf_header, recyclerView, false);
        nodeAdapter.addHeaderView(header);
        recyclerView.setAdapter(nodeAdapter);

        // Runs after setAdapter, so the parsed rows go to the adapter the list shows.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    private void parseData(String data) {
        // A raw List, so it accepts whatever types the three getters return; the order is getWin,
        // getDraw, getLose.
        List list = new ArrayList<>();
        try {
            // Malformed text throws JSONException here, which is printed; the adapter then gets no
            // new list.
            JSONObject jsonObject = new JSONObject(data);
            JCWinOrLetWinBean bfWinOrLetWinBean = GsonUtils.fromJson(jsonObject.toString(), JCWinOrLetWinBean.class);
            list.add(bfWinOrLetWinBean.getWin());
            list.add(bfWinOrLetWinBean.getDraw());
            list.add(bfWinOrLetWinBean.getLose());
            nodeAdapter.setList(list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
