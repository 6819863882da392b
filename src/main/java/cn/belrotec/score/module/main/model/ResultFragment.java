/*
 * Shows football match results for the last seven days as date tabs, with a pull-to-refresh list,
 * a date picker for adding earlier dates, and a saved filter. initView loads the shared match
 * data, builds the date strings and tab labels in matching order, and then adds the tabs.
 * Selecting a tab or refreshing calls getResultInfo, which fetches that date's results into
 * footballCellInfoList. For a new date, or after a failed request, the IDs passing the saved
 * RESULT_SELECTTYPE filter go to dataMatchList. A "filterresult" message on the MatchMain channel
 * makes updateDataList show only matches whose IDs are in the filter list.
 */
package cn.belrotec.score.module.main.model;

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
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.adapter.MatchHistoryAdapter;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;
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
import org.json.JSONObject;

/**
 * 赛程赛果
 */
public class ResultFragment extends RBaseFragment<ActivityMatchScheduleAndResultBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * One instance is created eagerly, but getInstance returns a new fragment on every call.
     */
    private static ResultFragment instance = new ResultFragment();
    /**
     * Today's date as captured by getDate, with month zero-based as Calendar returns it; these
     * seed the date picker's initial selection.
     */
    private int year, month, day;
    /**
     * Captured once in getDate; its time becomes the picker's maximum date, so dates after that
     * moment cannot be picked.
     */
    private Calendar cal;
    public DataMatchList dataMatchList;
    /**
     * Tab labels; index i here, index i in stringDataList and tab position i must describe the
     * same day, because selection and refresh look up dates by tab position.
     */
    private List<String> stringTabList = new ArrayList<>();
    private List<String> stringDataList = new ArrayList<>();
    private MatchHistoryAdapter matchHistoryAdapter;
    /**
     * Date of the last request handled in onEnd; it starts empty, so the first response for any
     * date rebuilds the filter list.
     */
    private String selectData = "";
    private String type;
    /**
     * Set to false by a failed request so that the next response for the same date rebuilds the
     * filter list; reset to true after a rebuild.
     */
    private boolean bRespond = true;
    /**
     * Matches from the latest response; null until the first successful request, which paresData
     * and updateDataList both check.
     */
    private List<FootballCellInfo> footballCellInfoList;
    private MatchInfo matchInfo = new MatchInfo();

    public static ResultFragment getInstance() {
        return new ResultFragment();
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.activity_match_schedule_and_result;
    }

    @Override
    protected int setFragmentContainerResId() {return 0;}

    @Override
    public void initView(Bundle savedInstanceState) {
        // Shared match data read under the football_allData key; it receives the filter ID list
        // and is read back in updateDataList.
        dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
        initRefresh();
        initAdapter();
        // Fills both date lists before initTab reads stringTabList to create the tabs.
        getDate();
        mBinding.btnTimePick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int theme = Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? R.style.dialog_date : 0;
                DatePickerDialog dp = new DatePickerDialog(getActivity(), theme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker dp, int year, int month, int day) {
                                Log.e("ScheduleActivity:", "Data:" + year + ":" + month + ":" + day);
                                // Picker months are zero-based, so month + 1 is passed; fields are
                                // not zero-padded, so month 0, day 5 gives "year-1-5" for addDate
                                // to parse as yyyy-MM-dd.
                                addDate(String.format("%d-%d-%d", year, month + 1, day));
                            }
                        }, year, month, day);
                dp.getDatePicker().setMaxDate(cal.getTimeInMillis());
                dp.show();
            }
        });
        initTab();
        String selectStr = getSelectStr();
        if (!TextUtils.isEmpty(selectStr)) {
            // Shown only when getSelectStr maps the saved filter type to a label, that is for
            // types 1 to 4.
            ToastUtils.showLongToast(Html.fromHtml(String.format("当前赛果筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事", selectStr)));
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

    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-requests the date of the selected tab, which relies on stringDataList staying
                // aligned with tab positions.
                int position = mBinding.tabs.getSelectedTabPosition();
                getResultInfo(stringDataList.get(position));
            }
        });
    }

    private void initAdapter() {
        matchHistoryAdapter = new MatchHistoryAdapter(R.layout.fragment_live_child_zuqiu_list_normal);
        mBinding.list.setAdapter(matchHistoryAdapter);
        matchHistoryAdapter.setOnItemClickListener(this);
        matchHistoryAdapter.addChildClickViewIds(R.id.v_plan_touch);
        matchHistoryAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.list.setLayoutManager(mLayoutManager);
    }

    //获取日期
    private void getDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        Log.i("wxy", "year" + year);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);
        stringDataList.clear();
        stringTabList.clear();
        // Offsets run from -6 to 0, so index 6 is today and gets the fixed label; the six earlier
        // days are labelled by VeDate.getStrData.
        for (int i = 0; i < 7; i++) {
            stringDataList.add(VeDate.getStringData(i - 6));
            if (i == 6) {
                stringTabList.add("今天");
            } else {
                stringTabList.add(VeDate.getStrData(i - 6));
            }
        }
    }

    private void initTab() {
        mBinding.tabs.addOnTabSelectedListener(this);
        for (int i = 0; i < stringTabList.size(); i++) {
            TabLayout.Tab tab = mBinding.tabs.newTab().setText(stringTabList.get(i));
            // Only the last tab (today) is added as selected; the listener is registered before
            // the loop, so it is already attached when that tab is added.
            mBinding.tabs.addTab(tab, i, i == 6);
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 50 ms after setup and scrolls the strip to the today tab at index 6.
                mBinding.tabs.setScrollPosition(6, 0, true);
            }
        }, 50);

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        String data = stringDataList.get(position);
        getResultInfo(data);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * The request uses the date string as the time parameter; the callbacks compare it with
     * selectData to decide how the response is applied.
     */
    private void getResultInfo(final String data) {
        String time = data;
        DataRepository.getInstance().registerFootballMatchHistory(" ", time, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // A malformed body throws here, before the try; inside the try, a failure partway
                // through keeps the items already parsed.
                JSONArray array = new JSONArray(result);
                List<FootballCellInfo> dataList = new ArrayList<>();
                try {
                    array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        FootballCellInfo footballCellInfo = GsonUtils.fromJson(jsonObject.toString(), FootballCellInfo.class);
                        dataList.add(footballCellInfo);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                footballCellInfoList = dataList;
                // Rebuilds when the date differs from selectData or the last request failed. For
                // example, on first load selectData is empty, so it rebuilds; a refresh of the
                // same date after a success takes the else branch.
                if (!(selectData.equals(data) && bRespond)) {
                    List list = paresData();
                    dataMatchList.updateResultFitlerList(list);
                    bRespond = true;
                } else {
                    // Keeps the rows already shown, in their order, swapping each one for the
                    // fresh bean with the same ID; rows missing from the response are dropped and
                    // new matches are not added.
                    List<FootballCellInfo> shown = new ArrayList<>();
                    for (FootballCellInfo old : matchHistoryAdapter.getData()) {
                        for (FootballCellInfo bean : footballCellInfoList) {
                            if (bean.getId().equals(old.getId())) {
                                shown.add(bean);
                                break;
                            }
                        }
                    }
                    matchHistoryAdapter.setNewData(shown);
                }
            }

            @Override
            public boolean onFault(String message) {
                // Marks the failure so that the next success for this date rebuilds the filter
                // list rather than updating rows in place.
                bRespond = false;
                return true;
            }

            @Override
            public void onEnd() {
                // On a date change, clears the saved league filter and records the date, so later
                // responses for this date update the shown rows in place.
                if (!selectData.equals(data)) {
                    //刷新 清除
                    SPUtils.remove("FIFLER_SELECTDATALEAGUE_RESULT");
                    selectData = data;

                }
                mBinding.refreshLayout.finishRefresh();
            }
        }, getContext()));

    }


    private void updateDataList() {
        List<FootballCellInfo> dataList = footballCellInfoList;
        // Nothing is shown until a response has been parsed.
        if (dataList == null) return;
        List list = dataMatchList.getResultFitlerList();
        List newDataList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            FootballCellInfo bean = dataList.get(i);
            for (int j = 0; j < list.size(); j++) {
                // Each ID in the filter list that matches adds the bean once, so a duplicate ID
                // yields a duplicate row; rows follow response order.
                if (bean.getId().equals(list.get(j))) {
                    newDataList.add(bean);
                }
            }
        }
        // The fetched filter list is emptied after it has been applied.
        list.clear();
        matchHistoryAdapter.setNewData(newDataList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MatchDetailActivity.start(getContext(), getActivity(), matchHistoryAdapter.getItem(position).getId());
    }

    /**
     * 方案详情
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.v_plan_touch) {
            FootballCellInfo bean = matchHistoryAdapter.getItem(position);
            int totalCount = bean.getPlan_total();
            if (totalCount == 0)
                return;
            // Opens the detail screen with the extra argument "3" for the tapped match; rows with
            // a plan total of zero ignore the tap.
            MatchDetailActivity.start(getActivity(), getActivity(), bean.getId(), "3");
        }
    }

    private List paresData() {
        List<String> dataList = new ArrayList<>();
        if (footballCellInfoList == null) {
            return dataList;
        }

        // Type codes: 1 keeps leagues with is_super "1"; 2 keeps lottery bit 1; 4 keeps bit 2; 3
        // keeps bit 4; 0 keeps all. For example, lottery_type 5 passes type 2 and type 3. Matches
        // with no league found are skipped even for type 0, and any other code yields an empty
        // list.
        int type = (int) SPUtils.get("RESULT_SELECTTYPE", 0);
        for (int i = 0; i < footballCellInfoList.size(); i++) {
            FootballCellInfo bean = footballCellInfoList.get(i);
            LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(bean.getLeague_id());
            if (leagueBean != null) {
                if ("1".equals(leagueBean.getIs_super()) && type == 1) {
                    dataList.add(bean.getId());
                } else if (((bean.getLottery_type() & 1) == 1) && (type == 2)) {
                    dataList.add(bean.getId());
                } else if (((bean.getLottery_type() & 2) == 2) && (type == 4)) {
                    dataList.add(bean.getId());
                } else if (((bean.getLottery_type() & 4) == 4) && (type == 3)) {
                    dataList.add(bean.getId());
                } else if (type == 0) {
                    dataList.add(bean.getId());
                }

            }

        }
        return dataList;
    }

    //动态增加导航
    private void addDate(String selectStr) {
        try {
            // The picked date is compared with each listed date to find either an existing tab or
            // the place where a new one goes.
            Date selectdate = VeDate.stringToDate(selectStr, "yyyy-MM-dd");
            int addIndex = stringDataList.size();
            for (int i = 0; i < stringDataList.size(); i++) {
                Date tempdate = VeDate.stringToDate(stringDataList.get(i), "yyyy-MM-dd");
                if (selectdate.getTime() == tempdate.getTime()) {
                    //已经存在
                    mBinding.tabs.getTabAt(i).select();
                    return;
                }

                //插入到第一个更晚的日期之前
                if (selectdate.getTime() < tempdate.getTime()) {
                    // Inserts into both lists at the same index to keep them aligned, then
                    // switches selectStr to the label form for the tab text. For example, picking
                    // a date before all seven inserts at index 0.
                    stringTabList.add(i, VeDate.getStrData(selectdate));
                    stringDataList.add(i, selectStr);
                    selectStr = VeDate.getStrData(selectdate);
                    addIndex = i;
                    break;
                } else {
                    continue;
                }
            }
            TabLayout.Tab tab = mBinding.tabs.newTab().setText(selectStr);
            // The new tab is added selected at addIndex, which matches the list inserts.
            mBinding.tabs.addTab(tab, addIndex, true);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    private void moveTabIndex(final int position) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Scrolls the tab strip to the given position 50 ms after the call.
                mBinding.tabs.setScrollPosition(position, 0, true);
            }
        }, 50);
    }

    private String getSelectStr() {
        String typestr = "";
        // Labels must use the same codes as paresData; code 0 or any unknown code returns an empty
        // string, which suppresses the toast.
        int selectinting = (int) SPUtils.get("RESULT_SELECTTYPE", 0);
        switch (selectinting) {
            case 1:
                typestr = "一级";
                break;
            case 4:
                typestr = "足彩";
                break;
            case 3:
                typestr = "备单";
                break;
            case 2:
                typestr = "竞争";
                break;
        }
        return typestr;
    }

    public List<FootballCellInfo> getFootballCellInfoList() {
        // Null until the first successful response.
        return footballCellInfoList;
    }

    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onRefreshResultList(Object object) {
            // Only the "filterresult" payload triggers re-filtering; every other refresh notice is
            // ignored.
            if ("filterresult".equals(object)) {
                updateDataList();
            }
        }
    }
}
