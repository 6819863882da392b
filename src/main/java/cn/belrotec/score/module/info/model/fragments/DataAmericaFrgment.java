/*
 * Lists one region's leagues as a collapsible two-level tree under pull-to-refresh. The request is
 * sent with code 2, and the JSON reply is parsed into AreaDataTreeBean groups, which become header
 * and child nodes for AreaDataTreeAdapter. Tapping a header scrolls it to the top and toggles it.
 * Tapping a league opens its home page, moves it to the front of the HISTROYDATA history in shared
 * preferences, and posts UPDATE_DATA_HISTROY on MatchMain so the info screen redraws its recent
 * banner. Pulling down repeats the request.
 */
package cn.belrotec.score.module.info.model.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.DataRecycleViewBinding;
import cn.belrotec.score.module.expert.adapter.provider.FirstHotNode;
import cn.belrotec.score.module.expert.adapter.provider.SecondHotNode;
import cn.belrotec.score.module.info.adapter.AreaDataTreeAdapter;
import cn.belrotec.score.module.info.bean.AreaDataTreeBean;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.DataLeagueHomeActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.local.SPUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataAmericaFrgment extends RBaseFragment<DataRecycleViewBinding> {
    @Override
    public void initView(Bundle bundle) {
        initRefresh();
        initRecycleView();
    }

    /**
     * Nothing to subscribe to; this page only posts messages.
     */
    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    private void initRefresh() {
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Fetches the full tree again; onEnd below stops the indicator.
                doFootballDataHotLeagueRequest();
            }
        });
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.swipeTarget.setLayoutManager(linearLayoutManager);
        mBinding.swipeTarget.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        // Built only on the first initView; later view rebuilds reuse this adapter and its
        // listener.
        if(areaDataTreeAdapter == null) {
            areaDataTreeAdapter = new AreaDataTreeAdapter();
            areaDataTreeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Type 1 rows scroll to the top, and type 2 rows are cast to SecondHotNode;
                    // every tap then reaches expandOrCollapse.
                    int type = adapter.getItemViewType(position);
                    if(type == 1) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) adapter.getRecyclerView().getLayoutManager();
                        // Offset 0 places the tapped row flush with the top edge.
                        layoutManager.scrollToPositionWithOffset(position, 0);
                    } else if(type == 2) {
                        SecondHotNode secondNode = (SecondHotNode) adapter.getItem(position);
                        HotDataBean baseBean = (HotDataBean) secondNode.getBaseBean();
                        DataLeagueHomeActivity.start(getActivity(), getActivity(), baseBean);
                        // Loads the stored history; a null parse result falls through to a new
                        // empty list.
                        String histroyStr = (String) SPUtils.get("HISTROYDATA", "");
                        ArrayList<HotDataBean> hotDataBeanList = GsonUtils.fromJson(histroyStr, new TypeToken<List<HotDataBean>>(){}.getType());
                        if(hotDataBeanList == null) {
                            hotDataBeanList = new ArrayList<>();
                        }
                        // 去掉重复项并限制历史记录条数
                        for (int i = 0; i < hotDataBeanList.size(); i++) {
                            HotDataBean hotDataBean = hotDataBeanList.get(i);
                            // Scanning ends at the first entry matching the clicked id, which is
                            // removed. Until then, any entry at index 11 or later is removed and i
                            // is kept in place. For example, 13 entries with no match lose indices
                            // 11 and 12, leaving 11, and the new entry makes 12. A match at index
                            // 4 of 6 entries is removed, so the list stays at 6.
                            if(hotDataBean.getId().equals(baseBean.getId())) {
                                hotDataBeanList.remove(i);
                                break;
                            } else if(i > 10) {
                                hotDataBeanList.remove(i);
                                i--;
                            }
                        }
                        // The newest entry goes first, matching the order InfoFragment pages in
                        // groups of six.
                        hotDataBeanList.add(0, baseBean);
                        SPUtils.put("HISTROYDATA", GsonUtils.toJson(hotDataBeanList));

                        // Lets the info screen, listening on MatchMain, reread the history just
                        // saved.
                        StoneMessage stoneMessage = new StoneMessage();
                        stoneMessage.messageId = MesssageId.DataEvent.UPDATE_DATA_HISTROY;
                        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                    }
                    // Expands or collapses the tapped row after the branch above, whatever its
                    // type.
                    areaDataTreeAdapter.expandOrCollapse(position,true,true, 110);
                }
            });
        }
        // Set on each initView because the RecyclerView comes from the new binding.
        mBinding.swipeTarget.setAdapter(areaDataTreeAdapter);
        if(hotDataBeanList == null) {
            // First load of the tree; pull-to-refresh handles later loads.
            doFootballDataHotLeagueRequest();
        }
    }

    private void doFootballDataHotLeagueRequest() {
        // Code 2 is this page's region value for the league request.
        DataRepository.getInstance().registerFootballDataLeague(2, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<AreaDataTreeBean> areaDataTreeBeanList = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        AreaDataTreeBean areaDataTreeBean = GsonUtils.fromJson(jsonObject.toString(), AreaDataTreeBean.class);
                        areaDataTreeBeanList.add(areaDataTreeBean);
                    }
                    // The list reaches the adapter only once all elements have parsed; a
                    // JSONException keeps what is already shown.
                    if (areaDataTreeAdapter != null) {
                        areaDataTreeAdapter.setList(getHotEntity(areaDataTreeBeanList));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String e) {
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh animation begun by onRefresh.
                mBinding.contentView.finishRefresh();
            }
        }, getActivity()));
    }

    /**
     * Makes one collapsed FirstHotNode per area, using getName_cn and the logo, with a
     * SecondHotNode per league beneath it. For example, areas with 2 and 4 leagues yield 2 header
     * rows that open to 2 and 4 children.
     */
    private List<BaseNode> getHotEntity(List<AreaDataTreeBean> areaDataTreeBeanList) {
        List<BaseNode> first = new ArrayList<>();
        for (int i = 0; i < areaDataTreeBeanList.size(); i++) {
            List<BaseNode> second = new ArrayList<>();
            AreaDataTreeBean areaDataTreeBean = areaDataTreeBeanList.get(i);
            List<HotDataBean> list = areaDataTreeBean.getList();
            for (int j = 0; j < list.size(); j++) {
                HotDataBean hotDataBean = list.get(j);
                SecondHotNode secondHotNode = new SecondHotNode(hotDataBean);
                second.add(secondHotNode);
            }
            String name = areaDataTreeBean.getName_cn();
            FirstHotNode firstHotNode = new FirstHotNode(second, name, areaDataTreeBean.getLogo());
            firstHotNode.setExpanded(false);
            first.add(firstHotNode);
        }
        return first;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        // Layout supplying contentView (the refresh layout) and swipeTarget (the list) used above.
        return R.layout.data_recycle_view;
    }

    /**
     * Created once in initRecycleView; onSuccess checks it for null before use.
     */
    private AreaDataTreeAdapter areaDataTreeAdapter;

    List<HotDataBean> hotDataBeanList;
}
