/*
 * Shows search results as a vertical list of HotDataBean rows and opens the league data screen for
 * the tapped row. Results can arrive through updateData before or after the view exists: they are
 * kept in hotDataBeanList and given to the adapter at once if it exists, or later by
 * initRecycleView when the view is built. The adapter is created once and reused, so rebuilding
 * the view keeps it and its rows.
 */
package cn.belrotec.score.module.info.model.search;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.CommonRecycleNoRefreshViewBinding;
import cn.belrotec.score.module.info.adapter.TeamSearchAdapter;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.DataLeagueHomeActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 赛事搜索结果显示
 */
public class MatchSearchFrgment extends RBaseFragment<CommonRecycleNoRefreshViewBinding>
        implements OnItemClickListener {
    List<HotDataBean> hotDataBeanList;
    private TeamSearchAdapter nodeAdapter;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.common_recycle_no_refresh_view;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRecycleView();
    }

    /**
     * Runs from initView each time the view is built. It sets the listener and the empty view
     * again on every run and pushes the cached list, if any, so a list received before the view
     * existed is not lost.
     */
    private void initRecycleView() {
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        if (nodeAdapter == null) {
            nodeAdapter = new TeamSearchAdapter();
        }
        mBinding.recycleView.setAdapter(nodeAdapter);
        nodeAdapter.setOnItemClickListener(this);
        nodeAdapter.setEmptyView(R.layout.custom_empty_view);
        if (hotDataBeanList != null) {
            nodeAdapter.setList(hotDataBeanList);
        }
    }

    /**
     * Takes a raw List whose elements must be HotDataBean, because onItemClick casts whatever the
     * adapter holds at the tapped position.
     */
    public void updateData(List hotDataBeanList) {
        this.hotDataBeanList = hotDataBeanList;
        if (nodeAdapter != null) {
            nodeAdapter.setList(hotDataBeanList);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        HotDataBean hotDataBean = (HotDataBean) adapter.getItem(position);
        DataLeagueHomeActivity.start(getActivity(), getActivity(), hotDataBean);
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        Log.d("MatchSearchFrgment", "onRepeatVisible");
    }

}
