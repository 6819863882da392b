/*
 * Shows football matches in a vertical list and keeps each row in step with a shared match store
 * and with pushed match messages. A caller passes in section rows through updateData, and each
 * time rows are set, updateDataList copies current field values from the shared DataMatchList into
 * the row objects by match id. An inner observer, registered on the MatchMain channel, sends
 * focus, live-score, state and odds events to handlers that redraw matching rows with payloads or
 * resync the whole list. Tapping the star or its touch area sends a follow or unfollow request,
 * and the success handler updates the row and the shared store.
 */
package cn.belrotec.score.module.main.model.search;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.CommonRecycleNoRefreshViewBinding;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.model.search.adapter.MatchInfoAdapter;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both adapter listener interfaces so the adapter created in initRecycleView can pass
 * row and child-view clicks back to this fragment.
 */
public class InfoSearchFrgment extends RBaseFragment<CommonRecycleNoRefreshViewBinding> implements OnItemClickListener, OnItemChildClickListener {
    /**
     * One instance is kept so that registerMessageReceiver and unRegisterMessageReceiver pass the
     * same object, which lets the receiver be removed again.
     */
    private MatchInfo matchInfo = new MatchInfo();
    /**
     * Shared store assigned in initView before the adapter is built, so it is already set whenever
     * nodeAdapter is non-null.
     */
    private DataMatchList dataMatchList;
    /**
     * Rows from updateData are held here so initRecycleView can apply them if they arrive before
     * the view exists.
     */
    private List<LiveBattleSectionEntity> hotDataBeanList;
    private MatchInfoAdapter nodeAdapter;

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.common_recycle_no_refresh_view;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Must run before initRecycleView, because updateDataList, reached from there, reads this
        // store.
        dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
        initRecycleView();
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
        // A new layout manager is made on each call because one LayoutManager instance can serve
        // only one RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.recycleView.setLayoutManager(manager);

        // The adapter is built once and reused when the view is rebuilt, so its listeners and rows
        // carry over.
        if (nodeAdapter == null) {
            nodeAdapter = new MatchInfoAdapter(R.layout.fragment_live_child_zuqiu_list_normal);
            nodeAdapter.setOnItemClickListener(this);
            nodeAdapter.setOnItemChildClickListener(this);
            nodeAdapter.setEmptyView(R.layout.custom_empty_view);
            // Only view ids registered here fire onItemChildClick, so each id handled in that
            // switch must also be listed here.
            nodeAdapter.addChildClickViewIds(R.id.btn_star, R.id.ic_right, R.id.v_touch, R.id.v_plan_touch);
        }

