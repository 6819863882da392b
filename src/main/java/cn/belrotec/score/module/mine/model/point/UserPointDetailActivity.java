/*
 * Shows the user's point records as a paged list with a summary of income, expense and record
 * count, filtered by record type and by a period chosen in a wheel picker. The filter state lives
 * in three fields: selectType from the check boxes or tabs, currentDay from the picker, and
 * currentPage. Every filter change and pull-to-refresh calls reset() and then
 * doFootballPointDetailedResquest(), so the request always starts from page 1. getCurrentYear()
 * and getCurrentDay() turn the picked period into year and month request parameters, and
 * dealData() either replaces or appends the list and decides whether more pages can load.
 */
package cn.belrotec.score.module.mine.model.point;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityPointDetailBinding;
import cn.belrotec.score.module.mine.model.adapter.UserDiemoDetailAdapter;
import cn.belrotec.score.module.mine.model.bean.UserCoinDetailBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.widget.TabLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 我的积分记录页
 */

public class UserPointDetailActivity extends RBaseActivity<ActivityPointDetailBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Index of the picker row last applied; it starts at 0, which matches the initial "全部" row, so
     * picking that row again does not reload.
     */
    private int optionSelect = 0;
    private UserDiemoDetailAdapter nodeAdapter;
    /**
     * Page-size threshold: a response with fewer items than this is taken as the last page.
     */
    private int currentPageCount = 10;
    /**
     * Page to request next; it starts at 1 and only grows after a full page arrives.
     */
    private int currentPage = 1;
    private int selectType = 0;//0:表示全部1：表示收入2：表示支出
    private OptionsPickerView typePicker;
    private List<String> typePickList;
    /**
     * Holds the picker row's text as shown, and is parsed into year and month parameters on each
     * request.
     */
    private String currentDay = "全部";//当前筛选的年和月份
    @Override
    protected int getLayoutID() {
        return R.layout.activity_point_detail;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * The adapter and picker are built before the first request, because reset() and dealData()
     * use nodeAdapter. Check boxes get their initial state before their listeners are attached, so
     * this setup fires no extra request.
     */
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        initRecycleView();
        initPicker();
        initCheckBox();
        mBinding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePicker.show();
            }
        });
        // The first load uses the defaults: type 0, the "全部" period and page 1.
        doFootballPointDetailedResquest();
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserPointDetailActivity.class, activity);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("积分明细");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }


    private void initRecycleView() {
        // Pull-to-refresh clears the list and reloads from page 1 with the current filters.
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reset();
                doFootballPointDetailedResquest();
            }
        });
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // The guard keeps the adapter, empty view and load-more setup to a single creation.
        if (nodeAdapter == null) {
            nodeAdapter = new UserDiemoDetailAdapter();
            mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
            nodeAdapter.setEmptyView(R.layout.custom_empty_view);
            View emptyLayout = nodeAdapter.getEmptyLayout();
            if (emptyLayout != null) {
                View emptyView = emptyLayout.findViewById(R.id.empty_view);
                if (emptyView != null) {
                    emptyView.setBackgroundResource(R.color.live_zq_team_layout_color);
                }
            }
            nodeAdapter.setOnItemClickListener(this);
            // The empty view starts hidden and is shown only when a first-page response comes back
            // with no items.
            nodeAdapter.getEmptyLayout().setVisibility(View.GONE);
            initLoadMore();
        }
    }


    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more requests currentPage, which dealData() has already advanced past the
                // last full page.
                doFootballPointDetailedResquest();
            }
        });
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // No automatic load-more when the first page does not fill the screen.
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initPicker() {
        getPickList();
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes typePickList, the same list handed to setPicker below.
                String s = typePickList.get(options1);
                mBinding.tvType.setText(s);
                // Only a change of row resets paging and refetches; confirming the same row just
                // rewrites the label.
                if (optionSelect != options1) {//选择日期发生了变化
                    optionSelect = options1;
                    currentDay = s;
                    reset();
                    doFootballPointDetailedResquest();
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData() delivers the wheel's current row to the
                        // OnOptionsSelectListener above before the picker closes; cancel only
                        // closes it.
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
        })
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2)
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_live_bssjtj_title_color))
                .build();
        // The options are fixed when the screen opens and are not rebuilt later.
        typePicker.setPicker(typePickList);
        mBinding.tvType.setText(currentDay);
    }

    //筛选全部获取本年当月时间列表
    private void getPickList() {
        // Rows in order: "全部"; then VeDate.getCountDate(i) for i from 1 to countMonth-1; then one
        // "全年" row built from VeDate.getCountYear(1); then twelve more getCountDate rows for i
        // from countMonth to countMonth+11. With countMonth 1 or less, the first loop adds
        // nothing.
        if (typePickList == null) {
            typePickList = new ArrayList<>();
        }
        typePickList.clear();
        typePickList.add("全部");
        int countMonth = VeDate.getCountMonth(0);
        if (countMonth > 1) {
            for (int i = 1; i < countMonth; i++) {
                typePickList.add(VeDate.getCountDate(i));
            }
        }
        typePickList.add(VeDate.getCountYear(1) + "全年");
        for (int i = countMonth; i < countMonth + 12; i++) {
            typePickList.add(VeDate.getCountDate(i));
        }
    }

    /**
     * 足球个人中心积分收支/金币记录查询
     */
    private void doFootballPointDetailedResquest() {
        // The request takes type, year, month and page. At most one of year and month is
        // non-empty, and both are empty for "全部".
        DataRepository.getInstance().registerFootballPointsMyRecord(selectType, getCurrentYear(), getCurrentDay(), currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserCoinDetailBean bean = GsonUtils.fromJson(result, UserCoinDetailBean.class);
                dealData(bean);
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator whether or not the call succeeded.
                mBinding.commonRecycleView.contentView.finishRefresh();
            }

            @Override
            public boolean onFault(String faultData) throws JSONException {
                // reset() disables load-more before each reload, so it is turned back on here.
                nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // Marks the load-more footer as failed so the user can retry that page.
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, this, false));
    }

    /**
     * The summary is written only for page 1, so later pages do not overwrite it.
     */
    private void dealData(UserCoinDetailBean bean) {
        if (currentPage == 1) {
            mBinding.tvCoinIn.setText(String.format("收入  %s", bean.getIns()));
            // A row is hidden when its total is empty or exactly "0".
            mBinding.llIn.setVisibility(TextUtils.isEmpty(bean.getIns())||"0".equals(bean.getIns())?View.GONE:View.VISIBLE);
            mBinding.tvCoinOut.setText(String.format("支出  %s", bean.getOuts()));
            mBinding.llOut.setVisibility(TextUtils.isEmpty(bean.getOuts())||"0".equals(bean.getOuts())?View.GONE:View.VISIBLE);
            mBinding.tvBill.setText(String.format("共%s笔", bean.getBills()));
        }
        // Turns load-more back on after reset() disabled it for the reload.
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (currentPage == 1) {
            // Page 1 replaces the list, while later pages append to it.
            nodeAdapter.setList(bean.getList());
            if (bean.getList().size() == 0) {
                nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                nodeAdapter.getEmptyLayout().setVisibility(View.GONE);
            }
            currentPage = 1;
        } else {
            nodeAdapter.addData(bean.getList());
        }
        // Example: ten items on page 1 move currentPage to 2 and allow another load, while seven
        // items end paging.
        if (bean.getList().size() < currentPageCount) {
            nodeAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            currentPage++;
            nodeAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Converts a month row into a dashed form with a two-digit month. A value like YYYY年M月 becomes
     * YYYY-M and then YYYY-0M, while YYYY年MM月 stays YYYY-MM. A "全年" row gives "". "全部" also gives
     * "", because an empty builder yields length 0 and index -1, a difference of 1, so nothing is
     * inserted.
     */
    private String getCurrentDay() {
        if (TextUtils.isEmpty(currentDay) || currentDay.contains("全年")) {//表示当前选择的是全年
            return "";
        }
        String tempDay = "全部".equals(currentDay) ? "" : currentDay.replace("年", "-").replace("月", "");
        StringBuilder sb = new StringBuilder(tempDay);
        int indexOf = sb.lastIndexOf("-");
        // A difference of 2 means exactly one digit follows the last dash.
        if (tempDay.length() - indexOf == 2) {//表示月份是一位数
            sb.insert(indexOf + 1, "0");
        }
        return sb.toString();
    }

    /**
     * Returns a value only for the "全年" row, namely that row's text with "全年" removed; month rows
     * and "全部" give "".
     */
    private String getCurrentYear() {
        if (TextUtils.isEmpty(currentDay) || "全部".equals(currentDay)||currentDay.contains("月")) {//表示当前选择的不是全年
            return "";
        }
        String tempDay = "全部".equals(currentDay) ? "" : currentDay.replace("全年", "").replace("月", "");
        return tempDay;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions map to type 1 and 2, so tab 0 means income and tab 1 means expense.
        selectType = tab.getPosition() + 1;
        reset();
        doFootballPointDetailedResquest();

    }

    /**
     * Must run before every new query: it rewinds to page 1, blocks load-more while the reload is
     * in flight, and empties the list.
     */
    private void reset() {
        currentPage = 1;
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        nodeAdapter.setList(null);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void initCheckBox() {
        mBinding.cbAll.setChecked(true);
        mBinding.cbIn.setChecked(false);
        mBinding.cbOut.setChecked(false);
        mBinding.cbAll.setOnCheckedChangeListener(this);
        mBinding.cbIn.setOnCheckedChangeListener(this);
        mBinding.cbOut.setOnCheckedChangeListener(this);
    }

    /**
     * Only a box becoming checked changes the type, so the unchecks caused by updateCheckView()
     * fall through and trigger no further request.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == mBinding.cbAll && isChecked) {
            selectType = 0;
        } else if (buttonView == mBinding.cbIn && isChecked) {
            selectType = 1;
        } else if (buttonView == mBinding.cbOut && isChecked) {
            selectType = 2;
        }
        if (isChecked) {
            updateCheckView();
        }
    }

    /**
     * Makes the three boxes act as a single choice. Re-checking the box that is already checked
     * fires no listener, so each real selection sends one request.
     */
    private void updateCheckView() {
        mBinding.cbAll.setChecked(selectType == 0);
        mBinding.cbIn.setChecked(selectType == 1);
        mBinding.cbOut.setChecked(selectType == 2);
        reset();
        doFootballPointDetailedResquest();

    }
}
