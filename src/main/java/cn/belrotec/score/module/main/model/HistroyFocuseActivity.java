/*
 * Shows the matches the user has followed within a date range, loaded page by page from the
 * server, with a filter by league category applied before display. On start, the activity does
 * four things in order: it reads a shared DataMatchList, sets the dates from three months ago up
 * to the day before today, builds the list and sends the request for page one. A successful
 * request only stores the parsed page and passes the ids that pass the filter to dataMatchList.
 * The adapter is filled later by updateDataList, which runs when the registered MatchInfo observer
 * receives the "filterfocuse" refresh object. Starring, notes and item taps start further server
 * calls or open the match detail screen.
 */
package cn.belrotec.score.module.main.model;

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
import cn.belrotec.score.databinding.ActivityUserPointBinding;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.adapter.MatchHistroyFocuseAdapter;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.StringUtils;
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
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HistroyFocuseActivity extends RBaseActivity<ActivityUserPointBinding> implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener {

    /**
     * Supplies no fragment container id; all content comes from the layout returned by
     * getLayoutID.
     */
    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * footballCellInfoList holds every page loaded since the last page-one load, and
     * footballCellInfoCurList holds only the last page received. updateDataList resets the
     * current-page list to empty after using it, and that emptiness is how it tells a newly loaded
     * page apart from a filter change.
     */
    private List<FootballCellInfo> footballCellInfoList = new ArrayList<>(), footballCellInfoCurList = new ArrayList<>();
    private MatchHistroyFocuseAdapter nodeAdapter;
    /**
     * Shared match data fetched by DataId; the request hands it the ids that pass the filter, and
     * updateDataList reads them back from it.
     */
    public DataMatchList dataMatchList;

    /**
     * One-based page number sent with the request; it is reset to 1 on pull-to-refresh or a date
     * change, and advanced only when a full page of 20 arrives.
     */
    private int currentPage = 1;
    /**
     * Start date parts, with month kept one-based; the date pickers take zero-based months, so the
     * code subtracts or adds 1 when crossing over.
     */
    private int year;
    private int month;
    private int day;

    /**
     * End date parts, kept the same way as the start date.
     */
    private int year1;
    private int month1;
    private int day1;

    /**
     * Millisecond bounds shared by both date pickers: minDate is three months before the moment of
     * opening, and maxDate is the end date parsed at the start of its day (0 if parsing fails).
     */
    private long minDate;
    private long maxDate;

    private MatchInfo matchInfo = new MatchInfo();

    /**
     * Reacts only to the "filterfocuse" object, the same tag the toolbar menu passes to
     * FilterActivity.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onRefreshResultList(Object object) {
            if ("filterfocuse".equals(object)) {
                updateDataList();
            }
        }
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, HistroyFocuseActivity.class, activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SPUtils.remove("FIFLER_SELECTDATALEAGUE_OTHER");
    }

    @Override
    protected void initEventAndData(Bundle bundle) {
        // This order matters. dataMatchList must be set before any reply arrives because onSuccess
        // uses it, the date labels must exist before the request reads them, and nodeAdapter must
        // exist before onFault touches it. updateDateText(-1) changes no label and only sends the
        // page-one request.
        dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
        initTitleBar();
        initDate();
        initRecycleView();
        initListen();
        updateDateText(-1);
        String filterStr = getSelectStr();
        // A stored selection type of 0, or any value not handled in getSelectStr, gives an empty
        // name, so no toast is shown.
        if (!TextUtils.isEmpty(filterStr)) {
            ToastUtils.showLongToast(Html.fromHtml(String.format("当前筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事", filterStr)));
        }
    }

    private void initTitleBar() {
        mBinding.titleBar.setVisibility(View.GONE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("历史关注");
        getToolBar().tvToolbarMenu.setVisibility(View.VISIBLE);
        getToolBar().tvToolbarMenu.setText("");
        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.main_button7, 0);
        // The menu button first gives the shared data the full accumulated list, then opens the
        // filter screen with the tag the observer checks for.
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataMatchList dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
                dataMatchList.InsterChooseList(footballCellInfoList);
                FilterActivity.start(HistroyFocuseActivity.this, HistroyFocuseActivity.this, "filterfocuse");
            }
        });
    }

    @Override
    protected void registerMessageReceiver() {
        // The same matchInfo instance is registered here and unregistered below, so the observer
        // is tied to this screen's lifetime.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    private void initRecycleView() {
        mBinding.commonRecycleView.contentView.setBackgroundResource(R.color.main_setttig_bg);
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts again from page one and clears the no-more-data state left over
                // from the previous paging run.
                currentPage = 1;
                mBinding.commonRecycleView.contentView.setNoMoreData(false);
                doMatchFocuseHistoryRequest();
            }
        });
        // Pull-up loading on the refresh layout is turned off; paging is done by the adapter's
        // load-more module instead.
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once, so the child click ids and listeners are registered only
        // once.
        if (nodeAdapter == null) {
            nodeAdapter = new MatchHistroyFocuseAdapter(R.layout.fragment_live_child_zuqiu_list_normal);
            nodeAdapter.addChildClickViewIds(R.id.btn_star, R.id.v_plan_touch, R.id.rl_note);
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
        // Auto load-more starts when the list is scrolled to its end, but not when the rows do not
        // fill the screen, so a short first page does not set off a second request at once.
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        Date date = VeDate.getNow();
        calendar.setTime(date);
        // Calendar subtracts three months from now, keeping the time of day; that moment becomes
        // minDate.
        calendar.add(Calendar.MONTH, -3);
        String startTime = VeDate.dateToStr(calendar.getTime());
        // The substrings assume a yyyy-MM-dd layout, reading the year at 0–4, the month at 5–7 and
        // the day at 8–10.
        year = Integer.parseInt(startTime.substring(0, 4));
        month = Integer.parseInt(startTime.substring(5, 7));
        day = Integer.parseInt(startTime.substring(8, 10));

        // The end date comes from today's short date passed to getNextDay with an offset of "-1".
        String endTime = VeDate.getNextDay(VeDate.getStringDateShort(), "-1");
        year1 = Integer.parseInt(endTime.substring(0, 4));
        month1 = Integer.parseInt(endTime.substring(5, 7));
        day1 = Integer.parseInt(endTime.substring(8, 10));

        mBinding.tvEndDate.setText(endTime);
        mBinding.tvStartDate.setText(startTime);

        minDate = calendar.getTimeInMillis();
        try {
            // This parses the same end-date string as above, so maxDate falls at the start of that
            // day; on a ParseException the value stays 0.
            maxDate = VeDate.stringToDate(VeDate.getNextDay(VeDate.getStringDateShort(), "-1"), "yyyy-MM-dd").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void initListen() {
        mBinding.tvStartDate.setOnClickListener(this);
        mBinding.tvEndDate.setOnClickListener(this);
    }

    /**
     * A flag of 0 rewrites the start label and 1 rewrites the end label, both resetting paging;
     * any other flag only sends the request. The labels are written without zero padding, so month
     * 3 and day 5 give "-3-5", and the request then sends that text.
     */
    private void updateDateText(int flag) {
        if (flag == 0) {
            currentPage = 1;
            mBinding.tvStartDate.setText(String.format("%d-%d-%d", year, month, day));
        } else if (flag == 1) {
            currentPage = 1;
            mBinding.tvEndDate.setText(String.format("%d-%d-%d", year1, month1, day1));
        }
        doMatchFocuseHistoryRequest();
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.tvStartDate) {
            int theme = 0;
            // On KitKat and older the theme stays 0, so the dialog uses its default theme.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                theme = R.style.dialog_date;
            }
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, theme, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year2, int month2, int dayOfMonth) {
                    year = year2;
                    // DatePicker months are zero-based; adding 1 stores the one-based value used
                    // in the label.
                    month = month2 + 1;
                    day = dayOfMonth;
                    updateDateText(0);
                }
            }, year, month - 1, day);
            // Both pickers share the same bounds, and neither is limited by the date chosen in the
            // other.
            datePickerDialog.getDatePicker().setMinDate(minDate);
            datePickerDialog.getDatePicker().setMaxDate(maxDate);
            datePickerDialog.show();
        }

        if (view == mBinding.tvEndDate) {
            int theme = 0;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                theme = R.style.dialog_date;
            }
            DatePickerDialog datePickerDialog1 = new DatePickerDialog(this, theme, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year2, int month2, int dayOfMonth) {
                    year1 = year2;
                    month1 = month2 + 1;
                    day1 = dayOfMonth;
                    updateDateText(1);
                }
            }, year1, month1 - 1, day1);
            datePickerDialog1.getDatePicker().setMinDate(minDate);
            datePickerDialog1.getDatePicker().setMaxDate(maxDate);
            datePickerDialog1.show();
        }
    }

    private void doMatchFocuseHistoryRequest() {
        // The date range is read from the label text, so the request sends whatever format those
        // labels currently hold.
        String startDate = mBinding.tvStartDate.getText().toString();
        String endDate = mBinding.tvEndDate.getText().toString();
        DataRepository.getInstance().registerFootballMatchFocuseHistory(startDate, endDate, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<FootballCellInfo> list = new ArrayList<>();
                try {
                    JSONArray data = new JSONArray(result);
                    for (int i = 0; i < data.length(); i++) {
                        FootballCellInfo cellInfo = GsonUtils.fromJson(data.getJSONObject(i).toString(), FootballCellInfo.class);
                        // Each handicap value is converted by StringUtils before the item is
                        // stored.
                        cellInfo.setHandicap_goal(StringUtils.coventHandicapGoal(cellInfo.getHandicap_goal()));
                        list.add(cellInfo);
                    }
                    footballCellInfoCurList = list;
                    // On page one the accumulated list becomes the very same object as the
                    // current-page list; later pages are appended to it instead.
                    if (currentPage == 1) {
                        footballCellInfoList = list;
                    } else {
                        footballCellInfoList.addAll(list);
                    }
                    // The filter ids are worked out over the whole accumulated list, not just the
                    // new page.
                    List<String> IDList = paresData();
                    dataMatchList.updateOtherFitlerList(IDList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                // A failed request marks load-more as failed only if a load-more is in progress,
                // so a failed refresh leaves the load-more state alone.
                if (nodeAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Loading) {
                    nodeAdapter.getLoadMoreModule().loadMoreFail();
                }
                return false;
            }

            @Override
            public void onEnd() {
                // Runs after success or failure, stopping the refresh animation and removing the
                // stored filter key.
                mBinding.commonRecycleView.contentView.finishRefresh();
                SPUtils.remove("FIFLER_SELECTDATALEAGUE_OTHER");
            }
        }, this));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MatchDetailActivity.start(this, this, nodeAdapter.getItem(position).getId());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_star:
                // The item is read for its id and removed from the accumulated list before
                // removeAt, because after removeAt the position points to a different item. After
                // the toggle, an unchecked star sends notice 2 and a checked one sends 1; for
                // example, a checked star is tapped, becomes unchecked, and 2 is sent. The id is
                // parsed with Integer.parseInt, which throws on non-numeric text.
                CheckedImageView sc = (CheckedImageView) view;
                sc.setChecked(!sc.isChecked());
                String id = nodeAdapter.getItem(position).getId();
                footballCellInfoList.remove(nodeAdapter.getItem(position));
                nodeAdapter.removeAt(position);
                setMatchFoucseRequest(Integer.parseInt(id), !sc.isChecked() ? 2 : 1);
                break;
            case R.id.ic_right:
                MatchDetailActivity.start(this, this, nodeAdapter.getItem(position).getId());
                break;
            case R.id.rl_note:
                showNoteDialog(nodeAdapter.getItem(position), position);
                break;
            case R.id.v_plan_touch:
                FootballCellInfo cellInfo = nodeAdapter.getItem(position);
                // Taps on the plan area do nothing when the match has no plans; otherwise the
                // detail screen opens with the extra argument "3".
                if (cellInfo.getPlan_total() == 0) {
                    return;
                }
                MatchDetailActivity.start(this, this, cellInfo.getId(), "3");
                break;
        }

    }

    private void setMatchFoucseRequest(int match, int notice) {
        // Sends the follow change without waiting for a reply; every callback is empty, so the
        // removed row is not restored if the call fails.
        DataRepository.getInstance().registerFootballNotice(match, notice, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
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
        }, this, false));
    }

    private void updateDataList() {
        // A non-empty current-page list means a page has just arrived; an empty one means the
        // filter changed, so the filter is applied again to everything loaded so far.
        List<FootballCellInfo> chageList = footballCellInfoCurList.size() == 0 ? footballCellInfoList : footballCellInfoCurList;
        List<String> IDList = dataMatchList.getOtherFitlerList();
        List<FootballCellInfo> listTemp = new ArrayList<>();
        for (int i = 0; i < chageList.size(); i++) {
            FootballCellInfo cellInfo = chageList.get(i);
            // An item is kept when its id appears in the id list, and an id listed twice adds the
            // item twice. The order follows the match list, not the id list.
            for (int j = 0; j < IDList.size(); j++) {
                if (cellInfo.getId().equals(IDList.get(j))) {
                    listTemp.add(cellInfo);
                }
            }
        }
        // Empties the list returned by getOtherFitlerList once it has been used.
        IDList.clear();
        if (footballCellInfoCurList.size() > 0) {
            if (currentPage == 1) {
                nodeAdapter.setList(listTemp);
                currentPage = 1;
            } else {
                nodeAdapter.addData(listTemp);
            }
            // Twenty is the full page size. For example, 20 items on page one move currentPage to
            // 2 and keep loading enabled, while 7 items end the load-more and leave the page
            // number as it is.
            if (footballCellInfoCurList.size() < 20) {
                nodeAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                currentPage++;
                nodeAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Resetting the current-page list sends the next filter message to the else branch
            // below.
            footballCellInfoCurList = new ArrayList<>();
        } else {
            // The load-more state is saved before setList, then restored. End or Loading becomes
            // End, and Complete stays Complete, so a filter change does not start a new page
            // fetch.
            LoadMoreStatus status = nodeAdapter.getLoadMoreModule().getLoadMoreStatus();
            nodeAdapter.setList(listTemp);
            if (status == LoadMoreStatus.End || status == LoadMoreStatus.Loading) {
                nodeAdapter.getLoadMoreModule().loadMoreEnd();
            } else if (status == LoadMoreStatus.Complete) {
                nodeAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    private List paresData() {
        List<String> IDList = new ArrayList<>();
        // A null list gives an empty id list.
        if (footballCellInfoList == null) {
            return IDList;
        }

        int selectIndexDataLeaguelevel;
        // 一级 = 1,  竞争 = 2,  备单 = 3,  足彩 = 4
        selectIndexDataLeaguelevel = (int) SPUtils.get("FOCUSE_SELECTTYPE", 0);
        for (int i = 0; i < footballCellInfoList.size(); i++) {
            FootballCellInfo cellInfo = footballCellInfoList.get(i);
            // Items whose league lookup returns null are never included, even when the selection
            // type is 0.
            LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(cellInfo.getLeague_id());
            if (leagueBean != null) {
                if ("1".equals(leagueBean.getIs_super()) && selectIndexDataLeaguelevel == 1) {
                    IDList.add(cellInfo.getId());
                } else if ((cellInfo.getLottery_type() & 1) == 1 && selectIndexDataLeaguelevel == 2) {
                    IDList.add(cellInfo.getId());
                } else if ((cellInfo.getLottery_type() & 2) == 2 && selectIndexDataLeaguelevel == 4) {
                    IDList.add(cellInfo.getId());
                } else if ((cellInfo.getLottery_type() & 4) == 4 && selectIndexDataLeaguelevel == 3) {
                    IDList.add(cellInfo.getId());
                } else if (selectIndexDataLeaguelevel == 0) {
                    IDList.add(cellInfo.getId());
                }
            }
        }
        return IDList;
    }

    private String getSelectStr() {
        String leagueStr = "";
        // 一级 = 1,  竞争 = 2,  备单 = 3,  足彩 = 4
        int selectIndex = (int) SPUtils.get("FOCUSE_SELECTTYPE", 0);
        // Any value other than 1 to 4 leaves the empty string.
        switch (selectIndex) {
            case 1:
                leagueStr = "一级";
                break;

            case 2:
                leagueStr = "竞争";
                break;

            case 3:
                leagueStr = "备单";
                break;

            case 4:
                leagueStr = "足彩";
                break;
        }
        return leagueStr;
    }

    private void showNoteDialog(FootballCellInfo item, int position) {
        AlertDialog dialog = new AlertDialog.Builder(HistroyFocuseActivity.this).create();
        View view = View.inflate(this, R.layout.dialog_add_note_layout, null);
        dialog.setView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.getWindow().setAttributes(lp);
        // findViewById is called after show(), once the view set on the dialog has been placed in
        // its window.
        dialog.show();
        EditText editText = dialog.findViewById(R.id.et_note);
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
                String note = editText.getText().toString();
                // An empty note shows a toast and keeps the dialog open. Otherwise the request is
                // sent and the dialog closes without waiting for the reply.
                if (TextUtils.isEmpty(note)) {
                    ToastUtils.showShortToast("请输入笔记内容");
                    return;
                }
                doFootballHomeNoteRequest(item, note, editText, position);
                dialog.dismiss();
            }
        });
    }

    private void doFootballHomeNoteRequest(FootballCellInfo item, String note, EditText editText, int position) {
        // The item id must parse as an integer. The position is the one captured when the dialog
        // opened, so it refers to that row only if the list has not changed since.
        DataRepository.getInstance().registerFootballHomeNote(Integer.parseInt(item.getId()), note, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The item's note is updated locally only on success; a failed call leaves the row
                // as it was.
                item.setNotes(note);
                nodeAdapter.notifyItemChanged(position);
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this));
    }

    @Override
    protected int getLayoutID() {
        // This layout supplies the title bar, date labels and refresh list used through mBinding.
        return R.layout.activity_user_point;
    }
}
