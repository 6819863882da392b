/*
 * Lists the basketball matches the user has followed between a start date and an end date, fetched
 * from the server one page at a time. Each request reads both dates from the date text views and
 * sends them with currentPage. On success the rows are parsed and added to the accumulated list,
 * and paresData picks the match ids allowed by the saved filter type; those ids are handed to the
 * shared DataBasketBallMatchList. The visible list is rebuilt by updateDataList only when the
 * registered observer receives the "filterfocuse" tag. Each row can be unfollowed, given a note,
 * or opened in the detail screen.
 */
package cn.belrotec.score.module.main.model.basketball;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.ActivityHistroyFocuseBinding;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the click listener for the two date views and the adapter's row and child-view
 * listeners.
 */
public class BasketBallHistroyFocuseActivity extends RBaseActivity<ActivityHistroyFocuseBinding> implements View.OnClickListener,  OnItemChildClickListener, OnItemClickListener {


    /**
     * Millisecond bounds applied to both date pickers: from three months back up to yesterday.
     */
    private long minDate;
    private long maxDate;
    /**
     * Start date parts, with month 1-based as the text view shows it.
     */
    private int year,month,day;
    /**
     * End date parts, in the same form as the start date.
     */
    private int year1,month1,day1;

    /**
     * Page number sent with the next request; it resets to 1 on pull-to-refresh or a date change,
     * and goes up only after a full page of 20.
     */
    private int currentPage = 1;
    public DataBasketBallMatchList dataMatchList;
    private BasketBallMatchLiveAdapter nodeAdapter;
    /**
     * Rows from the latest response only; updateDataList empties it after rendering, so a later
     * filter-only refresh falls back to the accumulated list.
     */
    private List<BasketBallCellInfo> footballCellInfoCurList;
    /**
     * Rows accumulated over every page loaded since the last reset to page 1.
     */
    private List<BasketBallCellInfo> footballCellInfoList;

