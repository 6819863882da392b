/*
 * Shows a paged, filterable list of ledger entries together with income, spending and bill-count
 * totals. Every request uses two filters: an income/spending type, picked with three check boxes
 * that act as one choice, and a period picked from a wheel picker, whose text is turned into a
 * year string and a month string. A filter change or a pull-to-refresh goes through reset() and
 * then asks again for page 1, and scrolling to the end asks for the next page. A sequence number
 * captured with each request lets replies for an older filter be dropped, so only the newest
 * filter fills the list.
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
import cn.belrotec.score.module.mine.model.adapter.UserSilkDetailAdapter;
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

/**
 * 锦囊明细
 */
public class UserSkilBagDetailActivity extends RBaseActivity<ActivityCoinDetailBinding> implements CompoundButton.OnCheckedChangeListener {
    /**
     * Created once in initRecycleView; its load-more module keeps the paging state that dealData
     * and reset switch on and off.
     */
    private UserSilkDetailAdapter nodeAdapter;
    private OptionsPickerView typePicker;

    private List<String> typePickList;
    /**
     * Index of the last period entry that was applied. It starts at 0, which matches the first
     * entry "全部" and the starting value of currentDay, so picking that entry again does not
     * reload.
     */
    private int optionSelect = 0;

    private int type;//收支类型 0：全部 1：收入 2：支出
    /**
     * Page number sent with the next request. reset() sets it back to 1, and dealData moves it
     * forward only after a full page of 10 items.
     */
    private int currentPage = 1;
    /**
     * reset() increases this; each request keeps the value it saw, and a reply whose kept value no
     * longer matches is ignored.
     */
    private int requestSeq = 0;
    /**
     * Holds the picker entry text exactly as shown; getCurrentYear and getCurrentDay turn it into
     * request parameters.
     */
    private String currentDay = "全部";//当前选择的月份

