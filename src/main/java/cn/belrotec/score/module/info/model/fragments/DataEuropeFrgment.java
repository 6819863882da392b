/*
 * Lists football leagues grouped by area in a collapsible tree, fetched by passing 1 to
 * registerFootballDataLeague, and keeps a history of opened leagues. initView wires
 * pull-to-refresh, then builds the RecyclerView, which starts the first
 * doFootballDataHotLeagueRequest. A successful response is parsed into AreaDataTreeBean objects,
 * and getHotEntity turns them into header and child nodes for areaDataTreeAdapter. A league click
 * opens DataLeagueHomeActivity, rewrites the HISTROYDATA history with that league first, and
 * notifies MatchMain.
 */
package cn.belrotec.score.module.info.model.fragments;

import android.os.Bundle;
import android.view.View;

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

public class DataEuropeFrgment extends RBaseFragment<DataRecycleViewBinding> {


    List<HotDataBean> hotDataBeanList;
    /**
     * Created only when null, so returning to initRecycleView reuses this adapter with its
     * listener and current nodes.
     */
    private AreaDataTreeAdapter areaDataTreeAdapter;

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
        // Refreshing reruns the same request, and the new response replaces the whole list through
        // setList.
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                doFootballDataHotLeagueRequest();
            }
        });
    }


    private void initRecycleView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        mBinding.swipeTarget.setLayoutManager(layoutManager);
        mBinding.swipeTarget.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);

        // Only the first pass builds the adapter and listener. setAdapter below runs on every pass
        // so a new view binding is attached to the kept adapter.
        if (areaDataTreeAdapter == null) {

            areaDataTreeAdapter = new AreaDataTreeAdapter();
            areaDataTreeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Type 1 is a header according to the comment below. Type 2 rows hold a
                    // SecondHotNode wrapping a HotDataBean. Other types fall through to
                    // expandOrCollapse only.
                    int type = adapter.getItemViewType(position);
                    if (type == 1) {
                        //点击头布局进行滚动
                        LinearLayoutManager manager = (LinearLayoutManager) adapter.getRecyclerView().getLayoutManager();
                        manager.scrollToPositionWithOffset(position, 0);
                    } else if (type == 2) {
                        SecondHotNode node = (SecondHotNode) adapter.getItem(position);
                        HotDataBean hotDataBean = (HotDataBean) node.getBaseBean();
                        DataLeagueHomeActivity.start(getActivity(), getActivity(), hotDataBean);

                        // 编写历史记录
                        /**
                         * 当前集合是空的直接，将当前值放进去并去保存到本地
                         * 当前不为空时，进行遍历如果存在相同的则直接删除，并删除下标超过10的记录，然后加入到集合前面
                         */
                        ArrayList<HotDataBean> histroy = (ArrayList<HotDataBean>) GsonUtils.fromJson((String) SPUtils.get("HISTROYDATA", ""), new TypeToken<List<HotDataBean>>() {
                        }.getType());
                        // When the stored read gives null, an empty list is used, so the first
                        // opened league becomes the sole entry.
                        if (histroy == null) {
                            histroy = new ArrayList<>();
                        }

                        // Walking forward, a matching id is removed and the loop ends at once.
                        // Without a match, each entry past index 10 is removed with i stepped
                        // back. A 13-entry list thus keeps 11, and inserting the new league makes
                        // 12.
                        for (int i = 0; i < histroy.size(); i++) {
                            HotDataBean tempBean = histroy.get(i);
                            if (tempBean.getId().equals(hotDataBean.getId())) {
                                histroy.remove(i);
                                break;
                            }

                            if (i > 10) {
                                histroy.remove(i);
                                i--;
                            }
                        }

                        histroy.add(0, hotDataBean);
                        // Persisting comes before the message, so any reader of HISTROYDATA after
                        // the update sees the new front entry.
                        SPUtils.put("HISTROYDATA", GsonUtils.toJson(histroy));

                        StoneMessage msg = new StoneMessage();
                        msg.messageId = MesssageId.DataEvent.UPDATE_DATA_HISTROY;
                        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, msg);

                    }
                    // Called for every click whatever the row type, with animation and notify
                    // enabled and 110 as the final argument, toggling the clicked node's
                    // expansion.
                    areaDataTreeAdapter.expandOrCollapse(position, true, true, 110);

                }
            });
        }

        mBinding.swipeTarget.setAdapter(areaDataTreeAdapter);


        if (hotDataBeanList == null) {

            doFootballDataHotLeagueRequest();

        }
    }



    private void doFootballDataHotLeagueRequest() {
        // The leading argument, 1 here, is the only thing that differs from the matching request
        // in the Asia and GuoJi fragments.
        DataRepository.getInstance().registerFootballDataLeague(1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String data) throws JSONException {

                List<AreaDataTreeBean> areaDataTreeBeans = new ArrayList<>();

                try {
                    // The response is read as a JSON array, each element re-serialized and mapped
                    // to AreaDataTreeBean in order. A parse failure jumps to the catch before
                    // setList, leaving the previous list shown.
                    JSONArray contentArray = new JSONArray(data);

                    for (int i = 0; i < contentArray.length(); i++) {
                        JSONObject itemValue = contentArray.getJSONObject(i);
                        AreaDataTreeBean areaDataTreeBean = GsonUtils.fromJson(itemValue.toString(), AreaDataTreeBean.class);
                        areaDataTreeBeans.add(areaDataTreeBean);
                    }

                    if (areaDataTreeAdapter != null) {
                        areaDataTreeAdapter.setList(getHotEntity(areaDataTreeBeans));
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.contentView.finishRefresh();
            }
        }, getActivity()));
    }

    /**
     * Produces one collapsed FirstHotNode per area, named and imaged from name_cn and logo, with a
     * SecondHotNode per league in received order. Two areas holding 4 and 1 leagues give two
     * headers and five hidden rows.
     */
    private List<BaseNode> getHotEntity(List<AreaDataTreeBean> mBeans) {

        List<BaseNode> items = new ArrayList<>();

        for (int i = 0; i < mBeans.size(); i++) {


            List<BaseNode> seconds = new ArrayList<>();

            AreaDataTreeBean bean = mBeans.get(i);

            List<HotDataBean> list = bean.getList();

            for (int j = 0; j < list.size(); j++) {
                HotDataBean hotDataBean = list.get(j);

                seconds.add(new SecondHotNode(hotDataBean));
            }

            String areaName = bean.getName_cn();
            String areaImage = bean.getLogo();

            FirstHotNode entity = new FirstHotNode(seconds, areaName, areaImage);
            entity.setExpanded(false);
            items.add(entity);


        }


        return items;
    }


}
