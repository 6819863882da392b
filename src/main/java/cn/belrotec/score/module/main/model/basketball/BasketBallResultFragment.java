/*
 * Shows finished basketball match results for one day at a time, with a tab row for the last six
 * days plus today and a date picker that adds tabs for earlier days. Selecting a tab or pulling to
 * refresh requests that day's results and parses the JSON into BasketBallCellInfo items cached in
 * footballCellInfoList. For a new day, the ids that pass the stored filter type are handed to the
 * shared DataBasketBallMatchList. The visible rows are built in updateDataList when the MatchInfo
 * observer gets the "filterresult" message. Star taps flip follow state on screen, in the shared
 * data and through a server request.
 */
package cn.belrotec.score.module.main.model.basketball;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.ActivityMatchScheduleAndResultBinding;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallMatchLiveAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.widget.CheckedImageView;
import cn.belrotec.score.widget.TabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class BasketBallResultFragment extends RBaseFragment<ActivityMatchScheduleAndResultBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Set by getDate to the current moment; year, month and day seed the date picker, and cal's
     * time becomes the picker's maximum.
     */
    private Calendar cal;
    private int year;
    private int month;
    private int day;
    /**
     * stringTabList holds tab labels and stringDataList the matching date strings, kept in the
     * same order as the tabs so a tab position indexes both.
     */
    private List<String> stringTabList = new ArrayList<>();
    private List<String> stringDataList = new ArrayList<>();
    private BasketBallMatchLiveAdapter matchHistoryAdapter;
    public DataBasketBallMatchList dataMatchList;
    /**
     * Full, unfiltered results of the last fetched day; null until the first successful response.
     */
    private List<BasketBallCellInfo> footballCellInfoList;
    private String type;
    /**
     * One instance is created eagerly, but getInstance returns a new fragment on every call.
     */
    private static BasketBallResultFragment instance = new BasketBallResultFragment();
    /**
     * Date string of the last request that reached onEnd, used by onSuccess to tell a new day from
     * a refresh of the same day.
     */
    private String selectData = "";
    /**
     * Cleared on a failed request so that the next success rebuilds the filter ids even when the
     * day has not changed.
     */
    private boolean bRespond = true;

    public static BasketBallResultFragment getInstance() {
        return new BasketBallResultFragment();
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.activity_match_schedule_and_result;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Loaded first because the response handlers and star taps write into this shared object.
        dataMatchList = getBaseData(DataId.MatchDataId.basketball_allData, DataBasketBallMatchList.class);
        initRefresh();
        initAdapter();
        // Must run before initTab, which builds tabs from the lists this fills, and before the
        // picker, which reads cal.
        getDate();
        mBinding.btnTimePick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int themeResId = 0;
                // Left at 0 on KITKAT and below, so the dialog uses its default theme there.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    themeResId = R.style.dialog_date;
                }
                DatePickerDialog dpd = new DatePickerDialog(getActivity(), themeResId, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Log.e("ScheduleActivity:", "Data:" + year + ":" + month + ":" + dayOfMonth);
                        // The picker's month is zero-based, so one is added before building the
                        // date string.
                        addDate(String.format("%d-%d-%d", year, month + 1, dayOfMonth));
                    }
                }, year, month, day);
                // Days after the moment captured in getDate cannot be picked.
                dpd.getDatePicker().setMaxDate(cal.getTimeInMillis());
                dpd.show();
            }
        });
        initTab();
        // Only a stored filter type from 1 to 4 gives a non-empty name, so the toast appears only
        // when a filter is active.
        String selectStr = getSelectStr();
        if (!TextUtils.isEmpty(selectStr)) {
            ToastUtils.showLongToast(Html.fromHtml(String.format("当前赛果筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事", selectStr)));
        }
    }

    /**
     * Kept in a field so the same observer instance is both registered and unregistered.
     */
    private MatchInfo matchInfo = new MatchInfo();

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    /**
     * Receives match messages while registered and forwards the two handled kinds to this
     * fragment.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onRefreshResultList(Object obj) {
            // Any other refresh value is ignored by this screen.
            if ("filterresult".equals(obj)) {
                updateDataList();
            }
        }

        @Override
        public void onUpdateFocus(Object obj) {
            onUpdateFocus2(obj);
        }
    }

    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads the date of the selected tab; positions stay aligned with
                // stringDataList.
                int position = mBinding.tabs.getSelectedTabPosition();
                getResultInfo(stringDataList.get(position));
            }
        });
    }

    private void initAdapter() {
        // Starts with no data; every later update replaces the rows through setList.
        matchHistoryAdapter = new BasketBallMatchLiveAdapter(this, null, R.layout.item_match_basketball);
        mBinding.list.setAdapter(matchHistoryAdapter);
        matchHistoryAdapter.setOnItemClickListener(this);
        // Only these child views report taps to onItemChildClick.
        matchHistoryAdapter.addChildClickViewIds(R.id.btn_star, R.id.v_plan_touch);
        matchHistoryAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.list.setLayoutManager(manager);
    }

    private void getDate() {
        stringDataList.clear();
        stringTabList.clear();
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        Log.i("wxy", "year" + year);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DATE);
        // Offsets run from -6 to 0, giving seven days with today last at index 6, which gets a
        // fixed label instead of the short date label.
        int count = 6;
        final int selectPos = 6;
        for (int i = 0; i < count + 1; i++) {
            switch (i) {
                default: {
                    stringDataList.add(VeDate.getStringData(i - count));
                    if (i == selectPos) {
                        stringTabList.add("今天");
                    } else {
                        stringTabList.add(VeDate.getStrData(i - count));
                    }
                }
            }
        }
    }

    private void initTab() {
        mBinding.tabs.addOnTabSelectedListener(this);
        for (int i = 0; i < stringTabList.size(); i++) {
            // The listener is attached before the tabs are added, and tab 6, today, is the one
            // added as selected.
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(stringTabList.get(i)), i, i == 6);
        }
        // The strip scroll is posted with a delay instead of done at once.
        moveTabIndex(6);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int selcPos = tab.getPosition();
        getResultInfo(stringDataList.get(selcPos));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    //获取指定日期的赛果
    private void getResultInfo(final String type) {
        // The date string is passed as the second argument, after a single-space first argument.
        BasketBallDataRepository.getInstance().registerFootballMatchHistory(" ", type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONArray data = new JSONArray(result);
                // A result that is not a JSON array throws from the parse above, outside the try,
                // and leaves the cache unchanged; an element failing here stops the loop but keeps
                // items parsed before it.
                List<BasketBallCellInfo> list = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        BasketBallCellInfo cellInfo = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), BasketBallCellInfo.class);
                        // Every parsed cell gets show-day mode 2 before it is cached.
                        cellInfo.setbShowDay(2);
                        list.add(cellInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                footballCellInfoList = list;
                // On a new day or after a fault, the filtered ids go to the shared list; on a
                // refresh of the same day only rows already on screen are rebuilt with fresh data,
                // so if rows A and C are shown and the response has A, B and C, only the new A and
                // C appear.
                if (!selectData.equals(type) || !bRespond) {
                    List matcharray = paresData();
                    dataMatchList.updateResultFitlerList(matcharray);
                    bRespond = true;
                } else {
                    List<String> shownIds = new ArrayList<>();
                    for (LiveBattleSectionEntity entity : matchHistoryAdapter.getData()) {
                        shownIds.add(((BasketBallCellInfo) entity.getObject()).getId());
                    }
                    List<LiveBattleSectionEntity> matchList = new ArrayList<>();
                    for (BasketBallCellInfo cellInfo : footballCellInfoList) {
                        if (shownIds.contains(cellInfo.getId())) {
                            matchList.add(new LiveBattleSectionEntity(false, cellInfo, BasketBallMatchLiveAdapter.ITEM_BASKETBALLMATCH_CELL));
                        }
                    }
                    matchHistoryAdapter.setList(matchList);
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                bRespond = false;
                return true;
            }

            @Override
            public void onEnd() {
                // Only a date change clears the stored league filter key and records the new date;
                // selectData changes nowhere else.
                if (!selectData.equals(type)) {
                    SPUtils.remove("HOME_BASKET_FIFLER_SELECTDATALEAGUE_RESULT");
                    selectData = type;
                }
                // Stops the pull-to-refresh indicator after each request.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getContext()));
    }

    /**
     * Does nothing before the first fetch. Cells keep response order, and a cell is added once for
     * each equal id in the shared filter list, so a repeated id gives a repeated row.
     */
    private void updateDataList() {
        List<BasketBallCellInfo> cellList = footballCellInfoList;
        if (cellList == null) return;
        List matchId = dataMatchList.getResultFitlerList();
        List<BasketBallCellInfo> list = new ArrayList<>();
        for (int i = 0; i < cellList.size(); i++) {
            BasketBallCellInfo cellInfo = cellList.get(i);
            for (int j = 0; j < matchId.size(); j++) {
                if (cellInfo.getId().equals(matchId.get(j))) {
                    list.add(cellInfo);
                }
            }
        }
        // The shared id list is emptied once the rows have been built from it.
        matchId.clear();
        List<LiveBattleSectionEntity> matchList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            matchList.add(new LiveBattleSectionEntity(false, list.get(i), BasketBallMatchLiveAdapter.ITEM_BASKETBALLMATCH_CELL));
        }
        matchHistoryAdapter.setList(matchList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Every row this screen builds wraps a BasketBallCellInfo, which makes the cast hold.
        BasketBallCellInfo footballCellInfo = (BasketBallCellInfo) matchHistoryAdapter.getItem(position).getObject();
        MatchBasketBallDetailActivity.start(getContext(), getActivity(), footballCellInfo.getId());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BasketBallCellInfo footballCellInfo = (BasketBallCellInfo) matchHistoryAdapter.getItem(position).getObject();
        switch (view.getId()) {
            case R.id.btn_star:
                CheckedImageView btnStar = (CheckedImageView) view;
                // The star is flipped first, and its new state drives both the shared data and the
                // request below.
                btnStar.setChecked(!btnStar.isChecked());
                // Only the id and follow flag are set, as the data handed to changeFocuseTag.
                BasketBallCellInfo info = new BasketBallCellInfo();
                info.setForce(btnStar.isChecked() ? 1 : 0);
                String matchId = footballCellInfo.getId();
                info.setId(matchId);
                dataMatchList.changeFocuseTag(info);
                // Checked sends 1 and unchecked sends 2; the match id must be numeric or parseInt
                // throws.
                setMatchFoucseRequest(Integer.parseInt(matchId), !btnStar.isChecked() ? 2 : 1);
                break;
            case R.id.v_plan_touch: {
                // Taps on the plan area do nothing for matches with no plans; otherwise the detail
                // screen opens with the extra "3" argument.
                if (footballCellInfo.getPlan_total() == 0) {
                    return;
                }
                MatchBasketBallDetailActivity.start(getActivity(), getActivity(), footballCellInfo.getId(), "3");
            }
            break;
        }
    }

    /**
     * Returns the ids of cached matches that pass the stored filter type: 0 keeps all, 1 super
     * leagues, 2 lottery bit 1, 3 league id "5" or lottery bit 4, 4 league id "1" or lottery bit
     * 2.
     */
    private List paresData() {
        List<BasketBallCellInfo> matchList = footballCellInfoList;
        List matcharray = new ArrayList<>();
        if (matchList == null) return matcharray;
        int selectype = (int) SPUtils.get("HOME_BASKET_RESULT_SELECTTYPE", 0);
        for (int i = 0; i < matchList.size(); i++) {
            BasketBallCellInfo score = matchList.get(i);
            LeagueBean leagueItem = MatchinfoUtils.getInstance().getBasketLeague_Type(score.getLeague_id());
            // Matches whose league is not found are skipped even when type 0 keeps everything
            // else.
            if (leagueItem == null) continue;
            // Conditions are tried in order and the first hit adds the id once; with type 4 and
            // lottery_type 6, 6 & 1 is 0 but 6 & 2 is 2, so the id is added.
            if ("1".equals(leagueItem.getIs_super()) && selectype == 1) {
                matcharray.add(score.getId());
            } else if ("5".equals(leagueItem.getId()) && selectype == 3) {
                matcharray.add(score.getId());
            } else if ("1".equals(leagueItem.getId()) && selectype == 4) {
                matcharray.add(score.getId());
            } else if ((score.getLottery_type() & (1)) == (1) && selectype == 2) {
                matcharray.add(score.getId());
            } else if ((score.getLottery_type() & (2)) == (2) && selectype == 4) {
                matcharray.add(score.getId());
            } else if ((score.getLottery_type() & (4)) == (4) && selectype == 3) {
                matcharray.add(score.getId());
            } else if (selectype == 0) {
                matcharray.add(score.getId());
            }
        }
        return matcharray;
    }

    /**
     * Dates in stringDataList run oldest first. An equal date selects its existing tab; the first
     * later date marks where the picked day is inserted into both lists, with the short label used
     * as the tab text.
     */
    private void addDate(String date) {
        try {
            Date curDate = VeDate.stringToDate(date, "yyyy-MM-dd");
            int i = 0;
            for (; i < stringDataList.size(); i++) {
                Date dayDate = VeDate.stringToDate(stringDataList.get(i), "yyyy-MM-dd");
                if (curDate.getTime() == dayDate.getTime()) {
                    // Selecting an existing tab returns early so no duplicate tab is created.
                    mBinding.tabs.getTabAt(i).select();
                    return;
                }
                if (curDate.getTime() < dayDate.getTime()) {
                    String strData = VeDate.getStrData(curDate);
                    stringTabList.add(i, strData);
                    stringDataList.add(i, date);
                    date = strData;
                    break;
                }
            }
            // The new tab is added as selected at the position found above.
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(date), i, true);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void moveTabIndex(final int index) {
        // The Handler is bound to the calling thread's looper, here the main thread from initView,
        // and the scroll runs 50 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.tabs.setScrollPosition(index, 0,
                        true);
            }
        }, 50);
    }

    /**
     * Maps the stored filter type to its display name; 0 or any other value gives an empty string.
     */
    private String getSelectStr() {
        int selectype = (int) SPUtils.get("HOME_BASKET_RESULT_SELECTTYPE", 0);
        switch (selectype) {
            case 1:
                return "一级";
            case 2:
                return "竞争";
            case 3:
                return "CBA";
            case 4:
                return "NBA";
        }
        return "";
    }

    /**
     * Expects a match id string; other message objects are ignored. Flips the follow flag between
     * 1 and 0 on every cached cell with that id, then redraws the whole list.
     */
    private void onUpdateFocus2(Object obj) {
        if (footballCellInfoList == null) return;
        if (obj instanceof String) {
            String focusId = (String) obj;
            for (int i = 0; i < footballCellInfoList.size(); i++) {
                BasketBallCellInfo item = footballCellInfoList.get(i);
                if (focusId.equals(item.getId())) {
                    item.setForce(item.getForce() == 1 ? 0 : 1);
                }
            }
            matchHistoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the cached list itself, which is null before the first successful fetch.
     */
    public List<BasketBallCellInfo> getFootballCellInfoList() {
        return footballCellInfoList;
    }


    //关注、取消关注
    private void setMatchFoucseRequest(int mactchNum, final int force) {
        // The caller chooses force 1 to follow or 2 to unfollow; the response and any failure are
        // not acted on here.
        BasketBallDataRepository.getInstance().registerFootballNotice(mactchNum, force, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, getContext(), false));
    }
}