    @Override
    protected int getLayoutID() {
        return R.layout.activity_coin_detail;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        // initCheckBox sets the starting states before it attaches listeners, so no request starts
        // during setup; the single first request is the one made at the end of this method.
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
        doFootballSilkDetailedResquest();
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserSkilBagDetailActivity.class, activity);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("锦囊明细");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initRecycleView() {
        // A pull-to-refresh clears the list and raises the sequence number, so a page reply still
        // on its way is dropped.
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reset();
                doFootballSilkDetailedResquest();
            }
        });
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // The guard keeps the adapter and its load-more listener from being attached twice if this
        // runs again.
        if (nodeAdapter == null) {
            nodeAdapter = new UserSilkDetailAdapter();
            mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
            initLoadMore();
        }
    }

    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doFootballSilkDetailedResquest();
            }
        });

        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page too short to fill the screen does not trigger an automatic load of more
        // items.
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void doFootballSilkDetailedResquest() {
        // The value captured here is compared in the callbacks with requestSeq, which may have
        // changed by the time the reply arrives.
        final int seq = requestSeq;
        DataRepository.getInstance().registerFootballSilkDetailed(type, getCurrentYear(), getCurrentDay(), currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                if (seq != requestSeq) {
                    return;
                }
                UserCoinDetailBean userCoinDetailBean = GsonUtils.fromJson(result, UserCoinDetailBean.class);
                dealData(userCoinDetailBean);
            }

            @Override
            public void onEnd() {
                // This runs for stale replies as well, so the refresh spinner always stops.
                mBinding.commonRecycleView.contentView.finishRefresh();
            }

            @Override
            public boolean onFault(String errorMsg) {
                // A failure only marks load-more as failed for the current filter; a failure from
                // an older filter leaves the new list alone.
                if (seq == requestSeq) {
                    nodeAdapter.getLoadMoreModule().loadMoreFail();
                }
                return false;
            }
        }, UserSkilBagDetailActivity.this, false));
    }

    /**
     * 月份选择弹窗
     */
    private void initPicker() {
        getPickList();
        typePicker = new OptionsPickerBuilder(UserSkilBagDetailActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = typePickList.get(options1);
                mBinding.tvType.setText(tx);

                // The label is set on every confirm, but a reload happens only when a different
                // index is chosen.
                if (optionSelect != options1) {
                    optionSelect = options1;
                    currentDay = tx;
                    reset();
                    doFootballSilkDetailedResquest();
                }
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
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
                                // returnData hands the current wheel position to onOptionsSelect
                                // above before the picker closes; cancel only closes it.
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
                .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2.0f)
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_live_bssjtj_title_color))
                .build();

        typePicker.setPicker(typePickList);//条件选择器
        mBinding.tvType.setText(currentDay);
    }

    private void getPickList() {

        if (typePickList == null) {
            typePickList = new ArrayList<>();
        }
        typePickList.clear();
        typePickList.add("全部");
        // The entries are "全部", then the dates for offsets 1 to month-1, then a full-year entry,
        // then twelve dates for offsets month to month+11. With month = 3, offsets 1 and 2 come
        // before the full-year entry and offsets 3 to 14 come after it.
        int month = VeDate.getCountMonth(0);
        for (int i = 1; i < month; i++) {
            typePickList.add(VeDate.getCountDate(i));
        }
        typePickList.add(VeDate.getCountYear(1) + "全年");
        for (int i = month; i < month + 12; i++) {
            typePickList.add(VeDate.getCountDate(i));
        }
    }

    private void dealData(UserCoinDetailBean userCoinDetailBean) {

        // The totals describe the whole filter, so only the page-1 reply updates them.
        if (currentPage == 1) {
            mBinding.tvCoinIn.setText(String.format("收入  %s", userCoinDetailBean.getIns()));
            // A row is hidden when its value is empty or parses to zero, so "0.00" hides the
            // income row.
            mBinding.llIn.setVisibility(!TextUtils.isEmpty(userCoinDetailBean.getIns()) && Double.parseDouble(userCoinDetailBean.getIns()) != 0 ? View.VISIBLE : View.GONE);
            mBinding.tvCoinOut.setText(String.format("支出  %s", userCoinDetailBean.getOuts()));
            mBinding.llOut.setVisibility(!TextUtils.isEmpty(userCoinDetailBean.getOuts()) && Double.parseDouble(userCoinDetailBean.getOuts()) != 0 ? View.VISIBLE : View.GONE);
            mBinding.tvBill.setText(String.format("共%s笔", userCoinDetailBean.getBills()));
        }

        // reset() turned load-more off so no page request could run while the list was empty; the
        // reply turns it back on.
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (currentPage == 1) {
            nodeAdapter.setList(userCoinDetailBean.getList());
            // The empty view is set only when the first page has no items.
            if (userCoinDetailBean.getList().size() == 0) {
                nodeAdapter.setEmptyView(R.layout.custom_empty_view);
            }
        } else
            nodeAdapter.addData(userCoinDetailBean.getList());
        // The page size is taken to be 10. A reply with 10 items moves currentPage forward and
        // lets load-more run again, while a reply with 7 items ends paging and leaves the page
        // number unchanged.
        if (userCoinDetailBean.getList().size() < 10) {
            nodeAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            currentPage++;
            nodeAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    // "2023年5月" -> "2023-05"; full-year and empty selections yield ""
    private String getCurrentDay() {
        // A full-year entry sends an empty month, and its year is sent by getCurrentYear instead.
        if (TextUtils.isEmpty(currentDay) || currentDay.contains("全年")) {
            return "";
        }
        String day = "全部".equals(currentDay) ? "" : currentDay.replace("年", "-").replace("月", "");

        StringBuilder sb = new StringBuilder(day);
        int index = sb.lastIndexOf("-");
        // The length minus the index of the last dash is 2 only when one digit follows the dash.
        // "YYYY-5" has length 6 and its dash at 4, giving 2, so a "0" is inserted. "YYYY-12" gives
        // 7-4=3 and stays as it is. For "全部" the string is empty and the index is -1, giving 1, so
        // "" is returned.
        if (day.length() - index == 2) {
            sb.insert(index + 1, "0");
            return sb.toString();
        }
        return sb.toString();
    }

    private String getCurrentYear() {
        // Only the full-year entry passes this check, because month entries contain "月" and "全部"
        // is excluded. Its "全年" suffix is removed to leave the year, and every other entry sends
        // an empty year.
        if (!TextUtils.isEmpty(currentDay) && !"全部".equals(currentDay) && !currentDay.contains("月") && !"全部".equals(currentDay)
        ) {
            return currentDay.replace("全年", "").replace("月", "");
        }
        return "";
    }

    private void reset() {
        currentPage = 1;
        // Raising the sequence number makes every reply still on its way stale.
        requestSeq++;
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // The list is cleared at once so items from the old filter are not shown while the new
        // page loads.
        nodeAdapter.setList(null);
    }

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
        if (buttonView == mBinding.cbAll && isChecked)
            type = 0;
        else if (buttonView == mBinding.cbIn && isChecked)
            type = 1;
        else if (buttonView == mBinding.cbOut && isChecked)
            type = 2;
        // Unchecking produces no reload and leaves type unchanged; only a box becoming checked
        // applies a new type.
        if (isChecked) updateCheckView();
    }

    private void updateCheckView() {
        // Setting the other two boxes to unchecked calls onCheckedChanged with false, which does
        // nothing, and setting the chosen box to the value it already has fires no listener, so
        // this does not loop.
        mBinding.cbAll.setChecked(type == 0);
        mBinding.cbIn.setChecked(type == 1);
        mBinding.cbOut.setChecked(type == 2);

        reset();
        doFootballSilkDetailedResquest();
    }
}
