/*
 * Lists the getWin, getDraw and getLose parts of a JSON string given as the page parameter in a
 * RecyclerView under a header. renderView creates the list, its layout manager and adapter, then
 * calls parseData if a parameter exists. parseData decodes a JCWinOrLetWinBean and passes its
 * three parts to the adapter in a fixed order.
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

public class BFWinPage extends RBasePage {

    /**
     * Built in renderView; parseData relies on it already existing.
     */
    private BFWinAdapter nodeAdapter;

    public BFWinPage(Context context, Object objectParame) {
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

        // Parsing follows setAdapter, so the new rows reach the adapter the list is showing.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    private void parseData(String data) {
        // A raw List takes whatever types the three getters return; rows go in as getWin, getDraw,
        // getLose.
        List list = new ArrayList<>();
        try {
            // Text that is not a JSON object throws JSONException, which is printed, and the
            // adapter gets no new list.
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