        mBinding.recycleView.setAdapter(nodeAdapter);
        // Covers the case where updateData ran before the view existed and only stored its rows.
        if (hotDataBeanList != null) {
            nodeAdapter.setList(hotDataBeanList);
            updateDataList();
        }
    }

    /**
     * Raw list: each element is later cast to LiveBattleSectionEntity, and its object to
     * FootballCellInfo, by the click and update handlers.
     */
    public void updateData(List hotDataBeanList) {
        this.hotDataBeanList = hotDataBeanList;
        // With no adapter yet, the rows wait in the field for initRecycleView.
        if (nodeAdapter != null) {
            nodeAdapter.setList(hotDataBeanList);
            updateDataList();
        }

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        LiveBattleSectionEntity entity = (LiveBattleSectionEntity) adapter.getItem(position);
        FootballCellInfo info = (FootballCellInfo) entity.getObject();
        MatchDetailActivity.start(getActivity(), getActivity(), info.getId(), Intent.FLAG_ACTIVITY_CLEAR_TOP);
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
                LiveBattleSectionEntity section = (LiveBattleSectionEntity) adapter.getItem(position);
                FootballCellInfo footballCellInfo = (FootballCellInfo) section.getObject();
                // A force of 1 marks a followed match, so type 2 asks to unfollow; any other value
                // sends 1 to follow. For example, force 0 gives type 1.
                int type = (footballCellInfo.getForce() == 1) ? 2 : 1;
                // The id is kept as a string and parsed here; Integer.parseInt throws
                // NumberFormatException on a non-numeric id.
                setMatchFocusedRequest(Integer.parseInt(footballCellInfo.getId()), type);
                break;

            case R.id.ic_right:
                LiveBattleSectionEntity section1 = nodeAdapter.getItem(position);
                FootballCellInfo footballCellInfo1 = (FootballCellInfo) section1.getObject();
                MatchDetailActivity.start(getActivity(), getActivity(), footballCellInfo1.getId());
                break;
            case R.id.v_plan_touch:
                LiveBattleSectionEntity section2 = nodeAdapter.getItem(position);
                FootballCellInfo footballCellInfo2 = (FootballCellInfo) section2.getObject();
                // A match with no plans opens nothing.
                if (footballCellInfo2.getPlan_total() == 0) {
                    return;
                }
                // Falls through into default, which only breaks.
                MatchDetailActivity.start(getActivity(), getActivity(), footballCellInfo2.getId(), "3");
            default:
                break;
        }
    }

    private void setMatchFocusedRequest(final int id, final int type) {
        DataRepository.getInstance().registerFootballNotice(id, type, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) throws JSONException {
                // Looks up the match in the shared store; if it is absent, no events are merged
                // and the row's events are left unchanged.
                FootballCellInfo dataBean = dataMatchList.getMatchIdInfo(id + "");
                List<FootballScheduleEvent> datas;
                if (dataBean != null) {
                    datas = dataBean.getFootballScheduleEvent();

                    try {
                        JSONArray array = new JSONArray(result);
                        List<FootballScheduleEvent> footballScheduleEventList = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject eventObj = array.getJSONObject(i);
                            FootballScheduleEvent footballScheduleEvent = GsonUtils.fromJson(eventObj.toString(), FootballScheduleEvent.class);
                            footballScheduleEventList.add(footballScheduleEvent);
                        }
                        // New events go just before the last existing one, so the current last
                        // event stays last. For example, with 4 events the insert index is 3; with
                        // an empty list it is 0.
                        datas.addAll(datas.size() == 0 ? 0 : datas.size() - 1, footballScheduleEventList);
                    } catch (JSONException e) {

                    }
                }
                // Header rows have no match object, so they are skipped before the cast.
                for (int i = 0; i < nodeAdapter.getData().size(); i++) {
                    LiveBattleSectionEntity entity = nodeAdapter.getData().get(i);
                    if (entity.isHeader())
                        continue;

                    FootballCellInfo matchInfo = (FootballCellInfo) entity.getObject();
                    if (String.valueOf(id).equals(matchInfo.getId())) {
                        // This sets the row's own flag to the requested state so the star updates
                        // without waiting for the shared data. Only the first row with this id is
                        // changed.
                        int focusTag = (type == 1) ? 1 : 0;
                        matchInfo.setForce(focusTag);
                        if (dataBean != null) {
                            // The row's event list is cleared and refilled from the store, so it
                            // shows the same events, including the ones just merged.
                            List<FootballScheduleEvent> footballScheduleEvents = matchInfo.getFootballScheduleEvent();
                            footballScheduleEvents.clear();
                            footballScheduleEvents.addAll(dataBean.getFootballScheduleEvent());

                        }
                        break;

                    }
                }
                // Same mapping as in the row update: type 1 stores force 1, any other type stores
                // 0.
                int focusTag = (type == 1) ? 1 : 0;
                FootballCellInfo tagInfo = new FootballCellInfo();
                tagInfo.setForce(focusTag);
                tagInfo.setId(id + "");
                // Passes a bean holding only the id and the new force, so the store can apply the
                // focus change to its own copy.
                dataMatchList.changeFocuseTag(tagInfo);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, getContainerActivity(), false));
    }

    private void onUpdateFocus(Object info) {
        if (nodeAdapter == null) return;

        // Only a String id is handled; any other payload type is ignored.
        if (info instanceof String) {
            String focusId = (String) info;
            // Unlike the other handlers, this loop does not stop at the first hit, so every row
            // with the id is redrawn.
            for (int i = 0; i < nodeAdapter.getData().size(); i++) {
                LiveBattleSectionEntity entity = nodeAdapter.getData().get(i);
                if (entity.isHeader())
                    continue;

                FootballCellInfo matchInfo = (FootballCellInfo) entity.getObject();
                if (focusId.equals(matchInfo.getId())) {
                    // Adapter positions include header views, so the header count is added to the
                    // data index. Two payloads are sent so the adapter can redraw only those parts
                    // of the row.
                    nodeAdapter.notifyItemChanged(nodeAdapter.getHeaderLayoutCount() + i, MatchInfoAdapter.ITEM_ATTACH_PAYLOAD);
                    nodeAdapter.notifyItemChanged(nodeAdapter.getHeaderLayoutCount() + i, MatchInfoAdapter.ITEM_SCHEDULE_PAYLOAD);
                }
            }
        }
    }

    private void onUpdateLiveScore(Object obj) {
        if (nodeAdapter == null) return;

        // Assumes the event object is a LiveScoreBean; the numeric schedule id is turned into a
        // string to compare with the row ids.
        String scheduleId = ((LiveScoreBean) obj).getSchedule_id() + "";
        for (int i = 0; i < nodeAdapter.getData().size(); i++) {
            LiveBattleSectionEntity entity = nodeAdapter.getData().get(i);
            if (entity.isHeader())
                continue;

            FootballCellInfo matchInfo = (FootballCellInfo) entity.getObject();
            if (scheduleId.equals(matchInfo.getId())) {
                nodeAdapter.notifyItemChanged(i + nodeAdapter.getHeaderLayoutCount(), MatchInfoAdapter.ITEM_MATCHINFO_PAYLOAD);
                // Only the first matching row is redrawn.
                break;
            }
        }
    }

    private void onFlushStateInfo(Object obj) {
        if (nodeAdapter == null) return;

        FlushMatchBean flushMatchBeen = (FlushMatchBean) obj;
        // A single-match flush fully rebinds the first matching row, with no payload.
        if (!flushMatchBeen.isbAllUpdate()) {
            String scheduleId = flushMatchBeen.getSchedule_id() + "";
            for (int i = 0; i < nodeAdapter.getData().size(); i++) {
                LiveBattleSectionEntity entity = nodeAdapter.getData().get(i);
                if (entity.isHeader())
                    continue;

                FootballCellInfo matchInfo = (FootballCellInfo) entity.getObject();
                if (scheduleId.equals(matchInfo.getId())) {
                    nodeAdapter.notifyItemChanged(i + nodeAdapter.getHeaderLayoutCount());
                    return;
                }
            }
        } else {
            // A full update asks for a list refresh by posting RefreshList on MatchMain, the same
            // channel this fragment's observer listens on.
            StoneMessage stoneMessage = new StoneMessage();
            stoneMessage.messageId = MesssageId.MatchMessageId.RefreshList;
            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
        }
    }

    private void onFlushMainOddsInfo(Object obj) {
        if (nodeAdapter == null) return;
        // The event object is ignored; the rows are resynced from the store.
        updateDataList();
    }

    public void updateDataList() {
        List<FootballCellInfo> dataList = dataMatchList.getAllMatchList();
        // Live-ordering rule: higher compare state comes first, and when both matches have state 3
        // the earlier start time comes first. For example, states 1 and 3 give 3 - 1 = 2, so the
        // state-3 match sorts ahead.
        Collections.sort(dataList, new Comparator<FootballCellInfo>() {
            @Override
            public int compare(FootballCellInfo o1, FootballCellInfo o2) {
                if (o2.getCompareState() == 3 && o1.getCompareState() == 3) {

                    return o1.getMatchStartTime() - o2.getMatchStartTime();
                }
                return o2.getCompareState() - o1.getCompareState();
            }
        });
        // paresData returns the adapter's own data list, so rows keep their order, and setList
        // receives that same list after its objects are updated in place.
        List<LiveBattleSectionEntity> list = paresData(dataList);
        nodeAdapter.setList(list);
        // An empty list puts the empty view back in place.
        if (list.size() == 0) {
            nodeAdapter.setEmptyView(R.layout.custom_empty_view);
        }
    }

    // Copies the latest field values of each match into the matching entries shown by the adapter
    private List<LiveBattleSectionEntity> paresData(List<FootballCellInfo> list) {
        // The adapter's list is changed in place. Rows whose id is not in the store keep their
        // values, and store matches without a row are skipped.
        List<LiveBattleSectionEntity> listDatas = nodeAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            FootballCellInfo cellInfo = list.get(i);
            for (int j = 0; j < listDatas.size(); j++) {
                LiveBattleSectionEntity entity = listDatas.get(j);
                if (!entity.isHeader()) {
                    FootballCellInfo cInfo = (FootballCellInfo) entity.getObject();

                    // Only the first non-header row with an equal id is updated for each store
                    // match.
                    if (cellInfo.getId().equals(cInfo.getId())) {
                        // Every field value read from the store bean is written onto the row's
                        // bean, so the row object itself stays the same.
                        BeanRefUtil.setFieldValue(cInfo, BeanRefUtil.getFieldValueMap(cellInfo));
                        break;
                    }
                }

            }
        }
        return listDatas;
    }

    /**
     * Forwards each observer callback to the fragment handler of the same name. Each handler
     * returns early until the adapter exists.
     */
    private class MatchInfo extends MatchInfoObserver {

        @Override
        public void onUpdateFocus(Object info) {
            InfoSearchFrgment.this.onUpdateFocus(info);
        }

        @Override
        public void onUpdateLiveScore(Object obj) {
            InfoSearchFrgment.this.onUpdateLiveScore(obj);
        }

        @Override
        public void onFlushStateInfo(Object obj) {
            InfoSearchFrgment.this.onFlushStateInfo(obj);
        }

        @Override
        public void onFlushMainOddsInfo(Object obj) {
            InfoSearchFrgment.this.onFlushMainOddsInfo(obj);
        }
    }
}
