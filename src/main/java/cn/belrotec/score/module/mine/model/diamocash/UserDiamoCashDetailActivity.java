/*
 * Shows a paged list of diamond withdrawal records fetched through DataRepository.
 * initEventAndData builds the toolbar and list, then requests the first page. Pull-to-refresh
 * resets to page 1 and fetches again, and the adapter's load-more module requests the next page.
 * Each response is parsed from a JSON array into beans and handed to dealData, which replaces or
 * appends the list and advances currentPage only when a full page of 10 arrives. Tapping a record
 * opens the detail screen with that record's id.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityDiamoCashDetailBinding;
import cn.belrotec.score.module.mine.model.diamocash.adapter.UserDiamoCashDetailAdapter;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoCashDetailBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 钻石提现记录界面
 */

public class UserDiamoCashDetailActivity extends RBaseActivity<ActivityDiamoCashDetailBinding> implements OnItemClickListener {

    /**
     * Page number sent with the next request. It starts at 1, dealData raises it only after a full
     * page, and reset sets it back to 1.
     */
    private int currentPage = 1;
    /**
     * Created once in initRecycleView. The null check there keeps the click and load-more
     * listeners from being attached twice.
     */
    private UserDiamoCashDetailAdapter nodeAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_diamo_cash_detail;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(@Nullable Bundle savedInstanceState) {
        this.initToolBar();
        this.initRecycleView();
        // The first load runs with currentPage at 1, so dealData takes the replace branch and can
        // show the empty view.
        this.doFootballDiamoCashDetailedResquest();
    }


    /**
     * No parameters are handed to this screen; it loads everything itself.
     */
    public static void start(Context formP, Activity prePage) {
        toNextActivity(formP, UserDiamoCashDetailActivity.class, prePage);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserDiamoCashDetailActivity.this.finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("提现记录");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initRecycleView() {
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // reset has to run before the request so the request asks for page 1 and dealData
                // replaces the list rather than appending to it.
                reset();
                doFootballDiamoCashDetailedResquest();
            }
        });
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        if (nodeAdapter == null) {
            nodeAdapter = new UserDiamoCashDetailAdapter();
            nodeAdapter.setOnItemClickListener(this);
            mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
            // initLoadMore dereferences nodeAdapter, so it is called only inside the branch that
            // has just created it.
            initLoadMore();
        }

    }

    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                UserDiamoCashDetailActivity.this.doFootballDiamoCashDetailedResquest();
            }
        });
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With false, the load-more module is not triggered when the first page does not fill the
        // screen.
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void doFootballDiamoCashDetailedResquest() {
        // currentPage is read here, when the request is sent. dealData reads it again when the
        // response arrives, to choose between replace and append.
        DataRepository.getInstance().registerFootballPropDiamoWithdraw(currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                final List<UserDiamoCashDetailBean> mData = new ArrayList<>();
                // If parsing throws, the items parsed before the failure are kept and dealData
                // still runs. A response that is not a JSON array therefore reaches dealData as an
                // empty list, which on page 1 shows the empty view.
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        UserDiamoCashDetailBean item = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), UserDiamoCashDetailBean.class);
                        mData.add(item);
                    }
                } catch (Exception e) {

                }
                dealData(mData);
            }

            @Override
            public boolean onFault(String errorMsg) {
                // Load-more is re-enabled because reset may have turned it off during a refresh.
                // loadMoreFail then puts the footer into its failure state instead of leaving it
                // loading.
                nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh animation that onRefresh started.
                mBinding.commonRecycleView.contentView.finishRefresh();
            }
        }, this, false));
    }

    /**
     * Uses 10 as the page size. Example: page 1 returns 10 records, so the list is replaced,
     * currentPage becomes 2 and loadMoreComplete allows another load. Page 2 then returns 4
     * records, which are appended, and loadMoreEnd stops further loads while currentPage stays 2.
     */
    private void dealData(List<UserDiamoCashDetailBean> data) {
        // Re-enables load-more that reset turned off before a refresh.
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (currentPage == 1) {
            nodeAdapter.setList(data);
            if (data.size() == 0) {
                nodeAdapter.setEmptyView(R.layout.empty_view);
            }
            currentPage = 1;
        } else {
            nodeAdapter.addData(data);
        }
        // A short page, including an empty one, is taken as the last page, so currentPage is not
        // advanced.
        if (data.size() < 10) {
            nodeAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            currentPage++;
            nodeAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Clears the list and disables load-more while the refresh request is in flight, so scrolling
     * cannot fire a page request at the same time. dealData or onFault turns it back on.
     */
    private void reset() {
        currentPage = 1;
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        nodeAdapter.setList(null);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast relies on the adapter holding only UserDiamoCashDetailBean items.
        UserDiamoCashDetailBean data = (UserDiamoCashDetailBean) adapter.getItem(position);
        if (data == null) {
            return;
        }
        String id = data.getId();
        // Records with a null or empty id are ignored and open nothing.
        if (!TextUtils.isEmpty(id)) {
            UserDiamoCashInfoActivity.start(this, this, id);
        }
    }

}
