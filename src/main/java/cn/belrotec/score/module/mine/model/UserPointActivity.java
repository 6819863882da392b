/*
 * Shows a paged list of the user's plans, loaded from one of two endpoints chosen by the type
 * given to start: "0" uses the user-plans request, any other value the saved-memo request. A date
 * range and a category chosen on a wheel picker are the filters. Refresh, filter change, date
 * change and load-more all go through doGetPlansRequest. currentPage and requestGen are shared
 * between the senders and the response callbacks: each page-1 load starts a new generation so
 * stale responses are dropped, and each full page moves currentPage on for the next load-more.
 * Item taps open details, an edit dialog or orders, or delete the plan on the server and then
 * remove it from the adapter.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityUserPointBinding;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.mine.model.adapter.UserPointAdapter;
import cn.belrotec.score.module.mine.model.popwindow.UserPointEditDialog;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class UserPointActivity extends RBaseActivity<ActivityUserPointBinding> implements View.OnClickListener, OnItemChildClickListener {

    /**
     * One adapter serves both list sources; it is created once in initRecycleView, then replaced
     * or appended to by the response callbacks.
     */
    private UserPointAdapter nodeAdapter;

    /**
     * Start date held with a 1-based month (1..12); it is converted to and from DatePickerDialog's
     * 0-based month.
     */
    private int year;
    private int month;
    private int day;
    /**
     * End date fields, with the same 1-based month as the start fields.
     */
    private int year1;
    private int month1;
    private int day1;

    /**
     * Next page to request: reset to 1 on refresh, filter or date change, and increased only after
     * a full page arrives.
     */
    private int currentPage = 1;
    /**
     * Bumped on every page-1 load; responses from an earlier load are ignored.
     */
    private int requestGen = 0;
    /**
     * Page-size threshold: a response with fewer rows than this ends load-more.
     */
    private int pageNum = 10;
    /**
     * Index into mTypeStrs of the chosen category; -1 until the picker is first confirmed.
     * getSelectType turns it into the request value.
     */
    private int selectType = -1;

    /**
     * Shown in the start label while no start date is picked; doGetPlansRequest sends an empty
     * start date while the label still shows it.
     */
    private final String startTime = "-   -";
    /**
     * Read from the launching page; it decides the title, which endpoint is used and whether rows
     * allow swiping.
     */
    private String type = "0";//0历史方案，非0，保存记录

    /**
     * Built the first time the category menu is tapped and reused afterwards.
     */
    OptionsPickerView typePicker;
    private final String[] mTypeStrs = {"全部","胜平负","亚洲","串关"};

    @Override
    protected void initEventAndData(Bundle arg0) {
        // Must run before the init calls, because the title and every request depend on type; when
        // launched through start it is the decimal form of pointType.
        type = getStringFromPrePage("POINTTYPE_TAB");

        initTitleBar();
        initDate();
        initRecycleView();
        initListen();
        // -1 leaves both date labels untouched and only triggers the first page-1 request.
        updateDateText(-1);
    }

    /**
     * Defaults to type 0, the user-plans list.
     */
    public static void start(Context mContext, Activity mActivity){
        start(mContext, mActivity, 0);
    }

    public static void start(Context mContext, Activity mActivity, int pointType){
        // Stored under the same key that initEventAndData reads back.
        putParmToNextPage("POINTTYPE_TAB", String.valueOf(pointType));
        toNextActivity(mContext, UserPointActivity.class, mActivity);
    }

    private void initTitleBar() {
        mBinding.tvTitle.setText("0".equals(type)?"推荐方案":"保存方案");
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvMenuType.setOnClickListener(this);
    }

    private void initRecycleView(){

        mBinding.commonRecycleView.contentView.setBackgroundResource(R.color.main_setttig_bg);
        // Pull-to-refresh turns off load-more and clears the rows before asking for page 1;
        // load-more stays off until the page-1 success handler turns it back on.
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
                if (nodeAdapter.getData().size() > 0)
                    nodeAdapter.setNewData(new ArrayList());
                doGetPlansRequest(currentPage);
                // The refresh indicator closes after a fixed one-second delay, not when the
                // response arrives.
                mBinding.commonRecycleView.contentView.finishRefresh(1000);
            }
        });
        // Paging is driven by the adapter's load-more module, not by the refresh layout.
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        if(nodeAdapter == null) {
            nodeAdapter = new UserPointAdapter();
            // Only taps on these child views reach onItemChildClick.
            nodeAdapter.addChildClickViewIds(R.id.ll_match_info, R.id.ll_const_info, R.id.ll_point_state, R.id.iv_delter, R.id.ll_pay_layout, R.id.rl_match, R.id.tv_delect);
            nodeAdapter.setOnItemChildClickListener(this);
            nodeAdapter.setEmptyView(R.layout.empty_view);
        }
        mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
        initLoadMore();
    }

    private void updatePicker(){
        if(typePicker == null){
            //条件选择器初始化
            typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String typeName = mTypeStrs[options1];
                    mBinding.tvMenuType.setText(typeName);

                    if (selectType != options1){
                        currentPage = 1;
                        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
                        selectType = options1;
                        doGetPlansRequest(currentPage);
                    }
                }
            }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                    final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tv_finish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData calls onOptionsSelect with the wheel's current position.
                            typePicker.returnData();
                            typePicker.dismiss();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            typePicker.dismiss();
                        }
                    });
                }
            }).isDialog(false)
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.0f)
                    .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                    .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                    .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_custom_option_wheelview_out_text_color))
                    .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_text_color2))
                    .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_live_bssjtj_title_color))
                    .build();
        }
        typePicker.setPicker(Arrays.asList(mTypeStrs));
        // Opens on the last chosen category, or on the first entry before any choice.
        typePicker.setSelectOptions(selectType != -1?selectType:0);
        typePicker.show();
    }

    private void initLoadMore(){
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doGetPlansRequest(currentPage);
            }
        });
        // Auto load-more calls onLoadMore as the list nears its end; with not-full-page loading
        // off, a short first page does not trigger it.
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initDate(){
        // The start fields default to seven days before today. The string is cut by fixed
        // positions, characters 0-4 for the year, 5-7 for the month and 8-10 for the day, so it
        // must be in a yyyy-MM-dd layout.
        String startDate = VeDate.getNextDay(VeDate.getStringDateShort(), "-7");
        year = Integer.parseInt(startDate.substring(0, 4));
        month = Integer.parseInt(startDate.substring(5, 7));
        day = Integer.parseInt(startDate.substring(8, 10));

        String endDate = VeDate.getStringDateShort();
        year1 = Integer.parseInt(endDate.substring(0, 4));
        month1 = Integer.parseInt(endDate.substring(5, 7));
        day1 = Integer.parseInt(endDate.substring(8, 10));

        // Only the end label shows a date at first; the start label keeps the placeholder, so the
        // first query has no lower bound.
        mBinding.tvEndDate.setText(endDate);
        mBinding.tvStartDate.setText(startTime);
    }

    private void initListen(){
        mBinding.tvStartDate.setOnClickListener(this);
        mBinding.tvEndDate.setOnClickListener(this);
    }

    /**
     * type 0 rewrites the start label, 1 the end label, and any other value neither; every call
     * then reloads page 1.
     */
    private void updateDateText(int type) {
        if (type == 0)
            mBinding.tvStartDate.setText(String.format("%d-%02d-%02d", year, month, day));
        else if (type == 1)
            mBinding.tvEndDate.setText(String.format("%d-%02d-%02d", year1, month1, day1));

        currentPage = 1;
        // Clears the refresh layout's no-more flag before the new query.
        mBinding.commonRecycleView.contentView.setNoMoreData(false);
        doGetPlansRequest(currentPage);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvStartDate) {
            // The custom dialog theme is used only above KitKat; 0 lets the platform choose its
            // default.
            boolean isKitKat = Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT;
            int theme = 0;
            if (isKitKat) {
                theme = R.style.dialog_date;
            }
            DatePickerDialog dialog = new DatePickerDialog(this, theme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    UserPointActivity.this.year = year;
                    // The picker's months are 0-based and stored 1-based, so March arrives as 2
                    // and is stored as 3.
                    UserPointActivity.this.month = monthOfYear + 1;
                    UserPointActivity.this.day = dayOfMonth;
                    updateDateText(0);
                }
            }, year, month - 1, day);
            // Days after today cannot be chosen.
            dialog.getDatePicker().setMaxDate(VeDate.getNow().getTime());
            dialog.show();
        }
        if (v == mBinding.tvEndDate) {
            boolean isKitKat = Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT;
            int theme = 0;
            if (isKitKat) {
                theme = R.style.dialog_date;
            }
            DatePickerDialog dialog = new DatePickerDialog(this, theme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    UserPointActivity.this.year1 = year;
                    UserPointActivity.this.month1 = monthOfYear + 1;
                    UserPointActivity.this.day1 = dayOfMonth;
                    updateDateText(1);
                }
            }, year1, month1 - 1, day1);
            // Days after today cannot be chosen for the end date either.
            dialog.getDatePicker().setMaxDate(VeDate.getNow().getTime());
            dialog.show();
        }
        if (v == mBinding.tvMenuType){
            updatePicker();
        }
    }

    private void doGetPlansRequest(final int page){
        // The dates are read from the labels, not the int fields, so a start date never picked is
        // still the placeholder and goes out empty.
        String startTime = mBinding.tvStartDate.getText().toString();
        if(startTime.equals(this.startTime))
            startTime = "";
        String endTime = mBinding.tvEndDate.getText().toString();

        // Only page-1 loads start a new generation; load-more pages share the current one.
        if (page == 1)
            requestGen++;
        if ("0".equals(type))
            doGetMyPlansRequest(page, startTime, endTime);
        else
            doGetSavePlansRequest(page, startTime, endTime);
    }

    private void doGetMyPlansRequest(final int page, String startDate, String endDate){
        // Captured when the request is sent; if a later page-1 load changes requestGen, this
        // response is discarded.
        final int gen = requestGen;
        DataRepository.getInstance().registerUserGetPlans(startDate,endDate,page, getSelectType(selectType), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                if (gen != requestGen)
                    return;
                List<ExpertPersonPlansBean> list = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ExpertPersonPlansBean bean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), ExpertPersonPlansBean.class);
                        // Swipe is enabled only for saved-record lists.
                        bean.setbSwipeMove(!"0".equals(type));
                        bean.setUser_plan(true);
                        list.add(bean);
                    }

                    // Page 1 replaces the rows and turns load-more back on after refresh or a
                    // filter change turned it off.
                    if (page == 1) {
                        nodeAdapter.setList(list);
                        nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        if (list.size() == 0){
                            nodeAdapter.setEmptyView(R.layout.empty_view);
                        }
                        currentPage = 1;
                    } else {
                        nodeAdapter.addData(list);
                    }

                    // With pageNum 10, a page of 10 rows moves currentPage from 1 to 2 and waits
                    // for more; a page of 7 ends loading.
                    if (list.size() < pageNum)
                        nodeAdapter.getLoadMoreModule().loadMoreEnd();
                    else {
                        currentPage++;
                        nodeAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {
                // On failure the module shows its fail state, so the user can retry load-more; the
                // rows stay unchanged.
                nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, this));
    }

    /**
     * Same flow as doGetMyPlansRequest, against the saved-memo endpoint; since it runs only when
     * type is not "0", every row gets swipe enabled.
     */
    private void doGetSavePlansRequest(final int page, String startDate, String endDate){
        final int gen = requestGen;
        DataRepository.getInstance().registerMemoPlans(startDate, endDate, page, getSelectType(selectType), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Drops a response that belongs to an older page-1 generation.
                if (gen != requestGen)
                    return;
                List<ExpertPersonPlansBean> list = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ExpertPersonPlansBean bean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), ExpertPersonPlansBean.class);
                        bean.setUser_plan(true);
                        bean.setbSwipeMove("0".equals(type) ? false : true);
                        list.add(bean);
                    }

                    if (page == 1) {
                        nodeAdapter.setList(list);
                        nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        if (list.size() == 0){
                            nodeAdapter.setEmptyView(R.layout.empty_view);
                        }
                        currentPage = 1;
                    } else {
                        nodeAdapter.addData(list);
                    }

                    // Same end-of-list rule: fewer than pageNum rows ends load-more.
                    if (list.size() < pageNum)
                        nodeAdapter.getLoadMoreModule().loadMoreEnd();
                    else {
                        currentPage++;
                        nodeAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {
                // Failure leaves the list and lets load-more be retried.
                nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, this));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds ExpertPersonPlansBean rows.
        ExpertPersonPlansBean planBean = (ExpertPersonPlansBean) adapter.getItem(position);


        // State "2" opens the edit dialog, state "0" only shows a notice, and any other state
        // opens a detail page.
        if(view.getId() == R.id.ll_match_info || view.getId() == R.id.ll_pay_layout || view.getId() == R.id.rl_match){
            if("2".equals(planBean.getState())){
                UserPointEditDialog dialog = new UserPointEditDialog();
                dialog.onShow(getSupportFragmentManager(), planBean);

                return;
            }else if("0".equals(planBean.getState())) {
                ToastUtils.showShortToast("方案正在加急审核中，请稍后查看");
                return;
            }

            int playType = 0;
            try {
                // A play type that is missing or not a number becomes 0 and opens the plain detail
                // page; values above 5 open the rope detail page.
                playType = Integer.parseInt(planBean.getPlay_type());
            }catch (NumberFormatException e){}
            if(playType > 5){
                ExpertRopePlanDetailActivity.start(this, this, planBean.getId(), type);
            }else{
                ExpertPlanDetailActivity.start(this, this, planBean.getId(), type);
            }
            // On the first view the row is marked and its read count raised locally, so it shows
            // the change without a refetch; a count that is not a number is left as is.
            if(!planBean.isIs_self()){
                planBean.setIs_self(true);
                try {
                    planBean.setTotal_read(String.valueOf(Integer.parseInt(planBean.getTotal_read()) + 1));
                }catch (NumberFormatException e){}

                adapter.notifyDataSetChanged();
            }
        }

        if(view.getId() == R.id.ll_const_info){
            // Opens the order list with argument 1.
            UserOrderActivity.start(this, this, 1);
        }
        if(view.getId() == R.id.ll_point_state){
            if("2".equals(planBean.getState())){
                UserPointEditDialog dialog = new UserPointEditDialog();
                dialog.onShow(getSupportFragmentManager(), planBean);
            }
        }

        // Deletes at once through the user-plans endpoint; tv_delect goes through a confirmation
        // dialog and the memo endpoint instead.
        if (view.getId() == R.id.iv_delter){
            doDeleteRequest(planBean, position);
        }

        if(view.getId() == R.id.tv_delect) {
            showNormalDialog(planBean);
        }
    }

    private void showNormalDialog(ExpertPersonPlansBean bean){
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        final View view = View.inflate(this, R.layout.dialog_remove_layout, null);
        dialog.setView(view);
        final WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        dialog.getWindow().setAttributes(params);
        // The buttons are found through the dialog, whose content view is only set up once show
        // has run.
        dialog.show();//必须放在findviewId上面
        dialog.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.bt_delect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes at once; the row is removed only when the delete succeeds.
                removeItem(bean);
                dialog.dismiss();
            }
        });
    }

    private boolean removeItem(ExpertPersonPlansBean planBean){
        // The id must parse as an int; an id that is not a number throws here before any request
        // is sent.
        int planId = Integer.parseInt(planBean.getId());
        DataRepository.getInstance().registerFootballMemoDelete(planId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                // Removal is by object, so the right row goes even if positions changed after the
                // tap.
                nodeAdapter.remove(planBean);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) throws JSONException {
                // On failure the row stays in place.
                return false;
            }
        }, this));
        return true;
    }

    private void doDeleteRequest(ExpertPersonPlansBean planBean, int position){
        // Same id parsing and removal by object as removeItem, against the user-plans delete
        // endpoint.
        DataRepository.getInstance().registerUserPlansDelete(Integer.parseInt(planBean.getId()), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                nodeAdapter.remove(planBean);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * Maps the picker index to the request's category value: 0, or no choice yet (-1), gives 0; 1
     * to 3 pass through unchanged; 4 gives 5.
     */
    private int getSelectType(int index){
        switch (index){
            case 1:
                return 1;
            case 2:
                return 2;

            case 3:
                return 3;
            case 4:
                return 5;
            default:
                return 0;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_point;
    }

    @Override
    protected int setFragmentContainerResId() {
        // 0 means the screen has no fragment container.
        return 0;
    }
}