    @Override
    protected void initEventAndData(final Bundle savedInstanceState) {
        // The match data shared with the filter screen; the parsed list, the filter ids and the
        // chosen rows all pass through it.
        dataMatchList =  getBaseData(DataId.MatchDataId.basketball_allData,DataBasketBallMatchList.class);
        initTitleBar();
        initDate();
        initRecycleView();
        initListen();
        // Passing -1 leaves both date texts and the page as they are and just sends the first
        // request.
        updateDateText(-1);

        String leagueStr = getSelectStr();
        if(!TextUtils.isEmpty(leagueStr)){
            // Shows which saved filter type is in force; getSelectStr is empty for type 0 or
            // unknown types, so no toast appears then.
            ToastUtils.showLongToast(Html.fromHtml(String.format("当前筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事",leagueStr)));
        }
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context,
                BasketBallHistroyFocuseActivity.class,activity);
    }
    @Override
    protected void registerMessageReceiver() {
        // Must pair with the unregister below, or the observer keeps receiving after this screen
        // is gone.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }
    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the saved league selection so it does not carry over to other screens.
        SPUtils.remove("HOME_BASKET_FIFLER_SELECTDATALEAGUE_OTHER");
    }

    private void initTitleBar() {
        mBinding.titleBar.setVisibility(View.GONE);

        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("历史关注");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        getToolBar().tvToolbarMenu.setText("");
        // The menu button is hidden, but it keeps an icon and a handler that opens the filter.
        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.main_button7,0);
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pushes the accumulated rows to the shared data before opening the filter screen
                // with the same "filterfocuse" tag that the observer listens for.
                dataMatchList.InsterChooseList(footballCellInfoList);
                BasketBallFilterActivity.start(BasketBallHistroyFocuseActivity.this,BasketBallHistroyFocuseActivity.this,"filterfocuse");
            }
        });
    }

    private void initRecycleView() {
        mBinding.commonRecycleView.contentView.setBackgroundResource(R.color.main_setttig_bg);
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again from page 1 and re-enables paging.
                currentPage = 1;
                mBinding.commonRecycleView.contentView.setNoMoreData(false);
                doMatchFocuseHistoryRequest();
            }
        });

        // The refresh layout's own load-more stays off; paging runs through the adapter's
        // load-more module instead.
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and its listeners are created only once, even if this method runs again.
        if (nodeAdapter == null) {
            nodeAdapter = new BasketBallMatchLiveAdapter(this, null,R.layout.item_match_basketball);
            // Child clicks fire only for these registered view ids.
            nodeAdapter.addChildClickViewIds(R.id.btn_star,R.id.v_plan_touch,R.id.rl_note);
            nodeAdapter.setOnItemChildClickListener(this);
            nodeAdapter.setOnItemClickListener(this);
            initLoadMore();
        }
        mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
        nodeAdapter.setEmptyView(R.layout.custom_empty_view);

    }
    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doMatchFocuseHistoryRequest();
            }
        });
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // A page that does not fill the screen does not trigger another load on its own.
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initDate() {
        //设置最大时间最小时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(VeDate.getNow());
        // The earliest pickable start is three months before now, at the current time of day.
        calendar.add(Calendar.MONTH,-3);
        String date = VeDate.dateToStr(calendar.getTime());
        // The substring offsets assume a yyyy-MM-dd string: year at 0-4, month at 5-7, day at
        // 8-10.
        year= Integer.parseInt(date.substring(0,4));
        month = Integer.parseInt(date.substring(5,7));
        day = Integer.parseInt(date.substring(8,10));

        // The default end is yesterday, the day before today's short date.
        String nextDay = VeDate.getNextDay(VeDate.getStringDateShort(),"-1");
        year1=Integer.parseInt(nextDay.substring(0,4));
        month1 = Integer.parseInt(nextDay.substring(5,7));
        day1 = Integer.parseInt(nextDay.substring(8,10));

        mBinding.tvEndDate.setText(nextDay);
        mBinding.tvStartDate.setText(date);

        // Uses the calendar moved back three months, so minDate matches the start text.
        minDate = calendar.getTimeInMillis();

        try {
            String dateStr = VeDate.getNextDay(VeDate.getStringDateShort(),"-1");
            // Yesterday at midnight; if parsing fails, maxDate stays 0.
            maxDate = VeDate.stringToDate(dateStr,"yyyy-MM-dd").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    /**
     * Created with the activity so it exists before registerMessageReceiver hands it over.
     */
    private MatchInfo matchInfo = new MatchInfo();
    private void initListen() {
        mBinding.tvStartDate.setOnClickListener(this);
        mBinding.tvEndDate.setOnClickListener(this);
    }

    /**
     * from 0 writes the start date and from 1 writes the end date, each resetting to page 1. With
     * %d the parts are not zero-padded, so month 3 and day 5 come out as "-3-5". The request then
     * reads that text.
     */
    private void updateDateText(int from){

        if(from==0){
            currentPage = 1;
            mBinding.tvStartDate.setText(String.format("%d-%d-%d",year,month,day));
        }else if(from==1){
            currentPage = 1;
            mBinding.tvEndDate.setText(String.format("%d-%d-%d",year1,month1,day1));
        }
        doMatchFocuseHistoryRequest();

    }
    @Override
    public void onClick(View v) {

        if(v==mBinding.tvStartDate){
            int style = 0;
            // Style 0 lets the dialog use its default theme on KitKat and older.
            if(Build.VERSION.SDK_INT>Build.VERSION_CODES.KITKAT){
                style = R.style.dialog_date;
            }
            DatePickerDialog dialog = new DatePickerDialog(
                    this,
                    style,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year1,
                                              int month1, int day1) {
                            year = year1;
                            // DatePicker months are 0-based, so 1 is added here and subtracted
                            // when the dialog opens.
                            month = month1+1;
                            day = day1;
                            updateDateText(0);
                        }
                    }
                    ,
                    year,
                    month - 1,
                    day);

            // Both pickers share the same bounds, so each date stays between three months ago and
            // yesterday.
            dialog.getDatePicker().setMinDate(minDate);
            dialog.getDatePicker().setMaxDate(maxDate);
            dialog.show();
        }
        if(v==mBinding.tvEndDate){
            int style = 0;
            if(Build.VERSION.SDK_INT>Build.VERSION_CODES.KITKAT){
                style = R.style.dialog_date;
            }
            DatePickerDialog dialog = new DatePickerDialog(
                    this,
                    style,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year1,
                                              int month1, int day1) {
                            // The parameters hide the end-date fields, so the outer instance is
                            // named to assign them.
                            BasketBallHistroyFocuseActivity.this.year1 = year1;
                            BasketBallHistroyFocuseActivity.this.month1 = month1+1;
                            BasketBallHistroyFocuseActivity.this.day1 = day1;
                            updateDateText(1);
                        }
                    }
                    ,
                    year1,
                    month1 - 1,
                    day1);

            dialog.getDatePicker().setMinDate(minDate);
            dialog.getDatePicker().setMaxDate(maxDate);
            dialog.show();
        }

    }
    private void doMatchFocuseHistoryRequest() {
        String start = mBinding.tvStartDate.getText().toString();
        String end = mBinding.tvEndDate.getText().toString();
        // Sends the date range exactly as shown in the text views, together with the current page.
        BasketBallDataRepository.getInstance().registerFootballMatchFocuseHistory(start,end,currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String success) throws JSONException {

                List<BasketBallCellInfo> dataList = new ArrayList<BasketBallCellInfo>();
                try {
                    JSONArray jsonArray = new JSONArray(success);
                    BasketBallCellInfo item;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        item = GsonUtils.fromJson(jsonObject.toString(), BasketBallCellInfo.class);
                        // Marks every parsed row with the same display flags before it is stored.
                        item.setbShowDay(5);
                        item.setForce(1);
                        dataList.add(item);
                    }

                    footballCellInfoCurList = dataList;
                    // Page 1 replaces the accumulated list, and later pages append to it. The list
                    // kept for the latest response is the same object as the accumulated list on
                    // page 1.
                    if(currentPage==1)
                        footballCellInfoList = dataList;
                    else
                        footballCellInfoList.addAll(dataList);

                    // Filtering runs over all accumulated rows, not only the new page.
                    List matchDataList = paresData();
                    dataMatchList.updateOtherFitlerList(matchDataList);
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onEnd() {
                // Runs after success or failure, so the pull-to-refresh spinner always stops.
                mBinding.commonRecycleView.contentView.finishRefresh();
                SPUtils.remove("HOME_BASKET_FIFLER_SELECTDATALEAGUE_OTHER");
            }

            @Override
            public boolean onFault(String statusMsg) throws JSONException {
                // Only a load-more still in progress is marked as failed, so the user can tap to
                // retry.
                if (nodeAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Loading) {
                    nodeAdapter.getLoadMoreModule().loadMoreFail();
                }
                return false;
            }
        },this));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Each adapter item wraps a BasketBallCellInfo, which getObject returns.
        BasketBallCellInfo item = (BasketBallCellInfo) nodeAdapter.getItem(position).getObject();
        MatchBasketBallDetailActivity.start(this,this,item.getId());

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BasketBallCellInfo item = (BasketBallCellInfo) nodeAdapter.getItem(position).getObject();
        switch (view.getId()){
            case R.id.rl_note:
                //备注
                showNoteDialog(item,position);
                break;
            case R.id.btn_star:
                CheckedImageView checkedImageView = (CheckedImageView) view;
                boolean isCheck = checkedImageView.isChecked();
                // The star's state is flipped and the row removed before the server replies. A
                // star that was checked sends status 2, and one that was not sends status 1.
                checkedImageView.setChecked(!isCheck);
                String matchid = item.getId();
                nodeAdapter.removeAt(position);
                setMatchFoucseRequest(Integer.parseInt(matchid), isCheck ? 2 : 1);
                break;
            case R.id.v_plan_touch:
                // Rows with no plans ignore the tap; otherwise the detail screen opens with the
                // "3" argument.
                if(item.getPlan_total()==0)
                    return;
                MatchBasketBallDetailActivity.start(this,this,item.getId(),"3");
                break;
            case R.id.ic_right:
                MatchBasketBallDetailActivity.start(this,this,item.getId());
                break;
        }
    }

    //关注/取消关注
    private void setMatchFoucseRequest(int match_id, int status) {
        BasketBallDataRepository.getInstance().registerFootballNotice(match_id, status,1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String success) throws JSONException {
             
            }

            @Override
            public void onEnd() {
                
            }

            @Override
            public boolean onFault(String statusMsg) {
                return false;
            }
        }, this,false));
    }
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onRefreshResultList(Object data) {
            // Only the tag used when the filter screen was opened triggers a rebuild.
            if ("filterfocuse".equals(data)) {
                updateDataList();
            }
        }
    }

    private void updateDataList(){
        List<BasketBallCellInfo> cellInfoList;
        // Uses the latest page when it has rows; otherwise it uses everything loaded, for example
        // after returning from the filter screen.
        if(footballCellInfoCurList.size()==0){
            cellInfoList = footballCellInfoList;
        }else{
            cellInfoList = footballCellInfoCurList;
        }
        List<String> listFilter = dataMatchList.getOtherFitlerList();
        List<BasketBallCellInfo> dataList = new ArrayList<BasketBallCellInfo>();

        for(int i=0;i<cellInfoList.size();i++){
            BasketBallCellInfo cellInfo = cellInfoList.get(i);
            // Keeps a row for each filter id equal to its id, so a duplicated id in the filter
            // list adds the row twice.
            for(int j=0;j<listFilter.size();j++){
                String favoriteId = listFilter.get(j);
                if(cellInfo.getId().equals(favoriteId)){
                    dataList.add(cellInfo);
                }
            }
        }
        // Empties the filter list that the shared data returned, once it has been used.
        listFilter.clear();

        List<LiveBattleSectionEntity> battleSectionEntities = new ArrayList<>();
        for(int i =0;i<dataList.size();i++){
            BasketBallCellInfo cellInfo = dataList.get(i);
            // item type stays 0 when the match state cannot be parsed
            int itemType = 0;
            try {
                int state = Integer.parseInt(cellInfo.getMatch_state());
                // A state above 0, or -1, is drawn as a match cell; 0 and other negative states
                // are drawn as a schedule cell.
                if (state > 0 || state == -1) {
                    itemType = BasketBallMatchLiveAdapter.ITEM_BASKETBALLMATCH_CELL;
                } else {
                    itemType = BasketBallMatchLiveAdapter.ITEM_BASKETBALLSCHEDULE_CELL;
                }
            }catch (Exception e){
            }
            LiveBattleSectionEntity battleSectionEntity = new LiveBattleSectionEntity(false, dataList.get(i),itemType);
            battleSectionEntities.add(battleSectionEntity);
        }
        if(footballCellInfoCurList.size()>0) {
            // A first page replaces the adapter contents, and later pages are appended.
            if (currentPage == 1) {
                nodeAdapter.setList(battleSectionEntities);
                currentPage = 1;
            } else {
                nodeAdapter.addData(battleSectionEntities);
            }
            // A page of fewer than 20 rows means there is nothing more to load. A full page moves
            // currentPage on for the next load-more.
            if (footballCellInfoCurList.size() < 20) {
                nodeAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                currentPage++;
                nodeAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Cleared so that a later filter-only rebuild uses the accumulated list.
            footballCellInfoCurList = new ArrayList<BasketBallCellInfo>();
        }
        else {
            // With no new page, the whole filtered list is redrawn and the previous load-more
            // state is carried over.
            LoadMoreStatus loadMoreStatus = nodeAdapter.getLoadMoreModule().getLoadMoreStatus();
            nodeAdapter.setList(battleSectionEntities);
            if(loadMoreStatus==LoadMoreStatus.End){
                nodeAdapter.getLoadMoreModule().loadMoreEnd();
            }else if(loadMoreStatus == LoadMoreStatus.Complete){
                nodeAdapter.getLoadMoreModule().loadMoreComplete();
            }else if(loadMoreStatus == LoadMoreStatus.Loading){
                // A load-more that brought back an empty page ends paging.
                nodeAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /**
     * Returns the ids of accumulated rows that pass the saved filter type. Type 1 keeps leagues
     * marked super. Type 2 keeps lottery bit 1. Type 3 keeps league "5" or lottery bit 4. Type 4
     * keeps league "1" or lottery bit 2. Type 0 keeps all. For example, lottery_type 6 passes
     * types 3 and 4 but not 2.
     */
    private List paresData() {
        List<String> footballArrayList = new ArrayList<String>();
        if(footballCellInfoList==null)
            return footballArrayList;

        int leagueSource = (int) SPUtils.get("HOME_BASKET_FOCUSE_SELECTTYPE",0);
        for(int i=0;i<footballCellInfoList.size();i++){
            BasketBallCellInfo footballCellInfo = footballCellInfoList.get(i);
            // Rows whose league is not known are skipped under every type, including 0.
            LeagueBean footballLeague = MatchinfoUtils.getInstance().getBasketLeague_Type(footballCellInfo.getLeague_id());
            if(footballLeague==null)
                continue;

            // Each branch adds the id at most once and moves on, so a row matching several tests
            // is not added twice.
            if("1".equals(footballLeague.getIs_super())&&leagueSource==1){
                footballArrayList.add(footballCellInfo.getId());
                continue;
            }
            if("5".equals(footballLeague.getId())&&leagueSource==3){
                footballArrayList.add(footballCellInfo.getId());
                continue;
            }
            else if("1".equals(footballLeague.getId())&&leagueSource==4){
                footballArrayList.add(footballCellInfo.getId());
                continue;
            }
            if((footballCellInfo.getLottery_type() & 1)== 1 && leagueSource==2){
                footballArrayList.add(footballCellInfo.getId());
                continue;
            }
            if((footballCellInfo.getLottery_type() & 2)== 2 && leagueSource ==4){
                footballArrayList.add(footballCellInfo.getId());
                continue;
            }
            if((footballCellInfo.getLottery_type() & 4)==4 && leagueSource ==3){
                footballArrayList.add(footballCellInfo.getId());
                continue;
            }
            if(leagueSource==0){
                footballArrayList.add(footballCellInfo.getId());
            }
        }
        return footballArrayList;
    }

    private String getSelectStr() {
        String str = "";
        // Reads the same saved type as paresData, so the toast describes the filter actually in
        // use.
        int leagueSource = (int) SPUtils.get("HOME_BASKET_FOCUSE_SELECTTYPE",0);
        switch (leagueSource){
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
                str = "彩足";
                break;
        }

        return str;
    }

    /**
     * 备注框
     */
    private void showNoteDialog(BasketBallCellInfo item, final int pos){
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View noteView = View.inflate(this,R.layout.dialog_add_note_layout,null);
        dialog.setView(noteView);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.getWindow().setAttributes(lp);

        // The dialog is shown before its views are looked up, because setView content is only
        // added when the dialog is created on show.
        dialog.show();
        final EditText editText = dialog.findViewById(R.id.et_note);
        editText.setText(item.getNotes());
        dialog.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
        dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String noteStr = editText.getText().toString();
                // An empty note shows a hint and leaves the dialog open.
                if(TextUtils.isEmpty(noteStr)){
                    ToastUtils.showShortToast("请输入笔记内容");
                    return;
                }
                // The dialog closes right away, and the row's note changes only if the server call
                // succeeds.
                doFootballHomeNoteRequest(item, noteStr, editText, pos);
                dialog.dismiss();
            }
        });
    }

    /**
     *  有备注
     */
    private void doFootballHomeNoteRequest(BasketBallCellInfo item, String desc, final EditText edt, final int pos) {
        BasketBallDataRepository.getInstance().registerFootballHomeNote(Integer.parseInt(item.getId()),desc, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String success) {
                // On success the note is stored on the row and only that adapter position is
                // redrawn.
                item.setNotes(desc);
                nodeAdapter.notifyItemChanged(pos);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String statusMsg) {
                return false;
            }
        }, this));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_histroy_focuse;
    }

    @Override
    protected int setFragmentContainerResId() {
        // No fragment container is used on this screen.
        return 0;
    }
}
