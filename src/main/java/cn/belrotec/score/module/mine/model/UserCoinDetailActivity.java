/*
 * Shows a paged list of coin records with two filters: a type from three mutually exclusive
 * checkboxes and a period from a wheel picker. Each filter change calls reset(), which returns to
 * page 1, clears the list and bumps requestSeq. doFootballCoinsDetailedResquest then sends the
 * type, year, month and page, and dealData either fills or appends the list. Every request
 * captures requestSeq, so a success that arrives after a later reset is dropped instead of mixing
 * old rows into the new filter's list.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityCoinDetailBinding;
import cn.belrotec.score.module.mine.model.adapter.UserCoinDetailAdapter;
import cn.belrotec.score.module.mine.model.bean.UserCoinDetailBean;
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
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class UserCoinDetailActivity extends RBaseActivity<ActivityCoinDetailBinding> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Index of the last applied picker entry; it starts at 0 to match the "全部" entry, which
     * getPickList always puts first, and the "全部" value of currentDay.
     */
    private int optionSelect = 0;
    private List<String> typePickList;
    private UserCoinDetailAdapter nodeAdapter;
    private OptionsPickerView typePicker;
    private int currentPage = 1;
    /**
     * Generation counter for requests; only reset() changes it, and callbacks compare it with
     * their captured copy.
     */
    private int requestSeq = 0;
    /**
     * 0, 1 or 2 for the all, income and outgoing checkboxes, set in onCheckedChanged.
     */
    private int type;
    /**
     * Label of the selected picker entry, parsed by getCurrentYear and getCurrentDay into request
     * parameters.
     */
    private String currentDay = "全部";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_coin_detail;
    }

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

        // The first load runs after the adapter, picker and checkboxes exist, using type 0 and the
        // "全部" period.
        doFootballCoinsDetailedResquest();
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    public static void start(Context context, Activity activiy) {
        toNextActivity(context, UserCoinDetailActivity.class, activiy);

    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCoinDetailActivity.this.finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("球币明细");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initRecycleView() {
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset first, so the refresh reloads page 1 and any in-flight page is ignored.
                reset();
                doFootballCoinsDetailedResquest();
            }
        });
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and its load-more listener are set up only once, even if this method runs
        // again.
        if (nodeAdapter == null) {
            nodeAdapter = new UserCoinDetailAdapter();
            mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
            initLoadMore();
        }
    }

    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doFootballCoinsDetailedResquest();
            }
        });
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, a short first page that does not fill the screen does not start a
        // load-more request by itself.
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void doFootballCoinsDetailedResquest() {
        // Captures the generation at send time; a reset() before the reply makes seq stale.
        final int seq = requestSeq;
        DataRepository.getInstance().registerFootballCoinsDetailed(type, getCurrentYear(), getCurrentDay(), currentPage,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        // Stale replies are dropped, so a slow page from an earlier filter cannot
                        // overwrite the current list.
                        if (seq != requestSeq) {
                            return;
                        }
                        UserCoinDetailBean bean = GsonUtils.fromJson(result, UserCoinDetailBean.class);
                        dealData(bean);
                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        // A stale failure does not mark load-more as failed for the current list.
                        if (seq == requestSeq) {
                            nodeAdapter.getLoadMoreModule().loadMoreFail();
                        }
                        return false;
                    }

                    @Override
                    public void onEnd() {
                        // Ends the pull-to-refresh animation for every reply, stale or not.
                        mBinding.commonRecycleView.contentView.finishRefresh();
                    }
                }, this, false));
    }

    private void initPicker() {
        getPickList();
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String item = typePickList.get(options1);
                mBinding.tvType.setText(item);
                // Picking the entry that is already applied changes only the label text, with no
                // reload.
                if (optionSelect != options1) {
                    optionSelect = options1;
                    currentDay = item;
                    reset();
                    doFootballCoinsDetailedResquest();
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel position to the
                                // OnOptionsSelectListener above, so Finish applies the choice and
                                // Cancel only hides the picker.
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
        typePicker.setPicker(typePickList);
        mBinding.tvType.setText(currentDay);
    }

    /**
     * Builds the entries in a fixed order: "全部", the entries for offsets 1 to countMonth-1, one
     * whole-year entry ending in "全年", then twelve more entries starting at offset countMonth. For
     * example, with countMonth 3, the list holds "全部", offsets 1 and 2, the year entry, and
     * offsets 3 to 14, which makes 16 entries.
     */
    private void getPickList() {
        if (typePickList == null) {
            typePickList = new ArrayList<>();
        }
        typePickList.clear();
        typePickList.add("全部");

        int countMonth = VeDate.getCountMonth(0);
        // When countMonth is 1 or less, no entries come before the whole-year entry.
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

    private void dealData(UserCoinDetailBean bean) {
        // The income, outgoing and count summary comes only from page 1, so later pages do not
        // change it.
        if (currentPage == 1) {
            mBinding.tvCoinIn.setText(String.format("收入  %s", bean.getIns()));
            mBinding.llIn.setVisibility(TextUtils.isEmpty(bean.getIns()) ||
                    "0".equals(bean.getIns()) ? View.GONE : View.VISIBLE);
            mBinding.tvCoinOut.setText(String.format("支出  %s", bean.getOuts()));
            mBinding.llOut.setVisibility(TextUtils.isEmpty(bean.getOuts()) ||
                    "0".equals(bean.getOuts()) ? View.GONE : View.VISIBLE);
            mBinding.tvBill.setText(String.format("共%s笔", bean.getBills()));
        }
        // Turns load-more back on after reset() turned it off.
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (currentPage == 1) {
            nodeAdapter.setList(bean.getList());
        } else {
            nodeAdapter.addData(bean.getList());
        }

        // A page with fewer than 10 rows is taken as the last page. With exactly 10 rows,
        // currentPage goes to 2 and the next scroll asks for page 2. With 7 rows, loadMoreEnd
        // shows the end footer and currentPage stays where it is.
        if (bean.getList().size() < 10) { // 如果不够一页,显示没有更多数据布局
            nodeAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            currentPage++;
            nodeAdapter.getLoadMoreModule().loadMoreComplete();
        }


    }

    /**
     * Builds the month parameter from a label with 年 and 月. For example, a label "Y年5月" becomes
     * "Y-5", the text after the last dash is one character, so a 0 is inserted, giving "Y-05". For
     * "全部", day stays empty, lastIndexOf gives -1, 0 minus -1 is 1, nothing is inserted, and the
     * method returns "". A whole-year label returns "" at once.
     */
    private String getCurrentDay() {
        if (TextUtils.isEmpty(currentDay) || currentDay.contains("全年")) {
            return "";
        }
        String day = "";
        if (!"全部".equals(currentDay)) {
            day = currentDay.replace("年", "-").replace("月", "");
        }
        StringBuilder sb = new StringBuilder(day);
        int index = sb.lastIndexOf("-");
        if (day.length() - index == 2) {
            sb.insert(index + 1, "0");
        }
        return sb.toString();
    }

    /**
     * Returns a year only for a label that is not empty, not "全部" and has no 月, which here is the
     * whole-year entry; removing "全年" leaves the year. Month labels and "全部" give "".
     */
    private String getCurrentYear() {
        if (!TextUtils.isEmpty(currentDay) && !"全部".equals(currentDay)
                && !currentDay.contains("月")) {
            if ("全部".equals(currentDay)) {
                return "";
            } else {
                return currentDay.replace("全年", "").replace("月", "");
            }
        }
        return "";
    }

    /**
     * Disabling load-more before clearing the list stops the emptied adapter from firing
     * onLoadMore while the page-1 request is still pending.
     */
    private void reset() {
        currentPage = 1;
        requestSeq++;
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        nodeAdapter.setList(null);
    }

    /**
     * The initial states are set before the listeners are attached, so they start no request; type
     * keeps its default of 0, which matches cbAll.
     */
    private void initCheckBox() {
        mBinding.cbAll.setChecked(true);
        mBinding.cbIn.setChecked(false);
        mBinding.cbOut.setChecked(false);
        mBinding.cbAll.setOnCheckedChangeListener(this);
        mBinding.cbIn.setOnCheckedChangeListener(this);
        mBinding.cbOut.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a box becoming checked changes type. Unchecked events, including the ones that
        // updateCheckView itself causes, fall through and are ignored.
        if (buttonView == mBinding.cbAll && isChecked) {
            type = 0;
        } else if (buttonView == mBinding.cbIn && isChecked) {
            type = 1;
        } else if (buttonView == mBinding.cbOut && isChecked) {
            type = 2;
        }
        if (isChecked) {
            updateCheckView();
        }
    }

    /**
     * Makes the three boxes exclusive. Unchecking the other two fires onCheckedChanged with false,
     * which does nothing, so this does not recurse before the single reload.
     */
    private void updateCheckView() {
        mBinding.cbAll.setChecked(type == 0);
        mBinding.cbIn.setChecked(type == 1);
        mBinding.cbOut.setChecked(type == 2);
        reset();
        doFootballCoinsDetailedResquest();
    }
}
