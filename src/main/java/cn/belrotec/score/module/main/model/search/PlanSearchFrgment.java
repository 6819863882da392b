/*
 * Shows the plan results of a search in a list without pull-to-refresh and opens a plan's detail
 * screen when a row is tapped. The activity may call updateData before this view exists, so the
 * list is kept in hotDataBeanList and applied by initRecycleView once the adapter is set up. Later
 * calls go straight to the adapter.
 */
package cn.belrotec.score.module.main.model.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.CommonRecycleNoRefreshViewBinding;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.home.adapter.HomePagePlanAdapter;
import cn.belrotec.score.module.home.bean.HomePagePlanBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 方案搜索结果
 */
public class PlanSearchFrgment extends RBaseFragment<CommonRecycleNoRefreshViewBinding> implements OnItemClickListener {
    private HomePagePlanAdapter nodeAdapter;
    List<HomePagePlanBean> hotDataBeanList;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.common_recycle_no_refresh_view;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRecycleView();
    }

    private void initRecycleView(){
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is created once and reused if the view is rebuilt. The empty layout shows
        // while the list has no items.
        if(nodeAdapter == null){
            nodeAdapter = new HomePagePlanAdapter();
        }
        mBinding.recycleView.setAdapter(nodeAdapter);
        nodeAdapter.setOnItemClickListener(this);
        nodeAdapter.setEmptyView(R.layout.custom_empty_view);
        if(hotDataBeanList != null){
            nodeAdapter.setList(hotDataBeanList);
        }
    }


    /**
     * Takes a raw List. The activity passes HomePagePlanBean items, which onItemClick casts back.
     */
    public void updateData(List list){
        hotDataBeanList = list;
        if(nodeAdapter != null){
            nodeAdapter.setList(list);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        HomePagePlanBean item = (HomePagePlanBean) adapter.getItem(position);
        String id = item.getId();
        // Rows without an id are ignored.
        if(!TextUtils.isEmpty(id)){
            // 进入详情
            int play_type = 0;
            // A missing or non-numeric play type stays 0. Types above 5 open the rope plan detail,
            // so "6" goes there, while "3" and "abc" open the normal plan detail.
            try {
                play_type = Integer.parseInt(item.getPlay_type());
            }catch (NumberFormatException e){
            }
            if(play_type > 5) {
                ExpertRopePlanDetailActivity.start(getActivity(),getActivity(), id);
            }else{
                ExpertPlanDetailActivity.start(getActivity(),getActivity(), id);
            }
        }
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        Log.d("PlanSearchFrgment", "onRepeatVisible");
    }
}
