/*
 * Shows a vertical list backed by a HomePageDecisionAdapter inside the common no-refresh recycler
 * layout. initView first reads the tab index from the fragment arguments and then calls
 * initRecycleView to wire the list. The fragment registers itself as both the item-click and the
 * child-click listener of the adapter.
 */
package cn.belrotec.score.module.home.model;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.CommonRecycleNoRefreshViewBinding;
import cn.belrotec.score.module.home.adapter.HomePageDecisionAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomePageDecisionCommonFragment extends RBaseFragment<CommonRecycleNoRefreshViewBinding>
implements OnItemChildClickListener, OnItemClickListener {
    private HomePageDecisionAdapter nodeAdapter;
    /**
     * Tab index read from the "POINTTYPE_TAB" argument. It stays 0 when the fragment has no
     * arguments.
     */
    private int selectTab = 0;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.common_recycle_no_refresh_view;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The tab arrives as a string, so "2" becomes 2. A missing key or non-numeric text
            // makes parseInt throw NumberFormatException.
            selectTab = Integer.parseInt(arguments.getString("POINTTYPE_TAB"));

        }

        initRecycleView();
    }
    private void initRecycleView() {
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created only once and then kept in the field. A later call reattaches the
        // same adapter and its listeners to the list instead of making a new empty one.
        if (nodeAdapter == null) {
            nodeAdapter = new HomePageDecisionAdapter();
            nodeAdapter.setOnItemChildClickListener(this);
            nodeAdapter.setOnItemClickListener(this);
        }
        mBinding.recycleView.setAdapter(nodeAdapter);
        List<String> strings = new ArrayList<>();
        for (int i = 0 ; i < 6;i++){
            strings.add(i+"");
        }




    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }


}
