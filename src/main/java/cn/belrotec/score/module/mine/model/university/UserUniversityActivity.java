/*
 * Shows article categories as tabs with an optional row of sub-categories, and a paged list of
 * articles that opens a detail page when tapped. Startup sets up the views and then requests the
 * menu. Its response builds the tabs and fills the first page of the list. Selecting a tab or a
 * sub-category sets selectType, and an article request then runs for that type. Pull-to-refresh
 * and load-more also use it, with currentPage as shared paging state. Each page is 10 items: a
 * shorter page ends loading, and a full one advances currentPage by one.
 */
package cn.belrotec.score.module.mine.model.university;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityUserUniversityBinding;
import cn.belrotec.score.module.mine.model.university.adapter.UserUniversityAdapter;
import cn.belrotec.score.module.mine.model.university.adapter.UserUniversitySubMenuAdapter;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversityItemBean;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversityMenuBean;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversitySubBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.widget.TabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class UserUniversityActivity extends RBaseActivity<ActivityUserUniversityBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemClickListener {
    private UserUniversityAdapter nodeAdapter;
    private UserUniversitySubMenuAdapter subMenuAdapter;

    /**
     * Next page number to request. Value 1 means the next successful response replaces the list
     * instead of appending to it.
     */
    private int currentPage = 1;

    /**
     * Category id sent with each article request. It starts as 1 and is then overwritten by the
     * selected tab's tag or the selected sub-category's id.
     */
    private int selectType = 1;//已选的类型

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_university;
    }

    /**
     * Set only by the menu response. onTabSelected reads it, and tabs are added only after it has
     * been assigned.
     */
    private UserUniversityMenuBean userUniversityMenuBean;

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        initTab();

        initRefresh();

        initRecycleView();

        // Runs last because its success callback uses nodeAdapter, which initRecycleView has just
        // created.
        doFootballUniversityMenuResquest();
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserUniversityActivity.class, activity);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("足彩大学");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initRefresh() {

        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // reset sets currentPage to 1 before the request, so the response replaces the
                // list rather than appending to it.
                reset();
                doFootballUniversityArticleLisRequest(currentPage);
            }
        });
    }

    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doFootballUniversityArticleLisRequest(currentPage);
            }
        });
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);//当列表滚动到倒数第N个Item的时候(默认是1)回调onLoadMore方法
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);//设置如果初次加载数量不满一屏，是否触发自动加载更多

    }

    /**
     * Disables load-more and clears the list while a fresh first page loads. A successful response
     * enables load-more again.
     */
    private void reset() {
        currentPage = 1;

        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        nodeAdapter.setList(null);
    }

    private void initRecycleView() {
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters are created only once. initLoadMore needs nodeAdapter, so it is called
        // right after construction.
        if (null == nodeAdapter) {
            nodeAdapter = new UserUniversityAdapter();

            nodeAdapter.setOnItemClickListener(this);
            initLoadMore();
        }
        mBinding.swipeTarget.setAdapter(nodeAdapter);


        mBinding.rvSubmenu.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        if (null == subMenuAdapter) {
            subMenuAdapter = new UserUniversitySubMenuAdapter();
            // Both adapters share this activity as their click listener, and onItemClick tells
            // them apart by identity.
            subMenuAdapter.setOnItemClickListener(this);
        }
        mBinding.rvSubmenu.setAdapter(subMenuAdapter);
        // Stays hidden until a selected tab turns out to have sub-categories.
        mBinding.rvSubmenu.setVisibility(View.GONE);


    }

    private void initTab() {

        mBinding.tabs.removeAllTabs();

        // Removing the listener first keeps it from being registered twice if initTab runs again.
        mBinding.tabs.removeOnTabSelectedListener(this);
        mBinding.tabs.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();

        // The tag is the menu id set in updateTabView. A non-numeric id makes parseInt throw.
        int tabId = Integer.parseInt((String) tab.getTag());

        // Switching to a different category restarts at page 1. Reselecting the same id keeps the
        // current page.
        if (selectType != tabId) {
            currentPage = 1;
        }

        selectType = tabId;

        // The tab position indexes the menu list, because updateTabView inserts tabs in the same
        // order as that list.
        UserUniversityMenuBean.MenuBean menuBean = userUniversityMenuBean.getMenu().get(position);
        List<UserUniversitySubBean> subMenuList = menuBean.getM_child();

        updateSunMenu(subMenuList);

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void doFootballUniversityMenuResquest() {

        DataRepository.getInstance().registerFootballUniversityMenu(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {


                // The menu response carries both the tab definitions and an initial article list.
                userUniversityMenuBean = GsonUtils.fromJson(result, UserUniversityMenuBean.class);

                updateTabView();


                nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);

                // Same paging rule as the article request. For example, a first response of 10
                // items sets currentPage to 2, while 7 items calls loadMoreEnd and leaves it at 1.
                if (currentPage == 1) {
                    nodeAdapter.setList(userUniversityMenuBean.getList());

                    currentPage = 1;
                } else {
                    nodeAdapter.addData(userUniversityMenuBean.getList());
                }

                if (userUniversityMenuBean.getList().size() < 10) {
                    nodeAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    currentPage += 1;
                    nodeAdapter.getLoadMoreModule().loadMoreComplete();
                }

                updateEmpterView();

            }

            @Override
            public boolean onFault(String errorMsg) {

                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this, false));
    }

    private void updateTabView() {
        if (userUniversityMenuBean == null) {
            return;
        }
        for (int i = 0; i < userUniversityMenuBean.getMenu().size(); i++) {

            UserUniversityMenuBean.MenuBean menuBean = userUniversityMenuBean.getMenu().get(i);
            // Each tab goes in at index i and is selected only when i is 0. The tag holds the menu
            // id that onTabSelected parses.
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(menuBean.getM_title()).setTag(menuBean.getId()), i, i == 0);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        if (baseQuickAdapter == null) {
            return;
        }

        if (baseQuickAdapter == nodeAdapter) {

            // The list item's link is passed as the detail page URL, so the other start overload
            // supplies its default title and copy text.
            UserUniversityItemBean subBean = (UserUniversityItemBean) baseQuickAdapter.getItem(i);

            UserUniversityDetailActivity.start(this, this, subBean.getA_href());
        }

        if (baseQuickAdapter == subMenuAdapter) {

            List<UserUniversitySubBean> subMenuBeans = subMenuAdapter.getData();

            // Exactly one sub-category is flagged as selected. The flags live on the bean objects,
            // so updateSunMenu finds this choice again when the tab is selected later.
            for (int j = 0; j < subMenuBeans.size(); j++) {
                UserUniversitySubBean subMenuBean = subMenuBeans.get(j);
                subMenuBean.setSelect(i == j);
            }
            subMenuAdapter.notifyDataSetChanged();
            // The sub-category id replaces the tab id as the request type, and the page restarts
            // at 1 if it differs.
            int subId = Integer.parseInt(subMenuBeans.get(i).getId());
            if (selectType != subId) {
                currentPage = 1;
            }
            selectType = subId;
            doFootballUniversityArticleLisRequest(currentPage);

        }

    }


    private void doFootballUniversityArticleLisRequest(int page) {

        // Records the type at send time so that a late response for a category no longer selected
        // can be dropped.
        final int requestType = selectType;
        DataRepository.getInstance().registerFootballUniversityArticleList(requestType, page, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {

                // Ignores the response when the user switched category while it was in flight, so
                // it cannot overwrite the newer list.
                if (requestType != selectType) {
                    return;
                }

                List<UserUniversityItemBean> subs = new ArrayList<>();

                JSONArray jsArray = null;
                try {
                    // Each array element is turned back into a string and parsed by Gson. A
                    // JSONException anywhere drops the whole response and leaves the list
                    // unchanged.
                    jsArray = new JSONArray(result);
                    for (int i = 0; i < jsArray.length(); i++) {
                        subs.add(GsonUtils.fromJson(jsArray.getJSONObject(i).toString(), UserUniversityItemBean.class));
                    }

                    nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);

                    if (page == 1) {
                        nodeAdapter.setList(subs);

                        // currentPage stays 1 here. The size check below moves it to 2 only when a
                        // full page of 10 came back.
                        currentPage = 1;
                    } else {
                        nodeAdapter.addData(subs);
                    }

                    // Fewer than 10 items marks the last page: loadMoreEnd stops further
                    // callbacks, so currentPage is advanced only after a full page.
                    if (subs.size() < 10) {
                        nodeAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        currentPage += 1;
                        nodeAdapter.getLoadMoreModule().loadMoreComplete();
                    }


                    updateEmpterView();

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator once the request finishes.
                mBinding.contentView.finishRefresh();
            }
        }, this));
    }

    /**
     * Shows the empty-state view instead of the list when the adapter holds no items, and switches
     * back when it has some.
     */
    private void updateEmpterView() {
        if (nodeAdapter != null) {
            if (nodeAdapter.getData() != null) {
                if (nodeAdapter.getData().size() == 0) {
                    mBinding.customEmpter.getRoot().setVisibility(View.VISIBLE);
                    mBinding.swipeTarget.setVisibility(View.GONE);
                } else {
                    mBinding.customEmpter.getRoot().setVisibility(View.GONE);
                    mBinding.swipeTarget.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Chooses which type to load for the selected tab, then requests its articles with the current
     * page.
     */
    private void updateSunMenu(List<UserUniversitySubBean> subMenuList) {

        // A tab without sub-categories loads articles using the tab's own id, which onTabSelected
        // already stored in selectType.
        if (null == subMenuList || subMenuList.size() == 0) {
            doFootballUniversityArticleLisRequest(currentPage);

            mBinding.rvSubmenu.setVisibility(View.GONE);
            return;
        }
        mBinding.rvSubmenu.setVisibility(View.VISIBLE);

        //选择之前选择的,如果没有选中,就选择第一个
        int selectIndex = -1;
        for (int i = 0; i < subMenuList.size(); i++) {
            UserUniversitySubBean bean = subMenuList.get(i);
            if (bean.isSelect()) {
                // A sub-category selected earlier wins over the tab id, so returning to a tab
                // restores the previous sub-category.
                selectType = Integer.parseInt(bean.getId());
                selectIndex = i;
                break;
            }
        }

        // When none is flagged, the first one is marked and used. For example, with children whose
        // ids are 5 and 6, selectType becomes 5.
        if (selectIndex == -1) {
            UserUniversitySubBean bean = subMenuList.get(0);
            bean.setSelect(true);
            selectType = Integer.parseInt(bean.getId());
        }


        subMenuAdapter.setList(subMenuList);

        doFootballUniversityArticleLisRequest(currentPage);
    }


}
