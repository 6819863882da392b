/*
 * Shows a home and away comparison for the current match. A three-way radio row picks how many
 * recent games to use, and a toggle switches between same-venue and overall figures. The JSON
 * comes from the page parameter, which renderView parses, or from a request that initData starts
 * when there is none. parseData stores the bean and calls resolvDate, which reads the stored bean,
 * selectType and the toggle's checked state and always gives the adapter exactly two rows, home
 * first. Each filter change only re-runs resolvDate on the stored bean.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.DataComparisonBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.DataComparisonAdapter;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class DataComparison extends RBasePage implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private RecyclerView mRecyclerView;
    private DataComparisonAdapter nodeAdapter;
    private CheckedTextView checkedTextView;

    private DataComparisonBean dataComparisonBean;

    /**
     * 0, 1 and 2 pick c1, c2 and c3 of the bean, matching the first, second and third radio
     * buttons.
     */
    private int selectType = 0;//0 c1, 1 c2,2 c3

    public DataComparison(Context mContext) {
        super(mContext);
    }

    public DataComparison(Context mContext, Object objectParame) {
        super(mContext, objectParame);
    }

    @Override
    protected void initData() {
        if (getObjectParame() == null) {
            doDataComparisonRequest();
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
        nodeAdapter = new DataComparisonAdapter();
        mRecyclerView.setAdapter(nodeAdapter);
        // The filter row and the column titles are both adapter headers, with the filter row added
        // first, so they scroll together with the two data rows.
        View header = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mRecyclerView, false);
        nodeAdapter.addHeaderView(header, -1);
        // The toggle is bound only while the field is null, so its label, checked default and
        // listener are set once. It starts checked, so the same-venue figures show first.
        if (checkedTextView == null) {
            checkedTextView = (CheckedTextView) header.findViewById(R.id.cb_Check1);
            checkedTextView.setText("同主客");
            checkedTextView.setVisibility(View.VISIBLE);
            checkedTextView.setChecked(true);
            checkedTextView.setOnClickListener(this);
        }
        initRadioGroup(header);
        View titleView = getLayoutInflater().inflate(R.layout.live_zq_fx_sjdb_title, mRecyclerView, false);
        nodeAdapter.addHeaderView(titleView, -1);
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    private void initRadioGroup(View headerView) {
        RadioButton radioButton1 = (RadioButton) headerView.findViewById(R.id.rbtn_1);
        radioButton1.setText("近5");
        radioButton1.setVisibility(View.VISIBLE);
        RadioButton radioButton2 = (RadioButton) headerView.findViewById(R.id.rbtn_2);
        radioButton2.setText("近10");
        radioButton2.setVisibility(View.VISIBLE);
        RadioButton radioButton3 = (RadioButton) headerView.findViewById(R.id.rbtn_3);
        radioButton3.setText("近15");
        radioButton3.setVisibility(View.VISIBLE);
        RadioGroup rbtnl_compare = (RadioGroup) headerView.findViewById(R.id.rbtnl_compare);
        // Checking the default before the listener is set keeps it from calling resolvDate before
        // any data exists.
        rbtnl_compare.check(R.id.rbtn_1);
        rbtnl_compare.setOnCheckedChangeListener(this);
    }

    private void doDataComparisonRequest() {
        int matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveDataComparison(" ", matchIdInter, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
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
        // Before any response arrives this does nothing, so radio or toggle changes only update
        // selectType or the checked state, which take effect once data is parsed.
        if (dataComparisonBean != null) {
            List<DataComparisonBean.BaseBean> list = new ArrayList<>();
            // Checked reads the getSame() pair and unchecked reads the getTotal() pair. For
            // example, selectType 1 with the toggle off shows c2's total home and away.
            boolean checked = this.checkedTextView.isChecked();
            if (selectType == 0) {
                if (checked) {
                    list.add(dataComparisonBean.getC1().getSame().getHome());
                    list.add(dataComparisonBean.getC1().getSame().getAway());
                } else {
                    list.add(dataComparisonBean.getC1().getTotal().getHome());
                    list.add(dataComparisonBean.getC1().getTotal().getAway());
                }
            } else if (selectType == 1) {
                if (checked) {
                    list.add(dataComparisonBean.getC2().getSame().getHome());
                    list.add(dataComparisonBean.getC2().getSame().getAway());
                } else {
                    list.add(dataComparisonBean.getC2().getTotal().getHome());
                    list.add(dataComparisonBean.getC2().getTotal().getAway());
                }
            } else {
                if (checked) {
                    list.add(dataComparisonBean.getC3().getSame().getHome());
                    list.add(dataComparisonBean.getC3().getSame().getAway());
                } else {
                    list.add(dataComparisonBean.getC3().getTotal().getHome());
                    list.add(dataComparisonBean.getC3().getTotal().getAway());
                }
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
        if (checkedId == R.id.rbtn_1) {
            selectType = 0;
        } else if (checkedId == R.id.rbtn_2) {
            selectType = 1;
        } else {
            selectType = 2;
        }
        resolvDate();
    }

    @Override
    public void onClick(View v) {
        if (v == checkedTextView) {
            // The click handler flips the checked state itself before rebuilding, because
            // resolvDate reads isChecked().
            checkedTextView.setChecked(!checkedTextView.isChecked());
            resolvDate();
        }
    }

    private void parseData(String result) {
        dataComparisonBean = GsonUtils.fromJson(result, DataComparisonBean.class);
        resolvDate();
    }
}
