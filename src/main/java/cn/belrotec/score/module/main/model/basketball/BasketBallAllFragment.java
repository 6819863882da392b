/*
 * Shows a filtered, sorted list of basketball matches in a pull-to-refresh RecyclerView and keeps
 * it current. getFootballMatchData fetches a JSON array through BasketBallDataRepository and
 * stores the parsed BasketBallCellInfo items in the shared DataBasketBallMatchList. updateDataList
 * later sorts that cached data, filters it by the stored select type and hands it to the adapter.
 * Messages from MessageManagerCenter reach the inner MatchInfo observer, which either rebuilds the
 * whole list or refreshes single rows with adapter payloads. A clock listener triggers a refetch
 * every 300 ticks, and the bRespond flag ensures only one fetch runs at a time.
 */
package cn.belrotec.score.module.main.model.basketball;

import android.content.Intent;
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
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.examples.popwidows.NewPeopleDialog;
import cn.belrotec.score.module.main.adapter.DiffMatchLiveoCallback;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.dialog.AllGuessDialog;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallMatchLiveAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsHomeBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveExplainBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.DialogManageUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.OpenTypeUtils;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's item and child-click listener and as a ClockUtil tick listener, so the
 * same instance handles taps and periodic reloads.
 */
public class BasketBallAllFragment extends RBaseFragment<FragmentMatchLiveBinding> implements OnItemChildClickListener, OnItemClickListener, ClockUtil.OnTickListener {
    public BasketBallMatchLiveAdapter matchLiveAdapter;
    public DataBasketBallMatchList dataMatchList;
    /**
     * True while a fetch is in flight; getFootballMatchData returns early while it is set, and
     * every callback path clears it.
     */
    private boolean bRespond = false;
    private static final String EXTRA_SAVE_FIRST = "SaveFirst";
    private static final String EXTRA_SAVE_INIT = "SaveInit";

    /**
     * One instance is created eagerly, but getInstance returns a new fragment on every call.
     */
    private static BasketBallAllFragment instance = new BasketBallAllFragment();

    public static BasketBallAllFragment getInstance() {
        return new BasketBallAllFragment();
    }

    /**
     * True until the first fetch starts; it is saved and restored across instance-state changes,
     * and onRepeatVisible uses it to choose between fetching and rebuilding from cache.
     */
    private boolean bFirst = true;
    private static final String TAG = "AllFragment";

