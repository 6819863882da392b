/*
 * Shows a week of football matches by date tab, loading each selected day from DataRepository and
 * narrowing the rows by a saved selection type. Selecting a tab or pulling to refresh calls
 * getScheduleInfo, which parses the JSON into FootballFeatureBean rows plus FootballCellInfo
 * copies. On a new date, or after a failed load, it hands the filtered ids to dataMatchList, and
 * when the filterschedule message arrives, updateDataList rebuilds the adapter from them.
 * stringTabList and stringDataList are parallel: tab position i shows label i and loads date i,
 * and addDate inserts into both at the same index. selectData and bRespond carry state between
 * loads and decide whether to refilter or to refresh the rows already shown.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.ActivityMatchScheduleAndResultBinding;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.adapter.MatchFeatureAdapter;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballFeatureBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.BeanRefUtil;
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
import org.json.JSONObject;

/**
 * The fragment itself is the tab, child-click and row-click listener for its own views.
 */
public class ScheduleFragment extends RBaseFragment<ActivityMatchScheduleAndResultBinding> implements
        TabLayout.BaseOnTabSelectedListener, OnItemChildClickListener, OnItemClickListener {

    /**
     * One instance is created eagerly, but getInstance returns a new fragment on every call.
     */
    private static ScheduleFragment instance = new ScheduleFragment();

    public static ScheduleFragment getInstance() {
        return new ScheduleFragment();
    }

    private String[] strArray = {"12-11\n周三", "12-12\n周四", "12-13\n周五", "12-14\n周六", "12-15\n周日", "12-16\n周一", "12-17\n周二"};

    /**
     * Results of the last successful load: the beans feed the adapter and onUpdateFocus, and the
     * cells feed paresData and getFootballCellInfoList; both are null until then.
     */
    private List<FootballFeatureBean> footballFeatureBeanList;
    private ArrayList<FootballCellInfo> footballCellInfoList;
    private List<String> stringTabList = new ArrayList<>();
    private List<String> stringDataList = new ArrayList<>();
    /**
     * Today's year, zero-based month and day from getDate; they preset the date picker, and cal's
     * time sets its minimum date.
     */
    private int year;
    private int month;
    private int day;
    private Calendar cal;
    /**
     * Date of the last finished load, set in onEnd; it starts empty, so the first success always
     * takes the filtering branch.
     */
    private String selectData = "";
    /**
     * False after a failed load, which forces the next success to refilter even for the same date.
     */
    private boolean bRespond = true;
    private MatchFeatureAdapter matchFeatureAdapter;

    // datas引用
    public DataMatchList dataMatchList;

    @Override

    public void initView(Bundle savedInstanceState) {
        // Fetched first because the load and click callbacks all read dataMatchList.
        dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);

        // The adapter must exist before initTab, since selecting the first tab can start a load
        // that writes to it; getDate must also run before initTab, which reads stringTabList.
        initAdapter();
        initRefresh();

        getDate();
        mBinding.btnTimePick.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int themeResId = 0;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {// 如果 API level 大于19的话，才使用DatePickerDialog的主题。
                    themeResId = R.style.dialog_date;
                }
                DatePickerDialog dlg = new DatePickerDialog(getContext(),
                        themeResId, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Log.e("ScheduleActivity:", "Data:" + year + ":" + month + ":" + dayOfMonth);
                        // DatePicker months are zero-based, hence month + 1; the string is not
                        // zero-padded, so month index 2 and day 5 give year-3-5.
                        addDate(String.format("%d-%d-%d", year, month + 1, dayOfMonth));
                    }
                }, year, month, day);

                // cal holds the moment getDate ran, so days before that cannot be picked.
                dlg.getDatePicker().setMinDate(cal.getTimeInMillis());

                dlg.show();
            }
        });

        initTab();
        // Empty for selection type 0 or any unlisted type, so no toast appears when nothing is
        // filtered.
        String s = getSelectStr();
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.showLongToast(Html.fromHtml(String.format("当前赛程筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事", s)));
        }
    }

    @Override
    protected void registerMessageReceiver() {
        // 注册页面所观察的MESSAGE
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    /**
     * Created at construction, so it is non-null when register and unRegisterMessageReceiver use
     * it; both must pass this same object.
     */
    private MatchInfo matchInfo = new MatchInfo();

    private class MatchInfo extends MatchInfoObserver {

        @Override
        public void onRefreshResultList(Object msg) {

            // Only the filterschedule message rebuilds the list; any other payload is ignored.
            if("filterschedule".equals(msg)){
                updateDataList();
            }

        }

        @Override
        public void onUpdateFocus(Object msg) {
            ScheduleFragment.this.onUpdateFocus(msg);
        }


    }

    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Tab position indexes stringDataList directly, which relies on addDate keeping
                // both lists aligned with the tabs.
                int pos = mBinding.tabs.getSelectedTabPosition();
                getScheduleInfo(stringDataList.get(pos));
            }
        });
    }

    //adapter
    private void initAdapter() {

        matchFeatureAdapter = new MatchFeatureAdapter(R.layout.fragment_live_child_zuqiu_list_normal);
        mBinding.list.setAdapter(matchFeatureAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mBinding.list.setLayoutManager(linearLayoutManager);

        // Clicks on these two child views go to onItemChildClick; taps elsewhere on a row go to
        // onItemClick.
        matchFeatureAdapter.addChildClickViewIds(R.id.btn_star, R.id.v_plan_touch);
        matchFeatureAdapter.setOnItemChildClickListener(this);
        matchFeatureAdapter.setOnItemClickListener(this);
        matchFeatureAdapter.setEmptyView(R.layout.custom_empty_view);

    }

    private void getDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        Log.i("wxy", "year" + year);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);
        // Cleared first so a repeat call does not append a second week.
        stringDataList.clear();
        stringTabList.clear();
        // Index 0 is labelled 今天; the other six use VeDate labels for offset i, while
        // stringDataList keeps the matching date strings sent with requests.
        for (int i = 0; i < 7 ; i++)
        {
            stringDataList.add(VeDate.getStringData(i));
            if(i ==0)
                stringTabList.add("今天");
            else
                stringTabList.add(VeDate.getStrData(i));
        }
    }

    private void initTab() {

        // Registered before the tabs are added, so adding tab 0 as selected can trigger the first
        // load.
        mBinding.tabs.addOnTabSelectedListener(this);

        for (int i = 0; i < stringTabList.size(); i++) {
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(stringTabList.get(i)), i, i == 0);
        }

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int pos = tab.getPosition();
        getScheduleInfo(this.stringDataList.get(pos));
    }

    /**
     * Loads one day's matches; date must parse as yyyy-MM-dd for the week check, and the callbacks
     * decide whether to refilter or just refresh the rows on screen.
     */
    private void getScheduleInfo(String date) {

        DataRepository.getInstance().registerFootballMatchFeature(" ", date, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            /**
             * 成功，返回数据
             *
             * @param result
             */
            @Override
            public void onSuccess(String result) throws JSONException {

                if (footballCellInfoList == null) {
                    footballCellInfoList = new ArrayList<>();
                }
                footballCellInfoList.clear();

                if (footballFeatureBeanList == null) {
                    footballFeatureBeanList = new ArrayList<>();
                }
                footballFeatureBeanList.clear();

                // frag becomes each bean's showatten flag: true unless VeDate.getDays between this
                // date and today is 7 or more; a parse failure leaves it true.
                boolean frag = true;
                try {
                    Date date1 = VeDate.stringToDate(date, "yyyy-MM-dd");
                    long d = VeDate.getDays(VeDate.dateToString(date1), VeDate.getStringDate());
                    if (d >= 7)
                        frag = false;
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                List<FootballFeatureBean> tFeatureBeanList = new ArrayList<>();

                try {
                    // Each array element becomes a FootballFeatureBean via Gson and a
                    // FootballCellInfo filled from the bean's field map; if parsing throws midway,
                    // the elements read so far are kept.
                    JSONArray jsArray = new JSONArray(result);
                    for (int i = 0; i < jsArray.length(); i++) {
                        JSONObject jsObj = jsArray.getJSONObject(i);
                        FootballFeatureBean featureBean = GsonUtils.fromJson(jsObj.toString(), FootballFeatureBean.class);

                        tFeatureBeanList.add(featureBean);

                        FootballCellInfo footballCellInfo = new FootballCellInfo();
                        BeanRefUtil.setFieldValue(footballCellInfo, BeanRefUtil.getFieldValueMap(featureBean));
                        footballCellInfoList.add(footballCellInfo);
                        featureBean.setShowatten(frag);
                    }

                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                // Replaces the list reference, so an adapter still holding the previous list keeps
                // showing the old beans.
                footballFeatureBeanList = tFeatureBeanList;

                // A new date, or a success after a failure, recomputes the filter ids from the
                // saved selection type and stores them in dataMatchList; the adapter is not
                // updated in this branch.
                if (!selectData.equals(date) || !bRespond) {
                    List idList = paresData();
                    dataMatchList.updateScheduleFitlerList(idList);
                    bRespond = true;
                } else {
                    // Same date as the last load: keep only the rows already shown, in their
                    // order, but swap in the fresh bean objects. Shown ids [A, B] with a response
                    // of [B, C] give [B]; C is not added.
                    List<FootballFeatureBean> shown = new ArrayList<>();
                    for (FootballFeatureBean old : matchFeatureAdapter.getData()) {
                        for (FootballFeatureBean bean : footballFeatureBeanList) {
                            if (bean.getId().equals(old.getId())) {
                                shown.add(bean);
                                break;
                            }
                        }
                    }
                    matchFeatureAdapter.setNewInstance(shown);
                }
            }

            // 失败，返回错误信息
            @Override
            public boolean onFault(String errorMsg) {
                // Makes the next successful load take the refiltering branch.
                bRespond = false;
                return true;
            }

            @Override
            public void onEnd() {
                // Updating selectData here rather than in onSuccess lets onSuccess compare the new
                // date with the previous load's; a date change also drops the saved schedule
                // league filter.
                if (!selectData.equals(date)) {
                    SPUtils.remove("FIFLER_SELECTDATALEAGUE_SCHEDULE");
                    selectData = date;
                }
                // Stops the pull-to-refresh indicator started through initRefresh.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getContext()));


    }


    /**
     * 按筛选后的比赛id刷新列表
     */
    private void updateDataList() {

        // Nothing to filter before the first successful load.
        List<FootballFeatureBean> tFeatureBeanList = footballFeatureBeanList;
        if (tFeatureBeanList == null) return;
        List idList = dataMatchList.getScheduleFitlerList();

        List<FootballFeatureBean> beanList = new ArrayList<>();
        // Keeps response order; a bean is added once per matching entry, so a repeated id in the
        // filter list repeats the row.
        for (int i = 0; i < tFeatureBeanList.size(); i++) {
            FootballFeatureBean featureBean = tFeatureBeanList.get(i);

            for (int j = 0; j < idList.size(); j++) {
                if (featureBean.getId().equals(idList.get(j))) {
                    beanList.add(featureBean);
                }
            }
        }

        idList.clear();
        matchFeatureAdapter.setNewInstance(beanList);


    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

        // The star flips its own checked state, so isChecked holds the state before the tap.
        if (view.getId() == R.id.btn_star) {
            CheckedImageView img = (CheckedImageView) view;
            boolean isChecked = img.isChecked();
            img.setChecked(!isChecked);

            FootballCellInfo footballCellInfo = new FootballCellInfo();
            // force records the new state: 1 when now checked, 0 when not.
            footballCellInfo.setForce(img.isChecked() ? 1 : 0);
            String mId = matchFeatureAdapter.getItem(position).getId();
            footballCellInfo.setId(mId);
            dataMatchList.changeFocuseTag(footballCellInfo);

            // Status 1 is sent when the star becomes checked and 2 when it is cleared; the id must
            // be numeric, or parseInt throws NumberFormatException.
            setMatchFoucseRequest(Integer.parseInt(mId), isChecked ? 2 : 1);

        }
        if(view.getId() == R.id.v_plan_touch)
        {
            FootballFeatureBean footballFeatureBean = matchFeatureAdapter.getItem(position);
            // Rows with no plans ignore taps on this area.
            if(footballFeatureBean.getPlan_total() == 0) return;
            MatchDetailActivity.start(getActivity(), getActivity(), footballFeatureBean.getId(), "3");
        }
    }


    /**
     * Sends the follow change without acting on the reply; the success and end handlers do
     * nothing, and the star was already toggled locally.
     */
    private void setMatchFoucseRequest(int mId, int status) {
        DataRepository.getInstance().registerFootballNotice(mId, status, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            /**
             * 成功，返回数据
             *
             * @param result
             */
            @Override
            public void onSuccess(String result) throws JSONException {

            }

            // 失败，返回错误信息
            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, getContext(), false));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        FootballFeatureBean footballCellInfo = matchFeatureAdapter.getItem(position);
        MatchDetailActivity.start(getContext(), getActivity(), footballCellInfo.getId());
    }

    /**
     * Builds the id list for the current selection type. Cells whose league MatchinfoUtils cannot
     * find are skipped, even for type 0. Types map as 1 = is_super "1", 2 = lottery bit 1, 4 = bit
     * 2, 3 = bit 4, 0 = all; other types match nothing. For lottery_type 3 and type 4, the bit-1
     * branch fails on its type check and the bit-2 branch adds the id; each cell is added at most
     * once.
     */
    private List paresData() {

        List resList = new ArrayList();

        List<FootballCellInfo> list = footballCellInfoList;
        if (list == null) return resList;
        int selType = (int) SPUtils.get("SCHEDULE_SELECTTYPE", 0);
        for (int i = 0; i < list.size(); i++) {
            FootballCellInfo cell = list.get(i);
            LeagueBean b = MatchinfoUtils.getInstance().getLeague_Type(cell.getLeague_id());
            if (b == null) continue;
            if ("1".equals(b.getIs_super()) && selType == 1) {
                resList.add(cell.getId());

            } else if ((cell.getLottery_type() & 1) == 1 && selType == 2) {
                resList.add(cell.getId());

            } else if ((cell.getLottery_type() & 2) == 2 && selType == 4) {
                resList.add(cell.getId());
            } else if ((cell.getLottery_type() & 4) == 4 && selType == 3) {
                resList.add(cell.getId());
            } else if (selType == 0) {
                resList.add(cell.getId());
            }

        }
        return resList;
    }

    /**
     * Selects or inserts a tab for a picked date. It scans tabs from last to first: an equal date
     * selects that tab and returns; at the first earlier date, at i, the new entry goes in at i +
     * 1 in both lists, and date is reused to hold the tab label.
     */
    private void addDate(String date) {

        try {
            Date dd = VeDate.stringToDate(date, "yyyy-MM-dd");

            int i;
            for (i = stringDataList.size() - 1; i >= 0; i--) {
                Date d2 = VeDate.stringToDate(stringDataList.get(i), "yyyy-MM-dd");

                if (dd.getTime() == d2.getTime()) {

                    mBinding.tabs.getTabAt(i).select();
                    return;
                } else if (dd.getTime() > d2.getTime()) {
                    String tmp = VeDate.getStrData(dd);
                    if (i == stringTabList.size() - 1) {
                        stringTabList.add(tmp);
                        stringDataList.add(date);
                    } else {
                        stringTabList.add(i + 1, tmp);
                        stringDataList.add(i + 1, date);
                    }
                    date = tmp;
                    break;
                }
            }
            // After an insert the lists have grown by one, so i equal to size - 2 means the entry
            // was appended. With 7 tabs and a date past the last, i = 6 and size 8, so the tab
            // goes at the end; with an eighth tab already further out, a date between tabs 6 and 7
            // gives i = 6, size 9, and the tab goes at index 7.
            if (i == stringDataList.size() - 2) {
                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(date), true);
                moveTabIndex(mBinding.tabs.getTabCount() - 1);
            } else {

                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(date), i + 1, true);
                moveTabIndex(i + 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    private void moveTabIndex(int index) {
        // The scroll runs 50 ms after the tab is added, on the calling thread's looper, and then
        // moves the strip to the new tab.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.tabs.setScrollPosition(index, 0, true);
            }
        }, 50);

    }


    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.activity_match_schedule_and_result;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    private String getSelectStr() {
        // Labels for the same SCHEDULE_SELECTTYPE values that paresData filters on; 0 and unknown
        // values give an empty string.
        int selType = (int) SPUtils.get("SCHEDULE_SELECTTYPE", 0);
        String result = "";
        switch (selType) {
            case 1:
                result = "一级";
                break;
            case 2:
                result = "竞争";
                break;
            case 3:
                result = "备单";
                break;
            case 4:
                result = "足彩";
                break;
        }
        return result;
    }

    /**
     * Returns the live list that each load clears and refills; it is null before the first
     * successful load.
     */
    public ArrayList<FootballCellInfo> getFootballCellInfoList() {
        return footballCellInfoList;
    }

    /**
     * Toggles is_attach between 0 and 1 on every bean whose id equals the String message, so any
     * value other than 1 becomes 1; non-String messages are ignored. Rows built by updateDataList
     * or the same-date refresh hold beans from this list, so notifying the adapter redraws the
     * change.
     */
    private void onUpdateFocus(Object msg) {
        if (footballFeatureBeanList == null) {
            return;
        }

        if (msg instanceof String) {
            String mid = (String) msg;

            for (int i = 0; i < footballFeatureBeanList.size(); i++) {
                FootballFeatureBean bean = footballFeatureBeanList.get(i);
                if (mid.equals(bean.getId())) {
                    bean.setIs_attach(bean.getIs_attach() == 1 ? 0 : 1);
                }

            }
            matchFeatureAdapter.notifyDataSetChanged();
        }
    }

    public void onUpdateList() {
        // Only redraws the current rows; it does not reload or refilter them.
        matchFeatureAdapter.notifyDataSetChanged();
    }

}
