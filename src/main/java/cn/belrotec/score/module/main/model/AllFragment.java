/*
 * Shows the combined football match list. It fetches matches from the network into a shared
 * DataMatchList, then turns that store into a sorted, filtered list of section rows for a
 * RecyclerView adapter, with an optional header row and banner row. Rebuilds are triggered by
 * pull-to-refresh, a clock that refetches every 300 ticks, visibility changes and messages on the
 * MatchMain channel. Two inner observers forward those messages to handlers that either rebuild
 * the whole list or redraw single rows by match id. The shared flags bFirst, bRespond and bInit
 * control the first fetch, block overlapping requests and gate a once-a-day set of AllGuessDialog
 * popups.
 */
package cn.belrotec.score.module.main.model;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.FragmentMatchLiveBinding;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.adapter.DiffMatchLiveoCallback;
import cn.belrotec.score.module.main.adapter.MatchLiveAdapter;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.dialog.AllGuessDialog;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.OpenTypeUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Handles item clicks, child clicks and clock ticks itself, and receives MatchMain messages
 * through the MatchInfo and UpdateUserCenter fields.
 */
public class AllFragment extends RBaseFragment<FragmentMatchLiveBinding> implements OnItemChildClickListener, OnItemClickListener, ClockUtil.OnTickListener {
    private static final String TAG = "AllFragment";
    private static final String EXTRA_SAVE_FIRST = "SaveFirst";
    private static final String EXTRA_SAVE_INIT = "SaveInit";
    /**
     * One instance is created eagerly, but getInstance returns a new fragment on every call.
     */
    private static AllFragment instance = new AllFragment();
    /**
     * Shared match store loaded from base data under football_allData. It supplies the filtered
     * list and receives every fetched batch and every focus change.
     */
    public DataMatchList dataMatchList;
    public MatchLiveAdapter matchLiveAdapter;
    /**
     * True while a match request is in flight. getFootballMatchData returns early while it is set,
     * and the success, fault and end callbacks all clear it.
     */
    private boolean bRespond = false;
    /**
     * True until the first fetch starts. It is passed on as the request's isFirst flag and is
     * saved in instance state.
     */
    private boolean bFirst = true;
    List<String> list = new ArrayList<>();
    /**
     * Counts clock ticks and is reset to 0 each time it reaches 300.
     */
    private int timeCount = 0;
    /**
     * Fallback for the stored HOME_SELECTTYPE filter: 1 normally, or 0 when initView sees
     * simple_app.
     */
    private int defaultSelect = 1;
    /**
     * Stays true until showKingDialog gets past its date check, so onRepeatVisible keeps retrying
     * the dialogs until then.
     */
    private boolean bInit = true;

    public static AllFragment getInstance() {
        return new AllFragment();
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_match_live;
    }


    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    /**
     * Both observers are registered on the MatchMain channel in registerMessageReceiver and
     * removed in unRegisterMessageReceiver.
     */
    private MatchInfo matchInfo = new MatchInfo();
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();


    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    /**
     * Order matters here. defaultSelect is set before any fetch or list build reads the filter,
     * and dataMatchList is loaded before the fetch callbacks use it. initAdapter runs last, so its
     * updateDataList call fills the list from whatever the store already holds.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Log.e("HomeFragment", "initView: ");
        if (BaseApplication.simple_app) {
            defaultSelect = 0;
        }
        dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
        // After a restore, the saved bFirst and bInit replace the defaults; otherwise a fetch
        // starts with bFirst still true.
        if (savedInstanceState != null) {
            restoreFragmentInstance(savedInstanceState);
        } else {
            getFootballMatchData();
        }

        initAdapter();
    }


    /**
     * Reads both flags back before fetching, so a fragment saved after its first fetch requests
     * again with isFirst false.
     */
    private void restoreFragmentInstance(Bundle savedInstanceState) {
        Log.e("HomeFragment", "restoreFragmentInstance");

        if (savedInstanceState != null) {
            bFirst = savedInstanceState.getBoolean(EXTRA_SAVE_FIRST);
            bInit = savedInstanceState.getBoolean(EXTRA_SAVE_INIT);
            getFootballMatchData(bFirst);
        }
    }


