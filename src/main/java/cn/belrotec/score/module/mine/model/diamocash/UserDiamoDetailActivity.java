/*
 * Shows a paged list of diamond account entries, filtered by entry type and by a period chosen in
 * a wheel picker. Changing either filter, pulling to refresh or loading more calls the same
 * request method, which reads the shared fields selectType, currentDay and currentPage. reset sets
 * the page back to 1 and bumps requestSeq, so a response from an earlier filter is dropped when it
 * arrives. dealData fills the income and expense summary from page 1 and advances the page only
 * when a full page of ten comes back. Initialization order matters: the adapter and picker must
 * exist before the first request and before the period label can be tapped.
 */
package cn.belrotec.score.module.mine.model.diamocash;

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
import cn.belrotec.score.databinding.ActivityDeimoDetailBinding;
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

public class UserDiamoDetailActivity extends RBaseActivity<ActivityDeimoDetailBinding>
        implements TabLayout.BaseOnTabSelectedListener, OnItemClickListener, CompoundButton.OnCheckedChangeListener {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_deimo_detail;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The adapter is created before the picker and the first request because dealData and
        // reset both use nodeAdapter.
        initToolBar();
        initRecycleView();
        initPicker();
        initCheckBox();
        mBinding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // typePicker is assigned in initPicker, which initEventAndData calls before this
                // listener can fire.
                typePicker.show();
            }
        });
        doFootballDiamoDetailedResquest();
    }

    public static void start(Context ctx, Activity preActivity) {
        toNextActivity(ctx, UserDiamoDetailActivity.class, preActivity);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("钻石明细");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);

    }

    private UserDiemoDetailAdapter nodeAdapter;
    private void initRecycleView(){
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull to refresh reloads from page 1 with the current filters. onEnd later
                // stops the refresh spinner.
                reset();
                doFootballDiamoDetailedResquest();
            }
        });
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(UserDiamoDetailActivity.this));
        // The null check keeps adapter, empty view and load-more setup to a single run per
        // instance.
        if(nodeAdapter == null){
            nodeAdapter = new UserDiemoDetailAdapter();
            mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
            nodeAdapter.setEmptyView(R.layout.custom_empty_view);
            View emptyView = nodeAdapter.getEmptyLayout();
            if(emptyView !=null){
                View emptyRootView = emptyView.findViewById(R.id.empty_view);
                if(emptyRootView !=null){
                    emptyRootView.setBackgroundResource(R.color.live_zq_team_layout_color);
                }
            }
            nodeAdapter.setOnItemClickListener(this);
            // The empty view starts hidden and is shown only by dealData when page 1 comes back
            // empty, so it does not flash before the first response.
            nodeAdapter.getEmptyLayout().setVisibility(View.GONE);
            initLoadMore();
        }
    }

    private void initLoadMore(){
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doFootballDiamoDetailedResquest();
            }
        });
        // Load more fires automatically on reaching the end, but not when the first page does not
        // fill the screen.
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /*
    用户账户明细查看v2
     */
    private void doFootballDiamoDetailedResquest(){
        // The sequence is captured at send time. A reset before the reply arrives makes it stale.
        final int seq = requestSeq;
        DataRepository.getInstance().registerFootballDiamoDetailedV2(selectType, getCurrentYear(), getCurrentDay(), currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // A stale reply is discarded so it cannot append a page from an old filter to the
                // list.
                if(seq != requestSeq) return;
                UserCoinDetailBean userCoinDetailBean = GsonUtils.fromJson(result, UserCoinDetailBean.class);
                dealData(userCoinDetailBean);
            }

            @Override
            public boolean onFault(String result) throws JSONException {
                // Load-more failure is signalled only for the current request and only past page
                // 1. A failed first page leaves the list as reset made it.
                if(seq == requestSeq && currentPage > 1){
                    nodeAdapter.getLoadMoreModule().loadMoreFail();
                }
                return false;
            }

            @Override
            public void onEnd() {
                // onEnd runs for stale replies too, so the refresh spinner stops even when the
                // result is ignored.
                mBinding.commonRecycleView.contentView.finishRefresh();
            }
        }, this, false));
    }

    private OptionsPickerView typePicker;
    private int optionSelect = 0;
    private List<String> typePickList;
    private void initPicker(){
        getPickList();
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String day = typePickList.get(options1);
                mBinding.tvType.setText(day);
                // The list reloads only when a different row is chosen. Confirming the same row
                // just rewrites the label.
                if(optionSelect != options1){
                    optionSelect = options1;
                    // The picked label itself becomes the period filter, and getCurrentYear and
                    // getCurrentDay later parse it into request parameters.
                    currentDay = day;
                    reset();
                    doFootballDiamoDetailedResquest();
                }
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's current row to the select listener
                                // above, and only after that is the picker closed. Cancel closes
                                // it without applying.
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
                .setItemVisibleCount(5)//设置显示item的个数
                .setLineSpacingMultiplier(2.0f)//设置行间距倍数
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(UserDiamoDetailActivity.this, R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(UserDiamoDetailActivity.this, R.attr.skin_common_text_color2))
                .setContentTextSize(20)
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(UserDiamoDetailActivity.this, R.attr.skin_live_bssjtj_title_color))
                .build();
        typePicker.setPicker(typePickList);// 添加数据
        mBinding.tvType.setText(currentDay);
    }

    //第一项是全部
    private void getPickList(){
        // Entries are built in this order: "全部", then VeDate.getCountDate for offsets 1 to
        // monthCount-1, then one year entry ending in "全年", then twelve more offsets starting at
        // monthCount. For example, monthCount 3 gives 1 + 2 + 1 + 12 = 16 rows.
        if(typePickList == null){
            typePickList = new ArrayList<>();
        }
        typePickList.clear();
        typePickList.add("全部");
        int monthCount = VeDate.getCountMonth(0);
        if(monthCount > 1){
            for (int i = 1; i < monthCount; i++){
                typePickList.add(VeDate.getCountDate(i));
            }
        }
        typePickList.add(VeDate.getCountYear(1) + "全年");
        for (int i = monthCount; i < monthCount + 12 ; i++){
            typePickList.add(VeDate.getCountDate(i));
        }
    }

    /*
    currentPageCount是每一页的条数
     */
    private int currentPageCount = 10;
    /**
     * Next page to request. It starts at 1 and dealData advances it after each full page.
     */
    private int currentPage = 1;
    /**
     * Increased by each reset. Replies carrying an older value are ignored.
     */
    private int requestSeq = 0;
    private void dealData(UserCoinDetailBean userCoinDetailBean){
        // The summary counts are taken only from page 1, so later pages leave them unchanged.
        if(currentPage == 1){
            mBinding.tvCoinIn.setText(String.format("收入  %s", userCoinDetailBean.getIns()));
            // An income or expense row is hidden when its value is empty or the string "0".
            mBinding.llIn.setVisibility(TextUtils.isEmpty(userCoinDetailBean.getIns()) || "0".equals(userCoinDetailBean.getIns()) ? View.GONE : View.VISIBLE);
            mBinding.tvCoinOut.setText(String.format("支出  %s", userCoinDetailBean.getOuts()));
            mBinding.llOut.setVisibility(TextUtils.isEmpty(userCoinDetailBean.getOuts()) || "0".equals(userCoinDetailBean.getOuts()) ? View.GONE : View.VISIBLE);
            mBinding.tvBill.setText(String.format("共%s笔", userCoinDetailBean.getBills()));
        }
        // Load more is enabled again here after reset disabled it, so paging resumes only once
        // data has arrived.
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if(currentPage == 1){
            nodeAdapter.setList(userCoinDetailBean.getList());
            if(userCoinDetailBean.getList().size() == 0){
                nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            }else{
                nodeAdapter.getEmptyLayout().setVisibility(View.GONE);
            }
            currentPage = 1;
        }else{
            nodeAdapter.addData(userCoinDetailBean.getList());
        }
        //不足一页说明已全部加载
        if(userCoinDetailBean.getList().size() < currentPageCount) {
            nodeAdapter.getLoadMoreModule().loadMoreEnd();
        }else{
            currentPage += 1;
            nodeAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Returns a month value only for a label that is neither "全部" nor a "全年" entry. For a label
     * such as "<year>年5月", replacing 年 with - and dropping 月 gives "<year>-5". The last dash then
     * sits two characters from the end, so a 0 is inserted: "<year>-05". Other labels give "".
     */
    private String getCurrentDay(){
        if(!TextUtils.isEmpty(currentDay) && !currentDay.contains("全年")
                && !"全部".equals(currentDay)){
            String strTime = "";
            if(!"全部".equals(currentDay)){
                strTime = currentDay.replace("年","-").replace("月","");
            }
            StringBuilder time = new StringBuilder(strTime);
            int index = time.lastIndexOf("-");
            if((strTime.length() - index) == 2){
                time.insert(index+1,"0");
            }
            return time.toString();
        }
        return "";
    }

    private String getCurrentYear(){
        // Returns the year only for a label that is not "全部" and has no 月. The "全年" suffix is
        // stripped, so "<year>全年" becomes "<year>". Month labels and "全部" give "". As a result, at
        // most one of year and day is non-empty in a request.
        if(!TextUtils.isEmpty(currentDay) && !"全部".equals(currentDay)
        && !currentDay.contains("月")&& !"全部".equals(currentDay)){
            return currentDay.replace("全年","").replace("月","");
        }
        return "";
    }

    /*
    selectType默认值是0，1是收入，2是支出
     */
    private int selectType = 0;
    /**
     * The label currently chosen in the picker; "全部" means no period filter.
     */
    private String currentDay = "全部";
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions map to types by offset: tab 0 gives 1 (income) and tab 1 gives 2
        // (expense).
        selectType = tab.getPosition() + 1;
        reset();
        doFootballDiamoDetailedResquest();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Bumping requestSeq makes any request still in flight stale. Disabling load more first stops
     * the emptied list from triggering a page fetch before new data arrives.
     */
    private void reset() {
        currentPage = 1;
        requestSeq++;
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        nodeAdapter.setList(null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    private void initCheckBox(){
        mBinding.cbAll.setChecked(true);
        mBinding.cbIn.setChecked(false);
        mBinding.cbOut.setChecked(false);
        mBinding.cbAll.setOnCheckedChangeListener(this);
        mBinding.cbIn.setOnCheckedChangeListener(this);
        mBinding.cbOut.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The three boxes act as a radio group, and the box just checked sets selectType.
        if(buttonView == mBinding.cbAll && isChecked){
            selectType = 0;
        }else if(buttonView == mBinding.cbIn && isChecked){
            selectType = 1;
        }else if(buttonView == mBinding.cbOut && isChecked){
            selectType = 2;
        }
        if(isChecked){
            updateCheckView();
        }else if((buttonView == mBinding.cbAll && selectType == 0) || (buttonView == mBinding.cbIn && selectType == 1) || (buttonView == mBinding.cbOut && selectType == 2)){
            buttonView.setOnCheckedChangeListener(null);
            buttonView.setChecked(true);
            buttonView.setOnCheckedChangeListener(this);
        }
    }

    /**
     * The other boxes are set to false here, and their callbacks do nothing because selectType no
     * longer matches them. The checked box does not fire again, so each selection triggers one
     * reset and one reload.
     */
    private void updateCheckView(){
        mBinding.cbAll.setChecked(selectType == 0);
        mBinding.cbIn.setChecked(selectType == 1);
        mBinding.cbOut.setChecked(selectType == 2);
        reset();
        doFootballDiamoDetailedResquest();
    }
}