    /**
     * Both receivers are held in fields, so unRegisterMessageReceiver passes the same instances
     * and can remove them.
     */
    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    List<String> list = new ArrayList<>();
    /**
     * Counts clock ticks since the last timed fetch; onTick resets it at 300.
     */
    private int timeCount = 0;
    /**
     * Default filter type for paresData and getSelectStr when nothing is stored: 1 normally, 0 in
     * the simple app.
     */
    private int defaultSelect = 1;

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("HomeFragment", "initView: ");
        if (BaseApplication.simple_app) {
            defaultSelect = 0;
        }
        // All flags start false, so this leaves every flag true except the stored type's own. For
        // example, stored type 2 gives {true, true, false, true, true}. The stored type is read
        // with default 0 here, not defaultSelect.
        for (int i = 0; i < bShowFirst.length; i++) {
            if ((int) SPUtils.get("HOME_BASKET_SELECTTYPE", 0) != i) {
                bShowFirst[i] = !bShowFirst[i];
            }
        }
        // dataMatchList must be set before any fetch or adapter setup, because the success
        // callback and updateDataList both read it.
        dataMatchList = getBaseData(DataId.MatchDataId.basketball_allData, DataBasketBallMatchList.class);
        if (savedInstanceState != null) {
            restoreFragmentInstance(savedInstanceState);
        } else {
            getFootballMatchData();
        }
        // Runs after the fetch is started, so the first list comes from whatever dataMatchList
        // already holds; fetched data shows up only when a later message triggers updateDataList.
        initAdapter();
    }

    /**
     * Restores both flags and refetches, using the saved bFirst as the loading flag in place of
     * the plain fetch in initView.
     */
    private void restoreFragmentInstance(Bundle savedInstanceState) {
        Log.e("HomeFragment", "restoreFragmentInstance");
        if (savedInstanceState != null) {
            bFirst = savedInstanceState.getBoolean(EXTRA_SAVE_FIRST);
            bInit = savedInstanceState.getBoolean(EXTRA_SAVE_INIT);
            getFootballMatchData(bFirst);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean(EXTRA_SAVE_FIRST, bFirst);
        outState.putBoolean(EXTRA_SAVE_INIT, bInit);
        super.onSaveInstanceState(outState);
    }

    /**
     * The tick listener is tied to the fragment's create/destroy lifetime, not to its view.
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

    /**
     * Stops the refresh spinner, then sorts the filtered match list. Higher getCompareState comes
     * first. When both items are state 3, they are ordered by ascending numeric match time: state
     * 3 beats state 1 because 3-1 is positive, and between two state-3 matches at 1700 and 1600,
     * 1700-1600=100 places 1600 first. paresData then builds the section entities that are set on
     * the adapter.
     */
    public void updateDataList() {
        mBinding.refreshLayout.finishRefresh();
        List list = dataMatchList.getAllMatchListByFilter();
        Collections.sort(list, new Comparator<BasketBallCellInfo>() {
            @Override
            public int compare(BasketBallCellInfo t0, BasketBallCellInfo t1) {
                if (t1.getCompareState() == 3 && t0.getCompareState() == 3) {
                    return Integer.parseInt(t0.getMatch_time()) - Integer.parseInt(t1.getMatch_time());
                }
                return t1.getCompareState() - t0.getCompareState();
            }
        });
        list = paresData(list);
        int type = (int) SPUtils.get("HOME_BASKET_SELECTTYPE", 0);
        matchLiveAdapter.setList(list);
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

    public void getFootballMatchData() {
        getFootballMatchData(bFirst);
    }

    /**
     * Sends one request for the match list. bLoading is passed to OnSuccessAndFaultSub and also
     * stored in bShowFirst for the current type. If a request is already running, the
     * pull-to-refresh spinner is only finished. bFirst is cleared before the request, so later
     * visibility changes rebuild from cache instead of fetching.
     */
    public void getFootballMatchData(boolean bLoading) {
        // Uses the stored sign, defaulting to a single space when none is saved.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        if (bRespond) {
            mBinding.refreshLayout.finishRefresh();
            return;
        }
        bFirst = false;
        bRespond = true;
        BasketBallDataRepository.getInstance().registerFootballMatchData(sign, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<BasketBallCellInfo> dataList = new ArrayList<>();
                List<BasketBallCellInfo> dataFocusList = new ArrayList<>();
                // Each array element becomes one cell. Matches with force 1 are also copied field
                // by field into a separate item for the focus list, so the two lists do not share
                // instances. If a JSONException occurs, the loop stops, but the items parsed so
                // far are still inserted.
                try {
                    JSONArray jsonStats = new JSONArray(result);
                    for (int i = 0; i < jsonStats.length(); i++) {
                        JSONObject cellInfo = jsonStats.getJSONObject(i);
                        BasketBallCellInfo cellInfoItem = GsonUtils.fromJson(cellInfo.toString(), BasketBallCellInfo.class);
                        cellInfoItem.setbShowDay(0);
                        dataList.add(cellInfoItem);
                        if (cellInfoItem.getForce() == 1) {
                            BasketBallCellInfo item = new BasketBallCellInfo();
                            Map<String, Object> map = BeanRefUtil.getFieldValueMap(cellInfoItem);
                            BeanRefUtil.setFieldValue(item, map);
                            item.setForce(1);
                            dataFocusList.add(item);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                int tag = (int) SPUtils.get("HOME_BASKET_SELECTTYPE", 0);
                bShowFirst[tag] = bLoading;
                dataMatchList.onInsterFoorballInfo(dataList);
                dataMatchList.updateFocuseList(dataFocusList);
                bRespond = false;
            }

            @Override
            public boolean onFault(String msg) {
                bRespond = false;
                return true;
            }

            @Override
            public void onEnd() {
                bRespond = false;
                // onEnd may arrive after the view binding is gone, so the spinner is finished only
                // when the binding and layout still exist.
                if (mBinding != null && mBinding.refreshLayout != null)
                    mBinding.refreshLayout.finishRefresh();
            }
        }, requireActivity(), bLoading));
    }

    /**
     * Wires pull-to-refresh to a loading fetch, builds the adapter with a banner click handler,
     * registers the four clickable child views and fills the list from cached data. mBinding and
     * dataMatchList must already be set.
     */
    private void initAdapter() {
        //点击刷新
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e("refreshLayout", "onRefresh: ");
                getFootballMatchData(true);
            }
        });

        //init数据
        matchLiveAdapter = new BasketBallMatchLiveAdapter(getViewLifecycleOwner(), new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                List<BannerBean> dataBean = MatchBannerInfoUtils.getInstance().getBanerInfo();
                try {
                    OpenTypeUtils.openType(dataBean.get(position), requireActivity());
                } catch (IndexOutOfBoundsException e) {
                }
            }
        }, R.layout.item_match_basketball);
        mBinding.rvMatchLive.setAdapter(matchLiveAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mBinding.rvMatchLive.setLayoutManager(layoutManager);

        matchLiveAdapter.setOnItemClickListener(this);
        matchLiveAdapter.setOnItemChildClickListener(this);
        matchLiveAdapter.setEmptyView(R.layout.custom_empty_view);

        matchLiveAdapter.addChildClickViewIds(R.id.btn_star, R.id.ic_right, R.id.v_touch, R.id.v_plan_touch);

        matchLiveAdapter.setDiffCallback(new DiffMatchLiveoCallback());

        updateDataList();
    }

    /**
     * Match and schedule cells open the detail screen with FLAG_ACTIVITY_CLEAR_TOP. A banner cell
     * opens the first banner in its list, and an empty list is ignored.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        LiveBattleSectionEntity mItem = matchLiveAdapter.getItem(position);
        if (mItem.getItemType() == BasketBallMatchLiveAdapter.ITEM_BASKETBALLMATCH_CELL || mItem.getItemType() == BasketBallMatchLiveAdapter.ITEM_BASKETBALLSCHEDULE_CELL) {
            BasketBallCellInfo cellInfo = (BasketBallCellInfo) mItem.getObject();
            MatchBasketBallDetailActivity.start(getActivity(), getActivity(), cellInfo.getId(), Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (mItem.getItemType() == BasketBallMatchLiveAdapter.ITEM_BANNER_CELL) {
            try {
                OpenTypeUtils.openType((BannerBean) ((List) mItem.getObject()).get(0), requireActivity());
            } catch (IndexOutOfBoundsException e) {

            }
        }
    }

    /**
     * The star and touch area toggle focus: force 1 sends type 2, anything else sends type 1. The
     * right arrow opens the detail screen without flags. The plan area opens it with "3", but only
     * when the match has a non-zero plan total.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.btn_star:
            case R.id.v_touch:
                LiveBattleSectionEntity data = (LiveBattleSectionEntity) adapter.getItem(position);
                BasketBallCellInfo cellInfo = (BasketBallCellInfo) data.getObject();
                boolean isFocused = cellInfo.getForce() == 1;
                // The cell id is parsed as an int here; a non-numeric id throws
                // NumberFormatException.
                setMatchFocusedRequest(Integer.parseInt(cellInfo.getId()), isFocused ? 2 : 1);
                break;
            case R.id.ic_right:
                LiveBattleSectionEntity mItem = matchLiveAdapter.getItem(position);
                BasketBallCellInfo cellInfo1 = (BasketBallCellInfo) mItem.getObject();
                MatchBasketBallDetailActivity.start(getActivity(), getActivity(), cellInfo1.getId());
                break;
            case R.id.v_plan_touch:
                LiveBattleSectionEntity mItem1 = matchLiveAdapter.getItem(position);
                BasketBallCellInfo cellInfo2 = (BasketBallCellInfo) mItem1.getObject();
                if (cellInfo2.getPlan_total() == 0) return;
                MatchBasketBallDetailActivity.start(getActivity(), getActivity(), cellInfo2.getId(), "3");
                break;
            default:
                break;
        }
    }

    /**
     * Requests a focus change for one match id. On success it passes a minimal cell holding only
     * the id and the new force value (type 1 gives force 1, any other type gives 0) to
     * changeFocuseTag. The request is built with false as its last argument, and onFault returns
     * false.
     */
    private void setMatchFocusedRequest(int id, int type) {
        BasketBallDataRepository.getInstance().registerFootballNotice(id, type, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) throws JSONException {
                //无报错，更新数据
                dataMatchList.getMatchIdInfo(id + "");
                boolean isFocused = type == 1;
                BasketBallCellInfo item = new BasketBallCellInfo();
                item.setForce(isFocused ? 1 : 0);
                item.setId(id + "");
                dataMatchList.changeFocuseTag(item);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }
        }, getContainerActivity(), false));
    }

    /**
     * data must be a String match id. Unlike the other row updaters, this one keeps scanning after
     * a hit, so every row with that id gets both the attach and schedule payloads. Positions are
     * offset by getHeaderLayoutCount because adapter positions include header views.
     */
    private void onUpdateFocus(Object data) {
        if (matchLiveAdapter == null)
            return;
        if (data instanceof String) {
            String focusId = (String) data;
            for (int i = 0; i < matchLiveAdapter.getData().size(); i++) {
                LiveBattleSectionEntity item = matchLiveAdapter.getData().get(i);
                if (!item.isHeader() && item.getItemType() != BasketBallMatchLiveAdapter.ITEM_BANNER_CELL) {
                    BasketBallCellInfo cellInfoItem = (BasketBallCellInfo) item.getObject();
                    if (focusId.equals(cellInfoItem.getId())) {
                        matchLiveAdapter.notifyItemChanged(matchLiveAdapter.getHeaderLayoutCount() + i, BasketBallMatchLiveAdapter.ITEM_ATTACH_PAYLOAD);
                        matchLiveAdapter.notifyItemChanged(matchLiveAdapter.getHeaderLayoutCount() + i, BasketBallMatchLiveAdapter.ITEM_SCHEDULE_PAYLOAD);
                    }
                }
            }
        }
    }

    /**
     * Finds the first non-header, non-banner row whose id matches the live-score bean and
     * refreshes only its match-info and schedule parts through payloads, then stops.
     */
    private void onUpdateLiveScore(Object data) {
        if (matchLiveAdapter == null)
            return;
        for (int i = 0; i < matchLiveAdapter.getData().size(); i++) {
            LiveBattleSectionEntity item = matchLiveAdapter.getData().get(i);
            if (!item.isHeader() && item.getItemType() != BasketBallMatchLiveAdapter.ITEM_BANNER_CELL) {
                BasketBallCellInfo cellInfo = (BasketBallCellInfo) item.getObject();
                // data is cast on each candidate row; it must be a BasketLiveScoreBean or the cast
                // throws.
                BasketLiveScoreBean liveScoreBean = (BasketLiveScoreBean) data;
                if (liveScoreBean.getId().equals(cellInfo.getId())) {
                    matchLiveAdapter.notifyItemChanged(matchLiveAdapter.getHeaderLayoutCount() + i, BasketBallMatchLiveAdapter.ITEM_MATCHINFO_PAYLOAD);
                    matchLiveAdapter.notifyItemChanged(i + matchLiveAdapter.getHeaderLayoutCount(), BasketBallMatchLiveAdapter.ITEM_SCHEDULE_PAYLOAD);
                    return;
                }
            }
        }
    }

    /**
     * A full-update flag sends a RefreshList message on the BasketBallMatchMain channel, which
     * this fragment's own matchInfo receiver is registered on. Otherwise only the first row whose
     * id equals the schedule id is rebound, with no payload.
     */
    private void onFlushStateInfo(Object data) {
        if (matchLiveAdapter == null)
            return;
        FlushMatchBean info = (FlushMatchBean) data;
        if (info.isbAllUpdate()) {
            StoneMessage stoneMessage = new StoneMessage();
            stoneMessage.messageId = MesssageId.MatchMessageId.RefreshList;
            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, stoneMessage);
        } else {
            for (int i = 0; i < matchLiveAdapter.getData().size(); i++) {
                LiveBattleSectionEntity item = matchLiveAdapter.getData().get(i);
                if (!item.isHeader() && item.getItemType() != BasketBallMatchLiveAdapter.ITEM_BANNER_CELL) {
                    BasketBallCellInfo cellInfoItem = (BasketBallCellInfo) item.getObject();
                    if (("" + info.getSchedule_id()).equals(cellInfoItem.getId())) {
                        matchLiveAdapter.notifyItemChanged(i + matchLiveAdapter.getHeaderLayoutCount());
                        return;
                    }
                }
            }
        }
    }

    /**
     * Null data is ignored. The numeric odds id is turned into a string before it is compared with
     * the cell id, and the first matching row gets the home-odds payload.
     */
    private void onFlushMainOddsInfo(Object data) {
        if (matchLiveAdapter == null || data == null)
            return;
        FlushOddsHomeBean infoDate = (FlushOddsHomeBean) data;
        for (int i = 0; i < matchLiveAdapter.getData().size(); i++) {
            LiveBattleSectionEntity item = matchLiveAdapter.getData().get(i);
            if (!item.isHeader() && item.getItemType() != BasketBallMatchLiveAdapter.ITEM_BANNER_CELL) {
                BasketBallCellInfo cellInfo = (BasketBallCellInfo) item.getObject();
                if (("" + infoDate.getId()).equals(cellInfo.getId())) {
                    matchLiveAdapter.notifyItemChanged(i + matchLiveAdapter.getHeaderLayoutCount(), BasketBallMatchLiveAdapter.ITEM_HOMEODDS_PAYLOAD);
                    return;
                }
            }
        }
    }

    /**
     * Before the first fetch, a fetch is started. After that, the adapter is cleared and rebuilt
     * from cached data, so a changed filter type takes effect. The dialog check runs only while
     * bInit is still true.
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
     * A first-main guide flag forces a loading fetch. bFirst is cleared afterwards, because
     * getFootballMatchData leaves it unchanged when it returns early.
     */
    public void onUpdateDataInfo() {
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstmain()) {
            bFirst = true;
        }
        getFootballMatchData(bFirst);
        bFirst = false;
    }

    /**
     * Once the counter reaches 300, a fetch runs unless the app is in the background. In that case
     * the counter is not reset, so the fetch fires on the first tick after the app returns to the
     * foreground.
     */
    @Override
    public void onTick() {
        timeCount += 1;
        if (timeCount >= 300) {
            if (BaseApplication.getApp().isAppInBackground()) {
                return;
            }
            timeCount = 0;
            getFootballMatchData(bFirst);
        }
    }


    /**
     * Turns sorted cells into section entities for the stored filter type. Type 0 keeps all cells;
     * type 1 keeps super leagues; type 2 keeps lottery bit 1; type 3 keeps league id "5" or bit 4;
     * type 4 keeps league id "1" or bit 2. The first matching branch adds the cell once, so none
     * is duplicated: with type 3, league "5" and lottery type 6, the cell is added once by the
     * league-id branch.
     */
    private List paresData(List list) {
        int type = (int) SPUtils.get("HOME_BASKET_SELECTTYPE", defaultSelect);
        List list_type = new ArrayList();

        if (list == null) {
            return list;
        }

        int key = 0;
        for (int i = 0; i < list.size(); i++) {
            BasketBallCellInfo info = (BasketBallCellInfo) list.get(i);


            key = 0;
            try {
                // States above 0 or equal to -1 become match cells, while 0 and other negatives
                // become schedule cells. A non-numeric state gives key 0.
                int match_state = Integer.parseInt(info.getMatch_state());
                if (match_state > 0 || match_state == -1) {
                    key = BasketBallMatchLiveAdapter.ITEM_BASKETBALLMATCH_CELL;
                } else {
                    key = BasketBallMatchLiveAdapter.ITEM_BASKETBALLSCHEDULE_CELL;
                }
            } catch (Exception e) {
                key = 0;
            }

            LeagueBean leagueBean = MatchinfoUtils.getInstance().getBasketLeague_Type(info.getLeague_id());
            // Cells whose league id is unknown to MatchinfoUtils are dropped under every filter
            // type.
            if (leagueBean == null)
                continue;
            if ("1".equals(leagueBean.getIs_super()) && type == 1) {
                list_type.add(new LiveBattleSectionEntity(false, info, key));
            } else if ("5".equals(leagueBean.getId()) && type == 3) {
                list_type.add(new LiveBattleSectionEntity(false, info, key));
            } else if ("1".equals(leagueBean.getId()) && type == 4) {
                list_type.add(new LiveBattleSectionEntity(false, info, key));
            } else if ((info.getLottery_type() & 1) == 1 && type == 2) {
                list_type.add(new LiveBattleSectionEntity(false, info, key));
            } else if ((info.getLottery_type() & 2) == 2 && type == 4) {
                list_type.add(new LiveBattleSectionEntity(false, info, key));
            } else if ((info.getLottery_type() & 4) == 4 && type == 3) {
                list_type.add(new LiveBattleSectionEntity(false, info, key));
            } else if (type == 0) {
                list_type.add(new LiveBattleSectionEntity(false, info, key));
            }

        }

        // Inserts one empty header just before the first cell whose state is "-1". The break is
        // required: after the insert, that cell moves to i+1, and continuing the loop would find
        // it again and keep inserting headers.
        for (int i = 0; i < list_type.size(); i++) {
            LiveBattleSectionEntity item = (LiveBattleSectionEntity) list_type.get(i);
            BasketBallCellInfo cellInfoItem = (BasketBallCellInfo) item.getObject();
            if ("-1".equals(cellInfoItem.getMatch_state())) {
                list_type.add(i, new LiveBattleSectionEntity(true, ""));
                break;
            }
        }
        return list_type;
    }

    /**
     * Maps the stored filter type to the label shown in the notice; type 0 or any value outside
     * 1-4 gives an empty string.
     */
    private String getSelectStr() {
        int type = (int) SPUtils.get("HOME_BASKET_SELECTTYPE", defaultSelect);
        String dataStr = "";
        switch (type) {
            case 0:
                dataStr = "";
                break;
            case 1:
                dataStr = "一级";
                break;
            case 2:
                dataStr = "竞争";
                break;
            case 3:
                dataStr = "CBA";
                break;
            case 4:
                dataStr = "NBA";
                break;

        }
        return dataStr;
    }

    /**
     * A non-empty label shows the notice bar with the label in red inside the HTML message, and a
     * Handler hides the bar again after 3000 ms. The dialog check runs whether or not a notice was
     * shown.
     */
    public void onAllShowMatchType() {
        String dataStr = getSelectStr();
        if (!TextUtils.isEmpty(dataStr)) {
            mBinding.lyNotifion.getRoot().setVisibility(View.VISIBLE);
            Spanned spannedString = HtmlCompat.fromHtml(String.format("当前筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事", dataStr), HtmlCompat.FROM_HTML_MODE_LEGACY);
            mBinding.lyNotifion.message.setText(spannedString);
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
     * True until showKingDialog gets past its guide and date checks; onRepeatVisible keeps
     * retrying the dialog while it is set.
     */
    private boolean bInit = true;
    //王者弹出框
    private List<AllGuessDialog> allGuessDialogList;

    /**
     * Skipped during the first-main guide, and skipped when a stored date exists and
     * VeDate.getDays from it to now is not positive. After those checks, bInit is cleared even if
     * the config is missing or closed.
     */
    private void showKingDialog() {
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstmain())
            return;
        String date_sing = (String) SPUtils.get("IS_SHOW_KING_DIALOG", "");
        String date_curr = VeDate.getStringDate();
        if (!TextUtils.isEmpty(date_sing)) {
            if (VeDate.getDays(date_curr, date_sing) <= 0)
                return;
        }
        bInit = false;
        LoginSignBean.CfgAlertMulitBean alertMulitBean = MatchBannerInfoUtils.getInstance().getAlertMulitBean();
        if (alertMulitBean != null) {
            LoginSignBean.CfgAlertMulitBean.MatchBean matchBean = alertMulitBean.getMatch();
            // One dialog is shown per configured banner, each carrying the banner's cover1 as the
            // ALERTDIALG_URL argument under the tag "allGuess" plus its index. A dialog is not
            // shown again while a fragment with that tag is still attached. The date is stored
            // only when the config is open.
            if (matchBean != null && matchBean.getIs_open() == 1) {
                List<BannerBean> list = matchBean.getList();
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
                    String tag = "allGuess" + i;
                    if (getChildFragmentManager().findFragmentByTag(tag) == null) {
                        allGuessDialog.show(getContext(), getChildFragmentManager(), tag, list.get(i));
                    }
                }
                SPUtils.put("IS_SHOW_KING_DIALOG", date_curr);
            }
        }
    }

    /**
     * Wraps each banner in a NewPeopleDialog and hands it to DialogManageUtils with the value 1
     * and the shared tag "newPeopleDialog".
     */
    private void showVipRenewalDialog(List<BannerBean> list) {
        for (int i = 0; i < list.size(); i++) {
            BannerBean dataBean = list.get(i);
            NewPeopleDialog newPeopleDialog = new NewPeopleDialog(false, dataBean);
            //弹窗管理
            DialogManageUtils.getInstance().addDialog(newPeopleDialog, 1, getChildFragmentManager(), "newPeopleDialog");
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();
    }

    /**
     * The numeric explain id is turned into a string for comparison, and the first matching row
     * gets the explain payload.
     */
    private void onUpdateLiveExplain(Object data) {
        if (matchLiveAdapter == null)
            return;
        BasketLiveExplainBean explainBean = (BasketLiveExplainBean) data;
        for (int i = 0; i < matchLiveAdapter.getData().size(); i++) {
            LiveBattleSectionEntity item = matchLiveAdapter.getData().get(i);
            if (!item.isHeader() && item.getItemType() != BasketBallMatchLiveAdapter.ITEM_BANNER_CELL) {
                BasketBallCellInfo cellInfo = (BasketBallCellInfo) item.getObject();
                if (("" + explainBean.getId()).equals(cellInfo.getId())) {
                    matchLiveAdapter.notifyItemChanged(i + matchLiveAdapter.getHeaderLayoutCount(), BasketBallMatchLiveAdapter.ITEM_EXPLAIN_PAYLOAD);
                    return;
                }
            }
        }
    }

    /**
     * One flag per filter type 0-4, indexed by the stored select type; initView and each
     * successful fetch update it.
     */
    private boolean[] bShowFirst = new boolean[]{false, false, false, false, false};

    private MatchInfo matchInfo = new MatchInfo();

    /**
     * Routes MatchInfoObserver callbacks to the fragment. The list-refresh and cell-view callbacks
     * both rebuild the whole list, while score, focus, state, odds and explain callbacks update
     * single rows.
     */
    private class MatchInfo extends MatchInfoObserver {

        @Override
        public void onRefreshList() {
            updateDataList();
        }

        @Override
        public void onUpdateFocus(Object data) {
            BasketBallAllFragment.this.onUpdateFocus(data);
        }

        @Override
        public void onUpdateCellView(Object data) {
            updateDataList();
        }

        @Override
        public void onUpdateLiveScore(Object data) {
            BasketBallAllFragment.this.onUpdateLiveScore(data);
        }


        @Override
        public void onFlushStateInfo(Object data) {
            BasketBallAllFragment.this.onFlushStateInfo(data);
        }

        @Override
        public void onFlushMainOddsInfo(Object data) {
            BasketBallAllFragment.this.onFlushMainOddsInfo(data);
        }


        @Override
        public void onAllShowMatchType() {
            BasketBallAllFragment.this.onAllShowMatchType();
        }

        @Override
        public void onUpdateLiveExplain(Object data) {
            BasketBallAllFragment.this.onUpdateLiveExplain(data);
        }

    }

    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * Listens on the MatchMain channel and refetches the match list when user data is updated.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateDataInfo() {
            BasketBallAllFragment.this.onUpdateDataInfo();
        }

    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_match_live;
    }

    /**
     * Returns 0 as the container resource id.
     */
    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


}
