/*
 * Shows how goal times are spread for the current match, with a two-button radio row choosing
 * between the bean's g1 and g2 lists. The JSON comes from the page parameter, which renderView
 * parses, or from a request that initData starts when there is none. parseData stores the bean and
 * calls resolvDate, which turns the chosen list into one section title followed by one row per
 * entry. Radio changes only re-run resolvDate on the stored bean.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.GoalTimesBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.GoalTimesAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class GoalTimeDistribution extends RBasePage implements RadioGroup.OnCheckedChangeListener {

    private RecyclerView mRecyclerView;
    private GoalTimesAdapter nodeAdapter;


    private GoalTimesBean goalTimesBean;
    private int selectType = 0;//0 g1, 1 g2

    public GoalTimeDistribution(Context mContext) {
        super(mContext);
    }

    public GoalTimeDistribution(Context mContext, Object objectParame) {
        super(mContext, objectParame);
    }

    @Override
    protected void initData() {
        if (getObjectParame() == null) {
            doGoalTimesRequest();
        }
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    protected void renderView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new GoalTimesAdapter(R.layout.live_zq_fx_jqsjfb_item, R.layout.live_zq_fx_jqsjfb_title);
        mRecyclerView.setAdapter(nodeAdapter);
        // The radio row is an adapter header, so it scrolls with the list.
        View header = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mRecyclerView, false);
        nodeAdapter.addHeaderView(header, -1);
        initRadioGroup(header);
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    private void initRadioGroup(View headerView) {
        // Only rbtn_1 and rbtn_3 are labelled and made visible; onCheckedChanged maps rbtn_1 to g1
        // and the other button to g2.
        RadioButton radioButton1 = (RadioButton) headerView.findViewById(R.id.rbtn_1);
        radioButton1.setText("近30");
        radioButton1.setVisibility(View.VISIBLE);
        RadioButton radioButton3 = (RadioButton) headerView.findViewById(R.id.rbtn_3);
        radioButton3.setText("近50");
        radioButton3.setVisibility(View.VISIBLE);
        RadioGroup rbtnl_compare = (RadioGroup) headerView.findViewById(R.id.rbtnl_compare);
        // The default is checked before the listener is attached, so no rebuild runs before data
        // exists.
        rbtnl_compare.check(R.id.rbtn_1);
        rbtnl_compare.setOnCheckedChangeListener(this);
    }

    private void doGoalTimesRequest() {
        int matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveGoalTimes(" ", matchIdInter, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                parseData(result);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, getContext()));

    }

    private void resolvDate() {
        // The bean is null until parseData runs, so picking a button earlier only records
        // selectType.
        if (goalTimesBean != null) {
            List<LiveBattleSectionEntity> list = new ArrayList<>();
            // The list always starts with one title entry. For example, a g1 with three entries
            // gives four entries: the title and three rows.
            list.add(new LiveBattleSectionEntity(true,"Section "));
            List<GoalTimesBean.BaseBean> baseBeans;
            if (this.selectType == 0) {
                baseBeans = goalTimesBean.getG1();
            } else {
                baseBeans = goalTimesBean.getG2();
            }

            for (int i = 0; i < baseBeans.size(); i++) {
                list.add(new LiveBattleSectionEntity(false,baseBeans.get(i)));
            }
            nodeAdapter.setNewData(list);
        }
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rbtn_1 picks g1, and any other checked id picks g2.
        if (checkedId == R.id.rbtn_1) {
            selectType = 0;
        } else {
            selectType = 1;
        }
        resolvDate();
    }

    private void parseData(String result) {
        // Each new response replaces the stored bean and rebuilds with the current selectType, so
        // a choice made before the data arrived is kept.
        goalTimesBean = GsonUtils.fromJson(result, GoalTimesBean.class);
        resolvDate();
    }

}
