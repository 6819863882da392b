/*
 * Lists team search results as HotDataBean rows and, on a tap, opens the team info screen with the
 * row's league id and team id. Results passed to updateData are cached in hotDataBeanList. They
 * reach the adapter through initRecycleView if they arrive before the view is built, and directly
 * if they arrive after.
 */
package cn.belrotec.score.module.info.model.search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.CommonRecycleNoRefreshViewBinding;
import cn.belrotec.score.module.info.adapter.TeamSearchAdapter;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.main.model.TeamInfoActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class TeamSearchFrgment extends RBaseFragment<CommonRecycleNoRefreshViewBinding>
        implements OnItemClickListener{
    List<HotDataBean> hotDataBeanList;
    private TeamSearchAdapter hotDataAdapter;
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
     * Creates the adapter only on the first build; later builds reattach the same instance, so its
     * rows survive the view being recreated. With no rows the custom empty layout is shown.
     */
    private void initRecycleView(){
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        if (hotDataAdapter == null) {
            hotDataAdapter = new TeamSearchAdapter();
        }
        mBinding.recycleView.setAdapter(hotDataAdapter);
        hotDataAdapter.setOnItemClickListener(this);
        hotDataAdapter.setEmptyView(R.layout.custom_empty_view);
        if (hotDataBeanList != null){
            hotDataAdapter.setList(hotDataBeanList);
        }
    }

    public void updateData(List hotDataBeanList){
        this.hotDataBeanList = hotDataBeanList;
        if (hotDataAdapter != null) {
            hotDataAdapter.setList(hotDataBeanList);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast requires every list element to be a HotDataBean, which the raw List accepted by
        // updateData does not enforce.
        HotDataBean hotDataBean = (HotDataBean) adapter.getItem(position);
        TeamInfoActivity.start(getActivity(), getActivity(), hotDataBean.getLeague_id(), hotDataBean.getId());
    }
}
