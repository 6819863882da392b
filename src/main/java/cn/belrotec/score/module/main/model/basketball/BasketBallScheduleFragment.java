/*
 * Shows a week of basketball schedule tabs (today plus six following days, extendable through a
 * date picker) and lists the matches fetched for the selected tab's date. Selecting or refreshing
 * a tab calls getScheduleInfo, whose success handler parses the JSON into two lists:
 * footballFeatureBeanList, whose objects back the adapter rows, and footballCellInfoList, field
 * copies used to build the schedule filter. The filter is a list of match ids stored in
 * dataMatchList; when the string filterschedule reaches MatchInfo, updateDataList keeps only the
 * matches in that list. Follow toggles go both to dataMatchList and to the server, and focus
 * messages flip the same row objects in place.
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

public class BasketBallScheduleFragment extends RBaseFragment<ActivityMatchScheduleAndResultBinding> implements TabLayout.BaseOnTabSelectedListener , OnItemChildClickListener, OnItemClickListener {

    /**
     * One instance is created eagerly, but getInstance returns a new fragment on every call.
     */
    private static BasketBallScheduleFragment instance = new BasketBallScheduleFragment();  //实例
    /**
     * Rows are LiveBattleSectionEntity wrappers of type ITEM_BASKETBALLSCHEDULE_CELL around
     * objects from footballFeatureBeanList, so changing those objects and notifying the adapter
     * redraws the rows.
     */
    private BasketBallMatchLiveAdapter matchFeatureAdapter;
    /**
     * Shared match store fetched in initView; it holds the schedule filter id list and receives
     * follow changes from this screen.
     */
    public  DataBasketBallMatchList dataMatchList ;
    /**
     * Registered and unregistered under BasketBallMatchMain; it turns incoming messages into list
     * filtering and focus flips.
     */
    private MatchInfo matchInfo = new MatchInfo();
    private String[] strArray = {"12-11\n周三", "12-12\n周四", "12-13\n周五", "12-14\n周六", "12-15\n周日", "12-16\n周一", "12-17\n周二"};
    /**
     * Tab labels here and yyyy-MM-dd request dates in stringDataList are parallel: index i of each
     * describes tab i, so every insert must touch both lists at the same index.
     */
    private List<String> stringTabList = new ArrayList<>();
    private List<String> stringDataList = new ArrayList<>();
    /**
     * Set false when a schedule request fails, so the next successful response rebuilds the filter
     * even for the same date.
     */
    private boolean bRespond = true;
    //赛事列表
    private ArrayList<BasketBallCellInfo> footballCellInfoList;
    /**
     * Parsed matches of the last successful response; these are the objects shown in rows and
     * flipped by onUpdateFocus, whereas footballCellInfoList holds separate copies used by
     * paresData and getFootballCellInfoList.
     */
    private List<BasketBallCellInfo> footballFeatureBeanList;
    /**
     * Date of the last request that finished; the next request compares its date against it to
     * decide whether to rebuild the filter and clear the saved league selection.
     */
    private String selectData = "";

    public static BasketBallScheduleFragment getInstance() {
        return new BasketBallScheduleFragment();
    }

    /**
     * Set by getDate when the view is created; supplies the picker's initial date and its minimum,
     * so days before that moment cannot be picked.
     */
    private Calendar cal;
    private int year, month, day;

    @Override
    public void initView(Bundle savedInstanceState) {

        // Must be loaded before any tab is selected, because the success handler writes the filter
        // into it.
        dataMatchList = getBaseData(DataId.MatchDataId.basketball_allData, DataBasketBallMatchList.class);

        initAdapter();
        initRefresh();
        // getDate fills the tab lists before initTab reads them.
        getDate();
        mBinding.btnTimePick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Theme 0 leaves the dialog on its default theme for API levels up to KitKat.
                int theme = Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? R.style.dialog_date : 0;
                DatePickerDialog.OnDateSetListener onDateSet = new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                        Log.e("ScheduleActivity:", "Data:" + year + ":" + month + ":" + dayOfMonth);
                        // The picker reports months zero-based, hence month + 1; month and day are
                        // not zero-padded before addDate parses the string.
                        String date = String.format("%d-%d-%d", year, (month + 1), dayOfMonth);
                        addDate(date);
                    }
                };
                // year, month and day come from getDate, with month still zero-based as the dialog
                // expects.
                DatePickerDialog dialog = new DatePickerDialog(getContext(), theme, onDateSet, year, month, day);
                DatePicker datePicker = dialog.getDatePicker();
                datePicker.setMinDate(cal.getTimeInMillis());
                dialog.show();
            }
        });


        initTab();

        // The toast text is built as HTML so the filter name shows in red.
        String strSelectDesc = getSelectStr();
        if (!TextUtils.isEmpty(strSelectDesc)) {
            String format = "当前赛程筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事";
            String strSel = String.format(format, strSelectDesc);
            ToastUtils.showLongToast(Html.fromHtml(strSel));
        }
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    private void initRefresh() {

        //下拉刷新控件
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads the date of the currently selected tab through the same request path as
                // a tab selection.
                int tabIndex = mBinding.tabs.getSelectedTabPosition();
                String strData = stringDataList.get(tabIndex);
                getScheduleInfo(strData);
            }
        });
    }

    private void initAdapter() {
        // Starts without data; rows are supplied later with setNewInstance.
        matchFeatureAdapter = new BasketBallMatchLiveAdapter(this, null, R.layout.item_match_schedule_basketball);

        mBinding.list.setAdapter(matchFeatureAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        mBinding.list.setLayoutManager(manager);

        // Taps on the star or the plan area go to onItemChildClick; taps elsewhere in a row go to
        // onItemClick.
        matchFeatureAdapter.addChildClickViewIds(R.id.btn_star,R.id.v_plan_touch);
        matchFeatureAdapter.setOnItemChildClickListener(this);
        matchFeatureAdapter.setOnItemClickListener(this);

        // Shown whenever the row list is empty, for example when the filter matches nothing.
        matchFeatureAdapter.setEmptyView(R.layout.custom_empty_view);

    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.activity_match_schedule_and_result;
    }

    /**
     * Builds seven tabs: index 0 labeled 今天 and indices 1 to 6 labeled by VeDate.getStrData(i),
     * each paired with the request date VeDate.getStringData(i); both lists are cleared first so
     * repeated calls do not duplicate entries.
     */
    private void getDate() {//得到当前的时间
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        Log.i("wxy", "year" + year);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DATE);
        stringDataList.clear();
        stringTabList.clear();
        for (int i = 0; i < 7; i++) {
            String stringData = VeDate.getStringData(i);
            stringDataList.add(stringData);
            if (i == 0) {
                stringTabList.add("今天");
            } else {
                stringTabList.add(VeDate.getStrData(i));
            }
        }
    }


    private void initTab() {

        // The listener is attached before the tabs are added, so the selection of tab 0 requested
        // by addTab (its last argument is i == 0) can reach onTabSelected and load the first date.
        mBinding.tabs.addOnTabSelectedListener(this);

        for (int i = 0; i < stringTabList.size() ; i++) {
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(stringTabList.get(i)), i ,  i==0);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every selected tab, including those inserted by addDate, loads the date stored at the
        // same index of stringDataList.
        int position = tab.getPosition();
        String strData = stringDataList.get(position);
        getScheduleInfo(strData);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {


    }

    /**
     * Requests the schedule for strDate in yyyy-MM-dd form. onSuccess replaces both match lists,
     * onFault marks the request failed, and onEnd records strDate as selectData and stops the
     * refresh animation.
     */
    private void getScheduleInfo(String strDate) {

        List<String> conf = new ArrayList<>();
        conf.add("1");
        conf.add(strDate);

        BasketBallDataRepository.getInstance().registerFootballMatchFeature(" ", strDate, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {


            @Override
            public void onSuccess(String result) throws JSONException {


                if (footballCellInfoList == null) {
                    footballCellInfoList = new ArrayList<>();
                }
                // Cleared before parsing, so an unparsable response leaves footballCellInfoList
                // empty or holding only the entries read before the error.
                footballCellInfoList.clear();

                if (footballFeatureBeanList == null) {
                    footballFeatureBeanList = new ArrayList<>();
                }
                footballFeatureBeanList.clear();

                // Rows get setShowatten(false) when VeDate.getDays between the requested date and
                // the current date is 7 or more; if the date fails to parse, the flag stays true.
                boolean bAttentState = true;
                try {
                    String strenData = VeDate.dateToString(VeDate.stringToDate(strDate, "yyyy-MM-dd"));
                    String strCurrent = VeDate.getStringDate();
                    if (VeDate.getDays(strenData, strCurrent) >= 7) {
                        bAttentState = false;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                List<BasketBallCellInfo> cellinfoList = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        BasketBallCellInfo bean = GsonUtils.fromJson(jsonObject.toString(), BasketBallCellInfo.class);
                        bean.setbShowDay(1);
                        cellinfoList.add(bean);
                        //-----
                        BasketBallCellInfo cellinfo = new BasketBallCellInfo();

                        // Fills a fresh object from bean's field map before setShowatten runs;
                        // footballCellInfoList holds these separate objects, so focus flips on
                        // rows do not reach it.
                        BeanRefUtil.setFieldValue(cellinfo, BeanRefUtil.getFieldValueMap(bean));
                        footballCellInfoList.add(cellinfo);

                        bean.setShowatten(bAttentState);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Replaces the reference, so the clear above only emptied the previous list
                // object.
                footballFeatureBeanList = cellinfoList;


                // selectData is only updated later in onEnd, so this compares against the
                // previously loaded date. A refresh of the same date after a success does not
                // rebuild the filter; it keeps the matches already shown, using the new data.
                if (!selectData.equals(strDate) || !bRespond) {
                    // dataMatchList receives the new id list; rows themselves are rebuilt only in
                    // updateDataList, when MatchInfo gets the filterschedule message.
                    List listSelShow = paresData();
                    dataMatchList.updateScheduleFitlerList(listSelShow);
                    bRespond = true;
                } else {
                    // Same date as the last completed request: keep exactly the matches already
                    // listed but take their objects from the new response. E.g. rows A and C shown
                    // and a response of A, B, C gives rows A and C with fresh data; a match
                    // missing from the response drops out.
                    List<String> shownIds = new ArrayList<>();
                    for (LiveBattleSectionEntity entity : matchFeatureAdapter.getData()) {
                        shownIds.add(((BasketBallCellInfo) entity.getObject()).getId());
                    }
                    List<LiveBattleSectionEntity> itemBeans = new ArrayList<>();
                    for (BasketBallCellInfo cellInfo : footballFeatureBeanList) {
                        if (shownIds.contains(cellInfo.getId())) {
                            itemBeans.add(new LiveBattleSectionEntity(false, cellInfo, BasketBallMatchLiveAdapter.ITEM_BASKETBALLSCHEDULE_CELL));
                        }
                    }
                    matchFeatureAdapter.setNewInstance(itemBeans);
                }
            }


            @Override
            public boolean onFault(String message) {
                // Forces the next successful response to rebuild the filter instead of reusing the
                // shown rows.
                bRespond = false;
                return true;
            }

            @Override
            public void onEnd() {

                // Runs after success and failure alike; on a new date it removes the saved league
                // selection key and records the date, which the next success compares against.
                if (selectData.equals(strDate) == false) {
                    SPUtils.remove("HOME_BASKET_FIFLER_SELECTDATALEAGUE_SCHEDULE");
                    selectData = strDate;
                }
                mBinding.refreshLayout.finishRefresh();
            }



        }, getContext()));
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        LiveBattleSectionEntity multipleEntity = matchFeatureAdapter.getItem(position);
        BasketBallCellInfo cellInfo = (BasketBallCellInfo)multipleEntity.getObject();

        // The checked state is flipped first and then read: checked sends force 1 to dataMatchList
        // and state 1 to the server, unchecked sends force 0 and state 2.
        if (view.getId() == R.id.btn_star) {
            CheckedImageView focus_cb = (CheckedImageView) view;
            // 切换关注状态
            focus_cb.setChecked(!focus_cb.isChecked());

            BasketBallCellInfo tagInfo = new BasketBallCellInfo();
            int tag = focus_cb.isChecked() ? 1: 0;
            tagInfo.setForce(tag);
            String strId = cellInfo.getId();
            tagInfo.setId(strId);
            dataMatchList.changeFocuseTag(tagInfo);
            // Integer.parseInt throws NumberFormatException if the match id is not numeric.
            setMatchFoucseRequest(Integer.parseInt(strId), focus_cb.isChecked() ? 1:2);
        }

        if (view.getId() == R.id.v_plan_touch) {
            // Matches with plan_total 0 have nothing to open, so the tap is ignored.
            if(cellInfo.getPlan_total() == 0){
                return;
            }
            MatchBasketBallDetailActivity.start(getActivity(),getActivity(), cellInfo.getId(),"3");
        }
     }

    /**
     * Sends the follow state for one match; success and end callbacks do nothing, so a failed
     * request leaves the local star and dataMatchList already changed.
     */
    private void setMatchFoucseRequest(int matchId, int state) {
        BasketBallDataRepository.getInstance().registerFootballNotice(matchId, state, 1,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {
            }

        }, getContext(), false));
    }


    /**
     * Keeps the matches of footballFeatureBeanList whose id is in dataMatchList's schedule filter,
     * in response order: matches A, B, C with ids C, A give rows A, C. An id listed twice adds its
     * match twice. Does nothing before the first successful response.
     */
    private void updateDataList() {

        List<BasketBallCellInfo> footBallCellInfoList = footballFeatureBeanList;
        if (footBallCellInfoList == null) return;
        List<String> idList = dataMatchList.getScheduleFitlerList();

        List<BasketBallCellInfo> fiterList = new ArrayList<>();


        for(int i = 0; i< footBallCellInfoList.size();i++){

            BasketBallCellInfo cellInfo = footBallCellInfoList.get(i);
            String cellId = cellInfo.getId();

            for(int j = 0; j<idList.size(); j++){
                String id = idList.get(j);

                if(cellId.equals(id)){
                    fiterList.add(cellInfo);
                }
            }
        }

        idList.clear();

        List<LiveBattleSectionEntity> itemBeans = new ArrayList<>();

        for (int i = 0; i < fiterList.size(); i++) {
            itemBeans.add(new LiveBattleSectionEntity(false, fiterList.get(i), BasketBallMatchLiveAdapter.ITEM_BASKETBALLSCHEDULE_CELL));
        }
        matchFeatureAdapter.setNewInstance(itemBeans);
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        LiveBattleSectionEntity multipleEntity = matchFeatureAdapter.getItem(position);
        BasketBallCellInfo cellInfo = (BasketBallCellInfo)multipleEntity.getObject();

        // Whole-row taps open the detail screen without the "3" argument used for plan taps.
        MatchBasketBallDetailActivity.start(getContext(),getActivity(), cellInfo.getId());

    }

    /**
     * Bridges message-center callbacks to the fragment; only the string filterschedule triggers
     * filtering, any other result payload is ignored.
     */
    private class MatchInfo extends MatchInfoObserver {

        @Override
        public void onRefreshResultList(Object o) {
            if ("filterschedule".equals(o)) {
               updateDataList();
            }
        }

        @Override
        public void onUpdateFocus(Object o) {
            BasketBallScheduleFragment.this.onUpdateFocus(o);
        }
    }

    /**
     * Builds filter ids from footballCellInfoList by the saved select type: 0 every match, 1
     * leagues with is_super "1", 2 lottery_type bit 1, 3 league id "5" or lottery_type bit 4, 4
     * league id "1" or lottery_type bit 2. Matches whose league lookup returns null are never
     * included, even for type 0. E.g. lottery_type 5 with type 3: 5 & 4 = 4, so the id is added.
     */
    private List paresData(){

        List<String> scheduleList = new ArrayList<>();
        List<BasketBallCellInfo> footballCellInfos = footballCellInfoList;
        if (footballCellInfos == null)
            return scheduleList;
        int select = (int) SPUtils.get("HOME_BASKET_SCHEDULE_SELECTTYPE", 0);
        for(int i = 0; i<footballCellInfos.size(); i++){

            BasketBallCellInfo cellInfo = footballCellInfos.get(i);
            String leageId = cellInfo.getLeague_id();
            LeagueBean itemBean = MatchinfoUtils.getInstance().getBasketLeague_Type(leageId);
            if(itemBean != null) {

                boolean bAdd = false;
                if ("1".equals(itemBean.getIs_super()) && select == 1){   //一级
                    bAdd = true;
                } else  if("5".equals(itemBean.getId()) && select == 3)  { //cba
                    bAdd = true;
                } else  if("1".equals(itemBean.getId()) && select == 4)  { //nba
                    bAdd = true;
                }else if ((cellInfo.getLottery_type()&1) ==1 && select ==2){//销售
                 bAdd = true;
                } else if ((cellInfo.getLottery_type()&2) ==2 && select ==4){//销售nba
                bAdd = true;
                }else if ((cellInfo.getLottery_type()&4) ==4 && select ==3){ //销售cba
                    bAdd = true;
                }else if (select == 0) {
                    bAdd = true;
                }

                if(bAdd){
                    scheduleList.add(cellInfo.getId());
                }
            }
        }

        return scheduleList;
    }

    /**
     * Selects a picked date's tab if present, otherwise inserts it in date order. The search runs
     * from the last tab back; at the first tab date earlier than the target, the date goes right
     * after it in both lists and date becomes its display label. E.g. with seven tabs, a later
     * date lands at index 7; the lists grew by one, so i == size - 2 then means append. A date
     * equal to tab 3's selects tab 3.
     */
    private void addDate(String date) {
        try {
            Date targeDate = VeDate.stringToDate(date, "yyyy-MM-dd");
            int i = 0;
            for (i = stringDataList.size() - 1; i >= 0; --i) {
                Date date1 = VeDate.stringToDate(stringDataList.get(i), "yyyy-MM-dd");
                if (targeDate.getTime() == date1.getTime()) {
                    mBinding.tabs.getTabAt(i).select();
                    return;
                } else if (targeDate.getTime() > date1.getTime()) {

                    String showDate = VeDate.getStrData(targeDate);
                    if (i == stringTabList.size() - 1) {
                        stringTabList.add(showDate);
                        stringDataList.add(date);
                    } else {
                        stringTabList.add(i + 1, showDate);
                        stringDataList.add(i + 1, date);
                    }
                    date = showDate;
                    break;
                }
            }
            if (i == stringDataList.size() - 2)  {
                // Added with selected set to true, the same way initTab selects tab 0, and labeled
                // with the display text.
                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(date), true);
                moveTabIndex(mBinding.tabs.getTabCount() - 1);
            } else {
                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(date), i + 1,true);
                moveTabIndex(i + 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scrolls the tab strip 50 ms later through a Handler on the calling thread, after the pass
     * that added the tab has returned.
     */
    private void moveTabIndex(int index) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.tabs.setScrollPosition(index,0,true);
            }
        }, 50);
    }

    /**
     * Maps the saved select type to the label used in the startup toast; 0 and unknown types give
     * an empty string, so no toast appears.
     */
    private String getSelectStr(){

        String strRet = "";

        int selectType = (int) SPUtils.get("HOME_BASKET_SCHEDULE_SELECTTYPE", 0);
        switch (selectType){
            case 1:
                strRet = "一级";
                break;
            case 2:
                strRet = "竞争";
                break;
            case 3:
                strRet = "CBA";
                break;
            case 4:
                strRet = "NBA";
                break;
        }

       return strRet;
    }

    /**
     * Exposes the field copies, not the row objects, so values changed on rows afterwards
     * (showatten, force) do not appear here.
     */
    public ArrayList<BasketBallCellInfo> getFootballCellInfoList() {
        return footballCellInfoList;
    }

    /*
    关注状态改变事件
     */
    private void onUpdateFocus(Object object) {

        // Focus messages carry a match id as a String; each match with that id flips force, 1
        // becoming 0 and any other value 1, and other payload types are ignored. Rows share these
        // objects, so the full notify redraws them.
        if (footballFeatureBeanList == null) return;

        if (object instanceof String) {
            String strID = (String) object;

            for (int i = 0; i < footballFeatureBeanList.size(); i++) {
                BasketBallCellInfo item = footballFeatureBeanList.get(i);
                String Id = item.getId();

                if (strID.equals(Id)) {
                    int nFocuse = item.getForce();
                    nFocuse = nFocuse == 1 ? 0: 1;
                    item.setForce(nFocuse);
                }
            }

            matchFeatureAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Redraws rows from their current objects without reloading or refiltering.
     */
    public void onUpdateList() {
        matchFeatureAdapter.notifyDataSetChanged();
    }
}