    /**
     * Persists both flags, so a recreated fragment does not redo first-time work or show the
     * dialogs again based on bInit's initial value.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean(EXTRA_SAVE_FIRST, bFirst);
        outState.putBoolean(EXTRA_SAVE_INIT, bInit);
        super.onSaveInstanceState(outState);
    }

    /**
     * The clock listener is held from onCreate until onDestroy, which is longer than the view
     * exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClockUtil.getInstance().addOnTickListener(this);
    }

    @Override
    public void onDestroy() {
        ClockUtil.getInstance().removeOnTickListener(this);
        super.onDestroy();
    }

    //更新数据
    public void updateDataList() {
        mBinding.refreshLayout.finishRefresh();

        List<FootballCellInfo> mAllList = dataMatchList.getAllMatchListByFilter();
        // Matches with a higher compare state come first, and ties at state 3 are ordered by
        // ascending start time. Example: if o1 has state 1 and o2 has state 3, o2 - o1 gives 2, so
        // the state-3 match comes first. Two state-3 matches starting at 100 and 200 return -100,
        // so the earlier one leads. Other equal states return 0 and keep their filter order,
        // because Collections.sort is stable.
        Collections.sort(mAllList, new Comparator<FootballCellInfo>() {
            @Override
            public int compare(FootballCellInfo o1, FootballCellInfo o2) {

                if (o2.getCompareState() == 3 && o1.getCompareState() == 3) {
                    return o1.getMatchStartTime() - o2.getMatchStartTime();
                }

                return o2.getCompareState() - o1.getCompareState();
            }
        });
        List<LiveBattleSectionEntity> entitys = paresData(mAllList);
        matchLiveAdapter.setList(entitys);
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onStop");
    }

    /**
     * Fetches using the current bFirst flag.
     */
    public void getFootballMatchData() {
        getFootballMatchData(bFirst);
    }

    //获取赛事数据
    public void getFootballMatchData(final boolean isFirst) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // A call made while a request is pending only stops the refresh spinner. This way
        // overlapping pulls, ticks and visibility changes do not start a second request.
        if (bRespond) {
            mBinding.refreshLayout.finishRefresh();
            return;
        }

        // Both flags change before the request goes out, so the next call sees bFirst false even
        // if this request fails.
        this.bFirst = false;
        bRespond = true;

