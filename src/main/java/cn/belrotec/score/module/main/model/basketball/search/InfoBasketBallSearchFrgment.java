/*
 * Shows basketball search results in a vertical list whose rows are section entities wrapping
 * BasketBallCellInfo objects, and keeps those rows current from match messages. A caller passes
 * rows to updateData; if the adapter exists they are shown at once, otherwise initRecycleView
 * loads them once the view is built. Observer callbacks on the MatchMain channel redraw matching
 * rows, and an odds update copies fresh field values from the shared basketball data list onto the
 * rows already shown. Row taps open the match detail screen, and star taps send a focus request
 * whose success updates both the row's flag and the shared list.
 */
package cn.belrotec.score.module.main.model.basketball.search;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.CommonRecycleNoRefreshViewBinding;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallMatchLiveAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.utils.BeanRefUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class InfoBasketBallSearchFrgment extends RBaseFragment<CommonRecycleNoRefreshViewBinding> implements OnItemClickListener, OnItemChildClickListener {

    /**
     * Shared basketball match data read in initView; the focus success handler and updateDataList
     * dereference it, so both need initView to have run first.
     */
    private DataBasketBallMatchList dataMatchList;

    /**
     * Rows last passed to updateData, kept so initRecycleView can load them when data arrives
     * before the view exists.
     */
    private List<LiveBattleSectionEntity> hotDataBeanList;
    private BasketBallMatchLiveAdapter nodeAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must come before initRecycleView, because that call may reach updateDataList, which
        // reads dataMatchList.
        dataMatchList = getBaseData(DataId.MatchDataId.basketball_allData, DataBasketBallMatchList.class);
        initRecycleView();
    }

    /**
     * The same observer instance is passed to register and unregister, so removal finds the object
     * that was added.
     */
    private MatchInfo matchInfo = new MatchInfo();
    /**
     * Forwards each of its four callbacks to the fragment's private handler of the same name.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onUpdateFocus(Object changefoc) {
            InfoBasketBallSearchFrgment.this.onUpdateFocus(changefoc);
        }

        @Override
        public void onUpdateLiveScore(Object liveScore) {
            InfoBasketBallSearchFrgment.this.onUpdateLiveScore(liveScore);
        }

        @Override
        public void onFlushStateInfo(Object liveStatus) {
            InfoBasketBallSearchFrgment.this.onFlushStateInfo(liveStatus);
        }

        @Override
        public void onFlushMainOddsInfo(Object liveStatus) {
            InfoBasketBallSearchFrgment.this.onFlushMainOddsInfo(liveStatus);
        }
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }


    private void initRecycleView() {
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter is built only once, so listeners and click ids are set once; a rebuilt view
        // reuses it along with its rows.
        if (nodeAdapter == null) {
            nodeAdapter = new BasketBallMatchLiveAdapter(this, null,
                    R.layout.item_match_basketball);
            nodeAdapter.setOnItemClickListener(this);
            nodeAdapter.setOnItemChildClickListener(this);
            nodeAdapter.setEmptyView(R.layout.custom_empty_view);

            // Only clicks on these child ids reach onItemChildClick.
            nodeAdapter.addChildClickViewIds(R.id.btn_star, R.id.ic_right, R.id.v_touch, R.id.v_plan_touch);
        }
        mBinding.recycleView.setAdapter(nodeAdapter);
        // Loads rows that arrived early, then updateDataList overwrites their fields with the
        // latest shared values.
        if (hotDataBeanList != null) {
            nodeAdapter.setList(hotDataBeanList);
            updateDataList();
        }
    }

    /**
     * Raw List; the other methods cast its elements to LiveBattleSectionEntity and skip header
     * rows.
     */
    public void updateData(List hotDataBeanList) {
        this.hotDataBeanList = hotDataBeanList;
        if (nodeAdapter != null) {
            nodeAdapter.setList(hotDataBeanList);
            updateDataList();
        }
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        LiveBattleSectionEntity data = (LiveBattleSectionEntity) adapter.getItem(position);
        BasketBallCellInfo basketBallCellInfo = (BasketBallCellInfo) data.getObject();

        // Passes the row's match id plus FLAG_ACTIVITY_CLEAR_TOP to the detail screen.
        MatchBasketBallDetailActivity.start(getActivity(), getActivity(), basketBallCellInfo.getId(), Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        Log.d("InfoSearchFrgment", "onRepeatVisible");
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.btn_star:
            case R.id.v_touch:
                LiveBattleSectionEntity data = (LiveBattleSectionEntity) adapter.getItem(position);
                BasketBallCellInfo dataMatch = (BasketBallCellInfo) data.getObject();
                // A force of 1 marks a followed match, so the tap toggles: force 1 sends type 2
                // and any other value sends type 1.
                boolean visibility = dataMatch.getForce() == 1;
                // Throws NumberFormatException if the id is not a decimal integer.
                int match_id = Integer.parseInt(dataMatch.getId());
                // 2 = cancel focus, 1 = focus
                setMatchFocusedRequest(match_id, visibility ? 2 : 1);
                break;
            // The arrow opens the detail screen with no extra argument.
            case R.id.ic_right:
                LiveBattleSectionEntity data1 = nodeAdapter.getItem(position);
                BasketBallCellInfo dataMatch1 = (BasketBallCellInfo) data1.getObject();
                MatchBasketBallDetailActivity.start(getActivity(), getActivity(), dataMatch1.getId());
                break;
            case R.id.v_plan_touch:
                LiveBattleSectionEntity data2 = nodeAdapter.getItem(position);
                BasketBallCellInfo m = (BasketBallCellInfo) data2.getObject();
                // A zero plan total means there is nothing to show, so the tap is ignored;
                // otherwise the detail screen opens with the extra "3".
                if (m.getPlan_total() == 0) {
                    return;
                }
                MatchBasketBallDetailActivity.start(getActivity(), getActivity(), m.getId(), "3");
                break;
        }
    }

    private void setMatchFocusedRequest(final int id, final int type) {
        // On failure onFault returns false and changes nothing, so the row and shared list keep
        // their old focus state.
        DataRepository.getInstance().registerFootballNotice(id, type, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                dataMatchList.getMatchIdInfo(id + "");
                boolean visibility = false;
                for (int i = 0; i < nodeAdapter.getData().size(); i++) {
                    LiveBattleSectionEntity data = nodeAdapter.getData().get(i);
                    if (data.isHeader()) {
                        continue;
                    }
                    BasketBallCellInfo dataMatch = (BasketBallCellInfo) data.getObject();
                    if (String.valueOf(id).equals(dataMatch.getId())) {
                        // Sets the local flag on the first row with this id to the requested
                        // state so the star changes before any broadcast arrives.
                        boolean isOpen = type == 2;
                        int force = isOpen ? 0 : 1;
                        dataMatch.setForce(force);
                        break;
                    }
                }
                // Example: type 1 gives visibility true and force 1 on the new cell; type 2 gives
                // force 0.
                visibility = type == 1;

                // A fresh cell carrying only the id and force is handed to changeFocuseTag, which
                // applies the change to the shared list.
                BasketBallCellInfo basketBallCellInfo = new BasketBallCellInfo();
                basketBallCellInfo.setForce(visibility ? 1 : 0);
                basketBallCellInfo.setId(id + "");

                dataMatchList.changeFocuseTag(basketBallCellInfo);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        }, getContainerActivity(), false));
    }


    /**
     * Only a String match id is handled; any other payload is ignored.
     */
    private void onUpdateFocus(Object changefoc) {
        if (nodeAdapter == null) {
            return;
        }
        if (changefoc instanceof String) {
            String match_id = (String) changefoc;
            // No break here, so every row with that id is redrawn, not only the first.
            for (int i = 0; i < nodeAdapter.getData().size(); i++) {
                LiveBattleSectionEntity data = nodeAdapter.getData().get(i);
                if (data.isHeader()) {
                    continue;
                }

                BasketBallCellInfo footBallCellInfo = (BasketBallCellInfo) data.getObject();
                if (match_id.equals(footBallCellInfo.getId())) {
                    //只更新收藏状态
                    nodeAdapter.notifyItemChanged(nodeAdapter.getHeaderLayoutCount() + i, 900);

                    //更新是否显示预测tag
                    nodeAdapter.notifyItemChanged(nodeAdapter.getHeaderLayoutCount() + i, 901);
                }
            }
        }
    }

    //设置比分时间
    private void onUpdateLiveScore(Object liveScore) {
        if (nodeAdapter == null) {
            return;
        }
        // The cast is unchecked; the numeric schedule id is turned into a string to compare with
        // the row's string id.
        LiveScoreBean liveScoreBean = (LiveScoreBean) liveScore;
        String match_id = "" + liveScoreBean.getSchedule_id();
        for (int i = 0; i < nodeAdapter.getData().size(); i++) {
            LiveBattleSectionEntity data = nodeAdapter.getData().get(i);
            if (data.isHeader()) {
                continue;
            }
            BasketBallCellInfo footBallCellInfo = (BasketBallCellInfo) data.getObject();
            // Stops at the first row with that id.
            if (match_id.equals(footBallCellInfo.getId())) {
                //刷新比分
                nodeAdapter.notifyItemChanged(i + nodeAdapter.getHeaderLayoutCount(), 902);
                break;
            }
        }

    }


    private void onFlushStateInfo(Object o) {
        if (nodeAdapter == null) {
            return;
        }
        FlushMatchBean upDateData = (FlushMatchBean) o;
        // A single-match update redraws just that row with no payload, so it rebinds fully.
        if (!upDateData.isbAllUpdate()) {
            String match_id = upDateData.getSchedule_id() + "";
            for (int i = 0; i < nodeAdapter.getData().size(); i++) {
                LiveBattleSectionEntity data = nodeAdapter.getData().get(i);
                if (data.isHeader()) {
                    continue;
                }
                BasketBallCellInfo footBallCellInfo = (BasketBallCellInfo) data.getObject();
                if (match_id.equals(footBallCellInfo.getId())) {
                    //刷新状态
                    nodeAdapter.notifyItemChanged(i + nodeAdapter.getHeaderLayoutCount());
                    break;
                }
            }
        } else {
            //请求所有数据
            StoneMessage message = new StoneMessage();
            // Rebuilding the whole list is left to whichever receiver handles RefreshList on the
            // MatchMain channel.
            message.messageId = MesssageId.MatchMessageId.RefreshList;
            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
        }
    }

    private void onFlushMainOddsInfo(Object o) {
        if (nodeAdapter == null) {
            return;
        }
        // Any odds change refreshes the field values of every shown row.
        updateDataList();
    }

    public void updateDataList() {
        List<BasketBallCellInfo> m = dataMatchList.getAllMatchList();
        // Higher compare state comes first; when both states are 3, the earlier match time wins.
        // Example: states 1 and 3 give 3 - 1 = 2, so the state-3 match goes first; two state-3
        // matches at times 100 and 200 give -100, so 100 goes first.
        Collections.sort(m, new Comparator<BasketBallCellInfo>() {
            @Override
            public int compare(BasketBallCellInfo o1, BasketBallCellInfo o2) {
                if (o2.getCompareState() == 3 && o1.getCompareState() == 3) {
                    return Integer.parseInt(o1.getMatch_time()) - Integer.parseInt(o2.getMatch_time());
                } else {
                    return o2.getCompareState() - o1.getCompareState();
                }
            }
        });
        // The rows shown keep the adapter's own order, since paresData updates them in place and
        // returns that same list.
        List x = paresData(m);

        nodeAdapter.setList(x);
        // Reapplies the empty view when no rows remain.
        if (x.size() == 0)
            nodeAdapter.setEmptyView(R.layout.custom_empty_view);
    }


    /**
     * For each match, finds the first non-header row with the same id and copies the match's field
     * values onto that row's object. Rows with no matching id keep their values, and matches with
     * no row are not added. Work grows as matches times rows.
     */
    private List paresData(List<BasketBallCellInfo> data) {
        List<LiveBattleSectionEntity> datarep = nodeAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            BasketBallCellInfo basketBallCellInfo = data.get(i);
            for (int s = 0; s < datarep.size(); s++) {
                LiveBattleSectionEntity liveBattleSectionEntity = datarep.get(s);
                if (liveBattleSectionEntity.isHeader()) {
                    continue;
                }
                BasketBallCellInfo c = (BasketBallCellInfo) liveBattleSectionEntity.getObject();
                if (basketBallCellInfo.getId().equals(c.getId())) {
                    // Builds a map of the source's field values, which setFieldValue then writes
                    // onto the displayed object.
                    Map<String, Object> m = BeanRefUtil.getFieldValueMap(basketBallCellInfo);
                    BeanRefUtil.setFieldValue(c, m);
                    break;
                }
            }

        }
        return datarep;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        // The list layout inflated for this fragment; the container id above is 0.
        return R.layout.common_recycle_no_refresh_view;
    }
}
