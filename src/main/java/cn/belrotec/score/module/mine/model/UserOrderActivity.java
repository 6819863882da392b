/*
 * Lists the user's orders, either spending (type 0) or income (type 1), filtered by a period and a
 * play category, with pull-to-refresh and paged load-more. The request parameters come from shared
 * fields: type, currentDay (the period label), selectPlay and currentPage. Every filter change
 * calls reset() and then doGetOrdersRequest(). Setup reads the starting tab from the previous
 * screen, builds the list, which triggers the first refresh, then builds two wheel pickers and the
 * tab checkboxes. Each response fills or extends the list, moves to the next page only after a
 * full page, and refreshes the bill count and total shown above the list.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityUserOrderBinding;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.mine.model.adapter.UserOderNewAdapter;
import cn.belrotec.score.module.mine.model.bean.UserOrderPlanBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;
import cn.belrotec.score.utils.VeDate;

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
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

public class UserOrderActivity extends RBaseActivity<ActivityUserOrderBinding> implements OnItemClickListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private int type;//0.支出 1.收入
    private UserOrderPlanBean userOrderPlanBean;
    /**
     * The page number is 1-based. reset() sets it back to 1, and it only advances after a full
     * page arrives.
     */
    private int currentPage = 1;
    private UserOderNewAdapter nodeAdapter;

    private OptionsPickerView typePicker, playPicker;
    private List<String> typePickList;
    /**
     * Index into typePickList of the period last confirmed in the picker. A request is only sent
     * when a new confirmation differs from it.
     */
    private int optionSelect = 0;
    /**
     * Holds a month entry, a whole-year entry or "全部". getCurrentYear and getCurrentDay turn it
     * into request parameters, and getPickList overwrites it with the first month entry during
     * setup.
     */
    private String currentDay = "全部";

    private int tab_select = 0;
    /**
     * Index into mPlayStrs, sent unchanged as the play filter. The array order therefore has to
     * match what the request expects.
     */
    private int selectPlay = 0;

    private final String[] mPlayStrs = {"全部", "胜平负", "亚洲", "串关"};


    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_order;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        try {
            // The extra may be absent or not an Integer. The cast or unboxing then throws, and the
            // screen falls back to the spending tab.
            tab_select = (int) getValueFromPrePage("USERORDER_TAB");
        } catch (Exception e) {
            tab_select = 0;
        }

        // type is copied from the tab so that the first request and the checkbox state agree.
        type = tab_select;

        initTitleBar();
        initRecycleView();
        initPicker();

        updatePlayPicker();

        initCheckBox();
        initListen();
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserOrderActivity.class, activity);
    }

    public static void start(Context context, Activity activity, int tab_select) {
        // The tab is stored under the same key that initEventAndData reads back.
        putParmToNextPage("USERORDER_TAB", tab_select);
        toNextActivity(context, UserOrderActivity.class, activity);
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("我的订单");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initRecycleView() {
        mBinding.commonRecycleView.contentView.setBackgroundResource(R.color.main_setttig_bg);

        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts from page 1 with an empty list, keeping the
                // current filters.
                reset();
                doGetOrdersRequest();
            }
        });

        // The refresh layout's own load-more is switched off; paging relies only on the adapter's
        // load-more module.
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        if (nodeAdapter == null) {
            nodeAdapter = new UserOderNewAdapter();
        }
        mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
        nodeAdapter.setOnItemClickListener(this);

        // The load-more listener is installed before autoRefresh starts the first request.
        initLoadMore();

        // 请求数据
        mBinding.commonRecycleView.contentView.autoRefresh();
    }

    private void initLoadMore() {
        // 加载更多
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doGetOrdersRequest();
            }
        });
        // Load-more fires automatically when the list is scrolled to its end. Each call requests
        // currentPage, which onSuccess has already advanced.
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // 不满一页时不触发加载更多
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initPicker() {
        getPickList();
        //条件选择器
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen text is always shown, but a new request is only sent when a different
                // entry was chosen.
                String text = typePickList.get(options1);
                mBinding.tvData.setText(text);
                if (optionSelect != options1) {
                    optionSelect = options1;
                    currentDay = text;
                    reset();
                    doGetOrdersRequest();
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                final TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData reports the wheel's current position to onOptionsSelect; only
                        // then is the picker closed. Cancel just closes it without reporting.
                        typePicker.returnData();
                        typePicker.dismiss();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typePicker.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_live_bssjtj_title_color))
                .build();
        typePicker.setPicker(typePickList);//添加数据源
        mBinding.tvData.setText(currentDay);
    }

    private void getPickList() {
        // The list is reused and cleared so that repeated calls do not append duplicate entries.
        if (typePickList == null)
            typePickList = new ArrayList<>();
        typePickList.clear();
        // The list is built as countMonth month entries, then one whole-year entry, then 12 more
        // month entries. With countMonth 3, for example, indices 0–2 are months, index 3 is the
        // year and indices 4–15 are months.
        int countMonth = VeDate.getCountMonth(0);
        for (int i = 0; i < countMonth; i++) {
            typePickList.add(VeDate.getCountDate(i));
        }
        typePickList.add(VeDate.getCountYear(1) + "全年");
        for (int i = countMonth; i < countMonth + 12; i++) {
            typePickList.add(VeDate.getCountDate(i));
        }
        // Selects the first month entry so that currentDay matches optionSelect 0 when countMonth
        // is at least 1.
        currentDay = VeDate.getCountDate(0);
    }


    private void updatePlayPicker() {
        // The play picker is built only once. Later calls only reload its data and restore the
        // selected position.
        if (playPicker == null) {
            //条件选择器
            playPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    String text = mPlayStrs[options1];
                    mBinding.tvPlay.setText(text);

                    if (selectPlay != options1) {
                        // reset() does not touch selectPlay, so updating selectPlay right after it
                        // still takes effect before the request is sent.
                        reset();
                        selectPlay = options1;
                        doGetOrdersRequest();
                    }
                }
            })
                    .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                            final TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);

                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    playPicker.returnData();
                                    playPicker.dismiss();
                                }
                            });

                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    playPicker.dismiss();
                                }
                            });
                        }
                    })
                    .isDialog(false)
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.0f)
                    .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                    .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                    .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_custom_option_wheelview_out_text_color))
                    .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_text_color2))
                    .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_live_bssjtj_title_color))
                    .build();
        }
        playPicker.setPicker(Arrays.asList(mPlayStrs));//添加数据源
        // Guards against a -1 selection by falling back to the first entry.
        playPicker.setSelectOptions(selectPlay != -1 ? selectPlay : 0);
    }

    private void initCheckBox() {
        // The initial checked state is set before the listeners are attached, so it does not fire
        // onCheckedChanged and send a second request alongside the auto-refresh.
        mBinding.cbIn.setChecked(tab_select == 0);// 默认选择支出
        mBinding.cbOut.setChecked(tab_select == 1);


        mBinding.cbIn.setOnCheckedChangeListener(this);
        mBinding.cbOut.setOnCheckedChangeListener(this);
    }

    private void initListen() {
        mBinding.tvPlay.setOnClickListener(this);
        mBinding.tvData.setOnClickListener(this);
    }


    private void doGetOrdersRequest() {
        // getCurrentYear and getCurrentDay each return "" unless the period is a whole year or a
        // month respectively, so at most one of them carries a value.
        DataRepository.getInstance().registerUserGetOrders(type, getCurrentYear(), getCurrentDay(), selectPlay, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The parsed response is kept in a field so that updateView can show its bill
                // count and total.
                userOrderPlanBean = GsonUtils.fromJson(result, UserOrderPlanBean.class);

                List<UserOrderPlanBean.ListDTO> userOrderPlanBeanList = new ArrayList<>();
                for (int i = 0; i < userOrderPlanBean.getList().size(); i++) {
                    // Each row is tagged with the tab it was fetched under. The copy list is only
                    // used to count the rows; the adapter receives the same tagged items from
                    // getList().
                    userOrderPlanBean.getList().get(i).setType(type);
                    userOrderPlanBeanList.add(userOrderPlanBean.getList().get(i));
                }
                // Load-more is switched back on here because reset() disabled it while page 1 was
                // loading.
                nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // Page 1 replaces the list and sets the empty view; later pages are appended.
                if (currentPage == 1) {
                    nodeAdapter.setList(userOrderPlanBean.getList());
                    nodeAdapter.setEmptyView(R.layout.empty_view);
                } else {
                    nodeAdapter.addData(userOrderPlanBean.getList());
                }
                // 不足一页时视为没有更多数据
                if (userOrderPlanBeanList.size() < 10) {
                    nodeAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    // A full page of 10 moves to the next page. For example, 10 rows on page 1 set
                    // currentPage to 2 for the next load-more, while 7 rows end loading and leave
                    // the page unchanged.
                    currentPage++;
                    nodeAdapter.getLoadMoreModule().loadMoreComplete();
                }
                updateView();
            }

            @Override
            public void onEnd() {
                // The pull-to-refresh indicator is stopped here once the request ends.
                mBinding.commonRecycleView.contentView.finishRefresh();
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                // Load-more is re-enabled before being marked as failed, so the failure state can
                // be shown even if reset() had disabled it.
                nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, this));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        UserOrderPlanBean.ListDTO item = (UserOrderPlanBean.ListDTO) adapter.getItem(position);
        // Rows with a non-empty play_chose open ExpertRopePlanDetailActivity; other rows open
        // ExpertPlanDetailActivity. Both receive the row's plan id.
        if (!TextUtils.isEmpty(item.getPlay_chose())) {
            ExpertRopePlanDetailActivity.start(this, this, item.getPlan_id());
        } else
            ExpertPlanDetailActivity.start(this, this, item.getPlan_id());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a box becoming checked changes type. The uncheck events caused by updateCheckView
        // fall through without any effect.
        if (buttonView == mBinding.cbIn && isChecked) {
            type = 0;
        } else if (buttonView == mBinding.cbOut && isChecked) {
            type = 1;
        }
        if (isChecked) {
            // Checking a box unchecks the other, which fires this listener again with isChecked
            // false. That call does nothing, so each tab switch sends exactly one request.
            updateCheckView();
        }
    }

    private void updateCheckView() {
        mBinding.cbIn.setChecked(type == 0);
        mBinding.cbOut.setChecked(type == 1);
        reset();
        doGetOrdersRequest();
    }

    private void reset() {
        currentPage = 1;
        // Load-more stays off until the new first page answers, so a scroll during the reload
        // cannot request a stale page.
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        nodeAdapter.setList(null);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvData) {
            typePicker.show();
        }
        if (v == mBinding.tvPlay) {
            playPicker.show();
        }
    }

    private String getCurrentDay() {
        // Returns "" for a whole-year entry or "全部". A month label has its year character turned
        // into "-" and its month character dropped, and a single-digit month gets a leading zero.
        // For example, YYYY年5月 becomes YYYY-5 and then YYYY-05.
        if (TextUtils.isEmpty(currentDay) || currentDay.contains("全年"))
            return "";

        String tempDay = "".equals(currentDay) || "全部".equals(currentDay) ? "" : currentDay.replace("年", "-").replace("月", "");

        int lastPos = tempDay.lastIndexOf("-");

        StringBuilder stringBuilder = new StringBuilder(tempDay);
        // A one-character tail after the last "-" means a single-digit month, so "0" is inserted
        // just after the dash.
        if (tempDay.length() - lastPos == 2) {
            stringBuilder.insert(lastPos + 1, "0");
        }

        return stringBuilder.toString();
    }

    private String getCurrentYear() {
        // Returns "" for month entries and "全部". For a whole-year entry, stripping "全年" leaves
        // only the year.
        if (TextUtils.isEmpty(currentDay) || currentDay.contains("月"))
            return "";
        return "全部".equals(currentDay) ? "" : currentDay.replace("全年", "").replace("月", "");
    }

    private void updateView() {
        if (userOrderPlanBean == null) {
            return;
        }
        // The bill count and total come from the most recent response, so they are refreshed after
        // every page and tab change.
        mBinding.tvBill.setText(String.format("共%s笔", userOrderPlanBean.getBills()));
        String type_u = type == 0 ? "支出 " : "收入 ";
        mBinding.tvCoinIn.setText(type_u + userOrderPlanBean.getMoney());
    }

}