        DataRepository.getInstance().registerFootballMatchData(lastSgin, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<FootballCellInfo> result_data = new ArrayList<FootballCellInfo>();
                List<FootballCellInfo> focus_data = new ArrayList<FootballCellInfo>();
                try {
                    // Each array element is parsed into a FootballCellInfo, and its handicap goal
                    // is reformatted through StringUtils before it is stored.
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String jsonMatchInfo = jsonArray.getJSONObject(i).toString();
                        FootballCellInfo tem = GsonUtils.fromJson(jsonMatchInfo, FootballCellInfo.class);
                        //赔率格式转化一下
                        tem.setHandicap_goal(StringUtils.coventHandicapGoal(tem.getHandicap_goal()));
                        result_data.add(tem);
                        // Each focused match (force 1) also gets a new FootballCellInfo filled
                        // with its field values via BeanRefUtil. The focus list therefore holds a
                        // different object from the one added to result_data.
                        if (tem.getForce() == 1) {
                            FootballCellInfo temInfo = new FootballCellInfo();
                            Map<String, Object> mTem = BeanRefUtil.getFieldValueMap(tem);
                            BeanRefUtil.setFieldValue(temInfo, mTem);
                            temInfo.setForce(1);
                            focus_data.add(temInfo);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This callback only feeds the store and does not rebuild the adapter itself.
                dataMatchList.onInsterFoorballInfo(result_data);
                dataMatchList.updateFocuseList(focus_data);

                bRespond = false;
            }

            @Override
            public boolean onFault(String result) {
                bRespond = false;
                return true;
            }

            // mBinding is checked for null before stopping the spinner, because the response may
            // arrive when no view is bound.
            @Override
            public void onEnd() {
                bRespond = false;
                if (mBinding != null && mBinding.refreshLayout != null)
                    mBinding.refreshLayout.finishRefresh();
            }
        }, requireActivity(), isFirst));
    }

    /**
     * Wires pull-to-refresh to a fetch with isFirst true. It then builds the adapter with a banner
     * click handler and the normal row layout, registers the click targets and fills the list
     * once.
     */
    private void initAdapter() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e("refreshLayout", "onRefresh: ");
                getFootballMatchData(true);
            }
        });
        matchLiveAdapter = new MatchLiveAdapter(getViewLifecycleOwner(), new OnBannerListener() {
            // A banner click opens the entry at the same index in the current banner list; an
            // index outside that list is ignored.
            @Override
            public void OnBannerClick(Object data, int position) {
                List<BannerBean> bannerInfo = MatchBannerInfoUtils.getInstance().getBanerInfo();
                try {
                    OpenTypeUtils.openType(bannerInfo.get(position), requireActivity());
                } catch (IndexOutOfBoundsException e) {

                }
            }
        }, R.layout.fragment_live_child_zuqiu_list_normal);


        mBinding.rvMatchLive.setAdapter(matchLiveAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mBinding.rvMatchLive.setLayoutManager(manager);
        matchLiveAdapter.setOnItemClickListener(this);
        matchLiveAdapter.setOnItemChildClickListener(this);
        matchLiveAdapter.setEmptyView(R.layout.custom_empty_view);
        // These are the child views whose clicks are routed to onItemChildClick.
        matchLiveAdapter.addChildClickViewIds(R.id.btn_star, R.id.ic_right, R.id.v_touch, R.id.v_plan_touch);
        matchLiveAdapter.setDiffCallback(new DiffMatchLiveoCallback());
        updateDataList();
    }


    /**
     * A match row opens the detail screen for that match id. The banner row opens only the first
     * banner, and an empty banner list is ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        LiveBattleSectionEntity entity = matchLiveAdapter.getItem(position);
        if (entity.getItemType() == MatchLiveAdapter.ITEM_MATCH_CELL) {
            FootballCellInfo info = (FootballCellInfo) entity.getObject();
            MatchDetailActivity.start(getActivity(), getActivity(), info.getId(), 67108864);
        } else if (entity.getItemType() == MatchLiveAdapter.ITEM_BANNER_CELL) {
            try {
                List<BannerBean> bannerBeans = (List<BannerBean>) entity.getObject();
                OpenTypeUtils.openType(bannerBeans.get(0), requireActivity());
            } catch (IndexOutOfBoundsException e) {

            }
        }

    }

    /**
     * The star and touch area toggle focus: a focused match (force 1) sends type 2, any other
     * sends type 1. The arrow opens the detail screen, and the plan area opens it with "3" only
     * when the match has plans. The match id must parse as an integer, or parseInt throws.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_star:
            case R.id.v_touch:
                LiveBattleSectionEntity entity = (LiveBattleSectionEntity) adapter.getItem(position);
                FootballCellInfo item = (FootballCellInfo) entity.getObject();
                boolean isForce = item.getForce() == 1;
                setMatchFocusedRequest(Integer.parseInt(item.getId()), isForce ? 2 : 1);
                break;
            case R.id.ic_right:
                LiveBattleSectionEntity entity1 = matchLiveAdapter.getItem(position);
                FootballCellInfo item1 = (FootballCellInfo) entity1.getObject();
                MatchDetailActivity.start(getActivity(), getActivity(), item1.getId());
                break;
            case R.id.v_plan_touch:
                LiveBattleSectionEntity entity2 = matchLiveAdapter.getItem(position);
                FootballCellInfo item2 = (FootballCellInfo) entity2.getObject();
                if (item2.getPlan_total() == 0) {
                    return;
                }
                MatchDetailActivity.start(getActivity(), getActivity(), item2.getId(), "3");
                break;
            default:
                break;
        }

    }

    /**
     * Sends a focus change for one match. On success, the returned schedule events are merged into
     * the stored match. The store's focus tag is then updated with a bare FootballCellInfo
     * carrying only the id and the new force value: 1 for type 1, 0 otherwise.
     */
    private void setMatchFocusedRequest(final int id, final int type) {
        DataRepository.getInstance().registerFootballNotice(id, type, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                FootballCellInfo matchIdInfo = dataMatchList.getMatchIdInfo("" + id);
                if (matchIdInfo != null) {
                    List<FootballScheduleEvent> footballScheduleEvent = matchIdInfo.getFootballScheduleEvent();
                    try {
                        JSONArray jsonArray = new JSONArray(result);
                        List<FootballScheduleEvent> temList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String jsonInfo = jsonArray.getJSONObject(i).toString();
                            FootballScheduleEvent focusedCellInfo = GsonUtils.fromJson(jsonInfo, FootballScheduleEvent.class);
                            temList.add(focusedCellInfo);
                        }
                        // New events go before the current last event, or at the start of an empty
                        // list. Example: with 3 existing events they are inserted at index 2, so
                        // the old last event stays last.
                        footballScheduleEvent.addAll(footballScheduleEvent.size() == 0 ? 0 : footballScheduleEvent.size() - 1, temList);
                    } catch (JSONException e) {
                    }
                }
                // The tag is updated even when the match was not found or the response failed to
                // parse.
                boolean isForce = (type == 1);
                FootballCellInfo footballCellInfo = new FootballCellInfo();
                footballCellInfo.setForce(isForce ? 1 : 0);
                footballCellInfo.setId("" + id);
                dataMatchList.changeFocuseTag(footballCellInfo);

            }

            @Override
            public boolean onFault(String result) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, getContainerActivity(), false));
    }

    /**
     * Handles a focus message whose payload is a match id string and ignores other payload types.
     * Every row with that id gets both the attach and the schedule payload update.
     */
    private void onUpdateFocus(Object object) {
        if (matchLiveAdapter == null) {
            return;
        }
        if (object instanceof String) {
            String zqchID = (String) object;
            for (int i = 0; i < matchLiveAdapter.getData().size(); i++) {
                LiveBattleSectionEntity entity = matchLiveAdapter.getData().get(i);
                if (entity.isHeader()) {
                    continue;
                }
                if (entity.getItemType() == MatchLiveAdapter.ITEM_BANNER_CELL) {
                    continue;
                }
                FootballCellInfo footballCellInfo = (FootballCellInfo) entity.getObject();
                if (zqchID.equals(footballCellInfo.getId())) {
                    // Adapter positions include header views, so the data index is offset by
                    // getHeaderLayoutCount; without that offset the wrong row would redraw.
                    matchLiveAdapter.notifyItemChanged(matchLiveAdapter.getHeaderLayoutCount() + i, MatchLiveAdapter.ITEM_ATTACH_PAYLOAD);
                    matchLiveAdapter.notifyItemChanged(matchLiveAdapter.getHeaderLayoutCount() + i, MatchLiveAdapter.ITEM_SCHEDULE_PAYLOAD);
                }
            }

        }
    }

    /**
     * Finds the first row whose id equals the live score's schedule id and redraws only its
     * match-info part. Header and banner rows are skipped, because their object is not a
     * FootballCellInfo.
     */
    private void onUpdateLiveScore(Object object) {
        if (matchLiveAdapter == null) {
            return;
        }
        LiveScoreBean liveScoreBean = (LiveScoreBean) object;
        String zqchID = "" + liveScoreBean.getSchedule_id();
        for (int i = 0; i < matchLiveAdapter.getData().size(); i++) {
            LiveBattleSectionEntity entity = matchLiveAdapter.getData().get(i);
            if (entity.isHeader()) {
                continue;
            }
            if (entity.getItemType() == MatchLiveAdapter.ITEM_BANNER_CELL) {
                continue;
            }
            FootballCellInfo footballCellInfo = (FootballCellInfo) entity.getObject();
            if (zqchID.equals(footballCellInfo.getId())) {
                matchLiveAdapter.notifyItemChanged(i + matchLiveAdapter.getHeaderLayoutCount(), MatchLiveAdapter.ITEM_MATCHINFO_PAYLOAD);
                return;
            }
        }
    }

    /**
     * A single-match flush fully rebinds the first matching row. An all-update instead posts a
     * RefreshList message on the MatchMain channel, the channel MatchInfo listens on, rather than
     * rebuilding here.
     */
    private void onFlushStateInfo(Object object) {
        if (matchLiveAdapter == null) {
            return;
        }
        FlushMatchBean footballCellInfo = (FlushMatchBean) object;
        if (!footballCellInfo.isbAllUpdate()) {
            String zqchID = "" + footballCellInfo.getSchedule_id();
            for (int i = 0; i < matchLiveAdapter.getData().size(); i++) {
                LiveBattleSectionEntity entity = matchLiveAdapter.getData().get(i);
                if (entity.isHeader()) {
                    continue;
                }
                if (entity.getItemType() == MatchLiveAdapter.ITEM_BANNER_CELL) {
                    continue;
                }
                FootballCellInfo cellInfo = (FootballCellInfo) entity.getObject();
                if (zqchID.equals(cellInfo.getId())) {
                    matchLiveAdapter.notifyItemChanged(i + matchLiveAdapter.getHeaderLayoutCount());
                    break;
                }
            }
        } else {
            StoneMessage stoneMessage = new StoneMessage();
            stoneMessage.messageId = MesssageId.MatchMessageId.RefreshList;
            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
        }
    }

    /**
     * Odds changes rebuild the whole list rather than individual rows.
     */
    private void onFlushMainOddsInfo(Object object) {
        if (matchLiveAdapter == null) {
            return;
        }

        updateDataList();

    }

    /**
     * Before the first fetch has started, this fetches. Afterwards it clears the adapter and
     * rebuilds from the store. The daily dialogs are tried while bInit is still true.
     */
    @Override
    public void onRepeatVisible() {
        Log.e("HomeFragment", "onRepeatVisible: ");
        if (bFirst) {
            getFootballMatchData();
        } else {
            matchLiveAdapter.setList(null);
            updateDataList();
        }
        if (bInit) {
            showKingDialog();
        }
    }

    @Override
    public void onInvisible() {
        Log.e("HomeFragment", "onInvisible: ");
    }

    /**
     * Forwards MatchMain messages to the fragment. Refresh and cell-view changes rebuild the list,
     * and the other messages go to the handler of the same name.
     */
    private class MatchInfo extends MatchInfoObserver {

        @Override
        public void onRefreshList() {
            updateDataList();
        }

        //更改关注信息
        @Override
        public void onUpdateFocus(Object object) {
            AllFragment.this.onUpdateFocus(object);
        }

        //更改cell显示
        @Override
        public void onUpdateCellView(Object object) {
            updateDataList();
        }

        @Override
        public void onUpdateLiveScore(Object object) {
            AllFragment.this.onUpdateLiveScore(object);
        }


        @Override
        public void onFlushStateInfo(Object object) {
            AllFragment.this.onFlushStateInfo(object);
        }

        @Override
        public void onFlushMainOddsInfo(Object object) {
            AllFragment.this.onFlushMainOddsInfo(object);
        }

        @Override
        public void onAllShowMatchType() {
            AllFragment.this.onAllShowMatchType();
        }
    }

    /**
     * Forwards login data refreshes to onUpdateDataInfo.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateDataInfo() {
            AllFragment.this.onUpdateDataInfo();
        }
    }


    /**
     * Refetches after user data changes. While the guide reports a first visit to the main screen,
     * the fetch is sent as a first request.
     */
    public void onUpdateDataInfo() {
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstmain()) {
            bFirst = true;
        }
        getFootballMatchData(bFirst);
        bFirst = false;
    }

    /**
     * Refetches every 300 ticks; the tick interval comes from ClockUtil. Example: ticks 1 to 299
     * only count, and tick 300 resets the counter to 0 and fetches.
     */
    @Override
    public void onTick() {
        timeCount++;
        if (timeCount == 300) {
            timeCount = 0;
            getFootballMatchData(bFirst);
        }
    }

    /**
     * Turns the sorted matches into section rows using the stored filter. Filter 0 keeps all
     * matches, and 1 keeps super leagues (is_super "1"). Filters 2, 4 and 3 keep matches whose
     * lottery_type has bit 1, 2 or 4 set, respectively. A match with no league entry is dropped
     * under every filter. Example: lottery_type 5 passes filters 2 and 3 but not 4.
     */
    private List<LiveBattleSectionEntity> paresData(List<FootballCellInfo> data) {
        int pos = (int) SPUtils.get("HOME_SELECTTYPE", defaultSelect);
        List<LiveBattleSectionEntity> list = new ArrayList<>();
        // Null input produces null rows, which setList receives unchanged.
        if (data == null) {
            return null;
        }
        boolean isOneMatch = false;
        for (int i = 0; i < data.size(); i++) {
            FootballCellInfo mCsllInfo = data.get(i);
            LeagueBean league = MatchinfoUtils.getInstance().getLeague_Type(mCsllInfo.getLeague_id());
            if (league != null) {
                if ("1".equals(league.getIs_super()) && pos == 1) {
                    list.add(new LiveBattleSectionEntity(false, mCsllInfo, MatchLiveAdapter.ITEM_MATCH_CELL));
                    continue;
                }
                if ((mCsllInfo.getLottery_type() & 1) == 1 && pos == 2) {
                    list.add(new LiveBattleSectionEntity(false, mCsllInfo, MatchLiveAdapter.ITEM_MATCH_CELL));
                    continue;
                }
                if ((mCsllInfo.getLottery_type() & 2) == 2 && pos == 4) {
                    list.add(new LiveBattleSectionEntity(false, mCsllInfo, MatchLiveAdapter.ITEM_MATCH_CELL));
                    continue;
                }
                if ((mCsllInfo.getLottery_type() & 4) == 4 && pos == 3) {
                    list.add(new LiveBattleSectionEntity(false, mCsllInfo, MatchLiveAdapter.ITEM_MATCH_CELL));
                    continue;
                }

                if (pos == 0) {
                    list.add(new LiveBattleSectionEntity(false, mCsllInfo, MatchLiveAdapter.ITEM_MATCH_CELL));
                    continue;
                }
            }
        }

        // The header goes before the first match whose match_state is "-1". firstNormal records
        // its index, and isOneMatch records whether such a match was found.
        int firstNormal = 0;
        //在第一场未开始的比赛前插入标题
        for (int i = 0; i < list.size(); i++) {
            {
                FootballCellInfo obj = (FootballCellInfo) list.get(i).getObject();
                if ("-1".equals(obj.getMatch_state())) {
                    // The insert shifts the rest of the list, and the break stops the loop before
                    // it reaches the header, whose object is not a FootballCellInfo.
                    list.add(i, new LiveBattleSectionEntity(true, ""));
                    isOneMatch = true;
                    firstNormal = i;
                    break;
                }
            }
        }
        if (BaseApplication.simple_app) {//不显示banner
            return list;
        }
        // The banner row holds the whole banner list. With a header at index 0 or 1, the banner
        // goes to index 3; otherwise it goes to index 2. Lists shorter than 3 get it at the end.
        // Example: a header at index 1 in [m0, header, m1, m2] puts the banner right after m1.
        List<BannerBean> bannerList = MatchBannerInfoUtils.getInstance().getBanerInfo();
        if (bannerList != null) {
            if (firstNormal < 2 && isOneMatch) {
                if (list.size() < 3) {
                    list.add(new LiveBattleSectionEntity(false, bannerList, MatchLiveAdapter.ITEM_BANNER_CELL));
                } else {
                    if (isOneMatch) {
                        list.add(3, new LiveBattleSectionEntity(false, bannerList, MatchLiveAdapter.ITEM_BANNER_CELL));
                    } else {
                        list.add(2, new LiveBattleSectionEntity(false, bannerList, MatchLiveAdapter.ITEM_BANNER_CELL));
                    }
                }
            } else {
                if (list.size() < 3) {
                    list.add(new LiveBattleSectionEntity(false, bannerList, MatchLiveAdapter.ITEM_BANNER_CELL));
                } else {
                    list.add(2, new LiveBattleSectionEntity(false, bannerList, MatchLiveAdapter.ITEM_BANNER_CELL));
                }
            }

        }


        return list;
    }


    /**
     * Maps filter values 1 to 4 to their labels. Filter 0 and unknown values give an empty string,
     * which onAllShowMatchType treats as no notice.
     */
    private String getSelectStr() {
        int pos = (int) SPUtils.get("HOME_SELECTTYPE", defaultSelect);
        String str = "";
        switch (pos) {
            case 1:
                str = "一级";
                break;
            case 2:
                str = "竞争";
                break;
            case 3:
                str = "备单";
                break;
            case 4:
                str = "足彩";
                break;
            default:
                break;
        }
        return str;

    }

    /**
     * When a filter other than all is chosen, shows the current filter in the notice bar for 3
     * seconds, then tries the daily dialogs.
     */
    public void onAllShowMatchType() {
        String txt = getSelectStr();
        if (!TextUtils.isEmpty(txt)) {
            mBinding.lyNotifion.getRoot().setVisibility(View.VISIBLE);
            String str = String.format("当前筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事", txt);
            Spanned spanned = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY);
            mBinding.lyNotifion.message.setText(spanned);
            // The no-argument Handler uses the calling thread's looper, so the hide runs on that
            // thread; on a thread with no looper the constructor throws.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.lyNotifion.getRoot().setVisibility(View.GONE);
                }
            }, 3000);
        }
        showKingDialog();
    }


    /**
     * Holds the dialogs by index so later calls can reuse them.
     */
    private List<AllGuessDialog> allGuessDialogList;

    /**
     * Shows the match alert dialogs unless the first-main guide is active. They run when no date
     * is stored or when getDays between now and the stored date is positive. bInit is cleared once
     * the date check passes, even if no alert is configured.
     */
    private void showKingDialog() {
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstmain()) {
            return;
        }
        String lastDate = (String) SPUtils.get("IS_SHOW_KING_DIALOG", "");
        String nowDate = VeDate.getStringDate();
        if (TextUtils.isEmpty(lastDate) || VeDate.getDays(nowDate, lastDate) > 0) {
            bInit = false;
            LoginSignBean.CfgAlertMulitBean alertMulitBean = MatchBannerInfoUtils.getInstance().getAlertMulitBean();
            if (alertMulitBean != null) {
                if (alertMulitBean.getMatch() != null) {
                    LoginSignBean.CfgAlertMulitBean.MatchBean bean = alertMulitBean.getMatch();
                    if (bean.getIs_open() == 1) {
                        List<BannerBean> list = bean.getList();
                        for (int i = 0; i < list.size(); i++) {
                            if (allGuessDialogList == null) {
                                allGuessDialogList = new ArrayList<>();
                            }
                            AllGuessDialog allGuessDialog;
                            if (i >= allGuessDialogList.size()) {
                                allGuessDialog = new AllGuessDialog();
                            } else {
                                allGuessDialog = allGuessDialogList.get(i);
                            }
                            allGuessDialogList.add(allGuessDialog);
                            Bundle bundle = new Bundle();
                            bundle.putString("ALERTDIALG_URL", list.get(i).getCover1());
                            allGuessDialog.setArguments(bundle);
                            String name = "allGuess" + i;
                            // The tag "allGuess" plus the index keeps a second copy of a
                            // still-attached dialog from being shown.
                            if (getChildFragmentManager().findFragmentByTag(name) == null) {
                                allGuessDialog.show(getContext(), Objects.requireNonNull(getChildFragmentManager()), name, list.get(i));
                            }
                        }
                        // The date is saved only when the match alert is open, so a closed alert
                        // is checked again on later calls.
                        SPUtils.put("IS_SHOW_KING_DIALOG", nowDate);
                    }

                }
            }
        }
    }
}
