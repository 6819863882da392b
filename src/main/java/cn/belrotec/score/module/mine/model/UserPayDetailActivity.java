/*
 * Shows a paged list of payment details for one plan, fetched from the server ten items at a time.
 * start() stores the plan id and opens the screen; initEventAndData reads it back, sets up the
 * toolbar and list, and autoRefresh then fires the refresh listener, which requests page 1.
 * Scrolling to the end requests currentPage through the load-more listener. Both paths share
 * currentPage and end in doGetFunsRequest, whose callbacks replace or append rows and decide
 * whether more pages exist.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.CommonRecycleStatusViewBinding;
import cn.belrotec.score.module.mine.model.adapter.UserPayDetailAdapter;
import cn.belrotec.score.module.mine.model.bean.UserPayDetailBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class UserPayDetailActivity extends RBaseActivity<CommonRecycleStatusViewBinding> {

    private int planId;
    /**
     * Next page to request: reset to 1 on refresh, advanced only after a full page arrives, so
     * load-more always asks for the page after the last full one.
     */
    private int currentPage = 1;
    private UserPayDetailAdapter nodeAdapter;

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The id arrives as a string; Integer.parseInt throws NumberFormatException if it is not a
        // decimal integer.
        planId = Integer.parseInt(getStringFromPrePage("EXPERT_PLAN_ID"));
        initTitleBar();
        initRecycleView();
    }

    /**
     * The planId string is stored under the same key that initEventAndData parses, so it must be
     * numeric.
     */
    public static void start(Context context, Activity activity, String planId) {
        putParmToNextPage("EXPERT_PLAN_ID", planId);
        toNextActivity(context, UserPayDetailActivity.class, activity);
    }
    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("付费详情");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initRecycleView() {
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                // Load-more is switched off while the list is cleared and page 1 is refetched, so
                // it cannot request a stale page number meanwhile. It is turned back on once a
                // response parses or the request fails.
                nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
                nodeAdapter.setList(null);
                doGetFunsRequest(currentPage);
            }
        });
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once and reused, so the refresh and load-more listeners always
        // act on the same instance.
        if (nodeAdapter == null) {
            nodeAdapter = new UserPayDetailAdapter();
        }
        mBinding.swipeTarget.setAdapter(nodeAdapter);
        // Must follow adapter creation, since initLoadMore dereferences nodeAdapter.
        initLoadMore();
        // 自动触发刷新
        mBinding.contentView.autoRefresh();
    }

    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // currentPage already points past the last full page, because onSuccess advances
                // it only when ten rows came back.
                doGetFunsRequest(currentPage);
            }
        });
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当数据不满一页时，是否会自动执行上拉加载
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void doGetFunsRequest(final int page) {
        DataRepository.getInstance().registerUserPlansPay(planId, page, (new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                mBinding.contentView.finishRefresh();
                // Drops responses for a page no longer wanted: if a refresh resets currentPage to
                // 1 while page 3 is in flight, the page-3 response is ignored instead of being
                // appended to the fresh list.
                if (page != currentPage) {
                    return;
                }
                List<UserPayDetailBean> titleBeans = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    UserPayDetailBean handicapBean;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each array element is turned back into a JSON string and parsed by Gson
                        // into one bean.
                        handicapBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), UserPayDetailBean.class);
                        titleBeans.add(handicapBean);
                    }
                    nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // page is 1 only on the first load or after a pull-to-refresh, so that
                    // response replaces the list. Later pages are appended.
                    if (page == 1) {
                        nodeAdapter.setList(titleBeans);
                        currentPage = 1;
                    } else {
                        nodeAdapter.addData(titleBeans);
                    }
                    // Fewer than ten rows marks the last page: 7 rows calls loadMoreEnd and leaves
                    // currentPage as is, while 10 rows moves it from 2 to 3 and lets loading
                    // continue.
                    if (titleBeans.size() < 10) {
                        nodeAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        currentPage += 1;
                        nodeAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                // Only a failure of the page still wanted touches the footer; since currentPage
                // was not advanced, a retry asks for the same page again.
                if (page == currentPage) {
                    nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    nodeAdapter.getLoadMoreModule().loadMoreFail();
                }
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the refresh spinner once the request ends, covering paths where onSuccess
                // did not run.
                mBinding.contentView.finishRefresh();
            }
        }, this)));
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        // This layout supplies the contentView refresh layout and swipeTarget list that the
        // binding uses above.
        return R.layout.common_recycle_status_view;
    }
}
