/*
 * Parses a JSON string passed as the page parameter into a TransactionDataItemBean and shows it as
 * one flat list. The list has a leading header entry, one row per first-data item, a separator,
 * and then one row per second-data item. The type codes 200, 201 and 202 tell the adapter which
 * kind of row each entry is. renderView creates the adapter before parseData fills it.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter.BiFaIndexTransactionDataAdapter;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.TransactionDataItemBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 足彩本场交易数据
 */
public class BiFaIndexTransactionData extends RBasePage {
    private RecyclerView mRecyclerView;
    private BiFaIndexTransactionDataAdapter nodeAdapter;


    public BiFaIndexTransactionData(Context context) {
        super(context);
    }

    public BiFaIndexTransactionData(Context context, Object parame) {
        super(context, parame);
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
        nodeAdapter = new BiFaIndexTransactionDataAdapter();
        mRecyclerView.setAdapter(nodeAdapter);

        if (getObjectParame() != null) {
            parseData((String)getObjectParame());
        }
    }

    private void parseData(String objectParame) {
        TransactionDataItemBean transactionDataItemBean = GsonUtils.fromJson(objectParame, TransactionDataItemBean.class);

        // A null parse result leaves the list empty.
        if (transactionDataItemBean == null) {
            return;
        }

        // A new list is built on each parse, so its contents replace whatever the adapter held
        // before.
        List<LiveBattleSectionEntity> data = new ArrayList<>();
        // The true flag marks the header entry at the top.
        data.add(new LiveBattleSectionEntity(true));
        List<TransactionDataItemBean.BetFaData1Bean> betFaData1 = transactionDataItemBean.getBetFaData1();
        for (int i = 0; i < betFaData1.size(); i++) {
            TransactionDataItemBean.BetFaData1Bean betFaData1Bean = betFaData1.get(i);
            // Only the last first-data item gets bShowDivider set to true; with 3 items, positions
            // 0 and 1 get false and position 2 gets true.
            betFaData1Bean.setbShowDivider(i == betFaData1.size() - 1 ? true : false);
            data.add(new LiveBattleSectionEntity(false, betFaData1Bean, 200));
        }

        // The 201 separator is always added between the two sections, even when either section is
        // empty.
        data.add(new LiveBattleSectionEntity(false, 201));
        List<TransactionDataItemBean.BetFaData2Bean> betFaData2 = transactionDataItemBean.getBetFaData2();
        for (int i = 0; i < betFaData2.size(); i++) {
            data.add(new LiveBattleSectionEntity(false, betFaData2.get(i), 202));
        }

        nodeAdapter.setList(data);
    }
}
