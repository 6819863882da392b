/*
 * Shows odds rows in a RecyclerView as one leading header entry followed by one entry per item of
 * a list handed in from outside. The list can arrive before or after the view is built.
 * setBetFaComOddsList stores it, initRecycleView creates the adapter, and both then call setList.
 * setList does nothing until both the list and the adapter exist, so whichever of the two calls
 * comes second fills the view.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.FenxiZqZbBaseviewBinding;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter.BetFaOddsAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import java.util.ArrayList;
import java.util.List;

public class BetFaOddsFragment extends RBaseFragment<FenxiZqZbBaseviewBinding> {


    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fenxi_zq_zb_baseview;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRecycleView();
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    private void initRecycleView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created and attached only once, so a repeated initView keeps the existing
        // adapter and its rows.
        if (nodeAdapter == null) {
            nodeAdapter = new BetFaOddsAdapter();
            mBinding.recyclerView.setAdapter(nodeAdapter);
        }
        setList();
    }

    private BetFaOddsAdapter nodeAdapter;
    private List betFaComOddsList;

    public void setBetFaComOddsList(List betFaComOddsList) {
        this.betFaComOddsList = betFaComOddsList;
        setList();
    }

    private void setList() {
        // Covers a list pushed in before initView has built the adapter; the later initRecycleView
        // call fills the view instead.
        if (betFaComOddsList == null || nodeAdapter == null) {
            return;
        }

        List<LiveBattleSectionEntity> data = nodeAdapter.getData();
        if (data == null) {
            data = new ArrayList<>();
        }
        // The adapter's own list is cleared and refilled, so a new list replaces the old rows
        // instead of adding to them.
        data.clear();
        // The true flag marks the header entry, so three odds items give four entries.
        data.add(new LiveBattleSectionEntity(true));
        for (int i = 0; i < betFaComOddsList.size(); i++) {
            data.add(new LiveBattleSectionEntity(false, betFaComOddsList.get(i)));
        }
        nodeAdapter.setList(data);
        nodeAdapter.notifyDataSetChanged();
    }
}
