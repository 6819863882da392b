/*
 * Shows football leagues grouped into a two-level collapsible tree. Each record from the server
 * becomes a collapsed parent node, and its children wrap that record's HotDataBean list. Data
 * comes from registerFootballDataLeague called with a constant argument; it is fetched when the
 * list is first built and on every pull-to-refresh. getHotEntity rebuilds the data into nodes
 * before it is handed to the tree adapter. Tapping a type 1 row scrolls it to the top; tapping a
 * league row opens its home screen, records it in the "HISTROYDATA" history and notifies
 * MatchMain.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class DataOceaniaFrgment extends RBaseFragment<DataRecycleViewBinding> {
    /**
     * Created once per fragment instance together with its click listener; later calls to
     * initRecycleView reattach the same adapter.
     */
    private AreaDataTreeAdapter areaDataTreeAdapter;
    List<HotDataBean> hotDataBeanList;

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.data_recycle_view;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRefresh();
        initRecycleView();
    }

    private void initRefresh() {
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                doFootballDataHotLeagueRequest();
            }
        });
    }

    private void initRecycleView() {
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.swipeTarget.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        if (areaDataTreeAdapter == null) {
            areaDataTreeAdapter = new AreaDataTreeAdapter();

            areaDataTreeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                    // Type 2 rows are cast to SecondHotNode, so the adapter must report type 2
                    // only for those nodes. Type 1 rows are only scrolled, and any other type
                    // skips both branches.
                    int itemType = adapter.getItemViewType(position);
                    if (itemType == 1) {
                        // The cast holds because initRecycleView installs a LinearLayoutManager.
                        // An offset of 0 puts the clicked row at the top edge of the list.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) adapter.getRecyclerView().getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(position, 0);
                    } else if (itemType == 2) {
                        SecondHotNode baseNode = (SecondHotNode) adapter.getItem(position);
                        // Reads back the league bean that getHotEntity wrapped in this node.
                        HotDataBean baseBean = (HotDataBean) baseNode.getBaseBean();
                        DataLeagueHomeActivity.start(getActivity(), getActivity(), baseBean);

                        // Move the clicked league to the front of the stored history and trim older entries
                        ArrayList<HotDataBean> histroyDataList = (ArrayList<HotDataBean>) GsonUtils.fromJson((String) SPUtils.get("HISTROYDATA", ""), new TypeToken<List<HotDataBean>>() {
                        }.getType());
                        if (histroyDataList == null)
                            histroyDataList = new ArrayList<>();
                        // Example: 12 stored entries and no matching id. At i = 11 the last entry
                        // is removed, leaving 11 before the new entry is inserted at index 0. A
                        // match at an earlier index removes only that duplicate and stops the
                        // loop.
                        for (int i = 0; i < histroyDataList.size(); i++) {
                            if (histroyDataList.get(i).getId().equals(baseBean.getId())) {
                                histroyDataList.remove(i);
                                break;
                            }
                            if (i > 10) {
                                histroyDataList.remove(i);
                                i--;
                            }
                        }
                        histroyDataList.add(0, baseBean);
                        SPUtils.put("HISTROYDATA", GsonUtils.toJson(histroyDataList));
                        StoneMessage stoneMessage = new StoneMessage();
                        stoneMessage.messageId = MesssageId.DataEvent.UPDATE_DATA_HISTROY;
                        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                    }

                    // Runs after either branch for whatever position was clicked, including league
                    // rows. The two true flags ask the tree adapter to animate and to notify the
                    // change.
                    areaDataTreeAdapter.expandOrCollapse(position, true, true, 110);
                }
            });
        }
        // Reattaching the existing adapter keeps its current tree rather than starting empty.
        mBinding.swipeTarget.setAdapter(areaDataTreeAdapter);
        if (hotDataBeanList == null) {
            doFootballDataHotLeagueRequest();
        }
    }

    private void doFootballDataHotLeagueRequest() {
        // Each successful response replaces the whole tree with freshly collapsed nodes, so areas
        // the user had expanded close again after a refresh.
        DataRepository.getInstance().registerFootballDataLeague(4, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {

                // Records are parsed into a local list; a JSONException part way through leaves
                // the adapter showing its previous tree.
                List<AreaDataTreeBean> data = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        String json = array.getJSONObject(i).toString();
                        AreaDataTreeBean bean = GsonUtils.fromJson(json, AreaDataTreeBean.class);
                        data.add(bean);
                    }

                    if (null != areaDataTreeAdapter)
                        areaDataTreeAdapter.setList(getHotEntity(data));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator when the request completes.
                mBinding.contentView.finishRefresh();
            }
        }, getActivity()));
    }

    /**
     * Keeps server order: each record becomes one FirstHotNode, with one SecondHotNode per entry
     * of its list. Example: two records with 3 and 5 leagues give a list of 2 parent nodes holding
     * 8 children in all. An empty input gives an empty list, which clears the tree.
     */
    private List<BaseNode> getHotEntity(List<AreaDataTreeBean> total) {
        List<BaseNode> entity = new ArrayList<>();

        for (int i = 0; i < total.size(); i++) {
            List<BaseNode> data = new ArrayList<>();
            AreaDataTreeBean bean = total.get(i);
            List<HotDataBean> list = bean.getList();
            for (int j = 0; j < list.size(); j++) {

                HotDataBean hotDataBean = list.get(j);
                SecondHotNode node = new SecondHotNode(hotDataBean);
                data.add(node);
            }

            String name_cn = bean.getName_cn();
            FirstHotNode firstHotNode = new FirstHotNode(data, name_cn, bean.getLogo());
            // Parents start collapsed, so only their rows are visible until a parent is expanded.
            firstHotNode.setExpanded(false);
            entity.add(firstHotNode);

        }

        return entity;
    }
}
